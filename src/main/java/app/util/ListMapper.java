/*
 * Lifts an element function to lists: returns a new ArrayList with each element mapped in order,
 * and the first exception from the mapper aborts the whole list.
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public class ListMapper<T, U> implements Function<List<T>, List<U>> {

    private Function<T, U> mapper;

    public ListMapper(Function<T, U> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<U> apply(@NonNull List<T> values) throws Exception {
        List<U> mapped = new ArrayList<>();

        for (T val : values) {
            mapped.add(mapper.apply(val));
        }

        return mapped;
    }
}

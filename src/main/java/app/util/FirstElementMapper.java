/*
 * RxJava function that returns the first element of a list, or throws a fresh exception from the
 * supplied provider when the list is empty, so the caller chooses the failure type.
 */
package app.util;

import java.util.List;

import io.reactivex.functions.Function;

public class FirstElementMapper<T> implements Function<List<T>, T> {

    public interface ExceptionProvider {
        Exception create();
    }

    private ExceptionProvider exceptionProvider;

    public FirstElementMapper(ExceptionProvider exceptionProvider) {
        this.exceptionProvider = exceptionProvider;
    }

    @Override
    public T apply(List<T> ts) throws Exception {
        if (ts.size() > 0) {
            return ts.get(0);
        }

        throw exceptionProvider.create();
    }
}

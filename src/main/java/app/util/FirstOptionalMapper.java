/*
 * Returns the list's first element wrapped in Maybe, or an empty Maybe for an empty list; a null
 * first element makes Maybe.of throw.
 */
package app.util;

import java.util.List;

import io.reactivex.functions.Function;

public class FirstOptionalMapper<T> implements Function<List<T>, Maybe<T>> {

    public FirstOptionalMapper() {
    }

    @Override
    public Maybe<T> apply(List<T> ts) throws Exception {
        if (ts.size() > 0) {
            return Maybe.of(ts.get(0));
        }

        return Maybe.empty();
    }
}

/*
 * Tests membership by linear scan with Objects.equals, returning false when the collection or the
 * item is null instead of throwing.
 */
package app.util;

import java.util.Collection;
import java.util.Objects;

public final class CollectionUtils {

    public static <T> boolean contains(Collection<T> collection, T item) {
        if (collection != null && item != null) {
            for (final T c : collection) {
                if (Objects.equals(c, item)) {
                    return true;
                }
            }
        }

        return false;
    }


}

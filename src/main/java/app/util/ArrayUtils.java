/*
 * Maps the element at an index through a caller-supplied mapper, or returns a default when the
 * array is too short.
 */
package app.util;

public class ArrayUtils {

    public interface ElementMapper<T, U> {
        U map(T v);
    }

    public static <T, U> U getOrDefault(T[] array, int index, ElementMapper<T, U> mapper, U defaultValue) {
        if (array.length > index) {
            return mapper.map(array[index]);
        }

        return defaultValue;
    }
}

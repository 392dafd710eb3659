/*
 * Optional-style container in which a null value means empty. of rejects null with a
 * NullPointerException, empty builds a fresh empty instance, and callers branch with isPresent,
 * ifPresent, ifPresentOrElse or mapOrElse, or read the raw value with get. EqualityTest compares
 * two containers by nesting mapOrElse calls.
 */
package app.util;

import java.util.Objects;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class Maybe<T> {

    public interface ValueSupplier<T> {
        T apply();
    }

    /**
     * Two containers are equal when both are empty or both hold values that Objects.equals
     * accepts; a present value against an empty one is unequal. Any exception raised inside the
     * comparison yields false rather than propagating.
     */
    public static class EqualityTest<U, V> implements BiPredicate<Maybe<U>, Maybe<V>> {

        @Override
        public boolean test(final Maybe<U> first, final Maybe<V> second) throws Exception {
            try {
                return first.mapOrElse(
                        new Function<U, Boolean>() {
                            @Override
                            public Boolean apply(final U firstValue) throws Exception {
                                // First holds a value; an empty second gives false, a present one
                                // is compared with Objects.equals.
                                try {
                                    return second.mapOrElse(
                                            new Function<V, Boolean>() {
                                                @Override
                                                public Boolean apply(V secondValue)
                                                        throws Exception {
                                                    return Objects.equals(firstValue, secondValue);
                                                }
                                            },
                                            new ValueSupplier<Boolean>() {
                                                @Override
                                                public Boolean apply() {
                                                    return false;
                                                }
                                            });
                                } catch (Exception e) {
                                    return false;
                                }
                            }
                        },
                        new ValueSupplier<Boolean>() {
                            @Override
                            public Boolean apply() {
                                // First is empty, so the result depends only on whether second is
                                // empty too.
                                try {
                                    return second.mapOrElse(
                                            new Function<V, Boolean>() {
                                                @Override
                                                public Boolean apply(V v) throws Exception {
                                                    return false;
                                                }
                                            },
                                            new ValueSupplier<Boolean>() {
                                                @Override
                                                public Boolean apply() {
                                                    return true;
                                                }
                                            });
                                } catch (Exception e) {
                                    return false;
                                }
                            }
                        });
            } catch (Exception e) {
                return false;
            }
        }
    }

    private T value;

    private Maybe() {
        this.value = null;
    }

    private Maybe(T value) {
        // Keeps a non-empty instance from holding null, since isPresent and the other methods
        // treat null as empty.
        this.value = Objects.requireNonNull(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(Consumer<T> consumer) throws Exception {
        // Passing a null action makes an empty container do nothing.
        ifPresentOrElse(consumer, null);
    }

    public void ifPresentOrElse(Consumer<T> consumer, Action emptyAction) throws Exception {
        if (value != null) {
            consumer.accept(value);
        } else if (emptyAction != null) {
            emptyAction.run();
        }
    }

    public <R> R mapOrElse(Function<T, R> mapper, ValueSupplier<R> other) throws Exception {
        // Only one of the two callbacks runs, and an exception from mapper propagates to the
        // caller.
        return value != null ? mapper.apply(value) : other.apply();
    }

    /**
     * Returns null for an empty container.
     */
    public T get() {
        return value;
    }

    public static <T> Maybe<T> empty() {
        // Each call builds a new instance, so two empties are different objects.
        return new Maybe<>();
    }

    public static <T> Maybe<T> of(T value) {
        return new Maybe<>(value);
    }
}

package com.valtarex.ducatilinkmyspin.utils;

import androidx.annotation.Nullable;

/**
 * The class representing an optional value, i.e. a value
 * that can be instantiated or not.
 *
 * @param <M> The value represented by this class.
 */
public class Optional<M> {

    /**
     * The value held by this class.
     */
    private final M value;

    /**
     * The main constructor for the class.
     *
     * @param value The value of the class.
     */
    public Optional(@Nullable final M value) {
        // Unlike java.util.Optional, this accepts null and getValue returns null instead of
        // throwing when empty.
        this.value = value;
    }

    /**
     * Gets the value held inside this optional.
     *
     * @return The value of the optional.
     */
    public M getValue() {
        return this.value;
    }

    /**
     * Checks if this optional is empty.
     *
     * @return True if the optional is empty, false otherwise.
     */
    public boolean isEmpty() {
        // Empty means the held value is null.
        return this.value == null;
    }

}

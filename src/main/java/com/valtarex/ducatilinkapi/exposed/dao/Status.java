/*
 * String constants for record states, plus the HasStatus interface that lets any type exposing a
 * status() string be handled the same way. The private constructor stops anyone from creating
 * instances.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

/**
 * Dictionary of used status
 */
@SuppressWarnings("unused")
public final class Status {
    public static final String CREATED = "created";
    public static final String SYNCHRONIZED = "synchronized";
    public static final String UPDATED = "updated";
    public static final String UPLOADABLE = "uploadable";
    public static final String RESUMED = "resumed";
    public static final String PAUSED = "paused";

    public static final String DELETED = "deleted";

    private Status() {

    }

    public interface HasStatus {
        String status();
    }
}

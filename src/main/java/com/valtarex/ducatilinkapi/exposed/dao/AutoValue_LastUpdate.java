/*
 * Immutable value holding one non-null date, created only through its nested builder, which
 * rejects a null date on set and an unset date on build; since the date is therefore never null,
 * equals and hashCode use it without null checks.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import java.util.Date;

final class AutoValue_LastUpdate extends LastUpdate {

    private final Date date;

    /**
     * Private, so Builder.build is the only way to create one and its null checks always run
     * first.
     */
    private AutoValue_LastUpdate(
            Date date) {
        this.date = date;
    }

    @Override
    public Date date() {
        return date;
    }

    @Override
    public String toString() {
        return "LastUpdate{"
                + "date=" + date
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LastUpdate) {
            LastUpdate that = (LastUpdate) o;
            // Equal to any LastUpdate whose date is equal, including instances of other LastUpdate
            // subclasses.
            return this.date.equals(that.date());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a date at the epoch, whose hashCode is 0, the result is 1 * 1000003 ^ 0 = 1000003.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= date.hashCode();
        return h$;
    }

    static final class Builder extends LastUpdate.Builder {
        private Date date;
        Builder() {
        }
        @Override
        public LastUpdate.Builder setDate(Date date) {
            // Null is rejected at once, so a bad value fails at the call that set it and not later
            // in build.
            if (date == null) {
                throw new NullPointerException("Null date");
            }
            this.date = date;
            return this;
        }
        @Override
        public LastUpdate build() {
            String missing = "";
            // date is null here only if setDate was never called; the message then lists " date".
            if (this.date == null) {
                missing += " date";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_LastUpdate(
                    this.date);
        }
    }

}

package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * @exclude
 * Describes actions related to indoor spaces.
 */
final class IndoorSpaceActionInternal {

    @NonNull String displayName;
    /**
     * Both fields are package-private and mutable and feed equals and hashCode; changing one while
     * the object is a hash key strands the entry.
     */
    @NonNull String spaceId;

    IndoorSpaceActionInternal(@NonNull String paramDisplayName, @NonNull String paramSpaceId) {
        this.displayName = paramDisplayName;
        this.spaceId = paramSpaceId;
    }

    /**
     * Checks if this object is equal to the other object.
     *
     * @param other The object to compare to.
     * @return true if the object is equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IndoorSpaceActionInternal)) return false;
        IndoorSpaceActionInternal o = (IndoorSpaceActionInternal) other;
        return Objects.equals(this.displayName, o.displayName) &&
            Objects.equals(this.spaceId, o.spaceId);
    }

    /**
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Both null give 31 * 217 + 0 = 6727; order matters, as swapping two different strings
        // usually changes the result.
        int result = 7;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (spaceId != null ? spaceId.hashCode() : 0);
        return result;
    }

}

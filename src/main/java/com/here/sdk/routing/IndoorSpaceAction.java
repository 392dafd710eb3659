package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Describes actions related to indoor spaces.
 */
public final class IndoorSpaceAction {

    /**
     * Represents the descriptive name of an indoor space.
     */
    @NonNull public String displayName;
    /**
     * Like displayName it is public, mutable and part of equals and hashCode, so changing it while
     * the object is used as a hash key strands the entry.
     */
    @NonNull public String spaceId;

    public IndoorSpaceAction(@NonNull String paramDisplayName, @NonNull String paramSpaceId) {
        this.displayName = paramDisplayName;
        this.spaceId = paramSpaceId;
    }

    /**
     * @exclude
     * Checks if this object is equal to the other object.
     *
     * @param other The object to compare to.
     * @return true if the object is equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IndoorSpaceAction)) return false;
        IndoorSpaceAction o = (IndoorSpaceAction) other;
        return Objects.equals(this.displayName, o.displayName) &&
            Objects.equals(this.spaceId, o.spaceId);
    }

    /**
     * @exclude
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Null displayName and spaceId give 31 * (31 * 7 + 0) + 0 = 6727.
        int result = 7;
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (spaceId != null ? spaceId.hashCode() : 0);
        return result;
    }

}

package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Describes the change of level for a specific connector element.
 */
public final class IndoorLevelChangeAction {

    @NonNull public IndoorFeatures connector;

    public IndoorLevelChangeAction(@NonNull IndoorFeatures paramConnector, int paramDeltaZ) {
        this.connector = paramConnector;
        this.deltaZ = paramDeltaZ;
    }

    /**
     * Public and mutable, and part of equals and hashCode; changing it while the object is a key
     * in a hash set or map strands the entry.
     */
    public int deltaZ;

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
        if (!(other instanceof IndoorLevelChangeAction)) return false;
        IndoorLevelChangeAction o = (IndoorLevelChangeAction) other;
        return Objects.equals(this.connector, o.connector) &&
            this.deltaZ == o.deltaZ;
    }

    /**
     * @exclude
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Example: null connector and deltaZ 2 give 31 * (31 * 7 + 0) + 2 = 6729.
        int result = 7;
        result = 31 * result + (connector != null ? connector.hashCode() : 0);
        result = 31 * result + deltaZ;
        return result;
    }

}

package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * @exclude
 * Describes the change of level for a specific connector element.
 */
final class IndoorLevelChangeActionInternal {

    @NonNull String connector;

    /**
     * Takes the connector as a raw String identifier, unlike the IndoorFeatures value in the
     * public class.
     */
    IndoorLevelChangeActionInternal(@NonNull String paramConnector, int paramDeltaZ) {
        this.connector = paramConnector;
        this.deltaZ = paramDeltaZ;
    }

    int deltaZ;

    /**
     * Checks if this object is equal to the other object.
     *
     * @param other The object to compare to.
     * @return true if the object is equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IndoorLevelChangeActionInternal)) return false;
        IndoorLevelChangeActionInternal o = (IndoorLevelChangeActionInternal) other;
        return Objects.equals(this.connector, o.connector) &&
            this.deltaZ == o.deltaZ;
    }

    /**
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares; e.g. null connector and deltaZ -1 give 31 * 217
        // - 1 = 6726.
        int result = 7;
        result = 31 * result + (connector != null ? connector.hashCode() : 0);
        result = 31 * result + deltaZ;
        return result;
    }

}

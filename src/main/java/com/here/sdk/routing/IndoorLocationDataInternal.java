package com.here.sdk.routing;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * @exclude
 * Indoor location.
 */
final class IndoorLocationDataInternal {

    @NonNull String venueId;

    IndoorLocationDataInternal(@NonNull String paramVenueId, int paramLevelZIndex) {
        this.venueId = paramVenueId;
        this.levelZIndex = paramLevelZIndex;
    }

    /**
     * Integer z-index, unlike the String levelId taken by IndoorWaypoint.
     */
    int levelZIndex;

    /**
     * Checks if this object is equal to the other object.
     *
     * @param other The object to compare to.
     * @return true if the object is equal, false otherwise.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof IndoorLocationDataInternal)) return false;
        IndoorLocationDataInternal o = (IndoorLocationDataInternal) other;
        return Objects.equals(this.venueId, o.venueId) &&
            this.levelZIndex == o.levelZIndex;
    }

    /**
     * Gets the hash code for this object.
     *
     * @return hash code value.
     */
    @Override
    public int hashCode() {
        // Covers exactly venueId and levelZIndex, as equals does; e.g. null venueId and
        // levelZIndex 3 give 31 * 217 + 3 = 6730.
        int result = 7;
        result = 31 * result + (venueId != null ? venueId.hashCode() : 0);
        result = 31 * result + levelZIndex;
        return result;
    }

}

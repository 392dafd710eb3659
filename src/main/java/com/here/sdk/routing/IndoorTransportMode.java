package com.here.sdk.routing;

/**
 * Defines the transportation mode applied to an indoor route.
 */
public enum IndoorTransportMode {
    /**
     * @brief Car transport mode.
     */
    CAR(0),
    /**
     * @brief Pedestrian transport mode.
     */
    PEDESTRIAN(1)
    ;

    /**
     * Explicit code, kept apart from ordinal(); reordering constants changes ordinal only.
     */
    public final int value;
    private IndoorTransportMode(int value) {
        this.value = value;
    }
}

/*
 * Defines long key constants for vehicle data items and collects them in ALL_KEYS, one list that
 * code can iterate to cover the keys together. Each constant is a compile-time constant, so other
 * classes copy its value in when they are compiled and must be recompiled after the value changes.
 * ALL_KEYS is built from these constants once, when the class is initialised. The class has no
 * instance state and no behaviour beyond these declarations.
 */
package com.valtarex.ducatilinkmyspin.model;

import java.util.Arrays;
import java.util.List;

/**
 * Every value lies between 1 and 4294967295, the unsigned 32-bit range. Many exceed
 * Integer.MAX_VALUE (2147483647), so the type is long and large literals need the L suffix:
 * 3696623178 without it does not compile as an int literal.
 */
public class MySpinVehicleDataKeys {
	
	/**
	 * keys for retriving VehicleData
	 * 
	 */
	public static final long VEHICLE_DATA_KEY_ENGINE_SPEED_ACCURATE			=	3696623178L;
	public static final long VEHICLE_DATA_KEY_AMBIENT_TEMP					=	853173681L;
	/**
	 * Narrowing with (int) wraps values above Integer.MAX_VALUE: this one, 2680898438, becomes
	 * 2680898438 − 4294967296 = −1614068858, while values up to 2147483647, such as 853173681
	 * above, keep their number.
	 */
	public static final long VEHICLE_DATA_KEY_DISPLAY_ENGINE_SPEED			=	2680898438L;
	public static final long VEHICLE_DATA_KEY_DISPLAY_VEHICLE_SPEED			=	2201960939L;
	public static final long VEHICLE_DATA_KEY_BATTERY_VOLTAGE				=	750836716L;
	public static final long VEHICLE_DATA_KEY_ENGINE_OIL_LEVEL				=	2859131701L;
	public static final long VEHICLE_DATA_KEY_PARKING_SENSORS				=	2014417060L;
	public static final long VEHICLE_DATA_KEY_FUEL_LEVEL					=	3812856091L;
	public static final long VEHICLE_DATA_KEY_LOW_FUEL_LEVEL				=	673299829L;
	public static final long VEHICLE_DATA_KEY_STEERING_WHEEL_ANGLE			=	1838688940L;
	public static final long VEHICLE_DATA_KEY_ROLE_ANGLE					=	1120875974L;
	public static final long VEHICLE_DATA_KEY_PITCH_ANGLE					=	3732206196L;
	public static final long VEHICLE_DATA_KEY_HEADING						=	4052423355L;
	public static final long VEHICLE_DATA_KEY_YAW_RATE 						=	2432068873L;
	public static final long VEHICLE_DATA_KEY_YAW_RATE_CORRELATION_STATUS	=	382511424L;
	public static final long VEHICLE_DATA_KEY_VEHICLE_SPEED_ACCURATE		=	2099443710L;
	public static final long VEHICLE_DATA_KEY_TRANSFER_SHIFT_INDICATION		=	831410691L;
	public static final long VEHICLE_DATA_KEY_LONGITUDINAL_ACCELERATION		=	291948929L;
	public static final long VEHICLE_DATA_KEY_LATERAL_ACCELERATION			=	1072423361L;
	public static final long VEHICLE_DATA_KEY_VERTICAL_ACCELERATION			=	2863233776L;
	public static final long VEHICLE_DATA_KEY_PARK_BRAKE_STATUS				=	197648257L;
	public static final long VEHICLE_DATA_KEY_BRAKE_PRESSURE				=	1036390343L;
    /**
     * The name is spelled RADIO_STATON, and ALL_KEYS refers to it by that exact name, so a rename
     * must also update the list.
     */
    public static final long VEHICLE_DATA_KEY_RADIO_STATON                  =   2322590304L;

    /**
     * FUEL_VOLUME and FUEL_TYPE are declared apart from FUEL_LEVEL, but ALL_KEYS lists the three
     * together.
     */
    public static final long VEHICLE_DATA_KEY_FUEL_VOLUME =                 22463667L;
	public static final long VEHICLE_DATA_KEY_FUEL_TYPE	  =                 3406323193L;

	/**
	 * RUNNING_STANDBY is the only key declared here that ALL_KEYS does not contain, so a loop over
	 * ALL_KEYS never reaches it.
	 */
	public static final long VEHICLE_DATA_KEY_RUNNING_STANDBY				=	3368814715L;
	/**
	 * IS_NIGHT, IS_MOVING and GEOLOCATION_NMEA use the small values 3, 2 and 1; they are still
	 * long and are still in ALL_KEYS.
	 */
	public static final long VEHICLE_DATA_KEY_IS_NIGHT						=	3L;
	public static final long VEHICLE_DATA_KEY_IS_MOVING						=	2L;
	public static final long VEHICLE_DATA_KEY_GEOLOCATION_NMEA				=	1L;
	public static final long VEHICLE_DATA_KEY_VEHICLE_TYPE                 =   2779139997L;


	/**
	 * DTC_IVI and DTC_ALL are separate keys; both appear in ALL_KEYS right after IS_MOVING.
	 */
	public static final long VEHICLE_DATA_KEY_DTC_IVI =                 1473474142L;
	public static final long VEHICLE_DATA_KEY_DTC_ALL =                 4162619749L;
	public static final long VEHICLE_DATA_KEY_WADE_MAX_SPEED =          2950727881L;
	public static final long VEHICLE_DATA_KEY_WADE_INCLINE_DISPLAY =    2506049765L;
	public static final long VEHICLE_DATA_KEY_WAD_MAX_DEPTH =           4151969099L;
	public static final long VEHICLE_DATA_KEY_TOW_BAR_LOAD =                   1140267839L;
    public static final long VEHICLE_DATA_KEY_ACTUAL_GEAR_POSITION =    258945671L;
	public static final long VEHICLE_DATA_KEY_GEAR_LEVEL_POSITION =     49133454L;

	public static final long VEHICLE_DATA_KEY_LAMPS_STATUS =  40346299L;

	public static final long VEHICLE_DATA_KEY_WIPER_STATUS =                    483611491L;
	/**
	 * SEAT_OCCUPATION_STATUS is a key of its own, separate from the five per-position keys below,
	 * and ALL_KEYS holds it together with all five.
	 */
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS =         138638589L;

	/**
	 * The same five suffixes, FL, FR, RL, RM and RR, appear again in the seat-belt group. ALL_KEYS
	 * lists both groups in its own order, not the order used here.
	 */
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_FL =       1357169871L;
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_FR =      2196070655L;
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RL =       3896901882L;
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RM =       1410201613L;
	public static final long VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RR =       1599928823L;

	/**
	 * SEAT_BELT_BUCKELD_STATUS uses a different stem from the SEATBELT_BUCKLE_STATUS keys after
	 * it, so code must use each name exactly as declared.
	 */
	public static final long VEHICLE_DATA_KEY_SEAT_BELT_BUCKELD_STATUS =                    1049269183L;
	public static final long VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_FL =                   2893191853L;
	public static final long VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_FR =                   3147888503L;
	public static final long VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RL =                   2690051621L;
	public static final long VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RM =                   326972494L;
	public static final long VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RR =                   368007571L;

	/**
	 * VEHICLE_BRAND and VEHICLE_ID both exceed Integer.MAX_VALUE, so neither fits an int
	 * unchanged.
	 */
	public static final long VEHICLE_DATA_KEY_VEHICLE_BRAND =                               3224792493L;
	public static final long VEHICLE_DATA_KEY_VEHICLE_ID =                                  3989704929L;

	/**
	 * The keys from BLIND_SPOT_ASSISTANCE_LEFT_ALERT through TYRE_PRESSURE_RR are all in ALL_KEYS;
	 * the four TYRE_PRESSURE keys appear there consecutively, in FL, FR, RL, RR order.
	 */
	public static final long VEHICLE_DATA_KEY_BLIND_SPOT_ASSISTANCE_LEFT_ALERT =            197124744L;
	public static final long VEHICLE_DATA_KEY_BLIND_SPOT_ASSISTANCE_RIGHT_ALERT =           1801498169L;
	public static final long VEHICLE_DATA_KEY_PARKING_SLOT_DETECTION_SENSOR =               182794228L;
	public static final long VEHICLE_DATA_KEY_AIRBAG_TRIGGER_STATUS =                       1952473801L;
	public static final long VEHICLE_DATA_KEY_BATTERY_CHARGING_STATUS =                     1127779612L;
	public static final long VEHICLE_DATA_KEY_TYRE_STATUS =                                 667948030L;
	public static final long VEHICLE_DATA_KEY_ROOF_POSITION_STATUS =                        2407239283L;
	public static final long VEHICLE_DATA_KEY_DOOR_STATUS =                                 3685833586L;
	public static final long VEHICLE_DATA_KEY_TRAFFICSIGN_RECOGNITION_SPEED_LIMIT =         1215065793L;
	public static final long VEHICLE_DATA_KEY_TYRE_PRESSURE_FL =                            4078700541L;
	public static final long VEHICLE_DATA_KEY_TYRE_PRESSURE_FR =                            3360914402L;
	public static final long VEHICLE_DATA_KEY_TYRE_PRESSURE_RL =                            528632749L;
	public static final long VEHICLE_DATA_KEY_TYRE_PRESSURE_RR =                            2161508317L;

	/**
	 * The consumption, distance, maintenance and speed keys below are all in ALL_KEYS but
	 * scattered through it, and AVERAGE_FUEL_CONSUMPTION and AVERAGE_SPEED are its last two
	 * entries.
	 */
	public static final long VEHICLE_DATA_KEY_CURRENT_FUEL_CONSUMPTION =                    3310178937L;
	public static final long VEHICLE_DATA_KEY_AVERAGE_FUEL_CONSUMPTION =                    2365322197L;
	public static final long VEHICLE_DATA_KEY_DISTANCE_TO_EMPTY =                           3025988756L;
	public static final long VEHICLE_DATA_KEY_DISTANCE_NEXT_MAINTANCE =                     1933797964L;
	public static final long VEHICLE_DATA_KEY_DAYS_TO_NEXT_MAINTENANCE =                    1875526729L;
	public static final long VEHICLE_DATA_KEY_AVERAGE_SPEED =                               1159075832L;
	public static final long VEHICLE_DATA_KEY_DISTANCE_LEFT_TO_DESTINATION =                2905673758L;

	/**
	 * TYRE_STATUS_EXT is a key of its own, distinct from TYRE_STATUS; both are in ALL_KEYS.
	 */
	public static final long VEHICLE_DATA_KEY_TYRE_STATUS_EXT =                             2439270252L;
	public static final long VEHICLE_DATA_KEY_TYRE_TPMS =                                   2919223520L;
	public static final long VEHICLE_DATA_KEY_LOW_BATTERY_CHARGE_WARNING =                  3236143375L;

	/**
	 * All three of these are in ALL_KEYS: DSC_OFF_INDICATOR near the start, and PEDAL_POSITION and
	 * VEHICLE_MILAGE further on.
	 */
	public static final long VEHICLE_DATA_KEY_DSC_OFF_INDICATOR =                           1887042915L;
	public static final long VEHICLE_DATA_KEY_PEDAL_POSITION =                              3997030663L;
	public static final long VEHICLE_DATA_KEY_VEHICLE_MILAGE =                              656363884L;



	/**
	 * Arrays.asList returns a fixed-size list, so add and remove throw
	 * UnsupportedOperationException. Its entries are boxed Long values: compare them with equals,
	 * or use contains(key), which boxes the long argument, because == between two Long objects can
	 * be false for equal values outside the small cached range. The list follows this listing, not
	 * declaration order, and contains scans it linearly.
	 */
	public static final List<Long> ALL_KEYS = Arrays.asList(
            VEHICLE_DATA_KEY_AMBIENT_TEMP,
            VEHICLE_DATA_KEY_BRAKE_PRESSURE,
            VEHICLE_DATA_KEY_BLIND_SPOT_ASSISTANCE_LEFT_ALERT,
            VEHICLE_DATA_KEY_BLIND_SPOT_ASSISTANCE_RIGHT_ALERT,
            VEHICLE_DATA_KEY_ACTUAL_GEAR_POSITION,
            VEHICLE_DATA_KEY_DISTANCE_TO_EMPTY,
            VEHICLE_DATA_KEY_DOOR_STATUS,
            VEHICLE_DATA_KEY_DSC_OFF_INDICATOR,
            VEHICLE_DATA_KEY_PARK_BRAKE_STATUS,
            VEHICLE_DATA_KEY_GEAR_LEVEL_POSITION,
            VEHICLE_DATA_KEY_DISPLAY_ENGINE_SPEED,
            VEHICLE_DATA_KEY_DISPLAY_VEHICLE_SPEED,
            VEHICLE_DATA_KEY_LATERAL_ACCELERATION,
            VEHICLE_DATA_KEY_LOW_FUEL_LEVEL,
            VEHICLE_DATA_KEY_PEDAL_POSITION,
            VEHICLE_DATA_KEY_ROOF_POSITION_STATUS,
            VEHICLE_DATA_KEY_STEERING_WHEEL_ANGLE,
            VEHICLE_DATA_KEY_TOW_BAR_LOAD,
            VEHICLE_DATA_KEY_TRANSFER_SHIFT_INDICATION,
            VEHICLE_DATA_KEY_TRAFFICSIGN_RECOGNITION_SPEED_LIMIT,
            VEHICLE_DATA_KEY_TYRE_PRESSURE_FL,
            VEHICLE_DATA_KEY_TYRE_PRESSURE_FR,
            VEHICLE_DATA_KEY_TYRE_PRESSURE_RL,
            VEHICLE_DATA_KEY_TYRE_PRESSURE_RR,
            VEHICLE_DATA_KEY_WADE_INCLINE_DISPLAY,
            VEHICLE_DATA_KEY_WADE_MAX_SPEED,
            VEHICLE_DATA_KEY_WAD_MAX_DEPTH,
            VEHICLE_DATA_KEY_WIPER_STATUS,
            VEHICLE_DATA_KEY_YAW_RATE,
            VEHICLE_DATA_KEY_YAW_RATE_CORRELATION_STATUS,
            VEHICLE_DATA_KEY_VEHICLE_BRAND,
            VEHICLE_DATA_KEY_VEHICLE_TYPE,
            VEHICLE_DATA_KEY_VEHICLE_ID,
	    VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RL,
	    VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RM,
	    VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_RR,
	    VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_FR,
	    VEHICLE_DATA_KEY_SEATBELT_BUCKLE_STATUS_FL,
            VEHICLE_DATA_KEY_SEAT_BELT_BUCKELD_STATUS,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_FR,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_FL,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RR,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RL,
            VEHICLE_DATA_KEY_SEAT_OCCUPATION_STATUS_RM,
            VEHICLE_DATA_KEY_IS_NIGHT,
            VEHICLE_DATA_KEY_GEOLOCATION_NMEA,
            VEHICLE_DATA_KEY_IS_MOVING,
            VEHICLE_DATA_KEY_DTC_IVI,
            VEHICLE_DATA_KEY_DTC_ALL,
           VEHICLE_DATA_KEY_LAMPS_STATUS,
	    VEHICLE_DATA_KEY_PARKING_SENSORS,
           VEHICLE_DATA_KEY_RADIO_STATON,
           VEHICLE_DATA_KEY_VEHICLE_MILAGE,
	    VEHICLE_DATA_KEY_DAYS_TO_NEXT_MAINTENANCE,
	    VEHICLE_DATA_KEY_DISTANCE_NEXT_MAINTANCE,
	    VEHICLE_DATA_KEY_ENGINE_OIL_LEVEL,
	    VEHICLE_DATA_KEY_DISTANCE_LEFT_TO_DESTINATION,
	    VEHICLE_DATA_KEY_PARKING_SLOT_DETECTION_SENSOR,
	    VEHICLE_DATA_KEY_VERTICAL_ACCELERATION,
	    VEHICLE_DATA_KEY_LONGITUDINAL_ACCELERATION,
	    VEHICLE_DATA_KEY_AIRBAG_TRIGGER_STATUS,
	    VEHICLE_DATA_KEY_CURRENT_FUEL_CONSUMPTION,
	    VEHICLE_DATA_KEY_TYRE_STATUS,
	    VEHICLE_DATA_KEY_ROLE_ANGLE,
	    VEHICLE_DATA_KEY_FUEL_VOLUME,
	    VEHICLE_DATA_KEY_FUEL_LEVEL,
	    VEHICLE_DATA_KEY_FUEL_TYPE,
	    VEHICLE_DATA_KEY_HEADING,
	    VEHICLE_DATA_KEY_PITCH_ANGLE,
	    VEHICLE_DATA_KEY_ENGINE_SPEED_ACCURATE,
	    VEHICLE_DATA_KEY_LOW_BATTERY_CHARGE_WARNING,
	    VEHICLE_DATA_KEY_VEHICLE_SPEED_ACCURATE,
	    VEHICLE_DATA_KEY_BATTERY_VOLTAGE,
	    VEHICLE_DATA_KEY_BATTERY_CHARGING_STATUS,
	    VEHICLE_DATA_KEY_TYRE_TPMS,
	    VEHICLE_DATA_KEY_TYRE_STATUS_EXT,
	    VEHICLE_DATA_KEY_AVERAGE_FUEL_CONSUMPTION,
	    VEHICLE_DATA_KEY_AVERAGE_SPEED
	);
}

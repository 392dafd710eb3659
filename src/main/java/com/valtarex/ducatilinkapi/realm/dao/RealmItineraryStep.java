/*
 * Maps one telemetry sample of a ride onto a Realm record so it can be stored locally. `initFrom`
 * copies an `ItineraryStep` into this object field by field and returns `this`, so it can be
 * chained straight into a write. The getters and setters then expose the stored values. Each
 * record is keyed by a string built from its itinerary id and its own id, and it can point back to
 * its parent `RealmItinerary`. Riding mode is kept as a float but read back as a rounded int.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmItineraryStep extends RealmObject {

	/**
	 * Realm enforces uniqueness on this key, so for itinerary "42" and step "7" the value "42_7"
	 * can exist only once in the `RealmItineraryStep` table.
	 */
	@PrimaryKey
	private String itineraryId_id;
	private String id;
	/**
	 * `initFrom` never sets this link, so it stays null until `setItinerary` is called.
	 */
	private RealmItinerary itinerary;
	private Date timestamp;
	private float elapsedTime;
	private long distance;
	private long distanceIncrement;
	private float gpsDistanceIncrement;
	private float acceleration;
	private float hp;
	private float rpm;
	private float speed;
	private float speedKmH;
	private float speedMpH;
	private float clutch;
	private float aps;
	private float lean;
	private boolean leanLeft;
	private boolean leanRight;
	private float realTimeFuelConsumptionL100Km;
	private float realTimeFuelConsumptionKmL;
	private float realTimeFuelConsumptionMpgUK;
	private float realTimeFuelConsumptionMpgUSA;
	private float fuelConsumption;
	private boolean fuelConsumptionStep;
	/**
	 * Stored as a whole number: `initFrom` drops any fraction coming from the source step.
	 */
	private int fuelLevel;
	private float temperature;
	/**
	 * Kept as a float, while both `setRidingMode` and `getRidingMode` work in ints.
	 */
	private float ridingMode;
	private String gear;
	private float latitude;
	private float longitude;
	private float altitude;
	private float accuracy;
	private float gpsSpeed;

	/**
	 * Realm builds instances through a public no-argument constructor, so this must stay even
	 * though it does nothing.
	 */
	public RealmItineraryStep() {
	}

	/**
	 * The fields are filled from the step's accessors in no particular dependency order, since
	 * each assignment stands alone. The returned instance is the same object, not a copy. Realm
	 * id, itinerary link and the fields set below are the whole effect, and nothing here checks
	 * the incoming values.
	 */
	public RealmItineraryStep initFrom(ItineraryStep step) {
		// Primary key combines the itinerary id and the step id
		setItineraryId_id(step.itineraryId() + "_" + step.id());
		setId(step.id());
		setTimestamp(step.timestamp());
		setElapsedTime(step.elapsedTime());
		setDistance(step.distance());
		setDistanceIncrement(step.distanceIncrement());
		setGpsDistanceIncrement(step.gpsDistanceIncrement());
		setAcceleration(step.acceleration());
		setHp(step.hp());
		// Assigned directly rather than through `setRpm`, which takes a long and so could only
		// store whole numbers.
		rpm = step.rpm();
		setSpeed(step.speed());
		setSpeedKmH(step.speedKmH());
		setSpeedMpH(step.speedMpH());
		setClutch(step.clutch());
		setAps(step.acceleration());
		setLean(step.lean());
		setLeanLeft(step.leanLeft());
		setLeanRight(step.leanRight());
		setFuelConsumption(step.fuelConsumption());
		setRealTimeFuelConsumptionKmL(step.realTimeFuelConsumptionKmL());
		setRealTimeFuelConsumptionL100Km(step.realTimeFuelConsumptionL100Km());
		setRealTimeFuelConsumptionMpgUK(step.realTimeFuelConsumptionMpgUK());
		setRealTimeFuelConsumptionMpgUSA(step.realTimeFuelConsumptionMpgUSA());
		setFuelConsumptionStep(step.fuelConsumptionStep());
		// `intValue` truncates toward zero, so a level of 37.8 is stored as 37 and -0.5 becomes 0.
		setFuelLevel(Float.valueOf(step.fuelLevel()).intValue());
		setTemperature(step.temperature());
		// Assigned directly to keep the float value; `setRidingMode` would accept only an int.
		ridingMode = step.ridingMode();
		setGear(step.gear());
		setLatitude(step.latitude());
		setLongitude(step.longitude());
		setAltitude(step.altitude());
		setAccuracy(step.accuracy());
		setGpsSpeed(step.gpsSpeed());
		return this;
	}

	public float getAcceleration() {
		return acceleration;
	}

	public float getAccuracy() {
		return accuracy;
	}

	public float getAltitude() {
		return altitude;
	}

	public float getAps() {
		return aps;
	}

	public float getClutch() {
		return clutch;
	}

	public long getDistance() {
		return distance;
	}

	public long getDistanceIncrement() {
		return distanceIncrement;
	}

	public float getElapsedTime() {
		return elapsedTime;
	}

	public float getFuelConsumption() {
		return fuelConsumption;
	}

	public int getFuelLevel() {
		return fuelLevel;
	}

	public String getGear() {
		return gear;
	}

	public float getGpsDistanceIncrement() {
		return gpsDistanceIncrement;
	}

	public float getGpsSpeed() {
		return gpsSpeed;
	}

	public float getHp() {
		return hp;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns null for a step built with `initFrom` alone.
	 */
	public RealmItinerary getItinerary() {
		return itinerary;
	}

	public String getItineraryId_id() {
		return itineraryId_id;
	}

	public float getLatitude() {
		return latitude;
	}

	public float getLean() {
		return lean;
	}

	public float getLongitude() {
		return longitude;
	}

	public float getRealTimeFuelConsumptionKmL() {
		return realTimeFuelConsumptionKmL;
	}

	public float getRealTimeFuelConsumptionL100Km() {
		return realTimeFuelConsumptionL100Km;
	}

	public float getRealTimeFuelConsumptionMpgUK() {
		return realTimeFuelConsumptionMpgUK;
	}

	public float getRealTimeFuelConsumptionMpgUSA() {
		return realTimeFuelConsumptionMpgUSA;
	}

	/**
	 * `Math.round` rounds half up, so a stored 2.5 reads as 3, 2.49 as 2 and -2.5 as -2.
	 */
	public int getRidingMode() {
		return Math.round(ridingMode);
	}

	public float getRpm() {
		return rpm;
	}

	public float getSpeed() {
		return speed;
	}

	public float getSpeedKmH() {
		return speedKmH;
	}

	public float getSpeedMpH() {
		return speedMpH;
	}

	public float getTemperature() {
		return temperature;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public boolean isFuelConsumptionStep() {
		return fuelConsumptionStep;
	}

	public boolean isLeanLeft() {
		return leanLeft;
	}

	public boolean isLeanRight() {
		return leanRight;
	}

	public void setAcceleration(float acceleration) {
		this.acceleration = acceleration;
	}

	public void setAccuracy(float accuracy) {
		this.accuracy = accuracy;
	}

	public void setAltitude(float altitude) {
		this.altitude = altitude;
	}

	public void setAps(float aps) {
		this.aps = aps;
	}

	public void setClutch(float clutch) {
		this.clutch = clutch;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setDistanceIncrement(long distanceIncrement) {
		this.distanceIncrement = distanceIncrement;
	}

	public void setElapsedTime(float elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public void setFuelConsumption(float fuelConsumption) {
		this.fuelConsumption = fuelConsumption;
	}

	public void setFuelConsumptionStep(boolean fuelConsumptionStep) {
		this.fuelConsumptionStep = fuelConsumptionStep;
	}

	public void setFuelLevel(int fuelLevel) {
		this.fuelLevel = fuelLevel;
	}

	public void setGear(String gear) {
		this.gear = gear;
	}

	public void setGpsDistanceIncrement(float gpsDistanceIncrement) {
		this.gpsDistanceIncrement = gpsDistanceIncrement;
	}

	public void setGpsSpeed(float gpsSpeed) {
		this.gpsSpeed = gpsSpeed;
	}

	public void setHp(float hp) {
		this.hp = hp;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItinerary(RealmItinerary itinerary) {
		this.itinerary = itinerary;
	}

	public void setItineraryId_id(String itineraryId_id) {
		this.itineraryId_id = itineraryId_id;
	}

	public void setLatitude(float latitude) {
		this.latitude = latitude;
	}

	public void setLean(float lean) {
		this.lean = lean;
	}

	public void setLeanLeft(boolean leanLeft) {
		this.leanLeft = leanLeft;
	}

	public void setLeanRight(boolean leanRight) {
		this.leanRight = leanRight;
	}

	public void setLongitude(float longitude) {
		this.longitude = longitude;
	}

	public void setRealTimeFuelConsumptionKmL(float realTimeFuelConsumptionKmL) {
		this.realTimeFuelConsumptionKmL = realTimeFuelConsumptionKmL;
	}

	public void setRealTimeFuelConsumptionL100Km(float realTimeFuelConsumptionL100Km) {
		this.realTimeFuelConsumptionL100Km = realTimeFuelConsumptionL100Km;
	}

	public void setRealTimeFuelConsumptionMpgUK(float realTimeFuelConsumptionMpgUK) {
		this.realTimeFuelConsumptionMpgUK = realTimeFuelConsumptionMpgUK;
	}

	public void setRealTimeFuelConsumptionMpgUSA(float realTimeFuelConsumptionMpgUSA) {
		this.realTimeFuelConsumptionMpgUSA = realTimeFuelConsumptionMpgUSA;
	}

	/**
	 * The int is widened to float; any value within ±16777216 comes back unchanged from
	 * `getRidingMode`.
	 */
	public void setRidingMode(int ridingMode) {
		this.ridingMode = ridingMode;
	}

	/**
	 * The long is widened to float, which holds integers exactly only up to 16777216, so 16777217
	 * is stored as 16777216.
	 */
	public void setRpm(long rpm) {
		this.rpm = rpm;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setSpeedKmH(float speedKmH) {
		this.speedKmH = speedKmH;
	}

	public void setSpeedMpH(float speedMpH) {
		this.speedMpH = speedMpH;
	}

	public void setTemperature(float temperature) {
		this.temperature = temperature;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}
}

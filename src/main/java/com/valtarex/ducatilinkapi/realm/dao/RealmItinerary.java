/*
 * Holds one recorded ride as an object that Realm can store and query, with id as its primary key.
 * It carries identity and ownership strings, start and end dates, a link to a bike, file paths and
 * remote-storage locations, and many per-ride telemetry aggregates. The aggregates are kept as
 * sums, counts, extremes and the elapsed time at which each extreme occurred. Apart from the
 * newItinerary factory, every method only stores or returns one field. No method computes an
 * average or keeps related fields in step. Callers normally create a record through newItinerary,
 * which fills an id and seed values, and then update individual fields through the setters.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class RealmItinerary extends RealmObject {

    /**
     * Realm treats this as the primary key, so two stored itineraries cannot share an id.
     * newItinerary fills it with a random UUID string when given null.
     */
    @PrimaryKey
    private String id;

    /**
     * On an itinerary made by newItinerary, userId, sourceId and coverId stay null. Name and
     * description are filled there.
     */
    private String userId;
    private String sourceId;
    /**
     * newItinerary copies the id into name, so a fresh ride is labelled with its id until a caller
     * renames it.
     */
    private String name;
    private String description;
    private String coverId;

    /**
     * newItinerary builds each date from its own new Date() call. The two can therefore differ by
     * a few milliseconds rather than being the same instant.
     */
    private Date startDate;
    private Date endDate;

    /**
     * These three bike strings sit beside the bike link below, and each setter changes only its
     * own field. A caller that swaps the bike must also update these copies if they are to match.
     */
    private String bikeId;
    private String bikeName;
    private String bikeDeviceAddress;
    /**
     * Realm link to a bike record. It stays null on an itinerary made by newItinerary.
     */
    private RealmBike bike;
    /**
     * The distance is a long here, while gpsDistance further down is a float. They are separate
     * values, and neither setter touches the other.
     */
    private long distance;
    private long fuelLevelSum;
    private long duration;
    private long stepCount;

    /**
     * From here the telemetry fields mostly follow one pattern. A Sum field accumulates readings,
     * a Max or Min field holds the extreme seen, and a matching ElapsedTime field holds when that
     * extreme was reached. All start at Java's default of zero except the two altitude extremes
     * seeded in newItinerary.
     */
    private float speedSum;
    private float speedMax;
    /**
     * Six counters, one per riding mode numbered 0 to 5. A mode outside that range has no field
     * here to be counted in.
     */
    private long ridingMode0Count;
    private long ridingMode1Count;
    private long ridingMode2Count;
    private long ridingMode3Count;
    private long ridingMode4Count;
    private long ridingMode5Count;
    /**
     * This count is stored apart from accelerationSum. A caller deriving anything from the pair
     * must update both, since neither setter changes the other.
     */
    private long positiveAccelerationCount;
    private float accelerationSum;
    private float accelerationMax;
    private float leanMax;
    /**
     * leanMin, like leanMax, starts at zero on a new itinerary. Unlike altitudeMin, it gets no
     * high seed value.
     */
    private float leanMin;
    /**
     * Left and right lean counts are independent counters. Their total is not stored anywhere in
     * this class.
     */
    private long leanLeftCount;
    private long leanRightCount;
    private float leanMaxElapsedTime;
    private float leanMinElapsedTime;
    /**
     * Only altitudeMin and altitudeMax get seed values in newItinerary. altitudeSum starts at zero
     * like the other sums.
     */
    private float altitudeSum;
    private float altitudeMax;
    private float altitudeMin;
    private float altitudeMaxElapsedTime;
    private float altitudeMinElapsedTime;
    private float gpsSpeedSum;
    private float gpsSpeedMax;
    /**
     * Four fuel-consumption sums, one per unit system, are stored side by side with a single count
     * field after them. Adding a reading in one unit means updating the other sums and the count
     * separately.
     */
    private float realTimeFuelConsumptionL100KmSum;
    private float realTimeFuelConsumptionMpgUKSum;
    private float realTimeFuelConsumptionMpgUSASum;
    private float realTimeFuelConsumptionKmLSum;
    private long realTimeFuelConsumptionCount;
    /**
     * temperatureMin starts at zero on a new itinerary. An all-positive run of readings therefore
     * never compares lower than it.
     */
    private float temperatureSum;
    private float temperatureMax;
    private float temperatureMin;
    private float rpmSum;
    private float rpmMax;
    private float rpmMaxElapsedTime;
    private float apsSum;
    private float apsMax;
    private float apsMaxElapsedTime;
    /**
     * hpSum and positiveHpCount are a separate pair, each written through its own setter.
     */
    private float hpSum;
    private long positiveHpCount;
    private float hpMax;
    private float hpMaxElapsedTime;
    private float speedMaxElapsedTime;
    private float accelerationMaxElapsedTime;
    /**
     * The same speed kept in km/h and in mph as sums and maxima, beside the unit-less speedSum and
     * speedMax. No conversion between them happens in this class.
     */
    private float speedSumKmH;
    private float speedMaxKmH;
    private float speedSumMpH;
    private float speedMaxMpH;
    private float gpsSpeedMaxElapsedTime;
    private float temperatureMaxElapsedTime;
    private float temperatureMinElapsedTime;
    /**
     * A float distance, unlike the long distance field above.
     */
    private float gpsDistance;

    /**
     * Local file paths. Both stay null until a caller sets them.
     */
    private String eventFilePath;
    private String dlitFilePath;

    /**
     * newItinerary sets this to the epoch (new Date(0)). A fresh record therefore compares as
     * older than any real remote update time.
     */
    private Date lastRemoteUpdate;

    /**
     * Bucket, key and local path for an incremental file. They are stored as three independent
     * strings, all null on a new itinerary.
     */
    private String incrementalS3Bucket;
    private String incrementalS3Key;
    private String incrementalFilePath;

    /**
     * shared and sharedPhotos are separate flags; setting one leaves the other unchanged.
     */
    private boolean shared;
    private boolean sharedPhotos;

    /**
     * Free-form status string. newItinerary sets "created", and the setter accepts any value,
     * including null.
     */
    private String status;

    /**
     * durationTag and rideTags start as empty strings in newItinerary, while parentId stays null.
     */
    private String durationTag;
    private boolean suggested;
    private String rideTags;
    private String parentId;
    /**
     * Plain flag, false by Java default. newItinerary does not set it.
     */
    private boolean synchronize;

    /**
     * Builds an unmanaged itinerary with an id, a name, current dates, an epoch remote-update
     * time, status "created", seeded altitude extremes and empty text fields. The caller must
     * still store it in a Realm for it to persist.
     */
    public static RealmItinerary newItinerary(String id) {
        // A null id produces a random UUID string; any other id is used unchanged, with no format
        // check.
        String resultId = null == id ? UUID.randomUUID().toString() : id;
        RealmItinerary realmItinerary = new RealmItinerary();
        // The id must be set first because the next line reads it back through getId to build the
        // name.
        realmItinerary.setId(resultId);
        realmItinerary.setName(realmItinerary.getId());
        realmItinerary.setStartDate(new Date());
        realmItinerary.setEndDate(new Date());
        // The epoch timestamp marks the record as never updated remotely.
        realmItinerary.setLastRemoteUpdate(new Date(0));
        realmItinerary.setShared(false);
        realmItinerary.setStatus("created");
        // Seeding altitudeMin with the largest finite float means any finite altitude reading
        // compares lower than it.
        realmItinerary.setAltitudeMin(Float.MAX_VALUE);
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45. It is the starting value
        // that a later altitude maximum is compared against.
        realmItinerary.setAltitudeMax(Float.MIN_VALUE);
        // The three text fields get empty strings so a new itinerary holds no nulls in them. Other
        // strings such as userId and parentId still do.
        realmItinerary.setDescription("");
        realmItinerary.setDurationTag("");
        realmItinerary.setRideTags("");
        return realmItinerary;
    }

    /**
     * Realm needs a public no-argument constructor to instantiate stored objects. This one leaves
     * every field at its Java default, so callers wanting the seeded values should use
     * newItinerary.
     */
    public RealmItinerary() {

    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public float getAccelerationMax() {
        return accelerationMax;
    }

    public void setAccelerationMax(float accelerationMax) {
        this.accelerationMax = accelerationMax;
    }

    public float getAccelerationMaxElapsedTime() {
        return accelerationMaxElapsedTime;
    }

    public void setAccelerationMaxElapsedTime(float accelerationMaxElapsedTime) {
        this.accelerationMaxElapsedTime = accelerationMaxElapsedTime;
    }

    public float getAccelerationSum() {
        return accelerationSum;
    }

    /**
     * Like every setter here, this replaces the stored value rather than adding to it. To add a
     * reading, a caller must read the sum, add the reading, and write the result back.
     */
    public void setAccelerationSum(float accelerationSum) {
        this.accelerationSum = accelerationSum;
    }

    public float getAltitudeMax() {
        return altitudeMax;
    }

    public void setAltitudeMax(float altitudeMax) {
        this.altitudeMax = altitudeMax;
    }

    public float getAltitudeMaxElapsedTime() {
        return altitudeMaxElapsedTime;
    }

    public void setAltitudeMaxElapsedTime(float altitudeMaxElapsedTime) {
        this.altitudeMaxElapsedTime = altitudeMaxElapsedTime;
    }

    public float getAltitudeMin() {
        return altitudeMin;
    }

    public void setAltitudeMin(float altitudeMin) {
        this.altitudeMin = altitudeMin;
    }

    public float getAltitudeMinElapsedTime() {
        return altitudeMinElapsedTime;
    }

    public void setAltitudeMinElapsedTime(float altitudeMinElapsedTime) {
        this.altitudeMinElapsedTime = altitudeMinElapsedTime;
    }

    public float getAltitudeSum() {
        return altitudeSum;
    }

    public void setAltitudeSum(float altitudeSum) {
        this.altitudeSum = altitudeSum;
    }

    public float getApsMax() {
        return apsMax;
    }

    public void setApsMax(float apsMax) {
        this.apsMax = apsMax;
    }

    public float getApsMaxElapsedTime() {
        return apsMaxElapsedTime;
    }

    public void setApsMaxElapsedTime(float apsMaxElapsedTime) {
        this.apsMaxElapsedTime = apsMaxElapsedTime;
    }

    public float getApsSum() {
        return apsSum;
    }

    public void setApsSum(float apsSum) {
        this.apsSum = apsSum;
    }

    public RealmBike getBike() {
        return bike;
    }

    /**
     * Sets only the link. bikeId, bikeName and bikeDeviceAddress keep their previous values.
     */
    public void setBike(RealmBike bike) {
        this.bike = bike;
    }

    public String getBikeDeviceAddress() {
        return bikeDeviceAddress;
    }

    public void setBikeDeviceAddress(String bikeDeviceAddress) {
        this.bikeDeviceAddress = bikeDeviceAddress;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getBikeName() {
        return bikeName;
    }

    public void setBikeName(String bikeName) {
        this.bikeName = bikeName;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDistance() {
        return distance;
    }

    /**
     * Overwrites the whole distance. It does not touch gpsDistance.
     */
    public void setDistance(long distance) {
        this.distance = distance;
    }

    public String getDlitFilePath() {
        return dlitFilePath;
    }

    public void setDlitFilePath(String dlitFilePath) {
        this.dlitFilePath = dlitFilePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDurationTag() {
        return durationTag;
    }

    public void setDurationTag(String durationTag) {
        this.durationTag = durationTag;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getEventFilePath() {
        return eventFilePath;
    }

    public void setEventFilePath(String eventFilePath) {
        this.eventFilePath = eventFilePath;
    }

    public long getFuelLevelSum() {
        return fuelLevelSum;
    }

    public void setFuelLevelSum(long fuelLevelSum) {
        this.fuelLevelSum = fuelLevelSum;
    }

    public float getGpsSpeedMax() {
        return gpsSpeedMax;
    }

    public void setGpsSpeedMax(float gpsSpeedMax) {
        this.gpsSpeedMax = gpsSpeedMax;
    }

    public float getGpsSpeedSum() {
        return gpsSpeedSum;
    }

    public void setGpsSpeedSum(float gpsSpeedSum) {
        this.gpsSpeedSum = gpsSpeedSum;
    }

    public float getHpMax() {
        return hpMax;
    }

    public void setHpMax(float hpMax) {
        this.hpMax = hpMax;
    }

    public float getHpMaxElapsedTime() {
        return hpMaxElapsedTime;
    }

    public void setHpMaxElapsedTime(float hpMaxElapsedTime) {
        this.hpMaxElapsedTime = hpMaxElapsedTime;
    }

    public float getHpSum() {
        return hpSum;
    }

    public void setHpSum(float hpSum) {
        this.hpSum = hpSum;
    }

    public String getId() {
        return id;
    }

    /**
     * Changes the primary key value. newItinerary calls this before setName, so the name copies
     * whatever id is set here.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIncrementalFilePath() {
        return incrementalFilePath;
    }

    public void setIncrementalFilePath(String incrementalFilePath) {
        this.incrementalFilePath = incrementalFilePath;
    }

    public String getIncrementalS3Bucket() {
        return incrementalS3Bucket;
    }

    public void setIncrementalS3Bucket(String incrementalS3Bucket) {
        this.incrementalS3Bucket = incrementalS3Bucket;
    }

    public String getIncrementalS3Key() {
        return incrementalS3Key;
    }

    public void setIncrementalS3Key(String incrementalS3Key) {
        this.incrementalS3Key = incrementalS3Key;
    }

    public Date getLastRemoteUpdate() {
        return lastRemoteUpdate;
    }

    /**
     * Replaces the epoch seed from newItinerary. Null is accepted, as nothing here checks the
     * value.
     */
    public void setLastRemoteUpdate(Date lastRemoteUpdate) {
        this.lastRemoteUpdate = lastRemoteUpdate;
    }

    public long getLeanLeftCount() {
        return leanLeftCount;
    }

    public void setLeanLeftCount(long leanLeftCount) {
        this.leanLeftCount = leanLeftCount;
    }

    public float getLeanMax() {
        return leanMax;
    }

    public void setLeanMax(float leanMax) {
        this.leanMax = leanMax;
    }

    public float getLeanMaxElapsedTime() {
        return leanMaxElapsedTime;
    }

    public void setLeanMaxElapsedTime(float leanMaxElapsedTime) {
        this.leanMaxElapsedTime = leanMaxElapsedTime;
    }

    public float getLeanMin() {
        return leanMin;
    }

    public void setLeanMin(float leanMin) {
        this.leanMin = leanMin;
    }

    public float getLeanMinElapsedTime() {
        return leanMinElapsedTime;
    }

    public void setLeanMinElapsedTime(float leanMinElapsedTime) {
        this.leanMinElapsedTime = leanMinElapsedTime;
    }

    public long getLeanRightCount() {
        return leanRightCount;
    }

    public void setLeanRightCount(long leanRightCount) {
        this.leanRightCount = leanRightCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public long getPositiveAccelerationCount() {
        return positiveAccelerationCount;
    }

    public void setPositiveAccelerationCount(long positiveAccelerationCount) {
        this.positiveAccelerationCount = positiveAccelerationCount;
    }

    public long getPositiveHpCount() {
        return positiveHpCount;
    }

    public void setPositiveHpCount(long positiveHpCount) {
        this.positiveHpCount = positiveHpCount;
    }

    public long getRealTimeFuelConsumptionCount() {
        return realTimeFuelConsumptionCount;
    }

    public void setRealTimeFuelConsumptionCount(long realTimeFuelConsumptionCount) {
        this.realTimeFuelConsumptionCount = realTimeFuelConsumptionCount;
    }

    public float getRealTimeFuelConsumptionKmLSum() {
        return realTimeFuelConsumptionKmLSum;
    }

    public void setRealTimeFuelConsumptionKmLSum(float realTimeFuelConsumptionKmLSum) {
        this.realTimeFuelConsumptionKmLSum = realTimeFuelConsumptionKmLSum;
    }

    public float getRealTimeFuelConsumptionL100KmSum() {
        return realTimeFuelConsumptionL100KmSum;
    }

    public void setRealTimeFuelConsumptionL100KmSum(float realTimeFuelConsumptionL100KmSum) {
        this.realTimeFuelConsumptionL100KmSum = realTimeFuelConsumptionL100KmSum;
    }

    public float getRealTimeFuelConsumptionMpgUKSum() {
        return realTimeFuelConsumptionMpgUKSum;
    }

    public void setRealTimeFuelConsumptionMpgUKSum(float realTimeFuelConsumptionMpgUKSum) {
        this.realTimeFuelConsumptionMpgUKSum = realTimeFuelConsumptionMpgUKSum;
    }

    public float getRealTimeFuelConsumptionMpgUSASum() {
        return realTimeFuelConsumptionMpgUSASum;
    }

    public void setRealTimeFuelConsumptionMpgUSASum(float realTimeFuelConsumptionMpgUSASum) {
        this.realTimeFuelConsumptionMpgUSASum = realTimeFuelConsumptionMpgUSASum;
    }

    public String getRideTags() {
        return rideTags;
    }

    public void setRideTags(String rideTags) {
        this.rideTags = rideTags;
    }

    public long getRidingMode0Count() {
        return ridingMode0Count;
    }

    public void setRidingMode0Count(long ridingMode0Count) {
        this.ridingMode0Count = ridingMode0Count;
    }

    public long getRidingMode1Count() {
        return ridingMode1Count;
    }

    public void setRidingMode1Count(long ridingMode1Count) {
        this.ridingMode1Count = ridingMode1Count;
    }

    public long getRidingMode2Count() {
        return ridingMode2Count;
    }

    public void setRidingMode2Count(long ridingMode2Count) {
        this.ridingMode2Count = ridingMode2Count;
    }

    public long getRidingMode3Count() {
        return ridingMode3Count;
    }

    public void setRidingMode3Count(long ridingMode3Count) {
        this.ridingMode3Count = ridingMode3Count;
    }

    public long getRidingMode4Count() {
        return ridingMode4Count;
    }

    public void setRidingMode4Count(long ridingMode4Count) {
        this.ridingMode4Count = ridingMode4Count;
    }

    public long getRidingMode5Count() {
        return ridingMode5Count;
    }

    public void setRidingMode5Count(long ridingMode5Count) {
        this.ridingMode5Count = ridingMode5Count;
    }

    public float getRpmMax() {
        return rpmMax;
    }

    public void setRpmMax(float rpmMax) {
        this.rpmMax = rpmMax;
    }

    public float getRpmMaxElapsedTime() {
        return rpmMaxElapsedTime;
    }

    public void setRpmMaxElapsedTime(float rpmMaxElapsedTime) {
        this.rpmMaxElapsedTime = rpmMaxElapsedTime;
    }

    public float getRpmSum() {
        return rpmSum;
    }

    public void setRpmSum(float rpmSum) {
        this.rpmSum = rpmSum;
    }

    public boolean isSharedPhotos() {
        return sharedPhotos;
    }

    public void setSharedPhotos(boolean sharedPhotos) {
        this.sharedPhotos = sharedPhotos;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public float getSpeedMax() {
        return speedMax;
    }

    public void setSpeedMax(float speedMax) {
        this.speedMax = speedMax;
    }

    public float getSpeedMaxElapsedTime() {
        return speedMaxElapsedTime;
    }

    public void setSpeedMaxElapsedTime(float speedMaxElapsedTime) {
        this.speedMaxElapsedTime = speedMaxElapsedTime;
    }

    public float getSpeedSum() {
        return speedSum;
    }

    public void setSpeedSum(float speedSum) {
        this.speedSum = speedSum;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Takes any string. "created" is the only status this class itself assigns.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public long getStepCount() {
        return stepCount;
    }

    public void setStepCount(long stepCount) {
        this.stepCount = stepCount;
    }

    /**
     * Uses a get prefix rather than is, unlike isShared and isSynchronize. Callers must use this
     * exact name.
     */
    public boolean getSuggested() {
        return suggested;
    }

    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public float getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(float temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public float getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(float temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public float getTemperatureSum() {
        return temperatureSum;
    }

    public void setTemperatureSum(float temperatureSum) {
        this.temperatureSum = temperatureSum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getSpeedSumKmH() {
        return speedSumKmH;
    }

    public void setSpeedSumKmH(float speedSumKmH) {
        this.speedSumKmH = speedSumKmH;
    }

    public float getSpeedMaxKmH() {
        return speedMaxKmH;
    }

    public void setSpeedMaxKmH(float speedMaxKmH) {
        this.speedMaxKmH = speedMaxKmH;
    }

    public float getSpeedSumMpH() {
        return speedSumMpH;
    }

    public void setSpeedSumMpH(float speedSumMpH) {
        this.speedSumMpH = speedSumMpH;
    }

    public float getSpeedMaxMpH() {
        return speedMaxMpH;
    }

    public void setSpeedMaxMpH(float speedMaxMpH) {
        this.speedMaxMpH = speedMaxMpH;
    }

    public float getGpsSpeedMaxElapsedTime() {
        return gpsSpeedMaxElapsedTime;
    }

    public void setGpsSpeedMaxElapsedTime(float gpsSpeedMaxElapsedTime) {
        this.gpsSpeedMaxElapsedTime = gpsSpeedMaxElapsedTime;
    }

    public float getTemperatureMaxElapsedTime() {
        return temperatureMaxElapsedTime;
    }

    public void setTemperatureMaxElapsedTime(float temperatureMaxElapsedTime) {
        this.temperatureMaxElapsedTime = temperatureMaxElapsedTime;
    }

    public float getTemperatureMinElapsedTime() {
        return temperatureMinElapsedTime;
    }

    public void setTemperatureMinElapsedTime(float temperatureMinElapsedTime) {
        this.temperatureMinElapsedTime = temperatureMinElapsedTime;
    }

    public float getGpsDistance() {
        return gpsDistance;
    }

    /**
     * Independent of setDistance. Both distance values must be written separately.
     */
    public void setGpsDistance(float gpsDistance) {
        this.gpsDistance = gpsDistance;
    }

    public boolean isSynchronize() {
        return synchronize;
    }

    /**
     * Stores the flag only; nothing in this class reads it.
     */
    public void setSynchronize(boolean synchronize) {
        this.synchronize = synchronize;
    }
}

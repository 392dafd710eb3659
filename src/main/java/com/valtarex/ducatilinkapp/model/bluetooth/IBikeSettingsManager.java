/*
 * Contract for managing bike settings: edits that are cleared, rolled back or committed, named
 * slots saved per map and index, first-write dates, and bidirectional config per map. The
 * constants name preference keys and limits shared by implementations.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;

import app.util.NamedCount;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface IBikeSettingsManager {

    String KEY_COUNTER = "bike_settings_counter";
    String KEY_PREFIX = "bike_settings";
    String KEY_SEPARATOR = "__";
    String KEY_PREFIX_FIRST_WRITE = "bike_settings_first_write";
    String KEY_PREFIX_MAP = "bike_map";
    /**
     * Slot count for saved settings.
     */
    int SETTINGS_SIZE = 5;
    int CURRENT_BIKE_SETTINGS_INDEX = -1;


    void clearEdits();

    void uncommitEdits();

    boolean hasUncommittedEdits();

    BikeSettings.Keys.RidingMode hasUncommittedDisableDTCEdit();

    boolean hasUncommittedDisableDWCEdit();

    BikeSettings.Keys.RidingMode hasUncommittedFixedDSCEdit();

    BikeSettings.Keys.RidingMode hasUncommittedFixedDESEdit();

    /**
     * Returns the committed settings as a Set, so each one appears at most once.
     */
    Set<BikeSetting> commitEdits();

    int loadSettingsForCounter();

    void saveSettingsForCounter(String map, int counter);

    void removeBikeSetting(BikeSetting bikeSetting);

    void addBikeSetting(BikeSetting bikeSetting);

    boolean canSaveInfoDisplayEdits(BikeSettings activeEditableSettings);

    Observable<NamedCount> getDeliverableBikeSettingsId();

    void eraseSettings(String map, int index);

    void persistBikeSettingsName(String map, int index, String name);

    Date loadFirstTimeWriteSettingsDate(String map);

    void firstTimeWriteSettingsDate(String map, Date date);

    void persistSettings(String map, int index, BikeSettings bikeSettings);

    void persistEdits(String map, int index);

    void persistsBidirectionalConfig(String map, BidirectionalConfig config);

    BidirectionalConfig getBidirectionalConfig(String map);

    Observable<BikeSettings> editableBikeSettings();

    Observable<BikeSettings> getBikeSettings(String map, int index);

    Observable<List<BikeSettings>> getBikeSettings(String map);
}

/*
 * Persists bike settings in RxSharedPreferences as JSON: five numbered slots per source key, plus
 * a per-source bidirectional config and first-write date and one global counter. It also holds one
 * editable settings object that buffers pending add and remove edits. Callers stage edits, inspect
 * them with the check methods, then persistEdits or persistSettings writes a slot and clears the
 * buffer, so checks must run before persisting. Slot reads are observables, so subscribers see
 * later writes.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.google.gson.Gson;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class BikeSettingsManager implements IBikeSettingsManager {

	private RxSharedPreferences preferences;
	private Preference<NamedCount> deliverableBikeSettingsId;
	private BikeSettingsConverter bikeSettingsConverter;
	/**
	 * Single edit buffer used by every edit, check and persist method for this manager's lifetime.
	 */
	private BikeSettings.EditableBikeSettings editableBikeSettings;


	/**
	 * Example: source "abc", slot 2 gives "bike_settings__abc__2"; slot -1 from persistEdits gives
	 * the suffix "__-1".
	 */
	private static String buildKey(String settingsId, int slot) {
		return "bike_settings__" + settingsId + "__" + slot;
	}

	private static String buildFirstWriteKey(String settingsId) {
		return "bike_settings_first_write__" + settingsId;
	}

	/**
	 * Same prefix as slot keys but no slot suffix, e.g. "bike_settings__abc".
	 */
	private static String buildMapKey(String settingsId) {
		return "bike_settings__" + settingsId;
	}

	public BikeSettingsManager(RxSharedPreferences preferences, Preference<NamedCount> deliverableBikeSettingsId, BikeSettingsConverter bikeSettingsConverter) {
		this.preferences = preferences;
		this.deliverableBikeSettingsId = deliverableBikeSettingsId;
		this.bikeSettingsConverter = bikeSettingsConverter;

		this.editableBikeSettings = BikeSettings.getEditableBikeSettings();
	}

	@Override
	public void addBikeSetting(BikeSetting setting) {
		this.editableBikeSettings.add(setting);
	}

	/**
	 * Returns false when pending edits would give two of the ten info-display parameters the same
	 * value. On the first matching change the map is seeded from existing on that change's page;
	 * each matching change then overwrites its own entry. Example: existing total=1, range=2; an
	 * edit setting range to 1 leaves {total=1, range=1}, two entries but one distinct value, so
	 * false. When the returned flag is false, the result is true without comparing.
	 */
	@Override
	public boolean canSaveInfoDisplayEdits(BikeSettings existing) {
		final String[] keys = new String[] { "info display setup - total", "info display setup - range", "info display setup - trip 1", "info display setup - avg cons 1", "info display setup - avg speed 1", "info display setup - trip 1 time", "info display setup - trip 2", "info display setup - inst cons", "info display setup - front tire", "info display setup - rear tire" };
		final List<String> keysArray = Arrays.asList(keys);

		Map<String, Integer> values = new HashMap<>();
		Pair<Boolean, List<BikeSetting>> hasEdits = this.editableBikeSettings.hasUncommittedChange(false, (changed) -> {
			boolean isInfoDisplayChange = keysArray.contains(changed.paramName());

			// An empty map marks the first matching change; it stays non-empty afterwards because
			// the change itself is added below, so seeding happens once, using only the first
			// change's page.
			if (isInfoDisplayChange && values.size() == 0) {
				// first one be sure its loaded if not already
				Integer pageId = changed.pageId();
				for (int i = 0; i < keys.length; i++) {
					BikeSetting s = existing.findParam(pageId, keys[i]);
					if (s != null) {
						values.put(s.paramName(), s.value());
					}
				}
			}

			if (isInfoDisplayChange) {
				values.put(changed.paramName(), changed.value());
			}

			return isInfoDisplayChange;
		});

		// Duplicates collapse in the set, so a set smaller than the map means two parameters share
		// a value.
		Set<Integer> unique = new HashSet<>(values.values());
		return hasEdits.first == false || values.size() == unique.size();
	}

	@Override
	public void clearEdits() {
		this.editableBikeSettings.clear();
	}

	@Override
	public Set<BikeSetting> commitEdits() {
		return this.editableBikeSettings.commit();
	}

	@Override
	public Observable<BikeSettings> editableBikeSettings() {
		return this.editableBikeSettings.changes();
	}

	/**
	 * Removes slot index by shifting later slots down one place. Example index 2: slot 2 takes
	 * slot 3, slot 3 takes slot 4, slot 4 is emptied; slots 0 and 1 stay. Ascending order matters:
	 * slot i+1 is read before it is overwritten. An index of 5 or more changes nothing; a negative
	 * index shifts all five.
	 */
	@Override
	public void eraseSettings(String sourceKey, int index) {
		Preference<BikeSettings>[] prefs = new Preference[5];
		for (int i = 0; i < 5; i++) {
			prefs[i] = this.preferences.getObject(buildKey(sourceKey, i), BikeSettings.empty(), this.bikeSettingsConverter);
		}

		for (int i = 0; i < 5; i++) {
			if (i >= index) {
				// Slot 4 has no successor, so it is reset rather than copied.
				if (i < 4) {
					prefs[i].set(prefs[i + 1].get());
				} else {
					prefs[i].set(BikeSettings.empty());
				}
			}
		}
	}

	/**
	 * Write-once: the date is stored only if the key was never set, so later calls keep the first
	 * date.
	 */
	@Override
	public void firstTimeWriteSettingsDate(String sourceKey, Date date) {
		Preference<Date> fileDate = this.preferences.getObject(
			buildFirstWriteKey(sourceKey),
			new Date(),
			new DateConverter(this.bikeSettingsConverter.gson)
		);
		if (!fileDate.isSet()) {
			fileDate.set(date);
		}
	}

	/**
	 * Reads with a new Gson instead of the converter's; an absent key yields
	 * BidirectionalConfig.empty().
	 */
	@Override
	public BidirectionalConfig getBidirectionalConfig(String key) {
		Gson gson = new Gson();
		Preference<BidirectionalConfig> prefs = this.preferences.getObject(
			buildMapKey(key),
			BidirectionalConfig.empty(),
			new BikeBidirectionalConfigConverter(gson)
		);

		return prefs.get();
	}

	/**
	 * combineLatest waits until each of the five slot observables has emitted once, then emits a
	 * fresh list in slot order 0 to 4 whenever any one slot changes.
	 */
	@Override
	public Observable<List<BikeSettings>> getBikeSettings(String key) {
		Observable<BikeSettings> a = this.preferences.getObject(
			buildKey(key, 0),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();

		Observable<BikeSettings> b = this.preferences.getObject(
			buildKey(key, 1),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();

		Observable<BikeSettings> c = this.preferences.getObject(
			buildKey(key, 2),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();

		Observable<BikeSettings> d = this.preferences.getObject(
			buildKey(key, 3),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();

		Observable<BikeSettings> e = this.preferences.getObject(
			buildKey(key, 4),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();

		return Observable.combineLatest(
			a,
			b,
			c,
			d,
			e,
			(v1,v2,v3,v4,v5) -> {
				List<BikeSettings> list = new ArrayList<>();
				list.add(v1);
				list.add(v2);
				list.add(v3);
				list.add(v4);
				list.add(v5);
				return list;
			}
		);
	}

	@Override
	public Observable<BikeSettings> getBikeSettings(String key, int slot) {
		return this.preferences.getObject(
			buildKey(key, slot),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).asObservable();
	}

	@Override
	public Observable<NamedCount> getDeliverableBikeSettingsId() {
		return this.deliverableBikeSettingsId.asObservable();
	}

	/**
	 * Maps the buffer's uncommitted DTC changes to a riding mode via getRidingMode; the DES and
	 * DSC checks below follow the same pattern.
	 */
	@Override
	public BikeSettings.Keys.RidingMode hasUncommittedDisableDTCEdit() {
		Pair<Boolean, List<BikeSetting>> edits = this.editableBikeSettings.hasUncommittedChangedParamForMode("DTC", false);
		return BikeSettings.EditableBikeSettingsImpl.getRidingMode(edits.second, "DTC");
	}

	/**
	 * True when a pending change sets the DWC parameter of any of the nine listed riding modes to
	 * 0; the nine prefixed keys are rebuilt for every change examined.
	 */
	@Override
	public boolean hasUncommittedDisableDWCEdit() {
		Pair<Boolean, List<BikeSetting>> edits = this.editableBikeSettings.hasUncommittedChange(false, (changedItem) -> {
			final String sport = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.SPORT, "DWC");
			final String touring = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.TOURING, "DWC");
			final String urban = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.URBAN, "DWC");
			final String enduro = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.ENDURO, "DWC");
			final String race = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.RACE, "DWC");
			final String street = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.STREET, "DWC");
			final String wet = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.WET, "DWC");
			final String road = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.ROAD, "DWC");
			final String rally = BikeSettings.Keys.withRidingModePrefix(BikeSettings.Keys.RidingMode.RALLY, "DWC");

			boolean containsKey = false
				|| changedItem.paramName().equals(sport)
				|| changedItem.paramName().equals(touring)
				|| changedItem.paramName().equals(urban)
				|| changedItem.paramName().equals(enduro)
				|| changedItem.paramName().equals(race)
				|| changedItem.paramName().equals(street)
				|| changedItem.paramName().equals(wet)
				|| changedItem.paramName().equals(road)
				|| changedItem.paramName().equals(rally)
				;

			return containsKey && changedItem.value() == 0;
		});

		return edits.first;
	}

	/**
	 * The predicate accepts every change, so the flag reports any uncommitted edit at all.
	 */
	@Override
	public boolean hasUncommittedEdits() {
		return this.editableBikeSettings.hasUncommittedChange(true, (o) -> true).first;
	}

	@Override
	public BikeSettings.Keys.RidingMode hasUncommittedFixedDESEdit() {
		Pair<Boolean, List<BikeSetting>> edits = this.editableBikeSettings.hasUncommittedChangedParamForMode("DES", false);
		return BikeSettings.EditableBikeSettingsImpl.getRidingMode(edits.second, "DES");
	}

	@Override
	public BikeSettings.Keys.RidingMode hasUncommittedFixedDSCEdit() {
		Pair<Boolean, List<BikeSetting>> edits = this.editableBikeSettings.hasUncommittedChangedParamForMode("DSC", false);
		return BikeSettings.EditableBikeSettingsImpl.getRidingMode(edits.second, "DSC");
	}

	/**
	 * Returns null when no date was ever stored, not the new Date() default; a stored value that
	 * fails to parse comes back as the current time via DateConverter.
	 */
	@Override
	public Date loadFirstTimeWriteSettingsDate(String sourceKey) {
		Preference<Date> fileDate = this.preferences.getObject(
			buildFirstWriteKey(sourceKey),
			new Date(),
			new DateConverter(this.bikeSettingsConverter.gson)
		);

		return fileDate.isSet() ? fileDate.get() : null;
	}

	@Override
	public int loadSettingsForCounter() {
		return this.preferences.getInteger("bike_settings_counter", 0).get();
	}

	/**
	 * Skips the write when the name already matches, two nulls counting as equal; a missing slot
	 * reads as empty, so renaming it stores an empty settings object with the name.
	 */
	@Override
	public void persistBikeSettingsName(String sourceKey, int slot, String name) {
		Preference<BikeSettings> bikeSettings = this.preferences.getObject(
			buildKey(sourceKey, slot),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		);

		final BikeSettings settings = bikeSettings.get();
		if (!Objects.equals(name, settings.getName())) {
			settings.setName(name);
			bikeSettings.set(settings);
		}
	}

	/**
	 * Slot -1 stores BikeSettings.fromBikeSettings of the buffer alone; any other slot merges the
	 * buffer into the stored settings. The cast requires the buffer to be a BikeSettings. The
	 * buffer is cleared afterwards either way.
	 */
	@Override
	public void persistEdits(String key, int slot) {
		Preference<BikeSettings> bikeSettings = this.preferences.getObject(
			buildKey(key, slot),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		);
		if (slot == -1) {
			bikeSettings.set(BikeSettings.fromBikeSettings((BikeSettings) this.editableBikeSettings));
		} else {
			bikeSettings.set(BikeSettings.merge(bikeSettings.get(), (BikeSettings) this.editableBikeSettings, true));
		}
		this.editableBikeSettings.clear();
	}

	/**
	 * Overwrites the slot wholesale and also drops any pending edits.
	 */
	@Override
	public void persistSettings(String key, int slot, BikeSettings settings) {
		this.preferences.getObject(
			buildKey(key, slot),
			BikeSettings.empty(),
			this.bikeSettingsConverter
		).set(settings);
		this.editableBikeSettings.clear();
	}

	@Override
	public void persistsBidirectionalConfig(String key, BidirectionalConfig config) {
		Gson gson = new Gson();
		Preference<BidirectionalConfig> prefs = this.preferences.getObject(
			buildMapKey(key),
			BidirectionalConfig.empty(),
			new BikeBidirectionalConfigConverter(gson)
		);
		prefs.set(config);
	}

	@Override
	public void removeBikeSetting(BikeSetting setting) {
		this.editableBikeSettings.remove(setting);
	}

	/**
	 * Adds one to the global counter, starting from 0 when unset; read and write are separate
	 * steps.
	 */
	@Override
	public void saveSettingsForCounter(String sourceKey, int slot) {
		Preference<Integer> bikeSettingsId = this.preferences.getInteger("bike_settings_counter", 0);
		bikeSettingsId.set(bikeSettingsId.get() + 1);
	}

	@Override
	public void uncommitEdits() {
		this.editableBikeSettings.uncommit();
	}

	/**
	 * Converter for first-write dates; a parse failure yields the current time, a serialize
	 * failure an empty string.
	 */
	public class DateConverter implements Preference.Converter<Date> {

		private Gson gson;

		public DateConverter(Gson gson) {
			this.gson = gson;
		}

		@NonNull
		@Override
		public Date deserialize(@NonNull String raw) {
			try {
				return this.gson.fromJson(raw, Date.class);
			} catch (Exception ignored) {
				return new Date();
			}
		}

		@NonNull
		@Override
		public String serialize(@NonNull Date data) {
			try {
				return this.gson.toJson(data);
			} catch (Exception ignored) {
				return "";
			}
		}
	}
}

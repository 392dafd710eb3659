/*
 * JSON preference converter for BikeSettings using the Gson it is given; the field is public
 * because BikeSettingsManager reuses that Gson for dates.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.google.gson.Gson;

import com.f2prateek.rx.preferences2.Preference;

public class BikeSettingsConverter implements Preference.Converter<BikeSettings> {

	public Gson gson;

	public BikeSettingsConverter(Gson gson) {
		this.gson = gson;
	}

	@NonNull
	@Override
	public BikeSettings deserialize(@NonNull String raw) {
		// Unparseable input reads as BikeSettings.empty() instead of throwing.
		try {
			return this.gson.fromJson(raw, BikeSettings.class);
		} catch (Exception e) {
			return BikeSettings.empty();
		}
	}

	@NonNull
	@Override
	public String serialize(@NonNull BikeSettings data) {
		// A failed serialization is stored as an empty string.
		try {
			return this.gson.toJson(data);
		} catch (Exception e) {
			return "";
		}
	}
}

/*
 * Converts a BidirectionalConfig to and from a JSON string with the supplied Gson, for use as a
 * stored preference value.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.google.gson.Gson;

import com.f2prateek.rx.preferences2.Preference;

public class BikeBidirectionalConfigConverter implements Preference.Converter<BidirectionalConfig> {

	private Gson gson;

	public BikeBidirectionalConfigConverter(Gson gson) {
		this.gson = gson;
	}

	@NonNull
	@Override
	public BidirectionalConfig deserialize(@NonNull String raw) {
		// Any parse failure yields a freshly constructed config instead of an exception, so a
		// corrupt stored string reads as defaults.
		try {
			return this.gson.fromJson(raw, BidirectionalConfig.class);
		} catch (Exception ignored) {
			return new BidirectionalConfig();
		}
	}

	@NonNull
	@Override
	public String serialize(@NonNull BidirectionalConfig data) {
		// If serialization fails, an empty string is stored.
		try {
			return this.gson.toJson(data);
		} catch (Exception ignored) {
			return "";
		}
	}
}

/*
 * Stores any object as a JSON preference string through Gson. Reading falls back to the given
 * default on any failure, and writing falls back to an empty string.
 */
package com.valtarex.ducatilinkapp.model.bluetooth;

import androidx.annotation.NonNull;

import com.f2prateek.rx.preferences2.Preference;
import com.google.gson.Gson;

public class GsonGenericConverter<T> implements Preference.Converter<T> {

    private Gson gson;
    private T defaultValue;

    public GsonGenericConverter(@NonNull Gson gson, @NonNull T defaultValue) {
        this.gson = gson;
        this.defaultValue = defaultValue;
    }

    @Override
    @NonNull
    public T deserialize(@NonNull String serialized) {
        try {
            // The default's runtime class is the target type, so a non-null default is required.
            return (T) gson.fromJson(serialized, defaultValue.getClass());
        } catch (Exception e) {
            // Fall back to the default value
        }
        return defaultValue;
    }

    @NonNull
    @Override
    public String serialize(@NonNull T value) {
        try {
            return gson.toJson(value);
        } catch (Exception e) {
            // Fall back to an empty string
        }
        return "";
    }
}

/*
 * Gives Gson adapters for five types by matching the requested raw type and delegating to that
 * type's static typeAdapter(Gson); it declines all other types.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

@SuppressWarnings("unchecked")
final class AutoValueGson_AutoValueGsonFactory extends AutoValueGsonFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // isAssignableFrom also matches subclasses, so an implementing class gets its parent's
        // adapter. The checks run in order and the first match wins.
        Class<? super T> rawType = type.getRawType();
        if (BikeSetting.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) BikeSetting.typeAdapter(gson);
        }
        else if (BikeSettingValue.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) BikeSettingValue.typeAdapter(gson);
        }
        else if (ItineraryPicture.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ItineraryPicture.typeAdapter(gson);
        }
        else if (ItineraryPublicStep.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ItineraryPublicStep.typeAdapter(gson);
        }
        else if (ItineraryStep.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) ItineraryStep.typeAdapter(gson);
        }
        else {
            // Null tells Gson this factory does not handle the type, so Gson tries its other
            // factories.
            return null;
        }
    }

}

/*
 * A Gson TypeAdapterFactory base whose static create() returns a new
 * AutoValueGson_AutoValueGsonFactory, ready for GsonBuilder.registerTypeAdapterFactory.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class AutoValueGsonFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new AutoValueGson_AutoValueGsonFactory();
    }

    @Override
    abstract public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);

}

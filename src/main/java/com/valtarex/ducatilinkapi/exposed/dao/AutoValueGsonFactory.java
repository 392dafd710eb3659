package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.q;
import com.google.gson.s.a;

public abstract class AutoValueGsonFactory implements q {

    /**
     * Returns a new factory instance on every call; nothing is cached.
     */
    public static q create() {
        return new AutoValueGson_AutoValueGsonFactory();
    }

    @Override
    abstract public <T> TypeAdapter<T> create(Gson gson, a<T> type);

}

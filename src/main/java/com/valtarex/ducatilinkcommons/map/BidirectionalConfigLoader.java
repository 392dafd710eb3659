/*
 * Reads a BidirectionalConfig from JSON with a default Gson instance. The reader passed in is
 * consumed by loadConfig, so a second call continues from wherever the reader was left.
 */
package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;

public class BidirectionalConfigLoader{

    private BufferedReader reader;
    private Gson _gson;

    public BidirectionalConfigLoader(BufferedReader reader) {

        this.reader = reader;
        init();
    }

    private void init(){
        GsonBuilder build = new GsonBuilder();
        _gson = build.create();
    }

    public BidirectionalConfig loadConfig() {
        BidirectionalConfig configs = _gson.fromJson(reader,BidirectionalConfig.class);
        return configs;
    }
}

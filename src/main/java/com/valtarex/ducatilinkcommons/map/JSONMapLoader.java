/*
 * Parses a JSON string as a list of ChannelConfig and wraps it in a VehicleConfigMap. The Gson
 * instance carries an adapter that stores SampleRate as a plain integer frequency. Any exception
 * during parsing gives null.
 */
package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.ChannelConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import bidi.protocol.SampleRate;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class JSONMapLoader implements IMapLoader{

    private String _jsonString;
    private Gson _gson;
    /**
     * A TypeToken subclass keeps the List<ChannelConfig> element type that erasure would otherwise
     * lose. It is shared by every instance.
     */
    private static Type _type = new TypeToken<List<ChannelConfig>>(){}.getType();

    public JSONMapLoader(String jsonString) {
        _jsonString = jsonString;
        init();
    }

    private void init(){
        GsonBuilder build = new GsonBuilder();
        // With this adapter, a JSON number such as 100 becomes SampleRate.fromHz(100) instead of
        // being mapped field by field.
        build.registerTypeAdapter(SampleRate.class,new ParameterCANFregTypeAdapter());
        _gson = build.create();

    }

    @Override
    public VehicleConfigMap loadMap() {
        try{
            List<ChannelConfig> channelConfig = _gson.fromJson(_jsonString,_type);
            VehicleConfigMap configMap = new VehicleConfigMap(channelConfig);
            return configMap;
        } catch(Exception e){
            return null;
        }
    }

    private class ParameterCANFregTypeAdapter extends TypeAdapter<SampleRate> {

        @Override
        public SampleRate read(JsonReader reader) throws IOException {
            // JSON null is consumed and becomes a null SampleRate.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            int freq = reader.nextInt();
            return SampleRate.fromHz(freq);
        }
        @Override
        public void write(JsonWriter writer, SampleRate value) throws IOException {
            if(value==null){
                writer.nullValue();
                return;
            }
            // The frequency in Hz is written back, which mirrors read.
            writer.value(value.getHz());
        }
    }
}

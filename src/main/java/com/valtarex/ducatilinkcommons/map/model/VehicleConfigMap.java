/*
 * Wraps a list of channel configurations. Calling buildVehicleDataConfigs gives every signal of
 * every channel a sequential app id, builds one ConfigWord per signal and fills three lookups: CAN
 * id to channel, app id to channel and app id to signal. The three lookup getters read those maps,
 * so buildVehicleDataConfigs must run before any of them is called.
 */
package com.valtarex.ducatilinkcommons.map.model;

import android.util.SparseArray;

import bidi.protocol.ConfigWord;

import java.util.ArrayList;
import java.util.List;

public class VehicleConfigMap {

    private List<ChannelConfig> _channelConfigs;
    private SparseArray<ChannelConfig> _canIDToChannelEntry;
    private SparseArray<ChannelConfig> _appIDToChannelEntry;
    private SparseArray<SignalConfig> _appIDToSignalEntry;

    public VehicleConfigMap(List<ChannelConfig> channelConfigs){
        this._channelConfigs = channelConfigs;
    }

    public List<ConfigWord> buildVehicleDataConfigs(){
        List<ConfigWord> configWords = new ArrayList<>();
        // The maps are recreated on each call, so a rebuild drops earlier entries and restarts app
        // ids at 0.
        this._canIDToChannelEntry = new SparseArray<>();
        this._appIDToChannelEntry = new SparseArray<>();
        this._appIDToSignalEntry = new SparseArray<>();

        // App ids run across channels in list order: a first channel with two signals gets 0 and
        // 1, and a second channel with one signal gets 2. Each id matches its word's position in
        // the returned list.
        int appID = 0;
        for(ChannelConfig configEntry : _channelConfigs){
            // If two channels share a CAN id, the later one replaces the earlier in this map, but
            // both still add words.
            _canIDToChannelEntry.put(configEntry.canID, configEntry);
            for(SignalConfig signalConfig: configEntry.signals){
                ConfigWord word = new ConfigWord(appID, configEntry.frequency, signalConfig.startBit, signalConfig.bitLenght, configEntry.canID);
                configWords.add(word);
                this._appIDToChannelEntry.put(appID, configEntry);
                this._appIDToSignalEntry.put(appID, signalConfig);
                appID++;
            }
        }
        return configWords;
    }

    public List<ChannelConfig> getChannelConfigs(){
        return _channelConfigs;
    }

    /**
     * Returns null for an id that no signal received.
     */
    public ChannelConfig getChannelEntryForAppID(int appID){
        return _appIDToChannelEntry.get(appID);
    }

    public ChannelConfig getChannelEntryForCanID(int canID){
        return _canIDToChannelEntry.get(canID);
    }

    public SignalConfig getConfigEntryForAppID(int appID){
        return _appIDToSignalEntry.get(appID);
    }

    public List<ChannelConfig> getEntries(){
        return _channelConfigs;
    }
}

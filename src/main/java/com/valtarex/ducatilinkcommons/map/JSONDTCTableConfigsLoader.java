/*
 * Converts a JSON array of table descriptions into DTCTableConfig objects. Each entry supplies an
 * "MY" string, "odo" and "engine" objects (freq, start, lenght, id) and a "units" integer list. A
 * missing key or wrong value type anywhere makes the whole call return null rather than a partial
 * array.
 */
package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;

import bidi.protocol.ConfigWord;
import bidi.protocol.SampleRate;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSONDTCTableConfigsLoader
    implements IDTCTableConfigsLoader {

    private JSONArray _jsonConfigs;

    public JSONDTCTableConfigsLoader(JSONArray jsonConfigs) {
        _jsonConfigs = jsonConfigs;
    }

    @Override
    public DTCTableConfig[] getConfigs() {
        try {
            int length = _jsonConfigs.length();
            DTCTableConfig[] tableConfigs = new DTCTableConfig[length];
            // Each output slot i comes from input element i, so the order is kept.
            for (int i=0;i<length;i++){
                JSONObject rootJSON = _jsonConfigs.getJSONObject(i);
                String MY = rootJSON.getString("MY");

                JSONObject odoJSON = rootJSON.getJSONObject("odo");
                int freq = odoJSON.getInt("freq");
                int start = odoJSON.getInt("start");
                // The key is read as "lenght", so the JSON data must use that same spelling.
                int lenght = odoJSON.getInt("lenght");
                int id = odoJSON.getInt("id");
                // The odo word is built with 0 as its first argument and the engine word with 1.
                ConfigWord odo = new ConfigWord(
                    0,
                    SampleRate.fromHz(freq),
                    start,
                    lenght,
                    id);


                JSONObject engineJSON = rootJSON.getJSONObject("engine");
                 freq = engineJSON.getInt("freq");
                start = engineJSON.getInt("start");
                lenght = engineJSON.getInt("lenght");
                id = engineJSON.getInt("id");
                ConfigWord engine = new ConfigWord(
                    1,
                    SampleRate.fromHz(freq),
                    start,
                    lenght,
                    id);

                JSONArray jsonUnits = rootJSON.getJSONArray("units");
                int unitsLength = jsonUnits.length();
                short[] units = new short[unitsLength];
                for (int j=0;j<unitsLength;j++){
                    int idx = jsonUnits.getInt(j);
                    // Narrowing to short keeps only the low 16 bits, so 70000 would be stored as
                    // 4464.
                    units[j]=(short)idx;
                }
                // The constructor takes engine before odo, even though odo is read first.
                tableConfigs[i]=new DTCTableConfig(MY,engine,odo,units);
            }
            return tableConfigs;
        } catch (Exception e) {
            // Any parse failure drops the work already done and returns null.
            return null;
        }
    }
}

package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.DTCTableConfig;

/**
 * Loads one DTCTableConfig per configured table.
 */
public interface IDTCTableConfigsLoader {

    /**
     * Constructs the various {@link DTCTableConfig}
     *
     * @return the DTCTableConfig array with the information about the different tables.
     */
    DTCTableConfig[] getConfigs();
}

/*
 * A source of VehicleConfigMap. The JSON and stream loaders return null when parsing fails.
 */
package com.valtarex.ducatilinkcommons.map;

import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;

public interface IMapLoader {
    VehicleConfigMap loadMap();
}

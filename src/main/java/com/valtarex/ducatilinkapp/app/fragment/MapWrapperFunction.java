/*
 * Maps each incoming value to the held GoogleMap: it passes the value, cast to Boolean, together
 * with the map to MapWrapperFragment.access$4200, then emits the map itself.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import com.google.android.gms.maps.GoogleMap;

import io.reactivex.functions.Function;

public final class MapWrapperFunction implements Function {
  public final GoogleMap map;

  public MapWrapperFunction(GoogleMap map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object value) throws Exception {
    GoogleMap map = this.map;
    MapWrapperFragment.access$4200(map, (Boolean) value);
    return map;
  }
}

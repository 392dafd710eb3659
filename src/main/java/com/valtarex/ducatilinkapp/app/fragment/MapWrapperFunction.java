package com.valtarex.ducatilinkapp.app.fragment;

import com.google.android.gms.maps.c_2;

import f.b.f0.o;

/**
 * Passes the map through unchanged after handing it, with the Boolean value, to
 * MapWrapperFragment.
 */
public final class MapWrapperFunction implements o {
  public final c_2 map;

  public MapWrapperFunction(c_2 map) {
    this.map = map;
  }

  @Override
  public final Object apply(Object value) throws Exception {
    c_2 map = this.map;
    MapWrapperFragment.access$4200(map, (Boolean) value);
    return map;
  }
}

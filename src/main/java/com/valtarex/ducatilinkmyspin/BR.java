package com.valtarex.ducatilinkmyspin;

/**
 * Data-binding variable ids of this module, as DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int event = 1;

  public static final int itinerary = 2;

  public static final int scenario = 3;

  public static final int viewModel = 4;
}

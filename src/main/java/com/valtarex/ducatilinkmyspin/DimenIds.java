/*
 * Two integer constants, segmentHeight and segmentHeightSelected, kept as fixed literal values
 * instead of references to fields of R.
 */
package com.valtarex.ducatilinkmyspin;

public final class DimenIds {
  public static final int segmentHeight = 0x7f0701a5;

  public static final int segmentHeightSelected = 0x7f0701af;
}

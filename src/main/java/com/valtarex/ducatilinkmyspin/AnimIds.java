package com.valtarex.ducatilinkmyspin;

/**
 * The slide animations of the fragment transitions. They were held as the numbers 0x7f01002b to
 * 0x7f01002e; the resource compiler here reserves type 0x01 for attributes, so an animation cannot
 * be pinned there and these names point at the generated ids instead.
 */
public final class AnimIds {
  public static final int slide_in_left = R.anim.slide_in_left;

  public static final int slide_out_right = R.anim.slide_out_right;

  public static final int slide_in_right = R.anim.slide_in_right;

  public static final int slide_out_left = R.anim.slide_out_left;
}

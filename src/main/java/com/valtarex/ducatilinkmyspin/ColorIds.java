/*
 * Gives each colour of the myspin_ set a camel-case name; every field holds the R.color constant
 * built from the same words, so tabTextSelected holds R.color.myspin_tab_text_selected and
 * progressTint holds R.color.myspin_progress_tint.
 */
package com.valtarex.ducatilinkmyspin;

/**
 * Colours of the mySPIN screens.
 */
public final class ColorIds {
  public static final int primary = R.color.myspin_primary;

  public static final int secondary = R.color.myspin_secondary;

  public static final int progressColor = R.color.myspin_progress_color;

  public static final int progressTint = R.color.myspin_progress_tint;

  public static final int tabBackground = R.color.myspin_tab_background;

  public static final int tabTextSelected = R.color.myspin_tab_text_selected;

  public static final int tabTextUnselected = R.color.myspin_tab_text_unselected;

  public static final int textActive = R.color.myspin_text_active;

  public static final int textInactive = R.color.myspin_text_inactive;
}

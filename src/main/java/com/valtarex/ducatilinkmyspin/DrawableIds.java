/*
 * Gives each drawable of the myspin_ set a camel-case name; every field holds the R.drawable
 * constant made of the same words, so optionBackgroundFocused holds
 * R.drawable.myspin_option_background_focused.
 */
package com.valtarex.ducatilinkmyspin;

/**
 * Drawables of the mySPIN screens.
 */
public final class DrawableIds {
  public static final int defaultCover = R.drawable.myspin_default_cover;

  public static final int imagePlaceholder = R.drawable.myspin_image_placeholder;

  public static final int optionBackground = R.drawable.myspin_option_background;

  public static final int optionBackgroundDisabled = R.drawable.myspin_option_background_disabled;

  public static final int optionBackgroundFocused = R.drawable.myspin_option_background_focused;

  public static final int selectedRowBackground = R.drawable.myspin_selected_row_background;

  public static final int tabHighlight = R.drawable.myspin_tab_highlight;
}

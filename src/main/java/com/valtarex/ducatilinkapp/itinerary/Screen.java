package com.valtarex.ducatilinkapp.itinerary;

import android.content.res.Resources;

import com.valtarex.ducatilinkapp.app.activity.BaseActivity;

import app.util.ChangeNotifier;

/**
 * The activity's screen: the status bar height, read once from the system resources, and the
 * content height that BaseActivity sets on each layout change.
 */
public class Screen extends ChangeNotifier<Screen> {

  private final int statusBarHeight;
  private int height;

  public Screen(BaseActivity activity) {
    Resources resources = activity.getResources();
    int id = resources.getIdentifier("status_bar_height", "dimen", "android");
    statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    notifyChanges();
  }

  public int getStatusBarHeight() {
    return statusBarHeight;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
    notifyChanges();
  }

}

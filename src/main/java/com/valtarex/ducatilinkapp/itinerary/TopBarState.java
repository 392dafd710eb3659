/*
 * Holds whether the top bar is expanded and its collapsed and expanded heights, and notifies
 * listeners through the inherited ChangeNotifier. Each setter stores its value and then calls
 * notifyChanges, even when the value is unchanged. Before any setter runs, both heights are 0 and
 * expanded is false.
 */
package com.valtarex.ducatilinkapp.itinerary;

import app.util.ChangeNotifier;

public class TopBarState extends ChangeNotifier<TopBarState> {

  private boolean expanded;
  private int collapsedTopBarHeight;
  private int expandedTopBarHeight;

  /**
   * Notifies once at construction, so the default state is also published.
   */
  public TopBarState() {
    notifyChanges();
  }

  public int getCollapsedTopBarHeight() {
    return collapsedTopBarHeight;
  }

  public int getExpandedTopBarHeight() {
    return expandedTopBarHeight;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void setCollapsedTopBarHeight(int collapsedTopBarHeight) {
    this.collapsedTopBarHeight = collapsedTopBarHeight;
    notifyChanges();
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
    notifyChanges();
  }

  public void setExpandedTopBarHeight(int expandedTopBarHeight) {
    this.expandedTopBarHeight = expandedTopBarHeight;
    notifyChanges();
  }

}

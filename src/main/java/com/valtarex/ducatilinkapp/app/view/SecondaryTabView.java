/*
 * setTabs rebuilds the whole row, with each cell a FrameLayout holding the label and a hidden red
 * dot. It keeps tabViews and badges in the same order as the cells, and select restyles every
 * label from those lists. select changes the selection both when called directly and from a click,
 * but only a click on a tab other than the current one emits on selectionStream. The stored key
 * array is only held and handed back; nothing in this view reads it.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs, one selected. A tap on another tab selects it and emits its index on
 * selectionStream; each tab can show a small badge dot.
 */
public class SecondaryTabView extends LinearLayout {
  private final PublishSubject<Integer> selections = PublishSubject.create();
  private final List<TextView> tabViews = new ArrayList<>();
  private final List<View> badges = new ArrayList<>();
  /**
   * Not tied to the tabs: setTabs neither changes nor checks it.
   */
  private String[] firebaseTabKeys = new String[0];
  /**
   * Stays -1 until the first setTabs or select. An out-of-range index is stored as given and
   * leaves every label unselected.
   */
  private int selected = -1;

  public SecondaryTabView(Context context) {
    this(context, null);
  }

  public SecondaryTabView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /** Shows these tabs with tab `current` selected; no index is emitted for it. */
  public void setTabs(String[] tabs, int current) {
    removeAllViews();
    tabViews.clear();
    badges.clear();
    // Padding and dot size are 8 dp converted to pixels: at density 2.5, 8 * 2.5 = 20 px.
    float density = getResources().getDisplayMetrics().density;
    for (int i = 0; i < tabs.length; i++) {
      // A final copy of i, so each click listener keeps its own index.
      final int index = i;
      FrameLayout cell = new FrameLayout(getContext());
      TextView text = new TextView(getContext());
      text.setText(tabs[i]);
      text.setGravity(Gravity.CENTER);
      int pad = Math.round(8 * density);
      text.setPadding(pad, pad, pad, pad);
      cell.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT));
      View badge = new View(getContext());
      GradientDrawable dot = new GradientDrawable();
      dot.setShape(GradientDrawable.OVAL);
      dot.setColor(Color.RED);
      badge.setBackground(dot);
      badge.setVisibility(GONE);
      int size = Math.round(8 * density);
      cell.addView(badge, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
      cell.setOnClickListener(v -> onTabClicked(index));
      // Width 0 with weight 1 gives every tab an equal share of the row's width.
      addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
      tabViews.add(text);
      badges.add(badge);
    }
    // Goes through select, not onTabClicked, so building the tabs emits nothing.
    select(current);
  }

  private void onTabClicked(int index) {
    // A tap on the tab already selected neither restyles nor emits.
    if (index != selected) {
      // The selection is updated before emitting, so a subscriber that reads getSelectedTab sees
      // the new index.
      select(index);
      selections.onNext(index);
    }
  }

  /** Selects tab `index`; no index is emitted for it. */
  public void select(int index) {
    selected = index;
    for (int i = 0; i < tabViews.size(); i++) {
      TextView t = tabViews.get(i);
      t.setSelected(i == index);
      // A null typeface keeps the default font family and only switches the style.
      t.setTypeface(null, i == index ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
      t.setAlpha(i == index ? 1f : 0.6f);
    }
    if (getParent() instanceof HorizontalScrollView && index >= 0 && index < getChildCount()) {
      View tab = getChildAt(index); // a row that scrolls sideways shows its marked tab
      // Posted to run after the current pass, because right after setTabs the tab's left edge may
      // not be laid out yet.
      post(() -> ((HorizontalScrollView) getParent()).scrollTo(tab.getLeft(), 0));
    }
  }

  public int getSelectedTab() {
    return selected;
  }

  /** The index of each tab the user selects. */
  public Observable<Integer> selectionStream() {
    return selections;
  }

  public void setBadgeVisible(int index, boolean visible) {
    // An index outside the current tabs is ignored, here and in setTabGravity.
    if (index >= 0 && index < badges.size()) {
      badges.get(index).setVisibility(visible ? VISIBLE : GONE);
    }
  }

  public void setTabGravity(int index, int gravity) {
    if (index >= 0 && index < tabViews.size()) {
      tabViews.get(index).setGravity(gravity);
    }
  }

  public void setFirebaseTabKeys(String[] keys) {
    firebaseTabKeys = keys;
  }

  public String[] getFirebaseTabKeys() {
    return firebaseTabKeys;
  }
}

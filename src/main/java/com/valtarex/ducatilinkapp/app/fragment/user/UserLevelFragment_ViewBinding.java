/*
 * Binds ten fields of a UserLevelFragment to views found under an inflated layout root, and clears
 * them again. The constructor looks up each id and casts the view to the field's type. unbind
 * nulls the same ten fields so the fragment stops holding the view tree. The target reference
 * marks whether the bindings are still live, so one instance serves a single bind/unbind cycle.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SegmentedProgressView;

public class UserLevelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null so that a second call can be
   * detected.
   */
  private UserLevelFragment target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the lookup throw,
   * and the quoted field name appears in the message.
   */
  @UiThread
  public UserLevelFragment_ViewBinding(UserLevelFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.segmentProgress = Utils.findRequiredViewAsType(source, R.id.segmented_progress, "field 'segmentProgress'", SegmentedProgressView.class);
    target.recyclerLevels = Utils.findRequiredViewAsType(source, R.id.recycler_levels, "field 'recyclerLevels'", RecyclerView.class);
    target.textLevelName = Utils.findRequiredViewAsType(source, R.id.text_level_name, "field 'textLevelName'", TextView.class);
    target.textLevelCardinal = Utils.findRequiredViewAsType(source, R.id.text_level_cardinal, "field 'textLevelCardinal'", TextView.class);
    target.textLevelMinValue = Utils.findRequiredViewAsType(source, R.id.text_level_min_value, "field 'textLevelMinValue'", TextView.class);
    target.textLevelMaxValue = Utils.findRequiredViewAsType(source, R.id.text_level_max_value, "field 'textLevelMaxValue'", TextView.class);
    target.textNPointsToNext = Utils.findRequiredViewAsType(source, R.id.text_n_points_to_next, "field 'textNPointsToNext'", TextView.class);
    // toolbarLeft is fetched as a plain View, so no type cast is checked for it.
    target.toolbarLeft = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft'");
    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textToolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.segmentProgress = null;
    target.recyclerLevels = null;
    target.textLevelName = null;
    target.textLevelCardinal = null;
    target.textLevelMinValue = null;
    target.textLevelMaxValue = null;
    target.textNPointsToNext = null;
    target.toolbarLeft = null;
    target.textToolbarTitle = null;
  }
}

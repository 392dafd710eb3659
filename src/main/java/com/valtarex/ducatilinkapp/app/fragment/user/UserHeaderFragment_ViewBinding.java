/*
 * Binds the user header fragment's views and tab-name strings from an inflated view, and later
 * releases the view references. The constructor looks up each required view by id and casts it
 * where a concrete type is needed, then reads six tab labels from string resources. unbind drops
 * the view references and can run only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.SuperSegmentedProgressView;

public class UserHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as already cleared.
   */
  private UserHeaderFragment target;

  @UiThread
  public UserHeaderFragment_ViewBinding(UserHeaderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field description names the failing field in that message.
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);
    target.textUserLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'textUserLevel'", TextView.class);
    // groupProgressUserLevel and settings are looked up as plain View, so no type check or cast is
    // applied to them.
    target.groupProgressUserLevel = Utils.findRequiredView(source, R.id.group_progress_user_level, "field 'groupProgressUserLevel'");
    target.segmentedProgressView = Utils.findRequiredViewAsType(source, R.id.progress_user_level, "field 'segmentedProgressView'", SuperSegmentedProgressView.class);
    target.settings = Utils.findRequiredView(source, R.id.settings, "field 'settings'");

    // Tab labels are resolved through the source view's context, so they follow that context's
    // current locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabNameActivity = res.getString(R.string.section_nav_tab_activity);
    target.tabNameBike = res.getString(R.string.section_nav_tab_bike);
    target.tabNameAchievements = res.getString(R.string.section_nav_tab_achievements);
    target.tabNameItineraries = res.getString(R.string.section_nav_tab_itineraries);
    target.tabNameEvents = res.getString(R.string.section_nav_tab_events);
    target.tabNameFriends = res.getString(R.string.section_nav_tab_friends);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeaderFragment target = this.target;
    // A second unbind call on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the tab-name strings stay on the fragment after unbinding.
    target.username = null;
    target.image = null;
    target.tabs = null;
    target.textUserLevel = null;
    target.groupProgressUserLevel = null;
    target.segmentedProgressView = null;
    target.settings = null;
  }
}

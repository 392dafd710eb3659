/*
 * Binds fifteen UserFragment views and two strings, and clears the views on unbind. The
 * constructor looks up each view id in the given layout and, for typed fields, casts the view to
 * the field's type; it fails if an id is missing or has the wrong type. The strings come from the
 * layout context's resources. unbind can run only once and nulls only the views, so tabItineraries
 * and tabEvents stay set.
 */
package com.valtarex.ducatilinkapp.app.fragment;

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
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.loaderLayoutFollow = Utils.findRequiredViewAsType(source, R.id.loader_follow, "field 'loaderLayoutFollow'", LoaderLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.bike = Utils.findRequiredViewAsType(source, R.id.bike, "field 'bike'", TextView.class);
    target.userLevel = Utils.findRequiredViewAsType(source, R.id.text_user_level, "field 'userLevel'", TextView.class);
    // follow and unfollow are plain Views, so no type check is made for them.
    target.follow = Utils.findRequiredView(source, R.id.follow, "field 'follow'");
    target.unfollow = Utils.findRequiredView(source, R.id.unfollow, "field 'unfollow'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.labelStart = Utils.findRequiredViewAsType(source, R.id.label_start, "field 'labelStart'", TextView.class);
    target.labelCenter = Utils.findRequiredViewAsType(source, R.id.label_center, "field 'labelCenter'", TextView.class);
    target.labelEnd = Utils.findRequiredViewAsType(source, R.id.label_end, "field 'labelEnd'", TextView.class);
    target.valueStart = Utils.findRequiredViewAsType(source, R.id.value_start, "field 'valueStart'", TextView.class);
    target.valueCenter = Utils.findRequiredViewAsType(source, R.id.value_center, "field 'valueCenter'", TextView.class);
    target.valueEnd = Utils.findRequiredViewAsType(source, R.id.value_end, "field 'valueEnd'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);

    // The strings are read through the source view's context, so they match that context's
    // resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabItineraries = res.getString(R.string.explore_nav_tab_itineraries);
    target.tabEvents = res.getString(R.string.explore_nav_tab_events);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment must not touch any of these views until they are bound again, or it
    // will hit null fields.
    target.loaderLayout = null;
    target.loaderLayoutFollow = null;
    target.username = null;
    target.bike = null;
    target.userLevel = null;
    target.follow = null;
    target.unfollow = null;
    target.image = null;
    target.labelStart = null;
    target.labelCenter = null;
    target.labelEnd = null;
    target.valueStart = null;
    target.valueCenter = null;
    target.valueEnd = null;
    target.tabs = null;
  }
}

/*
 * Binds the invite-add fragment's views and tab titles to its fields when constructed from the
 * fragment's root view, and releases the view references on unbind. The constructor must run after
 * the layout is inflated, and unbind may run only once per instance.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class EventInviteAddFragment_ViewBinding implements Unbinder {
  private EventInviteAddFragment target;

  @UiThread
  public EventInviteAddFragment_ViewBinding(EventInviteAddFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view is not of the requested
    // class, and the quoted field name appears in that error.
    target.loaderLayoutFollowers = Utils.findRequiredViewAsType(source, R.id.loader_followers, "field 'loaderLayoutFollowers'", LoaderLayout.class);
    target.loaderLayoutFollowings = Utils.findRequiredViewAsType(source, R.id.loader_followings, "field 'loaderLayoutFollowings'", LoaderLayout.class);
    target.recyclerViewFollowers = Utils.findRequiredViewAsType(source, R.id.recycler_followers, "field 'recyclerViewFollowers'", EnhancedRecyclerViewV3.class);
    target.recyclerViewFollowings = Utils.findRequiredViewAsType(source, R.id.recycler_followings, "field 'recyclerViewFollowings'", EnhancedRecyclerViewV3.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SecondaryTabView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // Tab titles are read from the resources of the root view's own context.
    target.tabTitleFollower = res.getString(R.string.events_followers_tab);
    target.tabTitleFollowing = res.getString(R.string.events_following_tab);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInviteAddFragment target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the two title strings stay on the fragment.
    target.loaderLayoutFollowers = null;
    target.loaderLayoutFollowings = null;
    target.recyclerViewFollowers = null;
    target.recyclerViewFollowings = null;
    target.tabs = null;
  }
}

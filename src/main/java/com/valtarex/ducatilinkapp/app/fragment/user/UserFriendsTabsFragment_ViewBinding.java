/*
 * Binds the friends fragment's two TextViews by id and reads its four label strings from the
 * view's resources. unbind() clears only the views, not the strings.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class UserFriendsTabsFragment_ViewBinding implements Unbinder {
  private UserFriendsTabsFragment target;

  @UiThread
  public UserFriendsTabsFragment_ViewBinding(UserFriendsTabsFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is absent or the view is not a TextView.
    target.followings = Utils.findRequiredViewAsType(source, R.id.followings, "field 'followings'", TextView.class);
    target.followers = Utils.findRequiredViewAsType(source, R.id.followers, "field 'followers'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.followersLabel = res.getString(R.string.events_followers_tab);
    target.followingsLabel = res.getString(R.string.events_following_tab);
    target.followersLabelFormat = res.getString(R.string.you_friends_follower_plural);
    target.followingsLabelFormat = res.getString(R.string.you_friends_following_plural);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFriendsTabsFragment target = this.target;
    // A second unbind() throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are nulled; the string fields stay set.
    target.followings = null;
    target.followers = null;
  }
}

/*
 * Looks up the three @BindView views of UserAchievementsFragment by id when constructed, and sets
 * those fields back to null in unbind. ButterKnife's findRequiredViewAsType finds each id in
 * source and casts it to the given class. The quoted field name is used to describe the view if it
 * is missing or of the wrong type.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.CenteredEnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class UserAchievementsFragment_ViewBinding implements Unbinder {
  private UserAchievementsFragment target;

  @UiThread
  public UserAchievementsFragment_ViewBinding(UserAchievementsFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.recyclerTrophies = Utils.findRequiredViewAsType(source, R.id.recycler_trophies, "field 'recyclerTrophies'", CenteredEnhancedRecyclerViewV3.class);
    target.recyclerBadges = Utils.findRequiredViewAsType(source, R.id.recycler_badges, "field 'recyclerBadges'", EnhancedRecyclerViewV3.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAchievementsFragment target = this.target;
    // unbind works only once: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerTrophies = null;
    target.recyclerBadges = null;
  }
}

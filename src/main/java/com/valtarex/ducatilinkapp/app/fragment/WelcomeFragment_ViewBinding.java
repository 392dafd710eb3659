/*
 * Binds WelcomeFragment's views and strings from the inflated layout. The recycler and indicator
 * are looked up by id and checked against their expected classes. The login button is looked up by
 * id only. The four titles and four descriptions are read from resources once, at bind time.
 * unbind clears only the three view fields; the strings stay set.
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
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing or the view is not of
    // the given class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", EnhancedRecyclerViewV3.class);
    target.login = Utils.findRequiredView(source, R.id.login, "field 'login'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);

    // The strings come from the inflated view's Context, so a later configuration change is seen
    // only when binding runs again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.slideshowTitle1 = res.getString(R.string.login_landing_card_title_first);
    target.slideshowTitle2 = res.getString(R.string.login_landing_card_title_second);
    target.slideshowTitle3 = res.getString(R.string.login_landing_card_title_third);
    target.slideshowTitle4 = res.getString(R.string.login_landing_card_title_fourth);
    target.slideshowBodies1 = res.getString(R.string.login_landing_card_description_first);
    target.slideshowBodies2 = res.getString(R.string.login_landing_card_description_second);
    target.slideshowBodies3 = res.getString(R.string.login_landing_card_description_third);
    target.slideshowBodies4 = res.getString(R.string.login_landing_card_description_fourth);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.login = null;
    target.indicator = null;
  }
}

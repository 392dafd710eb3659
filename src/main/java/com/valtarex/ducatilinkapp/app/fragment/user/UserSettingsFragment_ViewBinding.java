/*
 * Binds UserSettingsFragment's loader and recycler views from the inflated layout and reads its
 * ten title and URL strings from the resources of the view's context. unbind nulls only the two
 * view fields, so the strings stay on the fragment after unbinding. The target reference marks
 * whether the bindings are still live.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  @UiThread
  public UserSettingsFragment_ViewBinding(UserSettingsFragment target, View source) {
    this.target = target;

    // Both lookups are required and type-checked, so a missing or wrongly typed view throws here.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);

    // The strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.termAndConditions = res.getString(R.string.you_settings_conditions_of_use);
    target.privacy = res.getString(R.string.you_settings_privacy);
    target.warning = res.getString(R.string.you_settings_disclaimer);
    target.faq = res.getString(R.string.you_settings_faq);
    target.dealer = res.getString(R.string.you_settings_ducati_dealer);

    target.termAndConditionsUrl = res.getString(R.string.tos_url);
    target.privacyUrl = res.getString(R.string.privacy_url);
    target.warningUrl = res.getString(R.string.warning_url);
    target.faqUrl = res.getString(R.string.faq_url);
    target.dealerUrl = res.getString(R.string.dealer_url);
  }

  /**
   * A second call throws. The string fields are left in place because they hold no references to
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
  }
}

/*
 * Binds PlanFragment's seven view fields to ids in its layout and clears them again on unbind.
 * Unbind is allowed once.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  @UiThread
  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    // findRequiredView does no type cast, so searchBar gets the plain View. The other fields are
    // checked against TextView, FrameLayout or Button and throw on a missing id or wrong type.
    target.searchBar = Utils.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchLabel = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchLabel'", TextView.class);
    target.checkLicenseOKMainLayout = Utils.findRequiredViewAsType(source, R.id.plan_main_layout_license_ok, "field 'checkLicenseOKMainLayout'", FrameLayout.class);
    target.planProgressBarWrapper = Utils.findRequiredViewAsType(source, R.id.plan_progress_bar_wrapper, "field 'planProgressBarWrapper'", FrameLayout.class);
    target.checkLicenseKOMainLayout = Utils.findRequiredViewAsType(source, R.id.plan_main_layout_license_ko, "field 'checkLicenseKOMainLayout'", FrameLayout.class);
    target.checkLicenseKODescriptionTv = Utils.findRequiredViewAsType(source, R.id.check_license_ko_description_tv, "field 'checkLicenseKODescriptionTv'", TextView.class);
    target.checkLicenseKODescriptionButton = Utils.findRequiredViewAsType(source, R.id.check_license_ko_description_button, "field 'checkLicenseKODescriptionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    // A repeated unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.searchLabel = null;
    target.checkLicenseOKMainLayout = null;
    target.planProgressBarWrapper = null;
    target.checkLicenseKOMainLayout = null;
    target.checkLicenseKODescriptionTv = null;
    target.checkLicenseKODescriptionButton = null;
  }
}

/*
 * Binds BikeDataFragment's views and default label strings from an inflated layout, and clears the
 * view fields on unbind. The constructor looks up each view by id in the source view and loads
 * four strings from the resources of that view's context. unbind may run only once and nulls only
 * the view references.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class BikeDataFragment_ViewBinding implements Unbinder {
  private BikeDataFragment target;

  @UiThread
  public BikeDataFragment_ViewBinding(BikeDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. A layout missing any of these ids therefore fails here, not later as a null
    // field.
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", LoaderLayout.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.family = Utils.findRequiredViewAsType(source, R.id.family, "field 'family'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.containerBrand = Utils.findRequiredView(source, R.id.container_brand, "field 'containerBrand'");
    target.containerFamily = Utils.findRequiredView(source, R.id.container_family, "field 'containerFamily'");
    target.containerModel = Utils.findRequiredView(source, R.id.container_model, "field 'containerModel'");
    target.containerYear = Utils.findRequiredView(source, R.id.container_year, "field 'containerYear'");
    target.buttonRetryGetBikeInfo = Utils.findRequiredViewAsType(source, R.id.button_retry_bike_info, "field 'buttonRetryGetBikeInfo'", Button.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.brandDefaultValue = res.getString(R.string.bike_brand);
    target.familyDefaultValue = res.getString(R.string.bike_family);
    target.modelDefaultValue = res.getString(R.string.bike_model);
    target.yearDefaultValue = res.getString(R.string.bike_year);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeDataFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only view fields are cleared; the four default-value strings stay set on the fragment after
    // unbinding.
    target.loader = null;
    target.brand = null;
    target.family = null;
    target.model = null;
    target.year = null;
    target.containerBrand = null;
    target.containerFamily = null;
    target.containerModel = null;
    target.containerYear = null;
    target.buttonRetryGetBikeInfo = null;
  }
}

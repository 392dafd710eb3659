/*
 * Binds the FilterNewsFragment view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class FilterNewsFragment_ViewBinding implements Unbinder {
  private FilterNewsFragment target;

  @UiThread
  public FilterNewsFragment_ViewBinding(FilterNewsFragment target, View source) {
    this.target = target;

    // findRequiredView throws when an id is absent, so the layout must contain all six views.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.reset = Utils.findRequiredView(source, R.id.reset, "field 'reset'");
    target.categoriesTagPicker = Utils.findRequiredView(source, R.id.categories_tag_picker, "field 'categoriesTagPicker'");
    target.subcategoriesTagPicker = Utils.findRequiredView(source, R.id.subcategories_tag_picker, "field 'subcategoriesTagPicker'");
    target.yearTagPicker = Utils.findRequiredView(source, R.id.year_tag_picker, "field 'yearTagPicker'");
    target.monthTagPicker = Utils.findRequiredView(source, R.id.month_tag_picker, "field 'monthTagPicker'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterNewsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.reset = null;
    target.categoriesTagPicker = null;
    target.subcategoriesTagPicker = null;
    target.yearTagPicker = null;
    target.monthTagPicker = null;
  }
}

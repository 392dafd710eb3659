/*
 * Binds NewsFragment's view fields to views found by id under the inflated root, and clears them
 * again on unbind. The constructor must run after inflation, since every lookup is required.
 * unbind may run only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can find the fragment again. It is set to null on the first unbind, which
   * also marks the binding as cleared.
   */
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The quoted description is used in the error message. A lookup throws IllegalStateException
    // if the id is missing under source or the view is not of the requested class.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.smallHeader = Utils.findRequiredViewAsType(source, R.id.small_header, "field 'smallHeader'", TextView.class);
    // Kept as a plain View with no cast, because NewsFragment only passes it to TagPickerHolder
    // and changes its visibility.
    target.categoriesTagPicker = Utils.findRequiredView(source, R.id.categories_tag_picker, "field 'categoriesTagPicker'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second call throws instead of quietly doing nothing, so clearing the same binding twice is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy. Any
    // later use of them in NewsFragment would throw NullPointerException.
    target.loaderLayout = null;
    target.title = null;
    target.subtitle = null;
    target.image = null;
    target.body = null;
    target.date = null;
    target.smallHeader = null;
    target.categoriesTagPicker = null;
  }
}

/*
 * After the base binding runs, stores the view with id toolbar_container from source in
 * FilterActivity.toolbarContainer, checked as an AppBarLayout. A missing id or a wrong view type
 * fails at bind time.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

public class FilterActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbarContainer'", AppBarLayout.class);
  }
}

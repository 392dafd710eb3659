/*
 * Assigns the six views of a search toolbar row to the holder's fields by id, and nulls them again
 * on unbind. Each lookup requires the view to exist; all except the step bar are also cast to the
 * field's type.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class SearchToolbarHolder_ViewBinding implements Unbinder {
  private SearchToolbarHolder target;


  @UiThread
  public SearchToolbarHolder_ViewBinding(SearchToolbarHolder target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar,
        "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitleContainer = Utils.findRequiredViewAsType(source, R.id.toolbar_search_container,
        "field 'mToolbarTitleContainer'", ViewGroup.class);
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left,
        "field 'mToolbarLeft'", ImageView.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar,
        "field 'searchBar'", EditText.class);
    target.mToolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbar_left_text,
        "field 'mToolbarLeftText'", TextView.class);
    // Taken as a plain View because the field is declared as View, so no type check is needed.
    target.mToolbarStepBar = Utils.findRequiredView(source, R.id.toolbar_step_bar,
        "field 'mToolbarStepBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchToolbarHolder target = this.target;
    // Unbinding twice throws; target is cleared before the fields so a later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // bindState and getLeftClicks read these fields, so neither may run after unbind.
    target.mToolbar = null;
    target.mToolbarTitleContainer = null;
    target.mToolbarLeft = null;
    target.searchBar = null;
    target.mToolbarLeftText = null;
    target.mToolbarStepBar = null;
  }
}

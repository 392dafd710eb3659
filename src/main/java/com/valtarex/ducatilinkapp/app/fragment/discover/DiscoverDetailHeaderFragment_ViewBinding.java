package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

/**
 * Links the fragment's three view fields to views in its inflated layout and clears them again
 * when unbind is called.
 */
public class DiscoverDetailHeaderFragment_ViewBinding implements Unbinder {
  private DiscoverDetailHeaderFragment target;

  @UiThread
  public DiscoverDetailHeaderFragment_ViewBinding(DiscoverDetailHeaderFragment target, View view) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type, so
    // a layout change fails here and not later.
    target.headerTitle = Utils.findRequiredViewAsType(view, R.id.titleLabel, "field 'headerTitle'", TextView.class);
    target.search = Utils.findRequiredViewAsType(view, R.id.search, "field 'search'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(view, R.id.backButton, "field 'backButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverDetailHeaderFragment target = this.target;
    // target is set to null on the first unbind, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.search = null;
    target.backButton = null;
  }
}

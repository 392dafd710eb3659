/*
 * Finds the five views of BikeAddCompleteFragment in the inflated root and stores them in its
 * fields. ButterKnife.bind in onCreateView creates this binding, and unbind sets the same fields
 * back to null.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikeAddCompleteFragment_ViewBinding implements Unbinder {
  private BikeAddCompleteFragment target;

  @UiThread
  public BikeAddCompleteFragment_ViewBinding(BikeAddCompleteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type, naming the field in the message.
    target.imageBike = Utils.findRequiredViewAsType(source, R.id.imageBike, "field 'imageBike'", ImageView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikeAddCompleteFragment target = this.target;
    // A second unbind fails here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBike = null;
    target.brand = null;
    target.model = null;
    target.name = null;
    target.start = null;
  }
}

/*
 * Looks up the next view in the given root and assigns it to the fragment's field, failing with
 * the field's name if the id is missing. unbind clears that field and throws IllegalStateException
 * if it is called a second time.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BikePairHintStartEngineFragment_ViewBinding implements Unbinder {
  private BikePairHintStartEngineFragment target;

  @UiThread
  public BikePairHintStartEngineFragment_ViewBinding(BikePairHintStartEngineFragment target,
      View source) {
    this.target = target;

    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BikePairHintStartEngineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any second unbind hit the check above.
    this.target = null;

    target.next = null;
  }
}

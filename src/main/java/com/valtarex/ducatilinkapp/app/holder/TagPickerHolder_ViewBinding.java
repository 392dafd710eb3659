/*
 * Binds the picker's label and tag list to the holder's fields by id and type, and nulls both on
 * unbind.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TagPickerHolder_ViewBinding implements Unbinder {
  private TagPickerHolder target;


  @UiThread
  public TagPickerHolder_ViewBinding(TagPickerHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label,
        "field 'label'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler,
        "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagPickerHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    // Unbinding drops the list view reference; the holder's adapter field is not touched.
    target.recyclerView = null;
  }
}

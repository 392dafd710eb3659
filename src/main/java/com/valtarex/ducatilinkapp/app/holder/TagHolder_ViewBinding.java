/*
 * Binds the tag checkbox by id and loads the holder's colour, padding and two drawables from the
 * view's context resources. Only the checkbox is nulled on unbind; the resource values stay on the
 * holder.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TagHolder_ViewBinding implements Unbinder {
  private TagHolder target;


  @UiThread
  public TagHolder_ViewBinding(TagHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.label,
        "field 'label'", CheckBox.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.white = ContextCompat.getColor(context, R.color.white);
    // getDimensionPixelSize returns the dimension as a whole number of pixels.
    target.paddingWithIcon = res.getDimensionPixelSize(R.dimen.tag_padding_with_icon);
    target.ics = ContextCompat.getDrawable(context, R.drawable.white);
    target.plus = ContextCompat.getDrawable(context, R.drawable.icon_add_grey);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagHolder target = this.target;
    // Throws on a second unbind, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}

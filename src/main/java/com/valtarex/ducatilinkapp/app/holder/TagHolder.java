/*
 * Shows one tag as a checkbox and reports each user toggle as a (tag name, checked) pair on a
 * subject set from outside. When the icon is enabled, the checkbox shows a tinted drawable at its
 * start: one drawable when checked and a plus when not. setChecked changes the state from code
 * without reporting it, and setDisabled detaches the listener and blocks clicks.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import app.util.ThemeUtils;

import io.reactivex.subjects.PublishSubject;

public class TagHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.label)
  CheckBox label;

  @BindDimen(R.dimen.tag_padding_with_icon)
  int paddingWithIcon;
  @BindColor(R.color.white)
  int white;
  @BindDrawable(R.drawable.white)
  Drawable ics;
  @BindDrawable(R.drawable.icon_add_grey)
  Drawable plus;

  private String tagName;
  private boolean disabled;
  private PublishSubject<Pair<String, Boolean>> selectionSubject;
  private boolean iconEnabled;

  /**
   * Stored once so the same listener can be removed and re-attached by setChecked and setDisabled.
   */
  private CompoundButton.OnCheckedChangeListener checkedListener = (button, checked) -> onCheckedChanged(button, checked);

  public TagHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);

    // Multiply mode tints the drawables: the checked one with white and the plus with the theme's
    // light text colour.
    ics.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
    plus.setColorFilter(
        ThemeUtils.getAttributeData(itemView.getContext(), R.attr.colorTextLight),
        PorterDuff.Mode.MULTIPLY);

    // disabled is still false at this point, so the listener is attached and the box is clickable
    // until setDisabled is called.
    label.setOnCheckedChangeListener(disabled ? null : checkedListener);
    label.setClickable(!disabled);
  }

  private void onCheckedChanged(CompoundButton button, boolean checked) {
    // The icon is updated before the pair is published; the subject is copied to a local so the
    // null check and the call use the same reference.
    updateIcon();
    PublishSubject<Pair<String, Boolean>> selectionSubject = this.selectionSubject;
    if (selectionSubject != null) {
      selectionSubject.onNext(Pair.create(tagName, checked));
    }
  }

  private void updateIcon() {
    if (iconEnabled) {
      // Sets the start padding for the icon and keeps the other three paddings; nothing here
      // happens until enableIcon has been called.
      label.setPaddingRelative(paddingWithIcon, label.getPaddingTop(),
          label.getPaddingEnd(), label.getPaddingBottom());
      label.setCompoundDrawablesWithIntrinsicBounds(label.isChecked() ? ics : plus, null,
          null,
          null);
    }
  }

  public void setSelectionSubject(PublishSubject<Pair<String, Boolean>> selectionSubject) {
    this.selectionSubject = selectionSubject;
  }

  public void setChecked(boolean selected) {
    // Detaching the listener first keeps this change made from code from being published; the
    // listener is attached again afterwards.
    label.setOnCheckedChangeListener(null);
    label.setChecked(selected);
    updateIcon();
    label.setOnCheckedChangeListener(checkedListener);
  }

  public void setDisabled(boolean disabled) {
    this.disabled = disabled;
    label.setOnCheckedChangeListener(disabled ? null : checkedListener);
    label.setClickable(!disabled);
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public void setLabel(String label) {
    this.label.setText(label);
  }

  public void enableIcon() {
    // Takes effect at the next updateIcon, which runs from setChecked or on a toggle.
    iconEnabled = true;
  }
}

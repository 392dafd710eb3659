/*
 * Sets the four view fields of a BadgeHolder by looking up each id under the item view, with a
 * type check on each. A missing id or a view of the wrong class throws when the holder is created.
 * unbind does nothing, so the views stay referenced for the holder's whole life.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class BadgeHolder_ViewBinding implements Unbinder {
  @UiThread
  public BadgeHolder_ViewBinding(BadgeHolder target, View source) {
    target.textBadgeName = Utils.findRequiredViewAsType(source, R.id.text_badge_name, "field 'textBadgeName'", TextView.class);
    target.textBadgeDate = Utils.findRequiredViewAsType(source, R.id.text_badge_date, "field 'textBadgeDate'", TextView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.image_badge_icon, "field 'badgeIcon'", ImageView.class);
    target.badgeBackground = Utils.findRequiredViewAsType(source, R.id.image_badge_background, "field 'badgeBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}

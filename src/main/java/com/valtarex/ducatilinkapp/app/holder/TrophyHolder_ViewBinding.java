/*
 * ButterKnife binding for TrophyHolder that assigns the badge, its icon and the label from the
 * item view. Each lookup is required and throws if the id is missing or of another type, and
 * unbind does nothing.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BadgeView;

public class TrophyHolder_ViewBinding implements Unbinder {
  @UiThread
  public TrophyHolder_ViewBinding(TrophyHolder target, View source) {
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", BadgeView.class);
    target.badgeIcon = Utils.findRequiredViewAsType(source, R.id.badge_icon, "field 'badgeIcon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}

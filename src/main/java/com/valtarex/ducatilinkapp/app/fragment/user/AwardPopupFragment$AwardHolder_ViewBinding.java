/*
 * Wires an AwardHolder's view fields to the views under a source view, and clears them again. The
 * constructor finds each of the fifteen fields by its id with Utils.findRequiredViewAsType. That
 * call fails at once when a view is missing or has another type, so the card layout must hold
 * every id. unbind first drops its own reference to the holder and then sets the same fifteen
 * fields to null, so the holder must not touch its views after that.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class AwardPopupFragment$AwardHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It turns null once unbind runs, which is how a second call
   * is detected.
   */
  private AwardPopupFragment.AwardHolder target;

  @UiThread
  public AwardPopupFragment$AwardHolder_ViewBinding(AwardPopupFragment.AwardHolder target,
      View source) {
    this.target = target;

    // In each lookup, the quoted string names the field in the error text if that view is absent
    // or of the wrong type.
    target.textWhatHappened = Utils.findRequiredViewAsType(source, R.id.text_what_happened, "field 'textWhatHappened'", TextView.class);
    target.textImageTitle = Utils.findRequiredViewAsType(source, R.id.text_image_title, "field 'textImageTitle'", TextView.class);
    target.textImageLabel = Utils.findRequiredViewAsType(source, R.id.text_image_label, "field 'textImageLabel'", TextView.class);
    target.textImageLabelBig = Utils.findRequiredViewAsType(source, R.id.text_image_label_big, "field 'textImageLabelBig'", TextView.class);
    target.imageIconBackground = Utils.findRequiredViewAsType(source, R.id.image_icon_background, "field 'imageIconBackground'", ImageView.class);
    target.imageIconForeground = Utils.findRequiredViewAsType(source, R.id.image_icon_foreground, "field 'imageIconForeground'", ImageView.class);
    target.textBigTitle = Utils.findRequiredViewAsType(source, R.id.text_big_title, "field 'textBigTitle'", TextView.class);
    target.textBigSubtitle = Utils.findRequiredViewAsType(source, R.id.text_big_subtitle, "field 'textBigSubtitle'", TextView.class);
    target.textPointsBig = Utils.findRequiredViewAsType(source, R.id.text_points_big, "field 'textPointsBig'", TextView.class);
    target.textPointsLabel = Utils.findRequiredViewAsType(source, R.id.text_points_label, "field 'textPointsLabel'", TextView.class);
    target.progressPoints = Utils.findRequiredViewAsType(source, R.id.progress_points, "field 'progressPoints'", ProgressBar.class);
    target.textPointsLevelName = Utils.findRequiredViewAsType(source, R.id.text_points_level_name, "field 'textPointsLevelName'", TextView.class);
    target.textPointsLevelLevel = Utils.findRequiredViewAsType(source, R.id.text_points_level_level, "field 'textPointsLevelLevel'", TextView.class);
    target.groupTrophyOrBadge = Utils.findRequiredViewAsType(source, R.id.group_trophy_or_badge, "field 'groupTrophyOrBadge'", ViewGroup.class);
    target.groupPoints = Utils.findRequiredViewAsType(source, R.id.group_points, "field 'groupPoints'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardPopupFragment.AwardHolder target = this.target;
    // A second unbind throws instead of clearing again, because the target reference is already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textWhatHappened = null;
    target.textImageTitle = null;
    target.textImageLabel = null;
    target.textImageLabelBig = null;
    target.imageIconBackground = null;
    target.imageIconForeground = null;
    target.textBigTitle = null;
    target.textBigSubtitle = null;
    target.textPointsBig = null;
    target.textPointsLabel = null;
    target.progressPoints = null;
    target.textPointsLevelName = null;
    target.textPointsLevelLevel = null;
    target.groupTrophyOrBadge = null;
    target.groupPoints = null;
  }
}

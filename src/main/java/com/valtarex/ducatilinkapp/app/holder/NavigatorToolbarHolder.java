/*
 * Shows the navigation toolbar row of a list. The constructor binds the views through ButterKnife,
 * installs the toolbar as the activity's support action bar and keeps the bar that bind later
 * clears. bind fills the toolbar from an AppFrame: visibility, scroll behavior, the maneuver icon
 * and the road labels. setRecordingState is independent of bind and can be called between binds.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.appbar.AppBarLayout;

public class NavigatorToolbarHolder extends RecyclerView.ViewHolder {

    /**
     * Action bar backed by mToolbar once the constructor has run; it may be null, so bind checks
     * it before use.
     */
    ActionBar actionBar;
    @BindView(R.id.navigator_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.navigator_toolbar_manouvre_img)
    ImageView manouvreImageView;
    @BindView(R.id.navigator_toolbar_road_name_txt)
    TextView roadNameLabel;
    @BindView(R.id.navigator_toolbar_tbt_recording_state_label)
    TextView recordingStateLabel;
    @BindView(R.id.navigator_toolbar_tbt_recording_state_iv)
    ImageView recordingStateIv;
    @BindView(R.id.navigator_toolbar_road_subtitle_txt)
    TextView roadSubtitleLabel;

    public NavigatorToolbarHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This must come before getSupportActionBar, so the returned bar wraps this toolbar and
        // not an earlier one.
        activity.setSupportActionBar(mToolbar);
        actionBar = activity.getSupportActionBar();
    }

    public void bind(AppFrame frame) {
        if (actionBar != null) {
            // Clears the default title and up arrow, so only the bound views show content.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        mToolbar.setVisibility(frame.isHidden() ? View.GONE : View.VISIBLE);
        // The cast requires mToolbar's parent to be an AppBarLayout. A dynamic frame scrolls the
        // toolbar away and brings it back as soon as the user scrolls back; flags 0 pin it in
        // place.
        if (frame.isDynamic()) {
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            // Setting the same params object again asks for a new layout, so the changed flags
            // take effect.
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        } else {
            ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(0);
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        }
        // A zero resource id means no icon: the image is cleared and the view leaves the layout,
        // so a recycled holder does not keep the previous maneuver icon.
        if (frame.getLeftIconResId() != 0) {
            manouvreImageView.setImageResource(frame.getLeftIconResId());
            manouvreImageView.setVisibility(View.VISIBLE);
        } else {
            manouvreImageView.setImageResource(0);
            manouvreImageView.setVisibility(View.GONE);
        }
        // A null title leaves the previous text in place, while a null subtitle hides its label.
        if (frame.getManeuverTitle() != null) roadNameLabel.setText(frame.getManeuverTitle());
        if (frame.getManeuverSubtitle() != null) {
            roadSubtitleLabel.setText(frame.getManeuverSubtitle());
            roadSubtitleLabel.setVisibility(View.VISIBLE);
        } else {
            roadSubtitleLabel.setVisibility(View.GONE);
        }
    }

    /**
     * When label is blank, the text is blanked and the icon goes INVISIBLE, keeping its
     * space. Otherwise both label and icon res are shown.
     */
    public void setRecordingState(String label, int res) {
        if (app.util.StringUtils.isBlank(label)) {
            recordingStateLabel.setText("");
            recordingStateIv.setVisibility(View.INVISIBLE);
        } else {
            recordingStateIv.setVisibility(View.VISIBLE);
            recordingStateLabel.setText(label);
            // The icon resource is only set in this branch; a blank label keeps the old image but
            // hides it.
            recordingStateIv.setImageResource(res);
        }
    }
}

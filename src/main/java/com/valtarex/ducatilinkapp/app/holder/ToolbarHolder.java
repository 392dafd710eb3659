/*
 * Hosts the screen's toolbar inside a RecyclerView holder. The constructor binds the views and
 * installs the toolbar as the activity's support action bar. bind(AppFrame) then redraws the
 * title, icons, side texts, enabled states and step indicator from one frame. leftClicks and
 * rightClicks expose taps as RxJava streams. bind resets every part on each call, so a frame that
 * leaves a field at 0 or null clears what an earlier frame showed.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.appbar.AppBarLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ToolbarHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.toolbar)
	Toolbar mToolbar;
	@BindView(R.id.toolbar_title)
	TextView mToolbarTitle;
	@BindView(R.id.toolbar_title_container)
	ViewGroup mToolbarTitleContainer;
	@BindView(R.id.toolbar_left)
	ImageView mToolbarLeft;
	@BindView(R.id.toolbar_right)
	ImageView mToolbarRight;
	@BindView(R.id.toolbar_right2)
	ImageView mToolbarRight2;
	@BindView(R.id.toolbar_right_text)
	TextView mToolbarRightText;
	@BindView(R.id.toolbar_left_text)
	TextView mToolbarLeftText;
	@BindView(R.id.toolbar_step)
	TextView mToolbarStepText;
	@BindView(R.id.toolbar_step_bar)
	View mToolbarStepBar;

	/**
	 * May be null, because getSupportActionBar can return null, so bind checks it before use.
	 */
	ActionBar actionBar;

	public ToolbarHolder(AppCompatActivity activity, View view) {
		super(view);
		ButterKnife.bind(this, view);
		// Must follow ButterKnife.bind, which is what assigns mToolbar.
		activity.setSupportActionBar(mToolbar);
		actionBar = activity.getSupportActionBar();
	}

	public void bind(AppFrame frame) {
		if (actionBar != null) {
			// The support action bar's own title and up arrow are cleared, so only mToolbarTitle
			// and the custom icons show.
			actionBar.setTitle("");
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
		mToolbar.setVisibility(frame.isHidden() ? View.GONE : View.VISIBLE);
		// Dynamic frames let the toolbar scroll away and come back on any upward scroll, while
		// flags of 0 pin it in place. The cast needs the toolbar's layout params to be
		// AppBarLayout.LayoutParams, and setLayoutParams is called again so the changed flags are
		// applied.
		if (frame.isDynamic()) {
			((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(
					AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
							AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
			mToolbar.setLayoutParams(mToolbar.getLayoutParams());
		} else {
			((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(0);
			mToolbar.setLayoutParams(mToolbar.getLayoutParams());
		}

		// Title precedence is the resource id, then the plain string, then empty text.
		if (frame.getTitleResId() != 0) {
			mToolbarTitle.setText(frame.getTitleResId());
		} else if (frame.getTitle() != null) {
			mToolbarTitle.setText(frame.getTitle());
		} else {
			mToolbarTitle.setText("");
		}

		// A zero id hides the icon and clears its image; each icon and side text below follows the
		// same pattern.
		if (frame.getLeftIconResId() != 0) {
			mToolbarLeft.setImageResource(frame.getLeftIconResId());
			mToolbarLeft.setVisibility(View.VISIBLE);
		} else {
			mToolbarLeft.setImageResource(0);
			mToolbarLeft.setVisibility(View.GONE);
		}

		if (frame.getRightIconResId() != 0) {
			mToolbarRight.setImageResource(frame.getRightIconResId());
			mToolbarRight.setVisibility(View.VISIBLE);
		} else {
			mToolbarRight.setImageResource(0);
			mToolbarRight.setVisibility(View.GONE);
		}

		if (frame.getRightIcon2ResId() != 0) {
			mToolbarRight2.setImageResource(frame.getRightIcon2ResId());
			mToolbarRight2.setVisibility(View.VISIBLE);
		} else {
			mToolbarRight2.setImageResource(0);
			mToolbarRight2.setVisibility(View.GONE);
		}

		if (frame.getRightTextResId() != 0) {
			mToolbarRightText.setText(frame.getRightTextResId());
			mToolbarRightText.setVisibility(View.VISIBLE);
		} else {
			mToolbarRightText.setText("");
			mToolbarRightText.setVisibility(View.GONE);
		}

		if (frame.getLeftTextResId() != 0) {
			mToolbarLeftText.setText(frame.getLeftTextResId());
			mToolbarLeftText.setVisibility(View.VISIBLE);
		} else {
			mToolbarLeftText.setText("");
			mToolbarLeftText.setVisibility(View.GONE);
		}

		// When disabled, both left controls stop taking clicks and are drawn at half opacity; the
		// right controls follow isRightEnabled the same way.
		mToolbarLeft.setClickable(frame.isLeftEnabled());
		mToolbarLeft.setEnabled(frame.isLeftEnabled());
		mToolbarLeft.setAlpha(frame.isLeftEnabled() ? 1f : 0.5f);

		mToolbarLeftText.setClickable(frame.isLeftEnabled());
		mToolbarLeftText.setEnabled(frame.isLeftEnabled());
		mToolbarLeftText.setAlpha(frame.isLeftEnabled() ? 1f : 0.5f);

		mToolbarRight.setClickable(frame.isRightEnabled());
		mToolbarRight.setEnabled(frame.isRightEnabled());
		mToolbarRight.setAlpha(frame.isRightEnabled() ? 1f : 0.5f);

		mToolbarRightText.setClickable(frame.isRightEnabled());
		mToolbarRightText.setEnabled(frame.isRightEnabled());
		mToolbarRightText.setAlpha(frame.isRightEnabled() ? 1f : 0.5f);

		// Animates the visibility and text changes below within the title container.
		TransitionManager.beginDelayedTransition(mToolbarTitleContainer);
		if ((frame.getCurrentStep() > 0 && frame.getStepCount() > 0) || frame.getSubtitleResId() != 0 || frame.getSubtitle() != null) {
			mToolbarStepText.setVisibility(View.VISIBLE);
			mToolbarStepBar.setVisibility(View.VISIBLE);
		} else {
			mToolbarStepText.setVisibility(View.GONE);
			mToolbarStepBar.setVisibility(View.GONE);
		}

		// Progress fraction for the bar: step 2 of 4 gives 0.5, which is half width. A step count
		// of 0 gives 0 instead of dividing by zero.
		float ratio = frame.getStepCount() == 0 ? 0 : ((float)frame.getCurrentStep() / (float)frame.getStepCount());
		mToolbarStepBar.animate().scaleX(ratio);
		// Subtitle text takes precedence over the counter; with neither, valid steps show as, for
		// example, 2 / 4.
		if (frame.getSubtitleResId() != 0) {
			mToolbarStepText.setText(frame.getSubtitleResId());
		} else if (frame.getSubtitle() != null) {
			mToolbarStepText.setText(frame.getSubtitle());
		} else {
			if (frame.getCurrentStep() > 0 && frame.getStepCount() > 0) {
				mToolbarStepText.setText(frame.getCurrentStep() + " / " + frame.getStepCount());
			} else {
				mToolbarStepText.setText("");
			}
		}
	}

	public Observable<Object> leftClicks() {
		return RxView.clicks(mToolbarLeft).mergeWith(RxView.clicks(mToolbarLeftText));
	}

	/**
	 * Emits 1 for the first right icon or the right text and 2 for the second icon, so subscribers
	 * can tell them apart. Each RxView.clicks subscription sets that view's click listener,
	 * replacing any earlier one.
	 */
	public Observable<Integer> rightClicks() {
		return RxView.clicks(mToolbarRight).map(click -> 1)
				.mergeWith(RxView.clicks(mToolbarRight2).map(click -> 2))
				.mergeWith(RxView.clicks(mToolbarRightText).map(click -> 1));
	}

}

/*
 * Drives a toolbar that holds a search field, an optional left icon and text, and a step progress
 * bar, all taken from an AppFrame. The constructor installs the toolbar as the host activity's
 * support action bar. bindState then clears the title, sets visibility and scroll behaviour,
 * configures the left controls and the step bar, and swaps the search text watchers for those of
 * the new frame. Clicks on the left icon and the left text come out as one stream from
 * getLeftClicks.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.util.ArrayList;

public class SearchToolbarHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.toolbar)
  Toolbar mToolbar;
  @BindView(R.id.toolbar_search_container)
  ViewGroup mToolbarTitleContainer;
  @BindView(R.id.toolbar_left)
  ImageView mToolbarLeft;
  @BindView(R.id.search_bar)
  EditText searchBar;
  @BindView(R.id.toolbar_left_text)
  TextView mToolbarLeftText;
  @BindView(R.id.toolbar_step_bar)
  View mToolbarStepBar;

  ActionBar actionBar;
  /**
   * Watchers attached by the previous bindState, kept so they can be removed before the next
   * frame's watchers are added; the list is created on first bind.
   */
  private ArrayList<TextWatcher> textWatchers;

  public SearchToolbarHolder(AppCompatActivity hostActivity, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    // Must run before getSupportActionBar so that actionBar refers to this toolbar.
    hostActivity.setSupportActionBar(mToolbar);
    actionBar = hostActivity.getSupportActionBar();
  }

  public void bindState(AppFrame appFrame) {
    if (actionBar != null) {
      // Each bind empties the action bar title and hides the up arrow.
      actionBar.setTitle("");
      actionBar.setDisplayHomeAsUpEnabled(false);
    }

    mToolbar.setVisibility(appFrame.isHidden() ? View.GONE : View.VISIBLE);

    // Dynamic frames let the toolbar scroll off and come back as soon as content scrolls back;
    // other frames keep it fixed.
    if (appFrame.isDynamic()) {
      ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(
          AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
      // Setting the same params object again makes the view apply the changed scroll flags.
      mToolbar.setLayoutParams(mToolbar.getLayoutParams());
    } else {
      ((AppBarLayout.LayoutParams) mToolbar.getLayoutParams()).setScrollFlags(
          AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
      mToolbar.setLayoutParams(mToolbar.getLayoutParams());
    }

    if (appFrame.getLeftIconResId() != 0) {
      mToolbarLeft.setImageResource(appFrame.getLeftIconResId());
      mToolbarLeft.setVisibility(View.VISIBLE);
    } else {
      // Resource 0 clears the image, so a recycled toolbar does not keep the last frame's icon.
      mToolbarLeft.setImageResource(0);
      mToolbarLeft.setVisibility(View.GONE);
    }
    if (appFrame.getLeftTextResId() != 0) {
      mToolbarLeftText.setText(appFrame.getLeftTextResId());
      mToolbarLeftText.setVisibility(View.VISIBLE);
    } else {
      mToolbarLeftText.setText("");
      mToolbarLeftText.setVisibility(View.GONE);
    }

    // A disabled left control stays visible but is dimmed to half opacity and does not take
    // clicks.
    mToolbarLeft.setClickable(appFrame.isLeftEnabled());
    mToolbarLeft.setEnabled(appFrame.isLeftEnabled());
    mToolbarLeft.setAlpha(appFrame.isLeftEnabled() ? 1f : 0.5f);

    mToolbarLeftText.setClickable(appFrame.isLeftEnabled());
    mToolbarLeftText.setEnabled(appFrame.isLeftEnabled());
    mToolbarLeftText.setAlpha(appFrame.isLeftEnabled() ? 1f : 0.5f);

    // Animates the step bar's visibility change within the title container.
    TransitionManager.beginDelayedTransition(mToolbarTitleContainer);
    // The bar shows when both step values are positive, or when a subtitle exists as a resource or
    // as text; && binds tighter than ||.
    if (appFrame.getCurrentStep() > 0 && appFrame.getStepCount() > 0
        || appFrame.getSubtitleResId() != 0 || appFrame.getSubtitle() != null) {
      mToolbarStepBar.setVisibility(View.VISIBLE);
    } else {
      mToolbarStepBar.setVisibility(View.GONE);
    }
    // Fraction of steps done, e.g. step 2 of 5 gives a horizontal scale of 0.4; a step count of 0
    // gives 0 instead of dividing by zero.
    float scale =
        appFrame.getStepCount() == 0 ? 0 : (float) appFrame.getCurrentStep() / (float) appFrame
            .getStepCount();
    mToolbarStepBar.animate().scaleX(scale);

    if (textWatchers == null) {
      textWatchers = new ArrayList<>();
    }
    // Detaches the previous frame's watchers so they stop receiving this field's changes.
    for (TextWatcher textWatcher : textWatchers) {
      searchBar.removeTextChangedListener(textWatcher);
    }
    if (appFrame.getSearchTextWatcher() != null) {
      for (TextWatcher textWatcher : appFrame.getSearchTextWatcher()) {
        searchBar.addTextChangedListener(textWatcher);
        textWatchers.add(textWatcher);

        // Cause a text changed event to get current content
        CharSequence text = searchBar.getText();
        if (text != null && text.length() > 0) {
          // Passes the whole current text as the changed span, with start 0 and both before and
          // count equal to its length, so a new watcher sees text typed before it was attached;
          // only onTextChanged is called.
          textWatcher.onTextChanged(text, 0, text.length(), text.length());
        }
      }
    }
  }

  public Observable<Object> getLeftClicks() {
    // Both left views feed a single stream; each emits clicks only while it is subscribed.
    return RxView.clicks(mToolbarLeft).mergeWith(RxView.clicks(mToolbarLeftText));
  }
}

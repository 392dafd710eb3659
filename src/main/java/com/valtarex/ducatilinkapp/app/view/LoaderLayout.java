/*
 * Frame layout that shows one of four child states by position: child 0 is content, 1 loading, 2
 * error and 3 empty. Each show method re-reads the children, can start a delayed transition so the
 * change animates, hides every child with the configured hidden visibility, then makes its own
 * child visible. Styled attributes, in index order, turn animation on (the default), hide children
 * with GONE instead of INVISIBLE, and make the whole layout GONE in the error and empty states.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.transition.TransitionManager;

import com.valtarex.ducatilinkapp.R;

import java.util.List;

public class LoaderLayout extends FrameLayout {

  private final boolean animateChanges;
  private View contentView, loadingView, errorView, emptyView;
  private int hiddenVisibility = View.INVISIBLE;
  /**
   * When true, showError and showEmpty set the layout itself GONE, so their child stays unseen
   * until a content or loading call makes the layout visible again.
   */
  private boolean layoutGone = false;
  private boolean showContentIfEmpty = false;

  public LoaderLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.LoaderLayout, 0, 0);
    try {
      animateChanges = a.getBoolean(0, true);
      hiddenVisibility = a.getBoolean(1, false) ? View.GONE : View.INVISIBLE;
      layoutGone = a.getBoolean(2, false);
    } finally {
      a.recycle();
    }
  }

  private void findChildViews() {
    // Read on every show call, so children added or reordered since the last call are picked up;
    // positions with no child come back null.
    contentView = getChildAt(0);
    loadingView = getChildAt(1);
    errorView = getChildAt(2);
    emptyView = getChildAt(3);
  }

  private void setAllToHidden(boolean hideLayout) {
    setVisibility(layoutGone && hideLayout ? GONE : VISIBLE);
    if (contentView != null) {
      contentView.setVisibility(hiddenVisibility);
    }
    if (loadingView != null) {
      loadingView.setVisibility(hiddenVisibility);
    }
    if (errorView != null) {
      errorView.setVisibility(hiddenVisibility);
    }
    if (emptyView != null) {
      emptyView.setVisibility(hiddenVisibility);
    }
  }

  public void showContent() {
    findChildViews();
    if (animateChanges) {
      TransitionManager.beginDelayedTransition(this);
    }
    setAllToHidden(false);
    // The show methods use their child without a null check, so showing content needs one child,
    // loading two, error three and empty four.
    contentView.setVisibility(VISIBLE);
  }

  public void showListState(List<?> list) {
    // A null list throws; an empty one picks the empty state.
    if (list.isEmpty()) {
      showEmpty();
    } else {
      showContent();
    }
  }

  public void showEmpty() {
    findChildViews();
    if (animateChanges) {
      TransitionManager.beginDelayedTransition(this);
    }
    setAllToHidden(true);
    emptyView.setVisibility(VISIBLE);
    if (showContentIfEmpty) {
      contentView.setVisibility(VISIBLE);
    }
  }

  public void showError() {
    findChildViews();
    if (animateChanges) {
      TransitionManager.beginDelayedTransition(this);
    }
    setAllToHidden(true);
    errorView.setVisibility(VISIBLE);
  }

  public void showLoading() {
    findChildViews();
    if (animateChanges) {
      TransitionManager.beginDelayedTransition(this);
    }
    setAllToHidden(false);
    loadingView.setVisibility(VISIBLE);
  }

  public void showLoadingWithContent() {
    showLoading();
    if (contentView != null) {
      contentView.setVisibility(VISIBLE);
    }
  }

  public void setLayoutGone(boolean layoutGone) {
    this.layoutGone = layoutGone;
  }

  public void setShowContentIfEmpty(boolean showContentIfEmpty) {
    this.showContentIfEmpty = showContentIfEmpty;
  }
}

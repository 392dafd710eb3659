/*
 * Page indicator whose items are dots: it hands PageIndicator a factory that inflates the
 * dotted-indicator item layout for each item and wraps it in a DottedIndicatorViewHolder.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;

public class DottedIndicator extends PageIndicator {
  public DottedIndicator(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DottedIndicator(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setExternalHolder((parent, viewType) -> createItemHolder(parent, viewType));
  }

  private PageIndicator.ItemHolder createItemHolder(ViewGroup parent, int viewType) {
    // Inflated without attaching to the parent, because the list attaches the holder's view
    // itself.
    return new DottedIndicatorViewHolder(this, LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_dotted_indicator, parent, false));
  }
}

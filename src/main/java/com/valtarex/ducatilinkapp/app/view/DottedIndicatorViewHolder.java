/*
 * Item holder for the dotted indicator that, after the base-class binding, gives the item a filled
 * circle when the two positions passed to bindSelection are equal and a light circle otherwise.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;

class DottedIndicatorViewHolder extends PageIndicator.ItemHolder {
  DottedIndicatorViewHolder(
      @SuppressWarnings("unused") DottedIndicator indicator, View itemView) {
    super(itemView);
  }

  @Override public void bindSelection(int position, int itemPosition, RecyclerView recyclerView) {
    super.bindSelection(position, itemPosition, recyclerView);
    if (position == itemPosition) {
      itemView.setBackgroundResource(R.drawable.circle);
    } else {
      itemView.setBackgroundResource(R.drawable.circle_light);
    }
  }
}

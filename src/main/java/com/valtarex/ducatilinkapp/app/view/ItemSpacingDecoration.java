package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Puts half the spacing on every side of each item, so neighbours sit one spacing apart. */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
  private final int spacing;

  public ItemSpacingDecoration(Context context, @DimenRes int spacingRes) {
    spacing = context.getResources().getDimensionPixelSize(spacingRes);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    int half = spacing / 2;
    outRect.set(half, half, half, half);
  }
}

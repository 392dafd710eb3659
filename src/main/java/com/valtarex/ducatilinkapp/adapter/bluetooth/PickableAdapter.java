/*
 * Lists choices, each with a key, a title and a selected flag, and forwards a tap on a row as a
 * (key, title) pair. The flag controls a check mark on the row.
 */
package com.valtarex.ducatilinkapp.adapter.bluetooth;

import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.configuration.PickableHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class PickableAdapter extends DataAdapter<PickableAdapter.PickableItem, PickableHolder> {

  /**
   * Fed by the holder's click binding with the item's key and title; subscribers see only taps
   * made after they subscribe.
   */
  PublishSubject<Pair<String, String>> selectionSubject = PublishSubject.create();

  public Observable<Pair<String, String>> getSelectionSubject() {
    return selectionSubject;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_pickable;
  }

  @Override
  public void onBindViewHolder(PickableHolder holder, PickableItem item, int position) {
    holder.setLabel(item.title);
    // The check mark comes from the item's own flag, so a selection change needs the items'
    // selected fields updated and the rows rebound.
    holder.setCheckVisible(item.selected);
    holder.bindItemClick(selectionSubject, item.key, item.title);
  }

  @Override
  public PickableHolder onCreateViewHolder(View view) {
    return new PickableHolder(view);
  }

  /**
   * Mutable row model: key identifies the choice, and title is both the row label and the second
   * value emitted on a tap.
   */
  public static class PickableItem {
    public String key;
    public String title;
    public boolean selected;
  }
}

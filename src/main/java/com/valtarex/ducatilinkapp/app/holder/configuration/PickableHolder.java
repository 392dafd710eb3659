/*
 * Row holder for one choice in a pick list. It shows a label and a check mark, and bindItemClick
 * makes a tap publish the (label, parent) pair to the given subject.
 */
package com.valtarex.ducatilinkapp.app.holder.configuration;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

public class PickableHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.label)
  TextView label;

  @BindView(R.id.check)
  View check;

  public PickableHolder(View view) {
    super(view);

    ButterKnife.bind(this, view);
  }

  public void bindItemClick(PublishSubject<Pair<String, String>> subject, String label, String parent) {
    // A new Pair is built on every click from the values captured at bind time.
    itemView.setOnClickListener(v -> subject.onNext(new Pair<>(label, parent)));
  }

  public void setCheckVisible(boolean is_visible) {
    // Uses GONE rather than INVISIBLE, so a hidden check mark takes up no space in the row.
    check.setVisibility(is_visible ? View.VISIBLE : View.GONE);
  }

  public void setLabel(String text) {
    label.setText(text);
  }
}

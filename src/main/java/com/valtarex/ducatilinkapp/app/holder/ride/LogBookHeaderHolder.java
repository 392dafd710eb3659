/*
 * Header row of a log book section with a title, an optional count and an action label. A click
 * anywhere on the row pushes a fixed value into the given subject. setTitleWithCount appends the
 * count to the localized title only when the count is positive.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

public class LogBookHeaderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.action)
    TextView action;

    public LogBookHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setOnActionClick(PublishSubject<String> actionClick) {
        // The listener sits on the whole row, not on the action label. A null subject leaves a
        // listener that does nothing.
        itemView.setOnClickListener(v -> {
            if (actionClick != null) {
                actionClick.onNext("ok");
            }
        });
    }

    public void setActionText(@StringRes int action) {
        this.action.setText(action);
    }

    public void setTitleWithCount(@StringRes int title, int count) {
        String label = this.title.getContext().getString(title);
        if (count > 0) {
            // For a title "Notes" and a count of 3 the label becomes "Notes (3)"; a count of 0 or
            // less shows the title alone.
            label += " (" + count + ")";
        }
        this.title.setText(label);
    }

    public void setActionVisible(boolean visible) {
        this.action.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

/*
 * Settings row holder whose label, unit label and separator are all optional, so one class can
 * serve layouts that lack any of them. Each setter skips a view that is absent. Clicks on the
 * whole row publish the row's id on a shared subject.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

public class UserSettingsHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label) @Nullable
    TextView label;
    @BindView(R.id.label_unit) @Nullable
    TextView labelUnit;
    @BindView(R.id.separator) @Nullable
    View separator;

    public UserSettingsHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindClickListener(PublishSubject<String> subject, String id) {
        // A null subject removes the listener, so a recycled row does not keep publishing an
        // earlier id.
        if (subject != null) {
            itemView.setOnClickListener(v -> subject.onNext(id));
        } else {
            itemView.setOnClickListener(null);
        }
    }

    public void setLabelRes(@StringRes int labelRes) {
        if (label != null) {
            label.setText(labelRes);
        }
    }

    public void setLabelUnit(String unit) {
        if (labelUnit != null) {
            labelUnit.setText(unit);
        }
    }

    public void setSeparatorVisible(boolean visible) {
        if (separator != null) {
            // INVISIBLE keeps the separator's space in the layout.
            separator.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}

/*
 * Shows one picker row with a text label and reports taps by pushing the row's value into a
 * subject supplied by its adapter.
 */
package com.valtarex.ducatilinkapp.app.holder.bike;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

public class SettingsPickerHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.label)
    TextView label;

    public SettingsPickerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Replaces any earlier listener, so a recycled row only reports the value from its latest
     * bind.
     */
    public void setClickEmitter(PublishSubject<String> selectionStream, String value) {
        itemView.setOnClickListener(view -> selectionStream.onNext(value));
    }

    public void setLabelResource(int resource) {
        label.setText(resource);
    }
}

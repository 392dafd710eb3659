/*
 * Shows one itinerary row with a label and a subtitle whose brace-and-comma text is broken into
 * lines. A click emits the name and profile as a Pair on a subject supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Technical itinerary viewholder for RecyclerView
 */
public class TechnicalItineraryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.subtitle)
    TextView subtitle;

    public TechnicalItineraryHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setOnItemClick(PublishSubject<Pair<String, String>> onEventListener, String name, String profile) {
        // Each call replaces the previous listener, so after recycling only the latest name and
        // profile are emitted.
        itemView.setOnClickListener(v -> onEventListener.onNext(new Pair<>(name, profile)));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setSubtitle(String text) {
        // Adds a newline after every "{" and ",", and before every "}". A null text throws a
        // NullPointerException.
        subtitle.setText(text.replace("{", " {\n").replace(",", ",\n").replace("}", "\n}"));
    }

}

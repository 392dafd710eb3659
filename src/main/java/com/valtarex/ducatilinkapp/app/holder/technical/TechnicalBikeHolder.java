/*
 * Shows one bike row with a label, a subtitle whose brace-and-comma text is broken into lines, and
 * a status that shows the itinerary label or nothing. A click emits the name and profile as a Pair
 * on a subject supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

/**
 * Technical bike viewholder for RecyclerView
 */
public class TechnicalBikeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.status)
    TextView status;

    /**
     * Reuses the Bluetooth device itinerary string resource for this row's status.
     */
    @BindString(R.string.technical_bluetooth_device_itinerary)
    String itineraryLabel;

    public TechnicalBikeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setOnItemClick(PublishSubject<Pair<String, String>> onEventListener, String name, String profile) {
        // Each call replaces the listener; the Pair is built at click time from the values
        // captured here.
        itemView.setOnClickListener(v -> onEventListener.onNext(new Pair<>(name, profile)));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setItineraryStatus(boolean isActive) {
        // When isActive is false, the status is cleared with an empty string, so a recycled row
        // does not keep an old label.
        status.setText(isActive ? itineraryLabel : "");
    }

    public void setSubtitle(String text) {
        // For example, "{x:1}" becomes " {\nx:1\n}"; a text with no braces or commas is shown
        // unchanged.
        subtitle.setText(text.replace("{", " {\n").replace(",", ",\n").replace("}", "\n}"));
    }

}

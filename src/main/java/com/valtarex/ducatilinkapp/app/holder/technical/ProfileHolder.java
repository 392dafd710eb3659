/*
 * Shows one profile row with a name label and a subtitle that breaks a brace-and-comma text into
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
 * Profile viewholder for RecyclerView
 */
public class ProfileHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.subtitle)
    TextView subtitle;

    public ProfileHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setOnItemClick(PublishSubject<Pair<String, String>> onEventListener, String name, String profile) {
        // A new Pair is built on each click from the values captured at bind time; each call
        // replaces the previous listener.
        itemView.setOnClickListener(v -> onEventListener.onNext(new Pair<>(name, profile)));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setSubtitle(String text) {
        // Example: "{a:1,b:2}" becomes " {\na:1,\nb:2\n}". Every comma breaks the line, including
        // commas inside values.
        subtitle.setText(text.replace("{", " {\n").replace(",", ",\n").replace("}", "\n}"));
    }

}

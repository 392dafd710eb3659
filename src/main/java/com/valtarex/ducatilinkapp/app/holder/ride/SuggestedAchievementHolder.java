/*
 * Shows one suggested achievement row: a title, a description and a badge icon. The badge's image
 * and progress come from an achievement code. A click emits the bound code on a subject supplied
 * by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BadgeView;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;

/**
 * Achievement content viewholder for RecyclerView
 */
public class SuggestedAchievementHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.icon)
    BadgeView icon;

    /**
     * Picasso instance from the constructor, handed to the badge on every setAchievement call.
     */
    private Picasso picasso;

    public SuggestedAchievementHolder(View itemView, Picasso picasso) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.picasso = picasso;
    }

    // ============================================================================================
    // Setters

    public void setOnItemClick(PublishSubject<String> onItemClick, String code) {
        // Replaces any earlier click listener, so a recycled holder emits only the code from its
        // latest binding; the code is captured when this is called.
        itemView.setOnClickListener(v -> onItemClick.onNext(code));
    }

    public void setAchievement(String code, float progress){
        // The badge receives both the Picasso instance and the code and loads the image itself;
        // progress is set right after.
        icon.loadImage(picasso,code);
        icon.setProgress(progress);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }
}

/*
 * Shows one trophy as a badge. bindTrophy looks up the trophy's name and icon by its id through
 * Trophies and draws the given progress on the badge view.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BadgeView;
import com.valtarex.ducatilinkapp.app.view.Trophies;

public class TrophyHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.badge)
    BadgeView badge;
    @BindView(R.id.badge_icon)
    ImageView badgeIcon;
    @BindView(R.id.label)
    TextView label;

    private final DucatiInterface ducatiInterface;

    public TrophyHolder(View itemView, DucatiInterface ducatiInterface) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.ducatiInterface = ducatiInterface;
    }

    /**
     * Progress is passed to BadgeView unchanged, and ctx is used only to resolve the trophy by id.
     */
    public void bindTrophy(Context ctx, AwardsRawData.TrophyData trophyData, float progress) {

        Trophies.Trophy trophy = Trophies.getTrophy(ctx, trophyData.id);
        // The unlocked drawable is set on every bind, whatever the progress.
        badge.setSrc(R.drawable.unlocked);
        badge.setProgress(progress);
        badgeIcon.setImageResource(Trophies.getIconResId(trophyData.id));
        label.setText(trophy.name);
    }
}

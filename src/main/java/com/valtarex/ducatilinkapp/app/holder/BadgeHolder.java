/*
 * Fills one badge row of a RecyclerView. The badge name always comes from the badge's id, while
 * the icon, background and date depend on whether the badge is available.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BadgeHolder extends RecyclerView.ViewHolder {
    /**
     * One formatter is shared by every holder: day, short month name and four-digit year, in the
     * default locale read when the class loads.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

    @BindView(R.id.text_badge_name)
    TextView textBadgeName;
    @BindView(R.id.text_badge_date)
    TextView textBadgeDate;
    @BindView(R.id.image_badge_icon)
    ImageView badgeIcon;
    @BindView(R.id.image_badge_background)
    ImageView badgeBackground;

    public BadgeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindBadge(Context context, AwardsRawData.BadgeData badge, Date date, boolean available) {
        AchievementResources.BadgeInfo badgeInfo = AchievementResources.getBadgeInfo(context, badge.id);
        textBadgeName.setText(badgeInfo.name);

        // Both branches set the icon, background and date text, since a recycled holder would
        // otherwise keep the previous badge's state.
        if (available) {
            // An available badge with a null date shows an empty date.
            textBadgeDate.setText(date != null ? dateFormat.format(date) : null);
            badgeIcon.setImageResource(AchievementResources.getBadgeIcon(badge.icon));
            badgeBackground.setImageResource(R.drawable.badge_unlocked_s);
        } else {
            // Locked badges use the white variant of the same icon key and never show a date.
            badgeIcon.setImageResource(AchievementResources.getWhiteBadgeIcon(badge.icon));
            badgeBackground.setImageResource(R.drawable.badge_locked_s);
            textBadgeDate.setText(null);
        }
    }
}

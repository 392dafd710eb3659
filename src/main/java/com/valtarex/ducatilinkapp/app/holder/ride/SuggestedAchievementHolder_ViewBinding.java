package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.BadgeView;

/**
 * Fills title, description and icon from the views with matching ids. The target fields are
 * package-private so this class can set them.
 */
public class SuggestedAchievementHolder_ViewBinding implements Unbinder {

    @UiThread
    public SuggestedAchievementHolder_ViewBinding(SuggestedAchievementHolder target,
                                                  View source) {
        target.title = c_2.d(source, R.id.title, "field 'title'", TextView.class);
        target.description = c_2.d(source, R.id.description, "field 'description'", TextView.class);
        target.icon = c_2.d(source, R.id.icon, "field 'icon'", BadgeView.class);
    }
}

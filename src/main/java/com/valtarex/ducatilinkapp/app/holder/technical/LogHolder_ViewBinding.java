package com.valtarex.ducatilinkapp.app.holder.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds the three text views by id and reads fileSubtitleFormat from resources. That string must
 * accept the two arguments passed by setFileInfo.
 */
public class LogHolder_ViewBinding implements Unbinder {

    @UiThread
    public LogHolder_ViewBinding(LogHolder target, View source) {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = c_2.d(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = c_2.d(source, R.id.status, "field 'status'", TextView.class);
        Resources res = source.getContext().getResources();
        target.fileSubtitleFormat = res.getString(R.string.technical_log_subtitle_format_android);
    }
}

/*
 * Fills the note holder's title, content and selection views by id from the row view and reads its
 * three title format strings from the row's resources. A missing view id throws, and title and
 * content must be TextViews.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class LogBookNoteHolder_ViewBinding implements Unbinder {
    @UiThread
    public LogBookNoteHolder_ViewBinding(LogBookNoteHolder target, View source) {
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.selection = Utils.findRequiredView(source, R.id.selection, "field 'selection'");
        // The strings are read once here, so a holder keeps the language that was in effect when
        // it was bound.
        Resources resources = source.getContext().getResources();
        target.titleFormat = resources.getString(R.string.itineraries_logbook_comment_title_format_android);
        target.titleFormatMine = resources.getString(R.string.itineraries_logbook_comment_title_format_mine_android);
        target.titleFormatUnknown = resources.getString(R.string.itineraries_logbook_comment_title_format_unknown_android);
    }

    @Override @CallSuper
    public void unbind() {}
}

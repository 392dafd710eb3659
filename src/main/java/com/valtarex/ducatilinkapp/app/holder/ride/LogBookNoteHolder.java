/*
 * Log book note row that shows the note text, a title built from the author and a relative date,
 * and a selection overlay. Long presses are reported as the note id through a subject. The three
 * title format strings are resolved once when the views are bound, and bindTitle picks one of them
 * on each call.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.Date;
import java.util.Locale;

public class LogBookNoteHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.selection)
    View selection;
    @BindString(R.string.itineraries_logbook_comment_title_format_android)
    String titleFormat;
    @BindString(R.string.itineraries_logbook_comment_title_format_mine_android)
    String titleFormatMine;
    @BindString(R.string.itineraries_logbook_comment_title_format_unknown_android)
    String titleFormatUnknown;

    public LogBookNoteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * A null subject removes any earlier listener, so a reused row stops reporting.
     */
    public void setOnLongClick(PublishSubject<String> longClick, String id) {
        if (longClick != null) {
            itemView.setOnLongClickListener(v -> {
                longClick.onNext(id);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            });
        }
        else {
            itemView.setOnLongClickListener(null);
        }
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public void setSelected(boolean selected) {
        selection.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public void bindTitle(boolean mine, String author, Date date, PrettyTime dateFormatter) {
        // mine takes precedence over author. Own notes use a date-only format, and other notes
        // pass the author and then the date. A null author falls back to a date-only format. The
        // date is rendered relative to now by the given PrettyTime formatter, and String.format
        // uses the default locale.
        if (mine) {
            title.setText(String.format(Locale.getDefault(), titleFormatMine, dateFormatter.format(date)));
        }
        else if (author != null) {
            title.setText(String.format(Locale.getDefault(), titleFormat, author, dateFormatter.format(date)));
        }
        else {
            title.setText(String.format(Locale.getDefault(), titleFormatUnknown, dateFormatter.format(date)));
        }
    }
}

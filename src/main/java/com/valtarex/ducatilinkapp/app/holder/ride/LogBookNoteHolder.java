package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import f.b.l0.b;

import app.localized.c_2;

import java.util.Date;
import java.util.Locale;

public class LogBookNoteHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView title;
    @BindView
    TextView content;
    @BindView
    View selection;
    @BindString
    String titleFormat;
    @BindString
    String titleFormatMine;
    @BindString
    String titleFormatUnknown;

    public LogBookNoteHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Passing null removes the listener, so a recycled holder keeps no long press from its
     * previous note. A handled long press is consumed.
     */
    public void setOnLongClick(b<String> longClick, String id) {
        if (longClick != null) {
            itemView.setOnLongClickListener(v -> {
                longClick.onNext(id);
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

    /**
     * Own notes take precedence over the author. The mine and unknown formats receive only the
     * date, while titleFormat gets the author and then the date.
     */
    public void bindTitle(boolean mine, String author, Date date, c_2 dateFormatter) {
        if (mine) {
            title.setText(String.format(Locale.getDefault(), titleFormatMine, dateFormatter.d(date)));
        }
        else if (author != null) {
            title.setText(String.format(Locale.getDefault(), titleFormat, author, dateFormatter.d(date)));
        }
        else {
            title.setText(String.format(Locale.getDefault(), titleFormatUnknown, dateFormatter.d(date)));
        }
    }
}

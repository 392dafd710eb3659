/*
 * Shows a section title in an event list row, picked by index from three bound strings, and either
 * shows the row or collapses it.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

public class EventHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title)
    TextView title;
    String[] titles;

    @BindString(R.string.events_section_invitation)
    String titleInvitation;
    @BindString(R.string.events_section_upcoming)
    String titleUpcoming;
    @BindString(R.string.events_section_previous)
    String titlePrevious;


    public EventHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Index 0, 1 and 2 give the invitation, upcoming and previous titles, and any other value,
     * such as 5 or -1, is shown as its number. The row is visible only when isEmpty is true and is
     * GONE otherwise.
     */
    public void bindTitle(int value, boolean isEmpty){
        titles = new String[]{titleInvitation, titleUpcoming, titlePrevious};
        if (value >=0 && value < titles.length) {
            title.setText(titles[value]);
        } else {
            title.setText(String.valueOf(value));
        }
        itemView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}

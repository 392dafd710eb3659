/*
 * Fills one stop row of an event: its name, address, start and end dates, a start or end icon, and
 * an edit button that sends the stop's id into a PublishSubject. bindDates chooses between one
 * joined date and separate from and to dates. setStopType decides whether the to-time, its label
 * and the separators appear, so a row needs both calls to be fully laid out.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

public class EventStopHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.icon_type)
    ImageView iconType;
    @BindView(R.id.icon_type_alone)
    ImageView iconTypeAlone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.edit)
    View edit;
    @BindView(R.id.date)
    TextView joinedDate;
    @BindView(R.id.from_date)
    TextView fromDate;
    @BindView(R.id.from_time)
    TextView fromTime;
    @BindView(R.id.to_date)
    TextView toDate;
    @BindView(R.id.to_time)
    TextView toTime;
    @BindView(R.id.label_from)
    TextView labelFrom;
    @BindView(R.id.label_to)
    TextView labelTo;
    @BindView(R.id.separator_label)
    View separatorLabel;
    @BindView(R.id.separator_time)
    View separatorTime;

    public EventStopHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // Consume all touch events on these fields
        name.setOnTouchListener((v, e) -> true);
        // Returning true stops these events before the TextViews' own handling and keeps them from
        // the row behind.
        address.setOnTouchListener((v, e) -> true);
    }

    /**
     * Only the date texts switch here. fromTime is not touched, and setStopType controls toTime.
     */
    private void setDateMode(boolean singleDate) {
        joinedDate.setVisibility(singleDate ? View.VISIBLE : View.GONE);
        fromDate.setVisibility(singleDate ? View.GONE : View.VISIBLE);
        toDate.setVisibility(singleDate ? View.GONE : View.VISIBLE);
    }

    public void setEditAction(PublishSubject<String> callback, String id) {
        // A null callback or id removes the listener, so a recycled row never sends an earlier
        // stop's id.
        if (callback != null && id != null) {
            edit.setOnClickListener(v -> callback.onNext(id));
        } else {
            edit.setOnClickListener(null);
        }
    }

    public void setAddress(String text) {
        address.setText(text);
    }

    public void bindDates(Date start, Date end, SimpleDateFormat dateFormat, SimpleDateFormat timeFormat) {
        joinedDate.setText(dateFormat.format(start));
        fromDate.setText(dateFormat.format(start));
        toDate.setText(dateFormat.format(end));
        fromTime.setText(timeFormat.format(start));
        toTime.setText(timeFormat.format(end));

        // All five texts are filled first, and then the mode decides which of them show. The
        // commons-lang isSameDay compares calendar days, so 09:00 and 18:00 on one day use the
        // single joined date.
        setDateMode(DateUtils.isSameDay(start, end));
    }

    public void setName(String text) {
        name.setText(text);
        // trimToNull treats null, empty and whitespace-only names alike and switches to
        // iconTypeAlone.
        if (StringUtils.trimToNull(text) == null) {
            iconType.setVisibility(View.GONE);
            iconTypeAlone.setVisibility(View.VISIBLE);
        } else {
            iconType.setVisibility(View.VISIBLE);
            iconTypeAlone.setVisibility(View.GONE);
        }
    }

    public void setStopType(boolean isFirst, boolean isLast) {
        // Only a stop that is first or last, but not both, gets an icon: first uses page_1 and
        // last uses icon_event_end. Both or neither clear the images.
        if ((isFirst && isLast) || (!isFirst && !isLast)) {
            iconType.setImageDrawable(null);
            iconTypeAlone.setImageDrawable(null);
        } else if (isFirst) {
            iconType.setImageResource(R.drawable.page_1);
            iconTypeAlone.setImageResource(R.drawable.page_1);
        } else {
            iconType.setImageResource(R.drawable.icon_event_end);
            iconTypeAlone.setImageResource(R.drawable.icon_event_end);
        }

        // A first or last stop shows one time labelled date_at, with no to-time and no separators,
        // while a middle stop shows both times labelled date_from. Example: isFirst and isLast
        // both true hide the to-time and also leave no icon.
        int visibility = isFirst || isLast ? View.GONE : View.VISIBLE;
        separatorTime.setVisibility(visibility);
        separatorLabel.setVisibility(visibility);
        toTime.setVisibility(visibility);
        labelTo.setVisibility(visibility);
        labelFrom.setText((isFirst || isLast) ? R.string.date_at : R.string.date_from);
    }

    public void setEditVisible(boolean visible) {
        edit.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

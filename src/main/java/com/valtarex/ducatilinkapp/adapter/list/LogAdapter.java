/*
 * Shows log entries by splitting each entry's raw text into a message label, a level with
 * timestamp, and a tag line. The date format given to the constructor goes to every holder it
 * creates. A tap emits the entry's full raw string.
 */
package com.valtarex.ducatilinkapp.adapter.list;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.technical.LogHolder;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;

public class LogAdapter extends DataAdapter<LogAdapter.LogEntry, LogHolder> {

    private io.reactivex.subjects.PublishSubject<String> clicks = io.reactivex.subjects.PublishSubject.create();

    private SimpleDateFormat dateFormat;


    public LogAdapter(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }


    public Observable<String> getClicks() {
        return clicks;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_log;
    }


    @Override
    public LogHolder onCreateViewHolder(View itemView) {
        return new LogHolder(itemView, dateFormat);
    }

    @Override
    public void onBindViewHolder(LogHolder holder, LogEntry data, int position) {
        holder.setLabel(data.getMessage());
        holder.setFileInfo(data.getLevel(), data.timestamp);
        holder.setStatusDate(data.getTag());
        // The raw string is emitted, not the parsed message, so subscribers get all three fields.
        holder.setOnItemClick(clicks, data.raw);
    }

    // raw has the form tag__message__level
    public static class LogEntry {

        public long timestamp;
        public String raw;

        public String getTag() {
            try {
                // Returns the text before the first "__". With no separator, indexOf gives -1 and
                // substring throws; a null raw throws too. The catch returns an empty string in
                // both cases.
                return raw.
                        substring(0, raw.indexOf("__"));
            } catch (Exception ex) {
                return "";
            }
        }

        public String getMessage() {
            try {
                // For "BT__lost link__W", the start is 2+2=4 and the end is 13, which gives "lost
                // link". With only one separator the start passes the end, substring throws, and
                // the result is empty.
                return raw.
                        substring(raw.indexOf("__") + 2, raw.lastIndexOf("__"));
            } catch (Exception ex) {
                return "";
            }
        }

        public String getLevel() {
            try {
                // Returns everything after the last "__", which is "W" in the example above.
                return raw.
                        substring(raw.lastIndexOf("__") + 2);
            } catch (Exception ex) {
                return "";
            }
        }
    }
}

/*
 * Shows one log file row: a label, a status line with a date parsed from a fixed timestamp pattern
 * and shown in the caller's format, and a subtitle. The subtitle combines the last-modified text
 * with a human-readable file size built by formatSize. A click emits the file's path on a subject
 * supplied by the caller.
 */
package com.valtarex.ducatilinkapp.app.holder.technical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Log file viewholder for RecyclerView
 */
public class LogHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.status)
    TextView status;

    @BindString(R.string.technical_log_subtitle_format_android)
    String fileSubtitleFormat;

    /**
     * Parses the four-digit year, month, day, underscore, then hours, minutes and seconds pattern.
     * It is created per holder with the default locale.
     */
    private final SimpleDateFormat inputFormat;
    /**
     * Supplied by the caller and decides how the parsed status date is displayed.
     */
    private SimpleDateFormat outputFormat;

    /**
     * Format the input file size String
     *
     * @param size is the file size in bytes
     * @return the size in a human friendly unit, or "0" when not positive
     */
    public static String formatSize(long size) {
        // Zero and negative sizes return "0" without a unit, which also keeps Math.log10 away from
        // non-positive input.
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "kB", "MB", "GB", "TB"};
        // digitGroups is the power of 1024 at or below size. For example, 1536 gives
        // log10(1536)/log10(1024) ≈ 1.06, so 1, and 1536/1024 = 1.5 is shown as "1.5 kB". A size
        // of 1023 gives 0 and "1,023 B". The separators follow the default locale.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    public LogHolder(View itemView, SimpleDateFormat outputFormat) {
        super(itemView);
        inputFormat = new SimpleDateFormat("yyyyMMdd_HHmmss",Locale.getDefault());
        this.outputFormat = outputFormat;
        ButterKnife.bind(this, itemView);
    }

    // ============================================================================================
    // Setter

    public void setOnItemClick(PublishSubject<String> onItemClick, String path) {
        itemView.setOnClickListener(v -> onItemClick.onNext(path));
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    public void setStatusDate(String input) {
        try {
            // When the input does not match the pattern, the raw input string is shown instead of
            // a date.
            status.setText(outputFormat.format(inputFormat.parse(input)));
        } catch (ParseException e) {
            e.printStackTrace();
            status.setText(input);
        }
    }

    public void setFileInfo(String lastModified, long size) {
        // The localized format receives lastModified as its first argument and the formatted size
        // as its second.
        subtitle.setText(String.format(Locale.getDefault(), fileSubtitleFormat, lastModified, formatSize(size)));
    }

}

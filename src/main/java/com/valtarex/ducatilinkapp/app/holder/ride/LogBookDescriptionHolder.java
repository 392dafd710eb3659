/*
 * Shows a ride's free-text description and its tags in a log book list row. setTags merges a
 * duration tag with a colon-separated ride tag string and maps each part to a localized label
 * through parallel key and label arrays. It joins the matches with commas, and a blank result
 * hides the tags view. setDescription trims the text and shows or hides it, and
 * setDescriptionVisible hides the whole description block together with its divider line.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import org.apache.commons.lang3.StringUtils;

public class LogBookDescriptionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.tags)
    TextView tags;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.description_container)
    View descriptionContainer;

    /**
     * Pixel sizes resolved from dimension resources when the views are bound.
     */
    @BindDimen(R.dimen.item_log_book_description_height_compact)
    int descriptionHeightCompact;
    @BindDimen(R.dimen.item_log_book_description_padding)
    int descriptionPaddingCompact;

    public LogBookDescriptionHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    // Either tag string may be missing; when both are present they are joined with ':'.
    private static String buildTags(Context context, String durationTag, String rideTags) {
        // Whitespace-only input becomes null, so "  " counts as missing, and a kept value has no
        // leading or trailing spaces.
        durationTag = StringUtils.trimToNull(durationTag);
        rideTags = StringUtils.trimToNull(rideTags);
        if (durationTag == null && rideTags == null) {
            return null;
        }
        else if (rideTags == null) {
            return formatTags(context, durationTag);
        }
        else if (durationTag == null) {
            return formatTags(context, rideTags);
        }
        else {
            // For " x " and " y:z " the joined string is "x:y:z", which formatTags splits into
            // three parts.
            return formatTags(context, durationTag + ":" + rideTags);
        }
    }

    private static String formatTags(Context context, String tags) {
        Resources resources = context.getResources();
        // Keys come from a resource array and labels from this hard-coded list of 18. findLabel
        // uses a key's index into the label array, so the resource array must list its keys in the
        // same order and hold no more than 18 entries.
        String[] tagKeys = resources.getStringArray(R.array.fragment_ride_complete_ride_tag_keys);
        String[] tagValues = {
                context.getResources().getString(R.string.tags_technical),
                context.getResources().getString(R.string.tags_touring),
                context.getResources().getString(R.string.tags_offroad),
                context.getResources().getString(R.string.tags_panoramic),
                context.getResources().getString(R.string.tags_enduro),
                context.getResources().getString(R.string.tags_coastal),
                context.getResources().getString(R.string.tags_mountains),
                context.getResources().getString(R.string.tags_hills),
                context.getResources().getString(R.string.tags_lakes),
                context.getResources().getString(R.string.tags_twiststurns),
                context.getResources().getString(R.string.tags_art),
                context.getResources().getString(R.string.tags_monuments),
                context.getResources().getString(R.string.tags_dirt),
                context.getResources().getString(R.string.tags_track),
                context.getResources().getString(R.string.tags_friends),
                context.getResources().getString(R.string.tags_couple),
                context.getResources().getString(R.string.tags_relax),
                context.getResources().getString(R.string.tags_culinary)
        };
        // The same positional pairing is used for durations, with four labels.
        String[] durationKeys = resources.getStringArray(R.array.fragment_ride_complete_duration_tag_keys);
        String[] durationValues = {
                context.getResources().getString(R.string.tags_weekend),
                context.getResources().getString(R.string.tags_1day),
                context.getResources().getString(R.string.tags_1days),
                context.getResources().getString(R.string.tags_halfday)
        };

        String result = "";
        // String.split drops trailing empty strings, so "x:" gives one part. Empty inner parts,
        // such as those from "::x", are kept and then rejected by findLabel.
        String[] values = tags.split(":");
        for (String value : values) {
            // Ride tag keys are tried first, so a value present in both arrays gets the ride tag
            // label.
            String tag = findLabel(value, tagKeys, tagValues);
            if (tag == null) {
                tag = findLabel(value, durationKeys, durationValues);
            }
            if (tag != null) {
                // Parts that match no key are skipped. If "a" and "b" map to labels A and B, then
                // "a:zz:b" grows the result from "" to "A" to "A, B". When nothing matches, the
                // result is "" rather than null.
                result += (TextUtils.isEmpty(result) ? "" : ", ") + tag;
            }
        }
        return result;
    }

    // Returns the label of the last key that matches case-insensitively.
    private static String findLabel(String value, String[] keys, String[] labels) {
        // A null or empty value matches nothing.
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            // Both sides are lowercased with the default locale on every iteration before they are
            // compared.
            if (value.toLowerCase().equals(keys[i].toLowerCase())) {
                index = i;
            }
        }
        if (index != -1) {
            return labels[index];
        }
        else {
            return null;
        }
    }

    public void setDescription(String description) {
        // Trimming makes blank text count as absent, and shown text has no surrounding whitespace.
        description = StringUtils.trimToNull(description);
        if (description != null) {
            this.description.setVisibility(View.VISIBLE);
            this.description.setText(description);
        }
        else {
            this.description.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a holder rebound to a row without a
            // description holds none of the earlier text.
            this.description.setText("");
        }
    }

    public void setTags(Context context, String durationTag, String rideTags) {
        String tags = buildTags(context, durationTag, rideTags);
        // An empty string from formatTags hides the view, as null does.
        if (!TextUtils.isEmpty(tags)) {
            this.tags.setVisibility(View.VISIBLE);
            this.tags.setText(tags);
        }
        else {
            this.tags.setVisibility(View.GONE);
            this.tags.setText("");
        }
    }

    public void setDescriptionVisible(boolean visible) {
        // The container and the divider line always share one visibility.
        descriptionContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        line.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}

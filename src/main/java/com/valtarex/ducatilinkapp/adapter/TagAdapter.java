/*
 * Lists selectable tags and keeps their selection as a colon-joined string of tag names. Holders
 * push (tag name, checked) pairs into toggleSubject, which the constructor subscribes to. Each
 * pair updates the matching item according to the single, multiple or no-selection mode, and the
 * new serialized selection is then emitted on the search subject. restoreSelection applies such a
 * string back onto the items.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.TagHolder;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class TagAdapter extends DataAdapter<TagAdapter.TagItem, TagHolder> {
    private PublishSubject<Pair<String, Boolean>> toggleSubject = PublishSubject.create();
    private PublishSubject<String> searchSubject = PublishSubject.create();
    private SelectionMode selectionMode = SelectionMode.MULTIPLE;
    private boolean showDetails;

    public TagAdapter() {
        // Because the subscription is made here, every toggle from any bound holder flows through
        // onPairSelected for the adapter's lifetime.
        toggleSubject.subscribe(this::onPairSelected);
    }

    /**
     * Joins the names of selected items in list order with ':' and drops the trailing separator.
     * With tags a, b, c and a, c selected the result is "a:c"; with none selected it is empty.
     */
    private String serializeSelected() {
        StringBuilder stringBuilder = new StringBuilder();
        for (TagItem item : data) {
            if (item.selected) {
                stringBuilder.append(item.tagName).append(":");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
        }
        return stringBuilder.toString();
    }

    private void clearSelection() {
        for (TagItem tagItem : data) {
            tagItem.selected = false;
        }
    }

    private TagItem findTag(String tag) {
        for (TagItem tagItem : data) {
            if (Objects.equals(tagItem.tagName, tag)) {
                return tagItem;
            }
        }
        return null;
    }

    /**
     * This reverses the serialized form: "a:c" gives {a, c}, null or empty input gives an empty
     * set, and duplicates collapse.
     */
    static Set<String> splitTags(String tags) {
        Set<String> splitSet = new HashSet<>();
        if (TextUtils.isEmpty(tags)) {
            return splitSet;
        }
        String[] split = tags.split(":");
        splitSet.addAll(Arrays.asList(split));
        return splitSet;
    }

    private void onPairSelected(Pair<String, Boolean> pair) throws Exception {
        applySelection(pair.first, pair.second);
        searchSubject.onNext(serializeSelected());
    }

    private void applySelection(String item, boolean selected) {
        // In single mode every item is cleared first, so the toggled tag ends up as the only
        // selected one, or none is selected when it was unchecked.
        if (selectionMode == SelectionMode.SINGLE) {
            clearSelection();
        }
        TagItem tag = findTag(item);
        tag.selected = selected;
        notifyDataSetChanged();
    }

    public String getSelectedTags() {
        return serializeSelected();
    }

    @Override
    public void onBindViewHolder(TagHolder holder, TagItem item, int pos) {
        if (showDetails) {
            holder.enableIcon();
        }
        holder.setChecked(item.selected);
        holder.setLabel(item.label);
        holder.setTagName(item.tagName);

        // In NONE mode rows get no subject, so taps cannot change the selection.
        if (selectionMode != SelectionMode.NONE) {
            holder.setSelectionSubject(toggleSubject);
        } else {
            holder.setDisabled(true);
        }
    }

    @Override
    public TagHolder onCreateViewHolder(View v) {
        return new TagHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_tag;
    }

    public PublishSubject<String> getSearchChanges() {
        return searchSubject;
    }

    public void setSelectionNone() {
        this.selectionMode = SelectionMode.NONE;
        notifyDataSetChanged();
    }

    public void restoreSelection(String tags) {
        Set<String> splitSet = splitTags(tags);
        int i = 0;
        for (TagItem item : data) {
            boolean active = splitSet.contains(item.tagName);
            // Only rows whose state actually changes are rebound, using their index i in data.
            if (item.selected != active) {
                item.selected = active;
                notifyItemChanged(i);
            }
            i++;
        }
    }

    public void setSingleSelection() {
        this.selectionMode = SelectionMode.SINGLE;
        notifyDataSetChanged();
    }

    public void enableDetails() {
        this.showDetails = true;
        notifyDataSetChanged();
    }

    public enum SelectionMode {
        SINGLE, MULTIPLE, NONE
    }

    public static class TagItem {
        public String tagName;
        public String label;
        public boolean selected;
    }
}

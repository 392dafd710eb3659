/*
 * Shows tags that can be selected or excluded, tracked as two sets of tag values that drive each
 * row's style. In SINGLE mode, selectTag and excludeTag replace the set's contents, so each set
 * holds at most one tag; in MULTIPLE mode they add to it. Taps and long taps are published on
 * selectionStream and removalStream and do not change the sets themselves. The sets change through
 * selectTag, excludeTag, the clear methods and the mode switches, and every change refreshes the
 * whole list.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.bike.SettingsTagHolder;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashSet;
import java.util.Set;

public class SettingsTagAdapter extends DataAdapter<SettingsTagAdapter.TagItem, SettingsTagHolder> {

    public enum SelectionMode {
        SINGLE,
        MULTIPLE
    }

    public enum TagScope {
        CURRENT,
        SCENARIO
    }

    public static class TagItem {
        public int labelResId;
        public String value;
    }

    PublishSubject<String> tagSelections = PublishSubject.create();
    PublishSubject<String> tagRemovals = PublishSubject.create();
    private SelectionMode selectionMode = SelectionMode.MULTIPLE;
    private TagScope tagScope = TagScope.CURRENT;

    /**
     * These sets hold tag values, not positions, and each row is styled by whether its value is in
     * each set.
     */
    private Set<String> selectedTags = new HashSet<>();
    private Set<String> excludedTags = new HashSet<>();
    private boolean enabled = true;

    public void selectTag(String tag) {
        if (selectionMode == SelectionMode.SINGLE) {
            selectedTags.clear();
        }
        selectedTags.add(tag);
        notifyDataSetChanged();
    }

    public void excludeTag(String tag) {
        if (selectionMode == SelectionMode.SINGLE) {
            excludedTags.clear();
        }
        excludedTags.add(tag);
        notifyDataSetChanged();
    }

    public void clearSelected() {
        selectedTags.clear();
        notifyDataSetChanged();
    }

    public void clearExcluded() {
        excludedTags.clear();
        notifyDataSetChanged();
    }

    public Observable<String> selectionStream() {
        return tagSelections;
    }

    /**
     * Returns a copy, so callers can change it without affecting the adapter.
     */
    public Set<String> getSelectedTags() {
        Set<String> result;

        result = new HashSet<>();
        result.addAll(selectedTags);

        return result;
    }

    public Set<String> getExcludedTags() {
        Set<String> result;

        result = new HashSet<>();
        result.addAll(excludedTags);

        return result;
    }

    public Observable<String> removalStream() {
        return tagRemovals;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Switching mode clears exclusions but keeps selections. After switching to SINGLE, more than
     * one tag can stay selected until the next selectTag.
     */
    public void setMultipleMode() {
        selectionMode = SelectionMode.MULTIPLE;
        excludedTags.clear();
        notifyDataSetChanged();
    }

    public void setSingleMode() {
        selectionMode = SelectionMode.SINGLE;
        excludedTags.clear();
        notifyDataSetChanged();
    }

    public void setScope(TagScope scope) {
        tagScope = scope;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SettingsTagHolder holder, TagItem data, int position) {
        // Rows are highlighted in MULTIPLE mode only.
        holder.setHighlighted(selectionMode == SelectionMode.MULTIPLE);
        holder.setLabelResource(data.labelResId);
        holder.applyStyle(selectedTags.contains(data.value), excludedTags.contains(data.value), tagScope, enabled);
        // The enabled flag is passed to both the click and the long-click emitter.
        holder.setClickEmitter(tagSelections, data.value, enabled);
        holder.setLongClickEmitter(tagRemovals, data.value, enabled);
    }

    @Override
    public SettingsTagHolder onCreateViewHolder(View view) {
        return new SettingsTagHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_settings_tag;
    }
}

/*
 * Shows a labelled set of tags in a wrapping RecyclerView backed by a TagAdapter, which is filled
 * once from parallel arrays of names and titles. Selection queries, changes and modes are passed
 * straight through to the adapter. saveState and restoreState store the adapter's selected-tags
 * string in a Bundle under a key joined from the tag names.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.adapter.TagAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class TagPickerHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.label)
  TextView label;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;

  /**
   * Created together with the holder; this same adapter handles every state and selection call.
   */
  private TagAdapter adapter = new TagAdapter();
  private final String bundleKey;

  public TagPickerHolder(View itemView, String[] tagNames, String[] tagTitles) {
    super(itemView);

    // The key is the tag names concatenated with no separator, e.g. ["a", "bc"] gives "abc".
    bundleKey = join(tagNames);
    ButterKnife.bind(this, itemView);
    recyclerView.setAdapter(adapter);

    List<TagAdapter.TagItem> tags = new ArrayList<>();
    // tagTitles must be at least as long as tagNames; title i labels name i.
    for (int i = 0; i < tagNames.length; i++) {
      String tagName = tagNames[i];
      String tagTitle = tagTitles[i];
      TagAdapter.TagItem tagItem = new TagAdapter.TagItem();
      tagItem.tagName = tagName;
      tagItem.label = tagTitle;
      tags.add(tagItem);
    }
    adapter.setData(tags);

    // FlexboxLayoutManager wraps the tags onto new lines as the width runs out.
    recyclerView.setLayoutManager(new FlexboxLayoutManager(recyclerView.getContext()));
  }

  private String join(String[] tagNames) {
    StringBuilder builder = new StringBuilder();
    for (String value : tagNames) {
      builder.append(value);
    }
    return builder.toString();
  }

  public String getSelectedValue() {
    return adapter.getSelectedTags();
  }

  public void restoreState(Bundle savedInstanceState) {
    // Reads the string written by saveState; the key matches only when the tag names are the same.
    String value = savedInstanceState.getString(bundleKey);
    restoreSelection(value);
  }

  public void saveState(Bundle outState) {
    outState.putString(bundleKey, adapter.getSelectedTags());
  }

  public PublishSubject<String> getSelectionChanges() {
    return adapter.getSearchChanges();
  }

  public void setLabel(@StringRes int labelResId) {
    label.setText(labelResId);
  }

  public void clearSelection() {
    adapter.setSelectionNone();
  }

  public void refreshTags() {
    adapter.setSingleSelection();
  }

  public void resetTags() {
    adapter.enableDetails();
  }

  public void restoreSelection(String selection) {
    adapter.restoreSelection(selection);
  }
}

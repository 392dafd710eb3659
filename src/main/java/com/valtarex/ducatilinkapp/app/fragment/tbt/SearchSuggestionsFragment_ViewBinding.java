/*
 * Connects the single list field of SearchSuggestionsFragment to the view with id
 * search_suggestions_list_view in the given root, and releases it on unbind.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

public class SearchSuggestionsFragment_ViewBinding implements Unbinder {
  private SearchSuggestionsFragment target;

  @UiThread
  public SearchSuggestionsFragment_ViewBinding(SearchSuggestionsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not an AdapterLinearLayout.
    target.searchSuggestionsListView = Utils.findRequiredViewAsType(source, R.id.search_suggestions_list_view, "field 'searchSuggestionsListView'", AdapterLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSuggestionsFragment target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSuggestionsListView = null;
  }
}

package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class SearchToolbarHolder_ViewBinding implements Unbinder {

  @UiThread
  public SearchToolbarHolder_ViewBinding(SearchToolbarHolder target, View source) {
    target.mToolbar = c_2.d(source, R.id.toolbar,
        "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitleContainer = c_2.d(source, R.id.toolbar_search_container,
        "field 'mToolbarTitleContainer'", ViewGroup.class);
    target.mToolbarLeft = c_2.d(source, R.id.toolbar_left,
        "field 'mToolbarLeft'", ImageView.class);
    target.searchBar = c_2.d(source, R.id.search_bar,
        "field 'searchBar'", EditText.class);
    target.mToolbarLeftText = c_2.d(source, R.id.toolbar_left_text,
        "field 'mToolbarLeftText'", TextView.class);
    // mToolbarStepBar is declared as a plain View, so no class is passed.
    target.mToolbarStepBar = c_2.c(source, R.id.toolbar_step_bar,
        "field 'mToolbarStepBar'");
  }
}

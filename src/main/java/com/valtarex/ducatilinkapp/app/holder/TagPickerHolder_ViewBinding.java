package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

public class TagPickerHolder_ViewBinding implements Unbinder {

  @UiThread
  public TagPickerHolder_ViewBinding(TagPickerHolder target, View source) {
    target.label = c_2.d(source, R.id.label,
        "field 'label'", TextView.class);
    target.recyclerView = c_2.d(source, R.id.recycler,
        "field 'recyclerView'", RecyclerView.class);
  }
}

package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class LogBookPicturesHolder_ViewBinding implements Unbinder {

    @UiThread
    public LogBookPicturesHolder_ViewBinding(LogBookPicturesHolder target, View source) {
        target.loaderLayout = c_2.d(source, R.id.loader, "field 'loaderLayout'",
                LoaderLayout.class);
        target.recyclerView = c_2.d(source, R.id.recycler, "field 'recyclerView'",
                RecyclerView.class);
    }
}

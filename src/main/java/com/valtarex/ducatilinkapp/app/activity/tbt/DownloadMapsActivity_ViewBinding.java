/*
 * Binds the view with id toolbar_container into DownloadMapsActivity.toolbarContainer after the
 * base binding has run; Utils.findRequiredView fails if the layout lacks that id.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class DownloadMapsActivity_ViewBinding extends BaseActivity_ViewBinding {
    @UiThread
    public DownloadMapsActivity_ViewBinding(DownloadMapsActivity target, View source) {
        super(target, source);

        target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
    }
}

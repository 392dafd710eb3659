/*
 * Connects DownloadMapsFragment to its inflated layout. It assigns the region list container and
 * the progress bar, and reads the "nothing to show" string. On unbind it drops only the two view
 * references.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

public class DownloadMapsFragment_ViewBinding implements Unbinder {
  private DownloadMapsFragment target;

  @UiThread
  public DownloadMapsFragment_ViewBinding(DownloadMapsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the requested type, so
    // layout and field types must match.
    target.regionsListView = Utils.findRequiredViewAsType(source, R.id.download_maps_list_view, "field 'regionsListView'", AdapterLinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_download_maps, "field 'progressBar'", ProgressBar.class);
    // Resolved once through the view's context at bind time.
    target.nothingToShowString = source.getContext().getResources().getString(R.string.tbt_nothing_to_show);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadMapsFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the string stays on the fragment.
    target.regionsListView = null;
    target.progressBar = null;
  }
}

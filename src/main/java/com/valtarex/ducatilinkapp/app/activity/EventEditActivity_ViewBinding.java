/*
 * Binds the edit screen's views by id onto the activity's fields after the base binding runs; each
 * lookup throws with the field's name if its id is missing from the layout.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class EventEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public EventEditActivity_ViewBinding(EventEditActivity target, View source) {
    super(target, source);

    // The AsType lookups also check that the loader and scroll views are of the expected classes,
    // LoaderLayout and NestedScrollView.
    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.stopContainer = Utils.findRequiredView(source, R.id.stop_container, "field 'stopContainer'");
    target.addStop = Utils.findRequiredView(source, R.id.add_stop, "field 'addStop'");
    target.stops = Utils.findRequiredView(source, R.id.stops, "field 'stops'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.friendsToggle = Utils.findRequiredView(source, R.id.friends_toggle, "field 'friendsToggle'");
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}

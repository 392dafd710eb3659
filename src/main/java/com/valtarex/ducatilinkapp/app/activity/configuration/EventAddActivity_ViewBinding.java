/*
 * After the base binding runs, looks up the seven views that EventAddActivity uses by id in source
 * and stores them in its fields. LoaderLayout and NestedScrollView are fetched with a type check.
 * Every lookup is required, so a layout that lacks any of these ids fails at bind time instead of
 * leaving a null field.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

public class EventAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  @UiThread
  public EventAddActivity_ViewBinding(EventAddActivity target, View source) {
    super(target, source);

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.stopContainer = Utils.findRequiredView(source, R.id.stop_container, "field 'stopContainer'");
    target.addStop = Utils.findRequiredView(source, R.id.add_stop, "field 'addStop'");
    target.stops = Utils.findRequiredView(source, R.id.stops, "field 'stops'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.friendsToggle = Utils.findRequiredView(source, R.id.friends_toggle, "field 'friendsToggle'");
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}

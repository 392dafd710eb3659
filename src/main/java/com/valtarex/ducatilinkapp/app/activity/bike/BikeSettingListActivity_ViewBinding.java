/*
 * Binds the toolbar container of BikeSettingListActivity after the base bindings, looking it up by
 * id in the source view; findRequiredView throws if the layout lacks that id.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_ViewBinding;

public class BikeSettingListActivity_ViewBinding extends BaseActivity_ViewBinding
{
  @UiThread
  public BikeSettingListActivity_ViewBinding(BikeSettingListActivity target, View source) {
    super(target, source);

    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
  }
}

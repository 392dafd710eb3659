/*
 * Connects a BikeSettingsMainFragment to its inflated layout. The constructor looks up seven views
 * by id under the source view and reads three strings from that view's resources. unbind later
 * clears the view fields but not the strings.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;

public class BikeSettingsMainFragment_ViewBinding implements Unbinder {
  private BikeSettingsMainFragment target;

  /**
   * Must run on the UI thread, with source being the fragment's inflated root. Each lookup throws
   * IllegalStateException, quoting the field name, when the id is absent or the view has another
   * type.
   */
  @UiThread
  public BikeSettingsMainFragment_ViewBinding(BikeSettingsMainFragment target, View source) {
    this.target = target;

    target.loaderLayout = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loaderLayout'", LoaderLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewScenarios = Utils.findRequiredViewAsType(source, R.id.recycler_scenarios, "field 'recyclerViewScenarios'", EnhancedRecyclerViewV3.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // cancel is fetched without a type check, so the field only needs to be a plain View.
    target.cancel = Utils.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", Button.class);
    target.moreDisabled = Utils.findRequiredViewAsType(source, R.id.moreDisabled, "field 'moreDisabled'", Button.class);

    // The strings come from the source view's context, so they follow that context's current
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.scenarioSendFormat = res.getString(R.string.bike_settings_apply);
    target.scenarioMySpinSubmitFormat = res.getString(R.string.bike_settings_submit_myspin);
    target.defaultScenarioName = res.getString(R.string.bike_settings_new_scenario);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one nulled target.
    BikeSettingsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderLayout = null;
    target.recyclerView = null;
    target.recyclerViewScenarios = null;
    target.submit = null;
    target.cancel = null;
    target.more = null;
    target.moreDisabled = null;
  }
}

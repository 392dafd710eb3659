/*
 * Binds the seven view fields of SearchDestinationFragment to views inside a given root and later
 * releases them. The constructor resolves each field by id and type, so a layout that lacks one of
 * these ids, or uses another view type for it, fails at construction. unbind sets target to null
 * first and then nulls every field.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;

public class SearchDestinationFragment_ViewBinding implements Unbinder {
  private SearchDestinationFragment target;

  @UiThread
  public SearchDestinationFragment_ViewBinding(SearchDestinationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view cannot be cast to the requested type.
    target.sentToDashboardLabel = Utils.findRequiredViewAsType(source, R.id.tbt_sent_to_dashboard_label, "field 'sentToDashboardLabel'", TextView.class);
    target.favoriteAddressesDisclaimerLabel = Utils.findRequiredViewAsType(source, R.id.tbt_favorite_addresses_disclaimer_label, "field 'favoriteAddressesDisclaimerLabel'", TextView.class);
    target.onYourPhoneLabel = Utils.findRequiredViewAsType(source, R.id.tbt_on_your_phone_label, "field 'onYourPhoneLabel'", TextView.class);
    target.dashboardAddressesListView = Utils.findRequiredViewAsType(source, R.id.dashboard_addresses_list_view, "field 'dashboardAddressesListView'", AdapterLinearLayout.class);
    target.localAddressesListView = Utils.findRequiredViewAsType(source, R.id.local_addresses_list_view, "field 'localAddressesListView'", AdapterLinearLayout.class);
    target.yourTripToView = Utils.findRequiredViewAsType(source, R.id.your_trip_to_view, "field 'yourTripToView'", LinearLayout.class);
    target.sentToDashboardLayout = Utils.findRequiredViewAsType(source, R.id.tbt_sent_to_dashboard_layout, "field 'sentToDashboardLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDestinationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views while the fragment
    // instance itself lives on.
    target.sentToDashboardLabel = null;
    target.favoriteAddressesDisclaimerLabel = null;
    target.onYourPhoneLabel = null;
    target.dashboardAddressesListView = null;
    target.localAddressesListView = null;
    target.yourTripToView = null;
    target.sentToDashboardLayout = null;
  }
}

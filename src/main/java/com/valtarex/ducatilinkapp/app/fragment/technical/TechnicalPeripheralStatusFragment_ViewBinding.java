/*
 * Binds the peripheral status fragment's views and strings. The constructor looks up nine
 * TextViews in the inflated view by id and stores them in the fragment's package-private fields.
 * It then reads eight format and label strings from the context's resources into further fields.
 * unbind reverses only the view half, clearing the nine views so the fragment no longer holds the
 * old hierarchy, and it may run only once per binding.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

public class TechnicalPeripheralStatusFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment; it becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private TechnicalPeripheralStatusFragment target;

  @UiThread
  public TechnicalPeripheralStatusFragment_ViewBinding(TechnicalPeripheralStatusFragment target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found is
    // not a TextView, so the layout must contain all nine ids with TextViews behind them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.registered = Utils.findRequiredViewAsType(source, R.id.registered, "field 'registered'", TextView.class);
    target.created = Utils.findRequiredViewAsType(source, R.id.created, "field 'created'", TextView.class);
    target.logging = Utils.findRequiredViewAsType(source, R.id.logging, "field 'logging'", TextView.class);
    target.broadcasting = Utils.findRequiredViewAsType(source, R.id.broadcasting, "field 'broadcasting'", TextView.class);
    target.vin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'vin'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.itinerary = Utils.findRequiredViewAsType(source, R.id.itinerary, "field 'itinerary'", TextView.class);

    // The resources come from the view's context, so the strings follow that context's
    // configuration, such as its locale.
    Resources res = source.getContext().getResources();
    target.registeredFormat = res.getString(R.string.technical_peripheral_status_registered_format);
    target.createdFormat = res.getString(R.string.technical_peripheral_status_created_format);
    target.loggingFormat = res.getString(R.string.technical_peripheral_status_logging_format);
    target.broadcastingFormat = res.getString(R.string.technical_peripheral_status_broadcasting_format);
    target.itineraryFormat = res.getString(R.string.technical_peripheral_status_itinerary_format);
    target.unknownVin = res.getString(R.string.technical_peripheral_status_vin_unknown);
    target.vinFormat = res.getString(R.string.technical_peripheral_status_vin_format);
    target.statusFormat = res.getString(R.string.technical_peripheral_status_status_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalPeripheralStatusFragment target = this.target;
    // A null target means unbind already ran, and the exception makes a double unbind fail loudly
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the eight string fields keep the values set in the
    // constructor.
    target.title = null;
    target.subtitle = null;
    target.registered = null;
    target.created = null;
    target.logging = null;
    target.broadcasting = null;
    target.vin = null;
    target.status = null;
    target.itinerary = null;
  }
}

/*
 * Connects a TechnicalLocationFragment to its inflated layout using ButterKnife. The constructor
 * looks up four plain views and seven TextViews by id, then reads seven format strings from the
 * resources of the source view's context. unbind can succeed only once. It clears the view fields
 * but leaves the format strings in place.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;

/**
 * Keeps the fragment only so that unbind can reach it; a null target means the bindings have
 * already been cleared.
 */
public class TechnicalLocationFragment_ViewBinding implements Unbinder {
  private TechnicalLocationFragment target;

  @UiThread
  public TechnicalLocationFragment_ViewBinding(TechnicalLocationFragment target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field if the id is missing from
    // the layout, so the layout and these fields must change together.
    target.startForeground = Utils.findRequiredView(source, R.id.start_foreground, "field 'startForeground'");
    target.stopForeground = Utils.findRequiredView(source, R.id.stop_foreground, "field 'stopForeground'");
    target.bind = Utils.findRequiredView(source, R.id.bind, "field 'bind'");
    target.unbind = Utils.findRequiredView(source, R.id.unbind, "field 'unbind'");
    // findRequiredViewAsType also casts the view. A view of another type under this id fails here
    // at bind time, not later in the fragment.
    target.requestingLocation = Utils.findRequiredViewAsType(source, R.id.location_request, "field 'requestingLocation'", TextView.class);
    target.locationForeground = Utils.findRequiredViewAsType(source, R.id.location_foreground, "field 'locationForeground'", TextView.class);
    target.locationBound = Utils.findRequiredViewAsType(source, R.id.location_bound, "field 'locationBound'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
    target.altitude = Utils.findRequiredViewAsType(source, R.id.altitude, "field 'altitude'", TextView.class);
    target.accuracy = Utils.findRequiredViewAsType(source, R.id.accuracy, "field 'accuracy'", TextView.class);

    // The strings come from the view's own context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.latitudeFormat = res.getString(R.string.technical_location_latitude_format);
    target.longitudeFormat = res.getString(R.string.technical_location_longitude_format);
    target.altitudeFormat = res.getString(R.string.technical_location_altitude_format);
    target.accuracyFormat = res.getString(R.string.technical_location_accuracy_format);
    target.requestingLocationFormat = res.getString(R.string.technical_requesting_location_format);
    target.locationForegroundFormat = res.getString(R.string.technical_location_service_foreground_format);
    target.locationBoundFormat = res.getString(R.string.technical_location_service_bound_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnicalLocationFragment target = this.target;
    // The first unbind nulls target, so a second call always ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are dropped; the format strings hold no view and stay set after unbind.
    target.startForeground = null;
    target.stopForeground = null;
    target.bind = null;
    target.unbind = null;
    target.requestingLocation = null;
    target.locationForeground = null;
    target.locationBound = null;
    target.latitude = null;
    target.longitude = null;
    target.altitude = null;
    target.accuracy = null;
  }
}

package com.valtarex.ducatilinkapp.app.holder.technical;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.valtarex.ducatilinkapp.R;

/**
 * Binds three text views by id and reads itineraryLabel once from the source view's resources.
 * setItineraryStatus uses that stored string.
 */
public class TechnicalBikeHolder_ViewBinding implements Unbinder {

    @UiThread
    public TechnicalBikeHolder_ViewBinding(TechnicalBikeHolder target, View source) {
        target.label = c_2.d(source, R.id.label, "field 'label'", TextView.class);
        target.subtitle = c_2.d(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.status = c_2.d(source, R.id.status, "field 'status'", TextView.class);
        Resources res = source.getContext().getResources();
        target.itineraryLabel = res.getString(R.string.technical_bluetooth_device_itinerary);
    }
}

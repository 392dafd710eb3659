/*
 * Presents a live readout of location state plus buttons to start or stop a location logger and to
 * bind or unbind a location service. On resume it subscribes to the injected LocationState, whose
 * emissions are formatted into seven text views, and to each button and the frame's click stream;
 * onPause clears all of these. One ServiceConnection field records the current binding: binding
 * replaces it, unbinding releases it, and onDestroy releases any binding still open. The frame's
 * right button asks the location settings controller to make location available.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;

import javax.inject.Inject;

import app.util.LocationState;

public class TechnicalLocationFragment extends BaseFragment {

    public static final String TAG = "TechnicalLocationFragme";

    @Inject
    AppNavigator navigationManager;
    @Inject
    BaseActivity activity;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    LocationSettingsController locationManager;
    @Inject
    LocationState location;
    @Inject
    AppFrame appFrame;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Format strings loaded from resources at bind time; each takes exactly one argument supplied
     * from the LocationState emission in bindLocation.
     */
    @BindString(R.string.technical_location_fragment_requesting_location)
    String requestingLocationFormat;
    @BindString(R.string.technical_location_fragment_location_foreground)
    String locationForegroundFormat;
    @BindString(R.string.technical_location_fragment_location_bound)
    String locationBoundFormat;
    @BindString(R.string.technical_location_fragment_latitude)
    String latitudeFormat;
    @BindString(R.string.technical_location_fragment_longitude)
    String longitudeFormat;
    @BindString(R.string.technical_location_fragment_altitude)
    String altitudeFormat;
    @BindString(R.string.technical_location_fragment_accuracy)
    String accuracyFormat;

    @BindView(R.id.requesting_location)
    TextView requestingLocation;
    @BindView(R.id.location_foreground)
    TextView locationForeground;
    @BindView(R.id.location_bound)
    TextView locationBound;
    @BindView(R.id.latitude)
    TextView latitude;
    @BindView(R.id.longitude)
    TextView longitude;
    @BindView(R.id.altitude)
    TextView altitude;
    @BindView(R.id.accuracy)
    TextView accuracy;
    @BindView(R.id.start_foreground)
    View startForeground;
    @BindView(R.id.stop_foreground)
    View stopForeground;
    @BindView(R.id.bind)
    View bind;
    @BindView(R.id.unbind)
    View unbind;

    /**
     * Null when nothing is bound; otherwise the connection from the last bind, which must be
     * handed back to unbindService to release it.
     */
    private ServiceConnection serviceConnection;

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View result = inflater.inflate(
                R.layout.fragment_technical_location,
                container,
                false
        );

        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onAttach(Context context) {
        // Injection precedes super.onAttach so all @Inject fields are set before base-class
        // lifecycle code runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Releases a binding the bind button left open, since nothing else unbinds it
        // automatically; nulling the field keeps a later call from unbinding the same connection
        // twice.
        if (serviceConnection != null) {
            serviceManager.unbindService(activity, serviceConnection);
            serviceConnection = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the title and right icon are set here; no left icon is assigned by this screen.
        appFrame
                .setTitleResId(R.string.technical_location_app_name)
                .setRightIconResId(R.drawable.ic_remove_red_eye_white_24dp);

        // Each emission redraws all seven text views through bindLocation.
        resumePauseCompositeDisposable
                .add(location
                        .asObservable()
                        .subscribe(
                                this::bindLocation
                        )
                );

        resumePauseCompositeDisposable
                .add(com.jakewharton.rxbinding2.view.RxView.clicks(startForeground)
                        .subscribe(
                                this::onStartForegroundClick
                        )
                );

        resumePauseCompositeDisposable
                .add(com.jakewharton.rxbinding2.view.RxView.clicks(stopForeground)
                        .subscribe(
                                this::onStopForegroundClick
                        )
                );

        resumePauseCompositeDisposable
                .add(com.jakewharton.rxbinding2.view.RxView.clicks(bind)
                        .subscribe(
                                this::onBindClick
                        )
                );

        resumePauseCompositeDisposable
                .add(com.jakewharton.rxbinding2.view.RxView.clicks(unbind)
                        .subscribe(
                                this::onUnbindClick
                        )
                );

        resumePauseCompositeDisposable.add(appFrame
                .asClickObservable()
                .subscribe(
                        this::handleAppFrameButton
                )
        );
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Each value is formatted with the device's default locale, so number formatting such as the
     * decimal separator follows the user's settings. isMoving, isEnabled and isTracking fill the
     * requesting-location, foreground and bound rows respectively, and the latitude, longitude,
     * altitude and accuracy getters fill their matching rows.
     */
    private void bindLocation(LocationState locationViewModel) {
        requestingLocation.setText(String.format(
                Locale.getDefault(),
                requestingLocationFormat,
                locationViewModel.isMoving()
        ));

        locationForeground.setText(String.format(
                Locale.getDefault(),
                locationForegroundFormat,
                locationViewModel.isEnabled()
        ));

        locationBound.setText(String.format(
                Locale.getDefault(),
                locationBoundFormat,
                locationViewModel.isTracking()
        ));

        latitude.setText(String.format(
                Locale.getDefault(),
                latitudeFormat,
                locationViewModel.getLatitude()
        ));

        longitude.setText(String.format(
                Locale.getDefault(),
                longitudeFormat,
                locationViewModel.getLongitude()
        ));

        altitude.setText(String.format(
                Locale.getDefault(),
                altitudeFormat,
                locationViewModel.getAltitude()
        ));

        this.accuracy.setText(String.format(
                Locale.getDefault(),
                accuracyFormat,
                locationViewModel.getAccuracy()
        ));
    }


    /**
     * Start and stop go straight to the launcher; this fragment keeps no record of whether the
     * logger is running.
     */
    private void onStartForegroundClick(Object run) throws Exception {
        serviceManager.startLocationLogger();
    }

    private void onStopForegroundClick(Object run) throws Exception {
        serviceManager.stopLocationLogger();
    }

    private void onBindClick(Object run) throws Exception {
        // Release any previous connection before binding again
        if (serviceConnection != null) {
            serviceManager.unbindService(activity, serviceConnection);
            serviceConnection = null;
        }

        // The returned connection is stored so onUnbindClick or onDestroy can release it; with the
        // release step above, pressing bind twice leaves only one binding held by this fragment.
        serviceConnection = serviceManager.bindLocationService(activity);
    }

    /**
     * Does nothing when no connection is held, so repeated taps make no further calls.
     */
    private void onUnbindClick(Object run) throws Exception {
        if (serviceConnection != null) {
            serviceManager.unbindService(activity, serviceConnection);
            serviceConnection = null;
        }
    }

    /**
     * Only RIGHT is handled; LEFT and any other click type are ignored on this screen.
     */
    private void handleAppFrameButton(AppFrame.ClickType clickType) throws Exception {
        switch(clickType) {
            case RIGHT:
                locationManager.makeLocationAvailable();
                break;
        }
    }
}

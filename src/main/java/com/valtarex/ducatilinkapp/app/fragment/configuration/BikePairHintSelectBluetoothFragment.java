/*
 * Shows step 3 of the bike pairing flow, a hint screen with a next button. onAttach injects the
 * dependencies and gets the FirebaseAnalytics instance, and onCreateView inflates and binds the
 * layout. onResume sets up the shared app frame and subscribes to frame clicks, next clicks and
 * the profile's asked-to-enable-bluetooth flag; onPause drops all of those subscriptions. Next
 * logs an analytics event and opens the device pair hint, the frame's right button finishes the
 * activity, and a false flag triggers a discoverability request.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Fragment to check for bluetooth device pairing
 */

public class BikePairHintSelectBluetoothFragment extends BaseFragment {

    /**
     * Used twice: as the step shown by the app frame and, converted to the string "3", as the
     * analytics item id.
     */
    private static final int CURRENT_STEP = 3;

    public static final String TAG = "BikePairHintSelectBluet";

    /**
     * Injected fields are package-visible because the members injector in the same package assigns
     * them directly; they are null until onAttach runs injection.
     */
    @Inject
    AppNavigator          navigationManager;
    @Inject
    AppFrame              appFrame;
    @Inject
    BikeProfile           status;
    @Inject
    IBluetoothManager     bluetoothManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Set by ButterKnife.bind in onCreateView, so onResume can only subscribe to its clicks once
     * the view exists.
     */
    @BindView(R.id.next)
    TextView next;

    /**
     * Assigned in onAttach; logFirebaseEvent depends on it being set first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * App frame listener
     *
     * @param clickType Click type
     * @throws Exception
     */
    private void onAppFrameButtonClicked(AppFrame.ClickType clickType) throws Exception {
        // Only the right-hand button, labelled cancel in onResume, is handled; any other click
        // type is ignored.
        switch (clickType) {
            case RIGHT:
                navigationManager.finishActivity();
                break;

            default:
                break;
        }
    }

    /**
     * Next button clicked
     *
     * @throws Exception
     */
    private void onNextClicked(Object event) throws Exception {

        // Log an event
        logFirebaseEvent();

        navigationManager.showDevicePairHint();
    }

    /**
     * Asked to enable bluetooth changed
     *
     * @param askedToEnableBluetooth Asked to enable bluetooth
     */
    private void onAskedToEnableBluetoothChanged(Boolean askedToEnableBluetooth) throws Exception {
        // With distinctUntilChanged upstream, this runs only when the flag changes, plus once for
        // the first value after each resume. A false value requests discoverability and sets the
        // flag to true, so if the profile then emits true, that value does nothing here.
        if(! askedToEnableBluetooth) {

            // Make the device discoverable
            bluetoothManager.makeDeviceDiscoverable();

            status.setAskedToEnableBluetooth(true);
        }
    }

    /**
     * Log the firebase event
     */
    private void logFirebaseEvent() {
        // Log an event
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE,  getString(R.string.firebase_analytics_param_value_add_bike_step));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(CURRENT_STEP));
        params.putString( getString(R.string.firebase_analytics_param_key_dms_bike),  getString(R.string.firebase_analytics_param_value_bike_with_dms));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**************************************************************
     * Lifecycle methods
     **************************************************************/

    @Override
    public void onAttach(Context context) {

        // Inject
        AndroidSupportInjection.inject(this);

        // Firebase analytics
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Injection runs before super.onAttach, as AndroidSupportInjection expects for fragments,
        // so the fields are ready during the base class's attach handling.
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout and bind it
        View view = inflater.inflate(R.layout.fragment_bike_pair_hint_select_bluetooth, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();

        // clear disposes the subscriptions but keeps the container usable, so the next onResume
        // can add new ones; dispose would make later additions be disposed at once.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tune app frame
        appFrame.setCurrentStep(CURRENT_STEP)
                    .setRightTextResId(R.string.generic_cancel).setLeftIconResId(R.drawable.back);
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onAppFrameButtonClicked));

        // Observe the next click
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(next).subscribe(this::onNextClicked));
        // When the ask to enable bluetooth status changes
        resumePauseCompositeDisposable.add(status.asObservable().map(BikeProfile::isAskedToEnableBluetooth).distinctUntilChanged().subscribe(this::onAskedToEnableBluetoothChanged));

    }
}

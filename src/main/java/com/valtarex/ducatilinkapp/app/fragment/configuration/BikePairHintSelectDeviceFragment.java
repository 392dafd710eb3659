/*
 * Shows step 4 of the bike pairing flow, a hint asking the user to pick the device, with a next
 * button. Dependencies and the FirebaseAnalytics instance are set up in onAttach, and the layout
 * is inflated and bound in onCreateView. onResume configures the shared app frame and subscribes
 * to frame clicks and next clicks, and onPause clears those subscriptions. Next logs an analytics
 * event and opens the bike pair picker; the frame's right button finishes the activity.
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
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Fragment to ask to select the device from the list
 */

public class BikePairHintSelectDeviceFragment extends BaseFragment {

    /**
     * Shown as the app frame's step and sent as analytics item id "4".
     */
    private static final int CURRENT_STEP = 4;

    public static final String TAG = "BikePairHintSelectDevic";

    /**
     * Package-visible so the same-package members injector can assign them; they stay null until
     * onAttach injects.
     */
    @Inject
    AppNavigator          navigationManager;
    @Inject
    AppFrame              appFrame;
    @Inject
    BikeProfile           status;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Bound in onCreateView; the click subscription in onResume needs it to be non-null.
     */
    @BindView(R.id.next)
    TextView next;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * App frame listener
     *
     * @param clickType Click type
     * @throws Exception
     */
    private void onAppFrameButtonClicked(AppFrame.ClickType clickType) throws Exception {
        // Only RIGHT, the cancel button set in onResume, is acted on; every other click type falls
        // to the empty default.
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

        navigationManager.showBikePairPicker();
    }

    /**
     * Log the firebase event
     */
    private void logFirebaseEvent() {
        // Log an event
        Bundle params = new Bundle();
        // Same parameters as the step 3 fragment's event except the item id, so the two steps are
        // told apart only by CURRENT_STEP.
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

        // Injection runs before super.onAttach so the fields exist before the base class handles
        // attach.
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout and bind it
        View view = inflater.inflate(R.layout.fragment_bike_pair_hint_select_device, container, false);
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

        // clear keeps the container reusable for the next onResume; each resume adds fresh
        // subscriptions, so without this they would pile up and fire more than once.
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

    }
}

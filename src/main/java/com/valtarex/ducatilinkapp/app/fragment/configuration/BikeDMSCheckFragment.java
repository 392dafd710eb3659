/*
 * Asks whether the bike has DMS as step 0 of the add-bike flow, writes the answer into the shared
 * BikeProfile and routes to the next screen. Yes keeps the current profile data and goes to the
 * engine-start hint. No clears the profile first and goes to bike data entry. More opens a web
 * view, and the frame's right button finishes the hosting activity. All subscriptions live from
 * onResume to onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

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

public class BikeDMSCheckFragment extends BaseFragment {

    public static final String TAG = "BikeDMSCheckFragment";
    /**
     * The frame is set to step 0, but the analytics event sends CURRENT_STEP + 1, that is "1".
     */
    private static final int CURRENT_STEP = 0;

    @Inject
    AppNavigator navigationManager;

    @Inject
    AppFrame appFrame;

    @Inject
    BikeProfile status;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.yes)
    View yes;

    @BindView(R.id.no)
    View no;

    @BindView(R.id.more)
    View more;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View fragmentRootView = inflater.inflate(R.layout.fragment_dms_check, container, false);

        ButterKnife.bind(this, fragmentRootView);

        return fragmentRootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The right text becomes cancel and the left icon a back arrow; only the right click has
        // an effect in onFrameClicked.
        appFrame.setCurrentStep(CURRENT_STEP)
                .setRightTextResId(R.string.generic_cancel)
                .setLeftIconResId(R.drawable.back);


        // Frame clicks are heard only while resumed, because onPause clears this subscription with
        // the others.
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onFrameClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(yes).subscribe(this::onYesClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(no).subscribe(this::onNoClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(more).subscribe(this::onMoreClicked));

    }

    private void onFrameClicked(AppFrame.ClickType clickType) throws Exception {
        // LEFT does nothing here; RIGHT finishes the hosting activity, leaving the whole flow.
        switch (clickType) {
            case LEFT:
                break;
            case RIGHT:
                navigationManager.finishActivity();
                break;
            default:
                break;

        }
    }

    private void onYesClicked(Object o) throws Exception {
        // The flag is set before logging, but the event logged here does not read it.
        status.setDms(true);
        logFirebaseEvent();
        navigationManager.showEngineStartHint();
    }

    private void onNoClicked(Object o) throws Exception {
        // The profile is cleared before the flag is written, so false is set on the reset profile;
        // the Yes path does not clear.
        status.clear();
        status.setDms(false);
        logFirebaseEvent();
        navigationManager.showBikeData();
    }

    private void onMoreClicked(Object o) throws Exception {
        navigationManager.openDmsWebView();
    }

    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        // Sends "1", one above the step shown on the frame.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(CURRENT_STEP + 1));

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}

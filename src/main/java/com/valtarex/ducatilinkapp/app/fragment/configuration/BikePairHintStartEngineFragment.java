/*
 * Shows a static hint for step 2 of the configuration flow; its only actions are the frame's right
 * button and the next text. onAttach injects the fields and gets the analytics instance.
 * onCreateView inflates and binds the views. onResume sets up the shared AppFrame and subscribes
 * to clicks, and onPause clears those subscriptions so each resume starts with a new set. Tapping
 * next logs a select-content event and then asks the navigator for the Bluetooth pair hint.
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

public class BikePairHintStartEngineFragment extends BaseFragment {
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * This step number is pushed into the frame and also logged as the event's item id, so both
     * read 2.
     */
    private static final int CURRENT_STEP = 2;
    public static final String TAG = "BikePairHintStartEngine";

    @Inject
    AppNavigator navigationManager;
    @Inject
    AppFrame appFrame;
    @Inject
    BikeProfile status;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.next)
    TextView next;

    @Override
    public void onAttach(Context context) {
        // Injection comes first in onAttach, so every later callback, including onResume, finds
        // the injected fields set.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_pair_hint_start_engine, container, false);
        // Binding fills the next field, and onResume subscribes to its clicks, so it relies on
        // this having run.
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
        // clear(), unlike dispose(), leaves the composite usable, so the next onResume can add to
        // it; without this line each resume would stack another set of click handlers.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The frame is shared between screens, so this screen re-applies its step, right label and
        // left icon each time it becomes visible.
        appFrame.setCurrentStep(CURRENT_STEP)
                .setRightTextResId(R.string.generic_cancel)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onAppFrameClick));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(next).subscribe(this::onNextClicked));
    }

    /**
     * Only RIGHT is handled, and it closes the whole activity; any other click type, such as the
     * left icon, does nothing here.
     */
    private void onAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                navigationManager.finishActivity();
                break;
        }
    }

    private void onNextClicked(Object o) throws Exception {
        // Logging runs before navigation, so the event is recorded before this screen is replaced.
        logFirebaseEvent();

        navigationManager.showBluetoothPairHint();
    }

    private void logFirebaseEvent() {
        // The content type and the third key/value pair come from string resources; the item id is
        // CURRENT_STEP as text, "2".
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(CURRENT_STEP));
        params.putString(getString(R.string.firebase_analytics_param_key_dms_bike), getString(R.string.firebase_analytics_param_value_bike_with_dms));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}

/*
 * Asks the user to name the bike being added, then saves it through DucatiInterface. onResume
 * first checks whether the profile's model and year are supported. It then configures the shared
 * app frame and subscribes to frame clicks, profile changes and edits of the name field, all in
 * one composite that onPause clears. Typed names are trimmed and written into the shared
 * BikeProfile, and Next is enabled only while the name is non-empty. Pressing Next creates a bike,
 * updates it with every profile field, logs an analytics event and moves to the completion screen.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class BikeNameFragment extends BaseFragment {

    public static final String TAG = "BikeDataFragment";

    /**
     * Step number shown in the app frame and sent as the analytics item id: 7 when the profile has
     * DMS enabled, otherwise CURRENT_STEP, which is 3.
     */
    private static final int CURRENT_STEP_DMS = 7;

    private static final int CURRENT_STEP = 3;

    @BindView(R.id.label)
    TextView label;

    @BindView(R.id.name)
    TextView name;

    @BindString(R.string.add_bike_ask_bike_name)
    String nameFormat;

    @BindString(R.string.technical_bike_name_default_value)
    String nameDefaultValue;

    AppNavigator navigationManager;

    AppFrame appFrame;

    BikeProfile status;

    DucatiInterface ducatiInterface;

    ServiceLauncher serviceManager;

    CompositeDisposable resumePauseCompositeDisposable;

    ILogger logger;

    private FirebaseAnalytics mFirebaseAnalytics;

    private Disposable createBikeDisposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_name, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every subscription made in onResume is added to resumePauseCompositeDisposable, and clear()
        // is called on it here. Resume and pause must stay paired.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        if (createBikeDisposable != null) {
            createBikeDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"status.getModel()-->"+status.getModel());
        // An unsupported model and year combination turns the profile into a non-DMS bike, with an
        // upper-cased error text as VIN and no device address, and shows an info dialog. Because
        // this runs in onResume, it repeats each time the screen resumes.
        BikeMapPerformances.BikeMapCode bikeMapCode = BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(status.getModel(),status.getYear());
        Log.d(TAG,"status.getModel()-->mapCode:"+bikeMapCode);
        if(bikeMapCode == BikeMapPerformances.BikeMapCode.UNRECOGNIZED){
            // Unsupported bike: continue without DMS and tell the user
            status.setDms(false);
            status.setVin(getString(R.string.errors_vin_missing).toUpperCase());
            status.setDeviceAddress(null);
            navigationManager.showInfoDialog(R.string.app_name, R.string.bike_not_supported_popup_message);
        }
        // isDms() is read after the check above, so an unrecognized bike always shows step 3. Next
        // starts disabled, and only onNameTextChanged enables it.
        appFrame
                .setCurrentStep(status.isDms() ? CURRENT_STEP_DMS : CURRENT_STEP)
                .setRightTextResId(R.string.generic_next)
                .setRightEnabled(false)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(clickType -> BikeNameFragment.this.onAppFrameClick(clickType)));
        resumePauseCompositeDisposable.add(status.asObservable().subscribe(status -> BikeNameFragment.this.bindStatus(status)));
        // RxBinding's textChanges emits the current text on subscribe, so the Next button state is
        // set right away. The text is trimmed first, so a name made only of spaces keeps Next
        // disabled.
        resumePauseCompositeDisposable.add(RxTextView.textChanges(this.name).map(s -> s.toString().trim()).subscribe(s -> BikeNameFragment.this.onNameTextChanged(s)));
    }

    private void bindStatus(BikeProfile status) {
        label.setText(nameFormat);

        // The field is written only when its trimmed text differs from the profile name, because
        // setText fires another text-change event that would feed back into onNameTextChanged.
        if (!Objects.equals(name.getText().toString().trim(), status.getName())) {
            name.setText(status.getName());
        }
    }

    private void onAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch(clickType) {
            case RIGHT:
                navigationManager.hideKeyboard();
                createBike();
                break;
        }
    }

    private void createBike() {
        // Ignores repeated Next presses while a create request is still running. Once the chain
        // succeeds or fails its observer is disposed, so a later press retries.
        if (createBikeDisposable != null && !createBikeDisposable.isDisposed()) {
            return;
        }
        // The id from createBike feeds updateBike, and the result is delivered on the main thread
        // before navigating. A failure at either step is only logged, and the user stays on this
        // screen.
        createBikeDisposable = ducatiInterface.createBike()
                .flatMap(prevBikeId -> buildBikeUpdate(prevBikeId))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(updatedBikeId -> onBikeCreated(updatedBikeId),
                        throwable -> logger.log(TAG, "create bike failed " + throwable));
    }

    private SingleSource<String> buildBikeUpdate(String prevBikeId) throws Exception {
        // The profile is read when createBike emits, not when Next is pressed, so any edits made
        // in between are included in the update.
        logger.log("BikeWaitBikeConnection","created bike update "+prevBikeId+", "+status.getName()+", "+status.getVin());
        return ducatiInterface.updateBike(prevBikeId
                , status.getName()
                , status.getBrand()
                , status.getFamily()
                , status.getModel()
                , status.getYear()
                , status.getDeviceAddress()
                , status.isDms()
                , status.getVin()
                , status.getImageUrl()
                , status.getLastFuelLev()
                , status.getLastOdo()
        );
    }

    private void onBikeCreated(String bike) throws Exception {
        logFirebaseEvent();
        navigationManager.showBikeAddComplete();
    }

    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(status.isDms() ? CURRENT_STEP_DMS : CURRENT_STEP));
        bundle.putString(getString(R.string.firebase_analytics_param_key_dms_bike),
                getString(status.isDms() ? R.string.firebase_analytics_param_value_bike_with_dms : R.string.firebase_analytics_param_value_bike_no_dms));

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * typedName arrives already trimmed, and the profile is set only when it changes. For example,
     * typing "Red " stores "Red" and enables Next, since its length is 3.
     */
    private void onNameTextChanged(String typedName) throws Exception {
        if (!Objects.equals(typedName, status.getName())) {
            status.setName(typedName);
        }

        appFrame.setRightEnabled(typedName.length() > 0);
    }

}

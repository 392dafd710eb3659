/*
 * Loads bike settings, shows a prompt once they are ready and, on Next, saves pending edits,
 * records which settings are to be delivered, starts the settings service, then replaces itself
 * with the delivery progress dialog. The arguments read in onCreate pick one of three loading
 * paths in onResume: peripheral settings merged with edits, stored settings at an index
 * overwritten by edits, or the stored deliverable id. Every stream and click listener is held in
 * resumePauseCompositeDisposable, subscribed in onResume and cleared in onPause. continueActivity
 * decides whether closing the dialog also finishes the host activity.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliverBikeSettingsDialogFragment extends BaseFragment {
    public static final String TAG = "DeliverBikeSettingsDial";

    /**
     * -1, the default when the argument is missing, means no stored index; onResume and
     * onNextClicked then take the peripheral path when bikeId is set.
     */
    private int bikeSettingIndex;
    private String bikeId;
    /**
     * Cleared on each onResume and set just before Next dismisses the dialog, so that dismissal
     * leaves the activity open; any other cancel or dismiss finishes it.
     */
    private boolean continueActivity;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Riding mode and load mode settings picked from the first non-empty edits, held until
     * sendFirebaseEvent logs and clears them; null until trackFirebaseSettings first runs.
     */
    private List<BikeSetting> firebaseSettings;
    /**
     * Parsed from the arg_bike_map_code argument, or UNRECOGNIZED when it is absent; it supplies
     * the page id searched for tracked params and the riding-mode lookup used for labels.
     */
    private BikeMapPerformances.BikeMapCode mapCode;

    @BindView(R.id.next)
    View next;

    @BindView(R.id.cancel)
    View cancel;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.description)
    TextView description;

    /**
     * Shown unchanged in description once settings have loaded.
     */
    @BindString(R.string.bike_settings_press_enter_on_bike)
    String descriptionFormat;

    @Inject
    IPeripheralManager peripheralManager;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppNavigator navigationManager;
    /**
     * Holds every subscription made in onResume; clear in onPause disposes them but leaves the
     * container usable for the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Written on Next with the bike id and the settings index, -1 for the peripheral path.
     */
    @Inject
    Preference<NamedCount> deliverableBikeSettingsId;

    @Inject
    IBikeSettingsManager bikeSettingsManager;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // lifecycle callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an argument bundle: getArguments() is used without a
        // null check.
        this.bikeId = getArguments().getString("arg_bike_id");
        this.bikeSettingIndex = getArguments().getInt("arg_bike_settings_index", -1);
        String mapCode = getArguments().getString("arg_bike_map_code");
        // Enum valueOf throws IllegalArgumentException for a string that names no constant; only a
        // missing argument falls back to UNRECOGNIZED.
        this.mapCode = mapCode != null
                ? BikeMapPerformances.BikeMapCode.valueOf(mapCode)
                : BikeMapPerformances.BikeMapCode.UNRECOGNIZED;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is set on the dialog, which is why it
        // is done right after the dialog is created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deliver_bike_settings, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // In onStart the dialog window exists, so it can be sized here to wrap its content in
            // both directions.
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loader stays up until one of the onResume streams binds settings or an error.
        loaderLayout.showLoading();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or outside touch closes the whole activity unless Next has set
        // continueActivity first.
        if (!continueActivity) {
            navigationManager.finishActivity();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!continueActivity) {
            navigationManager.finishActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume so a dismissal after returning to this screen still finishes the
        // activity.
        continueActivity = false;

        // The same three-way test is repeated in onNextClicked; for example arg_bike_id set with
        // no index argument takes this first branch in both.
        if (bikeId != null && bikeSettingIndex == -1) {
            // Settings read from the peripheral, merged with the pending edits.
            resumePauseCompositeDisposable.add(getPeripheralSettings()
                .flatMap(this::mergeEditableSettings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeSettings, this::handleSettingsError)
            );
        } else if (bikeId != null) {
            // Stored settings at the given index, overwritten by the pending edits.
            resumePauseCompositeDisposable.add(getPeripheralSettings()
                .flatMap(this::loadEditableBikeSettings)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeSettings, this::handleSettingsUpdateError)
            );
        } else {
            // No bike given: show the settings of the deliverable id already stored.
            resumePauseCompositeDisposable.add(bikeSettingsManager.getDeliverableBikeSettingsId()
                .flatMap(this::loadBikeSettingsById)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeSettings, this::handleDeliverableIdError)
            );
        }

        // Clicks are subscribed here rather than at view creation so they are disposed together
        // with the loads in onPause.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(cancel).subscribe(this::onCancelClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(next).subscribe(this::onNextClicked));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes the loads and both click listeners; onResume subscribes them all again.
        resumePauseCompositeDisposable.clear();
    }

    private void onCancelClicked(Object ignored) throws Exception {
        // Finishes the activity directly rather than through dismiss, so continueActivity plays no
        // part here.
        navigationManager.finishActivity();
    }

    /**
     * With no bikeId neither persist branch runs, yet the badge call, analytics, progress dialog
     * and sendBikeSettings still happen.
     */
    private void onNextClicked(Object ignored) throws Exception {
        if (bikeId != null && bikeSettingIndex == -1) {
            bikeSettingsManager.persistEdits(bikeId, -1);
            // -1 marks settings read from the peripheral; the progress dialog's fromCloud test is
            // count >= 0 on the deliverable id it reads.
            deliverableBikeSettingsId.set(new NamedCount(bikeId, -1));
            serviceManager.startBikeSettings();
        } else if (bikeId != null) {
            bikeSettingsManager.persistEdits(bikeId, bikeSettingIndex);
            deliverableBikeSettingsId.set(new NamedCount(bikeId, bikeSettingIndex));
            serviceManager.startBikeSettings();
        }
        // Subscribed with no handlers only so that the call runs; its result is not used.
        ducatiInterface.localBadgeActivated("B029")
                .subscribe();
        // firebaseSettings is only filled while edits are merged in onResume, and it is emptied
        // after logging.
        sendFirebaseEvent(bikeId);
        // Set before dismiss so onDismiss keeps the activity open for the progress dialog.
        continueActivity = true;
        navigationManager.showDeliverProgress();
        serviceManager.sendBikeSettings();
        dismiss();
    }

    private void bindBikeSettings(BikeSettings settings) {
        loaderLayout.showContent();
        // Only the prompt text is set; the loaded settings themselves are not displayed.
        description.setText(descriptionFormat);
    }

    /**
     * Looks up the bike, gets or creates the peripheral for its device address, and maps each
     * peripheral emission to that peripheral's current settings.
     */
    private Observable<BikeSettings> getPeripheralSettings() {
        return ducatiInterface.getBikeById(bikeId)
                .flatMapObservable(this::getOrCreatePeripheral)
                .map(Peripheral::getSettings);
    }

    private ObservableSource<Peripheral> getOrCreatePeripheral(Bike bike) throws Exception {
        return peripheralManager
                .createOrGetPeripheral(bike.deviceAddress())
                .asObservable();
    }

    private ObservableSource<BikeSettings> mergeEditableSettings(BikeSettings bikeSettings) throws Exception {
        // Emits one merged result for each emission of the editable settings stream, all against
        // this one peripheral snapshot.
        return bikeSettingsManager.editableBikeSettings().map(bs -> mergeWithEditable(bikeSettings, bs));
    }

    private ObservableSource<BikeSettings> loadEditableBikeSettings(BikeSettings bikeSettings) throws Exception {
        // Loads stored settings for bikeId at bikeSettingIndex, then overwrites them with each
        // emission of the editable settings.
        return bikeSettingsManager.getBikeSettings(bikeId, bikeSettingIndex)
                .flatMap(this::loadEditableOverwrite);
    }

    private ObservableSource<BikeSettings> loadBikeSettingsById(NamedCount pair) throws Exception {
        // name and count are passed as bike id and settings index, matching how onNextClicked
        // builds NamedCount.
        return bikeSettingsManager.getBikeSettings(pair.name, pair.count);
    }

    private ObservableSource<BikeSettings> loadEditableOverwrite(BikeSettings bikeSettings) throws Exception {
        return bikeSettingsManager.editableBikeSettings()
            .map(bs -> overwriteWithEditable(bikeSettings, bs));
    }

    private BikeSettings overwriteWithEditable(BikeSettings origin, BikeSettings editable) throws Exception {
        // Only non-empty edits are recorded for analytics; this merge passes true as a third
        // argument, unlike mergeWithEditable.
        if (editable.size() > 0) {
            trackFirebaseSettings(editable);
            return BikeSettings.merge(origin, editable, true);
        }
        return BikeSettings.merge(origin, editable, true);
    }

    private void trackFirebaseSettings(BikeSettings editable) {
        // track firebase analytics event
        // --------------------------------------------------------------------------
        if (firebaseSettings == null) {
            // Created lazily; sendFirebaseEvent logs nothing while the list is still null.
            firebaseSettings = new ArrayList<>();
        }

        // Once filled, later edit emissions are ignored until sendFirebaseEvent clears the list,
        // so it holds at most one riding mode and one load mode.
        if (firebaseSettings.size() > 0) {
            return;
        }

        // Both params are looked up on the map code's all-params page; a null from findParam is
        // not added, so the list may hold zero, one or two settings, and an empty list is tried
        // again on the next emission.
        int pageId = mapCode.getAllParamsPageId();
        BikeSetting ridingMode = editable.findParam(pageId, "riding mode");
        BikeSetting loadMode = editable.findParam(pageId, "load mode");

        if (ridingMode != null) firebaseSettings.add(ridingMode);
        if (loadMode != null) firebaseSettings.add(loadMode);
        // --------------------------------------------------------------------------
    }

    private BikeSettings mergeWithEditable(BikeSettings origin, BikeSettings editable) throws Exception {
        // Same tracking as overwriteWithEditable, followed by the two-argument merge.
        if (editable.size() > 0) {
            trackFirebaseSettings(editable);
            return BikeSettings.merge(origin, editable);
        }
        return BikeSettings.merge(origin, editable);
    }

    private void bindError(Throwable ignored) {
        BaseFragment.bindError(ignored, loaderLayout);
    }

    private void handleSettingsError(Throwable ignored) throws Exception {
        bindError(ignored);
    }

    private void handleDeliverableIdError(Throwable ignored) throws Exception {
        bindError(ignored);
    }

    private void handleSettingsUpdateError(Throwable ignored) throws Exception {
        bindError(ignored);
    }

    private void sendFirebaseEvent(String bikeId) {
        // Null when no non-empty edits were ever tracked, in which case no event is logged.
        if (firebaseSettings != null) {
            for (BikeSetting bike : firebaseSettings) {
                String label = "";

                try {
                    // Entries named riding mode list, in any letter case, are skipped.
                    if (bike.paramName().equalsIgnoreCase("riding mode list")) {
                        continue;
                    }

                    // For map codes that use a riding mode list, the label is the name of the mode
                    // found from the setting's list and value; a null lookup skips the setting.
                    if (mapCode.useRidingModeList() && bike.paramName().equalsIgnoreCase("riding mode")) {
                        BikeSettings.Keys.RidingMode ridingMode = mapCode.getRidingModeFrom(bike.list, bike.value());

                        if (ridingMode == null) {
                            continue;
                        }

                        label = ridingMode.getName();
                    } else {
                        // Otherwise the label is the entry of values() at the setting's value; for
                        // example a value of 2 picks the third entry.
                        label = bike.values().get(bike.value());
                    }
                }
                catch (Exception e) {
                    // Any exception while resolving the label skips only this setting, so one bad
                    // entry does not stop the others being logged.
                    continue;
                }

                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_bike_quicksettings));
                params.putString(FirebaseAnalytics.Param.ITEM_ID, label);
                // bt_connected is true whenever a bike id was given, that is on both bike paths.
                params.putString("bt_connected", (bikeId != null) ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            }

            // Cleared after logging so the next tracked edits can fill the list again.
            firebaseSettings.clear();
        }
    }
}

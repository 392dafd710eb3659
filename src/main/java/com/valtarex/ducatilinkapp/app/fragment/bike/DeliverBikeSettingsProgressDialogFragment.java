/*
 * Shows the progress of a bike settings delivery in a dialog that touching outside cannot close,
 * then opens the result dialog once the delivery ends. On resume it binds the bike settings
 * service and combines the deliverable settings id with the service's progress triple of status,
 * value and maximum; on pause it unbinds and drops every subscription. A success or error status
 * sets continueActivity, shows the result and dismisses, so the activity stays open; any other
 * close finishes the activity.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;

import app.util.NamedCount;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Triple;

public class DeliverBikeSettingsProgressDialogFragment extends BaseFragment {
    public static final String TAG = "DeliverBikeSettingsProg";

    /**
     * Reset on each resume; set to true only when a final status has been handled.
     */
    private boolean continueActivity;
    /**
     * A new connection is made on each resume and passed back to unbind in the matching onPause.
     */
    private BikeSettingsService.SettingsServiceConnection bikeSettingsServiceConnection;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.label)
    TextView label;

    @Inject
    IBikeSettingsManager bikeSettingsManager;
    @Inject
    IPeripheralManager peripheralManager;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppNavigator navigationManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    BaseActivity baseActivity;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before the dialog is created so it is built without a title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deliver_bike_settings_progress, container, false);
        ButterKnife.bind(this, view);
        // The fragment must be shown as a dialog: getDialog() is called here without a null check.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        continueActivity = false;

        // Bound before the streams below, which read progress from this connection.
        bikeSettingsServiceConnection = serviceManager.bindBikeSettingsService(baseActivity);

        // combineLatest emits only after both sources have emitted once, then on each new value
        // from either; errors are only printed and end the stream.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
            bikeSettingsManager.getDeliverableBikeSettingsId(),
            bikeSettingsServiceConnection.getProgress(),
            Pair::create
        ).observeOn(AndroidSchedulers.mainThread())
         .subscribe(this::handleProgressPair, Throwable::printStackTrace));

        // A separate subscription to the same id sets the title.
        resumePauseCompositeDisposable.add(bikeSettingsManager
                .getDeliverableBikeSettingsId()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeSettingsId));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unbinds the connection made in the matching onResume, before the subscriptions on it are
        // cleared.
        serviceManager.unbindBikeSettingsService(baseActivity, bikeSettingsServiceConnection);
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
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

    private void bindBikeSettingsId(NamedCount deliverableBikeSettingsId) {
        int totalSettings = deliverableBikeSettingsId.count;

        title.setText(R.string.bike_settings_update_in_progress);
    }

    private void handleProgressPair(Pair<NamedCount, Triple<String, Integer, Integer>> pair) throws Exception {
        bindProgress(pair.second, pair.first);
    }

    private void bindProgress(Triple<String, Integer, Integer> progressContainer, NamedCount deliverableBikeSettingsId) {
        // Right holds the maximum, middle the current value and left the status string.
        Integer maxValue = progressContainer.getRight();
        Integer value = progressContainer.getMiddle();

        progressBar.setMax(maxValue);
        progressBar.setProgress(value);
        // A maximum of 0 shows an ellipsis; otherwise the label reads like 3 / 10 for value 3 and
        // maximum 10.
        if(maxValue == 0) {
            label.setText("...");
        } else {
            label.setText(value + " / " + maxValue);
        }

        // A count of 0 or more is a stored settings index and gives true; -1, written for
        // peripheral settings, gives false.
        boolean fromCloud = deliverableBikeSettingsId.count >= 0;
        // Any other status only updates the bar and label, and the dialog stays open.
        switch (progressContainer.getLeft()) {
            case "success":
                // Set before dismiss so onDismiss keeps the activity open for the result dialog.
                continueActivity = true;
                navigationManager.showDeliverResultDialog(true, fromCloud);
                dismiss();
                break;
            case "error":
                continueActivity = true;
                navigationManager.showDeliverResultDialog(false, fromCloud);
                dismiss();
                break;
        }
    }
}

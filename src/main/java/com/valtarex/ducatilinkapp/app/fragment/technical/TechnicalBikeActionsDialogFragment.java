/*
 * Shows a dialog of actions for one bike, whose id and name arrive in the fragment arguments. A
 * tap on set-current or delete starts a request through the injected interface, and the dialog
 * closes only when that request succeeds. A tap on any of the four logging rows tells the service
 * launcher to start, stop, pause or resume the itinerary logger for that bike, and the dialog
 * closes at once. Click subscriptions live in the injected container that onPause clears. The two
 * requests go into a private container cleared only in onDestroy, so a request outlives a pause
 * but not the fragment.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

public class TechnicalBikeActionsDialogFragment extends BaseFragment {
    public static final String TAG="TechnicalBikeActionsDia";

    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    IBluetoothManager bluetoothManager;
    ServiceLauncher serviceManager;
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Owned here rather than injected, so clearing it in onDestroy touches only this fragment's
     * requests.
     */
    private final CompositeDisposable requestCompositeDisposable = new CompositeDisposable();

    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subtitle;
    @BindView(R.id.set_current) View setCurrent;
    @BindView(R.id.delete_bike) View deleteBike;

    // Row for vehicle logging
    @BindView(R.id.start_log_itinerary) View startLogItinerary;
    @BindView(R.id.stop_log_itinerary) View stopLogItinerary;
    @BindView(R.id.pause_log_itinerary) View pauseLogItinerary;
    @BindView(R.id.resume_log_itinerary) View resumeLogItinerary;

    private String bikeId;
    private String bikeName;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this); //Inject here
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //To remove title bar from dialogfragment
        setStyle(STYLE_NO_TITLE, 0);
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, bikeId and bikeName stay null and are passed as they are to the
            // title, the subtitle and every action.
            bikeId = args.getString("arg_bike_id");
            bikeName = args.getString("arg_bike_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_bike_actions, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause(){
        super.onPause();
        // Only the click streams are dropped on pause; pending set-current or delete requests keep
        // running.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy means a request that finishes late no longer reaches
        // dismiss.
        requestCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click streams are subscribed again on every resume because onPause disposed the
        // previous subscriptions.
        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(setCurrent)
                        .subscribe(this::onSetCurrentClicked)
        );

        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(deleteBike)
                        .subscribe(this::onDeleteClicked)
        );

        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(startLogItinerary)
                        .subscribe(this::onStartLogClicked)
        );

        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(stopLogItinerary)
                        .subscribe(this::onStopLogClicked)
        );

        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(pauseLogItinerary)
                        .subscribe(this::onPauseLogClicked)
        );

        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(resumeLogItinerary)
                        .subscribe(this::onResumeLogClicked)
        );
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title shows the name and the subtitle shows the id. Both were read from the
        // arguments in onCreate, which runs before this method.
        title.setText(bikeName);
        subtitle.setText(bikeId);
    }

    private void onSetCurrentClicked(Object o) throws Exception {
        // Each tap starts a new request, so two quick taps send two. On error the stack trace is
        // printed and the dialog stays open.
        requestCompositeDisposable.add(ducatiInterface.setCurrentBike(bikeId)
                .subscribe(this::onCurrentBikeSet, Throwable::printStackTrace));
    }

    /**
     * The emitted id is ignored; any success simply closes the dialog.
     */
    private void onCurrentBikeSet(String bikeId) throws Exception {
        dismiss();
    }

    private void onDeleteClicked(Object o) throws Exception {
        requestCompositeDisposable.add(ducatiInterface.deleteBike(bikeId)
                .subscribe(this::onBikeDeleted, Throwable::printStackTrace));
    }

    private void onBikeDeleted(String bikeId) throws Exception {
        dismiss();
    }

    private void onStartLogClicked(Object o) throws Exception {
        // The second argument is passed as null.
        serviceManager.startItineraryLogger(bikeId, null);
        // The logging actions close the dialog without waiting for any result from the service
        // launcher.
        dismiss();
    }

    private void onStopLogClicked(Object o) throws Exception {
        serviceManager.stopItineraryLogger(bikeId);
        dismiss();
    }

    private void onPauseLogClicked(Object o) throws Exception {
        serviceManager.pauseItineraryLogger(bikeId);
        dismiss();
    }

    private void onResumeLogClicked(Object o) throws Exception {
        serviceManager.resumeItineraryLogger(bikeId);
        dismiss();
    }
}

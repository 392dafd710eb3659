/*
 * Shows a ride disclaimer with two buttons and starts ride logging once the user picks one. In
 * onResume, clicks on both buttons are merged into one stream of booleans, false for
 * never-show-again and true for next. That subscription lives in a composite disposable that
 * onPause clears. onDisclaimerChoice saves the boolean to the injected preference and starts the
 * itinerary and location loggers for the current bike with the road-book id read in onCreate. It
 * then dismisses. onCreateDialog and onStart shape the dialog window when one exists.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;

public class RideDisclaimerDialogFragment extends BaseFragment {

    public static final String TAG = "RideDisclaimerDialogFra";

    @BindView(R.id.next)
    View next;

    @BindView(R.id.never_show_again)
    View neverShowAgain;

    /**
     * Stores the last choice: false after never-show-again, true after next.
     */
    @Inject
    Preference<Boolean> needRideDisclaimer;

    @Inject
    AppNavigator navigationManager;

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    ServiceLauncher serviceManager;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Read from the arguments in onCreate; null when the key is absent, and passed to the
     * itinerary logger as is.
     */
    private String roadBookItineraryId;

    /**
     * The itinerary logger gets the bike id and the road-book id; the location logger is started
     * afterward.
     */
    private void sendRoadBookToBike(Bike bike) throws Exception {
        serviceManager.startItineraryLogger(bike.id(), roadBookItineraryId);
        serviceManager.startLocationLogger();
    }

    private void onDisclaimerChoice(Boolean choice) throws Exception {
        needRideDisclaimer.set(choice);
        // blockingFirst waits on the calling thread for the bike stream's first value. The loggers
        // start only when a bike is present, but the dialog is dismissed either way.
        ducatiInterface.getBike()
                .blockingFirst()
                .ifPresent(this::sendRoadBookToBike);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here.
        roadBookItineraryId = getArguments().getString("arg_road_book_itinerary_id");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // request a window without the title
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the window's content is set, and onCreateDialog runs
        // before the view is placed in the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_disclaimer, container, false);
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
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clicks are handled only while resumed. Each click writes the preference before any
        // logger starts.
        resumePauseCompositeDisposable.add(
                RxView.clicks(neverShowAgain).map(o -> false)
                        .mergeWith(RxView.clicks(next).map(o -> true))
                        .subscribe(
                                this::onDisclaimerChoice
                        )
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then the window is
        // left alone.
        if (dialog == null) {
            return;
        }

        // Sizes the dialog window to wrap its content in both directions.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

/*
 * Shown as a dialog that asks whether to record the itinerary before navigation starts. Either
 * button writes the answer into the shared ActualRouteInfoManager's recordItinerary flag,
 * dismisses the dialog and then calls AppNavigator.onNavigationStart. The button click
 * subscriptions live only between onResume and onPause in the injected CompositeDisposable.
 * onCreateDialog removes the title bar, and onStart sizes the window to wrap its content.
 */
package com.valtarex.ducatilinkapp.app.fragment.tbt;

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
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

public class AskUserRecordItineraryFragment extends BaseFragment {
    public final static String TAG = "AskUserRecordItineraryFragment";

    @BindView(R.id.yes_button)
    View yesButton;
    @BindView(R.id.no_button)
    View noButton;

    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    Preference<Boolean> needRideDisclaimer;
    ServiceLauncher serviceManager;
    CompositeDisposable resumePauseCompositeDisposable;

    private boolean onCreatePhase = true;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are ready for every later
        // callback.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePhase = true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog result = super.onCreateDialog(savedInstanceState);
        Window window = result.getWindow();
        // requestFeature must be called before the dialog's content view is set, which is why it
        // runs here, right after the dialog is created.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return result;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_ask_user_record_itinerary, container, false);
        ButterKnife.bind(this, result);
        return result;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Disposes both button subscriptions while keeping the container reusable for the next
        // onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map to true or false labels the answer, but each handler sets the flag from its own
        // constant rather than from this value.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(yesButton).map(o -> true).subscribe(this::onYesClicked));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(noButton).map(o -> false).subscribe(this::onNoClicked));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, so the window is
        // sized only when a dialog exists.
        if (null != dialog) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void onYesClicked(Boolean response) throws Exception {
        // The flag is written before onNavigationStart is called, so anything that reads it from
        // that call sees this answer.
        ActualRouteInfoManager.getSharedInstance().recordItinerary = true;
        dismiss();
        navigationManager.onNavigationStart();
    }

    private void onNoClicked(Boolean response) throws Exception {
        // Mirrors onYesClicked apart from storing false; both paths dismiss the dialog and start
        // navigation.
        ActualRouteInfoManager.getSharedInstance().recordItinerary = false;
        dismiss();
        navigationManager.onNavigationStart();
    }
}

/*
 * Shows the result of sending bike settings as a dialog and routes the user on from it. The 'ok'
 * or 'ko' argument read in onCreate sets the labels in onViewCreated and also picks where the
 * submit handler navigates. Clicks are subscribed in onResume and dropped in onPause through the
 * injected composite disposable. Cancelling, dismissing and the cancel button each finish the
 * activity.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DeliverBikeSettingsResultDialogFragment extends BaseFragment {

    /**
     * Exactly 23 characters, the longest log tag that older Android versions accept.
     */
    public static final String TAG = "DeliverBikeSettingsResu";

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    AppNavigator navigationManager;

    @Inject
    ServiceLauncher serviceManager;

    @Inject
    IPeripheralManager peripheralManager;

    @Inject
    IBikeSettingsManager bikeSettingsManager;

    @Inject
    BaseActivity baseActivity;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.icon_success)
    View iconSuccess;
    @BindView(R.id.icon_error)
    View iconError;
    /**
     * Either 'ok' or 'ko'; any other value, including a missing argument, makes onViewCreated and
     * the submit handler throw.
     */
    private String result;
    private boolean scenario;
    private BikeSettingsService.SettingsServiceConnection bikeSettingsServiceConnection;

    public DeliverBikeSettingsResultDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the dialog built later has no title bar; theme 0 keeps the
        // default dialog theme.
        setStyle(
                DialogFragment.STYLE_NO_TITLE,
                0);

        super.onCreate(savedInstanceState);

        // getArguments must be non-null here, and the result key has no default, so a missing key
        // leaves result null.
        result = getArguments().getString("arg_bike_settings_result");
        scenario = getArguments().getBoolean("arg_bike_settings_scenario", false);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable
                    ViewGroup container,
            @Nullable
                    Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_deliver_bike_settings_result,
                container,
                false);
        ButterKnife.bind(
                this,
                view);
        return view;
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable
                    Bundle savedInstanceState) {
        super.onViewCreated(
                view,
                savedInstanceState);

        // For example, 'ko' hides the success icon, shows the error icon and labels the buttons
        // cancel and try again; any other value throws.
        switch (result) {
            case "ok":
                title.setText(R.string.bike_settings_successfully_sent);
                iconSuccess.setVisibility(View.VISIBLE);
                iconError.setVisibility(View.GONE);
                cancel.setText(R.string.generic_back);
                submit.setText(R.string.itineraries_view_yours);
                break;
            case "ko":
                title.setText(R.string.bike_settings_send_settings_error_message);
                iconSuccess.setVisibility(View.GONE);
                iconError.setVisibility(View.VISIBLE);
                cancel.setText(R.string.generic_cancel);
                submit.setText(R.string.generic_try_again);
                break;
            default:
                throw new IllegalStateException("result unknown");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // New click subscriptions are added on each resume. Clearing them in onPause keeps a pause
        // and resume cycle from stacking a second handler on a button.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(cancel)
                                                 .subscribe(x -> onCancelClicked(x)));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(submit)
                                                 .subscribe(x -> onSubmitClicked(x)));
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear disposes the current subscriptions but keeps the composite usable, so onResume can
        // add to it again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        navigationManager.finishActivity();
    }

    /**
     * Unlike onCancel, this also asks for feedback after finishing, and only when the send
     * succeeded.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        navigationManager.finishActivity();
        if ("ok".equals(result)) {
            navigationManager.showFeedbackIfDue();
        }
    }

    /**
     * The clicked value is ignored; the cancel button only finishes the activity, with no feedback
     * prompt.
     */
    private void onCancelClicked(Object x) throws Exception {
        navigationManager.finishActivity();
    }

    /**
     * On 'ok' the home page opens and finishAffinity runs. On 'ko' the deliver-settings screen
     * opens again before this activity finishes, so the user can retry. Any other value throws, as
     * in onViewCreated.
     */
    private void onSubmitClicked(Object x) throws Exception {
        switch (result) {
            case "ok":
                navigationManager.openHomePageDefault();
                navigationManager.finishAffinity();
                break;
            case "ko":
                navigationManager.openDeliverBikeSettingsDefault();
                navigationManager.finishActivity();
                break;
            default:
                throw new IllegalStateException("result unknown");
        }
    }
}

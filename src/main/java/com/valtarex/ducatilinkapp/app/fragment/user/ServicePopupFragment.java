/*
 * Dependencies are injected in onAttach, the views are inflated and bound in onCreateView, and the
 * message is filled from the arguments once in onViewCreated. The click subscriptions and the bike
 * lookup exist only between onResume and onPause. They are all held in
 * resumePauseCompositeDisposable, which onPause clears, so each resume subscribes afresh. The
 * title keeps its layout text until the lookup delivers a bike, and keeps it for good if the
 * lookup fails or no bike id was passed.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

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
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The service reminder popup: one line for each service code the bike reported (oil, desmo,
 * annual), with the remaining km or the due date, under the bike's name. Close ends the host
 * activity; the bike button opens the bike's page in the user tab.
 */
public class ServicePopupFragment extends BaseFragment {
    public static final String TAG = "ServicePopupFragment";

    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppNavigator navigationManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    CompositeDisposable createDestroyViewCompositeDisposable;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.button_close)
    View buttonClose;
    @BindView(R.id.button_bike)
    View buttonBike;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // method reads them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_popup, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is rebuilt from the same arguments each time the view is created, so a
        // recreated view shows the same lines.
        message.setText(buildMessage(getArguments()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed on every resume and disposed on pause, so clicks are not handled while paused
        // and no subscription is doubled across resume cycles.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonClose).subscribe(this::onCloseClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonBike).subscribe(this::onBikeClicked));
        // Without the "arg_service_bike_id" argument no lookup runs and the title keeps its layout
        // text.
        String bikeId = getArguments() != null ? getArguments().getString("arg_service_bike_id") : null;
        if (bikeId != null) {
            // Results are moved to the main thread because bindBike writes to a TextView. Errors
            // are only printed, which leaves the title unchanged.
            resumePauseCompositeDisposable.add(ducatiInterface.getBikeById(bikeId)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(this::bindBike, Throwable::printStackTrace));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    private void bindBike(Bike bike) {
        // Uses the bike's name when it is not null, otherwise its model, as the argument of the
        // title format.
        title.setText(getString(R.string.service_popup_title_bike, bike.name() != null ? bike.name() : bike.model()));
    }

    /** One line per code: "oil" and "desmo" with their remaining km, "annual" with its due date. */
    private String buildMessage(@Nullable Bundle args) {
        // With no arguments at all, the message is empty.
        if (args == null) {
            return "";
        }
        List<String> codes = args.getStringArrayList("arg_new_service_codes");
        List<String> lines = new ArrayList<>();
        // A missing code list is treated as empty, which gives an empty message.
        for (String code : codes != null ? codes : new ArrayList<String>()) {
            // Codes match without regard to case, so "OIL" takes the oil line, and an unknown code
            // is shown as its raw text. For example, codes ["oil", "annual"] with
            // arg_service_oil_km 1200 give the oil message with 1200, a newline, then the date
            // message.
            switch (code.toLowerCase()) {
                case "oil":
                    // Bundle.getInt returns 0 when the km argument is absent, so the line then
                    // shows 0.
                    lines.add(getString(R.string.service_oil_alert_message, args.getInt("arg_service_oil_km")));
                    break;
                case "desmo":
                    lines.add(getString(R.string.service_desmo_alert_message, args.getInt("arg_service_desmo_km")));
                    break;
                case "annual":
                    lines.add(getString(R.string.service_date_alert_message, args.getString("arg_service_annual_date")));
                    break;
                default:
                    lines.add(code);
                    break;
            }
        }
        // Lines are joined with a single newline and none at the end; zero lines give "".
        return android.text.TextUtils.join("\n", lines);
    }

    private void onCloseClicked(Object o) throws Exception {
        // Ends the whole host activity, not only this fragment.
        getActivity().finish();
    }

    private void onBikeClicked(Object o) throws Exception {
        // Calls the navigator with the fixed value 1; the bike id from the arguments is not passed
        // on.
        navigationManager.openHomeUserTab(1);
    }
}

/*
 * Lets the user type a VIN and keeps it in sync with the shared BikeProfile in both directions.
 * onResume puts the frame on step 2 with Next disabled, then subscribes to frame clicks, profile
 * updates, the more link and trimmed text changes; onPause clears all of them. Text edits go
 * through onVinChanged into the profile, and profile updates come back through bindStatus, which
 * enables Next only when the profile reports a valid VIN. Next opens the device dialog for DMS
 * bikes and the bike name screen otherwise.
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

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

public class BikeVinFragment extends BaseFragment {
    public static final String TAG = "BikeVinFragment";

    @Inject
    AppNavigator navigationManager;
    @Inject
    AppFrame appFrame;
    @Inject
    BikeProfile status;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.more)
    TextView more;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bike_vin, container, false);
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

        // Next starts disabled on each resume; bindStatus enables it again once the profile emits
        // with a valid VIN.
        appFrame.setCurrentStep(2)
                .setRightTextResId(R.string.generic_next)
                .setRightEnabled(false)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onAppFrameClick));

        resumePauseCompositeDisposable.add(status.asObservable().subscribe(this::bindStatus));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(more).subscribe(this::onMoreClicked));

        // Trimming makes "  ABC " and "ABC" the same VIN, which matches the trimmed comparison in
        // bindStatus, so neither direction keeps triggering the other.
        resumePauseCompositeDisposable.add(RxTextView.textChanges(vin)
                .map(input -> input.toString().trim())
                .subscribe(this::onVinChanged));
    }

    private void onVinChanged(String vin) throws Exception {
        // setVin is skipped when the profile already holds this text, for example when the change
        // came from bindStatus calling setText. Objects.equals also treats two nulls as equal.
        if (!Objects.equals(status.getVin(), vin)) {
            status.setVin(vin);
        }
    }

    private void onMoreClicked(Object o) throws Exception {
        navigationManager.showTodoDialog();
    }

    private void bindStatus(BikeProfile bikeProfile) {
        // Runs on every profile emission, so the Next button follows validity after each change to
        // the stored VIN.
        appFrame.setRightEnabled(bikeProfile.hasValidBikeVin());
        // The field is rewritten only when its trimmed text differs from the profile, so matching
        // text is left as the user typed it.
        if (!Objects.equals(vin.getText().toString().trim(), bikeProfile.getVin())) {
            vin.setText(bikeProfile.getVin());
        }
    }

    private void onAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                // isDms is read from the injected profile when the button is clicked, not from the
                // last emitted profile.
                if (status.isDms()) {
                    navigationManager.showAddBikeDeviceDialog();
                } else {
                    navigationManager.showBikeName();
                }
                break;
        }
    }
}

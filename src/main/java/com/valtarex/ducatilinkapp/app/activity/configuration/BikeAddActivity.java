/*
 * Runs the add-bike flow. On a fresh start it clears the shared BikeProfile and asks the navigator
 * for the DMS check screen. While resumed, it keeps the toolbar step count in line with the
 * profile's DMS flag. Toolbar subscriptions are built on each resume and dropped on pause, so
 * clicks reach handleToolbarButton only while the screen is in front. On destroy it looks up a
 * stored bike by the profile's device address and disposes the peripheral through ServiceLauncher
 * when none is found.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BikeAddActivity extends ToolbarActivity {

    /**
     * Holds the subscriptions made in onResume. They are cleared, not disposed, in onPause, so the
     * same container can take new subscriptions on the next resume.
     */
    private CompositeDisposable disposables;

    @Inject
    AppNavigator presenter;
    @Inject
    BikeProfile selectedBike;
    @Inject
    ServiceLauncher bikeService;
    @Inject
    AppFrame toolbar;
    @Inject
    DucatiInterface ducatiInterface;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    public BikeAddActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    public void onBackPressed() {
        if (presenter.isBikeAddCompleteShowing())
            presenter.openHomePageDefault();
        else
            super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that the injected fields are set before anything
        // restored during the base creation can use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        // Must follow setContentView so that toolbar_container exists when the binding looks it
        // up.
        ButterKnife.bind(this);

        // Needs the bound toolbarContainer, so it comes after ButterKnife.bind.
        createToolbar(toolbarContainer, toolbar);

        // Only on a fresh start; after recreation, clearing here would wipe the profile that the
        // restored screens still show.
        if (savedInstanceState == null) {
            selectedBike.clear();
            presenter.showDmsCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the peripheral when no bike was stored for its address
        ducatiInterface.getBikeByDeviceAddress(selectedBike.getDeviceAddress())
                .observeOn(AndroidSchedulers.mainThread())
                .map(bikeDao -> Boolean.TRUE)
                .onErrorResumeNext(error -> Single.just(Boolean.FALSE))
                .subscribe(exists -> {
                    // The error branch of the lookup maps to false, so a failed lookup also
                    // releases the peripheral, as does a missing bike.
                    if (!exists) bikeService.disposePeripheral(selectedBike.getDeviceAddress());
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.add_bike_screen_title);

        // distinctUntilChanged resets the step count only when the DMS flag flips. For example,
        // flags true, true, false give setStepCount(8) and then setStepCount(4), with no call for
        // the repeated true.
        disposables.add(selectedBike.asObservable()
                .map(BikeProfile::isDms)
                .distinctUntilChanged()
                .subscribe(this::applyDmsStepCount));

        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));
    }

    private void applyDmsStepCount(Boolean dms) throws Exception {
        if (dms)
            toolbar.setStepCount(8);
        else
            toolbar.setStepCount(4);
    }

    private void handleToolbarButton(AppFrame.ClickType click) throws Exception {
        // Only LEFT is handled. It routes through onBackPressed, so the toolbar back icon also
        // follows the rule there that sends the completion screen to the home page.
        switch (click) {
            case LEFT:
                onBackPressed();
                break;
        }
    }
}

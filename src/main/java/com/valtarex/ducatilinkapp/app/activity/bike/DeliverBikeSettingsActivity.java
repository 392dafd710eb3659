/*
 * Opens one of three deliver-settings dialogs from intent extras, with no content of its own since
 * it inflates the empty layout. The presence of a bike id and a settings index picks the dialog; a
 * missing map code falls back to UNRECOGNIZED. The choice is made only on first creation, so
 * recreation does not open the dialog again. Its disposable container is cleared on pause, but
 * nothing in this class adds to it.
 */
package com.valtarex.ducatilinkapp.app.activity.bike;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import io.reactivex.disposables.CompositeDisposable;
import dagger.android.AndroidInjection;

public class DeliverBikeSettingsActivity extends BaseActivity {

    AppNavigator navigator;

    DucatiInterface ducatiInterface;
    User user;



    ILogger logger;

    private String bikeId;
    private int settingsIndex;
    private BikeMapPerformances.BikeMapCode bikeMapCode;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty);
        ButterKnife.bind(this);

        this.bikeId = getIntent().getStringExtra("extra_bike_id");
        // -1 marks an absent index and sends the flow to the dialog for the whole bike.
        this.settingsIndex = getIntent().getIntExtra("extra_bike_settings_index", -1);

        String mapCode = getIntent().getStringExtra("extra_bike_map_code");
        // Unlike the settings screen, a missing map-code extra is tolerated here and maps to
        // UNRECOGNIZED; a present but unknown name still makes valueOf throw.
        this.bikeMapCode = (mapCode != null) ?
            BikeMapPerformances.BikeMapCode.valueOf(mapCode):BikeMapPerformances.BikeMapCode.UNRECOGNIZED;

        // Example: bike id set with no index extra gives settingsIndex -1, so the bike-level
        // dialog opens; bike id with index 2 opens the dialog for that entry; no bike id opens the
        // default dialog whatever the index.
        if (savedInstanceState == null) {
            if (this.bikeId == null) {
                navigator.showDeliverBikeSettingsDialogDefault(bikeMapCode);
            } else if (this.settingsIndex == -1) {
                navigator.showDeliverBikeSettingsDialogForBike(this.bikeId, bikeMapCode);
            } else {
                navigator.showDeliverBikeSettingsDialog(this.bikeId, this.settingsIndex, bikeMapCode);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Hosts the service reminder popup in the shared popup layout. On a fresh start it passes the
 * navigator the new service codes, the bike id, the desmo and oil kilometre values and the annual
 * date string from the launching intent.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows the service reminder popup (ServicePopupFragment) with the extras written by AppNavigator.openServicePopup.
 */
public class ServicePopupActivity extends BaseActivity {

    @Inject
    AppNavigator presenter;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;
    @BindView(R.id.container0)
    View container0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        ButterKnife.bind(this);
        // When the activity is recreated, savedInstanceState is non-null and the fragment manager
        // restores the earlier fragment, so the navigator is not asked again.
        if (savedInstanceState == null) {
            // Absent kilometre extras read as 0, and absent string or list extras read as null.
            presenter.showServicePopup(getIntent().getStringArrayListExtra("extra_new_service_codes"),
                    getIntent().getStringExtra("extra_service_bike_id"),
                    getIntent().getIntExtra("extra_service_desmo_km", 0),
                    getIntent().getIntExtra("extra_service_oil_km", 0),
                    getIntent().getStringExtra("extra_service_annual_date"));
        }
    }
}

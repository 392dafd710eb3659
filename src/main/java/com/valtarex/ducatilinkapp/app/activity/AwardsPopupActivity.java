/*
 * Hosts the award popup in the shared popup layout. On a fresh start it hands the navigator the
 * new, activated and not-activated badge lists and the kilometre value from the launching intent.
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
 * Shows the award popup (AwardPopupFragment) with the badge lists from the intent extras written by AppNavigator.openAwardsPopup.
 */
public class AwardsPopupActivity extends BaseActivity {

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
        // Skipped when restoring from saved state, because the fragment manager brings back the
        // earlier fragment by itself.
        if (savedInstanceState == null) {
            // Missing list extras arrive as null, and a missing kilometre extra arrives as 0.
            presenter.showAwardPopup(getIntent().getStringArrayListExtra("extra_new_badges"),
                    getIntent().getStringArrayListExtra("extra_show_badges_activated"),
                    getIntent().getStringArrayListExtra("extra_show_badges_not_activated"),
                    getIntent().getIntExtra("extra_show_badges_km", 0));
        }
    }
}

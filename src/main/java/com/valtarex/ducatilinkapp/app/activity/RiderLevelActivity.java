/*
 * Hosts the rider level screen in the shared popup layout, asking the navigator to show it only on
 * a fresh start, with no data from the intent.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows the rider level screen (UserLevelFragment), opened by AppNavigator.openRiderLevel.
 */
public class RiderLevelActivity extends BaseActivity {

    @Inject
    AppNavigator presenter;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, where restored fragments may already look for the
        // activity's injected members.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            presenter.showUserLevel();
        }
    }
}

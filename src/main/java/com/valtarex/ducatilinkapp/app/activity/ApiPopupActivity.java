/*
 * Hosts the API notice popup in the shared popup layout and asks the navigator to show its
 * fragment, passing the new API codes string and the error flag from the launching intent.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * Shows the API notice popup (ApiPopupFragment) with the extras written by AppNavigator.openApiPopup.
 */
public class ApiPopupActivity extends BaseActivity {

    @Inject
    AppNavigator presenter;
    @BindView(R.id.container0)
    View container0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, which may already recreate fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            presenter.showApiPopupFragment(getIntent().getStringExtra("extra_new_api_codes"),
                    getIntent().getBooleanExtra("extra_api_error", false));
        }
    }
}

/*
 * A toolbar screen that reads a peripheral address and name from its launching intent and, on
 * first creation, hands both to the AppNavigator's showPeripheralFragments.
 */
package com.valtarex.ducatilinkapp.app.activity.technical;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

public class TechnicalPeripheralInteractionActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppFrame toolbarHelper;

    AppNavigator presenter;

    private String address;
    private String name;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_primary);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbarHelper);

        // Both extras are read only when the intent has an extras bundle; otherwise, or when a key
        // is absent, the value stays null and is passed on as null.
        if (getIntent().getExtras() != null) {
            address = getIntent().getStringExtra("extra_address");
            name = getIntent().getStringExtra("extra_name");
        }

        final boolean fresh = (savedInstanceState == null);
        if (fresh) {
            presenter.showPeripheralFragments(address, name);
        }
    }
}

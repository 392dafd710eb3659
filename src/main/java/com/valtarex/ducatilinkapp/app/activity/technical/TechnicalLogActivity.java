/*
 * A toolbar screen for the technical log: onCreate injects its AppFrame and AppNavigator, inflates
 * the shared primary toolbar layout, builds the toolbar and, on first creation, calls
 * showTechnicalLog.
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

public class TechnicalLogActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppFrame toolbarHelper;

    AppNavigator presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_primary);
        // Binding must follow setContentView, since the toolbar container is looked up in the
        // inflated layout, and must precede createToolbar, which receives that view.
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbarHelper);

        final boolean fresh = (savedInstanceState == null);
        if (fresh) {
            presenter.showTechnicalLog();
        }
    }

}

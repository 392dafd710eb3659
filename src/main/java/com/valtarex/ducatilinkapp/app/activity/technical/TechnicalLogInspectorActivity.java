/*
 * A toolbar screen that passes a file path from its launching intent to the AppNavigator's
 * showLogInspector on first creation.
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

public class TechnicalLogInspectorActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppFrame toolbarHelper;

    AppNavigator presenter;

    private String filePath;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_primary);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbarHelper);

        // With no extras bundle the path stays null; with extras but no extra_file_path key,
        // getStringExtra also yields null, and either null goes on to showLogInspector.
        if (getIntent().getExtras() != null) {
            filePath = getIntent().getStringExtra("extra_file_path");
        }

        // The path is re-read on every creation but used only when saved state is null.
        final boolean fresh = (savedInstanceState == null);
        if (fresh) {
            presenter.showLogInspector(filePath);
        }
    }
}

/*
 * Hosts the share screen for one itinerary whose id comes from the intent extra "extra_itinerary".
 * The boolean extra "extra_just_saved", false when absent, changes what back does: instead of the
 * default back handling, the navigator is asked to open the home page and finish the affinity. The
 * left back icon and the right Cancel text both call onBackPressed, so both follow that same rule.
 * The click subscription is added on resume and cleared on pause.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ShareActivity extends ToolbarActivity {

    @Inject AppNavigator presenter;

    @Inject ILogger logger;

    @Inject AppFrame toolbar;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private String itineraryId;
    private boolean justSaved;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_light);

        // Bind views
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        itineraryId = getIntent().getStringExtra("extra_itinerary");
        justSaved = getIntent().getBooleanExtra("extra_just_saved", false);

        if (savedInstanceState == null) {
            // Runs only on first creation, so a recreation with saved state does not repeat the
            // request.
            presenter.showShareFragment(itineraryId);
        }
    }

    @Override
    public void onBackPressed() {
        // With justSaved true, back leads to the home page through the navigator rather than
        // popping to the previous screen; with it false, the default handling applies.
        if (justSaved) {
            presenter.openHomePage(true);
            presenter.finishAffinity();
        }
        else {
            super.onBackPressed();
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

        // Setup toolbar
        toolbar
                .setTitleResId(R.string.generic_share)
            .setLeftIconResId(R.drawable.back)
            .setRightTextResId(R.string.generic_cancel);

        disposables.add(
                toolbar.asClickObservable().subscribe(m -> onToolbarEvent(m)));
    }

    private void onToolbarEvent(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
            case RIGHT:
                onBackPressed();
                break;
        }
    }
}

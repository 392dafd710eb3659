/*
 * Opens the road-book map for an event stop and chooses the navigator call from intent extras.
 * With a stop id and the add flag it calls showRoadBookMap with fixed flags; with a stop id alone
 * it calls showRoadBookMapForStop; with no stop id it calls showRoadBookMapDefault(true). The
 * choice is made only on a fresh start.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EventStopAddActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;

    /**
     * Read once in onCreate from extra_event_stop_id; null means no stop was passed.
     */
    private String stopId;
    private boolean addMode;

    public EventStopAddActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_bars);
        ButterKnife.bind(this);

        stopId = getIntent().getStringExtra("extra_event_stop_id");
        getIntent().getBooleanExtra("extra_multiple", false);
        // Defaults to false, so a stop id without extra_add opens the stop's own map instead of
        // the add variant.
        addMode = getIntent().getBooleanExtra("extra_add", false);

        // Without braces, each else pairs with the nearest unmatched if. The first else belongs to
        // the addMode check and the second to the stopId check.
        if (savedInstanceState == null)
            if (stopId != null)
                if (addMode)
                    presenter.showRoadBookMap(stopId, true, false, true);
                else
                    presenter.showRoadBookMapForStop(stopId);
            else
                presenter.showRoadBookMapDefault(true);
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

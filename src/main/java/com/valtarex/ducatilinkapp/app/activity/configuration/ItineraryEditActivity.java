/*
 * Hosts the itinerary edit screen for the itinerary id in the intent. On a fresh start it asks the
 * navigator to show the edit content for that id and the extra_from_tbt_flow flag. The same flag
 * picks the toolbar title on each resume: review wording when true, edit wording otherwise. The
 * back icon routes through onBackPressed while the activity is in front.
 */
package com.valtarex.ducatilinkapp.app.activity.configuration;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ItineraryEditActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @Inject
    User user;
    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;
    @Inject
    ISessionManager sessionManager;
    @Inject
    ILogger logger;
    @Inject
    DucatiInterface ducatiInterface;

    private String itineraryId;
    /**
     * Kept in a field because onResume reads it again to pick the title. It stays false when the
     * extra is missing.
     */
    private boolean fromTbtFlow = false;

    public ItineraryEditActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // Both extras are read on every creation, including after recreation. The title therefore
        // stays correct even though the navigator call is skipped then.
        itineraryId = getIntent().getStringExtra("extra_itinerary");
        fromTbtFlow = getIntent().getBooleanExtra("extra_from_tbt_flow", false);

        if (savedInstanceState == null)
            presenter.showItineraryEdit(itineraryId, fromTbtFlow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (fromTbtFlow)
            toolbar.setTitleResId(R.string.itineraries_review_itinerary);
        else
            toolbar.setTitleResId(R.string.itineraries_edit_itinerary);

        toolbar.setLeftIconResId(R.drawable.back);

        // Subscribed on each resume and cleared on pause, so at most one click subscription is
        // active at a time.
        disposables.add(toolbar.asClickObservable().subscribe(this::handleToolbarButton));
    }

    private void handleToolbarButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }
}

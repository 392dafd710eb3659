/*
 * Lets the user type a destination and hands the chosen place, or a child activity's result, back
 * to its caller. A TextWatcher on the AppFrame search field switches the presenter between the
 * destination screen for empty text and the suggestions screen once text appears. Toolbar clicks
 * are handled by two subscriptions that live from onResume to onPause. A DestinationOnlyEvent
 * returns the place under the PLACE key, and a RESULT_OK from a child started with
 * searchRequestCode is passed on unchanged as this activity's own result.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import timber.log.Timber;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.event.DestinationOnlyEvent;
import com.valtarex.ducatilinkapp.event.EventMarker;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SearchDestinationActivity extends ToolbarActivity {

    @Inject
    AppNavigator presenter;

    @Inject
    ServiceLauncher tbtService;

    @Inject DucatiInterface ducatiInterface;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @Inject
    AppFrame navigatorView;

    private TextWatcher textWatcher;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True while the suggestions screen is shown, so further typing does not ask the presenter
     * again; emptying the field resets it.
     */
    private boolean searchStarted = false;

    public static final String SEARCH_DESTINATION_ACTIVITY_TBT_ADDRESS = "search_destination_activity_tbt_address";
    public static final String SEARCH_DESTINATION_ACTIVITY_TBT_PLACE = "search_destination_activity_tbt_place";
    /**
     * Request code that onActivityResult matches to forward a child activity's result.
     */
    public static int searchRequestCode = 532;

    private void handleSearchAction(AppFrame.ClickType type) throws Exception {
        if (type == AppFrame.ClickType.OPEN_SEARCH_DESTINATION) {
            presenter.showSearchDestination();
        }
    }

    private void handleBackAction(AppFrame.ClickType type) throws Exception {
        if (type == AppFrame.ClickType.LEFT) {
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == searchRequestCode) {
            // A cancelled child result leaves this activity open; RESULT_OK forwards the child's
            // Intent as it is and then finishes.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Logged before injection and super.onCreate, so it fires even if either of them fails.
        Timber.d("onCreate");

        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_bar);
        ButterKnife.bind(this);

        createSearchToolbar(toolbarContainer, navigatorView);

        navigatorView.setLeftIconResId(R.drawable.back);

        if (savedInstanceState == null) {
            // Only on a fresh start; after recreation the presenter is not asked to show the
            // destination screen again.
            presenter.showSearchDestination();
        }

        textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or empty text returns to the destination screen every time. Non-empty text
                // calls showSearchSuggestions only on the change from empty, so typing "a" then
                // "ab" calls it once.
                if (s != null && s.length() > 0) {
                    if (!searchStarted) {
                        searchStarted = true;
                        presenter.showSearchSuggestions();
                    }
                }
                else {
                    searchStarted = false;
                    presenter.showSearchDestination();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Registers the watcher on the search field that createSearchToolbar set up from the same
        // navigatorView.
        navigatorView.addSearchTextChangedListener(textWatcher);
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each click type has its own subscriber on the same click observable, and onPause
        // disposes both together.
        disposables.add(navigatorView.asClickObservable().subscribe(this::handleSearchAction));
        disposables.add(navigatorView.asClickObservable().subscribe(this::handleBackAction));
    }

    @Subscribe
    public void onEvent(EventMarker event) {
        finish();
    }

    @Subscribe
    public void onEvent(DestinationOnlyEvent event) {
        Intent data = new Intent();
        // NavigatorActivity reads this key as a DisplayRow.Coordinate when no itinerary extra is
        // present.
        data.putExtra(SEARCH_DESTINATION_ACTIVITY_TBT_PLACE, event.destination);
        setResult(RESULT_OK, data);
        finish();
    }
}

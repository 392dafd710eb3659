/*
 * Shows the locally saved itineraries of one category and returns the picked address to the
 * activity that started it. onCreate builds the toolbar and, on a fresh start only, asks the
 * presenter for RECENT itineraries. A sticky TypeEvent can later switch the category, but it only
 * retitles the toolbar and does not repeat the list request. Toolbar clicks come through an Rx
 * subscription that lives from onResume to onPause. An AddressEvent finishes the activity with
 * RESULT_OK and the address, while an EventMarker just finishes it.
 */
package com.valtarex.ducatilinkapp.app.activity.tbt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.TBTUtils;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.event.AddressEvent;
import com.valtarex.ducatilinkapp.event.EventMarker;
import com.valtarex.ducatilinkapp.event.TypeEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bluetooth.AddressCategory;

public class LocalSavedItinerariesActivity extends ToolbarActivity {

    @Inject
    AppFrame navigatorView;

    @Inject
    AppNavigator presenter;

    @Inject
    ServiceLauncher tbtService;

    @Inject DucatiInterface ducatiInterface;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as RECENT; a TypeEvent replaces it, so the toolbar title follows the last category
     * received.
     */
    private AddressCategory itineraryType = AddressCategory.RECENT;

    /**
     * Only LEFT, the back icon set in onCreate, does anything; every other click type is ignored.
     */
    private void handleToolbarAction(AppFrame.ClickType type) throws Exception {
        switch (type) {
            case LEFT:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_local_saved_itineraries);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, navigatorView);

        navigatorView.setTitleResId(TBTUtils.getitineraryTypeStringResId(itineraryType));
        navigatorView.setLeftIconResId(R.drawable.back);

        // On recreation savedInstanceState is non-null, so the presenter is not asked to show the
        // list again.
        if (savedInstanceState == null) {
            presenter.showLocalItineraries(itineraryType);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TypeEvent event) {
        // Removing the sticky event stops EventBus from delivering the same category again to a
        // later subscriber.
        EventBus.getDefault().removeStickyEvent(event);
        itineraryType = event.type;
        navigatorView.setTitleResId(TBTUtils.getitineraryTypeStringResId(itineraryType));
    }

    @Override
    protected void onPause() {
        disposables.clear();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribed on every resume. The matching disposables.clear() call sits in onPause.
        disposables.add(navigatorView.asClickObservable().subscribe(this::handleToolbarAction));
    }

    @Subscribe
    public void onEvent(EventMarker event) {
        finish();
    }

    @Subscribe
    public void onEvent(AddressEvent event) {
        Intent data = new Intent();
        // NavigatorActivity.onActivityResult reads this key as a saved DisplayRow itinerary.
        data.putExtra(SearchDestinationActivity.SEARCH_DESTINATION_ACTIVITY_TBT_ADDRESS, event.address);
        setResult(RESULT_OK, data);
        finish();
    }
}

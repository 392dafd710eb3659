/*
 * Shows an app-opinion screen under a light toolbar. onCreate injects the dependencies, inflates
 * the layout, binds the toolbar container and passes it with the injected AppFrame to
 * createToolbar, and asks the navigator for the opinion content only on a fresh start. Each
 * onResume sets the toolbar title and subscribes to toolbar clicks, and onPause clears that
 * subscription. A left toolbar click goes through onBackPressed, which keeps the default back
 * behaviour.
 */
package com.valtarex.ducatilinkapp.app.activity.rating;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ToolbarActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

public class InsertUserAppOpinionActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppFrame toolbar;

    ServiceLauncher itineraryService;

    DucatiInterface ducatiInterface;

    AppNavigator presenter;

    /**
     * Holds the subscriptions of one foreground stretch; clear() disposes them but leaves the
     * container usable, so the next onResume can add to it again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    //********************************************************************************************
    // HANDLE
    //********************************************************************************************

    private void handleToolbarClick(AppFrame.ClickType clickType) throws Exception {
        // Only LEFT is handled; any other click type falls through and does nothing.
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }

    //********************************************************************************************
    // BUTTONS
    //********************************************************************************************

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    //********************************************************************************************
    // ACTIVITY METHODS
    //********************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so toolbar and presenter are set before this method passes them to
        // createToolbar and calls showInsertAppOpinion.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // A null bundle means a fresh start; on recreation the call is skipped, so the opinion
        // content is requested once per fresh start.
        if (savedInstanceState == null) {
            presenter.showInsertAppOpinion();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title is set again on every resume, not only in onCreate.
        toolbar.setTitleResId(R.string.rating_send_us_report);


        // Added on every resume and paired with the call on disposables in onPause. This way
        // each foreground stretch holds a single click subscription.
        disposables.add(
                toolbar.asClickObservable().subscribe(this::handleToolbarClick)
        );

    }


}

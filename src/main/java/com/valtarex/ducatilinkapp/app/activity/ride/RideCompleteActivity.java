/*
 * Shows the ride-complete content under a light toolbar and makes every way back go through a
 * confirmation. Both the hardware back key and the left toolbar icon reach onBackPressed, which
 * only opens a dialog; finishing happens in onBackConfirmed, the dialog's callback, through the
 * navigator. onCreate injects, inflates, builds the toolbar and asks for the ride-complete content
 * on a fresh start; onResume sets the back icon and subscribes to clicks, and onPause clears that
 * subscription.
 */
package com.valtarex.ducatilinkapp.app.activity.ride;

import android.content.DialogInterface;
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
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

public class RideCompleteActivity extends ToolbarActivity {

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    AppFrame toolbar;

    DucatiInterface ducatiInterface;

    AppNavigator presenter;

    ISessionManager sessionManager;

    User user;

    ILogger logger;

    /**
     * Filled in onResume and cleared in onPause, so at most one click subscription is live while
     * the screen is in the foreground.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    //********************************************************************************************
    // HANDLE
    //********************************************************************************************

    private void onBackConfirmed(DialogInterface dialog, int positiveButton) {
        presenter.finishActivity();
    }

    private void handleToolbarClick(AppFrame.ClickType clickType) throws Exception {
        // Only LEFT is handled, and it goes through onBackPressed so the icon and the hardware key
        // share the same confirmation.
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
        // super.onBackPressed is never called here, so back alone does not close the screen; only
        // the confirm callback leads to onBackConfirmed and the finish.
        presenter.showConfirmDialogSimple(
                R.string.app_name,
                R.string.itineraries_going_back_warning_message,
                (dialog, positiveButton) -> onBackConfirmed(dialog, positiveButton)
        );
    }


    //********************************************************************************************
    // ACTIVITY METHODS
    //********************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // On recreation the call is skipped, so the ride-complete content is requested once per
        // fresh start.
        if (savedInstanceState == null) {
            presenter.showRideComplete();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Clearing here is the other half of the add in onResume; without it each resume would
        // stack another click handler.
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The back icon and the click subscription are both set on every resume. The subscription
        // is paired with the call on disposables in onPause.
        toolbar.setLeftIconResId(R.drawable.back);

        disposables.add(
                toolbar.asClickObservable().subscribe(this::handleToolbarClick)
        );
    }
}

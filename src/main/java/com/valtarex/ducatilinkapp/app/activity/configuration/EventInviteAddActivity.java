/*
 * Hosts the event invite screen and asks the navigator to show the invite-add content only on a
 * fresh start. Each resume sets the title and back icon and subscribes to toolbar clicks, printing
 * any error. onPause clears that subscription, so a back-icon tap reaches onBackPressed only while
 * the screen is in front.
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

public class EventInviteAddActivity extends ToolbarActivity {

    private CompositeDisposable disposables;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @Inject
    AppNavigator presenter;
    @Inject
    AppFrame toolbar;

    public EventInviteAddActivity() {
        disposables = new CompositeDisposable();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_toolbar_light);
        ButterKnife.bind(this);

        createToolbar(toolbarContainer, toolbar);

        // Skipped on recreation, so the navigator is not asked to show the content a second time.
        if (savedInstanceState == null)
            presenter.showEventInviteAdd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        toolbar.setTitleResId(R.string.events_invite)
                .setLeftIconResId(R.drawable.back);

        // The error consumer prints the stack trace instead of passing the error to RxJava's
        // global handler. The stream then stays ended until the next resume subscribes again.
        disposables.add(toolbar.asClickObservable()
                .subscribe(this::handleToolbarButton, Throwable::printStackTrace));
    }

    private void handleToolbarButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            // Only LEFT is handled; other click types are ignored.
            case LEFT:
                onBackPressed();
                break;
        }
    }
}

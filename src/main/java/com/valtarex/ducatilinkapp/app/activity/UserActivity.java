/*
 * Shows a user's public itineraries under a back-arrow toolbar. onCreate builds the plain toolbar
 * and, on first launch only, asks the presenter to show the itineraries for the user id in the
 * Intent. onResume sets the title and icon and goes back on a left toolbar click.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import io.reactivex.disposables.CompositeDisposable;
import dagger.android.AndroidInjection;

public class UserActivity extends ToolbarActivity {

    AppNavigator presenter;
    ISessionManager sessionManager;
    ILogger logger;
    DucatiInterface ducatiInterface;
    AppFrame toolbarPresenter;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    @Override protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_toolbar_light);
        ButterKnife.bind(this);
        // toolbarPresenter must already be injected here, because the base class keeps it for its
        // own onResume bindings.
        createToolbar(toolbarContainer, toolbarPresenter);

        final String userId = getIntent().getStringExtra("extra_user_id");

        // A non-null bundle means the activity is being recreated, so the show request is skipped
        // and not issued twice.
        if (savedInstanceState == null) {
            presenter.showPublicItineraries(userId);
        }
    }

    @Override protected void onPause() {
        super.onPause();
        // Clears only this class's subscriptions; super.onPause has already cleared the base
        // class's own set.
        disposables.clear();
    }

    @Override protected void onResume() {
        super.onResume();

        toolbarPresenter.setTitleResId(R.string.explore_biker_profile_screen_title)
                .setLeftIconResId(R.drawable.back);

        disposables.add(toolbarPresenter.asClickObservable()
                .subscribe(this::onToolbarEvent));
    }

    private void onToolbarEvent(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }

    private CompositeDisposable disposables = new CompositeDisposable();
}

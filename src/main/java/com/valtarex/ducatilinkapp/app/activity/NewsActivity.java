/*
 * Shows the detail screen for one News item that arrives serialized in the launching intent under
 * "extra_news". onCreate injects dependencies, inflates the light toolbar layout, binds the
 * toolbar container and hands the item to the navigator. Each onResume sets up the shared AppFrame
 * toolbar and subscribes to its clicks, and onPause drops that subscription, so at most one click
 * subscription is live while the screen is in the foreground. A left toolbar click goes through
 * the normal back handling.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NewsActivity extends ToolbarActivity {

    @Inject AppNavigator presenter;

    @Inject ISessionManager sessionManager;
    @Inject ILogger logger;

    @Inject DucatiInterface ducatiInterface;

    @Inject AppFrame toolbar;

    @BindView(R.id.toolbar_container)
    View toolbarContainer;

    private News news;

    private CompositeDisposable resumeDisposables = new CompositeDisposable();
    private CompositeDisposable stopDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are already set when
        // super.onCreate and the calls below use them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_toolbar_light);

        // Bind views
        ButterKnife.bind(this);

        // Needs the container that ButterKnife bound just above, so it must come after bind.
        createToolbar(toolbarContainer, toolbar);

        news = (News) getIntent().getSerializableExtra("extra_news");

        // Runs only on first creation, so a recreation with saved state does not ask for the
        // fragment a second time.
        if (savedInstanceState == null) {
            presenter.showNewsFragment(news);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // clear() disposes the click subscription but keeps the container usable, so the next
        // onResume can add a fresh one.
        resumeDisposables.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setup toolbar
        toolbar
                .setTitleResId(R.string.explore_feed_detail_screen_title)
            .setLeftIconResId(R.drawable.back);

        resumeDisposables.add(
                toolbar.asClickObservable().subscribe(m -> onToolbarEvent(m)));
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopDisposables.clear();
    }

    private void onToolbarEvent(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                onBackPressed();
                break;
        }
    }
}

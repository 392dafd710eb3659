/*
 * Base activity that keeps up to four kinds of toolbar holders in step with an AppFrame. Each
 * create method shows the given view, builds its holder and records the presenter. onResume then
 * subscribes every created holder to the presenter's state stream and routes the clicks of three
 * of them back to the presenter. onPause disposes all of these subscriptions, and rebindToolbars
 * redoes the binding on demand. Only one AppFrame is kept, so the last create call decides which
 * presenter every holder follows.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;

import com.valtarex.ducatilinkapp.app.holder.NavigatorPreviewToolbarHolder;
import com.valtarex.ducatilinkapp.app.holder.NavigatorToolbarHolder;
import com.valtarex.ducatilinkapp.app.holder.SearchToolbarHolder;
import com.valtarex.ducatilinkapp.app.holder.ToolbarHolder;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public abstract class ToolbarActivity extends BaseActivity {

    private ToolbarHolder toolbarHolder;
    private SearchToolbarHolder searchToolbarHolder;
    private NavigatorToolbarHolder navigatorToolbarHolder;
    /**
     * Shared by all holders; each create method overwrites it.
     */
    private AppFrame toolbarPresenter;
    private NavigatorPreviewToolbarHolder navigatorPreviewToolbarHolder;

    protected NavigatorPreviewToolbarHolder createNavigatorPreviewToolbar(View view, AppFrame toolbarPresenter) {
        // The container only becomes visible once a holder is built for it.
        view.setVisibility(View.VISIBLE);
        this.navigatorPreviewToolbarHolder = new NavigatorPreviewToolbarHolder(this, view);
        this.toolbarPresenter = toolbarPresenter;

        return navigatorPreviewToolbarHolder;
    }

    public NavigatorToolbarHolder createNavigatorToolbar(View view, AppFrame toolbarPresenter) {
        view.setVisibility(View.VISIBLE);
        this.navigatorToolbarHolder = new NavigatorToolbarHolder(this, view);
        this.toolbarPresenter = toolbarPresenter;

        return navigatorToolbarHolder;
    }

    protected SearchToolbarHolder createSearchToolbar(View view, AppFrame toolbarPresenter) {
        view.setVisibility(View.VISIBLE);
        this.searchToolbarHolder = new SearchToolbarHolder(this, view);
        this.toolbarPresenter = toolbarPresenter;

        return searchToolbarHolder;
    }

    protected ToolbarHolder createToolbar(View view, AppFrame toolbarPresenter) {
        view.setVisibility(View.VISIBLE);
        this.toolbarHolder = new ToolbarHolder(this, view);
        this.toolbarPresenter = toolbarPresenter;

        return toolbarHolder;
    }

    /**
     * Removes all toolbar-related subscriptions and binds them again.
     */
    protected void rebindToolbars() {
        // Clearing first keeps each stream bound only once. Call this after creating a holder
        // while the activity is already resumed, because onResume will not run again until the
        // next resume.
        disposables.clear();
        bindToolbarStreams();
    }

    @Override protected void onPause() {
        super.onPause();
        disposables.clear();
    }

    @Override protected void onResume() {
        super.onResume();

        bindToolbarStreams();
    }

    private void bindToolbarStreams() {
        // Holders that were never created stay null and are skipped; each created one gets a state
        // subscription to the same toolbarPresenter.
        if (toolbarHolder != null) {
            disposables.add(toolbarPresenter.asObservable()
                    .subscribe(toolbarHolder::bind));
            disposables.add(toolbarHolder.rightClicks()
                    .subscribe(this::handleToolbarAction));
            disposables.add(toolbarHolder.leftClicks()
                    .subscribe(this::onToolbarLeftClick));
        }

        if (searchToolbarHolder != null) {
            disposables.add(toolbarPresenter.asObservable()
                    .subscribe(searchToolbarHolder::bindState));
            disposables.add(searchToolbarHolder.getLeftClicks()
                    .subscribe(this::onSearchLeftClick));
        }

        if (navigatorPreviewToolbarHolder != null) {
            disposables.add(toolbarPresenter.asObservable()
                    .doOnNext(frame -> Timber.i("app frame changed"))
                    .subscribe(navigatorPreviewToolbarHolder::bindToolbar));
            disposables.add(navigatorPreviewToolbarHolder.leftIconClicks()
                    .subscribe(this::onNavigatorLeftClick));
        }

        // The navigator toolbar only follows state; none of its clicks are routed here.
        if (navigatorToolbarHolder != null) {
            disposables.add(toolbarPresenter.asObservable()
                    .subscribe(navigatorToolbarHolder::bind));
        }
    }

    private void handleToolbarAction(Integer actionId) throws Exception {
        // Id 1 is forwarded as a right click; 2 and any other id lead to no call on the presenter.
        if (actionId == 1) {
            // Right icon click
            toolbarPresenter.notifyRightClick();
        } else if (actionId != 2) {
            actionId.intValue();
        }
    }

    /**
     * The left clicks of all three clickable holders end in the same notifyLeftClick.
     */
    private void onToolbarLeftClick(Object o) throws Exception {
        toolbarPresenter.notifyLeftClick();
    }

    private void onSearchLeftClick(Object o) throws Exception {
        toolbarPresenter.notifyLeftClick();
    }

    private void onNavigatorLeftClick(Object o) throws Exception {
        toolbarPresenter.notifyLeftClick();
    }

    /**
     * Initialized with the instance, before any lifecycle method runs. It is private, so a
     * subclass's own CompositeDisposable is separate from these subscriptions.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
}

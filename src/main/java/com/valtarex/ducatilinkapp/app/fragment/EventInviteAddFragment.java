/*
 * Lets the user pick invitees from two lists, their followers and the people they follow, shown
 * one at a time under a two-tab header. Creating the view sets both lists to loading and
 * subscribes to the two remote fetches; each result fills its adapter and loader, then
 * bindCurrentTab shows only the selected tab's loader. While the fragment is resumed, clicks from
 * either adapter add or remove entries in the shared EventBuilder, whose changes feed back into
 * both adapters' selected ids. Subscriptions live in two containers, one cleared in onDestroyView
 * and one in onPause. The selected tab survives recreation through the saved-state bundle.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class EventInviteAddFragment extends BaseFragment {

    public static final String TAG = "EventInviteAddFragment";

    private static final String KEY_CURRENT_TAB = "current_tab";

    @BindView(R.id.loader_followers)
    LoaderLayout loaderLayoutFollowers;
    @BindView(R.id.loader_followings)
    LoaderLayout loaderLayoutFollowings;
    @BindView(R.id.tabs)
    SecondaryTabView tabs;
    @BindView(R.id.recycler_followers)
    EnhancedRecyclerViewV3 recyclerViewFollowers;
    @BindView(R.id.recycler_followings)
    EnhancedRecyclerViewV3 recyclerViewFollowings;

    @BindString(R.string.events_followers_tab)
    String tabTitleFollower;
    @BindString(R.string.events_following_tab)
    String tabTitleFollowing;
    String[] tabTitles;

    /**
     * Index 0 means followers and 1 means followings; it starts at 0 and is restored in onCreate,
     * before the view is built.
     */
    private int currentTab;

    DucatiInterface ducatiInterface;
    ProfileInviteAdapter eventInviteAdapterFollowers;
    ProfileInviteAdapter eventInviteAdapterFollowings;
    CompositeDisposable createDestroyViewCompositeDisposable;
    CompositeDisposable resumePauseCompositeDisposable;
    EventBuilder status;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState != null) {
            // Falls back to 0 when the bundle lacks the key.
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_event_invite_add,
                container,
                false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order of this array fixes the tab indexes, followers at 0 and followings at 1, which
        // bindCurrentTab relies on.
        tabTitles = new String[] { tabTitleFollower, tabTitleFollowing };
        tabs.setTabs(tabTitles, currentTab);
        tabs.setTabGravity(0, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        tabs.setTabGravity(1, Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);

        // Each loader leaves its loading state independently, when its own request succeeds or
        // fails.
        loaderLayoutFollowers.showLoading();
        loaderLayoutFollowings.showLoading();

        recyclerViewFollowers.setAdapter(eventInviteAdapterFollowers);
        recyclerViewFollowings.setAdapter(eventInviteAdapterFollowings);

        // The two fetches run in parallel; results are moved to the main thread because the
        // handlers touch views, and the subscriptions are tied to the view's lifetime.
        createDestroyViewCompositeDisposable.add(ducatiInterface.getFollowers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((followers) -> onFollowersLoaded(followers),
                        (ex) -> onFollowersError(ex)));

        createDestroyViewCompositeDisposable.add(ducatiInterface.getFollowings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((followers) -> onFollowingsLoaded(followers),
                        (ex) -> onFollowingsError(ex)));

        // Applied here as well as after each load, so the restored tab is visible before any
        // result arrives.
        bindCurrentTab();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes pending fetches so that their callbacks can no longer reach views from the
        // destroyed layout.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePauseCompositeDisposable.add(status.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((status) -> bindStatus(status)));
        // Merges clicks from both lists into one stream: a profile click adds the emitted value to
        // the builder's invites, and an invite click removes it, whichever tab it came from.
        resumePauseCompositeDisposable.add(Observable.merge(eventInviteAdapterFollowers.getProfileClicks(), eventInviteAdapterFollowings.getProfileClicks())
                .subscribe(status::addInvite));
        resumePauseCompositeDisposable.add(Observable.merge(eventInviteAdapterFollowers.getInviteClicks(), eventInviteAdapterFollowings.getInviteClicks())
                .subscribe(status::removeInvite));
        // Tab changes are observed only while resumed; each one updates currentTab and the visible
        // list.
        resumePauseCompositeDisposable.add(tabs.selectionStream()
                .subscribe((tabId) -> onTabSelected(tabId)));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab index is saved; the list contents are fetched again when the view is
        // rebuilt.
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    private void bindStatus(EventBuilder status) {
        // Both adapters receive the builder's current invites on every change, so the selection
        // shown in both tabs stays in step with the builder.
        eventInviteAdapterFollowers.setSelectedIds(status.getInvites());
        eventInviteAdapterFollowings.setSelectedIds(status.getInvites());
    }

    private void onFollowersLoaded(List followers) {
        loaderLayoutFollowers.showListState(followers);
        eventInviteAdapterFollowers.setData(followers);
        // Visibility is applied again after the data arrives, so the selected tab stays the only
        // one shown.
        bindCurrentTab();
    }

    private void onFollowersError(Throwable error) {
        // An error affects only its own loader; the other tab keeps loading or keeps showing its
        // data.
        BaseFragment.bindError(error, loaderLayoutFollowers);
    }

    private void onFollowingsLoaded(List followings) {
        loaderLayoutFollowings.showListState(followings);
        eventInviteAdapterFollowings.setData(followings);
        bindCurrentTab();
    }

    private void onFollowingsError(Throwable error) {
        BaseFragment.bindError(error, loaderLayoutFollowings);
    }

    private void onTabSelected(Integer tabId) {
        currentTab = tabId;
        bindCurrentTab();
    }

    // Tab 0 shows followers, tab 1 shows followings
    private void bindCurrentTab() {
        // Both loaders are hidden first, so a currentTab other than 0 or 1 leaves neither loader
        // visible.
        hideAllTabs();
        switch (currentTab) {
            case 0:
                loaderLayoutFollowers.setVisibility(View.VISIBLE);
                break;

            case 1:
                loaderLayoutFollowings.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void hideAllTabs() {
        loaderLayoutFollowers.setVisibility(View.GONE);
        loaderLayoutFollowings.setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are ready before onCreate and the
        // view callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}

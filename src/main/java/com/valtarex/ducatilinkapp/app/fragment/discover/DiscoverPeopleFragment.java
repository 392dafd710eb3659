/*
 * Shows a grid of profiles for the current location and lets the user follow or unfollow them. The
 * people list is fetched with the location and filter query. The signed-in user is removed, and
 * the list may be sorted by reward points before it reaches the adapter. A PublishSubject,
 * subscribed once per view, turns each follow change into a reload of the follower and following
 * lists. Subscriptions are split between a view-lifetime container, cleared in onDestroyView, and
 * a resume-lifetime container, cleared in onPause, so onViewCreated must run before onResume
 * pushes into the subject.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.ItemSpacingDecoration;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;

import dagger.android.support.AndroidSupportInjection;

import app.util.LocationState;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DiscoverPeopleFragment extends BaseFragment {

    public static final String TAG = "DiscoverPeopleFragment";

    /**
     * Column count for the GridLayoutManager created in onViewCreated.
     */
    private static final int NUM_COLUMNS = 2;

    @Inject
    AppNavigator navigationManager;
    @Inject
    User user;
    @Inject
    Log log;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ProfileAdapter2 profileAdapter;
    /**
     * Holds subscriptions that live from onViewCreated to onDestroyView, including follow and
     * unfollow requests, so those survive a pause.
     */
    @Inject
    CompositeDisposable createDestroyViewCompositeDisposable;
    /**
     * Holds subscriptions made in onResume and loadPeople; it is cleared on every pause and
     * refilled on the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    LocationState location;
    @Inject
    SortFilter filter;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Sort keys read from resources; only index 0 is checked, and it selects descending
     * reward-point order.
     */
    @BindArray(R.array.fragment_filter_people_sort_tag_keys)
    String[] sortTagKeys;

    private RecyclerView.LayoutManager layoutManager;
    private Unbinder unbinder;
    /**
     * Any emission here triggers a reload of followers and followings; being a PublishSubject, it
     * drops values pushed before onViewCreated subscribes.
     */
    private PublishSubject<String> profileChanges = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every field is set before any later lifecycle
        // callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover_people, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing view-scoped subscriptions before unbinding stops their callbacks from reaching
        // views that unbind is about to null out.
        createDestroyViewCompositeDisposable.clear();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() rather than dispose() leaves the container usable, so onResume can add new
        // subscriptions to it.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forces a follower/following refresh on every resume; the subject already has its
        // subscriber because onViewCreated ran first.
        profileChanges.onNext("");
        // Pull-to-refresh reruns the same people request.
        swipeRefreshLayout.setOnRefreshListener(this::loadPeople);
        loadPeople();
        // Ids from followingIds start a follow request and ids from followerIds start an unfollow
        // request; both listeners only live while resumed.
        resumePauseCompositeDisposable.add(profileAdapter.followingIds()
                .subscribe(this::followProfile)
        );
        resumePauseCompositeDisposable.add(profileAdapter.followerIds()
                .subscribe(this::unfollowProfile)
        );
        // Follow changes reported by the interface are routed into the same subject, so they reuse
        // the single reload pipeline.
        resumePauseCompositeDisposable.add(ducatiInterface.getFollowingsChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onFollowingsChangesError)
        );
        // Awards errors are only printed and leave the loader state unchanged.
        resumePauseCompositeDisposable.add(ducatiInterface.getAwardsData().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAwardsData, Throwable::printStackTrace)
        );
        resumePauseCompositeDisposable.add(profileAdapter.profileClickStream()
                .subscribe(navigationManager::openUserActivity)
        );
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.setShowContentIfEmpty(true);
        loaderLayout.showLoading();
        // Item changes do not resize the RecyclerView itself, so it can skip re-measuring.
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(view.getContext(), NUM_COLUMNS);
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(view.getContext(),
                R.dimen.item_people_card_spacing);
        recyclerView.addItemDecoration(itemSpacingDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(profileAdapter);
        // flatMap starts one zipped load per emission; the inner onErrorResumeNext swallows a
        // failed load after reporting it, so the outer subscription keeps running and later
        // changes still reload.
        createDestroyViewCompositeDisposable.add(profileChanges
                .flatMap(followedId -> Observable.wrap(loadFollowersAndFollowings(followedId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::handleLoadError)
                        .onErrorResumeNext(Observable.<Pair>empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindFollowersAndFollowings, this::handleLoadError)
        );
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * Each call adds a new subscription to the resume container, so overlapping refreshes can both
     * deliver results; the last one to finish sets the adapter data.
     */
    void loadPeople() {
        swipeRefreshLayout.setRefreshing(true);
        resumePauseCompositeDisposable.add(ducatiInterface.getPeople(location.getLatitudeText(),
                location.getLongitudeText(), filter.getDisplayQuery())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::excludeCurrentUser)
                .subscribe(this::bindSortedPeople, this::onPeopleLoadError)
        );
    }

    /**
     * Builds a new list, leaving the input untouched, and drops any profile whose id matches the
     * current user's id ignoring case; an empty input gives an empty list.
     */
    private List excludeCurrentUser(List profiles) throws Exception {
        List<Profile> filteredProfiles = new ArrayList<>();
        String currentUserId = user.getId();
        for (Profile profile : (List<Profile>) profiles) {
            if (!profile.id().equalsIgnoreCase(currentUserId)) {
                filteredProfiles.add(profile);
            }
        }
        return filteredProfiles;
    }

    /**
     * A null or empty sort tag keeps the server order. Otherwise a copy is sorted ascending by
     * reward points, then reversed for the first sort key: points 5, 20, 10 become 5, 10, 20, and
     * with the first key 20, 10, 5. Reversal also flips the relative order of equal scores.
     */
    private void bindSortedPeople(List profiles) throws Exception {
        if (filter.getSortTag() == null || filter.getSortTag().isEmpty()) {
            bindPeople(profiles);
            return;
        }
        List<Profile> sortedProfiles = new ArrayList<>(profiles);
        // Long.compare avoids the overflow that subtracting two long values could cause.
        Collections.sort(sortedProfiles, (t1, t2) ->
                Long.compare(t1.rewardPoints(), t2.rewardPoints()));
        // the first sort key orders by reward points descending
        if (filter.getSortTag().equalsIgnoreCase(sortTagKeys[0])) {
            Collections.reverse(sortedProfiles);
        }
        bindPeople(sortedProfiles);
    }

    /**
     * Stops the refresh spinner, lets the loader layout pick its state from the list, then hands
     * the list to the adapter.
     */
    void bindPeople(List<Profile> profiles) {
        swipeRefreshLayout.setRefreshing(false);
        loaderLayout.showListState(profiles);
        profileAdapter.setData(profiles);
    }

    private void onPeopleLoadError(Throwable throwable) throws Exception {
        swipeRefreshLayout.setRefreshing(false);
        bindError(throwable, loaderLayout);
    }

    /**
     * Marks the profile as selected in the adapter while the request runs; the value setFollower
     * emits goes into profileChanges, whose reload ends by clearing the selection.
     */
    private void followProfile(String profileId) throws Exception {
        profileAdapter.setSelectedId(profileId);
        // Kept in the view container so a pause does not cancel a request already sent.
        createDestroyViewCompositeDisposable.add(ducatiInterface.setFollower(profileId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onFollowError));
    }

    private void onFollowError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * Same flow as followProfile, but passes false to setFollower.
     */
    private void unfollowProfile(String profileId) throws Exception {
        profileAdapter.setSelectedId(profileId);
        createDestroyViewCompositeDisposable.add(ducatiInterface.setFollower(profileId, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onUnfollowError));
    }

    private void onUnfollowError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * Zip pairs each followers result with the followings result at the same position and emits
     * only once both have arrived; an error from either call errors the pair.
     */
    private ObservableSource<Pair> loadFollowersAndFollowings(String followedId) throws Exception {
        return Observable.zip(
                ducatiInterface.getFollowers().toObservable(),
                ducatiInterface.getFollowings().toObservable(), Pair::new);
    }

    /**
     * Sends both lists to the adapter and clears the selection set by followProfile or
     * unfollowProfile.
     */
    private void bindFollowersAndFollowings(Pair pair) throws Exception {
        profileAdapter.setFollowingProfiles((List) pair.first);
        profileAdapter.setFollowerProfiles((List) pair.second);
        profileAdapter.setSelectedId(null);
    }

    private void onFollowingsChangesError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    private void showAwardsData(AwardsData awardsData) throws Exception {
        profileAdapter.setAwardsData(awardsData);
    }

    enum Type {
        FOLLOWINGS, FOLLOWERS
    }

}

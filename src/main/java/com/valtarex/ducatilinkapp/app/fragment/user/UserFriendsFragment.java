/*
 * Shows a two-column grid of the profiles a user follows, or of those following the user, as
 * chosen by a fragment argument in onCreate. A PublishSubject of strings serves as the reload
 * trigger. It gets values from onResume, from the follow-change feed and from finished follow or
 * unfollow calls. Each value loads the chosen list plus the current followings and hands both to
 * ProfileAdapter2. The reload chain lives from onViewCreated to onDestroyView, while the adapter's
 * click and follow streams, the change feed and award data are subscribed in onResume and cleared
 * in onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.ItemSpacingDecoration;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;

import java.util.List;

public class UserFriendsFragment extends BaseFragment {
    public static final String TAG = "UserFriendsFragment";
    /**
     * Column count for the GridLayoutManager built in onViewCreated.
     */
    private static final int NUM_COLUMNS = 2;

    AppNavigator navigationManager;
    Log log;
    DucatiInterface ducatiInterface;
    ProfileAdapter2 profileAdapter;
    io.reactivex.disposables.CompositeDisposable createDestroyViewCompositeDisposable;
    io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Taken from the arguments; when the key is absent the current value, null, is kept as the
     * default.
     */
    @Nullable
    private String userId;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created with the field so it exists before any lifecycle call pushes to it; PublishSubject
     * keeps no values, so anything sent with no subscriber is dropped.
     */
    private PublishSubject<String> profileChanges = PublishSubject.create();
    /**
     * Which list getProfileList fetches; onCreate overwrites this from the arguments.
     */
    private Type type = Type.FOLLOWINGS;

    @Override
    public void onAttach(Context context) {
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getString("arg_user_id", userId);
        String type = getArguments().getString("arg_user_type");

        // Only "value_follower" selects FOLLOWERS; "value_following" and any other string give
        // FOLLOWINGS.
        switch (type) {
            case "value_following":
                this.type = Type.FOLLOWINGS;
                break;
            case "value_follower":
                this.type = Type.FOLLOWERS;
                break;
            default:
                this.type = Type.FOLLOWINGS;
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_friends, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the reload chain and any follow or unfollow request still running, as both were
        // added to this set.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which adds five subscriptions to this set on every resume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers a reload on every resume; loadProfiles does not read the string itself.
        profileChanges.onNext("");
        // followingIds leads to followProfile and followerIds to unfollowProfile, which send true
        // and false to setFollower.
        resumePauseCompositeDisposable.add(profileAdapter.followingIds()
                .subscribe(this::followProfile));
        resumePauseCompositeDisposable.add(profileAdapter.followerIds()
                .subscribe(this::unfollowProfile));
        // Each change from the interface is pushed into profileChanges so the grid reloads; an
        // error ends this feed and is shown through bindError.
        resumePauseCompositeDisposable.add(ducatiInterface.getFollowingsChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onFollowingsChangesError));
        // Award data is fetched once per resume and passed to the adapter; failures are only
        // printed.
        resumePauseCompositeDisposable.add(ducatiInterface.getAwardsData().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindAwardsData, Throwable::printStackTrace));

        resumePauseCompositeDisposable.add(profileAdapter.profileClickStream()
                .subscribe(navigationManager::openUserActivity));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
        recyclerView.setHasFixedSize(true);
        // Kept in a field as well as set on the RecyclerView below.
        layoutManager = new GridLayoutManager(view.getContext(), NUM_COLUMNS);

        RecyclerView.ItemDecoration itemDecoration =
                new ItemSpacingDecoration(view.getContext(), R.dimen.item_people_card_spacing);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(profileAdapter);

        // onViewCreated runs before onResume, so this chain is already subscribed when onResume
        // pushes the first value. A failed load is reported and the chain stays subscribed.
        createDestroyViewCompositeDisposable.add(profileChanges
                .flatMapMaybe(filter -> Single.wrap(loadProfiles(filter))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onProfilesError)
                        .toMaybe()
                        .onErrorComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfilesLoaded, this::onProfilesError));
    }

    private SingleSource<Pair<List<Profile>, List<Profile>>> loadProfiles(String filter) throws Exception {
        // Two calls in sequence: the list for the current type, then the followings, paired as
        // (shown list, followings). For FOLLOWINGS both calls fetch the followings.
        return getProfileList().flatMap(it -> loadFollowingsWithProfiles(it));
    }

    private void bindAwardsData(AwardsData awardsData) throws Exception {
        profileAdapter.setAwardsData(awardsData);
    }

    private SingleSource<Pair<List<Profile>, List<Profile>>> loadFollowingsWithProfiles(List<Profile> profiles) throws Exception {
        return ducatiInterface.getFollowings().map(followingProfiles -> Pair.create(profiles, followingProfiles));
    }

    private void onProfilesLoaded(Pair<List<Profile>, List<Profile>> data) throws Exception {
        // The loader state is set from the shown list, the followings go to setFollowerProfiles,
        // and the id selected by a follow or unfollow is cleared.
        loaderLayout.showListState(data.first);
        profileAdapter.setData(data.first);
        profileAdapter.setFollowerProfiles(data.second);
        profileAdapter.setSelectedId(null);
    }

    private void onProfilesError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    private Single<List<Profile>> getProfileList() {
        // FOLLOWINGS, and any value not matched above, fetch the followings.
        switch (type) {
            case FOLLOWERS:
                return ducatiInterface.getFollowers();
            case FOLLOWINGS:
            default:
                return ducatiInterface.getFollowings();
        }
    }

    private void followProfile(String profileId) throws Exception {
        // Marks the profile in the adapter while the request runs; onProfilesLoaded clears the
        // mark on the next reload.
        profileAdapter.setSelectedId(profileId);

        // Added to the view-lifetime set, not the resume set, so a request sent just before a
        // pause still finishes. On success the emitted string goes into profileChanges and reloads
        // the grid.
        createDestroyViewCompositeDisposable.add(ducatiInterface
                .setFollower(profileId, true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onFollowError));
    }

    private void onFollowError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    private void unfollowProfile(String profileId) throws Exception {
        profileAdapter.setSelectedId(profileId);

        // Same path as followProfile with false; success also reloads through profileChanges.
        createDestroyViewCompositeDisposable.add(ducatiInterface
                .setFollower(profileId, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profileChanges::onNext, this::onUnfollowError));
    }

    private void onUnfollowError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    private void onFollowingsChangesError(Throwable error) throws Exception {
        bindError(error, loaderLayout);
    }

    /**
     * Which list getProfileList loads; FOLLOWINGS is both the field default and the fallback.
     */
    enum Type {
        FOLLOWINGS,
        FOLLOWERS
    }
}

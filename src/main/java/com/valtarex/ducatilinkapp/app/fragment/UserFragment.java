/*
 * Shows another rider's public profile, a follow/unfollow control and two tabs that route to that
 * user's itineraries or events. onCreate reads the user id and the starting tab from the arguments
 * or the saved state. onViewCreated sets up the tabs and puts both loaders in their loading state.
 * onResume starts four subscriptions in the shared resume/pause disposable: profile data,
 * followings, tab selection and follow clicks. Follow requests use a separate disposable that is
 * cleared only in onDestroyView, so a request started before onPause still completes. Its result
 * goes to userChanges, which makes the followings stream fetch again while that stream is
 * subscribed.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.apache.commons.lang3.tuple.Triple;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;
import dagger.android.support.AndroidSupportInjection;
import io.reactivex.disposables.CompositeDisposable;

public class UserFragment extends BaseFragment {
    public static final String TAG = "UserFragment";
    /**
     * Bundle key for the selected tab: onSaveInstanceState writes it and onCreate reads it back.
     */
    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * Tab indexes match the positions in tabNames: 0 is itineraries, 1 is events.
     */
    private static final int TAB_ITINERARIES = 0;
    private static final int TAB_EVENTS = 1;

    @BindView(R.id.loader) LoaderLayout loaderLayout;
    @BindView(R.id.loader_follow) LoaderLayout loaderLayoutFollow;
    @BindView(R.id.username) TextView username;
    @BindView(R.id.bike) TextView bike;
    @BindView(R.id.text_user_level) TextView userLevel;
    @BindView(R.id.follow) View follow;
    @BindView(R.id.unfollow) View unfollow;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.label_start) TextView labelStart;
    @BindView(R.id.label_center) TextView labelCenter;
    @BindView(R.id.label_end) TextView labelEnd;
    @BindView(R.id.value_start) TextView valueStart;
    @BindView(R.id.value_center) TextView valueCenter;
    @BindView(R.id.value_end) TextView valueEnd;
    @BindView(R.id.tabs) SecondaryTabView tabs;
    @BindString(R.string.explore_nav_tab_itineraries) String tabItineraries;
    @BindString(R.string.explore_nav_tab_events) String tabEvents;

    ServiceLauncher serviceManager;
    AppNavigator navigationManager;
    Picasso picasso;
    User user;
    DucatiInterface ducatiInterface;
    SimpleDateFormat timeFormat;
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Kept apart from the resume/pause disposable so follow requests outlive onPause. It is
     * created here rather than injected, and cleared in onDestroyView.
     */
    private final CompositeDisposable followCompositeDisposable = new CompositeDisposable();

    /**
     * Each successful setFollower result is pushed here, and the followings stream fetches again
     * on every item; the value itself is ignored.
     */
    PublishSubject<String> userChanges = PublishSubject.create();
    private String userId;
    /**
     * Index of the selected tab. onCreate restores it and selectTab changes it.
     */
    private int currentTab = 0;
    String[] tabNames;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order must match TAB_ITINERARIES and TAB_EVENTS, because selection indexes are read
        // as those constants.
        tabNames = new String[] {
                tabItineraries, tabEvents
        };
        tabs.setTabs(tabNames, currentTab);

        // Both loaders stay in the loading state until the profile and followings subscriptions in
        // onResume deliver a result or fail.
        loaderLayout.showLoading();
        loaderLayoutFollow.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest waits until each of the three sources has emitted once, then emits a new
        // Triple whenever any of them emits. If measure units emit again, the profile is bound
        // again with the new units. An error from any source ends this subscription and is shown
        // in the main loader.
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        ducatiInterface.getMeasureUnits(),
                        ducatiInterface.getRemoteUser(userId).toObservable(),
                        ducatiInterface.getAwardsData().toObservable(),
                        Triple::of)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindProfileData, this::handleProfileError));

        resumePauseCompositeDisposable.add(
                userChanges.startWith("")
                        .flatMapSingle(this::fetchFollowings)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindFollowing, this::handleFollowingsError));
        // Each selection stores the index and asks the navigator to show that tab's list for
        // userId.
        resumePauseCompositeDisposable.add(
                tabs.selectionStream().subscribe(this::selectTab));
        // Follow clicks map to true and unfollow clicks to false, so updateFollowing receives the
        // wanted state rather than the clicked view.
        resumePauseCompositeDisposable.add(
                Observable
                        .merge(
                                RxView.clicks(follow).map(ignored -> true),
                                RxView.clicks(unfollow).map(ignored -> false))
                        .subscribe(this::updateFollowing));
    }

    /**
     * The Triple is raw, so these casts depend on the source order given to combineLatest: units,
     * profile, awards.
     */
    private void bindProfileData(Triple data) throws Exception {
        bindProfile(
                (MeasureUnits) data.getLeft(),
                (Profile) data.getMiddle(),
                (AwardsData) data.getRight());
    }

    private void handleProfileError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    /**
     * The argument is only the trigger and is not used. Errors become an empty list, so a failed
     * fetch shows the follow button instead of ending the stream.
     */
    private SingleSource<List<Profile>> fetchFollowings(String ignored) throws Exception {
        return ducatiInterface.getFollowings().onErrorReturn(error -> new ArrayList<>());
    }

    /**
     * Passing null makes contains return false, so after an error the follow button is shown and
     * unfollow is hidden.
     */
    private void handleFollowingsError(Throwable throwable) throws Exception {
        bindFollowing(null);
    }

    /**
     * When the session user's id equals userId (the user's own profile), the follow loader shows
     * its empty state; for any other user it shows the controls. Example: followings with ids a
     * and b and userId b make contains true, so follow is hidden and unfollow is shown.
     */
    private void bindFollowing(List<Profile> followings) {
        if (!TextUtils.equals(user.getId(), userId)) {
            loaderLayoutFollow.showContent();
        } else {
            loaderLayoutFollow.showEmpty();
        }
        final boolean contains = contains(followings, userId);
        follow.setVisibility(contains ? View.GONE : View.VISIBLE);
        unfollow.setVisibility(contains ? View.VISIBLE : View.GONE);
    }

    /**
     * Linear scan by Profile id. A null list or a null id returns false.
     */
    private static boolean contains(List<Profile> values, String targetId) {
        if (values != null && targetId != null) {
            for (Profile value : values) {
                if (Objects.equals(value.id(), targetId)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void selectTab(Integer index) throws Exception {
        currentTab = index;
        updateContent();
    }

    /**
     * Shows the follow loader until the request returns. On success the result goes to
     * userChanges, which fetches followings again and rebinds the buttons through bindFollowing.
     * Repeated clicks each add a request, and those requests may overlap.
     */
    private void updateFollowing(Boolean follow) throws Exception {
        loaderLayoutFollow.showLoading();
        followCompositeDisposable.add(ducatiInterface.setFollower(userId, follow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userChanges::onNext, this::handleFollowError));
    }

    private void handleFollowError(Throwable throwable) throws Exception {
        bindError(throwable, loaderLayoutFollow);
    }

    /**
     * Any unknown value falls back to 0, the itineraries tab.
     */
    private int toTabIndex(String path) {
        switch (path) {
            case "user_itineraries":
                return TAB_ITINERARIES;
            case "user_events":
                return TAB_EVENTS;
            default:
                return 0;
        }
    }

    /**
     * Any index other than TAB_EVENTS shows itineraries, because default shares the first case.
     */
    private void updateContent() {
        switch (currentTab) {
            case TAB_ITINERARIES:
            default:
                navigationManager.showPublicItineraries(userId);
                break;
            case TAB_EVENTS:
                navigationManager.showPublicEvents(userId);
                break;
        }
    }

    /**
     * getLevel receives the reward points truncated to int, and only the left value of the
     * returned Triple is used below.
     */
    private void bindProfile(MeasureUnits measureUnits, Profile profile, AwardsData awardsData) {
        loaderLayout.showContent();

        final Triple<Integer, Integer, Integer> level =
                awardsData.getLevel((int) profile.rewardPoints());
        final String levelName =
                AchievementResources.getLevelName(getActivity(), level.getLeft());
        // The shown level is one more than level.getLeft(): a getLeft() of 2 reads as "3° •  " followed by the
        // level name.
        final String levelFull =
                String.format(Locale.getDefault(), "%d°" + " •  %s", level.getLeft() + 1,
                        levelName);

        username.setText(profile.nickName());
        userLevel.setText(levelFull);
        final RequestCreator requestCreator = picasso.load(profile.avatarUrl());
        requestCreator.placeholder(R.drawable.avatar_placeholder);
        requestCreator.into(image);

        labelStart.setText(R.string.you_activity_stats_distance_recorded_plural);
        labelCenter.setText(R.string.you_activity_riding_time);
        labelEnd.setText(R.string.you_activity_stats_itineraries);

        // The distance is scaled to the chosen unit, cut to a whole number and followed by the
        // unit label. For example, a scaled 123.7 with the label km shows as 123km.
        valueStart.setText(String.format(Locale.getDefault(), "%1$d%2$s",
                (long) MeasureUnits.scaleDistance(measureUnits, profile.recordedKm()),
                measureUnits.distance()));
        // Riding time is passed to Date, so it is read as milliseconds. It is printed with the
        // injected format, and its first letter is capitalized.
        valueCenter.setText(StringUtils.capitalize(timeFormat.format(new Date(
                profile.ridingTime()))));
        valueEnd.setText(String.format(Locale.getDefault(), "%1$d", profile.itineraryCount()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends all four resume subscriptions. The next onResume recreates them, which fetches the
        // profile and followings again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        // Cancels pending follow requests before the views go away, because a failing request
        // would update the follow loader.
        followCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes priority over arguments, so the last chosen tab survives recreation.
        // With no arguments, currentTab keeps its default of 0.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_ITINERARIES);
        } else {
            currentTab = getArguments() != null ? toTabIndex(getArguments().getString(
                    "arg_current_tab",
                    "user_itineraries")) : currentTab;
        }
        // userId always comes from the arguments, never from saved state. Every request and
        // navigation call in this fragment uses it.
        userId = getArguments().getString("arg_user_id");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the tab is saved, because onCreate reads userId from the arguments again.
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }
}

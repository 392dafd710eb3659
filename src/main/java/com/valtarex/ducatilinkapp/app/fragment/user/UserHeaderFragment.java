/*
 * Builds the header of the user's own profile: avatar, nickname, level text and a segmented
 * progress bar, plus a row of six section tabs. The current tab index comes from saved state, else
 * from an "arg_current_tab" string, else itineraries. Selecting a tab stores the index, logs an
 * analytics event and asks the navigator for that section. The profile and awards data, the token
 * refresh, the clicks, the tab selections and the new-badge flag are all subscribed in onResume
 * and cleared in onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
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
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;
import com.valtarex.ducatilinkapp.app.view.SecondaryTabView;
import com.valtarex.ducatilinkapp.app.view.SuperSegmentedProgressView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang3.tuple.Triple;

public class UserHeaderFragment extends BaseFragment {

    public static final String TAG = "UserHeaderFragment";

    /**
     * Indices must match the order of tabNames in onViewCreated; toTabIndex, logFirebaseEvent and
     * updateContent all fall back to TAB_ITINERARIES for unknown values.
     */
    private static final int TAB_ACTIVITY = 0;
    private static final int TAB_BIKE = 1;
    private static final int TAB_ACHIEVEMENTS = 2;
    private static final int TAB_ITINERARIES = 3;
    private static final int TAB_EVENTS = 4;
    private static final int TAB_FRIENDS = 5;

    /**
     * Bundle key under which onSaveInstanceState stores the tab index that onCreate restores.
     */
    private static final String KEY_CURRENT_TAB = "current_tab";
    private FirebaseAnalytics mFirebaseAnalytics;

    DucatiInterface ducatiInterface;

    AppNavigator navigationManager;

    ISessionManager sessionManager;

    Picasso picasso;

    ServiceLauncher serviceManager;

    Preference<Boolean> newBadges;

    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Its token is read when the username is tapped.
     */
    User currentUser;

    @BindView(R.id.tabs)
    SecondaryTabView tabs;

    @BindView(R.id.settings)
    View settings;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.username)
    TextView username;

    @BindView(R.id.textUserLevel)
    TextView textUserLevel;

    @BindView(R.id.groupProgressUserLevel)
    View groupProgressUserLevel;

    @BindView(R.id.segmented_progress_view)
    SuperSegmentedProgressView segmentedProgressView;

    /**
     * Itineraries unless saved state or arguments pick another tab.
     */
    private int currentTab = TAB_ITINERARIES;

    @BindString(R.string.tab_name_activity)
    String tabNameActivity;

    @BindString(R.string.tab_name_bike)
    String tabNameBike;

    @BindString(R.string.tab_name_achievements)
    String tabNameAchievements;

    @BindString(R.string.tab_name_itineraries)
    String tabNameItineraries;

    @BindString(R.string.tab_name_events)
    String tabNameEvents;

    @BindString(R.string.tab_name_friends)
    String tabNameFriends;

    /**
     * Built in onViewCreated after ButterKnife has bound the strings, in tab-index order.
     */
    String[] tabNames;

    /**
     * The analytics instance is taken here because logFirebaseEvent needs it on every tab
     * selection.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    /**
     * Saved state wins over arguments. With no arguments the field initialiser stays in place, and
     * an unknown argument string maps to itineraries.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(KEY_CURRENT_TAB, TAB_ITINERARIES);
        } else {
            currentTab = getArguments() != null ? toTabIndex(getArguments()
                    .getString("arg_current_tab", "user_itineraries"))
                    : currentTab;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_header, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Disposes every onResume subscription, so resubscribing on the next resume does not duplicate
     * handlers.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest emits only after both the profile and the awards data have emitted once,
        // then again on each later emission from either source, and each emission rebinds the
        // header.
        resumePauseCompositeDisposable.add(Observable.combineLatest(ducatiInterface.getProfile(),
                ducatiInterface.getAwardsData().toObservable(), Pair::create)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded,Throwable::printStackTrace));

        // The refresh result is only logged; nothing in this fragment reads it.
        resumePauseCompositeDisposable.add(
            sessionManager.refreshToken()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(b -> timber.log.Timber.d("token manually refreshed"),
                        Throwable::printStackTrace)
        );

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(settings)
                .subscribe(this::onSettingsClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(groupProgressUserLevel)
                .subscribe(this::onUserLevelLayoutClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(textUserLevel)
                .subscribe(this::onUserLevelTextClicked));

        // Every emitted index goes through onTabSelected, which both logs and navigates.
        resumePauseCompositeDisposable.add(tabs.selectionStream()
                .subscribe(this::onTabSelected));

        // The emitted value is discarded by onCurrentUserUpdated.
        resumePauseCompositeDisposable.add(ducatiInterface.updateCurrentUser()
                .subscribe(this::onCurrentUserUpdated, Throwable::printStackTrace));

        // Each stored value shows or hides the badge on the achievements tab.
        resumePauseCompositeDisposable.add(newBadges.asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onNewBadgesChanged));
    }

    /**
     * Saves the index so a recreated fragment reselects the same tab without re-reading arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CURRENT_TAB, currentTab);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order here defines the tab indices: position 3, for example, is the itineraries name
        // and TAB_ITINERARIES.
        tabNames = new String[]{
                tabNameActivity,
                tabNameBike,
                tabNameAchievements,
                tabNameItineraries,
                tabNameEvents,
                tabNameFriends
        };

        tabs.setTabs(tabNames, currentTab);

        // Set here rather than in onResume, so the listener stays active while paused.
        username.setOnClickListener(this::onUsernameClicked);
    }

    /**
     * Stores the index before logging and navigating, since both read currentTab rather than the
     * argument.
     */
    private void onTabSelected(Integer which) throws Exception {
        currentTab = which;
        logFirebaseEvent();
        updateContent();
    }

    /** Marks the tab of the section shown (its name as in "arg_current_tab"), with no navigation. */
    public void markTab(String tab) {
        // Unlike onTabSelected, this also skips the analytics event.
        currentTab = toTabIndex(tab);
        tabs.select(currentTab);
    }

    /**
     * Called on the main thread after each combined emission; it overwrites the name, avatar,
     * level text and progress each time.
     */
    private void bindProfile(Profile profile, AwardsData awardsData) {

        username.setText(profile.nickName());

        RequestCreator src = picasso.load(profile.avatarUrl());
        src.placeholder(R.drawable.avatar_placeholder);
        src.into(image);

        // The reward points are narrowed to int, and that value feeds both the level lookup and
        // the progress bar.
        int value = (int) profile.rewardPoints();

        Triple<Integer, Integer, Integer> levelData = awardsData.getLevel(value);
        String levelName = AchievementResources.getLevelName(getActivity(), levelData.getLeft());
        // The value from getLeft() is shown plus one. If getLeft() returns 2, the text reads "3° •  " followed
        // by the level name.
        textUserLevel.setText(String.format(Locale.getDefault(), "%d\u00b0 \u2022  %s", levelData.getLeft() + 1, levelName));

        // One minimum per level in awardsData.levels order; with minimums 0, 100 and 250 and 180
        // points, the view receives [0, 100, 250] and the value 180.
        ArrayList<Integer> minValues = new ArrayList<>();
        for (AwardsRawData.LevelData data : awardsData.levels) {
            minValues.add(data.minValue);
        }
        segmentedProgressView.setMinValues(minValues);
        segmentedProgressView.setValue(value);

    }

    private void onCurrentUserUpdated(Object ignored) {
    }

    private void onProfileLoaded(Pair<Profile, AwardsData> pair) throws Exception {
        bindProfile(pair.first, pair.second);
    }

    private void onUserLevelTextClicked(Object ignored) throws Exception {
        navigationManager.openRiderLevel();
    }

    private void onUserLevelLayoutClicked(Object ignored) throws Exception {
        navigationManager.openRiderLevel();
    }

    private void onSettingsClicked(Object ignored) throws Exception {
        navigationManager.openSettings();
    }

    /**
     * TAB_ITINERARIES and any unknown index share the default case. The event is "select_content",
     * with the section as item_id and the screen name under a key read from resources.
     */
    private void logFirebaseEvent() {
        String value;
        switch(currentTab) {
            case TAB_ACTIVITY:
                value = getString(R.string.firebase_analytics_param_value_header_activity);
                break;
            case TAB_BIKE:
                value = getString(R.string.firebase_analytics_param_value_header_bike);
                break;
            case TAB_ACHIEVEMENTS:
                value = getString(R.string.firebase_analytics_param_value_header_achievements);
                break;
            case TAB_EVENTS:
                value = getString(R.string.firebase_analytics_param_value_header_events);
                break;
            case TAB_FRIENDS:
                value = getString(R.string.firebase_analytics_param_value_header_friends);
                break;
            default:
                value = getString(R.string.firebase_analytics_param_value_header_itineraries);
        }
        Bundle params = new Bundle();
        params.putString("content_type", getString(R.string.firebase_analytics_param_value_section_navigation));
        params.putString("item_id", value);
        params.putString(getString(R.string.firebase_analytics_param_key_screen_name), getString(R.string.firebase_analytics_param_value_you));
        mFirebaseAnalytics.logEvent("select_content", params);
    }

    /**
     * The friends tab opens the default following list; the default case covers itineraries and
     * any unknown index.
     */
    private void updateContent() {
        switch (currentTab) {
            case TAB_ACTIVITY:
                navigationManager.showUserActivity();
                break;
            case TAB_BIKE:
                navigationManager.showUserBikes();
                break;
            case TAB_ACHIEVEMENTS:
                navigationManager.showUserAchievements();
                break;
            case TAB_EVENTS:
                navigationManager.showUserEvents();
                break;
            case TAB_FRIENDS:
                navigationManager.showUserFollowingDefault();
                break;
            default:
                navigationManager.showUserItineraries();
        }
    }

    private void onNewBadgesChanged(Boolean hasNewBadges) throws Exception {
        tabs.setBadgeVisible(TAB_ACHIEVEMENTS,hasNewBadges);
    }

    /**
     * Maps the same strings used by "arg_current_tab" and markTab; anything unrecognised becomes
     * TAB_ITINERARIES.
     */
    private int toTabIndex(String tab) {
        switch (tab) {
            case "user_activity":
                return TAB_ACTIVITY;
            case "user_bike":
                return TAB_BIKE;
            case "user_achievements":
                return TAB_ACHIEVEMENTS;
            case "user_events":
                return TAB_EVENTS;
            case "user_friends":
                return TAB_FRIENDS;
            case "user_itineraries":
            default:
                return TAB_ITINERARIES;
        }
    }

    /**
     * Opens a web view titled "Profile" whose address carries the current user's token as the sid
     * parameter and returns to /profile.
     */
    private void onUsernameClicked(View view) {
        navigationManager.openWebView(
                "Profile",
                String.format(
                        "https://%s/secur/frontdoor.jsp?sid=%s&retURL=/profile",
                        "account.example",
                        currentUser.getToken()
                )
        );
    }

}

/*
 * Shows a horizontally paged, snapping row of award cards in a popup, built from the awards data
 * and the user profile that onResume loads together. When the arguments carry a new-badge list or
 * a positive km count, bind computes the state with those added and diffs it against the profile's
 * current state. From the diff it builds cards for the new badges, the trophies, each level
 * crossed and a points summary. Otherwise it shows the given activated and not-activated badges.
 * AwardAdapter records which positions have played their entry animation, so each trophy, level or
 * points card animates once, when its page is first shown.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ActivatedBadge;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;
import com.valtarex.ducatilinkapp.app.view.CenteredEnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Popup that shows newly unlocked badges, trophies and levels, or a given set of badges.
 */
public class AwardPopupFragment extends BaseFragment {

    /**
     * Also passed as the last argument when the page indicator is set up.
     */
    public static final String TAG = "AwardPopupFragment";

    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    AppNavigator navigationManager;

    @BindView(R.id.indicator)
    PageIndicator indicator;
    @BindView(R.id.button_close)
    View buttonClose;
    @BindView(R.id.button_all)
    View buttonAll;
    @BindView(R.id.space_between)
    View spaceBetween;
    @BindView(R.id.recycler_awards)
    CenteredEnhancedRecyclerViewV3 recyclerAwards;
    @BindView(R.id.loader_layout)
    LoaderLayout loaderLayout;

    /**
     * Created in onViewCreated; bind and onPageChanged both use it, so they need the view to exist
     * first.
     */
    private AwardAdapter awardAdapter;

    /**
     * Saved in onAttach and handed to the adapter, which passes it to every holder for string
     * lookups.
     */
    private Context context;

    /**
     * Holds the click, units, awards and user-refresh subscriptions, so all of them end at
     * onPause.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    CompositeDisposable createDestroyViewCompositeDisposable;

    /**
     * The units stored here are read by the useMetric checks in bind and buildBadgeCards, and only
     * when a badge id matches one of their listed ids.
     */
    private void bindMeasureUnits(MeasureUnits measureUnits) {
        this.measureUnits = measureUnits;
    }

    @Override
    public void onAttach(Context context) {
        // Fills the @Inject fields before any later lifecycle callback reads them.
        dagger.android.support.AndroidSupportInjection.inject(this);
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Click subscriptions are added on every resume, into the same container that onPause
        // passes to clear().
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonClose).subscribe(this::onCloseClicked));
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonAll).subscribe(this::onAllClicked));

        // The units first: their preferences answer at once, so they reach the main thread before the awards.
        resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::bindMeasureUnits));

        // combineLatest pairs the latest awards data with the latest profile. firstOrError keeps
        // only the first pair, so later profile emissions do not rebuild the cards. If a source
        // ends before both have emitted, it signals an error instead.
        resumePauseCompositeDisposable.add(Observable.combineLatest(ducatiInterface.getAwardsData().toObservable(), ducatiInterface.getProfile(), Pair::create)
                .firstOrError()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onAwardsLoaded));
    }

    private void onCloseClicked(Object o) throws Exception {
        // Closing the popup ends the hosting activity, not just this fragment.
        getActivity().finish();
    }

    private void onAllClicked(Object o) throws Exception {
        navigationManager.openHomeUserTab(2);
    }

    /**
     * Unpacks the pair built by Pair::create in onResume: first is the awards data, second the
     * profile.
     */
    private void onAwardsLoaded(Pair<AwardsData, Profile> awardsData) throws Exception {
        bind(awardsData.first, awardsData.second);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes everything added since the last resume but keeps the container usable,
        // so the next onResume can add to it again.
        resumePauseCompositeDisposable.clear();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_awards_popup, container, false);
        // Fills the @BindView fields of the fragment from the inflated layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content is shown at once; the cards fill in when the awards load arrives in onResume.
        loaderLayout.showContent();


        awardAdapter = new AwardAdapter(context);

        // Hands the card width from resources to the recycler view before the adapter and layout
        // manager are set.
        recyclerAwards.setItemWidth(getResources().getDimensionPixelSize(R.dimen.item_award_card_width));
        recyclerAwards.setAdapter(awardAdapter);
        recyclerAwards.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // Snaps the card nearest the center into place after a scroll or fling.
        new LinearSnapHelper().attachToRecyclerView(recyclerAwards);

        recyclerAwards.setOnPageChangeListener(this::onPageChanged);

        indicator.setupWithRecyclerView(recyclerAwards, 1, TAG);

    }

    /**
     * Repeat reports of the same page are ignored. A real change queues the new page so its card
     * plays its entry animation on the next bind.
     */
    private void onPageChanged(int oldPage, int newPage) {
        if (newPage != oldPage) {
            awardAdapter.setShown(newPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Ends whatever was tied to the view's lifetime when the view is torn down.
        createDestroyViewCompositeDisposable.clear();
    }

    /**
     * Rebuilds the whole card list from the awards data and profile, then sets the bottom buttons
     * and the indicator. It runs on the main thread from onAwardsLoaded. In the new-award branch
     * the cards come in this order: badges, trophies, levels, then the points summary.
     */
    public void bind(AwardsData data, Profile profile) {

        // Baseline state from the badges the profile already holds. Both branches read badge data
        // through it.
        final AwardsData.CalculatedAwardData oldData = data.calculate(profile.rewardBadges());

        // Build items
        boolean allVisible = true;
        boolean indicatorVisible = true;
        ArrayList<Object> items = new ArrayList<>();

        // A non-null new-badge list selects this branch even when it is empty, and so does a km
        // count above 0 with no list.
        if (getArgNewBadges() != null || getArgBadgeKm() > 0) {
            // State after the argument badges and km are applied. The diff against the baseline
            // gives what changed.
            final AwardsData.CalculatedAwardData newData = oldData.withAddedBadges(getArgNewBadges(), getArgBadgeKm());
            // The code reads the left part as new badge ids, the middle as new trophy ids and the
            // right as the levels crossed.
            org.apache.commons.lang3.tuple.Triple diff = AwardsData.CalculatedAwardData.diff(oldData, newData);
            // The left part is the level id reached. The middle and right parts are the point
            // bounds used below for the progress fraction.
            org.apache.commons.lang3.tuple.Triple<Integer, Integer, Integer> newLevel = newData.getLevelTriple();

            // Load current level data
            final Integer currentLevelId = newLevel.getLeft();
            final AwardsRawData.LevelData currentLevelData = data.levels.get(currentLevelId);
            // Gather new badges

            HashSet<String> finalNewBadgesList = new HashSet<>();

            // oldBadges holds exactly the badges from diff.getLeft(). The union below also merges
            // duplicate ids. Because it is a HashSet, the cards do not follow the argument order.
            HashSet<String> oldBadges = new HashSet<>((Collection<String>) diff.getLeft());
            finalNewBadgesList.addAll((Collection<String>) diff.getLeft());

            if (getArgNewBadges() != null) {
                finalNewBadgesList.addAll(getArgNewBadges());
            }

            // The total starts from the km argument. It then adds the value of each badge from
            // diff.getLeft() and of each trophy from diff.getMiddle(). Badges that appear only in the argument
            // list get a card but add no points. Example: km 30, two diff badges worth 10 and 20,
            // and one trophy worth 50 give 110.
            int points = getArgBadgeKm();

            for (String badgeId :
                    finalNewBadgesList) {


                // An id with no entry in the badge map adds no points and gets no card.
                final AwardsRawData.BadgeData badgeData = data.badgesMap.get(badgeId);

                if (oldBadges.contains(badgeId)) {
                    if (badgeData != null) {
                        points = points + badgeData.value;
                    }
                }

                // Name, description and the metric and imperial condition texts for this badge id.
                AchievementResources.BadgeInfo badgeInfo = AchievementResources.getBadgeInfo(getActivity(), badgeId);

                // A badge with no data counts as metric. Otherwise the ids paired with
                // metricDistance() or metricAltitude() switch to the imperial texts when that unit
                // is not metric. The ids are compared ignoring case.
                boolean useMetric =
                        badgeData == null
                                || (
                                !(badgeData.id.equalsIgnoreCase("B014") && !measureUnits.metricDistance())
                                        && !(badgeData.id.equalsIgnoreCase("B015") && !measureUnits.metricDistance())
                                        && !(badgeData.id.equalsIgnoreCase("B018") && !measureUnits.metricDistance())
                                        && !(badgeData.id.equalsIgnoreCase("B030") && !measureUnits.metricDistance())
                                        && !(badgeData.id.equalsIgnoreCase("B033") && !measureUnits.metricDistance())
                                        && !(badgeData.id.equalsIgnoreCase("B022") && !measureUnits.metricAltitude())
                                        && !(badgeData.id.equalsIgnoreCase("B023") && !measureUnits.metricAltitude())
                        );


                AwardHolder.BadgeCard card;
                if (badgeData != null) {
                    // Cards from this branch are stamped with the current time and marked
                    // unlocked, so bindBadge shows the unlocked-on text with today's date.
                    card = new AwardHolder.BadgeCard(
                            AchievementResources.getBadgeIcon(badgeData.icon),
                            AchievementResources.getBadgeLockedIcon(badgeData.icon),
                            badgeInfo.name,
                            badgeInfo.description,
                            useMetric ? badgeInfo.conditionBefore : badgeInfo.conditionBeforeImperial,
                            useMetric ? badgeInfo.conditionAfter : badgeInfo.conditionAfterImperial,
                            new Date(),
                            badgeData.value,
                            true
                    );
                    items.add(card);
                }

            }

            // Gather new trophies
            for (String trophyId :
                    (List<String>) diff.getMiddle()) {

                // An unknown trophy id gets no card and adds no points.
                final AwardsRawData.TrophyData trophyData = data.trophiesMap.get(trophyId);
                AchievementResources.TrophyInfo trophyInfo = AchievementResources.getTrophyInfo(getActivity(), trophyId);

                if (trophyData != null) {
                    points = points + trophyData.value;
                    // The badge count passed here is the size of the trophy's badge list, and the
                    // card shows it as N/N.
                    items.add(
                            new AwardHolder.UnlockedTrophyCard(
                                    trophyId,
                                    trophyData.badges.size(),
                                    trophyInfo.name,
                                    trophyData.value,
                                    AchievementResources.getTrophyIcon(trophyId)
                            )
                    );
                }
            }

            //Add new level
            for (Integer newLevelReached : (List<Integer>) diff.getRight()) {
                // Adds one card per level crossed, in diff.getRight() order.
                final AwardsRawData.LevelData levelData = data.levels.get(newLevelReached);
                // Each level card shows that level's minimum points as the amount reached.
                String name = AchievementResources.getLevelName(getActivity(), newLevelReached);
                items.add(new AwardHolder.UnlockedLevel(newLevelReached,
                        name,
                        levelData.minValue));
            }

            // Add points summary
            if (points > 0) {
                // Gives the fraction of the way from newLevel.getMiddle() to newLevel.getRight() that the new
                // total has reached. Example: getMiddle() 1000, getRight() 2000 and 1500 current points give 0.5,
                // shown later as progress 50. The summary card appears only when something added
                // points.
                float currentProgress = ((float) (newData.currentPoints - newLevel.getMiddle())) / (newLevel.getRight() - newLevel.getMiddle());
                // The summary names the level that the new state reaches, not each level crossed.
                String levelName = AchievementResources.getLevelName(getActivity(), currentLevelId);
                // Constructor order is points, name, level, km, progress. The km argument becomes
                // the card's subtitle only when it is above 0.
                items.add(new AwardHolder.PointsSummaryCard(points, levelName, currentLevelId, getArgBadgeKm(), currentProgress));
            }
        } else {
            // Showcase mode: the all-awards button, its spacer and the page indicator are hidden.
            allVisible = false;
            indicatorVisible = false;

            ArrayList<String> shownBadgesActivated = getArgBadgesActivated();
            ArrayList<String> shownBadgesNotActivated = getArgBadgesNotActivated();
            // Activated badges come before locked ones, each group in list order. A missing list
            // adds nothing, so with neither list the row is empty.
            if (shownBadgesActivated != null) {
                items.addAll(
                        buildBadgeCards(oldData, shownBadgesActivated, true)
                );
            }
            if (shownBadgesNotActivated != null) {
                items.addAll(
                        buildBadgeCards(oldData, shownBadgesNotActivated, false)
                );
            }
        }

        // setShown(0) comes after setData so the first card queues its animation without a page
        // change.
        awardAdapter.setData(items);
        awardAdapter.setShown(0);

        // The spacer follows the button, so no gap is left when the button is gone.
        buttonAll.setVisibility(allVisible ? View.VISIBLE : View.GONE);
        spaceBetween.setVisibility(allVisible ? View.VISIBLE : View.GONE);

        indicator.setVisibility(indicatorVisible ? View.VISIBLE : View.GONE);

        // Only the new-badge list triggers the refresh; a km-only popup skips it. subscribeOn
        // moves the work to the io scheduler. Adding it to the resume–pause container means a
        // pause ends it.
        if(getArgNewBadges() != null) {
            resumePauseCompositeDisposable.add(ducatiInterface.updateCurrentUser().subscribeOn(Schedulers.io()).subscribe(this::onUserUpdated, this::onUserUpdateFailed));
        }
    }


    /**
     * The result is ignored; the cards already built stay as they are.
     */
    private void onUserUpdated(Object result) {
    }

    /**
     * The user refresh is best effort; a failure leaves the popup as it is.
     */
    private void onUserUpdateFailed(Throwable throwable) {
    }

    /**
     * Builds one card per id in idsGroup order and skips ids with no badge data. Every card gets
     * the same unlocked flag from the activated parameter. The date comes from the enabled badge
     * entry when there is one. Example: ids [x, y] with only x enabled give x a date and y none,
     * both unlocked if activated is true.
     */
    List<AwardHolder.BadgeCard> buildBadgeCards(AwardsData.CalculatedAwardData data, List<String> idsGroup, boolean activated) {
        ArrayList<AwardHolder.BadgeCard> cards = new ArrayList<>();

        for (String id :

                idsGroup) {
            // With no enabled entry the date is null, so an unlocked card shows the plain
            // new-badge text instead of a date.
            final ActivatedBadge badge = data.enabledBadgesMap.get(id);
            final AwardsRawData.BadgeData badgeData = data.data.badgesMap.get(id);

            final AchievementResources.BadgeInfo badgeInfo = AchievementResources.getBadgeInfo(getActivity(), id);

            // Same unit check as in bind: the listed ids pick the imperial texts when their unit
            // is not metric.
            boolean useMetric =
                    badgeData == null
                            || (
                            !(badgeData.id.equalsIgnoreCase("B014") && !measureUnits.metricDistance())
                                    && !(badgeData.id.equalsIgnoreCase("B015") && !measureUnits.metricDistance())
                                    && !(badgeData.id.equalsIgnoreCase("B018") && !measureUnits.metricDistance())
                                    && !(badgeData.id.equalsIgnoreCase("B030") && !measureUnits.metricDistance())
                                    && !(badgeData.id.equalsIgnoreCase("B033") && !measureUnits.metricDistance())
                                    && !(badgeData.id.equalsIgnoreCase("B022") && !measureUnits.metricAltitude())
                                    && !(badgeData.id.equalsIgnoreCase("B023") && !measureUnits.metricAltitude())
                    );

            if (badgeData != null) {
                AwardHolder.BadgeCard card = new AwardHolder.BadgeCard(
                        AchievementResources.getBadgeIcon(badgeData.icon),
                        AchievementResources.getBadgeLockedIcon(badgeData.icon),
                        badgeInfo.name,
                        badgeInfo.description,
                        useMetric ? badgeInfo.conditionBefore : badgeInfo.conditionBeforeImperial,
                        useMetric ? badgeInfo.conditionAfter : badgeInfo.conditionAfterImperial,
                        badge != null ? badge.getDate() : null,
                        badgeData.value,
                        activated
                );

                cards.add(card);
            }
        }

        return cards;
    }

    private MeasureUnits measureUnits;

    /**
     * Bundle.getInt gives 0 for a missing key, and 0 leaves the showcase branch in charge unless a
     * new-badge list is present.
     */
    int getArgBadgeKm() {

        if (getArguments() != null) {
            return getArguments().getInt("arg_badges_km");
        }

        return 0;
    }

    /**
     * Null when there are no arguments or the key is absent; bind then adds no activated cards.
     */
    ArrayList<String> getArgBadgesActivated() {

        if (getArguments() != null) {
            return getArguments().getStringArrayList("arg_activated");
        }

        return null;
    }

    ArrayList<String> getArgBadgesNotActivated() {

        if (getArguments() != null) {
            return getArguments().getStringArrayList("arg_not_activated");
        }

        return null;
    }


    /**
     * Its presence alone, even as an empty list, makes bind take the new-award branch and refresh
     * the user.
     */
    ArrayList<String> getArgNewBadges() {

        if (getArguments() != null) {
            return getArguments().getStringArrayList("arg_new_badges");
        }

        return null;
    }

    /**
     * Feeds the award cards to the row and makes sure each animated card type plays its entry
     * effect only once per position.
     */
    public static class AwardAdapter extends DataAdapter<Object, AwardHolder> {

        /**
         * shown holds positions whose animation has started. toShow holds positions queued by
         * setShown that have not been bound since.
         */
        HashSet<Integer> shown = new HashSet<Integer>();
        HashSet<Integer> toShow = new HashSet<Integer>();

        Context context;

        public AwardAdapter(Context context) {
            this.context = context;
        }


        @Override
        public void onViewAttachedToWindow(AwardHolder holder) {

        }


        /**
         * Replacing the data leaves both position sets as they are, so a position keeps its
         * animation state across new data.
         */
        @Override
        public void setData(List<Object> data) {
            super.setData(data);
            notifyDataSetChanged();
        }

        /**
         * A position already queued or played is ignored. Otherwise it is queued and every item
         * rebinds, so onBindViewHolder can start its animation.
         */
        public void setShown(int newItem) {

            if (!(toShow.contains(newItem) || shown.contains(newItem))) {

                toShow.add(newItem);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(final AwardHolder holder, Object item, int position) {
            if (item instanceof AwardHolder.BadgeCard) {
                holder.bindBadge((AwardHolder.BadgeCard) item);
            } else if (item instanceof AwardHolder.PointsSummaryCard) {
                final AwardHolder.PointsSummaryCard points = (AwardHolder.PointsSummaryCard) item;
                holder.bindPoints(points, !shown.contains(position));

                if (toShow.contains(position)) {
                    toShow.remove(position);
                    shown.add(position);
                    holder.animatePoints(points);
                }

            } else if (item instanceof AwardHolder.UnlockedTrophyCard) {
                holder.bindTrophy((AwardHolder.UnlockedTrophyCard) item, !shown.contains(position));

                if (toShow.contains(position)) {
                    toShow.remove(position);
                    shown.add(position);
                    holder.animateTrophy();
                }

            } else if (item instanceof AwardHolder.UnlockedLevel) {
                holder.bindLevel((AwardHolder.UnlockedLevel) item, !shown.contains(position));

                if (toShow.contains(position)) {
                    toShow.remove(position);
                    shown.add(position);
                    holder.animateLevel();
                }

            }
        }

        @Override
        public AwardHolder onCreateViewHolder(View inflatedView) {
            AwardHolder holder = new AwardHolder(inflatedView, context);
            // Holders are kept tied to their item, so a view in its animation state is not reused
            // for another position.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public void onViewDetachedFromWindow(AwardHolder holder) {

        }

        /**
         * Returning true lets RecyclerView recycle a holder it could not recycle normally.
         */
        @Override
        public boolean onFailedToRecycleView(AwardHolder holder) {
            return true;
        }

        /**
         * Every position reports the same card layout id, so all cards share one holder type.
         */
        @Override
        public int getItemViewType(int position) {
            return R.layout.item_awar_card;
        }

    }

    /**
     * One card view that shows a badge, trophy, level or points summary. Each bind method switches
     * between the points group and the trophy-or-badge group and resets the shared texts and icon
     * scale it uses. Its view fields are filled by ButterKnife.bind in the constructor.
     */
    public static class AwardHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_what_happened)
        TextView textWhatHappened;

        @BindView(R.id.text_image_title)
        TextView textImageTitle;

        @BindView(R.id.text_image_label)
        TextView textImageLabel;

        @BindView(R.id.text_image_label_big)
        TextView textImageLabelBig;

        @BindView(R.id.image_icon_background)
        ImageView imageIconBackground;

        @BindView(R.id.image_icon_foreground)
        ImageView imageIconForeground;

        @BindView(R.id.text_big_title)
        TextView textBigTitle;

        @BindView(R.id.text_big_subtitle)
        TextView textBigSubtitle;

        @BindView(R.id.text_points_big)
        TextView textPointsBig;
        @BindView(R.id.text_points_label)
        TextView textPointsLabel;
        @BindView(R.id.progress_points)
        ProgressBar progressPoints;
        @BindView(R.id.text_points_level_name)
        TextView textPointsLevelName;
        @BindView(R.id.text_points_level_level)
        TextView textPointsLevelLevel;

        @BindView(R.id.group_trophy_or_badge)
        ViewGroup groupTrophyOrBadge;
        @BindView(R.id.group_points)
        ViewGroup groupPoints;

        /**
         * Number artwork for level cards; entry i is used for number i + 1.
         */
        static final int[] bigNumbers = {
                R.drawable.level_number_big,
                R.drawable.level_number_big_2,
                R.drawable.level_number_big_3,
                R.drawable.level_number_big_4,
                R.drawable.level_number_big_5,
        };

        /**
         * Numbers 1 to 5 pick the matching entry. Larger or negative numbers fall back to the
         * first. Example: 3 returns index 2, and 7 returns index 0.
         */
        static int numberRes(int number) {
            int i = number - 1;
            if (number < 0 || i > bigNumbers.length - 1) {
                return bigNumbers[0];
            } else {
                return bigNumbers[i];
            }
        }

        Context context;

        public AwardHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The header has three cases: unlocked with no date, unlocked with a date formatted as
         * dd/MM/yyyy, and locked. Unlocked cards show the after-condition, the description and the
         * colored icon; locked ones show the before-condition, no description and the locked icon.
         */
        public void bindBadge(BadgeCard badgeCard) {
            groupPoints.setVisibility(View.GONE);
            groupTrophyOrBadge.setVisibility(View.VISIBLE);

            textWhatHappened.setText(badgeCard.unlocked ?
                    (badgeCard.badgeDate == null ?
                            context.getString(R.string.achievements_new_badge_unlocked) :
                            context.getString(R.string.achievements_badge_unlocked_on) + " " + dateFormat.format(badgeCard.badgeDate)) :
                    context.getString(R.string.achievements_this_badge_is_locked)
            );

            textImageTitle.setText(badgeCard.unlocked ?
                    badgeCard.badgeConditionAfter :
                    badgeCard.badgeConditionBefore);

            textImageLabel.setText(badgeCard.badgePoints + " " + context.getString(R.string.achievements_points));
            textImageLabel.setVisibility(View.VISIBLE);
            textImageLabelBig.setText(null);
            textImageLabelBig.setVisibility(View.GONE);

            textBigTitle.setText(badgeCard.badgeName);
            textBigSubtitle.setText(badgeCard.unlocked ? badgeCard.badgeDescription : null);
            if (badgeCard.unlocked) {
                imageIconForeground.setImageResource(badgeCard.badgeIcon);
            } else {
                imageIconForeground.setImageResource(badgeCard.badgeLockedIcon);
            }

            // Each bind sets the foreground scale itself (2 here and for trophies, 1 for levels),
            // since one holder type serves every card kind.
            imageIconForeground.setScaleX(2f);
            imageIconForeground.setScaleY(2f);

            imageIconBackground.setImageResource(badgeCard.unlocked ? R.drawable.badge_unlocked_b : R.drawable.badge_locked_b);
        }

        /**
         * Fills a trophy card. With prepareForAnimation it leaves the icons faded out and enlarged
         * and the texts faded out and shifted down, for playTrophyAnimation to bring in.
         */
        public void bindTrophy(UnlockedTrophyCard trophyCard, boolean prepareForAnimation) {
            groupPoints.setVisibility(View.GONE);
            groupTrophyOrBadge.setVisibility(View.VISIBLE);

            textWhatHappened.setText(context.getString(R.string.achievements_new_trophy_unlocked));

            textImageTitle.setText(null);

            textImageLabel.setText(trophyCard.trophyPoints + " " + context.getString(R.string.achievements_points));
            textImageLabel.setVisibility(View.VISIBLE);
            textImageLabelBig.setText(null);
            textImageLabelBig.setVisibility(View.GONE);

            textBigTitle.setText(trophyCard.trophyName);
            // The same count fills both sides, so a trophy of 4 badges reads 4/4 followed by the
            // lower-cased badges text.
            textBigSubtitle.setText(trophyCard.badgeCount + "/" + trophyCard.badgeCount + " " + context.getString(R.string.achievements_badges_unlocked_plural).toLowerCase());
            imageIconForeground.setImageResource(trophyCard.trophyIcon);

            imageIconForeground.setScaleX(2f);
            imageIconForeground.setScaleY(2f);

            imageIconBackground.setImageResource(R.drawable.trophy_unlocked_g);

            if (prepareForAnimation) {
                imageIconForeground.setAlpha(0f);
                imageIconForeground.setScaleX(3.5f);
                imageIconForeground.setScaleY(3.5f);

                imageIconBackground.setAlpha(0f);
                imageIconBackground.setScaleX(1.75f);
                imageIconBackground.setScaleY(1.75f);

                textWhatHappened.setAlpha(0f);

                // Texts start 100 pixels below their final place and slide up to translation 0.
                textImageLabel.setTranslationY(100);
                textImageLabel.setAlpha(0f);
                textBigTitle.setTranslationY(100);
                textBigTitle.setAlpha(0f);
                textBigSubtitle.setTranslationY(100);
                textBigSubtitle.setAlpha(0f);
            }

        }

        /**
         * Progress is the fraction times 100, so 0.5 fills the bar to 50. The level label adds 1
         * to the level id, so level 2 reads "3° " followed by the level text. The km subtitle
         * appears only for km above 0.
         */
        public void bindPoints(PointsSummaryCard points, boolean prepareForAnimation) {

            groupPoints.setVisibility(View.VISIBLE);
            groupTrophyOrBadge.setVisibility(View.GONE);

            textWhatHappened.setText(context.getString(R.string.achievements_you_have_gained));

            textPointsBig.setText(String.valueOf(points.pointsGained));
            textPointsLabel.setText(context.getString(R.string.achievements_points));
            progressPoints.setProgress((int) (points.currentProgress * 100f));
            textPointsLevelName.setText(points.currentName);
            textPointsLevelLevel.setText(String.format(Locale.getDefault(), "%d\u00b0 ", points.currentLevel + 1) + context.getString(R.string.achievements_level));

            textBigTitle.setText(context.getString(R.string.achievements_congratulations));
            textBigSubtitle.setText(points.km > 0 ? points.km + " " + context.getString(R.string.achievements_km_recorded) : null);

            // Zero bar and zero points are the start values that ProgressBarAnimation counts up
            // from.
            if (prepareForAnimation) {
                progressPoints.setProgress(0);
                textPointsBig.setText(String.valueOf(0));
            }
        }

        /**
         * Shows the level name in the big label and the artwork from numberRes(level + 1). Level 0
         * uses the first entry and level 4 the fifth; higher levels fall back to the first.
         */
        public void bindLevel(UnlockedLevel unlockedLevel, boolean prepareForAnimation) {

            groupPoints.setVisibility(View.GONE);
            groupTrophyOrBadge.setVisibility(View.VISIBLE);

            textWhatHappened.setText(context.getString(R.string.achievements_new_level_reached));

            textImageTitle.setText(null);

            textImageLabel.setText(null);
            textImageLabel.setVisibility(View.GONE);
            textImageLabelBig.setText(unlockedLevel.levelName);
            textImageLabelBig.setVisibility(View.VISIBLE);

            textBigTitle.setText(context.getString(R.string.achievements_congratulations));
            textBigSubtitle.setText(context.getString(R.string.achievements_you_have_reached) + " " + unlockedLevel.levelPoints + " " + context.getString(R.string.achievements_points));
            imageIconForeground.setScaleX(1.f);
            imageIconForeground.setScaleY(1.f);
            imageIconForeground.setImageResource(
                    numberRes(unlockedLevel.level + 1)
            );

            imageIconBackground.setImageResource(R.drawable.level_unlocked_g);

            // Same hidden start state as for trophies, but the big label slides in instead of the
            // small one.
            if (prepareForAnimation) {
                imageIconForeground.setAlpha(0f);
                imageIconForeground.setScaleX(1.75f);
                imageIconForeground.setScaleY(1.75f);

                imageIconBackground.setAlpha(0f);
                imageIconBackground.setScaleX(1.75f);
                imageIconBackground.setScaleY(1.75f);

                textWhatHappened.setAlpha(0f);

                textImageLabelBig.setTranslationY(100);
                textImageLabelBig.setAlpha(0f);
                textBigTitle.setTranslationY(100);
                textBigTitle.setAlpha(0f);
                textBigSubtitle.setTranslationY(100);
                textBigSubtitle.setAlpha(0f);
            }
        }

        /**
         * Each animation starts 500 ms after the bind, posted to the item view.
         */
        public void animatePoints(final PointsSummaryCard points) {
            itemView.postDelayed(() -> playPointsAnimation(points), 500);
        }

        public void animateTrophy() {
            itemView.postDelayed(this::playTrophyAnimation, 500);
        }

        private void animateLevel() {
            itemView.postDelayed(this::playLevelAnimation, 500);
        }

        /**
         * Counts the bar up to the card's percentage and the points text up to pointsGained over
         * 1000 ms.
         */
        private void playPointsAnimation(PointsSummaryCard points) {

            Animation animation = new ProgressBarAnimation(progressPoints, textPointsBig, (int) (points.currentProgress * 100f), points.pointsGained);
            animation.setDuration(1000);
            progressPoints.startAnimation(animation);
        }

        /**
         * The icons bounce back to their bound scale and full opacity at once. The header and
         * points label follow at 500 ms, the title at 750 ms and the subtitle at 1000 ms, each
         * over 1000 ms, so the card settles about 2000 ms after the animation starts.
         */
        private void playTrophyAnimation() {
            imageIconForeground.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new BounceInterpolator());

            imageIconBackground.animate()
                    .scaleX(1.f)
                    .scaleY(1.f)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new BounceInterpolator());

            textWhatHappened.animate()
                    .setStartDelay(500)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));

            textImageLabel.animate()
                    .setStartDelay(500)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
            textBigTitle.animate()
                    .setStartDelay(750)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
            textBigSubtitle.animate()
                    .setStartDelay(1000)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
        }

        /**
         * Same timing as the trophy animation, but the foreground number decelerates back to scale
         * 1 instead of bouncing.
         */
        private void playLevelAnimation() {
            imageIconForeground.animate()
                    .scaleX(1.f)
                    .scaleY(1.f)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));

            imageIconBackground.animate()
                    .scaleX(1.f)
                    .scaleY(1.f)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new BounceInterpolator());

            textWhatHappened.animate()
                    .setStartDelay(500)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));

            textImageLabelBig.animate()
                    .setStartDelay(500)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
            textBigTitle.animate()
                    .setStartDelay(750)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
            textBigSubtitle.animate()
                    .setStartDelay(1000)
                    .translationY(0)
                    .alpha(1f)
                    .setDuration(1000)
                    .setInterpolator(new DecelerateInterpolator(4));
        }

        /**
         * One formatter shared by all holders; its locale is fixed when the class is first loaded.
         */
        private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        /**
         * Immutable badge card data. unlocked chooses between the icon, condition text and header
         * used by bindBadge.
         */
        public static class BadgeCard {
            public final int badgeIcon;
            public final int badgeLockedIcon;
            public final String badgeName;
            public final String badgeDescription;
            public final String badgeConditionBefore;
            public final String badgeConditionAfter;
            public final Date badgeDate;
            public final int badgePoints;
            public final boolean unlocked;

            public BadgeCard(int badgeIcon,
                             int badgeLockedIcon,
                             String badgeName,
                             String badgeDescription,
                             String badgeConditionBefore,
                             String badgeConditionAfter,
                             Date badgeDate,
                             int badgePoints,
                             boolean unlocked) {
                this.badgeIcon = badgeIcon;
                this.badgeLockedIcon = badgeLockedIcon;
                this.badgeName = badgeName;
                this.badgeDescription = badgeDescription;
                this.badgeConditionBefore = badgeConditionBefore;
                this.badgeConditionAfter = badgeConditionAfter;
                this.badgeDate = badgeDate;
                this.badgePoints = badgePoints;
                this.unlocked = unlocked;
            }
        }

        /**
         * Immutable trophy card data. trophyId is stored, but the bind reads only the count, name,
         * points and icon.
         */
        public static class UnlockedTrophyCard {
            public final String trophyId;
            public final int badgeCount;
            public final String trophyName;
            public final int trophyPoints;
            public final int trophyIcon;

            public UnlockedTrophyCard(String trophyId,
                                      int badgeCount,
                                      String trophyName,
                                      int trophyPoints,
                                      int trophyIcon) {
                this.trophyId = trophyId;
                this.badgeCount = badgeCount;
                this.trophyName = trophyName;
                this.trophyPoints = trophyPoints;
                this.trophyIcon = trophyIcon;
            }
        }

        /**
         * level is the level id; bindLevel shows it through numberRes(level + 1). levelPoints is
         * that level's minimum points.
         */
        public static class UnlockedLevel {
            public final int levelPoints;
            public final int level;
            public final String levelName;

            public UnlockedLevel(int level, String levelName, int levelPoints) {
                this.level = level;
                this.levelName = levelName;
                this.levelPoints = levelPoints;
            }
        }

        /**
         * currentProgress is a fraction that the bind and the animation scale by 100 for the
         * progress bar. currentLevel is shown plus 1.
         */
        public static class PointsSummaryCard {
            public final int pointsGained;
            public final String currentName;
            public final int currentLevel;
            public final float currentProgress;
            public final int km;

            public PointsSummaryCard(int pointsGained, String currentName, int currentLevel, int km, float currentProgress) {
                this.pointsGained = pointsGained;
                this.currentName = currentName;
                this.currentLevel = currentLevel;
                this.km = km;
                this.currentProgress = currentProgress;
            }
        }

        /**
         * Drives the progress bar and the points text from zero to their targets in step with the
         * animation's interpolated time.
         */
        public static class ProgressBarAnimation extends Animation {

            private ProgressBar progressBar;
            private TextView textPoints;
            private int progressTo;
            private int pointsTo;

            public ProgressBarAnimation(ProgressBar progressBar, TextView textPoints, int progressTo, int pointsTo) {
                this.textPoints = textPoints;
                this.progressBar = progressBar;
                this.progressTo = progressTo;
                this.pointsTo = pointsTo;
            }

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                super.applyTransformation(interpolatedTime, t);
                // Both values scale linearly and are truncated to int. Example: progressTo 50,
                // pointsTo 110 and time 0.5 give progress 25 and text 55.
                float value = progressTo * interpolatedTime;
                progressBar.setProgress((int) value);
                textPoints.setText(String.valueOf((int) (pointsTo * interpolatedTime)));
            }

        }

    }

}

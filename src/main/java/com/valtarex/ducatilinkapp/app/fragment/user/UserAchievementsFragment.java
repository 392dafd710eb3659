/*
 * Shows the user's trophies in a horizontal snapping list, with a two-column grid below it of the
 * badges that belong to the trophy at the current page. Dependencies are injected in onAttach,
 * views are bound in onCreateView, and the adapters and layout managers are set up in
 * onViewCreated. Between onResume and onPause the fragment listens for trophy and badge taps. Over
 * the same span it combines the current trophy page with awards data and the profile, and each
 * combined emission rebinds both lists through bindAwardsData. Trophy page changes are pushed into
 * currentPage, so scrolling re-filters the badge grid without fetching the awards again.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.CenteredEnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.adapter.BadgeAdapter;
import com.valtarex.ducatilinkapp.adapter.TrophyAdapter;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import org.apache.commons.lang3.tuple.Triple;

public class UserAchievementsFragment extends BaseFragment {
    public static final String TAG = "UserAchievementsFragment";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler_trophies)
    CenteredEnhancedRecyclerViewV3 recyclerTrophies;
    @BindView(R.id.recycler_badges)
    EnhancedRecyclerViewV3 recyclerBadges;

    DucatiInterface ducatiInterface;
    Preference<Boolean> newBadges;

    io.reactivex.disposables.CompositeDisposable createDestroyViewCompositeDisposable;
    io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable;

    AppNavigator navigationManager;

    private BadgeAdapter badgeAdapter;
    private TrophyAdapter trophyAdapter;

    /**
     * Carries trophy page numbers into the combineLatest in onResume. A PublishSubject holds no
     * value, so onResume seeds it with the list's current page through startWith.
     */
    private PublishSubject<Integer> currentPage = PublishSubject.create();

    @Override
    public void onAttach(Context context) {
        // Fields are injected before super.onAttach, so they are set before any later lifecycle
        // callback reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_achievements, container, false);
        // Fills the @BindView fields from this layout; onViewCreated and the later callbacks use
        // them.
        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the newBadges preference each time the view is created.
        newBadges.set(false);
        trophyAdapter = new TrophyAdapter(getActivity(), ducatiInterface);
        recyclerTrophies.setItemWidth(getResources().getDimensionPixelSize(R.dimen.item_trophy_width));
        recyclerTrophies.setAdapter(trophyAdapter);
        recyclerTrophies.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes horizontal flings settle with one trophy aligned in the list.
        new LinearSnapHelper().attachToRecyclerView(recyclerTrophies);

        // onTrophyPageChanged forwards only the page number and drops the index argument.
        recyclerTrophies.setOnPageChangedListener(this::onTrophyPageChanged);

        badgeAdapter = new BadgeAdapter(getActivity());
        recyclerBadges.setAdapter(badgeAdapter);
        recyclerBadges.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false));
    }

    @Override
    public void onResume() {
        super.onResume();

        // These subscriptions go into the resume/pause container, which onPause clears, so each
        // resume adds them again without duplicates.
        resumePauseCompositeDisposable.add(trophyAdapter.getClickEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onTrophyPageSelected));


        resumePauseCompositeDisposable.add(badgeAdapter.getClickEvents()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onBadgeSelected));


        // combineLatest emits nothing until the page, the awards and the profile have each emitted
        // once, and then re-emits whenever any of them changes. For example, awards and profile
        // arriving with seeded page 0 bind trophy 0's badges. Scrolling to page 2 later emits (2,
        // awards, profile) and rebinds. Errors are only logged, so the loader keeps its current
        // state.
        resumePauseCompositeDisposable.add(Observable.combineLatest(
                currentPage.startWith(recyclerTrophies.getCurrentPage()),
                ducatiInterface.getAwardsData().toObservable(),
                ducatiInterface.getProfile(),
                Triple::of)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onAwardsLoaded, throwable -> Log.e(TAG, "Failed to load awards", throwable))
        );
    }

    /**
     * The middle of the Triple is the badge data and the right is the Boolean flag, and both are
     * passed to the navigator; the left Integer is not read.
     */
    private void onBadgeSelected(Triple<Integer, AwardsRawData.BadgeData, Boolean> badgeDataBooleanPair) throws Exception {
        navigationManager.showSingleBadge(badgeDataBooleanPair.getMiddle().id, badgeDataBooleanPair.getRight());
    }

    private void onAwardsLoaded(Triple<Integer, AwardsData, Profile> dataSetProfileTriple) throws Exception {
        bindAwardsData(dataSetProfileTriple.getLeft(), dataSetProfileTriple.getMiddle(), dataSetProfileTriple.getRight());
    }

    private void onTrophyPageChanged(int index, int page) {
        currentPage.onNext(page);
    }

    private void onTrophyPageSelected(Pair<Integer, AwardsRawData.TrophyData> data) throws Exception {
        // data.first is the trophy's position in the list; both true flags are passed to
        // scrollToItem unchanged.
        recyclerTrophies.scrollToItem(data.first, true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear() disposes the subscriptions but keeps the container usable, so onResume can add
        // new ones.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the adapters unlinks them from the recycler views while the view hierarchy is
        // torn down.
        recyclerBadges.setAdapter(null);
        recyclerTrophies.setAdapter(null);
        createDestroyViewCompositeDisposable.clear();
    }

    /**
     * Runs on the main thread for each combined emission. trophyIndex picks which trophy's badges
     * fill the grid, so it must be a valid index into awardsData.trophies. Trophy progress and
     * activated badges both come from calculate() on the profile's reward badges.
     */
    void bindAwardsData(int trophyIndex, AwardsData awardsData, Profile profile) {
        AwardsData.CalculatedAwardData calc = awardsData.calculate(profile.rewardBadges());

        loaderLayout.showContent();

        trophyAdapter.setData(awardsData.trophies);
        trophyAdapter.setProgressMap(calc.trophiesPercent);

        badgeAdapter.setData(awardsData.getBadges(awardsData.trophies.get(trophyIndex).id));
        badgeAdapter.setActivatedBadges(calc.enabledBadgesMap);

        // Returns the grid to its first item, so a newly selected trophy's badges are shown from
        // the top.
        recyclerBadges.smoothScrollToPosition(0);
    }
}

/*
 * Shows the user's reward level: the current level's name and ordinal, the lowest and highest
 * thresholds, the points still needed for the next level, a segmented progress bar and a list of
 * every level with a locked or unlocked shield. While resumed, it combines the profile stream with
 * the awards data and renders each combined emission on the main thread through bindAwardsData.
 * That method uses levelsAdapter, which onViewCreated creates, so rendering depends on the view
 * having been created first. Clicking the toolbar's left view finishes the hosting activity.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsRawData;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.AchievementResources;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.app.view.SegmentedProgressView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

@SuppressWarnings("FieldCanBeLocal")
public class UserLevelFragment extends BaseFragment {
    public static final String TAG = "UserLevelFragment";

    @BindView(R.id.text_toolbar_title)
    TextView textToolbarTitle;
    @BindView(R.id.toolbar_left)
    View toolbarLeft;
    @BindView(R.id.text_level_name)
    TextView textLevelName;
    @BindView(R.id.text_level_cardinal)
    TextView textLevelCardinal;
    @BindView(R.id.text_level_min_value)
    TextView textLevelMinValue;
    @BindView(R.id.text_level_max_value)
    TextView textLevelMaxValue;
    @BindView(R.id.segment_progress)
    SegmentedProgressView segmentProgress;
    @BindView(R.id.text_n_points_to_next)
    TextView textNPointsToNext;
    @BindView(R.id.recycler_levels)
    RecyclerView recyclerLevels;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    /**
     * Created in onViewCreated; bindAwardsData pushes the levels and the current points into it.
     */
    private LevelsAdapter levelsAdapter;

    @Inject
    DucatiInterface ducatiInterface;

    @Inject
    AppNavigator navigationManager;
    @Inject
    CompositeDisposable createDestroyViewCompositeDisposable;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Unpacks the profile and awards pair built by combineLatest.
     */
    private void onProfileAndAwardsLoaded(Pair<Profile, AwardsData> args) throws Exception {
        bindAwardsData(args.first, args.second);
    }

    /**
     * The click value is ignored; any click closes the whole hosting activity.
     */
    private void onToolbarLeftClicked(Object ignore) throws Exception {
        getActivity().finish();
    }

    /**
     * Makes one pass over the levels, collecting every minValue in list order, tracking the
     * smallest and largest thresholds and keeping as current the last index whose minValue is at
     * most the points. Example: thresholds 0, 100, 300 with 150 points give current index 1, next
     * threshold 300, min 0 and max 300, and show "2°" and 150 points to go.
     */
    void bindAwardsData(Profile profile, AwardsData awardsData) {

        // Reward points are narrowed to int by the cast before any comparison.
        int points = (int) profile.rewardPoints();
        int nextLowerPoints;
        // Starts at Integer.MAX_VALUE so the first threshold replaces it; with an empty level list
        // the labels show Integer.MAX_VALUE and 0.
        int minValue = Integer.MAX_VALUE;
        int maxValue = 0;
        ArrayList<Integer> lowerValues = new ArrayList<>();
        // Stays 0 when the points are below every threshold or the list is empty.
        int currentLevelIndex = 0;
        for (int i = 0; i < awardsData.levels.size(); i++) {
            int currentLevelLower = awardsData.levels.get(i).minValue;
            lowerValues.add(currentLevelLower);
            if (currentLevelLower < minValue)
                minValue = currentLevelLower;
            if (currentLevelLower > maxValue) {
                maxValue = currentLevelLower;
            }
            // Because later matches overwrite earlier ones, the result is correct only if
            // thresholds rise with the index.
            if (points >= currentLevelLower) {
                currentLevelIndex = i;
            }
        }
        // Also used as the 1-based ordinal in the level label: current index 1 is shown as "2°".
        int nextLevelIndex = currentLevelIndex + 1;
        if (nextLevelIndex < awardsData.levels.size()) {
            nextLowerPoints = awardsData.levels.get(nextLevelIndex).minValue;
        } else {
            // Integer.MAX_VALUE marks that there is no next level, and the visibility check below
            // tests for it.
            nextLowerPoints = Integer.MAX_VALUE;
        }

        textToolbarTitle.setText(String.format(Locale.getDefault(),
                getString(R.string.achievements_you_have_x_points_format), points));

        String name = AchievementResources.getLevelName(getContext(), currentLevelIndex);
        textLevelName.setText(name);
        textLevelCardinal.setText(nextLevelIndex + "° " + getString(R.string.achievements_level));
        // These labels show the overall lowest and highest thresholds across all levels, not the
        // current level's bounds.
        textLevelMinValue.setText(String.valueOf(minValue));
        textLevelMaxValue.setText(String.valueOf(maxValue));


        // On the top level the hint is emptied and hidden; otherwise it shows next threshold minus
        // points, such as 300 - 150 = 150.
        if (nextLowerPoints != Integer.MAX_VALUE) {
            textNPointsToNext.setVisibility(View.VISIBLE);
            textNPointsToNext.setText(
                    String.format(Locale.getDefault(),
                            getString(R.string.achievements_you_need_points_format), nextLowerPoints - points)
            );
        } else {
            textNPointsToNext.setText("");
            textNPointsToNext.setVisibility(View.GONE);
        }

        // The progress bar gets every threshold in list order and the raw point total.
        segmentProgress.setMinValues(lowerValues);
        segmentProgress.setValue(points);

        // Each row works out its own lock state from these points and its threshold.
        levelsAdapter.setData(awardsData.levels);
        levelsAdapter.setCurrentPoints(points);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are ready for the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_level, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the composite reusable after disposing its contents.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops both the data subscription and the click subscription; data is fetched again on
        // each resume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits. Errors are only logged, so the screen keeps whatever it showed before.
        resumePauseCompositeDisposable.add(
                Observable.combineLatest(
                        ducatiInterface.getProfile(),
                        ducatiInterface.getAwardsData()
                                .toObservable(),
                        Pair::create)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onProfileAndAwardsLoaded,
                                throwable -> Log.e(TAG, "Could not load profile and awards", throwable)));

        // The toolbar click listener is attached only while resumed.
        resumePauseCompositeDisposable.add(
                com.jakewharton.rxbinding2.view.RxView.clicks(toolbarLeft)
                        .subscribe(this::onToolbarLeftClicked));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Content is shown at once; this screen has no loading or error state in the loader.
        loaderLayout.showContent();

        levelsAdapter = new LevelsAdapter(getActivity());
        recyclerLevels.setAdapter(levelsAdapter);
        // Levels are listed vertically, from first to last in data order.
        recyclerLevels.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    /**
     * Adapter over level thresholds: each row reads its own threshold and the next one by
     * position, plus the shared current points.
     */
    private static class LevelsAdapter extends DataAdapter<AwardsRawData.LevelData, LevelHolder> {

        final Context context;
        /**
         * Read in onBindViewHolder to decide whether a row is locked; bindAwardsData sets it right
         * after setting the data.
         */
        int currentPoints;

        public LevelsAdapter(Context context) {
            this.context = context;
        }

        public int getCurrentPoints() {
            return currentPoints;
        }

        public void setCurrentPoints(int currentPoints) {
            this.currentPoints = currentPoints;
        }

        @Override
        public void onBindViewHolder(LevelHolder holder, AwardsRawData.LevelData awardData, int position) {
            int lowerValue = data.get(position).minValue;
            // The last row gets Integer.MAX_VALUE as its upper bound, which the holder shows as an
            // open "from" range.
            int nextLowerValue = position < data.size() - 1 ? data.get(position + 1).minValue : Integer.MAX_VALUE;
            // Level names come from the row position, not from the level data.
            String name = AchievementResources.getLevelName(context, position);

            holder.bind(context, name, androidx.core.util.Pair.create(lowerValue, nextLowerValue), currentPoints, position);
        }

        @Override
        public LevelHolder onCreateViewHolder(View view) {
            return new LevelHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            // Every row uses the same layout id as its view type.
            return R.layout.item_level;
        }
    }

    public static class LevelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_level_icon)
        ImageView imageLevelIcon;
        @BindView(R.id.text_level_name)
        TextView textLevelName;
        @BindView(R.id.text_level_description)
        TextView textLevelDescription;

        /**
         * Five shield icons per state, indexed by level position; the locked and unlocked arrays
         * must keep the same length and order.
         */
        private static int[] unlockeds = {
                R.drawable.shield_1_level_unlocked_s,
                R.drawable.shield_2_level_unlocked_s,
                R.drawable.shield_3_level_unlocked_s,
                R.drawable.shield_4_level_unlocked_s,
                R.drawable.shield_5_level_unlocked_s,
        };

        private static int[] lockeds = {
                R.drawable.shield_1_level_locked_s,
                R.drawable.shield_2_level_locked_s,
                R.drawable.shield_3_level_locked_s,
                R.drawable.shield_4_level_locked_s,
                R.drawable.shield_5_level_locked_s,
        };

        public LevelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(Context context, String name, androidx.core.util.Pair<Integer, Integer> lowerUpperValue,
                         Integer currentPoints, int pageNumber) {
            // Levels beyond the available shield icons fall back to the first one
            if (pageNumber >= lockeds.length) {
                pageNumber = 0;
            }
            // A level counts as unlocked once the points reach its lower bound: with 100 points, a
            // level starting at 100 is unlocked.
            boolean locked = currentPoints < lowerUpperValue.first;

            int resImage = locked ? lockeds[pageNumber] : unlockeds[pageNumber];
            imageLevelIcon.setImageResource(resImage);

            textLevelName.setText(name);

            // A finite upper bound fills the two-value description format with the level's lower
            // and upper bounds. The last level instead joins the "from" string, its lower bound
            // and the points label with spaces.
            String description = lowerUpperValue.second != Integer.MAX_VALUE ?
                    String.format(
                            Locale.getDefault(),
                            context.getString(R.string.achievements_level_points_description_format),
                            lowerUpperValue.first,
                            lowerUpperValue.second)
                    :
                    context.getString(R.string.date_from) + " "
                            + String.valueOf(lowerUpperValue.first) + " " + context.getString(R.string.achievements_points);

            textLevelDescription.setText(description);
        }
    }

}

/*
 * Edits the shared RideFilter for itinerary searches through two range pickers (length and
 * distance) and three tag pickers (sort, suggested duration, ride tags). onViewCreated builds the
 * label arrays and picker holders, sizing the ranges by the user's measure units, then fills the
 * pickers from the filter or from saved state. onResume subscribes in both directions: filter
 * emissions redraw the pickers through bindFilter, and picker changes are scaled back and written
 * into the filter. onPause drops every subscription, and tag selections also log analytics events.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.RangePickerHolder;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class FilterItineraryFragment extends BaseFragment {
  public static final String TAG = "FilterItineraryFragment";

  /**
   * Ids handed to the two RangePickerHolder instances so each holder gets a distinct id.
   */
  private static final int LENGTH_RANGE_PICKER_ID = 0;
  private static final int DISTANCE_RANGE_PICKER_ID = 1;

  @BindView(R.id.loader) LoaderLayout loaderLayout;
  @BindView(R.id.reset) View reset;
  @BindView(R.id.sort_tag_picker) View sortTagPicker;
  @BindView(R.id.sort_tag_picker_container) View sortTagPickerContainer;
  @BindView(R.id.length_range_picker) View lengthRangePicker;
  @BindView(R.id.distance_range_picker) View distanceRangePicker;
  @BindView(R.id.duration_tag_picker) View durationTagPicker;
  @BindView(R.id.ride_tag_picker) View rideTagPicker;

  @BindString(R.string.tags_weekend) String tagWeekend;
  @BindString(R.string.tags_1day) String tag1Day;
  @BindString(R.string.tags_1days) String tagMoreDays;
  @BindString(R.string.tags_halfday) String tagHalfDay;

  @BindString(R.string.tags_art) String tagArt;
  @BindString(R.string.tags_enduro) String tagEnduro;
  @BindString(R.string.tags_track) String tagTrack;
  @BindString(R.string.tags_offroad) String tagOffroad;
  @BindString(R.string.tags_culinary) String tagCulinary;
  @BindString(R.string.tags_dirt) String tagDirt;
  @BindString(R.string.tags_hills) String tagHills;
  @BindString(R.string.tags_couple) String tagCouple;
  @BindString(R.string.tags_coastal) String tagCoastal;
  @BindString(R.string.tags_friends) String tagFriends;
  @BindString(R.string.tags_lakes) String tagLakes;
  @BindString(R.string.tags_relax) String tagRelax;
  @BindString(R.string.tags_monuments) String tagMonuments;
  @BindString(R.string.tags_touring) String tagTouring;
  @BindString(R.string.tags_mountains) String tagMountains;
  @BindString(R.string.tags_panoramic) String tagPanoramic;
  @BindString(R.string.tags_technical) String tagTechnical;
  @BindString(R.string.tags_twiststurns) String tagTwistsTurns;

  @BindString(R.string.tags_nearest) String tagNearest;
  @BindString(R.string.tags_longest) String tagLongest;
  @BindString(R.string.tags_shortest) String tagShortest;
  @BindString(R.string.tags_toprated) String tagTopRated;

  @BindArray(R.array.fragment_filter_itinerary_sort_tag_keys) String[] sortTagKeys;
  /**
   * Label arrays are not bound; onViewCreated assembles them from the bound strings, and each is
   * passed to its TagPickerHolder together with the key array of the same picker.
   */
  String[] sortTagLabels;
  @BindArray(R.array.fragment_ride_complete_duration_tag_keys) String[] durationTagKeys;
  String[] durationTagLabels;
  @BindArray(R.array.fragment_ride_complete_ride_tag_keys) String[] rideTagKeys;
  String[] rideTagLabels;

  private TagPickerHolder sortTagPickerHolder;
  private RangePickerHolder lengthRangePickerHolder;
  private RangePickerHolder distanceRangePickerHolder;
  private TagPickerHolder durationTagPickerHolder;
  private TagPickerHolder rideTagPickerHolder;

  /**
   * Read once in onViewCreated; it sets the picker bounds, the unit label and the scaling applied
   * in both directions.
   */
  private MeasureUnits mMeasureUnits;

  /**
   * Holds the subscriptions made in onResume; onPause clears it so no picker or filter event is
   * handled while paused.
   */
  @Inject CompositeDisposable resumePauseCompositeDisposable;
  @Inject DucatiInterface ducatiInterface;
  @Inject RideFilter filterItinerary;
  @Inject AppNavigator navigationManager;

  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Last ride-tag string seen, colon-separated, compared with the next one to find newly added
   * tags; it starts empty, so the first selection counts every tag as new.
   */
  private String mPreviousRideTags = "";

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach so the injected fields are already set when the base
    // fragment attaches.
    AndroidSupportInjection.inject(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    super.onAttach(context);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_filter_itinerary, container, false);
    // Fills the bound views, strings and arrays, which onViewCreated reads right after.
    ButterKnife.bind(this, root);
    return root;
  }

  @Override public void onPause() {
    super.onPause();
    resumePauseCompositeDisposable.clear();
  }

  @Override public void onResume() {
    super.onResume();
    // Filter updates are moved to the main thread because bindFilter touches views.
    resumePauseCompositeDisposable.add(
            filterItinerary.asObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFilterUpdated, this::onFilterError)
    );
    resumePauseCompositeDisposable.add(
            RxView.clicks(reset).subscribe(this::onResetClicked)
    );
    // The holders are created in onViewCreated, which runs before the first onResume, so they
    // exist when these subscriptions are made.
    resumePauseCompositeDisposable.add(
            lengthRangePickerHolder.getRangeSubject().subscribe(this::onLengthChanged)
    );
    resumePauseCompositeDisposable.add(
            distanceRangePickerHolder.getRangeSubject().subscribe(this::onDistanceChanged)
    );
    resumePauseCompositeDisposable.add(
            sortTagPickerHolder.getSelectionChanges().subscribe(this::onSortTagChanged)
    );
    resumePauseCompositeDisposable.add(
            durationTagPickerHolder.getSelectionChanges().subscribe(this::onDurationTagChanged)
    );
    resumePauseCompositeDisposable.add(
            rideTagPickerHolder.getSelectionChanges().subscribe(this::onRideTagsChanged)
    );
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // All five holders write into the same bundle; onViewCreated reads it back through the same
    // holders when the fragment is recreated.
    lengthRangePickerHolder.saveState(outState);
    distanceRangePickerHolder.saveState(outState);
    sortTagPickerHolder.saveState(outState);
    durationTagPickerHolder.saveState(outState);
    rideTagPickerHolder.saveState(outState);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The loader stays in its loading state until bindFilter runs, which is the only place that
    // shows the content.
    loaderLayout.showLoading();
    durationTagLabels = new String[] {
            tagWeekend,
            tag1Day,
            tagMoreDays,
            tagHalfDay
    };
    rideTagLabels = new String[] {
            tagTechnical,
            tagTouring,
            tagOffroad,
            tagPanoramic,
            tagEnduro,
            tagCoastal,
            tagMountains,
            tagHills,
            tagLakes,
            tagTwistsTurns,
            tagArt,
            tagMonuments,
            tagDirt,
            tagTrack,
            tagFriends,
            tagCouple,
            tagRelax,
            tagCulinary
    };
    sortTagLabels = new String[] {
            tagNearest,
            tagLongest,
            tagShortest,
            tagTopRated
    };
    // Blocks the UI thread until the measure units observable emits its first value.
    mMeasureUnits = ducatiInterface.getMeasureUnits().blockingFirst();
    // Picker bounds are in display units: the minimum is 0 scaled to the user's unit, and the
    // maximum is 700 for length and 500 for distance when metric, otherwise 450 and 350.
    lengthRangePickerHolder =
            new RangePickerHolder(lengthRangePicker,
                    (int) MeasureUnits.scaleDistance(mMeasureUnits, 0.0D),
                    mMeasureUnits.metricDistance() ? 700 : 450,
                    LENGTH_RANGE_PICKER_ID);
    distanceRangePickerHolder =
            new RangePickerHolder(distanceRangePicker,
                    (int) MeasureUnits.scaleDistance(mMeasureUnits, 0.0D),
                    mMeasureUnits.metricDistance() ? 500 : 350,
                    DISTANCE_RANGE_PICKER_ID);
    if (mMeasureUnits != null) {
      lengthRangePickerHolder.setUnit(mMeasureUnits.distance());
      distanceRangePickerHolder.setUnit(mMeasureUnits.distance());
    }
    sortTagPickerHolder = new TagPickerHolder(sortTagPicker, sortTagKeys, sortTagLabels);
    sortTagPickerHolder.refreshTags();
    durationTagPickerHolder = new TagPickerHolder(durationTagPicker,
            durationTagKeys, durationTagLabels);
    durationTagPickerHolder.refreshTags();
    rideTagPickerHolder = new TagPickerHolder(rideTagPicker, rideTagKeys, rideTagLabels);
    rideTagPickerHolder.resetTags();
    // A fresh start copies the current filter into the pickers; after recreation the holders
    // restore their own saved selection instead, and bindFilter is not called here.
    if (savedInstanceState == null) {
      bindFilter(filterItinerary);
    } else {
      lengthRangePickerHolder.restoreState(savedInstanceState);
      distanceRangePickerHolder.restoreState(savedInstanceState);
      sortTagPickerHolder.restoreState(savedInstanceState);
      durationTagPickerHolder.restoreState(savedInstanceState);
      rideTagPickerHolder.restoreState(savedInstanceState);
    }
    // Labels are set after the state branch for both paths; the distance label is set only in
    // bindFilter.
    lengthRangePickerHolder.setLabel(R.string.itineraries_filter_length);
    sortTagPickerHolder.setLabel(R.string.itineraries_filter_show_first);
    durationTagPickerHolder.setLabel(R.string.itineraries_filter_suggested_duration);
    rideTagPickerHolder.setLabel(R.string.itineraries_filter_tags);
  }

  /**
   * Shows the content and pushes every value of the given filter into the pickers: stored lengths
   * and distances are scaled to display units and rounded down with floor, then the sort, duration
   * and ride tags are reselected.
   */
  private void bindFilter(RideFilter filterItinerary) {
    loaderLayout.showContent();
    Pair<Integer, Integer> selectedLength = filterItinerary.getLength();

    Log.d("FZZ3", "bindFilter " + String.valueOf(filterItinerary.getLength()));
    Log.d("FZZ3", "bindFilter scaled " + String.valueOf(Pair.create(
            (int) MeasureUnits.scaleDistance(mMeasureUnits, selectedLength.first),
            (int) MeasureUnits.scaleDistance(mMeasureUnits, selectedLength.second))
    ));

    // in imperial units the metric maximum maps to the picker's own maximum
    lengthRangePickerHolder.setSelectedRange(
            (int) Math.floor(MeasureUnits.scaleDistance(mMeasureUnits, selectedLength.first)),
            (mMeasureUnits.metricDistance() || selectedLength.second != 700 ?
                    (int) Math.floor(MeasureUnits.scaleDistance(mMeasureUnits, selectedLength.second))
                    :
                    450));

    Pair<Integer, Integer> selectedDistance = filterItinerary.getDistance();

    // Same rule as for length: in imperial units a stored upper bound of 500 is shown as 350, the
    // end of the imperial distance picker, while any other bound is scaled and floored.
    distanceRangePickerHolder.setSelectedRange(
                    (int) Math.floor(MeasureUnits.scaleDistance(mMeasureUnits, selectedDistance.first)),
                    (mMeasureUnits.metricDistance() || selectedDistance.second != 500 ?
                     (int) Math.floor(MeasureUnits.scaleDistance(mMeasureUnits, selectedDistance.second))
                     :
                     350));

    distanceRangePickerHolder.setLabel(R.string.itineraries_filter_distance);
    sortTagPickerHolder.restoreSelection(filterItinerary.getSortTag());
    durationTagPickerHolder.restoreSelection(filterItinerary.getDurationTag());
    rideTagPickerHolder.restoreSelection(filterItinerary.getRideTags());

    // The sort picker is hidden when the filter is an address search.
    sortTagPickerContainer.setVisibility(filterItinerary.isAddress() ? View.GONE : View.VISIBLE);
  }

  private void onFilterUpdated(RideFilter filter) {
    bindFilter(filter);
  }

  private void onFilterError(Throwable throwable) {
    bindError(throwable, loaderLayout);
  }

  /**
   * Only the filter is changed here; the pickers are redrawn only when the filter emits to
   * onFilterUpdated.
   */
  private void onResetClicked(Object ignore) {
    filterItinerary.clear();
  }

  /**
   * Converts the picker's display range back with scaleDistance's true flag and rounds each bound
   * up with ceil, whereas bindFilter rounds down with floor when showing stored values.
   */
  private void onLengthChanged(Pair<Integer, Integer> range) {
    filterItinerary.setLength(
       Pair.create(
       (int) Math.ceil(MeasureUnits.scaleDistance(mMeasureUnits, range.first, true)),
       (int) Math.ceil(MeasureUnits.scaleDistance(mMeasureUnits, range.second, true))
       ));
  }

  /**
   * Logs one select-content event for a tag present in newTags but not in oldTags. Example: old
   * "a:b" and new "a:b:c" leave {c}, logged as "c"; removing a tag leaves the set empty and
   * nothing is logged. With several new tags, only the first one the HashSet yields is logged.
   */
  private void logFirebaseMultipleTagsEvent(String oldTags, String newTags) {
    Set<String> oldSet = new HashSet<>(Arrays.asList(oldTags.split(":")));
    Set<String> newSet = new HashSet<>(Arrays.asList(newTags.split(":")));
    newSet.removeAll(oldSet);
    // Splitting an empty string yields one empty element, which must not count as a tag.
    newSet.remove("");
    if (newSet.size() < 1) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
           getString(R.string.firebase_analytics_param_value_search_filter));
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, newSet.iterator().next().toLowerCase());
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }

  /**
   * A null or empty tag, such as a cleared selection, logs nothing.
   */
  private void logFirebaseSingleTagEvent(String tag) {
    if (TextUtils.isEmpty(tag)) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,
           getString(R.string.firebase_analytics_param_value_search_filter));
    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, tag.toLowerCase());
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }

  /**
   * Same conversion as onLengthChanged, with ceil rounding, applied to the distance range.
   */
  private void onDistanceChanged(Pair<Integer, Integer> range) {
    filterItinerary.setDistance(
       Pair.create(
       (int) Math.ceil(MeasureUnits.scaleDistance(mMeasureUnits, range.first, true)),
       (int) Math.ceil(MeasureUnits.scaleDistance(mMeasureUnits, range.second, true))
      ));
  }

  /**
   * The selection is logged before it is stored; onDurationTagChanged follows the same order.
   */
  private void onSortTagChanged(String tag) {
    logFirebaseSingleTagEvent(tag);
    filterItinerary.setSortTag(tag);
  }

  private void onDurationTagChanged(String tag) {
    logFirebaseSingleTagEvent(tag);
    filterItinerary.setDurationTag(tag);
  }

  /**
   * The previous tags are compared first and then replaced, so the next change is measured against
   * this selection.
   */
  private void onRideTagsChanged(String tags) {
    logFirebaseMultipleTagsEvent(mPreviousRideTags, tags);
    mPreviousRideTags = tags;
    filterItinerary.setRideTags(tags);
  }
}

/*
 * Edits the event filter through three tag pickers for organizer, duration and distance.
 * onViewCreated reads the measure units, builds the picker labels and holders, and seeds them from
 * the shared LocationFilter or from saved state. While the fragment is resumed, filter emissions
 * push the stored tags back into the pickers, picker selections write tags into the filter, and
 * the reset view clears it. The holders are created in onViewCreated and used by onResume and
 * onSaveInstanceState, so those calls depend on the view having been built first.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.LocationFilter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;

public class FilterEventFragment extends BaseFragment {
    public static final String TAG = "FilterEventFragment";
    @Inject
    AppNavigator navigationManager;
    @Inject
    LocationFilter filterEvent;
    /**
     * Cleared on every pause; all five subscriptions are recreated in onResume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject
    DucatiInterface ducatiInterface;
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.reset)
    View reset;
    @BindView(R.id.organizerTagPicker)
    View organizerTagPicker;
    @BindView(R.id.durationTagPicker)
    View durationTagPicker;
    @BindView(R.id.distanceTagPicker)
    View distanceTagPicker;
    @BindString(R.string.tag_all)
    String tagAll;
    @BindString(R.string.tag_community)
    String tagCommunity;
    @BindString(R.string.tag_ducati_only)
    String tagDucatiOnly;
    /**
     * Key arrays from resources, each passed to its picker together with the label array built in
     * onViewCreated.
     */
    @BindArray(R.array.fragment_filter_people_organizer_tag_keys)
    String[] organizerTagKeys;
    @BindArray(R.array.fragment_filter_people_duration_tag_keys)
    String[] durationTagKeys;
    @BindArray(R.array.fragment_filter_people_distance_tag_keys)
    String[] distanceTagKeys;
    @BindString(R.string.tag_1_day)
    String tag1Day;
    @BindString(R.string.tag_more_days)
    String tagMoreDays;
    @BindString(R.string.tag_half_day)
    String tagHalfDay;
    /**
     * Filled in onViewCreated rather than bound from resources, since the distance labels depend
     * on the measure units.
     */
    String[] organizerTagLabels;
    String[] durationTagLabels;
    String[] distanceTagLabels;
    private MeasureUnits mMeasureUnits;
    private TagPickerHolder organizerTagPickerHolder;
    private TagPickerHolder durationTagPickerHolder;
    private TagPickerHolder distanceTagPickerHolder;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_event, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter and the pickers feed each other: selection changes update the filter, and
        // filter emissions reapply selections.
        resumePauseCompositeDisposable.add(filterEvent.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindFilter, this::onFilterError));
        // Any click on reset clears the whole filter.
        resumePauseCompositeDisposable.add(RxView.clicks(reset).subscribe(this::clearFilter));
        resumePauseCompositeDisposable.add(organizerTagPickerHolder.getSelectionChanges()
                .subscribe(filterEvent::setOrganizerTag));
        resumePauseCompositeDisposable.add(durationTagPickerHolder.getSelectionChanges()
                .subscribe(filterEvent::setDurationTag));
        resumePauseCompositeDisposable.add(distanceTagPickerHolder.getSelectionChanges()
                .subscribe(filterEvent::setDistanceTag));
    }

    /**
     * Each holder writes its own picker state into the bundle so onViewCreated can restore it
     * after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        organizerTagPickerHolder.saveState(outState);
        durationTagPickerHolder.saveState(outState);
        distanceTagPickerHolder.saveState(outState);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
        // blockingFirst holds the calling thread until the measure-units source emits its first
        // value.
        mMeasureUnits = ducatiInterface.getMeasureUnits().blockingFirst();
        String u = mMeasureUnits.distance();
        // Distance bands are 0-50, 50-100 and 100+ when metric, otherwise 0-30, 30-60 and 60+,
        // each followed by the unit string from distance().
        int d1 = mMeasureUnits.metricDistance() ? 50 : 30;
        int d2 = mMeasureUnits.metricDistance() ? 100 : 60;
        durationTagLabels = new String[]{tag1Day, tagMoreDays, tagHalfDay};
        organizerTagLabels = new String[]{tagAll, tagCommunity, tagDucatiOnly};
        // String.format formats the numbers with the default locale, which the DefaultLocale
        // suppression above allows.
        distanceTagLabels = new String[]{String.format("%d-%d %s", 0, d1, u),
                String.format("%d-%d %s", d1, d2, u),
                String.format("%d+ %s", d2, u)
        };
        organizerTagPickerHolder = new TagPickerHolder(organizerTagPicker, organizerTagKeys, organizerTagLabels);
        organizerTagPickerHolder.refreshTags();
        durationTagPickerHolder = new TagPickerHolder(durationTagPicker, durationTagKeys, durationTagLabels);
        durationTagPickerHolder.refreshTags();
        distanceTagPickerHolder = new TagPickerHolder(distanceTagPicker, distanceTagKeys, distanceTagLabels);
        distanceTagPickerHolder.refreshTags();
        // On first creation, selections come from the filter; after recreation, the bundle written
        // by onSaveInstanceState takes precedence.
        if (savedInstanceState == null) {
            bindFilter(filterEvent);
        } else {
            organizerTagPickerHolder.restoreState(savedInstanceState);
            durationTagPickerHolder.restoreState(savedInstanceState);
            distanceTagPickerHolder.restoreState(savedInstanceState);
        }
        organizerTagPickerHolder.setLabel(R.string.events_filter_organizer);
        durationTagPickerHolder.setLabel(R.string.events_filter_duration);
        distanceTagPickerHolder.setLabel(R.string.events_filter_distance);
    }

    /**
     * Shows the content and selects, in each picker, the tag currently stored in the filter; it
     * runs once from onViewCreated and again on every filter emission.
     */
    private void bindFilter(LocationFilter filterEvent) {
        loaderLayout.showContent();
        organizerTagPickerHolder.restoreSelection(filterEvent.getOrganizerTag());
        durationTagPickerHolder.restoreSelection(filterEvent.getDurationTag());
        distanceTagPickerHolder.restoreSelection(filterEvent.getDistanceTag());
    }

    private void onFilterError(Throwable e) throws Exception {
        bindError(e, loaderLayout);
    }

    /**
     * The click event object is ignored; clearing is delegated to the filter.
     */
    private void clearFilter(Object o) throws Exception {
        filterEvent.clear();
    }

}

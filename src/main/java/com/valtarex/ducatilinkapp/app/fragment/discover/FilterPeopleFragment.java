/*
 * Shows a single tag picker that chooses the sort order for the people list. It writes the choice
 * into the injected filterPeople and rebinds the picker whenever that filter emits. Resource
 * arrays and strings are bound with the views; the labels are assembled in onViewCreated. All
 * stream subscriptions are made in onResume and disposed in onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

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
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.TagPickerHolder;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FilterPeopleFragment extends BaseFragment {
    public static final String TAG = "FilterPeopleFragment";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.reset)
    View reset;
    @BindView(R.id.sort_tag_picker)
    View sortTagPicker;
    private TagPickerHolder sortTagPickerHolder;
    /**
     * Labels line up by position with sortTagKeys: the first key shows tagHighestPoints and the
     * second tagLowestPoints, so the key array must list its entries in that order.
     */
    String[] sortTagLabels;
    @BindArray(R.array.fragment_filter_people_sort_tag_keys)
    String[] sortTagKeys;
    @BindString(R.string.explore_people_filter_highest_points)
    String tagHighestPoints;
    @BindString(R.string.explore_people_filter_lowest_points)
    String tagLowestPoints;

    @Inject AppNavigator navigationManager;
    @Inject CompositeDisposable resumePauseCompositeDisposable;
    @Inject DucatiInterface ducatiInterface;
    @Inject SortFilter filterPeople;

    /**
     * Only clears the shared filter; the picker follows once filterPeople emits and bindFilter
     * runs.
     */
    private void onResetClicked(Object event) throws Exception {
        filterPeople.clear();
    }

    private void onFilterError(final Throwable throwable) throws Exception {
        bindError(throwable, loaderLayout);
    }

    @Override public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override public View onCreateView(
        final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_filter_people, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout.showLoading();

        // Built at run time rather than bound, pairing the two bound strings with the key array by
        // index.
        sortTagLabels = new String[] {tagHighestPoints, tagLowestPoints};
        sortTagPickerHolder = new TagPickerHolder(sortTagPicker, sortTagKeys, sortTagLabels);
        sortTagPickerHolder.refreshTags();

        // A fresh view takes its selection from filterPeople; a recreated view restores it from
        // the bundle, leaving the loader showing until filterPeople emits after resume.
        if (savedInstanceState == null) {
            bindFilter(filterPeople);
        } else {
            sortTagPickerHolder.restoreState(savedInstanceState);
        }

        sortTagPickerHolder.setLabel(R.string.explore_people_filter_show_first);
    }

    /**
     * Called directly on first creation and again for every filterPeople emission; each call shows
     * the content and re-applies the sort tag.
     */
    private void bindFilter(SortFilter filter) {
        loaderLayout.showContent();
        sortTagPickerHolder.restoreSelection(filter.getSortTag());
    }

    private void onSortTagSelected(String sortTag) throws Exception {
        filterPeople.setSortTag(sortTag);
    }

    @Override public void onPause() {
        super.onPause();
        // Disposes every resume subscription while keeping the container reusable for the next
        // onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override public void onResume() {
        super.onResume();
        resumePauseCompositeDisposable.add(
            filterPeople.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    this::bindFilter, this::onFilterError)
        );
        resumePauseCompositeDisposable.add(
            RxView.clicks(reset).subscribe(this::onResetClicked)
        );
        // User picks flow back into filterPeople, which emits and rebinds the picker through
        // bindFilter.
        resumePauseCompositeDisposable.add(
            sortTagPickerHolder.getSelectionChanges()
                .subscribe(this::onSortTagSelected)
        );
    }

    @Override public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The holder writes its selection into the bundle that onViewCreated reads back through
        // restoreState.
        sortTagPickerHolder.saveState(outState);
    }
}

/*
 * Shows the itinerary list from ItineraryListViewModel, with a message text in place of the list
 * when it is empty or has failed to load. setupObservers installs an empty adapter and then
 * subscribes main-thread handlers to the view model's status, load-more trigger, itinerary list
 * and selected index. Each subscription is kept in disposables and is also bound to the lifecycle.
 * Every new list or LOADING status replaces the adapter, and the selection handler works on the
 * current one.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtarex.ducatilinkapi.session.dao.NoConnectivityException;
import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.adapter.ItineraryAdapter;
import com.valtarex.ducatilinkmyspin.binding.ListScreenBinding;
import com.valtarex.ducatilinkmyspin.model.DataRetrievingStatus;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.FontLoader.FontStyle;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;

import io.reactivex.disposables.CompositeDisposable;
import java.net.UnknownHostException;
import java.util.List;

public class SecondaryListFragment extends BaseFragment<ListScreenBinding, ItineraryListViewModel> {
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private so that SecondaryListFragmentMembersInjector can assign it.
     */
    ItineraryListViewModel viewModel;
    ItineraryAdapter adapter;

    private void refreshAdapter(Object dummy) throws Exception {
        // Appends a placeholder row when the view model signals that more itineraries are loading.
        adapter.addPlaceholder();
    }

    private void onListLoaded(List itineraries) throws Exception {
        adapter = new ItineraryAdapter(itineraries);
        getBinding().optionsList.setAdapter(adapter);
        // The empty check guards the read of the last entry. A null last entry keeps the
        // placeholders.
        if (!itineraries.isEmpty() && itineraries.get(itineraries.size() - 1) != null) adapter.removePlaceholders();

        adapter.setSelectedPosition(viewModel.selectedIndex.get());
        getBinding().optionsList.setVerticalScrollBarEnabled(itineraries.size() > 1);
        // Scrolls to the row before the selection and then 58 pixels further. With index 3, it
        // scrolls to row 2 and then down by 58. Index 0 or -1 leaves the position unchanged.
        if (viewModel.selectedIndex.get() > 0) {
            getBinding().optionsList.scrollToPosition(viewModel.selectedIndex.get() - 1);
            getBinding().optionsList.scrollBy(0, 58);
        }
    }

    private void onSelectedIndexChanged(Integer index) throws Exception {
        if (adapter != null) {
            // Scrolling happens before the selection changes; -1 scrolls to the top, and the full
            // redraw moves the highlight.
            getBinding().optionsList.scrollToPosition(index == -1 ? 0 : index);
            adapter.setSelectedPosition(index);
            adapter.notifyDataSetChanged();
        }
    }

    private void onStatusChanged(DataRetrievingStatus status) throws Exception {
        switch (status.getStatusType()) {
            case LOADING: {
                // Loading only swaps in an empty adapter and leaves the visibility of the list and
                // the message as it was.
                adapter = new ItineraryAdapter();
                getBinding().optionsList.setAdapter(adapter);
                break;
            }
            case DONE: {
                if (getViewModel().itineraries.isEmpty()) {
                    getBinding().titleText.setText(getString(StringIds.noItinerariesMessage));
                    getBinding().titleText.setVisibility(View.VISIBLE);
                    getBinding().optionsList.setVisibility(View.GONE);
                } else {
                    getBinding().titleText.setVisibility(View.GONE);
                    getBinding().optionsList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case ERROR: {
                // Missing connectivity or an unresolved host gets the connection message; any
                // other error gets the generic one.
                if (status.getError() instanceof NoConnectivityException || status.getError() instanceof UnknownHostException) {
                    getBinding().titleText.setText(getString(StringIds.noConnectionMessage));
                } else {
                    getBinding().titleText.setText(getString(StringIds.genericErrorMessage));
                }
                getBinding().titleText.setVisibility(View.VISIBLE);
                getBinding().optionsList.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.listScreen;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
        adapter = new ItineraryAdapter();
        getBinding().optionsList.setAdapter(adapter);
        // All four subscriptions go into disposables, which onDestroy disposes before calling
        // super.onDestroy.
        disposables.add(getViewModel().getStatus().compose(this.bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onStatusChanged));
        disposables.add(viewModel.loadMoreTrigger.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::refreshAdapter));
        disposables.add(ObservableStreams.observeListOnMain(viewModel.itineraries).compose(bindToLifecycle()).subscribe(this::onListLoaded));
        disposables.add(ObservableStreams.observeIntOnMain(viewModel.selectedIndex).compose(bindToLifecycle()).subscribe(this::onSelectedIndexChanged));
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().titleText.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.BOLD));
        getBinding().optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().optionsList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public ItineraryListViewModel getViewModel() {
        // Returns the injected field, which is null before onCreate injects it.
        return viewModel;
    }
}

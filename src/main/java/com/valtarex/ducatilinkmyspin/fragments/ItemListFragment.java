/*
 * Shows the event list from EventsViewModel under a two-tab sub-navigation, switching between the
 * list and a message text. setupObservers installs an adapter built from the view model alone. It
 * then subscribes main-thread handlers to the view model's status, load-more signal, tab requests,
 * tab focus, event list and selected index. Each new list or LOADING status replaces the whole
 * adapter, so the handlers that touch the adapter act on whichever one was created last.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtarex.ducatilinkapi.session.dao.NoConnectivityException;
import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.adapter.EventAdapter;
import com.valtarex.ducatilinkmyspin.binding.SubNavigationScreenBinding;
import com.valtarex.ducatilinkmyspin.model.DataRetrievingStatus;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.FontLoader.FontStyle;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;

import io.reactivex.disposables.CompositeDisposable;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Event list screen with a two-tab sub-navigation above the list. The view model is injected into
 * viewModel.
 */
public class ItemListFragment extends BaseFragment<SubNavigationScreenBinding, EventsViewModel> {
    /**
     * Only the status subscription is added here; the other subscriptions end through
     * bindToLifecycle.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private so that ItemListFragmentMembersInjector can assign it.
     */
    EventsViewModel viewModel;
    private EventAdapter adapter;

    private void refreshAdapter(Object dummy) throws Exception {
        // Adds a placeholder row while more events load. A later list whose last entry is not null
        // removes it in onListLoaded.
        adapter.addPlaceholder();
    }

    private void onPositionChanged(Integer integer) throws Exception {
        // -1 means no tab request yet. For example, the startWith(-1) seed selects tab 0 with
        // false as the second argument, while a request for 1 selects tab 1 with true.
        getBinding().subNavigation.selectIndex(integer == -1 ? 0 : integer, integer != -1);
    }

    private void onFocusChanged(Integer selectedIndex) throws Exception {
        getBinding().subNavigation.setFocused(selectedIndex);
    }

    private void onListLoaded(List events) throws Exception {
        // An empty list gets an adapter built from the view model alone, with no events.
        if (events.isEmpty()) {
            adapter = new EventAdapter(getViewModel());
            getBinding().optionsList.setAdapter(adapter);
            getBinding().optionsList.setVerticalScrollBarEnabled(true);
        } else {
            adapter = new EventAdapter(events, getViewModel());
            getBinding().optionsList.setAdapter(adapter);
            // A null last entry keeps the placeholders. The stored selection is then restored and
            // scrolled to, and the scroll bar shows only for two or more events.
            if (events.get(events.size() - 1) != null) adapter.removePlaceholders();
            adapter.setSelectedPosition(viewModel.selectedIndex.get());
            getBinding().optionsList.scrollToPosition(viewModel.selectedIndex.get());
            getBinding().optionsList.setVerticalScrollBarEnabled(events.size() > 1);
        }
    }

    private void onSelectedIndexChanged(Integer index) throws Exception {
        if (adapter != null) {
            adapter.setSelectedPosition(index);
            // -1 scrolls to the top while still passing -1 to the adapter. Both branches redraw
            // the whole list so the highlight moves.
            if (index == -1) {
                getBinding().optionsList.scrollToPosition(0);
                adapter.notifyDataSetChanged();
            } else {
                getBinding().optionsList.scrollToPosition(index);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void onStatusChanged(DataRetrievingStatus status) throws Exception {
        switch (status.getStatusType()) {
            case LOADING: {
                // Loading swaps in an adapter built from the view model alone and shows the list
                // instead of the message.
                adapter = new EventAdapter(getViewModel());
                getBinding().optionsList.setAdapter(adapter);
                getBinding().titleText.setVisibility(View.GONE);
                getBinding().optionsList.setVisibility(View.VISIBLE);
                break;
            }
            case DONE: {
                if (getViewModel().events.isEmpty()) {
                    getBinding().titleText.setText(getString(StringIds.noEventsMessage));
                    getBinding().titleText.setVisibility(View.VISIBLE);
                    getBinding().optionsList.setVisibility(View.GONE);
                } else {
                    getBinding().titleText.setVisibility(View.GONE);
                    getBinding().optionsList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case ERROR: {
                // Missing connectivity or an unresolved host gets the connection message; every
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
        return LayoutIds.subNavigationScreen;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
        // The adapter exists before any subscription, so the handlers that use it find one from
        // the start.
        adapter = new EventAdapter(getViewModel());
        getBinding().optionsList.setAdapter(adapter);
        disposables.add(getViewModel().getStatus().compose(this.bindToLifecycle()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this::onStatusChanged));
        viewModel.loadMoreSubject.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::refreshAdapter);
        // startWith(-1) gives the sub-navigation an initial tab selection as soon as the observers
        // are set up.
        viewModel.getTabRequests().startWith(-1).compose(bindToLifecycle()).subscribe(this::onPositionChanged);
        viewModel.tabSubject.compose(bindToLifecycle()).subscribe(this::onFocusChanged);
        ObservableStreams.observeListOnMain(viewModel.events).compose(bindToLifecycle()).subscribe(this::onListLoaded);
        ObservableStreams.observeIntOnMain(viewModel.selectedIndex).compose(bindToLifecycle()).subscribe(this::onSelectedIndexChanged);
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().titleText.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.BOLD));
        String[] tabItemLabels = new String[]{getString(StringIds.firstTabLabel), getString(StringIds.secondTabLabel)};
        getBinding().subNavigation.setOptions(tabItemLabels);

        // BaseFragment runs setupViews before setupObservers, so the layout manager is in place
        // when the first adapter is set.
        getBinding().optionsList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().optionsList.setVerticalScrollBarEnabled(true);
    }

    @Override
    public EventsViewModel getViewModel() {
        // Returns the injected field, which stays null until injectDependencies runs in onCreate.
        return viewModel;
    }
}

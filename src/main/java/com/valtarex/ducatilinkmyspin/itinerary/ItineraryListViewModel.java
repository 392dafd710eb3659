/*
 * Backs a key-driven list of itineraries on a head-unit screen: it loads the first page of
 * itineraries, then loads more pages as the selection moves toward the end, and it moves a
 * selection index in response to focus-control key events. subscribeEvents starts the first-page
 * load, a focus-event subscription and a paging check on every change of selectedIndex. inList
 * decides whether keys move the selection or enter the list. focusEnabled is cleared when an
 * itinerary is opened in TripDetailFragment and set again by onResume or applyArguments.
 * applyArguments adds a second focus handler and a second paging check.
 */
package com.valtarex.ducatilinkmyspin.itinerary;

import android.content.Context;
import android.view.KeyEvent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.model.DataRetrievingStatus;
import com.valtarex.ducatilinkmyspin.model.Itinerary;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.viewmodel.MainActivityViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel.ItinerarySelectedEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import java.util.List;

public class ItineraryListViewModel extends MainActivityViewModel {
    /**
     * Filled only by appending pages in the order they arrive; nothing here removes items.
     */
    public ObservableList<Itinerary> itineraries = new ObservableArrayList<>();
    /**
     * Emits DONE once the first page has been handled, or ERROR with the throwable if that request
     * fails; getStatus exposes it as a plain Observable.
     */
    public PublishSubject<DataRetrievingStatus> status = PublishSubject.create();
    /**
     * -1 means no row is selected, which is also the value while focus is outside the list;
     * otherwise it is an index into itineraries.
     */
    public ObservableInt selectedIndex = new ObservableInt(-1);
    /**
     * True while key events move the list selection, false while only the enter-list keys are
     * handled.
     */
    private Boolean inList = false;
    /**
     * Gates all key handling; it is cleared when an itinerary is opened and set again by onResume
     * or applyArguments.
     */
    private Boolean focusEnabled = true;
    /**
     * Emits a bare Object whenever the selection reaches the last row of a list whose size is a
     * multiple of 25.
     */
    public PublishSubject<Object> loadMoreTrigger = PublishSubject.create();

    public ItineraryListViewModel(Context context, AppComponent component) {
        super(context, component);
    }

    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        // Offset 0 requests the first page; results are handled on the main thread, where the
        // handlers change observable fields and emit status.
        disposables.add(getDataService().getItineraries(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFirstPageLoaded, this::onLoadError));

        disposables.add(getSpinController().observeFocusEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFocusEvent, e -> timber.log.Timber.d(e, "ERROR??")));

        // Every change of selectedIndex is checked against the paging rule in checkLoadMore.
        disposables.add(ObservableStreams.observeInt(selectedIndex)
                .subscribe(this::checkLoadMore));
    }

    private void onFirstPageLoaded(List<Itinerary> itineraryList) throws Exception {
        // A null or empty page adds nothing, but DONE is still emitted in that case.
        if(itineraryList != null && itineraryList.size() != 0)
            itineraries.addAll(itineraryList);
        status.onNext(new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.DONE, null));
    }

    // Pages hold 25 items; the next page is requested when the selection nears the end of a full list.
    private void checkLoadMore(Integer selectedIndex) throws Exception {
        if (itineraries.isEmpty())return;
        // Paging stops once a page comes back short: 25 + 10 = 35 items is not a multiple of 25,
        // so no further request is made.
        if ((itineraries.size() % 25) != 0) return;
        if (selectedIndex == (itineraries.size() - 1)) loadMoreTrigger.onNext(new Object());
        // Trace with 25 items: moving to index 23 requests offset 25, and a full reply makes 50
        // items; moving to index 24 emits loadMoreTrigger instead.
        if (selectedIndex == itineraries.size() - 2){
            // The current size is captured as the offset, so the next page starts right after the
            // last loaded item.
            final int itineiraryCount = itineraries.size();
            disposables.add(getDataService().getItineraries(itineiraryCount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::appendItineraries, e -> timber.log.Timber.d("Errore nel recupero degli itinerari: %s", e.toString())));
        }
    }

    /**
     * Applies the same paging rule as checkLoadMore; it is subscribed from applyArguments and
     * appends through appendMoreItineraries.
     */
    private void checkLoadMoreAgain(Integer selectedIndex) throws Exception {
        if (itineraries.isEmpty())return;
        if ((itineraries.size() % 25) != 0) return;
        if(selectedIndex == (itineraries.size() - 1))  loadMoreTrigger.onNext(new Object());
        if(selectedIndex == itineraries.size() - 2){
            final int itineiraryCount = itineraries.size();
            disposables.add(getDataService().getItineraries(itineiraryCount)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::appendMoreItineraries, e -> timber.log.Timber.d("Errore nel recupero degli itinerari: %s", e.toString())));
        }
    }

    /**
     * Adds a fetched page at the end; a null or empty page leaves the list unchanged, and no
     * status is emitted.
     */
    private void appendMoreItineraries(List<Itinerary> itineraryList) throws Exception {

        if(itineraryList != null && itineraryList.size() != 0)
            itineraries.addAll(itineraryList);
    }

    /**
     * Appends in loaded order; unlike onFirstPageLoaded, it emits no status.
     */
    private void appendItineraries(List<Itinerary> itineraryList) throws Exception {

        if(itineraryList != null && itineraryList.size() != 0)
            itineraries.addAll(itineraryList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables key handling on return to this screen, because opening an itinerary turned it
        // off.
        focusEnabled = true;
    }

    private void onLoadError(Throwable e) throws Exception {
        timber.log.Timber.d("Errore nel recupero degli itinerari: %s", e.toString());
        // Only a failed first-page request reports through status; failures of later pages are
        // only logged.
        status.onNext(new DataRetrievingStatus(DataRetrievingStatus.DataRetievingStatusType.ERROR, e));
    }

    public Observable<DataRetrievingStatus> getStatus() {
        return status;
    }

    private void handleFocusEvent(final MySpinFocusControlEvent event) throws Exception {
        // Only actions 1011 and 0 (KeyEvent.ACTION_DOWN) are handled; any other action is ignored.
        if (event.getAction() == 1011 || event.getAction() == 0) {
            if (focusEnabled) {
                if (inList) {
                    // Keys not listed in either switch are ignored.
                    switch (event.getKeyCode()) {
                        // leave the list
                        case KeyEvent.KEYCODE_BACK:
                        case KeyEvent.KEYCODE_DPAD_LEFT: {
                            // Resetting to -1 clears the selection, and leaving list mode makes
                            // navigation visible again.
                            selectedIndex.set(-1);
                            inList = false;
                            setNavigationVisible(true);
                            break;
                        }
                        // move the selection down
                        case 1003:
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            // The index stays within range here, because entering starts at 0 and
                            // moveSelection keeps it between 0 and size - 1. The >= 0 check covers
                            // applyArguments, which enters list mode without setting an index.
                            if ((selectedIndex.get() >= 0 && itineraries.get(selectedIndex.get()) != null)) {
                                moveSelection(true);
                            }
                            break;
                        }
                        // move the selection up
                        case 1002:
                        case KeyEvent.KEYCODE_DPAD_UP: {
                            if ((selectedIndex.get() >= 0))
                                moveSelection(false);
                            break;
                        }
                        // open the selected itinerary
                        case KeyEvent.KEYCODE_ENTER: {
                            if (selectedIndex != null && selectedIndex.get() > -1) {
                                if (itineraries != null && !itineraries.isEmpty()) {
                                    // Disabling focus before the detail fragment is shown turns
                                    // later key events into no-ops until onResume or
                                    // applyArguments enable it again.
                                    focusEnabled = false;
                                }
                            }
                            // An index of -1 or past the end opens nothing.
                            if (selectedIndex.get() < 0 || selectedIndex.get() >= itineraries.size()) break;
                            // The selected itinerary is passed to TripDetailFragment wrapped in an
                            // ItinerarySelectedEvent.
                            getNavigator()
                                    .showFragment(
                                            ResourceIds.fragmentContainer,
                                            new TripDetailFragment(),
                                            FragmentNavigator.Transition.NO_ANIMATION,
                                            false,
                                            new ItinerarySelectedEvent(itineraries.get(selectedIndex.get()))
                                    );

                            break;
                        }
                    }
                } else {
                    switch (event.getKeyCode()) {
                        // enter the list
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        case KeyEvent.KEYCODE_ENTER: {
                            // With nothing loaded the list cannot take focus, and the return
                            // leaves the whole handler.
                            if (itineraries.isEmpty())return;
                            // Entering the list always starts at the first row and hides
                            // navigation.
                            selectedIndex.set(0);
                            inList = true;
                            setNavigationVisible(false);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Clamps at both ends: with 3 items, moving down at index 2 stays at 2, and moving up at index
     * 0 stays at 0.
     */
    private void moveSelection(boolean next) {
        if (selectedIndex == null || itineraries == null)return;
        int index = selectedIndex.get();
        if (next) {
            if (index != (itineraries.size() - 1)) {
                selectedIndex.set(index + 1);
            }
        }
        else {
            if(index != 0){
                selectedIndex.set(index - 1);
            }
        }
    }

    @Override
    public void applyArguments(Object arguments) {
        super.applyArguments(arguments);
        // Arguments of this type put the screen straight into list mode, with navigation hidden
        // and key handling on; selectedIndex is not changed here.
        if(arguments instanceof ItinerarySelectedEvent){
            ((ItinerarySelectedEvent) arguments).getItinerary();
            setNavigationVisible(false);
            inList = true;
            focusEnabled = true;

            // Adds a second focus subscription handled by handleFocusEventAlt; skip(1) drops the
            // first event it delivers.
            disposables.add(getSpinController().observeFocusEvents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .skip(1)
                    .subscribe(this::handleFocusEventAlt, e -> timber.log.Timber.d(e, "ERROR??")));


            // Adds another paging check on selectedIndex, whose fetched pages are appended through
            // appendMoreItineraries.
            disposables.add(ObservableStreams.observeInt(selectedIndex)
                    .subscribe(this::checkLoadMoreAgain));
        }
    }

    /**
     * Handles keys the same way as handleFocusEvent, fed by the subscription made in
     * applyArguments.
     */
    private void handleFocusEventAlt(final MySpinFocusControlEvent event) throws Exception {
        if (event.getAction() == 1011 || event.getAction() == 0) {
            if (focusEnabled) {
                if (inList) {
                    switch (event.getKeyCode()) {
                        // leave the list
                        case KeyEvent.KEYCODE_BACK:
                        case KeyEvent.KEYCODE_DPAD_LEFT: {

                            // Clears the selection and returns key control to the navigation.
                            selectedIndex.set(-1);
                            inList = false;
                            setNavigationVisible(true);
                            break;
                        }
                        // move the selection down
                        case 1003:
                        case KeyEvent.KEYCODE_DPAD_DOWN: {
                            if ((selectedIndex.get() >= 0 && itineraries.get(selectedIndex.get()) != null)) {
                                moveSelection(true);
                            }
                            break;
                        }
                        // move the selection up
                        case 1002:
                        case KeyEvent.KEYCODE_DPAD_UP: {
                            if ((selectedIndex.get() >= 0))
                                moveSelection(false);
                            break;
                        }
                        // open the selected itinerary
                        case KeyEvent.KEYCODE_ENTER: {
                            if (selectedIndex != null && selectedIndex.get() > -1) {
                                if (itineraries != null && !itineraries.isEmpty()) {
                                    // As in handleFocusEvent, key handling stays off until
                                    // onResume or applyArguments turns it back on.
                                    focusEnabled = false;
                                }
                            }
                            if (selectedIndex.get() < 0 || selectedIndex.get() >= itineraries.size()) break;
                            getNavigator()
                                    .showFragment(
                                            ResourceIds.fragmentContainer,
                                            new TripDetailFragment(),
                                            FragmentNavigator.Transition.NO_ANIMATION,
                                            false,
                                            new ItinerarySelectedEvent(itineraries.get(selectedIndex.get()))
                                    );


                            break;
                        }
                    }
                } else {
                    switch (event.getKeyCode()) {
                        // enter the list
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                        case KeyEvent.KEYCODE_ENTER: {
                            if (itineraries.isEmpty())return;
                            // Enters the list at the first row with navigation hidden, as
                            // handleFocusEvent does.
                            selectedIndex.set(0);
                            inList = true;
                            setNavigationVisible(false);
                            break;
                        }
                    }
                }
            }
        }
    }

}

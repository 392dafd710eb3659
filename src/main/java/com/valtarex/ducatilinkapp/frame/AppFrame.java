/*
 * Holds the state of a screen's top bar, which covers title, subtitle or step progress, left and
 * right buttons, maneuver text and search text watchers, and also edits the navigation plan kept
 * in the shared ActualRouteInfoManager: start place, intermediate places, destination and route.
 * Most setters push this same instance into a BehaviorSubject, so observers re-read the getters
 * and a late subscriber gets the latest instance at once. Button presses travel the other way. UI
 * code calls the notify methods, which emit a ClickType on a PublishSubject that only current
 * subscribers receive. The bar setters return this so they can be chained.
 */
package com.valtarex.ducatilinkapp.frame;

import android.text.TextWatcher;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.event.DestinationEvent;
import com.here.sdk.routing.Route;

import bluetooth.DisplayRow;
import app.util.ByteUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AppFrame {

    public static final String TAG = "AppFrame";

    /**
     * Subtitle text and subtitle resource id are kept exclusive with each other and with the step
     * counters. Each of their setters zeroes the other forms.
     */
    private String subtitle;
    @StringRes
    private int subtitleResId;
    /**
     * Same pairing as the subtitle: setTitle clears titleResId, and setTitleResId clears title.
     */
    private String title;
    @StringRes
    private int titleResId;

    /**
     * The right button shows one icon, two icons or a text label. Each of those setters zeroes the
     * forms it does not use and turns the button on.
     */
    private boolean rightEnabled;
    @DrawableRes
    private int rightIcon2ResId;
    @DrawableRes
    private int rightIconResId;
    @StringRes
    private int rightTextResId;

    /**
     * The left button works the same way, with either an icon or a text label.
     */
    private boolean leftEnabled;
    @DrawableRes
    private int leftIconResId;
    @StringRes
    private int leftTextResId;

    private boolean isDynamic;
    private boolean isHidden;

    /**
     * Step progress shown in place of a subtitle. setSubtitle and setSubtitleResId reset both
     * values to 0.
     */
    private int stepCount;
    private int currentStep;
    String maneuverTitle;
    String maneuverSubtitle;

    /**
     * Boxed so it can be null. The getter maps null to -1, which is also the starting value.
     */
    Integer positionWaypointToSearchNewDestination = -1;

    /**
     * Created lazily by the add and remove methods, so it stays null until one of them runs.
     */
    private ArrayList<TextWatcher>searchTextWatchers;

    /**
     * A BehaviorSubject replays the latest emitted instance, and the constructor emits one, so
     * there is always a value to replay.
     */
    private Subject<AppFrame> changesSubject = BehaviorSubject.create();
    /**
     * A PublishSubject keeps no history, so a click emitted before anyone subscribes is lost.
     */
    private Subject<ClickType> clicksSubject = PublishSubject.create();

    /**
     * Empties the intermediate list and clears the destination, leaving the start place and the
     * route unchanged. No change is emitted.
     */
    public void clearAllNavigationVariables(){
        ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces = new ArrayList<>();
        ActualRouteInfoManager.getSharedInstance().setDestination(null);
    }

    /**
     * Adds a watcher only once, because contains compares with equals. A change is then emitted so
     * observers can re-read the list.
     */
    public void addSearchTextChangedListener(TextWatcher textWatcher){
        if(searchTextWatchers==null){
            searchTextWatchers = new ArrayList<>();
        }

        if(!searchTextWatchers.contains(textWatcher)){
            searchTextWatchers.add(textWatcher);
        }
        changesSubject.onNext(this);
    }

    /**
     * Also creates the list if needed, so afterwards getSearchTextWatcher returns an empty list
     * rather than null. Removing an absent watcher still emits a change.
     */
    public void removeSearchTextChangedListener(TextWatcher textWatcher){
        if(searchTextWatchers==null){
            searchTextWatchers = new ArrayList<>();
        }

        if(searchTextWatchers.contains(textWatcher)){
            searchTextWatchers.remove(textWatcher);
        }
        changesSubject.onNext(this);
    }

    /**
     * Seeds the BehaviorSubject so the first subscriber receives this instance without waiting for
     * a setter.
     */
    public AppFrame() {
        changesSubject.onNext(this);
    }

    /**
     * Each emission is this same mutable object, not a snapshot, so a subscriber sees whatever the
     * getters return when it reads them.
     */
    public Observable<AppFrame> asObservable() {
        return changesSubject.share();
    }

    public Observable<ClickType> asClickObservable() {
        return clicksSubject.share();
    }

    public AppFrame setRightEnabled(boolean rightEnabled) {
        this.rightEnabled = rightEnabled;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setRightIconResId(@DrawableRes int rightIconResId) {
        this.rightIconResId = rightIconResId;
        this.rightIcon2ResId = 0;
        this.rightTextResId = 0;
        this.rightEnabled = true;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setRightIconsResId(@DrawableRes int rightIconResId, @DrawableRes int rightIcon2ResId) {
        this.rightIconResId = rightIconResId;
        this.rightIcon2ResId = rightIcon2ResId;
        this.rightTextResId = 0;
        this.rightEnabled = true;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setRightTextResId(@StringRes int rightTextResId) {
        this.rightTextResId = rightTextResId;
        this.rightIconResId = 0;
        this.rightIcon2ResId = 0;
        this.rightEnabled = true;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setLeftEnabled(boolean leftEnabled) {
        this.leftEnabled = leftEnabled;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setLeftIconResId(@DrawableRes int leftIconResId) {
        this.leftIconResId = leftIconResId;
        this.leftTextResId = 0;
        this.leftEnabled = true;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setLeftTextResId(@StringRes int leftTextResId) {
        this.leftTextResId = leftTextResId;
        this.leftIconResId = 0;
        this.leftEnabled = true;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setManeuverTitle(String maneuverTitle) {
        // Stores the title only when ByteUtils.isNullOrEmpty returns false; otherwise the previous
        // title stays. The change is emitted either way.
        if (!ByteUtils.isNullOrEmpty(maneuverTitle)) {
            this.maneuverTitle = maneuverTitle;
        }
        changesSubject.onNext(this);

        return this;
    }

    public AppFrame setManeuverSubtitle(String maneuverSubtitle) {
        // Unlike the title, any input, including null, is stored as given.
        this.maneuverSubtitle = maneuverSubtitle;
        changesSubject.onNext(this);

        return this;
    }

    public AppFrame setDynamic(boolean isDynamic) {
        this.isDynamic = isDynamic;
        changesSubject.onNext(this);
        return this;
    }
    /**
     * Only stores the flag and emits nothing, so observers see it on the next emission from
     * another setter.
     */
    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }
    /**
     * Clears both subtitle forms but keeps currentStep. setCurrentStep likewise keeps stepCount.
     */
    public AppFrame setStepCount(int stepCount) {
        this.stepCount = stepCount;
        this.subtitleResId = 0;
        this.subtitle = null;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
        this.subtitleResId = 0;
        this.subtitle = null;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setSubtitle(String subtitle) {
        this.stepCount = 0;
        this.currentStep = 0;
        this.subtitle = subtitle;
        this.subtitleResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setSubtitleResId(@StringRes int subtitleResId) {
        this.stepCount = 0;
        this.currentStep = 0;
        this.subtitleResId = subtitleResId;
        this.subtitle = null;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setTitle(String title) {
        this.title = title;
        this.titleResId = 0;
        changesSubject.onNext(this);
        return this;
    }

    public AppFrame setTitleResId(@StringRes int titleResId) {
        this.title = null;
        this.titleResId = titleResId;
        changesSubject.onNext(this);
        return this;
    }

    /**
     * Drops the current destination. If there are intermediates, the last one is removed and
     * becomes the destination: intermediates [A, B] with destination D leave intermediates [A] and
     * destination B. With no intermediates, the destination becomes a name-only Coordinate holding
     * the tbt_add_step string.
     */
    public void removeDestination() {
        int size = ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size();

        Log.d(TAG,"PRE #removeDestination:"+ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size());
        if (size > 0){
            //AVEVO INTERMEDI
            DisplayRow.Coordinate newDestination = ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.remove(size-1);
            ActualRouteInfoManager.getSharedInstance().setDestination(newDestination);
        }else{
            ActualRouteInfoManager.getSharedInstance().setDestination(DisplayRow.Coordinate.withName(SalesforceApplication.getSalesforceContext().getResources().getString(R.string.tbt_add_step)));
        }
        changesSubject.onNext(this);
    }

    /**
     * Each notify method emits its ClickType to whoever is subscribed to asClickObservable at that
     * moment.
     */
    public void notifyRightClick() {
        clicksSubject.onNext(ClickType.RIGHT);
    }

    public void notifyRight2Click() {
        clicksSubject.onNext(ClickType.RIGHT_2);
    }

    public void notifyLeftClick() {
        clicksSubject.onNext(ClickType.LEFT);
    }

    public void notifyOpenSearchDestinationClick() {
        clicksSubject.onNext(ClickType.OPEN_SEARCH_DESTINATION);
    }

    public String getTitle() {
        return title;
    }

    @StringRes
    public int getTitleResId() {
        return titleResId;
    }

    public boolean isDynamic() {
        return isDynamic;
    }
    public boolean isHidden() {
        return  isHidden;
    }
    public String getSubtitle() {
        return subtitle;
    }

    @StringRes
    public int getSubtitleResId() {
        return subtitleResId;
    }

    public boolean isRightEnabled() {
        return rightEnabled;
    }

    public int getRightIconResId() {
        return rightIconResId;
    }

    public int getRightTextResId() {
        return rightTextResId;
    }

    public boolean isLeftEnabled() {
        return leftEnabled;
    }

    public int getLeftIconResId() {
        return leftIconResId;
    }

    public int getLeftTextResId() {
        return leftTextResId;
    }

    public String getManeuverTitle() {
        return maneuverTitle;
    }

    public String getManeuverSubtitle() {
        return maneuverSubtitle;
    }

    public int getStepCount() {
        return stepCount;
    }

    public int getCurrentStep() {
        return currentStep;
    }


    public int getRightIcon2ResId() {
        return rightIcon2ResId;
    }

    /**
     * Returns the intermediate places copied into a new array, or an empty array when no
     * destination is set. A null list is first replaced by an empty one.
     */
    public DisplayRow.Coordinate[] getSelectedStepPlaces() {
        ArrayList<DisplayRow.Coordinate> list = new ArrayList<>();
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            if (ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces == null) {
                ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces = new ArrayList<>();
                return ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.toArray(new DisplayRow.Coordinate[0]);
            } else {
                return ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.toArray(new DisplayRow.Coordinate[ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size()]);
            }
        }else{
            return list.toArray(new DisplayRow.Coordinate[0]);
        }
    }

    public DisplayRow.Coordinate getSelectedStartNavigator() {
        return ActualRouteInfoManager.getSharedInstance().selectedStartPlace;
    }

    /**
     * Writes the start place straight into the shared manager, then emits.
     */
    public void setStartNavigationDestinationNavigator(DisplayRow.Coordinate place) {
        ActualRouteInfoManager.getSharedInstance().selectedStartPlace = place;
        changesSubject.onNext(this);
    }

    public void setDestinationNavigator(DisplayRow.Coordinate place) {
        ActualRouteInfoManager.getSharedInstance().setDestination(place);
        changesSubject.onNext(this);
    }

    /**
     * Acts only when a destination exists. The new place becomes the destination and the old
     * destination is appended to the intermediates, so destination D with [A] becomes destination
     * P with [A, D]. Without a destination, nothing changes and nothing is emitted.
     */
    public void addAdditionalToWaypoints(DisplayRow.Coordinate place) {
        Log.d(TAG,"TTT:additionalSelectedPlaces-->"+ place.getName());
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            DisplayRow.Coordinate prevSelectedPlace = ActualRouteInfoManager.getSharedInstance().getDestinationPlace();
            Log.d(TAG,"TTT:additionalSelectedPlaces:prevSelectedPlace-->"+prevSelectedPlace.getName());
            ActualRouteInfoManager.getSharedInstance().setDestination(place);
            if (ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces == null) {
                ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces = new ArrayList<>();
            }
            ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.add(prevSelectedPlace);
            changesSubject.onNext(this);
        }
    }

    /**
     * 0 è la partenza; senza punti intermedi 1 è la destinazione,
     * altrimenti l'ultimo step è la destinazione
     */
    public void updateStepNavigator(DisplayRow.Coordinate place, int changeTypeStepNumber) {
        // Steps are numbered 0 for the start, 1..n for the n intermediates and n+1 for the
        // destination. While no destination is set, nothing changes and nothing is emitted.
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            if (changeTypeStepNumber == 0) {   // 0 ->partenza
                ActualRouteInfoManager.getSharedInstance().selectedStartPlace = place;
            } else if(ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces != null && ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size() > 0){
                // The destination's step number is the intermediate count plus one. For example,
                // with 2 intermediates it is 3, and step 1 maps to intermediate index 0.
                int max_allowed = (ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size()+2)-1;
                // Replacing the destination also posts a DestinationEvent with the new destination
                // on the default EventBus.
                if(changeTypeStepNumber == max_allowed){
                    ActualRouteInfoManager.getSharedInstance().setDestination(place);
                    EventBus.getDefault().post(new DestinationEvent(ActualRouteInfoManager.getSharedInstance().getDestinationPlace()));
                }else {
                    int intermediate = changeTypeStepNumber - 1;
                    // A number above the destination's lands here and is ignored. For example,
                    // with 2 intermediates, step 5 gives index 4, which is not below 2.
                    if(intermediate < ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size()){
                        ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.set(intermediate, place);
                    }
                }
            } else if (changeTypeStepNumber == 1) { // 1 -> destinazione
                ActualRouteInfoManager.getSharedInstance().setDestination(place);
                EventBus.getDefault().post(new DestinationEvent(ActualRouteInfoManager.getSharedInstance().getDestinationPlace()));

            }
            changesSubject.onNext(this);
        }
    }

    public void setRouteNavigator(Route route) {
        ActualRouteInfoManager.getSharedInstance().currentRoute = route;
        changesSubject.onNext(this);
    }

    /**
     * Replaces the whole plan from a saved itinerary: the first waypoint becomes the start, the
     * last becomes the destination, and the list returned by getMiddleWaypoints becomes the
     * intermediates.
     */
    public void setLocalSavedItinerary(DisplayRow itinerary) {
        ActualRouteInfoManager.getSharedInstance().selectedStartPlace = itinerary.getFirstWaypoint();
        ActualRouteInfoManager.getSharedInstance().setDestination(itinerary.getLastWaypoint());
        ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces = itinerary.getMiddleWaypoints();
        changesSubject.onNext(this);
    }

    public int getPositionWaypointToSearchNewDestination() {
        if (this.positionWaypointToSearchNewDestination == null) return -1;
        return positionWaypointToSearchNewDestination;
    }

    /**
     * Storing the index fires OPEN_SEARCH_DESTINATION on the click stream, so a click subscriber
     * can then read the index with the getter. No change is emitted.
     */
    public void setPositionWaypointToSearchNewDestination(int positionWaypointToSearchNewDestination) {
        this.positionWaypointToSearchNewDestination = positionWaypointToSearchNewDestination;
        notifyOpenSearchDestinationClick();
    }

    /**
     * Removes the intermediate at position only when the list exists and is longer than position.
     * A change is emitted whether or not anything was removed.
     */
    public void removeAdditionalStep(int position) {
        Log.d(TAG,"PRE #removeAdditionalStep:"+(ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces != null ? ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size() : 0));
        if(ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces != null && ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size()>position){
            ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.remove(position);
        }
        Log.d(TAG,"DOPO #removeAdditionalStep:"+(ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces != null ? ActualRouteInfoManager.getSharedInstance().additionalSelectedPlaces.size() : 0));
        changesSubject.onNext(this);
    }

    /**
     * Returns the stored list itself, or null if no watcher was ever added or removed.
     */
    public ArrayList<TextWatcher> getSearchTextWatcher() {
        return searchTextWatchers;
    }

    /**
     * RIGHT_2 is the second right icon, the one set by setRightIconsResId.
     */
    public enum ClickType {
        LEFT,
        RIGHT,
        RIGHT_2,
        OPEN_SEARCH_DESTINATION
    }
}

/*
 * Drafts an event and notifies ChangeNotifier listeners as its fields change. A gathering has one
 * named current stop and no stored stops, while an itinerant event keeps two or more stops in an
 * ordered list. The current-stop fields act as an editing buffer: the storeStop variants turn it
 * into an EventStop with a fresh UUID, insert that stop, then reset the buffer so its dates begin
 * where the last stored stop ends. For a gathering, buildStopList returns the buffer as the single
 * stop.
 */
package com.valtarex.ducatilinkapp.event;

import android.content.Context;
import android.text.TextUtils;

import com.valtarex.ducatilinkapi.exposed.dao.EventStop;

import app.util.ChangeNotifier;
import app.util.LocationState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class EventBuilder extends ChangeNotifier<EventBuilder> {
    private String coverPath;
    private String currentStopAddress;
    private String currentStopName;
    private List<EventStop> stops;
    private Set<String> invites;
    private float currentStopLatitude;
    private float currentStopLongitude;
    private float currentStopAltitude;
    private Calendar currentStopStartCalendar;
    private Calendar currentStopEndCalendar;
    private String description;
    private boolean itinerant;
    private boolean open;
    private String name;
    private LocationState location;
    private Context context;

    /**
     * The collections are created and location is assigned before clear() runs, because clear
     * empties both collections and clearCurrentStop reads the location for the default
     * coordinates.
     */
    public EventBuilder(Context context, LocationState location) {
        this.invites = new HashSet();
        this.stops = new ArrayList();
        this.context = context;
        this.location = location;
        clear();
        notifyChanges();
    }

    /**
     * Acts only when the end is earlier than the start. It then copies year through second from
     * the start into the end, which brings the stop's length to zero. The six-field set leaves the
     * end's millisecond field unchanged.
     */
    private void adjustEndDate() {
        if (this.currentStopEndCalendar.getTimeInMillis() < this.currentStopStartCalendar.getTimeInMillis()) {
            Calendar start = this.currentStopStartCalendar;
            this.currentStopEndCalendar.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                    start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND));
        }
    }

    /**
     * Every call draws a new random UUID, so a stop put in place by storeStopInsteadOf gets a
     * different id from the stop it replaced.
     */
    private EventStop buildCurrentStop() {
        return EventStop.builder()
                .setId(UUID.randomUUID().toString())
                .setName(this.currentStopName)
                .setAddress(this.currentStopAddress)
                .setStartDate(this.currentStopStartCalendar.getTime())
                .setEndDate(this.currentStopEndCalendar.getTime())
                .setLatitude(this.currentStopLatitude)
                .setLongitude(this.currentStopLongitude)
                .build();
    }

    /**
     * Linear search for the first stop whose id equals stopId. It returns -1 for a null id or for
     * no match, and callers treat that as missing.
     */
    private static int findIndex(List<EventStop> list, String stopId) {
        if (stopId != null) {
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(list.get(i).id(), stopId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean hasValidCurrentStop() {
        return org.apache.commons.lang3.StringUtils.trimToNull(this.currentStopName) != null;
    }

    /**
     * Seeds a new stop's dates from the end of the stop with the given id. Failing that, it uses
     * the end of the last stored stop, and with an empty list it uses the current time. For
     * example, with stops ending at 10:00 and 14:00 and an unknown id, the seed is 14:00.
     */
    private Calendar newCalendarInstanceFromStop(String stopId) {
        Calendar calendar = Calendar.getInstance();
        int index = findIndex(this.stops, stopId);
        if (index >= 0) {
            calendar.setTime(this.stops.get(index).endDate());
        } else if (this.stops.size() > 0) {
            calendar.setTime(this.stops.get(this.stops.size() - 1)
                    .endDate());
        }
        return calendar;
    }

    public void addInvite(String userId) {
        if (this.invites.add(userId)) {
            notifyChanges();
        }
    }

    /**
     * Returns a new list, so changes to the result leave the stored stops alone. For a gathering
     * the buffer is added as the final stop, built again with a new id on each call.
     */
    public List<EventStop> buildStopList() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.stops);
        if (!this.itinerant) {
            arrayList.add(buildCurrentStop());
        }
        return arrayList;
    }

    /**
     * itinerant is set to true before clearCurrentStop runs, so the buffer name resets to null.
     * Stops are emptied first so the buffer dates seed from the current time. The notification
     * comes from clearCurrentStop.
     */
    public void clear() {
        this.name = null;
        this.description = null;
        this.coverPath = null;
        this.itinerant = true;
        this.open = false;
        this.invites.clear();
        clearPartialStops(false);
        clearCurrentStop();
    }

    public void clearCurrentStop() {
        clearCurrentStop(null, true);
    }

    /**
     * The default name applies only to gatherings. Start and end come from the same seed, so the
     * stop begins with zero length.
     */
    public void clearCurrentStop(String stopId, boolean notifyListeners) {
        this.currentStopName = this.itinerant ? null : "Gathering";
        this.currentStopAddress = "";
        this.currentStopLatitude = (float) this.location.getLatitude();
        this.currentStopLongitude = (float) this.location.getLongitude();
        // Each call creates its own Calendar, so editing the start never moves the end object.
        this.currentStopStartCalendar = newCalendarInstanceFromStop(stopId);
        this.currentStopEndCalendar = newCalendarInstanceFromStop(stopId);
        if (notifyListeners) {
            notifyChanges();
        }
    }

    public void clearPartialStops() {
        clearPartialStops(true);
    }

    /**
     * An unknown id resets the buffer instead. For a found stop, its dates are copied into fresh
     * Calendars, so editing the buffer leaves the stored stop's Date values untouched.
     */
    public void cloneCurrentStopFrom(String stopId) {
        int index = findIndex(this.stops, stopId);
        if (index < 0 || index >= this.stops.size()) {
            clearCurrentStop();
            return;
        }
        EventStop eventStop = this.stops.get(index);
        this.currentStopName = eventStop.name();
        this.currentStopAddress = eventStop.address();
        this.currentStopLatitude = eventStop.latitude();
        this.currentStopLongitude = eventStop.longitude();
        Calendar start = Calendar.getInstance();
        start.setTime(eventStop.startDate());
        this.currentStopStartCalendar = start;
        Calendar end = Calendar.getInstance();
        end.setTime(eventStop.endDate());
        this.currentStopEndCalendar = end;
        notifyChanges();
    }

    public String getCoverPath() {
        return this.coverPath;
    }

    public String getCurrentStopAddress() {
        return this.currentStopAddress;
    }

    public float getCurrentStopAltitude() {
        return this.currentStopAltitude;
    }

    public Calendar getCurrentStopEndCalendar() {
        return this.currentStopEndCalendar;
    }

    public Date getCurrentStopEndDate() {
        return this.currentStopEndCalendar.getTime();
    }

    public float getCurrentStopLatitude() {
        return this.currentStopLatitude;
    }

    public float getCurrentStopLongitude() {
        return this.currentStopLongitude;
    }

    public String getCurrentStopName() {
        return this.currentStopName;
    }

    public Calendar getCurrentStopStartCalendar() {
        return this.currentStopStartCalendar;
    }

    public Date getCurrentStopStartDate() {
        return this.currentStopStartCalendar.getTime();
    }

    public String getDescription() {
        return this.description;
    }

    public Set<String> getInvites() {
        return this.invites;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the start of the stop that follows the given one. It returns a Date at
     * Long.MAX_VALUE when the id is unknown or names the last stop. With three stops, the stop at
     * index 2 gets the maximum date.
     */
    public Date getNextStopStartDate(String stopId) {
        int index = findIndex(this.stops, stopId);
        return (index < 0 || index >= this.stops.size() - 1) ? new Date(Long.MAX_VALUE) : this.stops.get(index + 1)
                                                                                                             .startDate();
    }

    public List<EventStop> getPartialStops() {
        return this.stops;
    }

    /**
     * Returns null for the first stop or for an unknown id.
     */
    public String getPreviousStopId(String stopId) {
        int index = findIndex(this.stops, stopId);
        if (index > 0) {
            return this.stops.get(index - 1)
                             .id();
        }
        return null;
    }

    /**
     * Falls back to the current time for an unknown id.
     */
    public Date getStopEndDate(String stopId) {
        int index = findIndex(this.stops, stopId);
        return index >= 0 ? this.stops.get(index)
                                          .endDate() : new Date();
    }

    public boolean hasCurrentStopAddress() {
        return !TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToNull(this.currentStopAddress));
    }

    public boolean hasCurrentStopName() {
        return !TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToNull(this.currentStopName));
    }

    /**
     * Only the buffer address is checked, not its name.
     */
    public boolean hasCurrentValidData() {
        return hasCurrentStopAddress();
    }

    /**
     * Needs a non-blank name and description, plus either a valid gathering or a valid itinerant
     * event.
     */
    public boolean hasValidData() {
        return hasValidName() && hasValidDescription() && (hasValidGathering() || hasValidItinerant());
    }

    /**
     * Walks the stops in list order. Each stop must start strictly before it ends, and no start
     * may fall before the previous stop's end, so stops that touch pass. For example, 9:00–11:00
     * then 11:00–12:00 passes, but 9:00–11:00 then 10:30–12:00 fails. An empty list passes.
     */
    public boolean hasValidDatesForStop() {
        EventStop previous = null;
        for (EventStop stop : this.stops) {
            if (!stop.startDate()
                          .before(stop.endDate())) {
                return false;
            }
            if (previous == null || !previous.endDate()
                                               .after(stop.startDate())) {
                previous = stop;
            } else {
                return false;
            }
        }
        return true;
    }

    public boolean hasValidDescription() {
        return org.apache.commons.lang3.StringUtils.trimToNull(this.description) != null;
    }

    /**
     * Valid only when not itinerant, with a non-blank buffer name and no stored stops.
     */
    public boolean hasValidGathering() {
        return !this.itinerant && hasValidCurrentStop() && this.stops.size() == 0;
    }

    public boolean hasValidItinerant() {
        return hasValidItinerantLocation() && hasValidItinerantDate();
    }

    public boolean hasValidItinerantDate() {
        return true;
    }

    /**
     * Itinerant mode needs at least two stored stops, so a single stop does not count.
     */
    public boolean hasValidItinerantLocation() {
        return isItinerant() && this.stops.size() > 1;
    }

    public boolean hasValidLocation() {
        return hasValidGathering() || hasValidItinerantLocation();
    }

    public boolean hasValidName() {
        return org.apache.commons.lang3.StringUtils.trimToNull(this.name) != null;
    }

    public boolean isItinerant() {
        return this.itinerant;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void removeInvite(String userId) {
        if (this.invites.remove(userId)) {
            notifyChanges();
        }
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
        notifyChanges();
    }

    public void setCurrentStopAddress(String address) {
        this.currentStopAddress = address;
        notifyChanges();
    }

    /**
     * The month goes to Calendar.set unchanged, so it is zero-based. With sameStartEnd, the start moves
     * to the same day. adjustEndDate then lifts the end if it now falls before the start.
     */
    public void setCurrentStopEndDate(int year, int month, int dayOfMonth, boolean sameStartEnd) {
        this.currentStopEndCalendar.set(year, month, dayOfMonth);
        if (sameStartEnd) {
            this.currentStopStartCalendar.set(year, month, dayOfMonth);
        }
        adjustEndDate();
        notifyChanges();
    }

    /**
     * Only hour and minute change, and seconds are kept. With sameStartEnd, the start gets the same time.
     */
    public void setCurrentStopEndTime(int hourOfDay, int minute, boolean sameStartEnd) {
        this.currentStopEndCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        this.currentStopEndCalendar.set(Calendar.MINUTE, minute);
        if (sameStartEnd) {
            this.currentStopStartCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            this.currentStopStartCalendar.set(Calendar.MINUTE, minute);
        }
        adjustEndDate();
        notifyChanges();
    }

    public void setCurrentStopLatitude(float latitude) {
        this.currentStopLatitude = latitude;
        notifyChanges();
    }

    public void setCurrentStopLongitude(float longitude) {
        this.currentStopLongitude = longitude;
        notifyChanges();
    }

    /**
     * Listeners hear only about a real change, and Objects.equals handles null on either side.
     */
    public void setCurrentStopName(String name) {
        String oldName = this.currentStopName;
        this.currentStopName = name;
        if (!Objects.equals(oldName, name)) {
            notifyChanges();
        }
    }

    /**
     * Mirror of setCurrentStopEndDate, driven from the start side. With sameStartEnd, the end follows to
     * the same day.
     */
    public void setCurrentStopStartDate(int year, int month, int dayOfMonth, boolean sameStartEnd) {
        this.currentStopStartCalendar.set(year, month, dayOfMonth);
        if (sameStartEnd) {
            this.currentStopEndCalendar.set(year, month, dayOfMonth);
        }
        adjustEndDate();
        notifyChanges();
    }

    /**
     * Mirrors setCurrentStopEndTime from the start side. Moving the start past the end lets
     * adjustEndDate pull the end up to it, so start 15:00 with end 14:00 on the same day yields an
     * end of 15:00.
     */
    public void setCurrentStopStartTime(int hourOfDay, int minute, boolean sameStartEnd) {
        this.currentStopStartCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        this.currentStopStartCalendar.set(Calendar.MINUTE, minute);
        if (sameStartEnd) {
            this.currentStopEndCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            this.currentStopEndCalendar.set(Calendar.MINUTE, minute);
        }
        adjustEndDate();
        notifyChanges();
    }

    public void setDescription(String description) {
        if (!Objects.equals(this.description, description)) {
            this.description = description;
            notifyChanges();
        }
    }

    /**
     * Changing the mode discards the stored stops and resets the buffer. The flag is written first
     * so the default buffer name matches the new mode, and the stops are cleared first so the
     * buffer dates seed from now. Setting the same value does nothing and sends no notification.
     */
    public void setItinerant(boolean itinerant) {
        boolean wasItinerant = this.itinerant;
        this.itinerant = itinerant;
        if (wasItinerant != itinerant) {
            clearPartialStops(false);
            clearCurrentStop();
        }
    }

    public void setName(String name) {
        if (!Objects.equals(this.name, name)) {
            this.name = name;
            notifyChanges();
        }
    }

    public void setOpen(boolean open) {
        this.open = open;
        notifyChanges();
    }

    /**
     * Keeps the given list itself, so later store and clear calls change that list. No
     * notification is sent.
     */
    public void setStops(List<EventStop> stops) {
        this.stops = stops;
    }

    public void storeStop() {
        storeStop(this.stops.size());
    }

    /**
     * An unknown id gives index -1 + 1 = 0, so the stop goes to the front.
     */
    public void storeStopAfter(String stopId) {
        storeStop(findIndex(this.stops, stopId) + 1);
    }

    /**
     * Removes the matching stop and inserts the buffer at its index. An unknown id passes -1,
     * which storeStop turns into an append.
     */
    public void storeStopInsteadOf(String stopId) {
        int index = findIndex(this.stops, stopId);
        if (index >= 0 && index < this.stops.size()) {
            this.stops.remove(index);
        }
        storeStop(index);
    }

    /**
     * Lets clear and setItinerant empty the list without sending a notification of their own.
     */
    private void clearPartialStops(boolean notifyListeners) {
        this.stops.clear();
        if (notifyListeners) {
            notifyChanges();
        }
    }

    /**
     * An index from 0 to size inserts there, and any other index appends. clearCurrentStop then
     * seeds the next buffer from the end of the list's last stop, so appending a stop that ends at
     * 18:00 leaves the buffer starting and ending at 18:00.
     */
    private void storeStop(int index) {
        EventStop stop = buildCurrentStop();
        if (index < 0 || index >= this.stops.size() + 1) {
            this.stops.add(stop);
        } else {
            this.stops.add(index, stop);
        }
        clearCurrentStop();
        notifyChanges();
    }
}

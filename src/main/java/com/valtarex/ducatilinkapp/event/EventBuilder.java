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

/**
 * Holds an event draft: a list of stored stops plus one current stop being edited. Itinerant
 * events use the list, and a gathering uses only the current stop.
 */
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
     * The collections must exist before clear() runs, since clear() empties them. Location must be
     * non-null because clearCurrentStop reads it.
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
     * Keeps the current stop from ending before it starts. When it would, the end takes the
     * start's date and time fields.
     */
    private void adjustEndDate() {
        if (this.currentStopEndCalendar.getTimeInMillis() < this.currentStopStartCalendar.getTimeInMillis()) {
            Calendar start = this.currentStopStartCalendar;
            this.currentStopEndCalendar.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                    start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), start.get(Calendar.SECOND));
        }
    }

    /**
     * Each call mints a new random id, so building the same current stop twice gives two different
     * ids. Altitude is not passed on.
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
     * Returns -1 for a null id or when nothing matches. The first match wins.
     */
    private static int findIndex(List<EventStop> list, String str) {
        if (str != null) {
            for (int i = 0; i < list.size(); i++) {
                if (Objects.equals(list.get(i).id(), str)) {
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
     * Seeds a stop time from the end of the referenced stop. Failing that it uses the end of the
     * last stored stop, and failing that the current time.
     */
    private Calendar newCalendarInstanceFromStop(String str) {
        Calendar instance = Calendar.getInstance();
        int findIndex = findIndex(this.stops, str);
        if (findIndex >= 0) {
            instance.setTime(this.stops.get(findIndex).endDate());
        } else if (this.stops.size() > 0) {
            instance.setTime(this.stops.get(this.stops.size() - 1)
                    .endDate());
        }
        return instance;
    }

    public void addInvite(String str) {
        if (this.invites.add(str)) {
            notifyChanges();
        }
    }

    /**
     * Returns a new list. For a gathering, the current stop is appended and freshly built on each
     * call.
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
     * The draft starts itinerant, so the current stop name resets to null and not to the gathering
     * default.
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
     * stop begins with zero length. z decides whether listeners are notified.
     */
    public void clearCurrentStop(String str, boolean z) {
        this.currentStopName = this.itinerant ? null : "Gathering";
        this.currentStopAddress = "";
        this.currentStopLatitude = (float) this.location.getLatitude();
        this.currentStopLongitude = (float) this.location.getLongitude();
        this.currentStopStartCalendar = newCalendarInstanceFromStop(str);
        this.currentStopEndCalendar = newCalendarInstanceFromStop(str);
        if (z) {
            notifyChanges();
        }
    }

    public void clearPartialStops() {
        clearPartialStops(true);
    }

    /**
     * An unknown id falls back to a fresh current stop instead of failing.
     */
    public void cloneCurrentStopFrom(String str) {
        int findIndex = findIndex(this.stops, str);
        if (findIndex < 0 || findIndex >= this.stops.size()) {
            clearCurrentStop();
            return;
        }
        EventStop eventStop = this.stops.get(findIndex);
        this.currentStopName = eventStop.name();
        this.currentStopAddress = eventStop.address();
        this.currentStopLatitude = eventStop.latitude();
        this.currentStopLongitude = eventStop.longitude();
        Calendar instance = Calendar.getInstance();
        instance.setTime(eventStop.startDate());
        this.currentStopStartCalendar = instance;
        Calendar instance2 = Calendar.getInstance();
        instance2.setTime(eventStop.endDate());
        this.currentStopEndCalendar = instance2;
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

    /**
     * Returns the live set, so changes made through it skip notifications.
     */
    public Set<String> getInvites() {
        return this.invites;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A Long.MAX_VALUE date means no upper bound. This is returned when the id is unknown or names
     * the last stop.
     */
    public Date getNextStopStartDate(String str) {
        int findIndex = findIndex(this.stops, str);
        return (findIndex < 0 || findIndex >= this.stops.size() - 1) ? new Date(Long.MAX_VALUE) : this.stops.get(findIndex + 1)
                                                                                                             .startDate();
    }

    public List<EventStop> getPartialStops() {
        return this.stops;
    }

    /**
     * Null for the first stop or an unknown id.
     */
    public String getPreviousStopId(String str) {
        int findIndex = findIndex(this.stops, str);
        if (findIndex > 0) {
            return this.stops.get(findIndex - 1)
                             .id();
        }
        return null;
    }

    /**
     * An unknown id falls back to the current time.
     */
    public Date getStopEndDate(String str) {
        int findIndex = findIndex(this.stops, str);
        return findIndex >= 0 ? this.stops.get(findIndex)
                                          .endDate() : new Date();
    }

    public boolean hasCurrentStopAddress() {
        return !TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToNull(this.currentStopAddress));
    }

    public boolean hasCurrentStopName() {
        return !TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToNull(this.currentStopName));
    }

    public boolean hasCurrentValidData() {
        return hasCurrentStopAddress();
    }

    public boolean hasValidData() {
        return hasValidName() && hasValidDescription() && (hasValidGathering() || hasValidItinerant());
    }

    /**
     * Every stored stop must start strictly before it ends. Equal start and end fails.
     */
    public boolean hasValidDatesForStop() {
        EventStop eventStop = null;
        for (EventStop eventStop2 : this.stops) {
            if (!eventStop2.startDate()
                          .before(eventStop2.endDate())) {
                return false;
            }
            if (eventStop == null || !eventStop.endDate()
                                               .after(eventStop2.startDate())) {
                eventStop = eventStop2;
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
     * A gathering needs a current stop and no stored stops. An itinerant event needs at least two
     * stored stops.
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

    public void removeInvite(String str) {
        if (this.invites.remove(str)) {
            notifyChanges();
        }
    }

    public void setCoverPath(String str) {
        this.coverPath = str;
        notifyChanges();
    }

    public void setCurrentStopAddress(String str) {
        this.currentStopAddress = str;
        notifyChanges();
    }

    /**
     * The month goes to Calendar.set unchanged, so it is zero-based. With z set, the start moves
     * to the same day. adjustEndDate then lifts the end if it now falls before the start.
     */
    public void setCurrentStopEndDate(int i, int i2, int i3, boolean z) {
        this.currentStopEndCalendar.set(i, i2, i3);
        if (z) {
            this.currentStopStartCalendar.set(i, i2, i3);
        }
        adjustEndDate();
        notifyChanges();
    }

    /**
     * Only hour and minute change, and seconds are kept. With z set, the start gets the same time.
     */
    public void setCurrentStopEndTime(int i, int i2, boolean z) {
        this.currentStopEndCalendar.set(Calendar.HOUR_OF_DAY, i);
        this.currentStopEndCalendar.set(Calendar.MINUTE, i2);
        if (z) {
            this.currentStopStartCalendar.set(Calendar.HOUR_OF_DAY, i);
            this.currentStopStartCalendar.set(Calendar.MINUTE, i2);
        }
        adjustEndDate();
        notifyChanges();
    }

    public void setCurrentStopLatitude(float f) {
        this.currentStopLatitude = f;
        notifyChanges();
    }

    public void setCurrentStopLongitude(float f) {
        this.currentStopLongitude = f;
        notifyChanges();
    }

    /**
     * Notifies only when the name actually changes.
     */
    public void setCurrentStopName(String str) {
        String str2 = this.currentStopName;
        this.currentStopName = str;
        if (!Objects.equals(str2, str)) {
            notifyChanges();
        }
    }

    /**
     * Mirror of setCurrentStopEndDate, driven from the start side. With z set, the end follows to
     * the same day.
     */
    public void setCurrentStopStartDate(int i, int i2, int i3, boolean z) {
        this.currentStopStartCalendar.set(i, i2, i3);
        if (z) {
            this.currentStopEndCalendar.set(i, i2, i3);
        }
        adjustEndDate();
        notifyChanges();
    }

    public void setCurrentStopStartTime(int i, int i2, boolean z) {
        this.currentStopStartCalendar.set(Calendar.HOUR_OF_DAY, i);
        this.currentStopStartCalendar.set(Calendar.MINUTE, i2);
        if (z) {
            this.currentStopEndCalendar.set(Calendar.HOUR_OF_DAY, i);
            this.currentStopEndCalendar.set(Calendar.MINUTE, i2);
        }
        adjustEndDate();
        notifyChanges();
    }

    public void setDescription(String str) {
        if (!Objects.equals(this.description, str)) {
            this.description = str;
            notifyChanges();
        }
    }

    /**
     * Switching mode discards the stored stops and rebuilds the current stop, so its default name
     * matches the new mode. Setting the same mode keeps everything.
     */
    public void setItinerant(boolean z) {
        boolean z2 = this.itinerant;
        this.itinerant = z;
        if (z2 != z) {
            clearPartialStops(false);
            clearCurrentStop();
        }
    }

    public void setName(String str) {
        if (!Objects.equals(this.name, str)) {
            this.name = str;
            notifyChanges();
        }
    }

    public void setOpen(boolean z) {
        this.open = z;
        notifyChanges();
    }

    /**
     * Adopts the caller's list without notifying. Later edits change that same list.
     */
    public void setStops(List<EventStop> list) {
        this.stops = list;
    }

    public void storeStop() {
        storeStop(this.stops.size());
    }

    /**
     * An unknown id gives index 0, so the stop goes to the front.
     */
    public void storeStopAfter(String str) {
        storeStop(findIndex(this.stops, str) + 1);
    }

    /**
     * With an unknown id, index -1 makes storeStop append instead.
     */
    public void storeStopInsteadOf(String str) {
        int findIndex = findIndex(this.stops, str);
        if (findIndex >= 0 && findIndex < this.stops.size()) {
            this.stops.remove(findIndex);
        }
        storeStop(findIndex);
    }

    private void clearPartialStops(boolean z) {
        this.stops.clear();
        if (z) {
            notifyChanges();
        }
    }

    /**
     * Out-of-range indexes, -1 included, append. Afterwards the current stop is reset and seeded
     * from the end of the last stored stop.
     */
    private void storeStop(int i) {
        EventStop buildCurrentStop = buildCurrentStop();
        if (i < 0 || i >= this.stops.size() + 1) {
            this.stops.add(buildCurrentStop);
        } else {
            this.stops.add(i, buildCurrentStop);
        }
        clearCurrentStop();
        notifyChanges();
    }
}

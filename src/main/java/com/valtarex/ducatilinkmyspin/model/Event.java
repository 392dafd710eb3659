/*
 * Holds one event's text fields, date range, stop list and map image, and offers two different
 * ways to compare events. equals and hashCode use the same fields and leave out eventId and
 * mapImg, so events that differ only in those count as one key in hash-based collections. isEqual
 * instead requires a matching eventId and ignores isPreferred. The string getters format startDate
 * and endDate with the default locale and time zone.
 */
package com.valtarex.ducatilinkmyspin.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class Event extends BaseModel {


  private String name;
  private String eventId;
  private String creator;
  private String address;
  /**
   * Date is mutable and stored by reference, so later changes to the caller's Date object also
   * change this event's dates.
   */
  private Date startDate;
  private Date endDate;
  private boolean isPreferred;
  private List<Location> stops;
  private String mapImg;

  public Event(String name, String eventId, String creator, String address, Date startDate, Date endDate, boolean isPreferred, List<Location> stops, String mapImg) {
    this.name = name;
    this.eventId = eventId;
    this.creator = creator;
    this.address = address;
    this.startDate = startDate;
    this.endDate = endDate;
    this.isPreferred = isPreferred;
    this.stops = stops;
    this.mapImg = mapImg;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    Event event = (Event) o;
    return isPreferred == event.isPreferred &&
        Objects.equals(name, event.name) &&
        Objects.equals(creator, event.creator) &&
        Objects.equals(address, event.address) &&
        Objects.equals(startDate, event.startDate) &&
        Objects.equals(endDate, event.endDate) &&
        Objects.equals(stops, event.stops);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal events get equal hash codes;
    // setMapImg changes neither result.
    return Objects.hash(name, creator, address, startDate, endDate, isPreferred, stops);
  }

  public String getAddress() {
    return address;
  }

  public String getCreator() {
    return creator;
  }

  public Date getEndDate() {
    return endDate;
  }
  /**
   * HH is the 24-hour clock, so 14:05 prints as 14:05. A null endDate throws.
   */
  public String getEndTimeString(){
    DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    return dateFormat.format(endDate);
  }
  public String getEventId() {
    return eventId;
  }

  public String getMapImg() {
    return mapImg;
  }

  public String getName() {
    return name;
  }

  public Date getStartDate() {
    return startDate;
  }
  /**
   * dd/MM/yyyy puts the day before the month and uses a four-digit year, in the default time zone;
   * a null startDate throws.
   */
  public String getStartDateString(){
    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    return dateFormat.format(startDate);
  }

  /**
   * Same 24-hour pattern as getEndTimeString, so 14:05 and 02:05 give different text.
   */
  public String getStartTimeString(){
    DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    return dateFormat.format(startDate);
  }

  public List<Location> getStops() {
    return stops;
  }

  /**
   * Throws NullPointerException if the argument, or its eventId, creator, stops or name, is null,
   * because equals is called on the argument's fields.
   */
  public boolean isEqual(Event event) {
    // When the argument has no address, address is not compared at all, so it matches any address
    // on this event; otherwise this.address must equal it.
    if (event.address == null) {
      return event.eventId.equals(this.eventId) &&
          event.creator.equals(this.creator) &&
          Objects.equals(event.startDate, this.startDate) &&
          Objects.equals(event.endDate, this.endDate) &&
          event.stops.equals(this.stops) &&
          event.name.equals(this.name);
    } else {
      return event.eventId.equals(this.eventId) &&
          event.address.equals(this.address) &&
          event.creator.equals(this.creator) &&
          Objects.equals(event.startDate, this.startDate) &&
          Objects.equals(event.endDate, this.endDate) &&
          event.stops.equals(this.stops) &&
          event.name.equals(this.name);
    }
  }

  public boolean isPreferred() {
    return isPreferred;
  }

  public void setMapImg(String mapImg) {
    this.mapImg = mapImg;
  }
}

/*
 * Holds an itinerary's name, id, creator, length, duration, image lists and navigation URL. The
 * constructor sets every field once, and the class has no setters.
 */
package com.valtarex.ducatilinkmyspin.model;

import java.util.List;

public class Itinerary {

  private String name;
  private String itineraryId;
  private int length;
  private String creator;
  private List<String> covers;
  private List<String> images;
  private long duration;
  private String navigationUrl;

  /**
   * covers and images keep the caller's list objects, so later changes to those lists show through
   * getCovers and getImages.
   */
  public Itinerary(String name, String itineraryId, int length, String creator, List<String> covers, List<String> images, long duration, String navigationUrl) {
    this.name = name;
    this.itineraryId = itineraryId;
    this.length = length;
    this.creator = creator;
    this.covers = covers;
    this.images = images;
    this.duration = duration;
    this.navigationUrl = navigationUrl;
  }

  public List<String> getCovers() {
    return covers;
  }

  public String getCreator() {
    return creator;
  }

  public long getDuration() {
    return duration;
  }

  public List<String> getImages() {
    return images;
  }

  public String getItineraryId() {
    return itineraryId;
  }

  public int getLength() {
    return length;
  }

  public String getName() {
    return name;
  }

  public String getNavigationUrl() {
    return navigationUrl;
  }
}

/*
 * Aggregates statistics over a list of itineraries: totals, per-bike totals, step-weighted
 * per-bike averages and per-bike maxima. Each public statistic passes an Itinerary accessor as a
 * method reference to one of a few private loops, which sum, average or find the largest value.
 * Per-bike variants match bikeId with Objects.equals, so a null id matches itineraries whose
 * bikeId is null. Exceptions thrown by an accessor are rethrown unchecked through RxJava's
 * Exceptions.propagate. The list holds no state beyond its elements, so every call rescans it, and
 * the filters return new lists rather than views.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import app.util.DateUtils;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Extends ArrayList directly, so callers add, remove and iterate with the normal list API, and
 * each statistic reflects the contents at the moment it is called.
 */
public class ItineraryList extends ArrayList<Itinerary> {

  public ItineraryList() {
    super();
  }

  /**
   * Copies the elements of the given collection into the new list; later changes to that
   * collection do not show here.
   */
  public ItineraryList(Collection<Itinerary> list) {
    super(list);
  }

  /**
   * The GPS fallback is truncated to a whole number by the long cast. Example: one entry with
   * distance 500 and one with distance 0 and gpsDistance 320.7 give 500 + 320 = 820.
   */
  private long accumulateDistance() {
    long ret = 0;

    try {
      for (Itinerary itinerary : this) {
        long dist = itinerary.distance();
        // fall back to the GPS distance when no positive distance is recorded
        if (dist <= 0) dist = (long) itinerary.gpsDistance();
        ret += dist;
      }
    } catch (Exception e) {
      // RxJava's Function.apply is declared to throw Exception, so the loop must catch; propagate
      // rethrows runtime exceptions and errors unchanged and wraps checked ones in a
      // RuntimeException.
      throw Exceptions.propagate(e);
    }

    return ret;
  }

  /**
   * Sums the getter over every element regardless of bike; the getter must not return null,
   * because the Long is unboxed into the sum.
   */
  private long accumulatorSomething(Function<Itinerary, Long> getter) {
    long ret = 0;

    try {
      for (Itinerary itinerary : this) {
        ret += getter.apply(itinerary);
      }
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }

    return ret;
  }

  /**
   * Same sum, but over the copy made by filterByBikeId, so the list is walked once to filter and
   * once to sum.
   */
  private long accumulatorSomethingForBike(String bikeId, Function<Itinerary, Long> getter) {
    long ret = 0;

    try {
      for (Itinerary itinerary : filterByBikeId(bikeId)) {
        ret += getter.apply(itinerary);
      }
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }

    return ret;
  }

  // average weighted by the step count of each itinerary
  private float avgSomethingForBike(String bikeId, Function<Itinerary, Float> getter) {
    float ret = 0;
    long countTot = 0;

    try {
      for (Itinerary itinerary : this) {
        if (Objects.equals(itinerary.bikeId(), bikeId)) {
          // Each value counts once per step: values 10 over 100 steps and 20 over 300 steps give
          // (1000 + 6000) / 400 = 17.5, not the plain mean 15.
          ret += getter.apply(itinerary) * itinerary.stepCount();
          countTot += itinerary.stepCount();
        }
      }
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }

    // Returns 0 when no itinerary matches or all matches have zero steps, which avoids dividing by
    // zero.
    return countTot > 0 ? ret / countTot : 0;
  }

  /**
   * Returns the winner's value by calling the getter on it a second time, or 0 when
   * itineraryMaxSomethingForBike finds no itinerary.
   */
  private float maxSomethingForBike(String bikeId, Function<Itinerary, Float> getter) {
    try {
      Itinerary ret = this.itineraryMaxSomethingForBike(bikeId, getter);
      if (ret != null) return getter.apply(ret);
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }

    return 0;
  }

  private Itinerary itineraryMaxSomethingForBike(String bikeId,  Function<Itinerary, Float> getter) {
    Itinerary ret = null;
    // Starting at -1 with a strict comparison means the first itinerary with the largest value
    // wins ties and only values above -1 can be chosen; when no match qualifies the result is
    // null.
    float max = -1;

    try {
      for (Itinerary itinerary : this) {
        if (Objects.equals(itinerary.bikeId(), bikeId)) {
          float val = getter.apply(itinerary);
          if (val > max) {
            max = val;
            ret = itinerary;
          }
        }
      }
    } catch (Exception e) {
      throw Exceptions.propagate(e);
    }

    return ret;
  }

  /**
   * Returns the lean sign of the itinerary with the largest absoluteLeanMax for the bike, or 1
   * when there is none.
   */
  public int absoluteMaxLeanSignForBike(String bikeId) {
    Itinerary itinerary = itineraryMaxSomethingForBike(bikeId, Itinerary::absoluteLeanMax);
    return itinerary != null ? itinerary.absoluteLeanMaxSign() : 1;
  }

  public float avgAccelerationForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::accelerationAvg);
  }

  public float avgAltitudeForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::altitudeAvg);
  }

  public float avgFuelConsumptionForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::realTimeFuelConsumptionKmLAvg);
  }

  public float avgGpsSpeedForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::gpsSpeedAvg);
  }

  public float avgHpForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::hpAvg);
  }

  /**
   * Indexes 1 to 5 select ridingMode1 to ridingMode5; any other index, including 0 and negatives,
   * falls through to ridingMode0.
   */
  public float avgRidingModeForBikeWithIndex(String bikeId, int index) {
    switch (index) {
      case 1:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode1);
      case 2:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode2);
      case 3:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode3);
      case 4:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode4);
      case 5:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode5);
      default:
        return avgSomethingForBike(bikeId, Itinerary::ridingMode0);
    }
  }

  public float avgSpeedForBike(String bikeId) {
    return avgSomethingForBike(bikeId, Itinerary::speedAvgKmH);
  }

  /**
   * Returns a plain ArrayList, not an ItineraryList, so the statistics methods are unavailable on
   * the result, and changes to it do not affect this list.
   */
  public List<Itinerary> filterByBikeId(String bikeId) {
    List<Itinerary> ret = new ArrayList<>();

    for (Itinerary it : this) {
      if (Objects.equals(bikeId, it.bikeId())) ret.add(it);
    }

    return ret;
  }

  public List<Itinerary> filterByIdOrSourceId(String id) {
    List<Itinerary> ret = new ArrayList<>();

    for (Itinerary it : this) {
      // The else-if stops an itinerary from being added twice when both its id and sourceId equal
      // the argument; a null sourceId is skipped.
      if (it.id().equals(id)) ret.add(it);
      else if (it.sourceId() != null && it.sourceId().equals(id)) ret.add(it);
    }

    return ret;
  }

  /**
   * Keeps itineraries whose start date is strictly before one DateUtils.monthBoundary result and
   * at or after a second one, then copies them into a new ItineraryList so the result keeps the
   * statistics methods.
   */
  public ItineraryList filterByMonth(int month, int year) {
    List<Itinerary> list = new ArrayList<>();

    for (Itinerary it : this) {
      if (it.startDate().before(DateUtils.monthBoundary(month - 1 - year)) && (it.startDate().after(DateUtils.monthBoundary(month - year)) ||
        it.startDate().equals(DateUtils.monthBoundary(month - year))))  {
        list.add(it);
      }
    }

    ItineraryList ret = new ItineraryList();
    ret.addAll(list);
    return ret;
  }

  /**
   * These getters return the itinerary itself, or null when no itinerary of the bike has a value
   * above -1.
   */
  public Itinerary getItineraryWithAbsoluteMaxLeanForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::absoluteLeanMax);
  }

  public Itinerary getItineraryWithMaxAccelerationForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::accelerationMax);
  }

  public Itinerary getItineraryWithMaxAltitudeForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::altitudeMax);
  }

  public Itinerary getItineraryWithMaxGpsSpeedForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::gpsSpeedMax);
  }

  public Itinerary getItineraryWithMaxHpForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::hpMax);
  }

  public Itinerary getItineraryWithMaxSpeedForBike(String bikeId) {
    return itineraryMaxSomethingForBike(bikeId, Itinerary::speedMaxKmH);
  }

  /**
   * Maximum values return 0 when nothing matches, so a 0 result does not tell a bike with no
   * itineraries from one whose maximum is 0.
   */
  public float maxAccelerationForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::accelerationMax);
  }

  public float maxAltitudeForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::altitudeMax);
  }

  public float maxGpsSpeedForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::gpsSpeedMax);
  }

  public float maxHpForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::hpMax);
  }

  public float maxRpmForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::rpmMax);
  }

  public float maxSpeedForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::speedMaxKmH);
  }

  public float absoluteMaxLeanForBike(String bikeId) {
    return maxSomethingForBike(bikeId, Itinerary::absoluteLeanMax);
  }

  public long distance() {
    return accumulateDistance();
  }

  /**
   * Sums distance() as stored; unlike distance(), no GPS fallback is used for entries with a
   * non-positive distance.
   */
  public long distanceForBike(String bikeId) {
    return accumulatorSomethingForBike(bikeId, Itinerary::distance);
  }

  public long duration() {
    return accumulatorSomething(Itinerary::duration);
  }

  public long durationForBike(String bikeId) {
    return accumulatorSomethingForBike(bikeId, Itinerary::duration);
  }

  public int sizeForBike(String bikeId) {
    // Counts matching itineraries by summing 1 for each, giving the same number as
    // filterByBikeId(bikeId).size().
    return (int) accumulatorSomethingForBike(bikeId, itinerary -> 1L);
  }


  public long gpsDistanceForBike(String bikeId) {
    // Each GPS distance is rounded to the nearest whole number before summing, so two itineraries
    // of 0.6 each give 1 + 1 = 2.
    return accumulatorSomethingForBike(bikeId, itinerary -> (long) Math.round(itinerary.gpsDistance()));
  }
}

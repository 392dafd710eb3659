/*
 * Stores each dependency of a CacheService into its package-visible field, with one static setter
 * per field: cache manager, interface object, location and ride filters, location state, logger,
 * notification callbacks, sync manager and the itinerary limit. Each setter only assigns, so null
 * is stored as given and a repeated call overwrites the earlier value. Some field names do not
 * match their types (cacheConfig holds a LocationFilter, cacheSettings a SyncManager), so go by
 * the setter rather than the type when wiring.
 */
package com.valtarex.ducatilinkapp.app.service;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import app.util.LocationState;


public final class CacheServiceMembersInjector {
  public static void injectCacheManager(CacheService instance, ICacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectDucatiInterface(CacheService instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectCacheConfig(CacheService instance, LocationFilter cacheConfig) {
    instance.cacheConfig = cacheConfig;
  }

  public static void injectItineraryFilters(CacheService instance, RideFilter itineraryFilters) {
    instance.itineraryFilters = itineraryFilters;
  }

  public static void injectFilterConfig(CacheService instance, LocationState filterConfig) {
    instance.filterConfig = filterConfig;
  }

  public static void injectLogger(CacheService instance, ILogger logger) {
    instance.logger = logger;
  }

  public static void injectForegroundController(CacheService instance, ServiceNotificationCallbacks foregroundController) {
    instance.foregroundController = foregroundController;
  }

  /**
   * Unlike the other setters, this one takes a primitive int, so it cannot receive null; zero or a
   * negative limit is stored exactly as given.
   */
  public static void injectMaxItineraries(CacheService instance, int maxItineraries) {
    instance.maxItineraries = maxItineraries;
  }

  public static void injectCacheSettings(CacheService instance, SyncManager cacheSettings) {
    instance.cacheSettings = cacheSettings;
  }
}

/*
 * Fills the five dependency fields of an ItineraryIncrementalLogger from Providers captured at
 * construction. injectMembers asks every provider for a value on each call and assigns the values
 * in a fixed order: DucatiInterface, peripheral manager, file manager, location state, then Gson.
 * Each static inject method writes one field directly, so the target's fields must be assignable
 * from this package.
 */
package com.valtarex.ducatilinkapp.model.log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;
import app.util.LocationState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItineraryIncrementalLogger_MembersInjector implements MembersInjector<ItineraryIncrementalLogger> {
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  private final Provider<IPeripheralManager> peripheralManagerProvider;

  private final Provider<FileManager> storageManagerProvider;

  private final Provider<LocationState> locationProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public ItineraryIncrementalLogger_MembersInjector(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<Gson> gsonProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
    this.peripheralManagerProvider = peripheralManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.locationProvider = locationProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory equivalent to the constructor; the result is typed as MembersInjector.
   */
  public static MembersInjector<ItineraryIncrementalLogger> create(
      Provider<DucatiInterface> ducatiInterfaceProvider,
      Provider<IPeripheralManager> peripheralManagerProvider,
      Provider<FileManager> storageManagerProvider,
      Provider<LocationState> locationProvider,
      Provider<Gson> gsonProvider) {
    return new ItineraryIncrementalLogger_MembersInjector(ducatiInterfaceProvider, peripheralManagerProvider, storageManagerProvider, locationProvider, gsonProvider);
  }

  /**
   * Assigns the field directly with no null check, so a null argument leaves the field null.
   */
  public static void injectDucatiInterface(ItineraryIncrementalLogger instance,
      DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  public static void injectPeripheralManager(ItineraryIncrementalLogger instance,
      IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  public static void injectStorageManager(ItineraryIncrementalLogger instance,
      FileManager storageManager) {
    instance.storageManager = storageManager;
  }

  public static void injectLocation(ItineraryIncrementalLogger instance, LocationState location) {
    instance.location = location;
  }

  public static void injectGson(ItineraryIncrementalLogger instance, Gson gson) {
    instance.gson = gson;
  }

  @Override
  public void injectMembers(ItineraryIncrementalLogger instance) {
    injectDucatiInterface(instance, ducatiInterfaceProvider.get());
    injectPeripheralManager(instance, peripheralManagerProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
    injectLocation(instance, locationProvider.get());
    injectGson(instance, gsonProvider.get());
  }
}

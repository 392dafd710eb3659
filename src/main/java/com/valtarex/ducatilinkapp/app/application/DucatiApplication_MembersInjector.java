/*
 * Static setters that each write one dependency straight into a package-private field of a
 * DucatiApplication. Nothing here calls them, so whoever injects the application must call each
 * one it needs. Several setter names differ from the field they fill: the helper sets
 * locationState, the log sets itineraryLog and the app service sets serviceLauncher. Calling a
 * setter again replaces the value stored before.
 */
package com.valtarex.ducatilinkapp.app.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.LocationState;

import java.text.SimpleDateFormat;

public final class DucatiApplication_MembersInjector {

  public static void injectBikeSettingsManager(DucatiApplication instance, IBikeSettingsManager bikeSettingsManager) {
    instance.bikeSettingsManager = bikeSettingsManager;
  }

  public static void injectBluetooth(DucatiApplication instance, Bluetooth bluetooth) {
    instance.bluetooth = bluetooth;
  }

  public static void injectBluetoothManager(DucatiApplication instance, IBluetoothManager bluetoothManager) {
    instance.bluetoothManager = bluetoothManager;
  }

  public static void injectDucatiInterface(DucatiApplication instance, DucatiInterface ducatiInterface) {
    instance.ducatiInterface = ducatiInterface;
  }

  /**
   * The reference is stored, not copied. SimpleDateFormat is not thread-safe, so every user of
   * this shared instance has to keep that in mind.
   */
  public static void injectDateFormat(DucatiApplication instance, SimpleDateFormat dateFormat) {
    instance.dateFormat = dateFormat;
  }

  /**
   * The LocationState goes into locationState; there is no field named helper.
   */
  public static void injectHelper(DucatiApplication instance, LocationState helper) {
    instance.locationState = helper;
  }

  /**
   * The Log argument is kept as itineraryLog.
   */
  public static void injectLog(DucatiApplication instance, Log log) {
    instance.itineraryLog = log;
  }

  public static void injectLoggerManager(DucatiApplication instance, ILoggerManager loggerManager) {
    instance.loggerManager = loggerManager;
  }

  public static void injectPeripheralManager(DucatiApplication instance, IPeripheralManager peripheralManager) {
    instance.peripheralManager = peripheralManager;
  }

  /**
   * The ServiceLauncher argument fills serviceLauncher, not a field named appService.
   */
  public static void injectAppService(DucatiApplication instance, ServiceLauncher appService) {
    instance.serviceLauncher = appService;
  }

  public static void injectSessionManager(DucatiApplication instance, ISessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The BikeProfile is stored in bikeProfile.
   */
  public static void injectSettingsStore(DucatiApplication instance, BikeProfile settingsStore) {
    instance.bikeProfile = settingsStore;
  }

  public static void injectUser(DucatiApplication instance, User user) {
    instance.user = user;
  }
}

/*
 * Defines the app's stored settings on top of one private SharedPreferences file and a shared Gson
 * setup. The file name feeds providesSharedPreferences, whose result is wrapped by
 * RxSharedPreferences, and each Preference method reads one key from that wrapper, several with a
 * fixed default. Unlike the other modules, its methods are instance methods, so its factories hold
 * a PreferenceModule object.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtarex.ducatilinkapi.exposed.dao.AutoValueGsonFactory;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.bluetooth.GsonGenericConverter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.util.NamedCount;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public class PreferenceModule {

  String providesFileName() {
    return "prefs";
  }

  SharedPreferences providesSharedPreferences(
      InjectingApplication applicationContext, String filename) {
    // MODE_PRIVATE restricts the file to this app; the name arrives as a parameter, and
    // providesFileName supplies "prefs".
    return applicationContext.getSharedPreferences(filename, Context.MODE_PRIVATE);
  }

  RxSharedPreferences providesRxSharedPreferences(SharedPreferences prefs) {
    return RxSharedPreferences.create(prefs);
  }

  Preference<String> providesCameraPicturePath(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("cameraPicturePath");
  }

  Preference<NamedCount> providesDeliverableBikeSettingsId(
      RxSharedPreferences rxSharedPreferences, Gson gson) {
    // This object serves as the value returned while the key is unset and is also passed to the
    // converter.
    NamedCount defaultId = new NamedCount("", 0);
    return rxSharedPreferences.getObject(
        "deliverableBikeSettingsId", defaultId, new GsonGenericConverter<>(gson, defaultId));
  }

  Preference<String> providesCurrentTabPreference(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("currentTab");
  }

  Preference<Boolean> providesNeedDatabaseRestorePreference(
      RxSharedPreferences rxSharedPreferences) {
    // Because the default is false, no restore is requested until something writes true.
    return rxSharedPreferences.getBoolean("needDatabaseRestore", false);
  }

  Preference<Boolean> providesNeedLocationDisclosurePreference(
      RxSharedPreferences rxSharedPreferences) {
    // The default is true, so the disclosure counts as needed until it is explicitly set to false.
    return rxSharedPreferences.getBoolean("needLocationDisclosure", true);
  }

  Preference<Boolean> providesNeedRideDisclaimerPreference(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("needRideDisclaimer", true);
  }

  Preference<Boolean> providesNewBadges(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getBoolean("newBadges");
  }

  Preference<String> providesUnitForSpeed(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("unitSpeed", "kph");
  }

  Preference<String> providesUnitForLength(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("unitDistance", "km");
  }

  Preference<String> providesUnitForAltitude(RxSharedPreferences rxSharedPreferences) {
    return rxSharedPreferences.getString("unitAltitude", "meters");
  }

  Gson providesGson() {
    // Dates are written and parsed as year-month-day, a literal T, the time to seconds and a
    // numeric zone offset such as +0200. Registering AutoValueGsonFactory makes this Gson use the
    // adapters that factory supplies.
    return new GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .registerTypeAdapterFactory(AutoValueGsonFactory.create())
        .create();
  }
}

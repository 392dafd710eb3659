/*
 * Declares the application-wide dependency graph: it hands out a shared Gson instance and fills
 * the injected fields of the application object, the fake and real peripheral controllers and the
 * itinerary logger. The nested Builder receives the application instance and then produces the
 * component through build.
 */
package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController;
import com.valtarex.ducatilinkapp.model.log.ItineraryIncrementalLogger;
import com.google.gson.Gson;

public interface ApplicationComponent {

  Gson gson();

  void inject(DucatiApplication baseApplication);

  void inject(FakePeripheralController fakePeripheralController);

  void inject(PeripheralController peripheralController);

  void inject(ItineraryIncrementalLogger itineraryIncrementalLogger);

  interface Builder {

    Builder application(InjectingApplication application);
    ApplicationComponent build();
  }
}

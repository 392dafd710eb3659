/*
 * Static provider methods that build the Bluetooth layer. A flag read from app resources picks
 * between a fake and a real Bluetooth manager. Separate methods create the Bluetooth holder, the
 * peripheral manager over DucatiInterface and the bike settings manager. The companion factory
 * classes call these methods, and each method that returns an object constructs a new one per
 * call.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.di.application.ApplicationComponent;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsConverter;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.BluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.FakeBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralManager;
import com.google.gson.Gson;

import bluetooth.BluetoothHelper;
import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public abstract class BluetoothModule {

	/**
	 * Reads R.bool.fake_bluetooth from the application's resources;
	 * BluetoothModule_ProvidesFakeBluetoothFactory feeds this value to providesBluetoothManager as
	 * its fakeBluetooth argument.
	 */
	static boolean providesFakeBluetooth(InjectingApplication application) {
		return application.getResources()
				.getBoolean(R.bool.fake_bluetooth);
	}

	static Bluetooth providesBluetooth() {
		return new Bluetooth();
	}

	static IBluetoothManager providesBluetoothManager(InjectingApplication application,
																										Bluetooth bluetooth,
																										ApplicationComponent injector,
																										boolean fakeBluetooth) {
		// When fakeBluetooth is true, FakeBluetoothManager is built from the application, the
		// Bluetooth object and the injector only. When it is false, a new BluetoothHelper is
		// created for the application and passed to BluetoothManager along with the same three
		// values.
		return fakeBluetooth
				? new FakeBluetoothManager(application, bluetooth, injector)
				: new BluetoothManager(application,
				new BluetoothHelper(application),
				bluetooth,
				injector);
	}

	static IPeripheralManager providesPeripheralManager(DucatiInterface gcsInterface) {
		return new PeripheralManager(gcsInterface);
	}

	/**
	 * The Preference<NamedCount> goes straight to BikeSettingsManager, while Gson is used only to
	 * build the BikeSettingsConverter that the manager receives.
	 */
	static IBikeSettingsManager providesBikeSettingsManager(Gson gson,
																													RxSharedPreferences preferences,
																													Preference<NamedCount> preference) {

		return new BikeSettingsManager(preferences,
				preference,
				new BikeSettingsConverter(gson));
	}
}

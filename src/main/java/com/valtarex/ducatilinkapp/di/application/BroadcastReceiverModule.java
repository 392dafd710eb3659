/*
 * Declares one abstract hook that contributes BluetoothReceiver for injection.
 */
package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.receiver.BluetoothReceiver;

public abstract class BroadcastReceiverModule {

  abstract BluetoothReceiver contributesBluetoothReceiver();
}

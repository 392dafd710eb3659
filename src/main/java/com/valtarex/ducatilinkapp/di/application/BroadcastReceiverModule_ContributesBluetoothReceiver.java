/*
 * Connects BluetoothReceiver to Dagger's Android injection. The abstract method exposes the nested
 * subcomponent's builder as an AndroidInjector factory for broadcast receivers, and that
 * subcomponent injects the fields of a BluetoothReceiver instance.
 */
package com.valtarex.ducatilinkapp.di.application;

import android.content.BroadcastReceiver;

import com.valtarex.ducatilinkapp.app.receiver.BluetoothReceiver;

import dagger.android.AndroidInjector;

public abstract class BroadcastReceiverModule_ContributesBluetoothReceiver {
  /**
   * The private constructor stops this holder class from being instantiated.
   */
  private BroadcastReceiverModule_ContributesBluetoothReceiver() {}

  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(BluetoothReceiverSubcomponent.Builder builder);

  public interface BluetoothReceiverSubcomponent extends AndroidInjector<BluetoothReceiver> {
    abstract class Builder extends AndroidInjector.Builder<BluetoothReceiver> {}
  }
}

/*
 * A Dagger factory that supplies the receiver name from ReceiverConstants. create always returns
 * the one shared instance. get runs through provideReceiverName to receiverName, which checks the
 * value is non-null before returning it.
 */
package com.valtarex.ducatilinkapp.receiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverNameProvider implements Factory<String> {
  private static final ReceiverNameProvider INSTANCE = new ReceiverNameProvider();

  @Override
  public String get() {
    return provideReceiverName();
  }

  public static ReceiverNameProvider create() {
    return INSTANCE;
  }

  public static String provideReceiverName() {
    return receiverName();
  }

  public static String receiverName() {
    return Preconditions.checkNotNull(ReceiverConstants.receiverName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

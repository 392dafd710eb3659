/*
 * Returns the fixed receiver name string that ReceiverNameProvider supplies.
 */
package com.valtarex.ducatilinkapp.receiver;

public class ReceiverConstants {
  static String receiverName() {
    return "myReceiver";
  }
}

/*
 * Lists the alert kinds, including a no-alert value and a multiple-alert value.
 */
package com.valtarex.ducatilinkapp.alert;

public enum AlertType {
  NO_ALERT,
  MULTIPLE_ALERT,
  OIL_SERVICE,
  DESMO_SERVICE,
  ANNUAL_SERVICE
}

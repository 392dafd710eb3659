/*
 * Tracks one synchronization's state and notifies listeners whenever it changes. setWorking leaves
 * success untouched, so after a failure the status reads working but not successful until
 * setComplete runs.
 */
package com.valtarex.ducatilinkapp.sync;

import app.util.ChangeNotifier;

public class SyncStatus extends ChangeNotifier<SyncStatus> {

  private boolean working;
  /**
   * Starts true, so a status that has never run reads as successful rather than failed.
   */
  private boolean success = true;

  public SyncStatus() {
    notifyChanges();
  }

  public boolean isSuccess() {
    return success;
  }

  public boolean isWorking() {
    return working;
  }

  public void setComplete() {
    working = false;
    success = true;
    notifyChanges();
  }

  public void setError() {
    working = false;
    success = false;
    notifyChanges();
  }

  public void setWorking() {
    working = true;
    notifyChanges();
  }

}

/*
 * Pairs a LOADING, DONE or ERROR state with an optional Throwable. Setters can change both after
 * construction, so one instance can move from LOADING to DONE or ERROR.
 */
package com.valtarex.ducatilinkmyspin.model;

public class DataRetrievingStatus {

  public enum DataRetievingStatusType {
    LOADING, DONE, ERROR
  }

  private DataRetievingStatusType statusType;
  private Throwable error;

  /**
   * This constructor leaves error null, so getError returns null until setError is called.
   */
  public DataRetrievingStatus(DataRetievingStatusType statusType) {
    this.statusType = statusType;
  }

  public Throwable getError() {
    return error;
  }

  public DataRetievingStatusType getStatusType() {
    return statusType;
  }

  public void setError(Throwable error) {
    this.error = error;
  }

  public void setStatusType(DataRetievingStatusType statusType) {
    this.statusType = statusType;
  }

  public DataRetrievingStatus(DataRetievingStatusType statusType, Throwable error) {
    this.statusType = statusType;
    this.error = error;
  }
}

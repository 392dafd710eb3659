/*
 * Wraps a single lastUpdate string from JSON, kept unparsed and null when the key is absent.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

public class LastUpdate {
  @SerializedName("lastUpdate")
  private String lastUpdate = null;


  public String getLastUpdate() {
    return lastUpdate;
  }

   public void setLastUpdate(String lastUpdate) {
    this.lastUpdate = lastUpdate;
  }

  
}

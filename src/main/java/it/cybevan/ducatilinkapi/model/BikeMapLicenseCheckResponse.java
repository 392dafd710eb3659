/*
 * Wraps a single isActive flag from a JSON response; it is null when the key is absent.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

public class BikeMapLicenseCheckResponse {
  @SerializedName("isActive")
  private Boolean isActive = null;


  public Boolean getIsActive() {
    return isActive;
  }

   public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  
}

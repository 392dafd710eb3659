/*
 * Wraps a single isAllowed flag from a JSON response; it is null when the key is absent.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

public class BikeMapLicenseUseResponse {
  @SerializedName("isAllowed")
  private Boolean isAllowed = null;


  public Boolean getIsAllowed() {
    return isAllowed;
  }

   public void setIsAllowed(Boolean isAllowed) {
    this.isAllowed = isAllowed;
  }

  
}

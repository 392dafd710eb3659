package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps a single arn string, which stays null if the key is absent.
 */
public class UserSNSArn {

  @SerializedName("arn")
  private String arn = null;

  /**
   * Get arn
   * @return arn
  **/
  public String getArn() {
    return arn;
  }

  /**
   * Set arn
   * @param arn arn
  **/
  public void setArn(String arn) {
    this.arn = arn;
  }
}

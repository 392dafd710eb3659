package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of POST /feedback/comment: the area the feedback is about and its text.
 */
public class FeedbackComment {

  @SerializedName("area")
  private String area = null;

  @SerializedName("comment")
  private String comment = null;

  /**
   * Get area
   * @return area
  **/
  public String getArea() {
    return area;
  }

  /**
   * Get comment
   * @return comment
  **/
  public String getComment() {
    return comment;
  }

  /**
   * Set area
   * @param area area
  **/
  public void setArea(String area) {
    this.area = area;
  }

  /**
   * Set comment
   * @param comment comment
  **/
  public void setComment(String comment) {
    this.comment = comment;
  }
}

/*
 * Describes one image in three sizes: full, small thumbnail and medium thumbnail. Each size is
 * given as a link plus an S3 bucket and key, alongside optional inline base64 data, capture
 * position, source and timestamp. Gson maps each field from the JSON key in its annotation, every
 * field defaults to null, and the accessors only read or assign values.
 */
package it.cybevan.ducatilinkapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Image {
  @SerializedName("id")
  private String id = null;

  /**
   * Each size is described twice, by a link and by a bucket and key pair. Nothing here keeps the
   * two in agreement, so a caller reading one cannot assume the other matches.
   */
  @SerializedName("link")
  private String link = null;

  @SerializedName("s3Key")
  private String s3Key = null;

  @SerializedName("s3Bucket")
  private String s3Bucket = null;

  /**
   * The small and medium thumbnail fields mirror the full-size trio field for field. Any of them
   * may be null independently, so a record may have only link set.
   */
  @SerializedName("smallThumbLink")
  private String smallThumbLink = null;

  @SerializedName("smallThumbS3Key")
  private String smallThumbS3Key = null;

  @SerializedName("smallThumbS3Bucket")
  private String smallThumbS3Bucket = null;

  @SerializedName("mediumThumbLink")
  private String mediumThumbLink = null;

  @SerializedName("mediumThumbS3Key")
  private String mediumThumbS3Key = null;

  @SerializedName("mediumThumbS3Bucket")
  private String mediumThumbS3Bucket = null;

  /**
   * Kept as a string exactly as received, with no parsing or time zone handling here.
   */
  @SerializedName("timestamp")
  private String timestamp = null;

  /**
   * Coordinates and accuracy use BigDecimal, so their decimal digits are kept exactly.
   */
  @SerializedName("latitude")
  private BigDecimal latitude = null;

  @SerializedName("longitude")
  private BigDecimal longitude = null;

  @SerializedName("altitude")
  private BigDecimal altitude = null;

  @SerializedName("accuracy")
  private BigDecimal accuracy = null;

  @SerializedName("source")
  private String source = null;

  /**
   * Encoded image data held as text. Base64 turns every 3 bytes into 4 characters, so a 3 MB image
   * becomes about 4 MB of string in this object.
   */
  @SerializedName("base64")
  private String base64 = null;


  public BigDecimal getAccuracy() {
    return accuracy;
  }

  public BigDecimal getAltitude() {
    return altitude;
  }

   /**
   * base64 of image
   **/
  public String getBase64() {
    return base64;
  }

   /**
   * Image identifier
   **/
  public String getId() {
    return id;
  }

  public BigDecimal getLatitude() {
    return latitude;
  }

   /**
   * link to load the image
   **/
  public String getLink() {
    return link;
  }

  public BigDecimal getLongitude() {
    return longitude;
  }

   /**
   * link to load the image in medium version
   **/
  public String getMediumThumbLink() {
    return mediumThumbLink;
  }

   /**
   * amazon s3 bucket
   **/
  public String getMediumThumbS3Bucket() {
    return mediumThumbS3Bucket;
  }

   /**
   * s3 key of image in medium version
   **/
  public String getMediumThumbS3Key() {
    return mediumThumbS3Key;
  }

   /**
   * amazon s3 bucket
   **/
  public String getS3Bucket() {
    return s3Bucket;
  }

   /**
   * s3 key of image
   **/
  public String getS3Key() {
    return s3Key;
  }

   /**
   * link to load the image in thumbnail version
   **/
  public String getSmallThumbLink() {
    return smallThumbLink;
  }

   /**
   * amazon s3 bucket
   **/
  public String getSmallThumbS3Bucket() {
    return smallThumbS3Bucket;
  }

   /**
   * s3 key of image in thumbnail version
   **/
  public String getSmallThumbS3Key() {
    return smallThumbS3Key;
  }

   /**
   * source of image
   **/
  public String getSource() {
    return source;
  }

   /**
   * timestamp of image
   **/
  public String getTimestamp() {
    return timestamp;
  }

   public void setAccuracy(BigDecimal accuracy) {
    this.accuracy = accuracy;
  }

   public void setAltitude(BigDecimal altitude) {
    this.altitude = altitude;
  }

   /**
    * There is no check that the value is valid base64; it is stored as given.
    */
   public void setBase64(String base64) {
    this.base64 = base64;
  }

   public void setId(String id) {
    this.id = id;
  }

   public void setLatitude(BigDecimal latitude) {
    this.latitude = latitude;
  }

   public void setLink(String link) {
    this.link = link;
  }

   public void setLongitude(BigDecimal longitude) {
    this.longitude = longitude;
  }

   public void setMediumThumbLink(String mediumThumbLink) {
    this.mediumThumbLink = mediumThumbLink;
  }

   public void setMediumThumbS3Bucket(String mediumThumbS3Bucket) {
    this.mediumThumbS3Bucket = mediumThumbS3Bucket;
  }

   public void setMediumThumbS3Key(String mediumThumbS3Key) {
    this.mediumThumbS3Key = mediumThumbS3Key;
  }

   /**
    * Setting a bucket without its key, or a key without its bucket, is allowed.
    */
   public void setS3Bucket(String s3Bucket) {
    this.s3Bucket = s3Bucket;
  }

   public void setS3Key(String s3Key) {
    this.s3Key = s3Key;
  }

   public void setSmallThumbLink(String smallThumbLink) {
    this.smallThumbLink = smallThumbLink;
  }

   public void setSmallThumbS3Bucket(String smallThumbS3Bucket) {
    this.smallThumbS3Bucket = smallThumbS3Bucket;
  }

   public void setSmallThumbS3Key(String smallThumbS3Key) {
    this.smallThumbS3Key = smallThumbS3Key;
  }

   public void setSource(String source) {
    this.source = source;
  }

   public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  
}

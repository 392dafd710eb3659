/*
 * Immutable value holding an itinerary's id, name, description and image URL, created only through
 * the nested Builder because the constructor is private. The Builder's setters reject null at
 * once, and build() rejects any property that was never set. So every instance holds four non-null
 * strings, and equals, hashCode and toString call methods on the fields without null checks.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

final class AutoValue_SuggestedItinerary extends SuggestedItinerary {

  private final String id;

  private final String name;

  private final String description;

  private final String imageUrl;

  @Override
  public String description() {
    return description;
  }

  /**
   * Reads the other side through the accessors of any SuggestedItinerary, so another
   * implementation holding the same four strings also counts as equal; the checks stop at the
   * first field that differs.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestedItinerary) {
      SuggestedItinerary that = (SuggestedItinerary) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.description.equals(that.description()))
           && (this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, so instances that are equal under equals always get equal codes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= imageUrl.hashCode();
    return h$;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "SuggestedItinerary{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  private AutoValue_SuggestedItinerary(
      String id,
      String name,
      String description,
      String imageUrl) {
    this.id = id;
    this.name = name;
    this.description = description;
    this.imageUrl = imageUrl;
  }

  static final class Builder extends SuggestedItinerary.Builder {
    private String id;
    private String name;
    private String description;
    private String imageUrl;
    @Override
    public SuggestedItinerary build() {
      // Gathers the name of every unset property so that one exception reports them all; with only
      // id and description set, the message ends in " name imageUrl".
      String missing = "";
      if (id== null) {
        missing += " id";
      }
      if (name== null) {
        missing += " name";
      }
      if (description== null) {
        missing += " description";
      }
      if (imageUrl== null) {
        missing += " imageUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SuggestedItinerary(
          this.id,
          this.name,
          this.description,
          this.imageUrl);
    }
    @Override
    public SuggestedItinerary.Builder setDescription(String description) {
      // Null fails here rather than in build(), so build() sees null only for setters that were
      // never called.
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public SuggestedItinerary.Builder setId(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public SuggestedItinerary.Builder setImageUrl(String imageUrl) {
      if (imageUrl == null) {
        throw new NullPointerException("Null imageUrl");
      }
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public SuggestedItinerary.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }

}

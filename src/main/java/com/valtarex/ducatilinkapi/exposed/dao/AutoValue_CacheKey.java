/*
 * Immutable cache key holding a method name, an optional id and filter, and a page index and page
 * size. It is built through a builder that checks the required fields. equals and hashCode both
 * use all five values, so the keys behave consistently in hash-based maps.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

final class AutoValue_CacheKey extends CacheKey {

  private final String methodName;

  private final String id;

  private final String filter;

  private final int pageIndex;

  private final int pageSize;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CacheKey is compared through its accessors, not only instances of this class. methodName
    // is compared without a null check because setMethodName and build never let it be null.
    if (o instanceof CacheKey) {
      CacheKey that = (CacheKey) o;
      return (this.methodName.equals(that.methodName()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
           && this.pageIndex == that.pageIndex()
           && this.pageSize == that.pageSize();
    }
    return false;
  }

  @Override
  public String filter() {
    return filter;
  }

  @Override
  public int hashCode() {
    // Mixes each field by multiplying by 1000003 and XOR-ing in that field's hash. A null id or
    // filter contributes 0, which matches equals treating two nulls as equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= methodName.hashCode();
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (filter == null) ? 0 : filter.hashCode();
    h$ *= 1000003;
    h$ ^= pageIndex;
    h$ *= 1000003;
    h$ ^= pageSize;
    return h$;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String methodName() {
    return methodName;
  }

  @Override
  public int pageIndex() {
    return pageIndex;
  }

  @Override
  public int pageSize() {
    return pageSize;
  }

  @Override
  public String toString() {
    // A null id or filter appears as the text null.
    return "CacheKey{"
        + "methodName=" + methodName
        + ", id=" + id
        + ", filter=" + filter
        + ", pageIndex=" + pageIndex
        + ", pageSize=" + pageSize
        + "}";
  }

  private AutoValue_CacheKey(
      String methodName,
      String id,
      String filter,
      int pageIndex,
      int pageSize) {
    this.methodName = methodName;
    this.id = id;
    this.filter = filter;
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }

  static final class Builder extends CacheKey.Builder {
    private String methodName;
    private String id;
    private String filter;
    /**
     * Boxed so that an unset index or size stays null and can be told apart from an explicit 0.
     */
    private Integer pageIndex;
    private Integer pageSize;
    @Override
    public CacheKey build() {
      // Collects every missing required name before failing. With only methodName set, the message
      // is "Missing required properties: pageIndex pageSize".
      String missing = "";
      if (methodName == null) {
        missing += " methodName";
      }
      if (pageIndex == null) {
        missing += " pageIndex";
      }
      if (pageSize == null) {
        missing += " pageSize";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CacheKey(
          this.methodName,
          this.id,
          this.filter,
          this.pageIndex,
          this.pageSize);
    }
    /**
     * id and filter are optional; leaving them unset or setting them to null both produce a null
     * property.
     */
    @Override
    public CacheKey.Builder setFilter(String filter) {
      this.filter = filter;
      return this;
    }
    @Override
    public CacheKey.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public CacheKey.Builder setMethodName(String methodName) {
      // Rejects null immediately, so a null method name fails here rather than later in build.
      if (methodName == null) {
        throw new NullPointerException("Null methodName");
      }
      this.methodName = methodName;
      return this;
    }
    @Override
    public CacheKey.Builder setPageIndex(int pageIndex) {
      this.pageIndex = pageIndex;
      return this;
    }
    @Override
    public CacheKey.Builder setPageSize(int pageSize) {
      this.pageSize = pageSize;
      return this;
    }
  }

}

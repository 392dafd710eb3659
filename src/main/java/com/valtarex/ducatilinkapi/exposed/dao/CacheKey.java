/*
 * Immutable key for cached results, made of a method name plus either an id or a filter with a
 * page window; AutoValue equality over all five properties makes keys built from the same values
 * match in a map.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheKey {

  public abstract String methodName();

  public abstract String id();

  public abstract String filter();

  public abstract int pageIndex();

  public abstract int pageSize();

  /**
   * Page fields are fixed at 0 so every id-based key for one method differs only by id.
   */
  public static CacheKey from(String methodName, String id) {
    return CacheKey.builder()
      .setMethodName(methodName)
      .setId(id)
      .setFilter(null)
      .setPageIndex(0)
      .setPageSize(0)
      .build();
  }

  /**
   * pageIndex and pageSize keep pages of one query apart, so ("list", "x", 1, 20) and ("list",
   * "x", 2, 20) are different keys.
   */
  public static CacheKey from(String methodName, String filter, int pageIndex, int pageSize) {
    return CacheKey.builder()
      .setMethodName(methodName)
      .setFilter(filter)
      .setPageIndex(pageIndex)
      .setPageSize(pageSize)
      .build();
  }

  public static Builder builder() {
    return new AutoValue_CacheKey.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder setMethodName(String methodName);

    public abstract Builder setId(String id);

    public abstract Builder setFilter(String filter);

    public abstract Builder setPageIndex(int pageIndex);

    public abstract Builder setPageSize(int pageSize);

    public abstract CacheKey build();
  }
}

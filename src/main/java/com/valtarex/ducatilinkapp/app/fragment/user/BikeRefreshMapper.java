/*
 * Singleton mapper that runs UserBikeFragment.prepareBike on an incoming Bike and passes the same
 * object on.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import io.reactivex.functions.Function;

public final class BikeRefreshMapper implements o {
  public static final BikeRefreshMapper instance;

  static {
    instance = new BikeRefreshMapper();
  }

  private BikeRefreshMapper() {
  }

  @Override
  public Object apply(final Object o) throws Exception {
    // Any input that is not a Bike fails here with a ClassCastException.
    final Bike bike = (Bike) o;
    UserBikeFragment.prepareBike(bike);
    return bike;
  }
}

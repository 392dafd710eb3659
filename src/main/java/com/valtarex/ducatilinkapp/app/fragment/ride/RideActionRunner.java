/*
 * Singleton RxJava Action whose run step calls the static RideActionFragment.runRideUpdate with no
 * arguments.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import io.reactivex.functions.Action;

final public class RideActionRunner implements Action {
    public final static RideActionRunner INSTANCE = new RideActionRunner();

    private RideActionRunner() {}

    @Override
    public void run() throws Exception {
        RideActionFragment.runRideUpdate();
    }
}

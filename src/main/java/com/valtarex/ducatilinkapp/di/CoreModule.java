/*
 * Static providers that build a new SelectionState and a new SnapshotController on each call, for
 * ServiceOneFactory and ServiceTwoFactory.
 */
package com.valtarex.ducatilinkapp.di;

import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;

public class CoreModule {

    static SelectionState provideServiceOne() {
        return new SelectionState();
    }

    static SnapshotController provideServiceTwo() {
        return new SnapshotController();
    }

}

package com.valtarex.ducatilinkmyspin.event;

/**
 * EventBus event telling whether the car display connection is on; open phone screens close
 * themselves when it turns on (BaseActivity).
 */
public class MySpinConnectionChangedEvent {

    public final boolean enabled;

    public MySpinConnectionChangedEvent(boolean enabled) {
        this.enabled = enabled;
    }
}

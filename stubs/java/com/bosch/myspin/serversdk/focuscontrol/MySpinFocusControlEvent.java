// Stand-in for the mySPIN SDK's focus control event (com.bosch.myspin.serversdk.focuscontrol), not
// served by any public registry: one press, release or click of the vehicle's knob or buttons, as the
// host reports it. Actions: 0 press, 1 release, 1010 long press, 1011 click, 2000 abort; key codes are
// Android's (4 back, 19-22 arrows, 66 enter) or the host's own (1000-1003).
package com.bosch.myspin.serversdk.focuscontrol;

public class MySpinFocusControlEvent {

    private final int action;
    private final int keyCode;

    public MySpinFocusControlEvent(int action, int keyCode) {
        this.action = action;
        this.keyCode = keyCode;
    }

    public int getAction() {
        return action;
    }

    public int getKeyCode() {
        return keyCode;
    }
}

// Stand-in for the mySPIN SDK's focus control listener (com.bosch.myspin.serversdk.focuscontrol), not
// served by any public registry; the app passes a method reference to
// MySpinServerSDK.setFocusControlListener.
package com.bosch.myspin.serversdk.focuscontrol;

public interface MySpinFocusControlListener {

    void onFocusControlEvent(MySpinFocusControlEvent event);
}

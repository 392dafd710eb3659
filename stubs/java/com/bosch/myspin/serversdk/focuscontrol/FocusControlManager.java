// Stand-in for the mySPIN SDK's FocusControlManager (com.bosch.myspin.serversdk.focuscontrol), not
// served by any public registry. ComponentProvider (the SDK copy under src/main/java) only creates it,
// so this plain class has no members; the app's focus control listener is held by MySpinServerSDK.
package com.bosch.myspin.serversdk.focuscontrol;

public class FocusControlManager {
}

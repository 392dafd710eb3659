// Stand-in for the mySPIN SDK's internal MySpinInterface (com.bosch.myspin.keyboardlib): the message
// link from the app to the mySPIN host (the launcher app). Only the member that the SDK copy under
// src/main/java calls (LauncherAppStateFeature.sendMessage) is here.
package com.bosch.myspin.keyboardlib;

import android.os.Bundle;

public interface MySpinInterface {

    void sendMessage(int messageType, Bundle data);
}

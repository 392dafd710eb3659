// Stand-in for the mySPIN SDK's FocusControlManager (com.bosch.myspin.serversdk.focuscontrol), not
// served by any public registry: holds the app's one focus control listener and hands it the events
// that the host (MySpinServerSDK.sendFocusControlEvent) reports, on the main thread.
package com.bosch.myspin.serversdk.focuscontrol;

import android.os.Handler;
import android.os.Looper;

public class FocusControlManager {

    private MySpinFocusControlListener listener;

    public synchronized void setListener(MySpinFocusControlListener listener) {
        this.listener = listener;
    }

    public synchronized void removeListener() {
        this.listener = null;
    }

    public void dispatch(final MySpinFocusControlEvent event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            MySpinFocusControlListener current;
            synchronized (FocusControlManager.this) {
                current = listener;
            }
            if (current != null) {
                current.onFocusControlEvent(event);
            }
        });
    }
}

// Stand-in for the mySPIN SDK's OemDataSender (com.bosch.myspin.serversdk), not served by any public
// registry: writes a block of OEM data to the vehicle through the host. It fails once the channel is
// closed or the display is disconnected.
package com.bosch.myspin.serversdk;

public class OemDataSender {

    private final MySpinServerSDK host;
    private volatile boolean open = true;

    OemDataSender(MySpinServerSDK host) {
        this.host = host;
    }

    public void write(int key, byte[] data) throws MySpinException {
        if (!open || !host.isConnected()) {
            throw new MySpinException("OEM data channel is closed");
        }
        host.deliverToVehicle(key, data.clone());
    }

    void close() {
        open = false;
    }
}

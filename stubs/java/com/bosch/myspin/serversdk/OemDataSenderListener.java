// Stand-in for the mySPIN SDK's OemDataSenderListener (com.bosch.myspin.serversdk), not served by any
// public registry: told when the OEM data channel to the vehicle opens, closes or cannot be had.
package com.bosch.myspin.serversdk;

public interface OemDataSenderListener {

    void onOemDataSenderAvailable(OemDataSender sender);

    void onOemDataSenderClosed();

    void onOemDataSenderUnavailable();
}

// Stand-in for the mySPIN SDK's OEM data receiver callback (com.bosch.myspin.serversdk), not served by
// any public registry: told each block of OEM data that the vehicle sends, with its key.
package com.bosch.myspin.serversdk;

public interface OemDataReceiver {

    void onOemDataReceived(int key, byte[] data);
}

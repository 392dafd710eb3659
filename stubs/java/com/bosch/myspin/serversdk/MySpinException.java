// Stand-in for the mySPIN SDK's checked exception (com.bosch.myspin.serversdk.MySpinException), not
// served by any public registry. The stand-in host throws it when a call needs a connected display.
package com.bosch.myspin.serversdk;

public class MySpinException extends Exception {

    public MySpinException(String message) {
        super(message);
    }
}

// Stand-in for the mySPIN SDK's internal SdkListener (com.bosch.myspin.keyboardlib). SdkInstance (the
// SDK copy under src/main/java) only holds one by weak reference, so the type has no members.
package com.bosch.myspin.keyboardlib;

public interface SdkListener {
}

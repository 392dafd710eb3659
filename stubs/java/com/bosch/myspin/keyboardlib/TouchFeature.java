// Stand-in for the mySPIN SDK's internal TouchFeature (com.bosch.myspin.keyboardlib), which is not served by
// any public registry. The SDK copy under src/main/java (ComponentProvider, MySpinUtils) only creates
// or passes it around, so this plain class has no members.
package com.bosch.myspin.keyboardlib;

public class TouchFeature {
}

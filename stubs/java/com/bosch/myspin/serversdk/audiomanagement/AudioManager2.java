// Stand-in for the mySPIN SDK's internal AudioManager2 (com.bosch.myspin.serversdk.audiomanagement), not served by any public registry.
// ComponentProvider (the SDK copy under src/main/java) only creates it, so this plain class has no
// members.
package com.bosch.myspin.serversdk.audiomanagement;

public class AudioManager2 {
}

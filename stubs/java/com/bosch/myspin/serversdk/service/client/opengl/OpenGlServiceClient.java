// Stand-in for the mySPIN SDK's internal OpenGlServiceClient (com.bosch.myspin.serversdk.service.client.opengl), not served by any public registry.
// ComponentProvider (the SDK copy under src/main/java) only creates it, so this plain class has no
// members.
package com.bosch.myspin.serversdk.service.client.opengl;

public class OpenGlServiceClient {
}

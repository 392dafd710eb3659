/*
 * Stand-in for the Salesforce Marketing Cloud SDK's registration record (see MarketingCloudSdk).
 */
package com.salesforce.marketingcloud.registration;

import java.util.Set;

public class Registration {

    private final String deviceId;
    private final String systemToken;
    private final String contactKey;
    private final Set<String> tags;
    private final String locale;

    Registration(String deviceId, String systemToken, String contactKey, Set<String> tags, String locale) {
        this.deviceId = deviceId;
        this.systemToken = systemToken;
        this.contactKey = contactKey;
        this.tags = tags;
        this.locale = locale;
    }

    public String deviceId() {
        return deviceId;
    }

    public String systemToken() {
        return systemToken;
    }

    public String contactKey() {
        return contactKey;
    }

    public Set<String> tags() {
        return tags;
    }

    public String locale() {
        return locale;
    }
}

/*
 * Stand-in for the Salesforce Marketing Cloud SDK's notification options (see MarketingCloudSdk).
 */
package com.salesforce.marketingcloud.notifications;

public class NotificationCustomizationOptions {

    private final int smallIconResId;

    private NotificationCustomizationOptions(int smallIconResId) {
        this.smallIconResId = smallIconResId;
    }

    public static NotificationCustomizationOptions create(int smallIconResId) {
        return new NotificationCustomizationOptions(smallIconResId);
    }
}

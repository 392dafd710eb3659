/*
 * Stand-in for the Salesforce Marketing Cloud SDK's init result (see MarketingCloudSdk).
 */
package com.salesforce.marketingcloud;

public class InitializationStatus {

    private final boolean usable;
    private final Throwable unrecoverableException;

    InitializationStatus(boolean usable, Throwable unrecoverableException) {
        this.usable = usable;
        this.unrecoverableException = unrecoverableException;
    }

    public boolean isUsable() {
        return usable;
    }

    public Throwable unrecoverableException() {
        return unrecoverableException;
    }
}

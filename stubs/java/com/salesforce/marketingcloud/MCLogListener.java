/*
 * Stand-in for the Salesforce Marketing Cloud SDK's log listener (see MarketingCloudSdk).
 */
package com.salesforce.marketingcloud;

import android.util.Log;

public interface MCLogListener {

    void out(int level, String tag, String message, Throwable throwable);

    /** Writes the SDK's messages to the Android log. */
    class AndroidLogListener implements MCLogListener {
        @Override
        public void out(int level, String tag, String message, Throwable throwable) {
            Log.println(level, tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
        }
    }
}

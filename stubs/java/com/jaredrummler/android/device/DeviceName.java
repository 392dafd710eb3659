// Stand-in for android-device-names (com.jaredrummler, not on Maven Central): answers the device's
// manufacturer, name and model from android.os.Build; it holds no table of market names, so the
// market name is the model.
package com.jaredrummler.android.device;

import android.content.Context;
import android.os.Build;

public class DeviceName {

    public interface Callback {
        void onFinished(DeviceInfo info, Exception error);
    }

    public static class DeviceInfo {
        public final String manufacturer;
        public final String marketName;
        public final String codename;
        public final String model;

        public DeviceInfo(String manufacturer, String marketName, String codename, String model) {
            this.manufacturer = manufacturer;
            this.marketName = marketName;
            this.codename = codename;
            this.model = model;
        }
    }

    public static class Request {
        private final Context context;

        Request(Context context) {
            this.context = context;
        }

        public void request(Callback callback) {
            String model = Build.MODEL == null ? "" : Build.MODEL;
            callback.onFinished(new DeviceInfo(Build.MANUFACTURER, model, Build.DEVICE, model), null);
        }
    }

    public static Request with(Context context) {
        return new Request(context);
    }
}

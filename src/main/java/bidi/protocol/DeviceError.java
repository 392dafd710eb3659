package bidi.protocol;

import android.annotation.TargetApi;

public class DeviceError {
    public String message;

    /**
     * Creates a {@link DeviceError} for a failed send. The data is not inspected.
     * @param data received data
     * @return error information
     */
    @TargetApi(19)
    public static DeviceError fromSendFailure(byte[] data) {
        // The message is the same for every call, two lines split by a newline.
        DeviceError error = new DeviceError();

        error.message = "IOException on send" + "\n" + "Device disconnected";

        return error;
    }
}

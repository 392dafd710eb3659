/*
 * Holds a status code and tests it for the write-default (18) and write-current (19) codes that
 * BidiError also names.
 */
package bidi.protocol;

import android.annotation.TargetApi;
import android.os.Build;

public class ResultStatus {
    public int status;

    public ResultStatus() {
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static ResultStatus fromStatus(int status, byte[] data) {
        ResultStatus resultStatus;
        // Null or empty data gives null; otherwise data is not used.
        if (data == null || data.length <= 0) {
            return null;
        }
        resultStatus = new ResultStatus();
        resultStatus.status = status;
        byte info = data[0];

        return resultStatus;
    }

    public boolean isWriteDefaultFailure() {
        return status == 18;
    }

    public boolean isWriteCurrentFailure() {
        return status == 19;
    }
}

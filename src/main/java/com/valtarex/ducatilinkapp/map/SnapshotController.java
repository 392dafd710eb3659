/*
 * Hands out snapshot requests as numbered events to whoever watches requests(). Each bitmap passed
 * to provideSnapshot goes to the one waiting listener once, and then the listener is cleared.
 */
package com.valtarex.ducatilinkapp.map;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/*
*   SnapshotController.java
*/

public class SnapshotController {
    /**
     * The counter is static, so the numbering continues across all instances.
     */
    private static int requestCount;

    // Emits a running request number each time a snapshot is requested.
    private PublishSubject<Integer> requests = PublishSubject.create();
    private SnapshotListener listener;

    public void provideSnapshot(Bitmap bitmap) {
        if (this.listener != null) {
            this.listener.onSnapshot(bitmap);
            this.listener = null;
        }
    }

    public Observable<Integer> requests() {
        return requests;
    }

    public void take(SnapshotListener listener) {
        // While a listener is waiting, a second take keeps the first listener but still emits a
        // request.
        if (this.listener == null)
            this.listener = listener;
        requests.onNext(requestCount++);
    }

    public interface SnapshotListener {
        void onSnapshot(Bitmap bitmap);
    }
}

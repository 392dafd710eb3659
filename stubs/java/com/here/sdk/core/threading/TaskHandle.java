/* Stand-in for the HERE SDK for Android (not served by any registry; its engine is native). Plain Java, called members only. */
package com.here.sdk.core.threading;

/** A handle on an asynchronous task: cancelling it keeps its callback from running. */
public class TaskHandle {
    private boolean cancelled;
    private boolean finished;

    public synchronized boolean cancel() {
        if (finished || cancelled) return false;
        cancelled = true;
        return true;
    }

    /** Stand-in: runs the task's callback on the main thread unless the task was cancelled first. */
    public TaskHandle post(Runnable callback) {
        Dispatch.post(() -> {
            synchronized (this) {
                if (cancelled) return;
                finished = true;
            }
            callback.run();
        });
        return this;
    }
}

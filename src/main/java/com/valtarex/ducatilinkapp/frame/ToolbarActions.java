/*
 * Relays toolbar done and share clicks. The notify methods push a fixed integer code into one
 * PublishSubject, and doneClicks and shareClicks filter that stream by code, so each subscriber
 * sees only later clicks of its kind.
 */
package com.valtarex.ducatilinkapp.frame;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ToolbarActions {

    public static final int DONE_CLICK = 0;
    public static final int SHARE_CLICK = 1;

    private PublishSubject<Integer> publishSubject = PublishSubject.create();

    public Observable<Integer> doneClicks() {
        return publishSubject.filter(integer -> integer == DONE_CLICK);
    }

    public Observable<Integer> shareClicks() {
        return publishSubject.filter(integer -> integer == SHARE_CLICK);
    }

    public void notifyDoneClick() {
        publishSubject.onNext(DONE_CLICK);
    }

    public void notifyShareClick() {
        publishSubject.onNext(SHARE_CLICK);
    }
}

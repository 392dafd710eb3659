/*
 * Base for observable state: a BehaviorSubject replays the latest notification to each new
 * subscriber, and notifyChanges emits the subclass instance itself, so T must be that subclass.
 */
package app.util;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class ChangeNotifier<T> {
    protected BehaviorSubject<T> subject;

    public ChangeNotifier() {
        subject = BehaviorSubject.create();
    }

    public Observable<T> asObservable() {
        return subject;
    }

    @SuppressWarnings("unchecked")
    public void notifyChanges() {
        subject.onNext((T) this);
    }
}

package app.util;

import f.b.l0.a;
import f.b.p;

/**
 * Subclasses declare themselves as T, which the cast in notifyChanges relies on.
 */
public abstract class ChangeNotifier<T> {
    protected a<T> subject;

    public ChangeNotifier() {
        subject = a.d();
    }

    public p<T> asObservable() {
        return subject;
    }

    @SuppressWarnings("unchecked")
    public void notifyChanges() {
        subject.onNext((T) this);
    }
}

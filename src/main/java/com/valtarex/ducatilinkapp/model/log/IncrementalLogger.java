/*
 * Logger driven by its own timer. onInitialize starts an RxJava interval whose ticks, observed on
 * the Android main thread, ask the subclass for getIncrement() and log the result, and onDispose
 * stops the timer. The calledFromInside flag marks logging that comes from a tick, and onLog
 * rejects any other call with IllegalStateException.
 */
package com.valtarex.ducatilinkapp.model.log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class IncrementalLogger extends LogcatLogger {

    private final long period;
    private final TimeUnit timeUnit;
    protected boolean calledFromInside;
    private Disposable disposableTimer;

    public IncrementalLogger(String subPath, long period, TimeUnit timeUnit) {
        super(subPath);
        this.period = period;
        this.timeUnit = timeUnit;
    }

    protected abstract Object[] getIncrement();

    private void onInterval(Long aLong) throws Exception {
        calledFromInside = true;
        Object[] increment = getIncrement();
        // A null increment means the subclass has nothing to record this tick.
        if(increment != null) {
            log(increment);
        }
        calledFromInside = false;
    }

    private void startInterval(){
        stopInterval();
        // interval emits first after one full period, so nothing is logged at initialization
        // itself; the stopInterval call first keeps a repeated start from leaving two timers
        // running.
        disposableTimer = Observable.interval(period, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onInterval(aLong));
    }

    private void stopInterval() {
        if(disposableTimer != null){
            disposableTimer.dispose();
            disposableTimer = null;
        }
    }

    @Override
    protected void onDispose() {
        super.onDispose();
        stopInterval();
    }

    @Override
    public void onInitialize() {
        super.onInitialize();
        startInterval();
    }

    @Override
    protected String onLog(Object... o) {
        if(!calledFromInside) throw new IllegalStateException("log() in an IncrementalLogger can be called only implicitly");
        return super.onLog(o);
    }
}

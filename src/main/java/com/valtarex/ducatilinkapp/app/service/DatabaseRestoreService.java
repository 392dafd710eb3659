/*
 * Runs a database restore and passes its progress triples to bound clients. On the restore action,
 * each event from ducatiInterface.restoreDatabase() is relayed into restoreProgress. On an error,
 * ("error", -1, -1) is emitted. On completion, ("complete", -1, -1) is emitted and restoreRunning
 * is set to false. Either outcome stops the service. Clients reach the stream through LocalBinder,
 * usually by way of DatabaseRestoreConnection.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.AndroidInjection;

import io.reactivex.Observable;

import java.util.Objects;

import org.apache.commons.lang3.tuple.Triple;

public class DatabaseRestoreService extends DaggerService
{
    InjectingApplication application;
    DucatiInterface ducatiInterface;
    Preference<Boolean> restoreRunning;

    /**
     * Created without an initial value, so a subscriber receives nothing until the first event and
     * then always gets the latest one.
     */
    private io.reactivex.subjects.BehaviorSubject<Triple<String, Integer, Integer>> restoreProgress;
    private io.reactivex.disposables.CompositeDisposable disposables;

    public DatabaseRestoreService()
    {
        restoreProgress = io.reactivex.subjects.BehaviorSubject.create();
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * The error is turned into an "error" event instead of being passed on, so subscribers of
     * restoreProgress never receive onError. restoreRunning is left unchanged here.
     */
    private void onRestoreError(Throwable handled) throws Exception
    {
        handled.printStackTrace();

        restoreProgress.onNext(Triple.of("error", -1, -1));
        stopSelf();
    }

    /**
     * Clearing restoreRunning means a later restore intent does nothing until the preference is
     * set to true again.
     */
    private void onRestoreComplete() throws Exception
    {
        restoreProgress.onNext(Triple.of("complete", -1, -1));
        restoreRunning.set(false);
        stopSelf();
    }

    public Observable<Triple<String, Integer, Integer>> getProgress()
    {
        return restoreProgress;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return new LocalBinder();
    }

    @Override
    public void onCreate()
    {
        Log.i("DatabaseRestoreService", "onCreate");
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onDestroy()
    {
        Log.i("DatabaseRestoreService", "onDestroy");
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        if((intent != null) && Objects.equals(intent.getAction(), "ducatilink.database.restore"))
        {
            // A restore starts only when restoreRunning is true and disposables.size() is at most 0.
            // The stream is prefixed with a "start" event. Status-only events carry -1 for both
            // numbers.
            if(restoreRunning.get() && (disposables.size() <= 0))
                disposables.add(ducatiInterface.restoreDatabase().startWith(Triple.of("start", -1, -1)).subscribe(restoreProgress::onNext, this::onRestoreError, this::onRestoreComplete));
        }

        // START_STICKY may deliver a null intent on restart, and the check above then starts
        // nothing.
        return Service.START_STICKY;
    }

    public class LocalBinder extends Binder
    {
        DatabaseRestoreService getService()
        {
            return DatabaseRestoreService.this;
        }
    }

    /**
     * Client-side relay that holds the latest restore event. Its unseeded subject emits nothing to
     * subscribers until the service sends the first event.
     */
    public static class DatabaseRestoreConnection implements ServiceConnection
    {
        private io.reactivex.subjects.BehaviorSubject<Triple<String, Integer, Integer>> restoreProgress;
        private io.reactivex.disposables.Disposable subscription;

        public DatabaseRestoreConnection()
        {
            restoreProgress = io.reactivex.subjects.BehaviorSubject.create();
        }

        public Observable<Triple<String, Integer, Integer>> getProgress()
        {
            return restoreProgress;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            if(subscription != null)
            {
                subscription.dispose();
                subscription = null;
            }

            // Forwards next, error and complete from the service stream into the relay subject.
            subscription = ((LocalBinder)service).getService().getProgress().subscribe(restoreProgress::onNext, restoreProgress::onError, restoreProgress::onComplete);
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // Disposing stops forwarding. The relay keeps its last event for later subscribers.
            if(subscription != null)
            {
                subscription.dispose();
                subscription = null;
            }
        }
    }
}

/*
 * A started and bound service that writes stored bike settings to a connected peripheral and
 * reports (status, done, total) triples. The "start" action follows the deliverable settings ids,
 * looks up the bike for each one, and watches that bike's peripheral. Its writing and idle
 * snapshots become start_write and stop_write transitions, and those become progress, success or
 * error events. The "send" action takes the first deliverable id, prepares the settings and asks
 * the peripheral controller to write them. Both paths and all bound clients share progressSubject,
 * and a "success" event stops the service.
 */
package com.valtarex.ducatilinkapp.app.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.util.Pair;

import app.util.NamedCount;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import io.reactivex.SingleSource;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import java.util.Date;
import java.util.Objects;

import org.apache.commons.lang3.tuple.Triple;

public class BikeSettingsService extends DaggerService
{
    @Inject DucatiInterface ducatiInterface;
    @Inject IBikeSettingsManager bikeSettingsManager;
    @Inject InjectingApplication application;
    @Inject IPeripheralManager peripheralManager;
    @Inject IBluetoothManager bluetoothManager;
    @Inject ServiceNotificationCallbacks foregroundUpdater;
    @Inject Bluetooth bluetooth;

    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * A BehaviorSubject seeded with ("progress", 0, 0), so any new subscriber at once receives the
     * latest status and the done and total counts.
     */
    private Subject<Triple<String, Integer, Integer>> progressSubject;
    /**
     * The subscriptions from the start action, the send action and the current peripheral watch.
     * onDestroy disposes each one that is set.
     */
    private io.reactivex.disposables.Disposable deliverySubscription;
    private io.reactivex.disposables.Disposable writeSubscription;
    private io.reactivex.disposables.Disposable peripheralSubscription;

    public BikeSettingsService()
    {
        progressSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Triple.of("progress", 0, 0));
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Carries one prepared write. currentSettings receives the first value from
     * computeSettingsToWrite, and that is what writeSettingsToBike sends to the bike.
     * targetSettings receives the second value.
     */
    private static class SettingsUpdate
    {
        NamedCount delivery;
        Bike bike;
        BikeSettings currentSettings;
        BikeSettings targetSettings;

        public SettingsUpdate(NamedCount delivery, Bike bike, BikeSettings currentSettings, BikeSettings targetSettings)
        {
            this.delivery = delivery;
            this.bike = bike;
            this.currentSettings = currentSettings;
            this.targetSettings = targetSettings;
        }

        public static SettingsUpdate of(NamedCount delivery, Bike bike, BikeSettings currentSettings, BikeSettings targetSettings)
        {
            return new SettingsUpdate(delivery, bike, currentSettings, targetSettings);
        }
    }

    private void observeWriteProgress(Pair<NamedCount, Bike> deliveryData) throws Exception
    {
        // This case only refreshes the foreground notification and stops the service; no
        // peripheral is watched.
        if(Objects.equals(deliveryData.first.name, "") && deliveryData.first.count == 0)
        {
            foregroundUpdater.updateBikeSettingsForeground(this);
            stopSelf();
        }
        else
        {
            foregroundUpdater.updateBikeSettingsForeground(this);

            // Disposing the previous watch keeps only one peripheral observed, so events from a
            // bike that was replaced cannot reach handleProgress.
            if(peripheralSubscription != null)
                peripheralSubscription.dispose();

            // Only updates from a CONNECTED peripheral pass. Each one becomes ("writing" or
            // "idle", written, total) from getWriteProgress().
            peripheralSubscription = peripheralManager.createOrGetPeripheral(deliveryData.second.deviceAddress())
                    .asObservable()
                    .filter(peripheral -> peripheral.getStatus() == Peripheral.Status.CONNECTED)
                    .map(peripheral -> Triple.of(peripheral.isWriting() ? "writing" : "idle", peripheral.getWriteProgress().first, peripheral.getWriteProgress().second))
                    .doOnNext(last -> Log.i("BikeSettingsService", "Last: " + last.toString()))
                    // Turns consecutive idle/writing states into start_write and stop_write transitions
                    .scan((last, next) -> {
                        String lastStatus = last.getLeft();
                        String nextStatus = next.getLeft();

                        String scan;
                        // last is the value the scan emitted before, not the raw state. Trace: raw
                        // idle, writing, writing, idle, idle emits idle, start_write, writing,
                        // stop_write, idle. The map only produces "writing" or "idle" as
                        // nextStatus.
                        switch(lastStatus)
                        {
                            case "idle": switch(nextStatus)
                            {
                                case "writing": scan = "start_write"; break;
                                case "idle": scan = "idle"; break;
                                case "start_write": scan = "writing"; break;
                                case "stop_write": scan = "idle"; break;
                                default: scan = "idle";
                            } break;

                            case "writing": switch(nextStatus)
                            {
                                case "writing": scan = "writing"; break;
                                case "idle": scan = "stop_write"; break;
                                case "start_write": scan = "writing"; break;
                                case "stop_write": scan = "idle"; break;
                                default: scan = "idle";
                            } break;

                            case "start_write": switch(nextStatus)
                            {
                                case "writing": scan = "writing"; break;
                                case "idle": scan = "stop_write"; break;
                                case "start_write": scan = "writing"; break;
                                case "stop_write": scan = "idle"; break;
                                default: scan = "idle";
                            } break;

                            case "stop_write":
                            default: switch(nextStatus)
                            {
                                case "writing": scan = "start_write"; break;
                                case "idle": scan = "idle"; break;
                                case "start_write": scan = "writing"; break;
                                case "stop_write": scan = "idle"; break;
                                default: scan = "idle";
                            }
                        }

                        // Only the label depends on history. The counts always come from the
                        // newest snapshot.
                        return Triple.of(scan, next.getMiddle(), next.getRight());
                    })
                    .doOnNext(parsed -> Log.i("BikeSettingsService", "Parsed: " + parsed.toString()))
                    .subscribe(this::handleProgress, this::handleError)
            ;
        }
    }

    /**
     * Runs for every value on progressSubject through the subscription made in onCreate.
     */
    private void stopOnSuccess(Triple<String, Integer, Integer> progress) throws Exception
    {
        if(Objects.equals(progress.getLeft(), "success"))
            stopSelf();
    }

    private SingleSource<Pair<NamedCount, Bike>> fetchBikeForDelivery(NamedCount delivery) throws Exception
    {
        return ducatiInterface.getBikeById(delivery.name).map(device -> Pair.<NamedCount, Bike>create(delivery, device));
    }

    /**
     * With a non-negative count, the stored settings are written as they are, and the second value
     * is a copy with the default date applied. With a negative count, the stored settings are
     * diffed against the peripheral's current settings. If that diff has nothing about the date,
     * the peripheral's defaults with a default date are merged in. The result is then merged over
     * the peripheral's settings to give the value to write.
     */
    private Pair<BikeSettings, BikeSettings> computeSettingsToWrite(NamedCount delivery, Bike device, BikeSettings settings) throws Exception
    {
        if(delivery.count >= 0)
            return new Pair<>(settings, BikeSettings.withDefaultDate(settings, true));

        Peripheral peripheral = peripheralManager.createOrGetPeripheral(device.deviceAddress());
        BikeSettings markerSettings = BikeSettings.diff(peripheral.getSettings(), settings);
        BikeSettings defaultMarkerSettings = BikeSettings.withDefaultDate(peripheral.getDefaultSettings(), true);

        if(!markerSettings.containsSomethingAboutTheDate())
            markerSettings = BikeSettings.merge(markerSettings, defaultMarkerSettings, true);

        BikeSettings targetSettings = BikeSettings.merge(peripheral.getSettings(), markerSettings);

        return new Pair<>(targetSettings, markerSettings);
    }

    private SingleSource<SettingsUpdate> prepareSettings(NamedCount delivery, Bike bike) throws Exception
    {
        // firstOrError takes only the first stored settings for this name and count, and fails the
        // Single if the stream completes empty.
        return bikeSettingsManager
                .getBikeSettings(delivery.name, delivery.count)
            .firstOrError()
                .map(settings -> computeSettingsToWrite(delivery, bike, settings))
            .map(pair -> SettingsUpdate.of(delivery, bike, pair.first, pair.second));
    }

    private SingleSource<SettingsUpdate> prepareDelivery(NamedCount delivery) throws Exception
    {
        return ducatiInterface.getBikeById(delivery.name).flatMap(device -> prepareSettings(delivery, device));
    }

    private void persistSettingsIfNeeded(boolean settingsWereMarkedArtificially, NamedCount delivery, BikeSettings targetSettings)
    {
        // Settings are persisted only when they carry no default date and the count is
        // non-negative, and they are stored with the default date applied.
        if(!settingsWereMarkedArtificially && (delivery.count >= 0))
            bikeSettingsManager.persistSettings(delivery.name, delivery.count, BikeSettings.withDefaultDate(targetSettings));
    }

    private void writeSettingsToBike(SettingsUpdate settingsToWrite) throws Exception
    {
        NamedCount delivery = settingsToWrite.delivery;
        Bike bike = settingsToWrite.bike;
        String deviceAddress = bike.deviceAddress();
        BikeSettings currentSettings = settingsToWrite.currentSettings;
        BikeSettings targetSettings = settingsToWrite.targetSettings;

        // When no controller exists for the bike's address, nothing is written and an ("error", 0,
        // 0) event is emitted.
        if(bluetoothManager.isCreated(deviceAddress))
        {
            IPeripheralController controller = bluetoothManager.getPeripheralController(deviceAddress);
            // The flag is fixed before the write so the completion callback decides persistence
            // from the same value that was passed to writeSettings.
            boolean settingsWillBeMarkedArtificially = currentSettings.containsDefaultDate();
            controller.writeSettings(currentSettings, settingsWillBeMarkedArtificially, () -> persistSettingsIfNeeded(settingsWillBeMarkedArtificially, delivery, currentSettings));
            // The date is recorded as soon as writeSettings returns, not when the completion
            // callback runs.
            bikeSettingsManager.firstTimeWriteSettingsDate(delivery.name, new Date());
        }
        else progressSubject.onNext(Triple.of("error", 0, 0));
    }

    private void handleProgress(Triple<String, Integer, Integer> progress) throws Exception
    {
        switch(progress.getLeft())
        {
            case "stop_write":
                // A write succeeds only when the middle equals the right and is not 0. For example 12/12 is
                // success, while 5/12 or 0/0 is an error.
                if(Objects.equals(progress.getMiddle(), progress.getRight()) && (progress.getMiddle() != 0))
                    progressSubject.onNext(Triple.of("success", progress.getMiddle(), progress.getRight()));
                else progressSubject.onNext(Triple.of("error", progress.getMiddle(), progress.getRight()));
                break;

            // start_write, writing, idle and any other label all become plain "progress" events
            // that carry the counts through.
            default:
                progressSubject.onNext(Triple.of("progress", progress.getMiddle(), progress.getRight()));
        }
    }

    /**
     * Any failure in a subscribed stream ends that stream and reports ("error", 0, 0).
     */
    private void handleError(Throwable error) throws Exception
    {
        error.printStackTrace();

        progressSubject.onNext(Triple.of("error", 0, 0));
    }

    public Observable<Triple<String, Integer, Integer>> getProgress()
    {
        // distinctUntilChanged compares whole triples, so two ("progress", 3, 12) events in a row
        // reach a subscriber once.
        return progressSubject.distinctUntilChanged().doOnNext(progress -> Log.i("BikeSettingsService", "Progress: " + progress.toString()));
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return new LocalBinder();
    }

    @Override
    public void onCreate()
    {
        Log.i("BikeSettingsService", "onCreate");
        AndroidInjection.inject(this);
        super.onCreate();

        // Because progressSubject replays its latest value, this subscription first sees the
        // current status, then each "success" stops the service.
        disposables.add(progressSubject.subscribe(this::stopOnSuccess));
    }

    @Override
    public void onDestroy()
    {
        Log.i("BikeSettingsService", "onDestroy");
        super.onDestroy();

        disposables.clear();

        if(deliverySubscription != null)
        {
            deliverySubscription.dispose();
            deliverySubscription = null;
        }

        if(peripheralSubscription != null)
        {
            peripheralSubscription.dispose();
            peripheralSubscription = null;
        }

        if(writeSubscription != null)
        {
            writeSubscription.dispose();
            writeSubscription = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);

        // A null intent from a sticky restart starts no work.
        if(intent != null)
            switch(intent.getAction())
            {
                case "ducatilink.bikesettings.start":
                    // While a delivery subscription exists, repeated start commands are ignored.
                    if(deliverySubscription == null)
                        deliverySubscription = bikeSettingsManager
                            .getDeliverableBikeSettingsId()
                            .flatMapSingle(this::fetchBikeForDelivery)
                            .subscribe(this::observeWriteProgress, this::handleError);
                    break;

                case "ducatilink.bikesettings.send":
                    // A new send replaces any write still being prepared and resets progress to
                    // ("progress", 0, 0) before the new attempt.
                    if(writeSubscription != null)
                        writeSubscription.dispose();

                    progressSubject.onNext(Triple.of("progress", 0, 0));

                    writeSubscription = bikeSettingsManager
                            .getDeliverableBikeSettingsId()
                            .firstOrError()
                        .flatMap(this::prepareDelivery)
                        .subscribe(this::writeSettingsToBike, this::handleError);
                    break;
            }

        return Service.START_STICKY;
    }

    public class LocalBinder extends Binder
    {
        BikeSettingsService getService()
        {
            return BikeSettingsService.this;
        }
    }

    /**
     * Client-side relay with its own seeded BehaviorSubject, so the UI can subscribe before the
     * service is bound and keeps the last value across reconnects. Errors from the service stream
     * are printed, not forwarded.
     */
    public static class SettingsServiceConnection implements ServiceConnection
    {
        private io.reactivex.subjects.BehaviorSubject<Triple<String, Integer, Integer>> progressSubject;
        private io.reactivex.disposables.Disposable subscription;

        public SettingsServiceConnection()
        {
            progressSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Triple.of("progress", 0, 0));
        }

        public Observable<Triple<String, Integer, Integer>> getProgress()
        {
            return progressSubject;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service)
        {
            // A reconnect drops the old subscription first so two service streams never feed the
            // same subject.
            if(subscription != null)
            {
                subscription.dispose();
                subscription = null;
            }

            // The cast holds only for a binder returned by this service's onBind in the same
            // process.
            subscription = ((LocalBinder)service).getService().getProgress().subscribe(progressSubject::onNext, Throwable::printStackTrace);
        }

        @Override
        public void onServiceDisconnected(ComponentName name)
        {
            // After a disconnect the relay keeps its last value but receives nothing more until
            // onServiceConnected runs again.
            if(subscription != null)
            {
                subscription.dispose();
                subscription = null;
            }
        }
    }
}

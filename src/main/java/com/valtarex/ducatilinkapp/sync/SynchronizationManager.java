/*
 * Runs upload and download synchronization as chains of RxJava observables, one per synchronizer,
 * built once in the constructor and subscribed again on every call. A call subscribes to the whole
 * chain at once on a dedicated looper thread and hands progress to the caller through a
 * PublishSubject. Synchronizers run one after another in list order. Within each synchronizer, its
 * changed items are fetched under a timeout and then synchronized one at a time. Each stage
 * updates a per-synchronizer SyncStatus and an overall SyncStatus per direction, and logs through
 * ILogger.
 */
package com.valtarex.ducatilinkapp.sync;

import android.os.HandlerThread;

import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.Synchronizable;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SynchronizationManager implements SyncManager {

  /**
   * Passed as the first logger argument of every message this class writes.
   */
  public static final String TAG = "SynchronizationManager";

  /**
   * Cold observables in run order: Observable.concat subscribes each entry only after the previous
   * one completes, and an error in any entry ends the run, so later entries are not evaluated.
   */
  private final List<Observable<Synchronizable.Progress>> synchronizeUploadChangesOperations = new ArrayList<>();
  private final List<Observable<Synchronizable.Progress>> synchronizeDownloadChangesOperations = new ArrayList<>();
  /**
   * Each is backed by the Looper of its own HandlerThread, so work posted to it runs serially on
   * that one thread.
   */
  private final Scheduler uploadScheduler;
  private final Scheduler downloadScheduler;
  /**
   * Timeout timers run on their own thread, so they can still fire while the upload or download
   * looper is busy with the work being timed.
   */
  private final Scheduler timeoutScheduler;
  /**
   * Overall status per direction; the per-synchronizer statuses are captured by the observables
   * built in the constructor and are not kept as fields.
   */
  private final SyncStatus uploadSynchronization;
  private final SyncStatus downloadSynchronization;
  private final ILogger logger;

  /**
   * Only the overall statuses, the logger and the schedulers are stored. Every other argument is
   * captured by the observables added to the two lists. No synchronizer is called here, because
   * each entry defers its work until it is subscribed.
   */
  public SynchronizationManager(SyncStatus uploadSynchronization,
                                SyncStatus profileUploadSynchronization,
                                SyncStatus bikeUploadSynchronization,
                                SyncStatus itineraryUploadSynchronization,
                                SyncStatus likeUploadSynchronization,
                                SyncStatus dlitUploadSynchronization,
                                SyncStatus itineraryPictureUploadSynchronization,
                                SyncStatus noteUploadSynchronization,
                                SyncStatus downloadSynchronization,
                                SyncStatus profileDownloadSynchronization,
                                SyncStatus bikeDownloadSynchronization,
                                SyncStatus itineraryDownloadSynchronization,
                                SyncStatus remoteItinerarySynchronization,
                                SyncStatus stepDownloadSynchronization,
                                SyncStatus likeDownloadSynchronization,
                                SyncStatus remoteLikeSynchronization,
                                SyncStatus itineraryPictureDownloadSynchronization,
                                SyncStatus remoteItineraryPictureSynchronization,
                                SyncStatus noteDownloadSynchronization,
                                SyncStatus remoteNoteSynchronization,
                                ILogger logger,
                                ProfileSynchronizer profileSynchronizer,
                                BikeSynchronizer bikeSynchronizer,
                                ItinerarySynchronizer itinerarySynchronizer,
                                ItinerarySynchronizer remoteItinerarySynchronizer,
                                LikeSynchronizer likeSynchronizer,
                                LikeSynchronizer remoteLikeSynchronizer,
                                PictureSynchronizer itineraryPictureSynchronizer,
                                PictureSynchronizer remoteItineraryPictureSynchronizer,
                                StepSynchronizer stepSynchronizer,
                                DlitSynchronizer dlitSynchronizer,
                                NoteSynchronizer noteSynchronizer,
                                NoteSynchronizer remoteNoteSynchronizer) {
    this.uploadSynchronization = uploadSynchronization;
    this.downloadSynchronization = downloadSynchronization;
    this.logger = logger;
    // HandlerThread.getLooper waits until the started thread has prepared its Looper, so each
    // scheduler is usable as soon as it is created.
    HandlerThread uploadThread = new HandlerThread("sync-thread-upload-0");
    if (!uploadThread.isAlive()) {
      uploadThread.start();
    }
    uploadScheduler = AndroidSchedulers.from(uploadThread.getLooper());
    HandlerThread downloadThread = new HandlerThread("sync-thread-download-0");
    if (!downloadThread.isAlive()) {
      downloadThread.start();
    }
    downloadScheduler = AndroidSchedulers.from(downloadThread.getLooper());
    HandlerThread timeoutThread = new HandlerThread("sync-thread-timeout-0");
    if (!timeoutThread.isAlive()) {
      timeoutThread.start();
    }
    timeoutScheduler = AndroidSchedulers.from(timeoutThread.getLooper());
    /* Upload */
    synchronizeUploadChangesOperations.add(synchronizeLocal(profileSynchronizer, "ProfileSynchronizer", profileUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(bikeSynchronizer, "BikeSynchronizer", bikeUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(dlitSynchronizer, "DlitSynchronizer", dlitUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(itinerarySynchronizer, "ItinerarySynchronizer", itineraryUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(likeSynchronizer, "LikeSynchronizer", likeUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(dlitSynchronizer, "DlitSynchronizer", dlitUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(itineraryPictureSynchronizer, "PictureSynchronizer", itineraryPictureUploadSynchronization));
    synchronizeUploadChangesOperations.add(synchronizeLocal(noteSynchronizer, "NoteSynchronizer", noteUploadSynchronization));
    /* Download */
    synchronizeDownloadChangesOperations.add(synchronizeRemote(profileSynchronizer, "ProfileSynchronizer", profileDownloadSynchronization));
    // The three-argument form passes internal as false. Entries given true use the separate remote
    // synchronizer instances, run directly after the matching local entry and reuse its log tag.
    synchronizeDownloadChangesOperations.add(synchronizeRemote(bikeSynchronizer, "BikeSynchronizer", bikeDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(itinerarySynchronizer, "ItinerarySynchronizer", itineraryDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(remoteItinerarySynchronizer, "ItinerarySynchronizer", remoteItinerarySynchronization, true));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(stepSynchronizer, "StepSynchronizer", stepDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(likeSynchronizer, "LikeSynchronizer", likeDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(remoteLikeSynchronizer, "LikeSynchronizer", remoteLikeSynchronization, true));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(itineraryPictureSynchronizer, "PictureSynchronizer", itineraryPictureDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(remoteItineraryPictureSynchronizer, "PictureSynchronizer", remoteItineraryPictureSynchronization, true));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(noteSynchronizer, "NoteSynchronizer", noteDownloadSynchronization));
    synchronizeDownloadChangesOperations.add(synchronizeRemote(remoteNoteSynchronizer, "NoteSynchronizer", remoteNoteSynchronization, true));
  }

  /**
   * The Boolean is only the trigger value from Single.just(true) and is ignored. Because this runs
   * inside flatMapObservable after observeOn, subscription to the concatenated chain starts on the
   * download thread.
   */
  private ObservableSource<Synchronizable.Progress> concatDownloadOperations(Boolean start) throws Exception {
    return Observable.concat(synchronizeDownloadChangesOperations);
  }

  /**
   * Upload counterpart of concatDownloadOperations: it ignores the trigger and concatenates the
   * upload list, subscribing on the upload thread.
   */
  private ObservableSource<Synchronizable.Progress> concatUploadOperations(Boolean start) throws Exception {
    return Observable.concat(synchronizeUploadChangesOperations);
  }

  /**
   * Each call subscribes to the same prebuilt list again, so every synchronizer re-reads its
   * changes on every run.
   */
  @Override
  public Observable<Synchronizable.Progress> synchronizeDownloadChanges() {
    logger.log(TAG, "Download synchronization start");
    // Subscribed to the chain before it is returned; a PublishSubject passes on only events
    // emitted after the caller subscribes.
    final PublishSubject<Synchronizable.Progress> subject = PublishSubject.create();
    // doOnSubscribe marks the overall status working when subscribe runs, on the calling thread.
    // observeOn then moves the concatenated work onto the download thread. An error from any
    // synchronizer reaches doOnError, which marks the overall status failed, and completion after
    // the last entry marks it complete; log callbacks follow the same three events.
    Single.just(true)
        .observeOn(downloadScheduler)
        .flatMapObservable(this::concatDownloadOperations)
        .doOnSubscribe(this::markDownloadWorking)
        .doOnError(this::markDownloadFailed)
        .doOnComplete(downloadSynchronization::setComplete)
        .doOnSubscribe(this::logRemoteSyncStarted)
        .doOnError(this::logRemoteSyncFailed)
        .doOnComplete(this::logRemoteSyncComplete)
        .subscribe(subject);
    return subject;
  }

  @Override
  public Observable<Synchronizable.Progress> synchronizeUploadChanges() {
    final PublishSubject<Synchronizable.Progress> subject = PublishSubject.create();
    // Same flow as the download chain, using the upload scheduler, the upload list and
    // uploadSynchronization.
    Single.just(true)
        .observeOn(uploadScheduler)
        .flatMapObservable(this::concatUploadOperations)
        .doOnSubscribe(this::markUploadWorking)
        .doOnError(this::markUploadFailed)
        .doOnComplete(uploadSynchronization::setComplete)
        .doOnSubscribe(this::logLocalSyncStarted)
        .doOnError(this::logLocalSyncFailed)
        .doOnComplete(this::logLocalSyncComplete)
        .subscribe(subject);
    return subject;
  }

  /**
   * Logging callbacks shaped to fit doOnSubscribe, doOnError and doOnComplete; the Disposable
   * argument is not used.
   */
  private void logLocalSyncStarted(Disposable disposable) throws Exception {
    logger.log(TAG, "Local synchronization started");
  }

  private void logLocalSyncFailed(Throwable throwable) throws Exception {
    logger.log(TAG, "Local synchronization failed", throwable);
  }

  private void logLocalSyncComplete() throws Exception {
    logger.log(TAG, "Local synchronization complete");
  }

  private void logRemoteSyncStarted(Disposable disposable) throws Exception {
    logger.log(TAG, "Remote synchronization started");
  }

  private void logRemoteSyncFailed(Throwable throwable) throws Exception {
    logger.log(TAG, "Remote synchronization failed", throwable);
  }

  private void logRemoteSyncComplete() throws Exception {
    logger.log(TAG, "Remote synchronization complete");
  }

  /**
   * Overall status callbacks; on success the chains call setComplete directly by method reference.
   */
  private void markDownloadFailed(Throwable throwable) throws Exception {
    downloadSynchronization.setError();
  }

  private void markDownloadWorking(Disposable disposable) throws Exception {
    downloadSynchronization.setWorking();
  }

  private void markUploadWorking(Disposable disposable) throws Exception {
    uploadSynchronization.setWorking();
  }

  private void markUploadFailed(Throwable throwable) throws Exception {
    uploadSynchronization.setError();
  }

  /**
   * Download entry for a local synchronizer, with internal set to false.
   */
  private <T> Observable<Synchronizable.Progress> synchronizeRemote(final Synchronizable<T> synchronizable, String tag, SyncStatus syncStatus) {
    return synchronizeRemote(synchronizable, tag, syncStatus, false);
  }

  /**
   * Observable.just(true).flatMap defers evaluateRemoteChanges until subscription. Without it, the
   * changed-items query would be created once in the constructor instead of on each run.
   */
  private <T> Observable<Synchronizable.Progress> synchronizeRemote(Synchronizable<T> synchronizable, String tag, SyncStatus syncStatus, Boolean internal) {
    return Observable.just(true)
        .flatMap(trigger -> evaluateRemoteChanges(synchronizable, internal, syncStatus, tag, trigger));
  }

  /**
   * Same deferral for uploads, so getLocalChangedItems is called again on every upload run.
   */
  private <T> Observable<Synchronizable.Progress> synchronizeLocal(final Synchronizable<T> synchronizable, String tag, SyncStatus syncStatus) {
    return Observable.just(true)
        .flatMap(trigger -> evaluateLocalChanges(synchronizable, syncStatus, tag, trigger));
  }

  /**
   * The timeout restarts after each emitted change. With a 30000 ms timeout, changes arriving at
   * 10 s and then 25 s later pass, but a 31 s gap before any item fails with a timeout. The first
   * doOnError sits before concatMap, so it logs only fetch and timeout errors. The later doOnError
   * and doOnComplete see the whole stage and set this synchronizer's status. setWorking runs per
   * change found, so a synchronizer with no changes goes straight to complete.
   */
  private ObservableSource evaluateRemoteChanges(final Synchronizable<?> synchronizable, final Boolean internal, SyncStatus syncStatus, final String tag, Boolean trigger) throws Exception {
    final long timeout = synchronizable.getRemoteEvaluationTimeoutMilliseconds();
    return synchronizable.getRemoteChangedItems(internal)
        .timeout(timeout, TimeUnit.MILLISECONDS, timeoutScheduler)
        .observeOn(downloadScheduler)
        .doOnNext(change -> syncStatus.setWorking())
        .doOnNext(change -> logRemoteChangeFound(tag, change))
        .doOnError(throwable -> logRemoteEvaluationError(timeout, tag, throwable))
        .concatMap(change -> synchronizeRemoteChangeItem(synchronizable, internal, tag, change))
        .doOnComplete(() -> logPartialRemoteSyncComplete(tag))
        .doOnError(throwable -> syncStatus.setError())
        .doOnComplete(syncStatus::setComplete);
  }

  /**
   * Consumes a remote change yielding downloaded progress
   */
  private ObservableSource synchronizeRemoteChangeItem(final Synchronizable<?> synchronizable, final Boolean internal, final String tag, final Synchronizable.Change change) throws Exception {
    // The timeout is chosen by the synchronizer for each change, and its timer restarts after each
    // progress item. observeOn returns progress to the download thread for logging and for the
    // outer concatMap. The raw return type is why the lambdas cast their arguments.
    final long timeout = synchronizable.getRemoteSynchronizationTimeoutMilliseconds(change);
    return synchronizable.synchronizeRemoteChange(change, internal)
        .timeout(timeout, TimeUnit.MILLISECONDS, timeoutScheduler)
        .observeOn(downloadScheduler)
        .doOnNext(progress -> logRemoteChangeProcessed(tag, (Synchronizable.Progress) progress))
        .doOnError(throwable -> logRemoteProcessingError(timeout, tag, (Throwable) throwable));
  }

  /**
   * Consumes a local change yielding uploaded progress
   */
  private ObservableSource synchronizeLocalChangeItem(final Synchronizable<?> synchronizable, final String tag, final Synchronizable.Change change) throws Exception {
    // Upload counterpart of synchronizeRemoteChangeItem: it uses the synchronizer's local timeout
    // for this change and hands progress back on the upload thread.
    final long timeout = synchronizable.getLocalSynchronizationTimeoutMilliseconds(change);
    return synchronizable.synchronizeLocalChange(change)
        .timeout(timeout, TimeUnit.MILLISECONDS, timeoutScheduler)
        .observeOn(uploadScheduler)
        .doOnNext(progress -> logLocalChangeProcessed(tag, (Synchronizable.Progress) progress))
        .doOnError(throwable -> logLocalProcessingError(timeout, tag, (Throwable) throwable));
  }

  /**
   * Mirrors evaluateRemoteChanges for uploads: it fetches local changes under the local evaluation
   * timeout and pushes them one at a time through concatMap. An error in any change fails this
   * stage, which sets its status to error and stops the remaining upload entries.
   */
  private ObservableSource evaluateLocalChanges(final Synchronizable<?> synchronizable, SyncStatus syncStatus, final String tag, Boolean trigger) throws Exception {
    final long timeout = synchronizable.getLocalEvaluationTimeoutMilliseconds();
    return synchronizable.getLocalChangedItems()
        .timeout(timeout, TimeUnit.MILLISECONDS, timeoutScheduler)
        .observeOn(uploadScheduler)
        .doOnNext(change -> syncStatus.setWorking())
        .doOnNext(change -> logLocalChangeFound(tag, change))
        .doOnError(throwable -> logLocalEvaluationError(timeout, tag, throwable))
        .concatMap(change -> synchronizeLocalChangeItem(synchronizable, tag, change))
        .doOnComplete(() -> logPartialLocalSyncComplete(tag))
        .doOnError(throwable -> syncStatus.setError())
        .doOnComplete(syncStatus::setComplete);
  }

  /**
   * Per-change log helpers; tag names the synchronizer, while TAG names this class.
   */
  private void logLocalChangeFound(String tag, Synchronizable.Change change) throws Exception {
    logger.log(TAG, "Local change found", tag, change);
  }

  private void logRemoteChangeFound(String tag, Synchronizable.Change change) throws Exception {
    logger.log(TAG, "Remote change found", tag, change);
  }

  private void logLocalChangeProcessed(String tag, Synchronizable.Progress progress) throws Exception {
    logger.log(TAG, "Local change processed", tag, progress);
  }

  private void logRemoteChangeProcessed(String tag, Synchronizable.Progress progress) throws Exception {
    logger.log(TAG, "Remote change processed", tag, progress);
  }

  /**
   * Error logs include the timeout in effect, for example "timeout was 30000ms", so a
   * TimeoutException can be matched to its limit.
   */
  private void logLocalEvaluationError(long timeoutMilliseconds, String tag, Throwable error) throws Exception {
    logger.log(TAG, "Error getting local changes", "timeout was " + timeoutMilliseconds + "ms", tag, error);
  }

  private void logRemoteEvaluationError(long timeoutMilliseconds, String tag, Throwable error) throws Exception {
    logger.log(TAG, "Error getting remote changes", "timeout was " + timeoutMilliseconds + "ms", tag, error);
  }

  private void logLocalProcessingError(long timeoutMilliseconds, String tag, Throwable error) throws Exception {
    logger.log(TAG, "Error processing local changes", "timeout was " + timeoutMilliseconds + "ms", tag, error);
  }

  private void logRemoteProcessingError(long timeoutMilliseconds, String tag, Throwable error) throws Exception {
    logger.log(TAG, "Error processing remote changes", "timeout was " + timeoutMilliseconds + "ms", tag, error);
  }

  /**
   * Logged when one synchronizer's stage completes, before its status is set to complete.
   */
  private void logPartialLocalSyncComplete(String tag) throws Exception {
    logger.log(TAG, "Partial local synchronization complete", tag);
  }

  private void logPartialRemoteSyncComplete(String tag) throws Exception {
    logger.log(TAG, "Partial remote synchronization complete", tag);
  }
}

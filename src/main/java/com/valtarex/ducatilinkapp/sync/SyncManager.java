/*
 * Declares the two sync directions; each returns an RxJava stream of progress for one
 * synchronization run.
 */
package com.valtarex.ducatilinkapp.sync;

import com.valtarex.ducatilinkapi.exposed.sync.Synchronizable;

import io.reactivex.Observable;

public interface SyncManager {

  Observable<Synchronizable.Progress> synchronizeDownloadChanges();

  Observable<Synchronizable.Progress> synchronizeUploadChanges();

}

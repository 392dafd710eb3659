/*
 * Lifecycle hooks plus the data the screens read from the service. The Observable methods stream
 * updates of service state, library readiness, ride recording and focus events. The Single methods
 * each deliver one result or an error: bike settings, DtcData, service data, and the outcome of
 * applying a scenario.
 */
package com.valtarex.ducatilinkmyspin.services.myspin;

import android.app.Application;

import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.model.Scenario;
import com.valtarex.ducatilinkmyspin.model.ServiceData;

import io.reactivex.Observable;
import io.reactivex.Single;
public interface MySpinDataSource {
    void initialize(Application context);

    void onStart();

    Observable<MySpinService.ServiceState> observeServiceState();

    Observable<Boolean> observeLibraryReady();

    /**
     * A Single emits one value or one error, so every call to a fetch method starts a separate
     * request.
     */
    Single<BikeSettings> fetchBikeSettings();

    Single<DtcData> fetchDtcData();

    Single<ServiceData> fetchServiceData();

    Observable<RideRecordingData> observeRideRecording();

    Single<Scenario.ScenarioAppliedResult> applyScenario(BikeSettings settings);

    Observable<MySpinFocusControlEvent> observeFocusEvents();
}

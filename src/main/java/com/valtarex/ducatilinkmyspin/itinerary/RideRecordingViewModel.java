package com.valtarex.ducatilinkmyspin.itinerary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.util.Pair;
import android.view.KeyEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.bosch.myspin.serversdk.focuscontrol.MySpinFocusControlEvent;
import com.valtarex.ducatilinkmyspin.R;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigator;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.Event;
import com.valtarex.ducatilinkmyspin.model.Itinerary;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.viewmodel.MainActivityViewModel;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * View Model per la schermata di registrazione di un itinerario
 */
public class RideRecordingViewModel extends MainActivityViewModel {

    public ObservableField<RecordState> state =  new ObservableField<>(RecordState.REC_DEFAULT);
    public ObservableBoolean moving =  new ObservableBoolean(false);
    public ObservableBoolean pauseActive =  new ObservableBoolean(false);
    public ObservableBoolean subtitleVisible =  new ObservableBoolean(false);
    public ObservableBoolean pauseEnabled =  new ObservableBoolean(false);
    public ObservableBoolean actionVisible =  new ObservableBoolean(false);
    public ObservableBoolean detailMode =  new ObservableBoolean(false);
    public ObservableBoolean imageVisible =  new ObservableBoolean(false);
    public ObservableBoolean standardControls =  new ObservableBoolean(true);
    public ObservableBoolean selectionArmed =  new ObservableBoolean(false);
    public ObservableBoolean stopArmed =  new ObservableBoolean(false);
    public ObservableBoolean stationaryEnabled =  new ObservableBoolean(true);
    public ObservableField<String> titleText =  new ObservableField<>("");
    public ObservableField<String> statusText =  new ObservableField<>("");
    public ObservableField<String> detailText =  new ObservableField<>("");
    public ObservableField<String> creatorText =  new ObservableField<>("");
    public ObservableField<String> distanceText =  new ObservableField<>("");
    public ObservableField<String> timeText =  new ObservableField<>("");
    public ObservableField<String> accelZText =  new ObservableField<>("");
    public ObservableBoolean accelZNegative =  new ObservableBoolean(false);
    public ObservableField<String> accelYText =  new ObservableField<>("");
    public ObservableField<String> accelXText =  new ObservableField<>("");
    public ObservableField<String> messageText =  new ObservableField<>("");
    public ObservableField<String> primaryLabel =  new ObservableField<>("");
    public ObservableField<String> pauseLabel =  new ObservableField<>("");
    public ObservableBoolean itinerarySelected = new ObservableBoolean(false);
    public ObservableBoolean mapImageLoading = new ObservableBoolean(false);
    public ObservableBoolean locationChanged = new ObservableBoolean(false);
    public ObservableBoolean statsVisible = new ObservableBoolean(true);
    private Boolean inputReady = true;
    private Boolean focusAllowed = true;
    public Event currentEvent;
    public Itinerary currentItinerary;
    public ObservableField<String> mapImageUrl =  new ObservableField<>("");
    public ObservableField<String> coverUrl =  new ObservableField<>("");
    /**
     * Stays true until the first moving step of a session; until then stationary steps never
     * schedule a pause.
     */
    private boolean waitingForMovement = true;
    private long distanceMeters = 0;
    private long elapsedMillis = 0;
    /**
     * Elapsed time banked before the last stop, added to the current moving run.
     */
    private long accumulatedMillis = 0 ;
    /**
     * Start of the current moving run; null while the vehicle is stationary.
     */
    private Date recordingStart;
    private boolean vehicleMoving;
    /**
     * Non-null while a pause countdown is pending or after it has fired, until a moving step or
     * STOP clears it.
     */
    private io.reactivex.disposables.Disposable pauseTimer;
    private boolean periodicRefreshStarted = false;
    private io.reactivex.disposables.CompositeDisposable stepsSubscription;
    private io.reactivex.subjects.BehaviorSubject<RecordAction> recordActions;
    private io.reactivex.subjects.PublishSubject<Object> refreshTrigger;
    /**
     * The last action handled, used to ignore repeats of the same action.
     */
    private RecordAction lastAction;

    /**
     * Costruttore
     * @param context Il contesto
     * @param appComponent Il componente principale dell'applicazione
     */
    public RideRecordingViewModel(Context context, AppComponent appComponent) {
        super(context, appComponent);
        // lastAction starts equal to the initial IDLE action, so an IDLE arriving first changes
        // nothing.
        this.recordActions = io.reactivex.subjects.BehaviorSubject.createDefault(RecordAction.IDLE);
        this.refreshTrigger = io.reactivex.subjects.PublishSubject.create();
        this.lastAction = RecordAction.IDLE;
        this.recordActions.subscribe(this::onRecordActionChanged);
    }

    /**
     * Metodo principale di input. Permette di gestire i comandi forniti con il controller
     *
     * @param controlEvent l'evento che indica l'interazione da parte dell'utente
     * @throws Exception Per mappare le Runtime eccezioni
     */
    private void onFocusControlEvent(MySpinFocusControlEvent controlEvent) throws Exception {
        // Vengono gestite solo le azioni 1011 e 0 del controller
        if ((controlEvent.getAction() != 1011
                && controlEvent.getAction() != 0)
                || !this.focusAllowed) {
            return;
        }
        // After a message is shown, input is blocked. The next ENTER only dismisses it and is
        // consumed, and every other key is ignored.
        if (!this.inputReady) {
            if (controlEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                this.inputReady = true;
            }
            return;
        }
        switch (controlEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
                setNavigationVisible(false);
                // In REC_DEFAULT the first ENTER only arms the selection, and a second ENTER
                // starts the recording.
                if (!this.selectionArmed.get() && this.state.get().equals(RecordState.REC_DEFAULT)) {
                    this.selectionArmed.set(true);
                } else if (this.selectionArmed.get()) {
                    switch (this.state.get()) {
                        case REC_DEFAULT:
                            if (this.stationaryEnabled.get()) {
                                // The screen goes stationary at once, but REC_MOVING is set only
                                // when a saved step reports movement.
                                this.state.set(RecordState.REC_STATIONARY);
                                createItinerary(RecordState.REC_MOVING);

                            } else {
                                showTitle(getString(R.string.title_sensors_missing));
                                this.inputReady = false;
                            }
                            break;
                        case REC_STATIONARY:
                            break;
                        case REC_MOVING:
                            break;
                        case REC_PAUSE:

                            // In pause with the selection armed, ENTER leaves for the
                            // subnavigation screen. Focus input stays off until a
                            // PauseRequestEvent brings this screen back.
                            getNavigator().removePreviousFragment();
                            this.focusAllowed = false;
                            setNavigationVisible(false);
                            getNavigator().showFragment(R.id.fragment_container, new SubnavigationFragment(), FragmentNavigator.Transition.NO_ANIMATION, false, new ScenarioViewModel.Arguments(false));
                            break;
                        case ITINERARIES:
                            Location location = new Location(LocationManager.NETWORK_PROVIDER);
                            String navigationUrl = this.currentItinerary.getNavigationUrl();
                            switch(MySpinServerSDK.sharedInstance().getNavigationCapabilityState()){
                                case -2:
                                    showTitle(getString(R.string.title_data_missing));
                                    this.inputReady = false;
                                    break;
                                case 0:
                                    MySpinServerSDK.sharedInstance().initiateNavigationByLocation(location, navigationUrl);
                                    break;
                                case -1:
                                    showTitle(getString(R.string.title_not_supported));
                                    this.inputReady = false;
                                    break;
                            }
                            break;
                        case EVENTS_DETAIL:
                            Location firstStop = new Location(LocationManager.NETWORK_PROVIDER);
                            // The first stop is used as the destination, so an event must have at
                            // least one stop.
                            firstStop.setLatitude(this.currentEvent.getStops().get(0).getLatitude());
                            firstStop.setLongitude(this.currentEvent.getStops().get(0).getLongitude());

                            switch(MySpinServerSDK.sharedInstance().getNavigationCapabilityState()){
                                case -2:
                                    showTitle(getString(R.string.title_data_missing));
                                    this.inputReady = false;
                                    break;
                                case 0:
                                    MySpinServerSDK.sharedInstance().initiateNavigationByLocation(firstStop, String.format(getString(R.string.text_navigation_to), this.currentEvent.getName()));
                                    break;
                                case -1:
                                    showTitle(getString(R.string.title_not_supported));
                                    this.inputReady = false;
                                    break;
                            }

                            break;
                    }
                } else if (this.stopArmed.get()) {
                    switch (this.state.get()) {
                        case REC_PAUSE:
                            // STOP is emitted before the server call, so local step saving ends
                            // even if the stop fails.
                            this.recordActions.onNext(RecordAction.STOP);
                            getDataService().concludeItinerary()
                                    .subscribe(() -> timber.log.Timber.i("itinerary stopped successfull"),
                                            e -> timber.log.Timber.w(e, "errore durante il termine dell'itinerario"));
                            showTitle(getString(R.string.title_recording_stopped));
                            this.inputReady = false;
                            this.currentItinerary = null;
                            showSection(MySpinMainViewModel.MainSection.REC);
                            setLoading(true);
                            getNavigator().popFragment();
                            getNavigator().pushFragment(R.id.fragment_container, new TripDetailFragment(), FragmentNavigator.Transition.NO_ANIMATION);
                            // The state is reset only after navigation has been requested, and
                            // both selections are cleared so the next screen starts unarmed.
                            this.state.set(RecordState.REC_DEFAULT);
                            this.stopArmed.set(false);
                            this.selectionArmed.set(false);
                    }
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                switch (this.state.get()) {
                    case REC_DEFAULT:
                        if (this.selectionArmed.get()) {
                            setNavigationVisible(true);
                            this.selectionArmed.set(false);
                        }
                        break;
                    case REC_STATIONARY:
                        // Leaving the stationary state discards the started itinerary and restores
                        // full input and navigation.
                        stopAndSetState(RecordState.REC_DEFAULT);
                        this.inputReady =  true;
                        this.focusAllowed = true;
                        this.selectionArmed.set(false);
                        setNavigationVisible(true);
                        break;
                    case REC_MOVING:
                        break;
                    case REC_PAUSE:
                        break;
                    case ITINERARIES:
                        // Focus input is switched off while returning to the list. The selected
                        // item is passed back so it can be shown again.
                        this.focusAllowed = false;
                        getNavigator().popBackStack(FragmentNavigator.Transition.NO_ANIMATION, new ItinerarySelectedEvent(this.currentItinerary));
                        setLoading(true);
                        setNavigationVisible(false);
                        break;
                    case EVENTS_DETAIL:
                        this.focusAllowed = false;
                        getNavigator().popBackStack(FragmentNavigator.Transition.NO_ANIMATION, new EventSelectedEvent(this.currentEvent));
                        setLoading(true);
                        setNavigationVisible(false);
                        break;
                }
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                // Right arms the selection only on the idle recording screen.
                if (this.selectionArmed.get() || !this.state.get().equals(RecordState.REC_DEFAULT)) {
                    break;
                }
                this.selectionArmed.set(true);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (this.state.get().equals(RecordState.REC_DEFAULT) && this.selectionArmed.get()) {
                    setNavigationVisible(true);
                    this.selectionArmed.set(false);
                }
                break;
            // 1002 viene gestito come il tasto su
            case KeyEvent.KEYCODE_DPAD_UP:
            case 1002:
                // Up moves from the armed resume action to stop, and only while pause controls are
                // enabled.
                if (this.pauseEnabled.get() && this.selectionArmed.get()) {
                    this.stopArmed.set(true);
                    this.selectionArmed.set(false);
                    break;
                }
                break;
            // 1003 viene gestito come il tasto giù
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case 1003:
                // Down moves from stop to the resume selection. In REC_PAUSE the screen opens with
                // stop armed, so ENTER stops by default.
                if (this.stopArmed.get()) {
                    this.stopArmed.set(false);
                    this.selectionArmed.set(true);
                    break;
                }
                break;
        }

    }


    /**
     * Aggiorna i campi per l'interfaccia utente da mostrare a schermo in funzione di un determinato stato
     *
     * @param state Lo stato della schermata
     * @throws Exception Se si verifica un errore durante l'aggiornamento dei campi / stati della schermata
     */
    private void updateUi(RecordState state) throws Exception {
        // A loading indicator is shown only in the idle and stationary states. detailMode and
        // standardControls are always opposite.
        setLoading(state.equals(RecordState.REC_DEFAULT) || state.equals(RecordState.REC_STATIONARY));
        this.moving.set(state.equals(RecordState.REC_MOVING));
        this.detailMode.set(state.equals(RecordState.ITINERARIES) || state.equals(RecordState.EVENTS_DETAIL));
        this.standardControls.set(!state.equals(RecordState.ITINERARIES) && !state.equals(RecordState.EVENTS_DETAIL));
        switch (state) {
            case REC_DEFAULT:
                this.titleText.set(getString(R.string.title_recording).toUpperCase());
                this.primaryLabel.set(getString(R.string.text_button_start_recording));
                this.distanceText.set("");
                this.timeText.set("");
                this.accelZText.set("");
                this.accelYText.set("");
                this.accelXText.set("");
                this.pauseActive.set(false);
                this.subtitleVisible.set(updateStatusText());
                this.actionVisible.set(true);
                this.pauseEnabled.set(false);
                this.imageVisible.set(false);
                this.selectionArmed.set(false);
                break;
            case REC_STATIONARY:
                this.titleText.set(getString(R.string.title_recording).toUpperCase());
                resetCounters();
                updateDistanceAndTime();
                this.pauseActive.set(false);
                this.pauseEnabled.set(false);
                this.imageVisible.set(false);


                // Without a selected itinerary the start action is hidden. With one, it stays
                // visible and armed.
                if (this.currentItinerary == null) {
                    this.actionVisible.set(false);
                    if (!updateStatusText()) {
                        this.messageText.set(getString(R.string.status_recording_pending));
                    }
                    this.subtitleVisible.set(true);
                } else {
                    this.primaryLabel.set(getString(R.string.text_button_start_recording));
                    this.actionVisible.set(true);
                    this.selectionArmed.set(true);
                    if (!updateStatusText()) {
                        this.messageText.set(String.format(getString(R.string.text_active_itinerary), this.currentItinerary.getName(), this.currentItinerary.getCreator()));
                    }
                    this.subtitleVisible.set(true);
                }
                break;

            case REC_PAUSE:
                this.titleText.set(getString(R.string.title_recording).toUpperCase());
                this.statusText.set(getString(R.string.status_recording_paused));
                updateDistanceAndTime();
                this.pauseLabel.set(getString(R.string.text_button_resume_recording));
                this.primaryLabel.set(getString(R.string.text_button_stop_recording));
                this.pauseActive.set(true);

                if (!updateStatusText()) {
                    this.messageText.set(getString(R.string.status_recording_wait));
                }
                this.subtitleVisible.set(true);
                this.actionVisible.set(true);
                this.pauseEnabled.set(true);
                // Pause arms stop and disarms the selection, so the D-pad switches between stop
                // and resume.
                this.stopArmed.set(true);
                this.selectionArmed.set(false);
                this.imageVisible.set(false);
                break;
            case REC_MOVING:
                this.titleText.set(getString(R.string.title_recording).toUpperCase());
                this.statusText.set(getString(R.string.status_recording_moving));
                updateDistanceAndTime();
                this.pauseActive.set(false);
                this.actionVisible.set(false);
                this.pauseEnabled.set(false);
                this.imageVisible.set(false);
                if (!updateStatusText()) {
                    if (this.currentItinerary != null) {
                        this.messageText.set(String.format(getString(R.string.text_dynamic_itinerary), this.currentItinerary.getName(), this.currentItinerary.getCreator()));
                        this.subtitleVisible.set(true);
                    } else {
                        this.subtitleVisible.set(false);
                    }
                }
                this.selectionArmed.set(false);
                this.stopArmed.set(false);
                break;
            case ITINERARIES:
                // The itinerary screen is left unchanged if no itinerary is set.
                if (this.currentItinerary != null) {
                    this.titleText.set(this.currentItinerary.getName());
                    this.statusText.set("");
                    // The duration is in milliseconds. Under one minute only the length is shown;
                    // for example, 150000 ms shows as 2 minutes.
                    long duration = TimeUnit.MILLISECONDS.toMinutes(this.currentItinerary.getDuration());
                    if (duration > 0) {
                        this.detailText.set(String.format(getString(R.string.text_trip_detail_length_duration), this.currentItinerary.getLength(), duration));
                    } else {
                        this.detailText.set(String.format(getString(R.string.text_trip_detail_length), this.currentItinerary.getLength()));
                    }
                    this.creatorText.set(String.format(getString(R.string.text_byline), currentItinerary.getCreator()));
                    this.primaryLabel.set(getString(R.string.text_button_select_itinerary));
                    this.pauseActive.set(false);
                    this.subtitleVisible.set(false);
                    this.actionVisible.set(true);
                    this.pauseEnabled.set(false);
                    this.selectionArmed.set(true);
                    // Images may be null or empty, and the map image is hidden then. Covers must
                    // not be null; "-" is used when there are none.
                    if (this.currentItinerary.getImages() != null && this.currentItinerary.getImages().size() > 0) {
                        this.mapImageUrl.set(this.currentItinerary.getImages().get(0));
                        this.imageVisible.set(true);
                    } else {
                        this.imageVisible.set(false);
                    }
                    if (this.currentItinerary.getCovers().isEmpty()) {
                        this.coverUrl.set("-");
                    } else {
                        this.coverUrl.set(this.currentItinerary.getCovers().get(0));
                    }
                }
                break;
            case EVENTS_DETAIL:
                this.titleText.set(currentEvent.getName());
                this.statusText.set("");
                this.messageText.set(currentEvent.getAddress());
                this.subtitleVisible.set(true);
                this.detailText.set(String.format(getString(R.string.text_detiail_type), currentEvent.getCreator()));
                String hours = String.format("%s-%s", currentEvent.getStartTimeString(), currentEvent.getEndTimeString());
                this.creatorText.set(String.format(getString(R.string.text_detail_time_interval_extended), currentEvent.getStartDateString(), hours));
                this.primaryLabel.set(getString(R.string.text_button_navigate));
                this.pauseActive.set(false);
                this.actionVisible.set(true);
                this.pauseEnabled.set(false);
                this.stopArmed.set(false);
                this.selectionArmed.set(true);
                this.imageVisible.set(false);
                break;
        }
    }


    //region Gestione richieste recording

    /**
     * Mette in pausa la registrazione di un'itinerario se il veicolo è fermo. Nel particolare imposta lo stato al timeout
     *
     * @param tick Il numero del tick dell'evento timeout
     * @throws Exception Se si verifica un errore durante la mutazione dello stato
     */
    private void onPauseTimeout(Long tick) throws Exception {
        // The pause happens only if the vehicle is still stationary 5 s after the countdown began.
        // PAUSE is emitted before the state change.
        if (!this.vehicleMoving) {
            this.recordActions.onNext(RecordAction.PAUSE);
            this.state.set(RecordState.REC_PAUSE);

        }
    }

    /**
     * Gestisce la registrazione di un'itinerario. Nel particolare fornisce lo stato della registrazione. Inoltre
     * permette la gestione dell'interfaccia utente in funzione dei dati ricevuti
     *
     * @param requiredState Lo stato da impostare quando il veicolo è in movimento
     * @param data          Il risultato del salvataggio dello step
     * @throws Exception Se si verifica un errore durante la registrazione di un itinerario
     */
    private void onStepSaved(RecordState requiredState, RideDataSource.RideData data) throws Exception {
        // Runs on every saved step. It updates movement, distance and acceleration, and drives the
        // timer and state. A moving step sets requiredState and cancels any pending pause. A
        // stationary step freezes elapsed time and, once the vehicle has moved, starts the pause
        // countdown.
        this.vehicleMoving = data.isMoving();
        this.distanceMeters = data.getDistance();
        RideDataSource.Acceleration acceleration = data.getAcceleration();
        if (acceleration != null) {
            // Z is shown as a rounded magnitude with its sign kept apart in accelZNegative, so
            // -3.6 becomes "4" with accelZNegative true.
            this.accelZText.set(String.valueOf(Math.abs(Math.round(acceleration.getZ()))));
            this.accelZNegative.set(acceleration.getZ() < 0);
            this.accelYText.set(String.valueOf(Math.round(acceleration.getY())));
            // X is formatted with the default locale, so an Italian device shows 0.25 as "0,25".
            this.accelXText.set(String.format("%.2f", acceleration.getX()));
        }
        timber.log.Timber.i("Step salvato con successo, is Moving: %s", this.vehicleMoving ? "true" : "false");
        if (this.vehicleMoving) {
            this.recordActions.onNext(RecordAction.RECORD);
            this.waitingForMovement = false;
            // The first moving step after a stop only marks the start; elapsed time grows from the
            // second moving step on.
            if (this.recordingStart == null) {
                this.recordingStart = new Date();
            } else {
                // Elapsed time is the time banked before the last stop plus the current moving
                // run. Example: 60000 ms banked and a start 30 s ago give 90000 ms.
                this.elapsedMillis = this.accumulatedMillis + (new Date().getTime() - this.recordingStart.getTime());
            }
            cancelPauseTimer();
            this.state.set(requiredState);
        } else {
            // Clearing the start and banking the elapsed time means the next moving run adds on
            // top of it instead of restarting from zero.
            this.recordingStart = null;
            this.accumulatedMillis = this.elapsedMillis;
            // No pause is scheduled until the vehicle has moved at least once since recording
            // started.
            if (!this.waitingForMovement) {
                schedulePause();
            }
        }
        updateDistanceAndTime();

    }

    /**
     * Salva i passi nei quali il dispositivo è stato utilizzato durante il record
     *
     * @param requiredState Lo stato da impostare quando il veicolo è in movimento
     * @param rideData The Ride Data Bean
     * @throws Exception Se si verifica un errore durante il salvataggio di un'itinerario
     */
    private void saveSteps(RecordState requiredState, RideRecordingData rideData) throws Exception {
        // Each step is saved together with the elapsed time as it stood before this step's result
        // updates it.
        this.stepsSubscription.add(this.getDataService().getRideData(rideData, this.elapsedMillis)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> onStepSaved(requiredState, data),
                        e -> timber.log.Timber.e(e, "Errore durante il salvataggio degli steps")));
    }

    /**
     * Avvia la registrazione degli step di un'itinerario
     *
     * @param requiredState Lo stato da impostare quando il veicolo è in movimento
     * @throws Exception Se si verifica un errore durante la registrazione
     */
    private void startStepRecording(RecordState requiredState) throws Exception {
        // Starts a fresh step session. Elapsed time and the wait for first movement are reset, and
        // a new container holds this session's subscriptions, so a STOP disposing the old one does
        // not affect it.
        this.elapsedMillis = 0;
        stepsSubscription = new io.reactivex.disposables.CompositeDisposable();
        this.waitingForMovement = true;
        // The first 10 ride data emissions are skipped before any step is saved.
        this.stepsSubscription.add(
                getSpinController().observeRideRecording()
                        .skip(10)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(data -> saveSteps(requiredState, data), e -> timber.log.Timber.e(e, "Errore durante l'avvio del record del trip")));
    }

    //endregion

    //region gestione Vehicle Data

    /**
     * Recupera i DTC e li abbina ai Service Data forniti
     *
     * @param result I Service Data recuperati
     * @return Una sorgente che emette la coppia di Service Data e DTC
     * @throws Exception Se si verifica un errore durante il recupero dei DTC
     */
    private ObservableSource<Pair<ServiceData, DtcData>> fetchDtcData(ServiceData result) throws Exception {
        return getSpinController().fetchDtcData().toObservable().map(dtcData -> new Pair<>(result, dtcData));
    }

    /**
     * Salva i Service Data e i DTC
     *
     * @param pairToSave La coppia di Service Data e DTC da salvare
     * @return L'operazione di salvataggio
     * @throws Exception Se si verifica un errore durante il recupero dei Service Data
     */
    private io.reactivex.CompletableSource saveServiceAndDtc(Pair<ServiceData, DtcData> pairToSave) throws Exception {

        return getDataService().sendServiceInfo(pairToSave.first, pairToSave.second);

    }

    /**
     * Recupera e salva i Service Data e i DTC. I tick periodici vengono ignorati se la registrazione non è attiva
     *
     * @param time Il tick del timer o la richiesta di aggiornamento
     * @throws Exception Se si verifica un errore durante il recupero dei dati del veicolo
     */
    private void refreshServiceData(Object time) throws Exception {
        timber.log.Timber.i("!>>! Recupero Service e DTC");
        // Periodic timer ticks arrive as Long and are dropped unless the current action is RECORD.
        // A manual request from refreshTrigger always runs.
        if ((time instanceof Long) && this.recordActions.getValue() != RecordAction.RECORD) {
            return;
        }
        // Service data is fetched first, then the DTC data is paired with it, and the pair is
        // saved as one operation.
        this.stepsSubscription.add(getSpinController().fetchServiceData().toObservable()
                .flatMap(this::fetchDtcData)
                .flatMapCompletable(this::saveServiceAndDtc)
                .subscribe(() -> timber.log.Timber.i("!>>! ServiceData e DtcData aggiornati con successo"),
                        e -> timber.log.Timber.w(e, "!>>! Errore durante il recupero dei ServiceData o dei DtcData o del salvataggio di essi")));
    }

    //endregion

    //region Gestione itinerari eventuali annullati

    /**
     * Richiama un messaggio di log che indica la corretta riuscita dell'eliminazione di un'itinerario
     *
     * @throws Exception Se si verifica un errore durante l'eliminazione di un'itinerario
     */
    private void onItineraryDeleted() throws Exception {
        timber.log.Timber.i("itinerary deleted successfully");
        this.currentItinerary = null;
    }

    /**
     * Elimina l'itinerario corrente
     *
     * @param time Il tick del timer
     * @throws Exception Se si verifica un errore durante l'eliminazione di un'itinerario
     */
    private void deleteItinerary(Long time) throws Exception {
        // On success the current itinerary is cleared; the timer tick value is not used.
        disposables.add(
                getDataService().stopItinerary().subscribe(
                        () -> onItineraryDeleted(),
                        e -> timber.log.Timber.e(e, "error deleting current itinerary")));
    }

    //endregion

    /**
     * Resetta i contatori per la registrazione di un itinerario
     */
    private void resetCounters() {
        this.distanceMeters = 0;
        this.elapsedMillis = 0;
        this.accumulatedMillis = 0;
    }

    /**
     * Permette di mettere in pausa la registrazione di itinerario
     */
    private void schedulePause() {
        if (this.pauseTimer != null) {
            return;
        }
        // Only one countdown may exist. A second stationary step while one is pending does
        // nothing. The field stays set after the timeout fires, so no new countdown starts until a
        // moving step clears it.
        this.pauseTimer = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe(this::onPauseTimeout);
    }

    /**
     * Crea un itinerario
     */
    @SuppressLint("DefaultLocale")
    private void createItinerary(RecordState requiredState) {
        disposables.add(
                getDataService().startRide().subscribe(() -> startStepRecording(requiredState),
                        e -> {
                            timber.log.Timber.i("Errore durante la creazione del nuovo itinerario");
                            this.state.set(RecordState.REC_DEFAULT);
                        }));
    }

    /**
     * Alla scadenza dei 5 minuti aggiorna il refresh data
     */
    private void startPeriodicRefresh() {
        // The flag is set here and cleared only by STOP, so one recording session never starts two
        // periodic refreshes.
        this.periodicRefreshStarted = true;
        this.stepsSubscription.add(
                Observable.merge(Observable.interval(5, TimeUnit.MINUTES), this.refreshTrigger)
                        .subscribe(this::refreshServiceData));
    }

    /**
     * Termina il timer dall'inizio della pausa
     */
    private void cancelPauseTimer() {
        if (this.pauseTimer != null) {
            this.pauseTimer.dispose();
            this.pauseTimer = null;
        }
    }

    /**
     * Ferma un itinerario e imposta il nuovo stato
     *
     * @param newState Il nuovo stato della registrazione di un itinerario
     */
    private void stopAndSetState(RecordState newState) {
        // STOP is emitted before the state change. Deleting the current itinerary is deferred 500
        // ms after it.
        this.recordActions.onNext(RecordAction.STOP);
        disposables.add(Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(this::deleteItinerary));
        state.set(newState);
    }

    /**
     * Se la rete o il GPS non sono disponibili, o i sensori mancano, imposta il messaggio di stato
     * @return True se è stato impostato un messaggio. False altrimenti
     */
    private boolean updateStatusText() {
        // The checks run in a fixed priority: network, then GPS, then sensors. It returns false
        // only when all are available, and callers then set their own message.
        if (!isNetworkAvailable()) {
            this.messageText.set(getString(R.string.note_no_data));
        } else if (!isGpsEnabled()) {
            this.messageText.set(getString(R.string.status_sensor_unavailable));
        } else if (this.stationaryEnabled.get()) {
            return false;
        } else {
            this.messageText.set(getString(R.string.title_sensors_missing));
        }
        return true;
    }

    /**
     * Aggiorna i campi riguardanti la distanza e il tempo
     */
    private void updateDistanceAndTime() {
        timber.log.Timber.i("DISTANCE %d and TIME: %d", this.distanceMeters, this.elapsedMillis);
        // The distance is shown as the raw value from the last saved step, without unit
        // conversion.
        this.distanceText.set(String.valueOf(this.distanceMeters));
        // The time is shown as hours and minutes, with seconds truncated. Example: 5430000 ms is
        // 90.5 minutes, shown as "01:30".
        double elapsedMinutes = this.elapsedMillis / 1000D / 60;
        int hours = (int) (elapsedMinutes / 60);
        int minutes = (int) (elapsedMinutes - (hours * 60));
        this.timeText.set(String.format(Locale.getDefault(), "%02d:%02d", hours, minutes));
    }

    /**
     * Verifica che il GPS sia stato attivato o meno nel dispositivo in uso
     *
     * @return True se il GPS è stato attivato. False altrimenti
     */
    private boolean isGpsEnabled() {
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Verifica che il servizio di rete sia stata attivato o meno nel dispositivo in uso
     *
     * @return True se il servizio è stato attivato. False altrimenti
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && (manager.getActiveNetworkInfo() != null && manager.getActiveNetworkInfo().isConnected());
    }

    /**
     * Manipola il comportamento dell'applicazione quando lo stato della registrazione cambia. Nel particolare:
     *  - se lo stato è RECORD e non è partito ancora il refresh periodico allora lo avvia
     *  - se lo stato è RECORD e l'itinerario attuale non è nullo allora avvia la registrazione
     *  - se lo stato è PAUSE e l'itinerario attuale non è nullo allora metti in pausa la registrazione
     *  - se lo stato è STOP allora disatttiva la registrazione dello step
     * @param newState Il nuovo stato della registrazione
     */
    private void onRecordActionChanged(RecordAction newState) throws Exception {
        // Actions are handled only when they differ from the previous one. A repeated RECORD on
        // every moving step therefore starts the refresh and the library recording once.
        if (newState != this.lastAction) {

            switch (newState) {

                case RECORD:
                    if (!this.periodicRefreshStarted) {
                        startPeriodicRefresh();
                    }
                    // The library is told to record only when a current recording with a non-blank
                    // id exists.
                    if (this.getDataService().getBike() != null && !FontLoader.isBlank(this.getDataService().getBike().id())) {
                        getLibrary().startRecording(this.getDataService().getBike().id());
                    }
                    break;
                case PAUSE:
                    if (this.getDataService().getBike() != null && !FontLoader.isBlank(this.getDataService().getBike().id())) {
                        getLibrary().pauseRecording(this.getDataService().getBike().id());
                    }
                    // Pausing forces an immediate service and DTC refresh, bypassing the RECORD
                    // check on periodic ticks.
                    this.refreshTrigger.onNext(new Object());

                    break;
                case STOP:
                    // STOP tears down step saving and the periodic refresh together. The pause
                    // countdown is cancelled and the refresh flag is cleared so the next RECORD
                    // restarts it.
                    if (this.stepsSubscription != null) {
                        this.stepsSubscription.dispose();
                    }
                    cancelPauseTimer();
                    this.periodicRefreshStarted = false;
                    break;
            }
        }
        // The last action is recorded even when unchanged.
        this.lastAction = newState;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    /**
     * Applica le modifiche agli argomenti relativi allo stato della registrazione di un itinerario
     * @param argument Il valore dell'argomento da applicare
     */
    @Override
    public void applyArguments(Object argument) {
        super.applyArguments(argument);
        if (argument instanceof ItinerarySelectedEvent) {
            ItinerarySelectedEvent itineraryEvent = (ItinerarySelectedEvent) argument;
            itinerarySelected.set(true);
            this.currentItinerary = itineraryEvent.getItinerary();
            this.state.set(RecordState.ITINERARIES);
            itinerarySelected.set(true);
        } else  if (argument instanceof EventSelectedEvent) {

            this.currentEvent = ((EventSelectedEvent) argument).getEvent();
            this.state.set(RecordState.EVENTS_DETAIL);
        } else if (argument instanceof PauseRequestEvent) {
            // Returning to pause re-subscribes to input and state and restores both input flags
            // before the state is set.
            subscribeEvents();
            setNavigationVisible(false);
            this.inputReady = true;
            this.focusAllowed = true;
            this.state.set(RecordState.REC_PAUSE);
        }
    }

    /**
     * Metodo che contiene sottoscrizioni a observer
     */
    @Override
    public void subscribeEvents() {
        super.subscribeEvents();
        disposables.add(getSpinController().observeFocusEvents().subscribe(this::onFocusControlEvent, e -> timber.log.Timber.d(e, "ERROR??")));
        disposables.add(ObservableStreams.observeField(this.state)
                .startWith(this.state.get())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::updateUi, e -> timber.log.Timber.e(e, "ERRORE??? ")));
    }

    /**
     * Permette di ottenere la posizione
     *
     * @return Gli aggiornamenti della posizione
     */
    public Observable<Location> getLocation() {
        return getDataService().getLocationStream();
    }

    /**
     * Contiene i possibili stati di registrazione
     */
    public enum RecordState {
        REC_DEFAULT,
        REC_STATIONARY,
        REC_MOVING,
        REC_PAUSE,
        ITINERARIES,
        EVENTS_DETAIL
    }

    /**
     * Contiene le possibili azioni di registrazione.
     *
     *  - IDLE : nessuna azione
     *  - RECORD: avvia la registrazione dell'itinerario
     *  - PAUSE: mette in pausa la registrazione dell'itinerario
     *  - STOP: Termina la registrazione dell'itinerario
     */
    private enum RecordAction {
        IDLE,
        RECORD,
        PAUSE,
        STOP
    }

    /**
     * L'itinerario selezionato
     */
    public static class ItinerarySelectedEvent {

        private Itinerary itinerary;

        /**
         * Costruttore
         * @param itinerary L'itinerario
         */
        public ItinerarySelectedEvent(Itinerary itinerary) {
            this.itinerary = itinerary;
        }

        /**
         * Ottieni l'itinerario
         * @return Itinerario L'itinerario
         */
        public Itinerary getItinerary() {
            return itinerary;
        }

    }

    /**
     * L'evento selezionato
     */
    public static class EventSelectedEvent {

        private Event event;

        /**
         * Costruttore
         * @param event L'evento
         */
        public EventSelectedEvent(Event event) {
            this.event = event;
        }

        /**
         * Ottieni l'evento
         * @return L'evento
         */
        public Event getEvent() {
            return event;
        }

    }

    /**
     * La richiesta di mettere in pausa un itinerario
     */
    public static class PauseRequestEvent {

        /**
         * Costruttore
         */
        public PauseRequestEvent() {
        }

    }

}

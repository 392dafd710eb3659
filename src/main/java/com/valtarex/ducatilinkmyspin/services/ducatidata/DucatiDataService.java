/*
 * Keeps the session state of one connected bike and wraps backend and library calls in RxJava
 * Singles and Completables for the ride screens. Most requests first resolve the logged-in user
 * through currentUser, which caches it in the user field, then query the DucatiInterface api and
 * map its DAO objects to the app's model classes. verifySession sets bike and configSource, which
 * the ride, config, service and itinerary calls then read. computeRideData stores the latest
 * odometer, riding mode and fuel level, and finishItinerary later submits them. Each asynchronous
 * chain keeps its inner subscriptions in one CompositeDisposable tied to the emitter's
 * cancellable, so disposing the outer subscription stops every step.
 */
package com.valtarex.ducatilinkmyspin.services.ducatidata;

import android.content.Context;
import android.location.Location;

import androidx.databinding.ObservableBoolean;

import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkcommons.map.model.VehicleConfigMap;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.Event;
import com.valtarex.ducatilinkmyspin.model.Itinerary;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.model.ServiceData;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.Optional;
import com.valtarex.ducatilinkmyspin.utils.ValueParser;

import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import it.cybevan.ducatilinkapi.model.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DucatiDataService implements RideDataSource {

    /**
     * Page size sent with each paged query for remote events and itineraries.
     */
    private static final int ITEMS_PER_PAGE = 25;

    /**
     * Dati permanenti salvati per la durata della sessione
     */
    private User user;

    /**
     * Set by findBikeByVin on a VIN match or by storeBike after creation, so it stays null until
     * verifySession has found or created a bike.
     */
    private Bike bike = null;

    /**
     * Session bundle that createBikeSession returns for the current bike; computeRideData reads
     * its vehicle map and emitConfig its bidirectional config.
     */
    private MySpinLibrary.ConfigBundle configSource = null;

    /**
     * initialOdometer at -1 means no baseline yet: beginRide sets it back to -1 and the first
     * positive reading in computeRideData becomes the baseline.
     */
    private long odometer = 0L, initialOdometer = -1L;

    /**
     * Last values read in computeRideData, kept so updateVehicleData can submit them when an
     * itinerary is concluded.
     */
    private int ridingMode = 0, fuelLevel = 0;

    /**
     * Entries placed at the head of the list that filterUserEvents emits, before the events
     * fetched from the server.
     */
    private List<Event> events = new ArrayList<>();

    private DucatiInterface api;

    /**
     * Starts with an empty Optional, so getValue on the relay is never null and currentLocation
     * returns null until a location is pushed.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Optional<Location>> locationSubject =
            com.jakewharton.rxrelay2.BehaviorRelay.createDefault(
                    new Optional<>(null)
            );

    public DucatiDataService(Context context, DucatiInterface api) {
        new ObservableBoolean(false);
        // Only the api is kept; the context is not stored.
        this.api = api;
    }

    private MySpinLibrary.MySpinCallbacks library() {
        // Looks up the singleton's listener on every call, so each step uses whatever listener the
        // library holds at that moment.
        return MySpinLibrary.getInstance().getListener();
    }

    /**
     * Id dell'utente corrente, stringa vuota se non disponibile
     */
    private String currentUserId() {
        // Used to compare the cached user's id with event owners, attendants and interested lists.
        return user == null ?
                "" :
                user.getId();
    }

    /**
     * Osservabile per l'{@link User} attualmente autenticato
     */
    private Single<User> currentUser() {
        // Single.create defers the work, so resolveUser runs again on each subscription and sees
        // the cache at that time.
        return Single.create(this::resolveUser);
    }

    private void resolveUser(SingleEmitter<User> e) throws Exception {

        // A cached, logged-in user is emitted at once; otherwise the library's user stream is
        // observed and its subscription is disposed if the Single is cancelled.
        if (user != null && user.isLogged()) {
            e.onSuccess(user);
        } else {

            // utente non ancora disponibile: lo richiedo alla libreria
            e.setCancellable(library().observeUser().subscribe(loadedUser -> onUserLoaded(e, loadedUser), e::onError)::dispose);
        }
    }

    private void onUserLoaded(SingleEmitter<User> e, User loadedUser) throws Exception {

        // A default user from the library counts as not logged in; any other user is cached in the
        // field so later calls skip the library.
        if (loadedUser.isDefault()) {
            e.onError(new UserNotLoggedInError());
        } else {
            user = loadedUser;
            e.onSuccess(loadedUser);
        }
    }

    /**
     * Builds the user's event list: the stored events first, then each fetched event not owned by
     * the current user that is preferred or lists the user among its attendants.
     */
    private void filterUserEvents(SingleEmitter<List<Event>> e, List<com.valtarex.ducatilinkapi.exposed.dao.Event> events) throws Exception {

        List<Event> returnedEvents = new ArrayList<>();

        // The null check lets a missing list simply add nothing.
        if (this.events != null && !this.events.isEmpty()) {

            // inserisco i pre-rilevati in cima alla lista
            returnedEvents.addAll(this.events);
        }

        // eventi preferiti
        for (com.valtarex.ducatilinkapi.exposed.dao.Event event : events) {

            // One map location per stop, in the order the stops come from the server.
            List<com.valtarex.ducatilinkmyspin.model.Location> locations = new ArrayList<>();
            for (EventStop location : event.stops()) {
                locations.add(new com.valtarex.ducatilinkmyspin.model.Location(location.latitude(), location.longitude()));
            }

            // The address and start date come from the first stop and the end date from the last,
            // so an event with no stops makes get(0) throw.
            EventStop firstStage = event.stops().get(0);
            boolean interested = false;
            // interested becomes true only when the current user's id is in the event's interested
            // list; a null or empty list leaves it false.
            if (event.interested() != null && !event.interested().isEmpty()) {

                for (String it : event.interested()) {
                    if (it.equals(currentUserId())) {
                        interested = true;
                        break;
                    }
                }
            }
            Event item = new Event(event.name(), event.id(), event.userNickName(), firstStage.address(), firstStage.startDate(), event.stops().get(event.stops().size() - 1).endDate(), interested, locations, event.coverUrl());

            // se l'evento non è dell'utente e ha il flag preferito allora lo devo inserire
            if (!event.userId().equals(currentUserId())) {

                if (item.isPreferred()) {
                    returnedEvents.add(item);
                } else if (event.attendants() != null && !event.attendants().isEmpty()) {

                    // se tra la lista di partecipanti c'è l'utente loggato allora lo inserisco
                    for (String attendant : event.attendants()) {
                        if (attendant.equals(currentUserId())) {
                            returnedEvents.add(item);
                            break;
                        }
                    }
                }
            }
        }

        // Emits the list even when it is empty.
        e.onSuccess(returnedEvents);
    }

    private void queryUserEvents(io.reactivex.disposables.CompositeDisposable subscriptions, SingleEmitter<List<Event>> e, User user) throws Exception {


        // observeOn moves filterUserEvents and the emission onto the Android main thread.
        subscriptions.add(api.getRemoteEventsByUser(user.getId())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(result -> filterUserEvents(e, result), e::onError));
    }

    private void fetchUserEvents(SingleEmitter<List<Event>> e) throws Exception {

        // One container for the user lookup and the events query, so cancelling the Single
        // disposes whichever step is running.
        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

        // ottengo l'utente corrente
        subscriptions.add(currentUser().subscribe(user -> queryUserEvents(subscriptions, e, user), e::onError));

        e.setCancellable(subscriptions::dispose);
    }

    /**
     * Same mapping as filterUserEvents but with no filtering: every fetched event is converted and
     * emitted in server order.
     */
    private void mapRemoteEvents(SingleEmitter<List<Event>> e, List<com.valtarex.ducatilinkapi.exposed.dao.Event> result) throws Exception {

        List<Event> rideEvents = new ArrayList<>();
        for (com.valtarex.ducatilinkapi.exposed.dao.Event event : result) {

            List<com.valtarex.ducatilinkmyspin.model.Location> locations = new ArrayList<>();
            for (EventStop location : event.stops()) {
                locations.add(new com.valtarex.ducatilinkmyspin.model.Location(location.latitude(), location.longitude()));
            }

            EventStop firstStage = event.stops().get(0);
            boolean interested = false;
            if (event.interested() != null && !event.interested().isEmpty()) {

                for (String it : event.interested()) {
                    if (it.equals(currentUserId())) {
                        interested = true;
                        break;
                    }
                }
            }
            Event item = new Event(event.name(), event.id(), event.userNickName(), firstStage.address(), firstStage.startDate(), event.stops().get(event.stops().size() - 1).endDate(), interested, locations, event.coverUrl());

            rideEvents.add(item);
        }

        e.onSuccess(rideEvents);
    }

    private void queryRemoteEvents(io.reactivex.disposables.CompositeDisposable disposables, int page, SingleEmitter<List<Event>> e, User user) throws Exception {

        // retry(1L) resubscribes once after an error, so the query is tried twice before the error
        // reaches the emitter.
        disposables.add(api.getAllRemoteEvents(
                new Filter(),
                page,
                ITEMS_PER_PAGE)
                .retry(1L)
                .subscribe(result -> mapRemoteEvents(e, result), e::onError)
        );
    }

    private void fetchRemoteEvents(int page, SingleEmitter<List<Event>> e) throws Exception {

        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

        // ottengo l'utente corrente
        disposables.add(currentUser().subscribe(user -> queryRemoteEvents(disposables, page, e, user), e::onError));

        e.setCancellable(disposables::dispose);
    }

    @Override
    public Single<List<Event>> getUserEvents(int page) {

        // Each subscription resolves the user and then fetches that user's events.
        return Single.create(this::fetchUserEvents);
    }

    @Override
    public Single<List<Event>> getRemoteEvents(int page) {

        // The page number is captured in the lambda and passed through to the remote query.
        return Single.create((SingleEmitter<List<Event>> e) -> fetchRemoteEvents(page, e));
    }

    /**
     * Converts server itineraries to model items, splitting their images into two lists by source.
     */
    private void mapRemoteItineraries(SingleEmitter<List<Itinerary>> e, List<com.valtarex.ducatilinkapi.exposed.dao.Itinerary> result) {

        List<Itinerary> rideItineraries = new ArrayList<>();
        for (com.valtarex.ducatilinkapi.exposed.dao.Itinerary itinerary : result) {

            String name = itinerary.name();
            String id = itinerary.id();
            // The cast drops any fractional part of the distance, e.g. 1234.9 becomes 1234.
            int distance = (int) itinerary.distance();
            String nickname = itinerary.userNickName();
            List<String> covers = new ArrayList<>(),
                    images = new ArrayList<>();

            for (Image image : itinerary.images()) {
                String link = image.getLink();
                // Links whose source equals "auto" go to images and all others to covers; a null
                // source would throw here.
                if (image.getSource().equals("auto")) {
                    images.add(link);
                } else {
                    covers.add(link);
                }
            }

            long recordingDuration = itinerary.duration();
            // The track URL joins the fixed S3 host, the bucket and the key as given, with no
            // separator added between bucket and key.
            Itinerary item = new Itinerary(name, id, distance, nickname, images, covers, recordingDuration, String.format(
                    Locale.getDefault(),
                    "%s%s%s",
                    "https://s3-eu-west-1.amazonaws.com/",
                    itinerary.incrementalS3Bucket(),
                    itinerary.incrementalS3Key()));

            rideItineraries.add(item);
        }

        e.onSuccess(rideItineraries);
    }

    private void queryRemoteItineraries(io.reactivex.disposables.CompositeDisposable disposables, int page, SingleEmitter<List<Itinerary>> e, User user) throws Exception {
        disposables.add(api.getAllRemoteItineraries(
                new Filter(),
                page,
                ITEMS_PER_PAGE)
                .retry(1L)
                .subscribe(result -> mapRemoteItineraries(e, result), e::onError)
        );
    }

    private void fetchRemoteItineraries(int page, SingleEmitter<List<Itinerary>> e) throws Exception {

        io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
        // The user lookup and the itinerary query share one container, which the emitter disposes
        // on cancel.
        disposables.add(currentUser().subscribe(user -> queryRemoteItineraries(disposables, page, e, user), e::onError));

        e.setCancellable(disposables::dispose);
    }

    @Override
    public Single<List<Itinerary>> getItineraries(int page) {

        return Single.create((SingleEmitter<List<Itinerary>> e) -> fetchRemoteItineraries(page, e));
    }

    /**
     * Prepares a new ride: requires a configured bike with an id, clears the odometer baseline so
     * distance restarts from the next reading, and pauses any recording for that bike before
     * completing.
     */
    private void beginRide(CompletableEmitter emitter) throws Exception {

        if (bike == null || bike.id() == null) {
            // Thrown inside Completable.create, so it reaches subscribers as onError rather than
            // crashing the caller.
            throw new IllegalStateException("Bike non ancora configurata, non è possibile creare l'itinerario");
        } else {

            // reset odometro iniziale
            initialOdometer = -1;

            // cancello una precedente richiesta se c'è
            library().pauseRecording(bike.id());
            emitter.onComplete();
        }
    }

    private void computeRideData(RideRecordingData rideDataBundle, SingleEmitter<RideData> emitter) throws Exception {

        // configSource comes from verifySession; before that has succeeded this dereference fails
        // and the Single errors.
        VehicleConfigMap configMap = configSource.getVehicleConfigMap();
        if (configMap == null) {
            emitter.onError(new IllegalStateException("Moto non configurata correttamente: nessuna mappa recuperata per la moto connessa"));
        } else {

            // Decodes the raw recording with the vehicle map into a map of named values read
            // below.
            Map<String, String> valuesMap = rideDataBundle.parseWithMap(configMap);
            RideDataSource.Acceleration acceleration = null;

            // controllo se ho ottenuto qualcosa su vin code e modello bici connessa (al primo giro è impossibile)
            if (bike != null && !FontLoader.isBlank(bike.vin())) {

                acceleration = library()
                        .updateVehicleData(bike.vin(), valuesMap);
            } else {
                timber.log.Timber.i("Moto non ancora inizializzata?");
            }

            // odometro attuale
            odometer = ValueParser.getLong(valuesMap, "DSB_Odo1");

            long rideDistance = 0L;
            // Example: after beginRide, a first reading of 12000 becomes the baseline with
            // distance 0; a later 12005 gives distance 5. A reading of 0 leaves both distance and
            // baseline unchanged.
            if (odometer > 0L) {

                if (initialOdometer > -1L) {

                    // distanza percorsa dall'inizio dell'itinerario
                    rideDistance = odometer - initialOdometer;
                } else {

                    // record iniziale
                    timber.log.Timber.i("initial odometer value: %d", odometer);
                    initialOdometer = odometer;
                }

            }

            // Stored only for the vehicle data submitted when the itinerary is concluded.
            ridingMode = ValueParser.getInt(valuesMap, "DSB_RidingMode");
            fuelLevel = ValueParser.getInt(valuesMap, "BBS_FuelLev");

            // velocità stradale, velocità GPS
            Location thisLocation = currentLocation();
            // Android's Location.getSpeed is in metres per second, so the 2.77 threshold below is
            // about 10 km/h; without a location the GPS speed counts as 0.
            float roadSpeed = ValueParser.getFloat(valuesMap, "BBS_RSpeed"),
                    gpsSpeed = thisLocation != null ?
                            (float) (currentLocation().getSpeed()) :
                            0F;

            // emetto i dati calcolati
            emitter.onSuccess(new RideData(roadSpeed > 0F || gpsSpeed > 2.77 ? // non calcolo sotto i 10 km/h
                    true :
                    false, rideDistance, acceleration));
        }
    }

    /**
     * Returns null while the relay holds the empty Optional it was created with.
     */
    public Location currentLocation() {
        return locationSubject
                .getValue()
                .getValue();
    }

    /**
     * Every later step of the chain adds its subscription to this one container. Order: user, bike
     * list, VIN match; if there is no match: VIN info, peripheral setup, creation, update, reload,
     * upload.
     */
    private void checkSession(String currentVin, CompletableEmitter completionEmitter) throws Exception {

        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        // The cancellable is set before the first subscription, so a cancel at any step disposes
        // the whole chain.
        completionEmitter.setCancellable(subscriptions::dispose);

        // verifico moto
        timber.log.Timber.i("Avvio verifica sessione");
        subscriptions.add(currentUser().subscribe(user -> requestUserBike(subscriptions, currentVin, completionEmitter, user), completionEmitter::onError));
    }

    private void requestUserBike(io.reactivex.disposables.CompositeDisposable subscriptions, String currentVin, CompletableEmitter completionEmitter, User user) throws Exception {

        timber.log.Timber.i("Avvio richiesta moto per l'utente corrente");
        // take(1) uses only the first bike list the api emits.
        subscriptions.add(api.getBikes().take(1).subscribe(
                bikes -> findBikeByVin(currentVin, completionEmitter, subscriptions, bikes)
                , e -> {
                    timber.log.Timber.e(e, "Errore durante il recupero delle moto attuali dell'utente");
                    completionEmitter.onError(e);
                }));
    }

    private void findBikeByVin(String currentVin, CompletableEmitter completionEmitter, io.reactivex.disposables.CompositeDisposable subscriptions, List<Bike> bikes) throws Exception {

        timber.log.Timber.i("bikes: %s", bikes);

        // A null or empty list goes straight to creating a new bike.
        if (bikes != null && bikes.size() > 0) {

            for (Bike bike : bikes) {

                // The VIN match ignores case, bikes with a null VIN are skipped, and the first
                // match wins.
                if (bike.vin() != null && bike.vin().equalsIgnoreCase(currentVin)) {

                    timber.log.Timber.i("Moto recuperata da database");
                    this.bike = bike;
                    // Opening the library session here sets configSource, which ride data and
                    // config requests depend on.
                    configSource = library().createBikeSession(bike);
                    completionEmitter.onComplete();
                    return;
                }
            }
        }

        // qui significa che nessuna moto corrisponde al vin
        timber.log.Timber.i("Nessuna moto trovata con il vin passato %s; ne creo una",
                currentVin);

        // nessun vin corrisponde a quello passato quindi ne creo uno
        subscriptions.add(api.getVinInfo(currentVin)
                .onErrorResumeNext(e -> Single.error(e))
                .subscribe(vinInfo -> setPeripheral(subscriptions, currentVin, completionEmitter, vinInfo), e -> {
                    timber.log.Timber.w(e, "Errore durante il recupero delle info relative al VIN passato %s", currentVin);
                    completionEmitter.onError(e);
                }));
    }

    /**
     * The peripheral of this VIN is updated in the app before the new bike is created.
     */
    private void setPeripheral(io.reactivex.disposables.CompositeDisposable subscriptions, String currentVin, CompletableEmitter completionEmitter, VinInfo vinInfo) throws Exception {

        // Creation of the bike record starts only after the library completes the peripheral
        // setup.
        subscriptions.add(library().setupPeripheral(currentVin).subscribe(
                () -> createPeripheral(subscriptions, vinInfo, currentVin, completionEmitter),
                e -> {
                    timber.log.Timber.e(e, "Errore durante l'impostazione della peripheral");
                    completionEmitter.onError(e);
                }));
    }

    private void createPeripheral(io.reactivex.disposables.CompositeDisposable subscriptions, VinInfo vinInfo, String currentVin, CompletableEmitter completionEmitter) throws Exception {

        timber.log.Timber.i("Periferica aggiornata con successo");
        // The server returns the id of an empty bike record, which updateBikeRecord then fills in.
        subscriptions.add(api.createBike()
                .subscribe(createdId -> updateBikeRecord(subscriptions, vinInfo, currentVin, completionEmitter, createdId)
                        , e -> {
                            timber.log.Timber.e(e, "Errore durante la creazione della moto");
                            completionEmitter.onError(e);
                        }));
    }

    private void updateBikeRecord(io.reactivex.disposables.CompositeDisposable subscriptions, VinInfo vinInfo, String currentVin, CompletableEmitter completionEmitter, String createdId) throws Exception {

        timber.log.Timber.i("Moto prediposta nel DB (%s)", createdId);
        // Fills the new record from VinInfo (model, family, year, image) with brand "Ducati", the
        // name "MySpin_" plus the VIN, and the VIN itself.
        subscriptions.add(api.updateBike(createdId, vinInfo.model(), "Ducati", vinInfo.family(), vinInfo.model(), vinInfo.modelYear(), "MySpin_" + currentVin, true, currentVin, vinInfo.image(), 0, 0)
                .subscribe(bikeId -> loadCreatedBike(subscriptions, createdId, completionEmitter, bikeId)
                        , e -> {
                            timber.log.Timber.w(e, "Errore durante l'aggiornamento dei dati della moto appena creata");
                            completionEmitter.onError(e);
                        }));
    }

    private void loadCreatedBike(io.reactivex.disposables.CompositeDisposable subscriptions, String createdId, CompletableEmitter completionEmitter, String bikeId) throws Exception {

        timber.log.Timber.i("Moto aggiornata con successo (%s)", bikeId);
        // gli faccio fare un po prima di recuperare la bici che ha creato
        subscriptions.add(api.getBikeById(createdId)
                .delaySubscription(1L, TimeUnit.SECONDS)
                .subscribe(bike -> storeBike(subscriptions, completionEmitter, bike)
                        , e -> {
                            timber.log.Timber.e(e, "Errore durante il recupero della moto appena creata");
                            completionEmitter.onError(e);
                        }));
    }

    private void storeBike(io.reactivex.disposables.CompositeDisposable subscriptions, CompletableEmitter completionEmitter, Bike createdBike) throws Exception {

        timber.log.Timber.i("Moto aggiornata recuperata");
        // The bike and its session are stored before the upload, so they stay set even if the
        // upload then fails.
        bike = createdBike;
        configSource = library().createBikeSession(bike);
        subscriptions.add(api.uploadBike(bike)
                .onErrorResumeNext(e -> Single.error(e))
                .subscribe(bikeId -> {
                            timber.log.Timber.i("Moto salvata su server con successo (%s)", bikeId);
                            completionEmitter.onComplete();
                        },
                        e -> {
                            timber.log.Timber.w(e, "Errore durante l'aggiornamento dei dati su server della moto appena creata");
                            completionEmitter.onError(e);
                        }
                ));
    }

    /**
     * Ends the recording with true and then hands over to updateVehicleData; requires bike to be
     * set, since bike.id() is read first.
     */
    private void finishItinerary(CompletableEmitter e) throws Exception {

        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        subscriptions.add(library().stopRecording(bike.id(), true)
                .subscribe(
                        () -> updateVehicleData(subscriptions, e),
                        e1 -> {
                            timber.log.Timber.e(e1, "Errore nella conclusione dell'itinerario");
                            e.onError(e1);
                        }
                )
        );

        // clear disposes the held subscriptions when the Completable is cancelled.
        e.setCancellable(subscriptions::clear);
    }

    /**
     * Ends the recording with false and completes once the library confirms; requires bike to be
     * set.
     */
    private void cancelItinerary(CompletableEmitter e) throws Exception {

        io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
        subscriptions.add(library().stopRecording(bike.id(), false)
                .subscribe(
                        () -> {
                            timber.log.Timber.i("Itinerario interrotto con successo");
                            e.onComplete();
                        },
                        e1 -> {
                            timber.log.Timber.e(e1, "Errore durante l'interruzione dell'itinerario");
                            e.onError(e1);
                        }
                )
        );

        e.setCancellable(subscriptions::dispose);
    }

    /**
     * Completes in every case: without a VIN nothing is sent, and a failed submission is only
     * logged.
     */
    private void updateVehicleData(io.reactivex.disposables.CompositeDisposable subscriptions, CompletableEmitter e) throws Exception {

        timber.log.Timber.i("Itinerario interrotto con successo");
        if (bike == null || FontLoader.isBlank(bike.vin())) {

            timber.log.Timber.i("I vehicle data non sono stati aggiornati in quanto non si hanno informazioni sufficienti sulla moto attuale");
            e.onComplete();
        } else {

            // Sends the riding mode, fuel level and odometer last stored by computeRideData.
            subscriptions.add(library().submitVehicleData(
                    bike.vin(),
                    ridingMode,
                    fuelLevel,
                    odometer
            ).subscribe(() -> {
                timber.log.Timber.i("Vehicle data aggiornati con successo");
                e.onComplete();
            }, e1 -> {
                timber.log.Timber.w(e1, "Errore durante l'aggiornamnento dei vehicle data");
                e.onComplete();
            }));
        }
    }

    @Override
    public io.reactivex.Completable verifySession(String currentVin) {
        // Each subscription runs the full chain in checkSession for the VIN given.
        return io.reactivex.Completable.create(e -> checkSession(currentVin, e));
    }

    @Override
    public Single<BidirectionalConfig> getBidirectionalConfig() {

        return Single.create(this::emitConfig);
    }

    private void emitConfig(SingleEmitter<BidirectionalConfig> e) throws Exception {
        // configSource must already be set by verifySession, or this call fails and the Single
        // errors.
        e.onSuccess(configSource.getBidirectionalConfig());
    }

    @Override
    public Single<RideData> getRideData(RideRecordingData bundle, long elapsedTime) {
        // Each subscription decodes the bundle again and updates the stored odometer and vehicle
        // values.
        return Single.create(emitter -> computeRideData(bundle, emitter));
    }

    @Override
    public Bike getBike() {
        return this.bike;
    }

    @Override
    public io.reactivex.Completable sendServiceInfo(ServiceData serviceData, DtcData dtcData) {

        // Needs a bike with a VIN; the odometer is cast to int for the report.
        if (bike != null && !FontLoader.isBlank(bike.vin())) {
            return library().submitDtcReport(bike.vin(), serviceData, dtcData, (int) odometer);
        } else {
            return io.reactivex.Completable.error(new IllegalStateException("Le informazioni della moto non sono ancora pronte"));
        }
    }

    @Override
    public io.reactivex.Completable stopItinerary() {
        // Maps to cancelItinerary, which ends the recording with false.
        return io.reactivex.Completable.create(this::cancelItinerary);
    }

    @Override
    public io.reactivex.Completable concludeItinerary() {
        // Maps to finishItinerary, which ends the recording with true and then submits vehicle
        // data.
        return io.reactivex.Completable.create(this::finishItinerary);
    }

    @Override
    public io.reactivex.Completable startRide() {
        // Maps to beginRide, so it fails while no bike is configured.
        return io.reactivex.Completable.create(this::beginRide);
    }

    @Override
    public Observable<Profile> getProfile() {
        // Profile updates are delivered on the Android main thread.
        return api.getProfile()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Location> getLocationStream() {
        // Empty Optionals are filtered out, so subscribers get only real locations and nothing
        // until one is pushed.
        return locationSubject.filter(optional -> !optional.isEmpty())
                .map(Optional::getValue);
    }

    /**
     * Emitted through currentUser when the library reports a default user.
     */
    public static class UserNotLoggedInError extends Exception {
    }

}

package com.valtarex.ducatilinkmyspin.services.ducatidata;

import android.location.Location;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkcommons.map.model.BidirectionalConfig;
import com.valtarex.ducatilinkmyspin.model.DtcData;
import com.valtarex.ducatilinkmyspin.model.Event;
import com.valtarex.ducatilinkmyspin.model.Itinerary;
import com.valtarex.ducatilinkmyspin.model.RideRecordingData;
import com.valtarex.ducatilinkmyspin.model.ServiceData;

import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

public interface RideDataSource {

    /**
     * @return osservabile che ritorna la lista degli eventi a cui l'utente ha preso parte (con filtro preferiti). Può non ritornare
     * niente se l'utente non è loggato
     */
    Single<List<Event>> getUserEvents(int page);

    /**
     * @return la lista degli eventi da visualizzare lato impostazioni perr essere associati ad un itinerario
     * <p>
     * Emette un {@link DucatiDataService.UserNotLoggedInError} se l'utente non è loggato
     */
    Single<List<Event>> getRemoteEvents(int page);

    /**
     * Fails with IllegalStateException until verifySession has set a bike with an id. It also
     * resets the distance baseline.
     */
    io.reactivex.Completable startRide();

    io.reactivex.Completable concludeItinerary();

    /**
     * Completes once the bike matching the VIN is found or created. Calls that need the bike or
     * its configuration depend on it.
     */
    io.reactivex.Completable verifySession(String vin);

    Single<RideData> getRideData(RideRecordingData rideDataBundle, long activityRateMs);

    io.reactivex.Completable sendServiceInfo(ServiceData serviceData, DtcData dtcData);

    io.reactivex.Completable stopItinerary();

    /**
     * Profilo dell'utente corrente
     */
    Observable<Profile> getProfile();

    /**
     * Moto attualmente configurata, null se la sessione non è ancora stata verificata
     */
    Bike getBike();

    /**
     * Recupera i dati di posizione
     *
     * @return osservabile che notifica la posizione dell'utente in tempo reale
     */
    Observable<Location> getLocationStream();

    /**
     * Recupera i dati di configurazione della moto connessa
     *
     * @return configurazione bidirezionale utilizzata per la rilevazione dei dati sulla moto
     */
    Single<BidirectionalConfig> getBidirectionalConfig();

    /**
     * Recupera l'elenco degli itinerari salvati su server
     */
    Single<List<Itinerary>> getItineraries(int page);

    /**
     * moving is true when road speed is above zero or GPS speed is above 2.77 m/s. distance counts
     * from the first positive odometer reading of the ride.
     */
    class RideData {

        boolean moving;
        long distance;
        /**
         * Null when the bike has no VIN.
         */
        Acceleration acceleration;

        public RideData(boolean moving, long distance, Acceleration acceleration) {
            this.moving = moving;
            this.distance = distance;
            this.acceleration = acceleration;
        }

        public Acceleration getAcceleration() {
            return acceleration;
        }

        public long getDistance() {
            return distance;
        }

        public boolean isMoving() {
            return moving;
        }
    }

    class Acceleration {

        float x, y, z;

        public Acceleration(float x, float y, float z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getZ() {
            return z;
        }
    }

    /**
     * The figures the app derives from the vehicle data: x is the acceleration, y the power, z the
     * lean angle.
     */
    class PerformanceData extends Acceleration {

        public PerformanceData(float acceleration, float hp, float lean) {
            super(acceleration, hp, lean);
        }
    }
}

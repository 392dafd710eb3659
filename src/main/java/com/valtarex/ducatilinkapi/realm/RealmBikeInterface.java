/*
 * Declares the bike storage operations as RxJava streams: writes return a Single that emits a
 * String, and reads return a Single for one lookup or an Observable of a bike list or a
 * Maybe-wrapped bike. updateBike has two overloads, one taking each field separately and one
 * taking a whole Bike. restoreBikes takes a list of bikes and emits a Pair of two Integer counts.
 */
package com.valtarex.ducatilinkapi.realm;

import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import app.util.Maybe;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

interface RealmBikeInterface {

    Single<String> createBike(String bikeId);
    Single<String> deleteBike(String bikeId);
    Single<String> setCurrentBike(String bikeId);
    /**
     * lastFuelLevel and lastOdo are primitives, so unlike the String and Boolean fields they cannot be
     * passed as null.
     */
    Single<String> updateBike(String bikeId, String label, String brand, String family,
                         String model, String year, String deviceAddress, Boolean dms,
                         String vin, String imageUrl,
                         int lastFuelLevel, int lastOdo);

    Single<String> updateBike(Bike bike);
    Single<String> updateBikeStatus(String bikeId, String status, String imageUrl);

    Observable<List<Bike>> getBikes();
    Observable<List<Bike>> getCreatedBikes();
    Observable<List<Bike>> getSynchronizableBikes();
    Observable<List<Bike>> getAllBikes();
    Observable<Maybe<Bike>> getBikeFromAll();
    Observable<Maybe<Bike>> getBike();
    Observable<Pair<Integer, Integer>> restoreBikes(List<Bike> newBikes);

    Single<Bike> getBikeByDeviceAddress(String deviceAddress);
    Single<String> getUserIdByBikeId(String bikeId);
    Single<String> getItineraryIdByBikeId(String bikeId);

    Single<Bike> getBikeById(String bikeId);
}

package com.valtarex.ducatilinkapi.realm;

import android.util.Pair;

import com.valtarex.ducatilinkapi.exposed.dao.Bike;

import app.util.j_2;

import f.b.p;
import f.b.y;

import java.util.List;

/**
 * Package-private, so it can only be implemented or referenced inside this package.
 */
interface RealmBikeInterface {

    y<String> createBike(String bikeId);
    y<String> deleteBike(String bikeId);
    y<String> setCurrentBike(String deviceAddress);
    /**
     * year and engineSize are primitives, so unlike the String and Boolean fields they cannot be
     * passed as null.
     */
    y<String> updateBike(String bikeId, String name, String model, String color,
                         String plate, String vin, String pic, Boolean active,
                         String notes, String deviceAddress,
                         int year, int engineSize);

    y<String> updateBike(Bike bike);
    y<String> updateBikeStatus(String deviceAddress, String realmPreviousDeviceAddress, String newStatus);

    p<List<Bike>> getBikes();
    p<List<Bike>> getCreatedBikes();
    p<List<Bike>> getSynchronizableBikes();
    p<List<Bike>> getAllBikes();
    p<j_2<Bike>> getBikeFromAll();
    p<j_2<Bike>> getBike();
    p<Pair<Integer, Integer>> restoreBikes(List<Bike> newBikes);

    y<Bike> getBikeByDeviceAddress(String deviceAddress);
    y<String> getUserIdByBikeId(String bikeId);
    y<String> getItineraryIdByBikeId(String bikeId);

    y<Bike> getBikeById(String bikeId);
}

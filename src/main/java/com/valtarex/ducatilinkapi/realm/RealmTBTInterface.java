package com.valtarex.ducatilinkapi.realm;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

interface RealmTBTInterface {
    Single<String> deleteTBTFavAddress(DisplayRow address);

    Single<String> saveTBTFavAddress(DisplayRow address);

    /**
     * Reads are keyed by an AddressCategory, while save and delete take the DisplayRow itself.
     */
    Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory addressCategory);
}

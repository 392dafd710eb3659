/*
 * Declares one operation that takes an itinerary id and emits a String through a Single.
 */
package com.valtarex.ducatilinkapi.realm;

import io.reactivex.Single;

interface RealmDlitInterface {

    Single<String> generateItineraryDlit(String itineraryId);
}

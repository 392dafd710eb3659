package com.valtarex.ducatilinkapi.realm;

import bluetooth.i_2;
import bluetooth.k_2;

import f.b.p;
import f.b.y;

import java.util.List;

interface RealmTBTInterface {
    y<String> deleteTBTFavAddress(k_2 item);

    y<String> saveTBTFavAddress(k_2 item);

    /**
     * Reads are keyed by an i_2 category, while save and delete take the k_2 item itself.
     */
    p<List<k_2>> getSavedLocalItinerary(i_2 addressCategory);
}

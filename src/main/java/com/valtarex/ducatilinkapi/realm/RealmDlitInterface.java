package com.valtarex.ducatilinkapi.realm;

import f.b.y;

/**
 * Package-private single-method interface, visible only within this package.
 */
interface RealmDlitInterface {

    y<String> generateItineraryDlit(String deviceAddress);
}

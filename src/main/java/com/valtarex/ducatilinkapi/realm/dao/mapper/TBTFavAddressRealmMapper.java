/*
 * Turns a stored favourite-address record into a DisplayRow for display. The row is built from the
 * record's id, row id and destination. Stored waypoints are then converted to DisplayRow
 * coordinates, and stored integer types are converted to AddressCategory flags.
 */
package com.valtarex.ducatilinkapi.realm.dao.mapper;

import androidx.annotation.NonNull;

import com.valtarex.ducatilinkapi.realm.dao.RealmCoordinate;
import com.valtarex.ducatilinkapi.realm.dao.RealmTBTFavAddress;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class TBTFavAddressRealmMapper implements Function<RealmTBTFavAddress, DisplayRow> {
    @Override
    public DisplayRow apply(@NonNull RealmTBTFavAddress realmTBTFavAddress)
            throws Exception {

        DisplayRow displayRow = new DisplayRow(
                realmTBTFavAddress.getId(),
                realmTBTFavAddress.getRowID(),
                realmTBTFavAddress.getDestination());

        // A null waypoint list leaves the row's waypoints untouched. An empty list sets an empty
        // waypoint list.
        if (realmTBTFavAddress.getWaypoints() != null) {
            List<DisplayRow.Coordinate> waypoints = new ArrayList<>();
            for (RealmCoordinate realmCoordinate : realmTBTFavAddress.getWaypoints()) {
                DisplayRow.Coordinate coordinate = new DisplayRow.Coordinate(
                        realmCoordinate.getLat(),
                        realmCoordinate.getLng(),
                        realmCoordinate.getLocationName());
                waypoints.add(coordinate);
            }
            displayRow.setWaypoints(waypoints);
        }
        if (realmTBTFavAddress.getTypes() != null && realmTBTFavAddress.getTypes().size() > 0) {
            for (Integer type : realmTBTFavAddress.getTypes()) {
                // Each stored integer is used as an ordinal into AddressCategory.values(); for
                // example, 0 gives the first declared constant. A value outside the enum's range
                // throws ArrayIndexOutOfBoundsException, and the mapping fails.
                displayRow.addFlag(AddressCategory.values()[type]);
            }
        }
        return displayRow;
    }
}

/*
 * Stores one favourite TBT address for a Realm database, built from a bluetooth DisplayRow. It
 * keeps the row's uuid as the primary key, plus the row number, the destination text, a set of
 * category codes and an optional list of waypoint coordinates. The category codes live in one
 * comma-separated string. getTypes parses that string into a fresh list, while addType and
 * removeType parse it, edit the list and write the joined string back.
 */
package com.valtarex.ducatilinkapi.realm.dao;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_valtarex_ducatilinkapi_realm_dao_RealmTBTFavAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 *
 * class RealmTBTFav address is to be used to store and retrieve the TBT favourite
 * address from the realm database
 */

public class RealmTBTFavAddress extends RealmObject
        implements com_valtarex_ducatilinkapi_realm_dao_RealmTBTFavAddressRealmProxyInterface {
    private int rowID;
    @PrimaryKey
    private String id;
    private String destination;
    /**
     * Category codes joined with commas, e.g. "3,7". addType keeps duplicates out.
     */
    private String types;
    /**
     * Creation time in milliseconds since the epoch, set by the constructor.
     */
    private Long createdAt;
    /**
     * Stays null unless setWaypoints is called. createFromTBTFavAddress sets it only when the
     * row's waypoint list is non-null.
     */
    private RealmList<RealmCoordinate> waypoints;

    public static RealmTBTFavAddress createFromTBTFavAddress(DisplayRow row) {
        RealmTBTFavAddress obj = new RealmTBTFavAddress();
        obj.setId(row.getUuid());
        obj.setRowID(row.getRow());
        obj.setDestination(row.getText());
        // Starts types as the empty string, so the field is non-null even when the row has no
        // flags. getTypes on "" yields an empty list, because parsing the lone empty token fails
        // and is skipped.
        obj.realmSet$types("");

        if (row.getFlags() != null) {
            // Each flag goes through addType, so repeated codes collapse: flags with codes 3, 3, 7
            // give "3,7".
            for(AddressCategory ac : row.getFlags()) {
                obj.addType(ac.getCode());
            }
        }

        if (row.getWaypoints() != null) {
            // Each waypoint becomes a new RealmCoordinate, kept in the row's order. An empty
            // waypoint list gives an empty RealmList, not null.
            RealmList<RealmCoordinate> realmWP = new RealmList<>();
            for(DisplayRow.Coordinate wp : row.getWaypoints()) {
                RealmCoordinate rc = new RealmCoordinate();
                rc.setLat(wp.getLatitude());
                rc.setLng(wp.getLongitude());
                rc.setLocationName(wp.getName());
                realmWP.add(rc);
            }
            obj.setWaypoints(realmWP);
        }

        return obj;
    }

    public RealmTBTFavAddress() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps createdAt with the current time at construction. createFromTBTFavAddress relies
        // on this, since it never sets createdAt itself.
        this.realmSet$createdAt(new Date().getTime());
    }

    /**
     * Edits a parsed copy, so the join must be written back. On "3,7", addType(5) stores "3,7,5",
     * while addType(3) rewrites "3,7" unchanged.
     */
    public void addType(int type) {
        List<Integer> types = this.getTypes();
        if (!types.contains(type))
            types.add(type);

        this.realmSet$types(StringUtils.join(types, ","));
    }

    public String getDestination() {
        return realmGet$destination();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getRowID() {
        return realmGet$rowID();
    }

    /**
     * Returns a new list on each call, so editing it does not change the stored string. Tokens
     * that fail Integer.parseInt are silently dropped: "3,x,7" gives [3, 7].
     */
    public List<Integer> getTypes() {
        List<Integer> retVal = new ArrayList<>();

        if (this.realmGet$types() != null) {
            String[] typesTmp = realmGet$types().split(",");
            for (String t : typesTmp) {
                try {
                    retVal.add(Integer.parseInt(t));
                } catch (Exception exc) {}
            }
        }

        return retVal;
    }

    public RealmList<RealmCoordinate> getWaypoints() {
        return realmGet$waypoints();
    }

    public Boolean hasType(int type) {
        return this.getTypes().contains(type);
    }

    public void removeType(int type) {
        List<Integer> types = this.getTypes();
        // Integer.valueOf makes List.remove match by value instead of by index. On [5, 0],
        // removeType(0) removes the element 0 and stores "5", whereas remove(0) as an index would
        // drop the 5.
        if (types.contains(type))
            types.remove(Integer.valueOf(type));

        this.realmSet$types(StringUtils.join(types, ","));
    }

    public void setDestination(String destination) {
        realmSet$destination(destination);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setRowID(int rowID) {
        realmSet$rowID(rowID);
    }

    public void setWaypoints(RealmList<RealmCoordinate> waypoints) {
        realmSet$waypoints(waypoints);
    }

    @Override
    public Long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$destination() {
        return destination;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$rowID() {
        return rowID;
    }

    @Override
    public String realmGet$types() {
        return types;
    }

    @Override
    public RealmList<RealmCoordinate> realmGet$waypoints() {
        return waypoints;
    }

    @Override
    public void realmSet$createdAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$destination(String destination) {
        this.destination = destination;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$rowID(int rowID) {
        this.rowID = rowID;
    }

    @Override
    public void realmSet$types(String types) {
        this.types = types;
    }

    @Override
    public void realmSet$waypoints(RealmList<RealmCoordinate> waypoints) {
        this.waypoints = waypoints;
    }

}

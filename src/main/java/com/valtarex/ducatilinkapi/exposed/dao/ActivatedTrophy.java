package com.valtarex.ducatilinkapi.exposed.dao;

import it.cybevan.ducatilinkapi.model.Trophy;

/**
 * A trophy the user has earned: its id and the date it was earned, kept as a string. Stored as
 * JSON in RealmProfile.rewardTrophies.
 */
public class ActivatedTrophy {

    public String id;
    public String date;

    public ActivatedTrophy(String id, String date) {
        this.id = id;
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    /**
     * The server form of this trophy: id and date only.
     */
    public Trophy toTrophy() {
        Trophy trophy = new Trophy();
        trophy.setId(id);
        trophy.setDate(date);
        return trophy;
    }
}

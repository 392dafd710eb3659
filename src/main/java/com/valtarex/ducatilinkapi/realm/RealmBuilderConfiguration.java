/*
 * Builds the Realm configuration for the local database and migrates older stored schemas up to
 * version 9. getConfiguration initializes Realm with the given context and then returns a
 * configuration at schema version 9 whose migration is RealmMigrations. Realm calls migrate with
 * the stored version, and each if block runs when that version is below its number, so the blocks
 * apply in ascending order, one after another. After the versioned blocks, two profile field
 * renames are checked on every run.
 */
package com.valtarex.ducatilinkapi.realm;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmBuilderConfiguration {

    public static RealmConfiguration getConfiguration(final Context context) {

        // Realm must be initialized before a configuration is built, so this runs first; calling
        // getConfiguration again repeats the init.
        Realm.init(context);

        // Schema version 9 is the target of migrate: raising it needs a new oldVersion block so
        // that existing files reach the new schema.
        return new RealmConfiguration.Builder()
                .schemaVersion(9)
                .migration(new RealmMigrations())
                .build();
    }

    public static class RealmMigrations implements RealmMigration {

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

            RealmSchema schema = realm.getSchema();

            // The checks test only oldVersion and none return early, so a file at version 1 passes
            // all seven blocks in turn, while one at version 5 starts at the < 6 block.
            if (oldVersion < 2) {
                RealmObjectSchema profileSchema = schema.get("RealmProfile");

                // schema.get returns null when the class is not in the stored schema, and in that
                // case these fields are skipped instead of failing.
                if (profileSchema != null) {
                    profileSchema.addField("rewardBadges", String.class);
                    profileSchema.addField("rewardTrophies", String.class);
                    profileSchema.addField("recordedKm", long.class);
                    profileSchema.addField("rewardPoints", long.class);
                }

                RealmObjectSchema itinerarySchema = schema.get("RealmItinerary");

                if (itinerarySchema != null) {
                    itinerarySchema.addField("apsSum", float.class);
                    itinerarySchema.addField("apsMax", float.class);
                    itinerarySchema.addField("apsMaxElapsedTime", float.class);
                }

                RealmObjectSchema stepSchema = schema.get("RealmItineraryStep");

                if (stepSchema != null) {
                    stepSchema.addField("aps", float.class);
                }
            }

            if (oldVersion < 3) {
                RealmObjectSchema bikeSchema = schema.get("RealmBike");

                if (bikeSchema != null) {
                    bikeSchema.addField("lastFuelLev", int.class);
                    bikeSchema.addField("lastOdo", int.class);
                }
            }

            if (oldVersion < 4) {
                RealmObjectSchema itinerarySchema = schema.get("RealmItinerary");

                if (itinerarySchema != null) {
                    itinerarySchema.addField("userId", String.class);
                    itinerarySchema.addField("bikeId", String.class);
                    itinerarySchema.addField("bikeName", String.class);
                    itinerarySchema.addField("bikeDeviceAddress", String.class);
                }
            }

            // There is no block for version 5, so a file stored at version 4 or 5 goes straight to
            // this one.
            if (oldVersion < 6) {
                RealmObjectSchema profileSchema = schema.get("RealmProfile");

                if (profileSchema != null) {
                    // transform sets contactId on every existing profile object, so old rows get a
                    // value in the new field.
                    RealmObjectSchema profileRS = profileSchema.addField("contactId", String.class)
                            .transform(obj -> obj.setString("contactId", ""));

                    // renameField is called only when hasField finds the old name.
                    if (profileRS.hasField("activatedBadges")) {
                        profileRS.renameField("activatedBadges", "rewardBadges");
                    }

                    if (profileRS.hasField("activatedTrophies")) {
                        profileRS.renameField("activatedTrophies", "rewardTrophies");
                    }
                }
            }

            if (oldVersion < 7) {
                RealmObjectSchema itinerarySchema = schema.get("RealmItinerary");

                if (itinerarySchema != null) {
                    itinerarySchema.addField("suggested", boolean.class);
                    itinerarySchema.addField("sourceId", String.class);
                }
            }

            if (oldVersion < 8) {
                RealmObjectSchema stepSchema = schema.get("RealmItineraryStep");

                if (stepSchema != null) {
                    // The id copy runs before addPrimaryKey, so each existing step already has a
                    // value in the field when it becomes the primary key.
                    stepSchema.addField("itineraryId_id", String.class)
                            .transform(obj -> obj.set("itineraryId_id", obj.getString("id")))
                            .removePrimaryKey()
                            .addPrimaryKey("itineraryId_id");
                }
            }

            if (oldVersion < 9) {
                RealmObjectSchema itinerarySchema = schema.get("RealmItinerary");

                if (itinerarySchema != null) {
                    itinerarySchema.addField("ridingMode4Count", long.class);
                    itinerarySchema.addField("ridingMode5Count", long.class);
                }

                // RealmCoordinate is created before RealmTBTFavAddress because the waypoints list
                // field needs its schema object.
                RealmObjectSchema coordinatesSchema = schema.create("RealmCoordinate")
                        .addField("lat", double.class)
                        .addField("lng", double.class)
                        .addField("locationName", String.class);

                schema.create("RealmTBTFavAddress")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("rowID", int.class)
                        .addField("destination", String.class)
                        .addField("types", String.class)
                        .addField("createdAt", Long.class)
                        .addRealmListField("waypoints", coordinatesSchema);
            }

            // Outside any version check, so these renames run on every migration, even when the
            // version 6 block is skipped.
            RealmObjectSchema profileSchema = schema.get("RealmProfile");

            if (profileSchema != null && profileSchema.hasField("activatedBadges")) {
                profileSchema.renameField("activatedBadges", "rewardBadges");
            }

            if (profileSchema != null && profileSchema.hasField("activatedTrophies")) {
                profileSchema.renameField("activatedTrophies", "rewardTrophies");
            }
        }

        /**
         * equals treats any two RealmMigrations as equal, and the constant hash keeps hashCode
         * consistent with that, so configurations from separate getConfiguration calls hold
         * migrations that compare equal.
         */
        @Override
        public int hashCode() {
            return 42;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof RealmMigrations;
        }
    }
}

/*
 * Reads JSON in the backend's shape into the remote model classes with Gson, runs it through the
 * mappers, and checks the app's value types that come out. Itineraries are also stored through the
 * Realm reverse mapper and read back with the Realm mapper. One date formatter is shared by the
 * mappers under test and by the expected values, so both sides parse and print dates the same way.
 * The tests also pin down which missing fields get defaults ("" for text, 0 for coordinates) and
 * which make mapping fail.
 */
package com.valtarex.ducatilinkapi.aws.dao.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryRealmReverseMapper;

import it.cybevan.ducatilinkapi.model.Point;
import it.cybevan.ducatilinkapi.model.PublicUser;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

/** The backend's JSON read into the server models and mapped to the app's value types. */
public class ServerMappersTest {

    /**
     * Gson fills fields by their names, so each JSON key must match a field name in the model
     * class.
     */
    private final Gson gson = new Gson();
    private final SimpleDateFormat format = serverFormat();

    private static SimpleDateFormat serverFormat() {
        // The Z pattern reads and writes offsets such as "+0000", and Locale.US keeps parsing the
        // same whatever the device locale.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        // Using UTC makes formatted dates come out with "+0000", which the reverse mapping check
        // relies on.
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    @Test
    public void anEventKeepsItsStopsCoverAndAttendants() throws Exception {
        // The second point has no latitude or longitude, which exercises the default for missing
        // coordinates.
        it.cybevan.ducatilinkapi.model.Event remote = gson.fromJson("{\"id\":\"e1\",\"userId\":\"u1\",\"title\":\"Lake ride\","
                + "\"shared\":true,\"joined\":[\"u2\",\"u3\"],\"interested\":[\"u4\"],"
                + "\"images\":[{\"id\":\"i1\",\"link\":\"https://img.example/cover.jpg\"}],"
                + "\"points\":[{\"id\":\"p1\",\"name\":\"Start\",\"latitude\":45.5,\"longitude\":9.25,"
                + "\"startDate\":\"2024-05-01T08:00:00+0000\",\"endDate\":\"2024-05-01T09:00:00+0000\"},"
                + "{\"id\":\"p2\",\"name\":\"Lunch\",\"startDate\":\"2024-05-01T12:00:00+0000\",\"endDate\":\"2024-05-01T13:00:00+0000\"}]}",
                it.cybevan.ducatilinkapi.model.Event.class);

        Event event = new EventAwsMapper(format).apply(remote);

        assertEquals("Lake ride", event.name());
        // A description missing from the JSON becomes an empty string, not null.
        assertEquals("", event.description());
        // The cover URL is taken from the first image's link.
        assertEquals("https://img.example/cover.jpg", event.coverUrl());
        // The count matches the two "joined" ids; the one "interested" id doesn't add to it.
        assertEquals(2, event.attendants().size());
        assertEquals(2, event.stops().size());
        EventStop start = event.stops().get(0);
        assertEquals(45.5f, start.latitude(), 0f);
        // The expected date is parsed with the same formatter, so the check doesn't depend on the
        // time zone.
        assertEquals(format.parse("2024-05-01T09:00:00+0000"), start.endDate());
        // a stop without coordinates lies at 0,0
        assertEquals(0f, event.stops().get(1).latitude(), 0f);

        // The reverse mapper turns the stop back into a server Point, printing its dates with the
        // shared UTC formatter.
        Point back = new EventStopReverseAwsMapper(format).apply(start);
        assertEquals("2024-05-01T08:00:00+0000", back.getStartDate());
        // The tolerance allows for converting the float longitude to a decimal.
        assertEquals(9.25, back.getLongitude().doubleValue(), 1e-6);
    }

    @Test
    public void anotherRidersProfileKeepsBadgesAndTrophiesByIdAndDate() throws Exception {
        PublicUser remote = gson.fromJson("{\"id\":\"u2\",\"nickname\":\"Ghost\",\"recordedKm\":1200,\"ridingTime\":36000,"
                + "\"itineraryCount\":14,\"rewardPoints\":350,"
                + "\"rewardBadges\":[{\"id\":\"first_ride\",\"badgeName\":\"First ride\",\"date\":\"2024-01-02T10:00:00+0000\"}],"
                + "\"rewardTrophies\":[{\"id\":\"explorer\",\"name\":\"Explorer\",\"date\":\"2024-02-03T10:00:00+0000\"}]}",
                PublicUser.class);

        Profile profile = new PublicUserAwsMapper().apply(remote);

        assertEquals("Ghost", profile.nickName());
        // A display name missing from the JSON becomes an empty string.
        assertEquals("", profile.displayName());
        assertEquals(1200L, profile.recordedKm());
        // Badge activation is decided by badge id: only "first_ride" is present.
        assertTrue(profile.hasBadgeActivated("first_ride"));
        assertFalse(profile.hasBadgeActivated("night_ride"));
        assertEquals(format.parse("2024-01-02T10:00:00+0000"), profile.rewardBadges().get(0).getDate());
        assertEquals("explorer", profile.rewardTrophies().get(0).toTrophy().getId());
        // A null list of trophies maps to null, not to an empty list.
        assertNull(PublicUserAwsMapper.mapTrophies(null));
    }

    @Test
    public void aServerItineraryIsStoredAsSynchronizedAndAMissingStatisticFails() throws Exception {
        StringBuilder json = new StringBuilder("{\"id\":\"it1\",\"userId\":\"u1\",\"name\":\"Pass\",\"bikeId\":\"b1\",\"bikeName\":\"Red\",\"shared\":true,"
                + "\"sharedPhotos\":false,\"suggested\":false,\"startDate\":\"2024-05-01T08:00:00+0000\","
                + "\"endDate\":\"2024-05-01T10:00:00+0000\",\"likes\":[\"u2\"],\"favorites\":[]");
        // Reflection appends every BigDecimal field of the remote itinerary with the value 12.7,
        // so no statistic is missing without listing them by name.
        for (java.lang.reflect.Field f : it.cybevan.ducatilinkapi.model.Itinerary.class.getDeclaredFields()) {
            if (f.getType() == java.math.BigDecimal.class) {
                json.append(",\"").append(f.getName()).append("\":12.7");
            }
        }
        it.cybevan.ducatilinkapi.model.Itinerary remote = gson.fromJson(json.append("}").toString(), it.cybevan.ducatilinkapi.model.Itinerary.class);

        Itinerary itinerary = new ItineraryAwsMapper(format).apply(remote);

        // An itinerary that comes from the server is marked "synchronized" and doesn't need to be
        // sent again.
        assertEquals("synchronized", itinerary.status());
        assertFalse(itinerary.synchronize());
        // A distance of 12.7 becomes 12 as a long, so it is cut, not rounded to 13.
        assertEquals(12L, itinerary.distance());
        // The speed keeps its fraction as a float.
        assertEquals(12.7f, itinerary.speedMaxKmH(), 1e-4f);
        assertEquals(1, itinerary.likes().size());
        // stored on the phone (a restore, a download) and read back: 12 fuel samples averaging 12.7
        Itinerary stored = new ItineraryRealmMapper().apply(new ItineraryRealmReverseMapper().apply(itinerary));
        assertEquals(12.7f, stored.realTimeFuelConsumptionKmLAvg(), 1e-4f);
        remote.setSharedPhotos(true);
        // sharedPhotos set to true survives the server mapping and the Realm round trip.
        assertTrue(new ItineraryRealmMapper().apply(new ItineraryRealmReverseMapper().apply(new ItineraryAwsMapper(format).apply(remote))).sharedPhotos());

        // One statistic is set to null so the mapping must fail.
        remote.setRpmMax(null);
        try {
            new ItineraryAwsMapper(format).apply(remote);
            fail("a missing statistic must not map");
        } catch (NullPointerException expected) {
            // no default is used
        }
    }
}

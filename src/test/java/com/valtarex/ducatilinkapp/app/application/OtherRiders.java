/*
 * Seeds the backend with content from other accounts so the app under test sees a populated world:
 * two riders, each with a profile, bike, shared itinerary and event, plus two suggested
 * itineraries, two news items with pictures and two places. Rider data goes through send as
 * authenticated REST calls made with each rider's token. Suggested itineraries, news, pictures,
 * step files and places are written with the backend's direct put methods. The public arrays are
 * index-aligned, so entry i of each belongs to the same rider or item, and tests can read them to
 * know what to expect; the loops index the arrays by the same i, so their lengths must stay in
 * step.
 */
package com.valtarex.ducatilinkapp.app.application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.valtarex.ducatilinkapp.R;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The world around the user on the backend stand-in, put in through its own routes as other riders' apps do. */
public final class OtherRiders {

    /**
     * Both rider loops take entry i of this array and of NICKNAMES, ITINERARIES and EVENTS for the
     * same rider; the suggested loop also indexes RIDERS and NICKNAMES by its own i.
     */
    public static final String[] RIDERS = {"anna", "marco"};
    public static final String[] NICKNAMES = {"Anna", "Marco"};
    public static final String[] ITINERARIES = {"Lake loop", "Hill climb"};
    public static final String[] EVENTS = {"Lake breakfast", "Hill meeting"};
    public static final String[] SUGGESTED = {"Dolomites pass", "Coast road"};
    public static final String[] NEWS = {"New season opens", "Track day dates"};
    public static final String[] PLACES = {"Bormio", "Bologna"};

    /**
     * No instances; all members are static.
     */
    private OtherRiders() {
    }

    /** Puts the riders, their itineraries and events, the suggested itineraries, news and places in. */
    public static void putIn(BackendServer backend) {
        for (int i = 0; i < RIDERS.length; i++) {
            String rider = RIDERS[i];
            // Each rider gets an account and signs in; the id_token becomes the Bearer token on
            // that rider's calls.
            backend.addAccount(rider, null);
            String token = backend.signIn(rider).get("id_token");
            JsonObject me = new JsonObject();
            me.addProperty("nickname", NICKNAMES[i]);
            me.addProperty("displayName", NICKNAMES[i]);
            // Points grow with the index: 100 for the first rider and 200 for the second.
            me.addProperty("rewardPoints", 100 * (i + 1));
            send(backend, token, "PUT", "/me", me);
            JsonObject bike = new JsonObject();
            bike.addProperty("id", rider + "-bike");
            bike.addProperty("brand", "Valtarex");
            bike.addProperty("family", "Touring");
            bike.addProperty("model", "Touring 950");
            bike.addProperty("year", "2020");
            bike.addProperty("name", NICKNAMES[i] + "'s Touring");
            send(backend, token, "POST", "/me/bike", bike);
            // the first is short and near Bologna, the second long and farther
            JsonObject itinerary = itinerary(backend, rider + "-ride", rider + "-ride", ITINERARIES[i], rider, 40 + 200 * i, 44.5 + i, 11.3 + i);
            itinerary.addProperty("userNickName", NICKNAMES[i]);
            // the duration and ride tags the app offers (its ride-complete screen and itinerary filter)
            itinerary.addProperty("durationTag", RuntimeEnvironment.getApplication().getResources()
                    .getStringArray(R.array.fragment_ride_complete_duration_tag_keys)[i]);
            itinerary.addProperty("rideTags", RuntimeEnvironment.getApplication().getResources()
                    .getStringArray(R.array.fragment_ride_complete_ride_tag_keys)[i]);
            // Saved with PUT under its own id, after the bike it names has already been posted.
            send(backend, token, "PUT", "/itinerary/" + rider + "-ride", itinerary);
            send(backend, token, "POST", "/event", event(rider + "-event", EVENTS[i], NICKNAMES[i], 44.5 + i, 11.3 + i));
        }
        for (int i = 0; i < SUGGESTED.length; i++) {
            // picked from the riders' rides by the editors: its steps as that ride (its source) recorded them
            JsonObject itinerary = itinerary(backend, "suggested-" + i, RIDERS[i] + "-pass", SUGGESTED[i], RIDERS[i], 120 + 100 * i, 46.5 - i, 11.8 - i);
            itinerary.addProperty("sourceId", RIDERS[i] + "-pass");
            // For i = 1 the step-file fields and sourceId are removed and stepCount drops to 0,
            // although the steps file itinerary() stored stays in the bucket.
            if (i == 1) { // drawn by the editors: no recorded track
                itinerary.remove("incrementalS3Bucket");
                itinerary.remove("incrementalS3Key");
                itinerary.remove("sourceId");
                itinerary.addProperty("stepCount", 0);
            }
            // The owner is set under both idUser and userId.
            itinerary.addProperty("idUser", RIDERS[i]);
            itinerary.addProperty("userId", RIDERS[i]);
            itinerary.addProperty("userNickName", NICKNAMES[i]);
            backend.putSuggestedItinerary(itinerary);
        }
        for (int i = 0; i < NEWS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", "news-" + i);
            item.addProperty("title", NEWS[i]);
            item.addProperty("summary", "What is new this month");
            item.addProperty("text", "The full story of " + NEWS[i].toLowerCase());
            item.addProperty("year", "2026");
            // The month is 11 + i, so 11 for the first item and 12 for the second; newsDate is
            // built from the same month.
            item.addProperty("month", String.valueOf(11 + i));
            item.addProperty("newsDate", "2026-" + (11 + i) + "-01T10:00:00+0000");
            JsonArray categories = new JsonArray();
            categories.add(i == 0 ? "community" : "racing");
            item.add("categories", categories);
            // its picture, served by the news service (a plain colour an item)
            backend.putObject(BackendServer.NEWS_PICTURES_BUCKET, "news-" + i + ".png", picture(i == 0 ? 0x1565C0 : 0xC62828));
            item.addProperty("image", backend.url() + "/news/image/news-" + i + ".png");
            backend.putNews("news", item);
        }
        // One row of latitude and longitude per place, in PLACES order.
        double[][] at = {{46.47, 10.37}, {44.49, 11.34}};
        for (int i = 0; i < PLACES.length; i++) {
            JsonObject place = new JsonObject();
            place.addProperty("id", "place-" + i);
            place.addProperty("name", PLACES[i]);
            place.addProperty("address", PLACES[i] + ", Italy");
            place.addProperty("latitude", at[i][0]);
            place.addProperty("longitude", at[i][1]);
            backend.putPlace(place);
        }
    }

    /** An itinerary as the app uploads it: its summary figures, shared, and its steps (recorded as that ride) in the S3 store. */
    private static JsonObject itinerary(BackendServer backend, String id, String recordedAs, String name, String rider, int km, double latitude, double longitude) {
        JsonObject itinerary = new JsonObject();
        itinerary.addProperty("id", id);
        itinerary.addProperty("name", name);
        itinerary.addProperty("description", "A ride along the " + name.toLowerCase());
        itinerary.addProperty("shared", true);
        itinerary.addProperty("sharedPhotos", true);
        itinerary.addProperty("startDate", "2026-12-01T09:00:00+0000");
        itinerary.addProperty("endDate", "2026-12-01T12:00:00+0000");
        itinerary.addProperty("bikeId", rider + "-bike");
        itinerary.addProperty("bikeName", "Touring");
        itinerary.addProperty("distance", km);
        // Duration grows with distance at 90,000 ms per km: 40 km gives 3,600,000 ms, one hour.
        itinerary.addProperty("duration", km * 90_000L);
        itinerary.addProperty("startLocationLat", latitude);
        itinerary.addProperty("startLocationLon", longitude);
        // Each listed summary figure is set to 1, so every one of those fields has a value.
        for (String figure : new String[] {"stepCount", "leanLeftCount", "leanRightCount", "temperatureAvg",
                "temperatureMax", "temperatureMaxElapsedTime", "temperatureMin", "temperatureMinElapsedTime",
                "ridingMode0", "ridingMode1", "ridingMode2", "ridingMode3", "ridingMode4", "ridingMode5",
                "altitudeAvg", "altitudeMin", "altitudeMinElapsedTime", "altitudeMax", "altitudeMaxElapsedTime"}) {
            itinerary.addProperty(figure, 1);
        }
        StringBuilder steps = new StringBuilder(); // one JSON step a line, as the ride's logger records them
        for (int n = 0; n < 3; n++) {
            JsonObject step = new JsonObject();
            step.addProperty("id", id + "-step-" + n);
            step.addProperty("itineraryId", recordedAs);
            step.addProperty("elapsedTime", n * 1000f);
            // Step distance is n × km × 500: for 40 km the steps read 0, 20,000 and 40,000.
            step.addProperty("distance", n * km * 500L);
            // The minute digit is n, so the three steps are one minute apart.
            step.addProperty("timestamp", "2026-12-01T09:0" + n + ":00+0000");
            // Each step moves 0.01 in both latitude and longitude from the start point.
            step.addProperty("latitude", latitude + n * 0.01);
            step.addProperty("longitude", longitude + n * 0.01);
            step.addProperty("altitude", 200 + n * 50);
            step.addProperty("accuracy", 5);
            steps.append(step).append('\n');
        }
        // Stored under id/incremental.json in the steps bucket; the same bucket and key are
        // written into the itinerary so readers can find the file.
        backend.putObject(BackendServer.STEPS_BUCKET, id + "/incremental.json", steps.toString().getBytes(StandardCharsets.UTF_8));
        itinerary.addProperty("incrementalS3Bucket", BackendServer.STEPS_BUCKET);
        itinerary.addProperty("incrementalS3Key", id + "/incremental.json");
        // Overrides the 1 set by the figures loop above, matching the three steps written.
        itinerary.addProperty("stepCount", 3);
        return itinerary;
    }

    /** A PNG picture of one colour. */
    private static byte[] picture(int rgb) {
        // A 160 × 90 image is filled pixel by pixel with one RGB value, and ImageIO encodes it as
        // PNG in memory; an encoding failure becomes an unchecked exception.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(160, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    /**
     * Builds an event with a single point at the given coordinates; the point's start and end
     * times match the event's own.
     */
    private static JsonObject event(String id, String title, String nickname, double latitude, double longitude) {
        JsonObject event = new JsonObject();
        event.addProperty("id", id);
        event.addProperty("title", title);
        event.addProperty("description", title + " with friends");
        event.addProperty("userNickName", nickname);
        event.addProperty("shared", true);
        event.addProperty("type", "gathering");
        event.addProperty("startDate", "2027-01-10T09:00:00+0000");
        event.addProperty("endDate", "2027-01-10T12:00:00+0000");
        JsonObject point = new JsonObject();
        point.addProperty("id", id + "-stop");
        point.addProperty("name", title);
        point.addProperty("address", "Piazza 1");
        point.addProperty("latitude", latitude);
        point.addProperty("longitude", longitude);
        point.addProperty("startDate", "2027-01-10T09:00:00+0000");
        point.addProperty("endDate", "2027-01-10T12:00:00+0000");
        JsonArray points = new JsonArray();
        points.add(point);
        event.add("points", points);
        return event;
    }

    /** A call to the stand-in's REST routes as another rider's app makes it. */
    private static void send(BackendServer backend, String token, String method, String path, JsonObject body) {
        try {
            // Every route is reached under /prod on the backend's URL, so /me becomes /prod/me.
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "/prod" + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the setup, with the method, path and code in the
            // message.
            if (connection.getResponseCode() != 200) throw new IllegalStateException(method + " " + path + ": " + connection.getResponseCode());
            // The response body is read to the end and discarded.
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Stand-in for the Places SDK autocomplete screen (the served Places 6.x no longer has the widget),
 * started by the intent of Autocomplete.IntentBuilder: a plain screen with a text field and the
 * places that match what is typed. The places come from the place search service at the system
 * property "places.endpoint" (GET {endpoint}/places?query=...: a JSON list of {id, name, address,
 * latitude, longitude}; the local backend stand-in answers it from the places it was given). The
 * place picked is handed back under Autocomplete.EXTRA_PLACE, as getPlaceFromIntent reads it;
 * leaving the screen gives RESULT_CANCELED.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AutocompleteActivity extends Activity {

    private static final String ENDPOINT_PROPERTY = "places.endpoint";

    private final List<Place> matches = new ArrayList<>();
    private final ExecutorService search = Executors.newSingleThreadExecutor();
    private ArrayAdapter<String> rows;
    private int asked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine(true);
        ListView list = new ListView(this);
        rows = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(rows);
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new android.content.Intent().putExtra(Autocomplete.EXTRA_PLACE, matches.get(position)));
            finish();
        });
        screen.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                find(text.toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        search.shutdownNow();
        super.onDestroy();
    }

    /** Asks the place search for the text; only the answer to the latest text is shown. */
    private void find(String text) {
        int ask = ++asked;
        if (text.isEmpty()) {
            show(ask, new ArrayList<>());
            return;
        }
        search.execute(() -> {
            List<Place> found = new ArrayList<>();
            try {
                for (JsonElement element : places(text)) {
                    JsonObject place = element.getAsJsonObject();
                    found.add(Place.builder()
                            .setId(place.get("id").getAsString())
                            .setDisplayName(place.get("name").getAsString())
                            .setFormattedAddress(place.get("address").getAsString())
                            .setLocation(new LatLng(place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble()))
                            .build());
                }
            } catch (Exception e) {
                android.util.Log.w("AutocompleteActivity", "place search failed", e);
            }
            runOnUiThread(() -> show(ask, found));
        });
    }

    private void show(int ask, List<Place> found) {
        if (ask != asked) return;
        matches.clear();
        matches.addAll(found);
        rows.clear();
        for (Place place : found) rows.add(place.getDisplayName() + "\n" + place.getFormattedAddress());
    }

    private static JsonArray places(String text) throws Exception {
        String endpoint = System.getProperty(ENDPOINT_PROPERTY);
        if (endpoint == null || endpoint.isEmpty()) throw new IllegalStateException("No place search set (" + ENDPOINT_PROPERTY + ")");
        URL url = new URL(endpoint.replaceAll("/+$", "") + "/places?query=" + URLEncoder.encode(text, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        } finally {
            connection.disconnect();
        }
    }
}

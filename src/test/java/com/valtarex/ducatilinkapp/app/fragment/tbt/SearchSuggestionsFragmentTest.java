package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.here.sdk.core.Address;
import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.search.Place;
import com.here.sdk.search.PlaceIndex;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.event.DestinationOnlyEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import app.util.LocationState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** Destination search: what the rider types is looked up near where the rider is; a pick becomes the destination. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchSuggestionsFragmentTest {

    private final AppFrame appFrame = new AppFrame();
    private final List<DestinationOnlyEvent> picked = new ArrayList<>();
    private SearchSuggestionsFragment fragment;

    @Subscribe
    public void onEvent(DestinationOnlyEvent event) {
        picked.add(event);
    }

    @Before
    public void showSuggestions() {
        Location here = new Location("gps");
        here.setLatitude(45.4642);
        here.setLongitude(9.1900);
        LocationState location = new LocationState();
        location.setLocation(here);
        TbtTestApp.injector = instance -> {
            SearchSuggestionsFragment f = (SearchSuggestionsFragment) instance;
            f.appFrame = appFrame;
            f.location = location;
            f.resumePauseCompositeDisposable = new CompositeDisposable();
        };
        PlaceIndex.add(new Place("Duomo di Milano", new Address("Piazza del Duomo, Milano"), new GeoCoordinates(45.4641, 9.1919)));
        PlaceIndex.add(new Place("Duomo di Firenze", new Address("Piazza del Duomo, Firenze"), new GeoCoordinates(43.7731, 11.2560)));
        PlaceIndex.add(new Place("Colosseo", new Address("Piazza del Colosseo, Roma"), new GeoCoordinates(41.8902, 12.4922)));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SearchSuggestionsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        EventBus.getDefault().register(this);
    }

    @After
    public void clear() {
        EventBus.getDefault().unregister(this);
        PlaceIndex.clear();
    }

    private void type(String text) {
        appFrame.getSearchTextWatcher().get(0).onTextChanged(text, 0, 0, text.length());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AdapterLinearLayout list() {
        return fragment.getView().findViewById(R.id.search_suggestions_list_view);
    }

    @Test
    public void aTypedNameListsTheMatchingPlacesNearestFirstAndAPickBecomesTheDestination() {
        type("duomo");

        assertEquals(2, list().getChildCount());
        assertEquals("Duomo di Milano", ((TextView) list().getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Piazza del Duomo, Milano", ((TextView) list().getChildAt(0).findViewById(R.id.subtitleTextView)).getText().toString());
        assertEquals("Duomo di Firenze", ((TextView) list().getChildAt(1).findViewById(R.id.textView)).getText().toString());

        list().getChildAt(0).performClick();

        assertEquals(1, picked.size());
        assertEquals(45.4641, picked.get(0).destination.getLatitude(), 1e-9);
        assertEquals(9.1919, picked.get(0).destination.getLongitude(), 1e-9);
        assertEquals("Duomo di Milano", picked.get(0).destination.getName());
    }

    @Test
    public void aNameWithNoPlaceEmptiesTheList() {
        type("duomo");
        type("duomox");

        assertEquals(0, list().getChildCount());
    }
}

package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.event.AddressEvent;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** A saved itinerary list: the itineraries of its category, and the one picked goes back as the address to ride to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LocalSavedItinerariesFragmentTest {

    private final List<AddressEvent> picked = new ArrayList<>();
    private final List<AddressCategory> asked = new ArrayList<>();

    @Subscribe
    public void onEvent(AddressEvent event) {
        picked.add(event);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void theFavouritesAreListedAndThePickedOneGoesBack() {
        DisplayRow lake = new DisplayRow("a", 0, "Lake loop");
        DisplayRow pass = new DisplayRow("b", 1, "Mountain pass");
        DisplayRow.Coordinate home = new DisplayRow.Coordinate(45.46, 9.19, "Home");
        DisplayRow.Coordinate lakeShore = new DisplayRow.Coordinate(45.81, 9.08, "Lake");
        DisplayRow.Coordinate summit = new DisplayRow.Coordinate(46.53, 10.45, "Pass");
        lake.setWaypoints(new ArrayList<>(Arrays.asList(home, lakeShore)));
        pass.setWaypoints(new ArrayList<>(Arrays.asList(home, lakeShore, summit)));
        Map<String, Object> answers = new HashMap<>();
        TbtTestApp.injector = instance -> {
            LocalSavedItinerariesFragment f = (LocalSavedItinerariesFragment) instance;
            f.ducatiInterface = TbtFakes.ducatiInterface(answers);
            f.resumePauseCompositeDisposable = new CompositeDisposable();
        };
        answers.put("getSavedLocalItinerary", (TbtFakes.Answer) args -> {
            asked.add((AddressCategory) args[0]);
            return Observable.just(args[0] == AddressCategory.FAVOURITE ? new ArrayList<>(Arrays.asList(lake, pass)) : new ArrayList<>());
        });
        EventBus.getDefault().register(this);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LocalSavedItinerariesFragment fragment = new LocalSavedItinerariesFragment();
        fragment.setType(AddressCategory.FAVOURITE);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AddressCategory.FAVOURITE, asked.get(0));
        AdapterLinearLayout list = fragment.getView().findViewById(R.id.local_addresses_list_view);
        assertEquals(2, list.getChildCount());
        assertEquals("Lake loop", ((TextView) list.getChildAt(0).findViewById(R.id.text_view)).getText().toString());
        assertEquals("Mountain pass", ((TextView) list.getChildAt(1).findViewById(R.id.text_view)).getText().toString());
        assertEquals("1 " + host.getString(R.string.tbt_1_stop),
                ((TextView) list.getChildAt(1).findViewById(R.id.text_stop_view)).getText().toString());

        list.getChildAt(1).performClick();

        assertEquals(1, picked.size());
        assertSame(pass, picked.get(0).address);
    }
}

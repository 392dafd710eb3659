package com.valtarex.ducatilinkapp.app.fragment.tbt;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The search screen's saved addresses: those sent to the dashboard in their row order, and the phone's lists by category. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TbtTestApp.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchDestinationFragmentTest {

    @Test
    public void theDashboardAddressesShowInRowOrderBesideThePhonesListsByCategory() {
        DisplayRow home = new DisplayRow("a", 3, "Home");
        DisplayRow work = new DisplayRow("b", 2, "Work");
        Map<String, Object> answers = new HashMap<>();
        answers.put("getSavedLocalItinerary", Observable.just(new ArrayList<>(Arrays.asList(home, work))));
        TbtTestApp.injector = instance -> {
            SearchDestinationFragment f = (SearchDestinationFragment) instance;
            f.appFrame = new AppFrame();
            f.ducatiInterface = TbtFakes.ducatiInterface(answers);
            f.resumePauseCompositeDisposable = new CompositeDisposable();
        };
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchDestinationFragment fragment = new SearchDestinationFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = fragment.getView();

        AdapterLinearLayout dashboard = screen.findViewById(R.id.dashboard_addresses_list_view);
        assertEquals(2, dashboard.getChildCount());
        assertEquals("Work", ((TextView) dashboard.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals("Home", ((TextView) dashboard.getChildAt(1).findViewById(R.id.textView)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.your_trip_to_view).getVisibility());

        AdapterLinearLayout phone = screen.findViewById(R.id.local_addresses_list_view);
        assertEquals(3, phone.getChildCount());
        String[] names = new String[3];
        for (int i = 0; i < 3; i++) names[i] = ((TextView) phone.getChildAt(i).findViewById(R.id.text_view)).getText().toString();
        assertEquals(Arrays.asList(host.getString(R.string.tbt_recent), host.getString(R.string.tbt_favourite), host.getString(R.string.tbt_saved)),
                Arrays.asList(names));
    }
}

package com.valtarex.ducatilinkapp.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestedAchievementAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestedItineraryAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists' rows: each adapter inflates its row layout and its holder finds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    @Test
    public void everyRowInflatesWithTheViewsItsHolderBinds() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        Picasso picasso = new Picasso.Builder(context).build();
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(
                new BadgeAdapter(context), new TagAdapter(), new SettingsAdapter(), new NewsAdapter(picasso),
                new ProfileAdapter(picasso), new ProfileInviteAdapter(picasso), new ProfilePreviewAdapter(picasso),
                new SuggestedAchievementAdapter(picasso), new SuggestedItineraryAdapter(picasso),
                new EventStopAdapter(format, format), new ConnectedBluetoothDeviceAdapter(), new BluetoothDeviceAdapter(),
                new LogAdapter(format));
        FrameLayout parent = new FrameLayout(context);
        for (RecyclerView.Adapter<?> adapter : adapters) {
            assertNotNull(adapter.getClass().getSimpleName(), adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)));
        }
    }
}

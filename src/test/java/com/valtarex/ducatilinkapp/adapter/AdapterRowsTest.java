/*
 * Robolectric tests that build the app's RecyclerView adapters against a detached FrameLayout
 * parent and check row creation and binding. One test creates a view holder for position 0's view
 * type in each of thirteen adapters. The other two bind a single log entry and the logbook gallery
 * header, then read the text the row shows.
 */
package com.valtarex.ducatilinkapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;
import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestedAchievementAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestedItineraryAdapter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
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
        // An AppCompat theme is set so that theme attributes the row layouts refer to resolve when
        // they are inflated.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // The image-loading adapters take a Picasso instance in their constructors, so one is
        // built for them.
        Picasso picasso = new Picasso.Builder(context).build();
        // One formatter serves both EventStopAdapter arguments; only inflation is checked in this
        // test, so the pattern does not affect the result.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        List<RecyclerView.Adapter<?>> adapters = Arrays.asList(
                new BadgeAdapter(context), new TagAdapter(), new SettingsAdapter(), new NewsAdapter(picasso),
                new ProfileAdapter(picasso), new ProfileInviteAdapter(picasso), new ProfilePreviewAdapter(picasso),
                new SuggestedAchievementAdapter(picasso), new SuggestedItineraryAdapter(picasso),
                new EventStopAdapter(format, format), new ConnectedBluetoothDeviceAdapter(), new BluetoothDeviceAdapter(),
                new LogAdapter(format));
        // A detached FrameLayout gives inflation a parent for layout params without attaching rows
        // to a window.
        FrameLayout parent = new FrameLayout(context);
        for (RecyclerView.Adapter<?> adapter : adapters) {
            // The adapter's class name is the failure message, so a null holder names the adapter
            // that failed; position 0's view type is asked for even though no data is set.
            assertNotNull(adapter.getClass().getSimpleName(), adapter.onCreateViewHolder(parent, adapter.getItemViewType(0)));
        }
    }

    @Test
    public void aLogRowShowsItsNoonTimeAsNoon() {
        Application context = RuntimeEnvironment.getApplication();
        LogAdapter adapter = new LogAdapter(new SimpleDateFormat("HH:mm"));
        LogAdapter.LogEntry entry = new LogAdapter.LogEntry();
        // The time part 123000 has to reach the status view through the HH:mm pattern; HH is
        // 24-hour, so noon shows as 12:30 and not as 00:30.
        entry.raw = "20240105_123000__ride saved__INFO";
        adapter.setData(Arrays.asList(entry));
        FrameLayout parent = new FrameLayout(context);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        // The cast matches the LogHolder type that LogAdapter's onBindViewHolder takes.
        adapter.onBindViewHolder((com.valtarex.ducatilinkapp.app.holder.technical.LogHolder) holder, 0);
        assertEquals("12:30", ((TextView) holder.itemView.findViewById(R.id.status)).getText().toString());
    }

    @Test
    public void theLogBookGalleryTitleCountsItsPictures() {
        Application context = RuntimeEnvironment.getApplication();
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // This test touches only the picture count and the header binding.
        LogBookAdapter adapter = new LogBookAdapter(context, new Picasso.Builder(context).build(), null, null);
        // Only the number of pictures matters to the assertion, so zeros and fixed dates fill the
        // other fields.
        ItineraryPicture picture = ItineraryPicture.builder().setId("p1").setItineraryId("i1")
                .setLastRemoteUpdate(new Date(0)).setSynchronize(false).setStatus("synced").setTimestamp(new Date(0))
                .setLatitude(0).setLongitude(0).setAltitude(0).setAccuracy(0).setSource("user").build();
        // The same picture is passed twice and the title still shows 2, so the count follows the
        // list's length, not distinct ids.
        adapter.updatePictures(Arrays.asList(picture, picture));
        FrameLayout parent = new FrameLayout(context);
        // Position 1 is the gallery header's position here; its view type selects the header
        // layout.
        WrappedViewHolder header = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(header, 1);
        // The expected text is the gallery string, a space, and the count in parentheses: for two
        // pictures, " (2)" is appended.
        assertEquals(context.getString(R.string.itineraries_logbook_gallery) + " (2)",
                ((TextView) header.itemView.findViewById(R.id.title)).getText().toString());
    }
}

/*
 * Exercises the app's custom views on a plain activity: tab and radio selections, a paging list
 * with its indicator, a percent-width container, a segmented level bar and a loader layout. Each
 * test builds a view directly and drives it by clicks, setters, scrolls or a measure pass. It then
 * checks what the view emitted or how it laid itself out. Selection streams are read through
 * TestObservers, so the asserted values are exactly what was emitted over the test.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.EnhancedRecyclerViewV3;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PageIndicator;
import com.valtarex.ducatilinkapp.app.view.percentcontainer.PercentContainer;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the screens rest on in the views written from their callers. */
@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {

    /**
     * One set-up activity supplies the context for every view in a test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void tabsEmitOnlyTheUsersChangeOfTab() {
        SecondaryTabView tabs = new SecondaryTabView(activity);
        TestObserver<Integer> picks = tabs.selectionStream().test();
        // Tab 1 starts selected, and that initial selection is not emitted.
        tabs.setTabs(new String[]{"Activity", "Bike", "Achievements"}, 1);

        ((ViewGroup) tabs.getChildAt(1)).performClick();
        ((ViewGroup) tabs.getChildAt(2)).performClick();
        tabs.setBadgeVisible(2, true);

        // Of the two clicks, only the one on tab 2 emitted, since tab 1 was already selected;
        // setBadgeVisible emits nothing.
        picks.assertValues(2);
        assertEquals(2, tabs.getSelectedTab());
        // Child 1 of each tab is what setBadgeVisible shows: visible on tab 2 after the call, gone
        // on tab 0.
        assertEquals(View.VISIBLE, ((ViewGroup) tabs.getChildAt(2)).getChildAt(1).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).getVisibility());
    }

    @Test
    public void radioGroupEmitsTheCheckedKeyButNotOneSetFromThePreference() {
        RadioGroupView group = new RadioGroupView(activity);
        group.setItems(new String[]{"km", "miles"},
                new int[]{R.string.measurements_unit_km, R.string.measurements_unit_mi});
        TestObserver<String> picks = group.observeSelection().test();

        // Selecting "miles" from code is not emitted. Checking button 0 afterwards emits "km", the
        // only value.
        group.setSelected("miles");
        ((RadioButton) group.getButton(0)).setChecked(true);

        picks.assertValues("km");
        assertEquals("km", group.getSelectedKey());
    }

    @Test
    public void pagingListReportsPageChangesAndTheIndicatorFollows() {
        EnhancedRecyclerViewV3 list = new EnhancedRecyclerViewV3(activity, null, 0);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Five items in a horizontal list; the indicator attached to it should show one page per
        // item.
        list.setAdapter(new Items(5));
        PageIndicator indicator = new PageIndicator(activity, null);
        indicator.attachToRecyclerView(list, 1, "test");
        List<int[]> changes = new ArrayList<>();
        list.addOnPageChangedListener((oldPage, newPage) -> changes.add(new int[]{oldPage, newPage}));

        // Scrolling to position 3 twice reports one change, from page 0 to 3; the repeated scroll
        // to the same page adds none.
        list.scrollToPosition(3);
        list.scrollToPosition(3);

        assertEquals(1, changes.size());
        assertTrue(Arrays.equals(new int[]{0, 3}, changes.get(0)));
        assertEquals(3, list.getCurrentPage());
        assertEquals(5, indicator.getAdapter().getItemCount());
        assertEquals(3, indicator.getSelectedPage());
    }

    @Test
    public void percentContainerTakesItsShareOfTheParent() {
        FrameLayout parent = new FrameLayout(activity);
        PercentContainer percent = new PercentContainer(activity);
        parent.addView(percent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 10));
        // Worked example: 0.925 of a 1000 px exact width is 925 px, while the height stays the 10
        // px set in the layout params.
        percent.setPercentX(0.925f);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(925, percent.getMeasuredWidth());
        assertEquals(10, percent.getMeasuredHeight());

        // A negative share gives the full parent width, 1000 px.
        percent.setPercentX(-1f);
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        assertEquals(1000, percent.getMeasuredWidth());
    }

    @Test
    public void levelBarFillsEachSegmentBetweenItsThresholds() {
        SegmentedProgressView bar = new SegmentedProgressView(activity);
        // Thresholds 0, 100 and 300 give three segments. With value 200, segment 0 (0 to 100) is
        // full, segment 1 is (200 − 100) / (300 − 100) = 0.5 filled, and segment 2, starting at
        // 300, is empty.
        bar.setMinValues(Arrays.asList(0, 100, 300));
        bar.setValue(200);
        assertEquals(1f, bar.segmentFill(0), 0f);
        assertEquals(0.5f, bar.segmentFill(1), 0f);
        assertEquals(0f, bar.segmentFill(2), 0f);
    }

    @Test
    public void loaderLayoutShowsOneStateAtATime() {
        // The loader is taken from a real screen layout, so its children are the ones that layout
        // inflates.
        LoaderLayout loader = (LoaderLayout) LayoutInflater.from(activity)
                .inflate(R.layout.fragment_bike_settings_edit, null).findViewById(R.id.loader);
        // An empty list shows child 3 and makes child 0 INVISIBLE rather than GONE; a one-item
        // list swaps the two.
        loader.showListState(new ArrayList<>());
        assertEquals(View.VISIBLE, loader.getChildAt(3).getVisibility());
        assertEquals(View.INVISIBLE, loader.getChildAt(0).getVisibility());
        loader.showListState(Arrays.asList("one"));
        assertEquals(View.VISIBLE, loader.getChildAt(0).getVisibility());
        assertEquals(View.INVISIBLE, loader.getChildAt(3).getVisibility());
    }

    /**
     * Adapter of count text rows, each showing its own position, which gives the paging list pages
     * to scroll.
     */
    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Items(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}

/*
 * Unit tests for PagedAdapter through an anonymous subclass that records each item it binds into a
 * shared list. addPage(items, offset, pageSize) keeps a page only when its offset matches the
 * number of items held, or when the offset is 0, which reloads the list. A page that comes back
 * full is followed by a footer row with the page-progress layout. Binding that footer emits the
 * next offset on getPageRequests once. Both tests bind through one WrappedViewHolder around a bare
 * View, so only the adapter's bookkeeping is exercised.
 */
package com.valtarex.ducatilinkapp.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.SimpleViewHolder;
import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The lists' paging: pages append in order, the footer asks for the next page once, offset 0 reloads. */
@RunWith(RobolectricTestRunner.class)
public class PagedAdapterTest {

    /**
     * Items in the order bindItem received them; binding the footer never adds to it.
     */
    private final List<String> bound = new ArrayList<>();

    private final PagedAdapter<String, SimpleViewHolder> adapter = new PagedAdapter<String, SimpleViewHolder>() {
        // Ids come from the string's hash, so equal strings share an id.
        @Override public long stableId(int position) { return items.get(position).hashCode(); }
        // Every item row uses one layout; the footer's view type is the page-progress layout, as
        // the first test checks.
        @Override public int layoutResId(int position) { return R.layout.item_tag; }
        @Override public void bindItem(SimpleViewHolder holder, String item, int position) { bound.add(item); }
        @Override public SimpleViewHolder newHolder(View view) { return new SimpleViewHolder(view); }
    };

    /**
     * A bare View is enough because bindItem ignores the holder and the footer bind only triggers
     * the page request.
     */
    private final WrappedViewHolder holder =
            new WrappedViewHolder(new SimpleViewHolder(new View(RuntimeEnvironment.getApplication())));

    @Test
    public void aFullPageShowsTheFooterWhichAsksForTheNextPageOnce() {
        TestObserver<Integer> requests = adapter.getPageRequests().test();
        // A full page: 2 items for a page size of 2 at offset 0, so a footer follows and the count
        // becomes 3.
        adapter.addPage(Arrays.asList("a", "b"), 0, 2);

        assertEquals(3, adapter.getItemCount());
        assertEquals(R.layout.item_page_progress, adapter.getItemViewType(2));
        adapter.onBindViewHolder(holder, 0);
        // The footer at position 2 is bound twice but emits one request, for offset 2, the number
        // of items held.
        adapter.onBindViewHolder(holder, 2);
        adapter.onBindViewHolder(holder, 2);
        requests.assertValues(2);
        assertEquals(Arrays.asList("a"), bound);

        // One item where two were asked for marks the end: c is appended, the footer goes, and the
        // count stays 3 (a, b, c).
        adapter.addPage(Arrays.asList("c"), 2, 2);
        assertEquals(3, adapter.getItemCount());
        assertFalse(adapter.showsFooter());
    }

    @Test
    public void aPageForAnotherOffsetIsDroppedAndOffsetZeroReloads() {
        TestObserver<Integer> requests = adapter.getPageRequests().test();
        adapter.addPage(Arrays.asList("a", "b"), 0, 2);
        // Offset 5 does not match the 2 items held, so this page is dropped.
        adapter.addPage(Arrays.asList("x", "y"), 5, 2);
        assertEquals(2, adapter.getItemsCount());

        adapter.onBindViewHolder(holder, 2);
        // Offset 0 replaces the list and also forgets that offset 2 was already requested, so the
        // next footer bind asks again.
        adapter.addPage(Arrays.asList("a", "b"), 0, 2);
        adapter.onBindViewHolder(holder, 2);
        // After a reload the same offset may be asked for again.
        requests.assertValues(2, 2);
        assertTrue(adapter.showsFooter());
    }
}

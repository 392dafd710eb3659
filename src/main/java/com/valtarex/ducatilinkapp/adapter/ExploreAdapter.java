/*
 * Renders the explore feed, one row per section, where a section's type picks a layout resource.
 * That layout id comes back as the view type, from which createHolder rebuilds the matching
 * holder. layoutForType and typeForLayout must stay inverse over the same five types, and bindItem
 * casts the holder according to that mapping. Scrollable sections are filled by child adapters
 * that the three setters must supply before such a section is bound, and one adapter instance of
 * each kind serves every section of its type. News rows publish taps on a subject exposed by
 * getNewsClicks.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapi.exposed.dao.ExploreCollection;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.NewsHolder;
import com.valtarex.ducatilinkapp.app.holder.explore.ExploreScrollableEventsHolder;
import com.valtarex.ducatilinkapp.app.holder.explore.ExploreScrollableItinerariesHolder;
import com.valtarex.ducatilinkapp.app.holder.explore.ExploreScrollableProfileHolder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

public class ExploreAdapter extends PagedAdapter<ExploreCollection.ExploreSection, ExploreAdapter.ExploreViewHolder> {
    private Picasso picasso;
    private ItineraryAdapter itineraryAdapter;

    private ItineraryAdapter suggestedItineraryAdapter;
    private ProfileAdapter profileAdapter;
    private PublishSubject<News> newsClicks = PublishSubject.create();

    public ExploreAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    /**
     * Unknown layout ids give null, which makes createHolder return null.
     */
    private static ExploreCollection.ExploreSectionType typeForLayout(int layoutResId) {
        switch (layoutResId) {
            case R.layout.item_scrollable_itineraries:
                return ExploreCollection.ExploreSectionType.SCROLLABLE_ITINERARIES;
            case R.layout.item_scrollable_events:
                return ExploreCollection.ExploreSectionType.SCROLLABLE_EVENTS;
            case R.layout.explore_item_news:
                return ExploreCollection.ExploreSectionType.NEWS;
            case R.layout.item_scrollable_profiles:
                return ExploreCollection.ExploreSectionType.SCROLLABLE_PROFILES;
            case R.layout.item_scrollable_suggested_itineraries:
                return ExploreCollection.ExploreSectionType.SCROLLABLE_SUGGESTED_ITINERARIES;
        }
        return null;
    }

    /**
     * Types not listed here give -1.
     */
    private static int layoutForType(ExploreCollection.ExploreSectionType type) {
        switch (type) {
            case SCROLLABLE_ITINERARIES:
                return R.layout.item_scrollable_itineraries;
            case SCROLLABLE_SUGGESTED_ITINERARIES:
                return R.layout.item_scrollable_suggested_itineraries;
            case SCROLLABLE_EVENTS:
                return R.layout.item_scrollable_events;
            case NEWS:
                return R.layout.explore_item_news;
            case SCROLLABLE_PROFILES:
                return R.layout.item_scrollable_profiles;
        }

        return -1;
    }

    @Override
    public ExploreViewHolder newHolder(View view) {
        // Always null here; holders for this adapter are built by createHolder from the view type.
        return null;
    }

    @Override
    public long stableId(int index) {
        // Uses the section's own id, or 0 when there is no item list.
        return items == null ? 0 : items.get(index).getId();
    }

    @Override
    public int layoutResId(int index) {
        // The layout id returned here is what createHolder later receives as viewType.
        return items == null ? -1 : layoutForType(items.get(index).getType());
    }

    public Observable<News> getNewsClicks() {
        return newsClicks;
    }

    @Override
    public void bindItem(ExploreViewHolder holder, ExploreCollection.ExploreSection model, int position) {
        // A null section binds nothing, so the holder keeps whatever it showed before.
        if (model != null) {
            switch (model.getType()) {
                case SCROLLABLE_ITINERARIES:
                    ExploreCollection.ItinerariesExplore itinerariesExplore = (ExploreCollection.ItinerariesExplore) model;
                    // The cast below relies on createHolder having built an
                    // ExploreScrollableItinerariesHolder for this section's layout.
                    itineraryAdapter.addPage(itinerariesExplore.getItineraries(), 0, Integer.MAX_VALUE);
                    ((ExploreScrollableItinerariesHolder) holder).showCommunityItineraries(itineraryAdapter);
                    break;
                case SCROLLABLE_SUGGESTED_ITINERARIES:
                    // Suggested itineraries use their own child adapter but the same holder class
                    // as community itineraries; only the show method differs.
                    ExploreCollection.SuggestedItinerariesExplore suggestedItinerariesExplore = (ExploreCollection.SuggestedItinerariesExplore) model;
                    suggestedItineraryAdapter.addPage(suggestedItinerariesExplore.getItineraries(), 0, Integer.MAX_VALUE);
                    ((ExploreScrollableItinerariesHolder) holder).showSuggestedItineraries(suggestedItineraryAdapter);
                    break;
                case SCROLLABLE_EVENTS:
                    ExploreCollection.EventsExplore eventsExplore = (ExploreCollection.EventsExplore) model;
                    ((ExploreScrollableEventsHolder) holder).setEvents(eventsExplore.getEvents());
                    break;
                case NEWS:
                    News news = ((ExploreCollection.NewsExplore) model).getNews();
                    NewsHolder newsHolder = (NewsHolder) holder;
                    newsHolder.showNews(news);

                    // Picks the first non-null of medium thumbnail, cover image and image. For
                    // example, with no thumbnail but a cover, the cover is used; if all three are
                    // null, cover stays null.
                    String cover;
                    if (news.getThumbnailMedium() != null) {
                        cover = news.getThumbnailMedium();
                    } else if (news.getCoverImage() != null) {
                        cover = news.getCoverImage();
                    } else {
                        cover = news.getImage();
                    }

                    // protocol-relative URLs get an explicit scheme
                    if (cover != null && cover.startsWith("//")) {
                        cover = "https:" + cover;
                    }
                    newsHolder.loadImage(picasso, cover);
                    // Taps on this row push the news item onto newsClicks.
                    newsHolder.setClickListener(newsClicks, news);
                    break;
                case SCROLLABLE_PROFILES:
                    ExploreCollection.PeopleExplore peopleExplore = (ExploreCollection.PeopleExplore) model;
                    // setData replaces the child adapter's whole list with this section's
                    // profiles.
                    profileAdapter.setData(peopleExplore.getProfiles());
                    ((ExploreScrollableProfileHolder) holder).showProfiles(profileAdapter);
                    break;
            }

        }
    }

    @Override
    public ExploreViewHolder createHolder(View v, int viewType) {
        // viewType is the layout id from layoutResId, turned back into a section type.
        ExploreCollection.ExploreSectionType type = typeForLayout(viewType);
        if (type == null) {
            return null;
        }

        switch (type) {
            case NEWS:
                return new NewsHolder(v);
            case SCROLLABLE_ITINERARIES:
                return new ExploreScrollableItinerariesHolder(v);
            case SCROLLABLE_EVENTS:
                return new ExploreScrollableEventsHolder(v);
            case SCROLLABLE_PROFILES:
                return new ExploreScrollableProfileHolder(v);
            case SCROLLABLE_SUGGESTED_ITINERARIES:
                // Both itinerary section types share this holder class; bindItem decides which
                // list it shows.
                return new ExploreScrollableItinerariesHolder(v);
        }
        return null;
    }

    /**
     * Common holder type so createHolder can return every section's holder; bindItem casts back to
     * the concrete class.
     */
    public static class ExploreViewHolder extends RecyclerView.ViewHolder {
        public ExploreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Child adapter for community itineraries; must be set before a SCROLLABLE_ITINERARIES section
     * binds.
     */
    public void setItineraryAdapter(ItineraryAdapter itineraryAdapter) {
        this.itineraryAdapter = itineraryAdapter;
    }

    /**
     * Must be set before a SCROLLABLE_PROFILES section binds.
     */
    public void setProfileAdapter(ProfileAdapter profileAdapter) {
        this.profileAdapter = profileAdapter;
    }

    public void setSuggestedItineraryAdapter(ItineraryAdapter adapter) {
        this.suggestedItineraryAdapter = adapter;
    }
}

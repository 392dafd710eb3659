/*
 * Wraps AwsAdapter's event and itinerary calls in a read-through cache held by an ICacheManager.
 * Each call builds a CacheKey from a method name and its arguments and looks it up. On a hit it
 * returns the stored value; on a miss it subscribes to the superclass call and stores the result
 * on success. Loading raw itineraries also fills the picture and comment entries for each
 * itinerary, so later lookups by itinerary id hit the cache without a request.
 */
package com.valtarex.ducatilinkapi.aws;

import android.app.Application;

import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryNoteAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryPictureAwsMapper;
import com.valtarex.ducatilinkapi.exposed.dao.CacheKey;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;

import shared.common.data.storage.FileManager;
import app.util.ListMapper;
import app.util.Maybe;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import javax.inject.Provider;

import it.cybevan.ducatilinkapi.model.PublicItinerary;

import java.text.SimpleDateFormat;
import java.util.List;

public class CachedAwsAdapter extends AwsAdapter {

    private final ICacheManager cacheManager;

    public CachedAwsAdapter(Application application,
                            String salesforceDomain,
                            User user,
                            Provider<ISessionManager> sessionManagerProvider,
                            FileManager fileManager,
                            Class<? extends AwsInterface.ApiInterface> awsClient,
                            String identityPoolId,
                            String bucket,
                            SimpleDateFormat serverDateFormat,
                            ICacheManager cache) {
        super(application, salesforceDomain, user, sessionManagerProvider, fileManager,
                awsClient, identityPoolId,
                bucket, serverDateFormat);

        this.cacheManager = cache;
    }

    private void putInCache(CacheKey key, Object result) throws Exception {
        cacheManager.put(key, result);
    }

    /**
     * Stores the result only when the call succeeds; errors pass through and leave the cache
     * unchanged.
     */
    private Single cacheResult(Single<Object> call, CacheKey key) {
        return call.doOnSuccess(res -> putInCache(key, res));
    }

    private void cacheRawItineraries(List<PublicItinerary> result) throws Exception {
        for ( PublicItinerary itinerary : result ) {
            // These keys match the ones getItineraryPictures and getItineraryNotes build, so they
            // later find this prefill; each itinerary's images and comments are mapped with
            // serverDateFormat and its id.
            final CacheKey keyPhotos = CacheKey.from("getItineraryPictures", itinerary.getId());
            cacheManager.put(keyPhotos,
                    new ListMapper<>(new ItineraryPictureAwsMapper(serverDateFormat, itinerary.getId())).apply(itinerary.getImages()));

            final CacheKey keyComments = CacheKey.from("getItineraryComments", itinerary.getId());
            cacheManager.put(keyComments,
                    new ListMapper<>(new ItineraryNoteAwsMapper(serverDateFormat, itinerary.getId())).apply(itinerary.getComments()));
        }
    }

    private Maybe readFromCache(CacheKey key,
                                Boolean forceRefresh) throws Exception {
        // forceRefresh is not read and hasExpired is not consulted, so a stored entry is returned
        // whatever its age until it is invalidated; a null lookup counts as a miss.
        Object val = cacheManager.get(key);

        if (val == null) {
            return Maybe.empty();
        } else {
            return Maybe.of(val);
        }
    }

    /**
     * Callers pass super.X(...) as call. Java evaluates that argument before the cache is
     * checked, so the super method is invoked on every call, hit or miss.
     */
    private <T> Single<T> cacheCall(
            CacheKey key,
            Single<T> call) {
        // The lookup runs at subscription; on a hit the value is emitted directly, and on a miss
        // call is subscribed.
        return getValueFromCache(key)
                .flatMap(maybeResult -> resolveCachedValue(call, key, maybeResult));
    }

    // Serves the cached value if present, otherwise runs the call and stores its result
    private SingleSource resolveCachedValue(Single call, CacheKey key, Maybe maybeResult) throws Exception {
        return (SingleSource) maybeResult
                .mapOrElse(Single::just,
                        () -> cacheResult(call, key));
    }

    private <T> Single<Maybe<T>> getValueFromCache(CacheKey key) {
        // The mapped true is passed as forceRefresh; reading inside map defers it until
        // subscription and turns exceptions into stream errors.
        return Single.just(true)
                .map(currentForceRefresh ->
                        CachedAwsAdapter.this.readFromCache(key, currentForceRefresh));
    }

    @Override
    public Single<List<Event>> getAllEvents(
            Filter filter,
            int page,
            int itemsOnPage) {

        // filter.toString() stands for the filter in the key, so filters with equal strings share
        // entries; e.g. page 2 with 20 items is keyed ("getAllEvents", text, 2, 20), separate from
        // page 3.
        return cacheCall(
                CacheKey.from("getAllEvents", filter.toString(), page, itemsOnPage),
                super.getAllEvents(filter, page, itemsOnPage));
    }

    @Override
    public Single<List<Itinerary>> getAllItineraries(Filter filter, int page, int itemsOnPage) {

        return cacheCall(
                CacheKey.from("getAllItineraries", filter.toString(), page, itemsOnPage),
                super.getAllItineraries(filter, page, itemsOnPage));
    }

    @Override
    protected Single<List<PublicItinerary>> getAllRawItineraries(Filter filter, int page, int itemsOnPage) {
        // Raw results are not stored under their own key; they only prefill the per-itinerary
        // entries and are then passed on unchanged.
        return super.getAllRawItineraries(filter, page, itemsOnPage)
                .doOnSuccess(this::cacheRawItineraries);
    }

    @Override
    public Single<List<ItineraryNote>> getItineraryNotes(String itineraryId) {
        // Cached under "getItineraryComments", the same name cacheRawItineraries uses for notes,
        // so invalidating that name clears both.
        return cacheCall(
                CacheKey.from("getItineraryComments", itineraryId),
                super.getItineraryNotes(itineraryId));
    }

    @Override
    public Single<List<ItineraryPicture>> getItineraryPictures(String itineraryId) {
        return cacheCall(
                CacheKey.from("getItineraryPictures", itineraryId),
                super.getItineraryPictures(itineraryId));
    }
}

package com.valtarex.ducatilinkapi.realm;

import android.content.Context;
import android.os.Build;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtarex.ducatilinkapi.aws.dao.Manifest;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryLikeAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryNoteAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryPictureAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.PublicUserAwsMapper;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryList;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPublicStep;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryStep;
import com.valtarex.ducatilinkapi.exposed.dao.MapDataSet;
import com.valtarex.ducatilinkapi.exposed.dao.Peripheral;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.RawBikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.UserProvider;
import com.valtarex.ducatilinkapi.exposed.dao.mapper.BikeInfoMapper;
import com.valtarex.ducatilinkapi.exposed.dao.mapper.ItineraryStepPublicMapper;
import com.valtarex.ducatilinkapi.realm.dao.RealmBike;
import com.valtarex.ducatilinkapi.realm.dao.RealmItinerary;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryLike;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryNote;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryPicture;
import com.valtarex.ducatilinkapi.realm.dao.RealmItineraryStep;
import com.valtarex.ducatilinkapi.realm.dao.RealmPeripheral;
import com.valtarex.ducatilinkapi.realm.dao.RealmProfile;
import com.valtarex.ducatilinkapi.realm.dao.RealmTBTFavAddress;
import com.valtarex.ducatilinkapi.realm.dao.mapper.BikeRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.BikeRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryLikeRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryLikeRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryListToBarChartDataSetMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryNoteRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryNoteRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryPictureRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryPictureRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryStepRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ItineraryStepToMapDataSetMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.LineDataSetBeautifier;
import com.valtarex.ducatilinkapi.realm.dao.mapper.PeripheralRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ProfileRealmMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.ProfileRealmReverseMapper;
import com.valtarex.ducatilinkapi.realm.dao.mapper.TBTFavAddressRealmMapper;
import com.valtarex.ducatilinkapi.session.User;
import com.google.common.io.ByteStreams;
import com.google.gson.Gson;

import com.valtarex.ducatilinkapp.R;
import shared.common.data.storage.FileManager;
import bluetooth.AddressCategory;
import bluetooth.DisplayRow;
import app.util.DateUtils;
import app.util.FirstElementMapper;
import app.util.FirstOptionalMapper;
import app.util.JsonFileUtils;
import app.util.ListMapper;
import app.util.Maybe;
import app.util.ZipExporter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import it.cybevan.ducatilinkapi.model.Comment;
import it.cybevan.ducatilinkapi.model.Image;
import it.cybevan.ducatilinkapi.model.Trophy;
import it.cybevan.ducatilinkapi.model.UserBadge;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Each instance starts its own three looper threads in the constructor and nothing in the class
 * stops them, so every new adapter adds three threads that keep running.
 */
public class RealmAdapter implements RealmInterface {

    /**
     * Log tag, used only by deletePictureInternal.
     */
    public static final String TAG = "RealmAdapter";
    /**
     * Number of monthly values queryMonthlyValues produces, so every monthly line chart has six
     * points with x running from 0 to 5.
     */
    public static final int CHART_DATASET_MONTH_COUNT = 6;

    /**
     * Each scheduler posts work to the looper of its own HandlerThread, so everything scheduled on
     * one of them runs one task at a time on that single thread. Realm instances are bound to the
     * thread that opened them, which is why each stream opens, queries and closes its Realm on one
     * of these threads.
     */
    private final Scheduler realmLowPriorityScheduler;
    private final Scheduler realmMidPriorityScheduler;
    private final Scheduler realmHighPriorityScheduler;
    /**
     * Wraps the session user; its id() stream supplies the current user id that the scoped
     * queries, the create methods and the chart methods wait for.
     */
    private final UserProvider user;

    /**
     * Used to build the Realm configuration in getARealm and to open the bike catalog raw
     * resource.
     */
    private Context context;
    /**
     * Resolves stored relative paths to absolute ones for DLIT export, picture files and asset
     * streams, and writes the picture and zip files.
     */
    private FileManager fileManager;
    /**
     * Shared Gson used to parse restored steps and the bike catalog, to serialise peripheral
     * settings and to write the JSON entries of a DLIT file; updateUser builds its own instance
     * instead.
     */
    private Gson gson;
    /**
     * Written into each DLIT manifest as its version.
     */
    private String versionCode;

    /**
     * Created lazily by getCachedBikeInfo: null until the first catalog request, then a cached
     * Single that parses the catalog once and replays the outcome.
     */
    private Single<RawBikeInfo> bikeInfoCache;

    /**
     * Builds the timestamp prefix of DLIT file names: four-digit year, month and day, an
     * underscore, then hours, minutes and seconds, with no other separators.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());

    /**
     * Only stores its arguments and starts the worker threads; no Realm is opened until a method
     * runs.
     */
    public RealmAdapter(Context context, User user, FileManager fileManager, Gson gson, String versionCode) {
        this.context = context;
        this.user = new UserProvider(user);
        this.fileManager = fileManager;
        this.gson = gson;
        this.versionCode = versionCode;

        // A freshly built HandlerThread is never alive yet, so each check passes and start() runs;
        // the names carry the priority, which makes the threads easy to tell apart in thread
        // dumps.
        HandlerThread rt0 = new HandlerThread("realm-thread-0-low-priority");
        if (!rt0.isAlive()) rt0.start();
        HandlerThread rt1 = new HandlerThread("realm-thread-1-mid-priority");
        if (!rt1.isAlive()) rt1.start();
        HandlerThread rt2 = new HandlerThread("realm-thread-2-high-priority");
        if (!rt2.isAlive()) rt2.start();
        // getLooper() blocks until the started thread has prepared its looper, so all three
        // schedulers are usable once the constructor returns.
        realmLowPriorityScheduler = AndroidSchedulers.from(rt0.getLooper());
        realmMidPriorityScheduler = AndroidSchedulers.from(rt1.getLooper());
        realmHighPriorityScheduler = AndroidSchedulers.from(rt2.getLooper());
    }

    /**
     * Java picks this overload for lambdas that return nothing; the Single then emits "Ok" after
     * the commit. Single.just(true) is only a trigger: subscribeOn moves the subscription, and
     * with it the whole runTransaction call, onto the high-priority thread, so writes made through
     * here run one after another on that looper.
     */
    private Single<String> toRealmTransactionSingle(Realm.Transaction transaction) {
        return Single.just(true)
                .subscribeOn(realmHighPriorityScheduler)
                .flatMap(dummy -> runTransaction(transaction, dummy))
                .unsubscribeOn(realmHighPriorityScheduler);
    }

    /**
     * Picked for lambdas that return a String, whose value becomes the emitted item, for example a
     * new row's id. The returned string must not be null, because runTransactionWithResult hands
     * it to Single.just, which rejects null.
     */
    private Single<String> toRealmTransactionSingle(Function<Realm, String> transaction) {
        return Single.just(true)
                .subscribeOn(realmHighPriorityScheduler)
                .flatMap(dummy -> runTransactionWithResult(transaction, dummy))
                .unsubscribeOn(realmHighPriorityScheduler);
    }

    /**
     * Uses observeOn rather than subscribeOn: the value from Observable.just is handed to the
     * chosen looper, so flatMap calls openRealmObservable there and the Realm and its async query
     * live on that thread. Realm async queries need a looper thread, which is why these are
     * HandlerThreads. unsubscribeOn sends disposal, and with it the Realm close, back to the same
     * thread, since a Realm must be closed on the thread that opened it.
     */
    private <T> Observable<T> toRealmObservable(Function<Realm, io.reactivex.Flowable<T>> fun, Scheduler scheduler) {
        return Observable.just(true)
                .observeOn(scheduler)
                .flatMap(dummy -> openRealmObservable(fun, dummy))
                .unsubscribeOn(scheduler);
    }

    /**
     * High priority serves the current-bike, current-itinerary, current-profile, peripheral and
     * bike-by-id reads, which therefore share their thread with the transactions from
     * toRealmTransactionSingle.
     */
    private <T> Observable<T> toRealmHighPriorityObservable(Function<Realm, io.reactivex.Flowable<T>> fun) {
        return toRealmObservable(fun, realmHighPriorityScheduler);
    }

    /**
     * Most list queries, the sync selections, the chart step queries and the notes and pictures
     * lists run here, so a slow query does not hold up writes on the high-priority thread.
     */
    private <T> Observable<T> toRealmLowPriorityObservable(Function<Realm, io.reactivex.Flowable<T>> fun) {
        return toRealmObservable(fun, realmLowPriorityScheduler);
    }

    /**
     * Mid priority serves the bike lists and the profile list.
     */
    private <T> Observable<T> toRealmMidPriorityObservable(Function<Realm, io.reactivex.Flowable<T>> fun) {
        return toRealmObservable(fun, realmMidPriorityScheduler);
    }

    /**
     * Opens a Realm on the current thread, which toRealmTransactionSingle has made the
     * high-priority one. executeTransaction commits when the transaction returns and cancels the
     * write and rethrows if it throws; Single.using turns that throw into an error signal and
     * calls the close lambda in both cases. The unused Boolean only fits the flatMap signature.
     */
    private SingleSource<String> runTransaction(Realm.Transaction transaction, Boolean dummy) throws Exception {
        return Single.using(
                this::getARealm, r -> {
                    r.executeTransaction(transaction);
                    return Single.just("Ok");
                },
                r -> r.close()
        );
    }

    private SingleSource<String> runTransactionWithResult(Function<Realm, String> transaction, Boolean dummy) throws Exception {
        return Single.using(
                this::getARealm, r -> {
                    // the transaction result is carried out of the transaction block
                    String[] result = new String[1];
                    // Realm.Transaction cannot throw checked exceptions while Function.apply
                    // declares Exception, so the call is wrapped: Exceptions.propagate rethrows a
                    // RuntimeException or Error as it is and wraps any other exception in a
                    // RuntimeException, which then leaves executeTransaction and cancels the
                    // write.
                    r.executeTransaction(
                            containerRealm -> {
                                try {
                                    result[0] = transaction.apply(containerRealm);
                                } catch (Exception e) {
                                    io.reactivex.exceptions.Exceptions.propagate(e);
                                    // Exceptions.propagate always throws, so this line is never
                                    // reached.
                                    throw null;
                                }
                            });
                    // Runs only after the commit, so a subscriber sees the result once the data it
                    // refers to is stored.
                    return Single.just(result[0]);
                },
                r -> r.close()
        );
    }

    /**
     * Matches itineraries still in "resumed" or "paused"; createItineraryForBike starts one in
     * "resumed", and writeDlit moves only these two states to "uploadable". The isLoaded filter
     * drops the not-yet-loaded result that an async query emits first, so an empty list here means
     * no match rather than a pending query; the same filter guards every async query in this
     * class.
     */
    @Override
    public Observable<List<Itinerary>> getBrokenItineraries() {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItinerary.class)
                .equalTo("status", "resumed")
                .or()
                .equalTo("status", "paused")
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * Waits for the current user id, then lists that user's non-deleted itineraries on the given
     * bike with the given dms flag that started strictly after startDate, newest first; each
     * emitted user id starts another query stream.
     */
    @Override
    public Observable<List<Itinerary>> getItinerariesByBikeFrom(String bikeId, boolean dms, Date startDate) {
        return user.id().flatMap(it -> itinerariesByBike(bikeId, dms, startDate, it));
    }

    /**
     * Only the itinerary's userId field is compared, not the owner of its bike. onErrorResumeNext
     * turns any error on the way, including a failed lookup of the itinerary, into false, and
     * firstOrError keeps the first comparison.
     */
    @Override
    public Single<Boolean> isItineraryMine(String id) {
        return user.id().flatMap(userId -> isOwnedBy(id, userId)).onErrorResumeNext(it -> {
            return Observable.just(false);
        }).firstOrError();
    }

    /**
     * The query lists every stored bike, whatever its profile, with the most recent lastUsedFrom
     * first; the userId passed in by getAllBikes only makes the query run once per emitted id.
     */
    private Observable<List<Bike>> bikesOfUser(String userId) {
        return toRealmMidPriorityObservable(containerRealm -> containerRealm
                .where(RealmBike.class)
                .sort("lastUsedFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new BikeRealmMapper())));
    }

    /**
     * logically=true only sets status "deleted", keeping the row so getDeletedItineraryPictures
     * can report it for sync; false removes the row. Neither branch touches the picture files on
     * disk.
     */
    @Override
    public Single<String> deletePicture(String id, boolean logically) {
        if (logically) {
            return updateItineraryPictureStatus(id, "deleted");
        } else {
            return deletePictureInternal(id);
        }
    }

    private Single<String> deletePictureInternal(String id) {
        // A missing id is not an error: nothing is deleted and the Single still emits "Ok".
        return toRealmTransactionSingle(containerRealm -> {
            Log.d(TAG, "?");
            RealmItineraryPicture picture = containerRealm.where(RealmItineraryPicture.class).equalTo("id", id).findFirst();
            if (picture != null) {
                picture.deleteFromRealm();
            }
            return "Ok";
        });
    }

    /**
     * Same split as deletePicture: a logical delete leaves the row with status "deleted" for
     * getDeletedItineraryNotes, a physical one removes it.
     */
    @Override
    public Single<String> deleteNote(String id, boolean logically) {
        if (logically) {
            return updateItineraryNoteStatus(id, "deleted");
        } else {
            return deleteNoteInternal(id);
        }
    }

    /**
     * The lambda returns nothing, so the Realm.Transaction overload runs it and "Ok" is emitted
     * whether or not the note existed.
     */
    private Single<String> deleteNoteInternal(String id) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItineraryNote note = containerRealm.where(RealmItineraryNote.class).equalTo("id", id).findFirst();
            if (note != null) {
                note.deleteFromRealm();
            }
        });
    }

    /**
     * Removes only the bike row. Realm clears links that point to a deleted object, so itineraries
     * that referenced this bike remain with a null bike, and itinerariesOfUser still lists them
     * through its isNull("bike") branch.
     */
    @Override
    public Single<String> deleteBike(String id) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmBike bike = containerRealm.where(RealmBike.class).equalTo("id", id).findFirst();
            if (bike != null) {
                bike.deleteFromRealm();
            }
        });
    }

    /**
     * A logical delete sets status "deleted", which hides the itinerary from the queries that
     * exclude that status and makes it appear in getDeletedItineraries. A physical delete also
     * removes its steps, notes and pictures, but not its like rows.
     */
    @Override
    public Single<String> deleteItinerary(String itineraryId, boolean logically) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItinerary itinerary = containerRealm.where(RealmItinerary.class).equalTo("id", itineraryId).findFirst();
            if (itinerary != null) {
                if (logically) {
                    itinerary.setStatus("deleted");
                } else {
                    // physical delete
                    containerRealm.where(RealmItineraryStep.class).equalTo("itinerary.id", itineraryId).findAll().deleteAllFromRealm();
                    // Notes and pictures are matched by a plain itineraryId string, while the
                    // steps above are matched through their link to the itinerary.
                    containerRealm.where(RealmItineraryNote.class).equalTo("itineraryId", itineraryId).findAll().deleteAllFromRealm();
                    containerRealm.where(RealmItineraryPicture.class).equalTo("itineraryId", itineraryId).findAll().deleteAllFromRealm();
                    // Deleted last: once it is gone, Realm nulls the steps' links and the
                    // itinerary.id query above would no longer find them.
                    itinerary.deleteFromRealm();
                }
            }
        });
    }

    /**
     * Removes the steps only; the totals that createItineraryStepInner added to the itinerary stay
     * as they were.
     */
    @Override
    public Single<String> deleteItinerarySteps(String itineraryId) {
        return toRealmTransactionSingle(containerRealm -> {
            containerRealm.where(RealmItineraryStep.class).equalTo("itinerary.id", itineraryId).findAll().deleteAllFromRealm();
        });
    }

    /**
     * Empties every class in this Realm, including profiles, peripherals and saved addresses,
     * which deleteUserData leaves alone.
     */
    @Override
    public Single<String> deleteAll() {
        return toRealmTransactionSingle(Realm::deleteAll);
    }

    /**
     * Removes all activity data and then the profile with this id; the null check makes sure the
     * profile deletion targets this id rather than falling back to the current user.
     */
    @Override
    public Single<String> deleteUser(@NonNull String userId) {
        Objects.requireNonNull(userId);
        return deleteUserInternal(userId, true);
    }

    /**
     * Passes null and false, so the same activity data is wiped but every profile row stays.
     */
    @Override
    public Single<String> deleteAllExceptUser() {
        return deleteUserInternal(null, false);
    }

    /**
     * Waits for the first current user id before building the transaction; that id only replaces a
     * null id, and with deleteProfile false it is not used at all.
     */
    private Single<String> deleteUserInternal(@Nullable String id, boolean deleteProfile) {
        return user.id().firstOrError().flatMap(userId -> deleteUserData(id, deleteProfile, userId));
    }

    /**
     * Rows of each listed class are removed whoever owns them; only the profile deletion is tied
     * to an id. Steps, likes, pictures and notes go before itineraries and bikes, while
     * peripherals and saved addresses are left in place.
     */
    private SingleSource<String> deleteUserData(@Nullable String id, boolean deleteProfile, String userId) throws Exception {
        return toRealmTransactionSingle(containerRealm -> {
            // without an explicit id the current user's profile is the target
            String profileId = id;
            if (profileId == null) {
                profileId = userId;
            }
            containerRealm.where(RealmItineraryStep.class).findAll().deleteAllFromRealm();
            containerRealm.where(RealmItineraryLike.class).findAll().deleteAllFromRealm();
            containerRealm.where(RealmItineraryPicture.class).findAll().deleteAllFromRealm();
            containerRealm.where(RealmItineraryNote.class).findAll().deleteAllFromRealm();
            containerRealm.where(RealmItinerary.class).findAll().deleteAllFromRealm();
            containerRealm.where(RealmBike.class).findAll().deleteAllFromRealm();
            if (deleteProfile) {
                RealmProfile profile = containerRealm.where(RealmProfile.class).equalTo("id", profileId).findFirst();
                if (profile != null) {
                    profile.deleteFromRealm();
                }
            }
        });
    }

    /**
     * The first call reads and parses the catalog resource, so the work starts on the io
     * scheduler; getCachedBikeInfo shares that one parse with every later catalog call.
     * BrandMapper with no argument yields the brand level of the catalog.
     */
    @Override
    public Single<List<BikeInfo>> getBikeBrands() {
        return Single.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(this::cachedInfoForBrands)
                .map(new RawBikeInfo.BrandMapper())
                .map(new ListMapper<>(new BikeInfoMapper()));
    }

    /**
     * Adds one narrowing step per level: BrandMapper(brand) selects the brand and InfoMapper moves
     * to its next level, so listing families needs only the brand.
     */
    @Override
    public Single<List<BikeInfo>> getBikeFamilies(String brand) {
        return Single.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(this::cachedInfoForFamilies)
                .map(new RawBikeInfo.BrandMapper(brand))
                .map(new RawBikeInfo.InfoMapper())
                .map(new ListMapper<>(new BikeInfoMapper()));
    }

    /**
     * Same chain one level deeper: the family argument narrows the result to that family before
     * its models are listed.
     */
    @Override
    public Single<List<BikeInfo>> getBikeModels(String brand, String family) {
        return Single.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(this::cachedInfoForModels)
                .map(new RawBikeInfo.BrandMapper(brand))
                .map(new RawBikeInfo.InfoMapper())
                .map(new RawBikeInfo.InfoMapper(family))
                .map(new ListMapper<>(new BikeInfoMapper()));
    }

    /**
     * Deepest chain: brand, family and model each narrow one level, leaving the list of years. The
     * argument values are passed to RawBikeInfo's mappers unchanged.
     */
    @Override
    public Single<List<BikeInfo>> getBikeYears(String brand, String family, String model) {
        return Single.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(this::cachedInfoForYears)
                .map(new RawBikeInfo.BrandMapper(brand))
                .map(new RawBikeInfo.InfoMapper())
                .map(new RawBikeInfo.InfoMapper(family))
                .map(new RawBikeInfo.InfoMapper(model))
                .map(new ListMapper<>(new BikeInfoMapper()));
    }

    /**
     * Without an id the chart comes from the current itinerary, and getRidingModeDataSetInner
     * waits until one exists.
     */
    @Override
    public Single<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> getRidingModeBarDataSet(int ridingModesNumber) {
        return getRidingModeDataSetInner(null, ridingModesNumber);
    }

    /**
     * requireNonNull stops a null here, so this overload never falls into the current-itinerary
     * path of getRidingModeDataSetInner.
     */
    @Override
    public Single<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> getRidingModeBarDataSet(@NonNull String itineraryId, int ridingModesNumber) {
        Objects.requireNonNull(itineraryId);
        return getRidingModeDataSetInner(itineraryId, ridingModesNumber);
    }

    /**
     * Runs inside the single transaction started by restoreItinerariesAsync. executeTransaction
     * passes its own Realm to the lambda, so containerRealm and targetRealm are the same instance.
     * Any exception on any item ends the transaction, so either every itinerary in the list is
     * stored with its likes, notes and pictures or none is.
     */
    private void restoreItinerariesInner(List<Itinerary> itineraries, io.reactivex.subjects.ReplaySubject<Pair<Integer, Integer>> subj, Realm containerRealm, String userId, SimpleDateFormat format, Realm targetRealm) {
        int n = 0;
        while (n < itineraries.size()) {
            Itinerary itinerary = itineraries.get(n++);
            // n is incremented before this line, so progress runs from (1, size) to (size, size)
            // and is emitted before the item is written; with three itineraries the subject sees
            // (1,3), (2,3), (3,3).
            subj.onNext(Pair.create(n, itineraries.size()));
            try {
                // A bike id with no stored bike gives null, and the restored itinerary then has no
                // bike link.
                RealmBike bike = containerRealm.where(RealmBike.class).equalTo("id", itinerary.bikeId()).findFirst();
                RealmItinerary realmItinerary = new ItineraryRealmReverseMapper().apply(itinerary);
                realmItinerary.setBike(bike);
                // copyToRealm inserts and never updates; on a class with a primary key, an id that
                // is already stored makes it throw, which fails the whole restore.
                targetRealm.copyToRealm(realmItinerary);
                // One like row of type "like" and one of type "favorite" are built from the same
                // likes list, each mapper given the userId passed in.
                ItineraryLikeAwsMapper likeMapper = new ItineraryLikeAwsMapper(itinerary.id(), "like", userId);
                targetRealm.copyToRealm(new ItineraryLikeRealmReverseMapper().apply(likeMapper.apply(itinerary.likes())));
                likeMapper = new ItineraryLikeAwsMapper(itinerary.id(), "favorite", userId);
                targetRealm.copyToRealm(new ItineraryLikeRealmReverseMapper().apply(likeMapper.apply(itinerary.likes())));
                // The format passed in reads the date strings of comments and images.
                ItineraryNoteAwsMapper noteMapper = new ItineraryNoteAwsMapper(format, itinerary.id());
                for (Comment comment : itinerary.comments()) {
                    targetRealm.copyToRealm(new ItineraryNoteRealmReverseMapper().apply(noteMapper.apply(comment)));
                }
                ItineraryPictureAwsMapper pictureMapper = new ItineraryPictureAwsMapper(format, itinerary.id());
                for (Image image : itinerary.images()) {
                    // Pictures use the upsert path, so a picture already stored is updated instead
                    // of failing, and each ends up "synchronized".
                    createOrUpdateItineraryPicture(pictureMapper.apply(image), targetRealm);
                }
            } catch (Exception e) {
                io.reactivex.exceptions.Exceptions.propagate(e);
                throw null;
            }
        }
    }

    /**
     * Returns a ReplaySubject, and the work starts at once on the io scheduler, before anyone
     * subscribes; replaying means a late subscriber still gets every progress pair and the
     * completion or error. The id argument is passed to the like mappers as userId.
     */
    @Override
    public Observable<Pair<Integer, Integer>> restoreItineraries(String id, List<Itinerary> itineraries) {
        io.reactivex.subjects.ReplaySubject<Pair<Integer, Integer>> subj = io.reactivex.subjects.ReplaySubject.create();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        // The map result is thrown away; only errors matter, and they are forwarded to the
        // subject.
        Observable.just(true)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .map((dummy) -> restoreItinerariesAsync(itineraries, subj, id, format, dummy))
                .subscribe(r -> {
                }, subj::onError);
        return subj;
    }

    /**
     * Opens a Realm on the io thread and runs the restore as one synchronous transaction.
     * onComplete follows only a successful commit; a thrown error skips it and reaches the subject
     * through the subscriber's error handler.
     */
    private String restoreItinerariesAsync(List<Itinerary> itineraries, io.reactivex.subjects.ReplaySubject<Pair<Integer, Integer>> subj, String userId, SimpleDateFormat format, Boolean dummy) throws Exception {
        Realm containerRealm = getARealm();
        containerRealm.executeTransaction((r) -> restoreItinerariesInner(itineraries, subj, containerRealm, userId, format, r));
        containerRealm.close();
        subj.onComplete();
        return "ok";
    }

    /**
     * Same pattern as restoreItineraries, but it first waits for the current user id so that each
     * bike can be linked to that user's profile; the work starts at once on the io scheduler.
     */
    @Override
    public Observable<Pair<Integer, Integer>> restoreBikes(List<Bike> bikes) {
        io.reactivex.subjects.ReplaySubject<Pair<Integer, Integer>> subj = io.reactivex.subjects.ReplaySubject.create();
        user.id()
                .firstOrError()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(userId -> restoreBikesInner(bikes, subj, userId))
                .subscribe(r -> {
                }, subj::onError);
        return subj;
    }

    private String restoreBikesInner(List<Bike> bikes, io.reactivex.subjects.ReplaySubject<Pair<Integer, Integer>> subj, String userId) throws Exception {
        Realm containerRealm = getARealm();
        // One transaction for all bikes, so any failure cancels the whole list. r and
        // containerRealm are the same instance here.
        containerRealm.executeTransaction(r -> {
            for (int n = 0; n < bikes.size(); ) {
                Bike bike = bikes.get(n++);
                subj.onNext(Pair.create(n, bikes.size()));
                try {
                    RealmBike realmBike;
                    // Looked up again for every bike; a missing profile leaves the bike without an
                    // owner, which hides it from the profile-scoped bike queries.
                    RealmProfile profile = containerRealm.where(RealmProfile.class).equalTo("id", userId).findFirst();
                    realmBike = new BikeRealmReverseMapper().apply(bike);
                    realmBike.setProfile(profile);
                    // Stored as "synchronized" with the flag cleared, so getCreatedBikes and
                    // getSynchronizableBikes do not pick restored bikes up.
                    realmBike.setStatus("synchronized");
                    realmBike.setSynchronize(false);
                    // Plain copyToRealm: it never updates, so a bike already stored under a
                    // primary key makes the whole restore fail.
                    r.copyToRealm(realmBike);
                } catch (Exception e) {
                    io.reactivex.exceptions.Exceptions.propagate(e);
                    throw null;
                }
            }
        });
        containerRealm.close();
        subj.onComplete();
        return "ok";
    }

    /**
     * copyToRealm, not an upsert: if the class keys on id, a like whose id is already stored makes
     * the Single fail and nothing is stored.
     */
    @Override
    public Single<String> restoreItineraryLike(ItineraryLike itineraryLike) {
        return toRealmTransactionSingle(r -> {
            r.copyToRealm(new ItineraryLikeRealmReverseMapper().apply(itineraryLike));
            return "Ok";
        });
    }

    /**
     * Same as restoreItineraryLike: a duplicate note fails the Single.
     */
    @Override
    public Single<String> restoreItineraryNote(ItineraryNote itineraryNote) {
        return toRealmTransactionSingle(r -> {
            r.copyToRealm(new ItineraryNoteRealmReverseMapper().apply(itineraryNote));
            return "Ok";
        });
    }

    /**
     * Has no scheduler of its own: parsing runs on the subscribing thread and only the insert
     * moves to the high-priority thread. The steps are stored without changing the itinerary
     * totals.
     */
    @Override
    public Single<String> restoreItinerarySteps(List<String> jsonSteps) {
        return Single.just(true)
                .map(dummy -> parseRestoredSteps(jsonSteps, dummy))
                .flatMap(this::createRestoredSteps);
    }

    /**
     * Each string is tried first as a full ItineraryStep, then as an ItineraryPublicStep mapped to
     * one; a string that fails both is logged and skipped, so the result can be shorter than the
     * input. The unused Boolean only fits map.
     */
    private List<ItineraryStep> parseRestoredSteps(List<String> jsonSteps, Boolean dummy) throws Exception {
        List<ItineraryStep> steps = new ArrayList<>();
        for (String s : jsonSteps) {
            ItineraryStep step = null;
            try {
                step = gson.fromJson(s, ItineraryStep.class);
            } catch (Exception e) {
                timber.log.Timber.e(e, "||| Errore durante il parsing degli step di itinerary step");
                try {
                    step = new ItineraryStepPublicMapper().apply(gson.fromJson(s, ItineraryPublicStep.class));
                } catch (Exception e1) {
                    timber.log.Timber.e(e1, "||| Errore durante il parsing degli step di itinerary public step");
                }
            }
            // steps that could not be parsed in either format are skipped
            if (step != null) {
                steps.add(step);
            }
        }
        return steps;
    }

    /**
     * Every step goes to the itinerary of the first parsed step, so one call must carry steps of a
     * single itinerary. An empty list passes a null id, which createItineraryStepInner returns
     * early on, and updateStats=false leaves the totals alone.
     */
    private SingleSource<String> createRestoredSteps(List<ItineraryStep> steps) throws Exception {
        return createItineraryStepInner(steps.size() > 0 ? steps.get(0).itineraryId() : null, steps, false);
    }

    /**
     * Emits the user's most recently used bike that has a brand, model and name, as a Maybe that
     * is empty when none qualifies, and emits again as bikes change.
     */
    @Override
    public Observable<Maybe<Bike>> getBike() {
        return user.id().flatMap(this::completeBikesOfUser);
    }

    /**
     * Like getBike but without the brand, model and name requirement, so half-filled bikes count
     * too.
     */
    @Override
    public Observable<Maybe<Bike>> getBikeFromAll() {
        return user.id().flatMap(this::bikesFromAll);
    }

    /**
     * All of the user's bikes with brand and model set, most recently used first; unlike getBike
     * the name may be empty.
     */
    @Override
    public Observable<List<Bike>> getBikes() {
        return user.id().flatMap(this::bikesWithBrand);
    }

    /**
     * Runs as a transaction only to read synchronously on the high-priority thread. The count
     * becomes a String to fit the result function and is parsed back into a Long; steps count when
     * their itinerary's id or sourceId matches.
     */
    @Override
    public Single<Long> getItineraryStepCount(String itineraryId) {
        return toRealmTransactionSingle(r -> {
            return Long.toString(r.where(RealmItineraryStep.class)
                    .equalTo("itinerary.id", itineraryId).or().equalTo("itinerary.sourceId", itineraryId)
                    .count());
        }).map(Long::valueOf);
    }

    /**
     * Parses without storing anything. Unlike restoreItinerarySteps, a string that fails both
     * formats fails the whole Single.
     */
    @Override
    public Single<List<ItineraryStep>> getItineraryStepsFromJson(List<String> jsonSteps) {
        return Single.just(true).map(dummy -> parseStepsFromJson(jsonSteps, dummy));
    }

    private List<ItineraryStep> parseStepsFromJson(List<String> jsonSteps, Boolean dummy) throws Exception {
        List<ItineraryStep> steps = new ArrayList<>();
        for (String s : jsonSteps) {
            ItineraryStep step;
            try {
                step = gson.fromJson(s, ItineraryStep.class);
            } catch (Exception e) {
                // This second parse sits outside any try, so its exception escapes map and becomes
                // the Single's error.
                step = new ItineraryStepPublicMapper().apply(gson.fromJson(s, ItineraryPublicStep.class));
            }
            steps.add(step);
        }
        return steps;
    }

    /**
     * Bikes in status "created", which updatePeripheralVin sets and updateBike keeps; the stream
     * re-emits whenever that set changes.
     */
    @Override
    public Observable<List<Bike>> getCreatedBikes() {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmBike.class)
                .equalTo("status", "created")
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new BikeRealmMapper())));
    }

    /**
     * Lists the itineraries that a logical deleteItinerary has marked.
     */
    @Override
    public Observable<List<Itinerary>> getDeletedItineraries() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("status", "deleted")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * Every itinerary of every user, deleted ones included, newest start first.
     */
    @Override
    public Observable<List<Itinerary>> getAllItineraries() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItinerary.class)
                        .sort("startDate", Sort.DESCENDING)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * The user id only triggers bikesOfUser, which lists all stored bikes.
     */
    @Override
    public Observable<List<Bike>> getAllBikes() {
        return user.id().flatMap(this::bikesOfUser);
    }

    /**
     * Notes in status "created", the state createNoteInner gives a note made with
     * synchronize=true.
     */
    @Override
    public Observable<List<ItineraryNote>> getCreatedItineraryNotes() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryNote.class)
                        .equalTo("status", "created")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryNoteRealmMapper())));
    }

    /**
     * Pictures in status "created", which savePicture sets when synchronize is true.
     */
    @Override
    public Observable<List<ItineraryPicture>> getCreatedItineraryPictures() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryPicture.class)
                        .equalTo("status", "created")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryPictureRealmMapper())));
    }

    /**
     * Itineraries that writeDlit has marked "uploadable", oldest start first.
     */
    @Override
    public Observable<List<Itinerary>> getUploadableItineraries() {
        return toRealmLowPriorityObservable(containerRealm ->
                containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("status", "uploadable")
                        .sort("startDate", Sort.ASCENDING)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * The transaction that inserts the "default" profile when it is missing must succeed first;
     * only then does the profile list query start, so the list includes that row.
     */
    @Override
    public Observable<List<Profile>> getProfiles() {
        return addDefaultProfileIfNecessary().flatMapObservable(this::profilesInner);
    }

    /**
     * Follows the current itinerary: each time its id changes, a new picture query starts for it,
     * optionally limited to one source; while there is no current itinerary nothing is emitted.
     */
    @Override
    public Observable<List<ItineraryPicture>> getPictures(String source) {
        return getItineraryId().flatMap(maybeId -> picturesOrEmpty(source, maybeId));
    }

    /**
     * Pictures of the given itinerary; a null source lists every source, and deleted pictures are
     * left out.
     */
    @Override
    public Observable<List<ItineraryPicture>> getPictures(@NonNull String itineraryId, @Nullable String source) {
        return getPicturesInner(itineraryId, source);
    }

    /**
     * Notes of the current itinerary, with a new query each time the current itinerary id changes.
     */
    @Override
    public Observable<List<ItineraryNote>> getNotes() {
        return getItineraryId().flatMap(this::notesOrEmpty);
    }

    /**
     * Notes of the given itinerary, without deleted ones, oldest first.
     */
    @Override
    public Observable<List<ItineraryNote>> getNotes(@NonNull String itineraryId) {
        return getNotesInner(itineraryId);
    }

    /**
     * The current user's non-deleted itineraries, including ones without a bike, newest first.
     */
    @Override
    public Observable<List<Itinerary>> getItineraries() {
        return user.id().flatMap(this::itinerariesOfUser);
    }

    /**
     * Likes with the synchronize flag set, which syncItineraryStub sets on the like and favorite
     * rows.
     */
    @Override
    public Observable<List<ItineraryLike>> getSynchronizableItineraryLikes() {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItineraryLike.class)
                .equalTo("synchronize", true)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryLikeRealmMapper())));
    }

    /**
     * Both "updated" and "created", because updateItineraryLike leaves a "created" row in that
     * state when it changes it.
     */
    @Override
    public Observable<List<ItineraryLike>> getUpdatedItineraryLikes() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryLike.class)
                        .equalTo("status", "updated").or().equalTo("status", "created")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryLikeRealmMapper())));
    }

    /**
     * Emits the note and emits again as it changes; the mapper raises the supplied error when no
     * note has this id.
     */
    @Override
    public Observable<ItineraryNote> getItineraryNote(String id) {
        Objects.requireNonNull(id);
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryNote.class)
                        .equalTo("id", id)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                )
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Note with id #" + id + " not found")))
                .map(new ItineraryNoteRealmMapper());
    }

    /**
     * Same as getItineraryNote for pictures: one row by id, and an error when it is missing.
     */
    @Override
    public Observable<ItineraryPicture> getItineraryPicture(String id) {
        Objects.requireNonNull(id);
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryPicture.class)
                        .equalTo("id", id)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                )
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Picture with id #" + id + " not found")))
                .map(new ItineraryPictureRealmMapper());
    }

    /**
     * Here the list is mapped first and the first element taken afterwards, with the same outcome
     * as the other lookups. Matches both itinerary id and type, which this class uses as "like" or
     * "favorite".
     */
    @Override
    public Observable<ItineraryLike> getItineraryLike(String itineraryId, String type) {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryLike.class)
                        .equalTo("itineraryId", itineraryId)
                        .equalTo("type", type)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                )
                .map(new ListMapper<>(new ItineraryLikeRealmMapper()))
                .map(new FirstElementMapper<>((() -> new IllegalStateException(
                        "ItineraryLike for Itinerary with id #" + itineraryId + " and type #" + type + " not found")
                )));
    }

    /**
     * Itineraries in "updated", the status the cover, name and settings updates set when sync is
     * true.
     */
    @Override
    public Observable<List<Itinerary>> getUpdatedItineraries() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("status", "updated")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * Notes that updateNote moved to "updated"; notes still "created" stay out of this list.
     */
    @Override
    public Observable<List<ItineraryNote>> getUpdatedItineraryNotes() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryNote.class)
                        .equalTo("status", "updated")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryNoteRealmMapper())));
    }

    /**
     * Notes removed with deleteNote(id, true).
     */
    @Override
    public Observable<List<ItineraryNote>> getDeletedItineraryNotes() {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItineraryNote.class)
                .equalTo("status", "deleted")
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryNoteRealmMapper()))
        );
    }

    /**
     * Notes with the synchronize flag set.
     */
    @Override
    public Observable<List<ItineraryNote>> getSynchronizableItineraryNotes() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryNote.class)
                        .equalTo("synchronize", true)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryNoteRealmMapper()))
        );
    }

    /**
     * Pictures removed with deletePicture(id, true).
     */
    @Override
    public Observable<List<ItineraryPicture>> getDeletedItineraryPictures() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryPicture.class)
                        .equalTo("status", "deleted")
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryPictureRealmMapper()))
        );
    }

    /**
     * Pictures with the synchronize flag set; the upsert path in createOrUpdateItineraryPicture
     * clears it.
     */
    @Override
    public Observable<List<ItineraryPicture>> getSynchronizableItineraryPictures() {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItineraryPicture.class)
                .equalTo("synchronize", true)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryPictureRealmMapper())));
    }

    /**
     * Profiles with the synchronize flag set, which syncItineraryStub sets for itinerary owners
     * other than the current user and updateUser sets when asked to.
     */
    @Override
    public Observable<List<Profile>> getSynchronizableProfiles() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmProfile.class)
                        .equalTo("synchronize", true)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ProfileRealmMapper())));
    }

    /**
     * Bikes with the synchronize flag set, by updatePeripheralVin or syncItineraryStub.
     */
    @Override
    public Observable<List<Bike>> getSynchronizableBikes() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmBike.class)
                        .equalTo("synchronize", true)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new BikeRealmMapper()))
        );
    }

    /**
     * Itineraries with the synchronize flag set, which syncItineraryStub sets on stored
     * itineraries.
     */
    @Override
    public Observable<List<Itinerary>> getSynchronizableItineraries() {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("synchronize", true)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper())));
    }

    /**
     * Bar chart over all non-deleted itineraries of one bike; see
     * getRidingModeDataSetForBikeInner.
     */
    @Override
    public Single<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> getRidingModeDataSetForBike(@NonNull String bikeId, int ridingModesNumber) {
        Objects.requireNonNull(bikeId);
        return getRidingModeDataSetForBikeInner(bikeId, ridingModesNumber);
    }

    /**
     * No scheduler: findStep opens a Realm and queries on the calling thread. The elapsed time
     * must equal a stored step's value exactly; without a match findStep returns null, which map
     * rejects, so the Single fails with a NullPointerException.
     */
    @Override
    public Single<ItineraryStep> getItineraryStep(@NonNull String itineraryId, float elapsedTime) {
        Objects.requireNonNull(itineraryId);
        return Observable.just(true)
                .map(dmm -> findStep(itineraryId, elapsedTime, dmm))
                .map(new ItineraryStepRealmMapper())
                .firstOrError();
    }

    /**
     * Inserts the steps in one transaction and, when updateStats is true, folds each stored step
     * into running totals on its itinerary. Sums and counts grow, each maximum or minimum is
     * replaced together with the elapsed time at which it occurred, and endDate and duration
     * follow the last step processed.
     */
    private Single<String> createItineraryStepInner(String itineraryId, List<ItineraryStep> steps, boolean updateStats) {
        return toRealmTransactionSingle(r -> {
            // An empty list writes nothing and still emits "Ok"; restoreItinerarySteps relies on
            // this when it passes a null id.
            if (0 >= steps.size()) {
                return "Ok";
            }
            // The given id may be either the itinerary's own id or the value stored in its
            // sourceId.
            RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("id", itineraryId).or().equalTo("sourceId", itineraryId).findFirst();
            // Second, in-memory lookup: every itinerary is mapped and filtered with
            // ItineraryList.filterByIdOrSourceId, and the result is used only when the Realm query
            // above gave nothing usable.
            RealmResults<RealmItinerary> localIts = r.where(RealmItinerary.class).findAll();
            List<Itinerary> itineraries = new ListMapper<>(new ItineraryRealmMapper()).apply(localIts);
            ItineraryList itineraryList = new ItineraryList();
            itineraryList.addAll(itineraries);
            List<Itinerary> byIdOrSourceId = itineraryList.filterByIdOrSourceId(itineraryId);
            // When the Realm lookup found no itinerary with an id but the in-memory filter did, a
            // fresh object built with the matched id is linked to the steps instead.
            if ((itinerary == null || itinerary.getId() == null) && byIdOrSourceId.size() > 0) {
                itinerary = RealmItinerary.newItinerary(byIdOrSourceId.get(0).id());
            }
            for (ItineraryStep itineraryStep : steps) {
                // Each ItineraryStep becomes a new RealmItineraryStep linked to the itinerary.
                RealmItineraryStep realStep = new RealmItineraryStep().initFrom(itineraryStep);
                realStep.setItinerary(itinerary);
                try {
                    // copyToRealmOrUpdate replaces a stored step with the same primary key. With
                    // updateStats false the loop continues right after the write, so restored
                    // steps never touch the totals.
                    r.copyToRealmOrUpdate(realStep);
                    if (!updateStats) {
                        continue;
                    }
                } catch (RealmPrimaryKeyConstraintException e) {
                    // A primary-key clash skips the step, and its values never reach the totals.
                    continue;
                }
                itinerary.setGpsDistance(itinerary.getGpsDistance() + realStep.getGpsDistanceIncrement());
                itinerary.setDistance(itinerary.getDistance() + realStep.getDistanceIncrement());
                // endDate and duration take the step's values rather than adding to them, so they
                // reflect whichever step is handled last; with steps at elapsed times 10 and then
                // 20, the duration ends at 20.
                itinerary.setEndDate(realStep.getTimestamp());
                itinerary.setStepCount(itinerary.getStepCount() + 1);
                itinerary.setDuration((long) realStep.getElapsedTime());

                // Only positive accelerations feed the sum and the count, so sum over count is the
                // mean of the positive ones; a step at -0.3 changes neither.
                if (realStep.getAcceleration() > 0) {
                    itinerary.setPositiveAccelerationCount(itinerary.getPositiveAccelerationCount() + 1);
                    itinerary.setAccelerationSum(itinerary.getAccelerationSum() + realStep.getAcceleration());
                }

                // Strict greater-than keeps the first time a maximum is reached: a later step with
                // the same value leaves the stored elapsed time unchanged.
                if (realStep.getAcceleration() > itinerary.getAccelerationMax()) {
                    itinerary.setAccelerationMax(realStep.getAcceleration());
                    itinerary.setAccelerationMaxElapsedTime(realStep.getElapsedTime());
                }

                // RPM is summed for every step, zero and negative values included, unlike
                // acceleration and hp; aps and speed below work the same way.
                itinerary.setRpmSum(itinerary.getRpmSum() + realStep.getRpm());

                if (realStep.getRpm() > itinerary.getRpmMax()) {
                    itinerary.setRpmMax(realStep.getRpm());
                    itinerary.setRpmMaxElapsedTime(realStep.getElapsedTime());
                }

                itinerary.setApsSum(itinerary.getApsSum() + realStep.getAps());

                if (realStep.getAps() > itinerary.getApsMax()) {
                    itinerary.setApsMax(realStep.getAps());
                    itinerary.setApsMaxElapsedTime(realStep.getElapsedTime());
                }

                // As with acceleration, only positive hp values are counted and summed, while the
                // maximum below is checked for every step.
                if (realStep.getHp() > 0) {
                    itinerary.setPositiveHpCount(itinerary.getPositiveHpCount() + 1);
                    itinerary.setHpSum(itinerary.getHpSum() + realStep.getHp());
                }

                if (realStep.getHp() > itinerary.getHpMax()) {
                    itinerary.setHpMax(realStep.getHp());
                    itinerary.setHpMaxElapsedTime(realStep.getElapsedTime());
                }

                // The three speed units are summed side by side, and the maximum below sets all
                // three from the same step so they describe one moment.
                itinerary.setSpeedSum(itinerary.getSpeedSum() + realStep.getSpeed());
                itinerary.setSpeedSumKmH(itinerary.getSpeedSumKmH() + realStep.getSpeedKmH());
                itinerary.setSpeedSumMpH(itinerary.getSpeedSumMpH() + realStep.getSpeedMpH());

                if (realStep.getSpeed() > itinerary.getSpeedMax()) {
                    itinerary.setSpeedMax(realStep.getSpeed());
                    itinerary.setSpeedMaxKmH(realStep.getSpeedKmH());
                    itinerary.setSpeedMaxMpH(realStep.getSpeedMpH());
                    itinerary.setSpeedMaxElapsedTime(realStep.getElapsedTime());
                }

                // Lean keeps both extremes, each with its own elapsed time; the comparisons start
                // from whatever values the itinerary row held before this call.
                if (realStep.getLean() > itinerary.getLeanMax()) {
                    itinerary.setLeanMax(realStep.getLean());
                    itinerary.setLeanMaxElapsedTime(realStep.getElapsedTime());
                }

                if (realStep.getLean() < itinerary.getLeanMin()) {
                    itinerary.setLeanMin(realStep.getLean());
                    itinerary.setLeanMinElapsedTime(realStep.getElapsedTime());
                }

                // The left and right counts come from the step's own flags, not from the sign of
                // the lean value.
                if (realStep.isLeanLeft()) {
                    itinerary.setLeanLeftCount(itinerary.getLeanLeftCount() + 1);
                }

                if (realStep.isLeanRight()) {
                    itinerary.setLeanRightCount(itinerary.getLeanRightCount() + 1);
                }

                // The fuel consumption sums and their shared count grow only for steps flagged as
                // fuel consumption steps, so other steps do not dilute them.
                if (realStep.isFuelConsumptionStep()) {
                    itinerary.setRealTimeFuelConsumptionCount(itinerary.getRealTimeFuelConsumptionCount() + 1);

                    itinerary.setRealTimeFuelConsumptionKmLSum(itinerary.getRealTimeFuelConsumptionKmLSum() + realStep.getRealTimeFuelConsumptionKmL());
                    itinerary.setRealTimeFuelConsumptionL100KmSum(itinerary.getRealTimeFuelConsumptionL100KmSum() + realStep.getRealTimeFuelConsumptionL100Km());
                    itinerary.setRealTimeFuelConsumptionMpgUKSum(itinerary.getRealTimeFuelConsumptionMpgUKSum() + realStep.getRealTimeFuelConsumptionMpgUK());
                    itinerary.setRealTimeFuelConsumptionMpgUSASum(itinerary.getRealTimeFuelConsumptionMpgUSASum() + realStep.getRealTimeFuelConsumptionMpgUSA());
                }

                // Fuel level and temperature are summed for every step.
                itinerary.setFuelLevelSum(itinerary.getFuelLevelSum() + realStep.getFuelLevel());
                itinerary.setTemperatureSum(itinerary.getTemperatureSum() + realStep.getTemperature());

                if (realStep.getTemperature() > itinerary.getTemperatureMax()) {
                    itinerary.setTemperatureMax(realStep.getTemperature());
                    itinerary.setTemperatureMaxElapsedTime(realStep.getElapsedTime());
                }

                if (realStep.getTemperature() < itinerary.getTemperatureMin()) {
                    itinerary.setTemperatureMin(realStep.getTemperature());
                    itinerary.setTemperatureMinElapsedTime(realStep.getElapsedTime());
                }

                // One counter per riding mode from 0 to 5; a step reporting any other mode, for
                // example 6, is counted in none of them.
                if (realStep.getRidingMode() == 0) {
                    itinerary.setRidingMode0Count(itinerary.getRidingMode0Count() + 1);
                }
                if (realStep.getRidingMode() == 1) {
                    itinerary.setRidingMode1Count(itinerary.getRidingMode1Count() + 1);
                }
                if (realStep.getRidingMode() == 2) {
                    itinerary.setRidingMode2Count(itinerary.getRidingMode2Count() + 1);
                }
                if (realStep.getRidingMode() == 3) {
                    itinerary.setRidingMode3Count(itinerary.getRidingMode3Count() + 1);
                }
                if (realStep.getRidingMode() == 4) {
                    itinerary.setRidingMode4Count(itinerary.getRidingMode4Count() + 1);
                }
                if (realStep.getRidingMode() == 5) {
                    itinerary.setRidingMode5Count(itinerary.getRidingMode5Count() + 1);
                }

                // GPS speed keeps a sum and a maximum, with no count of its own.
                itinerary.setGpsSpeedSum(itinerary.getGpsSpeedSum() + realStep.getGpsSpeed());

                if (realStep.getGpsSpeed() > itinerary.getGpsSpeedMax()) {
                    itinerary.setGpsSpeedMax(realStep.getGpsSpeed());
                    itinerary.setGpsSpeedMaxElapsedTime(realStep.getElapsedTime());
                }

                // Altitude is summed for every step.
                itinerary.setAltitudeSum(itinerary.getAltitudeSum() + realStep.getAltitude());

                // Float.MIN_VALUE marks no sample yet, so the first one replaces it even below 0.
                if (realStep.getAltitude() > itinerary.getAltitudeMax() || itinerary.getAltitudeMax() == Float.MIN_VALUE) {
                    itinerary.setAltitudeMax(realStep.getAltitude());
                    itinerary.setAltitudeMaxElapsedTime(realStep.getElapsedTime());
                }

                if (realStep.getAltitude() < itinerary.getAltitudeMin()) {
                    itinerary.setAltitudeMin(realStep.getAltitude());
                    itinerary.setAltitudeMinElapsedTime(realStep.getElapsedTime());
                }
            }
            // Reached after every step is processed; the steps and the totals commit together, or
            // none of them do if anything throws.
            return "Ok";
        });
    }

    /**
     * No scheduler: findNote queries on the calling thread. A missing id returns null, which map
     * rejects, so the Single fails.
     */
    @Override
    public Single<ItineraryNote> getNote(String id) {
        return Observable.just(true)
                .map(dmm -> findNote(id, dmm))
                .map(new ItineraryNoteRealmMapper())
                .firstOrError();
    }

    /**
     * Uses the current itinerary, waits until there is one and takes the first map data set built
     * for it.
     */
    @Override
    public Single<MapDataSet> getMapDataSet() {
        return getItineraryId().flatMap(maybeId -> mapDataSetOrEmpty(maybeId)).firstOrError();
    }

    /**
     * The first map data set built from the given itinerary's steps.
     */
    @Override
    public Single<MapDataSet> getMapDataSet(@NonNull String itineraryId) {
        return getMapDataSetInner(itineraryId).firstOrError();
    }

    /**
     * Ensures the "default" profile exists, then emits the profile with the latest lastLoginFrom,
     * again whenever profiles change.
     */
    @Override
    public Observable<Profile> getProfile() {
        return addDefaultProfileIfNecessary().flatMapObservable(this::currentProfile);
    }

    /**
     * One profile by id; the mapper raises the supplied error when it is missing.
     */
    @Override
    public Observable<Profile> getProfile(@NonNull String userId) {
        Objects.requireNonNull(userId);
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmProfile.class)
                        .equalTo("id", userId)
                        .findAllAsync().asFlowable()
                        .filter(RealmResults::isLoaded))
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Profile with id #" + userId + " not found")))
                .map(new ProfileRealmMapper());
    }

    /**
     * One itinerary by id, whatever its status, with an error when it is missing; isOwnedBy and
     * itineraryForId build on it.
     */
    @Override
    public Observable<Itinerary> getItinerary(@NonNull String itineraryId) {
        Objects.requireNonNull(itineraryId);
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("id", itineraryId)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded))
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Itinerary with id #" + itineraryId + " not found")))
                .map(new ItineraryRealmMapper());
    }

    /**
     * Runs on the high-priority thread. gson is handed to the mapper; the peripheral keeps its
     * bike settings as JSON strings written by applyBikeSettings.
     */
    @Override
    public Observable<Peripheral> getPeripheral(String deviceAddress) {
        return toRealmHighPriorityObservable(containerRealm -> containerRealm
                .where(RealmPeripheral.class)
                .equalTo("deviceAddress", deviceAddress)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded))
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Peripheral with deviceAddress #" + deviceAddress + " not found")))
                .map(new PeripheralRealmMapper(gson));
    }

    /**
     * Reduces the current itinerary to its id. distinctUntilChanged matters because the itinerary
     * row can change with every step insert, and without it each change would start another set of
     * notes, pictures, chart and map queries built on this id.
     */
    private Observable<Maybe<String>> getItineraryId() {
        return getItinerary()
                .map(it -> it.mapOrElse(i -> Maybe.of(i.id()), Maybe::empty))
                .distinctUntilChanged(new Maybe.EqualityTest());
    }

    /**
     * Runs as a transaction to read synchronously; a missing bike, or a bike with no profile, is
     * an error rather than an empty result.
     */
    @Override
    public Single<String> getUserIdByBikeId(String bikeId) {
        return toRealmTransactionSingle(r -> {
            RealmBike bike = r.where(RealmBike.class).equalTo("id", bikeId).findFirst();
            if (bike == null || bike.getProfile() == null) {
                throw new IllegalStateException("User for bike not found");
            }
            return bike.getProfile().getId();
        });
    }

    /**
     * Any itinerary linked to the bike, deleted ones included; no sort is applied, so with several
     * matches the result is whichever one Realm returns first.
     */
    @Override
    public Single<String> getItineraryIdByBikeId(String bikeId) {
        return toRealmTransactionSingle(r -> {
            RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("bike.id", bikeId).findFirst();
            if (itinerary == null) {
                throw new IllegalStateException("Itinerary for bike not found");
            }
            return itinerary.getId();
        });
    }

    /**
     * Waits for the current user id, then writeDlit builds the file and records its name and
     * status in a single transaction.
     */
    @Override
    public Single<String> generateItineraryDlit(String id) {
        return user
                .id()
                .firstOrError()
                .flatMap(userId -> generateDlit(id, userId));
    }

    /**
     * Per-bike charts pass byProfile=false, so id is a bike id; the lambda decides how one month's
     * itinerary list becomes a value, here the count for this bike.
     */
    @Override
    public Single<ILineDataSet> getItineraryCountDataSetForBike(@NonNull String bikeId, int monthOffset) {
        Objects.requireNonNull(bikeId);
        return getSomethingDataSetForBike(false, bikeId, monthOffset, items -> (long) items.sizeForBike(bikeId), 1.0);
    }

    /**
     * Duration per month for this bike, with factor 1.
     */
    @Override
    public Single<ILineDataSet> getDurationDataSetForBike(@NonNull String bikeId, int monthOffset) {
        Objects.requireNonNull(bikeId);
        return getSomethingDataSetForBike(false, bikeId, monthOffset, list -> list.durationForBike(bikeId), 1.0);
    }

    /**
     * Distance per month for this bike; factor scales each value before queryMonthlyValues cuts it
     * to a whole number.
     */
    @Override
    public Single<ILineDataSet> getDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor) {
        Objects.requireNonNull(bikeId);
        return getSomethingDataSetForBike(false, bikeId, monthOffset, list -> list.distanceForBike(bikeId), factor);
    }

    /**
     * Same as the distance chart, using GPS distance.
     */
    @Override
    public Single<ILineDataSet> getGpsDistanceDataSetForBike(@NonNull String bikeId, int monthOffset, double factor) {
        Objects.requireNonNull(bikeId);
        return getSomethingDataSetForBike(false, bikeId, monthOffset, list -> list.gpsDistanceForBike(bikeId), factor);
    }

    /**
     * Per-user charts pass byProfile=true with the current user id, which matches itineraries by
     * bike owner or by userId.
     */
    @Override
    public Single<ILineDataSet> getDistanceDataSet(int monthOffset, double factor) {
        return user.id().firstOrError().flatMap(userId -> distanceDataSetForUser(monthOffset, factor, userId));
    }

    /**
     * Number of itineraries per month for the current user.
     */
    @Override
    public Single<ILineDataSet> getItineraryCountDataSet(int monthOffset) {
        return user.id().firstOrError().flatMap(userId -> itineraryCountDataSet(monthOffset, userId));
    }

    /**
     * Total duration per month for the current user.
     */
    @Override
    public Single<ILineDataSet> getDurationDataSet(int monthOffset) {
        return user.id().firstOrError().flatMap(userId -> durationDataSetForUser(monthOffset, userId));
    }

    /**
     * The current-itinerary charts wait for an itinerary to exist and take the first data set
     * built for it; this one plots the step field "lean".
     */
    @Override
    public Single<ILineDataSet> getLeanDataSet() {
        return getItineraryId().flatMap(this::leanOrEmpty).firstOrError();
    }

    /**
     * Plots "rpm" for the current itinerary.
     */
    @Override
    public Single<ILineDataSet> getRpmDataSet() {
        return getItineraryId().flatMap(this::rpmOrEmpty).firstOrError();
    }

    /**
     * Plots "hp" for the current itinerary.
     */
    @Override
    public Single<ILineDataSet> getHpDataSet() {
        return getItineraryId().flatMap(this::hpOrEmpty).firstOrError();
    }

    /**
     * The aps chart reads the step field "acceleration".
     */
    @Override
    public Single<ILineDataSet> getApsDataSet() {
        return getItineraryId().flatMap(this::apsOrEmpty).firstOrError();
    }

    /**
     * Altitude for the current itinerary, each value multiplied by factor.
     */
    @Override
    public Single<ILineDataSet> getAltitudeDataSet(double factor) {
        return getItineraryId().flatMap(it -> altitudeOrEmpty(factor, it)).firstOrError();
    }

    /**
     * Speed reads speedKmH, so speedFactor scales values given in km/h.
     */
    @Override
    public Single<ILineDataSet> getSpeedDataSet(double speedFactor) {
        return getItineraryId().flatMap(it -> speedOrEmpty(speedFactor, it)).firstOrError();
    }

    /**
     * GPS speed for the current itinerary, scaled by factor.
     */
    @Override
    public Single<ILineDataSet> getGpsSpeedDataSet(double factor) {
        return getItineraryId().flatMap(it -> gpsSpeedOrEmpty(factor, it)).firstOrError();
    }

    /**
     * Riding mode per step for the current itinerary.
     */
    @Override
    public Single<ILineDataSet> getRidingModeDataSet() {
        return getItineraryId().flatMap(this::ridingModeOrEmpty).firstOrError();
    }

    /**
     * Altitude for a given itinerary, matched by id or sourceId.
     */
    @Override
    public Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, double factor) {
        return getLineDataSetInner("altitude", factor, itineraryId).firstOrError();
    }

    /**
     * Also matches steps whose itinerary id equals itineraryIdServer, so steps stored under either
     * id appear in one chart.
     */
    @Override
    public Single<ILineDataSet> getAltitudeDataSet(@NonNull String itineraryId, String itineraryIdServer, double factor) {
        return getLineDataSetInner("altitude", factor, itineraryId, itineraryIdServer).firstOrError();
    }

    /**
     * As with the current-itinerary version, aps reads the step field "acceleration".
     */
    @Override
    public Single<ILineDataSet> getApsDataSet(@NonNull String itineraryId) {
        return getLineDataSetInner("acceleration", 1.0, itineraryId).firstOrError();
    }

    @Override
    public Single<ILineDataSet> getGpsSpeedDataSet(@NonNull String itineraryId, double factor) {
        return getLineDataSetInner("gpsSpeed", factor, itineraryId).firstOrError();
    }

    @Override
    public Single<ILineDataSet> getHpDataSet(@NonNull String itineraryId) {
        return getLineDataSetInner("hp", 1.0, itineraryId).firstOrError();
    }

    @Override
    public Single<ILineDataSet> getLeanDataSet(@NonNull String itineraryId) {
        return getLineDataSetInner("lean", 1.0, itineraryId).firstOrError();
    }

    @Override
    public Single<ILineDataSet> getRidingModeDataSet(@NonNull String itineraryId) {
        return getLineDataSetInner("ridingMode", 1.0, itineraryId).firstOrError();
    }

    @Override
    public Single<ILineDataSet> getRpmDataSet(@NonNull String itineraryId) {
        return getLineDataSetInner("rpm", 1.0, itineraryId).firstOrError();
    }

    /**
     * Reads speedKmH; speedFactor scales it, so a step at 100 with factor 0.5 is plotted at 50.
     */
    @Override
    public Single<ILineDataSet> getSpeedDataSet(@NonNull String itineraryId, double speedFactor) {
        return getLineDataSetInner("speedKmH", speedFactor, itineraryId).firstOrError();
    }

    /**
     * The latest itinerary by startDate among those whose bike belongs to the user or whose userId
     * is the user, with no status filter, as a Maybe that is empty when none exist; re-emits as
     * those itineraries change.
     */
    @Override
    public Observable<Maybe<Itinerary>> getItinerary() {
        return user.id().flatMap(this::currentItinerary);
    }

    /**
     * With every field null, updateUser only stamps lastLoginFrom with now and clears synchronize,
     * which puts this profile first in the lastLoginFrom order that getProfile uses; a profile
     * with synchronize set is skipped entirely because force is false.
     */
    @Override
    public Single<String> setCurrentUser(String id) {
        return updateUser(id,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * With every field null and both numbers 0, updateBike only stamps lastUsedFrom and marks the
     * bike "updated" unless it is "created", which makes it the first bike that getBike and the
     * other bike queries report.
     */
    @Override
    public Single<String> setCurrentBike(String id) {
        return updateBike(id,
                null, null, null, null, null, null, null, null, null, 0, 0);
    }

    /**
     * byProfile true treats id as a profile id, matched by bike owner or userId; false treats it
     * as a bike id. The query runs on the low-priority thread, and an empty Maybe means nothing
     * matched.
     */
    @Override
    public Single<Maybe<Itinerary>> getOldestItinerary(boolean byProfile, String id) {
        return Single.just(true)
                .subscribeOn(realmLowPriorityScheduler)
                .map(it -> findOldestItinerary(byProfile, id, it))
                .unsubscribeOn(realmLowPriorityScheduler);
    }

    /**
     * The query runs on the calling thread at call time, before anything subscribes; no match is
     * an error, and with several matches the first result is used.
     */
    @Override
    public Single<Bike> getBikeByDeviceAddress(String deviceAddress) {
        return Single.just(getARealm().where(RealmBike.class).equalTo("deviceAddress", deviceAddress).findAll())
                .map(result -> {
                    if (result.size() <= 0) {
                        throw new IllegalStateException("Bike by device address not found!");
                    }
                    return result.first();
                })
                .map(new BikeRealmMapper());
    }

    /**
     * types is matched with contains on the category code as text, which is a substring match;
     * results come newest createdAt first.
     */
    @Override
    public Observable<List<DisplayRow>> getSavedLocalItinerary(AddressCategory type) {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmTBTFavAddress.class)
                .contains("types", String.valueOf(type.getCode()))
                .findAllAsync()
                .sort("createdAt", Sort.DESCENDING)
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new TBTFavAddressRealmMapper()))
        );
    }

    /**
     * Inserts or replaces the row by the id the DisplayRow maps to and emits that id.
     */
    @Override
    public Single<String> saveTBTFavAddress(DisplayRow address) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmTBTFavAddress realmAddr = RealmTBTFavAddress.createFromTBTFavAddress(address);
            containerRealm.copyToRealmOrUpdate(realmAddr);
            return realmAddr.getId();
        });
    }

    /**
     * A null address or a null or empty uuid is ignored and still gives "Ok"; otherwise the row
     * with that uuid is removed when present.
     */
    @Override
    public Single<String> deleteTBTFavAddress(DisplayRow address) {
        return toRealmTransactionSingle(containerRealm -> {
            if (address != null && address.getUuid() != null && !address.getUuid().equals("")) {
                RealmTBTFavAddress favAddress = containerRealm
                        .where(RealmTBTFavAddress.class)
                        .equalTo("id", address.getUuid())
                        .findFirst();

                if (favAddress != null) {
                    favAddress.deleteFromRealm();
                }
            }
        });
    }

    /**
     * copyToRealm never updates, so if profiles key on id a second call with the same id fails.
     */
    @Override
    public Single<String> createUser(String id) {
        return toRealmTransactionSingle(
                containerRealm -> {
                    RealmProfile profile = RealmProfile.newProfile(id);
                    containerRealm.copyToRealm(profile);
                    return profile.getId();
                }
        );
    }

    /**
     * The new bike is linked to the current user's profile, or to none if that profile is not
     * stored; the Single emits the bike's id.
     */
    @Override
    public Single<String> createBike(String id) {
        return user.id().firstOrError().flatMap(userId -> createBikeForUser(id, userId));
    }

    /**
     * Creates an itinerary in "resumed" on the given bike once the current user id is known, and
     * emits the id it was created with.
     */
    @Override
    public Single<String> createItinerary(String bikeId) {
        return user.id().firstOrError().flatMap(userId -> createItineraryForBike(bikeId, userId));
    }

    /**
     * A single live step: wrapped in a list and stored with updateStats true, so the itinerary
     * totals move with it.
     */
    @Override
    public Single<String> createItineraryStep(ItineraryStep itineraryStep) {
        return createItineraryStepInner(itineraryStep.itineraryId(), Collections.singletonList(itineraryStep), true);
    }

    /**
     * Waits for the user id on the io scheduler; syncItineraryStub then runs there with its own
     * Realm.
     */
    @Override
    public Single<String> createItineraryStub(Itinerary itinerary) {
        return user.id().firstOrError().subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(userId -> syncItineraryStub(itinerary, userId));
    }

    /**
     * An upsert in one transaction; the row ends "synchronized" with the flag cleared.
     */
    @Override
    public Single<String> createOrUpdateItineraryPicture(ItineraryPicture itineraryPicture) {
        return toRealmTransactionSingle(containerRealm -> {
            return upsertPicture(itineraryPicture, containerRealm);
        });
    }

    /**
     * Runs saveLogbook on the io scheduler with its own Realm.
     */
    @Override
    public Single<String> createLogbookStub(List<ItineraryPicture> pictures, List<ItineraryNote> notes) {
        return Single.just(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(dummy -> saveLogbook(pictures, notes, dummy));
    }

    /**
     * The note belongs to the current user; synchronize=true stores it as "created" so
     * getCreatedItineraryNotes picks it up, and false stores it as "synchronized".
     */
    @Override
    public Single<String> createNote(@NonNull String itineraryId, String content, float latitude, float longitude, float altitude, float accuracy, boolean synchronize) {
        Objects.requireNonNull(itineraryId);
        return user
                .id()
                .firstOrError()
                .flatMap(id -> createNoteInner(itineraryId, content, latitude, longitude, altitude, accuracy, synchronize, id));
    }

    /**
     * The picture stream is read and its three files are written inside the write transaction, on
     * the high-priority thread.
     */
    @Override
    public Single<String> createPicture(@NonNull String itineraryId, String source, InputStream pictureStream, float latitude, float longitude, float altitude, float accuracy, boolean synchronize) {
        Objects.requireNonNull(itineraryId);
        return toRealmTransactionSingle(containerRealm -> {
            return savePicture(itineraryId, pictureStream, source, latitude, longitude, altitude, accuracy, synchronize, containerRealm);
        });
    }

    /**
     * Overwrites a stored profile with the given values and marks it synchronized; a profile that
     * is not stored is left alone and "Ok" is still emitted.
     */
    @Override
    public Single<String> updateProfile(Profile profile) {
        return toRealmTransactionSingle(r -> {
            RealmProfile realProfile = r.where(RealmProfile.class).equalTo("id", profile.id()).findFirst();
            if (realProfile != null) {
                new ProfileRealmReverseMapper(realProfile).apply(profile);
                realProfile.setStatus("synchronized");
                realProfile.setSynchronize(false);
            }
            return "Ok";
        });
    }

    /**
     * Short form with synchronize false and force false, so a profile awaiting sync is not
     * touched.
     */
    @Override
    public Single<String> updateUser(String id, @Nullable String contactId,
                                @Nullable String username,
                                @Nullable String nickName,
                                @Nullable String displayName,
                                @Nullable String email,
                                @Nullable String firstName,
                                @Nullable String lastName,
                                @Nullable String avatarUrl,
                                @Nullable String avatarThumbnailUrl,
                                @Nullable String timezone,
                                @Nullable String token,
                                @Nullable String refreshToken,
                                @Nullable String tokenJwt,
                                @Nullable String url,
                                @Nullable List<UserBadge> rewardBadges,
                                @Nullable List<Trophy> rewardTrophies,
                                @Nullable BigDecimal points
    ) {
        return updateUser(id, contactId, username, nickName, displayName, email, firstName, lastName, avatarUrl,
                avatarThumbnailUrl, timezone, token, refreshToken, tokenJwt, url, rewardBadges, rewardTrophies, points,
                false, false);
    }

    /**
     * Null arguments leave their fields unchanged. A missing profile, or one whose synchronize
     * flag is set when force is false, is skipped, and both cases still emit "Ok".
     */
    @Override
    public Single<String> updateUser(String id, @Nullable String contactId,
                                @Nullable String username,
                                @Nullable String nickName,
                                @Nullable String displayName,
                                @Nullable String email,
                                @Nullable String firstName,
                                @Nullable String lastName,
                                @Nullable String avatarUrl,
                                @Nullable String avatarThumbnailUrl,
                                @Nullable String timezone,
                                @Nullable String token,
                                @Nullable String refreshToken,
                                @Nullable String tokenJwt,
                                @Nullable String url,
                                @Nullable List<UserBadge> rewardBadges,
                                @Nullable List<Trophy> rewardTrophies,
                                @Nullable BigDecimal points,
                                boolean synchronize,
                                boolean force) {
        return toRealmTransactionSingle(
                containerRealm -> {
                    RealmProfile profile = containerRealm.where(RealmProfile.class).equalTo("id", id).findFirst();
                    // a profile pending synchronization is only overwritten when forced
                    if (profile == null || (profile.isSynchronize() && !force)) {
                        return;
                    }
                    if (contactId != null) {
                        profile.setContactId(contactId);
                    }
                    if (username != null) {
                        profile.setUsername(username);
                    }
                    if (nickName != null) {
                        profile.setNickName(nickName);
                    }
                    if (displayName != null) {
                        profile.setDisplayName(displayName);
                    }
                    if (email != null) {
                        profile.setEmail(email);
                    }
                    if (firstName != null) {
                        profile.setFirstName(firstName);
                    }
                    if (lastName != null) {
                        profile.setLastName(lastName);
                    }
                    if (avatarUrl != null) {
                        profile.setAvatarUrl(avatarUrl);
                    }
                    if (avatarThumbnailUrl != null) {
                        profile.setAvatarThumbnailUrl(avatarThumbnailUrl);
                    }
                    if (timezone != null) {
                        profile.setTimezone(timezone);
                    }
                    if (token != null) {
                        profile.setToken(token);
                    }
                    if (refreshToken != null) {
                        profile.setRefreshToken(refreshToken);
                    }
                    if (tokenJwt != null) {
                        profile.setTokenJwt(tokenJwt);
                    }
                    if (url != null) {
                        profile.setUrl(url);
                    }
                    // A fresh default Gson serialises the mapped badges and trophies to JSON text.
                    Gson gson = new Gson();
                    if (rewardBadges != null) {
                        profile.setRewardBadges(gson.toJson(PublicUserAwsMapper.mapBadges(rewardBadges)));
                    }
                    if (rewardTrophies != null) {
                        profile.setRewardTrophies(gson.toJson(PublicUserAwsMapper.mapTrophies(rewardTrophies)));
                    }
                    // longValue drops the fraction: 12.9 points are stored as 12.
                    if (points != null) {
                        profile.setRewardPoints(points.longValue());
                    }
                    // Every update that gets this far also makes the profile the most recent
                    // login, and synchronize takes the given value.
                    profile.setLastLoginFrom(new Date());
                    profile.setSynchronize(synchronize);
                }
        );
    }

    /**
     * Applies the given bike's values to the stored row and marks it synchronized; a bike that is
     * not stored is ignored.
     */
    @Override
    public Single<String> updateBike(Bike bike) {
        return toRealmTransactionSingle(
                r -> {
                    RealmBike realmBike = r.where(RealmBike.class).equalTo("id", bike.id()).findFirst();
                    if (realmBike != null) {
                        new BikeRealmReverseMapper(realmBike).apply(bike);
                        realmBike.setStatus("synchronized");
                        realmBike.setSynchronize(false);
                    }
                    return "Ok";
                });
    }

    /**
     * Applies the given itinerary's values to the stored row and marks it synchronized; a missing
     * row is ignored.
     */
    @Override
    public Single<String> updateItinerary(Itinerary itinerary) {
        return toRealmTransactionSingle(
                r -> {
                    RealmItinerary realmItinerary = r.where(RealmItinerary.class).equalTo("id", itinerary.id()).findFirst();
                    if (realmItinerary != null) {
                        new ItineraryRealmReverseMapper(realmItinerary).apply(itinerary);
                        realmItinerary.setStatus("synchronized");
                        realmItinerary.setSynchronize(false);
                    }
                    return "Ok";
                });
    }

    /**
     * With sync, the status becomes "updated" whatever it was before, "created" included.
     */
    @Override
    public Single<String> updateItineraryCover(String itineraryId, String photoId, boolean sync) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItinerary itinerary = containerRealm
                    .where(RealmItinerary.class)
                    .equalTo("id", itineraryId).findFirst();
            if (itinerary != null) {
                itinerary.setCoverId(photoId);
                if (sync) {
                    itinerary.setStatus("updated");
                }
            }
        });
    }

    /**
     * Same status rule as updateItineraryCover.
     */
    @Override
    public Single<String> updateItineraryName(String itineraryId, String name, String description, boolean sync) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItinerary itinerary = containerRealm
                    .where(RealmItinerary.class)
                    .equalTo("id", itineraryId)
                    .findFirst();
            if (itinerary != null) {
                itinerary.setName(name);
                itinerary.setDescription(description);
                if (sync) {
                    itinerary.setStatus("updated");
                }
            }
        });
    }

    /**
     * With sync, the status becomes "updated" and the synchronize flag is cleared; without it only
     * the settings change.
     */
    @Override
    public Single<String> updateItinerarySettings(String itineraryId, boolean shared, boolean sharedPhoto,
                                             String durationTag, String rideTag, boolean sync) {
        Log.d("MEMORYSAT", "updateItinerarySettings-->");
        return toRealmTransactionSingle(
                r -> {
                    RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("id", itineraryId).findFirst();
                    if (itinerary != null) {
                        itinerary.setShared(shared);
                        itinerary.setSharedPhotos(sharedPhoto);
                        itinerary.setDurationTag(durationTag);
                        itinerary.setRideTags(rideTag);

                        if (sync) {
                            itinerary.setStatus("updated");
                            itinerary.setSynchronize(false);
                        }
                    }
                });
    }

    /**
     * Stores any status string as given; a missing id is ignored.
     */
    @Override
    public Single<String> updateItineraryStatus(String id, String status) {
        return toRealmTransactionSingle(r -> {
            RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("id", id).findFirst();
            if (itinerary != null) {
                itinerary.setStatus(status);
            }
        });
    }

    @Override
    public Single<String> updateItineraryParent(String id, String parentId) {
        return toRealmTransactionSingle(r -> {
            RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("id", id).findFirst();
            if (itinerary != null) {
                itinerary.setParentId(parentId);
            }
        });
    }

    /**
     * A likeCount of -1 keeps the stored count. A stored row still in "created" stays "created",
     * which keeps it in getUpdatedItineraryLikes; a missing row is built from the default instance
     * with the given like flag.
     */
    @Override
    public Single<String> updateItineraryLike(String id, boolean like, String type, long likeCount) {
        return toRealmTransactionSingle(r -> {
            RealmItineraryLike itinLike = r.where(RealmItineraryLike.class).equalTo("itineraryId", id).equalTo("type", type).findFirst();
            if (itinLike != null) {
                itinLike.setLike(like);

                if (likeCount != -1) {
                    itinLike.setLikeCount(likeCount);
                }

                if (!Objects.equals(itinLike.getStatus(), "created")) {
                    itinLike.setStatus("updated");
                }
            } else {
                itinLike = RealmItineraryLike.newDefaultItineraryLikeInstance(id, type);
                itinLike.setLike(like);
                if (likeCount != -1) {
                    itinLike.setLikeCount(likeCount);
                }
                r.copyToRealm(itinLike);
            }
        });
    }

    /**
     * The two paths are stored as given, and buildDLITContent later resolves them through
     * fileManager.toAbsolutePath.
     */
    @Override
    public Single<String> updateItineraryLogFilePaths(String itineraryId, String incrementalPath, String eventPath) {
        return toRealmTransactionSingle(r -> {
            RealmItinerary itinerary = r.where(RealmItinerary.class).equalTo("id", itineraryId).findFirst();
            if (itinerary != null) {
                itinerary.setIncrementalFilePath(incrementalPath);
                itinerary.setEventFilePath(eventPath);
            }
        });
    }

    /**
     * lastEdit is set to now on every content change; the status moves to "updated" only with sync
     * and only when the note is not still "created".
     */
    @Override
    public Single<String> updateNote(String id, String content, boolean sync) {
        return toRealmTransactionSingle(
                r -> {
                    RealmItineraryNote note = r.where(RealmItineraryNote.class).equalTo("id", id).findFirst();
                    if (note != null) {
                        note.setContent(content);
                        note.setLastEdit(new Date());
                        if (sync && !Objects.equals(note.getStatus(), "created")) {
                            note.setStatus("updated");
                        }
                    }
                }
        );
    }

    /**
     * A null imageUrl keeps the stored image.
     */
    @Override
    public Single<String> updateBikeStatus(String bikeId, String status, String imageUrl) {
        return toRealmTransactionSingle(
                r -> {
                    RealmBike realmBike = r.where(RealmBike.class).equalTo("id", bikeId).findFirst();
                    if (realmBike != null) {
                        realmBike.setStatus(status);
                        if (imageUrl != null) realmBike.setImageUrl(imageUrl);
                    }
                }
        );
    }

    /**
     * The peripheral row is created on first use; see updatePeripheralData and applyVehicleData.
     */
    @Override
    public Single<String> updatePeripheralVehicleData(String deviceAddress, int riderMode, int fuelLevel, long distance, Date acquiredAt) {
        return updatePeripheralData(deviceAddress, data -> applyVehicleData(riderMode, fuelLevel, distance, acquiredAt, data));
    }

    /**
     * Stores the service dates and counters read from the bike, with the same defaults as vehicle
     * data.
     */
    @Override
    public Single<String> updatePeripheralDTC(String deviceAddress, int year, int month, int day, int oil, int desmo, Date acquiredAt) {
        return updatePeripheralData(deviceAddress, data -> applyDtcData(year, month, day, oil, desmo, acquiredAt, data));
    }

    /**
     * Stores both settings lists as JSON with their read time.
     */
    @Override
    public Single<String> updatePeripheralBikeSettings(String deviceAddress, List<BikeSetting> defaultBikeSettings, List<BikeSetting> bikeSettings, Date acquiredAt) {
        return updatePeripheralData(deviceAddress, data -> applyBikeSettings(defaultBikeSettings, bikeSettings, acquiredAt, data));
    }

    /**
     * Sets the VIN on the peripheral and on every bike with that device address, flagging those
     * bikes for sync and putting them back to "created", so getCreatedBikes and
     * getSynchronizableBikes pick them up.
     */
    @Override
    public Single<String> updatePeripheralVin(String deviceAddress, String vin) {
        return updatePeripheralData(deviceAddress, data -> {
            RealmPeripheral peripheral = data.first;
            RealmResults<RealmBike> bikes = data.second;
            peripheral.setVin(vin);
            if (bikes != null) {
                for (RealmBike realmBike : bikes) {
                    realmBike.setVin(vin);
                    realmBike.setSynchronize(true);
                    realmBike.setStatus("created");
                }
            }
        });
    }

    /**
     * Stores the given status on the like row; a missing id is ignored.
     */
    @Override
    public Single<String> updateItineraryLikeStatus(String id, String status) {
        return toRealmTransactionSingle(r -> {
            RealmItineraryLike like = r.where(RealmItineraryLike.class).equalTo("id", id).findFirst();
            if (like != null) {
                like.setStatus(status);
            }
        });
    }

    /**
     * deleteNote(id, true) uses this with "deleted".
     */
    @Override
    public Single<String> updateItineraryNoteStatus(String id, String status) {
        return toRealmTransactionSingle(r -> {
            RealmItineraryNote note = r.where(RealmItineraryNote.class).equalTo("id", id).findFirst();
            if (note != null) {
                note.setStatus(status);
            }
        });
    }

    /**
     * deletePicture(id, true) uses this with "deleted".
     */
    @Override
    public Single<String> updateItineraryPictureStatus(String id, String status) {
        return toRealmTransactionSingle(r -> {
            RealmItineraryPicture picture = r.where(RealmItineraryPicture.class).equalTo("id", id).findFirst();
            if (picture != null) {
                picture.setStatus(status);
            }
        });
    }

    /**
     * Null arguments and a zero fuel level or odometer leave their fields as they are, so this
     * method cannot store a zero for either. Any call that finds the bike marks it "updated"
     * unless it is still "created" and stamps lastUsedFrom, making it the most recently used bike.
     */
    @Override
    public Single<String> updateBike(String id, @Nullable String label,
                                @Nullable String brand,
                                @Nullable String family,
                                @Nullable String model,
                                @Nullable String year,
                                @Nullable String deviceAddress,
                                @Nullable Boolean dms,
                                @Nullable String vin,
                                @Nullable String imageUrl,
                                @Nullable int lastFuelLevel,
                                @Nullable int lastOdo) {
        return toRealmTransactionSingle(
                r -> {
                    RealmBike bike = r.where(RealmBike.class).equalTo("id", id).findFirst();
                    if (bike != null) {
                        if (label != null) bike.setName(label);
                        if (brand != null) bike.setBrand(brand);
                        if (family != null) bike.setFamily(family);
                        if (model != null) bike.setModel(model);
                        if (year != null) bike.setYear(year);
                        if (deviceAddress != null) bike.setDeviceAddress(deviceAddress);
                        if (dms != null) bike.setDms(dms);
                        if (vin != null) bike.setVin(vin);
                        if (imageUrl != null) bike.setImageUrl(imageUrl);
                        if (lastFuelLevel != 0) bike.setLastFuelLev(lastFuelLevel);
                        if (lastOdo != 0) bike.setLastOdo(lastOdo);

                        if (!Objects.equals(bike.getStatus(), "created")) {
                            bike.setStatus("updated");
                        }

                        bike.setLastUsedFrom(new Date());
                    }
                });
    }

    /**
     * Only the path changes; status and flags stay as they are.
     */
    @Override
    public Single<String> updateItineraryPictureFilePath(String itineraryPictureId, String filePath) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItineraryPicture picture = containerRealm.where(RealmItineraryPicture.class).equalTo("id", itineraryPictureId).findFirst();
            if (picture != null) {
                picture.setPath(filePath);
            }
        });
    }

    /**
     * Applies the given like to the stored row and marks it synchronized; a missing row is
     * ignored.
     */
    @Override
    public Single<String> updateItineraryLikeOrFavorite(ItineraryLike itineraryLike) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItineraryLike like = containerRealm.where(RealmItineraryLike.class).equalTo("id", itineraryLike.id()).findFirst();
            if (like != null) {
                new ItineraryLikeRealmReverseMapper(like).apply(itineraryLike);
                like.setStatus("synchronized");
                like.setSynchronize(false);
            }
            return "Ok";
        });
    }

    /**
     * Applies the given note to the stored row and marks it synchronized; a missing row is
     * ignored.
     */
    @Override
    public Single<String> updateItineraryNote(ItineraryNote itineraryNote) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmItineraryNote note = containerRealm.where(RealmItineraryNote.class).equalTo("id", itineraryNote.id()).findFirst();
            if (note != null) {
                new ItineraryNoteRealmReverseMapper(note).apply(itineraryNote);
                note.setStatus("synchronized");
                note.setSynchronize(false);
            }
            return "Ok";
        });
    }

    /**
     * Idempotent: inserts the profile with id "default" only when it is missing, so repeated
     * getProfile calls keep a single such row.
     */
    private Single<String> addDefaultProfileIfNecessary() {
        return toRealmTransactionSingle(
                containerRealm -> {
                    RealmProfile defaultProfile = containerRealm
                            .where(RealmProfile.class)
                            .equalTo("id", "default")
                            .findFirst();
                    if (defaultProfile == null) {
                        defaultProfile = RealmProfile.newDefaultProfileInstance();
                        containerRealm.copyToRealm(defaultProfile);
                    }
                }
        );
    }

    /**
     * Wraps the void upsert so it fits the String-returning transaction overload.
     */
    private String upsertPicture(ItineraryPicture itineraryPicture, Realm containerRealm) throws Exception {
        createOrUpdateItineraryPicture(itineraryPicture, containerRealm);
        return "Ok";
    }

    /**
     * A stored row is updated in place through the reverse mapper; a missing one is built
     * unmanaged and copied in at the end. The status and flag are set before copyToRealm because
     * the copy is taken at that moment, and later changes to the unmanaged object would not reach
     * the stored row.
     */
    private void createOrUpdateItineraryPicture(ItineraryPicture itineraryPicture, Realm containerRealm) throws Exception {
        RealmItineraryPicture picture = containerRealm.where(RealmItineraryPicture.class).equalTo("id", itineraryPicture.id()).findFirst();
        boolean foundInRealm = true;
        if (picture == null) {
            picture = new ItineraryPictureRealmReverseMapper().apply(itineraryPicture);
            foundInRealm = false;
        } else {
            new ItineraryPictureRealmReverseMapper(picture).apply(itineraryPicture);
        }
        picture.setStatus("synchronized");
        picture.setSynchronize(false);
        if (!foundInRealm) {
            containerRealm.copyToRealm(picture);
        }
    }

    /**
     * The profile may be null, leaving the bike without an owner; the id is read from the object
     * built here, which keeps the id it was created with.
     */
    private SingleSource<String> createBikeForUser(String id, String userId) throws Exception {
        return toRealmTransactionSingle(
                containerRealm -> {
                    RealmProfile profile = containerRealm.where(RealmProfile.class).equalTo("id", userId).findFirst();
                    RealmBike realBike = RealmBike.newRealmBike(id);
                    realBike.setProfile(profile);
                    containerRealm.copyToRealm(realBike);
                    return realBike.getId();
                }
        );
    }

    /**
     * The bike may be null; the itinerary starts in "resumed", the state writeDlit later turns
     * into "uploadable".
     */
    private SingleSource<String> createItineraryForBike(String id, String userId) throws Exception {
        return toRealmTransactionSingle(
                r -> {
                    RealmBike bike = r.where(RealmBike.class).equalTo("id", id).findFirst();
                    RealmItinerary itinerary = RealmItinerary.newItinerary(null);
                    itinerary.setStatus("resumed");
                    itinerary.setBike(bike);
                    r.copyToRealm(itinerary);
                    return itinerary.getId();
                }
        );
    }

    /**
     * Assembles the zip entries of a DLIT export. Entries built with one argument point at files
     * on disk, and those with two carry generated JSON under the given entry name; the manifest,
     * added last, records the relative name of each part.
     */
    private List<ZipExporter.ZipItem> buildDLITContent(Itinerary itinerary, List<ItineraryPicture> pictures, List<ItineraryNote> notes, String bikeVin) {
        ArrayList<ZipExporter.ZipItem> items = new ArrayList<>();

        Manifest manifest = new Manifest();
        manifest.setOs("android");
        manifest.setPlatform(Build.VERSION.RELEASE);
        manifest.setVersion(versionCode);

        // Blank lines in the incremental log are collapsed in place, so the file on disk is
        // changed before it is zipped.
        String absoluteRoutePath = fileManager.toAbsolutePath(itinerary.incrementalFilePath());
        JsonFileUtils.collapseBlankLines(new File(absoluteRoutePath));
        items.add(new ZipExporter.ZipItem(absoluteRoutePath));
        manifest.setIncrementalLog(new String[]{itinerary.incrementalFilePath()});

        String absoluteEventsPath = fileManager.toAbsolutePath(itinerary.eventFilePath());
        items.add(new ZipExporter.ZipItem(absoluteEventsPath));
        manifest.setEventLog(new String[]{itinerary.eventFilePath()});

        // Serialising and parsing again turns the itinerary into a JsonObject, so bikeVin can be
        // added without a field on Itinerary.
        com.google.gson.JsonObject itineraryJson = gson.fromJson(gson.toJson(itinerary), com.google.gson.JsonObject.class);
        if (bikeVin != null) {
            itineraryJson.addProperty("bikeVin", bikeVin);
        }

        items.add(new ZipExporter.ZipItem("itinerary.json", gson.toJson(itineraryJson)));
        manifest.setItinerary("itinerary.json");

        // pictures.json and notes.json appear only when there is something to list; pictures with
        // no local path are listed in the JSON but their files are not zipped.
        if (pictures.size() > 0) {
            String allPicsArray = gson.toJson(pictures);
            items.add(new ZipExporter.ZipItem("pictures.json", allPicsArray));
            manifest.setImages("pictures.json");

            for (ItineraryPicture picture : pictures) {
                if (picture.path() == null) {
                    continue;
                }
                items.add(new ZipExporter.ZipItem(fileManager.toAbsolutePicturePath(picture.path())));
            }
        }

        if (notes.size() > 0) {
            String allNotesArray = gson.toJson(notes);
            items.add(new ZipExporter.ZipItem("notes.json", allNotesArray));
            manifest.setNotes("notes.json");
        }

        // The manifest goes last, after every setter above has run.
        items.add(new ZipExporter.ZipItem("manifest.json", gson.toJson(manifest)));
        return items;
    }

    /**
     * Synchronous on the calling thread, which getRidingModeDataSetForBikeInner makes the
     * low-priority one; deleted itineraries are left out.
     */
    private RealmResults<RealmItinerary> findItinerariesByBike(String bikeId, Boolean dmm) throws Exception {
        return getARealm().where(RealmItinerary.class)
                .notEqualTo("status", "deleted")
                .equalTo("bike.id", bikeId)
                .findAll();
    }

    /**
     * itineraryId must name a stored itinerary. The VIN comes from the peripheral matched through
     * the bike's device address, when there is both a bike and such a peripheral.
     */
    private void writeDlit(String itineraryId, Realm containerRealm) {
        RealmItinerary rItinerary = containerRealm.where(RealmItinerary.class).equalTo("id", itineraryId).findFirst();
        RealmPeripheral peripheral = rItinerary.getBike() == null ? null : containerRealm.where(RealmPeripheral.class).equalTo("deviceAddress", rItinerary.getBike().getDeviceAddress()).findFirst();

        RealmResults<RealmItineraryPicture> rPictures = containerRealm
                .where(RealmItineraryPicture.class)
                .equalTo("itineraryId", itineraryId)
                .findAll();
        RealmResults<RealmItineraryNote> rNotes = containerRealm
                .where(RealmItineraryNote.class)
                .equalTo("itineraryId", itineraryId)
                .findAll();
        try {
            // The zip name joins the timestamp, the itinerary id and a fixed suffix with double
            // underscores; only the file name is stored on the itinerary, not its full path.
            File dlitFile = fileManager.createZip(String.format("%s__%s__itinerary.dlit", dateFormat.format(new Date()), itineraryId),
                    buildDLITContent(new ItineraryRealmMapper().apply(rItinerary),
                            new ListMapper<>(new ItineraryPictureRealmMapper()).apply(rPictures),
                            new ListMapper<>(new ItineraryNoteRealmMapper()).apply(rNotes),
                            (peripheral != null ? peripheral.getVin() : null)));
            rItinerary.setDlitFilePath(dlitFile.getName());
            // Only "resumed" and "paused" move on to "uploadable"; any other status keeps its
            // value, while dlitFilePath is updated either way.
            if (!Objects.equals(rItinerary.getStatus(), "resumed") && !Objects.equals(rItinerary.getStatus(), "paused")) {
                return;
            }
            rItinerary.setStatus("uploadable");
        } catch (Exception e) {
            // Propagating cancels the surrounding transaction, so neither the file name nor the
            // status change is committed.
            io.reactivex.exceptions.Exceptions.propagate(e);
            throw null;
        }
    }

    /**
     * Runs on the calling thread. The group keeps the id and sourceId alternatives together so the
     * elapsedTime condition applies to both; elapsedTime is compared for exact float equality.
     */
    private RealmItineraryStep findStep(@NonNull String itineraryId, float elapsedTime, Boolean dmm) throws Exception {
        return getARealm().where(RealmItineraryStep.class)
                .beginGroup().equalTo("itinerary.id", itineraryId).or()
                .equalTo("itinerary.sourceId", itineraryId).endGroup()
                .equalTo("elapsedTime", elapsedTime)
                .findFirst();
    }

    /**
     * Returns null when no note has this id.
     */
    private RealmItineraryNote findNote(String id, Boolean dmm) throws Exception {
        return getARealm().where(RealmItineraryNote.class).equalTo("id", id).findFirst();
    }

    /**
     * byProfile decides what the id means: a profile id matched by bike owner or userId, or a bike
     * id. Sorting ascending by startDate puts the oldest first.
     */
    private Maybe<Itinerary> findOldestItinerary(boolean byProfile, String profileId, Boolean dmm) throws Exception {
        RealmQuery<RealmItinerary> rQuery = getARealm().where(RealmItinerary.class);
        if (byProfile) {
            rQuery = rQuery.equalTo("bike.profile.id", profileId).or().equalTo("userId", profileId);
        } else {
            rQuery = rQuery.equalTo("bike.id", profileId);
        }
        RealmResults<RealmItinerary> result = rQuery.sort("startDate", Sort.ASCENDING).findAll();
        if (result == null || result.isEmpty()) {
            return Maybe.empty();
        } else {
            return Maybe.of(new ItineraryRealmMapper().apply(result.first()));
        }
    }

    /**
     * Realm.getInstance returns this thread's instance for the configuration and counts each call,
     * so every call needs its own close on the same thread.
     */
    private Realm getARealm() {
        return Realm.getInstance(RealmBuilderConfiguration.getConfiguration(context));
    }

    /**
     * The user's bikes whatever their fields, most recently used first, reduced to the first one
     * as a Maybe.
     */
    private Observable<Maybe<Bike>> bikesFromAll(String userId) {
        return toRealmHighPriorityObservable(containerRealm -> containerRealm
                .where(RealmBike.class)
                .equalTo("profile.id", userId)
                .sort("lastUsedFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new BikeRealmMapper()))
                .map(new FirstOptionalMapper<>())
        );
    }

    /**
     * Only bikes with non-empty brand, model and name count.
     */
    private Observable<Maybe<Bike>> completeBikesOfUser(String userId) {
        return toRealmHighPriorityObservable(containerRealm -> containerRealm
                .where(RealmBike.class)
                .isNotEmpty("brand")
                .isNotEmpty("model")
                .isNotEmpty("name")
                .equalTo("profile.id", userId)
                .sort("lastUsedFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new BikeRealmMapper()))
                .map(new FirstOptionalMapper<>())
        );
    }

    /**
     * Brand and model are required, the name is not.
     */
    private Observable<List<Bike>> bikesWithBrand(String userId) {
        return toRealmMidPriorityObservable(containerRealm -> containerRealm
                .where(RealmBike.class)
                .isNotEmpty("brand")
                .isNotEmpty("model")
                .equalTo("profile.id", userId)
                .sort("lastUsedFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new BikeRealmMapper()))
        );
    }

    /**
     * Per-user distance; itineraryCountDataSet and durationDataSetForUser below take the same form
     * with factor 1.
     */
    private SingleSource<ILineDataSet> distanceDataSetForUser(int monthOffset, double factor, String userId) throws Exception {
        return getSomethingDataSetForBike(true, userId, monthOffset,
                list -> list.distance(), factor
        );
    }

    private SingleSource<ILineDataSet> itineraryCountDataSet(int monthOffset, String userId) throws Exception {
        return getSomethingDataSetForBike(true, userId, monthOffset,
                list -> (long) list.size(), 1
        );
    }

    private SingleSource<ILineDataSet> durationDataSetForUser(int monthOffset, String userId) throws Exception {
        return getSomethingDataSetForBike(true, userId, monthOffset, list -> list.duration(), 1);
    }

    /**
     * Building the query inside flatMapObservable defers it until subscription.
     */
    private Observable<List<ItineraryNote>> getNotesInner(@NonNull String itineraryId) {
        return Single.just(itineraryId).flatMapObservable(this::notesForItinerary);
    }

    /**
     * Emits a comparison for each change of the itinerary, and errors when it is not stored.
     */
    private ObservableSource<Boolean> isOwnedBy(String id, String userId) {
        return getItinerary(id).map(i -> Objects.equals(i.userId(), userId));
    }

    /**
     * Takes the first loaded result; when no bike has this id the mapper's error fails the Single.
     */
    @Override
    public Single<Bike> getBikeById(String bikeId) {
        return toRealmHighPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmBike.class)
                        .equalTo("id", bikeId)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
        )
                .map(new FirstElementMapper<>(() -> new IllegalStateException("Bike not found with id #" + bikeId)))
                .map(new BikeRealmMapper())
                .firstOrError();
    }

    /**
     * The group keeps the three ownership alternatives together so the "deleted" exclusion applies
     * to all of them; itineraries with no bike appear for every user.
     */
    private Observable<List<Itinerary>> itinerariesOfUser(String userId) {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItinerary.class)
                .beginGroup().equalTo("bike.profile.id", userId)
                .or().equalTo("userId", userId)
                .or().isNull("bike").endGroup()
                .notEqualTo("status", "deleted")
                .sort("startDate", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryRealmMapper()))
        );
    }

    /**
     * Every condition is joined with and: owner, bike, dms flag, strictly later start and not
     * deleted.
     */
    private Observable<List<Itinerary>> itinerariesByBike(String bikeId, boolean dms, Date startDate, String userId) {
        return toRealmLowPriorityObservable(containerRealm ->
                containerRealm
                        .where(RealmItinerary.class)
                        .equalTo("bike.profile.id", userId)
                        .equalTo("bike.id", bikeId)
                        .equalTo("bike.dms", dms)
                        .greaterThan("startDate", startDate)
                        .notEqualTo("status", "deleted")
                        .sort("startDate", Sort.DESCENDING)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryRealmMapper()))
        );
    }

    /**
     * Lists every profile, latest login first; userId does not narrow it.
     */
    private Observable<List<Profile>> profilesInner(String userId) {
        return toRealmMidPriorityObservable(containerRealm -> containerRealm
                .where(RealmProfile.class)
                .sort("lastLoginFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ProfileRealmMapper()))
        );
    }

    /**
     * Only two alternatives and no other condition, so no group is needed. Re-emits on any change
     * to the matching itineraries, step totals included, which getItineraryId then filters down to
     * id changes.
     */
    private Observable<Maybe<Itinerary>> currentItinerary(String userId) {
        return toRealmHighPriorityObservable(containerRealm -> containerRealm
                .where(RealmItinerary.class)
                .equalTo("bike.profile.id", userId)
                .or().equalTo("userId", userId)
                .sort("startDate", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ListMapper<>(new ItineraryRealmMapper()))
                .map(new FirstOptionalMapper<>())
        );
    }

    /**
     * Looks up the peripheral and every bike with the same device address and hands both to
     * consumer, creating a peripheral row first when none exists. lastUpdate is stamped only after
     * the consumer succeeds; a consumer exception is printed and rethrown, cancelling the
     * transaction.
     */
    private Single<String> updatePeripheralData(String deviceAddress, io.reactivex.functions.Consumer<Pair<RealmPeripheral, RealmResults<RealmBike>>> consumer) {
        return toRealmTransactionSingle(containerRealm -> {
            RealmPeripheral peripheral = containerRealm.where(RealmPeripheral.class).equalTo("deviceAddress", deviceAddress).findFirst();
            RealmResults<RealmBike> bikes = containerRealm.where(RealmBike.class).equalTo("deviceAddress", deviceAddress).findAll();
            if (peripheral == null) {
                peripheral = new RealmPeripheral();
                peripheral.setDeviceAddress(deviceAddress);
                containerRealm.copyToRealm(peripheral);
            }
            try {
                consumer.accept(Pair.create(peripheral, bikes));
                peripheral.setLastUpdate(new Date());
            } catch (Exception e) {
                e.printStackTrace();
                io.reactivex.exceptions.Exceptions.propagate(e);
                throw null;
            }
        });
    }

    /**
     * Both lists are stored as JSON text together with the time they were read.
     */
    private void applyBikeSettings(List<BikeSetting> defaultBikeSettings, List<BikeSetting> bikeSettings, Date acquiredAt, Pair<RealmPeripheral, RealmResults<RealmBike>> p) throws Exception {
        p.first.setDefaultBikeSettings(gson.toJson(defaultBikeSettings));
        p.first.setBikeSettings(gson.toJson(bikeSettings));
        p.first.setLastSettingsRead(acquiredAt);
    }

    /**
     * Stores the service values and read time. When they are null, lastSettingsRead gets Date(0L),
     * the epoch, and both settings fields get gson.toJson("[]"), so none of them stays null.
     */
    private void applyDtcData(int year, int month, int day, int oil, int desmo, Date acquiredAt, Pair<RealmPeripheral, RealmResults<RealmBike>> p) throws Exception {
        p.first.setAnnualServiceYear(year);
        p.first.setAnnualServiceMonth(month);
        p.first.setAnnualServiceDay(day);
        p.first.setOilService(oil);
        p.first.setDesmoService(desmo);
        p.first.setLastDTCRead(acquiredAt);
        if (p.first.getLastSettingsRead() == null) {
            p.first.setLastSettingsRead(new Date(0L));
        }
        if (p.first.getDefaultBikeSettings() == null) {
            p.first.setDefaultBikeSettings(gson.toJson("[]"));
        }
        if (p.first.getBikeSettings() == null) {
            p.first.setBikeSettings(gson.toJson("[]"));
        }
    }

    /**
     * Stores riding mode, fuel level, distance and the read time, then fills the same defaults as
     * applyDtcData.
     */
    private void applyVehicleData(int riderMode, int fuelLevel, long distance, Date acquiredAt, Pair<RealmPeripheral, RealmResults<RealmBike>> p) throws Exception {
        p.first.setRidingMode(riderMode);
        p.first.setFuelLevel(fuelLevel);
        p.first.setDistance(distance);
        p.first.setLastUpdate(acquiredAt);
        if (p.first.getLastSettingsRead() == null) {
            p.first.setLastSettingsRead(new Date(0L));
        }
        if (p.first.getDefaultBikeSettings() == null) {
            p.first.setDefaultBikeSettings(gson.toJson("[]"));
        }
        if (p.first.getBikeSettings() == null) {
            p.first.setBikeSettings(gson.toJson("[]"));
        }
    }

    /**
     * The Boolean only fits flatMap; all four cachedInfo methods return the same cached Single.
     */
    private SingleSource<RawBikeInfo> cachedInfoForBrands(Boolean dmm) throws Exception {
        return getCachedBikeInfo();
    }

    /**
     * cache() runs the parse for the first subscriber and replays its outcome, value or error, to
     * everyone after. fromCallable turns a null from getBikeInfo into an error, and that error is
     * replayed as well.
     */
    private Single<RawBikeInfo> getCachedBikeInfo() {
        if (bikeInfoCache == null) {
            bikeInfoCache = Single.fromCallable(this::getBikeInfo).cache();
        }
        return bikeInfoCache;
    }

    /**
     * Reads R.raw.bike as UTF-8 JSON into RawBikeInfo; try-with-resources closes the reader and,
     * through it, the resource stream. An IOException is printed and null is returned.
     */
    private RawBikeInfo getBikeInfo() {
        InputStream stream = context.getResources().openRawResource(R.raw.bike);
        try (InputStreamReader isr = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            BufferedReader reader = new BufferedReader(isr);
            Type targetType = new com.google.gson.reflect.TypeToken<RawBikeInfo>() {
            }.getType();
            return gson.fromJson(reader, targetType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private SingleSource<RawBikeInfo> cachedInfoForFamilies(Boolean dmm) throws Exception {
        return getCachedBikeInfo();
    }

    private SingleSource<RawBikeInfo> cachedInfoForModels(Boolean dmm) throws Exception {
        return getCachedBikeInfo();
    }

    private SingleSource<RawBikeInfo> cachedInfoForYears(Boolean dmm) throws Exception {
        return getCachedBikeInfo();
    }

    /**
     * The current-itinerary branch waits for the first non-empty value.
     */
    @NonNull
    private SingleSource<Itinerary> itineraryForId(String itineraryId, Boolean dmm) throws Exception {
        // without an id the current itinerary is used
        if (itineraryId == null) {
            return getItinerary().flatMap(it -> it.mapOrElse(Observable::just, Observable::empty)).firstOrError();
        } else {
            return getItinerary(itineraryId).firstOrError();
        }
    }

    /**
     * findAll runs synchronously on the low-priority thread, and ListMapper converts the rows to
     * Itinerary values there, before the results leave the thread that owns the Realm; the bar
     * chart mapping then works on plain objects.
     */
    private Single<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> getRidingModeDataSetForBikeInner(String bikeId, int ridingModesNumber) {
        return Single.just(true)
                .subscribeOn(realmLowPriorityScheduler)
                .map(it -> findItinerariesByBike(bikeId, it))
                .map(new ListMapper<>(new ItineraryRealmMapper()))
                .unsubscribeOn(realmLowPriorityScheduler)
                .map(new ItineraryListToBarChartDataSetMapper(bikeId, ridingModesNumber));
    }

    private Single<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> getRidingModeDataSetInner(String itineraryId, int ridingModesNumber) {
        // null selects the current itinerary. The chart is built from that one itinerary and uses
        // its own bikeId.
        return Single.just(true)
                .flatMap(it -> itineraryForId(itineraryId, it))
                .map(i -> {
                    // A one-item list, because ItineraryListToBarChartDataSetMapper works on
                    // lists.
                    List<Itinerary> itineraries = new ArrayList<>();
                    itineraries.add(i);
                    return itineraries;
                })
                .map(list -> new ItineraryListToBarChartDataSetMapper(list.get(0).bikeId(), ridingModesNumber).apply(list));
    }

    /**
     * Shortcut that leaves the second id null.
     */
    private Observable<ILineDataSet> getLineDataSetInner(String dataSetField,
                                       double factor, @NonNull String itineraryId) {
        return getLineDataSetInner(dataSetField, factor, itineraryId, null);
    }

    /**
     * Wrapping the id in a Single defers building the query until subscription.
     */
    private Observable<ILineDataSet> getLineDataSetInner(String dataSetField,
                                       double factor, @NonNull String itineraryId, String itineraryIdServer) {
        return Single.just(itineraryId)
                .flatMapObservable(id -> buildLineDataSet(itineraryIdServer, dataSetField, factor, id));
    }

    /**
     * Steps of the itinerary, found by id, sourceId or itineraryIdServer, in timestamp order; x is
     * elapsedTime and y the named step field. findAll is synchronous, so the isLoaded filter
     * passes at once, and the Flowable still re-emits as the steps change.
     */
    @NonNull
    private ObservableSource<ILineDataSet> buildLineDataSet(String itineraryIdServer, String dataSetField,
                                    double factor, String id) throws Exception {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItineraryStep.class)
                .equalTo("itinerary.id", id).
                        or()
                .equalTo("itinerary.sourceId", id)
                .or()
                .equalTo("itinerary.id", itineraryIdServer)

                .sort("timestamp", Sort.ASCENDING)
                .findAll()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .map(results -> {
                    // No steps gives the shared empty data set instead of an empty
                    // OfflineRealmLineDataSet.
                    boolean step0HasItinerary = results.size() > 0;
                    if (step0HasItinerary) {
                        return new OfflineRealmLineDataSet<>(results, "elapsedTime",
                                dataSetField,
                                factor);
                    } else {
                        return EmptyDataSet.getLineInstance();
                    }
                })
                .map(dataSet -> {
                    // A factor of exactly 1 returns the set untouched; any other factor copies
                    // each entry and scales its y, so 120 with factor 0.5 becomes 60 while the
                    // original entries stay as they were. The new LineDataSet keeps only the
                    // label, and the beautifier then sets the linear mode.
                    if (factor == 1) {
                        return dataSet;
                    }
                    // scale copies of the entries by the factor
                    List<Entry> entries = new ArrayList<>(dataSet.getEntryCount());
                    for (int n = 0; n < dataSet.getEntryCount(); n++) {
                        Entry entry = dataSet.getEntryForIndex(n);
                        Entry clone = entry.copy();
                        clone.setY((float) (clone.getY() * factor));
                        entries.add(clone);
                    }
                    return new LineDataSet(entries, dataSet.getLabel());
                }).map(new LineDataSetBeautifier(LineDataSet.Mode.LINEAR)));
    }

    /**
     * byProfile and id pass straight to queryMonthlyValues; function turns one month's itineraries
     * into a Long and factor scales it. The query runs on the low-priority thread.
     */
    private Single<ILineDataSet> getSomethingDataSetForBike(boolean byProfile, String id, int monthOffset,
                                              Function<ItineraryList, Long> function, double factor) {
        return Single.just(true)
                .subscribeOn(realmLowPriorityScheduler)
                .map(it -> queryMonthlyValues(byProfile, id, monthOffset, function, factor, it))
                .map(values -> {
                    // entries are laid out from the oldest month to the newest
                    List<com.github.mikephil.charting.data.Entry> entries = new ArrayList<>();
                    for (int n = 0; n < values.size(); n++) {
                        // Reversed: with values v0 to v5 the entries are (0, v5), (1, v4) and so
                        // on up to (5, v0).
                        Long value = values.get(values.size() - 1 - n);
                        entries.add(new com.github.mikephil.charting.data.Entry(n, value));
                    }
                    return new LineDataSet(entries, "");
                })
                .map(new LineDataSetBeautifier(LineDataSet.Mode.HORIZONTAL_BEZIER))
                .unsubscribeOn(realmLowPriorityScheduler);
    }

    /**
     * Opens a Realm on the current thread, the low-priority one when reached from
     * getSomethingDataSetForBike.
     */
    private List<Long> queryMonthlyValues(boolean byProfile, String id, int monthOffset,
                                          Function<ItineraryList, Long> function, double factor, Boolean dmm) throws Exception {
        Realm realm = getARealm();
        List<Long> values = new ArrayList<>();
        // One query runs per month for CHART_DATASET_MONTH_COUNT months. Month n takes non-deleted
        // itineraries with startDate at or after DateUtils.monthBoundary(n - monthOffset) and before
        // DateUtils.monthBoundary(n - 1 - monthOffset).
        for (int n = 0; n < CHART_DATASET_MONTH_COUNT; n++) {
            RealmQuery<RealmItinerary> rQuery = realm.where(RealmItinerary.class);
            // With byProfile, id is a profile id matched against bike.profile.id or userId.
            // Otherwise id is a bike id.
            if (byProfile) {
                rQuery = rQuery.beginGroup().equalTo("bike.profile.id", id).or().equalTo("userId", id).endGroup();
            } else {
                rQuery = rQuery.equalTo("bike.id", id);
            }
            RealmResults<RealmItinerary> results = rQuery
                    .notEqualTo("status", "deleted")
                    .lessThan("startDate", DateUtils.monthBoundary(n - 1 - monthOffset))
                    .greaterThanOrEqualTo("startDate", DateUtils.monthBoundary(n - monthOffset))
                    .findAll();
            // The Realm rows become plain Itinerary values and are filtered by month again in
            // memory before function runs.
            List<Itinerary> rawItineraries = new ListMapper<>(new ItineraryRealmMapper()).apply(results);
            ItineraryList itineraryList = new ItineraryList();
            itineraryList.addAll(rawItineraries);
            Long mappingResult = function.apply(itineraryList.filterByMonth(n, monthOffset));
            // The Long is multiplied as a double and cut toward zero: 12345 with factor 0.001
            // gives 12.345 and stores 12.
            values.add((long) (mappingResult * factor));
        }
        return values;
    }

    /**
     * Defers the picture query until subscription.
     */
    private Observable<List<ItineraryPicture>> getPicturesInner(@NonNull String itineraryId, @Nullable String source) {
        return Single.just(itineraryId)
                .flatMapObservable(i -> picturesForItinerary(source, i));
    }

    /**
     * Each OrEmpty helper turns a present id into its chart or list stream and an empty Maybe into
     * an empty Observable, so nothing is emitted while there is no current itinerary.
     */
    private ObservableSource<ILineDataSet> rpmOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getRpmInner, Observable::empty);
    }

    private ObservableSource<ILineDataSet> hpOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getHpInner, Observable::empty);
    }

    private ObservableSource<ILineDataSet> apsOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getApsInner, Observable::empty);
    }

    private ObservableSource<List<ItineraryPicture>> picturesOrEmpty(
            String source,
            Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(id -> {
            return getPicturesInner(id, source);
        }, Observable::empty);
    }

    private ObservableSource<List<ItineraryNote>> notesOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(id -> getNotesInner(id), Observable::empty);
    }

    private ObservableSource<ILineDataSet> ridingModeOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getRidingModeInner, Observable::empty);
    }

    private ObservableSource<ILineDataSet> gpsSpeedOrEmpty(double speedFactor, Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(id -> getGpsSpeedInner(speedFactor, id), Observable::empty);
    }

    private ObservableSource<ILineDataSet> altitudeOrEmpty(double factor, Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(id -> getAltitudeInner(factor, id), Observable::empty);
    }

    private ObservableSource<ILineDataSet> speedOrEmpty(double speedFactor, Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(id -> getSpeedInner(speedFactor, id), Observable::empty);
    }

    private ObservableSource<MapDataSet> mapDataSetOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getMapDataSetInner, Observable::empty);
    }

    private ObservableSource<ILineDataSet> leanOrEmpty(Maybe<String> itineraryId) throws Exception {
        return itineraryId.mapOrElse(this::getLeanInner, Observable::empty);
    }

    /**
     * Altitude values scaled by factor.
     */
    private Observable<ILineDataSet> getAltitudeInner(double factor, String id) throws Exception {
        return getLineDataSetInner("altitude", factor, id);
    }

    private Observable<ILineDataSet> getGpsSpeedInner(double speedFactor, String id) throws Exception {
        return getLineDataSetInner("gpsSpeed", speedFactor, id);
    }

    /**
     * Reads speedKmH, so speedFactor scales values given in km/h.
     */
    private Observable<ILineDataSet> getSpeedInner(double speedFactor, String id) throws Exception {
        return getLineDataSetInner("speedKmH", speedFactor, id);
    }

    private Observable<ILineDataSet> getRpmInner(String id) throws Exception {
        return getLineDataSetInner("rpm", 1, id);
    }

    private Observable<ILineDataSet> getLeanInner(String id) throws Exception {
        return getLineDataSetInner("lean", 1, id);
    }

    /**
     * Defers building the map data query until subscription.
     */
    private Observable<MapDataSet> getMapDataSetInner(@NonNull String itineraryId) {
        return Single.just(itineraryId)
                .flatMapObservable(this::buildMapDataSet);
    }

    private Observable<ILineDataSet> getHpInner(String id) throws Exception {
        return getLineDataSetInner("hp", 1, id);
    }

    /**
     * The aps series reads the step field "acceleration".
     */
    private Observable<ILineDataSet> getApsInner(String id) throws Exception {
        return getLineDataSetInner("acceleration", 1, id);
    }

    private Observable<ILineDataSet> getRidingModeInner(String id) throws Exception {
        return getLineDataSetInner("ridingMode", 1, id);
    }

    /**
     * Steps by id or sourceId in timestamp order through an async query, turned into map data by
     * ItineraryStepToMapDataSetMapper; unlike the line charts, no second id is matched.
     */
    @NonNull
    private ObservableSource<MapDataSet> buildMapDataSet(String id) throws Exception {
        return toRealmLowPriorityObservable(containerRealm -> containerRealm
                .where(RealmItineraryStep.class)
                .equalTo("itinerary.id", id).or()
                .equalTo("itinerary.sourceId", id)
                .sort("timestamp", Sort.ASCENDING)
                .findAllAsync().asFlowable()
                .filter(RealmResults::isLoaded)
                .map(new ItineraryStepToMapDataSetMapper()));
    }

    /**
     * Flowable.using opens a Realm on subscription, builds the query stream from it with fun and
     * closes that Realm when the stream ends or is disposed; toRealmObservable makes both ends
     * happen on the same looper thread.
     */
    private <T> ObservableSource<T> openRealmObservable(Function<Realm, io.reactivex.Flowable<T>> fun, Boolean dummy) throws Exception {
        return io.reactivex.Flowable.using(this::getARealm, fun, r -> r.close()).toObservable();
    }

    /**
     * Leaves out deleted notes and lists the rest oldest first.
     */
    private ObservableSource<List<ItineraryNote>> notesForItinerary(@NonNull String itineraryId) throws Exception {
        return toRealmLowPriorityObservable(
                containerRealm -> containerRealm
                        .where(RealmItineraryNote.class)
                        .equalTo("itineraryId", itineraryId)
                        .notEqualTo("status", "deleted")
                        .sort("timestamp", Sort.ASCENDING)
                        .findAllAsync()
                        .asFlowable()
                        .filter(RealmResults::isLoaded)
                        .map(new ListMapper<>(new ItineraryNoteRealmMapper())));
    }

    /**
     * A null source adds no condition, so pictures from every source are listed, newest first,
     * without deleted ones.
     */
    private ObservableSource<List<ItineraryPicture>> picturesForItinerary(
            @Nullable String source,
            @NonNull String itineraryId) throws Exception {
        return toRealmLowPriorityObservable(
                containerRealm -> {
                    RealmQuery<RealmItineraryPicture> rQuery = containerRealm
                            .where(RealmItineraryPicture.class)
                            .equalTo("itineraryId", itineraryId);
                    if (source != null) {
                        rQuery = rQuery.equalTo("source", source);
                    }
                    return rQuery.notEqualTo("status", "deleted")
                            .sort("timestamp", Sort.DESCENDING)
                            .findAllAsync()
                            .asFlowable()
                            .filter(RealmResults::isLoaded)
                            .map(new ListMapper<>(new ItineraryPictureRealmMapper()));
                }
        );
    }

    /**
     * Writes three files under paths built from the itinerary id and one shared timestamp, then
     * stores the picture row; it runs inside createPicture's transaction and returns the new row's
     * id.
     */
    private String savePicture(String itineraryId, InputStream inputStream, String source, float latitude, float longitude, float altitude, float accuracy, boolean synchronize, Realm container) throws Exception {
        Date now = new Date();
        String picturePath = ItineraryPicture.buildPath(itineraryId, now);
        String thumbnailPath = ItineraryPicture.buildThumbPath(itineraryId, now);
        String thumbnailBigPath = ItineraryPicture.buildThumbBigPath(itineraryId, now);
        // The stream is read once and rewound before each save, so each file gets all of it.
        inputStream = new ByteArrayInputStream(ByteStreams.toByteArray(inputStream));
        // ByteArrayInputStream's mark starts at position 0, so each reset goes back to the first
        // byte, and the picture and both thumbnail files get identical bytes. The caller's stream
        // is read to its end here and is not closed.
        fileManager.saveStream(inputStream, picturePath);
        inputStream.reset();
        fileManager.saveStream(inputStream, thumbnailPath);
        inputStream.reset();
        fileManager.saveStream(inputStream, thumbnailBigPath);

        RealmItineraryPicture picture = RealmItineraryPicture.newPicture(null);
        picture.setItineraryId(itineraryId);
        picture.setSource(source);
        picture.setPath(picturePath);
        picture.setThumbnailPath(thumbnailPath);
        picture.setThumbnailBigPath(thumbnailBigPath);
        picture.setLatitude(latitude);
        picture.setLongitude(longitude);
        picture.setAltitude(altitude);
        picture.setAccuracy(accuracy);
        picture.setTimestamp(now);
        // synchronize=true stores "created" for getCreatedItineraryPictures; false stores
        // "synchronized".
        picture.setStatus(synchronize ? "created" : "synchronized");

        container.copyToRealm(picture);

        return picture.getId();
    }

    /**
     * The void lambda picks the Realm.Transaction overload, so "Ok" is emitted after writeDlit's
     * changes commit.
     */
    private SingleSource<String> generateDlit(String id, String userId) throws Exception {
        return toRealmTransactionSingle(r -> {
            writeDlit(id, r);
        });
    }

    /**
     * Not scoped by userId: it is the profile with the latest lastLoginFrom. Empty results are
     * filtered out, so the stream waits for a profile instead of failing through the mapper.
     */
    private ObservableSource<Profile> currentProfile(String userId) throws Exception {
        return toRealmHighPriorityObservable(containerRealm -> containerRealm
                .where(RealmProfile.class)
                .sort("lastLoginFrom", Sort.DESCENDING)
                .findAllAsync()
                .asFlowable()
                .filter(RealmResults::isLoaded)
                .filter(results -> results.size() > 0)
        ).map(new FirstElementMapper<>(() -> new IllegalStateException("Current profile not found")))
                .map(new ProfileRealmMapper());
    }

    /**
     * Makes sure the itinerary and the rows around it exist locally, each in its own transaction
     * and in order: owner profile, bike, itinerary, "like" row and "favorite" row, each step
     * finding the rows the earlier ones committed. Rows already stored are mostly only flagged
     * with synchronize, and because the transactions are separate, a failure in a later one leaves
     * the earlier ones committed.
     */
    private String syncItineraryStub(Itinerary itinerary, String userId) throws
            Exception {
        Realm container = getARealm();

        // user
        container.executeTransaction((r) -> {
            RealmProfile profile = r.where(RealmProfile.class).equalTo("id", itinerary.userId()).findFirst();
            if (profile == null) {
                profile = RealmProfile.newProfile(itinerary.userId());
                profile.setSynchronize(true);
                r.copyToRealm(profile);
            } else {
                // The current user's own profile is not flagged; the profile of any other owner
                // is.
                if (!Objects.equals(userId, profile.getId())) {
                    profile.setSynchronize(true);
                }
            }
        });

        // bike
        container.executeTransaction((r) -> {
            // This is a new transaction, so the profile written by the previous one is looked up
            // again.
            RealmProfile profile = r.where(RealmProfile.class).equalTo("id", itinerary.userId()).findFirst();
            RealmBike bike = r.where(RealmBike.class).equalTo("id", itinerary.bikeId()).findFirst();
            if (bike == null) {
                bike = RealmBike.newRealmBike(itinerary.bikeId());
                bike.setSynchronize(true);
                bike.setProfile(profile);
                r.copyToRealm(bike);
            } else {
                bike.setSynchronize(true);
            }
        });

        // itinerary
        container.executeTransaction((r) -> {
            RealmItinerary rItinerary = r.where(RealmItinerary.class).equalTo("id", itinerary.id()).findFirst();
            RealmBike bike = r.where(RealmBike.class).equalTo("id", itinerary.bikeId()).findFirst();
            if (rItinerary == null) {
                // A mapping or copy failure is only printed, so the stub still reports "ok"
                // without the itinerary row.
                try {
                    RealmItinerary newItinerary = new ItineraryRealmReverseMapper().apply(itinerary);
                    newItinerary.setBike(bike);
                    r.copyToRealm(newItinerary);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                rItinerary.setSynchronize(true);
            }
        });

        // like
        container.executeTransaction((r) -> {
            RealmItineraryLike rLike = r.where(RealmItineraryLike.class).equalTo("itineraryId", itinerary.id()).equalTo("type", "like").findFirst();
            if (rLike == null) {
                rLike = RealmItineraryLike.newDefaultItineraryLikeInstance(itinerary.id(), "like");
                rLike.setSynchronize(true);
                r.copyToRealm(rLike);
            } else {
                rLike.setSynchronize(true);
            }
        });

        // favorite
        container.executeTransaction((r) -> {
            RealmItineraryLike rLike = r.where(RealmItineraryLike.class).equalTo("itineraryId", itinerary.id()).equalTo("type", "favorite").findFirst();
            if (rLike == null) {
                rLike = RealmItineraryLike.newDefaultItineraryLikeInstance(itinerary.id(), "favorite");
                rLike.setSynchronize(true);
                r.copyToRealm(rLike);
            } else {
                rLike.setSynchronize(true);
            }
        });

        // Closed after all five transactions, on the thread that opened it.
        container.close();

        return "ok";
    }

    /**
     * Two transactions, pictures first and then notes; a failure in the notes transaction leaves
     * the committed pictures in place.
     */
    private String saveLogbook(List<ItineraryPicture> pictures, List<ItineraryNote> notes, Boolean dummy) throws Exception {
        Realm container = getARealm();

        // pictures
        container.executeTransaction((r) -> {
            for (ItineraryPicture picture : pictures) {
                try {
                    // Only missing pictures are inserted; a stored picture is left exactly as it
                    // is.
                    RealmItineraryPicture realPicture = r.where(RealmItineraryPicture.class).equalTo("id", picture.id()).findFirst();
                    if (realPicture == null) {
                        realPicture = new ItineraryPictureRealmReverseMapper().apply(picture);
                        realPicture.setItineraryId(picture.itineraryId());
                        realPicture.setStatus("synchronized");
                        realPicture.setSynchronize(false);
                        r.copyToRealm(realPicture);
                    }
                } catch (Exception e) {
                    io.reactivex.exceptions.Exceptions.propagate(e);
                    throw null;
                }
            }
        });

        // notes
        container.executeTransaction((r) -> {
            for (ItineraryNote note : notes) {
                try {
                    // Unlike pictures, every note goes through the reverse mapper together with
                    // any stored row before copyToRealm, and each ends "synchronized" with the
                    // flag cleared.
                    RealmItineraryNote realNote = r.where(RealmItineraryNote.class).equalTo("id", note.id()).findFirst();
                    realNote = new ItineraryNoteRealmReverseMapper(realNote).apply(note);
                    realNote.setItineraryId(note.itineraryId());
                    realNote.setStatus("synchronized");
                    realNote.setSynchronize(false);
                    r.copyToRealm(realNote);
                } catch (Exception e) {
                    io.reactivex.exceptions.Exceptions.propagate(e);
                    throw null;
                }
            }
        });

        container.close();

        return "ok";
    }

    /**
     * The note belongs to userId and the given itinerary; its id comes from
     * RealmItineraryNote.newNote and is emitted after the commit.
     */
    private SingleSource<String> createNoteInner(String itineraryId, String content, float latitude, float longitude, float altitude, float accuracy, boolean synchronize, String userId) throws Exception {
        return toRealmTransactionSingle(
                containerRealm -> {
                    RealmItineraryNote note = RealmItineraryNote.newNote(null);
                    note.setUserId(userId);
                    note.setItineraryId(itineraryId);
                    note.setContent(content);
                    note.setLatitude(latitude);
                    note.setLongitude(longitude);
                    note.setAltitude(altitude);
                    note.setAccuracy(accuracy);
                    note.setStatus(synchronize ? "created" : "synchronized");
                    containerRealm.copyToRealm(note);

                    return note.getId();
                }
        );
    }

    /**
     * A null path fails at once; otherwise the file is opened only when the Single is subscribed,
     * and the caller owns the stream and must close it.
     */
    @Override
    public Single<InputStream> getPictureAsset(
            String urlAsset) {
        if (urlAsset != null) {
            return Single.just(urlAsset).map(value -> {
                return openAsset(urlAsset, value);
            });
        }
        return Single.error(new IllegalStateException("Wrong path"));
    }

    /**
     * value is the same string as urlAsset. A missing file makes FileInputStream throw, which
     * becomes the Single's error.
     */
    private InputStream openAsset(String urlAsset, String value) throws Exception {
        return new FileInputStream(fileManager.resolvePath(urlAsset));
    }

}

/*
 * Wraps the app's backend calls and file transfers as RxJava Singles and Observables. REST calls
 * go through withApiClient, which hands a generated API client to a lambda. Most raw results then
 * pass through a mapper object that turns them into the app's model types. Transfers use the S3
 * TransferUtility with credentials from withCredentialsProviderAsync: a listener turns transfer
 * callbacks into emitter or subject events, and a cancellable hook stops the transfer. Downloaded
 * step files are read line by line on the io scheduler into JSON object strings. Every date sent
 * to the server is formatted with the shared serverDateFormat, and the same format is handed to
 * the mappers.
 */
package com.valtarex.ducatilinkapi.aws;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientException;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.valtarex.ducatilinkapi.aws.dao.EventFilterMapper;
import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.aws.dao.mapper.BikeAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.EventAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.EventStopReverseAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryLikeAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryNoteAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ItineraryPictureAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.LastUpdateAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.ProfileStatsAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.PublicBikeAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.PublicItineraryAwsMapper;
import com.valtarex.ducatilinkapi.aws.dao.mapper.PublicUserAwsMapper;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryLike;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.LastUpdate;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapi.exposed.dao.ProfileStats;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapi.exposed.dao.VinInfo;
import com.valtarex.ducatilinkapi.exposed.dao.mapper.VinInfoMapper;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;

import shared.common.data.storage.FileManager;

import app.util.ListMapper;

import app.me.api.MeApi;

import io.reactivex.SingleSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import javax.inject.Provider;

import it.cybevan.ducatilinkapi.model.Bike;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseCheckResponse;
import it.cybevan.ducatilinkapi.model.BikeMapLicenseUseResponse;
import it.cybevan.ducatilinkapi.model.Comment;
import it.cybevan.ducatilinkapi.model.Event;
import it.cybevan.ducatilinkapi.model.FeedbackComment;
import it.cybevan.ducatilinkapi.model.Image;
import it.cybevan.ducatilinkapi.model.ListOfString;
import it.cybevan.ducatilinkapi.model.PublicItinerary;
import it.cybevan.ducatilinkapi.model.UserBadge;
import it.cybevan.ducatilinkapi.model.UserSNSArn;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The application context, the current user stream and the withApiClient and
 * withCredentialsProviderAsync helpers come from BaseAwsAdapter. This class adds local file
 * storage, the upload bucket and the server date format on top of them.
 */
public class AwsAdapter extends BaseAwsAdapter implements AwsInterface {
    public static final String TAG = "AwsAdapter";
    /**
     * Resolves every local file this class reads or writes: picture and image downloads, the dlit
     * file to upload, and the incremental zip and JSON files.
     */
    FileManager fileManager;
    /**
     * Only the dlit upload writes to this bucket; downloads take their bucket from the itinerary,
     * the picture or the URI path.
     */
    private String bucketName;
    /**
     * Formats every outgoing date and is passed to each mapper that parses server dates, so both
     * directions use the same pattern.
     */
    protected SimpleDateFormat serverDateFormat;

    /**
     * awsApiRegion goes only to the base class; every S3 client built in this class is pinned to
     * EU_WEST_1 whatever region is passed here.
     */
    public AwsAdapter(Application application, String awsApiRegion, User user, Provider<ISessionManager> sessionManager, FileManager fileManager, Class<? extends ApiInterface> awsApiClass, String bucketName, String customProvider, SimpleDateFormat serverDateFormat) {
        super(application, awsApiRegion, user, sessionManager, awsApiClass, customProvider);
        this.fileManager = fileManager;
        this.bucketName = bucketName;
        this.serverDateFormat = serverDateFormat;
    }

    /**
     * Runs inside withApiClient on the caller's client. bytesArray is a local asset file name,
     * which is why toBase64 is called with fromFile set to true, and the coordinates are widened
     * from float to BigDecimal.
     */
    private String postPicture(String pictureId, String source, float latitude, float longitude, float altitude, float accuracy, String bytesArray, String itineraryId, ApiInterface client) throws InterruptedIOException {
        Image image = new Image();
        image.setId(pictureId);
        image.setSource(source);
        image.setLatitude(BigDecimal.valueOf(latitude));
        image.setLongitude(BigDecimal.valueOf(longitude));
        image.setAltitude(BigDecimal.valueOf(altitude));
        image.setAccuracy(BigDecimal.valueOf(accuracy));
        // toBase64 yields null when the file cannot be read, and the call then fails without
        // posting.
        String base64 = toBase64(bytesArray, true);
        if (base64 == null)
            throw new IllegalStateException("Picture file could not be read");
        image.setBase64(base64);

        // Sends the base64 payload inline in the POST body, so the whole file is held in memory as
        // a string before the request.
        client.itineraryIditineraryImagePost(itineraryId, image);

        Log.d("AWSTask", "POST /itinerary/{iditinerary=" + itineraryId + "}/image");
        // A fixed success marker; failures surface as exceptions thrown by the client call or the
        // IllegalStateException above.
        return "ok";
    }

    /**
     * Starts the S3 upload and returns a subject that reports it as (state, percent) pairs:
     * "uploading" with 0–99 while bytes move, then "completed" with 100 and completion, or an
     * error. The listener is attached after the upload call, so progress already reported before
     * attachment is not seen here.
     */
    private ObservableSource uploadDlitFile(AWSCredentialsProvider credentialsProvider, Itinerary itinerary, Boolean next) throws Exception {
        // A PublishSubject replays nothing, so a pair pushed before flatMap subscribes to it would
        // be lost. The subscription happens as soon as this method returns into flatMap.
        final PublishSubject<Pair<String, Integer>> subject = PublishSubject.create();
        // Creates the SDK's network-loss handler for the application context before the
        // TransferUtility is built, so transfers can react to lost connectivity.
        TransferNetworkLossHandler.getInstance(application.getApplicationContext());

        // A new client and TransferUtility are built for each upload from the credentials just
        // resolved, so no transfer state is shared between calls.
        AmazonS3Client amazonS3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(amazonS3)
                .context(application.getApplicationContext())
                .build();

        // The path stored on the itinerary is resolved through FileManager to the actual file that
        // will be sent.
        final File outputZip = fileManager.getDlitFile(itinerary.dlitFilePath());

        String zipName = outputZip.getName();

        Log.i(TAG, "Zip file name is: " + zipName);

        // The object key is the bare file name, so two uploads whose files share a name land on
        // the same key in the bucket.
        TransferObserver transferObserver = transferUtility.upload(
                bucketName,
                zipName,
                outputZip
        );

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Only COMPLETED and WAITING_FOR_NETWORK are handled; other states, such as
                // IN_PROGRESS, emit nothing.
                switch (state) {
                    case COMPLETED:
                        // The guard stops a second terminal event after an error has already ended
                        // the subject, since onError and state callbacks can both arrive for one
                        // transfer.
                        if (!subject.hasComplete() && !subject.hasThrowable()) {
                            subject.onNext(new Pair<>("completed", 100));
                            subject.onComplete();
                        }
                        break;
                    case WAITING_FOR_NETWORK:
                        // Waiting for network is treated as failure: the transfer is cancelled so
                        // it does not resume later after the subscriber has already received the
                        // error.
                        transferUtility.cancel(id);
                        if (!subject.hasComplete() && !subject.hasThrowable())
                            subject.onError(new IllegalStateException("No network now"));
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
                // Example: current 512 of total 2048 gives (512 / 2048.0) * 100 = 25. A zero total
                // would divide by zero, so it counts as 100, which the next check then suppresses.
                int progress = 100;
                if (total != 0)
                    progress = (int) ((current / (double) total) * 100);

                // Progress equal to 100 is dropped so that the only 100 the subscriber sees is the
                // "completed" pair sent on COMPLETED.
                if (!subject.hasComplete() && !subject.hasThrowable() && progress != 100)
                    subject.onNext(new Pair<>("uploading", progress));
            }

            @Override
            public void onError(int id, Exception ex) {
                // Guarded like the other paths so a late SDK error after completion cannot call
                // onError on a finished subject.
                if (!subject.hasComplete() && !subject.hasThrowable())
                    subject.onError(ex);
            }

        });

        // Nothing is emitted synchronously; every event comes later from the transfer listener's
        // callbacks.
        return subject;
    }


    /**
     * The "started" pair with 0 is emitted first. concat subscribes to the upload only after that,
     * so no S3 work begins until a subscriber has seen the start event.
     */
    private Observable uploadDlitWithProgress(Itinerary itinerary, AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        return Observable.concat(
                Observable.just(new Pair<>("started", 0)),
                Observable.just(true).flatMap(next -> uploadDlitFile(credentialsProvider, itinerary, next))
        );
    }


    /**
     * Reads the list of users who liked the itinerary. ItineraryLikeAwsMapper turns it, with the
     * "like" type and the current user's id, into one ItineraryLike for that user.
     */
    private SingleSource fetchItineraryLike(String itineraryId, String userId) throws Exception {
        return this.withApiClient((client) -> {
            ListOfString like = client.itineraryIditineraryLikeGet(itineraryId);
            Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/like");
            Log.d(TAG, "Like from server: " + like.size());
            return like;
        }).map(new ItineraryLikeAwsMapper(itineraryId, "like", userId));
    }

    /**
     * Used as a flatMap step after the full-size download; the picture and THUMB_BIG alone choose
     * what is downloaded.
     */
    private SingleSource<String> downloadThumbnailBig(ItineraryPicture itineraryPicture, String bytesArray) throws Exception {
        return downloadItineraryPictureInner(itineraryPicture, ItineraryPicture.Size.THUMB_BIG);
    }

    /**
     * The last step of downloadAllSizeOfAnItineraryPicture, so its path is the value that whole
     * chain emits.
     */
    private SingleSource<String> downloadThumbnail(ItineraryPicture itineraryPicture, String bytesArray) throws Exception {
        return downloadItineraryPictureInner(itineraryPicture, ItineraryPicture.Size.THUMB);
    }

    /**
     * Downloads one size of a picture into the asset file for its path and completes the emitter
     * with that path. Errors, lost network and disposal each end the emitter with an error.
     */
    private void downloadPictureFile(AWSCredentialsProvider credentialsProvider, ItineraryPicture itineraryPicture, ItineraryPicture.Size size, SingleEmitter emitter) throws Exception {
        TransferNetworkLossHandler.getInstance(application.getApplicationContext());

        AmazonS3Client amazonS3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(amazonS3)
                .context(application.getApplicationContext())
                .build();
        // Resolves element 0 as the local path, 1 as the bucket and 2 as the key;
        // getPathBucketAndKey throws before any transfer starts if one of them is null.
        final String[] stringArray = getPathBucketAndKey(itineraryPicture, size);
        final String path = stringArray[0];


        // The local target is derived from the same path that is later emitted, so callers can
        // open the file from the emitted value.
        TransferObserver transferObserver = transferUtility.download(
                stringArray[1],
                stringArray[2],
                fileManager.getAssetFile(path)
        );

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                switch (state) {
                    case COMPLETED:
                        // The emitted value is the relative path, not an absolute file, and
                        // callers resolve it again through FileManager.
                        emitter.onSuccess(path);
                        break;
                    case WAITING_FOR_NETWORK:
                        transferUtility.cancel(id);
                        emitter.onError(new IllegalStateException("No network now"));
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {

            }

            @Override
            public void onError(int id, Exception ex) {
                emitter.onError(ex);
            }

        });

        // Runs when the subscriber disposes: it stops the S3 transfer so no more bytes are written
        // to the file. An onError sent after disposal is dropped by the emitter.
        emitter.setCancellable(() -> {
            Log.i(TAG, "cancelled!!" + emitter.isDisposed());
            transferUtility.cancel(transferObserver.getId());
            emitter.onError(new InterruptedException("Step download has been interrupted"));
        });

        Log.i(TAG, "subscribed!!");

    }

    /**
     * Single.create defers the whole transfer setup until subscription, and toObservable lets
     * withCredentialsProviderAsync accept it.
     */
    private Observable downloadPictureObservable(ItineraryPicture itineraryPicture, ItineraryPicture.Size size, AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        return Single.create(emitter -> downloadPictureFile(credentialsProvider, itineraryPicture, size, emitter)).toObservable();
    }

    /**
     * Downloads the step file as a zip first and streams the JSON lines of its first entry. If the
     * zip transfer reports an error, it downloads the uncompressed file under the bare key instead
     * and streams that.
     */
    private void downloadIncrementalZip(AWSCredentialsProvider credentialsProvider, Itinerary itinerary, ObservableEmitter emitter) throws Exception {

        TransferNetworkLossHandler.getInstance(application.getApplicationContext());

        AmazonS3Client amazonS3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(amazonS3)
                .context(application.getApplicationContext())
                .build();

        // Both files are fixed locations from FileManager: the zip target, and the JSON target
        // that is used only by the fallback.
        final File outputZip = fileManager.getIncrementalZipFile();
        final File inputJson = fileManager.getIncrementalJsonFile();

        Log.i(TAG, "Incremental file name is: " + itinerary.incrementalS3Key());

        // Checked before any transfer starts, so a missing bucket or key fails the subscription at
        // once. The log line above runs first and can print a null key.
        if (itinerary.incrementalS3Bucket() == null || itinerary.incrementalS3Key() == null)
            throw new IllegalStateException("null incrementalS3Bucket or incrementalS3Key");

        // The zip object lives under the same key with ".zip" appended; for example, key
        // "steps/abc" is fetched as "steps/abc.zip".
        TransferObserver transferObserver = transferUtility.download(
                itinerary.incrementalS3Bucket(),
                itinerary.incrementalS3Key() + ".zip",
                outputZip
        );

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                switch (state) {
                    case COMPLETED:
                        try {
                            // Unpacks only the first zip entry next to the zip file. A null
                            // result, meaning nothing was extracted, is turned into an error
                            // rather than a read of a missing file.
                            File outputJson = fileManager.unzipFirstEntry(outputZip, outputZip.getParentFile());
                            if (outputJson != null)
                                publishResults(outputJson, emitter);
                            else
                                emitter.onError(new IllegalStateException("Error while extracting json from zip"));
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                        break;
                    case WAITING_FOR_NETWORK:
                        transferUtility.cancel(id);
                        emitter.onError(new IllegalStateException("No network now"));
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
            }

            @Override
            public void onError(int id, Exception ex) {
                // The zip could not be downloaded: fall back to the uncompressed file
                TransferObserver transferObserverJson = transferUtility.download(
                        itinerary.incrementalS3Bucket(),
                        itinerary.incrementalS3Key(),
                        inputJson
                );

                // Mirrors the primary listener but reads the raw JSON file directly, because
                // nothing needs unzipping.
                transferObserverJson.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        switch (state) {
                            case COMPLETED:
                                publishResults(inputJson, emitter);
                                break;
                            case WAITING_FOR_NETWORK:
                                transferUtility.cancel(id);
                                emitter.onError(new IllegalStateException("No network now"));
                                break;
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        emitter.onError(ex);
                    }
                });

                // Replaces the hook set for the zip transfer. From here on, disposal cancels both
                // transfers and sends the interruption error.
                emitter.setCancellable(() -> {
                    Log.i(TAG, "cancelled!!" + emitter.isDisposed());
                    transferUtility.cancel(transferObserverJson.getId());
                    transferUtility.cancel(transferObserver.getId());
                    emitter.onError(new InterruptedException("Step download has been interrupted"));
                });
            }
        });

        // Until a fallback starts, this hook cancels the zip transfer; the fallback replaces it.
        emitter.setCancellable(() -> transferUtility.cancel(transferObserver.getId()));

        Log.i(TAG, "subscribed!!");
    }

    /**
     * Observable.create defers the transfer until subscription; each emitted item is one JSON
     * object string from the step file.
     */
    private Observable downloadStepFileObservable(Itinerary itinerary, AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        return Observable.create(emitterZip -> downloadIncrementalZip(credentialsProvider, itinerary, emitterZip));
    }

    /**
     * Same flow as fetchItineraryFavorite, but against the suggested-itinerary endpoint; the
     * mapper is told the type is "favorite".
     */
    private SingleSource fetchSuggestedItineraryFavorite(String itineraryId, String userId) throws Exception {
        return this.withApiClient((client) -> {
            ListOfString favorite = client.suggestedItineraryIditineraryFavoriteGet(itineraryId);

            Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/favorite");

            Log.d(TAG, "Favorite from server: " + favorite.size());

            return favorite;
        }).map(new ItineraryLikeAwsMapper(itineraryId, "favorite", userId));
    }

    /**
     * Downloads the uncompressed step file only, with no zip attempt, and emits all its JSON
     * objects as one list.
     */
    private void downloadIncrementalFile(AWSCredentialsProvider credentialsProvider, Itinerary itinerary, ObservableEmitter emitter) throws Exception {

        TransferNetworkLossHandler.getInstance(application.getApplicationContext());

        AmazonS3Client amazonS3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(amazonS3)
                .context(application.getApplicationContext())
                .build();

        final File inputJson = fileManager.getIncrementalJsonFile();

        Log.i(TAG, "Incremental file name is: " + inputJson.getName());

        if (itinerary.incrementalS3Bucket() == null || itinerary.incrementalS3Key() == null)
            throw new IllegalStateException("null incrementalS3Bucket or incrementalS3Key");

        TransferObserver transferObserver = transferUtility.download(
                itinerary.incrementalS3Bucket(),
                itinerary.incrementalS3Key(),
                inputJson
        );

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                switch (state) {
                    case COMPLETED:
                        // Reading and parsing happen on the io scheduler through
                        // publishResultsList, not on the listener's thread.
                        publishResultsList(inputJson, emitter);
                        break;
                    case WAITING_FOR_NETWORK:
                        transferUtility.cancel(id);
                        emitter.onError(new IllegalStateException("No network now"));
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
            }

            @Override
            public void onError(int id, Exception ex) {
                emitter.onError(ex);
            }
        });

        // Disposal stops the transfer; the following onError is dropped by the emitter once it is
        // disposed.
        emitter.setCancellable(() -> {
            Log.i(TAG, "cancelled!!" + emitter.isDisposed());
            transferUtility.cancel(transferObserver.getId());
            emitter.onError(new InterruptedException("Step download has been interrupted"));
        });

        Log.i(TAG, "subscribed!!");
    }

    private SingleSource fetchSuggestedItineraryLike(String itineraryId, String userId) throws Exception {
        return this.withApiClient((client) -> {
            ListOfString like = client.suggestedItineraryIditineraryLikeGet(itineraryId);
            Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/like");
            Log.d(TAG, "Like from server: " + like.size());
            return like;
        }).map(new ItineraryLikeAwsMapper(itineraryId, "like", userId));
    }

    /**
     * The observable emits once with the full list and then completes, unlike
     * downloadStepFileObservable, which emits item by item.
     */
    private Observable downloadStepFileToStringObservable(Itinerary itinerary, AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        return Observable.create(emitterList -> downloadIncrementalFile(credentialsProvider, itinerary, emitterList));
    }

    /**
     * Resolves credentials, runs a one-shot picture download and converts the result to a Single.
     * singleOrError fails if the observable completes with no item or with more than one.
     */
    private Single<String> downloadItineraryPictureInner(ItineraryPicture itineraryPicture, ItineraryPicture.Size size) {
        return this.withCredentialsProviderAsync(credentialsProvider -> downloadPictureObservable(itineraryPicture, size, credentialsProvider)).singleOrError();
    }

    /**
     * Keeps only the text from the first "{" to the last "}" on a line. Example:
     * 12,{"a":{"b":1}},x gives {"a":{"b":1}}. A line with no braces, or with "}" before "{", gives
     * null and is skipped.
     */
    @Nullable
    private String extractJsonObject(String line) {
        final int indexOpenBrackets = line.indexOf("{");
        final int indexClosedBrackets = line.lastIndexOf("}");

        // Both indices must be found and in order; lastIndexOf pairs with indexOf so that nested
        // objects stay whole.
        if (indexOpenBrackets >= 0 && indexClosedBrackets >= 0 && indexOpenBrackets < indexClosedBrackets)
            return line.substring(indexOpenBrackets, indexClosedBrackets + 1);
        else
            return null;
    }

    /**
     * Picks path, bucket and key for a size, falling back to a larger image when a smaller one has
     * no bucket. Example: THUMB with no thumbnail bucket but a big-thumbnail bucket yields the big
     * thumbnail's path, bucket and key.
     */
    private String[] getPathBucketAndKey(ItineraryPicture itineraryPicture, ItineraryPicture.Size size) {
        String[] stringArray = new String[3];
        switch (size) {
            case THUMB:
                // THUMB checks the thumbnail bucket, then the big-thumbnail bucket, then the full
                // image. Only the bucket decides the tier, so path and key are taken from that
                // tier even if they are null.
                stringArray[0] = itineraryPicture.thumbnailS3Bucket() != null ? itineraryPicture.thumbnailPath() : itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigPath() : itineraryPicture.path();
                stringArray[1] = itineraryPicture.thumbnailS3Bucket() != null ? itineraryPicture.thumbnailS3Bucket() : itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigS3Bucket() : itineraryPicture.s3Bucket();
                stringArray[2] = itineraryPicture.thumbnailS3Bucket() != null ? itineraryPicture.thumbnailS3Key() : itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigS3Key() : itineraryPicture.s3Key();
                break;
            case THUMB_BIG:
                // THUMB_BIG falls back straight to the full image when the big-thumbnail bucket is
                // null.
                stringArray[0] = itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigPath() : itineraryPicture.path();
                stringArray[1] = itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigS3Bucket() : itineraryPicture.s3Bucket();
                stringArray[2] = itineraryPicture.thumbnailBigS3Bucket() != null ? itineraryPicture.thumbnailBigS3Key() : itineraryPicture.s3Key();
                break;
            // FULL and any other size use the original image fields with no fallback.
            default:
                stringArray[0] = itineraryPicture.path();
                stringArray[1] = itineraryPicture.s3Bucket();
                stringArray[2] = itineraryPicture.s3Key();
                break;
        }

        // A null anywhere in the chosen tier fails here with a message, instead of later inside
        // the transfer library.
        if (stringArray[0] == null || stringArray[1] == null || stringArray[2] == null)
            throw new IllegalStateException("key, bucket or path are null");

        return stringArray;
    }

    /**
     * Emits each line's JSON object in file order and then completes. An IOException while opening
     * or reading is sent to the emitter as an error, after any items already emitted.
     */
    private void readJsonLines(File outputJson, ObservableEmitter<String> emitter, Boolean next) throws Exception {
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(outputJson))) {
            String stepString;

            // The disposal check stops reading once the subscriber is gone, so a large file is not
            // read to the end for nobody.
            while ((stepString = bufferedReader.readLine()) != null && !emitter.isDisposed()) {
                final String jsonObject = extractJsonObject(stepString);

                if (jsonObject != null)
                    emitter.onNext(jsonObject);
            }

            // Reached even after disposal ends the loop; an onComplete on a disposed emitter is
            // dropped.
            emitter.onComplete();

        } catch (IOException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    /**
     * Maps an S3-style URI path to bucket and key and downloads into an asset file named after the
     * last segment. Example: path /photos/users/a.jpg gives bucket "photos", key "users/a.jpg" and
     * local name "a.jpg".
     */
    private void downloadFromUri(AWSCredentialsProvider credentialsProvider, Uri uri, SingleEmitter emitter) throws Exception {

        TransferNetworkLossHandler.getInstance(application.getApplicationContext());

        AmazonS3Client amazonS3 = new AmazonS3Client(credentialsProvider, Region.getRegion(Regions.EU_WEST_1));

        TransferUtility transferUtility = TransferUtility.builder()
                .s3Client(amazonS3)
                .context(application.getApplicationContext())
                .build();

        List<String> pathList = uri.getPathSegments();
        // The path needs at least three segments; with fewer, the lookups below throw before any
        // transfer starts.
        final String fileName = pathList.get(pathList.size() - 1);

        // Only the last three segments are used, so any leading segments, such as a bucket prefix
        // in a path-style URL, are ignored.
        TransferObserver transferObserver = transferUtility.download(
                pathList.get(pathList.size() - 3),
                pathList.get(pathList.size() - 2) + "/" + pathList.get(pathList.size() - 1),
                fileManager.getAssetFile(fileName)
        );

        transferObserver.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                switch (state) {
                    case COMPLETED:
                        // Emits the bare file name, which getImageFromAmazon resolves again
                        // through FileManager to open the file.
                        emitter.onSuccess(fileName);
                        break;
                    case WAITING_FOR_NETWORK:
                        transferUtility.cancel(id);
                        emitter.onError(new IllegalStateException("No network now"));
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long current, long total) {
            }

            @Override
            public void onError(int id, Exception ex) {
                emitter.onError(ex);
            }
        });

        emitter.setCancellable(() -> {
            Log.i(TAG, "cancelled!!" + emitter.isDisposed());
            transferUtility.cancel(transferObserver.getId());
            emitter.onError(new InterruptedException("Step download has been interrupted"));
        });

        Log.i(TAG, "subscribed!!");
    }

    /**
     * Collects every line's JSON object into the given list and emits it once. An empty file or a
     * file with no braces emits an empty list, and an IOException becomes an error.
     */
    private void readJsonLinesList(File outputJson, ObservableEmitter<List<String>> emitterList, List<String> results, Boolean next) throws Exception {
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(outputJson))) {
            String stepString;

            while ((stepString = bufferedReader.readLine()) != null && !emitterList.isDisposed()) {
                final String jsonObject = extractJsonObject(stepString);

                if (jsonObject != null)
                    results.add(jsonObject);
            }

            // Only one onNext is sent, so subscribers get the whole file's content at once.
            emitterList.onNext(results);
            emitterList.onComplete();

        } catch (IOException e) {
            e.printStackTrace();
            emitterList.onError(e);
        }
    }

    /**
     * Moves the file read onto the io scheduler so the transfer listener's thread is not blocked.
     * Errors raised by the subscribe itself are only printed; reading errors go through the
     * emitter.
     */
    final void publishResults(File outputJson, ObservableEmitter<String> emitter) {
        Single.just(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((next) -> {
            readJsonLines(outputJson, emitter, next);
        }, Throwable::printStackTrace);
    }

    /**
     * The list is created here and filled on the io thread; it is handed to only one read, so no
     * other code touches it.
     */
    final void publishResultsList(File outputJson, ObservableEmitter<List<String>> emitterList) {
        final List<String> results = new ArrayList<>();
        Single.just(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe((next) -> {
            readJsonLinesList(outputJson, emitterList, results, next);
        }, Throwable::printStackTrace);

    }


    /**
     * Single.create defers the transfer until subscription, and the result is the downloaded
     * file's name.
     */
    private Observable<String> downloadImageFromAmazonObservable(Uri uri, AWSCredentialsProvider credentialsProvider) throws InterruptedIOException {
        return Single.<String>create(emitter -> downloadFromUri(credentialsProvider, uri, emitter)).toObservable();
    }

    /**
     * Posts a bike built from the arguments and returns a status string rather than failing. An
     * error whose message contains "already exists" becomes "ALREADY_EXISTS", and any other client
     * error is returned as its message text, so the Single still succeeds.
     */
    private String postBike(String id, String name, String brand, String family, String model, String year, boolean dms, String deviceAddress, Date lastUsedFrom, String vin, ApiInterface client) throws InterruptedIOException {
        Bike bike = new Bike();
        bike.setId(id);
        bike.setName(name);
        bike.setBrand(brand);
        bike.setFamily(family);
        bike.setModel(model);
        bike.setYear(year);
        bike.setDms(dms);
        bike.setDeviceAddress(deviceAddress);
        bike.setLastUsedFrom(serverDateFormat.format(lastUsedFrom));
        bike.setVin(vin);

        try {
            Log.d("AWSTask", "POST /me/bike");
            client.meBikePost(bike);
        } catch (ApiClientException exception) {
            // The match is on message text, so a change in the server's wording would send the raw
            // message through instead of ALREADY_EXISTS.
            if (exception.getMessage().contains("already exists"))
                return "ALREADY_EXISTS";
            else
                return exception.getMessage();
        }

        // RxJava takes no null value: without an image the call answers "ok", as the other
        // writes do.
        return bike.getImageUrl() != null ? bike.getImageUrl() : "ok";
    }

    /**
     * Files a user received from the backend under the given id (UserSaveFunction).
     */
    static void SaveProfileWithUserId(String userId, it.cybevan.ducatilinkapi.model.User user) {
        // The model is changed in place and nothing is returned, so the caller keeps using the
        // same object with its id overwritten.
        user.setId(userId);
    }

    /**
     * The caller owns the returned stream and must close it.
     */
    private InputStream openFileStream(String fileName) throws Exception {
        return new FileInputStream(fileManager.getAssetFile(fileName));
    }

    /**
     * Reads the whole source into memory and encodes it. With fromFile set, the string is an asset
     * file name resolved through FileManager; otherwise it is parsed as a content URI and read
     * through the ContentResolver. Any IOException, including a missing file, gives null.
     */
    private String toBase64(String bytesArray, boolean fromFile) {
        try {
            InputStream inputStream;
            if (fromFile)
                inputStream = new FileInputStream(fileManager.getAssetFile(bytesArray));
            else {
                inputStream = application.getContentResolver().openInputStream(Uri.parse(bytesArray));
            }

            // Copies in 8 KB chunks into a growing buffer, so memory use follows the file size.
            byte[] buffer = new byte[8192];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // try-with-resources closes the input stream even when a read throws.
            try (InputStream stream = inputStream) {
                while ((bytesRead = stream.read(buffer)) != -1)
                    output.write(buffer, 0, bytesRead);
            }

            // NO_WRAP leaves out line breaks, so the string goes into the JSON body as a single
            // line.
            return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Builds and posts an event; the cover image is optional, while stop mapping is required.
     * bytesArray here is a content URI string, so toBase64 is called with fromFile set to false.
     */
    private String postEvent(String eventId, Date startDate, Date endDate, boolean visibility, List<EventStop> eventStops, String title, String description, List<String> participantsIds, String bytesArray, ApiInterface client) throws InterruptedIOException {
        Event event = new Event();
        event.setId(eventId);
        event.setStartDate(serverDateFormat.format(startDate));
        event.setEndDate(serverDateFormat.format(endDate));
        event.setShared(visibility);
        // More than one stop makes the event "itinerant"; zero or one stop makes it "gathering".
        // For example, 3 stops give "itinerant".
        event.setType(eventStops.size() > 1 ? "itinerant" : "gathering");
        event.setTitle(title);
        event.setDescription(description);
        event.setInvited(participantsIds);
        // Unlike postPicture, an unreadable cover does not fail the call: the event is posted with
        // no image.
        if (bytesArray != null) {
            String base64 = toBase64(bytesArray, false);
            if (base64 != null) {
                Image image = new Image();
                image.setBase64(base64);
                event.setImages(Collections.singletonList(image));
            }
        }
        // A failure while mapping the stops ends the call with an error, and no event is posted.
        try {
            event.setPoints(new ListMapper<>(new EventStopReverseAwsMapper(serverDateFormat)).apply(eventStops));
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalStateException("Error while mapping event stops", e);
        }

        // Reached only after the stops have mapped, so a mapping failure never leaves a half-built
        // event on the server.
        client.eventPost(event);

        Log.d("AWSTask", "POST /event");
        return "ok";
    }

    /**
     * Edits an existing comment with PUT, setting editingDate instead of date and leaving out
     * coordinates; the note id is also the path id.
     */
    private String putComment(String note, String itineraryId, String currentUser, Date date, String message, ApiInterface client) throws InterruptedIOException {
        Comment comment = new Comment();
        comment.setId(note);
        comment.setIdItinerary(itineraryId);
        comment.setIdUser(currentUser);
        comment.setEditingDate(serverDateFormat.format(date));
        comment.setMessage(message);

        client.itineraryIditineraryCommentIdcommentPut(itineraryId, comment.getId(), comment);

        Log.d("AWSTask", "PUT /itinerary/{iditinerary=" + itineraryId + "}/comment/{idcomment=" + comment.getId() + "}");
        return "ok";
    }

    /**
     * Creates a comment with POST, including its position and creation date; the server receives
     * the caller's note id, not one it generates.
     */
    private String postComment(String note, String itineraryId, String currentUser, float latitude, float longitude, float altitude, float accuracy, Date date, String message, ApiInterface client) throws InterruptedIOException {
        Comment comment = new Comment();
        comment.setId(note);
        comment.setIdItinerary(itineraryId);
        comment.setIdUser(currentUser);
        comment.setLatitude(BigDecimal.valueOf(latitude));
        comment.setLongitude(BigDecimal.valueOf(longitude));
        comment.setAltitude(BigDecimal.valueOf(altitude));
        comment.setAccuracy(BigDecimal.valueOf(accuracy));
        comment.setDate(serverDateFormat.format(date));
        comment.setMessage(message);

        client.itineraryIditineraryCommentPost(itineraryId, comment);

        Log.d("AWSTask", "POST /itinerary/{iditinerary=" + itineraryId + "}/comment");
        return "ok";
    }

    /**
     * Defers the edit until withApiClient supplies a client; the current user id comes from
     * updateNote.
     */
    private SingleSource updateNoteObservable(String note, String itineraryId, Date date, String message, String currentUser) throws Exception {
        return this.withApiClient(client -> putComment(note, itineraryId, currentUser, date, message, client));
    }

    /**
     * The create counterpart of updateNoteObservable, with the same deferral through
     * withApiClient.
     */
    private SingleSource postNoteObservable(String note, String itineraryId, float latitude, float longitude, float altitude, float accuracy, Date date, String message, String currentUser) throws Exception {
        return this.withApiClient(client -> postComment(note, itineraryId, currentUser, latitude, longitude, altitude, accuracy, date, message, client));
    }

    /**
     * Reads who marked the itinerary as favorite and reduces it, through the mapper, to one
     * ItineraryLike of type "favorite" for the given user.
     */
    private SingleSource fetchItineraryFavorite(String itineraryId, String userId) throws Exception {
        return this.withApiClient((client) -> {
            ListOfString favorite = client.itineraryIditineraryFavoriteGet(itineraryId);

            Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/favorite");

            Log.d(TAG, "Favorite from server: " + favorite.size());

            return favorite;
        }).map(new ItineraryLikeAwsMapper(itineraryId, "favorite", userId));
    }

    @Override
    public Single<BikeMapLicenseCheckResponse> checkTBTLicense(String vin) {
        return this.withApiClient((client) -> {
            Log.d("AWSTask", "GET /me/bike/map/license/{vin=" + vin + "}/check");
            BikeMapLicenseCheckResponse tbtLicenseCheck = client.meBikeMapLicenseVinCheckGet(vin);
            return tbtLicenseCheck;
        });
    }

    @Override
    public Single<String> createBike(String bikeId, String displayName, String brandName, String bikeFamily, String model, String modelYear, boolean isDmsProduct, String bleMacResource, String vin, Date lastUsedFrom) {
        return this.withApiClient(
                (client) -> postBike(bikeId, displayName, brandName, bikeFamily, model, modelYear, isDmsProduct, bleMacResource, lastUsedFrom, vin, client)
        );
    }

    @Override
    public Single<String> createEvent(String eventId, String name, String description, Date startDate, Date endDate, boolean isShared, List<EventStop> eventStops, List<String> participantsIds, String coverPath) {
        return this.withApiClient(
                (client) -> postEvent(eventId, startDate, endDate, isShared, eventStops, name, description, participantsIds, coverPath, client)
        );
    }

    @Override
    public Single<String> createNote(String itineraryId, String noteId, String text, float latitude, float longitude, float altitude, float accuracy, Date date) {
        // The current user id is read once from the user stream and then the note is posted; if
        // the stream completes empty, firstOrError fails the call.
        return user.id().firstOrError().flatMap(currentUser -> postNoteObservable(noteId, itineraryId, latitude, longitude, altitude, accuracy, date, text, currentUser));
    }

    @Override
    public Single<String> createPicture(String itineraryId, String imageId, String source, String bytesArray, float latitude, float longitude, float altitude, float accuracy) {
        // The failure from an unreadable file comes from postPicture, inside the client call, so
        // it reaches the subscriber as an error.
        return this.withApiClient(
                (client) -> this.postPicture(imageId, source, latitude, longitude, altitude, accuracy, bytesArray, itineraryId, client)
        );
    }

    @Override
    public Single<String> createUser(String id, String contactId, String username, String nickname, String displayName, String email, String firstName, String lastName, String picture, String thumbnail, String timezone, boolean agreement1, boolean agreement2, boolean agreement3, boolean agreement4) {
        // All four agreement flags are primitives and always sent, unlike updateProfile, which
        // sends only those that are non-null. The extra false, true arguments go to withApiClient,
        // the same as in updateProfile, getUserId and getUserMe.
        return this.withApiClient(
                (client) -> {
                    it.cybevan.ducatilinkapi.model.User user = new it.cybevan.ducatilinkapi.model.User();
                    user.setId(id);
                    user.setContactId(contactId);
                    user.setUsername(username);
                    user.setNickname(nickname);
                    user.setDisplayName(displayName);
                    user.setEmail(email);
                    user.setFirstName(firstName);
                    user.setLastName(lastName);
                    user.setPicture(picture);
                    user.setThumbnail(thumbnail);
                    user.setTimezone(timezone);
                    user.setAgreement1(agreement1);
                    user.setAgreement2(agreement2);
                    user.setAgreement3(agreement3);
                    user.setAgreement4(agreement4);
                    client.mePost(user);
                    Log.d("AWSTask", "POST /me");
                    return "ok";
                }, false, true);
    }

    @Override
    public Single<String> deleteBike(String bikeId) {
        // Delete calls answer "Ok" with a capital O while create and update calls answer "ok", so
        // callers that compare the string must match the case used by each method.
        return this.withApiClient(client -> {
            client.meBikeIdbikeDelete(bikeId);

            Log.d("AWSTask", "DELETE /me/bike/{idbike=" + bikeId + "}");

            return "Ok";
        });
    }

    @Override
    public Single<String> deleteEvent(String eventId) {
        return this.withApiClient(
                (client) -> {
                    client.eventIdeventDelete(eventId);
                    Log.d("AWSTask", "DELETE /event/{idevent=" + eventId + "}");
                    return "Ok";
                }
        );
    }

    @Override
    public Single<String> deleteItinerary(String itineraryId) {
        return this.withApiClient(client -> {
            client.itineraryIditineraryDelete(itineraryId);
            Log.d("AWSTask", "DELETE /itinerary/{iditinerary=" + itineraryId + "}");
            return "Ok";
        });
    }

    @Override
    public Single<String> deleteItineraryNote(String itineraryId, String noteId) {
        return this.withApiClient(client -> {
            client.itineraryIditineraryCommentIdcommentDelete(itineraryId, noteId);

            Log.d("AWSTask", "DELETE /itinerary/{iditinerary=" + itineraryId + "}/comment/{idcomment=" + noteId + "}");

            return "Ok";
        });
    }

    @Override
    public Single<String> deleteItineraryPicture(String itineraryId, String imageId) {
        return this.withApiClient(client -> {
            client.itineraryIditineraryImageIdimageDelete(itineraryId, imageId);

            Log.d("AWSTask", "DELETE /itinerary/{iditinerary=" + itineraryId + "}/image/{idimage=" + imageId + "}");

            return "Ok";
        });
    }

    @Override
    public Single<String> downloadAllSizeOfAnItineraryPicture(ItineraryPicture itineraryPicture) {
        // Downloads the full image, then the big thumbnail, then the thumbnail, one after another;
        // the first failure stops the chain. The emitted value is the thumbnail's path, which can
        // be the big or full image's path when smaller buckets are missing.
        return this.downloadItineraryPictureInner(itineraryPicture, ItineraryPicture.Size.FULL)
                .flatMap(bytesArray -> downloadThumbnailBig(itineraryPicture, bytesArray))
                .flatMap(bytesArray -> downloadThumbnail(itineraryPicture, bytesArray));
    }

    @Override
    public Single<String> downloadItineraryPictureThumbnail(ItineraryPicture itineraryPicture) {
        return this.downloadItineraryPictureInner(itineraryPicture, ItineraryPicture.Size.THUMB);
    }

    @Override
    public Observable<String> downloadItineraryStepFile(Itinerary itinerary) {
        // Each emission is one JSON object string from the step file; the zip is tried first and
        // the plain file is the fallback.
        return this.withCredentialsProviderAsync(credentialsProvider -> downloadStepFileObservable(itinerary, credentialsProvider));
    }

    @Override
    public Observable<List<String>> downloadItineraryStepFileToString(Itinerary itinerary) {
        // Emits a single list with every JSON object in the plain step file.
        return this.withCredentialsProviderAsync(credentialsProvider -> downloadStepFileToStringObservable(itinerary, credentialsProvider));
    }

    @Override
    public Single<String> feedbackCommentPost(String title, String feedback) {
        // This log runs when the Single is built, not when it is subscribed, so it appears even if
        // the request never runs.
        Log.d("AWSTask", "POST /feedback/comment/{area=" + title + "}{comment=[...]}");

        return this.withApiClient((client) -> {
            FeedbackComment comment = new FeedbackComment();
            comment.setArea(title);
            comment.setComment(feedback);
            client.feedbackCommentPost(comment);
            return "ok";
        });
    }

    @Override
    public Single<String> feedbackVoteVotePut(Double vote) {
        // One decimal place, formatted with the default locale; for example, 4 becomes "4.0" and
        // 3.25 becomes a one-decimal string such as "3.2" or "3.3", according to Java's rounding.
        String formattedVote = String.format("%.1f", vote);
        Log.d("AWSTask", "PUT /feedback/vote/{vote=" + formattedVote + "}");

        return this.withApiClient((client) -> {
            client.feedbackVoteVotePut(formattedVote);
            return "ok";
        });
    }

    @Override
    public Single<String> follow(String userId) {
        // The client call is a POST to the follow endpoint; the result is a fixed "ok".
        return this.withApiClient((client) -> {
            Log.d("AWSTask", "GET /user/{iduser=" + userId + "}/follow");
            client.userIduserFollowPost(userId);
            return "ok";
        });
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Event>> getAllEvents(Filter filter, int startIndex, int pageSize) {
        Log.d("AWSTask", "GET /event");
        Log.d("- AWSTask", "Filters: " + filter);
        Log.d("- AWSTask", "StartIndex: " + startIndex);
        Log.d("- AWSTask", "PageSize: " + pageSize);
        return this.withApiClient(
                (client) -> client.eventGet(filter.getRangeMinOrEmpty("distance"), String.valueOf(startIndex), filter.getTagOrEmpty("duration"), filter.getTagOrEmpty("longitude"), String.valueOf(pageSize), filter.getTagOrEmpty("latitude"), filter.getTagOrEmpty("show_first"), filter.getTagOrEmpty("text"), filter.getTagOrEmpty("organizer"), filter.getRangeMaxOrEmpty("distance"))
        ).map(
                new ListMapper<>(new EventAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<Itinerary>> getAllItineraries(Filter filter, int startIndex, int pageSize) {
        // Reuses the raw fetch and maps each public itinerary to the app model.
        return getAllRawItineraries(filter, startIndex, pageSize).map(new ListMapper<>(new PublicItineraryAwsMapper(serverDateFormat)));
    }

    /**
     * Kept separate from the mapping so subclasses can reach the raw generated models; it takes
     * the same distance and length ranges as the explore query.
     */
    protected Single<List<PublicItinerary>> getAllRawItineraries(Filter filter, int startIndex, int pageSize) {
        Log.d("AWSTask", "GET /itinerary");
        Log.d("- AWSTask", "Filters: " + filter);
        Log.d("- AWSTask", "StartIndex: " + startIndex);
        Log.d("- AWSTask", "PageSize: " + pageSize);
        return this.withApiClient(
                (client) -> client.itineraryGet(filter.getRangeMinOrEmpty("distance"), String.valueOf(startIndex), filter.getTagOrEmpty("duration"), filter.getRangeMinOrEmpty("length"), filter.getRangeMaxOrEmpty("length"), filter.getTagOrEmpty("longitude"), String.valueOf(pageSize), filter.getTagOrEmpty("ride"), filter.getTagOrEmpty("latitude"), filter.getTagOrEmpty("sort"), filter.getTagOrEmpty("text"), filter.getRangeMaxOrEmpty("distance"))
        );
    }

    @Override
    public Single<com.valtarex.ducatilinkapi.exposed.dao.Bike> getBike(String itineraryId, String bikeId) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/bike/{idbike=" + bikeId + "}");
        return this.withApiClient(
                (client) -> client.itineraryIditineraryBikeIdbikeGet(itineraryId, bikeId)
        ).map(
                new PublicBikeAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<String> getBikeImage(String model, String modelYear, boolean dms) {
        // Only model, year and the dms flag are sent; the Single succeeds with an empty string,
        // not with an image.
        Bike bike = new Bike();
        bike.setModel(model);
        bike.setYear(modelYear);
        bike.setDms(dms);

        Log.d("AWSTask", "POST /bike/image");

        return this.withApiClient(client -> {
            client.bikeImagePost(bike);

            return "";
        });
    }

    @Override
    public Single<LastUpdate> getBikeLastUpdate(String currentUserId, String bikeId) {
        Log.d("AWSTask", "GET /lastupdate/user/{iduser}");

        // The client takes the bike id before the user id, the reverse of this method's
        // parameters.
        return this.withApiClient(
                (client) -> client.lastupdateUserIduserBikeIdbikeGet(bikeId, currentUserId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Bike>> getBikes() {
        Log.d("AWSTask", "GET /me/bike");
        // Lists the current user's bikes through the /me endpoint and maps each one.
        return this.withApiClient(
                MeApi::meBikeGet
        ).map(
                new ListMapper<>(new BikeAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<com.valtarex.ducatilinkapi.exposed.dao.Event> getEvent(String eventId) {
        Log.d("AWSTask", "GET /event/{idevent=" + eventId + "}");
        return this.withApiClient(
                (client) -> client.eventIdeventGet(eventId)
        ).map(
                new EventAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Event>> getEventsByUser(String userId) {
        Log.d("AWSTask", "GET /user/{iduser=" + userId + "}/event");
        return this.withApiClient(
                (client) -> client.userIduserEventGet(userId)
        ).map(
                new ListMapper<>(new EventAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<Itinerary>> getExploreSuggestedItineraries(Filter filter, int startIndex, int pageSize) {
        Log.d("AWSTask", "GET /explore/itinerary");
        // Same query shape as getAllRawItineraries, but against the explore endpoint, with results
        // mapped the same way.
        return this.withApiClient(
                (client) -> client.exploreItineraryGet(filter.getRangeMinOrEmpty("distance"), String.valueOf(startIndex), filter.getTagOrEmpty("duration"), filter.getRangeMinOrEmpty("length"), filter.getRangeMaxOrEmpty("length"), filter.getTagOrEmpty("longitude"), String.valueOf(pageSize), filter.getTagOrEmpty("ride"), filter.getTagOrEmpty("latitude"), filter.getTagOrEmpty("sort"), filter.getTagOrEmpty("text"), filter.getRangeMaxOrEmpty("distance"))
        ).map(
                new ListMapper<>(new PublicItineraryAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<String>> getFavoriteEventIds() {
        Log.d("AWSTask", "GET /me/favorite - ATTENZIONE, getFavoriteEventIds");
        // Uses the same /me/favorite call as getFavoriteItineraryIds, so both return the same id
        // list.
        return this.withApiClient(
                MeApi::meFavoriteGet
        );
    }

    @Override
    public Single<List<String>> getFavoriteItineraryIds() {
        Log.d("AWSTask", "GET /me/favorite");
        return this.withApiClient(
                MeApi::meFavoriteGet
        );
    }

    @Override
    public Single<List<Profile>> getFollowers() {
        // Resolves the current user id once and then reuses the id-based overload.
        return user.id().firstOrError().flatMap(this::getFollowers);
    }

    @Override
    public Single<List<Profile>> getFollowings() {
        return user.id().firstOrError().flatMap(this::getFollowings);
    }

    @Override
    public Single<InputStream> getImageFromAmazon(Uri imgUri) {
        // Downloads the object named by the URI into an asset file and opens it; the subscriber
        // receives an open FileInputStream and must close it.
        return this.withCredentialsProviderAsync(credentialsProvider -> downloadImageFromAmazonObservable(imgUri, credentialsProvider)).singleOrError().map(fileName -> openFileStream(fileName));
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Event>> getInvitationEvents() {
        Log.d("AWSTask", "GET /me/event invited");
        // The "invited" filter goes to the server query; the result is mapped the same way as the
        // other event lists.
        return this.withApiClient(
                (client) -> client.meEventGet("invited")
        ).map(
                new ListMapper<>(new EventAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<Itinerary>> getItineraries() {
        Log.d("AWSTask", "GET /me/itinerary");
        // The user's own itineraries go through ItineraryAwsMapper, while public and suggested
        // ones use PublicItineraryAwsMapper.
        return this.withApiClient(
                MeApi::meItineraryGet
        ).map(
                new ListMapper<>(new ItineraryAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<Itinerary>> getItinerariesByUser(String userId) {
        Log.d("AWSTask", "GET /user/{iduser=" + userId + "}/itinerary");
        return this.withApiClient(
                (client) -> client.userIduserItineraryGet(userId)
        ).map(
                new ListMapper<>(new PublicItineraryAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<Itinerary> getItinerary(String itineraryId) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}");
        return this.withApiClient(
                (client) -> client.itineraryIditineraryGet(itineraryId)
        ).map(
                new PublicItineraryAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryLike> getItineraryFavorite(String itineraryId) {
        // The user id is needed so the mapper can decide whether the current user is among the ids
        // the server returns.
        return user.id().firstOrError().flatMap(userId -> fetchItineraryFavorite(itineraryId, userId));
    }

    @Override
    public Single<LastUpdate> getItineraryLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/itinerary/{iditinerary=" + itineraryId + "}");

        return this.withApiClient(
                (client) -> client.lastupdateItineraryIditineraryGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryLike> getItineraryLike(String itineraryId) {
        return user.id().firstOrError().flatMap(userId -> fetchItineraryLike(itineraryId, userId));
    }

    @Override
    public Single<LastUpdate> getItineraryLikeLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/itinerary/{iditinerary=" + itineraryId + "}/like");

        return this.withApiClient(
                (client) -> client.lastupdateItineraryIditineraryLikeGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryNote> getItineraryNote(String itineraryId, String noteId) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/comment");
        // The server has no single-comment read here, so all comments are fetched and the first
        // with a matching id is kept; Objects.equals also matches when both ids are null.
        return this.withApiClient(
                (client) -> client.itineraryIditineraryCommentGet(itineraryId)
        ).map(comments -> {
            for (Comment iterComment : comments) {
                if (Objects.equals(iterComment.getId(), noteId))
                    return iterComment;
            }

            // No match fails the Single rather than emitting null, which RxJava would reject.
            throw new IllegalStateException("Note not found");
        }).map(
                new ItineraryNoteAwsMapper(serverDateFormat, itineraryId)
        );
    }

    @Override
    public Single<LastUpdate> getItineraryNoteLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/itinerary/{iditinerary=" + itineraryId + "}/comment");

        return this.withApiClient(
                (client) -> client.lastupdateItineraryIditineraryCommentGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<ItineraryNote>> getItineraryNotes(String itineraryId) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/comment");
        return this.withApiClient(
                (client) -> client.itineraryIditineraryCommentGet(itineraryId)
        ).map(
                new ListMapper<>(new ItineraryNoteAwsMapper(serverDateFormat, itineraryId))
        );
    }

    @Override
    public Single<ItineraryPicture> getItineraryPicture(String itineraryId, String imageId, boolean getAnyAutoImageIfNotFound) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/image");
        // The first image with the exact id wins at once. Otherwise the first image with source
        // "auto" is remembered. Example: images [auto1, manual2, auto3] with a missing id and the
        // flag set yield auto1.
        return this.withApiClient(
                (client) -> client.itineraryIditineraryImageGet(itineraryId)
        ).map(images -> {
            Image autoImage = null;

            for (Image iterImage : images) {
                if (Objects.equals(iterImage.getId(), imageId))
                    return iterImage;

                if (autoImage == null && Objects.equals(iterImage.getSource(), "auto"))
                    autoImage = iterImage;
            }

            // Without the flag, or with no "auto" image, a missing id ends in the error below.
            if (getAnyAutoImageIfNotFound && autoImage != null)
                return autoImage;

            throw new IllegalStateException("Image not found");
        }).map(
                new ItineraryPictureAwsMapper(serverDateFormat, itineraryId)
        );
    }

    @Override
    public Single<LastUpdate> getItineraryPictureLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/itinerary/{iditinerary=" + itineraryId + "}/image");

        return this.withApiClient(
                (client) -> client.lastupdateItineraryIditineraryImageGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<ItineraryPicture>> getItineraryPictures(String itineraryId) {
        Log.d("AWSTask", "GET /itinerary/{iditinerary=" + itineraryId + "}/image");
        return this.withApiClient(
                (client) -> client.itineraryIditineraryImageGet(itineraryId)
        ).map(
                new ListMapper<>(new ItineraryPictureAwsMapper(serverDateFormat, itineraryId))
        );
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Event>> getPassedEvents() {
        Log.d("AWSTask", "GET /me/event joined");
        // Fetches the joined events and passes them through EventFilterMapper with both flags
        // false before mapping; getUpcomingEvents uses the same call with both flags true.
        return this.withApiClient(
                (client) -> client.meEventGet("joined")
        ).map(
                new EventFilterMapper(serverDateFormat, false, false)
        ).map(
                new ListMapper<>(new EventAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<List<Profile>> getPeople(String nickname, String firstName, String lastName) {
        Log.d("AWSTask", "GET /people");
        // The client takes last name before first name, the reverse of this method's parameters.
        return this.withApiClient(
                (client) -> client.peopleGet(nickname, lastName, firstName)
        ).map(
                new ListMapper<>(new PublicUserAwsMapper())
        );
    }

    @Override
    public Single<LastUpdate> getProfileLastUpdate(String userId) {
        Log.d("AWSTask", "GET /lastupdate/user/{iduser=" + userId + "}");

        return this.withApiClient(
                (client) -> client.lastupdateUserIduserGet(userId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ProfileStats> getProfileStats() {
        Log.d("AWSTask", "GET /me");
        return this.withApiClient(
                MeApi::meGet
        ).map(
                new ProfileStatsAwsMapper()
        );
    }

    @Override
    public Single<List<Achievement>> getSuggestedAchievements() {
        // Always succeeds at once with an empty list, with no network call.
        return Single.just(new ArrayList<>());
    }

    @Override
    public Single<List<SuggestedItinerary>> getSuggestedItineraries() {
        // Always an empty list, with no request made.
        return Single.just(new ArrayList<>());
    }

    @Override
    public Single<Itinerary> getSuggestedItinerary(String itineraryId) {
        Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}");
        // Suggested itineraries come from their own endpoint but share the public itinerary
        // mapper.
        return this.withApiClient(
                (client) -> client.suggestedItineraryIditineraryGet(itineraryId)
        ).map(
                new PublicItineraryAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryLike> getSuggestedItineraryFavorite(String itineraryId) {
        return user.id().firstOrError().flatMap(userId -> fetchSuggestedItineraryFavorite(itineraryId, userId));
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/suggested/itinerary/{iditinerary=" + itineraryId + "}");

        return this.withApiClient(
                (client) -> client.lastupdateSuggestedItineraryIditineraryGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryLike> getSuggestedItineraryLike(String itineraryId) {
        return user.id().firstOrError().flatMap(userId -> fetchSuggestedItineraryLike(itineraryId, userId));
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryLikeLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/suggested/itinerary/{iditinerary=" + itineraryId + "}/like");

        return this.withApiClient(
                (client) -> client.lastupdateSuggestedItineraryIditineraryLikeGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<ItineraryNote> getSuggestedItineraryNote(String itineraryId, String noteId) {
        Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/comment");
        // Same lookup as getItineraryNote, against the suggested-itinerary comments.
        return this.withApiClient(
                (client) -> client.suggestedItineraryIditineraryCommentGet(itineraryId)
        ).map(comments -> {
            for (Comment iterComment : comments) {
                if (Objects.equals(iterComment.getId(), noteId))
                    return iterComment;
            }

            throw new IllegalStateException("Note not found");
        }).map(
                new ItineraryNoteAwsMapper(serverDateFormat, itineraryId)
        );
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryNoteLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/suggested/itinerary/{iditinerary=" + itineraryId + "}/comment");

        return this.withApiClient(
                (client) -> client.lastupdateSuggestedItineraryIditineraryCommentGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<ItineraryNote>> getSuggestedItineraryNotes(String itineraryId) {
        Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/comment");
        return this.withApiClient(
                (client) -> client.suggestedItineraryIditineraryCommentGet(itineraryId)
        ).map(
                new ListMapper<>(new ItineraryNoteAwsMapper(serverDateFormat, itineraryId))
        );
    }

    @Override
    public Single<List<ItineraryPicture>> getSuggestedItineraryPictures(String itineraryId) {
        Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/image");
        return this.withApiClient(
                (client) -> client.suggestedItineraryIditineraryImageGet(itineraryId)
        ).map(
                new ListMapper<>(new ItineraryPictureAwsMapper(serverDateFormat, itineraryId))
        );
    }

    @Override
    public Single<ItineraryPicture> getSuggestedItineraryPicture(String itineraryId, String imageId, boolean getAnyAutoImageIfNotFound) {
        Log.d("AWSTask", "GET /suggested/itinerary/{iditinerary=" + itineraryId + "}/image");
        // Same id-then-"auto" selection as getItineraryPicture, against the suggested-itinerary
        // images.
        return this.withApiClient(
                (client) -> client.suggestedItineraryIditineraryImageGet(itineraryId)
        ).map(images -> {
            Image autoImage = null;

            for (Image iterImage : images) {
                if (Objects.equals(iterImage.getId(), imageId))
                    return iterImage;

                if (autoImage == null && Objects.equals(iterImage.getSource(), "auto"))
                    autoImage = iterImage;
            }

            if (getAnyAutoImageIfNotFound && autoImage != null)
                return autoImage;

            throw new IllegalStateException("Image not found");
        }).map(
                new ItineraryPictureAwsMapper(serverDateFormat, itineraryId)
        );
    }

    @Override
    public Single<LastUpdate> getSuggestedItineraryPictureLastUpdate(String itineraryId) {
        Log.d("AWSTask", "GET /lastupdate/suggested/itinerary/{iditinerary=" + itineraryId + "}/image");

        return this.withApiClient(
                (client) -> client.lastupdateSuggestedItineraryIditineraryImageGet(itineraryId)
        ).map(
                new LastUpdateAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<com.valtarex.ducatilinkapi.exposed.dao.Event>> getUpcomingEvents() {
        Log.d("AWSTask", "GET /me/event joined");
        // Same server query as getPassedEvents; only the EventFilterMapper flags differ.
        return this.withApiClient(
                (client) -> client.meEventGet("joined")
        ).map(
                new EventFilterMapper(serverDateFormat, true, true)
        ).map(
                new ListMapper<>(new EventAwsMapper(serverDateFormat))
        );
    }

    @Override
    public Single<Profile> getUser(String userId) {
        Log.d("AWSTask", "GET /user/{iduser=" + userId + "}");
        return this.withApiClient(
                (client) -> client.userIduserGet(userId)
        ).map(
                new PublicUserAwsMapper()
        );
    }

    @Override
    public Single<String> getUserId(String contactId) {
        Log.d("AWSTask", "GET /me");
        // The fetched profile is ignored: the given id is emitted once /me succeeds
        return this.withApiClient(
                MeApi::meGet, false, true
        ).map(
                userMe -> contactId
        );
    }

    @Override
    public Single<it.cybevan.ducatilinkapi.model.User> getUserMe(String userId) {
        Log.d("AWSTask", "GET /me");
        // Returns the generated user model with no mapper, passing the same extra arguments to
        // withApiClient as getUserId.
        return this.withApiClient(
                MeApi::meGet, false, true
        );
    }

    @Override
    public Single<VinInfo> getVinInfo(String vin) {
        Log.d("AWSTask", "GET /info/{vin=" + vin + "}");
        return this.withApiClient(
                (client) -> client.infoVinGet(vin)
        ).map(
                new VinInfoMapper()
        );
    }

    @Override
    public Single<String> interestEvent(String eventId, boolean isInterested) {
        // The flag picks POST to mark interest and DELETE to remove it; both answer "Ok".
        return this.withApiClient(
                (client) -> {
                    if (isInterested) {
                        client.eventIdeventInterestedPost(eventId);
                        Log.d("AWSTask", "POST /event/{idevent=" + eventId + "}/interested");
                    } else {
                        client.eventIdeventInterestedDelete(eventId);
                        Log.d("AWSTask", "DELETE /event/{idevent=" + eventId + "}/interested");
                    }
                    return "Ok";
                }
        );
    }

    @Override
    public Single<String> joinEvent(String eventId, boolean isJoined) {
        // true joins with POST and false leaves with DELETE.
        return this.withApiClient(
                (client) -> {
                    if (isJoined) {
                        client.eventIdeventJoinPost(eventId);
                        Log.d("AWSTask", "POST /event/{idevent=" + eventId + "}/join");
                    } else {
                        client.eventIdeventJoinDelete(eventId);
                        Log.d("AWSTask", "DELETE /event/{idevent=" + eventId + "}/join");
                    }
                    return "Ok";
                }
        );
    }

    @Override
    public Single<String> registerEndpointArn(String endpointArn) {
        // Sends the push endpoint identifier wrapped in the generated model to the user SNS
        // endpoint.
        return this.withApiClient(client -> {
            UserSNSArn userSNSArn = new UserSNSArn();
            userSNSArn.setArn(endpointArn);

            Log.d("AWSTask", "POST /user/sns");
            client.userSnsPost(userSNSArn);

            return "ok";
        });
    }

    @Override
    public Single<BikeMapLicenseUseResponse> tbtLicenseUse(String vin) {
        return this.withApiClient((client) -> {
            Log.d("AWSTask", "POST /me/bike/map/license/{vin=" + vin + "}/use");
            BikeMapLicenseUseResponse tbtLicenseUse = client.meBikeMapLicenseVinUsePost(vin);
            return tbtLicenseUse;
        });
    }


    @Override
    public Single<String> unfollow(String userId) {
        return this.withApiClient((client) -> {
            Log.d("AWSTask", "DELETE /user/{iduser=" + userId + "}/unfollow");
            client.userIduserUnfollowDelete(userId);

            return "ok";
        });
    }

    @Override
    public Single<String> updateNote(String itineraryId, String noteId, String text, Date date) {
        // Like createNote, the author id is taken once from the current user stream before the
        // PUT.
        return user.id().firstOrError().flatMap(currentUser -> updateNoteObservable(noteId, itineraryId, date, text, currentUser));
    }

    @Override
    public Single<String> updateProfile(
            String id,
            String contactId,
            String username,
            String nickname,
            String displayName,
            String email,
            String firstName,
            String lastName,
            String picture,
            String thumbnail,
            String timezone,
            List<UserBadge> rewardBadges,
            BigDecimal rewardPoints,
            Boolean agreement1,
            Boolean agreement2,
            Boolean agreement3,
            Boolean agreement4
    ) {
        // Null Boolean agreements and a null badge list are left unset, so the request does not
        // carry them. rewardPoints is always set, even when null.
        return this.withApiClient((client) -> {
                    it.cybevan.ducatilinkapi.model.User user = new it.cybevan.ducatilinkapi.model.User();
                    user.setId(id);
                    user.setContactId(contactId);
                    user.setUsername(username);
                    user.setNickname(nickname);
                    user.setDisplayName(displayName);
                    user.setEmail(email);
                    user.setFirstName(firstName);
                    user.setLastName(lastName);
                    user.setPicture(picture);
                    user.setThumbnail(thumbnail);
                    user.setTimezone(timezone);
                    user.setRewardPoints(rewardPoints);
                    if (rewardBadges != null)
                        user.setRewardBadges(rewardBadges);
                    if (agreement1 != null)
                        user.setAgreement1(agreement1);
                    if (agreement2 != null)
                        user.setAgreement2(agreement2);
                    if (agreement3 != null)
                        user.setAgreement3(agreement3);
                    if (agreement4 != null)
                        user.setAgreement4(agreement4);

                    Log.d("AWSTask", "PUT /me");
                    client.mePut(user);
                    return "ok";
                }, false, true
        );
    }

    @Override
    public Single<String> uploadItinerary(String itineraryId, String userId, String name, String description, boolean shared, boolean shareMedia, String duration, String rideTag, String idImage) {
        Log.d("AWSTask", "PUT /itinerary/{iditinerary=" + itineraryId + "}");
        // The PUT carries only metadata; the track itself goes up separately through
        // uploadItineraryDlit.
        return this.withApiClient(
                (client) -> {
                    it.cybevan.ducatilinkapi.model.Itinerary itinerary = new it.cybevan.ducatilinkapi.model.Itinerary();
                    itinerary.setId(itineraryId);
                    itinerary.setUserId(userId);
                    itinerary.setName(name);
                    itinerary.setDescription(description);
                    itinerary.setShared(shared);
                    itinerary.setSharedPhotos(shareMedia);
                    itinerary.setDurationTag(duration);
                    itinerary.setRideTags(rideTag);
                    itinerary.setCoverId(idImage);
                    client.itineraryIditineraryPut(itineraryId, itinerary);
                    return "ok";
                }
        );
    }

    @Override
    public Observable<Pair<String, Integer>> uploadItineraryDlit(Itinerary itinerary) {
        // Subscribers get the ("started", 0) pair first, then ("uploading", n) pairs, and finally
        // ("completed", 100) or an error.
        return this.withCredentialsProviderAsync(credentialsProvider -> uploadDlitWithProgress(itinerary, credentialsProvider));
    }

    @Override
    public Single<String> uploadItineraryLike(ItineraryLike itineraryLike) {
        return this.withApiClient(
                (client) -> {
                    // The like type picks the endpoint family, and like() picks POST to add or
                    // DELETE to remove.
                    switch (itineraryLike.type()) {
                        case "like":
                            if (itineraryLike.like()) {
                                client.itineraryIditineraryLikePost(itineraryLike.itineraryId());
                                Log.d("AWSTask", "POST /itinerary/{iditinerary=" + itineraryLike.itineraryId() + "}/like");
                            } else {
                                client.itineraryIditineraryLikeDelete(itineraryLike.itineraryId());
                                Log.d("AWSTask", "DELETE /itinerary/{iditinerary=" + itineraryLike.itineraryId() + "}/like");
                            }
                            break;
                        case "favorite":
                            if (itineraryLike.like()) {
                                client.itineraryIditineraryFavoritePost(itineraryLike.itineraryId());
                                Log.d("AWSTask", "POST /itinerary/{iditinerary=" + itineraryLike.itineraryId() + "}/favorite");
                            } else {
                                client.itineraryIditineraryFavoriteDelete(itineraryLike.itineraryId());
                                Log.d("AWSTask", "DELETE /itinerary/{iditinerary=" + itineraryLike.itineraryId() + "}/favorite");
                            }
                            break;
                        default:
                            // Any type other than "like" or "favorite" fails the Single before any
                            // request is sent.
                            throw new UnsupportedOperationException("Unknown type");
                    }
                    return "ok";
                }
        );
    }

    @Override
    public Single<com.valtarex.ducatilinkapi.exposed.dao.Bike> getBike(String bikeId) {
        Log.d("AWSTask", "GET /me/bike/{idbike=" + bikeId + "}");
        // Reads one of the current user's bikes through /me.
        return this.withApiClient(
                (client) -> client.meBikeIdbikeGet(bikeId)
        ).map(
                new BikeAwsMapper(serverDateFormat)
        );
    }

    @Override
    public Single<List<Profile>> getFollowers(@NonNull String userId) {
        // A null id throws right away when the method is called, not as an error inside the
        // returned Single.
        if (userId == null) {
            throw new NullPointerException();
        } else {
            Log.d("AWSTask", "GET /user/{iduser=" + userId + "}/followers");
            return this.withApiClient((client) -> {
                return client.userIduserFollowersGet(userId);
            }).map(new ListMapper<>(new PublicUserAwsMapper()));
        }
    }

    @Override
    public Single<List<Profile>> getFollowings(@NonNull String userId) {
        // As with getFollowers, a null id throws at once before any request is built.
        if (userId == null) {
            throw new NullPointerException();
        } else {
            Log.d("AWSTask", "GET /user/{iduser=" + userId + "}/following");
            return this.withApiClient((client) -> {
                return client.userIduserFollowingGet(userId);
            }).map(new ListMapper<>(new PublicUserAwsMapper()));
        }
    }
}

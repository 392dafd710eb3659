/*
 * Shows a shareable card for one itinerary and sends it to Facebook or to another app. onCreate
 * loads the itinerary's pictures, the itinerary itself and the measure units, adds whether its
 * bike has DMS, and hands all four to the injected adapter, whose bitmapStream then supplies the
 * card image. The load lives from onCreate to onDestroy in one composite, while the click and
 * bitmap subscriptions live from onResume to onPause in another, so the two composites must be
 * separate objects.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.adapter.CoverPhotoAdapter;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import shared.common.data.storage.FileManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Triple;
import com.jakewharton.rxbinding2.view.RxView;

/**
 * A fragment to create a picture to share for the itinerary.
 */
public class ShareFragment extends BaseFragment {
    public static final String TAG = "ShareFragment";

    private String itineraryId;
    /**
     * Set in onAttach from the attaching context and used only by logFirebaseEvent.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.loader) LoaderLayout loaderLayout;
    @BindView(R.id.image) ImageView imageView;
    @BindView(R.id.progress_image) ProgressBar progressImage;
    @BindView(R.id.recycler) RecyclerView recyclerView;
    @BindView(R.id.share_photo_container) View sharePhotoContainer;

    @BindView(R.id.facebook) View facebook;
    @BindView(R.id.more) View more;

    @Inject Picasso picasso;
    @Inject FileManager fileManager;
    @Inject CoverPhotoAdapter shareCoverAdapter;
    @Inject AppNavigator navigationManager;
    @Inject DucatiInterface ducatiInterface;
    @Inject BaseActivity activity;
    @Inject CompositeDisposable createDestroyCompositeDisposable;
    @Inject CompositeDisposable resumePauseCompositeDisposable;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field is set before onCreate uses
        // ducatiInterface and the composites.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle; without one, getArguments returns
        // null and this line throws.
        itineraryId = getArguments().getString("arg_itinerary_id");

        // firstOrError takes only the first pictures list and the first itinerary, and errors if
        // either stream completes empty. The measure units stream stays live, so each later units
        // value emits a new Triple with the same pictures and itinerary, runs the DMS check again
        // and rebinds the adapter. Any error ends the whole load and goes to handleLoadError.
        createDestroyCompositeDisposable.add(Observable.combineLatest(
                ducatiInterface.getPictures(itineraryId).firstOrError().toObservable(),
                ducatiInterface.getItinerary(itineraryId).firstOrError().toObservable(),
                ducatiInterface.getMeasureUnits(), Triple::of)
                .flatMapSingle(triple -> checkDmsForItinerary(triple))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindPicturesFromArray, this::handleLoadError));
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loaderLayout.showLoading();

        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(shareCoverAdapter);

        // The spinner stays visible until bindBitmap receives the first rendered card.
        progressImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // These subscriptions live in resumePauseCompositeDisposable, on which onPause calls clear().
        // That is why they are added again on every resume.
        resumePauseCompositeDisposable.add(RxView.clicks(facebook).subscribe(this::onFacebookClicked));
        resumePauseCompositeDisposable.add(RxView.clicks(more).subscribe(this::onMoreClicked, (throwable) -> {
        }));
        // Bitmaps from the adapter's stream are moved to the main thread before they touch the
        // ImageView.
        resumePauseCompositeDisposable.add(shareCoverAdapter.bitmapStream().observeOn(AndroidSchedulers.mainThread()).subscribe(this::bindBitmap));
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        createDestroyCompositeDisposable.clear();
    }

    // Combines the pictures, itinerary and measure units with whether the itinerary's bike has DMS.
    private SingleSource<Object[]> checkDmsForItinerary(Triple triple) throws Exception {
        // The array order left, middle, right, hasDMS is the order bindPicturesFromArray reads by
        // index. The middle element must be an Itinerary, or the cast throws inside flatMapSingle
        // and the load fails.
        return ducatiInterface.hasDMS(((Itinerary) triple.getMiddle()).bikeId())
                .map((hasDMS) -> new Object[]{triple.getLeft(), triple.getMiddle(), triple.getRight(), hasDMS});
    }

    private void bindPicturesFromArray(Object[] pair) throws Exception {
        // Unchecked casts undo the Object[] packing: index 0 is the pictures list, 1 the
        // itinerary, 2 the units and 3 the DMS flag.
        bindPictures((List<ItineraryPicture>) pair[0], (Itinerary) pair[1], (MeasureUnits) pair[2], (Boolean) pair[3]);
    }

    private void bindPictures(List<ItineraryPicture> pictures, Itinerary itinerary, MeasureUnits measureUnits, boolean hasDMS) {
        // Switches from the loading state to content before the adapter gets its data.
        loaderLayout.showContent();
        shareCoverAdapter.setItineraries(pictures, itinerary, measureUnits, hasDMS);
    }

    private void bindBitmap(Bitmap svgBitmap) {
        progressImage.setVisibility(View.GONE);
        imageView.setImageBitmap(svgBitmap);
    }

    private void handleLoadError(Throwable e) throws Exception {
        bindError(e, loaderLayout);
    }

    private void onFacebookClicked(Object ignore) throws Exception {
        // The badge call is started and not kept; its Disposable goes into no composite, so
        // lifecycle clearing never cancels it.
        ducatiInterface.localBadgeActivated("B011").subscribe();
        // Logs a standard SHARE event whose content type names Facebook as the target before the
        // dialog opens.
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_share_facebook));
        openFbShareDialog(shareCoverAdapter.getBitmap());
    }

    private void onMoreClicked(Object ignore) throws Exception {
        // Until the card is made there is nothing to hand on, and the press is let go: handing on no
        // bitmap threw, and the error ended More's clicks for good.
        if (shareCoverAdapter.getBitmap() == null) return;
        ducatiInterface.localBadgeActivated("B011").subscribe();
        // Logs the same event as the Facebook path, but with the content type for sharing through
        // another app.
        logFirebaseEvent(getString(R.string.firebase_analytics_param_value_itinerary_share_other));
        navigationManager.shareBitmap(shareCoverAdapter.getBitmap());
    }

    private void openFbShareDialog(Bitmap bitmap) {
        // Wraps the bitmap as the single photo of a photo share. The dialog is tied to this
        // fragment, and AUTOMATIC mode leaves the Facebook SDK to choose how the dialog is shown.
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
    }

    private void logFirebaseEvent(String contentType) {
        Bundle bundle = new Bundle();
        // CONTENT_TYPE carries the share-target string, so both share routes log under the one
        // SHARE event.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle);
    }
}

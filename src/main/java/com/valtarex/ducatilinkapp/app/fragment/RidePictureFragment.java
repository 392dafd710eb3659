/*
 * Shows one picture of an itinerary at full size and lets the itinerary's owner delete it or make
 * it the itinerary's cover. The itinerary and picture IDs are read from the fragment arguments in
 * onCreate. onResume subscribes an ownership check, a load pipeline and three button click streams
 * on a container that onPause clears. The load pipeline runs once on subscribe and again whenever
 * changesSubject emits, which the cover callbacks trigger after a successful update, so the cover
 * buttons refresh. Delete and cover updates run outside that container, and each starts an upload
 * synchronization when it succeeds.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;

public class RidePictureFragment extends BaseFragment {
  public static final String TAG = "RidePictureFragment";

  // Picture pad
  @BindView(R.id.loader)
  LoaderLayout loaderLayout;
  @BindView(R.id.image)
  ImageView image;
  @BindView(R.id.cover_on)
  Button coverOn;
  @BindView(R.id.cover_off)
  Button coverOff;
  @BindView(R.id.edit_container)
  View editContainer;
  @BindView(R.id.delete)
  View delete;

  // Dependency injections
  @Inject
  AppNavigator navigationManager;
  @Inject
  DucatiInterface ducatiInterface;
  @Inject
  Picasso picasso;
  @Inject
  PictureRequestBuilder pictureRequestBuilder;
  @Inject
  ServiceLauncher serviceManager;
  @Inject
  CompositeDisposable resumePauseCompositeDisposable;

  // Itinerary ID and picture ID
  private String itineraryId;
  private String pictureId;
  /**
   * Created once with the fragment, not on each resume, so it survives pause/resume. Being a
   * PublishSubject, it drops values emitted while nothing is subscribed. A cover update that
   * finishes after onPause therefore triggers no reload, but the next onResume reloads anyway
   * through startWith.
   */
  private PublishSubject<String> changesSubject = PublishSubject.create();

  public RidePictureFragment() {
    // Required empty public constructor
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so every injected field is already set by the time the
    // superclass's onAttach executes.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both keys must be present in the arguments. getString returns null for a missing key, and a
    // null pictureId makes findPictureById return null, so the screen shows its empty state. A
    // fragment created with no arguments bundle at all throws NullPointerException here.
    itineraryId = getArguments().getString("arg_itinerary_id");
    pictureId = getArguments().getString("arg_picture_id");
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_ride_picture, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The loader stays in its loading state until the first result of the pipeline subscribed in
    // onResume calls showContent, showEmpty or bindError.
    loaderLayout.showLoading();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Clear all subscriptions
    resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Hide the edit pad in case if the current itinerary is belong to other user
    resumePauseCompositeDisposable.add(ducatiInterface.isItineraryMine(itineraryId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::bindItineraryMine, error -> bindItineraryMine(false)));

    // Load pictures
    resumePauseCompositeDisposable.add(changesSubject
        .startWith("")
        .flatMapSingle(this::loadItinerary)
        .flatMapSingle(this::loadPictures)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onPicturesLoaded, this::onLoadError));

    // Delete button
    resumePauseCompositeDisposable.add(RxView.clicks(delete)
        .subscribe(this::confirmDelete));

    // Set the cover
    resumePauseCompositeDisposable.add(RxView.clicks(coverOn)
        .subscribe(this::setCover));

    // Clear the cover
    resumePauseCompositeDisposable.add(RxView.clicks(coverOff)
        .subscribe(this::clearCover));
  }

  private void bindItineraryMine(boolean mine) {
    editContainer.setVisibility(mine ? View.VISIBLE : View.GONE);
  }

  /**
   * Takes only the first emission of getItinerary. If that source completes without emitting,
   * firstOrError fails with NoSuchElementException, and the error reaches onLoadError.
   */
  private Single<Itinerary> loadItinerary(String ignored)
      throws Exception {
    return ducatiInterface.getItinerary(itineraryId)
        .firstOrError();
  }

  /**
   * Pairs the itinerary with the first picture list it receives, so bindPictures gets both values
   * from the same reload.
   */
  private Single<Pair<Itinerary, List<ItineraryPicture>>> loadPictures(final Itinerary itinerary)
      throws Exception {
    return ducatiInterface.getPictures(itineraryId).firstOrError()
        .map(pictureList -> Pair.create(itinerary, pictureList));
  }

  private void onPicturesLoaded(final Pair<Itinerary, List<ItineraryPicture>> itineraryAndPictures)
      throws Exception {
    final Itinerary itinerary = itineraryAndPictures.first;
    final List<ItineraryPicture> pictures = itineraryAndPictures.second;
    bindPictures(itinerary, pictures);
  }

  private void bindPictures(final Itinerary itinerary, final List<ItineraryPicture> pictureList) {
    // If pictureId is null or not in the list, the empty state is shown instead of an image, and
    // the cover buttons keep their previous visibility.
    ItineraryPicture currentPicture = findPictureById(pictureList, pictureId);
    if (currentPicture == null) {
      loaderLayout.showEmpty();
    } else {
      loaderLayout.showContent();
      // Picasso loads the FULL size URI into the image view. The placeholder drawable is shown
      // while loading, and the error drawable is shown if the load fails.
      RequestCreator rc = picasso.load(pictureRequestBuilder.toRequestUri(currentPicture, ItineraryPicture.Size.FULL));
      rc.placeholder(R.drawable.picture_placeholder);
      rc.error(R.drawable.picture_error_placeholder);
      rc.into(image);

      // Exactly one of the two cover buttons is visible. For example, if coverId() equals this
      // picture's id, coverOn is hidden and coverOff is shown; otherwise the reverse.
      final boolean isSelected = Objects.equals(itinerary.coverId(), currentPicture.id());
      coverOn.setVisibility(isSelected ? View.GONE : View.VISIBLE);
      coverOff.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Linear search that returns the first picture whose id() equals id. If the list contains
   * duplicates, the earlier entry wins. A null list, a null id or no match returns null.
   */
  public static ItineraryPicture findPictureById(final List<ItineraryPicture> pictureList, final String id) {
    if (pictureList != null && id != null) {
      for (ItineraryPicture pic : pictureList) {
        if (Objects.equals(pic.id(), id)) {
          return pic;
        }
      }
    }
    return null;
  }

  private void onLoadError(Throwable error)
      throws Exception {
    BaseFragment.bindError(error, loaderLayout);
  }

  private void confirmDelete(Object ignored)
      throws Exception {
    // The app name is used as the dialog title. Deletion only starts through the callback passed
    // here, not directly on the click.
    navigationManager.showConfirmDialogSimple(R.string.app_name,
        R.string.itineraries_delete_photo_confirm_message,
        this::deleteCurrentPicture);
  }

  /**
   * The dialog and button arguments are not used. A failed delete is only logged, and the screen
   * stays as it is.
   */
  private void deleteCurrentPicture(DialogInterface dialog, int which) {
    ducatiInterface.deletePicture(pictureId)
        .subscribe(this::onPictureDeleted, error -> Log.e(TAG, "Picture delete failed", error));
  }

  private void onPictureDeleted(String ignored)
      throws Exception {
    // After a delete succeeds, the hosting activity is finished and then an upload synchronization
    // is started. The result string is ignored.
    navigationManager.finishActivity();
    serviceManager.startUploadSynchronization(false);
  }

  private void clearCover(Object ignored)
      throws Exception {
    ducatiInterface.updateItineraryCover(itineraryId, "")
        .subscribe(this::onCoverCleared, error -> Log.e(TAG, "Cover clear failed", error));
  }

  private void onCoverCleared(String ignored)
      throws Exception {
    // Emitting into changesSubject reloads the itinerary, so the buttons swap to match the new
    // cover.
    changesSubject.onNext("");
    serviceManager.startUploadSynchronization(false);
  }

  private void setCover(Object ignored)
      throws Exception {
    ducatiInterface.updateItineraryCover(itineraryId, pictureId)
        .subscribe(this::onCoverSet, error -> Log.e(TAG, "Cover update failed", error));
  }

  private void onCoverSet(String ignored)
      throws Exception {
    changesSubject.onNext("");
    serviceManager.startUploadSynchronization(false);
  }
}

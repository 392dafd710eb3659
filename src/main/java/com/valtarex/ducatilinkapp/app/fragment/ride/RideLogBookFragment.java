/*
 * Shows a logbook of notes and pictures through a LogBookAdapter, either for the itinerary id
 * passed as an argument or, when no id is given, for the guest's own notes and pictures. Dagger
 * fills the fields in onAttach, ButterKnife binds the views in onCreateView, and onViewCreated
 * creates the logbook stub while a loader is shown. onResume subscribes to notes, pictures,
 * ownership, itinerary, profile and the adapter's click streams in one container that onPause
 * clears. View-bound work goes in a second container that onDestroyView clears. Click handlers log
 * analytics events and hand navigation to AppNavigator, and a confirmed picture delete starts an
 * upload synchronization.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.Maybe;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.List;

public class RideLogBookFragment extends BaseFragment {
  public static final String TAG = "RideLogBookFragment";
  BaseActivity activity;
  /**
   * Holds subscriptions that should live as long as the view: the stub creation and the itinerary
   * lookups started by clicks on the guest path.
   */
  CompositeDisposable createViewDestroyViewCompositeDisposable;
  SyncStatus downloadSynchronization;
  DucatiInterface ducatiInterface;
  @BindView(R.id.loader)
  LoaderLayout loaderLayout;
  LogBookAdapter logBookAdapter;
  AppNavigator navigationManager;
  SyncStatus noteSynchronization;
  @BindDimen(R.dimen.fragment_action_height_small)
  int paddingBottom;
  IPeripheralManager peripheralManager;
  PictureManager pictureManager;
  @BindView(R.id.recycler)
  RecyclerView recyclerView;
  /**
   * Holds subscriptions started in onResume; onPause clears it, so repeated resumes do not stack
   * duplicate subscriptions.
   */
  CompositeDisposable resumePauseCompositeDisposable;
  ServiceLauncher serviceManager;
  SyncStatus suggestedNoteSynchronization;
  SimpleDateFormat timeFormat;
  private FirebaseAnalytics mFirebaseAnalytics;
  /**
   * Both stay null when the fragment has no arguments; a null itineraryId selects the guest path
   * in onViewCreated, onResume and the click handlers.
   */
  private String itineraryId;
  private Boolean suggested;

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so the injected fields are set before any superclass
    // attach logic or later callback reads them.
    AndroidSupportInjection.inject(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      itineraryId = getArguments().getString("arg_itinerary_id");
      // getBoolean returns false when the key is absent, so suggested is false for arguments
      // lacking that key but stays null when there are no arguments at all.
      suggested = getArguments().getBoolean("arg_suggested");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ride_logbook, container, false);
    // Fills the @BindView fields and paddingBottom from the inflated view; onViewCreated relies on
    // them being set.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // On the itinerary path the stub call below ends the loading state; on the guest path nothing
    // here hides it, and onResume calls showContent instead.
    loaderLayout.showLoading();
    recyclerView.setAdapter(logBookAdapter);
    logBookAdapter.setEditable(false);
    logBookAdapter.setReadOnly(false);
    recyclerView.setNestedScrollingEnabled(false);
    // Adds the dimension to the layout's existing bottom padding, e.g. 8px already present plus a
    // paddingBottom of 48px gives 56px; each view is freshly inflated, so the addition does not
    // accumulate when the view is recreated.
    recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), recyclerView.getPaddingBottom() + paddingBottom);
    if (itineraryId != null) {
      // Success and failure both end by showing the content, so the loader is hidden whether or
      // not the stub could be created.
      createViewDestroyViewCompositeDisposable.add(ducatiInterface.createLogbookStub(itineraryId)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                  this::showContentAfterStub,
                  this::hideLoaderOnError));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // clear() disposes the subscriptions but leaves the container usable, which matters because
    // the same injected instance serves the next view; dispose() would make every later add
    // dispose at once.
    createViewDestroyViewCompositeDisposable.clear();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops every stream started in onResume, the adapter click streams included, so clicks are
    // not handled while paused.
    resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (itineraryId != null) {
      // Each data stream is observed on the main thread because its handler updates the adapter or
      // the loader.
      resumePauseCompositeDisposable.add(ducatiInterface.getNotes(itineraryId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::bindNotes,
              this::bindNotesError));
      resumePauseCompositeDisposable.add(ducatiInterface.getPictures(itineraryId, "user")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::bindPictures,
              this::bindPicturesError));
      resumePauseCompositeDisposable.add(ducatiInterface.isItineraryMine(itineraryId)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::setAdapterEditable, Throwable::printStackTrace));
      // firstOrError reduces the itinerary stream to its first value, so later changes to the
      // itinerary do not reach the adapter while resumed.
      resumePauseCompositeDisposable.add(ducatiInterface.getItinerary(itineraryId)
          .firstOrError()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::bindItinerary,
              Throwable::printStackTrace));
    } else {
      // No stub is created without an itinerary, so the loader is hidden at once.
      loaderLayout.showContent();
      resumePauseCompositeDisposable.add(ducatiInterface.getNotes()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::bindNotes,
              this::bindGuestNotesError));
      resumePauseCompositeDisposable.add(ducatiInterface.getPicturesBySource("user")
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              this::bindPictures,
              this::bindGuestPicturesError));
    }
    // Runs on both paths; the profile id tells the adapter who the current user is.
    resumePauseCompositeDisposable.add(ducatiInterface.getProfile()
        .firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            this::bindProfile,
            this::bindProfileError));
    // The click streams are subscribed without observeOn, so each handler runs on whatever thread
    // the adapter emits from.
    resumePauseCompositeDisposable.add(logBookAdapter.getCommentClicksStream()
        .subscribe(this::onItineraryClicked));
    resumePauseCompositeDisposable.add(logBookAdapter.getPhotoClicks()
        .subscribe(this::onPicturesClicked));
    resumePauseCompositeDisposable.add(logBookAdapter.getCommentClicks()
        .subscribe(this::onAddPictureClicked));
    resumePauseCompositeDisposable.add(logBookAdapter.getPhotoRemoveClicks()
        .subscribe(this::onPictureDeleteRequested));
    resumePauseCompositeDisposable.add(logBookAdapter.getPhotoDeleteClicks()
        .subscribe(this::onNoteClicked));
  }

  private void setAdapterEditable(Boolean aBoolean) throws Exception {
    // true, meaning the itinerary belongs to the user, makes the adapter writable; false makes it
    // read-only.
    this.logBookAdapter.setReadOnly(!aBoolean);
  }

  private void bindProfile(Profile profile) {
    this.logBookAdapter.setCurrentUserId(profile.id());
  }

  private void bindProfileError(Throwable throwable) throws Exception {
    // Every data error handler here passes the loader to BaseFragment.bindError so the failure is
    // reported through it.
    BaseFragment.bindError(throwable, loaderLayout);
  }

  private void bindNotes(List<ItineraryNote> notes) {
    this.logBookAdapter.setData(notes);
  }

  private void bindNotesError(Throwable throwable) throws Exception {
    BaseFragment.bindError(throwable, loaderLayout);
  }

  private void bindGuestNotesError(Throwable throwable) throws Exception {
    BaseFragment.bindError(throwable, loaderLayout);
  }

  private void bindPictures(List<ItineraryPicture> pictures) {
    this.logBookAdapter.updatePictures(pictures);
  }

  private void bindPicturesError(Throwable throwable) throws Exception {
    BaseFragment.bindError(throwable, loaderLayout);
  }

  private void bindGuestPicturesError(Throwable throwable) throws Exception {
    BaseFragment.bindError(throwable, loaderLayout);
  }

  private void bindItinerary(Itinerary itinerary) {
    logBookAdapter.setItinerary(itinerary);
  }

  private void hideLoaderOnError(Throwable throwable) throws Exception {
    // The error itself is ignored; only the loader state changes.
    this.loaderLayout.showContent();
  }

  // When the logbook creation has been finished,
  // stop the loader and show the content.
  private void showContentAfterStub(String s) throws Exception {
    this.loaderLayout.showContent();
  }

  private void logFirebaseEvent(String item_id, String screen_name){
    // The content type is always the itinerary roadbook value; only item_id and the screen name
    // vary between callers.
    Bundle bundle = new Bundle();
    bundle.putString("content_type", getString(R.string.firebase_analytics_param_value_itinerary_roadbook));
    bundle.putString("item_id", item_id);
    bundle.putString(getString(R.string.firebase_analytics_param_key_screen_name), screen_name);
    mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
  }

  private void onItineraryClicked(String id) throws Exception {
    // The ownership lookup only decides which screen name the analytics event carries; the
    // navigation below does not wait for it.
    if (itineraryId != null) {
      ducatiInterface.isItineraryMine(itineraryId)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(item ->logMineSelectionEvent(item), Throwable::printStackTrace);
    }
    if (itineraryId != null) {
      // The clicked id is not used; the note is added to this fragment's itinerary.
      navigationManager.openNoteAdd(itineraryId, suggested);
    } else {
      // Guest path: takes the first value of the itinerary stream, a Maybe that can be empty, and
      // opens note add only if an itinerary is present; this subscription lasts until
      // onDestroyView rather than onPause.
      createViewDestroyViewCompositeDisposable.add(ducatiInterface.getItinerary()
              .firstOrError()
              .subscribe(this::openFirstItinerary, Throwable::printStackTrace));
    }
  }

  private void logMineSelectionEvent(Boolean item) throws Exception{
    // true picks the my-itinerary screen name and false the explore one; the item id is always the
    // comment value.
    logFirebaseEvent(
            getString(R.string.firebase_analytics_param_value_comment),
            item ? getString(R.string.firebase_analytics_param_value_screen_my_itinerary)
                    : getString(R.string.firebase_analytics_param_value_explore));
  }

  private void openFirstItinerary(Maybe<Itinerary> itinerary) throws Exception {
    itinerary.ifPresent(this::openItinerary);
  }

  private void openItinerary(Itinerary itinerary) throws Exception {
    navigationManager.openNoteAdd(itinerary.id(), suggested);
  }

  private void onPicturesClicked(String id) throws Exception {
    logFirebaseEvent(
            getString(R.string.firebase_analytics_param_value_picture),
            getString(R.string.firebase_analytics_param_value_screen_my_itinerary));
    // Passes itineraryId as it is, so on the guest path the dialog receives null.
    navigationManager.showAddPictureDialog(itineraryId);
  }

  private void onAddPictureClicked(String id) throws Exception {
    // Logs the same event and opens the same dialog as onPicturesClicked.
    logFirebaseEvent(
            getString(R.string.firebase_analytics_param_value_picture),
            getString(R.string.firebase_analytics_param_value_screen_my_itinerary));
    navigationManager.showAddPictureDialog(itineraryId);
  }

  private void onPictureDeleteRequested(String id) throws Exception {
    // Deletion starts only from the dialog's listener, which captures the picture id.
    navigationManager.showConfirmDialogSimple(
        R.string.generic_delete,
        R.string.itineraries_delete_photo_confirm_message,
        (dialog, which) -> deletePictureConfirmed(id, dialog, which));
  }

  private void deletePictureConfirmed(String id, DialogInterface dialog, int which) {
    // On success the emitted id is ignored and onPictureDeleted starts an upload synchronization.
    ducatiInterface.deletePicture(id)
        .subscribe(this::onPictureDeleted, Throwable::printStackTrace);
  }

  private void onPictureDeleted(String id) throws Exception {
    serviceManager.startUploadSynchronization(false);
  }

  private void onNoteClicked(String id) throws Exception {
    // Opens the gallery at the id emitted by the adapter; the guest path first resolves the first
    // itinerary as onItineraryClicked does and does nothing if it is empty.
    if (itineraryId != null) {
      navigationManager.openGallery(itineraryId, id);
    } else {
      createViewDestroyViewCompositeDisposable.add(ducatiInterface.getItinerary()
              .firstOrError()
              .subscribe(itinerary -> openNoteForFirstItinerary(id, itinerary),
                  Throwable::printStackTrace));
    }
  }

  private void openNoteForFirstItinerary(String id, Maybe<Itinerary> itinerary) throws Exception {
    itinerary.ifPresent(it -> openNoteEditor(id, it));
  }

  private void openNoteEditor(String id, Itinerary itinerary) throws Exception {
    navigationManager.openGallery(itinerary.id(), id);
  }
}

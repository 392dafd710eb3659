/*
 * Lists ride notes, either for the itinerary id given in the arguments or for all notes. The user
 * can add a note at the current location, or edit or delete a selected one. The list load is tied
 * to the view: it is subscribed in onViewCreated and cleared in onDestroyView. Input, selection,
 * delete, edit and app-frame subscriptions are tied to onResume and onPause. When the adapter
 * reports selection mode, the add bar slides down and the edit bar slides into place. Creating or
 * deleting a note starts an upload synchronization, and an OK result from the edit screen clears
 * the selection.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookNoteAdapter;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;
import dagger.android.support.AndroidSupportInjection;
import app.util.LocationState;

public class RideNotesFragment extends BaseFragment {
	public static final String TAG = "RideNotesFragment";
	/**
	 * Lets onActivityResult recognise the result of the edit screen opened in editSelectedNote.
	 */
	private static final int REQUEST_CODE_EDIT_NOTE = 5540;

	@BindView(R.id.loader)
	LoaderLayout loaderLayout;
	@BindView(R.id.add_container)
	View addContainer;
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.recycler)
	RecyclerView recyclerView;
	@BindView(R.id.submit)
	View submit;
	@BindView(R.id.edit_container)
	View editContainer;
	@BindView(R.id.edit)
	View edit;
	@BindView(R.id.delete)
	View delete;

	/**
	 * Used as the offscreen downward offset of the edit bar when selection mode is off.
	 */
	@BindDimen(R.dimen.bottom_bar_height)
	int bottomBarHeight;

	DucatiInterface ducatiInterface;
	CompositeDisposable createDestroyViewCompositeDisposable;
	LogBookNoteAdapter itineraryNotesAdapter;
	LocationState location;
	AppNavigator navigationManager;
	AppFrame appFrame;
	ServiceLauncher serviceManager;
	CompositeDisposable resumePauseCompositeDisposable;
	/**
	 * Holds the pending note creation; each submit disposes it before starting a new one.
	 */
	private Disposable addNoteDisposable;
	private String itineraryId;
	private Boolean suggested;
	private FastOutSlowInInterpolator interpolator;
	/**
	 * Set by onNoteCreated and consumed once by the next list that bindNotes receives.
	 */
	private boolean scrollToBottom;

	@Override public void onAttach(@NonNull Context context) {
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, itineraryId stays null. That selects the all-notes load here and the
		// current-itinerary lookup on submit.
		if (getArguments() != null) {
			itineraryId = getArguments().getString("arg_itinerary_id");
			suggested = getArguments().getBoolean("arg_suggested");
		}
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_ride_notes, container, false);

		ButterKnife.bind(this, view);

		return view;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		content.requestFocus();

		loaderLayout.showLoading();
		recyclerView.setAdapter(itineraryNotesAdapter);
		// Starts outside selection mode without animation: the add bar sits at 0, the edit bar is
		// pushed down by bottomBarHeight, and the text field takes focus.
		bindSelectionMode(false, false); // hide
		if (itineraryId != null) {
			// Only the profile's first emission is used. Its id is paired with every notes list
			// for setDataForUser. If the profile stream completes empty, firstOrError fails into
			// bindError.
			createDestroyViewCompositeDisposable.add(
					ducatiInterface.getProfile()
					               .firstOrError()
					               .flatMapObservable(this::loadItineraryNotes)
					               .observeOn(AndroidSchedulers.mainThread())
					               .subscribe(this::bindItineraryNotes, this::bindError)
			);
		} else {
			createDestroyViewCompositeDisposable.add(
					ducatiInterface.getProfile()
					               .firstOrError()
					               .flatMapObservable(this::loadAllNotes)
					               .observeOn(AndroidSchedulers.mainThread())
					               .subscribe(this::bindAllNotes, this::bindError)
			);
		}
	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// Stops the list subscription and any delete still running once the view is gone.
		createDestroyViewCompositeDisposable.clear();
	}

	@Override public void onPause() {
		super.onPause();
		resumePauseCompositeDisposable.clear();

		// The field is not nulled here; onSubmitClicked disposes it again, and disposing twice is
		// a no-op in RxJava.
		if (addNoteDisposable != null) {
			addNoteDisposable.dispose();
		}
	}

	@Override public void onResume() {
		super.onResume();
		appFrame.setLeftIconResId(R.drawable.back);

		resumePauseCompositeDisposable.add(
				RxView.clicks(submit)
						.subscribe(this::onSubmitClicked)
		);

		// Submit is enabled only for text that is not empty after trimming, and setSubmitEnabled
		// is called only when that state changes.
		resumePauseCompositeDisposable.add(
				RxTextView.textChanges(content)
						.map(CharSequence::toString)
						.map(StringUtils::trim)
						.map(text -> text.length() != 0)
						.distinctUntilChanged()
						.subscribe(this::setSubmitEnabled)
		);

		// Each uuid from the adapter's selection subject is passed back to the adapter's
		// toggleSelection.
		resumePauseCompositeDisposable.add(
				itineraryNotesAdapter.getSelectionSubject()
				                     .subscribe(this::filterNotes)
		);

		// The adapter's Boolean drives bindSelectionMode with animation on.
		resumePauseCompositeDisposable.add(
				itineraryNotesAdapter.observeSelectedNote()
				                     .subscribe(this::onSelectionModeChanged)
		);

		resumePauseCompositeDisposable.add(
				appFrame.asClickObservable()
				        .subscribe(this::onAppFrameClick)
		);

		resumePauseCompositeDisposable.add(
				RxView.clicks(delete)
						.subscribe(this::confirmDelete)
		);

		resumePauseCompositeDisposable.add(
				RxView.clicks(edit)
						.subscribe(this::editSelectedNote)
		);
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_EDIT_NOTE && resultCode == Activity.RESULT_OK) {
			// Makes the same call as the Cancel button, so a successful edit leaves selection
			// mode.
			itineraryNotesAdapter.toggleSelection(null);
		}
	}

	private void focusContent() {
		content.requestFocus();
	}

	private SingleSource<String> createNote(String content, String itineraryId) {
		// Latitude, longitude, altitude and accuracy are read from LocationState at submit time
		// and narrowed to float for createNote.
		return ducatiInterface.createNote(itineraryId, content, (float) location.getLatitude(), (float) location.getLongitude(), (float) location.getAltitude(), (float) location.getAccuracy());
	}

	private ObservableSource<Pair<List<ItineraryNote>, String>> loadItineraryNotes(Profile profile) {
		// Each emitted notes list is paired with the profile id, giving bindItineraryNotes both
		// values.
		return ducatiInterface.getNotes(itineraryId)
		                      .map(itineraryNotes -> Pair.create(itineraryNotes, profile.id()));
	}

	private void bindItineraryNotes(Pair<List<ItineraryNote>, String> listStringPair) {
		bindNotes(listStringPair.first, listStringPair.second);
	}

	private ObservableSource<Pair<List<ItineraryNote>, String>> loadAllNotes(Profile profile) {
		return ducatiInterface.getNotes()
		                      .map(itineraryNotes -> Pair.create(itineraryNotes, profile.id()));
	}

	private void bindAllNotes(Pair<List<ItineraryNote>, String> listStringPair) {
		bindNotes(listStringPair.first, listStringPair.second);
	}

	private void bindError(Throwable throwable) {
		throwable.printStackTrace();

		loaderLayout.showError();
	}

	private void bindNotes(List<ItineraryNote> itineraryNotes, String profileId) {
		loaderLayout.showContent();
		itineraryNotesAdapter.setDataForUser(itineraryNotes, profileId);
		if (scrollToBottom) {
			// Scrolls to the last position once, then resets the flag so later emissions keep the
			// user's scroll position.
			recyclerView.smoothScrollToPosition(itineraryNotes.size() - 1);
			scrollToBottom = false;
		}
	}

	private void bindSelectionMode(boolean enabled, boolean animate) {
		// The right text shows Cancel only in selection mode; 0 is passed otherwise.
		appFrame.setRightTextResId(enabled ? R.string.generic_cancel : 0);

		// Example: entering selection mode with a 120 px add bar moves the add bar 120 px down and
		// the edit bar to 0. Leaving it puts the add bar back at 0 and moves the edit bar down by
		// bottomBarHeight.
		final int addTranslation = enabled ? addContainer.getHeight() : 0;
		final int editTranslation = enabled ? 0 : bottomBarHeight;

		if (animate) {
			interpolator = new FastOutSlowInInterpolator();

			addContainer.animate()
			            .setInterpolator(interpolator)
			            .translationY(addTranslation);

			editContainer.animate()
			             .setInterpolator(interpolator)
			             .translationY(editTranslation);
		} else {
			addContainer.setTranslationY(addTranslation);
			editContainer.setTranslationY(editTranslation);
		}

		// Leaving selection mode returns focus to the text field and toggles the keyboard;
		// entering it hides the keyboard.
		if (!enabled) {
			content.requestFocus();
			navigationManager.toggleKeyboard(content);
		} else {
			navigationManager.hideKeyboard();
		}
	}

	private void onNoteCreated(String noteId) throws Exception {
		scrollToBottom = true;
		serviceManager.startUploadSynchronization(false);
	}

	/**
	 * The text is captured, trimmed and cleared before the create starts. The field is not
	 * refilled on failure, so the typed text is lost.
	 */
	private void onSubmitClicked(Object click) throws Exception {
		final String content = StringUtils.trim(this.content.getText()
		                                             .toString());

		this.content.setText("");
		this.content.requestFocus();
		// Focus is requested again 90 ms later as well as at once.
		this.content.postDelayed(this::focusContent, 90);
		if (this.addNoteDisposable != null) {
			this.addNoteDisposable.dispose();
		}
		final Single<String> itineraryIdFlow;
		// With no itinerary id, mapOrElse turns a present itinerary into its id and anything else
		// into an empty Observable, and the first id wins. If the stream ends with none,
		// firstOrError fails and bindError shows the error state.
		if (itineraryId == null) {
			itineraryIdFlow = ducatiInterface.getItinerary()
			                                 .flatMap(itineraryMaybe -> itineraryMaybe.mapOrElse(itinerary -> Observable.just(itinerary.id()), Observable::empty))
			                                 .firstOrError();
		} else {
			itineraryIdFlow = Single.just(itineraryId);
		}
		// Creation results come back on the main thread. Success sets the scroll flag; failure
		// goes to bindError, which replaces the list with the error view.
		addNoteDisposable = itineraryIdFlow.flatMap(t -> this.createNote(content, t))
		                                   .observeOn(AndroidSchedulers.mainThread())
		                                   .subscribe(this::onNoteCreated, this::bindError);
	}

	private void setSubmitEnabled(Boolean enabled) throws Exception {
		submit.setEnabled(enabled);
	}

	private void filterNotes(String uuid) throws Exception {
		itineraryNotesAdapter.toggleSelection(uuid);
	}

	private void onSelectionModeChanged(Boolean enabled) throws Exception {
		bindSelectionMode(enabled, true);
	}

	/**
	 * Here the back icon only hides the keyboard, and Cancel clears the adapter's selection.
	 */
	private void onAppFrameClick(AppFrame.ClickType click) throws Exception {
		switch (click) {
			case LEFT:
				navigationManager.hideKeyboard();
				break;
			case RIGHT:
				itineraryNotesAdapter.toggleSelection(null);
				break;
		}
	}

	private void onNoteDeleted(String deletedId) throws Exception {
		serviceManager.startUploadSynchronization(false);
	}

	private void deleteSelectedNotes(DialogInterface dialog, int which) {
		// Uses the id selected when the dialog is confirmed. This subscription is held until the
		// view is destroyed, so it is not disposed on pause.
		createDestroyViewCompositeDisposable.add(
				ducatiInterface.deleteNote(itineraryNotesAdapter.getSelectedId())
				               .subscribe(this::onNoteDeleted, Throwable::printStackTrace)
		);
	}

	/**
	 * The selected note is deleted only after the user confirms the dialog.
	 */
	private void confirmDelete(Object click) throws Exception {
		navigationManager.showConfirmDialogSimple(
				R.string.generic_delete,
				R.string.itineraries_delete_comment_confirm_message,
				this::deleteSelectedNotes
		);
	}

	private void editSelectedNote(Object click) throws Exception {
		// The selected id is read at click time; the request code is matched in onActivityResult.
		navigationManager.openNoteEdit(this, itineraryNotesAdapter.getSelectedId(), REQUEST_CODE_EDIT_NOTE);
	}
}

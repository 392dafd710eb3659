/*
 * Loads one itinerary note by id, shows it in a LogBookNoteHolder, and lets the user submit
 * replacement text for it. Dagger fills the service fields in onAttach, and Butter Knife binds the
 * views in onCreateView. onResume puts the note load, submit clicks, text watcher and app-frame
 * clicks into one composite, and onPause clears it. A successful update closes the activity and
 * starts an upload synchronization; a failed one puts the typed text back into the field.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookNoteHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;
import org.ocpsoft.prettytime.PrettyTime;

public class RideNoteEditFragment extends BaseFragment {
	public static final String TAG = "RideNoteEditFragment";

	@BindView(R.id.loader)
	LoaderLayout loaderLayout;
	@BindView(R.id.add_container)
	View addContainer;
	@BindView(R.id.edit_content)
	TextView content;
	@BindView(R.id.submit)
	View submit;
	@BindView(R.id.note)
	View note;

	PrettyTime prettyTime;
	AppNavigator navigationManager;
	DucatiInterface ducatiInterface;
	CompositeDisposable resumePauseCompositeDisposable;
	ServiceLauncher serviceManager;
	private Disposable editNoteDisposable;
	private LogBookNoteHolder logBookNoteHolder;
	AppFrame appFrame;

	/**
	 * Read from the "arg_note_id" argument in onCreate, and used for both getNote and updateNote.
	 */
	private String noteId;

	@Override public void onAttach(@NonNull Context context) {
		// Injection runs before super.onAttach, so the injected fields are set before any later
		// callback uses them.
		AndroidSupportInjection.inject(this);
		super.onAttach(context);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getArguments();

		noteId = args.getString("arg_note_id");
	}

	@Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_ride_note_edit, container, false);

		ButterKnife.bind(this, view);

		return view;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		content.requestFocus();

		// The holder must exist before bindNote runs; bindNote is only subscribed in onResume,
		// which comes after this.
		logBookNoteHolder = new LogBookNoteHolder(note);
		// The loader stays in its loading state until bindNote or bindError switches it.
		loaderLayout.showLoading();
	}

	@Override public void onPause() {
		super.onPause();
		// clear, unlike dispose, leaves the composite usable, so the next onResume can add new
		// subscriptions to it.
		resumePauseCompositeDisposable.clear();

		// Disposing the pending update and nulling the field lets a submit after the next resume
		// start a new update.
		if (editNoteDisposable != null) {
			editNoteDisposable.dispose();
			editNoteDisposable = null;
		}
	}

	@Override public void onResume() {
		super.onResume();
		appFrame.setLeftIconResId(R.drawable.back)
		        .setRightTextResId(R.string.generic_cancel);
		// The note is fetched again on every resume, so the preview is rebound each time the
		// screen returns.
		resumePauseCompositeDisposable.add(
				ducatiInterface.getNote(noteId)
				               .subscribe(this::bindNote, this::bindError)
		);

		resumePauseCompositeDisposable.add(
				RxView.clicks(submit)
						.subscribe(this::onSubmitClicked)
		);

		// Submit is enabled only when the trimmed text has a length other than zero. For example,
		// "  " trims to "" (length 0) and disables it. distinctUntilChanged lets setEnabled run
		// only when that state flips.
		resumePauseCompositeDisposable.add(
				RxTextView.textChanges(content)
						.map(CharSequence::toString)
						.map(StringUtils::trim)
						.map(String::length)
						.map(length -> length != 0)
						.distinctUntilChanged()
						.subscribe(submit::setEnabled)
		);

		resumePauseCompositeDisposable.add(
				appFrame.asClickObservable()
				        .subscribe(this::onAppFrameClick)
		);
	}

	private void bindNote(ItineraryNote note) {
		loaderLayout.showContent();

		// The title gets an empty string and the note's timestamp, formatted with the injected
		// PrettyTime.
		logBookNoteHolder.bindTitle(true, "", note.timestamp(), prettyTime);
		logBookNoteHolder.setContent(note.content());
		logBookNoteHolder.setSelected(false);
	}

	private void bindError(Throwable throwable) {
		throwable.printStackTrace();

		loaderLayout.showError();
	}

	private void onSubmitClicked(Object click) throws Exception {
		// Only one update may be pending. The field is reset in onPause and when the update fails,
		// so after a submit, further clicks do nothing until then.
		if (editNoteDisposable == null) {
			final String content = StringUtils.trim(this.content.getText()
			                                             .toString());

			// The field is cleared at once; the failure handler restores the trimmed text from the
			// captured local.
			this.content.setText("");
			this.content.requestFocus();
			// Focus is requested again after 90 ms, but only if the fragment is still resumed at
			// that point.
			this.content.postDelayed(this::focusContentIfResumed, 90);

			// Results are observed on the main thread because both handlers touch views or
			// navigation.
			editNoteDisposable = ducatiInterface.updateNote(noteId, content)
			                                    .observeOn(AndroidSchedulers.mainThread())
			                                    .subscribe(this::onNoteSaved, throwable -> {
				                                    editNoteDisposable = null;
				                                    this.content.setText(content);
				                                    throwable.printStackTrace();
			                                    });
		}
	}

	private void onAppFrameClick(AppFrame.ClickType click) throws Exception {
		// The back icon and the Cancel text both hide the keyboard and close the activity without
		// saving.
		switch (click) {
			case LEFT:
			case RIGHT:
				navigationManager.hideKeyboard();
				navigationManager.finishActivity();
				break;
		}
	}

	private void focusContentIfResumed() {
		if (isResumed()) {
			content.requestFocus();
		}
	}


	/**
	 * The saved id is not used; the screen closes and an upload synchronization starts with false.
	 */
	private void onNoteSaved(String savedId) throws Exception {
		navigationManager.finishActivity();
		serviceManager.startUploadSynchronization(false);
	}
}

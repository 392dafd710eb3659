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

import d.g.a.e.d_2;

import dagger.android.h.a;

import f.b.e0.b;
import f.b.e0.c_2;

public class RideNoteEditFragment extends BaseFragment {
	public static final String TAG = "RideNoteEditFragment";

	@BindView LoaderLayout loaderLayout;
	@BindView View addContainer;
	@BindView TextView content;
	@BindView View submit;
	@BindView View note;

	j.b.a.c_2 prettyTime;
	AppNavigator navigationManager;
	DucatiInterface ducatiInterface;
	b resumePauseCompositeDisposable;
	ServiceLauncher serviceManager;
	private c_2 editNoteDisposable;
	private LogBookNoteHolder logBookNoteHolder;
	AppFrame appFrame;

	private String noteId;

	@Override public void onAttach(@NonNull Context context) {
		a.b(this);
		super.onAttach(context);
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Bundle args = getArguments();

		// getArguments() must be non-null here. A missing "arg_note_id" leaves noteId null, and
		// that null is passed on to getNote and updateNote.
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

		logBookNoteHolder = new LogBookNoteHolder(note);
		// Loading stays visible until the note subscribed in onResume arrives or fails.
		loaderLayout.showLoading();
	}

	@Override public void onPause() {
		super.onPause();
		resumePauseCompositeDisposable.d();

		if (editNoteDisposable != null) {
			// Disposed and nulled so a submit after the next resume can start a new update.
			editNoteDisposable.dispose();
			editNoteDisposable = null;
		}
	}

	@Override public void onResume() {
		super.onResume();
		appFrame.setLeftIconResId(R.drawable.back)
		        .setRightTextResId(R.string.generic_cancel);
		resumePauseCompositeDisposable.b(
				ducatiInterface.getNote(noteId)
				               .E(this::bindNote, this::bindError)
		);

		resumePauseCompositeDisposable.b(
				d.g.a.d.a.a(submit)
						.subscribe(this::onSubmitClicked)
		);

		resumePauseCompositeDisposable.b(
				d_2.c(content)
						.map(CharSequence::toString)
						.map(org.apache.commons.lang3.b::k)
						.map(String::length)
						.map(length -> length != 0)
						.distinctUntilChanged()
						.subscribe(submit::setEnabled)
		);

		resumePauseCompositeDisposable.b(
				appFrame.asClickObservable()
				        .subscribe(this::onAppFrameClick)
		);
	}

	private void bindNote(ItineraryNote note) {
		loaderLayout.showContent();

		logBookNoteHolder.bindTitle(true, "", note.timestamp(), prettyTime);
		logBookNoteHolder.setContent(note.content());
		logBookNoteHolder.setSelected(false);
	}

	private void bindError(Throwable throwable) {
		throwable.printStackTrace();

		loaderLayout.showError();
	}

	private void onSubmitClicked(Object click) throws Exception {
		// Only one update may be pending. The field is reset only in onPause, so after a submit,
		// further clicks do nothing until the fragment pauses.
		if (editNoteDisposable == null) {
			final String content = org.apache.commons.lang3.b.k(this.content.getText()
			                                             .toString());

			this.content.setText("");
			this.content.requestFocus();
			// Focus is requested now and again 90 ms later. The delayed call checks isResumed
			// because it can fire after onPause.
			this.content.postDelayed(this::focusContentIfResumed, 90);

			editNoteDisposable = ducatiInterface.updateNote(noteId, content)
			                                    .E(this::onNoteSaved, this::bindError);
		}
	}

	private void onAppFrameClick(AppFrame.ClickType click) throws Exception {
		// Both buttons close the screen without saving. The keyboard is hidden before the activity
		// finishes.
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


	private void onNoteSaved(String savedId) throws Exception {
		// The activity is finished before upload synchronization starts. savedId is not used.
		navigationManager.finishActivity();
		serviceManager.startUploadSynchronization(false);
	}
}

/*
 * Collects privacy consent, a nickname, or both before returning an OK result, as requested by
 * boolean intent extras. If consent is needed, the privacy group shows first: the checkbox must be
 * ticked, and then the screen either switches to nickname mode or finishes. In nickname mode the
 * trimmed nickname is sent with the access token and user id from the extras, and the server's
 * text response decides whether to finish or show an error. The result intent carries the
 * nickname, when one was needed, and the checkbox state. Back navigation is disabled.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.android.material.textfield.TextInputEditText;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LegalConfirmActivity extends ToolbarActivity {

	@BindView(R.id.text0)
	TextView text0;
	@BindView(R.id.text_checkbox3)
	TextView textCheckbox3;
	@BindView(R.id.checkbox_3)
	CheckBox checkbox3;
	@BindView(R.id.group_gdpr)
	View groupGdpr;
	@BindView(R.id.group_progress)
	View groupProgress;
	@BindView(R.id.text_error)
	TextView textError;
	@BindView(R.id.nickname)
	TextInputEditText textInputNickname;
	@BindView(R.id.group_nickname)
	View groupNickname;
	@BindView(R.id.next)
	Button confirmButton;
	@BindView(R.id.toolbar_container)
	View toolbarContainer;
	@Inject
	AppNavigator presenter;
	@Inject
	DucatiInterface ducatiInterface;
	/**
	 * True while the consent group is showing; onClickNext branches on it.
	 */
	boolean gdprMode = false;
	@Inject
	AppFrame toolbar;
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Holds the nickname request; it is cleared only in onDestroy, so a request in flight survives
	 * a pause.
	 */
	private final CompositeDisposable requestDisposables = new CompositeDisposable();

	private String getAccessToken() {
		return getIntent().getStringExtra("extra_legal_access_token");
	}

	/**
	 * Strips double quotes and then parses, so a response like "\"409\"" counts as a number (409).
	 * Null, empty or non-numeric text returns false.
	 */
	private static boolean isLongNumber(String input) {
		if (TextUtils.isEmpty(input)) {
			return false;
		}
		try {
			Long.parseLong(input.replace("\"", ""));
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	private void onNicknameResult(String response) throws Exception {
		// Success is the quoted text "\"200\"" compared exactly; anything else keeps the screen
		// open.
		if (TextUtils.equals("\"200\"", response)) {
			finishWithResult();
		} else if (isLongNumber(response)) {
			groupProgress.setVisibility(View.GONE);
			textError.setText(R.string.errors_user_nickname);
		} else {
			groupProgress.setVisibility(View.GONE);
			textError.setText(getString(R.string.login_user_nickname_already_exists) + response);
		}
	}

	private boolean isGdprNeeded() {
		return getIntent().getBooleanExtra("extra_legal_need_gdpr", false);
	}

	private boolean isNicknameNeeded() {
		return getIntent().getBooleanExtra("extra_legal_need_nickname", false);
	}

	private String getExtraUserId() {
		return getIntent().getStringExtra("extra_legal_user_id");
	}

	/**
	 * Switches between the consent view and the nickname view, setting group visibility, toolbar
	 * title and button label together.
	 */
	void setGdprMode(boolean mode) {
		gdprMode = mode;
		groupGdpr.setVisibility(mode ? View.VISIBLE : View.GONE);
		groupNickname.setVisibility(mode ? View.GONE : View.VISIBLE);
		toolbar.setTitle(getString(mode ? R.string.login_disclaimer_privacy_information_title
				: R.string.login_user_nickname_placeholder));
		confirmButton.setText(getString(mode ? R.string.login_disclaimer_accept_button
				: R.string.generic_confirm));
	}

	void finishWithResult() {
		Intent intent = new Intent();
		// The nickname extra is set only when a nickname was requested. The checkbox state is
		// always returned.
		if (isNicknameNeeded()) {
			intent.putExtra("extra_legal_nickname",
					textInputNickname.getText().toString().trim());
		}
		intent.putExtra("extra_legal_checkbox_3", checkbox3.isChecked());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@OnClick(R.id.next)
	void onClickNext() {
		// Consent cannot pass without checkbox 3 ticked; otherwise a warning toast appears and
		// nothing changes.
		if (gdprMode) {
			if (!checkbox3.isChecked()) {
				Toast.makeText(this, R.string.login_disclaimer_accept_warning,
						Toast.LENGTH_LONG).show();
				return;
			}
			// When both steps are needed, consent comes first and then the screen switches to
			// nickname mode.
			if (isNicknameNeeded()) {
				setGdprMode(false);
			} else {
				finishWithResult();
			}
		} else {
			// A nickname that is empty after trimming only shows a toast and sends no request.
			String nickname = textInputNickname.getText().toString().trim();
			if (TextUtils.isEmpty(nickname)) {
				Toast.makeText(this, R.string.login_user_nickname_placeholder,
						Toast.LENGTH_LONG).show();
			} else {
				// The progress view stays visible until the response or an error hides it. On
				// success the activity finishes instead of hiding it.
				groupProgress.setVisibility(View.VISIBLE);
				requestDisposables.add(ducatiInterface.changeNickname(getAccessToken(),
						getExtraUserId(), nickname)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(this::onNicknameResult, throwable -> {
							// Any request failure shows the same message as a numeric response.
							groupProgress.setVisibility(View.GONE);
							textError.setText(R.string.errors_user_nickname);
						}));
			}
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		AndroidInjection.inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_legal_confirm);

		ButterKnife.bind(this);

		createToolbar(toolbarContainer, toolbar);

		// On API 24 and above, the HTML string is parsed with the legacy mode flag; older versions
		// use the one-argument call.
		Spanned legalText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? Html.fromHtml(getString(R.string.legal_confirmation_html_text),
				Html.FROM_HTML_MODE_LEGACY)
				: Html.fromHtml(getString(R.string.legal_confirmation_html_text));
		text0.setText(legalText);
		// LinkMovementMethod makes the links in the parsed HTML tappable.
		text0.setMovementMethod(LinkMovementMethod.getInstance());

		Spanned checkboxText = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
				? Html.fromHtml(getString(R.string.legal_confirmation_checkbox_text_3),
				Html.FROM_HTML_MODE_LEGACY)
				: Html.fromHtml(getString(R.string.legal_confirmation_checkbox_text_3));
		textCheckbox3.setText(checkboxText);
		textCheckbox3.setMovementMethod(LinkMovementMethod.getInstance());

		// The starting mode comes from the intent. Without the consent extra, the screen opens
		// directly in nickname mode.
		setGdprMode(isGdprNeeded());
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clears only the toolbar click subscription; the nickname request is left running.
		disposables.clear();
	}

	@Override
	protected void onDestroy() {
		// Cancels any pending nickname request so its callback cannot touch views after
		// destruction.
		requestDisposables.clear();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Left toolbar clicks are received but have no action, consistent with the disabled back
		// press.
		disposables.add(toolbar.asClickObservable()
				.subscribe(cl -> {
					switch (cl) {
					case LEFT:
						break;
					}
				}));
	}
}

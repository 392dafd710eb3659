/*
 * Looks up each of LegalConfirmActivity's bound views in the root view after the base binding
 * runs. It throws when a required id is missing or a view has the wrong type, and it connects the
 * next button to onClickNext.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valtarex.ducatilinkapp.R;
import com.google.android.material.textfield.TextInputEditText;

public class LegalConfirmActivity_ViewBinding extends BaseActivity_ViewBinding {

	@UiThread
	public LegalConfirmActivity_ViewBinding(LegalConfirmActivity target, View source) {
		super(target, source);

		View view;

		target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbar_container, "field 'toolbarContainer'");
		target.text0 = Utils.findRequiredViewAsType(source, R.id.text0, "field 'text0'", TextView.class);
		target.textCheckbox3 = Utils.findRequiredViewAsType(source, R.id.text_checkbox3, "field 'textCheckbox3'", TextView.class);
		target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox_3, "field 'checkbox3'", CheckBox.class);
		target.groupGdpr = Utils.findRequiredView(source, R.id.group_gdpr, "field 'groupGdpr'");
		target.groupProgress = Utils.findRequiredView(source, R.id.group_progress, "field 'groupProgress'");
		target.textError = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'textError'", TextView.class);
		target.textInputNickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'textInputNickname'", TextInputEditText.class);
		target.groupNickname = Utils.findRequiredView(source, R.id.group_nickname, "field 'groupNickname'");
		// The button is fetched as a plain View first, so the same instance can be cast into
		// confirmButton and also given the click listener below.
		view = Utils.findRequiredView(source, R.id.next, "field 'confirmButton' and method 'onClickNext'");
		target.confirmButton = Utils.castView(view, R.id.next, "field 'confirmButton'", Button.class);
		// ButterKnife's debouncing listener ignores further clicks until its posted re-enable
		// runs, so a quick double tap calls onClickNext once and sends at most one nickname
		// request.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickNext();
			}
		});
	}

}

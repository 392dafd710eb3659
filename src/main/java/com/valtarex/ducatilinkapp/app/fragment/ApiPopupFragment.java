/*
 * Dialog fragment that shows an API error message and closes its activity when OK is tapped. The
 * error code comes from the arguments, and the title and body are looked up by resource name. If
 * either is missing, the generic pair is shown instead. Click handling is live only between
 * onResume and onPause and is tracked in an injected CompositeDisposable.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;

public class ApiPopupFragment extends BaseFragment {
	public static final String TAG = "ApiPopupFragment";
	CompositeDisposable resumePauseCompositeDisposable;
	@BindView(R.id.ok)
	View ok;
	@BindView(R.id.popup_title)
	TextView popupTitle;
	@BindView(R.id.popup_body)
	TextView popupBody;
	private String apiCode;
	private boolean apiError;
	/**
	 * Set in onAttach and used in onCreateView to look up string resources by name.
	 */
	private Context context;

	private void finishActivity(Object o) throws Exception {
		getActivity().finish();
	}

	@Override
	public void onAttach(Context context) {
		// Injection runs before super.onAttach, so resumePauseCompositeDisposable is set before
		// any later lifecycle step reads it.
		AndroidSupportInjection.inject(this);
		this.context = context;
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must not be null, so the fragment has to be created with an arguments
		// bundle.
		apiCode = getArguments().getString("arg_new_api_code");
		apiError = getArguments().getBoolean("arg_api_error");
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		// requestFeature is only accepted before the window gets its content, so it has to be
		// called here and not once the view exists.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_generic_popup, container, false);
		ButterKnife.bind(this, view);

		// getIdentifier returns 0 when no string of that name exists. With a null apiCode the name
		// becomes notifications_api_error_null_title, which leads to the fallback.
		int titleId = context.getResources().getIdentifier(String.format("notifications_api_error_%s_title", apiCode), "string", context.getPackageName());
		int bodyId = context.getResources().getIdentifier(String.format("notifications_api_error_%s_body", apiCode), "string", context.getPackageName());
		if (titleId == 0 || bodyId == 0) {
			// A code without texts of its own shows the generic ones, as the API notification does.
			titleId = R.string.notifications_api_error_E000_title;
			bodyId = R.string.notifications_api_error_E000_body;
		}
		popupTitle.setText(titleId);
		popupBody.setText(bodyId);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();
		// clear() disposes the click subscription but keeps the container usable, so the next
		// onResume can add a new one.
		resumePauseCompositeDisposable.clear();
	}

	@Override
	public void onResume() {
		super.onResume();
		resumePauseCompositeDisposable.add(RxView.clicks(ok).subscribe(event -> finishActivity(event)));
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		// getDialog() is null when the fragment is shown inside a layout rather than as a dialog.
		if (dialog != null) {
			dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}
}

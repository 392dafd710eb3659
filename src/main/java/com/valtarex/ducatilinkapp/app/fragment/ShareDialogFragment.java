/*
 * Shows a dialog about sharing one itinerary; the dialog cannot be cancelled, and its title, body
 * and buttons depend on whether the ride was just saved and whether the itinerary is shared.
 * onResume loads the itinerary once and subscribes to the three buttons through one
 * CompositeDisposable, which onPause clears. The loader stays in its loading state until the
 * itinerary binds or an error is shown. For a just-saved ride, done takes the user home and share
 * appears only when the itinerary is shared. Otherwise only edit is shown, and it dismisses the
 * dialog.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShareDialogFragment extends BaseFragment {

    public static final String TAG = "ShareDialogFragment";

    /**
     * Bundle key for the itinerary id, read in onCreate.
     */
    private static final String ARG_ITINERARY_ID = "arg_itinerary_id";

    /**
     * Bundle key for the just-saved flag; when it is missing, the flag is false.
     */
    private static final String ARG_JUST_SAVED = "arg_just_saved";

    AppNavigator navigationManager;

    DucatiInterface ducatiInterface;

    Preference<Boolean> needRideDisclaimer;

    ServiceLauncher serviceManager;

    CompositeDisposable resumePauseCompositeDisposable;

    BaseActivity activity;
    @BindView(R.id.title) TextView titleView;
    @BindView(R.id.body) TextView body;
    @BindView(R.id.share) View share;
    @BindView(R.id.edit) View edit;
    @BindView(R.id.done) View done;
    @BindString(R.string.share_title_just_saved) String title;
    @BindString(R.string.share_title_again) String titleAgain;
    @BindString(R.string.share_body_not_shared) String notSharedBody;
    @BindString(R.string.share_body_not_shared_short) String notSharedShortBody;
    @BindString(R.string.share_body_shared) String sharedBody;
    @BindString(R.string.share_body_not_shared_again) String notSharedAgainBody;
    @BindView(R.id.loader) LoaderLayout loaderLayout;

    private String itineraryId;
    private boolean justSaved;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set; with none, getArguments() returns null and this line throws a
        // NullPointerException.
        itineraryId = getArguments().getString(ARG_ITINERARY_ID);
        justSaved = getArguments().getBoolean(ARG_JUST_SAVED, false);
    }

    @NonNull @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Hides the dialog's title bar; this feature request must come before any content is set
        // on the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_dialog, container, false);
        ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(false);
        // Touching outside and pressing back are both blocked, so the visible buttons are the only
        // way to leave.
        setCancelable(false);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // firstOrError takes only the first emission, so later changes to the itinerary do not
        // rebind the dialog; a stream that ends empty reaches bindError.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getItinerary(itineraryId)
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindItinerary, this::onItineraryError));
        // Button clicks are emitted on the main thread, so these subscriptions need no observeOn.
        resumePauseCompositeDisposable.add(RxView.clicks(share).subscribe(this::onShareClicked));
        resumePauseCompositeDisposable.add(RxView.clicks(edit).subscribe(this::onEditClicked));
        resumePauseCompositeDisposable.add(RxView.clicks(done).subscribe(this::onDoneClicked));
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Sizes the window to its content; the null check covers a fragment that has no dialog.
        if (dialog != null) dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loaderLayout.showLoading();
    }

    /**
     * Just saved: done is shown, edit is hidden, and share is shown only if the itinerary is
     * shared. Not just saved: only edit is shown.
     */
    private void bindItinerary(Itinerary itinerary) {
        loaderLayout.showContent();
        titleView.setText(getTitle());
        body.setText(getBody(itinerary));
        if (justSaved) {
            share.setVisibility(itinerary.shared() ? View.VISIBLE : View.GONE);
            done.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        } else {
            share.setVisibility(View.GONE);
            done.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
        }
    }

    private void onItineraryError(Throwable it) throws Exception {
        bindError(it, loaderLayout);
    }

    /**
     * Example: just saved and shared gives sharedBody; just saved, not shared and small gives
     * notSharedShortBody; not just saved gives notSharedAgainBody whatever the shared flag.
     */
    private String getBody(Itinerary itinerary) {
        if (justSaved) {
            if (itinerary.shared()) return sharedBody;
            return Itinerary.isSmall(itinerary)
                    ? notSharedShortBody
                    : notSharedBody;
        } else {
            return notSharedAgainBody;
        }
    }

    private String getTitle() {
        return justSaved ? title : titleAgain;
    }

    /**
     * Opens sharing for this itinerary, passing the just-saved flag, then finishes the current
     * activity and asks for feedback if it is due.
     */
    private void onShareClicked(Object o) throws Exception {
        navigationManager.openShareActivity(itineraryId, justSaved);
        navigationManager.finishActivity();
        navigationManager.showFeedbackIfDue();
    }

    private void onEditClicked(Object o) throws Exception {
        dismiss();
    }

    /**
     * bindItinerary shows done only when justSaved is true, so the dismiss branch runs only if
     * done becomes visible some other way.
     */
    private void onDoneClicked(Object o) throws Exception {
        if (justSaved) {
            navigationManager.openHomeWithFeedback();
            navigationManager.finishAffinity();
            navigationManager.showFeedbackIfDue();
        } else {
            dismiss();
        }
    }
}

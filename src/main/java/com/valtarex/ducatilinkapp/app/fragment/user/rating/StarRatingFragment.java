/*
 * Shows a star rating dialog and sends the chosen rating to the backend. A rating bar listener
 * keeps the save button enabled only while the rating is above zero. Click subscriptions on that
 * button are added in onResume and dropped in onPause; their handlers dim the button and submit
 * the rating. The vote request runs on the io scheduler and its reply is handled on the main
 * thread. There the dialog is dismissed and, on an "ok" reply, the user is sent to the store
 * listing for ratings of 3 or more, or to the written opinion screen otherwise.
 */
package com.valtarex.ducatilinkapp.app.fragment.user.rating;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import com.f2prateek.rx.preferences2.Preference;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class StarRatingFragment extends BaseFragment {

    public static final String TAG = "StarRatingFragment";
    /**
     * Threshold compared with the star count after a successful vote: 3.0 or more opens the store
     * listing, anything lower opens the opinion screen.
     */
    private final double goodResultLimit = 3;
    @BindView(R.id.save_button)
    View saveButton;
    @BindView(R.id.rating)
    View starView;
    AppNavigator navigationManager;
    DucatiInterface ducatiInterface;
    Preference<Boolean> needRideDisclaimer;
    ServiceLauncher serviceManager;
    /**
     * Injected; holds the click subscriptions and is cleared on every pause so they don't stay
     * attached while the fragment is not resumed. The next onResume adds a fresh set.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Owned here rather than injected, and cleared only in onDestroy, so a vote request still in
     * flight survives a pause.
     */
    private final CompositeDisposable voteCompositeDisposable = new CompositeDisposable();

    public StarRatingFragment() {

    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the injected fields are set before any later
        // callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, which is why it
        // happens right after creation.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_star_rating, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Disables the button and dims it to half opacity; the boolean pushed by the click stream is
     * not read.
     */
    private void disableSaveButton(Boolean b) throws Exception {

        saveButton.setEnabled(false);
        saveButton.setAlpha(0.5f);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Clearing disposes any pending vote so its callback doesn't dismiss or navigate after the
        // fragment is destroyed.
        voteCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each stream maps the click to true only to feed the Boolean parameter of its handler.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(saveButton)
                .map(__ -> true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> disableSaveButton(b)));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(saveButton)
                .map(__ -> true)
                .subscribe(b -> submitRating(b)));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog; in that case the
        // window size is left alone.
        if (dialog != null) {
            // Sizes the window to its content in both directions.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void submitRating(Boolean b) throws Exception {

        // RatingBar reports a float number of stars, which is widened to double for the request.
        voteCompositeDisposable.add(ducatiInterface.feedbackVoteVotePut((double) ((RatingBar) starView).getRating())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Dismissed before the reply is checked, so any reply closes the dialog; the
                    // error branch also only dismisses, with no navigation.
                    dismiss();
                    // A null reply or anything other than "ok" closes the dialog without
                    // navigating. Example: an "ok" reply with 4.5 stars opens the store listing,
                    // while an "ok" reply with 2 stars opens the opinion screen.
                    if (result != null && result.equals("ok")) {
                        if (((RatingBar) starView).getRating() >= goodResultLimit) {
                            navigationManager.openStoreListing();
                        } else {
                            navigationManager.openAppOpinion();
                        }
                    }
                }, error -> dismiss()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((RatingBar) starView).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Example: clearing the bar to 0 stars disables and dims the button, and any
                // nonzero rating enables it at full opacity.
                if (((RatingBar) starView).getRating() > 0) {
                    saveButton.setEnabled(true);
                    saveButton.setAlpha(1.0f);
                } else {
                    saveButton.setEnabled(false);
                    saveButton.setAlpha(0.5f);
                }
            }
        });
    }
}

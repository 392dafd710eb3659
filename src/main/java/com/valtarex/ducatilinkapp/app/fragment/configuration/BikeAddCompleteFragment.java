/*
 * Shows the last screen of the add-bike flow. It fills brand, model, name and a bike image from
 * the shared injected BikeProfile, and sends the user to the home page when start is tapped.
 * Dependencies are injected in onAttach and views are bound in onCreateView. Every subscription is
 * made in onResume and cleared in onPause, so profile updates and clicks are handled only while
 * the screen is in the foreground. The step shown in the frame and logged to analytics depends on
 * the profile's DMS flag.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import org.apache.commons.lang3.StringUtils;

public class BikeAddCompleteFragment extends BaseFragment {

    public static final String TAG = "BikeAddCompleteFragment";
    /**
     * Step index used when status.isDms() is false; it goes both to the frame and to the analytics
     * ITEM_ID.
     */
    private static final int CURRENT_STEP = 4;
    /**
     * Step index used instead when status.isDms() is true, so a DMS bike reports step 8 rather
     * than 4.
     */
    private static final int CURRENT_STEP_DMS = 8;

    @Inject
    AppNavigator navigationManager;

    @Inject
    AppFrame appFrame;

    @Inject
    BikeProfile status;

    /**
     * Holds the profile and click subscriptions. It is cleared, not disposed, in onPause, so the
     * same container can take new subscriptions on the next onResume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.imageBike)
    ImageView imageBike;

    @BindView(R.id.brand)
    TextView brand;

    @BindView(R.id.model)
    TextView model;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.start)
    TextView start;


    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(final Context context) {
        // Injection runs before anything reads the injected fields; onResume and logFirebaseEvent
        // rely on all four being set.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View fragmentRootView = inflater.inflate(R.layout.fragment_bike_add_complete, container, false);

        ButterKnife.bind(this, fragmentRootView);

        return fragmentRootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing 0 for the right text and left icon leaves no back or next action on this step,
        // and no frame click stream is subscribed here.
        appFrame.setCurrentStep(status.isDms() ? CURRENT_STEP_DMS : CURRENT_STEP)
                .setRightTextResId(0)
                .setLeftIconResId(0);


        // observeOn makes the view rebinding run on the main thread whatever thread the profile
        // emits on; each emission rebinds all four views.
        resumePauseCompositeDisposable.add(status.asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindStatus));

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(start)
                .subscribe(this::onStartClicked));
    }

    private void bindStatus(BikeProfile status) {
        brand.setText(status.getBrand());
        model.setText(status.getModel());
        name.setText(status.getName());


        // trimToNull maps an empty or whitespace-only URL to null, because Picasso rejects an
        // empty path string; with null it only shows the placeholder.
        RequestCreator requestCreator = Picasso.get()
                .load(StringUtils.trimToNull(status.getImageUrl()));

        requestCreator.placeholder(R.drawable.placeholder_no_moto);
        // The same drawable covers a failed download, so the image view is never left blank.
        requestCreator.error(R.drawable.placeholder_no_moto);
        requestCreator.into(imageBike);
    }

    /**
     * Logging runs before navigation; logFirebaseEvent calls getString, which needs the fragment
     * still attached to its context.
     */
    private void onStartClicked(Object o) throws Exception {
        logFirebaseEvent();
        navigationManager.openHomePageDefault();
    }

    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        // The logged step matches the one set on the frame: "8" for a DMS bike, "4" otherwise.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(status.isDms() ? CURRENT_STEP_DMS : CURRENT_STEP));

        // A custom key read from resources records whether the bike has DMS, picked by the same
        // flag as the step.
        bundle.putString(getString(R.string.firebase_analytics_param_key_dms_bike), getString(status.isDms() ?
                R.string.firebase_analytics_param_value_bike_with_dms
                : R.string.firebase_analytics_param_value_bike_no_dms));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}

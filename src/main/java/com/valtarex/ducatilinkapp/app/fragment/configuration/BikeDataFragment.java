/*
 * Collects brand, family, model and year for the bike as step 2 of the add-bike flow. Each value
 * is chosen in a picker filled from ducatiInterface and stored in the shared BikeProfile. Every
 * profile emission rebinds the labels, enables a dropdown only when the level above it is set, and
 * tries to auto-fill a level that has exactly one option. Next is enabled once hasValidBikeData is
 * true. Next fetches an image URL for the chosen model and year, stores and prefetches it, logs
 * and moves on to VIN entry; a failed fetch shows an error with a retry button. Subscriptions run
 * from onResume to onPause, and the auto-fill request has its own disposable.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import dagger.android.support.AndroidSupportInjection;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

public class BikeDataFragment extends BaseFragment {

    public static final String TAG = "BikeDataFragment";
    private static final int CURRENT_STEP = 2;

    @Inject
    AppNavigator navigationManager;

    @Inject
    AppFrame appFrame;

    @Inject
    BikeProfile status;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    DucatiInterface ducatiInterface;

    @BindView(R.id.brand)
    TextView brand;

    /**
     * Label shown while the profile has no brand; the other three default strings do the same for
     * family, model and year.
     */
    @BindString(R.string.choose_a_brand_1)
    String brandDefaultValue;

    @BindView(R.id.model)
    TextView model;

    @BindString(R.string.choose_a_model)
    String modelDefaultValue;

    @BindView(R.id.family)
    TextView family;

    @BindString(R.string.choose_a_family)
    String familyDefaultValue;

    @BindView(R.id.year)
    TextView year;

    @BindString(R.string.choose_a_year)
    String yearDefaultValue;

    @BindView(R.id.containerYear)
    View containerYear;

    @BindView(R.id.containerModel)
    View containerModel;

    @BindView(R.id.containerFamily)
    View containerFamily;

    @BindView(R.id.containerBrand)
    View containerBrand;

    @BindView(R.id.loader)
    LoaderLayout loader;

    /**
     * Shown only after an image lookup fails, and hidden again each time a lookup starts.
     */
    @BindView(R.id.button_retry_get_bike_info)
    Button buttonRetryGetBikeInfo;

    /**
     * Kept apart from the composite so that a new profile emission can cancel only the previous
     * auto-fill request and leave the other subscriptions running.
     */
    private Disposable autoFillDisposable;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onAttach(final Context context) {
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View fragmentRootView = inflater.inflate(R.layout.fragment_bike_data, container, false);

        ButterKnife.bind(this, fragmentRootView);

        return fragmentRootView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts on the form, not on the loading or error state.
        loader.showContent();
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
        // The pending auto-fill is disposed as well, because clearing the composite does not reach
        // it.
        if (autoFillDisposable != null) {
            autoFillDisposable.dispose();
            autoFillDisposable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Next starts disabled; bindStatus enables it once the profile holds valid bike data.
        appFrame.setCurrentStep(CURRENT_STEP)
                .setRightTextResId(R.string.generic_next)
                .setRightEnabled(false)
                .setLeftIconResId(R.drawable.back);

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(buttonRetryGetBikeInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetryClicked));
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onFrameClicked));

        // Each profile emission runs bindStatus, which may start an auto-fill that writes back to
        // the profile.
        resumePauseCompositeDisposable.add(status.asObservable().subscribe(this::bindStatus));
        // Tags each dropdown's clicks with a type string so one handler can choose the matching
        // ducatiInterface call; the strings must match the cases in getTypes.
        resumePauseCompositeDisposable.add(Observable
                .merge(com.jakewharton.rxbinding2.view.RxView.clicks(brand).map(o -> "brand"),
                        com.jakewharton.rxbinding2.view.RxView.clicks(family).map(o -> "family"),
                        com.jakewharton.rxbinding2.view.RxView.clicks(model).map(o -> "model"),
                        com.jakewharton.rxbinding2.view.RxView.clicks(year).map(o -> "year"))
                .subscribe(this::loadOptions));
    }

    private void bindStatus(BikeProfile status) {

        brand.setText(status.getBrand() != null ? status.getBrand() : brandDefaultValue);
        family.setText(status.getFamily() != null ? status.getFamily() : familyDefaultValue);
        model.setText(status.getModel() != null ? status.getModel() : modelDefaultValue);
        year.setText(status.getYear() != null ? status.getYear() : yearDefaultValue);

        // Year is enabled once a model id exists, unless the year id is "-". For example, modelId
        // set and yearId null enables it, while yearId "-" disables it even with a model.
        setDropdownEnabled(containerYear, year, status.getModelId() != null && !Objects.equals(status.getYearId(), "-"), false);

        setDropdownEnabled(containerModel, model, status.getFamilyId() != null && !Objects.equals(status.getModelId(), "-"), false);
        // Only the family container is hidden when disabled; year and model stay visible at one
        // third opacity.
        setDropdownEnabled(containerFamily, family, status.getBrandId() != null && !Objects.equals(status.getFamilyId(), "-"), true);

        // Runs on every emission; tryToAutoFill first cancels any request still in flight.
        tryToAutoFill();

        appFrame.setRightEnabled(status.hasValidBikeData());
    }

    /**
     * An empty url is still stored, and navigation still happens; only the prefetch is skipped.
     */
    private void onImageUrlLoaded(String url) throws Exception {
        status.setImageUrl(url);

        if (!url.isEmpty()) {
            // fetch downloads the image into Picasso's cache without a target, so the complete
            // screen can show the same URL from the profile without waiting.
            Picasso.get()
                    .load(url)
                    .fetch();
        }
        logFirebaseEvent();
        navigationManager.showBikeVin();
    }

    private void onImageError(Throwable throwable) throws Exception {
        loader.showError();
        buttonRetryGetBikeInfo.setVisibility(View.VISIBLE);
    }

    /**
     * The lookup is added to the composite, so leaving the screen cancels it and no callback runs
     * on a paused fragment.
     */
    private void getImageAndDoStuff() {
        resumePauseCompositeDisposable.add(
                getImageUrlForBike(status.getModel(), status.getYear())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onImageUrlLoaded,
                                this::onImageError));
    }

    private Single<String> getImageUrlForBike(String model, String year) {
        // The loading state is set when the Single is built, before anyone subscribes, so each
        // retry resets the error UI at once.
        loader.showLoading();
        buttonRetryGetBikeInfo.setVisibility(View.GONE);

        return ducatiInterface.getBikeImage(model, year, false);
    }

    /**
     * Each deeper level passes every id chosen above it, so year needs the brand, family and model
     * ids; an unknown type falls back to the brand list.
     */
    private Single<List<BikeInfo>> getTypes(String type) {
        switch (type) {
            case "brand":
                return ducatiInterface.getBikeBrands();

            case "family":
                return ducatiInterface.getBikeFamilies(status.getBrandId());

            case "model":
                return ducatiInterface.getBikeModels(status.getBrandId(), status.getFamilyId());

            case "year":


                return ducatiInterface.getBikeYears(status.getBrandId(), status.getFamilyId(), status.getModelId());

            default:
                return ducatiInterface.getBikeBrands();

        }

    }

    private void loadOptions(String type) throws Exception {
        // Errors go to an empty handler, so a failed lookup opens no picker and shows nothing.
        resumePauseCompositeDisposable.add(getTypes(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> showOptions(type, data), throwable -> { }));
    }

    private void showOptions(String type, List data) throws Exception {
        navigationManager.showPickerDialog(type, data);
    }

    private void onRetryClicked(Object o) throws Exception {
        getImageAndDoStuff();
    }

    /**
     * LEFT is ignored; RIGHT (Next) starts the image lookup, which navigates only on success.
     */
    private void onFrameClicked(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT:
                break;
            case RIGHT:
                getImageAndDoStuff();
                break;
            default:
                break;

        }
    }

    private void logFirebaseEvent() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_add_bike_step));
        // Logs step "2" with the no-DMS value, whatever the profile's flag is.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(CURRENT_STEP));
        bundle.putString(getString(R.string.firebase_analytics_param_key_dms_bike), getString(R.string.firebase_analytics_param_value_bike_no_dms));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * A disabled container drops to 0.33 alpha, and the dropdown stops taking clicks. With
     * hideWhenDisabled, the container is removed from layout instead of dimmed.
     */
    private static void setDropdownEnabled(View container, View dropdown, boolean enabled, boolean hideWhenDisabled) {
        container.setAlpha(enabled ? 1f : .33f);
        dropdown.setEnabled(enabled);

        container.setVisibility(!enabled && hideWhenDisabled ? View.GONE : View.VISIBLE);
    }

    // Selects the next missing value automatically when only one option is available.
    private void tryToAutoFill() {
        // Cancels the previous request so that a late answer for an older selection cannot fill a
        // level.
        if (autoFillDisposable != null) {
            autoFillDisposable.dispose();
            autoFillDisposable = null;
        }

        // Only the first missing level is looked up. With brand set and family null, families are
        // fetched even if model is null too; models wait for a later call once family is filled.
        if (status.getBrandId() != null && status.getFamilyId() == null) {
            autoFillDisposable = ducatiInterface.getBikeFamilies(status.getBrandId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::autoFillFamily, throwable -> { });
        } else if (status.getFamilyId() != null && status.getModelId() == null) {
            autoFillDisposable = ducatiInterface.getBikeModels(status.getBrandId(), status.getFamilyId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::autoFillModel, throwable -> { });
        } else if (status.getModelId() != null && status.getYearId() == null) {
            autoFillDisposable = ducatiInterface.getBikeYears(status.getBrandId(), status.getFamilyId(), status.getModelId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::autoFillYear, throwable -> { });
        }
    }

    private void autoFillFamily(List<BikeInfo> data) throws Exception {
        // With zero or several options the level is left for the user; a single option is written
        // to the profile, and any emission this causes reruns bindStatus and may auto-fill the
        // next level.
        if (data.size() == 1) {
            status.setFamily(data.get(0).id(), data.get(0).label());
        }
    }

    private void autoFillModel(List<BikeInfo> data) throws Exception {
        // Same single-option rule for models, once a family id is present.
        if (data.size() == 1) {
            status.setModel(data.get(0).id(), data.get(0).label());
        }
    }

    private void autoFillYear(List<BikeInfo> data) throws Exception {
        // Same single-option rule for years, the last level that auto-fill handles.
        if (data.size() == 1) {
            status.setYear(data.get(0).id(), data.get(0).label());
        }
    }
}

/*
 * Shows a ride recording or event detail screen driven by RideRecordingViewModel. setupObservers
 * subscribes handlers to the view model's observable fields on the main thread. Text fields are
 * copied into the rideStats view, two URL fields load images through Picasso with a placeholder
 * fallback, the record state decides whether the map section shows, and the location flag chooses
 * the status text. Location updates set that flag, so they reach the status text through the same
 * observer. ImageLoadCallback clears the view model's map-loading flag when an asynchronous map
 * load ends.
 */
package com.valtarex.ducatilinkmyspin.fragments;

import android.graphics.PorterDuff;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ColorIds;
import com.valtarex.ducatilinkmyspin.DrawableIds;
import com.valtarex.ducatilinkmyspin.LayoutIds;
import com.valtarex.ducatilinkmyspin.StringIds;
import com.valtarex.ducatilinkmyspin.databinding.TripDetailBinding;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.valtarex.ducatilinkmyspin.utils.FontLoader.FontStyle;
import com.valtarex.ducatilinkmyspin.utils.ObservableStreams;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel.RecordState;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import timber.log.Timber;
public class TripDetailFragment extends BaseFragment<TripDetailBinding, RideRecordingViewModel> {

    /**
     * Package-private so that TripDetailFragmentMembersInjector and ImageLoadCallback can reach
     * it.
     */
    RideRecordingViewModel viewModel;

    private void loadMapImage(String url) throws Exception {
        // An empty string or "-" means there is no map. The loading flag is cleared here because
        // no callback will run, and the placeholder is stretched with FIT_XY.
        if (url.isEmpty() || url.equals("-")) {
            viewModel.mapImageLoading.set(false);
            getBinding().mapImage.setImageResource(DrawableIds.imagePlaceholder);
            getBinding().mapImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Real images use CENTER_CROP, and ImageLoadCallback clears the loading flag when the
            // load ends.
            getBinding().mapImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            try {
                RequestCreator request = Picasso.get().load(url);
                request.fit();
                request.centerCrop();
                request.into(getBinding().mapImage, new ImageLoadCallback(this));

            } catch (Exception e) {
                // If building the request throws, the same fallback as the no-map branch applies,
                // since no callback will clear the flag.
                Timber.d("L'itinerario non ha una cover (immagine mappa)");
                viewModel.mapImageLoading.set(false);
                getBinding().mapImage.setImageResource(DrawableIds.imagePlaceholder);
                getBinding().mapImage.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    private void onAccelerationChanged(String value) throws Exception {
        getBinding().rideStats.setAccellerationText(value);

    }

    private void onStationaryChanged(Boolean stationary) throws Exception {
        // The flag comes from locationChanged. In REC_STATIONARY, true shows the stationary text;
        // in REC_PAUSE, true shows the paused text; false shows the no-location text in both. In
        // any other state, true hides the stats, while false shows them and sets the no-location
        // text.
        switch (viewModel.state.get()) {
            case REC_STATIONARY: {
                viewModel.statusText.set(getString(stationary ? StringIds.stationaryStatus : StringIds.noLocationStatus));
                break;
            }
            case REC_PAUSE: {
                viewModel.statusText.set(getString(stationary ? StringIds.pausedStatus : StringIds.noLocationStatus));
                break;
            }
            default: {
                viewModel.statsVisible.set(!stationary);
                if (!stationary) viewModel.statusText.set(getString(StringIds.noLocationStatus));
                break;
            }
        }
    }

    private void onModeChanged(RecordState mode) throws Exception {
        // Only EVENTS_DETAIL with a current event touches the map. The map section and its divider
        // show for preferred events only, and this load passes no callback, so mapImageLoading is
        // left as it is. With no current event nothing changes, and any other state hides both
        // views.
        if (mode == RecordState.EVENTS_DETAIL) {
            if (viewModel.currentEvent != null) {
                getBinding().mapLayout.setVisibility(viewModel.currentEvent.isPreferred() ? View.VISIBLE : View.GONE);
                getBinding().fourthDivider.setVisibility(viewModel.currentEvent.isPreferred() ? View.VISIBLE : View.GONE);
                // Failures while building this request are logged and the placeholder is shown.
                try {
                    RequestCreator request = Picasso.get().load(viewModel.currentEvent.getMapImg());
                    request.fit();
                    request.centerCrop();
                    request.into(getBinding().mapImage);
                } catch (Exception e) {
                    Timber.d(e, "L'itinerario non ha una cover (immagine mappa)");
                    getBinding().mapImage.setImageResource(DrawableIds.imagePlaceholder);
                    getBinding().mapImage.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        } else {
            getBinding().mapLayout.setVisibility(View.GONE);
            getBinding().fourthDivider.setVisibility(View.GONE);
        }
    }

    private void onLocationChanged(Location location) throws Exception {
        Timber.i("location changed %s", location.toString());
        // Setting this flag, which setupObservers observes, feeds onStationaryChanged.
        viewModel.locationChanged.set(true);
    }

    private void onLengthChanged(String value) throws Exception {
        getBinding().rideStats.setLengthText(value);
    }

    private void onTimeChanged(String value) throws Exception {
        getBinding().rideStats.setTimeText(value);
    }

    private void onLeanChanged(String value) throws Exception {
        getBinding().rideStats.setLeanText(value);
    }

    private void onPauseIndicatorChanged(Boolean pause) throws Exception {
        // The recording label shows while pause is inactive and hides while it is active.
        getBinding().rideStats.setRecordingLabel(!pause);
    }

    private void onPowerChanged(String value) throws Exception {
        getBinding().rideStats.setPowerText(value);
    }

    private void loadIcon(String url) throws Exception {
        // Only the empty string gets the placeholder directly. Any other value is requested, and
        // the placeholder is shown if building the request throws.
        if (url.equals("")) {
            getBinding().logoView.setImageResource(DrawableIds.imagePlaceholder);
        } else {
            try {
                RequestCreator request = Picasso.get().load(url);
                request.fit();
                request.centerCrop();
                request.into(getBinding().logoView);
            } catch (Exception e) {
                getBinding().logoView.setImageResource(DrawableIds.imagePlaceholder);
            }
        }
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.tripDetail;
    }

    @Override
    public void setPendingArgument(Object pendingArgument) {
        // The base class applies or stores the argument. A pause request then also forces the
        // state to REC_PAUSE, which onStationaryChanged reads when choosing the status text.
        super.setPendingArgument(pendingArgument);
        if (pendingArgument instanceof RideRecordingViewModel.PauseRequestEvent) {
            viewModel.state.set(RecordState.REC_PAUSE);
        }
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
        ObservableStreams.observeFieldOnMain(viewModel.coverUrl).compose(bindToLifecycle()).subscribe(this::loadIcon);
        ObservableStreams.observeFieldOnMain(viewModel.mapImageUrl).compose(bindToLifecycle()).subscribe(this::loadMapImage);
        ObservableStreams.observeBooleanOnMain(viewModel.locationChanged).compose(bindToLifecycle()).subscribe(this::onStationaryChanged);
        // distinctUntilChanged drops repeated states, and startWith runs onModeChanged at once
        // with the current state. That prepended value is not filtered, so it can repeat the
        // field's first emission.
        ObservableStreams.observeFieldOnMain(viewModel.state).compose(bindToLifecycle()).distinctUntilChanged().startWith(viewModel.state.get()).subscribe(this::onModeChanged);
        // Location updates come from a stream rather than a field and are moved to the main thread
        // before the handler touches the view model.
        getViewModel().getLocation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::onLocationChanged);
        // Stat fields map to rideStats as follows: distance to length, time to time, Z to lean, Y
        // to power and X to acceleration.
        ObservableStreams.observeFieldOnMain(viewModel.distanceText).compose(bindToLifecycle()).subscribe(this::onLengthChanged);
        ObservableStreams.observeFieldOnMain(viewModel.timeText).compose(bindToLifecycle()).subscribe(this::onTimeChanged);
        ObservableStreams.observeFieldOnMain(viewModel.accelZText).compose(bindToLifecycle()).subscribe(this::onLeanChanged);
        ObservableStreams.observeBooleanOnMain(viewModel.pauseActive).compose(bindToLifecycle()).subscribe(this::onPauseIndicatorChanged);
        ObservableStreams.observeFieldOnMain(viewModel.accelYText).compose(bindToLifecycle()).subscribe(this::onPowerChanged);
        ObservableStreams.observeFieldOnMain(viewModel.accelXText).compose(bindToLifecycle()).subscribe(this::onAccelerationChanged);

    }

    @Override
    public void setupViews() {
        super.setupViews();
        getBinding().statusText.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.BOLD));
        getBinding().timeView.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.REGULAR));
        getBinding().subtitleText.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.REGULAR));
        getBinding().primaryButton.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.COND_BOLD));
        getBinding().rowLabel.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.COND_BOLD));
        getBinding().labelView.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.REGULAR));
        getBinding().labelView.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.REGULAR));
        getBinding().subtitleView.setTypeface(FontLoader.createTypeface(getContext(), FontStyle.COND_REGULAR));
        // Tints the indeterminate spinner with the progress color; SRC_IN keeps the drawable's
        // shape and replaces its color.
        getBinding().progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(ColorIds.progressColor), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public RideRecordingViewModel getViewModel() {
        return viewModel;
    }
}

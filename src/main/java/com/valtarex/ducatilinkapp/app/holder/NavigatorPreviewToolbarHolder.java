/*
 * Drives the navigation-preview toolbar shown as a RecyclerView row. The constructor installs the
 * bound Toolbar as the activity's support action bar. bindToolbar then applies an AppFrame's
 * visibility, scroll behaviour, left icon, step progress and from/to search fields. Route data
 * comes from the shared ActualRouteInfoManager instance, which decides between single-step and
 * multi-step layouts and whether more stops can be added. Taps are not handled here; they are
 * posted as events on the default EventBus, including step removals reported back by the
 * additional-step adapter through StepRemovalListener. Left-icon taps are exposed as an Rx
 * observable.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import bluetooth.DisplayRow;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.AdapterLinearLayout;
import com.valtarex.ducatilinkapp.event.EventFilter;
import com.valtarex.ducatilinkapp.event.EventLocation;
import com.valtarex.ducatilinkapp.event.EventNotice;
import com.valtarex.ducatilinkapp.event.EventPlaceholder;
import com.valtarex.ducatilinkapp.event.PositionEvent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.tbt.adapter.AdditionalStepNavigationAdapter;
import com.valtarex.ducatilinkapp.tbt.adapter.StepRemovalListener;
import com.valtarex.ducatilinkmyspin.utils.FontLoader;
import com.google.android.material.appbar.AppBarLayout;

import com.jakewharton.rxbinding2.view.RxView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NavigatorPreviewToolbarHolder extends RecyclerView.ViewHolder implements StepRemovalListener {

    @BindView(R.id.itinerary_preview_toolbar) Toolbar mToolbar;
    @BindView(R.id.itinerary_preview_toolbar_toolbar_step_bar) View mToolbarStepBar;
    @BindView(R.id.itinerary_preview_toolbar_search_container) ViewGroup mToolbarTitleContainer;
    @BindView(R.id.itinerary_preview_toolbar_search_container_from) ViewGroup mToolbarTitleContainerFrom;
    @BindView(R.id.itinerary_preview_toolbar_search_container_to) ViewGroup mToolbarTitleContainerTo;
    @BindView(R.id.itinerary_preview_toolbar_marker_locations_button) Button markerLocationsButton;
    @BindView(R.id.itinerary_preview_toolbar_marker_locations_imageview) ImageView markerLocationsImageView;
    @BindView(R.id.itinerary_preview_toolbar_left) ImageView mToolbarLeft;
    @BindView(R.id.itinerary_preview_toolbar_search_bar_from) TextView searchBarFrom;
    @BindView(R.id.itinerary_preview_toolbar_search_bar_to) TextView searchBarTo;
    @BindView(R.id.itinerary_preview_toolbar_search_bar_add_step_to) ImageButton addAdditionalStep;
    @BindView(R.id.itinerary_preview_toolbar_other_step_all) AdapterLinearLayout additionalStepsListView;
    @BindView(R.id.itinerary_preview_toolbar_invert_locations_button) ImageButton invertStepButton;
    @BindView(R.id.itinerary_preview_toolbar_menu_button) ImageButton settingsButton;

    /**
     * Taken from the activity's base context and used for resource strings, the bold typeface and
     * the steps adapter.
     */
    Context context;
    ActionBar actionBar;
    /**
     * Created on the first multi-step bind and reused afterwards through setSteps.
     */
    AdditionalStepNavigationAdapter stepsAdapter;

    @BindString(R.string.tbt_current_location) String currentLocationString;

    private ArrayList<TextWatcher> textWatchers;

    public NavigatorPreviewToolbarHolder(AppCompatActivity activity, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This must run before getSupportActionBar below, so that the stored actionBar wraps this
        // toolbar.
        activity.setSupportActionBar(this.mToolbar);

        this.context = activity.getBaseContext();
        this.actionBar = activity.getSupportActionBar();
    }


    private void updateToolbarMode(AppFrame frame) {
        // The manager's flag becomes 1 or 0, so any multi-step itinerary selects multi-step mode.
        int steps = ActualRouteInfoManager.getSharedInstance().isCurrentAMultiStepItineray() ? 1 : 0;
        if (steps > 0) {
            setMultiStepMode(frame);
        } else {
            setSingleStepMode(frame);
        }
    }

    /**
     * Single-step state: the marker image replaces the letter button, the invert button keeps its
     * space while hidden, and the extra-stop list is removed.
     */
    private void setSingleStepMode(AppFrame frame) {
        markerLocationsButton.setVisibility(View.GONE);
        markerLocationsImageView.setVisibility(View.VISIBLE);

        this.invertStepButton.setVisibility(View.INVISIBLE);

        this.addAdditionalStep.setVisibility(View.VISIBLE);
        this.additionalStepsListView.setVisibility(View.GONE);

        DisplayRow.Coordinate startNavigator = frame.getSelectedStartNavigator();
        // With no start chosen in the frame, the from field shows the current-location text.
        if (startNavigator != null) {
            this.searchBarFrom.setText(startNavigator.getName());
        } else {
            this.searchBarFrom.setText(currentLocationString);
        }

        // With no destination, the to field shows the add-step prompt instead of a place name.
        if (ActualRouteInfoManager.getSharedInstance().getDestinationPlace() != null) {
            this.searchBarTo.setText(ActualRouteInfoManager.getSharedInstance().getDestinationPlace().getName());
        } else {
            this.searchBarTo.setText(context.getResources().getString(R.string.tbt_add_step));
        }
    }

    private void setMultiStepMode(AppFrame frame) {
        // Starts from the single-step state so the from/to texts are filled, then overrides the
        // visibility of the multi-step controls.
        setSingleStepMode(frame);

        markerLocationsButton.setVisibility(View.VISIBLE);
        markerLocationsImageView.setVisibility(View.GONE);

        this.invertStepButton.setVisibility(View.VISIBLE);

        this.addAdditionalStep.setVisibility(View.VISIBLE);
        this.additionalStepsListView.setVisibility(View.VISIBLE);

        List<DisplayRow.Coordinate> lDisplayRowArray = ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces();

        String[] alphabet = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W" , "X", "Y", "Z"};
        // The letter is indexed by the number of additional stops. For example, 0 stops shows "A"
        // and 2 stops shows "C".
        markerLocationsButton.setText(alphabet[lDisplayRowArray.size()]);
        markerLocationsButton.setTypeface(FontLoader.createTypeface(context, FontLoader.FontStyle.BOLD));

        if (stepsAdapter == null) {
            // This holder is passed as the StepRemovalListener, so removals inside the list reach
            // removeStep.
            stepsAdapter = new AdditionalStepNavigationAdapter(this.context, lDisplayRowArray.toArray(new DisplayRow.Coordinate[0]), this);
            additionalStepsListView.setAdapter(stepsAdapter);
        } else {
            stepsAdapter.setSteps(lDisplayRowArray.toArray(new DisplayRow.Coordinate[0]));
        }

    }

    /**
     * Called on each bind. The order matters: the mode setup runs before the can-add check, so
     * that check overrides the add button's VISIBLE state set by both modes.
     */
    public void bindToolbar(AppFrame frame) {

        if (this.actionBar != null) {
            // The title and up arrow are cleared because the toolbar's own views show this
            // content.
            this.actionBar.setTitle("");
            this.actionBar.setDisplayHomeAsUpEnabled(false);
        }

        mToolbar.setVisibility(frame.isHidden() ? View.GONE : View.VISIBLE);

        if (frame.isDynamic()) {
            // The cast needs the toolbar's parent to be an AppBarLayout. Dynamic frames let the
            // toolbar scroll away and return on any upward scroll, while flag 0 keeps it fixed.
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)mToolbar.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams)mToolbar.getLayoutParams();
            params.setScrollFlags(0);
            mToolbar.setLayoutParams(mToolbar.getLayoutParams());
        }

        // A resource id of 0 means no icon: the image is cleared and the view hidden.
        if (frame.getLeftIconResId() != 0) {
            mToolbarLeft.setImageResource(frame.getLeftIconResId());
            mToolbarLeft.setVisibility(View.VISIBLE);
        } else {
            mToolbarLeft.setImageResource(0);
            mToolbarLeft.setVisibility(View.GONE);
        }
        // A disabled left icon ignores clicks and is drawn at half opacity.
        mToolbarLeft.setClickable(frame.isLeftEnabled());
        mToolbarLeft.setEnabled(frame.isLeftEnabled());
        mToolbarLeft.setAlpha(frame.isLeftEnabled() ? 1.0f : 0.5f);

        // This is the fraction of steps done. For example, step 2 of 4 scales the bar to 0.5, and
        // a step count of 0 gives 0 so nothing is divided by zero.
        float coef = frame.getStepCount() == 0 ? 0 : (float) frame.getCurrentStep() / frame.getStepCount();
        mToolbarStepBar.animate().scaleX(coef);

        if (textWatchers == null) {
            textWatchers = new ArrayList<>();
        }

        updateToolbarMode(frame);

        if (ActualRouteInfoManager.getSharedInstance().canAddOtherAdditionalPlaces()) {
            this.addAdditionalStep.setVisibility(View.VISIBLE);
        } else {
            this.addAdditionalStep.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind. Each tap posts a fresh event object.
        this.addAdditionalStep.setOnClickListener(v -> EventBus.getDefault().post(new EventFilter()));
        this.settingsButton.setOnClickListener(v -> EventBus.getDefault().post(new EventPlaceholder()));
        this.invertStepButton.setOnClickListener(v -> {
            // The invert event is posted only when at least one additional place exists.
            if (ActualRouteInfoManager.getSharedInstance().getAdditionalSelectedPlaces().size() > 0) {
                EventBus.getDefault().post(new EventLocation());
            }
        });
        this.searchBarTo.setOnClickListener(v -> EventBus.getDefault().post(new EventNotice()));
    }

    /**
     * Each call returns a new observable. Subscribing to it sets the left icon's click listener,
     * replacing any listener set earlier.
     */
    public io.reactivex.Observable<Object> leftIconClicks() {
        return RxView.clicks(mToolbarLeft);
    }

    @Override
    public void removeStep(int index) {
        // Forwards the adapter's index unchanged, wrapped in a PositionEvent.
        EventBus.getDefault().post(new PositionEvent(index));
    }
}

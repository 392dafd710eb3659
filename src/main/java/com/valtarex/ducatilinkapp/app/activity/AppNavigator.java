/*
 * Drives the screen changes of one host activity. It starts other activities with intents whose
 * extras the targets read, swaps fragments into the host's numbered containers (container0 to
 * container5), and shows dialogs, bottom sheets and toasts. Every fragment swap goes through
 * commitFragmentTransaction, which sets an optional animation, lets a TransactionAction lambda
 * fill the transaction, then commits it and runs it at once, so a later isFragmentShowing check in
 * the same call already sees the result. Many show methods first place a shared header or bike
 * panel only when its tag is absent, then replace the other containers, clearing unused ones with
 * blank fragments tagged "empty". Some targets receive data through sticky bus events posted just
 * before their activity starts, and the feedback prompt keeps its last-shown time in the default
 * shared preferences.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingPageListActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventStopAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.ItineraryEditActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsMeasurementUnitsActivity;
import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.LocalSavedItinerariesActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.NavigatorActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.SearchDestinationActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.TBTNavigatorSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.fragment.ApiPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.DatabaseRestoreFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteFragment;
import com.valtarex.ducatilinkapp.app.fragment.LocationProminentDisclosureFragment;
import com.valtarex.ducatilinkapp.app.fragment.LoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.NewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureCarouselFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureListFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareFragment;
import com.valtarex.ducatilinkapp.app.fragment.SnapshotProviderFragment;
import com.valtarex.ducatilinkapp.app.fragment.SplashFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.WebViewLoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeBisFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDescriptionDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsMainFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsProgressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsResultDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeAddCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDMSCheckFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeNameFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeVinFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairBikePickerFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectBluetoothFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectDeviceFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintStartEngineFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeWaitBikeConnectionFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.PickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverDetailHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventMapFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverPeopleFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterEventFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterItineraryFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterPeopleFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNoteEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNotesFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideSuggestionsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.AskUserRecordItineraryFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.DownloadMapsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.LocalSavedItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.NavigatorItineraryAndPreviewFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchDestinationFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.SearchSuggestionsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.utils.ActualRouteInfoManager;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalAddBikeDeviceAddressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikeActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBluetoothStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItineraryActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLocationFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogInspectorFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUserActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUsersFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.BikePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.ServicePopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserAchievementsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserActivityFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsMeasurementUnitsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.event.DestinationEvent;
import com.valtarex.ducatilinkapp.event.ItineraryEvent;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.event.EventMarker;
import com.valtarex.ducatilinkapp.event.NavigatorViewEvent;
import com.valtarex.ducatilinkapp.event.TypeEvent;
import com.valtarex.ducatilinkapp.map.MapRegion;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter.PickableItem;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.here.sdk.maploader.MapDownloader;

import bluetooth.AddressCategory;
import bluetooth.DisplayRow;

import io.reactivex.Observable;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Centralized navigation functions
 */
public class AppNavigator {

    /**
     * Held weakly so the navigator does not keep a destroyed activity in memory. Once the activity
     * is collected, getActivity() returns null and every method here that dereferences it would
     * throw, so a navigator must only be used while its activity is alive.
     */
    private WeakReference<BaseActivity> activityRef;

    /**
     * Binds the navigator to one host; every intent, fragment manager, preference store and dialog
     * below is taken from this activity.
     */
    public AppNavigator(BaseActivity activity, String navigatorTag) {
        activityRef = new WeakReference<>(activity);
    }

    // region Fragment utility

    private interface TransactionAction {
        /**
         * Receives the transaction after its animations are set and returns the transaction to
         * commit. Lambdas usually chain their replace or add calls on the one they got and return
         * that, attaching arguments to new fragments first.
         */
        FragmentTransaction apply(FragmentTransaction transaction);
    }

    /**
     * Selects the custom animations in commitFragmentTransaction; NONE sets none, so the fragment
     * manager's default transitions apply.
     */
    enum FragmentAnimation {
        SLIDE_LEFT,
        SLIDE_RIGHT,
        FADE,
        NONE
    }

    /**
     * A fragment counts as showing when the manager finds it by tag and it is not being removed,
     * so one whose removal is already under way reads as absent and may be added again. Because
     * every commit here is followed by executePendingTransactions, a fragment added earlier in the
     * same call is already found.
     */
    private boolean isFragmentShowing(String fragmentTag) {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return fragment != null && !fragment.isRemoving();
    }

    /**
     * Plain swap: no back-stack entry is made, so Back does not undo this change, and the keyboard
     * is hidden afterwards.
     */
    private void replaceFragment(TransactionAction action, FragmentAnimation animation) {
        replaceFragmentOptionalBack(action, animation, false);
    }

    /**
     * Same as replaceFragment except that the keyboard is left as it is, for screens shown while
     * the user is still typing.
     */
    private void replaceFragmentKeepKeyboard(TransactionAction action, FragmentAnimation animation) {
        commitFragmentTransaction(action, animation, false, false);
    }

    /**
     * With canGoBack the whole transaction becomes one unnamed back-stack entry, so a single Back
     * press restores every container it replaced.
     */
    private void replaceFragmentOptionalBack(TransactionAction action, FragmentAnimation animation, boolean canGoBack) {
        commitFragmentTransaction(action, animation, canGoBack, true);
    }

    /**
     * Shared commit path for every fragment swap in this class. Order matters: setCustomAnimations
     * applies only to operations added after it, so the animation must be set before the lambda
     * adds its replace or add calls, and the back-stack entry must be added before the commit.
     */
    private void commitFragmentTransaction(TransactionAction action,
                                           FragmentAnimation animation,
                                           boolean canGoBack,
                                           boolean shouldHideKeyboard) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Each setCustomAnimations call takes enter and exit for the forward change, then popEnter
        // and popExit for Back; the pop pair is the forward pair mirrored, so Back visibly
        // reverses the move.
        switch (animation) {
            case SLIDE_LEFT:
                transaction.setCustomAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_right,
                        R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case SLIDE_RIGHT:
                // SLIDE_RIGHT is SLIDE_LEFT with its forward and pop pairs swapped.
                transaction.setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case FADE:
                // FADE uses the platform's own fade animations both forward and on Back.
                transaction.setCustomAnimations(
                        android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case NONE:
                // No animation
                break;
        }

        // The transaction the lambda returns, not necessarily the one it received, is the one that
        // gets back-stacked and committed.
        transaction = action.apply(transaction);
        if (canGoBack) {
            // A null name means the entry can only be popped in order, not looked up by name.
            transaction.addToBackStack(null);
        }
        // commitAllowingStateLoss does not throw when the activity has already saved its state; in
        // that case this change may be missing if the activity is later restored from saved state.
        transaction.commitAllowingStateLoss();
        // Runs the commit now rather than on a later main-loop pass. This is what lets a caller
        // test isFragmentShowing, or commit a second transaction that depends on the first, right
        // after this method returns.
        getActivity().getSupportFragmentManager().executePendingTransactions();

        // Hidden after the swap so the new screen does not open with the previous screen's
        // keyboard still up.
        if (shouldHideKeyboard) {
            hideKeyboard();
        }
    }
    // endregion

    private BaseActivity getActivity() {
        // Re-reads the weak reference on each call instead of keeping a strong copy, so the
        // activity can still be collected between calls.
        return activityRef.get();
    }

    /**
     * Cancel listener that closes the host; the location-permission dialogs use it, so dismissing
     * them ends the screen.
     */
    private void finishOnCancel(DialogInterface dialog) {
        getActivity().finish();
    }

    /**
     * Cancel listener that sends a Back press to the host, so closing the rating thanks dialog
     * also leaves the current screen or pops a back-stack entry.
     */
    private void onBackPressedClick(DialogInterface dialog) {
        getActivity().onBackPressed();
    }

    /**
     * Click listener for the going-back warning: confirming closes the host.
     */
    private void finishOnOk(DialogInterface dialog, int which) {
        finishActivity();
    }

    /**
     * Click listener for the discard-draft dialog: confirming closes the host.
     */
    private void finishOnClick(DialogInterface dialog, int which) {
        finishActivity();
    }

    /**
     * Converts a performance key in the caller's "extra_value_..." form into the short key
     * BikePerformanceFragment receives under "performance", e.g. "extra_value_lean_angle" becomes
     * "lean_angle". Any key not listed falls back to "speed". A null key throws
     * NullPointerException, since a switch on a null String does.
     */
    private static String mapPerformanceKey(String fragmentKey) {
        switch (fragmentKey) {
            case "extra_value_speed":
                return "speed";
            case "extra_value_gps_speed":
                return "gps_speed";
            case "extra_value_power":
                return "power";
            case "extra_value_lean_angle":
                return "lean_angle";
            case "extra_value_altitude":
                return "altitude";
            case "extra_value_aps":
                return "aps";
            default:
                return "speed";
        }
    }

    /**
     * Converts an "extra_value_settings_..." section key into the "bike_settings_..._section" key
     * that getSectionTitleRes and the settings list use, e.g. the wet riding mode key becomes
     * "bike_settings_wet_section". The page-list key and any unknown key, including the empty
     * string from ridingModeToSectionKey's default, become "bike_settings_page_section". A null
     * key throws.
     */
    private static String mapRidingModeSection(String ridingMode) {
        switch (ridingMode) {
            case "extra_value_settings_riding_mode_rally_section":
                return "bike_settings_rally_section";
            case "extra_value_settings_riding_mode_wet_section":
                return "bike_settings_wet_section";
            case "extra_value_settings_riding_mode_sport_section":
                return "bike_settings_sport_section";
            case "extra_value_settings_riding_mode_touring_section":
                return "bike_settings_touring_section";
            case "extra_value_settings_riding_mode_urban_section":
                return "bike_settings_urban_section";
            case "extra_value_settings_riding_mode_enduro_section":
                return "bike_settings_enduro_section";
            case "extra_value_settings_riding_mode_race_section":
                return "bike_settings_race_section";
            case "extra_value_settings_riding_mode_road_section":
                return "bike_settings_road_section";
            case "extra_value_settings_riding_mode_street_section":
                return "bike_settings_street_section";
            case "extra_value_settings_other_dashboard_preferences_section":
                return "bike_settings_dashboard_section";
            case "extra_value_settings_other_general_settings_section":
                return "bike_settings_general_section";
            case "extra_value_settings_page_list_section":
            default:
                return "bike_settings_page_section";
        }
    }

    /**
     * Turns a riding-mode constant into the section key mapRidingModeSection expects, so the two
     * chain: WET gives "extra_value_settings_riding_mode_wet_section", which then gives
     * "bike_settings_wet_section". A constant not listed yields the empty string.
     */
    private static String ridingModeToSectionKey(BikeSettings.Keys.RidingMode ridingModeKey) {
        switch (ridingModeKey) {
            case SPORT:
                return "extra_value_settings_riding_mode_sport_section";
            case TOURING:
                return "extra_value_settings_riding_mode_touring_section";
            case URBAN:
                return "extra_value_settings_riding_mode_urban_section";
            case ENDURO:
                return "extra_value_settings_riding_mode_enduro_section";
            case RACE:
                return "extra_value_settings_riding_mode_race_section";
            case STREET:
                return "extra_value_settings_riding_mode_street_section";
            case ROAD:
                return "extra_value_settings_riding_mode_road_section";
            case WET:
                return "extra_value_settings_riding_mode_wet_section";
            case RALLY:
                return "extra_value_settings_riding_mode_rally_section";
            default:
                return "";
        }
    }

    /**
     * Decides whether the feedback prompt is due: it is when no time is stored, when the stored
     * text cannot be parsed, or when the stored time lies more than one day before now. E.g. a
     * prompt stored 30 hours ago is before the cutoff, so true; one stored 2 hours ago is not, so
     * false.
     */
    private boolean shouldShowFeedback() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Must match the pattern showFeedbackIfDue writes with; if the two differ, every stored
        // value fails to parse and the prompt is always due. Both sides use the default locale and
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            // The cutoff is now minus one day; DateUtils.addDays returns a new Date and leaves its
            // input unchanged.
            Date yesterday = DateUtils.addDays(new Date(), -1);
            // parse throws for text it cannot read as well, and that case also reaches the catch
            // below and counts as due.
            Date last = sdf.parse(sp.getString("last_show_feedback", null));
            if (last != null) {
                // Strictly before: a time exactly one day old is not yet due.
                return last.before(yesterday);
            }
        } catch (Exception ignored) {
            // If no show feedback time is stored previously,
            // showing the feedback fragment is allowed
        }

        return true;
    }

    /**
     * Maps a position on the bike settings pager to its section key: position 0 or below is
     * dashboard preferences, the next positions are the bike's riding modes in index order, and
     * any position after them is general settings. With 4 riding modes: position 1 gives mode
     * index 0, position 4 gives index 3, and position 5 gives index 4, which is not below 4, so
     * general settings.
     */
    private static String getSettingsSectionKey(int currentPage, BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (currentPage <= 0) {
            return "extra_value_settings_other_dashboard_preferences_section";
        }
        // Minus one to skip dashboard preferences section
        int ridingModeIndex = currentPage - 1;
        // The length of getRidingModeKeys() is the number of riding modes for this map code; the
        // index is checked against it before getRidingModeFromIndex is asked for it.
        if (ridingModeIndex < bikeMapCode.getRidingModeKeys().length) {
            return ridingModeToSectionKey(bikeMapCode.getRidingModeFromIndex(ridingModeIndex));
        }
        return "extra_value_settings_other_general_settings_section";
    }

    /**
     * Static so it works from any Context without a navigator. FLAG_ACTIVITY_NEW_TASK is needed
     * because starting an activity from a context that is not an activity, such as an application
     * or service context, fails without it.
     */
    public static void startBikeConnectedDialog(Context context) {
        Intent intent = new Intent(context, BikeConnectedDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Switches a NavigatorActivity host into its navigation view: the activity's view type is set
     * and resubscribe is called before the two bus events are posted, in that order. Any other
     * host only gets a debug log line and nothing changes.
     */
    public void onNavigationStart() {
        if (getActivity() instanceof NavigatorActivity) {
            NavigatorActivity navigatorActivity = (NavigatorActivity) getActivity();
            NavigatorActivity.ViewType viewType = NavigatorActivity.ViewType.NAVIGATION;
            navigatorActivity.setViewType(viewType);
            ((NavigatorActivity) getActivity()).resubscribe();
            // The posted NavigatorViewEvent carries the same NAVIGATION type just set on the
            // activity; a new EventMarker follows it on the default bus.
            EventBus.getDefault().post(new NavigatorViewEvent(viewType));
            EventBus.getDefault().post(new EventMarker());
        } else {
            Timber.d("Flusso non valido, verificare");
        }
    }

    // region Common navigation
    public void openHomePageDefault() {
        // Home on its default tab, with no user-tab extras and no popups.
        openHomePage(false);
    }

    public void openHomePage(boolean navigateToUserTab) {
        // All flags false and no payloads, so at most the main tab extra is added.
        openHomePageWithExtras(navigateToUserTab, false, false, null, null, null);
    }

    /**
     * Starts home with extras choosing tabs and carrying popups, then finishes the current
     * activity. Tab 2 is the user tab; the user sub-tab is 1 for bikes or 3 for itineraries, and
     * with both flags set the later write wins, giving 3. Each payload is optional; inside one, a
     * code list or code string is added only when non-empty, while the other fields are always
     * written.
     */
    public void openHomePageWithExtras(boolean navigateToUserTab,
                                       boolean navigateToUserBikes,
                                       boolean navigateToUserItineraries,
                                       DucatiApplication.AwardsPayload awardPayload,
                                       DucatiApplication.AwardsPayload servicePayload,
                                       DucatiApplication.AwardsPayload apiPayload) {
        // Does nothing once the host is already finishing, so home is not started a second time
        // and finish is not repeated.
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), HomePageActivity.class);
        if (navigateToUserTab) {
            intent.putExtra("extra_tab_key", 2);
        }

        if (navigateToUserBikes) {
            intent.putExtra("extra_user_tab_key", 1);
        }

        if (navigateToUserItineraries) {
            intent.putExtra("extra_user_tab_key", 3);
        }

        if (awardPayload != null) {
            List<String> codes = awardPayload.codes;
            if (codes != null && !codes.isEmpty()) {
                // Copied into an ArrayList because putStringArrayListExtra takes only that type.
                intent.putStringArrayListExtra("extra_new_badges", new ArrayList<>(awardPayload.codes));
            }

            // Written even when the code list was null or empty, so the kilometre figure can
            // arrive on its own.
            intent.putExtra("extra_show_badges_km", awardPayload.badgesKm);
        }

        if (servicePayload != null) {
            List<String> codes = servicePayload.codes;
            if (codes != null && !codes.isEmpty()) {
                intent.putStringArrayListExtra("extra_new_service_codes", new ArrayList<>(servicePayload.codes));
            }

            // The bike id, both remaining distances and the annual date are written whether or not
            // any service codes were added.
            intent.putExtra("extra_service_bike_id", servicePayload.serviceBikeId);
            intent.putExtra("extra_service_desmo_km", servicePayload.serviceDesmoKm);
            intent.putExtra("extra_service_oil_km", servicePayload.serviceOilKm);
            intent.putExtra("extra_service_annual_date", servicePayload.serviceAnnualDate);
        }

        if (apiPayload != null) {
            String newApiCodes = apiPayload.newApiCodes;
            if (newApiCodes != null && !newApiCodes.isEmpty()) {
                intent.putExtra("extra_new_api_codes", apiPayload.newApiCodes);
            }

            // The error flag is passed even when no new codes were added.
            intent.putExtra("extra_api_error", apiPayload.showError);
        }

        // The current activity is finished after home starts, so Back from home does not return to
        // it.
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Starts home and the add-bike screen together: startActivities stacks them in array order, so
     * add-bike is on top and Back from it lands on home. The current activity is then finished.
     */
    public void openHomeAndAddBike() {
        if (getActivity().isFinishing()) {
            return;
        }

        getActivity().startActivities(new Intent[]{
                new Intent(getActivity(), HomePageActivity.class),
                new Intent(getActivity(), BikeAddActivity.class)
        });
        getActivity().finish();
    }

    /**
     * User tab (2) with the itineraries sub-tab (3) and no popups.
     */
    public void openHomeUserItineraries() {
        openHomePageWithExtras(true, false, true, null, null, null);
    }

    /**
     * Always opens tab 2 and passes userTab exactly as given; its range is not checked here.
     */
    public void openHomeUserTab(int userTab) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), HomePageActivity.class);
        intent.putExtra("extra_tab_key", 2);
        intent.putExtra("extra_user_tab_key", userTab);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Home, which shows the feedback prompt when it is due by showFeedbackIfDue's rule. Due is read
     * here, before the caller's own showFeedbackIfDue stores the time of a prompt.
     */
    public void openHomeWithFeedback() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), HomePageActivity.class);
        // Nothing is written to preferences here, so opening home this way does not restart the
        // one-day interval.
        intent.putExtra("extra_show_feedback", shouldShowFeedback());
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /** The feedback prompt of showFeedbackIfDue, once its caller has found it due. */
    public void showFeedback() {
        // Records no time, so this call does not restart the one-day interval; DialogFragment.show
        // commits the add on its own.
        new AskUserExperienceFragment().show(getActivity().getSupportFragmentManager(), "AskUserExperienceFragment");
    }

    /**
     * Closes only the host; other activities in the task stay.
     */
    public void finishActivity() {
        getActivity().finish();
    }

    /**
     * Closes the host and every activity below it in the same task that shares its affinity.
     */
    public void finishAffinity() {
        getActivity().finishAffinity();
    }

    /**
     * The result is set before finish so the caller that started this activity for a result
     * receives RESULT_OK.
     */
    public void finishWithOk() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Opens the bike screen above the current one, which stays open; the description travels as
     * the name extra. Skipped when the host is finishing.
     */
    public void openBike(String bikeId, String bikeDescription) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikeActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_bike_name", bikeDescription);
        getActivity().startActivity(intent);
    }

    public void openBikeAdd() {
        // Starts the add-bike screen above the current one, with no finishing check.
        getActivity().startActivity(new Intent(getActivity(), BikeAddActivity.class));
    }

    /**
     * Opens a website
     *
     * @param siteUrl The url of the website to open
     */
    public void openUrl(String siteUrl) {
        // ACTION_VIEW lets the system pick an app for the URL; when no installed app can handle
        // it, startActivity throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(siteUrl));
        getActivity().startActivity(intent);
    }

    public void showSplash() {
        // The start-flow screens share container0 with a fade; splash, welcome and login are
        // swapped without a back-stack entry, so Back does not return to the screen they replaced.
        replaceFragment(transaction -> transaction.replace(R.id.container0, new SplashFragment(), "SplashFragment"),
                FragmentAnimation.FADE);
    }

    public void showWelcome() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new WelcomeFragment(), "WelcomeFragment"),
                FragmentAnimation.FADE);
    }

    public void showWebViewLogin() {
        // Back-stacked, so Back returns to the start-flow screen it replaced.
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new WebViewLoginFragment(),
                "WebViewLoginFragment"), FragmentAnimation.FADE, true);
    }

    public void showLogin() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new LoginFragment(), "LoginFragment"),
                FragmentAnimation.FADE);
    }

    public void showWelcomeBis() {
        // Back-stacked like the web-view login.
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new WelcomeBisFragment(),
                "WelcomeBisFragment"), FragmentAnimation.FADE, true);
    }

    public void openRegister() {
        // The registration activity starts above the current one, which stays.
        getActivity().startActivity(new Intent(getActivity(), RegisterActivity.class));
    }

    /**
     * Takes only the first emission of getBikes(): firstOrError turns a stream that completes
     * empty into an error, so both an empty result and a failed query end in openHomeAndAddBike.
     * observeOn delivers the outcome on the main thread, where the activity and its UI are
     * touched.
     */
    public void loadBikes(DucatiInterface ducatiInterface) {
        // Show home or "Add bike" depending on bikes
        ducatiInterface.getBikes().firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBikesLoaded, this::onBikesError);
    }

    /**
     * Any non-empty list opens home; an empty one opens home with the add-bike screen on top.
     */
    private void onBikesLoaded(List bikes) throws Exception {
        if (bikes.size() > 0) {
            openHomePageDefault();
        } else {
            openHomeAndAddBike();
        }
    }

    /**
     * Logs the stack trace and falls back to the add-bike route, the same as having no bikes.
     */
    private void onBikesError(Throwable error) throws Exception {
        error.printStackTrace();
        openHomeAndAddBike();
    }

    /**
     * A UserFragment already showing is left in place with the user id it was created with; only
     * when none is showing is a new one made for userId.
     */
    private void showUserFragment(String userId) {
        if (!isFragmentShowing("UserFragment")) {
            replaceFragment(transaction -> {
                Fragment fragment = new UserFragment();
                Bundle args = new Bundle();
                args.putString("arg_user_id", userId);
                fragment.setArguments(args);
                return transaction.replace(R.id.container1, fragment, "UserFragment");
            }, FragmentAnimation.FADE);
        }
    }

    /**
     * userTab is one of the names the user-page methods pass, such as "user_bike" or
     * "user_events"; a newly created header receives it as its current-tab argument in container2.
     */
    private void showUserHeaderFragment(String userTab) {
        // While one is showing, the header is kept and only marks the userTab.
        if (!isFragmentShowing("UserHeaderFragment")) {
            replaceFragment(transaction -> {
                Fragment fragment = new UserHeaderFragment();
                Bundle args = new Bundle();
                args.putString("arg_current_tab", userTab);
                fragment.setArguments(args);
                return transaction.replace(R.id.container2, fragment, "UserHeaderFragment");
            }, FragmentAnimation.FADE);
        } else {
            ((UserHeaderFragment) getActivity().getSupportFragmentManager().findFragmentByTag("UserHeaderFragment")).markTab(userTab);
        }
    }

    /**
     * Relaunches the app: starts this package's launcher intent, then finishAffinity closes the
     * host and the activities below it with the same affinity, so the relaunched entry screen is
     * what remains. getLaunchIntentForPackage returns null when the package has no launcher
     * activity.
     */
    public void restartApp() {
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(
                getActivity().getPackageName());
        getActivity().startActivity(launchIntent);
        getActivity().finishAffinity();
    }

    /**
     * Opens the interaction screen for one device. When the host already is that screen it
     * finishes itself after starting the new one, so switching devices leaves a single instance
     * instead of a stack of them.
     */
    public void openPeripheralInteraction(String deviceAddress, String name) {
        Intent intent = new Intent(getActivity(), TechnicalPeripheralInteractionActivity.class);
        intent.putExtra("extra_address", deviceAddress);
        intent.putExtra("extra_name", name);
        getActivity().startActivity(intent);
        if (getActivity() instanceof TechnicalPeripheralInteractionActivity) {
            getActivity().finish();
        }
    }

    /**
     * The log file path travels as an extra; the inspector opens above the current screen.
     */
    public void openLogInspector(String filePath) {
        Intent intent = new Intent(getActivity(), TechnicalLogInspectorActivity.class);
        intent.putExtra("extra_file_path", filePath);
        getActivity().startActivity(intent);
    }

    /**
     * Activity form of the map downloads; the overload taking a region shows a fragment instead.
     */
    public void openDownloadMaps() {
        Intent intent = new Intent(getActivity(), DownloadMapsActivity.class);
        getActivity().startActivity(intent);
    }

    public void openSettings() {
        getActivity().startActivity(new Intent(getActivity(), SettingsActivity.class));
    }

    /**
     * Started from the fragment rather than the activity, so the result returns to that fragment's
     * onActivityResult under requestCode.
     */
    public void openTextPicker(Fragment fragment, String initialText, int requestCode) {
        Intent intent = new Intent(getActivity(), TextPickerActivity.class);
        intent.putExtra("extra_text", initialText);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Asks the Places autocomplete screen for the id, display name, formatted address and
     * location; only the listed fields are filled in the returned place. Overlay mode shows it
     * above the current screen, and because the fragment starts it, the fragment receives the
     * result under requestCode.
     */
    public void openPlacesAutocomplete(Fragment fragment, String initialText, int requestCode) {
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.DISPLAY_NAME, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .build(getActivity().getApplicationContext());
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * When the host is the navigator, recalculateRoute is set on the shared ActualRouteInfoManager
     * instance before the settings start; from any other host it is left as is. CLEAR_TOP reuses a
     * settings activity already in the task and closes the activities above it.
     */
    public void openNavigatorSettings() {
        Intent intent = new Intent(getActivity(), TBTNavigatorSettingsActivity.class);
        if (getActivity() instanceof NavigatorActivity) {
            ActualRouteInfoManager.getSharedInstance().recalculateRoute = true;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    /**
     * Title and URL both travel as extras; nothing starts from a finishing host.
     */
    public void openWebView(String title, String url) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra("extra_web_view_title", title);
        i.putExtra("extra_web_view_url", url);
        getActivity().startActivity(i);
    }

    /**
     * DMS website
     */
    public void openDmsWebView() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent i = new Intent(getActivity(), WebViewActivity.class);
        // URL and title both come from string resources rather than from arguments.
        i.putExtra("extra_web_view_url", getActivity().getString(R.string.dms_url));
        i.putExtra("extra_web_view_title", getActivity().getString(R.string.you_settings_dms));
        getActivity().startActivity(i);
    }

    public void openStoreListing() {
        final String appPackageName = getActivity().getPackageName();
        // Falls back to the web listing when no store app can open the market link
        try {
            // The market scheme is handled by an installed store app, and the package name makes
            // the listing point at this app.
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // The same listing over https, for a browser to open.
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Starts the awards popup with whichever lists are non-null plus the kilometre count. The host
     * is finished only when new badge codes were given; showSingleBadge passes null codes, so its
     * popup opens above a host that stays.
     */
    public void openAwardsPopup(ArrayList<String> badgesCodes, ArrayList<String> badgesActivated, ArrayList<String> badgesNotActivated, int badgesKm) {
        Intent intent = new Intent(getActivity(), AwardsPopupActivity.class);
        if (badgesCodes != null) {
            intent.putStringArrayListExtra("extra_new_badges", badgesCodes);
        }

        if (badgesActivated != null) {
            intent.putStringArrayListExtra("extra_show_badges_activated", badgesActivated);
        }

        if (badgesNotActivated != null) {
            intent.putStringArrayListExtra("extra_show_badges_not_activated", badgesNotActivated);
        }

        intent.putExtra("extra_show_badges_km", badgesKm);
        getActivity().startActivity(intent);

        if (badgesCodes != null) {
            getActivity().finish();
        }
    }

    /**
     * Fragment form of the API popup, placed in the host's container0 with no back-stack entry;
     * openApiPopup is the separate-activity form.
     */
    public void showApiPopupFragment(String newApiCode, boolean apiError) {
        Bundle args = new Bundle();
        args.putString("arg_new_api_code", newApiCode);
        args.putBoolean("arg_api_error", apiError);
        Fragment fragment = new ApiPopupFragment();
        fragment.setArguments(args);

        replaceFragment(transaction -> transaction.replace(R.id.container0, fragment, "ApiPopupFragment"), FragmentAnimation.FADE);
    }

    /**
     * Null codes are left out while the error flag is always sent; the host is finished once the
     * popup activity starts.
     */
    public void openApiPopup(String newApiCodes, boolean apiError) {
        Intent intent = new Intent(getActivity(), ApiPopupActivity.class);
        if (newApiCodes != null) {
            intent.putExtra("extra_new_api_codes", newApiCodes);
        }

        intent.putExtra("extra_api_error", apiError);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Fragment form of the service popup in container0; every argument is written, nulls included.
     */
    public void showServicePopup(
            ArrayList<String> codes,
            String bikeId,
            int remainingDesmoKm,
            int remainingOilKm,
            String dueDate) {
        Bundle args = new Bundle();
        args.putStringArrayList("arg_new_service_codes", codes);
        args.putString("arg_service_bike_id", bikeId);
        args.putInt("arg_service_desmo_km", remainingDesmoKm);
        args.putInt("arg_service_oil_km", remainingOilKm);
        args.putString("arg_service_annual_date", dueDate);
        Fragment fragment = new ServicePopupFragment();
        fragment.setArguments(args);

        replaceFragment(transaction -> transaction.replace(R.id.container0, fragment, "ServicePopupFragment"), FragmentAnimation.FADE);
    }

    /**
     * Wraps one code into a list and sends it as the activated list when showCongratulations is
     * true, otherwise as the not-activated list, with no new-badge list and 0 km.
     */
    public void showSingleBadge(String code, boolean showCongratulations) {
        ArrayList<String> codes = new ArrayList<>();
        codes.add(code);
        if (showCongratulations) {
            openAwardsPopup(null, codes, null, 0);
        } else {
            openAwardsPopup(null, null, codes, 0);
        }
    }

    /**
     * Activity form: codes are optional, the bike id, distances and date are always written, and
     * the host is finished afterwards.
     */
    public void openServicePopup(
            ArrayList<String> codes,
            String bikeId,
            int remainingDesmoKm,
            int remainingOilKm,
            String dueDate) {
        Intent intent = new Intent(getActivity(), ServicePopupActivity.class);
        if (codes != null) {
            intent.putStringArrayListExtra("extra_new_service_codes", codes);
        }

        intent.putExtra("extra_service_bike_id", bikeId);
        intent.putExtra("extra_service_desmo_km", remainingDesmoKm);
        intent.putExtra("extra_service_oil_km", remainingOilKm);
        intent.putExtra("extra_service_annual_date", dueDate);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Fragment form of the awards popup in container0, with every list written as given.
     */
    public void showAwardPopup(ArrayList<String> codes,
                               ArrayList<String> badgeActivated,
                               ArrayList<String> badgesNotActivated,
                               int badgesKm) {
        Bundle args = new Bundle();
        args.putStringArrayList("arg_new_badges", codes);
        args.putStringArrayList("arg_activated", badgeActivated);
        args.putStringArrayList("arg_not_activated", badgesNotActivated);
        args.putInt("arg_badges_km", badgesKm);
        Fragment fragment = new AwardPopupFragment();
        fragment.setArguments(args);

        replaceFragment(transaction -> transaction.replace(R.id.container0, fragment, "AwardPopupFragment"), FragmentAnimation.FADE);
    }

    /**
     * True while the restore fragment is attached and not being removed.
     */
    public boolean isDatabaseRestoreShowing() {
        return isFragmentShowing("DatabaseRestoreFragment");
    }

    public boolean isBikeAddCompleteShowing() {
        return isFragmentShowing("BikeAddCompleteFragment");
    }

    /**
     * Yes/no confirmation where "no" and cancelling do nothing; only "yes" runs yesAction.
     */
    public void showConfirmDialogSimple(@StringRes int titleResId,
                                        @StringRes int messageResId,
                                        DialogInterface.OnClickListener yesAction) {
        showConfirmDialog(titleResId, messageResId, yesAction, dialog -> {});
    }

    /**
     * Confirmation using the platform's yes and no labels.
     */
    private void showConfirmDialog(int titleResId,
                                   int messageResId,
                                   DialogInterface.OnClickListener yesAction,
                                   DialogInterface.OnCancelListener noAction) {
        showAlertDialog(titleResId, messageResId, yesAction, noAction, android.R.string.yes, android.R.string.no);
    }

    /**
     * Builds and shows an alert. A button resource id of 0 leaves that button out. The negative
     * button and cancelling both run noAction, so pressing "no" and dismissing with Back or an
     * outside touch behave the same; noAction must therefore not be null.
     */
    private void showAlertDialog(int titleResId,
                                 int messageResId,
                                 DialogInterface.OnClickListener yesAction,
                                 DialogInterface.OnCancelListener noAction,
                                 int yesButtonResId,
                                 int noButtonResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setOnCancelListener(noAction);
        if (yesButtonResId != 0) {
            builder.setPositiveButton(yesButtonResId, yesAction);
        }

        if (noButtonResId != 0) {
            // The negative button dismisses rather than cancels the dialog, so the cancel listener
            // does not also fire and noAction runs once.
            builder.setNegativeButton(noButtonResId, (dialog, which) -> noAction.onCancel(dialog));
        }

        // If showing throws, the stack trace is printed and the message appears as a long toast
        // instead; the button actions then never run.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), messageResId, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Resolves the title resource and passes a message built at run time, for text that is not a
     * single resource.
     */
    private void showAlertDialogWithMessage(int titleRes,
                                            CharSequence message,
                                            DialogInterface.OnClickListener yesAction,
                                            DialogInterface.OnCancelListener noAction,
                                            int yesButtonResId,
                                            int noButtonResId) {
        showAlertDialogText(getActivity().getString(titleRes), message,
                yesAction, noAction,
                yesButtonResId, noButtonResId);
    }

    /**
     * Same 0-id and noAction rules as showAlertDialog but with text title and message; show is not
     * wrapped here, so an exception from it reaches the caller.
     */
    private void showAlertDialogText(CharSequence title, CharSequence message,
                                     DialogInterface.OnClickListener yesAction,
                                     DialogInterface.OnCancelListener noAction,
                                     int yesButtonResId,
                                     int noButtonResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setOnCancelListener(noAction);
        if (yesButtonResId != 0) {
            builder.setPositiveButton(yesButtonResId, yesAction);
        }

        if (noButtonResId != 0) {
            builder.setNegativeButton(noButtonResId, (dialog, which) -> noAction.onCancel(dialog));
        }

        builder.show();
    }

    // For errors
    public void showActionNotAllowed() {
        // Info dialog with a single OK button; OK and cancel both do nothing.
        showSimpleDialog(R.string.errors_action_not_allowed_title,
                R.string.errors_action_not_allowed_message,
                dialog -> {});
    }

    /**
     * Same single-button dialog with caller-chosen texts.
     */
    public void showInfoDialog(int titleResId, int messageResId) {
        showSimpleDialog(titleResId, messageResId, dialog -> {
        });
    }

    public void showTodoDialog() {
        showSimpleDialog(R.string.generic_todo_title, R.string.generic_todo_message, dialog -> {});
    }

    /**
     * OK and cancel both call action, so one listener covers every way the dialog closes.
     */
    private void showSimpleDialog(int titleResId,
                                  int messageResId,
                                  DialogInterface.OnCancelListener action) {
        new AlertDialog.Builder(getActivity())
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.onCancel(dialog))
                .setOnCancelListener(action)
                .show();
    }

    /**
     * The message is picked by myspin; the title is the app name.
     */
    public void showConnectBikeDialog(boolean myspin) {
        int messageResId = myspin
                ? R.string.bike_settings_connect_bike_to_edit_myspin
                : R.string.bike_settings_connect_bike_to_edit;
        showSimpleDialog(R.string.app_name, messageResId, dialog -> {});
    }

    /**
     * "Back" is the negative label; it and cancelling both run noAction.
     */
    public void showCancelChangesDialog(DialogInterface.OnClickListener yesAction,
                                        DialogInterface.OnCancelListener noAction) {
        showAlertDialog(R.string.app_name,
                R.string.bike_settings_cancel_changes_confirm_message,
                yesAction,
                noAction,
                R.string.bike_settings_confirm_cancel_changes,
                R.string.generic_back);
    }

    /**
     * Confirming closes the host; "no" and cancelling only close the dialog.
     */
    public void showDiscardDraftDialog() {
        showAlertDialog(R.string.app_name,
                R.string.events_discard_event_draft_message,
                (dialog, which) -> finishOnClick(dialog, which),
                dialog -> {},
                R.string.events_discard_event_draft_confirm,
                R.string.generic_no);
    }

    /**
     * Same buttons and outcome as the discard dialog, with a different message.
     */
    public void showGoingBackWarning() {
        showAlertDialog(R.string.app_name,
                R.string.events_going_back_warning_message,
                (dialog, which) -> finishOnOk(dialog, which),
                dialog -> {},
                R.string.events_discard_event_draft_confirm,
                R.string.generic_no);
    }

    /**
     * Closing this dialog in any way sends a Back press to the host.
     */
    public void showRatingThanks() {
        showSimpleDialog(R.string.app_name_official,
                R.string.rating_thank_you,
                dialog -> onBackPressedClick(dialog));
    }

    /**
     * Shown as a dialog fragment; show commits the add itself.
     */
    public void showRecordItineraryDialog() {
        new AskUserRecordItineraryFragment().show(getActivity().getSupportFragmentManager(), "AskUserRecordItineraryFragment");
    }

    public void showStarRating() {
        new StarRatingFragment().show(getActivity().getSupportFragmentManager(), "AskUserExperienceFragment");
    }

    public void showLocationDisclosure() {
        new LocationProminentDisclosureFragment()
                .show(getActivity().getSupportFragmentManager(), "LocationProminentDisclosureFragment");
    }

    /**
     * Shows the prompt and stores the current time only when shouldShowFeedback finds it due; the
     * stored text is what the next check parses.
     */
    public void showFeedbackIfDue() {
        if (shouldShowFeedback()) {
            new AskUserExperienceFragment().show(getActivity().getSupportFragmentManager(), "AskUserExperienceFragment");
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so a check right after already sees the new time.
            sp.edit().putString("last_show_feedback", sdf.format(new Date())).apply();
        }
    }

    public void popBackStack() {
        // Pops the top back-stack entry synchronously; with an empty back stack nothing changes.
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    /**
     * Builds the alert text from the builder's checks in a fixed order, name, description, then
     * location, each as its string plus a newline. With only the name and location missing the
     * text is the name line then the address line. Only an OK button is shown, since 0 leaves out
     * the second, and both actions do nothing.
     */
    public void showEventValidationErrors(EventBuilder builder) {
        String message = "";
        if (!builder.hasValidName()) {
            message = getActivity().getString(R.string.events_name_missing) + "\n";
        }
        if (!builder.hasValidDescription()) {
            message = message + getActivity().getString(R.string.events_alert_missing_description) + "\n";
        }

        showAlertDialogWithMessage(R.string.app_name,
                !builder.hasValidLocation() ? message + getActivity().getString(R.string.events_address_missing) + "\n" : message,
                (dial, which) -> {},
                (dial) -> {},
                R.string.generic_ok,
                0);
    }

    public void notifyHostDismiss() {
        // Only hosts implementing Pausable react; for any other host this does nothing.
        if (getActivity() instanceof Pausable) {
            ((Pausable) getActivity()).pause();
        }
    }

    /**
     * Resumes a Pausable host; any other host is left alone.
     */
    public void refreshHost() {
        if (getActivity() instanceof Pausable) {
            ((Pausable) getActivity()).resume();
        }
    }

    public void openAppOpinion() {
        Intent intent = new Intent(getActivity(), InsertUserAppOpinionActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Shown in container1 with no animation and no back-stack entry.
     */
    public void showInsertAppOpinion() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new InsertUserAppOpinionFragment(),
                "InsertUserAppOpinionFragment"), FragmentAnimation.NONE);
    }

    /**
     * Itinerary detail: a map in container0 and three panels in containers 1, 2 and 4. The three
     * panels receive the same Bundle instance, while the map gets its own with drawing options.
     * suggested is unboxed by putBoolean, so a null value throws NullPointerException.
     */
    public void showItineraryFragments(
            @NonNull String itineraryId,
            @NonNull String bikeId,
            Boolean suggested) {
        replaceFragment(transaction -> {
            Fragment rideInfoHeader = new RideHeaderFragment();
            Fragment itineraryInfoHeader = new ItineraryHeaderFragment();
            Fragment itineraryActionFragment = new ItineraryActionFragment();

            Bundle args = new Bundle();
            args.putString("arg_itinerary_id", itineraryId);
            args.putBoolean("arg_suggested", suggested);
            args.putString("arg_bike_id", bikeId);
            rideInfoHeader.setArguments(args);
            itineraryInfoHeader.setArguments(args);
            itineraryActionFragment.setArguments(args);

            SupportMapFragment mapFragment = new MapWrapperFragment();
            Bundle mapArgs = new Bundle();
            mapArgs.putString("arg_itinerary_id", itineraryId);
            mapArgs.putString("arg_frame_type", "frame_type_variable");
            mapArgs.putString("arg_center_on", "center_on_itinerary");
            mapArgs.putBoolean("arg_draw_itinerary_end_marker", true);
            mapArgs.putBoolean("arg_draw_itinerary_selection_marker", true);
            mapArgs.putBoolean("arg_draw_picture_selection_marker", true);
            mapArgs.putBoolean("arg_enable_gestures", true);
            mapArgs.putBoolean("arg_enable_expansion", true);
            mapFragment.setArguments(mapArgs);
            return transaction
                    .replace(R.id.container0, mapFragment, "MapWrapperFragment")
                    .replace(R.id.container1, rideInfoHeader, "RideHeaderFragment")
                    .replace(R.id.container2, itineraryInfoHeader, "ItineraryHeaderFragment")
                    .replace(R.id.container4, itineraryActionFragment, "ItineraryActionFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Map alone in container2, with fewer markers than the detail screen and no gesture or
     * expansion arguments.
     */
    public void showItineraryMap(String itineraryId) {
        replaceFragment(transaction -> {
            SupportMapFragment mapFragment = new MapWrapperFragment();
            Bundle args = new Bundle();
            args.putString("arg_frame_type", "frame_type_variable");
            args.putString("arg_itinerary_id", itineraryId);
            args.putString("arg_center_on", "center_on_itinerary");
            args.putBoolean("arg_draw_itinerary_end_marker", true);
            args.putBoolean("arg_draw_itinerary_selection_marker", true);
            mapFragment.setArguments(args);
            return transaction.replace(R.id.container2, mapFragment, "MapWrapperFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Edit screen in container1; fromTbt is forwarded as given.
     */
    public void showItineraryEdit(String itineraryId, boolean fromTbt) {
        replaceFragment(transaction -> {
            Fragment fragment = new ItineraryEditFragment();
            Bundle args = new Bundle();
            args.putString("arg_itinerary_id", itineraryId);
            args.putBoolean("arg_from_tbt", fromTbt);
            fragment.setArguments(args);
            return transaction.replace(R.id.container1, fragment, "ItineraryEditFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Live ride screen with the map. The bike panel is placed first, in its own transaction and
     * only if missing. The map and tabs tags carry showSuggestions, e.g. "MapWrapperFragmenttrue",
     * so the two variants are told apart, and the polylines are drawn only when suggestions are
     * off.
     */
    public void showRideMap(boolean showSuggestions) {
        showRideBikeFragment();
        replaceFragment(transaction -> {
            Fragment rideTabsFragment = new RideTabsFragment();
            Bundle tabsArgs = new Bundle();
            tabsArgs.putBoolean("arg_suggestions", showSuggestions);
            tabsArgs.putBoolean("arg_for_map", true);
            rideTabsFragment.setArguments(tabsArgs);

            SupportMapFragment mapFragment = new MapWrapperFragment();
            Bundle args = new Bundle();
            // Both bars when suggestions are shown, only the top bar otherwise.
            args.putString("arg_frame_type",
                    showSuggestions
                            ? "frame_type_both_bars"
                            : "frame_type_top_bar");
            args.putBoolean("arg_enable_gestures", true);
            args.putBoolean("arg_draw_real_time_polyline", !showSuggestions);
            args.putBoolean("arg_draw_itinerary_polyline", !showSuggestions);
            args.putBoolean("arg_draw_road_book_itinerary_polyline", !showSuggestions);
            args.putBoolean("arg_draw_itinerary_start_marker", false);
            args.putString("arg_center_on", "center_on_position");
            mapFragment.setArguments(args);

            Fragment actionFragment = new RideActionFragment();
            Bundle actionArgs = new Bundle();
            actionArgs.putBoolean("arg_for_map", true);
            actionFragment.setArguments(actionArgs);

            FragmentTransaction mappedTransaction = transaction
                    .replace(R.id.container0, mapFragment, "MapWrapperFragment" + showSuggestions)
                    .replace(R.id.container1, rideTabsFragment, "RideTabsFragment" + showSuggestions)
                    .replace(R.id.container4, actionFragment, "RideActionFragment");

            // Containers 3 and 5 hold either the suggestion list or the road-book marquee, never
            // both; the other slot gets a blank fragment tagged "empty", which replaces whatever
            // it held.
            if (showSuggestions) {
                mappedTransaction
                        .replace(R.id.container3, new RideSuggestionsFragment(), "RideSuggestionsFragment")
                        .replace(R.id.container5, new Fragment(), "empty");
            } else {
                mappedTransaction
                        .replace(R.id.container3, new Fragment(), "empty")
                        .replace(R.id.container5, new RideRoadBookMarqueeFragment(), "RideRoadBookMarqueeFrag");
            }
            return mappedTransaction;
        }, FragmentAnimation.FADE);
    }

    /**
     * "dashboard" opens the dashboard with suggestions hidden; "map", any other text and null all
     * open the map without suggestions. Objects.equals lets a null mode fall through without
     * throwing.
     */
    public void showRideTabsByMode(String currentMode) {
        if (Objects.equals(currentMode, "map")) {
            showRideMap(false);
        } else if (Objects.equals(currentMode, "dashboard")) {
            showRideDashboard(true);
        } else {
            showRideMap(false);
        }
    }

    public void showRideMapWithSuggestions() {
        showRideMap(true);
    }

    /**
     * Dashboard in container0. hideSuggestions is inverted for every argument and tag suffix: true
     * gives "arg_suggestions" false, no itinerary data and tags ending in "false". Container3 is
     * cleared; container5 is not touched.
     */
    public void showRideDashboard(boolean hideSuggestions) {
        showRideBikeFragment();
        replaceFragment(transaction -> {
            Fragment rideTabsFragment = new RideTabsFragment();
            Bundle tabsArgs = new Bundle();
            tabsArgs.putBoolean("arg_suggestions", !hideSuggestions);
            tabsArgs.putBoolean("arg_for_dashboard", true);
            rideTabsFragment.setArguments(tabsArgs);

            Fragment rideDashboardFragment = new RideDashboardFragment();
            Bundle dashboardArgs = new Bundle();
            dashboardArgs.putBoolean("arg_load_itinerary_data", !hideSuggestions);
            rideDashboardFragment.setArguments(dashboardArgs);

            Fragment actionFragment = new RideActionFragment();
            Bundle actionArgs = new Bundle();
            actionArgs.putBoolean("arg_for_dashboard", true);
            actionFragment.setArguments(actionArgs);

            return transaction
                    .replace(R.id.container0, rideDashboardFragment, "RideDashboardFragment" + !hideSuggestions)
                    .replace(R.id.container1, rideTabsFragment, "RideTabsFragment" + !hideSuggestions)
                    .replace(R.id.container3, new Fragment(), "empty")
                    .replace(R.id.container4, actionFragment, "RideActionFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Keeps an existing bike panel, so switching between map and dashboard does not recreate it;
     * the tag check sees earlier changes because each commit ran at once.
     */
    private void showRideBikeFragment() {
        if (!isFragmentShowing("RideBikeFragment")) {
            replaceFragment(transaction -> transaction.replace(R.id.container2, new RideBikeFragment(), "RideBikeFragment"),
                    FragmentAnimation.FADE);
        }
    }

    /**
     * Ride overview: the map is built outside the lambda, and the header, bike panel and action
     * panel are always new, replacing any existing ones, unlike the check in showRideBikeFragment.
     */
    public void showRideOverview() {
        MapWrapperFragment mapFragment = new MapWrapperFragment();
        Bundle args = new Bundle();
        args.putString("arg_frame_type", "frame_type_variable");
        args.putString("arg_center_on", "center_on_itinerary");
        args.putBoolean("arg_draw_road_book_itinerary_polyline", true);
        args.putBoolean("arg_draw_itinerary_end_marker", true);
        args.putBoolean("arg_draw_itinerary_selection_marker", true);
        args.putBoolean("arg_draw_picture_selection_marker", true);
        args.putBoolean("arg_enable_gestures", true);
        args.putBoolean("arg_enable_expansion", true);
        mapFragment.setArguments(args);
        replaceFragment(transaction -> transaction.replace(R.id.container0, mapFragment, "MapWrapperFragmentframe_type_variable")
                .replace(R.id.container1, new RideHeaderFragment(), "RideHeaderFragment")
                .replace(R.id.container2, new RideBikeFragment(), "RideBikeFragment")
                .replace(R.id.container4, new RideActionFragment(), "RideActionFragment"), FragmentAnimation.FADE);
    }

    /**
     * Ride summary: a fixed-frame map in container1 with summary, action and snapshot fragments in
     * containers 2 to 4.
     */
    public void showRideComplete() {
        replaceFragment(transaction -> {
            SupportMapFragment mapFragment = new MapWrapperFragment();
            Bundle args = new Bundle();
            args.putString("arg_frame_type", "frame_type_fixed");
            args.putString("arg_center_on", "center_on_itinerary");
            args.putBoolean("arg_draw_itinerary_end_marker", true);
            mapFragment.setArguments(args);
            return transaction.replace(R.id.container1, mapFragment, "MapWrapperFragment")
                    .replace(R.id.container2, new RideCompleteFragment(), "RideCompleteFragment")
                    .replace(R.id.container3, new RideCompleteActionFragment(), "RideCompleteActionFragm")
                    .replace(R.id.container4, new SnapshotProviderFragment(), "SnapshotProviderFragmen");
        }, FragmentAnimation.FADE);
    }

    /**
     * Adds the stats panel to container3 only when none is showing. With a null itineraryId the
     * fragment gets no arguments and bikeMapCode is never read; with an id, bikeMapCode must not
     * be null because name() is called, and suggested is unboxed.
     */
    public void showRideStats(String itineraryId, BikeMapPerformances.BikeMapCode bikeMapCode, Boolean suggested) {
        if (!isFragmentShowing("RideStatsFragment")) {
            replaceFragment(transaction -> {
                Fragment fragment = new RideStatsFragment();
                if (itineraryId != null) {
                    Bundle args = new Bundle();
                    args.putString("arg_itinerary_id", itineraryId);
                    args.putBoolean("arg_suggested", suggested);
                    args.putString("arg_bike_map_code", bikeMapCode.name());
                    fragment.setArguments(args);
                }
                return transaction.replace(R.id.container3, fragment, "RideStatsFragment");
            }, FragmentAnimation.FADE);
        }
    }

    public void showRideStatsDefault() {
        // With no itinerary id no arguments are built, so the null map code is never read.
        showRideStats(null, null, Boolean.FALSE);
    }

    /**
     * Compact stats without arguments, replacing container3 on every call.
     */
    public void showRideStatsCompact() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new RideStatsCompactFragment(),
                "RideStatsCompactFragmen"), FragmentAnimation.FADE);
    }

    /**
     * requireNonNull fails fast with NullPointerException before anything is built; suggested is
     * unboxed by putBoolean.
     */
    public void showRideStatsCompactFor(@NonNull String itineraryId, Boolean suggested) {
        Objects.requireNonNull(itineraryId);
        RideStatsCompactFragment fragment = new RideStatsCompactFragment();
        Bundle statsArgs = new Bundle();
        statsArgs.putString("arg_itinerary_id", itineraryId);
        statsArgs.putBoolean("arg_suggested", suggested);
        fragment.setArguments(statsArgs);
        replaceFragment(transaction -> transaction.replace(R.id.container3, fragment, "RideStatsCompactFragmen"),
                FragmentAnimation.FADE);
    }

    /**
     * Full logbook without arguments in container3.
     */
    public void showRideLogBook() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new RideLogBookFragment(), "RideLogBookFragment"),
                FragmentAnimation.FADE);
    }

    public void showRideLogBookCompact() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new RideLogBookCompactFragment(),
                "RideLogBookCompactFragm"), FragmentAnimation.FADE);
    }

    /**
     * Compact logbook for one itinerary; the same null rules as the compact stats apply.
     */
    public void showRideLogBookCompactFor(@NonNull String itineraryId, Boolean suggested) {
        Objects.requireNonNull(itineraryId);
        RideLogBookCompactFragment fragment = new RideLogBookCompactFragment();
        Bundle logArgs = new Bundle();
        logArgs.putString("arg_itinerary_id", itineraryId);
        logArgs.putBoolean("arg_suggested", suggested);
        fragment.setArguments(logArgs);
        replaceFragment(transaction -> transaction.replace(R.id.container3, fragment, "RideLogBookCompactFragm"),
                FragmentAnimation.FADE);
    }

    /**
     * Unlike showRideStats there is no showing check, so each call replaces container3.
     */
    public void showRideLogBookFor(@NonNull String itineraryId, Boolean suggested) {
        Objects.requireNonNull(itineraryId);
        RideLogBookFragment fragment = new RideLogBookFragment();
        Bundle logArgs = new Bundle();
        logArgs.putString("arg_itinerary_id", itineraryId);
        logArgs.putBoolean("arg_suggested", suggested);
        fragment.setArguments(logArgs);
        replaceFragment(transaction -> transaction.replace(R.id.container3, fragment, "RideLogBookFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * Only the itinerary id is checked; the picture id may be null and is forwarded as is.
     */
    public void openGallery(@NonNull String itineraryId, String pictureId) {
        Objects.requireNonNull(itineraryId);
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        intent.putExtra("extra_picture_id", pictureId);
        getActivity().startActivity(intent);
    }

    /**
     * Both ids are checked before the intent is built.
     */
    public void openPictureActivity(@NonNull String itineraryId, @NonNull String pictureId) {
        Objects.requireNonNull(itineraryId);
        Objects.requireNonNull(pictureId);
        Intent intent = new Intent(getActivity(), PictureActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        intent.putExtra("extra_picture_id", pictureId);
        getActivity().startActivity(intent);
    }

    /**
     * justSaved is forwarded as an extra alongside the itinerary.
     */
    public void openShareActivity(@NonNull String itineraryId, boolean justSaved) {
        Objects.requireNonNull(itineraryId);
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        intent.putExtra("extra_just_saved", justSaved);
        getActivity().startActivity(intent);
    }

    /**
     * Dialog form of sharing, with the same two values as arguments.
     */
    public void showShareDialog(String itineraryId, boolean justSaved) {
        ShareDialogFragment newFragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_itinerary_id", itineraryId);
        args.putBoolean("arg_just_saved", justSaved);
        newFragment.setArguments(args);
        newFragment.show(getActivity().getSupportFragmentManager(), "ShareDialogFragment");
    }

    /**
     * Share screen in container1 without a back-stack entry.
     */
    public void showShareFragment(String itineraryId) {
        replaceFragment(transaction -> {
            Fragment fragment = new ShareFragment();
            Bundle args = new Bundle();
            args.putString("arg_itinerary_id", itineraryId);
            fragment.setArguments(args);
            return transaction.replace(R.id.container1, fragment, "RidePictureListFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * insertImage stores the bitmap in the shared image collection under the title "Itinerary" and
     * returns its content URI as text, which becomes the stream of a send intent typed image/png.
     * createChooser shows the app picker on every call, titled "Share".
     */
    public void shareBitmap(Bitmap bitmap) {
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "Itinerary", null));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        getActivity().startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * The view type is set directly on the fragment instance before the commit, not through its
     * arguments.
     */
    public void showNavigatorPreview(NavigatorActivity.ViewType viewType) {
        NavigatorItineraryAndPreviewFragment fragment = new NavigatorItineraryAndPreviewFragment();
        fragment.setCurrentViewType(viewType);
        replaceFragment(transaction -> transaction.replace(R.id.container1, fragment, "SearchDestinationFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * The destination goes through a sticky event posted before the activity starts, so it is
     * still held on the bus when the navigator subscribes. The view type travels as an ordinal, so
     * it is read back by position and the order of the ViewType constants must stay stable.
     * CLEAR_TOP reuses a navigator already in the task and closes the activities above it.
     */
    public void openNavigatorPreview(DisplayRow.Coordinate fromWhere) {
        Intent intent = new Intent(getActivity(), NavigatorActivity.class);
        intent.putExtra("navigator_view_type", NavigatorActivity.ViewType.ROUTE_PREVIEW.ordinal());
        EventBus.getDefault().postSticky(new DestinationEvent(fromWhere));
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(intent);
    }

    /**
     * Same pattern with an ItineraryEvent carrying the whole row; the flag and the post both come
     * before startActivity.
     */
    public void openNavigatorRoutePreview(DisplayRow row) {
        Intent intent = new Intent(getActivity(), NavigatorActivity.class);
        intent.putExtra("navigator_view_type", NavigatorActivity.ViewType.ROUTE_PREVIEW.ordinal());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        EventBus.getDefault().postSticky(new ItineraryEvent(row));
        getActivity().startActivity(intent);
    }

    /**
     * Search screen in container1; the keyboard is hidden after the swap.
     */
    public void showSearchDestination() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new SearchDestinationFragment(),
                "SearchDestinationFragment"), FragmentAnimation.FADE);
    }

    /**
     * Uses the keep-keyboard path, so the soft keyboard stays open while suggestions replace the
     * search screen.
     */
    public void showSearchSuggestions() {
        replaceFragmentKeepKeyboard(transaction -> transaction.replace(R.id.container1, new SearchSuggestionsFragment(),
                "SearchSuggFragment"), FragmentAnimation.FADE);
    }

    /***
     * Open search destination activity
     */
    public void openSearchDestination(int requestCode) {
        // Started from the host activity, so the result returns to its onActivityResult under
        // requestCode.
        Intent intent = new Intent(getActivity(), SearchDestinationActivity.class);
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * The category goes by sticky event before the activity starts; the result returns to the host
     * under requestCode.
     */
    public void openLocalItineraries(AddressCategory category, int requestCode) {
        Intent intent = new Intent(getActivity(), LocalSavedItinerariesActivity.class);
        EventBus.getDefault().postSticky(new TypeEvent(category));
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Uses add rather than replace, so the maps fragment is placed over whatever container1 holds,
     * with no animation and no back-stack entry.
     */
    public void openDownloadMaps(MapRegion mapRegion, MapDownloader mapDownloader) {
        DownloadMapsFragment fragment = DownloadMapsFragment.getInstanceWith(mapRegion, mapDownloader);
        replaceFragment(transaction -> transaction.add(R.id.container1, fragment, "DownloadMapsFragment"),
                FragmentAnimation.NONE);
    }

    /**
     * Replaces the current screen with the pause screen: the new one starts, then the host
     * finishes; nothing happens from a finishing host.
     */
    public void openRidePause(@NonNull String bikeId) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), RidePauseActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same start-then-finish pattern as openRidePause.
     */
    public void openRideResume(@NonNull String bikeId) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), RideResumeActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Opens the completion screen above the current one, which stays.
     */
    public void openRideComplete() {
        getActivity().startActivity(new Intent(getActivity(), RideCompleteActivity.class));
    }

    /**
     * Both ids travel as extras and the host is finished after the start.
     */
    public void openRideStart(String roadBookItineraryId, String bikeId) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), RideStartActivity.class);
        intent.putExtra("extra_road_book_itinerary", roadBookItineraryId);
        intent.putExtra("extra_bike_id", bikeId);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * suggested goes in through putExtra's Serializable overload, since a Boolean object matches
     * it without unboxing, so a null value is stored as is rather than throwing.
     */
    public void openItinerary(@NonNull String itineraryId, @NonNull String bikeId, Boolean suggested) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), ItineraryActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_suggested", suggested);
        getActivity().startActivity(intent);
    }

    /**
     * Started from the host activity, so the result returns to it under requestCode.
     */
    public void openItineraryEdit(@NonNull String itineraryId, int requestCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), ItineraryEditActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        getActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Explore page: the header is placed only if missing, then the list fills container0 and
     * containers 1, 3 and 4 are cleared, without a back-stack entry.
     */
    public void showDiscoverExplore() {
        showDiscoverExploreHeader();
        replaceFragment(transaction -> transaction.replace(R.id.container0, new DiscoverExploreFragment(), "DiscoverExploreFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * Adds the detail header with a back-stack entry of its own when missing, separate from the
     * content swap its caller makes next.
     */
    private void showDiscoverDetailHeader() {
        if (!isFragmentShowing(DiscoverDetailHeaderFragment.TAG)) {
            replaceFragmentOptionalBack(transaction -> transaction
                    .replace(R.id.container2, new DiscoverDetailHeaderFragment(), DiscoverDetailHeaderFragment.TAG),
                    FragmentAnimation.SLIDE_RIGHT, true);
        }
    }

    /**
     * For DISCOVER-EXPLORE page
     */
    private void showDiscoverExploreHeader() {
        // Unlike showDiscoverExploreTab, keeps an existing explore header rather than replacing
        // it.
        if (!isFragmentShowing(DiscoverExploreHeaderFragment.TAG)) {
            replaceFragment(transaction -> transaction
                    .replace(R.id.container2, new DiscoverExploreHeaderFragment(), DiscoverExploreHeaderFragment.TAG),
                    FragmentAnimation.FADE);
        }
    }

    /**
     * Explore as a tab switch: the header is always replaced and the five-container change is one
     * back-stack entry, so Back returns to the previous tab with the slide reversed.
     */
    public void showDiscoverExploreTab() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new DiscoverExploreFragment(), "DiscoverExploreFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container2, new DiscoverExploreHeaderFragment(), DiscoverExploreHeaderFragment.TAG)
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    /**
     * People tab with header index 4; the other tabs use 1 for itineraries, 2 for events and 3 for
     * news. The header is built outside the lambda, then all five containers change in one
     * back-stacked transaction.
     */
    public void showDiscoverPeopleTab() {
        DiscoverDetailHeaderFragment detailHeaderPopulated = new DiscoverDetailHeaderFragment();
        Bundle detailArgs = new Bundle();
        detailArgs.putInt("arg_current_tab", 4);
        detailHeaderPopulated.setArguments(detailArgs);
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new DiscoverPeopleFragment(), "DiscoverPeopleFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container2, detailHeaderPopulated, DiscoverDetailHeaderFragment.TAG)
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    /**
     * The events tab is the same transaction as showDiscoverEvents.
     */
    public void showDiscoverEventsTab() {
        showDiscoverEvents();
    }

    public void showDiscoverNewsTab() {
        DiscoverDetailHeaderFragment detailHeaderPopulated = new DiscoverDetailHeaderFragment();
        Bundle detailArgs = new Bundle();
        detailArgs.putInt("arg_current_tab", 3);
        detailHeaderPopulated.setArguments(detailArgs);
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new DiscoverNewsFragment(), "DiscoverNewsFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container2, detailHeaderPopulated, DiscoverDetailHeaderFragment.TAG)
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    /**
     * Default itineraries tab, the same as showDiscoverItinerariesTab.
     */
    public void showItinerariesTabDefault() {
        showDiscoverItinerariesTab();
    }

    public void showDiscoverItinerariesTab() {
        DiscoverDetailHeaderFragment detailHeaderPopulated = new DiscoverDetailHeaderFragment();
        Bundle detailArgs = new Bundle();
        detailArgs.putInt("arg_current_tab", 1);
        detailHeaderPopulated.setArguments(detailArgs);
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new DiscoverItinerariesFragment(), "DiscoverItinerariesFrag")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container2, detailHeaderPopulated, DiscoverDetailHeaderFragment.TAG)
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    public void showDiscoverEvents() {
        DiscoverDetailHeaderFragment detailHeaderPopulated = new DiscoverDetailHeaderFragment();
        Bundle detailArgs = new Bundle();
        detailArgs.putInt("arg_current_tab", 2);
        detailHeaderPopulated.setArguments(detailArgs);
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container0, new DiscoverEventsFragment(), "DiscoverEventsFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container2, detailHeaderPopulated, DiscoverDetailHeaderFragment.TAG)
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    /**
     * Event map: the detail-header transaction, back-stacked only if the header was missing, runs
     * first; then the map swap runs without a back-stack entry.
     */
    public void showDiscoverEventMap() {
        showDiscoverDetailHeader();
        replaceFragment(transaction -> transaction.replace(R.id.container0, new DiscoverEventMapFragment(), "DiscoverEventMapFragmen")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * The cached event travels as a Serializable extra next to its id; nothing starts from a
     * finishing host.
     */
    public void openEventActivity(String eventId, Event cacheEvent) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent eventIntent = new Intent(getActivity(), EventActivity.class);
        eventIntent.putExtra("extra_event_id", eventId);
        eventIntent.putExtra("extra_cache", cacheEvent);
        getActivity().startActivity(eventIntent);
    }

    public void openEventAdd() {
        Intent intent = new Intent(getActivity(), EventAddActivity.class);
        getActivity().startActivity(intent);
    }

    public void openEventInviteAdd() {
        getActivity().startActivity(new Intent(getActivity(), EventInviteAddActivity.class));
    }

    /**
     * Same extras as openEventActivity, for the edit screen.
     */
    public void openEventEdit(String eventId, Event cacheEvent) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), EventEditActivity.class);
        intent.putExtra("extra_event_id", eventId);
        intent.putExtra("extra_cache", cacheEvent);
        getActivity().startActivity(intent);
    }

    /**
     * The tag embeds the picker type, e.g. "EventDateDialogFragment<picker_type_end_date>", so
     * each kind of picker has its own tag.
     */
    private void showEventDatePicker(String pickerType, String stopId, boolean sameStartEnd) {
        EventDateDialogFragment fragment = new EventDateDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_picker_type", pickerType);
        args.putString("arg_stop_id", stopId);
        args.putBoolean("arg_event_same_start_end", sameStartEnd);
        fragment.setArguments(args);
        fragment.show(getActivity().getSupportFragmentManager(), "EventDateDialogFragment<" + pickerType + ">");
    }

    public void showEventEndDatePicker(String stopId, boolean sameStartEnd) {
        showEventDatePicker("picker_type_end_date", stopId, sameStartEnd);
    }

    public void showEventEndTimePicker(String stopId, boolean sameStartEnd) {
        showEventDatePicker("picker_type_end_time", stopId, sameStartEnd);
    }

    public void showEventStartDatePicker(String stopId, boolean sameStartEnd) {
        showEventDatePicker("picker_type_start_date", stopId, sameStartEnd);
    }

    public void showEventStartTimePicker(String stopId, boolean sameStartEnd) {
        showEventDatePicker("picker_type_start_time", stopId, sameStartEnd);
    }

    /**
     * Opens the stop screen for one stop, forwarding add and multiple as given.
     */
    public void openEventStopEdit(String eventStopId, boolean add, boolean multiple) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), EventStopAddActivity.class);
        intent.putExtra("extra_event_stop_id", eventStopId);
        intent.putExtra("extra_multiple", multiple);
        intent.putExtra("extra_add", add);
        getActivity().startActivity(intent);
    }

    /**
     * Views an existing single stop: add and multiple are both false.
     */
    public void openEventStop(String eventStopId) {
        openEventStopEdit(eventStopId, false, false);
    }

    /**
     * Copies the list into an ArrayList so it can go into the arguments as a Serializable, shows
     * the sheet, and returns the sheet's selectedKey() stream right after show, before any choice
     * is made.
     */
    public Observable<String> pickLanguage(List<PickableItem> languages) {
        ArrayList<PickableItem> pickableLanguages = new ArrayList<>(languages);
        SimplePickerDialogSheetFragment sheet = new SimplePickerDialogSheetFragment();
        Bundle sheetArgs = new Bundle();
        sheetArgs.putString("arg_picker_type", "language");
        sheetArgs.putSerializable("arg_picker_data", pickableLanguages);
        sheet.setArguments(sheetArgs);

        sheet.show(getActivity().getSupportFragmentManager(), "SimplePickerDialogSheet");
        return sheet.selectedKey();
    }

    /**
     * The user page in container1 is kept when already showing; then the public events fill
     * container2. These are two separate transactions, neither back-stacked.
     */
    public void showPublicEvents(String userId) {
        showUserFragment(userId);
        replaceFragment(transaction -> {
            Fragment eventList = new UserPublicEventsFragment();
            Bundle argsList = new Bundle();
            argsList.putString("arg_user_id", userId);
            eventList.setArguments(argsList);
            return transaction.replace(R.id.container2, eventList, "UserPublicEventsFragmen");
        }, FragmentAnimation.FADE);
    }

    /**
     * Same layout as showPublicEvents, with public itineraries in container2.
     */
    public void showPublicItineraries(String userId) {
        showUserFragment(userId);
        replaceFragment(transaction -> {
            Fragment itineraryList = new UserPublicItinerariesFragment();
            Bundle argsList = new Bundle();
            argsList.putString("arg_user_id", userId);
            itineraryList.setArguments(argsList);
            return transaction.replace(R.id.container2, itineraryList, "UserPublicItinerariesFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * The news item travels as an extra; nothing starts from a finishing host.
     */
    public void openNews(News news) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), NewsActivity.class);
        intent.putExtra("extra_news", news);
        getActivity().startActivity(intent);
    }

    /**
     * News detail in container1 with the item as a Serializable argument.
     */
    public void showNewsFragment(News currentNews) {
        replaceFragment(transaction -> {
            Fragment fragment = new NewsFragment();
            Bundle args = new Bundle();
            args.putSerializable("arg_news", currentNews);
            fragment.setArguments(args);
            return transaction.replace(R.id.container1, fragment, "NewsFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Event detail in container1 and its actions in container3, each with its own bundle holding
     * the id and the cached event.
     */
    public void showEventFragments(String eventId, Event cacheEvent) {
        replaceFragment(transaction -> {
            Fragment eventFragment = new EventFragment();
            Bundle eventArgs = new Bundle();
            eventArgs.putString("arg_event_id", eventId);
            eventArgs.putSerializable("arg_cache", cacheEvent);
            eventFragment.setArguments(eventArgs);

            Fragment eventAction = new EventActionFragment();
            Bundle actionArgs = new Bundle();
            actionArgs.putString("arg_event_id", eventId);
            actionArgs.putSerializable("arg_cache", cacheEvent);
            eventAction.setArguments(actionArgs);

            return transaction
                    .replace(R.id.container1, eventFragment, "EventFragment")
                    .replace(R.id.container3, eventAction, "EventActionFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Invite screen and its actions in containers 1 and 3.
     */
    public void showEventInviteAdd() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new EventInviteAddFragment(), "EventInviteAddFragment")
                .replace(R.id.container3, new EventInviteAddActionFragment(), "EventInviteAddActionFra"), FragmentAnimation.FADE);
    }

    public void showRidePicture(String itineraryId, String pictureId) {
        replaceFragment(transaction -> {
            Fragment fragment = new RidePictureFragment();
            Bundle args = new Bundle();
            args.putString("arg_itinerary_id", itineraryId);
            args.putString("arg_picture_id", pictureId);
            fragment.setArguments(args);
            return transaction.replace(R.id.container3, fragment, "RidePictureFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * The id may be null, as its annotation allows, and is written as is.
     */
    public void showAddPictureDialog(@Nullable String itineraryId) {
        RideAddPictureDialogFragment fragment = new RideAddPictureDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_itinerary_id", itineraryId);
        fragment.setArguments(args);
        fragment.show(getActivity().getSupportFragmentManager(), "RideAddPictureDialogFra");
    }

    public void showRideNoteEdit(String noteId) {
        replaceFragment(transaction -> {
            Fragment fragment = new RideNoteEditFragment();
            Bundle args = new Bundle();
            args.putString("arg_note_id", noteId);
            fragment.setArguments(args);
            return transaction.replace(R.id.container3, fragment, "RideNoteEditFragment");
        }, FragmentAnimation.FADE);
    }

    public void showRideNotes(String itineraryId, Boolean suggested) {
        replaceFragment(transaction -> {
            Fragment fragment = new RideNotesFragment();
            Bundle args = new Bundle();
            args.putString("arg_itinerary_id", itineraryId);
            args.putBoolean("arg_suggested", suggested);
            fragment.setArguments(args);
            return transaction.replace(R.id.container3, fragment, "RideNotesFragment");
        }, FragmentAnimation.FADE);
    }

    public void showDatabaseRestore() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new DatabaseRestoreFragment(), "DatabaseRestoreFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * Back-stacked with a slide, so Back returns to the previous add-bike step.
     */
    public void showBikeAddComplete() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikeAddCompleteFragment(),
                "BikeAddCompleteFragment"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    public void showDeliverProgress() {
        new DeliverBikeSettingsProgressDialogFragment().show(getActivity().getSupportFragmentManager(), "DeliverBikeSettingsProg");
    }

    /**
     * The outcome is written as the text "ok" or "ko".
     */
    public void showDeliverResultDialog(boolean deliverSuccess, boolean scenario) {
        DeliverBikeSettingsResultDialogFragment fragment = new DeliverBikeSettingsResultDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_bike_settings_result", deliverSuccess ? "ok" : "ko");
        args.putBoolean("arg_bike_settings_scenario", scenario);
        fragment.setArguments(args);

        fragment.show(getActivity().getSupportFragmentManager(), "DeliverBikeSettingsProg");
    }

    /**
     * The map code travels as its name() text, so bikeMapCode must not be null; nothing starts
     * from a finishing host.
     */
    public void openBikeSettings(String bikeId, BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikeSettingsActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_bike_map_code", bikeMapCode.name());
        getActivity().startActivity(intent);
    }

    /**
     * Description dialog with the section key, bike id and map-code name as arguments.
     */
    public void showBikeSettingsDescription(
            String settingsKey,
            String bikeId,
            BikeMapPerformances.BikeMapCode bikeMapCode) {
        BikeSettingsDescriptionDialogFragment fragment = new BikeSettingsDescriptionDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_bike_settings_section", settingsKey);
        args.putString("arg_bike_id", bikeId);
        args.putString("arg_bike_map_code", bikeMapCode.name());
        fragment.setArguments(args);

        fragment.show(getActivity().getSupportFragmentManager(), "BikeSettingsDescription");
    }

    /**
     * -1 means no pager position, which selects the status layout in showBikeSettingsEdit.
     */
    public void showBikeSettingsEditDefault(String bikeId, BikeMapPerformances.BikeMapCode bikeMapCode) {
        showBikeSettingsEdit(bikeId, -1, bikeMapCode);
    }

    /**
     * Two layouts chosen by currentPagerPosition. At -1 the status fragment fills container0 and
     * the list gets the current-settings title; at any other value the edit fragment fills
     * container1 and the list gets no title argument. The list always goes into container2.
     */
    public void showBikeSettingsEdit(String bikeId, int currentPagerPosition,
                                     BikeMapPerformances.BikeMapCode bikeMapCode) {
        replaceFragment(transaction -> {
            Fragment statusFragment = new BikeSettingsStatusFragment();
            Bundle statusArgs = new Bundle();
            statusArgs.putString("arg_bike_id", bikeId);
            statusFragment.setArguments(statusArgs);
            Fragment editFragment = new BikeSettingsEditFragment();
            Bundle editArgs = new Bundle();
            editArgs.putString("arg_bike_id", bikeId);
            editArgs.putString("arg_bike_map_code", bikeMapCode.name());
            editArgs.putInt("arg_bike_settings_index", currentPagerPosition);
            editFragment.setArguments(editArgs);
            Fragment currentSettingsFragment = new BikeSettingListFragment();
            Bundle currentSettingsArgs = new Bundle();
            currentSettingsArgs.putString("arg_bike_id", bikeId);
            currentSettingsArgs.putInt("arg_bike_settings_index", currentPagerPosition);
            if (-1 == currentPagerPosition) {
                currentSettingsArgs.putInt("arg_title_res_id", R.string.bike_settings_current_settings);
            }
            currentSettingsArgs.putString("arg_bike_map_code", bikeMapCode.name());
            currentSettingsFragment.setArguments(currentSettingsArgs);

            if (-1 != currentPagerPosition) {
                transaction.replace(R.id.container1, editFragment, "BikeSettingsEditFragmen");
            } else {
                transaction.replace(R.id.container0, statusFragment, "BikeSettingsStatusFragm");
            }

            return transaction.replace(R.id.container2, currentSettingsFragment, "BikeSettingListFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Converts the section key through mapRidingModeSection before delegating, with no back-stack
     * entry; e.g. the sport riding-mode key becomes "bike_settings_sport_section", whose title is
     * the sport riding-mode string.
     */
    public void showBikeSettingsList(String bikeId, int currentPagerPosition, int currentItemPosition,
                                     String settingsKey, BikeMapPerformances.BikeMapCode bikeMapCode) {
        showBikeSettingsFragments(bikeId, currentPagerPosition, currentItemPosition, mapRidingModeSection(settingsKey), false, bikeMapCode);
    }

    /**
     * -1 also places the status fragment in container0.
     */
    public void showBikeSettingsListDefault(String bikeId, int currentItemPosition, String settingsKey, BikeMapPerformances.BikeMapCode bikeMapCode) {
        showBikeSettingsList(bikeId, -1, currentItemPosition, settingsKey, bikeMapCode);
    }

    /**
     * Main settings: status in container0 and the main fragment in container1.
     */
    public void showBikeSettingMain(String bikeId, BikeMapPerformances.BikeMapCode bikeMapCode) {
        replaceFragment(transaction -> {
            Fragment statusFragment = new BikeSettingsStatusFragment();
            Bundle statusArgs = new Bundle();
            statusArgs.putString("arg_bike_id", bikeId);
            statusFragment.setArguments(statusArgs);
            Fragment mainFragment = new BikeSettingsMainFragment();
            Bundle mainArgs = new Bundle();
            mainArgs.putString("arg_bike_id", bikeId);
            mainArgs.putString("arg_bike_map_code", bikeMapCode.name());
            mainFragment.setArguments(mainArgs);
            return transaction.replace(R.id.container0, statusFragment, "BikeSettingsStatusFragm")
                    .replace(R.id.container1, mainFragment, "BikeSettingsMainFragmen");
        }, FragmentAnimation.FADE);
    }

    /**
     * Opens the page list with isNew false.
     */
    public void openBikeSettingsPages(String bikeId, int itemPosition, BikeMapPerformances.BikeMapCode bikeMapCode) {
        openBikeSettingPageList(bikeId, itemPosition, false, bikeMapCode);
    }

    /**
     * A currentPagerPosition of -1 also shows the bike settings status fragment
     */
    public void showBikeSettingsFragments(String bikeId, int currentPagerPosition, int currentPageScroll,
                                           String settingsKey, boolean addToBackStack,
                                           BikeMapPerformances.BikeMapCode bikeMapCode) {
        // addToBackStack decides whether the change can be undone with Back. settingsKey must not
        // be null, because getSectionTitleRes switches on it.
        replaceFragmentOptionalBack(transaction -> {
            Fragment statusFragment = new BikeSettingsStatusFragment();
            Bundle statusArgs = new Bundle();
            statusArgs.putString("arg_bike_id", bikeId);
            statusFragment.setArguments(statusArgs);
            Fragment currentSettingsFragment = new BikeSettingListFragment();
            Bundle currentSettingsArgs = new Bundle();
            currentSettingsArgs.putString("arg_bike_id", bikeId);
            currentSettingsArgs.putInt("arg_bike_settings_index", currentPagerPosition);
            currentSettingsArgs.putInt("arg_bike_settings_page", currentPageScroll);
            currentSettingsArgs.putString("arg_bike_settings_section", settingsKey);
            // E.g. "bike_settings_dtc_section" gives the DTC title; "bike_settings_page_section"
            // is not listed, so the title id is 0.
            currentSettingsArgs.putInt("arg_title_res_id", getSectionTitleRes(settingsKey));
            currentSettingsArgs.putString("arg_bike_map_code", bikeMapCode.name());
            currentSettingsFragment.setArguments(currentSettingsArgs);

            if (currentPagerPosition == -1) {
                transaction.replace(R.id.container0, statusFragment, "BikeSettingsStatusFragm");
            }

            return transaction.replace(R.id.container1, currentSettingsFragment, "BikeSettingListFragment");
        }, FragmentAnimation.FADE, addToBackStack);
    }

    /**
     * Maps a section key to its title string resource. A key not listed returns 0, and a null key
     * throws NullPointerException from the String switch.
     */
    private static int getSectionTitleRes(String section) {
        switch (section) {
            case "bike_settings_steering_damper_section":
                return R.string.bike_settings_detail_collection_title_steering_damper_format_android;
            case "bike_settings_rebound_section":
                return R.string.bike_settings_detail_collection_title_rebound_format_android;
            case "bike_settings_dwc_section":
                return R.string.bike_settings_detail_collection_title_dwc_format_android;
            case "bike_settings_dashboard_section":
                return R.string.bike_settings_detail_collection_item_display_appearance;
            case "bike_settings_forward_collision_section":
                return R.string.bike_settings_detail_collection_item_forward_collision;
            case "bike_settings_touring_section":
                return R.string.bike_settings_riding_mode_touring;
            case "bike_settings_date_and_time_section":
                return R.string.bike_settings_detail_collection_item_date_time;
            case "bike_settings_blind_spot_detection_section":
                return R.string.bike_settings_detail_collection_item_blind_spot_detection;
            case "bike_settings_des_section":
                return R.string.bike_settings_detail_collection_title_des_format_android;
            case "bike_settings_race_section":
                return R.string.bike_settings_riding_mode_race;
            case "bike_settings_measurement_units_section":
                return R.string.bike_settings_detail_collection_item_measurement_units;
            case "bike_settings_mid_corner_section":
                return R.string.bike_settings_detail_collection_title_mid_corner_format_android;
            case "bike_settings_sport_section":
                return R.string.bike_settings_riding_mode_sport;
            case "bike_settings_dtc_section":
                return R.string.bike_settings_detail_collection_title_dtc_format_android;
            case "bike_settings_info_mode_section":
                return R.string.bike_settings_detail_collection_item_info_mode;
            case "bike_settings_rally_section":
                return R.string.bike_settings_riding_mode_rally;
            case "bike_settings_dsc_section":
                return R.string.bike_settings_detail_collection_title_dsc_format_android;
            case "bike_settings_front_fork_section":
                return R.string.bike_settings_detail_collection_title_front_fork_format_android;
            case "bike_settings_heating_grips_section":
                return R.string.bike_settings_detail_collection_item_heating_grips;
            case "bike_settings_brake_support_section":
                return R.string.bike_settings_detail_collection_title_brake_support_format_android;
            case "bike_settings_steering_damping_section":
                return R.string.bike_settings_detail_collection_title_steering_damping_format_android;
            case "bike_settings_enduro_section":
                return R.string.bike_settings_riding_mode_enduro;
            case "bike_settings_fuel_indicator_section":
                return R.string.bike_settings_detail_collection_item_fuel_indicator;
            case "bike_settings_heating_seat_section":
                return R.string.bike_settings_detail_collection_item_heating_seat;
            case "bike_settings_drl_section":
                return R.string.bike_settings_detail_collection_item_drl;
            case "bike_settings_antitheft_section":
                return R.string.bike_settings_detail_collection_item_antitheft;
            case "bike_settings_turn_indicators_off_section":
                return R.string.bike_settings_detail_collection_item_indicators;
            case "bike_settings_dss_section":
                return R.string.bike_settings_detail_collection_title_dss_format_android;
            case "bike_settings_general_section":
                return R.string.bike_settings_detail_collection_item_general_settings;
            case "bike_settings_abs_section":
                return R.string.bike_settings_detail_collection_title_abs_format_android;
            case "bike_settings_compression_section":
                return R.string.bike_settings_detail_collection_title_compression_format_android;
            case "bike_settings_dqs_section":
                return R.string.bike_settings_detail_collection_title_dqs_format_android;
            case "bike_settings_ebc_section":
                return R.string.bike_settings_detail_collection_title_ebc_format_android;
            case "bike_settings_preload_section":
                return R.string.bike_settings_detail_collection_title_preload_format_android;
            case "bike_settings_language_section":
                return R.string.bike_settings_detail_collection_item_language;
            case "bike_settings_acceleration_section":
                return R.string.bike_settings_detail_collection_title_acceleration_format_android;
            case "bike_settings_info_mode_rm_section":
                return R.string.bike_settings_detail_collection_title_info_mode_rm_format_android;
            case "bike_settings_wet_section":
                return R.string.bike_settings_riding_mode_wet;
            case "bike_settings_shock_absorber_section":
                return R.string.bike_settings_detail_collection_title_shock_absorber_format_android;
            case "bike_settings_backlight_section":
                return R.string.bike_settings_detail_collection_item_backlight;
            case "bike_settings_road_section":
                return R.string.bike_settings_riding_mode_road;
            case "bike_settings_info_display_section":
                return R.string.bike_settings_detail_collection_item_info_display;
            case "bike_settings_engine_section":
                return R.string.bike_settings_detail_collection_title_engine_format_android;
            case "bike_settings_urban_section":
                return R.string.bike_settings_riding_mode_urban;
            case "bike_settings_street_section":
                return R.string.bike_settings_riding_mode_street;
            default:
                return 0;
        }
    }

    /**
     * Date variant of the settings picker.
     */
    public void showBikeSettingsDate(List<BikeSetting> bikeSettings, List<BikeSetting> workToDeliver) {
        showBikeSettingsDatePicker("picker_type_date", bikeSettings, workToDeliver);
    }

    public void showBikeSettingsTime(List<BikeSetting> bikeSettings, List<BikeSetting> workToDeliver) {
        showBikeSettingsDatePicker("picker_type_time", bikeSettings, workToDeliver);
    }

    /**
     * Both lists are cast to Serializable for the arguments, so they must be a serializable list
     * type such as ArrayList, or the cast throws ClassCastException.
     */
    private void showBikeSettingsDatePicker(String pickerType, List<BikeSetting> bikeSettings, List<BikeSetting> workToDeliver) {
        BikeSettingsDateDialogFragment fragment = new BikeSettingsDateDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_picker_type", pickerType);
        args.putSerializable("arg_bike_settings_base", (Serializable) bikeSettings);
        args.putSerializable("arg_bike_settings_current", (Serializable) workToDeliver);
        fragment.setArguments(args);

        fragment.show(getActivity().getSupportFragmentManager(), "BikeSettingsDateDialogF");
    }

    /**
     * No bike and no pager position.
     */
    public void showDeliverBikeSettingsDialogDefault(BikeMapPerformances.BikeMapCode bikeMapCode) {
        showDeliverBikeSettingsDialog(null, -1, bikeMapCode);
    }

    /**
     * No bike and the UNRECOGNIZED map code.
     */
    public void openDeliverBikeSettingsDefault() {
        openDeliverBikeSettingsForBike(null, BikeMapPerformances.BikeMapCode.UNRECOGNIZED);
    }

    public void showDeliverBikeSettingsDialogForBike(
            String deliverBikeId,
            BikeMapPerformances.BikeMapCode bikeMapCode) {
        showDeliverBikeSettingsDialog(deliverBikeId, -1, bikeMapCode);
    }

    public void openDeliverBikeSettingsForBike(String bikeId, BikeMapPerformances.BikeMapCode bikeMapCode) {
        openDeliverBikeSettings(bikeId, -1, bikeMapCode);
    }

    /**
     * Extras are added only when they hold a value: a null bike id and the position -1 are left
     * out, so the target sees them as absent. The map-code name is always added.
     */
    public void openDeliverBikeSettings(String bikeId, int pagerPosition, BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), DeliverBikeSettingsActivity.class);
        if (bikeId != null) {
            intent.putExtra("extra_bike_id", bikeId);
        }

        if (pagerPosition != -1) {
            intent.putExtra("extra_bike_settings_index", pagerPosition);
        }

        intent.putExtra("extra_bike_map_code", bikeMapCode.name());
        getActivity().startActivity(intent);
    }

    /**
     * Unlike the activity form, a null bike id and -1 are written into the arguments as is.
     */
    public void showDeliverBikeSettingsDialog(
            String bikeId,
            int currentPagerPosition,
            BikeMapPerformances.BikeMapCode bikeMapCode) {
        DeliverBikeSettingsDialogFragment fragment = new DeliverBikeSettingsDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg_bike_id", bikeId);
        args.putInt("arg_bike_settings_index", currentPagerPosition);
        args.putString("arg_bike_map_code", bikeMapCode.name());
        fragment.setArguments(args);

        fragment.show(getActivity().getSupportFragmentManager(), "DeliverBikeSettingsDial");
    }

    /**
     * Yes runs yesAction; the cancel-labelled button and dismissing both run noAction.
     */
    public void showFactoryResetDialog(DialogInterface.OnClickListener yesAction, DialogInterface.OnCancelListener noAction) {
        showAlertDialog(R.string.bike_settings_factory_reset,
                R.string.bike_settings_factory_reset_confirm_message,
                yesAction,
                noAction,
                R.string.generic_yes,
                R.string.bike_settings_factory_reset_cancel);
    }

    /**
     * The bikes are copied into an ArrayList for the Serializable argument; type selects the
     * picker kind.
     */
    public void showPickerDialog(String type, List<BikeInfo> bikes) {
        ArrayList<BikeInfo> pickableBikes = new ArrayList<>();
        pickableBikes.addAll(bikes);
        PickerDialogSheetFragment sheet = new PickerDialogSheetFragment();
        Bundle sheetArgs = new Bundle();
        sheetArgs.putString("arg_picker_type", type);
        sheetArgs.putSerializable("arg_picker_data", pickableBikes);
        sheet.setArguments(sheetArgs);

        sheet.show(getActivity().getSupportFragmentManager(), "PickerDialogSheetFragme");
    }

    /**
     * Single stop: not multiple, not add, so the change is back-stacked.
     */
    public void showRoadBookMapForStop(String eventStopId) {
        showRoadBookMap(eventStopId, false, false, false);
    }

    /**
     * Multiple and add are set with no stop id; being multiple, it gets no back-stack entry
     * whatever skipBackStack is.
     */
    public void showRoadBookMapDefault(boolean skipBackStack) {
        showRoadBookMap(null, true, skipBackStack, true);
    }

    /**
     * A back-stack entry is made only for a single stop when skipping was not asked: multiple
     * false and skip false give an entry, either one true gives none. The fragment always runs as
     * itinerant, and its tag joins "MapWrapperFragment" and "roadBook".
     */
    public void showRoadBookMap(String eventStopId, boolean multiple, boolean skipBackStack, boolean add) {
        replaceFragmentOptionalBack(transaction -> {
            Fragment mapFragment = new EventStopAddFragment();
            Bundle mapArgs = new Bundle();
            mapArgs.putString("arg_stop_id", eventStopId);
            mapArgs.putBoolean("arg_itinerant", true);
            mapArgs.putBoolean("arg_multi", multiple);
            mapArgs.putBoolean("arg_add", add);
            mapFragment.setArguments(mapArgs);

            return transaction
                    .replace(R.id.container0, mapFragment, "MapWrapperFragment" + "roadBook");
        }, FragmentAnimation.FADE, !multiple && !skipBackStack);
    }

    /**
     * Ride with a road book: the bike panel is ensured first, then a top-bar map draws only the
     * road-book polyline and the action panel receives the same itinerary id.
     */
    public void showRoadBookMapFragments(String roadBookItineraryId) {
        showRideBikeFragment();
        replaceFragment(transaction -> {
            SupportMapFragment mapFragment = new MapWrapperFragment();
            Bundle args = new Bundle();
            args.putString("arg_frame_type", "frame_type_top_bar");
            args.putBoolean("arg_enable_gestures", true);
            args.putBoolean("arg_draw_real_time_polyline", false);
            args.putBoolean("arg_draw_itinerary_polyline", false);
            args.putBoolean("arg_draw_road_book_itinerary_polyline", true);
            args.putString("arg_road_book_itinerary_id", roadBookItineraryId);
            args.putBoolean("arg_draw_itinerary_start_marker", false);
            args.putString("arg_center_on", "center_on_position");
            mapFragment.setArguments(args);

            Fragment actionFragment = new RideActionFragment();
            Bundle actionArgs = new Bundle();
            actionArgs.putString("arg_road_book_itinerary_id", roadBookItineraryId);
            actionArgs.putBoolean("arg_for_map", true);
            actionFragment.setArguments(actionArgs);

            return transaction
                    .replace(R.id.container0, mapFragment, "MapWrapperFragment" + "roadBook")
                    .replace(R.id.container4, actionFragment, "RideActionFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Filter activity in event mode, chosen by the type extra.
     */
    public void openEventFilter() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("extra_filter_type", "extra_value_event");
        getActivity().startActivity(intent);
    }

    public void showEventFilter() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new FilterEventFragment(), "FilterEventFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * Stop screen in multiple mode with no stop id.
     */
    public void openEventStopAdd() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), EventStopAddActivity.class);
        intent.putExtra("extra_multiple", true);
        getActivity().startActivity(intent);
    }

    /**
     * Event creation in three containers: the form in 1; the stop editor in 2 unless an itinerary
     * was already added, which leaves a blank; the invite panel in 3 only when inviteAllowed is
     * false, while true leaves a blank. No animation and no back-stack entry.
     */
    public void showEventAddFragments(boolean itineraryAdded, boolean inviteAllowed) {
        replaceFragment(transaction -> {
            Fragment stopFragment;
            String stopTag;
            if (itineraryAdded) {
                stopFragment = new Fragment();
                stopTag = "empty";
            } else {
                stopFragment = new EventStopAddFragment();
                stopTag = "EventStopAddFragment";
            }

            Fragment inviteFragment;
            String inviteTag;
            if (inviteAllowed) {
                inviteFragment = new Fragment();
                inviteTag = "empty";
            } else {
                inviteFragment = new EventInviteFragment();
                inviteTag = "EventInviteFragment";
            }

            return transaction.replace(R.id.container1, new EventAddFragment(), "EventAddFragment")
                    .replace(R.id.container2, stopFragment, stopTag)
                    .replace(R.id.container3, inviteFragment, inviteTag);
        }, FragmentAnimation.NONE);
    }

    /**
     * Edit form. An event with one stop gets an inline, non-itinerant stop editor for
     * stops().get(0), so it needs at least one stop; more than one stop leaves container2 blank.
     * The invite slot follows the same inviteAllowed rule as showEventAddFragments.
     */
    public void showEventEditFragments(Event cacheEvent, boolean inviteAllowed) {
        replaceFragment(transaction -> {
            Fragment stopFragment;
            String stopTag;
            if (cacheEvent.stops().size() > 1) {
                stopFragment = new Fragment();
                stopTag = "empty";
            } else {
                Bundle args = new Bundle();
                args.putBoolean("arg_itinerant", false);
                args.putString("arg_stop_id", cacheEvent.stops().get(0).id());
                args.putBoolean("arg_multi", false);
                args.putBoolean("arg_add", false);
                stopFragment = new EventStopAddFragment();
                stopFragment.setArguments(args);
                stopTag = "EventStopAddFragment";
            }

            Fragment inviteFragment;
            String inviteTag;
            if (inviteAllowed) {
                inviteFragment = new Fragment();
                inviteTag = "empty";
            } else {
                inviteFragment = new EventInviteFragment();
                inviteTag = "EventInviteFragment";
            }

            return transaction.replace(R.id.container1, new EventEditFragment(), "EventEditFragment")
                    .replace(R.id.container2, stopFragment, stopTag)
                    .replace(R.id.container3, inviteFragment, inviteTag);
        }, FragmentAnimation.NONE);
    }

    /**
     * No itinerary, so the fragment gets no arguments.
     */
    public void showRidePerformance() {
        showRidePerformanceFor(null, Boolean.FALSE);
    }

    /**
     * Added only when not already showing, and given arguments only when an itinerary id is
     * present; suggested is then unboxed.
     */
    public void showRidePerformanceFor(String itineraryId, Boolean suggested) {
        if (!isFragmentShowing("RidePerformanceFragment")) {
            replaceFragment(transaction -> {
                Fragment fragment = new RidePerformanceFragment();
                if (itineraryId != null) {
                    Bundle args = new Bundle();
                    args.putString("arg_itinerary_id", itineraryId);
                    args.putBoolean("arg_suggested", suggested);
                    fragment.setArguments(args);
                }
                return transaction.replace(R.id.container3, fragment, "RidePerformanceFragment");
            }, FragmentAnimation.FADE);
        }
    }

    public void showRidePerformanceCompact() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new RidePerformanceCompactFragment(),
                "RidePerformanceCompactF"), FragmentAnimation.FADE);
    }

    /**
     * Compact performance for one itinerary, with no suggested flag.
     */
    public void showRidePerformanceCompactFor(@NonNull String itineraryId) {
        Objects.requireNonNull(itineraryId);
        RidePerformanceCompactFragment fragment = new RidePerformanceCompactFragment();
        Bundle args = new Bundle();
        args.putString("arg_itinerary_id", itineraryId);
        fragment.setArguments(args);
        replaceFragment(transaction -> transaction.replace(R.id.container3, fragment, "RidePerformanceCompactF"),
                FragmentAnimation.FADE);
    }

    /**
     * The key is converted by mapPerformanceKey before it reaches the fragment, so an unknown key
     * shows speed.
     */
    public void showBikePerformance(String bikeId, String performanceKey) {
        replaceFragment(transaction -> {
            Fragment fragment = new BikePerformanceFragment();
            Bundle fArgs = new Bundle();
            fArgs.putString("arg_bike_id", bikeId);
            fArgs.putString("performance", mapPerformanceKey(performanceKey));
            fragment.setArguments(fArgs);
            return transaction.replace(R.id.container1, fragment, "BikePerformanceFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * The activity form passes the raw key; only showBikePerformance converts it.
     */
    public void openBikePerformance(String bikeId, String performanceKey) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikePerformanceActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_performance_key", performanceKey);
        getActivity().startActivity(intent);
    }

    /**
     * 1 shows bikes, 2 achievements; any other index, such as 0 or 3, shows itineraries.
     */
    public void showUserTab(int tabIndex) {
        switch (tabIndex) {
            case 1:
                showUserBikes();
                break;
            case 2:
                showUserAchievements();
                break;
            default:
                showUserItineraries();
                break;
        }
    }

    /**
     * The header goes first, kept and marked if present; the content then fills container0 and
     * containers 1, 3 and 4 are cleared, while container2 keeps the header.
     */
    public void showUserItineraries() {
        showUserHeaderFragment("user_itineraries");
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserItinerariesFragment(), "UserItinerariesFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    public void showUserAchievements() {
        showUserHeaderFragment("user_achievements");
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserAchievementsFragment(), "UserAchievementsFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * The road-book id is the dialog's only argument.
     */
    public void showRideDisclaimer(String roadBookItineraryId) {
        RideDisclaimerDialogFragment fragment = new RideDisclaimerDialogFragment();
        Bundle infoArgs = new Bundle();
        infoArgs.putString("arg_road_book_itinerary_id", roadBookItineraryId);
        fragment.setArguments(infoArgs);
        fragment.show(getActivity().getSupportFragmentManager(), "RideDisclaimerDialogFra");
    }

    public void openRiderLevel() {
        Intent intent = new Intent(getActivity(), RiderLevelActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Same header-then-content pattern as showUserItineraries.
     */
    public void showUserBikes() {
        showUserHeaderFragment("user_bike");
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserBikesFragment(), "UserBikesFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * Bike detail in container1.
     */
    public void showUserBike(String bikeId) {
        replaceFragment(transaction -> {
            Fragment bikeFragment = new UserBikeFragment();
            Bundle args = new Bundle();
            args.putString("arg_bike_id", bikeId);
            bikeFragment.setArguments(args);
            return transaction.replace(R.id.container1, bikeFragment, "MapWrapperFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Filter activity in itinerary mode; the people and news openers below differ only in the type
     * extra.
     */
    public void openItineraryFilter() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("extra_filter_type", "extra_value_itinerary");
        getActivity().startActivity(intent);
    }

    public void showItineraryFilterFragment() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new FilterItineraryFragment(), "FilterItineraryFragment"),
                FragmentAnimation.FADE);
    }

    public void openPeopleFilter() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("extra_filter_type", "extra_value_people");
        getActivity().startActivity(intent);
    }

    public void showPeopleFilterFragment() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new FilterPeopleFragment(), "FilterPeopleFragment"),
                FragmentAnimation.FADE);
    }

    public void openNewsFilter() {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), FilterActivity.class);
        intent.putExtra("extra_filter_type", "extra_value_news");
        getActivity().startActivity(intent);
    }

    public void showNewsFilterFragment() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new FilterNewsFragment(), "FilterNewsFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * The user id travels as an extra; nothing starts from a finishing host.
     */
    public void openUserActivity(String userId) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent i = new Intent(getActivity(), UserActivity.class);
        i.putExtra("extra_user_id", userId);
        getActivity().startActivity(i);
    }

    /**
     * Followers list in container0 and tabs in container1, with the default counts forwarded as
     * given; containers 3 and 4 are cleared.
     */
    public void showUserFollowers(int defaultFollowings, int defaultFollowers) {
        replaceFragment(transaction -> {
            Fragment listFragment = new UserFriendsFragment();
            Bundle listArgs = new Bundle();
            listArgs.putString("arg_user_type", "value_follower");
            listFragment.setArguments(listArgs);
            Fragment tabsFragment = new UserFriendsTabsFragment();
            Bundle tabsArgs = new Bundle();
            tabsArgs.putBoolean("arg_for_followers", true);
            tabsArgs.putInt("arg_default_followings", defaultFollowings);
            tabsArgs.putInt("arg_default_followers", defaultFollowers);
            tabsFragment.setArguments(tabsArgs);
            return transaction.replace(R.id.container0, listFragment, "UserFriendsFragment")
                    .replace(R.id.container1, tabsFragment, "UserFriendsTabsFragment<followers>")
                    .replace(R.id.container3, new Fragment(), "empty")
                    .replace(R.id.container4, new Fragment(), "empty");
        }, FragmentAnimation.FADE);
    }

    /**
     * -1 for both default counts.
     */
    public void showUserFollowingDefault() {
        showUserFollowing(-1, -1);
    }

    /**
     * Mirror of showUserFollowers with the following list, flag and tag.
     */
    public void showUserFollowing(int defaultFollowings, int defaultFollowers) {
        replaceFragment(transaction -> {
            Fragment listFragment = new UserFriendsFragment();
            Bundle listArgs = new Bundle();
            listArgs.putString("arg_user_type", "value_following");
            listFragment.setArguments(listArgs);
            Fragment tabsFragment = new UserFriendsTabsFragment();
            Bundle tabsArgs = new Bundle();
            tabsArgs.putBoolean("arg_for_followings", true);
            tabsArgs.putInt("arg_default_followings", defaultFollowings);
            tabsArgs.putInt("arg_default_followers", defaultFollowers);
            tabsFragment.setArguments(tabsArgs);
            return transaction.replace(R.id.container0, listFragment, "UserFriendsFragment")
                    .replace(R.id.container1, tabsFragment, "UserFriendsTabsFragment<following>")
                    .replace(R.id.container3, new Fragment(), "empty")
                    .replace(R.id.container4, new Fragment(), "empty");
        }, FragmentAnimation.FADE);
    }

    /**
     * Settings in container3.
     */
    public void showUserSettings() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new UserSettingsFragment(), "UserSettingsFragment"),
                FragmentAnimation.FADE);
    }

    public void openMeasurementUnits() {
        getActivity().startActivity(new Intent(getActivity(), SettingsMeasurementUnitsActivity.class));
    }

    public void showUserMeasurementUnits() {
        replaceFragment(transaction -> transaction.replace(R.id.container3, new UserSettingsMeasurementUnitsFragment(),
                "UserSettingsMeasurementUnitsFragment"), FragmentAnimation.FADE);
    }

    /**
     * Level screen in container0 only.
     */
    public void showUserLevel() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserLevelFragment(), "UserLevelFragment"),
                FragmentAnimation.FADE);
    }

    public void showUserEvents() {
        showUserHeaderFragment("user_events");
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserEventsFragment(), "UserEventsFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    public void showUserActivity() {
        showUserHeaderFragment("user_activity");
        replaceFragment(transaction -> transaction.replace(R.id.container0, new UserActivityFragment(), "UserActivityFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container3, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * Plan screen clears containers 1 and 4 and leaves 2 and 3 untouched.
     */
    public void showPlan() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new PlanFragment(), "PlanFragment")
                .replace(R.id.container1, new Fragment(), "empty")
                .replace(R.id.container4, new Fragment(), "empty"), FragmentAnimation.FADE);
    }

    /**
     * All four extras are written, including the isNew flag.
     */
    public void openBikeSettingPageList(String bikeId, int currentPagerPosition, boolean isNew, BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikeSettingPageListActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_bike_map_code", bikeMapCode.name());
        intent.putExtra("extra_bike_settings_index", currentPagerPosition);
        intent.putExtra("extra_new", isNew);
        getActivity().startActivity(intent);
    }

    /**
     * Writes only the bike id and map code; the index and new flag are absent.
     */
    public void openBikeSettingPageListDefault(String bikeId, BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikeSettingPageListActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_bike_map_code", bikeMapCode.name());
        getActivity().startActivity(intent);
    }

    /**
     * The section extra is derived from the item position by getSettingsSectionKey, while the
     * pager position goes as the index; item 0 gives the dashboard preferences section.
     */
    public void openBikeSettingList(
            String bikeId,
            int currentPagerPosition,
            int currentItemPosition,
            BikeMapPerformances.BikeMapCode bikeMapCode) {
        if (getActivity().isFinishing()) {
            return;
        }

        Intent intent = new Intent(getActivity(), BikeSettingListActivity.class);
        intent.putExtra("extra_bike_id", bikeId);
        intent.putExtra("extra_bike_map_code", bikeMapCode.name());
        intent.putExtra("extra_bike_settings_index", currentPagerPosition);
        intent.putExtra("extra_bike_settings_page", currentItemPosition);
        intent.putExtra("extra_bike_settings_section", getSettingsSectionKey(currentItemPosition, bikeMapCode));
        getActivity().startActivity(intent);
    }

    /**
     * Add-bike steps in container1, back-stacked with a slide so Back returns to the previous
     * step.
     */
    public void showBikeData() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikeDataFragment(), "BikeDataFragment"),
                FragmentAnimation.SLIDE_RIGHT, true);
    }

    public void showBikeName() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikeNameFragment(), "BikeDataFragment"),
                FragmentAnimation.SLIDE_RIGHT, true);
    }

    public void showBikeVin() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikeVinFragment(), "BikeVinFragment"),
                FragmentAnimation.SLIDE_RIGHT, true);
    }

    public void showBikePairPicker() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikePairBikePickerFragment(),
                "BikePairBikePickerFragm"), FragmentAnimation.NONE, true);
    }

    public void showBluetoothPairHint() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikePairHintSelectBluetoothFragment(),
                "BikePairHintSelectBluet"), FragmentAnimation.NONE, true);
    }

    public void showDevicePairHint() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikePairHintSelectDeviceFragment(),
                "BikePairHintSelectDevic"), FragmentAnimation.NONE, true);
    }

    public void showEngineStartHint() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikePairHintStartEngineFragment(),
                "BikePairHintStartEngine"), FragmentAnimation.NONE, true);
    }

    /**
     * The only pairing step here without a back-stack entry.
     */
    public void showDmsCheck() {
        replaceFragment(transaction -> transaction.replace(R.id.container1, new BikeDMSCheckFragment(), "BikeDMSCheckFragment"),
                FragmentAnimation.NONE);
    }

    public void showWaitConnection() {
        replaceFragmentOptionalBack(transaction -> transaction.replace(R.id.container1, new BikeWaitBikeConnectionFragment(),
                "BikeWaitBikeConnection"), FragmentAnimation.SLIDE_RIGHT, true);
    }

    /**
     * The category is set directly on the instance before the commit.
     */
    public void showLocalItineraries(AddressCategory category) {
        LocalSavedItinerariesFragment fragment = new LocalSavedItinerariesFragment();
        fragment.setType(category);
        replaceFragment(transaction -> transaction.replace(R.id.container1, fragment, "LocalSavedItinerariesFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * Uses the fragment's start factory instead of a constructor.
     */
    public void showDownloadMaps() {
        DownloadMapsFragment fragment = DownloadMapsFragment.getStartInstance();
        replaceFragment(transaction -> transaction.replace(R.id.container1, fragment, "DownloadMapsFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * Shows a platform list dialog of actions for a saved row: rename, view trip, and add to or
     * remove from favourites depending on the row's FAVOURITE flag, plus delete as the negative
     * button. The callback receives the chosen localized label, not an index. If showing fails,
     * the trace is printed and a toast appears.
     */
    public void showItineraryOptionsDialog(final DisplayRow row, final com.google.firebase.events.EventHandler<String> callback) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        List<String> options = new ArrayList<>();
        options.add(getActivity().getString(R.string.tbt_rename));
        options.add(getActivity().getString(R.string.tbt_view_trip));

        if (!row.hasFlag(AddressCategory.FAVOURITE)) {
            options.add(getActivity().getString(R.string.tbt_add_to_favourite));
        } else {
            options.add(getActivity().getString(R.string.tbt_remove_from_favourite));
        }

        row.hasFlag(AddressCategory.SENT_TO_DASHBOARD).booleanValue();

        builder.setItems(options.toArray(new String[options.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The index is checked before the list is read, and a null callback makes the
                // click do nothing.
                if (options.size() > which) {
                    if (callback != null) {
                        callback.handle(new com.google.firebase.events.Event<>(String.class, options.get(which)));
                    }
                }
            }
        });

        builder.setNegativeButton(R.string.tbt_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Delete sends its own label through the same callback.
                if (callback != null) {
                    callback.handle(new com.google.firebase.events.Event<>(String.class, getActivity().getString(R.string.tbt_delete)));
                }
            }
        });

        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each technical actions dialog takes its two values as string arguments.
     */
    public void showPairingActionsDialog(String address, String name) {
        TechnicalPairingActionsDialogFragment actionsFragment = new TechnicalPairingActionsDialogFragment();
        Bundle actionsArgs = new Bundle();
        actionsArgs.putString("arg_device_address", address);
        actionsArgs.putString("arg_device_name", name);
        actionsFragment.setArguments(actionsArgs);
        actionsFragment.show(getActivity().getSupportFragmentManager(), "TechnicalPairingActions");
    }

    public void showBikeActionsDialog(String bikeId, String bikeName) {
        TechnicalBikeActionsDialogFragment actionsFragment = new TechnicalBikeActionsDialogFragment();
        Bundle actionsArgs = new Bundle();
        actionsArgs.putString("arg_bike_id", bikeId);
        actionsArgs.putString("arg_bike_name", bikeName);
        actionsFragment.setArguments(actionsArgs);
        actionsFragment.show(getActivity().getSupportFragmentManager(), "TechnicalBikeActionsDia");
    }

    public void showItineraryActionsDialog(String itineraryId, String itineraryUsername) {
        TechnicalItineraryActionsDialogFragment actionsFragment = new TechnicalItineraryActionsDialogFragment();
        Bundle actionsArgs = new Bundle();
        actionsArgs.putString("arg_itinerary_id", itineraryId);
        actionsArgs.putString("arg_itinerary_username", itineraryUsername);
        actionsFragment.setArguments(actionsArgs);
        actionsFragment.show(getActivity().getSupportFragmentManager(), "TechnicalItineraryActio");
    }

    public void showUserActionsDialog(String userId, String username) {
        TechnicalUserActionsDialogFragment actionsFragment = new TechnicalUserActionsDialogFragment();
        Bundle actionsArgs = new Bundle();
        actionsArgs.putString("arg_user_id", userId);
        actionsArgs.putString("arg_username", username);
        actionsFragment.setArguments(actionsArgs);
        actionsFragment.show(getActivity().getSupportFragmentManager(), "TechnicalUserActionsDia");
    }

    /**
     * Dialog with no arguments.
     */
    public void showAddBikeDeviceDialog() {
        new TechnicalAddBikeDeviceAddressDialogFragment()
                .show(getActivity().getSupportFragmentManager(), "TechnicalAddBikeDeviceA");
    }

    /**
     * Carousel in container1 and list in container3, each with its own bundle holding the
     * itinerary id.
     */
    public void showRidePictures(String itineraryId) {
        replaceFragment(transaction -> {
            Fragment mainFragment = new RidePictureCarouselFragment();
            Fragment listFragment = new RidePictureListFragment();
            Bundle mainArgs = new Bundle();
            mainArgs.putString("arg_itinerary_id", itineraryId);
            mainFragment.setArguments(mainArgs);
            Bundle listArgs = new Bundle();
            listArgs.putString("arg_itinerary_id", itineraryId);
            listFragment.setArguments(listArgs);
            return transaction.replace(R.id.container1, mainFragment, "RidePictureCarouselFrag")
                    .replace(R.id.container3, listFragment, "RidePictureListFragment");
        }, FragmentAnimation.FADE);
    }

    /**
     * Started from the parent fragment, so the result returns to it under requestCode.
     */
    public void openNoteEdit(Fragment parent, String noteId, int requestCode) {
        Intent intent = new Intent(getActivity(), NoteEditActivity.class);
        intent.putExtra("extra_note_id", noteId);
        parent.startActivityForResult(intent, requestCode);
    }

    /**
     * suggested goes through the Serializable overload, as in openItinerary.
     */
    public void openNoteAdd(String itineraryId, Boolean suggested) {
        Intent intent = new Intent(getActivity(), NoteAddActivity.class);
        intent.putExtra("extra_itinerary", itineraryId);
        intent.putExtra("extra_suggested", suggested);
        getActivity().startActivity(intent);
    }

    // region Technical page
    public void showTechnicalUsers() {
        // Technical screens fill container0 with a fade and no back-stack entry.
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalUsersFragment(), "TechnicalUsersFragment"),
                FragmentAnimation.FADE);
    }

    public void showTechnicalItineraries() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalItinerariesFragment(),
                "TechnicalItinerariesFra"), FragmentAnimation.FADE);
    }

    public void showTechnicalPairing() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalPairingFragment(), "TechnicalPairingFragmen")
                .replace(R.id.container1, new TechnicalBluetoothStatusFragment(), "TechnicalBluetoothStatu"), FragmentAnimation.FADE);
    }

    public void showTechnicalLog() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalLogFragment(), "TechnicalPairingFragmen"),
                FragmentAnimation.FADE);
    }

    public void showTechnicalLocation() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalLocationFragment(),
                "TechnicalLocationFragme"), FragmentAnimation.FADE);
    }

    public void showTechnicalBikes() {
        replaceFragment(transaction -> transaction.replace(R.id.container0, new TechnicalBikesFragment(), "TechnicalBikesFragment"),
                FragmentAnimation.FADE);
    }

    /**
     * The file path is the fragment's argument; it fills container0.
     */
    public void showLogInspector(String filePath) {
        Bundle args = new Bundle();
        args.putString("arg_file_path", filePath);
        Fragment fragment = new TechnicalLogInspectorFragment();
        fragment.setArguments(args);
        replaceFragment(transaction -> transaction.replace(R.id.container0, fragment, "TechnicalLogInspectorFr"),
                FragmentAnimation.FADE);
    }

    /**
     * One bundle, built before the transaction, is shared by both fragments.
     */
    public void showPeripheralFragments(String deviceAddress, String deviceName) {
        Bundle args = new Bundle();
        args.putString("arg_device_address", deviceAddress);
        args.putString("arg_device_name", deviceName);
        replaceFragment(transaction -> {
            Fragment dataFragment = new TechnicalPeripheralDataFragment();
            Fragment statusFragment = new TechnicalPeripheralStatusFragment();
            dataFragment.setArguments(args);
            statusFragment.setArguments(args);
            return transaction.replace(R.id.container0, dataFragment, "TechnicalPeripheralData")
                    .replace(R.id.container1, statusFragment, "TechnicalPeripheralStat");
        }, FragmentAnimation.FADE);
    }

    /**
     * With explicitlyDenied, an info dialog whose OK and cancel both close the host. Otherwise a
     * yes/no dialog: yes opens this app's system settings page and closes the host; no or cancel
     * closes the host.
     */
    public void showLocationPermissionDialog(boolean explicitlyDenied) {
        DialogInterface.OnCancelListener cancelAction = dialog -> finishOnCancel(dialog);

        if (explicitlyDenied) {
            showSimpleDialog(R.string.app_location_permission_denied_popup_title,
                    R.string.app_external_storage_permission_denied_popup_message_unchecked,
                    cancelAction);
        } else {
            showConfirmDialog(R.string.app_location_permission_denied_popup_title,
                    R.string.app_external_storage_permission_denied_popup_message_checked,
                    (dialog, which) -> openPermissionSettingsOnRetry(dialog, which),
                    cancelAction);
        }
    }

    /**
     * Here "no" and cancel keep the host open; only yes opens settings and closes it.
     */
    public void showLocationDeniedDialog() {
        showConfirmDialog(R.string.app_location_permission_denied_popup_title,
                R.string.app_location_permission_denied_popup_message,
                (dialog, which) -> openPermissionSettingsThenFinish(dialog, which),
                dialog -> {});
    }

    /**
     * The package URI with this app's name makes the details-settings action open this app's own
     * page; the host is closed after the settings screen starts.
     */
    private void openPermissionSettingsOnRetry(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Same steps as openPermissionSettingsOnRetry, used by the denied dialog.
     */
    private void openPermissionSettingsThenFinish(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        getActivity().startActivity(intent);
        getActivity().finish();
    }
    // endregion

    // region Hide/Show keyboard
    public void hideKeyboard() {
        // Hiding needs a window token, taken here from the focused view; with nothing focused
        // there is no token and nothing is done.
        View currentFocus = getActivity().getCurrentFocus();

        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Flips the keyboard, showing it when hidden and hiding it when shown; SHOW_IMPLICIT asks for
     * an implicit show, which the system may decline.
     */
    public void toggleKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
    }
    // endregion
}

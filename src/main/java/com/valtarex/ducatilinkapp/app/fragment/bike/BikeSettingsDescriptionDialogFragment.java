/*
 * Shows the explanation for one bike setting in a dialog with no title bar, choosing a title and a
 * description string resource from a section key and a bike map code. onCreate reads the section
 * key, bike id and map-code name from the arguments, then starts a bike lookup whose result can
 * overwrite the map code taken from the arguments. onCreateView binds the title, description and
 * cancel views, and onViewCreated sets the texts from whatever mapCode holds at that moment.
 * onResume connects the cancel click to dismiss() and repeats the bike lookup, and onPause
 * disposes both through the shared disposable holder.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dependencies arrive in onAttach and views in onCreateView, so the injected fields and the view
 * fields are null before those calls.
 */
public class BikeSettingsDescriptionDialogFragment extends BaseFragment {

    public static final String TAG = "BikeSettingsDescription";

    /**
     * The three view fields are set by ButterKnife.bind in onCreateView through the generated
     * binding, which uses required lookups, so a layout without any of these ids throws at bind
     * time; the fields stay null until then and become null again after an unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.cancel)
    View cancel;

    /**
     * This field and the two below are assigned when onAttach calls
     * AndroidSupportInjection.inject.
     */
    @Inject
    AppNavigator navigationManager;
    /**
     * Both bike lookups, in onCreate and in onResume, go through this field, so it must be set
     * before onCreate runs; onAttach makes sure of that because it injects before anything else.
     */
    @Inject
    DucatiInterface ducatiInterface;
    /**
     * What onResume creates is handed to this holder, and onPause calls clear() on it. Keep the two
     * methods paired.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Section key from the arguments, compared in onViewCreated against fixed strings such as
     * "bike_settings_abs_description_section".
     */
    private String bikeSettingsSection;
    /**
     * Used by both lookups without any check, so a null or unknown id is passed to the injected
     * interface unchanged.
     */
    private String bikeId;
    /**
     * Starts as the enum constant named in the arguments and is replaced by bindMapCode after each
     * successful lookup; onViewCreated is its only reader, and it must be non-null there because
     * switching on a null enum throws NullPointerException.
     */
    private BikeMapPerformances.BikeMapCode mapCode;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so that the @Inject fields are set before any later
        // lifecycle step uses them, onCreate in particular.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle that holds all three keys.
        Bundle arguments = getArguments();

        // A missing key gives null here, and the String switch in onViewCreated then throws
        // NullPointerException.
        bikeSettingsSection = arguments.getString("arg_bike_settings_section");
        bikeId = arguments.getString("arg_bike_id");
        // valueOf needs the exact constant name, case included: "MAP_1706s" gives MAP_1706s, but
        // "map_1706s" throws IllegalArgumentException and a missing key (null) throws
        // NullPointerException, both during onCreate.
        mapCode = BikeMapPerformances.BikeMapCode.valueOf(arguments.getString("arg_bike_map_code"));

        // The Bike may arrive before or after onViewCreated. The texts use whichever value mapCode
        // holds when the view is created, so a Bike that arrives first overrides the code from the
        // arguments.
        ducatiInterface.getBikeById(bikeId).subscribe(this::onInitialBikeLoaded, this::onBikeLoadFailed);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window.requestFeature throws once content has been set on the window, so
        // FEATURE_NO_TITLE is requested here, right after the dialog is built and before the
        // fragment's view is put into it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because inflate with true attaches the layout to container and
        // returns the container instead of the layout; the framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_bike_settings_description, container, false);
        // Binding before the return makes title, description and cancel non-null by the time
        // onViewCreated and onResume use them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        // CompositeDisposable.clear() disposes every member but keeps the holder open, unlike
        // dispose(), after which anything added is disposed at once; that is what lets the next
        // onResume add to it again.
        super.onPause();
        // Whatever onResume added is passed through clear() here, so each resume starts again from the
        // state clear() leaves.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is wired on every resume rather than once in onCreateView, because onPause calls
        // clear() on the same holder. onCancelClicked ignores its argument and dismisses.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(cancel).subscribe(this::onCancelClicked));

        // The holder tracks this lookup, so onPause disposes it and a Bike that arrives after that
        // is not delivered; each resume sends a new request whose result goes to onBikeRefreshed.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getBikeById(bikeId)
                        .subscribe(this::onBikeRefreshed, this::onBikeLoadFailed)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can return null, so the window is resized only when a dialog exists.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // WRAP_CONTENT in both dimensions sizes the window to the inflated layout instead of
            // the window's default size; it runs on every start, so it is applied again each time
            // the dialog is stopped and started.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // onCreateView has already bound the views by this point, which the setText calls below
        // rely on.
        super.onViewCreated(view, savedInstanceState);

        // Pick the read-more texts for the section, specialised by the bike's map code
        switch (bikeSettingsSection) {
            // Many sections have an inner switch with only a default branch, so their texts are
            // the same for every map code; even then the inner switch throws NullPointerException
            // if mapCode is null.
            case "bike_settings_acceleration_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_acceleration_title);
                        description.setText(R.string.bike_settings_read_more_acceleration_description);
                        break;
                }

                break;
            // Preload has one special case: MAP_1706s gets its own description and every other
            // code gets the generic one, while the title is the same either way.
            case "bike_settings_preload_description_section":
                switch (mapCode) {
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_preload_title);
                        description.setText(R.string.bike_settings_read_more_preload_description_1706s);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_preload_title);
                        description.setText(R.string.bike_settings_read_more_preload_description);
                        break;
                }
                break;
            case "bike_settings_rebound_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_rebound_title);
                        description.setText(R.string.bike_settings_read_more_rebound_description);
                        break;
                }
                break;
            case "bike_settings_compression_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_compression_title);
                        description.setText(R.string.bike_settings_read_more_compression_description);
                        break;
                }
                break;
            case "bike_settings_turn_indicators_off_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_indicators_title);
                        description.setText(R.string.bike_settings_read_more_indicators_description);
                        break;
                }
                break;
            case "bike_settings_heating_grips_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_heating_grips_title);
                        description.setText(R.string.bike_settings_read_more_heating_grips_description);
                        break;
                }
                break;
            case "bike_settings_heating_seat_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_heating_seat_title);
                        description.setText(R.string.bike_settings_read_more_heating_seat_description);
                        break;
                }
                break;
            // DTC separates eight map codes, each with its own description under the shared DTC
            // title; for example MAP_1715 gives bike_settings_read_more_dtc_description_1715, and
            // any code not listed falls to the generic description.
            case "bike_settings_dtc_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1507);
                        break;
                    case MAP_1509:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1509);
                        break;
                    case MAP_1715:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1715);
                        break;
                    case MAP_1706:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1706);
                        break;
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1706s);
                        break;
                    case MAP_1703:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1703);
                        break;
                    case MAP_1803:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1803);
                        break;
                    case MAP_1309:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description_1309);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_dtc_title);
                        description.setText(R.string.bike_settings_read_more_dtc_description);
                        break;
                }
                break;
            case "bike_settings_steering_damper_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_steering_damper_title);
                        description.setText(R.string.bike_settings_read_more_steering_damper_description);
                        break;
                }
                break;
            // Engine lists the same codes as DTC except MAP_1309, so MAP_1309 takes the default
            // branch here and shows the generic engine description.
            case "bike_settings_engine_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1507);
                        break;
                    case MAP_1509:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1509);
                        break;
                    case MAP_1715:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1715);
                        break;
                    case MAP_1706:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1706);
                        break;
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1706s);
                        break;
                    case MAP_1703:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1703);
                        break;
                    case MAP_1803:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description_1803);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_engine_title);
                        description.setText(R.string.bike_settings_read_more_engine_description);
                        break;
                }
                break;
            case "bike_settings_antitheft_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_antitheft_title);
                        description.setText(R.string.bike_settings_read_more_antitheft_description);
                        break;
                }
                break;
            case "bike_settings_des_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_des_title);
                        description.setText(R.string.bike_settings_read_more_des_description);
                        break;
                }
                break;
            // EBC handles only MAP_1507 separately; MAP_1509, for example, gets the generic EBC
            // description here even though the DTC and ABS sections have a text of their own for
            // it.
            case "bike_settings_ebc_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_ebc_title);
                        description.setText(R.string.bike_settings_read_more_ebc_description_1507);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_ebc_title);
                        description.setText(R.string.bike_settings_read_more_ebc_description);
                        break;
                }
                break;
            // ABS is the only section whose title also depends on the map code; the other seven
            // listed codes change only the description.
            case "bike_settings_abs_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1507);
                        break;
                    case MAP_1509:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1509);
                        break;
                    case MAP_1715:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1715);
                        break;
                    case MAP_1706:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1706);
                        break;
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1706s);
                        break;
                    case MAP_1703:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1703);
                        break;
                    case MAP_1803:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description_1803);
                        break;
                    // Only in this branch do both the title and the description come from _1309
                    // resources.
                    case MAP_1309:
                        title.setText(R.string.bike_settings_read_more_abs_title_1309);
                        description.setText(R.string.bike_settings_read_more_abs_description_1309);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_abs_title);
                        description.setText(R.string.bike_settings_read_more_abs_description);
                        break;
                }
                break;
            case "bike_settings_dsc_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_dsc_title);
                        description.setText(R.string.bike_settings_read_more_dsc_description);
                        break;
                }
                break;
            // DWC, and DQS further down, follow the DTC pattern: the same eight codes, each with
            // its own description, and the generic text for every other code.
            case "bike_settings_dwc_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1507);
                        break;
                    case MAP_1509:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1509);
                        break;
                    case MAP_1715:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1715);
                        break;
                    case MAP_1706:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1706);
                        break;
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1706s);
                        break;
                    case MAP_1703:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1703);
                        break;
                    case MAP_1803:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1803);
                        break;
                    case MAP_1309:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description_1309);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_dwc_title);
                        description.setText(R.string.bike_settings_read_more_dwc_description);
                        break;
                }
                break;
            case "bike_settings_drl_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_drl_title);
                        description.setText(R.string.bike_settings_read_more_drl_description);
                        break;
                }
                break;
            // DSS, like preload, handles only MAP_1706s separately.
            case "bike_settings_dss_description_section":
                switch (mapCode) {
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_dss_title);
                        description.setText(R.string.bike_settings_read_more_dss_description_1706s);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_dss_title);
                        description.setText(R.string.bike_settings_read_more_dss_description);
                        break;
                }
                break;
            case "bike_settings_dqs_description_section":
                switch (mapCode) {
                    case MAP_1507:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1507);
                        break;
                    case MAP_1509:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1509);
                        break;
                    case MAP_1715:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1715);
                        break;
                    case MAP_1706:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1706);
                        break;
                    case MAP_1706s:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1706s);
                        break;
                    case MAP_1703:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1703);
                        break;
                    case MAP_1803:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1803);
                        break;
                    case MAP_1309:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description_1309);
                        break;
                    default:
                        title.setText(R.string.bike_settings_read_more_dqs_title);
                        description.setText(R.string.bike_settings_read_more_dqs_description);
                        break;
                }
                break;
            // From here to the end, every section has only a default branch, so the section key
            // alone decides the texts.
            case "bike_settings_forward_collision_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_forward_collision_title);
                        description.setText(R.string.bike_settings_read_more_forward_collision_description);
                        break;
                }
                break;
            case "bike_settings_front_fork_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_front_fork_title);
                        description.setText(R.string.bike_settings_read_more_front_fork_description);
                        break;
                }
                break;
            case "bike_settings_blind_spot_detection_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_blind_spot_detection_title);
                        description.setText(R.string.bike_settings_read_more_blind_spot_detection_description);
                        break;
                }
                break;
            case "bike_settings_mid_corner_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_mid_corner_title);
                        description.setText(R.string.bike_settings_read_more_mid_corner_description);
                        break;
                }
                break;
            case "bike_settings_steering_damping_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_steering_damping_title);
                        description.setText(R.string.bike_settings_read_more_steering_damping_description);
                        break;
                }
                break;
            case "bike_settings_shock_absorber_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_shock_absorber_title);
                        description.setText(R.string.bike_settings_read_more_shock_absorber_description);
                        break;
                }
                break;
            case "bike_settings_brake_support_description_section":
                switch (mapCode) {
                    default:
                        title.setText(R.string.bike_settings_read_more_brake_support_title);
                        description.setText(R.string.bike_settings_read_more_brake_support_description);
                        break;
                }
                // The outer switch has no default branch, so a section key that matches no case
                // leaves both text views with the texts the layout defines.
                break;
        }

    }

    /**
     * Handles the Bike from the lookup started in onCreate; the throws clause matches RxJava's
     * Consumer.accept, so the method can be passed as a method reference.
     */
    private void onInitialBikeLoaded(Bike bike) throws Exception {
        bindMapCode(BikeMapPerformances.BikeMapCode.fromBike(bike));
    }

    /**
     * Does the same conversion for the lookup repeated on each resume; onViewCreated is the only
     * reader of mapCode, so a value stored here changes the texts only the next time the view is
     * created.
     */
    private void onBikeRefreshed(Bike bike) throws Exception {
        bindMapCode(BikeMapPerformances.BikeMapCode.fromBike(bike));
    }

    /**
     * A failed lookup leaves mapCode at its previous value.
     */
    private void onBikeLoadFailed(Throwable error) {
    }

    /**
     * After onCreate this is the only writer of mapCode; it stores fromBike's result as given, so
     * a null result would make the next onViewCreated throw NullPointerException in its inner
     * switch.
     */
    private void bindMapCode(BikeMapPerformances.BikeMapCode mapCode) {
        this.mapCode = mapCode;
    }


    /**
     * Runs only between onResume and onPause, because the click subscription lives in the holder
     * that onPause clears; a tap while paused does not reach it.
     */
    private void onCancelClicked(Object ignored) throws Exception {
        dismiss();
    }

}

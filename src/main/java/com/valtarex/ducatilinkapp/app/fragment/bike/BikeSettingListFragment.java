/*
 * Shows one section of a bike's settings as a RecyclerView list, chosen by fragment arguments that
 * onCreate reads before filling the adapter. Between onResume and onPause it subscribes to the
 * bike and its peripheral, and also to a stored scenario's settings when the index is not
 * negative. It also subscribes to edited settings and to the adapter's action, switch and click
 * streams, and all of these sit in one CompositeDisposable that is cleared on pause. Arriving
 * settings set the toolbar title and subtitle and push defaults, hidden settings and current
 * settings into the adapter. Item clicks go through the navigator to sub-lists, descriptions, date
 * or time pickers, scenario deletion or, by default, committing and logging edits.
 */
package com.valtarex.ducatilinkapp.app.fragment.bike;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Bike;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSetting;
import com.valtarex.ducatilinkapi.exposed.dao.BikeSettings;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeMapPerformances;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.bluetooth.BikeSettingsAction;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.Peripheral;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;
import com.valtarex.ducatilinkapp.settings.RidingModeStrings;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.NamedCount;
import com.f2prateek.rx.preferences2.Preference;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public class BikeSettingListFragment extends BaseFragment {
   public static final String TAG = "BikeSettingListFragment";
   BaseActivity activity;
   AppFrame appFrame;
   @BindView(R.id.loader)
   LoaderLayout loaderLayout;
   BikeSettingListAdapter bikeSettingListAdapter;
   IBikeSettingsManager bikeSettingsManager;
   AppNavigator navigationManager;
   io.reactivex.disposables.CompositeDisposable resumePauseCompositeDisposable;
   /**
    * A negative value means the peripheral's own current settings are shown; zero or more selects
    * a stored scenario loaded through bikeSettingsManager.
    */
   private int bikeSettingIndex;
   private String bikeId;
   /**
    * Page index handed to the page-specific adapter sections and to getPageNameResId, where 0 or
    * less is the display page, then riding modes, then general settings.
    */
   private int bikeSettingPage;
   /**
    * Section key that picks the adapter dataset in setAdapterData and decides whether the view is
    * stretched to full height; it defaults to the page section.
    */
   private String bikeSettingsSection;
   @StringRes
   private int titleResId;
   IPeripheralManager peripheralManager;
   Log log;
   Preference<NamedCount> deliverableBikeSettingsId;
   DucatiInterface ducatiInterface;
   ServiceLauncher serviceManager;
   private BikeMapPerformances.BikeMapCode mapCode;
   private FirebaseAnalytics mFirebaseAnalytics;
   private LinearLayoutManager layoutManager;
   @BindView(R.id.recycler)
   RecyclerView recyclerView;

   /**
    * Turns the overscroll effect off when the last item is fully visible, so the whole list
    * already fits. With 5 items, a last fully visible position of 4 gives 4 >= 4, so it is NEVER.
    * If no item is fully visible, the position is -1, which is below 4, so it is ALWAYS. With an
    * empty adapter, -1 >= -1 gives NEVER.
    */
   public void adjustOverScrollStatus() {
      this.recyclerView.setOverScrollMode(this.layoutManager.findLastCompletelyVisibleItemPosition() >= this.bikeSettingListAdapter.getItemCount() - 1 ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS);
   }

   /**
    * Page 0 or below names the display page; otherwise page minus one indexes the riding modes,
    * and anything past them names general settings. With 4 riding-mode keys, page 1 maps to mode
    * 0, page 4 maps to mode 3 and page 5 gives general settings.
    */
   private static int getPageNameResId(int page, BikeMapPerformances.BikeMapCode mapCode) {
      if (page <= 0) {
         return R.string.bike_settings_detail_collection_item_display_appearance;
      } else {
         --page;
         return page < mapCode.getRidingModeKeys().length ? RidingModeStrings.getRidingModeStringRes(mapCode.getRidingModeFromIndex(page)) : R.string.bike_settings_detail_collection_item_general_settings;
      }
   }

   /**
    * Height -1 is ViewGroup.LayoutParams.MATCH_PARENT; the existing params are rewritten, so the
    * view must already have layout params.
    */
   private static void matchHeight(View view) {
      android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      layoutParams.height = -1;
      view.setLayoutParams(layoutParams);
   }

   @Override
   public void onAttach(Context context) {
      // Injection runs here, before onCreate, because onCreate's setAdapterData already uses the
      // injected adapter.
      dagger.android.support.AndroidSupportInjection.inject(this);
      this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
      super.onAttach(context);
   }

   @Override
   public void onCreate(@Nullable Bundle bundle) {
      super.onCreate(bundle);
      // Arguments are required; valueOf below throws if the map-code string does not match an enum
      // constant name, or if it is absent.
      this.bikeId = this.getArguments().getString("arg_bike_id");
      this.bikeSettingIndex = this.getArguments().getInt("arg_bike_settings_index");
      this.bikeSettingPage = this.getArguments().getInt("arg_bike_settings_page");
      this.titleResId = this.getArguments().getInt("arg_title_res_id");
      this.bikeSettingsSection = this.getArguments().getString("arg_bike_settings_section", "bike_settings_page_section");
      this.mapCode = BikeMapPerformances.BikeMapCode.valueOf(this.getArguments().getString("arg_bike_map_code"));
      // The adapter is filled once, before any view exists; onViewCreated attaches it to the
      // RecyclerView.
      this.setAdapterData(this.mapCode);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
      View view = inflater.inflate(R.layout.fragment_bike_setting_page_list, container, false);
      ButterKnife.bind(this, view);
      // Assumes the inflated RecyclerView already has a LinearLayoutManager;
      // adjustOverScrollStatus reads visible positions from it.
      this.layoutManager = (LinearLayoutManager)this.recyclerView.getLayoutManager();
      return view;
   }

   @Override
   public void onPause() {
      super.onPause();
      // clear, not dispose, keeps the container usable so the next onResume can add fresh
      // subscriptions to it.
      this.resumePauseCompositeDisposable.clear();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Settings are only re-bound when the peripheral's settings, defaults or last update change
      if (this.bikeSettingIndex < 0 ) {
         // For current settings, each distinct bike and peripheral pair is bound directly, using
         // the peripheral's settings as the current ones.
         this.resumePauseCompositeDisposable.add(this.ducatiInterface.getBikeById(this.bikeId).map(bike -> this.bikeWithPeripheral(bike)).toObservable().distinctUntilChanged(pair -> org.apache.commons.lang3.tuple.Triple.of(((Peripheral)pair.second).getSettings(), ((Peripheral)pair.second).getDefaultSettings(), ((Peripheral)pair.second).getLastUpdate())).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(pair -> this.bindPeripheralDefaults(pair), Throwable::printStackTrace));
      } else {
         // For a stored scenario, flatMap merges the scenario stream loaded for each distinct pair
         // into one stream of bike, peripheral and stored settings.
         this.resumePauseCompositeDisposable.add(this.ducatiInterface.getBikeById(this.bikeId).map(bike -> this.bikeWithPeripheralForSettings(bike)).toObservable().distinctUntilChanged(pair -> org.apache.commons.lang3.tuple.Triple.of(((Peripheral)pair.second).getSettings(), ((Peripheral)pair.second).getDefaultSettings(), ((Peripheral)pair.second).getLastUpdate())).flatMap(pair -> this.loadBikeSettingsForPair(pair)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(triple -> this.bindCurrentBikeSettings(triple), Throwable::printStackTrace));
      }

      // Edited settings from the manager replace the adapter's defaults and hide the loader (see
      // bindEditedBikeSettings).
      Observable stream = this.bikeSettingsManager.editableBikeSettings().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
      Consumer<BikeSettings> editedSettingsConsumer = settings -> this.bindEditedBikeSettings(settings);
      Consumer<Throwable> errorConsumer = Throwable::printStackTrace;
      this.resumePauseCompositeDisposable.add(stream.subscribe(editedSettingsConsumer, errorConsumer));
      // Actions raised by list items are handed to the settings manager through ManagerConsumer.
      stream = this.bikeSettingListAdapter.getActionStream();
      BikeSettingsAction.ManagerConsumer managerConsumer = new BikeSettingsAction.ManagerConsumer(this.bikeSettingsManager);
      this.resumePauseCompositeDisposable.add(stream.subscribe(managerConsumer, errorConsumer));
      // Switch events go through the factory-reset confirmation, and click events are routed by
      // section in onSettingItemSelected.
      this.resumePauseCompositeDisposable.add(this.bikeSettingListAdapter.getSwitchStream().subscribe(pair -> this.confirmIfPeripheralConnected(pair)));
      this.resumePauseCompositeDisposable.add(this.bikeSettingListAdapter.getClickStream().subscribe(triple -> this.onSettingItemSelected(triple)));
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle bundle) {
      super.onViewCreated(view, bundle);
      // The loader stays visible until a bind method calls showContent.
      this.loaderLayout.showLoading();
      // Sections other than the page list stretch both the root view and the loader to their
      // parent's height.
      if (!this.bikeSettingsSection.equals("bike_settings_page_section")) {
         matchHeight(view);
         matchHeight(this.loaderLayout);
      }

      this.recyclerView.setAdapter(this.bikeSettingListAdapter);
      this.recyclerView.setNestedScrollingEnabled(false);
   }

   // Fills the adapter with the items of the requested section
   private void setAdapterData(BikeMapPerformances.BikeMapCode bikeMapCode) {
      // Page-specific sections also receive bikeSettingPage, while the others get only the map
      // code. An unknown key throws IllegalStateException, so each new section key needs a case
      // here.
      switch (this.bikeSettingsSection) {
      case "bike_settings_steering_damper_section":
         this.bikeSettingListAdapter.addSteeringDamperItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_rebound_section":
         this.bikeSettingListAdapter.addReboundItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_dwc_section":
         this.bikeSettingListAdapter.addDwcItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_dashboard_section":
         this.bikeSettingListAdapter.addGeneralSettingsItems("", bikeMapCode);
         break;
      case "bike_settings_forward_collision_section":
         this.bikeSettingListAdapter.addForwardCollisionItems("", bikeMapCode);
         break;
      case "bike_settings_touring_section":
         this.bikeSettingListAdapter.addTouringItems(bikeMapCode);
         break;
      case "bike_settings_date_and_time_section":
         this.bikeSettingListAdapter.addDateTimeItems(bikeMapCode);
         break;
      case "bike_settings_blind_spot_detection_section":
         this.bikeSettingListAdapter.addBlindSpotItems("", bikeMapCode);
         break;
      case "bike_settings_des_section":
         this.bikeSettingListAdapter.addDesItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_race_section":
         this.bikeSettingListAdapter.addRaceItems(bikeMapCode);
         break;
      case "bike_settings_measurement_units_section":
         this.bikeSettingListAdapter.addMeasurementUnitItems("", bikeMapCode);
         break;
      case "bike_settings_mid_corner_section":
         this.bikeSettingListAdapter.addMidCornerItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_sport_section":
         this.bikeSettingListAdapter.addSportItems(bikeMapCode);
         break;
      case "bike_settings_dtc_section":
         this.bikeSettingListAdapter.addDtcItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_info_mode_section":
         this.bikeSettingListAdapter.addInfoModeItems("", bikeMapCode);
         break;
      case "bike_settings_rally_section":
         this.bikeSettingListAdapter.addRallyItems(bikeMapCode);
         break;
      case "bike_settings_dsc_section":
         this.bikeSettingListAdapter.addDscItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_front_fork_section":
         this.bikeSettingListAdapter.addFrontForkItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_heating_grips_section":
         this.bikeSettingListAdapter.addHeatingGripsItems("", bikeMapCode);
         break;
      case "bike_settings_brake_support_section":
         this.bikeSettingListAdapter.addBrakeSupportItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_steering_damping_section":
         this.bikeSettingListAdapter.addSteeringDampingItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_enduro_section":
         this.bikeSettingListAdapter.addEnduroItems(bikeMapCode);
         break;
      case "bike_settings_fuel_indicator_section":
         this.bikeSettingListAdapter.addFuelIndicatorItems("", bikeMapCode);
         break;
      case "bike_settings_heating_seat_section":
         this.bikeSettingListAdapter.addHeatingSeatItems("", bikeMapCode);
         break;
      case "bike_settings_drl_section":
         this.bikeSettingListAdapter.addDrlItems("", bikeMapCode);
         break;
      case "bike_settings_antitheft_section":
         this.bikeSettingListAdapter.addAntitheftItems("", bikeMapCode);
         break;
      case "bike_settings_turn_indicators_off_section":
         this.bikeSettingListAdapter.addTurnIndicatorItems("", bikeMapCode);
         break;
      case "bike_settings_dss_section":
         this.bikeSettingListAdapter.addDssItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_general_section":
         this.bikeSettingListAdapter.addConvenienceItems("", bikeMapCode);
         break;
      case "bike_settings_abs_section":
         this.bikeSettingListAdapter.addAbsItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_compression_section":
         this.bikeSettingListAdapter.addCompressionItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_dqs_section":
         this.bikeSettingListAdapter.addDqsItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_ebc_section":
         this.bikeSettingListAdapter.addEbcItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_preload_section":
         this.bikeSettingListAdapter.addPreloadItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_language_section":
         this.bikeSettingListAdapter.addLanguageItems("", bikeMapCode);
         break;
      case "bike_settings_acceleration_section":
         this.bikeSettingListAdapter.addAccelerationItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_info_mode_rm_section":
         this.bikeSettingListAdapter.addInfoModeRmItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_wet_section":
         this.bikeSettingListAdapter.addWetItems(bikeMapCode);
         break;
      case "bike_settings_shock_absorber_section":
         this.bikeSettingListAdapter.addShockAbsorberItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_backlight_section":
         this.bikeSettingListAdapter.addBacklightItems("", bikeMapCode);
         break;
      case "bike_settings_info_display_section":
         this.bikeSettingListAdapter.addInfoDisplayItems("", bikeMapCode);
         break;
      case "bike_settings_engine_section":
         this.bikeSettingListAdapter.addEngineItems(this.bikeSettingPage, "", bikeMapCode);
         break;
      case "bike_settings_urban_section":
         this.bikeSettingListAdapter.addUrbanItems(bikeMapCode);
         break;
      case "bike_settings_street_section":
         this.bikeSettingListAdapter.addStreetItems(bikeMapCode);
         break;
      case "bike_settings_page_section":
         // The flag tells the adapter whether the pages belong to the peripheral's current
         // settings (negative index) or to a stored scenario.
         this.bikeSettingListAdapter.addRidingModePagesItems(this.bikeSettingIndex < 0, bikeMapCode);
         break;
      default:
         throw new IllegalStateException("Section value not associated with a BikeSettingListAdapter dataset");
      }
   }

   /**
    * Pairs the bike with the peripheral that peripheralManager returns for the bike's device
    * address; the result feeds the current-settings branch of onResume.
    */
   private Pair bikeWithPeripheral(Bike bike) throws Exception {
      return Pair.create(bike, this.peripheralManager.createOrGetPeripheral(bike.deviceAddress()));
   }

   /**
    * Only a pair whose second value is true opens the factory-reset dialog; a null pair, or a null
    * or false value, does nothing. The dialog's second callback is empty.
    */
   private void confirmIfPeripheralConnected(final Pair pair) throws Exception {
      if (pair != null && pair.second != null && (Boolean)pair.second) {
         this.navigationManager.showFactoryResetDialog((dialog, which) -> this.applyPendingEdits(pair, dialog, which), dialog -> {
         });
      }

   }

   /**
    * Toggles the adapter with the function carried in the pair's first slot, then opens the
    * delivery screen for this bike and map code; dialog and which are unused.
    */
   private void applyPendingEdits(Pair pair, DialogInterface dialog, int which) {
      this.bikeSettingListAdapter.toggleBikeSettings((Function)pair.first);
      this.navigationManager.openDeliverBikeSettingsForBike(this.bikeId, this.mapCode);
   }

   /**
    * Edited settings become the adapter's defaults, unlike bindBikeSettings, which sets current
    * settings too.
    */
   private void bindEditedBikeSettings(BikeSettings settings) {
      this.loaderLayout.showContent();
      this.bikeSettingListAdapter.setDefaultSettings(settings);
   }

   /**
    * In the current-settings branch, the peripheral supplies both the defaults and the current
    * settings.
    */
   private void bindPeripheralDefaults(Pair pair) throws Exception {
      this.bindBikeSettings(((Bike)pair.first).model(), ((Bike)pair.first).year(), ((Peripheral)pair.second).getDefaultSettings(), ((Peripheral)pair.second).getSettings());
   }
   /**
    * When titleResId is 0, the title is the trimmed scenario name; a blank name such as "  " trims
    * to null and falls back to the new-scenario title. Otherwise the page name fills the format
    * string, with the map code derived from the bike's model and year rather than taken from the
    * mapCode argument.
    */
   private void bindBikeSettings(String model, String year, BikeSettings defaultSettings, BikeSettings settings) {
      this.loaderLayout.showContent();
      if (this.titleResId == 0) {
         String name = org.apache.commons.lang3.StringUtils.trimToNull(settings.getName());
         if (name != null) {
            this.appFrame.setTitle(name);
         } else {
            this.appFrame.setTitleResId(R.string.bike_settings_new_scenario);
         }
      } else {
         this.appFrame.setTitle(String.format(Locale.getDefault(), this.activity.getString(this.titleResId), new Object[] {this.activity.getString(getPageNameResId(this.bikeSettingPage, BikeMapPerformances.BikeMapCode.fromBikeModelAndYear(model, year)))}));
      }

      // The page list has no subtitle, current settings get a fixed label, and a stored scenario
      // shows its trimmed name, which may be null.
      if (Objects.equals(this.bikeSettingsSection, "bike_settings_page_section")) {
         this.appFrame.setSubtitleResId(0);
      } else if (this.bikeSettingIndex < 0) {
         this.appFrame.setSubtitleResId(R.string.bike_settings_current_settings);
      } else {
         String name = org.apache.commons.lang3.StringUtils.trimToNull(settings.getName());
         this.appFrame.setSubtitle(name);
      }

      // Hidden settings are read from the current settings and pushed together with the defaults
      // before the current settings are set.
      Set<String> hiddenSettings = settings.getHiddenSettings();
      this.bikeSettingListAdapter.updateStoredSettings(defaultSettings, hiddenSettings);
      this.bikeSettingListAdapter.setCurrentSettings(settings, this.bikeSettingIndex < 0);
      // Deferred with post rather than run inline, because the adapter's new data is not yet laid
      // out at this point.
      this.recyclerView.post(new Runnable() {
         public void run() {
            BikeSettingListFragment.this.adjustOverScrollStatus();
         }
      });
   }

   private Pair bikeWithPeripheralForSettings(Bike bike) throws Exception {
      return Pair.create(bike, this.peripheralManager.createOrGetPeripheral(bike.deviceAddress()));
   }

   /**
    * The selection triple holds the section key on the left (null becomes ""), the clicked
    * position in the middle and, for picker sections, a Bundle on the right. A negative position
    * shows the placeholder dialog whatever the section.
    */
   private void onSettingItemSelected(org.apache.commons.lang3.tuple.Triple selection) throws Exception {
      String section;
      if (selection.getLeft() != null) {
         section = (String)selection.getLeft();
      } else {
         section = "";
      }

      int position = (Integer)selection.getMiddle();
      if (position < 0) {
         this.navigationManager.showTodoDialog();
      } else {

         // Description keys open that description screen, "" opens a nested list for the clicked
         // position, and picker keys pass the base and current lists from the Bundle. The delete
         // key asks for confirmation, and any other key is treated as a sub-section to open.
         switch(section) {
         case "bike_settings_abs_description_section":
         case "bike_settings_antitheft_description_section":
         case "bike_settings_blind_spot_detection_description_section":
         case "bike_settings_brake_support_description_section":
         case "bike_settings_dwc_description_section":
         case "bike_settings_des_description_section":
         case "bike_settings_drl_description_section":
         case "bike_settings_dsc_description_section":
         case "bike_settings_dss_description_section":
         case "bike_settings_dtc_description_section":
         case "bike_settings_dqs_description_section":
         case "bike_settings_engine_description_section":
         case "bike_settings_heating_seat_description_section":
         case "bike_settings_heating_grips_description_section":
         case "bike_settings_mid_corner_description_section":
         case "bike_settings_rebound_description_section":
         case "bike_settings_shock_absorber_description_section":
         case "bike_settings_steering_damping_description_section":
         case "bike_settings_steering_damper_description_section":
         case "bike_settings_front_fork_description_section":
         case "bike_settings_acceleration_description_section":
         case "bike_settings_ebc_description_section":
         case "bike_settings_forward_collision_description_section":
         case "bike_settings_compression_description_section":
         case "bike_settings_preload_description_section":
         case "bike_settings_turn_indicators_off_description_section":
            this.navigationManager.showBikeSettingsDescription(section, this.bikeId, this.mapCode);
            break;
         case "":
            // Keeps the same bike and scenario index and passes the clicked position on to the
            // nested list.
            this.navigationManager.openBikeSettingList(this.bikeId, this.bikeSettingIndex, position, this.mapCode);
            break;
         case "bike_settings_date_picker_section":
            Bundle dateArguments = (Bundle)selection.getRight();
            this.navigationManager.showBikeSettingsDate((List)dateArguments.getSerializable("arg_bike_settings_base"), (List)dateArguments.getSerializable("arg_bike_settings_current"));
            break;
         case "bike_settings_delete_scenario_action":
            this.navigationManager.showConfirmDialogSimple(R.string.app_name, R.string.bike_settings_delete_scenario_confirm_message, (dialog, which) -> this.eraseCurrentSettings(dialog, which));
            break;
         case "bike_settings_time_picker_section":
            Bundle timeArguments = (Bundle)selection.getRight();
            this.navigationManager.showBikeSettingsTime((List)timeArguments.getSerializable("arg_bike_settings_base"), (List)timeArguments.getSerializable("arg_bike_settings_current"));
            break;
         default:
            // Pending edits are committed, and the returned settings are logged, before the
            // sub-section opens.
            this.logFirebaseEvent(this.bikeSettingsManager.commitEdits());
            this.navigationManager.showBikeSettingsFragments(this.bikeId, this.bikeSettingIndex, this.bikeSettingPage, section, true, this.mapCode);
         }
      }

   }

   /**
    * Runs only from the confirmation dialog; erases the scenario at this fragment's index and then
    * closes the whole activity.
    */
   private void eraseCurrentSettings(DialogInterface dialog, int which) {
      this.bikeSettingsManager.eraseSettings(this.bikeId, this.bikeSettingIndex);
      this.navigationManager.finishActivity();
   }

   private ObservableSource<org.apache.commons.lang3.tuple.Triple> loadBikeSettingsForPair(Pair pair) throws Exception {
      // Each emission of the stored scenario is wrapped with the bike and peripheral of the pair
      // that triggered the load.
      return this.bikeSettingsManager.getBikeSettings(this.bikeId, this.bikeSettingIndex).map(settings -> org.apache.commons.lang3.tuple.Triple.of((Bike)pair.first, (Peripheral)pair.second, settings));
   }

   private void bindCurrentBikeSettings(org.apache.commons.lang3.tuple.Triple triple) throws Exception {
      // In the stored-scenario branch, the defaults come from the peripheral and the current
      // settings from the stored scenario.
      this.bindBikeSettings(((Bike)triple.getLeft()).model(), ((Bike)triple.getLeft()).year(), ((Peripheral)triple.getMiddle()).getDefaultSettings(), (BikeSettings)triple.getRight());
   }

   /**
    * Each committed setting whose parameter name starts with a riding mode is logged as one
    * analytics event. For example, "SPORT_DTC_LEVEL" gives group "SPORT" and item "DTC", and the
    * third part is dropped. "dtc_level" is skipped. split always yields at least one element, so
    * parts[0] is always readable, even for an empty name.
    */
   private void logFirebaseEvent(Set<BikeSetting> settings) {
      for (BikeSetting setting : settings) {
         Bundle bundle = new Bundle();
         bundle.putString("content_type", this.getString(R.string.firebase_analytics_param_value_bike_advancedsettings));
         String[] parts = setting.paramName().split("_");
         if (this.isRidingMode(parts[0]) && parts.length >= 2) {
            bundle.putString("group_id", parts[0]);
            bundle.putString("item_name", parts[1]);
            bundle.putString("item_id", String.valueOf(setting.value()));
            // The connected value is true whenever peripheralManager is non-null.
            String connectedKey = this.getString(R.string.firebase_analytics_param_key_bt_connected);
            boolean connected;
            if (this.peripheralManager != null) {
               connected = true;
            } else {
               connected = false;
            }

            bundle.putString(connectedKey, String.valueOf(connected));
            this.mFirebaseAnalytics.logEvent("select_content", bundle);
         }
      }

   }

   /**
    * The match ignores case, so "sport" and "Sport" both count; only the six listed modes return
    * true.
    */
   private boolean isRidingMode(String name) {
      name = name.toUpperCase();
      switch(name) {
      case "STREET":
      case "TOURING":
      case "RACE":
      case "SPORT":
      case "URBAN":
      case "ENDURO":
         return true;
      default:
         return false;
      }
   }
}

package com.valtarex.ducatilinkapp.di.application;

import android.app.Activity;
import android.content.BroadcastReceiver;
import com.valtarex.ducatilinkapp.app.activity.ApiPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivity;
import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivity;
import com.valtarex.ducatilinkapp.app.activity.EventActivity;
import com.valtarex.ducatilinkapp.app.activity.EventEditActivity;
import com.valtarex.ducatilinkapp.app.activity.GalleryActivity;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;
import com.valtarex.ducatilinkapp.app.activity.LegalConfirmActivity;
import com.valtarex.ducatilinkapp.app.activity.NewsActivity;
import com.valtarex.ducatilinkapp.app.activity.PictureActivity;
import com.valtarex.ducatilinkapp.app.activity.RegisterActivity;
import com.valtarex.ducatilinkapp.app.activity.RiderLevelActivity;
import com.valtarex.ducatilinkapp.app.activity.ServicePopupActivity;
import com.valtarex.ducatilinkapp.app.activity.ShareActivity;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.activity.TextPickerActivity;
import com.valtarex.ducatilinkapp.app.activity.UserActivity;
import com.valtarex.ducatilinkapp.app.activity.WebViewActivity;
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
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLocationActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.app.receiver.BluetoothReceiver;
import com.valtarex.ducatilinkapp.di.application.activity.other.ApiPopupActivityModule_ContributesApiPopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.AwardsPopupActivityModule_ContributesAwardsPopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeActivityModule_ContributesBikeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeAddActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikePerformanceActivityModule_ContributesBikePerformanceActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingListActivityModule_ContributesBikeSettingListActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingsActivityModule_ContributesBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.DownloadMapsActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventActivityModule_ContributesEventActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventAddActivityModule_ContributesEventAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventEditActivityModule_ContributesEventEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventInviteAddActivityModule_ContributesEventInviteAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventStopAddActivityModule_ContributesEventStopAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.FilterActivityModule_ContributesFilterActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.GalleryActivityModule_ContributesGalleryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.InsertUserAppOpinionActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ItineraryEditActivityModule_ContributesItineraryEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.LegalConfirmActivityModule_ContributesLegalConfirmActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.LocalSavedItinerariesActivityModule_CurrentActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NavigatorActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component that keeps one provider per activity subcomponent builder and hands them out as
 * class-keyed maps. The Android injection support uses these maps to find the injector for a given
 * activity or receiver class. An activity whose class is not a key in the activity map cannot be
 * injected through this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field below holds a provider of a subcomponent builder rather than a builder instance. A
   * builder, and with it a subcomponent, is therefore created only when an activity of that class
   * is injected. Each injection gets a fresh one, never one shared across activities. These fields
   * are read when the map methods run, so they must be assigned before either map is requested;
   * otherwise the map holds null providers.
   */
  private Provider<
          ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder>
      apiPopupActivitySubcomponentBuilderProvider;

  private Provider<
          AwardsPopupActivityModule_ContributesAwardsPopupActivity
              .AwardsPopupActivitySubcomponent.Builder>
      awardsPopupActivitySubcomponentBuilderProvider;

  private Provider<BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder>
      bikeActivitySubcomponentBuilderProvider;

  private Provider<
          BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder>
      bikeAddActivitySubcomponentBuilderProvider;

  private Provider<
          BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity
              .BikeConnectedDialogActivitySubcomponent.Builder>
      bikeConnectedDialogActivitySubcomponentBuilderProvider;

  private Provider<
          BikePerformanceActivityModule_ContributesBikePerformanceActivity
              .BikePerformanceActivitySubcomponent.Builder>
      bikePerformanceActivitySubcomponentBuilderProvider;

  private Provider<
          BikeSettingListActivityModule_ContributesBikeSettingListActivity
              .BikeSettingListActivitySubcomponent.Builder>
      bikeSettingListActivitySubcomponentBuilderProvider;

  private Provider<
          BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity
              .BikeSettingPageListActivitySubcomponent.Builder>
      bikeSettingPageListActivitySubcomponentBuilderProvider;

  private Provider<
          BikeSettingsActivityModule_ContributesBikeSettingsActivity
              .BikeSettingsActivitySubcomponent.Builder>
      bikeSettingsActivitySubcomponentBuilderProvider;

  private Provider<
          DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity
              .DeliverBikeSettingsActivitySubcomponent.Builder>
      deliverBikeSettingsActivitySubcomponentBuilderProvider;

  /**
   * Whatever the module's name says, this builder is the one keyed to DownloadMapsActivity in the
   * activity map below. The key comes from the put call, not from the module name.
   */
  private Provider<
          DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent
              .Builder>
      downloadMapsActivitySubcomponentBuilderProvider;

  private Provider<EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder>
      eventActivitySubcomponentBuilderProvider;

  private Provider<
          EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder>
      eventAddActivitySubcomponentBuilderProvider;

  private Provider<
          EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent
              .Builder>
      eventEditActivitySubcomponentBuilderProvider;

  private Provider<
          EventInviteAddActivityModule_ContributesEventInviteAddActivity
              .EventInviteAddActivitySubcomponent.Builder>
      eventInviteAddActivitySubcomponentBuilderProvider;

  private Provider<
          EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent
              .Builder>
      eventStopAddActivitySubcomponentBuilderProvider;

  private Provider<
          FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder>
      filterActivitySubcomponentBuilderProvider;

  private Provider<
          GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder>
      galleryActivitySubcomponentBuilderProvider;

  private Provider<
          HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder>
      homePageActivitySubcomponentBuilderProvider;

  /**
   * Keyed to InsertUserAppOpinionActivity in the activity map below, despite the module name
   * ending in BikeAddActivity.
   */
  private Provider<
          InsertUserAppOpinionActivityModule_ContributesBikeAddActivity
              .InsertUserAppOpinionActivitySubcomponent.Builder>
      insertUserAppOpinionActivitySubcomponentBuilderProvider;

  private Provider<ItineraryActivityModule_ContributesItineraryActivity
          .ItineraryActivitySubcomponent.Builder>
      itineraryActivitySubcomponentBuilderProvider;

  private Provider<ItineraryEditActivityModule_ContributesItineraryEditActivity
          .ItineraryEditActivitySubcomponent.Builder>
      itineraryEditActivitySubcomponentBuilderProvider;

  private Provider<
          LegalConfirmActivityModule_ContributesLegalConfirmActivity
              .LegalConfirmActivitySubcomponent.Builder>
      legalConfirmActivitySubcomponentBuilderProvider;

  /**
   * Keyed to LocalSavedItinerariesActivity in the activity map below.
   */
  private Provider<LocalSavedItinerariesActivityModule_CurrentActivity
          .LocalSavedItinerariesActivitySubcomponent.Builder>
      localSavedItinerariesActivitySubcomponentBuilderProvider;

  /**
   * Keyed to NavigatorActivity in the activity map below, despite the module name ending in
   * BikeAddActivity.
   */
  private Provider<NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent
          .Builder>
      navigatorActivitySubcomponentBuilderProvider;

  // Maps each activity class to the provider of its injector factory.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The size passed to newMapBuilder only presizes the map. Here it is 51, which matches the 51
    // put calls below: 6 technical, 2 from the ride package, 4 ride steps and 39 others. When an
    // activity is added or removed, change its put and this count together. Each (Provider) raw
    // cast is needed because Java generics are invariant: a Provider of a specific subcomponent
    // Builder is not a Provider of AndroidInjector.Factory for a wildcard activity type. The cast
    // holds at run time only if every builder is an AndroidInjector.Factory for the activity class
    // it is keyed to. Pairing a provider with the wrong class key would make injection build the
    // wrong subcomponent for that activity. The compiler does not catch this because of the raw
    // cast. The map is rebuilt on every call, so it always reflects the current field values.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(
            51)
        .put(TechnicalItineraryActivity.class, (Provider) technicalItineraryActivitySubcomponentBuilderProvider)
        .put(
            TechnicalLocationActivity.class,
            (Provider) technicalLocationActivitySubcomponentBuilderProvider)
        .put(TechnicalLogActivity.class, (Provider) technicalLogActivitySubcomponentBuilderProvider)
        .put(
            TechnicalLogInspectorActivity.class,
            (Provider) technicalLogInspectorActivitySubcomponentBuilderProvider)
        .put(
            TechnicalPairingActivity.class,
            (Provider) technicalPairingActivitySubcomponentBuilderProvider)
        .put(
            TechnicalPeripheralInteractionActivity.class,
            (Provider) technicalPeripheralInteractionActivitySubcomponentBuilderProvider)
        .put(HomePageActivity.class, (Provider) homePageActivitySubcomponentBuilderProvider)
        .put(ItineraryActivity.class, (Provider) itineraryActivitySubcomponentBuilderProvider)
        .put(RideCompleteActivity.class, (Provider) rideCompleteActivitySubcomponentBuilderProvider)
        .put(RidePauseActivity.class, (Provider) ridePauseActivitySubcomponentBuilderProvider)
        .put(RideResumeActivity.class, (Provider) rideResumeActivitySubcomponentBuilderProvider)
        .put(RideStartActivity.class, (Provider) rideStartActivitySubcomponentBuilderProvider)
        .put(BikeActivity.class, (Provider) bikeActivitySubcomponentBuilderProvider)
        .put(BikeAddActivity.class, (Provider) bikeAddActivitySubcomponentBuilderProvider)
        .put(BikePerformanceActivity.class, (Provider) bikePerformanceActivitySubcomponentBuilderProvider)
        .put(GalleryActivity.class, (Provider) galleryActivitySubcomponentBuilderProvider)
        .put(NoteAddActivity.class, (Provider) noteAddActivitySubcomponentBuilderProvider)
        .put(NoteEditActivity.class, (Provider) noteEditActivitySubcomponentBuilderProvider)
        .put(PictureActivity.class, (Provider) pictureActivitySubcomponentBuilderProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(
            SettingsMeasurementUnitsActivity.class,
            (Provider) settingsMeasurementUnitsActivitySubcomponentBuilderProvider)
        .put(SplashLoginActivity.class, (Provider) splashLoginActivitySubcomponentBuilderProvider)
        .put(
            BikeConnectedDialogActivity.class,
            (Provider) bikeConnectedDialogActivitySubcomponentBuilderProvider)
        .put(ShareActivity.class, (Provider) shareActivitySubcomponentBuilderProvider)
        .put(UserActivity.class, (Provider) userActivitySubcomponentBuilderProvider)
        .put(EventAddActivity.class, (Provider) eventAddActivitySubcomponentBuilderProvider)
        .put(EventActivity.class, (Provider) eventActivitySubcomponentBuilderProvider)
        .put(EventEditActivity.class, (Provider) eventEditActivitySubcomponentBuilderProvider)
        .put(EventInviteAddActivity.class, (Provider) eventInviteAddActivitySubcomponentBuilderProvider)
        .put(EventStopAddActivity.class, (Provider) eventStopAddActivitySubcomponentBuilderProvider)
        .put(ItineraryEditActivity.class, (Provider) itineraryEditActivitySubcomponentBuilderProvider)
        .put(FilterActivity.class, (Provider) filterActivitySubcomponentBuilderProvider)
        .put(TextPickerActivity.class, (Provider) textPickerActivitySubcomponentBuilderProvider)
        .put(BikeSettingsActivity.class, (Provider) bikeSettingsActivitySubcomponentBuilderProvider)
        .put(
            BikeSettingPageListActivity.class,
            (Provider) bikeSettingPageListActivitySubcomponentBuilderProvider)
        .put(BikeSettingListActivity.class, (Provider) bikeSettingListActivitySubcomponentBuilderProvider)
        .put(
            DeliverBikeSettingsActivity.class,
            (Provider) deliverBikeSettingsActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(LegalConfirmActivity.class, (Provider) legalConfirmActivitySubcomponentBuilderProvider)
        .put(RiderLevelActivity.class, (Provider) riderLevelActivitySubcomponentBuilderProvider)
        .put(AwardsPopupActivity.class, (Provider) awardsPopupActivitySubcomponentBuilderProvider)
        .put(ServicePopupActivity.class, (Provider) servicePopupActivitySubcomponentBuilderProvider)
        .put(ApiPopupActivity.class, (Provider) apiPopupActivitySubcomponentBuilderProvider)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentBuilderProvider)
        .put(SearchDestinationActivity.class, (Provider) searchDestinationActivitySubcomponentBuilderProvider)
        .put(NavigatorActivity.class, (Provider) navigatorActivitySubcomponentBuilderProvider)
        .put(
            LocalSavedItinerariesActivity.class,
            (Provider) localSavedItinerariesActivitySubcomponentBuilderProvider)
        .put(
            TBTNavigatorSettingsActivity.class,
            (Provider) tBTNavigatorSettingsActivitySubcomponentBuilderProvider)
        .put(
            InsertUserAppOpinionActivity.class,
            (Provider) insertUserAppOpinionActivitySubcomponentBuilderProvider)
        .put(DownloadMapsActivity.class, (Provider) downloadMapsActivitySubcomponentBuilderProvider)
        .build();
  }

  // Maps the broadcast receiver class to the provider of its injector factory.
  private Map<
          Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    // Collections.singletonMap returns an immutable map with exactly one entry. Registering a
    // second receiver therefore needs a map builder, as the activity map uses, instead of another
    // put here. As with the activity map, the raw (Provider) cast relies on the receiver builder
    // being an AndroidInjector.Factory for BluetoothReceiver. The field is read at call time, so
    // it must already be assigned when this method runs.
    return Collections
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
            singletonMap(BluetoothReceiver.class, (Provider) bluetoothReceiverSubcomponentBuilderProvider);
  }
}

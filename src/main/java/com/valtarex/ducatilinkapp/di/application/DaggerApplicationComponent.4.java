package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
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
import com.valtarex.ducatilinkapp.di.application.activity.other.NewsActivityModule_ContributesNewsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NoteAddActivityModule_ContributesNoteAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NoteEditActivityModule_ContributesNoteEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.PictureEditActivityModule_ContributesPictureEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.RegisterActivityModule_ContributesRegisterActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.RiderLevelActivityModule_ContributesRiderLevelActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SearchDestinationActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ServicePopupActivityModule_ContributesServicePopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsActivityModule_ContributesSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ShareActivityModule_ContributesShareActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SplashLoginActivityModule_ContributesSplashLoginActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TextPickerActivityModule_ContributesTextPickerActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.UserActivityModule_ContributesUserActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.WebViewActivityModule_ContributesWebViewActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideCompleteActivityModule_ContributesRideCompleteActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideResumeActivityModule_ContributesRideResumeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideStartActivityModule_ContributesRideStartActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLocationActivityModule_ContributesTechnicalLocationActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogActivityModule_ContributesTechnicalLogActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPairingActivityModule_ContributesTechnicalPairingActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.di.application.feature.AddModule_ProvidesAddBikeStatusFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ApiModule_ProvidesApiClientFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ApiModule_ProvidesAwsAdapterFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ApiModule_ProvidesCacheManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.BluetoothModule_ProvidesBikeSettingsManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.BluetoothModule_ProvidesBluetoothFactory;
import com.valtarex.ducatilinkapp.di.application.feature.BluetoothModule_ProvidesBluetoothManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.BluetoothModule_ProvidesFakeBluetoothFactory;
import com.valtarex.ducatilinkapp.di.application.feature.BluetoothModule_ProvidesPeripheralManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesVersionFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LocationModule_ProvidesLocationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesAssetFolderFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesLogFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesLogFolderFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesLoggerFactoryFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesLoggerManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesNoOpLoggerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesStorageManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesFileNameFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesGsonFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesNewBadgesFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesRxSharedPreferencesFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesSharedPreferencesFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesAuthInterceptorFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesCallAdapterFactoryFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesConnectivityInterceptorFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesGsonFactoryFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesHttpLoggingInterceptorFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesOkHttpClientFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesRetrofitApiFactory;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule_ProvidesScalarsFactoryFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SessionModule_ProvidesSessionManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SessionModule_ProvidesUserFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Application-wide component. It owns one provider per binding and one builder provider per
 * activity, service and receiver subcomponent. Almost every binding is wrapped in DoubleCheck, so
 * each is created once for the life of the component. Every field shown is assigned only in
 * initialize, so none is usable until that has run.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Subcomponent builder providers like this one are assigned in initialize. Each returns a
     * fresh builder on every get().
     */
    private Provider<ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder> apiPopupActivitySubcomponentBuilderProvider;

    private InjectingApplication application;

    /**
     * Always yields this component itself. It is assigned in initialize before the logger factory
     * and Bluetooth manager that consume it.
     */
    private Provider<ApplicationComponent> applicationComponentProvider;

    /**
     * Always yields the application instance that was passed to the builder.
     */
    private Provider<InjectingApplication> applicationProvider;

    private Provider<AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.Builder> awardsPopupActivitySubcomponentBuilderProvider;

    private Provider<BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder> bikeActivitySubcomponentBuilderProvider;

    private Provider<BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder> bikeAddActivitySubcomponentBuilderProvider;

    private Provider<BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.Builder> bikeConnectedDialogActivitySubcomponentBuilderProvider;

    private Provider<BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.Builder> bikePerformanceActivitySubcomponentBuilderProvider;

    private Provider<BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.Builder> bikeSettingListActivitySubcomponentBuilderProvider;

    private Provider<BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.Builder> bikeSettingPageListActivitySubcomponentBuilderProvider;

    private Provider<BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder> bikeSettingsActivitySubcomponentBuilderProvider;

    private Provider<ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder> bikeSettingsServiceSubcomponentBuilderProvider;

    private Provider<BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent.Builder> bluetoothReceiverSubcomponentBuilderProvider;

    private Provider<ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder> cacheServiceSubcomponentBuilderProvider;

    private Provider<ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent.Builder> databaseRestoreServiceSubcomponentBuilderProvider;

    private Provider<DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.Builder> deliverBikeSettingsActivitySubcomponentBuilderProvider;

    private Provider<DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.Builder> downloadMapsActivitySubcomponentBuilderProvider;

    private Provider<EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder> eventActivitySubcomponentBuilderProvider;

    private Provider<EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder> eventAddActivitySubcomponentBuilderProvider;

    private Provider<EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.Builder> eventEditActivitySubcomponentBuilderProvider;

    private Provider<EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.Builder> eventInviteAddActivitySubcomponentBuilderProvider;

    private Provider<EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.Builder> eventStopAddActivitySubcomponentBuilderProvider;

    private Provider<FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder> filterActivitySubcomponentBuilderProvider;

    private Provider<GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder> galleryActivitySubcomponentBuilderProvider;

    private Provider<HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder> homePageActivitySubcomponentBuilderProvider;

    private Provider<InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.Builder> insertUserAppOpinionActivitySubcomponentBuilderProvider;

    private Provider<ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent.Builder> itineraryActivitySubcomponentBuilderProvider;

    /**
     * Wires every provider field from the module instances held by the builder. Each factory
     * receives the provider fields as they stand at the moment of its create call. A provider must
     * therefore be assigned before any line that passes it on, or the factory would be handed
     * null. For example, the shared preferences provider comes after the file name provider it
     * consumes, and the Rx preferences provider comes after both.
     */
    private void initialize(final DaggerApplicationComponent.Builder builder) {
        // Builder providers are not memoized: every get() returns a new builder. As a result, each
        // injected activity, service or receiver gets its own subcomponent. None of these
        // assignments reads another field, so their order among themselves does not matter.
        this.locationServiceV1SubcomponentBuilderProvider = new Provider<ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent.Builder get() {
                return new LocationServiceV1SubcomponentBuilder();
            }
        };
        this.locationServiceV2SubcomponentBuilderProvider = new Provider<ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent.Builder get() {
                return new LocationServiceV2SubcomponentBuilder();
            }
        };
        this.peripheralServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent.Builder get() {
                return new PeripheralServiceSubcomponentBuilder();
            }
        };
        this.loggerServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent.Builder get() {
                return new LoggerServiceSubcomponentBuilder();
            }
        };
        this.uploadServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesUploadService.UploadServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesUploadService.UploadServiceSubcomponent.Builder get() {
                return new UploadServiceSubcomponentBuilder();
            }
        };
        this.databaseRestoreServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent.Builder get() {
                return new DatabaseRestoreServiceSubcomponentBuilder();
            }
        };
        this.synchronizationServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesSynchronizationService.SynchronizationServiceSubcomponent.Builder get() {
                return new SynchronizationServiceSubcomponentBuilder();
            }
        };
        this.bikeSettingsServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder get() {
                return new BikeSettingsServiceSubcomponentBuilder();
            }
        };
        this.cacheServiceSubcomponentBuilderProvider = new Provider<ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder>() {
            @Override
            public ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder get() {
                return new CacheServiceSubcomponentBuilder();
            }
        };
        this.technicalItineraryActivitySubcomponentBuilderProvider = new Provider<TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent.Builder>() {
            @Override
            public TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent.Builder get() {
                return new TechnicalItineraryActivitySubcomponentBuilder();
            }
        };
        this.technicalLocationActivitySubcomponentBuilderProvider = new Provider<TechnicalLocationActivityModule_ContributesTechnicalLocationActivity.TechnicalLocationActivitySubcomponent.Builder>() {
            @Override
            public TechnicalLocationActivityModule_ContributesTechnicalLocationActivity.TechnicalLocationActivitySubcomponent.Builder get() {
                return new TechnicalLocationActivitySubcomponentBuilder();
            }
        };
        this.technicalLogActivitySubcomponentBuilderProvider = new Provider<TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent.Builder>() {
            @Override
            public TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent.Builder get() {
                return new TechnicalLogActivitySubcomponentBuilder();
            }
        };
        this.technicalLogInspectorActivitySubcomponentBuilderProvider = new Provider<TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent.Builder>() {
            @Override
            public TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent.Builder get() {
                return new TechnicalLogInspectorActivitySubcomponentBuilder();
            }
        };
        this.technicalPairingActivitySubcomponentBuilderProvider = new Provider<TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent.Builder>() {
            @Override
            public TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent.Builder get() {
                return new TechnicalPairingActivitySubcomponentBuilder();
            }
        };
        this.technicalPeripheralInteractionActivitySubcomponentBuilderProvider = new Provider<TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent.Builder>() {
            @Override
            public TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent.Builder get() {
                return new TechnicalPeripheralInteractionActivitySubcomponentBuilder();
            }
        };
        this.homePageActivitySubcomponentBuilderProvider = new Provider<HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder>() {
            @Override
            public HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder get() {
                return new HomePageActivitySubcomponentBuilder();
            }
        };
        this.itineraryActivitySubcomponentBuilderProvider = new Provider<ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent.Builder>() {
            @Override
            public ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent.Builder get() {
                return new ItineraryActivitySubcomponentBuilder();
            }
        };
        this.rideCompleteActivitySubcomponentBuilderProvider = new Provider<RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent.Builder>() {
            @Override
            public RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent.Builder get() {
                return new RideCompleteActivitySubcomponentBuilder();
            }
        };
        this.ridePauseActivitySubcomponentBuilderProvider = new Provider<RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent.Builder>() {
            @Override
            public RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent.Builder get() {
                return new RidePauseActivitySubcomponentBuilder();
            }
        };
        this.rideResumeActivitySubcomponentBuilderProvider = new Provider<RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent.Builder>() {
            @Override
            public RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent.Builder get() {
                return new RideResumeActivitySubcomponentBuilder();
            }
        };
        this.rideStartActivitySubcomponentBuilderProvider = new Provider<RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent.Builder>() {
            @Override
            public RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent.Builder get() {
                return new RideStartActivitySubcomponentBuilder();
            }
        };
        this.bikeActivitySubcomponentBuilderProvider = new Provider<BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder>() {
            @Override
            public BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder get() {
                return new BikeActivitySubcomponentBuilder();
            }
        };
        this.bikeAddActivitySubcomponentBuilderProvider = new Provider<BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder>() {
            @Override
            public BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder get() {
                return new BikeAddActivitySubcomponentBuilder();
            }
        };
        this.bikePerformanceActivitySubcomponentBuilderProvider = new Provider<BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.Builder>() {
            @Override
            public BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.Builder get() {
                return new BikePerformanceActivitySubcomponentBuilder();
            }
        };
        this.galleryActivitySubcomponentBuilderProvider = new Provider<GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder>() {
            @Override
            public GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder get() {
                return new GalleryActivitySubcomponentBuilder();
            }
        };
        this.noteAddActivitySubcomponentBuilderProvider = new Provider<NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent.Builder>() {
            @Override
            public NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent.Builder get() {
                return new NoteAddActivitySubcomponentBuilder();
            }
        };
        this.noteEditActivitySubcomponentBuilderProvider = new Provider<NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent.Builder>() {
            @Override
            public NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent.Builder get() {
                return new NoteEditActivitySubcomponentBuilder();
            }
        };
        this.pictureActivitySubcomponentBuilderProvider = new Provider<PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent.Builder>() {
            @Override
            public PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent.Builder get() {
                return new PictureActivitySubcomponentBuilder();
            }
        };
        this.registerActivitySubcomponentBuilderProvider = new Provider<RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent.Builder>() {
            @Override
            public RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent.Builder get() {
                return new RegisterActivitySubcomponentBuilder();
            }
        };
        this.settingsActivitySubcomponentBuilderProvider = new Provider<SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Builder>() {
            @Override
            public SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Builder get() {
                return new SettingsActivitySubcomponentBuilder();
            }
        };
        this.settingsMeasurementUnitsActivitySubcomponentBuilderProvider = new Provider<SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent.Builder>() {
            @Override
            public SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent.Builder get() {
                return new SettingsMeasurementUnitsActivitySubcomponentBuilder();
            }
        };
        this.splashLoginActivitySubcomponentBuilderProvider = new Provider<SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent.Builder>() {
            @Override
            public SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent.Builder get() {
                return new SplashLoginActivitySubcomponentBuilder();
            }
        };
        this.bikeConnectedDialogActivitySubcomponentBuilderProvider = new Provider<BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.Builder>() {
            @Override
            public BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.Builder get() {
                return new BikeConnectedDialogActivitySubcomponentBuilder();
            }
        };
        this.shareActivitySubcomponentBuilderProvider = new Provider<ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent.Builder>() {
            @Override
            public ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent.Builder get() {
                return new ShareActivitySubcomponentBuilder();
            }
        };
        this.userActivitySubcomponentBuilderProvider = new Provider<UserActivityModule_ContributesUserActivity.UserActivitySubcomponent.Builder>() {
            @Override
            public UserActivityModule_ContributesUserActivity.UserActivitySubcomponent.Builder get() {
                return new UserActivitySubcomponentBuilder();
            }
        };
        this.eventAddActivitySubcomponentBuilderProvider = new Provider<EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder>() {
            @Override
            public EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder get() {
                return new EventAddActivitySubcomponentBuilder();
            }
        };
        this.eventActivitySubcomponentBuilderProvider = new Provider<EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder>() {
            @Override
            public EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder get() {
                return new EventActivitySubcomponentBuilder();
            }
        };
        this.eventEditActivitySubcomponentBuilderProvider = new Provider<EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.Builder>() {
            @Override
            public EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.Builder get() {
                return new EventEditActivitySubcomponentBuilder();
            }
        };
        this.eventInviteAddActivitySubcomponentBuilderProvider = new Provider<EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.Builder>() {
            @Override
            public EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.Builder get() {
                return new EventInviteAddActivitySubcomponentBuilder();
            }
        };
        this.eventStopAddActivitySubcomponentBuilderProvider = new Provider<EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.Builder>() {
            @Override
            public EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.Builder get() {
                return new EventStopAddActivitySubcomponentBuilder();
            }
        };
        this.itineraryEditActivitySubcomponentBuilderProvider = new Provider<ItineraryEditActivityModule_ContributesItineraryEditActivity.ItineraryEditActivitySubcomponent.Builder>() {
            @Override
            public ItineraryEditActivityModule_ContributesItineraryEditActivity.ItineraryEditActivitySubcomponent.Builder get() {
                return new ItineraryEditActivitySubcomponentBuilder();
            }
        };
        this.filterActivitySubcomponentBuilderProvider = new Provider<FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder>() {
            @Override
            public FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder get() {
                return new FilterActivitySubcomponentBuilder();
            }
        };
        this.textPickerActivitySubcomponentBuilderProvider = new Provider<TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent.Builder>() {
            @Override
            public TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent.Builder get() {
                return new TextPickerActivitySubcomponentBuilder();
            }
        };
        this.bikeSettingsActivitySubcomponentBuilderProvider = new Provider<BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder>() {
            @Override
            public BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder get() {
                return new BikeSettingsActivitySubcomponentBuilder();
            }
        };
        this.bikeSettingPageListActivitySubcomponentBuilderProvider = new Provider<BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.Builder>() {
            @Override
            public BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.Builder get() {
                return new BikeSettingPageListActivitySubcomponentBuilder();
            }
        };
        this.bikeSettingListActivitySubcomponentBuilderProvider = new Provider<BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.Builder>() {
            @Override
            public BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.Builder get() {
                return new BikeSettingListActivitySubcomponentBuilder();
            }
        };
        this.deliverBikeSettingsActivitySubcomponentBuilderProvider = new Provider<DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.Builder>() {
            @Override
            public DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.Builder get() {
                return new DeliverBikeSettingsActivitySubcomponentBuilder();
            }
        };
        this.webViewActivitySubcomponentBuilderProvider = new Provider<WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent.Builder>() {
            @Override
            public WebViewActivityModule_ContributesWebViewActivity.WebViewActivitySubcomponent.Builder get() {
                return new WebViewActivitySubcomponentBuilder();
            }
        };
        this.legalConfirmActivitySubcomponentBuilderProvider = new Provider<LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent.Builder>() {
            @Override
            public LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent.Builder get() {
                return new LegalConfirmActivitySubcomponentBuilder();
            }
        };
        this.riderLevelActivitySubcomponentBuilderProvider = new Provider<RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent.Builder>() {
            @Override
            public RiderLevelActivityModule_ContributesRiderLevelActivity.RiderLevelActivitySubcomponent.Builder get() {
                return new RiderLevelActivitySubcomponentBuilder();
            }
        };
        this.awardsPopupActivitySubcomponentBuilderProvider = new Provider<AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.Builder>() {
            @Override
            public AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.Builder get() {
                return new AwardsPopupActivitySubcomponentBuilder();
            }
        };
        this.servicePopupActivitySubcomponentBuilderProvider = new Provider<ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent.Builder>() {
            @Override
            public ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent.Builder get() {
                return new ServicePopupActivitySubcomponentBuilder();
            }
        };
        this.apiPopupActivitySubcomponentBuilderProvider = new Provider<ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder>() {
            @Override
            public ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder get() {
                return new ApiPopupActivitySubcomponentBuilder();
            }
        };
        this.newsActivitySubcomponentBuilderProvider = new Provider<NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent.Builder>() {
            @Override
            public NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent.Builder get() {
                return new NewsActivitySubcomponentBuilder();
            }
        };
        this.searchDestinationActivitySubcomponentBuilderProvider = new Provider<SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent.Builder>() {
            @Override
            public SearchDestinationActivityModule_ContributesBikeAddActivity.SearchDestinationActivitySubcomponent.Builder get() {
                return new SearchDestinationActivitySubcomponentBuilder();
            }
        };
        this.navigatorActivitySubcomponentBuilderProvider = new Provider<NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.Builder>() {
            @Override
            public NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.Builder get() {
                return new NavigatorActivitySubcomponentBuilder();
            }
        };
        this.localSavedItinerariesActivitySubcomponentBuilderProvider = new Provider<LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent.Builder>() {
            @Override
            public LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent.Builder get() {
                return new LocalSavedItinerariesActivitySubcomponentBuilder();
            }
        };
        this.tBTNavigatorSettingsActivitySubcomponentBuilderProvider = new Provider<TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent.Builder>() {
            @Override
            public TBTNavigatorSettingsActivityModule_ContributesBikeAddActivity.TBTNavigatorSettingsActivitySubcomponent.Builder get() {
                return new TBTNavigatorSettingsActivitySubcomponentBuilder();
            }
        };
        this.insertUserAppOpinionActivitySubcomponentBuilderProvider = new Provider<InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.Builder>() {
            @Override
            public InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.Builder get() {
                return new InsertUserAppOpinionActivitySubcomponentBuilder();
            }
        };
        this.downloadMapsActivitySubcomponentBuilderProvider = new Provider<DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.Builder>() {
            @Override
            public DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.Builder get() {
                return new DownloadMapsActivitySubcomponentBuilder();
            }
        };
        this.bluetoothReceiverSubcomponentBuilderProvider = new Provider<BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent.Builder>() {
            @Override
            public BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent.Builder get() {
                return new BluetoothReceiverSubcomponentBuilder();
            }
        };
        // Wraps the application instance taken from the builder. Every get() returns that same
        // object, so all factories below that take the application share it.
        this.applicationProvider = InstanceFactory.create(builder.application);
        // Each binding from here on is wrapped in DoubleCheck, except the component
        // self-reference. DoubleCheck builds the value on the first get() and returns that same
        // object afterwards, with thread-safe locking. The preference chain must stay in this
        // order: file name, shared preferences, Rx wrapper, new badges, each taking the one before
        // it.
        this.providesFileNameProvider = DoubleCheck.provider(PreferenceModule_ProvidesFileNameFactory.create(builder.preferenceModule));
        this.providesSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesSharedPreferencesFactory.create(builder.preferenceModule, applicationProvider, providesFileNameProvider));
        this.providesRxSharedPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesRxSharedPreferencesFactory.create(builder.preferenceModule, providesSharedPreferencesProvider));
        this.providesNewBadgesProvider = DoubleCheck.provider(PreferenceModule_ProvidesNewBadgesFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
        // The user binding has to exist before the auth interceptor and the session manager, which
        // both consume it.
        this.providesUserProvider = DoubleCheck.provider(SessionModule_ProvidesUserFactory.create());
        // AwsAdapter and SessionManager depend on each other; the delegate is filled in once both exist
        this.providesAwsAdapterProvider = new DelegateFactory<>();
        // The log and asset folders come before the storage manager, which takes both of them
        // along with the application.
        this.providesLogFolderProvider = DoubleCheck.provider(LoggerModule_ProvidesLogFolderFactory.create());
        this.providesAssetFolderProvider = DoubleCheck.provider(LoggerModule_ProvidesAssetFolderFactory.create());
        this.providesStorageManagerProvider = DoubleCheck.provider(LoggerModule_ProvidesStorageManagerFactory.create(applicationProvider, providesLogFolderProvider, providesAssetFolderProvider));
        // All three interceptors must be assigned before the OkHttp client provider, which is
        // created from them.
        this.providesConnectivityInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesConnectivityInterceptorFactory.create(builder.retrofitModule, applicationProvider));
        this.providesHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesHttpLoggingInterceptorFactory.create(builder.retrofitModule));
        this.providesAuthInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidesAuthInterceptorFactory.create(builder.retrofitModule, providesUserProvider));
        // The client takes the connectivity, logging and auth interceptors, so it shares the
        // single user binding through the auth interceptor.
        this.providesOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvidesOkHttpClientFactory.create(builder.retrofitModule, providesConnectivityInterceptorProvider, providesHttpLoggingInterceptorProvider, providesAuthInterceptorProvider));
        this.providesScalarsFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvidesScalarsFactoryFactory.create(builder.retrofitModule));
        // A single Gson instance from the preference module is shared by every consumer. These are
        // the Retrofit converter factory, the AWS adapter, the deliverable bike settings id and
        // the bike settings manager. Because the provider is memoized, all of them get the same
        // object.
        this.providesGsonProvider = DoubleCheck.provider(PreferenceModule_ProvidesGsonFactory.create(builder.preferenceModule));
        this.providesGsonFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvidesGsonFactoryFactory.create(builder.retrofitModule, providesGsonProvider));
        this.providesCallAdapterFactoryProvider = DoubleCheck.provider(RetrofitModule_ProvidesCallAdapterFactoryFactory.create(builder.retrofitModule));
        // The Retrofit API needs the client, scalars factory, Gson converter factory and call
        // adapter factory, so all four are set above it. The session manager just below takes this
        // API in turn.
        this.providesRetrofitApiProvider = DoubleCheck.provider(RetrofitModule_ProvidesRetrofitApiFactory.create(builder.retrofitModule, providesOkHttpClientProvider, providesScalarsFactoryProvider, providesGsonFactoryProvider, providesCallAdapterFactoryProvider));
        // The session manager is handed the DelegateFactory placeholder for the AWS adapter, not
        // the real provider, because that provider can only be built once this one exists. Calling
        // get() on the placeholder before its delegate is set fails. So the session manager must
        // not be resolved until the adapter's delegate is filled in further down. DoubleCheck
        // keeps this binding lazy, so creating the provider here calls get() on none of its
        // inputs.
        this.providesSessionManagerProvider = DoubleCheck.provider(SessionModule_ProvidesSessionManagerFactory.create(applicationProvider, providesUserProvider, providesAwsAdapterProvider, providesStorageManagerProvider, providesRetrofitApiProvider));
        // The API client, version and cache manager take no inputs. They still must be assigned
        // before the AWS adapter provider is built from them.
        this.providesApiClientProvider = DoubleCheck.provider(ApiModule_ProvidesApiClientFactory.create());
        this.providesVersionProvider = DoubleCheck.provider(ConstModule_ProvidesVersionFactory.create());
        this.providesCacheManagerProvider = DoubleCheck.provider(ApiModule_ProvidesCacheManagerFactory.create());
        ((DelegateFactory) providesAwsAdapterProvider).setDelegatedProvider(providesAwsAdapterProvider = DoubleCheck.provider(ApiModule_ProvidesAwsAdapterFactory.create(applicationProvider, providesUserProvider, providesSessionManagerProvider, providesStorageManagerProvider, providesGsonProvider, providesRxSharedPreferencesProvider, providesApiClientProvider, providesVersionProvider, providesCacheManagerProvider)));
        // From here on the AWS adapter field holds the memoizing provider itself rather than the
        // placeholder. The peripheral manager and logger manager below therefore receive it
        // directly, while the session manager keeps reaching it through the delegate. Both routes
        // return the same single adapter instance.
        this.providesDeliverableBikeSettingsIdProvider = DoubleCheck.provider(PreferenceModule_ProvidesDeliverableBikeSettingsIdFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider, providesGsonProvider));
        // The bike settings manager depends on the deliverable id binding just above, plus the
        // shared Gson and Rx preferences, so it has to follow all three.
        this.providesBikeSettingsManagerProvider = DoubleCheck.provider(BluetoothModule_ProvidesBikeSettingsManagerFactory.create(providesGsonProvider, providesRxSharedPreferencesProvider, providesDeliverableBikeSettingsIdProvider));
        // The peripheral manager depends only on the AWS adapter, reached here through the
        // memoizing provider rather than the placeholder.
        this.providesPeripheralManagerProvider = DoubleCheck.provider(BluetoothModule_ProvidesPeripheralManagerFactory.create(providesAwsAdapterProvider));
        // The component hands itself out as a dependency while initialize is still running. The
        // logger factory and the Bluetooth manager take it, and both are wrapped in DoubleCheck,
        // so they are not built until their first get(). Creating them eagerly here would expose a
        // component whose later fields are still null.
        this.applicationComponentProvider = InstanceFactory.create(this);
        // The logger factory needs the storage manager and the component self-reference, so it
        // comes after both. The logger manager and the no-op logger below are built from this same
        // factory instance.
        this.providesLoggerFactoryProvider = DoubleCheck.provider(LoggerModule_ProvidesLoggerFactoryFactory.create(providesStorageManagerProvider, applicationComponentProvider));
        this.providesLogProvider = DoubleCheck.provider(LoggerModule_ProvidesLogFactory.create());
        // Besides the logger factory and log, the logger manager takes the storage manager and the
        // AWS adapter, so it shares those single instances with the session manager.
        this.providesLoggerManagerProvider = DoubleCheck.provider(LoggerModule_ProvidesLoggerManagerFactory.create(providesLoggerFactoryProvider, providesLogProvider, providesStorageManagerProvider, providesAwsAdapterProvider));
        // The service manager takes only the application, so its position depends on nothing but
        // the application provider.
        this.providesServiceManagerProvider = DoubleCheck.provider(ServiceModule_ProvidesServiceManagerFactory.create(applicationProvider));
        this.providesLocationProvider = DoubleCheck.provider(LocationModule_ProvidesLocationFactory.create());
        this.providesBluetoothProvider = DoubleCheck.provider(BluetoothModule_ProvidesBluetoothFactory.create());
        this.providesFakeBluetoothProvider = DoubleCheck.provider(BluetoothModule_ProvidesFakeBluetoothFactory.create(applicationProvider));
        // The Bluetooth manager receives the real and the fake Bluetooth bindings, the application
        // and the component itself. All four must be assigned before this line.
        this.providesBluetoothManagerProvider = DoubleCheck.provider(BluetoothModule_ProvidesBluetoothManagerFactory.create(applicationProvider, providesBluetoothProvider, applicationComponentProvider, providesFakeBluetoothProvider));
        this.providesAddBikeStatusProvider = DoubleCheck.provider(AddModule_ProvidesAddBikeStatusFactory.create());
        this.providesWeekDayMonthSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesWeekDayMonthSimpleDateFormatFactory.create());
        // The no-op logger comes from the same memoized logger factory as the logger manager, so
        // it has to follow that factory.
        this.providesNoOpLoggerProvider = DoubleCheck.provider(LoggerModule_ProvidesNoOpLoggerFactory.create(providesLoggerFactoryProvider));
    }
}

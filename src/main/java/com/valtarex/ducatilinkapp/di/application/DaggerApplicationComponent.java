package com.valtarex.ducatilinkapp.di.application;

import android.content.SharedPreferences;

import com.valtarex.ducatilinkapi.aws.AwsInterface;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.PictureSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ProfileSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.StepSynchronizer;
import com.valtarex.ducatilinkapi.session.AuthInterceptor;
import com.valtarex.ducatilinkapi.session.ConnectivityInterceptor;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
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
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PicassoAwsDownloadHandler;
import com.valtarex.ducatilinkapp.model.picture.PicassoPictureDownloadHandler;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.util.LocationState;
import app.util.NamedCount;
import d.d.a.a.e_2;
import d.d.a.a.g_2;

import org.ocpsoft.prettytime.PrettyTime;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

// Generated Dagger component for the application; its fields hold the providers
// that supply the injected dependencies.
public final class DaggerApplicationComponent implements ApplicationComponent {

	/**
	 * Every provider field below starts null and is never final, so each must be assigned before
	 * its get() is called, or the call throws NullPointerException. Whether get() hands back a
	 * shared instance or a new one each time depends on the binding's scope, not on these
	 * declarations.
	 */
	private Provider<ISessionManager> providesSessionManagerProvider;

	private Provider<User> providesUserProvider;

	private Provider<SharedPreferences> providesSharedPreferencesProvider;

	private Provider<g_2> providesRxSharedPreferencesProvider;

	private Provider<Gson> providesGsonProvider;

	private Provider<ConnectivityInterceptor> providesConnectivityInterceptorProvider;

	private Provider<AuthInterceptor> providesAuthInterceptorProvider;

	private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

	private Provider<OkHttpClient> providesOkHttpClientProvider;

	/**
	 * This supplies a Class object, not a client instance. Any subtype of
	 * AwsInterface.ApiInterface satisfies the bound, so the concrete API type can change without
	 * touching this field.
	 */
	private Provider<Class<? extends AwsInterface.ApiInterface>> providesApiClientProvider;

	private Provider<CallAdapter.Factory> providesCallAdapterFactoryProvider;

	private Provider<ScalarsConverterFactory> providesScalarsFactoryProvider;

	private Provider<GsonConverterFactory> providesGsonFactoryProvider;

	private Provider<Retrofit> providesRetrofitApiProvider;

	/**
	 * Go by the field type here, not the name: this supplies a DucatiInterface.
	 */
	private Provider<DucatiInterface> providesAwsAdapterProvider;

	private Provider<ICacheManager> providesCacheManagerProvider;

	private Provider<BikeSynchronizer> providesBikeSynchronizerProvider;

	private Provider<PictureSynchronizer> providesPictureSynchronizerProvider;

	private Provider<ProfileSynchronizer> providesProfileSynchronizerProvider;

	private Provider<StepSynchronizer> providesStepSynchronizerProvider;

	private Provider<NoteSynchronizer> providesNoteSynchronizerProvider;

	private Provider<ItinerarySynchronizer> providesItinerarySynchronizerProvider;

	private Provider<DlitSynchronizer> providesDlitSynchronizerProvider;

	private Provider<LikeSynchronizer> providesLikeSynchronizerProvider;

	/**
	 * Despite the name, this supplies a SyncManager.
	 */
	private Provider<SyncManager> providesSynchronizationManagerProvider;

	private Provider<IPeripheralManager> providesPeripheralManagerProvider;

	private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;

	private Provider<ChartHolder.HourAxisValueFormatter> providesHourAxisValueFormatProvider;

	private Provider<ChartHolder.MinuteAxisValueFormatter> providesMinuteAxisValueFormatProvider;

	private Provider<ChartHolder.IntAxisValueFormatter> providesIntAxisValueFormatProvider;

	/**
	 * Despite the name, this supplies a ChartHolder.DateFormatter, not a percent formatter.
	 */
	private Provider<ChartHolder.DateFormatter> providesIntPercentAxisValueFormatProvider;

	private Provider<ChartHolder.PercentFormatter> providesPercentAxisValueFormatProvider;

	/**
	 * These two names do not match their types. This one supplies an EmptyFormatter, and the next
	 * supplies a SideFormatter.
	 */
	private Provider<ChartHolder.EmptyFormatter> providesClearValueFormatProvider;

	private Provider<ChartHolder.SideFormatter> providesLeanAxisValueFormatProvider;

	/**
	 * Despite the name, this supplies support.common.io.storage.FileManager.
	 */
	private Provider<support.common.io.storage.FileManager> providesStorageManagerProvider;

	private Provider<Boolean> providesFakeBluetoothProvider;

	private Provider<Bluetooth> providesBluetoothProvider;

	private Provider<IBluetoothManager> providesBluetoothManagerProvider;

	private Provider<ILoggerFactory> providesLoggerFactoryProvider;

	private Provider<ILoggerManager> providesLoggerManagerProvider;

	private Provider<ILogger> providesDefaultLoggerProvider;

	/**
	 * Twelve fields share the type Provider<SimpleDateFormat>, so each must be bound under its own
	 * qualifier. A binding keyed on the bare type could not tell them apart. SimpleDateFormat is
	 * not thread-safe, so callers formatting on several threads must not share one instance from
	 * these.
	 */
	private Provider<SimpleDateFormat> providesFullSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesItineraryDateSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesDateFullSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesMonthSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesWeekDayMonthSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesHoursSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

	private Provider<SimpleDateFormat> providesDurationCompactSimpleDateFormatProvider;

	private Provider<PrettyTime> providesPrettyTimeProvider;

	/**
	 * Despite the names, this supplies a LocationSettingsController, and the next supplies a
	 * LocationState.
	 */
	private Provider<com.valtarex.ducatilinkapp.location.LocationSettingsController> providesLocationManagerProvider;

	private Provider<LocationState> providesLocationProvider;

	/**
	 * Several fields have the type e_2<String> and several others e_2<Boolean>. Like the date
	 * formats, each needs its own qualifier so the right value reaches the right injection point.
	 */
	private Provider<e_2<String>> providesUnitForLengthProvider;

	private Provider<e_2<String>> providesUnitForAltitudeProvider;

	private Provider<e_2<String>> providesUnitForSpeedProvider;

	private Provider<e_2<String>> providesCurrentTabPreferenceProvider;

	private Provider<e_2<String>> providesCameraPicturePathProvider;

	private Provider<Integer> providesPageSizeProvider;

	private Provider<e_2<Boolean>> providesNewBadgesProvider;

	private Provider<e_2<NamedCount>> providesDeliverableBikeSettingsIdProvider;

	private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

	private Provider<e_2<Boolean>> providesNeedLocationDisclosurePreferenceProvider;

	/**
	 * This is the second ILogger provider, alongside providesDefaultLoggerProvider. Because they
	 * share a type, an ILogger injection point gets one or the other only through its qualifier.
	 */
	private Provider<ILogger> providesNoOpLoggerProvider;

	private Provider<Log> providesLogProvider;

	private Provider<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;

	/**
	 * These two names do not match their types. This one supplies an AppNotificationManager, and
	 * the next supplies ServiceNotificationCallbacks.
	 */
	private Provider<AppNotificationManager> providesNotificationProvider;

	private Provider<ServiceNotificationCallbacks> providesNotificationManagerProvider;

	/**
	 * This and the three String providers further down (asset folder, file name, log folder) share
	 * one type. Each is told apart only by its qualifier.
	 */
	private Provider<String> providesVersionProvider;

	private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

	private Provider<PicassoAwsDownloadHandler> providesPicassoAwsDownloadHandlerProvider;

	private Provider<PicassoPictureDownloadHandler> providesPicassoPictureDownloadHandlerProvider;

	private Provider<Picasso> providesPicassoProvider;

	private Provider<String> providesAssetFolderProvider;

	private Provider<String> providesFileNameProvider;

	private Provider<String> providesLogFolderProvider;

	/**
	 * Despite the names, this supplies a BikeProfile, and the next supplies an EventBuilder.
	 */
	private Provider<BikeProfile> providesAddBikeStatusProvider;

	private Provider<EventBuilder> providesAddEventStatusProvider;

	/**
	 * All twenty SyncStatus providers share one type, split into download, suggested-download and
	 * upload groups plus one overall download and one overall upload entry. A new one needs its
	 * own qualifier as well as its own field.
	 */
	private Provider<SyncStatus> providesDownloadLikeSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadNoteSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadPictureSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadProfileSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadStepSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadItinerarySynchronizationProvider;

	private Provider<SyncStatus> providesDownloadBikeSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadSuggestedLikeSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadSuggestedNoteSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadSuggestedPictureSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadSuggestedItinerarySynchronizationProvider;

	private Provider<SyncStatus> providesUploadItinerarySynchronizationProvider;

	private Provider<SyncStatus> providesUploadLikeSynchronizationProvider;

	private Provider<SyncStatus> providesUploadNoteSynchronizationProvider;

	private Provider<SyncStatus> providesUploadPictureSynchronizationProvider;

	private Provider<SyncStatus> providesUploadProfileSynchronizationProvider;

	private Provider<SyncStatus> providesUploadDlitSynchronizationProvider;

	private Provider<SyncStatus> providesUploadBikeSynchronizationProvider;

	private Provider<SyncStatus> providesDownloadSynchronizationProvider;

	private Provider<SyncStatus> providesUploadSynchronizationProvider;

	/**
	 * Despite the name, this supplies a ServiceLauncher.
	 */
	private Provider<ServiceLauncher> providesServiceManagerProvider;

	/**
	 * Go by the types for the filter providers: "Event" gives a LocationFilter, "Explore" a
	 * TextQueryFilter, "News" an EventFilter, "Itinerary" a RideFilter, "People" a SortFilter, and
	 * "DownloadedNews" a NewsFilterState.
	 */
	private Provider<LocationFilter> providesFilterEventProvider;

	private Provider<TextQueryFilter> providesFilterExploreProvider;

	private Provider<com.valtarex.ducatilinkapp.filter.EventFilter> providesFilterNewsProvider;

	private Provider<RideFilter> providesFilterItineraryProvider;

	private Provider<SortFilter> providesFilterPeopleProvider;

	private Provider<NewsFilterState> providesDownloadedNewsFilterProvider;

	/**
	 * This class itself implements ApplicationComponent, so the component can be offered as a
	 * dependency like any other binding.
	 */
	private Provider<ApplicationComponent> applicationComponentProvider;

	/**
	 * This is the only field not wrapped in a Provider. It holds the application object directly,
	 * and applicationProvider below is the injectable form of it.
	 */
	private InjectingApplication application;

	private Provider<InjectingApplication> applicationProvider;

	/**
	 * Each of these fields yields a Builder for one activity, service or receiver subcomponent,
	 * not the subcomponent itself. A subcomponent is built from its Builder.
	 */
	private Provider<BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder> bikeSettingsActivitySubcomponentBuilderProvider;

	private Provider<DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.Builder> deliverBikeSettingsActivitySubcomponentBuilderProvider;

	private Provider<GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder> galleryActivitySubcomponentBuilderProvider;

	private Provider<NoteAddActivityModule_ContributesNoteAddActivity.NoteAddActivitySubcomponent.Builder> noteAddActivitySubcomponentBuilderProvider;

	private Provider<FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent.Builder> filterActivitySubcomponentBuilderProvider;

	private Provider<RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

	private Provider<EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder> eventActivitySubcomponentBuilderProvider;

	private Provider<EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder> eventAddActivitySubcomponentBuilderProvider;

	private Provider<AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent.Builder> awardsPopupActivitySubcomponentBuilderProvider;

	private Provider<ItineraryEditActivityModule_ContributesItineraryEditActivity.ItineraryEditActivitySubcomponent.Builder> itineraryEditActivitySubcomponentBuilderProvider;

	private Provider<BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.Builder> bikePerformanceActivitySubcomponentBuilderProvider;

	private Provider<LocalSavedItinerariesActivityModule_CurrentActivity.LocalSavedItinerariesActivitySubcomponent.Builder> localSavedItinerariesActivitySubcomponentBuilderProvider;

	private Provider<ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder> apiPopupActivitySubcomponentBuilderProvider;

	private Provider<LegalConfirmActivityModule_ContributesLegalConfirmActivity.LegalConfirmActivitySubcomponent.Builder> legalConfirmActivitySubcomponentBuilderProvider;

	/**
	 * The module class names end in ContributesBikeAddActivity, but the Builder types show the
	 * actual target: InsertUserAppOpinionActivity here, DownloadMapsActivity and NavigatorActivity
	 * further down.
	 */
	private Provider<InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent.Builder> insertUserAppOpinionActivitySubcomponentBuilderProvider;

	private Provider<EventStopAddActivityModule_ContributesEventStopAddActivity.EventStopAddActivitySubcomponent.Builder> eventStopAddActivitySubcomponentBuilderProvider;

	private Provider<BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.Builder> bikeConnectedDialogActivitySubcomponentBuilderProvider;

	private Provider<NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent.Builder> newsActivitySubcomponentBuilderProvider;

	private Provider<NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent.Builder> noteEditActivitySubcomponentBuilderProvider;

	/**
	 * Despite the field name, the type is PictureEditActivityModule's
	 * PictureActivitySubcomponent.Builder.
	 */
	private Provider<PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent.Builder> pictureActivitySubcomponentBuilderProvider;

	private Provider<HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder> homePageActivitySubcomponentBuilderProvider;

	private Provider<BikeSettingPageListActivityModule_ContributesBikeSettingPageListActivity.BikeSettingPageListActivitySubcomponent.Builder> bikeSettingPageListActivitySubcomponentBuilderProvider;

	private Provider<EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent.Builder> eventEditActivitySubcomponentBuilderProvider;

	private Provider<DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.Builder> downloadMapsActivitySubcomponentBuilderProvider;

	private Provider<BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.Builder> bikeSettingListActivitySubcomponentBuilderProvider;

	private Provider<BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder> bikeAddActivitySubcomponentBuilderProvider;

	private Provider<NavigatorActivityModule_ContributesBikeAddActivity.NavigatorActivitySubcomponent.Builder> navigatorActivitySubcomponentBuilderProvider;

	private Provider<BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder> bikeActivitySubcomponentBuilderProvider;

	private Provider<EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.Builder> eventInviteAddActivitySubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesDatabaseRestoreService.DatabaseRestoreServiceSubcomponent.Builder> databaseRestoreServiceSubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesLoggerService.LoggerServiceSubcomponent.Builder> loggerServiceSubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder> cacheServiceSubcomponentBuilderProvider;

	/**
	 * Two location service subcomponents, V1 and V2, have separate builders. Each is a distinct
	 * binding, and changing one leaves the other as it is.
	 */
	private Provider<ServiceModule_ContributesLocationServiceV1.LocationServiceV1Subcomponent.Builder> locationServiceV1SubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesLocationServiceV2.LocationServiceV2Subcomponent.Builder> locationServiceV2SubcomponentBuilderProvider;

	private Provider<BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent.Builder> bluetoothReceiverSubcomponentBuilderProvider;

	private Provider<ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent.Builder> itineraryActivitySubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesPeripheralService.PeripheralServiceSubcomponent.Builder> peripheralServiceSubcomponentBuilderProvider;

	private Provider<ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder> bikeSettingsServiceSubcomponentBuilderProvider;

}

package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.sync.BikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.DlitSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.ItinerarySynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.LikeSynchronizer;
import com.valtarex.ducatilinkapi.exposed.sync.NoteSynchronizer;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.filter.EventFilter;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.NewsFilterState;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.filter.SortFilter;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.valtarex.ducatilinkapp.location.LocationSettingsController;
import com.valtarex.ducatilinkapp.notification.AppNotificationManager;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.di.application.feature.AddModule_ProvidesAddEventStatusFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesClearValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesHourAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesIntAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesIntPercentAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesLeanAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesMinuteAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ChartModule_ProvidesPercentAxisValueFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesDateCompact2SimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesDateCompactSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesDateFullSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesDateSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesDurationCompactSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesFullSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesHoursSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesItineraryDateSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesMonthSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesPageSizeFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesPrettyTimeFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesTimeCompactSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ConstModule_ProvidesTimeSimpleDateFormatFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesDownloadedNewsFilterFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesFilterEventFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesFilterExploreFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesFilterItineraryFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesFilterNewsFactory;
import com.valtarex.ducatilinkapp.di.application.feature.FilterModule_ProvidesFilterPeopleFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ImageModule_ProvidesPicassoAwsDownloadHandlerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ImageModule_ProvidesPicassoFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ImageModule_ProvidesPicassoPictureDownloadHandlerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.ImageModule_ProvidesPictureRequestBuilderFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LocationModule_ProvidesLocationManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.LoggerModule_ProvidesDefaultLoggerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.NotificationModule_ProvidesNotificationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.NotificationModule_ProvidesNotificationManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesCameraPicturePathFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesCurrentTabPreferenceFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesUnitForAltitudeFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesUnitForLengthFactory;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule_ProvidesUnitForSpeedFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesBikeSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDlitSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadStepSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesDownloadSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesItinerarySynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesLikeSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesNoteSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesPictureSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesProfileSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesStepSynchronizerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesSynchronizationManagerFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadBikeSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadDlitSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadLikeSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadNoteSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadPictureSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadProfileSynchronizationFactory;
import com.valtarex.ducatilinkapp.di.application.feature.SynchronizationModule_ProvidesUploadSynchronizationFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerFactory;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PicassoAwsDownloadHandler;
import com.google.gson.Gson;

import app.util.i_2;
import d.d.a.a.e_2;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Object graph for the application scope. Every binding is held as a Provider field, and every
 * provider built in initialize2 is wrapped by DoubleCheck.provider, so each binding is created
 * lazily on its first get() and the same instance is then returned for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Raw application instance taken from the builder, kept alongside applicationProvider, which is
   * the form the factories below consume.
   */
  private InjectingApplication application;
  private Provider<InjectingApplication> applicationProvider;
  /**
   * Read by the location manager, notification manager, itinerary and event filter, and add-event
   * factories in initialize2, but never assigned there. It must be set before initialize2 runs.
   */
  private Provider<i_2> providesLocationProvider;
  private Provider<LocationSettingsController> providesLocationManagerProvider;
  private Provider<AppNotificationManager> providesNotificationProvider;
  private Provider<ServiceNotificationCallbacks> providesNotificationManagerProvider;
  private Provider<Bluetooth> providesBluetoothProvider;
  private Provider<Log> providesLogProvider;
  private Provider<IPeripheralManager> providesPeripheralManagerProvider;
  private Provider<ILoggerFactory> providesLoggerFactoryProvider;
  private Provider<ILogger> providesDefaultLoggerProvider;
  /**
   * Several preference providers share the type e_2<Boolean>, and only the field name tells them
   * apart. Passing the wrong one to a factory still compiles, so check names when rewiring.
   */
  private Provider<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;
  /**
   * All twelve download status fields, like the upload ones, have the same type SyncStatus. Their
   * meaning comes only from the factory that fills them and from their position in the
   * synchronization manager's argument list.
   */
  private Provider<SyncStatus> providesDownloadSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadProfileSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadBikeSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadItinerarySynchronizationProvider;
  private Provider<SyncStatus> providesDownloadSuggestedItinerarySynchronizationProvider;
  private Provider<SyncStatus> providesDownloadStepSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadLikeSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadSuggestedLikeSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadPictureSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadSuggestedPictureSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadNoteSynchronizationProvider;
  private Provider<SyncStatus> providesDownloadSuggestedNoteSynchronizationProvider;
  private Provider<DucatiInterface> providesAwsAdapterProvider;
  private Provider<BikeSynchronizer> providesBikeSynchronizerProvider;
  private Provider<ItinerarySynchronizer> providesItinerarySynchronizerProvider;
  private Provider<LikeSynchronizer> providesLikeSynchronizerProvider;
  private Provider<DlitSynchronizer> providesDlitSynchronizerProvider;
  private Provider<NoteSynchronizer> providesNoteSynchronizerProvider;
  private Provider<RideFilter> providesFilterItineraryProvider;
  private Provider<LocationFilter> providesFilterEventProvider;
  /**
   * Page size is derived from the application and cached once, so a change to the underlying value
   * is not seen until a new component is built.
   */
  private Provider<Integer> providesPageSizeProvider;
  /**
   * Many SimpleDateFormat bindings share one type, so each field name is the only thing
   * identifying its pattern. Because of DoubleCheck, one instance per pattern is shared by every
   * injection site. SimpleDateFormat keeps mutable state while formatting and parsing, so each
   * shared instance should be used from one thread at a time.
   */
  private Provider<SimpleDateFormat> providesFullSimpleDateFormatProvider;
  private Provider<e_2<Boolean>> providesNeedLocationDisclosurePreferenceProvider;
  private Provider<e_2<String>> providesCurrentTabPreferenceProvider;
  private Provider<PicassoAwsDownloadHandler> providesPicassoAwsDownloadHandlerProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;
  private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;
  private Provider<ChartHolder.PercentFormatter> providesPercentAxisValueFormatProvider;
  private Provider<ChartHolder.IntPercentFormatter> providesIntPercentAxisValueFormatProvider;
  private Provider<SimpleDateFormat> providesMonthSimpleDateFormatProvider;
  private Provider<SimpleDateFormat> providesHoursSimpleDateFormatProvider;
  private Provider<ChartHolder.DateFormatter> providesHourAxisValueFormatProvider;
  private Provider<ChartHolder.IntegerFormatter> providesIntAxisValueFormatProvider;
  private Provider<ChartHolder.EmptyFormatter> providesClearValueFormatProvider;
  private Provider<TextQueryFilter> providesFilterExploreProvider;
  private Provider<SortFilter> providesFilterPeopleProvider;
  private Provider<EventFilter> providesFilterNewsProvider;
  private Provider<NewsFilterState> providesDownloadedNewsFilterProvider;
  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;
  private Provider<SimpleDateFormat> providesDurationCompactSimpleDateFormatProvider;
  private Provider<ChartHolder.DateAxisFormatter> providesMinuteAxisValueFormatProvider;
  private Provider<ChartHolder.SideFormatter> providesLeanAxisValueFormatProvider;
  private Provider<e_2<String>> providesCameraPicturePathProvider;
  private Provider<SimpleDateFormat> providesItineraryDateSimpleDateFormatProvider;
  private Provider<EventBuilder> providesAddEventStatusProvider;
  private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;
  private Provider<SimpleDateFormat> providesDateFullSimpleDateFormatProvider;

  /**
   * Second initialization step. Each factory captures the Provider references it is given at
   * create() time, not their later values. Any provider passed in must already be assigned when
   * its create() call runs; a reference that is null at that moment stays null inside the factory
   * even if the field is set afterwards. That is why dependencies are assigned above their
   * consumers in this method, and why the providers this method reads without assigning must be
   * filled in an earlier step.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(
      final Builder builder) {
    // Copied from the builder so the component keeps the application instance independent of the
    // builder object.
    this.application = builder.application;
    // Built from the application and the location provider; both must be assigned before this
    // line.
    this.providesLocationManagerProvider =
        DoubleCheck.provider(
            LocationModule_ProvidesLocationManagerFactory.create(
                applicationProvider, providesLocationProvider));
    this.providesNotificationProvider =
        DoubleCheck.provider(NotificationModule_ProvidesNotificationFactory.create(applicationProvider));
    // Depends on providesNotificationProvider from the line above, so these two assignments cannot
    // be swapped. The log, Bluetooth and peripheral manager providers must also be set before this
    // point.
    this.providesNotificationManagerProvider =
        DoubleCheck.provider(
            NotificationModule_ProvidesNotificationManagerFactory.create(
                providesNotificationProvider,
                providesLocationProvider,
                providesLogProvider,
                providesBluetoothProvider,
                providesPeripheralManagerProvider));
    // Assigned well before the synchronization manager, which takes this logger as one of its
    // arguments.
    this.providesDefaultLoggerProvider =
        DoubleCheck.provider(
            LoggerModule_ProvidesDefaultLoggerFactory.create(providesLoggerFactoryProvider));
    // Preference factories receive the module instance held by the builder, not a static method,
    // together with the shared RxSharedPreferences provider. A builder without a preference module
    // would hand the factory a null module.
    this.providesNeedDatabaseRestorePreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvidesNeedDatabaseRestorePreferenceFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    // Upload and download status factories take no dependencies, so their order among themselves
    // does not matter. They must all come before the synchronization manager, which captures them.
    this.providesUploadSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadSynchronizationFactory.create());
    this.providesUploadProfileSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadProfileSynchronizationFactory.create());
    this.providesUploadBikeSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadBikeSynchronizationFactory.create());
    this.providesUploadItinerarySynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadItinerarySynchronizationFactory.create());
    this.providesUploadLikeSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadLikeSynchronizationFactory.create());
    this.providesUploadDlitSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadDlitSynchronizationFactory.create());
    this.providesUploadPictureSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadPictureSynchronizationFactory.create());
    this.providesUploadNoteSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesUploadNoteSynchronizationFactory.create());
    this.providesDownloadSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadSynchronizationFactory.create());
    this.providesDownloadProfileSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadProfileSynchronizationFactory.create());
    this.providesDownloadBikeSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadBikeSynchronizationFactory.create());
    this.providesDownloadItinerarySynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadItinerarySynchronizationFactory.create());
    this.providesDownloadSuggestedItinerarySynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadSuggestedItinerarySynchronizationFactory.create());
    this.providesDownloadStepSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadStepSynchronizationFactory.create());
    this.providesDownloadLikeSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadLikeSynchronizationFactory.create());
    this.providesDownloadSuggestedLikeSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadSuggestedLikeSynchronizationFactory.create());
    this.providesDownloadPictureSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadPictureSynchronizationFactory.create());
    this.providesDownloadSuggestedPictureSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadSuggestedPictureSynchronizationFactory.create());
    this.providesDownloadNoteSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadNoteSynchronizationFactory.create());
    this.providesDownloadSuggestedNoteSynchronizationProvider = DoubleCheck.provider(SynchronizationModule_ProvidesDownloadSuggestedNoteSynchronizationFactory.create());
    // Every synchronizer receives the same providesAwsAdapterProvider reference, so whatever that
    // provider returns is what every synchronizer talks to.
    this.providesProfileSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesProfileSynchronizerFactory.create(
                providesAwsAdapterProvider));
    this.providesBikeSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesBikeSynchronizerFactory.create(
                providesAwsAdapterProvider));
    // Itinerary and step synchronizers also need the storage manager provider, which must be
    // assigned before this point.
    this.providesItinerarySynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesItinerarySynchronizerFactory.create(
                providesAwsAdapterProvider, providesStorageManagerProvider));
    this.providesLikeSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesLikeSynchronizerFactory.create(providesAwsAdapterProvider));
    this.providesPictureSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesPictureSynchronizerFactory.create(
                providesAwsAdapterProvider));
    this.providesStepSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesStepSynchronizerFactory.create(
                providesAwsAdapterProvider, providesStorageManagerProvider));
    this.providesDlitSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesDlitSynchronizerFactory.create(providesAwsAdapterProvider));
    this.providesNoteSynchronizerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesNoteSynchronizerFactory.create(providesAwsAdapterProvider));
    // Assigned only after every status, logger and synchronizer provider above it, because the
    // factory captures all of them here. The arguments are positional and many share a type
    // (twenty SyncStatus providers in a row), so reordering them compiles but sends each status to
    // the wrong slot. Keep this list in the same order as the factory's parameters.
    this.providesSynchronizationManagerProvider =
        DoubleCheck.provider(
            SynchronizationModule_ProvidesSynchronizationManagerFactory.create(
                providesUploadSynchronizationProvider,
                providesUploadProfileSynchronizationProvider,
                providesUploadBikeSynchronizationProvider,
                providesUploadItinerarySynchronizationProvider,
                providesUploadLikeSynchronizationProvider,
                providesUploadDlitSynchronizationProvider,
                providesUploadPictureSynchronizationProvider,
                providesUploadNoteSynchronizationProvider,
                providesDownloadSynchronizationProvider,
                providesDownloadProfileSynchronizationProvider,
                providesDownloadBikeSynchronizationProvider,
                providesDownloadItinerarySynchronizationProvider,
                providesDownloadSuggestedItinerarySynchronizationProvider,
                providesDownloadStepSynchronizationProvider,
                providesDownloadLikeSynchronizationProvider,
                providesDownloadSuggestedLikeSynchronizationProvider,
                providesDownloadPictureSynchronizationProvider,
                providesDownloadSuggestedPictureSynchronizationProvider,
                providesDownloadNoteSynchronizationProvider,
                providesDownloadSuggestedNoteSynchronizationProvider,
                providesDefaultLoggerProvider,
                providesProfileSynchronizerProvider,
                providesBikeSynchronizerProvider,
                providesItinerarySynchronizerProvider,
                providesLikeSynchronizerProvider,
                providesPictureSynchronizerProvider,
                providesStepSynchronizerProvider,
                providesDlitSynchronizerProvider,
                providesNoteSynchronizerProvider));
    // Itinerary and event filters both read the location provider. Being scoped, each filter is a
    // single instance, so filter state set on one screen is seen by every other consumer of the
    // same binding.
    this.providesFilterItineraryProvider =
        DoubleCheck.provider(
            FilterModule_ProvidesFilterItineraryFactory.create(providesLocationProvider));
    this.providesFilterEventProvider =
        DoubleCheck.provider(FilterModule_ProvidesFilterEventFactory.create(providesLocationProvider));
    this.providesPageSizeProvider =
        DoubleCheck.provider(ConstModule_ProvidesPageSizeFactory.create(applicationProvider));
    // Takes no dependencies; only the pattern fixed in the module distinguishes it from the other
    // SimpleDateFormat bindings.
    this.providesFullSimpleDateFormatProvider =
        DoubleCheck.provider(ConstModule_ProvidesFullSimpleDateFormatFactory.create());
    this.providesNeedLocationDisclosurePreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvidesNeedLocationDisclosurePreferenceFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    this.providesCurrentTabPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvidesCurrentTabPreferenceFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    // Must precede the Picasso provider, which captures this handler.
    this.providesPicassoAwsDownloadHandlerProvider = DoubleCheck.provider(ImageModule_ProvidesPicassoAwsDownloadHandlerFactory.create(providesAwsAdapterProvider));
    // Uses providesGsonProvider and providesAwsAdapterProvider, which are not assigned in this
    // method and must already be set.
    this.providesPicassoPictureDownloadHandlerProvider = DoubleCheck.provider(ImageModule_ProvidesPicassoPictureDownloadHandlerFactory.create(providesGsonProvider, providesAwsAdapterProvider));
    // Built last of the image group, because it captures both download handlers created on the two
    // lines above.
    this.providesPicassoProvider = DoubleCheck.provider(ImageModule_ProvidesPicassoFactory.create(applicationProvider, providesPicassoAwsDownloadHandlerProvider, providesPicassoPictureDownloadHandlerProvider));
    this.providesTimeSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesTimeSimpleDateFormatFactory.create());
    this.providesNeedRideDisclaimerPreferenceProvider = DoubleCheck.provider(PreferenceModule_ProvidesNeedRideDisclaimerPreferenceFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    // Shares the Gson and storage manager providers with other bindings; both must be assigned
    // before this call.
    this.providesPictureRequestBuilderProvider = DoubleCheck.provider(ImageModule_ProvidesPictureRequestBuilderFactory.create(providesGsonProvider, providesStorageManagerProvider));
    this.providesDateSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesDateSimpleDateFormatFactory.create());
    this.providesPercentAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesPercentAxisValueFormatFactory.create());
    this.providesIntPercentAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesIntPercentAxisValueFormatFactory.create());
    this.providesMonthSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesMonthSimpleDateFormatFactory.create());
    this.providesHoursSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesHoursSimpleDateFormatFactory.create());
    this.providesHourAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesHourAxisValueFormatFactory.create(providesHoursSimpleDateFormatProvider));
    this.providesIntAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesIntAxisValueFormatFactory.create());
    // Chart formatters without arguments are independent of each other and can be reordered
    // freely.
    this.providesClearValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesClearValueFormatFactory.create());
    this.providesFilterExploreProvider = DoubleCheck.provider(FilterModule_ProvidesFilterExploreFactory.create());
    this.providesFilterPeopleProvider = DoubleCheck.provider(FilterModule_ProvidesFilterPeopleFactory.create());
    this.providesFilterNewsProvider = DoubleCheck.provider(FilterModule_ProvidesFilterNewsFactory.create());
    // Separate from the news filter above, so the downloaded news state and the news filter are
    // two distinct scoped instances.
    this.providesDownloadedNewsFilterProvider = DoubleCheck.provider(FilterModule_ProvidesDownloadedNewsFilterFactory.create());
    this.providesDateCompactSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesDateCompactSimpleDateFormatFactory.create());
    this.providesDurationCompactSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesDurationCompactSimpleDateFormatFactory.create());
    // Depends on the duration compact format assigned on the line before, so the order of the two
    // must be kept.
    this.providesMinuteAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesMinuteAxisValueFormatFactory.create(providesDurationCompactSimpleDateFormatProvider));
    this.providesLeanAxisValueFormatProvider = DoubleCheck.provider(ChartModule_ProvidesLeanAxisValueFormatFactory.create());
    this.providesPrettyTimeProvider = DoubleCheck.provider(ConstModule_ProvidesPrettyTimeFactory.create());
    // Camera picture path is stored as an e_2<String> preference, like the current tab preference.
    // Both share one type, so the field name is the only guard against mixing them up.
    this.providesCameraPicturePathProvider = DoubleCheck.provider(PreferenceModule_ProvidesCameraPicturePathFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    this.providesItineraryDateSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesItineraryDateSimpleDateFormatFactory.create());
    // The three unit preferences are created the same way and differ only in their factory. Each
    // is cached once per component, like every other binding here.
    this.providesUnitForLengthProvider = DoubleCheck.provider(PreferenceModule_ProvidesUnitForLengthFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    this.providesUnitForSpeedProvider = DoubleCheck.provider(PreferenceModule_ProvidesUnitForSpeedFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    this.providesUnitForAltitudeProvider = DoubleCheck.provider(PreferenceModule_ProvidesUnitForAltitudeFactory.create(builder.preferenceModule, providesRxSharedPreferencesProvider));
    // Needs both the application and the location provider, which must be set before this call.
    this.providesAddEventStatusProvider = DoubleCheck.provider(AddModule_ProvidesAddEventStatusFactory.create(applicationProvider, providesLocationProvider));
    this.providesTimeCompactSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesTimeCompactSimpleDateFormatFactory.create());
    this.providesDateCompact2SimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesDateCompact2SimpleDateFormatFactory.create());
    this.providesDateFullSimpleDateFormatProvider = DoubleCheck.provider(ConstModule_ProvidesDateFullSimpleDateFormatFactory.create());
  }
}

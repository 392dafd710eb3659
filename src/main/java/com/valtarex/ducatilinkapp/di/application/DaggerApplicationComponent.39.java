package com.valtarex.ducatilinkapp.di.application;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogBookAdapterModule_ProvidesLogBookAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.ocpsoft.prettytime.PrettyTime;

import java.text.SimpleDateFormat;

/**
 * Holds the application-wide providers. Nested subcomponents read them through
 * DaggerApplicationComponent.this, so each field must be assigned before any fragment is injected.
 * An unassigned field would fail with a NullPointerException at the first get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<SyncStatus> providesDownloadLikeSynchronizationProvider;

  private Provider<SyncStatus> providesDownloadNoteSynchronizationProvider;

  private Provider<SyncStatus> providesDownloadStepSynchronizationProvider;

  private Provider<SyncStatus> providesDownloadSuggestedLikeSynchronizationProvider;

  private Provider<SyncStatus> providesDownloadSuggestedNoteSynchronizationProvider;

  private Provider<SyncStatus> providesDownloadSynchronizationProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<ChartHolder.PercentFormatter> providesIntPercentAxisValueFormatProvider;

  private Provider<ChartHolder.SideFormatter> providesLeanAxisValueFormatProvider;

  private Provider<Log> providesLogProvider;

  private Provider<ChartHolder.DateAxisFormatter> providesMinuteAxisValueFormatProvider;

  private Provider<ChartHolder.PercentFractionFormatter> providesPercentAxisValueFormatProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  /**
   * Shared by the log book and stats fragments through this one application-level provider.
   */
  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  /**
   * Activity-level scope for ItineraryActivity. It is an inner class, so the fragment
   * subcomponents nested in it can reach both these activity providers and the outer application
   * providers.
   */
  private final class ItineraryActivitySubcomponentImpl
      implements ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent {
    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    /**
     * The activity this subcomponent was built for. RideLogBookFragment receives it as a value
     * rather than through a provider.
     */
    private ItineraryActivity seedInstance;

    /**
     * Wraps the same activity as a Provider so factories that take Provider arguments, such as the
     * log book adapter factory, can depend on it.
     */
    private Provider<ItineraryActivity> seedInstanceProvider;

    private final class RideAddPictureDialogFragmentSubcomponentBuilder
        extends RideAddPictureDialogFragmentSubcomponent.Builder {
      private RideAddPictureDialogFragment seedInstance;

      @Override
      public void seedInstance(RideAddPictureDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    /**
     * Per-fragment scope for ItineraryActionFragment. Only the resume/pause disposable is owned
     * here. Every other dependency comes from the activity or application level.
     */
    private final class ItineraryActionFragmentSubcomponentImpl
        implements ItineraryActionFragmentSubcomponent {
      /**
       * Memoized in initialize(). Read only through get() inside this subcomponent.
       */
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * The builder argument is not read. The seed fragment is checked in build() but is not
       * needed by any provider created here.
       */
      private void initialize(ItineraryActionFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the factory result, so every get() on this subcomponent returns the
        // same CompositeDisposable. A new ItineraryActionFragmentSubcomponentImpl wraps a new
        // provider, so disposables are never shared between fragment subcomponents.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Sets each member from the matching provider and returns the same instance it was given. It
       * does not create a new fragment.
       */
      private ItineraryActionFragment injectItineraryActionFragment(
          ItineraryActionFragment instance) {
        ItineraryActionFragment_MembersInjector.injectLog(
            instance, (Log) DaggerApplicationComponent.this.providesLogProvider.get());
        ItineraryActionFragment_MembersInjector.injectDucatiInterface(
            instance, (DucatiInterface) DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        ItineraryActionFragment_MembersInjector.injectNavigationManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        ItineraryActionFragment_MembersInjector.injectSnapshot(
            instance, ItineraryActivitySubcomponentImpl.this.providesSnapshotProvider.get());
        ItineraryActionFragment_MembersInjector.injectServiceManager(
            instance, (ServiceLauncher) DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        // Several SyncStatus providers share one type and are told apart only by field name.
        // Passing the wrong one here still compiles and type-checks, so match each provider to its
        // injector method by name.
        ItineraryActionFragment_MembersInjector.injectDownloadSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        ItineraryActionFragment_MembersInjector.injectLikeAndFavoriteSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadLikeSynchronizationProvider.get());
        ItineraryActionFragment_MembersInjector
            .injectSuggestedLikeAndFavoriteSynchronization(
                instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadSuggestedLikeSynchronizationProvider.get());
        ItineraryActionFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      /**
       * Providers are created in the constructor, so they exist before inject() can be called on
       * this instance.
       */
      private ItineraryActionFragmentSubcomponentImpl(ItineraryActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Injects into an existing fragment. A second call on the same subcomponent reuses the
       * memoized disposable rather than creating a fresh one.
       */
      @Override
      public void inject(ItineraryActionFragment fragment) {
        injectItineraryActionFragment(fragment);
      }
    }

    /**
     * Collects the fragment before building. The fragment is required even though the built
     * subcomponent does not store it.
     */
    private final class ItineraryActionFragmentSubcomponentBuilder
        extends ItineraryActionFragmentSubcomponent.Builder {
      private ItineraryActionFragment seedInstance;

      @Override
      public ItineraryActionFragmentSubcomponent build() {
        // build() without a prior seedInstance() call fails with IllegalStateException, naming the
        // missing fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(ItineraryActionFragment.class.getCanonicalName() + " must be set");
        }
        return new ItineraryActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ItineraryActionFragment fragment) {
        // A null fragment is rejected here with NullPointerException, so the null check in build()
        // only catches a builder that was never seeded.
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    private final class RideLogBookCompactFragmentSubcomponentImpl
        implements RideLogBookCompactFragmentSubcomponent {
      /**
       * The field name says itinerary pictures, but the bound type is LogBookPictureAdapter. Keep
       * the name and type as they stand, because the injector call below relies on this provider.
       */
      private Provider<LogBookPictureAdapter> providesItineraryPicturesAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Both providers are memoized per subcomponent, so the adapter and the disposable are
       * created at most once for each RideLogBookCompactFragment subcomponent.
       */
      private void initialize(RideLogBookCompactFragmentSubcomponentBuilder builder) {
        // The three application-level providers are passed as Provider objects, so Gson, Picasso
        // and the request builder are fetched only when the adapter is first built, not when this
        // subcomponent is initialized.
        this.providesItineraryPicturesAdapterProvider =
            DoubleCheck.provider(ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory.create(
                DaggerApplicationComponent.this.providesGsonProvider,
                DaggerApplicationComponent.this.providesPicassoProvider,
                DaggerApplicationComponent.this.providesPictureRequestBuilderProvider));
        // The resume/pause disposable is separate from the one in any other fragment subcomponent,
        // even within the same activity.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideLogBookCompactFragment injectRideLogBookCompactFragment(
          RideLogBookCompactFragment instance) {
        RideLogBookCompactFragment_MembersInjector.injectNavigationManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectDucatiInterface(
            instance, (DucatiInterface) DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectPictureSelection(
            instance, ItineraryActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectItineraryPicturesAdapter(
            instance, providesItineraryPicturesAdapterProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideLogBookCompactFragmentSubcomponentImpl(RideLogBookCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideLogBookCompactFragment fragment) {
        injectRideLogBookCompactFragment(fragment);
      }
    }

    private final class RideLogBookCompactFragmentSubcomponentBuilder
        extends RideLogBookCompactFragmentSubcomponent.Builder {
      private RideLogBookCompactFragment seedInstance;

      @Override
      public RideLogBookCompactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideLogBookCompactFragment.class.getCanonicalName() + " must be set");
        }
        return new RideLogBookCompactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideLogBookCompactFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    private final class RideLogBookFragmentSubcomponentImpl
        implements RideLogBookFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<LogBookAdapter> providesLogBookAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideLogBookFragmentSubcomponentBuilder builder) {
        // The activity provider is passed, not the activity itself, so it is resolved only when
        // the adapter is first created. DoubleCheck then keeps that one adapter for the life of
        // this subcomponent.
        this.providesLogBookAdapterProvider =
            DoubleCheck.provider(LogBookAdapterModule_ProvidesLogBookAdapterFactory.create(
                ItineraryActivitySubcomponentImpl.this.seedInstanceProvider,
                DaggerApplicationComponent.this.providesPicassoProvider,
                DaggerApplicationComponent.this.providesPictureRequestBuilderProvider,
                DaggerApplicationComponent.this.providesPrettyTimeProvider));
        // The create/destroy and resume/pause disposables have the same type and differ only by
        // the factory and field used. Each wrapper memoizes its own result, so swapping these two
        // fields or injector calls still compiles but binds a disposable to the wrong lifecycle
        // pair.
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideLogBookFragment injectRideLogBookFragment(RideLogBookFragment instance) {
        RideLogBookFragment_MembersInjector.injectNavigationManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideLogBookFragment_MembersInjector.injectDucatiInterface(
            instance, (DucatiInterface) DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideLogBookFragment_MembersInjector.injectLogBookAdapter(
            instance, providesLogBookAdapterProvider.get());
        RideLogBookFragment_MembersInjector.injectPeripheralManager(
            instance, (IPeripheralManager) DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideLogBookFragment_MembersInjector.injectServiceManager(
            instance, (ServiceLauncher) DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        // SimpleDateFormat is not thread-safe. If this provider returns one shared instance, every
        // fragment that receives it must format only on a single thread.
        RideLogBookFragment_MembersInjector.injectTimeFormat(
            instance, (SimpleDateFormat) DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RideLogBookFragment_MembersInjector.injectDownloadSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RideLogBookFragment_MembersInjector.injectNoteSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadNoteSynchronizationProvider.get());
        RideLogBookFragment_MembersInjector.injectSuggestedNoteSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadSuggestedNoteSynchronizationProvider.get());
        // The activity is passed directly from the enclosing subcomponent's field, not through
        // seedInstanceProvider. Both must refer to the same ItineraryActivity, or the fragment and
        // its LogBookAdapter would see different activities.
        RideLogBookFragment_MembersInjector.injectActivity(
            instance, ItineraryActivitySubcomponentImpl.this.seedInstance);
        RideLogBookFragment_MembersInjector.injectPictureManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesPictureManagerProvider.get());
        // Injected under the create-view/destroy-view name from the create/destroy provider. Keep
        // this pairing aligned with the resume/pause one below.
        RideLogBookFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(
            instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideLogBookFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideLogBookFragmentSubcomponentImpl(RideLogBookFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideLogBookFragment fragment) {
        injectRideLogBookFragment(fragment);
      }
    }

    private final class RideLogBookFragmentSubcomponentBuilder
        extends RideLogBookFragmentSubcomponent.Builder {
      private RideLogBookFragment seedInstance;

      @Override
      public RideLogBookFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideLogBookFragment.class.getCanonicalName() + " must be set");
        }
        return new RideLogBookFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideLogBookFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    private final class RideStatsCompactFragmentSubcomponentImpl
        implements RideStatsCompactFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideStatsCompactFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideStatsCompactFragment injectRideStatsCompactFragment(
          RideStatsCompactFragment instance) {
        RideStatsCompactFragment_MembersInjector.injectNavigationManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideStatsCompactFragment_MembersInjector.injectDucatiInterface(
            instance, (DucatiInterface) DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideStatsCompactFragment_MembersInjector.injectPeripheralManager(
            instance, (IPeripheralManager) DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideStatsCompactFragment_MembersInjector.injectTimeFormat(
            instance, (SimpleDateFormat) DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RideStatsCompactFragment_MembersInjector.injectMapSelection(
            instance, ItineraryActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        RideStatsCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideStatsCompactFragmentSubcomponentImpl(RideStatsCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideStatsCompactFragment fragment) {
        injectRideStatsCompactFragment(fragment);
      }
    }

    private final class RideStatsCompactFragmentSubcomponentBuilder
        extends RideStatsCompactFragmentSubcomponent.Builder {
      private RideStatsCompactFragment seedInstance;

      @Override
      public RideStatsCompactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideStatsCompactFragment.class.getCanonicalName() + " must be set");
        }
        return new RideStatsCompactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideStatsCompactFragment fragment) {
        Preconditions.checkNotNull(fragment);
        this.seedInstance = fragment;
      }
    }

    private final class RideStatsFragmentSubcomponentImpl
        implements RideStatsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideStatsFragmentSubcomponentBuilder builder) {
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * RideStatsFragment needs both disposables and all four chart axis formatters. The
       * formatters come from the application level, so every fragment that receives one gets
       * whatever that provider returns.
       */
      private RideStatsFragment injectRideStatsFragment(RideStatsFragment instance) {
        RideStatsFragment_MembersInjector.injectNavigationManager(
            instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideStatsFragment_MembersInjector.injectDucatiInterface(
            instance, (DucatiInterface) DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideStatsFragment_MembersInjector.injectMapSelection(
            instance, ItineraryActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        // The minute, percent-fraction, int-percent and lean formatters each have their own type,
        // so a mix-up here fails to compile, unlike the SyncStatus providers.
        RideStatsFragment_MembersInjector.injectMinuteAxisValueFormatter(
            instance, (ChartHolder.DateAxisFormatter) DaggerApplicationComponent.this.providesMinuteAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectPercentAxisValueFormatter(
            instance, (ChartHolder.PercentFractionFormatter) DaggerApplicationComponent.this.providesPercentAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectIntPercentAxisValueFormatter(
            instance, (ChartHolder.PercentFormatter) DaggerApplicationComponent.this.providesIntPercentAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectLeanAngleValueFormatter(
            instance, (ChartHolder.SideFormatter) DaggerApplicationComponent.this.providesLeanAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(
            instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideStatsFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        RideStatsFragment_MembersInjector.injectDownloadSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RideStatsFragment_MembersInjector.injectStepSynchronization(
            instance, (SyncStatus) DaggerApplicationComponent.this.providesDownloadStepSynchronizationProvider.get());
        return instance;
      }

      private RideStatsFragmentSubcomponentImpl(RideStatsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideStatsFragment fragment) {
        injectRideStatsFragment(fragment);
      }
    }

    private final class RideStatsFragmentSubcomponentBuilder
        extends RideStatsFragmentSubcomponent.Builder {
      private RideStatsFragment seedInstance;
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.domain.sync.Synchronization;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogBookAdapterModule_ProvidesLogBookAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.ocpsoft.prettytime.PrettyTime;

import java.text.SimpleDateFormat;

/**
 * Root component for the application graph. Each Provider field below is read with get() while a
 * fragment is being injected, so every field must be assigned before the first inject call. An
 * unassigned field fails there with a NullPointerException rather than at build time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  /**
   * Seven fields below share the Synchronization type and are told apart only by which field is
   * passed to which injector call. Swapping two of them still compiles but hands a fragment the
   * wrong synchronization.
   */
  private Provider<Synchronization> providesDownloadSynchronizationProvider;

  private Provider<Synchronization> providesDownloadStepSynchronizationProvider;

  private Provider<Synchronization> providesDownloadNoteSynchronizationProvider;

  private Provider<Synchronization> providesDownloadSuggestedNoteSynchronizationProvider;

  private Provider<Synchronization> providesDownloadItinerarySynchronizationProvider;

  private Provider<Synchronization> providesDownloadSuggestedItinerarySynchronizationProvider;

  /**
   * Each chart formatter has its own ChartHolder type, so unlike the Synchronization fields these
   * cannot be crossed by mistake.
   */
  private Provider<ChartHolder.PercentFractionFormatter> providesPercentAxisValueFormatProvider;

  private Provider<ChartHolder.PercentFormatter> providesIntPercentAxisValueFormatProvider;

  private Provider<ChartHolder.SideFormatter> providesLeanAxisValueFormatProvider;

  private Provider<ChartHolder.DateAxisFormatter> providesMinuteAxisValueFormatProvider;

  /**
   * Subcomponent for one RidePauseActivity. The fragment subcomponents are non-static inner
   * classes, so they reach these activity-level providers and the seed activity through
   * RidePauseActivitySubcomponentImpl.this. They read the same fields from this instance for every
   * fragment they inject.
   */
  private final class RidePauseActivitySubcomponentImpl implements RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    /**
     * The activity is held both as a plain reference, used by injectActivity, and as a provider,
     * used by the log book adapter factory. Both must refer to the same activity.
     */
    private RidePauseActivity seedInstance;

    private Provider<RidePauseActivity> seedInstanceProvider;

    /**
     * Built once per RideLogBookFragment injection. Every DoubleCheck provider in it yields one
     * instance for this subcomponent only; a new subcomponent gets a fresh adapter and fresh
     * disposables.
     */
    private final class RideLogBookFragmentSubcomponentImpl implements RideLogBookFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<LogBookAdapter> providesLogBookAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * DoubleCheck.provider memoizes the first get(), so the adapter and both disposables are
       * created lazily and then reused within this subcomponent.
       */
      private void initialize(final RideLogBookFragmentSubcomponentBuilder builder) {
        // The adapter is scoped to this fragment but built from activity-level and
        // application-level providers. It is tied to the seed activity rather than to the
        // fragment.
        this.providesLogBookAdapterProvider = DoubleCheck.provider(LogBookAdapterModule_ProvidesLogBookAdapterFactory.create(RidePauseActivitySubcomponentImpl.this.seedInstanceProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPrettyTimeProvider));
        // The two CompositeDisposable bindings have the same type. They stay distinct only because
        // each gets its own DoubleCheck. Sharing one provider would make clearing at pause also
        // drop the subscriptions meant to live until the view is destroyed.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Field injection only; none of these calls reads another's result. Each get() on a memoized
       * provider creates its object on first use. The instance is returned so callers can chain.
       */
      private RideLogBookFragment injectRideLogBookFragment(RideLogBookFragment instance) {
        RideLogBookFragment_MembersInjector.injectNavigationManager(instance, RidePauseActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideLogBookFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideLogBookFragment_MembersInjector.injectLogBookAdapter(instance, providesLogBookAdapterProvider.get());
        RideLogBookFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideLogBookFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideLogBookFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RideLogBookFragment_MembersInjector.injectDownloadSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RideLogBookFragment_MembersInjector.injectNoteSynchronization(instance, DaggerApplicationComponent.this.providesDownloadNoteSynchronizationProvider.get());
        RideLogBookFragment_MembersInjector.injectSuggestedNoteSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSuggestedNoteSynchronizationProvider.get());
        // Passed directly, not through a provider, so this is the exact activity this subcomponent
        // was built for.
        RideLogBookFragment_MembersInjector.injectActivity(instance, RidePauseActivitySubcomponentImpl.this.seedInstance);
        RideLogBookFragment_MembersInjector.injectPictureManager(instance, RidePauseActivitySubcomponentImpl.this.providesPictureManagerProvider.get());
        // Both disposables are CompositeDisposable. The create/destroy one goes to the
        // view-lifecycle setter and the resume/pause one to the other, so the argument order here
        // must not be swapped.
        RideLogBookFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideLogBookFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideLogBookFragmentSubcomponentImpl(RideLogBookFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideLogBookFragment instance) {
        injectRideLogBookFragment(instance);
      }
    }

    /**
     * Build requires seedInstance first. A null argument is rejected when set, with the
     * NullPointerException from checkNotNull. Calling build without any seed throws
     * IllegalStateException naming the fragment class.
     */
    private final class RideLogBookFragmentSubcomponentBuilder extends RideLogBookFragmentSubcomponent.Builder {
      private RideLogBookFragment seedInstance;

      @Override
      public RideLogBookFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideLogBookFragment.class.getCanonicalName() + " must be set");
        }
        return new RideLogBookFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideLogBookFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Compact stats view: needs only a resume/pause disposable, no create/destroy one and no
     * adapter.
     */
    private final class RideStatsCompactFragmentSubcomponentImpl implements RideStatsCompactFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RideStatsCompactFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideStatsCompactFragment injectRideStatsCompactFragment(RideStatsCompactFragment instance) {
        RideStatsCompactFragment_MembersInjector.injectNavigationManager(instance, RidePauseActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideStatsCompactFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideStatsCompactFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideStatsCompactFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        // Map selection comes from the activity subcomponent, so this fragment and the other ride
        // fragments of the same activity read the same provider.
        RideStatsCompactFragment_MembersInjector.injectMapSelection(instance, RidePauseActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        RideStatsCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideStatsCompactFragmentSubcomponentImpl(RideStatsCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideStatsCompactFragment instance) {
        injectRideStatsCompactFragment(instance);
      }
    }

    /**
     * Same contract as the log book builder. Build throws IllegalStateException until a non-null
     * fragment has been seeded.
     */
    private final class RideStatsCompactFragmentSubcomponentBuilder extends RideStatsCompactFragmentSubcomponent.Builder {
      private RideStatsCompactFragment seedInstance;

      @Override
      public RideStatsCompactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideStatsCompactFragment.class.getCanonicalName() + " must be set");
        }
        return new RideStatsCompactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideStatsCompactFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Full stats view: the only fragment here that takes the chart axis formatters and the step
     * synchronization.
     */
    private final class RideStatsFragmentSubcomponentImpl implements RideStatsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Two separate memoized providers for the same type, so the fragment receives two distinct
       * CompositeDisposable objects with different lifecycles.
       */
      private void initialize(final RideStatsFragmentSubcomponentBuilder builder) {
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideStatsFragment injectRideStatsFragment(RideStatsFragment instance) {
        RideStatsFragment_MembersInjector.injectNavigationManager(instance, RidePauseActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideStatsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideStatsFragment_MembersInjector.injectMapSelection(instance, RidePauseActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        // The formatters come straight from application-level providers. Whether instances are
        // shared across fragments depends on how those providers were bound, not on this
        // subcomponent.
        RideStatsFragment_MembersInjector.injectMinuteAxisValueFormatter(instance, DaggerApplicationComponent.this.providesMinuteAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectPercentAxisValueFormatter(instance, DaggerApplicationComponent.this.providesPercentAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectIntPercentAxisValueFormatter(instance, DaggerApplicationComponent.this.providesIntPercentAxisValueFormatProvider.get());
        RideStatsFragment_MembersInjector.injectLeanAngleValueFormatter(instance, DaggerApplicationComponent.this.providesLeanAxisValueFormatProvider.get());
        // The create/destroy and resume/pause arguments have the same type. Their order against
        // the setter names is the only thing keeping the lifecycles apart.
        RideStatsFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideStatsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // Download and step synchronization are both Synchronization. They are distinguished
        // solely by the provider field passed.
        RideStatsFragment_MembersInjector.injectDownloadSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RideStatsFragment_MembersInjector.injectStepSynchronization(instance, DaggerApplicationComponent.this.providesDownloadStepSynchronizationProvider.get());
        return instance;
      }

      private RideStatsFragmentSubcomponentImpl(RideStatsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideStatsFragment instance) {
        injectRideStatsFragment(instance);
      }
    }

    private final class RideStatsFragmentSubcomponentBuilder extends RideStatsFragmentSubcomponent.Builder {
      private RideStatsFragment seedInstance;

      @Override
      public RideStatsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideStatsFragment.class.getCanonicalName() + " must be set");
        }
        return new RideStatsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideStatsFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Compact performance view: same dependency set as the compact stats view, with a resume/pause
     * disposable only.
     */
    private final class RidePerformanceCompactFragmentSubcomponentImpl implements RidePerformanceCompactFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RidePerformanceCompactFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RidePerformanceCompactFragment injectRidePerformanceCompactFragment(RidePerformanceCompactFragment instance) {
        RidePerformanceCompactFragment_MembersInjector.injectNavigationManager(instance, RidePauseActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectMapSelection(instance, RidePauseActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RidePerformanceCompactFragmentSubcomponentImpl(RidePerformanceCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RidePerformanceCompactFragment instance) {
        injectRidePerformanceCompactFragment(instance);
      }
    }

    /**
     * Build throws IllegalStateException until seedInstance is set with a non-null fragment.
     */
    private final class RidePerformanceCompactFragmentSubcomponentBuilder extends RidePerformanceCompactFragmentSubcomponent.Builder {
      private RidePerformanceCompactFragment seedInstance;

      @Override
      public RidePerformanceCompactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RidePerformanceCompactFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePerformanceCompactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RidePerformanceCompactFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Performance view: the performance row adapter is memoized per subcomponent and, unlike the
     * log book adapter, is built without any outside providers.
     */
    private final class RidePerformanceFragmentSubcomponentImpl implements RidePerformanceFragmentSubcomponent {
      private Provider<PerformanceAdapter> providesPerformanceRowAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RidePerformanceFragmentSubcomponentBuilder builder) {
        this.providesPerformanceRowAdapterProvider = DoubleCheck.provider(PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RidePerformanceFragment injectRidePerformanceFragment(RidePerformanceFragment instance) {
        RidePerformanceFragment_MembersInjector.injectNavigationManager(instance, RidePauseActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RidePerformanceFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RidePerformanceFragment_MembersInjector.injectPerformanceRowAdapter(instance, providesPerformanceRowAdapterProvider.get());
        RidePerformanceFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RidePerformanceFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        // Three Synchronization arguments of one type in a row: download, itinerary and suggested
        // itinerary. The setter each one goes to is the only thing telling them apart.
        RidePerformanceFragment_MembersInjector.injectDownloadSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RidePerformanceFragment_MembersInjector.injectItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadItinerarySynchronizationProvider.get());
        RidePerformanceFragment_MembersInjector.injectSuggestedItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadSuggestedItinerarySynchronizationProvider.get());
        RidePerformanceFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RidePerformanceFragment_MembersInjector.injectMapSelection(instance, RidePauseActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        // Map viewport, like map selection, is read from the activity subcomponent, so it is the
        // same provider for every fragment built from that activity.
        RidePerformanceFragment_MembersInjector.injectMapViewport(instance, RidePauseActivitySubcomponentImpl.this.providesMapViewportProvider.get());
        return instance;
      }

      private RidePerformanceFragmentSubcomponentImpl(RidePerformanceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RidePerformanceFragment instance) {
        injectRidePerformanceFragment(instance);
      }
    }

    /**
     * Build checks seedInstance and throws IllegalStateException naming RidePerformanceFragment
     * when it is null.
     */
    private final class RidePerformanceFragmentSubcomponentBuilder extends RidePerformanceFragmentSubcomponent.Builder {
      private RidePerformanceFragment seedInstance;

      @Override
      public RidePerformanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RidePerformanceFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePerformanceFragmentSubcomponentImpl(this);
      }
    }
  }
}

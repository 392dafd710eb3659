package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.domain.sync.Synchronization;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.injection.android.builder.discover.DiscoverDetailHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.android.builder.discover.DiscoverEventMapFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.android.builder.discover.DiscoverEventsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.android.builder.discover.DiscoverExploreFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.android.builder.discover.DiscoverExploreHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.AwardPopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.AskUserExperienceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.PerformanceAdapter;

import app.util.i_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers that the activity and fragment subcomponents
 * below reach through DaggerApplicationComponent.this. Nested classes are inner, not static, so
 * none of them can exist without an instance of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  /**
   * Two SimpleDateFormat providers of the same type. They are told apart only by which field a
   * member injector reads, so which fragment gets which format depends on those call sites.
   */
  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  /**
   * Three Synchronization providers share one type. Each member injector call must pick the
   * matching field by name.
   */
  private Provider<Synchronization> providesDownloadItinerarySynchronizationProvider;

  private Provider<Synchronization> providesDownloadSuggestedItinerarySynchronizationProvider;

  private Provider<Synchronization> providesDownloadSynchronizationProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  /**
   * Subcomponent for one ItineraryActivity. The activity-level providers declared here are read by
   * every fragment subcomponent nested in it through ItineraryActivitySubcomponentImpl.this. So
   * fragments hosted by the same activity subcomponent draw navigation, map selection, viewport,
   * snapshot and picture selection from the same provider objects.
   */
  private final class ItineraryActivitySubcomponentImpl implements ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private ItineraryActivity seedInstance;

    /**
     * Builder for one RidePerformanceFragment subcomponent. It is defined inside the activity
     * subcomponent so the result can see that activity's providers. Call seedInstance before
     * build. The same pattern repeats for every fragment builder below.
     */
    private final class RidePerformanceFragmentSubcomponentBuilder extends RidePerformanceFragmentSubcomponent.Factory {
      private RidePerformanceFragment seedInstance;

      @Override
      public void seedInstance(RidePerformanceFragment instance) {
        // A null fragment fails here with a NullPointerException, at the call site, instead of
        // surfacing later inside build or inject.
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public RidePerformanceFragmentSubcomponent build() {
        // Guards against calling build without seedInstance. A missing seed fails with
        // IllegalStateException naming the fragment class, for example "...RidePerformanceFragment
        // must be set".
        if (seedInstance == null) {
          throw new IllegalStateException(RidePerformanceFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePerformanceFragmentSubcomponentImpl(this);
      }
    }

    private final class RidePerformanceCompactFragmentSubcomponentBuilder extends RidePerformanceCompactFragmentSubcomponent.Factory {
      private RidePerformanceCompactFragment seedInstance;

      @Override
      public void seedInstance(RidePerformanceCompactFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public RidePerformanceCompactFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RidePerformanceCompactFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePerformanceCompactFragmentSubcomponentImpl(this);
      }
    }

    private final class RideStatsFragmentSubcomponentBuilder extends RideStatsFragmentSubcomponent.Factory {
      private RideStatsFragment seedInstance;

      @Override
      public void seedInstance(RideStatsFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public RideStatsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideStatsFragment.class.getCanonicalName() + " must be set");
        }
        return new RideStatsFragmentSubcomponentImpl(this);
      }
    }

    private final class MapWrapperFragmentSubcomponentBuilder extends MapWrapperFragmentSubcomponent.Factory {
      private MapWrapperFragment seedInstance;

      @Override
      public void seedInstance(MapWrapperFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public MapWrapperFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapWrapperFragment.class.getCanonicalName() + " must be set");
        }
        return new MapWrapperFragmentSubcomponentImpl(this);
      }
    }

    private final class ItineraryHeaderFragmentSubcomponentBuilder extends ItineraryHeaderFragmentSubcomponent.Factory {
      private ItineraryHeaderFragment seedInstance;

      @Override
      public void seedInstance(ItineraryHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public ItineraryHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ItineraryHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new ItineraryHeaderFragmentSubcomponentImpl(this);
      }
    }

    private final class RideHeaderFragmentSubcomponentBuilder extends RideHeaderFragmentSubcomponent.Factory {
      private RideHeaderFragment seedInstance;

      @Override
      public void seedInstance(RideHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = instance;
      }

      @Override
      public RideHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideHeaderFragment.class.getCanonicalName() + " must be set");
        }
        return new RideHeaderFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent. Its own providers are created fresh for each instance, so two
     * fragments built through separate builders never share a CompositeDisposable or
     * PerformanceAdapter.
     */
    private final class RidePerformanceFragmentSubcomponentImpl implements RidePerformanceFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<PerformanceAdapter> providesPerformanceRowAdapterProvider;

      private RidePerformanceFragmentSubcomponentImpl(
          RidePerformanceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder argument is accepted but nothing from it is read while wiring these providers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final RidePerformanceFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the first value under a lock. Repeated get calls on this
        // subcomponent, including a second inject, return the same adapter and disposable rather
        // than new ones.
        this.providesPerformanceRowAdapterProvider = DoubleCheck.provider(PerformanceRowAdapterModule_ProvidesPerformanceRowAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RidePerformanceFragment fragment) {
        injectRidePerformanceFragment(fragment);
      }

      /**
       * Sets every injectable field in a fixed order and returns the same instance. Each get runs
       * at inject time, not at subcomponent creation. If a provider throws partway through, the
       * fields before it stay set and the rest stay unset.
       */
      private RidePerformanceFragment injectRidePerformanceFragment(
          RidePerformanceFragment instance) {
        // Outer-scope values: ItineraryActivitySubcomponentImpl.this reaches the hosting
        // activity's providers, and DaggerApplicationComponent.this reaches the app-wide ones.
        RidePerformanceFragment_MembersInjector.injectNavigationManager(instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RidePerformanceFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RidePerformanceFragment_MembersInjector.injectPerformanceRowAdapter(instance, providesPerformanceRowAdapterProvider.get());
        RidePerformanceFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RidePerformanceFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RidePerformanceFragment_MembersInjector.injectDownloadSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        RidePerformanceFragment_MembersInjector.injectItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadItinerarySynchronizationProvider.get());
        RidePerformanceFragment_MembersInjector.injectSuggestedItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadSuggestedItinerarySynchronizationProvider.get());
        // This disposable comes from this fragment subcomponent's own DoubleCheck provider, not
        // from the activity or app scope. Clearing it therefore only affects this fragment's
        // subscriptions.
        RidePerformanceFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RidePerformanceFragment_MembersInjector.injectMapSelection(instance, ItineraryActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        RidePerformanceFragment_MembersInjector.injectMapViewport(instance, ItineraryActivitySubcomponentImpl.this.providesMapViewportProvider.get());
        return instance;
      }
    }

    /**
     * Same shape as the full performance fragment but with fewer dependencies. It has no adapter
     * and no synchronizations, so only the disposable is scoped here.
     */
    private final class RidePerformanceCompactFragmentSubcomponentImpl implements RidePerformanceCompactFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RidePerformanceCompactFragmentSubcomponentImpl(
          RidePerformanceCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RidePerformanceCompactFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RidePerformanceCompactFragment fragment) {
        injectRidePerformanceCompactFragment(fragment);
      }

      /**
       * Same fixed-order injection as the other fragments, with get called at inject time.
       */
      private RidePerformanceCompactFragment injectRidePerformanceCompactFragment(
          RidePerformanceCompactFragment instance) {
        RidePerformanceCompactFragment_MembersInjector.injectNavigationManager(instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectMapSelection(instance, ItineraryActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        RidePerformanceCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Map fragment subcomponent. It takes the most activity-level state: viewport, selection,
     * snapshot and picture selection. This lets it work against the same objects as the header and
     * performance fragments in the same activity.
     */
    private final class MapWrapperFragmentSubcomponentImpl implements MapWrapperFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private MapWrapperFragmentSubcomponentImpl(MapWrapperFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MapWrapperFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(MapWrapperFragment fragment) {
        injectMapWrapperFragment(fragment);
      }

      /**
       * Location, logger and synchronization come from the root component. Everything map-related
       * comes from the hosting activity subcomponent.
       */
      private MapWrapperFragment injectMapWrapperFragment(MapWrapperFragment instance) {
        MapWrapperFragment_MembersInjector.injectNavigationManager(instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        MapWrapperFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        MapWrapperFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        MapWrapperFragment_MembersInjector.injectMapViewport(instance, ItineraryActivitySubcomponentImpl.this.providesMapViewportProvider.get());
        MapWrapperFragment_MembersInjector.injectMapSelection(instance, ItineraryActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
        // Snapshot and picture selection are only wired into this fragment among those shown here.
        MapWrapperFragment_MembersInjector.injectSnapshot(instance, ItineraryActivitySubcomponentImpl.this.providesSnapshotProvider.get());
        MapWrapperFragment_MembersInjector.injectPictureSelection(instance, ItineraryActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Header fragment subcomponent. It needs only navigation, the DucatiInterface, a time format
     * and its own disposable.
     */
    private final class RideHeaderFragmentSubcomponentImpl implements RideHeaderFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideHeaderFragmentSubcomponentImpl(RideHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideHeaderFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideHeaderFragment fragment) {
        injectRideHeaderFragment(fragment);
      }

      private RideHeaderFragment injectRideHeaderFragment(RideHeaderFragment instance) {
        RideHeaderFragment_MembersInjector.injectNavigationManager(instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideHeaderFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideHeaderFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        return instance;
      }
    }

    /**
     * Itinerary header subcomponent. Unlike the others it takes the compact date format and the
     * Log provider rather than the time format and ILogger.
     */
    private final class ItineraryHeaderFragmentSubcomponentImpl implements ItineraryHeaderFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private ItineraryHeaderFragmentSubcomponentImpl(
          ItineraryHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ItineraryHeaderFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(ItineraryHeaderFragment fragment) {
        injectItineraryHeaderFragment(fragment);
      }

      /**
       * The three Synchronization values come from three distinct providers. Swapping them between
       * injectItinerarySynchronization, injectSuggestedItinerarySynchronization and
       * injectDownloadSynchronization would still compile, because they share a type.
       */
      private ItineraryHeaderFragment injectItineraryHeaderFragment(ItineraryHeaderFragment instance) {
        ItineraryHeaderFragment_MembersInjector.injectNavigationManager(instance, ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectDownloadSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadItinerarySynchronizationProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectSuggestedItinerarySynchronization(instance, DaggerApplicationComponent.this.providesDownloadSuggestedItinerarySynchronizationProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectDateFormat(instance, DaggerApplicationComponent.this.providesDateCompactSimpleDateFormatProvider.get());
        ItineraryHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. It has the same contract as the fragment builders:
   * seedInstance rejects null with a NullPointerException, and build throws IllegalStateException
   * if no activity was seeded.
   */
  private final class ItineraryActivitySubcomponentBuilder extends ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent.Builder {
    private ItineraryActivity seedInstance;

    @Override
    public void seedInstance(ItineraryActivity instance) {
      Preconditions.checkNotNull(instance);
      this.seedInstance = instance;
    }

    @Override
    public ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ItineraryActivity.class.getCanonicalName() + " must be set");
      }
      return new ItineraryActivitySubcomponentImpl(this);
    }
  }

  /**
   * Home page activity subcomponent. It keeps one provider per fragment subcomponent factory so
   * each hosted fragment can get its own factory when it is injected.
   */
  private final class HomePageActivitySubcomponentImpl implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    /**
     * Providers of factories, not of fragments. Each get yields a factory from which a separate
     * subcomponent is built per fragment instance.
     */
    private Provider<AskUserExperienceFragmentSubcomponent.Factory> askUserExperienceFragmentSubcomponentBuilderProvider;

    private Provider<AwardPopupFragmentSubcomponent.Factory> awardPopupFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverDetailHeaderFragmentSubcomponent.Factory> discoverDetailHeaderFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverEventMapFragmentSubcomponent.Factory> discoverEventMapFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverEventsFragmentSubcomponent.Factory> discoverEventsFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverExploreFragmentSubcomponent.Factory> discoverExploreFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverExploreHeaderFragmentSubcomponent.Factory> discoverExploreHeaderFragmentSubcomponentBuilderProvider;
  }
}

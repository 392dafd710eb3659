package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.NavigationManager;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceManager;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.core.sync.DownloadSynchronization;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideStartActivityModule_ContributesRideStartActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDashboardFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideRoadBookMarqueeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.AskUserExperienceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import com.f2prateek.rx.preferences2.Preference;

import app.util.i_2;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Root component. Its providers are read by every nested subcomponent through
 * DaggerApplicationComponent.this, so all fragments under every ride activity draw from these same
 * Provider objects. Each get() returns whatever that provider yields; whether two fragments share
 * an instance depends on how the provider was built, not on this class.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Preference<String>> providesCurrentTabPreferenceProvider;

  private Provider<Preference<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<ServiceManager> providesServiceManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<DownloadSynchronization> providesDownloadSynchronizationProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<Log> providesLogProvider;

  /**
   * Supplies the value injected as location into the map and dashboard fragments.
   */
  private Provider<i_2> providesLocationProvider;

  /**
   * One instance per RideStartActivity. The activity-level providers below are reached by the
   * fragment subcomponents through RideStartActivitySubcomponentImpl.this, so every fragment
   * created under this activity reads the same providers.
   */
  private final class RideStartActivitySubcomponentImpl
      implements RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent {
    /**
     * Handed to fragments as-is rather than through a provider, so every fragment built under this
     * subcomponent receives this exact activity object.
     */
    private RideStartActivity seedInstance;

    private Provider<NavigationManager> providesNavigationManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    /**
     * seedInstance must be called before build(). A null argument fails immediately in
     * seedInstance, while a seed that was never set fails in build() with an IllegalStateException
     * naming the fragment class. A second seedInstance call overwrites the first.
     */
    private final class RideActionFragmentSubcomponentBuilder
        extends RideActionFragmentSubcomponent.Factory {
      private RideActionFragment seedInstance;

      @Override
      public RideActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideActionFragment.class.getCanonicalName() + " must be set");
        }
        // The impl is given the builder but takes nothing from it. The fragment itself arrives
        // again through inject().
        return new RideActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideActionFragment instance) {
        // Throws NullPointerException on null, so the field can only be null if seedInstance was
        // never called. That is the only case the check in build() catches.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideActionFragment) instance;
      }
    }

    private final class MapWrapperFragmentSubcomponentBuilder
        extends MapWrapperFragmentSubcomponent.Factory {
      private MapWrapperFragment seedInstance;

      @Override
      public MapWrapperFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MapWrapperFragment.class.getCanonicalName() + " must be set");
        }
        return new MapWrapperFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MapWrapperFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (MapWrapperFragment) instance;
      }
    }

    private final class RideTabsFragmentSubcomponentBuilder
        extends RideTabsFragmentSubcomponent.Factory {
      private RideTabsFragment seedInstance;

      @Override
      public RideTabsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new RideTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideTabsFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideTabsFragment) instance;
      }
    }

    private final class RideDashboardFragmentSubcomponentBuilder
        extends RideDashboardFragmentSubcomponent.Factory {
      private RideDashboardFragment seedInstance;

      @Override
      public RideDashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new RideDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideDashboardFragment) instance;
      }
    }

    private final class AskUserExperienceFragmentSubcomponentBuilder
            extends AskUserExperienceFragmentSubcomponent.Builder {
      private AskUserExperienceFragment seedInstance;

      @Override
      public AskUserExperienceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AskUserExperienceFragment.class.getCanonicalName() + " must be set");
        }
        return new AskUserExperienceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AskUserExperienceFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (AskUserExperienceFragment) instance;
      }
    }

    private final class RideRoadBookMarqueeFragmentSubcomponentBuilder
        extends RideRoadBookMarqueeFragmentSubcomponent.Factory {
      private RideRoadBookMarqueeFragment seedInstance;

      @Override
      public RideRoadBookMarqueeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideRoadBookMarqueeFragment.class.getCanonicalName() + " must be set");
        }
        return new RideRoadBookMarqueeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideRoadBookMarqueeFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideRoadBookMarqueeFragment) instance;
      }
    }

    private final class RideDisclaimerDialogFragmentSubcomponentBuilder
        extends RideDisclaimerDialogFragmentSubcomponent.Factory {
      private RideDisclaimerDialogFragment seedInstance;

      @Override
      public RideDisclaimerDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideDisclaimerDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RideDisclaimerDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideDisclaimerDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideDisclaimerDialogFragment) instance;
      }
    }

    /**
     * Built fresh for each seeded fragment. Its disposable provider is per subcomponent, so two
     * fragments never share one CompositeDisposable through this class.
     */
    private final class RideActionFragmentSubcomponentImpl
        implements RideActionFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideActionFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first value, so every get() on this subcomponent returns the same
        // CompositeDisposable. A new subcomponent starts with a new one.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Sets fields on the existing fragment instead of constructing one, pulling each dependency
       * from the provider at the moment of injection. Returns the same instance.
       */
      private RideActionFragment injectRideActionFragment(RideActionFragment instance) {
        RideActionFragment_MembersInjector.injectLog(
            instance, DaggerApplicationComponent.this.providesLogProvider.get());
        RideActionFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideActionFragment_MembersInjector.injectNavigationManager(
            instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The activity comes from the seed, not a provider, so it cannot differ from the one this
        // subcomponent was built for.
        RideActionFragment_MembersInjector.injectActivity(instance, RideStartActivitySubcomponentImpl.this.seedInstance);
        RideActionFragment_MembersInjector.injectNeedRideDisclaimer(
            instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        RideActionFragment_MembersInjector.injectServiceManager(
            instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideActionFragment_MembersInjector.injectPeripheralManager(
            instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        // The unqualified name resolves to this fragment subcomponent's own cached disposable, not
        // to any field of an enclosing class.
        RideActionFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      /**
       * Private, so instances exist only through the matching builder's build(), which has already
       * checked the seed.
       */
      private RideActionFragmentSubcomponentImpl(RideActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Mutates the given fragment in place. Calling it again re-reads every provider and
       * overwrites the fields.
       */
      @Override
      public void inject(RideActionFragment fragment) {
        injectRideActionFragment(fragment);
      }
    }

    private final class RideBikeFragmentSubcomponentImpl
        implements RideBikeFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideBikeFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }

    private final class MapWrapperFragmentSubcomponentImpl
        implements MapWrapperFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(MapWrapperFragmentSubcomponentBuilder builder) {
        // Same per-subcomponent caching as the other fragments: one disposable for the life of
        // this subcomponent.
        providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Mixes three levels: application providers qualified with DaggerApplicationComponent.this,
       * activity providers reached unqualified, and this subcomponent's own disposable.
       */
      private MapWrapperFragment injectMapWrapperFragment(MapWrapperFragment instance) {
        MapWrapperFragment_MembersInjector.injectNavigationManager(
          instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        MapWrapperFragment_MembersInjector.injectLocation(
          instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        MapWrapperFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // These unqualified names bind to the enclosing activity subcomponent because this class
        // declares no field of the same name. Adding such a field here would silently shadow the
        // activity-level provider.
        MapWrapperFragment_MembersInjector.injectMapViewport(instance, providesMapViewportProvider.get());
        MapWrapperFragment_MembersInjector.injectMapSelection(instance, providesMapSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
        MapWrapperFragment_MembersInjector.injectSnapshot(instance, providesSnapshotProvider.get());
        MapWrapperFragment_MembersInjector.injectPictureSelection(instance, providesPictureSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectSynchronization(
            instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        // Resolves to this subcomponent's own field, which shadows nothing because the activity
        // subcomponent has no disposable provider.
        MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private MapWrapperFragmentSubcomponentImpl(MapWrapperFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @Override
      public void inject(MapWrapperFragment fragment) {
        injectMapWrapperFragment(fragment);
      }
    }

    private final class RideTabsFragmentSubcomponentImpl
        implements RideTabsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideTabsFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Only the tab preference is specific to this fragment. The other dependencies match those
       * handed to sibling fragments.
       */
      private RideTabsFragment injectRideTabsFragment(RideTabsFragment instance) {
        RideTabsFragment_MembersInjector.injectNavigationManager(
            instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideTabsFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        RideTabsFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Injects the Preference object itself, so the fragment reads and writes the stored tab
        // through it rather than receiving a snapshot value.
        RideTabsFragment_MembersInjector.injectCurrentTab(
            instance, DaggerApplicationComponent.this.providesCurrentTabPreferenceProvider.get());
        return instance;
      }

      private RideTabsFragmentSubcomponentImpl(RideTabsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideTabsFragment fragment) {
        injectRideTabsFragment(fragment);
      }
    }

    private final class RideDashboardFragmentSubcomponentImpl
        implements RideDashboardFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;
      private void initialize(RideDashboardFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
          DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Receives both the peripheral manager and the location source from application scope, plus
       * a per-subcomponent disposable.
       */
      private RideDashboardFragment injectRideDashboardFragment(RideDashboardFragment instance) {
        RideDashboardFragment_MembersInjector.injectNavigationManager(
          instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectDucatiInterface(
          instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideDashboardFragment_MembersInjector.injectPeripheralManager(
            instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectLocation(
          instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        RideDashboardFragment_MembersInjector.injectResumePauseCompositeDisposable(
          instance, providesResumePauseCompositeDisposableProvider.get());
        // SimpleDateFormat is not thread-safe. If this provider hands out a shared instance, it
        // must be used from one thread at a time.
        RideDashboardFragment_MembersInjector.injectTimeFormat(
            instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        return instance;
      }

      private RideDashboardFragmentSubcomponentImpl(RideDashboardFragmentSubcomponentBuilder builder) {
        this.initialize(builder);
      }

      @Override
      public void inject(RideDashboardFragment fragment) {
        this.injectRideDashboardFragment(fragment);
      }
    }

    private final class AskUserExperienceFragmentSubcomponentImpl
            implements AskUserExperienceFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private AskUserExperienceFragment injectAskUserExperienceFragment(AskUserExperienceFragment instance) {
        AskUserExperienceFragment_MembersInjector.injectNavigationManager(
                instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        AskUserExperienceFragment_MembersInjector.injectDucatiInterface(
                instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        AskUserExperienceFragment_MembersInjector.injectNeedRideDisclaimer(
                instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        AskUserExperienceFragment_MembersInjector.injectServiceManager(
                instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        AskUserExperienceFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private AskUserExperienceFragmentSubcomponentImpl(AskUserExperienceFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(AskUserExperienceFragment fragment) {
        injectAskUserExperienceFragment(fragment);
      }
    }

    private final class RideRoadBookMarqueeFragmentSubcomponentImpl
            implements RideRoadBookMarqueeFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideRoadBookMarqueeFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
                DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Needs only the interface and its own disposable. There is no navigation manager or
       * activity here.
       */
      private RideRoadBookMarqueeFragment injectRideRoadBookMarqueeFragment(RideRoadBookMarqueeFragment instance) {
        RideRoadBookMarqueeFragment_MembersInjector.injectDucatiInterface(
                instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideRoadBookMarqueeFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideRoadBookMarqueeFragmentSubcomponentImpl(RideRoadBookMarqueeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideRoadBookMarqueeFragment fragment) {
        injectRideRoadBookMarqueeFragment(fragment);
      }
    }

    private final class RideDisclaimerDialogFragmentSubcomponentImpl
            implements RideDisclaimerDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
                DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Shares the ride-disclaimer Preference object with the action fragment, so a value written
       * here is visible to the other fragment through the same preference.
       */
      private RideDisclaimerDialogFragment injectRideDisclaimerDialogFragment(RideDisclaimerDialogFragment instance) {
        RideDisclaimerDialogFragment_MembersInjector.injectNavigationManager(
                instance, RideStartActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectDucatiInterface(
                instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Passes the Preference wrapper, not its current value, so the dialog sees later changes
        // made elsewhere.
        RideDisclaimerDialogFragment_MembersInjector.injectNeedRideDisclaimer(
                instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectServiceManager(
                instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideDisclaimerDialogFragmentSubcomponentImpl(RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideDisclaimerDialogFragment fragment) {
        injectRideDisclaimerDialogFragment(fragment);
      }
    }
  }
}

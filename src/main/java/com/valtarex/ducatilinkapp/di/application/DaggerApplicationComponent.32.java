package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDashboardFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideRoadBookMarqueeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesMapSelectionFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesMapViewportFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesPictureSelectionFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityModule_ProvidesSnapshotFactory;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideResumeActivityModule_ContributesRideResumeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideStartActivityModule_ContributesRideStartActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.i_2;

import d.d.a.a.e_2;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

/**
 * Root component; the providers below are shared by every activity and fragment subcomponent,
 * which read them straight from this instance at injection time rather than holding copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<String> providesVersionProvider;

  private Provider<User> providesUserProvider;

  private Provider<Log> providesLogProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<e_2<String>> providesCurrentTabPreferenceProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  /**
   * Per-activity graph for RideResumeActivity; it exists once per injected activity and is the
   * parent scope of the ride fragment subcomponents declared inside it.
   */
  private final class RideResumeActivitySubcomponentImpl
      implements RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent {
    private RideResumeActivity seedInstance;

    private Provider<RideBikeFragmentSubcomponent.Factory>
        rideBikeFragmentSubcomponentBuilderProvider;

    private Provider<MapWrapperFragmentSubcomponent.Factory>
        mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<RideTabsFragmentSubcomponent.Factory>
        rideTabsFragmentSubcomponentBuilderProvider;

    private Provider<RideDashboardFragmentSubcomponent.Factory>
        rideDashboardFragmentSubcomponentBuilderProvider;

    private Provider<RideActionFragmentSubcomponent.Factory>
        rideActionFragmentSubcomponentBuilderProvider;

    private Provider<RideRoadBookMarqueeFragmentSubcomponent.Factory>
        rideRoadBookMarqueeFragmentSubcomponentBuilderProvider;

    private Provider<RideResumeActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private RideResumeActivitySubcomponentImpl(RideResumeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map is rebuilt from the current providers on every call, and this method is called twice
     * per activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Framework (android.app) fragments get no injectors in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.<Class<? extends android.app.Fragment>, Provider<dagger.android.b.b_2<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * The raw (Provider) casts are needed because Provider<X.Factory> is not assignable to the
     * map's value type under Java generics; the unchecked warning is suppressed for that reason.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each of the six fragment classes to the provider of its factory; a fragment class
      // missing here gets no injector from this activity.
      return e.b.f_2.<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>b(6)
          .c(RideBikeFragment.class, (Provider) rideBikeFragmentSubcomponentBuilderProvider)
          .c(MapWrapperFragment.class, (Provider) mapWrapperFragmentSubcomponentBuilderProvider)
          .c(RideTabsFragment.class, (Provider) rideTabsFragmentSubcomponentBuilderProvider)
          .c(
              RideDashboardFragment.class,
              (Provider) rideDashboardFragmentSubcomponentBuilderProvider)
          .c(RideActionFragment.class, (Provider) rideActionFragmentSubcomponentBuilderProvider)
          .c(
              RideRoadBookMarqueeFragment.class,
              (Provider) rideRoadBookMarqueeFragmentSubcomponentBuilderProvider)
          .a();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RideResumeActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so the seed of one fragment never carries over to the
      // next fragment of the same type.
      this.rideBikeFragmentSubcomponentBuilderProvider =
          new Provider<RideBikeFragmentSubcomponent.Factory>() {
            @Override
            public RideBikeFragmentSubcomponent.Factory get() {
              return new RideBikeFragmentSubcomponentBuilder();
            }
          };
      this.mapWrapperFragmentSubcomponentBuilderProvider =
          new Provider<MapWrapperFragmentSubcomponent.Factory>() {
            @Override
            public MapWrapperFragmentSubcomponent.Factory get() {
              return new MapWrapperFragmentSubcomponentBuilder();
            }
          };
      this.rideTabsFragmentSubcomponentBuilderProvider =
          new Provider<RideTabsFragmentSubcomponent.Factory>() {
            @Override
            public RideTabsFragmentSubcomponent.Factory get() {
              return new RideTabsFragmentSubcomponentBuilder();
            }
          };
      this.rideDashboardFragmentSubcomponentBuilderProvider =
          new Provider<RideDashboardFragmentSubcomponent.Factory>() {
            @Override
            public RideDashboardFragmentSubcomponent.Factory get() {
              return new RideDashboardFragmentSubcomponentBuilder();
            }
          };
      this.rideActionFragmentSubcomponentBuilderProvider =
          new Provider<RideActionFragmentSubcomponent.Factory>() {
            @Override
            public RideActionFragmentSubcomponent.Factory get() {
              return new RideActionFragmentSubcomponentBuilder();
            }
          };
      this.rideRoadBookMarqueeFragmentSubcomponentBuilderProvider =
          new Provider<RideRoadBookMarqueeFragmentSubcomponent.Factory>() {
            @Override
            public RideRoadBookMarqueeFragmentSubcomponent.Factory get() {
              return new RideRoadBookMarqueeFragmentSubcomponentBuilder();
            }
          };
      // Must be assigned before the screen and navigation factories below, which take it as input;
      // moving it later would hand them a null provider.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider =
          e.b.c_2.a(ActivityModule_ProvidesScreenFactory.create(seedInstanceProvider));
      // Also reads providesVersionProvider from the root component, so the root component must be
      // initialized before any activity subcomponent is built.
      this.providesNavigationManagerProvider =
          e.b.c_2.a(ActivityModule_ProvidesNavigationManagerFactory.create(
              (Provider) seedInstanceProvider, providesVersionProvider));
      this.providesMapViewportProvider =
          e.b.c_2.a(ActivityModule_ProvidesMapViewportFactory.create());
      this.providesMapSelectionProvider =
          e.b.c_2.a(ActivityModule_ProvidesMapSelectionFactory.create());
      this.providesSnapshotProvider =
          e.b.c_2.a(ActivityModule_ProvidesSnapshotFactory.create());
      this.providesPictureSelectionProvider =
          e.b.c_2.a(ActivityModule_ProvidesPictureSelectionFactory.create());
      // Kept as a plain field as well as through seedInstanceProvider because fragment injection
      // (RideActionFragment) reads the activity directly.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RideResumeActivity activity) {
      injectRideResumeActivity(activity);
    }

    /**
     * Base-activity members are injected before the RideResumeActivity-specific ones; every shared
     * provider is read here, so all root fields must be set by the time the activity is injected.
     */
    private RideResumeActivity injectRideResumeActivity(RideResumeActivity instance) {
      // Covers support-library fragments; the next line passes the empty injector for framework
      // fragments.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      // Calls the map builder again instead of reusing the injector passed on the line above.
      BaseActivityMembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RideResumeActivity_MembersInjector.injectCurrentTabPreference(
          instance, providesCurrentTabPreferenceProvider.get());
      RideResumeActivity_MembersInjector.injectNavigationManager(
          instance, providesNavigationManagerProvider.get());
      RideResumeActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      RideResumeActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      RideResumeActivity_MembersInjector.injectUser(instance, providesUserProvider.get());
      RideResumeActivity_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      RideResumeActivity_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
      RideResumeActivity_MembersInjector.injectLog(instance, providesLogProvider.get());
      return instance;
    }

    /**
     * Each builder must receive seedInstance before build(); the same rule applies to every
     * builder in this file.
     */
    private final class RideDashboardFragmentSubcomponentBuilder extends RideDashboardFragmentSubcomponent.Factory {
      private RideDashboardFragment seedInstance;

      @Override
      public RideDashboardFragmentSubcomponent build() {
        // Fails fast with the fragment's canonical class name when build() runs without a seed.
        if (seedInstance == null) {
          throw new IllegalStateException(RideDashboardFragment.class.getCanonicalName() + " must be set");
        }
        return new RideDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideDashboardFragment instance) {
        this.seedInstance = e.b.g_2.b(instance);
      }
    }

    private final class RideActionFragmentSubcomponentBuilder extends RideActionFragmentSubcomponent.Factory {
      private RideActionFragment seedInstance;

      @Override
      public RideActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideActionFragment.class.getCanonicalName() + " must be set");
        }
        return new RideActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideActionFragment instance) {
        this.seedInstance = e.b.g_2.b(instance);
      }
    }

    private final class RideRoadBookMarqueeFragmentSubcomponentBuilder extends RideRoadBookMarqueeFragmentSubcomponent.Factory {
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
        this.seedInstance = e.b.g_2.b(instance);
      }
    }

    private final class RideTabsFragmentSubcomponentImpl implements RideTabsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;
    }

    /**
     * Fragment subcomponents reach the activity-scoped navigator and the root providers through
     * their enclosing instances; only the resume/pause CompositeDisposable provider belongs to the
     * fragment.
     */
    private final class RideDashboardFragmentSubcomponentImpl implements RideDashboardFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideDashboardFragmentSubcomponentImpl(
          RideDashboardFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideDashboardFragmentSubcomponentBuilder builder) {
        // Created per fragment subcomponent instance, so two fragments never share a resume/pause
        // disposable provider.
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideDashboardFragment fragment) {
        injectRideDashboardFragment(fragment);
      }

      private RideDashboardFragment injectRideDashboardFragment(RideDashboardFragment instance) {
        RideDashboardFragment_MembersInjector.injectNavigationManager(
            instance, providesNavigationManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectDucatiInterface(
            instance, providesAwsAdapterProvider.get());
        RideDashboardFragment_MembersInjector.injectPeripheralManager(
            instance, providesPeripheralManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectLocation(
            instance, providesLocationProvider.get());
        RideDashboardFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        RideDashboardFragment_MembersInjector.injectTimeFormat(
            instance, providesTimeSimpleDateFormatProvider.get());
        return instance;
      }
    }

    /**
     * Injects both root-level services and activity-level state (navigator and activity), so it
     * can only be built from inside a live RideResumeActivitySubcomponentImpl.
     */
    private final class RideActionFragmentSubcomponentImpl implements RideActionFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideActionFragmentSubcomponentImpl(RideActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideActionFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideActionFragment fragment) {
        injectRideActionFragment(fragment);
      }

      private RideActionFragment injectRideActionFragment(RideActionFragment instance) {
        RideActionFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        RideActionFragment_MembersInjector.injectDucatiInterface(
            instance, providesAwsAdapterProvider.get());
        RideActionFragment_MembersInjector.injectNavigationManager(
            instance, providesNavigationManagerProvider.get());
        // Passes the enclosing activity subcomponent's seedInstance (the RideResumeActivity),
        // since this class declares no field of that name; it is non-null only because initialize
        // stores it when the activity subcomponent is built.
        RideActionFragment_MembersInjector.injectActivity(instance, seedInstance);
        RideActionFragment_MembersInjector.injectNeedRideDisclaimer(
            instance, providesNeedRideDisclaimerPreferenceProvider.get());
        RideActionFragment_MembersInjector.injectServiceManager(
            instance, providesServiceManagerProvider.get());
        RideActionFragment_MembersInjector.injectPeripheralManager(
            instance, providesPeripheralManagerProvider.get());
        RideActionFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class RideRoadBookMarqueeFragmentSubcomponentImpl implements RideRoadBookMarqueeFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideRoadBookMarqueeFragmentSubcomponentImpl(
          RideRoadBookMarqueeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideRoadBookMarqueeFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RideRoadBookMarqueeFragment fragment) {
        injectRideRoadBookMarqueeFragment(fragment);
      }

      private RideRoadBookMarqueeFragment injectRideRoadBookMarqueeFragment(
          RideRoadBookMarqueeFragment instance) {
        RideRoadBookMarqueeFragment_MembersInjector.injectDucatiInterface(
            instance, providesAwsAdapterProvider.get());
        RideRoadBookMarqueeFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * Per-activity graph for RideStartActivity; its ride bike fragment injection uses this
   * activity's own navigator, not the one held by RideResumeActivitySubcomponentImpl.
   */
  private final class RideStartActivitySubcomponentImpl implements RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent {
    private RideStartActivity seedInstance;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private final class RideBikeFragmentSubcomponentBuilder extends RideBikeFragmentSubcomponent.Factory {
      private RideBikeFragment seedInstance;

      @Override
      public RideBikeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideBikeFragment.class.getCanonicalName() + " must be set");
        }
        return new RideBikeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideBikeFragment instance) {
        this.seedInstance = e.b.g_2.b(instance);
      }
    }

    private final class RideBikeFragmentSubcomponentImpl implements RideBikeFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideBikeFragmentSubcomponentImpl(RideBikeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideBikeFragment fragment) {
        injectRideBikeFragment(fragment);
      }

      private RideBikeFragment injectRideBikeFragment(RideBikeFragment instance) {
        // providesNavigationManagerProvider resolves to the enclosing
        // RideStartActivitySubcomponentImpl field; the remaining providers come from the root
        // component.
        RideBikeFragment_MembersInjector.injectNavigationManager(
            instance, providesNavigationManagerProvider.get());
        RideBikeFragment_MembersInjector.injectDucatiInterface(
            instance, providesAwsAdapterProvider.get());
        RideBikeFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
        RideBikeFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        RideBikeFragment_MembersInjector.injectPeripheralManager(
            instance, providesPeripheralManagerProvider.get());
        RideBikeFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the RideStartActivity subcomponent; the activity must be supplied through
   * seedInstance before build().
   */
  private final class RideStartActivitySubcomponentBuilder
      extends RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent.Builder {
    private RideStartActivity seedInstance;

    @Override
    public RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent build() {
      // Building without a seed throws IllegalStateException naming RideStartActivity, rather than
      // creating a subcomponent with a null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(RideStartActivity.class.getCanonicalName() + " must be set");
      }
      return new RideStartActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RideStartActivity activity) {
      this.seedInstance = e.b.g_2.b(activity);
    }
  }
}

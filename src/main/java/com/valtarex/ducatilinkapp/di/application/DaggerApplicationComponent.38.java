package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivity;
import com.valtarex.ducatilinkapp.app.activity.ItineraryActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BaseRideViewActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.ItineraryHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.ride.ItineraryActivityModule_ContributesItineraryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideCompleteActivityModule_ContributesRideCompleteActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesAppFrameFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesMapSelectionFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesMapViewportFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesPictureManagerFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesPictureSelectionFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesSnapshotFactory;
import com.valtarex.ducatilinkapp.injection.activity.subcomponent.common.ShareDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.ItineraryHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.view.display.MapViewport;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.view.map.MapSelection;
import com.valtarex.ducatilinkapp.view.map.MapSnapshot;

import app.util.i_2;
import d.d.a.a.e_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Application-wide providers live on this component. Nested subcomponents reach them through
 * DaggerApplicationComponent.this, so their scope outlives any single activity or fragment.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are shared by every activity and fragment subcomponent created from this
   * component.
   */
  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<User> providesUserProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<Log> providesLogProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<String> providesVersionProvider;

  /**
   * This is held as a plain reference, not a Provider, and handed directly to injected members.
   */
  private InjectingApplication application;

  private Provider<i_2> providesLocationProvider;

  /**
   * Creates the RideCompleteActivity subcomponent. A non-null activity must be seeded before
   * build() is called.
   */
  private final class RideCompleteActivitySubcomponentBuilder
      extends RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent.Builder {
    private RideCompleteActivity seedInstance;

    @Override
    public void seedInstance(RideCompleteActivity instance) {
      // checkNotNull throws NullPointerException on null, so a seeded builder never holds null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent build() {
      // This catches a build() call made without seedInstance(). The error names the missing type.
      if (seedInstance == null) {
        throw new IllegalStateException(RideCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new RideCompleteActivitySubcomponentImpl(this);
    }
  }

  /**
   * Activity-scoped subcomponent for RideCompleteActivity. It holds the activity it was seeded
   * with.
   */
  private final class RideCompleteActivitySubcomponentImpl
      implements RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent {
    private RideCompleteActivity seedInstance;

    /**
     * Builds the map wrapper fragment subcomponent inside the ride-complete activity's scope. The
     * fragment must be seeded first.
     */
    private final class MapWrapperFragmentSubcomponentBuilder extends MapWrapperFragmentSubcomponent.Builder {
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Activity-scoped subcomponent for ItineraryActivity. Cached providers here live as long as this
   * instance and are shared by all fragments injected through it.
   */
  private final class ItineraryActivitySubcomponentImpl
      implements ItineraryActivityModule_ContributesItineraryActivity.ItineraryActivitySubcomponent {
    private Provider<ItineraryActionFragmentSubcomponent.Builder> itineraryActionFragmentSubcomponentBuilderProvider;

    private Provider<ItineraryHeaderFragmentSubcomponent.Builder> itineraryHeaderFragmentSubcomponentBuilderProvider;

    private Provider<MapWrapperFragmentSubcomponent.Builder> mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<MapSelection> providesMapSelectionProvider;

    private Provider<MapViewport> providesMapViewportProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<MapSnapshot> providesSnapshotProvider;

    private Provider<RideAddPictureDialogFragmentSubcomponent.Builder> rideAddPictureDialogFragmentSubcomponentBuilderProvider;

    private Provider<RideHeaderFragmentSubcomponent.Builder> rideHeaderFragmentSubcomponentBuilderProvider;

    private Provider<RideLogBookCompactFragmentSubcomponent.Builder> rideLogBookCompactFragmentSubcomponentBuilderProvider;

    private Provider<RideLogBookFragmentSubcomponent.Builder> rideLogBookFragmentSubcomponentBuilderProvider;

    private Provider<RidePerformanceCompactFragmentSubcomponent.Builder> ridePerformanceCompactFragmentSubcomponentBuilderProvider;

    private Provider<RidePerformanceFragmentSubcomponent.Builder> ridePerformanceFragmentSubcomponentBuilderProvider;

    private Provider<RideStatsCompactFragmentSubcomponent.Builder> rideStatsCompactFragmentSubcomponentBuilderProvider;

    private Provider<RideStatsFragmentSubcomponent.Builder> rideStatsFragmentSubcomponentBuilderProvider;

    private ItineraryActivity seedInstance;

    private Provider<ItineraryActivity> seedInstanceProvider;

    private Provider<ShareDialogFragmentSubcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Framework android.app fragments get an empty map. Injecting any such fragment through this
     * injector finds no factory.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    // Raw casts widen each subcomponent builder provider to the injector factory type of the map.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      MapBuilder<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapBuilder =
          MapBuilder.newMapBuilder(12);
      mapBuilder.put(ItineraryHeaderFragment.class, (Provider) itineraryHeaderFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideHeaderFragment.class, (Provider) rideHeaderFragmentSubcomponentBuilderProvider);
      mapBuilder.put(MapWrapperFragment.class, (Provider) mapWrapperFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RidePerformanceFragment.class, (Provider) ridePerformanceFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RidePerformanceCompactFragment.class, (Provider) ridePerformanceCompactFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideStatsFragment.class, (Provider) rideStatsFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideStatsCompactFragment.class, (Provider) rideStatsCompactFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideLogBookFragment.class, (Provider) rideLogBookFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideLogBookCompactFragment.class, (Provider) rideLogBookCompactFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ItineraryActionFragment.class, (Provider) itineraryActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideAddPictureDialogFragment.class, (Provider) rideAddPictureDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ShareDialogFragment.class, (Provider) shareDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(ItineraryActivitySubcomponentBuilder builder) {
      this.itineraryHeaderFragmentSubcomponentBuilderProvider =
          new Provider<ItineraryHeaderFragmentSubcomponent.Builder>() {
            @Override
            public ItineraryHeaderFragmentSubcomponent.Builder get() {
              return new ItineraryHeaderFragmentSubcomponentBuilder();
            }
          };
      this.rideHeaderFragmentSubcomponentBuilderProvider =
          new Provider<RideHeaderFragmentSubcomponent.Builder>() {
            @Override
            public RideHeaderFragmentSubcomponent.Builder get() {
              return new RideHeaderFragmentSubcomponentBuilder();
            }
          };
      this.mapWrapperFragmentSubcomponentBuilderProvider =
          new Provider<MapWrapperFragmentSubcomponent.Builder>() {
            @Override
            public MapWrapperFragmentSubcomponent.Builder get() {
              return new MapWrapperFragmentSubcomponentBuilder();
            }
          };
      this.ridePerformanceFragmentSubcomponentBuilderProvider =
          new Provider<RidePerformanceFragmentSubcomponent.Builder>() {
            @Override
            public RidePerformanceFragmentSubcomponent.Builder get() {
              return new RidePerformanceFragmentSubcomponentBuilder();
            }
          };
      this.ridePerformanceCompactFragmentSubcomponentBuilderProvider =
          new Provider<RidePerformanceCompactFragmentSubcomponent.Builder>() {
            @Override
            public RidePerformanceCompactFragmentSubcomponent.Builder get() {
              return new RidePerformanceCompactFragmentSubcomponentBuilder();
            }
          };
      this.rideStatsFragmentSubcomponentBuilderProvider =
          new Provider<RideStatsFragmentSubcomponent.Builder>() {
            @Override
            public RideStatsFragmentSubcomponent.Builder get() {
              return new RideStatsFragmentSubcomponentBuilder();
            }
          };
      this.rideStatsCompactFragmentSubcomponentBuilderProvider =
          new Provider<RideStatsCompactFragmentSubcomponent.Builder>() {
            @Override
            public RideStatsCompactFragmentSubcomponent.Builder get() {
              return new RideStatsCompactFragmentSubcomponentBuilder();
            }
          };
      this.rideLogBookFragmentSubcomponentBuilderProvider =
          new Provider<RideLogBookFragmentSubcomponent.Builder>() {
            @Override
            public RideLogBookFragmentSubcomponent.Builder get() {
              return new RideLogBookFragmentSubcomponentBuilder();
            }
          };
      this.rideLogBookCompactFragmentSubcomponentBuilderProvider =
          new Provider<RideLogBookCompactFragmentSubcomponent.Builder>() {
            @Override
            public RideLogBookCompactFragmentSubcomponent.Builder get() {
              return new RideLogBookCompactFragmentSubcomponentBuilder();
            }
          };
      this.itineraryActionFragmentSubcomponentBuilderProvider =
          new Provider<ItineraryActionFragmentSubcomponent.Builder>() {
            @Override
            public ItineraryActionFragmentSubcomponent.Builder get() {
              return new ItineraryActionFragmentSubcomponentBuilder();
            }
          };
      this.rideAddPictureDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideAddPictureDialogFragmentSubcomponent.Builder>() {
            @Override
            public RideAddPictureDialogFragmentSubcomponent.Builder get() {
              return new RideAddPictureDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareDialogFragmentSubcomponentBuilderProvider =
          new Provider<ShareDialogFragmentSubcomponent.Builder>() {
            @Override
            public ShareDialogFragmentSubcomponent.Builder get() {
              return new ShareDialogFragmentSubcomponentBuilder();
            }
          };
      // The activity itself is wrapped as a provider so that activity-scoped factories can depend
      // on it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(ProvidesScreenFactory.create(this.seedInstanceProvider));
      this.providesMapViewportProvider = DoubleCheck.provider(ProvidesMapViewportFactory.create());
      this.providesAppFrameProvider = DoubleCheck.provider(ProvidesAppFrameFactory.create());
      // The raw cast lets the ItineraryActivity provider be passed where the factory expects a
      // wider activity type. The version provider comes from the application component.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              ProvidesNavigationManagerFactory.create(
                  (Provider) this.seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesMapSelectionProvider = DoubleCheck.provider(ProvidesMapSelectionFactory.create());
      this.providesSnapshotProvider = DoubleCheck.provider(ProvidesSnapshotFactory.create());
      this.providesPictureSelectionProvider = DoubleCheck.provider(ProvidesPictureSelectionFactory.create());
      this.seedInstance = builder.seedInstance;
      // The picture manager combines the activity with the application-level camera picture path
      // provider.
      this.providesPictureManagerProvider =
          DoubleCheck.provider(
              ProvidesPictureManagerFactory.create(
                  (Provider) this.seedInstanceProvider,
                  DaggerApplicationComponent.this.providesCameraPicturePathProvider));
    }

    /**
     * Members are injected from the most general type down: DaggerAppCompatActivity, then
     * BaseActivity, then BaseRideViewActivity, and finally ItineraryActivity. Screen is injected
     * twice (324 and 335), but both calls get the one DoubleCheck instance.
     */
    private ItineraryActivity injectItineraryActivity(ItineraryActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseRideViewActivityMembersInjector.injectMapViewport(instance, providesMapViewportProvider.get());
      BaseRideViewActivityMembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
      BaseRideViewActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      ItineraryActivityMembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      ItineraryActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      ItineraryActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      ItineraryActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      ItineraryActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      ItineraryActivityMembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
      ItineraryActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      return instance;
    }

    /**
     * All providers are set up eagerly in initialize(). Values wrapped in DoubleCheck are still
     * only created on first use.
     */
    private ItineraryActivitySubcomponentImpl(ItineraryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The same activity instance is filled in and then discarded. Injecting it twice replaces its
     * fields with values from this same subcomponent.
     */
    @Override
    public void inject(ItineraryActivity activity) {
      injectItineraryActivity(activity);
    }

    /**
     * One instance is created per injected ShareDialogFragment. Its CompositeDisposable is
     * therefore new for each fragment. The navigation manager is the activity's DoubleCheck
     * instance, shared with the activity and its other fragments.
     */
    private final class ShareDialogFragmentSubcomponentImpl implements ShareDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(ShareDialogFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the disposable for this fragment's subcomponent only. It is never
        // shared across fragments.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The navigation manager and activity are activity-scoped, while the interface, disclaimer
       * preference and service manager come from the application component.
       */
      private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment instance) {
        ShareDialogFragment_MembersInjector.injectNavigationManager(instance,
            ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        ShareDialogFragment_MembersInjector.injectDucatiInterface(instance,
            DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        ShareDialogFragment_MembersInjector.injectNeedRideDisclaimer(instance,
            DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        ShareDialogFragment_MembersInjector.injectServiceManager(instance,
            DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        ShareDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance,
            providesResumePauseCompositeDisposableProvider.get());
        // The activity is passed as the seeded instance, not through a provider. It is the same
        // object the subcomponent was built for.
        ShareDialogFragment_MembersInjector.injectActivity(instance,
            ItineraryActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private ShareDialogFragmentSubcomponentImpl(ShareDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ShareDialogFragment fragment) {
        injectShareDialogFragment(fragment);
      }
    }

    /**
     * Creates the ShareDialogFragment subcomponent. It throws IllegalStateException from build()
     * if no fragment was seeded.
     */
    private final class ShareDialogFragmentSubcomponentBuilder extends ShareDialogFragmentSubcomponent.Builder {
      private ShareDialogFragment seedInstance;

      @Override
      public ShareDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareDialogFragment instance) {
        // A null fragment is rejected here with NullPointerException, before build() is reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * One instance is created per injected RideAddPictureDialogFragment. It has its own
     * CompositeDisposable, while the navigation and picture managers come from the enclosing
     * activity's cached providers.
     */
    private final class RideAddPictureDialogFragmentSubcomponentImpl
        implements RideAddPictureDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The location comes from the application component. The picture manager is the activity's
       * cached instance, so all picture dialogs in one activity share it.
       */
      private RideAddPictureDialogFragment injectRideAddPictureDialogFragment(RideAddPictureDialogFragment instance) {
        RideAddPictureDialogFragment_MembersInjector.injectNavigationManager(instance,
            ItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectPictureManager(instance,
            ItineraryActivitySubcomponentImpl.this.providesPictureManagerProvider.get());
        // The application object is passed as is, not through a provider, so every fragment gets
        // the same instance held by the component.
        RideAddPictureDialogFragment_MembersInjector.injectBaseApplication(instance,
            DaggerApplicationComponent.this.application);
        RideAddPictureDialogFragment_MembersInjector.injectDucatiInterface(instance,
            DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectLocation(instance,
            DaggerApplicationComponent.this.providesLocationProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance,
            providesResumePauseCompositeDisposableProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectServiceManager(instance,
            DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        return instance;
      }

      private RideAddPictureDialogFragmentSubcomponentImpl(RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideAddPictureDialogFragment fragment) {
        injectRideAddPictureDialogFragment(fragment);
      }
    }

    /**
     * Creates the RideAddPictureDialogFragment subcomponent. build() refuses to proceed while
     * seedInstance is null.
     */
    private final class RideAddPictureDialogFragmentSubcomponentBuilder
        extends RideAddPictureDialogFragmentSubcomponent.Builder {
      private RideAddPictureDialogFragment seedInstance;

      @Override
      public RideAddPictureDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideAddPictureDialogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RideAddPictureDialogFragmentSubcomponentImpl(this);
      }
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BaseRideViewActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideLogBookFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsCompactFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideStatsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.inject.ride.module.AppFrameFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.GalleryRepositoryFactory;
import com.valtarex.ducatilinkapp.inject.ride.module.MapSelectionFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureManagerFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.inject.ride.module.SnapshotFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.util.i_2;
import d.d.a.a.e_2;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Application-level component. Its Provider fields are shared by every subcomponent built from it.
 * An activity subcomponent reads some of them while it is being built, so they must be assigned
 * before any such subcomponent is created.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Gson> providesGsonProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<User> providesUserProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  /**
   * Held as a plain reference rather than a provider. Fragment injection passes this exact object
   * through.
   */
  private InjectingApplication application;

  private Provider<String> providesVersionProvider;

  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<Log> providesLogProvider;

  /**
   * Subcomponent for one RidePauseActivity. DoubleCheck providers created here give one instance
   * per subcomponent object, not one per application. The fragment subcomponents are inner
   * classes, so they resolve activity-level bindings through this instance and share its objects.
   */
  private final class RidePauseActivitySubcomponentImpl
      implements RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent {
    private Provider<Screen> providesScreenProvider;

    /**
     * The activity this subcomponent was built for. Fragment injection reads it directly, not
     * through seedInstanceProvider.
     */
    private RidePauseActivity seedInstance;

    private Provider<RidePauseActivity> seedInstanceProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<RideHeaderFragmentSubcomponent.Factory>
        rideHeaderFragmentSubcomponentBuilderProvider;

    private Provider<RideBikeFragmentSubcomponent.Factory> rideBikeFragmentSubcomponentBuilderProvider;

    private Provider<MapWrapperFragmentSubcomponent.Factory>
        mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<RidePerformanceCompactFragmentSubcomponent.Factory>
        ridePerformanceCompactFragmentSubcomponentBuilderProvider;

    private Provider<RidePerformanceFragmentSubcomponent.Factory>
        ridePerformanceFragmentSubcomponentBuilderProvider;

    private Provider<RideStatsCompactFragmentSubcomponent.Factory>
        rideStatsCompactFragmentSubcomponentBuilderProvider;

    private Provider<RideStatsFragmentSubcomponent.Factory>
        rideStatsFragmentSubcomponentBuilderProvider;

    private Provider<RideLogBookCompactFragmentSubcomponent.Factory>
        rideLogBookCompactFragmentSubcomponentBuilderProvider;

    private Provider<RideLogBookFragmentSubcomponent.Factory>
        rideLogBookFragmentSubcomponentBuilderProvider;

    private Provider<RideActionFragmentSubcomponent.Factory>
        rideActionFragmentSubcomponentBuilderProvider;

    private Provider<RideAddPictureDialogFragmentSubcomponent.Factory>
        rideAddPictureDialogFragmentSubcomponentBuilderProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    /**
     * Private, so instances are only created inside DaggerApplicationComponent, always from a
     * builder.
     */
    private RidePauseActivitySubcomponentImpl(final RidePauseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters here. seedInstanceProvider is assigned before every factory that takes it,
     * because each factory captures the provider reference at creation time; creating one earlier
     * would hand it null. Outer providers such as providesVersionProvider and
     * providesCameraPicturePathProvider are captured the same way.
     */
    private void initialize(final RidePauseActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so a fragment seeded into one builder never carries over
      // to the next fragment's subcomponent. These builder providers are deliberately not wrapped
      // in DoubleCheck.
      this.rideHeaderFragmentSubcomponentBuilderProvider =
          new Provider<RideHeaderFragmentSubcomponent.Factory>() {
            @Override
            public RideHeaderFragmentSubcomponent.Factory get() {
              return new RideHeaderFragmentSubcomponentBuilder();
            }};
      this.rideBikeFragmentSubcomponentBuilderProvider =
          new Provider<RideBikeFragmentSubcomponent.Factory>() {
            @Override
            public RideBikeFragmentSubcomponent.Factory get() {
              return new RideBikeFragmentSubcomponentBuilder();
            }};
      this.mapWrapperFragmentSubcomponentBuilderProvider =
          new Provider<MapWrapperFragmentSubcomponent.Factory>() {
            @Override
            public MapWrapperFragmentSubcomponent.Factory get() {
              return new MapWrapperFragmentSubcomponentBuilder();
            }};
      this.ridePerformanceCompactFragmentSubcomponentBuilderProvider =
          new Provider<RidePerformanceCompactFragmentSubcomponent.Factory>() {
            @Override
            public RidePerformanceCompactFragmentSubcomponent.Factory get() {
              return new RidePerformanceCompactFragmentSubcomponentBuilder();
            }};
      this.ridePerformanceFragmentSubcomponentBuilderProvider =
          new Provider<RidePerformanceFragmentSubcomponent.Factory>() {
            @Override
            public RidePerformanceFragmentSubcomponent.Factory get() {
              return new RidePerformanceFragmentSubcomponentBuilder();
            }};
      this.rideStatsCompactFragmentSubcomponentBuilderProvider =
          new Provider<RideStatsCompactFragmentSubcomponent.Factory>() {
            @Override
            public RideStatsCompactFragmentSubcomponent.Factory get() {
              return new RideStatsCompactFragmentSubcomponentBuilder();
            }};
      this.rideStatsFragmentSubcomponentBuilderProvider =
          new Provider<RideStatsFragmentSubcomponent.Factory>() {
            @Override
            public RideStatsFragmentSubcomponent.Factory get() {
              return new RideStatsFragmentSubcomponentBuilder();
            }};
      this.rideLogBookCompactFragmentSubcomponentBuilderProvider =
          new Provider<RideLogBookCompactFragmentSubcomponent.Factory>() {
            @Override
            public RideLogBookCompactFragmentSubcomponent.Factory get() {
              return new RideLogBookCompactFragmentSubcomponentBuilder();
            }};
      this.rideLogBookFragmentSubcomponentBuilderProvider =
          new Provider<RideLogBookFragmentSubcomponent.Factory>() {
            @Override
            public RideLogBookFragmentSubcomponent.Factory get() {
              return new RideLogBookFragmentSubcomponentBuilder();
            }};
      this.rideActionFragmentSubcomponentBuilderProvider =
          new Provider<RideActionFragmentSubcomponent.Factory>() {
            @Override
            public RideActionFragmentSubcomponent.Factory get() {
              return new RideActionFragmentSubcomponentBuilder();
            }};
      this.rideAddPictureDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideAddPictureDialogFragmentSubcomponent.Factory>() {
            @Override
            public RideAddPictureDialogFragmentSubcomponent.Factory get() {
              return new RideAddPictureDialogFragmentSubcomponentBuilder();
            }};
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the result. The first get() creates the Screen, and every later get()
      // on this subcomponent returns that same object. Both the activity's helper and its
      // disposables are taken from this provider, so both receive one shared instance.
      this.providesScreenProvider =
          DoubleCheck.provider(
              GalleryHelperFactory.create(seedInstanceProvider));
      this.providesMapViewportProvider =
          DoubleCheck.provider(
              GalleryRepositoryFactory.create());
      this.providesAppFrameProvider =
          DoubleCheck.provider(
              AppFrameFactory.create());
      // One instance per activity subcomponent. The activity's presenter and the navigation
      // manager of the log book, action and add-picture fragments all receive this same object.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              MessageDialogFactory.create(seedInstanceProvider,
                  providesVersionProvider));
      this.providesMapSelectionProvider =
          DoubleCheck.provider(
              MapSelectionFactory.create());
      this.providesSnapshotProvider =
          DoubleCheck.provider(
              SnapshotFactory.create());
      // One PictureSelection per activity subcomponent, shared with every
      // RideLogBookCompactFragment injected through it.
      this.providesPictureSelectionProvider =
          DoubleCheck.provider(
              PictureSelectionFactory.create());
      // Assigned during construction, so it is set before inject can run. RideActionFragment
      // injection reads this field directly.
      this.seedInstance = builder.seedInstance;
      // Built from the seed activity and the outer camera picture path provider. It is memoized,
      // so every RideAddPictureDialogFragment under this activity gets the same PictureManager.
      this.providesPictureManagerProvider =
          DoubleCheck.provider(
              PictureManagerFactory.create(seedInstanceProvider, providesCameraPicturePathProvider));
    }

    @Override
    public void inject(final RidePauseActivity ridePauseActivity) {
      injectRidePauseActivity(ridePauseActivity);
    }

    /**
     * Supertype members are injected first, then RidePauseActivity's own. The order runs
     * DaggerAppCompatActivity, then BaseActivity, then BaseRideViewActivity. Returns the instance
     * it was given.
     */
    private RidePauseActivity injectRidePauseActivity(final RidePauseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseRideViewActivity_MembersInjector.injectHelper(instance, providesMapViewportProvider.get());
      BaseRideViewActivity_MembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      BaseRideViewActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      RidePauseActivity_MembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      RidePauseActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      RidePauseActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      RidePauseActivity_MembersInjector.injectUser(instance, providesUserProvider.get());
      RidePauseActivity_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      RidePauseActivity_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
      RidePauseActivity_MembersInjector.injectItineraryService(instance, providesServiceManagerProvider.get());
      RidePauseActivity_MembersInjector.injectLog(instance, providesLogProvider.get());
      RidePauseActivity_MembersInjector.injectDisposables(instance, providesScreenProvider.get());
      return instance;
    }

    /**
     * Collects the fragment to inject before build(). A new builder comes from each provider
     * get(), so one builder serves one fragment.
     */
    private final class RideLogBookCompactFragmentSubcomponentBuilder extends
        RideLogBookCompactFragmentSubcomponent.Factory {
      private RideLogBookCompactFragment seedInstance;

      @Override
      public RideLogBookCompactFragmentSubcomponent build() {
        // Fails fast, naming the fragment class, when build() runs before seedInstance. This stops
        // a subcomponent from being created with no seed.
        if (seedInstance == null) {
          throw  new IllegalStateException(RideLogBookCompactFragment.class.getCanonicalName()
              + " must be set");
        }

        return new RideLogBookCompactFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final RideLogBookCompactFragment instance) {
        // A null fragment is rejected here with a NullPointerException. As a result, build() only
        // has to detect the never-set case.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RideActionFragmentSubcomponentBuilder extends
        RideActionFragmentSubcomponent.Factory {
      private RideActionFragment seedInstance;

      @Override
      public RideActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw  new IllegalStateException(RideActionFragment.class.getCanonicalName()
              + " must be set");
        }

        return new RideActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final RideActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RideAddPictureDialogFragmentSubcomponentBuilder extends
        RideAddPictureDialogFragmentSubcomponent.Factory {
      private RideAddPictureDialogFragment seedInstance;

      @Override
      public RideAddPictureDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw  new IllegalStateException(RideAddPictureDialogFragment.class.getCanonicalName()
              + " must be set");
        }

        return new RideAddPictureDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(final RideAddPictureDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent. Providers it creates live only as long as this object. The
     * navigation manager and picture selection come from the enclosing activity subcomponent and
     * are shared with it.
     */
    private final class RideLogBookCompactFragmentSubcomponentImpl
        implements RideLogBookCompactFragmentSubcomponent {
      private Provider<LogBookPictureAdapter> providesItineraryPicturesAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideLogBookCompactFragmentSubcomponentImpl(
          final RideLogBookCompactFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RideLogBookCompactFragmentSubcomponentBuilder builder) {
        // A new adapter for each fragment subcomponent, memoized within it. The Gson, Picasso and
        // request-builder providers come from the application component.
        this.providesItineraryPicturesAdapterProvider =
            DoubleCheck.provider(
                ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory.create(
                    providesGsonProvider, providesPicassoProvider, providesPictureRequestBuilderProvider));
        // Each fragment subcomponent gets its own CompositeDisposable. Disposing one fragment's
        // subscriptions therefore leaves the activity's and other fragments' untouched.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final RideLogBookCompactFragment fragment) {
        injectRideLogBookCompactFragment(fragment);
      }

      private RideLogBookCompactFragment injectRideLogBookCompactFragment(
          final RideLogBookCompactFragment instance) {
        RideLogBookCompactFragment_MembersInjector.injectNavigationManager(instance,
            providesNavigationManagerProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectDucatiInterface(instance,
            providesAwsAdapterProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectPictureSelection(instance,
            providesPictureSelectionProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectItineraryPicturesAdapter(instance,
            providesItineraryPicturesAdapterProvider.get());
        RideLogBookCompactFragment_MembersInjector.injectResumePauseCompositeDisposable(instance,
            providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Holds only a CompositeDisposable of its own. Every other binding comes from the activity or
     * application component.
     */
    private final class RideActionFragmentSubcomponentImpl
        implements RideActionFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideActionFragmentSubcomponentImpl(
          final RideActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RideActionFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final RideActionFragment fragment) {
        injectRideActionFragment(fragment);
      }

      private RideActionFragment injectRideActionFragment(final RideActionFragment instance) {
        RideActionFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        RideActionFragment_MembersInjector.injectDucatiInterface(instance,
            providesAwsAdapterProvider.get());
        RideActionFragment_MembersInjector.injectNavigationManager(instance,
            providesNavigationManagerProvider.get());
        // This class declares no seedInstance, so the name resolves to the enclosing activity
        // subcomponent's field. The fragment receives its RidePauseActivity, not itself.
        RideActionFragment_MembersInjector.injectActivity(instance, seedInstance);
        RideActionFragment_MembersInjector.injectNeedRideDisclaimer(instance,
            providesNeedRideDisclaimerPreferenceProvider.get());
        RideActionFragment_MembersInjector.injectServiceManager(instance,
            providesServiceManagerProvider.get());
        RideActionFragment_MembersInjector.injectPeripheralManager(instance,
            providesPeripheralManagerProvider.get());
        RideActionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance,
            providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Like the other fragment subcomponents, this owns only its CompositeDisposable. The
     * PictureManager comes from the activity subcomponent and is shared with it.
     */
    private final class RideAddPictureDialogFragmentSubcomponentImpl
        implements RideAddPictureDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideAddPictureDialogFragmentSubcomponentImpl(
          final RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final RideAddPictureDialogFragment fragment) {
        injectRideAddPictureDialogFragment(fragment);
      }

      private RideAddPictureDialogFragment injectRideAddPictureDialogFragment(
          final RideAddPictureDialogFragment instance) {
        RideAddPictureDialogFragment_MembersInjector.injectNavigationManager(instance,
            providesNavigationManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectPictureManager(instance,
            providesPictureManagerProvider.get());
        // Passed as held, without a provider, so every fragment gets the single application object
        // stored on the outer component.
        RideAddPictureDialogFragment_MembersInjector.injectBaseApplication(instance, application);
        RideAddPictureDialogFragment_MembersInjector.injectDucatiInterface(instance,
            providesAwsAdapterProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectLocation(instance,
            providesLocationProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance,
            providesResumePauseCompositeDisposableProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectServiceManager(instance,
            providesServiceManagerProvider.get());
        return instance;
      }
    }
  }

}

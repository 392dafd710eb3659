package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideStartActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideRoadBookMarqueeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeActivityModule_ContributesBikeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideStartActivityModule_ContributesRideStartActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ActivityModule_Companion_ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.AppFrameFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.MapSelectionFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.NavigationModule_Companion_ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.SnapshotFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ViewportModule_Companion_ProvidesViewportFactory;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDashboardFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideRoadBookMarqueeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.AskUserExperienceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.InsertUserAppOpinionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.StarRatingFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.f2prateek.rx.preferences2.Preference;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Application-wide component. Its provider fields are shared by every activity subcomponent nested
 * below, which reads them directly instead of owning copies. An activity subcomponent therefore
 * sees whatever provider these fields hold when it is built or when it injects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<Preference<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<User> providesUserProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<String> providesVersionProvider;

  private Provider<Log> providesLogProvider;

  /**
   * Per-activity scope for RideStartActivity. The scoped providers created in initialize live
   * exactly as long as this instance. Fragment subcomponents nested here reuse those providers, so
   * a fragment gets the same Screen, AppNavigator or AppFrame as its hosting activity.
   */
  private final class RideStartActivitySubcomponentImpl
      implements RideStartActivityModule_ContributesRideStartActivity.RideStartActivitySubcomponent {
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

    private Provider<RideDisclaimerDialogFragmentSubcomponent.Factory>
        rideDisclaimerDialogFragmentSubcomponentBuilderProvider;

    private Provider<AskUserExperienceFragmentSubcomponent.Builder>
        askUserExperienceFragmentSubcomponentBuilderProvider;

    private Provider<StarRatingFragmentSubcomponent.Builder>
        starRatingFragmentSubcomponentBuilderProvider;

    private Provider<InsertUserAppOpinionFragmentSubcomponent.Builder>
        insertUserAppOpinionFragmentSubcomponentBuilderProvider;

    private Provider<RideStartActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private RideStartActivity seedInstance;

    /**
     * Every call builds a fresh map and a fresh injector. The two calls in injectRideStartActivity
     * hand out two distinct injectors with identical contents.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Platform android.app.Fragment classes have no bindings here. A framework fragment routed
     * through this injector has no factory to find and cannot be injected.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
        getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections.<Class<? extends android.app.Fragment>,
                  Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>
              emptyMap());
    }

    /**
     * Keys are the fragment classes that this activity can inject, each mapped to the provider of
     * that fragment's subcomponent factory or builder. A fragment type missing from this map
     * cannot be injected through the dispatching injector. The raw Provider casts are needed
     * because Java generics do not treat Provider<X.Factory> as Provider<AndroidInjector.Factory<?
     * extends Fragment>>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Sized for the ten entries below. Keep the size in step with the number of puts when adding
      // or removing a fragment.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(10)
          .put(RideBikeFragment.class, (Provider) rideBikeFragmentSubcomponentBuilderProvider)
          .put(MapWrapperFragment.class, (Provider) mapWrapperFragmentSubcomponentBuilderProvider)
          .put(RideTabsFragment.class, (Provider) rideTabsFragmentSubcomponentBuilderProvider)
          .put(
              RideDashboardFragment.class,
              (Provider) rideDashboardFragmentSubcomponentBuilderProvider)
          .put(RideActionFragment.class, (Provider) rideActionFragmentSubcomponentBuilderProvider)
          .put(
              RideRoadBookMarqueeFragment.class,
              (Provider) rideRoadBookMarqueeFragmentSubcomponentBuilderProvider)
          .put(
              RideDisclaimerDialogFragment.class,
              (Provider) rideDisclaimerDialogFragmentSubcomponentBuilderProvider)
          .put(
              AskUserExperienceFragment.class,
              (Provider) askUserExperienceFragmentSubcomponentBuilderProvider)
          .put(
              StarRatingFragment.class, (Provider) starRatingFragmentSubcomponentBuilderProvider)
          .put(
              InsertUserAppOpinionFragment.class,
              (Provider) insertUserAppOpinionFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Order matters here. seedInstanceProvider must be assigned before the Screen and navigation
     * factories that capture it, or they would capture null. The outer providesVersionProvider is
     * read at this moment, so the outer component must have set it before this subcomponent is
     * built.
     */
    private void initialize(final RideStartActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Every fragment injection therefore creates its own
      // fragment subcomponent, and with it its own fragment-scoped objects.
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
      this.rideDisclaimerDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideDisclaimerDialogFragmentSubcomponent.Factory>() {
            @Override
            public RideDisclaimerDialogFragmentSubcomponent.Factory get() {
              return new RideDisclaimerDialogFragmentSubcomponentBuilder();
            }
          };
      this.askUserExperienceFragmentSubcomponentBuilderProvider =
          new Provider<AskUserExperienceFragmentSubcomponent.Builder>() {
            @Override
            public AskUserExperienceFragmentSubcomponent.Builder get() {
              return new AskUserExperienceFragmentSubcomponentBuilder();
            }
          };
      this.starRatingFragmentSubcomponentBuilderProvider =
          new Provider<StarRatingFragmentSubcomponent.Builder>() {
            @Override
            public StarRatingFragmentSubcomponent.Builder get() {
              return new StarRatingFragmentSubcomponentBuilder();
            }
          };
      this.insertUserAppOpinionFragmentSubcomponentBuilderProvider =
          new Provider<InsertUserAppOpinionFragmentSubcomponent.Builder>() {
            @Override
            public InsertUserAppOpinionFragmentSubcomponent.Builder get() {
              return new InsertUserAppOpinionFragmentSubcomponentBuilder();
            }
          };
      // The builder has already rejected a null seed. InstanceFactory.create also refuses null, so
      // a missing activity fails here rather than later on first use.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck creates the value lazily on the first get() and returns that same instance
      // afterwards, with thread-safe creation. Screen is therefore one per RideStartActivity
      // subcomponent.
      this.providesScreenProvider =
          DoubleCheck.provider(ActivityModule_Companion_ProvidesScreenFactory.create(seedInstanceProvider));
      // The raw cast lets the activity provider be passed where the factory expects a broader
      // type. One AppNavigator is shared by the activity and all fragments injected through this
      // subcomponent.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(NavigationModule_Companion_ProvidesNavigationManagerFactory.create(
              (Provider) seedInstanceProvider, providesVersionProvider));
      // These factories take no arguments. Scoping still makes each value a single instance per
      // activity subcomponent, not one per injection.
      this.providesMapViewportProvider =
          DoubleCheck.provider(ViewportModule_Companion_ProvidesViewportFactory.getInstance());
      this.providesMapSelectionProvider =
          DoubleCheck.provider(MapSelectionFactory.getInstance());
      this.providesSnapshotProvider =
          DoubleCheck.provider(SnapshotFactory.getInstance());
      this.providesPictureSelectionProvider =
          DoubleCheck.provider(PictureSelectionFactory.getInstance());
      this.seedInstance = builder.seedInstance;
      this.providesAppFrameProvider =
          DoubleCheck.provider(AppFrameFactory.getInstance());
    }

    /**
     * Supertype members are injected first: DaggerAppCompatActivity, then BaseActivity, then
     * RideStartActivity's own fields. Subclass code may rely on the base fields already being
     * present.
     */
    private RideStartActivity injectRideStartActivity(RideStartActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(activity, providesScreenProvider.get());
      // This injector is a separate instance from the supportFragmentInjector above, although it
      // is backed by the same bindings.
      BaseActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      // The presenter field receives the scoped AppNavigator, the same instance the nested
      // fragments get as their navigation manager.
      RideStartActivity_MembersInjector.injectPresenter(
          activity, providesNavigationManagerProvider.get());
      RideStartActivity_MembersInjector.injectSessionManager(
          activity, providesSessionManagerProvider.get());
      RideStartActivity_MembersInjector.injectLogger(activity, providesDefaultLoggerProvider.get());
      RideStartActivity_MembersInjector.injectUser(activity, providesUserProvider.get());
      RideStartActivity_MembersInjector.injectDucatiInterface(
          activity, providesAwsAdapterProvider.get());
      RideStartActivity_MembersInjector.injectBluetoothManager(
          activity, providesBluetoothManagerProvider.get());
      RideStartActivity_MembersInjector.injectLog(activity, providesLogProvider.get());
      return activity;
    }

    /**
     * All providers are wired in the constructor, before inject can be called.
     */
    private RideStartActivitySubcomponentImpl(RideStartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(RideStartActivity activity) {
      injectRideStartActivity(activity);
    }

    /**
     * Subcomponent for one InsertUserAppOpinionFragment. Its own fields are fragment-scoped;
     * everything else is read from the enclosing activity subcomponent or from the application
     * component.
     */
    private final class InsertUserAppOpinionFragmentSubcomponentImpl
        implements InsertUserAppOpinionFragmentSubcomponent {
      private Provider<SettingsAdapter> providesUserSettingsAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private InsertUserAppOpinionFragmentSubcomponentImpl(
          InsertUserAppOpinionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final InsertUserAppOpinionFragmentSubcomponentBuilder builder) {
        // Scoped per fragment subcomponent, so each fragment injection gets its own
        // SettingsAdapter.
        this.providesUserSettingsAdapterProvider =
            DoubleCheck.provider(UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory.create());
        // Each fragment gets its own CompositeDisposable. Disposing one fragment's subscriptions
        // cannot affect another fragment's.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(InsertUserAppOpinionFragment fragment) {
        injectInsertUserAppOpinionFragment(fragment);
      }

      private InsertUserAppOpinionFragment injectInsertUserAppOpinionFragment(
          InsertUserAppOpinionFragment fragment) {
        // The navigation manager comes from the activity scope and is shared with the activity and
        // its sibling fragments.
        InsertUserAppOpinionFragment_MembersInjector.injectNavigationManager(
            fragment, providesNavigationManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectDucatiInterface(
            fragment, providesAwsAdapterProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectSessionManager(
            fragment, providesSessionManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectServiceManager(
            fragment, providesServiceManagerProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectUserSettingsAdapter(
            fragment, providesUserSettingsAdapterProvider.get());
        // AppFrame is also activity-scoped. Every fragment injected under the same
        // RideStartActivity receives one shared instance.
        InsertUserAppOpinionFragment_MembersInjector.injectAppFrame(
            fragment, providesAppFrameProvider.get());
        InsertUserAppOpinionFragment_MembersInjector.injectResumePauseCompositeDisposable(
            fragment, providesResumePauseCompositeDisposableProvider.get());
        return fragment;
      }
    }

    /**
     * Collects the fragment instance and then builds the subcomponent. build() fails unless
     * seedInstance was called first.
     */
    private final class InsertUserAppOpinionFragmentSubcomponentBuilder
        extends InsertUserAppOpinionFragmentSubcomponent.Builder {
      private InsertUserAppOpinionFragment seedInstance;

      @Override
      public InsertUserAppOpinionFragmentSubcomponent build() {
        // Calling build() without a seed is a usage error, reported with the fragment class name.
        if (seedInstance == null) {
          throw new IllegalStateException(InsertUserAppOpinionFragment.class.getCanonicalName()
              + " must be set");
        }
        return new InsertUserAppOpinionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InsertUserAppOpinionFragment fragment) {
        // A null fragment is rejected at once. Calling this again replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Subcomponent for one StarRatingFragment. Only its CompositeDisposable is fragment-scoped;
     * the other members come from the outer scopes.
     */
    private final class StarRatingFragmentSubcomponentImpl
        implements StarRatingFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private StarRatingFragmentSubcomponentImpl(StarRatingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final StarRatingFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(StarRatingFragment fragment) {
        injectStarRatingFragment(fragment);
      }

      private StarRatingFragment injectStarRatingFragment(StarRatingFragment fragment) {
        StarRatingFragment_MembersInjector.injectNavigationManager(
            fragment, providesNavigationManagerProvider.get());
        StarRatingFragment_MembersInjector.injectDucatiInterface(
            fragment, providesAwsAdapterProvider.get());
        // The fragment receives the Preference object itself, not its current value, so it can
        // read or change the stored flag later.
        StarRatingFragment_MembersInjector.injectNeedRideDisclaimer(
            fragment, providesNeedRideDisclaimerPreferenceProvider.get());
        StarRatingFragment_MembersInjector.injectServiceManager(
            fragment, providesServiceManagerProvider.get());
        StarRatingFragment_MembersInjector.injectResumePauseCompositeDisposable(
            fragment, providesResumePauseCompositeDisposableProvider.get());
        return fragment;
      }
    }

    /**
     * Same contract as the other builders: seedInstance must be called with a non-null fragment
     * before build().
     */
    private final class StarRatingFragmentSubcomponentBuilder
        extends StarRatingFragmentSubcomponent.Builder {
      private StarRatingFragment seedInstance;

      @Override
      public StarRatingFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(StarRatingFragment.class.getCanonicalName() + " must be set");
        }
        return new StarRatingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(StarRatingFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AskUserExperienceFragmentSubcomponentImpl
        implements AskUserExperienceFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final AskUserExperienceFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }

  /**
   * Builder for BikeActivity's subcomponent. It requires a non-null activity before build().
   */
  private final class BikeActivitySubcomponentBuilder
      extends BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent.Builder {
    private BikeActivity seedInstance;

    @Override
    public BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent build() {
      // Fails with the activity class name when build() runs without a seed.
      if (seedInstance == null) {
        throw new IllegalStateException(BikeActivity.class.getCanonicalName() + " must be set");
      }
      return new BikeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  private final class BikeActivitySubcomponentImpl
      implements BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent {

    /**
     * Builder for UserBikeFragment's subcomponent, nested in the BikeActivity scope. It requires a
     * non-null fragment before build().
     */
    private final class UserBikeFragmentSubcomponentBuilder
        extends UserBikeFragmentSubcomponent.Builder {
      private UserBikeFragment seedInstance;

      @Override
      public UserBikeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserBikeFragment.class.getCanonicalName() + " must be set");
        }
        return new UserBikeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserBikeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserBikeFragmentSubcomponentImpl implements UserBikeFragmentSubcomponent {
      private UserBikeFragmentSubcomponentImpl(UserBikeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(UserBikeFragment fragment) {
        injectUserBikeFragment(fragment);
      }
    }
  }
}

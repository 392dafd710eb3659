package com.valtarex.ducatilinkapp.di.application;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivityMembersInjector;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.GalleryRepositoryFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.di.ServiceOneFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.ServiceTwoFactory;
import com.valtarex.ducatilinkapp.di.discover.DiscoverDetailHeaderSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverEventMapSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverEventsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverExploreHeaderSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverExploreSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverItinerariesSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverItineraryMapSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverNewsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.DiscoverPeopleSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.LocationProminentDisclosureSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.PlanFragmentOldSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.PlanFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDashboardFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideSuggestionsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.AwardPopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserAchievementsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserActivityFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserBikesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserEventsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserFriendsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserFriendsTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserItinerariesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserLevelFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.AskUserExperienceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.InsertUserAppOpinionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.StarRatingFragmentSubcomponent;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Application-level component; its providers are shared by every activity subcomponent created
 * from it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Passed to the navigator factory in each HomePageActivity subcomponent, so every navigator sees
   * the same version provider.
   */
  private Provider<String> providesVersionProvider;

  /**
   * Supplies the DucatiInterface injected into HomePageActivity.
   */
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  /**
   * One instance per HomePageActivity being injected. It is an inner class so it can read the
   * application component's providers through DaggerApplicationComponent.this.
   */
  private final class HomePageActivitySubcomponentImpl
      implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    private HomePageActivity seedInstance;

    /**
     * Wraps builder.seedInstance so factories can take the activity as a dependency. It is set
     * inside the first DoubleCheck statement in initialize, not on its own line.
     */
    private Provider<HomePageActivity> seedInstanceProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<RideBikeFragmentSubcomponent.Factory> rideBikeFragmentSubcomponentBuilderProvider;

    private Provider<RideTabsFragmentSubcomponent.Factory> rideTabsFragmentSubcomponentBuilderProvider;

    private Provider<RideSuggestionsFragmentSubcomponent.Factory>
        rideSuggestionsFragmentSubcomponentBuilderProvider;

    private Provider<MapWrapperFragmentSubcomponent.Factory> mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<RideDashboardFragmentSubcomponent.Factory>
        rideDashboardFragmentSubcomponentBuilderProvider;

    private Provider<RideActionFragmentSubcomponent.Factory> rideActionFragmentSubcomponentBuilderProvider;

    private Provider<RideDisclaimerDialogFragmentSubcomponent.Factory>
        rideDisclaimerDialogFragmentSubcomponentBuilderProvider;

    private Provider<UserBikesFragmentSubcomponent.Builder> userBikesFragmentSubcomponentBuilderProvider;

    private Provider<UserAchievementsFragmentSubcomponent.Builder>
        userAchievementsFragmentSubcomponentBuilderProvider;

    private Provider<AwardPopupFragmentSubcomponent.Builder> awardPopupFragmentSubcomponentBuilderProvider;

    private Provider<UserActivityFragmentSubcomponent.Builder> userActivityFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverExploreHeaderSubcomponent.Builder>
        discoverExploreHeaderFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverDetailHeaderSubcomponent.Builder>
        discoverDetailHeaderFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverExploreSubcomponent.Builder> discoverExploreFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverItinerariesSubcomponent.Builder>
        discoverItinerariesFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverEventsSubcomponent.Builder> discoverEventsFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverEventMapSubcomponent.Builder> discoverEventMapFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverItineraryMapSubcomponent.Builder>
        discoverItineraryMapFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverPeopleSubcomponent.Builder> discoverPeopleFragmentSubcomponentBuilderProvider;

    private Provider<DiscoverNewsSubcomponent.Builder> discoverNewsFragmentSubcomponentBuilderProvider;

    private Provider<LocationProminentDisclosureSubcomponent.Builder>
        locationProminentDisclosureFragmentSubcomponentBuilderProvider;

    private Provider<PlanFragmentOldSubcomponent.Factory> planFragmentOldSubcomponentBuilderProvider;

    private Provider<PlanFragmentSubcomponent.Factory> planFragmentSubcomponentBuilderProvider;

    private Provider<AskUserExperienceFragmentSubcomponent.Builder>
        askUserExperienceFragmentSubcomponentBuilderProvider;

    private Provider<StarRatingFragmentSubcomponent.Builder> starRatingFragmentSubcomponentBuilderProvider;

    private Provider<InsertUserAppOpinionFragmentSubcomponent.Builder>
        insertUserAppOpinionFragmentSubcomponentBuilderProvider;

    /**
     * Builds every provider once per activity subcomponent. Order matters only for
     * seedInstanceProvider, which later statements read; the fragment factory providers at the top
     * depend on nothing and may move freely.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HomePageActivitySubcomponentBuilder builder) {
      // Not memoized: every get() returns a new builder, so no builder is reused between fragment
      // lookups. The same holds for every fragment provider that follows.
      this.rideBikeFragmentSubcomponentBuilderProvider =
          new Provider<RideBikeFragmentSubcomponent.Factory>() {
            @Override
            public RideBikeFragmentSubcomponent.Factory get() {
              return new RideBikeFragmentSubcomponentBuilder();
            }
          };
      this.rideTabsFragmentSubcomponentBuilderProvider =
          new Provider<RideTabsFragmentSubcomponent.Factory>() {
            @Override
            public RideTabsFragmentSubcomponent.Factory get() {
              return new RideTabsFragmentSubcomponentBuilder();
            }
          };
      this.rideSuggestionsFragmentSubcomponentBuilderProvider =
          new Provider<RideSuggestionsFragmentSubcomponent.Factory>() {
            @Override
            public RideSuggestionsFragmentSubcomponent.Factory get() {
              return new RideSuggestionsFragmentSubcomponentBuilder();
            }
          };
      this.mapWrapperFragmentSubcomponentBuilderProvider =
          new Provider<MapWrapperFragmentSubcomponent.Factory>() {
            @Override
            public MapWrapperFragmentSubcomponent.Factory get() {
              return new MapWrapperFragmentSubcomponentBuilder();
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
      this.rideDisclaimerDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideDisclaimerDialogFragmentSubcomponent.Factory>() {
            @Override
            public RideDisclaimerDialogFragmentSubcomponent.Factory get() {
              return new RideDisclaimerDialogFragmentSubcomponentBuilder();
            }
          };
      this.userHeaderFragmentSubcomponentBuilderProvider =
          new Provider<UserHeaderFragmentSubcomponent.Builder>() {
            @Override
            public UserHeaderFragmentSubcomponent.Builder get() {
              return new UserHeaderFragmentSubcomponentBuilder();
            }
          };
      this.userBikesFragmentSubcomponentBuilderProvider =
          new Provider<UserBikesFragmentSubcomponent.Builder>() {
            @Override
            public UserBikesFragmentSubcomponent.Builder get() {
              return new UserBikesFragmentSubcomponentBuilder();
            }
          };
      this.userAchievementsFragmentSubcomponentBuilderProvider =
          new Provider<UserAchievementsFragmentSubcomponent.Builder>() {
            @Override
            public UserAchievementsFragmentSubcomponent.Builder get() {
              return new UserAchievementsFragmentSubcomponentBuilder();
            }
          };
      this.userLevelFragmentSubcomponentBuilderProvider =
          new Provider<UserLevelFragmentSubcomponent.Builder>() {
            @Override
            public UserLevelFragmentSubcomponent.Builder get() {
              return new UserLevelFragmentSubcomponentBuilder();
            }
          };
      this.awardPopupFragmentSubcomponentBuilderProvider =
          new Provider<AwardPopupFragmentSubcomponent.Builder>() {
            @Override
            public AwardPopupFragmentSubcomponent.Builder get() {
              return new AwardPopupFragmentSubcomponentBuilder();
            }
          };
      this.userFriendsFragmentSubcomponentBuilderProvider =
          new Provider<UserFriendsFragmentSubcomponent.Builder>() {
            @Override
            public UserFriendsFragmentSubcomponent.Builder get() {
              return new UserFriendsFragmentSubcomponentBuilder();
            }
          };
      this.userFriendsTabsFragmentSubcomponentBuilderProvider =
          new Provider<UserFriendsTabsFragmentSubcomponent.Builder>() {
            @Override
            public UserFriendsTabsFragmentSubcomponent.Builder get() {
              return new UserFriendsTabsFragmentSubcomponentBuilder();
            }
          };
      this.userItinerariesFragmentSubcomponentBuilderProvider =
          new Provider<UserItinerariesFragmentSubcomponent.Builder>() {
            @Override
            public UserItinerariesFragmentSubcomponent.Builder get() {
              return new UserItinerariesFragmentSubcomponentBuilder();
            }
          };
      this.userActivityFragmentSubcomponentBuilderProvider =
          new Provider<UserActivityFragmentSubcomponent.Builder>() {
            @Override
            public UserActivityFragmentSubcomponent.Builder get() {
              return new UserActivityFragmentSubcomponentBuilder();
            }
          };
      this.userEventsFragmentSubcomponentBuilderProvider =
          new Provider<UserEventsFragmentSubcomponent.Builder>() {
            @Override
            public UserEventsFragmentSubcomponent.Builder get() {
              return new UserEventsFragmentSubcomponentBuilder();
            }
          };
      this.discoverExploreHeaderFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverExploreHeaderSubcomponent.Builder>() {
            @Override
            public DiscoverExploreHeaderSubcomponent.Builder get() {
              return new DiscoverExploreHeaderFragmentSubcomponentBuilder();
            }
          };
      this.discoverDetailHeaderFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverDetailHeaderSubcomponent.Builder>() {
            @Override
            public DiscoverDetailHeaderSubcomponent.Builder get() {
              return new DiscoverDetailHeaderFragmentSubcomponentBuilder();
            }
          };
      this.discoverExploreFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverExploreSubcomponent.Builder>() {
            @Override
            public DiscoverExploreSubcomponent.Builder get() {
              return new DiscoverExploreFragmentSubcomponentBuilder();
            }
          };
      this.discoverItinerariesFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverItinerariesSubcomponent.Builder>() {
            @Override
            public DiscoverItinerariesSubcomponent.Builder get() {
              return new DiscoverItinerariesFragmentSubcomponentBuilder();
            }
          };
      this.discoverEventsFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverEventsSubcomponent.Builder>() {
            @Override
            public DiscoverEventsSubcomponent.Builder get() {
              return new DiscoverEventsFragmentSubcomponentBuilder();
            }
          };
      this.discoverEventMapFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverEventMapSubcomponent.Builder>() {
            @Override
            public DiscoverEventMapSubcomponent.Builder get() {
              return new DiscoverEventMapFragmentSubcomponentBuilder();
            }
          };
      this.discoverItineraryMapFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverItineraryMapSubcomponent.Builder>() {
            @Override
            public DiscoverItineraryMapSubcomponent.Builder get() {
              return new DiscoverItineraryMapFragmentSubcomponentBuilder();
            }
          };
      this.discoverPeopleFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverPeopleSubcomponent.Builder>() {
            @Override
            public DiscoverPeopleSubcomponent.Builder get() {
              return new DiscoverPeopleFragmentSubcomponentBuilder();
            }
          };
      this.discoverNewsFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverNewsSubcomponent.Builder>() {
            @Override
            public DiscoverNewsSubcomponent.Builder get() {
              return new DiscoverNewsFragmentSubcomponentBuilder();
            }
          };
      this.locationProminentDisclosureFragmentSubcomponentBuilderProvider =
          new Provider<LocationProminentDisclosureSubcomponent.Builder>() {
            @Override
            public LocationProminentDisclosureSubcomponent.Builder get() {
              return new LocationProminentDisclosureFragmentSubcomponentBuilder();
            }
          };
      this.planFragmentOldSubcomponentBuilderProvider =
          new Provider<PlanFragmentOldSubcomponent.Factory>() {
            @Override
            public PlanFragmentOldSubcomponent.Factory get() {
              return new PlanFragmentOldSubcomponentBuilder();
            }
          };
      this.planFragmentSubcomponentBuilderProvider =
          new Provider<PlanFragmentSubcomponent.Factory>() {
            @Override
            public PlanFragmentSubcomponent.Factory get() {
              return new PlanFragmentSubcomponentBuilder();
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
      // seedInstanceProvider is assigned inside this argument, so this statement must stay before
      // the navigator statement below, which reads that field; moving it later would hand the
      // navigator factory a null. DoubleCheck makes the Screen lazy and single per subcomponent:
      // the first get() builds it and later calls return the same object.
      this.providesScreenProvider =
          DoubleCheck.provider(
              GalleryHelperFactory.create(seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // The raw Provider cast drops the HomePageActivity type argument so the seed provider fits
      // the parameter type the factory declares; this unchecked use is why initialize carries
      // @SuppressWarnings. The navigator depends on both the activity and the application-wide
      // version provider, and is memoized for the life of this subcomponent.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              MessageDialogFactory.create(
                  (Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // These factories take no dependencies, so the order of these four statements does not
      // matter; DoubleCheck still gives each activity subcomponent its own single instance of
      // each.
      this.providesMapViewportProvider =
          DoubleCheck.provider(
              GalleryRepositoryFactory.getInstance());
      this.providesMapSelectionProvider =
          DoubleCheck.provider(
              ServiceOneFactory.getInstance());
      this.providesSnapshotProvider =
          DoubleCheck.provider(
              ServiceTwoFactory.getInstance());
      this.providesPictureSelectionProvider =
          DoubleCheck.provider(
              PictureSelectionFactory.getInstance());
      // Holds the same activity that seedInstanceProvider wraps, taken from the same builder.
      this.seedInstance = builder.seedInstance;
      this.providesAppFrameProvider =
          DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }

    /**
     * Delegates to injectHomePageActivity; the returned activity is dropped because the caller
     * already holds it.
     */
    @Override
    public void inject(HomePageActivity activity) {
      injectHomePageActivity(activity);
    }

    /**
     * Members are injected from the base types down: the DaggerAppCompatActivity injectors first,
     * then BaseActivity, then HomePageActivity's own fields. None of these fields is set until
     * this method has run.
     */
    private HomePageActivity injectHomePageActivity(HomePageActivity instance) {
      // The support fragment injector and BaseActivity's fragment injector both come from
      // getDispatchingAndroidInjectorOfFragment; the framework injector comes from the separate
      // ...Fragment2 method.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());

      // Because providesScreenProvider is memoized, the helper is the same Screen instance for the
      // life of this subcomponent, however often inject is called.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());

      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      HomePageActivityMembersInjector.injectNavigator(instance, providesNavigationManagerProvider.get());

      // Application-level dependencies are read through the outer instance; whether each one is
      // shared across activities is decided where those providers are built, not here.
      HomePageActivityMembersInjector.injectSessionManager(
          instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());

      HomePageActivityMembersInjector.injectPeripheralManager(
          instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());

      HomePageActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());

      HomePageActivityMembersInjector.injectBoolSubject(
          instance, DaggerApplicationComponent.this.providesNeedLocationDisclosurePreferenceProvider.get());

      HomePageActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());

      HomePageActivityMembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());

      HomePageActivityMembersInjector.injectDucatiInterface(
          instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

      HomePageActivityMembersInjector.injectConnectionService(
          instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());

      HomePageActivityMembersInjector.injectBluetoothManager(
          instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());

      // Returns the same object that was passed in, now with all members set.
      return instance;
    }

    /**
     * Runs initialize before returning, so every provider is assigned before inject can be called.
     */
    private HomePageActivitySubcomponentImpl(HomePageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Nested inside the activity subcomponent, so it can reach that activity's providers; each
     * instance gets its own memoized providers.
     */
    private final class InsertUserAppOpinionFragmentSubcomponentImpl
        implements InsertUserAppOpinionFragmentSubcomponent {
      private Provider<SettingsAdapter> providesUserSettingsAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Reads nothing from the builder, since both factories take no dependencies. DoubleCheck
       * gives one SettingsAdapter and one CompositeDisposable per fragment subcomponent, created
       * on first get().
       */
      @SuppressWarnings("unchecked")
      private void initialize(final InsertUserAppOpinionFragmentSubcomponentBuilder builder) {
        this.providesUserSettingsAdapterProvider =
            DoubleCheck.provider(
                UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

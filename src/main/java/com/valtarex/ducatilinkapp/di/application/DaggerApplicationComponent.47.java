package com.valtarex.ducatilinkapp.di.application;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.ActivityPresenter;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserAchievementsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserAchievementsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDashboardFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideDisclaimerDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserAchievementsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserBikesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserLevelFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeAdapterModule_ProvidesBikeAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.BikeAdapter;
import com.squareup.picasso.Picasso;

import app.util.i_2;
import d.d.a.a.e_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private  Provider<DucatiInterface> providesAwsAdapterProvider;

  private  Provider<i_2> providesLocationProvider;

  private  Provider<Log> providesLogProvider;

  private  Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private  Provider<e_2<Boolean>> providesNewBadgesProvider;

  private  Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private  Provider<Picasso> providesPicassoProvider;

  private  Provider<ServiceLauncher> providesServiceManagerProvider;

  private  Provider<ISessionManager> providesSessionManagerProvider;

  private  Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private  Provider<User> providesUserProvider;

  /**
   * Per-activity scope for the home page. The fragment subcomponents below are inner classes, so
   * they reach activity-level bindings through HomePageActivitySubcomponentImpl.this and
   * application-level bindings through DaggerApplicationComponent.this.
   */
  private final class HomePageActivitySubcomponentImpl
      implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    private  Provider<ActivityPresenter> providesNavigationManagerProvider;

    private HomePageActivity seedInstance;

    private final class UserLevelFragmentSubcomponentBuilder
        extends UserLevelFragmentSubcomponent.Builder {
      private UserLevelFragment seedInstance;

      @Override
      public UserLevelFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called. Skipping that step raises
        // IllegalStateException naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(UserLevelFragment.class.getCanonicalName() + " must be set");
        }
        return new UserLevelFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserLevelFragment instance) {
        // A null fragment is rejected here with NullPointerException. A null seed therefore never
        // reaches build(), and build() can only fail when seedInstance was never called.
        Preconditions.checkNotNull(instance);
        this.seedInstance = (UserLevelFragment) instance;
      }
    }

    /**
     * Achievements fragment injector. It owns both disposable bags, unlike the header and ride
     * fragments, which only get the resume/pause bag.
     */
    private final class UserAchievementsFragmentSubcomponentImpl
        implements UserAchievementsFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(UserAchievementsFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes, so every get() on this subcomponent returns the same
        // CompositeDisposable. Because the provider lives in the subcomponent and not the
        // application component, each fragment injection gets fresh disposables rather than ones
        // another fragment already cleared.
        providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        // This is a second, separate provider of the same type. The create/destroy and
        // resume/pause bags are distinct objects, so clearing one on pause leaves the
        // view-lifetime subscriptions untouched.
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Members are set one after another in this order. If any get() throws, the fields set
       * before it stay assigned and the rest stay unset, leaving the fragment partly injected.
       */
      private UserAchievementsFragment injectUserAchievementsFragment(UserAchievementsFragment instance) {
        // The navigation manager comes from the enclosing activity subcomponent. Every fragment
        // built under the same activity asks the same provider for it.
        UserAchievementsFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        UserAchievementsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserAchievementsFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserAchievementsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // This and the need-ride-disclaimer binding share the type e_2<Boolean> and differ only by
        // provider. Swapping the two fields would type-check but inject the wrong value.
        UserAchievementsFragment_MembersInjector.injectNewBadges(instance, DaggerApplicationComponent.this.providesNewBadgesProvider.get());
        return instance;
      }

      /**
       * Providers are set up before inject() can run. Calling get() on an uninitialized field
       * would throw NullPointerException.
       */
      private UserAchievementsFragmentSubcomponentImpl(
          UserAchievementsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(UserAchievementsFragment instance) {
        // The injected instance is the one passed here, not the builder's seed. The seed is only
        // checked for presence.
        injectUserAchievementsFragment(instance);
      }
    }

    /**
     * Builder for the achievements scope. It follows the same set-then-build rule as the other
     * builders.
     */
    private final class UserAchievementsFragmentSubcomponentBuilder
        extends UserAchievementsFragmentSubcomponent.Builder {
      private UserAchievementsFragment seedInstance;

      @Override
      public UserAchievementsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserAchievementsFragment.class.getCanonicalName()
              + " must be set");
        }
        return new UserAchievementsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserAchievementsFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (UserAchievementsFragment) instance;
      }
    }

    /**
     * Bikes fragment injector. This is the only fragment scope here that also owns a BikeAdapter.
     */
    private final class UserBikesFragmentSubcomponentImpl
        implements UserBikesFragmentSubcomponent {
      private  Provider<BikeAdapter> providesBikeAdapterProvider;

      private  Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(UserBikesFragmentSubcomponentBuilder builder) {
        // The bike adapter factory receives the two application-level providers themselves, not
        // their values, so the peripheral manager and the remote interface are only resolved when
        // the adapter is first built. DoubleCheck then keeps that one adapter for the life of this
        // subcomponent, so each bikes fragment injection gets its own adapter.
        providesBikeAdapterProvider = DoubleCheck.provider(BikeAdapterModule_ProvidesBikeAdapterFactory.create(DaggerApplicationComponent.this.providesPeripheralManagerProvider,
            DaggerApplicationComponent.this.providesAwsAdapterProvider));
        providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private UserBikesFragment injectUserBikesFragment(UserBikesFragment instance) {
        UserBikesFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        UserBikesFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        UserBikesFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Returns the memoized adapter, so repeated injection through this same subcomponent
        // reuses one adapter.
        UserBikesFragment_MembersInjector.injectBikeAdapter(instance, providesBikeAdapterProvider.get());
        UserBikesFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserBikesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private UserBikesFragmentSubcomponentImpl(UserBikesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(UserBikesFragment instance) {
        injectUserBikesFragment(instance);
      }
    }

    /**
     * Builder for the bikes scope. A new builder and subcomponent per fragment means a new adapter
     * and new disposable bags each time.
     */
    private final class UserBikesFragmentSubcomponentBuilder
        extends UserBikesFragmentSubcomponent.Builder {
      private UserBikesFragment seedInstance;

      @Override
      public UserBikesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserBikesFragment.class.getCanonicalName() + " must be set");
        }
        return new UserBikesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserBikesFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (UserBikesFragment) instance;
      }
    }

    /**
     * Header fragment injector. It needs no create/destroy bag, so only the resume/pause provider
     * is built.
     */
    private final class UserHeaderFragmentSubcomponentImpl
        implements UserHeaderFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(UserHeaderFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private UserHeaderFragment injectUserHeaderFragment(UserHeaderFragment instance) {
        UserHeaderFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserHeaderFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        UserHeaderFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        UserHeaderFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        UserHeaderFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        UserHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        UserHeaderFragment_MembersInjector.injectNewBadges(instance, DaggerApplicationComponent.this.providesNewBadgesProvider.get());
        // The current user is read from the application provider at injection time. The fragment
        // holds whatever value get() returned at that moment.
        UserHeaderFragment_MembersInjector.injectCurrentUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
        return instance;
      }

      private UserHeaderFragmentSubcomponentImpl(UserHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(UserHeaderFragment instance) {
        injectUserHeaderFragment(instance);
      }
    }

    private final class UserHeaderFragmentSubcomponentBuilder
        extends UserHeaderFragmentSubcomponent.Builder {
      private UserHeaderFragment seedInstance;

      @Override
      public UserHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserHeaderFragment.class.getCanonicalName()
              + " must be set");
        }
        return new UserHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserHeaderFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (UserHeaderFragment) instance;
      }
    }

    /**
     * Disclaimer dialog injector. It shares the disclaimer preference binding with the ride action
     * fragment.
     */
    private final class RideDisclaimerDialogFragmentSubcomponentImpl
        implements RideDisclaimerDialogFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideDisclaimerDialogFragment injectRideDisclaimerDialogFragment(
          RideDisclaimerDialogFragment instance) {
        RideDisclaimerDialogFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectNeedRideDisclaimer(instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideDisclaimerDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideDisclaimerDialogFragmentSubcomponentImpl(
          RideDisclaimerDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideDisclaimerDialogFragment instance) {
        injectRideDisclaimerDialogFragment(instance);
      }
    }

    private final class RideDisclaimerDialogFragmentSubcomponentBuilder
        extends RideDisclaimerDialogFragmentSubcomponent.Builder {
      private RideDisclaimerDialogFragment seedInstance;

      @Override
      public RideDisclaimerDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideDisclaimerDialogFragment.class.getCanonicalName()
              + " must be set");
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
     * Ride action fragment injector. It is the only one here that receives the hosting activity
     * directly.
     */
    private final class RideActionFragmentSubcomponentImpl
        implements RideActionFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideActionFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideActionFragment injectRideActionFragment(RideActionFragment instance) {
        RideActionFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        RideActionFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideActionFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The activity is passed as the activity subcomponent's own seed object, not through a
        // provider. The fragment therefore always receives the exact activity instance this
        // subcomponent was built for.
        RideActionFragment_MembersInjector.injectActivity(instance, HomePageActivitySubcomponentImpl.this.seedInstance);
        RideActionFragment_MembersInjector.injectNeedRideDisclaimer(instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        RideActionFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideActionFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideActionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideActionFragmentSubcomponentImpl(RideActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideActionFragment instance) {
        injectRideActionFragment(instance);
      }
    }

    private final class RideActionFragmentSubcomponentBuilder
        extends RideActionFragmentSubcomponent.Builder {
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
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideActionFragment) instance;
      }
    }

    /**
     * Ride dashboard injector. It gets location, peripheral and time-format bindings from the
     * application component.
     */
    private final class RideDashboardFragmentSubcomponentImpl
        implements RideDashboardFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(RideDashboardFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideDashboardFragment injectRideDashboardFragment(RideDashboardFragment instance) {
        RideDashboardFragment_MembersInjector.injectNavigationManager(instance, HomePageActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideDashboardFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        RideDashboardFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        RideDashboardFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // SimpleDateFormat is not thread-safe. The instance from the provider is handed to the
        // fragment as is, with nothing copied here.
        RideDashboardFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        return instance;
      }

      private RideDashboardFragmentSubcomponentImpl(
          RideDashboardFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideDashboardFragment instance) {
        injectRideDashboardFragment(instance);
      }
    }

    private final class RideDashboardFragmentSubcomponentBuilder
        extends RideDashboardFragmentSubcomponent.Builder {
      private RideDashboardFragment seedInstance;

      @Override
      public RideDashboardFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideDashboardFragment.class.getCanonicalName()
              + " must be set");
        }
        return new RideDashboardFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideDashboardFragment instance) {
        Preconditions.checkNotNull(instance);
        this.seedInstance = (RideDashboardFragment) instance;
      }
    }

    /**
     * Map wrapper scope holds only a resume/pause bag, memoized per subcomponent like the others.
     */
    private final class MapWrapperFragmentSubcomponentImpl
        implements MapWrapperFragmentSubcomponent {
      private  Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(MapWrapperFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

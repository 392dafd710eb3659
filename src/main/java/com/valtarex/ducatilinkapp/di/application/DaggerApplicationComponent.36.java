package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.SnapshotProviderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideCompleteActivityModule_ContributesRideCompleteActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.GalleryRepositoryFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureManagerFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.di.ServiceFourFactory;
import com.valtarex.ducatilinkapp.di.ServiceOneFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.ServiceTwoFactory;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideCompleteActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideCompleteFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideHeaderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.SnapshotProviderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.ShareDialogSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.i_2;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application-wide component. Inner activity and fragment subcomponents read its provider
 * fields through the enclosing instance. Every activity and fragment built here therefore gets
 * whatever these shared providers return.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<SyncStatus> providesDownloadSynchronizationProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<User> providesUserProvider;

  private Provider<String> providesVersionProvider;

  /**
   * Subcomponent for one RidePauseActivity. The nested fragment subcomponents read its provider
   * fields (navigation manager, map viewport, map selection, snapshot, picture selection).
   * Fragments of this activity draw on the activity's providers rather than having their own.
   */
  private final class RidePauseActivitySubcomponentImpl
      implements RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent {
    private RidePauseActivity seedInstance;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private final class RidePerformanceFragmentSubcomponentBuilder
        extends RidePerformanceFragmentSubcomponent.Factory {
      private RidePerformanceFragment seedInstance;

      /**
       * A null fragment is rejected here with a NullPointerException rather than surfacing later.
       */
      @Override
      public void seedInstance(RidePerformanceFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RideBikeFragmentSubcomponentBuilder
        extends RideBikeFragmentSubcomponent.Factory {
      private RideBikeFragment seedInstance;

      /**
       * seedInstance() must have been called first. Otherwise this throws IllegalStateException
       * naming the fragment class, and no subcomponent is created.
       */
      @Override
      public RideBikeFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideBikeFragment.class.getCanonicalName() + " must be set");
        }

        return new RideBikeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideBikeFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RideBikeFragmentSubcomponentImpl
        implements RideBikeFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideBikeFragmentSubcomponentImpl(
          RideBikeFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideBikeFragmentSubcomponentBuilder builder) {
        // Each subcomponent instance wraps its own factory in DoubleCheck. Repeated get() calls
        // within one fragment's subcomponent return the same CompositeDisposable. A newly built
        // subcomponent gets a new one, so two fragments never share a disposable.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Pulls from three levels. The navigation manager comes from the enclosing activity
       * subcomponent. The interface, location, log and peripheral manager come from the
       * application component. Only the disposable belongs to this fragment subcomponent.
       */
      private RideBikeFragment injectRideBikeFragment(RideBikeFragment instance) {
        RideBikeFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideBikeFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        RideBikeFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
        RideBikeFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        RideBikeFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
        RideBikeFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(RideBikeFragment fragment) {
        injectRideBikeFragment(fragment);
      }
    }

    private final class RideHeaderFragmentSubcomponentBuilder
        extends RideHeaderFragmentSubcomponent.Factory {
      private RideHeaderFragment seedInstance;

      @Override
      public RideHeaderFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideHeaderFragment.class.getCanonicalName() + " must be set");
        }

        return new RideHeaderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideHeaderFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class RideHeaderFragmentSubcomponentImpl
        implements RideHeaderFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RideHeaderFragmentSubcomponentImpl(
          RideHeaderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RideHeaderFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Same three-level split as the bike fragment. The time format comes from the application
       * component, so every header fragment receives what that one provider yields.
       */
      private RideHeaderFragment injectRideHeaderFragment(RideHeaderFragment instance) {
        RideHeaderFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RideHeaderFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        RideHeaderFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        RideHeaderFragment_MembersInjector.injectTimeFormat(instance, providesTimeSimpleDateFormatProvider.get());
        return instance;
      }

      @Override
      public void inject(RideHeaderFragment fragment) {
        injectRideHeaderFragment(fragment);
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
      public void seedInstance(MapWrapperFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class MapWrapperFragmentSubcomponentImpl
        implements MapWrapperFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private MapWrapperFragmentSubcomponentImpl(MapWrapperFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MapWrapperFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Fills ten members. The viewport, selection, snapshot and picture selection come from the
       * enclosing activity subcomponent, so the map fragment sees the same objects those activity
       * providers hand out.
       */
      private MapWrapperFragment injectMapWrapperFragment(
          MapWrapperFragment instance) {
        MapWrapperFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        MapWrapperFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
        MapWrapperFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        MapWrapperFragment_MembersInjector.injectMapViewport(instance, providesMapViewportProvider.get());
        MapWrapperFragment_MembersInjector.injectMapSelection(instance, providesMapSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
        MapWrapperFragment_MembersInjector.injectSnapshot(instance, providesSnapshotProvider.get());
        MapWrapperFragment_MembersInjector.injectPictureSelection(instance, providesPictureSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectSynchronization(instance, providesDownloadSynchronizationProvider.get());
        MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(MapWrapperFragment fragment) {
        injectMapWrapperFragment(fragment);
      }
    }
  }

  /**
   * Builds the pause-activity subcomponent. Call seedInstance() with a non-null activity before
   * build(). A null seed throws NullPointerException, and a missing seed throws
   * IllegalStateException.
   */
  private final class RidePauseActivitySubcomponentBuilder
      extends RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent.Builder {
    private RidePauseActivity seedInstance;

    @Override
    public void seedInstance(RidePauseActivity seedInstance) {
      this.seedInstance = (RidePauseActivity) Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RidePauseActivity.class.getCanonicalName() + " must be set");
      }

      return new RidePauseActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one RideCompleteActivity. It holds the activity-level providers and one
   * builder provider for each of the six fragment types this activity can inject.
   */
  private final class RideCompleteActivitySubcomponentImpl
      implements RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent {
    private RideCompleteActivity seedInstance;

    private Provider<Screen> providesScreenProvider;

    private Provider<ToolbarActions> providesBottomBarProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<RideCompleteActivity> seedInstanceProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<MapWrapperFragmentSubcomponent.Factory> mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<RideCompleteFragmentSubcomponent.Factory> rideCompleteFragmentSubcomponentBuilderProvider;

    private Provider<RideCompleteActionFragmentSubcomponent.Factory> rideCompleteActionFragmentSubcomponentBuilderProvider;

    private Provider<RideAddPictureDialogFragmentSubcomponent.Factory> rideAddPictureDialogFragmentSubcomponentBuilderProvider;

    private Provider<ShareDialogSubcomponent.Builder> shareDialogFragmentSubcomponentBuilderProvider;

    private Provider<SnapshotProviderFragmentSubcomponent.Factory> snapshotProviderFragmentSubcomponentBuilderProvider;

    private RideCompleteActivitySubcomponentImpl(
        RideCompleteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RideCompleteActivitySubcomponentBuilder builder) {
      // These builder providers are deliberately not wrapped in DoubleCheck, so each get() returns
      // a fresh builder. A builder stores a single seed fragment. A shared one would let a second
      // fragment's seed overwrite the first before build().
      this.mapWrapperFragmentSubcomponentBuilderProvider =
          new Provider<MapWrapperFragmentSubcomponent.Factory>() {
            @Override
            public MapWrapperFragmentSubcomponent.Factory get() {
              return new MapWrapperFragmentSubcomponentBuilder();
            }
          };
      this.rideCompleteFragmentSubcomponentBuilderProvider =
          new Provider<RideCompleteFragmentSubcomponent.Factory>() {
            @Override
            public RideCompleteFragmentSubcomponent.Factory get() {
              return new RideCompleteFragmentSubcomponentBuilder();
            }
          };
      this.rideCompleteActionFragmentSubcomponentBuilderProvider =
          new Provider<RideCompleteActionFragmentSubcomponent.Factory>() {
            @Override
            public RideCompleteActionFragmentSubcomponent.Factory get() {
              return new RideCompleteActionFragmentSubcomponentBuilder();
            }
          };
      this.rideAddPictureDialogFragmentSubcomponentBuilderProvider =
          new Provider<RideAddPictureDialogFragmentSubcomponent.Factory>() {
            @Override
            public RideAddPictureDialogFragmentSubcomponent.Factory get() {
              return new RideAddPictureDialogFragmentSubcomponentBuilder();
            }
          };
      this.shareDialogFragmentSubcomponentBuilderProvider =
          new Provider<ShareDialogSubcomponent.Builder>() {
            @Override
            public ShareDialogSubcomponent.Builder get() {
              return new ShareDialogFragmentSubcomponentBuilder();
            }
          };
      this.snapshotProviderFragmentSubcomponentBuilderProvider =
          new Provider<SnapshotProviderFragmentSubcomponent.Factory>() {
            @Override
            public SnapshotProviderFragmentSubcomponent.Factory get() {
              return new SnapshotProviderFragmentSubcomponentBuilder();
            }
          };
      // This has to be created before the screen, navigation manager and picture manager factories
      // below, which all take it as input. It wraps the seed that build() already checked for
      // null, and every get() returns that same activity.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider =
          DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // Combines this activity with the application-level version provider. The raw Provider cast
      // gets past Provider's invariant type parameter. DoubleCheck keeps one navigation manager
      // per activity subcomponent.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              MessageDialogFactory.create(
                  (Provider) seedInstanceProvider,
                  DaggerApplicationComponent.this.providesVersionProvider));
      // These getInstance() factories take no inputs. Only the DoubleCheck wrapper ties each value
      // to this activity subcomponent, giving one instance per RideCompleteActivity subcomponent.
      this.providesAppFrameProvider =
          DoubleCheck.provider(ServiceThreeFactory.getInstance());
      this.providesMapViewportProvider =
          DoubleCheck.provider(GalleryRepositoryFactory.getInstance());
      this.providesMapSelectionProvider =
          DoubleCheck.provider(ServiceOneFactory.getInstance());
      this.providesSnapshotProvider =
          DoubleCheck.provider(ServiceTwoFactory.getInstance());
      this.providesPictureSelectionProvider =
          DoubleCheck.provider(PictureSelectionFactory.getInstance());
      this.seedInstance = builder.seedInstance;
      this.providesBottomBarProvider =
          DoubleCheck.provider(ServiceFourFactory.getInstance());
      // Combines this activity with the application-level camera picture path provider, cached
      // once per activity subcomponent.
      this.providesPictureManagerProvider =
          DoubleCheck.provider(
              PictureManagerFactory.create(
                  (Provider) seedInstanceProvider,
                  DaggerApplicationComponent.this.providesCameraPicturePathProvider));
    }

    /**
     * Every call builds a new map and a new injector. injectRideCompleteActivity calls this twice,
     * so the two members it fills hold distinct injector objects backed by the same builder
     * providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is empty, so no android.app.Fragment types are registered for this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.<Class<? extends android.app.Fragment>, Provider<dagger.android.b.b_2<? extends android.app.Fragment>>>emptyMap());
    }

    // Maps each fragment class of this activity to the provider of its injector builder.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The 6 matches the number of put() calls below; keep them in step when a fragment type is
      // added or removed. Each value is cast to a raw Provider because the specific Factory
      // providers are not generic subtypes of the map's value type.
      MapBuilder<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> mapBuilder =
          MapBuilder.newMapBuilder(6);
      // Keys are fragment classes. A fragment type missing here has no builder provider in this
      // activity's injector map.
      mapBuilder.put(MapWrapperFragment.class, (Provider) mapWrapperFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideCompleteFragment.class, (Provider) rideCompleteFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideCompleteActionFragment.class, (Provider) rideCompleteActionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(RideAddPictureDialogFragment.class, (Provider) rideAddPictureDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(ShareDialogFragment.class, (Provider) shareDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SnapshotProviderFragment.class, (Provider) snapshotProviderFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    private RideCompleteActivity injectRideCompleteActivity(
        RideCompleteActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // The helper is the Screen from the DoubleCheck provider, so it is the same object for the
      // lifetime of this activity subcomponent.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The member named presenter receives the AppNavigator produced by the navigation manager
      // provider.
      RideCompleteActivity_MembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      // The session manager, logger, user and interface below all come from the application
      // component, not from this activity subcomponent.
      RideCompleteActivity_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      RideCompleteActivity_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      RideCompleteActivity_MembersInjector.injectUser(instance, providesUserProvider.get());
      RideCompleteActivity_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      // The toolbar member receives the AppFrame from providesAppFrameProvider, not the
      // ToolbarActions held in providesBottomBarProvider.
      RideCompleteActivity_MembersInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    @Override
    public void inject(RideCompleteActivity activity) {
      injectRideCompleteActivity(activity);
    }

    /**
     * Follows the same rule as the other fragment subcomponents: one CompositeDisposable per
     * subcomponent instance, cached by DoubleCheck.
     */
    private final class SnapshotProviderFragmentSubcomponentImpl
        implements SnapshotProviderFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final SnapshotProviderFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

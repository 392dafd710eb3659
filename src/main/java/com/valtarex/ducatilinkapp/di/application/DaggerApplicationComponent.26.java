package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivity;
import com.valtarex.ducatilinkapp.app.activity.GalleryActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureCarouselFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureCarouselFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureListFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureListFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.BikePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.BikePerformanceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.core.screen.StateScreen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.di.application.activity.other.GalleryActivityModule_ContributesGalleryActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.injection.builder.activity.AppFrameProviderFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.GalleryRepositoryFactory;
import com.valtarex.ducatilinkapp.injection.builder.activity.MapSelectionProviderFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureSelectionFactory;
import com.valtarex.ducatilinkapp.injection.builder.activity.SnapshotProviderFactory;
import com.valtarex.ducatilinkapp.di.fragments.RidePictureCarouselSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.RidePictureListSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.BikePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.PictureAdapter;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import app.util.i_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. Activity subcomponents are inner classes,
 * and their fragment subcomponents are nested inside them. Each nested class reaches outward
 * through Outer.this, so a fragment sees its own bindings, its activity's bindings and the root's
 * bindings. The reverse is not true.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<SimpleDateFormat> providesFullSimpleDateFormatProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<User> providesUserProvider;

  private Provider<String> providesVersionProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<SyncStatus> providesDownloadSynchronizationProvider;

  private final class GalleryActivitySubcomponentImpl implements GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private GalleryActivity seedInstance;

    /**
     * Built once per RidePictureListFragment. Its memoized providers therefore live exactly as
     * long as that one subcomponent instance.
     */
    private final class RidePictureListFragmentSubcomponentImpl implements RidePictureListSubcomponent {
      private Provider<LogBookPictureAdapter> providesItineraryPicturesAdapterProvider;

      private Provider<io.reactivex.disposables.CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Only called from the builder's build(), which has already rejected a missing seed.
       */
      private RidePictureListFragmentSubcomponentImpl(RidePictureListFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RidePictureListFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the adapter for this fragment subcomponent only. A second list
        // fragment gets its own adapter, even though Gson, Picasso and the request builder all
        // come from the root.
        this.providesItineraryPicturesAdapterProvider = DoubleCheck.provider(ItineraryPicturesAdapterModule_ProvidesItineraryPicturesAdapterFactory.create(DaggerApplicationComponent.this.providesGsonProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider));
        // Each fragment subcomponent gets its own CompositeDisposable, so clearing it in one
        // fragment never disposes another fragment's subscriptions.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RidePictureListFragment fragment) {
        injectRidePictureListFragment(fragment);
      }

      private RidePictureListFragment injectRidePictureListFragment(RidePictureListFragment instance) {
        // The navigation manager, picture manager and picture selection come from the enclosing
        // gallery activity subcomponent. The list and carousel fragments of one activity therefore
        // share those instances.
        RidePictureListFragment_MembersInjector.injectNavigationManager(instance, GalleryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());

        RidePictureListFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

        RidePictureListFragment_MembersInjector.injectItineraryPicturesAdapter(instance, providesItineraryPicturesAdapterProvider.get());

        RidePictureListFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());

        RidePictureListFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());

        // This is the GalleryActivity that seeded the enclosing subcomponent, passed directly
        // rather than through a provider. It is never null, because the activity builder rejects a
        // missing seed.
        RidePictureListFragment_MembersInjector.injectActivity(instance, GalleryActivitySubcomponentImpl.this.seedInstance);

        RidePictureListFragment_MembersInjector.injectPictureManager(instance, GalleryActivitySubcomponentImpl.this.providesPictureManagerProvider.get());

        RidePictureListFragment_MembersInjector.injectPictureSelection(instance, GalleryActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());

        RidePictureListFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        return instance;
      }
    }

    private final class RidePictureListFragmentSubcomponentBuilder extends RidePictureListSubcomponent.Builder {
      private RidePictureListFragment seedInstance;

      @Override
      public RidePictureListSubcomponent build() {
        // seedInstance() already rejects null, so this check only fails when build() runs before
        // any seed was supplied.
        if (seedInstance == null) {
          throw new IllegalStateException(RidePictureListFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePictureListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RidePictureListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RidePictureCarouselFragmentSubcomponentImpl implements RidePictureCarouselSubcomponent {
      private Provider<PictureAdapter> providesPictureAdapterProvider;

      private Provider<io.reactivex.disposables.CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RidePictureCarouselFragmentSubcomponentImpl(RidePictureCarouselFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RidePictureCarouselFragmentSubcomponentBuilder builder) {
        // Memoized per carousel subcomponent, the same way as the list fragment's adapter. Its
        // inputs are the root Picasso and request builder.
        this.providesPictureAdapterProvider = DoubleCheck.provider(com.valtarex.ducatilinkapp.di.fragment.adapter.PictureAdapterModule_ProvidesPictureAdapterFactory.create(DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider));
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RidePictureCarouselFragment fragment) {
        injectRidePictureCarouselFragment(fragment);
      }

      private RidePictureCarouselFragment injectRidePictureCarouselFragment(RidePictureCarouselFragment instance) {
        RidePictureCarouselFragment_MembersInjector.injectNavigationManager(instance, GalleryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectPictureAdapter(instance, providesPictureAdapterProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectActivity(instance, GalleryActivitySubcomponentImpl.this.seedInstance);

        RidePictureCarouselFragment_MembersInjector.injectPictureManager(instance, GalleryActivitySubcomponentImpl.this.providesPictureManagerProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectPictureSelection(instance, GalleryActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());

        RidePictureCarouselFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        return instance;
      }
    }

    private final class RidePictureCarouselFragmentSubcomponentBuilder extends RidePictureCarouselSubcomponent.Builder {
      private RidePictureCarouselFragment seedInstance;

      @Override
      public RidePictureCarouselSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RidePictureCarouselFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePictureCarouselFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RidePictureCarouselFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class GalleryActivitySubcomponentBuilder extends GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent.Builder {
    private GalleryActivity seedInstance;

    @Override
    public GalleryActivityModule_ContributesGalleryActivity.GalleryActivitySubcomponent build() {
      // A subcomponent is never created without its activity. Every later injection relies on
      // seedInstance being non-null.
      if (seedInstance == null) {
        throw new IllegalStateException(GalleryActivity.class.getCanonicalName() + " must be set");
      }
      return new GalleryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GalleryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BikePerformanceActivitySubcomponentImpl implements com.valtarex.ducatilinkapp.di.application.activity.other.BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<StateScreen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<TopBarState> providesMapViewportProvider;

    /**
     * The two builder providers below return a new builder on every get(). A builder keeps the
     * seed from the last seedInstance() call, so reusing one across fragments would mix their
     * seeds.
     */
    private Provider<BikePerformanceFragmentSubcomponent.Builder> bikePerformanceFragmentSubcomponentBuilderProvider;

    private Provider<MapWrapperFragmentSubcomponent.Factory> mapWrapperFragmentSubcomponentBuilderProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    /**
     * Wraps the seeded BikePerformanceActivity so that factories taking a Provider can depend on
     * it.
     */
    private Provider<BikePerformanceActivity> seedInstanceProvider;

    private BikePerformanceActivitySubcomponentImpl(BikePerformanceActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BikePerformanceActivitySubcomponentBuilder builder) {
      this.bikePerformanceFragmentSubcomponentBuilderProvider = new Provider<BikePerformanceFragmentSubcomponent.Builder>() {
        @Override
        public BikePerformanceFragmentSubcomponent.Builder get() {
          return new BikePerformanceFragmentSubcomponentBuilder();
        }
      };
      this.mapWrapperFragmentSubcomponentBuilderProvider = new Provider<MapWrapperFragmentSubcomponent.Factory>() {
        @Override
        public MapWrapperFragmentSubcomponent.Factory get() {
          return new MapWrapperFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw Provider cast drops the type argument so that the activity provider fits the
      // factory's parameter type. The unchecked warning is suppressed on this method.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // These factories take no dependencies. DoubleCheck turns each into one instance per
      // activity subcomponent, so every fragment injected from this activity sees the same map
      // selection, viewport, snapshot controller and picture selection.
      this.providesAppFrameProvider = DoubleCheck.provider(AppFrameProviderFactory.getInstance());
      this.providesMapSelectionProvider = DoubleCheck.provider(MapSelectionProviderFactory.getInstance());
      this.providesMapViewportProvider = DoubleCheck.provider(GalleryRepositoryFactory.getInstance());
      this.providesSnapshotProvider = DoubleCheck.provider(SnapshotProviderFactory.getInstance());
      this.providesPictureSelectionProvider = DoubleCheck.provider(PictureSelectionFactory.getInstance());
    }

    /**
     * Builds a new injector from a new map on every call. The two callers in
     * injectBikePerformanceActivity therefore receive separate injector objects that dispatch to
     * the same builder providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is empty, so no framework android.app.Fragment can be injected through this
     * injector.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @Override
    public void inject(BikePerformanceActivity activity) {
      injectBikePerformanceActivity(activity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only BikePerformanceFragment and MapWrapperFragment are registered, and entries are keyed
      // by class. The raw casts let the concrete builder providers fit the wildcard factory type.
      // The initial size of 2 matches the number of entries; adding a fragment means adding a
      // put() here.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2).put(BikePerformanceFragment.class, (Provider) bikePerformanceFragmentSubcomponentBuilderProvider).put(MapWrapperFragment.class, (Provider) mapWrapperFragmentSubcomponentBuilderProvider).build();
    }

    private BikePerformanceActivity injectBikePerformanceActivity(BikePerformanceActivity instance) {
      // The dagger.android base activity fields are filled first, then BaseActivity's fields, then
      // BikePerformanceActivity's own fields.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      // The screen and navigation manager are memoized per activity subcomponent. The fragments
      // injected later receive the same navigation manager instance.
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());

      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BikePerformanceActivityMembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());

      BikePerformanceActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());

      BikePerformanceActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());

      BikePerformanceActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());

      BikePerformanceActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

      BikePerformanceActivityMembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());

      return instance;
    }

    private final class MapWrapperFragmentSubcomponentBuilder extends MapWrapperFragmentSubcomponent.Factory {
      private MapWrapperFragment seedInstance;

      @Override
      public MapWrapperFragmentSubcomponent build() {
        // seedInstance() rejects null, so this only fails when build() runs without a seed.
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

    private final class BikePerformanceFragmentSubcomponentImpl implements BikePerformanceFragmentSubcomponent {
      /**
       * One CompositeDisposable per fragment subcomponent, separate from the MapWrapperFragment's
       * one.
       */
      private Provider<io.reactivex.disposables.CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikePerformanceFragmentSubcomponentImpl(BikePerformanceFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikePerformanceFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikePerformanceFragment fragment) {
        injectBikePerformanceFragment(fragment);
      }

      private BikePerformanceFragment injectBikePerformanceFragment(BikePerformanceFragment instance) {
        // The navigation manager and map selection come from the enclosing activity subcomponent
        // and are shared with MapWrapperFragment in the same activity.
        BikePerformanceFragment_MembersInjector.injectNavigationManager(instance, BikePerformanceActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());

        BikePerformanceFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

        // Uses the root's full date format, while the picture fragments use the time format.
        BikePerformanceFragment_MembersInjector.injectDateFormat(instance, DaggerApplicationComponent.this.providesFullSimpleDateFormatProvider.get());

        BikePerformanceFragment_MembersInjector.injectMapSelection(instance, BikePerformanceActivitySubcomponentImpl.this.providesMapSelectionProvider.get());

        BikePerformanceFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        return instance;
      }
    }

    private final class MapWrapperFragmentSubcomponentImpl implements MapWrapperFragmentSubcomponent {
      private Provider<io.reactivex.disposables.CompositeDisposable> providesResumePauseCompositeDisposableProvider;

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

      private MapWrapperFragment injectMapWrapperFragment(MapWrapperFragment instance) {
        // The activity-scoped values come from BikePerformanceActivitySubcomponentImpl, so every
        // fragment in that activity sees the same instances. These are the navigation manager,
        // viewport, map selection, snapshot controller and picture selection. The root-level
        // values come from DaggerApplicationComponent. These are location, interface, logger and
        // synchronization.
        MapWrapperFragment_MembersInjector.injectNavigationManager(instance, BikePerformanceActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());

        MapWrapperFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());

        MapWrapperFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());

        MapWrapperFragment_MembersInjector.injectMapViewport(instance, BikePerformanceActivitySubcomponentImpl.this.providesMapViewportProvider.get());

        MapWrapperFragment_MembersInjector.injectMapSelection(instance, BikePerformanceActivitySubcomponentImpl.this.providesMapSelectionProvider.get());

        MapWrapperFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());

        MapWrapperFragment_MembersInjector.injectSnapshot(instance, BikePerformanceActivitySubcomponentImpl.this.providesSnapshotProvider.get());

        // This selection belongs to the bike performance activity subcomponent. It is a different
        // instance from the one used by the gallery fragments.
        MapWrapperFragment_MembersInjector.injectPictureSelection(instance, BikePerformanceActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());

        MapWrapperFragment_MembersInjector.injectSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());

        MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        return instance;
      }
    }
  }
}

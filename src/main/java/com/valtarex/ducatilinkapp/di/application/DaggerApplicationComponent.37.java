package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ride.RideCompleteActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.SnapshotProviderFragment;
import com.valtarex.ducatilinkapp.app.fragment.SnapshotProviderFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideCompleteFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.LogBookAdapter;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideAddPictureDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideCompleteActionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideCompleteFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.SnapshotProviderFragmentSubcomponent;
import com.valtarex.ducatilinkapp.injection.android.fragment.share.ShareDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.domain.frame.BottomBarController;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.domain.synchronization.DownloadSynchronization;
import com.valtarex.ducatilinkapp.domain.viewport.MapViewport;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideCompleteActivityModule_ContributesRideCompleteActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogBookAdapterModule_ProvidesLogBookAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.ocpsoft.prettytime.PrettyTime;

import app.util.i_2;
import d.d.a.a.e_2;

import java.text.SimpleDateFormat;

/**
 * Application-level object graph. Each field holds one application-wide binding that every
 * activity and fragment subcomponent below reads through DaggerApplicationComponent.this, so all
 * nested graphs draw from the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private InjectingApplication application;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;

  private Provider<e_2<String>> providesCurrentTabPreferenceProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<DownloadSynchronization> providesDownloadSynchronizationProvider;

  private Provider<SimpleDateFormat> providesItineraryDateSimpleDateFormatProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<Log> providesLogProvider;

  private Provider<e_2<Boolean>> providesNeedRideDisclaimerPreferenceProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<PrettyTime> providesPrettyTimeProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  /**
   * Graph for one RideCompleteActivity. It is an inner, non-static class so its fragment
   * subcomponents can reach both the activity-level providers and the application-level ones.
   */
  private final class RideCompleteActivitySubcomponentImpl
      implements RideCompleteActivityModule_ContributesRideCompleteActivity.RideCompleteActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<BottomBarController> providesBottomBarProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private Provider<MapViewport> providesMapViewportProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<SnapshotController> providesSnapshotProvider;

    /**
     * The activity this subcomponent was built for. Fragments that need the activity get this
     * exact reference, not a new object.
     */
    private RideCompleteActivity seedInstance;

    /**
     * Provider form of the seed activity, used where a factory takes providers rather than values,
     * as the log book adapter factory does.
     */
    private Provider<RideCompleteActivity> seedInstanceProvider;

    /**
     * Per-fragment graph for SnapshotProviderFragment. Only the resume/pause disposable is owned
     * here; everything else comes from the enclosing activity or application graph.
     */
    private final class SnapshotProviderFragmentSubcomponentImpl implements SnapshotProviderFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Sets the fields of a fragment that already exists and returns that same instance. The
       * fragment is not created here, so the calls must happen before the fragment uses any of
       * these fields.
       */
      private SnapshotProviderFragment injectSnapshotProviderFragment(SnapshotProviderFragment instance) {
        SnapshotProviderFragment_MembersInjector.injectNavigationManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        SnapshotProviderFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        SnapshotProviderFragment_MembersInjector.injectLogger(
            instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
        SnapshotProviderFragment_MembersInjector.injectSnapshot(
            instance, RideCompleteActivitySubcomponentImpl.this.providesSnapshotProvider.get());
        SnapshotProviderFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private SnapshotProviderFragmentSubcomponentImpl(
          SnapshotProviderFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(SnapshotProviderFragment instance) {
        injectSnapshotProviderFragment(instance);
      }
    }

    /**
     * Collects the fragment this subcomponent is bound to. build() refuses to run until
     * seedInstance() has been called.
     */
    private final class SnapshotProviderFragmentSubcomponentBuilder extends SnapshotProviderFragmentSubcomponent.Builder {
      private SnapshotProviderFragment seedInstance;

      @Override
      public SnapshotProviderFragmentSubcomponent build() {
        // A missing seed fails fast here with IllegalStateException, naming the fragment class.
        // Without this check the error would surface later as a null inside the graph.
        if (seedInstance == null) {
          throw new IllegalStateException(SnapshotProviderFragment.class.getCanonicalName() + " must be set");
        }
        return new SnapshotProviderFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SnapshotProviderFragment instance) {
        // Null is rejected when the seed is set, so a non-null seedInstance at build time means a
        // real fragment was supplied.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for ShareDialogFragment. It owns its own resume/pause disposable and
     * shares every other dependency with the activity and application graphs.
     */
    private final class ShareDialogFragmentSubcomponentImpl implements ShareDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final ShareDialogFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the factory. Every get() in this subcomponent returns the same
        // CompositeDisposable, while another fragment's subcomponent gets a separate one. Clearing
        // it on pause therefore only drops this fragment's subscriptions.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private ShareDialogFragment injectShareDialogFragment(ShareDialogFragment instance) {
        ShareDialogFragment_MembersInjector.injectNavigationManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        ShareDialogFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        ShareDialogFragment_MembersInjector.injectNeedRideDisclaimer(
            instance, DaggerApplicationComponent.this.providesNeedRideDisclaimerPreferenceProvider.get());
        ShareDialogFragment_MembersInjector.injectServiceManager(
            instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        ShareDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        // Passes the activity field itself rather than going through a provider. The dialog always
        // receives the same RideCompleteActivity that owns this graph.
        ShareDialogFragment_MembersInjector.injectActivity(
            instance, RideCompleteActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }

      private ShareDialogFragmentSubcomponentImpl(ShareDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(ShareDialogFragment instance) {
        injectShareDialogFragment(instance);
      }
    }

    /**
     * Collects the ShareDialogFragment before build(). Unset or null seeds are rejected, as for
     * the other fragment builders.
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
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for RideAddPictureDialogFragment. It owns one memoized resume/pause
     * disposable.
     */
    private final class RideAddPictureDialogFragmentSubcomponentImpl implements RideAddPictureDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        // Memoized per subcomponent, so repeated injection through this graph yields one
        // disposable container rather than a new one each time.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideAddPictureDialogFragment injectRideAddPictureDialogFragment(
          RideAddPictureDialogFragment instance) {
        RideAddPictureDialogFragment_MembersInjector.injectNavigationManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectPictureManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesPictureManagerProvider.get());
        // The application object is handed over directly. It is the same instance held by the
        // outer component, not something a provider looks up.
        RideAddPictureDialogFragment_MembersInjector.injectBaseApplication(
            instance, DaggerApplicationComponent.this.application);
        RideAddPictureDialogFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectLocation(
            instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        RideAddPictureDialogFragment_MembersInjector.injectServiceManager(
            instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        return instance;
      }

      private RideAddPictureDialogFragmentSubcomponentImpl(
          RideAddPictureDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideAddPictureDialogFragment instance) {
        injectRideAddPictureDialogFragment(instance);
      }
    }

    private final class RideAddPictureDialogFragmentSubcomponentBuilder
        extends RideAddPictureDialogFragmentSubcomponent.Builder {
      private RideAddPictureDialogFragment seedInstance;

      @Override
      public RideAddPictureDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideAddPictureDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RideAddPictureDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideAddPictureDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for RideCompleteActionFragment. It only needs the activity's bottom bar
     * and its own disposable.
     */
    private final class RideCompleteActionFragmentSubcomponentImpl implements RideCompleteActionFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RideCompleteActionFragmentSubcomponentBuilder builder) {
        // One CompositeDisposable per subcomponent instance, reused by every get() within it.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideCompleteActionFragment injectRideCompleteActionFragment(
          RideCompleteActionFragment instance) {
        RideCompleteActionFragment_MembersInjector.injectBottomBar(
            instance, RideCompleteActivitySubcomponentImpl.this.providesBottomBarProvider.get());
        RideCompleteActionFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private RideCompleteActionFragmentSubcomponentImpl(
          RideCompleteActionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideCompleteActionFragment instance) {
        injectRideCompleteActionFragment(instance);
      }
    }

    private final class RideCompleteActionFragmentSubcomponentBuilder extends RideCompleteActionFragmentSubcomponent.Builder {
      private RideCompleteActionFragment seedInstance;

      @Override
      public RideCompleteActionFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideCompleteActionFragment.class.getCanonicalName() + " must be set");
        }
        return new RideCompleteActionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideCompleteActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for RideCompleteFragment. It owns three memoized bindings: the log book
     * adapter and two disposables with different lifetimes.
     */
    private final class RideCompleteFragmentSubcomponentImpl implements RideCompleteFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<LogBookAdapter> providesLogBookAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final RideCompleteFragmentSubcomponentBuilder builder) {
        // The adapter factory is given providers, not values, so the activity, Picasso, request
        // builder and PrettyTime are only fetched when the adapter is first requested. DoubleCheck
        // then keeps that single adapter for this fragment graph.
        this.providesLogBookAdapterProvider = DoubleCheck.provider(
            LogBookAdapterModule_ProvidesLogBookAdapterFactory.create(
                RideCompleteActivitySubcomponentImpl.this.seedInstanceProvider,
                DaggerApplicationComponent.this.providesPicassoProvider,
                DaggerApplicationComponent.this.providesPictureRequestBuilderProvider,
                DaggerApplicationComponent.this.providesPrettyTimeProvider));
        // Kept separate from the resume/pause provider below even though both yield
        // CompositeDisposable. Each memoizes its own instance, so clearing one container on pause
        // leaves the create/destroy subscriptions alive. Merging them would tie both lifetimes to
        // whichever is cleared first.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        // Second, independent memoized container for subscriptions that should end on pause.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private RideCompleteFragment injectRideCompleteFragment(RideCompleteFragment instance) {
        RideCompleteFragment_MembersInjector.injectBikeSettingsManager(
            instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        RideCompleteFragment_MembersInjector.injectNavigationManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        RideCompleteFragment_MembersInjector.injectAppFrame(
            instance, RideCompleteActivitySubcomponentImpl.this.providesAppFrameProvider.get());
        RideCompleteFragment_MembersInjector.injectApplication(
            instance, DaggerApplicationComponent.this.application);
        RideCompleteFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RideCompleteFragment_MembersInjector.injectServiceManager(
            instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RideCompleteFragment_MembersInjector.injectLog(
            instance, DaggerApplicationComponent.this.providesLogProvider.get());
        // Reads this subcomponent's memoized adapter, so the fragment holds the same adapter
        // instance that was built lazily in initialize.
        RideCompleteFragment_MembersInjector.injectLogBookAdapter(instance, providesLogBookAdapterProvider.get());
        RideCompleteFragment_MembersInjector.injectItineraryDefaultNameDateFormat(
            instance, DaggerApplicationComponent.this.providesItineraryDateSimpleDateFormatProvider.get());
        // The activity is taken from the seed field directly. The log book adapter reaches the
        // same activity through seedInstanceProvider.
        RideCompleteFragment_MembersInjector.injectActivity(
            instance, RideCompleteActivitySubcomponentImpl.this.seedInstance);
        RideCompleteFragment_MembersInjector.injectSnapshot(
            instance, RideCompleteActivitySubcomponentImpl.this.providesSnapshotProvider.get());
        RideCompleteFragment_MembersInjector.injectLocation(
            instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        RideCompleteFragment_MembersInjector.injectBottomBar(
            instance, RideCompleteActivitySubcomponentImpl.this.providesBottomBarProvider.get());
        // Same type as the next injection but a different provider. The two fields must not
        // receive the same container.
        RideCompleteFragment_MembersInjector.injectCreateDestroyCompositeDisposable(
            instance, providesCreateDestroyCompositeDisposableProvider.get());
        RideCompleteFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        RideCompleteFragment_MembersInjector.injectCurrentTab(
            instance, DaggerApplicationComponent.this.providesCurrentTabPreferenceProvider.get());
        return instance;
      }

      private RideCompleteFragmentSubcomponentImpl(RideCompleteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(RideCompleteFragment instance) {
        injectRideCompleteFragment(instance);
      }
    }

    /**
     * Collects the RideCompleteFragment before build(). An unset seed fails with
     * IllegalStateException, and a null seed fails on seedInstance().
     */
    private final class RideCompleteFragmentSubcomponentBuilder extends RideCompleteFragmentSubcomponent.Builder {
      private RideCompleteFragment seedInstance;

      @Override
      public RideCompleteFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RideCompleteFragment.class.getCanonicalName() + " must be set");
        }
        return new RideCompleteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RideCompleteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for MapWrapperFragment. It combines map state from the activity graph
     * (viewport, selection, picture selection, snapshot) with application-wide location, logger
     * and synchronization.
     */
    private final class MapWrapperFragmentSubcomponentImpl implements MapWrapperFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final MapWrapperFragmentSubcomponentBuilder builder) {
        // Memoized per subcomponent, giving this fragment one resume/pause container that other
        // fragments do not share.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Fills the fragment's fields from three levels: its own disposable, the activity's map
       * state and the application-wide services. The fragment is returned unchanged apart from
       * these fields.
       */
      private MapWrapperFragment injectMapWrapperFragment(MapWrapperFragment instance) {
        MapWrapperFragment_MembersInjector.injectNavigationManager(
            instance, RideCompleteActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        MapWrapperFragment_MembersInjector.injectLocation(
            instance, DaggerApplicationComponent.this.providesLocationProvider.get());
        MapWrapperFragment_MembersInjector.injectDucatiInterface(
            instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        MapWrapperFragment_MembersInjector.injectMapViewport(
            instance, RideCompleteActivitySubcomponentImpl.this.providesMapViewportProvider.get());
        MapWrapperFragment_MembersInjector.injectMapSelection(
            instance, RideCompleteActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectLogger(
            instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
        MapWrapperFragment_MembersInjector.injectSnapshot(
            instance, RideCompleteActivitySubcomponentImpl.this.providesSnapshotProvider.get());
        MapWrapperFragment_MembersInjector.injectPictureSelection(
            instance, RideCompleteActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());
        MapWrapperFragment_MembersInjector.injectSynchronization(
            instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
        MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private MapWrapperFragmentSubcomponentImpl(MapWrapperFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(MapWrapperFragment instance) {
        injectMapWrapperFragment(instance);
      }
    }

    private final class MapWrapperFragmentSubcomponentBuilder extends MapWrapperFragmentSubcomponent.Builder {
      private MapWrapperFragment seedInstance;
    }
  }
}

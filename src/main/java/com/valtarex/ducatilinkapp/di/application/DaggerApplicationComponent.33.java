package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ride.RidePauseActivity;
import com.valtarex.ducatilinkapp.app.activity.ride.RideResumeActivity;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideAddPictureDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideLogBookFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RidePerformanceFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsCompactFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideStatsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.itinerary.TopBarState;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.map.SnapshotController;
import com.valtarex.ducatilinkapp.core.sync.Synchronization;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RidePauseActivityModule_ContributesRidePauseActivity;
import com.valtarex.ducatilinkapp.di.application.activity.ride.RideResumeActivityModule_ContributesRideResumeActivity;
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
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import app.util.i_2;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component for the app. Fields here hold application-level providers that the activity and
 * fragment subcomponents below reach through DaggerApplicationComponent.this, so every
 * subcomponent reads the same provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<DucatiInterface> providesAwsAdapterProvider;
    private Provider<e_2<String>> providesCurrentTabPreferenceProvider;
    private Provider<ILogger> providesDefaultLoggerProvider;
    private Provider<Synchronization> providesDownloadSynchronizationProvider;
    private Provider<i_2> providesLocationProvider;
    private Provider<Log> providesLogProvider;
    private Provider<IPeripheralManager> providesPeripheralManagerProvider;

    /**
     * Subcomponent for one RideResumeActivity. Its nested fragment subcomponents are inner
     * classes, so they read the activity-level providers through
     * RideResumeActivitySubcomponentImpl.this rather than holding their own copies.
     */
    private final class RideResumeActivitySubcomponentImpl implements RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent {
        private Provider<SelectionState> providesMapSelectionProvider;
        private Provider<TopBarState> providesMapViewportProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<PictureSelection> providesPictureSelectionProvider;
        private Provider<SnapshotController> providesSnapshotProvider;
        private RideResumeActivity seedInstance;

        private final class RideTabsFragmentSubcomponentImpl implements RideTabsFragmentSubcomponent {

            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            /**
             * The disposable provider is created here, once per subcomponent instance, so two
             * RideTabsFragment subcomponents never share this field. The builder argument is not
             * read.
             */
            private void initialize(RideTabsFragmentSubcomponentBuilder seedInstance) {
                this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Each provider's get() runs at injection time, in this order. A provider that fails
             * or returns null surfaces here, and the fields set before it stay set on the
             * instance.
             */
            private RideTabsFragment injectRideTabsFragment(RideTabsFragment instance) {
                RideTabsFragment_MembersInjector.injectNavigationManager(instance, RideResumeActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
                RideTabsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                RideTabsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
                RideTabsFragment_MembersInjector.injectCurrentTab(instance, DaggerApplicationComponent.this.providesCurrentTabPreferenceProvider.get());
                return instance;
            }

            /**
             * initialize must run before inject, since injectRideTabsFragment dereferences the
             * provider it sets.
             */
            private RideTabsFragmentSubcomponentImpl(RideTabsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(RideTabsFragment fragment) {
                injectRideTabsFragment(fragment);
            }
        }

        /**
         * One builder per fragment to inject. build() refuses to run until seedInstance has been
         * called with a non-null fragment.
         */
        private final class RideTabsFragmentSubcomponentBuilder
            extends RideTabsFragmentSubcomponent.Factory {

            private RideTabsFragment seedInstance;

            @Override
            public RideTabsFragmentSubcomponent build() {
                // Guards against build() being called without seedInstance. This fails fast with
                // IllegalStateException instead of creating a subcomponent with no fragment.
                if (seedInstance == null) {
                    throw new IllegalStateException(RideTabsFragment.class.getCanonicalName() + " must be set");
                }
                return new RideTabsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RideTabsFragment instance) {
                // A null fragment is rejected here with NullPointerException. So the later check
                // in build() only catches a missing call, never a null argument.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MapWrapperFragmentSubcomponentImpl implements MapWrapperFragmentSubcomponent {

            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            /**
             * Same pattern as the tabs subcomponent. Each MapWrapperFragment subcomponent builds
             * its own disposable provider and ignores the builder argument.
             */
            private void initialize(MapWrapperFragmentSubcomponentBuilder seedInstance) {
                this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Mixes three scopes. The navigation, viewport, selection, snapshot and
             * picture-selection values come from the enclosing activity subcomponent. Location,
             * the Ducati interface, the logger and synchronization come from the application
             * component. The disposable comes from this subcomponent.
             */
            private MapWrapperFragment injectMapWrapperFragment(MapWrapperFragment instance) {
                MapWrapperFragment_MembersInjector.injectNavigationManager(instance, RideResumeActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
                MapWrapperFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
                MapWrapperFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
                MapWrapperFragment_MembersInjector.injectMapViewport(instance, RideResumeActivitySubcomponentImpl.this.providesMapViewportProvider.get());
                MapWrapperFragment_MembersInjector.injectMapSelection(instance, RideResumeActivitySubcomponentImpl.this.providesMapSelectionProvider.get());
                MapWrapperFragment_MembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
                MapWrapperFragment_MembersInjector.injectSnapshot(instance, RideResumeActivitySubcomponentImpl.this.providesSnapshotProvider.get());
                MapWrapperFragment_MembersInjector.injectPictureSelection(instance, RideResumeActivitySubcomponentImpl.this.providesPictureSelectionProvider.get());
                MapWrapperFragment_MembersInjector.injectSynchronization(instance, DaggerApplicationComponent.this.providesDownloadSynchronizationProvider.get());
                MapWrapperFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            /**
             * initialize has to run first, because injectMapWrapperFragment calls get() on the
             * provider it creates.
             */
            private MapWrapperFragmentSubcomponentImpl(MapWrapperFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(MapWrapperFragment fragment) {
                injectMapWrapperFragment(fragment);
            }
        }

        private final class MapWrapperFragmentSubcomponentBuilder
            extends MapWrapperFragmentSubcomponent.Factory {

            private MapWrapperFragment seedInstance;

            /**
             * Throws IllegalStateException when seedInstance was never called, before any
             * subcomponent is constructed.
             */
            @Override
            public MapWrapperFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(MapWrapperFragment.class.getCanonicalName() + " must be set");
                }
                return new MapWrapperFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MapWrapperFragment instance) {
                // Null is rejected here with NullPointerException, so a stored seedInstance is
                // never null.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class RideBikeFragmentSubcomponentImpl implements RideBikeFragmentSubcomponent {

            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            /**
             * Each RideBikeFragment subcomponent gets its own disposable provider. The builder
             * argument is not used.
             */
            private void initialize(RideBikeFragmentSubcomponentBuilder seedInstance) {
                this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Apart from the navigation manager, which comes from the activity subcomponent, and
             * the disposable, which this subcomponent owns, everything injected here is an
             * application-level binding.
             */
            private RideBikeFragment injectRideBikeFragment(RideBikeFragment instance) {
                RideBikeFragment_MembersInjector.injectNavigationManager(instance, RideResumeActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
                RideBikeFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
                RideBikeFragment_MembersInjector.injectLocation(instance, DaggerApplicationComponent.this.providesLocationProvider.get());
                RideBikeFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
                RideBikeFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
                RideBikeFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            private RideBikeFragmentSubcomponentImpl(RideBikeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(RideBikeFragment fragment) {
                injectRideBikeFragment(fragment);
            }
        }

        private final class RideBikeFragmentSubcomponentBuilder
            extends RideBikeFragmentSubcomponent.Factory {

            private RideBikeFragment seedInstance;

            /**
             * The same seed check as the other builders: seedInstance must be called with a
             * non-null fragment before build().
             */
            @Override
            public RideBikeFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(RideBikeFragment.class.getCanonicalName() + " must be set");
                }
                return new RideBikeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RideBikeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    /**
     * Builder for the activity subcomponent. The activity instance must be seeded before build();
     * otherwise build() throws IllegalStateException.
     */
    private final class RideResumeActivitySubcomponentBuilder
        extends RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent.Builder {

        private RideResumeActivity seedInstance;

        @Override
        public RideResumeActivityModule_ContributesRideResumeActivity.RideResumeActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(RideResumeActivity.class.getCanonicalName() + " must be set");
            }
            return new RideResumeActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RideResumeActivity instance) {
            // Rejects a null activity with NullPointerException, so build() only fails when
            // seedInstance was never called.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * Subcomponent for one RidePauseActivity. Its fragment injection goes through the
     * class-to-builder-provider map below, so a fragment class missing from that map gets no
     * builder from this subcomponent.
     */
    private final class RidePauseActivitySubcomponentImpl implements RidePauseActivityModule_ContributesRidePauseActivity.RidePauseActivitySubcomponent {
        private Provider<MapWrapperFragmentSubcomponent.Factory> mapWrapperFragmentSubcomponentBuilderProvider;
        private Provider<AppFrame> providesAppFrameProvider;
        private Provider<SelectionState> providesMapSelectionProvider;
        private Provider<TopBarState> providesMapViewportProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<PictureManager> providesPictureManagerProvider;
        private Provider<PictureSelection> providesPictureSelectionProvider;
        private Provider<Screen> providesScreenProvider;
        private Provider<SnapshotController> providesSnapshotProvider;
        private Provider<RideActionFragmentSubcomponent.Factory> rideActionFragmentSubcomponentBuilderProvider;
        private Provider<RideAddPictureDialogFragmentSubcomponent.Factory> rideAddPictureDialogFragmentSubcomponentBuilderProvider;
        private Provider<RideBikeFragmentSubcomponent.Factory> rideBikeFragmentSubcomponentBuilderProvider;
        private Provider<RideHeaderFragmentSubcomponent.Factory> rideHeaderFragmentSubcomponentBuilderProvider;
        private Provider<RideLogBookCompactFragmentSubcomponent.Factory> rideLogBookCompactFragmentSubcomponentBuilderProvider;
        private Provider<RideLogBookFragmentSubcomponent.Factory> rideLogBookFragmentSubcomponentBuilderProvider;
        private Provider<RidePerformanceCompactFragmentSubcomponent.Factory> ridePerformanceCompactFragmentSubcomponentBuilderProvider;
        private Provider<RidePerformanceFragmentSubcomponent.Factory> ridePerformanceFragmentSubcomponentBuilderProvider;
        private Provider<RideStatsCompactFragmentSubcomponent.Factory> rideStatsCompactFragmentSubcomponentBuilderProvider;
        private Provider<RideStatsFragmentSubcomponent.Factory> rideStatsFragmentSubcomponentBuilderProvider;
        private RidePauseActivity seedInstance;
        private Provider<RidePauseActivity> seedInstanceProvider;

        /**
         * Builds a fresh map and injector on every call; nothing here caches them.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
        }

        // No framework fragments are bound, so this injector gets an empty map.
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
            return dagger.android.d_2.a(Collections.emptyMap());
        }

        // Maps each ride fragment class to the provider of its subcomponent builder.
        private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 11 is a sizing hint that matches the eleven entries below. Keep it in step when
            // a fragment is added or removed.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(11);
            // Values are builder providers, not builders. get() is not called here, so no fragment
            // builder is created until a lookup for that fragment class uses one.
            mapBuilder.put(RideBikeFragment.class, rideBikeFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideHeaderFragment.class, rideHeaderFragmentSubcomponentBuilderProvider);
            mapBuilder.put(MapWrapperFragment.class, mapWrapperFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RidePerformanceFragment.class, ridePerformanceFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RidePerformanceCompactFragment.class, ridePerformanceCompactFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideStatsFragment.class, rideStatsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideStatsCompactFragment.class, rideStatsCompactFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideLogBookFragment.class, rideLogBookFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideLogBookCompactFragment.class, rideLogBookCompactFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideActionFragment.class, rideActionFragmentSubcomponentBuilderProvider);
            // Keys are exact fragment classes. A subclass of one of these fragments is a different
            // key and does not match this entry.
            mapBuilder.put(RideAddPictureDialogFragment.class, rideAddPictureDialogFragmentSubcomponentBuilderProvider);
            return mapBuilder.build();
        }
    }
}

package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideSuggestionsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideSuggestionsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralStatusFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.sync.SyncStatus;
import com.valtarex.ducatilinkapp.fragment.subcomponent.MapWrapperFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideSuggestionsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RideTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPairingActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPeripheralDataFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPeripheralStatusFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestionsAdapter;
import com.squareup.picasso.Picasso;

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
 * Application-level providers live in these fields. The non-static inner subcomponent classes read
 * them directly, so every activity and fragment subcomponent draws from the same providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<e_2<String>> providesCurrentTabPreferenceProvider;
    private Provider<Log> providesLogProvider;
    private Provider<SyncStatus> providesDownloadSynchronizationProvider;
    private Provider<Picasso> providesPicassoProvider;
    private Provider<String> providesVersionProvider;
    private Provider<i_2> providesLocationProvider;
    private Provider<DucatiInterface> providesAwsAdapterProvider;
    private Provider<IPeripheralManager> providesPeripheralManagerProvider;
    private Provider<ILogger> providesDefaultLoggerProvider;
    private Provider<IBluetoothManager> providesBluetoothManagerProvider;
    private Provider<ServiceLauncher> providesServiceManagerProvider;

    /**
     * Follows the seed-then-build sequence: `seedInstance` must be called with the activity before
     * `build`.
     */
    private final class HomePageActivitySubcomponentBuilder extends HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent.Builder {
        private HomePageActivity seedInstance;

        @Override
        public HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent build() {
            // `build` fails with an `IllegalStateException` when `seedInstance` was never called.
            // An empty builder never produces a subcomponent.
            if (this.seedInstance == null) {
                throw new IllegalStateException(HomePageActivity.class.getCanonicalName() + " must be set");
            }
            return new HomePageActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(final HomePageActivity instance) {
            // A null activity is rejected here by `checkNotNull` rather than later in `build`.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    /**
     * One instance exists per injected `HomePageActivity`. The fragment subcomponents nested
     * inside read this object's provider fields, so fragments injected under it get the values
     * these providers return.
     */
    private final class HomePageActivitySubcomponentImpl implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
        private Provider<PictureSelection> providesPictureSelectionProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<com.valtarex.ducatilinkapp.map.SnapshotController> providesSnapshotProvider;
        private Provider<com.valtarex.ducatilinkapp.map.SelectionState> providesMapSelectionProvider;
        private Provider<com.valtarex.ducatilinkapp.itinerary.TopBarState> providesMapViewportProvider;
        private HomePageActivity seedInstance;

        private final class RideTabsFragmentSubcomponentBuilder extends RideTabsFragmentSubcomponent.Factory {
            private RideTabsFragment seedInstance;

            @Override
            public RideTabsFragmentSubcomponent build() {
                // Same rule as the activity builder: `build` without a seed throws
                // `IllegalStateException`.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RideTabsFragment.class.getCanonicalName() + " must be set");
                }
                return new RideTabsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(final RideTabsFragment instance) {
                // A null fragment is rejected at seeding time.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class RideTabsFragmentSubcomponentImpl implements RideTabsFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private RideTabsFragmentSubcomponentImpl(final RideTabsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(final RideTabsFragment fragment) {
                injectRideTabsFragment(fragment);
            }

            private void initialize(final RideTabsFragmentSubcomponentBuilder builder) {
                // A new fragment subcomponent is built for each injected fragment. DoubleCheck
                // caches only within that subcomponent, so every fragment receives its own
                // `CompositeDisposable`.
                this.providesResumePauseCompositeDisposableProvider =  DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Navigation comes from the enclosing activity subcomponent and the disposable from
             * this fragment subcomponent. The Ducati interface and current tab come from the
             * application component.
             */
            private RideTabsFragment injectRideTabsFragment(final RideTabsFragment instance) {
                RideTabsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                RideTabsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                RideTabsFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                RideTabsFragment_MembersInjector.injectCurrentTab(instance, providesCurrentTabPreferenceProvider.get());
                return instance;
            }
        }

        private final class RideSuggestionsFragmentSubcomponentBuilder extends RideSuggestionsFragmentSubcomponent.Factory {
            private RideSuggestionsFragment seedInstance;

            @Override
            public RideSuggestionsFragmentSubcomponent build() {
                // `build` without a seed throws `IllegalStateException`.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RideSuggestionsFragment.class.getCanonicalName() + " must be set");
                }
                return new RideSuggestionsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(final RideSuggestionsFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class RideSuggestionsFragmentSubcomponentImpl implements RideSuggestionsFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;
            private Provider<SuggestionsAdapter> providesSuggestionsAdapterProvider;

            private RideSuggestionsFragmentSubcomponentImpl(final RideSuggestionsFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(final RideSuggestionsFragment fragment) {
                injectRideSuggestionsFragment(fragment);
            }

            private void initialize(final RideSuggestionsFragmentSubcomponentBuilder builder) {
                // The adapter factory keeps the application-level Picasso provider. These two
                // assignments do not depend on each other, so their order is free.
                this.providesSuggestionsAdapterProvider =  DoubleCheck.provider(SuggestionsAdapterModule_ProvidesSuggestionsAdapterFactory.create(providesPicassoProvider));
                this.providesResumePauseCompositeDisposableProvider =  DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * The adapter is cached per fragment subcomponent, so each fragment gets its own
             * adapter, while all of them share the application's Picasso provider.
             */
            private RideSuggestionsFragment injectRideSuggestionsFragment(final RideSuggestionsFragment instance) {
                RideSuggestionsFragment_MembersInjector.injectSuggestionsAdapter(instance, providesSuggestionsAdapterProvider.get());
                RideSuggestionsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                RideSuggestionsFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                RideSuggestionsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }
        }

        private final class RideBikeFragmentSubcomponentBuilder extends RideBikeFragmentSubcomponent.Factory {
            private RideBikeFragment seedInstance;

            @Override
            public RideBikeFragmentSubcomponent build() {
                // `build` without a seed throws `IllegalStateException`.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RideBikeFragment.class.getCanonicalName() + " must be set");
                }
                return new RideBikeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(final RideBikeFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class RideBikeFragmentSubcomponentImpl implements RideBikeFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private RideBikeFragmentSubcomponentImpl(final RideBikeFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(final RideBikeFragment fragment) {
                injectRideBikeFragment(fragment);
            }

            private void initialize(final RideBikeFragmentSubcomponentBuilder builder) {
                this.providesResumePauseCompositeDisposableProvider =  DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Location, log and peripheral manager are read from the application-level fields.
             * Only the disposable is specific to this fragment.
             */
            private RideBikeFragment injectRideBikeFragment(final RideBikeFragment instance) {
                RideBikeFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                RideBikeFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                RideBikeFragment_MembersInjector.injectLocation(instance, providesLocationProvider.get());
                RideBikeFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
                RideBikeFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
                RideBikeFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }
        }

        private final class MapWrapperFragmentSubcomponentBuilder extends MapWrapperFragmentSubcomponent.Factory {
            private MapWrapperFragment seedInstance;

            @Override
            public MapWrapperFragmentSubcomponent build() {
                // `build` without a seed throws `IllegalStateException`.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MapWrapperFragment.class.getCanonicalName() + " must be set");
                }
                return new MapWrapperFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(final MapWrapperFragment instance) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MapWrapperFragmentSubcomponentImpl implements MapWrapperFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private MapWrapperFragmentSubcomponentImpl(final MapWrapperFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(final MapWrapperFragment fragment) {
                injectMapWrapperFragment(fragment);
            }

            /**
             * Viewport, selection, snapshot and picture selection come from the enclosing home
             * page subcomponent. Logger and synchronization come from the application component.
             */
            private MapWrapperFragment injectMapWrapperFragment(final MapWrapperFragment instance) {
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
        }
    }

    /**
     * Holds the providers tied to one `TechnicalPeripheralInteractionActivity`. It also owns the
     * builder providers for the three technical fragments dispatched from it.
     */
    private final class TechnicalPeripheralInteractionActivitySubcomponentImpl implements TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent {
        private Provider<TechnicalPeripheralStatusFragmentSubcomponent.Builder> technicalPeripheralStatusFragmentSubcomponentBuilderProvider;
        private Provider<com.valtarex.ducatilinkapp.frame.AppFrame> providesAppFrameProvider;
        private Provider<TechnicalPeripheralInteractionActivity> seedInstanceProvider;
        private Provider<TechnicalPairingActionsDialogFragmentSubcomponent.Builder> technicalPairingActionsDialogFragmentSubcomponentBuilderProvider;
        private Provider<TechnicalPeripheralDataFragmentSubcomponent.Builder> technicalPeripheralDataFragmentSubcomponentBuilderProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<com.valtarex.ducatilinkapp.itinerary.Screen> providesScreenProvider;

        private TechnicalPeripheralInteractionActivitySubcomponentImpl(final TechnicalPeripheralInteractionActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The unchecked warnings come from the raw `Provider` casts in the map below.
         */
        @SuppressWarnings("unchecked")
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(){
            // The map is keyed by fragment class. The dispatching injector looks up each
            // fragment's class here, and a fragment class with no entry cannot be injected through
            // it. The raw casts let a provider of a concrete builder stand in for a provider of
            // `AndroidInjector.Factory`. The 3 is the expected entry count and should match the
            // number of `put` calls.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(TechnicalPeripheralDataFragment.class, (Provider) technicalPeripheralDataFragmentSubcomponentBuilderProvider).put(TechnicalPeripheralStatusFragment.class, (Provider) technicalPeripheralStatusFragmentSubcomponentBuilderProvider).put(TechnicalPairingActionsDialogFragment.class, (Provider) technicalPairingActionsDialogFragmentSubcomponentBuilderProvider).build();
        }

        @Override
        public void inject(final TechnicalPeripheralInteractionActivity activity) {
            injectTechnicalPeripheralInteractionActivity(activity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final TechnicalPeripheralInteractionActivitySubcomponentBuilder builder) {
            // Each `get` returns a new builder, because a builder holds a single fragment as its
            // seed. Sharing one builder would mix state between fragments.
            this.technicalPeripheralDataFragmentSubcomponentBuilderProvider = new Provider<TechnicalPeripheralDataFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalPeripheralDataFragmentSubcomponent.Builder get() {
                    return new TechnicalPeripheralDataFragmentSubcomponentBuilder();
                }
            };
            this.technicalPeripheralStatusFragmentSubcomponentBuilderProvider = new Provider<TechnicalPeripheralStatusFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalPeripheralStatusFragmentSubcomponent.Builder get() {
                    return new TechnicalPeripheralStatusFragmentSubcomponentBuilder();
                }
            };
            this.technicalPairingActionsDialogFragmentSubcomponentBuilderProvider = new Provider<TechnicalPairingActionsDialogFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalPairingActionsDialogFragmentSubcomponent.Builder get() {
                    return new TechnicalPairingActionsDialogFragmentSubcomponentBuilder();
                }
            };
            // This must stay ahead of the three factory calls below. Each `create` receives the
            // field's value at the moment of the call, so moving it later would pass them null.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            // The activity instance is the only input, and DoubleCheck keeps one result per
            // activity subcomponent.
            this.providesScreenProvider =  DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
            // The raw cast adapts the activity provider to the type the factory takes. Because of
            // DoubleCheck, the activity and every fragment injected through this subcomponent
            // share one navigator.
            this.providesNavigationManagerProvider =  DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
            // This has no inputs, but DoubleCheck still gives one instance per activity
            // subcomponent.
            this.providesAppFrameProvider =  DoubleCheck.provider(ServiceThreeFactory.create());
        }

        /**
         * Every call builds a new map and a new injector. Both injected fields below therefore get
         * separate injectors over the same builder providers.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(){
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(){
            // No framework fragment types are registered, so this injector has no factory for any
            // `android.app.Fragment`.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
        }

        private final class TechnicalPairingActionsDialogFragmentSubcomponentImpl implements TechnicalPairingActionsDialogFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private TechnicalPairingActionsDialogFragmentSubcomponentImpl(final TechnicalPairingActionsDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(final TechnicalPairingActionsDialogFragment fragment) {
                injectTechnicalPairingActionsDialogFragment(fragment);
            }

            private void initialize(final TechnicalPairingActionsDialogFragmentSubcomponentBuilder builder) {
                this.providesResumePauseCompositeDisposableProvider =  DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * The Bluetooth and service managers are read from application-level fields.
             */
            private TechnicalPairingActionsDialogFragment injectTechnicalPairingActionsDialogFragment(final TechnicalPairingActionsDialogFragment instance) {
                // This reads the enclosing activity subcomponent's cached navigator, so the dialog
                // and the activity receive the same instance.
                TechnicalPairingActionsDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                TechnicalPairingActionsDialogFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
                TechnicalPairingActionsDialogFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                TechnicalPairingActionsDialogFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
                TechnicalPairingActionsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }
        }

        private TechnicalPeripheralInteractionActivity injectTechnicalPeripheralInteractionActivity(final TechnicalPeripheralInteractionActivity instance) {
            // Members are set from the topmost supertype down to the concrete activity, so the
            // fields of every level are filled before `inject` returns.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
            // The base class keeps its own fragment injector field alongside the one the
            // `DaggerAppCompatActivity` field holds.
            BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // `injectPresenter` receives the navigator from `providesNavigationManagerProvider`,
            // the same cached object the technical fragments get.
            TechnicalPeripheralInteractionActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
            TechnicalPeripheralInteractionActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
            return instance;
        }
    }
}

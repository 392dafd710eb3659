package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItinerariesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItineraryActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItineraryActionsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUsersFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUsersFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsService;
import com.valtarex.ducatilinkapp.app.service.BikeSettingsServiceMembersInjector;
import com.valtarex.ducatilinkapp.app.service.CacheService;
import com.valtarex.ducatilinkapp.app.service.CacheServiceMembersInjector;
import com.valtarex.ducatilinkapp.filter.LocationFilter;
import com.valtarex.ducatilinkapp.filter.RideFilter;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.notification.ServiceNotificationCallbacks;
import com.valtarex.ducatilinkapp.sync.SyncManager;
import com.valtarex.ducatilinkapp.di.technical.TechnicalBikesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalItinerariesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalItineraryActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalUsersFragmentSubcomponent;
import com.valtarex.ducatilinkapp.adapter.list.BikeAdapter;
import com.valtarex.ducatilinkapp.adapter.list.ItineraryAdapter;
import com.valtarex.ducatilinkapp.adapter.list.ProfileAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.UserAdapterModule_ProvidesUserAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import app.util.i_2;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Application-wide component. It holds the providers that every service, activity and fragment
 * subcomponent below reads through the enclosing instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<DucatiInterface> providesAwsAdapterProvider;

    /**
     * Passed as is, without a provider, to the services and fragments that take the application.
     */
    private InjectingApplication application;

    private Provider<ISessionManager> providesSessionManagerProvider;
    private Provider<ILoggerManager> providesLoggerManagerProvider;
    private Provider<RideFilter> providesFilterItineraryProvider;
    private Provider<LocationFilter> providesFilterEventProvider;
    private Provider<Bluetooth> providesBluetoothProvider;
    private Provider<ServiceNotificationCallbacks> providesNotificationManagerProvider;
    private Provider<IPeripheralManager> providesPeripheralManagerProvider;
    private Provider<IBluetoothManager> providesBluetoothManagerProvider;
    private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;
    private Provider<Log> providesLogProvider;
    private Provider<ICacheManager> providesCacheManagerProvider;
    private Provider<SyncManager> providesSynchronizationManagerProvider;
    private Provider<ILogger> providesDefaultLoggerProvider;
    private Provider<i_2> providesLocationProvider;
    private Provider<Integer> providesPageSizeProvider;

    /**
     * Builds the activity-level subcomponent. The seeded activity is only checked for presence in
     * build() and is not passed on to the subcomponent.
     */
    private final class TechnicalItineraryActivitySubcomponentBuilder
            extends TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent.Builder {
        private TechnicalItineraryActivity seedInstance;

        @Override
        public TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent build() {
            // build() refuses to run until seedInstance has been called. Since seedInstance
            // rejects null, a missing activity shows up here as IllegalStateException, while a
            // null one fails earlier in seedInstance.
            if (seedInstance == null) {
                throw new IllegalStateException(TechnicalItineraryActivity.class.getCanonicalName() + " must be set");
            }
            return new TechnicalItineraryActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TechnicalItineraryActivity instance) {
            // Rejects null at seeding time, so build() never receives a seed that was set to null.
            Preconditions.checkNotNull(instance);
            this.seedInstance = (TechnicalItineraryActivity) instance;
        }
    }

    /**
     * Builds the subcomponent for BikeSettingsService. Call seedInstance before build(), or
     * build() throws.
     */
    private final class BikeSettingsServiceSubcomponentBuilder
            extends ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent.Builder {
        private BikeSettingsService seedInstance;

        @Override
        public ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(BikeSettingsService.class.getCanonicalName() + " must be set");
            }
            return new BikeSettingsServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BikeSettingsService instance) {
            Preconditions.checkNotNull(instance);
            this.seedInstance = (BikeSettingsService) instance;
        }
    }

    /**
     * Builds the subcomponent for CacheService, with the same seed-before-build rule as the other
     * builders.
     */
    private final class CacheServiceSubcomponentBuilder
            extends ServiceModule_ContributesCacheService.CacheServiceSubcomponent.Builder {
        private CacheService seedInstance;

        @Override
        public ServiceModule_ContributesCacheService.CacheServiceSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(CacheService.class.getCanonicalName() + " must be set");
            }
            return new CacheServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CacheService instance) {
            Preconditions.checkNotNull(instance);
            this.seedInstance = (CacheService) instance;
        }
    }

    private final class BikeSettingsServiceSubcomponentImpl
            implements ServiceModule_ContributesBikeSettingsService.BikeSettingsServiceSubcomponent {
        /**
         * Fields are set in place on the passed instance; nothing is constructed here. The
         * application is handed over directly. The rest are fetched from the outer providers on
         * every injection, so whether two services share a manager depends on how those providers
         * are built.
         */
        private BikeSettingsService injectBikeSettingsService(BikeSettingsService instance) {
            BikeSettingsServiceMembersInjector.setApplication(instance, application);
            BikeSettingsServiceMembersInjector.setBluetoothManager(instance, providesBluetoothManagerProvider.get());
            BikeSettingsServiceMembersInjector.setBikeSettingsManager(instance, providesBikeSettingsManagerProvider.get());
            BikeSettingsServiceMembersInjector.setBluetooth(instance, providesBluetoothProvider.get());
            BikeSettingsServiceMembersInjector.setDucatiInterface(instance, providesAwsAdapterProvider.get());
            BikeSettingsServiceMembersInjector.setNotificationManager(instance, providesNotificationManagerProvider.get());
            BikeSettingsServiceMembersInjector.setPeripheralManager(instance, providesPeripheralManagerProvider.get());
            return instance;
        }

        /**
         * The builder, and the seeded service with it, is not kept. The service that gets filled
         * is whichever one is passed to inject().
         */
        private BikeSettingsServiceSubcomponentImpl(BikeSettingsServiceSubcomponentBuilder builder) { }

        @Override
        public void inject(BikeSettingsService service) {
            injectBikeSettingsService(service);
        }
    }

    /**
     * Fills a CacheService from application-level providers only. It has no per-subcomponent
     * state, so repeated injections differ only by what those providers return.
     */
    private final class CacheServiceSubcomponentImpl
            implements ServiceModule_ContributesCacheService.CacheServiceSubcomponent {
        private CacheService injectCacheService(CacheService instance) {
            CacheServiceMembersInjector.setNotificationManager(instance, providesNotificationManagerProvider.get());
            CacheServiceMembersInjector.setSyncManager(instance, providesSynchronizationManagerProvider.get());
            CacheServiceMembersInjector.setLogger(instance, providesDefaultLoggerProvider.get());
            CacheServiceMembersInjector.setCacheManager(instance, providesCacheManagerProvider.get());
            CacheServiceMembersInjector.setItineraryFilter(instance, providesFilterItineraryProvider.get());
            CacheServiceMembersInjector.setEventFilter(instance, providesFilterEventProvider.get());
            // The page-size provider is what sets the service's cache size.
            CacheServiceMembersInjector.setCacheSize(instance, providesPageSizeProvider.get());
            // The value from providesLocationProvider is what the service receives as its cache
            // helper.
            CacheServiceMembersInjector.setCacheHelper(instance, providesLocationProvider.get());
            CacheServiceMembersInjector.setDucatiInterface(instance, providesAwsAdapterProvider.get());
            return instance;
        }

        /**
         * As with the other service subcomponent, the builder and its seed are dropped after
         * construction.
         */
        private CacheServiceSubcomponentImpl(CacheServiceSubcomponentBuilder builder) { }

        @Override
        public void inject(CacheService service) {
            injectCacheService(service);
        }
    }

    /**
     * One per built activity subcomponent. It owns the navigation and frame providers that its
     * fragment subcomponents share.
     */
    private final class TechnicalItineraryActivitySubcomponentImpl
            implements TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity.TechnicalItineraryActivitySubcomponent {
        /**
         * These two providers belong to the activity subcomponent. Every fragment subcomponent
         * below is a non-static inner class of it, so all fragments built from one activity
         * subcomponent read navigation and frame from these same providers.
         */
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<AppFrame> providesAppFrameProvider;

        /**
         * Builds one fragment subcomponent. A new one per build() means a new adapter and
         * disposable for that fragment.
         */
        private final class TechnicalItinerariesFragmentSubcomponentBuilder
                extends TechnicalItinerariesFragmentSubcomponent.Builder {
            private TechnicalItinerariesFragment seedInstance;

            @Override
            public TechnicalItinerariesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TechnicalItinerariesFragment.class.getCanonicalName() + " must be set");
                }
                return new TechnicalItinerariesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TechnicalItinerariesFragment instance) {
                Preconditions.checkNotNull(instance);
                this.seedInstance = (TechnicalItinerariesFragment) instance;
            }
        }

        /**
         * Per-fragment subcomponent. The providers assigned in initialize() live as long as this
         * subcomponent does.
         */
        private final class TechnicalItinerariesFragmentSubcomponentImpl
                implements TechnicalItinerariesFragmentSubcomponent {
            private Provider<ItineraryAdapter> providesTechnicalItineraryAdapterProvider;
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private void initialize(final TechnicalItinerariesFragmentSubcomponentBuilder builder) {
                // DoubleCheck memoizes the factory, so one subcomponent hands the same
                // ItineraryAdapter to every get(). Because build() creates a new subcomponent each
                // time, each built subcomponent gets its own adapter instead of sharing one across
                // fragments.
                this.providesTechnicalItineraryAdapterProvider = DoubleCheck.provider(TechnicalItineraryAdapterModule_ProvidesTechnicalItineraryAdapterFactory.create());
                // Same scoping for the CompositeDisposable: it is held per fragment subcomponent,
                // not per activity or application.
                this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * The fragment draws from three levels: the application component (log,
             * DucatiInterface), the activity subcomponent (navigation, frame) and its own memoized
             * providers (adapter, disposable).
             */
            private TechnicalItinerariesFragment injectTechnicalItinerariesFragment(TechnicalItinerariesFragment instance) {
                TechnicalItinerariesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                TechnicalItinerariesFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
                TechnicalItinerariesFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                TechnicalItinerariesFragment_MembersInjector.injectItineraryAdapter(instance, providesTechnicalItineraryAdapterProvider.get());
                TechnicalItinerariesFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
                TechnicalItinerariesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            /**
             * initialize() must run in the constructor so that the adapter and disposable
             * providers are set before inject() reads them.
             */
            private TechnicalItinerariesFragmentSubcomponentImpl(TechnicalItinerariesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(TechnicalItinerariesFragment fragment) {
                injectTechnicalItinerariesFragment(fragment);
            }
        }

        private final class TechnicalBikesFragmentSubcomponentBuilder
                extends TechnicalBikesFragmentSubcomponent.Builder {
            private TechnicalBikesFragment seedInstance;

            @Override
            public TechnicalBikesFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TechnicalBikesFragment.class.getCanonicalName() + " must be set");
                }
                return new TechnicalBikesFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TechnicalBikesFragment instance) {
                Preconditions.checkNotNull(instance);
                this.seedInstance = (TechnicalBikesFragment) instance;
            }
        }

        /**
         * Same layout as the itineraries subcomponent, with a bike adapter in place of the
         * itinerary adapter.
         */
        private final class TechnicalBikesFragmentSubcomponentImpl
                implements TechnicalBikesFragmentSubcomponent {
            private Provider<BikeAdapter> providesTechnicalBikeAdapterProvider;
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private void initialize(final TechnicalBikesFragmentSubcomponentBuilder builder) {
                // Memoized per subcomponent, like the itinerary adapter above.
                this.providesTechnicalBikeAdapterProvider = DoubleCheck.provider(TechnicalBikeAdapterModule_ProvidesTechnicalBikeAdapterFactory.create());
                this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            private TechnicalBikesFragment injectTechnicalBikesFragment(TechnicalBikesFragment instance) {
                // Unlike the other fragments, this one also receives the logger manager.
                TechnicalBikesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                TechnicalBikesFragment_MembersInjector.injectLoggerManager(instance, providesLoggerManagerProvider.get());
                TechnicalBikesFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
                TechnicalBikesFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                TechnicalBikesFragment_MembersInjector.injectBikeAdapter(instance, providesTechnicalBikeAdapterProvider.get());
                TechnicalBikesFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
                TechnicalBikesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            private TechnicalBikesFragmentSubcomponentImpl(TechnicalBikesFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(TechnicalBikesFragment fragment) {
                injectTechnicalBikesFragment(fragment);
            }
        }

        private final class TechnicalUsersFragmentSubcomponentBuilder
                extends TechnicalUsersFragmentSubcomponent.Builder {
            private TechnicalUsersFragment seedInstance;

            @Override
            public TechnicalUsersFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TechnicalUsersFragment.class.getCanonicalName() + " must be set");
                }
                return new TechnicalUsersFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TechnicalUsersFragment instance) {
                Preconditions.checkNotNull(instance);
                this.seedInstance = (TechnicalUsersFragment) instance;
            }
        }

        /**
         * Same layout, with a profile adapter for the user list.
         */
        private final class TechnicalUsersFragmentSubcomponentImpl
                implements TechnicalUsersFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;
            private Provider<ProfileAdapter> providesUserAdapterProvider;

            private void initialize(final TechnicalUsersFragmentSubcomponentBuilder builder) {
                // Memoized per subcomponent, so one users fragment keeps a single ProfileAdapter
                // across repeated get() calls.
                this.providesUserAdapterProvider = DoubleCheck.provider(UserAdapterModule_ProvidesUserAdapterFactory.create());
                this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
            }

            /**
             * Also receives the session manager and the application itself, which the itineraries
             * and bikes fragments do not.
             */
            private TechnicalUsersFragment injectTechnicalUsersFragment(TechnicalUsersFragment instance) {
                TechnicalUsersFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                TechnicalUsersFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
                TechnicalUsersFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                TechnicalUsersFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
                TechnicalUsersFragment_MembersInjector.injectUserAdapter(instance, providesUserAdapterProvider.get());
                TechnicalUsersFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
                TechnicalUsersFragment_MembersInjector.injectApplication(instance, application);
                TechnicalUsersFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            private TechnicalUsersFragmentSubcomponentImpl(TechnicalUsersFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(TechnicalUsersFragment fragment) {
                injectTechnicalUsersFragment(fragment);
            }
        }

        /**
         * Builder for the dialog fragment subcomponent, with the same seed-before-build rule.
         */
        private final class TechnicalItineraryActionsDialogFragmentSubcomponentBuilder
                extends TechnicalItineraryActionsDialogFragmentSubcomponent.Builder {
            private TechnicalItineraryActionsDialogFragment seedInstance;

            @Override
            public TechnicalItineraryActionsDialogFragmentSubcomponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(TechnicalItineraryActionsDialogFragment.class.getCanonicalName() + " must be set");
                }
                return new TechnicalItineraryActionsDialogFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(TechnicalItineraryActionsDialogFragment instance) {
                Preconditions.checkNotNull(instance);
                this.seedInstance = (TechnicalItineraryActionsDialogFragment) instance;
            }
        }

        /**
         * The dialog variant takes no list adapter. It gets navigation, session, DucatiInterface,
         * the application and a disposable.
         */
        private final class TechnicalItineraryActionsDialogFragmentSubcomponentImpl
                implements TechnicalItineraryActionsDialogFragmentSubcomponent {
            private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

            private TechnicalItineraryActionsDialogFragment injectTechnicalItineraryActionsDialogFragment(TechnicalItineraryActionsDialogFragment instance) {
                TechnicalItineraryActionsDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
                TechnicalItineraryActionsDialogFragment_MembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
                TechnicalItineraryActionsDialogFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
                TechnicalItineraryActionsDialogFragment_MembersInjector.injectApplication(instance, application);
                TechnicalItineraryActionsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
                return instance;
            }

            private TechnicalItineraryActionsDialogFragmentSubcomponentImpl(TechnicalItineraryActionsDialogFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(TechnicalItineraryActionsDialogFragment fragment) {
                injectTechnicalItineraryActionsDialogFragment(fragment);
            }
        }
    }
}

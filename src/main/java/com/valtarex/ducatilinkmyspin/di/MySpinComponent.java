/*
 * Wires the MySpin object graph and hands out member injectors for the main activity and its four
 * fragments. initialize builds providers for the context, both navigators, the DucatiInterface,
 * the two data sources and the AppComponent, each cached so it is created at most once per
 * component. Injecting the library gives it a dispatcher that maps MainActivity to a builder. That
 * builder's injector gives the activity its view model plus a second dispatcher that maps each
 * fragment class to its own builder. Every fragment injector builds a fresh view model from the
 * shared context and AppComponent.
 */
package com.valtarex.ducatilinkmyspin.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkmyspin.MySpinLibrary;
import com.valtarex.ducatilinkmyspin.MySpinLibraryMembersInjector;
import com.valtarex.ducatilinkmyspin.component.AppComponent;
import com.valtarex.ducatilinkmyspin.component.navigator.Navigator;
import com.valtarex.ducatilinkmyspin.component.navigation.FragmentNavigation;
import com.valtarex.ducatilinkmyspin.services.ducatidata.RideDataSource;
import com.valtarex.ducatilinkmyspin.services.myspin.MySpinDataSource;
import com.valtarex.ducatilinkmyspin.fragments.ItemListFragment;
import com.valtarex.ducatilinkmyspin.fragments.ItemListFragmentMembersInjector;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragment;
import com.valtarex.ducatilinkmyspin.fragments.SecondaryListFragmentMembersInjector;
import com.valtarex.ducatilinkmyspin.fragments.SubnavigationFragment;
import com.valtarex.ducatilinkmyspin.fragments.SupportFragmentMembersInjector;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragment;
import com.valtarex.ducatilinkmyspin.fragments.TripDetailFragmentMembersInjector;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity;
import com.valtarex.ducatilinkmyspin.view.activities.MainActivity_MembersInjector;
import com.valtarex.ducatilinkmyspin.itinerary.EventsViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.ItineraryListViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;
import com.valtarex.ducatilinkmyspin.itinerary.ScenarioViewModel;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;
import com.google.common.collect.ImmutableMap;

import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

public final class MySpinComponent implements MySpinInjector {
    /**
     * Returns a new builder on every get, so each activity injection starts from a clean builder.
     */
    private javax.inject.Provider<MainActivityInjector.Builder> activityBuilderProvider;
    /**
     * The next seven providers are wrapped with DoubleCheck in initialize, so each yields one
     * instance for the life of this component.
     */
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<FragmentNavigation> storageProvider;
    private javax.inject.Provider<Navigator> helperProvider;
    private javax.inject.Provider<DucatiInterface> interfaceProvider;
    private javax.inject.Provider<RideDataSource> dataServiceProvider;
    private javax.inject.Provider<MySpinDataSource> mySpinServiceProvider;
    private javax.inject.Provider<AppComponent> mySpinDataProvider;
    /**
     * The four fragment builder providers, like the activity one, are not cached and hand out a
     * new builder per request.
     */
    private javax.inject.Provider<TripDetailFragmentInjector.Builder> screenBuilderProvider;
    private javax.inject.Provider<SecondaryListFragmentInjector.Builder> fragmentBuilderProvider;
    private javax.inject.Provider<SubnavigationFragmentInjector.Builder> viewBuilderProvider;
    private javax.inject.Provider<ItemListFragmentInjector.Builder> thirdBuilderProvider;

    /**
     * The only way to create a component: the returned builder needs library() before build().
     */
    public static MySpinInjector.InjectorBuilder builder() {
        return new MySpinComponentBuilder();
    }

    /**
     * Builds a new dispatcher on each call from the class-keyed map; the second, empty map adds no
     * further entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector(){
        return dagger.android.DispatchingAndroidInjector_Factory.newInstance(injectorMap(), java.util.Collections.emptyMap());
    }

    private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> injectorMap(){
        // MainActivity is the single key. The raw Provider cast is needed because
        // Provider<MainActivityInjector.Builder> is not a subtype of
        // Provider<AndroidInjector.Factory<?>> under Java's invariant generics.
        return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>of(MainActivity.class, (javax.inject.Provider) activityBuilderProvider);
    }

    /**
     * Providers are assigned in dependency order, and the order matters: each create call captures
     * the current field value, so a provider built before its inputs would capture null and fail
     * on its first get. For example, dataServiceProvider needs contextProvider and
     * interfaceProvider to be set already.
     */
    private void initialize(final MySpinComponentBuilder builder) {
        this.activityBuilderProvider = new javax.inject.Provider<MainActivityInjector.Builder>() {
            @Override
            public MainActivityInjector.Builder get() {
                return new MainActivityInjectorBuilder();
            }
        };
        // DoubleCheck makes the first get run the factory and every later get return that same
        // object.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));
        this.storageProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.appModule, contextProvider));
        this.helperProvider = dagger.internal.DoubleCheck.provider(MySpinHelperFactory.create(builder.appModule, contextProvider));
        this.interfaceProvider = dagger.internal.DoubleCheck.provider(DucatiInterfaceFactory.create(builder.appModule));
        // The ride data source built here is the one instance later passed both to the MySpin
        // service and to the AppComponent.
        this.dataServiceProvider = dagger.internal.DoubleCheck.provider(DataServiceFactory.create(builder.appModule, contextProvider, interfaceProvider));
        this.mySpinServiceProvider = dagger.internal.DoubleCheck.provider(MySpinServiceFactory.create(builder.appModule, contextProvider, dataServiceProvider));
        // The first get cascades: storage, helper, data service and MySpin service are resolved in
        // that order, and the data service lookup inside the MySpin service returns the instance
        // already cached.
        this.mySpinDataProvider = dagger.internal.DoubleCheck.provider(MySpinDataFactory.create(builder.appModule, storageProvider, helperProvider, dataServiceProvider, mySpinServiceProvider));
        // Each fragment builder below is an inner class, so it reaches this component's cached
        // providers.
        this.screenBuilderProvider = new javax.inject.Provider<TripDetailFragmentInjector.Builder>() {
            @Override
            public TripDetailFragmentInjector.Builder get() {
                return new ScreenFragmentBuilder();
            }
        };
        this.fragmentBuilderProvider = new javax.inject.Provider<SecondaryListFragmentInjector.Builder>() {
            @Override
            public SecondaryListFragmentInjector.Builder get() {
                return new FragmentInjectorBuilder();
            }
        };
        this.viewBuilderProvider = new javax.inject.Provider<SubnavigationFragmentInjector.Builder>() {
            @Override
            public SubnavigationFragmentInjector.Builder get() {
                return new ViewInjectorBuilder();
            }
        };
        this.thirdBuilderProvider = new javax.inject.Provider<ItemListFragmentInjector.Builder>() {
            @Override
            public ItemListFragmentInjector.Builder get() {
                return new ScreenInjectorBuilder();
            }
        };
    }

    /**
     * Sets the library's android injector to a fresh dispatcher that can only build MainActivity
     * injectors.
     */
    private MySpinLibrary injectLibrary(MySpinLibrary instance) {
        MySpinLibraryMembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        return instance;
    }

    @Override
    public void inject(MySpinLibrary library) {
        // Entry point called with the library; the library receives the dispatcher and nothing
        // else.
        injectLibrary(library);
    }

    /**
     * Private, so construction goes through MySpinComponentBuilder, which has already checked that
     * a library was set.
     */
    private MySpinComponent(MySpinComponentBuilder builder) {
        initialize(builder);
    }

    /**
     * Collects the library and a module before the component exists; library() must be called with
     * a non-null value before build().
     */
    private static final class MySpinComponentBuilder implements MySpinInjector.InjectorBuilder {
        private AppModule appModule;

        private MySpinLibrary library;

        @Override
        public MySpinInjector.InjectorBuilder library(MySpinLibrary library) {
            // Delegates to setLibrary so the null check and assignment live in one place, then
            // returns this for chaining.
            setLibrary(library);
            return this;
        }

        public MySpinComponentBuilder setLibrary(MySpinLibrary library) {
            // A null library throws NullPointerException right away rather than at build().
            dagger.internal.Preconditions.checkNotNull(library);
            this.library = library;
            return this;
        }

        @Override
        public MySpinInjector build() {
            // Falls back to a new AppModule when none was assigned.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            // The component cannot be built without a library, so this throws
            // IllegalStateException naming MySpinLibrary.
            if (library == null) {
                throw new IllegalStateException(MySpinLibrary.class.getCanonicalName() + " must be set");
            }
            return new MySpinComponent(this);
        }
    }

    /**
     * Per-activity builder: seedInstance must receive the activity before build, and a
     * ScreenModule is created when none was given.
     */
    private final class MainActivityInjectorBuilder extends MainActivityInjector.Builder {
        private ScreenModule screenModule;

        private MainActivity activity;

        @Override
        public MainActivityInjector build() {
            if (this.screenModule == null) {
                this.screenModule = new ScreenModule();
            }
            if (this.activity == null) {
                throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
            }
            // Only the screen module carries over to the injector; the seeded activity serves the
            // presence check above.
            return new MainActivityInjectorImpl(this);
        }

        @Override
        public void seedInstance(MainActivity instance) {
            // A null activity is rejected here with NullPointerException.
            dagger.internal.Preconditions.checkNotNull(instance);
            this.activity = instance;
        }
    }

    /**
     * Injects one MainActivity with a main view model plus the dispatcher its fragments use to
     * find their injectors.
     */
    private final class MainActivityInjectorImpl implements MainActivityInjector {
        private ScreenModule screenModule;

        /**
         * Created anew on each injection and keyed by the four fragment classes from
         * fragmentInjectorMap.
         */
        private DispatchingAndroidInjector<Object> fragmentDispatchingInjector(){
            return dagger.android.DispatchingAndroidInjector_Factory.newInstance(fragmentInjectorMap(), java.util.Collections.emptyMap());
        }

        private MySpinMainViewModel getMainViewModel() {
            // A new view model per call, built by ServiceProviderFactory from the component's
            // single context and AppComponent, so the activity works on the same data sources as
            // the fragments.
            return ServiceProviderFactory.provide(screenModule, MySpinComponent.this.contextProvider.get(), MySpinComponent.this.mySpinDataProvider.get());
        }

        private Map<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // Maps each of the four fragment classes to its builder provider; the raw casts bridge
            // the same generic mismatch as injectorMap.
            return ImmutableMap.<Class<?>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<?>>>of(
                    TripDetailFragment.class, (javax.inject.Provider) MySpinComponent.this.screenBuilderProvider,
                    SecondaryListFragment.class, (javax.inject.Provider) MySpinComponent.this.fragmentBuilderProvider,
                    SubnavigationFragment.class, (javax.inject.Provider) MySpinComponent.this.viewBuilderProvider,
                    ItemListFragment.class, (javax.inject.Provider) MySpinComponent.this.thirdBuilderProvider
            );
        }

        private void initialize(MainActivityInjectorBuilder builder) {
            this.screenModule = builder.screenModule;
        }

        private MainActivity injectMainActivity(MainActivity instance) {
            // The view model is injected before the fragment dispatcher; both are new objects for
            // this activity.
            MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
            MainActivity_MembersInjector.injectFragmentInjector(instance, fragmentDispatchingInjector());
            return instance;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        private MainActivityInjectorImpl(MainActivityInjectorBuilder builder) {
            initialize(builder);
        }

    }

    /**
     * Builder for TripDetailFragment injectors, following the same seed-then-build rule as the
     * activity builder.
     */
    private final class ScreenFragmentBuilder extends TripDetailFragmentInjector.Builder {
        private ScreenModule screenModule;

        private TripDetailFragment fragment;

        @Override
        public TripDetailFragmentInjector build() {
            if (this.screenModule == null) {
                this.screenModule = new ScreenModule();
            }
            // Same presence check as the activity builder: a missing fragment ends in
            // IllegalStateException.
            if (this.fragment == null) {
                throw new IllegalStateException(TripDetailFragment.class.getCanonicalName() + " must be set");
            }
            return new ScreenFragmentImpl(this);
        }

        @Override
        public void seedInstance(TripDetailFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }

    /**
     * Each injection builds a new RideRecordingViewModel from the shared context and AppComponent
     * via ProvideThirdScreenFactory.
     */
    private final class ScreenFragmentImpl implements TripDetailFragmentInjector {
        private ScreenModule screenModule;

        private RideRecordingViewModel rideRecordingViewModel() {
            return ProvideThirdScreenFactory.provide(screenModule, contextProvider.get(), mySpinDataProvider.get());
        }

        private void initialize(ScreenFragmentBuilder builder) {
            this.screenModule = builder.screenModule;
        }

        private TripDetailFragment injectTripDetailFragment(TripDetailFragment instance) {
            TripDetailFragmentMembersInjector.injectViewModel(instance, rideRecordingViewModel());
            return instance;
        }

        @Override
        public void inject(TripDetailFragment fragment) {
            injectTripDetailFragment(fragment);
        }

        private ScreenFragmentImpl(ScreenFragmentBuilder builder) {
            initialize(builder);
        }

    }

    /**
     * Builder for ItemListFragment injectors; build throws IllegalStateException if seedInstance
     * was not called first.
     */
    private final class ScreenInjectorBuilder extends ItemListFragmentInjector.Builder {
        private ScreenModule screenModule;

        private ItemListFragment fragment;

        @Override
        public ItemListFragmentInjector build() {
            if (this.screenModule == null) {
                this.screenModule = new ScreenModule();
            }
            if (this.fragment == null) {
                throw new IllegalStateException(ItemListFragment.class.getCanonicalName() + " must be set");
            }
            return new ScreenInjectorImpl(this);
        }

        @Override
        public void seedInstance(ItemListFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }

    /**
     * Gives each ItemListFragment a new EventsViewModel, made through FirstScreenFactory and
     * ScreenModule.provideFirstScreen.
     */
    private final class ScreenInjectorImpl implements ItemListFragmentInjector {
        private ScreenModule screenModule;

        private EventsViewModel firstScreen() {
            return FirstScreenFactory.provideFirstScreen(screenModule, contextProvider.get(), mySpinDataProvider.get());
        }

        private void initialize(ScreenInjectorBuilder builder) {
            this.screenModule = builder.screenModule;
        }

        private ItemListFragment injectItemListFragment(ItemListFragment instance) {
            ItemListFragmentMembersInjector.injectViewModel(instance, firstScreen());
            return instance;
        }

        @Override
        public void inject(ItemListFragment fragment) {
            injectItemListFragment(fragment);
        }

        private ScreenInjectorImpl(ScreenInjectorBuilder builder) {
            initialize(builder);
        }

    }

    /**
     * Builder for SecondaryListFragment injectors, with a default ScreenModule and a required
     * seeded fragment.
     */
    private final class FragmentInjectorBuilder extends SecondaryListFragmentInjector.Builder {
        private ScreenModule screenModule;

        private SecondaryListFragment fragment;

        @Override
        public SecondaryListFragmentInjector build() {
            if (this.screenModule == null) {
                this.screenModule = new ScreenModule();
            }
            if (this.fragment == null) {
                throw new IllegalStateException(SecondaryListFragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentInjectorImpl(this);
        }

        @Override
        public void seedInstance(SecondaryListFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }

    /**
     * Injects a new ItineraryListViewModel built through SecondScreenFactory from the shared
     * context and AppComponent.
     */
    private final class FragmentInjectorImpl implements SecondaryListFragmentInjector {
        private ScreenModule screenModule;

        private ItineraryListViewModel itineraryListViewModel() {
            return SecondScreenFactory.provideSecondScreen(screenModule, contextProvider.get(), mySpinDataProvider.get());
        }

        private void initialize(FragmentInjectorBuilder builder) {
            this.screenModule = builder.screenModule;
        }

        private SecondaryListFragment injectSecondaryListFragment(SecondaryListFragment instance) {
            SecondaryListFragmentMembersInjector.injectViewModel(instance, itineraryListViewModel());
            return instance;
        }

        @Override
        public void inject(SecondaryListFragment fragment) {
            injectSecondaryListFragment(fragment);
        }

        private FragmentInjectorImpl(FragmentInjectorBuilder builder) {
            initialize(builder);
        }
    }


    /**
     * Builder for SubnavigationFragment injectors; fragmentInjectorMap sends SubnavigationFragment
     * requests here.
     */
    private final class ViewInjectorBuilder extends SubnavigationFragmentInjector.Builder {
        private ScreenModule screenModule;

        private SubnavigationFragment fragment;

        @Override
        public SubnavigationFragmentInjector build() {
            if (this.screenModule == null) {
                this.screenModule = new ScreenModule();
            }
            if (this.fragment == null) {
                throw new IllegalStateException(SubnavigationFragment.class.getCanonicalName() + " must be set");
            }
            return new ViewInjectorImpl(this);
        }

        @Override
        public void seedInstance(SubnavigationFragment instance) {
            dagger.internal.Preconditions.checkNotNull(instance);
            this.fragment = instance;
        }
    }

    /**
     * Supplies a new ScenarioViewModel from ProvideFourthScreenFactory on each injection.
     */
    private final class ViewInjectorImpl implements SubnavigationFragmentInjector {
        private ScreenModule screenModule;

        private ScenarioViewModel scenarioViewModel(){
            return ProvideFourthScreenFactory.provide(screenModule, contextProvider.get(), mySpinDataProvider.get());
        }

        private void initialize(ViewInjectorBuilder builder) {
            this.screenModule = builder.screenModule;
        }

        private SubnavigationFragment injectSubnavigationFragment(SubnavigationFragment subnavigationFragment) {
            // The view model is set through SupportFragmentMembersInjector.
            SupportFragmentMembersInjector.injectViewModel(subnavigationFragment, scenarioViewModel());
            return subnavigationFragment;
        }

        @Override
        public void inject(SubnavigationFragment fragment) {
            injectSubnavigationFragment(fragment);
        }

        private ViewInjectorImpl(ViewInjectorBuilder builder) {
            initialize(builder);
        }

    }

}

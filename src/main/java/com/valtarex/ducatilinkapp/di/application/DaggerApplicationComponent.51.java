package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalItineraryActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLocationActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLocationActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikeActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikeActionsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalItineraryActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLocationFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLocationFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUserActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUserActionsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalUsersFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLocationActivityModule_ContributesTechnicalLocationActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.domain.location.AppLocationManager;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.technical.TechnicalBikeActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalBikesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalItinerariesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalItineraryActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalLocationFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalUserActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalUsersFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;

import app.util.i_2;

import dagger.android.DispatchingAndroidInjector;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root component of the app graph. Application-wide providers live in the fields below, and every
 * nested activity and fragment subcomponent reads them through DaggerApplicationComponent.this, so
 * all of them share these provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private InjectingApplication application;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<AppLocationManager> providesLocationManagerProvider;

  private Provider<i_2> providesLocationProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<String> providesVersionProvider;

  /**
   * Subcomponent for one TechnicalLocationActivity. It is built only through
   * TechnicalLocationActivitySubcomponentBuilder, which refuses to build without a seed activity.
   */
  private final class TechnicalLocationActivitySubcomponentImpl
          implements TechnicalLocationActivityModule_ContributesTechnicalLocationActivity
                  .TechnicalLocationActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private TechnicalLocationActivity seedInstance;

    private Provider<TechnicalLocationActivity> seedInstanceProvider;

    private Provider<TechnicalLocationFragmentSubcomponent.Builder>
            technicalLocationFragmentSubcomponentBuilderProvider;

    private TechnicalLocationActivitySubcomponentImpl(TechnicalLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The unchecked warning covers the raw Provider cast passed to createNavigator below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TechnicalLocationActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every TechnicalLocationFragment injection gets its
      // own fragment subcomponent and its own disposable provider.
      this.technicalLocationFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalLocationFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalLocationFragmentSubcomponent.Builder get() {
                  return new TechnicalLocationFragmentSubcomponentBuilder();
                }
              };

      // seedInstanceProvider is assigned inside this argument. It must stay before
      // providesNavigationManagerProvider, which reads the field; reordering would hand
      // createNavigator a null provider.
      this.providesScreenProvider =
              e.b.c_2.a(
                      GalleryHelperFactory.createScreen(seedInstanceProvider = e.b.e_2.a(builder.seedInstance)));

      this.providesNavigationManagerProvider =
              e.b.c_2.a(MessageDialogFactory
                      .createNavigator(
                              (Provider) TechnicalLocationActivitySubcomponentImpl.this.seedInstanceProvider,
                              DaggerApplicationComponent.this.providesVersionProvider));

      this.providesAppFrameProvider =
              e.b.c_2.a(
                      ServiceThreeFactory.getInstance());

      // Stored last and read only by fragment injection (injectActivity). The providers above take
      // the seed from builder.seedInstance, not from this field.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(TechnicalLocationActivity activity) {
      injectTechnicalLocationActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injector for platform android.app.Fragment classes. Its map is always empty here, because no
     * platform fragment is registered under this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
    getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    /**
     * Only TechnicalLocationFragment is registered. A new fragment under this activity needs an
     * entry here plus its own builder provider, or it will not be found in this map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.singletonMap(TechnicalLocationFragment.class,
              (Provider) technicalLocationFragmentSubcomponentBuilderProvider);
    }

    /**
     * Base-class fields are set before the activity's own fields. The support-fragment injector is
     * requested twice (steps one and four) instead of being reused.
     */
    private TechnicalLocationActivity injectTechnicalLocationActivity(TechnicalLocationActivity activity) {
      dagger.android.h.c_2.b(activity, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(activity, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(activity, this.providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      TechnicalLocationActivityMembersInjector.injectPresenter(activity, this.providesNavigationManagerProvider.get());
      TechnicalLocationActivityMembersInjector.injectToolbarHelper(activity, providesAppFrameProvider.get());
      return activity;
    }

    /**
     * Inner class of the activity subcomponent, so it can read the activity-level navigator,
     * AppFrame and seed activity as well as the application-level providers.
     */
    private final class TechnicalLocationFragmentSubcomponentImpl
            implements TechnicalLocationFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalLocationFragmentSubcomponentImpl(TechnicalLocationFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder argument is not read. The only fragment-scoped binding is the resume/pause
       * CompositeDisposable, created per fragment subcomponent.
       */
      private void initialize(final TechnicalLocationFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
                e.b.c_2.a(
                        FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The navigator and AppFrame come from the same provider fields that feed the activity's
       * presenter and toolbar helper, not from new ones.
       */
      private TechnicalLocationFragment injectTechnicalLocationFragment(TechnicalLocationFragment fragment) {
        TechnicalLocationFragment_MembersInjector.injectNavigationManager(fragment,
                TechnicalLocationActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        TechnicalLocationFragment_MembersInjector.injectLocationManager(fragment,
                DaggerApplicationComponent.this.providesLocationManagerProvider.get());
        TechnicalLocationFragment_MembersInjector.injectLocation(fragment,
                DaggerApplicationComponent.this.providesLocationProvider.get());
        TechnicalLocationFragment_MembersInjector.injectAppFrame(fragment,
                TechnicalLocationActivitySubcomponentImpl.this.providesAppFrameProvider.get());
        // This is the activity the enclosing subcomponent was built for, taken from the stored
        // field rather than from a provider.
        TechnicalLocationFragment_MembersInjector.injectActivity(fragment,
                TechnicalLocationActivitySubcomponentImpl.this.seedInstance);
        TechnicalLocationFragment_MembersInjector.injectServiceManager(fragment,
                DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        TechnicalLocationFragment_MembersInjector.injectResumePauseCompositeDisposable(fragment,
                providesResumePauseCompositeDisposableProvider.get());
        return fragment;
      }

      @Override
      public void inject(TechnicalLocationFragment fragment) {
        injectTechnicalLocationFragment(fragment);
      }
    }

    /**
     * Builder for a TechnicalLocationFragment subcomponent. A new one is created per injection by
     * technicalLocationFragmentSubcomponentBuilderProvider.
     */
    private final class TechnicalLocationFragmentSubcomponentBuilder
            extends TechnicalLocationFragmentSubcomponent.Builder {
      private TechnicalLocationFragment seedInstance;

      @Override
      public void seedInstance(TechnicalLocationFragment fragment) {
        e.b.g_2.b(fragment);
        this.seedInstance = fragment;
      }

      @Override
      public TechnicalLocationFragmentSubcomponent build() {
        // A builder used without seedInstance() fails here with IllegalStateException naming the
        // fragment class, instead of producing a subcomponent with a null seed.
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalLocationFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalLocationFragmentSubcomponentImpl(this);
      }
    }
  }

  /**
   * Builder for the location-activity subcomponent. build() is only valid after seedInstance() has
   * been called with the activity.
   */
  private final class TechnicalLocationActivitySubcomponentBuilder
          extends TechnicalLocationActivityModule_ContributesTechnicalLocationActivity
                  .TechnicalLocationActivitySubcomponent.Builder {
    private TechnicalLocationActivity seedInstance;

    @Override
    public void seedInstance(TechnicalLocationActivity activity) {
      e.b.g_2.b(activity);
      this.seedInstance = activity;
    }

    @Override
    public TechnicalLocationActivityModule_ContributesTechnicalLocationActivity
            .TechnicalLocationActivitySubcomponent build() {
      // Rejects a missing seed, so TechnicalLocationActivitySubcomponentImpl can read
      // builder.seedInstance during initialize.
      if (seedInstance == null) {
        throw new IllegalStateException(TechnicalLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new TechnicalLocationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one TechnicalItineraryActivity. Unlike the location subcomponent, it keeps no
   * plain seedInstance field, only the provider wrapping it.
   */
  private final class TechnicalItineraryActivitySubcomponentImpl
          implements TechnicalItineraryActivityModule_ContributesTechnicalItineraryActivity
                  .TechnicalItineraryActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<TechnicalItineraryActivity> seedInstanceProvider;

    private Provider<TechnicalBikeActionsDialogFragmentSubcomponent.Builder>
            technicalBikeActionsDialogFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalBikesFragmentSubcomponent.Builder>
            technicalBikesFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalItinerariesFragmentSubcomponent.Builder>
            technicalItinerariesFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalItineraryActionsDialogFragmentSubcomponent.Builder>
            technicalItineraryActionsDialogFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalUserActionsDialogFragmentSubcomponent.Builder>
            technicalUserActionsDialogFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalUsersFragmentSubcomponent.Builder>
            technicalUsersFragmentSubcomponentBuilderProvider;

    private TechnicalItineraryActivitySubcomponentImpl(
            TechnicalItineraryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The six builder providers each return a new builder per get(). Each fragment injection
     * therefore gets a fresh subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TechnicalItineraryActivitySubcomponentBuilder builder) {
      this.technicalItinerariesFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalItinerariesFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalItinerariesFragmentSubcomponent.Builder get() {
                  return new TechnicalItinerariesFragmentSubcomponentBuilder();
                }
              };

      this.technicalBikesFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalBikesFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalBikesFragmentSubcomponent.Builder get() {
                  return new TechnicalBikesFragmentSubcomponentBuilder();
                }
              };

      this.technicalUsersFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalUsersFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalUsersFragmentSubcomponent.Builder get() {
                  return new TechnicalUsersFragmentSubcomponentBuilder();
                }
              };

      this.technicalItineraryActionsDialogFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalItineraryActionsDialogFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalItineraryActionsDialogFragmentSubcomponent.Builder get() {
                  return new TechnicalItineraryActionsDialogFragmentSubcomponentBuilder();
                }
              };

      this.technicalBikeActionsDialogFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalBikeActionsDialogFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalBikeActionsDialogFragmentSubcomponent.Builder get() {
                  return new TechnicalBikeActionsDialogFragmentSubcomponentBuilder();
                }
              };

      this.technicalUserActionsDialogFragmentSubcomponentBuilderProvider =
              new Provider<TechnicalUserActionsDialogFragmentSubcomponent.Builder>() {
                @Override
                public TechnicalUserActionsDialogFragmentSubcomponent.Builder get() {
                  return new TechnicalUserActionsDialogFragmentSubcomponentBuilder();
                }
              };

      // seedInstanceProvider is assigned inside this argument, so this statement must run before
      // the navigator provider that reads the field.
      this.providesScreenProvider =
              e.b.c_2.a(
                      GalleryHelperFactory.createScreen(
                              seedInstanceProvider = e.b.e_2.a(builder.seedInstance)));

      // Reads the seedInstanceProvider just assigned above. The raw cast is covered by the
      // unchecked suppression on initialize.
      this.providesNavigationManagerProvider =
              e.b.c_2.a(MessageDialogFactory.createNavigator(
                              (Provider) this.seedInstanceProvider, DaggerApplicationComponent.this
                                      .providesVersionProvider));

      this.providesAppFrameProvider =
              e.b.c_2.a(
                      ServiceThreeFactory.getInstance());
    }

    @Override
    public void inject(TechnicalItineraryActivity activity) {
      injectTechnicalItineraryActivity(activity);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Always built from an empty map, because no platform android.app.Fragment class is registered
     * for this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment>
    getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    /**
     * Registers the six fragment and dialog classes hosted by this activity, each mapped to its
     * own builder provider. A class absent here will not be found in this map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      // The 6 passed here equals the number of entries added below, so keep the two in step when
      // adding a fragment.
      e.b.f_2 mapBuilder = e.b.f_2.b(6);
      mapBuilder.c(TechnicalItinerariesFragment.class, technicalItinerariesFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalBikesFragment.class, technicalBikesFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalUsersFragment.class, technicalUsersFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalItineraryActionsDialogFragment.class,
              technicalItineraryActionsDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalBikeActionsDialogFragment.class,
              technicalBikeActionsDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalUserActionsDialogFragment.class,
              technicalUserActionsDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    /**
     * Same order as the location activity: base-class fields first, then the activity's presenter
     * and toolbar helper.
     */
    private TechnicalItineraryActivity injectTechnicalItineraryActivity(TechnicalItineraryActivity activity) {
      dagger.android.h.c_2.b(activity, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(activity, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(activity, this.providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      TechnicalItineraryActivityMembersInjector
              .injectPresenter(activity, providesNavigationManagerProvider.get());
      TechnicalItineraryActivityMembersInjector
              .injectToolbarHelper(activity, providesAppFrameProvider.get());
      return activity;
    }

    /**
     * Dialog subcomponent nested in the itinerary activity subcomponent, so it shares that
     * activity's navigator provider.
     */
    private final class TechnicalUserActionsDialogFragmentSubcomponentImpl
            implements TechnicalUserActionsDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalUserActionsDialogFragmentSubcomponentImpl
              (TechnicalUserActionsDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The builder argument is not read. Each dialog subcomponent wraps its own disposable
       * factory, so dialogs never share one provider.
       */
      private void initialize(final TechnicalUserActionsDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * The navigator comes from the enclosing activity subcomponent. The session manager,
       * DucatiInterface and application come from the root component.
       */
      private TechnicalUserActionsDialogFragment injectTechnicalUserActionsDialogFragment(TechnicalUserActionsDialogFragment fragment) {
        TechnicalUserActionsDialogFragment_MembersInjector.injectNavigationManager(fragment,
                TechnicalItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        TechnicalUserActionsDialogFragment_MembersInjector.injectSessionManager(fragment,
                DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        TechnicalUserActionsDialogFragment_MembersInjector.injectDucatiInterface(fragment,
                DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // This is the root component's application field, the same object for every subcomponent.
        TechnicalUserActionsDialogFragment_MembersInjector.injectApplication(fragment,
                DaggerApplicationComponent.this.application);
        TechnicalUserActionsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(fragment,
                providesResumePauseCompositeDisposableProvider.get());
        return fragment;
      }

      @Override
      public void inject(TechnicalUserActionsDialogFragment fragment) {
        injectTechnicalUserActionsDialogFragment(fragment);
      }
    }

    private final class TechnicalUserActionsDialogFragmentSubcomponentBuilder
            extends TechnicalUserActionsDialogFragmentSubcomponent.Builder {
      private TechnicalUserActionsDialogFragment seedInstance;

      @Override
      public void seedInstance(TechnicalUserActionsDialogFragment fragment) {
        e.b.g_2.b(fragment);
        this.seedInstance = fragment;
      }

      @Override
      public TechnicalUserActionsDialogFragmentSubcomponent build() {
        // Without a seeded dialog fragment, build() throws IllegalStateException naming the class.
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalUserActionsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalUserActionsDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Dialog subcomponent for bike actions. It mixes the activity-level navigator with root-level
     * Bluetooth, DucatiInterface and service-launcher providers.
     */
    private final class TechnicalBikeActionsDialogFragmentSubcomponentImpl
            implements TechnicalBikeActionsDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalBikeActionsDialogFragmentSubcomponentImpl
              (TechnicalBikeActionsDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final TechnicalBikeActionsDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Every dependency except the disposable comes from an enclosing component's provider, so
       * this dialog sees the same provider objects as its host activity.
       */
      private TechnicalBikeActionsDialogFragment injectTechnicalBikeActionsDialogFragment(TechnicalBikeActionsDialogFragment fragment) {
        TechnicalBikeActionsDialogFragment_MembersInjector.injectNavigationManager(fragment,
                TechnicalItineraryActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        TechnicalBikeActionsDialogFragment_MembersInjector.injectBluetoothManager(fragment,
                DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        TechnicalBikeActionsDialogFragment_MembersInjector.injectDucatiInterface(fragment,
                DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        TechnicalBikeActionsDialogFragment_MembersInjector.injectServiceManager(fragment,
                DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        TechnicalBikeActionsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(fragment,
                providesResumePauseCompositeDisposableProvider.get());
        return fragment;
      }

      @Override
      public void inject(TechnicalBikeActionsDialogFragment fragment) {
        injectTechnicalBikeActionsDialogFragment(fragment);
      }
    }

    private final class TechnicalBikeActionsDialogFragmentSubcomponentBuilder
            extends TechnicalBikeActionsDialogFragmentSubcomponent.Builder {
      private TechnicalBikeActionsDialogFragment seedInstance;

      @Override
      public void seedInstance(TechnicalBikeActionsDialogFragment fragment) {
        e.b.g_2.b(fragment);
        this.seedInstance = fragment;
      }

      @Override
      public TechnicalBikeActionsDialogFragmentSubcomponent build() {
        // Rejects a missing seed fragment with IllegalStateException before the subcomponent is
        // created.
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalBikeActionsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalBikeActionsDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class TechnicalItineraryActionsDialogFragmentSubcomponentImpl
            implements TechnicalItineraryActionsDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(final TechnicalItineraryActionsDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            e.b.c_2.a(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

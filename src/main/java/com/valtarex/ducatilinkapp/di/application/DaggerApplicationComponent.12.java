package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDescriptionDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsProgressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsProgressDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsResultDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.DeliverBikeSettingsResultDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingListSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsDateDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsDescriptionDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsEditSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsStatusSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsProgressDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.DeliverBikeSettingsResultDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingListActivityModule_ContributesBikeSettingListActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import app.util.k_2;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Root component holding the application-wide provider fields. Every nested activity and fragment
 * subcomponent reads these through DaggerApplicationComponent.this, so all of them share the same
 * provider objects rather than holding their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private h.a.a<DucatiInterface> providesAwsAdapterProvider;

  private h.a.a<IBikeSettingsManager> providesBikeSettingsManagerProvider;

  private h.a.a<ILogger> providesDefaultLoggerProvider;

  private h.a.a<e_2<k_2>> providesDeliverableBikeSettingsIdProvider;

  private h.a.a<IPeripheralManager> providesPeripheralManagerProvider;

  private h.a.a<ServiceLauncher> providesServiceManagerProvider;

  private h.a.a<User> providesUserProvider;

  private h.a.a<String> providesVersionProvider;

  /**
   * Subcomponent for one BikeSettingListActivity. It holds builder providers for the six fragment
   * types that can be injected under that activity, plus the activity-scoped screen, navigator and
   * frame providers.
   */
  private final class BikeSettingListActivitySubcomponentImpl implements BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent {
    private h.a.a<BikeSettingsStatusSubcomponent.Builder> bikeSettingsStatusFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeSettingsEditSubcomponent.Builder> bikeSettingsEditFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeSettingListSubcomponent.Builder> bikeSettingListFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeSettingsDescriptionDialogSubcomponent.Builder> bikeSettingsDescriptionDialogFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeSettingsDateDialogSubcomponent.Builder> bikeSettingsDateDialogFragmentSubcomponentBuilderProvider;

    private h.a.a<SimplePickerDialogSheetSubcomponent.Builder> simplePickerDialogSheetFragmentSubcomponentBuilderProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private h.a.a<BikeSettingListActivity> seedInstanceProvider;

    private BikeSettingListActivity seedInstance;

    /**
     * Builds a new dispatching injector from a freshly built map on every call, so the result
     * reflects whatever the six builder-provider fields hold at call time. Calling it before
     * initialize has run would register null providers.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * No framework android.app.Fragment types are registered under this activity, so this injector
     * is built from an empty map.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.<Class<? extends android.app.Fragment>, h.a.a<dagger.android.b.b_2<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * The sizing argument 6 matches the six entries added below. Adding a fragment type means
     * adding both an entry here and a builder-provider field assigned in initialize.
     */
    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      e.b.f_2 mapBuilder = e.b.f_2.b(6);
      mapBuilder.c(BikeSettingsStatusFragment.class, bikeSettingsStatusFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeSettingsEditFragment.class, bikeSettingsEditFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeSettingListFragment.class, bikeSettingListFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeSettingsDescriptionDialogFragment.class, bikeSettingsDescriptionDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeSettingsDateDialogFragment.class, bikeSettingsDateDialogFragmentSubcomponentBuilderProvider);
      mapBuilder.c(SimplePickerDialogSheetFragment.class, simplePickerDialogSheetFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    /**
     * Order matters here. seedInstanceProvider must be assigned before the screen and navigator
     * providers are created from it, because each create call reads the field's current value.
     * Moving those lines above it would pass null.
     */
    private void initialize(final BikeSettingListActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder rather than a shared one, so every fragment injection
      // starts from an unseeded builder of its own. The five providers below follow the same rule.
      this.bikeSettingsStatusFragmentSubcomponentBuilderProvider = new h.a.a<BikeSettingsStatusSubcomponent.Builder>() {
        @Override
        public BikeSettingsStatusSubcomponent.Builder get() {
          return new BikeSettingsStatusFragmentSubcomponentBuilder();
        }
      };
      this.bikeSettingsEditFragmentSubcomponentBuilderProvider = new h.a.a<BikeSettingsEditSubcomponent.Builder>() {
        @Override
        public BikeSettingsEditSubcomponent.Builder get() {
          return new BikeSettingsEditFragmentSubcomponentBuilder();
        }
      };
      this.bikeSettingListFragmentSubcomponentBuilderProvider = new h.a.a<BikeSettingListSubcomponent.Builder>() {
        @Override
        public BikeSettingListSubcomponent.Builder get() {
          return new BikeSettingListFragmentSubcomponentBuilder();
        }
      };
      this.bikeSettingsDescriptionDialogFragmentSubcomponentBuilderProvider = new h.a.a<BikeSettingsDescriptionDialogSubcomponent.Builder>() {
        @Override
        public BikeSettingsDescriptionDialogSubcomponent.Builder get() {
          return new BikeSettingsDescriptionDialogFragmentSubcomponentBuilder();
        }
      };
      this.bikeSettingsDateDialogFragmentSubcomponentBuilderProvider = new h.a.a<BikeSettingsDateDialogSubcomponent.Builder>() {
        @Override
        public BikeSettingsDateDialogSubcomponent.Builder get() {
          return new BikeSettingsDateDialogFragmentSubcomponentBuilder();
        }
      };
      this.simplePickerDialogSheetFragmentSubcomponentBuilderProvider = new h.a.a<SimplePickerDialogSheetSubcomponent.Builder>() {
        @Override
        public SimplePickerDialogSheetSubcomponent.Builder get() {
          return new SimplePickerDialogSheetFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(seedInstanceProvider));
      // The navigator depends on both this activity and the application-level version provider.
      // That outer field must already be assigned when this subcomponent is built.
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // The frame provider takes no inputs, so it does not depend on the seeded activity.
      this.providesAppFrameProvider = e.b.c_2.a(ServiceThreeFactory.create());
      // Also kept as a plain field so the activity can be handed on directly without going through
      // a provider.
      this.seedInstance = builder.seedInstance;
    }
  }

  /**
   * Collects the DeliverBikeSettingsActivity before its subcomponent can be built. A builder whose
   * seedInstance was never set cannot produce a subcomponent.
   */
  private final class DeliverBikeSettingsActivitySubcomponentBuilder extends DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent.Builder {
    private DeliverBikeSettingsActivity seedInstance;

    @Override
    public DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent build() {
      // Fails fast with a message naming the missing type, for example
      // "com.valtarex.ducatilinkapp.app.activity.bike.DeliverBikeSettingsActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(DeliverBikeSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliverBikeSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliverBikeSettingsActivity instance) {
      e.b.g_2.b(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Subcomponent for one DeliverBikeSettingsActivity. Its three dialog-fragment subcomponents
   * reach back into this instance for the navigator and the activity itself, so they are bound to
   * the activity that seeded it.
   */
  private final class DeliverBikeSettingsActivitySubcomponentImpl implements DeliverBikeSettingsActivityModule_ContributesDeliverBikeSettingsActivity.DeliverBikeSettingsActivitySubcomponent {
    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private DeliverBikeSettingsActivity seedInstance;

    private DeliverBikeSettingsActivitySubcomponentImpl(DeliverBikeSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(DeliverBikeSettingsActivity activity) {
      injectDeliverBikeSettingsActivity(activity);
    }

    /**
     * Fields declared for the base activity, such as the helper and fragment injector, are filled
     * before the ones specific to this activity. Each outer get() is evaluated once per injection.
     */
    private DeliverBikeSettingsActivity injectDeliverBikeSettingsActivity(DeliverBikeSettingsActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DeliverBikeSettingsActivityMembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      DeliverBikeSettingsActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      DeliverBikeSettingsActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      DeliverBikeSettingsActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    /**
     * Same seeding rule as the activity builder: build() throws IllegalStateException until
     * seedInstance has been called. The two builders below follow the same rule.
     */
    private final class DeliverBikeSettingsDialogFragmentSubcomponentBuilder extends DeliverBikeSettingsDialogSubcomponent.Builder {
      private DeliverBikeSettingsDialogFragment seedInstance;

      @Override
      public DeliverBikeSettingsDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeliverBikeSettingsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DeliverBikeSettingsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeliverBikeSettingsDialogFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    private final class DeliverBikeSettingsProgressDialogFragmentSubcomponentBuilder extends DeliverBikeSettingsProgressDialogSubcomponent.Builder {
      private DeliverBikeSettingsProgressDialogFragment seedInstance;

      @Override
      public DeliverBikeSettingsProgressDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeliverBikeSettingsProgressDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DeliverBikeSettingsProgressDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeliverBikeSettingsProgressDialogFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    private final class DeliverBikeSettingsResultDialogFragmentSubcomponentBuilder extends DeliverBikeSettingsResultDialogSubcomponent.Builder {
      private DeliverBikeSettingsResultDialogFragment seedInstance;

      @Override
      public DeliverBikeSettingsResultDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DeliverBikeSettingsResultDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DeliverBikeSettingsResultDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DeliverBikeSettingsResultDialogFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Each fragment subcomponent creates its own resume/pause disposable provider in initialize.
     * The three dialog fragments therefore never share that provider with one another or with the
     * activity.
     */
    private final class DeliverBikeSettingsProgressDialogFragmentSubcomponentImpl implements DeliverBikeSettingsProgressDialogSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private DeliverBikeSettingsProgressDialogFragmentSubcomponentImpl(DeliverBikeSettingsProgressDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(DeliverBikeSettingsProgressDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DeliverBikeSettingsProgressDialogFragment fragment) {
        injectDeliverBikeSettingsProgressDialogFragment(fragment);
      }

      /**
       * The navigator comes from the enclosing activity subcomponent, so a fragment and its host
       * activity use the same provider field. All other services except the disposable come from
       * the application component.
       */
      private DeliverBikeSettingsProgressDialogFragment injectDeliverBikeSettingsProgressDialogFragment(DeliverBikeSettingsProgressDialogFragment instance) {
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectNavigationManager(instance, DeliverBikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        // Passes the activity field directly, the same object that seeded the enclosing
        // subcomponent. A fragment injected here must belong to that activity.
        DeliverBikeSettingsProgressDialogFragment_MembersInjector.injectBaseActivity(instance, DeliverBikeSettingsActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    private final class DeliverBikeSettingsResultDialogFragmentSubcomponentImpl implements DeliverBikeSettingsResultDialogSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private DeliverBikeSettingsResultDialogFragmentSubcomponentImpl(DeliverBikeSettingsResultDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(DeliverBikeSettingsResultDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DeliverBikeSettingsResultDialogFragment fragment) {
        injectDeliverBikeSettingsResultDialogFragment(fragment);
      }

      /**
       * Same wiring as the progress dialog: navigator from the activity subcomponent, disposable
       * from this subcomponent, and everything else from the application component.
       */
      private DeliverBikeSettingsResultDialogFragment injectDeliverBikeSettingsResultDialogFragment(DeliverBikeSettingsResultDialogFragment instance) {
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectNavigationManager(instance, DeliverBikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        // Like the progress dialog, this receives the seeding activity instance directly.
        DeliverBikeSettingsResultDialogFragment_MembersInjector.injectBaseActivity(instance, DeliverBikeSettingsActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }

    /**
     * Unlike the progress and result dialogs, this fragment gets no base-activity reference.
     * Instead it is the only injection target that receives the deliverable bike-settings id.
     */
    private final class DeliverBikeSettingsDialogFragmentSubcomponentImpl implements DeliverBikeSettingsDialogSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private DeliverBikeSettingsDialogFragmentSubcomponentImpl(DeliverBikeSettingsDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(DeliverBikeSettingsDialogFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DeliverBikeSettingsDialogFragment fragment) {
        injectDeliverBikeSettingsDialogFragment(fragment);
      }

      /**
       * The disposable is injected in a different position here than in the other two dialogs.
       * Each set call is independent of the others, so the order does not change which values the
       * fragment ends up with.
       */
      private DeliverBikeSettingsDialogFragment injectDeliverBikeSettingsDialogFragment(DeliverBikeSettingsDialogFragment instance) {
        DeliverBikeSettingsDialogFragment_MembersInjector.injectNavigationManager(instance, DeliverBikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        DeliverBikeSettingsDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        DeliverBikeSettingsDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        DeliverBikeSettingsDialogFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        DeliverBikeSettingsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // This is the only place the application-level deliverable-settings-id provider is read.
        DeliverBikeSettingsDialogFragment_MembersInjector.injectDeliverableBikeSettingsId(instance, DaggerApplicationComponent.this.providesDeliverableBikeSettingsIdProvider.get());
        DeliverBikeSettingsDialogFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        return instance;
      }
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BikePerformanceActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity_Injector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeAddCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDMSCheckFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeNameFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairBikePickerFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectBluetoothFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectDeviceFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintStartEngineFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeVinFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeWaitBikeConnectionFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.PickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.PickerDialogSheetFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalAddBikeDeviceAddressDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.BikePerformanceFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.core.bike.AddBikeStatus;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.core.screen.ScreenUtils;
import com.valtarex.ducatilinkapp.inject.module.activity.AppFrameFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.inject.module.activity.NavigationManagerFactory;
import com.valtarex.ducatilinkapp.di.fragments.BikeAddCompleteSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeDataSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeDmsCheckSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeNameSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairBikePickerSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintSelectBluetoothSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintSelectDeviceSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintStartEngineSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeVinSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeWaitBikeConnectionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.PickerDialogSheetFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.BikePerformanceFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeAddActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikePerformanceActivityModule_ContributesBikePerformanceActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PickableAdapterModule_ProvidesPickableAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;

import dagger.android.DispatchingAndroidInjector;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the application-level providers. Nested activity and fragment subcomponents reach them
 * through DaggerApplicationComponent.this instead of keeping their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private h.a.a<ServiceLauncher> providesServiceManagerProvider;

  private h.a.a<Log> providesLogProvider;

  /**
   * Read only by the navigation manager factory inside the BikeAddActivity subcomponent.
   */
  private h.a.a<String> providesVersionProvider;

  private h.a.a<AddBikeStatus> providesAddBikeStatusProvider;

  private h.a.a<Bluetooth> providesBluetoothProvider;

  private h.a.a<IBluetoothManager> providesBluetoothManagerProvider;

  private h.a.a<DucatiInterface> providesAwsAdapterProvider;

  /**
   * Subcomponent for BikePerformanceActivity; its nested builder creates the fragment subcomponent
   * for BikePerformanceFragment.
   */
  private final class BikePerformanceActivitySubcomponentImpl
      implements BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent {

    private final class BikePerformanceFragmentSubcomponentBuilder
        extends BikePerformanceFragmentSubcomponent.Builder {
      private BikePerformanceFragment seedInstance;

      /**
       * Refuses to build without a fragment: seedInstance must have been set first, otherwise
       * IllegalStateException names the missing class.
       */
      @Override
      public BikePerformanceFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikePerformanceFragment.class.getCanonicalName() + " must be set");
        }
        return new BikePerformanceFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikePerformanceFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }
  }

  /**
   * Builder for the BikePerformanceActivity subcomponent; one builder serves one activity instance
   * through seedInstance.
   */
  private final class BikePerformanceActivitySubcomponentBuilder
      extends BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent.Builder {
    private BikePerformanceActivity seedInstance;

    /**
     * Fails with IllegalStateException when seedInstance(...) was not called before build().
     */
    @Override
    public BikePerformanceActivityModule_ContributesBikePerformanceActivity.BikePerformanceActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(BikePerformanceActivity.class.getCanonicalName() + " must be set");
      }
      return new BikePerformanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikePerformanceActivity instance) {
      e.b.g_2.b(instance);
      this.seedInstance = instance;
    }
  }

  /**
   * Subcomponent for BikeAddActivity. Owns one builder provider per hostable fragment plus the
   * activity-level screen, navigation and frame providers that its fragment subcomponents also
   * read.
   */
  private final class BikeAddActivitySubcomponentImpl
      implements BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent {
    private h.a.a<BikeDmsCheckSubcomponent.Builder> bikeDMSCheckFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeDataSubcomponent.Builder> bikeDataFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeVinSubcomponent.Builder> bikeVinFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeNameSubcomponent.Builder> bikeNameFragmentSubcomponentBuilderProvider;

    private h.a.a<BikePairHintSelectBluetoothSubcomponent.Builder> bikePairHintSelectBluetoothFragmentSubcomponentBuilderProvider;

    private h.a.a<BikePairHintSelectDeviceSubcomponent.Builder> bikePairHintSelectDeviceFragmentSubcomponentBuilderProvider;

    private h.a.a<BikePairHintStartEngineSubcomponent.Builder> bikePairHintStartEngineFragmentSubcomponentBuilderProvider;

    private h.a.a<BikePairBikePickerSubcomponent.Builder> bikePairBikePickerFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeAddCompleteSubcomponent.Builder> bikeAddCompleteFragmentSubcomponentBuilderProvider;

    private h.a.a<BikeWaitBikeConnectionSubcomponent.Builder> bikeWaitBikeConnectionFragmentSubcomponentBuilderProvider;

    private h.a.a<PickerDialogSheetFragmentSubcomponent.Factory> pickerDialogSheetFragmentSubcomponentBuilderProvider;

    private h.a.a<TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent.Builder> technicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilderProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<ScreenUtils> providesScreenProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    /**
     * Wraps the BikeAddActivity passed to the builder; the screen and navigation factories are
     * built on top of it.
     */
    private h.a.a<BikeAddActivity> seedInstanceProvider;

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The map is empty, so no framework android.app.Fragment class has an entry in this
      // activity's second injector.
      return dagger.android.d_2.a(Collections.<Class<? extends android.app.Fragment>, h.a.a<dagger.android.b.b_2<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Keys are the twelve android.x fragment classes this activity can host; a fragment class
     * missing here gets no builder from this activity's injector.
     */
    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 12 passed here matches the twelve entries put below; adding or removing a fragment
      // entry changes that count.
      e.b.f_2 mapBuilder = e.b.f_2.b(12);
      mapBuilder.c(BikeDMSCheckFragment.class, bikeDMSCheckFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeDataFragment.class, bikeDataFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeVinFragment.class, bikeVinFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeNameFragment.class, bikeNameFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikePairHintSelectBluetoothFragment.class, bikePairHintSelectBluetoothFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikePairHintSelectDeviceFragment.class, bikePairHintSelectDeviceFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikePairHintStartEngineFragment.class, bikePairHintStartEngineFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikePairBikePickerFragment.class, bikePairBikePickerFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeAddCompleteFragment.class, bikeAddCompleteFragmentSubcomponentBuilderProvider);
      mapBuilder.c(BikeWaitBikeConnectionFragment.class, bikeWaitBikeConnectionFragmentSubcomponentBuilderProvider);
      mapBuilder.c(PickerDialogSheetFragment.class, pickerDialogSheetFragmentSubcomponentBuilderProvider);
      mapBuilder.c(TechnicalAddBikeDeviceAddressDialogFragment.class, technicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    /**
     * Called once from the constructor; every provider field below is null until it has run.
     */
    private void initialize(final BikeAddActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so the seedInstance set for one fragment is never reused
      // by the next fragment that is injected.
      this.bikeDMSCheckFragmentSubcomponentBuilderProvider = new h.a.a<BikeDmsCheckSubcomponent.Builder>() {
        @Override
        public BikeDmsCheckSubcomponent.Builder get() {
          return new BikeDMSCheckFragmentSubcomponentBuilder();
        }
      };
      this.bikeDataFragmentSubcomponentBuilderProvider = new h.a.a<BikeDataSubcomponent.Builder>() {
        @Override
        public BikeDataSubcomponent.Builder get() {
          return new BikeDataFragmentSubcomponentBuilder();
        }
      };
      this.bikeVinFragmentSubcomponentBuilderProvider = new h.a.a<BikeVinSubcomponent.Builder>() {
        @Override
        public BikeVinSubcomponent.Builder get() {
          return new BikeVinFragmentSubcomponentBuilder();
        }
      };
      this.bikeNameFragmentSubcomponentBuilderProvider = new h.a.a<BikeNameSubcomponent.Builder>() {
        @Override
        public BikeNameSubcomponent.Builder get() {
          return new BikeNameFragmentSubcomponentBuilder();
        }
      };
      this.bikePairHintSelectBluetoothFragmentSubcomponentBuilderProvider = new h.a.a<BikePairHintSelectBluetoothSubcomponent.Builder>() {
        @Override
        public BikePairHintSelectBluetoothSubcomponent.Builder get() {
          return new BikePairHintSelectBluetoothFragmentSubcomponentBuilder();
        }
      };
      this.bikePairHintSelectDeviceFragmentSubcomponentBuilderProvider = new h.a.a<BikePairHintSelectDeviceSubcomponent.Builder>() {
        @Override
        public BikePairHintSelectDeviceSubcomponent.Builder get() {
          return new BikePairHintSelectDeviceFragmentSubcomponentBuilder();
        }
      };
      this.bikePairHintStartEngineFragmentSubcomponentBuilderProvider = new h.a.a<BikePairHintStartEngineSubcomponent.Builder>() {
        @Override
        public BikePairHintStartEngineSubcomponent.Builder get() {
          return new BikePairHintStartEngineFragmentSubcomponentBuilder();
        }
      };
      this.bikePairBikePickerFragmentSubcomponentBuilderProvider = new h.a.a<BikePairBikePickerSubcomponent.Builder>() {
        @Override
        public BikePairBikePickerSubcomponent.Builder get() {
          return new BikePairBikePickerFragmentSubcomponentBuilder();
        }
      };
      this.bikeAddCompleteFragmentSubcomponentBuilderProvider = new h.a.a<BikeAddCompleteSubcomponent.Builder>() {
        @Override
        public BikeAddCompleteSubcomponent.Builder get() {
          return new BikeAddCompleteFragmentSubcomponentBuilder();
        }
      };
      this.bikeWaitBikeConnectionFragmentSubcomponentBuilderProvider = new h.a.a<BikeWaitBikeConnectionSubcomponent.Builder>() {
        @Override
        public BikeWaitBikeConnectionSubcomponent.Builder get() {
          return new BikeWaitBikeConnectionFragmentSubcomponentBuilder();
        }
      };
      this.pickerDialogSheetFragmentSubcomponentBuilderProvider = new h.a.a<PickerDialogSheetFragmentSubcomponent.Factory>() {
        @Override
        public PickerDialogSheetFragmentSubcomponent.Factory get() {
          return new PickerDialogSheetFragmentSubcomponentBuilder();
        }
      };
      this.technicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilderProvider = new h.a.a<TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent.Builder get() {
          return new TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilder();
        }
      };
      // seedInstanceProvider must be assigned before the two factories below, since they take it
      // as an argument. Moved lower, they would receive a null field instead of the activity's
      // provider.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider =
          e.b.c_2.a(
              NavigationManagerFactory
                  .create((h.a.a) seedInstanceProvider,
                      DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(AppFrameFactory.create());
    }

    /**
     * The same instance is returned after all fields are set, so callers can chain on it.
     */
    private BikeAddActivity injectBikeAddActivity(BikeAddActivity instance) {
      // getDispatchingAndroidInjectorOfFragment() rebuilds its twelve-entry map on every call, so
      // this line and the injectFragmentInjector call below each receive a separately built map.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BikeAddActivity_Injector.injectPresenter(instance, providesNavigationManagerProvider.get());
      BikeAddActivity_Injector.injectToolbar(instance, providesAppFrameProvider.get());
      // Service, api and repository come from the application-level fields, so every activity and
      // fragment subcomponent reads the same provider objects for them.
      BikeAddActivity_Injector.injectService(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
      BikeAddActivity_Injector.injectApi(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      BikeAddActivity_Injector.injectRepository(instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
      return instance;
    }

    /**
     * The builder is only read during initialize; this subcomponent keeps no reference to it
     * afterwards.
     */
    private BikeAddActivitySubcomponentImpl(BikeAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Entry point for BikeAddActivity; all member injection happens in injectBikeAddActivity.
     */
    @Override
    public void inject(BikeAddActivity activity) {
      injectBikeAddActivity(activity);
    }

    /**
     * Injects the technical device-address dialog with the activity's navigation manager, the
     * application-level api, status, bluetooth, log and service providers, and its own adapter and
     * disposable providers.
     */
    private final class TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentImpl implements TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent {
      private h.a.a<BluetoothDeviceAdapter> providesBluetoothDeviceAdapterProvider;

      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * These two providers are fields of this subcomponent instance; a subcomponent built for
       * another dialog fragment gets its own pair.
       */
      private void initialize(final TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilder builder) {
        this.providesBluetoothDeviceAdapterProvider = e.b.c_2.a(BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Nine members are set in this order; each value is read from its provider at injection
       * time.
       */
      private TechnicalAddBikeDeviceAddressDialogFragment injectTechnicalAddBikeDeviceAddressDialogFragment(
          TechnicalAddBikeDeviceAddressDialogFragment instance) {
        // The navigation manager comes from the enclosing activity subcomponent's provider, so
        // this dialog uses the same provider object as the BikeAddActivity it was injected from.
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectNavigationManager(instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectStatus(instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectBluetoothDeviceAdapter(instance, providesBluetoothDeviceAdapterProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectBluetooth(instance, DaggerApplicationComponent.this.providesBluetoothProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        TechnicalAddBikeDeviceAddressDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      /**
       * initialize runs inside the constructor, so both providers are assigned before inject() can
       * be called.
       */
      private TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentImpl(TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(TechnicalAddBikeDeviceAddressDialogFragment fragment) {
        injectTechnicalAddBikeDeviceAddressDialogFragment(fragment);
      }
    }

    /**
     * Builder for the technical dialog subcomponent; holds the one fragment the subcomponent will
     * be built for.
     */
    private final class TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentBuilder
        extends TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent.Builder {
      private TechnicalAddBikeDeviceAddressDialogFragment seedInstance;

      /**
       * Throws IllegalStateException naming the fragment class when no fragment was seeded.
       */
      @Override
      public TechnicalAddBikeDeviceAddressDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalAddBikeDeviceAddressDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalAddBikeDeviceAddressDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalAddBikeDeviceAddressDialogFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Injects PickerDialogSheetFragment with the application-level api and status plus its own
     * pickable adapter and disposable providers.
     */
    private final class PickerDialogSheetFragmentSubcomponentImpl implements PickerDialogSheetFragmentSubcomponent {
      private h.a.a<PickableAdapter> providesPickableAdapterProvider;

      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      /**
       * Both providers are fields of this subcomponent instance, set before inject() can be
       * called.
       */
      private void initialize(final PickerDialogSheetFragmentSubcomponentBuilder builder) {
        this.providesPickableAdapterProvider = e.b.c_2.a(PickableAdapterModule_ProvidesPickableAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Only four members are set here; the dialog does not receive the navigation manager.
       */
      private PickerDialogSheetFragment injectPickerDialogSheetFragment(PickerDialogSheetFragment instance) {
        PickerDialogSheetFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        PickerDialogSheetFragment_MembersInjector.injectStatus(instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
        PickerDialogSheetFragment_MembersInjector.injectAdapter(instance, providesPickableAdapterProvider.get());
        PickerDialogSheetFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      private PickerDialogSheetFragmentSubcomponentImpl(PickerDialogSheetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PickerDialogSheetFragment fragment) {
        injectPickerDialogSheetFragment(fragment);
      }
    }

    /**
     * Extends the Factory type but is used like the other builders: build() checks seedInstance
     * and creates the subcomponent.
     */
    private final class PickerDialogSheetFragmentSubcomponentBuilder
        extends PickerDialogSheetFragmentSubcomponent.Factory {
      private PickerDialogSheetFragment seedInstance;

      /**
       * Throws IllegalStateException naming PickerDialogSheetFragment when seedInstance is still
       * null.
       */
      @Override
      public PickerDialogSheetFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(PickerDialogSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new PickerDialogSheetFragmentSubcomponentImpl(this);
      }
    }
  }
}

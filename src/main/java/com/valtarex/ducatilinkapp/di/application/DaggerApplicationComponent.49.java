package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBluetoothStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralDataFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPeripheralStatusFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.injection.module.activity.ScreenFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.technical.TechnicalBluetoothStatusFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPairingActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPairingFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPeripheralDataFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPeripheralStatusFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPairingActivityModule_ContributesTechnicalPairingActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.list.BluetoothDeviceAdapter;
import com.valtarex.ducatilinkapp.adapter.list.VehicleDataAdapter;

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
 * The application-wide providers are fields of this outer class. Every nested activity and
 * fragment subcomponent reads them directly, so all of them share whatever instances these
 * providers return.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<String> providesVersionProvider;

  private Provider<Log> providesLogProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<Bluetooth> providesBluetoothProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  /**
   * The fragment subcomponents are inner classes of this class. That lets them read both the
   * activity-level providers declared here and the application-level providers of the enclosing
   * component.
   */
  private final class TechnicalPairingActivitySubcomponentImpl implements TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent {
    private Provider<TechnicalBluetoothStatusFragmentSubcomponent.Builder> technicalBluetoothStatusFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalPairingActionsDialogFragmentSubcomponent.Builder> technicalPairingActionsDialogFragmentSubcomponentBuilderProvider;

    private Provider<TechnicalPairingFragmentSubcomponent.Builder> technicalPairingFragmentSubcomponentBuilderProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<TechnicalPairingActivity> seedInstanceProvider;

    private TechnicalPairingActivitySubcomponentImpl(TechnicalPairingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TechnicalPairingActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder and nothing caches it, so every fragment injection runs
      // through a fresh fragment subcomponent. Its DoubleCheck providers therefore hold one
      // instance per injected fragment, not one per activity.
      this.technicalBluetoothStatusFragmentSubcomponentBuilderProvider = new Provider<TechnicalBluetoothStatusFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalBluetoothStatusFragmentSubcomponent.Builder get() {
          return new TechnicalBluetoothStatusFragmentSubcomponentBuilder();
        }
      };
      this.technicalPairingActionsDialogFragmentSubcomponentBuilderProvider = new Provider<TechnicalPairingActionsDialogFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalPairingActionsDialogFragmentSubcomponent.Builder get() {
          return new TechnicalPairingActionsDialogFragmentSubcomponentBuilder();
        }
      };
      this.technicalPairingFragmentSubcomponentBuilderProvider = new Provider<TechnicalPairingFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalPairingFragmentSubcomponent.Builder get() {
          return new TechnicalPairingFragmentSubcomponentBuilder();
        }
      };
      // This wraps the activity handed to the builder. The activity-scoped providers below are
      // created from this provider.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes, so each TechnicalPairingActivitySubcomponentImpl creates at most one
      // Screen, AppNavigator and AppFrame. The fragment subcomponents nested in this class read
      // these same fields, so they receive the activity's instances.
      this.providesScreenProvider = DoubleCheck.provider(ScreenFactory.create(seedInstanceProvider));
      // Both Screen and AppNavigator are built from the activity passed to the builder, so
      // seedInstanceProvider must be assigned before these lines. The raw Provider cast widens the
      // activity provider to the parameter type that MessageDialogFactory.create expects.
      // providesVersionProvider is read from the enclosing component at this moment, so it must
      // already be set when this subcomponent is built.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }

    @Override
    public void inject(TechnicalPairingActivity activity) {
      injectTechnicalPairingActivity(activity);
    }

    private TechnicalPairingActivity injectTechnicalPairingActivity(
        TechnicalPairingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TechnicalPairingActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      TechnicalPairingActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      return instance;
    }

    /**
     * This builds a new injector and a new map on every call and caches neither. Callers that need
     * the same injector object must keep the returned value.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only these three support-fragment classes have a factory here. A fragment of any other
      // class has no entry in this injector. The 3 matches the three put calls, so keep the two in
      // step when adding a fragment.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3).put(TechnicalBluetoothStatusFragment.class, ((Provider) technicalBluetoothStatusFragmentSubcomponentBuilderProvider)).put(TechnicalPairingActionsDialogFragment.class, ((Provider) technicalPairingActionsDialogFragmentSubcomponentBuilderProvider)).put(TechnicalPairingFragment.class, ((Provider) technicalPairingFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * The map is empty, so this injector holds no factory for any android.app.Fragment.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private final class TechnicalPairingActionsDialogFragmentSubcomponentBuilder extends TechnicalPairingActionsDialogFragmentSubcomponent.Builder {
      private TechnicalPairingActionsDialogFragment seedInstance;

      @Override
      public TechnicalPairingActionsDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalPairingActionsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalPairingActionsDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class TechnicalPairingFragmentSubcomponentBuilder extends TechnicalPairingFragmentSubcomponent.Builder {
      private TechnicalPairingFragment seedInstance;

      @Override
      public TechnicalPairingFragmentSubcomponent build() {
        // build() refuses to create a subcomponent until seedInstance has been given a non-null
        // fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalPairingFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalPairingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalPairingFragment instance) {
        // Preconditions.checkNotNull throws on null, so a null fragment fails here rather than
        // later in build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TechnicalPairingActionsDialogFragmentSubcomponentImpl implements TechnicalPairingActionsDialogFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalPairingActionsDialogFragmentSubcomponentImpl(TechnicalPairingActionsDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TechnicalPairingActionsDialogFragmentSubcomponentBuilder builder) {
        // This is a fresh CompositeDisposable for each fragment subcomponent, so disposing it in
        // one fragment leaves the other fragments' subscriptions untouched.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalPairingActionsDialogFragment fragment) {
        injectTechnicalPairingActionsDialogFragment(fragment);
      }

      private TechnicalPairingActionsDialogFragment injectTechnicalPairingActionsDialogFragment(
          TechnicalPairingActionsDialogFragment instance) {
        // providesNavigationManagerProvider belongs to the enclosing activity subcomponent. This
        // dialog therefore gets the same AppNavigator that was injected into the activity as its
        // presenter.
        TechnicalPairingActionsDialogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalPairingActionsDialogFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        TechnicalPairingActionsDialogFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        TechnicalPairingActionsDialogFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        TechnicalPairingActionsDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class TechnicalPairingFragmentSubcomponentImpl implements TechnicalPairingFragmentSubcomponent {
      private Provider<BluetoothDeviceAdapter> providesBluetoothDeviceAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalPairingFragmentSubcomponentImpl(TechnicalPairingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TechnicalPairingFragmentSubcomponentBuilder builder) {
        this.providesBluetoothDeviceAdapterProvider = DoubleCheck.provider(BluetoothDeviceAdapterModule_ProvidesBluetoothDeviceAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalPairingFragment fragment) {
        injectTechnicalPairingFragment(fragment);
      }

      private TechnicalPairingFragment injectTechnicalPairingFragment(
          TechnicalPairingFragment instance) {
        // The adapter comes from this fragment's own subcomponent. Each injected
        // TechnicalPairingFragment therefore gets its own BluetoothDeviceAdapter.
        TechnicalPairingFragment_MembersInjector.injectBluetoothDeviceAdapter(instance, providesBluetoothDeviceAdapterProvider.get());
        TechnicalPairingFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalPairingFragment_MembersInjector.injectBluetooth(instance, providesBluetoothProvider.get());
        TechnicalPairingFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        TechnicalPairingFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        TechnicalPairingFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        TechnicalPairingFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        TechnicalPairingFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * The builder must receive a non-null activity through seedInstance before build(). Otherwise
   * build() throws IllegalStateException with the activity's class name.
   */
  private final class TechnicalPeripheralInteractionActivitySubcomponentBuilder
      extends TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent.Builder {
    private TechnicalPeripheralInteractionActivity seedInstance;

    @Override
    public TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TechnicalPeripheralInteractionActivity.class.getCanonicalName() + " must be set");
      }
      return new TechnicalPeripheralInteractionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TechnicalPeripheralInteractionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TechnicalPeripheralInteractionActivitySubcomponentImpl implements TechnicalPeripheralInteractionActivityModule_ContributesTechnicalPeripheralInteractionActivity.TechnicalPeripheralInteractionActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private final class TechnicalPairingActionsDialogFragmentSubcomponentBuilder extends TechnicalPairingActionsDialogFragmentSubcomponent.Builder {
      private TechnicalPairingActionsDialogFragment seedInstance;

      @Override
      public TechnicalPairingActionsDialogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalPairingActionsDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalPairingActionsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalPairingActionsDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TechnicalPeripheralStatusFragmentSubcomponentBuilder extends TechnicalPeripheralStatusFragmentSubcomponent.Builder {
      private TechnicalPeripheralStatusFragment seedInstance;

      @Override
      public TechnicalPeripheralStatusFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalPeripheralStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalPeripheralStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalPeripheralStatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TechnicalPeripheralDataFragmentSubcomponentBuilder extends TechnicalPeripheralDataFragmentSubcomponent.Builder {
      private TechnicalPeripheralDataFragment seedInstance;

      @Override
      public TechnicalPeripheralDataFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalPeripheralDataFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalPeripheralDataFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalPeripheralDataFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This class mixes two sources of providers. The navigation and AppFrame providers come from
     * the enclosing activity subcomponent, while Bluetooth, Log, peripheral manager and
     * DucatiInterface come from the application component.
     */
    private final class TechnicalPeripheralStatusFragmentSubcomponentImpl implements TechnicalPeripheralStatusFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalPeripheralStatusFragmentSubcomponentImpl(TechnicalPeripheralStatusFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TechnicalPeripheralStatusFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalPeripheralStatusFragment fragment) {
        injectTechnicalPeripheralStatusFragment(fragment);
      }

      private TechnicalPeripheralStatusFragment injectTechnicalPeripheralStatusFragment(
          TechnicalPeripheralStatusFragment instance) {
        TechnicalPeripheralStatusFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectBluetooth(instance, providesBluetoothProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        TechnicalPeripheralStatusFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        return instance;
      }
    }

    private final class TechnicalPeripheralDataFragmentSubcomponentImpl implements TechnicalPeripheralDataFragmentSubcomponent {
      private Provider<VehicleDataAdapter> providesVehicleDataAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalPeripheralDataFragmentSubcomponentImpl(TechnicalPeripheralDataFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TechnicalPeripheralDataFragmentSubcomponentBuilder builder) {
        // The VehicleDataAdapter and CompositeDisposable are memoized only inside this
        // subcomponent. A new fragment injection gets new ones.
        this.providesVehicleDataAdapterProvider = DoubleCheck.provider(VehicleDataAdapterModule_ProvidesVehicleDataAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalPeripheralDataFragment fragment) {
        injectTechnicalPeripheralDataFragment(fragment);
      }

      private TechnicalPeripheralDataFragment injectTechnicalPeripheralDataFragment(
          TechnicalPeripheralDataFragment instance) {
        TechnicalPeripheralDataFragment_MembersInjector.injectVehicleDataAdapter(instance, providesVehicleDataAdapterProvider.get());
        TechnicalPeripheralDataFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalPeripheralDataFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        TechnicalPeripheralDataFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
        TechnicalPeripheralDataFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        TechnicalPeripheralDataFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }
}

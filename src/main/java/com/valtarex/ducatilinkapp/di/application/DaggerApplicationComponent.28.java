package com.valtarex.ducatilinkapp.di.application;
import static dagger.internal.Preconditions.checkNotNull;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeAddCompleteFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeAddCompleteFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairBikePickerFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairBikePickerFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectBluetoothFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectBluetoothFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectDeviceFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintSelectDeviceFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintStartEngineFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikePairHintStartEngineFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeWaitBikeConnectionFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeWaitBikeConnectionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.PickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeAddActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.di.fragments.BikeAddCompleteSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeNameSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairBikePickerSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintSelectBluetoothSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintSelectDeviceSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikePairHintStartEngineSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeWaitBikeConnectionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.PickerDialogSheetFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.adapter.bluetooth.ConnectedBluetoothDeviceAdapter;

import dagger.internal.DoubleCheck;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Root holder of app-wide providers. Nested activity and fragment subcomponents read these fields
 * directly through DaggerApplicationComponent.this, so each field must be assigned before any
 * fragment is injected. Otherwise get() is called on null and throws NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Bluetooth> providesBluetoothProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<BikeProfile> providesAddBikeStatusProvider;

  /**
   * Activity-level subcomponent. The navigator and app-frame providers live here, not in the root.
   * Every fragment subcomponent below is an inner class tied to one instance of this class, so its
   * fragments see that activity's navigator and frame.
   */
  private final class BikeAddActivitySubcomponentImpl
          implements BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private final class PickerDialogSheetFragmentSubcomponentBuilder
          extends PickerDialogSheetFragmentSubcomponent.Factory {
        private PickerDialogSheetFragment seedInstance;

        @Override
        public void seedInstance(PickerDialogSheetFragment instance) {
          // Null is rejected here with NullPointerException, so the stored seed is either unset or
          // non-null.
          checkNotNull(instance);
          this.seedInstance = instance;
        }

    }

    private final class BikePairHintSelectDeviceFragmentSubcomponentBuilder
            extends BikePairHintSelectDeviceSubcomponent.Builder {
          private BikePairHintSelectDeviceFragment seedInstance;

          @Override
          public BikePairHintSelectDeviceSubcomponent build() {
            // Call build() only after seedInstance(). Without it, build() fails with
            // IllegalStateException, whose message is the fragment's fully qualified class name
            // followed by " must be set".
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikePairHintSelectDeviceFragment.class.getCanonicalName() + " must be set");
            }
            return new BikePairHintSelectDeviceFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikePairHintSelectDeviceFragment instance) {
            // checkNotNull throws NullPointerException on null, so a stored seed is never null.
            // build() can therefore fail only when seedInstance was never called.
            checkNotNull(instance);
            this.seedInstance = instance;
          }
      }

    /**
     * Injects one BikePairHintSelectDeviceFragment with the four members set below; the
     * constructor fills its own provider before any inject call.
     */
    private final class BikePairHintSelectDeviceFragmentSubcomponentImpl
            implements BikePairHintSelectDeviceSubcomponent {
          private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

          private BikePairHintSelectDeviceFragmentSubcomponentImpl(
              BikePairHintSelectDeviceFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(BikePairHintSelectDeviceFragmentSubcomponentBuilder builder) {
            // DoubleCheck memoizes the first value, so every get() on this subcomponent returns
            // the same CompositeDisposable. Another subcomponent instance creates its own, so two
            // such instances never share a disposable.
            this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
          }

          @Override
          public void inject(BikePairHintSelectDeviceFragment fragment) {
            // The helper returns the fragment, but inject discards it; callers rely only on the
            // fields set on the instance they pass in.
            injectBikePairHintSelectDeviceFragment(fragment);
          }

          private BikePairHintSelectDeviceFragment injectBikePairHintSelectDeviceFragment(
              BikePairHintSelectDeviceFragment instance) {
            // Sources differ by scope: the navigator and frame come from the enclosing activity
            // subcomponent, the status from the root, and the disposable from this subcomponent.
            BikePairHintSelectDeviceFragment_MembersInjector.injectNavigationManager(
                instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
            BikePairHintSelectDeviceFragment_MembersInjector.injectAppFrame(
                instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
            BikePairHintSelectDeviceFragment_MembersInjector.injectStatus(
                instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
            BikePairHintSelectDeviceFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, this.providesResumePauseCompositeDisposableProvider.get());
            return instance;
          }
    }

    private final class BikeAddCompleteFragmentSubcomponentBuilder
            extends BikeAddCompleteSubcomponent.Builder {
          private BikeAddCompleteFragment seedInstance;

          @Override
          public BikeAddCompleteSubcomponent build() {
            // Same rule as the other builders: a missing seed fails here, before any subcomponent
            // is constructed.
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikeAddCompleteFragment.class.getCanonicalName() + " must be set");
            }
            return new BikeAddCompleteFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikeAddCompleteFragment instance) {
            checkNotNull(instance);
            this.seedInstance = instance;
          }

    }

    /**
     * Injects BikeAddCompleteFragment with the same four members as the select-device screen,
     * including its own memoized disposable.
     */
    private final class BikeAddCompleteFragmentSubcomponentImpl
            implements BikeAddCompleteSubcomponent {
          private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

          private BikeAddCompleteFragmentSubcomponentImpl(
              BikeAddCompleteFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(BikeAddCompleteFragmentSubcomponentBuilder builder) {
            this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
          }

          @Override
          public void inject(BikeAddCompleteFragment fragment) {
            injectBikeAddCompleteFragment(fragment);
          }

          private BikeAddCompleteFragment injectBikeAddCompleteFragment(
              BikeAddCompleteFragment instance) {
            // Activity-scoped values first, then the root's status, then this subcomponent's
            // disposable. Each call is a plain field set with no dependency on the others.
            BikeAddCompleteFragment_MembersInjector.injectNavigationManager(
                instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
            BikeAddCompleteFragment_MembersInjector.injectAppFrame(
                instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
            BikeAddCompleteFragment_MembersInjector.injectStatus(
                instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
            BikeAddCompleteFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, this.providesResumePauseCompositeDisposableProvider.get());
            return instance;
          }
    }

    private final class BikePairBikePickerFragmentSubcomponentBuilder
            extends BikePairBikePickerSubcomponent.Builder {
          private BikePairBikePickerFragment seedInstance;

          @Override
          public BikePairBikePickerSubcomponent build() {
            // build() refuses to construct the subcomponent until a non-null picker fragment has
            // been seeded.
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikePairBikePickerFragment.class.getCanonicalName() + " must be set");
            }
            return new BikePairBikePickerFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikePairBikePickerFragment instance) {
            checkNotNull(instance);
            this.seedInstance = instance;
          }
      }

    /**
     * The picker subcomponent owns two memoized providers, the disposable and the connected-device
     * adapter. Both are created once per instance of this class.
     */
    private final class BikePairBikePickerFragmentSubcomponentImpl
            implements BikePairBikePickerSubcomponent {
          private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

          private Provider<ConnectedBluetoothDeviceAdapter>
          providesConnectedBluetoothDeviceAdapterProvider;

          private BikePairBikePickerFragmentSubcomponentImpl(
              BikePairBikePickerFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(BikePairBikePickerFragmentSubcomponentBuilder builder) {
            // Neither provider depends on the other, so the order of these two assignments is
            // free. Both are memoized, giving one adapter and one disposable per subcomponent
            // instance.
            this.providesConnectedBluetoothDeviceAdapterProvider =
                DoubleCheck.provider(
                    ConnectedBluetoothDeviceAdapterModule_ProvidesConnectedBluetoothDeviceAdapterFactory
                        .create());
            this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
          }

          @Override
          public void inject(BikePairBikePickerFragment fragment) {
            injectBikePairBikePickerFragment(fragment);
          }

          private BikePairBikePickerFragment injectBikePairBikePickerFragment(
              BikePairBikePickerFragment instance) {
            // Beyond the common navigator, frame and status, the picker also takes the Bluetooth
            // manager, the Bluetooth object and the service launcher from the root. The device
            // adapter comes from this subcomponent.
            BikePairBikePickerFragment_MembersInjector.injectNavigationManager(
                instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectAppFrame(
                instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectStatus(
                instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectBluetoothManager(
                instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectBluetoothDeviceAdapter(
                instance, this.providesConnectedBluetoothDeviceAdapterProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectBluetooth(
                instance, DaggerApplicationComponent.this.providesBluetoothProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectServiceManager(
                instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
            BikePairBikePickerFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, this.providesResumePauseCompositeDisposableProvider.get());
            return instance;
          }
    }

    private final class BikePairHintStartEngineFragmentSubcomponentBuilder
            extends BikePairHintStartEngineSubcomponent.Builder {
          private BikePairHintStartEngineFragment seedInstance;

          @Override
          public BikePairHintStartEngineSubcomponent build() {
            // A missing seed fails here with the fragment's qualified name in the message.
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikePairHintStartEngineFragment.class.getCanonicalName() + " must be set");
            }
            return new BikePairHintStartEngineFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikePairHintStartEngineFragment instance) {
            checkNotNull(instance);
            this.seedInstance = instance;
          }
      }

    /**
     * Injects BikePairHintStartEngineFragment with only the four members every screen in this flow
     * receives.
     */
    private final class BikePairHintStartEngineFragmentSubcomponentImpl
            implements BikePairHintStartEngineSubcomponent {
          private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

          private BikePairHintStartEngineFragmentSubcomponentImpl(
              BikePairHintStartEngineFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(BikePairHintStartEngineFragmentSubcomponentBuilder builder) {
            // One disposable per instance of this subcomponent, reused on every get().
            this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
          }

          @Override
          public void inject(BikePairHintStartEngineFragment fragment) {
            injectBikePairHintStartEngineFragment(fragment);
          }

          private BikePairHintStartEngineFragment injectBikePairHintStartEngineFragment(
              BikePairHintStartEngineFragment instance) {
            BikePairHintStartEngineFragment_MembersInjector.injectNavigationManager(
                instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
            BikePairHintStartEngineFragment_MembersInjector.injectAppFrame(
                instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
            BikePairHintStartEngineFragment_MembersInjector.injectStatus(
                instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
            BikePairHintStartEngineFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, this.providesResumePauseCompositeDisposableProvider.get());
            return instance;
          }
    }

    private final class BikePairHintSelectBluetoothFragmentSubcomponentBuilder
            extends BikePairHintSelectBluetoothSubcomponent.Builder {
          private BikePairHintSelectBluetoothFragment seedInstance;

          @Override
          public BikePairHintSelectBluetoothSubcomponent build() {
            // A missing seed fails here before the subcomponent is created.
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikePairHintSelectBluetoothFragment.class.getCanonicalName() + " must be set");
            }
            return new BikePairHintSelectBluetoothFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikePairHintSelectBluetoothFragment instance) {
            checkNotNull(instance);
            this.seedInstance = instance;
          }
    }

    /**
     * Injects the select-Bluetooth hint screen. It receives the Bluetooth manager from the root on
     * top of the common four members.
     */
    private final class BikePairHintSelectBluetoothFragmentSubcomponentImpl
            implements BikePairHintSelectBluetoothSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikePairHintSelectBluetoothFragmentSubcomponentImpl(
          BikePairHintSelectBluetoothFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(BikePairHintSelectBluetoothFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
            FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikePairHintSelectBluetoothFragment fragment) {
        injectBikePairHintSelectBluetoothFragment(fragment);
      }

      private BikePairHintSelectBluetoothFragment injectBikePairHintSelectBluetoothFragment(
          BikePairHintSelectBluetoothFragment instance) {
        BikePairHintSelectBluetoothFragment_MembersInjector.injectNavigationManager(
            instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        BikePairHintSelectBluetoothFragment_MembersInjector.injectAppFrame(
            instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
        BikePairHintSelectBluetoothFragment_MembersInjector.injectStatus(
            instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
        // Comes from the root provider, not from the activity, unlike the navigator and frame
        // above.
        BikePairHintSelectBluetoothFragment_MembersInjector.injectBluetoothManager(
            instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        BikePairHintSelectBluetoothFragment_MembersInjector.injectResumePauseCompositeDisposable(
            instance, this.providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeWaitBikeConnectionFragmentSubcomponentBuilder
            extends BikeWaitBikeConnectionSubcomponent.Builder {
          private BikeWaitBikeConnectionFragment seedInstance;

          @Override
          public BikeWaitBikeConnectionSubcomponent build() {
            // A missing seed fails here with IllegalStateException.
            if (seedInstance == null) {
              throw new IllegalStateException(
                  BikeWaitBikeConnectionFragment.class.getCanonicalName() + " must be set");
            }
            return new BikeWaitBikeConnectionFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BikeWaitBikeConnectionFragment instance) {
            checkNotNull(instance);
            this.seedInstance = instance;
          }
      }

    /**
     * Injects the wait-for-connection screen, which takes the most root-level services in this
     * flow. All of them must be available before inject runs.
     */
    private final class BikeWaitBikeConnectionFragmentSubcomponentImpl
            implements BikeWaitBikeConnectionSubcomponent {
          private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

          private BikeWaitBikeConnectionFragmentSubcomponentImpl(
              BikeWaitBikeConnectionFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          private void initialize(BikeWaitBikeConnectionFragmentSubcomponentBuilder builder) {
            this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
                FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
          }

          @Override
          public void inject(BikeWaitBikeConnectionFragment fragment) {
            injectBikeWaitBikeConnectionFragment(fragment);
          }

          private BikeWaitBikeConnectionFragment injectBikeWaitBikeConnectionFragment(
              BikeWaitBikeConnectionFragment instance) {
            BikeWaitBikeConnectionFragment_MembersInjector.injectNavigationManager(
                instance, BikeAddActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectAppFrame(
                instance, BikeAddActivitySubcomponentImpl.this.providesAppFrameProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectStatus(
                instance, DaggerApplicationComponent.this.providesAddBikeStatusProvider.get());
            // Peripheral manager, Bluetooth manager, bike settings manager, the interface instance
            // and logger all come from the root component. Only the disposable is local.
            BikeWaitBikeConnectionFragment_MembersInjector.injectPeripheralManager(
                instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectBluetoothManager(
                instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectBikeSettingsManager(
                instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectDucatiInterface(
                instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
            BikeWaitBikeConnectionFragment_MembersInjector.injectLogger(
                instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
            // This subcomponent's own disposable, distinct from those held by other subcomponent
            // instances.
            BikeWaitBikeConnectionFragment_MembersInjector.injectResumePauseCompositeDisposable(
                instance, this.providesResumePauseCompositeDisposableProvider.get());
            return instance;
          }
    }

    /**
     * Holds a memoized disposable like the other fragment subcomponents. initialize only fills
     * that one provider.
     */
    private final class BikeNameFragmentSubcomponentImpl implements BikeNameSubcomponent {
        private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

        private void initialize(BikeNameFragmentSubcomponentBuilder builder) {
          this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(
              FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        }
    }
  }
}

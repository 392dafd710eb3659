package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalLogInspectorActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.technical.TechnicalPairingActivity;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBluetoothStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalBluetoothStatusFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogInspectorFragment;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalLogInspectorFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.technical.TechnicalPairingActionsDialogFragment;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.technical.TechnicalBluetoothStatusFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalLogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalLogInspectorFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.technical.TechnicalPairingActionsDialogFragmentSubcomponent;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;
import com.valtarex.ducatilinkapp.adapter.list.LogLineAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogActivityModule_ContributesTechnicalLogActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity;
import com.valtarex.ducatilinkapp.di.application.activity.technical.TechnicalPairingActivityModule_ContributesTechnicalPairingActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogAdapterModule_ProvidesLogAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.LogLinesAdapterModule_ProvidesLogLinesAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;

import data.storage.core.manager.FileManager;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

/**
 * Application-level component. The nested activity and fragment subcomponents are inner classes,
 * so they read these app-wide providers straight from the enclosing instance instead of receiving
 * copies.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<Bluetooth> providesBluetoothProvider;

  private Provider<SimpleDateFormat> providesFullSimpleDateFormatProvider;

  private Provider<Log> providesLogProvider;

  private Provider<ILoggerManager> providesLoggerManagerProvider;

  private Provider<FileManager> providesStorageManagerProvider;

  private Provider<String> providesVersionProvider;

  /**
   * Builder for one activity's subcomponent. seedInstance must be called before build(); there is
   * no default activity to fall back on.
   */
  private final class TechnicalLogActivitySubcomponentBuilder extends TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent.Builder {
    private TechnicalLogActivity seedInstance;

    @Override
    public TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent build() {
      // Fails fast if the activity was never seeded, so the subcomponent never starts with a null
      // seed.
      if (seedInstance == null) {
        throw new IllegalStateException(TechnicalLogActivity.class.getCanonicalName() + " must be set");
      }
      return new TechnicalLogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TechnicalLogActivity instance) {
      // A null activity is rejected here, at seeding time, rather than later in build().
      this.seedInstance = (TechnicalLogActivity) Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Providers wrapped in DoubleCheck are memoized for the life of this subcomponent. One activity
   * graph therefore holds a single Screen, AppNavigator and AppFrame, and its fragments share
   * them.
   */
  private final class TechnicalLogActivitySubcomponentImpl implements TechnicalLogActivityModule_ContributesTechnicalLogActivity.TechnicalLogActivitySubcomponent {
    private Provider<TechnicalLogActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<TechnicalLogFragmentSubcomponent.Builder> technicalLogFragmentSubcomponentBuilderProvider;

    private TechnicalLogActivitySubcomponentImpl(TechnicalLogActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * A new map and injector are built on every call. inject() calls this twice, so the two
     * injectors it hands out are separate objects over equal maps.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * No framework (android.app) fragment types are bound for this activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    /**
     * Only TechnicalLogFragment is registered; other support fragment classes have no entry here.
     * The raw cast lets the builder provider fit the wildcard factory value type.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(TechnicalLogFragment.class, (Provider) technicalLogFragmentSubcomponentBuilderProvider);
    }

    /**
     * Order matters: each factory receives the current field value. seedInstanceProvider must be
     * assigned before the factories that take it, or they would be handed null.
     * providesVersionProvider is read from the outer component at this point, so it must already
     * be set.
     */
    private void initialize(final TechnicalLogActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. Every fragment injection then gets its own fragment
      // subcomponent, with its own memoized adapter and disposable.
      this.technicalLogFragmentSubcomponentBuilderProvider = new Provider<TechnicalLogFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalLogFragmentSubcomponent.Builder get() {
          return new TechnicalLogFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.create());
    }

    @Override
    public void inject(TechnicalLogActivity activity) {
      injectTechnicalLogActivity(activity);
    }

    /**
     * The memoized providers resolve on first use here, so the first injection creates the Screen,
     * AppNavigator and AppFrame that later fragment injections reuse.
     */
    private TechnicalLogActivity injectTechnicalLogActivity(TechnicalLogActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TechnicalLogActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      TechnicalLogActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      return instance;
    }

    /**
     * Same seeding rule as the activity builder: a fragment must be seeded before build().
     */
    private final class TechnicalLogFragmentSubcomponentBuilder extends TechnicalLogFragmentSubcomponent.Builder {
      private TechnicalLogFragment seedInstance;

      @Override
      public TechnicalLogFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalLogFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalLogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalLogFragment instance) {
        this.seedInstance = (TechnicalLogFragment) Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph. The adapter and disposable are local to it; navigator and frame come
     * from the enclosing activity graph; log, logger and storage come from the application
     * component.
     */
    private final class TechnicalLogFragmentSubcomponentImpl implements TechnicalLogFragmentSubcomponent {
      private Provider<LogAdapter> providesLogAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalLogFragmentSubcomponentImpl(TechnicalLogFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private void initialize(final TechnicalLogFragmentSubcomponentBuilder builder) {
        // Memoized per fragment subcomponent. Because each fragment injection builds a new
        // subcomponent, the LogAdapter is not shared between fragment instances.
        this.providesLogAdapterProvider = DoubleCheck.provider(LogAdapterModule_ProvidesLogAdapterFactory.create(providesFullSimpleDateFormatProvider));
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalLogFragment fragment) {
        injectTechnicalLogFragment(fragment);
      }

      private TechnicalLogFragment injectTechnicalLogFragment(TechnicalLogFragment instance) {
        // This uses the enclosing activity's memoized provider, so the fragment receives the same
        // AppNavigator instance as its activity.
        TechnicalLogFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalLogFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        TechnicalLogFragment_MembersInjector.injectLoggerManager(instance, providesLoggerManagerProvider.get());
        TechnicalLogFragment_MembersInjector.injectStorageManager(instance, providesStorageManagerProvider.get());
        TechnicalLogFragment_MembersInjector.injectLogAdapter(instance, providesLogAdapterProvider.get());
        TechnicalLogFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        TechnicalLogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the inspector activity's subcomponent, with the same rule: seed before build().
   */
  private final class TechnicalLogInspectorActivitySubcomponentBuilder extends TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent.Builder {
    private TechnicalLogInspectorActivity seedInstance;

    @Override
    public TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TechnicalLogInspectorActivity.class.getCanonicalName() + " must be set");
      }
      return new TechnicalLogInspectorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TechnicalLogInspectorActivity instance) {
      this.seedInstance = (TechnicalLogInspectorActivity) Preconditions.checkNotNull(instance);
    }
  }

  private final class TechnicalLogInspectorActivitySubcomponentImpl implements TechnicalLogInspectorActivityModule_ContributesTechnicalLogInspectorActivity.TechnicalLogInspectorActivitySubcomponent {
    private Provider<TechnicalLogInspectorActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<TechnicalLogInspectorFragmentSubcomponent.Builder> technicalLogInspectorFragmentSubcomponentBuilderProvider;

    /**
     * The activity is kept so fragment injection can pass it on directly. It is non-null because
     * the builder rejects a missing seed.
     */
    private TechnicalLogInspectorActivity seedInstance;

    private TechnicalLogInspectorActivitySubcomponentImpl(TechnicalLogInspectorActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(TechnicalLogInspectorFragment.class, (Provider) technicalLogInspectorFragmentSubcomponentBuilderProvider);
    }

    private void initialize(final TechnicalLogInspectorActivitySubcomponentBuilder builder) {
      this.technicalLogInspectorFragmentSubcomponentBuilderProvider = new Provider<TechnicalLogInspectorFragmentSubcomponent.Builder>() {
        @Override
        public TechnicalLogInspectorFragmentSubcomponent.Builder get() {
          return new TechnicalLogInspectorFragmentSubcomponentBuilder();
        }
      };
      // As in the log activity graph, this must be assigned before the factories below that take
      // it.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.create());
      // Set last, from the builder that has already been checked for a seeded activity.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(TechnicalLogInspectorActivity activity) {
      injectTechnicalLogInspectorActivity(activity);
    }

    private TechnicalLogInspectorActivity injectTechnicalLogInspectorActivity(
        TechnicalLogInspectorActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TechnicalLogInspectorActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      TechnicalLogInspectorActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class TechnicalLogInspectorFragmentSubcomponentBuilder extends TechnicalLogInspectorFragmentSubcomponent.Builder {
      private TechnicalLogInspectorFragment seedInstance;

      @Override
      public TechnicalLogInspectorFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalLogInspectorFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalLogInspectorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalLogInspectorFragment instance) {
        this.seedInstance = (TechnicalLogInspectorFragment) Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph for the inspector. The LogLineAdapter and disposable are memoized per
     * fragment subcomponent; the rest comes from the activity or application graph.
     */
    private final class TechnicalLogInspectorFragmentSubcomponentImpl implements TechnicalLogInspectorFragmentSubcomponent {
      private Provider<LogLineAdapter> providesLogLinesAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalLogInspectorFragmentSubcomponentImpl(
          TechnicalLogInspectorFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      private void initialize(final TechnicalLogInspectorFragmentSubcomponentBuilder builder) {
        this.providesLogLinesAdapterProvider = DoubleCheck.provider(LogLinesAdapterModule_ProvidesLogLinesAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalLogInspectorFragment fragment) {
        injectTechnicalLogInspectorFragment(fragment);
      }

      private TechnicalLogInspectorFragment injectTechnicalLogInspectorFragment(
          TechnicalLogInspectorFragment instance) {
        TechnicalLogInspectorFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalLogInspectorFragment_MembersInjector.injectLoggerManager(instance, providesLoggerManagerProvider.get());
        TechnicalLogInspectorFragment_MembersInjector.injectStorageManager(instance, providesStorageManagerProvider.get());
        TechnicalLogInspectorFragment_MembersInjector.injectLogLinesAdapter(instance, providesLogLinesAdapterProvider.get());
        TechnicalLogInspectorFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        // The activity injected here is the enclosing subcomponent's seed, not anything taken from
        // the fragment itself.
        TechnicalLogInspectorFragment_MembersInjector.injectActivity(instance, seedInstance);
        TechnicalLogInspectorFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class TechnicalPairingActivitySubcomponentBuilder extends TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent.Builder {
    private TechnicalPairingActivity seedInstance;

    @Override
    public TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TechnicalPairingActivity.class.getCanonicalName() + " must be set");
      }
      return new TechnicalPairingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TechnicalPairingActivity instance) {
      this.seedInstance = (TechnicalPairingActivity) Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the pairing activity. Its fragment subcomponents read the navigator and frame
   * from the fields below.
   */
  private final class TechnicalPairingActivitySubcomponentImpl implements TechnicalPairingActivityModule_ContributesTechnicalPairingActivity.TechnicalPairingActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private final class TechnicalPairingActionsDialogFragmentSubcomponentBuilder extends TechnicalPairingActionsDialogFragmentSubcomponent.Builder {
      private TechnicalPairingActionsDialogFragment seedInstance;

      @Override
      public void seedInstance(TechnicalPairingActionsDialogFragment instance) {
        this.seedInstance = (TechnicalPairingActionsDialogFragment) Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Builder for the Bluetooth status fragment; it must be seeded before build().
     */
    private final class TechnicalBluetoothStatusFragmentSubcomponentBuilder extends TechnicalBluetoothStatusFragmentSubcomponent.Builder {
      private TechnicalBluetoothStatusFragment seedInstance;

      @Override
      public TechnicalBluetoothStatusFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TechnicalBluetoothStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new TechnicalBluetoothStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TechnicalBluetoothStatusFragment instance) {
        this.seedInstance = (TechnicalBluetoothStatusFragment) Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment graph. Only the resume/pause disposable is local, memoized once per fragment
     * subcomponent.
     */
    private final class TechnicalBluetoothStatusFragmentSubcomponentImpl implements TechnicalBluetoothStatusFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private TechnicalBluetoothStatusFragmentSubcomponentImpl(
          TechnicalBluetoothStatusFragmentSubcomponentBuilder builder) {

          initialize(builder);

      }

      private void initialize(final TechnicalBluetoothStatusFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(TechnicalBluetoothStatusFragment fragment) {
        injectTechnicalBluetoothStatusFragment(fragment);
      }

      private TechnicalBluetoothStatusFragment injectTechnicalBluetoothStatusFragment(
          TechnicalBluetoothStatusFragment instance) {
        // Navigator and frame come from the enclosing pairing activity subcomponent. Bluetooth and
        // its manager come from the application component.
        TechnicalBluetoothStatusFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        TechnicalBluetoothStatusFragment_MembersInjector.injectBluetooth(instance, providesBluetoothProvider.get());
        TechnicalBluetoothStatusFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        TechnicalBluetoothStatusFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        TechnicalBluetoothStatusFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingListActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingListFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDateDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDescriptionDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsDescriptionDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsEditFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingListAdapter;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingListActivityModule_ContributesBikeSettingListActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.PickableAdapterModule_ProvidesPickableAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingListSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsDateDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsDescriptionDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsEditSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsStatusSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;
import app.util.k_2;
import d.d.a.a.e_2;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

import java.text.SimpleDateFormat;

/**
 * Dagger component for the whole application. Fragment subcomponents are inner classes of the
 * activity subcomponent, which is itself an inner class here. Each graph can therefore read the
 * providers of the graphs that enclose it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-level providers. Nested subcomponents read them through
   * DaggerApplicationComponent.this, so every activity and fragment graph built from one component
   * uses the same provider objects.
   */
  private Provider<DucatiInterface> providesAwsAdapterProvider;
  private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;
  private Provider<IBluetoothManager> providesBluetoothManagerProvider;
  /**
   * Both SimpleDateFormat providers share a type and differ only by field. The status fragment
   * takes this one as its date format and the time-compact one as its time format, so swapping
   * them still compiles but exchanges the formats.
   */
  private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;
  private Provider<ILogger> providesDefaultLoggerProvider;
  private Provider<e_2<k_2>> providesDeliverableBikeSettingsIdProvider;
  private Provider<Log> providesLogProvider;
  private Provider<IPeripheralManager> providesPeripheralManagerProvider;
  private Provider<ServiceLauncher> providesServiceManagerProvider;
  private Provider<ISessionManager> providesSessionManagerProvider;
  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;
  private Provider<User> providesUserProvider;

  /**
   * Builder for the activity subcomponent. seedInstance must be called before build. A second
   * seedInstance call replaces the earlier activity.
   */
  private final class BikeSettingListActivitySubcomponentBuilder
      extends BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent.Builder {
    private BikeSettingListActivity seedInstance;

    @Override
    public BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent build() {
      // Building without a seeded activity fails here with IllegalStateException naming the
      // activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(BikeSettingListActivity.class.getCanonicalName() + " must be set");
      }
      return new BikeSettingListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeSettingListActivity activity) {
      // A null activity is rejected at seeding time with a NullPointerException, before any graph
      // exists.
      Preconditions.checkNotNull(activity);
      seedInstance = activity;
    }
  }

  /**
   * Per-activity graph. Its providers hold activity-level bindings such as the navigator, the app
   * frame and the screen helper. The fragment graphs below reach them through
   * BikeSettingListActivitySubcomponentImpl.this.
   */
  private final class BikeSettingListActivitySubcomponentImpl
      implements BikeSettingListActivityModule_ContributesBikeSettingListActivity.BikeSettingListActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;
    private Provider<AppNavigator> providesNavigationManagerProvider;
    private Provider<Screen> providesScreenProvider;
    /**
     * Handed as-is, not through a provider, to the list and edit fragments as their activity.
     */
    private BikeSettingListActivity seedInstance;

    private BikeSettingListActivitySubcomponentImpl(BikeSettingListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(BikeSettingListActivity instance) { injectBikeSettingListActivity(instance); }

    /**
     * The dagger.android base injectors run first, then the BaseActivity members, then this
     * activity's own members. The fragment injectors are therefore in place before any subclass
     * field is set.
     */
    private BikeSettingListActivity injectBikeSettingListActivity(BikeSettingListActivity instance) {
      // The support-library and framework fragment injectors come from two different methods and
      // are not interchangeable.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, this.providesScreenProvider.get());
      // BaseActivity gets its fragment injector from a separate call to the same method used for
      // the support injector above.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BikeSettingListActivityMembersInjector.injectNavigator(instance, this.providesNavigationManagerProvider.get());
      BikeSettingListActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      BikeSettingListActivityMembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
      BikeSettingListActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      BikeSettingListActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      BikeSettingListActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      // The toolbar member receives the activity's AppFrame instance.
      BikeSettingListActivityMembersInjector.injectToolbar(instance, providesAppFrameProvider.get());
      BikeSettingListActivityMembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
      return instance;
    }

    /**
     * Non-static inner class, so it can only be created from a live activity subcomponent.
     * Fragments built through it bind to that activity's graph.
     */
    private final class BikeSettingListFragmentSubcomponentBuilder extends BikeSettingListSubcomponent.Builder {
      private BikeSettingListFragment seedInstance;

      @Override
      public BikeSettingListSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingListFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Graph for one list fragment. Bindings come from three levels: its own providers, the
     * enclosing activity's, and the application's.
     */
    private final class BikeSettingListFragmentSubcomponentImpl implements BikeSettingListSubcomponent {
      private Provider<BikeSettingListAdapter> providesBikeSettingListAdapterProvider;
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * DoubleCheck memoizes each factory. Repeated get calls within this subcomponent return the
       * same adapter and the same CompositeDisposable. A new subcomponent starts with fresh ones,
       * so two fragments never share a disposable container.
       */
      private void initialize(BikeSettingListFragmentSubcomponentBuilder builder) {
        providesBikeSettingListAdapterProvider = DoubleCheck.provider(BikeSettingListAdapterModule_ProvidesBikeSettingListAdapterFactory.create());
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private BikeSettingListFragmentSubcomponentImpl(BikeSettingListFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(BikeSettingListFragment instance) { injectBikeSettingListFragment(instance); }

      private BikeSettingListFragment injectBikeSettingListFragment(BikeSettingListFragment instance) {
        BikeSettingListFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        BikeSettingListFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // The navigation manager comes from the enclosing activity graph, not from the
        // application.
        BikeSettingListFragment_MembersInjector.injectNavigationManager(instance, BikeSettingListActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The activity is the enclosing subcomponent's seed object. Fragments injected from one
        // activity graph all receive that same activity reference.
        BikeSettingListFragment_MembersInjector.injectActivity(instance, BikeSettingListActivitySubcomponentImpl.this.seedInstance);
        BikeSettingListFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        BikeSettingListFragment_MembersInjector.injectBikeSettingListAdapter(instance, this.providesBikeSettingListAdapterProvider.get());
        BikeSettingListFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        BikeSettingListFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        BikeSettingListFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        BikeSettingListFragment_MembersInjector.injectDeliverableBikeSettingsId(instance, DaggerApplicationComponent.this.providesDeliverableBikeSettingsIdProvider.get());
        BikeSettingListFragment_MembersInjector.injectAppFrame(instance, BikeSettingListActivitySubcomponentImpl.this.providesAppFrameProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsStatusFragmentSubcomponentBuilder extends BikeSettingsStatusSubcomponent.Builder {
      private BikeSettingsStatusFragment seedInstance;

      @Override
      public BikeSettingsStatusSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsStatusFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Graph for the status fragment. It owns only a memoized CompositeDisposable. Everything else
     * comes from the activity or application graphs.
     */
    private final class BikeSettingsStatusFragmentSubcomponentImpl implements BikeSettingsStatusSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(BikeSettingsStatusFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private BikeSettingsStatusFragmentSubcomponentImpl(BikeSettingsStatusFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(BikeSettingsStatusFragment instance) { injectBikeSettingsStatusFragment(instance); }

      /**
       * Unlike the list fragment, this one needs the Bluetooth manager and the two date formats
       * but no adapter or app frame.
       */
      private BikeSettingsStatusFragment injectBikeSettingsStatusFragment(BikeSettingsStatusFragment instance) {
        BikeSettingsStatusFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectNavigationManager(instance, BikeSettingListActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        // SimpleDateFormat is not thread-safe. Whether this instance is shared with other
        // injection targets depends on how the application-level provider is built.
        BikeSettingsStatusFragment_MembersInjector.injectDateFormat(instance, DaggerApplicationComponent.this.providesDateCompact2SimpleDateFormatProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeCompactSimpleDateFormatProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsEditFragmentSubcomponentBuilder extends BikeSettingsEditSubcomponent.Builder {
      private BikeSettingsEditFragment seedInstance;

      @Override
      public BikeSettingsEditSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsEditFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsEditFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Graph for the edit fragment. Its CompositeDisposable is memoized per subcomponent, as in the
     * other fragment graphs.
     */
    private final class BikeSettingsEditFragmentSubcomponentImpl implements BikeSettingsEditSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(BikeSettingsEditFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private BikeSettingsEditFragmentSubcomponentImpl(BikeSettingsEditFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(BikeSettingsEditFragment instance) { injectBikeSettingsEditFragment(instance); }

      /**
       * Besides app-level services, the edit fragment gets the seeded activity directly, the same
       * way the list fragment does.
       */
      private BikeSettingsEditFragment injectBikeSettingsEditFragment(BikeSettingsEditFragment instance) {
        BikeSettingsEditFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        BikeSettingsEditFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        BikeSettingsEditFragment_MembersInjector.injectNavigationManager(instance, BikeSettingListActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        BikeSettingsEditFragment_MembersInjector.injectActivity(instance, BikeSettingListActivitySubcomponentImpl.this.seedInstance);
        BikeSettingsEditFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        BikeSettingsEditFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsDateDialogFragmentSubcomponentBuilder extends BikeSettingsDateDialogSubcomponent.Builder {
      private BikeSettingsDateDialogFragment seedInstance;

      @Override
      public BikeSettingsDateDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsDateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsDateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsDateDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Holds no state and ignores its builder. The date dialog is injected only from the
     * application graph.
     */
    private final class BikeSettingsDateDialogFragmentSubcomponentImpl implements BikeSettingsDateDialogSubcomponent {
      private BikeSettingsDateDialogFragmentSubcomponentImpl(BikeSettingsDateDialogFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BikeSettingsDateDialogFragment instance) { injectBikeSettingsDateDialogFragment(instance); }

      /**
       * Only the bike settings manager is set. Any other member of the date dialog stays at its
       * default.
       */
      private BikeSettingsDateDialogFragment injectBikeSettingsDateDialogFragment(BikeSettingsDateDialogFragment instance) {
        BikeSettingsDateDialogFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsDescriptionDialogFragmentSubcomponentBuilder extends BikeSettingsDescriptionDialogSubcomponent.Builder {
      private BikeSettingsDescriptionDialogFragment seedInstance;

      @Override
      public BikeSettingsDescriptionDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsDescriptionDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsDescriptionDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsDescriptionDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Graph for the description dialog. It owns one memoized CompositeDisposable and takes its
     * navigator and Ducati interface from the outer graphs.
     */
    private final class BikeSettingsDescriptionDialogFragmentSubcomponentImpl implements BikeSettingsDescriptionDialogSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(BikeSettingsDescriptionDialogFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private BikeSettingsDescriptionDialogFragmentSubcomponentImpl(BikeSettingsDescriptionDialogFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(BikeSettingsDescriptionDialogFragment instance) { injectBikeSettingsDescriptionDialogFragment(instance); }

      private BikeSettingsDescriptionDialogFragment injectBikeSettingsDescriptionDialogFragment(BikeSettingsDescriptionDialogFragment instance) {
        BikeSettingsDescriptionDialogFragment_MembersInjector.injectNavigationManager(instance, BikeSettingListActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        BikeSettingsDescriptionDialogFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        BikeSettingsDescriptionDialogFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentBuilder extends SimplePickerDialogSheetSubcomponent.Builder {
      private SimplePickerDialogSheetFragment seedInstance;

      @Override
      public SimplePickerDialogSheetSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SimplePickerDialogSheetFragment.class.getCanonicalName() + " must be set");
        }
        return new SimplePickerDialogSheetFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SimplePickerDialogSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        seedInstance = fragment;
      }
    }

    /**
     * Graph for the picker sheet. It depends on nothing outside itself: both its adapter and its
     * disposable container are local and memoized.
     */
    private final class SimplePickerDialogSheetFragmentSubcomponentImpl implements SimplePickerDialogSheetSubcomponent {
      private Provider<PickableAdapter> providesPickableAdapterProvider;
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private void initialize(SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        // The adapter is created lazily on first get and then reused for the life of this
        // subcomponent.
        providesPickableAdapterProvider = DoubleCheck.provider(PickableAdapterModule_ProvidesPickableAdapterFactory.create());
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SimplePickerDialogSheetFragmentSubcomponentImpl(SimplePickerDialogSheetFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(SimplePickerDialogSheetFragment instance) { injectSimplePickerDialogSheetFragment(instance); }

      private SimplePickerDialogSheetFragment injectSimplePickerDialogSheetFragment(SimplePickerDialogSheetFragment instance) {
        SimplePickerDialogSheetFragment_MembersInjector.injectAdapter(instance, this.providesPickableAdapterProvider.get());
        SimplePickerDialogSheetFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, this.providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }
}

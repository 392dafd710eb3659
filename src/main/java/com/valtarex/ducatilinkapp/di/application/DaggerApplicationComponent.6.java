package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity;
import com.valtarex.ducatilinkapp.app.activity.rating.InsertUserAppOpinionActivity_MembersInjector;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivity;
import com.valtarex.ducatilinkapp.app.activity.tbt.DownloadMapsActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication;
import com.valtarex.ducatilinkapp.app.application.DucatiApplication_MembersInjector;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication_MembersInjector;
import com.valtarex.ducatilinkapp.app.application.SalesforceApplication_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.SimplePickerDialogSheetFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.DownloadMapsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.DownloadMapsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.receiver.BluetoothReceiver;
import com.valtarex.ducatilinkapp.app.receiver.BluetoothReceiver_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.core.bike.AddBikeStatus;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.DownloadMapsActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.InsertUserAppOpinionActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.application.feature.PreferenceModule;
import com.valtarex.ducatilinkapp.di.application.feature.RetrofitModule;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragments.SimplePickerDialogSheetSubcomponent;
import com.valtarex.ducatilinkapp.injection.tbt.DownloadMapsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.rating.InsertUserAppOpinionFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.receiver.ReceiverNameProvider;
import com.valtarex.ducatilinkapp.model.bluetooth.Bluetooth;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.FakePeripheralController_MembersInjector;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController;
import com.valtarex.ducatilinkapp.model.bluetooth.PeripheralController_MembersInjector;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.ItineraryIncrementalLogger;
import com.valtarex.ducatilinkapp.model.log.ItineraryIncrementalLogger_MembersInjector;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.google.gson.Gson;

import app.util.i_2;
import d.d.a.a.e_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private InjectingApplication application;
  private Provider<AddBikeStatus> providesAddBikeStatusProvider;
  private Provider<DucatiInterface> providesAwsAdapterProvider;
  private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;
  private Provider<IBluetoothManager> providesBluetoothManagerProvider;
  private Provider<Bluetooth> providesBluetoothProvider;
  private Provider<ILogger> providesDefaultLoggerProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<i_2> providesLocationProvider;
  private Provider<Log> providesLogProvider;
  private Provider<ILoggerManager> providesLoggerManagerProvider;
  private Provider<e_2<Boolean>> providesNewBadgesProvider;
  private Provider<ILogger> providesNoOpLoggerProvider;
  private Provider<IPeripheralManager> providesPeripheralManagerProvider;
  private Provider<ServiceLauncher> providesServiceManagerProvider;
  private Provider<ISessionManager> providesSessionManagerProvider;
  private Provider<d.c.a.c.b> providesStorageManagerProvider;
  private Provider<User> providesUserProvider;
  private Provider<String> providesVersionProvider;
  private Provider<SimpleDateFormat> providesWeekDayMonthSimpleDateFormatProvider;

  /**
   * Both initialize steps must finish before any inject method runs, because every provider field
   * stays null until they assign it. Keep new provider wiring inside these two calls, not after
   * them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  @Override
  public void inject(DucatiApplication application) {
    injectDucatiApplication(application);
  }

  /**
   * Superclass members are injected first, the shared application injectors and then the
   * intermediate superclass, so that subclass fields are set after the fields they may build on.
   */
  private DucatiApplication injectDucatiApplication(DucatiApplication instance) {
    InjectingApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    InjectingApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    InjectingApplication_MembersInjector.injectReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // This resolves eagerly during application injection, like every get() below. A failure in any
    // of these providers aborts injecting the whole application.
    SalesforceApplication_MembersInjector.injectForegroundRelay(
        instance, providesNewBadgesProvider.get());
    DucatiApplication_MembersInjector.injectDucatiInterface(
        instance, providesAwsAdapterProvider.get());
    DucatiApplication_MembersInjector.injectBikeSettingsManager(
        instance, providesBikeSettingsManagerProvider.get());
    DucatiApplication_MembersInjector.injectPeripheralManager(
        instance, providesPeripheralManagerProvider.get());
    DucatiApplication_MembersInjector.injectSessionManager(
        instance, providesSessionManagerProvider.get());
    DucatiApplication_MembersInjector.injectLoggerManager(
        instance, providesLoggerManagerProvider.get());
    DucatiApplication_MembersInjector.injectUser(
        instance, providesUserProvider.get());
    DucatiApplication_MembersInjector.injectLog(
        instance, providesLogProvider.get());
    DucatiApplication_MembersInjector.injectAppService(
        instance, providesServiceManagerProvider.get());
    DucatiApplication_MembersInjector.injectHelper(
        instance, providesLocationProvider.get());
    DucatiApplication_MembersInjector.injectBluetoothManager(
        instance, providesBluetoothManagerProvider.get());
    DucatiApplication_MembersInjector.injectBluetooth(
        instance, providesBluetoothProvider.get());
    DucatiApplication_MembersInjector.injectSettingsStore(
        instance, providesAddBikeStatusProvider.get());
    DucatiApplication_MembersInjector.injectDateFormat(
        instance, providesWeekDayMonthSimpleDateFormatProvider.get());
    return instance;
  }

  @Override
  public Gson gson() {
    // This exposes Gson to code that cannot take injection. Whether repeated calls return one
    // instance depends on how the provider is scoped.
    return providesGsonProvider.get();
  }

  @Override
  public void inject(PeripheralController peripheralController) {
    injectPeripheralController(peripheralController);
  }

  /**
   * PeripheralController receives both a no-op logger and the logger manager.
   */
  private PeripheralController injectPeripheralController(PeripheralController instance) {
    PeripheralController_MembersInjector.injectNoOpLogger(
        instance, providesNoOpLoggerProvider.get());
    // This passes the component's application field directly, not through a provider. That field
    // is the one the builder checked for null.
    PeripheralController_MembersInjector.injectBaseApplication(
        instance, application);
    PeripheralController_MembersInjector.injectPeripheralManager(
        instance, providesPeripheralManagerProvider.get());
    PeripheralController_MembersInjector.injectLoggerManager(
        instance, providesLoggerManagerProvider.get());
    PeripheralController_MembersInjector.injectDucatiInterface(
        instance, providesAwsAdapterProvider.get());
    PeripheralController_MembersInjector.injectBikeSettingsManager(
        instance, providesBikeSettingsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(FakePeripheralController fakePeripheralController) {
    injectFakePeripheralController(fakePeripheralController);
  }

  /**
   * The fake controller gets the same set as PeripheralController except the bike settings
   * manager.
   */
  private FakePeripheralController injectFakePeripheralController(FakePeripheralController instance) {
    FakePeripheralController_MembersInjector.injectBaseApplication(
        instance, application);
    FakePeripheralController_MembersInjector.injectPeripheralManager(
        instance, providesPeripheralManagerProvider.get());
    FakePeripheralController_MembersInjector.injectLoggerManager(
        instance, providesLoggerManagerProvider.get());
    FakePeripheralController_MembersInjector.injectNoOpLogger(
        instance, providesNoOpLoggerProvider.get());
    FakePeripheralController_MembersInjector.injectDucatiInterface(
        instance, providesAwsAdapterProvider.get());
    return instance;
  }

  @Override
  public void inject(ItineraryIncrementalLogger itineraryIncrementalLogger) {
    injectItineraryIncrementalLogger(itineraryIncrementalLogger);
  }

  private ItineraryIncrementalLogger injectItineraryIncrementalLogger(ItineraryIncrementalLogger instance) {
    ItineraryIncrementalLogger_MembersInjector.injectDucatiInterface(
        instance, providesAwsAdapterProvider.get());
    ItineraryIncrementalLogger_MembersInjector.injectPeripheralManager(
        instance, providesPeripheralManagerProvider.get());
    ItineraryIncrementalLogger_MembersInjector.injectStorageManager(
        instance, providesStorageManagerProvider.get());
    ItineraryIncrementalLogger_MembersInjector.injectLocation(
        instance, providesLocationProvider.get());
    ItineraryIncrementalLogger_MembersInjector.injectGson(
        instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * This is an inner class so that it can read the outer component's service manager and default
   * logger providers.
   */
  private final class BluetoothReceiverSubcomponentImpl
      implements BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent {
    private Provider<String> providesReceiverNameProvider;

    private BluetoothReceiverSubcomponentImpl(BluetoothReceiverSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BluetoothReceiverSubcomponentBuilder builder) {
      // The receiver name is cached for the life of this subcomponent.
      this.providesReceiverNameProvider = DoubleCheck.provider(ReceiverNameProvider.getInstance());
    }

    @Override
    public void inject(BluetoothReceiver receiver) {
      injectBluetoothReceiver(receiver);
    }

    private BluetoothReceiver injectBluetoothReceiver(BluetoothReceiver instance) {
      BluetoothReceiver_MembersInjector.injectService(
          instance, providesServiceManagerProvider.get());
      BluetoothReceiver_MembersInjector.injectLogger(
          instance, providesDefaultLoggerProvider.get());
      BluetoothReceiver_MembersInjector.injectName(
          instance, providesReceiverNameProvider.get());
      return instance;
    }
  }

  private final class BluetoothReceiverSubcomponentBuilder
      extends BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent.Builder {
    private BluetoothReceiver seedInstance;

    @Override
    @SuppressWarnings("unchecked")
    public void seedInstance(BluetoothReceiver receiver) {
      // checkNotNull throws NullPointerException at seeding time, so a null receiver fails here
      // rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(receiver);
    }

    @Override
    public BroadcastReceiverModule_ContributesBluetoothReceiver.BluetoothReceiverSubcomponent build() {
      // build() refuses to run until seedInstance has been called.
      if (seedInstance == null) {
        throw new IllegalStateException(BluetoothReceiver.class.getCanonicalName() + " must be set");
      }
      return new BluetoothReceiverSubcomponentImpl(this);
    }
  }

  private static final class Builder implements ApplicationComponent.Builder {
    private PreferenceModule preferenceModule;

    private RetrofitModule retrofitModule;

    private InjectingApplication application;

    /**
     * A null application fails immediately with NullPointerException.
     */
    @Override
    public DaggerApplicationComponent.Builder application(InjectingApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // This class offers no setter for the modules, so build() always creates them with their
      // no-argument constructors.
      if (preferenceModule == null) {
        this.preferenceModule = new PreferenceModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The application is mandatory. The modules above are defaulted before this check, but
      // nothing is built unless it passes.
      if (application == null) {
        throw new IllegalStateException(InjectingApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * This is an inner class so that it can read the outer component's service manager, adapter and
   * version providers.
   */
  private final class InsertUserAppOpinionActivitySubcomponentImpl
      implements InsertUserAppOpinionActivityModule_ContributesBikeAddActivity.InsertUserAppOpinionActivitySubcomponent {
    private Provider<InsertUserAppOpinionFragmentSubcomponent.Builder> insertUserAppOpinionFragmentSubcomponentBuilderProvider;

    private Provider<SimplePickerDialogSheetSubcomponent.Builder> simplePickerDialogSheetFragmentSubcomponentBuilderProvider;

    private Provider<InsertUserAppOpinionActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private InsertUserAppOpinionActivitySubcomponentImpl(
        InsertUserAppOpinionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final InsertUserAppOpinionActivitySubcomponentBuilder builder) {
      // This provider does not cache, so every get() returns a fresh builder. Each injected
      // fragment therefore gets its own subcomponent and its own scoped values.
      this.insertUserAppOpinionFragmentSubcomponentBuilderProvider =
          new Provider<InsertUserAppOpinionFragmentSubcomponent.Builder>() {
            @Override
            public InsertUserAppOpinionFragmentSubcomponent.Builder get() {
              return new InsertUserAppOpinionFragmentSubcomponentBuilder();
            }
          };
      this.simplePickerDialogSheetFragmentSubcomponentBuilderProvider =
          new Provider<SimplePickerDialogSheetSubcomponent.Builder>() {
            @Override
            public SimplePickerDialogSheetSubcomponent.Builder get() {
              return new SimplePickerDialogSheetFragmentSubcomponentBuilder();
            }
          };
      // InstanceFactory rejects null. The builder's build() check guarantees that seedInstance is
      // set by the time this line runs.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The screen helper is cached for the life of this activity subcomponent.
      this.providesScreenProvider =
          DoubleCheck.provider(
              GalleryHelperFactory.create(seedInstanceProvider));
      // DoubleCheck caches the first value, so each activity gets one navigator. Fragments nested
      // in this activity read this same provider, so they share that navigator with the activity.
      this.providesNavigationManagerProvider =
          DoubleCheck.provider(
              MessageDialogFactory.create(
                  (Provider) seedInstanceProvider,
                  providesVersionProvider));
      // This is a separate cached instance per activity, not one shared across the application.
      this.providesAppFrameProvider =
          DoubleCheck.provider(
              ServiceThreeFactory.getInstance());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // An empty map means no framework (android.app) fragment can be injected through this
      // activity. DispatchingAndroidInjector throws IllegalArgumentException for any class that
      // has no factory.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 2 matches the two entries put below. Add to it when registering another
      // fragment class.
      MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
      mapBuilder.put(InsertUserAppOpinionFragment.class, insertUserAppOpinionFragmentSubcomponentBuilderProvider);
      mapBuilder.put(SimplePickerDialogSheetFragment.class, simplePickerDialogSheetFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    @Override
    public void inject(InsertUserAppOpinionActivity activity) {
      injectInsertUserAppOpinionActivity(activity);
    }

    private InsertUserAppOpinionActivity injectInsertUserAppOpinionActivity(InsertUserAppOpinionActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(
          instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      InsertUserAppOpinionActivity_MembersInjector.injectPresenter(
          instance, providesNavigationManagerProvider.get());
      InsertUserAppOpinionActivity_MembersInjector.injectToolbar(
          instance, providesAppFrameProvider.get());
      InsertUserAppOpinionActivity_MembersInjector.injectItineraryService(
          instance, providesServiceManagerProvider.get());
      InsertUserAppOpinionActivity_MembersInjector.injectDucatiInterface(
          instance, providesAwsAdapterProvider.get());
      return instance;
    }

    private final class SimplePickerDialogSheetFragmentSubcomponentImpl
        implements SimplePickerDialogSheetSubcomponent {
      private Provider<f.b.e0.b>
          providesResumePauseCompositeDisposableProvider;

      private Provider<PickableAdapter> providesPickableAdapterProvider;
    }
  }

  private final class DownloadMapsActivitySubcomponentImpl
      implements DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent {
    private Provider<DownloadMapsFragmentSubcomponent.Factory> downloadMapsFragmentSubcomponentBuilderProvider;

    private Provider<DownloadMapsActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private DownloadMapsActivitySubcomponentImpl(DownloadMapsActivitySubcomponentBuilder builder) {
      // Initialization uses the builder's seed, which build() has already verified is non-null.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DownloadMapsActivitySubcomponentBuilder builder) {
      this.downloadMapsFragmentSubcomponentBuilderProvider = new Provider<DownloadMapsFragmentSubcomponent.Factory>() {
        @Override
        public DownloadMapsFragmentSubcomponent.Factory get() {
          return new DownloadMapsFragmentSubcomponentBuilder();
        }
      };
      // This reads the seed the builder checked in build(). InstanceFactory would throw here if it
      // were null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The version provider belongs to the outer component and is shared by all activity
      // subcomponents. The navigator itself is cached per activity.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // singletonMap is immutable and holds exactly one entry. Registering a second fragment class
      // means switching to a MapBuilder, as the opinion activity does.
      return 
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(DownloadMapsFragment.class, (Provider) downloadMapsFragmentSubcomponentBuilderProvider)
          ;
    }

    @Override
    public void inject(DownloadMapsActivity activity) {
      injectDownloadMapsActivity(activity);
    }

    private DownloadMapsActivity injectDownloadMapsActivity(DownloadMapsActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DownloadMapsActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      DownloadMapsActivityMembersInjector.injectToolbarHelper(instance, providesAppFrameProvider.get());
      DownloadMapsActivityMembersInjector.injectService(instance, providesServiceManagerProvider.get());
      DownloadMapsActivityMembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      return instance;
    }

    /**
     * This builder is nested in the activity subcomponent so that the fragment subcomponent it
     * builds can read that activity's providers.
     */
    private final class DownloadMapsFragmentSubcomponentBuilder extends DownloadMapsFragmentSubcomponent.Factory {
      private DownloadMapsFragment seedInstance;

      @Override
      @SuppressWarnings("unchecked")
      public void seedInstance(DownloadMapsFragment fragment) {
        // A null fragment fails immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }

      @Override
      public DownloadMapsFragmentSubcomponent build() {
        // build() refuses to run until seedInstance has been called.
        if (seedInstance == null) {
          throw new IllegalStateException(DownloadMapsFragment.class.getCanonicalName() + " must be set");
        }
        return new DownloadMapsFragmentSubcomponentImpl(this);
      }
    }

    private final class DownloadMapsFragmentSubcomponentImpl
        implements DownloadMapsFragmentSubcomponent {
      private Provider<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private DownloadMapsFragmentSubcomponentImpl(
          DownloadMapsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          final DownloadMapsFragmentSubcomponentBuilder builder) {
        // The disposable is cached per fragment subcomponent, so one fragment instance always
        // receives the same one.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DownloadMapsFragment fragment) {
        injectDownloadMapsFragment(fragment);
      }

      private DownloadMapsFragment injectDownloadMapsFragment(DownloadMapsFragment instance) {
        // This reads the enclosing activity subcomponent's cached navigator, so the fragment and
        // its activity hold the same instance.
        DownloadMapsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        DownloadMapsFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        DownloadMapsFragment_MembersInjector.injectBluetoothManager(instance, providesBluetoothManagerProvider.get());
        DownloadMapsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class DownloadMapsActivitySubcomponentBuilder
      extends DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent.Builder {
    private DownloadMapsActivity seedInstance;

    @Override
    @SuppressWarnings("unchecked")
    public void seedInstance(DownloadMapsActivity activity) {
      // A null activity fails immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public DownloadMapsActivityModule_ContributesBikeAddActivity.DownloadMapsActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called.
      if (seedInstance == null) {
        throw new IllegalStateException(DownloadMapsActivity.class.getCanonicalName() + " must be set");
      }
      return new DownloadMapsActivitySubcomponentImpl(this);
    }
  }
}

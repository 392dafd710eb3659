package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.TextPickerActivity;
import com.valtarex.ducatilinkapp.app.activity.TextPickerActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.bike.BikeSettingsActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.FilterActivityInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsMainFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsMainFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment;
import com.valtarex.ducatilinkapp.app.fragment.bike.BikeSettingsStatusFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterEventFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterItineraryFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.FilterPeopleFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.core.screen.ServiceScreen;
import com.valtarex.ducatilinkapp.injection.component.activity.AppFrameFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsMainSubcomponent;
import com.valtarex.ducatilinkapp.di.bikesettings.BikeSettingsStatusSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterEventSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterItinerarySubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterNewsSubcomponent;
import com.valtarex.ducatilinkapp.di.discover.FilterPeopleSubcomponent;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsCardAdapter;
import com.valtarex.ducatilinkapp.app.adapter.bikesettings.BikeSettingsListAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeSettingsActivityModule_ContributesBikeSettingsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.FilterActivityModule_ContributesFilterActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.TextPickerActivityModule_ContributesTextPickerActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.bluetooth.IBikeSettingsManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IBluetoothManager;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.log.Log;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers. Every nested subcomponent reads them through
   * DaggerApplicationComponent.this, so a change here reaches all activities and fragments.
   */
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<IBikeSettingsManager> providesBikeSettingsManagerProvider;

  private Provider<IBluetoothManager> providesBluetoothManagerProvider;

  private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<Log> providesLogProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

  private Provider<User> providesUserProvider;

  private Provider<String> providesVersionProvider;

  /**
   * Collects the BikeSettingsActivity before its subcomponent is built. One builder is meant to
   * produce one subcomponent per activity instance.
   */
  private final class BikeSettingsActivitySubcomponentBuilder
      extends BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent.Builder {
    private BikeSettingsActivity seedInstance;

    @Override
    public BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent build() {
      // build() fails fast with the class name when seedInstance was never called. No subcomponent
      // exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(BikeSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new BikeSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeSettingsActivity instance) {
      // A null activity is rejected here, so the later IllegalStateException in build() only
      // signals a missing call, never a null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class TextPickerActivitySubcomponentBuilder
      extends TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent.Builder {
    private TextPickerActivity seedInstance;

    @Override
    public TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TextPickerActivity.class.getCanonicalName() + " must be set");
      }
      return new TextPickerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TextPickerActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level scope for BikeSettingsActivity. The fragment subcomponents nested inside reach
   * its navigation provider and seed instance through the outer reference.
   */
  private final class BikeSettingsActivitySubcomponentImpl
      implements BikeSettingsActivityModule_ContributesBikeSettingsActivity.BikeSettingsActivitySubcomponent {
    private Provider<ServiceScreen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private BikeSettingsActivity seedInstance;

    private BikeSettingsActivitySubcomponentImpl(BikeSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(BikeSettingsActivity activity) {
      injectBikeSettingsActivity(activity);
    }

    /**
     * The activity-scoped providers (screen, navigator, app frame) come from this subcomponent.
     * Everything else comes from the application component.
     */
    private BikeSettingsActivity injectBikeSettingsActivity(BikeSettingsActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BikeSettingsActivityMembersInjector.injectNavigator(instance, providesNavigationManagerProvider.get());
      BikeSettingsActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      BikeSettingsActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      BikeSettingsActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      BikeSettingsActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      BikeSettingsActivityMembersInjector.injectToolbar(instance, providesAppFrameProvider.get());
      BikeSettingsActivityMembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
      BikeSettingsActivityMembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
      BikeSettingsActivityMembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
      return instance;
    }

    private final class BikeSettingsMainFragmentSubcomponentBuilder
        extends BikeSettingsMainSubcomponent.Builder {
      private BikeSettingsMainFragment seedInstance;

      @Override
      public BikeSettingsMainSubcomponent build() {
        // Same rule as the activity builders: a fragment subcomponent is never built without its
        // fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsMainFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsMainFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsMainFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Fragment-level scope. Adapters and disposables are created once per fragment subcomponent,
     * while managers and the Ducati interface come from the application component.
     */
    private final class BikeSettingsMainFragmentSubcomponentImpl
        implements BikeSettingsMainSubcomponent {
      /**
       * This provider yields a BikeSettingsListAdapter, built from the enclosing activity's
       * navigation provider in initialize.
       */
      private Provider<BikeSettingsListAdapter> providesBikeSettingsMainAdapterProvider;

      private Provider<BikeSettingsCardAdapter> providesBikeSettingsListAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeSettingsMainFragmentSubcomponentImpl(BikeSettingsMainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikeSettingsMainFragmentSubcomponentBuilder builder) {
        // Each DoubleCheck wrapper memoizes per fragment subcomponent: repeated get() calls here
        // return one adapter or disposable, but every newly built subcomponent creates its own.
        // Two fragments therefore never share a CompositeDisposable, and clearing one leaves the
        // other's subscriptions alone.
        this.providesBikeSettingsMainAdapterProvider = DoubleCheck.provider(BikeSettingsAdapterModule_ProvidesBikeSettingsMainAdapterFactory.create(BikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider));
        this.providesBikeSettingsListAdapterProvider = DoubleCheck.provider(BikeSettingsListAdapterModule_ProvidesBikeSettingsListAdapterFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikeSettingsMainFragment fragment) {
        injectBikeSettingsMainFragment(fragment);
      }

      private BikeSettingsMainFragment injectBikeSettingsMainFragment(
          BikeSettingsMainFragment instance) {
        BikeSettingsMainFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectNavigationManager(instance, BikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The fragment receives the same activity object that seeded the enclosing activity
        // subcomponent, not a value from a provider. Every fragment built under one activity
        // subcomponent therefore points at that one activity.
        BikeSettingsMainFragment_MembersInjector.injectActivity(instance, BikeSettingsActivitySubcomponentImpl.this.seedInstance);
        BikeSettingsMainFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectBikeSettingsMainAdapter(instance, providesBikeSettingsMainAdapterProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectBikeSettingsListAdapter(instance, providesBikeSettingsListAdapterProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectBikeSettingsManager(instance, DaggerApplicationComponent.this.providesBikeSettingsManagerProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectCreateViewDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        BikeSettingsMainFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsStatusFragmentSubcomponentImpl
        implements BikeSettingsStatusSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeSettingsStatusFragmentSubcomponentImpl(BikeSettingsStatusFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikeSettingsStatusFragmentSubcomponentBuilder builder) {
        // This is a separate memoized disposable from the one in
        // BikeSettingsMainFragmentSubcomponentImpl. The status fragment's resume/pause
        // subscriptions are tracked on their own.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikeSettingsStatusFragment fragment) {
        injectBikeSettingsStatusFragment(fragment);
      }

      /**
       * The log, formats and managers come from the application component. Only the resume/pause
       * disposable is scoped to this fragment subcomponent.
       */
      private BikeSettingsStatusFragment injectBikeSettingsStatusFragment(
          BikeSettingsStatusFragment instance) {
        BikeSettingsStatusFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectNavigationManager(instance, BikeSettingsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectPeripheralManager(instance, DaggerApplicationComponent.this.providesPeripheralManagerProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectBluetoothManager(instance, DaggerApplicationComponent.this.providesBluetoothManagerProvider.get());
        // Both format providers have the type SimpleDateFormat and differ only by field. Swapping
        // the two would compile without error and format dates as times. SimpleDateFormat keeps
        // mutable state, so a shared instance should not be used from several threads at once.
        BikeSettingsStatusFragment_MembersInjector.injectDateFormat(instance, DaggerApplicationComponent.this.providesDateCompact2SimpleDateFormatProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeCompactSimpleDateFormatProvider.get());
        BikeSettingsStatusFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeSettingsStatusFragmentSubcomponentBuilder
        extends BikeSettingsStatusSubcomponent.Builder {
      private BikeSettingsStatusFragment seedInstance;

      @Override
      public BikeSettingsStatusSubcomponent build() {
        // The status fragment must be seeded before build(), or this throws an
        // IllegalStateException naming the class.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeSettingsStatusFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeSettingsStatusFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeSettingsStatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TextPickerActivitySubcomponentImpl
      implements TextPickerActivityModule_ContributesTextPickerActivity.TextPickerActivitySubcomponent {
    private Provider<TextPickerActivity> seedInstanceProvider;

    private Provider<ServiceScreen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private TextPickerActivitySubcomponentImpl(TextPickerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // No support-library fragment classes are registered for this activity, so the map handed
      // over is always empty.
      return dagger.android.d_2.a(
          Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
    }

    /**
     * Same as above for framework android.app.Fragment: the map is always empty.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android
              .app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TextPickerActivitySubcomponentBuilder builder) {
      // build() has already rejected a null seed, so the instance wrapped here is never null. The
      // screen and navigator providers below depend on this one, so it must be assigned first.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
    }

    @Override
    public void inject(TextPickerActivity activity) {
      injectTextPickerActivity(activity);
    }

    /**
     * The presenter slot receives the memoized navigator built from this activity's seed and the
     * application's version provider.
     */
    private TextPickerActivity injectTextPickerActivity(TextPickerActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TextPickerActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      TextPickerActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      return instance;
    }
  }

  /**
   * The four filter fragments each get a subcomponent builder through the map built in
   * getMapOfClassOfAndProviderOfFactoryOf.
   */
  private final class FilterActivitySubcomponentImpl
      implements FilterActivityModule_ContributesFilterActivity.FilterActivitySubcomponent {
    private Provider<ServiceScreen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<FilterActivity> seedInstanceProvider;

    private FilterActivitySubcomponentImpl(FilterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Every call builds a fresh map and injector. injectFilterActivity calls this twice, so the
     * two receivers get separate objects built from identical maps.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only support-library fragments have entries for this activity. The framework-fragment map is
     * always empty.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(
          Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android
              .app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The capacity 4 matches the four entries put below. A fragment class that is not one of
      // these keys gets no entry in this map, so adding a filter fragment means adding a put here
      // as well as a builder provider.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(
              4)
          .put(FilterItineraryFragment.class, (Provider) filterItineraryFragmentSubcomponentBuilderProvider)
          .put(FilterEventFragment.class, (Provider) filterEventFragmentSubcomponentBuilderProvider)
          .put(FilterNewsFragment.class, (Provider) filterNewsFragmentSubcomponentBuilderProvider)
          .put(FilterPeopleFragment.class, (Provider) filterPeopleFragmentSubcomponentBuilderProvider)
          .build();
    }

    private Provider<FilterItinerarySubcomponent.Builder> filterItineraryFragmentSubcomponentBuilderProvider;

    private Provider<FilterEventSubcomponent.Builder> filterEventFragmentSubcomponentBuilderProvider;

    private Provider<FilterNewsSubcomponent.Builder> filterNewsFragmentSubcomponentBuilderProvider;

    private Provider<FilterPeopleSubcomponent.Builder> filterPeopleFragmentSubcomponentBuilderProvider;

    @SuppressWarnings("unchecked")
    private void initialize(final FilterActivitySubcomponentBuilder builder) {
      // These providers are not wrapped in DoubleCheck. Each get() returns a new builder, so every
      // fragment injection starts a new subcomponent with its own scoped objects.
      this.filterItineraryFragmentSubcomponentBuilderProvider = new Provider<FilterItinerarySubcomponent.Builder>() {
        @Override
        public FilterItinerarySubcomponent.Builder get() {
          return new FilterItineraryFragmentSubcomponentBuilder();
        }
      };
      this.filterEventFragmentSubcomponentBuilderProvider = new Provider<FilterEventSubcomponent.Builder>() {
        @Override
        public FilterEventSubcomponent.Builder get() {
          return new FilterEventFragmentSubcomponentBuilder();
        }
      };
      this.filterNewsFragmentSubcomponentBuilderProvider = new Provider<FilterNewsSubcomponent.Builder>() {
        @Override
        public FilterNewsSubcomponent.Builder get() {
          return new FilterNewsFragmentSubcomponentBuilder();
        }
      };
      this.filterPeopleFragmentSubcomponentBuilderProvider = new Provider<FilterPeopleSubcomponent.Builder>() {
        @Override
        public FilterPeopleSubcomponent.Builder get() {
          return new FilterPeopleFragmentSubcomponentBuilder();
        }
      };
      // The assignment inside the argument has to run before the next line, which reads
      // seedInstanceProvider. Moving the MessageDialogFactory line above this one would hand it a
      // null provider.
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // The raw Provider cast drops the type argument so the activity provider fits the factory's
      // parameter type. The method-level @SuppressWarnings covers the unchecked conversion, so a
      // wrong type would only fail when the value is used.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(AppFrameFactory.getInstance());
    }

    @Override
    public void inject(FilterActivity activity) {
      injectFilterActivity(activity);
    }

    private FilterActivity injectFilterActivity(FilterActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      FilterActivityInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      FilterActivityInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class FilterPeopleFragmentSubcomponentImpl
        implements FilterPeopleSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Gives each people-filter subcomponent its own memoized resume/pause disposable, separate
       * from other filter fragments.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final FilterPeopleFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BikeActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.BikeAddActivity;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDMSCheckFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDMSCheckFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDataFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeDataFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeNameFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeNameFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeVinFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.BikeVinFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceOneFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.BikeDataSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeDmsCheckSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeNameSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.BikeVinSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserBikeFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeActivityModule_ContributesBikeActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeAddActivityModule_ContributesBikeAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.adapter.BikeDashboardAdapter;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.model.bluetooth.IPeripheralManager;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.squareup.picasso.Picasso;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Providers held here are application-wide. Nested subcomponents read them through their
 * enclosing-instance reference rather than copying them, so they must be assigned before any
 * subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<BikeProfile> providesAddBikeStatusProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<ChartHolder.IntegerFormatter> providesIntAxisValueFormatProvider;

  private Provider<SimpleDateFormat> providesFullSimpleDateFormatProvider;

  private Provider<ChartHolder.PercentFormatter> providesIntPercentAxisValueFormatProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<ChartHolder.PercentFractionFormatter> providesPercentAxisValueFormatProvider;

  private Provider<SimpleDateFormat> providesMonthSimpleDateFormatProvider;

  private Provider<ChartHolder.DateFormatter> providesHourAxisValueFormatProvider;

  private Provider<User> providesUserProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<ChartHolder.EmptyFormatter> providesClearValueFormatProvider;

  private Provider<IPeripheralManager> providesPeripheralManagerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<String> providesVersionProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  /**
   * Subcomponent for one BikeAddActivity. Its four fragment subcomponents read the navigator and
   * AppFrame from here, and the add-bike status, DucatiInterface, service launcher and logger from
   * the application component.
   */
  private final class BikeAddActivitySubcomponentImpl implements BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent {

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private final class BikeNameFragmentSubcomponentImpl implements BikeNameSubcomponent {

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeNameFragmentSubcomponentImpl(BikeNameFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(BikeNameFragment fragment) {
        injectBikeNameFragment(fragment);
      }

      private BikeNameFragment injectBikeNameFragment(BikeNameFragment instance) {
        BikeNameFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        BikeNameFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        // The add-bike status comes from the application component rather than this activity
        // subcomponent. Whether fragments see one shared BikeProfile depends on that provider's
        // scope.
        BikeNameFragment_MembersInjector.injectStatus(instance, providesAddBikeStatusProvider.get());
        BikeNameFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        BikeNameFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        BikeNameFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        BikeNameFragment_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
        return instance;
      }
    }

    private final class BikeNameFragmentSubcomponentBuilder extends BikeNameSubcomponent.Builder {
      private BikeNameFragment seedInstance;

      @Override
      public BikeNameSubcomponent build() {
        // build() requires seedInstance to have been called first. Otherwise it fails with
        // IllegalStateException naming the fragment class.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeNameFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeNameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeNameFragment seedInstance) {
        // checkNotNull throws on a null seed, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BikeVinFragmentSubcomponentImpl implements BikeVinSubcomponent {

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeVinFragmentSubcomponentImpl(BikeVinFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikeVinFragmentSubcomponentBuilder builder) {

        // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
        // CompositeDisposable. Each fragment injection builds a new subcomponent, so each fragment
        // gets its own disposable.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikeVinFragment fragment) {
        injectBikeVinFragment(fragment);
      }

      private BikeVinFragment injectBikeVinFragment(BikeVinFragment instance) {
        BikeVinFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        BikeVinFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        BikeVinFragment_MembersInjector.injectStatus(instance, providesAddBikeStatusProvider.get());
        // Injects only navigation, frame, status and its own disposable. Unlike BikeNameFragment,
        // this fragment receives no DucatiInterface, service launcher or logger.
        BikeVinFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeVinFragmentSubcomponentBuilder extends BikeVinSubcomponent.Builder {
      private BikeVinFragment seedInstance;

      @Override
      public BikeVinSubcomponent build() {
        // A missing seed is reported with IllegalStateException naming BikeVinFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeVinFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeVinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeVinFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BikeDataFragmentSubcomponentImpl implements BikeDataSubcomponent {

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeDataFragmentSubcomponentImpl(BikeDataFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikeDataFragmentSubcomponentBuilder builder) {

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikeDataFragment fragment) {
        injectBikeDataFragment(fragment);
      }

      private BikeDataFragment injectBikeDataFragment(BikeDataFragment instance) {
        BikeDataFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        // The DucatiInterface comes from the application component, so this fragment shares the
        // same provider as the other add-bike fragments and BikeActivity.
        BikeDataFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        BikeDataFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        BikeDataFragment_MembersInjector.injectStatus(instance, providesAddBikeStatusProvider.get());
        BikeDataFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeDataFragmentSubcomponentBuilder extends BikeDataSubcomponent.Builder {
      private BikeDataFragment seedInstance;

      @Override
      public BikeDataSubcomponent build() {
        // A missing seed is reported with IllegalStateException naming BikeDataFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeDataFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeDataFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeDataFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class BikeDMSCheckFragmentSubcomponentImpl implements BikeDmsCheckSubcomponent {

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private BikeDMSCheckFragmentSubcomponentImpl(BikeDMSCheckFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BikeDMSCheckFragmentSubcomponentBuilder builder) {

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(BikeDMSCheckFragment fragment) {
        injectBikeDMSCheckFragment(fragment);
      }

      private BikeDMSCheckFragment injectBikeDMSCheckFragment(BikeDMSCheckFragment instance) {
        BikeDMSCheckFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        BikeDMSCheckFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        BikeDMSCheckFragment_MembersInjector.injectStatus(instance, providesAddBikeStatusProvider.get());
        BikeDMSCheckFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class BikeDMSCheckFragmentSubcomponentBuilder extends BikeDmsCheckSubcomponent.Builder {
      private BikeDMSCheckFragment seedInstance;

      @Override
      public BikeDmsCheckSubcomponent build() {
        // A missing seed is reported with IllegalStateException naming BikeDMSCheckFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(BikeDMSCheckFragment.class.getCanonicalName() + " must be set");
        }
        return new BikeDMSCheckFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BikeDMSCheckFragment seedInstance) {
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }
  }

  private final class BikeAddActivitySubcomponentBuilder extends BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent.Builder {
    private BikeAddActivity seedInstance;

    @Override
    public BikeAddActivityModule_ContributesBikeAddActivity.BikeAddActivitySubcomponent build() {
      // The activity must be seeded before build(). Otherwise an IllegalStateException names
      // BikeAddActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(BikeAddActivity.class.getCanonicalName() + " must be set");
      }
      return new BikeAddActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeAddActivity seedInstance) {
      // checkNotNull throws on null, so build() only sees a missing seed when seedInstance was
      // never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Subcomponent for one BikeActivity. Navigator, Screen, AppFrame and map selection are memoized
   * per subcomponent, so they are shared by the activity and the UserBikeFragments it hosts.
   */
  private final class BikeActivitySubcomponentImpl implements BikeActivityModule_ContributesBikeActivity.BikeActivitySubcomponent {

    private Provider<UserBikeFragmentSubcomponent.Builder> userBikeFragmentSubcomponentBuilderProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<BikeActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<SelectionState> providesMapSelectionProvider;

    private BikeActivitySubcomponentImpl(BikeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BikeActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so each UserBikeFragment injection gets a fresh
      // subcomponent. Its adapter and disposable are therefore never shared between fragment
      // instances.
      this.userBikeFragmentSubcomponentBuilderProvider = new Provider<UserBikeFragmentSubcomponent.Builder>() {
        @Override
        public UserBikeFragmentSubcomponent.Builder get() {
          return new UserBikeFragmentSubcomponentBuilder();
        }
      };
      // build() has already rejected a missing seed, so the wrapped instance is the non-null
      // BikeActivity passed to seedInstance. This must be assigned before the next two lines,
      // because the factories capture the field's value when create() runs and would otherwise
      // receive null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw cast lets the BikeActivity provider be passed where the factory takes a provider
      // of a wider type. It is unchecked, which is why initialize carries @SuppressWarnings.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
      this.providesMapSelectionProvider = DoubleCheck.provider(ServiceOneFactory.getInstance());
    }

    @Override
    public void inject(BikeActivity activity) {
      injectBikeActivity(activity);
    }

    /**
     * Each call wraps a new map in a new injector. injectBikeActivity calls this twice, so the two
     * fields it fills receive distinct injector objects over equal bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // Framework fragments of this activity have no injectors bound.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.<Class<? extends android.app.Fragment>, Provider<dagger.android.b.b_2<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // This is the only support-fragment binding for this activity. A fragment of any other class
      // cannot be injected through the dispatching injector. The raw cast views the builder
      // provider as a provider of the factory type the map requires.
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>singletonMap(UserBikeFragment.class, ((Provider) userBikeFragmentSubcomponentBuilderProvider));
    }

    /**
     * The dispatching injectors and the base-class members (Screen helper and fragment injector)
     * are set first. After that come the BikeActivity-specific members.
     */
    private BikeActivity injectBikeActivity(BikeActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // The Screen helper is memoized per activity subcomponent, so the activity and later reads
      // through this provider get the same object.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      // This is the same binding map as the injector set two lines above, assigned to the base
      // activity's own field.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BikeActivityMembersInjector.injectNavigator(instance, providesNavigationManagerProvider.get());
      BikeActivityMembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      BikeActivityMembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      // The User is read from its provider at injection time. A later change in what that provider
      // returns does not reach an already injected activity.
      BikeActivityMembersInjector.injectUser(instance, providesUserProvider.get());
      BikeActivityMembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      BikeActivityMembersInjector.injectToolbarController(instance, providesAppFrameProvider.get());
      return instance;
    }

    /**
     * Subcomponent for one UserBikeFragment. It owns the fragment-scoped adapter and disposable
     * and reads every other binding from the BikeActivity subcomponent or the application
     * component.
     */
    private final class UserBikeFragmentSubcomponentImpl implements UserBikeFragmentSubcomponent {

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<BikeDashboardAdapter> providesBikeDashboardAdapterProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final UserBikeFragmentSubcomponentBuilder builder) {
        // The application-level providers are captured by reference here. They must already be
        // assigned on the enclosing component when this subcomponent is built. DoubleCheck then
        // builds the adapter at most once per fragment subcomponent.
        this.providesBikeDashboardAdapterProvider = DoubleCheck.provider(BikeDashboardAdapterModule_ProvidesBikeDashboardAdapterFactory.create(providesPeripheralManagerProvider, providesAwsAdapterProvider));
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      /**
       * Fills every injected member of the fragment and returns the same instance. Activity-scoped
       * values, the navigator and map selection, are shared with the host activity's other
       * fragments.
       */
      private UserBikeFragment injectUserBikeFragment(UserBikeFragment instance) {
        UserBikeFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        UserBikeFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserBikeFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        UserBikeFragment_MembersInjector.injectPeripheralManager(instance, providesPeripheralManagerProvider.get());
        // The adapter was built from the same peripheral-manager and DucatiInterface providers
        // that are injected directly two lines above.
        UserBikeFragment_MembersInjector.injectBikeDashboardAdapter(instance, providesBikeDashboardAdapterProvider.get());
        UserBikeFragment_MembersInjector.injectPercentAxisValueFormatter(instance, providesPercentAxisValueFormatProvider.get());
        UserBikeFragment_MembersInjector.injectIntPercentAxisValueFormatter(instance, providesIntPercentAxisValueFormatProvider.get());
        UserBikeFragment_MembersInjector.injectMonthFormat(instance, providesMonthSimpleDateFormatProvider.get());
        UserBikeFragment_MembersInjector.injectHourAxisValueFormatter(instance, providesHourAxisValueFormatProvider.get());
        UserBikeFragment_MembersInjector.injectIntAxisValueFormatter(instance, providesIntAxisValueFormatProvider.get());
        UserBikeFragment_MembersInjector.injectClearAxisValueFormatter(instance, providesClearValueFormatProvider.get());
        UserBikeFragment_MembersInjector.injectTimeFormat(instance, providesTimeSimpleDateFormatProvider.get());
        UserBikeFragment_MembersInjector.injectDateFormat(instance, providesDateCompactSimpleDateFormatProvider.get());
        UserBikeFragment_MembersInjector.injectFullDateFormat(instance, providesFullSimpleDateFormatProvider.get());
        UserBikeFragment_MembersInjector.injectMapSelection(instance, providesMapSelectionProvider.get());
        UserBikeFragment_MembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
        UserBikeFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }
}

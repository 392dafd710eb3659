package com.valtarex.ducatilinkapp.di.application;

import static dagger.internal.Preconditions.checkNotNull;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsMeasurementUnitsActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsMeasurementUnitsActivityInjector;
import com.valtarex.ducatilinkapp.app.fragment.DatabaseRestoreFragment;
import com.valtarex.ducatilinkapp.app.fragment.LoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.LoginFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.SplashFragment;
import com.valtarex.ducatilinkapp.app.fragment.SplashFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.WebViewLoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.WebViewLoginFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeBisFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeBisFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsMeasurementUnitsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsMeasurementUnitsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.di.fragments.DatabaseRestoreSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.LoginSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.SplashSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.UserSettingsMeasurementUnitsSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WebViewLoginSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WelcomeBisSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WelcomeSubcomponent;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesAppFrameFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.injection.activity.module.ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.adapter.SlideAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SplashLoginActivityModule_ContributesSplashLoginActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.SlideshowAdapterModule_ProvidesSlideshowAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import d.d.a.a.e_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

// Wires the injectors for the login, splash and settings-measurement screens, with their fragment subcomponents.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers, read by every nested subcomponent through
   * DaggerApplicationComponent.this, so all activities and fragments share whatever these
   * providers return.
   */
  private Provider<DucatiInterface> providesAwsAdapterProvider;
  private Provider<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;
  private Provider<ISessionManager> providesSessionManagerProvider;
  private Provider<e_2<String>> providesUnitForAltitudeProvider;
  private Provider<e_2<String>> providesUnitForLengthProvider;
  private Provider<e_2<String>> providesUnitForSpeedProvider;
  private Provider<User> providesUserProvider;
  private Provider<String> providesVersionProvider;

  /**
   * Each fragment builder and subcomponent is an inner class here so it can reach both this
   * activity's seed instance and its navigation provider, as well as the application providers.
   */
  private final class SplashLoginActivitySubcomponentImpl implements SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private SplashLoginActivity seedInstance;

    /**
     * The seed must be supplied before build(). A null seed is rejected at once by checkNotNull,
     * and a missing seed makes build() throw IllegalStateException. Seeding twice keeps only the
     * last instance.
     */
    private final class LoginFragmentSubcomponentBuilder extends LoginSubcomponent.Builder {
      private LoginFragment seedInstance;

      @Override
      public LoginSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
        }
        return new LoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LoginFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class WebViewLoginFragmentSubcomponentBuilder extends WebViewLoginSubcomponent.Builder {
      private WebViewLoginFragment seedInstance;

      @Override
      public WebViewLoginSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WebViewLoginFragment.class.getCanonicalName() + " must be set");
        }
        return new WebViewLoginFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebViewLoginFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class SplashFragmentSubcomponentBuilder extends SplashSubcomponent.Builder {
      private SplashFragment seedInstance;

      @Override
      public SplashSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
        }
        return new SplashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SplashFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class WelcomeFragmentSubcomponentBuilder extends WelcomeSubcomponent.Builder {
      private WelcomeFragment seedInstance;

      @Override
      public WelcomeSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelcomeFragment.class.getCanonicalName() + " must be set");
        }
        return new WelcomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class WelcomeBisFragmentSubcomponentBuilder extends WelcomeBisSubcomponent.Builder {
      private WelcomeBisFragment seedInstance;

      @Override
      public WelcomeBisSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(WelcomeBisFragment.class.getCanonicalName() + " must be set");
        }
        return new WelcomeBisFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WelcomeBisFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class DatabaseRestoreFragmentSubcomponentBuilder extends DatabaseRestoreSubcomponent.Builder {
      private DatabaseRestoreFragment seedInstance;

      @Override
      public DatabaseRestoreSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DatabaseRestoreFragment.class.getCanonicalName() + " must be set");
        }
        return new DatabaseRestoreFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DatabaseRestoreFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    /**
     * Nothing here is shared between fragments except what comes from the enclosing activity and
     * application providers.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragmentSubcomponentBuilder builder) {
        // DoubleCheck caches the first value, so every get() on this subcomponent returns the same
        // CompositeDisposable. A second subcomponent gets its own.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The navigation manager comes from the enclosing activity subcomponent, not from this
        // fragment's own providers.
        LoginFragment_MembersInjector.injectNavigationManager(instance, SplashLoginActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        LoginFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        LoginFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Calling inject twice on the same subcomponent hands over the same cached disposable both
        // times.
        LoginFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }
    }

    private final class WebViewLoginFragmentSubcomponentImpl implements WebViewLoginSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private WebViewLoginFragmentSubcomponentImpl(WebViewLoginFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final WebViewLoginFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private WebViewLoginFragment injectWebViewLoginFragment(WebViewLoginFragment instance) {
        WebViewLoginFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        WebViewLoginFragment_MembersInjector.injectNavigationManager(instance, SplashLoginActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        WebViewLoginFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // The activity that owns this subcomponent is injected as-is; no provider is involved.
        WebViewLoginFragment_MembersInjector.injectActivity(instance, SplashLoginActivitySubcomponentImpl.this.seedInstance);
        WebViewLoginFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // This reads the application-level preference provider, so the value is not tied to this
        // activity.
        WebViewLoginFragment_MembersInjector.injectNeedDatabaseRestore(instance, DaggerApplicationComponent.this.providesNeedDatabaseRestorePreferenceProvider.get());
        return instance;
      }

      @Override
      public void inject(WebViewLoginFragment arg0) {
        injectWebViewLoginFragment(arg0);
      }
    }

    private final class SplashFragmentSubcomponentImpl implements SplashSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SplashFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private SplashFragment injectSplashFragment(SplashFragment instance) {
        SplashFragment_MembersInjector.injectNavigationManager(instance, SplashLoginActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        // The user is resolved through the application provider on every inject and is not cached
        // by this subcomponent.
        SplashFragment_MembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
        SplashFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(SplashFragment arg0) {
        injectSplashFragment(arg0);
      }
    }

    private final class WelcomeFragmentSubcomponentImpl implements WelcomeSubcomponent {
      private Provider<SlideAdapter> providesSlideshowAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private WelcomeFragmentSubcomponentImpl(WelcomeFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeFragmentSubcomponentBuilder builder) {
        // The slide adapter and the disposable are each cached for the lifetime of this one
        // WelcomeFragment subcomponent.
        this.providesSlideshowAdapterProvider = DoubleCheck.provider(SlideshowAdapterModule_ProvidesSlideshowAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
        WelcomeFragment_MembersInjector.injectSlideshowAdapter(instance, providesSlideshowAdapterProvider.get());
        WelcomeFragment_MembersInjector.injectNavigationManager(instance, SplashLoginActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        WelcomeFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        WelcomeFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(WelcomeFragment arg0) {
        injectWelcomeFragment(arg0);
      }
    }

    private final class WelcomeBisFragmentSubcomponentImpl implements WelcomeBisSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private WelcomeBisFragmentSubcomponentImpl(WelcomeBisFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final WelcomeBisFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private WelcomeBisFragment injectWelcomeBisFragment(WelcomeBisFragment instance) {
        WelcomeBisFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        WelcomeBisFragment_MembersInjector.injectNavigationManager(instance, SplashLoginActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        WelcomeBisFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }

      @Override
      public void inject(WelcomeBisFragment arg0) {
        injectWelcomeBisFragment(arg0);
      }
    }
  }

  /**
   * One instance per SettingsMeasurementUnitsActivity. Screen, navigation manager and app frame
   * are each created once per instance, and fragments injected through its map get a fresh
   * subcomponent each time.
   */
  private final class SettingsMeasurementUnitsActivitySubcomponentImpl implements SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<SettingsMeasurementUnitsActivity> seedInstanceProvider;

    private Provider<UserSettingsMeasurementUnitsSubcomponent.Builder> userSettingsMeasurementUnitsFragmentSubcomponentBuilderProvider;

    private SettingsMeasurementUnitsActivitySubcomponentImpl(SettingsMeasurementUnitsActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsMeasurementUnitsActivitySubcomponentBuilder builder) {
      // This is a plain provider rather than DoubleCheck, so every fragment injection gets a new
      // builder and therefore a new subcomponent.
      this.userSettingsMeasurementUnitsFragmentSubcomponentBuilderProvider = new Provider<UserSettingsMeasurementUnitsSubcomponent.Builder>() {
          @Override
          public UserSettingsMeasurementUnitsSubcomponent.Builder get() {
            return new UserSettingsMeasurementUnitsFragmentSubcomponentBuilder();
          }
        };
      // seedInstanceProvider is assigned inside this call and must be set before the next line
      // reads it. Swapping the two lines would hand a null provider to the navigation factory.
      this.providesScreenProvider = DoubleCheck.provider(ProvidesScreenFactory.create(seedInstanceProvider = InstanceFactory.create(builder.seedInstance)));
      // The raw Provider cast matches the factory's parameter type. That is why initialize carries
      // @SuppressWarnings("unchecked").
      this.providesNavigationManagerProvider = DoubleCheck.provider(ProvidesNavigationManagerFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = DoubleCheck.provider(ProvidesAppFrameFactory.create());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The map is empty, so this injector holds no factory for any framework android.app.Fragment.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
    }

    /**
     * Only UserSettingsMeasurementUnitsFragment can be dispatched from this activity; any other
     * support fragment has no entry. The builder provider is cast raw because the builder serves
     * as the injector factory for that fragment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
          UserSettingsMeasurementUnitsFragment.class, (Provider) userSettingsMeasurementUnitsFragmentSubcomponentBuilderProvider);
    }

    /**
     * Fields are injected starting with the DaggerAppCompatActivity supertype, then the base
     * activity, then this class. Each later call sees the earlier fields already set.
     */
    private SettingsMeasurementUnitsActivity injectSettingsMeasurementUnitsActivity(SettingsMeasurementUnitsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Screen and the navigation manager are DoubleCheck-cached, so repeated inject calls on this
      // subcomponent reuse the same objects.
      BaseActivityMembersInjector.injectScreen(instance, providesScreenProvider.get());
      // The base activity gets its own injector, separate from the one given to the
      // DaggerAppCompatActivity field two lines above.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsMeasurementUnitsActivityInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
      SettingsMeasurementUnitsActivityInjector.injectAppFrame(instance, providesAppFrameProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsMeasurementUnitsActivity arg0) {
      injectSettingsMeasurementUnitsActivity(arg0);
    }

    /**
     * Same seed rule as the other builders: null is rejected on seeding, and an unseeded build()
     * throws IllegalStateException.
     */
    private final class UserSettingsMeasurementUnitsFragmentSubcomponentBuilder extends UserSettingsMeasurementUnitsSubcomponent.Builder {
      private UserSettingsMeasurementUnitsFragment seedInstance;

      @Override
      public UserSettingsMeasurementUnitsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserSettingsMeasurementUnitsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserSettingsMeasurementUnitsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserSettingsMeasurementUnitsFragment instance) {
        this.seedInstance = checkNotNull(instance);
      }
    }

    private final class UserSettingsMeasurementUnitsFragmentSubcomponentImpl implements UserSettingsMeasurementUnitsSubcomponent {
      /**
       * The builder is not kept and no state is held. Every dependency is fetched from the
       * application providers at injection time.
       */
      private UserSettingsMeasurementUnitsFragmentSubcomponentImpl(UserSettingsMeasurementUnitsFragmentSubcomponentBuilder builder) {
      }

      private UserSettingsMeasurementUnitsFragment injectUserSettingsMeasurementUnitsFragment(UserSettingsMeasurementUnitsFragment instance) {
        // All three unit values come from application-level providers, so the fragment sees the
        // same values as any other reader of those providers.
        UserSettingsMeasurementUnitsFragment_MembersInjector.injectUnitDistance(instance, DaggerApplicationComponent.this.providesUnitForLengthProvider.get());
        UserSettingsMeasurementUnitsFragment_MembersInjector.injectUnitSpeed(instance, DaggerApplicationComponent.this.providesUnitForSpeedProvider.get());
        UserSettingsMeasurementUnitsFragment_MembersInjector.injectUnitAltitude(instance, DaggerApplicationComponent.this.providesUnitForAltitudeProvider.get());
        return instance;
      }

      @Override
      public void inject(UserSettingsMeasurementUnitsFragment arg0) {
        injectUserSettingsMeasurementUnitsFragment(arg0);
      }
    }
  }

  /**
   * The seed is stored only for the subcomponent to read. build() fails with IllegalStateException
   * if seedInstance was never called.
   */
  private final class SplashLoginActivitySubcomponentBuilder extends SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent.Builder {
    private SplashLoginActivity seedInstance;

    @Override
    public SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashLoginActivity instance) {
      this.seedInstance = checkNotNull(instance);
    }
  }

  /**
   * The seed stored here is wrapped by InstanceFactory in the subcomponent's initialize, then
   * feeds the screen and navigation factories.
   */
  private final class SettingsMeasurementUnitsActivitySubcomponentBuilder extends SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent.Builder {
    private SettingsMeasurementUnitsActivity seedInstance;

    @Override
    public SettingsMeasurementUnitsActivityModule_ContributesSettingsMeasurementUnitsActivity.SettingsMeasurementUnitsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsMeasurementUnitsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsMeasurementUnitsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsMeasurementUnitsActivity instance) {
      this.seedInstance = checkNotNull(instance);
    }
  }
}

package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.app.activity.ApiPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.ApiPopupActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivity;
import com.valtarex.ducatilinkapp.app.activity.AwardsPopupActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.NewsActivity;
import com.valtarex.ducatilinkapp.app.activity.NewsActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ServicePopupActivity;
import com.valtarex.ducatilinkapp.app.activity.ServicePopupActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ApiPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.ApiPopupFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.NewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.NewsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.ServicePopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.ServicePopupFragment_MembersInjector;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.application.activity.other.ApiPopupActivityModule_ContributesApiPopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.AwardsPopupActivityModule_ContributesAwardsPopupActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.NewsActivityModule_ContributesNewsActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ServicePopupActivityModule_ContributesServicePopupActivity;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.fragments.ApiPopupSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.NewsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.AwardPopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.ServicePopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component holding the providers that every activity subcomponent reaches
 * through the outer instance. Each activity gets its own subcomponent, built from a builder seeded
 * with that activity. Each fragment gets a subcomponent nested inside its activity's, so it can
 * read both the activity-level and the application-level providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<String> providesVersionProvider;

  private Provider<SimpleDateFormat> providesDateFullSimpleDateFormatProvider;

  /**
   * Activity-level subcomponent for NewsActivity. The fragment subcomponent is an inner class so
   * it can read this subcomponent's providers and the application's through the enclosing
   * instances.
   */
  private final class NewsActivitySubcomponentImpl implements NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent {
    private Provider<Screen> providesScreenProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private NewsActivitySubcomponentImpl(NewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(NewsActivity activity) {
      injectNewsActivity(activity);
    }

    private NewsActivity injectNewsActivity(NewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NewsActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      // Application-level providers are reached through the outer component instance.
      // Activity-level ones are fields of this subcomponent.
      NewsActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      NewsActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      NewsActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      NewsActivityMembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class NewsFragmentSubcomponentBuilder extends NewsFragmentSubcomponent.Factory {
      private NewsFragment seedInstance;

      @Override
      public NewsFragmentSubcomponent build() {
        // build() fails with IllegalStateException if seedInstance() was never called.
        // seedInstance() itself rejects null through Preconditions.checkNotNull, so a built
        // subcomponent always has a non-null seed.
        if (seedInstance == null) {
          throw new IllegalStateException(NewsFragment.class.getCanonicalName() + " must be set");
        }
        return new NewsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NewsFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NewsFragmentSubcomponentImpl implements NewsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private NewsFragmentSubcomponentImpl(NewsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final NewsFragmentSubcomponentBuilder builder) {
        // DoubleCheck keeps one CompositeDisposable per fragment subcomponent. Each fragment gets
        // its own subcomponent, so fragments never share this container.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        // Read from the enclosing activity subcomponent, so the fragment and its host activity
        // draw from the same navigator provider.
        NewsFragment_MembersInjector.injectNavigationManager(instance, NewsActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        NewsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        NewsFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        NewsFragment_MembersInjector.injectDateFormat(instance, DaggerApplicationComponent.this.providesDateFullSimpleDateFormatProvider.get());
        return instance;
      }
    }
  }

  /**
   * Seeded with the NewsActivity that its subcomponent will serve. Each activity instance needs
   * its own builder.
   */
  private final class NewsActivitySubcomponentBuilder extends NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent.Builder {
    private NewsActivity seedInstance;

    @Override
    public NewsActivityModule_ContributesNewsActivity.NewsActivitySubcomponent build() {
      // A builder can only produce a subcomponent after a non-null NewsActivity has been seeded;
      // otherwise build() throws IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(NewsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsActivity instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for ApiPopupActivity. Its Screen and AppNavigator are memoized per
   * instance, and its only injectable support fragment is ApiPopupFragment.
   */
  private final class ApiPopupActivitySubcomponentImpl implements ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent {
    private Provider<ApiPopupSubcomponent.Builder> apiPopupFragmentSubcomponentBuilderProvider;

    private Provider<ApiPopupActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private ApiPopupActivitySubcomponentImpl(ApiPopupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new injector over the same map. The two injector fields set during
     * activity injection hold distinct but equivalent injectors.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are injected in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Only ApiPopupFragment has an entry, so this activity's dispatching injector has no factory
      // for any other support fragment class. The double raw cast is needed because Java generics
      // are invariant: a Provider of the builder type is not a Provider<AndroidInjector.Factory<?
      // extends Fragment>>, even though the map uses the builder as that factory.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ApiPopupFragment.class, ((Provider) (Provider) apiPopupFragmentSubcomponentBuilderProvider));
    }

    private void initialize(final ApiPopupActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder. Every fragment therefore gets its own subcomponent,
      // and one fragment's seed never carries over to the next.
      this.apiPopupFragmentSubcomponentBuilderProvider = new Provider<ApiPopupSubcomponent.Builder>() {
        @Override
        public ApiPopupSubcomponent.Builder get() {
          return new ApiPopupFragmentSubcomponentBuilder();
        }
      };
      // This must come before the two lines below. Those factories capture this provider object
      // when they are created, so assigning it later would give them a null provider. build() has
      // already rejected a missing seed, so the wrapped activity is never null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck creates the Screen on the first get() and returns that same object on every
      // later call within this activity subcomponent.
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // DoubleCheck memoizes the navigator, so one AppNavigator exists per activity subcomponent.
      // The raw cast passes the activity-typed provider where the factory declares a different
      // provider type.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
    }

    @Override
    public void inject(ApiPopupActivity activity) {
      injectApiPopupActivity(activity);
    }

    private ApiPopupActivity injectApiPopupActivity(ApiPopupActivity instance) {
      // Superclass fields are filled first, then BaseActivity's, then this class's own. The
      // support fragment injector goes into both the DaggerAppCompatActivity field and the
      // BaseActivity field.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ApiPopupActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      return instance;
    }

    private final class ApiPopupFragmentSubcomponentBuilder extends ApiPopupSubcomponent.Builder {
      private ApiPopupFragment seedInstance;

      @Override
      public ApiPopupSubcomponent build() {
        // build() throws IllegalStateException when no fragment was seeded. A null seed is already
        // rejected in seedInstance().
        if (seedInstance == null) {
          throw new IllegalStateException(ApiPopupFragment.class.getCanonicalName() + " must be set");
        }
        return new ApiPopupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ApiPopupFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ApiPopupFragmentSubcomponentImpl implements ApiPopupSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private ApiPopupFragmentSubcomponentImpl(ApiPopupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ApiPopupFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(ApiPopupFragment fragment) {
        injectApiPopupFragment(fragment);
      }

      private ApiPopupFragment injectApiPopupFragment(ApiPopupFragment instance) {
        // This fragment receives only the resume/pause container. It takes nothing from the
        // activity or application providers.
        ApiPopupFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class ApiPopupActivitySubcomponentBuilder extends ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent.Builder {
    private ApiPopupActivity seedInstance;

    @Override
    public ApiPopupActivityModule_ContributesApiPopupActivity.ApiPopupActivitySubcomponent build() {
      // build() throws IllegalStateException when no activity was seeded. A null seed is already
      // rejected in seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(ApiPopupActivity.class.getCanonicalName() + " must be set");
      }
      return new ApiPopupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ApiPopupActivity instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for ServicePopupActivity. It follows the ApiPopupActivity layout,
   * but also injects application-level session manager, logger and interface into the activity.
   * Its fragment additionally receives the activity's navigator and a second disposable container.
   */
  private final class ServicePopupActivitySubcomponentImpl implements ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent {
    private Provider<ServicePopupFragmentSubcomponent.Builder> servicePopupFragmentSubcomponentBuilderProvider;

    private Provider<ServicePopupActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private ServicePopupActivitySubcomponentImpl(ServicePopupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are injected in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(ServicePopupFragment.class, ((Provider) (Provider) servicePopupFragmentSubcomponentBuilderProvider));
    }

    private void initialize(final ServicePopupActivitySubcomponentBuilder builder) {
      this.servicePopupFragmentSubcomponentBuilderProvider = new Provider<ServicePopupFragmentSubcomponent.Builder>() {
        @Override
        public ServicePopupFragmentSubcomponent.Builder get() {
          return new ServicePopupFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // Memoized once per activity subcomponent. The activity and every ServicePopupFragment
      // injected under it receive this same AppNavigator.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
    }

    @Override
    public void inject(ServicePopupActivity activity) {
      injectServicePopupActivity(activity);
    }

    private ServicePopupActivity injectServicePopupActivity(ServicePopupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ServicePopupActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      // These are the application component's provider objects, and the same ones serve every
      // activity subcomponent. Whether get() returns a shared instance depends on how those
      // providers were created.
      ServicePopupActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      ServicePopupActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      ServicePopupActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    private final class ServicePopupFragmentSubcomponentBuilder extends ServicePopupFragmentSubcomponent.Builder {
      private ServicePopupFragment seedInstance;

      @Override
      public ServicePopupFragmentSubcomponent build() {
        // build() throws IllegalStateException when no fragment was seeded. A null seed is already
        // rejected in seedInstance().
        if (seedInstance == null) {
          throw new IllegalStateException(ServicePopupFragment.class.getCanonicalName() + " must be set");
        }
        return new ServicePopupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ServicePopupFragment instance) {
        seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ServicePopupFragmentSubcomponentImpl implements ServicePopupFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private ServicePopupFragmentSubcomponentImpl(ServicePopupFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ServicePopupFragmentSubcomponentBuilder builder) {
        // The resume/pause and create/destroy containers each have their own memoized provider.
        // Calling get() on one has no effect on the other.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(ServicePopupFragment fragment) {
        injectServicePopupFragment(fragment);
      }

      private ServicePopupFragment injectServicePopupFragment(ServicePopupFragment instance) {
        // Read from the enclosing activity subcomponent's memoized provider, so the fragment
        // shares its host activity's AppNavigator.
        ServicePopupFragment_MembersInjector.injectNavigationManager(instance, ServicePopupActivitySubcomponentImpl.this.providesNavigationManagerProvider.get());
        ServicePopupFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Both containers come from this fragment subcomponent's own memoized providers, not from
        // the activity's.
        ServicePopupFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        ServicePopupFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  private final class ServicePopupActivitySubcomponentBuilder extends ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent.Builder {
    private ServicePopupActivity seedInstance;

    @Override
    public ServicePopupActivityModule_ContributesServicePopupActivity.ServicePopupActivitySubcomponent build() {
      // build() throws IllegalStateException when no activity was seeded. A null seed is already
      // rejected in seedInstance().
      if (seedInstance == null) {
        throw new IllegalStateException(ServicePopupActivity.class.getCanonicalName() + " must be set");
      }
      return new ServicePopupActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ServicePopupActivity instance) {
      seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity-level subcomponent for AwardsPopupActivity. It has the same provider layout as the
   * service popup, and AwardPopupFragment is its only injectable support fragment.
   */
  private final class AwardsPopupActivitySubcomponentImpl implements AwardsPopupActivityModule_ContributesAwardsPopupActivity.AwardsPopupActivitySubcomponent {
    private Provider<AwardPopupFragmentSubcomponent.Builder> awardPopupFragmentSubcomponentBuilderProvider;

    private Provider<AwardsPopupActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private AwardsPopupActivitySubcomponentImpl(AwardsPopupActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are injected in this subcomponent.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(AwardPopupFragment.class, ((Provider) (Provider) awardPopupFragmentSubcomponentBuilderProvider));
    }

    private void initialize(final AwardsPopupActivitySubcomponentBuilder builder) {
      this.awardPopupFragmentSubcomponentBuilderProvider = new Provider<AwardPopupFragmentSubcomponent.Builder>() {
        @Override
        public AwardPopupFragmentSubcomponent.Builder get() {
          return new AwardPopupFragmentSubcomponentBuilder();
        }
      };
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
    }

    @Override
    public void inject(AwardsPopupActivity activity) {
      injectAwardsPopupActivity(activity);
    }

    private AwardsPopupActivity injectAwardsPopupActivity(AwardsPopupActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AwardsPopupActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      AwardsPopupActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      AwardsPopupActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      AwardsPopupActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      return instance;
    }

    /**
     * Fragment subcomponent for AwardPopupFragment, nested inside the awards activity
     * subcomponent.
     */
    private final class AwardPopupFragmentSubcomponentImpl implements AwardPopupFragmentSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Both containers are memoized separately and scoped to this fragment subcomponent, so each
       * AwardPopupFragment subcomponent holds its own pair.
       */
      private void initialize(final AwardPopupFragmentSubcomponentBuilder builder) {
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }
}

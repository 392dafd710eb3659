package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivity;
import com.valtarex.ducatilinkapp.app.activity.BikeConnectedDialogActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.ShareActivity;
import com.valtarex.ducatilinkapp.app.activity.ShareActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivity;
import com.valtarex.ducatilinkapp.app.activity.SplashLoginActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.DatabaseRestoreFragment;
import com.valtarex.ducatilinkapp.app.fragment.DatabaseRestoreFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.LoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareFragment;
import com.valtarex.ducatilinkapp.app.fragment.ShareFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.SplashFragment;
import com.valtarex.ducatilinkapp.app.fragment.WebViewLoginFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeBisFragment;
import com.valtarex.ducatilinkapp.app.fragment.WelcomeFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.DatabaseRestoreSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.LoginSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.ShareSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.SplashSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WebViewLoginSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WelcomeBisSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.WelcomeSubcomponent;
import com.valtarex.ducatilinkapp.adapter.CoverPhotoAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.other.BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.ShareActivityModule_ContributesShareActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SplashLoginActivityModule_ContributesSplashLoginActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Map;

/**
 * Application-level component. Its provider fields are read directly by the nested activity and
 * fragment subcomponents through the enclosing instance, so those subcomponents share them.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private h.a.a<DucatiInterface> providesAwsAdapterProvider;

  private h.a.a<ILogger> providesDefaultLoggerProvider;

  private h.a.a<Picasso> providesPicassoProvider;

  private h.a.a<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;

  private h.a.a<ServiceLauncher> providesServiceManagerProvider;

  private h.a.a<d.c.a.c.b> providesStorageManagerProvider;

  private h.a.a<User> providesUserProvider;

  private h.a.a<ISessionManager> providesSessionManagerProvider;

  private h.a.a<String> providesVersionProvider;

  private h.a.a<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private h.a.a<SimpleDateFormat> providesDurationCompactSimpleDateFormatProvider;

  private final class ShareActivitySubcomponentBuilder extends ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent.Builder {
    private ShareActivity seedInstance;

    @Override
    public ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent build() {
      // build() is only valid after seedInstance(); calling it first fails with an
      // IllegalStateException that names ShareActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(ShareActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareActivity instance) {
      e.b.g_2.b(instance);
      this.seedInstance = instance;
    }
  }

  // Subcomponent for one ShareActivity. Each build() creates a new instance, so the providers
  // below belong to that activity's subcomponent and are not shared with other activities.
  private final class ShareActivitySubcomponentImpl implements ShareActivityModule_ContributesShareActivity.ShareActivitySubcomponent {
    private h.a.a<ShareSubcomponent.Builder> shareFragmentSubcomponentBuilderProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<ShareActivity> seedInstanceProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private ShareActivity seedInstance;

    private ShareActivitySubcomponentImpl(ShareActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call rebuilds the class map, so the injector always reflects the current
      // shareFragmentSubcomponentBuilderProvider.
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      // The map is empty, so no android.app.Fragment subclass has a binding under this activity.
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Only ShareFragment is mapped, so any other support Fragment class has no entry here. The
      // raw cast lets the builder provider fit the map's wildcard value type.
      return Collections.<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>>singletonMap(ShareFragment.class, (h.a.a) shareFragmentSubcomponentBuilderProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every ShareFragment injection starts from its own
      // builder and seed.
      this.shareFragmentSubcomponentBuilderProvider = new h.a.a<ShareSubcomponent.Builder>() {
        @Override
        public ShareSubcomponent.Builder get() {
          return new ShareFragmentSubcomponentBuilder();
        }
      };
      // seedInstanceProvider must be assigned before the next two lines. Both factories receive
      // the field's current value, and reordering would hand them null.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(this.seedInstanceProvider));
      // The raw cast, covered by the class-level "rawtypes" and "unchecked" suppression, lets the
      // ShareActivity-typed provider be passed to MessageDialogFactory.create. The version
      // provider comes from the application component.
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ServiceThreeFactory.getInstance());
      // The plain activity reference is kept so the fragment subcomponent can inject it directly
      // as ShareFragment's activity.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ShareActivity activity) {
      injectShareActivity(activity);
    }

    private ShareActivity injectShareActivity(ShareActivity instance) {
      // getDispatchingAndroidInjectorOfFragment() is called here and again for BaseActivity, and
      // each call rebuilds its map. The BaseActivity fields are set before ShareActivity's own.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ShareActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      ShareActivityMembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      ShareActivityMembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class ShareFragmentSubcomponentBuilder extends ShareSubcomponent.Builder {
      private ShareFragment seedInstance;

      @Override
      public ShareSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ShareFragment.class.getCanonicalName() + " must be set");
        }
        return new ShareFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ShareFragment instance) {
        e.b.g_2.b(instance);
        this.seedInstance = instance;
      }
    }

    /**
     * Nested inside the activity subcomponent, so it reads that activity's seedInstanceProvider,
     * providesNavigationManagerProvider and seedInstance alongside the application providers.
     */
    private final class ShareFragmentSubcomponentImpl implements ShareSubcomponent {
      private h.a.a<f.b.e0.b> providesCreateDestroyCompositeDisposableProvider;

      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private h.a.a<CoverPhotoAdapter> providesShareCoverAdapterProvider;

      private ShareFragmentSubcomponentImpl(ShareFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShareFragmentSubcomponentBuilder builder) {
        // Two separate disposable providers are created, one for the create/destroy span and one
        // for the resume/pause span, and each is injected into its own field.
        this.providesCreateDestroyCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        // The cover adapter is built from the activity provider, not from the fragment, plus the
        // application's Picasso, picture request builder and date format providers.
        this.providesShareCoverAdapterProvider = e.b.c_2.a(ShareCoverAdapterModule_ProvidesShareCoverAdapterFactory.create(seedInstanceProvider, providesPicassoProvider, providesPictureRequestBuilderProvider, providesDurationCompactSimpleDateFormatProvider));
      }

      @Override
      public void inject(ShareFragment fragment) {
        injectShareFragment(fragment);
      }

      private ShareFragment injectShareFragment(ShareFragment instance) {
        ShareFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        ShareFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        ShareFragment_MembersInjector.injectFileManager(instance, providesStorageManagerProvider.get());
        // This is the same navigation provider the enclosing ShareActivity was injected with.
        ShareFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        ShareFragment_MembersInjector.injectCreateDestroyCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        ShareFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        ShareFragment_MembersInjector.injectActivity(instance, seedInstance);
        ShareFragment_MembersInjector.injectShareCoverAdapter(instance, providesShareCoverAdapterProvider.get());
        return instance;
      }
    }
  }

  private final class BikeConnectedDialogActivitySubcomponentBuilder extends BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent.Builder {
    private BikeConnectedDialogActivity seedInstance;

    @Override
    public BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent build() {
      // Same rule as for ShareActivity: seedInstance() must come before build(), or the build
      // fails with an IllegalStateException naming BikeConnectedDialogActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(BikeConnectedDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new BikeConnectedDialogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BikeConnectedDialogActivity instance) {
      e.b.g_2.b(instance);
      this.seedInstance = instance;
    }
  }

  // Subcomponent for BikeConnectedDialogActivity. It keeps no seedInstance field and no app frame
  // provider, because nothing injected here needs them.
  private final class BikeConnectedDialogActivitySubcomponentImpl implements BikeConnectedDialogActivityModule_ContributesBikeConnectedDialogActivity.BikeConnectedDialogActivitySubcomponent {
    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<BikeConnectedDialogActivity> seedInstanceProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private BikeConnectedDialogActivitySubcomponentImpl(BikeConnectedDialogActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Both injector maps are empty, so this activity has no fragment bindings of either kind.
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BikeConnectedDialogActivitySubcomponentBuilder builder) {
      // Assigned first because the screen and navigation providers below are created from it.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(this.seedInstanceProvider));
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
    }

    @Override
    public void inject(BikeConnectedDialogActivity activity) {
      injectBikeConnectedDialogActivity(activity);
    }

    private BikeConnectedDialogActivity injectBikeConnectedDialogActivity(BikeConnectedDialogActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BikeConnectedDialogActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      return instance;
    }
  }

  // Subcomponent for SplashLoginActivity. It hosts the six splash and login fragment subcomponents
  // and injects the most application-level dependencies of the three activities.
  private final class SplashLoginActivitySubcomponentImpl implements SplashLoginActivityModule_ContributesSplashLoginActivity.SplashLoginActivitySubcomponent {
    private h.a.a<SplashSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

    private h.a.a<WelcomeSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    private h.a.a<WelcomeBisSubcomponent.Builder> welcomeBisFragmentSubcomponentBuilderProvider;

    private h.a.a<WebViewLoginSubcomponent.Builder> webViewLoginFragmentSubcomponentBuilderProvider;

    private h.a.a<LoginSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private h.a.a<DatabaseRestoreSubcomponent.Builder> databaseRestoreFragmentSubcomponentBuilderProvider;

    private h.a.a<Screen> providesScreenProvider;

    private h.a.a<SplashLoginActivity> seedInstanceProvider;

    private h.a.a<AppNavigator> providesNavigationManagerProvider;

    private h.a.a<AppFrame> providesAppFrameProvider;

    private SplashLoginActivity seedInstance;

    private SplashLoginActivitySubcomponentImpl(SplashLoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, h.a.a<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 6 matches the six entries put below. Adding or removing a fragment binding means
      // changing both.
      e.b.f_2 mapBuilder = e.b.f_2.b(6);
      mapBuilder.c(SplashFragment.class, splashFragmentSubcomponentBuilderProvider);
      mapBuilder.c(WelcomeFragment.class, welcomeFragmentSubcomponentBuilderProvider);
      mapBuilder.c(WelcomeBisFragment.class, welcomeBisFragmentSubcomponentBuilderProvider);
      mapBuilder.c(WebViewLoginFragment.class, webViewLoginFragmentSubcomponentBuilderProvider);
      mapBuilder.c(LoginFragment.class, loginFragmentSubcomponentBuilderProvider);
      mapBuilder.c(DatabaseRestoreFragment.class, databaseRestoreFragmentSubcomponentBuilderProvider);
      return mapBuilder.a();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashLoginActivitySubcomponentBuilder builder) {
      // Every fragment builder provider returns a new builder on each get(), as in the share
      // subcomponent.
      this.splashFragmentSubcomponentBuilderProvider = new h.a.a<SplashSubcomponent.Builder>() {
        @Override
        public SplashSubcomponent.Builder get() {
          return new SplashFragmentSubcomponentBuilder();
        }
      };
      this.welcomeFragmentSubcomponentBuilderProvider = new h.a.a<WelcomeSubcomponent.Builder>() {
        @Override
        public WelcomeSubcomponent.Builder get() {
          return new WelcomeFragmentSubcomponentBuilder();
        }
      };
      this.welcomeBisFragmentSubcomponentBuilderProvider = new h.a.a<WelcomeBisSubcomponent.Builder>() {
        @Override
        public WelcomeBisSubcomponent.Builder get() {
          return new WelcomeBisFragmentSubcomponentBuilder();
        }
      };
      this.webViewLoginFragmentSubcomponentBuilderProvider = new h.a.a<WebViewLoginSubcomponent.Builder>() {
        @Override
        public WebViewLoginSubcomponent.Builder get() {
          return new WebViewLoginFragmentSubcomponentBuilder();
        }
      };
      this.loginFragmentSubcomponentBuilderProvider = new h.a.a<LoginSubcomponent.Builder>() {
        @Override
        public LoginSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.databaseRestoreFragmentSubcomponentBuilderProvider = new h.a.a<DatabaseRestoreSubcomponent.Builder>() {
        @Override
        public DatabaseRestoreSubcomponent.Builder get() {
          return new DatabaseRestoreFragmentSubcomponentBuilder();
        }
      };
      // Must stay after the builder providers and before the screen and navigation providers,
      // which are created from it.
      this.seedInstanceProvider = e.b.e_2.a(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(GalleryHelperFactory.create(this.seedInstanceProvider));
      this.providesNavigationManagerProvider = e.b.c_2.a(MessageDialogFactory.create((h.a.a) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ServiceThreeFactory.getInstance());
      // Kept for DatabaseRestoreFragment, which receives the activity directly as its base
      // activity.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SplashLoginActivity activity) {
      injectSplashLoginActivity(activity);
    }

    private SplashLoginActivity injectSplashLoginActivity(SplashLoginActivity instance) {
      // The BaseActivity fields are set first. The fragment injector is built twice, once per
      // setter, from fresh maps.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SplashLoginActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      SplashLoginActivityMembersInjector.injectSessionManager(instance, providesSessionManagerProvider.get());
      SplashLoginActivityMembersInjector.injectLogger(instance, providesDefaultLoggerProvider.get());
      SplashLoginActivityMembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      // User, session manager and DucatiInterface come from the application component, so they are
      // the same providers the fragment subcomponents use.
      SplashLoginActivityMembersInjector.injectUser(instance, providesUserProvider.get());
      SplashLoginActivityMembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
      // The subject field receives the need-database-restore preference from the application
      // component.
      SplashLoginActivityMembersInjector.injectSubject(instance, providesNeedDatabaseRestorePreferenceProvider.get());
      SplashLoginActivityMembersInjector.injectService(instance, providesServiceManagerProvider.get());
      return instance;
    }

    private final class DatabaseRestoreFragmentSubcomponentBuilder extends DatabaseRestoreSubcomponent.Builder {
      private DatabaseRestoreFragment seedInstance;
    }

    /**
     * Unlike the share fragment, this subcomponent creates only a resume/pause disposable provider
     * and no create/destroy one.
     */
    private final class DatabaseRestoreFragmentSubcomponentImpl implements DatabaseRestoreSubcomponent {
      private h.a.a<f.b.e0.b> providesResumePauseCompositeDisposableProvider;

      private DatabaseRestoreFragmentSubcomponentImpl(DatabaseRestoreFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DatabaseRestoreFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(DatabaseRestoreFragment fragment) {
        injectDatabaseRestoreFragment(fragment);
      }

      private DatabaseRestoreFragment injectDatabaseRestoreFragment(DatabaseRestoreFragment instance) {
        // The navigation provider is the enclosing SplashLoginActivity's, so the fragment and its
        // activity are injected from the same provider.
        DatabaseRestoreFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        DatabaseRestoreFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        DatabaseRestoreFragment_MembersInjector.injectBaseActivity(instance, seedInstance);
        DatabaseRestoreFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        DatabaseRestoreFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }
}

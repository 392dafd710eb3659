package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.PictureActivity;
import com.valtarex.ducatilinkapp.app.activity.PictureActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.RegisterActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.NoteEditActivityInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.SettingsActivityInjector;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureFragment;
import com.valtarex.ducatilinkapp.app.fragment.RidePictureFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideNoteEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserSettingsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.fragments.RideNoteEditSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.UserSettingsSubcomponent;
import com.valtarex.ducatilinkapp.fragment.subcomponent.RidePictureFragmentSubcomponent;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityInfoModule_ProvidesScreenFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ActivityToolbarModule_ProvidesAppFrameFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.ApplicationNavigatorModule_ProvidesNavigationManagerFactory;
import com.valtarex.ducatilinkapp.inject.activity.module.PictureEditActivitySelectionModule_ProvidesPictureSelectionFactory;
import com.valtarex.ducatilinkapp.di.application.activity.other.NoteEditActivityModule_ContributesNoteEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.PictureEditActivityModule_ContributesPictureEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.RegisterActivityModule_ContributesRegisterActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.SettingsActivityModule_ContributesSettingsActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;
import com.valtarex.ducatilinkapp.adapter.SettingsAdapter;
import com.squareup.picasso.Picasso;
import d.d.a.a.e_2;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Top-level component. Every activity subcomponent below is an inner class, so it reaches these
 * application-wide providers through DaggerApplicationComponent.this rather than holding copies of
 * them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These providers are read only when an inject method runs, not when a subcomponent is built.
   * Each field must be assigned before any subcomponent calls get() on it, or that call throws
   * NullPointerException.
   */
  private Provider<e_2<Boolean>> providesNeedDatabaseRestorePreferenceProvider;

  private Provider<String> providesVersionProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<User> providesUserProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private final class RegisterActivitySubcomponentBuilder
      extends RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    @Override
    public RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent build() {
      // build() refuses to run until seedInstance has been called. Because seedInstance rejects
      // null through checkNotNull, a null activity fails at seeding rather than here.
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      // A second call replaces the stored instance. Only the last one seeded reaches the
      // subcomponent built afterwards.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PictureActivitySubcomponentBuilder
      extends PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent.Builder {
    private PictureActivity seedInstance;

    @Override
    public PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent build() {
      // The same rule applies as for the other builders: seedInstance must be called before build.
      if (seedInstance == null) {
        throw new IllegalStateException(PictureActivity.class.getCanonicalName() + " must be set");
      }
      return new PictureActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PictureActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentBuilder
      extends SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent build() {
      // The same rule applies here: build throws IllegalStateException if no activity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * There is one instance per seeded SettingsActivity. It holds the activity-level providers, and
   * its nested fragment subcomponents read them directly.
   */
  private final class SettingsActivitySubcomponentImpl
      implements SettingsActivityModule_ContributesSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<UserSettingsSubcomponent.Builder> userSettingsFragmentSubcomponentBuilderProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder. Every UserSettingsFragment therefore gets its own
      // subcomponent and its own adapter and disposable provider fields.
      this.userSettingsFragmentSubcomponentBuilderProvider = new Provider<UserSettingsSubcomponent.Builder>() {
        @Override
        public UserSettingsSubcomponent.Builder get() {
          return new UserSettingsFragmentSubcomponentBuilder();
        }
      };
      // This must come before the three factory calls below. Each create() receives the value
      // seedInstanceProvider holds at that moment, so moving this line down would pass them null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(ActivityInfoModule_ProvidesScreenFactory.create(seedInstanceProvider));
      // The raw Provider cast passes the activity-typed provider where the factory declares a
      // different type parameter. This unchecked conversion is why initialize carries
      // @SuppressWarnings("unchecked").
      this.providesNavigationManagerProvider = e.b.c_2.a(ApplicationNavigatorModule_ProvidesNavigationManagerFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ActivityToolbarModule_ProvidesAppFrameFactory.create());
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The Fragment injector is requested twice, here and in injectFragmentInjector below. Each
      // call rebuilds its map with singletonMap, so the two calls never share a map object.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // Screen and navigator come from providers built around this activity's seed instance, so
      // they belong to this activity and not to another one.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsActivityInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      SettingsActivityInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The map is empty, so no framework android.app.Fragment types are registered for this
      // activity.
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // A singleton map is immutable and holds exactly one entry. Registering a second fragment
      // type for this activity needs a different map.
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>singletonMap(UserSettingsFragment.class, (Provider) userSettingsFragmentSubcomponentBuilderProvider);
    }

    private final class UserSettingsFragmentSubcomponentBuilder extends UserSettingsSubcomponent.Builder {
      private UserSettingsFragment seedInstance;

      @Override
      public UserSettingsSubcomponent build() {
        // The fragment builder follows the same rule as the activity builders: seed a non-null
        // fragment before calling build.
        if (seedInstance == null) {
          throw new IllegalStateException(UserSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This fragment subcomponent is nested inside the settings activity component. It can use its
     * own providers, the activity's providers and the application's providers.
     */
    private final class UserSettingsFragmentSubcomponentImpl implements UserSettingsSubcomponent {
      private Provider<SettingsAdapter> providesUserSettingsAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserSettingsFragmentSubcomponentImpl(UserSettingsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UserSettingsFragmentSubcomponentBuilder builder) {
        // These provider fields are set per fragment subcomponent. Two UserSettingsFragment
        // instances therefore never share them.
        this.providesUserSettingsAdapterProvider = e.b.c_2.a(UserSettingsAdapterModule_ProvidesUserSettingsAdapterFactory.create());
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserSettingsFragment fragment) {
        injectUserSettingsFragment(fragment);
      }

      private UserSettingsFragment injectUserSettingsFragment(UserSettingsFragment instance) {
        // This reads the enclosing activity component's provider field. The fragment therefore
        // gets its navigator from the same provider the activity was injected from, not from one
        // of its own.
        UserSettingsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserSettingsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserSettingsFragment_MembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
        UserSettingsFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        UserSettingsFragment_MembersInjector.injectUserSettingsAdapter(instance, providesUserSettingsAdapterProvider.get());
        UserSettingsFragment_MembersInjector.injectNeedDatabaseRestore(instance, DaggerApplicationComponent.this.providesNeedDatabaseRestorePreferenceProvider.get());
        UserSettingsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * There is one instance per seeded PictureActivity. Unlike the settings component, it also
   * provides a PictureSelection and registers RidePictureFragment.
   */
  private final class PictureActivitySubcomponentImpl
      implements PictureEditActivityModule_ContributesPictureEditActivity.PictureActivitySubcomponent {
    private Provider<PictureActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<PictureSelection> providesPictureSelectionProvider;

    private Provider<RidePictureFragmentSubcomponent.Factory> ridePictureFragmentSubcomponentBuilderProvider;

    private PictureActivitySubcomponentImpl(PictureActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PictureActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so each RidePictureFragment is seeded into a separate
      // subcomponent.
      this.ridePictureFragmentSubcomponentBuilderProvider = new Provider<RidePictureFragmentSubcomponent.Factory>() {
        @Override
        public RidePictureFragmentSubcomponent.Factory get() {
          return new RidePictureFragmentSubcomponentBuilder();
        }
      };
      // As in the settings component, this must come first. The screen and navigator factories
      // below capture the field's value when they are created.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(ActivityInfoModule_ProvidesScreenFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = e.b.c_2.a(ApplicationNavigatorModule_ProvidesNavigationManagerFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ActivityToolbarModule_ProvidesAppFrameFactory.create());
      this.providesPictureSelectionProvider = e.b.c_2.a(PictureEditActivitySelectionModule_ProvidesPictureSelectionFactory.create());
    }

    @Override
    public void inject(PictureActivity activity) {
      injectPictureActivity(activity);
    }

    private PictureActivity injectPictureActivity(PictureActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PictureActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      // The session manager, logger, user and interface values come from the outer component, so
      // every activity reads the same providers for these.
      PictureActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      PictureActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      PictureActivityMembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
      PictureActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      PictureActivityMembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      PictureActivityMembersInjector.injectSelection(instance, providesPictureSelectionProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The only fragment registered for PictureActivity is RidePictureFragment. The raw cast
      // widens the Factory provider to the map's value type.
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>singletonMap(RidePictureFragment.class, (Provider) ridePictureFragmentSubcomponentBuilderProvider);
    }

    /**
     * Although it extends Factory, this exposes the same seedInstance and build pair as the other
     * builders. build throws until a non-null fragment has been seeded.
     */
    private final class RidePictureFragmentSubcomponentBuilder extends RidePictureFragmentSubcomponent.Factory {
      private RidePictureFragment seedInstance;

      @Override
      public RidePictureFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RidePictureFragment.class.getCanonicalName() + " must be set");
        }
        return new RidePictureFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RidePictureFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Only the resume/pause disposable provider belongs to this fragment. Every other value comes
     * from the enclosing activity component or the application.
     */
    private final class RidePictureFragmentSubcomponentImpl implements RidePictureFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private RidePictureFragmentSubcomponentImpl(RidePictureFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RidePictureFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(RidePictureFragment fragment) {
        injectRidePictureFragment(fragment);
      }

      private RidePictureFragment injectRidePictureFragment(RidePictureFragment instance) {
        // Picasso and the picture request builder come from application-level providers, so all
        // RidePictureFragment instances read from the same provider fields.
        RidePictureFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        RidePictureFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        RidePictureFragment_MembersInjector.injectPictureRequestBuilder(instance, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider.get());
        // This is the navigator provider of the enclosing PictureActivity component, shared with
        // the activity's own injectPresenter call.
        RidePictureFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        RidePictureFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        RidePictureFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }
  }

  /**
   * This has the same layout as the settings component, with RideNoteEditFragment as its one
   * registered fragment type.
   */
  private final class NoteEditActivitySubcomponentImpl
      implements NoteEditActivityModule_ContributesNoteEditActivity.NoteEditActivitySubcomponent {
    private Provider<NoteEditActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<RideNoteEditSubcomponent.Builder> rideNoteEditFragmentSubcomponentBuilderProvider;

    private NoteEditActivitySubcomponentImpl(NoteEditActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteEditActivitySubcomponentBuilder builder) {
      this.rideNoteEditFragmentSubcomponentBuilderProvider = new Provider<RideNoteEditSubcomponent.Builder>() {
        @Override
        public RideNoteEditSubcomponent.Builder get() {
          return new RideNoteEditFragmentSubcomponentBuilder();
        }
      };
      // This is assigned before the screen and navigator factories that receive it, for the same
      // ordering reason as the other activity components.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(ActivityInfoModule_ProvidesScreenFactory.create(seedInstanceProvider));
      this.providesNavigationManagerProvider = e.b.c_2.a(ApplicationNavigatorModule_ProvidesNavigationManagerFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      this.providesAppFrameProvider = e.b.c_2.a(ActivityToolbarModule_ProvidesAppFrameFactory.create());
    }

    @Override
    public void inject(NoteEditActivity activity) {
      injectNoteEditActivity(activity);
    }

    private NoteEditActivity injectNoteEditActivity(NoteEditActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NoteEditActivityInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      NoteEditActivityInjector.injectToolbar(instance, providesAppFrameProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // RideNoteEditFragment is the only key. Any other fragment inside NoteEditActivity finds no
      // entry in this map.
      return Collections.<Class<? extends Fragment>, Provider<dagger.android.b.b_2<? extends Fragment>>>singletonMap(RideNoteEditFragment.class, (Provider) rideNoteEditFragmentSubcomponentBuilderProvider);
    }

    private final class RideNoteEditFragmentSubcomponentImpl implements RideNoteEditSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      @SuppressWarnings("unchecked")
      private void initialize(final RideNoteEditFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = e.b.c_2.a(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }
    }
  }

  /**
   * The RegisterActivity component has no navigator, frame or fragment builder. It seeds only the
   * screen provider.
   */
  private final class RegisterActivitySubcomponentImpl
      implements RegisterActivityModule_ContributesRegisterActivity.RegisterActivitySubcomponent {
    private Provider<RegisterActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterActivitySubcomponentBuilder builder) {
      // This must come before the screen factory below, which takes the seeded activity provider
      // as its argument.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = e.b.c_2.a(ActivityInfoModule_ProvidesScreenFactory.create(seedInstanceProvider));
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      // Both dispatching injectors for this activity are built from empty maps. No fragment type
      // is registered for injection through this component.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // The screen is the only value derived from the seeded activity. Everything else this
      // activity receives comes from the dispatching injectors.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // This map is empty, unlike in the other activity components, because no fragment
      // subcomponent is declared here.
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }
  }
}

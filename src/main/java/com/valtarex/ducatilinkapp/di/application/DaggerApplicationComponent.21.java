package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.UserActivity;
import com.valtarex.ducatilinkapp.app.activity.UserActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.fragment.UserFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicEventsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.UserPublicItinerariesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventAddFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventAddActivityModule_ContributesEventAddActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.UserActivityModule_ContributesUserActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventAdapterModule_ProvidesEventAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryAdapterModule_ProvidesItineraryAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.EventAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.UserPublicEventsSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.UserPublicItinerariesSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.UserSubcomponent;
import com.valtarex.ducatilinkapp.model.log.ILogger;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.ui.adapter.EventAndItineraryAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.squareup.picasso.Picasso;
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
import lib.storage.manager.file.FileManager;

/**
 * Holds the providers shared by every activity and fragment subcomponent below. The inner
 * subcomponents are non-static and reach these fields through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<EventBuilder> providesAddEventStatusProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  /**
   * SimpleDateFormat is not thread-safe, so an instance handed out here must not be formatted or
   * parsed from several threads at once. The same holds for the time format below.
   */
  private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;

  private Provider<ILogger> providesDefaultLoggerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<ISessionManager> providesSessionManagerProvider;

  private Provider<FileManager> providesStorageManagerProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<User> providesUserProvider;

  private Provider<String> providesVersionProvider;

  /**
   * Subcomponent for one EventAddActivity. Its fragment subcomponents are inner classes, so they
   * read this activity's fields directly.
   */
  private final class EventAddActivitySubcomponentImpl implements EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private EventAddActivity seedInstance;

    private final class EventStopAddFragmentSubcomponentImpl implements EventStopAddSubcomponent {
      @Override
      public void inject(final EventStopAddFragment eventStopAddFragment) {
        injectEventStopAddFragment(eventStopAddFragment);
      }
    }

    /**
     * Each EventAddFragment injection gets its own instance of this subcomponent, so the
     * resume/pause disposable memoized here belongs to that fragment alone.
     */
    private final class EventAddFragmentSubcomponentImpl implements EventAddSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventAddFragmentSubcomponentImpl(final EventAddFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final EventAddFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes the first result, so every get() within this subcomponent returns
        // the same CompositeDisposable.
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final EventAddFragment eventAddFragment) {
        injectEventAddFragment(eventAddFragment);
      }

      /**
       * The field values come from three levels: application-wide providers, the enclosing
       * activity subcomponent's providers, and this fragment's own disposable.
       */
      private EventAddFragment injectEventAddFragment(final EventAddFragment instance) {
        EventAddFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventAddFragment_MembersInjector.injectStatus(instance, DaggerApplicationComponent.this.providesAddEventStatusProvider.get());
        EventAddFragment_MembersInjector.injectPictureManager(instance, providesPictureManagerProvider.get());
        EventAddFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventAddFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        // This is the enclosing activity subcomponent's seedInstance, not the builder's fragment
        // seed. EventAddFragmentSubcomponentImpl has no field of that name, so the name resolves
        // to the outer class.
        EventAddFragment_MembersInjector.injectActivity(instance, seedInstance);
        EventAddFragment_MembersInjector.injectFileManager(instance, DaggerApplicationComponent.this.providesStorageManagerProvider.get());
        return instance;
      }
    }

    /**
     * seedInstance() rejects null with a NullPointerException. build() throws
     * IllegalStateException if seedInstance() was never called. The stored fragment is only
     * checked and is never read during initialization.
     */
    private final class EventAddFragmentSubcomponentBuilder extends EventAddSubcomponent.Builder {
      private EventAddFragment seedInstance;

      @Override
      public void seedInstance(final EventAddFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventAddSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventAddFragment.class.getCanonicalName() + " must be set");
        }
        return new EventAddFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Follows the same seeding rules as the EventAddFragment builder.
     */
    private final class EventStopAddFragmentSubcomponentBuilder extends EventStopAddSubcomponent.Builder {
      private EventStopAddFragment seedInstance;

      @Override
      public void seedInstance(final EventStopAddFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventStopAddSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopAddFragment.class.getCanonicalName() + " must be set");
        }
        return new EventStopAddFragmentSubcomponentImpl(this);
      }
    }

  }

  /**
   * Follows the same seeding rules as the fragment builders, for the activity that seeds the whole
   * subcomponent.
   */
  private final class EventAddActivitySubcomponentBuilder extends EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent.Builder {
    private EventAddActivity seedInstance;

    @Override
    public void seedInstance(final EventAddActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventAddActivity.class.getCanonicalName() + " must be set");
      }
      return new EventAddActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one UserActivity. Anything memoized here with DoubleCheck is shared by the
   * activity and by every fragment injected through this subcomponent.
   */
  private final class UserActivitySubcomponentImpl implements UserActivityModule_ContributesUserActivity.UserActivitySubcomponent {
    private Provider<UserSubcomponent.Builder> userFragmentSubcomponentBuilderProvider;

    private Provider<UserPublicItinerariesSubcomponent.Builder> userPublicItinerariesFragmentSubcomponentBuilderProvider;

    private Provider<UserPublicEventsSubcomponent.Builder> userPublicEventsFragmentSubcomponentBuilderProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<UserActivity> seedInstanceProvider;

    private UserActivitySubcomponentImpl(final UserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final UserActivitySubcomponentBuilder builder) {
      // Each get() returns a fresh builder, so each injected fragment gets a new subcomponent.
      // Per-fragment memoized objects are therefore never shared between fragments.
      userFragmentSubcomponentBuilderProvider = new Provider<UserSubcomponent.Builder>() {
        @Override
        public UserSubcomponent.Builder get() {
          return new UserFragmentSubcomponentBuilder();
        }
      };

      userPublicItinerariesFragmentSubcomponentBuilderProvider = new Provider<UserPublicItinerariesSubcomponent.Builder>() {
        @Override
        public UserPublicItinerariesSubcomponent.Builder get() {
          return new UserPublicItinerariesFragmentSubcomponentBuilder();
        }
      };

      userPublicEventsFragmentSubcomponentBuilderProvider = new Provider<UserPublicEventsSubcomponent.Builder>() {
        @Override
        public UserPublicEventsSubcomponent.Builder get() {
          return new UserPublicEventsFragmentSubcomponentBuilder();
        }
      };

      // Wraps the activity that seeded this subcomponent. UserActivitySubcomponentBuilder.build()
      // has already refused a null seed.
      seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The Screen is created once, on first get(), from this activity, and is then reused for
      // this subcomponent's lifetime.
      providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));
      // The raw Provider cast skips generic type checking. If the activity does not fit what the
      // factory expects, the failure only shows up as a ClassCastException when the value is used.
      // The resulting AppNavigator is memoized, so the activity's presenter and all three fragment
      // kinds receive the same instance.
      providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, DaggerApplicationComponent.this.providesVersionProvider));
      // Memoized, so this activity gets a single AppFrame however often it is requested.
      providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());
    }

    @Override
    public void inject(final UserActivity userActivity) {
      injectUserActivity(userActivity);
    }

    /**
     * Each call builds a new injector over a new map, but the builder providers inside it are the
     * same fields.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map is presized for the three fragment classes registered below. A fragment class that
      // is not a key here cannot be injected through this activity's fragment injector.
      MapBuilder<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapBuilder = MapBuilder.newMapBuilder(3);
      mapBuilder.put(UserFragment.class, (Provider) userFragmentSubcomponentBuilderProvider);
      mapBuilder.put(UserPublicItinerariesFragment.class, (Provider) userPublicItinerariesFragmentSubcomponentBuilderProvider);
      mapBuilder.put(UserPublicEventsFragment.class, (Provider) userPublicEventsFragmentSubcomponentBuilderProvider);
      return mapBuilder.build();
    }

    // No framework fragments are injected, so this injector is built from an empty map.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    /**
     * The members injected first get the fragment injectors, so fragments attached after this call
     * can be resolved. The Screen and AppNavigator fetched here are the same memoized instances
     * the fragments will later receive.
     */
    private UserActivity injectUserActivity(final UserActivity instance) {
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      // Builds a second injector separate from the one passed above. Both share the same three
      // builder providers.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserActivityMembersInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      UserActivityMembersInjector.injectSessionManager(instance, DaggerApplicationComponent.this.providesSessionManagerProvider.get());
      UserActivityMembersInjector.injectLogger(instance, DaggerApplicationComponent.this.providesDefaultLoggerProvider.get());
      UserActivityMembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
      UserActivityMembersInjector.injectToolbarPresenter(instance, providesAppFrameProvider.get());
      return instance;
    }

    private final class UserFragmentSubcomponentBuilder extends UserSubcomponent.Builder {
      private UserFragment seedInstance;

      @Override
      public void seedInstance(final UserFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent. The adapter and both disposables are memoized only within one
     * fragment injection.
     */
    private final class UserPublicItinerariesFragmentSubcomponentImpl implements UserPublicItinerariesSubcomponent {
      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserPublicItinerariesFragmentSubcomponentImpl(final UserPublicItinerariesFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final UserPublicItinerariesFragmentSubcomponentBuilder builder) {
        // Unlike the events adapter, the itinerary adapter also receives the DucatiInterface
        // provider.
        providesItineraryAdapterProvider = DoubleCheck.provider(ItineraryAdapterModule_ProvidesItineraryAdapterFactory.create(DaggerApplicationComponent.this.providesAwsAdapterProvider, DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        // The create/destroy and resume/pause disposables come from separate factories and
        // separate DoubleCheck wrappers, so they are always distinct instances. Clearing one
        // leaves the other untouched.
        providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final UserPublicItinerariesFragment userPublicItinerariesFragment) {
        injectUserPublicItinerariesFragment(userPublicItinerariesFragment);
      }

      private UserPublicItinerariesFragment injectUserPublicItinerariesFragment(
          final UserPublicItinerariesFragment instance) {
        // The AppNavigator comes from the activity subcomponent, so it is the same instance the
        // UserActivity presenter received.
        UserPublicItinerariesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserPublicItinerariesFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserPublicItinerariesFragment_MembersInjector.injectItineraryAdapter(instance, providesItineraryAdapterProvider.get());
        UserPublicItinerariesFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        UserPublicItinerariesFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserPublicItinerariesFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seeding rules as the other fragment builders.
     */
    private final class UserPublicItinerariesFragmentSubcomponentBuilder extends UserPublicItinerariesSubcomponent.Builder {
      private UserPublicItinerariesFragment seedInstance;

      @Override
      public void seedInstance(final UserPublicItinerariesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserPublicItinerariesSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserPublicItinerariesFragment.class.getCanonicalName()
              + " must be set");
        }
        return new UserPublicItinerariesFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Mirrors the itineraries subcomponent. Each fragment injection gets its own adapter and its
     * own pair of disposables.
     */
    private final class UserPublicEventsFragmentSubcomponentImpl implements UserPublicEventsSubcomponent {
      private Provider<EventAndItineraryAdapter> providesEventAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserPublicEventsFragmentSubcomponentImpl(final UserPublicEventsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final UserPublicEventsFragmentSubcomponentBuilder builder) {
        // The events adapter takes the picture builder, Picasso and both date formats, but not the
        // DucatiInterface.
        providesEventAdapterProvider = DoubleCheck.provider(EventAdapterModule_ProvidesEventAdapterFactory.create(DaggerApplicationComponent.this.providesPictureRequestBuilderProvider, DaggerApplicationComponent.this.providesPicassoProvider, DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final UserPublicEventsFragment userPublicEventsFragment) {
        injectUserPublicEventsFragment(userPublicEventsFragment);
      }

      private UserPublicEventsFragment injectUserPublicEventsFragment(
          final UserPublicEventsFragment instance) {
        UserPublicEventsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserPublicEventsFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserPublicEventsFragment_MembersInjector.injectEventAdapter(instance, providesEventAdapterProvider.get());
        UserPublicEventsFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        UserPublicEventsFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserPublicEventsFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    /**
     * Follows the same seeding rules as the other fragment builders.
     */
    private final class UserPublicEventsFragmentSubcomponentBuilder extends UserPublicEventsSubcomponent.Builder {
      private UserPublicEventsFragment seedInstance;

      @Override
      public void seedInstance(final UserPublicEventsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public UserPublicEventsSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserPublicEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserPublicEventsFragmentSubcomponentImpl(this);
      }
    }

    /**
     * UserFragment only needs a resume/pause disposable of its own. All its other members come
     * from the application or activity level.
     */
    private final class UserFragmentSubcomponentImpl implements UserSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserFragmentSubcomponentImpl(final UserFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final UserFragmentSubcomponentBuilder builder) {
        providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(final UserFragment userFragment) {
        injectUserFragment(userFragment);
      }

      /**
       * The User and the time format come from application-wide providers, while the AppNavigator
       * is the activity-scoped instance.
       */
      private UserFragment injectUserFragment(final UserFragment instance) {
        UserFragment_MembersInjector.injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserFragment_MembersInjector.injectPicasso(instance, DaggerApplicationComponent.this.providesPicassoProvider.get());
        UserFragment_MembersInjector.injectServiceManager(instance, DaggerApplicationComponent.this.providesServiceManagerProvider.get());
        UserFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        UserFragment_MembersInjector.injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        UserFragment_MembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
        return instance;
      }
    }
  }

  /**
   * The activity seed stored here is the one that UserActivitySubcomponentImpl.initialize wraps
   * into seedInstanceProvider.
   */
  private final class UserActivitySubcomponentBuilder extends UserActivityModule_ContributesUserActivity.UserActivitySubcomponent.Builder {
    private UserActivity seedInstance;

    @Override
    public void seedInstance(final UserActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public UserActivityModule_ContributesUserActivity.UserActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UserActivity.class.getCanonicalName() + " must be set");
      }
      return new UserActivitySubcomponentImpl(this);
    }
  }
}

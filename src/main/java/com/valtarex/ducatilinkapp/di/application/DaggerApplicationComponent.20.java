package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.EventActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivity;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventAddActivityInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventStopFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventStopFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.valtarex.ducatilinkapp.adapter.EventStopAdapter;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureManagerFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.di.fragments.EventDateDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventAddSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventActivityModule_ContributesEventActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventAddActivityModule_ContributesEventAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventStopAdapterModule_ProvidesEventStopAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.squareup.picasso.Picasso;

import d.d.a.a.e_2;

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

/**
 * Top-level component whose provider fields are read directly by the nested activity and fragment
 * subcomponents. Those fields must be assigned before any subcomponent injects; otherwise get() is
 * called on a null field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Log> providesLogProvider;

  private Provider<String> providesVersionProvider;

  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<EventBuilder> providesAddEventStatusProvider;

  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<SimpleDateFormat> providesDateCompact2SimpleDateFormatProvider;

  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

  private Provider<ICacheManager> providesCacheManagerProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<ServiceLauncher> providesServiceManagerProvider;

  private Provider<Picasso> providesPicassoProvider;

  /**
   * Subcomponent for EventActivity. Every fragment subcomponent built from one instance of it
   * reads the same two activity-level providers below, so those bindings are shared across its
   * fragments.
   */
  private final class EventActivitySubcomponentImpl implements EventActivityModule_ContributesEventActivity.EventActivitySubcomponent {
    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    /**
     * The seeding rule is the same for every builder here. seedInstance rejects null at once with
     * a NullPointerException. Calling build without seeding fails with an IllegalStateException
     * that names the expected class. A second seedInstance call replaces the first.
     */
    private final class EventFragmentSubcomponentBuilder extends EventSubcomponent.Builder {
      private EventFragment seedInstance;

      @Override
      public EventSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventFragment.class.getCanonicalName() + " must be set");
        }
        return new EventFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventFragmentSubcomponentImpl implements EventSubcomponent {
      private Provider<ProfilePreviewAdapter> providesEventInvitePreviewAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      /**
       * Each build call creates a new impl, so the memoized providers below exist once per
       * injected fragment, not once per app.
       */
      private EventFragmentSubcomponentImpl(EventFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final EventFragmentSubcomponentBuilder builder) {
        // DoubleCheck memoizes, so this subcomponent always returns the same adapter. The Picasso
        // binding is handed over as a provider, not a value, so it is only resolved when the
        // adapter is first requested.
        this.providesEventInvitePreviewAdapterProvider = DoubleCheck.provider(EventInvitePreviewAdapterModule_ProvidesEventInvitePreviewAdapterFactory.create(providesPicassoProvider));

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventFragment fragment) {
        injectEventFragment(fragment);
      }

      private EventFragment injectEventFragment(EventFragment instance) {
        EventFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventFragment_MembersInjector.injectEventInvitePreviewAdapter(instance, providesEventInvitePreviewAdapterProvider.get());
        EventFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // This fragment takes the second compact date format, while the stop screens take the
        // first. Keep the two apart when rewiring.
        EventFragment_MembersInjector.injectDateFormat(instance, providesDateCompact2SimpleDateFormatProvider.get());
        EventFragment_MembersInjector.injectTimeFormat(instance, providesTimeCompactSimpleDateFormatProvider.get());
        EventFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        EventFragment_MembersInjector.injectAppFrame(instance, providesAppFrameProvider.get());
        return instance;
      }
    }
  }

  private final class EventAddActivitySubcomponentImpl implements EventAddActivityModule_ContributesEventAddActivity.EventAddActivitySubcomponent {
    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<Screen> providesScreenProvider;

    private EventAddActivity seedInstance;

    private Provider<EventAddActivity> seedInstanceProvider;

    private Provider<EventStopAddSubcomponent.Builder> eventStopAddFragmentSubcomponentBuilderProvider;

    private Provider<EventStopSubcomponent.Builder> eventStopFragmentSubcomponentBuilderProvider;

    private Provider<EventInviteSubcomponent.Builder> eventInviteFragmentSubcomponentBuilderProvider;

    private Provider<EventAddSubcomponent.Builder> eventAddFragmentSubcomponentBuilderProvider;

    private Provider<EventDateDialogSubcomponent.Builder> eventDateDialogFragmentSubcomponentBuilderProvider;

    private EventAddActivitySubcomponentImpl(EventAddActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters in this method. seedInstanceProvider must be assigned before the factories
     * that take it, because create captures the field's current value. Moving the assignment lower
     * would hand those factories null.
     */
    private void initialize(final EventAddActivitySubcomponentBuilder builder) {
      // These builder providers are not memoized. Every get() returns a fresh builder, so each
      // fragment injection gets its own subcomponent and its own scoped instances.
      this.eventAddFragmentSubcomponentBuilderProvider = new Provider<EventAddSubcomponent.Builder>() {
        @Override
        public EventAddSubcomponent.Builder get() {
          return new EventAddFragmentSubcomponentBuilder();
        }
      };

      this.eventStopAddFragmentSubcomponentBuilderProvider = new Provider<EventStopAddSubcomponent.Builder>() {
        @Override
        public EventStopAddSubcomponent.Builder get() {
          return new EventStopAddFragmentSubcomponentBuilder();
        }
      };

      this.eventInviteFragmentSubcomponentBuilderProvider = new Provider<EventInviteSubcomponent.Builder>() {
        @Override
        public EventInviteSubcomponent.Builder get() {
          return new EventInviteFragmentSubcomponentBuilder();
        }
      };

      this.eventDateDialogFragmentSubcomponentBuilderProvider = new Provider<EventDateDialogSubcomponent.Builder>() {
        @Override
        public EventDateDialogSubcomponent.Builder get() {
          return new EventDateDialogFragmentSubcomponentBuilder();
        }
      };

      this.eventStopFragmentSubcomponentBuilderProvider = new Provider<EventStopSubcomponent.Builder>() {
        @Override
        public EventStopSubcomponent.Builder get() {
          return new EventStopFragmentSubcomponentBuilder();
        }
      };

      // Wraps the activity passed to the builder as a provider, because the screen, navigation and
      // picture factories accept providers only.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);

      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));

      // The raw cast is needed because Provider is invariant in its type argument. Here the
      // activity provider is handed to a factory declared against a different parameter type.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));

      // Takes no dependencies from this scope. DoubleCheck still gives this activity a single
      // AppFrame shared with its fragments.
      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());

      this.providesPictureManagerProvider = DoubleCheck.provider(PictureManagerFactory.create((Provider) seedInstanceProvider, providesCameraPicturePathProvider));

      // Fragment subcomponents read this field directly to inject the activity object itself. It
      // is only set at the end of initialize, so no fragment may be injected while initialize is
      // still running.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(EventAddActivity activity) {
      injectEventAddActivity(activity);
    }

    private EventAddActivity injectEventAddActivity(EventAddActivity instance) {
      // Each call to getDispatchingAndroidInjectorOfFragment builds a new map and a new injector.
      // The two calls in this method therefore hand over separate injectors backed by the same
      // builder providers.
      dagger.android.h.c_2.b(instance, getDispatchingAndroidInjectorOfFragment());
      dagger.android.h.c_2.a(instance, getDispatchingAndroidInjectorOfFragment2());
      // Screen, navigation and AppFrame come from memoized providers of this scope. The activity
      // therefore receives the same instances that its fragments later receive.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EventAddActivityInjector.injectPresenter(instance, providesNavigationManagerProvider.get());
      EventAddActivityInjector.injectToolbar(instance, providesAppFrameProvider.get());
      EventAddActivityInjector.injectRepository(instance, providesAddEventStatusProvider.get());
      EventAddActivityInjector.injectApi(instance, providesAwsAdapterProvider.get());
      EventAddActivityInjector.injectCacheManager(instance, providesCacheManagerProvider.get());
      return instance;
    }

    /**
     * Built on every call from the five fragment bindings below. A fragment class that is not a
     * key in that map has no binding in this scope.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return dagger.android.d_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    // No framework fragments are bound in this scope.
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return dagger.android.d_2.a(Collections.emptyMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The initial capacity of 5 matches the number of entries. Keys are exact fragment classes.
      // The raw casts let each typed builder provider fit the map's value type, because Provider
      // is invariant.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(EventAddFragment.class, (Provider) eventAddFragmentSubcomponentBuilderProvider).put(EventStopAddFragment.class, (Provider) eventStopAddFragmentSubcomponentBuilderProvider).put(EventInviteFragment.class, (Provider) eventInviteFragmentSubcomponentBuilderProvider).put(EventDateDialogFragment.class, (Provider) eventDateDialogFragmentSubcomponentBuilderProvider).put(EventStopFragment.class, (Provider) eventStopFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Same seeding rule as the EventFragment builder above, applied to EventInviteFragment.
     */
    private final class EventInviteFragmentSubcomponentBuilder extends EventInviteSubcomponent.Builder {
      private EventInviteFragment seedInstance;

      @Override
      public EventInviteSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventInviteFragment.class.getCanonicalName() + " must be set");
        }
        return new EventInviteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventInviteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventDateDialogFragmentSubcomponentBuilder extends EventDateDialogSubcomponent.Builder {
      private EventDateDialogFragment seedInstance;

      @Override
      public EventDateDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventDateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventDateDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventStopFragmentSubcomponentBuilder extends EventStopSubcomponent.Builder {
      private EventStopFragment seedInstance;

      @Override
      public EventStopSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventStopFragment.class.getCanonicalName() + " must be set");
        }
        return new EventStopFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(EventStopFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class EventStopAddFragmentSubcomponentImpl implements EventStopAddSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventStopAddFragmentSubcomponentImpl(EventStopAddFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Only the disposable container is scoped to this fragment. Navigation, status and the date
       * and time formats come from the enclosing scopes.
       */
      private void initialize(final EventStopAddFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      private EventStopAddFragment injectEventStopAddFragment(EventStopAddFragment instance) {
        EventStopAddFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventStopAddFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        // Passes the activity field itself, not a provider, so this fragment gets the exact
        // activity this subcomponent was seeded with.
        EventStopAddFragment_MembersInjector.injectActivity(instance, EventAddActivitySubcomponentImpl.this.seedInstance);
        EventStopAddFragment_MembersInjector.injectDateFormat(instance, providesDateCompactSimpleDateFormatProvider.get());
        EventStopAddFragment_MembersInjector.injectTimeFormat(instance, providesTimeCompactSimpleDateFormatProvider.get());
        EventStopAddFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class EventStopFragmentSubcomponentImpl implements EventStopSubcomponent {
      private Provider<EventStopAdapter> providesEventStopAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventStopFragmentSubcomponentImpl(EventStopFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final EventStopFragmentSubcomponentBuilder builder) {
        // The adapter factory receives the format providers, not their values, so the formats are
        // read only when the adapter is first built. The stop screens use the first compact date
        // format.
        this.providesEventStopAdapterProvider = DoubleCheck.provider(EventStopAdapterModule_ProvidesEventStopAdapterFactory.create(providesDateCompactSimpleDateFormatProvider, providesTimeCompactSimpleDateFormatProvider));

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventStopFragment fragment) {
        injectEventStopFragment(fragment);
      }

      private EventStopFragment injectEventStopFragment(EventStopFragment instance) {
        EventStopFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        EventStopFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventStopFragment_MembersInjector.injectServiceManager(instance, providesServiceManagerProvider.get());
        EventStopFragment_MembersInjector.injectEventStopAdapter(instance, providesEventStopAdapterProvider.get());
        EventStopFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventStopFragment_MembersInjector.injectPicasso(instance, providesPicassoProvider.get());
        EventStopFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        return instance;
      }
    }

    private final class EventInviteFragmentSubcomponentImpl implements EventInviteSubcomponent {
      /**
       * Two separate memoized containers of the same type. Clearing the create/destroy container
       * leaves the resume/pause one untouched, and the reverse also holds.
       */
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventInviteFragmentSubcomponentImpl(EventInviteFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final EventInviteFragmentSubcomponentBuilder builder) {
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventInviteFragment fragment) {
        injectEventInviteFragment(fragment);
      }

      private EventInviteFragment injectEventInviteFragment(EventInviteFragment instance) {
        EventInviteFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        EventInviteFragment_MembersInjector.injectLog(instance, providesLogProvider.get());
        EventInviteFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());
        // The names tie each container to a lifecycle pair. Swapping these two arguments would
        // compile, because both values have the same type.
        EventInviteFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        EventInviteFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        EventInviteFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        return instance;
      }
    }

    private final class EventDateDialogFragmentSubcomponentImpl implements EventDateDialogSubcomponent {
      /**
       * Holds no providers of its own. Both of its bindings come from the enclosing activity
       * scope, so the builder is not read.
       */
      private EventDateDialogFragmentSubcomponentImpl(EventDateDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(EventDateDialogFragment fragment) {
        injectEventDateDialogFragment(fragment);
      }

      private EventDateDialogFragment injectEventDateDialogFragment(EventDateDialogFragment instance) {
        EventDateDialogFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());
        // Receives the activity directly, as the stop-add fragment does. The fragment therefore
        // shares one activity and one status binding with the other screens of this activity.
        EventDateDialogFragment_MembersInjector.injectActivity(instance, EventAddActivitySubcomponentImpl.this.seedInstance);
        return instance;
      }
    }
  }

  /**
   * Same seeding rule as the fragment builders. build fails with IllegalStateException until a
   * non-null EventActivity has been given.
   */
  private final class EventActivitySubcomponentBuilder extends EventActivityModule_ContributesEventActivity.EventActivitySubcomponent.Builder {
    private EventActivity seedInstance;

    @Override
    public EventActivityModule_ContributesEventActivity.EventActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventActivity.class.getCanonicalName() + " must be set");
      }
      return new EventActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EventActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

}

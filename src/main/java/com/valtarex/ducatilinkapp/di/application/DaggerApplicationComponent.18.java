package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapi.aws.ICacheManager;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.EventEditActivity;
import com.valtarex.ducatilinkapp.app.activity.EventEditActivityMembersInjector;
import com.valtarex.ducatilinkapp.app.activity.configuration.EventInviteAddActivity;
import com.valtarex.ducatilinkapp.app.fragment.EventActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventDateDialogFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddActionFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteAddFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteFragment;
import com.valtarex.ducatilinkapp.app.fragment.EventInviteFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.EventStopFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventEditFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment;
import com.valtarex.ducatilinkapp.app.fragment.configuration.EventStopAddFragment_MembersInjector;
import com.valtarex.ducatilinkapp.event.EventBuilder;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.di.fragments.EventActionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventDateDialogSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventEditSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteAddActionSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventInviteSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopAddSubcomponent;
import com.valtarex.ducatilinkapp.di.fragments.EventStopSubcomponent;
import com.valtarex.ducatilinkapp.di.GalleryHelperFactory;
import com.valtarex.ducatilinkapp.di.MessageDialogFactory;
import com.valtarex.ducatilinkapp.di.PictureManagerFactory;
import com.valtarex.ducatilinkapp.di.ServiceThreeFactory;
import com.valtarex.ducatilinkapp.adapter.ProfileInviteAdapter;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventEditActivityModule_ContributesEventEditActivity;
import com.valtarex.ducatilinkapp.di.application.activity.other.EventInviteAddActivityModule_ContributesEventInviteAddActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureManager;
import com.squareup.picasso.Picasso;

import d.d.a.a.e_2;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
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
 * Root component. Its providers are shared by every nested subcomponent, which reads them directly
 * as an inner class, so activity and fragment graphs reuse these bindings rather than declaring
 * their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<String> providesVersionProvider;

  private Provider<e_2<String>> providesCameraPicturePathProvider;

  private Provider<SimpleDateFormat> providesDateCompactSimpleDateFormatProvider;

  private Provider<SimpleDateFormat> providesTimeCompactSimpleDateFormatProvider;

  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<EventBuilder> providesAddEventStatusProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<ICacheManager> providesCacheManagerProvider;

  private Provider<Log> providesLogProvider;

  private final class EventInviteAddActivitySubcomponentImpl implements EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent {
    private Provider<AppNavigator> providesNavigationManagerProvider;

    private final class EventInviteAddFragmentSubcomponentBuilder extends EventInviteAddSubcomponent.Builder {
      private EventInviteAddFragment seedInstance;

      @Override
      public void seedInstance(EventInviteAddFragment instance) {
        // A null fragment fails here with a NullPointerException, before build is ever reached.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventInviteAddSubcomponent build() {
        // The fragment must be seeded before build. Calling build without it fails fast here
        // instead of producing a subcomponent with no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(EventInviteAddFragment.class.getCanonicalName() + " must be set");
        }
        return new EventInviteAddFragmentSubcomponentImpl(this);
      }
    }

    private final class EventInviteAddFragmentSubcomponentImpl implements EventInviteAddSubcomponent {
      private Provider<ProfileInviteAdapter> providesEventInviteFollowersAdapterProvider;

      private Provider<ProfileInviteAdapter> providesEventInviteFollowingsAdapterProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventInviteAddFragmentSubcomponentImpl(EventInviteAddFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final EventInviteAddFragmentSubcomponentBuilder builder) {
        // The followers and followings adapters come from separate providers, so the fragment
        // holds two distinct adapters. Each is memoised once per fragment subcomponent, and both
        // share the root Picasso provider.
        this.providesEventInviteFollowersAdapterProvider = DoubleCheck.provider(EventInviteAdapterModule_ProvidesEventInviteFollowersAdapterFactory.create(providesPicassoProvider));

        this.providesEventInviteFollowingsAdapterProvider = DoubleCheck.provider(EventInviteAdapterModule_ProvidesEventInviteFollowingsAdapterFactory.create(providesPicassoProvider));

        // The create/destroy and resume/pause disposables are separate scoped instances, so
        // clearing one does not dispose subscriptions held by the other.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventInviteAddFragment fragment) {
        injectEventInviteAddFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private EventInviteAddFragment injectEventInviteAddFragment(EventInviteAddFragment instance) {
        // The Ducati interface and the EventBuilder status come from the root component, so this
        // fragment works on the same bindings as the activity and its sibling fragments.
        EventInviteAddFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());

        EventInviteAddFragment_MembersInjector.injectEventInviteAdapterFollowers(instance, providesEventInviteFollowersAdapterProvider.get());

        EventInviteAddFragment_MembersInjector.injectEventInviteAdapterFollowings(instance, providesEventInviteFollowingsAdapterProvider.get());

        EventInviteAddFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());

        EventInviteAddFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        EventInviteAddFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());

        return instance;
      }
    }

    private final class EventInviteAddActionFragmentSubcomponentBuilder extends EventInviteAddActionSubcomponent.Builder {
      private EventInviteAddActionFragment seedInstance;

      @Override
      public void seedInstance(EventInviteAddActionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventInviteAddActionSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventInviteAddActionFragment.class.getCanonicalName() + " must be set");
        }
        return new EventInviteAddActionFragmentSubcomponentImpl(this);
      }
    }

    private final class EventInviteAddActionFragmentSubcomponentImpl implements EventInviteAddActionSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventInviteAddActionFragmentSubcomponentImpl(EventInviteAddActionFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @Override
      public void inject(EventInviteAddActionFragment fragment) {
        injectEventInviteAddActionFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private EventInviteAddActionFragment injectEventInviteAddActionFragment(EventInviteAddActionFragment instance) {
        // The navigator is read from the enclosing activity subcomponent's provider, not from the
        // root component.
        EventInviteAddActionFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());

        EventInviteAddActionFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        EventInviteAddActionFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());

        return instance;
      }
    }
  }

  private final class EventInviteAddActivitySubcomponentBuilder extends EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent.Builder {
    private EventInviteAddActivity seedInstance;

    @Override
    public void seedInstance(EventInviteAddActivity instance) {
      // The activity must be non-null when seeded, and build refuses to run until it has been
      // seeded.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public EventInviteAddActivityModule_ContributesEventInviteAddActivity.EventInviteAddActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(EventInviteAddActivity.class.getCanonicalName() + " must be set");
      }
      return new EventInviteAddActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for one EventEditActivity. Its scoped providers (Screen, navigator, frame,
   * picture manager) live as long as this object. The fragment subcomponents nested in it reach
   * those providers and the activity itself.
   */
  private final class EventEditActivitySubcomponentImpl implements EventEditActivityModule_ContributesEventEditActivity.EventEditActivitySubcomponent {
    private EventEditActivity seedInstance;

    private Provider<EventEditActivity> seedInstanceProvider;

    private Provider<Screen> providesScreenProvider;

    private Provider<AppNavigator> providesNavigationManagerProvider;

    private Provider<AppFrame> providesAppFrameProvider;

    private Provider<PictureManager> providesPictureManagerProvider;

    private Provider<EventEditSubcomponent.Builder> eventEditFragmentSubcomponentBuilderProvider;

    private Provider<EventActionSubcomponent.Builder> eventActionFragmentSubcomponentBuilderProvider;

    private Provider<EventStopSubcomponent.Builder> eventStopFragmentSubcomponentBuilderProvider;

    private Provider<EventStopAddSubcomponent.Builder> eventStopAddFragmentSubcomponentBuilderProvider;

    private Provider<EventInviteSubcomponent.Builder> eventInviteFragmentSubcomponentBuilderProvider;

    private Provider<EventDateDialogSubcomponent.Builder> eventDateDialogFragmentSubcomponentBuilderProvider;

    private EventEditActivitySubcomponentImpl(EventEditActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    @Override
    public void inject(EventEditActivity activity) {
      injectEventEditActivity(activity);
    }

    /**
     * Support fragments are resolved through the six-entry map built below.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // The empty map means no framework fragment has a binding in this subcomponent.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventEditActivitySubcomponentBuilder builder) {
      // Each get returns a new builder, so every injected fragment gets its own subcomponent. Its
      // DoubleCheck providers are therefore scoped to that one fragment, not shared between
      // fragments.
      this.eventEditFragmentSubcomponentBuilderProvider = new Provider<EventEditSubcomponent.Builder>() {
        @Override
        public EventEditSubcomponent.Builder get() {
          return new EventEditFragmentSubcomponentBuilder();
        }
      };
      this.eventActionFragmentSubcomponentBuilderProvider = new Provider<EventActionSubcomponent.Builder>() {
        @Override
        public EventActionSubcomponent.Builder get() {
          return new EventActionFragmentSubcomponentBuilder();
        }
      };
      this.eventStopFragmentSubcomponentBuilderProvider = new Provider<EventStopSubcomponent.Builder>() {
        @Override
        public EventStopSubcomponent.Builder get() {
          return new EventStopFragmentSubcomponentBuilder();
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
      // Order matters here. The seed provider must exist before the Screen, AppNavigator and
      // PictureManager factories below are created, because they capture it. InstanceFactory hands
      // back the same activity object on every get.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesScreenProvider = DoubleCheck.provider(GalleryHelperFactory.create(seedInstanceProvider));

      // The raw cast lets the activity-typed provider be passed where the factory declares a wider
      // provider type. The navigator also depends on the root version string.
      this.providesNavigationManagerProvider = DoubleCheck.provider(MessageDialogFactory.create((Provider) seedInstanceProvider, providesVersionProvider));

      this.providesAppFrameProvider = DoubleCheck.provider(ServiceThreeFactory.getInstance());

      // PictureManager is built from this activity plus the root camera picture path provider, and
      // DoubleCheck keeps one PictureManager per activity subcomponent.
      this.providesPictureManagerProvider = DoubleCheck.provider(PictureManagerFactory.create((Provider) seedInstanceProvider, providesCameraPicturePathProvider));
      // The activity itself is kept as a field because the nested fragment subcomponents inject it
      // directly as their activity.
      this.seedInstance = builder.seedInstance;
    }

    // Maps each fragment of the event edit screen to the builder of its subcomponent.
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 6 matches the six put calls below, so adding a fragment means adding a
      // put here and raising the count. Keys are exact fragment classes. A fragment type with no
      // entry cannot be injected through this map. The raw Provider casts are there because each
      // builder provider's generic type does not match the map's wildcard value type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(EventEditFragment.class, (Provider) eventEditFragmentSubcomponentBuilderProvider).put(EventActionFragment.class, (Provider) eventActionFragmentSubcomponentBuilderProvider).put(EventStopFragment.class, (Provider) eventStopFragmentSubcomponentBuilderProvider).put(EventStopAddFragment.class, (Provider) eventStopAddFragmentSubcomponentBuilderProvider).put(EventInviteFragment.class, (Provider) eventInviteFragmentSubcomponentBuilderProvider).put(EventDateDialogFragment.class, (Provider) eventDateDialogFragmentSubcomponentBuilderProvider).build();
    }

    private EventEditActivity injectEventEditActivity(EventEditActivity instance) {
      // Each call to this getter builds a new dispatching injector over a freshly built map. The
      // support fragment injector here and the BaseActivity one below are separate objects with
      // the same entries.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Platform android.app.Fragment types get an injector over an empty map, so none of them can
      // be injected from this activity.
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      // The Screen helper is memoised, so repeated injection through this same subcomponent gets
      // the same helper.
      BaseActivityMembersInjector.injectHelper(instance, providesScreenProvider.get());

      // BaseActivity keeps its own fragment injector, which is a second instance built from the
      // same map as the one injected above.
      BaseActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      EventEditActivityMembersInjector.injectNavigator(instance, providesNavigationManagerProvider.get());

      EventEditActivityMembersInjector.injectToolbarController(instance, providesAppFrameProvider.get());

      // The activity stores the shared EventBuilder as its settings store. The fragments below
      // receive it from the same root provider as their status.
      EventEditActivityMembersInjector.injectSettingsStore(instance, providesAddEventStatusProvider.get());

      EventEditActivityMembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());

      EventEditActivityMembersInjector.injectCacheManager(instance, providesCacheManagerProvider.get());

      return instance;
    }

    private final class EventDateDialogFragmentSubcomponentBuilder extends EventDateDialogSubcomponent.Builder {
      private EventDateDialogFragment seedInstance;

      @Override
      public void seedInstance(EventDateDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventDateDialogSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventDateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new EventDateDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class EventDateDialogFragmentSubcomponentImpl implements EventDateDialogSubcomponent {
      /**
       * The builder is ignored because this subcomponent keeps no scoped state of its own.
       * Everything it injects comes from the enclosing or root component.
       */
      private EventDateDialogFragmentSubcomponentImpl(EventDateDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EventDateDialogFragment fragment) {
        injectEventDateDialogFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private EventDateDialogFragment injectEventDateDialogFragment(EventDateDialogFragment instance) {
        EventDateDialogFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());

        // This seedInstance is the enclosing activity's field, not a fragment, because this class
        // declares none. The dialog therefore receives the EventEditActivity that owns this
        // subcomponent.
        EventDateDialogFragment_MembersInjector.injectActivity(instance, seedInstance);

        return instance;
      }
    }

    private final class EventStopAddFragmentSubcomponentBuilder extends EventStopAddSubcomponent.Builder {
      private EventStopAddFragment seedInstance;
    }

    private final class EventStopAddFragmentSubcomponentImpl implements EventStopAddSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventStopAddFragmentSubcomponentImpl(EventStopAddFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final EventStopAddFragmentSubcomponentBuilder builder) {
        // Only a resume/pause disposable is scoped here. The date and time formats below come
        // unscoped from the root providers.
        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventStopAddFragment fragment) {
        injectEventStopAddFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private EventStopAddFragment injectEventStopAddFragment(EventStopAddFragment instance) {
        EventStopAddFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());

        EventStopAddFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());

        // As in the date dialog, seedInstance resolves to the enclosing EventEditActivity.
        EventStopAddFragment_MembersInjector.injectActivity(instance, seedInstance);

        // The date and time formats are two distinct SimpleDateFormat bindings, compact date and
        // compact time, so the two must not be swapped.
        EventStopAddFragment_MembersInjector.injectDateFormat(instance, providesDateCompactSimpleDateFormatProvider.get());

        EventStopAddFragment_MembersInjector.injectTimeFormat(instance, providesTimeCompactSimpleDateFormatProvider.get());

        EventStopAddFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        return instance;
      }
    }

    private final class EventInviteFragmentSubcomponentBuilder extends EventInviteSubcomponent.Builder {
      private EventInviteFragment seedInstance;

      @Override
      public void seedInstance(EventInviteFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public EventInviteSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(EventInviteFragment.class.getCanonicalName() + " must be set");
        }
        return new EventInviteFragmentSubcomponentImpl(this);
      }
    }

    private final class EventInviteFragmentSubcomponentImpl implements EventInviteSubcomponent {
      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private EventInviteFragmentSubcomponentImpl(EventInviteFragmentSubcomponentBuilder builder) {

        initialize(builder);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final EventInviteFragmentSubcomponentBuilder builder) {
        // This fragment gets both disposables, one per lifecycle pair. Each one is created once
        // per fragment subcomponent.
        this.providesCreateDestroyCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());

        this.providesResumePauseCompositeDisposableProvider = DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(EventInviteFragment fragment) {
        injectEventInviteFragment(fragment);
      }

      @SuppressWarnings("unchecked")
      private EventInviteFragment injectEventInviteFragment(EventInviteFragment instance) {
        EventInviteFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());

        // The log comes from the root provider, and it is used only by this fragment among the
        // ones shown.
        EventInviteFragment_MembersInjector.injectLog(instance, providesLogProvider.get());

        EventInviteFragment_MembersInjector.injectDucatiInterface(instance, providesAwsAdapterProvider.get());

        EventInviteFragment_MembersInjector.injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());

        EventInviteFragment_MembersInjector.injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());

        EventInviteFragment_MembersInjector.injectStatus(instance, providesAddEventStatusProvider.get());

        return instance;
      }
    }
  }
}

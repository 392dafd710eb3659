package com.valtarex.ducatilinkapp.di.application;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.session.User;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserActivityFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserActivityFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsTabsFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserItinerariesFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment_MembersInjector;
import com.valtarex.ducatilinkapp.app.holder.ChartHolder;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.valtarex.ducatilinkapp.map.SelectionState;
import com.valtarex.ducatilinkapp.di.user.AwardPopupFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserActivityFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserEventsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserFriendsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserFriendsTabsFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserItinerariesFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.user.UserLevelFragmentSubcomponent;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ItineraryAdapterModule_ProvidesItineraryAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.adapter.ProfileAdapterModule_ProvidesProfileAdapterFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.di.fragment.feature.FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

/**
 * Root component. Its nested classes are inner, not static, so every subcomponent reads these
 * application providers through DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These provider fields are not final and the nested subcomponents read them, so each must hold
   * a provider before any subcomponent uses it. Otherwise get() on a null field throws
   * NullPointerException.
   */
  private Provider<DucatiInterface> providesAwsAdapterProvider;

  private Provider<User> providesUserProvider;

  private Provider<Log> providesLogProvider;

  /**
   * Date, time and month formats all share the SimpleDateFormat type and differ only by field. The
   * compiler will not catch picking the wrong one.
   */
  private Provider<SimpleDateFormat> providesDateSimpleDateFormatProvider;

  private Provider<Integer> providesPageSizeProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PictureRequestBuilder> providesPictureRequestBuilderProvider;

  private Provider<SimpleDateFormat> providesTimeSimpleDateFormatProvider;

  private Provider<ChartHolder.PercentFractionFormatter> providesPercentAxisValueFormatProvider;

  private Provider<ChartHolder.PercentFormatter> providesIntPercentAxisValueFormatProvider;

  private Provider<SimpleDateFormat> providesMonthSimpleDateFormatProvider;

  private Provider<ChartHolder.DateFormatter> providesHourAxisValueFormatProvider;

  private Provider<ChartHolder.IntegerFormatter> providesIntAxisValueFormatProvider;

  private Provider<ChartHolder.EmptyFormatter> providesClearValueFormatProvider;

  /**
   * Activity-level subcomponent. The fragment subcomponents nested in it draw on both its own
   * providers and the application providers.
   */
  private final class HomePageActivitySubcomponentImpl
      implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
    /**
     * Every fragment subcomponent under this activity subcomponent reads this same navigator
     * provider.
     */
    private Provider<AppNavigator> providesNavigationManagerProvider;

    /**
     * Shared with the activity fragment through the injected map selection.
     */
    private Provider<SelectionState> providesMapSelectionProvider;

    private HomePageActivity seedInstance;

    private final class UserEventsFragmentSubcomponentBuilder
        extends UserEventsFragmentSubcomponent.Builder {
      private UserEventsFragment seedInstance;

      @Override
      public UserEventsFragmentSubcomponent build() {
        // Building without calling seedInstance fails fast with IllegalStateException. No
        // subcomponent is created for a missing fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(UserEventsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserEventsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserEventsFragment fragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment, so the seed
        // is either unset or non-null, never null after a call.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserActivityFragmentSubcomponentImpl
        implements UserActivityFragmentSubcomponent {
      /**
       * The resume/pause and create/destroy containers sit behind separate DoubleCheck providers,
       * so they are cached independently of each other within this subcomponent.
       */
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private UserActivityFragmentSubcomponentImpl(UserActivityFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UserActivityFragmentSubcomponentBuilder builder) {
        // DoubleCheck keeps the first value the factory returns and hands it back on every later
        // get(). Each subcomponent therefore owns one container per kind, and a new fragment needs
        // a new subcomponent to get fresh ones.
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserActivityFragment fragment) {
        // Calling inject twice through the same subcomponent gives both fragments the same cached
        // containers, because the DoubleCheck providers are per subcomponent.
        injectUserActivityFragment(fragment);
      }

      /**
       * Each member is resolved with get() at injection time. Whether two fragments share an
       * application-level value depends on how that provider was built, not on this method. The
       * instance is returned so the call can be chained.
       */
      private UserActivityFragment injectUserActivityFragment(UserActivityFragment instance) {
        // Navigator and map selection come from the enclosing activity subcomponent, not from the
        // application.
        UserActivityFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserActivityFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        UserActivityFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserActivityFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserActivityFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        // Page size is boxed as Integer by its provider type, so a null from the provider would
        // reach the injector unchanged.
        UserActivityFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        UserActivityFragment_MembersInjector.injectMapSelection(instance, providesMapSelectionProvider.get());
        UserActivityFragment_MembersInjector
            .injectTimeFormat(instance, DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectPercentAxisValueFormatter(instance, DaggerApplicationComponent.this.providesPercentAxisValueFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectIntPercentAxisValueFormatter(instance, DaggerApplicationComponent.this.providesIntPercentAxisValueFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectMonthFormat(instance, DaggerApplicationComponent.this.providesMonthSimpleDateFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectHourAxisValueFormatter(instance, DaggerApplicationComponent.this.providesHourAxisValueFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectIntAxisValueFormatter(instance, DaggerApplicationComponent.this.providesIntAxisValueFormatProvider.get());
        UserActivityFragment_MembersInjector
            .injectClearAxisValueFormatter(instance, DaggerApplicationComponent.this.providesClearValueFormatProvider.get());
        // The user is resolved last, at the same moment as the other members, from the
        // application-level provider.
        UserActivityFragment_MembersInjector.injectUser(instance, DaggerApplicationComponent.this.providesUserProvider.get());
        return instance;
      }
    }

    private final class UserActivityFragmentSubcomponentBuilder
        extends UserActivityFragmentSubcomponent.Builder {
      private UserActivityFragment seedInstance;

      /**
       * Same rule as the other builders: seedInstance must be called with a non-null fragment
       * before build.
       */
      @Override
      public UserActivityFragmentSubcomponent build() {
        // This check is what turns a forgotten seedInstance into IllegalStateException, rather
        // than a subcomponent built without its fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(UserActivityFragment.class.getCanonicalName() + " must be set");
        }
        return new UserActivityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserActivityFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserItinerariesFragmentSubcomponentImpl
        implements UserItinerariesFragmentSubcomponent {
      /**
       * One itinerary adapter per subcomponent, because DoubleCheck caches it. It is not shared
       * across itinerary fragments that get their own subcomponents.
       */
      private Provider<ItineraryListAdapter> providesItineraryAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private UserItinerariesFragmentSubcomponentImpl(UserItinerariesFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UserItinerariesFragmentSubcomponentBuilder builder) {
        // The five application providers are captured here as references and are not resolved yet,
        // so they must already be assigned when this subcomponent is built. Date and time formats
        // share one type, so swapping those two arguments still compiles and silently swaps the
        // formats inside the adapter.
        this.providesItineraryAdapterProvider =
            DoubleCheck.provider(
                ItineraryAdapterModule_ProvidesItineraryAdapterFactory.create(
                    DaggerApplicationComponent.this.providesAwsAdapterProvider,
                    DaggerApplicationComponent.this.providesPictureRequestBuilderProvider,
                    DaggerApplicationComponent.this.providesPicassoProvider,
                    DaggerApplicationComponent.this.providesDateSimpleDateFormatProvider,
                    DaggerApplicationComponent.this.providesTimeSimpleDateFormatProvider));
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserItinerariesFragment fragment) {
        injectUserItinerariesFragment(fragment);
      }

      /**
       * The adapter, both containers and page size are resolved at this point. The adapter comes
       * from the cached provider built in initialize.
       */
      private UserItinerariesFragment injectUserItinerariesFragment(
          UserItinerariesFragment instance) {
        UserItinerariesFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserItinerariesFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        UserItinerariesFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        // Returns the same adapter on every injection through this subcomponent.
        UserItinerariesFragment_MembersInjector.injectItineraryAdapter(instance, providesItineraryAdapterProvider.get());
        UserItinerariesFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserItinerariesFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        UserItinerariesFragment_MembersInjector.injectPageSize(instance, DaggerApplicationComponent.this.providesPageSizeProvider.get());
        return instance;
      }
    }

    private final class UserItinerariesFragmentSubcomponentBuilder
        extends UserItinerariesFragmentSubcomponent.Builder {
      private UserItinerariesFragment seedInstance;

      @Override
      public UserItinerariesFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserItinerariesFragment.class.getCanonicalName() + " must be set");
        }
        return new UserItinerariesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserItinerariesFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserFriendsTabsFragmentSubcomponentImpl
        implements UserFriendsTabsFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private UserFriendsTabsFragmentSubcomponentImpl(UserFriendsTabsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Only a resume/pause container is built here, because this fragment is not given a
       * create/destroy one.
       */
      private void initialize(final UserFriendsTabsFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserFriendsTabsFragment fragment) {
        injectUserFriendsTabsFragment(fragment);
      }

      /**
       * The tabs fragment receives navigator, interface and the resume/pause container, and no log
       * or page size.
       */
      private UserFriendsTabsFragment injectUserFriendsTabsFragment(UserFriendsTabsFragment instance) {
        UserFriendsTabsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserFriendsTabsFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserFriendsTabsFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class UserFriendsTabsFragmentSubcomponentBuilder
        extends UserFriendsTabsFragmentSubcomponent.Builder {
      private UserFriendsTabsFragment seedInstance;

      @Override
      public UserFriendsTabsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFriendsTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFriendsTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFriendsTabsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    private final class UserFriendsFragmentSubcomponentImpl
        implements UserFriendsFragmentSubcomponent {
      /**
       * One profile adapter per subcomponent, cached by DoubleCheck.
       */
      private Provider<ProfileAdapter2> providesProfileAdapterProvider;

      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private UserFriendsFragmentSubcomponentImpl(UserFriendsFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UserFriendsFragmentSubcomponentBuilder builder) {
        // The profile adapter depends only on the application Picasso provider, captured by
        // reference. That provider must be assigned before this subcomponent is built.
        this.providesProfileAdapterProvider =
            DoubleCheck.provider(
                ProfileAdapterModule_ProvidesProfileAdapterFactory.create(
                    DaggerApplicationComponent.this.providesPicassoProvider));
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserFriendsFragment fragment) {
        injectUserFriendsFragment(fragment);
      }

      /**
       * Receives a log, which the tabs, award and level fragments do not.
       */
      private UserFriendsFragment injectUserFriendsFragment(UserFriendsFragment instance) {
        UserFriendsFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserFriendsFragment_MembersInjector.injectLog(instance, DaggerApplicationComponent.this.providesLogProvider.get());
        UserFriendsFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserFriendsFragment_MembersInjector.injectProfileAdapter(instance, providesProfileAdapterProvider.get());
        UserFriendsFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserFriendsFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class UserFriendsFragmentSubcomponentBuilder
        extends UserFriendsFragmentSubcomponent.Builder {
      private UserFriendsFragment seedInstance;

      @Override
      public UserFriendsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(UserFriendsFragment.class.getCanonicalName() + " must be set");
        }
        return new UserFriendsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(UserFriendsFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The award popup gets both containers but no log, page size or formatters.
     */
    private final class AwardPopupFragmentSubcomponentImpl
        implements AwardPopupFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private AwardPopupFragmentSubcomponentImpl(AwardPopupFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final AwardPopupFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(AwardPopupFragment fragment) {
        injectAwardPopupFragment(fragment);
      }

      /**
       * Resolves navigator and interface at injection time, plus the two containers cached in this
       * subcomponent.
       */
      private AwardPopupFragment injectAwardPopupFragment(AwardPopupFragment instance) {
        AwardPopupFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        AwardPopupFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        AwardPopupFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        AwardPopupFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class AwardPopupFragmentSubcomponentBuilder
        extends AwardPopupFragmentSubcomponent.Builder {
      private AwardPopupFragment seedInstance;

      @Override
      public AwardPopupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AwardPopupFragment.class.getCanonicalName() + " must be set");
        }
        return new AwardPopupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AwardPopupFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The level fragment gets the same set of members as the award popup: navigator, interface and
     * both containers.
     */
    private final class UserLevelFragmentSubcomponentImpl
        implements UserLevelFragmentSubcomponent {
      private Provider<CompositeDisposable> providesResumePauseCompositeDisposableProvider;

      private Provider<CompositeDisposable> providesCreateDestroyCompositeDisposableProvider;

      private UserLevelFragmentSubcomponentImpl(UserLevelFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final UserLevelFragmentSubcomponentBuilder builder) {
        this.providesResumePauseCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesResumePauseCompositeDisposableFactory.create());
        this.providesCreateDestroyCompositeDisposableProvider =
            DoubleCheck.provider(FragmentDisposableModule_ProvidesCreateDestroyCompositeDisposableFactory.create());
      }

      @Override
      public void inject(UserLevelFragment fragment) {
        injectUserLevelFragment(fragment);
      }

      /**
       * Both containers come from this subcomponent's own DoubleCheck providers, so they are not
       * shared with other fragments.
       */
      private UserLevelFragment injectUserLevelFragment(UserLevelFragment instance) {
        UserLevelFragment_MembersInjector.injectNavigationManager(instance, providesNavigationManagerProvider.get());
        UserLevelFragment_MembersInjector
            .injectDucatiInterface(instance, DaggerApplicationComponent.this.providesAwsAdapterProvider.get());
        UserLevelFragment_MembersInjector
            .injectCreateDestroyViewCompositeDisposable(instance, providesCreateDestroyCompositeDisposableProvider.get());
        UserLevelFragment_MembersInjector
            .injectResumePauseCompositeDisposable(instance, providesResumePauseCompositeDisposableProvider.get());
        return instance;
      }
    }

    private final class UserLevelFragmentSubcomponentBuilder
        extends UserLevelFragmentSubcomponent.Builder {
      private UserLevelFragment seedInstance;
    }
  }

}

package com.valtarex.ducatilinkapp.di.application;

import androidx.fragment.app.Fragment;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.HomePageActivity;
import com.valtarex.ducatilinkapp.app.fragment.LocationProminentDisclosureFragment;
import com.valtarex.ducatilinkapp.app.fragment.MapWrapperFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverDetailHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventMapFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverExploreHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverItineraryMapFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverNewsFragment;
import com.valtarex.ducatilinkapp.app.fragment.discover.DiscoverPeopleFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideActionFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideBikeFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDashboardFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideDisclaimerDialogFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideSuggestionsFragment;
import com.valtarex.ducatilinkapp.app.fragment.ride.RideTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragment;
import com.valtarex.ducatilinkapp.app.fragment.tbt.PlanFragmentOld;
import com.valtarex.ducatilinkapp.app.fragment.user.AwardPopupFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserAchievementsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserActivityFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserBikesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserEventsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserFriendsTabsFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserHeaderFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserItinerariesFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.UserLevelFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.AskUserExperienceFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.InsertUserAppOpinionFragment;
import com.valtarex.ducatilinkapp.app.fragment.user.rating.StarRatingFragment;
import com.valtarex.ducatilinkapp.core.display.MapViewport;
import com.valtarex.ducatilinkapp.itinerary.Screen;
import com.valtarex.ducatilinkapp.core.map.MapSelection;
import com.valtarex.ducatilinkapp.core.map.Snapshot;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.di.application.activity.ride.HomePageActivityModule_ContributesHomePageActivity;
import com.valtarex.ducatilinkapp.injection.home.fragment.common.LocationProminentDisclosureFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverDetailHeaderFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverEventMapFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverEventsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverExploreFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverExploreHeaderFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverItinerariesFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverItineraryMapFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverNewsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.discover.DiscoverPeopleFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.MapWrapperFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideActionFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideBikeFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideDashboardFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideDisclaimerDialogFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideSuggestionsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.ride.RideTabsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.tbt.PlanFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.tbt.PlanFragmentOldModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.AwardPopupFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserAchievementsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserActivityFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserBikesFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserEventsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserFriendsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserFriendsTabsFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserHeaderFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserItinerariesFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.UserLevelFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.rating.AskUserExperienceFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.rating.InsertUserAppOpinionFragmentModule;
import com.valtarex.ducatilinkapp.injection.home.fragment.user.rating.StarRatingFragmentModule;
import com.valtarex.ducatilinkapp.model.picture.PictureSelection;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * The application-level component. It holds the home page activity subcomponent and the
 * fragment-to-builder wiring that subcomponent uses.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The subcomponent for one HomePageActivity. It owns the builders for every fragment the home
     * page hosts, so fragment injection goes through here rather than through the application
     * component.
     */
    private final class HomePageActivitySubcomponentImpl
            implements HomePageActivityModule_ContributesHomePageActivity.HomePageActivitySubcomponent {
        /**
         * Each field holds a provider of a per-fragment builder rather than a built object.
         * Nothing for a fragment is created until that fragment is injected.
         */
        private Provider<AskUserExperienceFragmentModule.SubcomponentBuilder> askUserExperienceFragmentSubcomponentBuilderProvider;
        private Provider<AwardPopupFragmentModule.SubcomponentBuilder> awardPopupFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverDetailHeaderFragmentModule.SubcomponentBuilder> discoverDetailHeaderFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverEventMapFragmentModule.SubcomponentBuilder> discoverEventMapFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverEventsFragmentModule.SubcomponentBuilder> discoverEventsFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverExploreFragmentModule.SubcomponentBuilder> discoverExploreFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverExploreHeaderFragmentModule.SubcomponentBuilder> discoverExploreHeaderFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverItinerariesFragmentModule.SubcomponentBuilder> discoverItinerariesFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverItineraryMapFragmentModule.SubcomponentBuilder> discoverItineraryMapFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverNewsFragmentModule.SubcomponentBuilder> discoverNewsFragmentSubcomponentBuilderProvider;
        private Provider<DiscoverPeopleFragmentModule.SubcomponentBuilder> discoverPeopleFragmentSubcomponentBuilderProvider;
        private Provider<InsertUserAppOpinionFragmentModule.SubcomponentBuilder> insertUserAppOpinionFragmentSubcomponentBuilderProvider;
        private Provider<LocationProminentDisclosureFragmentModule.SubcomponentBuilder> locationProminentDisclosureFragmentSubcomponentBuilderProvider;
        private Provider<MapWrapperFragmentModule.SubcomponentBuilder> mapWrapperFragmentSubcomponentBuilderProvider;
        private Provider<PlanFragmentOldModule.SubcomponentBuilder> planFragmentOldSubcomponentBuilderProvider;
        private Provider<PlanFragmentModule.SubcomponentBuilder> planFragmentSubcomponentBuilderProvider;
        /**
         * These providers supply objects bound in this activity's subcomponent. The fragment
         * builders above are declared in the same class, and so can reach them.
         */
        private Provider<AppFrame> providesAppFrameProvider;
        private Provider<MapSelection> providesMapSelectionProvider;
        private Provider<MapViewport> providesMapViewportProvider;
        private Provider<AppNavigator> providesNavigationManagerProvider;
        private Provider<PictureSelection> providesPictureSelectionProvider;
        private Provider<Screen> providesScreenProvider;
        private Provider<Snapshot> providesSnapshotProvider;
        private Provider<RideActionFragmentModule.SubcomponentBuilder> rideActionFragmentSubcomponentBuilderProvider;
        private Provider<RideBikeFragmentModule.SubcomponentBuilder> rideBikeFragmentSubcomponentBuilderProvider;
        private Provider<RideDashboardFragmentModule.SubcomponentBuilder> rideDashboardFragmentSubcomponentBuilderProvider;
        private Provider<RideDisclaimerDialogFragmentModule.SubcomponentBuilder> rideDisclaimerDialogFragmentSubcomponentBuilderProvider;
        private Provider<RideSuggestionsFragmentModule.SubcomponentBuilder> rideSuggestionsFragmentSubcomponentBuilderProvider;
        private Provider<RideTabsFragmentModule.SubcomponentBuilder> rideTabsFragmentSubcomponentBuilderProvider;
        /**
         * The HomePageActivity this subcomponent was created for. Everything in this instance is
         * tied to that one activity.
         */
        private HomePageActivity seedInstance;
        /**
         * Exposes the seed activity as a dependency for bindings that need the hosting
         * HomePageActivity.
         */
        private Provider<HomePageActivity> seedInstanceProvider;
        private Provider<StarRatingFragmentModule.SubcomponentBuilder> starRatingFragmentSubcomponentBuilderProvider;
        private Provider<UserAchievementsFragmentModule.SubcomponentBuilder> userAchievementsFragmentSubcomponentBuilderProvider;
        private Provider<UserActivityFragmentModule.SubcomponentBuilder> userActivityFragmentSubcomponentBuilderProvider;
        private Provider<UserBikesFragmentModule.SubcomponentBuilder> userBikesFragmentSubcomponentBuilderProvider;
        private Provider<UserEventsFragmentModule.SubcomponentBuilder> userEventsFragmentSubcomponentBuilderProvider;
        private Provider<UserFriendsFragmentModule.SubcomponentBuilder> userFriendsFragmentSubcomponentBuilderProvider;
        private Provider<UserFriendsTabsFragmentModule.SubcomponentBuilder> userFriendsTabsFragmentSubcomponentBuilderProvider;
        private Provider<UserHeaderFragmentModule.SubcomponentBuilder> userHeaderFragmentSubcomponentBuilderProvider;
        private Provider<UserItinerariesFragmentModule.SubcomponentBuilder> userItinerariesFragmentSubcomponentBuilderProvider;
        private Provider<UserLevelFragmentModule.SubcomponentBuilder> userLevelFragmentSubcomponentBuilderProvider;

        /**
         * A new injector is built on every call from whatever the provider fields hold at that
         * moment. Calling it before those fields are assigned leaves null providers in the map,
         * and injecting one of those fragments then fails.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
            // Framework fragments (android.app.Fragment) get an injector with an empty map. No
            // platform fragment hosted by this activity can be injected, and only support-library
            // fragments listed below are covered.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

        /** Maps every fragment hosted by the home page to the provider of its subcomponent builder. */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity of 32 equals the number of put calls below, so adding or removing a
            // fragment entry should change it too. The size only presizes the map; a mismatch does
            // not change which entries are stored.
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(32);
            // Keys are matched by the fragment's exact runtime class, not by supertype. A fragment
            // subclass needs its own entry, and a fragment whose class is absent here cannot be
            // injected through this map. Each class must appear once, because a repeated key keeps
            // only the provider put last.
            mapBuilder.put(RideBikeFragment.class, rideBikeFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideTabsFragment.class, rideTabsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideSuggestionsFragment.class, rideSuggestionsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(MapWrapperFragment.class, mapWrapperFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideDashboardFragment.class, rideDashboardFragmentSubcomponentBuilderProvider);
            mapBuilder.put(RideActionFragment.class, rideActionFragmentSubcomponentBuilderProvider);
            // The disclaimer dialog extends the support Fragment type too, so it is looked up in
            // this same map.
            mapBuilder.put(RideDisclaimerDialogFragment.class, rideDisclaimerDialogFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserHeaderFragment.class, userHeaderFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserBikesFragment.class, userBikesFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserAchievementsFragment.class, userAchievementsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserLevelFragment.class, userLevelFragmentSubcomponentBuilderProvider);
            mapBuilder.put(AwardPopupFragment.class, awardPopupFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserFriendsFragment.class, userFriendsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserFriendsTabsFragment.class, userFriendsTabsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserItinerariesFragment.class, userItinerariesFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserActivityFragment.class, userActivityFragmentSubcomponentBuilderProvider);
            mapBuilder.put(UserEventsFragment.class, userEventsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverExploreHeaderFragment.class, discoverExploreHeaderFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverDetailHeaderFragment.class, discoverDetailHeaderFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverExploreFragment.class, discoverExploreFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverItinerariesFragment.class, discoverItinerariesFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverEventsFragment.class, discoverEventsFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverEventMapFragment.class, discoverEventMapFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverItineraryMapFragment.class, discoverItineraryMapFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverPeopleFragment.class, discoverPeopleFragmentSubcomponentBuilderProvider);
            mapBuilder.put(DiscoverNewsFragment.class, discoverNewsFragmentSubcomponentBuilderProvider);
            // This entry is split across two lines; it still counts as one of the 32.
            mapBuilder.put(LocationProminentDisclosureFragment.class,
                    locationProminentDisclosureFragmentSubcomponentBuilderProvider);
            // The old and new plan fragments are distinct classes. With exact-class lookup, each
            // needs its own entry and builder, and removing one breaks injection of that screen
            // only.
            mapBuilder.put(PlanFragmentOld.class, planFragmentOldSubcomponentBuilderProvider);
            mapBuilder.put(PlanFragment.class, planFragmentSubcomponentBuilderProvider);
            // The three rating fragments share a package but are keyed separately. Adding another
            // rating step means adding a field, an entry here and a capacity bump.
            mapBuilder.put(AskUserExperienceFragment.class, askUserExperienceFragmentSubcomponentBuilderProvider);
            mapBuilder.put(StarRatingFragment.class, starRatingFragmentSubcomponentBuilderProvider);
            mapBuilder.put(InsertUserAppOpinionFragment.class, insertUserAppOpinionFragmentSubcomponentBuilderProvider);
            // After this call the map is final for this injector. A later change to a provider
            // field only shows up in the next injector built.
            return mapBuilder.build();
        }
    }
}

/*
 * Drives the Explore screen, a paged list of sections for suggested itineraries, people and
 * community itineraries loaded through DucatiInterface. onAttach injects the dependencies and
 * onCreateView binds the views. onViewCreated builds separate child adapters from collaborators of
 * the injected ones and plugs them into exploreAdapter. onResume starts the paging, refresh,
 * favorites and click subscriptions. Page numbers from adapter requests and swipe refreshes pass
 * through getPageIndex and loadPage to getExploreSectionsForPage, and the sections come back to
 * exploreAdapter.addPage on the main thread. onPause clears the resume subscriptions and
 * onDestroyView clears the view subscriptions, while filterChanged, lastPageIndex and the static
 * EXPLORE_ITEMS_PER_PAGE carry state between these calls.
 */
package com.valtarex.ducatilinkapp.app.fragment.discover;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.aws.dao.Filter;
import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.AwardsData;
import com.valtarex.ducatilinkapi.exposed.dao.ExploreCollection;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.News;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.filter.TextQueryFilter;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.ExploreAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryAdapter;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter;
import com.valtarex.ducatilinkapp.adapter.ProfileAdapter2;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.util.LocationState;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observables.ConnectableObservable;

public class DiscoverExploreFragment extends BaseFragment {
   private static final int EVENTS_PER_PAGE = 5;
   /**
    * Not final. buildExploreSections resets it to 3 and subtracts one for each section it leaves
    * out, so it holds the section count of the last built page, and onPageLoaded passes that count
    * as itemsPerPage. Because it is static, every instance of the fragment shares it.
    */
   private static int EXPLORE_ITEMS_PER_PAGE = 6;
   private static final int ITINERARIES_PER_PAGE = 5;
   private static final int PEOPLE_PER_PAGE = 5;
   public static final String TAG = "DiscoverExploreFragment";
   CompositeDisposable createDestroyViewCompositeDisposable;
   DucatiInterface ducatiInterface;
   ExploreAdapter exploreAdapter;
   ItineraryAdapter exploreItineraryAdapter;
   ProfileAdapter exploreProfileAdapter;
   ItineraryAdapter exploreSuggestedItineraryAdapter;
   /**
    * Set by onFilterChanged, then read and reset by getPageIndex, so the next onResume after a
    * query change reloads from page 0.
    */
   private boolean filterChanged;
   TextQueryFilter filterExplore;
   ItineraryListAdapter itineraryAdapter;
   @BindView(R.id.loader)
   LoaderLayout loaderLayout;
   LocationState location;
   Log log;
   private FirebaseAnalytics mFirebaseAnalytics;
   AppNavigator navigationManager;
   /**
    * Fed from exploreAdapter page requests in onViewCreated, so it outlives pause and resume. As a
    * BehaviorSubject it replays the latest page, starting at 0, to getPageIndex.
    */
   private BehaviorSubject<Integer> lastPageIndex = BehaviorSubject.createDefault(Integer.valueOf(0));
   /**
    * Every emission reloads follower and following lists. It is fed by onResume, by the results of
    * follow and unfollow, and by getFollowingsChanges.
    */
   private PublishSubject<String> profileChanges = PublishSubject.create();
   ProfileAdapter2 profileAdapter;
   @BindView(R.id.recycler)
   RecyclerView recyclerView;
   CompositeDisposable resumePauseCompositeDisposable;
   ServiceLauncher serviceManager;
   @BindView(R.id.swipe)
   SwipeRefreshLayout swipeRefreshLayout;

   private void applyItineraryUnits(MeasureUnits units) throws Exception {
      this.exploreItineraryAdapter.setMeasureUnits(units);
   }

   private void applySuggestedItineraryUnits(MeasureUnits units) throws Exception {
      this.exploreSuggestedItineraryAdapter.setMeasureUnits(units);
   }

   private void openItinerary(Pair click, String result) throws Exception {
      this.serviceManager.startDownloadSynchronization(false);
      // Runs only after the itinerary stub has been created. It starts a download sync, then opens
      // the itinerary with its bikeId and false, where the suggested path passes true. The stub
      // result string is not used.
      this.navigationManager.openItinerary((String)click.first, this.exploreItineraryAdapter.findItinerary((String)click.first).bikeId(), Boolean.valueOf(false));
   }

   private void onItineraryClicked(Pair click) throws Exception {
      // Navigation waits for createItineraryStub to succeed, and a failure is only printed. The
      // request is held in the view composite, so it survives onPause and is cancelled in
      // onDestroyView.
      this.createDestroyViewCompositeDisposable.add(this.ducatiInterface.createItineraryStub(this.exploreItineraryAdapter.findItinerary((String)click.first)).subscribe(s -> openItinerary(click, s), Throwable::printStackTrace));
   }

   private void openSuggestedItinerary(Pair click, String result) throws Exception {
      this.serviceManager.startDownloadSynchronization(false);
      this.navigationManager.openItinerary((String)click.first, this.exploreSuggestedItineraryAdapter.findItinerary((String)click.first).bikeId(), Boolean.valueOf(true));
   }

   private void onSuggestedItineraryClicked(Pair click) throws Exception {
      this.createDestroyViewCompositeDisposable.add(this.ducatiInterface.createItineraryStub(this.exploreSuggestedItineraryAdapter.findItinerary((String)click.first)).subscribe(s -> openSuggestedItinerary(click, s), Throwable::printStackTrace));
   }

   private void navigateToItineraryAuthor(String userId) throws Exception {
      this.navigationManager.openUserActivity(userId);
   }

   private void navigateToSuggestedItineraryAuthor(String userId) throws Exception {
      this.navigationManager.openUserActivity(userId);
   }

   private void followProfile(String userId) throws Exception {
      // Marks the row as pending before the request. On success the user id goes into
      // profileChanges, and the reload ends in applyFollowData, which clears the mark; on error
      // the mark is cleared directly.
      this.exploreProfileAdapter.setSelectedUserId(userId);
      this.createDestroyViewCompositeDisposable.add(this.ducatiInterface.setFollower(userId, true).observeOn(AndroidSchedulers.mainThread()).subscribe(this.profileChanges::onNext, (error) -> {
         this.exploreProfileAdapter.setSelectedUserId(null);
      }));
   }

   private void unfollowProfile(String userId) throws Exception {
      this.exploreProfileAdapter.setSelectedUserId(userId);
      this.createDestroyViewCompositeDisposable.add(this.ducatiInterface.setFollower(userId, false).observeOn(AndroidSchedulers.mainThread()).subscribe(this.profileChanges::onNext, (error) -> {
         this.exploreProfileAdapter.setSelectedUserId(null);
      }));
   }

   private void showAwards(AwardsData awardsData) throws Exception {
      this.exploreProfileAdapter.setAwardsData(awardsData);
   }

   private void hideLoader() {
      this.loaderLayout.showContent();
   }

   private ObservableSource<android.util.Pair<List<ExploreCollection.ExploreSection>, Integer>> loadPage(Integer page) throws Exception {
      // Page 0, whether first load or swipe refresh, shows the refresh spinner and switches the
      // loader to content. hideLoader is posted to the UI thread and skipped when no activity is
      // attached.
      if(page.intValue() == 0) {
         this.swipeRefreshLayout.setRefreshing(true);
         if(this.getActivity() != null) {
            this.getActivity().runOnUiThread(() -> this.hideLoader());
         }
      }

      // Pairs the sections with their page number so onPageLoaded knows which page it is binding.
      return this.getExploreSectionsForPage(page).map((sections) -> {
         return android.util.Pair.create(sections, page);
      });
   }

   private void bindExplore(List sections, int page, int itemsPerPage) {
      if(page == 0) {
         // Only the first page updates the loader's list state from the sections; later pages are
         // simply appended.
         this.loaderLayout.showListState(sections);
      }

      this.swipeRefreshLayout.setRefreshing(false);
      this.exploreAdapter.addPage(sections, page, itemsPerPage);
   }

   private void onPageLoaded(android.util.Pair result) throws Exception {
      this.bindExplore((List)result.first, ((Integer)result.second).intValue(), EXPLORE_ITEMS_PER_PAGE);
   }

   private void onLoadError(Throwable error) throws Exception {
      BaseFragment.bindError(error, this.loaderLayout);
   }

   // Loads community itineraries, suggested itineraries and people in parallel; a failing source yields an empty list.
   private Observable<List<ExploreCollection.ExploreSection>> getExploreSectionsForPage(int page) {
      Scheduler scheduler = Schedulers.computation();
      Filter filter = new Filter();
      filter.addTag("text", this.filterExplore.getDisplayQuery());
      // Both itinerary sources are paged five at a time, with the display query added as the
      // "text" tag.
      Single communityItineraries = this.ducatiInterface.getAllRemoteItineraries(filter, page, 5).subscribeOn(scheduler).doOnSuccess((itineraries) -> {
         Timber.i("Itinerari community recuperati %d", new Object[]{Integer.valueOf(itineraries.size())});
      }).doOnError((error) -> {
         Timber.e(error, "Errore durante il recupero degli itinerari della community", new Object[0]);
      }).onErrorReturn((error) -> {
         return new ArrayList();
      });
      Single suggestedItineraries = this.ducatiInterface.getExploreSuggestedItineraries(filter, page, 5).subscribeOn(scheduler).doOnSuccess((itineraries) -> {
         Timber.i("Itinerari suggeriti recuperati %d", new Object[]{Integer.valueOf(itineraries.size())});
      }).doOnError((error) -> {
         Timber.e(error, "Errore durante il recupero degli itinerari suggeriti", new Object[0]);
      }).onErrorReturn((error) -> {
         return new ArrayList();
      });
      // People are not paged by the server. The full list for this location and query is fetched,
      // and buildExploreSections slices it by page.
      Single people = this.ducatiInterface.getPeople(this.location.getLatitudeText(), this.location.getLongitudeText(), this.filterExplore.getDisplayQuery()).subscribeOn(scheduler).doOnSuccess((profiles) -> {
         Timber.i("Profili recuperati %d", new Object[]{Integer.valueOf(profiles.size())});
      }).doOnError((error) -> {
         Timber.e(error, "Errore durante il recupero dei profili", new Object[0]);
      }).onErrorReturn((error) -> {
         return new ArrayList();
      });
      // zip emits once all three Singles have succeeded. Since each error is already turned into
      // an empty list, a failing source yields an empty section instead of failing the page.
      return Observable.zip(communityItineraries.toObservable(), suggestedItineraries.toObservable(), people.toObservable(), (community, suggested, profiles) -> {
         return this.buildExploreSections(page, (List)community, (List)suggested, (List)profiles);
      }).doOnNext((sections) -> {
         Timber.i("zip ha ricevuto onnext?", new Object[0]);
      }).subscribeOn(scheduler);
   }

   // Resumes from the last requested page unless the list is empty or the filter changed, in which case it restarts from page 0.
   private Observable<android.util.Pair<Integer, Boolean>> getPageIndex(Observable<android.util.Pair<Integer, Boolean>> refreshes) {
      // Example: with items already listed and no filter change, the replayed lastPageIndex, say
      // 2, is reloaded first, provided isPageInRange accepts it. Swipe refreshes are merged in
      // unfiltered as page 0.
      if(this.exploreAdapter.getItemsCount() > 0 && !this.filterChanged) {
         return Observable.merge(this.exploreAdapter.getPageRequests().startWith(this.lastPageIndex).filter((page) -> {
            return this.isPageInRange(page);
         }).map((page) -> {
            return android.util.Pair.create(page, Boolean.valueOf(false));
         }), refreshes);
      }
      // Cleared here so that the next call resumes from lastPageIndex instead of restarting again.
      this.filterChanged = false;
      return Observable.merge(this.exploreAdapter.getPageRequests().startWith(Integer.valueOf(0)).map((page) -> {
         return android.util.Pair.create(page, Boolean.valueOf(false));
      }), refreshes);
   }

   private void onFilterChanged(TextQueryFilter filter) throws Exception {
      this.filterChanged = true;
   }

   private ObservableSource loadFollowData(String userId) throws Exception {
      // Emits one pair, followers first and followings second, once both lists arrive.
      return Observable.zip(this.ducatiInterface.getFollowers().toObservable(), this.ducatiInterface.getFollowings().toObservable(), android.util.Pair::new);
   }

   private void applyFollowData(android.util.Pair followData) throws Exception {
      this.exploreProfileAdapter.setFollowingProfiles((List)followData.first);
      this.exploreProfileAdapter.setFollowerProfiles((List)followData.second);
      // Clears the pending mark set by followProfile or unfollowProfile once fresh follow data is
      // shown.
      this.exploreProfileAdapter.setSelectedUserId(null);
   }

   private List buildExploreSections(int page, List community, List suggested, List profiles) throws Exception {
      ArrayList sections = new ArrayList();
      // Example: if all three lists have items the count stays 3; if only community has items it
      // ends at 1. Sections are always added in the order suggested, people, community.
      EXPLORE_ITEMS_PER_PAGE = 3;
      if(suggested != null && suggested.size() > 0) {
         sections.add(new ExploreCollection.SuggestedItinerariesExplore(this.getString(R.string.explore_suggested_itineraries_section_title), suggested));
      } else {
         --EXPLORE_ITEMS_PER_PAGE;
      }

      // People are shown in blocks of 5, starting at the current page.
      int start = page * 5;
      int count;
      ArrayList pagePeople;
      // Example with 12 profiles: page 1 gives start 5 and count min(7,5)=5, taking indices 5 to
      // 9. Page 2 gives start 10 and count 2. Page 3 gives start 15, which is not below 12, so no
      // people section is added.
      if(profiles != null && profiles.size() > start) {
         count = Math.min(profiles.size() - start, 5);
         pagePeople = new ArrayList();

         for(int index = start; index < start + count; ++index) {
            pagePeople.add((Profile)profiles.get(index));
         }

         sections.add(new ExploreCollection.PeopleExplore(this.getString(R.string.explore_profiles_section_title), pagePeople));
      } else {
         --EXPLORE_ITEMS_PER_PAGE;
      }

      if(community != null && community.size() > 0) {
         sections.add(new ExploreCollection.ItinerariesExplore(this.getString(R.string.explore_community_itineraries_section_title), community));
      } else {
         --EXPLORE_ITEMS_PER_PAGE;
      }

      return sections;
   }

   private boolean isPageInRange(Integer page) throws Exception {
      boolean inRange;
      // Compares the page number with the adapter's item count, not a page count, and a page equal
      // to the count still passes.
      if(page.intValue() <= this.exploreAdapter.getItemsCount()) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }

   private SingleSource fetchFavoriteIds(android.util.Pair refresh) throws Exception {
      return this.ducatiInterface.getRemoteFavoriteItineraryIds();
   }

   private void applyFavoriteIds(List ids) throws Exception {
      this.exploreItineraryAdapter.setSelectedIds(ids);
      this.exploreSuggestedItineraryAdapter.setSelectedIds(ids);
   }

   private void openNews(News news) throws Exception {
      this.navigationManager.openNews(news);
   }

   @Override
   public void onAttach(Context context) {
      // Injection runs before super.onAttach, so every injected field is set before the later
      // lifecycle methods use it.
      AndroidSupportInjection.inject(this);
      this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
      super.onAttach(context);
   }

   @Override
   @Nullable
   public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_discover_explore, container, false);
      // Fills the @BindView fields, which are read from onViewCreated onward.
      ButterKnife.bind(this, view);
      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Disposes the view-scoped subscriptions, including pending stub and follow requests.
      // clear() leaves the composite usable when a new view is created.
      this.createDestroyViewCompositeDisposable.clear();
   }

   @Override
   public void onPause() {
      super.onPause();
      // Stops paging, refresh, favorites and click handling. clear() keeps the composite reusable
      // for the next onResume.
      this.resumePauseCompositeDisposable.clear();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Triggers a follow-data reload on every resume, through the profileChanges chain set up in
      // onViewCreated.
      this.profileChanges.onNext("");
      // Each swipe becomes page 0 with the refresh flag. publish() shares one listener between
      // paging and favorites, and connect() is called only after both have subscribed, so neither
      // misses an event.
      ConnectableObservable<android.util.Pair<Integer, Boolean>> refreshes = RxSwipeRefreshLayout.refreshes(this.swipeRefreshLayout).map((event) -> {
         return android.util.Pair.create(Integer.valueOf(0), Boolean.valueOf(true));
      }).publish();
      this.resumePauseCompositeDisposable.add(this.getPageIndex(refreshes).map((pageRequest) -> {
         return pageRequest.first;
      }).concatMap((page) -> {
         return this.loadPage(page);
      }).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
         this.onPageLoaded(result);
      }, (error) -> {
         this.onLoadError(error);
      }));
      // startWith fetches favorites once on resume, and each swipe fetches them again. Both
      // itinerary adapters receive the same ids.
      Observable favoriteIds = refreshes.startWith(android.util.Pair.create(Integer.valueOf(0), Boolean.valueOf(false))).flatMapSingle((refresh) -> {
         return this.fetchFavoriteIds(refresh);
      }).observeOn(AndroidSchedulers.mainThread());
      Consumer<List> applyFavorites = (ids) -> {
         this.applyFavoriteIds(ids);
      };
      Consumer<Throwable> printError = Throwable::printStackTrace;
      this.resumePauseCompositeDisposable.add(favoriteIds.subscribe(applyFavorites, printError));
      this.resumePauseCompositeDisposable.add(refreshes.connect());
      this.resumePauseCompositeDisposable.add(this.exploreAdapter.getNewsClicks().subscribe((news) -> {
         this.openNews(news);
      }));
      // getMeasureUnits is subscribed once for each itinerary adapter, so both show distances in
      // the same units.
      this.resumePauseCompositeDisposable.add(this.ducatiInterface.getMeasureUnits().subscribe((units) -> {
         this.applyItineraryUnits(units);
      }));
      this.resumePauseCompositeDisposable.add(this.ducatiInterface.getMeasureUnits().subscribe((units) -> {
         this.applySuggestedItineraryUnits(units);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreItineraryAdapter.getItineraryClicks().subscribe((click) -> {
         this.onItineraryClicked(click);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreSuggestedItineraryAdapter.getItineraryClicks().subscribe((click) -> {
         this.onSuggestedItineraryClicked(click);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreItineraryAdapter.getUserClicks().subscribe((userId) -> {
         this.navigateToItineraryAuthor(userId);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreSuggestedItineraryAdapter.getUserClicks().subscribe((userId) -> {
         this.navigateToSuggestedItineraryAuthor(userId);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreProfileAdapter.getFollowClicks().subscribe((userId) -> {
         this.followProfile(userId);
      }));
      this.resumePauseCompositeDisposable.add(this.exploreProfileAdapter.getUnfollowClicks().subscribe((userId) -> {
         this.unfollowProfile(userId);
      }));
      // Following changes made elsewhere also reload the follow data.
      this.resumePauseCompositeDisposable.add(this.ducatiInterface.getFollowingsChanges().observeOn(AndroidSchedulers.mainThread()).subscribe(this.profileChanges::onNext));
      this.resumePauseCompositeDisposable.add(this.ducatiInterface.getAwardsData().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe((awardsData) -> {
         this.showAwards(awardsData);
      }, printError));
      this.resumePauseCompositeDisposable.add(this.exploreProfileAdapter.getProfileClicks().subscribe(this.navigationManager::openUserActivity));
   }

   @Override
   public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The loading state stays until loadPage receives page 0.
      this.loaderLayout.showLoading();
      ItineraryListAdapter source = this.itineraryAdapter;
      // Each child adapter reuses the injected adapter's collaborators but keeps its own selected
      // ids, units and click streams, so community and suggested lists stay independent.
      this.exploreItineraryAdapter = new ItineraryAdapter(source.api, source.pictureRequestBuilder, source.picasso, source.dateFormat, source.timeFormat);
      this.exploreAdapter.setItineraryAdapter(this.exploreItineraryAdapter);
      this.exploreSuggestedItineraryAdapter = new ItineraryAdapter(source.api, source.pictureRequestBuilder, source.picasso, source.dateFormat, source.timeFormat);
      this.exploreAdapter.setSuggestedItineraryAdapter(this.exploreSuggestedItineraryAdapter);
      this.exploreProfileAdapter = new ProfileAdapter(this.profileAdapter.picasso);
      this.exploreAdapter.setProfileAdapter(this.exploreProfileAdapter);
      this.recyclerView.setAdapter(this.exploreAdapter);
      // Subscribed here rather than in onResume, so page requests are still recorded across pause
      // and resume.
      this.createDestroyViewCompositeDisposable.add(this.exploreAdapter.getPageRequests().subscribe(this.lastPageIndex::onNext));
      this.createDestroyViewCompositeDisposable.add(this.filterExplore.asObservable().subscribe((filter) -> {
         this.onFilterChanged(filter);
      }));
      // onErrorResumeNext turns a failed reload into an empty stream, so one error does not end
      // the profileChanges subscription.
      this.createDestroyViewCompositeDisposable.add(this.profileChanges.flatMap((userId) -> {
         return Observable.wrap(this.loadFollowData(userId)).onErrorResumeNext(Observable.empty());
      }).observeOn(AndroidSchedulers.mainThread()).subscribe((followData) -> {
         this.applyFollowData((android.util.Pair)followData);
      }));
   }
}

/*
 * Lists itineraries from DucatiInterface in a RecyclerView wrapped by a loader layout, and opens
 * an itinerary when its row is clicked. Dependencies are injected in onAttach, views are bound in
 * onCreateView, and onViewCreated wires the adapter and starts a single itinerary load that lives
 * until onDestroyView. While resumed, the fragment also listens to adapter clicks and measure-unit
 * changes, and those subscriptions are dropped in onPause and renewed on the next onResume. A
 * click logs an analytics event first and then asks the navigator to open the itinerary together
 * with its bike id.
 */
package com.valtarex.ducatilinkapp.app.fragment.user;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.ItineraryListAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class UserItinerariesFragment extends BaseFragment {
    public static final String TAG = "UserItinerariesFragment";
    /**
     * Obtained in onAttach and used only when logging a selected itinerary.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Inject
    AppNavigator navigationManager;
    @Inject
    Log log;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ItineraryListAdapter itineraryAdapter;

    /**
     * Holds work tied to the view's lifetime (the itinerary load); cleared in onDestroyView.
     */
    @Inject
    CompositeDisposable createDestroyViewCompositeDisposable;
    /**
     * Holds work tied to the resumed window (clicks, measure units); cleared in onPause.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    int pageSize;


    /**
     * Receives each emission of the itinerary stream on the main thread; the list goes to the
     * loader layout and is added to the adapter as a page starting at 0 with Integer.MAX_VALUE as
     * the limit, then each entry's name, id and status is written to the debug log.
     */
    private void bindItineraries(List<Itinerary> itineraries) {
        loaderLayout.showListState(itineraries);
        itineraryAdapter.addPage(itineraries, 0, Integer.MAX_VALUE);
        for (Itinerary itinerary : itineraries) {
            android.util.Log.d(TAG, itinerary.name() + " - " + itinerary.id() + " - " + "status: " + itinerary.status());
        }
    }

    /**
     * Only the first element of the pair is used, as the itinerary id; the adapter is asked for
     * that itinerary to get its bike id, and analytics is logged before navigation starts.
     */
    private void openItinerary(Pair<String, String> itineraryId) throws Exception {
        logFirebaseEvent();
        navigationManager.openItinerary(itineraryId.first, itineraryAdapter.findItinerary(itineraryId.first).bikeId(), false);
    }

    /**
     * Passes measure units straight to the adapter so it can format distances in rows.
     */
    private void applyMeasureUnits(MeasureUnits measureUnits) throws Exception{
        itineraryAdapter.setMeasureUnits(measureUnits);
    }

    /**
     * Routes a failed itinerary load to the shared error binder, which renders it in the loader
     * layout.
     */
    private void showError(Throwable throwable) throws Exception {
        BaseFragment.bindError(throwable, loaderLayout);
    }

    /**
     * Sends a SELECT_CONTENT event whose content type and item id both come from string resources.
     */
    private void logFirebaseEvent(){
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, getString(R.string.firebase_analytics_param_value_itinerary));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID,getString(R.string.firebase_analytics_param_value_you));
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }


    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every injected field is set before the base
        // class's attach logic runs.
        AndroidSupportInjection.inject(this);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_itineraries, container, false);
        // Fills loaderLayout and recyclerView through the generated view binding; onViewCreated
        // relies on both being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the pending itinerary load but keeps the composite usable, so a recreated
        // view can add a new load.
        createDestroyViewCompositeDisposable.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops click and measure-unit handling while paused; onResume subscribes again.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        resumePauseCompositeDisposable.add(itineraryAdapter.getItineraryClicks().subscribe(this::openItinerary));
        // Each new measure-units emission updates the adapter's display units.
        resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits()
                .subscribe(this::applyMeasureUnits));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is attached and switched to private mode before any data arrives.
        recyclerView.setAdapter(itineraryAdapter);

        itineraryAdapter.setPrivateMode();

        // The loader stays in its loading state until bindItineraries or showError runs.
        loaderLayout.showLoading();
        // observeOn(mainThread) ensures bindItineraries and showError touch views on the UI
        // thread.
        createDestroyViewCompositeDisposable.add(ducatiInterface
                .getItineraries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindItineraries, this::showError));

    }
}

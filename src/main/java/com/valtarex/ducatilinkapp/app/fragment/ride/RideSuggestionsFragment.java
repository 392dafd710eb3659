/*
 * Shows a horizontal, snapping list of suggested achievements and itineraries fetched through
 * DucatiInterface. Dependencies are injected in onAttach, and views are bound in onCreateView.
 * onViewCreated then attaches the layout manager, snap helper and adapter to the RecyclerView.
 * Each onResume subscribes to the paired suggestion data and to the adapter's clicks, and onPause
 * clears both subscriptions, so they live only while the fragment is resumed.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Achievement;
import com.valtarex.ducatilinkapi.exposed.dao.SuggestedItinerary;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.adapter.ride.SuggestionsAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

public class RideSuggestionsFragment extends BaseFragment {

    public static final String TAG = "RideSuggestionsFragment";

    /**
     * Holds the onResume subscriptions. clear disposes them but, unlike dispose, leaves the
     * container usable for the next onResume.
     */
    CompositeDisposable resumePauseCompositeDisposable;
    SuggestionsAdapter suggestionsAdapter;
    DucatiInterface ducatiInterface;
    AppNavigator navigationManager;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    private void bindSuggestions(Pair<List<Achievement>, List<SuggestedItinerary>> data) {
        suggestionsAdapter.setSuggestions(data.first, data.second);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the fields are already set for any base-class
        // lifecycle code that follows.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ride_suggestions, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // zipWith pairs the first achievements result with the first itineraries result, then the
        // next with the next. If either source emits nothing, no pair arrives. Errors are printed
        // and end this subscription until the next onResume.
        resumePauseCompositeDisposable.add(
                ducatiInterface.getSuggestedAchievements()
                        .zipWith(ducatiInterface.getSuggestedItineraries(), Pair::new)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::bindSuggestions, Throwable::printStackTrace));

        // Clicks are handled only while resumed, because this subscription is cleared in onPause
        // along with the data one.
        resumePauseCompositeDisposable.add(suggestionsAdapter.getItemClicks().subscribe(this::onSuggestionClicked));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Snaps the nearest item to the start edge when a horizontal scroll settles.
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(suggestionsAdapter);
    }

    /**
     * Ignores the clicked pair, so every suggestion leads to the same showTodoDialog call.
     */
    private void onSuggestionClicked(Pair it) throws Exception {
        navigationManager.showTodoDialog();
    }
}

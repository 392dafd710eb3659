/*
 * Shows a scrolling line naming the parent of the current itinerary and that parent's bike while
 * the fragment is resumed. On every measure-units emission it takes the first present current
 * itinerary, looks up its parent by id, and formats the parent's name and bike name into a string
 * resource. The text view starts hidden and becomes visible only once a parent is found. Any
 * failure is printed and leaves it hidden.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;

import java.util.Locale;

public class RideRoadBookMarqueeFragment extends BaseFragment {
  public static final String TAG = "RideRoadBookMarqueeFrag";

   DucatiInterface ducatiInterface;

   CompositeDisposable resumePauseCompositeDisposable;

  @BindString(R.string.ride_following_another_itinerary_marquee)
  String marqueeFormat;

  @BindView(R.id.marquee)
  TextView marquee;

  @Override public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_ride_road_book_marquee, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onPause() {
    super.onPause();
    // clear() keeps the container reusable for the next onResume.
    resumePauseCompositeDisposable.clear();
  }

  @Override public void onResume() {
    super.onResume();
    // flatMap starts a new lookup for each measure-units emission while keeping earlier lookups
    // subscribed.
    resumePauseCompositeDisposable.add(ducatiInterface.getMeasureUnits()
        .flatMap(this::loadRoadBookPair)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRoadBookLoaded, Throwable::printStackTrace));
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Stays hidden until bindRoadBookItinerary runs, so an itinerary without a parent shows
    // nothing.
    marquee.setVisibility(View.GONE);
  }

  private void bindRoadBookItinerary(Itinerary itinerary, MeasureUnits units) {
    marquee.setVisibility(View.VISIBLE);
    // Being selected is what lets a TextView with marquee ellipsizing scroll its text.
    marquee.setSelected(true);
    marquee.setText(String.format(Locale.getDefault(),
        marqueeFormat, itinerary.name(), itinerary.bikeName()));
  }

  private ObservableSource<Pair<Itinerary, MeasureUnits>> loadRoadBookPair(MeasureUnits units) throws Exception {
    // firstOrError fails if the current-itinerary stream completes with no present itinerary.
    return ducatiInterface.getItinerary()
        .flatMap(maybeItinerary -> maybeItinerary.mapOrElse(Observable::just, Observable::empty))
        .firstOrError()
        .flatMapObservable(this::getParentItinerary)
        .map(i -> new Pair<>(i, units));
  }

  private ObservableSource<Itinerary> getParentItinerary(Itinerary i) throws Exception {
    String pi = i.parentId();
    if (pi == null) {
      // Exceptions.propagate throws the IllegalStateException itself, so the error reaches the
      // subscriber's printStackTrace handler.
      throw Exceptions.propagate(new IllegalStateException("Null parent"));
    }
    // Only the parent's first emission is used, turned back into an Observable for
    // flatMapObservable.
    return ducatiInterface.getItinerary(pi)
        .firstOrError()
        .toObservable();
  }

  private void onRoadBookLoaded(Pair<Itinerary, MeasureUnits> p) throws Exception {
    bindRoadBookItinerary(p.first, p.second);
  }
}

/*
 * Drives one row that shows itinerary pictures in a horizontal list. The constructor creates the
 * adapter and subscribes to the shared picture and state subjects and to the adapter's dot
 * subject. State and dot emissions both switch the adapter between edit and view mode. Each setter
 * forwards one adapter event stream to a caller's subject and drops the forwarding it set up
 * before.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.valtarex.ducatilinkapp.adapter.ride.LogBookPictureAdapter;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Picture viewholder for RecyclerView
 */
public class LogBookPicturesHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    /**
     * Forwarding subscriptions kept so the matching setter can dispose them: dataSubscription
     * carries picture taps, stateSubscription edit events and eventSubscription view events.
     */
    private Disposable dataSubscription,eventSubscription,stateSubscription;

    private LogBookPictureAdapter presenter;

    public LogBookPicturesHolder(Picasso picasso, PictureRequestBuilder pictureRequestBuilder,
                                 View itemView, BehaviorSubject<List<ItineraryPicture>> dataObservable,BehaviorSubject<Boolean> stateObservable) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        presenter = new LogBookPictureAdapter(picasso, pictureRequestBuilder);

        Consumer<Boolean> stateObserver = (Boolean isLoading) -> onLoadingChanged(isLoading);
        // Errors on these streams are only printed; an RxJava subscription ends after its first
        // error, so that stream stops driving the holder.
        Consumer<Throwable> error= (Throwable throwable) -> throwable.printStackTrace();

        // A BehaviorSubject replays its latest value on subscribe, so if a state was already
        // emitted, the adapter's mode is set here during construction.
        stateObservable.subscribe(stateObserver,error);

        presenter.getDotSubject().subscribe((String status) -> onStatusChanged(status),error);


        recyclerView.setAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));


        // Loading is shown before the data subscription because a BehaviorSubject that already
        // holds a list delivers it at once below; in the other order the replayed list would be
        // covered by the loading state.
        loaderLayout.showLoading();



        dataObservable.subscribe(
                (List<ItineraryPicture> data) -> onPicturesLoaded(data),error);

    }

    // ============================================================================================
    // Callbacks

    private void onLoadingChanged(Boolean isLoading) throws Exception {
        // A null isLoading fails on unboxing. the adapter's mode is what onStatusChanged reads back
        // through isEditing.
        if (isLoading) {
            presenter.switchToEdit();
        } else {
            presenter.switchToView();
        }
    }

    // Toggles the adapter state on every emission
    private void onStatusChanged(String status) throws Exception {
        // The status text is never read, so only the number of emissions matters: two emissions
        // bring the adapter back to the mode it had.
        if (presenter.isEditing()) {
            presenter.switchToView();
        } else {
            presenter.switchToEdit();
        }
    }

    private void onPicturesLoaded(List<ItineraryPicture> pictures) throws Exception {
        loaderLayout.showListState(pictures);
        presenter.setData(pictures);//pictures passed to the adapter to be managed
    }

    // ============================================================================================
    // Setters

    public void setOnUpdateListener(PublishSubject<String> onEventListener) {
        // Disposing first keeps one forwarding per holder; without it a rebound holder would push
        // each tap to both the old and the new subject.
        if (dataSubscription != null){
            dataSubscription.dispose();
        }
        dataSubscription = presenter.getPictureTaps().subscribe(
                (String id) -> onEventListener.onNext(id),
                throwable -> throwable.printStackTrace()
        );
    }

    public void setOnRemoveListener(PublishSubject<String> onEventListener) {
        if (stateSubscription != null){
            stateSubscription.dispose();
        }
        stateSubscription = presenter.getEditEvents().subscribe(
                (String id) -> onEventListener.onNext(id),
                throwable -> throwable.printStackTrace()
        );
    }

    /**
     * Sets the mode from a plain boolean; a later state or dot emission can still change it.
     */
    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            presenter.switchToEdit();
        } else {
            presenter.switchToView();
        }
    }

    public void setFilter(String eventId) {
        presenter.setHighlightedId(eventId);
    }

    public void setOnSelectListener(PublishSubject<String> onEventListener) {
        if (eventSubscription != null){
            eventSubscription.dispose();
        }
        eventSubscription = presenter.getViewEvents().subscribe(
                (String id) -> onEventListener.onNext(id),
                throwable -> throwable.printStackTrace()
        );

    }

}

/*
 * Displays one event, from its title, organizer, dates and cover to the attendant previews, and
 * lets its owner edit or delete it. onCreate reads the event id and an optional cached event from
 * the arguments, and onViewCreated sets up the attendant list and hides the owner controls.
 * onResume wires every Rx subscription into resumePauseCompositeDisposable, which onPause clears.
 * The event stream is published once and shared: combineLatest joins it with the measure units and
 * the first profile to call bindEvent, and username clicks read the latest event from it. Edit and
 * delete both show the loader, call the remote interface and report failures through bindError on
 * the loader layout.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Event;
import com.valtarex.ducatilinkapi.exposed.dao.EventStop;
import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.valtarex.ducatilinkapi.exposed.dao.Profile;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.adapter.ProfilePreviewAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Triple;
import io.reactivex.observables.ConnectableObservable;

public class EventFragment extends BaseFragment {
  public static final String TAG = "EventFragment";
  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.fromDate)
  TextView fromDate;
  @BindView(R.id.toDate)
  TextView toDate;
  @BindView(R.id.address)
  TextView address;
  @BindView(R.id.bikersCount)
  TextView bikersCount;
  @BindView(R.id.eventAddress)
  View eventAddress;
  @BindView(R.id.joinedContainer)
  View joinedContainer;
  @BindView(R.id.username)
  TextView username;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.description)
  TextView description;
  @BindView(R.id.delete)
  View delete;
  @BindView(R.id.image)
  ImageView image;

  /**
   * Format strings used by bindEvent: dateTimeFormat takes the formatted date and then the time,
   * and the bikers strings follow the attendant count.
   */
  @BindString(R.string.event_date_time)
  String dateTimeFormat;
  @BindString(R.string.event_bikers_plural)
  String bikersCountPlural;
  @BindString(R.string.event_bikers_plural_passed)
  String bikersCountPluralPassed;
  @BindString(R.string.event_bikers_singular)
  String bikersCountSingular;
  @BindString(R.string.event_bikers_singular_passed)
  String bikersCountSingularPassed;

  @BindView(R.id.loader_layout)
  LoaderLayout loaderLayout;

  Picasso picasso;
  CompositeDisposable resumePauseCompositeDisposable;
  AppNavigator navigationManager;
  SimpleDateFormat dateFormat;
  SimpleDateFormat timeFormat;
  DucatiInterface ducatiInterface;
  ProfilePreviewAdapter eventInvitePreviewAdapter;
  AppFrame appFrame;
  ServiceLauncher serviceManager;

  /**
   * eventId identifies the event for every remote call. event is the optional copy from the
   * arguments, emitted ahead of the first remote load.
   */
  private String eventId;
  private Event event;

  /**
   * Passes deleteEvent to the navigator as the confirm dialog's callback.
   */
  private void confirmDelete(Object __) throws Exception {
    navigationManager.showConfirmDialogSimple(
        R.string.app_name, R.string.events_delete_event_confirm_message, this::deleteEvent);
  }

  /**
   * Owner controls depend on the profile id matching the event's userId: the owner gets the edit
   * label and a visible delete button, while anyone else gets resource id 0 and a hidden delete
   * button.
   */
  private void bindEvent(MeasureUnits measureUnits, Event dbEvent, Profile profile)
      throws Exception {
    loaderLayout.showContent();
    appFrame.setRightTextResId(
        Objects.equals(profile.id(), dbEvent.userId()) ? R.string.generic_edit : 0);
    delete.setVisibility(
        Objects.equals(profile.id(), dbEvent.userId()) ? View.VISIBLE : View.GONE);
    title.setText(dbEvent.name());
    username.setText(dbEvent.userNickName());
    description.setText(dbEvent.description());
    // The address row is shown only for an event with exactly one stop and is hidden otherwise.
    if (dbEvent.stops().size() == 1) {
      address.setText(StringUtils.defaultString(dbEvent.stops().get(0).address()));
      eventAddress.setVisibility(View.VISIBLE);
    } else {
      eventAddress.setVisibility(View.GONE);
    }
    joinedContainer.setVisibility(dbEvent.attendants().size() > 0 ? View.VISIBLE : View.GONE);

    // With no stops, the date fields and the biker count keep whatever text they already had.
    if (dbEvent.stops().size() > 0) {
      EventStop lastStop = dbEvent.stops().get(dbEvent.stops().size() - 1);
      Date fromDateVal = dbEvent.stops().get(0).startDate();
      Date toDateVal = lastStop.endDate();
      fromDate.setText(
          String.format(
              Locale.getDefault(),
              dateTimeFormat,
              dateFormat.format(fromDateVal),
              timeFormat.format(fromDateVal)));
      toDate.setText(
          String.format(
              Locale.getDefault(),
              dateTimeFormat,
              dateFormat.format(toDateVal),
              timeFormat.format(toDateVal)));

      // The event counts as passed once the current time is after the last stop's end date.
      // Example: one attendant and a finished event give "1 " followed by
      // bikersCountSingularPassed; zero or two attendants use a plural string.
      boolean eventPassed = new Date().after(dbEvent.stops().get(dbEvent.stops().size() - 1).endDate());
      bikersCount.setText(dbEvent.attendants().size()
          + " "
          + (dbEvent.attendants().size() == 1
          ? (eventPassed? bikersCountSingularPassed: bikersCountSingular)
          : (eventPassed? bikersCountPluralPassed: bikersCountPlural)
        ));
    }

    // The attendants are copied before sorting, so the event's own collection is untouched, and
    // then ordered in reverse natural order, e.g. "c", "b", "a".
    ArrayList<String> arrayList = new ArrayList<>(dbEvent.attendants());
    Collections.sort(arrayList, (o1, o2) -> o2.compareTo(o1));
    eventInvitePreviewAdapter.setData(arrayList);

    // Picasso scales the cover to the ImageView and center-crops it; because fit needs the view's
    // size, the load waits until the view is measured.
    RequestCreator requestCreator = picasso.load(dbEvent.coverUrl());
    requestCreator.fit();
    requestCreator.centerCrop();
    requestCreator.into(image);
  }

  /**
   * The emitted value only triggers a reload: its contents are ignored and the event is always
   * fetched by eventId.
   */
  private SingleSource loadRemoteEvent(String __) throws Exception {
    return ducatiInterface.getRemoteEvent(eventId);
  }

  private void onEventTupleLoaded(Triple<MeasureUnits, Event, Profile> tuple)
      throws Exception {
    bindEvent(tuple.getLeft(), tuple.getMiddle(), tuple.getRight());
  }

  private void openEditEvent(Event dbEvent) throws Exception {
    navigationManager.openEventEdit(eventId, dbEvent);
  }

  /**
   * Only the right action is handled. It fetches a fresh copy of the event before opening the
   * editor and disables the button meanwhile so repeated taps do not start more loads; the button
   * is re-enabled only on error.
   */
  private void onActionClicked(AppFrame.ClickType it) throws Exception {
    switch (it) {
      case RIGHT:
        loaderLayout.showLoading();
        appFrame.setRightEnabled(false);
        if (eventId != null)
          resumePauseCompositeDisposable.add(
              ducatiInterface
                  .getRemoteEvent(eventId)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(
                      dbEvent -> {
                        openEditEvent(dbEvent);
                      },
                      e -> {
                        onEventLoadError(e);
                        appFrame.setRightEnabled(true);
                      }));
    }
  }

  private void onEventLoadError(Throwable it) throws Exception {
    bindError(it, loaderLayout);
  }

  private void openOrganizerProfile(Event it) throws Exception {
    navigationManager.openUserActivity(it.userId());
  }

  private void onProfileLoadError(Throwable it) throws Exception {
    bindError(it, loaderLayout);
  }

  private void onEventDeleted(String it) throws Exception {
    navigationManager.finishActivity();
  }

  private void onDeleteError(Throwable it) throws Exception {
    bindError(it, loaderLayout);
  }

  /**
   * The dialog arguments are unused. On success the hosting activity is finished; on failure the
   * error is shown in the loader layout.
   */
  private void deleteEvent(DialogInterface __, int ___) {
    loaderLayout.showLoading();
    appFrame.setRightEnabled(false);
    resumePauseCompositeDisposable.add(
        ducatiInterface
            .deleteEvent(eventId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                s -> {
                  onEventDeleted(s);
                },
                e -> {
                  onDeleteError(e);
                }));
  }

  @Override
  public void onAttach(Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments is relied on to be non-null; the cached event under "arg_cache" may be absent,
    // which leaves event null.
    this.eventId = getArguments().getString("arg_event_id");
    this.event = (Event) getArguments().getSerializable("arg_cache");
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_event, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * clear disposes every subscription made in onResume, including the publish connection, but
   * leaves the holder usable for the next resume.
   */
  @Override
  public void onPause() {
    super.onPause();
    resumePauseCompositeDisposable.clear();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Subscriptions are rebuilt on every resume; onPause calls clear() on the same holder. distinct
    // means each profile is requested at most once per resume.
    resumePauseCompositeDisposable.add(
        eventInvitePreviewAdapter
            .getRequestedIds()
            .distinct()
            .flatMapMaybe(
                id ->
                    ducatiInterface
                        .getRemoteUser(id)
                        .doOnError(Throwable::printStackTrace)
                        .toMaybe()
                        .onErrorComplete())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(eventInvitePreviewAdapter::addProfile, Throwable::printStackTrace));

    // Reloads the event on every join change, starting from the cached copy when there is one
    Observable<Event> eventFlow = ducatiInterface.getJoinChanges().startWith("").flatMapSingle(this::loadRemoteEvent);
    // startWith("") triggers one remote load without waiting for a join change; the cached event
    // is then prepended, so it arrives before that load's result.
    if (event != null) {
      eventFlow = eventFlow.startWith(event);
    }
    // publish makes each remote load run once for both subscribers instead of once per subscriber.
    // Username clicks that arrive before the first event are dropped by withLatestFrom.
    ConnectableObservable<Event> publish = eventFlow.publish();

    // combineLatest emits only after all three sources have emitted, so the loader stays up until
    // the units, an event and the profile are all known. Each later event reload rebinds with the
    // same single profile.
    resumePauseCompositeDisposable.add(
        Observable.combineLatest(
            ducatiInterface.getMeasureUnits(),
            publish,
            ducatiInterface.getProfile().firstOrError().toObservable(),
            Triple::of)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::onEventTupleLoaded,
                this::onEventLoadError));

    // A click on the username opens the organizer of the latest loaded event
    resumePauseCompositeDisposable.add(
        RxView.clicks(username)
            .withLatestFrom(
            publish,
            (click, loadedEvent) -> loadedEvent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::openOrganizerProfile,
                this::onProfileLoadError));

    // connect() stays after both subscriptions so neither chain misses the first events.
    resumePauseCompositeDisposable.add(publish.connect());

    // Tapping an attendant preview passes that attendant's id to openUserActivity.
    resumePauseCompositeDisposable.add(
        eventInvitePreviewAdapter.getProfileClicks().subscribe(navigationManager::openUserActivity));
    resumePauseCompositeDisposable.add(RxView.clicks(delete).subscribe(this::confirmDelete));
    // Toolbar clicks go to onActionClicked, which acts only on the right action.
    resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::onActionClicked));
  }

  /**
   * Before any data arrives, the loader is shown and the edit label and delete button are hidden,
   * so a non-owner never sees them; bindEvent decides later. The child EventStopFragment must
   * exist under R.id.stop_fragment, because the cast result is used without a check.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    loaderLayout.showLoading();
    recycler.setLayoutManager(
        new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false));
    recycler.setAdapter(eventInvitePreviewAdapter);
    EventStopFragment eventStopFragment =
        ((EventStopFragment)
            getChildFragmentManager()
                .findFragmentById(R.id.stop_fragment));
    eventStopFragment.setEventId(eventId);
    appFrame.setRightTextResId(0);
    delete.setVisibility(View.GONE);
  }
}

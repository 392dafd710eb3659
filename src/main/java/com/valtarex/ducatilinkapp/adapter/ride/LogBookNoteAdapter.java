/*
 * Shows itinerary notes, marks which ones the current user wrote and tracks one selected note id.
 * Data must be set through setDataForUser, which stores the user id and sends a refresh signal;
 * toggleSelection also sends one. observeSelectedNote turns those signals into a stream that says
 * whether the selected id still names a note in the list, emitting only when that answer changes.
 * Long presses publish a note id only for the current user's own notes.
 */
package com.valtarex.ducatilinkapp.adapter.ride;

import android.view.View;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookNoteHolder;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import org.ocpsoft.prettytime.PrettyTime;

import java.util.List;
import java.util.Objects;

public class LogBookNoteAdapter extends DataAdapter<ItineraryNote, LogBookNoteHolder> {

  private PublishSubject<String> selectionSubject = PublishSubject.create();

  /**
   * Starts at false so a new subscriber to observeSelectedNote gets a value at once;
   * hasSelectedNote ignores the flag itself.
   */
  private BehaviorSubject<Boolean> refreshSubject = BehaviorSubject.createDefault(false);

  // members

  private String currentUserId;

  private String selectedId;
  private PrettyTime dateFormatter;


  public LogBookNoteAdapter(PrettyTime dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_log_book_note;
  }

  @Override
  public void setData(List<ItineraryNote> data) {
    // Blocking the inherited setter forces callers through setDataForUser, so currentUserId and
    // the refresh signal are not skipped.
    throw new IllegalStateException("Call the other setData()");
  }

  @Override
  public void onBindViewHolder(LogBookNoteHolder holder, ItineraryNote item, int position) {
    boolean me = Objects.equals(currentUserId, item.userId());
    holder.bindTitle(me, item.userNickName(), item.timestamp(), dateFormatter);
    holder.setContent(item.content());
    holder.setSelected(Objects.equals(item.id(), selectedId));
    // For other users' notes null is passed in place of the subject, so their long presses publish
    // nothing.
    holder.setOnLongClick(me ? selectionSubject : null, item.id());
  }

  @Override
  public LogBookNoteHolder onCreateViewHolder(View view) {
    return new LogBookNoteHolder(view);
  }

  public Observable<Boolean> observeSelectedNote() {
    // Example: a note is selected, which yields true; a new list without that note arrives, and
    // the refresh yields false; later refreshes that still yield false are dropped.
    return refreshSubject
        .map(e -> hasSelectedNote(e))
        .distinctUntilChanged();
  }

  private Boolean hasSelectedNote(Boolean isRefresh) throws Exception {
    return selectedId != null && containsNoteId(selectedId);
  }

  private boolean containsNoteId(String noteId) {
    for (ItineraryNote dao: data) {
      if (Objects.equals(dao.id(), noteId)) {
        return true;
      }
    }

    return false;
  }

  private void emitRefresh() {
    refreshSubject.onNext(true);
  }

  /**
   * selectedId must be set before emitRefresh, because hasSelectedNote reads it while the signal
   * is handled.
   */
  private void updateSelection(String newValue) {
    selectedId = newValue;
    emitRefresh();
    notifyDataSetChanged();
  }

  public Observable<String> getSelectionSubject() {
    return selectionSubject;
  }

  public String getSelectedId() {
    return selectedId;
  }

  public void setDataForUser(List<ItineraryNote> items, String userId) {
    currentUserId = userId;
    super.setData(items);
    // The refresh comes after the new list is stored, so containsNoteId searches the new notes.
    emitRefresh();
  }

  public void toggleSelection(String itemId) {
    // Toggling the note that is already selected clears the selection; any other id replaces it,
    // even an id that is not in the list.
    if (Objects.equals(selectedId, itemId)) {
      updateSelection(null);
    } else {
      updateSelection(itemId);
    }
  }

}

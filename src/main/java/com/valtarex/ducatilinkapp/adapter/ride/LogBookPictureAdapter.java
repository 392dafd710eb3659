/*
 * Shows a grid of itinerary pictures after a header cell at position 0, which is stored as a null
 * entry. A view mode (view, selection or edit) decides how picture cells are drawn and which event
 * stream a tap reaches; header taps carry an empty id and reach only pictureTaps. Selection,
 * highlight, marks, compact loading and the darken or dot style are each held in a field and read
 * at bind time, so each setter calls notifyDataSetChanged. setData keeps the old list and uses
 * DiffUtil to dispatch item-level changes.
 */
package com.valtarex.ducatilinkapp.adapter.ride;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.DataAdapter;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookPictureHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LogBookPictureAdapter extends DataAdapter<ItineraryPicture, LogBookPictureHolder> {

  /**
   * Picks the per-cell controls in onBindViewHolder and decides which of the edit, selection or
   * view streams passes a tap.
   */
  private enum ViewMode {
    EDIT,
    SELECTION,
    VIEW,
  }

  private enum PictureStyle {
    DARKEN,
    DOT,
  }

  // members

  private ArrayList<ItineraryPicture> previousData = new ArrayList<>();

  private ViewMode viewMode = ViewMode.VIEW;

  /**
   * Reaches the holder as a boolean: DARKEN gives true and DOT gives false.
   */
  private PictureStyle pictureStyle = PictureStyle.DARKEN;
  private String selectedId;
  private String highlightedId;

  private boolean showMarks;

  private PublishSubject<String> tapSubject = PublishSubject.create();
  /**
   * The header cell binds an empty id, so this stream carries only header taps.
   */
  private Observable<String> pictureTaps = tapSubject.filter(org.apache.commons.lang3.StringUtils::isEmpty);
  /**
   * The mode is read when each tap arrives, not at subscription, so switching modes reroutes later
   * taps without resubscribing.
   */
  private Observable<String> editEvents = tapSubject
      .filter(v -> isEditMode(v))
      .filter(org.apache.commons.lang3.StringUtils::isNotEmpty);
  private Observable<String> selectionEvents = tapSubject
      .filter(v -> isSelectionMode(v))
      .filter(org.apache.commons.lang3.StringUtils::isNotEmpty);
  private Observable<String> viewEvents = tapSubject
      .filter(v -> isViewMode(v))
      .filter(org.apache.commons.lang3.StringUtils::isNotEmpty);

  private PublishSubject<String> dotSubject = PublishSubject.create();

  private boolean compact;

  private boolean headerHidden;

  /**
   * Compares previousData with data; both have the header null at index 0.
   */
  private DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
    @Override
    public int getOldListSize() {
      return previousData.size();
    }

    @Override
    public int getNewListSize() {
      return data.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      ItineraryPicture oldDao = previousData.get(oldItemPosition);
      ItineraryPicture newDao = data.get(newItemPosition);
      // The identity check also pairs two nulls, so the old and new header cells match; a null
      // against a picture never matches.
      if (oldDao == newDao) {
        return true;
      }
      if (oldDao == null) {
        return false;
      } else if (newDao == null) {
        return false;
      }

      return Objects.equals(oldDao.id(), newDao.id());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      // Contents are judged by id alone, so a picture that keeps its id but changes other fields
      // gets no change notification from the diff.
      return areItemsTheSame(oldItemPosition, newItemPosition);
    }
  };
  private Picasso picasso;
  private PictureRequestBuilder requestBuilder;

  public LogBookPictureAdapter(
      Picasso picasso,
      PictureRequestBuilder requestBuilder
  ) {
    this.picasso = picasso;
    this.requestBuilder = requestBuilder;
    setHasStableIds(true);
  }

  private boolean isEditMode(String v) throws Exception {
    return viewMode == ViewMode.EDIT;
  }

  private boolean isSelectionMode(String v) throws Exception {
    return viewMode == ViewMode.SELECTION;
  }

  private boolean isViewMode(String v) throws Exception {
    return viewMode == ViewMode.VIEW;
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_log_book_picture;
  }

  @Override
  public long getItemId(int position) {
    ItineraryPicture item = data.get(position);
    // The header's null entry gets the id -1; pictures use the hash of their id.
    return item == null ? -1L : item.id().hashCode();
  }

  @Override
  public void onBindViewHolder(LogBookPictureHolder holder, ItineraryPicture item, int position) {
    // Position 0 is treated as the header whatever item sits there.
    boolean isAdd = position == 0;
    boolean isHighlighted = item != null && Objects.equals(item.id(), highlightedId);
    if (isAdd) {
      holder.showAddMode(!headerHidden);
    } else switch (viewMode) {
      case SELECTION:
        holder.showSelectionHidden();
        break;
      case EDIT:
        holder.showDeleteMode();
        break;
      default:
        holder.hideSelection();
    }
    // !isAdd is checked first, so item.id() is never called on the header's null entry.
    holder.setSelectionState(
        !isAdd && Objects.equals(item.id(), selectedId),
        pictureStyle == PictureStyle.DARKEN);
    holder.setCoverVisible(showMarks, isHighlighted);
    if (isAdd) {
      holder.loadImage(
          picasso,
          null,
          compact);
      // The empty id marks a header tap: pictureTaps keeps it and the three mode streams drop it.
      holder.setOnClick(tapSubject, "");
      holder.setOnLongClick(dotSubject, "");
    } else {
      holder.loadImage(
          picasso,
          requestBuilder.toRequestUri(item, ItineraryPicture.Size.THUMB),
          compact);
      holder.setOnClick(tapSubject, item.id());
      holder.setOnLongClick(dotSubject, item.id());
    }
  }

  @Override
  public LogBookPictureHolder onCreateViewHolder(View view) {
    return new LogBookPictureHolder(view);
  }

  /**
   * The index counts the header, so the first picture is at 1; null entries are skipped, and -1
   * means no match.
   */
  public int indexOfPicture(String pictureId) {
    for (int i = 0; i < data.size(); i++) {
      ItineraryPicture dao = data.get(i);
      if (dao == null) {
        continue;
      }
      if (!Objects.equals(dao.id(), pictureId)) {
        continue;
      }
      return i;
    }

    return -1;
  }

  public void switchToEdit() {
    viewMode = ViewMode.EDIT;
    notifyDataSetChanged();
  }

  public void enableCompact() {
    compact = true;
    notifyDataSetChanged();
  }

  public Observable<String> getDotSubject() {
    return dotSubject;
  }

  public Observable<String> getEditEvents() {
    return editEvents;
  }

  public Observable<String> getSelectionEvents() {
    return selectionEvents;
  }

  public Observable<String> getViewEvents() {
    return viewEvents;
  }

  public void setShowMarks(boolean showMarks) {
    this.showMarks = showMarks;
    notifyDataSetChanged();
  }

  public void setHeaderHidden(boolean hidden) {
    this.headerHidden = hidden;
    notifyDataSetChanged();
  }

  public void setHighlightedId(String highlightedId) {
    // Rebinds only when the id actually changes; passing null removes the highlight.
    if (!Objects.equals(this.highlightedId, highlightedId)) {
      this.highlightedId = highlightedId;
      notifyDataSetChanged();
    }
  }

  public void switchToSelection() {
    viewMode = ViewMode.SELECTION;
    notifyDataSetChanged();
  }

  public void switchToView() {
    viewMode = ViewMode.VIEW;
    notifyDataSetChanged();
  }

  @Override
  public void setData(List<ItineraryPicture> data) {
    // Copies the current list before data is overwritten, giving the diff its old side.
    previousData.clear();
    previousData.addAll(this.data);

    this.data.clear();
    this.data.addAll(data);
    // a null item at position 0 stands for the header cell
    if (getItemCount() > 0) {
      this.data.add(0, null);
    }

    // DiffUtil reads both lists through diffCallback, so previousData must still hold the old list
    // when this runs.
    DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this);
  }

  public void useDarkenStyle() {
    pictureStyle = PictureStyle.DARKEN;
    notifyDataSetChanged();
  }

  public void useDotStyle() {
    pictureStyle = PictureStyle.DOT;
    notifyDataSetChanged();
  }

  public boolean isEditing() {
    return viewMode == ViewMode.EDIT;
  }

  public boolean selectPicture(String pictureId) {
    // Returns true only when the selection changed and a rebind was requested; null clears the
    // selection.
    if (!Objects.equals(selectedId, pictureId)) {
      selectedId = pictureId;
      notifyDataSetChanged();
      return true;
    }

    return false;
  }

  public Observable<String> getPictureTaps() {
    return pictureTaps;
  }
}

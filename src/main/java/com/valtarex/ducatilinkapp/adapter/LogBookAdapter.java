/*
 * Lays out a ride log book as one list: a description row, an optional gallery made of a header
 * and a pictures row, a comments header, and then one row per note. A map from position to section
 * type decides each row's layout, binding and id, and it is rebuilt whenever notes, pictures or
 * the read-only flag change. Gallery header clicks are split by whether pictures exist: with
 * pictures they toggle an edit mode held in a BehaviorSubject, and otherwise they are published as
 * a separate stream. The pictures and edit-mode subjects go to the pictures holder when it is
 * created, and the other click streams are wired up on bind.
 */
package com.valtarex.ducatilinkapp.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryNote;
import com.valtarex.ducatilinkapi.exposed.dao.ItineraryPicture;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.holder.WrappedViewHolder;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookDescriptionHolder;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookHeaderHolder;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookNoteHolder;
import com.valtarex.ducatilinkapp.app.holder.ride.LogBookPicturesHolder;
import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.squareup.picasso.Picasso;

import org.ocpsoft.prettytime.PrettyTime;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LogBookAdapter extends RecyclerView.Adapter<WrappedViewHolder> {

    /**
     * If the gallery is enabled the sections are like the following: 0 -> description 1
     * -> gallery header 2 -> pictures 3 -> comments header and comments
     * start from 4.
     * If the gallery is disabled the sections are: 0 -> description 1 -> comments header
     * and comments start from 2.
     */

    final Context context;

    /**
     * Notes shown after the fixed rows; null counts as zero notes.
     */
    private List<ItineraryNote> notes;

    /**
     * Passed to the pictures row as its edit flag, separately from the gallery edit mode below.
     */
    private boolean editable;
    private String currentUserId, userFilter;
    private Itinerary itinerary;

    /**
     * Holds the latest picture list; its value stays null until updatePictures is first called,
     * which the count helpers treat as an empty gallery.
     */
    private BehaviorSubject<List<ItineraryPicture>> pictures = BehaviorSubject.create();
    /**
     * Starting at false keeps getValue non-null, which updateEditMode relies on when it negates
     * the value.
     */
    private BehaviorSubject<Boolean> editMode = BehaviorSubject.createDefault(false);

    private PublishSubject<String> galleryClicks = PublishSubject.create();
    /**
     * Must be declared after galleryClicks because field initializers run in textual order; it
     * passes on only clicks made while the gallery has no pictures, and it is exposed through
     * getCommentClicks.
     */
    private Observable<String> emptyGalleryClicks = galleryClicks.filter(this::isGalleryEmpty);
    private PublishSubject<String> commentClicks = PublishSubject.create();
    private PublishSubject<String> photoClicks = PublishSubject.create();
    private PublishSubject<String> photoRemoveClicks = PublishSubject.create();
    private PublishSubject<String> photoDeleteClicks = PublishSubject.create();

    /**
     * Maps the position of each fixed row to its section type (0 description, 1 gallery header, 2
     * pictures, 3 comments header); any position missing from it is a note row.
     */
    private Map<Integer, Integer> sectionCounts;
    private PictureRequestBuilder pictureRequestBuilder;
    private Picasso picasso;
    private PrettyTime measureFormatter;
    private boolean readOnly;

    public LogBookAdapter(Context context, Picasso picasso, PictureRequestBuilder pictureRequestBuilder, PrettyTime measureFormatter) {
        // Starts with every section present until a later call rebuilds the map.
        this.sectionCounts = createSections(true, true);
        this.context = context;
        this.picasso = picasso;
        this.pictureRequestBuilder = pictureRequestBuilder;
        this.measureFormatter = measureFormatter;
        // Requires getItemId to give each row its own id.
        setHasStableIds(true);

        // Gallery header clicks toggle edit mode only while there are pictures; clicks on an empty
        // gallery go to emptyGalleryClicks instead.
        galleryClicks.filter(this::hasPictures).subscribe(this::updateEditMode);
        // Subscribing to a BehaviorSubject delivers its current value at once, so this also fires
        // one refresh of position 1 during construction.
        editMode.subscribe(this::onEditModeChanged);
    }

    private void setSectionCounts(Map<Integer, Integer> sectionCounts) {
        this.sectionCounts = sectionCounts;
        notifyDataSetChanged();
    }

    /**
     * With both flags on, the map is {0:0, 1:1, 2:2, 3:3}; without the gallery it is {0:0, 1:3};
     * without comments it is {0:0, 1:1, 2:2}. Its size is the number of fixed rows before the
     * first note.
     */
    private static HashMap<Integer, Integer> createSections(boolean includeComments, boolean includeGallery) {
        final HashMap<Integer, Integer> sectionCounts = new HashMap<>();
        sectionCounts.put(0, 0);
        int sectionIndex = 1;
        if (includeGallery) {
            sectionCounts.put(1, 1);
            sectionCounts.put(2, 2);
            sectionIndex = 3;
        }
        if (includeComments) {
            sectionCounts.put(sectionIndex, 3);
        }
        return sectionCounts;
    }

    private boolean hasPictureSection() {
        // The gallery is shown whenever the list is not read-only; in read-only mode it is shown
        // only if at least one picture exists.
        return !readOnly || getPictureCount() != 0;
    }

    private int getNoteCount() {
        return notes != null ? notes.size() : 0;
    }

    private int getPictureCount() {
        return pictures != null && pictures.getValue() != null ? pictures.getValue().size() : 0;
    }

    private int getSectionType(int position) {
        Integer sectionType = sectionCounts.get(position);
        // Any position not in the map is reported as section type 4, a note row.
        return sectionType == null ? 4 : sectionType;
    }

    private boolean isGalleryEmpty(String tag) throws Exception {
        return pictures.getValue() == null || pictures.getValue().size() == 0;
    }

    private boolean hasPictures(String tag) throws Exception {
        return pictures.getValue() != null && pictures.getValue().size() > 0;
    }

    private void updateEditMode(String tag) throws Exception {
        // Read-only always forces edit mode off; otherwise the current value is flipped.
        boolean newEditMode = !readOnly && !editMode.getValue();
        editMode.onNext(newEditMode);
    }

    private void onEditModeChanged(Boolean newEditMode) throws Exception {
        // Position 1 is the gallery header when the gallery is present, so its action text is
        // rebound for the new mode.
        notifyItemChanged(1);
    }

    public void setCurrentUserId(String userId) {
        this.currentUserId = userId;
        notifyDataSetChanged();
    }

    public Observable<String> getPhotoDeleteClicks() {
        return photoDeleteClicks;
    }

    public Observable<String> getCommentClicksStream() {
        return commentClicks;
    }


    public Observable<String> getPhotoClicks() {
        return photoClicks;
    }

    public Observable<String> getPhotoRemoveClicks() {
        return photoRemoveClicks;
    }

    @Override
    public int getItemCount() {
        // With the gallery and 2 notes there are 4 fixed rows, so the count is 6 and the notes sit
        // at positions 4 and 5.
        return getNoteCount() + sectionCounts.size();
    }

    /**
     * A row keeps its id (its section, or its note's place) across the notifications each reload
     * sends, so the list rebinds it where it stands instead of taking it off the window; a tap on a
     * picture whose click is still pending when the reload is laid out then lands.
     */
    @Override
    public long getItemId(int position) {
        // Notes take ids from 4 upward by their index, while fixed rows use their section type 0
        // to 3; without the gallery, for example, position 2 is note 0 with id 4 + 2 - 2 = 4.
        return getSectionType(position) == 4 ? 4 + position - sectionCounts.size() : getSectionType(position);
    }

    @Override
    public int getItemViewType(int position) {
        // View types are layout resource ids, which onCreateViewHolder inflates directly; both
        // header sections share one layout.
        switch (getSectionType(position)) {
            case 0:
                return R.layout.item_log_book_description;
            case 1:
            case 3:
                return R.layout.item_log_book_header;
            case 2:
                return R.layout.item_log_book_pictures;
            default:
                return R.layout.item_log_book_note;
        }
    }

    public Observable<String> getCommentClicks() {
        // Emits only the gallery header clicks made while no pictures are loaded.
        return emptyGalleryClicks;
    }

    @Override
    public void onBindViewHolder(WrappedViewHolder holder, int position) {
        switch (getSectionType(position)) {
            case 0: {
                LogBookDescriptionHolder logBookDescriptionHolder = (LogBookDescriptionHolder) holder.getWrappedHolder();
                logBookDescriptionHolder.setDescription(itinerary != null ? itinerary.description() : null);
                logBookDescriptionHolder.setTags(context, itinerary != null ? itinerary.durationTag() : null, itinerary != null ? itinerary.rideTags() : null);
                // The description row is visible only if an itinerary is set and at least one of
                // its description, duration tag or ride tags is non-empty.
                logBookDescriptionHolder.setDescriptionVisible(itinerary != null && (!TextUtils.isEmpty(itinerary.description()) || !TextUtils.isEmpty(itinerary.durationTag()) || !TextUtils.isEmpty(itinerary.rideTags())));
            } break;
            case 1: {
                LogBookHeaderHolder logBookHeaderHolder = (LogBookHeaderHolder) holder.getWrappedHolder();
                final int photoCount = getPictureCount();

                final boolean newEditMode = Boolean.TRUE.equals(editMode.getValue());
                // With no photos the action offers adding a photo; otherwise it reads Done in edit
                // mode and Edit outside it.
                final int actionTextRes = photoCount == 0 ? R.string.itineraries_logbook_add_photo_button : (newEditMode ? R.string.generic_done : R.string.generic_edit);
                logBookHeaderHolder.setActionText(actionTextRes);

                logBookHeaderHolder.setTitleWithCount(R.string.itineraries_logbook_gallery, photoCount);
                logBookHeaderHolder.setActionVisible(!readOnly);
                // Read-only hides the action and removes its click stream.
                logBookHeaderHolder.setOnActionClick(!readOnly ? galleryClicks : null);
            } break;
            case 2: {
                LogBookPicturesHolder logBookPicturesHolder = (LogBookPicturesHolder) holder.getWrappedHolder();
                // Uses the editable flag, not the gallery edit mode, which the holder already
                // received as a subject when it was created.
                logBookPicturesHolder.setEditMode(editable);
                logBookPicturesHolder.setFilter(userFilter);
                logBookPicturesHolder.setOnUpdateListener(photoClicks);
                logBookPicturesHolder.setOnRemoveListener(photoRemoveClicks);
                logBookPicturesHolder.setOnSelectListener(photoDeleteClicks);
            } break;
            case 3: {
                LogBookHeaderHolder logBookHeaderHolder = (LogBookHeaderHolder) holder.getWrappedHolder();
                logBookHeaderHolder.setTitleWithCount(R.string.itineraries_logbook_comments_screen_title, getNoteCount());
                logBookHeaderHolder.setActionText(R.string.itineraries_logbook_add_comment_button);
                logBookHeaderHolder.setActionVisible(true);
                logBookHeaderHolder.setOnActionClick(commentClicks);
            } break;
            default: {
                // Notes start right after the fixed rows, so the map's size is subtracted; with
                // the gallery, position 5 gives note 1.
                int noteIndex = position - sectionCounts.size();
                ItineraryNote note = notes.get(noteIndex);
                LogBookNoteHolder noteHolder = (LogBookNoteHolder) holder.getWrappedHolder();
                // A note is bound as editable only when its user id equals the current user id.
                boolean editableNote = Objects.equals(currentUserId, note.userId());
                noteHolder.bindTitle(editableNote, note.userNickName(), note.timestamp(), measureFormatter);
                // Resets any selection state the holder kept from an earlier bind.
                noteHolder.setSelected(false);
                noteHolder.setContent(note.content());
            }
        }
    }

    public void setData(List<ItineraryNote> newNotes) {
        // The sections are rebuilt before the notes are replaced, and the comments section is
        // always restored here.
        setSectionCounts(createSections(true, hasPictureSection()));
        this.notes = newNotes;
        notifyDataSetChanged();

    }


    @Override
    public WrappedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.item_log_book_description:
                return new WrappedViewHolder(new LogBookDescriptionHolder(view));
            case R.layout.item_log_book_pictures:
                // The pictures holder receives the pictures and edit-mode subjects themselves
                // rather than their current values.
                return new WrappedViewHolder(new LogBookPicturesHolder(picasso, pictureRequestBuilder, view, pictures, editMode));
            case R.layout.item_log_book_header:
                return new WrappedViewHolder(new LogBookHeaderHolder(view));
            default:
                return new WrappedViewHolder(new LogBookNoteHolder(view));
        }
    }

    public void setItinerary(Itinerary itinerary) {
        this.itinerary = itinerary;
        notifyDataSetChanged();
    }

    public void hideCommentsSection() {
        // Drops the comments header but keeps the gallery whatever the read-only state; a later
        // setData, updatePictures or setReadOnly brings the comments header back.
        setSectionCounts(createSections(false, true));
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setUserFilter(String userFilter) {
        // Skips the refresh when the filter is unchanged, including two nulls.
        if (!Objects.equals(this.userFilter, userFilter)) {
            this.userFilter = userFilter;
            notifyDataSetChanged();
        }
    }

    public void updatePictures(List<ItineraryPicture> pictures) {
        // Pictures are pushed first so that hasPictureSection sees the new count when the sections
        // are rebuilt.
        this.pictures.onNext(pictures);
        setSectionCounts(createSections(true, hasPictureSection()));
        notifyDataSetChanged();
    }

    public void setReadOnly(boolean readOnly) {
        // Assigned before the rebuild because hasPictureSection reads it.
        this.readOnly = readOnly;
        setSectionCounts(createSections(true, hasPictureSection()));
        notifyDataSetChanged();
    }
}

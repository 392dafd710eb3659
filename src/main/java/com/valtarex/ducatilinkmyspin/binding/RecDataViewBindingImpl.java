/*
 * Binds a RideRecordingViewModel to a trip-detail layout of 25 views. It watches nineteen
 * observable fields of the model and pushes their values into view text, visibility, text colour
 * and background tint. Each observable owns one bit of a 64-bit dirty mask. Bit 19 marks a new
 * view model and bit 20 a full invalidation. Change callbacks and setters only set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock,
 * re-reads only the fields whose own bit, bit 19 or bit 20 is set, moves their listeners and
 * applies the results, so a full pass runs at construction and after each setViewModel.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ColorIds;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.databinding.TripDetailBinding;
import com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel;

/**
 * Concrete binding whose view references are handed to TripDetailBinding through the super
 * constructor. It keeps its own final fields only for the three root-level LinearLayouts, which
 * have bindings but no field there.
 */
public class RecDataViewBindingImpl extends TripDetailBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them and
     * looks only at this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can still locate and place them. Slots 17 to 24 hold these eight
     * views, and the other slots are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the indices cast in the private constructor: slot 17
        // becomes the first-row LinearLayout argument, 21 the second-row one, 22 the row TextView
        // and 24 the ProgressBar.
        sViewsWithIds.put(ResourceIds.firstRowLayout, 17);
        sViewsWithIds.put(ResourceIds.firstDivider, 18);
        sViewsWithIds.put(ResourceIds.secondDivider, 19);
        sViewsWithIds.put(ResourceIds.thirdDivider, 20);
        sViewsWithIds.put(ResourceIds.secondRowLayout, 21);
        sViewsWithIds.put(ResourceIds.rowLabel, 22);
        sViewsWithIds.put(ResourceIds.fourthDivider, 23);
        sViewsWithIds.put(ResourceIds.loadingProgress, 24);
    }
    /**
     * Pending-change bits. Bits 0 to 18 follow the local field ids used by onFieldChange and
     * updateRegistration, bit 19 (0x80000) marks a new view model and bit 20 (0x100000) a full
     * invalidation. The all-ones start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Container at slot 14, shown only while viewModel.subtitleVisible is true and GONE otherwise,
     * including when there is no model.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Container at slot 2, hidden while viewModel.state equals RecordState.EVENTS_DETAIL and
     * visible in every other state, a null state included.
     */
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * Public entry point. mapBindings walks the root view tree and fills a 25-slot array, using
     * binding tags for bound views and sViewsWithIds for the rest; the private constructor then
     * unpacks that array.
     */
    public RecDataViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The argument 19 tells the base class how many observable slots to track, one per case in
     * onFieldChange. The casts below must follow the slot each view got from mapBindings; a view
     * of another type fails at runtime with ClassCastException.
     */
    private RecDataViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.valtarex.ducatilinkmyspin.view.custom_ui.RecDataView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.view.View) bindings[23]
            );
        // Each mapped root or bound view has its tag cleared, so the markers used to locate views
        // during mapping do not stay on them once the binding owns the references.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mapLayout.setTag(null);
        this.labelView.setTag(null);
        this.primaryButton.setTag(null);
        this.iconView.setTag(null);
        this.rideStats.setTag(null);
        this.subtitleText.setTag(null);
        this.mapImage.setTag(null);
        this.logoView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentLayout.setTag(null);
        this.durationLayout.setTag(null);
        this.timeView.setTag(null);
        this.statusText.setTag(null);
        this.stopButton.setTag(null);
        // Stores this binding on the root view, which is how the library looks a binding up from
        // its root view later.
        setRootTag(root);
        // Forces the first full pass, because every view update in executeBindings is gated on a
        // mask that includes bit 20.
        invalidateAll();
    }

    /**
     * Assigns bit 20 instead of OR-ing it, which drops earlier bits; nothing is lost since every
     * block in executeBindings also tests bit 20. requestRebind is called after the lock is
     * released, so any work it starts does not run while this object is held.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the view-model and invalidation bits. The mask only
     * returns to zero at the start of executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing, so the caller
     * can tell the variable is not part of this layout. A value that is not a
     * RideRecordingViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RideRecordingViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * A null model is accepted. executeBindings then reads every text as null and every flag as
     * false, and updateRegistration drops all nineteen listeners. Bit 19 is set so the next pass
     * re-reads every observable, since each block's mask contains 0x80000.
     */
    public void setViewModel(@Nullable RideRecordingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Observers of this binding's own viewModel property are told before the rebind is
        // requested, so they run even if the views update later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so slot n
     * here must name the same observable that is registered under updateRegistration(n, ...).
     * Returns whether the change marked anything dirty; a slot outside 0 to 18 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMoving2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onStateChanged((androidx.databinding.ObservableField<com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel.RecordState>) object, fieldId);
            case 2 :
                return onShowRecordingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onGpsEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onNetworkAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDurationTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onShowDetailsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onTitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTimeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onShowStopChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onShowLocationChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onShowDistanceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onDistanceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onSubtitleTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onShowArrowChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onShowTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onLabelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onShowLogoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler has the same shape: only a BR._all notification, which ObservableBoolean and
     * ObservableField send when their value is set, marks its bit and returns true. Other field
     * ids return false and leave the mask alone. Views are not touched here; they change later in
     * executeBindings.
     */
    private boolean onMoving2Changed(androidx.databinding.ObservableBoolean ViewModelMoving2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0, tested with 0x180001 when deciding whether to recompute and apply
                // iconView's visibility.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableField<com.valtarex.ducatilinkmyspin.itinerary.RideRecordingViewModel.RecordState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 1 re-runs the EVENTS_DETAIL comparison that drives mboundView2's visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRecordingChanged(androidx.databinding.ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 re-reads stopArmed, which swaps the stop button's tint and text colours.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGpsEnabledChanged(androidx.databinding.ObservableBoolean ViewModelGpsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 re-reads subtitleVisible for mboundView14's visibility.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onNetworkAvailableChanged(androidx.databinding.ObservableBoolean ViewModelNetworkAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 4 re-reads imageVisible for logoView's visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDurationText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 5 re-reads detailText, which becomes subtitleView's text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDetailsChanged(androidx.databinding.ObservableBoolean ViewModelShowDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 6 re-reads detailMode for mapLayout's visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 7 re-reads statusText, which sets both the text and the visibility of
                // timeView.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 8 re-reads titleText, which becomes the text of the view field named
                // statusText.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are not listed in slot order: this one serves slot 10, and slot 9 comes further
     * down, so match by the bit value rather than by position.
     */
    private boolean onShowStopChanged(androidx.databinding.ObservableBoolean ViewModelShowStop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 10 (0x400) re-reads selectionArmed, which swaps primaryButton's tint and
                // text colours.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLocationChanged(androidx.databinding.ObservableBoolean ViewModelShowLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 11 re-reads stationaryEnabled for durationLayout's visibility.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowDistanceChanged(androidx.databinding.ObservableBoolean ViewModelShowDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 12 re-reads pauseEnabled for the stop button's visibility.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Slot 9 owns bit 9 (0x200); it re-reads pauseLabel, which becomes the stop
                // button's text.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onDistanceTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 13 re-reads primaryLabel, which becomes primaryButton's text.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 14 re-reads creatorText, which becomes subtitleText's text.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowArrowChanged(androidx.databinding.ObservableBoolean ViewModelShowArrow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 15 re-reads itinerarySelected for contentLayout's visibility.
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowTimeChanged(androidx.databinding.ObservableBoolean ViewModelShowTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 16 re-reads standardControls, which gives rideStats and mapImage opposite
                // visibilities.
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 17 re-reads messageText, which becomes labelView's text.
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowLogoChanged(androidx.databinding.ObservableBoolean ViewModelShowLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 18 re-reads actionVisible for primaryButton's visibility.
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the mask. For each observable whose own bit, bit 19 or bit 20 is set, it
     * moves that slot's listener to the model's current observable, reads the value and derives
     * the view value, then applies only those views. Example: after only titleText changes the
     * mask is 0x100, so only the 0x180100 block and the statusText view update run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are updating
        // sets a fresh bit and triggers another pass, rather than being wiped by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works on the same model even if setViewModel is
        // called at the same time.
        RideRecordingViewModel viewModel = mViewModel;
        // Defaults for skipped blocks. Each one is applied only by a view update gated on the same
        // mask as the block that computes it, so a default never reaches a view unless its block
        // ran.
        int viewModelMoving2ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusTextGetValue = null;
        int viewModelStatusTextEmptyViewGONEViewVISIBLE = 0;
        int viewModelStateEVENTSDETAILViewGONEViewVISIBLE = 0;
        int stopButtonBackgroundColor = 0;
        int stopButtonTextColor = 0;
        int viewModelGpsEnabledViewVISIBLEViewGONE = 0;
        int viewModelNetworkAvailableViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDurationTextGetValue = null;
        int viewModelShowDetailsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelTimeTextGetValue = null;
        int primaryButtonBackgroundColor = 0;
        int primaryButtonTextColor = 0;
        int viewModelShowLocationViewVISIBLEViewGONE = 0;
        int viewModelShowDistanceViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDistanceTextGetValue = null;
        java.lang.String viewModelSubtitleTextGetValue = null;
        int viewModelShowArrowViewVISIBLEViewGONE = 0;
        int viewModelShowTimeViewVISIBLEViewGONE = 0;
        int viewModelShowTimeViewGONEViewVISIBLE = 0;
        java.lang.String viewModelLabelTextGetValue = null;
        int viewModelShowLogoViewVISIBLEViewGONE = 0;

        // 0x1fffff covers bits 0 to 20, which are all the bits the handlers, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Every block mask is 0x180000 plus one field bit, so invalidateAll and a new model
            // refresh every field. Here 0x180001 = 0x100000 | 0x80000 | 0x1.
            if (((dirtyFlags & 0x180001L) != 0)) {
                    // Read viewModel.moving
                    ObservableBoolean ViewModelMoving2 = viewModel != null ? viewModel.moving : null;
                    // Moves the slot-0 listener to the current model's observable, or drops it
                    // when the model is null; later changes then reach onFieldChange as case 0.
                    updateRegistration(0, ViewModelMoving2);

                    boolean viewModelMoving2GetValue = false;
                    if (ViewModelMoving2 != null) {
                        // read viewModel.moving.get()
                        viewModelMoving2GetValue = ViewModelMoving2.get();
                    }
                if((dirtyFlags & 0x180001L) != 0) {
                    if(viewModelMoving2GetValue) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read viewModel.moving.get() ? View.VISIBLE : View.GONE
                viewModelMoving2ViewVISIBLEViewGONE = ((viewModelMoving2GetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // statusText drives both text and visibility of timeView, so both values are computed
            // here and applied together under 0x180080.
            if (((dirtyFlags & 0x180080L) != 0)) {
                    // Read viewModel.statusText
                    java.lang.String emptyText = null;
                    // emptyText stays null when there is no model; the value is then null as well,
                    // so no comparison is made.
                    ObservableField<java.lang.String> ViewModelStatusText = null;
                    if (viewModel != null) {
                        emptyText = "";
                        ViewModelStatusText = viewModel.statusText;
                    }
                    updateRegistration(7, ViewModelStatusText);


                    if (ViewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        viewModelStatusTextGetValue = ViewModelStatusText.get();
                    }

                // A null value counts as not empty. With no model or an unset statusText, timeView
                // is VISIBLE with null text; only a value equal to the empty string hides it.
                boolean viewModelStatusTextEmpty = false;
                if (viewModelStatusTextGetValue != null) {
                    viewModelStatusTextEmpty = viewModelStatusTextGetValue.equals(emptyText);
                }
                if((dirtyFlags & 0x180080L) != 0) {
                    if(viewModelStatusTextEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read viewModel.statusText.get().equals("") ? View.GONE : View.VISIBLE
                viewModelStatusTextEmptyViewGONEViewVISIBLE = ((viewModelStatusTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // state is the only non-boolean, non-string observable read here; it is registered in
            // slot 1.
            if (((dirtyFlags & 0x180002L) != 0)) {
                    // Read viewModel.state
                    ObservableField<RideRecordingViewModel.RecordState> ViewModelState = viewModel != null ? viewModel.state : null;
                    updateRegistration(1, ViewModelState);


                    RideRecordingViewModel.RecordState viewModelStateGetValue = null;
                    if (ViewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGetValue = ViewModelState.get();
                    }
                // Identity comparison against the enum constant. A null state, from no model or an
                // unset field, is not EVENTS_DETAIL, so mboundView2 stays VISIBLE.
                boolean viewModelStateEVENTSDETAIL = viewModelStateGetValue == RideRecordingViewModel.RecordState.EVENTS_DETAIL;
                if((dirtyFlags & 0x180002L) != 0) {
                    if(viewModelStateEVENTSDETAIL) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                // read (viewModel.state.get() == RecordState.EVENTS_DETAIL) ? View.GONE : View.VISIBLE
                viewModelStateEVENTSDETAILViewGONEViewVISIBLE = ((viewModelStateEVENTSDETAIL) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // stopArmed picks the stop button colours: true gives a ColorIds.primary tint with
            // ColorIds.secondary text, false or no model gives the reverse.
            if (((dirtyFlags & 0x180004L) != 0)) {
                    // Read viewModel.stopArmed
                    ObservableBoolean ViewModelIsRecording = viewModel != null ? viewModel.stopArmed : null;
                    updateRegistration(2, ViewModelIsRecording);


                    boolean viewModelIsRecordingGetValue = false;
                    if (ViewModelIsRecording != null) {
                        // read viewModel.stopArmed.get()
                        viewModelIsRecordingGetValue = ViewModelIsRecording.get();
                    }
                if((dirtyFlags & 0x180004L) != 0) {
                    if(viewModelIsRecordingGetValue) {
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // Both colours are resolved against stopButton's resources, even where only the
                // text colour is applied below.
                stopButtonBackgroundColor = getColorFromResource(stopButton, viewModelIsRecordingGetValue ? ColorIds.primary : ColorIds.secondary);
                stopButtonTextColor = getColorFromResource(stopButton, viewModelIsRecordingGetValue ? ColorIds.secondary : ColorIds.primary);
            }
            // subtitleVisible is registered in slot 3 and controls mboundView14.
            if (((dirtyFlags & 0x180008L) != 0)) {
                    // Read viewModel.subtitleVisible
                    ObservableBoolean ViewModelGpsEnabled = viewModel != null ? viewModel.subtitleVisible : null;
                    updateRegistration(3, ViewModelGpsEnabled);


                    boolean viewModelGpsEnabledGetValue = false;
                    if (ViewModelGpsEnabled != null) {
                        // read viewModel.subtitleVisible.get()
                        viewModelGpsEnabledGetValue = ViewModelGpsEnabled.get();
                    }
                if((dirtyFlags & 0x180008L) != 0) {
                    if(viewModelGpsEnabledGetValue) {
                            dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }


                // read viewModel.subtitleVisible.get() ? View.VISIBLE : View.GONE
                viewModelGpsEnabledViewVISIBLEViewGONE = ((viewModelGpsEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // imageVisible is registered in slot 4 and controls logoView.
            if (((dirtyFlags & 0x180010L) != 0)) {
                    // Read viewModel.imageVisible
                    ObservableBoolean ViewModelNetworkAvailable = viewModel != null ? viewModel.imageVisible : null;
                    updateRegistration(4, ViewModelNetworkAvailable);


                    boolean viewModelNetworkAvailableGetValue = false;
                    if (ViewModelNetworkAvailable != null) {
                        // read viewModel.imageVisible.get()
                        viewModelNetworkAvailableGetValue = ViewModelNetworkAvailable.get();
                    }
                if((dirtyFlags & 0x180010L) != 0) {
                    if(viewModelNetworkAvailableGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // read viewModel.imageVisible.get() ? View.VISIBLE : View.GONE
                viewModelNetworkAvailableViewVISIBLEViewGONE = ((viewModelNetworkAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text-only fields need no derived value; with no model the value stays null and is
            // handed to the text setter as is.
            if (((dirtyFlags & 0x180020L) != 0)) {
                    // Read viewModel.detailText
                    ObservableField<java.lang.String> ViewModelDurationText = viewModel != null ? viewModel.detailText : null;
                    updateRegistration(5, ViewModelDurationText);


                    if (ViewModelDurationText != null) {
                        // read viewModel.detailText.get()
                        viewModelDurationTextGetValue = ViewModelDurationText.get();
                    }
            }
            // detailMode is registered in slot 6 and controls mapLayout.
            if (((dirtyFlags & 0x180040L) != 0)) {
                    // Read viewModel.detailMode
                    ObservableBoolean ViewModelShowDetails = viewModel != null ? viewModel.detailMode : null;
                    updateRegistration(6, ViewModelShowDetails);


                    boolean viewModelShowDetailsGetValue = false;
                    if (ViewModelShowDetails != null) {
                        // read viewModel.detailMode.get()
                        viewModelShowDetailsGetValue = ViewModelShowDetails.get();
                    }
                if((dirtyFlags & 0x180040L) != 0) {
                    if(viewModelShowDetailsGetValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read viewModel.detailMode.get() ? View.VISIBLE : View.GONE
                viewModelShowDetailsViewVISIBLEViewGONE = ((viewModelShowDetailsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // titleText is registered in slot 8 and feeds the view field named statusText, not the
            // model field of that name.
            if (((dirtyFlags & 0x180100L) != 0)) {
                    // Read viewModel.titleText
                    ObservableField<java.lang.String> ViewModelTitleText = viewModel != null ? viewModel.titleText : null;
                    updateRegistration(8, ViewModelTitleText);


                    if (ViewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGetValue = ViewModelTitleText.get();
                    }
            }
            // pauseLabel is registered in slot 9 and becomes the stop button's text.
            if (((dirtyFlags & 0x180200L) != 0)) {
                    // Read viewModel.pauseLabel
                    ObservableField<java.lang.String> ViewModelTimeText = viewModel != null ? viewModel.pauseLabel : null;
                    updateRegistration(9, ViewModelTimeText);


                    if (ViewModelTimeText != null) {
                        // read viewModel.pauseLabel.get()
                        viewModelTimeTextGetValue = ViewModelTimeText.get();
                    }
            }
            // selectionArmed gives primaryButton the same swap as the stop button: true is a
            // primary tint with secondary text; false or no model is a secondary tint with primary
            // text.
            if (((dirtyFlags & 0x180400L) != 0)) {
                    // Read viewModel.selectionArmed
                    ObservableBoolean ViewModelShowStop = viewModel != null ? viewModel.selectionArmed : null;
                    updateRegistration(10, ViewModelShowStop);


                    boolean viewModelShowStopGetValue = false;
                    if (ViewModelShowStop != null) {
                        // read viewModel.selectionArmed.get()
                        viewModelShowStopGetValue = ViewModelShowStop.get();
                    }
                if((dirtyFlags & 0x180400L) != 0) {
                    if(viewModelShowStopGetValue) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }


                primaryButtonTextColor = getColorFromResource(primaryButton, viewModelShowStopGetValue ? ColorIds.secondary : ColorIds.primary);
                primaryButtonBackgroundColor = getColorFromResource(primaryButton, viewModelShowStopGetValue ? ColorIds.primary : ColorIds.secondary);
            }
            // stationaryEnabled is registered in slot 11 and controls durationLayout.
            if (((dirtyFlags & 0x180800L) != 0)) {
                    // Read viewModel.stationaryEnabled
                    ObservableBoolean ViewModelShowLocation = viewModel != null ? viewModel.stationaryEnabled : null;
                    updateRegistration(11, ViewModelShowLocation);


                    boolean viewModelShowLocationGetValue = false;
                    if (ViewModelShowLocation != null) {
                        // read viewModel.stationaryEnabled.get()
                        viewModelShowLocationGetValue = ViewModelShowLocation.get();
                    }
                if((dirtyFlags & 0x180800L) != 0) {
                    if(viewModelShowLocationGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read viewModel.stationaryEnabled.get() ? View.VISIBLE : View.GONE
                viewModelShowLocationViewVISIBLEViewGONE = ((viewModelShowLocationGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // pauseEnabled is registered in slot 12 and decides whether the stop button is shown
            // at all, independent of its colours and label.
            if (((dirtyFlags & 0x181000L) != 0)) {
                    // Read viewModel.pauseEnabled
                    ObservableBoolean ViewModelShowDistance = viewModel != null ? viewModel.pauseEnabled : null;
                    updateRegistration(12, ViewModelShowDistance);


                    boolean viewModelShowDistanceGetValue = false;
                    if (ViewModelShowDistance != null) {
                        // read viewModel.pauseEnabled.get()
                        viewModelShowDistanceGetValue = ViewModelShowDistance.get();
                    }
                if((dirtyFlags & 0x181000L) != 0) {
                    if(viewModelShowDistanceGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                // read viewModel.pauseEnabled.get() ? View.VISIBLE : View.GONE
                viewModelShowDistanceViewVISIBLEViewGONE = ((viewModelShowDistanceGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // primaryLabel is registered in slot 13 and becomes primaryButton's text.
            if (((dirtyFlags & 0x182000L) != 0)) {
                    // Read viewModel.primaryLabel
                    ObservableField<java.lang.String> ViewModelDistanceText = viewModel != null ? viewModel.primaryLabel : null;
                    updateRegistration(13, ViewModelDistanceText);


                    if (ViewModelDistanceText != null) {
                        // read viewModel.primaryLabel.get()
                        viewModelDistanceTextGetValue = ViewModelDistanceText.get();
                    }
            }
            // creatorText is registered in slot 14 and becomes subtitleText's text.
            if (((dirtyFlags & 0x184000L) != 0)) {
                    // Read viewModel.creatorText
                    ObservableField<java.lang.String> ViewModelSubtitleText = viewModel != null ? viewModel.creatorText : null;
                    updateRegistration(14, ViewModelSubtitleText);


                    if (ViewModelSubtitleText != null) {
                        // read viewModel.creatorText.get()
                        viewModelSubtitleTextGetValue = ViewModelSubtitleText.get();
                    }
            }
            // itinerarySelected is registered in slot 15 and controls contentLayout.
            if (((dirtyFlags & 0x188000L) != 0)) {
                    // Read viewModel.itinerarySelected
                    ObservableBoolean ViewModelShowArrow = viewModel != null ? viewModel.itinerarySelected : null;
                    updateRegistration(15, ViewModelShowArrow);


                    boolean viewModelShowArrowGetValue = false;
                    if (ViewModelShowArrow != null) {
                        // read viewModel.itinerarySelected.get()
                        viewModelShowArrowGetValue = ViewModelShowArrow.get();
                    }
                if((dirtyFlags & 0x188000L) != 0) {
                    if(viewModelShowArrowGetValue) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read viewModel.itinerarySelected.get() ? View.VISIBLE : View.GONE
                viewModelShowArrowViewVISIBLEViewGONE = ((viewModelShowArrowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One read of standardControls yields two opposite visibilities, so rideStats and
            // mapImage always change together in the 0x190000 update.
            if (((dirtyFlags & 0x190000L) != 0)) {
                    // Read viewModel.standardControls
                    ObservableBoolean ViewModelShowTime = viewModel != null ? viewModel.standardControls : null;
                    updateRegistration(16, ViewModelShowTime);


                    boolean viewModelShowTimeGetValue = false;
                    if (ViewModelShowTime != null) {
                        // read viewModel.standardControls.get()
                        viewModelShowTimeGetValue = ViewModelShowTime.get();
                    }
                if((dirtyFlags & 0x190000L) != 0) {
                    if(viewModelShowTimeGetValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                }


                // read viewModel.standardControls.get() ? View.VISIBLE : View.GONE
                viewModelShowTimeViewVISIBLEViewGONE = ((viewModelShowTimeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.standardControls.get() ? View.GONE : View.VISIBLE
                viewModelShowTimeViewGONEViewVISIBLE = ((viewModelShowTimeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // messageText is registered in slot 17 and becomes labelView's text.
            if (((dirtyFlags & 0x1a0000L) != 0)) {
                    // Read viewModel.messageText
                    ObservableField<java.lang.String> ViewModelLabelText = viewModel != null ? viewModel.messageText : null;
                    updateRegistration(17, ViewModelLabelText);


                    if (ViewModelLabelText != null) {
                        // read viewModel.messageText.get()
                        viewModelLabelTextGetValue = ViewModelLabelText.get();
                    }
            }
            // actionVisible is registered in slot 18 and controls primaryButton's visibility.
            if (((dirtyFlags & 0x1c0000L) != 0)) {
                    // Read viewModel.actionVisible
                    ObservableBoolean ViewModelShowLogo = viewModel != null ? viewModel.actionVisible : null;
                    updateRegistration(18, ViewModelShowLogo);


                    boolean viewModelShowLogoGetValue = false;
                    if (ViewModelShowLogo != null) {
                        // read viewModel.actionVisible.get()
                        viewModelShowLogoGetValue = ViewModelShowLogo.get();
                    }
                if((dirtyFlags & 0x1c0000L) != 0) {
                    if(viewModelShowLogoGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read viewModel.actionVisible.get() ? View.VISIBLE : View.GONE
                viewModelShowLogoViewVISIBLEViewGONE = ((viewModelShowLogoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180008L) != 0) {
            // api target 1

            this.mboundView14.setVisibility(viewModelGpsEnabledViewVISIBLEViewGONE);
        }
        // Each update after the batch uses the same mask as the block that computed its value, so
        // it runs only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x180002L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(viewModelStateEVENTSDETAILViewGONEViewVISIBLE);
        }
        // mapLayout is visible only while detailMode is true; no model means GONE.
        if ((dirtyFlags & 0x180040L) != 0) {
            // api target 1

            this.mapLayout.setVisibility(viewModelShowDetailsViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText only replaces the text when the content differs from what
        // the view already shows, so repeating a value does not reset the view.
        if ((dirtyFlags & 0x1a0000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelView, viewModelLabelTextGetValue);
        }
        // primaryButton's colours come from selectionArmed alone, applied as a pair under
        // 0x180400.
        if ((dirtyFlags & 0x180400L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                // Converters.convertColorToColorStateList wraps the single colour into a
                // ColorStateList that applies to every state.
                this.primaryButton.setBackgroundTintList(Converters.convertColorToColorStateList(primaryButtonBackgroundColor));
            }
            // api target 1

            this.primaryButton.setTextColor(primaryButtonTextColor);
        }
        // primaryButton's label comes from primaryLabel, independent of its colours.
        if ((dirtyFlags & 0x182000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.primaryButton, viewModelDistanceTextGetValue);
        }
        // primaryButton takes colours, text and visibility from three separate fields, each
        // applied only when its own bit is set.
        if ((dirtyFlags & 0x1c0000L) != 0) {
            // api target 1

            this.primaryButton.setVisibility(viewModelShowLogoViewVISIBLEViewGONE);
        }
        // iconView is visible only while moving is true; no model means GONE.
        if ((dirtyFlags & 0x180001L) != 0) {
            // api target 1

            this.iconView.setVisibility(viewModelMoving2ViewVISIBLEViewGONE);
        }
        // With standardControls true, rideStats is VISIBLE and mapImage GONE; false gives the
        // reverse, so after this update exactly one of the two is shown.
        if ((dirtyFlags & 0x190000L) != 0) {
            // api target 1

            this.rideStats.setVisibility(viewModelShowTimeViewVISIBLEViewGONE);
            this.mapImage.setVisibility(viewModelShowTimeViewGONEViewVISIBLE);
        }
        // subtitleText shows creatorText; a null value is passed straight to the setter.
        if ((dirtyFlags & 0x184000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGetValue);
        }
        // logoView is visible only while imageVisible is true.
        if ((dirtyFlags & 0x180010L) != 0) {
            // api target 1

            this.logoView.setVisibility(viewModelNetworkAvailableViewVISIBLEViewGONE);
        }
        // subtitleView shows detailText.
        if ((dirtyFlags & 0x180020L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.subtitleView, viewModelDurationTextGetValue);
        }
        // contentLayout is visible only while itinerarySelected is true.
        if ((dirtyFlags & 0x188000L) != 0) {
            // api target 1

            this.contentLayout.setVisibility(viewModelShowArrowViewVISIBLEViewGONE);
        }
        // durationLayout is visible only while stationaryEnabled is true.
        if ((dirtyFlags & 0x180800L) != 0) {
            // api target 1

            this.durationLayout.setVisibility(viewModelShowLocationViewVISIBLEViewGONE);
        }
        // Text and visibility of timeView come from the same statusText read, so they cannot
        // disagree within one pass.
        if ((dirtyFlags & 0x180080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.timeView, viewModelStatusTextGetValue);
            this.timeView.setVisibility(viewModelStatusTextEmptyViewGONEViewVISIBLE);
        }
        // The view field named statusText shows the model's titleText, while the model's
        // statusText goes to timeView.
        if ((dirtyFlags & 0x180100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.statusText, viewModelTitleTextGetValue);
        }
        // Same API 21 limit as primaryButton: below it only the stop button's text colour follows
        // stopArmed.
        if ((dirtyFlags & 0x180004L) != 0) {
            // api target 21

            if(getBuildSdkInt() >= 21) {

                this.stopButton.setBackgroundTintList(Converters.convertColorToColorStateList(stopButtonBackgroundColor));
            }
            // api target 1

            this.stopButton.setTextColor(stopButtonTextColor);
        }
        // The stop button's label follows pauseLabel, separately from its colours and visibility.
        if ((dirtyFlags & 0x180200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.stopButton, viewModelTimeTextGetValue);
        }
        // The stop button is visible only while pauseEnabled is true, so with no model it is GONE
        // whatever its colours or label.
        if ((dirtyFlags & 0x181000L) != 0) {
            // api target 1

            this.stopButton.setVisibility(viewModelShowDistanceViewVISIBLEViewGONE);
        }
    }

}

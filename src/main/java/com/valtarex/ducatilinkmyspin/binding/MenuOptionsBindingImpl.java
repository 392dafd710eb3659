/*
 * Drives the menu layout from a MySpinMainViewModel. Five observables on the view model
 * (displayedSection, loading, showError, statusMessage and enterPending) each own one dirty bit,
 * and replacing the view model and a full invalidation own two more. Setting the view model, or a
 * whole-object change in a registered observable, sets its bit. executeBindings later takes the
 * pending bits, reads only the values whose bits are set, re-registers those observables and
 * writes only the matching views. After construction, each access to the pending bits happens
 * under this object's lock.
 */
package com.valtarex.ducatilinkmyspin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtarex.ducatilinkmyspin.BR;
import com.valtarex.ducatilinkmyspin.ResourceIds;
import com.valtarex.ducatilinkmyspin.viewmodel.main.MySpinMainViewModel;

public class MenuOptionsBindingImpl extends MenuOptionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final LinearLayout contentLayout;

  /**
   * Pending-work bits are 0x1 section, 0x2 loading, 0x4 showError, 0x8 statusMessage, 0x10
   * enterPending, 0x20 view model replaced and 0x40 full invalidation. The field starts as all
   * ones, and the constructor's invalidateAll narrows it to 0x40. Every mask in executeBindings
   * contains 0x40, so the first pass writes every bound view.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Views found by id rather than by layout tag, mapped to their slots in the bindings array.
    // Slots 0 to 12 hold the root and the tagged views, and executeBindings writes to the tagged
    // views. Slots 13 to 21 hold views it never writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.listContainer, 13);
    sViewsWithIds.put(ResourceIds.recRow, 14);
    sViewsWithIds.put(ResourceIds.itinerariesRow, 15);
    sViewsWithIds.put(ResourceIds.scenariosRow, 16);
    sViewsWithIds.put(ResourceIds.eventsRow, 17);
    sViewsWithIds.put(ResourceIds.contentFrame, 18);
    sViewsWithIds.put(ResourceIds.descriptionText, 19);
    sViewsWithIds.put(ResourceIds.actionButton, 20);
    sViewsWithIds.put(ResourceIds.loadingIndicator, 21);
  }

  public MenuOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
      ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private MenuOptionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of observable slots, ids 0 to 4, used by updateRegistration and
    // onFieldChange. The array order must match the base constructor's parameters; for example,
    // slot 21 must be the ProgressBar stored as loadingIndicator.
    super(bindingComponent, root, 5
        , (ProgressBar) bindings[21]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[11]
        , (Button) bindings[20]
        , (RelativeLayout) bindings[9]
        , (TextView) bindings[19]
        , (LinearLayout) bindings[13]
        , (CheckBox) bindings[7]
        , (RelativeLayout) bindings[17]
        , (View) bindings[8]
        , (CheckBox) bindings[3]
        , (RelativeLayout) bindings[15]
        , (View) bindings[4]
        , (CheckBox) bindings[1]
        , (RelativeLayout) bindings[14]
        , (View) bindings[2]
        , (CheckBox) bindings[5]
        , (RelativeLayout) bindings[16]
        , (View) bindings[6]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (LinearLayout) bindings[12];
    this.contentLayout.setTag(null);
    this.detailsContainer.setTag(null);
    this.titleText.setTag(null);
    this.optionalRow.setTag(null);
    this.eventsCheckBox.setTag(null);
    this.eventsDivider.setTag(null);
    this.itinerariesCheckBox.setTag(null);
    this.itinerariesDivider.setTag(null);
    this.recCheckBox.setTag(null);
    this.recDivider.setTag(null);
    this.scenariosCheckBox.setTag(null);
    this.scenariosDivider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the pending bits. Nothing is lost, because 0x40 alone passes
        // every group mask in executeBindings and so recomputes everything.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false to tell the caller the variable is
    // not part of this layout. A non-null value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((MySpinMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable MySpinMainViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x20 is in every group mask. A new view model, null included, therefore recomputes
        // all bound views and moves every observable registration onto the new model's fields.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration calls in executeBindings: 0 section, 1 loading,
    // 2 showError, 3 statusMessage, 4 enterPending. Each handler sets bit 1 << id, for example id
    // 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeSection((ObservableField<MySpinMainViewModel.MainSection>) object, fieldId);
      case 1 :
        return onChangeListVisible((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeDetailsVisible((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeOptionalVisible((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSection(ObservableField<MySpinMainViewModel.MainSection> SectionObservableField, int fieldId) {
    // Only a whole-object change (BR._all) marks the section dirty and returns true. Any other
    // property id is ignored and returns false. The other four handlers follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListVisible(ObservableBoolean LoadingObservableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetailsVisible(ObservableBoolean showErrorObservableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(ObservableField<String> TitleObservableField, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOptionalVisible(ObservableBoolean EnterPendingObservableBoolean, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes the pending bits and clears them in one locked step. A change that arrives while the
      // views are being written then sets a fresh bit for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean sectionIsEvents = false;
    boolean sectionIsRec = false;
    boolean sectionIsScenarios = false;
    boolean sectionIsItineraries = false;
    int eventsDividerVisibility = 0;
    int recDividerVisibility = 0;
    int scenariosDividerVisibility = 0;
    int itinerariesDividerVisibility = 0;
    int listVisibility = 0;
    int detailsVisibility = 0;
    int optionalRowVisibility = 0;
    String viewModelTitleGet = null;
    // Read once into a local, so every block in this pass works from the same view model even if
    // setViewModel runs meanwhile.
    MySpinMainViewModel viewModel = this.viewModel;

    // 0x7f covers all seven pending bits. With none set, nothing is read, and because each write
    // below has its own mask, no view is touched.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.section
            ObservableField<MySpinMainViewModel.MainSection> viewModelSection = viewModel != null ? viewModel.displayedSection : null;
            // Moves observable slot 0 onto the current section field and drops the listener on any
            // earlier one. A null field leaves the slot unregistered.
            updateRegistration(0, viewModelSection);

            // read viewModel.section.get()
            MySpinMainViewModel.MainSection viewModelSectionGet = viewModelSection != null ? viewModelSection.get() : null;

            // At most one of these four flags is true, since each compares the same value with a
            // different constant. A null view model, null field or null section makes all four
            // false, so every CheckBox ends unchecked and every divider invisible.
            sectionIsEvents = viewModelSectionGet == MySpinMainViewModel.MainSection.EVENTS;
            sectionIsRec = viewModelSectionGet == MySpinMainViewModel.MainSection.REC;
            sectionIsScenarios = viewModelSectionGet == MySpinMainViewModel.MainSection.SCENARIOS;
            sectionIsItineraries = viewModelSectionGet == MySpinMainViewModel.MainSection.ITINERARIES;
            if ((dirtyFlags & 0x61L) != 0) {
                if (sectionIsEvents) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (sectionIsRec) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (sectionIsScenarios) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (sectionIsItineraries) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // INVISIBLE, not GONE, so a hidden divider still takes its space and the rows do not
            // shift when the section changes.
            eventsDividerVisibility = sectionIsEvents ? View.VISIBLE : View.INVISIBLE;
            recDividerVisibility = sectionIsRec ? View.VISIBLE : View.INVISIBLE;
            scenariosDividerVisibility = sectionIsScenarios ? View.VISIBLE : View.INVISIBLE;
            itinerariesDividerVisibility = sectionIsItineraries ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x62L) != 0) {
            // read viewModel.loading
            ObservableBoolean viewModelLoading = viewModel != null ? viewModel.loading : null;
            updateRegistration(1, viewModelLoading);

            // read viewModel.loading.get()
            boolean viewModelLoadingGet = viewModelLoading != null && viewModelLoading.get();
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModelLoadingGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The content layout is shown only while loading is true; otherwise it is GONE and
            // gives up its space. A missing view model or field counts as not loading.
            listVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x64L) != 0) {
            // read viewModel.showError
            ObservableBoolean viewModelShowError = viewModel != null ? viewModel.showError : null;
            updateRegistration(2, viewModelShowError);

            // read viewModel.showError.get()
            boolean viewModelShowErrorGet = viewModelShowError != null && viewModelShowError.get();
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModelShowErrorGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // With showError false or unavailable, the details container is hidden but keeps its
            // space; the optional row below behaves the same way with enterPending.
            detailsVisibility = viewModelShowErrorGet ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.title
            ObservableField<String> viewModelTitle = viewModel != null ? viewModel.statusMessage : null;
            // Slot 3 follows statusMessage, whose text becomes the title. With no view model or
            // field, the title is passed null.
            updateRegistration(3, viewModelTitle);

            // read viewModel.title.get()
            viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // read viewModel.enterPending
            ObservableBoolean viewModelEnterPending = viewModel != null ? viewModel.enterPending : null;
            updateRegistration(4, viewModelEnterPending);

            // read viewModel.enterPending.get()
            boolean viewModelEnterPendingGet = viewModelEnterPending != null && viewModelEnterPending.get();
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModelEnterPendingGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            optionalRowVisibility = viewModelEnterPendingGet ? View.VISIBLE : View.INVISIBLE;
        }
    }

    // Each write uses the same mask as the block that computed its value. The locals default to 0,
    // which equals View.VISIBLE, and to false, so a write outside its computed block would show or
    // uncheck views wrongly. For example, dirty bits of 0x2 alone touch only the content layout.
    if ((dirtyFlags & 0x62L) != 0) {
        this.contentLayout.setVisibility(listVisibility);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        this.detailsContainer.setVisibility(detailsVisibility);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        this.optionalRow.setVisibility(optionalRowVisibility);
    }
    // Checked state and divider visibility are set together for each section. For section EVENTS,
    // only the events CheckBox is checked and only its divider is visible.
    if ((dirtyFlags & 0x61L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.eventsCheckBox, sectionIsEvents);
        this.eventsDivider.setVisibility(eventsDividerVisibility);
        CompoundButtonBindingAdapter.setChecked(this.itinerariesCheckBox, sectionIsItineraries);
        this.itinerariesDivider.setVisibility(itinerariesDividerVisibility);
        CompoundButtonBindingAdapter.setChecked(this.recCheckBox, sectionIsRec);
        this.recDivider.setVisibility(recDividerVisibility);
        CompoundButtonBindingAdapter.setChecked(this.scenariosCheckBox, sectionIsScenarios);
        this.scenariosDivider.setVisibility(scenariosDividerVisibility);
    }
  }
}

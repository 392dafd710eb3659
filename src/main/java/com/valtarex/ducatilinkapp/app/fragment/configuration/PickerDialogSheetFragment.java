/*
 * Shows a bottom-sheet list for picking one value of a given kind (brand, family, model or year)
 * stored in a shared BikeProfile. The arguments supply the kind and a serialized list of BikeInfo.
 * On resume, the list becomes pickable items, each marked selected when its id equals the
 * profile's current value for that kind, and the items go to the injected adapter. A selection
 * from the adapter hides the sheet, which the sheet callback turns into a dismiss. It also writes
 * the choice to the profile and clears every level below it. Subscriptions exist only between
 * onResume and onPause.
 */
package com.valtarex.ducatilinkapp.app.fragment.configuration;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.BikeInfo;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.BaseSheetFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.bike.BikeProfile;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Fields are injected in onAttach and views are bound in setupDialog, and both must be done before
 * onResume uses them.
 */
public class PickerDialogSheetFragment extends BaseSheetFragment {

    public static final String TAG = "PickerDialogSheetFragme";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read from the "arg_picker_type" argument. It decides which profile value marks an item as
     * selected, and which one a selection changes.
     */
    private String type;

    /**
     * Starts as an empty list, so a fragment created with no arguments at all shows an empty list.
     */
    private List<BikeInfo> data = Collections.emptyList();

    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    BikeProfile status;
    @Inject
    PickableAdapter adapter;
    /**
     * Holds the subscriptions made in onResume. It is cleared, not disposed, in onPause so that it
     * can accept new ones on the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * Taken from the sheet container's layout params in setupDialog; it stays null if that
     * container's behavior is not a BottomSheetBehavior.
     */
    private BottomSheetBehavior behavior;

    /**
     * Dismisses the fragment once the sheet reaches the hidden state, whatever hid it, including
     * setSelection.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.fragment_picker, null);
        // Binding comes before setContentView, so recycler and loaderLayout are set by the time
        // they are used below.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        recycler.setAdapter(adapter);

        // The loading state stays until onResume binds the list or an error.
        loaderLayout.showLoading();

        // This only works after setContentView: the content view's parent is the sheet container,
        // and its params must be CoordinatorLayout.LayoutParams for the cast to hold.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            this.behavior = (BottomSheetBehavior) behavior;
            this.behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before onCreate and
        // later steps use them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("arg_picker_type");
            // Unchecked cast: the argument must hold a serializable List of BikeInfo.
            data = (List<BikeInfo>) args.getSerializable("arg_picker_data");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing here stops selections from reaching the profile while the fragment is paused.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Single.just emits the list already held, so buildItems runs on the subscribing thread
        // and observeOn only moves the delivery. An exception thrown while building reaches
        // bindError and shows the error state.
        resumePauseCompositeDisposable.add(Single.just(data)
                .map(this::buildItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindBikeInfo, this::bindError));

        // Each selection arrives as a Pair whose first element is used as the id and second as the
        // label.
        resumePauseCompositeDisposable.add(adapter.getSelectionSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSelection));
    }

    private void bindError(Throwable throwable) {
        throwable.printStackTrace();
        loaderLayout.showError();
    }

    /**
     * The loader is given the list so it can pick its list state, then the adapter gets the same
     * items to show.
     */
    private void bindBikeInfo(List<PickableAdapter.PickableItem> bikeInfoList) {
        loaderLayout.showListState(bikeInfoList);
        adapter.setData(bikeInfoList);
    }

    /**
     * Maps each BikeInfo, in order, to one item with id as key and label as title. Example: with
     * type "model" and profile model id "m2", ids "m1" and "m2" give selected false and true.
     */
    private List buildItems(List<BikeInfo> bikeInfos) throws Exception {
        List<PickableAdapter.PickableItem> items = new ArrayList<>();

        for (BikeInfo bikeInfo : bikeInfos) {

            PickableAdapter.PickableItem pickableItem = new PickableAdapter.PickableItem();

            pickableItem.key = bikeInfo.id();
            pickableItem.title = bikeInfo.label();
            pickableItem.selected = isChecked(bikeInfo.id(), type);

            items.add(pickableItem);
        }

        return items;
    }

    /**
     * Objects.equals is used, so a null id counts as a match when the profile's value is also
     * null.
     */
    private boolean isChecked(String id, String type) {
        switch (type) {
            case "family":
                return Objects.equals(id, status.getFamilyId());
            case "model":
                return Objects.equals(id, status.getModelId());
            case "year":
                return Objects.equals(id, status.getYearId());
            case "brand":
            default:
                // Any other type is compared against the brand selection
                return Objects.equals(id, status.getBrandId());
        }
    }

    private void handleSelection(Pair<String, String> pair) throws Exception {
        setSelection(pair.first, pair.second);
    }

    /**
     * The sheet is hidden first, which leads the callback to dismiss the fragment; then the choice
     * is written. Each level clears the levels below it: a new brand resets family, model and
     * year, and a new year clears nothing. A type not listed here changes nothing in the profile.
     */
    private void setSelection(String id, String label) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        switch (type) {
            case "brand":
                status.setBrand(id, label);
                status.clearFamily();
                status.clearModel();
                status.clearYear();
                break;
            case "family":
                status.setFamily(id, label);
                status.clearModel();
                status.clearYear();
                break;
            case "model":
                status.setModel(id, label);
                status.clearYear();
                break;
            case "year":
                status.setYear(id, label);
                break;
        }
    }
}

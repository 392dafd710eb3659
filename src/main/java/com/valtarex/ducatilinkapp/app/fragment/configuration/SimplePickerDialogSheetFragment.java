/*
 * Shows a bottom-sheet list of ready-made pickable items and reports the chosen key to
 * subscribers. The arguments give a picker type and a serialized list of items, which onResume
 * hands unchanged to the injected adapter. A selection from the adapter hides the sheet, which the
 * sheet callback turns into a dismiss. For the "language" type, the chosen id is also pushed to
 * selectedKey. Subscriptions exist only between onResume and onPause.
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

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.BaseSheetFragment;
import com.valtarex.ducatilinkapp.app.view.LoaderLayout;
import com.valtarex.ducatilinkapp.adapter.bluetooth.PickableAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SimplePickerDialogSheetFragment extends BaseSheetFragment {

    public static final String TAG = "SimplePickerDialogSheet";

    @BindView(R.id.loader)
    LoaderLayout loaderLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Inject
    PickableAdapter adapter;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    /**
     * A PublishSubject keeps no values, so a subscriber to selectedKey only sees selections made
     * after it subscribed.
     */
    PublishSubject<String> selectedKeyPs = PublishSubject.create();

    /**
     * The items arrive already built, with their selected flags set by whoever created the
     * arguments.
     */
    private List<PickableAdapter.PickableItem> data = Collections.emptyList();

    private BottomSheetBehavior behavior;
    /**
     * Read from "arg_picker_type"; of the types, only "language" leads to a key being emitted.
     */
    private String type;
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
        ButterKnife.bind(this, contentView);
        // After this call the content view has a parent, which the layout-params lookup below
        // needs.
        dialog.setContentView(contentView);

        recycler.setAdapter(adapter);

        loaderLayout.showLoading();

        // The parent must carry CoordinatorLayout.LayoutParams for this cast to hold.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            this.behavior = (BottomSheetBehavior) behavior;
            this.behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so the adapter and subscription container are set before
        // onCreate and onResume.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            type = args.getString("arg_picker_type");
            // Unchecked cast: the argument must hold a serializable List of PickableItem.
            data = (List<PickableAdapter.PickableItem>) args.getSerializable("arg_picker_data");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared rather than disposed so that the next onResume can add new subscriptions to the
        // same container.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // There is no mapping step: the items are shown exactly as passed in.
        resumePauseCompositeDisposable.add(Single.just(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindData, this::bindError));

        resumePauseCompositeDisposable.add(adapter.getSelectionSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSelection));
    }

    private void bindError(Throwable throwable) {
        throwable.printStackTrace();
        loaderLayout.showError();
    }

    /**
     * The loader chooses its list state from the items, and the adapter then displays the same
     * list.
     */
    private void bindData(List<PickableAdapter.PickableItem> data) {
        loaderLayout.showListState(data);
        adapter.setData(data);
    }

    private void handleSelection(Pair<String, String> pair) throws Exception {
        setSelection(pair.first, pair.second);
    }

    /**
     * The sheet is hidden for every type, but only "language" forwards the id. The label is only
     * printed to standard output.
     */
    private void setSelection(String id, String label) {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        System.out.println("Selezionato valore del picker. id: " + id + ", label: " + label);

        switch (type) {
            case "language":
                selectedKeyPs.onNext(id);
                break;
        }
    }

    /**
     * The subject is returned typed as Observable; in this class it never completes, so
     * subscribers stay attached until they dispose.
     */
    public Observable<String> selectedKey() {
        return selectedKeyPs;
    }
}

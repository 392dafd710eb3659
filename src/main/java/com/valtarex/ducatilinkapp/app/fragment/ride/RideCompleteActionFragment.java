/*
 * Shows a done control and forwards each click on it to the injected toolbar actions through
 * notifyDoneClick. Dependencies are injected in onAttach, the view is bound in onCreateView, and
 * the click subscription lives in a composite that onResume fills and onPause clears.
 */
package com.valtarex.ducatilinkapp.app.fragment.ride;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.ToolbarActions;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;
import com.jakewharton.rxbinding2.view.RxView;

public class RideCompleteActionFragment extends BaseFragment {

    public static final String TAG = "RideCompleteActionFragm";

    @BindView(R.id.done)
    View done;

    @Inject
    ToolbarActions bottomBar;

    /**
     * Injected CompositeDisposable
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ride_complete_action, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // clear keeps the composite usable for the next onResume.
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();


        // Errors in the click stream are only printed.
        resumePauseCompositeDisposable.add(RxView.clicks(done).subscribe(this::onDoneClick, Throwable::printStackTrace));

    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so bottomBar and the composite exist before onResume.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    private void onDoneClick(Object o) throws Exception {
        bottomBar.notifyDoneClick();
    }
}

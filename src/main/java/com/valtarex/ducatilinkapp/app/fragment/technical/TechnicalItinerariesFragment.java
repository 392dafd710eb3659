/*
 * Shows the locally stored itineraries in a list and turns the header buttons and list taps into
 * navigation. Dependencies are injected at attach, views are bound when the layout is inflated,
 * and the adapter is attached once the view exists. Every subscription is opened in onResume and
 * held in resumePauseCompositeDisposable, which onPause clears, so the list refreshes and clicks
 * are handled only while the screen is in the foreground.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.valtarex.ducatilinkapp.adapter.list.ItineraryAdapter;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TechnicalItinerariesFragment extends BaseFragment {

    public static final String TAG = "TechnicalItinerariesFra";

    @Inject
    AppNavigator navigationManager;
    @Inject
    Log log;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    ItineraryAdapter itineraryAdapter;
    @Inject
    AppFrame appFrame;
    /**
     * Holds only subscriptions opened in onResume; onPause clears it instead of disposing it, so
     * the same container accepts new subscriptions on the next resume.
     */
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so every @Inject field is set before base-class
        // lifecycle code can use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View result = inflater.inflate(R.layout.fragment_technical_itineraries, container,
                false);

        // Binds the @BindView fields to views inside the inflated layout, so recyclerView can only
        // be used after this call.
        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView.setAdapter(itineraryAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-applied on each resume so the frame shows this screen's title and both icons whenever
        // the screen returns to the foreground; each setter returns the frame, which allows the
        // chain.
        appFrame
                .setTitleResId(R.string.technical_itinerary_app_name)
                .setLeftIconResId(R.drawable.ic_supervisor_account_white_24dp)
                .setRightIconResId(R.drawable.ic_cloud_download_white_24dp);

        resumePauseCompositeDisposable.add(appFrame
                .asClickObservable()
                .subscribe(
                        this::handleAppFrameButton
                )
        );

        // Each list the source emits replaces the adapter data on the main thread; an error is
        // only printed and ends this subscription until the next resume.
        resumePauseCompositeDisposable.add(ducatiInterface
                .getAllLocalItineraries()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        itineraryAdapter::setData,
                        Throwable::printStackTrace
                )
        );

        // A tapped row emits a pair of strings that is passed on unchanged to
        // openItineraryActions.
        resumePauseCompositeDisposable.add(itineraryAdapter
                .getClicks()
                .subscribe(
                        this::openItineraryActions
                )
        );
    }

    /**
     * Only RIGHT and LEFT are handled; any other click type matches no case and does nothing.
     */
    private void handleAppFrameButton(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case RIGHT:
                navigationManager.showConfirmDialogSimple(
                        R.string.technical_itineraries_dialog_download_title,
                        R.string.technical_itineraries_dialog_download_message,
                        (dialog, which) -> {
                            // Confirming triggers no action
                        }
                );
                break;
            case LEFT:
                navigationManager.showTechnicalUsers();
                break;
        }
    }

    /**
     * Passes the pair's first and second values, in that order, to the actions dialog.
     */
    private void openItineraryActions(Pair<String, String> pair) throws Exception {
        navigationManager.showItineraryActionsDialog(pair.first, pair.second);
    }
}

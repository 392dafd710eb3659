/*
 * Shows one itinerary's name and id and offers actions on it: opening its incremental, event or
 * dlit log file, or deleting it locally. The id and name arrive as fragment arguments in onCreate
 * and are shown once the view exists. Each log button loads the itinerary list, picks the file
 * path for the stored id through one of the Itinerary path getters, hands it to the navigator and
 * then dismisses the dialog. Click subscriptions live only between onResume and onPause, while the
 * load requests sit in a separate container kept until onDestroy.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapi.exposed.dao.Itinerary;
import com.valtarex.ducatilinkapi.session.ISessionManager;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TechnicalItineraryActionsDialogFragment extends BaseFragment {

    public static final String TAG = "TechnicalItineraryActio";

    @Inject
    AppNavigator navigationManager;
    @Inject
    ISessionManager sessionManager;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    InjectingApplication application;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    /**
     * Created here rather than injected; holds the log-loading requests so a request started
     * before a pause can still finish, and is cleared only in onDestroy.
     */
    private final CompositeDisposable requestCompositeDisposable = new CompositeDisposable();

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.view_incremental_log)
    View viewIncrementalLog;
    @BindView(R.id.view_event_log)
    View viewEventLog;
    @BindView(R.id.view_dlit_log)
    View viewDlitLog;
    @BindView(R.id.delete)
    View delete;

    /**
     * Both stay null when the fragment has no arguments or a key is absent; a null id then matches
     * only itineraries whose own id is also null in openLogInspector.
     */
    private String itineraryId;
    private String itineraryName;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Requests a dialog without a title bar, set before super.onCreate runs.
        setStyle(STYLE_NO_TITLE, 0);

        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            itineraryId = arguments.getString("arg_itinerary_id");
            itineraryName = arguments.getString("arg_itinerary_username");
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        final View result = inflater.inflate(
                R.layout.fragment_technical_itinerary_actions,
                container,
                false
        );

        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onViewCreated(
            View view,
            @Nullable Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        // The name goes in the title and the id in the subtitle, both read in onCreate.
        title.setText(itineraryName);
        subtitle.setText(itineraryId);
    }

    @Override
    public void onPause() {
        super.onPause();

        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onDestroy() {
        // Clearing here drops any load still running, so its callback cannot open a log or dismiss
        // after the fragment is destroyed.
        requestCompositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each of the four click streams is opened on every resume and released by onPause, so
        // taps are not handled while paused.
        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(viewIncrementalLog)
                .subscribe(
                        this::onIncrementalLogClick
                )
        );

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(viewEventLog)
                .subscribe(
                        this::onEventLogClick
                )
        );

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(viewDlitLog)
                .subscribe(
                        this::onDlitLogClick
                )
        );

        resumePauseCompositeDisposable.add(com.jakewharton.rxbinding2.view.RxView.clicks(delete)
                .subscribe(
                        this::onDeleteClick
                )
        );
    }

    private void onIncrementalLogClick(Object o) throws Exception {
        // firstOrError takes only the first list the source emits and then ends; if the source
        // completes without emitting, the error branch logs instead. observeOn moves the result to
        // the main thread because opening a log shows a toast and dismisses the dialog.
        requestCompositeDisposable.add(ducatiInterface
                .getItineraries()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::openIncrementalLog,
                        throwable -> Log.e(TAG, "Could not load itineraries", throwable)
                ));
    }

    private void openIncrementalLog(List<Itinerary> itineraries) throws Exception {
        openLogInspector(itineraries, Itinerary::incrementalFilePath);
    }

    private void onEventLogClick(Object o) throws Exception {
        requestCompositeDisposable.add(ducatiInterface
                .getItineraries()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::openEventLog,
                        throwable -> Log.e(TAG, "Could not load itineraries", throwable)
                ));
    }

    private void openEventLog(List<Itinerary> itineraries) throws Exception {
        openLogInspector(itineraries, Itinerary::eventFilePath);
    }

    private void onDlitLogClick(Object o) throws Exception {
        requestCompositeDisposable.add(ducatiInterface
                .getItineraries()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::openDlitLog,
                        throwable -> Log.e(TAG, "Could not load itineraries", throwable)
                ));
    }

    private void openDlitLog(List<Itinerary> itineraries) throws Exception {
        openLogInspector(itineraries, Itinerary::dlitFilePath);
    }

    /**
     * Walks every itinerary, so each one matching the id with a non-null path is opened in turn.
     * For example, ids a and b with a stored id of b open only b's file if its path is non-null;
     * if b's path is null, nothing opens and the not-found toast appears. The dialog is dismissed
     * in either case.
     */
    private void openLogInspector(
            List<Itinerary> itineraries,
            Function<Itinerary, String> fileName
    ) throws Exception {
        boolean found = false;

        for (Itinerary itinerary : itineraries) {
            // The path is read before the id check, so the getter runs for every itinerary,
            // matching or not.
            String path = fileName.apply(itinerary);

            if (Objects.equals(itinerary.id(), itineraryId) && path != null) {
                navigationManager.openLogInspector(
                        path
                );

                found = true;
            }
        }

        if (!found) {
            // Uses the injected application as the toast's context rather than the fragment.
            Toast.makeText(
                    application,
                    R.string.technical_itinerary_actions_log_not_found,
                    Toast.LENGTH_LONG
            ).show();
        }

        dismiss();
    }

    private void onDeleteClick(Object o) throws Exception {
        // On success the result goes to dismissAfterDelete; a failure is only logged and the
        // dialog stays open.
        ducatiInterface
                .deleteLocalItinerary(itineraryId)
                .subscribe(
                        this::dismissAfterDelete,
                        throwable -> Log.e(TAG, "Could not delete itinerary", throwable)
                );
    }

    /**
     * The emitted string is not used; receiving any value is enough to close the dialog.
     */
    private void dismissAfterDelete(String itineraryName) throws Exception {
        dismiss();
    }
}

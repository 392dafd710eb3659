/*
 * Starts a database restore when the fragment is created and shows its progress while the fragment
 * is visible. Each resume binds to the restore service and subscribes to its progress stream on
 * the main thread. Each pause unbinds and drops that subscription, so updates reach the views only
 * between onResume and onPause. Every update is a Triple of phase name, current count and total,
 * rendered into the progress bar and label. The "complete" phase also navigates to the bikes
 * screen, and a stream error is shown as the "error" phase.
 */
package com.valtarex.ducatilinkapp.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.service.DatabaseRestoreService;
import com.valtarex.ducatilinkapp.app.service.ServiceLauncher;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang3.tuple.Triple;
import org.apache.commons.lang3.StringUtils;

public class DatabaseRestoreFragment extends BaseFragment {
    public static final String TAG = "DatabaseRestoreFragment";

    @Inject
    AppNavigator navigationManager;
    @Inject
    ServiceLauncher serviceManager;
    @Inject
    BaseActivity baseActivity;
    @Inject
    DucatiInterface ducatiInterface;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @BindView(R.id.logo)
    View logo;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.label)
    TextView label;

    private DatabaseRestoreService.DatabaseRestoreConnection databaseRestoreServiceConnection;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any lifecycle
        // code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs in onCreate, so the restore starts once per fragment instance rather than on every
        // resume.
        serviceManager.restoreDatabase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_database_restore, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Uses the connection stored by the preceding onResume, which always runs before onPause.
        serviceManager.unbindDatabaseRestoreService(baseActivity, databaseRestoreServiceConnection);
        resumePauseCompositeDisposable.clear();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new connection is bound on every resume, and its progress subscription goes into the
        // composite so onPause can cancel it.
        databaseRestoreServiceConnection = serviceManager.bindDatabaseRestoreService(baseActivity);
        resumePauseCompositeDisposable.add(databaseRestoreServiceConnection.getProgress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUpdate, this::bindError));
    }

    private void handleUpdate(Triple update) throws Exception {
        bindUpdates(update);

        // Navigation happens after the views show the final state, and only for the "complete"
        // phase.
        if (Objects.equals(update.getLeft(), "complete")) {
            navigationManager.loadBikes(ducatiInterface);
        }
    }

    private void bindError(Throwable error) {
        error.printStackTrace();
        // Rendered as phase "error" with zero counts, which empties the bar and sets the label to
        // Error.
        bindUpdates(Triple.of("error", 0, 0));
    }

    private void bindUpdates(Triple<String, Integer, Integer> update) {
        setProgress(update);
        setLabelText(update);
    }

    // Each of the six download phases takes an equal share of the bar
    private void setProgress(Triple<String, Integer, Integer> update) {
        // Each phase has a fixed slot index: bike 0, itinerary 1, like 2, steps 3, notes 4,
        // pictures 5. For "steps" with getRight() = 10 and getMiddle() = 4, max is 60 and progress is 3*10+4 =
        // 34.
        switch (update.getLeft()) {
            // Bike is slot 0, so progress is just the current count. Switching on a null phase
            // name throws NullPointerException, so update.getLeft() must be non-null here.
            case "bike":
                // Every download phase sets the same max, total × 6, so the bar spans all six
                // phases; a total of 0 gives a max of 0.
                progress.setMax(update.getRight() * 6);
                progress.setProgress(update.getMiddle());
                break;
            case "itinerary":
                progress.setMax(update.getRight() * 6);
                progress.setProgress(update.getRight() + update.getMiddle());
                break;
            case "like":
                progress.setMax(update.getRight() * 6);
                progress.setProgress((update.getRight() * 2) + update.getMiddle());
                break;
            case "steps":
                progress.setMax(update.getRight() * 6);
                progress.setProgress((update.getRight() * 3) + update.getMiddle());
                break;
            case "notes":
                progress.setMax(update.getRight() * 6);
                progress.setProgress((update.getRight() * 4) + update.getMiddle());
                break;
            case "pictures":
                progress.setMax(update.getRight() * 6);
                progress.setProgress((update.getRight() * 5) + update.getMiddle());
                break;
            // complete fills the bar regardless of the counts.
            case "complete":
                progress.setMax(1);
                progress.setProgress(1);
                break;
            // start, error and any unrecognised phase show an empty bar.
            case "start":
            case "error":
            default:
                progress.setMax(1);
                progress.setProgress(0);
        }
    }

    private void setLabelText(Triple<String, Integer, Integer> data) {
        if (Objects.equals(data.getLeft(), "start")) {
            label.setText("Start");
        } else if (Objects.equals(data.getLeft(), "error")) {
            label.setText("Error");
        } else if (Objects.equals(data.getLeft(), "complete")) {
            label.setText("Complete");
        } else {
            // Any other phase reads as a download step: ("steps", 4, 10) shows Downloading steps 4
            // / 10, with numbers formatted for the default locale.
            label.setText(String.format(Locale.getDefault(), "Downloading %1$s %2$d / %3$d", StringUtils.defaultString(data.getLeft()), data.getMiddle(), data.getRight()));
        }
    }
}

/*
 * Lists the app's log files with the newest names first and lets the user refresh the list by
 * swiping, open a file, or delete all logs. While the fragment is resumed it subscribes to the Log
 * model's stream. Each emitted set of file names becomes adapter entries carrying FileManager
 * timestamps, is sorted, and is shown. Showing a list also stops the refresh spinner. A swipe and
 * a confirmed delete-all both ask the logger manager to refresh, and the list itself changes only
 * when the Log stream emits. All subscriptions share one CompositeDisposable that onPause clears,
 * so onResume builds them again each time.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.list.LogAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;
import com.valtarex.ducatilinkapp.model.log.ILoggerManager;
import com.valtarex.ducatilinkapp.model.log.Log;
import com.jakewharton.rxbinding3.swiperefreshlayout.RxSwipeRefreshLayout;

import shared.common.data.storage.FileManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class TechnicalLogFragment extends BaseFragment {
    public static final String TAG = "TechnicalPairingFragmen";

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Inject
    Log log;

    @Inject
    ILoggerManager loggerManager;

    @Inject
    LogAdapter logAdapter;

    @Inject
    CompositeDisposable resumePauseCompositeDisposable;

    @Inject
    AppFrame appFrame;

    @Inject
    AppNavigator navigationManager;

    @Inject
    FileManager storageManager;

    @Override
    public void onAttach(Context context) {
        // Injects the fields before super.onAttach, so they are already set for the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_log, container, false);
        // Binds recyclerView and swipeRefreshLayout. This must happen here because onViewCreated
        // uses recyclerView straight away.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(logAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The frame is shared with other screens, so its title and left delete icon are set again
        // on every resume.
        appFrame.setTitleResId(R.string.technical_log_app_name)
                .setLeftIconResId(R.drawable.ic_delete_white_24dp);
        // Rescans the log files on every resume, so files that changed while the fragment was
        // paused show up.
        loggerManager.refreshLogFiles();
        resumePauseCompositeDisposable.add(log
                .asObservable()
                .map(Log::getLogFiles)
                .map(this::toLogFileItems)
                .map(items -> {
                    // Newest names first (descending, case-insensitive)
                    List<LogAdapter.LogEntry> sorted = new ArrayList<>();
                    sorted.addAll(items);
                    // The comparator takes o2 before o1, which sorts in descending order. The
                    // order is lexical, not numeric: "log_9" comes before "log_10" because '9' is
                    // greater than '1'. "B.txt" comes before "a.txt" because case is ignored and
                    // 'b' is greater than 'a'.
                    Collections.sort(sorted, (o1, o2) -> o2.raw.compareToIgnoreCase(o1.raw));
                    return sorted;
                })
                .subscribe(this::updateLogList));
        // Each swipe emission triggers a refresh. The spinner keeps turning until updateLogList
        // receives the next list.
        resumePauseCompositeDisposable.add(
                RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                        .subscribe(this::onRefreshRequested));
        resumePauseCompositeDisposable.add(
                appFrame.asClickObservable()
                        .subscribe(this::handleAppFrameClick));
        // A tap on an entry is passed straight to the navigator, which opens the inspector for
        // that entry.
        resumePauseCompositeDisposable.add(
                logAdapter.getClicks()
                        .subscribe(navigationManager::openLogInspector));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses clear rather than dispose, so the same container accepts new subscriptions on the
        // next onResume.
        resumePauseCompositeDisposable.clear();
    }

    /**
     * Builds one entry per file name, with the timestamp looked up per file. The Set's iteration
     * order does not matter because the list is sorted afterwards. An empty set gives an empty
     * list.
     */
    private List<LogAdapter.LogEntry> toLogFileItems(Set<String> files) throws Exception {
        List<LogAdapter.LogEntry> items = new ArrayList<>();
        for (String file: files) {
            LogAdapter.LogEntry item = new LogAdapter.LogEntry();
            item.raw = file;
            item.timestamp = storageManager.getFileTimestamp(file);
            items.add(item);
        }
        return items;
    }

    private void updateLogList(List<LogAdapter.LogEntry> items) throws Exception {
        logAdapter.setData(items);
        // The spinner stops whenever any list arrives, whether the refresh came from a swipe, a
        // resume or a delete.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void onRefreshRequested(Object o) throws Exception {
        loggerManager.refreshLogFiles();
    }

    private void onDeleteAllConfirmed(DialogInterface dialog, int which) {
        // Deletes first and then refreshes, so the next emission shows the list without the
        // deleted files.
        loggerManager.deleteAllLogs();
        loggerManager.refreshLogFiles();
    }

    private void handleAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        // Only the LEFT icon, set to delete in onResume, has a handler; every other click type is
        // ignored.
        switch (clickType) {
            case LEFT: {
                navigationManager.showConfirmDialogSimple(R.string.technical_log_dialog_delete_title,
                        R.string.technical_log_dialog_delete_message,
                        this::onDeleteAllConfirmed);
                break;
            }
        }
    }
}

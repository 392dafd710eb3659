/*
 * Shows the preview lines of one log file and lets the user delete or share that file. The file
 * path comes from the "arg_file_path" argument read in onCreate. On each resume the fragment sets
 * the frame's title and icons, loads the preview through the logger manager into the line adapter,
 * and listens for frame clicks. A left click asks for confirmation, then deletes the file and
 * finishes the activity. A right click has the media scanner register the file and then opens a
 * share chooser with the Uri the scanner returns.
 */
package com.valtarex.ducatilinkapp.app.fragment.technical;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.adapter.list.LogLineAdapter;
import com.valtarex.ducatilinkapp.app.activity.AppNavigator;
import com.valtarex.ducatilinkapp.app.activity.BaseActivity;
import com.valtarex.ducatilinkapp.app.fragment.BaseFragment;
import com.valtarex.ducatilinkapp.frame.AppFrame;

import shared.common.data.storage.FileManager;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TechnicalLogInspectorFragment extends BaseFragment {
    public static final String TAG = "TechnicalLogInspectorFr";

    /**
     * Stays null if the fragment has no arguments or the bundle has no "arg_file_path" key.
     */
    private String filePath;

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @Inject
    AppFrame appFrame;
    @Inject
    LogLineAdapter logLinesAdapter;
    @Inject
    com.valtarex.ducatilinkapp.model.log.ILoggerManager loggerManager;
    @Inject
    CompositeDisposable resumePauseCompositeDisposable;
    @Inject AppNavigator navigationManager;
    @Inject BaseActivity activity;
    @Inject
    FileManager storageManager;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read in onCreate so the path is set before onResume loads the file or any click
            // handler uses it.
            filePath = args.getString("arg_file_path");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_technical_log_inspector, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setAdapter(logLinesAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right share icon is added here; the log list screen sets only the left icon.
        appFrame.setTitleResId(R.string.technical_log_app_name)
                .setLeftIconResId(R.drawable.ic_delete_white_24dp)
                .setRightIconResId(R.drawable.ic_share_white_24dp);
        // Reloads the preview on every resume, so the content is current after returning from
        // another screen.
        loadFileContent();
        // Click subscriptions share the container that onPause clears, so clicks are handled only
        // while the fragment is resumed.
        resumePauseCompositeDisposable.add(appFrame.asClickObservable().subscribe(this::handleAppFrameClick));
    }

    @Override
    public void onPause() {
        super.onPause();
        resumePauseCompositeDisposable.clear();
    }

    private void loadFileContent() {
        // No scheduler is given, so the preview is read synchronously on the thread that calls
        // onResume. An error from getLogPreview is printed, and the adapter keeps its previous
        // lines.
        resumePauseCompositeDisposable.add(
            Observable.just(filePath)
                .map(filePath -> loggerManager.getLogPreview(filePath))
                .subscribe(logLinesAdapter::setData, Throwable::printStackTrace));
    }

    private void handleAppFrameClick(AppFrame.ClickType clickType) throws Exception {
        switch (clickType) {
            case LEFT: {
                navigationManager.showConfirmDialogSimple(R.string.technical_log_inspector_dialog_delete_title,
                        R.string.technical_log_inspector_dialog_delete_message,
                        this::onDeleteFileConfirmed);
                break;
            }

            case RIGHT: {
                // Register the file with the media scanner to obtain a shareable Uri
                MediaScannerConnection.scanFile(activity, new String[]{storageManager.getAbsolutePath(filePath)},
                        new String[] {"text/*"}, this::shareLogFile);
                break;
            }
        }
    }

    private void onDeleteFileConfirmed(DialogInterface dialog, int which) {
        // Deletes the file and then finishes the hosting activity, since the file being shown no
        // longer exists.
        loggerManager.deleteLog(filePath);
        navigationManager.finishActivity();
    }

    private void shareLogFile(String file, Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("text/*");
        // The chooser gets an empty title, so it shows with no caption text.
        startActivity(Intent.createChooser(shareIntent, ""));
    }
}

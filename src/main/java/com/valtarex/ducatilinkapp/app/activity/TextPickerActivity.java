/*
 * Screen for editing one line of text. onCreate shows the text from the launching Intent; onResume
 * wires the close, clear and search-key streams; onPause drops them. The close paths and the
 * keyboard Search action end the screen the same way, returning the trimmed text with RESULT_OK
 * through the presenter.
 */
package com.valtarex.ducatilinkapp.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.valtarex.ducatilinkapp.model.log.ILogger;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.view.RxView;
import org.apache.commons.lang3.StringUtils;
import dagger.android.AndroidInjection;

public class TextPickerActivity extends BaseActivity {
    AppNavigator presenter;
    ILogger logger;
    /**
     * Holds only the subscriptions made in onResume; onPause clears them so that each resume does
     * not stack duplicate listeners.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.dismiss)
    View dismiss;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.clear)
    View clear;
    @BindView(R.id.search)
    TextView search;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that presenter and logger are set before any
        // lifecycle code reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_picker);
        ButterKnife.bind(this);

        // If the extra is missing, text is null and the field starts empty.
        final String text = getIntent().getStringExtra("extra_text");
        search.setText(text);
        search.requestFocus();
    }

    @Override protected void onPause() {
        super.onPause();

        disposables.clear();
    }

    @Override protected void onResume() {
        super.onResume();

        // Configure the close icon
        disposables.add(Observable.merge(RxView.clicks(dismiss), RxView.clicks(back))
                .subscribe(this::onCloseClicked));

        // Configure the clear icon
        disposables.add(RxTextView.textChanges(search)
                .subscribe(this::updateClearVisibility));
        disposables.add(RxView.clicks(clear)
                .subscribe(this::onClearClicked));

        // Watch for any IME actions to detect the user pressing Search
        disposables.add(RxTextView.editorActions(search).filter(actionId -> actionId == EditorInfo.IME_ACTION_SEARCH)
                .subscribe(this::onSearchImeAction));
    }

    /** Returns the current search text to the caller */
    private void returnSearchText() {
        Intent data = new Intent();

        CharSequence text = search.getText();
        final String extended = text == null ? null : text.toString();
        // StringUtils.trim strips leading and trailing spaces and control characters, so "  abc "
        // becomes "abc", and null stays null.
        data.putExtra("text", StringUtils.trim(extended));

        // RESULT_OK is sent for dismiss and back as well, so the caller gets the text in every
        // case.
        setResult(RESULT_OK, data);
        presenter.finishActivity();
    }

    private void onCloseClicked(Object o) throws Exception {
        returnSearchText();
    }

    private void updateClearVisibility(CharSequence memo) throws Exception {
        // textChanges emits the current text on subscribe, so the icon matches the text set in
        // onCreate. Clearing emits an empty value that hides it again, and INVISIBLE keeps its
        // layout space.
        clear.setVisibility(memo.length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void onClearClicked(Object o) throws Exception {
        search.setText("");
    }

    /**
     * actionId is always IME_ACTION_SEARCH here because of the filter in onResume.
     */
    private void onSearchImeAction(Integer actionId) throws Exception {
        returnSearchText();
    }
}

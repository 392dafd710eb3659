package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

/**
 * Encapsulates the holder with the basic Switch, a label and a description.
 */
public class ToggleHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.toggle)
    Switch toggle;
    private String storageKey;
    private PublishSubject<Boolean> changeSubject;

    @StringRes
    private int checkedLabelResId;

    @StringRes
    private int uncheckedLabelResId;

    @StringRes
    private int checkedDescriptionResId;

    @StringRes
    private int uncheckedDescriptionResId;


    /**
     * The storage key comes from the item view id, e.g. id 5 gives "ToggleHolder_5". Two holders
     * whose item views share an id read and write the same bundle entry.
     */
    public ToggleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        storageKey = buildStorageKey(itemView.getId());
        toggle.setOnCheckedChangeListener((button, checked) -> onToggleChanged(button, checked));
    }

    private String buildStorageKey(int id) {
        return "ToggleHolder_" + id;
    }

    /**
     * The label and description are refreshed before changeSubject is told, so observers see text
     * that already matches the new state. Without a subject, the change only updates the text.
     */
    private void onToggleChanged(View button, boolean checked) {
        updateLabel();
        updateDescription();
        if (changeSubject != null) {
            changeSubject.onNext(checked);
        }
    }

    private void updateDescription() {
        description.setText(toggle.isChecked() ? checkedDescriptionResId : uncheckedDescriptionResId);
    }

    /**
     * Both ids stay 0 until setLabelResIds is called, so it must run before the toggle can change
     * state.
     */
    private void updateLabel() {
        label.setText(toggle.isChecked() ? checkedLabelResId : uncheckedLabelResId);

    }

    public boolean isChecked() {
        return toggle.isChecked();
    }

    /**
     * A bundle without this key restores false. This goes through setToggleState, so restoring
     * never emits a change.
     */
    public void restoreState(Bundle bundle) {
        boolean toggleState = bundle.getBoolean(storageKey);
        setToggleState(toggleState);
    }

    public void saveState(Bundle bundle) {
        bundle.putBoolean(storageKey, toggle.isChecked());
    }

    /**
     * Set the resource IDs of the strings shown for checked and unchecked states.
     *
     * @param checkedId if checked the description will be set to this one
     */
    public void setDescriptionResIds(@StringRes int checkedId, @StringRes int uncheckedId) {
        this.checkedDescriptionResId = checkedId;
        this.uncheckedDescriptionResId = uncheckedId;
        updateDescription();
    }

    public void setLabelResIds(@StringRes int checkedId, @StringRes int uncheckedId) {
        this.checkedLabelResId = checkedId;
        this.uncheckedLabelResId = uncheckedId;
        updateLabel();
    }

    /**
     * Update the value of the toggle, without actually sending events about the change (if you
     * are listening to those events you won't see it being fired)
     */
    public void setToggleState(boolean checked) {
        // The listener is detached so that setChecked does not reach onToggleChanged. The text is
        // then refreshed by hand, since the listener will not do it.
        toggle.setOnCheckedChangeListener(null);
        toggle.setChecked(checked);
        updateLabel();
        updateDescription();
        // Reattach the same handler as the constructor; leaving it off would silence all later
        // user changes.
        toggle.setOnCheckedChangeListener((button, isChecked) -> onToggleChanged(button, isChecked));
    }

    public void setChangeSubject(PublishSubject<Boolean> changeSubject) {
        this.changeSubject = changeSubject;
    }
}

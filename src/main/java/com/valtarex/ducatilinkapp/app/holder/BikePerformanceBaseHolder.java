/*
 * Base RecyclerView holder that forwards display and click setup to up to two row objects,
 * primaryRow and secondaryRow. Neither field is assigned in this class, so they must be filled by
 * ButterKnife.bind or by a subclass. Every method does nothing while its row is null. Each row
 * takes the same kind of call on its center, end or start part.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

public abstract class BikePerformanceBaseHolder extends RecyclerView.ViewHolder {
    BikePerformanceRowHolder primaryRow;
    BikePerformanceRowHolder secondaryRow;

    public BikePerformanceBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Targets the row's center part, while setPrimaryValue writes the end part and setPrimaryUnit
     * writes the start part.
     */
    public void setPrimaryRow(@StringRes int endLabel, String value, String unit) {
        if (primaryRow != null) {
            primaryRow.setCenterValues(endLabel, value, unit);
        }
    }

    /**
     * Hands the subject and ids to the row, which sets its container listeners; with a null row no
     * listener is installed.
     */
    public void bindPrimaryAction(PublishSubject<String> subject, String id, String type, String removeLabel) {
        if (primaryRow != null) {
            primaryRow.setContainerListeners(subject, id, type, removeLabel);
        }
    }

    public void setPrimaryValue(@StringRes int labelRes, String value, String unit) {
        if (primaryRow != null) {
            primaryRow.setEndValues(labelRes, value, unit);
        }
    }

    public void setPrimaryUnit(@StringRes int labelRes, String value, String unit) {
        if (primaryRow != null) {
            primaryRow.setStartValues(labelRes, value, unit);
        }
    }

    public void setSecondaryRow(@StringRes int endLabel, String value, String unit) {
        if (secondaryRow != null) {
            secondaryRow.setCenterValues(endLabel, value, unit);
        }
    }

    /**
     * Only the secondary row has a visibility switch for its center part.
     */
    public void setSecondaryVisible(boolean visible) {
        if (secondaryRow != null) {
            secondaryRow.setCenterVisible(visible);
        }
    }

    public void bindSecondaryAction(PublishSubject<String> subject, String id, String type, String removeLabel) {
        if (secondaryRow != null) {
            secondaryRow.setContainerListeners(subject, id, type, removeLabel);
        }
    }

    public void setSecondaryValue(@StringRes int labelRes, String value, String unit) {
        if (secondaryRow != null) {
            secondaryRow.setEndValues(labelRes, value, unit);
        }
    }

    public void setSecondaryUnit(@StringRes int labelRes, String value, String unit) {
        if (secondaryRow != null) {
            secondaryRow.setStartValues(labelRes, value, unit);
        }
    }
}

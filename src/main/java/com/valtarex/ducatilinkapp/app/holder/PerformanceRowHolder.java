/*
 * Presents a row with an optional header and three slots (start, center and end), each holding a
 * label, two value lines, a selection marker and a clickable container. A slot click reports a
 * caller-chosen integer through a PublishSubject. setClickListeners reports it plainly;
 * setSelectableClickListeners first moves the single visible marker to the clicked slot. Markers
 * are made INVISIBLE rather than GONE, so slot layout does not shift when the selection moves.
 */
package com.valtarex.ducatilinkapp.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

import io.reactivex.subjects.PublishSubject;

public class PerformanceRowHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.selector_start)
    View selectorStart;
    @BindView(R.id.container_start)
    View containerStart;
    @BindView(R.id.value_start)
    TextView valueStart;
    @BindView(R.id.value2_start)
    TextView value2Start;
    @BindView(R.id.label_start)
    TextView labelStart;
    @BindView(R.id.selector_center)
    View selectorCenter;
    @BindView(R.id.container_center)
    View containerCenter;
    @BindView(R.id.value_center)
    TextView valueCenter;
    @BindView(R.id.value2_center)
    TextView value2Center;
    @BindView(R.id.label_center)
    TextView labelCenter;
    @BindView(R.id.selector_end)
    View selectorEnd;
    @BindView(R.id.container_end)
    View containerEnd;
    @BindView(R.id.value_end)
    TextView valueEnd;
    @BindView(R.id.value2_end)
    TextView value2End;
    @BindView(R.id.label_end)
    TextView labelEnd;

    public PerformanceRowHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Hides all three markers but keeps their space; callers then show at most one.
     */
    private void clearSelectors() {
        selectorStart.setVisibility(View.INVISIBLE);
        selectorCenter.setVisibility(View.INVISIBLE);
        selectorEnd.setVisibility(View.INVISIBLE);
    }

    /**
     * The values are captured now, so each click reports the integers from the latest call. A null
     * subject removes all three listeners, so a recycled row stops reporting old values.
     */
    public void setClickListeners(PublishSubject<Integer> clicks, int start, int center, int end) {
        if (clicks != null) {
            containerStart.setOnClickListener(view -> clicks.onNext(start));
            containerCenter.setOnClickListener(view -> clicks.onNext(center));
            containerEnd.setOnClickListener(view -> clicks.onNext(end));
        } else {
            containerStart.setOnClickListener(null);
            containerCenter.setOnClickListener(null);
            containerEnd.setOnClickListener(null);
        }
    }

    /**
     * Starts with no marker shown. The subject is not null-checked here, so it must be non-null
     * before any slot is clicked.
     */
    public void setSelectableClickListeners(PublishSubject<Integer> clicks, int start, int center, int end) {
        clearSelectors();
        containerStart.setOnClickListener(view -> onStartClicked(clicks, start, view));
        containerCenter.setOnClickListener(view -> onCenterClicked(clicks, center, view));
        containerEnd.setOnClickListener(view -> onEndClicked(clicks, end, view));
    }

    /**
     * The marker moves before the value is emitted, so subscribers run with the new selection
     * already visible.
     */
    private void onStartClicked(PublishSubject<Integer> clicks, int start, View view) {
        selectSlot(0);
        clicks.onNext(start);
    }

    private void onCenterClicked(PublishSubject<Integer> clicks, int center, View view) {
        selectSlot(1);
        clicks.onNext(center);
    }

    private void onEndClicked(PublishSubject<Integer> clicks, int end, View view) {
        selectSlot(2);
        clicks.onNext(end);
    }

    /**
     * Index 1 selects center, 2 selects end, and 0 or any other value selects start; for example,
     * selectSlot(7) shows the start marker. selector is therefore never null when it is made
     * visible.
     */
    public void selectSlot(int index) {
        clearSelectors();
        View selector = null;
        switch (index) {
            case 1: {
                selector = selectorCenter;
            }
            break;
            case 2: {
                selector = selectorEnd;
            }
            break;
            case 0:
            default: {
                selector = selectorStart;
            }
            break;
        }
        selector.setVisibility(View.VISIBLE);
    }

    /**
     * A zero resource id blanks the label instead of passing 0 to setText.
     */
    public void setCenterValues(@StringRes int headerRes, String text, String text2) {
        if (headerRes != 0) labelCenter.setText(headerRes);
        else labelCenter.setText("");

        valueCenter.setText(text);
        value2Center.setText(text2);
    }

    /**
     * GONE takes the center slot out of layout entirely, unlike the INVISIBLE markers.
     */
    public void setCenterHidden(boolean hidden) {
        containerCenter.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * headerRes goes straight to setText, so it must name an existing string resource; 0 is not
     * mapped to blank here.
     */
    public void setEndValues(@StringRes int headerRes, String text, String text2) {
        labelEnd.setText(headerRes);
        valueEnd.setText(text);
        value2End.setText(text2);
    }

    /**
     * Zero hides the header and clears its text; any other id shows it.
     */
    public void setHeader(@StringRes int res) {
        if (res != 0) {
            header.setVisibility(View.VISIBLE);
            header.setText(res);
        } else {
            header.setVisibility(View.GONE);
            header.setText("");
        }
    }

    public void setContentHidden(boolean hidden) {
        content.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Same rule as setEndValues: headerRes must name an existing string resource.
     */
    public void setStartValues(@StringRes int headerRes, String text, String text2) {
        labelStart.setText(headerRes);
        valueStart.setText(text);
        value2Start.setText(text2);
    }
}

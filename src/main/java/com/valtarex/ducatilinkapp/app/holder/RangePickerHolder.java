/*
 * Holds a labelled two-pin range bar in a list row, with its ticks fixed at construction from
 * startValue to endValue and both pins starting at those ends. Each pin move goes through
 * onRangeChanged, which publishes the new (left, right) pair on rangeSubject, stores both values
 * and redraws the start and end captions using the unit last passed to setUnit. saveState and
 * restoreState write and read the current pin pair in a Bundle under a key built from the bounds
 * and id.
 */
package com.valtarex.ducatilinkapp.app.holder;

import com.valtarex.ducatilinkapp.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appyvet.materialrangebar.RangeBar;

import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.Locale;

public class RangePickerHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.range_bar)
  RangeBar rangeBar;
  @BindView(R.id.label)
  TextView label;
  @BindView(R.id.label_start)
  TextView labelStart;
  @BindView(R.id.label_end)
  TextView labelEnd;

  /**
   * Only subscribers that are present when a pin moves receive that pair; earlier pairs are not
   * replayed.
   */
  private PublishSubject<Pair<Integer, Integer>> rangeSubject = PublishSubject.create();
  private final RangeBar.OnRangeBarChangeListener rangeChangeListener;
  /**
   * Bundle key for this picker's saved range, built once by buildKey.
   */
  private final String stateKey;
  /**
   * Last known pin values, used by setUnit for the captions; they start at the bounds and follow
   * each pin change.
   */
  private int startValue;
  private int endValue;
  private String unit;

  public RangePickerHolder(View itemView, int startValue, int endValue, int id) {
    super(itemView);

    this.startValue = startValue;
    this.endValue = endValue;
    this.stateKey = buildKey(startValue, endValue, id);

    ButterKnife.bind(this, itemView);

    rangeBar.setTickStart(startValue);
    rangeBar.setTickEnd(endValue);
    // Both pins begin on the outer ticks, so the whole range is selected at first.
    rangeBar.setRangePinsByValue(startValue, endValue);
    // Transparent pin text hides the values on the pins; labelStart and labelEnd show them
    // instead.
    rangeBar.setPinTextColor(Color.TRANSPARENT);
    rangeBar.setTemporaryPins(false);

    rangeChangeListener = (bar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) ->
        onRangeChanged(bar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue);
    rangeBar.setOnRangeBarChangeListener(rangeChangeListener);
  }

  private String buildKey(int startValue, int endValue, int id) {
    // Joins the decimal digits with no separator, e.g. bounds 0 and 200 with id 3 give "0" + "200"
    // + "3" = "02003".
    return String.valueOf(startValue) + endValue + id;
  }

  /**
   * Pin values arrive as strings and are parsed to ints. The pair is published before the fields
   * update, and setUnit is called with the stored unit only so that both captions are rebuilt from
   * the new values.
   */
  private void onRangeChanged(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue,
      String rightPinValue) {
    rangeSubject.onNext(
        Pair.create(Integer.valueOf(leftPinValue), Integer.valueOf(rightPinValue)));
    startValue = Integer.valueOf(leftPinValue);
    endValue = Integer.valueOf(rightPinValue);
    setUnit(unit);
  }

  public Pair<Integer, Integer> getSelectedRange() {
    // Reads the pins directly from the bar rather than from the cached startValue and endValue.
    return Pair.create(Integer.valueOf(rangeBar.getLeftPinValue()),
        Integer.valueOf(rangeBar.getRightPinValue()));
  }

  public void restoreState(Bundle bundle) {
    // Expects a PinRange that saveState stored under the same key, so the holder must be built
    // with the same bounds and id.
    PinRange range = (PinRange) bundle.getSerializable(stateKey);
    setSelectedRange(range.left, range.right);
  }

  public void saveState(Bundle outState) {
    outState.putSerializable(stateKey,
        new PinRange(Integer.valueOf(rangeBar.getLeftPinValue()),
            Integer.valueOf(rangeBar.getRightPinValue())));
  }

  public void setLabel(@StringRes int labelResId) {
    label.setText(labelResId);
  }

  public void setUnit(String unit) {
    this.unit = unit;
    // E.g. startValue 20 with unit "km" gives "20 km", with the number formatted for the default
    // locale.
    labelStart.setText(String.format(Locale.getDefault(), "%1$d %2$s", startValue, unit));
    labelEnd.setText(String.format(Locale.getDefault(), "%1$d %2$s", endValue, unit));
  }

  public void setSelectedRange(int start, int end) {
    Pair<Integer, Integer> selectedRange = getSelectedRange();
    // Moves the pins only when either value differs from the current selection; comparing the
    // boxed pair with the int arguments unboxes, so the check is by value.
    if (selectedRange.first != start || selectedRange.second != end) {
      rangeBar.setRangePinsByValue(start, end);
    }
  }

  public PublishSubject<Pair<Integer, Integer>> getRangeSubject() {
    return rangeSubject;
  }

  /**
   * Serializable pair of pin values, so the range can be put into a Bundle.
   */
  private static class PinRange implements Serializable {

    private int left;
    private int right;

    PinRange(int left, int right) {
      this.left = left;
      this.right = right;
    }
  }
}

/*
 * Wraps a SeekBar that picks an integer between a minimum and a maximum, with two labelled
 * markers: a faded one at the base value and one at the current value. The SeekBar itself runs
 * from 0 to max minus min, so every value going in or out is shifted by minValue. Each change to
 * range, values, formatter or size runs updateIndicators, which centres both markers over their
 * step, relabels them and hides any marker whose value falls outside the range.
 */
package com.valtarex.ducatilinkapp.app.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;

public class BikeSettingBar extends FrameLayout {

  public interface LabelFormatter {
    String format(int value);
  }

  private int baseProgress;
  private int currentProgress;
  private int maxValue;
  private int minValue;
  private SeekBar.OnSeekBarChangeListener listener;
  private LabelFormatter labelFormatter = String::valueOf;
  private TextView defaultLabel;
  private TextView currentLabel;
  private int width;

  @BindView(R.id.seek_bar) SeekBar seekBar;
  @BindView(R.id.indicator_default) View indicatorDefault;
  @BindView(R.id.indicator_current) View indicatorCurrent;

  public BikeSettingBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BikeSettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater factory = LayoutInflater.from(context);
    View view = factory.inflate(R.layout.view_bike_setting_bar, this, false);
    ButterKnife.bind(this, view);

    indicatorDefault.setAlpha(0.33f);
    seekBar.getProgressDrawable().setColorFilter(0xFFCCCCCC, PorterDuff.Mode.SRC_IN);

    defaultLabel = indicatorDefault.findViewById(R.id.label);
    currentLabel = indicatorCurrent.findViewById(R.id.label);

    addView(view);

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The raw SeekBar position is shifted back into the setting's range before the markers and
        // the outside listener see it; for example, position 2 with min 1 reports 3.
        currentProgress = progress + minValue;
        updateIndicators();
        if (listener != null) {
          listener.onProgressChanged(seekBar, currentProgress, fromUser);
        }
      }

      @Override public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
          listener.onStartTrackingTouch(seekBar);
        }
      }

      @Override public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
          listener.onStopTrackingTouch(seekBar);
        }
      }
    });
  }

  private static void setIndicatorMargin(View indicator, int margin) {
    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) indicator.getLayoutParams();
    lp.setMarginStart(margin);
    lp.setMarginEnd(-margin);
    indicator.setLayoutParams(indicator.getLayoutParams());
  }

  private void updateIndicators() {
    float range = maxValue - minValue + 1;
    // Example: a width of 600 with range 1 to 5 gives 5 steps of 120 px and 60 px of padding on
    // each side; value 3 is centred at 120 × 2.5 = 300 px before half the marker width is
    // subtracted.
    float widthPerItem = (float) width / range;

    // Half a step of padding at each end puts the thumb's positions on the same step centres that
    // the markers use.
    seekBar.setPadding(Math.round(widthPerItem / 2), 0, Math.round(widthPerItem / 2), 0);

    setIndicatorMargin(indicatorDefault,
        Math.round(widthPerItem * (baseProgress - minValue + 0.5f)) - indicatorDefault.getWidth() / 2);
    setIndicatorMargin(indicatorCurrent,
        Math.round(widthPerItem * (currentProgress - minValue + 0.5f)) - indicatorCurrent.getWidth() / 2);
    defaultLabel.setText(labelFormatter.format(baseProgress));
    currentLabel.setText(labelFormatter.format(currentProgress));

    indicatorDefault.setVisibility(
        baseProgress >= minValue && baseProgress <= maxValue ? VISIBLE : GONE);
    indicatorCurrent.setVisibility(
        currentProgress >= minValue && currentProgress <= maxValue ? VISIBLE : GONE);
  }

  public int getBaseProgress() {
    return baseProgress;
  }

  public int getCurrentProgress() {
    return currentProgress;
  }

  public void setRange(int min, int max) {
    minValue = min;
    maxValue = max;
    // Call this before setProgress and setBaseProgress, because the SeekBar offset and the
    // visibility checks both read minValue and maxValue.
    seekBar.setMax(max - min);
    updateIndicators();
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    width = w;
    // Posted rather than run at once, so it runs after the current layout pass, when the markers'
    // own widths used for centring are known.
    post(this::updateIndicators);
  }

  public void setBaseProgress(int baseProgress) {
    this.baseProgress = baseProgress;
    updateIndicators();
  }

  @Override public void setEnabled(boolean enabled) {
    // Only the SeekBar is enabled or disabled; super is not called, so this layout's own enabled
    // state stays unchanged.
    seekBar.setEnabled(enabled);
  }

  public void setLabelFormatter(LabelFormatter labelFormatter) {
    this.labelFormatter = labelFormatter;
    updateIndicators();
  }

  public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
    this.listener = listener;
  }

  public void setProgress(int progress) {
    currentProgress = progress;
    seekBar.setProgress(progress - minValue);
    // Indicators are refreshed here as well, because the SeekBar does not report a position it
    // already holds, so its callback may not fire.
    updateIndicators();
  }
}

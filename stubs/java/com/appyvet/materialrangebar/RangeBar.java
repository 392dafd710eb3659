// Stand-in for MaterialRangeBar (com.appyvet.materialrangebar, a two-pin range slider): only the
// members the project calls. A plain view: a line from tickStart to tickEnd with two pins; a touch
// moves the nearer pin to the touched tick and tells the listener.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                String leftPinValue, String rightPinValue);
    }

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private float tickInterval = 1f;
    private int leftIndex = 0;
    private int rightIndex = 5;
    private int pinTextColor = Color.WHITE;
    private boolean temporaryPins = true;
    private OnRangeBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int tickCount() {
        return (int) ((tickEnd - tickStart) / tickInterval) + 1;
    }

    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        clampPins();
    }

    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        rightIndex = tickCount() - 1;
        clampPins();
    }

    public void setPinTextColor(int color) {
        this.pinTextColor = color;
        invalidate();
    }

    public void setTemporaryPins(boolean temporaryPins) {
        this.temporaryPins = temporaryPins;
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Puts the pins on the ticks of these values; out-of-range values are ignored. */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue > rightPinValue || leftPinValue < tickStart || rightPinValue > tickEnd) {
            return;
        }
        leftIndex = Math.round((leftPinValue - tickStart) / tickInterval);
        rightIndex = Math.round((rightPinValue - tickStart) / tickInterval);
        changed();
    }

    public String getLeftPinValue() {
        return valueText(leftIndex);
    }

    public String getRightPinValue() {
        return valueText(rightIndex);
    }

    private String valueText(int index) {
        float value = tickStart + index * tickInterval;
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    private void clampPins() {
        int last = Math.max(0, tickCount() - 1);
        leftIndex = Math.max(0, Math.min(leftIndex, last));
        rightIndex = Math.max(leftIndex, Math.min(rightIndex, last));
        invalidate();
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, getLeftPinValue(), getRightPinValue());
        }
    }

    private float xOf(int index) {
        int last = Math.max(1, tickCount() - 1);
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * index / (float) last;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(4f);
        canvas.drawLine(xOf(0), y, xOf(tickCount() - 1), y, paint);
        paint.setColor(Color.rgb(204, 0, 0));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        canvas.drawCircle(xOf(leftIndex), y, 12f, paint);
        canvas.drawCircle(xOf(rightIndex), y, 12f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) {
            int last = Math.max(1, tickCount() - 1);
            float width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
            int index = Math.round((event.getX() - getPaddingLeft()) / width * last);
            index = Math.max(0, Math.min(index, tickCount() - 1));
            if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex)) {
                leftIndex = Math.min(index, rightIndex);
            } else {
                rightIndex = Math.max(index, leftIndex);
            }
            changed();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

package com.daldelia.tvremotesonylgpon.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge: a grey 270 degree track open at the bottom, filled from its left end in
 * proportion to the value (0 to 1000).
 */
public class GaugeView extends View {
    private static final int MAX_VALUE = 1000;
    /**
     * Canvas angles run clockwise from 3 o'clock: 135 is lower left, 135 + 270 = 405 is lower
     * right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135, SWEEP = 270;

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setStyle(Paint.Style.STROKE);
        track.setColor(Color.LTGRAY);
        fill.setStyle(Paint.Style.STROKE);
        fill.setColor(Color.rgb(0x11, 0x99, 0xE5));
    }

    public void setValue(int value) {
        // Clamped, so -5 shows empty and 1500 shows full.
        this.value = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setFillColor(int color) {
        fill.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The largest square inside the padding, so the gauge stays round in a non-square view.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A tenth of the side, 20 px for 200 px, recomputed each draw so it follows size changes.
        float stroke = size * 0.1f;
        track.setStrokeWidth(stroke);
        fill.setStrokeWidth(stroke);
        // The stroke is centred on the arc, so inset by half of it or its outer half is clipped.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        arc.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(arc, START_ANGLE, SWEEP, false, track);
        // SWEEP is a float, so 500 gives a 135 degree sweep.
        canvas.drawArc(arc, START_ANGLE, SWEEP * value / MAX_VALUE, false, fill);
    }
}

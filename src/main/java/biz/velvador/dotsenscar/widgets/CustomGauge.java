/*
 * setValue stores the reading and invalidates the view, and onDraw redraws everything from that
 * one field. It fits a square into the padded area, draws the full track, draws the value arc from
 * the clamped fraction and centres the text. The paints are set up once in init from the display
 * density, so stroke and text sizes scale with the screen.
 */
package biz.velvador.dotsenscar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import biz.velvador.dotsenscar.R;

import java.util.Locale;

/**
 * Round voltage gauge: a 270 degree track open at the bottom, an arc over it proportional to the
 * value between MIN_VALUE and MAX_VALUE volts, and the value written in the middle.
 */
public class CustomGauge extends View {

    private static final double MIN_VALUE = 0;
    private static final double MAX_VALUE = 30;
    /**
     * Canvas angles run clockwise from three o'clock, so 135 starts at the lower left, and 135 +
     * 270 = 405, the same as 45, ends at the lower right.
     */
    private static final float START_ANGLE = 135;
    private static final float SWEEP_ANGLE = 270;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    /**
     * Null until setValue is given a value; the gauge then shows "-" and an empty arc.
     */
    private Double value;

    public CustomGauge(Context context) {
        super(context);
        init(context);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        // 6 dp converted to pixels; at a density of 2 the stroke is 12 px.
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.dark_grey));

        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setStrokeWidth(6 * density);
        valuePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(13 * density);
        textPaint.setColor(ContextCompat.getColor(context, R.color.basic_text_color));
    }

    /**
     * Values outside 0-30 V fill the arc to its nearest end; the text shows the value as given.
     */
    public void setValue(Double value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Half the stroke extends outside the arc path, so the bounds shrink by that much to keep
        // the stroke inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a 200 by 100 view with no padding and density 1 gives size 100, left 50, top 0
        // and bounds 53, 3, 147, 97.
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2;
        float top = getPaddingTop() + (height - size) / 2;
        arcBounds.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, trackPaint);

        String text = "-";
        if (value != null) {
            // Example: 12 V gives 12 / 30 = 0.4, a 108 degree arc; 40 V clamps to 1 and -5 V
            // clamps to 0.
            double fraction = (Math.max(MIN_VALUE, Math.min(MAX_VALUE, value)) - MIN_VALUE) / (MAX_VALUE - MIN_VALUE);
            // A zero sweep is skipped, so only the track shows.
            if (fraction > 0) {
                canvas.drawArc(arcBounds, START_ANGLE, (float) (SWEEP_ANGLE * fraction), false, valuePaint);
            }
            // Uses the device locale, so the decimal separator may be a comma.
            text = String.format(Locale.getDefault(), "%.1f V", value);
        }

        // ascent is negative and descent positive, so subtracting their mean from the centre puts
        // the middle of the text, not its baseline, on the arc centre.
        float textY = arcBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, arcBounds.centerX(), textY, textPaint);
    }
}

/*
 * Draws the image through a circular clip: each onDraw builds a circle path around the view's
 * centre, clips the canvas to it around the inherited drawing, then restores the canvas.
 */
package biz.velvador.dotsenscar.account;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its image clipped to the largest circle centred in the view.
 */
public class RoundedImageView extends AppCompatImageView {

    /**
     * Reused on every draw and reset first, so no Path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 200 by 120 view gives radius 60 centred at (100, 60), so the left and right
        // ends are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // Restoring to this count keeps the clip from affecting later drawing on the same canvas.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}

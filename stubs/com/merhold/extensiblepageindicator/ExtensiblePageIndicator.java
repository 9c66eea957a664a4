// Stand-in for the ExtensiblePageIndicator library (com.merhold): draws one dot per page of the
// ViewPager given to initViewPager, the current page's dot stretched and darker, and follows page
// changes.
package com.merhold.extensiblepageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtensiblePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotSpacing;
    private ViewPager viewPager;

    public ExtensiblePageIndicator(Context context) {
        this(context, null);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotSpacing = 12 * density;
    }

    public void initViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        int current = viewPager.getCurrentItem();
        float width = (count - 1) * dotSpacing + 2 * dotRadius + dotSpacing;
        float left = (getWidth() - width) / 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // The current dot is drawn as a pill one spacing wider; the dots after it move along.
            float x = left + i * dotSpacing + (i > current ? dotSpacing : 0);
            float right = x + 2 * dotRadius + (i == current ? dotSpacing : 0);
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawRoundRect(x, cy - dotRadius, right, cy + dotRadius, dotRadius, dotRadius, paint);
        }
    }
}

// Stand-in for the PageIndicatorView library (com.rd): not the real library.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** One dot per page of the bound ViewPager2; the current page's dot is opaque. */
public class PageIndicatorView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager2 pager;
    private int selected;
    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    public PageIndicatorView2(Context context) {
        this(context, null);
    }

    public PageIndicatorView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are fixed at a 4dp radius and an 8dp gap, and attrs reach only View, unlike the
        // PageIndicatorView library, which reads sizes from its XML attributes.
        radius = 4 * density;
        gap = 8 * density;
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (pager != null) pager.unregisterOnPageChangeCallback(callback);
        pager = viewPager;
        if (pager != null) {
            pager.registerOnPageChangeCallback(callback);
            selected = pager.getCurrentItem();
        }
        requestLayout();
        invalidate();
    }

    public int getCount() {
        RecyclerView.Adapter<?> adapter = pager == null ? null : pager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getSelection() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getCount();
        int w = (int) Math.ceil(n * 2 * radius + Math.max(0, n - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = getCount();
        float step = 2 * radius + gap;
        float x = (getWidth() - (n * step - gap)) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == selected ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x + i * step, y, radius, paint);
        }
    }
}

// Stand-in for the LoadingDots library (com.goodles.loadingdots): not the real library.
package com.goodles.loadingdots;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Three dots; each in turn jumps up while the view is attached. */
public class LoadingDots extends View {
    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 4 * getResources().getDisplayMetrics().density;
        paint.setColor(Color.GRAY);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> invalidate());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = (int) Math.ceil((DOTS * 3 - 1) * radius) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(4 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float phase = animator.getAnimatedFraction() * DOTS;
        float step = 3 * radius;
        float x = (getWidth() - ((DOTS * 3 - 1) * radius)) / 2f + radius;
        float bottom = getHeight() / 2f + radius;
        for (int i = 0; i < DOTS; i++) {
            float t = phase - i;
            float lift = t >= 0 && t < 1 ? (float) Math.sin(t * Math.PI) * 2 * radius : 0;
            canvas.drawCircle(x + i * step, bottom - lift, radius, paint);
        }
    }
}

/*
 * Draws a centred row of evenly spaced dots, one per page of the recorded ViewPager's adapter,
 * plus one dot in the selected paint whose position follows the page events fed to the listener
 * methods. The page index and scroll offset are kept in fields and read back in onDraw, so each
 * event ends with invalidate to redraw. Nothing is drawn until a pager with an adapter has been
 * set.
 */
package com.raltaza.prephome.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.raltaza.prephome.R;

/**
 * Row of page dots under the tour pager. The activity forwards the pager's page events, so
 * setViewPager only records the pager.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private int mCurrentPage;
    private float mPageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is 4 dp in pixels. At density 2 it is 8 px, which also gives the 32 px
        // spacing used in onDraw.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
        mPagePaint.setColor(ContextCompat.getColor(context, R.color.color_8F8E94));
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.color_0DA3D1));
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A missing pager or adapter counts as zero pages, so the view stays blank instead of
        // failing.
        int count = mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float gap = mRadius * 4;
        // Centres the row. With width 400, count 3 and gap 32, startX is (400 - 64) / 2 = 168,
        // which puts the dots at 168, 200 and 232.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * gap, centerY, mRadius, mPagePaint);
        }
        // Drawn last so it covers the plain dot beneath it. Position 1 with offset 0.5 puts it at
        // 168 + 1.5 * 32 = 216, halfway between the second and third dots.
        canvas.drawCircle(startX + (mCurrentPage + mPageOffset) * gap, centerY, mRadius, mSelectedPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPage = position;
        // Clears any leftover offset so the selected dot lands exactly on the chosen page.
        mPageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Keeps the count as a ready-to-draw string, empty for zero or negative counts, and invalidates
 * itself on each change so the host view redraws. draw sizes a red circle from the current bounds
 * and centres white bold text in it, and alpha and colour filter are applied to both paints.
 */
package com.raltaza.prephome.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Unread-count badge drawn in the top-right corner of its bounds (the ic_badge layer of the
 * toolbar bell); a count of 0 draws nothing.
 */
public class BadgeDrawable extends Drawable {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    /**
     * The empty string means hidden; draw checks it before reading the bounds.
     */
    private String mCount = "";

    public BadgeDrawable(Context context) {
        mBadgePaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 11 scaled pixels: multiplying by scaledDensity follows the user's font-size setting, so
        // a scaledDensity of 2.0 gives 22 px text.
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setCount(int count) {
        // Negative counts are treated like zero and hide the badge.
        mCount = count > 0 ? Integer.toString(count) : "";
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCount.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        // The radius is a quarter of the larger side, so the diameter is half that side; 48 by 48
        // bounds give radius 12 centred 12 px in from the right and top edges, touching both.
        float radius = Math.max(bounds.width(), bounds.height()) / 4f;
        float centerX = bounds.right - radius;
        float centerY = bounds.top + radius;
        canvas.drawCircle(centerX, centerY, radius, mBadgePaint);
        mTextPaint.getTextBounds(mCount, 0, mCount.length(), mTextBounds);
        // CENTER alignment centres the text horizontally; adding half the measured text height to
        // the centre y moves the baseline down so the digits sit about mid-circle.
        canvas.drawText(mCount, centerX, centerY + mTextBounds.height() / 2f, mTextPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBadgePaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBadgePaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because most of the bounds stay transparent around the circle.
        return PixelFormat.TRANSLUCENT;
    }
}

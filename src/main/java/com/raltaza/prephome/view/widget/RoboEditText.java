/*
 * Applies a custom typeface to an AppCompat edit text at inflation. It reads one integer from the
 * RoboTextStyle styleable and loads the matching TTF file from the app's assets.
 */
package com.raltaza.prephome.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.raltaza.prephome.R;

/**
 * Edit text with the app fonts, like RoboTextView: the RoboTextStyle attribute (1-12) picks an
 * Avenir face from assets.
 */
public class RoboEditText extends AppCompatEditText {

    /**
     * Ordered so that attribute value n selects FONTS[n - 1].
     */
    private static final String[] FONTS = {"Avenir-Black", "Avenir-BlackOblique", "Avenir-Book",
            "Avenir-BookOblique", "Avenir-Heavy", "Avenir-HeavyOblique", "Avenir-Light",
            "Avenir-LightOblique", "Avenir-Medium", "Avenir-MediumOblique", "Avenir-Oblique", "Avenir-Roman"};

    public RoboEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAttribute(context, attrs);
    }

    private void setAttribute(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoboTextStyle);
        int fontValue;
        try {
            // Defaults to 0 when the attribute is absent. Zero falls outside 1..12, so the default
            // typeface is kept.
            fontValue = a.getInteger(0, 0);
        } finally {
            a.recycle();
        }
        // The value is checked against the array length, so any value outside 1..12 leaves the
        // typeface unchanged.
        if (fontValue >= 1 && fontValue <= FONTS.length) {
            setFont(fontValue);
        }
    }

    private void setFont(int fontValue) {
        // Value 3, for example, loads font/Avenir-Book.ttf. A new Typeface is created from assets
        // on every call.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "font/" + FONTS[fontValue - 1] + ".ttf"));
    }
}

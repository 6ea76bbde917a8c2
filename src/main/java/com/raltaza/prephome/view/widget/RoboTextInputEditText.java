/*
 * Text input field that swaps in a bundled font chosen by a small integer code. When the view is
 * inflated from layout XML, the two constructors that take attributes read that code from the
 * RoboTextStyle styleable and map it to one font asset. When the view is built in code, the
 * one-argument constructor applies a fixed light font instead. On devices older than Ice Cream
 * Sandwich, each choice uses a built-in style of the default typeface instead.
 */
package com.raltaza.prephome.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;
import com.google.android.material.textfield.TextInputEditText;

public class RoboTextInputEditText extends TextInputEditText
{

	public RoboTextInputEditText( Context context )
	{
		super( context );
        // Only this constructor applies the default light font; the XML constructors below go
        // through setAttribute and keep the platform typeface when no code is set.
        init();
	}

	public RoboTextInputEditText( final Context context, AttributeSet attrs )
	{
        super( context, attrs );
        // Inflation from XML lands here, so the font code attribute alone decides the typeface and
        // no default font is applied.
        setAttribute( context, attrs );
	}


	public RoboTextInputEditText( final Context context, AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );
        setAttribute( context, attrs);
    }

    private void setAttribute( final Context context, AttributeSet attrs )
    {
        // Reads the attributes of the RoboTextStyle styleable from the XML set; index 0 below is
        // the first attribute declared in that styleable.
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.RoboTextStyle );

        int fontValue = 0;
        try
        {
            // An attribute absent from the layout yields 0, which means no custom font.
            fontValue = a.getInteger( 0, 0 );
        }
        finally
        {
            // Recycling in finally returns the TypedArray to the pool even if reading throws.
            a.recycle();
        }

        // Code 0 keeps whatever typeface the superclass already set up.
        if ( fontValue == 0 ) return;

        // Codes 1 to 12 each map to one asset under font/, and any other value falls to default
        // and changes nothing. For example, code 4 loads the book-oblique asset on API 14 or
        // later, and on older devices sets the default typeface in italic.
        switch ( fontValue )
        {
            case 1:

                // Each case compares the SDK level with Ice Cream Sandwich (API 14). Below that
                // level no asset is loaded, and setTypeface(null, style) applies the given style
                // to the default typeface.
                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Black.ttf" ) );
                else setTypeface( null, Typeface.NORMAL );
                break;
            case 2:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-BlackOblique.ttf" ) );
                else setTypeface( null, Typeface.BOLD );
                break;
            case 3:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Book.ttf" ) );
                else setTypeface( null, Typeface.NORMAL );
                break;
            case 4:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-BookOblique.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 5:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Heavy.ttf" ) );
                else setTypeface( null, Typeface.BOLD_ITALIC );
                break;
            case 6:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-HeavyOblique.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 7:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Light.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 8:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-LightOblique.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 9:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Medium.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 10:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-MediumOblique.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 11:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Oblique.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            case 12:

                if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH ) setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Roman.ttf" ) );
                else setTypeface( null, Typeface.ITALIC );
                break;
            default:
                break;
        }
    }

    private void init()
    {
        // In the layout editor preview no asset is loaded, so the view renders with the default
        // font.
        if ( isInEditMode() ) return;
        try
        {
            if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH )
            {
                // Loading an asset can throw, for example when the file is absent; the catch below
                // reports it and leaves the view with its prior typeface.
                setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Light.ttf" ) );
            }
            else setTypeface( null, Typeface.BOLD );
        }
        catch ( Exception e )
        {
            // The failure is recorded to Crashlytics instead of being thrown, so a font problem
            // does not stop construction.
            Crashlytics.logException( e );
        }

    }
    /**
     * Returns the running device's API level, which every version check above compares against Ice
     * Cream Sandwich.
     */
    public static int getOSVersion()
    {
            return Build.VERSION.SDK_INT;
    }

}

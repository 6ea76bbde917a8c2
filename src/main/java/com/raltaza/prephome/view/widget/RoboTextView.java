/*
 * Plain text label that applies a bundled font picked by an integer code. Layout inflation goes
 * through the attribute constructors, which read the code from the RoboTextStyle styleable and set
 * the matching asset font. Creation in code uses the one-argument constructor, which sets a fixed
 * light font. Below Ice Cream Sandwich, a style of the default typeface replaces the asset.
 */
package com.raltaza.prephome.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.raltaza.prephome.R;

public class RoboTextView extends TextView
{

	public RoboTextView( Context context )
	{
		super( context );
        // Code-built labels get the light font here; labels from XML never reach init() and rely
        // only on the attribute code.
        init();
	}

	public RoboTextView( final Context context, AttributeSet attrs )
	{
        super( context, attrs );
        // No default font is applied on this path; without a code the label keeps the platform
        // typeface.
        setAttribute( context, attrs );
    }


	public RoboTextView( final Context context, AttributeSet attrs, int defStyleAttr )
	{
		super( context, attrs, defStyleAttr );
        setAttribute( context, attrs);
    }

    private void setAttribute( final Context context, AttributeSet attrs )
    {
        // Pulls the RoboTextStyle attributes out of the XML set; index 0 below refers to the first
        // attribute in that styleable.
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.RoboTextStyle );

        int fontValue = 0;
        try
        {
            // A missing attribute gives 0, meaning no custom font.
            fontValue = a.getInteger( 0, 0 );
        }
        finally
        {
            // The finally block recycles the TypedArray even when reading fails.
            a.recycle();
        }

        // Code 0 leaves the typeface the superclass chose.
        if ( fontValue == 0 ) return;

        // Codes 1 to 12 select one asset file each, and values outside that range hit default and
        // do nothing. For example, code 5 loads the heavy asset on API 14 or later, and on older
        // devices sets the default typeface in bold italic.
        switch ( fontValue )
        {
            case 1:

                // Every case checks the SDK level against API 14. Older devices skip the asset and
                // get setTypeface(null, style), which styles the default typeface.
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
        // The layout editor preview skips asset loading and shows the default font.
        if ( isInEditMode() ) return;
        try
        {
            if ( getOSVersion() >= Build.VERSION_CODES.ICE_CREAM_SANDWICH )
            {
                // A missing or unreadable asset makes this throw; the catch leaves the label on
                // its previous typeface.
                setTypeface( Typeface.createFromAsset( getContext().getAssets(), "font/Avenir-Light.ttf" ) );
            }
            else setTypeface( null, Typeface.BOLD );
        }
        catch ( Exception e )
        {
            // The error is sent to Crashlytics and swallowed, so construction finishes despite a
            // font failure.
            Crashlytics.logException( e );
        }

    }
    /**
     * Gives the device's API level for the Ice Cream Sandwich checks in this class.
     */
    public static int getOSVersion()
    {
            return Build.VERSION.SDK_INT;
    }

}

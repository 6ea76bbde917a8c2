/*
 * Loads an image URL into an ImageView with Glide, first showing a half-size thumbnail of the same
 * image.
 */
package com.raltaza.prephome.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {

    public static void setImageFromUrl(Context context, String imageUrl, ImageView imageView) {
        Glide.with(context).load(imageUrl).thumbnail(0.5f).into(imageView);
    }
}

package com.raltaza.prephome.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaUtil {
    private static final String TAG = "MEDIAUTIL";


    /**
     * Only "file" and "content" URIs are handled; any other scheme returns null, and a URI with no
     * scheme throws on getScheme().
     */
    public static Uri compressAndSaveImage(Uri imageUri, String pictureImagePath,Context context) {
        Uri uri=null;
        if (imageUri.getScheme().equalsIgnoreCase("file")) {
            uri = compressAndSaveImage(imageUri.getPath(), pictureImagePath);
        } else if (imageUri.getScheme().equalsIgnoreCase("content")) {

                String path = null;
                try {
                    // A failed path lookup is logged and leaves the result null.
                    path = FileUtils.getFilePath(context, imageUri);
                    if (path != null) {
                        uri = compressAndSaveImage(path, pictureImagePath);
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                }

        }
        return uri;
    }

    /**
     * Decodes to roughly 500x500 or more, writes JPEG at quality 70 to the destination, and
     * returns its file URI, or null if the source cannot be decoded or writing fails.
     */
    public static Uri compressAndSaveImage(String photoPath, String desPhotoPath) {

        Bitmap bitmap = decodeScaledDownImage(photoPath, Constants.IMG_SCALE, Constants.IMG_SCALE);
        if (bitmap == null) {
            return null;
        }
        File imageFile = new File(desPhotoPath);
        Uri imageUri = Uri.fromFile(imageFile);
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            fos.flush();

            // The bitmap is recycled only on success; on an exception it is left for the garbage
            // collector.
            bitmap.recycle();
            return imageUri;
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "" + e.getMessage());
            Crashlytics.logException(e);
        } catch (FileNotFoundException e) {
            Log.e(TAG, "" + e.getMessage());
            Crashlytics.logException(e);
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
            Crashlytics.logException(e);
        }
        return null;
    }


    public static Bitmap decodeScaledDownImage(String photoPath, int requiredWidth, int requiredHeight) {
        Bitmap recievedBitmap = null;

        // The first pass reads only the dimensions so the sample size can be chosen before any
        // pixels are held in memory.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, bounds);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = getImageInSampleSize(bounds.outWidth, bounds.outHeight,  requiredWidth, requiredHeight);
        opts.inJustDecodeBounds = false;
        // Returns null if the file cannot be decoded.
        recievedBitmap = BitmapFactory.decodeFile(photoPath, opts);
        try {
            ExifInterface ei = new ExifInterface(photoPath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int rotate = 0;

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            // EXIF rotation is applied to the pixels because a JPEG re-encoded from the bitmap
            // carries no orientation tag. Mirrored orientations are left as they are.
            if (rotate > 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate(rotate);
                // The old bitmap is not recycled after the rotated copy is made.
                recievedBitmap = Bitmap.createBitmap(recievedBitmap, 0, 0, recievedBitmap.getWidth(), recievedBitmap.getHeight(), matrix, true);
            }
        } catch (IOException e) {
            Log.e(TAG, "" + e.getMessage());
            Crashlytics.logException(e);
        }
        return recievedBitmap;
    }


    /**
     * Width is compared to reqHeight and height to reqWidth, crossed over. The size doubles while
     * both halves still exceed their limits, so each side stays at or above its limit. Example:
     * 4000x3000 against 500x500 gives 4, a 1000x750 decode.
     */
    public static int getImageInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        if (width > reqHeight || height > reqWidth) {
            while ((width / inSampleSize) > reqHeight
                    && (height / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Only MEDIA_TYPE_IMAGE gives a file, a timestamped IMG_ .jpg in Pictures/ePrep. Other
     * types, or a failed mkdirs, return null. Two calls within one second get the same name.
     */
    public static File getOutputMediaFile(int type) {

        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "ePrep");
        // This location works best if you want the created images to be shared
        // between applications and persist after your app has been uninstalled.

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "Oops! Failed create ePrep directory");
                return null;
            }
        }
        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File mediaFile;
        if (type == Constants.MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
        } else {
            return null;
        }

        return mediaFile;
    }
}

package com.raltaza.prephome.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.crashlytics.android.Crashlytics;

import java.net.URISyntaxException;

/**
 * Resolves content and file Uris to filesystem paths.
 */
public class FileUtils {


    /**
     * Returns null when no path can be found or the query fails. Query exceptions are logged and
     * swallowed, not rethrown.
     */
    public static String getFilePath(final Context context, final Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;

        Uri uri1 = uri;

        if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri1)) {
            if (isExternalStorageDocument(uri1)) {
                final String docId = DocumentsContract.getDocumentId(uri1);
                // Document ids look like "primary:Download/a.pdf". Only the part after ':' is
                // appended, so the volume is always taken as primary storage.
                final String[] split = docId.split(":");

                return Environment.getExternalStorageDirectory() + "/" + split[1];
            }
            else if (isDownloadsDocument(uri1)) {
                final String id = DocumentsContract.getDocumentId(uri1);
                // Downloads ids must be numeric. Long.valueOf throws NumberFormatException
                // otherwise.
                uri1 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri1)) {
                final String docId = DocumentsContract.getDocumentId(uri1);
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("image".equals(type)) {
                    uri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                // The media id after ':' selects the row within the collection chosen by type.
                selection = "_id=?";
                selectionArgs = new String[] { split[1] };
            }
        }

        // MediaStore (and general)
        if ("content".equalsIgnoreCase(uri1.getScheme())) {

            final String column = "_data";
            final String[] projection = { column };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri1, projection, selection, selectionArgs, null);
                // The cursor is closed only on the success path. An exception after the query
                // leaves it open.
                int column_index = cursor.getColumnIndexOrThrow(column);
                String filePath = null;
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
                cursor.close();
                return filePath;
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
        // File
        else if ("file".equalsIgnoreCase(uri1.getScheme())) {
            return uri1.getPath();
        }

        return null;
    }


    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }


    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }


    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

}

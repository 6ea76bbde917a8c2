/*
 * Turns a content, document or file Uri into a filesystem path. Document Uris from the
 * external-storage, downloads and media providers are first mapped, either to a path directly or
 * to a content Uri plus an "_id" selection. Any content Uri is then queried for its "_data" column
 * and a file Uri yields its own path. Every other case returns null.
 */
package com.raltaza.prephome.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import java.net.URISyntaxException;

public class FileUtils {


    public static String getFilePath(final Context context, final Uri uri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;

        Uri queryUri = uri;

        // Document handling needs KitKat or later, where DocumentsContract exists. Older systems
        // and non-document Uris go straight to the scheme checks below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), queryUri)) {
            if (isExternalStorageDocument(queryUri)) {
                final String docId = DocumentsContract.getDocumentId(queryUri);
                // Document ids look like "primary:Download/a.pdf", or "1234-5678:DCIM/a.jpg" on a
                // removable volume, which is mounted under /storage. A volume root has no path.
                final String[] split = docId.split(":");
                if (split.length < 2) {
                    return null;
                }

                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return "/storage/" + split[0] + "/" + split[1];
            }
            else if (isDownloadsDocument(queryUri)) {
                final String id = DocumentsContract.getDocumentId(queryUri);
                // Only numeric ids name a public downloads row; newer systems also give ids such
                // as "raw:/storage/..." or "msf:12", for which no path is found.
                if (!TextUtils.isDigitsOnly(id)) {
                    return null;
                }
                queryUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(queryUri)) {
                final String docId = DocumentsContract.getDocumentId(queryUri);
                // A media id such as "image:42" splits into the type "image", which picks the
                // MediaStore table, and the row id "42", which fills the "_id=?" selection.
                final String[] split = docId.split(":");
                final String type = split[0];

                if ("image".equals(type)) {
                    queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                selection = "_id=?";
                selectionArgs = new String[] { split[1] };
            }
        }

        // MediaStore (and general)
        if ("content".equalsIgnoreCase(queryUri.getScheme())) {

            final String column = "_data";
            final String[] projection = { column };
            Cursor cursor = null;
            try {
                // The "_data" column holds the file path. A null cursor or a missing column throws
                // inside the try and is logged, so the method falls through to return null; an
                // empty result also gives null. The finally block closes the cursor on every path.
                cursor = context.getContentResolver().query(queryUri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(column);
                String filePath = null;
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(column_index);
                }
                return filePath;
            } catch (Exception e) {
                Crashlytics.logException(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // File
        else if ("file".equalsIgnoreCase(queryUri.getScheme())) {
            return queryUri.getPath();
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

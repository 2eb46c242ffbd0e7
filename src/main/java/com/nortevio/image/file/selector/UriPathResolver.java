/*
 * Turns a Uri into a file system path. A file Uri gives its own path, a content Uri is queried for
 * its image data column, and every other case, including null and other schemes, gives null.
 */
package com.nortevio.image.file.selector;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked image's Uri: a file Uri's own path, or the media store's data
 * column for a content Uri; null when there is none.
 */
public class UriPathResolver {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // try-with-resources closes the cursor and accepts a null one; a null or empty cursor
            // falls through to the final null.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    // A provider without the data column gives index -1, which is returned as null
                    // rather than read.
                    return index < 0 ? null : cursor.getString(index);
                }
            } catch (RuntimeException e) {
                // Query failures such as a refused permission are logged and treated as having no
                // path.
                ImageLog.logException(e);
            }
        }
        return null;
    }
}

/*
 * Static helpers for image files: one picks the app's external files directory when external
 * storage is mounted and the internal files directory otherwise, the other writes a Bitmap there
 * as PNG. saveBitmap swallows every error, so a failed write can leave no file or a partial one,
 * and the caller is not told.
 */
package com.networkbench.agent.impl.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.FileOutputStream;
import java.util.Objects;

public class ImageStorage {

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState() != null && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getStorageDir(Context context) {
        // A null context fails at once with a NullPointerException carrying this message.
        Objects.requireNonNull(context, "context is null point");
        if (isExternalStorageMounted()) {
            // An empty type name gives the root of the app's external files directory.
            return context.getExternalFilesDir("").getAbsolutePath();
        } else {
            return context.getFilesDir().getAbsolutePath();
        }
    }

    public static void saveBitmap(String mFilePath, Bitmap bitmap) {
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(mFilePath);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } catch (Exception e) {
        } finally {
            // The stream is closed even when compress or flush fails; errors on close are ignored
            // too.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e2) {
                }
            }
        }
    }


}

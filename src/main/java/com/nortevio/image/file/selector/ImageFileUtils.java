/*
 * Gives the image selector file locations under the app's external cache and copies files.
 * createImageFile names a file "img_" plus current millis plus a suffix inside getImageCacheDir.
 * That directory is built from resolveExternalCacheDir, which falls back to a path under external
 * storage. copyFile streams bytes in 1 KB chunks.
 */
package com.nortevio.image.file.selector;

import android.content.Context;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFileUtils {
    /**
     * Copies source into target, overwriting it, and returns false on any IO error.
     */
    public static boolean copyFile(File source, File target) {
        BufferedInputStream input = null;
        BufferedOutputStream output = null;
        // Set only after the loop completes. The finally block closes streams only while it is
        // false, leaving the success path to close them below.
        boolean copied = false;
        try {
            input = new BufferedInputStream(new FileInputStream(source));
            output = new BufferedOutputStream(new FileOutputStream(target, false));
            byte[] buffer = new byte[1024];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            copied = true;
        } catch (IOException e) {
            return false;
        } finally {
            // On failure close whatever was opened, ignoring further errors
            if (!copied) {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }
        try {
            // Closing the buffered output flushes its remaining bytes, so an error at that point
            // still makes the copy return false.
            input.close();
            output.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static File createImageFile(Context context, String suffix) {
        return createFile(context, "img_" + System.currentTimeMillis(), suffix);
    }

    private static File createFile(Context context, String name, String suffix) {
        // For example, suffix ".jpg" at millis 123 gives <image cache dir>/img_123.jpg. The file
        // itself is not created.
        String path = getImageCacheDir(context).getPath() + File.separator + name + suffix;
        return new File(path);
    }

    public static File getImageCacheDir(Context context) {
        File cacheDir = resolveExternalCacheDir(context);
        if (cacheDir != null) {
            File imageDir = new File(cacheDir.getPath() + "/image/image_selector");
            // A plain file sitting at the directory's name is deleted so that mkdirs can create
            // the directory.
            if (imageDir.exists() && imageDir.isFile()) {
                imageDir.delete();
            }
            if (!imageDir.exists()) {
                imageDir.mkdirs();
            }
            return imageDir;
        } else {
            // This path is returned without creating any directory.
            return new File("/Android/data/" + context.getPackageName() + "/cache/image");
        }
    }

    public static File resolveExternalCacheDir(Context context) {
        // getExternalCacheDir can return null when shared storage is unavailable. The path is then
        // built from the external storage root plus /Android/data/<package>/cache.
        File file = context.getExternalCacheDir();
        if (file == null) {
            String relativePath = "/Android/data/" + context.getPackageName() + "/cache";
            file = new File(Environment.getExternalStorageDirectory().getPath() + relativePath);
        }
        return file;
    }
}

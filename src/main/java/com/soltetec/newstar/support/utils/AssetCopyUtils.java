/*
 * Copies a bundled asset into app storage and returns its target path, and extracts a file name
 * from a path. copyAssetToStorage first picks a directory: under the external storage root, named
 * after the package, when storage is mounted, or else the internal files directory. It then writes
 * the asset there only if no file of that name exists yet. The asset is decoded as a bitmap and
 * re-encoded as PNG, so the method suits image assets. Failures during the copy are logged and the
 * path is still returned; null comes back only when the path itself cannot be resolved.
 */
package com.soltetec.newstar.support.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.nortevio.logutil.LogUtil;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopyUtils {

    public static String copyAssetToStorage(@NonNull Context context, @NonNull String fileName) {
        String basePath;
        String filePath;
        try {
            // Both the base directory and the full path are built from the same root, so mkdirs
            // below creates exactly the parent of filePath.
            if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState())
                    && android.os.Environment.getExternalStorageDirectory().exists()) {
                basePath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName();
                filePath = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getPackageName() + File.separator + fileName;
            } else {
                basePath = context.getFilesDir().getAbsolutePath();
                filePath = context.getFilesDir().getAbsolutePath() + File.separator + fileName;
            }
        } catch (Exception e) {
            LogUtil.errorWithTagThrowable("getFilePath", "Copy file into sd card fail", e);
            return null;
        }

        try {
            InputStream inputStream = null;//获得输入流
            OutputStream outputStream = null;//获得输出流

            try {
                inputStream = context.getAssets().open(fileName);
                File path = new File(basePath);
                path.mkdirs();// 创建文件夹
                File file = new File(filePath);
                // An existing file is kept as is, so an asset that has changed is not rewritten to
                // a path that was filled before.
                if (!file.exists()) {
                    outputStream = new FileOutputStream(file);
                    // The stream is decoded and recompressed rather than copied byte for byte; the
                    // quality value of 100 has no effect on PNG, which is lossless.
                    Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(inputStream);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
            } catch (IOException e) {
                LogUtil.warnWithTag("getFilePath", e.getMessage());
            } finally {
                try {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception e) {
                    LogUtil.errorWithTagThrowable("getFilePath", "Copy file into sd card fail", e);
                    return filePath;
                }
            }

            LogUtil.infoWithTag("getFilePath", "Copy file into sd card:" + filePath);
        } catch (Exception e) {
            LogUtil.errorWithTagThrowable("getFilePath", "Copy file into sd card fail", e);
            return filePath;
        }
        return filePath;
    }


    /**
     * 从文件全路径中解析出文件名字
     */
    public static String getFileName(@NonNull String fullPath) {
        String fileName = "--";
        try {
            // With no slash, lastIndexOf gives -1, so the whole string comes back; for example
            // "a/b/c.png" yields "c.png". The "--" default is returned only if substring throws.
            fileName = fullPath.substring(fullPath.lastIndexOf("/") + 1);
        } catch (Exception ignored) {
        }
        return fileName;
    }

}

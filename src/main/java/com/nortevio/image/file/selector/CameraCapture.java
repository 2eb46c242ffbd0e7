/*
 * Launches the system camera with a prepared output file and reports the result through
 * CaptureCallback. startCapture picks a new file in the image cache directory and starts the
 * capture with request code 1794. The host must forward its activity results to onActivityResult.
 * It must also call saveState and restoreState so the file path survives activity recreation.
 */
package com.nortevio.image.file.selector;

import com.soltetec.newstar.R;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

class CameraCapture {
    private CaptureCallback callback;
    private File outputFile;

    CameraCapture() {
    }

    public void setCallback(CaptureCallback callback) {
        this.callback = callback;
    }

    /**
     * The camera app may cause the host activity to be recreated, so the output path is saved here
     * to find the file afterwards.
     */
    public void saveState(Bundle bundle) {
        if (outputFile != null)
            bundle.putString("key_out_put_file", outputFile.getPath());
    }

    public void restoreState(Bundle bundle) {
        String path = bundle.getString("key_out_put_file");
        if (!TextUtils.isEmpty(path))
            outputFile = new File(path);
    }

    public void onActivityResult(Context context, boolean silent, int requestCode, int resultCode, Intent intent) {
        // RESULT_OK with a missing file reports null rather than a cancel. A cancel shows a toast
        // only when not silent, and any other result code is ignored.
        if (requestCode == 1794)
            if (resultCode == Activity.RESULT_OK) {
                if (outputFile != null && outputFile.exists()) {
                    if (callback != null)
                        callback.onImageCaptured(outputFile.getPath());
                } else
                if (callback != null)
                    callback.onImageCaptured(null);
            } else
            if (resultCode == Activity.RESULT_CANCELED && !silent)
                Toast.makeText(context, R.string.hint_no_camera_permission, Toast.LENGTH_SHORT).show();
    }

    public void startCapture(Activity activity) {
        // Only a path is chosen here. The camera app writes the file, which is why
        // onActivityResult checks exists().
        outputFile = ImageFileUtils.createImageFile(activity, ".jpg");
        try {
            activity.startActivityForResult(buildCaptureIntent(activity), 1794);
            return;
        } catch (ActivityNotFoundException e) {
            ImageLog.logException(e);
        }
        // Reached only when no activity can handle the capture intent.
        if (callback != null)
            callback.onCancel();
    }

    private Intent buildCaptureIntent(Activity activity) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Below Android N a file Uri is passed. From N on, a FileProvider content Uri under the
        // authority packageName + ".fileprovider" is passed with read and write grants, because
        // file Uris can no longer be handed to other apps.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.putExtra("output", Uri.fromFile(outputFile));
        } else {
            Uri uri = FileProvider.getUriForFile(activity, (new StringBuilder()).append(activity.getApplicationContext().getPackageName()).append(".fileprovider").toString(), outputFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra("output", uri);
        }
        return intent;
    }

    public interface CaptureCallback {

        void onCancel();

        void onImageCaptured(String file);
    }

}

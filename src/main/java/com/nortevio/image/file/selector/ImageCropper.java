/*
 * Hands an image file to the system crop action and reports one of three results through the
 * callback. crop records the source and a fresh output file in the image cache, then starts the
 * crop screen. The host activity must forward its results to onActivityResult, which classifies
 * them and passes both files to the callback.
 */
package com.nortevio.image.file.selector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Crops an image file with the system's crop screen into a new file of the image cache.
 */
public class ImageCropper {

    public enum CropResult {
        success, cancel, failure
    }

    public interface CropCallback {
        void onCropFinished(CropResult result, File source, File output);
    }

    private static final int REQUEST_CROP = 1795;
    private final Activity activity;
    private CropCallback callback;
    private File source;
    private File output;

    public ImageCropper(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(CropCallback callback) {
        this.callback = callback;
    }

    public void crop(File source) {
        this.source = source;
        this.output = ImageFileUtils.createImageFile(activity, ".jpg");
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(source), "image/*");
        intent.putExtra("crop", "true");
        // The crop screen writes its result to this file, and onActivityResult judges success by
        // whether it exists.
        intent.putExtra("output", Uri.fromFile(output));
        try {
            activity.startActivityForResult(intent, REQUEST_CROP);
        } catch (ActivityNotFoundException e) {
            ImageLog.logException(e);
            // With no crop screen installed, the failure is reported at once, before crop returns.
            finish(CropResult.failure);
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            finish(CropResult.cancel);
        } else {
            // RESULT_OK alone is not enough: a missing output file still counts as failure.
            finish(output != null && output.exists() ? CropResult.success : CropResult.failure);
        }
    }

    private void finish(CropResult result) {
        if (callback != null) {
            callback.onCropFinished(result, source, output);
        }
    }
}

/*
 * Runs a pick-then-maybe-crop flow with no layout of its own. onCreate builds the source picker
 * and the cropper with handlers that call back into the activity, and shows the picker only on a
 * fresh start. A picked path goes to onImagePathReady, which either sends it to the cropper once
 * or returns it. A successful crop replaces the path and comes back through the same method, where
 * the cropped flag now leads to the result.
 */
package com.nortevio.image.file.selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;

/**
 * Lets the user take or pick an image (cropped first when the "crop" extra is true) and returns
 * its file path as the "file_result" extra; a cancel returns RESULT_CANCELED.
 */
public class ImageFileActivity extends Activity {

    public static final String EXTRA_CROP = "crop";
    public static final String EXTRA_RESULT = "file_result";

    String imagePath;
    private boolean cropped;
    private ImageSourcePicker sourcePicker;
    private ImageCropper cropper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourcePicker = new ImageSourcePicker(this);
        sourcePicker.setCallback(new ImageSelectHandler(this));
        cropper = new ImageCropper(this);
        cropper.setCallback(new CropHandler(this));
        if (savedInstanceState != null) {
            // After recreation the picker is not shown again; the saved path and crop flag let the
            // pending flow continue where it stopped.
            sourcePicker.restoreState(savedInstanceState);
            imagePath = savedInstanceState.getString(EXTRA_RESULT);
            cropped = savedInstanceState.getBoolean(EXTRA_CROP);
        } else {
            sourcePicker.show();
        }
    }

    /**
     * The image is there: cropped first if asked (and not yet done), else handed back.
     */
    void onImagePathReady() {
        if (getIntent().getBooleanExtra(EXTRA_CROP, false) && !cropped) {
            // Set before cropping, so the second pass through this method returns the result
            // instead of cropping again.
            cropped = true;
            cropper.crop(new File(imagePath));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, imagePath));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel before any image exists ends the activity. A later cancel, such as one from the
        // crop screen, falls through to the cropper, which reports it as a cancel.
        if (resultCode == RESULT_CANCELED && imagePath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        sourcePicker.onActivityResult(requestCode, resultCode, data);
        // Every result reaches both; the cropper ignores request codes other than its own.
        cropper.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sourcePicker.saveState(outState);
        outState.putString(EXTRA_RESULT, imagePath);
        // The bundle reuses the extra names as keys for the path and the crop flag.
        outState.putBoolean(EXTRA_CROP, cropped);
    }

    static class ImageSelectHandler implements ImageSourcePicker.ImageSelectCallback {
        final ImageFileActivity activity;

        ImageSelectHandler(ImageFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onImageCaptured(String file) {
            // An empty or null path means capture produced no file, so the activity is left unchanged.
            if (!TextUtils.isEmpty(file)) {
                activity.imagePath = file;
                activity.onImagePathReady();
            }
        }
    }

    static class CropHandler implements ImageCropper.CropCallback {
        final ImageFileActivity activity;

        CropHandler(ImageFileActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCropFinished(ImageCropper.CropResult result, File source, File output) {
            // Only output is used on success; any other result shows a toast and leaves imagePath as it
            // was.
            if (result == ImageCropper.CropResult.success) {
                activity.imagePath = output.getPath();
                activity.onImagePathReady();
            } else {
                // The activity is not finished here, so it stays open after the toast.
                Toast.makeText(activity, "\u88c1\u5207\u56fe\u7247\u5931\u8d25", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

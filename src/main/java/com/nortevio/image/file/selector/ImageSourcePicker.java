/*
 * Shows a two-item choice dialog, then starts a camera capture or a gallery pick, and sends both
 * outcomes to one ImageSelectCallback. The host activity must forward its onActivityResult calls
 * here so results reach the capturer and the picker. It must also forward its state save and
 * restore, so that a capture started before the activity is recreated can still finish. The
 * callback is read when each event arrives, so it may be set or replaced after show.
 */
package com.nortevio.image.file.selector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

/**
 * Asks where the image comes from, the camera or the gallery, and reports the file path of the
 * image taken or picked (or that the user gave up).
 */
public class ImageSourcePicker {

    public interface ImageSelectCallback {
        void onCancel();

        void onImageCaptured(String file);
    }

    private final Activity activity;
    private final CameraCapture cameraCapture = new CameraCapture();
    private final ImagePicker imagePicker;
    /**
     * May be null; every forward below checks it first, so events that arrive with no callback set
     * are dropped.
     */
    private ImageSelectCallback callback;

    public ImageSourcePicker(Activity activity) {
        this.activity = activity;
        this.imagePicker = new ImagePicker(activity);
        cameraCapture.setCallback(new CameraCapture.CaptureCallback() {
            @Override
            public void onCancel() {
                if (callback != null) callback.onCancel();
            }

            @Override
            public void onImageCaptured(String file) {
                if (callback != null) callback.onImageCaptured(file);
            }
        });
        // A gallery pick reports no cancel through this path, and a picked path goes to the same
        // onImageCaptured as a photo.
        imagePicker.setCallback(new ImagePicker.PathCallback() {
            @Override
            public void onPathSelected(String filePath) {
                if (callback != null) callback.onImageCaptured(filePath);
            }
        });
    }

    public void setCallback(ImageSelectCallback callback) {
        this.callback = callback;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    // Index 0 is the first item and starts the camera; any other index, meaning
                    // the second item, opens the gallery.
                    if (which == 0) {
                        cameraCapture.startCapture(activity);
                    } else {
                        imagePicker.pick(activity);
                    }
                })
                .setOnCancelListener(dialog -> {
                    // Fires only when the dialog is dismissed without a choice, such as by back or
                    // an outside touch; picking an item does not report a cancel.
                    if (callback != null) callback.onCancel();
                })
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both receive every result; nothing here filters by requestCode before passing it on.
        cameraCapture.onActivityResult(activity, false, requestCode, resultCode, data);
        imagePicker.onActivityResult(requestCode, resultCode, data);
    }

    public void saveState(Bundle bundle) {
        // Only the camera side is saved and restored here; the picker keeps nothing in the bundle.
        cameraCapture.saveState(bundle);
    }

    public void restoreState(Bundle bundle) {
        cameraCapture.restoreState(bundle);
    }
}

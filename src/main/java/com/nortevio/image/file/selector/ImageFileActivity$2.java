package com.nortevio.image.file.selector;

import android.widget.Toast;

import java.io.File;

class ImageFileActivity$2 implements ImageCropper.CropCallback {
    final ImageFileActivity activity;

    ImageFileActivity$2(ImageFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCropFinished(ImageCropper.CropResult result, File file, File file1) {
        // Only file1 is used on success; any other result shows a toast and leaves imagePath as it
        // was.
        if (result == ImageCropper.CropResult.success) {
            activity.imagePath = file1.getPath();
            activity.onImagePathReady();
        } else {
            Toast.makeText(activity, "\u88c1\u5207\u56fe\u7247\u5931\u8d25", 0).show();
        }
    }
}

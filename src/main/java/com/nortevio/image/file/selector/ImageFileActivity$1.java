package com.nortevio.image.file.selector;

import android.text.TextUtils;

class ImageFileActivity$1 implements ImageSourcePicker.ImageSelectCallback {
    final ImageFileActivity activity;

    ImageFileActivity$1(ImageFileActivity activity) {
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

/*
 * Launches the system content picker limited to openable images and, when the host activity
 * forwards a successful result with the same request code, turns the returned URI into a file path
 * through UriPathResolver and passes it to the registered callback. The host must call
 * onActivityResult itself, and a callback set after the result arrives never receives that path.
 */
package com.nortevio.image.file.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

class ImagePicker {
    private Context context;

    public ImagePicker(Context context) {
        this.context = context;
    }

    private PathCallback callback;

    public void setCallback(PathCallback callback) {
        this.callback = callback;
    }

    public void pick(Activity activity) {
        launchPicker(activity);
    }

    private void launchPicker(Activity activity) {
        // The request code 1793 must match the value checked in onActivityResult, or the result is
        // ignored.
        activity.startActivityForResult(createPickIntent(), 1793);
    }

    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here, so the callback is never invoked for it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1793) {
            Uri uri = data.getData();
            String filePath = UriPathResolver.getPath(context, uri);
            if (callback != null) {
                callback.onPathSelected(filePath);
            }
        }
    }

    public interface PathCallback {
        void onPathSelected(String filePath);
    }
}

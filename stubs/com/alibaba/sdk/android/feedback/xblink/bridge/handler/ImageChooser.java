/* Stand-in for the Aliyun feedback SDK (not served by the registry): no feedback service here. */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import android.content.Context;
import android.content.Intent;

import java.io.File;

/** Picks a picture for a feedback: from the camera (0) or the gallery (1). */
class ImageChooser {
    Context context;
    String imagePath;
    Listener listener;
    File dir;
    Intent lastIntent;
    int lastSource;

    ImageChooser(Context context) {
        this.context = context;
    }

    void setFile(File dir) {
        this.dir = dir;
    }

    static void handleIntent(ImageChooser chooser, int source, Intent intent) {
        chooser.lastSource = source;
        chooser.lastIntent = intent;
    }

    interface Listener {
        void onSelected();
    }
}

/*
 * Handles a tap in the photo source dialog. Item 0 prepares a camera capture into a new cache
 * file, and item 1 prepares a gallery pick. Each intent goes through ImageChooser.handleIntent
 * before the chooser's listener is told, and every tap is then reported to the auto-track helper.
 */
package com.alibaba.sdk.android.feedback.xblink.bridge.handler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.sdk.android.feedback.util.CacheDirHolder;
import com.alibaba.sdk.android.feedback.xblink.util.Md5Util;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

class PhotoSourceClickListener implements DialogInterface.OnClickListener {
  /**
   * Shared ImageChooser whose file, imagePath, context and listener this listener reads and
   * writes.
   */
  final ImageChooser chooser;

  PhotoSourceClickListener(ImageChooser chooser) {
    this.chooser = chooser;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (which == 0) { // 通过相机获取
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      File path = new File(CacheDirHolder.dir);
      chooser.setFile(path);
      /*
       * 获取当前系统的时间 单位是毫秒，转换为String类型
       */
      chooser.imagePath = CacheDirHolder.dir + File.separator
          + Md5Util.md5("" + System.currentTimeMillis());
      File tempPic = new File(chooser.imagePath);
      Uri imgUri = Uri.fromFile(tempPic);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
      ImageChooser.handleIntent(chooser, 0, intent);
      // Only an Activity context can start the capture for a result (request code 4001); with any
      // other context nothing is launched and the listener is not called.
      if (chooser.context instanceof Activity) {
        ((Activity) chooser.context).startActivityForResult(intent, 4001);
        if (chooser.listener != null) {
          chooser.listener.onSelected();
        }
      }


    } else if (which == 1) { // 通过相册获取
      Intent intent =
          new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      ImageChooser.handleIntent(chooser, 1, intent);
      if (chooser.listener != null) {
        chooser.listener.onSelected();
      }
    }
    // Runs for every value of which, including values other than 0 and 1, which otherwise do
    // nothing.
    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
  }
}

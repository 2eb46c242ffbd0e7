/*
 * Full-screen dialog for browsing a set of images in a pager and saving the one on screen.
 * showImages fills the URL list and start index, then shows the dialog. onCreate runs on the first
 * show: it binds views, builds the ImagePagerAdapter from that list and jumps to the start index.
 * The page listener keeps currentImageUrl and currentIndex in step with swipes, and the load
 * listener toggles the spinner only for the page whose URL is current. Saving either hands the URL
 * to a SaveCallback, or asks for storage permission, downloads the current page with Glide into a
 * file and registers it with the media store.
 */
package com.soltetec.newstar.module.newlive.support;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.support.core.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.mars.R;
import com.nortevio.ngt.refreshlayout.LoadingView;
import com.soltetec.newstar.provider.file.ImagePathProvider;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.support.utils.ImageProviderUtils;
import com.soltetec.newstar.support.widget.ImageSaveTarget;
import com.soltetec.newstar.support.widget.ImageViewPager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 图片大图展示弹窗
 *
 */
public class MultiPictureDialog extends Dialog {

  private final Context context;
  private ImagePagerAdapter adapter;
  private List<String> imageUrls = new ArrayList<>();
  private int currentIndex = 0;
  private String currentImageUrl;
  private SaveCallback saveCallback;
  private ProgressDialog progressDialog;

  /**
   * Requested together before saving; RxPermissions emits true only when every one is granted, and
   * only then does saveImage run.
   */
  private final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  @BindView(com.soltetec.newstar.R.id.iv_save) ImageView saveVew;
  @BindView(com.soltetec.newstar.R.id.vp_picture) ImageViewPager viewPager;
  @BindView(R.id.iv_close) ImageView closeView;
  @BindView(com.soltetec.newstar.R.id.lv_loading) LoadingView loadingView;

  public MultiPictureDialog(Context context) {
    // Theme_Light makes the dialog fill the screen; the window background is made transparent
    // later in onCreate.
    super(context, android.R.style.Theme_Light);
    this.context = context;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);


    setContentView(com.soltetec.newstar.R.layout.dialog_picture_multi);
    // Must follow setContentView, because binding looks the views up in the content just set.
    ButterKnife.bind(this);

    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    progressDialog = new ProgressDialog(getContext());
    progressDialog.setCancelable(false);
    saveVew.setVisibility(View.VISIBLE);

    // 关闭
    closeView.setOnClickListener(this::onCloseClick);

    // 保存图片
    saveVew.setOnClickListener(this::onSaveClick);

    // 滚动
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this);
        // Updates the URL that the spinner check and getImageExtension both read, so saving after
        // a swipe names the file after the new page.
        currentImageUrl = imageUrls.get(position);
        currentIndex = position;
        NBSActionInstrumentation.onPageSelectedExit();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });

    adapter = new ImagePagerAdapter(getContext(), imageUrls);
    adapter.setListener(new ImagePagerAdapter.ImageLoadListener() {
      @Override
      public void onImageLoadStart(String url) {
        // currentImageUrl must already be set, as showImages does, before the pager starts loading
        // pages, or this call fails.
        if (currentImageUrl.equals(url)) {
          loadingView.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onImageLoadFinish(String url) {
        if (currentImageUrl.equals(url)) {
          loadingView.setVisibility(View.GONE);
        }
      }
    });
    viewPager.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    // Opens on the index given to showImages.
    viewPager.setCurrentItem(currentIndex);
  }

  private void onCloseClick(View view) {
    dismiss();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  /**
   * 保存图片
   */
  private void onSaveClick(View view) {
    // With a callback, the progress dialog is shown here and passed on, and the callback is left
    // to dismiss it.
    if (saveCallback != null) {
      progressDialog.show();
      saveCallback.onSave(currentImageUrl, progressDialog);
    } else {
      if (context != null) {
        // The context is cast to Activity for RxPermissions, so the dialog must be built with an
        // Activity.
        new RxPermissions((Activity) context).request(permissions).subscribe(this::onPermissionResult);
      }
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  private void onPermissionResult(Boolean aBoolean) {
    if (aBoolean) {
      saveImage();
    }
  }

  private void saveImage() {
    // Files go to a fixed folder at the root of external storage; mkdirs returns false when the
    // folder already exists, and that result is ignored.
    final File path = new File(Environment.getExternalStorageDirectory() + File.separator +
        "sina_stock" + File.separator);
    path.mkdirs();
    // A random UUID keeps names distinct, and the suffix comes from the current URL: for example,
    // a .jpeg URL gives a .jpg file.
    File file = new File(path, UUID.randomUUID() + "preview" + getImageExtension());

    final ImageSaveTarget target = new ImageSaveTarget(file);
    target.setCallback(new ImageSaveTarget.SaveCallback() {
      @Override
      public void onSaved(File file) {
        insertImageToGallery(file.getAbsolutePath());
        ToastUtils.showToast(getContext(), getContext().getString(com.soltetec.newstar.R.string.save_success));
        scanMediaFile(file);
        progressDialog.dismiss();
      }

      @Override
      public void onError() {
        ToastUtils.showToast(getContext(), getContext().getString(com.soltetec.newstar.R.string.save_failed));
        progressDialog.dismiss();
      }
    });

    // The empty item is emitted on the io scheduler but observed on the main thread, so the Glide
    // call below runs on the main thread.
    Observable.just((Object) null)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<Object>() {
          @Override
          public void onNext(Object o) {
            Glide.with(getContext())
                .load(imageUrls.get(viewPager.getCurrentItem()))
                .into(target);
          }
        });
  }

  /**
   * 扫描保存的图片
   */
  private void scanMediaFile(File file) {
    Uri uri;
    // From Android N on, a content URI from the app's provider is used instead of a raw file URI.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      uri = ImagePathProvider.getUriForFile(context,
          ImageProviderUtils.getImageProviderAuthority(getContext()), file);
    } else {
      uri = Uri.fromFile(file);
    }

    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
    getContext().sendBroadcast(intent);
  }

  /**
   * 获取图片拓展名
   */
  private String getImageExtension() {
    // Plain substring tests in this order, so a URL containing both .gif and .jpg yields .gif, and
    // anything else, including a URL with no extension, yields .png.
    if (currentImageUrl.contains(".gif")) {
      return ".gif";
    } else if (currentImageUrl.contains(".jpg") || currentImageUrl.contains(".jpeg")) {
      return ".jpg";
    }
    return ".png";
  }

  /**
   * 插入相册中
   */
  private void insertImageToGallery(String cacheFilePath) {
    ContentValues values = new ContentValues();
    // DATE_TAKEN records the moment of saving.
    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
    values.put(MediaStore.Images.ImageColumns.DATA, cacheFilePath);
    getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  public interface SaveCallback {
    void onSave(String url, ProgressDialog progressDialog);
  }

  /**
   * 显示图集页面
   */
  public void showImages(List<String> images, int index) {
    // A null list, or an index at or past the end, is ignored and the dialog is not shown.
    if (images != null && index < images.size()) {
      imageUrls.clear();
      imageUrls.addAll(images);
      currentIndex = index;
      currentImageUrl = imageUrls.get(currentIndex);
      show();
    }
  }
}

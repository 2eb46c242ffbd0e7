/*
 * Pager adapter that turns a list of image URLs into full-size ImageViews. It loads each one with
 * Glide and, once the load ends either way, wraps the view in a PhotoViewAttacher so it can be
 * pinch-zoomed. An optional ImageLoadListener hears when each page's load starts and ends, which
 * lets a host show a spinner for the visible page.
 */
package com.soltetec.newstar.module.newlive.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nortevio.support.core.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.soltetec.newstar.R;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 多图浏览拖动放大的适配器
 */
public class ImagePagerAdapter extends PagerAdapter {

  private PhotoViewAttacher photoViewAttacher;
  private Context context;
  /**
   * Holds a copy of the constructor's list, so later changes to the caller's list do not alter
   * getCount.
   */
  private List<String> imageUrls = new ArrayList<>();
  private ImageLoadListener listener;

  public ImagePagerAdapter(Context context, List<String> urls) {
    this.context = context;
    imageUrls.clear();
    imageUrls.addAll(urls);
  }

  @Override
  public int getCount() {
    return this.imageUrls.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the ImageView itself as the page key, so identity is enough here;
    // destroyItem relies on the same fact when it casts.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return createImageView(container, position);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((ImageView) object);
  }

  public ImageView createImageView(ViewGroup container, int position) {
    String finalImageUrl;
    // A position past the end loads an empty URL instead of throwing, which leaves the placeholder
    // on screen.
    if (position > imageUrls.size() - 1) {
      finalImageUrl = "";
    } else {
      finalImageUrl = imageUrls.get(position);
    }

    final ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    container.addView(imageView);

    if (listener != null) {
      listener.onImageLoadStart(finalImageUrl);
    }

    // Kept in a final local so the Glide target reports the same URL that the start callback got.
    final String capturedUrl = finalImageUrl;
    Glide.with(context)
        .asDrawable()
        .load(finalImageUrl)
        .apply(new RequestOptions().override(ScreenUtils.getScreenWidth(context),
            (int)((ScreenUtils.getScreenWidth(context) + 0.1F) / 1.67))
            .placeholder(R.mipmap.bg_live_hall_hold).dontAnimate())
        .into(new ImageViewTarget<Drawable>(imageView) {
          @Override
          protected void setResource(Drawable resource) {
            imageView.setImageDrawable(resource);
            attachPhotoView();
          }

          private void attachPhotoView() {
            // Each finished load replaces this single field, so it refers only to the most
            // recently attached page.
            photoViewAttacher = new PhotoViewAttacher(imageView);
            photoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (listener != null) {
              listener.onImageLoadFinish(capturedUrl);
            }
          }

          @Override
          public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            attachPhotoView();
          }
        });
    return imageView;
  }

  /**
   * 设置图片加载监听
   */
  public void setListener(ImageLoadListener listener) {
    this.listener = listener;
  }

  public interface ImageLoadListener {
    void onImageLoadStart(String imageUrl);

    void onImageLoadFinish(String imageUrl);
  }
}

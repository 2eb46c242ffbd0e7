/*
 * Supplies rounded image views for a pool of image URLs, loading each through Glide with 2 dp
 * rounded corners and an error drawable. getView reuses a passed-in view only when it is a
 * RoundedImageView; otherwise it builds one sized by the configured width and height. The same
 * width and height also set Glide's target size, but only when both are positive and more than one
 * image is shown.
 */
package com.soltetec.newstar.module.headline.viewpoint;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.support.widget.RoundedImageView;
import com.soltetec.newstar.support.widget.imageview.ImagePoolAdapterBase;

import java.util.List;

public class ImageGalleryAdapter implements ImagePoolAdapterBase<String> {

    private List<String> images;
    private Context context;
    /**
     * width and height are used both as layout params for new views and as Glide's override size;
     * non-positive values such as MATCH_PARENT (-1) turn the override off.
     */
    private int width;
    private int height;

    public ImageGalleryAdapter(Context context, List<String> images, int width, int height) {
        this.images = images;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Throws for a position outside the list.
     */
    public String getItem(int position) {
        return images.get(position);
    }

    @Override
    public View getView(int position, View convertView) {
        // A convertView of any other type is not reused: imageView stays null and a fresh view is
        // created below.
        RoundedImageView imageView = null;
        if (convertView == null) {
            imageView = createImageView();
        } else {
            if (convertView instanceof RoundedImageView) {
                imageView = (RoundedImageView) convertView;
            }
        }
        if (imageView == null) {
            imageView = createImageView();
        }

        // Example: width 300, height 200 and three images load each at 300x200; the same sizes
        // with a single image load it without an override.
        if (width > 0 && height > 0 && getItemCount() > 1) {
            GlideHelper.with(context)
                    .load(getItem(position))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(NumberExtKt.dp2px(2))))
                    .error(R.mipmap.ic_kuaixun_error_s)
                    .apply(RequestOptions.overrideOf(width, height))
                    .into(imageView);
        } else {
            GlideHelper.with(context)
                    .load(getItem(position))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(NumberExtKt.dp2px(2))))
                    .error(R.mipmap.ic_kuaixun_error_s)
                    .into(imageView);
        }

        return imageView;
    }

    private RoundedImageView createImageView() {
        // The corner radius and fixed background colour make the view look rounded before the
        // image arrives or when loading fails.
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setCornerRadius(NumberExtKt.dp2px(2));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.parseColor("#F2F2F2"));
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return imageView;
    }
}

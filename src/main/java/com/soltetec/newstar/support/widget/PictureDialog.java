/*
 * Shows one image in a full-screen dialog loaded with Glide, with a close button and a save
 * button. showImage stores the url and then calls show. The url is read only in onCreate, which
 * Dialog runs once, on its first show. The loading view stays up until Glide reports success or
 * failure. savePicture writes the displayed bitmap to the gallery through MediaStore.
 */
package com.soltetec.newstar.support.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nortevio.ngt.refreshlayout.LoadingView;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.CustomToastUtils;

/**
 * 大图展示弹窗: one picture full screen, a spinner while it loads, close and save-to-gallery.
 */
public class PictureDialog extends Dialog {
    TextView saveVew;
    ImageView pictureView;
    ImageView closeView;
    LoadingView loadingView;

    private String imageUrl;

    public PictureDialog(Context context) {
        // The window is based on a full activity theme rather than a dialog theme; its background
        // is then made transparent in onCreate.
        super(context, android.R.style.Theme_Light);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the window throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_picture);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeView.setOnClickListener(v -> dismiss());
        saveVew.setOnClickListener(v -> savePicture());
        loadingView.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(imageUrl).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                // Returning false lets Glide go on and hand the result, or the failure, to
                // pictureView's target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loadingView.setVisibility(View.GONE);
                return false;
            }
        }).into(pictureView);
    }

    /** Shows the picture at that address. */
    public void showImage(String url) {
        imageUrl = url;
        show();
    }

    /**
     * Same as showImage.
     */
    public void setData(String url) {
        showImage(url);
    }

    private void savePicture() {
        Drawable drawable = pictureView.getDrawable();
        String uri = null;
        // Only a bitmap drawable can be saved. Any other drawable, or none (as before the load
        // ends), leaves uri null and is reported as a failed save.
        if (drawable instanceof BitmapDrawable) {
            // insertImage returns the new gallery entry's uri, or null when it could not be
            // stored, and that null picks the failure toast.
            uri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(),
                    ((BitmapDrawable) drawable).getBitmap(), "preview", null);
        }
        CustomToastUtils.showCenterToast(getContext().getString(uri != null ? R.string.save_success : R.string.save_failed));
    }
}

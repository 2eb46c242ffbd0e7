/*
 * Loading indicator: a RelativeLayout that builds a centered rotating image with gray text below
 * it and ties visibility to the animation. The setVisibility override turns VISIBLE into
 * startLoading and any other value into stopLoading, which hides with GONE through
 * super.setVisibility, so INVISIBLE also ends up GONE.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.support.core.utils.DimensionUtils;
import com.soltetec.newstar.R;

/**
 * 自定义的一个新的加载的View
 */
public class YtxLoadingView extends RelativeLayout implements Runnable {

    private ImageView loadingImage;

    private RotateAnimation rotateAnimation;

    private BitmapDrawable loadingDrawable;

    private LoadingFinishListener finishListener = null;

    private TextView loadingText;

    public YtxLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // init gets defStyle 0, so no default style attribute is consulted.
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        loadStyleAttrs(attrs, defStyle);
        setupViews();
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    public void setLoadingText(int resId) {
        loadingText.setText(resId);
    }

    private void loadStyleAttrs(AttributeSet attrs, int defStyle) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.YtxLoadingView, defStyle, 0);
        // Reads the first attribute of the YtxLoadingView styleable; a set value must be a bitmap
        // drawable or the cast fails, and a missing one falls back to R.drawable.loading in
        // setupViews.
        loadingDrawable = (BitmapDrawable) array.getDrawable(0);
        rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotation);
        array.recycle();
    }

    private void setupViews() {
        loadingImage = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        loadingImage.setLayoutParams(layoutParams);

        if (loadingDrawable == null) {
            loadingDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.loading);
        }

        // this serves as the View's Drawable.Callback, which lets unscheduleSelf(this) cancel a
        // pending run of this Runnable.
        loadingDrawable.setCallback(this);
        loadingImage.setImageDrawable(loadingDrawable);
        addView(loadingImage);

        loadingText = new TextView(getContext());
		loadingText.setText(R.string.loading_text);
        loadingText.setTextColor(Color.parseColor("#8f8f8f"));
		addView(loadingText);
		
		// The image needs an id for the text's BELOW rule to point at.
		if (loadingImage.getId() == NO_ID) {
			loadingImage.setId(R.id.loading_view);
		}
		// addView without params gave the text default RelativeLayout params, so this cast holds.
		RelativeLayout.LayoutParams params = (LayoutParams) loadingText.getLayoutParams();
		params.addRule(RelativeLayout.BELOW, loadingImage.getId());
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		params.topMargin = (int) DimensionUtils.dpToPx(getResources(), 15f);
		loadingText.setLayoutParams(params);

        // View applies XML visibility without calling the override above, so the animation is
        // started here for a view that begins visible.
        if (getVisibility() == VISIBLE) {
            startLoading();
        }
    }

    public void startLoading() {
        setViewVisibility(View.VISIBLE);
        loadingImage.startAnimation(rotateAnimation);
    }

    private void setViewVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    /**
     * Also drops finishListener and cancels any pending drawable run before hiding.
     */
    public void stopLoading() {
        loadingDrawable.unscheduleSelf(this);
        loadingImage.clearAnimation();
        finishListener = null;
        setViewVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels a pending run so it cannot stop the view after it has left the window.
        loadingDrawable.unscheduleSelf(this);
    }

    @Override
    public void run() {
        stopLoading();
        if (finishListener != null) {
            finishListener.onFinished();
        }
    }

    public interface LoadingFinishListener {
        /**
         * 加载结束时回调
         */
        void onFinished();
    }

}

/*
 * Shows the flash GIF marker, which callers place by pixel position inside a FrameLayout parent
 * and hide when not needed.
 */
package com.nortevio.stock.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nortevio.stock.chart.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

public class FlashMarkView extends LinearLayout {
    /**
     * Field initializers run after the super constructor but before the rest of the constructor
     * body, so Glide gets size already in pixels.
     */
    int size = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 10.0F);
    int offset = com.lcodecore.tkrefreshlayout.utils.DensityUtil.dp2px(getContext(), 5.0F);

    public FlashMarkView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FlashMarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.flash_layout, this);
        ImageView imageView = (ImageView) findViewById(R.id.image);
        Glide.with(getContext()).asGif().load(R.mipmap.flash)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(size, size)
                .into(imageView);
    }

    // 设置闪电mark的位置，不可见时隐藏
    public void setMarkPosition(boolean visible, int x, int y) {
        if (!visible) {
            setVisibility(View.GONE);
            return;
        }
        // The parent must be a FrameLayout for this cast. With size 20, offset 10, x 100 and y 50,
        // the margins are 90 and 50, which centres the image on x and places it offset pixels
        // below centre on y.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.leftMargin = x - size / 2;
        params.topMargin = y - size / 2 + offset;
        setLayoutParams(params);
        setVisibility(View.VISIBLE);
    }
}

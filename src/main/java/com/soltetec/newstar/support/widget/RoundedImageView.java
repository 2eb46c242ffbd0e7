/*
 * Clips an image view to a rounded rectangle through a view outline. The corner radius defaults to
 * 4dp and can be changed with setCornerRadius.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a rectangle with rounded corners (4dp unless set).
 */
public class RoundedImageView extends AppCompatImageView {

    private float radius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels, for example 12 at density 3.
        radius = 4 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Built from the view's current size and the radius field, which are read each
                // time the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline only shapes the shadow, and nothing is clipped.
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // radius is in pixels; invalidateOutline makes the provider run again so the new radius is
        // used.
        invalidateOutline();
    }
}

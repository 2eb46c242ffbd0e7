/*
 * Adds to ImagePoolSingleLayout a setLayoutSize that sets this view's own width and height in
 * pixels.
 */
package com.soltetec.newstar.support.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * The image pool of a viewpoint: the images of an ImagePoolAdapterBase in an area of the size
 * setLayoutSize gives; a tap on an image tells the listener its position.
 */
public class ImagePoolLayout extends ImagePoolSingleLayout {

    public ImagePoolLayout(Context context) {
        this(context, null);
    }

    public ImagePoolLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A view not yet attached to a parent may have no params, so new ones are made then;
        // setLayoutParams then requests a new layout.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}

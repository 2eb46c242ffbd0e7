/*
 * Glide transformation that draws the source image inside a rectangle inset by a margin and
 * strokes a border along the same outline. Each of the four corners is rounded or square according
 * to one bit of cornerFlags. transform prepares a bitmap shader paint and a stroke paint, and
 * drawBorderedCorners builds the path and draws both along it.
 */
package com.soltetec.newstar.support.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BorderedCornerTransform extends BitmapTransformation {

    private int radius;
    private int margin;
    private int borderColor;
    private int borderWidth;
    /**
     * Bit 3 (value 8) is top-left, bit 2 top-right, bit 1 bottom-right and bit 0 bottom-left; for
     * example, 12 rounds only the two top corners.
     */
    private int cornerFlags; //for 左上、右上、右下、左下
    /**
     * Taken from Glide at construction; transform draws into a bitmap from this pool, not from the
     * pool argument.
     */
    private BitmapPool bitmapPool;


    public BorderedCornerTransform(Context context, int radius, int margin, int borderWidth, int colorBorder,
                                   int cornerFlags) {
        bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.margin = margin;
        this.borderColor = colorBorder;
        this.borderWidth = borderWidth;
        this.cornerFlags = cornerFlags;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();

        // The output has the source's size, not outWidth by outHeight. The CLAMP shader draws the
        // image unscaled at its own coordinates, and pixels outside the path keep whatever the
        // pooled bitmap holds.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paintBitmap = new Paint();
        paintBitmap.setAntiAlias(true);
        BitmapShader shaderBitmap = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paintBitmap.setShader(shaderBitmap);
        Paint paintBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBorder.setColor(borderColor);
        paintBorder.setStyle(Paint.Style.STROKE);
        paintBorder.setStrokeWidth(borderWidth);
        drawBorderedCorners(canvas, paintBitmap, width, height, paintBorder);
        return result;
    }

    private void drawBorderedCorners(Canvas c, Paint p, float width, float height, Paint border) {
        int x = 0, y = 0;
        float right = width - margin;
        float bottom = height - margin;
        // Integer division: a border width of 3 gives 1, not 1.5. Half of the stroke lies on each
        // side of the path, so this inset keeps the stroke inside the margin.
        float borderStart = borderWidth / 2;

        Path path = new Path();
        float[] radiusArray = new float[8];
        int cornerFlagsTemp = cornerFlags;
        // Path.addRoundRect takes x and y radii per corner in the order top-left, top-right,
        // bottom-right, bottom-left. Walking index down from 3 while shifting maps the lowest bit
        // to bottom-left. Trace for 12: index 3 and index 2 read 0, index 1 and index 0 read 1, so
        // top-right and top-left get the radius.
        for (int index = 3; index >= 0; index--) {
            radiusArray[index * 2 + 1] = (cornerFlagsTemp & 1) > 0 ? radius : 0;
            radiusArray[index * 2 + 0] = (cornerFlagsTemp & 1) > 0 ? radius : 0;
            cornerFlagsTemp = cornerFlagsTemp >> 1;
        }

        path.addRoundRect(new RectF(x + margin + borderStart,
                y + margin + borderStart, right - borderStart, bottom - borderStart), radiusArray, Path.Direction.CW);
        // The fill is drawn first and the border second, so the stroke covers the image's edge.
        c.drawPath(path, p);
        c.drawPath(path, border);
    }

}

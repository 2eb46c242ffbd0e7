package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.selbelor.charting.utils.Utils;

public class LabelRenderer {

    protected Paint textPaint;

    public LabelRenderer(){
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.convertDpToPixel(7f));
        textPaint.setColor(0xFFFFFFFF);
    }

    /**
     * The x passed to drawText is center less half the text width, so the text is centred on the
     * candle's x that callers pass.
     */
    public void drawCentered(Canvas c, String labelText, float center, float top) {
        boolean shouldDraw = !TextUtils.isEmpty(labelText);

        if (shouldDraw)
            c.drawText(labelText, center - textPaint.measureText(labelText) / 2, top, textPaint);
    }

    public void drawCenteredBelow(Canvas c, String labelText, float center, float bottom) {
        boolean shouldDraw = !TextUtils.isEmpty(labelText);

        if (shouldDraw)
            c.drawText(labelText, center - textPaint.measureText(labelText) / 2, Utils.calcTextHeight(textPaint, labelText) +bottom, textPaint);
    }

}

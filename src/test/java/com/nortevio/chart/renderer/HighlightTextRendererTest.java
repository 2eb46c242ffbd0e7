/*
 * Checks that drawCenteredBelow moves its text by exactly the shift of the centre x it is given. A
 * Canvas subclass records the x passed to drawText for two calls with the same text and y and
 * centres 100 apart.
 */
package com.nortevio.chart.renderer;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The low label that the K-line chart draws under the candle holding the low. */
@RunWith(RobolectricTestRunner.class)
public class HighlightTextRendererTest {

    /** keeps the x of every text drawn */
    private static class TextCanvas extends Canvas {
        final List<Float> xs = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Only x is kept and nothing is drawn, so the renderer's left edge can be compared
            // directly.
            xs.add(x);
        }
    }

    @Test
    public void theLowLabelMovesWithTheCandleItIsCentredOn() {
        HighlightTextRenderer renderer = new HighlightTextRenderer(null);
        TextCanvas canvas = new TextCanvas();
        renderer.drawCenteredBelow(canvas, "9.50", 100f, 80f);
        renderer.drawCenteredBelow(canvas, "9.50", 200f, 80f);
        // the same text centred 100 px further right starts 100 px further right
        assertEquals(100f, canvas.xs.get(1) - canvas.xs.get(0), 1e-3f);
    }
}

/*
 * Sets up a 200 by 100 viewport with content margins and a Transformer for a left axis, maps one
 * value to a pixel and then maps that pixel and the bottom content edge back to values. The
 * expected numbers are worked out from the content rectangle and the value ranges.
 */
package com.selbelor.charting.transform;

import static org.junit.Assert.assertEquals;

import com.selbelor.charting.components.YAxis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chart value is mapped to its pixel inside the content area and back. */
@RunWith(RobolectricTestRunner.class)
public class TransformerTest {

    @Test
    public void valueToPixelAndBack() {
        ViewPortHandler viewPort = new ViewPortHandler();
        viewPort.setChartDimens(200f, 100f);
        viewPort.setContentRect(10f, 5f, 10f, 15f);   // content 10..190 x 5..85

        Transformer transformer = new Transformer(viewPort, new YAxis(YAxis.AxisDependency.LEFT));
        // x 0..9 over 180 px (20 px a step), y 10..50 over 80 px (2 px a unit)
        transformer.prepareMatrixValue(0f, 9f, 40f, 10f, true);
        transformer.prepareMatrixOffset(false);

        float[] pts = {3f, 30f};
        // The array holds x then y and is overwritten in place with pixel coordinates.
        transformer.transformPoints(pts);
        assertEquals(70f, pts[0], 1e-3);   // 10 + 3 * 20
        // Pixel y grows downward, so the value 30 sits 40 px above the bottom edge at 85.
        assertEquals(45f, pts[1], 1e-3);   // 85 - (30 - 10) * 2

        // Inverts the same mapping, so pixel (70, 45) gives the value (3, 30) again.
        PointD value = transformer.pixelToValue(70f, 45f);
        assertEquals(3.0, value.x, 1e-3);
        assertEquals(30.0, value.y, 1e-3);
        assertEquals(10.0, transformer.pixelToValue(10f, 85f).y, 1e-3);   // bottom edge = y min
    }
}

/*
 * Pairs a string label with a float position on the x axis. Some constructors set the position
 * here; the one with a centring flag passes it to AxisValue.
 */
package com.nortevio.stock.chart.model;

public class XAxisValue extends AxisValue<String, Float> {
    public XAxisValue(String label) {
        super(label);
    }

    public XAxisValue(String label, Float position) {
        super(label);
        this.position = position;
    }

    public XAxisValue(String label, int labelcount, Float position) {
        super(label, labelcount);
        this.position = position;
    }

    public XAxisValue(String label, Float position, boolean labelCenter) {
        super(label, position, labelCenter);
    }

    @Override
    public Float getPosition() {
        return position;
    }

    @Override
    public void setPosition(Float position) {
        this.position = position;
    }
}

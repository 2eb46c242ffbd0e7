/*
 * Shows a string as a centered row of single-character cells, with backgrounds chosen by each
 * cell's position and by a style flag. setNumber moves the current cells into a reuse list, then
 * takes one cell per character from that list or inflates a new one. Each cell is styled, spaced
 * and added without a layout pass, and one layout is requested at the end. Text color and the
 * rounded flag are read from XML attributes when the view is built.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltetec.android.kotlin.ext.ContextExtKt;
import com.soltetec.newstar.R;

import java.util.ArrayList;
import java.util.List;

public class ExamNumTextView extends LinearLayout {

    private int textColor;
    /**
     * Cells removed by the last setNumber, waiting for reuse; each is taken from the head of the
     * list.
     */
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Rounded style gives first, middle and last cells distinct backgrounds; otherwise every cell
     * gets one larger, fixed-size look.
     */
    private boolean roundedStyle = true;

    public ExamNumTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamNumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupLayout(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // 获取attrs.xml中声明的styleable
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.examnumTextview, 0, 0);
        textColor = ContextExtKt.color(context, R.color.ggt_text_common_black);
        if (typedArray == null) {
            return;
        }
        // Indices follow the order of the styleable's entries: 1 is the text color, defaulting to
        // the common black, and 0 is the rounded flag, defaulting to true.
        textColor = typedArray.getColor(1, ContextExtKt.color(context, R.color.ggt_text_common_black));
        roundedStyle = typedArray.getBoolean(0, true);
    }

    private void setupLayout(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * number must not be null; an empty string leaves the view with no cells.
     */
    public void setNumber(String number) {
        recycleChildren();
        for (int i = 0; i < number.length(); i++) {
            char c = number.charAt(i);
            TextView textView = getTextView();
            textView.setText(String.valueOf(c));
            LayoutParams params = (LayoutParams) textView.getLayoutParams();
            if (roundedStyle) {
                // For "123" the cells get the first, normal and last backgrounds. A single
                // character takes the first background, because i == 0 is checked before the
                // last-index case.
                if (i == 0) {
                    textView.setBackgroundResource(R.mipmap.bg_stock_exam_number_first);
                } else if (i == number.length() - 1) {
                    textView.setBackgroundResource(R.mipmap.bg_stock_exam_number_last);
                } else {
                    textView.setBackgroundResource(R.mipmap.bg_stock_exam_number_normal);
                }
            } else {
                textView.setBackgroundResource(R.mipmap.bg_stock_exam_main_number_normal);
                textView.setTextSize(24.F);
                // Fixed cell size of 22 by 27 dp, converted to pixels.
                params.width = (int) com.nortevio.support.core.utils.DensityUtil.dp2pxFloat(getResources(), 22.F);
                params.height = (int) com.nortevio.support.core.utils.DensityUtil.dp2pxFloat(getResources(), 27.F);

            }
            // Cells are 3 dp apart with no margin after the last one, so "12" gives 3 dp after the
            // 1 and 0 after the 2.
            if (number.length() > 1) {
                if (i == number.length() - 1) {
                    params.rightMargin = 0;
                } else {
                    params.rightMargin = com.nortevio.support.core.utils.DensityUtil.dp2px(getContext(), 3);
                }
            } else {
                params.rightMargin = 0;
            }
            // addViewInLayout avoids a layout request per child; the single requestLayout below
            // covers them all.
            addViewInLayout(textView, i, params);
        }
        requestLayout();
    }

    private void recycleChildren() {
        textViews.clear();//清除以前的缓存
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                //收集原有视图
                textViews.add((TextView) child);
            }
        }
        // Detaches the old cells without requesting layout; they stay in textViews for reuse.
        removeAllViewsInLayout();
    }

    private TextView getTextView() {
        TextView textView;
        if (textViews.size() > 0) {
            textView = textViews.remove(0);
        } else {
            // Inflating with this view as parent, without attaching, gives LinearLayout params
            // that setNumber casts and edits. The color is set only here, since reused cells keep
            // theirs.
            textView = (TextView) LayoutInflater.from(this.getContext()).inflate(R.layout.layout_grid_tv, this, false);
            textView.setTextColor(textColor);
        }
        return textView;
    }
}

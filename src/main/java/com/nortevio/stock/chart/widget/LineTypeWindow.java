/*
 * Pops up a menu of line types (MA, TJX, TJQ, CBX, TDX). Each clickable item carries its type
 * string as a view tag, and a click stores that tag as the selection, recolours labels, passes it
 * to the listener and closes the window. The constructor sets the window to at least 80dp wide and
 * inflates the layout, and only then runs bindViews, which looks views up in that content. Two
 * flags show or hide the TJX/TJQ group and the CBX/TDX group, at construction and later through
 * updateVisibility.
 */
package com.nortevio.stock.chart.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nortevio.stock.chart.R;
import com.nortevio.stock.chart.theme.ChartTheme;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 选择线型弹窗view
 */
public class LineTypeWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 响应接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the tag of the clicked item, one of the strings MA, TJX, TJQ, CBX or TDX set in
         * bindViews.
         */
        void onItemClick(String tabName);
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private TextView tjxText;
    private LinearLayout tjxLayout;
    private TextView tjqText;
    private LinearLayout tjqLayout;
    private TextView maText;
    private TextView cbxText;
    private TextView tdxText;
    private View tjxView, tjqView, cbxView, tdxView;

    /**
     * Compared with view tags in updateTextColors, so it has to use the same strings as those
     * tags.
     */
    private String selectedType = "MA";

    /**
     * @param context 上下文
     */
    public LineTypeWindow(Context context, int maxWidth, Boolean showCbxOrTdx, Boolean showTjxOrTjq) {
        super(context);

        final int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, context.getResources().getDisplayMetrics());// 最小宽度80dp
        // 根据显示的子项计算高度，结果未使用
        final int maxHeight;
        // Both Boolean flags are unboxed here, so passing null for either throws a
        // NullPointerException.
        if (showCbxOrTdx && showTjxOrTjq) {
            maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 156f, context.getResources().getDisplayMetrics());
        } else if (showCbxOrTdx && !showTjxOrTjq) {
            maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f, context.getResources().getDisplayMetrics());
        } else if (!showCbxOrTdx && showTjxOrTjq) {
            maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f, context.getResources().getDisplayMetrics());
        } else {
            maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f, context.getResources().getDisplayMetrics());
        }

        // Clamps the width to at least 80dp. With the three-argument constructor maxWidth is 0, so
        // the width is always the 80dp minimum.
        int popupWidth = maxWidth;
        if (maxWidth < minWidth) {
            popupWidth = minWidth;
        }
        setWidth(popupWidth);
        // bindViews looks up every item in this content view, so the view must be set before
        // bindViews runs.
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_line_type_index, null));

        setOutsideTouchable(true);// 点击外部关闭
        setFocusable(true);
        setTouchable(true);
        setBackgroundDrawable(null);

        bindViews(showCbxOrTdx, showTjxOrTjq);
    }

    private boolean cbxTdxVisible;
    private boolean tjxTjqVisible;

    /**
     * Passes maxWidth 0, which the clamp above turns into the 80dp minimum.
     */
    public LineTypeWindow(Context context, Boolean showCbxOrTdx, Boolean showTjxOrTjq) {
        this(context, 0, showCbxOrTdx, showTjxOrTjq);
    }

    /**
     * Lets the caller mark the current type, for example before showing the window. Colours are
     * recomputed at once through updateTextColors.
     */
    public void setSelectedType(String selectedType) {
        this.selectedType = selectedType;
        updateTextColors();
    }

    /**
     * For TJX and TJQ the tag and click listener sit on the surrounding layout, not on the text,
     * so a tap anywhere on that row reports the tag. MA, CBX and TDX carry the tag on the text
     * view itself.
     */
    private void bindViews(Boolean showCbxOrTdx, Boolean showTjxOrTjq) {
        maText = getContentView().findViewById(R.id.tv_ma);
        maText.setText("MA");
        maText.setTag("MA");

        tjxText = getContentView().findViewById(R.id.tv_tjx);
        tjxLayout = getContentView().findViewById(R.id.tv_tjx_layout);
        tjxView = getContentView().findViewById(R.id.tv_tjx_view);

        tjxText.setText("太极线");
        tjxLayout.setTag("TJX");
        tjqText = getContentView().findViewById(R.id.tv_tjq);
        tjqLayout = getContentView().findViewById(R.id.tv_tjq_layout);
        tjqView = getContentView().findViewById(R.id.tv_tjq_view);

        tjqText.setText("太极趋");
        tjqLayout.setTag("TJQ");
        cbxText = getContentView().findViewById(R.id.tv_cbx);
        cbxView = getContentView().findViewById(R.id.tv_cbx_view);

        cbxText.setText("成本线");
        cbxText.setTag("CBX");
        tdxText = getContentView().findViewById(R.id.tv_tdx);
        tdxView = getContentView().findViewById(R.id.tv_tdx_view);
        tdxText.setText("通道线");
        tdxText.setTag("TDX");
        tdxText.setTextSize(14);

        // Runs after every lookup above, so all view fields are already assigned when visibility
        // is applied.
        updateVisibility(showCbxOrTdx, showTjxOrTjq);

        maText.setOnClickListener(this);
        tjxLayout.setOnClickListener(this);
        tjqLayout.setOnClickListener(this);
        cbxText.setOnClickListener(this);
        tdxText.setOnClickListener(this);
    }

    /**
     * Colours are read from ChartTheme.current on each call, so a theme switch takes effect the
     * next time this runs. Example: selectedType "CBX" gives cbxText the selected colour and
     * tdxText the normal one.
     */
    private void updateTextColors() {
        int normalColor = ChartTheme.current.lineType.normalTextColor;
        int highlightColor = ChartTheme.current.lineType.selectedTextColor;

        if (selectedType.equals(cbxText.getTag())) {
            cbxText.setTextColor(highlightColor);
        } else {
            cbxText.setTextColor(normalColor);
        }

        if (selectedType.equals(tdxText.getTag())) {
            tdxText.setTextColor(highlightColor);
        } else {
            tdxText.setTextColor(normalColor);
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Every view registered with this listener in bindViews has a String tag, so this cast
        // holds for all of them.
        selectedType = (String) v.getTag();
        updateTextColors();
        // The listener is optional. The window is dismissed whether or not one is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(selectedType);
        }
        LineTypeWindow.this.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * The two flags act on separate groups: the TJX/TJQ texts and dividers follow showTjxOrTjq,
     * and the CBX/TDX texts and dividers follow showCbxOrTdx. GONE removes hidden items from the
     * layout. The null checks allow a call even when a view was not found.
     */
    public void updateVisibility(boolean showCbxOrTdx, boolean showTjxOrTjq) {
        this.cbxTdxVisible = showCbxOrTdx;
        this.tjxTjqVisible = showTjxOrTjq;

        if (tjxText != null) {
            tjxText.setVisibility(tjxTjqVisible ? View.VISIBLE : View.GONE);
        }
        if (tjxView != null) {
            tjxView.setVisibility(tjxTjqVisible ? View.VISIBLE : View.GONE);  // 控制分割线
        }
        if (tjqText != null) {
            tjqText.setVisibility(tjxTjqVisible ? View.VISIBLE : View.GONE);  // 控制 "太极趋"
        }
        if (tjqView != null) {
            tjqView.setVisibility(tjxTjqVisible ? View.VISIBLE : View.GONE);  // 控制分割线
        }
        if (cbxText != null) {
            cbxText.setVisibility(cbxTdxVisible ? View.VISIBLE : View.GONE);  // 控制 "成本线"
        }
        if (cbxView != null) {
            cbxView.setVisibility(cbxTdxVisible ? View.VISIBLE : View.GONE);  // 控制分割线
        }
        if (tdxText != null) {
            tdxText.setVisibility(cbxTdxVisible ? View.VISIBLE : View.GONE);  // 控制 "通道线"
        }
        if (tdxView != null) {
            tdxView.setVisibility(cbxTdxVisible ? View.VISIBLE : View.GONE);  // 控制分割线
        }
    }
}

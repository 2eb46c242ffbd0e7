/*
 * A title bar that hands callers three of its child views: the radio group, the left settings icon
 * and the left cancel-sort text. Each getter looks its view up by id on every call instead of
 * caching it, and the layout resource comes from getTitleBarLayout.
 */
package com.soltetec.newstar.module.quote.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.newstar.R;

/**
 * description :自选股标题控件
 */
public class OptionalTitleBar extends TitleBar {

    public OptionalTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioGroup getTopRadioGroup() {
        // Returns null when the inflated layout has no view with this id, so callers should check.
        return findViewById(R.id.radio_group);
    }

    /**
     * 左边设置
     */
    public ImageView getLeftSettingView() {
        // This id comes from the com.soltetec.mars resources, not the app's own R.
        return findViewById(com.soltetec.mars.R.id.iv_title_left);
    }
    /**
     * 左边取消排序
     */
    public TextView getLeftCancelSortView() {
        return findViewById(R.id.tv_title_left);
    }

    @Override
    protected int getTitleBarLayout() {
        return R.layout.widget_optional_title_bar;
    }
}

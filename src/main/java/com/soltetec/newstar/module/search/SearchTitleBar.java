/*
 * Search title bar that hides the left text, the left icon and the right icon, and shows the
 * right-hand title text. It hosts a marquee of suggested keywords, and tapping a marquee item
 * focuses the search box and opens the soft keyboard. setUpMarqueeView turns strings into styled
 * TextViews, getCurrentText returns the visible suggestion without its prefix, and getSearchText
 * reads the edit box.
 */
package com.soltetec.newstar.module.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.android.kotlin.ext.ContextExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.UPMarqueeView;

import java.util.ArrayList;
import java.util.List;

/**
 * search标题
 */
public class SearchTitleBar extends TitleBar {
    UPMarqueeView marqueeView;

    public SearchTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void setupViews() {
        getTvLeft().setVisibility(View.GONE);
        getIvLeft().setVisibility(View.GONE);
        getIvRight().setVisibility(View.GONE);
        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);

        marqueeView = findViewById(R.id.marquee_view);
        // The marquee switching interval is set to 30000.
        marqueeView.setInterval(30000);

        marqueeView.setOnItemClickListener(this::onMarqueeItemClick);


    }

    /**
     * The tapped position and view are ignored, so every item has the same effect.
     */
    private void onMarqueeItemClick(int position, View view) {
        // 聚焦搜索框并弹出软键盘
        showKeyboard();
    }

    private void showKeyboard() {
        EditText et = getEditText();
        et.requestFocus();
        ContextExtKt.showSoftInput(getContext(), et);
    }

    @Override
    protected int getTitleBarLayout() {
        return R.layout.widget_search_title_bar;
    }

    public void setMarqueeViewVisible(boolean visible) {
        marqueeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setUpMarqueeView(List<String> texts) {
        // Null or empty input leaves the marquee's current views unchanged.
        if (texts == null || texts.isEmpty()) {
            return;
        }
        List<View> views = new ArrayList<>();
        int textColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        for (String text : texts) {
            TextView textView = new TextView(getContext());
            //设置标签内文字颜色
            textView.setTextColor(textColor);
            // TextView.setTextSize(float) takes scaled pixels, so this is 14sp.
            textView.setTextSize(14);
            textView.setText(text);
            //设置为竖直居中
            textView.setGravity(Gravity.CENTER_VERTICAL);

            views.add(textView);
        }
        marqueeView.setViews(views);
    }

    public String getCurrentText() {
        if (marqueeView != null && marqueeView.getCurrentView() != null) {
            // The cast holds for views built by setUpMarqueeView. The prefix is stripped, so
            // "都在搜：abc" yields "abc".
            return ((TextView) marqueeView.getCurrentView()).getText().toString().replace("都在搜：", "");
        } else {
            return "";
        }
    }

    public EditText getEditText() {
        // The edit box is looked up on each call instead of being cached.
        return findViewById(R.id.search_edit_text);
    }

    public String getSearchText() {
        EditText editText = getEditText();
        // A missing edit box gives an empty string instead of null.
        return null == editText ? "" : editText.getText().toString();
    }

}

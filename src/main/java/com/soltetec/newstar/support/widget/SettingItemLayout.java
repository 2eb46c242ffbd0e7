/*
 * Inflates the settings row layout into itself and fills its icon, title and right text from the
 * sil_ styled attributes, hiding the icon when none is given. After construction only the right
 * text can be changed, through setRightText, setRightTextColor or the TextView from getRightText.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.soltetec.newstar.R;

/**
 * One row of a settings list: an optional icon and a title on the left, a text and an arrow on
 * the right. The texts and icon come from the layout (sil_icon, sil_title, sil_right_text).
 */
public class SettingItemLayout extends RelativeLayout {
    private final TextView titleText;
    private final TextView rightText;

    public SettingItemLayout(Context context) {
        this(context, null);
    }

    public SettingItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, which makes this layout the parent of the inflated views, so the
        // findViewById calls below find them among its children.
        LayoutInflater.from(context).inflate(R.layout.tabme_setting_item_layout, this, true);
        ImageView icon = findViewById(R.id.iv_setting_item_icon);
        titleText = findViewById(R.id.tv_setting_item_title);
        rightText = findViewById(R.id.tv_setting_item_right);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout);
        // 0 means no icon attribute, and then the icon is removed from the layout with GONE.
        int iconRes = a.getResourceId(R.styleable.SettingItemLayout_sil_icon, 0);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(GONE);
        }
        // A missing attribute gives null, which the TextView shows as empty.
        titleText.setText(a.getString(R.styleable.SettingItemLayout_sil_title));
        rightText.setText(a.getString(R.styleable.SettingItemLayout_sil_right_text));
        // The TypedArray has to be recycled once it has been read, and must not be read
        // afterwards.
        a.recycle();
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    /**
     * @param colorRes a colour resource, not a colour value
     */
    public void setRightTextColor(int colorRes) {
        // getColor throws Resources.NotFoundException for an id that is not a colour resource.
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public TextView getRightText() {
        return rightText;
    }
}

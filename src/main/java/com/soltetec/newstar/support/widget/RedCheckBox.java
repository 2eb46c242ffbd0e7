/*
 * A tappable label that toggles a checked state, and on each tap restyles its text color and
 * trailing icon and notifies an optional listener. The constructor reads the label text, inflates
 * the child layout and preloads both icons with bounds. onFinishInflate then finds the checked
 * text view and wires the click handler. The boolean field mirrors the text view's state and is
 * what isChecked reports.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RedCheckBox extends FrameLayout {

    /**
     * Kept in step with checkedText by the click handler and by setCheckState.
     */
    private boolean checked;
    private AppCompatCheckedTextView checkedText;
    private String text;
    private Drawable selectedDrawable;
    private Drawable unselectedDrawable;
    /**
     * Package-private and holding at most one listener, replaced by each
     * setRedCheckBoxClickListener call and null when none is set.
     */
    RedCheckBoxClickListener clickListener;

    public interface RedCheckBoxClickListener{
        void onCheckChanged(RedCheckBox checkBox);
    }

    public RedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the RedCheckBox styleable supplies the label, and text is null if it is
        // unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RedCheckBox);
        text = typedArray.getString(0);
        typedArray.recycle();
        // Inflation happens in the constructor, so the child with id cb already exists when
        // onFinishInflate looks it up.
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_red_check_box, this, true);
        //选中样式图片
        selectedDrawable = getResources().getDrawable(R.mipmap.ic_hot_nugget_selected);
        // setCompoundDrawables draws nothing for a drawable without bounds, so each icon is sized
        // to its minimum dimensions once here.
        selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumHeight());
        //未选中样式图片
        unselectedDrawable = getResources().getDrawable(R.mipmap.ic_hot_nugget_add);
        unselectedDrawable.setBounds(0, 0, unselectedDrawable.getMinimumWidth(), unselectedDrawable.getMinimumHeight());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        checkedText = findViewById(R.id.cb);
        checkedText.setText(text);
        checkedText.setOnClickListener(view -> {
            // The state is flipped first, so the listener called next already sees the new value
            // through isChecked.
            checkedText.setChecked(!checkedText.isChecked());
            checked = checkedText.isChecked();
            if(clickListener != null){
                clickListener.onCheckChanged(this);
            }
            if(checkedText.isChecked()){
                applySelectedStyle();
            }else{
                applyUnselectedStyle();
            }
            // Reports the click to the analytics SDK after the state change and restyling.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void applySelectedStyle() {
        checkedText.setTextColor(Color.parseColor("#007AFF"));
        checkedText.setCompoundDrawables(null, null, selectedDrawable, null);
    }

    private void applyUnselectedStyle() {
        checkedText.setTextColor(Color.parseColor("#61697E"));
        checkedText.setCompoundDrawables(null, null, unselectedDrawable, null);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setCheckState(boolean checked){
        this.checked = checked;
        checkedText.setChecked(checked);
    }

    public void setRedCheckBoxClickListener(RedCheckBoxClickListener listener){
        clickListener = listener;
    }
}

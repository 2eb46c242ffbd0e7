/*
 * Shows a dialog with an optional title, optional content and up to two buttons, using the layout
 * from getLayoutId(). Setters only store values. show() calls super.show(), which runs onCreate
 * and initViews on the first display, and then copies the stored text, visibility and colors into
 * the views. A change made through a setter after show() therefore appears on the next show(). A
 * button click runs the registered listener, then an overridable hook that dismisses by default. A
 * layout listener added in show() and removed on detach caps the window height while autoResize is
 * true.
 */
package com.soltetec.newstar.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.android.supportlib.R;

public class BaseDialog extends Dialog {

    private Integer leftColor;
    private Integer rightColor;
    /**
     * Applied to contentView by bindContent on every show(). Defaults to centered.
     */
    private int gravity = Gravity.CENTER;
    /**
     * Read on each layout change, so toggling it affects the next layout pass.
     */
    private boolean autoResize = true; //自动收缩超高部分，默认true

    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;
    private View.OnLayoutChangeListener layoutChangeListener;

    /**
     * These view references stay null until onCreate runs during the first show().
     */
    TextView titleView;
    TextView contentView;
    TextView leftView;
    TextView rightView;
    ViewGroup bottomContainer;
    View container;
    private View divider2;
    private View divider3;
    /**
     * A null or empty title or content hides the matching view.
     */
    private String title;
    private String content;

    private String confirmText;
    private String cancelText;

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialog);
    }

    /**
     * The default button labels come from resources, so both buttons appear unless a caller sets
     * their text to null or empty.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        confirmText = context.getResources().getString(R.string.confirm);
        cancelText = context.getResources().getString(R.string.cancel);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setRightColor(int color) {
        rightColor = color;
    }

    public void setRightClickListener(View.OnClickListener clickListener) {
        rightClickListener = clickListener;
    }


    /**
     * getLayoutId() must be inflated before initViews, because initViews looks up ids inside that
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        //初始化控件
        initViews();
    }

    /**
     * A subclass may return another layout, but it must contain every id that initViews looks up.
     * For example, a missing left or right view makes setOnClickListener throw.
     */
    protected int getLayoutId() {
        return R.layout.base_dialog_layout;
    }

    protected void initViews() {
        container = findViewById(R.id.container);
        titleView = (TextView) findViewById(R.id.title);
        contentView = (TextView) findViewById(R.id.content);
        leftView = (TextView) findViewById(R.id.left);
        rightView = (TextView) findViewById(R.id.right);
        bottomContainer = (ViewGroup) findViewById(R.id.ll_bottom_container);
        divider2 = findViewById(R.id.line2);
        divider3 = findViewById(R.id.line3);
        // Each click runs in this order: the external listener, then the hook (which dismisses by
        // default), then the tracking calls. The listener therefore runs before the dialog closes.
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (leftClickListener != null) {
                    leftClickListener.onClick(leftView);
                }
                onLeftClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (rightClickListener != null) {
                    rightClickListener.onClick(rightView);
                }
                onRightClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Created once and kept in a field, so onDetachedFromWindow removes the same instance that
        // show() added.
        layoutChangeListener = createLayoutListener();
    }

    @Override
    public void show() {
        // super.show() must come first: on the first display it triggers onCreate, which creates
        // the views that the bind methods write into.
        super.show();
        bindTitle();
        bindContent();
        bindLeftButton();
        bindRightButton();
        // The divider between the buttons is shown only when both buttons are visible.
        if (leftView.getVisibility() == View.VISIBLE && rightView.getVisibility() == View.VISIBLE) {
            divider3.setVisibility(View.VISIBLE);
        } else {
            divider3.setVisibility(View.GONE);
        }
        // If both labels are null or empty, the whole bottom bar is hidden. If only one is empty,
        // the bar stays visible with one button.
        bottomContainer.setVisibility(TextUtils.isEmpty(cancelText) && TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
        container.addOnLayoutChangeListener(layoutChangeListener);
    }

    private View.OnLayoutChangeListener createLayoutListener() {
        return new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!autoResize) {
                    return;
                }
                // Example: when the content makes the container taller than dp2px(300), the window
                // keeps its current width and its height is set to that limit. Shorter content
                // leaves the window untouched.
                ViewGroup.LayoutParams params = getWindow().getAttributes();
                //限制最大高度
                int maxHeight = NumberExtKt.dp2px(300);
                if (container.getHeight() > maxHeight) {
                    getWindow().setLayout(params.width, maxHeight);
                }
            }
        };
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the listener here pairs with the add in show(), which runs again on the next
        // display.
        super.onDetachedFromWindow();
        if (container != null) {
            container.removeOnLayoutChangeListener(layoutChangeListener);
        }
    }

    /**
     * Override to keep the dialog open or to add behavior. The external listener has already run
     * by this point.
     */
    protected void onLeftClick() {
        dismiss();
    }

    protected void onRightClick() {
        dismiss();
    }

    /**
     * 是否自适应内容窗口的高度
     *
     * @param autoResize
     */
    public void setAutoResize(boolean autoResize) {
        this.autoResize = autoResize;
    }

    /**
     * A null or empty title hides titleView. Otherwise the view is made visible again, which
     * covers a dialog that is shown more than once.
     */
    protected void bindTitle() {
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
    }

    protected void bindContent() {
        if (TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        }
        contentView.setGravity(gravity);
    }

    /**
     * content gravity
     *
     * @param gravity
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * contentView 字号，单位为dp
     *
     * @param size
     */
    public void setContentTextSize(int size) {
        // Takes effect only once contentView exists, that is after the first show(); earlier calls
        // do nothing. The size is in dip units, so 16 means 16dp.
        if (contentView != null) {
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    /**
     * The left button shows cancelText and the right button shows confirmText. The same empty
     * check hides either one.
     */
    protected void bindLeftButton() {
        if (TextUtils.isEmpty(cancelText)) {
            leftView.setVisibility(View.GONE);
        } else {
            leftView.setVisibility(View.VISIBLE);
            leftView.setText(cancelText);
            // A color is applied only if one was set; otherwise the layout's own text color
            // remains.
            applyLeftColor();
        }
    }

    protected void bindRightButton() {
        if (TextUtils.isEmpty(confirmText)) {
            rightView.setVisibility(View.GONE);
        } else {
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(confirmText);
            applyRightColor();
        }
    }

    private void applyLeftColor() {
        if (leftColor != null && leftView != null) {
            leftView.setTextColor(leftColor);
        }
    }

    private void applyRightColor() {
        if (rightColor != null && rightView != null) {
            rightView.setTextColor(rightColor);
        }
    }
}

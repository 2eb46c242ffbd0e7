/*
 * Wraps an AlertDialog that is shown as soon as it is built and then given the common big-alert
 * layout, whose views are kept in fields for the setters to change. The constructor, show and
 * dismiss each first check that the context is an Activity that is not finishing and has a window;
 * otherwise they only log, and any exception, including the cast of a non-Activity context, is
 * caught and logged. show, dismiss, setTitle and addContentView return this, so calls can be
 * chained after create.
 */
package com.soltetec.newstar.support.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description 对话框
 */
public class CommonAlertDialog {

    private final static String TAG = "CommonAlertDialog";

    public static CommonAlertDialog create(Context context) {
        return new CommonAlertDialog(context);
    }

    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    /*
     * 关闭按钮
     */
    private ImageView hideButton;
    private TextView titleText;
    private ImageView titleImage;
    private TextView messageText;
    /*
     * 左侧按钮
     */
    private Button leftButton;
    /*
     * 右侧按钮
     */
    private Button rightButton;
    private ListView listView;

    private LinearLayout contentContainer;

    /**
     * Must be an Activity: show and dismiss cast it, and with a plain Context those calls only log
     * the exception.
     */
    private Context context;

    private CommonAlertDialog(Context context) {
        this.context = context;

        builder = new AlertDialog.Builder(context, R.style.Common_Alert_Dialog);
        dialog = builder.create();
        try {
            if (null != context && !((Activity) context).isFinishing() && ((Activity) context).getWindow() != null) {
                dialog.show();

                // Clearing these flags lets the dialog window take focus and use the input method,
                // so an EditText added through addContentView can receive typing; the soft input
                // mode then asks for the keyboard to be shown.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            } else {
                if (context != null) {
                    Log.d(TAG, "isFinishing=" + ((Activity) context).isFinishing() + ",isDestroyed="
                            + ((Activity) context).isDestroyed());
                } else {
                    Log.d(TAG, "context=" + context);
                }

            }
        } catch (Exception e) {
            Log.e(TAG, "show Exception ", e);
        }

        // Runs whether or not the show above succeeded, so the views are looked up even when the
        // dialog was not shown; setContentView replaces the content the AlertDialog set up.
        initViews();
    }

    private void initViews() {
        dialog.setContentView(R.layout.common_big_alert_dialog);
        hideButton = (ImageView) dialog.findViewById(R.id.dialog_common_hide);

        titleText = (TextView) dialog.findViewById(R.id.dialog_common_title);
        titleImage = (ImageView) dialog.findViewById(R.id.dialog_common_image_title);
        messageText = (TextView) dialog.findViewById(R.id.dialog_common_message);
        // Lets message text longer than the view's height be scrolled within it.
        messageText.setMovementMethod(new ScrollingMovementMethod());

        leftButton = (Button) dialog.findViewById(R.id.dialog_common_left);
        rightButton = (Button) dialog.findViewById(R.id.dialog_common_right);
        listView = (ListView) dialog.findViewById(R.id.dialog_common_list);
        contentContainer = (LinearLayout) dialog.findViewById(R.id.dialog_common_content);

        // The close image goes through this class's dismiss, so it obeys the same Activity check;
        // the NBS enter and exit calls bracket the handler for that instrumentation agent.
        hideButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * @description 显示对话框
     */
    public CommonAlertDialog show() {
        // Repeats the constructor's check and window setup, so a dialog hidden by dismiss can be
        // shown again with the same content and focus flags.
        try {
            if (null != context && !((Activity) context).isFinishing() && ((Activity) context).getWindow() != null) {
                dialog.show();

                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            } else {
                if (context != null) {
                    Log.d(TAG, "getWindow is null");
                } else {
                    Log.d(TAG, "context is null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "show Exception ", e);
        }

        return this;
    }

    /**
     * @description 删除对话框
     */
    public CommonAlertDialog dismiss() {
        try {
            // While the Activity is finishing or has no window, the dialog is left alone and only
            // a message is logged.
            if (null != context && !((Activity) context).isFinishing() && ((Activity) context).getWindow() != null) {
                dialog.dismiss();
            } else {
                if (context != null) {
                    Log.d(TAG, "getWindow is null");
                } else {
                    Log.d(TAG, "context is null");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "dismiss Exception ", e);
        }

        return this;
    }

    /**
     * @description 设置标题文本
     */
    public CommonAlertDialog setTitle(int resId) {
        // Passes -1 so no icon is set.
        return setTitle(context.getString(resId), -1);
    }

    /**
     * @description 设置标题文本
     */
    public CommonAlertDialog setTitle(String title, int icon) {
        // A null or empty title hides the title view and ignores icon; -1 leaves any drawable
        // already on the title in place.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
            if (icon != -1) {
                Drawable drawable = context.getResources().getDrawable(icon);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // setCompoundDrawables, unlike its IntrinsicBounds variant, draws with the bounds
                // set above; a 48x48 icon gets 0,0,48,48, while a freshly loaded drawable's empty
                // bounds would leave it invisible.
                titleText.setCompoundDrawables(drawable, null, null, null);
            }
        } else
            titleText.setVisibility(View.GONE);
        return this;
    }

    /**
     * @description 关闭按钮
     */
    public void setHideButtonVisible(boolean isVisible) {
        hideButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * @description 设置分隔条
     */
    public void setDividerVisible(boolean isVisible) {
        // The divider id must be in the layout; findDialogView returns null otherwise and the next
        // line throws.
        View v = findDialogView(R.id.dialog_common_div);
        v.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * @description 添加自定义内容
     */
    public CommonAlertDialog addContentView(int res) {
        // Inflates against contentContainer to get its layout params but attaches by hand; each
        // call appends another view after the earlier ones.
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(res, contentContainer, false);
        contentContainer.addView(view);
        return this;
    }

    public View findDialogView(int viewId) {
        return dialog.findViewById(viewId);
    }
}

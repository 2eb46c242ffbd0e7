/*
 * Shows a title-less dialog centered on screen with a confirm and a cancel button. Confirm opens
 * the notification settings through NotificationUtils and then dismisses; cancel only dismisses.
 * Content is set up in initView during onCreate, and the window width is then set to a fraction of
 * the screen width.
 */
package com.soltetec.newstar.module.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DisplayUtils2;
import com.soltetec.newstar.support.utils.NotificationUtils;

public class NotificationCheckDialog extends AlertDialog {


    private TextView confirmBtn, cancelBtn;
    /**
     * Kept for inflating the layout and for opening notification settings on confirm.
     */
    private Context context;

    public NotificationCheckDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this runs before
        // super.onCreate and initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        initView();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The width is 0.618 of the screen width from getScreenSize. For example, a width
            // of 1080 gives (int) 667.44 = 667.
            lp.width = (int) (DisplayUtils2.getScreenSize(getContext())[0] * 0.618);
            window.setGravity(Gravity.CENTER);
            window.setAttributes(lp);
        }
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Inflated with a null root, so the layout's own root size attributes are not applied; the
        // width comes from the window attributes set in onCreate.
        @SuppressWarnings("ConstantConditions") View view = inflater.inflate(R.layout.dialog_notification_check, null);
        setContentView(view);
        confirmBtn = view.findViewById(R.id.btn_confirm);
        cancelBtn = view.findViewById(R.id.btn_cancel);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationUtils.openNotificationSettings(context);
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}

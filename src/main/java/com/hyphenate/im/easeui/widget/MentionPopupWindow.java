/*
 * Shows the same avatar, name and remind card as a small popup anchored below a view, and reports
 * a tap on the remind control to an optional listener before dismissing. The constructor inflates
 * the content and looks up the views at once. Because of that, setUserInfo writes straight into
 * the views and can be called at any time after construction to update them. showDrop then places
 * the popup relative to an anchor.
 */
package com.hyphenate.im.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.im.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MentionPopupWindow extends PopupWindow implements View.OnClickListener {
    private final Context context;
    private ImageView userAvatarView;
    private TextView userNameView;
    private TextView userRemindView;

    private String userName;
    private String nickName;

    private OnMentionClickListener listener;

    public interface OnMentionClickListener{
        void onItemClick(String mentionName, String nickName);
    }

    public MentionPopupWindow(Context context){
        super(context);
        this.context = context;

        // The popup takes the size of its inflated content.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View popupWindow = LayoutInflater.from(context).inflate(R.layout.popup_window_mention, null);
        setContentView(popupWindow);
        // The popup accepts touches outside its area but does not take focus, so the underlying
        // window keeps input focus.
        setOutsideTouchable(true);
        setFocusable(false);
        setTouchable(true);
        // The transparent background removes any default popup frame around the card.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView();
    }

    private void initView() {
        userAvatarView = getContentView().findViewById(R.id.iv_pop_avatar);
        userNameView = getContentView().findViewById(R.id.tv_pop_name);
        userRemindView = getContentView().findViewById(R.id.tv_pop_remind);
        // The views are cached once, so setUserInfo can update them on every call without looking
        // them up again.
        userRemindView.setOnClickListener(this);
    }

    public void setUserInfo(String nickName, String avatar, String userName){
        this.userName = userName;
        this.nickName = nickName;
        // A null or empty nickname shows "--". The check uses the parameter, which already equals
        // the field assigned above.
        userNameView.setText(TextUtils.isEmpty(nickName) ? "--" : this.nickName);
        Glide.with(context).load(avatar).transform(new CircleCrop())
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(userAvatarView);
        userRemindView.setTag(userName);
    }

    public void showDrop(View parent){
        // Converts 15 dp into pixels for the current screen. At density 2.0 that gives 30 px, and
        // the int cast drops any fraction.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        // Places the popup below the anchor, shifted right by that offset, with no vertical shift.
        showAsDropDown(parent, size, 0);
    }

    public void setOnRemindClick(OnMentionClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The listener is optional, and the popup is dismissed in either case.
        if (listener != null) {
            listener.onItemClick(userName, nickName);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }
}

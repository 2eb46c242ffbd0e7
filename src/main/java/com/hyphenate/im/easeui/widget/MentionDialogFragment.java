/*
 * Shows a dialog holding one user's avatar and name, plus a remind control; tapping that control
 * reports the user's mention name and nickname to an optional listener, then closes the dialog.
 * setUserInfo only stores the values in fields, and initView copies them into the views once the
 * view exists. So the info must be set before the dialog is shown, and later calls do not refresh
 * what is displayed. The lifecycle overrides call the superclass and then pass the event to
 * SensorsDataAutoTrackHelper.
 */
package com.hyphenate.im.easeui.widget;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.im.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MentionDialogFragment extends DialogFragment implements View.OnClickListener {
    private ImageView userAvatarView;
    private TextView userNameView;
    private TextView userRemindView;

    private String userName;
    private String nickName;
    private String avatar;

    private OnMentionClickListener listener;

    public interface OnMentionClickListener {
        void onItemClick(String mentionName, String nickName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from the XML are not
        // resolved against a container.
        return inflater.inflate(R.layout.dialog_fragment_mention, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after inflation, so the views exist here; it reads whatever setUserInfo stored
        // before this point.
        initView(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void initView(View root) {
        userAvatarView = root.findViewById(R.id.iv_pop_avatar);
        userNameView = root.findViewById(R.id.tv_pop_name);
        userRemindView = root.findViewById(R.id.tv_pop_remind);
        userRemindView.setOnClickListener(this);
        // A null or empty nickname shows "--" rather than a blank name.
        userNameView.setText(TextUtils.isEmpty(nickName) ? "--" : nickName);
        // The avatar is cropped to a circle, and ic_launcher shows while it loads and if loading
        // fails.
        Glide.with(getActivity()).load(avatar).transform(new CircleCrop())
                .placeholder(R.drawable.ic_launcher)
                .error(R.drawable.ic_launcher)
                .into(userAvatarView);
        // The tag carries the user name, but onClick reads the fields instead of the tag.
        userRemindView.setTag(userName);
    }

    /**
     * The order of the parameters differs from the listener callback, which reports userName first
     * and then nickName.
     */
    public void setUserInfo(String nickName, String avatar, String userName) {
        this.userName = userName;
        this.nickName = nickName;
        this.avatar = avatar;
    }

    public void setOnRemindClick(OnMentionClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The listener is optional, and the dialog is dismissed whether or not one is set.
        if (listener != null) {
            listener.onItemClick(userName, nickName);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

/*
 * Binds the user-info screen by assigning eight view fields on the activity. It also wires four
 * clickable views (the nickname, phone and WeChat rows and the change-head area) to chaneNickName,
 * which gets the clicked view and so must branch on it. The clickable views are also kept here, so
 * unbind can remove their listeners. unbind clears every assigned activity field and detaches each
 * listener. It throws if the bindings were already cleared.
 */
package com.soltetec.newstar.module.me.userinfo;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.SettingItemLayout;
import com.soltetec.newstar.support.widget.textviews.BackEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity activity;
    private View nicknameView;
    private View phoneView;
    private View wechatView;
    private View changeHeadView;

    public UserInfoActivity_ViewBinding(UserInfoActivity activity, View view) {
        this.activity = activity;
        // findRequiredView throws when the id is missing. castView then throws if the view is not
        // a SettingItemLayout, and its description names the field and method in the error.
        View resource = Utils.findRequiredView(view, R.id.sil_user_nickname, "field 'userNickname' and method 'chaneNickName'");
        activity.userNickname = Utils.castView(resource, R.id.sil_user_nickname, "field 'userNickname'", SettingItemLayout.class);
        nicknameView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.chaneNickName(p0);
            }
        });
        resource = Utils.findRequiredView(view, R.id.sil_user_phone, "field 'userPhone' and method 'chaneNickName'");
        activity.userPhone = Utils.castView(resource, R.id.sil_user_phone, "field 'userPhone'", SettingItemLayout.class);
        phoneView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.chaneNickName(p0);
            }
        });
        resource = Utils.findRequiredView(view, R.id.sil_user_wechat, "field 'userWechat' and method 'chaneNickName'");
        activity.userWechat = Utils.castView(resource, R.id.sil_user_wechat, "field 'userWechat'", SettingItemLayout.class);
        wechatView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.chaneNickName(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast. These views get no listener, so
        // this binding keeps no reference to them.
        activity.circleImageView = Utils.findRequiredViewAsType(view, R.id.civ_head_portrait, "field 'circleImageView'", CircleImageView.class);
        activity.updateNickNameContainer = Utils.findRequiredViewAsType(view, R.id.rl_update_nick_name_container, "field 'updateNickNameContainer'", RelativeLayout.class);
        // This id comes from the com.soltetec.mars R class, not the app's own R. The layout must
        // therefore use that module's et_input_nickname.
        activity.etNickName = Utils.findRequiredViewAsType(view, com.soltetec.mars.R.id.et_input_nickname, "field 'etNickName'", BackEditText.class);
        activity.tvInputNum = Utils.findRequiredViewAsType(view, R.id.tv_input_num, "field 'tvInputNum'", TextView.class);
        activity.btnSure = Utils.findRequiredViewAsType(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        // The change-head area has a click handler but no activity field, so only this binding's
        // changeHeadView refers to it.
        resource = Utils.findRequiredView(view, R.id.rl_change_head, "method 'chaneNickName'");
        changeHeadView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.chaneNickName(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy keeps the target reachable so its fields can still be cleared after
        // this.activity is nulled as the already-unbound flag.
        UserInfoActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.userNickname = null;
            target.userPhone = null;
            target.userWechat = null;
            target.circleImageView = null;
            target.updateNickNameContainer = null;
            target.etNickName = null;
            target.tvInputNum = null;
            target.btnSure = null;
            // The listeners are removed through the views kept here rather than through the
            // activity fields. This also covers changeHeadView, which has no field on the
            // activity.
            nicknameView.setOnClickListener(null);
            nicknameView = null;
            phoneView.setOnClickListener(null);
            phoneView = null;
            wechatView.setOnClickListener(null);
            wechatView = null;
            changeHeadView.setOnClickListener(null);
            changeHeadView = null;
        }
    }
}

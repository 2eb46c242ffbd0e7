/*
 * Connects a MeFragment to its inflated layout. The constructor looks up each required view, casts
 * it into the fragment's bound fields, and installs debounced click listeners that call the
 * fragment's handler methods. Several ids share a handler: the name text and the avatar both call
 * onEditInfoClick, and all six sil_ rows call functionItemClick with the clicked view. Every view
 * that receives a listener is also kept in a private field so that unbind can detach it. unbind
 * then clears the fragment fields and listeners and works only once.
 */
package com.soltetec.newstar.module.me.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.support.widget.SettingItemLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; its nullness is how a second unbind is detected.
     */
    private MeFragment target;

    /**
     * Views kept only so unbind can remove their click listeners; there are eleven, one per
     * click-bound id.
     */
    private View viewTvName;
    private View viewHeadPortrait;
    private View viewSimulateTrade;
    private View viewFeedback;
    private View viewInventFriend;
    private View viewMyWallet;
    private View viewInventSuggest;
    private View viewHeadLogin;
    private View viewFocusContainer;
    private View viewOptionalContainer;
    private View viewSetting;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and this description names
        // the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'name' and method 'onEditInfoClick'");
        target.name = Utils.castView(view, R.id.tv_name, "field 'name'", TextView.class);
        viewTvName = view;
        // DebouncingOnClickListener drops repeat clicks that come before its posted re-enable
        // runs, so a rapid double tap reaches onEditInfoClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditInfoClick();
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.civ_head_portrait, "field 'circleImageView' and method 'onEditInfoClick'");
        target.circleImageView = Utils.castView(view, com.soltetec.newstar.R.id.civ_head_portrait, "field 'circleImageView'", CircleImageView.class);
        viewHeadPortrait = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditInfoClick();
            }
        });
        // These three views are display-only: they get no listener, so no view field is kept for
        // them.
        target.scrollView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.nsv_root_view, "field 'scrollView'", NestedScrollView.class);
        target.tvFocusNum = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tvOptionalNum = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_optional_num, "field 'tvOptionalNum'", TextView.class);
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_simulate_trade, "field 'sitSimulateTrade' and method 'functionItemClick'");
        target.sitSimulateTrade = Utils.castView(view, com.soltetec.newstar.R.id.sil_simulate_trade, "field 'sitSimulateTrade'", SettingItemLayout.class);
        viewSimulateTrade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through because functionItemClick switches on its id
                // to pick the action.
                target.functionItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_feedback, "field 'sitFeedBack' and method 'functionItemClick'");
        target.sitFeedBack = Utils.castView(view, com.soltetec.newstar.R.id.sil_feedback, "field 'sitFeedBack'", SettingItemLayout.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.functionItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_invent_friend, "field 'sitInventFriend' and method 'functionItemClick'");
        target.sitInventFriend = Utils.castView(view, com.soltetec.newstar.R.id.sil_invent_friend, "field 'sitInventFriend'", SettingItemLayout.class);
        viewInventFriend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.functionItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_my_wallet, "field 'sitMyWallet' and method 'functionItemClick'");
        target.sitMyWallet = Utils.castView(view, com.soltetec.newstar.R.id.sil_my_wallet, "field 'sitMyWallet'", SettingItemLayout.class);
        viewMyWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.functionItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_invent_suggest, "field 'sitSuggest' and method 'functionItemClick'");
        target.sitSuggest = Utils.castView(view, com.soltetec.newstar.R.id.sil_invent_suggest, "field 'sitSuggest'", SettingItemLayout.class);
        viewInventSuggest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.functionItemClick(p0);
            }
        });
        // rl_head_login has no fragment field; it is looked up only to attach the listener that
        // calls name(View).
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.rl_head_login, "method 'name'");
        viewHeadLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.name(p0);
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.rl_focus_container, "method 'onFocusContainerClick'");
        viewFocusContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFocusContainerClick();
            }
        });
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.rl_optional_container, "method 'onOptionalContainerClick'");
        viewOptionalContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOptionalContainerClick();
            }
        });
        // Like the header container, sil_setting is bound only for its click and is stored solely
        // so unbind can clear the listener.
        view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.sil_setting, "method 'functionItemClick'");
        viewSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.functionItemClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeFragment target = this.target;
        // A second call throws, since the first one nulls target right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment fields drops its references to views that belong to the destroyed
        // layout.
        target.name = null;
        target.circleImageView = null;
        target.scrollView = null;
        target.tvFocusNum = null;
        target.tvOptionalNum = null;
        target.sitSimulateTrade = null;
        target.sitFeedBack = null;
        target.sitInventFriend = null;
        target.sitMyWallet = null;
        target.sitSuggest = null;

        // Listeners are removed so the views stop calling into the fragment; the stored view
        // fields are the only way to reach those views here.
        viewTvName.setOnClickListener(null);
        viewTvName = null;
        viewHeadPortrait.setOnClickListener(null);
        viewHeadPortrait = null;
        viewSimulateTrade.setOnClickListener(null);
        viewSimulateTrade = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewInventFriend.setOnClickListener(null);
        viewInventFriend = null;
        viewMyWallet.setOnClickListener(null);
        viewMyWallet = null;
        viewInventSuggest.setOnClickListener(null);
        viewInventSuggest = null;
        viewHeadLogin.setOnClickListener(null);
        viewHeadLogin = null;
        viewFocusContainer.setOnClickListener(null);
        viewFocusContainer = null;
        viewOptionalContainer.setOnClickListener(null);
        viewOptionalContainer = null;
        viewSetting.setOnClickListener(null);
        viewSetting = null;
    }
}

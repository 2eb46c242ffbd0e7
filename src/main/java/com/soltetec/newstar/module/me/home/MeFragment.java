/*
 * Drives the me tab screen. It binds the header, the two counters and the settings rows, hands
 * data loading to a MePresenter built over a MeFocusModel, and renders what the presenter pushes
 * back through the MeView callbacks. Visibility callbacks and onResume ask the presenter to reload
 * the optional-stock count and the follow count. EventBus events for login changes, being kicked
 * offline and follow changes re-run the matching refreshes. Clicks either open another screen or,
 * for actions that need an account, start one-key login with source "mine" when the user is signed
 * out, and several handlers also send a NativeAppClick tracking event.
 */
package com.soltetec.newstar.module.me.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.nortevio.domain.DomainUtil;
import com.lorneza.data.Stock;
import com.soltetec.android.kotlin.ext.NumberExtKt;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.base.provider.eventbus.ConcernEvent;
import com.soltetec.newstar.base.support.util.AutoDisposeUtils;
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager;
import com.soltetec.newstar.module.AppInitializer;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.myFocus.MyFocusListActivity;
import com.soltetec.newstar.module.me.setting.SettingActivity;
import com.soltetec.newstar.module.me.userinfo.UserInfoActivity;
import com.soltetec.newstar.module.redpack.wallet.MyWalletActivity;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.module.webview.data.Share;
import com.soltetec.newstar.provider.event.ClickEvent;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.provider.navigation.NavigationHelper;
import com.soltetec.newstar.provider.sharesdk.ShareFragment;
import com.soltetec.newstar.support.helpers.PermissionKt;
import com.soltetec.newstar.support.utils.ImageUtils;
import com.soltetec.newstar.support.utils.ShareHelper;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.widget.SettingItemLayout;
import com.sina.ggt.domain.config.PageType;
import com.sina.ggt.httpprovider.data.User;
import com.sina.ggt.sensorsdata.SensorsBaseEvent;
import com.sina.ggt.sensorsdata.SensorsDataHelper.SensorsDataBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @des 首页-我的
 */
public class MeFragment extends NBLazyFragment<MePresenter> implements MeView {
    @BindView(com.soltetec.mars.R.id.tv_name)
    TextView name;
    @BindView(R.id.civ_head_portrait)
    CircleImageView circleImageView;
    @BindView(R.id.nsv_root_view)
    NestedScrollView scrollView;

    @BindView(R.id.tv_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.tv_optional_num)
    TextView tvOptionalNum;
    @BindView(R.id.sil_simulate_trade)
    SettingItemLayout sitSimulateTrade;
    @BindView(R.id.sil_feedback)
    SettingItemLayout sitFeedBack;
    @BindView(R.id.sil_invent_friend)
    SettingItemLayout sitInventFriend;
    @BindView(R.id.sil_my_wallet)
    SettingItemLayout sitMyWallet;
    @BindView(R.id.sil_invent_suggest)
    SettingItemLayout sitSuggest;

    @Override
    public MePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * Pairs a fresh MeFocusModel with this fragment acting as the MeView; createPresenter above
     * only delegates here.
     */
    public MePresenter buildPresenter() {
        return new MePresenter(new MeFocusModel(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself; ButterKnife
        // then fills every @BindView field and wires the @OnClick methods from this view.
        View view = inflater.inflate(R.layout.fragment_me_new, container, false);
        ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so events only arrive while the
        // view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initShare needs a Context, so the presenter's ShareManager is created only once the view
        // exists, not when the presenter is built.
        presenter.initShare(getContext());
        //设置状态栏背景色
        setupStatusBar();
    }

    @Override
    protected void onUserVisible() {
        // Runs every time the tab becomes visible, so both counters are reloaded instead of
        // cached; each presenter refresh cancels its own earlier request before starting a new
        // one.
        super.onUserVisible();
        //自选股数量、关注数量刷新
        presenter.refreshOptionalStocks();
        presenter.refreshFocusCount();
        // Page-view tracking event, sent on each visible pass rather than only the first.
        SensorsBaseEvent.onEvent("enter_mine");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also reloads the optional-stock count on resume; because refreshOptionalStocks
        // unsubscribes the previous request, overlapping with onUserVisible leaves only one
        // subscription running.
        presenter.refreshOptionalStocks();
    }

    /**
     * Besides styling the status bar, this sets the feedback row's initial right-hand text for the
     * current login state, since it runs once from onViewCreated.
     */
    private void setupStatusBar() {
        // A fully transparent status bar over the header.
        setStatusBarColor(Color.TRANSPARENT);
        setStatusBarTextColor(true);
        refreshFeedbackItem();
    }

    @Override
    public void showOptionalStocks(@Nullable List<Stock> stocks) {
        // A null list shows 0; otherwise the count is the list size, so three stocks display "3".
        if (null == stocks) {
            tvOptionalNum.setText("0");
        } else {
            tvOptionalNum.setText(stocks.size() + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Name and avatar are filled only on the first visible pass; later changes arrive through
        // the BooleanEvent and ClickEvent handlers.
        refreshUserInfo();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
    }

    @OnClick({R.id.rl_head_login})
    public void name(View view) {
        // When already logged in, a click on the header container does nothing here; editing is
        // reached through the name and avatar clicks instead.
        if (!UserHelper.getInstance().isLogin()) {
            OneKeyLoginManager.getInstance().login(getActivity(), "mine");
        }
    }

    @OnClick({R.id.tv_name, R.id.civ_head_portrait})
    void onEditInfoClick() {
        // Logged-in users go to profile editing and the click is tracked; signed-out users get
        // login and no tracking event.
        if (UserHelper.getInstance().isLogin()) {
            startActivity(new Intent(getContext(), UserInfoActivity.class));
            new SensorsDataBuilder("NativeAppClick")
                    .withElementContent("mine_info")
                    .track();
        } else {
            OneKeyLoginManager.getInstance().login(getActivity(), "mine");
        }
    }

    @OnClick({R.id.rl_focus_container})
    void onFocusContainerClick() {
        // Tracking and navigation happen only for logged-in users; otherwise login starts and the
        // follow list is not opened.
        if (UserHelper.getInstance().isLogin()) {
            new SensorsDataBuilder("NativeAppClick")
                    .withElementContent("enter_my_follow")
                    .withParam("source", "mine")
                    .track();
            getActivity().startActivity(MyFocusListActivity.FocusListIntents.buildIntent(getActivity()));
        } else {
            OneKeyLoginManager.getInstance().login(getActivity(), "mine");
        }
    }

    @OnClick({R.id.rl_optional_container})
    void onOptionalContainerClick() {
        // No login check here: the click is tracked and TabSelectEvent is asked to open the
        // optional tab.
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_my_selectpage")
                .track();
        TabSelectEvent.openOptionalTab();
    }

    @OnClick({R.id.sil_setting, R.id.sil_my_wallet,
            R.id.sil_simulate_trade, R.id.sil_feedback, R.id.sil_invent_friend, R.id.sil_invent_suggest})
    public void functionItemClick(View view) {
        // The wallet and suggestion cases leave this at its initial value, and trackClick is still
        // called for them after the switch.
        String eventName = "";
        switch (view.getId()) {
            case R.id.sil_setting:
                SettingActivity.start(getActivity());
                eventName = "mine_setting";
                break;
            case R.id.sil_my_wallet:
                openWallet();
                break;
            case R.id.sil_simulate_trade:
                eventName = "enter_my_simulation";
                openSimulateTrade();
                break;
            case R.id.sil_feedback:
                eventName = "click_feed_back_new";
                // The feedback SDK is initialised on demand right before its activity opens; the
                // delayed call scheduled next restyles that activity's status bar.
                AppInitializer.getInstance().initFeedback();
                FeedbackAPI.openFeedbackActivity();
                scheduleFeedbackDismiss();
                break;
            case R.id.sil_invent_friend:
                eventName = "click_invitation";
                // The invite share renders a view into an image file, so storage permission is
                // requested first; the callback returns null to satisfy the Kotlin Unit-returning
                // lambda.
                PermissionKt.requestStoragePermission(getContext(), () -> {
                    openInviteShare();
                    return null;
                });
                break;
            case R.id.sil_invent_suggest:
                openSuggest();
                break;
        }
        // Reached for all six rows, including those that did not set an event name.
        trackClick(eventName);
    }

    /**
     * Renders the invite view built by ShareHelper into an image file, stores the file path in a
     * Share with mini-program sharing off, and shows the share dialog in the child fragment
     * manager. Returns Unit for Kotlin interop, and the value is always null.
     */
    private Unit openInviteShare(){
        Share share = new Share("", "");
        String path = ImageUtils.saveViewAsImage(ShareHelper.Companion.createInviteFriendsView(getActivity()));
        share.imagePath = path;
        share.shareMiniProgram = false;
        ShareFragment.showShareDialog(getChildFragmentManager(), share);
        return null;
    }

    /**
     * 意见反馈
     */
    private void scheduleFeedbackDismiss() {
        //打开意见反馈，手动消失状态栏
        new Handler().postDelayed(MeFragment::dismissFeedbackDialog, 500);
    }

    /**
     * Runs 500 ms after the feedback activity is launched, by which time FeedbackAPI.activity may
     * be set; if it is still null, nothing happens. Because the method is static, the posted
     * method reference captures no fragment instance.
     */
    private static void dismissFeedbackDialog() {
        if (FeedbackAPI.activity != null) {
            StatusBarUtils.setStatusBarStyle(true, false, FeedbackAPI.activity);
        }
    }

    private void openWallet() {
        // Both branches need a host activity or context, so a detached fragment returns without
        // doing anything.
        if (getActivity() == null) {
            return;
        }
        if (UserHelper.getInstance().isLogin()) {
            MyWalletActivity.start(getContext(), "mine", "");
        } else {
            OneKeyLoginManager.getInstance().login(getActivity(), "mine");
        }
    }

    /**
     * 投诉建议
     */
    private void openSuggest() {
        if (getActivity() == null) {
            return;
        }
        // The URL comes from the domain configuration for the complaint-and-suggestion page type
        // and opens in the in-app web view with a localized title.
        String url = DomainUtil.getPageUrl(PageType.OTHER_COMPLAINT_WITH_SUGGEST);
        url = String.format(url);
        startActivity(WebViewActivityUtil.buildUrlIntentWithTitle(getActivity(), url, getString(R.string.me_suggest)));
    }

    @Override
    public void setWalletText(@NonNull String s) {
        // Called by the presenter's bonus load; an empty string clears the wallet row's right-hand
        // text.
        sitMyWallet.setRightText(s);
    }

    /**
     * 模拟炒股
     */
    private void openSimulateTrade() {
        if (getActivity() == null) {
            return;
        }
        if (UserHelper.getInstance().isLogin()) {
            NavigationHelper.openSimulateTrade(getContext());
        } else {
            OneKeyLoginManager.getInstance().login(getActivity(), "mine");
        }
    }

    @Override
    public void showFocusCount(int count) {
        tvFocusNum.setText(String.valueOf(count));
    }

    @Subscribe
    public void onMeViewRefreshEvent(BooleanEvent event) {
        // Name, avatar and the feedback row are refreshed in both cases. If enabled is true, the
        // follow count is reloaded from the server; if false, the count is reset to 0 and the
        // scroll view returns to the top. onLoginEvent also receives this same event type.
        refreshUserInfo();
        if (!event.enabled && scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        if (event.enabled) {
            presenter.refreshFocusCount();
        } else {
            tvFocusNum.setText("0");
        }
        refreshFeedbackItem();
    }

    private void refreshUserInfo() {
        // Signed out: the login prompt text with no drawable. Signed in: the nickname with an edit
        // icon on the right.
        if (!UserHelper.getInstance().isLogin()) {
            name.setText("立即登录");
            name.setCompoundDrawables(null, null, null, null);
        } else {
            name.setText(UserHelper.getInstance().getUser().nickname);
            // 编辑
            Drawable right = getResources().getDrawable(R.mipmap.ic_me_name_edit);
            // 这一步必须要做,否则不会显示.
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            name.setCompoundDrawables(null, null, right, null);
        }
        loadAvatar(UserHelper.getInstance().getUser());
    }

    private void loadAvatar(User user) {
        // A null user loads an empty string as the source; the default avatar is used both as the
        // placeholder and on error.
        GlideHelper.with(MeFragment.this).load(user == null ? "" : user.headImage).placeholder(R.mipmap.ic_me_avatar_default)
                .error(R.mipmap.ic_me_avatar_default).into(circleImageView);
    }

    @Subscribe
    public void onKickEvent(ClickEvent event) {
        //被踢下线时刷新用户信息
        refreshUserInfo();
    }

    @Subscribe
    public void onConcernChangedEvent(ConcernEvent event) {
        //关注状态改变，刷新我的界面
        presenter.refreshFocusCount();
    }

    private void refreshFeedbackItem() {
        // Logged in, the row shows the reward text in the warning colour with a gift icon and 2 dp
        // padding. Logged out, it shows the invitation text in light black and clears any icon set
        // earlier, so switching states in either direction leaves no stale drawable.
        if (UserHelper.getInstance().isLogin()) {
            sitFeedBack.setRightText("反馈有奖");
            sitFeedBack.setRightTextColor(R.color.common_warning);
            Drawable right = getResources().getDrawable(R.mipmap.ic_me_gift);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            sitFeedBack.getRightText().setCompoundDrawables(null, null, right, null);
            // dpToPx turns 2 dp into pixels for the current density; the cast to Number matches
            // the Kotlin extension's receiver type.
            sitFeedBack.getRightText().setCompoundDrawablePadding(NumberExtKt.dpToPx((Number) 2));
        } else {
            sitFeedBack.setRightText("我们期待您的宝贵意见");
            sitFeedBack.setRightTextColor(R.color.common_text_light_black);
            sitFeedBack.getRightText().setCompoundDrawables(null, null, null, null);

        }
    }

    /**
     * 点击埋点
     */
    private void trackClick(String eventName) {
        // Every tracked row click uses the same NativeAppClick event and differs only in the
        // element content.
        new SensorsDataBuilder("NativeAppClick")
                .withElementContent(eventName)
                .track();
    }

    @Subscribe
    public void onLoginEvent(BooleanEvent event) {
        // Only true events pass the filter. After a 200 ms timer, the presenter reloads the bonus,
        // and AutoDispose tied to this fragment cancels the timer if the fragment's lifecycle ends
        // first, so loadBonus is not called for a gone view.
        Observable.just(event.enabled).filter(aBoolean -> aBoolean)
                .flatMap(aBoolean -> Observable.timer(200, TimeUnit.MILLISECONDS))
                .as(AutoDisposeUtils.autoDisposeOn(this))
                .subscribe(aLong -> {
                    presenter.loadBonus();
                });

    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The presenter's loadBonus binds its AutoDispose to this owner, tying the bonus request
        // to this fragment's lifecycle.
        return this;
    }
}

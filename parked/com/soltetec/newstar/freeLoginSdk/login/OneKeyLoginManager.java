package com.soltetec.newstar.freeLoginSdk.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.domain.DomainUrlProvider;
import com.nortevio.logutil.LogUtil;
import com.chuanglan.shanyan_sdk.a_2;
import com.chuanglan.shanyan_sdk.auth.b_2;
import com.google.gson.Gson;
import com.soltetec.newstar.base.router.RouterServiceProvider;
import com.soltetec.newstar.base.routerService.AppFreeLoginRouterService;
import com.soltetec.newstar.base.support.util.DisplayUtils2;
import com.soltetec.newstar.freeLoginSdk.R;
import com.soltetec.newstar.provider.permission.PermissionHelper2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.domain.config.PageType;
import com.sina.ggt.httpprovider.data.login.LanChuangPhoneData;
import com.sina.ggt.sensorsdata.SensorsDataHelper;

public class OneKeyLoginManager {

    /**
     * 一键登录
     */
    private boolean oneKeyMode = true;

    private Long openTime;

    private boolean loginShowing = false;
    private String loginScene;
    private AppFreeLoginRouterService routerService;
    private boolean needRetry = false;

    //绑定手机H5的参数
    private String bindKey = "";
    private String bindValue = "";
    private String bindSource = "";
    private static OneKeyLoginManager instance;

    /**
     * This is a lazily created singleton, so all callers share the mode, scene, bind parameters
     * and showing flag.
     */
    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * The service is looked up once through the router and cached for later calls.
     */
    public AppFreeLoginRouterService getRouterService() {
        if (routerService == null) {
            routerService = (AppFreeLoginRouterService) ARouter.getInstance().build("/appModule/service/appFreeLoginService").navigation();
        }
        return routerService;
    }

    /**
     * 预登陆
     */
    public void preLogin() {
        if (getRouterService().isLoggedIn()) {
            a_2.a().a(getRouterService().getApplication(), "YOUR_SHANYAN_APP_ID", (c, r) -> onPreLoginResult(c, r));
        }
    }

    private void onPreLoginResult(int code, String result) {
        // Only result 1022 is acted on. The follow-up call is made only when the current user
        // token is empty.
        if (code == 1022) {
            needRetry = true;
            if (TextUtils.isEmpty(getRouterService().getUser().token)) {
                a_2.a().a((code1, result1) -> {
                    onInitFinished(code1, result1);
                });
            }
        }
    }

    private static void onInitFinished(int code, String result) {
        LogUtil.log("freePasswordLogin", "init");
    }

    /**
     * @param scene 点击哪个按钮跳转登录
     */
    public void login(Activity activity, String scene) {
        // openTime is recorded before the null and showing checks, so it is updated even when the
        // call returns early.
        openTime = System.currentTimeMillis();
        if (activity == null) {
            return;
        }
        // This guard stops a second page from opening while one is already showing. Every exit
        // path must reset loginShowing, or later login calls will be ignored for good.
        if (loginShowing) {
            return;
        }
        // When the app is not online, the one-key flow is skipped and loginShowing is not set.
        if (!DomainUtil.isAppOnLine(activity)) {
            getRouterService().startLogin(activity);
        } else {
            this.loginScene = scene;
            oneKeyMode = true;
            loginShowing = true;
            startOneKeyLogin(activity);
            LoginEventTracker.trackEnterLoginPage(scene);
        }
    }

    /**
     * This method sets no openTime or loginScene, so the scene checks in the failure handlers use
     * whatever scene the last login call left behind.
     */
    public void loginWithBind(Activity activity, String bindKey, String bindValue, String bindSource) {
        if (loginShowing) {
            return;
        }
        // Clearing oneKeyMode routes success to the bind page and fallback to the web page built
        // from the bind parameters.
        oneKeyMode = false;
        loginShowing = true;
        this.bindKey = bindKey;
        this.bindValue = bindValue;
        this.bindSource = bindSource;
        startOneKeyLogin(activity);
    }

    /**
     * needRetry is set only by a pre-login result of 1022. Once it is set, preLogin is no longer
     * called from here.
     */
    private void startOneKeyLogin(Activity activity) {
        if (getRouterService().isLoggedIn()) {
            if (!needRetry) {
                preLogin();
            }
            requestPhonePermission(activity);
        } else {
            goToLogin(activity);
        }
    }

    /**
     * 一键登录成功后解析号码数据并跳转
     */
    private void loginByPhoneData(Activity activity, String jsonPhoneNumber, String scene) {
        // Parse or navigation errors are swallowed, so a bad JSON result ends without any page and
        // without a fallback login.
        try {
            new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_yijian_login")
                    .track();
            Gson gson = new Gson();
            LanChuangPhoneData phoneNumber = gson.fromJson(jsonPhoneNumber,
                    LanChuangPhoneData.class);
            getRouterService().startPage(activity, getRouterService().getUserId(),
                    getRouterService().getToken(), phoneNumber, scene);
        } catch (Exception ignored) {
        }
    }

    private void loginByPhoneDataBind(Activity activity, String jsonPhoneNumber, String bindKey, String bindValue, String bindType) {
        try {
            Gson gson = new Gson();
            LanChuangPhoneData phoneNumber = gson.fromJson(jsonPhoneNumber, LanChuangPhoneData.class);
            getRouterService().startPageWithParams(activity, getRouterService().getUserId(), getRouterService().getToken(), phoneNumber, bindKey, bindValue, bindType);
        } catch (Exception ignored) {
        }
    }

    private void requestPhonePermission(Activity activity) {
        PermissionHelper2.getInstance(activity.getApplication())
                .request(new String[]{Manifest.permission.READ_PHONE_STATE})
                .subscribe(aBoolean -> onPermissionResult(activity, aBoolean));
    }

    /**
     * The login page is built with the oneKeyMode set by the last login or loginWithBind call.
     * Changing that flag while the permission request is pending changes which page appears.
     */
    private void onPermissionResult(Activity activity, Boolean aBoolean) throws Exception {
        // The page configuration is passed before the second call starts the flow, so the flow
        // uses this activity's layout and not an earlier one.
        if (aBoolean) {
            a_2.a().a(buildLoginPage(activity, oneKeyMode));
            a_2.a().a(true, (code, result) -> {
                onAuthFailed(activity, code, result);
            }, (code, result) -> {
                onAuthResult(activity, code, result);
            });
        } else {
            // 处理权限失败逻辑
            if ("click_advpic".equals(loginScene) || "click_webpage".equals(loginScene)) {
                getRouterService().setFreeLoginEnabled(false);
                loginShowing = false;
            } else {
                goToLogin(activity);
            }
        }
    }

    private void onAuthFailed(Activity activity, int code, String result) {
        // Any code except 1000 counts as failure here; 1000 is left to the result callback, so one
        // outcome is never handled twice.
        if (code != 1000) {
            if ("click_advpic".equals(loginScene) || "click_webpage".equals(loginScene)) {
                getRouterService().setFreeLoginEnabled(false);
                loginShowing = false;
            } else {
                goToLogin(activity);
            }
        }
    }

    private void onAuthResult(Activity activity, int code, String result) {
        // The flag is cleared before branching so that every result code, including 1011 which
        // does nothing else, leaves the manager able to open the login page again.
        loginShowing = false;
        // Code 1000 is the only success path. The result string is parsed as JSON phone data, and
        // oneKeyMode picks which page receives it.
        if (code == 1000) {
            if (oneKeyMode) {
                loginByPhoneData(activity, result, loginScene);
            } else {
                loginByPhoneDataBind(activity, result, bindKey, bindValue, bindSource);
            }
        } else if (code == 1011) {
        } else {
            // When the scene is "click_advpic" or "click_webpage", the user is not sent to the
            // fallback login. Free login is switched off instead, in the same way as the
            // permission-denied and auth-failed branches.
            if ("click_advpic".equals(loginScene) || "click_webpage".equals(loginScene)) {
                getRouterService().setFreeLoginEnabled(false);
            } else {
                goToLogin(activity);
            }
        }
    }

    /**
     * The flag is cleared first, so opening the fallback page leaves the manager ready for the
     * next login call.
     */
    public void goToLogin(Context context) {
        loginShowing = false;
        if (oneKeyMode) {
            getRouterService().startLogin(context);
        } else {
            getRouterService().startWebPage(context, bindKey, bindValue, bindSource);
        }
    }

    private b_2 buildLoginPage(Activity activity, boolean oneKey) {
        // Any activity whose local class name contains "SplashActivity" gets the non-dialog page.
        // Renaming that activity changes which page is shown.
        if (activity.getLocalClassName().contains("SplashActivity")) {
            return buildAuthPage(activity, oneKey);
        }
        // In bind mode, the page from buildAuthPage is always the dialog-style bind page.
        return oneKey ? buildDialogLoginPage(activity) : buildAuthPage(activity, oneKey);
    }

    private RelativeLayout buildOtherLoginView(Context context) {
        RelativeLayout mOther = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_other_login_item_view, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.setMargins(0, 0, 0, dpToPx(context, 90));
        mOther.setLayoutParams(params);
        ImageView cmccWx = mOther.findViewById(R.id.iv_login_wechat);
        ImageView cmccMob = mOther.findViewById(R.id.iv_login_phone);
        // Both buttons clear the showing flag before leaving the page, so the next login call is
        // not rejected.
        cmccWx.setOnClickListener((v) -> {
            loginShowing = false;
            a_2.a().b();
            RouterServiceProvider.getFreeLoginService().logout(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cmccMob.setOnClickListener((v) -> {
            loginShowing = false;
            a_2.a().b();
            RouterServiceProvider.getFreeLoginService().startLogin(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return mOther;
    }

    private TextView buildOtherLoginTitle(Context context) {
        TextView other = new TextView(context);
        other.setText("其他方式登录");
        other.setTextColor(0xFF1055A3);
        int size2 = 14;
        other.setTextSize(TypedValue.COMPLEX_UNIT_SP, size2);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, dpToPx(context, 286), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        other.setLayoutParams(params);
        return other;
    }

    private RelativeLayout buildBindPhoneView(Context context) {
        RelativeLayout mOther = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_bind_phone_view, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // This top margin is 16 raw pixels, not dp.
        params.setMargins(0, 16, 0, 0);
        mOther.setLayoutParams(params);
        return mOther;
    }

    private RelativeLayout buildChangePhoneView(Context context) {
        RelativeLayout mOther = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_change_phone_view, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(dpToPx(context, 30), dpToPx(context, 324), dpToPx(context, 30), 0);
        mOther.setLayoutParams(params);
        return mOther;
    }


    private b_2 buildAuthPage(Context context, boolean oneKey) {
        return oneKey ? buildFullScreenPage(context) : buildDialogPage(context);
    }

    /**
     * 全面屏授权页
     */
    private b_2 buildFullScreenPage(Context context) {
        RelativeLayout mOther = buildOtherLoginView(context);
        b_2.a_2 builder = new b_2.a_2()
                .a(Color.WHITE)
                .a("")
                .b(0xFF091127)
                .a(context.getResources().getDrawable(R.drawable.sy_sdk_left))
                .c(context.getResources().getDrawable(R.drawable.app_logo))
                .c(72)
                .d(72)
                .e(60)
                .b(false)
                .f(0xFF333333)
                .c(true)
                .i(26)
                .g(198)

                .b(oneKeyMode ? "本机号码一键登录" : "绑定手机号并登录")
                .l(0xFFFFFFFF)
                .d(context.getResources().getDrawable(R.drawable.onekeybackground))
                .k(260)
                .t(0xFF61697E)
                .r(178)

                .f(true)
                .f(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .e(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .a(mOther, false, false, null);
        return applyPrivacyText(builder).a();
    }

    /**
     * 绑定手机号授权页
     */
    private b_2 buildDialogPage(Context context) {
        RelativeLayout inputPhone = buildBindPhoneView(context);
        RelativeLayout mChange = buildChangePhoneView(context);
        View textView = buildTipText(context);
        Toast hideToast = buildHideToast(context);
        b_2.a_2 builder = new b_2.a_2()
                .a(Color.WHITE)
                .a("")
                .b(0xFF091127)
                .a(context.getResources().getDrawable(R.drawable.sy_sdk_left))
                .b(true)
                .t(0xFF999999)
                .r(74)
                .s(30)
                .f(true)
                .f(0xFF333333)
                .c(true)
                .i(26)
                .h(30)
                .g(98)
                .b("绑定该号码并登录")
                .l(0xFFFFFFFF)
                .d(context.getResources().getDrawable(R.drawable.bg_btn_one_key_login))
                .m(ScreenHelper.pxToDp(context, ScreenHelper.getScreenWidth(context) - dpToPx(context, 60)))
                .n(44)
                .k(264)
                .f(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .e(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .q(24)
                .a(0, 0, 6, 17)
                .a(hideToast)
                .a(inputPhone, false, false, null)
                .a(textView, false, false, null)
                .a(mChange, false, false, (context1, view) -> {
                    // The change-phone view clears the showing flag before opening the web page,
                    // so a later bind call is not blocked.
                    loginShowing = false;
                    getRouterService().startWebPage(context1, bindKey, bindValue, bindSource);
                    a_2.a().b();
                });

        // 勾选协议后隐藏提示文字
        a_2.a().a((v, v1, v2) -> {
            updateHiddenView(textView, v, v1, v2);
        });
        builder = applyPrivacyText(builder);
        return builder.a();
    }

    private static void updateHiddenView(View view, int changeType, int isChecked, String viewId) {
        if (changeType == 2) {
            view.setVisibility(isChecked == 1 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 弹窗式一键登录页
     */
    private b_2 buildDialogLoginPage(Context context) {
        TextView otherTv = buildOtherLoginTitle(context);
        View textView = buildTipText(context);
        ImageView mLogo = buildLogoImage(context);
        Toast hideToast = buildHideToast(context);
        // windowHeight is the navigation bar height in dp. The dialog height adds 402 dp to it;
        // for example, a 48 dp bar gives a 450 dp dialog.
        int windowHeight = ScreenHelper.pxToDp(context, ScreenHelper.getNavigationBarHeight(context));

        b_2.a_2 builder = new b_2.a_2()
                .c("login_dialog_enter", "login_dialog_leave")
                .a(true, DisplayUtils2.getScreenWidthDp(context), windowHeight + 402, 0, 0, true)
                .a(0.5F)
                .b(ContextCompat.getDrawable(context, R.drawable.bg_dialog_login_password_free))
                .a("")
                .a(true)
                .c(ContextCompat.getDrawable(context, R.drawable.app_logo))
                .c(72)
                .d(72)
                .e(32)
                .b(false)
                .i(26)
                .f(0xFF0A1428)
                .g(160)
                .j(16)
                .n(44)
                .m(ScreenHelper.pxToDp(context, ScreenHelper.getScreenWidth(context) - dpToPx(context, 60)))
                .b(oneKeyMode ? "本机号码一键登录" : "绑定手机号并登录")
                .l(0xFFFFFFFF)
                .d(ContextCompat.getDrawable(context, R.drawable.bg_btn_one_key_login))
                .k(226)
                .f(true)
                .r(136)
                .q(16)
                .a(10, 0, 8, 20)
                .f(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .e(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .a(hideToast)
                .a(otherTv, true, false, (context1, view) -> {
                    new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("click_other_login")
                            .track();
                    goToLogin(context);
                })
                .a(mLogo, true, false, (context12, view) -> loginShowing = false)
                .a(textView, false, false, null);
        // 勾选协议后隐藏提示文字
        a_2.a().a((v, v1, v2) -> {
            updateHiddenViewState(textView, v, v1, v2);
        });
        return applyPrivacyText(builder).a();
    }

    private static void updateHiddenViewState(View view, int changeType, int isChecked, String viewId) {
        if (changeType == 2) {
            view.setVisibility(isChecked == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private Toast buildHideToast(Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.my_hide_toast, null, false);
        Toast toast = new Toast(context);
        toast.setView(toastView);
        return toast;
    }


    /**
     * This converts dp to pixels and rounds to the nearest integer. For example, 90 dp at density
     * 2.75 is 247.5, which becomes 248 px.
     */
    protected int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private b_2.a_2 applyPrivacyText(b_2.a_2 builder) {
        return builder.a("隐私政策", String.format(DomainUrlProvider.getUrl(PageType.OTHER_PRIVACY_STATEMENT)))
                .b("用户协议与免责声明", String.format(DomainUrlProvider.getUrl(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER)))
                .a(0xFF61697E, 0xFF1055A3)
                .p(24)
                .e(true)
                .o(12)
                .d(false);
    }

    private View buildTipText(Context context) {
        TextView tipText = new TextView(context);
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The -40 dp top margin, aligned to the top of the privacy view, places the hint above the
        // privacy row.
        textViewParams.setMargins(dpToPx(context, 9), dpToPx(context, -40), 0, 0);
        textViewParams.addRule(RelativeLayout.ALIGN_TOP, R.id.shanyan_view_privacy_include);
        tipText.setLayoutParams(textViewParams);
        tipText.setText("请阅读并同意");
        int swipeYOffset2 = 13;
        int swipeYOffset4 = 30;
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, swipeYOffset2);
        tipText.setTextColor(Color.parseColor("#FFFFFFFF"));
        int swipeYOffset3 = 6;
        int swipeYOffset6 = 8;
        tipText.setPadding(0, dpToPx(context, swipeYOffset6), swipeYOffset3, 0);
        tipText.setGravity(Gravity.CENTER_HORIZONTAL);
        tipText.setHeight(dpToPx(context, swipeYOffset4));
        tipText.setBackgroundResource(R.mipmap.onekey_text_bg);
        return tipText;
    }

    private ImageView buildLogoImage(Context context) {
        int swipeYOffset = 16;
        ImageView mLogo = new ImageView(context);
        mLogo.setImageResource(R.drawable.sy_sdk_left);
        RelativeLayout.LayoutParams logoLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLayoutParams.setMargins(dpToPx(context, swipeYOffset), dpToPx(context, swipeYOffset), 0, 0);

        mLogo.setLayoutParams(logoLayoutParams);
        return mLogo;
    }

    /**
     * Clearing the flag here lets login be called again after the page is closed from outside.
     */
    public void dismiss() {
        loginShowing = false;
        a_2.a().b();
    }

    public boolean isShowing() {
        return loginShowing;
    }
}

/*
 * Runs a carrier one-key phone-number login, and a phone-binding variant of it, on top of the
 * Shanyan SDK's OneKeyLoginManager, through a lazily created singleton. login or loginWithBind
 * sets the mode and the loginShowing flag. startOneKeyLogin then checks the router service's login
 * state, may run pre-login and asks for READ_PHONE_STATE. On grant it builds a ShanYanUIConfig and
 * opens the SDK auth page. SDK callbacks either parse the returned JSON into LanChuangPhoneData
 * for the router service's page starters, or fall back through goToLogin. The mode, scene and bind
 * parameters are shared instance state read later by those callbacks and page builders.
 */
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
import com.nortevio.domain.DomainUtil;
import com.nortevio.logutil.LogUtil;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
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

    /**
     * Set when a flow starts and checked by login and loginWithBind so a second flow cannot open
     * over the first; cleared by goToLogin, dismiss, onAuthResult, some failure branches and
     * several custom-view clicks.
     */
    private boolean loginShowing = false;
    /**
     * Read by the permission and auth failure handlers: the scenes click_advpic and click_webpage
     * disable free login instead of opening the regular login page.
     */
    private String loginScene;
    /**
     * Cached after the first successful ARouter lookup in getRouterService.
     */
    private AppFreeLoginRouterService routerService;
    /**
     * Set to true only by onPreLoginResult on code 1022; once true, startOneKeyLogin stops calling
     * preLogin.
     */
    private boolean needRetry = false;

    //绑定手机H5的参数
    private String bindKey = "";
    private String bindValue = "";
    private String bindSource = "";
    /**
     * Holds the single manager created by getInstance.
     */
    private static OneKeyLoginManager instance;

    /**
     * Lazily creates the shared manager with double-checked locking.
     */
    public static OneKeyLoginManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that both passed the first
            // check from creating two managers.
            synchronized (OneKeyLoginManager.class) {
                if (instance == null) {
                    instance = new OneKeyLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the service up by its ARouter path on first use and keeps it; if navigation returns
     * null, the next call tries the lookup again. The cast requires the service at that path to
     * implement AppFreeLoginRouterService.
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
        // The SDK is only initialised while the router service reports a logged-in state; the init
        // result is handed to onPreLoginResult.
        if (getRouterService().isLoggedIn()) {
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().init(getRouterService().getApplication(), "YOUR_SHANYAN_APP_ID", (c, r) -> onPreLoginResult(c, r));
        }
    }

    private void onPreLoginResult(int code, String result) {
        // Code 1022 is the only init result acted on; any other code leaves needRetry unchanged,
        // so the next startOneKeyLogin calls preLogin again.
        if (code == 1022) {
            needRetry = true;
            // Phone info is prefetched only when the current user has an empty token; its result
            // is only logged by onInitFinished.
            if (TextUtils.isEmpty(getRouterService().getUser().token)) {
                com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().getPhoneInfo((code1, result1) -> {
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
        // The open time is recorded even when the call returns early below.
        openTime = System.currentTimeMillis();
        if (activity == null) {
            return;
        }
        // Ignores the request while a flow is already open.
        if (loginShowing) {
            return;
        }
        // When DomainUtil reports the app is not online, the regular login page opens directly,
        // and scene, mode and loginShowing are left as they were.
        if (!DomainUtil.isAppOnLine(activity)) {
            getRouterService().startLogin(activity);
        } else {
            // Scene and mode must be stored before startOneKeyLogin, because the permission and
            // auth callbacks read them later.
            this.loginScene = scene;
            oneKeyMode = true;
            loginShowing = true;
            startOneKeyLogin(activity);
            LoginEventTracker.trackEnterLoginPage(scene);
        }
    }

    /**
     * Switches to bind mode, which selects the bind page layout, loginByPhoneDataBind on success
     * and the bind web page as fallback. loginScene is not updated, so the failure handlers use
     * the scene of the last login call.
     */
    public void loginWithBind(Activity activity, String bindKey, String bindValue, String bindSource) {
        if (loginShowing) {
            return;
        }
        oneKeyMode = false;
        loginShowing = true;
        this.bindKey = bindKey;
        this.bindValue = bindValue;
        this.bindSource = bindSource;
        startOneKeyLogin(activity);
    }

    private void startOneKeyLogin(Activity activity) {
        // When the router service reports no logged-in state, goToLogin opens the fallback page
        // and clears loginShowing; otherwise pre-login runs if still needed and the phone
        // permission is requested.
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
        try {
            // The click is tracked before parsing. Any exception from parsing or starting the page
            // is swallowed, so a bad result just ends the flow with no page opened.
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
            // Same parse as loginByPhoneData, but the bind key, value and source are forwarded to
            // startPageWithParams, and no click event is tracked.
            getRouterService().startPageWithParams(activity, getRouterService().getUserId(), getRouterService().getToken(), phoneNumber, bindKey, bindValue, bindType);
        } catch (Exception ignored) {
        }
    }

    private void requestPhonePermission(Activity activity) {
        // The subscription delivers one Boolean per request, which decides between opening the
        // auth page and the failure branch.
        PermissionHelper2.getInstance(activity.getApplication())
                .request(new String[]{Manifest.permission.READ_PHONE_STATE})
                .subscribe(aBoolean -> onPermissionResult(activity, aBoolean));
    }

    private void onPermissionResult(Activity activity, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // A new page config is built each time from the current oneKeyMode and the calling
            // activity, then the auth page is opened.
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setAuthThemeConfig(buildLoginPage(activity, oneKeyMode));
            // The first listener's results go to onAuthFailed, the second's to onAuthResult.
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().openLoginAuth(true, (code, result) -> {
                onAuthFailed(activity, code, result);
            }, (code, result) -> {
                onAuthResult(activity, code, result);
            });
        } else {
            // 处理权限失败逻辑
            if ("click_advpic".equals(loginScene) || "click_webpage".equals(loginScene)) {
                // For ad-picture and web-page scenes a denied permission turns free login off and
                // ends the flow silently; other scenes fall back to goToLogin.
                getRouterService().setFreeLoginEnabled(false);
                loginShowing = false;
            } else {
                goToLogin(activity);
            }
        }
    }

    private void onAuthFailed(Activity activity, int code, String result) {
        // Code 1000 is ignored here and leaves loginShowing set; any other code takes the same
        // fallback as a denied permission.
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
        // The flag is cleared first, for every result code.
        loginShowing = false;
        // On code 1000 the result string is the JSON phone data, routed by mode. Code 1011 does
        // nothing beyond clearing the flag. Any other code disables free login for ad-picture and
        // web-page scenes, or otherwise calls goToLogin.
        if (code == 1000) {
            if (oneKeyMode) {
                loginByPhoneData(activity, result, loginScene);
            } else {
                loginByPhoneDataBind(activity, result, bindKey, bindValue, bindSource);
            }
        } else if (code == 1011) {
        } else {
            if ("click_advpic".equals(loginScene) || "click_webpage".equals(loginScene)) {
                getRouterService().setFreeLoginEnabled(false);
            } else {
                goToLogin(activity);
            }
        }
    }

    /**
     * Falls back by mode: one-key mode opens the regular login page, bind mode opens the bind web
     * page with the stored bind parameters.
     */
    public void goToLogin(Context context) {
        loginShowing = false;
        if (oneKeyMode) {
            getRouterService().startLogin(context);
        } else {
            getRouterService().startWebPage(context, bindKey, bindValue, bindSource);
        }
    }

    private ShanYanUIConfig buildLoginPage(Activity activity, boolean oneKey) {
        // Any activity whose local class name contains SplashActivity gets a full page layout.
        // Otherwise one-key mode gets the bottom dialog, and bind mode reaches buildDialogPage
        // through buildAuthPage. Example: one-key from a non-splash activity gives
        // buildDialogLoginPage; one-key from the splash gives buildFullScreenPage.
        if (activity.getLocalClassName().contains("SplashActivity")) {
            return buildAuthPage(activity, oneKey);
        }
        return oneKey ? buildDialogLoginPage(activity) : buildAuthPage(activity, oneKey);
    }

    /**
     * Inflated without a parent, so its layout params are set here: centred horizontally and
     * pinned 90dp above the bottom of the auth page.
     */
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
        // The WeChat icon clears the flag, closes the auth page and calls logout on the free-login
        // service.
        cmccWx.setOnClickListener((v) -> {
            loginShowing = false;
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            RouterServiceProvider.getFreeLoginService().logout(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The phone icon clears the flag, closes the auth page and opens the regular login page.
        cmccMob.setOnClickListener((v) -> {
            loginShowing = false;
            com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
            RouterServiceProvider.getFreeLoginService().startLogin(context);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return mOther;
    }

    /**
     * The tap target for other login methods on the dialog page, centred 286dp from the top; its
     * click handler is attached in buildDialogLoginPage.
     */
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
        params.setMargins(0, 16, 0, 0);
        mOther.setLayoutParams(params);
        return mOther;
    }

    /**
     * Placed with 30dp side margins and 324dp from the top; its click handler is attached in
     * buildDialogPage.
     */
    private RelativeLayout buildChangePhoneView(Context context) {
        RelativeLayout mOther = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_change_phone_view, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.setMargins(dpToPx(context, 30), dpToPx(context, 324), dpToPx(context, 30), 0);
        mOther.setLayoutParams(params);
        return mOther;
    }


    private ShanYanUIConfig buildAuthPage(Context context, boolean oneKey) {
        // Chooses the full-screen one-key page or the bind page.
        return oneKey ? buildFullScreenPage(context) : buildDialogPage(context);
    }

    /**
     * 全面屏授权页
     */
    private ShanYanUIConfig buildFullScreenPage(Context context) {
        // The button text reads the oneKeyMode field rather than a parameter; in the shown calls
        // both hold the same value.
        RelativeLayout mOther = buildOtherLoginView(context);
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavTextColor(0xFF091127)
                .setNavReturnImgPath(context.getResources().getDrawable(R.drawable.sy_sdk_left))
                .setLogoImgPath(context.getResources().getDrawable(R.drawable.app_logo))
                .setLogoWidth(72)
                .setLogoHeight(72)
                .setLogoOffsetY(60)
                .setLogoHidden(false)
                .setNumberColor(0xFF333333)
                .setNumberBold(true)
                .setNumberSize(26)
                .setNumFieldOffsetY(198)

                .setLogBtnText(oneKeyMode ? "本机号码一键登录" : "绑定手机号并登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.onekeybackground))
                .setLogBtnOffsetY(260)
                .setSloganTextColor(0xFF61697E)
                .setSloganOffsetY(178)

                .setSloganTextBold(true)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .addCustomView(mOther, false, false, null);
        return applyPrivacyText(builder).build();
    }

    /**
     * 绑定手机号授权页
     */
    private ShanYanUIConfig buildDialogPage(Context context) {
        // Each build inflates fresh views, so no view is shared between two auth pages.
        RelativeLayout inputPhone = buildBindPhoneView(context);
        RelativeLayout mChange = buildChangePhoneView(context);
        View textView = buildTipText(context);
        Toast hideToast = buildHideToast(context);
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavTextColor(0xFF091127)
                .setNavReturnImgPath(context.getResources().getDrawable(R.drawable.sy_sdk_left))
                .setLogoHidden(true)
                .setSloganTextColor(0xFF999999)
                .setSloganOffsetY(74)
                .setSloganOffsetX(30)
                .setSloganTextBold(true)
                .setNumberColor(0xFF333333)
                .setNumberBold(true)
                .setNumberSize(26)
                .setNumFieldOffsetX(30)
                .setNumFieldOffsetY(98)
                .setLogBtnText("绑定该号码并登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.bg_btn_one_key_login))
                .setLogBtnWidth(ScreenHelper.pxToDp(context, ScreenHelper.getScreenWidth(context) - dpToPx(context, 60)))
                .setLogBtnHeight(44)
                .setLogBtnOffsetY(264)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .setPrivacyOffsetX(24)
                .setCheckBoxMargin(0, 0, 6, 17)
                .setPrivacyCustomToast(hideToast)
                .addCustomView(inputPhone, false, false, null)
                .addCustomView(textView, false, false, null)
                .addCustomView(mChange, false, false, (clickContext, view) -> {
                    // Tapping the change-phone view clears the flag, opens the bind web page with
                    // the stored bind parameters, then closes the auth page.
                    loginShowing = false;
                    getRouterService().startWebPage(clickContext, bindKey, bindValue, bindSource);
                    com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
                });

        // 勾选协议后隐藏提示文字
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setActionListener((v, v1, v2) -> {
            // The listener is set on the SDK singleton and replaced on every build, so only the
            // latest page's tip text reacts.
            updateHiddenView(textView, v, v1, v2);
        });
        builder = applyPrivacyText(builder);
        return builder.build();
    }

    /**
     * Only changeType 2 is handled: isChecked 1 hides the tip and any other value shows it.
     * Example: ticking the box gives (2, 1), so the tip becomes GONE; unticking shows it again.
     */
    private static void updateHiddenView(View view, int changeType, int isChecked, String viewId) {
        if (changeType == 2) {
            view.setVisibility(isChecked == 1 ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * 弹窗式一键登录页
     */
    private ShanYanUIConfig buildDialogLoginPage(Context context) {
        TextView otherTv = buildOtherLoginTitle(context);
        View textView = buildTipText(context);
        ImageView mLogo = buildLogoImage(context);
        Toast hideToast = buildHideToast(context);
        // The navigation bar height is converted to dp and added to 402 for the dialog height; a
        // 48dp bar, for example, gives a 450dp dialog.
        int windowHeight = ScreenHelper.pxToDp(context, ScreenHelper.getNavigationBarHeight(context));

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("login_dialog_enter", "login_dialog_leave")
                .setDialogTheme(true, DisplayUtils2.getScreenWidthDp(context), windowHeight + 402, 0, 0, true)
                .setDialogDimAmount(0.5F)
                .setAuthBGImgPath(ContextCompat.getDrawable(context, R.drawable.bg_dialog_login_password_free))
                .setNavText("")
                .setAuthNavHidden(true)
                .setLogoImgPath(ContextCompat.getDrawable(context, R.drawable.app_logo))
                .setLogoWidth(72)
                .setLogoHeight(72)
                .setLogoOffsetY(32)
                .setLogoHidden(false)
                .setNumberSize(26)
                .setNumberColor(0xFF0A1428)
                .setNumFieldOffsetY(160)
                .setLogBtnTextSize(16)
                .setLogBtnHeight(44)
                .setLogBtnWidth(ScreenHelper.pxToDp(context, ScreenHelper.getScreenWidth(context) - dpToPx(context, 60)))
                .setLogBtnText(oneKeyMode ? "本机号码一键登录" : "绑定手机号并登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.bg_btn_one_key_login))
                .setLogBtnOffsetY(226)
                .setSloganTextBold(true)
                .setSloganOffsetY(136)
                .setPrivacyOffsetX(16)
                .setCheckBoxMargin(10, 0, 8, 20)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_check))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.icon_login_uncheck))
                .setPrivacyCustomToast(hideToast)
                .addCustomView(otherTv, true, false, (clickContext, view) -> {
                    // Tracks the click, then falls back through goToLogin using the builder's
                    // context rather than the click context.
                    new SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("click_other_login")
                            .track();
                    goToLogin(context);
                })
                .addCustomView(mLogo, true, false, (clickContext, view) -> loginShowing = false)
                .addCustomView(textView, false, false, null);
        // 勾选协议后隐藏提示文字
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().setActionListener((v, v1, v2) -> {
            updateHiddenViewState(textView, v, v1, v2);
        });
        return applyPrivacyText(builder).build();
    }

    /**
     * Same rule as updateHiddenView, used by the dialog login page's listener.
     */
    private static void updateHiddenViewState(View view, int changeType, int isChecked, String viewId) {
        if (changeType == 2) {
            view.setVisibility(isChecked == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Used as the SDK's custom privacy toast on both dialog-style pages, with its look taken from
     * the my_hide_toast layout.
     */
    private Toast buildHideToast(Context context) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.my_hide_toast, null, false);
        Toast toast = new Toast(context);
        toast.setView(toastView);
        return toast;
    }


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation. Example: 90dp at density 2.75
     * gives 247.5 + 0.5 = 248 pixels.
     */
    protected int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Shared by all three page builders so the two agreement links, their colours and the privacy
     * text placement are the same on every page.
     */
    private ShanYanUIConfig.Builder applyPrivacyText(ShanYanUIConfig.Builder builder) {
        return builder.setAppPrivacyOne("隐私政策", String.format(DomainUtil.getUrl(PageType.OTHER_PRIVACY_STATEMENT)))
                .setAppPrivacyTwo("用户协议与免责声明", String.format(DomainUtil.getUrl(PageType.OTHER_PRIVACY_POLICY_DISCLAIMER)))
                .setAppPrivacyColor(0xFF61697E, 0xFF1055A3)
                .setPrivacyOffsetBottomY(24)
                .setPrivacyTextCenter(true)
                .setPrivacyTextSize(12)
                .setPrivacyState(false);
    }

    /**
     * Aligned to the top of the SDK's privacy include view with a -40dp top margin, so it floats
     * above the agreement row; the action listener hides it once the box is ticked.
     */
    private View buildTipText(Context context) {
        TextView tipText = new TextView(context);
        RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

    /**
     * Shows the back-arrow drawable 16dp from the top and left; in buildDialogLoginPage its click
     * only clears loginShowing.
     */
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
     * Lets callers close an open auth page and clear the flag, so a later login call can start a
     * new flow.
     */
    public void dismiss() {
        loginShowing = false;
        com.chuanglan.shanyan_sdk.OneKeyLoginManager.getInstance().finishAuthActivity();
    }

    /**
     * Reports whether a flow has started and has not yet cleared the flag.
     */
    public boolean isShowing() {
        return loginShowing;
    }
}

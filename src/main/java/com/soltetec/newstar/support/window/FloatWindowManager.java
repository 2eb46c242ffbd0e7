/*
 * Shows and hides the single floating audio bar, either inside the current activity or as a system
 * overlay, and obtains overlay permission when the system mode needs it. tryShow checks permission
 * (per ROM on older releases, Settings.canDrawOverlays otherwise), asks the user through
 * AudioPermissionDialog when it is missing, and only then calls show. show builds a
 * WindowViewManager for the current mode and places a MediaFloatView holding the controller's
 * AudioBarCallback; hide, reset and detach undo this to different depths. The hidden flag, the
 * cached view and manager, and the static permissionDenied flag are shared by the methods, and
 * clear resets the first three.
 */
package com.soltetec.newstar.support.window;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.nortevio.logutil.LogUtil;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.provider.permission.dialog.AudioPermissionDialog;
import com.soltetec.newstar.support.window.rom.HuaweiUtils;
import com.soltetec.newstar.support.window.rom.MeizuUtils;
import com.soltetec.newstar.support.window.rom.MiuiUtils;
import com.soltetec.newstar.support.window.rom.OtherRomUtils;
import com.soltetec.newstar.support.window.rom.Rom360Utils;
import com.soltetec.newstar.support.window.rom.RomUtils;

import kotlin.Unit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FloatWindowManager {

    private static volatile FloatWindowManager instance;

    /**
     * 用于控制在屏幕上添加或移除悬浮窗
     */
    private WindowManager windowManager = null;

    /**
     * 是否未显示
     */
    private boolean hidden = true;

    /**
     * Receives the dialog choice; true means the user accepted, which leads on to opening the
     * matching settings page.
     */
    private interface PermissionCallback {
        void confirmResult(boolean islowPermission);
    }

    private WindowViewManager viewManager;
    /**
     * Reused across show calls and dropped only by clear; its init asks the controller's callback
     * for its content view.
     */
    private MediaFloatView floatView;

    /**
     * One of the WindowMode values; activity mode skips every permission check.
     */
    private int mode;

    /**
     * 如果缺少权限，用户拒绝后标记用户拒绝，不再重复跳入设置页面
     */
    private static boolean permissionDenied;

    /**
     * Static and sticky: once the dialog is refused, tryShow returns false without asking again
     * until resume finds the permission granted.
     */
    public static boolean isPermissionDenied() {
        return permissionDenied;
    }

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void setMode(int mode){
        this.mode=mode;
    }
    /**
     * 显示悬浮窗，缺少权限时申请权限
     *
     * @return true为已显示。
     */
    public boolean tryShow(Context context) {
        // 判断是否需要申请权限
        if (mode == WindowMode.MODE_ACTIVITY) {
            show(context);
            return true;
        }
        // After a refusal nothing is shown or asked until resume clears the flag.
        if (permissionDenied) {
            return false;
        } else if (checkOverlayPermission(context)) {
            show(context);
            return true;
        } else {
            // The dialog is built on the current activity rather than the passed context; tryShow
            // returns false, and the window appears only on a later call after permission is
            // granted.
            requestPermissionByRom(NBApplication.getInstance().getCurrentActivity());
            return false;
        }
    }

    /**
     * 检测是否有悬浮窗权限
     */
    private boolean checkOverlayPermission(Context context) {
        // Below API 23 each known ROM uses its own check; from API 23, or on an unmatched ROM, the
        // check falls through to checkCanDrawOverlays.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //以下为部分国内定制ROM手机特供的
            if (RomUtils.isMiuiRom()) {
                return checkMiuiPermission(context);
            } else if (RomUtils.isMeizuRom()) {
                return checkMeizuPermission(context);
            } else if (RomUtils.isHuaweiRom()) {
                return checkHuaweiPermission(context);
            } else if (RomUtils.is360Rom()) {
                // 360
                return check360Permission(context);
            } else if (RomUtils.isOtherRom()) {
                return checkOtherRomPermission(context);
            }
        }
        return checkCanDrawOverlays(context);
    }

    private boolean checkHuaweiPermission(Context context) {
        return HuaweiUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMiuiPermission(Context context) {
        return MiuiUtils.checkFloatWindowPermission(context);
    }

    private boolean checkMeizuPermission(Context context) {
        return MeizuUtils.checkFloatWindowPermission(context);
    }

    private boolean check360Permission(Context context) {
        return Rom360Utils.checkFloatWindowPermission(context);
    }

    private boolean checkOtherRomPermission(Context context) {
        return OtherRomUtils.checkFloatWindowPermission(context);
    }

    private boolean checkCanDrawOverlays(Context context) {
        // Meizu is checked with its own utility on every API level.
        if (RomUtils.isMeizuRom()) {
            return checkMeizuPermission(context);
        }
        Boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class clazz = Settings.class;
                // Settings.canDrawOverlays is looked up by reflection; below API 23 it is skipped
                // and result stays true, and if the call throws, the error is logged and true is
                // returned too.
                Method canDrawOverlays = clazz.getDeclaredMethod("canDrawOverlays", Context.class);
                result = (Boolean) canDrawOverlays.invoke(null, context);
            } catch (Exception e) {
                LogUtil.errorWithTag("FloatWindowManager", e.toString());
            }
        }
        return result;
    }

    private void requestPermissionByRom(Context context) {
        // On older releases the ROM-specific request runs first, then requestDefaultPermission,
        // which only shows a dialog on Meizu or from API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //以下为部分国内定制ROM手机特供的
            if (RomUtils.isMiuiRom()) {
                requestMiuiPermission(context);
            } else if (RomUtils.isMeizuRom()) {
                requestMeizuPermission(context);
            } else if (RomUtils.isHuaweiRom()) {
                requestHuaweiPermission(context);
            } else if (RomUtils.is360Rom()) {
                request360Permission(context);
            } else if (RomUtils.isOtherRom()) {
                requestOtherRomPermission(context);
            }
        }
        requestDefaultPermission(context);
    }


    private void request360Permission(Context context) {
        // The ROM utility opens its settings only after the user accepts the dialog.
        requestWithCallback(context, (islowPermission) -> onPermission360Result(context, islowPermission));

    }

    /**
     * Same pattern for each ROM handler: acceptance hands off to that ROM's applyPermission,
     * refusal is only logged.
     */
    private static void onPermission360Result(Context context, boolean allowed) {
        if (allowed) {
            Rom360Utils.applyPermission(context);
        } else {
            LogUtil.errorWithTag("FloatWindowManager", "ROM:360, user manually refuse OVERLAY_PERMISSION");
        }
    }

    private void requestHuaweiPermission(Context context) {
        requestWithCallback(context, (islowPermission) -> onHuaweiResult(context, islowPermission));

    }

    private static void onHuaweiResult(Context context, boolean allowed) {
        if (allowed) {
            HuaweiUtils.applyPermission(context);
        } else {
            LogUtil.errorWithTag("FloatWindowManager", "ROM:huawei, user manually refuse OVERLAY_PERMISSION");
        }
    }

    private void requestMeizuPermission(Context context) {
        requestWithCallback(context, (islowPermission) -> onMeizuResult(context, islowPermission));

    }

    private static void onMeizuResult(Context context, boolean allowed) {
        if (allowed) {
            MeizuUtils.applyPermission(context);
        } else {
            LogUtil.errorWithTag("FloatWindowManager", "ROM:meizu, user manually refuse OVERLAY_PERMISSION");
        }
    }

    private void requestMiuiPermission(Context context) {
        requestWithCallback(context, (islowPermission) -> onMiuiResult(context, islowPermission));

    }

    private static void onMiuiResult(Context context, boolean allowed) {
        if (allowed) {
            MiuiUtils.applyPermission(context);
        } else {
            LogUtil.errorWithTag("FloatWindowManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
        }
    }

    private void requestOtherRomPermission(Context context) {
        requestWithCallback(context, (islowPermission) -> onOtherRomResult(context, islowPermission));
    }

    private static void onOtherRomResult(Context context, boolean allowed) {
        if (allowed) {
            OtherRomUtils.applyPermission(context);
        } else {
            LogUtil.errorWithTag("FloatWindowManager", "ROM:miui, user manually refuse OVERLAY_PERMISSION");
        }
    }


    private void requestDefaultPermission(Context context) {
        if (RomUtils.isMeizuRom()) {
            requestMeizuPermission(context);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 acceptance opens the system overlay settings page for this package.
                requestWithCallback(context, (bool) -> onDefaultResult(context, bool));
            }
        }
    }

    private static void onDefaultResult(Context context, boolean allowed) {
        if (allowed) {
            try {
                openOverlaySettings(context);
            } catch (Exception e) {
                LogUtil.errorWithTag("FloatWindowManager", e.getMessage());
            }
        } else {
            LogUtil.debugWithTag("FloatWindowManager", "user manually refuse OVERLAY_PERMISSION");
        }
    }

    /**
     * Reads the ACTION_MANAGE_OVERLAY_PERMISSION constant by reflection and throws if it is
     * absent, which onDefaultResult catches and logs. NEW_TASK lets a non-activity context start
     * the activity, and the package: URI points the page at this app.
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Class<Settings> clazz = Settings.class;
        Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");

        Intent intent = new Intent(field.get(null).toString());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 使用回调请求权限
     */
    private void requestWithCallback(Context context, PermissionCallback callback) {
        showPermissionDialog(context, callback);
    }

    private void showPermissionDialog(Context context, PermissionCallback callback) {
        // With no current activity there is nothing to host the dialog, so the request is dropped
        // silently.
        if (context == null) {
            return;
        }
        try {
            // Any failure building or showing the dialog is logged and the request is dropped,
            // leaving permissionDenied unchanged.
            new AudioPermissionDialog(context, (result) -> onDialogResult(callback, result)).show();
        } catch (Exception e) {
            LogUtil.error(e.getMessage());
        }
    }

    /**
     * Adapts to the dialog's Kotlin function type, hence Unit and the null return. The callback
     * runs first; a refusal then sets the static flag that blocks further requests.
     */
    private static Unit onDialogResult(PermissionCallback callback, Boolean b) {
        callback.confirmResult(b);
        if (!b) {
            permissionDenied = true;
        }
        return null;
    }

    /**
     * 用于在屏幕上显示悬浮窗。
     */
    public void show(Context context) {
        // Guards against a second add while already shown; hidden is set false before the
        // remaining steps.
        if (!hidden) {
            LogUtil.errorWithTag("FloatWindowManager", "view is already added here");
            return;
        }
        hidden = false;

        if (windowManager == null) {
            windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }//获取WindowManager服务

        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);

        // A new manager is made on every show, so a mode change takes effect on the next show.
        if (mode == WindowMode.MODE_ACTIVITY) {
            viewManager = new ActivityWindowViewManager(context);
        } else {
            viewManager = new SystemWindowViewManager(context);
        }
        AudioBarCallback floatView = FloatWindowController.getInstance().getFloatView();
        // Without a callback (attach not yet called, or after release) show backs out and restores
        // hidden, before MediaFloatView would need the callback's content view.
        if (floatView == null) {
            hidden = true;
            return;
        }
        // The callback supplies the start position in pixels, read as {x, y}.
        int[] position = floatView.getInitialPosition(context);
        int x = position[0];
        int y = position[1];

        if (this.floatView == null) {
            this.floatView = new MediaFloatView(context);
            this.floatView.setWindowViewManager(viewManager);
            this.floatView.setIsShowing(true);
        } else {
            // An existing MediaFloatView is reused: it is first removed through the new manager,
            // then pointed at it.
            viewManager.removeView(this.floatView);
            this.floatView.setWindowViewManager(viewManager);
            this.floatView.setIsShowing(true);
        }
        viewManager.addView(this.floatView, x, y);
        // onShown is called only after the view is in place.
        floatView.onShown();
    }

    /**
     * 将小悬浮窗从屏幕上移除。
     */
    public void hide() {
        AudioBarCallback audioBarView;
        // Only a shown window is hidden; a second hide logs and returns.
        if (hidden) {
            LogUtil.errorWithTag("FloatWindowManager", "window can not be dismiss cause it has not been added");
            return;
        }
        hidden = true;
        if (floatView != null) {
            // Order: mark the view not showing, notify the callback, then take the view off
            // screen.
            floatView.setIsShowing(false);
        }
        audioBarView = FloatWindowController.getInstance().getFloatView();
        if (audioBarView != null) {
            audioBarView.onHidden();
        }
        if (viewManager != null) {
            viewManager.removeView(floatView);
        }
    }

    public void reset() {
        AudioBarCallback audioBarView;
        // Same steps as hide but without the hidden check, so it also runs when the flag already
        // says hidden.
        hidden = true;
        if (floatView != null) {
            floatView.setIsShowing(false);
        }
        audioBarView = FloatWindowController.getInstance().getFloatView();
        if (audioBarView != null) {
            audioBarView.onHidden();
        }
        if (viewManager != null) {
            viewManager.removeView(floatView);
        }
    }

    /**
     * 分离播放框架。
     */
    public void detach() {
        AudioBarCallback audioBarView;
        // Marks hidden and notifies the callback but leaves the view where it is.
        hidden = true;
        audioBarView = FloatWindowController.getInstance().getFloatView();
        if (audioBarView != null) {
            audioBarView.onHidden();
        }
    }

    /**
     * Rechecks permission with the application context, so permission granted in settings clears
     * the refusal; then lets the callback restore itself if it asks to.
     */
    public void resume() {
        //重新设置权限缺失的flag
        if (checkOverlayPermission(NBApplication.getInstance())) {
            //不再重复获取权限
            permissionDenied = false;
        }
        if (permissionDenied) {
            return;
        }
        AudioBarCallback audioBarView = FloatWindowController.getInstance().getFloatView();
        // Restoring only calls onShown; it does not add the view, which show does.
        if (audioBarView != null && audioBarView.shouldRestore()) {
            audioBarView.onShown();
        }
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Drops the view and manager so the next show builds fresh ones. It does not take the view
     * off the screen.
     */
    public void clear() {
        // hidden is forced true so the next show passes its guard.
        floatView = null;
        hidden = true;
        viewManager = null;
    }
}

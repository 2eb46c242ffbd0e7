/*
 * Handles a back press by hiding the soft keyboard, then letting the current fragment and then the
 * activity consume it through BackInterceptor before popping the fragment back stack or finishing.
 * handleBack drives this for the held activity; handleBackPress is a static entry for fragment
 * activities that skips the fragment check. exitIfConfirmed is a separate double-press guard: it
 * finishes only when two presses land within INTERVAL, showing the exit toast after the first.
 */
package com.nortevio.appframework;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class BackPressHandler {
    /**
     * Milliseconds allowed between two presses for exitIfConfirmed to treat them as a confirmed
     * exit.
     */
    private static final int INTERVAL = 5000;

    private Activity activity;
    /**
     * Zero means no pending first press; it is reset to zero after a confirmed exit, so a third
     * press starts over.
     */
    private long lastBackPressTime;

    public interface BackInterceptor {
        boolean onHandleBack();
    }

    public BackPressHandler(Activity activity) {
        this.activity = activity;
    }

    private boolean isExitConfirmed() {
        long now = System.currentTimeMillis();
        // Example: a press at 1000 stores 1000, shows the toast and returns false; a press at 3000
        // gives 2000 < 5000 and returns true. The now > last test rejects a clock that moved
        // backwards.
        if (lastBackPressTime != 0 && now > lastBackPressTime && now - lastBackPressTime < INTERVAL) {
            lastBackPressTime = 0;
            return true;
        } else {
            lastBackPressTime = now;
            showToast(activity, activity.getString(R.string.exit));
            return false;
        }
    }

    private void showToast(Context context, String msg) {
        if (msg != null) {
            Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public void exitIfConfirmed(Activity activity) {
        if (isExitConfirmed()) {
            activity.finish();
        }
    }

    public void handleBack() {
        hideKeyboard();
        if (activity instanceof FragmentActivity) {
            popFragmentOrFinish((FragmentActivity) activity);
        } else {
            finishOrHandleBack(activity);
        }
    }

    public static void handleBackPress(FragmentActivity fragmentActivity) {
        FragmentManager fm = fragmentActivity.getSupportFragmentManager();

        // With one back-stack entry or none, nothing is popped; the activity finishes unless it
        // intercepts the press.
        if (fm.getBackStackEntryCount() > 1) {
            FragmentUtils.popFragment(fragmentActivity.getSupportFragmentManager());
        } else {
            finishOrHandleBack(fragmentActivity);
        }
    }

    private void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private static void popFragmentOrFinish(FragmentActivity fragmentActivity) {
        Fragment curFragment = FragmentUtils.getCurrentFragment(fragmentActivity.getSupportFragmentManager());
        if (curFragment != null) {
            // A fragment whose onHandleBack returns true consumes the press, so nothing is popped
            // or finished.
            if (curFragment instanceof BackInterceptor) {
                if (!((BackInterceptor) curFragment).onHandleBack()) {
                    handleBackPress(fragmentActivity);
                }
            } else {
                handleBackPress(fragmentActivity);
            }
        } else {
            handleBackPress(fragmentActivity);
        }
    }

    private static void finishOrHandleBack(Activity activity) {
        if (activity instanceof BackInterceptor) {
            if (!((BackInterceptor) activity).onHandleBack()) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }
}

/*
 * Handles back navigation for activities and their fragments. onBackPressed hides the soft
 * keyboard and then tries to finish the activity, but the fragment in the shared container and the
 * activity itself can each veto that by implementing FinishBlocker. popOrFinish is the
 * fragment-level route: it pops the back stack while more than one entry remains and otherwise
 * falls back to the same finish check.
 */
package com.quarinex.appframework;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ActivityHelper {

    /**
     * Implemented by an activity or fragment; returning true stops finishActivity from closing the
     * activity.
     */
    public interface FinishBlocker {
        boolean isFinishBlocked();
    }


    private Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public static void popOrFinish(FragmentActivity activity) {
        // With exactly one entry left, the activity finishes instead of popping that entry.
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
            FragmentStackHelper.popFragment(activity.getSupportFragmentManager());
        } else {
            finishActivity(activity);
        }

    }

    /**
     * Never pops fragments. It asks the top fragment first and then, through finishActivity, the
     * activity, so both must allow it; for example, an unblocked fragment inside a blocked
     * activity leaves the activity open.
     */
    private static void finishTopFragment(FragmentActivity activity) {
        Fragment fragment = FragmentStackHelper.getTopFragment(activity.getSupportFragmentManager());
        if (fragment != null) {
            if (fragment instanceof FinishBlocker) {
                if (!((FinishBlocker) fragment).isFinishBlocked()) {
                    finishActivity(activity);
                }
            } else {
                finishActivity(activity);
            }
        } else {
            finishActivity(activity);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity instanceof FinishBlocker) {
            if (!((FinishBlocker) activity).isFinishBlocked()) {
                activity.finish();
            }
        } else {
            activity.finish();
        }
    }

    public void onBackPressed() {
        hideKeyboard();
        if (activity instanceof FragmentActivity) {
            finishTopFragment((FragmentActivity) activity);
        } else {
            finishActivity(activity);
        }
    }

    /**
     * Hides the keyboard only when some view has focus, because the window token comes from that
     * view.
     */
    private void hideKeyboard() {
        View view = activity.getCurrentFocus();
        if (null != view) {
            ((InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

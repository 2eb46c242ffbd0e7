/*
 * Base activity that wires the presenter, the title bar, back handling and event forwarding for
 * its screens. Overriding setContentView triggers setupViews, so the title bar is bound and the
 * presenter is created only once a layout is set. Back presses from the key and from the title bar
 * both go to ActivityHelper. A back-stack listener compares the stack size with fragmentCount to
 * tell the top BaseFragment whether it was revealed by a pop, and that count is saved with the
 * instance state. Touch and key events reach the top BaseFragment before normal dispatch.
 */
package com.quarinex.appframework;

import com.soltetec.newstar.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevio.mvp.framework.presenter.ActivityPresenter;
import com.quarinex.appframework.widgets.YtxTitle;

/**
 * Implements FinishBlocker without defining isFinishBlocked, so each concrete subclass decides
 * whether back may finish it.
 */
public abstract class BaseActivity<T extends ActivityPresenter> extends AppCompatActivity implements ActivityHelper.FinishBlocker {
    protected T presenter;
    protected YtxTitle titleBar;
    private ActivityHelper activityHelper = new ActivityHelper(this);
    /**
     * Back-stack size last seen by the listener; comparing the new size with it separates pops
     * from pushes.
     */
    private int fragmentCount;
    /**
     * Nothing in this class changes it, so the background toast depends only on the foreground
     * check.
     */
    private boolean showBackgroundToast = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startAppService();
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                BaseFragment baseFragment = getCurrentFragment();
                if (baseFragment == null) return;
                int stackSize = getSupportFragmentManager().getBackStackEntryCount();
                // For example, if the count was 3 and a pop leaves 2, then 2 < 3 and the fragment
                // gets true; a push from 2 to 3 gives false.
                baseFragment.onVisibleChanged(stackSize < fragmentCount);//对用户点击后退make visible
                // Stored so that the next change is compared against this size.
                fragmentCount = stackSize;
            }
        });
    }

    protected void startAppService() {
        try {
            // A failure to start is printed and ignored, so onCreate carries on.
            startService(new Intent(this, AppService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling in super never runs
        // and ActivityHelper decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityHelper.onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "stackSize" and read back in onRestoreInstanceState, so the pop/push
        // comparison survives recreation.
        outState.putInt("stackSize", fragmentCount);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        fragmentCount = savedInstanceState.getInt("stackSize");
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupViews();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupViews();
    }

    /**
     * The order matters: setupPresenter runs before presenter is assigned, so on the first layout
     * it still sees null. Calling setContentView again creates a new presenter.
     */
    private void setupViews() {
        bindTitleBar();
        setupPresenter();
        presenter = createPresenter();
    }

    protected abstract void setupPresenter();

    /**
     * Default yields no presenter; subclasses override it to supply one.
     */
    public T createPresenter() {
        return null;
    }

    protected void bindTitleBar() {
        titleBar = findTitleBar();
        if (titleBar == null) return;
        // The title-bar back button takes the same path as the back key, including the
        // FinishBlocker checks.
        titleBar.setOnActionListener(new YtxTitle.OnActionListener() {
            @Override
            public void onBack() {
                finishActivity();
            }

            @Override
            public void onAction() {
                onTitleAction();
            }
        });
    }

    protected YtxTitle findTitleBar() {
        // Looked up by resource name, so a layout only needs a YtxTitle with id ytx_title;
        // anything else leaves titleBar null and nothing is bound.
        int titleBarId = getResources().getIdentifier("ytx_title", "id", getPackageName());
        View v = findViewById(titleBarId);
        if (v != null && v instanceof YtxTitle) {
            return (YtxTitle) v;
        }
        return null;
    }

    protected void finishActivity() {
        activityHelper.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The toast shows only when the app has left the foreground by this stop, for example
        // after pressing home; moving to another screen of the same app keeps it in the
        // foreground, so no toast appears.
        if (!AppForegroundUtil.isAppInForeground(getApplicationContext()) && showBackgroundToast) {
            showToast(getString(R.string.app_is_on_background));
        }
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 点击标题栏按钮事件
     */
    protected void onTitleAction() {
        // Ignore
    }

    /**
     * The top fragment is whatever sits in the fragment container; any fragment that is not a
     * BaseFragment yields null and receives none of the forwarded events.
     */
    protected BaseFragment getCurrentFragment() {
        Fragment fragment = FragmentStackHelper.getTopFragment(getSupportFragmentManager());
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception during dispatch is swallowed and the event is reported as unhandled.
        try {
            BaseFragment baseFragment = getCurrentFragment();
            // The fragment gets the first look at the event; returning true keeps the activity
            // from dispatching it.
            if (baseFragment != null && baseFragment.onTouchEvent(ev)) {
                return true;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        BaseFragment baseFragment = getCurrentFragment();
        if (baseFragment != null && baseFragment.onKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}

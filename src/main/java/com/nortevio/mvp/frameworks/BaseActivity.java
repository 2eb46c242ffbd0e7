/*
 * Abstract base activity for the MVP screens. onCreate starts AppService and registers a
 * back-stack listener, which tells the top BaseFragment whether the stack just shrank. Each
 * setContentView call binds the optional title bar, runs initViews and then creates the presenter,
 * in that order. The back key and the title's back button both go to an ActivityHelper. The top
 * BaseFragment sees touch and key events before the activity does, and onStop shows a centered
 * toast when the app is no longer in the foreground.
 */
package com.nortevio.mvp.frameworks;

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

import com.nortevio.mvp.frameworks.presenter.BaseLifecyclePresenter;
import com.quarinex.appframework.ActivityHelper;
import com.quarinex.appframework.AppService;
import com.quarinex.appframework.FragmentStackHelper;
import com.quarinex.appframework.widgets.YtxTitle;

/**
 * Activity基类
 *
 * Uses FragmentManager.OnBackStackChangedListener to determine Fragment's back action
 */
public abstract class BaseActivity<T extends BaseLifecyclePresenter> extends AppCompatActivity implements ActivityHelper.FinishBlocker{

  /**
   * Handles every back request from this class, whether from the hardware back key or the title
   * bar's back button.
   */
  private ActivityHelper backPressHandler = new ActivityHelper(this);

  protected T presenter;

  //title
  protected YtxTitle titleBar;
  /**
   * The back-stack entry count seen at the last change, compared with the new count to decide
   * whether the stack shrank. It is saved and restored under "stackSize".
   */
  private int backStackCount;

  public BaseActivity() {
  }

  /**
   * 控制应用退到后台的消息提示
   */
  private boolean showBackgroundToast = true;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startAppService();
    getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
      @Override
      public void onBackStackChanged() {
        // Only a top fragment that extends BaseFragment is told about changes; other fragments are
        // skipped, but the stored count is still updated.
        BaseFragment curFragment = currentFragment();
        if (curFragment == null) {
          backStackCount = getSupportFragmentManager().getBackStackEntryCount();
          return;
        }
        FragmentManager fm = getSupportFragmentManager();
        int newStackCount = fm.getBackStackEntryCount();
        // A count going from 3 to 2 passes true. Going from 2 to 3, or staying equal, passes
        // false.
        curFragment.onBackStackChanged(newStackCount < backStackCount);
        backStackCount = newStackCount;
      }
    });
  }

  protected void startAppService() {
    try {
      Intent intent = new Intent(this, AppService.class);
      startService(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  /**
   * 拦截物理按键back 事件，交由 backPressHandler 处理
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      backPressHandler.onBackPressed();
      // Returning true consumes the back key, so the framework's default back handling for it
      // never runs.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("stackSize", backStackCount);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // Without the restore, the count would be 0 after recreation. A pop from 2 to 1 would then
    // compare 1 < 0 and wrongly report false.
    backStackCount = savedInstanceState.getInt("stackSize");
  }

  protected abstract void initViews();

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    setupView();
  }

  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    setupView();
  }

  /**
   * The presenter is created last, so it is still null (or the previous instance) while initViews
   * runs. Calling setContentView again creates a new presenter.
   */
  private void setupView() {
    bindTitle();
    initViews();
    this.presenter = createPresenter();
  }

  protected void bindTitle() {
    titleBar = findTitle();
    if (titleBar == null) return;
    titleBar.setOnActionListener(new YtxTitle.OnActionListener() {
      @Override
      public void onTitleBack() {
        onTitleBackClick();
      }

      @Override
      public void onTitleAction() {
        onTitleActionClick();
      }
    });
  }

  protected YtxTitle findTitle() {
    // The title view is looked up by the resource name "ytx_title" at runtime. A layout without
    // such a view, or with a view of another type, yields null, and bindTitle then does nothing.
    int titleId = getResources().getIdentifier("ytx_title", "id", getPackageName());
    View view = findViewById(titleId);
    if (view == null || !(view instanceof YtxTitle)) return null;
    return (YtxTitle) view;
  }

  protected void onTitleBackClick() {
    backPressHandler.onBackPressed();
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
    // showBackgroundToast is private and never reassigned in this class, so only the foreground
    // check decides whether the toast appears.
    if (!AppForeground.isAppInForeground(getApplicationContext()) && showBackgroundToast) {
      showToast("温馨提示：App已经切换到后台。");
    }
  }

  private void showToast(String msg) {
    Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  protected BaseFragment currentFragment() {
    Fragment fragment = FragmentStackHelper.getTopFragment(getSupportFragmentManager());
    // Returns null when the top fragment is absent or is not a BaseFragment. Back-stack, touch and
    // key forwarding all skip the fragment in that case.
    if (fragment != null && fragment instanceof BaseFragment) {
      return (BaseFragment) fragment;
    }
    return null;
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    // Any exception during touch dispatch is swallowed, and the event is reported as unhandled.
    try {
      BaseFragment curFragment = currentFragment();
      if (curFragment != null && curFragment.handleTouchEvent(ev)) {
        return true;
      }
      return super.dispatchTouchEvent(ev);
    } catch (Exception e) {
      return false;
    }
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    BaseFragment curFragment = currentFragment();
    // A fragment that returns true consumes the key event, so the activity's normal dispatch is
    // skipped.
    if (curFragment != null && curFragment.handleKeyEvent(event)) {
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  protected void onTitleActionClick() {
  }

  /**
   * Returns null unless overridden. It is called from setupView after initViews.
   */
  public T createPresenter() {
    return null;
  }

  @Override
  public boolean isFinishBlocked() {
    return false;
  }
}

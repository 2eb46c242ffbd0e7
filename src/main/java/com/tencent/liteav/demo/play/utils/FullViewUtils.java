/*
 * Moves a view between its place in the layout and a full-screen FrameLayout inside the activity's
 * content view, and switches orientation, action bar and system bars. addToFullScreenContainer
 * leaves a black placeholder in the view's old slot, tagged with a weak reference to the view, and
 * moves the view into the container; removeFromFullScreenContainer swaps it back through
 * replaceView and clears the tag. onViewAttachedToWindow restores the view whenever a tagged
 * placeholder turns up under a newly attached view. Container and placeholder are found again by
 * their fixed ids, so no other state is kept.
 */
package com.tencent.liteav.demo.play.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.liteav.demo.play.R;

import java.lang.ref.WeakReference;

/**
 * Module:   FullViewUtils
 *
 * Function:  实现全屏播放和窗口播放布局之间的切换
 *
 */
public class FullViewUtils {
    /**
     * 切换为横屏并隐藏ActionBar
     *
     * @param activity 需要全屏的Activity。
     * @param view     传入View。
     */
    public static void openFullScreen(Activity activity, View view) {
        // Orientation is requested only when it differs; the AppCompat action bar is used for
        // AppCompatActivity, the framework one otherwise.
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity activity1 = (AppCompatActivity) activity;
            if (activity1.getSupportActionBar() != null) {
                activity1.getSupportActionBar().hide();
            }
        } else {
            if (activity.getActionBar() != null) {
                activity.getActionBar().hide();
            }
        }
    }

    /**
     * 切换回竖屏并显示ActionBar
     *
     * @param activity 需要退出全屏的Activity。
     * @param view     传入View。
     */
    public static void exitFullScreen(Activity activity, View view) {
        // Portrait is restored only from landscape, so an activity in another orientation is left
        // as it is.
        if (activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity activity1 = (AppCompatActivity) activity;
            if (activity1.getSupportActionBar() != null) {
                activity1.getSupportActionBar().show();
            }
        } else {
            if (activity.getActionBar() != null) {
                activity.getActionBar().show();
            }
        }
    }

    public final static int FULL_SCREEN_CONTAINER_ID = R.id.ytx_full_screen_player_container;
    public final static int FULL_SCREEN_CONTAINER_PLACEHOLDER_ID = R.id.ytx_full_screen_player_placeholder;

    /**
     * view attached的时候检测是否还有占位view，有则进行替换
     */
    public static void onViewAttachedToWindow(View view) {
        View placeHolderView = view.findViewById(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);//获取占位view
        if (placeHolderView != null) {
            Object tag = placeHolderView.getTag();
            // The placeholder holds the view only weakly, so once the view is collected nothing is
            // restored; any exception while restoring is printed and swallowed.
            if (tag != null && tag instanceof WeakReference) {
                try {
                    View replacedView = ((WeakReference<View>) tag).get();
                    if (replacedView != null) {
                        replaceView(replacedView, placeHolderView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 关闭状态栏和导航栏
     *
     * @param activity 需要关闭的Activity。
     */
    public static void hideNavBar(Activity activity) {
        @SuppressLint("ObsoleteSdkInt")
        View v = activity.getWindow().getDecorView();
        if (v == null) {
            // 不需要处理
            return;
        }
        // Nothing changes at API 11 or below; API 12 to 18 passes View.GONE as the flags, and API
        // 19 and up hides both bars in sticky immersive mode, where a swipe shows them briefly
        // before they hide again.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            v.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 打开状态栏和导航栏
     *
     * @param activity 需要打开的Activity。
     */
    public static void showNavBar(Activity activity) {
        @SuppressLint("ObsoleteSdkInt")
        View v = activity.getWindow().getDecorView();
        if (v == null) {
            // 不需要处理
            return;
        }
        // Mirrors hideNavBar: API 19 and up clears all flags with SYSTEM_UI_FLAG_VISIBLE, and API
        // 11 or below is left unchanged.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            v.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
            v.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 添加View到当前activity视图的全屏容器中
     *
     * @param activity 全屏播放器所在的Activity。
     * @param view     当前view。
     */
    public static void addToFullScreenContainer(Activity activity, View view) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view with no parent gets no placeholder and is simply added to the container.
        if (parent != null) { //没有parent的不进行占位，可以认为是添加到fullScreenContainer后然后调用ReplaceView的
            //占位view用来放到当前的viewGroup中，方便从fullScreenContainer还原回来
            View placeHolderView = new View(activity);// 占位view用来放到当前的viewGroup中
            placeHolderView.setId(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);
            placeHolderView.setBackgroundColor(Color.BLACK);
            // onViewAttachedToWindow reads this reference back to restore the view.
            placeHolderView.setTag(new WeakReference<View>(view));// 缓存原来的view
            // The placeholder takes the view's index and LayoutParams, which also detaches the
            // view so it can join the container.
            replaceView(placeHolderView, view);

            // The copy is needed because the old LayoutParams object now belongs to the
            // placeholder; setting MATCH_PARENT on it would resize the placeholder too.
            view.setLayoutParams(new FrameLayout.LayoutParams(view.getLayoutParams()));
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        ViewGroup fullScreenContainer = createFullScreenContainer(activity); //获取全屏视频容器
        fullScreenContainer.addView(view);//添加视频播放容器到全屏父View内
    }

    /**
     * 移除全屏容器内的View
     *
     * @param activity 全屏播放器所在的Activity。
     */
    public static void removeFromFullScreenContainer(Activity activity, View view) {
        ViewGroup fullScreenContainer = findFullScreenContainer(activity);
        if (fullScreenContainer == null) {
            return;
        }
        if (fullScreenContainer.getChildCount() > 0) {
            // The placeholder is looked up under the given view, or under the whole content view
            // when view is null.
            View placeholder = findFullScreenPlaceholder(activity, view);
            View realView = fullScreenContainer.getChildAt(0);//就一个孩子
            if (placeholder != null) {
                replaceView(realView, placeholder);
                // Clearing the tag stops onViewAttachedToWindow from restoring the view a second
                // time.
                placeholder.setTag(null);
            } else {
                // Without a placeholder the view is only taken out of the container, not put back
                // anywhere.
                fullScreenContainer.removeView(realView);
            }
        }
    }

    /**
     * 创建全屏容器
     *
     * @param activity 全屏播放器所在的Activity。
     */
    public static ViewGroup createFullScreenContainer(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup fullScreenContainer = contentView.findViewById(FULL_SCREEN_CONTAINER_ID);
        if (fullScreenContainer == null) {
            fullScreenContainer = new FrameLayout(activity);
            fullScreenContainer.setId(FULL_SCREEN_CONTAINER_ID);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER;
            fullScreenContainer.setLayoutParams(lp);
            // Added last, the container sits above the content's earlier children; it is never
            // removed here, only emptied.
            contentView.addView(fullScreenContainer);
        }
        return fullScreenContainer;
    }

    /**
     * 寻找全屏容器
     *
     * @param activity 全屏播放器所在的Activity。
     */
    public static ViewGroup findFullScreenContainer(Activity activity) {
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return contentView.findViewById(FULL_SCREEN_CONTAINER_ID);
    }

    /**
     * 寻找全屏占位View
     *
     * @param activity 全屏播放器所在的Activity。
     */
    public static View findFullScreenPlaceholder(Activity activity, View view) {
        if (view == null) {
            view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        return view.findViewById(FULL_SCREEN_CONTAINER_PLACEHOLDER_ID);
    }

    /**
     * 替换取代的视图
     *
     * @param replaceView 替换控件。
     * @param placeView   当前占位控件
     */
    public static void replaceView(View replaceView, View placeView) {
        //把要替换的view和它的placeView分离并且互相替换
        ViewGroup parent = (ViewGroup) placeView.getParent();//占位view的父view
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(placeView); //占位view在父view中的位置
        // Does nothing if the placeholder is detached or not found in its parent.
        if (index == -1) {
            return;
        }
        ViewGroup.LayoutParams lp = placeView.getLayoutParams();
        // A view already in a parent must be removed first, since addView throws when the child
        // has a parent.
        if (replaceView.getParent() != null) { //已经被替换过了
            ((ViewGroup) replaceView.getParent()).removeView(replaceView);
        }
        // Taking the placeholder's LayoutParams and index puts the new view in exactly the same
        // slot and size.
        replaceView.setLayoutParams(lp);//主要是用来把旧的LayoutParams去掉，和替换回原来的一样
        parent.removeView(placeView);//移除占位view
        parent.addView(replaceView, index);//添加新view
    }
}

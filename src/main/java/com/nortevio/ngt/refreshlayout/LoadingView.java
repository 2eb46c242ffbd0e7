/*
 * Image view that starts its frame animation when visible and stops it when hidden or when its
 * window loses focus. Inflation, setImageResource, setImageDrawable and setVisibility each
 * re-check visibility and start or stop whatever drawable is current, so swapping in a new
 * animation while visible starts it at once.
 */
package com.nortevio.ngt.refreshlayout;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可见时自动播放帧动画的图片控件
 */
public class LoadingView extends ImageView {

  public LoadingView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    updateAnimation(getVisibility());
  }

  @Override public void setImageResource(int resId) {
    super.setImageResource(resId);
    updateAnimation(getVisibility());
  }

  @Override public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    updateAnimation(getVisibility());
  }

  @Override public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    updateAnimation(visibility);
  }

  /**
   * Acts only when the current drawable is an AnimationDrawable; other drawables and an empty view
   * are left alone, so callers need not check the type first.
   */
  public void startAnimation() {
    Drawable image = getDrawable();
    if (image != null && image instanceof AnimationDrawable) {
      ((AnimationDrawable) image).start();
    }
  }

  private void updateAnimation(int visibility) {
    if (visibility == VISIBLE) {
      startAnimation();
    } else {
      stopAnimation();
    }
  }

  /**
   * Regaining focus restarts only if the view is visible; losing focus stops even a visible view,
   * so the animation does not run behind another window.
   */
  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
    if (hasWindowFocus) {
      updateAnimation(getVisibility());
    } else {
      stopAnimation();
    }
  }

  public void stopAnimation() {
    Drawable image = getDrawable();
    if (image != null && image instanceof AnimationDrawable) {
      ((AnimationDrawable) image).stop();
    }
  }
}

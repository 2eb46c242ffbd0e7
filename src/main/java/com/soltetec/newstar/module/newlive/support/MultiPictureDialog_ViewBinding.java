/*
 * ButterKnife binding for MultiPictureDialog. The constructor finds the four annotated views in
 * the source view and assigns them to the dialog's fields, throwing if any id is missing or has
 * the wrong type. unbind sets them to null and throws IllegalStateException when called a second
 * time.
 */
package com.soltetec.newstar.module.newlive.support;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.nortevio.ngt.refreshlayout.LoadingView;
import com.soltetec.newstar.support.widget.ImageViewPager;

public class MultiPictureDialog_ViewBinding implements Unbinder {
  private MultiPictureDialog target;

  public MultiPictureDialog_ViewBinding(MultiPictureDialog target, View source) {
    this.target = target;

    target.saveVew = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'saveVew'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_picture, "field 'viewPager'", ImageViewPager.class);
    // The close button's id comes from a different R class than the other three, which matches the
    // dialog's annotation.
    target.closeView = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.iv_close, "field 'closeView'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.lv_loading, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    MultiPictureDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveVew = null;
    target.viewPager = null;
    target.closeView = null;
    target.loadingView = null;
  }
}

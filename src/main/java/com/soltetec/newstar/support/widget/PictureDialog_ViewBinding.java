/*
 * Looks up the four views a PictureDialog needs in its inflated root and stores them in the
 * dialog's fields, then clears them again on unbind. The constructor does every lookup at once, so
 * a missing id or a wrong view type fails right there. The held dialog reference marks the binding
 * as live, so unbind may run only once.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.nortevio.ngt.refreshlayout.LoadingView;

/**
 * Binds the PictureDialog's view fields to the inflated layout; the closeView id comes from the
 * com.soltetec.mars R class, not the app's own.
 */
public class PictureDialog_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind and null afterwards, which is how a second unbind
   * is detected.
   */
  private PictureDialog pictureDialog;

  public PictureDialog_ViewBinding(PictureDialog pictureDialog, View view) {
    this.pictureDialog = pictureDialog;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    pictureDialog.saveVew = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'saveVew'", TextView.class);
    pictureDialog.pictureView = Utils.findRequiredViewAsType(view, R.id.iv_picture, "field 'pictureView'", ImageView.class);
    pictureDialog.closeView = Utils.findRequiredViewAsType(view, com.soltetec.mars.R.id.iv_close, "field 'closeView'", ImageView.class);
    pictureDialog.loadingView = Utils.findRequiredViewAsType(view, R.id.lv_loading, "field 'loadingView'", LoadingView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the dialog's view fields are nulled.
    PictureDialog pictureDialog = this.pictureDialog;
    if (pictureDialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.pictureDialog = null;
      pictureDialog.saveVew = null;
      pictureDialog.pictureView = null;
      pictureDialog.closeView = null;
      pictureDialog.loadingView = null;
    }
  }
}

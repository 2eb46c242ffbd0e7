/*
 * Connects a FloatAudioView to its layout. The constructor finds the cover image and the two icons
 * in source and keeps the icons. It sends their clicks through debouncing listeners to
 * onPlayOrPauseClick and onCloseClick. unbind undoes all of this once.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class FloatAudioView_ViewBinding implements Unbinder {
  private FloatAudioView target;

  private View viewPlayOrPause;

  private View viewClose;

  public FloatAudioView_ViewBinding(FloatAudioView target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is absent from source, so the layout must contain
    // all three views.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_or_pause, "method 'onPlayOrPauseClick'");
    viewPlayOrPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam turns the clicked View into the ImageView type that onPlayOrPauseClick
        // declares.
        target.onPlayOrPauseClick(Utils.castParam(v, "doClick", 0, "onPlayOrPauseClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, com.soltetec.mars.R.id.iv_close, "method 'onCloseClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    FloatAudioView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    // Clearing the listeners removes the icons' references to the target through the anonymous
    // click handlers.
    viewPlayOrPause.setOnClickListener(null);
    viewPlayOrPause = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}

/*
 * On construction, fills the five view fields of a BigVItemNoLiveViewHolder by looking up each id
 * in the source view and casting it to the expected type; unbind sets them back to null and may
 * run only once. A missing or wrongly typed view fails construction with an error naming its
 * field.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.BigVItemViewHolder.BigVItemNoLiveViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class BigVItemViewHolder$BigVItemNoLiveViewHolder_ViewBinding implements Unbinder {
  private BigVItemNoLiveViewHolder target;

  public BigVItemViewHolder$BigVItemNoLiveViewHolder_ViewBinding(BigVItemNoLiveViewHolder target,
                                                                 View source) {
    this.target = target;

    target.noLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_no_live_title, "field 'noLiveTitle'", TextView.class);
    target.noLiveDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_live_description, "field 'noLiveDescription'", TextView.class);
    target.noLiveBtText = Utils.findRequiredViewAsType(source, R.id.tv_no_live_bt, "field 'noLiveBtText'", TextView.class);
    target.noLiveMore = Utils.findRequiredViewAsType(source, R.id.tv_no_live_more, "field 'noLiveMore'", TextView.class);
    // This id comes from the com.soltetec.mars R class, not this module's R, matching the holder's
    // annotation.
    target.avatar = Utils.findRequiredViewAsType(source, com.soltetec.mars.R.id.civ_avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    BigVItemNoLiveViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noLiveTitle = null;
    target.noLiveDescription = null;
    target.noLiveBtText = null;
    target.noLiveMore = null;
    target.avatar = null;
  }
}

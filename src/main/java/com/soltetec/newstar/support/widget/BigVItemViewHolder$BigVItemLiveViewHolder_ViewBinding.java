/*
 * On construction, looks up seven views in the source view by id, casts each to its expected type
 * and stores it in the matching field of a BigVItemLiveViewHolder; unbind sets those fields back
 * to null. The field-name strings label the view in the error raised when it is missing or of
 * another type. A binding can be cleared only once.
 */
package com.soltetec.newstar.support.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;
import com.soltetec.newstar.support.widget.BigVItemViewHolder.BigVItemLiveViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class BigVItemViewHolder$BigVItemLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as cleared.
   */
  private BigVItemLiveViewHolder target;

  public BigVItemViewHolder$BigVItemLiveViewHolder_ViewBinding(BigVItemLiveViewHolder target,
                                                               View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null when the id is absent or the view
    // has another type, so construction fails on the first such view.
    target.liveHeadImageView = Utils.findRequiredViewAsType(source, R.id.civ_live_head_portraits, "field 'liveHeadImageView'", CircleImageView.class);
    target.liveName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'liveName'", TextView.class);
    target.liveFans = Utils.findRequiredViewAsType(source, R.id.tv_live_fans, "field 'liveFans'", TextView.class);
    target.liveProfessorTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_professor_title, "field 'liveProfessorTitle'", TextView.class);
    target.liveAnimationContainer = Utils.findRequiredViewAsType(source, R.id.iv_live_animation, "field 'liveAnimationContainer'", ImageView.class);
    target.liveDescription = Utils.findRequiredViewAsType(source, R.id.tv_live_description, "field 'liveDescription'", TextView.class);
    target.liveSeeNumber = Utils.findRequiredViewAsType(source, R.id.tv_live_see_number, "field 'liveSeeNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    BigVItemLiveViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.liveHeadImageView = null;
    target.liveName = null;
    target.liveFans = null;
    target.liveProfessorTitle = null;
    target.liveAnimationContainer = null;
    target.liveDescription = null;
    target.liveSeeNumber = null;
  }
}

/*
 * Butter Knife view binding for the normal news row holder. The constructor resolves each required
 * child of the row view by id and assigns it to the matching holder field. Unbind drops the holder
 * and nulls the same twelve fields, so the holder no longer refers to the row's views. Binding
 * runs once per holder, and unbind may run only once after it.
 */
package com.soltetec.newstar.module.news.financialnews.realtimenews;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.DividerDashView;
import com.soltetec.newstar.support.widget.ExpandableTextVeiwWithImage;
import com.soltetec.newstar.support.widget.imageview.ImagePoolSingleLayout;

public class RealTimeDataAdapter$RealTimeNormalViewHolder_ViewBinding implements Unbinder {
  private RealTimeDataAdapter.RealTimeNormalViewHolder target;

  public RealTimeDataAdapter$RealTimeNormalViewHolder_ViewBinding(
      RealTimeDataAdapter.RealTimeNormalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the row view or the view is not of
    // the given class, and it uses the quoted field name in that failure's message.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", ExpandableTextVeiwWithImage.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    // Some ids here are looked up through com.soltetec.newstar.R and others through com.soltetec.mars.R;
    // each must match the resource class its @BindView names.
    target.verticalView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.iv_vertical, "field 'verticalView'", DividerDashView.class);
    target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
    target.imagePoolLayout = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.rv_images, "field 'imagePoolLayout'", ImagePoolSingleLayout.class);
    // topSpace is looked up without a type check because the holder declares it as a plain View.
    target.topSpace = Utils.findRequiredView(source, com.soltetec.newstar.R.id.top_space, "field 'topSpace'");
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", AppCompatImageView.class);
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'ivOne'", AppCompatImageView.class);
    target.ivVerticalTop = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.iv_vertical_top, "field 'ivVerticalTop'", DividerDashView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.flImage = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.fl_image, "field 'flImage'", FrameLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    RealTimeDataAdapter.RealTimeNormalViewHolder target = this.target;
    // Clearing the target first makes any later call throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new field has to be added in
    // both places.
    target.content = null;
    target.time = null;
    target.verticalView = null;
    target.rvStock = null;
    target.imagePoolLayout = null;
    target.topSpace = null;
    target.ivShare = null;
    target.ivOne = null;
    target.ivVerticalTop = null;
    target.rlShare = null;
    target.flImage = null;
    target.tvInfo = null;
  }
}

/*
 * Fills the eight public view fields of one stock row holder from its inflated row view, and nulls
 * them again on unbind. ButterKnife.bind in the holder's constructor creates this binding, so
 * every field is set before the adapter first binds data. unbind needs a live target and throws
 * once it has been cleared.
 */
package com.soltetec.newstar.module.quote.setting.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltetec.newstar.R;

public class ItemDragAdapter$OptionalStockSettingViewHolder_ViewBinding implements Unbinder {

    private ItemDragAdapter.OptionalStockSettingViewHolder target;

    public ItemDragAdapter$OptionalStockSettingViewHolder_ViewBinding(ItemDragAdapter.OptionalStockSettingViewHolder optionalStockSettingViewHolder, View view) {
        this.target = optionalStockSettingViewHolder;
        // A missing id or a view of another class makes the lookup throw when the holder is
        // created, and the message names the field. The ids come from two resource classes, and
        // the row layout must contain all of them.
        optionalStockSettingViewHolder.checkBox = Utils.findRequiredViewAsType(view, R.id.check_box, "field 'checkBox'", CheckBox.class);
        optionalStockSettingViewHolder.stockName = Utils.findRequiredViewAsType(view, com.soltetec.mars.R.id.tv_stock_name, "field 'stockName'", TextView.class);
        optionalStockSettingViewHolder.stockId = Utils.findRequiredViewAsType(view, com.soltetec.mars.R.id.tv_stock_id, "field 'stockId'", TextView.class);
        optionalStockSettingViewHolder.stick = Utils.findRequiredViewAsType(view, R.id.iv_stick, "field 'stick'", ImageView.class);
        optionalStockSettingViewHolder.drag = Utils.findRequiredViewAsType(view, R.id.iv_drag, "field 'drag'", ImageView.class);
        optionalStockSettingViewHolder.rootContainer = Utils.findRequiredViewAsType(view, com.soltetec.mars.R.id.rl_container, "field 'rootContainer'", RelativeLayout.class);
        optionalStockSettingViewHolder.checkboxContainer = Utils.findRequiredViewAsType(view, R.id.fl_checkbox_container, "field 'checkboxContainer'", RelativeLayout.class);
        optionalStockSettingViewHolder.tag = Utils.findRequiredViewAsType(view, R.id.iv_tag, "field 'tag'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemDragAdapter.OptionalStockSettingViewHolder optionalStockSettingViewHolder = this.target;
        if (optionalStockSettingViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is nulled before the fields, so a repeated unbind throws instead of
            // clearing again.
            this.target = null;
            optionalStockSettingViewHolder.checkBox = null;
            optionalStockSettingViewHolder.stockName = null;
            optionalStockSettingViewHolder.stockId = null;
            optionalStockSettingViewHolder.stick = null;
            optionalStockSettingViewHolder.drag = null;
            optionalStockSettingViewHolder.rootContainer = null;
            optionalStockSettingViewHolder.checkboxContainer = null;
            optionalStockSettingViewHolder.tag = null;
        }
    }
}

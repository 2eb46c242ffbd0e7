/*
 * Binds each annotated view field of QuantificatFragment from an inflated layout and wires the
 * tv_jump_wc click to onPermissionImgClick, following the ButterKnife Unbinder contract. The
 * constructor looks up every view by id and fails at once when one is missing or has the wrong
 * type. unbind nulls the same fields and removes the click listener, and it may be called only
 * once. progress_content resolves through com.soltetec.mars.R, while every other id uses
 * com.soltetec.newstar.R.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;

public class QuantificatFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it so that a second call can be detected.
     */
    private QuantificatFragment target;

    /**
     * Kept so unbind can still clear the click listener after the fragment's field has been
     * nulled.
     */
    private View tvAddWechatView;

    public QuantificatFragment_ViewBinding(QuantificatFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type.
        target.progressContent = Utils.findRequiredViewAsType(source, R.id.progress_content, "field 'progressContent'", ProgressContent.class);
        target.chargeContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_charge_container, "field 'chargeContainer'", LinearLayout.class);
        target.vipNoDataContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.ll_vip_no_data_container, "field 'vipNoDataContainer'", LinearLayout.class);
        target.hotStockYield = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_hot_stock_yield, "field 'hotStockYield'", TextView.class);
        target.hsYield = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_hs_yield, "field 'hsYield'", TextView.class);
        target.gridLayout = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.gl_container, "field 'gridLayout'", GridLayout.class);
        target.formUpdateTime = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_update_time, "field 'formUpdateTime'", TextView.class);
        // Looked up untyped first because the one view serves both the field binding and the click
        // binding.
        View view = Utils.findRequiredView(source, com.soltetec.newstar.R.id.tv_jump_wc, "field 'tvAddWechat' and method 'onPermissionImgClick'");
        target.tvAddWechat = Utils.castView(view, com.soltetec.newstar.R.id.tv_jump_wc, "field 'tvAddWechat'", TextView.class);
        tvAddWechatView = view;
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap calls
        // onPermissionImgClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPermissionImgClick();
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.sc, "field 'nestedScrollView'", NestedScrollView.class);
        target.go = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.tv_go, "field 'go'", ImageView.class);
        target.permissionContainer = Utils.findRequiredViewAsType(source, com.soltetec.newstar.R.id.container_permission, "field 'permissionContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        QuantificatFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressContent = null;
        target.chargeContainer = null;
        target.vipNoDataContainer = null;
        target.hotStockYield = null;
        target.hsYield = null;
        target.gridLayout = null;
        target.formUpdateTime = null;
        target.tvAddWechat = null;
        target.nestedScrollView = null;
        target.go = null;
        target.permissionContainer = null;

        tvAddWechatView.setOnClickListener(null);
        tvAddWechatView = null;
    }
}

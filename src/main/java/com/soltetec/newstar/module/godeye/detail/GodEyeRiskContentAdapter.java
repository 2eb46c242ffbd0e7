/*
 * Binds each risk entry in the detail list to a row showing an icon, title, relative update time
 * and content. The icon is a bundled image chosen by the entry's category code when the entry has
 * no image URL and the code is known; otherwise Glide loads the entry's image URL.
 */
package com.soltetec.newstar.module.godeye.detail;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.util.DateUtils2;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;

public class GodEyeRiskContentAdapter extends BaseQuickAdapter<GodEyeDetailBlackListResult.Blacklist, BaseViewHolder> {

    /**
     * Used to start Glide requests for the row icons.
     */
    private Context context;

    public GodEyeRiskContentAdapter(Context context) {
        super(R.layout.item_godeye_detail_risk_content);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GodEyeDetailBlackListResult.Blacklist item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, GodEyeDetailBlackListResult.Blacklist item){
        // A null or unknown category code yields -1, which sends the row down the Glide branch
        // even when listImage is empty.
        int resId = item.categoryCode == null ? -1 : getRiskIconRes(item.categoryCode);
        if(TextUtils.isEmpty(item.listImage) && resId != -1) {
            // Any Glide request on the recycled icon view is cleared before the bundled background
            // is set, so a late download cannot overwrite this row.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_icon));
            helper.getView(R.id.iv_icon).setBackgroundResource(resId);
        }else{
            Glide.with(context).asBitmap().load(item.listImage)
                    .into(helper.<ImageView>getView(R.id.iv_icon));
        }
        helper.setText(com.soltetec.mars.R.id.tv_title, item.listTitle);
        // updateTime is shown as relative time rather than a fixed date.
        helper.setText(R.id.tv_update_time, DateUtils2.formatRelativeTime(item.updateTime));
        helper.setText(R.id.tv_risk_content, item.content);
    }

    /**
     * Maps the eight known category codes to bundled icons; any other code returns -1 as the
     * not-found marker.
     */
    protected static int getRiskIconRes(String categoryCode){
        switch (categoryCode){
            case "finance":
                return R.mipmap.icon_godeye_finacial_index;
            case "audit":
                return R.mipmap.icon_godeye_financial_audit;
            case "info":
                return R.mipmap.icon_godeye_info_notify;
            case "manager":
                return R.mipmap.icon_godeye_high_manage;
            case "structure":
                return R.mipmap.icon_godeye_stock_struct;
            case "litigation":
                return R.mipmap.icon_godeye_low_argust;
            case "illegal":
                return R.mipmap.icon_godeye_unlegal;
            case "other":
                return R.mipmap.icon_godeye_other_badnews;
            default:
                return -1;
        }
    }

}

/*
 * Feeds the risk-category grid: each cell shows a category image and name, plus a count badge when
 * the risk count is positive, and only those cells are clickable. setCategories swaps the backing
 * list and notifies the grid; a click on a cell calls the registered OnCategoryClickListener with
 * the category at that position. Cells are recycled through a ViewHolder stored in each view's
 * tag.
 */
package com.soltetec.newstar.module.godeye.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sina.ggt.httpprovider.data.godeye.GodEyeDetailBlackListResult;

import java.util.ArrayList;
import java.util.List;

public class RiskTypeAdapter extends BaseAdapter {

    private Context context;

    /**
     * Never null: starts empty and setCategories substitutes an empty list for null.
     */
    private List<GodEyeDetailBlackListResult.Category> categories = new ArrayList<>();

    /**
     * May be unset; clicks then still run the tracking calls but notify no one.
     */
    private OnCategoryClickListener listener;

    public RiskTypeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    public void setCategories(List<GodEyeDetailBlackListResult.Category> categories) {
        // Keeps the caller's list reference rather than copying it, so later changes to that list
        // appear on the next redraw.
        this.categories = categories == null ? new ArrayList<GodEyeDetailBlackListResult.Category>() : categories;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up only for a newly inflated cell; a recycled cell reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_godeye_detail_risk_grid, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
            viewHolder.titleText = (TextView) convertView.findViewById(com.soltetec.mars.R.id.tv_text);
            viewHolder.riskNumText = (TextView) convertView.findViewById(R.id.tv_risk_num);
            viewHolder.riskContainer = convertView.findViewById(R.id.fl_risk_num_container);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Positions outside the list leave a recycled cell's old content untouched.
        if (categories != null && !categories.isEmpty() && position < categories.size()) {
            GodEyeDetailBlackListResult.Category category = categories.get(position);
            Context context = convertView.getContext();
            Glide.with(context).asBitmap().load(category.image)
                    .into(viewHolder.iconView);
            viewHolder.titleText.setText(category.name);

            // E.g. a riskCount of 3 shows the badge with 3 formatted into godeye_risk_num. Zero or
            // negative counts hide the badge and remove the click listener, which a recycled cell
            // may still carry from a category with risks.
            if (category.riskCount > 0) {
                viewHolder.riskContainer.setVisibility(View.VISIBLE);
                viewHolder.riskNumText.setText(context.getString(R.string.godeye_risk_num, category.riskCount));
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSActionInstrumentation.onClickEventEnter(v,this);
                        if (listener != null) {
                            // Looks up the category again at click time by the captured position,
                            // so it reads the list current at that moment.
                            listener.onCategoryClick(categories.get(position));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                viewHolder.riskContainer.setVisibility(View.GONE);
                convertView.setOnClickListener(null);
            }
        }

        return convertView;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener l) {
        this.listener = l;
    }

    /**
     * Implemented by the detail fragment, which opens the category screen for the clicked
     * category.
     */
    public interface OnCategoryClickListener {
        /**
         * 点击事件
         *
         * @param category 风险类别
         */
        void onCategoryClick(GodEyeDetailBlackListResult.Category category);
    }

    /**
     * Attached to each inflated cell with setTag so getView skips repeated findViewById calls.
     */
    private static class ViewHolder {
        protected ImageView iconView;
        protected TextView titleText;
        protected TextView riskNumText;
        protected View riskContainer;
    }
}

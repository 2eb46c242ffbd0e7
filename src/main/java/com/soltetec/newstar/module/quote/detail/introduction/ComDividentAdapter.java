/*
 * Shows a company's dividend history as a list whose first row is a fixed title and whose later
 * rows each show one dividend record. Position 0 always maps to the title view type, and getItem
 * shifts every later position down by one to index the list, so the count is the list size plus
 * one. setDividents replaces the list and redraws all rows. Binding fills the year, a composed
 * distribution text and a formatted date, and stripes rows by position parity.
 */
package com.soltetec.newstar.module.quote.detail.introduction;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.sina.ggt.httpprovider.data.ComDivident;

import java.util.List;

public class ComDividentAdapter extends RecyclerView.Adapter {

    /**
     * May be null before setDividents is first called; the count and the lookup treat null like an
     * empty list.
     */
    private List<ComDivident> dividents;
    private ThemeResourceProvider themeColorHelper;

    public ComDividentAdapter(ThemeResourceProvider themeColorHelper) {
        this.themeColorHelper = themeColorHelper;
    }

    public void setDividents(List<ComDivident> dividents) {
        this.dividents = dividents;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 1) {
            return new ComDividentTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divident_title, parent, false));
        }
        return new ComDividentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divident_data, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Title rows have no bound fields, so only data rows go on.
        if (!(holder instanceof ComDividentViewHolder)) {
            return;
        }

        ComDivident item = getItem(position);
        if (item == null) {
            return;
        }

        ComDividentViewHolder dataViewHolder = (ComDividentViewHolder) holder;
        // alternate row background colours
        if (position % 2 != 0) {
            dataViewHolder.dividengContainerView.setBackgroundColor(themeColorHelper.getThemeColor(R.color.ggt_intro_bg_divident_1));
        } else {
            dataViewHolder.dividengContainerView.setBackgroundColor(themeColorHelper.getThemeColor(R.color.ggt_intro_bg_divident_0));
        }

        dataViewHolder.timeView.setText(item.getYear());

        // builds text such as "10送x转y派z", or "--" when nothing applies
        StringBuffer stringBuffer = new StringBuffer();
        // Each part is added only when its field is neither empty nor "--". The value is
        // multiplied by 10 before formatting, so 0.3 becomes 3.0.
        if (!item.probonus.isEmpty() && !item.probonus.equals("--")) {
            stringBuffer.append("送");
            double temp = Double.valueOf(item.probonus) * 10;
            stringBuffer.append(QuotationUtils.formatNumber(temp, true, 1));
        }

        if (!item.tranaddrt.isEmpty() && !item.tranaddrt.equals("--")) {
            stringBuffer.append("转");
            double temp = Double.valueOf(item.tranaddrt) * 10;
            stringBuffer.append(QuotationUtils.formatNumber(temp, true, 1));
        }

        if (!item.predv.isEmpty() && !item.predv.equals("--")) {
            stringBuffer.append("派");
            double temp = Double.valueOf(item.predv) * 10;
            stringBuffer.append(QuotationUtils.formatNumber(temp, true, 1));
        }

        // The "10" prefix is added once after all parts, so it leads only a non-empty result; with
        // no part the row reads "--".
        if (!TextUtils.isEmpty(stringBuffer)) {
            stringBuffer.insert(0, "10");
        } else {
            stringBuffer.append("--");
        }

        dataViewHolder.contentView.setText(stringBuffer);
        dataViewHolder.fqTimeView.setText(item.getFormatXdrdate());
    }

    /**
     * Returns null for position 0 or for any position past the list, so callers must check for
     * null.
     */
    public ComDivident getItem(int position) {

        // position 0 is the title row
        int dataPostion = position - 1;
        if (dataPostion < 0) {
            return null;
        }

        if (dividents != null && dividents.size() > dataPostion) {
            return dividents.get(dataPostion);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, so the title stays visible.
        if (dividents == null || dividents.isEmpty()) {
            return 1;
        }
        return dividents.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the title and type 2 a data row; onCreateViewHolder picks the layout by these
        // values.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    static class ComDividentTitleViewHolder extends RecyclerView.ViewHolder {

        public ComDividentTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class ComDividentViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.soltetec.mars.R.id.tv_time)
        TextView timeView;
        @BindView(com.soltetec.mars.R.id.tv_content)
        TextView contentView;
        @BindView(R.id.tv_fq_time)
        TextView fqTimeView;
        @BindView(R.id.ll_divident_container)
        LinearLayout dividengContainerView;

        public ComDividentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Each record of a list becomes one RecyclerView row of paired values: an amount string drawn in
 * compact form, and a fractional share drawn as a colored percentage. setData stores the list and
 * two flags, then asks for a full redraw. RecyclerView calls onCreateViewHolder, which inflates
 * the row layout into a DebtHolder whose views ButterKnife binds by id, and then onBindViewHolder,
 * which looks up the record and fills those views. Filling runs in two passes, bindAmounts then
 * bindPercents, each pairing one holder view with one record field; the helpers turn null or empty
 * input into "--". The two flags are shared by all rows and only decide whether the year-on-year
 * container is visible, while percent colors come from QuotationUtils resolved through the
 * ThemeResourceProvider.
 */
package com.soltetec.newstar.module.quote.detail.finance.detail.debt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.google.common.base.Strings;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.NBApplication;
import com.sina.ggt.httpprovider.data.Probal;

import java.util.ArrayList;

/**
 * Adapter for a balance-sheet detail list. Each row shows one Probal.Data record as a column of
 * formatted amounts, each with a share shown as a percentage. colorProvider is given to the
 * constructor; dataList, hasYearOnYearData and isYearlyReport are given through setData before the
 * list is drawn.
 */
public class DebtDetailAdapter extends RecyclerView.Adapter {
    /**
     * Holds the caller's list reference itself, so later changes to that list reach the screen
     * only after setData or another notify call. It stays null until setData runs, and getItem
     * checks for that.
     */
    ArrayList<Probal.Data> dataList;
    /**
     * Together with isYearlyReport this decides the year-on-year container in every row; both
     * flags are set only through setData.
     */
    private boolean hasYearOnYearData;
    private boolean isYearlyReport;
    /**
     * Maps the color resource chosen by QuotationUtils.priceColorResOf to the current theme's
     * color for each percent view.
     */
    private ThemeResourceProvider colorProvider;

    /**
     * The provider must be non-null before any row is bound, since setPercentColor calls it for
     * every percent view.
     */
    public DebtDetailAdapter(ThemeResourceProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    /**
     * Replaces the list and both flags together. notifyDataSetChanged then makes RecyclerView
     * rebind every visible row, because a flag change alters the container in each row, not only
     * in changed records. Passing a new list with the same flags still redraws everything.
     */
    public void setData(ArrayList<Probal.Data> dataList, boolean hasYearOnYearData, boolean isYearlyReport) {
        this.dataList = dataList;
        this.hasYearOnYearData = hasYearOnYearData;
        this.isYearlyReport = isYearlyReport;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only factory here and returns a DebtHolder
        // for every view type.
        bindHolder((DebtHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is passed along but createHolder ignores it, so the adapter uses a single row
        // layout.
        return createHolder(parent, viewType);
    }

    public DebtHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates against parent so the row's root gets layout params from the RecyclerView, with
        // attachToRoot false because RecyclerView adds the view itself; the DebtHolder constructor
        // then binds all views by id.
        return new DebtHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_debt_detail, parent, false));
    }

    public void bindHolder(DebtHolder holder, int position) {
        // Gets the record at position through getItem. If that gives null, the method returns
        // before touching any view, so the holder keeps whatever it showed last.
        Probal.Data data = getItem(position);
        if (data == null) {
            return;
        }

        // The container is shown only when both flags are true: hasYearOnYearData true with
        // isYearlyReport false gives GONE, and only true and true gives VISIBLE.
        holder.chargeYearOnYearContainer.setVisibility(!hasYearOnYearData || !isYearlyReport ? View.GONE : View.VISIBLE);

        // Amounts and percents write to separate views, so the order of these two calls changes
        // nothing on screen.
        bindAmounts(holder, data);
        bindPercents(holder, data);

    }

    /**
     * Each call pairs a holder view with a record field, mostly of the same name. The blank line
     * splits the calls into the same two groups as the holder's fields, the first ending with
     * totasset and the second with totliabsharequi.
     */
    private void bindAmounts(DebtHolder holder, Probal.Data data) {
        //绘制具体数值
        setAmountText(holder.curfds, data.curfds);
        setAmountText(holder.tradfinasset, data.tradfinasset);
        setAmountText(holder.notesrece, data.notesrece);
        setAmountText(holder.accorece, data.accorece);
        setAmountText(holder.prep, data.prep);
        setAmountText(holder.interece, data.interece);
        setAmountText(holder.dividrece, data.dividrece);
        setAmountText(holder.otherrece, data.otherrece);
        setAmountText(holder.inve, data.inve);
        setAmountText(holder.expinoncurrasset, data.expinoncurrasset);
        setAmountText(holder.othercurrasse, data.othercurrasse);
        setAmountText(holder.totcurrasset, data.totcurrasset);
        setAmountText(holder.avaisellasse, data.avaisellasse);
        setAmountText(holder.holdinvedue, data.holdinvedue);
        setAmountText(holder.longrece, data.longrece);
        setAmountText(holder.equiinve, data.equiinve);
        setAmountText(holder.inveprop, data.inveprop);
        // This view takes data.fixedassenet, while its percent view takes
        // data.fixedasseimmoPercent.
        setAmountText(holder.fixedasseimmo, data.fixedassenet);
        setAmountText(holder.consprog, data.consprog);
        setAmountText(holder.engimate, data.engimate);
        setAmountText(holder.fixedasseclea, data.fixedasseclea);
        setAmountText(holder.prodasse, data.prodasse);
        setAmountText(holder.hydrasset, data.hydrasset);
        setAmountText(holder.intaasset, data.intaasset);
        setAmountText(holder.deveexpe, data.deveexpe);
        setAmountText(holder.goodwill, data.goodwill);
        setAmountText(holder.logprepexpe, data.logprepexpe);
        setAmountText(holder.defetaxasset, data.defetaxasset);
        setAmountText(holder.othernoncasse, data.othernoncasse);
        setAmountText(holder.totalnoncassets, data.totalnoncassets);
        setAmountText(holder.totasset, data.totasset);

        // Second group; the same string rule applies, so any field that is null or empty shows
        // "--" instead of a number.
        setAmountText(holder.shorttermborr, data.shorttermborr);
        setAmountText(holder.tradfinliab, data.tradfinliab);
        setAmountText(holder.notespaya, data.notespaya);
        setAmountText(holder.accopaya, data.accopaya);
        setAmountText(holder.advapaym, data.advapaym);
        setAmountText(holder.copeworkersal, data.copeworkersal);
        setAmountText(holder.taxespaya, data.taxespaya);
        setAmountText(holder.intepaya, data.intepaya);
        setAmountText(holder.divipaya, data.divipaya);
        // This view takes data.otherpay, while its percent view takes data.otherfeepayaPercent.
        setAmountText(holder.otherfeepaya, data.otherpay);
        setAmountText(holder.duenoncliab, data.duenoncliab);
        setAmountText(holder.othercurreliabi, data.othercurreliabi);
        setAmountText(holder.totalcurrliab, data.totalcurrliab);
        setAmountText(holder.longborr, data.longborr);
        setAmountText(holder.bdspaya, data.bdspaya);
        setAmountText(holder.longpaya, data.longpaya);
        setAmountText(holder.specpaya, data.specpaya);
        setAmountText(holder.defeincotaxliab, data.defeincotaxliab);
        setAmountText(holder.othernoncliabi, data.othernoncliabi);
        setAmountText(holder.totalnoncliab, data.totalnoncliab);
        setAmountText(holder.totliab, data.totliab);
        setAmountText(holder.paidincapi, data.paidincapi);
        setAmountText(holder.capisurp, data.capisurp);
        setAmountText(holder.treastk, data.treastk);
        setAmountText(holder.rese, data.rese);
        setAmountText(holder.undiprof, data.undiprof);
        setAmountText(holder.paresharrigh, data.paresharrigh);
        setAmountText(holder.minysharrigh, data.minysharrigh);
        setAmountText(holder.righaggr, data.righaggr);
        setAmountText(holder.totliabsharequi, data.totliabsharequi);
    }

    /**
     * Percent fields are Double fractions and may be null; each one drives both the text and the
     * color of its view. Every call here reads the field whose name matches the view.
     */
    private void bindPercents(DebtHolder holder, Probal.Data data) {
        //占比
        bindPercentView(holder.curfdsPercent, data.curfdsPercent);
        bindPercentView(holder.tradfinassetPercent, data.tradfinassetPercent);
        bindPercentView(holder.notesrecePercent, data.notesrecePercent);
        bindPercentView(holder.accorecePercent, data.accorecePercent);
        bindPercentView(holder.prepPercent, data.prepPercent);
        bindPercentView(holder.interecePercent, data.interecePercent);
        bindPercentView(holder.dividrecePercent, data.dividrecePercent);
        bindPercentView(holder.otherrecePercent, data.otherrecePercent);
        bindPercentView(holder.invePercent, data.invePercent);
        bindPercentView(holder.expinoncurrassetPercent, data.expinoncurrassetPercent);
        bindPercentView(holder.othercurrassePercent, data.othercurrassePercent);
        bindPercentView(holder.totcurrassetPercent, data.totcurrassetPercent);
        bindPercentView(holder.avaisellassePercent, data.avaisellassePercent);
        bindPercentView(holder.holdinveduePercent, data.holdinveduePercent);
        bindPercentView(holder.longrecePercent, data.longrecePercent);
        bindPercentView(holder.equiinvePercent, data.equiinvePercent);
        bindPercentView(holder.invepropPercent, data.invepropPercent);
        bindPercentView(holder.fixedasseimmoPercent, data.fixedasseimmoPercent);
        bindPercentView(holder.consprogPercent, data.consprogPercent);
        bindPercentView(holder.engimatePercent, data.engimatePercent);
        bindPercentView(holder.fixedassecleaPercent, data.fixedassecleaPercent);
        bindPercentView(holder.prodassePercent, data.prodassePercent);
        bindPercentView(holder.hydrassetPercent, data.hydrassetPercent);
        bindPercentView(holder.intaassetPercent, data.intaassetPercent);
        bindPercentView(holder.deveexpePercent, data.deveexpePercent);
        bindPercentView(holder.goodwillPercent, data.goodwillPercent);
        bindPercentView(holder.logprepexpePercent, data.logprepexpePercent);
        bindPercentView(holder.defetaxassetPercent, data.defetaxassetPercent);
        bindPercentView(holder.othernoncassePercent, data.othernoncassePercent);
        bindPercentView(holder.totalnoncassetsPercent, data.totalnoncassetsPercent);
        bindPercentView(holder.totassetPercent, data.totassetPercent);

        // Second group of shares, in the same order as the second group in bindAmounts.
        bindPercentView(holder.shorttermborrPercent, data.shorttermborrPercent);
        bindPercentView(holder.tradfinliabPercent, data.tradfinliabPercent);
        bindPercentView(holder.notespayaPercent, data.notespayaPercent);
        bindPercentView(holder.accopayaPercent, data.accopayaPercent);
        bindPercentView(holder.advapaymPercent, data.advapaymPercent);
        bindPercentView(holder.copeworkersalPercent, data.copeworkersalPercent);
        bindPercentView(holder.taxespayaPercent, data.taxespayaPercent);
        bindPercentView(holder.intepayaPercent, data.intepayaPercent);
        bindPercentView(holder.divipayaPercent, data.divipayaPercent);
        bindPercentView(holder.otherfeepayaPercent, data.otherfeepayaPercent);
        bindPercentView(holder.duenoncliabPercent, data.duenoncliabPercent);
        bindPercentView(holder.othercurreliabiPercent, data.othercurreliabiPercent);
        bindPercentView(holder.totalcurrliabPercent, data.totalcurrliabPercent);
        bindPercentView(holder.longborrPercent, data.longborrPercent);
        bindPercentView(holder.bdspayaPercent, data.bdspayaPercent);
        bindPercentView(holder.longpayaPercent, data.longpayaPercent);
        bindPercentView(holder.specpayaPercent, data.specpayaPercent);
        bindPercentView(holder.defeincotaxliabPercent, data.defeincotaxliabPercent);
        bindPercentView(holder.othernoncliabiPercent, data.othernoncliabiPercent);
        bindPercentView(holder.totalnoncliabPercent, data.totalnoncliabPercent);
        bindPercentView(holder.totliabPercent, data.totliabPercent);
        bindPercentView(holder.paidincapiPercent, data.paidincapiPercent);
        bindPercentView(holder.capisurpPercent, data.capisurpPercent);
        bindPercentView(holder.treastkPercent, data.treastkPercent);
        bindPercentView(holder.resePercent, data.resePercent);
        bindPercentView(holder.undiprofPercent, data.undiprofPercent);
        bindPercentView(holder.paresharrighPercent, data.paresharrighPercent);
        bindPercentView(holder.minysharrighPercent, data.minysharrighPercent);
        bindPercentView(holder.righaggrPercent, data.righaggrPercent);
        bindPercentView(holder.totliabsharequiPercent, data.totliabsharequiPercent);
    }

    /**
     * Color and text are both derived from the same value and neither reads the view's current
     * state, so calling them in either order gives the same result.
     */
    private void bindPercentView(TextView percentView, Double percent) {
        setPercentColor(percentView, percent);
        setPercentText(percentView, percent);
    }

    /**
     * The value is a fraction, scaled by 100 before formatting: 0.1234 becomes 12.34, which
     * formatNumber receives with true and 2, and "%" is appended to its result. Null shows "--"
     * with no percent sign.
     */
    private void setPercentText(TextView percentTv, Double percent) {
        if (percent == null) {
            percentTv.setText("--");
        } else {
            percentTv.setText(QuotationUtils.formatNumber(percent * 100, true, 2) + "%");
        }
    }

    private void setPercentColor(TextView percentTv, Double percent) {
        // Null is checked before the comparison with 0, which unboxes the Double, so a null value
        // never reaches the unboxing. Null and zero both ask priceColorResOf for the color of 0f,
        // so a missing share is colored like a zero one.
        if (percent == null || percent == 0) {
            percentTv.setTextColor(colorProvider.getThemeColor(QuotationUtils.priceColorResOf(NBApplication.getInstance(), 0f)));
        } else {
            // Scales the same way as the text, then narrows to float: -0.05 becomes -5f, so the
            // color is chosen from the same number the percentage text shows.
            percentTv.setTextColor(colorProvider.getThemeColor(QuotationUtils.priceColorResOf(NBApplication.getInstance(), (float) (percent * 100))));
        }
    }

    /**
     * Returns null when no list has been set or pos is at or past the end, for example pos 3 of a
     * three-item list; bindHolder treats that null as nothing to draw.
     */
    public Probal.Data getItem(int pos) {
        if (dataList != null && dataList.size() > pos) {
            return dataList.get(pos);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Each record is one row, so the count is the size of the list last given to setData.
        return dataList.size();
    }


    /**
     * Amounts arrive as strings. Null or empty shows "--"; otherwise the string is parsed with
     * Double.valueOf, which throws NumberFormatException for text that is not a number.
     */
    private void setAmountText(TextView textView, String amountStr) {
        if (Strings.isNullOrEmpty(amountStr)) {
            textView.setText("--");
        } else {
            Double amount = Double.valueOf(amountStr);
            // Zero takes this branch, so it shows as formatCompact(0.0) with no sign added.
            if (amount >= 0) {
                textView.setText(QuotationUtils.formatCompact(amount));
            } else {
                // Negative values are formatted by their absolute size and the minus sign is put
                // in front: "-1500" parses to -1500.0, formatCompact receives 1500.0, and the text
                // is "-" followed by that result.
                textView.setText("-" + QuotationUtils.formatCompact(Math.abs(amount)));
            }
        }
    }


    static class DebtHolder extends RecyclerView.ViewHolder {
        /**
         * bindHolder sets this container's visibility on every bind, so a recycled row never keeps
         * the state left by an earlier flag setting.
         */
        @BindView(R.id.ll_charge_year_on_year_container)
        LinearLayout chargeYearOnYearContainer;
        //具体数值:========================
        @BindView(R.id.curfds)
        TextView curfds; //货币资金"
        @BindView(R.id.tradfinasset)
        TextView tradfinasset; //交易性金融资产"
        @BindView(R.id.notesrece)
        TextView notesrece; //应收票据"
        @BindView(R.id.accorece)
        TextView accorece; //应收账款"
        @BindView(R.id.prep)
        TextView prep; //预付款项"
        @BindView(R.id.interece)
        TextView interece; //应收利息"
        @BindView(R.id.dividrece)
        TextView dividrece; //应收股利"
        @BindView(R.id.otherrece)
        TextView otherrece; //其他应收款"
        @BindView(R.id.inve)
        TextView inve; //存货"
        @BindView(R.id.expinoncurrasset)
        TextView expinoncurrasset; //一年内到期的非流动资产"
        @BindView(R.id.othercurrasse)
        TextView othercurrasse; //其他流动资产"
        @BindView(R.id.totcurrasset)
        TextView totcurrasset; //流动资产合计"
        @BindView(R.id.avaisellasse)
        TextView avaisellasse; //可供出售金融资产"
        @BindView(R.id.holdinvedue)
        TextView holdinvedue; //持有至到期投资"
        @BindView(R.id.longrece)
        TextView longrece; //长期应收款"
        @BindView(R.id.equiinve)
        TextView equiinve; //长期股权投资"
        @BindView(R.id.inveprop)
        TextView inveprop; //投资性房地产"
        /**
         * Its text comes from data.fixedassenet, while fixedasseimmoPercent below uses
         * data.fixedasseimmoPercent.
         */
        @BindView(R.id.fixedasseimmo)
        TextView fixedasseimmo; //固定资产"
        @BindView(R.id.consprog)
        TextView consprog; //在建工程"
        @BindView(R.id.engimate)
        TextView engimate; //工程物资"
        @BindView(R.id.fixedasseclea)
        TextView fixedasseclea; //固定资产清理"
        @BindView(R.id.prodasse)
        TextView prodasse; //生产性生物资产"
        @BindView(R.id.hydrasset)
        TextView hydrasset; //油气资产"
        @BindView(R.id.intaasset)
        TextView intaasset; //无形资产"
        @BindView(R.id.deveexpe)
        TextView deveexpe; //开发支出"
        @BindView(R.id.goodwill)
        TextView goodwill; //商誉"
        @BindView(R.id.logprepexpe)
        TextView logprepexpe; //长期待摊费用"
        @BindView(R.id.defetaxasset)
        TextView defetaxasset; //延期所得税资产"
        @BindView(R.id.othernoncasse)
        TextView othernoncasse; //其他非流动资产"
        @BindView(R.id.totalnoncassets)
        TextView totalnoncassets; //非流动资产合计"
        @BindView(R.id.totasset)
        TextView totasset; //资产总计"
        /**
         * Views from here down to totliabsharequi form the second group filled in bindAmounts.
         */
        @BindView(R.id.shorttermborr)
        TextView shorttermborr ;

        @BindView(R.id.tradfinliab)
        TextView tradfinliab ;

        @BindView(R.id.notespaya)
        TextView notespaya ;

        @BindView(R.id.accopaya)
        TextView accopaya ;

        @BindView(R.id.advapaym)
        TextView advapaym ;

        @BindView(R.id.copeworkersal)
        TextView copeworkersal;

        @BindView(R.id.taxespaya)
        TextView taxespaya ;

        @BindView(R.id.intepaya)
        TextView intepaya ;

        @BindView(R.id.divipaya)
        TextView divipaya ;

        /**
         * Its text comes from data.otherpay, while otherfeepayaPercent below uses
         * data.otherfeepayaPercent.
         */
        @BindView(R.id.otherfeepaya)
        TextView otherfeepaya ;

        @BindView(R.id.duenoncliab)
        TextView duenoncliab ;

        @BindView(R.id.othercurreliabi)
        TextView othercurreliabi; //其他流动负债

        @BindView(R.id.totalcurrliab)
        TextView totalcurrliab; //流动负债合计

        @BindView(R.id.longborr)
        TextView longborr; //长期借款

        @BindView(R.id.bdspaya)
        TextView bdspaya; //应付债券

        @BindView(R.id.longpaya)
        TextView longpaya; //长期应付款

        @BindView(R.id.specpaya)
        TextView specpaya; //专项应付款

        @BindView(R.id.defeincotaxliab)
        TextView defeincotaxliab; //递延所得税负债

        @BindView(R.id.othernoncliabi)
        TextView othernoncliabi; //其他非流动负债

        @BindView(R.id.totalnoncliab)
        TextView totalnoncliab; //非流动负债合计

        @BindView(R.id.totliab)
        TextView totliab; //负债合计

        @BindView(R.id.paidincapi)
        TextView paidincapi; //实收资本(或股本)

        @BindView(R.id.capisurp)
        TextView capisurp; //资本公积

        @BindView(R.id.treastk)
        TextView treastk; //库存股

        @BindView(R.id.rese)
        TextView rese; //盈余公积

        @BindView(R.id.undiprof)
        TextView undiprof; //未分配利润

        @BindView(R.id.paresharrigh)
        TextView paresharrigh;

        @BindView(R.id.minysharrigh)
        TextView minysharrigh; //少数股东权益

        @BindView(R.id.righaggr)
        TextView righaggr;

        @BindView(R.id.totliabsharequi)
        TextView totliabsharequi; //负债和所有者权益(或股东权益)总计 ============================

        //占比：========================
        @BindView(R.id.curfds_percent)
        TextView curfdsPercent; //货币资金"
        /**
         * Each percent view pairs with the amount view of the same base name and uses that name
         * plus a _percent suffix as its id; bindPercents fills them all with a color and a
         * percentage text.
         */
        @BindView(R.id.tradfinasset_percent)
        TextView tradfinassetPercent; //交易性金融资产"
        @BindView(R.id.notesrece_percent)
        TextView notesrecePercent; //应收票据"
        @BindView(R.id.accorece_percent)
        TextView accorecePercent; //应收账款"
        @BindView(R.id.prep_percent)
        TextView prepPercent; //预付款项"
        @BindView(R.id.interece_percent)
        TextView interecePercent; //应收利息"
        @BindView(R.id.dividrece_percent)
        TextView dividrecePercent; //应收股利"
        @BindView(R.id.otherrece_percent)
        TextView otherrecePercent; //其他应收款"
        @BindView(R.id.inve_percent)
        TextView invePercent; //存货"
        @BindView(R.id.expinoncurrasset_percent)
        TextView expinoncurrassetPercent; //一年内到期的非流动资产"
        @BindView(R.id.othercurrasse_percent)
        TextView othercurrassePercent; //其他流动资产"
        @BindView(R.id.totcurrasset_percent)
        TextView totcurrassetPercent; //流动资产合计"
        @BindView(R.id.avaisellasse_percent)
        TextView avaisellassePercent; //可供出售金融资产"
        @BindView(R.id.holdinvedue_percent)
        TextView holdinveduePercent; //持有至到期投资"
        @BindView(R.id.longrece_percent)
        TextView longrecePercent; //长期应收款"
        @BindView(R.id.equiinve_percent)
        TextView equiinvePercent; //长期股权投资"
        @BindView(R.id.inveprop_percent)
        TextView invepropPercent; //投资性房地产"
        @BindView(R.id.fixedasseimmo_percent)
        TextView fixedasseimmoPercent; //固定资产"
        @BindView(R.id.consprog_percent)
        TextView consprogPercent; //在建工程"
        @BindView(R.id.engimate_percent)
        TextView engimatePercent; //工程物资"
        @BindView(R.id.fixedasseclea_percent)
        TextView fixedassecleaPercent; //固定资产清理"
        @BindView(R.id.prodasse_percent)
        TextView prodassePercent; //生产性生物资产"
        @BindView(R.id.hydrasset_percent)
        TextView hydrassetPercent; //油气资产"
        @BindView(R.id.intaasset_percent)
        TextView intaassetPercent; //无形资产"
        @BindView(R.id.deveexpe_percent)
        TextView deveexpePercent; //开发支出"
        @BindView(R.id.goodwill_percent)
        TextView goodwillPercent; //商誉"
        @BindView(R.id.logprepexpe_percent)
        TextView logprepexpePercent; //长期待摊费用"
        @BindView(R.id.defetaxasset_percent)
        TextView defetaxassetPercent; //延期所得税资产"
        @BindView(R.id.othernoncasse_percent)
        TextView othernoncassePercent; //其他非流动资产"
        @BindView(R.id.totalnoncassets_percent)
        TextView totalnoncassetsPercent; //非流动资产合计"
        @BindView(R.id.totasset_percent)
        TextView totassetPercent; //资产总计"
        /**
         * Views from here down to totliabsharequiPercent match the second group of amount views,
         * starting at shorttermborr.
         */
        @BindView(R.id.shorttermborr_percent)
        TextView shorttermborrPercent ;

        @BindView(R.id.tradfinliab_percent)
        TextView tradfinliabPercent ;

        @BindView(R.id.notespaya_percent)
        TextView notespayaPercent ;

        @BindView(R.id.accopaya_percent)
        TextView accopayaPercent ;

        @BindView(R.id.advapaym_percent)
        TextView advapaymPercent ;

        @BindView(R.id.copeworkersal_percent)
        TextView copeworkersalPercent;

        @BindView(R.id.taxespaya_percent)
        TextView taxespayaPercent ;

        @BindView(R.id.intepaya_percent)
        TextView intepayaPercent ;

        @BindView(R.id.divipaya_percent)
        TextView divipayaPercent ;

        @BindView(R.id.otherfeepaya_percent)
        TextView otherfeepayaPercent ;

        @BindView(R.id.duenoncliab_percent)
        TextView duenoncliabPercent ;

        @BindView(R.id.othercurreliabi_percent)
        TextView othercurreliabiPercent; //其他流动负债

        @BindView(R.id.totalcurrliab_percent)
        TextView totalcurrliabPercent; //流动负债合计

        @BindView(R.id.longborr_percent)
        TextView longborrPercent; //长期借款

        @BindView(R.id.bdspaya_percent)
        TextView bdspayaPercent; //应付债券

        @BindView(R.id.longpaya_percent)
        TextView longpayaPercent; //长期应付款

        @BindView(R.id.specpaya_percent)
        TextView specpayaPercent; //专项应付款

        @BindView(R.id.defeincotaxliab_percent)
        TextView defeincotaxliabPercent; //递延所得税负债

        @BindView(R.id.othernoncliabi_percent)
        TextView othernoncliabiPercent; //其他非流动负债

        @BindView(R.id.totalnoncliab_percent)
        TextView totalnoncliabPercent; //非流动负债合计

        @BindView(R.id.totliab_percent)
        TextView totliabPercent; //负债合计

        @BindView(R.id.paidincapi_percent)
        TextView paidincapiPercent; //实收资本(或股本)

        @BindView(R.id.capisurp_percent)
        TextView capisurpPercent; //资本公积

        @BindView(R.id.treastk_percent)
        TextView treastkPercent; //库存股

        @BindView(R.id.rese_percent)
        TextView resePercent; //盈余公积

        @BindView(R.id.undiprof_percent)
        TextView undiprofPercent; //未分配利润

        @BindView(R.id.paresharrigh_percent)
        TextView paresharrighPercent;

        @BindView(R.id.minysharrigh_percent)
        TextView minysharrighPercent; //少数股东权益

        @BindView(R.id.righaggr_percent)
        TextView righaggrPercent;

        @BindView(R.id.totliabsharequi_percent)
        TextView totliabsharequiPercent; //负债和所有者权益(或股东权益)总计 ============================


        /**
         * Must receive the inflated row view: ButterKnife.bind after super sets all the fields
         * above, and bindHolder writes to them without null checks.
         */
        public DebtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

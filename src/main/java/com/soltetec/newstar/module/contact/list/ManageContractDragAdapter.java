/*
 * Binds the draggable rows of a contract management list. Each row shows the contract name and ID,
 * the last price from SnapshotCache coloured against a reference price, and either a change
 * percent or a price change, as RangePercentSettings chooses. bindPosition wires a delete button
 * that removes the contract from the local selection and through ContractSyncHelper, drops the row
 * and posts ContractStateEvent. Because swiping is turned off, the status view is what opens the
 * row's swipe menu. Drags start from the R.id.manage_drag handle.
 */
package com.soltetec.newstar.module.contact.list;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.quotation.PriceChangeHelper;
import com.nortevio.quotation.SnapshotCache;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarinex.Contract.event.ContractStateEvent;
import com.quarinex.Contract.data.ContractCustomUtil;
import com.quarinex.Contract.model.InstrumentInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.contact.RangePercentSettings;
import com.soltetec.newstar.module.contact.helper.ContractSyncHelper;
import com.soltetec.newstar.module.contact.view.SwipeMenuLayout;
import com.soltetec.newstar.support.widget.DinlTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import org.greenrobot.eventbus.EventBus;

import quote.DynaOuterClass;

public class ManageContractDragAdapter extends BaseItemDraggableAdapter {

    public ManageContractDragAdapter() {
        // Starts with an empty list; the adapter is raw, so convert and the delete handler cast
        // items to InstrumentInfo and holders to ManageViewHolder.
        super(R.layout.item_manage_contract, new ArrayList<InstrumentInfo>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindContract((ManageViewHolder) helper, (InstrumentInfo) item);
    }

    protected void bindContract(ManageViewHolder holder, InstrumentInfo instrumentInfo) {
        // A null item leaves the recycled row showing whatever it showed before.
        if (instrumentInfo == null) {
            return;
        }

        holder.nameView.setText(instrumentInfo.getStaticData().getInstrumentName());
        holder.subNameView.setText(instrumentInfo.getStaticData().getInstrumentID());

        double pre= PriceChangeHelper.getReferencePriceOfSnapshot(instrumentInfo.getMarketId(), instrumentInfo.getInstrumentID());
        DynaOuterClass.Dyna dyna = SnapshotCache.getDyna(instrumentInfo.getMarketId(), instrumentInfo.getInstrumentID());
        // lastPrice stays 0 when no snapshot exists, and 0 is treated as "no price".
        double lastPrice=0;
        if(dyna!=null){
            lastPrice=dyna.getLastPrice();
        }

        // Picks the colour and badge: no price or a price equal to the reference gives normal,
        // above the reference gives positive, below gives negative; with a reference of 100 and a
        // last price of 101 the row is positive.
        int textColor = 0;
        if (lastPrice == 0) {
            textColor = mContext.getResources().getColor(R.color.category_range_normal);
            holder.setBackgroundRes(R.id.manage_instrument_range, R.drawable.shape_bg_normal_percent);
        } else if(lastPrice > pre){
            textColor = mContext.getResources().getColor(R.color.category_range_positive);
            holder.setBackgroundRes(R.id.manage_instrument_range, R.drawable.shape_bg_up_percent);
        } else if(lastPrice < pre){
            textColor = mContext.getResources().getColor(R.color.category_range_negative);
            holder.setBackgroundRes(R.id.manage_instrument_range, R.drawable.shape_bg_down_percent);
        }else{
            textColor = mContext.getResources().getColor(R.color.category_range_normal);
            holder.setBackgroundRes(R.id.manage_instrument_range, R.drawable.shape_bg_normal_percent);
        }
        // Formats with the contract's price decimals; with 2 decimals, 3521.5 becomes "3521.50",
        // and a price that is not positive shows "--".
        String lastPriceText = lastPrice > 0 ? String.format("%." + instrumentInfo.getStaticData().getPriceDecimalBitNum() + "f", lastPrice) : "--";
        holder.priceView.setText(lastPriceText);
        // Falls back to black when the resolved colour value is 0.
        if(textColor != 0){
            holder.priceView.setTextColor(textColor);
        }else{
            holder.priceView.setTextColor(Color.BLACK);
        }

        int decimalBitNum = instrumentInfo.getStaticData().getPriceDecimalBitNum();

        String percentText;
        if (RangePercentSettings.getInstance().isRangePercent(mContext)) {
            percentText = String.valueOf(PriceChangeHelper.getChangePercentText(instrumentInfo.getMarketId(), instrumentInfo.getInstrumentID(), decimalBitNum));
        } else {
            percentText = String.valueOf(PriceChangeHelper.getPriceChange(instrumentInfo.getMarketId(), instrumentInfo.getInstrumentID(), decimalBitNum));
        }

        // The change text is hidden as "--" whenever there is no positive last price.
        holder.rangeView.setText(lastPrice > 0 ? percentText : "--");
    }

    /**
     * Both onBindViewHolder overloads go through bindPosition, so the listeners are attached on
     * every bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPosition((ManageViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindPosition((ManageViewHolder) holder, position);
    }

    public void bindPosition(final ManageViewHolder holder, int position) {
        // The base bind calls convert, which fills the row's text, before the listeners are wired.
        super.onBindViewHolder(holder, position);
        ((SwipeMenuLayout) holder.itemView).setSwipeEnable(false);

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // position is captured at bind time; the bounds check ignores a tap whose captured
                // position is no longer inside the list.
                if (position >= 0 && position < getData().size()) {
                    // The item is read before getData().remove, because both removals need it;
                    // notifyDataSetChanged then rebinds every row, so each listener captures its
                    // new position.
                    ContractCustomUtil.removeSelectedContractAndNotify(mContext, ((InstrumentInfo) getData().get(position)).getInstrumentID(), false,null);
                    ContractSyncHelper.deleteStockFromGroup((InstrumentInfo) getData().get(position));
                    ((SwipeMenuLayout) holder.itemView).closeMenu();
                    getData().remove(position);
                    notifyDataSetChanged();
                    // Posts ContractStateEvent(true) so other code can react to the changed
                    // selection.
                    EventBus.getDefault().post(new ContractStateEvent(true));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                ((SwipeMenuLayout) holder.itemView).expandMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public void enableDragItem(ItemTouchHelper touchHelper) {
        // Binds drags to the handle view, with true making a long press on the handle start the
        // drag.
        enableDragItem(touchHelper, R.id.manage_drag, true);
    }

    @Override
    public void setToggleDragOnLongPress(boolean toggleViewId) {
        super.setToggleDragOnLongPress(toggleViewId);
        // Setting the toggle view again after super keeps the drag handle as the view that starts
        // drags.
        setToggleViewId(R.id.manage_drag);
    }

    /**
     * Caches the row's views once per holder, so each bind avoids new lookups.
     */
    public static class ManageViewHolder extends BaseViewHolder {

        private TextView statusView;
        private AutofitTextView nameView;
        private AutofitTextView subNameView;
        private DinlTextView priceView;
        private DinlTextView rangeView;
        private RelativeLayout dragLayout;
        private Button deleteButton;
        public LinearLayout rootLayout;

        public ManageViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(com.soltetec.mars.R.id.ll_root_view);
            statusView = itemView.findViewById(R.id.manage_instrument_status);
            nameView = itemView.findViewById(R.id.manage_instrument_name);
            subNameView = itemView.findViewById(R.id.manage_instrument_sub_name);
            priceView = itemView.findViewById(R.id.manage_instrument_price);
            rangeView = itemView.findViewById(R.id.manage_instrument_range);
            dragLayout = itemView.findViewById(R.id.manage_drag);
            deleteButton = itemView.findViewById(R.id.manage_delete);
        }
    }
}

/*
 * A title bar view that inflates its own layout to show the contract name and id, a status text
 * and the last quote time. Its back and info buttons forward to a single optional
 * TitleClickListener. setStaticData fills the name and chooses whether the info button shows,
 * while setDynaData and setStatus update the other two texts.
 */
package com.soltetec.newstar.module.contact.detail.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortevio.support.core.utils.DateUtils2;
import com.quarinex.Contract.data.ContractTradeHelper;
import com.quarinex.Contract.model.ContractStaticData;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.soltetec.newstar.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import quote.DynaOuterClass.Dyna;

public class ChartTitleView extends LinearLayout {
    ContractStaticData contractInfo;
    Dyna dyna;
    View leftButton;
    TextView nameView;
    TextView statusView;
    TextView timeView;
    View infoMoreButton;
    private TitleClickListener clickListener;

    public ChartTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_chart_title_bar, this, true);
        leftButton = findViewById(com.soltetec.mars.R.id.iv_title_left);

        nameView = (TextView) findViewById(R.id.tv_contract_name);
        statusView = (TextView) findViewById(R.id.tv_contract_status);
        timeView = (TextView) findViewById(R.id.tv_contract_time);
        infoMoreButton = findViewById(R.id.iv_info_more);

        // Each click is wrapped in instrumentation enter and exit calls and tracked. Without a
        // listener, the click is only tracked.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (clickListener != null) {
                    clickListener.onBackClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        infoMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (clickListener != null) {
                    clickListener.onInfoClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Null data is ignored, so the previous name and button state stay. The info button shows only
     * when isSGEContract accepts the exchange id.
     */
    public void setStaticData(ContractStaticData data) {
        if (data == null) {
            return;
        }
        this.contractInfo = data;
        nameView.setText(data.getInstrumentName() + " " + data.getInstrumentID());

        if (ContractTradeHelper.isSGEContract(contractInfo.getExchangeID())) {
            infoMoreButton.setVisibility(View.VISIBLE);
        } else {
            infoMoreButton.setVisibility(View.GONE);
        }
    }

    /**
     * The quote time is treated as seconds and multiplied by 1000 for formatting, so 60 becomes
     * 60000 ms. dyna must be non-null.
     */
    public void setDynaData(Dyna dyna) {
        this.dyna = dyna;
        timeView.setText(DateUtils2.formatDate(dyna.getTime() * 1000L, "yyyy-MM-dd HH:mm:ss"));
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    /**
     * Holds one listener only, and each call replaces the previous one.
     */
    public void setTitleClickListener(TitleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface TitleClickListener {
        void onBackClick();

        void onInfoClick();
    }
}

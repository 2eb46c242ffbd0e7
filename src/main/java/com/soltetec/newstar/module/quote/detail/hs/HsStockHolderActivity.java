/*
 * Shows a stock's holder data in three blocks: the lifting of sale restrictions, the largest
 * holders and the largest holders of circulating shares. onCreate reads the Stock extra, titles
 * the page, gives each list its own adapter and posts HsF10Pages.eiBody. The answer comes back on
 * the main thread, and showShareHolders spreads its parts over the blocks. The lifting and
 * circulation blocks are hidden when their part is missing. onDestroy cancels the subscription.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsStockHolderAdapter;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsShareHolderResult;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 股东权益: the stock's lifting of sale restrictions, its ten largest holders and its ten largest
 * holders of circulating shares, opened from the F10 page's holder section.
 */
public class HsStockHolderActivity extends NBBaseActivity<NBActivityPresenter<?, ?>> {

    private static final String KEY_STOCK = "stock";

    ViewGroup stockHolderLimitContainerView;
    View lineLimitView;
    ViewGroup flowStockHolderContainerView;
    ProgressContent progressContent;
    TextView limitTimeView;
    TextView numberView;
    TextView totalMoneyPercentView;
    TextView typeView;
    TextView flowTimeView;
    RecyclerView flowRecyclerView;
    TextView timeView;
    RecyclerView recyclerView;
    ImageView ivTitleLeft;
    TextView tvNameCode;

    private final HsStockHolderAdapter holderAdapter = new HsStockHolderAdapter();
    /**
     * This is a second instance of the same adapter type, so each list keeps its own rows.
     */
    private final HsStockHolderAdapter flowHolderAdapter = new HsStockHolderAdapter();
    private Subscription subscription;

    public static Intent buildIntent(Context context, Stock stock) {
        return new Intent(context, HsStockHolderActivity.class).putExtra(KEY_STOCK, stock);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_stock_holder);
        // The view fields are assigned nowhere in this class, so this call must follow
        // setContentView and come before their first use.
        new HsStockHolderActivity_ViewBinding(this, getWindow().getDecorView());
        Stock stock = getIntent().getParcelableExtra(KEY_STOCK);
        tvNameCode.setText(HsF10Pages.nameAndCode(stock));
        ivTitleLeft.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(holderAdapter);
        flowRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        flowRecyclerView.setAdapter(flowHolderAdapter);
        progressContent.showProgress();
        subscription = HttpApiFactory.getQuoteListApi().getHsShareHolder(HsF10Pages.eiBody(stock))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsShareHolderResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsShareHolderResult result) {
                        // There is no empty state here: any answer with a zero errorCode and a
                        // data object shows content, even if every part inside it is empty.
                        if (result == null || result.errorCode != 0 || result.data == null) {
                            progressContent.showError();
                            return;
                        }
                        showShareHolders(result.data);
                    }
                });
    }

    private void showShareHolders(HsShareHolderResult.HsShareHolder data) {
        progressContent.showContent();
        HsShareHolderResult.HsShareHolder.LiftingSaleShares lifting = data.LiftingSaleShares;
        // With no lifting record, both the block and its divider line are hidden. Otherwise its
        // four texts show the list date, amount, ratio and event type as the answer gives them.
        if (lifting == null) {
            stockHolderLimitContainerView.setVisibility(View.GONE);
            lineLimitView.setVisibility(View.GONE);
        } else {
            limitTimeView.setText(lifting.ListDate);
            numberView.setText(lifting.NewListingSkamt);
            totalMoneyPercentView.setText(lifting.NewListingRto);
            typeView.setText(lifting.LimEventType);
        }
        // This block is never hidden here, and its list goes to the adapter as it is, even when
        // null or empty.
        holderAdapter.setShareHolders(data.LargestShareholder);
        // The block's date is the first holder's DateTim; firstDate gives an empty string for a
        // null or empty list.
        timeView.setText(firstDate(data.LargestShareholder));
        List<HsShareHolderResult.HsShareHolder.ShareHolder> flow = data.MajorShareholdersCirculation;
        // A null or empty circulation list hides its block. Otherwise the second adapter and the
        // flow date are filled the same way as for the largest holders.
        if (flow == null || flow.isEmpty()) {
            flowStockHolderContainerView.setVisibility(View.GONE);
        } else {
            flowHolderAdapter.setShareHolders(flow);
            flowTimeView.setText(firstDate(flow));
        }
    }

    /**
     * Only index 0 is read, so with holders A and B the date shown is A's DateTim, whatever B
     * holds.
     */
    private static String firstDate(List<HsShareHolderResult.HsShareHolder.ShareHolder> holders) {
        return holders == null || holders.isEmpty() ? "" : holders.get(0).DateTim;
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a late answer from reaching destroyed views.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

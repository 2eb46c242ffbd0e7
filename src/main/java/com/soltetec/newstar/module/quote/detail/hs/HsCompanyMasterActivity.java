/*
 * Lists a company's managers for the stock passed in the intent. It follows the same path as the
 * dividend page: the Stock extra titles the page through HsF10Pages.nameAndCode, and a request
 * goes out. Its answer then moves the ProgressContent to error, empty or content on the main
 * thread, and onDestroy cancels the subscription. Unlike the pages that post an Ei JSON body, it
 * passes the stock's market and symbol as two arguments.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsCompanyMasterDetailAdapter;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.HsCompanyMasterResult;
import com.sina.ggt.httpprovider.HttpApiFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** 公司高管: the company's managers, opened from the F10 page's manager section. */
public class HsCompanyMasterActivity extends NBBaseActivity<NBActivityPresenter<?, ?>> {

    private static final String KEY_STOCK = "stock";

    RecyclerView recyclerView;
    ProgressContent progressContent;
    ImageView ivTitleLeft;
    TextView tvNameCode;

    /**
     * The adapter is created with the activity and filled only by setMasters in onNext.
     */
    private final HsCompanyMasterDetailAdapter adapter = new HsCompanyMasterDetailAdapter();
    private Subscription subscription;

    public static Intent buildIntent(Context context, Stock stock) {
        return new Intent(context, HsCompanyMasterActivity.class).putExtra(KEY_STOCK, stock);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_company_master);
        // The view fields get no value anywhere in this class, so this must run after
        // setContentView and before they are used.
        new HsCompanyMasterActivity_ViewBinding(this, getWindow().getDecorView());
        Stock stock = getIntent().getParcelableExtra(KEY_STOCK);
        tvNameCode.setText(HsF10Pages.nameAndCode(stock));
        ivTitleLeft.setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        progressContent.showProgress();
        // A missing Stock extra sends null for both market and symbol instead of failing here.
        subscription = HttpApiFactory.getQuoteListApi().getHsCorpManager(stock == null ? null : stock.market, stock == null ? null : stock.symbol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsCompanyMasterResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsCompanyMasterResult result) {
                        // This answer reports failure in code, not errorCode, and carries its rows
                        // in data. A null result or a non-zero code shows the error, and a null or
                        // empty list shows the empty state.
                        if (result == null || result.code != 0) {
                            progressContent.showError();
                        } else if (result.data == null || result.data.isEmpty()) {
                            progressContent.showEmpty();
                        } else {
                            progressContent.showContent();
                            adapter.setMasters(result.data);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps a late answer from touching views after destroy.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

/*
 * Shows a stock's dividend and distribution records in a list. buildIntent puts the Stock in the
 * intent, and onCreate reads it back to title the page with HsF10Pages.nameAndCode. It then posts
 * HsF10Pages.eiBody to the quote API, and the answer, arriving on the main thread, moves the
 * ProgressContent from progress to error, empty or content. The only state kept between calls is
 * the subscription, which onDestroy cancels. The ThemeResourceProvider methods return the plain
 * resource for the given id.
 */
package com.soltetec.newstar.module.quote.detail.hs;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.base.theme.ThemeResourceProvider;
import com.soltetec.newstar.module.quote.detail.hs.adapater.HsComDividentAdapter;
import com.soltetec.newstar.provider.framework.NBActivityPresenter;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.quote.HsDividendDistributionResult;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/** 分红配送: the stock's dividends and distributions, opened from the F10 page's dividend section. */
public class HsComDividentActivity extends NBBaseActivity<NBActivityPresenter<?, ?>> implements ThemeResourceProvider {

    private static final String KEY_STOCK = "stock";

    RecyclerView recyclerView;
    ProgressContent progressContent;
    ImageView ivTitleLeft;
    TextView tvNameCode;

    private HsComDividentAdapter adapter;
    private Subscription subscription;

    public static Intent buildIntent(Context context, Stock stock) {
        return new Intent(context, HsComDividentActivity.class).putExtra(KEY_STOCK, stock);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hs_com_divident);
        // Nothing in this class assigns the view fields, so this call must come after
        // setContentView, which creates the views, and before any field is used.
        new HsComDividentActivity_ViewBinding(this, getWindow().getDecorView());
        // A missing extra gives null, which nameAndCode turns into an empty title and eiBody into
        // a body with no Ei key.
        Stock stock = getIntent().getParcelableExtra(KEY_STOCK);
        tvNameCode.setText(HsF10Pages.nameAndCode(stock));
        ivTitleLeft.setOnClickListener(v -> finish());
        adapter = new HsComDividentAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        progressContent.showProgress();
        // observeOn moves the callbacks to the main thread because they change views; the page's
        // state changes only in onNext and onError, never on completion.
        subscription = HttpApiFactory.getQuoteListApi().getHsDividendDistribution(HsF10Pages.eiBody(stock))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HsDividendDistributionResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressContent.showError();
                    }

                    @Override
                    public void onNext(HsDividendDistributionResult result) {
                        // A null answer or a non-zero errorCode counts as a failure, and a null or
                        // empty datas shows the empty state. Only a zero code with at least one
                        // record fills the list.
                        if (result == null || result.errorCode != 0) {
                            progressContent.showError();
                        } else if (result.datas == null || result.datas.isEmpty()) {
                            progressContent.showEmpty();
                        } else {
                            progressContent.showContent();
                            adapter.setDividends(result.datas);
                        }
                    }
                });
    }

    @Override
    public int getThemeColor(int resId) {
        return ContextCompat.getColor(this, resId);
    }

    @Override
    public Drawable getThemeMipmap(int resId) {
        return ContextCompat.getDrawable(this, resId);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late answer from reaching the views of a destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}

/*
 * Shows a market position suggestion and a profit rate in a lazily shown fragment. onViewCreated
 * builds a ProfitTracker, registers this fragment as its listener and binds the two text views,
 * then requests today's position once. The tracker is started and stopped as the fragment becomes
 * visible or hidden to the user, and its profit callbacks update the profit text. The visibility
 * callbacks use the tracker, so they depend on onViewCreated having run first. The position
 * request's subscription is dropped on destroy.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortevio.ngt.quotation.utils.QuotationUtils;
import com.soltetec.newstar.R;
import com.soltetec.newstar.module.quote.select.profit.ProfitTracker;
import com.soltetec.newstar.provider.framework.BaseSubscriber;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.sina.ggt.httpprovider.HttpApiFactory;
import com.sina.ggt.httpprovider.data.SinaResult;
import com.sina.ggt.httpprovider.data.TodayPosition;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 大盘仓位
 **/
public class HotTopFragment extends NBLazyFragment implements ProfitTracker.ProfitListener {

    private ProfitTracker presenter;
    private TextView profitView;
    private TextView suggestView;
    private Subscription subscription;

    public static HotTopFragment newInstance() {
        return new HotTopFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hot_top, container, false);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        presenter.start();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        presenter.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        loadTodayPosition();
    }

    /**
     * Maps the position code to a suggestion string: 1, 0 and -1 each pick a text. Any other value
     * leaves suggest null, so the text view is set with null.
     */
    private void showSuggest(int position) {
        String suggest = null;
        switch (position) {
            case 1:
                suggest = getResources().getString(R.string.text_index_position_suggest_all);
                break;
            case 0:
                suggest = getResources().getString(R.string.text_index_position_suggest_half);
                break;
            case -1:
                suggest = getResources().getString(R.string.text_index_position_suggest_no);
                break;
            default:
                break;
        }
        suggestView.setText(suggest);
    }

    private void initViews(View view) {
        presenter = new ProfitTracker();
        presenter.setListener(this);
        profitView = view.findViewById(R.id.tv_today_profit);
        suggestView = view.findViewById(R.id.tv_today_suggest);
    }

    private void loadTodayPosition() {
        // Cancels any earlier request so that only one position response can reach the view.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        subscription = HttpApiFactory.getQuoteListApi().getTodayPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SinaResult<TodayPosition>>() {
                    @Override
                    public void onNext(SinaResult o) {
                        handleTodayPosition(o);
                    }

                    // On an unsuccessful result nothing is shown, and the suggestion text keeps
                    // its current value.
                    public void handleTodayPosition(SinaResult<TodayPosition> result) {
                        if (result.isSuccess()) {
                            TodayPosition todayPosition = result.result.data;
                            showSuggest(todayPosition.position);
                        }
                    }
                });
    }

    @Override
    public void onProfitRateChanged(double rate) {
        String text = QuotationUtils.formatSignedPercent(rate, false, 2);
        // Guards against the callback arriving while the text view is not bound.
        if (profitView != null) {
            profitView.setText(text);
        }
    }

    @Override
    public void onQuantificatChanged(double value) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a still-running position request from calling showSuggest after the fragment is
        // destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}

/*
 * Shows the full hot-stock picker: a vertical list of quotes fed by HotNuggetPresenter through the
 * HotNuggetView callbacks, inside a ProgressContent that switches between loading, error, empty
 * and content states. Three red check boxes act as filters. Each toggle maps its view id to a type
 * index and sends it, with the checked state, to the presenter. Tapping a quote opens the quote
 * detail page, the question link opens an explanatory web page, and a retry in the progress view
 * asks the presenter to reload. ButterKnife binds the views in onViewCreated and unbinds them in
 * onDestroy.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.ngt.quotation.data.Quotation;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.adapter.HotNuggetAdapter;
import com.soltetec.newstar.module.webview.WebViewActivityUtil;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.RedCheckBox;

import java.util.List;

public class HotNuggetFragment extends NBLazyFragment implements ProgressContent.ProgressItemClickListener, HotNuggetAdapter.HotNuggetListener,
        HotNuggetView, RedCheckBox.RedCheckBoxClickListener {
    @BindView(com.soltetec.mars.R.id.progress_content)
    ProgressContent progressContent;
    @BindView(com.soltetec.mars.R.id.rc)
    RecyclerView recyclerView;
    @BindView(R.id.ll_cb_container)
    LinearLayout checkboxContainer;
    @BindView(R.id.cb_whfl)
    RedCheckBox whfl;
    @BindView(R.id.cb_zjlr)
    RedCheckBox zjlr;
    @BindView(R.id.cb_dtqs)
    RedCheckBox dtqs;

    private HotNuggetAdapter adapter;
    private Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hot_nugget;
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public static HotNuggetFragment newInstance() {
        return new HotNuggetFragment();
    }

    public HotNuggetPresenter newPresenter() {
        return new HotNuggetPresenter(new HotNuggetRepository(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtils.initStatusBar(getActivity());
        initViews();
    }

    private void initViews() {
        adapter = new HotNuggetAdapter();
        adapter.addScrollListener(recyclerView);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The fragment receives the adapter's item and add taps.
        adapter.setListener(this);
        // Routes the progress view's retry and more taps to onRetry and onMoreClick.
        progressContent.setProgressItemClickListener(this);
        whfl.setRedCheckBoxClickListener(this);
        zjlr.setRedCheckBoxClickListener(this);
        dtqs.setRedCheckBoxClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the fragment is visible on resume, the list is made unfocusable, in touch mode as
        // well.
        if (isVisible()) {
            recyclerView.setFocusable(false);
            recyclerView.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void showLoading() {
        progressContent.showLoading();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void showEmpty() {
        progressContent.showEmpty();
    }

    @Override
    public void showQuotes(List<Quotation> quotationList) {
        // progressContent is null until ButterKnife binds it, so results that arrive earlier are
        // dropped.
        if (progressContent != null) {
            adapter.setQuotations(quotationList);
            progressContent.showContent();
        }
    }

    @Override
    public void onItemClick(Quotation quotation) {
        // getActivity is null once the fragment is detached, so a late tap is ignored.
        if (getActivity() == null) {
            return;
        }
        Stock stock = StockConverter.toStock(quotation);
        getActivity().startActivity(QuotationDetailActivity.buildIntent(getActivity(), (Object) stock, "xuanguan_rgtj"));
    }

    @Override
    public void onCheckChanged(RedCheckBox view) {
        int type;
        // Maps cb_whfl to 0 and cb_zjlr to 1. Any other box gets 2, and cb_dtqs is the only other
        // box given this listener.
        switch (view.getId()) {
            case R.id.cb_whfl:
                type = 0;
                break;
            case R.id.cb_zjlr:
                type = 1;
                break;
            default:
                type = 2;
                break;
        }
        ((HotNuggetPresenter) presenter).setFilterChecked(type, view.isChecked());
    }

    /**
     * Add taps are ignored on this screen.
     */
    @Override
    public void onAddClick(Quotation quotation) {
    }

    @OnClick(R.id.tv_question)
    public void onQuestionClick(View view) {
        // Passes the page title and the "hotStock" key to the web-page intent builder.
        startActivity(WebViewActivityUtil.buildHotExplainIntent(getContext(), "热股淘金", "hotStock"));
    }


    /**
     * A retry from the error state asks the presenter to load the quotes again.
     */
    @Override
    public void onRetry() {
        ((HotNuggetPresenter) presenter).reload();
    }

    @Override
    public void onMoreClick() {

    }
}

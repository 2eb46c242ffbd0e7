/*
 * Shows a few pool stocks with live quotes to a user who lacks the bull-bear right, and replaces
 * itself with the full pool page once that right appears. The presenter fills the list through the
 * MultiaspectStockView calls, which move ProgressContent between loading, error, empty and
 * content. Quote updates and permission changes arrive over EventBus, and only while the activity
 * is started, because it registers in onStart and unregisters in onStop. The adapter and views
 * must exist before the presenter reports anything.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect.unauthorized;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.nortevio.appframework.widget.TitleBar;
import com.nortevio.ngt.quotation.data.Quotation;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.module.quote.select.multiaspectselect.MultiaspectHotStocksDetailActivity;
import com.soltetec.newstar.provider.event.QuotationEvent;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.support.utils.NetworkUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The locked page of 多空选股 (route /bullandbear, for a user without the bull-bear right): the
 * first three stocks of the pool (MultiaspectStockPresenter) with live quotes, and the button that
 * asks for the right; once the right arrives the pool itself opens.
 */
public class MultiaspectStockActivity extends NBBaseActivity<MultiaspectStockPresenter> implements MultiaspectStockView {

    AppBarLayout appBarLayout;
    TitleBar titleBar;
    ProgressContent progressContent;
    RecyclerView recyclerView;
    TextView tvAddWechat;
    NestedScrollView nestedScrollView;
    ImageView go;

    private Unbinder unbinder;
    private MultiaspectStockAdapter adapter;

    public static Intent buildIntent(Context context) {
        return new Intent(context, MultiaspectStockActivity.class);
    }

    @Override
    public MultiaspectStockPresenter createPresenter() {
        return new MultiaspectStockPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiaspect_stock);
    }

    /** The views are bound before the presenter, which loads the list as it is created. */
    @Override
    protected void setupPresenter() {
        unbinder = ButterKnife.bind(this);
        // The prompt is chosen once, from the login state at setup time; logging in later does not
        // change it on this page.
        tvAddWechat.setText(getString(UserHelper.getInstance().isLogin() ? R.string.select_stock_wechat_all_stock_pool
                : R.string.select_stock_login_all_stock_pool));
        adapter = new MultiaspectStockAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated onStart from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Quote and permission events that arrive while the page is stopped are not delivered
        // here, so the list keeps its last prices until events arrive after the next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void onClickCopyWechat() {
        NetworkUtils.requestAccess(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuotationEvent(QuotationEvent event) {
        // An event without a quotation is dropped and never reaches the adapter.
        if (event.quotation != null) {
            adapter.updateQuotation(event.quotation);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserPermission(UserPermissionEvent event) {
        // Every permission event triggers a fresh check, so an event about some other right leaves
        // the page as it is.
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.BULL_BEAR_STOCK)) {
            startActivity(MultiaspectHotStocksDetailActivity.buildIntent(this));
            // Finishing keeps back navigation from returning to the locked page once the pool is
            // open.
            finish();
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
    public void showQuotes(List<Quotation> quotations) {
        // The rows are replaced first, so the content state shows the new quotes.
        adapter.setNewData(quotations);
        progressContent.showContent();
    }
}

/*
 * Shows the locked form of the hot-stock picker to users without access. It has a horizontal
 * preview of at most three quotes, a tip text that invites login or an access request, and a go
 * image. HotNuggetPresenter supplies the quotes through the HotNuggetView callbacks, and tapping a
 * preview opens the quote detail page. The fragment listens on EventBus from onViewCreated until
 * onDestroyView. Once a login or permission event shows the user may see hot stocks, it opens
 * HotNuggetDetailActivity and finishes the hosting activity. goAnimation is loaded once, then
 * started and cancelled as the fragment becomes visible or hidden to the user.
 */
package com.soltetec.newstar.module.quote.select.hotnugget;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.appframework.BasePresenter;
import com.nortevio.ngt.quotation.data.Quotation;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorneza.data.Stock;
import com.soltetec.newstar.R;
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.GlideHelper;
import com.soltetec.newstar.module.me.permission.StockCategory;
import com.soltetec.newstar.module.me.permission.UserPermissionManager;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity;
import com.soltetec.newstar.module.quote.select.hotnugget.adapter.HotNotAccessibleAdapter;
import com.soltetec.newstar.provider.event.UserPermissionEvent;
import com.soltetec.newstar.provider.framework.NBBaseActivity;
import com.soltetec.newstar.provider.framework.NBLazyFragment;
import com.soltetec.newstar.support.utils.NetworkUtils;
import com.soltetec.newstar.support.utils.OnlineConfigUtils;
import com.soltetec.newstar.support.utils.StatusBarUtils;
import com.soltetec.newstar.support.utils.StockConverter;
import com.soltetec.newstar.support.widget.RedCheckBox;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotNotAccessibleFragment extends NBLazyFragment implements
        ProgressContent.ProgressItemClickListener, HotNuggetView, RedCheckBox.RedCheckBoxClickListener {
    /**
     * These views are looked up with findViewById in initViews; ButterKnife binds only the tip
     * view's click handler.
     */
    private ProgressContent progressContent;
    private RecyclerView recyclerView;
    private TextView wechatTipView;
    private ImageView goImage;

    private HotNotAccessibleAdapter adapter;
    private Unbinder unbinder;

    /**
     * Stays null until initViews loads it, which is why the visibility callbacks check for null.
     */
    private Animation goAnimation;

    @Override
   public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_hot_not_accessible, container, false);
        // The Unbinder is kept so onDestroyView can detach the tip view's click listener.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    public static HotNotAccessibleFragment newInstance() {
        return new HotNotAccessibleFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its views exist.
        EventBus.getDefault().register(this);
        StatusBarUtils.initStatusBar(getActivity());
    }

    private void initViews(View view) {
        wechatTipView = view.findViewById(R.id.tv_add_wechat);
        goImage = view.findViewById(R.id.iv_go);
        progressContent = view.findViewById(com.soltetec.mars.R.id.progress_content);
        recyclerView = view.findViewById(com.soltetec.mars.R.id.recycler_view);
        adapter = new HotNotAccessibleAdapter(getContext());
        adapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
        // The preview scrolls horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        updateTipText();
        startGoAnimation();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (getActivity() != null) {
            // position indexes the adapter's data, which holds the Quotation objects set by
            // showQuotes.
            Stock stock = StockConverter.toStock((Quotation) adapter.getData().get(position));
            getActivity().startActivity(QuotationDetailActivity.buildIntent(getActivity(), (Object) stock, "xuanguan_rgtj"));
        }
    }

    private void startGoAnimation() {
        goAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_hot_stock_go);
        goAnimation.reset();
        // setFillAfter keeps the last animation frame after the animation ends.
        goAnimation.setFillAfter(true);
        // The go image is decoded as ARGB_8888, not a lower-bit format.
        GlideHelper.with(getActivity())
            .asBitmap()
                .load(R.mipmap.go)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .into(goImage);
    }

    private void updateTipText() {
        // Logged-out users get the login prompt, and logged-in users without hot-stock access get
        // the access prompt. Users who have access keep the layout's own text.
        if (!UserHelper.getInstance().isLogin()) {
            wechatTipView.setText(getString(R.string.select_stock_login_all_stock_pool));
        } else {
            if (!UserPermissionManager.getInstance().isAuthorized(StockCategory.HOT_STOCK)) {
                wechatTipView.setText(getString(R.string.select_stock_wechat_all_stock_pool));
            }
        }
    }

    @OnClick(R.id.tv_add_wechat)
    public void clickAddWechat(View view) {
        // The cast assumes the host activity is an NBBaseActivity; any other host throws
        // ClassCastException.
        NetworkUtils.requestAccess((NBBaseActivity) getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe
    public void onLoginSuccess(BooleanEvent event) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The user moves on only when the event is true and hot-stock access is already granted.
        // The tip text is refreshed in every case.
        if (event.enabled) {
            if (UserPermissionManager.getInstance().isAuthorized(StockCategory.HOT_STOCK)) {
                activity.startActivity(HotNuggetDetailActivity.buildIntent(activity));
                activity.finish();
            }
        }
        updateTipText();
    }

    @Subscribe
    public void onUserPermission(UserPermissionEvent event) {
        //权限事件：拿到用户权限后，有权限则跳转
        if (UserPermissionManager.getInstance().isAuthorized(StockCategory.HOT_STOCK)) {
            startActivity(HotNuggetDetailActivity.buildIntent(getActivity()));
            if (getActivity() == null) {
                return;
            }
            getActivity().finish();
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (goAnimation != null) {
            goAnimation.cancel();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // When the online config flag is on, the login text replaces whatever updateTipText set,
        // each time the fragment becomes visible.
        if (OnlineConfigUtils.isOpenAppPermission(getContext())) {
            wechatTipView.setText(R.string.select_stock_login);
        }
        if (goAnimation != null) {
            goAnimation.start();
        }
    }

    public HotNuggetPresenter newPresenter() {
        return new HotNuggetPresenter(new HotNuggetRepository(), this);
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
        // progressContent is null before initViews, so results that arrive earlier are dropped.
        if (progressContent != null) {
            // Only the first three quotes are kept. For example, 5 quotes give indexes 0 to 2, and
            // 2 quotes give both; subList is a view over the list passed in.
            adapter.setQuotations(quotationList.subList(0 , Math.min(3, quotationList.size())));
            progressContent.showContent();
        }
    }

    @Override
    public void onRetry() {
        ((HotNuggetPresenter) presenter).reload();
    }

    /**
     * Left empty: the interfaces require these callbacks, but this screen takes no action on them.
     */
    @Override
    public void onMoreClick() {

    }

    @Override
    public void onCheckChanged(RedCheckBox view) {

    }
}

/*
 * Base for paged list fragments on the index detail page. Views are bound with ButterKnife, the
 * list is set up with the subclass's adapter, and the presenter's loadData(true) is asked for the
 * next page when the list nears its end, unless the presenter reports no more data.
 * loadData(false) reloads the first page on error retry and when the fragment becomes visible with
 * an empty list. Presenter results come back through showList, which replaces the items, and
 * showMoreList, which appends them, while showContent and hideContent switch an animated footer
 * row inside the list.
 */
package com.soltetec.newstar.module.quote.detail.hkus;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nortevio.appframework.BasePresenter;
import com.soltetec.mars.R;
import com.soltetec.newstar.base.support.widget.ProgressContent;
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter;
import com.soltetec.newstar.module.quote.detail.hkus.alarm.HkusListView;
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter;
import com.soltetec.newstar.provider.framework.NBLazyFragment;

import java.util.List;

public abstract class BaseLoadMoreFragment extends NBLazyFragment implements BaseListAdapter.OnItemClickListener,
        HkusListView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.soltetec.newstar.R.id.vs_title)
    ViewStub vsTitle;
    @BindView(R.id.progress_content)
    ProgressContent progressContent;

    BaseListAdapter adapter;
    protected boolean isLoading = false;

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Subclasses override this to build their own presenter; this default only casts the
     * framework's presenter.
     */
    public BaseLoadMorePresenter getPresenter() {
        return (BaseLoadMorePresenter) super.createPresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because initRecyclerView and the progress listener use the
        // bound fields.
        ButterKnife.bind(this, view);

        //初始化recyclerview
        initRecyclerView();

        //进度条
        progressContent.setProgressItemClickListener(new ProgressContent.ProgressItemClickListener() {
            @Override
            public void onErrorClick() {
               ((BaseLoadMorePresenter)presenter).loadData(false);
            }

            @Override
            public void onEmptyClick() {

            }

        });
    }

    /**
     * A ViewStub can be inflated only once, so call this a single time per view; it returns null
     * when the layout has no stub.
     */
    public View inflateTitle(int titleLayout) {
        if (vsTitle != null) {
            vsTitle.setLayoutResource(titleLayout);
            return vsTitle.inflate();
        }
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return com.soltetec.newstar.R.layout.fragment_news_smart_choose;
    }

    protected void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        // Fires on every scroll-state change. With 20 items and the last visible at position 18,
        // 20 − 18 = 2 triggers the next page.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (adapter == null)
                    return;
                if (((BaseLoadMorePresenter) presenter).isNoMore()) {
                    return;
                }

                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (adapter.getItemCount() - llm.findLastVisibleItemPosition() <= 2) {
                    ((BaseLoadMorePresenter) presenter).loadData(true);
                }
            }
        });

    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Loads the first page only while the list is empty, so returning to the page keeps the
        // loaded items.
        if (adapter != null && adapter.getItemCount() == 0) {
            ((BaseLoadMorePresenter) presenter).loadData(false);
        }
    }

    public abstract BaseListAdapter createAdapter();

    /**
     * The footer is looked up inside the list, so this does nothing until the footer row is laid
     * out. The drawable is reset to the loading animation, which starts if it isn't already
     * running.
     */
    protected void showLoadingFooter() {
        if (getLoadingFooter() == null) {
            return;
        }

        getLoadingFooter().setVisibility(View.VISIBLE);
        getLoadingFooter().setImageResource(com.soltetec.newstar.R.drawable.anim_loading);
        AnimationDrawable anim = (AnimationDrawable) getLoadingFooter().getDrawable();
        if (!anim.isRunning()) {
            anim.start();
        }
    }

    protected void hideLoadingFooter() {
        if (getLoadingFooter() == null) {
            return;
        }
        Drawable drawable = getLoadingFooter().getDrawable();
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if (anim.isRunning()) {
                anim.stop();
            }
        }
        // INVISIBLE rather than GONE keeps the footer's space in the row.
        getLoadingFooter().setVisibility(View.INVISIBLE);
    }

    protected ImageView getLoadingFooter() {
        View view = recyclerView.findViewById(com.soltetec.newstar.R.id.iv_refresh_foot);
        return view != null ? (ImageView) view : null;
    }

    @Override
    public void showLoading() {
        // Shows the no-more-data row, if one is on screen, and stops the loading footer.
        View v = recyclerView.findViewById(com.soltetec.newstar.R.id.rl_no_more_data);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }

        hideContent();
    }

    @Override
    public void showList(List newList) {
        adapter.setItems(newList);
        hideProgress();
    }

    @Override
    public void showMoreList(List newList) {
        adapter.addItems(newList);
        hideProgress();
    }

    @Override
    public void hideLoading() {
        progressContent.showContent();
    }

    @Override
    public void showEmpty() {
        progressContent.showEmpty();
    }

    public void hideProgress() {
        progressContent.showContent();
    }

    @Override
    public void showError() {
        progressContent.showError();
    }

    @Override
    public void showContent() {
        showLoadingFooter();
    }

    @Override
    public void hideContent() {
        hideLoadingFooter();
    }

}

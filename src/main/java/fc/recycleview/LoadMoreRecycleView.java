/*
 * Checks after every scroll whether the last row is visible and, if so, calls the load-more
 * listener once. The loading flag holds back further calls until the caller ends the load. The
 * ended flag stops them until loadMoreComplete is called.
 */
package fc.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks its listener for more rows once its last row is shown; the caller ends each
 * load with loadMoreComplete (more may follow) or loadMoreEnd (no more).
 */
public class LoadMoreRecycleView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from onLoadMore until loadMoreComplete or loadMoreEnd; keeps repeated scroll events
     * from asking twice for the same page.
     */
    private boolean loading;
    private boolean ended;

    public LoadMoreRecycleView(Context context) {
        this(context, null);
    }

    public LoadMoreRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                loadMoreIfAtEnd();
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    /**
     * Also clears ended, so it reopens loading after loadMoreEnd.
     */
    public void loadMoreComplete() {
        loading = false;
        ended = false;
    }

    public void loadMoreEnd() {
        loading = false;
        ended = true;
    }

    private void loadMoreIfAtEnd() {
        // Only LinearLayoutManager and its subclasses are supported; with any other layout manager
        // nothing loads.
        if (onLoadMoreListener == null || loading || ended || getAdapter() == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        // An empty list gives position -1 and never triggers. With 20 rows, loading starts once
        // row 19 is visible.
        if (last >= 0 && last >= getAdapter().getItemCount() - 1) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }
}

/* Stand-in for HorizontalRefreshLayout (not served by the registry): told when a pulled header is
   released past its width. */
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallback {
    void onRefresh();

    void onLoadMore();
}

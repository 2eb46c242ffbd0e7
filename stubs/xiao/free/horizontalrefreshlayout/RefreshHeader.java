/* Stand-in for HorizontalRefreshLayout (not served by the registry): the view shown at the start or
   end of the row while it is pulled sideways. */
package xiao.free.horizontalrefreshlayout;

import android.view.View;
import android.view.ViewGroup;

public interface RefreshHeader {
    View getView(ViewGroup container);

    void onStart(int dragPosition, View refreshHead);

    void onDragging(float distance, float percent, View refreshHead);

    void onReadyToRelease(View refreshHead);

    void onRefreshing(View refreshHead);
}

/*
 * Receives the last visible position together with its layout manager.
 */
package fc.recycleview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface PositionListener {
    void onPositionChanged(RecyclerView.LayoutManager layoutManager, int lastVisiblePosition);
}

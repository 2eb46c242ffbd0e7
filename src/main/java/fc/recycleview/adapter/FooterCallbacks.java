package fc.recycleview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Footer hooks FooterAdapter calls for the extra last row.
 */
public interface FooterCallbacks<VH extends RecyclerView.ViewHolder> {
    /**
     * Instantiate and return a new FooterView ViewHolder on demand.
     */
    VH createFooterViewHolder(ViewGroup parent, int viewType);

    /**
     * Inflate data into the provided ViewHolder
     */
    void bindFooterViewHolder(VH holder, int position);
}

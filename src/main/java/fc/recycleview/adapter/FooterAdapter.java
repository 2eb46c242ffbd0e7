/*
 * Adds one footer row after the items of a wrapped RecyclerView adapter, and subclasses supply
 * that row through createFooterViewHolder and bindFooterViewHolder. getItemCount reports the
 * wrapped count plus one, and getFooterPosition equals the wrapped count, so the footer is the
 * last row. getItemViewType, onCreateViewHolder and onBindViewHolder each test for the footer
 * first and otherwise pass the call to the wrapped adapter. For example, with 3 wrapped items the
 * count is 4 and position 3 gets type -2001. Wrapped view types must differ from the footer type,
 * or their holders would be created as footers.
 */
package fc.recycleview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FooterAdapter<VH extends RecyclerView.ViewHolder> extends WrapperAdapter implements FooterCallbacks<VH> {

    public FooterAdapter(RecyclerView.Adapter wrapped) {
        super(wrapped);
    }

    @Override
    public final int getItemViewType(int position) {
        if (getFooterPosition() == position) {
            return getFooterViewType(position);
        }
        if (position > getFooterPosition()) {
            position--;
        }
        return getWrappedAdapter().getItemViewType(position);
    }

    public int getFooterPosition() {
        return getWrappedItemCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == getItemViewType(getFooterPosition())) {
            return createFooterViewHolder(parent, viewType);
        }
        return getWrappedAdapter().onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == getFooterViewType(position)) {
            bindFooterViewHolder((VH) holder, position);
        } else {
            if (position > getFooterPosition()) {
                position--;
            }
            getWrappedAdapter().onBindViewHolder(holder, position);
        }
    }

    public int getWrappedItemCount() {
        final RecyclerView.Adapter adapter = getWrappedAdapter();
        final int count = adapter.getItemCount();
        return count;
    }

    @Override
    public final int getItemCount() {
        return getWrappedItemCount() + 1;
    }

    /**
     * 默认返回-2001
     */
    public int getFooterViewType(int position) {
        return -2001;
    }
}

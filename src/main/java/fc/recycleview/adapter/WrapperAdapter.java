/*
 * Base for adapters that present another RecyclerView adapter. The constructor registers an
 * observer on the wrapped adapter. That observer re-announces each change, range change, insert,
 * removal or move from this adapter, with positions unchanged. Unchanged positions suit
 * FooterAdapter because its extra row sits after all wrapped items. Each construction registers
 * one more observer on the wrapped adapter.
 */
package fc.recycleview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class WrapperAdapter extends RecyclerView.Adapter {
    private RecyclerView.Adapter wrappedAdapter;

    public WrapperAdapter(RecyclerView.Adapter wrapped) {
        wrappedAdapter = wrapped;
        wrappedAdapter.registerAdapterDataObserver(new DataObserver());
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    private class DataObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyItemMoved(fromPosition, toPosition);
        }
    }

}

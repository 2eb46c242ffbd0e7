/*
 * Builds the concrete head, left and content adapters for a hot-stock list and keeps one list of
 * quotations that the left and content adapters both display. New quotations are appended and
 * indexed by market code. A later live update is copied into the matching stored object, and the
 * adapters are refreshed at most once per 100 ms through a Handler. Clicks and add actions from
 * the child adapters are forwarded to a single AdapterSetListener, which may be null.
 */
package com.soltetec.newstar.module.quote.select.multiaspectselect;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.ngt.quotation.data.Quotation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 用于did的各个独立内容的adapter管理
 */

public class MultiaspectHotStocksAdapterSet extends MultiaspectAdapterSet {

    /**
     * Holds the quotations in arrival order, and the index map points at these same objects, so an
     * in-place edit shows through both.
     */
    private List<Quotation> quotations = new ArrayList<>();
    /**
     * Keyed by market code. If two quotations share a code, the later one wins here, while both
     * stay in the list.
     */
    private Map<String, Quotation> quotationsByMarketCode = new HashMap<>();
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this set, and that thread must have one.
     */
    private Handler handler = new Handler();
    private boolean pendingRefresh;

    interface AdapterSetListener {

        void onStockClick(Quotation quotation);

        void onStockAdd(Quotation quotation);
    }

    private AdapterSetListener listener;

    @Override
    protected RecyclerView.Adapter createHeadAdapter() {
        return new MultiaspectTopTitleAdapter();
    }

    @Override
    protected RecyclerView.Adapter createLeftAdapter() {
        MultiaspectLeftListAdapter leftListAdapter = new MultiaspectLeftListAdapter();
        // This runs from the base constructor, before any listener is set. The lambda reads
        // listener only when a row is clicked, so a listener set later still receives clicks.
        leftListAdapter.setListener(quotation -> dispatchClick(quotation));
        return leftListAdapter;
    }

    private void dispatchClick(Quotation quotation) {
        if (listener != null) {
            listener.onStockClick(quotation);
        }
    }

    @Override
    protected RecyclerView.Adapter createContentAdapter() {
        MultiaspectContentAdapter contentAdapter = new MultiaspectContentAdapter();
        contentAdapter.setListener(new MultiaspectContentAdapter.OnStockActionListener() {
            @Override
            public void onStockClick(Quotation quotation) {
                if (listener != null) {
                    listener.onStockClick(quotation);
                }
            }

            @Override
            public void onStockAdd(Quotation quotation) {
                if (listener != null) {
                    listener.onStockAdd(quotation);
                }
            }
        });
        return contentAdapter;
    }

    public List<Quotation> getQuotations() {
        return quotations;
    }

    public int getRowCount() {
        // Returns one more than the quotation count, so 3 quotations give 4. This equals the left
        // adapter's count, which adds a footer, only when the list is non-empty.
        return quotations.size() + 1;
    }

    public void clear() {
        quotations.clear();
        quotationsByMarketCode.clear();
        // Refreshes at once instead of waiting for the delay, so both adapters show the empty list
        // immediately, and resets pendingRefresh.
        refreshRunnable.run();
    }

    public void addQuotations(List<Quotation> quotations) {
        this.quotations.addAll(quotations);
        indexQuotations(quotations);
        updateContentAdapter();
        updateLeftAdapter();
    }

    private void updateContentAdapter() {
        if (getContentAdapter() instanceof MultiaspectContentAdapter) {
            MultiaspectContentAdapter contentAdapter = (MultiaspectContentAdapter) getContentAdapter();
            contentAdapter.setQuotations(quotations);
        }
    }

    private void updateLeftAdapter() {
        if (getLeftAdapter() instanceof MultiaspectLeftListAdapter) {
            MultiaspectLeftListAdapter leftAdapter = (MultiaspectLeftListAdapter) getLeftAdapter();
            leftAdapter.setQuotations(quotations);
        }
    }

    private void indexQuotations(List<Quotation> quotations) {
        for (Quotation quotation : quotations) {
            quotationsByMarketCode.put(quotation.getMarketCode(), quotation);
        }
    }

    public void updateQuotation(Quotation quotation) {
        // A market code that was never added finds nothing, so no fields are copied, but a refresh
        // is still scheduled.
        Quotation originQuotation = quotationsByMarketCode.get(quotation.getMarketCode());
        if (originQuotation != null && quotation != null) {
            // Copies into the stored object rather than replacing it, so the list entry and the
            // map entry stay one shared instance.
            originQuotation.name = quotation.name;
            originQuotation.code = quotation.code;
            originQuotation.market = quotation.market;
            originQuotation.now = quotation.now;
            originQuotation.state = quotation.state;
            originQuotation.upDownPercent = quotation.upDownPercent;
            originQuotation.upDown = quotation.upDown;
        }

        scheduleRefresh();
    }

    // Coalesces frequent quotation updates into one adapter refresh
    public void scheduleRefresh() {
        if (!pendingRefresh) {
            pendingRefresh = true;
            // Example: if twenty updates arrive within 100 ms, only the first posts the runnable.
            // The rest see the flag already set and return, and the single run shows all their
            // changes.
            handler.postDelayed(refreshRunnable, 100);
        }
    }

    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            updateContentAdapter();
            updateLeftAdapter();
            // The flag is cleared only after both adapters are updated, so the next update after
            // this point posts a new refresh.
            pendingRefresh = false;
        }
    };

    public void setListener(AdapterSetListener listener) {
        this.listener = listener;
    }
}

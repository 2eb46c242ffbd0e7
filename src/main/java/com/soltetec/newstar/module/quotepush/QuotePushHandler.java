/*
 * Receives quotation push callbacks from QuotationDispatcher and turns them into app state and
 * EventBus events. Each override calls super first and then drops null input. Stock-level pushes
 * are merged into the Stock that NBApplication.resolveStock returns. Some of them are saved
 * through StockCache, and each is announced twice with the same type code: as StockPosition and,
 * via postStockUpdate, as StockEntry. The codes are status 7, static 4, statistics 5, dyna 1, pre
 * 2 and post 3. Depth and broker pushes are not merged; each goes out as one event keyed by market
 * code and one carrying the Stock.
 */
package com.soltetec.newstar.module.quotepush;

import com.lorneza.data.Broker;
import com.lorneza.data.DynaQuotation;
import com.lorneza.data.Mmp;
import com.lorneza.data.Stock;
import com.lorneza.data.Tick;
import com.lorneza.db.StockCache;
import com.lorneza.socketprovider.message.QuotationDispatcher;
import com.soltetec.newstar.base.stock.StockEntry;
import com.soltetec.newstar.module.NBApplication;
import com.soltetec.newstar.provider.event.BrokerEvent;
import com.soltetec.newstar.provider.event.BrokerQueueEvent;
import com.soltetec.newstar.provider.event.MmpEvent;
import com.soltetec.newstar.provider.event.MmpSnapshot;
import com.soltetec.newstar.provider.event.StockPosition;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QuotePushHandler extends QuotationDispatcher {

    @Override
    protected void onInstrumentList(Stock stock, List<String> results) {
        super.onInstrumentList(stock, results);
    }

    @Override
    protected void onInstStatus(Stock stock, int status) {
        super.onInstStatus(stock, status);
        // A status of 0 changes nothing and posts no event, so it never overwrites the stored
        // local.status.
        if (stock != null && status != 0) {
            // Writes go to the resolved Stock, not the pushed object, so every holder of the
            // resolved instance sees the new value.
            Stock local = NBApplication.getInstance().resolveStock(stock);
            local.status = status;
            EventBus.getDefault().post(new StockPosition(local, 7));
            postStockUpdate(local, 7);
        }
    }

    @Override
    protected void onStatic(Stock stock, Stock.Static info) {
        super.onStatic(stock, info);
        if (stock != null && info != null) {
            Stock local = NBApplication.getInstance().resolveStock(stock);
            // The Static part is created on first use so that copy has an object to fill.
            if (local.astatic == null) {
                local.astatic = new Stock.Static();
            }
            local.astatic.copy(info);
            // A static push saves both the basic record and the static part of the resolved Stock.
            StockCache.getInstance().saveBasic(local);
            StockCache.getInstance().saveStatic(local);
            EventBus.getDefault().post(new StockPosition(local, 4));
            postStockUpdate(local, 4);
        }
    }

    @Override
    protected void onStatistics(Stock stock, Stock.Statistics info) {
        super.onStatistics(stock, info);
        if (stock != null && info != null) {
            Stock local = NBApplication.getInstance().resolveStock(stock);
            if (local.statistics == null) {
                local.statistics = new Stock.Statistics();
            }
            local.statistics.copy(info);
            // Only the statistics part is saved here, after being copied into the resolved Stock.
            StockCache.getInstance().saveStatistics(local);
            EventBus.getDefault().post(new StockPosition(local, 5));
            postStockUpdate(local, 5);
        }
    }

    @Override
    protected void onDyna(Stock stock, DynaQuotation dynaQuotation) {
        super.onDyna(stock, dynaQuotation);
        if (stock == null || dynaQuotation == null) return;
        Stock local = NBApplication.getInstance().resolveStock(stock);
        if (local.dynaQuotation == null) {
            local.dynaQuotation = new DynaQuotation();
        }
        local.dynaQuotation.copy(dynaQuotation);
        // Dyna data is saved to StockCache, while the pre and post data handled below are only
        // merged and posted, never saved.
        StockCache.getInstance().saveDynaQuotation(local);
        EventBus.getDefault().post(new StockPosition(local, 1));
        postStockUpdate(local, 1);
    }

    @Override
    protected void onDynaPre(Stock stock, DynaQuotation.PreData preData) {
        super.onDynaPre(stock, preData);
        if (stock == null || preData == null) return;
        Stock local = NBApplication.getInstance().resolveStock(stock);
        if (local.dynaQuotation == null) {
            local.dynaQuotation = new DynaQuotation();
        }
        // Pre data lives inside dynaQuotation, so both levels are created if absent before the
        // copy.
        if (local.dynaQuotation.preData == null) {
            local.dynaQuotation.preData = new DynaQuotation.PreData();
        }
        local.dynaQuotation.preData.copy(preData);
        EventBus.getDefault().post(new StockPosition(local, 2));
        postStockUpdate(local, 2);
    }

    /**
     * Posts a StockEntry carrying the same stock and type code as the StockPosition posted just
     * before it. It is protected, so a subclass can change this second event.
     */
    protected void postStockUpdate(Stock stock, int orTypeDynaPre) {
        EventBus.getDefault().post(new StockEntry(stock, orTypeDynaPre));
    }

    @Override
    protected void onDynaPost(Stock stock, DynaQuotation.PostData postData) {
        super.onDynaPost(stock, postData);
        if (stock == null || postData == null) return;
        Stock local = NBApplication.getInstance().resolveStock(stock);
        if (local.dynaQuotation == null) {
            local.dynaQuotation = new DynaQuotation();
        }
        if (local.dynaQuotation.postData == null) {
            // This mirrors onDynaPre: the post data is nested under dynaQuotation and uses code 3.
            local.dynaQuotation.postData = new DynaQuotation.PostData();
        }
        local.dynaQuotation.postData.copy(postData);
        EventBus.getDefault().post(new StockPosition(local, 3));
        postStockUpdate(local, 3);
    }

    @Override
    protected void onTick(Stock stock, List<Tick> chunk) {
        // Tick chunks are left entirely to the superclass, and no event is posted here.
        super.onTick(stock, chunk);
    }

    @Override
    protected void onMmp(Stock stock, Mmp mmp) {
        super.onMmp(stock, mmp);
        if (stock == null || mmp == null) return;
        // MmpSnapshot is keyed by market code, while MmpEvent carries the whole Stock. onLevel2
        // posts the same pair, so subscribers cannot tell the two sources apart by event type.
        EventBus.getDefault().post(new MmpSnapshot(stock.getMarketCode(), mmp));
        EventBus.getDefault().post(new MmpEvent(stock, mmp));
    }

    @Override
    protected void onLevel2(Stock stock, Mmp mmp) {
        super.onLevel2(stock, mmp);
        if (stock == null || mmp == null) return;
        EventBus.getDefault().post(new MmpSnapshot(stock.getMarketCode(), mmp));
        EventBus.getDefault().post(new MmpEvent(stock, mmp));
    }

    @Override
    protected void onBroker(Stock stock, Broker broker) {
        super.onBroker(stock, broker);
        if (stock == null || broker == null) return;
        // The broker pair follows the same pattern, with one event keyed by market code and one
        // carrying the Stock.
        EventBus.getDefault().post(new BrokerEvent(stock.getMarketCode(), broker));
        EventBus.getDefault().post(new BrokerQueueEvent(stock, broker));
    }
}

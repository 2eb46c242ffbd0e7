/*
 * Process-wide holder that lazily creates one instance of each repository and keeps it, so the
 * data cached in those repositories lives as long as the holder.
 */
package com.soltetec.newstar.provider.repository;

public class RepositoryHolder {

    private static RepositoryHolder instance;

    private RepositoryHolder() {
    }

    /**
     * Double-checked creation: the lock is taken only while instance is still null, and the second
     * check inside the lock stops two threads that both saw null from each creating a holder.
     */
    public static RepositoryHolder getInstance() {
        if (instance == null) {
            synchronized (RepositoryHolder.class) {
                if (instance == null) {
                    instance = new RepositoryHolder();
                }
            }
        }
        return instance;
    }

    private WechatQrRepository wechatQrRepository;

    /**
     * Each repository getter creates its object on the first call and returns that same object
     * afterwards; unlike getInstance, these getters take no lock.
     */
    public WechatQrRepository getWechatQrRepository() {
        if (wechatQrRepository == null) {
            wechatQrRepository = new WechatQrRepository();
        }
        return wechatQrRepository;
    }


    private ProfitStockRepository profitRepository;

    public ProfitStockRepository getProfitRepository() {
        if (profitRepository == null) {
            profitRepository = new ProfitStockRepository();
        }
        return profitRepository;
    }


    private QuotationListRepository quotationRepository;

    public QuotationListRepository getQuotationRepository() {
        if (quotationRepository == null) {
            quotationRepository = new QuotationListRepository();
        }
        return quotationRepository;
    }

    private StockRepository stockRepository;

    public StockRepository getStockRepository() {
        if (stockRepository == null) {
            stockRepository = new StockRepository();
        }
        return stockRepository;
    }

    private ConfigRepository configRepository;

    public ConfigRepository getConfigRepository() {
        if (configRepository == null) {
            configRepository = new ConfigRepository();
        }
        return configRepository;
    }

    private NoticeRepository noticeRepository;

    public NoticeRepository getNoticeRepository() {
        if (noticeRepository == null) {
            noticeRepository = new NoticeRepository();
        }
        return noticeRepository;
    }

}

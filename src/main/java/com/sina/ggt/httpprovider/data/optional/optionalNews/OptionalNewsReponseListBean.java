package com.sina.ggt.httpprovider.data.optional.optionalNews;

/**
 * One item in the watchlist news feed: news, announcement, event or report.
 */
public class OptionalNewsReponseListBean {
    /**
     * eventName : 万达集团有限公司涉tedss
     * media : 澎湃新闻
     * stock : {"name":"茅台","market":"cn","symbol":"sh600519"}
     * eventDate : 2017-07-07
     * eventId : 3885
     * title : 龙江银行6200万美元贷款逾期被曝 已上告纽约法院
     * ctime : 1111111111111
     * news_id : news_id
     * waptitle : 手机端标题
     * pdf_link : 公告 PDF 文件链接
     * wapurl : url
     * type : 1
     * eventType : 1
     */

    public String eventName;
    public String media;
    public StockBean stock;
    public String eventDate;
    public String eventId;
    public String title;
    /**
     * Epoch milliseconds, while ctime_str holds a preformatted text form.
     */
    public long ctime;
    public String ctime_str;
    public String news_id;
    public String waptitle;
    public String pdf_link;
    public String wapurl;
    public String url;
    //是：type=2为公告；否：type=1为新闻或研报
    public String type;
    //类型，1:异动 2:公告 3：财经日历
    public String eventType;
    public String origin;
    //是否是已读消息
    public boolean isRead = false;

    public static class StockBean {
        /**
         * name : 茅台
         * market : cn
         * symbol : sh600519
         */
        public String name;
        public String market;
        public String symbol;
        /**
         * Present beside name, market and symbol, though not in the sample above.
         */
        public String priceLimit;
    }
}

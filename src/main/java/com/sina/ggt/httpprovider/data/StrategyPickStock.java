package com.sina.ggt.httpprovider.data;

import java.util.List;

/**
 * 瞬息万金 - 策略选股
 */

public class StrategyPickStock {
    /**
     * code : rzds2
     * stockPoolName : 年报融资净买股票池
     * labels : ["标签一","标签二","标签三","标签四","标签五"]
     * rate : 45.67
     * strategyDesc : 年报融资净买股票池,简称池三，持仓期限为2016:年报-2017:一季报；持仓以各自股票沪港深通持股期数占总期数比例作为权重，年报前九个月（即2016-03-31-2016-12-31）融资净买额作为评价标准；收益预测分析需要截块成三个交易日以内，预测准确率86.4%
     * explanation : <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">1、策略选出的股票购买并持有到第二年一季报出来后卖出</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">2、策略中各标的的权重比例共计100%。</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">3、根据当日可以购买的股票可实现的百分比确定仓位，若组合中涨幅超过设置的止损点，则该标的单位当日卖出。</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">4、组合中未再买入的标的，其权重比例保持不变，将因市值变化导致权重有所调整。</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">5、当最后一只标的卖出后，调仓结束。</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">6、历史业绩表现不构成对未来表现的保证。投资者据此入市，风险自担。</span><br>                    <span style="font-size:16px;line-height:1.5;color:#444; padding-left: 16px;">7、策略表现仅作技术参考，不作买卖意向、项目推介、投资报价等模拟、推介和引导用途。</span>
     * category : strategy_special_issue
     * stocks : [{"market":"sh","inst":"601666","exchange":"XSHG","name":"平煤股份","upDownVal":"+3.22","inTime":1494486000},{"market":"sh","inst":"601988","exchange":"XSHG","name":"中国银行","upDownVal":"-0.55","inTime":1494399600},{"market":"sh","inst":"601390","exchange":"XSHG","name":"中国中铁","upDownVal":"+5.79","inTime":1494486000}]
     */

    public String code;
    public String stockPoolName;
    public List<String> labels;
    public String rate;
    public String strategyDesc;
    public String explanation;
    public String category;
    public List<StrategyStock> stocks;

    /**
     * Lists are stored as passed, not copied.
     */
    public StrategyPickStock(String code, String stockPoolName, List<String> labels,
                             String rate, String strategyDesc, String explanation,
                             String category, List<StrategyStock> stocks) {
        this.code = code;
        this.stockPoolName = stockPoolName;
        this.labels = labels;
        this.rate = rate;
        this.strategyDesc = strategyDesc;
        this.explanation = explanation;
        this.category = category;
        this.stocks = stocks;
    }

    /**
     * 市场代码，平台内股票的唯一标识
     * <p>
     * 沪A=sh，深A=sz
     * <p>
     * 沪港通=HK，深港通=HK
     * <p>
     * 比特币=FX, LTC=FX, ETC=FX
     * <p>
     * 黄金=hf
     * <p>
     * 恒生指数=HSI
     */
    public static class StrategyStock {

        /**
         * market : sh
         * inst : 601666
         * exchange : XSHG
         * name : 平煤股份
         * upDownVal : +3.22
         * inTime : 1494486000
         */


        public String market;
        public String inst;
        public String exchange;
        public String name;
        public String upDownVal;
        public long inTime;

        /**
         * inTime is in seconds, for example 1494486000, not milliseconds.
         */
        public StrategyStock(String market, String inst, String exchange,
                             String name, String upDownVal, long inTime) {
            this.market = market;
            this.inst = inst;
            this.exchange = exchange;
            this.name = name;
            this.upDownVal = upDownVal;
            this.inTime = inTime;
        }
    }
}

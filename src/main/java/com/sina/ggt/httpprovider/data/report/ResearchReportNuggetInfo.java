package com.sina.ggt.httpprovider.data.report;

/**
 * 新版研报精华
 */
public class ResearchReportNuggetInfo {


    /**
     * id : 100075354411
     * symbol : HK3328
     * name : 交通银行(股)
     * marker : 盈喜
     * title : 交行(03328)业绩点评：业绩略超预期，看好大湾区建设及金融改革持续推进
     * reportId : 17070400000101
     * ratingId : 001
     * orgName : 中信证券
     * straddle : 交通银行发布中期盈利预喜公告，中期归母净利同比高增16.74%，略超盈利预喜上限，看好公司钢铁等行业转型持续推进，公司作为广东中小银行龙头与大湾区建设紧密，
     * score : 4.0000
     * content : 交通银行公告披露2017年H1归属上市公司股东的净利润估计约为人民币 231.5 亿元，较上年同期增长约 13.70-16.74%。本次公告盈利数据不等于实际数值，最终数据以公司按照 IFRS 编制的 H1 经审计的业绩报告及 H1 2017 年 A 股年度报告披露数值为准。剔除广东发展银行的并表每股收益为0.40，广发银行并表前预计2017H每股收益为0.63元，我们认为盈利数据略超预期，交通银行资产质量再逼前列，拨备充足，金融改革持续进行，公司作为广东中小银行龙头，与大湾区建设紧密联系，建设项目的实施也或将带来金融需求，维持公司H 5.50元/股，A 7.18元/股目标价，对应2017年4.3x PE，4.2x PE 2017H2/H，评级BUY，维持近期戴维斯双击逻辑，维持评级BUY，维持目标价H 5.50元/股，A 7.18元/股。中期分红有望 上修，大湾区建设和调味品上市带来投资机遇，维持目标价 H 305.00元/股，A 405.00元/股。
     * stocks : [{"exchange":"HK","name":"上海","relType":"G","showFlag":0,"type":"stock"},{"exchange":"HK","name":"利亚德","relType":"G","showFlag":0,"type":"stock"},{"exchange":"HK","name":"美国","relType":"G","showFlag":0,"type":"stock"},{"exchange":"HK","name":"海底捞","relType":"G","showFlag":0,"type":"stock"},{"exchange":"HK","name":"百达富","relType":"G","showFlag":0,"type":"stock"}]
     * publishDate : 2017-07-04 06:42:00
     * close : 7.91
     * tarPrice : 7.91
     */

    public String id;
    public String symbol;
    public String name;
    public String marker;
    public String title;
    public String reportId;
    public String ratingId;
    public String orgName;
    /**
     * All fields are kept as raw strings, including the numbers and the stocks JSON array, so
     * callers parse them when needed.
     */
    public String straddle;
    public String score;
    public String content;
    /**
     * This is the stocks array as unparsed JSON text, not a list.
     */
    public String stocks;
    public String publishDate;
    public String close;
    public String tarPrice;

}

/*
 * Describes a company-introduction response: status fields, an empty Comm section and a data
 * payload. The payload holds the listing profile, shareholder equity, main indicators, business
 * composition and dividend history. Each nested field maps from a capitalized JSON key through
 * @SerializedName, and key matching is exact, so keys such as "ToTalShare" or "OthoLderRto" must
 * stay spelled as written or those fields stay unfilled. Numeric fields are primitives and stay 0
 * when their key is absent, while string and list fields stay null.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HsIntroduceResult {
    /**
     * Ei and errorCode are plain ints with no annotation. They bind by field name and stay 0 when
     * absent.
     */
    public int Ei;
    public int errorCode;
    public String errorMsg;
    /**
     * Comm is non-null only when the response contains a Comm value. None of that value's content
     * is kept.
     */
    public CommBean Comm;
    public HsIntroduce data;

    /**
     * The two list fields stay null, not empty, when their keys are missing, so code iterating
     * them needs a null check. The dividend entry type declared here is also the element type of
     * HsDividendDistributionResult.datas.
     */
    public static class HsIntroduce {
        /**
         * 上市资料
         */
        @SerializedName("CompanyProfile")
        public CompanyProfile companyProfile;
        /**
         * 股东信息
         */
        @SerializedName("ShareholderEquity")
        public ShareholderEquity shareholderEquity;
        /**
         * 主要财务指标
         */
        @SerializedName("FMainIndex")
        public MainIndex mainIndex;
        /**
         * 主营构成
         */
        @SerializedName("MainBusinessComposition")
        public List<MainBusinessComposition> businessCompositions;
        /**
         * 历史分红
         */
        @SerializedName("DividendsDistribution")
        public List<DividendsDistribution> dividendsDistributions;

        /**
         * 公司概况
         */
        public static class CompanyProfile {
            /**
             * 公司名称
             */
            @SerializedName("CompName")
            public String compName;
            /**
             * 办公地
             */
            @SerializedName("OfficeAddr")
            public String officeAddr;
            /**
             * 主营产品
             */
            @SerializedName("MajorBiz")
            public String majorBiz;
            /**
             * 上市日期
             */
            @SerializedName("ListDate")
            public String listDate;
            /**
             * 发行价格
             */
            @SerializedName("IssPrice")
            public double issPrice;
            /**
             * 所属行业
             */
            @SerializedName("Industry")
            public String industry;
            /**
             * 公司介绍
             */
            @SerializedName("CompIntro")
            public String compIntro;
        }


        /**
         * 股东信息
         */
        public static class ShareholderEquity {
            /**
             * 报告期
             */
            @SerializedName("EndDate")
            public String endDate;
            /**
             * 总股本
             */
            @SerializedName("ToTalShare")
            public double totalShare;
            /**
             * 流通A股
             */
            @SerializedName("Kavgsh")
            public double kavgsh;
            /**
             * 户均持股
             */
            @SerializedName("HolderRto")
            public double holderRto;
            /**
             * 大股东持股比例
             */
            @SerializedName("Top1Holder")
            public String top1Holder;
            /**
             * 总股东市值
             */
            @SerializedName("ToTalShamt")
            public double totalShamt;
            /**
             * 流通市值
             */
            @SerializedName("CircSkamt")
            public double circSkamt;
            /**
             * 总股本占比
             */
            @SerializedName("ToTalShrto")
            public double totalShrto;
            /**
             * 户均总股本
             */
            @SerializedName("OthoLderRto")
            public double othoLderRto;
        }


        /**
         * 主要财务指标
         */
        public static class MainIndex {
            /**
             * 报告期
             */
            @SerializedName("EndDate")
            public String endDate;
            /**
             * 每股收益
             */
            @SerializedName("Basiceps")
            public float basiceps;
            /**
             * 营业收入
             */
            @SerializedName("BizTotinco")
            public double bizTotinco;
            /**
             * 扣非净利
             */
            @SerializedName("NetProfit")
            public double netProfit;
            /**
             * 营收同比
             */
            @SerializedName("Tagrt")
            public double tagrt;
            /**
             * 净利润同比
             */
            @SerializedName("Npgrt")
            public double npgrt;
            /**
             * 净资产收益率
             */
            @SerializedName("Naps")
            public double naps;
            /**
             * 市盈率
             */
            @SerializedName("Pe")
            public double pe;
            /**
             * 每股净资产
             */
            @SerializedName("Nav")
            public float nav;
        }

        /**
         * 分红送转
         */
        public static class DividendsDistribution {
            /**
             * 分红年份
             */
            @SerializedName("PlaceYear")
            public String placeYear;
            /**
             * 分红除权日
             */
            @SerializedName("ExRightDate")
            public String exRightDate;
            /**
             * 具体分红点
             */
            @SerializedName("ActTotalLotrt")
            public String actTotalLotrt;
        }

        /**
         * 主营构成
         */
        public static class MainBusinessComposition {
            public int color;
            /**
             * 报告期
             */
            @SerializedName("ClassName")
            public String className;
            /**
             * 营收占比
             */
            @SerializedName("TcoreBizIncome")
            public double tcoreBizIncome;
        }
    }


    /**
     * Has no fields, so an instance carries no data beyond its own presence.
     */
    public static class CommBean {

    }
}

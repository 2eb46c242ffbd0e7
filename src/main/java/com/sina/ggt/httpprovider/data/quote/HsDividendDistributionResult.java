/*
 * Response wrapper whose datas list reuses the dividend entry type nested in HsIntroduceResult,
 * alongside Ei and error fields.
 */
package com.sina.ggt.httpprovider.data.quote;

import java.util.List;

/**
 * 分红送转
 */

public class HsDividendDistributionResult {

    public int Ei;
    public int errorCode;
    public String errorMsg;
    public List<HsIntroduceResult.HsIntroduce.DividendsDistribution> datas;


}

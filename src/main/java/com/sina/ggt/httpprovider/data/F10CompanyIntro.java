/*
 * Groups a CompanyInfo, an IPOInfo, a CompBizscope and a String-keyed map of CorebizIncrto, with
 * no logic.
 */
package com.sina.ggt.httpprovider.data;

import java.util.HashMap;

public class F10CompanyIntro {

    public CompanyInfo companyInfo;

    public HashMap<String, CorebizIncrto> corebizIncrtoMap;

    public IPOInfo ipoInfo;

    public CompBizscope compBizscope;

}

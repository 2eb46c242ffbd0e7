/*
 * Holds two public String fields and no logic.
 */
package com.sina.ggt.httpprovider.data;



public class CompBizscope {

    public String bizscope;
    public String majorbiz;
}

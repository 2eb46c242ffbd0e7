/*
 * Holds eighteen public String fields and no logic; every value, the two date-named ones included,
 * stays text, so parsing and arithmetic are up to whoever reads it.
 */
package com.sina.ggt.httpprovider.data;



public class CompShareStruct {

    public String begindate;
    public String pubdate;
    public String totalshare;
    public String circaamt;
    public String circbamt;
    public String circhamt;
    public String circskamt;
    public String ncircamt;
    public String othercircamt;
    public String otherncircamt;
    public String limskamt;
    public String offerskamt;
    public String originatorskamt;
    public String staffskamt;
    public String transferplavol;
    public String recircaamt;
    public String recircbamt;
    public String recirchamt;
}

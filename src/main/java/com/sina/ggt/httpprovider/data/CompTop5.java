/*
 * Five public String fields with no logic; all values stay text.
 */
package com.sina.ggt.httpprovider.data;



public class CompTop5 {

    public String reportdate;
    public String top5sup;
    public String top5cltr;
    public String top5clt;
    public String top5supr;

}

/*
 * Per-stock record: code and name, plus five double figures for main money in, out and net,
 * netMaxOrd and rate.
 */
package com.sina.ggt.httpprovider.data.optional.fundFlow;

/** Fund flow of one watchlist stock. */
public class OptionalFundFlowResponseBean {
    public String securityCode;
    public String securityName;
    public double mainIn;
    public double mainOut;
    public double netMainIn;
    public double netMaxOrd;
    public double rate;
}

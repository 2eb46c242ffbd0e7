/*
 * One examined stock. market, stock and symbol can be set, while score, profit and description
 * have getters only and are never set by this class.
 */
package com.sina.ggt.httpprovider.data.quote.select;

/**
 * One stock of the AI examination list: its name and code, score, profit rate and the verdict.
 */
public class StarStock {
    public String market;
    public String stock;
    public String symbol;
    private double score;
    private double profit;
    private String description;

    public String getStock() {
        return stock;
    }

    public String getSymbol() {
        return symbol;
    }

    public double getScore() {
        return score;
    }

    public double getProfit() {
        return profit;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Setters exist only for the three identity fields, so a caller can build a StarStock that
     * names a stock but has no score.
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}

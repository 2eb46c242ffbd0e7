/*
 * star is public and also has a getter, while today and total are private and read only through
 * getters. Both counts are kept as strings, not numbers.
 */
package com.sina.ggt.httpprovider.data.quote.select;

import java.util.List;

/**
 * The AI examination page: the examined stocks and how many were examined today and in all.
 */
public class AIExamineInfo {
    public List<StarStock> star;
    private String today;
    private String total;

    public List<StarStock> getStar() {
        return star;
    }

    public String getToday() {
        return today;
    }

    public String getTotal() {
        return total;
    }
}

/*
 * Groups screen-title constants by app area.
 */
package com.sina.ggt.sensorsdata;

/**
 * 神策中同页面下的所有事件的screenTitle（类或接口）
 */

public class SensorsScreenTitle {

    public interface QuoteScreenTitle {

    }


    public interface UserScreenTitle {


    }

    public interface OptionalScreenTitle {

    }

    public interface SelectStockScreenTitle {

    }

    public interface HeadLineScreenTitle {

    }

    public interface StockStationScreenTitle {

    }

    public interface StockDiagnosisScreenTitle {


    }
    /**
     * Holds four lowercase string keys.
     */
    public interface StockStrategyScreenTitle{
        String LIANGHUA="lianghua";
        String DUOKONG="duokong";
        String GAINIAN="gainian";
        String TAOJIN="taojin";
    }

}

/*
 * Builds a new KLineDataAccess on each call, choosing the store by sourceType: 1 gives the
 * ActiveAndroid database source, and any other value gives the simple provider-backed source.
 */
package com.nortevio.chart.db;

import com.nortevio.chart.db.activeandroid.ActiveAndroidDataSource;
import com.nortevio.chart.db.simple.SimpleDataSource;

public class DataSourceFactory {
    /**
     * This field is private and nothing here assigns it, so getDataSource returns a
     * SimpleDataSource.
     */
    private static int sourceType = 0;
    public static KLineDataAccess getDataSource(){
        KLineDataAccess dataAccess;
        switch (sourceType){
            case 1:
                dataAccess = new ActiveAndroidDataSource();
                break;
            default:
                dataAccess = new SimpleDataSource();
                break;
        }
        return dataAccess;
    }
}

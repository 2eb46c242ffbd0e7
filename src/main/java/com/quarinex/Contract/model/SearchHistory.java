/*
 * Realm-stored record of a searched instrument together with the time it was searched.
 */
package com.quarinex.Contract.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SearchHistory extends RealmObject {
    /**
     * Because the instrument ID is the primary key, each instrument has at most one row. A repeat
     * search therefore updates searchTime instead of adding a row.
     */
    @PrimaryKey
    private String instrumentId;
    private long searchTime; // 搜索时间

    public String getInstrumentId() {
        return instrumentId;
    }

    public void setInstrumentId(String instrumentId) {
        this.instrumentId = instrumentId;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

}

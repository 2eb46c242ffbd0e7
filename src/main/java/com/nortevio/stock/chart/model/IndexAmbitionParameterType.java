/*
 * Stores a parameter pair as the string "para1:para2" so that parameterIsEqual can compare a new
 * pair against it; e.g. (5, 10) stores "5:10". Until setParameterValue is called, parameterValue
 * is null and every comparison returns false. It also holds a map for today and a flag recording
 * whether today and history have been fetched.
 */
package com.nortevio.stock.chart.model;

import java.util.HashMap;

public class IndexAmbitionParameterType {
    public String parameterValue;
    public HashMap<String, Boolean> todayHashMap = new HashMap<>();
    public boolean haveFetchTodayAndHistory;

    public void setParameterValue(int para1, int para2) {
        parameterValue = para1 + ":" + para2;
    }

    public HashMap getTodayHashMap() {
        return todayHashMap;
    }

    public void setTodayHashMap(HashMap todayHashMap) {
        this.todayHashMap = todayHashMap;
    }

    public boolean parameterIsEqual(int para1, int para2) {
        String equParameterValue = para1 + ":" + para2;
        return equParameterValue.equals(parameterValue);

    }


}

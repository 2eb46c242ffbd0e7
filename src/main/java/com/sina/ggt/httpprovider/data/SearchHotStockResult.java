package com.sina.ggt.httpprovider.data;

/**
 * 搜索热门股票2
 */

public class SearchHotStockResult {

}

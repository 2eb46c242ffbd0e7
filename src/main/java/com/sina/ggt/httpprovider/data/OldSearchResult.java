/*
 * Deprecated search reply: status and info, with data wrapping a list of Stock results as in the
 * sample above the fields.
 */
package com.sina.ggt.httpprovider.data;

import com.lorneza.data.Stock;

import java.util.List;

@Deprecated
public class OldSearchResult {


    /**
     * status : 200
     * info : ok
     * data : {"list":[{"symbol":"sh000001","name":"上证指数"}]}
     */

    public int status;
    public String info;
    public DataBean data;


    public static class DataBean {

        public List<Stock> list;
    }
}

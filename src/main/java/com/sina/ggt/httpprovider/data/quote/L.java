/*
 * Generic list wrapper: Gson fills list from a JSON key named list, lists or data. isListEmpty
 * treats a null list the same as one with no items.
 */
package com.sina.ggt.httpprovider.data.quote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class L<T> {

    @SerializedName(alternate = {"lists", "data"}, value = "list")
    public List<T> list;


    public List<T> getList() {
        return list;
    }

    public boolean isListEmpty() {
        return list == null || list.size() == 0;
    }
}

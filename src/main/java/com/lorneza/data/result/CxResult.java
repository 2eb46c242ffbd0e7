/*
 * Generic Gson response envelope that carries a typed data payload, an error code and an error
 * message, plus the JSON Ei and Period fields.
 */
package com.lorneza.data.result;

import com.lorneza.app.stock.protobuf.quote.Service;
import com.google.gson.annotations.SerializedName;

public class CxResult<T> {
    @SerializedName("Ei")
    public long ei;

    public T data;

    public int errorCode;

    public String errorMsg;

    /**
     * Gson maps the JSON Period value onto the protobuf PeriodType enum.
     */
    @SerializedName("Period")
    public Service.PeriodType periodType;

}

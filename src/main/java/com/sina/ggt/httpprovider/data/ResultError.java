/*
 * Envelope whose errorCode of 0 marks success, with the payload in datas.
 */
package com.sina.ggt.httpprovider.data;

public class ResultError<T> {

    public int errorCode;

    public T datas;


    public boolean isSuccess() {
        return 0 == errorCode;
    }

}

/*
 * Generic holder whose single list field takes its type per call.
 */
package com.sina.ggt.httpprovider.data.optional.optionalNews;

public class OptionalNewsReponseBean <T> {
    public T list;
}

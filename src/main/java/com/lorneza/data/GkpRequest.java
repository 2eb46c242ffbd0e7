/*
 * Plain request holder whose constructor stores all four values as given, with no checks on the
 * id, the range or the type.
 */
package com.lorneza.data;

/**
 * Body of the GKP index query: the category id and the time range, in seconds (0 leaves an end
 * open), and a type.
 */
public class GkpRequest {
    public String id;
    public long start;
    public long end;
    public int type;

    public GkpRequest(String id, long start, long end, int type) {
        this.id = id;
        this.start = start;
        this.end = end;
        this.type = type;
    }
}

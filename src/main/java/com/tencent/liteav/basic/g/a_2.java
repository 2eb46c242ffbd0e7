/*
 * Holds four ints, a long and a byte array, and can be copied with clone.
 */
package com.tencent.liteav.basic.g;

public class a_2 implements Cloneable
{
    public int    a;
    public int    b;
    public int    c;
    public int    d;
    public long   e;
    public byte[] f;

    @Override
    public Object clone()
    {
        try
        {
            // Object.clone copies field by field, so the copy shares the same f array as the
            // original.
            return super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            ex.printStackTrace();
            return null;
        }
    }
}

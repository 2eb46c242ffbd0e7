/*
 * Pairs an id and a name with a selectable flag; the constructor sets all three, and the fields
 * stay public.
 */
package com.sina.ggt.httpprovider.data;

public class TransactionTypeData {

    public String id;
    public String name;
    public boolean selectable;

    public TransactionTypeData(String id, String name, boolean selectable) {
        this.id = id;
        this.name = name;
        this.selectable = selectable;
    }
}

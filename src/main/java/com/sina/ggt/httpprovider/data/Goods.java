/*
 * Purchasable item whose duration, price and original price are whole ints; no unit is fixed by
 * this class.
 */
package com.sina.ggt.httpprovider.data;

public class Goods {

    public int duration;

    public String name;

    public int originalPrice;

    public int price;


}

/*
 * Quotation extended with five numbered buy and five numbered sell pairs, each an int volume and a
 * float price. Parcelling uses the superclass layout as a prefix and appends the twenty pair
 * fields. Its own CREATOR makes unmarshalling rebuild a LongQuotation rather than a plain
 * Quotation.
 */
package com.nortevio.ngt.quotation.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>行情对象Long</p>
 */
public class LongQuotation extends Quotation {
    /**
     * The inherited Quotation.copy sets only Quotation's own fields, so these twenty keep their
     * values unless assigned directly.
     */
    public int buyVolumn1;
    public float buyPrice1;
    public int buyVolumn2;
    public float buyPrice2;
    public int buyVolumn3;
    public float buyPrice3;
    public int buyVolumn4;
    public float buyPrice4;
    public int buyVolumn5;
    public float buyPrice5;
    public int sellVolumn1;
    public float sellPrice1;
    public int sellVolumn2;
    public float sellPrice2;
    public int sellVolumn3;
    public float sellPrice3;
    public int sellVolumn4;
    public float sellPrice4;
    public int sellVolumn5;
    public float sellPrice5;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first because the Parcel constructor calls super(in) before reading
        // the pairs. The buy pairs come before the sell pairs, and volume comes before price in
        // each pair.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.buyVolumn1);
        dest.writeFloat(this.buyPrice1);
        dest.writeInt(this.buyVolumn2);
        dest.writeFloat(this.buyPrice2);
        dest.writeInt(this.buyVolumn3);
        dest.writeFloat(this.buyPrice3);
        dest.writeInt(this.buyVolumn4);
        dest.writeFloat(this.buyPrice4);
        dest.writeInt(this.buyVolumn5);
        dest.writeFloat(this.buyPrice5);
        dest.writeInt(this.sellVolumn1);
        dest.writeFloat(this.sellPrice1);
        dest.writeInt(this.sellVolumn2);
        dest.writeFloat(this.sellPrice2);
        dest.writeInt(this.sellVolumn3);
        dest.writeFloat(this.sellPrice3);
        dest.writeInt(this.sellVolumn4);
        dest.writeFloat(this.sellPrice4);
        dest.writeInt(this.sellVolumn5);
        dest.writeFloat(this.sellPrice5);
    }

    public LongQuotation() {
    }

    protected LongQuotation(Parcel in) {
        // Reads must follow the write order. An int read where a float was written reinterprets
        // the four bytes instead of failing.
        super(in);
        this.buyVolumn1 = in.readInt();
        this.buyPrice1 = in.readFloat();
        this.buyVolumn2 = in.readInt();
        this.buyPrice2 = in.readFloat();
        this.buyVolumn3 = in.readInt();
        this.buyPrice3 = in.readFloat();
        this.buyVolumn4 = in.readInt();
        this.buyPrice4 = in.readFloat();
        this.buyVolumn5 = in.readInt();
        this.buyPrice5 = in.readFloat();
        this.sellVolumn1 = in.readInt();
        this.sellPrice1 = in.readFloat();
        this.sellVolumn2 = in.readInt();
        this.sellPrice2 = in.readFloat();
        this.sellVolumn3 = in.readInt();
        this.sellPrice3 = in.readFloat();
        this.sellVolumn4 = in.readInt();
        this.sellPrice4 = in.readFloat();
        this.sellVolumn5 = in.readInt();
        this.sellPrice5 = in.readFloat();
    }

    /**
     * Without this redeclared field, reflective lookup would find Quotation.CREATOR and drop the
     * pair fields.
     */
    public static final Parcelable.Creator<LongQuotation> CREATOR = new Parcelable.Creator<LongQuotation>() {
        @Override
        public LongQuotation createFromParcel(Parcel source) {
            return new LongQuotation(source);
        }

        @Override
        public LongQuotation[] newArray(int size) {
            return new LongQuotation[size];
        }
    };

    /**
     * Zero means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

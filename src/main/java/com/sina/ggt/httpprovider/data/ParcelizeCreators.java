/*
 * Exposes the generated Parcelable creators of five @Parcelize classes as Java constants.
 */
package com.sina.ggt.httpprovider.data;

import android.os.Parcelable;

import com.sina.ggt.httpprovider.data.live.PublisherAttribute;
import com.sina.ggt.httpprovider.simulatetrade.AllPosition;

/**
 * The CREATOR of a @Parcelize class is written into its class file only, where Kotlin sources of
 * the same compilation cannot see it; Java, compiled after them, can. The Kotlin parcel readers
 * take these creators from here.
 */
public final class ParcelizeCreators {
    /**
     * Each constant is the class's own CREATOR, so reading through it builds exactly what
     * CREATOR.createFromParcel builds.
     */
    public static final Parcelable.Creator<RecordStockBean> RECORD_STOCK_BEAN = RecordStockBean.CREATOR;
    public static final Parcelable.Creator<Attribute> ATTRIBUTE = Attribute.CREATOR;
    public static final Parcelable.Creator<NewRoomConfig> NEW_ROOM_CONFIG = NewRoomConfig.CREATOR;
    public static final Parcelable.Creator<PublisherAttribute> PUBLISHER_ATTRIBUTE = PublisherAttribute.CREATOR;
    public static final Parcelable.Creator<AllPosition> ALL_POSITION = AllPosition.CREATOR;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ParcelizeCreators() {
    }
}

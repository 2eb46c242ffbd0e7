package com.lorneza.app.stock.protobuf.quote;
import java.util.List;

public final class DynaOuterClass {
    /**
     * Protobuf type {@code com.lorneza.app.stock.protobuf.quote.Dyna}
     */
    public static final class Dyna extends
            com.google.protobuf.GeneratedMessageV3 implements
            DynaOrBuilder {
        /**
         * Each optional scalar below is paired with a presence bit in bitField0_ or bitField1_.
         * The bit, not the value, decides whether the field is serialized.
         */
        private long tradingDay_;
        private long time_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        /**
         * These four lists are iterated directly by writeTo and getSerializedSize. They must be
         * non-null whenever the message is serialized.
         */
        private java.util.List<java.lang.Double> buyPrice_;
        private List<Long> buyVolume_;
        private List<Double> sellPrice_;
        private List<Long> sellVolume_;
        private double averagePrice_;
        private double wk52High_;
        private double wk52Low_;
        private double pERatio_;
        private int orderDirection_;
        private double closePrice_;
        private double bidPrice_;
        private double askPrice_;
        private double turnoverRate_;
        private double sA_;
        private double limitUp_;
        private double limitDown_;
        private double cirStock_;
        private double totStock_;
        private double cirVal_;
        private double totVal_;
        private double nAV_;
        private double ratio_;
        private double committee_;
        private double pES_;
        private double wP_;
        private double nP_;
        private double z_;
        private double d_;
        private double p_;
        private long tradeVol_;
        private long lastTradeVol_;
        private SectorSort sectorSortData_;
        private int bitField1_;
        private int bitField0_;

        /**
         * <code>optional .com.lorneza.app.stock.protobuf.quote.SectorSort sectorSortData = 58;</code>
         */
        @Override
        public SectorSort getSectorSortData() {
            // The getter never returns null. An absent message yields the shared default instance,
            // so callers should check presence rather than compare against null.
            return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        }
        /**
         * <code>optional .com.lorneza.app.stock.protobuf.quote.SectorSort sectorSortData = 58;</code>
         */
        @Override
        public SectorSortOrBuilder getSectorSortDataOrBuilder() {
            // This returns the same object as getSectorSortData. The message itself acts as its
            // own OrBuilder view.
            return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means known uninitialized, and 1 means
         * known initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No required fields exist to check, so the first call always records 1 and returns
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // An optional scalar is written only when its presence bit is set, so an explicitly
            // set zero is still sent. An unset field is omitted even if its stored value is
            // non-zero.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, highestPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, lowestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, lastPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, volume_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, amount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, tickCount_);
            }
            // Repeated fields carry no presence bit. An empty list writes nothing, and each
            // element is emitted with its own tag, in list order.
            for (int i = 0; i < buyPrice_.size(); i++) {
                output.writeDouble(9, buyPrice_.get(i));
            }
            for (int i = 0; i < buyVolume_.size(); i++) {
                output.writeInt64(14, buyVolume_.get(i));
            }
            for (int i = 0; i < sellPrice_.size(); i++) {
                output.writeDouble(19, sellPrice_.get(i));
            }
            for (int i = 0; i < sellVolume_.size(); i++) {
                output.writeInt64(24, sellVolume_.get(i));
            }
            // Field numbers are written in ascending order, which is the canonical order parsers
            // expect to see. New fields should be inserted in numeric position in both writeTo and
            // getSerializedSize.
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(29, averagePrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(32, wk52High_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(33, wk52Low_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(34, pERatio_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                // The enum is written as its raw int number. An unrecognised value kept from
                // parsing round-trips unchanged.
                output.writeEnum(35, orderDirection_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(36, closePrice_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeDouble(37, bidPrice_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeDouble(38, askPrice_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(39, turnoverRate_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeDouble(40, sA_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeDouble(41, limitUp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeDouble(42, limitDown_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeDouble(43, cirStock_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeDouble(44, totStock_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeDouble(45, cirVal_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeDouble(46, totVal_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeDouble(47, nAV_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeDouble(48, ratio_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeDouble(49, committee_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeDouble(50, pES_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeDouble(51, wP_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeDouble(52, nP_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeDouble(53, z_);
            }
            // This is the last of the 32 presence bits in bitField0_. Field 55 onward continues in
            // bitField1_ starting again at bit 0x00000001.
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeDouble(54, d_);
            }
            // bitField1_ holds presence for fields 55 to 58. Its bit 0x00000001 is field 55, not
            // field 1.
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeDouble(55, p_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(56, tradeVol_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(57, lastTradeVol_);
            }
            // The nested message is sent only when its presence bit is set. It goes through the
            // getter, so a null field would encode the default instance rather than throw.
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                // The nested message is written length-delimited. Its own getSerializedSize is
                // consulted to produce the length prefix.
                output.writeMessage(58, getSectorSortData());
            }
            // Unknown fields are appended last, so data from newer senders survives a
            // parse-and-rewrite cycle.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize after the first call, with -1 meaning not yet
            // computed. This is only correct because the message is immutable once built. Any code
            // that mutates fields after this point would get a stale size and a corrupt framing.
            int size = memoizedSize;
            if (size != -1) return size;

            // Every branch below must match writeTo exactly: the same presence bits, field numbers
            // and encodings. If the two disagree, length-delimited embedding writes a wrong length
            // prefix.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, highestPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, lowestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, lastPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(6, volume_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(7, amount_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(8, tickCount_);
            }
            {
                // Each buy price is written unpacked as its own tagged double, so it costs a tag
                // plus 8 fixed bytes. Field 9 with wire type 1 gives tag (9 << 3) | 1 = 73, which
                // is below 128 and fits one varint byte. Three prices therefore cost 3 * (1 + 8) =
                // 27 bytes.
                size += 1 * getBuyPriceList().size();
                size += 8 * getBuyPriceList().size();
            }
            {
                // Volumes are varint-encoded, so their size depends on each value and cannot be a
                // fixed multiple. Small counts take one byte, while a negative int64 always takes
                // ten.
                int dataSize = 0;
                for (int i = 0; i < buyVolume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(buyVolume_.get(i));
                }
                size += dataSize;
                // Field 14 with wire type 0 gives tag (14 << 3) | 0 = 112, a single byte per
                // element. The element count is added on top of the summed value sizes.
                size += 1 * getBuyVolumeList().size();
            }
            {
                // Field 19 gives tag (19 << 3) | 1 = 153, which is at least 128 and so takes two
                // varint bytes. That is why the multiplier here is 2, not 1. Any field number of
                // 16 or more needs a two-byte tag.
                size += 2 * getSellPriceList().size();
                size += 8 * getSellPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellVolume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(sellVolume_.get(i));
                }
                size += dataSize;
                // Field 24 gives tag (24 << 3) | 0 = 192, so each sell volume pays a two-byte tag.
                size += 2 * getSellVolumeList().size();
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(29, averagePrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(32, wk52High_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(33, wk52Low_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(34, pERatio_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(35, orderDirection_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(36, closePrice_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(37, bidPrice_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(38, askPrice_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(39, turnoverRate_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(40, sA_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(41, limitUp_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(42, limitDown_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(43, cirStock_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(44, totStock_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(45, cirVal_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(46, totVal_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(47, nAV_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(48, ratio_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(49, committee_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(50, pES_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(51, wP_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(52, nP_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(53, z_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(54, d_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(55, p_);
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(56, tradeVol_);
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(57, lastTradeVol_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(58, getSectorSortData());
            }
            // This must mirror the unknownFields.writeTo call at the end of writeTo.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }
    }
}

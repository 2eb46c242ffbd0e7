package landania;

/**
 * Outer holder class for the generated message types in this package.
 */
public final class Datadyna {

    /**
     * <pre>
     * 行情数据
     * </pre>
     */
    public static final class DataDyna extends
            com.google.protobuf.GeneratedMessageV3 implements
            DataDynaOrBuilder {
        /**
         * Serialized as uint64 (field 1), so the sign bit is read as a large unsigned value, not a
         * negative one.
         */
        private long iD_;
        /**
         * Serialized as int64 (field 2). A negative value takes the full 10-byte varint, plus the
         * tag.
         */
        private long time_;
        private double openPrice_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        private double buyPrice1_;
        private double buyPrice2_;
        private double buyPrice3_;
        private double buyPrice4_;
        private double buyPrice5_;
        private long buyVolume1_;
        private long buyVolume2_;
        private long buyVolume3_;
        private long buyVolume4_;
        private long buyVolume5_;
        private double sellPrice1_;
        private double sellPrice2_;
        private double sellPrice3_;
        private double sellPrice4_;
        private double sellPrice5_;
        private long sellVolume1_;
        private long sellVolume2_;
        private long sellVolume3_;
        private long sellVolume4_;
        private long sellVolume5_;
        private double averagePrice_;
        /**
         * Holds either a String or a ByteString, depending on whether it has been decoded yet.
         * Volatile so that a lazily converted value stored by one thread is seen whole by others.
         */
        private volatile java.lang.Object tradingDay_;
        /**
         * Presence bits for fields 1 through 31 occupy bits 0 to 30. Field 31 uses 0x40000000, so
         * only the sign bit is left. A 33rd field would need a second bit-field int.
         */
        private int bitField0_;

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call. The cached value stays valid only
            // because the message is immutable once built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Field 1 uses a one-byte tag. Tags for field numbers 1 to 15 fit in one byte, and 16
            // to 31 need two.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(1, iD_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            // A double is always 8 bytes on the wire. For example, field 3 costs 1 tag byte + 8 =
            // 9 bytes.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, openPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, highestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, lowestPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(6, lastPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // int64 is a varint. For example, a volume of 100 costs 1 tag byte + 1 value byte
                // = 2, while any negative value costs 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, volume_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(8, amount_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(9, tickCount_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(10, buyPrice1_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(11, buyPrice2_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(12, buyPrice3_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(13, buyPrice4_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(14, buyPrice5_);
            }
            // From field 15 on, tags still fit in one byte. Field 16 onward needs 2 tag bytes, so
            // buyVolume2 at 300 costs 2 + 2 = 4 bytes.
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(15, buyVolume1_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(16, buyVolume2_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(17, buyVolume3_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(18, buyVolume4_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(19, buyVolume5_);
            }
            // Two-byte tag plus 8 bytes, so each sell price that is set adds 10 bytes.
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(20, sellPrice1_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(21, sellPrice2_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(22, sellPrice3_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(23, sellPrice4_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(24, sellPrice5_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(25, sellVolume1_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(26, sellVolume2_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(27, sellVolume3_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(28, sellVolume4_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(29, sellVolume5_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(30, averagePrice_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                // computeStringSize accepts the field whether it currently holds a String or a
                // ByteString. The size is the tag, a varint length, and the UTF-8 byte count.
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, tradingDay_);
            }
            // Unknown fields kept from parsing are written back out, so they count toward the
            // size.
            size += unknownFields.getSerializedSize();
            // Cached after the first full computation. Later calls return it without walking the
            // fields again.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a DataDyna goes to the superclass comparison.
            if (!(obj instanceof DataDyna)) {
                return super.equals(obj);
            }
            DataDyna other = (DataDyna) obj;

            boolean result = true;
            // Presence must match first. Otherwise a field that is set to its default would equal
            // an unset field.
            result = result && (hasID() == other.hasID());
            if (hasID()) {
                result = result && (getID()
                        == other.getID());
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            result = result && (hasOpenPrice() == other.hasOpenPrice());
            if (hasOpenPrice()) {
                // Doubles are compared by their bit patterns rather than with ==. So NaN equals
                // NaN, and 0.0 differs from -0.0. This matches the bit-based hashing in hashCode,
                // so equal messages always hash alike.
                result = result && (
                        java.lang.Double.doubleToLongBits(getOpenPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getOpenPrice()));
            }
            result = result && (hasHighestPrice() == other.hasHighestPrice());
            if (hasHighestPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getHighestPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getHighestPrice()));
            }
            result = result && (hasLowestPrice() == other.hasLowestPrice());
            if (hasLowestPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getLowestPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getLowestPrice()));
            }
            result = result && (hasLastPrice() == other.hasLastPrice());
            if (hasLastPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getLastPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getLastPrice()));
            }
            result = result && (hasVolume() == other.hasVolume());
            if (hasVolume()) {
                result = result && (getVolume()
                        == other.getVolume());
            }
            result = result && (hasAmount() == other.hasAmount());
            if (hasAmount()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getAmount())
                                == java.lang.Double.doubleToLongBits(
                                other.getAmount()));
            }
            result = result && (hasTickCount() == other.hasTickCount());
            if (hasTickCount()) {
                result = result && (getTickCount()
                        == other.getTickCount());
            }
            result = result && (hasBuyPrice1() == other.hasBuyPrice1());
            if (hasBuyPrice1()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice1())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice1()));
            }
            result = result && (hasBuyPrice2() == other.hasBuyPrice2());
            if (hasBuyPrice2()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice2())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice2()));
            }
            result = result && (hasBuyPrice3() == other.hasBuyPrice3());
            if (hasBuyPrice3()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice3())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice3()));
            }
            result = result && (hasBuyPrice4() == other.hasBuyPrice4());
            if (hasBuyPrice4()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice4())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice4()));
            }
            result = result && (hasBuyPrice5() == other.hasBuyPrice5());
            if (hasBuyPrice5()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice5())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice5()));
            }
            result = result && (hasBuyVolume1() == other.hasBuyVolume1());
            if (hasBuyVolume1()) {
                result = result && (getBuyVolume1()
                        == other.getBuyVolume1());
            }
            result = result && (hasBuyVolume2() == other.hasBuyVolume2());
            if (hasBuyVolume2()) {
                result = result && (getBuyVolume2()
                        == other.getBuyVolume2());
            }
            result = result && (hasBuyVolume3() == other.hasBuyVolume3());
            if (hasBuyVolume3()) {
                result = result && (getBuyVolume3()
                        == other.getBuyVolume3());
            }
            result = result && (hasBuyVolume4() == other.hasBuyVolume4());
            if (hasBuyVolume4()) {
                result = result && (getBuyVolume4()
                        == other.getBuyVolume4());
            }
            result = result && (hasBuyVolume5() == other.hasBuyVolume5());
            if (hasBuyVolume5()) {
                result = result && (getBuyVolume5()
                        == other.getBuyVolume5());
            }
            result = result && (hasSellPrice1() == other.hasSellPrice1());
            if (hasSellPrice1()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice1())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice1()));
            }
            result = result && (hasSellPrice2() == other.hasSellPrice2());
            if (hasSellPrice2()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice2())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice2()));
            }
            result = result && (hasSellPrice3() == other.hasSellPrice3());
            if (hasSellPrice3()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice3())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice3()));
            }
            result = result && (hasSellPrice4() == other.hasSellPrice4());
            if (hasSellPrice4()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice4())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice4()));
            }
            result = result && (hasSellPrice5() == other.hasSellPrice5());
            if (hasSellPrice5()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice5())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice5()));
            }
            result = result && (hasSellVolume1() == other.hasSellVolume1());
            if (hasSellVolume1()) {
                result = result && (getSellVolume1()
                        == other.getSellVolume1());
            }
            result = result && (hasSellVolume2() == other.hasSellVolume2());
            if (hasSellVolume2()) {
                result = result && (getSellVolume2()
                        == other.getSellVolume2());
            }
            result = result && (hasSellVolume3() == other.hasSellVolume3());
            if (hasSellVolume3()) {
                result = result && (getSellVolume3()
                        == other.getSellVolume3());
            }
            result = result && (hasSellVolume4() == other.hasSellVolume4());
            if (hasSellVolume4()) {
                result = result && (getSellVolume4()
                        == other.getSellVolume4());
            }
            result = result && (hasSellVolume5() == other.hasSellVolume5());
            if (hasSellVolume5()) {
                result = result && (getSellVolume5()
                        == other.getSellVolume5());
            }
            result = result && (hasAveragePrice() == other.hasAveragePrice());
            if (hasAveragePrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getAveragePrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getAveragePrice()));
            }
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                // Compares the decoded String, so equal text matches even when one side still
                // holds raw bytes.
                result = result && getTradingDay()
                        .equals(other.getTradingDay());
            }
            // Messages whose known fields match but whose retained unknown fields differ are not
            // equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. A message whose hash really works
            // out to 0 is recomputed on every call, which is slower but still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeding with the descriptor separates messages of different types that carry the
            // same field values.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasID()) {
                // The field number is mixed in before the value. So the same value in two
                // different fields, such as buyVolume1 and sellVolume1 both 500, changes the hash
                // differently.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getID());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getTime());
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 3;
                // Hashes the raw bits of the double, consistent with the doubleToLongBits
                // comparison in equals.
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLastPrice()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getVolume());
            }
            if (hasAmount()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAmount()));
            }
            if (hasTickCount()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getTickCount());
            }
            if (hasBuyPrice1()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice1()));
            }
            if (hasBuyPrice2()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice2()));
            }
            if (hasBuyPrice3()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice3()));
            }
            if (hasBuyPrice4()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice4()));
            }
            if (hasBuyPrice5()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice5()));
            }
            if (hasBuyVolume1()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume1());
            }
            if (hasBuyVolume2()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume2());
            }
            if (hasBuyVolume3()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume3());
            }
            if (hasBuyVolume4()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume4());
            }
            if (hasBuyVolume5()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume5());
            }
            if (hasSellPrice1()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice1()));
            }
            if (hasSellPrice2()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice2()));
            }
            if (hasSellPrice3()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice3()));
            }
            if (hasSellPrice4()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice4()));
            }
            if (hasSellPrice5()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice5()));
            }
            if (hasSellVolume1()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume1());
            }
            if (hasSellVolume2()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume2());
            }
            if (hasSellVolume3()) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume3());
            }
            if (hasSellVolume4()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume4());
            }
            if (hasSellVolume5()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume5());
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAveragePrice()));
            }
            if (hasTradingDay()) {
                hash = (37 * hash) + 31;
                // Hashes the decoded String, so a value held as bytes hashes the same as the same
                // text held as a String.
                hash = (53 * hash) + getTradingDay().hashCode();
            }
            // Unknown fields take part in the hash because they take part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            // Safe to cache because the fields never change after the message is built. A race
            // between threads only repeats the same computation.
            memoizedHashCode = hash;
            return hash;
        }
    }

}

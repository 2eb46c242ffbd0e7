package calsator;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;

public final class Fsquote {
  public static final class FsDyna extends
      GeneratedMessageV3 implements
     FsDynaOrBuilder {
    private long iD_;
    private volatile Object tradingDay_;
    private volatile Object instrumentID_;
    private volatile Object exchangeID_;
    private volatile Object exchangeInstID_;
    private double lastPrice_;
    private double preSettlementPrice_;
    private double preClosePrice_;
    private double preOpenInterest_;
    private double openPrice_;
    private double highestPrice_;
    private double lowestPrice_;
    private long volume_;
    private double turnover_;
    private double openInterest_;
    private double closePrice_;
    private double settlementPrice_;
    private double upperLimitPrice_;
    private double lowerLimitPrice_;
    private double preDelta_;
    private double currDelta_;
    private volatile Object updateTime_;
    private long updateMillisec_;
    private double bidPrice1_;
    private long bidVolume1_;
    private double askPrice1_;
    private long askVolume1_;
    private double bidPrice2_;
    private long bidVolume2_;
    private double askPrice2_;
    private long askVolume2_;
    private double bidPrice3_;
    private long bidVolume3_;
    private double askPrice3_;
    private long askVolume3_;
    private double bidPrice4_;
    private long bidVolume4_;
    private double askPrice4_;
    private long askVolume4_;
    private double bidPrice5_;
    private long bidVolume5_;
    private double askPrice5_;
    private long askVolume5_;
    private double averagePrice_;
    private long receiveDateTime_;
    private volatile Object actionDay_;
    private double bidPrice6_;
    private long bidVolume6_;
    private double askPrice6_;
    private long askVolume6_;
    private double bidPrice7_;
    private long bidVolume7_;
    private double askPrice7_;
    private long askVolume7_;
    private double bidPrice8_;
    private long bidVolume8_;
    private double askPrice8_;
    private long askVolume8_;
    private double bidPrice9_;
    private long bidVolume9_;
    private double askPrice9_;
    private long askVolume9_;
    private double bidPrice10_;
    private long bidVolume10_;
    private double askPrice10_;
    private long askVolume10_;
    private int bitField2_;
    private int bitField1_;
    private int bitField0_;
   
    @Override
    public int getSerializedSize() {
      // The size is memoized because computing it visits all 66 fields. The value -1 means not yet
      // computed. The cached value stays valid only while the message does not change, which holds
      // for built messages of this type.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Presence is tested per field, so a field that was never set adds nothing, even when its
      // value is zero or empty; a set field is counted even if it holds a default value. Field n's
      // bit is at position n-1 across bitField0_, bitField1_ and bitField2_: fields 1 to 32 use
      // bitField0_, 33 to 64 use bitField1_, and 65 and 66 use bitField2_.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 is counted as an unsigned 64-bit varint. A value with its top bit set costs the
        // full 10 bytes, and 300 costs 2 bytes plus a 1-byte tag.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // String fields are held as Object and may be either a String or a ByteString.
        // computeStringSize measures whichever form is stored, and for a String it measures the
        // UTF-8 byte length rather than the character count.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, tradingDay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, instrumentID_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, exchangeID_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, exchangeInstID_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // A double is always 8 bytes plus the tag, whatever its value, so NaN and 0.0 cost the
        // same once the field is set.
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(6, lastPrice_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(7, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(8, preClosePrice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(9, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(10, openPrice_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, highestPrice_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, lowestPrice_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // computeInt64Size encodes a signed 64-bit value as a varint. A negative volume always
        // takes the full 10 bytes plus the tag, while a value such as 100 takes 1 byte plus the
        // tag.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(13, volume_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(14, turnover_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(15, openInterest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(16, closePrice_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(17, settlementPrice_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(18, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(19, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(20, preDelta_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(21, currDelta_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, updateTime_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(23, updateMillisec_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(24, bidPrice1_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(25, bidVolume1_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(26, askPrice1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(27, askVolume1_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(28, bidPrice2_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(29, bidVolume2_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(30, askPrice2_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(31, askVolume2_);
      }
      // The mask 0x80000000 is the sign bit of an int. Comparing the masked value with 0x80000000
      // (not with > 0) is what keeps this test correct for field 32.
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(32, bidPrice3_);
      }
      // The numbering moves on to bitField1_ from field 33, starting again at bit 0. A field added
      // or renumbered has to keep this field-number-to-bit mapping, and the builder and the writer
      // must use the same mapping.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(33, bidVolume3_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(34, askPrice3_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(35, askVolume3_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(36, bidPrice4_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(37, bidVolume4_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(38, askPrice4_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(39, askVolume4_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(40, bidPrice5_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(41, bidVolume5_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(42, askPrice5_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(43, askVolume5_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(44, averagePrice_);
      }
      // receiveDateTime_ is sized as a signed int64. A large positive value such as a millisecond
      // timestamp takes about 6 varint bytes plus 2 tag bytes, because field numbers of 16 and
      // above need a 2-byte tag.
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(45, receiveDateTime_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(46, actionDay_);
      }
      // The order of fields in this method does not change the total. Even so, it follows field
      // number, matching the order in which the writer emits the fields. The levels 6 to 10 come
      // after field 46, because their field numbers are higher.
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(47, bidPrice6_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(48, bidVolume6_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(49, askPrice6_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(50, askVolume6_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(51, bidPrice7_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(52, bidVolume7_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(53, askPrice7_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(54, askVolume7_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(55, bidPrice8_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(56, bidVolume8_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(57, askPrice8_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(58, askVolume8_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(59, bidPrice9_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(60, bidVolume9_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(61, askPrice9_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(62, askVolume9_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(63, bidPrice10_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(64, bidVolume10_);
      }
      // Only fields 65 and 66 live in bitField2_. A new field 67 would take bit 0x00000004 of this
      // word.
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(65, askPrice10_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(66, askVolume10_);
      }
      // Unknown fields kept from parsing are serialized again, so their bytes count toward the
      // total. Leaving them out would make the size smaller than the bytes actually written.
      size += unknownFields.getSerializedSize();
      // Storing the result here lets a later call return at the cache check above. Concurrent
      // callers may each compute the size, but they all store the same value.
      memoizedSize = size;
      return size;
    }

  }

}

package calsator;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;

public final class Fsquote {
  public static final class FsDyna extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:FsDyna)
      FsDynaOrBuilder {
    /**
     * Fields 1 to 32 have their presence bits in bitField0_; the getters only read these values
     * and never check presence.
     */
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
    /**
     * Three 32-bit presence words cover fields 1 to 66. Adding field 67 or later would need a
     * higher bit of bitField2_ and a matching check in writeTo.
     */
    private int bitField2_;
    private int bitField1_;
    private int bitField0_;

    private double askPrice3_;
/**
     * <code>optional double askPrice3 = 34;</code>
     */
    @Override
    public double getAskPrice3() {
      // Returns the stored value whether or not field 34 was set; callers that need to tell
      // "unset" from 0.0 must check presence first.
      return askPrice3_;
    }

    private long askVolume3_;
/**
     * <code>optional int64 askVolume3 = 35;</code>
     */
    @Override
    public boolean hasAskVolume3() {
      // Field 35 maps to bit 2 of bitField1_ (35 - 33 = 2, mask 0x4).
      return ((bitField1_ & 0x00000004) == 0x00000004);
    }
/**
     * <code>optional int64 askVolume3 = 35;</code>
     */
    @Override
    public long getAskVolume3() {
      // The value is returned even when hasAskVolume3 is false; an unset field reads as the value
      // held in the field, not as an error.
      return askVolume3_;
    }

    private double bidPrice4_;
/**
     * <code>optional double bidPrice4 = 36;</code>
     */
    @Override
    public boolean hasBidPrice4() {
      return ((bitField1_ & 0x00000008) == 0x00000008);
    }
/**
     * <code>optional double bidPrice4 = 36;</code>
     */
    @Override
    public double getBidPrice4() {
      return bidPrice4_;
    }

    private long bidVolume4_;
/**
     * <code>optional int64 bidVolume4 = 37;</code>
     */
    @Override
    public boolean hasBidVolume4() {
      return ((bitField1_ & 0x00000010) == 0x00000010);
    }
/**
     * <code>optional int64 bidVolume4 = 37;</code>
     */
    @Override
    public long getBidVolume4() {
      return bidVolume4_;
    }

    private double askPrice4_;
/**
     * <code>optional double askPrice4 = 38;</code>
     */
    @Override
    public boolean hasAskPrice4() {
      return ((bitField1_ & 0x00000020) == 0x00000020);
    }
/**
     * <code>optional double askPrice4 = 38;</code>
     */
    @Override
    public double getAskPrice4() {
      return askPrice4_;
    }

    private long askVolume4_;
/**
     * <code>optional int64 askVolume4 = 39;</code>
     */
    @Override
    public boolean hasAskVolume4() {
      return ((bitField1_ & 0x00000040) == 0x00000040);
    }
/**
     * <code>optional int64 askVolume4 = 39;</code>
     */
    @Override
    public long getAskVolume4() {
      return askVolume4_;
    }

    private double bidPrice5_;
/**
     * <code>optional double bidPrice5 = 40;</code>
     */
    @Override
    public boolean hasBidPrice5() {
      return ((bitField1_ & 0x00000080) == 0x00000080);
    }
/**
     * <code>optional double bidPrice5 = 40;</code>
     */
    @Override
    public double getBidPrice5() {
      return bidPrice5_;
    }

    private long bidVolume5_;
/**
     * <code>optional int64 bidVolume5 = 41;</code>
     */
    @Override
    public boolean hasBidVolume5() {
      return ((bitField1_ & 0x00000100) == 0x00000100);
    }
/**
     * <code>optional int64 bidVolume5 = 41;</code>
     */
    @Override
    public long getBidVolume5() {
      return bidVolume5_;
    }

    private double askPrice5_;
/**
     * <code>optional double askPrice5 = 42;</code>
     */
    @Override
    public boolean hasAskPrice5() {
      return ((bitField1_ & 0x00000200) == 0x00000200);
    }
/**
     * <code>optional double askPrice5 = 42;</code>
     */
    @Override
    public double getAskPrice5() {
      return askPrice5_;
    }

    private long askVolume5_;
/**
     * <code>optional int64 askVolume5 = 43;</code>
     */
    @Override
    public boolean hasAskVolume5() {
      return ((bitField1_ & 0x00000400) == 0x00000400);
    }
/**
     * <code>optional int64 askVolume5 = 43;</code>
     */
    @Override
    public long getAskVolume5() {
      return askVolume5_;
    }

    private double averagePrice_;
/**
     * <code>optional double averagePrice = 44;</code>
     */
    @Override
    public boolean hasAveragePrice() {
      // Field 44 is bit 11 of bitField1_ (44 - 33 = 11, mask 0x800).
      return ((bitField1_ & 0x00000800) == 0x00000800);
    }
/**
     * <code>optional double averagePrice = 44;</code>
     */
    @Override
    public double getAveragePrice() {
      return averagePrice_;
    }

    private long receiveDateTime_;
/**
     * <code>optional int64 receiveDateTime = 45;</code>
     */
    @Override
    public boolean hasReceiveDateTime() {
      // Field 45 is bit 12 of bitField1_, mask 0x1000.
      return ((bitField1_ & 0x00001000) == 0x00001000);
    }
/**
     * <code>optional int64 receiveDateTime = 45;</code>
     */
    @Override
    public long getReceiveDateTime() {
      return receiveDateTime_;
    }

    private volatile Object actionDay_;
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public boolean hasActionDay() {
      // Presence of field 46 is tracked apart from its content: an empty string with this bit set
      // is still written, while an unset one is not.
      return ((bitField1_ & 0x00002000) == 0x00002000);
    }
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public String getActionDay() {
      // actionDay_ holds either a String or the raw ByteString it was parsed from; the volatile
      // field lets a decoded value set by one thread be seen by others.
      Object ref = actionDay_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decoding happens on every call while the bytes stay undecoded. Invalid UTF-8 sequences
        // become replacement characters in the returned String.
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when the bytes are valid UTF-8. Otherwise the
        // original bytes are kept, so serialising again does not swap them for the replacement
        // characters. The cost is that every later call decodes again.
        if (bs.isValidUtf8()) {
          actionDay_ = s;
        }
        return s;
      }
    }
/**
     * <code>optional string actionDay = 46;</code>
     */
    @Override
    public ByteString
        getActionDayBytes() {
      // This is the reverse of getActionDay: a String is encoded once and the ByteString is cached
      // in its place. The field may flip between the two forms with each call, and either form
      // stands for the same text.
      Object ref = actionDay_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        // Caching here replaces the String, so the next getActionDay call decodes again; the
        // stored ByteString is always valid UTF-8, so that decode then caches the String.
        actionDay_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private double bidPrice6_;
/**
     * <code>optional double bidPrice6 = 47;</code>
     */
    @Override
    public boolean hasBidPrice6() {
      return ((bitField1_ & 0x00004000) == 0x00004000);
    }
/**
     * <code>optional double bidPrice6 = 47;</code>
     */
    @Override
    public double getBidPrice6() {
      return bidPrice6_;
    }

    private long bidVolume6_;
/**
     * <code>optional int64 bidVolume6 = 48;</code>
     */
    @Override
    public boolean hasBidVolume6() {
      return ((bitField1_ & 0x00008000) == 0x00008000);
    }
/**
     * <code>optional int64 bidVolume6 = 48;</code>
     */
    @Override
    public long getBidVolume6() {
      return bidVolume6_;
    }

    private double askPrice6_;
/**
     * <code>optional double askPrice6 = 49;</code>
     */
    @Override
    public boolean hasAskPrice6() {
      return ((bitField1_ & 0x00010000) == 0x00010000);
    }
/**
     * <code>optional double askPrice6 = 49;</code>
     */
    @Override
    public double getAskPrice6() {
      return askPrice6_;
    }

    private long askVolume6_;
/**
     * <code>optional int64 askVolume6 = 50;</code>
     */
    @Override
    public boolean hasAskVolume6() {
      return ((bitField1_ & 0x00020000) == 0x00020000);
    }
/**
     * <code>optional int64 askVolume6 = 50;</code>
     */
    @Override
    public long getAskVolume6() {
      return askVolume6_;
    }

    private double bidPrice7_;
/**
     * <code>optional double bidPrice7 = 51;</code>
     */
    @Override
    public boolean hasBidPrice7() {
      return ((bitField1_ & 0x00040000) == 0x00040000);
    }
/**
     * <code>optional double bidPrice7 = 51;</code>
     */
    @Override
    public double getBidPrice7() {
      return bidPrice7_;
    }

    private long bidVolume7_;
/**
     * <code>optional int64 bidVolume7 = 52;</code>
     */
    @Override
    public boolean hasBidVolume7() {
      return ((bitField1_ & 0x00080000) == 0x00080000);
    }
/**
     * <code>optional int64 bidVolume7 = 52;</code>
     */
    @Override
    public long getBidVolume7() {
      return bidVolume7_;
    }

    private double askPrice7_;
/**
     * <code>optional double askPrice7 = 53;</code>
     */
    @Override
    public boolean hasAskPrice7() {
      return ((bitField1_ & 0x00100000) == 0x00100000);
    }
/**
     * <code>optional double askPrice7 = 53;</code>
     */
    @Override
    public double getAskPrice7() {
      return askPrice7_;
    }

    private long askVolume7_;
/**
     * <code>optional int64 askVolume7 = 54;</code>
     */
    @Override
    public boolean hasAskVolume7() {
      return ((bitField1_ & 0x00200000) == 0x00200000);
    }
/**
     * <code>optional int64 askVolume7 = 54;</code>
     */
    @Override
    public long getAskVolume7() {
      return askVolume7_;
    }

    private double bidPrice8_;
/**
     * <code>optional double bidPrice8 = 55;</code>
     */
    @Override
    public boolean hasBidPrice8() {
      return ((bitField1_ & 0x00400000) == 0x00400000);
    }
/**
     * <code>optional double bidPrice8 = 55;</code>
     */
    @Override
    public double getBidPrice8() {
      return bidPrice8_;
    }

    private long bidVolume8_;
/**
     * <code>optional int64 bidVolume8 = 56;</code>
     */
    @Override
    public boolean hasBidVolume8() {
      return ((bitField1_ & 0x00800000) == 0x00800000);
    }
/**
     * <code>optional int64 bidVolume8 = 56;</code>
     */
    @Override
    public long getBidVolume8() {
      return bidVolume8_;
    }

    private double askPrice8_;
/**
     * <code>optional double askPrice8 = 57;</code>
     */
    @Override
    public boolean hasAskPrice8() {
      return ((bitField1_ & 0x01000000) == 0x01000000);
    }
/**
     * <code>optional double askPrice8 = 57;</code>
     */
    @Override
    public double getAskPrice8() {
      return askPrice8_;
    }

    private long askVolume8_;
/**
     * <code>optional int64 askVolume8 = 58;</code>
     */
    @Override
    public boolean hasAskVolume8() {
      return ((bitField1_ & 0x02000000) == 0x02000000);
    }
/**
     * <code>optional int64 askVolume8 = 58;</code>
     */
    @Override
    public long getAskVolume8() {
      return askVolume8_;
    }

    private double bidPrice9_;
/**
     * <code>optional double bidPrice9 = 59;</code>
     */
    @Override
    public boolean hasBidPrice9() {
      return ((bitField1_ & 0x04000000) == 0x04000000);
    }
/**
     * <code>optional double bidPrice9 = 59;</code>
     */
    @Override
    public double getBidPrice9() {
      return bidPrice9_;
    }

    private long bidVolume9_;
/**
     * <code>optional int64 bidVolume9 = 60;</code>
     */
    @Override
    public boolean hasBidVolume9() {
      return ((bitField1_ & 0x08000000) == 0x08000000);
    }
/**
     * <code>optional int64 bidVolume9 = 60;</code>
     */
    @Override
    public long getBidVolume9() {
      return bidVolume9_;
    }

    private double askPrice9_;
/**
     * <code>optional double askPrice9 = 61;</code>
     */
    @Override
    public boolean hasAskPrice9() {
      return ((bitField1_ & 0x10000000) == 0x10000000);
    }
/**
     * <code>optional double askPrice9 = 61;</code>
     */
    @Override
    public double getAskPrice9() {
      return askPrice9_;
    }

    private long askVolume9_;
/**
     * <code>optional int64 askVolume9 = 62;</code>
     */
    @Override
    public boolean hasAskVolume9() {
      return ((bitField1_ & 0x20000000) == 0x20000000);
    }
/**
     * <code>optional int64 askVolume9 = 62;</code>
     */
    @Override
    public long getAskVolume9() {
      return askVolume9_;
    }

    private double bidPrice10_;
/**
     * <code>optional double bidPrice10 = 63;</code>
     */
    @Override
    public boolean hasBidPrice10() {
      return ((bitField1_ & 0x40000000) == 0x40000000);
    }
/**
     * <code>optional double bidPrice10 = 63;</code>
     */
    @Override
    public double getBidPrice10() {
      return bidPrice10_;
    }

    private long bidVolume10_;
/**
     * <code>optional int64 bidVolume10 = 64;</code>
     */
    @Override
    public boolean hasBidVolume10() {
      // Field 64 uses the top bit of bitField1_ (64 - 33 = 31). Both sides of the comparison are
      // the same negative int, so the test still works.
      return ((bitField1_ & 0x80000000) == 0x80000000);
    }
/**
     * <code>optional int64 bidVolume10 = 64;</code>
     */
    @Override
    public long getBidVolume10() {
      return bidVolume10_;
    }

    private double askPrice10_;
/**
     * <code>optional double askPrice10 = 65;</code>
     */
    @Override
    public boolean hasAskPrice10() {
      // Field 65 is the first field past 64, so it moves to bitField2_, at bit 0.
      return ((bitField2_ & 0x00000001) == 0x00000001);
    }
/**
     * <code>optional double askPrice10 = 65;</code>
     */
    @Override
    public double getAskPrice10() {
      return askPrice10_;
    }

    private long askVolume10_;
/**
     * <code>optional int64 askVolume10 = 66;</code>
     */
    @Override
    public boolean hasAskVolume10() {
      // Field 66 is bit 1 of bitField2_, mask 0x2.
      return ((bitField2_ & 0x00000002) == 0x00000002);
    }
/**
     * <code>optional int64 askVolume10 = 66;</code>
     */
    @Override
    public long getAskVolume10() {
      return askVolume10_;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means missing a required field, and 1
     * means complete. Any change to presence after the first call would not be seen.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // The cached answer is returned without checking again; this relies on the message not
      // changing once built.
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Field 1 (ID) is the only field checked here. A message without it is reported as not
      // initialized, whatever else is set.
      if (!hasID()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 is the only one written as an unsigned 64-bit varint; a negative iD_ still
        // round-trips, since the same 64 bits are read back, but it always takes the full ten
        // bytes.
        output.writeUInt64(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeString accepts either representation of the string fields, a String or a
        // ByteString, because the getters below may swap one for the other at any time.
        GeneratedMessageV3.writeString(output, 2, tradingDay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 3, instrumentID_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 4, exchangeID_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        GeneratedMessageV3.writeString(output, 5, exchangeInstID_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(6, lastPrice_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, preSettlementPrice_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, preClosePrice_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(9, preOpenInterest_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(10, openPrice_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(11, highestPrice_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(12, lowestPrice_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        // Volumes and the millisecond and time fields use int64, so negative values are legal but
        // always take ten bytes as varints.
        output.writeInt64(13, volume_);
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeDouble(14, turnover_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(15, openInterest_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeDouble(16, closePrice_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(17, settlementPrice_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeDouble(18, upperLimitPrice_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeDouble(19, lowerLimitPrice_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeDouble(20, preDelta_);
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(21, currDelta_);
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        GeneratedMessageV3.writeString(output, 22, updateTime_);
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeInt64(23, updateMillisec_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeDouble(24, bidPrice1_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeInt64(25, bidVolume1_);
      }
      if (((bitField0_ & 0x02000000) == 0x02000000)) {
        output.writeDouble(26, askPrice1_);
      }
      if (((bitField0_ & 0x04000000) == 0x04000000)) {
        output.writeInt64(27, askVolume1_);
      }
      if (((bitField0_ & 0x08000000) == 0x08000000)) {
        output.writeDouble(28, bidPrice2_);
      }
      if (((bitField0_ & 0x10000000) == 0x10000000)) {
        output.writeInt64(29, bidVolume2_);
      }
      if (((bitField0_ & 0x20000000) == 0x20000000)) {
        output.writeDouble(30, askPrice2_);
      }
      if (((bitField0_ & 0x40000000) == 0x40000000)) {
        output.writeInt64(31, askVolume2_);
      }
      if (((bitField0_ & 0x80000000) == 0x80000000)) {
        // Field 32 lands on the sign bit of bitField0_; the masked value is negative, yet the
        // comparison with the same negative literal still holds, so the test works for the top
        // bit.
        output.writeDouble(32, bidPrice3_);
      }
      // From field 33 on, presence moves to bitField1_, starting again at bit 0.
      if (((bitField1_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(33, bidVolume3_);
      }
      if (((bitField1_ & 0x00000002) == 0x00000002)) {
        output.writeDouble(34, askPrice3_);
      }
      if (((bitField1_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(35, askVolume3_);
      }
      if (((bitField1_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(36, bidPrice4_);
      }
      if (((bitField1_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(37, bidVolume4_);
      }
      if (((bitField1_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(38, askPrice4_);
      }
      if (((bitField1_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(39, askVolume4_);
      }
      if (((bitField1_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(40, bidPrice5_);
      }
      if (((bitField1_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(41, bidVolume5_);
      }
      if (((bitField1_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(42, askPrice5_);
      }
      if (((bitField1_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(43, askVolume5_);
      }
      if (((bitField1_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(44, averagePrice_);
      }
      if (((bitField1_ & 0x00001000) == 0x00001000)) {
        output.writeInt64(45, receiveDateTime_);
      }
      if (((bitField1_ & 0x00002000) == 0x00002000)) {
        // actionDay_ may hold invalid UTF-8 bytes (see getActionDay); they are written back
        // unchanged, so a parse-and-write round trip keeps the original bytes.
        GeneratedMessageV3.writeString(output, 46, actionDay_);
      }
      if (((bitField1_ & 0x00004000) == 0x00004000)) {
        output.writeDouble(47, bidPrice6_);
      }
      if (((bitField1_ & 0x00008000) == 0x00008000)) {
        output.writeInt64(48, bidVolume6_);
      }
      if (((bitField1_ & 0x00010000) == 0x00010000)) {
        output.writeDouble(49, askPrice6_);
      }
      if (((bitField1_ & 0x00020000) == 0x00020000)) {
        output.writeInt64(50, askVolume6_);
      }
      if (((bitField1_ & 0x00040000) == 0x00040000)) {
        output.writeDouble(51, bidPrice7_);
      }
      if (((bitField1_ & 0x00080000) == 0x00080000)) {
        output.writeInt64(52, bidVolume7_);
      }
      if (((bitField1_ & 0x00100000) == 0x00100000)) {
        output.writeDouble(53, askPrice7_);
      }
      if (((bitField1_ & 0x00200000) == 0x00200000)) {
        output.writeInt64(54, askVolume7_);
      }
      if (((bitField1_ & 0x00400000) == 0x00400000)) {
        output.writeDouble(55, bidPrice8_);
      }
      if (((bitField1_ & 0x00800000) == 0x00800000)) {
        output.writeInt64(56, bidVolume8_);
      }
      if (((bitField1_ & 0x01000000) == 0x01000000)) {
        output.writeDouble(57, askPrice8_);
      }
      if (((bitField1_ & 0x02000000) == 0x02000000)) {
        output.writeInt64(58, askVolume8_);
      }
      if (((bitField1_ & 0x04000000) == 0x04000000)) {
        output.writeDouble(59, bidPrice9_);
      }
      if (((bitField1_ & 0x08000000) == 0x08000000)) {
        output.writeInt64(60, bidVolume9_);
      }
      if (((bitField1_ & 0x10000000) == 0x10000000)) {
        output.writeDouble(61, askPrice9_);
      }
      if (((bitField1_ & 0x20000000) == 0x20000000)) {
        output.writeInt64(62, askVolume9_);
      }
      if (((bitField1_ & 0x40000000) == 0x40000000)) {
        output.writeDouble(63, bidPrice10_);
      }
      if (((bitField1_ & 0x80000000) == 0x80000000)) {
        output.writeInt64(64, bidVolume10_);
      }
      // Fields 65 and 66 are the only ones in bitField2_, at bits 0 and 1.
      if (((bitField2_ & 0x00000001) == 0x00000001)) {
        output.writeDouble(65, askPrice10_);
      }
      if (((bitField2_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(66, askVolume10_);
      }
      // Unknown fields go last, so tags this class does not recognise survive a parse and
      // re-serialise, though they follow the known fields rather than keeping their original
      // position.
      unknownFields.writeTo(output);
    }

  }

}

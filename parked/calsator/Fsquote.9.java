package calsator;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;

public final class Fsquote {

  /**
   * Immutable message class for a quote snapshot. Each optional field keeps its value in a field
   * plus a presence bit in bitField1_ or bitField2_. A field whose bit is clear reads as its zero
   * default, and its has-method reports false.
   */
  public static final class FsDyna extends
      GeneratedMessageV3 implements FsDynaOrBuilder {

    private long receiveDateTime_;
    /**
     * Holds either a String or a ByteString, depending on which form was last set or asked for. It
     * is volatile so that a conversion cached by one thread is seen whole by others.
     */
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
    /**
     * Second presence word. It is needed because the bits of bitField1_ run out at the tenth-level
     * bid volume.
     */
    private int bitField2_;
    private int bitField1_;

    /**
     * Mutable builder for FsDyna. Every setter and clearer updates the presence bit and the value
     * together, then calls onChanged() so that a parent builder holding this one is told about the
     * change. Each returns this, so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<FsDyna.Builder> implements
        FsDynaOrBuilder {

      // Presence bits; bitField2_ continues where bitField1_ runs out
      private int bitField1_;

      /**
       * Holds presence bits from askPrice10 onward. Bit 0 is askPrice10 and bit 1 is askVolume10.
       * Any new field added after these must take the next free bit here, not reuse one in
       * bitField1_.
       */
      private int bitField2_;

      private long receiveDateTime_ ;

      /**
       * Bit 12 of bitField1_ marks receiveDateTime. Level 6 through level 10 fields follow in the
       * order bid price, bid volume, ask price, ask volume, one bit each.
       */
      public FsDyna.Builder setReceiveDateTime(long value) {
        bitField1_ |= 0x00001000;
        receiveDateTime_ = value;
        onChanged();
        return this;
      }

      /**
       * Clears the presence bit as well as the value. Setting 0 instead would leave
       * hasReceiveDateTime() true, so a zero that was set stays distinct from a field that was
       * never set.
       */
      public FsDyna.Builder clearReceiveDateTime() {
        bitField1_ = (bitField1_ & ~0x00001000);
        receiveDateTime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String. Later it may be swapped between String and ByteString by the
       * two getters.
       */
      private Object actionDay_ = "";

      @Override
      public boolean hasActionDay() {
        return ((bitField1_ & 0x00002000) == 0x00002000);
      }

      @Override
      public String getActionDay() {
        // Converts lazily. The String form is cached only when the bytes are valid UTF-8. Invalid
        // bytes are decoded with replacement characters on every call, and the original ByteString
        // is kept so the exact bytes can still be written back out.
        Object ref = actionDay_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            actionDay_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getActionDayBytes() {
        // Encodes the String once and caches the ByteString. Later byte reads then skip the
        // encoding step. getActionDay still works afterwards, because it decodes from whichever
        // form is held.
        Object ref = actionDay_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          actionDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public FsDyna.Builder setActionDay(
          String value) {
        // A null value is rejected before the presence bit is set, so a failed call leaves the
        // builder unchanged.
        if (value == null) {
      throw new NullPointerException();
    }
    bitField1_ |= 0x00002000;
        actionDay_ = value;
        onChanged();
        return this;
      }

      public FsDyna.Builder clearActionDay() {
        bitField1_ = (bitField1_ & ~0x00002000);
        // Resets to the default instance's value rather than a literal, so a cleared field reads
        // the same as a field that was never set.
        actionDay_ = getDefaultInstance().getActionDay();
        onChanged();
        return this;
      }

      /**
       * Stores the bytes as given, with no UTF-8 check. Invalid bytes are accepted here, and
       * getActionDay later returns a decoded copy with replacement characters.
       */
      public FsDyna.Builder setActionDayBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField1_ |= 0x00002000;
        actionDay_ = value;
        onChanged();
        return this;
      }

      private double bidPrice6_ ;

      /**
       * <pre>
       *第6档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice6() {
        return ((bitField1_ & 0x00004000) == 0x00004000);
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      @Override
      public double getBidPrice6() {
        return bidPrice6_;
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice6(double value) {
        // Setting 0.0 still marks the field present. Only clearBidPrice6() makes hasBidPrice6()
        // false again.
        bitField1_ |= 0x00004000;
        bidPrice6_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第6档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice6() {
        bitField1_ = (bitField1_ & ~0x00004000);
        // The zero value after clearing matches what an unset field returns, so getBidPrice6()
        // cannot tell a cleared field from one never set. Use hasBidPrice6() for that.
        bidPrice6_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume6_ ;

      @Override
      public boolean hasBidVolume6() {
        return ((bitField1_ & 0x00008000) == 0x00008000);
      }
      @Override
      public long getBidVolume6() {
        return bidVolume6_;
      }
      public FsDyna.Builder setBidVolume6(long value) {
        bitField1_ |= 0x00008000;
        bidVolume6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume6() {
        bitField1_ = (bitField1_ & ~0x00008000);
        bidVolume6_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice6_ ;

      @Override
      public boolean hasAskPrice6() {
        return ((bitField1_ & 0x00010000) == 0x00010000);
      }
      @Override
      public double getAskPrice6() {
        return askPrice6_;
      }
      public FsDyna.Builder setAskPrice6(double value) {
        bitField1_ |= 0x00010000;
        askPrice6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice6() {
        bitField1_ = (bitField1_ & ~0x00010000);
        askPrice6_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume6_ ;

      @Override
      public boolean hasAskVolume6() {
        return ((bitField1_ & 0x00020000) == 0x00020000);
      }
      @Override
      public long getAskVolume6() {
        return askVolume6_;
      }
      public FsDyna.Builder setAskVolume6(long value) {
        bitField1_ |= 0x00020000;
        askVolume6_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume6() {
        bitField1_ = (bitField1_ & ~0x00020000);
        askVolume6_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice7_ ;

      /**
       * <pre>
       *第7档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice7() {
        return ((bitField1_ & 0x00040000) == 0x00040000);
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      @Override
      public double getBidPrice7() {
        return bidPrice7_;
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice7(double value) {
        bitField1_ |= 0x00040000;
        bidPrice7_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第7档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice7() {
        bitField1_ = (bitField1_ & ~0x00040000);
        bidPrice7_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume7_ ;

      @Override
      public boolean hasBidVolume7() {
        return ((bitField1_ & 0x00080000) == 0x00080000);
      }
      @Override
      public long getBidVolume7() {
        return bidVolume7_;
      }
      public FsDyna.Builder setBidVolume7(long value) {
        bitField1_ |= 0x00080000;
        bidVolume7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume7() {
        bitField1_ = (bitField1_ & ~0x00080000);
        bidVolume7_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice7_ ;

      @Override
      public boolean hasAskPrice7() {
        return ((bitField1_ & 0x00100000) == 0x00100000);
      }
      @Override
      public double getAskPrice7() {
        return askPrice7_;
      }
      public FsDyna.Builder setAskPrice7(double value) {
        bitField1_ |= 0x00100000;
        askPrice7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice7() {
        bitField1_ = (bitField1_ & ~0x00100000);
        askPrice7_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume7_ ;

      @Override
      public boolean hasAskVolume7() {
        return ((bitField1_ & 0x00200000) == 0x00200000);
      }
      @Override
      public long getAskVolume7() {
        return askVolume7_;
      }
      public FsDyna.Builder setAskVolume7(long value) {
        bitField1_ |= 0x00200000;
        askVolume7_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume7() {
        bitField1_ = (bitField1_ & ~0x00200000);
        askVolume7_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice8_ ;

      /**
       * <pre>
       *第8档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice8() {
        return ((bitField1_ & 0x00400000) == 0x00400000);
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      @Override
      public double getBidPrice8() {
        return bidPrice8_;
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice8(double value) {
        bitField1_ |= 0x00400000;
        bidPrice8_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第8档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice8() {
        bitField1_ = (bitField1_ & ~0x00400000);
        bidPrice8_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume8_ ;

      @Override
      public boolean hasBidVolume8() {
        return ((bitField1_ & 0x00800000) == 0x00800000);
      }
      @Override
      public long getBidVolume8() {
        return bidVolume8_;
      }
      public FsDyna.Builder setBidVolume8(long value) {
        bitField1_ |= 0x00800000;
        bidVolume8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume8() {
        bitField1_ = (bitField1_ & ~0x00800000);
        bidVolume8_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice8_ ;

      @Override
      public boolean hasAskPrice8() {
        return ((bitField1_ & 0x01000000) == 0x01000000);
      }
      @Override
      public double getAskPrice8() {
        return askPrice8_;
      }
      public FsDyna.Builder setAskPrice8(double value) {
        bitField1_ |= 0x01000000;
        askPrice8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice8() {
        bitField1_ = (bitField1_ & ~0x01000000);
        askPrice8_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume8_ ;

      @Override
      public boolean hasAskVolume8() {
        return ((bitField1_ & 0x02000000) == 0x02000000);
      }
      @Override
      public long getAskVolume8() {
        return askVolume8_;
      }
      public FsDyna.Builder setAskVolume8(long value) {
        bitField1_ |= 0x02000000;
        askVolume8_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume8() {
        bitField1_ = (bitField1_ & ~0x02000000);
        askVolume8_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice9_ ;

      /**
       * <pre>
       *第9档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice9() {
        return ((bitField1_ & 0x04000000) == 0x04000000);
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      @Override
      public double getBidPrice9() {
        return bidPrice9_;
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice9(double value) {
        bitField1_ |= 0x04000000;
        bidPrice9_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第9档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice9() {
        bitField1_ = (bitField1_ & ~0x04000000);
        bidPrice9_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume9_ ;

      @Override
      public boolean hasBidVolume9() {
        return ((bitField1_ & 0x08000000) == 0x08000000);
      }
      @Override
      public long getBidVolume9() {
        return bidVolume9_;
      }
      public FsDyna.Builder setBidVolume9(long value) {
        bitField1_ |= 0x08000000;
        bidVolume9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume9() {
        bitField1_ = (bitField1_ & ~0x08000000);
        bidVolume9_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice9_ ;

      @Override
      public boolean hasAskPrice9() {
        return ((bitField1_ & 0x10000000) == 0x10000000);
      }
      @Override
      public double getAskPrice9() {
        return askPrice9_;
      }
      public FsDyna.Builder setAskPrice9(double value) {
        bitField1_ |= 0x10000000;
        askPrice9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice9() {
        bitField1_ = (bitField1_ & ~0x10000000);
        askPrice9_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume9_ ;

      @Override
      public boolean hasAskVolume9() {
        return ((bitField1_ & 0x20000000) == 0x20000000);
      }
      @Override
      public long getAskVolume9() {
        return askVolume9_;
      }
      public FsDyna.Builder setAskVolume9(long value) {
        bitField1_ |= 0x20000000;
        askVolume9_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume9() {
        bitField1_ = (bitField1_ & ~0x20000000);
        askVolume9_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice10_ ;

      /**
       * <pre>
       *第10档买
       * </pre>
       */
      @Override
      public boolean hasBidPrice10() {
        return ((bitField1_ & 0x40000000) == 0x40000000);
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      @Override
      public double getBidPrice10() {
        return bidPrice10_;
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      public FsDyna.Builder setBidPrice10(double value) {
        bitField1_ |= 0x40000000;
        bidPrice10_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *第10档买
       * </pre>
       */
      public FsDyna.Builder clearBidPrice10() {
        bitField1_ = (bitField1_ & ~0x40000000);
        bidPrice10_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume10_ ;

      @Override
      public boolean hasBidVolume10() {
        // 0x80000000 is the sign bit, so this mask is a negative int. The equality test still
        // holds, because both sides are the same int value. Do not rewrite it as a
        // greater-than-zero test, which would always be false for this bit.
        return ((bitField1_ & 0x80000000) == 0x80000000);
      }
      @Override
      public long getBidVolume10() {
        return bidVolume10_;
      }
      public FsDyna.Builder setBidVolume10(long value) {
        // This uses the last free bit of bitField1_. The next field, askPrice10, moves on to
        // bitField2_.
        bitField1_ |= 0x80000000;
        bidVolume10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearBidVolume10() {
        bitField1_ = (bitField1_ & ~0x80000000);
        bidVolume10_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice10_ ;

      @Override
      public boolean hasAskPrice10() {
        // First field stored in the second presence word. Its mask starts over at 0x00000001 and
        // must be tested against bitField2_, not bitField1_.
        return ((bitField2_ & 0x00000001) == 0x00000001);
      }
      @Override
      public double getAskPrice10() {
        return askPrice10_;
      }
      public FsDyna.Builder setAskPrice10(double value) {
        // Sets bit 0 of bitField2_. Clearing bitField1_ alone would leave this field marked
        // present.
        bitField2_ |= 0x00000001;
        askPrice10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskPrice10() {
        bitField2_ = (bitField2_ & ~0x00000001);
        askPrice10_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume10_ ;

      @Override
      public boolean hasAskVolume10() {
        // Bit 1 of bitField2_. The masks here continue upward from askPrice10's bit.
        return ((bitField2_ & 0x00000002) == 0x00000002);
      }
      @Override
      public long getAskVolume10() {
        return askVolume10_;
      }
      public FsDyna.Builder setAskVolume10(long value) {
        bitField2_ |= 0x00000002;
        askVolume10_ = value;
        onChanged();
        return this;
      }
      public FsDyna.Builder clearAskVolume10() {
        bitField2_ = (bitField2_ & ~0x00000002);
        askVolume10_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Overridden only to narrow the return type to FsDyna.Builder, so chained calls keep the
       * concrete builder type. The work is done by the superclass.
       */
      @Override
      public final FsDyna.Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Unknown fields read from the wire are merged into those already held, not replaced. Use
       * setUnknownFields to replace them.
       */
      @Override
      public final FsDyna.Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  /**
   * Read-only view shared by FsDyna and its builder. Code can read either through this type
   * without knowing which one it holds. Each string field has a String getter and a ByteString
   * getter, which return the same content in two forms.
   */
  public interface FsDynaOrBuilder extends
      MessageOrBuilder {

    /**
     * Never returns null. An unset field yields the empty string, and hasActionDay() tells the two
     * cases apart.
     */
    String getActionDay();

    /**
     * Returns the UTF-8 bytes of the value. If it was set from bytes, those exact bytes are
     * returned, even when they are not valid UTF-8.
     */
    ByteString getActionDayBytes();

    double getAskPrice1();

    double getAskPrice10();

    double getAskPrice2();

    double getAskPrice3();

    double getAskPrice4();

    double getAskPrice5();

    double getAskPrice6();

    double getAskPrice7();

    double getAskPrice8();

    double getAskPrice9();

    long getAskVolume1();

    long getAskVolume10();

    long getAskVolume2();

    long getAskVolume3();

    long getAskVolume4();

    long getAskVolume5();

    long getAskVolume6();

    long getAskVolume7();

    long getAskVolume8();

    long getAskVolume9();

    double getAveragePrice();

    double getBidPrice1();

    double getBidPrice10();

    double getBidPrice2();

    double getBidPrice3();

    double getBidPrice4();

    double getBidPrice5();

    double getBidPrice6();

    double getBidPrice7();

    double getBidPrice8();

    double getBidPrice9();

    long getBidVolume1();

    long getBidVolume10();

    long getBidVolume2();

    long getBidVolume3();

    long getBidVolume4();

    long getBidVolume5();

    long getBidVolume6();

    long getBidVolume7();

    long getBidVolume8();

    long getBidVolume9();

    double getClosePrice();

    double getCurrDelta();

    String getExchangeID();

    ByteString getExchangeIDBytes();

    String getExchangeInstID();

    ByteString getExchangeInstIDBytes();

    double getHighestPrice();

    long getID();

    String getInstrumentID();

    ByteString getInstrumentIDBytes();

    double getLastPrice();

    double getLowerLimitPrice();

    double getLowestPrice();

    double getOpenInterest();

    double getOpenPrice();

    double getPreClosePrice();

    double getPreDelta();

    double getPreOpenInterest();

    double getPreSettlementPrice();

    /**
     * Returns 0 when unset. Check hasReceiveDateTime() before treating 0 as a real value.
     */
    long getReceiveDateTime();

    double getSettlementPrice();

    String getTradingDay();

    ByteString getTradingDayBytes();

    double getTurnover();

    long getUpdateMillisec();

    String getUpdateTime();

    ByteString getUpdateTimeBytes();

    double getUpperLimitPrice();

    long getVolume();

    /**
     * Presence checks. Each one is true only after its setter was called, or the field was read
     * in, and stays true until the matching clear method runs. This holds even when the stored
     * value equals the default.
     */
    boolean hasActionDay();

    boolean hasAskPrice1();

    boolean hasAskPrice10();

    boolean hasAskPrice2();

    boolean hasAskPrice3();

    boolean hasAskPrice4();

    boolean hasAskPrice5();

    boolean hasAskPrice6();

    boolean hasAskPrice7();

    boolean hasAskPrice8();

    boolean hasAskPrice9();

    boolean hasAskVolume1();

    boolean hasAskVolume10();

    boolean hasAskVolume2();

    boolean hasAskVolume3();

    boolean hasAskVolume4();

    boolean hasAskVolume5();

    boolean hasAskVolume6();

    boolean hasAskVolume7();

    boolean hasAskVolume8();

    boolean hasAskVolume9();

    boolean hasAveragePrice();

    boolean hasBidPrice1();

    boolean hasBidPrice10();

    boolean hasBidPrice2();

    boolean hasBidPrice3();

    boolean hasBidPrice4();

    boolean hasBidPrice5();

    boolean hasBidPrice6();

    boolean hasBidPrice7();

    boolean hasBidPrice8();

    boolean hasBidPrice9();

    boolean hasBidVolume1();

    boolean hasBidVolume10();

    boolean hasBidVolume2();

    boolean hasBidVolume3();

    boolean hasBidVolume4();

    boolean hasBidVolume5();

    boolean hasBidVolume6();

    boolean hasBidVolume7();

    boolean hasBidVolume8();

    boolean hasBidVolume9();

    boolean hasClosePrice();

    boolean hasCurrDelta();

    boolean hasExchangeID();

    boolean hasExchangeInstID();

    boolean hasHighestPrice();

    boolean hasID();

    boolean hasInstrumentID();

    boolean hasLastPrice();

    boolean hasLowerLimitPrice();

    boolean hasLowestPrice();

    boolean hasOpenInterest();

    boolean hasOpenPrice();

    boolean hasPreClosePrice();

    boolean hasPreDelta();

    boolean hasPreOpenInterest();

    boolean hasPreSettlementPrice();

    boolean hasReceiveDateTime();

    boolean hasSettlementPrice();

    boolean hasTradingDay();

    boolean hasTurnover();

    boolean hasUpdateMillisec();

    boolean hasUpdateTime();

    boolean hasUpperLimitPrice();

    boolean hasVolume();
  }
}

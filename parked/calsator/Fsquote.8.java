package calsator;

public final class Fsquote {
  /*
   * 深度行情加接收时间
   */
  public static final class FsDyna extends
      com.google.protobuf.GeneratedMessageV3 implements
      FsDynaOrBuilder {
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
    /**
     * volatile lets a String decoded lazily in one thread be seen by other threads reading the
     * same immutable message.
     */
    private volatile java.lang.Object updateTime_;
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
    /**
     * Presence flags overflow into a second int because one int holds only 32 fields. Each
     * optional field owns exactly one bit across bitField0_ and bitField1_.
     */
    private int bitField1_;
    private int bitField0_;

    /**
     * The builder is mutable and keeps its own copies of the flags and values. Each setter returns
     * the same builder, so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        FsDynaOrBuilder {
      /**
       * In the builder, each field's has, set and clear methods must use the same word and mask.
       * The masks rise one bit per field in declaration order. lowestPrice uses 0x00000800, and
       * the bits below it belong to fields declared earlier in the message.
       */
      private int bitField0_;
      private int bitField1_;
      private double lowestPrice_ ;
      /**
       * <pre>
       *最低价
       * </pre>
       */
      public FsDyna.Builder setLowestPrice(double value) {
        // The presence bit is set together with the value. hasLowestPrice reports true even when
        // the stored value is 0.0, which is how an explicit zero is told apart from an unset
        // field.
        bitField0_ |= 0x00000800;
        lowestPrice_ = value;
        // onChanged lets a parent builder that holds this one learn of the edit. Every setter and
        // clearer calls it after updating state, and it must stay last so listeners see the new
        // value.
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最低价
       * </pre>
       */
      public FsDyna.Builder clearLowestPrice() {
        // Clearing drops the presence bit and restores the default 0.0. A cleared field and a
        // field never set cannot be told apart.
        bitField0_ = (bitField0_ & ~0x00000800);
        lowestPrice_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      /**
       * <pre>
       *成交量
       * </pre>
       */
      @java.lang.Override
      public boolean hasVolume() {
        // Presence comes only from the bit, not from the value. A volume of 0 that was set
        // explicitly still reports true here.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      @java.lang.Override
      public long getVolume() {
        return volume_;
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      public FsDyna.Builder setVolume(long value) {
        // Volumes are 64-bit longs, so any long is accepted, including negative values. No range
        // check is made.
        bitField0_ |= 0x00001000;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交量
       * </pre>
       */
      public FsDyna.Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00001000);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double turnover_ ;
      /**
       * <pre>
       *成交额
       * </pre>
       */
      @java.lang.Override
      public boolean hasTurnover() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      @java.lang.Override
      public double getTurnover() {
        return turnover_;
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      public FsDyna.Builder setTurnover(double value) {
        // Turnover is stored as a double. It is not checked against price times volume, and NaN or
        // infinity are stored as given.
        bitField0_ |= 0x00002000;
        turnover_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *成交额
       * </pre>
       */
      public FsDyna.Builder clearTurnover() {
        bitField0_ = (bitField0_ & ~0x00002000);
        turnover_ = 0D;
        onChanged();
        return this;
      }

      private double openInterest_ ;
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      @java.lang.Override
      public boolean hasOpenInterest() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      @java.lang.Override
      public double getOpenInterest() {
        return openInterest_;
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      public FsDyna.Builder setOpenInterest(double value) {
        // Open interest is a double here, unlike volume, so fractional values are kept as given.
        bitField0_ |= 0x00004000;
        openInterest_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今持仓量
       * </pre>
       */
      public FsDyna.Builder clearOpenInterest() {
        bitField0_ = (bitField0_ & ~0x00004000);
        openInterest_ = 0D;
        onChanged();
        return this;
      }

      private double closePrice_ ;
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      @java.lang.Override
      public boolean hasClosePrice() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      @java.lang.Override
      public double getClosePrice() {
        return closePrice_;
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      public FsDyna.Builder setClosePrice(double value) {
        bitField0_ |= 0x00008000;
        closePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今收盘
       * </pre>
       */
      public FsDyna.Builder clearClosePrice() {
        bitField0_ = (bitField0_ & ~0x00008000);
        closePrice_ = 0D;
        onChanged();
        return this;
      }

      private double settlementPrice_ ;
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      @java.lang.Override
      public boolean hasSettlementPrice() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      @java.lang.Override
      public double getSettlementPrice() {
        return settlementPrice_;
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      public FsDyna.Builder setSettlementPrice(double value) {
        bitField0_ |= 0x00010000;
        settlementPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今结算价
       * </pre>
       */
      public FsDyna.Builder clearSettlementPrice() {
        bitField0_ = (bitField0_ & ~0x00010000);
        settlementPrice_ = 0D;
        onChanged();
        return this;
      }

      private double upperLimitPrice_ ;
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpperLimitPrice() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      @java.lang.Override
      public double getUpperLimitPrice() {
        return upperLimitPrice_;
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      public FsDyna.Builder setUpperLimitPrice(double value) {
        bitField0_ |= 0x00020000;
        upperLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *涨停板价
       * </pre>
       */
      public FsDyna.Builder clearUpperLimitPrice() {
        bitField0_ = (bitField0_ & ~0x00020000);
        upperLimitPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lowerLimitPrice_ ;
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      @java.lang.Override
      public boolean hasLowerLimitPrice() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      @java.lang.Override
      public double getLowerLimitPrice() {
        return lowerLimitPrice_;
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      public FsDyna.Builder setLowerLimitPrice(double value) {
        bitField0_ |= 0x00040000;
        lowerLimitPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *跌停板价
       * </pre>
       */
      public FsDyna.Builder clearLowerLimitPrice() {
        bitField0_ = (bitField0_ & ~0x00040000);
        lowerLimitPrice_ = 0D;
        onChanged();
        return this;
      }

      private double preDelta_ ;
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      @java.lang.Override
      public boolean hasPreDelta() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      @java.lang.Override
      public double getPreDelta() {
        return preDelta_;
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      public FsDyna.Builder setPreDelta(double value) {
        bitField0_ |= 0x00080000;
        preDelta_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *昨虚实度
       * </pre>
       */
      public FsDyna.Builder clearPreDelta() {
        bitField0_ = (bitField0_ & ~0x00080000);
        preDelta_ = 0D;
        onChanged();
        return this;
      }

      private double currDelta_ ;
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      @java.lang.Override
      public boolean hasCurrDelta() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      @java.lang.Override
      public double getCurrDelta() {
        return currDelta_;
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      public FsDyna.Builder setCurrDelta(double value) {
        bitField0_ |= 0x00100000;
        currDelta_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *今虚实度
       * </pre>
       */
      public FsDyna.Builder clearCurrDelta() {
        bitField0_ = (bitField0_ & ~0x00100000);
        currDelta_ = 0D;
        onChanged();
        return this;
      }

      /**
       * The field starts as the empty string, so getUpdateTime never returns null, even before any
       * set or after clear.
       */
      private java.lang.Object updateTime_ = "";
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpdateTime() {
        // Bit 0x00200000 is shared by setUpdateTime and setUpdateTimeBytes. Either setter marks
        // the field present.
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getUpdateTime() {
        // The field holds either a String or a ByteString, whichever form was last set or
        // requested. This getter converts a ByteString to text on demand. The decoded text is
        // cached back into the field only when the bytes are valid UTF-8, so malformed input keeps
        // its original bytes and is decoded again on every call.
        java.lang.Object ref = updateTime_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            updateTime_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUpdateTimeBytes() {
        // This is the mirror of getUpdateTime. A String is encoded to UTF-8 once and the
        // ByteString replaces it in the field, so later byte reads reuse it. The text form is
        // still available through getUpdateTime, which decodes it again.
        java.lang.Object ref = updateTime_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          // Overwriting the String with its bytes is safe because copyFromUtf8 maps every Java
          // String to one byte sequence. Reading the text back yields the same string, apart from
          // unpaired surrogates, which the encoder replaces.
          updateTime_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder setUpdateTime(
          java.lang.String value) {
        // Null is rejected before the presence bit is set. A failed call therefore leaves both the
        // bit and the stored value untouched.
        if (value == null) {
    throw new NullPointerException();
  }
  // The presence bit is set only after the null check has passed.
  bitField0_ |= 0x00200000;
        updateTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder clearUpdateTime() {
        bitField0_ = (bitField0_ & ~0x00200000);
        // Resetting to the default instance's value keeps the cleared field consistent with an
        // unset message, an empty string, rather than null. Getters never have to handle null.
        updateTime_ = FsDyna.getDefaultInstance().getUpdateTime();
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改时间
       * </pre>
       */
      public FsDyna.Builder setUpdateTimeBytes(
          com.google.protobuf.ByteString value) {
        // Null is rejected here as in setUpdateTime. The bytes are stored as given without any
        // UTF-8 check. Invalid bytes only show up later as a replacement-decoded string from
        // getUpdateTime that is never cached.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        updateTime_ = value;
        onChanged();
        return this;
      }

      /**
       * The millisecond part of the update time is kept in its own long, next to the text time.
       * Nothing here links the two fields, so each must be set on its own.
       */
      private long updateMillisec_ ;
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      @java.lang.Override
      public boolean hasUpdateMillisec() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      @java.lang.Override
      public long getUpdateMillisec() {
        return updateMillisec_;
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      public FsDyna.Builder setUpdateMillisec(long value) {
        // Any long is accepted. No check limits the value to 0 to 999.
        bitField0_ |= 0x00400000;
        updateMillisec_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *最后修改毫秒
       * </pre>
       */
      public FsDyna.Builder clearUpdateMillisec() {
        bitField0_ = (bitField0_ & ~0x00400000);
        updateMillisec_ = 0L;
        onChanged();
        return this;
      }

      /**
       * The five bid and ask levels each hold a price (double) and a volume (long), each pair with
       * its own presence bit. Level 1 uses bits 0x00800000 to 0x04000000 of bitField0_.
       */
      private double bidPrice1_ ;
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice1() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice1() {
        return bidPrice1_;
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      public FsDyna.Builder setBidPrice1(double value) {
        bitField0_ |= 0x00800000;
        bidPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价一
       * </pre>
       */
      public FsDyna.Builder clearBidPrice1() {
        bitField0_ = (bitField0_ & ~0x00800000);
        bidPrice1_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume1_ ;
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume1() {
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume1() {
        return bidVolume1_;
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      public FsDyna.Builder setBidVolume1(long value) {
        bitField0_ |= 0x01000000;
        bidVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量一
       * </pre>
       */
      public FsDyna.Builder clearBidVolume1() {
        bitField0_ = (bitField0_ & ~0x01000000);
        bidVolume1_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice1_ ;
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice1() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice1() {
        return askPrice1_;
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      public FsDyna.Builder setAskPrice1(double value) {
        bitField0_ |= 0x02000000;
        askPrice1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价一
       * </pre>
       */
      public FsDyna.Builder clearAskPrice1() {
        bitField0_ = (bitField0_ & ~0x02000000);
        askPrice1_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume1_ ;
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume1() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume1() {
        return askVolume1_;
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      public FsDyna.Builder setAskVolume1(long value) {
        bitField0_ |= 0x04000000;
        askVolume1_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量一
       * </pre>
       */
      public FsDyna.Builder clearAskVolume1() {
        bitField0_ = (bitField0_ & ~0x04000000);
        askVolume1_ = 0L;
        onChanged();
        return this;
      }

      /**
       * The Chinese comments on levels 2 to 5 omit the level number. The level is given only by
       * the digit in the method name.
       */
      private double bidPrice2_ ;
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice2() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice2() {
        return bidPrice2_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice2(double value) {
        bitField0_ |= 0x08000000;
        bidPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice2() {
        bitField0_ = (bitField0_ & ~0x08000000);
        bidPrice2_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume2_ ;
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume2() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume2() {
        return bidVolume2_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume2(long value) {
        bitField0_ |= 0x10000000;
        bidVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume2() {
        bitField0_ = (bitField0_ & ~0x10000000);
        bidVolume2_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice2_ ;
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice2() {
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice2() {
        return askPrice2_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice2(double value) {
        bitField0_ |= 0x20000000;
        askPrice2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice2() {
        bitField0_ = (bitField0_ & ~0x20000000);
        askPrice2_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume2_ ;
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume2() {
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume2() {
        return askVolume2_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume2(long value) {
        bitField0_ |= 0x40000000;
        askVolume2_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume2() {
        bitField0_ = (bitField0_ & ~0x40000000);
        askVolume2_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice3_ ;
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice3() {
        // 0x80000000 is the sign bit of the int, the 32nd and last presence flag in bitField0_.
        // The equality test still works because both sides are the same negative int. From
        // bidVolume3 onward the flags continue in bitField1_ from bit 0x00000001.
        return ((bitField0_ & 0x80000000) == 0x80000000);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice3() {
        return bidPrice3_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice3(double value) {
        // Setting the sign bit makes bitField0_ negative. Code that tests presence must use masks
        // like this one, never a comparison such as bitField0_ > 0.
        bitField0_ |= 0x80000000;
        bidPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice3() {
        // ~0x80000000 is 0x7FFFFFFF, so only the bidPrice3 flag is cleared and the other 31 bits
        // stay as they were.
        bitField0_ = (bitField0_ & ~0x80000000);
        bidPrice3_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume3_ ;
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume3() {
        // This is the first flag stored in bitField1_. Moving a field between the two words
        // requires changing its has, set and clear methods together, or presence will be read from
        // the wrong word.
        return ((bitField1_ & 0x00000001) == 0x00000001);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume3() {
        return bidVolume3_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume3(long value) {
        bitField1_ |= 0x00000001;
        bidVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume3() {
        bitField1_ = (bitField1_ & ~0x00000001);
        bidVolume3_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice3_ ;
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice3() {
        return ((bitField1_ & 0x00000002) == 0x00000002);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice3() {
        return askPrice3_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice3(double value) {
        bitField1_ |= 0x00000002;
        askPrice3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice3() {
        bitField1_ = (bitField1_ & ~0x00000002);
        askPrice3_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume3_ ;
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume3() {
        return ((bitField1_ & 0x00000004) == 0x00000004);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume3() {
        return askVolume3_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume3(long value) {
        bitField1_ |= 0x00000004;
        askVolume3_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume3() {
        bitField1_ = (bitField1_ & ~0x00000004);
        askVolume3_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice4_ ;
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice4() {
        return ((bitField1_ & 0x00000008) == 0x00000008);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice4() {
        return bidPrice4_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice4(double value) {
        bitField1_ |= 0x00000008;
        bidPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice4() {
        bitField1_ = (bitField1_ & ~0x00000008);
        bidPrice4_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume4_ ;
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume4() {
        return ((bitField1_ & 0x00000010) == 0x00000010);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume4() {
        return bidVolume4_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume4(long value) {
        bitField1_ |= 0x00000010;
        bidVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume4() {
        bitField1_ = (bitField1_ & ~0x00000010);
        bidVolume4_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice4_ ;
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice4() {
        return ((bitField1_ & 0x00000020) == 0x00000020);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice4() {
        return askPrice4_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice4(double value) {
        bitField1_ |= 0x00000020;
        askPrice4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice4() {
        bitField1_ = (bitField1_ & ~0x00000020);
        askPrice4_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume4_ ;
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume4() {
        return ((bitField1_ & 0x00000040) == 0x00000040);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume4() {
        return askVolume4_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume4(long value) {
        bitField1_ |= 0x00000040;
        askVolume4_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume4() {
        bitField1_ = (bitField1_ & ~0x00000040);
        askVolume4_ = 0L;
        onChanged();
        return this;
      }

      private double bidPrice5_ ;
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidPrice5() {
        return ((bitField1_ & 0x00000080) == 0x00000080);
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      @java.lang.Override
      public double getBidPrice5() {
        return bidPrice5_;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder setBidPrice5(double value) {
        bitField1_ |= 0x00000080;
        bidPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买价
       * </pre>
       */
      public FsDyna.Builder clearBidPrice5() {
        // Clearing any level resets only that field's bit and value. Other levels are untouched,
        // so a partly filled book is possible.
        bitField1_ = (bitField1_ & ~0x00000080);
        bidPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long bidVolume5_ ;
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public boolean hasBidVolume5() {
        return ((bitField1_ & 0x00000100) == 0x00000100);
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      @java.lang.Override
      public long getBidVolume5() {
        return bidVolume5_;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder setBidVolume5(long value) {
        bitField1_ |= 0x00000100;
        bidVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申买量
       * </pre>
       */
      public FsDyna.Builder clearBidVolume5() {
        bitField1_ = (bitField1_ & ~0x00000100);
        bidVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double askPrice5_ ;
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskPrice5() {
        return ((bitField1_ & 0x00000200) == 0x00000200);
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      @java.lang.Override
      public double getAskPrice5() {
        return askPrice5_;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder setAskPrice5(double value) {
        bitField1_ |= 0x00000200;
        askPrice5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖价
       * </pre>
       */
      public FsDyna.Builder clearAskPrice5() {
        bitField1_ = (bitField1_ & ~0x00000200);
        askPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long askVolume5_ ;
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public boolean hasAskVolume5() {
        return ((bitField1_ & 0x00000400) == 0x00000400);
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      @java.lang.Override
      public long getAskVolume5() {
        return askVolume5_;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder setAskVolume5(long value) {
        bitField1_ |= 0x00000400;
        askVolume5_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *申卖量
       * </pre>
       */
      public FsDyna.Builder clearAskVolume5() {
        bitField1_ = (bitField1_ & ~0x00000400);
        askVolume5_ = 0L;
        onChanged();
        return this;
      }

      /**
       * averagePrice uses bit 0x00000800 of bitField1_, the same mask value that lowestPrice uses
       * in bitField0_. Masks are unique only within their own word.
       */
      private double averagePrice_ ;
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      @java.lang.Override
      public boolean hasAveragePrice() {
        return ((bitField1_ & 0x00000800) == 0x00000800);
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      @java.lang.Override
      public double getAveragePrice() {
        return averagePrice_;
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      public FsDyna.Builder setAveragePrice(double value) {
        bitField1_ |= 0x00000800;
        averagePrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       *当日均价
       * </pre>
       */
      public FsDyna.Builder clearAveragePrice() {
        bitField1_ = (bitField1_ & ~0x00000800);
        averagePrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * The receive time is a long in the builder, and any value is accepted. The bit 0x00001000
       * in bitField1_ is the highest flag used in that word.
       */
      private long receiveDateTime_ ;
      /**
       * <pre>
       *接收时间
       * </pre>
       */
      @java.lang.Override
      public boolean hasReceiveDateTime() {
        // This is the last presence bit in use. A new field would take 0x00002000 in bitField1_.
        return ((bitField1_ & 0x00001000) == 0x00001000);
      }
      /**
       * <pre>
       *接收时间
       * </pre>
       */
      @java.lang.Override
      public long getReceiveDateTime() {
        return receiveDateTime_;
      }
    }
  }
}

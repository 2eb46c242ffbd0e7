package calsator;

public final class Fsquote {

  public static final class FsDyna extends
      com.google.protobuf.GeneratedMessageV3 implements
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
    private volatile Object updateTime_;
    private volatile Object actionDay_;
    /**
     * Presence bits for the optional fields past the 32nd are kept in this second word.
     */
    private int bitField1_;
    private int bitField0_;

    /**
     * Builder for {@link FsDyna} messages.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        FsDynaOrBuilder {

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of the same type takes the field-by-field merge below; other message types
        // fall back to the reflective merge in the base class.
        if (other instanceof FsDyna) {
          return mergeFrom((FsDyna)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(FsDyna other) {
        // Merging the shared default instance is a no-op, so no presence bits change and no change
        // notification fires.
        if (other == FsDyna.getDefaultInstance()) return this;
        if (other.hasID()) {
          setID(other.getID());
        }
        if (other.hasTradingDay()) {
          // String fields are copied as the stored object, String or ByteString, so the merge does
          // no UTF-8 conversion; the presence bit is set by hand because no setter is called.
          bitField0_ |= 0x00000002;
          tradingDay_ = other.tradingDay_;
          onChanged();
        }
        if (other.hasInstrumentID()) {
          bitField0_ |= 0x00000004;
          instrumentID_ = other.instrumentID_;
          onChanged();
        }
        if (other.hasExchangeID()) {
          bitField0_ |= 0x00000008;
          exchangeID_ = other.exchangeID_;
          onChanged();
        }
        if (other.hasExchangeInstID()) {
          bitField0_ |= 0x00000010;
          exchangeInstID_ = other.exchangeInstID_;
          onChanged();
        }
        if (other.hasLastPrice()) {
          setLastPrice(other.getLastPrice());
        }
        if (other.hasPreSettlementPrice()) {
          setPreSettlementPrice(other.getPreSettlementPrice());
        }
        if (other.hasPreClosePrice()) {
          setPreClosePrice(other.getPreClosePrice());
        }
        if (other.hasPreOpenInterest()) {
          setPreOpenInterest(other.getPreOpenInterest());
        }
        if (other.hasOpenPrice()) {
          setOpenPrice(other.getOpenPrice());
        }
        if (other.hasHighestPrice()) {
          setHighestPrice(other.getHighestPrice());
        }
        if (other.hasLowestPrice()) {
          setLowestPrice(other.getLowestPrice());
        }
        if (other.hasVolume()) {
          setVolume(other.getVolume());
        }
        if (other.hasTurnover()) {
          setTurnover(other.getTurnover());
        }
        if (other.hasOpenInterest()) {
          setOpenInterest(other.getOpenInterest());
        }
        if (other.hasClosePrice()) {
          setClosePrice(other.getClosePrice());
        }
        if (other.hasSettlementPrice()) {
          setSettlementPrice(other.getSettlementPrice());
        }
        if (other.hasUpperLimitPrice()) {
          setUpperLimitPrice(other.getUpperLimitPrice());
        }
        if (other.hasLowerLimitPrice()) {
          setLowerLimitPrice(other.getLowerLimitPrice());
        }
        if (other.hasPreDelta()) {
          setPreDelta(other.getPreDelta());
        }
        if (other.hasCurrDelta()) {
          setCurrDelta(other.getCurrDelta());
        }
        if (other.hasUpdateTime()) {
          // Bit 0x00200000 of bitField0_ marks updateTime. Any change to field order must keep
          // these masks in step with hasUpdateTime.
          bitField0_ |= 0x00200000;
          updateTime_ = other.updateTime_;
          onChanged();
        }
        if (other.hasUpdateMillisec()) {
          setUpdateMillisec(other.getUpdateMillisec());
        }
        if (other.hasBidPrice1()) {
          setBidPrice1(other.getBidPrice1());
        }
        if (other.hasBidVolume1()) {
          setBidVolume1(other.getBidVolume1());
        }
        if (other.hasAskPrice1()) {
          setAskPrice1(other.getAskPrice1());
        }
        if (other.hasAskVolume1()) {
          setAskVolume1(other.getAskVolume1());
        }
        if (other.hasBidPrice2()) {
          setBidPrice2(other.getBidPrice2());
        }
        if (other.hasBidVolume2()) {
          setBidVolume2(other.getBidVolume2());
        }
        if (other.hasAskPrice2()) {
          setAskPrice2(other.getAskPrice2());
        }
        if (other.hasAskVolume2()) {
          setAskVolume2(other.getAskVolume2());
        }
        if (other.hasBidPrice3()) {
          setBidPrice3(other.getBidPrice3());
        }
        if (other.hasBidVolume3()) {
          setBidVolume3(other.getBidVolume3());
        }
        if (other.hasAskPrice3()) {
          setAskPrice3(other.getAskPrice3());
        }
        if (other.hasAskVolume3()) {
          setAskVolume3(other.getAskVolume3());
        }
        if (other.hasBidPrice4()) {
          setBidPrice4(other.getBidPrice4());
        }
        if (other.hasBidVolume4()) {
          setBidVolume4(other.getBidVolume4());
        }
        if (other.hasAskPrice4()) {
          setAskPrice4(other.getAskPrice4());
        }
        if (other.hasAskVolume4()) {
          setAskVolume4(other.getAskVolume4());
        }
        if (other.hasBidPrice5()) {
          setBidPrice5(other.getBidPrice5());
        }
        if (other.hasBidVolume5()) {
          setBidVolume5(other.getBidVolume5());
        }
        if (other.hasAskPrice5()) {
          setAskPrice5(other.getAskPrice5());
        }
        if (other.hasAskVolume5()) {
          setAskVolume5(other.getAskVolume5());
        }
        if (other.hasAveragePrice()) {
          setAveragePrice(other.getAveragePrice());
        }
        if (other.hasReceiveDateTime()) {
          setReceiveDateTime(other.getReceiveDateTime());
        }
        if (other.hasActionDay()) {
          // actionDay's presence bit lives in bitField1_, not bitField0_. With more than 32
          // optional fields the bits spill into a second word, so this mask must be read together
          // with the word it is applied to.
          bitField1_ |= 0x00002000;
          actionDay_ = other.actionDay_;
          onChanged();
        }
        if (other.hasBidPrice6()) {
          setBidPrice6(other.getBidPrice6());
        }
        if (other.hasBidVolume6()) {
          setBidVolume6(other.getBidVolume6());
        }
        if (other.hasAskPrice6()) {
          setAskPrice6(other.getAskPrice6());
        }
        if (other.hasAskVolume6()) {
          setAskVolume6(other.getAskVolume6());
        }
        if (other.hasBidPrice7()) {
          setBidPrice7(other.getBidPrice7());
        }
        if (other.hasBidVolume7()) {
          setBidVolume7(other.getBidVolume7());
        }
        if (other.hasAskPrice7()) {
          setAskPrice7(other.getAskPrice7());
        }
        if (other.hasAskVolume7()) {
          setAskVolume7(other.getAskVolume7());
        }
        if (other.hasBidPrice8()) {
          setBidPrice8(other.getBidPrice8());
        }
        if (other.hasBidVolume8()) {
          setBidVolume8(other.getBidVolume8());
        }
        if (other.hasAskPrice8()) {
          setAskPrice8(other.getAskPrice8());
        }
        if (other.hasAskVolume8()) {
          setAskVolume8(other.getAskVolume8());
        }
        if (other.hasBidPrice9()) {
          setBidPrice9(other.getBidPrice9());
        }
        if (other.hasBidVolume9()) {
          setBidVolume9(other.getBidVolume9());
        }
        if (other.hasAskPrice9()) {
          setAskPrice9(other.getAskPrice9());
        }
        if (other.hasAskVolume9()) {
          setAskVolume9(other.getAskVolume9());
        }
        if (other.hasBidPrice10()) {
          setBidPrice10(other.getBidPrice10());
        }
        if (other.hasBidVolume10()) {
          setBidVolume10(other.getBidVolume10());
        }
        if (other.hasAskPrice10()) {
          setAskPrice10(other.getAskPrice10());
        }
        if (other.hasAskVolume10()) {
          setAskVolume10(other.getAskVolume10());
        }
        // Unknown fields from the other message are kept, so data from newer senders survives a
        // round trip through this builder.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Only ID is required. A builder without it reports itself uninitialized even when every
        // other field is set, and a set ID of 0 still counts as present.
        if (!hasID()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // A failed parse still merges the fields read before the error into this builder, and the
        // exception is rethrown afterwards. Callers must not assume the builder is unchanged after
        // an IOException.
        FsDyna parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (FsDyna) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      private int bitField1_;
      private Object updateTime_ = "";
      private Object actionDay_ = "";

      private long iD_ ;
      /**
       * Presence is tracked by bit 0x00000001 and not by the value, so hasID can be true while
       * getID returns 0.
       */
      public boolean hasID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getID() {
        return iD_;
      }
      public Builder setID(long value) {
        bitField0_ |= 0x00000001;
        iD_ = value;
        onChanged();
        return this;
      }
      public Builder clearID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Clearing drops the presence bit and restores the zero default, so a cleared field and a
        // never-set field look the same.
        iD_ = 0L;
        onChanged();
        return this;
      }

      private Object tradingDay_ = "";
      /**
       * Bit 0x00000002 of bitField0_ marks tradingDay; each later optional field takes the next
       * bit in order.
       */
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * The field holds either a String or a ByteString. A ByteString is decoded on read and
       * replaces the stored value only when it is valid UTF-8; invalid bytes are decoded again on
       * every call and never cached.
       */
      public java.lang.String getTradingDay() {
        Object ref = tradingDay_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            tradingDay_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * This reverses the getTradingDay caching: a stored String is encoded once, and the
       * ByteString replaces it, so mixed calls switch the stored form back and forth.
       */
      public com.google.protobuf.ByteString
          getTradingDayBytes() {
        Object ref = tradingDay_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          tradingDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTradingDay(
          java.lang.String value) {
        // Null is refused; clearTradingDay is the way to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Clearing restores the default instance's value and not a literal, so the cleared value
        // always matches what an unset message reports.
        tradingDay_ = getDefaultInstance().getTradingDay();
        onChanged();
        return this;
      }
      public Builder setTradingDayBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are stored without a UTF-8 check; getTradingDay later decodes them and keeps
        // the String only if they are valid.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        tradingDay_ = value;
        onChanged();
        return this;
      }

      private Object instrumentID_ = "";
      /**
       * Bit 0x00000004 marks instrumentID. Its getters and setters follow the same
       * String/ByteString caching rules as tradingDay.
       */
      public boolean hasInstrumentID() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public java.lang.String getInstrumentID() {
        Object ref = instrumentID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instrumentID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getInstrumentIDBytes() {
        Object ref = instrumentID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          instrumentID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setInstrumentID(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }
      public Builder clearInstrumentID() {
        bitField0_ = (bitField0_ & ~0x00000004);
        instrumentID_ = getDefaultInstance().getInstrumentID();
        onChanged();
        return this;
      }
      public Builder setInstrumentIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        instrumentID_ = value;
        onChanged();
        return this;
      }

      private Object exchangeID_ = "";
      /**
       * Bit 0x00000008 marks exchangeID, with the same lazy String/ByteString conversion as the
       * other string fields.
       */
      public boolean hasExchangeID() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public java.lang.String getExchangeID() {
        Object ref = exchangeID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExchangeIDBytes() {
        Object ref = exchangeID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exchangeID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExchangeID(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        exchangeID_ = value;
        onChanged();
        return this;
      }
      public Builder clearExchangeID() {
        bitField0_ = (bitField0_ & ~0x00000008);
        exchangeID_ = getDefaultInstance().getExchangeID();
        onChanged();
        return this;
      }
      public Builder setExchangeIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        exchangeID_ = value;
        onChanged();
        return this;
      }

      private Object exchangeInstID_ = "";
      /**
       * Bit 0x00000010 marks exchangeInstID, the last of the string fields before the price
       * fields.
       */
      public boolean hasExchangeInstID() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public java.lang.String getExchangeInstID() {
        Object ref = exchangeInstID_;
        if (!(ref instanceof java.lang.String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          java.lang.String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchangeInstID_ = s;
          }
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      public com.google.protobuf.ByteString
          getExchangeInstIDBytes() {
        Object ref = exchangeInstID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          exchangeInstID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setExchangeInstID(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        exchangeInstID_ = value;
        onChanged();
        return this;
      }
      public Builder clearExchangeInstID() {
        bitField0_ = (bitField0_ & ~0x00000010);
        exchangeInstID_ = getDefaultInstance().getExchangeInstID();
        onChanged();
        return this;
      }
      public Builder setExchangeInstIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        exchangeInstID_ = value;
        onChanged();
        return this;
      }

      private double lastPrice_ ;
      /**
       * Bit 0x00000020 marks lastPrice. The value 0.0 is a valid price, so use hasLastPrice and
       * not a zero check to tell whether it was set.
       */
      public boolean hasLastPrice() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public double getLastPrice() {
        return lastPrice_;
      }
      public Builder setLastPrice(double value) {
        bitField0_ |= 0x00000020;
        lastPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearLastPrice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // The default is 0.0, the same value an unset double reads as.
        lastPrice_ = 0D;
        onChanged();
        return this;
      }

      private double preSettlementPrice_ ;
      public boolean hasPreSettlementPrice() {
        // Bit 0x00000040 marks preSettlementPrice.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public double getPreSettlementPrice() {
        return preSettlementPrice_;
      }
      public Builder setPreSettlementPrice(double value) {
        bitField0_ |= 0x00000040;
        preSettlementPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreSettlementPrice() {
        bitField0_ = (bitField0_ & ~0x00000040);
        preSettlementPrice_ = 0D;
        onChanged();
        return this;
      }

      private double preClosePrice_ ;
      public boolean hasPreClosePrice() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public double getPreClosePrice() {
        return preClosePrice_;
      }
      public Builder setPreClosePrice(double value) {
        bitField0_ |= 0x00000080;
        preClosePrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreClosePrice() {
        bitField0_ = (bitField0_ & ~0x00000080);
        preClosePrice_ = 0D;
        onChanged();
        return this;
      }

      private double preOpenInterest_ ;
      public boolean hasPreOpenInterest() {
        // Bit 0x00000100 marks preOpenInterest, which is carried as a double like the price
        // fields.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public double getPreOpenInterest() {
        return preOpenInterest_;
      }
      public Builder setPreOpenInterest(double value) {
        bitField0_ |= 0x00000100;
        preOpenInterest_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreOpenInterest() {
        bitField0_ = (bitField0_ & ~0x00000100);
        preOpenInterest_ = 0D;
        onChanged();
        return this;
      }

      private double openPrice_ ;
      public boolean hasOpenPrice() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public double getOpenPrice() {
        return openPrice_;
      }
      public Builder setOpenPrice(double value) {
        bitField0_ |= 0x00000200;
        openPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpenPrice() {
        bitField0_ = (bitField0_ & ~0x00000200);
        openPrice_ = 0D;
        onChanged();
        return this;
      }

      private double highestPrice_ ;
      public boolean hasHighestPrice() {
        // Bit 0x00000400 marks highestPrice; lowestPrice follows with 0x00000800.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public double getHighestPrice() {
        return highestPrice_;
      }
      public Builder setHighestPrice(double value) {
        bitField0_ |= 0x00000400;
        highestPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearHighestPrice() {
        bitField0_ = (bitField0_ & ~0x00000400);
        highestPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lowestPrice_ ;
      public boolean hasLowestPrice() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public double getLowestPrice() {
        return lowestPrice_;
      }
    }
  }
}

package landania;

public final class Datadyna {
  private static final com.google.protobuf.Descriptors.Descriptor dataDynaDescriptor;

  /**
   * Flags carried with dynamic data records; each constant holds its fixed wire number in value.
   */
  public enum DynaDataFlag
      implements com.google.protobuf.ProtocolMessageEnum {
    Data_Is_Static(1),
    Data_To_Get_Full(2),
    ;

    public static final int Data_Is_Static_VALUE = 1;
    public static final int Data_To_Get_Full_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * Kept only as a delegate to forNumber, so it shares the same null result for unknown numbers.
     */
    @Deprecated
    public static DynaDataFlag valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant; the numbers 1 and 2 are fixed by the constructor
     * arguments, not by declaration order.
     */
    public static DynaDataFlag forNumber(int value) {
      switch (value) {
        case 1: return Data_Is_Static;
        case 2: return Data_To_Get_Full;
        // Any number other than 1 or 2 yields null rather than an exception, so callers must check
        // for null on unknown wire values.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DynaDataFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the protobuf runtime; it defers to forNumber, so unknown numbers come
     * back as null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DynaDataFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DynaDataFlag>() {
            public DynaDataFlag findValueByNumber(int number) {
              return DynaDataFlag.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on declaration order matching the descriptor's value order, because ordinal() is
      // used as the index.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type declared in the file's descriptor; adding an enum type
      // ahead of it would shift this index.
      return Datadyna.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final DynaDataFlag[] VALUES = values();

    public static DynaDataFlag valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum type, since its index would otherwise
      // select an unrelated constant from VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Indexes the cached values() array by the descriptor's position, so enum constants must
      // stay in the same order as the values of the descriptor's enum type.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private DynaDataFlag(int value) {
      this.value = value;
    }
  }

  /**
   * Read access shared by DataDyna and its Builder; each optional field pairs a has-method, which
   * reports whether the field was set, with a getter that returns the default when it was not.
   */
  public interface DataDynaOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasID();
    long getID();

    boolean hasTime();
    long getTime();

    boolean hasOpenPrice();
    double getOpenPrice();

    boolean hasHighestPrice();
    double getHighestPrice();

    boolean hasLowestPrice();
    double getLowestPrice();

    boolean hasLastPrice();
    double getLastPrice();

    boolean hasVolume();
    long getVolume();

    boolean hasAmount();
    double getAmount();

    boolean hasTickCount();
    long getTickCount();

    boolean hasBuyPrice1();
    double getBuyPrice1();

    boolean hasBuyPrice2();
    double getBuyPrice2();

    boolean hasBuyPrice3();
    double getBuyPrice3();

    boolean hasBuyPrice4();
    double getBuyPrice4();

    boolean hasBuyPrice5();
    double getBuyPrice5();

    boolean hasBuyVolume1();
    long getBuyVolume1();

    boolean hasBuyVolume2();
    long getBuyVolume2();

    boolean hasBuyVolume3();
    long getBuyVolume3();

    boolean hasBuyVolume4();
    long getBuyVolume4();

    boolean hasBuyVolume5();
    long getBuyVolume5();

    boolean hasSellPrice1();
    double getSellPrice1();

    boolean hasSellPrice2();
    double getSellPrice2();

    boolean hasSellPrice3();
    double getSellPrice3();

    boolean hasSellPrice4();
    double getSellPrice4();

    boolean hasSellPrice5();
    double getSellPrice5();

    boolean hasSellVolume1();
    long getSellVolume1();

    boolean hasSellVolume2();
    long getSellVolume2();

    boolean hasSellVolume3();
    long getSellVolume3();

    boolean hasSellVolume4();
    long getSellVolume4();

    boolean hasSellVolume5();
    long getSellVolume5();

    boolean hasAveragePrice();
    double getAveragePrice();

    boolean hasTradingDay();
    /**
     * Returns the trading day decoded as UTF-8 text; getTradingDayBytes gives the same field as
     * raw bytes.
     */
    String getTradingDay();
    com.google.protobuf.ByteString
        getTradingDayBytes();
  }
  /**
   * Immutable message holding one dynamic quote record: prices and volumes for five buy and five
   * sell levels plus summary figures. Presence of each optional field is tracked by one bit in
   * bitField0_.
   */
  public static final class DataDyna extends
      com.google.protobuf.GeneratedMessageV3 implements
      DataDynaOrBuilder {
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
     * Holds either a String or a ByteString, converted lazily on access; volatile so a conversion
     * done by one thread is seen whole by others.
     */
    private volatile Object tradingDay_;
    /**
     * One presence bit per optional field, in field order; the Builder uses the same bit layout.
     */
    private int bitField0_;

    /**
     * Mutable builder for DataDyna. Every setter sets the field's presence bit and every clear
     * resets both the bit and the value, then calls onChanged so a parent builder learns of the
     * edit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        DataDynaOrBuilder {

      /**
       * Presence bits, for example 0x40 for volume, 0x80 for amount and 0x40000000 for tradingDay;
       * each next field uses the next higher bit.
       */
      private int bitField0_;

      private long volume_ ;
      /**
       * @return The volume.
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        
        volume_ = value;
        // Sets bit 6 (0x40) so hasVolume reports true even when the value written is 0.
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        // Clearing the bit marks the field as absent; resetting the value to 0 keeps the getter at
        // the default.
        bitField0_ = (bitField0_ & ~0x00000040);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      public boolean hasAmount() {
        // Comparing the masked value with the mask itself reports true only when bit 0x80 is set,
        // whatever the stored amount.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * @return The amount.
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {
        
        amount_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        // Presence and value are both reset, so a cleared amount is not written out and reads back
        // as 0.0.
        bitField0_ = (bitField0_ & ~0x00000080);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * @return The tickCount.
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * @param value The tickCount to set.
       * @return This builder for chaining.
       */
      public Builder setTickCount(long value) {
        
        tickCount_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      private double buyPrice1_ ;
      public boolean hasBuyPrice1() {
        // Buy and sell levels follow in order from bit 0x200: buy prices use 0x200 to 0x2000, buy
        // volumes 0x4000 to 0x40000, sell prices 0x80000 to 0x800000, and sell volumes 0x1000000
        // to 0x10000000.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * @return The buyPrice1.
       */
      public double getBuyPrice1() {
        return buyPrice1_;
      }
      /**
       * @param value The buyPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice1(double value) {
        
        buyPrice1_ = value;
        // A price set to 0.0 is still marked present, so a level that was set can be told apart
        // from one that was never set.
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice1() {
        bitField0_ = (bitField0_ & ~0x00000200);
        buyPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice2_ ;
      public boolean hasBuyPrice2() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * @return The buyPrice2.
       */
      public double getBuyPrice2() {
        return buyPrice2_;
      }
      /**
       * @param value The buyPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice2(double value) {
        
        buyPrice2_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice2() {
        bitField0_ = (bitField0_ & ~0x00000400);
        buyPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice3_ ;
      public boolean hasBuyPrice3() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * @return The buyPrice3.
       */
      public double getBuyPrice3() {
        return buyPrice3_;
      }
      /**
       * @param value The buyPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice3(double value) {
        
        buyPrice3_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice3() {
        bitField0_ = (bitField0_ & ~0x00000800);
        buyPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice4_ ;
      public boolean hasBuyPrice4() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * @return The buyPrice4.
       */
      public double getBuyPrice4() {
        return buyPrice4_;
      }
      /**
       * @param value The buyPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice4(double value) {
        
        buyPrice4_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice4() {
        bitField0_ = (bitField0_ & ~0x00001000);
        buyPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice5_ ;
      public boolean hasBuyPrice5() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * @return The buyPrice5.
       */
      public double getBuyPrice5() {
        return buyPrice5_;
      }
      /**
       * @param value The buyPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice5(double value) {
        
        buyPrice5_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice5() {
        bitField0_ = (bitField0_ & ~0x00002000);
        buyPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long buyVolume1_ ;
      public boolean hasBuyVolume1() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * @return The buyVolume1.
       */
      public long getBuyVolume1() {
        return buyVolume1_;
      }
      /**
       * @param value The buyVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume1(long value) {
        
        buyVolume1_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume1() {
        bitField0_ = (bitField0_ & ~0x00004000);
        buyVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume2_ ;
      public boolean hasBuyVolume2() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * @return The buyVolume2.
       */
      public long getBuyVolume2() {
        return buyVolume2_;
      }
      /**
       * @param value The buyVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume2(long value) {
        
        buyVolume2_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume2() {
        bitField0_ = (bitField0_ & ~0x00008000);
        buyVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume3_ ;
      public boolean hasBuyVolume3() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * @return The buyVolume3.
       */
      public long getBuyVolume3() {
        return buyVolume3_;
      }
      /**
       * @param value The buyVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume3(long value) {
        
        buyVolume3_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume3() {
        bitField0_ = (bitField0_ & ~0x00010000);
        buyVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume4_ ;
      public boolean hasBuyVolume4() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * @return The buyVolume4.
       */
      public long getBuyVolume4() {
        return buyVolume4_;
      }
      /**
       * @param value The buyVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume4(long value) {
        
        buyVolume4_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume4() {
        bitField0_ = (bitField0_ & ~0x00020000);
        buyVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume5_ ;
      public boolean hasBuyVolume5() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * @return The buyVolume5.
       */
      public long getBuyVolume5() {
        return buyVolume5_;
      }
      /**
       * @param value The buyVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume5(long value) {
        
        buyVolume5_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume5() {
        bitField0_ = (bitField0_ & ~0x00040000);
        buyVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double sellPrice1_ ;
      public boolean hasSellPrice1() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * @return The sellPrice1.
       */
      public double getSellPrice1() {
        return sellPrice1_;
      }
      /**
       * @param value The sellPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice1(double value) {
        
        sellPrice1_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice1() {
        bitField0_ = (bitField0_ & ~0x00080000);
        sellPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice2_ ;
      public boolean hasSellPrice2() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * @return The sellPrice2.
       */
      public double getSellPrice2() {
        return sellPrice2_;
      }
      /**
       * @param value The sellPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice2(double value) {
        
        sellPrice2_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice2() {
        bitField0_ = (bitField0_ & ~0x00100000);
        sellPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice3_ ;
      public boolean hasSellPrice3() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * @return The sellPrice3.
       */
      public double getSellPrice3() {
        return sellPrice3_;
      }
      /**
       * @param value The sellPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice3(double value) {
        
        sellPrice3_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice3() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sellPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice4_ ;
      public boolean hasSellPrice4() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * @return The sellPrice4.
       */
      public double getSellPrice4() {
        return sellPrice4_;
      }
      /**
       * @param value The sellPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice4(double value) {
        
        sellPrice4_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice4() {
        bitField0_ = (bitField0_ & ~0x00400000);
        sellPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice5_ ;
      public boolean hasSellPrice5() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * @return The sellPrice5.
       */
      public double getSellPrice5() {
        return sellPrice5_;
      }
      /**
       * @param value The sellPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice5(double value) {
        
        sellPrice5_ = value;
        bitField0_ |= 0x00800000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice5() {
        bitField0_ = (bitField0_ & ~0x00800000);
        sellPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long sellVolume1_ ;
      public boolean hasSellVolume1() {
        // Sell volume 1 uses bit 24 (0x01000000); the pattern runs up to bit 28 for level 5.
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * @return The sellVolume1.
       */
      public long getSellVolume1() {
        return sellVolume1_;
      }
      /**
       * @param value The sellVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume1(long value) {
        
        sellVolume1_ = value;
        bitField0_ |= 0x01000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume1() {
        bitField0_ = (bitField0_ & ~0x01000000);
        sellVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume2_ ;
      public boolean hasSellVolume2() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * @return The sellVolume2.
       */
      public long getSellVolume2() {
        return sellVolume2_;
      }
      /**
       * @param value The sellVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume2(long value) {
        
        sellVolume2_ = value;
        bitField0_ |= 0x02000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume2() {
        bitField0_ = (bitField0_ & ~0x02000000);
        sellVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume3_ ;
      public boolean hasSellVolume3() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * @return The sellVolume3.
       */
      public long getSellVolume3() {
        return sellVolume3_;
      }
      /**
       * @param value The sellVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume3(long value) {
        
        sellVolume3_ = value;
        bitField0_ |= 0x04000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume3() {
        bitField0_ = (bitField0_ & ~0x04000000);
        sellVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume4_ ;
      public boolean hasSellVolume4() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * @return The sellVolume4.
       */
      public long getSellVolume4() {
        return sellVolume4_;
      }
      /**
       * @param value The sellVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume4(long value) {
        
        sellVolume4_ = value;
        bitField0_ |= 0x08000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume4() {
        bitField0_ = (bitField0_ & ~0x08000000);
        sellVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume5_ ;
      public boolean hasSellVolume5() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * @return The sellVolume5.
       */
      public long getSellVolume5() {
        return sellVolume5_;
      }
      /**
       * @param value The sellVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume5(long value) {
        
        sellVolume5_ = value;
        bitField0_ |= 0x10000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume5() {
        bitField0_ = (bitField0_ & ~0x10000000);
        sellVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double averagePrice_ ;
      public boolean hasAveragePrice() {
        // Bit 29 (0x20000000) tracks averagePrice.
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
       * @return The averagePrice.
       */
      public double getAveragePrice() {
        return averagePrice_;
      }
      /**
       * @param value The averagePrice to set.
       * @return This builder for chaining.
       */
      public Builder setAveragePrice(double value) {
        
        averagePrice_ = value;
        bitField0_ |= 0x20000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAveragePrice() {
        bitField0_ = (bitField0_ & ~0x20000000);
        averagePrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String; it may later hold a ByteString after setTradingDayBytes or
       * getTradingDayBytes.
       */
      private Object tradingDay_ = "";
      public boolean hasTradingDay() {
        // Bit 30 (0x40000000) is the highest presence bit used by this builder.
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
       * @return The tradingDay.
       */
      public String getTradingDay() {
        Object ref = tradingDay_;
        // Bytes are decoded on first String access rather than when they are set.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only when the bytes are valid UTF-8; otherwise the raw
          // bytes are kept, so a lossy decode never replaces them and each call decodes again.
          if (bs.isValidUtf8()) {
            tradingDay_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * @return The bytes for tradingDay.
       */
      public com.google.protobuf.ByteString
          getTradingDayBytes() {
        Object ref = tradingDay_;
        // Encodes the String once and caches the ByteString, so repeated serialisation does not
        // encode again.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tradingDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * @param value The tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDay(
          String value) {
        // Null is rejected here; the field is removed with clearTradingDay, not by setting null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradingDay_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x40000000);
        // Resets to the default instance's value rather than a literal, so the cleared value
        // always matches what an unset message reports.
        tradingDay_ = getDefaultInstance().getTradingDay();
        onChanged();
        return this;
      }
      /**
       * @param value The bytes for tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDayBytes(
          com.google.protobuf.ByteString value) {
        // Bytes are stored as given without a UTF-8 check; any check happens only when
        // getTradingDay decodes them.
        if (value == null) {
    throw new NullPointerException();
  }
        
        // Storing the ByteString replaces any cached String, so the next getTradingDay decodes
        // these bytes.
        tradingDay_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * Overridden only to narrow the return type to Builder, so calls can still be chained.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Same narrowing as setUnknownFields; the merge itself is done by the superclass.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

  }

}

package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;

/**
 * Holder for the Dyna quote message, its builder, its read interface and the TypeOrderDirection
 * enum, all sharing one file descriptor.
 */
public final class DynaOuterClass {
  private static final Descriptors.Descriptor descriptor;

  /**
   * Immutable snapshot of one quote. Each optional field has a presence bit in bitField0_ or
   * bitField1_, so a stored 0 can be told apart from an unset field.
   */
  public static final class Dyna extends
      GeneratedMessageV3 implements
      DynaOrBuilder {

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
     * Mutable builder for Dyna. Every setter records presence before returning, and every mutation
     * calls onChanged() so a parent builder learns of the change.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements DynaOrBuilder{

      // Presence bits of the optional fields; bitField1_ continues after bit 31 of bitField0_.
      private int bitField0_;

      private double askPrice_;

      @Override
      public double getAskPrice() {
          return askPrice_;
      }

      public Builder setAskPrice(double value) {
        // askPrice uses bit 19 (0x00080000) of bitField0_. The masks rise one bit per field in
        // declaration order, up to pES at bit 31.
        bitField0_ |= 0x00080000;

        askPrice_ = value;
        // onChanged() tells any parent builder that this nested message changed, so the parent's
        // cached message is rebuilt.
        onChanged();
        return this;
      }

      public Builder clearAskPrice() {
        // Clearing resets both the presence bit and the value. A cleared field reads 0 and reports
        // as absent.
        bitField0_ = (bitField0_ & ~0x00080000);
        askPrice_ = 0D;
        onChanged();
        return this;
      }

      private double turnoverRate_;

      @Override
      public boolean hasTurnoverRate() {
        // Each presence test compares the masked bits with the mask itself, written in decimal
        // (0x00100000 is 1048576). If the mask changes, the constant must change with it, or has*
        // will always be false.
        return ((bitField0_ & 0x00100000) == 1048576);
      }

      @Override
      public double getTurnoverRate() {
        return turnoverRate_;
      }

      public Builder setTurnoverRate(double value) {
        bitField0_ |= 0x00100000;
        turnoverRate_ = value;
        onChanged();
        return this;
      }

      public Builder clearTurnoverRate() {
        bitField0_ = (bitField0_ & ~0x00100000);
        turnoverRate_ = 0D;
        onChanged();
        return this;
      }

      private double sA_;

      @Override
      public boolean hasSA() {
        return ((bitField0_ & 0x00200000) == 2097152);
      }

      @Override
      public double getSA() {
        return sA_;
      }

      public Builder setSA(double value) {
        bitField0_ |= 0x00200000;
        sA_ = value;
        onChanged();
        return this;
      }

      public Builder clearSA() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sA_ = 0d;
        onChanged();
        return this;
      }

      private double limitUp_;

      @Override
      public boolean hasLimitUp() {
        return ((bitField0_ & 0x00400000) == 4194304);
      }

      @Override
      public double getLimitUp() {
        return limitUp_;
      }

      public Builder setLimitUp(double value) {
        bitField0_ |= 0x00400000;
        limitUp_ = value;
        onChanged();
        return this;
      }

      public Builder clearLimitUp() {
        bitField0_ = (bitField0_ & ~0x00400000);
        limitUp_ = 0D;
        onChanged();
        return this;
      }

      private double limitDown_;

      @Override
      public boolean hasLimitDown() {
        return ((bitField0_ & 0x00800000) == 8388608);
      }

      @Override
      public double getLimitDown() {
        return limitDown_;
      }

      public Builder setLimitDown(double value) {
        bitField0_ |= 0x00800000;
        limitDown_ = value;
        onChanged();
        return this;
      }

      public Builder clearLimitDown() {
        bitField0_ = (bitField0_ & ~0x00800000);
        limitDown_ = 0D;
        onChanged();
        return this;
      }

      private double cirStock_;

      @Override
      public boolean hasCirStock() {
        return ((bitField0_ & 0x01000000) == 16777216);
      }

      @Override
      public double getCirStock() {
        return cirStock_;
      }

      public Builder setCirStock(double value) {
        bitField0_ |= 0x01000000;
        cirStock_ = value;
        onChanged();
        return this;
      }

      public Builder clearCirStock() {
        bitField0_ = (bitField0_ & ~0x01000000);
        cirStock_ = 0D;
        onChanged();
        return this;
      }

      private double totStock_;

      @Override
      public boolean hasTotStock() {
        return ((bitField0_ & 0x02000000) == 33554432);
      }

      @Override
      public double getTotStock() {
        return totStock_;
      }

      public Builder setTotStock(double value) {
        bitField0_ |= 0x02000000;
        totStock_ = value;
        onChanged();
        return this;
      }

      public Builder clearTotStock() {
        bitField0_ = (bitField0_ & ~0x02000000);
        totStock_ = 0D;
        onChanged();
        return this;
      }

      private double cirVal_;

      @Override
      public boolean hasCirVal() {
        return ((bitField0_ & 0x04000000) == 67108864);
      }

      @Override
      public double getCirVal() {
        return cirVal_;
      }

      public Builder setCirVal(double value) {
        bitField0_ |= 0x04000000;
        cirVal_ = value;
        onChanged();
        return this;
      }

      public Builder clearCirVal() {
        bitField0_ = (bitField0_ & ~0x04000000);
        cirVal_ = 0D;
        onChanged();
        return this;
      }

      private double totVal_;

      @Override
      public boolean hasTotVal() {
        return ((bitField0_ & 0x08000000) == 134217728);
      }

      @Override
      public double getTotVal() {
        return totVal_;
      }

      public Builder setTotVal(double value) {
        bitField0_ |= 0x08000000;
        totVal_ = value;
        onChanged();
        return this;
      }

      public Builder clearTotVal() {
        bitField0_ = (bitField0_ & ~0x08000000);
        totVal_ = 0D;
        onChanged();
        return this;
      }

      private double nAV_;

      @Override
      public boolean hasNAV() {
        return ((bitField0_ & 0x10000000) == 268435456);
      }

      @Override
      public double getNAV() {
        return nAV_;
      }

      public Builder setNAV(double value) {
        bitField0_ |= 0x10000000;
        nAV_ = value;
        onChanged();
        return this;
      }

      public Builder clearNAV() {
        bitField0_ = (bitField0_ & ~0x10000000);
        nAV_ = 0D;
        onChanged();
        return this;
      }

      private double ratio_;

      @Override
      public boolean hasRatio() {
        return ((bitField0_ & 0x20000000) == 536870912);
      }

      @Override
      public double getRatio() {
        return ratio_;
      }

      public Builder setRatio(double value) {
        bitField0_ |= 0x20000000;
        ratio_ = value;
        onChanged();
        return this;
      }

      public Builder clearRatio() {
        bitField0_ = (bitField0_ & ~0x20000000);
        ratio_ = 0D;
        onChanged();
        return this;
      }

      private double committee_;

      @Override
      public boolean hasCommittee() {
        return ((bitField0_ & 0x40000000) == 1073741824);
      }

      @Override
      public double getCommittee() {
        return committee_;
      }

      public Builder setCommittee(double value) {
        bitField0_ |= 0x40000000;
        committee_ = value;
        onChanged();
        return this;
      }

      public Builder clearCommittee() {
        bitField0_ = (bitField0_ & ~0x40000000);
        committee_ = 0D;
        onChanged();
        return this;
      }

      private double pES_;

      @Override
      public boolean hasPES() {
        // 0x80000000 is the sign bit of an int, so the masked value is negative and must be
        // compared with -2147483648, not with 2147483648. Testing for a positive result here would
        // always report the field as absent.
        return ((bitField0_ & 0x80000000) == -2147483648);
      }

      @Override
      public double getPES() {
        return pES_;
      }

      public Builder setPES(double value) {
        bitField0_ |= 0x80000000;
        pES_ = value;
        onChanged();
        return this;
      }

      public Builder clearPES() {
        bitField0_ = (bitField0_ & ~0x80000000);
        pES_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Second word of presence bits, starting again at bit 0 after pES used bit 31 of bitField0_.
       * The setters, clearers and has* methods of one field must all use the same word and the
       * same mask.
       */
      private int bitField1_;

      private double wP_;

      @Override
      public boolean hasWP() {
        return ((bitField1_ & 0x00000001) == 1);
      }

      @Override
      public double getWP() {
        return wP_;
      }

      public Builder setWP(double value) {
        bitField1_ |= 0x00000001;
        wP_ = value;
        onChanged();
        return this;
      }

      public Builder clearWP() {
        bitField1_ = (bitField1_ & ~0x00000001);
        wP_ = 0D;
        onChanged();
        return this;
      }

      private double nP_;

      @Override
      public boolean hasNP() {
        return ((bitField1_ & 0x00000002) == 2);
      }

      @Override
      public double getNP() {
        return nP_;
      }

      public Builder setNP(double value) {
        bitField1_ |= 0x00000002;
        nP_ = value;
        onChanged();
        return this;
      }

      public Builder clearNP() {
        bitField1_ = (bitField1_ & ~0x00000002);
        nP_ = 0D;
        onChanged();
        return this;
      }

      private double z_;

      @Override
      public boolean hasZ() {
        return ((bitField1_ & 0x00000004) == 4);
      }

      @Override
      public double getZ() {
        return z_;
      }

      public Builder setZ(double value) {
        bitField1_ |= 0x00000004;
        z_ = value;
        onChanged();
        return this;
      }

      public Builder clearZ() {
        bitField1_ = (bitField1_ & ~0x00000004);
        z_ = 0D;
        onChanged();
        return this;
      }

      private double d_;

      @Override
      public boolean hasD() {
        return ((bitField1_ & 0x00000008) == 8);
      }

      @Override
      public double getD() {
        return d_;
      }

      public Builder setD(double value) {
        bitField1_ |= 0x00000008;
        d_ = value;
        onChanged();
        return this;
      }

      public Builder clearD() {
        bitField1_ = (bitField1_ & ~0x00000008);
        d_ = 0D;
        onChanged();
        return this;
      }

      private double p_;

      @Override
      public boolean hasP() {
        return ((bitField1_ & 0x00000010) == 16);
      }

      @Override
      public double getP() {
        return p_;
      }

      public Builder setP(double value) {
        bitField1_ |= 0x00000010;
        p_ = value;
        onChanged();
        return this;
      }

      public Builder clearP() {
        bitField1_ = (bitField1_ & ~0x00000010);
        p_ = 0D;
        onChanged();
        return this;
      }

      private long tradeVol_;

      @Override
      public boolean hasTradeVol() {
        return ((bitField1_ & 0x00000020) == 32);
      }

      @Override
      public long getTradeVol() {
        return tradeVol_;
      }

      public Builder setTradeVol(long value) {
        bitField1_ |= 0x00000020;
        tradeVol_ = value;
        onChanged();
        return this;
      }

      public Builder clearTradeVol() {
        bitField1_ = (bitField1_ & ~0x00000020);
        tradeVol_ = 0L;
        onChanged();
        return this;
      }

      private long lastTradeVol_;

      @Override
      public boolean hasLastTradeVol() {
        return ((bitField1_ & 0x00000040) == 64);
      }

      @Override
      public long getLastTradeVol() {
        return lastTradeVol_;
      }

      public Builder setLastTradeVol(long value) {
        bitField1_ |= 0x00000040;
        lastTradeVol_ = value;
        onChanged();
        return this;
      }

      public Builder clearLastTradeVol() {
        bitField1_ = (bitField1_ & ~0x00000040);
        lastTradeVol_ = 0L;
        onChanged();
        return this;
      }

      private SectorSort sectorSortData_ = null;

      // Once created, holds the nested message instead of sectorSortData_.
      private SingleFieldBuilderV3<
          SectorSort, SectorSort.Builder, SectorSortOrBuilder> sectorSortDataBuilder_;

      @Override
      public boolean hasSectorSortData() {
        return ((bitField1_ & 0x00000080) == 128);
      }

      @Override
      public SectorSort getSectorSortData() {
        if (sectorSortDataBuilder_ == null) {
          // Never returns null: an unset field reads as SectorSort.getDefaultInstance().
          return sectorSortData_ == null ? SectorSort.getDefaultInstance() : sectorSortData_;
        } else {
          return sectorSortDataBuilder_.getMessage();
        }
      }

      public Builder setSectorSortData(SectorSort value) {
        if (sectorSortDataBuilder_ == null) {
          // A null value is rejected on this path before it is stored. On the builder path, the
          // value goes straight to setMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          sectorSortData_ = value;
          onChanged();
        } else {
          sectorSortDataBuilder_.setMessage(value);
        }
        // The presence bit is set after the value is stored on either path, so has* and get* agree
        // once the call returns.
        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder setSectorSortData(
          SectorSort.Builder builderForValue) {
        if (sectorSortDataBuilder_ == null) {
          // build() on the given builder captures an immutable snapshot. Later edits to
          // builderForValue do not reach this message.
          sectorSortData_ = builderForValue.build();
          onChanged();
        } else {
          sectorSortDataBuilder_.setMessage(builderForValue.build());
        }
        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder mergeSectorSortData(SectorSort value) {
        if (sectorSortDataBuilder_ == null) {
          // Merge field by field only when a real value is already present. If the field is unset,
          // null or the shared default instance, the incoming message replaces it, so the default
          // instance is never rebuilt or changed.
          if (((bitField1_ & 0x00000080) == 128) &&
              sectorSortData_ != null &&
              sectorSortData_ != SectorSort.getDefaultInstance()) {
            // buildPartial is used so the merge result is kept even if it would not pass
            // initialization checks.
            sectorSortData_ =
              SectorSort.newBuilder(sectorSortData_).mergeFrom(value).buildPartial();
          } else {
            sectorSortData_ = value;
          }
          onChanged();
        } else {
          // With a field builder in place, the merge goes to it. That keeps any SectorSort.Builder
          // handed out earlier in step with this message.
          sectorSortDataBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000080;
        return this;
      }

      public Builder clearSectorSortData() {
        if (sectorSortDataBuilder_ == null) {
          sectorSortData_ = null;
          onChanged();
        } else {
          sectorSortDataBuilder_.clear();
        }
        // Clearing drops the value and the presence bit together. After that, getSectorSortData()
        // returns the default instance, not null.
        bitField1_ = (bitField1_ & ~0x00000080);
        return this;
      }

      /**
       * Asking for the nested builder marks the field present even if nothing is set on it.
       * Afterwards, hasSectorSortData() is true and the message keeps a SectorSort, empty if never
       * filled.
       */
      public SectorSort.Builder getSectorSortDataBuilder() {
        bitField1_ |= 0x00000080;
        onChanged();
        // This creates the field builder on first use. From then on, sectorSortData_ stays null.
        return getSectorSortDataFieldBuilder().getBuilder();
      }

      @Override
      public SectorSortOrBuilder getSectorSortDataOrBuilder() {
        // The field builder is checked first, because once it exists the plain field no longer
        // holds the value.
        if (sectorSortDataBuilder_ != null) {
          return sectorSortDataBuilder_.getMessageOrBuilder();
        } else {
          return sectorSortData_ == null ?
              SectorSort.getDefaultInstance() : sectorSortData_;
        }
      }

      private SingleFieldBuilderV3<
          SectorSort, SectorSort.Builder, SectorSortOrBuilder>
          getSectorSortDataFieldBuilder() {
        if (sectorSortDataBuilder_ == null) {
          sectorSortDataBuilder_ = new SingleFieldBuilderV3<
              SectorSort, SectorSort.Builder, SectorSortOrBuilder>(
                  getSectorSortData(),
                  getParentForChildren(),
                  isClean());
          // Once the field builder exists it holds the message. The plain field is nulled so the
          // two copies can never disagree, and every later access goes through
          // sectorSortDataBuilder_.
          sectorSortData_ = null;
        }
        return sectorSortDataBuilder_;
      }

      @java.lang.Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // These overrides only narrow the return type to Builder so calls can be chained.
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final boolean isInitialized() {
        // Always true, so building never fails over unset fields. Every field can be absent,
        // including the nested SectorSort.
        return true;
      }
    }
  }
  /**
   * Read-only view shared by Dyna and its builder, so callers can read either without building.
   * Repeated fields expose list, count and indexed access; index must be below the count.
   */
  public interface DynaOrBuilder extends
      MessageOrBuilder {

    boolean hasTradingDay();
    long getTradingDay();

    boolean hasClosePrice();
    double getClosePrice();

    boolean hasLastPrice();
    double getLastPrice();

    boolean hasAveragePrice();
    double getAveragePrice();

    boolean hasHighestPrice();
    double getHighestPrice();

    boolean hasLowestPrice();
    double getLowestPrice();

    boolean hasVolume();
    long getVolume();

    boolean hasAmount();
    double getAmount();

    boolean hasWk52High();
    double getWk52High();

    boolean hasWk52Low();
    double getWk52Low();

    boolean hasTime();
    long getTime();

    boolean hasTickCount();
    long getTickCount();

    boolean hasBidPrice();
    double getBidPrice();

    List<Long> getBuyVolumeList();
    int getBuyVolumeCount();
    long getBuyVolume(int index);

    boolean hasAskPrice();
    double getAskPrice();

    List<Long> getSellVolumeList();
    int getSellVolumeCount();
    long getSellVolume(int index);

    List<java.lang.Double> getSellPriceList();
    int getSellPriceCount();
    double getSellPrice(int index);

    boolean hasTurnoverRate();
    double getTurnoverRate();

    boolean hasSA();

    double getSA();

    boolean hasLimitUp();
    double getLimitUp();

    boolean hasLimitDown();
    double getLimitDown();

    boolean hasCirStock();
    double getCirStock();

    boolean hasTotStock();
    double getTotStock();

    boolean hasCirVal();
    double getCirVal();

    boolean hasTotVal();
    double getTotVal();

    boolean hasNAV();
    double getNAV();

    boolean hasRatio();
    double getRatio();

    boolean hasCommittee();
    double getCommittee();

    boolean hasPERatio();
    double getPERatio();

    boolean hasPES();
    double getPES();

    boolean hasWP();
    double getWP();

    boolean hasNP();
    double getNP();

    boolean hasZ();
    double getZ();

    boolean hasD();
    double getD();

    boolean hasP();
    double getP();

    List<java.lang.Double> getBuyPriceList();
    int getBuyPriceCount();
    double getBuyPrice(int index);

    boolean hasTradeVol();
    long getTradeVol();

    boolean hasLastTradeVol();
    long getLastTradeVol();

    boolean hasSectorSortData();
    SectorSort getSectorSortData();
    SectorSortOrBuilder getSectorSortDataOrBuilder();

    boolean hasOrderDirection();
    /**
     * Returns the enum form of the direction.
     */
    TypeOrderDirection getOrderDirection();
  }

  /**
   * Direction of an order. The wire numbers 1 to 3 are fixed; 0 is not a defined value and maps to
   * null.
   */
  public enum TypeOrderDirection
      implements ProtocolMessageEnum {
    Order_In(1),
    Order_Out(2),
    Order_Neutral(3),
    ;

    /**
     * These numbers must equal the constructor arguments of the constants above. forNumber and
     * getNumber both depend on that match.
     */
    public static final int Order_In_VALUE = 1;
    public static final int Order_Out_VALUE = 2;
    public static final int Order_Neutral_VALUE = 3;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TypeOrderDirection valueOf(int value) {
      return forNumber(value);
    }

    public static TypeOrderDirection forNumber(int value) {
      switch (value) {
        case 1: return Order_In;
        case 2: return Order_Out;
        case 3: return Order_Neutral;
        // Unknown numbers map to null, not to an exception. Callers of forNumber, valueOf(int) and
        // findValueByNumber must handle null, for example values sent by a newer peer.
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<TypeOrderDirection>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        TypeOrderDirection> internalValueMap =
          new Internal.EnumLiteMap<TypeOrderDirection>() {
            @java.lang.Override
            public TypeOrderDirection findValueByNumber(int number) {
              return TypeOrderDirection.forNumber(number);
            }
          };

    @java.lang.Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // This relies on the declaration order of the constants matching the value order in the file
      // descriptor. Reordering the constants would return the wrong descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @java.lang.Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type in the file descriptor (index 0). Adding an enum before
      // it in the schema would shift this index.
      return DynaOuterClass.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a new array on each call, so one copy is kept for index lookups.
     */
    private static final TypeOrderDirection[] VALUES = values();

    public static TypeOrderDirection valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Only descriptors of this enum type are accepted. Otherwise getIndex() would point into an
      // unrelated value list.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // The descriptor index is used as a position in VALUES, so it depends on the same
      // declaration order as getValueDescriptor.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private TypeOrderDirection(int value) {
      this.value = value;
    }
  }
}

package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynaOuterClass {
    private static final Descriptors.Descriptor descriptor;
    private static final Descriptors.Descriptor mmpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mmpFieldAccessorTable;
    private static final Descriptors.Descriptor sectorSortDescriptor;

    public interface MmpOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 交易日
         * </pre>
         */
        boolean hasTradingDay();

        /**
         * <pre>
         * 交易日
         * </pre>
         */
        long getTradingDay();

        /**
         * <pre>
         * 快照时间
         * </pre>
         */
        boolean hasTime();

        /**
         * <pre>
         * 快照时间
         * </pre>
         */
        long getTime();

        /**
         * <pre>
         * 买价
         * </pre>
         */
        List<Double> getBuyPriceList();

        /**
         * <pre>
         * 买价
         * </pre>
         */
        int getBuyPriceCount();

        /**
         * <pre>
         * 买价
         * </pre>
         */
        double getBuyPrice(int index);

        /**
         * <pre>
         * 买量
         * </pre>
         */
        List<Long> getBuyVolumeList();

        /**
         * <pre>
         * 买量
         * </pre>
         */
        int getBuyVolumeCount();

        /**
         * <pre>
         * 买量
         * </pre>
         */
        long getBuyVolume(int index);

        /**
         * <pre>
         * 卖价
         * </pre>
         */
        List<Double> getSellPriceList();

        /**
         * <pre>
         * 卖价
         * </pre>
         */
        int getSellPriceCount();

        /**
         * <pre>
         * 卖价
         * </pre>
         */
        double getSellPrice(int index);

        /**
         * <pre>
         * 卖量
         * </pre>
         */
        List<Long> getSellVolumeList();

        /**
         * <pre>
         * 卖量
         * </pre>
         */
        int getSellVolumeCount();

        /**
         * <pre>
         * 卖量
         * </pre>
         */
        long getSellVolume(int index);
    }

    /**
     * The four repeated fields are parallel by position in their names (price and volume per
     * level), but nothing here checks that their lengths match; readers should bounds check each
     * list on its own.
     */
    public static final class Mmp extends
            GeneratedMessageV3 implements
            MmpOrBuilder {

        /**
         * Bit 0x01 marks tradingDay present and 0x02 marks time present; no other bits are set on
         * a built message.
         */
        private int bitField0_;
        private long tradingDay_;
        private long time_;
        private List<Double> buyPrice_;
        private List<Long> buyVolume_;
        private List<Double> sellPrice_;
        private List<Long> sellVolume_;

        /**
         * Not thread-safe; build hands its lists to the message and keeps reading them, relying on
         * copy-on-write to keep the message unchanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                MmpOrBuilder {

            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynaOuterClass.mmpDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynaOuterClass.mmpFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Mmp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The body is empty in either case, so both constructors behave the same whatever
             * alwaysUseFieldBuilders holds.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Each field is reset together with its bit. Clearing a list bit here also drops
                // ownership, so the next write allocates a new list instead of touching an empty
                // list shared with a built message.
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynaOuterClass.mmpDescriptor;
            }

            @Override
            public Mmp getDefaultInstanceForType() {
                return Mmp.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type (no required fields), so build never
             * throws here and acts like buildPartial.
             */
            @Override
            public Mmp build() {
                Mmp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Mmp buildPartial() {
                Mmp result = new Mmp(this);
                // Only the two scalar presence bits (0x01 tradingDay, 0x02 time) carry into the
                // message; the list bits are builder-only ownership flags and are never copied, so
                // the message's bitField0_ has at most those two bits set.
                int fromBitField0 = bitField0_;
                int toBitField0 = 0;
                if (((fromBitField0 & 0x00000001) == 0x00000001)) {
                    toBitField0 |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((fromBitField0 & 0x00000002) == 0x00000002)) {
                    toBitField0 |= 0x00000002;
                }
                result.time_ = time_;
                // In the builder, bit 0x04 means "buyPrice_ is a private mutable ArrayList", not
                // "field set". Freezing the list and clearing the bit hands it to the message; any
                // later add on this builder then copies it first instead of mutating the built
                // message.
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    buyPrice_ = Collections.unmodifiableList(buyPrice_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.buyPrice_ = buyPrice_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    buyVolume_ = Collections.unmodifiableList(buyVolume_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.buyVolume_ = buyVolume_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    sellPrice_ = Collections.unmodifiableList(sellPrice_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.sellPrice_ = sellPrice_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    sellVolume_ = Collections.unmodifiableList(sellVolume_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.sellVolume_ = sellVolume_;
                result.bitField0_ = toBitField0;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Mmp) {
                    return mergeFrom((Mmp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Mmp other) {
                // Merging the default instance changes nothing, so this returns before onChanged
                // is triggered.
                if (other == Mmp.getDefaultInstance()) {
                    return this;
                }
                // Scalars are taken from other only when it marks them present, and then overwrite
                // this builder's value; an absent field in other leaves the current value alone.
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                // When this builder's list is empty, the other message's list is shared by
                // reference rather than copied, and the ownership bit is cleared so a later write
                // copies it first. Otherwise the two lists are appended in order, for example
                // [1.0, 2.0] merged with [3.0] gives [1.0, 2.0, 3.0].
                if (!other.buyPrice_.isEmpty()) {
                    if (buyPrice_.isEmpty()) {
                        buyPrice_ = other.buyPrice_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureBuyPriceIsMutable();
                        buyPrice_.addAll(other.buyPrice_);
                    }
                    onChanged();
                }
                if (!other.buyVolume_.isEmpty()) {
                    if (buyVolume_.isEmpty()) {
                        buyVolume_ = other.buyVolume_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureBuyVolumeIsMutable();
                        buyVolume_.addAll(other.buyVolume_);
                    }
                    onChanged();
                }
                if (!other.sellPrice_.isEmpty()) {
                    if (sellPrice_.isEmpty()) {
                        sellPrice_ = other.sellPrice_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureSellPriceIsMutable();
                        sellPrice_.addAll(other.sellPrice_);
                    }
                    onChanged();
                }
                if (!other.sellVolume_.isEmpty()) {
                    if (sellVolume_.isEmpty()) {
                        sellVolume_ = other.sellVolume_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureSellVolumeIsMutable();
                        sellVolume_.addAll(other.sellVolume_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The partially parsed message is merged in the finally block even when parsing
                // throws, so fields read before a malformed byte still reach this builder before
                // the IOException propagates.
                Mmp parsedMessage = null;
                try {
                    parsedMessage = Mmp.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Mmp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long tradingDay_;

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public boolean hasTradingDay() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public long getTradingDay() {
                return tradingDay_;
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public Builder setTradingDay(long value) {
                // Setting a value, even 0, marks the field present; hasTradingDay then reports
                // true although the value equals the default.
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易日
             * </pre>
             */
            public Builder clearTradingDay() {
                // Clearing both resets the value to 0 and drops presence, which mergeFrom relies
                // on to skip the field.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            private long time_;

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public long getTime() {
                return time_;
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public Builder setTime(long value) {
                // The presence bit 0x02 is separate from the value, so a time of 0 set explicitly
                // stays distinguishable from an unset time.
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 快照时间
             * </pre>
             */
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared immutable empty list with bit 0x04 clear;
             * ensureBuyPriceIsMutable must run before every set, add or addAll, or those calls
             * fail on the immutable list.
             */
            private List<Double> buyPrice_ = Collections.emptyList();

            /**
             * Copy-on-write: while bit 0x04 is clear the list may be shared with a built message
             * or with another message merged in, so it is copied before the first write. Once the
             * bit is set, later writes go to the copy directly.
             */
            private void ensureBuyPriceIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    buyPrice_ = new ArrayList<Double>(buyPrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public List<Double>
            getBuyPriceList() {
                // Returns a read-only view over the live list, so later adds on this builder show
                // up in a view already handed out.
                return Collections.unmodifiableList(buyPrice_);
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public int getBuyPriceCount() {
                return buyPrice_.size();
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public double getBuyPrice(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
                return buyPrice_.get(index);
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder setBuyPrice(
                    int index, double value) {
                // set only replaces an existing slot and does not grow the list; an index equal to
                // the count throws.
                ensureBuyPriceIsMutable();
                buyPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder addBuyPrice(double value) {
                ensureBuyPriceIsMutable();
                buyPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder addAllBuyPrice(
                    Iterable<? extends Double> values) {
                ensureBuyPriceIsMutable();
                // Appends in iteration order after the existing entries; a null element in values
                // is rejected by the library helper.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, buyPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买价
             * </pre>
             */
            public Builder clearBuyPrice() {
                // Drops the private copy rather than emptying it in place, since it may already be
                // frozen and shared with a built message.
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as buyPrice_, guarded by bit 0x08.
             */
            private List<Long> buyVolume_ = Collections.emptyList();

            private void ensureBuyVolumeIsMutable() {
                if ((bitField0_ & 0x00000008) != 0x00000008) {
                    buyVolume_ = new ArrayList<Long>(buyVolume_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public List<Long>
            getBuyVolumeList() {
                return Collections.unmodifiableList(buyVolume_);
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public int getBuyVolumeCount() {
                return buyVolume_.size();
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public long getBuyVolume(int index) {
                return buyVolume_.get(index);
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder setBuyVolume(
                    int index, long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder addBuyVolume(long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder addAllBuyVolume(
                    Iterable<? extends Long> values) {
                ensureBuyVolumeIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, buyVolume_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 买量
             * </pre>
             */
            public Builder clearBuyVolume() {
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as buyPrice_, guarded by bit 0x10.
             */
            private List<Double> sellPrice_ = Collections.emptyList();

            private void ensureSellPriceIsMutable() {
                if ((bitField0_ & 0x00000010) != 0x00000010) {
                    sellPrice_ = new ArrayList<Double>(sellPrice_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public List<Double>
            getSellPriceList() {
                return Collections.unmodifiableList(sellPrice_);
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public int getSellPriceCount() {
                return sellPrice_.size();
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public double getSellPrice(int index) {
                return sellPrice_.get(index);
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder setSellPrice(
                    int index, double value) {
                ensureSellPriceIsMutable();
                sellPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder addSellPrice(double value) {
                ensureSellPriceIsMutable();
                sellPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder addAllSellPrice(
                    Iterable<? extends Double> values) {
                ensureSellPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, sellPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖价
             * </pre>
             */
            public Builder clearSellPrice() {
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as buyPrice_, guarded by bit 0x20.
             */
            private List<Long> sellVolume_ = Collections.emptyList();

            private void ensureSellVolumeIsMutable() {
                if ((bitField0_ & 0x00000020) != 0x00000020) {
                    sellVolume_ = new ArrayList<Long>(sellVolume_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public List<Long>
            getSellVolumeList() {
                return Collections.unmodifiableList(sellVolume_);
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public int getSellVolumeCount() {
                return sellVolume_.size();
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public long getSellVolume(int index) {
                return sellVolume_.get(index);
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder setSellVolume(
                    int index, long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder addSellVolume(long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder addAllSellVolume(
                    Iterable<? extends Long> values) {
                ensureSellVolumeIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, sellVolume_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 卖量
             * </pre>
             */
            public Builder clearSellVolume() {
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Field number constants are the wire tags; changing one breaks compatibility with data
     * already encoded under the old number. Numbers run from 1 to 58 with gaps, so the presence
     * flags need more than 32 bits, split across bitField0_ and bitField1_.
     */
    public static final class Dyna extends
            GeneratedMessageV3 implements
            DynaOrBuilder {

        public static final int AMOUNT_FIELD_NUMBER = 7;
        public static final int ASKPRICE_FIELD_NUMBER = 38;
        public static final int AVERAGEPRICE_FIELD_NUMBER = 29;
        public static final int BIDPRICE_FIELD_NUMBER = 37;
        public static final int BUYPRICE_FIELD_NUMBER = 9;
        public static final int BUYVOLUME_FIELD_NUMBER = 14;
        public static final int CIRSTOCK_FIELD_NUMBER = 43;
        public static final int CIRVAL_FIELD_NUMBER = 45;
        public static final int CLOSEPRICE_FIELD_NUMBER = 36;
        public static final int COMMITTEE_FIELD_NUMBER = 49;
        public static final int D_FIELD_NUMBER = 54;
        public static final int HIGHESTPRICE_FIELD_NUMBER = 3;
        public static final int LASTPRICE_FIELD_NUMBER = 5;
        public static final int LASTTRADEVOL_FIELD_NUMBER = 57;
        public static final int LIMITDOWN_FIELD_NUMBER = 42;
        public static final int LIMITUP_FIELD_NUMBER = 41;
        public static final int LOWESTPRICE_FIELD_NUMBER = 4;
        public static final int NAV_FIELD_NUMBER = 47;
        public static final int NP_FIELD_NUMBER = 52;
        public static final int ORDERDIRECTION_FIELD_NUMBER = 35;
        public static final int PERATIO_FIELD_NUMBER = 34;
        public static final int PES_FIELD_NUMBER = 50;
        public static final int P_FIELD_NUMBER = 55;
        public static final int RATIO_FIELD_NUMBER = 48;
        public static final int SA_FIELD_NUMBER = 40;
        public static final int SECTORSORTDATA_FIELD_NUMBER = 58;
        public static final int SELLPRICE_FIELD_NUMBER = 19;
        public static final int SELLVOLUME_FIELD_NUMBER = 24;
        public static final int TICKCOUNT_FIELD_NUMBER = 8;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int TOTSTOCK_FIELD_NUMBER = 44;
        public static final int TOTVAL_FIELD_NUMBER = 46;
        public static final int TRADEVOL_FIELD_NUMBER = 56;
        public static final int TRADINGDAY_FIELD_NUMBER = 1;
        public static final int TURNOVERRATE_FIELD_NUMBER = 39;
        public static final int VOLUME_FIELD_NUMBER = 6;
        public static final int WK52HIGH_FIELD_NUMBER = 32;
        public static final int WK52LOW_FIELD_NUMBER = 33;
        public static final int WP_FIELD_NUMBER = 51;
        public static final int Z_FIELD_NUMBER = 53;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance; identity comparison against it is how merges skip work, so it
         * must never be changed.
         */
        private static final Dyna DEFAULT_INSTANCE = new Dyna();

        /**
         * Parsing builds a fresh Dyna straight from the stream; an invalid input raises
         * InvalidProtocolBufferException.
         */
        @Deprecated
        public static final Parser<Dyna>
                PARSER = new AbstractParser<Dyna>() {
            @Override
            public Dyna parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Dyna(input, extensionRegistry);
            }
        };

        /**
         * Cache for isInitialized: -1 means not yet computed, so the check runs at most once per
         * instance.
         */
        private byte memoizedIsInitialized = -1;
        private long tradingDay_;
        private long time_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        private List<Double> buyPrice_;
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
         * The builder's state is copied field by field by the builder's buildPartial after this
         * constructor returns.
         */
        private Dyna(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
    }
}

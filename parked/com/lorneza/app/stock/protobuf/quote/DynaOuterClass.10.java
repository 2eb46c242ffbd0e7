package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DynaOuterClass {

    private static final Descriptors.Descriptor sectorSortDescriptor;

    public static final class Dyna extends GeneratedMessageV3 implements DynaOrBuilder {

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

        private int bitField0_;

        public static final class Builder extends GeneratedMessageV3.Builder<Dyna.Builder> implements DynaOrBuilder {

            // Presence bits of the set fields; for repeated fields, whether the list is a private mutable copy.
            private int bitField0_;

            private long tradingDay_;

            private long time_;

            private double highestPrice_;

            private double lowestPrice_;

            private double lastPrice_;

            private long volume_;

            private double amount_;

            private long tickCount_;

            /**
             * Starts as the shared immutable empty list, and the first write replaces it with an
             * ArrayList.
             */
            private List<Double> buyPrice_ =
                    Collections.emptyList();

            private List<Long> buyVolume_ =
                    Collections.emptyList();

            private List<Double> sellPrice_ =
                    Collections.emptyList();

            private List<Long> sellVolume_ =
                    Collections.emptyList();

            private double averagePrice_;

            private double wk52High_;

            private double wk52Low_;

            private double pERatio_;

            /**
             * Defaults to 1 rather than 0; clearOrderDirection resets to the same value.
             */
            private int orderDirection_ = 1;

            private double closePrice_;

            private double bidPrice_;

            /**
             * Merges field by field: a scalar set in other overwrites this builder's value,
             * repeated fields are appended, and the sector sort data is merged rather than
             * replaced. Fields not set in other keep their current values here.
             */
            public Builder mergeFrom(Dyna other) {
                // Merging the default instance changes nothing, so it returns before onChanged is
                // called.
                if (other == Dyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasHighestPrice()) {
                    setHighestPrice(other.getHighestPrice());
                }
                if (other.hasLowestPrice()) {
                    setLowestPrice(other.getLowestPrice());
                }
                if (other.hasLastPrice()) {
                    setLastPrice(other.getLastPrice());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasTickCount()) {
                    setTickCount(other.getTickCount());
                }
                // An empty builder list adopts the other message's list without copying and clears
                // bit 0x100, so the first later mutation copies it instead of writing into the
                // other message's list.
                if (!other.buyPrice_.isEmpty()) {
                    // Only when this builder already holds elements is a private copy made and the
                    // other list appended; the result keeps this builder's elements first.
                    if (buyPrice_.isEmpty()) {
                        buyPrice_ = other.buyPrice_;
                        // Clearing the bit marks the adopted list as shared and not to be mutated
                        // in place.
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        // Appending needs a private ArrayList, because the current list may be the
                        // immutable empty list or one shared with a message.
                        ensureBuyPriceIsMutable();
                        buyPrice_.addAll(other.buyPrice_);
                    }
                    // onChanged runs only when the other list had elements; an empty other list
                    // leaves this list untouched.
                    onChanged();
                }
                if (!other.buyVolume_.isEmpty()) {
                    if (buyVolume_.isEmpty()) {
                        buyVolume_ = other.buyVolume_;
                        // Same sharing rule as buy prices, tracked by bit 0x200.
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureBuyVolumeIsMutable();
                        buyVolume_.addAll(other.buyVolume_);
                    }
                    onChanged();
                }
                if (!other.sellPrice_.isEmpty()) {
                    if (sellPrice_.isEmpty()) {
                        sellPrice_ = other.sellPrice_;
                        // Same sharing rule, tracked by bit 0x400.
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        ensureSellPriceIsMutable();
                        sellPrice_.addAll(other.sellPrice_);
                    }
                    onChanged();
                }
                if (!other.sellVolume_.isEmpty()) {
                    if (sellVolume_.isEmpty()) {
                        sellVolume_ = other.sellVolume_;
                        // Same sharing rule, tracked by bit 0x800.
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        ensureSellVolumeIsMutable();
                        sellVolume_.addAll(other.sellVolume_);
                    }
                    onChanged();
                }
                if (other.hasAveragePrice()) {
                    setAveragePrice(other.getAveragePrice());
                }
                if (other.hasWk52High()) {
                    setWk52High(other.getWk52High());
                }
                if (other.hasWk52Low()) {
                    setWk52Low(other.getWk52Low());
                }
                if (other.hasPERatio()) {
                    setPERatio(other.getPERatio());
                }
                // The presence bit is checked rather than the value, so an explicitly set Order_In
                // still overwrites a different direction here.
                if (other.hasOrderDirection()) {
                    setOrderDirection(other.getOrderDirection());
                }
                if (other.hasClosePrice()) {
                    setClosePrice(other.getClosePrice());
                }
                if (other.hasBidPrice()) {
                    setBidPrice(other.getBidPrice());
                }
                if (other.hasAskPrice()) {
                    setAskPrice(other.getAskPrice());
                }
                if (other.hasTurnoverRate()) {
                    setTurnoverRate(other.getTurnoverRate());
                }
                if (other.hasSA()) {
                    setSA(other.getSA());
                }
                if (other.hasLimitUp()) {
                    setLimitUp(other.getLimitUp());
                }
                if (other.hasLimitDown()) {
                    setLimitDown(other.getLimitDown());
                }
                if (other.hasCirStock()) {
                    setCirStock(other.getCirStock());
                }
                if (other.hasTotStock()) {
                    setTotStock(other.getTotStock());
                }
                if (other.hasCirVal()) {
                    setCirVal(other.getCirVal());
                }
                if (other.hasTotVal()) {
                    setTotVal(other.getTotVal());
                }
                if (other.hasNAV()) {
                    setNAV(other.getNAV());
                }
                if (other.hasRatio()) {
                    setRatio(other.getRatio());
                }
                if (other.hasCommittee()) {
                    setCommittee(other.getCommittee());
                }
                if (other.hasPES()) {
                    setPES(other.getPES());
                }
                if (other.hasWP()) {
                    setWP(other.getWP());
                }
                if (other.hasNP()) {
                    setNP(other.getNP());
                }
                if (other.hasZ()) {
                    setZ(other.getZ());
                }
                if (other.hasD()) {
                    setD(other.getD());
                }
                if (other.hasP()) {
                    setP(other.getP());
                }
                if (other.hasTradeVol()) {
                    setTradeVol(other.getTradeVol());
                }
                if (other.hasLastTradeVol()) {
                    setLastTradeVol(other.getLastTradeVol());
                }
                // The nested message is merged into any existing one instead of being replaced
                // wholesale.
                if (other.hasSectorSortData()) {
                    mergeSectorSortData(other.getSectorSortData());
                }
                // Unknown fields from other are kept so they survive a parse and re-serialise
                // round trip.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            // On a parse error the partially parsed message is still merged before rethrowing.
            @java.lang.Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Starts as null so the finally block merges only when parsing produced a message
                // or a partial one.
                Dyna parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is taken from the exception so the fields read before
                    // the error are not lost.
                    parsedMessage = (Dyna) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException if there is one; the finally block still
                    // merges the partial message first.
                    throw e.unwrapIOException();
                } finally {
                    // The unfinished message can be null, and the merge is then skipped.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTradingDay() {
                // Bit 0x1 records presence; getTradingDay returns 0 when it is clear.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getTradingDay() {
                return tradingDay_;
            }

            public Builder setTradingDay(long value) {
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingDay() {
                // Clearing resets both the bit and the value, so has and get stay consistent.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                time_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasHighestPrice() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public double getHighestPrice() {
                return highestPrice_;
            }

            public Builder setHighestPrice(double value) {
                bitField0_ |= 0x00000004;
                highestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearHighestPrice() {
                bitField0_ = (bitField0_ & ~0x00000004);
                highestPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLowestPrice() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public double getLowestPrice() {
                return lowestPrice_;
            }

            public Builder setLowestPrice(double value) {
                bitField0_ |= 0x00000008;
                lowestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLowestPrice() {
                bitField0_ = (bitField0_ & ~0x00000008);
                lowestPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLastPrice() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public double getLastPrice() {
                return lastPrice_;
            }

            public Builder setLastPrice(double value) {
                bitField0_ |= 0x00000010;
                lastPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastPrice() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lastPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasVolume() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getVolume() {
                return volume_;
            }

            public Builder setVolume(long value) {
                bitField0_ |= 0x00000020;
                volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasAmount() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public double getAmount() {
                return amount_;
            }

            public Builder setAmount(double value) {
                bitField0_ |= 0x00000040;
                amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasTickCount() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public long getTickCount() {
                return tickCount_;
            }

            public Builder setTickCount(long value) {
                bitField0_ |= 0x00000080;
                tickCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTickCount() {
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: until bit 0x100 is set the list may be the shared empty list or one
             * adopted from a message, and writing into it would fail or alter that message. Copies
             * once, then sets the bit so later calls are free.
             */
            private void ensureBuyPriceIsMutable() {
                if ((bitField0_ & 0x00000100) != 0x00000100) {
                    buyPrice_ = new ArrayList<Double>(buyPrice_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<Double> getBuyPriceList() {
                // Callers get a read-only view; changes go through the setters so the mutability
                // bit stays right.
                return Collections.unmodifiableList(buyPrice_);
            }

            public int getBuyPriceCount() {
                return buyPrice_.size();
            }

            public double getBuyPrice(int index) {
                // Throws IndexOutOfBoundsException when index is outside 0 to count minus one.
                return buyPrice_.get(index);
            }

            public Builder setBuyPrice(
                    int index, double value) {
                ensureBuyPriceIsMutable();
                // Replaces an existing element only; it cannot extend the list.
                buyPrice_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addBuyPrice(double value) {
                ensureBuyPriceIsMutable();
                buyPrice_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllBuyPrice(
                    Iterable<? extends Double> values) {
                ensureBuyPriceIsMutable();
                // Appends each value from the iterable to the now private list.
                AbstractMessageLite.Builder.addAll(
                        values, buyPrice_);
                onChanged();
                return this;
            }

            public Builder clearBuyPrice() {
                // Goes back to the shared empty list and clears the bit, so the next add copies
                // again.
                buyPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write guard as buy prices, using bit 0x200.
             */
            private void ensureBuyVolumeIsMutable() {
                if ((bitField0_ & 0x00000200) != 0x00000200) {
                    buyVolume_ = new ArrayList<Long>(buyVolume_);
                    bitField0_ |= 0x00000200;
                }
            }

            public List<Long> getBuyVolumeList() {
                return Collections.unmodifiableList(buyVolume_);
            }

            public int getBuyVolumeCount() {
                return buyVolume_.size();
            }

            public long getBuyVolume(int index) {
                return buyVolume_.get(index);
            }

            public Builder setBuyVolume(
                    int index, long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addBuyVolume(long value) {
                ensureBuyVolumeIsMutable();
                buyVolume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllBuyVolume(
                    Iterable<? extends Long> values) {
                ensureBuyVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, buyVolume_);
                onChanged();
                return this;
            }

            public Builder clearBuyVolume() {
                buyVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write guard, using bit 0x400.
             */
            private void ensureSellPriceIsMutable() {
                if ((bitField0_ & 0x00000400) != 0x00000400) {
                    sellPrice_ = new ArrayList<Double>(sellPrice_);
                    bitField0_ |= 0x00000400;
                }
            }

            public List<Double> getSellPriceList() {
                return Collections.unmodifiableList(sellPrice_);
            }

            public int getSellPriceCount() {
                return sellPrice_.size();
            }

            public double getSellPrice(int index) {
                return sellPrice_.get(index);
            }

            public Builder setSellPrice(
                    int index, double value) {
                ensureSellPriceIsMutable();
                sellPrice_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSellPrice(double value) {
                ensureSellPriceIsMutable();
                sellPrice_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSellPrice(
                    Iterable<? extends Double> values) {
                ensureSellPriceIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, sellPrice_);
                onChanged();
                return this;
            }

            public Builder clearSellPrice() {
                sellPrice_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write guard, using bit 0x800.
             */
            private void ensureSellVolumeIsMutable() {
                if ((bitField0_ & 0x00000800) != 0x00000800) {
                    sellVolume_ = new ArrayList<Long>(sellVolume_);
                    bitField0_ |= 0x00000800;
                }
            }

            public List<Long> getSellVolumeList() {
                return Collections.unmodifiableList(sellVolume_);
            }

            public int getSellVolumeCount() {
                return sellVolume_.size();
            }

            public long getSellVolume(int index) {
                return sellVolume_.get(index);
            }

            public Builder setSellVolume(
                    int index, long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addSellVolume(long value) {
                ensureSellVolumeIsMutable();
                sellVolume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllSellVolume(
                    Iterable<? extends Long> values) {
                ensureSellVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, sellVolume_);
                onChanged();
                return this;
            }

            public Builder clearSellVolume() {
                sellVolume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                onChanged();
                return this;
            }

            public boolean hasAveragePrice() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }

            public double getAveragePrice() {
                return averagePrice_;
            }

            public Builder setAveragePrice(double value) {
                bitField0_ |= 0x00001000;
                averagePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAveragePrice() {
                bitField0_ = (bitField0_ & ~0x00001000);
                averagePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasWk52High() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }

            public double getWk52High() {
                return wk52High_;
            }

            public Builder setWk52High(double value) {
                bitField0_ |= 0x00002000;
                wk52High_ = value;
                onChanged();
                return this;
            }

            public Builder clearWk52High() {
                bitField0_ = (bitField0_ & ~0x00002000);
                wk52High_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasWk52Low() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }

            public double getWk52Low() {
                return wk52Low_;
            }

            public Builder setWk52Low(double value) {
                bitField0_ |= 0x00004000;
                wk52Low_ = value;
                onChanged();
                return this;
            }

            public Builder clearWk52Low() {
                bitField0_ = (bitField0_ & ~0x00004000);
                wk52Low_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasPERatio() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }

            public double getPERatio() {
                return pERatio_;
            }

            public Builder setPERatio(double value) {
                bitField0_ |= 0x00008000;
                pERatio_ = value;
                onChanged();
                return this;
            }

            public Builder clearPERatio() {
                bitField0_ = (bitField0_ & ~0x00008000);
                pERatio_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasOrderDirection() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }

            public TypeOrderDirection getOrderDirection() {
                // An unrecognised stored number gives null from valueOf, so the getter falls back
                // to Order_In.
                TypeOrderDirection result = TypeOrderDirection.valueOf(orderDirection_);
                return result == null ? TypeOrderDirection.Order_In : result;
            }

            public Builder setOrderDirection(TypeOrderDirection value) {
                // A null direction is rejected before any state changes, so the presence bit is
                // never set without a value.
                Objects.requireNonNull(value);
                bitField0_ |= 0x00010000;
                orderDirection_ = value.getNumber();
                onChanged();
                return this;
            }

            public Builder clearOrderDirection() {
                bitField0_ = (bitField0_ & ~0x00010000);
                // Resets to 1, the same value the field starts with, not to 0 like the numeric
                // fields.
                orderDirection_ = 1;
                onChanged();
                return this;
            }

            public boolean hasClosePrice() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }

            public double getClosePrice() {
                return closePrice_;
            }

            public Builder setClosePrice(double value) {
                bitField0_ |= 0x00020000;
                closePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearClosePrice() {
                bitField0_ = (bitField0_ & ~0x00020000);
                closePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasBidPrice() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }

            public double getBidPrice() {
                return bidPrice_;
            }

            public Builder setBidPrice(double value) {
                bitField0_ |= 0x00040000;
                bidPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearBidPrice() {
                bitField0_ = (bitField0_ & ~0x00040000);
                bidPrice_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Bit 0x80000 follows bidPrice's 0x40000 in the same presence word.
             */
            public boolean hasAskPrice() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
        }
    }
}

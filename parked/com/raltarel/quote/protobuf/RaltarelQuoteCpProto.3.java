package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {

    public interface QuoteTickCPOrBuilder extends MessageOrBuilder {
        long getID(int index);

        int getIDCount();

        java.util.List<Long> getIDList();

        long getPrice(int index);

        int getPriceCount();

        java.util.List<Long> getPriceList();

        long getProperty(int index);

        int getPropertyCount();

        java.util.List<Long> getPropertyList();

        long getTime(int index);

        int getTimeCount();

        java.util.List<Long> getTimeList();

        long getVolume(int index);

        int getVolumeCount();

        java.util.List<Long> getVolumeList();
    }

    public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {
        long getAmount(int index);

        int getAmountCount();

        java.util.List<Long> getAmountList();

        long getClose(int index);

        int getCloseCount();

        java.util.List<Long> getCloseList();

        long getHigh(int index);

        int getHighCount();

        java.util.List<Long> getHighList();

        long getID(int index);

        int getIDCount();

        java.util.List<Long> getIDList();

        long getLow(int index);

        int getLowCount();

        java.util.List<Long> getLowList();

        long getOpen(int index);

        int getOpenCount();

        java.util.List<Long> getOpenList();

        long getTickCount(int index);

        int getTickCountCount();

        java.util.List<Long> getTickCountList();

        long getTime(int index);

        int getTimeCount();

        java.util.List<Long> getTimeList();

        long getVolume(int index);

        int getVolumeCount();

        java.util.List<Long> getVolumeList();
    }

    public interface QuoteMmpCPOrBuilder extends MessageOrBuilder {

        MmpFivePrice getFivePrice(int index);

        int getFivePriceCount();

        java.util.List<MmpFivePrice>
        getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(
                int index);

        java.util.List<? extends MmpFivePriceOrBuilder>
        getFivePriceOrBuilderList();

        long getID(int index);

        int getIDCount();

        java.util.List<Long> getIDList();

        long getTime(int index);

        int getTimeCount();

        java.util.List<Long> getTimeList();
    }

    public  static final class QuoteDataCP extends
            GeneratedMessageV3 implements
            QuoteDataCPOrBuilder {
        private long rate_;
        private long objCodeId_;
        private List<Long> cPSliceData_;
        private int bitField0_;
        private QuoteTickCP ticks_;
        private QuoteMmpCP mmps_;
        private QuoteMinCP mins_;
        private QuoteKlineCP klines_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataCPOrBuilder {

            // Presence bits: 4 klines, 8 mins, 0x10 mmps, 0x20 ticks, 0x40 rate,
            // 0x80 objCodeId, 0x100 mutable cPSliceData, 0x200 nMins.
            private int bitField0_;

            private QuoteTickCP ticks_ = null;
            @Override
            public boolean hasTicks() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public QuoteTickCP getTicks() {
                if (ticksBuilder_ == null) {
                    // Reads never return null: with no value set, the default instance stands in.
                    return ticks_ == null ? QuoteTickCP.getDefaultInstance() : ticks_;
                } else {
                    return ticksBuilder_.getMessage();
                }
            }

            private long rate_ ;

            @Override
            public boolean hasRate() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public long getRate() {
                return rate_;
            }

            public Builder setRate(long value) {
                // Setting any value, including 0, marks rate present; hasRate tells an explicit 0
                // apart from an unset one.
                bitField0_ |= 0x00000040;
                rate_ = value;
                onChanged();
                return this;
            }

            public Builder clearRate() {
                // The value is reset to 0 along with the bit, so a cleared rate reads the same as
                // one never set.
                bitField0_ = (bitField0_ & ~0x00000040);
                rate_ = 0L;
                onChanged();
                return this;
            }

            private long objCodeId_ ;

            @Override
            public boolean hasObjCodeId() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public long getObjCodeId() {
                return objCodeId_;
            }

            public Builder setObjCodeId(long value) {
                // As with rate, an explicit 0 still counts as present.
                bitField0_ |= 0x00000080;
                objCodeId_ = value;
                onChanged();
                return this;
            }

            public Builder clearObjCodeId() {
                bitField0_ = (bitField0_ & ~0x00000080);
                objCodeId_ = 0L;
                onChanged();
                return this;
            }

            private List<Long> cPSliceData_ = Collections.emptyList();
            // Copies the list into a mutable one before the first write.
            private void ensureCPSliceDataIsMutable() {
                // Bit 0x100 means cPSliceData_ is already a private ArrayList; until then it may
                // be the shared empty list or a list handed in from elsewhere, so it is copied
                // once before the first write. Without this, add or set would throw on the
                // immutable empty list.
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    cPSliceData_ = new ArrayList<Long>(cPSliceData_);
                    bitField0_ |= 0x00000100;
                }
            }

            @Override
            public java.util.List<Long>
            getCPSliceDataList() {
                // Callers get a read-only view, so the list can only change through the builder
                // methods, which keep the 0x100 bit and onChanged in step.
                return java.util.Collections.unmodifiableList(cPSliceData_);
            }

            @Override
            public int getCPSliceDataCount() {
                return cPSliceData_.size();
            }

            @Override
            public long getCPSliceData(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1; the
                // same holds for setCPSliceData.
                return cPSliceData_.get(index);
            }

            public Builder setCPSliceData(
                    int index, long value) {
                ensureCPSliceDataIsMutable();
                cPSliceData_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addCPSliceData(long value) {
                ensureCPSliceDataIsMutable();
                cPSliceData_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllCPSliceData(
                    Iterable<? extends Long> values) {
                // The copy is made before adding, so values are appended to the private list and
                // never to a list the builder does not own.
                ensureCPSliceDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, cPSliceData_);
                onChanged();
                return this;
            }

            public Builder clearCPSliceData() {
                // Going back to the shared empty list means the next write copies again, which is
                // why the 0x100 bit is cleared together with it.
                cPSliceData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            private SingleFieldBuilderV3<
                    QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder> ticksBuilder_;

            private QuoteMinCP mins_ = null;
            private SingleFieldBuilderV3<
                    QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> minsBuilder_;

            @Override
            public boolean hasMins() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            private SingleFieldBuilderV3<
                    QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder> mmpsBuilder_;

            @Override
            public boolean hasMmps() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            private QuoteKlineCP klines_ = null;
            private SingleFieldBuilderV3<
                    QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder> klinesBuilder_;

            public Builder mergeKlines(QuoteKlineCP value) {
                if (klinesBuilder_ == null) {
                    // Merges field by field only when a real klines value is already held; if the
                    // bit is clear, the field is null or it holds the default instance, the
                    // incoming value is stored as is, so merging into an unset field is a plain
                    // set.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            klines_ != null &&
                            klines_ != QuoteKlineCP.getDefaultInstance()) {
                        // buildPartial skips the initialization check, so a merge never throws on
                        // a partly filled message.
                        klines_ = QuoteKlineCP.newBuilder(klines_).mergeFrom(value).buildPartial();
                    } else {
                        klines_ = value;
                    }
                    onChanged();
                } else {
                    klinesBuilder_.mergeFrom(value);
                }
                // The bit is set on both paths, so a merge always marks klines present, even when
                // the merged value is empty.
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearKlines() {
                if (klinesBuilder_ == null) {
                    klines_ = null;
                    onChanged();
                } else {
                    klinesBuilder_.clear();
                }
                // Clearing resets both the value and the presence bit, so hasKlines turns false
                // again.
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Asking for the nested builder marks klines present at once, even if the caller never
             * writes to it, and switches the field to builder mode for good.
             */
            public QuoteKlineCP.Builder getKlinesBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getKlinesFieldBuilder().getBuilder();
            }

            @Override
            public QuoteKlineCPOrBuilder getKlinesOrBuilder() {
                // In builder mode the live nested builder is returned, so the caller sees edits
                // made after this call.
                if (klinesBuilder_ != null) {
                    return klinesBuilder_.getMessageOrBuilder();
                } else {
                    // An unset field reads as the default instance and never as null.
                    return klines_ == null ?
                            QuoteKlineCP.getDefaultInstance() : klines_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder>
            getKlinesFieldBuilder() {
                if (klinesBuilder_ == null) {
                    klinesBuilder_ = new SingleFieldBuilderV3<
                            QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder>(
                            getKlines(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so the plain field is dropped; from here on
                    // every read and write must go through klinesBuilder_ or the two copies would
                    // drift apart.
                    klines_ = null;
                }
                return klinesBuilder_;
            }

            @Override
            public QuoteMinCP getMins() {
                if (minsBuilder_ == null) {
                    return mins_ == null ? QuoteMinCP.getDefaultInstance() : mins_;
                } else {
                    return minsBuilder_.getMessage();
                }
            }

            public Builder setMins(QuoteMinCP value) {
                if (minsBuilder_ == null) {
                    // The null check is only made here; with a live builder the null goes to
                    // setMessage instead.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mins_ = value;
                    onChanged();
                } else {
                    minsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setMins(
                    QuoteMinCP.Builder builderForValue) {
                if (minsBuilder_ == null) {
                    // The nested builder is built at once, so later edits to builderForValue do
                    // not reach this message.
                    mins_ = builderForValue.build();
                    onChanged();
                } else {
                    minsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder mergeMins(QuoteMinCP value) {
                if (minsBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default mins is replaced outright
                    // instead of merged.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            mins_ != null &&
                            mins_ != QuoteMinCP.getDefaultInstance()) {
                        mins_ = QuoteMinCP.newBuilder(mins_).mergeFrom(value).buildPartial();
                    } else {
                        mins_ = value;
                    }
                    onChanged();
                } else {
                    minsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearMins() {
                if (minsBuilder_ == null) {
                    mins_ = null;
                    onChanged();
                } else {
                    minsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public QuoteMinCP.Builder getMinsBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getMinsFieldBuilder().getBuilder();
            }

            @Override
            public QuoteMinCPOrBuilder getMinsOrBuilder() {
                if (minsBuilder_ != null) {
                    return minsBuilder_.getMessageOrBuilder();
                } else {
                    return mins_ == null ?
                            QuoteMinCP.getDefaultInstance() : mins_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder>
            getMinsFieldBuilder() {
                if (minsBuilder_ == null) {
                    minsBuilder_ = new SingleFieldBuilderV3<
                            QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder>(
                            getMins(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so mins_ is dropped; every later read and
                    // write goes through minsBuilder_ so there is only one current copy.
                    mins_ = null;
                }
                return minsBuilder_;
            }

            @Override
            public QuoteMmpCP getMmps() {
                if (mmpsBuilder_ == null) {
                    return mmps_ == null ? QuoteMmpCP.getDefaultInstance() : mmps_;
                } else {
                    return mmpsBuilder_.getMessage();
                }
            }

            private QuoteMmpCP mmps_ = null;

            public Builder setMmps(QuoteMmpCP value) {
                if (mmpsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mmps_ = value;
                    onChanged();
                } else {
                    mmpsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setMmps(
                    QuoteMmpCP.Builder builderForValue) {
                if (mmpsBuilder_ == null) {
                    mmps_ = builderForValue.build();
                    onChanged();
                } else {
                    mmpsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeMmps(QuoteMmpCP value) {
                if (mmpsBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default mmps is replaced outright
                    // instead of merged.
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            mmps_ != null &&
                            mmps_ != QuoteMmpCP.getDefaultInstance()) {
                        mmps_ = QuoteMmpCP.newBuilder(mmps_).mergeFrom(value).buildPartial();
                    } else {
                        mmps_ = value;
                    }
                    onChanged();
                } else {
                    mmpsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearMmps() {
                if (mmpsBuilder_ == null) {
                    mmps_ = null;
                    onChanged();
                } else {
                    mmpsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public QuoteMmpCP.Builder getMmpsBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getMmpsFieldBuilder().getBuilder();
            }

            @Override
            public QuoteMmpCPOrBuilder getMmpsOrBuilder() {
                if (mmpsBuilder_ != null) {
                    return mmpsBuilder_.getMessageOrBuilder();
                } else {
                    return mmps_ == null ?
                            QuoteMmpCP.getDefaultInstance() : mmps_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder>
            getMmpsFieldBuilder() {
                if (mmpsBuilder_ == null) {
                    mmpsBuilder_ = new SingleFieldBuilderV3<
                            QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder>(
                            getMmps(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so mmps_ is dropped; every later read and
                    // write goes through mmpsBuilder_ so there is only one current copy.
                    mmps_ = null;
                }
                return mmpsBuilder_;
            }

            @Override
            public boolean hasNMins() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public Builder setTicks(QuoteTickCP value) {
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ticks_ = value;
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setTicks(
                    QuoteTickCP.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ticks_ = builderForValue.build();
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeTicks(QuoteTickCP value) {
                if (ticksBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default ticks is replaced
                    // outright instead of merged.
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            ticks_ != null &&
                            ticks_ != QuoteTickCP.getDefaultInstance()) {
                        ticks_ = QuoteTickCP.newBuilder(ticks_).mergeFrom(value).buildPartial();
                    } else {
                        ticks_ = value;
                    }
                    onChanged();
                } else {
                    ticksBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearTicks() {
                if (ticksBuilder_ == null) {
                    ticks_ = null;
                    onChanged();
                } else {
                    ticksBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public QuoteTickCP.Builder getTicksBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getTicksFieldBuilder().getBuilder();
            }

            @Override
            public QuoteTickCPOrBuilder getTicksOrBuilder() {
                if (ticksBuilder_ != null) {
                    return ticksBuilder_.getMessageOrBuilder();
                } else {
                    return ticks_ == null ?
                            QuoteTickCP.getDefaultInstance() : ticks_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder>
            getTicksFieldBuilder() {
                if (ticksBuilder_ == null) {
                    ticksBuilder_ = new SingleFieldBuilderV3<
                            QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder>(
                            getTicks(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so ticks_ is dropped; every later read and
                    // write goes through ticksBuilder_ so there is only one current copy.
                    ticks_ = null;
                }
                return ticksBuilder_;
            }
        }
    }

}

package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor quoteDynaCPDescriptor;

    public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {
        long getAmount(int p0);

        int getAmountCount();

        List<Long> getAmountList();

        long getClose(int p0);

        int getCloseCount();

        List<Long> getCloseList();

        long getHigh(int p0);

        int getHighCount();

        List<Long> getHighList();

        long getID(int p0);

        int getIDCount();

        List<Long> getIDList();

        long getLow(int p0);

        int getLowCount();

        List<Long> getLowList();

        long getOpen(int p0);

        int getOpenCount();

        List<Long> getOpenList();

        long getTickCount(int p0);

        int getTickCountCount();

        List<Long> getTickCountList();

        long getTime(int p0);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int p0);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    public interface MmpFivePriceOrBuilder extends MessageOrBuilder {
        long getBuySellPrice(int p0);

        int getBuySellPriceCount();

        List<Long> getBuySellPriceList();
    }

    /**
     * Message whose fields are all repeated lists; every field is empty by default, and the lists
     * of one message need not have equal lengths unless the producer keeps them in step.
     */
    public static final class QuoteMinCP extends GeneratedMessageV3 implements QuoteMinCPOrBuilder {
        private List<Long> volume_;
        private List<Long> amount_;
        private List<Long> tickCount_;
        private List<MmpFivePrice> fivePrice_;
        private List<Long> inner_;
        private List<Long> outter_;

        public static final class Builder extends GeneratedMessageV3.Builder<QuoteMinCP.Builder>
                implements QuoteMinCPOrBuilder {
            /**
             * Each bit records that the list with that bit is a private ArrayList this builder may
             * change: 8 is volume, 0x10 amount, 0x20 tick count, 0x40 five price, 0x80 inner and
             * 0x100 outter. A clear bit means the list may be shared or immutable and must be
             * copied before any write.
             */
            private int bitField0_;
            /**
             * Once created, this field builder owns the five-price entries and fivePrice_ is set
             * to null, so every five-price method must check it first and never touch fivePrice_
             * while it exists.
             */
            private RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_;
            private List<Long> volume_ = Collections.emptyList();
            private List<Long> amount_ = Collections.emptyList();
            private List<Long> tickCount_ = Collections.emptyList();
            private List<MmpFivePrice> fivePrice_ = Collections.emptyList();
            private List<Long> inner_ = Collections.emptyList();
            private List<Long> outter_ = Collections.emptyList();

            public QuoteMinCP.Builder addVolume(long l) {
                ensureVolumeIsMutable();
                volume_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllVolume(Iterable<? extends Long> iterable) {
                ensureVolumeIsMutable();
                // Elements are appended one by one; protobuf's addAll throws NullPointerException
                // on a null element, and elements added before that null stay in the list.
                AbstractMessageLite.Builder.addAll(iterable, (Collection) volume_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearVolume() {
                // Going back to the shared empty list means the mutable bit must be cleared as
                // well, or the next add would write into an immutable list.
                volume_ = Collections.emptyList();
                bitField0_ &= ~8;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change after a build, a clear or the constructor copies the
             * list, so a message built earlier never sees later edits.
             */
            private void ensureAmountIsMutable() {
                if ((bitField0_ & 0x10) != 16) {
                    amount_ = new ArrayList<>(amount_);
                    bitField0_ |= 0x10;
                }
            }

            @Override
            public List<Long> getAmountList() {
                // The view is read-only but backed by the live list, so later adds through this
                // builder show up in a view taken earlier.
                return Collections.unmodifiableList(amount_);
            }

            @Override
            public int getAmountCount() {
                return amount_.size();
            }

            @Override
            public long getAmount(int i) {
                // Throws IndexOutOfBoundsException when i is outside 0 to count minus 1; unboxes
                // the stored Long.
                return amount_.get(i).longValue();
            }

            public QuoteMinCP.Builder setAmount(int i, long l) {
                ensureAmountIsMutable();
                // set only replaces an element that exists; it cannot grow the list, so i equal to
                // the count throws.
                amount_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAmount(long l) {
                ensureAmountIsMutable();
                amount_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllAmount(Iterable<? extends Long> iterable) {
                ensureAmountIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) amount_);
                onChanged();
                return this;
            }

            /**
             * Same pattern as the other long lists: go back to the shared empty list and drop
             * mutable bit 0x10 together.
             */
            public QuoteMinCP.Builder clearAmount() {
                amount_ = Collections.emptyList();
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            private void ensureTickCountIsMutable() {
                if ((bitField0_ & 0x20) != 32) {
                    tickCount_ = new ArrayList<>(tickCount_);
                    bitField0_ |= 0x20;
                }
            }

            @Override
            public List<Long> getTickCountList() {
                return Collections.unmodifiableList(tickCount_);
            }

            @Override
            public int getTickCountCount() {
                return tickCount_.size();
            }

            @Override
            public long getTickCount(int i) {
                return tickCount_.get(i).longValue();
            }

            public QuoteMinCP.Builder setTickCount(int i, long l) {
                ensureTickCountIsMutable();
                tickCount_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addTickCount(long l) {
                ensureTickCountIsMutable();
                tickCount_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllTickCount(Iterable<? extends Long> iterable) {
                ensureTickCountIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) tickCount_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearTickCount() {
                tickCount_ = Collections.emptyList();
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            /**
             * Used only while no field builder exists; after getFivePriceFieldBuilder runs,
             * fivePrice_ is null and this method must not be reached.
             */
            private void ensureFivePriceIsMutable() {
                if ((bitField0_ & 0x40) != 64) {
                    fivePrice_ = new ArrayList<>(fivePrice_);
                    bitField0_ |= 0x40;
                }
            }

            @Override
            public List<MmpFivePrice> getFivePriceList() {
                // Every five-price accessor takes the same branch: the plain list while no field
                // builder exists, otherwise the field builder, which then holds the only copy.
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return Collections.unmodifiableList(fivePrice_);
                }
                return fivePriceBuilder_.getMessageList();
            }

            @Override
            public int getFivePriceCount() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.size();
                }
                return fivePriceBuilder_.getCount();
            }

            @Override
            public MmpFivePrice getFivePrice(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(i);
                }
                return fivePriceBuilder_.getMessage(i);
            }

            public QuoteMinCP.Builder setFivePrice(int i, MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    // Null is rejected here before the list is touched, so a null price leaves the
                    // builder unchanged; the field-builder branch leaves the null check to
                    // RepeatedFieldBuilderV3.
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.set(i, price);
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(i, price);
                }
                return this;
            }

            public QuoteMinCP.Builder setFivePrice(int i, MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    // The nested builder is built at call time, so later edits to that builder are
                    // not seen by this message.
                    fivePrice_.set(i, builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.add(price);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(price);
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(int i, MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.add(i, price);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(i, price);
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(int i, MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(i, builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addAllFivePrice(Iterable<? extends MmpFivePrice> iterable) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    // Unlike the single add, this path does not check the elements first; the
                    // library's addAll throws on a null element after adding the ones before it.
                    AbstractMessageLite.Builder.addAll(iterable, (Collection) fivePrice_);
                    onChanged();
                } else {
                    fivePriceBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public QuoteMinCP.Builder clearFivePrice() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    // Clearing the plain list must also clear bit 0x40, so
                    // getFivePriceFieldBuilder does not hand the immutable empty list over as if
                    // it were owned.
                    fivePrice_ = Collections.emptyList();
                    bitField0_ &= ~0x40;
                    onChanged();
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public QuoteMinCP.Builder removeFivePrice(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.remove(i);
                    onChanged();
                } else {
                    fivePriceBuilder_.remove(i);
                }
                return this;
            }

            public MmpFivePrice.Builder getFivePriceBuilder(int i) {
                // Calling this creates the field builder for good, so after it the plain list path
                // is no longer used for this builder.
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder().getBuilder(i);
            }

            @Override
            public MmpFivePriceOrBuilder getFivePriceOrBuilder(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(i);
                }
                return fivePriceBuilder_.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ != null) {
                    return fivePriceBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(fivePrice_);
            }

            public MmpFivePrice.Builder addFivePriceBuilder() {
                // Adds a default MmpFivePrice and returns its builder; changes made through that
                // builder show up in this message, with no separate add call.
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder().addBuilder(MmpFivePrice.getDefaultInstance());
            }

            public MmpFivePrice.Builder addFivePriceBuilder(int i) {
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder()
                        .addBuilder(i, MmpFivePrice.getDefaultInstance());
            }

            public List<MmpFivePrice.Builder> getFivePriceBuilderList() {
                return getFivePriceFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves ownership of the entries into a RepeatedFieldBuilderV3. The flag
             * (bitField0_ & 0x40) == 64 says whether the list is already a private copy the field
             * builder may change directly, or must copy first. Setting fivePrice_ to null
             * afterwards makes sure no code path keeps using the old list.
             */
            private RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> getFivePriceFieldBuilder() {
                if (fivePriceBuilder_ == null) {
                    fivePriceBuilder_ = new RepeatedFieldBuilderV3<>(fivePrice_, (bitField0_ & 0x40) == 64,
                            getParentForChildren(), isClean());
                    fivePrice_ = null;
                }
                return fivePriceBuilder_;
            }

            private void ensureInnerIsMutable() {
                // Bit 0x80 is the value 128; the check copies inner_ only once until the next
                // clear.
                if ((bitField0_ & 0x80) != 128) {
                    inner_ = new ArrayList<>(inner_);
                    bitField0_ |= 0x80;
                }
            }

            @Override
            public List<Long> getInnerList() {
                return Collections.unmodifiableList(inner_);
            }

            @Override
            public int getInnerCount() {
                return inner_.size();
            }

            @Override
            public long getInner(int i) {
                return inner_.get(i).longValue();
            }

            public QuoteMinCP.Builder setInner(int i, long l) {
                ensureInnerIsMutable();
                inner_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addInner(long l) {
                ensureInnerIsMutable();
                inner_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllInner(Iterable<? extends Long> iterable) {
                ensureInnerIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) inner_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearInner() {
                inner_ = Collections.emptyList();
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }

            private void ensureOutterIsMutable() {
                // Bit 0x100 is the value 256; the check copies outter_ only once until the next
                // clear.
                if ((bitField0_ & 0x100) != 256) {
                    outter_ = new ArrayList<>(outter_);
                    bitField0_ |= 0x100;
                }
            }

            @Override
            public List<Long> getOutterList() {
                return Collections.unmodifiableList(outter_);
            }

            @Override
            public int getOutterCount() {
                return outter_.size();
            }

            @Override
            public long getOutter(int i) {
                return outter_.get(i).longValue();
            }

            public QuoteMinCP.Builder setOutter(int i, long l) {
                ensureOutterIsMutable();
                outter_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addOutter(long l) {
                ensureOutterIsMutable();
                outter_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllOutter(Iterable<? extends Long> iterable) {
                ensureOutterIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) outter_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearOutter() {
                outter_ = Collections.emptyList();
                bitField0_ &= ~0x100;
                onChanged();
                return this;
            }

            @Override
            public final QuoteMinCP.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            @Override
            public final QuoteMinCP.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            /**
             * No required fields exist, so a build never fails for missing values.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Read view shared by QuoteMinCP and its builder. Every list it returns is read-only, and an
     * index outside the list throws.
     */
    public interface QuoteMinCPOrBuilder extends MessageOrBuilder {
        long getAmount(int p0);

        int getAmountCount();

        List<Long> getAmountList();

        MmpFivePrice getFivePrice(int p0);

        int getFivePriceCount();

        List<MmpFivePrice> getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(int p0);

        List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList();

        long getID(int p0);

        int getIDCount();

        List<Long> getIDList();

        long getInner(int p0);

        int getInnerCount();

        List<Long> getInnerList();

        long getOutter(int p0);

        int getOutterCount();

        List<Long> getOutterList();

        long getPrice(int p0);

        int getPriceCount();

        List<Long> getPriceList();

        long getTickCount(int p0);

        int getTickCountCount();

        List<Long> getTickCountList();

        long getTime(int p0);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int p0);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    /**
     * Candle data as parallel repeated int64 lists, numbered 1 to 9 on the wire. An index i is
     * meant to pick one candle across all lists, but parsing does not check that the list lengths
     * match.
     */
    public static final class QuoteKlineCP extends GeneratedMessageV3 implements QuoteKlineCPOrBuilder {
        /**
         * Field numbers are part of the wire format: changing one breaks compatibility with data
         * already written and with peers built from the older numbering.
         */
        public static final int AMOUNT_FIELD_NUMBER = 8;
        public static final int CLOSE_FIELD_NUMBER = 6;
        public static final int HIGH_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOW_FIELD_NUMBER = 5;
        public static final int OPEN_FIELD_NUMBER = 4;
        public static final int TICKCOUNT_FIELD_NUMBER = 9;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 7;
        /**
         * Fixed at zero; Java serialization of this message goes through the protobuf bytes, not
         * through these field values.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Shared immutable instance with every list empty; the private no-argument constructor
         * below builds it.
         */
        private static final QuoteKlineCP DEFAULT_INSTANCE = new QuoteKlineCP();
        @Deprecated
        public static final Parser<QuoteKlineCP> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return parseQuoteKline(stream, lite);
            }

            // Builds the message by reading the stream in the message constructor; a malformed
            // stream throws InvalidProtocolBufferException.
            public QuoteKlineCP parseQuoteKline(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new QuoteKlineCP(stream, lite);
            }
        };
        /**
         * The packed byte length of each repeated field, worked out while the size is computed and
         * reused when writing. A value of -1 means not yet computed; writing before the size is
         * known would emit a wrong length prefix.
         */
        private int iDMemoizedSerializedSize = -1;
        private int timeMemoizedSerializedSize = -1;
        private int highMemoizedSerializedSize = -1;
        private int openMemoizedSerializedSize = -1;
        private int lowMemoizedSerializedSize = -1;
        private int closeMemoizedSerializedSize = -1;
        private int volumeMemoizedSerializedSize = -1;
        private int amountMemoizedSerializedSize = -1;
        private int tickCountMemoizedSerializedSize = -1;
        /**
         * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        private List<Long> iD_;
        private List<Long> time_;
        private List<Long> high_;
        private List<Long> open_;
        private List<Long> low_;
        private List<Long> close_;
        private List<Long> volume_;
        private List<Long> amount_;
        private List<Long> tickCount_;

        /**
         * Used by builders: the list fields are set by the calling build step, not here.
         */
        private QuoteKlineCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Shared immutable empty lists keep the default instance cheap and stop any list from
         * being changed through it.
         */
        private QuoteKlineCP() {
            iD_ = Collections.emptyList();
            time_ = Collections.emptyList();
            high_ = Collections.emptyList();
            open_ = Collections.emptyList();
            low_ = Collections.emptyList();
            close_ = Collections.emptyList();
            volume_ = Collections.emptyList();
            amount_ = Collections.emptyList();
            tickCount_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
    }
}

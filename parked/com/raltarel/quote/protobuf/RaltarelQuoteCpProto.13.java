package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {

    /**
     * One level of quote data holding a single repeated list of buy and sell prices as longs.
     * Entries keep their wire order.
     */
    public interface MmpFivePriceOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         *买卖价格
         * </pre>
         */
        List<Long> getBuySellPriceList();

        int getBuySellPriceCount();

        long getBuySellPrice(int index);
    }

    /**
     * Protobuf type {@code QuoteMmpCP}
     */
    public static final class QuoteMmpCP extends
            GeneratedMessageV3 implements
            QuoteMmpCPOrBuilder {

        private List<Long> iD_;

        private List<Long> time_;
        private List<MmpFivePrice> fivePrice_;

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteMmpCPOrBuilder {

            /**
             * Ownership bits for the repeated fields: 0x1 for iD_, 0x2 for time_, 0x4 for
             * fivePrice_. A set bit means this builder owns a private mutable ArrayList. A clear
             * bit means the list may be shared with a built message or another message, and must
             * be copied before any write.
             */
            private int bitField0_;

            private List<Long> iD_ = Collections.emptyList();

            private List<Long> time_ = Collections.emptyList();

            private List<MmpFivePrice> fivePrice_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return quoteMmpCPDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return quoteMmpCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                QuoteMmpCP.class, QuoteMmpCP.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the fivePrice field starts in builder mode
             * straight away instead of waiting for the first nested-builder request.
             */
            private void maybeForceBuilderInitialization() {
                if (QuoteMmpCP.alwaysUseFieldBuilders) {
                    getFivePriceFieldBuilder();
                }
            }

            /**
             * Resets all three repeated fields to empty and drops ownership. Collections.emptyList
             * is immutable, so the cleared bits force a fresh copy on the next add. In builder
             * mode the field builder is cleared in place and kept.
             */
            public Builder clear() {
                super.clear();
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                if (fivePriceBuilder_ == null) {
                    fivePrice_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return quoteMmpCPDescriptor;
            }

            public QuoteMmpCP getDefaultInstanceForType() {
                return QuoteMmpCP.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, since it has no required fields, so
             * build never throws here. It behaves like buildPartial.
             */
            public QuoteMmpCP build() {
                QuoteMmpCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current lists to the new message without copying. Each owned list is
             * wrapped unmodifiable and its bit is cleared, so the next write on this builder
             * copies it again. That way the built message never sees later changes.
             */
            public QuoteMmpCP buildPartial() {
                QuoteMmpCP result = new QuoteMmpCP(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Clearing the bit after wrapping is what keeps the returned message
                    // immutable. Skipping it would let addID write through to the message already
                    // built.
                    iD_ = Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                // In builder mode the field builder produces its own immutable list, so no bit
                // handling is needed here.
                if (fivePriceBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        fivePrice_ = Collections.unmodifiableList(fivePrice_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.fivePrice_ = fivePrice_;
                } else {
                    result.fivePrice_ = fivePriceBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A message of this exact type takes the typed fast path. Any other message falls back
             * to the reflective merge by field descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteMmpCP) {
                    return mergeFrom((QuoteMmpCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging appends rather than replaces: each repeated list of other is added after the
             * entries already here, so merging the same message twice duplicates its entries.
             * Merging the shared default instance is a no-op and returns early without even
             * calling onChanged.
             */
            public Builder mergeFrom(QuoteMmpCP other) {
                if (other == QuoteMmpCP.getDefaultInstance()) {
                    return this;
                }
                if (!other.iD_.isEmpty()) {
                    if (iD_.isEmpty()) {
                        // When this side is empty the other message's list is shared, not copied,
                        // and its bit is cleared to mark it as not owned. Any later edit goes
                        // through ensureIDIsMutable, which copies it first, so the other message
                        // is never modified.
                        iD_ = other.iD_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIDIsMutable();
                        iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (time_.isEmpty()) {
                        time_ = other.time_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTimeIsMutable();
                        time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (fivePriceBuilder_ == null) {
                    if (!other.fivePrice_.isEmpty()) {
                        if (fivePrice_.isEmpty()) {
                            fivePrice_ = other.fivePrice_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureFivePriceIsMutable();
                            fivePrice_.addAll(other.fivePrice_);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder present, an empty builder is thrown away and rebuilt
                    // around the other message's list. This keeps the shared list unowned, just as
                    // in the branch without a field builder. A non-empty builder instead gets the
                    // messages appended.
                    if (!other.fivePrice_.isEmpty()) {
                        if (fivePriceBuilder_.isEmpty()) {
                            fivePriceBuilder_.dispose();
                            fivePriceBuilder_ = null;
                            fivePrice_ = other.fivePrice_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            fivePriceBuilder_ =
                                    QuoteMmpCP.alwaysUseFieldBuilders ?
                                            getFivePriceFieldBuilder() : null;
                        } else {
                            fivePriceBuilder_.addAllMessages(other.fivePrice_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails partway, the fields read
             * before the error are still merged by the finally block, and the underlying
             * IOException is rethrown. The builder can therefore end up partly updated after an
             * exception.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuoteMmpCP parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeping the partial message lets the finally block merge whatever was
                    // decoded before the failure.
                    parsedMessage = (QuoteMmpCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: only the first write after sharing pays for the copy, because the bit
             * then marks the list as owned. For example, after mergeFrom shares a 3-element list,
             * one addID copies it to a new ArrayList of 3 and then appends, giving 4.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new ArrayList<Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new ArrayList<Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            private void ensureFivePriceIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    fivePrice_ = new ArrayList<MmpFivePrice>(fivePrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Both modes return a read-only view; callers change entries only through the add, set
             * and remove methods.
             */
            public List<MmpFivePrice> getFivePriceList() {
                if (fivePriceBuilder_ == null) {
                    return Collections.unmodifiableList(fivePrice_);
                }
                return fivePriceBuilder_.getMessageList();
            }

            public MmpFivePriceOrBuilder getFivePriceOrBuilder(
                    int index) {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(index);
                }
                return fivePriceBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MmpFivePriceOrBuilder>
            getFivePriceOrBuilderList() {
                if (fivePriceBuilder_ != null) {
                    return fivePriceBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(fivePrice_);
            }

            /**
             * Returns a read-only view of the live list, not a snapshot. A later addID on an owned
             * list shows up through a view taken earlier.
             */
            public List<Long> getIDList() {
                return Collections.unmodifiableList(iD_);
            }

            /**
             * Indexes must lie in 0 to count minus 1. Anything outside throws
             * IndexOutOfBoundsException from the list.
             */
            public long getID(int index) {
                return iD_.get(index);
            }

            public int getIDCount() {
                return iD_.size();
            }

            public List<Long> getTimeList() {
                return Collections.unmodifiableList(time_);
            }

            public long getTime(int index) {
                return time_.get(index);
            }

            public int getTimeCount() {
                return time_.size();
            }

            public int getFivePriceCount() {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.size();
                }
                return fivePriceBuilder_.getCount();
            }

            public MmpFivePrice getFivePrice(int index) {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(index);
                }
                return fivePriceBuilder_.getMessage(index);
            }

            public Builder setID(
                    int index, long value) {
                ensureIDIsMutable();
                iD_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addID(long value) {
                ensureIDIsMutable();
                iD_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies the list first, then appends every value. addAll from
             * AbstractMessageLite.Builder rejects null elements with a NullPointerException.
             */
            public Builder addAllID(
                    Iterable<? extends Long> values) {
                ensureIDIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, iD_);
                onChanged();
                return this;
            }

            /**
             * Replaces the list rather than clearing it, because it may be shared with a built
             * message that must keep its entries.
             */
            public Builder clearID() {
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder setTime(
                    int index, long value) {
                ensureTimeIsMutable();
                time_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTime(long value) {
                ensureTimeIsMutable();
                time_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTime(
                    Iterable<? extends Long> values) {
                ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, time_);
                onChanged();
                return this;
            }

            public Builder clearTime() {
                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * A null value is rejected up front in list mode. In builder mode the null check is
             * left to RepeatedFieldBuilderV3.
             */
            public Builder setFivePrice(
                    int index, MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.set(index, value);
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time. Later changes to builderForValue are not
             * reflected in this message.
             */
            public Builder setFivePrice(
                    int index, MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFivePrice(MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.add(value);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addFivePrice(
                    int index, MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.add(index, value);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addFivePrice(
                    MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFivePrice(
                    int index, MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllFivePrice(
                    Iterable<? extends MmpFivePrice> values) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, fivePrice_);
                    onChanged();
                } else {
                    fivePriceBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In builder mode the field builder is cleared in place. It does not switch back to
             * list mode.
             */
            public Builder clearFivePrice() {
                if (fivePriceBuilder_ == null) {
                    fivePrice_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public Builder removeFivePrice(int index) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.remove(index);
                    onChanged();
                } else {
                    fivePriceBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Any of these nested-builder accessors permanently moves fivePrice into builder mode,
             * via getFivePriceFieldBuilder.
             */
            public MmpFivePrice.Builder getFivePriceBuilder(
                    int index) {
                return getFivePriceFieldBuilder().getBuilder(index);
            }

            public MmpFivePrice.Builder addFivePriceBuilder() {
                return getFivePriceFieldBuilder().addBuilder(
                        MmpFivePrice.getDefaultInstance());
            }

            public MmpFivePrice.Builder addFivePriceBuilder(
                    int index) {
                return getFivePriceFieldBuilder().addBuilder(
                        index, MmpFivePrice.getDefaultInstance());
            }

            public List<MmpFivePrice.Builder>
            getFivePriceBuilderList() {
                return getFivePriceFieldBuilder().getBuilderList();
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Switches the fivePrice field to builder mode for the rest of this builder's life.
             * The current list and its ownership bit are handed to the RepeatedFieldBuilderV3, and
             * fivePrice_ is set to null. From then on every fivePrice accessor must branch on
             * fivePriceBuilder_ and never touch fivePrice_ directly.
             */
            private RepeatedFieldBuilderV3<
                    MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder>
            getFivePriceFieldBuilder() {
                if (fivePriceBuilder_ == null) {
                    fivePriceBuilder_ = new RepeatedFieldBuilderV3<
                            MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder>(
                            fivePrice_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // Nulling the list makes any stray direct use fail loudly instead of quietly
                    // diverging from the field builder's copy.
                    fivePrice_ = null;
                }
                return fivePriceBuilder_;
            }
        }
    }

    /**
     * Protobuf type {@code QuoteDynaCP}
     */
    public static final class QuoteDynaCP extends
            GeneratedMessageV3 implements
            QuoteDynaCPOrBuilder {
        private static final QuoteDynaCP DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new QuoteDynaCP();
        }

        private List<Long> iD_;

        /**
         * Wire field numbers for QuoteDynaCP. These are fixed by the schema, and changing one
         * breaks compatibility with data already encoded.
         */
        public static final int AMOUNT_FIELD_NUMBER = 8;
        public static final int AVERAGEPRICE_FIELD_NUMBER = 10;
        public static final int HIGHESTPRICE_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LASTPRICE_FIELD_NUMBER = 6;
        public static final int LOWESTPRICE_FIELD_NUMBER = 5;
        public static final int OPENPRICE_FIELD_NUMBER = 3;
        public static final int TICKCOUNT_FIELD_NUMBER = 9;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 7;
        /**
         * Kept public for compatibility. Parsing goes through the constructor that reads from a
         * CodedInputStream.
         */
        @Deprecated
        public static final com.google.protobuf.Parser<QuoteDynaCP>
                PARSER = new AbstractParser<QuoteDynaCP>() {
            public QuoteDynaCP parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new QuoteDynaCP(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Cached result of isInitialized: -1 means not computed yet, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        private List<Long> time_;
        private List<Long> openPrice_;
        private List<Long> highestPrice_;
        private List<Long> lowestPrice_;
        private List<Long> lastPrice_;
    }

    private static final Descriptors.Descriptor
            mmpFivePriceDescriptor;

    private static final Descriptors.Descriptor
            quoteDynaCPDescriptor;
    private static final Descriptors.Descriptor
            quoteMinCpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            fiveUpdataFieldAccessorTable;
    private static final Descriptors.Descriptor
            positionIncreaseDescriptor;
    private static final Descriptors.Descriptor
            quoteMmpCPDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            quoteMmpCPFieldAccessorTable;

    /**
     * Protobuf type {@code QuoteMmpCP}
     */
    public interface QuoteMmpCPOrBuilder extends
            MessageOrBuilder {

        List<Long> getIDList();

        long getID(int index);

        int getIDCount();

        List<Long> getTimeList();

        long getTime(int index);

        int getTimeCount();

        List<MmpFivePrice>
        getFivePriceList();

        MmpFivePrice getFivePrice(int index);

        int getFivePriceCount();

        List<? extends MmpFivePriceOrBuilder>
        getFivePriceOrBuilderList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(
                int index);
    }
}

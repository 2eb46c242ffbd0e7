package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RaltarelQuoteCpProto {

    // Message descriptors; assigned where the file descriptor is built.
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static final Descriptors.Descriptor quotePreNMinCpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
    private static final Descriptors.Descriptor eighthMessageDescriptor;

    public static final class QuotePreNMinCP extends GeneratedMessageV3 implements QuotePreNMinCPOrBuilder {
        private LazyStringList tradeDay_;

        private List<QuoteMinCP> mins_;
        private LazyStringList tradeDays_;

        public static final class Builder extends GeneratedMessageV3.Builder<QuotePreNMinCP.Builder> implements QuotePreNMinCPOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> minsBuilder_;

            private LazyStringList tradeDay_ = LazyStringArrayList.EMPTY;
            private List<QuoteMinCP> mins_ = Collections.emptyList();
            private LazyStringList tradeDays_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write guard. Bit 0x1 set means tradeDay_ is a private mutable copy. When it
             * is clear, the list may be the shared EMPTY list or a list from a built or merged
             * message, so it is copied before the first write.
             */
            private void ensureTradeDayIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    tradeDay_ = new LazyStringArrayList(tradeDay_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public ProtocolStringList getTradeDayList() {
                return tradeDay_.getUnmodifiableView();
            }

            @Override
            public int getTradeDayCount() {
                return tradeDay_.size();
            }

            @Override
            public String getTradeDay(int i) {
                return tradeDay_.get(i);
            }

            @Override
            public ByteString getTradeDayBytes(int i) {
                return tradeDay_.getByteString(i);
            }

            public QuotePreNMinCP.Builder setTradeDay(int index, String value) {
                Objects.requireNonNull(value);
                ensureTradeDayIsMutable();

                tradeDay_.set(index, value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDay(String value) {
                Objects.requireNonNull(value);
                ensureTradeDayIsMutable();

                tradeDay_.add(value);
                onChanged();
                return this;
            }

            /**
             * Elements are appended after the copy-on-write step, so a null element is handled by
             * the library addAll, not by this method.
             */
            public QuotePreNMinCP.Builder addAllTradeDay(Iterable<String> iterable) {
                ensureTradeDayIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, tradeDay_);

                onChanged();
                return this;
            }

            /**
             * Resets to the shared immutable EMPTY list and clears the ownership bit (-2 is ~0x1).
             * The next add therefore makes a fresh copy instead of writing into EMPTY.
             */
            public QuotePreNMinCP.Builder clearTradeDay() {
                tradeDay_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;

                onChanged();
                return this;
            }

            /**
             * Stores raw bytes. They are turned into a String only when read through getTradeDay.
             */
            public QuotePreNMinCP.Builder addTradeDayBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                ensureTradeDayIsMutable();

                tradeDay_.add(byteString);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule for mins_, tracked by bit 0x2. The copy keeps the elements
             * in order, so indexes stay valid across the copy.
             */
            private void ensureMinsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    mins_ = new ArrayList<>(mins_);
                    bitField0_ |= 0x00000002;
                }
            }

            @Override
            public List<QuoteMinCP> getMinsList() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder_ =
                        minsBuilder_;

                if (builder_ == null) {
                    return Collections.unmodifiableList(mins_);
                } else {
                    return builder_.getMessageList();
                }
            }

            @Override
            public int getMinsCount() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return mins_.size();
                } else {
                    return repeatedFieldBuilderV3.getCount();
                }
            }

            @Override
            public QuoteMinCP getMins(int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return mins_.get(i);
                } else {
                    return repeatedFieldBuilderV3.getMessage(i);
                }
            }

            /**
             * Null is rejected only on the plain-list path; on the field-builder path the check is
             * left to RepeatedFieldBuilderV3.
             */
            public QuotePreNMinCP.Builder setMins(int i, QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.set(i, quoteMinCP);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, quoteMinCP);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later edits to it do not reach this list.
             */
            public QuotePreNMinCP.Builder setMins(
                    int i,
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMinsIsMutable();
                    mins_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.add(quoteMinCP);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(quoteMinCP);
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    int i,
                    QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.add(i, quoteMinCP);
                    onChanged();
                } else {
                    builder.addMessage(i, quoteMinCP);
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.add(builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    int i,
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.add(i, builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(i, builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addAllMins(
                    Iterable<? extends QuoteMinCP> iterable) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMinsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, mins_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public QuotePreNMinCP.Builder clearMins() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    mins_ = Collections.emptyList();
                    // -3 is ~0x2, so this clears only the mins ownership bit.
                    bitField0_ &= -3;
                    onChanged();
                } else {
                    builder.clear();
                }
                return this;
            }

            public QuotePreNMinCP.Builder removeMins(int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.remove(i);
                    onChanged();
                } else {
                    builder.remove(i);
                }
                return this;
            }

            /**
             * Asking for a nested builder forces field builder mode for the rest of this builder's
             * life.
             */
            public QuoteMinCP.Builder getMinsBuilder(
                    int i) {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().getBuilder(i);
            }

            @Override
            public QuoteMinCPOrBuilder getMinsOrBuilder(
                    int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    return mins_.get(i);
                } else {
                    return builder.getMessageOrBuilder(
                            i);
                }
            }

            @Override
            public List<? extends QuoteMinCPOrBuilder> getMinsOrBuilderList() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mins_);
                }
            }

            public QuoteMinCP.Builder addMinsBuilder() {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().addBuilder(
                        QuoteMinCP.getDefaultInstance());
            }

            public QuoteMinCP.Builder addMinsBuilder(int i) {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().addBuilder(
                        i, QuoteMinCP.getDefaultInstance());
            }

            public List<QuoteMinCP.Builder> getMinsBuilderList() {
                return getMinsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> getMinsFieldBuilder() {
                if (minsBuilder_ == null) {
                    // Switches the mins field to builder mode, one way only. The current list
                    // moves into the field builder, which learns from bit 0x2 whether it owns that
                    // list. mins_ is then set to null. From then on every mins accessor must
                    // branch on minsBuilder_ and never touch mins_.
                    minsBuilder_ = new RepeatedFieldBuilderV3<>(mins_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                    mins_ = null;
                }
                return minsBuilder_;
            }

            /**
             * Same copy-on-write rule for tradeDays_, tracked by bit 0x4.
             */
            private void ensureTradeDaysIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    tradeDays_ = new LazyStringArrayList(tradeDays_);
                    bitField0_ |= 0x00000004;
                }
            }

            @Override
            public ProtocolStringList getTradeDaysList() {
                return tradeDays_.getUnmodifiableView();
            }

            @Override
            public int getTradeDaysCount() {
                return tradeDays_.size();
            }

            @Override
            public String getTradeDays(int index) {
                return tradeDays_.get(index);
            }

            @Override
            public ByteString getTradeDaysBytes(int i) {
                return tradeDays_.getByteString(i);
            }

            public QuotePreNMinCP.Builder setTradeDays(int index, String value) {
                Objects.requireNonNull(value);
                ensureTradeDaysIsMutable();

                tradeDays_.set(index, value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDays(String value) {
                Objects.requireNonNull(value);
                ensureTradeDaysIsMutable();

                tradeDays_.add(value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addAllTradeDays(Iterable<String> iterable) {
                ensureTradeDaysIsMutable();

                AbstractMessageLite.Builder.addAll(iterable, this.tradeDays_);
                onChanged();
                return this;
            }

            /**
             * -5 is ~0x4, so this clears only the tradeDays ownership bit.
             */
            public QuotePreNMinCP.Builder clearTradeDays() {
                tradeDays_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -5;

                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDaysBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                ensureTradeDaysIsMutable();

                this.tradeDays_.add(byteString);
                onChanged();
                return this;
            }

            @Override
            public final QuotePreNMinCP.Builder setUnknownFields(
                    UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final QuotePreNMinCP.Builder mergeUnknownFields(
                    UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * This message has no required fields, so it is always initialized and build() never
             * throws for missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return quotePreNMinCpDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable2.ensureFieldAccessorsInitialized(QuotePreNMinCP.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the builder enters field builder mode at
             * construction, so mins_ is null from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (QuotePreNMinCP.alwaysUseFieldBuilders) {
                    getMinsFieldBuilder();
                }
            }

            /**
             * Resets all three repeated fields to empty and clears their ownership bits. A field
             * builder that already exists is kept and emptied rather than dropped, so builders
             * handed out earlier stay attached.
             */
            @Override
            public QuotePreNMinCP.Builder clear() {
                super.clear();
                tradeDay_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -2;
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder = minsBuilder_;
                if (builder == null) {
                    mins_ = Collections.emptyList();
                    bitField0_ &= ~0x00000002;
                } else {
                    builder.clear();
                }
                tradeDays_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return quotePreNMinCpDescriptor;
            }

            @Override
            public QuotePreNMinCP getDefaultInstanceForType() {
                return QuotePreNMinCP.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build() behaves the same as buildPartial().
             */
            @Override
            public QuotePreNMinCP build() {
                QuotePreNMinCP quotePreNMinCP = buildPartial();
                if (!quotePreNMinCP.isInitialized()) {
                    throw newUninitializedMessageException(quotePreNMinCP);
                }
                return quotePreNMinCP;
            }

            @Override
            public QuotePreNMinCP buildPartial() {
                QuotePreNMinCP quotePreNMinCP = new QuotePreNMinCP(this);
                int bitField0 = this.bitField0_;
                if ((bitField0 & 0x00000001) == 0x00000001) {
                    tradeDay_ = tradeDay_.getUnmodifiableView();
                    bitField0_ &= ~0x00000001;
                }
                quotePreNMinCP.tradeDay_ = tradeDay_;
                // With a field builder in use, build() produces the message list. Otherwise the
                // plain list is shared, frozen as described above.
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 = this.minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                        this.mins_ = Collections.unmodifiableList(this.mins_);
                        this.bitField0_ &= ~0x00000002;
                    }
                    quotePreNMinCP.mins_ = this.mins_;
                } else {
                    quotePreNMinCP.mins_ = repeatedFieldBuilderV3.build();
                }
                if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                    this.tradeDays_ = this.tradeDays_.getUnmodifiableView();
                    this.bitField0_ &= ~0x00000004;
                }
                quotePreNMinCP.tradeDays_ = this.tradeDays_;
                onBuilt();
                return quotePreNMinCP;
            }

            @Override
            public QuotePreNMinCP.Builder clone() {
                return super.clone();
            }

            @Override
            public QuotePreNMinCP.Builder setField(Descriptors.FieldDescriptor
                                                        fieldDescriptor, Object obj) {
                return super.setField(
                        fieldDescriptor, obj);
            }

            @Override
            public QuotePreNMinCP.Builder clearField(
                    Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(
                        fieldDescriptor);
            }

            @Override
            public QuotePreNMinCP.Builder clearOneof(
                    Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(
                        oneofDescriptor);
            }

            @Override
            public QuotePreNMinCP.Builder setRepeatedField(
                    Descriptors.FieldDescriptor fieldDescriptor, int i,
                    Object obj) {
                return super.setRepeatedField(
                        fieldDescriptor, i, obj);
            }

            @Override
            public QuotePreNMinCP.Builder addRepeatedField(
                    Descriptors.FieldDescriptor fieldDescriptor,
                    Object obj) {
                return super.addRepeatedField(
                        fieldDescriptor, obj);
            }

            @Override
            public QuotePreNMinCP.Builder mergeFrom(Message message) {
                if (message instanceof QuotePreNMinCP) {
                    return mergeFrom((QuotePreNMinCP) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public QuotePreNMinCP.Builder mergeFrom(
                    QuotePreNMinCP quotePreNMinCP) {
                // Merging the default instance changes nothing and skips onChanged, so the parent
                // is not notified for a no-op.
                if (quotePreNMinCP == QuotePreNMinCP.getDefaultInstance()) {
                    return this;
                }
                if (!quotePreNMinCP.tradeDay_.isEmpty()) {
                    // If this list is empty, it shares the other message's list and leaves bit 0x1
                    // clear, which marks it as not owned. Otherwise the list is made mutable and
                    // appended to, so merging [a] into [b] gives [b, a].
                    if (this.tradeDay_.isEmpty()) {
                        this.tradeDay_ = quotePreNMinCP.tradeDay_;
                        this.bitField0_ &= ~0x00000001;
                    } else {
                        ensureTradeDayIsMutable();
                        this.tradeDay_.addAll(quotePreNMinCP.tradeDay_);
                    }
                    onChanged();
                }
                if (this.minsBuilder_ == null) {
                    if (!quotePreNMinCP.mins_.isEmpty()) {
                        // If this builder holds no mins yet, it shares the other message's list
                        // instead of copying it. Bit 0x2 is cleared so any later mutation copies
                        // the list before writing to it.
                        if (this.mins_.isEmpty()) {
                            this.mins_ = quotePreNMinCP.mins_;
                            this.bitField0_ &= ~0x00000002;
                        } else {
                            ensureMinsIsMutable();
                            this.mins_.addAll(quotePreNMinCP.mins_);
                        }
                        onChanged();
                    }
                } else if (!quotePreNMinCP.mins_.isEmpty()) {
                    // An empty field builder is discarded so the incoming immutable list can be
                    // shared without copying. Bit 0x2 is cleared so the next write copies it
                    // first. The field builder is recreated only when alwaysUseFieldBuilders
                    // demands it.
                    if (this.minsBuilder_.isEmpty()) {
                        this.minsBuilder_.dispose();
                        this.minsBuilder_ = null;
                        this.mins_ = quotePreNMinCP.mins_;
                        this.bitField0_ &= ~0x00000002;
                        this.minsBuilder_ = QuotePreNMinCP.alwaysUseFieldBuilders ? getMinsFieldBuilder() : null;
                    } else {
                        this.minsBuilder_.addAllMessages(quotePreNMinCP.mins_);
                    }
                }
                if (!quotePreNMinCP.tradeDays_.isEmpty()) {
                    if (this.tradeDays_.isEmpty()) {
                        this.tradeDays_ = quotePreNMinCP.tradeDays_;
                        this.bitField0_ &= ~0x00000004;
                    } else {
                        ensureTradeDaysIsMutable();
                        this.tradeDays_.addAll(quotePreNMinCP.tradeDays_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are merged too, so fields this schema does
                // not know survive a round trip.
                mergeUnknownFields(quotePreNMinCP.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public QuotePreNMinCP.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                QuotePreNMinCP quotePreNMinCP2 = null;
                try {
                    quotePreNMinCP2 = QuotePreNMinCP.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    quotePreNMinCP2 = (QuotePreNMinCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // This is null only when parsing failed before any message object existed; in
                    // that case nothing is merged.
                    if (quotePreNMinCP2 != null) {
                        mergeFrom(quotePreNMinCP2);
                    }
                }
                return this;
            }
        }
    }

    /**
     * Read access shared by the message and its builder. The list getters return read-only views,
     * and index getters throw for an index out of range.
     */
    public interface QuotePreNMinCPOrBuilder extends MessageOrBuilder {
        QuoteMinCP getMins(int index);

        int getMinsCount();

        List<QuoteMinCP> getMinsList();

        QuoteMinCPOrBuilder getMinsOrBuilder(int index);

        List<? extends QuoteMinCPOrBuilder> getMinsOrBuilderList();

        String getTradeDay(int index);

        ByteString getTradeDayBytes(int index);

        int getTradeDayCount();

        List<String> getTradeDayList();

        String getTradeDays(int index);

        ByteString getTradeDaysBytes(int index);

        int getTradeDaysCount();

        List<String> getTradeDaysList();
    }

    /**
     * Field numbers below are the wire tags for QuoteMinCP. Changing any of them breaks
     * compatibility with data already encoded.
     */
    public static final class QuoteMinCP extends GeneratedMessageV3 implements QuoteMinCPOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 5;
        public static final int FIVEPRICE_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INNER_FIELD_NUMBER = 8;
        public static final int OUTTER_FIELD_NUMBER = 9;
        public static final int PRICE_FIELD_NUMBER = 3;
        public static final int TICKCOUNT_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * A single shared empty instance. mergeFrom compares against the default instance by
         * identity to detect the no-op merge.
         */
        private static final QuoteMinCP DEFAULT_INSTANCE = new QuoteMinCP();
    }
}

package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor mmpFivePriceDescriptor;
    private static final Descriptors.Descriptor quoteMinCpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * Read access to the buySellPrice list, shared by MmpFivePrice and its builder.
     */
    public interface MmpFivePriceOrBuilder extends MessageOrBuilder {
        long getBuySellPrice(int i);
        int getBuySellPriceCount();
        List<Long> getBuySellPriceList();
    }

    /**
     * A message of nine repeated fields, eight of them int64 lists and one a list of MmpFivePrice
     * messages. Built instances hold unmodifiable lists.
     */
    public static final class QuoteMinCP extends GeneratedMessageV3 implements QuoteMinCPOrBuilder {
        private static final QuoteMinCP DEFAULT_INSTANCE = new QuoteMinCP();
        private List<Long> iD_;
        private List<Long> time_;
        private List<Long> price_;
        private List<Long> volume_;
        private List<Long> amount_;
        private List<Long> tickCount_;
        private List<MmpFivePrice> fivePrice_;
        private List<Long> inner_;
        private List<Long> outter_;

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            // Any other type is passed on to the superclass equals. Two QuoteMinCP messages are
            // equal only if all nine lists and the unknown fields match in order.
            if (!(object instanceof QuoteMinCP)) {
                return super.equals(object);
            }
            QuoteMinCP quoteMinCP = (QuoteMinCP) object;
            return this.getIDList().equals(quoteMinCP.getIDList())
                    && this.getTimeList().equals(quoteMinCP.getTimeList())
                    && this.getPriceList().equals(quoteMinCP.getPriceList())
                    && this.getVolumeList().equals(quoteMinCP.getVolumeList())
                    && this.getAmountList().equals(quoteMinCP.getAmountList())
                    && this.getTickCountList().equals(quoteMinCP.getTickCountList())
                    && this.getFivePriceList().equals(quoteMinCP.getFivePriceList())
                    && this.getInnerList().equals(quoteMinCP.getInnerList())
                    && this.getOutterList().equals(quoteMinCP.getOutterList())
                    && this.unknownFields.equals(quoteMinCP.unknownFields);
        }

        @Override
        public int hashCode() {
            // The hash is cached in memoizedHashCode. Zero means it has not been computed yet, so
            // a real hash of 0 is worked out again on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Only non-empty fields add to the hash, each mixed with its field number from 1 to 9.
            // An empty list hashes the same as an absent one, which matches equals treating both
            // as empty lists.
            int hash = 779 + this.getDescriptorForType().hashCode();
            if (this.getIDCount() > 0) {
                hash = (hash * 37 + 1) * 53 + this.getIDList().hashCode();
            }
            if (this.getTimeCount() > 0) {
                hash = (hash * 37 + 2) * 53 + this.getTimeList().hashCode();
            }
            if (this.getPriceCount() > 0) {
                hash = (hash * 37 + 3) * 53 + this.getPriceList().hashCode();
            }
            if (this.getVolumeCount() > 0) {
                hash = (hash * 37 + 4) * 53 + this.getVolumeList().hashCode();
            }
            if (this.getAmountCount() > 0) {
                hash = (hash * 37 + 5) * 53 + this.getAmountList().hashCode();
            }
            if (this.getTickCountCount() > 0) {
                hash = (hash * 37 + 6) * 53 + this.getTickCountList().hashCode();
            }
            if (this.getFivePriceCount() > 0) {
                hash = (hash * 37 + 7) * 53 + this.getFivePriceList().hashCode();
            }
            if (this.getInnerCount() > 0) {
                hash = (hash * 37 + 8) * 53 + this.getInnerList().hashCode();
            }
            if (this.getOutterCount() > 0) {
                hash = (hash * 37 + 9) * 53 + this.getOutterList().hashCode();
            }
            // Unknown fields are hashed too, as equals compares them.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static QuoteMinCP parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static QuoteMinCP parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static QuoteMinCP parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(InputStream inputStream) throws IOException {
            // InputStream parsing goes through parseWithIOException, so a stream failure is thrown
            // as an IOException rather than wrapped as a protobuf error.
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static QuoteMinCP parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QuoteMinCP parseDelimitedFrom(InputStream inputStream) throws IOException {
            // The delimited form reads a length prefix first. It stops at that length, so several
            // messages can be read from one stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static QuoteMinCP parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static QuoteMinCP parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteMinCP quoteMinCP) {
            // This goes through toBuilder on the default instance, which gives an empty builder,
            // and then merges the given message into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(quoteMinCP);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge and returns a bare
            // builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static QuoteMinCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuoteMinCP> parser() {
            return PARSER;
        }

        @Override
        public Parser<QuoteMinCP> getParserForType() {
            return PARSER;
        }

        @Override
        public QuoteMinCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A builder that must not be shared across threads. Lists adopted from merges are copied
         * only when they are first written.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuoteMinCPOrBuilder {
            private int bitField0_;
            private List<Long> iD_ = Collections.emptyList();
            private List<Long> time_ = Collections.emptyList();
            private List<Long> price_ = Collections.emptyList();
            private List<Long> volume_ = Collections.emptyList();
            private List<Long> amount_ = Collections.emptyList();
            private List<Long> tickCount_ = Collections.emptyList();
            private List<MmpFivePrice> fivePrice_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_;
            private List<Long> inner_ = Collections.emptyList();
            private List<Long> outter_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteMinCpDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteMinCP.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Under alwaysUseFieldBuilders the fivePrice field builder is created up front, so
                // every nested change goes through it.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getFivePriceFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.iD_ = Collections.emptyList();
                // Each mask clears one ownership bit: -2 clears bit 1, -3 clears bit 2, and so on
                // up to -257 for bit 256. The emptied lists are shared, so the next write must
                // copy them.
                this.bitField0_ &= -2;
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.amount_ = Collections.emptyList();
                this.bitField0_ &= -17;
                this.tickCount_ = Collections.emptyList();
                this.bitField0_ &= -33;
                // While a field builder exists it owns the nested messages, so it is cleared in
                // place and the fivePrice_ list is left alone.
                if (this.fivePriceBuilder_ == null) {
                    this.fivePrice_ = Collections.emptyList();
                    this.bitField0_ &= -65;
                } else {
                    this.fivePriceBuilder_.clear();
                }
                this.inner_ = Collections.emptyList();
                this.bitField0_ &= -129;
                this.outter_ = Collections.emptyList();
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteMinCpDescriptor;
            }

            @Override
            public QuoteMinCP getDefaultInstanceForType() {
                return QuoteMinCP.getDefaultInstance();
            }

            @Override
            public QuoteMinCP build() {
                QuoteMinCP quoteMinCP = this.buildPartial();
                // Unlike buildPartial, build checks isInitialized and throws if the message is not
                // complete.
                if (!quoteMinCP.isInitialized()) {
                    throw Builder.newUninitializedMessageException(quoteMinCP);
                }
                return quoteMinCP;
            }

            @Override
            public QuoteMinCP buildPartial() {
                // The message constructor runs first, then each list is wrapped as unmodifiable
                // and assigned, so a built message never shares a writable list with its builder.
                QuoteMinCP quoteMinCP = new QuoteMinCP(this);
                if ((this.bitField0_ & 1) == 1) {
                    this.iD_ = Collections.unmodifiableList(this.iD_);
                    // The list is frozen and handed to the message, and the bit is cleared so that
                    // a later write on this builder copies it first instead of changing the built
                    // message.
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                quoteMinCP.iD_ = this.iD_;
                if ((this.bitField0_ & 2) == 2) {
                    this.time_ = Collections.unmodifiableList(this.time_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                quoteMinCP.time_ = this.time_;
                if ((this.bitField0_ & 4) == 4) {
                    this.price_ = Collections.unmodifiableList(this.price_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                quoteMinCP.price_ = this.price_;
                if ((this.bitField0_ & 8) == 8) {
                    this.volume_ = Collections.unmodifiableList(this.volume_);
                    // Each repeated field owns one bit of bitField0_: ID is 1, time 2, price 4,
                    // volume 8, amount 16, tickCount 32, fivePrice 64, inner 128, outter 256. A
                    // set bit means the builder's list is its own private ArrayList; a clear bit
                    // means the list may be shared and must be copied before any write.
                    this.bitField0_ &= 0xFFFFFFF7;
                }
                quoteMinCP.volume_ = this.volume_;
                if ((this.bitField0_ & 16) == 16) {
                    this.amount_ = Collections.unmodifiableList(this.amount_);
                    this.bitField0_ &= 0xFFFFFFEF;
                }
                quoteMinCP.amount_ = this.amount_;
                if ((this.bitField0_ & 32) == 32) {
                    this.tickCount_ = Collections.unmodifiableList(this.tickCount_);
                    this.bitField0_ &= 0xFFFFFFDF;
                }
                quoteMinCP.tickCount_ = this.tickCount_;
                if (this.fivePriceBuilder_ == null) {
                    if ((this.bitField0_ & 64) == 64) {
                        this.fivePrice_ = Collections.unmodifiableList(this.fivePrice_);
                        this.bitField0_ &= 0xFFFFFFBF;
                    }
                    quoteMinCP.fivePrice_ = this.fivePrice_;
                } else {
                    // When a field builder is in use it owns the nested messages, so the list
                    // comes from it and fivePrice_ is left unused.
                    quoteMinCP.fivePrice_ = this.fivePriceBuilder_.build();
                }
                if ((this.bitField0_ & 128) == 128) {
                    this.inner_ = Collections.unmodifiableList(this.inner_);
                    this.bitField0_ &= 0xFFFFFF7F;
                }
                quoteMinCP.inner_ = this.inner_;
                if ((this.bitField0_ & 256) == 256) {
                    this.outter_ = Collections.unmodifiableList(this.outter_);
                    this.bitField0_ &= 0xFFFFFEFF;
                }
                quoteMinCP.outter_ = this.outter_;
                // onBuilt runs only after every field is assigned, so any parent sees a finished
                // message.
                this.onBuilt();
                return quoteMinCP;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (Builder)super.setField(fieldDescriptor, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder)super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
                return (Builder)super.setRepeatedField(fieldDescriptor, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (Builder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof QuoteMinCP) {
                    return this.mergeFrom((QuoteMinCP)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(QuoteMinCP quoteMinCP) {
                // Merging the default instance adds nothing, so the method returns before any
                // onChanged call.
                if (quoteMinCP == QuoteMinCP.getDefaultInstance()) {
                    return this;
                }
                if (!quoteMinCP.iD_.isEmpty()) {
                    if (this.iD_.isEmpty()) {
                        // A shared list is adopted here without copying, and the bit is cleared so
                        // that the next write in ensureIDIsMutable copies it. Merging [1,2] into
                        // an empty builder keeps the other message's list; a later addID(3) copies
                        // it before writing, which leaves the source at [1,2].
                        this.iD_ = quoteMinCP.iD_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        // Once both sides hold values, the incoming values are appended after the
                        // current ones: [1] merged with [2,3] gives [1,2,3]. No value is replaced.
                        this.ensureIDIsMutable();
                        this.iD_.addAll(quoteMinCP.iD_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.time_.isEmpty()) {
                    if (this.time_.isEmpty()) {
                        this.time_ = quoteMinCP.time_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    } else {
                        this.ensureTimeIsMutable();
                        this.time_.addAll(quoteMinCP.time_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.price_.isEmpty()) {
                    if (this.price_.isEmpty()) {
                        this.price_ = quoteMinCP.price_;
                        this.bitField0_ &= 0xFFFFFFFB;
                    } else {
                        this.ensurePriceIsMutable();
                        this.price_.addAll(quoteMinCP.price_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.volume_.isEmpty()) {
                    if (this.volume_.isEmpty()) {
                        this.volume_ = quoteMinCP.volume_;
                        this.bitField0_ &= 0xFFFFFFF7;
                    } else {
                        this.ensureVolumeIsMutable();
                        this.volume_.addAll(quoteMinCP.volume_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.amount_.isEmpty()) {
                    if (this.amount_.isEmpty()) {
                        this.amount_ = quoteMinCP.amount_;
                        this.bitField0_ &= 0xFFFFFFEF;
                    } else {
                        this.ensureAmountIsMutable();
                        this.amount_.addAll(quoteMinCP.amount_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.tickCount_.isEmpty()) {
                    if (this.tickCount_.isEmpty()) {
                        this.tickCount_ = quoteMinCP.tickCount_;
                        this.bitField0_ &= 0xFFFFFFDF;
                    } else {
                        this.ensureTickCountIsMutable();
                        this.tickCount_.addAll(quoteMinCP.tickCount_);
                    }
                    this.onChanged();
                }
                if (this.fivePriceBuilder_ == null) {
                    if (!quoteMinCP.fivePrice_.isEmpty()) {
                        if (this.fivePrice_.isEmpty()) {
                            this.fivePrice_ = quoteMinCP.fivePrice_;
                            this.bitField0_ &= 0xFFFFFFBF;
                        } else {
                            this.ensureFivePriceIsMutable();
                            this.fivePrice_.addAll(quoteMinCP.fivePrice_);
                        }
                        this.onChanged();
                    }
                } else if (!quoteMinCP.fivePrice_.isEmpty()) {
                    // An empty field builder is dropped so the incoming list can be adopted
                    // without copying. It is only built again when alwaysUseFieldBuilders asks for
                    // it, and that rebuilt builder wraps the adopted list.
                    if (this.fivePriceBuilder_.isEmpty()) {
                        this.fivePriceBuilder_.dispose();
                        this.fivePriceBuilder_ = null;
                        this.fivePrice_ = quoteMinCP.fivePrice_;
                        this.bitField0_ &= 0xFFFFFFBF;
                        this.fivePriceBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFivePriceFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its own nested builders, so the incoming
                        // messages are appended through it.
                        this.fivePriceBuilder_.addAllMessages(quoteMinCP.fivePrice_);
                    }
                }
                if (!quoteMinCP.inner_.isEmpty()) {
                    if (this.inner_.isEmpty()) {
                        this.inner_ = quoteMinCP.inner_;
                        this.bitField0_ &= 0xFFFFFF7F;
                    } else {
                        this.ensureInnerIsMutable();
                        this.inner_.addAll(quoteMinCP.inner_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.outter_.isEmpty()) {
                    if (this.outter_.isEmpty()) {
                        this.outter_ = quoteMinCP.outter_;
                        this.bitField0_ &= 0xFFFFFEFF;
                    } else {
                        this.ensureOutterIsMutable();
                        this.outter_.addAll(quoteMinCP.outter_);
                    }
                    this.onChanged();
                }
                // Unknown fields are merged too, so data this schema does not name survives a
                // merge and a later write.
                this.mergeUnknownFields(quoteMinCP.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                QuoteMinCP quoteMinCP = null;
                try {
                    quoteMinCP = QuoteMinCP.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The partly parsed message is kept so that the finally block can merge it
                    // before the exception is thrown on. A failed parse can therefore still leave
                    // earlier fields in this builder.
                    quoteMinCP = (QuoteMinCP)invalidProtocolBufferException.getUnfinishedMessage();
                    // unwrapIOException turns the parse failure back into the IOException that
                    // caused it, when there was one.
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    // Whatever was parsed, even before a failure, is merged in.
                    if (quoteMinCP != null) {
                        this.mergeFrom(quoteMinCP);
                    }
                }
                return this;
            }

            private void ensureIDIsMutable() {
                int bits = this.bitField0_;
                // The copy happens only once for each ownership period. After that the bit is set
                // and later writes go straight to the private list.
                if ((bits & 1) != 1) {
                    this.iD_ = new ArrayList<Long>(this.iD_);
                    this.bitField0_ = bits | 1;
                }
            }

            @Override
            public List<Long> getIDList() {
                // Callers get a read-only view. It still reflects later writes made through this
                // builder, until ensureIDIsMutable replaces the list.
                return Collections.unmodifiableList(this.iD_);
            }

            @Override
            public int getIDCount() {
                return this.iD_.size();
            }

            @Override
            public long getID(int index) {
                // This throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
                return this.iD_.get(index);
            }

            /**
             * The index must already exist; set does not make the list longer.
             */
            public Builder setID(int index, long value) {
                this.ensureIDIsMutable();
                this.iD_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addID(long value) {
                this.ensureIDIsMutable();
                this.iD_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllID(Iterable<? extends Long> iterable) {
                this.ensureIDIsMutable();
                // The raw Collection cast lets the library helper add into a List<Long>. The list
                // was made mutable just above.
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.iD_);
                this.onChanged();
                return this;
            }

            public Builder clearID() {
                // Resetting to the shared empty list and clearing the bit means the next write
                // allocates a fresh list.
                this.iD_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
                return this;
            }

            private void ensureTimeIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 2) != 2) {
                    this.time_ = new ArrayList<Long>(this.time_);
                    this.bitField0_ = bits | 2;
                }
            }

            @Override
            public List<Long> getTimeList() {
                return Collections.unmodifiableList(this.time_);
            }

            @Override
            public int getTimeCount() {
                return this.time_.size();
            }

            @Override
            public long getTime(int index) {
                return this.time_.get(index);
            }

            public Builder setTime(int index, long value) {
                this.ensureTimeIsMutable();
                this.time_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addTime(long value) {
                this.ensureTimeIsMutable();
                this.time_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllTime(Iterable<? extends Long> iterable) {
                this.ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.time_);
                this.onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }

            private void ensurePriceIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 4) != 4) {
                    this.price_ = new ArrayList<Long>(this.price_);
                    this.bitField0_ = bits | 4;
                }
            }

            @Override
            public List<Long> getPriceList() {
                return Collections.unmodifiableList(this.price_);
            }

            @Override
            public int getPriceCount() {
                return this.price_.size();
            }

            @Override
            public long getPrice(int index) {
                return this.price_.get(index);
            }

            public Builder setPrice(int index, long value) {
                this.ensurePriceIsMutable();
                this.price_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addPrice(long value) {
                this.ensurePriceIsMutable();
                this.price_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllPrice(Iterable<? extends Long> iterable) {
                this.ensurePriceIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.price_);
                this.onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                this.onChanged();
                return this;
            }

            private void ensureVolumeIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 8) != 8) {
                    this.volume_ = new ArrayList<Long>(this.volume_);
                    this.bitField0_ = bits | 8;
                }
            }

            @Override
            public List<Long> getVolumeList() {
                return Collections.unmodifiableList(this.volume_);
            }

            @Override
            public int getVolumeCount() {
                return this.volume_.size();
            }

            @Override
            public long getVolume(int index) {
                return this.volume_.get(index);
            }

            public Builder setVolume(int index, long value) {
                this.ensureVolumeIsMutable();
                this.volume_.set(index, value);
                this.onChanged();
                return this;
            }

        }

    }
}

package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor firstDescriptor;
    private static final Descriptors.Descriptor mmpFivePriceDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mmpFivePriceFieldAccessorTable;
    private static final Descriptors.Descriptor thirdDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secondFieldAccessorTable;
    private static final Descriptors.Descriptor fourthDescriptor;

    public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {
        long getAmount(int i);

        int getAmountCount();

        List<Long> getAmountList();

        long getClose(int i);

        int getCloseCount();

        List<Long> getCloseList();

        long getHigh(int i);

        int getHighCount();

        List<Long> getHighList();

        long getID(int i);

        int getIDCount();

        List<Long> getIDList();

        long getLow(int i);

        int getLowCount();

        List<Long> getLowList();

        long getOpen(int i);

        int getOpenCount();

        List<Long> getOpenList();

        long getTickCount(int i);

        int getTickCountCount();

        List<Long> getTickCountList();

        long getTime(int i);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int i);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    public interface MmpFivePriceOrBuilder extends MessageOrBuilder {
        long getBuySellPrice(int i);

        int getBuySellPriceCount();

        List<Long> getBuySellPriceList();
    }

    /**
     * Message holding one repeated signed 64-bit field, BuySellPrice (field 1), stored
     * zigzag-encoded and packed.
     */
    public static final class MmpFivePrice extends GeneratedMessageV3 implements MmpFivePriceOrBuilder {
        public static final int BUYSELLPRICE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message returned by getDefaultInstance and used to begin every newBuilder.
         */
        private static final MmpFivePrice DEFAULT_INSTANCE = new MmpFivePrice();
        @Deprecated
        public static final Parser<MmpFivePrice> PARSER = new AbstractParser<MmpFivePrice>() {
            @Override
            public MmpFivePrice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MmpFivePrice(input, extensionRegistry);
            }
        };
        private List<Long> buySellPrice_;
        private int buySellPriceMemoizedSerializedSize;
        private byte memoizedIsInitialized;

        private MmpFivePrice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // -1 means not yet computed for both the packed length cache and the initialized flag.
            this.buySellPriceMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private MmpFivePrice() {
            this.buySellPriceMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.buySellPrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until tag 0, the end of input, building the list in place and freezing it
         * when done.
         */
        private MmpFivePrice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Bit 1 of mutable_bitField0_ marks that buySellPrice_ has been
                            // swapped from the shared empty list to a private ArrayList; adding to
                            // the empty list would throw.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.buySellPrice_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.buySellPrice_.add(Long.valueOf(input.readSInt64()));
                        } else if (tag == 10) {
                            // Packed form (wire type 2): a varint byte length, then back-to-back
                            // zigzag values; pushLimit confines the inner loop to that length so
                            // the next tag is read after it.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // The list is only allocated when the packed run holds at least one
                            // byte, so an empty packed field leaves the shared empty list in
                            // place.
                            if ((mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                this.buySellPrice_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.buySellPrice_.add(Long.valueOf(input.readSInt64()));
                            }
                            input.popLimit(limit);
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelQuoteCpProto.mmpFivePriceFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessageV3>) MmpFivePrice.class, (Class<? extends GeneratedMessageV3.Builder>) Builder.class);
        }

        @Override
        public List<Long> getBuySellPriceList() {
            return this.buySellPrice_;
        }

        @Override
        public int getBuySellPriceCount() {
            return this.buySellPrice_.size();
        }

        @Override
        public long getBuySellPrice(int index) {
            return this.buySellPrice_.get(index).longValue();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            // memoizedIsInitialized holds -1 unknown, 0 false, 1 true; this message has no
            // required fields, so it always ends up 1.
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // getSerializedSize must run first: it fills buySellPriceMemoizedSerializedSize, which
            // is written as the packed length prefix below.
            getSerializedSize();
            if (getBuySellPriceList().size() > 0) {
                // 10 is the packed tag for field 1; the block is skipped for an empty list, so an
                // empty field puts no bytes on the wire.
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(this.buySellPriceMemoizedSerializedSize);
            }
            for (int i = 0; i < this.buySellPrice_.size(); i++) {
                output.writeSInt64NoTag(this.buySellPrice_.get(i).longValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize of -1 means not yet computed; the message is immutable once built, so
            // the cached size stays valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.buySellPrice_.size(); i++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(this.buySellPrice_.get(i).longValue());
            }
            int size2 = 0 + dataSize;
            if (!getBuySellPriceList().isEmpty()) {
                // One byte for tag 10 plus the varint of the payload length. Example: values 1 and
                // -1 zigzag to 2 and 1, one byte each, so dataSize is 2 and the field takes 1 + 1
                // + 2 = 4 bytes.
                size2 = size2 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Only the payload length is kept, without tag or length prefix, because that is
            // exactly what writeTo emits after the tag.
            this.buySellPriceMemoizedSerializedSize = dataSize;
            int size4 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MmpFivePrice)) {
                // A different message type is left to the superclass comparison rather than
                // reported unequal outright.
                return super.equals(obj);
            }
            MmpFivePrice other = (MmpFivePrice) obj;
            if (getBuySellPriceList().equals(other.getBuySellPriceList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A hash of 0 is treated as not computed, so a message whose hash really is 0
            // recomputes it on every call with the same result.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptorForType().hashCode();
            // The field mixes in only when non-empty, so an empty list and an absent field hash
            // alike.
            if (getBuySellPriceCount() > 0) {
                hash2 = (((hash2 * 37) + 1) * 53) + getBuySellPriceList().hashCode();
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static MmpFivePrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MmpFivePrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MmpFivePrice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmpFivePrice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MmpFivePrice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh Builder skips the merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static MmpFivePrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MmpFivePrice> parser() {
            return PARSER;
        }

        @Override
        public Parser<MmpFivePrice> getParserForType() {
            return PARSER;
        }

        @Override
        public MmpFivePrice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for MmpFivePrice; bit 1 of bitField0_ is set only while buySellPrice_ is a
         * private list this builder may change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MmpFivePriceOrBuilder {
            private int bitField0_;
            private List<Long> buySellPrice_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.mmpFivePriceFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessageV3>) MmpFivePrice.class, (Class<? extends GeneratedMessageV3.Builder>) Builder.class);
            }

            private Builder() {
                this.buySellPrice_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.buySellPrice_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = MmpFivePrice.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.buySellPrice_ = Collections.emptyList();
                // -2 clears only bit 1, the mutable flag for buySellPrice_.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
            }

            @Override
            public MmpFivePrice getDefaultInstanceForType() {
                return MmpFivePrice.getDefaultInstance();
            }

            @Override
            public MmpFivePrice build() {
                MmpFivePrice result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public MmpFivePrice buildPartial() {
                MmpFivePrice result = new MmpFivePrice(this);
                // After building, the builder's list is wrapped unmodifiable and its mutable bit
                // cleared, so the built message and builder may share one list; the next edit
                // copies it first through ensureBuySellPriceIsMutable.
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
                    this.bitField0_ &= -2;
                }
                result.buySellPrice_ = this.buySellPrice_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MmpFivePrice) {
                    return mergeFrom((MmpFivePrice) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MmpFivePrice other) {
                // Merging the default instance adds nothing, so it returns at once without calling
                // onChanged.
                if (other == MmpFivePrice.getDefaultInstance()) {
                    return this;
                }
                // When the builder is empty it adopts the other message's list without copying;
                // clearing the bit makes any later edit copy it rather than change the other
                // message.
                if (!other.buySellPrice_.isEmpty()) {
                    if (this.buySellPrice_.isEmpty()) {
                        this.buySellPrice_ = other.buySellPrice_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureBuySellPriceIsMutable();
                        this.buySellPrice_.addAll(other.buySellPrice_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MmpFivePrice parsedMessage = null;
                try {
                    parsedMessage = MmpFivePrice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error whatever was read before the failure is still merged in the
                    // finally block, then the error is rethrown as its IOException cause where
                    // there is one.
                    parsedMessage = (MmpFivePrice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureBuySellPriceIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    // Copy-on-write: the list may be an immutable empty list or one shared with a
                    // built message, so it is copied before the first change.
                    this.buySellPrice_ = new ArrayList(this.buySellPrice_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getBuySellPriceList() {
                // Callers get a read-only view; changes must go through the setters so onChanged
                // and copy-on-write run.
                return Collections.unmodifiableList(this.buySellPrice_);
            }

            @Override
            public int getBuySellPriceCount() {
                return this.buySellPrice_.size();
            }

            @Override
            public long getBuySellPrice(int index) {
                return this.buySellPrice_.get(index).longValue();
            }

            public Builder setBuySellPrice(int index, long value) {
                ensureBuySellPriceIsMutable();
                this.buySellPrice_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addBuySellPrice(long value) {
                ensureBuySellPriceIsMutable();
                this.buySellPrice_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllBuySellPrice(Iterable<? extends Long> values) {
                ensureBuySellPriceIsMutable();
                // addAll from the protobuf library checks the values for null while adding them.
                AbstractMessageLite.Builder.addAll(values, this.buySellPrice_);
                onChanged();
                return this;
            }

            public Builder clearBuySellPrice() {
                this.buySellPrice_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface QuoteMmpCPOrBuilder extends MessageOrBuilder {
        MmpFivePrice getFivePrice(int i);

        int getFivePriceCount();

        List<MmpFivePrice> getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(int i);

        List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList();

        long getID(int i);

        int getIDCount();

        List<Long> getIDList();

        long getTime(int i);

        int getTimeCount();

        List<Long> getTimeList();
    }

    /**
     * Message with repeated ID (field 1), Time (field 2) and FivePrice (field 3, MmpFivePrice
     * entries).
     */
    public static final class QuoteMmpCP extends GeneratedMessageV3 implements QuoteMmpCPOrBuilder {
        public static final int FIVEPRICE_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final QuoteMmpCP DEFAULT_INSTANCE = new QuoteMmpCP();
        @Deprecated
        public static final Parser<QuoteMmpCP> PARSER = new AbstractParser<QuoteMmpCP>() {
            @Override
            public QuoteMmpCP parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuoteMmpCP(input, extensionRegistry);
            }
        };
        private List<MmpFivePrice> fivePrice_;
        private List<Long> iD_;
        private byte memoizedIsInitialized;
        private List<Long> time_;

        private QuoteMmpCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every repeated field starts as the shared empty list so getters never see null.
         */
        private QuoteMmpCP() {
            this.memoizedIsInitialized = -1;
            this.iD_ = Collections.emptyList();
            this.time_ = Collections.emptyList();
            this.fivePrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
    }
}

package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
    private static final Descriptors.Descriptor mmpFivePriceDescriptor;
    private static final Descriptors.Descriptor quoteDataCPDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
    private static final Descriptors.Descriptor quoteTickCPDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable quoteTickCPFieldAccessorTable;
    private static final Descriptors.Descriptor quoteMinCpDescriptor;

    public static final class QuoteTickCP extends GeneratedMessageV3 implements QuoteTickCPOrBuilder {
        private static final QuoteTickCP DEFAULT_INSTANCE = new QuoteTickCP();
        private int iDMemoizedSerializedSize = -1;
        private List<Long> iD_;
        private int priceMemoizedSerializedSize = -1;
        private List<Long> price_;
        private int propertyMemoizedSerializedSize = -1;
        private List<Long> property_;
        private int timeMemoizedSerializedSize = -1;
        private List<Long> time_;
        private int volumeMemoizedSerializedSize = -1;
        private List<Long> volume_;

        @Override
        public int getSerializedSize() {
            int dataSize;
            // The whole size is cached in memoizedSize, which is -1 until the first call. The
            // message is immutable once built, so the cached value never goes stale.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            dataSize = 0;
            for (int i = 0; i < this.iD_.size(); i++) {
                // Each element is sized as a ZigZag-encoded sint64, so small negative values stay
                // short; for example -1 encodes to one byte, where a plain int64 of -1 would take
                // ten.
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.iD_.get(i)).longValue());
            }
            // Repeated fields are written packed: one tag byte, a varint length, then the element
            // bytes. An empty list writes nothing at all, not even the tag.
            size = 0 + dataSize;
            if (!getIDList().isEmpty()) {
                // The added 1 is the single tag byte; the varint carries the payload length. For
                // example, three elements of one byte each give dataSize 3, so this field adds 1 +
                // 1 + 3 = 5 bytes.
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // The payload length is kept so the writer can emit the packed length prefix without
            // summing the elements again. It is valid only after this method has run.
            this.iDMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i2 = 0; i2 < this.time_.size(); i2++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.time_.get(i2)).longValue());
            }
            size += dataSize;
            if (!getTimeList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.timeMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i3 = 0; i3 < this.price_.size(); i3++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.price_.get(i3)).longValue());
            }
            size += dataSize;
            if (!getPriceList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.priceMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i4 = 0; i4 < this.volume_.size(); i4++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.volume_.get(i4)).longValue());
            }
            size += dataSize;
            if (!getVolumeList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.volumeMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i5 = 0; i5 < this.property_.size(); i5++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.property_.get(i5)).longValue());
            }
            size += dataSize;
            if (!getPropertyList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.propertyMemoizedSerializedSize = dataSize;
            // Unknown fields read during parsing are counted as well, so they round-trip unchanged
            // when the message is written back out.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuoteTickCP)) {
                return super.equals(obj);
            }
            QuoteTickCP other = (QuoteTickCP) obj;
            // Two messages are equal only when all five lists match element by element in order
            // and their unknown fields also match. A message of another type falls back to the
            // superclass comparison.
            boolean z = getIDList().equals(other.getIDList()) && getTimeList().equals(other.getTimeList()) && getPriceList().equals(other.getPriceList()) && getVolumeList().equals(other.getVolumeList()) && getPropertyList().equals(other.getPropertyList()) && this.unknownFields.equals(other.unknownFields);
            return z;
        }

        @Override
        public int hashCode() {
            // Zero doubles as the "not yet computed" marker. A hash that really comes out as 0 is
            // recomputed on every call but is still correct.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Empty lists are left out of the hash. The field numbers 1 to 5 are mixed in, so
            // equal values placed in different fields hash differently.
            int hash = (19 * 41) + getDescriptorForType().hashCode();
            if (getIDCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getIDList().hashCode();
            }
            if (getTimeCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getTimeList().hashCode();
            }
            if (getPriceCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getPriceList().hashCode();
            }
            if (getVolumeCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getVolumeList().hashCode();
            }
            if (getPropertyCount() > 0) {
                hash = (((hash * 37) + 5) * 53) + getPropertyList().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static QuoteTickCP parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteTickCP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteTickCP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(InputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteTickCP parseDelimitedFrom(InputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(CodedInputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteTickCP prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge because it has nothing to copy.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static QuoteTickCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuoteTickCP> parser() {
            return PARSER;
        }

        @Override
        public Parser<QuoteTickCP> getParserForType() {
            return PARSER;
        }

        @Override
        public QuoteTickCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuoteTickCPOrBuilder {
            private int bitField0_;
            private List<Long> iD_;
            private List<Long> price_;
            private List<Long> property_;
            private List<Long> time_;
            private List<Long> volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteTickCPDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteTickCPFieldAccessorTable.ensureFieldAccessorsInitialized(QuoteTickCP.class, Builder.class);
            }

            private Builder() {
                this.iD_ = Collections.emptyList();
                this.time_ = Collections.emptyList();
                this.price_ = Collections.emptyList();
                this.volume_ = Collections.emptyList();
                this.property_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.iD_ = Collections.emptyList();
                this.time_ = Collections.emptyList();
                this.price_ = Collections.emptyList();
                this.volume_ = Collections.emptyList();
                this.property_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Reading the flag has no effect here, because this message has no nested message
                // fields that need field builders.
                boolean unused = QuoteTickCP.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.iD_ = Collections.emptyList();
                // Each mask clears one ownership bit: -2 clears 1, -3 clears 2, -5 clears 4, -9
                // clears 8 and -17 clears 16. The bits map in order to iD, time, price, volume and
                // property.
                this.bitField0_ &= -2;
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.property_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteTickCPDescriptor;
            }

            @Override
            public QuoteTickCP getDefaultInstanceForType() {
                return QuoteTickCP.getDefaultInstance();
            }

            @Override
            public QuoteTickCP build() {
                QuoteTickCP result = buildPartial();
                // This check can only fail when isInitialized does, and for this message that
                // never happens.
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public QuoteTickCP buildPartial() {
                QuoteTickCP result = new QuoteTickCP(this);
                // Bit 1 means the builder owns a private mutable iD_ list. That list is wrapped
                // read-only and handed to the message. Clearing the bit makes any later edit copy
                // the list first, so the built message never sees the change.
                if ((this.bitField0_ & 1) == 1) {
                    this.iD_ = Collections.unmodifiableList(this.iD_);
                    this.bitField0_ &= -2;
                }
                result.iD_ = this.iD_;
                if ((this.bitField0_ & 2) == 2) {
                    this.time_ = Collections.unmodifiableList(this.time_);
                    this.bitField0_ &= -3;
                }
                result.time_ = this.time_;
                if ((this.bitField0_ & 4) == 4) {
                    this.price_ = Collections.unmodifiableList(this.price_);
                    this.bitField0_ &= -5;
                }
                result.price_ = this.price_;
                if ((this.bitField0_ & 8) == 8) {
                    this.volume_ = Collections.unmodifiableList(this.volume_);
                    this.bitField0_ &= -9;
                }
                result.volume_ = this.volume_;
                if ((this.bitField0_ & 16) == 16) {
                    this.property_ = Collections.unmodifiableList(this.property_);
                    this.bitField0_ &= -17;
                }
                result.property_ = this.property_;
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
                if (other instanceof QuoteTickCP) {
                    return mergeFrom((QuoteTickCP) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(QuoteTickCP other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == QuoteTickCP.getDefaultInstance()) {
                    return this;
                }
                if (!other.iD_.isEmpty()) {
                    // When this builder's list is empty, it takes the other message's list instead
                    // of copying it. The ownership bit is cleared so the first local edit makes a
                    // copy rather than changing the shared list.
                    if (this.iD_.isEmpty()) {
                        this.iD_ = other.iD_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureIDIsMutable();
                        // Otherwise the other message's elements are appended after this builder's
                        // own, so repeated fields concatenate rather than replace.
                        this.iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (this.time_.isEmpty()) {
                        this.time_ = other.time_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTimeIsMutable();
                        this.time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (!other.price_.isEmpty()) {
                    if (this.price_.isEmpty()) {
                        this.price_ = other.price_;
                        this.bitField0_ &= -5;
                    } else {
                        ensurePriceIsMutable();
                        this.price_.addAll(other.price_);
                    }
                    onChanged();
                }
                if (!other.volume_.isEmpty()) {
                    if (this.volume_.isEmpty()) {
                        this.volume_ = other.volume_;
                        this.bitField0_ &= -9;
                    } else {
                        ensureVolumeIsMutable();
                        this.volume_.addAll(other.volume_);
                    }
                    onChanged();
                }
                if (!other.property_.isEmpty()) {
                    if (this.property_.isEmpty()) {
                        this.property_ = other.property_;
                        this.bitField0_ &= -17;
                    } else {
                        ensurePropertyIsMutable();
                        this.property_.addAll(other.property_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so every builder state is valid and build() never
                // throws for uninitialized data.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // In the finally block, whatever was parsed is merged even when parsing fails. A
                // truncated input therefore still leaves its complete leading fields in the
                // builder before the exception is thrown.
                QuoteTickCP parsedMessage = null;
                try {
                    parsedMessage = QuoteTickCP.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (QuoteTickCP) e.getUnfinishedMessage();
                    // Unwrapping re-throws the underlying IOException when the failure came from
                    // the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureIDIsMutable() {
                // This is copy-on-write. The list is copied into an ArrayList only when the
                // builder does not already own it, because it may be an immutable empty list or a
                // list shared with a built message.
                if ((this.bitField0_ & 1) != 1) {
                    this.iD_ = new ArrayList<>(this.iD_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getIDList() {
                // Callers get a read-only view, so edits must go through the builder methods,
                // which keep the ownership bit correct.
                return Collections.unmodifiableList(this.iD_);
            }

            @Override
            public int getIDCount() {
                return this.iD_.size();
            }

            @Override
            public long getID(int index) {
                // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
                return ((Long) this.iD_.get(index)).longValue();
            }

            public Builder setID(int index, long value) {
                ensureIDIsMutable();
                // set replaces an existing element only. The index must already exist, so use
                // addID to grow the list.
                this.iD_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addID(long value) {
                ensureIDIsMutable();
                this.iD_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllID(Iterable<? extends Long> values) {
                ensureIDIsMutable();
                // Elements are appended in iteration order. A null element is expected to be
                // rejected by the protobuf helper rather than stored.
                AbstractMessageLite.Builder.addAll((Iterable) values, this.iD_);
                onChanged();
                return this;
            }

            public Builder clearID() {
                this.iD_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            private void ensureTimeIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.time_ = new ArrayList<>(this.time_);
                    this.bitField0_ |= 2;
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
                return ((Long) this.time_.get(index)).longValue();
            }

            public Builder setTime(int index, long value) {
                ensureTimeIsMutable();
                this.time_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addTime(long value) {
                ensureTimeIsMutable();
                this.time_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllTime(Iterable<? extends Long> values) {
                ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.time_);
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            private void ensurePriceIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.price_ = new ArrayList<>(this.price_);
                    this.bitField0_ |= 4;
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
                return ((Long) this.price_.get(index)).longValue();
            }

            public Builder setPrice(int index, long value) {
                ensurePriceIsMutable();
                this.price_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addPrice(long value) {
                ensurePriceIsMutable();
                this.price_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllPrice(Iterable<? extends Long> values) {
                ensurePriceIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.price_);
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            private void ensureVolumeIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.volume_ = new ArrayList<>(this.volume_);
                    this.bitField0_ |= 8;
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
                return ((Long) this.volume_.get(index)).longValue();
            }

            public Builder setVolume(int index, long value) {
                ensureVolumeIsMutable();
                this.volume_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addVolume(long value) {
                ensureVolumeIsMutable();
                this.volume_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllVolume(Iterable<? extends Long> values) {
                ensureVolumeIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.volume_);
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            private void ensurePropertyIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.property_ = new ArrayList<>(this.property_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<Long> getPropertyList() {
                return Collections.unmodifiableList(this.property_);
            }

            @Override
            public int getPropertyCount() {
                return this.property_.size();
            }

            @Override
            public long getProperty(int index) {
                return ((Long) this.property_.get(index)).longValue();
            }

            public Builder setProperty(int index, long value) {
                ensurePropertyIsMutable();
                this.property_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addProperty(long value) {
                ensurePropertyIsMutable();
                this.property_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllProperty(Iterable<? extends Long> values) {
                ensurePropertyIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.property_);
                onChanged();
                return this;
            }

            public Builder clearProperty() {
                this.property_ = Collections.emptyList();
                this.bitField0_ &= -17;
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

    /**
     * This is the read interface shared by the message and its builder. All five fields are
     * repeated 64-bit values with no required link between their lengths; parallel lists may
     * differ in size.
     */
    public interface QuoteTickCPOrBuilder extends MessageOrBuilder {
        long getID(int i);

        int getIDCount();

        List<Long> getIDList();

        long getPrice(int i);

        int getPriceCount();

        List<Long> getPriceList();

        long getProperty(int i);

        int getPropertyCount();

        List<Long> getPropertyList();

        long getTime(int i);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int i);

        int getVolumeCount();

        List<Long> getVolumeList();
    }
}

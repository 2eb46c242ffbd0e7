package com.raltarel.quote.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class RaltarelQuoteCpProto {
    /**
     * Descriptor for the QuoteDynaCP message. Both the message and its Builder read it through
     * getDescriptorForType, so reflection-based calls such as setField and clearField resolve
     * field numbers against it.
     */
    private static final Descriptors.Descriptor quoteDynaCPDescriptor;

    /**
     * Maps each descriptor field to its Java accessors. It is initialised lazily for QuoteDynaCP
     * and its Builder when internalGetFieldAccessorTable first asks for it.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable quoteDynaCPFieldAccessorTable;

    private static final Descriptors.Descriptor MmpFivePriceDescriptor;

    /**
     * Protobuf type {@code QuoteDynaCP}
     */
    public static final class QuoteDynaCP extends com.google.protobuf.GeneratedMessageV3
            implements QuoteDynaCPOrBuilder {

        @java.lang.Override
        public int hashCode() {
            // Zero means "not yet computed". A hash that really comes out as 0 is therefore
            // recomputed on every call, which is correct, just not cached.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor is mixed in first, so two message types holding the same numbers
            // still hash differently.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // A field is mixed in only when its list is non-empty, which makes an absent field and
            // an empty one hash the same. This matches protobuf equality, where both mean "no
            // values". The field number (37 * hash + n) is mixed in before the list, so equal
            // lists placed under different fields do not collide.
            if (getIDCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getIDList().hashCode();
            }
            if (getTimeCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTimeList().hashCode();
            }
            if (getOpenPriceCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getOpenPriceList().hashCode();
            }
            if (getHighestPriceCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getHighestPriceList().hashCode();
            }
            if (getLowestPriceCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLowestPriceList().hashCode();
            }
            if (getLastPriceCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getLastPriceList().hashCode();
            }
            if (getVolumeCount() > 0) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getVolumeList().hashCode();
            }
            if (getAmountCount() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getAmountList().hashCode();
            }
            if (getTickCountCount() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getTickCountList().hashCode();
            }
            if (getAveragePriceCount() > 0) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getAveragePriceList().hashCode();
            }
            // Fields that this schema does not know are kept in unknownFields and take part in the
            // hash. Two messages decoded from bytes that differ only in such fields therefore hash
            // differently.
            hash = (29 * hash) + unknownFields.hashCode();
            // The message is immutable once built, so caching the hash here is safe. A Builder
            // never changes a built message; it copies the lists first, see buildPartial.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one whole message from the bytes. Malformed input throws
         * InvalidProtocolBufferException rather than returning a partial result.
         */
        public static QuoteDynaCP parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteDynaCP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteDynaCP parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteDynaCP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and treats everything as one message. parseWithIOException
         * passes I/O failures through as IOException instead of wrapping them.
         */
        public static QuoteDynaCP parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix followed by that many bytes, so several messages can
         * share one stream. If the stream is already at its end, the protobuf library returns null
         * instead of throwing, so callers that loop must check for null.
         */
        public static QuoteDynaCP parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteDynaCP parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public QuoteDynaCP.Builder newBuilderForType() {
            return newBuilder();
        }

        public static QuoteDynaCP.Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the fast path and
            // returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static QuoteDynaCP.Builder newBuilder(QuoteDynaCP prototype) {
            // Merges into an empty Builder. The new Builder may first share the prototype's lists;
            // a list is copied only when it is edited, see mergeFrom(QuoteDynaCP).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public QuoteDynaCP.Builder toBuilder() {
            // Merging the default instance would add nothing, so it is skipped. Any other message
            // is merged, and its lists are shared until the Builder edits them.
            return this == DEFAULT_INSTANCE
                    ? new QuoteDynaCP.Builder() : new QuoteDynaCP.Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected QuoteDynaCP.Builder newBuilderForType(
                BuilderParent parent) {
            QuoteDynaCP.Builder builder = new QuoteDynaCP.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code QuoteDynaCP}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<QuoteDynaCP.Builder>
                implements QuoteDynaCPOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
            }

            @java.lang.Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteDynaCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                QuoteDynaCP.class, QuoteDynaCP.Builder.class);
            }

            /**
             * One bit per repeated field: bit 0x001 for ID, through bit 0x200 for average_price,
             * in field-number order. A set bit means the list is a private ArrayList that this
             * Builder owns and may change in place. A clear bit means the list may be
             * Collections.emptyList(), a list shared with another message, or one already handed
             * to a built message, and it must be copied before any write.
             */
            private int bitField0_;

            /**
             * Every list starts as the shared immutable empty list with its bit clear, so the
             * first add copies it into an ArrayList.
             */
            private List<java.lang.Long> iD_ = java.util.Collections.emptyList();
            private List<java.lang.Long> time_ = java.util.Collections.emptyList();
            private List<java.lang.Long> openPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> highestPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> lowestPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> lastPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> volume_ = java.util.Collections.emptyList();
            private List<java.lang.Long> amount_ = java.util.Collections.emptyList();
            private List<java.lang.Long> tickCount_ = java.util.Collections.emptyList();
            private List<java.lang.Long> averagePrice_ = java.util.Collections.emptyList();

            // Construct using QuoteDynaCP.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clear() {
                // Each list goes back to the shared empty list and its ownership bit is cleared
                // together with it. If a bit stayed set on an immutable list, the next add would
                // throw UnsupportedOperationException.
                super.clear();
                iD_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                openPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                highestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                lowestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                lastPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                averagePrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @java.lang.Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
            }

            @java.lang.Override
            public QuoteDynaCP getDefaultInstanceForType() {
                return QuoteDynaCP.getDefaultInstance();
            }

            @java.lang.Override
            public QuoteDynaCP build() {
                // The result is rejected only if isInitialized() reports false; otherwise it is
                // the same object that buildPartial returned.
                QuoteDynaCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @java.lang.Override
            public QuoteDynaCP buildPartial() {
                // The new message takes the Builder's lists directly rather than copies.
                QuoteDynaCP result = new QuoteDynaCP(this);
                // An owned list is wrapped read-only before being handed over, and its bit is
                // cleared. Any later edit on this Builder then copies the list first, so the built
                // message never sees the change. Without clearing the bit, a later addID would
                // mutate a message that has already been built.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = java.util.Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = java.util.Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = java.util.Collections.unmodifiableList(openPrice_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.openPrice_ = openPrice_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = java.util.Collections.unmodifiableList(highestPrice_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.highestPrice_ = highestPrice_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = java.util.Collections.unmodifiableList(lowestPrice_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lowestPrice_ = lowestPrice_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    lastPrice_ = java.util.Collections.unmodifiableList(lastPrice_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.lastPrice_ = lastPrice_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = java.util.Collections.unmodifiableList(volume_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.volume_ = volume_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = java.util.Collections.unmodifiableList(amount_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.amount_ = amount_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = java.util.Collections.unmodifiableList(tickCount_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.tickCount_ = tickCount_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    averagePrice_ = java.util.Collections.unmodifiableList(averagePrice_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.averagePrice_ = averagePrice_;
                // Tells a parent builder, if there is one, that this Builder's state has been
                // consumed.
                onBuilt();
                return result;
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clone() {
                return super.clone();
            }

            @java.lang.Override
            public QuoteDynaCP.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder mergeFrom(com.google.protobuf.Message other) {
                // A message of the same type takes the typed path below. Any other Message is
                // merged field by field through reflection in the superclass.
                if (other instanceof QuoteDynaCP) {
                    return mergeFrom((QuoteDynaCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public QuoteDynaCP.Builder mergeFrom(QuoteDynaCP other) {
                // Identity check only. A message that equals the default but is a different object
                // still goes through the loop; that only costs time, because all of its lists are
                // empty.
                if (other == QuoteDynaCP.getDefaultInstance()) {
                    return this;
                }
                // Repeated fields concatenate, they do not replace. For example, merging ID [3, 4]
                // into a Builder that holds [1, 2] gives [1, 2, 3, 4].
                if (!other.iD_.isEmpty()) {
                    // When this Builder's list is empty, it adopts the other message's immutable
                    // list without copying and clears the ownership bit. The next write then
                    // copies the list, so the other message is never changed.
                    if (iD_.isEmpty()) {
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
                if (!other.openPrice_.isEmpty()) {
                    if (openPrice_.isEmpty()) {
                        openPrice_ = other.openPrice_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureOpenPriceIsMutable();
                        openPrice_.addAll(other.openPrice_);
                    }
                    onChanged();
                }
                if (!other.highestPrice_.isEmpty()) {
                    if (highestPrice_.isEmpty()) {
                        highestPrice_ = other.highestPrice_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureHighestPriceIsMutable();
                        highestPrice_.addAll(other.highestPrice_);
                    }
                    onChanged();
                }
                if (!other.lowestPrice_.isEmpty()) {
                    if (lowestPrice_.isEmpty()) {
                        lowestPrice_ = other.lowestPrice_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLowestPriceIsMutable();
                        lowestPrice_.addAll(other.lowestPrice_);
                    }
                    onChanged();
                }
                if (!other.lastPrice_.isEmpty()) {
                    if (lastPrice_.isEmpty()) {
                        lastPrice_ = other.lastPrice_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureLastPriceIsMutable();
                        lastPrice_.addAll(other.lastPrice_);
                    }
                    onChanged();
                }
                if (!other.volume_.isEmpty()) {
                    if (volume_.isEmpty()) {
                        volume_ = other.volume_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVolumeIsMutable();
                        volume_.addAll(other.volume_);
                    }
                    onChanged();
                }
                if (!other.amount_.isEmpty()) {
                    if (amount_.isEmpty()) {
                        amount_ = other.amount_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureAmountIsMutable();
                        amount_.addAll(other.amount_);
                    }
                    onChanged();
                }
                if (!other.tickCount_.isEmpty()) {
                    if (tickCount_.isEmpty()) {
                        tickCount_ = other.tickCount_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureTickCountIsMutable();
                        tickCount_.addAll(other.tickCount_);
                    }
                    onChanged();
                }
                if (!other.averagePrice_.isEmpty()) {
                    if (averagePrice_.isEmpty()) {
                        averagePrice_ = other.averagePrice_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureAveragePriceIsMutable();
                        averagePrice_.addAll(other.averagePrice_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are kept as well, so data for fields this
                // schema lacks survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @java.lang.Override
            public QuoteDynaCP.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                QuoteDynaCP parsedMessage = null;
                try {
                    // Any values decoded before a failure are still merged in the finally block.
                    // After an exception the Builder therefore holds partial data, and callers
                    // that retry should clear it first.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly parsed message is taken from the exception so that the finally
                    // block can merge it. unwrapIOException then rethrows the underlying
                    // IOException if one caused the failure.
                    parsedMessage = (QuoteDynaCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public List<java.lang.Long>
            getIDList() {
                // The caller gets a read-only view, not a copy. Later edits on this Builder show
                // through the view, and writes through it throw UnsupportedOperationException.
                return java.util.Collections.unmodifiableList(iD_);
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public int getIDCount() {
                return iD_.size();
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public long getID(int index) {
                // Throws IndexOutOfBoundsException when index is outside 0 to getIDCount() - 1.
                // The stored Long is unboxed to a long.
                return iD_.get(index);
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder setID(
                    int index, long value) {
                // set only replaces an existing element. Index must already be within 0 to
                // getIDCount() - 1, because this method never grows the list.
                ensureIDIsMutable();
                iD_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder addID(long value) {
                ensureIDIsMutable();
                iD_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder addAllID(
                    Iterable<? extends java.lang.Long> values) {
                // Values are appended after the existing elements, in the order the Iterable
                // returns them.
                ensureIDIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, iD_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder clearID() {
                // Goes back to the shared empty list and clears the bit, so the next add allocates
                // a fresh ArrayList.
                iD_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: a list with a clear bit is copied into a new ArrayList and then
             * marked as owned. Every mutator calls this before it writes; skipping it would write
             * into an immutable or shared list.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new java.util.ArrayList<java.lang.Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new java.util.ArrayList<java.lang.Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public List<java.lang.Long>
            getTimeList() {
                return java.util.Collections.unmodifiableList(time_);
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public int getTimeCount() {
                return time_.size();
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public long getTime(int index) {
                // The index rules are the same as for getID, and the same apply to every other
                // indexed getter.
                return time_.get(index);
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder setTime(
                    int index, long value) {
                ensureTimeIsMutable();
                time_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder addTime(long value) {
                ensureTimeIsMutable();
                time_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder addAllTime(
                    Iterable<? extends java.lang.Long> values) {
                ensureTimeIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, time_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder clearTime() {
                time_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            private void ensureOpenPriceIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = new ArrayList<Long>(openPrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getOpenPriceList() {
                return java.util.Collections.unmodifiableList(openPrice_);
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public int getOpenPriceCount() {
                return openPrice_.size();
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public long getOpenPrice(int index) {
                return openPrice_.get(index);
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder setOpenPrice(
                    int index, long value) {
                ensureOpenPriceIsMutable();
                openPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder addOpenPrice(long value) {
                ensureOpenPriceIsMutable();
                openPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder addAllOpenPrice(
                    Iterable<? extends java.lang.Long> values) {
                ensureOpenPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, openPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder clearOpenPrice() {
                openPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private void ensureHighestPriceIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = new ArrayList<Long>(highestPrice_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getHighestPriceList() {
                return java.util.Collections.unmodifiableList(highestPrice_);
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public int getHighestPriceCount() {
                return highestPrice_.size();
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public long getHighestPrice(int index) {
                return highestPrice_.get(index);
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder setHighestPrice(
                    int index, long value) {
                ensureHighestPriceIsMutable();
                highestPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder addHighestPrice(long value) {
                ensureHighestPriceIsMutable();
                highestPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder addAllHighestPrice(
                    Iterable<? extends java.lang.Long> values) {
                ensureHighestPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, highestPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder clearHighestPrice() {
                highestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            private void ensureLowestPriceIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = new ArrayList<Long>(lowestPrice_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getLowestPriceList() {
                return java.util.Collections.unmodifiableList(lowestPrice_);
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public int getLowestPriceCount() {
                return lowestPrice_.size();
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public long getLowestPrice(int index) {
                return lowestPrice_.get(index);
            }
        }

        /**
         * <code>repeated int64 ID = 1;</code>
         */
        private List<java.lang.Long> iD_;
        /**
         * <pre>
         * 报价时间
         * </pre>
         *
         * <code>repeated int64 time = 2;</code>
         */
        private List<java.lang.Long> time_;
        /**
         * <pre>
         * 开
         * </pre>
         *
         * <code>repeated int64 open_price = 3;</code>
         */
        private List<java.lang.Long> openPrice_;
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>repeated int64 highest_price = 4;</code>
         */
        private List<java.lang.Long> highestPrice_;
        /**
         * <pre>
         * 低
         * </pre>
         *
         * <code>repeated int64 lowest_price = 5;</code>
         */
        private List<java.lang.Long> lowestPrice_;
        /**
         * <pre>
         * 收
         * </pre>
         *
         * <code>repeated int64 last_price = 6;</code>
         */
        private List<java.lang.Long> lastPrice_;
        /**
         * <pre>
         * 此期货所有的成交数量
         * </pre>
         *
         * <code>repeated int64 volume = 7;</code>
         */
        private List<java.lang.Long> volume_;
        /**
         * <code>repeated int64 amount = 8;</code>
         */
        private List<java.lang.Long> amount_;
        /**
         * <code>repeated int64 tick_count = 9;</code>
         */
        private List<java.lang.Long> tickCount_;
        /**
         * <code>repeated int64 average_price = 10;</code>
         */
        private List<java.lang.Long> averagePrice_;

        /**
         * A single shared empty instance. Identity comparison with it is used as a fast path in
         * toBuilder and in mergeFrom.
         */
        private static final QuoteDynaCP DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new QuoteDynaCP();
        }

        public static QuoteDynaCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The same PARSER backs every static parseFrom overload, so they all follow the same rules
         * for malformed input.
         */
        public static com.google.protobuf.Parser<QuoteDynaCP> parser() {
            return PARSER;
        }

        @java.lang.Override
        public com.google.protobuf.Parser<QuoteDynaCP> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public QuoteDynaCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}

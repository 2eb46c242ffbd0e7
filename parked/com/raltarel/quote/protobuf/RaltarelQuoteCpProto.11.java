package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor
            precedingMessageDescriptor;

    private static final Descriptors.Descriptor
            quoteKlineCPDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable
            quoteKlineCPFieldAccessorTable;

    private static final Descriptors.Descriptor
            followingMessageDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable
            followingMessageFieldAccessorTable;

    private static final Descriptors.Descriptor
            laterMessageDescriptor;

    public interface QuoteKlineCPOrBuilder extends
            MessageOrBuilder {


        List<Long>
        getIDList();

        int getIDCount();

        long getID(int index);


        List<Long>
        getTimeList();

        int getTimeCount();

        long getTime(int index);


        List<Long>
        getHighList();

        int getHighCount();

        long getHigh(int index);


        List<Long>
        getOpenList();

        int getOpenCount();

        long getOpen(int index);


        List<Long>
        getLowList();

        int getLowCount();

        long getLow(int index);


        List<Long>
        getCloseList();

        int getCloseCount();

        long getClose(int index);


        List<Long>
        getVolumeList();

        int getVolumeCount();

        long getVolume(int index);


        List<Long>
        getAmountList();

        int getAmountCount();

        long getAmount(int index);


        List<Long>
        getTickCountList();

        int getTickCountCount();

        long getTickCount(int index);
    }

    /**
     * Bar data stored column-wise as nine parallel repeated int64 lists. Nothing here checks that
     * the lists have equal length, so readers must not assume index i exists in every list.
     */
    public static final class QuoteKlineCP extends
            GeneratedMessageV3 implements QuoteKlineCPOrBuilder {

        /**
         * These lists are read-only once a message is built, either wrapped by buildPartial or
         * adopted from another message. Callers cannot change a built message through its getters.
         */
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
         * Mutable builder for QuoteKlineCP. It is not thread-safe: every mutator changes the lists
         * in place and then calls onChanged().
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteKlineCPOrBuilder {

            /**
             * Bits 0x01 through 0x100 map in order to iD_, time_, high_, open_, low_, close_,
             * volume_, amount_ and tickCount_. For example, 0x20 is close_ and 0x100 is
             * tickCount_.
             */
            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
            }

            /**
             * The accessor table backs reflective access such as setField and getField. It is
             * initialised lazily against this message class and this builder class.
             */
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteKlineCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RaltarelQuoteCpProto.QuoteKlineCP.class,
                                RaltarelQuoteCpProto.QuoteKlineCP.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RaltarelQuoteCpProto.QuoteKlineCP.alwaysUseFieldBuilders) {
                }
            }


            /**
             * Every list goes back to the shared immutable empty list and its ownership bit is
             * cleared, so the next add on any field allocates a new ArrayList.
             */
            public Builder clear() {
                super.clear();
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                high_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                open_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                low_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                close_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
            }

            public RaltarelQuoteCpProto.QuoteKlineCP getDefaultInstanceForType() {
                return RaltarelQuoteCpProto.QuoteKlineCP.getDefaultInstance();
            }

            /**
             * Because isInitialized() always returns true, this never throws in practice. It
             * behaves the same as buildPartial().
             */
            public RaltarelQuoteCpProto.QuoteKlineCP build() {
                RaltarelQuoteCpProto.QuoteKlineCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The result shares the list instances with this builder. Later edits to the builder
             * stay invisible to the result only because of the bit clearing and copy-on-write
             * below.
             */
            public RaltarelQuoteCpProto.QuoteKlineCP buildPartial() {
                RaltarelQuoteCpProto.QuoteKlineCP result = new RaltarelQuoteCpProto.QuoteKlineCP(this);
                // Each bit of bitField0_ records only that the matching list is a private
                // ArrayList owned by this builder, not that the field was set. Here the list is
                // wrapped read-only and handed to the message, so the bit is cleared. The next
                // edit through this builder then copies the list instead of changing the list the
                // built message now holds.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    high_ = Collections.unmodifiableList(high_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.high_ = high_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    open_ = Collections.unmodifiableList(open_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.open_ = open_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    low_ = Collections.unmodifiableList(low_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.low_ = low_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    close_ = Collections.unmodifiableList(close_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.close_ = close_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = Collections.unmodifiableList(volume_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.volume_ = volume_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = Collections.unmodifiableList(amount_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.amount_ = amount_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = Collections.unmodifiableList(tickCount_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.tickCount_ = tickCount_;
                onBuilt();
                return result;
            }

            /**
             * The cast is safe because the superclass clone returns an object of this runtime
             * class. The clone may still share list instances with this builder until one of them
             * copies on write.
             */
            public Builder clone() {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Only an exact QuoteKlineCP takes the typed fast path. Any other Message is merged
             * field by field through the descriptors by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RaltarelQuoteCpProto.QuoteKlineCP) {
                    return mergeFrom((RaltarelQuoteCpProto.QuoteKlineCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RaltarelQuoteCpProto.QuoteKlineCP other) {
                // Merging the default instance is a no-op. Skipping it avoids the onChanged()
                // calls at the end.
                if (other == RaltarelQuoteCpProto.QuoteKlineCP.getDefaultInstance())
                    return this;
                // Repeated fields are appended, never replaced: merging [1,2] into [3] gives
                // [3,1,2]. Empty source lists leave the target untouched.
                if (!other.iD_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's list
                    // instead of copying it. The bit is cleared because that list belongs to the
                    // other message, so the next add or set here makes a private copy first.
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
                if (!other.high_.isEmpty()) {
                    if (high_.isEmpty()) {
                        high_ = other.high_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureHighIsMutable();
                        high_.addAll(other.high_);
                    }
                    onChanged();
                }
                if (!other.open_.isEmpty()) {
                    if (open_.isEmpty()) {
                        open_ = other.open_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureOpenIsMutable();
                        open_.addAll(other.open_);
                    }
                    onChanged();
                }
                if (!other.low_.isEmpty()) {
                    if (low_.isEmpty()) {
                        low_ = other.low_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLowIsMutable();
                        low_.addAll(other.low_);
                    }
                    onChanged();
                }
                if (!other.close_.isEmpty()) {
                    if (close_.isEmpty()) {
                        close_ = other.close_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureCloseIsMutable();
                        close_.addAll(other.close_);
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
                // Unknown fields from the other message are kept, so data under tags this class
                // does not declare survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a complete message from the stream and then merges it, so repeated values
             * already in this builder are kept and the parsed ones are appended after them.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RaltarelQuoteCpProto.QuoteKlineCP parsedMessage = null;
                try {
                    parsedMessage = (RaltarelQuoteCpProto.QuoteKlineCP) RaltarelQuoteCpProto.QuoteKlineCP.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partly decoded message is taken from the exception so the finally block
                    // below can merge it before the IOException is rethrown.
                    parsedMessage = (RaltarelQuoteCpProto.QuoteKlineCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // The finally block merges whatever was decoded before a failure, so fields
                    // read ahead of a malformed byte stay in this builder even though the
                    // exception still reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts as the shared immutable empty list with bit 0x01 clear, so a builder that
             * never touches this field allocates nothing.
             */
            private List<Long> iD_ = Collections.emptyList();

            /**
             * Copy-on-write guard. When bit 0x01 is clear, iD_ may be the shared empty list, a
             * list adopted from another message, or a read-only list already given to a built
             * message. Writing to any of these would either throw or change another object, so the
             * list is copied into a fresh ArrayList first.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new ArrayList<Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only view of the builder's current list. A view is not a snapshot, so
             * it shows later adds made through this builder.
             */
            public List<Long>
            getIDList() {
                return Collections.unmodifiableList(iD_);
            }

            public int getIDCount() {
                return iD_.size();
            }

            /**
             * Unboxes the stored Long. An index outside 0..getIDCount()-1 throws
             * IndexOutOfBoundsException from the list.
             */
            public long getID(int index) {
                return iD_.get(index);
            }

            /**
             * Replaces an existing element only. The index must already exist, because set never
             * grows the list.
             */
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
             * Makes the list private before adding, so values are never appended to a list shared
             * with another message.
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
             * Drops the list without copying it. A list that an earlier build already handed out
             * is left unchanged.
             */
            public Builder clearID() {
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            private List<Long> time_ = Collections.emptyList();

            /**
             * Same copy-on-write guard as ensureIDIsMutable, using bit 0x02 for time_.
             */
            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new ArrayList<Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<Long>
            getTimeList() {
                return Collections.unmodifiableList(time_);
            }

            public int getTimeCount() {
                return time_.size();
            }

            public long getTime(int index) {
                return time_.get(index);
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

            private List<Long> high_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x04 for high_.
             */
            private void ensureHighIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    high_ = new ArrayList<Long>(high_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<Long>
            getHighList() {
                return Collections.unmodifiableList(high_);
            }

            public int getHighCount() {
                return high_.size();
            }

            public long getHigh(int index) {
                return high_.get(index);
            }

            public Builder setHigh(
                    int index, long value) {
                ensureHighIsMutable();
                high_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addHigh(long value) {
                ensureHighIsMutable();
                high_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllHigh(
                    Iterable<? extends Long> values) {
                ensureHighIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, high_);
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                high_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private List<Long> open_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x08 for open_.
             */
            private void ensureOpenIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    open_ = new ArrayList<Long>(open_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<Long>
            getOpenList() {
                return Collections.unmodifiableList(open_);
            }

            public int getOpenCount() {
                return open_.size();
            }

            public long getOpen(int index) {
                return open_.get(index);
            }

            public Builder setOpen(
                    int index, long value) {
                ensureOpenIsMutable();
                open_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addOpen(long value) {
                ensureOpenIsMutable();
                open_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllOpen(
                    Iterable<? extends Long> values) {
                ensureOpenIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, open_);
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                open_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            private List<Long> low_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x10 for low_.
             */
            private void ensureLowIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    low_ = new ArrayList<Long>(low_);
                    bitField0_ |= 0x00000010;
                }
            }

            public List<Long>
            getLowList() {
                return Collections.unmodifiableList(low_);
            }

            public int getLowCount() {
                return low_.size();
            }

            public long getLow(int index) {
                return low_.get(index);
            }

            public Builder setLow(
                    int index, long value) {
                ensureLowIsMutable();
                low_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addLow(long value) {
                ensureLowIsMutable();
                low_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllLow(
                    Iterable<? extends Long> values) {
                ensureLowIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, low_);
                onChanged();
                return this;
            }

            public Builder clearLow() {
                low_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            private List<Long> close_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x20 for close_.
             */
            private void ensureCloseIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    close_ = new ArrayList<Long>(close_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<Long>
            getCloseList() {
                return Collections.unmodifiableList(close_);
            }

            public int getCloseCount() {
                return close_.size();
            }

            public long getClose(int index) {
                return close_.get(index);
            }

            public Builder setClose(
                    int index, long value) {
                ensureCloseIsMutable();
                close_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addClose(long value) {
                ensureCloseIsMutable();
                close_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllClose(
                    Iterable<? extends Long> values) {
                ensureCloseIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, close_);
                onChanged();
                return this;
            }

            public Builder clearClose() {
                close_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            private List<Long> volume_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x40 for volume_.
             */
            private void ensureVolumeIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = new ArrayList<Long>(volume_);
                    bitField0_ |= 0x00000040;
                }
            }

            public List<Long>
            getVolumeList() {
                return Collections.unmodifiableList(volume_);
            }

            public int getVolumeCount() {
                return volume_.size();
            }

            public long getVolume(int index) {
                return volume_.get(index);
            }

            public Builder setVolume(
                    int index, long value) {
                ensureVolumeIsMutable();
                volume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addVolume(long value) {
                ensureVolumeIsMutable();
                volume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllVolume(
                    Iterable<? extends Long> values) {
                ensureVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, volume_);
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                volume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            private List<Long> amount_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x80 for amount_.
             */
            private void ensureAmountIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = new ArrayList<Long>(amount_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<Long>
            getAmountList() {
                return Collections.unmodifiableList(amount_);
            }

            public int getAmountCount() {
                return amount_.size();
            }

            public long getAmount(int index) {
                return amount_.get(index);
            }

            public Builder setAmount(
                    int index, long value) {
                ensureAmountIsMutable();
                amount_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addAmount(long value) {
                ensureAmountIsMutable();
                amount_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllAmount(
                    Iterable<? extends Long> values) {
                ensureAmountIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, amount_);
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                amount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }

            private List<Long> tickCount_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x100 for tickCount_.
             */
            private void ensureTickCountIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = new ArrayList<Long>(tickCount_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<Long>
            getTickCountList() {
                return Collections.unmodifiableList(tickCount_);
            }

            public int getTickCountCount() {
                return tickCount_.size();
            }

            public long getTickCount(int index) {
                return tickCount_.get(index);
            }

            public Builder setTickCount(
                    int index, long value) {
                ensureTickCountIsMutable();
                tickCount_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTickCount(long value) {
                ensureTickCountIsMutable();
                tickCount_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTickCount(
                    Iterable<? extends Long> values) {
                ensureTickCountIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tickCount_);
                onChanged();
                return this;
            }

            public Builder clearTickCount() {
                tickCount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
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
             * No field is required, so build() never throws for missing fields and buildPartial()
             * gives the same result.
             */
            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }
        }

    }

}

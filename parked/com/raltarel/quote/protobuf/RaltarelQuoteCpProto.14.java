package com.raltarel.quote.protobuf;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {

    /**
     * This is an immutable message made of ten parallel repeated sint64 fields. Nothing in this
     * class requires the lists to have equal lengths.
     */
    public static final class QuoteDynaCP extends
            GeneratedMessageV3 implements
            QuoteDynaCPOrBuilder {

        /**
         * This constructor builds a message from a builder's collected state.
         */
        private QuoteDynaCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Every list starts as the shared immutable empty list, so a field that is never seen
         * costs no allocation and its getter never returns null.
         */
        private QuoteDynaCP() {
            iD_ = Collections.emptyList();
            time_ = Collections.emptyList();
            openPrice_ = Collections.emptyList();
            highestPrice_ = Collections.emptyList();
            lowestPrice_ = Collections.emptyList();
            lastPrice_ = Collections.emptyList();
            volume_ = Collections.emptyList();
            amount_ = Collections.emptyList();
            tickCount_ = Collections.emptyList();
            averagePrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This constructor parses one message from the stream until the end of input or an
         * end-group tag. A field may appear any number of times and in either packed or unpacked
         * form, and values accumulate in arrival order.
         */
        private QuoteDynaCP(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The default constructor must run first so that every list is non-null before any tag
            // is handled.
            this();
            // Bit n (counting from 0) belongs to field n + 1. For example, 0x00000200 is bit 9,
            // which is field 10, averagePrice.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop with
                        // every field read so far kept.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out unchanged. A false return means an end-group tag was met, and
                            // parsing stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                iD_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // sint64 uses zigzag encoding, so small negative values stay short.
                            // For example, -1 becomes 1 and 1 becomes 2, and each takes one byte,
                            // where a plain int64 -1 would take ten.
                            iD_.add(input.readSInt64());
                            break;
                        }
                        case 10: {
                            int length = input.readRawVarint32();
                            // pushLimit confines reads to the length just read, so the loop below
                            // stops at the end of this packed run instead of running into the next
                            // tag. popLimit must restore the returned outer limit afterwards, or
                            // later fields would be cut off.
                            int limit = input.pushLimit(length);
                            // A packed run of length zero leaves the field on the shared empty
                            // list and its bit unset. Without the getBytesUntilLimit check, an
                            // empty run would allocate a list that is never filled.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                                iD_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                iD_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                time_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            time_.add(input.readSInt64());
                            break;
                        }
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                                time_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                time_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                openPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            openPrice_.add(input.readSInt64());
                            break;
                        }
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                openPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                openPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 32: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                highestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            highestPrice_.add(input.readSInt64());
                            break;
                        }
                        case 34: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                                highestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                highestPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                lowestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            lowestPrice_.add(input.readSInt64());
                            break;
                        }
                        case 42: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lowestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lowestPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                lastPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            lastPrice_.add(input.readSInt64());
                            break;
                        }
                        case 50: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                                lastPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lastPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 56: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                volume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            volume_.add(input.readSInt64());
                            break;
                        }
                        case 58: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                                volume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                volume_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 64: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                amount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            amount_.add(input.readSInt64());
                            break;
                        }
                        case 66: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                                amount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                amount_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 72: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                tickCount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            tickCount_.add(input.readSInt64());
                            break;
                        }
                        case 74: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                                tickCount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                tickCount_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 80: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                averagePrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            averagePrice_.add(input.readSInt64());
                            break;
                        }
                        case 82: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200) && input.getBytesUntilLimit() > 0) {
                                averagePrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                averagePrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception so a caller can see the
                // fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so that callers only ever see
                // InvalidProtocolBufferException from this constructor.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the partial message attached by
                // setUnfinishedMessage also exposes only read-only lists. Only lists whose bit is
                // set were replaced. The others are still the shared empty list, which is already
                // immutable.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = Collections.unmodifiableList(iD_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = Collections.unmodifiableList(openPrice_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = Collections.unmodifiableList(highestPrice_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = Collections.unmodifiableList(lowestPrice_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    lastPrice_ = Collections.unmodifiableList(lastPrice_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = Collections.unmodifiableList(volume_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = Collections.unmodifiableList(amount_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = Collections.unmodifiableList(tickCount_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    averagePrice_ = Collections.unmodifiableList(averagePrice_);
                }
                // unknownFields is assigned here in the finally block so that it is set on both
                // the normal path and the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the static descriptor that reflection-based protobuf code uses for this message
         * type.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is filled lazily on first use and is bound to this class and its
            // Builder.
            return RaltarelQuoteCpProto.quoteDynaCPFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QuoteDynaCP.class, Builder.class);
        }

        private List<Long> iD_;

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public java.util.List<Long>
        getIDList() {
            // Returns the field's list directly, without copying it. After parsing, this is either
            // the shared empty list or an unmodifiable wrapper.
            return iD_;
        }

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public int getIDCount() {
            return iD_.size();
        }

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public long getID(int index) {
            // Unboxes the element at index. An index outside 0 to getIDCount() - 1 throws
            // IndexOutOfBoundsException from the list.
            return iD_.get(index);
        }

        private List<Long> time_;

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public java.util.List<Long>
        getTimeList() {
            return time_;
        }

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public int getTimeCount() {
            return time_.size();
        }

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public long getTime(int index) {
            return time_.get(index);
        }

        private List<Long> openPrice_;

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public java.util.List<Long>
        getOpenPriceList() {
            return openPrice_;
        }

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public int getOpenPriceCount() {
            return openPrice_.size();
        }

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public long getOpenPrice(int index) {
            return openPrice_.get(index);
        }

        private List<Long> highestPrice_;

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public java.util.List<Long>
        getHighestPriceList() {
            return highestPrice_;
        }

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public int getHighestPriceCount() {
            return highestPrice_.size();
        }

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public long getHighestPrice(int index) {
            return highestPrice_.get(index);
        }

        private List<Long> lowestPrice_;

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public java.util.List<Long>
        getLowestPriceList() {
            return lowestPrice_;
        }

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public int getLowestPriceCount() {
            return lowestPrice_.size();
        }

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public long getLowestPrice(int index) {
            return lowestPrice_.get(index);
        }

        private List<Long> lastPrice_;

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public java.util.List<Long>
        getLastPriceList() {
            return lastPrice_;
        }

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public int getLastPriceCount() {
            return lastPrice_.size();
        }

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public long getLastPrice(int index) {
            return lastPrice_.get(index);
        }

        private List<Long> volume_;

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public java.util.List<Long>
        getVolumeList() {
            return volume_;
        }

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public int getVolumeCount() {
            return volume_.size();
        }

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public long getVolume(int index) {
            return volume_.get(index);
        }

        private List<Long> amount_;

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public java.util.List<Long>
        getAmountList() {
            return amount_;
        }

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public int getAmountCount() {
            return amount_.size();
        }

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public long getAmount(int index) {
            return amount_.get(index);
        }

        private List<Long> tickCount_;

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public java.util.List<Long>
        getTickCountList() {
            return tickCount_;
        }

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public int getTickCountCount() {
            return tickCount_.size();
        }

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public long getTickCount(int index) {
            return tickCount_.get(index);
        }

        private List<Long> averagePrice_;

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public java.util.List<Long>
        getAveragePriceList() {
            return averagePrice_;
        }

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public int getAveragePriceCount() {
            return averagePrice_.size();
        }

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public long getAveragePrice(int index) {
            return averagePrice_.get(index);
        }

        /**
         * This is a tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no required fields, so the check always succeeds and is recorded as
            // 1 on the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, one tagged element at a time, and unknown
            // fields go last. Empty lists write nothing.
            for (int i = 0; i < iD_.size(); i++) {
                output.writeSInt64(
                        1, iD_.get(i));
            }
            for (int i = 0; i < time_.size(); i++) {
                output.writeSInt64(
                        2, time_.get(i));
            }
            for (int i = 0; i < openPrice_.size(); i++) {
                output.writeSInt64(
                        3, openPrice_.get(i));
            }
            for (int i = 0; i < highestPrice_.size(); i++) {
                output.writeSInt64(
                        4, highestPrice_.get(i));
            }
            for (int i = 0; i < lowestPrice_.size(); i++) {
                output.writeSInt64(
                        5, lowestPrice_.get(i));
            }
            for (int i = 0; i < lastPrice_.size(); i++) {
                output.writeSInt64(
                        6, lastPrice_.get(i));
            }
            for (int i = 0; i < volume_.size(); i++) {
                output.writeSInt64(
                        7, volume_.get(i));
            }
            for (int i = 0; i < amount_.size(); i++) {
                output.writeSInt64(
                        8, amount_.get(i));
            }
            for (int i = 0; i < tickCount_.size(); i++) {
                output.writeSInt64(
                        9, tickCount_.get(i));
            }
            for (int i = 0; i < averagePrice_.size(); i++) {
                output.writeSInt64(
                        10, averagePrice_.get(i));
            }
            // Unknown fields read during parsing are emitted again so that a round trip does not
            // drop data this class does not model.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call. The message is immutable once built, so the
            // stored total stays valid for later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < iD_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(iD_.get(i));
                }
                size += dataSize;
                // Field numbers 1 to 10 are all below 16, so every tag fits in one byte. That
                // makes the tag cost one byte per element. For example, three values of -3 (zigzag
                // 5, one byte each) come to 3 data bytes plus 3 tag bytes, 6 in total. This count
                // matches writeTo, which writes each element with its own tag.
                size += 1 * getIDList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < time_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(time_.get(i));
                }
                size += dataSize;
                size += 1 * getTimeList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < openPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(openPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getOpenPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < highestPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(highestPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getHighestPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lowestPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(lowestPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getLowestPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lastPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(lastPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getLastPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < volume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(volume_.get(i));
                }
                size += dataSize;
                size += 1 * getVolumeList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < amount_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(amount_.get(i));
                }
                size += dataSize;
                size += 1 * getAmountList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tickCount_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(tickCount_.get(i));
                }
                size += dataSize;
                size += 1 * getTickCountList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < averagePrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(averagePrice_.get(i));
                }
                size += dataSize;
                size += 1 * getAveragePriceList().size();
            }
            size += unknownFields.getSerializedSize();
            // The total is cached here, so any change to how fields are written must change this
            // computation too, or the stored size will disagree with writeTo.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A different message type is handed to the superclass comparison instead of being
            // answered here.
            if (!(obj instanceof QuoteDynaCP)) {
                return super.equals(obj);
            }
            QuoteDynaCP other = (QuoteDynaCP) obj;

            // Messages are equal only when every list matches element by element in order and
            // their unknown fields match as well.
            boolean result = true;
            result = result && getIDList()
                    .equals(other.getIDList());
            result = result && getTimeList()
                    .equals(other.getTimeList());
            result = result && getOpenPriceList()
                    .equals(other.getOpenPriceList());
            result = result && getHighestPriceList()
                    .equals(other.getHighestPriceList());
            result = result && getLowestPriceList()
                    .equals(other.getLowestPriceList());
            result = result && getLastPriceList()
                    .equals(other.getLastPriceList());
            result = result && getVolumeList()
                    .equals(other.getVolumeList());
            result = result && getAmountList()
                    .equals(other.getAmountList());
            result = result && getTickCountList()
                    .equals(other.getTickCountList());
            result = result && getAveragePriceList()
                    .equals(other.getAveragePriceList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }
    }

    private static final com.google.protobuf.Descriptors.Descriptor
            quoteDynaCPDescriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            quoteDynaCPFieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor
            mmpFivePriceDescriptor;
}

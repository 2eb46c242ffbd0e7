package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DynaOuterClass {

    private static final Descriptors.Descriptor descriptor;
    private static final Descriptors.Descriptor mmpDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mmpFieldAccessorTable;
    private static final Descriptors.Descriptor sectorSortDescriptor;

    public interface MmpOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return Whether the tradingDay field is set.
         */
        boolean hasTradingDay();

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return The tradingDay.
         */
        long getTradingDay();

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return Whether the time field is set.
         */
        boolean hasTime();

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return The time.
         */
        long getTime();

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return A list containing the buyPrice.
         */
        List<Double> getBuyPriceList();

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return The count of buyPrice.
         */
        int getBuyPriceCount();

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        double getBuyPrice(int index);

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return A list containing the buyVolume.
         */
        List<Long> getBuyVolumeList();

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return The count of buyVolume.
         */
        int getBuyVolumeCount();

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        long getBuyVolume(int index);

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return A list containing the sellPrice.
         */
        List<Double> getSellPriceList();

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return The count of sellPrice.
         */
        int getSellPriceCount();

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        double getSellPrice(int index);

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return A list containing the sellVolume.
         */
        List<Long> getSellVolumeList();

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return The count of sellVolume.
         */
        int getSellVolumeCount();

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        long getSellVolume(int index);
    }

    public static final class Mmp extends GeneratedMessageV3 implements
            MmpOrBuilder {

        private static final Mmp DEFAULT_INSTANCE;

        @Deprecated
        public static final Parser<Mmp> PARSER;

        static {
            // DEFAULT_INSTANCE is created before PARSER, and toBuilder compares against it by
            // identity to skip merging.
            DEFAULT_INSTANCE = new Mmp();
            PARSER = new AbstractParser<Mmp>() {
                @Override
                public Mmp parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each parse builds a new immutable message through the streaming constructor,
                    // and parsePartialFrom skips initialization checks.
                    return new Mmp(input, extensionRegistry);
                }
            };
        }

        private Mmp(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Every field starts at its proto default. The repeated fields share
         * Collections.emptyList() until a value arrives, which keeps empty messages from
         * allocating.
         */
        private Mmp() {
            tradingDay_ = 0L;
            time_ = 0L;
            buyPrice_ = Collections.emptyList();
            buyVolume_ = Collections.emptyList();
            sellPrice_ = Collections.emptyList();
            sellVolume_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private Mmp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Tracks which repeated lists this parse has replaced with a fresh mutable ArrayList.
            // It is separate from bitField0_, which records only whether the optional scalars are
            // present.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type, and readTag returns 0 at the end
                    // of the input. So case 8 is field 1 as a varint, and case 16 is field 2 as a
                    // varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields with no case here are kept in unknownFields, so they are
                            // written back out and take part in equals and hashCode. A false
                            // result means an end-group tag was read, which ends this message.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The presence bit is set before the value is read. If readInt64
                            // throws, the unfinished message reports the field as present, with
                            // its value still 0.
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                        }
                        case 73: {
                            // The first unpacked element of a repeated field swaps the shared
                            // immutable empty list for a growable one. Any later element, packed
                            // or not, appends to that same list, so mixed encodings of one field
                            // merge in arrival order.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                buyPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 74: {
                            int length = input.readRawVarint32();
                            // pushLimit confines the reads to the packed run's length, so the
                            // while loop stops at its end. popLimit must then restore the outer
                            // limit, or the rest of the message would be cut off.
                            int limit = input.pushLimit(length);
                            // Packed form of buy_price (tag 74 = field 9, wire type 2): one length
                            // prefix followed by back-to-back 8-byte doubles. The list is created
                            // only when the packed run holds bytes, so an empty packed run leaves
                            // buyPrice_ as the shared empty list.
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004 && input.getBytesUntilLimit() > 0) {
                                buyPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 112: {
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                buyVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        case 114: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008 && input.getBytesUntilLimit() > 0) {
                                buyVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 153: {
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                sellPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        case 154: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010 && input.getBytesUntilLimit() > 0) {
                                sellPrice_ = new ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 192: {
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                                sellVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        case 194: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 0x00000020) != 0x00000020 && input.getBytesUntilLimit() > 0) {
                                sellVolume_ = new ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built message goes with the exception so callers can inspect what was
                // read. The finally block still runs first and freezes the lists.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only the lists this parse allocated are wrapped as unmodifiable. Lists never
                // touched are still the immutable empty list, so after construction no list can be
                // changed through the getters.
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    buyPrice_ = Collections.unmodifiableList(buyPrice_);
                }
                if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
                    buyVolume_ = Collections.unmodifiableList(buyVolume_);
                }
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    sellPrice_ = Collections.unmodifiableList(sellPrice_);
                }
                if ((mutable_bitField0_ & 0x00000020) == 0x00000020) {
                    sellVolume_ = Collections.unmodifiableList(sellVolume_);
                }
                // Both the unknown fields and the list wrapping are fixed even when parsing fails,
                // so an unfinished message is just as read-only as a finished one.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DynaOuterClass.mmpDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is filled in lazily on first reflective use, and it binds to Mmp
            // and Mmp.Builder by class.
            return DynaOuterClass.mmpFieldAccessorTable.ensureFieldAccessorsInitialized(
                    Mmp.class, Mmp.Builder.class);
        }

        private int bitField0_;

        private long tradingDay_;

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return Whether the tradingDay field is set.
         */
        @Override
        public boolean hasTradingDay() {
            // Presence is read only from bitField0_. A field that was set explicitly to 0 still
            // reports true, while an unset field reports false and returns 0.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * <code>optional int64 trading_day = 1;</code>
         *
         * @return The tradingDay.
         */
        @Override
        public long getTradingDay() {
            return tradingDay_;
        }

        private long time_;

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return Whether the time field is set.
         */
        @Override
        public boolean hasTime() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        /**
         * <code>optional int64 time = 2;</code>
         *
         * @return The time.
         */
        @Override
        public long getTime() {
            return time_;
        }

        private List<Double> buyPrice_;

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return A list containing the buyPrice.
         */
        @Override
        public List<Double> getBuyPriceList() {
            return buyPrice_;
        }

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @return The count of buyPrice.
         */
        @Override
        public int getBuyPriceCount() {
            return buyPrice_.size();
        }

        /**
         * <pre>
         *买价
         * </pre>
         *
         * <code>repeated double buy_price = 9;</code>
         *
         * @param index The index of the element to return.
         * @return The buyPrice at the given index.
         */
        @Override
        public double getBuyPrice(int index) {
            // This throws IndexOutOfBoundsException for an index outside 0 to count minus 1, and
            // the Double is unboxed.
            return buyPrice_.get(index);
        }

        private List<Long> buyVolume_;

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return A list containing the buyVolume.
         */
        @Override
        public List<Long> getBuyVolumeList() {
            return buyVolume_;
        }

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @return The count of buyVolume.
         */
        @Override
        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }

        /**
         * <pre>
         *买量
         * </pre>
         *
         * <code>repeated int64 buy_volume = 14;</code>
         *
         * @param index The index of the element to return.
         * @return The buyVolume at the given index.
         */
        @Override
        public long getBuyVolume(int index) {
            return buyVolume_.get(index);
        }

        private List<Double> sellPrice_;

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return A list containing the sellPrice.
         */
        @Override
        public List<Double> getSellPriceList() {
            return sellPrice_;
        }

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @return The count of sellPrice.
         */
        @Override
        public int getSellPriceCount() {
            return sellPrice_.size();
        }

        /**
         * <pre>
         *卖价
         * </pre>
         *
         * <code>repeated double sell_price = 19;</code>
         *
         * @param index The index of the element to return.
         * @return The sellPrice at the given index.
         */
        @Override
        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }

        private List<Long> sellVolume_;

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return A list containing the sellVolume.
         */
        @Override
        public List<Long> getSellVolumeList() {
            return sellVolume_;
        }

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @return The count of sellVolume.
         */
        @Override
        public int getSellVolumeCount() {
            return sellVolume_.size();
        }

        /**
         * <pre>
         *卖量
         * </pre>
         *
         * <code>repeated int64 sell_volume = 24;</code>
         *
         * @param index The index of the element to return.
         * @return The sellVolume at the given index.
         */
        @Override
        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }

        /**
         * The cached result uses -1 for not computed yet, 0 for false and 1 for true. With no
         * required fields, the first call always stores and returns true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Optional scalars are written only when their presence bit is set, so an unset field
            // takes no bytes at all. Fields are written in field-number order, with unknown fields
            // last.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
            // Repeated values are written unpacked, one tag per element. getSerializedSize relies
            // on this when it charges one tag per element.
            for (int i = 0; i < buyPrice_.size(); i++) {
                output.writeDouble(9, buyPrice_.get(i));
            }
            for (int i = 0; i < buyVolume_.size(); i++) {
                output.writeInt64(14, buyVolume_.get(i));
            }
            for (int i = 0; i < sellPrice_.size(); i++) {
                output.writeDouble(19, sellPrice_.get(i));
            }
            for (int i = 0; i < sellVolume_.size(); i++) {
                output.writeInt64(24, sellVolume_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize, where -1 means not computed yet. This is sound
            // only because the message is immutable after it is built.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            {
                int dataSize = 0;
                // Each double costs exactly 8 bytes with no varint length, so the data size is a
                // plain product. For example, 3 buy prices give 3 * 8 = 24 data bytes.
                dataSize = 8 * getBuyPriceList().size();
                size += dataSize;
                // Every element is written unpacked with its own tag, and tag 73 (field 9, wire
                // type 1) is below 128, so it fits in one varint byte. With 3 prices that adds 3
                // bytes, for 27 bytes in total.
                size += 1 * getBuyPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < buyVolume_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(buyVolume_.get(i));
                }
                size += dataSize;
                // Tag 112 (field 14, wire type 0) fits in one byte. The values themselves are
                // varints, so each one is sized on its own, and a negative int64 takes 10 bytes.
                size += 1 * getBuyVolumeList().size();
            }
            {
                int dataSize = 0;
                dataSize = 8 * getSellPriceList().size();
                size += dataSize;
                // Tag 153 (field 19, wire type 1) is 128 or more, so each tag needs two varint
                // bytes. Two sell prices therefore cost 2 * 8 + 2 * 2 = 20 bytes.
                size += 2 * getSellPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < sellVolume_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeInt64SizeNoTag(sellVolume_.get(i));
                }
                size += dataSize;
                // Tag 192 (field 24, wire type 0) also needs two varint bytes, so the per-element
                // tag cost here is 2, not 1. Changing a field number would change this multiplier.
                size += 2 * getSellVolumeList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Mmp)) {
                // A message of another type falls back to the superclass comparison instead of
                // returning false.
                return super.equals(obj);
            }
            Mmp other = (Mmp) obj;

            boolean result = true;
            // Presence has to match before values are compared, so an unset field and a field
            // explicitly set to 0 are not equal.
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                result = result && (getTradingDay()
                        == other.getTradingDay());
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            // Lists are compared by element and order. Double elements compare through
            // Double.equals, so NaN equals NaN and 0.0 differs from -0.0.
            result = result && getBuyPriceList().equals(other.getBuyPriceList());
            result = result && getBuyVolumeList().equals(other.getBuyVolumeList());
            result = result && getSellPriceList().equals(other.getSellPriceList());
            result = result && getSellVolumeList().equals(other.getSellVolumeList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A computed hash of exactly 0 is never cached, so it is recomputed on each call,
            // though the result is unchanged.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor is mixed in so that messages of different types with the same field
            // values are unlikely to collide.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getTime());
            }
            // Each field adds its number and value only when it is present or non-empty, which
            // matches equals: absent and default are hashed differently.
            if (getBuyPriceCount() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getBuyPriceList().hashCode();
            }
            if (getBuyVolumeCount() > 0) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + getBuyVolumeList().hashCode();
            }
            if (getSellPriceCount() > 0) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + getSellPriceList().hashCode();
            }
            if (getSellVolumeCount() > 0) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + getSellVolumeList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Mmp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Mmp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Mmp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Mmp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Mmp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Mmp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Mmp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Mmp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Mmp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Mmp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // New builders start from a copy of the default instance, so every field begins unset
            // or empty.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Mmp prototype) {
            return DEFAULT_INSTANCE.toBuilder()
                    .mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance needs no merge because all of its fields are already unset.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder()
                    .mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent is notified when this nested builder changes, so an enclosing builder can
            // see the edit.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static Mmp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Mmp> parser() {
            return PARSER;
        }

        @Override
        public Parser<Mmp> getParserForType() {
            return PARSER;
        }

        @Override
        public Mmp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}

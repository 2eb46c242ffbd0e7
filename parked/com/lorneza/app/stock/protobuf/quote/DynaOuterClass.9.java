package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the Dyna message type. Its descriptor and field accessor table are shared by every Dyna
 * instance and builder.
 */
public final class DynaOuterClass {
    // Descriptor and field accessor table of the Dyna message
    private static final Descriptors.Descriptor dynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable dynaFieldAccessorTable;

    public static final class Dyna extends GeneratedMessageV3 implements DynaOrBuilder {
        /**
         * This shared empty message is returned by getDefaultInstance and
         * getDefaultInstanceForType. It is also the starting point for newBuilder.
         */
        private static final Dyna DEFAULT_INSTANCE = new Dyna();
        private long tradingDay_;
        private long time_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        private List<Double> buyPrice_;
        private List<Long> buyVolume_;
        private List<Double> sellPrice_;
        private List<Long> sellVolume_;
        private double averagePrice_;
        private double wk52High_;
        private double wk52Low_;
        private double pERatio_;
        private int orderDirection_;
        private double closePrice_;
        private double bidPrice_;
        private double askPrice_;
        private double turnoverRate_;
        private double sA_;
        private double limitUp_;
        private double limitDown_;
        private double cirStock_;
        private double totStock_;
        private double cirVal_;
        private double totVal_;
        private double nAV_;
        private double ratio_;
        private double committee_;
        private double pES_;
        private double wP_;
        private double nP_;
        private double z_;
        private double d_;
        private double p_;
        private long tradeVol_;
        private long lastTradeVol_;
        private SectorSort sectorSortData_;
        /**
         * Presence bits of the message. They are laid out differently from the builder's bits; see
         * buildPartial for the mapping.
         */
        private int bitField1_;
        private int bitField0_;

        public static Dyna parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dyna parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Dyna parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Dyna parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * I/O errors surface as IOException here. The ByteString and byte[] overloads report only
         * InvalidProtocolBufferException.
         */
        public static Dyna parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Dyna parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then that many bytes. This suits streams that hold
         * several messages in a row. The plain parseFrom(InputStream) overloads read to the end of
         * the stream.
         */
        public static Dyna parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Dyna parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Dyna parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Dyna parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Dyna.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Dyna.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Dyna.Builder newBuilder(Dyna prototype) {
            // Starts from an empty builder and merges the prototype into it. Fields unset in the
            // prototype keep their builder defaults, so orderDirection stays 1.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Dyna.Builder toBuilder() {
            // The default instance has nothing to merge, so a fresh builder is returned directly.
            // Any other instance is copied into a new builder, and the instance itself stays
            // unchanged.
            return this == DEFAULT_INSTANCE ? new Dyna.Builder() : new Dyna.Builder().mergeFrom(this);
        }

        @Override
        protected Dyna.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Dyna.Builder(parent);
        }

        public static Dyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Dyna> parser() {
            return PARSER;
        }

        @Override
        public Parser<Dyna> getParserForType() {
            return PARSER;
        }

        @Override
        public Dyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Dyna.Builder> implements com.lorneza.app.stock.protobuf.quote.DynaOuterClass.DynaOrBuilder {
            private long tradingDay_;
            private long time_;
            private double highestPrice_;
            private double lowestPrice_;
            private double lastPrice_;
            private long volume_;
            private double amount_;
            private long tickCount_;
            /**
             * These start as the shared immutable empty list. The matching has-bit (0x100 to
             * 0x800) stays clear until the builder takes its own list.
             */
            private java.util.List<Double> buyPrice_ = Collections.<Double>emptyList();
            private java.util.List<Long> buyVolume_ = Collections.<Long>emptyList();
            private java.util.List<Double> sellPrice_ = Collections.<Double>emptyList();
            private java.util.List<Long> sellVolume_ = Collections.<Long>emptyList();
            private double averagePrice_;
            private double wk52High_;
            private double wk52Low_;
            private double pERatio_;
            /**
             * Starts at 1, not 0. clear() restores the same value.
             */
            private int orderDirection_ = 1;
            private double closePrice_;

            private double bidPrice_;
            private double askPrice_;
            private double turnoverRate_;
            private double sA_;
            private double limitUp_;
            private double limitDown_;
            private double cirStock_;
            private double totStock_;
            private double cirVal_;
            private double totVal_;
            private double nAV_;
            private double ratio_;
            private double committee_;
            private double pES_;
            private double wP_;
            private double nP_;
            private double z_;
            private double d_;
            private double p_;
            private long tradeVol_;
            private long lastTradeVol_;
            /**
             * Used only while sectorSortDataBuilder_ is null. Once the nested builder exists, it
             * is the single source of the value.
             */
            private com.lorneza.app.stock.protobuf.quote.DynaOuterClass.SectorSort sectorSortData_ = null;
            private SingleFieldBuilderV3<com.lorneza.app.stock.protobuf.quote.DynaOuterClass.SectorSort, SectorSort.Builder, SectorSortOrBuilder> sectorSortDataBuilder_;
            private int bitField1_;

            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return dynaDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // The accessor table is initialized lazily on first reflective use and reused
                // afterwards.
                return dynaFieldAccessorTable.ensureFieldAccessorsInitialized(
                        com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.class, com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.Builder.class);
            }

            // Construct using com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, the nested sectorSortData builder is created up
             * front. Otherwise it is created lazily on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.alwaysUseFieldBuilders) {
                    getSectorSortDataFieldBuilder();
                }
            }
            /**
             * Resets every field to its default and clears its has-bit, so hasX() reports false
             * afterwards. orderDirection goes back to 1, not 0, to match the builder's initial
             * value. The lists are replaced by the shared empty list rather than cleared in place,
             * because an earlier build may still hold the old list.
             */
            public Dyna.Builder clear() {
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                highestPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                lowestPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000008);
                lastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                volume_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                amount_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                tickCount_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                buyPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                buyVolume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                sellPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000400);
                sellVolume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000800);
                averagePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00001000);
                wk52High_ = 0D;
                bitField0_ = (bitField0_ & ~0x00002000);
                wk52Low_ = 0D;
                bitField0_ = (bitField0_ & ~0x00004000);
                pERatio_ = 0D;
                bitField0_ = (bitField0_ & ~0x00008000);
                // The default for orderDirection is 1, the same as the field initializer. A new or
                // cleared builder never starts at 0.
                orderDirection_ = 1;
                bitField0_ = (bitField0_ & ~0x00010000);
                closePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00020000);
                bidPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00040000);
                askPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00080000);
                turnoverRate_ = 0D;
                bitField0_ = (bitField0_ & ~0x00100000);
                sA_ = 0D;
                bitField0_ = (bitField0_ & ~0x00200000);
                limitUp_ = 0D;
                bitField0_ = (bitField0_ & ~0x00400000);
                limitDown_ = 0D;
                bitField0_ = (bitField0_ & ~0x00800000);
                cirStock_ = 0D;
                bitField0_ = (bitField0_ & ~0x01000000);
                totStock_ = 0D;
                bitField0_ = (bitField0_ & ~0x02000000);
                cirVal_ = 0D;
                bitField0_ = (bitField0_ & ~0x04000000);
                totVal_ = 0D;
                bitField0_ = (bitField0_ & ~0x08000000);
                nAV_ = 0D;
                bitField0_ = (bitField0_ & ~0x10000000);
                ratio_ = 0D;
                bitField0_ = (bitField0_ & ~0x20000000);
                committee_ = 0D;
                bitField0_ = (bitField0_ & ~0x40000000);
                pES_ = 0D;
                bitField0_ = (bitField0_ & ~0x80000000);
                wP_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000001);
                nP_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000002);
                z_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000004);
                d_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000008);
                p_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000010);
                tradeVol_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000020);
                lastTradeVol_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000040);
                // If a nested sectorSortData builder exists it is cleared in place rather than
                // dropped. This keeps any parent link it has registered intact.
                if (sectorSortDataBuilder_ == null) {
                    sectorSortData_ = null;
                } else {
                    sectorSortDataBuilder_.clear();
                }
                bitField1_ = (bitField1_ & ~0x00000080);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return dynaDescriptor;
            }

            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna getDefaultInstanceForType() {
                return com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna.getDefaultInstance();
            }

            /**
             * Same as buildPartial, but throws when required fields are unset. Use buildPartial to
             * get a message that is not checked.
             */
            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna build() {
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the builder state into a new Dyna without checking isInitialized. The
             * has-bits are renumbered on the way. The builder spends bits 0x100 to 0x800 of
             * bitField0_ on the four repeated lists, but the message keeps no has-bits for lists.
             * So every scalar after the lists moves down four places in the message. For example,
             * averagePrice is 0x1000 in the builder and 0x100 in the message, and wP is bit 0x01
             * of bitField1_ in the builder and 0x10000000 of bitField0_ in the message. Any change
             * to the bit layout must keep this shift consistent here, in clear(), and in the
             * message accessors.
             */
            public com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna buildPartial() {
                com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna result = new com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna(this);
                // These are snapshots taken before the list blocks below clear their own bits in
                // bitField0_. The scalar has-bits are read from this copy. The list checks read
                // the live field instead.
                int from_bitField0_ = bitField0_;
                int from_bitField1_ = bitField1_;
                int to_bitField0_ = 0;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.highestPrice_ = highestPrice_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.lowestPrice_ = lowestPrice_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lastPrice_ = lastPrice_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.volume_ = volume_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.amount_ = amount_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.tickCount_ = tickCount_;
                // Bit 0x100 set means the builder holds its own buyPrice list. The list is frozen
                // as unmodifiable and handed to the result, and the bit is cleared so the builder
                // no longer treats it as its own. The built message and the builder then share the
                // same read-only list.
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.buyPrice_ = buyPrice_;
                // Same freezing and hand-over as buyPrice, for buyVolume with bit 0x200.
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.buyVolume_ = buyVolume_;
                // Same freezing and hand-over as buyPrice, for sellPrice with bit 0x400.
                if (((bitField0_ & 0x00000400) == 0x00000400)) {
                    sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
                    bitField0_ = (bitField0_ & ~0x00000400);
                }
                result.sellPrice_ = sellPrice_;
                // Same freezing and hand-over as buyPrice, for sellVolume with bit 0x800.
                if (((bitField0_ & 0x00000800) == 0x00000800)) {
                    sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
                    bitField0_ = (bitField0_ & ~0x00000800);
                }
                result.sellVolume_ = sellVolume_;
                // From here the message bit is the builder bit shifted right by four places,
                // because the lists take no message has-bits: 0x1000 becomes 0x100.
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.averagePrice_ = averagePrice_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.wk52High_ = wk52High_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.wk52Low_ = wk52Low_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.pERatio_ = pERatio_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.orderDirection_ = orderDirection_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.closePrice_ = closePrice_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.bidPrice_ = bidPrice_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.askPrice_ = askPrice_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.turnoverRate_ = turnoverRate_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.sA_ = sA_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.limitUp_ = limitUp_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.limitDown_ = limitDown_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.cirStock_ = cirStock_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.totStock_ = totStock_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.cirVal_ = cirVal_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.totVal_ = totVal_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.nAV_ = nAV_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.ratio_ = ratio_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.committee_ = committee_;
                // Bit 0x80000000 is the sign bit of an int. The test compares with == after
                // masking, so it still works for a negative bitField0_.
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.pES_ = pES_;
                // The builder's bitField1_ bits 0x01 to 0x08 (wP, nP, z, d) fill the top four bits
                // 0x10000000 to 0x80000000 of the message's bitField0_.
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.wP_ = wP_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.nP_ = nP_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.z_ = z_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.d_ = d_;
                // From p onward the message's bitField1_ starts again at 0x01. Builder bit 0x10
                // becomes message bit 0x01, and so on.
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.p_ = p_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.tradeVol_ = tradeVol_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.lastTradeVol_ = lastTradeVol_;
                // The presence bit of sectorSortData moves from 0x80 in the builder to 0x08 in the
                // message. The value below is copied whether or not this bit is set.
                if (((from_bitField1_ & 0x00000080) == 0x00000080)) {
                    to_bitField1_ |= 0x00000008;
                }
                // If a nested builder was ever created, it holds the current sectorSortData and
                // the plain field is ignored. Without a nested builder the field may still be
                // null.
                if (sectorSortDataBuilder_ == null) {
                    result.sectorSortData_ = sectorSortData_;
                } else {
                    result.sectorSortData_ = sectorSortDataBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                onBuilt();
                return result;
            }

            public Dyna.Builder clone() {
                return super.clone();
            }

            public Dyna.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Dyna.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Dyna.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Dyna.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Dyna.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A Dyna is merged field by field through the typed overload. Any other Message goes
             * through the generic descriptor-based merge of the superclass.
             */
            public Dyna.Builder mergeFrom(Message other) {
                if (other instanceof com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna) {
                    return mergeFrom((com.lorneza.app.stock.protobuf.quote.DynaOuterClass.Dyna)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
        }
    }

}

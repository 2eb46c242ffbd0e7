package com.lorneza.app.stock.protobuf.quote;

public final class DynaOuterClass {

    private static final com.google.protobuf.Descriptors.Descriptor descriptor;
    private static final com.google.protobuf.Descriptors.Descriptor sectorSortDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * Protobuf message for one quote snapshot. Each scalar field has a presence bit that is set
     * only when the field was read from the wire, so hasX() tells a value sent as zero apart from
     * one that was never sent.
     */
    public static final class Dyna extends
            com.google.protobuf.GeneratedMessageV3 implements
            DynaOrBuilder {

        /**
         * Defaults used when a field is absent from the input. orderDirection_ starts at 1, not 0,
         * so getOrderDirection() on an empty message returns the enum constant whose number is 1.
         */
        private Dyna() {
            tradingDay_ = 0L;
            time_ = 0L;
            highestPrice_ = 0D;
            lowestPrice_ = 0D;
            lastPrice_ = 0D;
            volume_ = 0L;
            amount_ = 0D;
            tickCount_ = 0L;
            // Shared empty lists stand in for repeated fields until the parser sees their first
            // element. Replacing them with a fresh list only on first use keeps the message small
            // when a field is absent.
            buyPrice_ = java.util.Collections.emptyList();
            buyVolume_ = java.util.Collections.emptyList();
            sellPrice_ = java.util.Collections.emptyList();
            sellVolume_ = java.util.Collections.emptyList();
            averagePrice_ = 0D;
            wk52High_ = 0D;
            wk52Low_ = 0D;
            pERatio_ = 0D;
            orderDirection_ = 1;
            closePrice_ = 0D;
            bidPrice_ = 0D;
            askPrice_ = 0D;
            turnoverRate_ = 0D;
            sA_ = 0D;
            limitUp_ = 0D;
            limitDown_ = 0D;
            cirStock_ = 0D;
            totStock_ = 0D;
            cirVal_ = 0D;
            totVal_ = 0D;
            nAV_ = 0D;
            ratio_ = 0D;
            committee_ = 0D;
            pES_ = 0D;
            wP_ = 0D;
            nP_ = 0D;
            z_ = 0D;
            d_ = 0D;
            p_ = 0D;
            tradeVol_ = 0L;
            lastTradeVol_ = 0L;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one message from the stream until tag 0 (end of input) or until parseUnknownField
         * reports an end-group tag. Fields may arrive in any order. A scalar that appears more
         * than once keeps its last value, and repeated fields append in arrival order.
         */
        private Dyna(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // Tracks which repeated lists were replaced by a mutable ArrayList during this parse.
            // Its bits 0x100..0x800 are separate from bitField0_, even though bitField0_ reuses
            // the same mask values for averagePrice through pERatio.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are kept in unknownFields rather than dropped, so they
                        // survive a parse and re-serialise round trip.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Each tag is (field number << 3) | wire type. For example, 8 = field 1
                        // varint, 25 = field 3 fixed64 (3 * 8 + 1), and 466 = field 58
                        // length-delimited (58 * 8 + 2).
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            highestPrice_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            lowestPrice_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            lastPrice_ = input.readDouble();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            volume_ = input.readInt64();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            amount_ = input.readDouble();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            tickCount_ = input.readInt64();
                            break;
                        }
                        // Tag 73 is field 9 sent as one unpacked double per tag. Tag 74 below is
                        // the same field in packed form. A parser must accept both, and both
                        // append to the same list.
                        case 73: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                buyPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            buyPrice_.add(input.readDouble());
                            break;
                        }
                        case 74: {
                            // Packed form: a byte length followed by raw doubles. pushLimit stops
                            // the loop at the end of this field. popLimit must follow on every
                            // path, or later fields would be read against the wrong limit. For
                            // example, a length of 16 yields two doubles.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // An empty packed run (length 0) does not allocate a list, so the
                            // field stays the shared empty list.
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100 && input.getBytesUntilLimit() > 0) {
                                buyPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 112: {
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200) {
                                buyVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            buyVolume_.add(input.readInt64());
                            break;
                        }
                        case 114: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000200) != 0x00000200 && input.getBytesUntilLimit() > 0) {
                                buyVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                buyVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 153: {
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400) {
                                sellPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            sellPrice_.add(input.readDouble());
                            break;
                        }
                        case 154: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000400) != 0x00000400 && input.getBytesUntilLimit() > 0) {
                                sellPrice_ = new java.util.ArrayList<Double>();
                                mutable_bitField0_ |= 0x00000400;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellPrice_.add(input.readDouble());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 192: {
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800) {
                                sellVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            sellVolume_.add(input.readInt64());
                            break;
                        }
                        case 194: {
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x00000800) != 0x00000800 && input.getBytesUntilLimit() > 0) {
                                sellVolume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                sellVolume_.add(input.readInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        // averagePrice is field 29, but its presence bit is 0x100 because bits are
                        // packed in declaration order of the optional scalars. The repeated fields
                        // in between take no presence bit.
                        case 233: {
                            bitField0_ |= 0x00000100;
                            averagePrice_ = input.readDouble();
                            break;
                        }
                        case 257: {
                            bitField0_ |= 0x00000200;
                            wk52High_ = input.readDouble();
                            break;
                        }
                        case 265: {
                            bitField0_ |= 0x00000400;
                            wk52Low_ = input.readDouble();
                            break;
                        }
                        case 273: {
                            bitField0_ |= 0x00000800;
                            pERatio_ = input.readDouble();
                            break;
                        }
                        // An enum number that TypeOrderDirection does not define is not stored. It
                        // goes to unknownFields under field 35 (280 >> 3), and hasOrderDirection()
                        // stays false, so the raw number is still written back on serialisation.
                        case 280: {
                            int rawValue = input.readEnum();
                            TypeOrderDirection value = TypeOrderDirection.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(35, rawValue);
                            } else {
                                bitField0_ |= 0x00001000;
                                orderDirection_ = rawValue;
                            }
                            break;
                        }
                        case 289: {
                            bitField0_ |= 0x00002000;
                            closePrice_ = input.readDouble();
                            break;
                        }
                        case 297: {
                            bitField0_ |= 0x00004000;
                            bidPrice_ = input.readDouble();
                            break;
                        }
                        case 305: {
                            bitField0_ |= 0x00008000;
                            askPrice_ = input.readDouble();
                            break;
                        }
                        case 313: {
                            bitField0_ |= 0x00010000;
                            turnoverRate_ = input.readDouble();
                            break;
                        }
                        case 321: {
                            bitField0_ |= 0x00020000;
                            sA_ = input.readDouble();
                            break;
                        }
                        case 329: {
                            bitField0_ |= 0x00040000;
                            limitUp_ = input.readDouble();
                            break;
                        }
                        case 337: {
                            bitField0_ |= 0x00080000;
                            limitDown_ = input.readDouble();
                            break;
                        }
                        case 345: {
                            bitField0_ |= 0x00100000;
                            cirStock_ = input.readDouble();
                            break;
                        }
                        case 353: {
                            bitField0_ |= 0x00200000;
                            totStock_ = input.readDouble();
                            break;
                        }
                        case 361: {
                            bitField0_ |= 0x00400000;
                            cirVal_ = input.readDouble();
                            break;
                        }
                        case 369: {
                            bitField0_ |= 0x00800000;
                            totVal_ = input.readDouble();
                            break;
                        }
                        case 377: {
                            bitField0_ |= 0x01000000;
                            nAV_ = input.readDouble();
                            break;
                        }
                        case 385: {
                            bitField0_ |= 0x02000000;
                            ratio_ = input.readDouble();
                            break;
                        }
                        case 393: {
                            bitField0_ |= 0x04000000;
                            committee_ = input.readDouble();
                            break;
                        }
                        case 401: {
                            bitField0_ |= 0x08000000;
                            pES_ = input.readDouble();
                            break;
                        }
                        case 409: {
                            bitField0_ |= 0x10000000;
                            wP_ = input.readDouble();
                            break;
                        }
                        case 417: {
                            bitField0_ |= 0x20000000;
                            nP_ = input.readDouble();
                            break;
                        }
                        case 425: {
                            bitField0_ |= 0x40000000;
                            z_ = input.readDouble();
                            break;
                        }
                        // d_ takes the sign bit 0x80000000, the last of the 32 bits in bitField0_.
                        // Every later optional field uses bitField1_.
                        case 433: {
                            bitField0_ |= 0x80000000;
                            d_ = input.readDouble();
                            break;
                        }
                        case 441: {
                            bitField1_ |= 0x00000001;
                            p_ = input.readDouble();
                            break;
                        }
                        case 448: {
                            bitField1_ |= 0x00000002;
                            tradeVol_ = input.readInt64();
                            break;
                        }
                        case 456: {
                            bitField1_ |= 0x00000004;
                            lastTradeVol_ = input.readInt64();
                            break;
                        }
                        // If sectorSortData arrives more than once, the new message is merged into
                        // the earlier one instead of replacing it. This is protobuf's rule for
                        // repeated occurrences of a singular message field.
                        case 466: {
                            SectorSort.Builder subBuilder = null;
                            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                                subBuilder = sectorSortData_.toBuilder();
                            }
                            sectorSortData_ = input.readMessage(SectorSort.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(sectorSortData_);
                                sectorSortData_ = subBuilder.buildPartial();
                            }
                            bitField1_ |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000100) == 0x00000100) {
                    buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
                }
                if ((mutable_bitField0_ & 0x00000200) == 0x00000200) {
                    buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
                }
                if ((mutable_bitField0_ & 0x00000400) == 0x00000400) {
                    sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
                }
                if ((mutable_bitField0_ & 0x00000800) == 0x00000800) {
                    sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
                }
                // unknownFields is assigned here, after the loop. Until then the field inherited
                // from the superclass holds the value from the no-argument constructor.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return DynaOuterClass.descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DynaOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Dyna.class, Dyna.Builder.class);
        }

        /**
         * Presence bits for the 36 optional fields. The first 32 live in bitField0_, and p,
         * tradeVol, lastTradeVol and sectorSortData use the low four bits of bitField1_.
         */
        private int bitField0_;
        private int bitField1_;
        private long tradingDay_;
        @Override
        public boolean hasTradingDay() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @Override
        public long getTradingDay() {
            return tradingDay_;
        }

        private long time_;
        @Override
        public boolean hasTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @Override
        public long getTime() {
            return time_;
        }

        private double highestPrice_;
        @Override
        public boolean hasHighestPrice() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @Override
        public double getHighestPrice() {
            return highestPrice_;
        }

        private double lowestPrice_;
        @Override
        public boolean hasLowestPrice() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @Override
        public double getLowestPrice() {
            return lowestPrice_;
        }

        private double lastPrice_;
        @Override
        public boolean hasLastPrice() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        @Override
        public double getLastPrice() {
            return lastPrice_;
        }

        private long volume_;
        @Override
        public boolean hasVolume() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        @Override
        public long getVolume() {
            return volume_;
        }

        private double amount_;
        @Override
        public boolean hasAmount() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        @Override
        public double getAmount() {
            return amount_;
        }

        private long tickCount_;
        @Override
        public boolean hasTickCount() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        @Override
        public long getTickCount() {
            return tickCount_;
        }

        // 买入价格
        private java.util.List<Double> buyPrice_;
        @Override
        public java.util.List<Double>
        getBuyPriceList() {
            // Returns the stored list directly. After parsing it is either unmodifiable or the
            // shared empty list.
            return buyPrice_;
        }
        @Override
        public int getBuyPriceCount() {
            return buyPrice_.size();
        }
        @Override
        public double getBuyPrice(int index) {
            // Throws IndexOutOfBoundsException when index is outside 0 to getBuyPriceCount() - 1.
            return buyPrice_.get(index);
        }

        // 买入量
        private java.util.List<Long> buyVolume_;
        @Override
        public java.util.List<Long>
        getBuyVolumeList() {
            return buyVolume_;
        }
        @Override
        public int getBuyVolumeCount() {
            return buyVolume_.size();
        }
        @Override
        public long getBuyVolume(int index) {
            return buyVolume_.get(index);
        }

        // 卖出价
        private java.util.List<Double> sellPrice_;
        @Override
        public java.util.List<Double>
        getSellPriceList() {
            return sellPrice_;
        }
        @Override
        public int getSellPriceCount() {
            return sellPrice_.size();
        }
        @Override
        public double getSellPrice(int index) {
            return sellPrice_.get(index);
        }

        // 卖出量
        private java.util.List<Long> sellVolume_;
        @Override
        public java.util.List<Long>
        getSellVolumeList() {
            return sellVolume_;
        }
        @Override
        public int getSellVolumeCount() {
            return sellVolume_.size();
        }
        @Override
        public long getSellVolume(int index) {
            return sellVolume_.get(index);
        }

        // 均价
        private double averagePrice_;
        @Override
        public boolean hasAveragePrice() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        @Override
        public double getAveragePrice() {
            return averagePrice_;
        }

        // 52周最高价
        private double wk52High_;
        @Override
        public boolean hasWk52High() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        @Override
        public double getWk52High() {
            return wk52High_;
        }

        // 52周最低价
        private double wk52Low_;
        @Override
        public boolean hasWk52Low() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        @Override
        public double getWk52Low() {
            return wk52Low_;
        }

        // 市盈率
        private double pERatio_;
        @Override
        public boolean hasPERatio() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        @Override
        public double getPERatio() {
            return pERatio_;
        }

        private int orderDirection_;
        @Override
        public boolean hasOrderDirection() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        /**
         * The raw number is kept as an int. Any value with no matching constant reads as Order_In,
         * the same fallback the parser never stores but a default or stale value would hit.
         */
        @Override
        public TypeOrderDirection getOrderDirection() {
            TypeOrderDirection result = TypeOrderDirection.valueOf(orderDirection_);
            return result == null ? TypeOrderDirection.Order_In : result;
        }

        private double closePrice_;
        @Override
        public boolean hasClosePrice() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        @Override
        public double getClosePrice() {
            return closePrice_;
        }

        // 买入价
        private double bidPrice_;
        @Override
        public boolean hasBidPrice() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        @Override
        public double getBidPrice() {
            return bidPrice_;
        }

        // 卖出价
        private double askPrice_;
        @Override
        public boolean hasAskPrice() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        @Override
        public double getAskPrice() {
            return askPrice_;
        }

        // 换手率
        private double turnoverRate_;
        @Override
        public boolean hasTurnoverRate() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        @Override
        public double getTurnoverRate() {
            return turnoverRate_;
        }

        private double sA_;
        @Override
        public boolean hasSA() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        @Override
        public double getSA() {
            return sA_;
        }

        // 涨停价
        private double limitUp_;
        @Override
        public boolean hasLimitUp() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        @Override
        public double getLimitUp() {
            return limitUp_;
        }

        // 跌停价
        private double limitDown_;
        @Override
        public boolean hasLimitDown() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        @Override
        public double getLimitDown() {
            return limitDown_;
        }

        // 流通股数
        private double cirStock_;
        @Override
        public boolean hasCirStock() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        @Override
        public double getCirStock() {
            return cirStock_;
        }

        // 总股数
        private double totStock_;
        @Override
        public boolean hasTotStock() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        @Override
        public double getTotStock() {
            return totStock_;
        }

        // 流通市值
        private double cirVal_;
        @Override
        public boolean hasCirVal() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        @Override
        public double getCirVal() {
            return cirVal_;
        }

        // 总市值
        private double totVal_;
        @Override
        public boolean hasTotVal() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        @Override
        public double getTotVal() {
            return totVal_;
        }

        private double nAV_;
        @Override
        public boolean hasNAV() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        @Override
        public double getNAV() {
            return nAV_;
        }

        private double ratio_;
        @Override
        public boolean hasRatio() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        @Override
        public double getRatio() {
            return ratio_;
        }

        private double committee_;
        @Override
        public boolean hasCommittee() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        @Override
        public double getCommittee() {
            return committee_;
        }

        private double pES_;
        @Override
        public boolean hasPES() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        @Override
        public double getPES() {
            return pES_;
        }

        private double wP_;
        @Override
        public boolean hasWP() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        @Override
        public double getWP() {
            return wP_;
        }

        private double nP_;
        @Override
        public boolean hasNP() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        @Override
        public double getNP() {
            return nP_;
        }

        private double z_;
        @Override
        public boolean hasZ() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        @Override
        public double getZ() {
            return z_;
        }

        private double d_;
        @Override
        public boolean hasD() {
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        @Override
        public double getD() {
            return d_;
        }

        private double p_;
        @Override
        public boolean hasP() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        @Override
        public double getP() {
            return p_;
        }

        private long tradeVol_;
        @Override
        public boolean hasTradeVol() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        @Override
        public long getTradeVol() {
            return tradeVol_;
        }

        private long lastTradeVol_;
        @Override
        public boolean hasLastTradeVol() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        @Override
        public long getLastTradeVol() {
            return lastTradeVol_;
        }

        private SectorSort sectorSortData_;

        /**
         * Only presence is exposed here. sectorSortData_ is null until tag 466 is parsed.
         */
        @Override
        public boolean hasSectorSortData() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }

    }

}

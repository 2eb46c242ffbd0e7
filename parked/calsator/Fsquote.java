package calsator;

import java.io.IOException;

/**
 * Holder for the FsDyna message type, its descriptor and its reflection accessor table. Both
 * statics are shared by every FsDyna instance.
 */
public final class Fsquote {
    private static final com.google.protobuf.Descriptors.Descriptor
            fsDynaDescriptor;
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    /**
     * Immutable quote snapshot. The flat fields are filled once by the parsing constructor and are
     * only read afterwards. Presence of each field is tracked separately from its value in
     * bitField0_, bitField1_ and bitField2_.
     */
    public static final class FsDyna extends com.google.protobuf.GeneratedMessageV3 implements
            FsDynaOrBuilder {

        /**
         * Parses one message from the stream until tag 0 or an end-group tag. A field number that
         * appears more than once keeps its last value, because each case simply overwrites. On
         * failure, the partially filled message is attached to the thrown exception.
         */
        private FsDyna(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (field number << 3) | wire type. For example, 8 = 1<<3|0 is field 1
                    // as a varint, and 18 = 2<<3|2 is field 2 as length-delimited bytes. 49 =
                    // 6<<3|1 is field 6 as a fixed 64-bit double, and 528 = 66<<3|0 is field 66 as
                    // a varint. A field sent with a different wire type yields a different tag and
                    // falls to default.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the input is exhausted, which ends parsing normally.
                        case 0:
                            done = true;
                            break;
                        // Java matches case labels by value, so placing default first does not
                        // change dispatch. Unknown tags are kept in unknownFields rather than
                        // dropped. parseUnknownField returns false on an end-group tag, which
                        // stops this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 is decoded as an unsigned 64-bit varint into a signed long.
                        // Values above Long.MAX_VALUE therefore read back as negative.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            iD_ = input.readUInt64();
                            break;
                        }
                        case 18: {
                            // The bytes are read before the presence bit is set. If readBytes
                            // throws, the field is not marked present.
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            // String fields are stored as raw ByteString. UTF-8 decoding is
                            // deferred to the String getter.
                            tradingDay_ = bs;
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            instrumentID_ = bs;
                            break;
                        }
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            exchangeID_ = bs;
                            break;
                        }
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            exchangeInstID_ = bs;
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            lastPrice_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            preSettlementPrice_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            preClosePrice_ = input.readDouble();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000100;
                            preOpenInterest_ = input.readDouble();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000200;
                            openPrice_ = input.readDouble();
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000400;
                            highestPrice_ = input.readDouble();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000800;
                            lowestPrice_ = input.readDouble();
                            break;
                        }
                        // Signed int64 varint. Negative values occupy ten bytes on the wire.
                        case 104: {
                            bitField0_ |= 0x00001000;
                            volume_ = input.readInt64();
                            break;
                        }
                        case 113: {
                            bitField0_ |= 0x00002000;
                            turnover_ = input.readDouble();
                            break;
                        }
                        case 121: {
                            bitField0_ |= 0x00004000;
                            openInterest_ = input.readDouble();
                            break;
                        }
                        case 129: {
                            bitField0_ |= 0x00008000;
                            closePrice_ = input.readDouble();
                            break;
                        }
                        case 137: {
                            bitField0_ |= 0x00010000;
                            settlementPrice_ = input.readDouble();
                            break;
                        }
                        case 145: {
                            bitField0_ |= 0x00020000;
                            upperLimitPrice_ = input.readDouble();
                            break;
                        }
                        case 153: {
                            bitField0_ |= 0x00040000;
                            lowerLimitPrice_ = input.readDouble();
                            break;
                        }
                        case 161: {
                            bitField0_ |= 0x00080000;
                            preDelta_ = input.readDouble();
                            break;
                        }
                        case 169: {
                            bitField0_ |= 0x00100000;
                            currDelta_ = input.readDouble();
                            break;
                        }
                        case 178: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00200000;
                            updateTime_ = bs;
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00400000;
                            updateMillisec_ = input.readInt64();
                            break;
                        }
                        case 193: {
                            bitField0_ |= 0x00800000;
                            bidPrice1_ = input.readDouble();
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x01000000;
                            bidVolume1_ = input.readInt64();
                            break;
                        }
                        case 209: {
                            bitField0_ |= 0x02000000;
                            askPrice1_ = input.readDouble();
                            break;
                        }
                        case 216: {
                            bitField0_ |= 0x04000000;
                            askVolume1_ = input.readInt64();
                            break;
                        }
                        case 225: {
                            bitField0_ |= 0x08000000;
                            bidPrice2_ = input.readDouble();
                            break;
                        }
                        case 232: {
                            bitField0_ |= 0x10000000;
                            bidVolume2_ = input.readInt64();
                            break;
                        }
                        case 241: {
                            bitField0_ |= 0x20000000;
                            askPrice2_ = input.readDouble();
                            break;
                        }
                        case 248: {
                            bitField0_ |= 0x40000000;
                            askVolume2_ = input.readInt64();
                            break;
                        }
                        // Field 32 uses the top bit, 0x80000000, which is the sign bit of the int.
                        // The presence test still works because it compares the masked value for
                        // equality rather than checking > 0.
                        case 257: {
                            bitField0_ |= 0x80000000;
                            bidPrice3_ = input.readDouble();
                            break;
                        }
                        // bitField0_ holds presence for fields 1 to 32. From field 33 on, bits
                        // continue in bitField1_, starting again at bit 0, so field n maps to bit
                        // (n-33) of bitField1_.
                        case 264: {
                            bitField1_ |= 0x00000001;
                            bidVolume3_ = input.readInt64();
                            break;
                        }
                        case 273: {
                            bitField1_ |= 0x00000002;
                            askPrice3_ = input.readDouble();
                            break;
                        }
                        case 280: {
                            bitField1_ |= 0x00000004;
                            askVolume3_ = input.readInt64();
                            break;
                        }
                        case 289: {
                            bitField1_ |= 0x00000008;
                            bidPrice4_ = input.readDouble();
                            break;
                        }
                        case 296: {
                            bitField1_ |= 0x00000010;
                            bidVolume4_ = input.readInt64();
                            break;
                        }
                        case 305: {
                            bitField1_ |= 0x00000020;
                            askPrice4_ = input.readDouble();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000040;
                            askVolume4_ = input.readInt64();
                            break;
                        }
                        case 321: {
                            bitField1_ |= 0x00000080;
                            bidPrice5_ = input.readDouble();
                            break;
                        }
                        case 328: {
                            bitField1_ |= 0x00000100;
                            bidVolume5_ = input.readInt64();
                            break;
                        }
                        case 337: {
                            bitField1_ |= 0x00000200;
                            askPrice5_ = input.readDouble();
                            break;
                        }
                        case 344: {
                            bitField1_ |= 0x00000400;
                            askVolume5_ = input.readInt64();
                            break;
                        }
                        case 353: {
                            bitField1_ |= 0x00000800;
                            averagePrice_ = input.readDouble();
                            break;
                        }
                        case 360: {
                            bitField1_ |= 0x00001000;
                            receiveDateTime_ = input.readInt64();
                            break;
                        }
                        case 370: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField1_ |= 0x00002000;
                            actionDay_ = bs;
                            break;
                        }
                        case 377: {
                            bitField1_ |= 0x00004000;
                            bidPrice6_ = input.readDouble();
                            break;
                        }
                        case 384: {
                            bitField1_ |= 0x00008000;
                            bidVolume6_ = input.readInt64();
                            break;
                        }
                        case 393: {
                            bitField1_ |= 0x00010000;
                            askPrice6_ = input.readDouble();
                            break;
                        }
                        case 400: {
                            bitField1_ |= 0x00020000;
                            askVolume6_ = input.readInt64();
                            break;
                        }
                        case 409: {
                            bitField1_ |= 0x00040000;
                            bidPrice7_ = input.readDouble();
                            break;
                        }
                        case 416: {
                            bitField1_ |= 0x00080000;
                            bidVolume7_ = input.readInt64();
                            break;
                        }
                        case 425: {
                            bitField1_ |= 0x00100000;
                            askPrice7_ = input.readDouble();
                            break;
                        }
                        case 432: {
                            bitField1_ |= 0x00200000;
                            askVolume7_ = input.readInt64();
                            break;
                        }
                        case 441: {
                            bitField1_ |= 0x00400000;
                            bidPrice8_ = input.readDouble();
                            break;
                        }
                        case 448: {
                            bitField1_ |= 0x00800000;
                            bidVolume8_ = input.readInt64();
                            break;
                        }
                        case 457: {
                            bitField1_ |= 0x01000000;
                            askPrice8_ = input.readDouble();
                            break;
                        }
                        case 464: {
                            bitField1_ |= 0x02000000;
                            askVolume8_ = input.readInt64();
                            break;
                        }
                        case 473: {
                            bitField1_ |= 0x04000000;
                            bidPrice9_ = input.readDouble();
                            break;
                        }
                        case 480: {
                            bitField1_ |= 0x08000000;
                            bidVolume9_ = input.readInt64();
                            break;
                        }
                        case 489: {
                            bitField1_ |= 0x10000000;
                            askPrice9_ = input.readDouble();
                            break;
                        }
                        case 496: {
                            bitField1_ |= 0x20000000;
                            askVolume9_ = input.readInt64();
                            break;
                        }
                        case 505: {
                            bitField1_ |= 0x40000000;
                            bidPrice10_ = input.readDouble();
                            break;
                        }
                        case 512: {
                            bitField1_ |= 0x80000000;
                            bidVolume10_ = input.readInt64();
                            break;
                        }
                        // Field 65 onward goes to bitField2_, with field n at bit (n-65). This
                        // gives field 65 bit 0 and field 66 bit 1.
                        case 521: {
                            bitField2_ |= 0x00000001;
                            askPrice10_ = input.readDouble();
                            break;
                        }
                        case 528: {
                            bitField2_ |= 0x00000002;
                            askVolume10_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // This attaches whatever was parsed so far, so callers can inspect the partial
                // message from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // A plain I/O failure is rethrown as a protobuf parse exception, so the
                // constructor only declares InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs on both success and failure, so unknownFields is never left unset,
                // even for a partially parsed message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor shared by all instances. It is taken from the outer class, so it is
         * only valid once Fsquote's static initialisation has run.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Fsquote.fsDynaDescriptor;
        }

        /**
         * Reflection-based access (field lookup by descriptor) goes through this table.
         * ensureFieldAccessorsInitialized binds it to FsDyna and Builder lazily, on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Fsquote.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FsDyna.class, Builder.class);
        }

        /**
         * Presence bits for fields 1 to 32, one bit per field in field-number order. Bit 0 is
         * field 1 (ID), and bit 31 is field 32.
         */
        private int bitField0_;
        /**
         * Presence bits for fields 33 to 64.
         */
        private int bitField1_;
        /**
         * Presence bits for fields 65 and up. Only bits 0 and 1 are set by the parser.
         */
        private int bitField2_;
        private long iD_;

        /**
         * <code>uint64 ID = 1;</code>
         */
        @Override
        public boolean hasID() {
            // This reports whether field 1 was present on the wire. getID returns 0 when it was
            // absent, so only this method distinguishes "absent" from "sent as 0".
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>uint64 ID = 1;</code>
         */
        @Override
        public long getID() {
            // The raw long is returned. For uint64 values of 2^63 or more, use
            // Long.toUnsignedString or similar to read it as unsigned.
            return iD_;
        }

        /**
         * This holds either a ByteString, as parsed, or a String, once decoded. It is volatile so
         * a conversion made by one thread is published whole to others. A race only repeats the
         * conversion.
         */
        private volatile Object tradingDay_;

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public boolean hasTradingDay() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public String getTradingDay() {
            // The field is read once into a local, so a concurrent swap between String and
            // ByteString cannot change the type between the check and the cast.
            final Object ref = tradingDay_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                // The decoded String is cached only when the bytes are valid UTF-8. For invalid
                // input, each call decodes again, and getTradingDayBytes still returns the
                // original bytes unchanged.
                if (bs.isValidUtf8()) {
                    tradingDay_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string TradingDay = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getTradingDayBytes() {
            // If the field currently holds a String, it is re-encoded once and cached as bytes.
            // Later byte calls then return the same ByteString without copying.
            final Object ref = tradingDay_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                tradingDay_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same String/ByteString dual storage as tradingDay_.
         */
        private volatile Object instrumentID_;

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public boolean hasInstrumentID() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public String getInstrumentID() {
            // Same decode-and-cache rule as getTradingDay. Invalid UTF-8 is decoded each call and
            // never cached.
            final Object ref = instrumentID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instrumentID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string InstrumentID = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInstrumentIDBytes() {
            // Re-encodes a cached String back to bytes and caches the result.
            final Object ref = instrumentID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                instrumentID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same String/ByteString dual storage as tradingDay_.
         */
        private volatile Object exchangeID_;

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public boolean hasExchangeID() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public String getExchangeID() {
            // Invalid UTF-8 is not cached, so the raw bytes stay available through
            // getExchangeIDBytes.
            final Object ref = exchangeID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string ExchangeID = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeIDBytes() {
            final Object ref = exchangeID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                exchangeID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Same String/ByteString dual storage as tradingDay_.
         */
        private volatile Object exchangeInstID_;

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public boolean hasExchangeInstID() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public String getExchangeInstID() {
            // Invalid UTF-8 is not cached, so the raw bytes stay available through
            // getExchangeInstIDBytes.
            final Object ref = exchangeInstID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeInstID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string ExchangeInstID = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeInstIDBytes() {
            final Object ref = exchangeInstID_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                exchangeInstID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * This value is 0.0 when absent. Use hasLastPrice to tell an absent value from a real zero
         * price. The same applies to every double below.
         */
        private double lastPrice_;

        /**
         * <code>double LastPrice = 6;</code>
         */
        @Override
        public boolean hasLastPrice() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>double LastPrice = 6;</code>
         */
        @Override
        public double getLastPrice() {
            return lastPrice_;
        }

        private double preSettlementPrice_;

        /**
         * <code>double PreSettlementPrice = 7;</code>
         */
        @Override
        public boolean hasPreSettlementPrice() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>double PreSettlementPrice = 7;</code>
         */
        @Override
        public double getPreSettlementPrice() {
            return preSettlementPrice_;
        }

        private double preClosePrice_;

        /**
         * <code>double PreClosePrice = 8;</code>
         */
        @Override
        public boolean hasPreClosePrice() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>double PreClosePrice = 8;</code>
         */
        @Override
        public double getPreClosePrice() {
            return preClosePrice_;
        }

        private double preOpenInterest_;

        /**
         * <code>double PreOpenInterest = 9;</code>
         */
        @Override
        public boolean hasPreOpenInterest() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>double PreOpenInterest = 9;</code>
         */
        @Override
        public double getPreOpenInterest() {
            return preOpenInterest_;
        }

        private double openPrice_;

        /**
         * <code>double OpenPrice = 10;</code>
         */
        @Override
        public boolean hasOpenPrice() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        /**
         * <code>double OpenPrice = 10;</code>
         */
        @Override
        public double getOpenPrice() {
            return openPrice_;
        }

        private double highestPrice_;

        /**
         * <code>double HighestPrice = 11;</code>
         */
        @Override
        public boolean hasHighestPrice() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        /**
         * <code>double HighestPrice = 11;</code>
         */
        @Override
        public double getHighestPrice() {
            return highestPrice_;
        }

        private double lowestPrice_;

        /**
         * <code>double LowestPrice = 12;</code>
         */
        @Override
        public boolean hasLowestPrice() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        /**
         * <code>double LowestPrice = 12;</code>
         */
        @Override
        public double getLowestPrice() {
            return lowestPrice_;
        }

        /**
         * This value is 0 when absent. Use hasVolume to tell it from a real zero volume.
         */
        private long volume_;

        /**
         * <code>int64 Volume = 13;</code>
         */
        @Override
        public boolean hasVolume() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * <code>int64 Volume = 13;</code>
         */
        @Override
        public long getVolume() {
            return volume_;
        }

        private double turnover_;

        /**
         * <code>double Turnover = 14;</code>
         */
        @Override
        public boolean hasTurnover() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * <code>double Turnover = 14;</code>
         */
        @Override
        public double getTurnover() {
            return turnover_;
        }

        private double openInterest_;

        /**
         * <code>double OpenInterest = 15;</code>
         */
        @Override
        public boolean hasOpenInterest() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * <code>double OpenInterest = 15;</code>
         */
        @Override
        public double getOpenInterest() {
            return openInterest_;
        }

        private double closePrice_;

        /**
         * <code>double ClosePrice = 16;</code>
         */
        @Override
        public boolean hasClosePrice() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }

        /**
         * <code>double ClosePrice = 16;</code>
         */
        @Override
        public double getClosePrice() {
            return closePrice_;
        }

        private double settlementPrice_;

        /**
         * <code>double SettlementPrice = 17;</code>
         */
        @Override
        public boolean hasSettlementPrice() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }

        /**
         * <code>double SettlementPrice = 17;</code>
         */
        @Override
        public double getSettlementPrice() {
            return settlementPrice_;
        }

        private double upperLimitPrice_;

        /**
         * <code>double UpperLimitPrice = 18;</code>
         */
        @Override
        public boolean hasUpperLimitPrice() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }

        /**
         * <code>double UpperLimitPrice = 18;</code>
         */
        @Override
        public double getUpperLimitPrice() {
            return upperLimitPrice_;
        }

        private double lowerLimitPrice_;

        /**
         * <code>double LowerLimitPrice = 19;</code>
         */
        @Override
        public boolean hasLowerLimitPrice() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }

        /**
         * <code>double LowerLimitPrice = 19;</code>
         */
        @Override
        public double getLowerLimitPrice() {
            return lowerLimitPrice_;
        }

        private double preDelta_;

        /**
         * <code>double PreDelta = 20;</code>
         */
        @Override
        public boolean hasPreDelta() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }

        /**
         * <code>double PreDelta = 20;</code>
         */
        @Override
        public double getPreDelta() {
            return preDelta_;
        }

        private double currDelta_;

        /**
         * <code>double CurrDelta = 21;</code>
         */
        @Override
        public boolean hasCurrDelta() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }

        /**
         * <code>double CurrDelta = 21;</code>
         */
        @Override
        public double getCurrDelta() {
            return currDelta_;
        }

        /**
         * Same String/ByteString dual storage as tradingDay_.
         */
        private volatile Object updateTime_;

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public boolean hasUpdateTime() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public String getUpdateTime() {
            // Invalid UTF-8 is not cached, so the raw bytes stay available through
            // getUpdateTimeBytes.
            final Object ref = updateTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    updateTime_ = s;
                }
                return s;
            }
        }

        /**
         * <code>string UpdateTime = 22;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUpdateTimeBytes() {
            final Object ref = updateTime_;
            if (ref instanceof String) {
                final com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                updateTime_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long updateMillisec_;

        /**
         * <code>int64 UpdateMillisec = 23;</code>
         */
        @Override
        public boolean hasUpdateMillisec() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }

        /**
         * <code>int64 UpdateMillisec = 23;</code>
         */
        @Override
        public long getUpdateMillisec() {
            return updateMillisec_;
        }

        private double bidPrice1_;

        /**
         * <code>double BidPrice1 = 24;</code>
         */
        @Override
        public boolean hasBidPrice1() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }

        /**
         * <code>double BidPrice1 = 24;</code>
         */
        @Override
        public double getBidPrice1() {
            return bidPrice1_;
        }

        private long bidVolume1_;

        /**
         * <code>int64 BidVolume1 = 25;</code>
         */
        @Override
        public boolean hasBidVolume1() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }

        /**
         * <code>int64 BidVolume1 = 25;</code>
         */
        @Override
        public long getBidVolume1() {
            return bidVolume1_;
        }

        private double askPrice1_;

        /**
         * <code>double AskPrice1 = 26;</code>
         */
        @Override
        public boolean hasAskPrice1() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }

        /**
         * <code>double AskPrice1 = 26;</code>
         */
        @Override
        public double getAskPrice1() {
            return askPrice1_;
        }

        private long askVolume1_;

        /**
         * <code>int64 AskVolume1 = 27;</code>
         */
        @Override
        public boolean hasAskVolume1() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }

        /**
         * <code>int64 AskVolume1 = 27;</code>
         */
        @Override
        public long getAskVolume1() {
            return askVolume1_;
        }

        private double bidPrice2_;

        /**
         * <code>double BidPrice2 = 28;</code>
         */
        @Override
        public boolean hasBidPrice2() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }

        /**
         * <code>double BidPrice2 = 28;</code>
         */
        @Override
        public double getBidPrice2() {
            return bidPrice2_;
        }

        private long bidVolume2_;

        /**
         * <code>int64 BidVolume2 = 29;</code>
         */
        @Override
        public boolean hasBidVolume2() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }

        /**
         * <code>int64 BidVolume2 = 29;</code>
         */
        @Override
        public long getBidVolume2() {
            return bidVolume2_;
        }

        private double askPrice2_;

        /**
         * <code>double AskPrice2 = 30;</code>
         */
        @Override
        public boolean hasAskPrice2() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }

        /**
         * <code>double AskPrice2 = 30;</code>
         */
        @Override
        public double getAskPrice2() {
            return askPrice2_;
        }

        private long askVolume2_;

        /**
         * <code>int64 AskVolume2 = 31;</code>
         */
        @Override
        public boolean hasAskVolume2() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }

        /**
         * <code>int64 AskVolume2 = 31;</code>
         */
        @Override
        public long getAskVolume2() {
            return askVolume2_;
        }

        /**
         * This is the last field tracked in bitField0_, at bit 31.
         */
        private double bidPrice3_;

        /**
         * <code>double BidPrice3 = 32;</code>
         */
        @Override
        public boolean hasBidPrice3() {
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }

        /**
         * <code>double BidPrice3 = 32;</code>
         */
        @Override
        public double getBidPrice3() {
            return bidPrice3_;
        }

        /**
         * This is the first field tracked in bitField1_, at bit 0.
         */
        private long bidVolume3_;

        /**
         * <code>int64 BidVolume3 = 33;</code>
         */
        @Override
        public boolean hasBidVolume3() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>int64 BidVolume3 = 33;</code>
         */
        @Override
        public long getBidVolume3() {
            return bidVolume3_;
        }

        private double askPrice3_;

        /**
         * <code>double AskPrice3 = 34;</code>
         */
        @Override
        public boolean hasAskPrice3() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }

        private long askVolume3_;
        private double bidPrice4_;
        private long bidVolume4_;
        private double askPrice4_;
        private long askVolume4_;
        private double bidPrice5_;
        private long bidVolume5_;
        private double askPrice5_;
        private long askVolume5_;
        private double averagePrice_;
        private long receiveDateTime_;
        /**
         * Dual String/ByteString storage like the other string fields. Presence is bit 0x00002000
         * of bitField1_.
         */
        private volatile Object actionDay_;
        private double bidPrice6_;
        private long bidVolume6_;
        private double askPrice6_;
        private long askVolume6_;
        private double bidPrice7_;
        private long bidVolume7_;
        private double askPrice7_;
        private long askVolume7_;
        private double bidPrice8_;
        private long bidVolume8_;
        private double askPrice8_;
        private long askVolume8_;
        private double bidPrice9_;
        private long bidVolume9_;
        private double askPrice9_;
        private long askVolume9_;
        private double bidPrice10_;
        private long bidVolume10_;
        /**
         * This is the first field tracked in bitField2_, at bit 0. askVolume10_ follows at bit 1.
         */
        private double askPrice10_;
        private long askVolume10_;
    }
}

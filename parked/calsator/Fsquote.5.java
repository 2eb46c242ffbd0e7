package calsator;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder for the FsDyna message type, its shared descriptor and its reflection accessor
 * table.
 */
public final class Fsquote {
    /**
     * Descriptor for FsDyna, returned by Builder.getDescriptor and used for hashing and
     * reflection.
     */
    private static final Descriptors.Descriptor fsDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * Protobuf type {@code FsDyna}
     */
    public static final class FsDyna extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:FsDyna)
            FsDynaOrBuilder {
        /**
         * Shared immutable empty message; newBuilder starts from it and getDefaultInstance returns
         * it, so it must never be modified.
         */
        private static final FsDyna DEFAULT_INSTANCE = new FsDyna();

        @Override
        public int hashCode() {
            // A zero cache means "not yet computed"; a message whose real hash is 0 is recomputed
            // on every call, which is correct, only slower.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types with identical field
            // values from hashing alike.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // Only fields whose presence bit is set contribute, so an unset field and a field
            // explicitly set to its default value give different hashes.
            if (hasID()) {
                // Each field first mixes its field number, here 1, so equal values placed in
                // different fields do not cancel or collide.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        getID());
            }
            if (hasTradingDay()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTradingDay().hashCode();
            }
            if (hasInstrumentID()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getInstrumentID().hashCode();
            }
            if (hasExchangeID()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getExchangeID().hashCode();
            }
            if (hasExchangeInstID()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getExchangeInstID().hashCode();
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 6;
                // Doubles are hashed by their bit pattern, so 0.0 and -0.0 hash differently, and a
                // NaN hashes the same as an identical NaN bit pattern.
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLastPrice()));
            }
            if (hasPreSettlementPrice()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreSettlementPrice()));
            }
            if (hasPreClosePrice()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreClosePrice()));
            }
            if (hasPreOpenInterest()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreOpenInterest()));
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(
                        getVolume());
            }
            if (hasTurnover()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getTurnover()));
            }
            if (hasOpenInterest()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenInterest()));
            }
            if (hasClosePrice()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getClosePrice()));
            }
            if (hasSettlementPrice()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSettlementPrice()));
            }
            if (hasUpperLimitPrice()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getUpperLimitPrice()));
            }
            if (hasLowerLimitPrice()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowerLimitPrice()));
            }
            if (hasPreDelta()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getPreDelta()));
            }
            if (hasCurrDelta()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getCurrDelta()));
            }
            if (hasUpdateTime()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + getUpdateTime().hashCode();
            }
            if (hasUpdateMillisec()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + Internal.hashLong(
                        getUpdateMillisec());
            }
            if (hasBidPrice1()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice1()));
            }
            if (hasBidVolume1()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume1());
            }
            if (hasAskPrice1()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice1()));
            }
            if (hasAskVolume1()) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume1());
            }
            if (hasBidPrice2()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice2()));
            }
            if (hasBidVolume2()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume2());
            }
            if (hasAskPrice2()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice2()));
            }
            if (hasAskVolume2()) {
                hash = (37 * hash) + 31;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume2());
            }
            if (hasBidPrice3()) {
                hash = (37 * hash) + 32;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice3()));
            }
            if (hasBidVolume3()) {
                hash = (37 * hash) + 33;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume3());
            }
            if (hasAskPrice3()) {
                hash = (37 * hash) + 34;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice3()));
            }
            if (hasAskVolume3()) {
                hash = (37 * hash) + 35;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume3());
            }
            if (hasBidPrice4()) {
                hash = (37 * hash) + 36;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice4()));
            }
            if (hasBidVolume4()) {
                hash = (37 * hash) + 37;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume4());
            }
            if (hasAskPrice4()) {
                hash = (37 * hash) + 38;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice4()));
            }
            if (hasAskVolume4()) {
                hash = (37 * hash) + 39;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume4());
            }
            if (hasBidPrice5()) {
                hash = (37 * hash) + 40;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice5()));
            }
            if (hasBidVolume5()) {
                hash = (37 * hash) + 41;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume5());
            }
            if (hasAskPrice5()) {
                hash = (37 * hash) + 42;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice5()));
            }
            if (hasAskVolume5()) {
                hash = (37 * hash) + 43;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume5());
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 44;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAveragePrice()));
            }
            if (hasReceiveDateTime()) {
                hash = (37 * hash) + 45;
                hash = (53 * hash) + Internal.hashLong(
                        getReceiveDateTime());
            }
            // Field number 46 follows 45 even though the depth levels 6 to 10 resume after it; the
            // order of these blocks tracks field numbers, and reordering them changes every hash
            // value.
            if (hasActionDay()) {
                hash = (37 * hash) + 46;
                hash = (53 * hash) + getActionDay().hashCode();
            }
            if (hasBidPrice6()) {
                hash = (37 * hash) + 47;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice6()));
            }
            if (hasBidVolume6()) {
                hash = (37 * hash) + 48;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume6());
            }
            if (hasAskPrice6()) {
                hash = (37 * hash) + 49;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice6()));
            }
            if (hasAskVolume6()) {
                hash = (37 * hash) + 50;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume6());
            }
            if (hasBidPrice7()) {
                hash = (37 * hash) + 51;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice7()));
            }
            if (hasBidVolume7()) {
                hash = (37 * hash) + 52;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume7());
            }
            if (hasAskPrice7()) {
                hash = (37 * hash) + 53;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice7()));
            }
            if (hasAskVolume7()) {
                hash = (37 * hash) + 54;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume7());
            }
            if (hasBidPrice8()) {
                hash = (37 * hash) + 55;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice8()));
            }
            if (hasBidVolume8()) {
                hash = (37 * hash) + 56;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume8());
            }
            if (hasAskPrice8()) {
                hash = (37 * hash) + 57;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice8()));
            }
            if (hasAskVolume8()) {
                hash = (37 * hash) + 58;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume8());
            }
            if (hasBidPrice9()) {
                hash = (37 * hash) + 59;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice9()));
            }
            if (hasBidVolume9()) {
                hash = (37 * hash) + 60;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume9());
            }
            if (hasAskPrice9()) {
                hash = (37 * hash) + 61;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice9()));
            }
            if (hasAskVolume9()) {
                hash = (37 * hash) + 62;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume9());
            }
            if (hasBidPrice10()) {
                hash = (37 * hash) + 63;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBidPrice10()));
            }
            if (hasBidVolume10()) {
                hash = (37 * hash) + 64;
                hash = (53 * hash) + Internal.hashLong(
                        getBidVolume10());
            }
            if (hasAskPrice10()) {
                hash = (37 * hash) + 65;
                hash = (53 * hash) + Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAskPrice10()));
            }
            if (hasAskVolume10()) {
                hash = (37 * hash) + 66;
                hash = (53 * hash) + Internal.hashLong(
                        getAskVolume10());
            }
            // Unknown fields take part, so two messages with equal known fields but different
            // unknown bytes hash differently, matching equality that also compares unknown fields.
            hash = (29 * hash) + unknownFields.hashCode();
            // Caching is sound only because a built message never changes; any mutable path into
            // these fields would leave a stale hash here.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-array and ByteString inputs only throw InvalidProtocolBufferException, since they
         * cannot fail on I/O.
         */
        public static FsDyna parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FsDyna parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static FsDyna parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static FsDyna parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream reads go through parseWithIOException so an underlying IOException reaches the
         * caller as-is rather than being wrapped as a protocol error.
         */
        public static FsDyna parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsDyna parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message, leaving the stream positioned at the next one, so
         * several messages can be read back to back from one stream.
         */
        public static FsDyna parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static FsDyna parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static FsDyna parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static FsDyna parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static FsDyna.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static FsDyna.Builder newBuilder(FsDyna prototype) {
            // Starting from the empty default and merging means fields unset in the prototype stay
            // unset in the builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public FsDyna.Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder skips the merge; any
            // other message is copied field by field into the new builder.
            return this == DEFAULT_INSTANCE
                    ? new FsDyna.Builder() : new FsDyna.Builder().mergeFrom(this);
        }

        /**
         * Builder used when this message is nested in a parent builder, so edits here notify that
         * parent.
         */
        @Override
        protected FsDyna.Builder newBuilderForType(
                BuilderParent parent) {
            FsDyna.Builder builder = new FsDyna.Builder(parent);
            return builder;
        }

        public static FsDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<FsDyna> parser() {
            return PARSER;
        }

        @Override
        public Parser<FsDyna> getParserForType() {
            return PARSER;
        }

        @Override
        public FsDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Protobuf type {@code FsDyna}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:FsDyna)
                FsDynaOrBuilder {

            private double askPrice10_;
            private double askPrice1_;
            private double askPrice2_;
            private double askPrice3_;
            private double askPrice4_;
            private double askPrice5_;
            private double askPrice6_;
            private double askPrice7_;
            private double askPrice8_;
            private double askPrice9_;
            private long askVolume10_;
            private long askVolume1_;
            private long askVolume2_;
            private long askVolume3_;
            private long askVolume4_;
            private long askVolume5_;
            private long askVolume6_;
            private long askVolume7_;
            private long askVolume8_;
            private long askVolume9_;
            private double averagePrice_;
            private double bidPrice10_;
            private double bidPrice1_;
            private double bidPrice2_;
            private double bidPrice3_;
            private double bidPrice4_;
            private double bidPrice5_;
            private double bidPrice6_;
            private double bidPrice7_;
            private double bidPrice8_;
            private double bidPrice9_;
            private long bidVolume10_;
            private long bidVolume1_;
            private long bidVolume2_;
            private long bidVolume3_;
            private long bidVolume4_;
            private long bidVolume5_;
            private long bidVolume6_;
            private long bidVolume7_;
            private long bidVolume8_;
            private long bidVolume9_;
            /**
             * Three presence bit words together hold one bit per field, 66 fields in all, so a
             * field's bit sits in word number/32 at position number%32 of its zero-based index.
             */
            private int bitField0_;
            private int bitField1_;
            private int bitField2_;
            private double closePrice_;
            private double currDelta_;
            private double highestPrice_;
            private long iD_;
            private double lastPrice_;
            private double lowerLimitPrice_;
            private double lowestPrice_;
            private double openInterest_;
            private double openPrice_;
            private double preClosePrice_;
            private double preDelta_;
            private double preOpenInterest_;
            private double preSettlementPrice_;
            private long receiveDateTime_;
            private double settlementPrice_;
            private double turnover_;
            private long updateMillisec_;
            private double upperLimitPrice_;
            private long volume_;
            /**
             * String fields hold either a String or a ByteString, converted lazily on access; both
             * start as the empty string.
             */
            private Object tradingDay_ = "";
            private Object instrumentID_ = "";
            private Object exchangeID_ = "";
            private Object exchangeInstID_ = "";
            private Object updateTime_ = "";
            private Object actionDay_ = "";

            public static final Descriptors.Descriptor
            getDescriptor() {
                return Fsquote.fsDynaDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Accessor lookup is bound to the message and builder classes on first use; the
                // table is shared by every builder.
                return Fsquote.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                FsDyna.class, Builder.class);
            }

            /**
             * Every constructor runs this hook so builders made standalone or under a parent start
             * in the same state.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                // Empty body: this message has no nested message fields needing eager field
                // builders, so the flag has nothing to act on.
                if (FsDyna.alwaysUseFieldBuilders) {
                }
            }

        }
    }


}

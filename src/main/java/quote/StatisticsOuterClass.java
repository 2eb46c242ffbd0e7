/*
 * Defines an immutable protobuf message with eleven presence-tracked numeric fields (two 64-bit
 * integers and nine doubles), together with its mutable Builder, binary parsing and writing, and
 * the descriptor data that reflection needs. Data comes in through the parseFrom family, which all
 * route to PARSER and the private stream constructor, or through a Builder whose setters fill
 * fields that buildPartial then copies into a new message. Both sides keep a bit mask of
 * explicitly set fields, and that mask, not the value, decides what is written, compared, hashed
 * and merged. The static initializers at the end must first build the file descriptor, then look
 * up the message descriptor and accessor table that getDescriptor and
 * internalGetFieldAccessorTable return.
 */
package quote;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer container for the Statistics message, its read interface, and the static descriptor state
 * both of them rely on.
 */
public final class StatisticsOuterClass {

    /**
     * Returns the descriptor that the assigner callback in the first static initializer stores;
     * the second static initializer reads it through this method, so those two blocks must keep
     * their order.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return getFileDescriptor();
    }

    /**
     * Not final because it is assigned from inside the anonymous assigner callback rather than
     * directly in a static initializer.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Message descriptor for Statistics, taken as the first message type of the file descriptor;
     * the message and its Builder share it for reflection.
     */
    private static final Descriptors.Descriptor descriptor;
    /**
     * Maps the eleven field names to accessor methods; it is bound to the message and builder
     * classes through ensureFieldAccessorsInitialized on first reflective use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either; each has method reports whether the field was set, while each get
     * method returns zero when it was not.
     */
    public interface StatisticsOrBuilder extends
            MessageOrBuilder {

        boolean hasTradingDay();

        long getTradingDay();

        boolean hasPreTradingDay();

        long getPreTradingDay();

        boolean hasPreSettlementPrice();

        double getPreSettlementPrice();

        boolean hasPreClosePrice();

        double getPreClosePrice();

        boolean hasPreOpenInterest();

        double getPreOpenInterest();

        boolean hasPreDelta();

        double getPreDelta();

        boolean hasOpenPrice();

        double getOpenPrice();

        boolean hasClosePrice();

        double getClosePrice();

        boolean hasUpperLimitPrice();

        double getUpperLimitPrice();

        boolean hasLowerLimitPrice();

        double getLowerLimitPrice();

        boolean hasSettlementPrice();

        double getSettlementPrice();
    }

    /**
     * Immutable message; its fields are written only by its constructors and by
     * Builder.buildPartial before the instance is returned, and bitField0_ records which fields
     * are present.
     */
    public static final class Statistics extends
            GeneratedMessageV3 implements
            StatisticsOrBuilder {
        /**
         * Fixed serialization version for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which passes the builder so the superclass can take its
         * unknown fields; buildPartial copies in the field values after this returns.
         */
        private Statistics(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to zero and leaves bitField0_ at 0, so nothing is marked present; this
         * is the state of DEFAULT_INSTANCE and the starting state of the parsing constructor.
         */
        private Statistics() {
            tradingDay_ = 0L;
            preTradingDay_ = 0L;
            preSettlementPrice_ = 0.0;
            preClosePrice_ = 0.0;
            preOpenInterest_ = 0.0;
            preDelta_ = 0.0;
            openPrice_ = 0.0;
            closePrice_ = 0.0;
            upperLimitPrice_ = 0.0;
            lowerLimitPrice_ = 0.0;
            settlementPrice_ = 0.0;
        }

        /**
         * Holds fields whose numbers this message does not know, kept from parsing so that
         * writeTo, equals and hashCode still include them.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tag/value pairs until the end of input and fills fields directly. A field that
         * occurs more than once keeps the last value read, and its presence bit is set even when
         * the value is zero: the bytes 08 00 set tradingDay_ to 0, yet hasTradingDay() becomes
         * true.
         */
        private Statistics(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the all-zero, nothing-present state, so fields absent from the input
            // keep their defaults.
            this();

            // Collects unrecognised fields locally; they are assigned to the message only in the
            // finally block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and wire type as (number << 3) | type; readTag
                    // returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Case order in a switch does not matter, so this default still catches
                        // only tags not listed below; parseUnknownField stores the field and
                        // returns false for an end-group tag, which also stops reading.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 with wire type 0 (varint) gives 1 << 3 | 0 = 8; field 2 follows
                        // the same pattern as 16.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            preTradingDay_ = input.readInt64();
                            break;
                        }
                        // Field 3 with wire type 1 (fixed 64-bit) gives 3 << 3 | 1 = 25; each
                        // later double field adds 8, up to field 11 at 89. A double field sent
                        // with another wire type has a different tag, so it falls into the default
                        // branch as an unknown field.
                        case 25: {
                            bitField0_ |= 0x00000004;
                            preSettlementPrice_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            preClosePrice_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            preOpenInterest_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            preDelta_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            openPrice_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            closePrice_ = input.readDouble();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000100;
                            upperLimitPrice_ = input.readDouble();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000200;
                            lowerLimitPrice_ = input.readDouble();
                            break;
                        }
                        case 89: {
                            bitField0_ |= 0x00000400;
                            settlementPrice_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partially filled message so callers such as Builder.mergeFrom can
                // recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures from the stream are wrapped, so this constructor throws only
                // InvalidProtocolBufferException, again with the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so a partial message handed out through
                // setUnfinishedMessage still has its unknown fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the same descriptor object as StatisticsOuterClass.descriptor, with no instance
         * needed.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return StatisticsOuterClass.descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on the first call; later
         * calls get the already initialized table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return StatisticsOuterClass.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            StatisticsOuterClass.Statistics.class,
                            StatisticsOuterClass.Statistics.Builder.class);
        }

        /**
         * Bit (n - 1) marks field number n as set, from 0x001 for tradingDay_ up to 0x400 for
         * settlementPrice_. With tradingDay and openPrice set, the mask is 0x001 | 0x040 = 0x041.
         */
        private int bitField0_;
        /**
         * Field numbers used on the wire and mixed into hashCode; they must match the numbers in
         * the tags parsed above and written in writeTo.
         */
        public static final int TRADINGDAY_FIELD_NUMBER = 1;
        private long tradingDay_;

        /**
         * True when the field was present in the input or set on the builder, even with value 0, a
         * case getTradingDay alone cannot reveal.
         */
        public boolean hasTradingDay() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getTradingDay() {
            return tradingDay_;
        }

        public static final int PRETRADINGDAY_FIELD_NUMBER = 2;
        private long preTradingDay_;

        public boolean hasPreTradingDay() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getPreTradingDay() {
            return preTradingDay_;
        }

        public static final int PRESETTLEMENTPRICE_FIELD_NUMBER = 3;
        private double preSettlementPrice_;

        public boolean hasPreSettlementPrice() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public double getPreSettlementPrice() {
            return preSettlementPrice_;
        }

        public static final int PRECLOSEPRICE_FIELD_NUMBER = 4;
        private double preClosePrice_;

        public boolean hasPreClosePrice() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public double getPreClosePrice() {
            return preClosePrice_;
        }

        public static final int PREOPENINTEREST_FIELD_NUMBER = 5;
        private double preOpenInterest_;

        public boolean hasPreOpenInterest() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public double getPreOpenInterest() {
            return preOpenInterest_;
        }

        public static final int PREDELTA_FIELD_NUMBER = 6;
        private double preDelta_;

        public boolean hasPreDelta() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public double getPreDelta() {
            return preDelta_;
        }

        public static final int OPENPRICE_FIELD_NUMBER = 7;
        private double openPrice_;

        public boolean hasOpenPrice() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public double getOpenPrice() {
            return openPrice_;
        }

        public static final int CLOSEPRICE_FIELD_NUMBER = 8;
        private double closePrice_;

        public boolean hasClosePrice() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public double getClosePrice() {
            return closePrice_;
        }

        public static final int UPPERLIMITPRICE_FIELD_NUMBER = 9;
        private double upperLimitPrice_;

        public boolean hasUpperLimitPrice() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public double getUpperLimitPrice() {
            return upperLimitPrice_;
        }

        public static final int LOWERLIMITPRICE_FIELD_NUMBER = 10;
        private double lowerLimitPrice_;

        public boolean hasLowerLimitPrice() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public double getLowerLimitPrice() {
            return lowerLimitPrice_;
        }

        public static final int SETTLEMENTPRICE_FIELD_NUMBER = 11;
        private double settlementPrice_;

        public boolean hasSettlementPrice() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public double getSettlementPrice() {
            return settlementPrice_;
        }

        /**
         * -1 means not yet computed and 1 means initialized; the shown code only ever stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields to check, so the first call stores 1 and every call returns
         * true; build() therefore never rejects a Statistics.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field number, each only if its presence bit is set, then
         * appends the preserved unknown fields; a field set to zero is still written, while an
         * unset one is skipped.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, preTradingDay_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, preSettlementPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, preClosePrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, preOpenInterest_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, preDelta_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, openPrice_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, closePrice_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(9, upperLimitPrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(10, lowerLimitPrice_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(11, settlementPrice_);
            }
            // Unknown fields go last, after all known fields, whatever their position in the
            // original input.
            unknownFields.writeTo(output);
        }

        /**
         * Returns the byte count writeTo will produce and caches it in memoizedSize; the cache
         * stays valid because a built message does not change.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            // -1 marks the cache as not yet filled.
            if (size != -1) return size;

            size = 0;
            // An int64 costs one tag byte plus its varint: the value 5 takes 1 byte, so 2 in
            // total, while any negative value takes 10 bytes, so 11. Each double costs one tag
            // byte plus 8 fixed bytes, 9 in total, since every field number here is below 16.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, preTradingDay_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, preSettlementPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, preClosePrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, preOpenInterest_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(6, preDelta_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(7, openPrice_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(8, closePrice_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(9, upperLimitPrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(10, lowerLimitPrice_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(11, settlementPrice_);
            }
            // Adds the unknown fields, matching what writeTo appends.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when each field has the same presence and, if present, the same
         * value, and their unknown fields are equal; a field set to 0 is therefore not equal to
         * the same field left unset.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another class goes to the superclass's generic comparison instead.
            if (!(obj instanceof StatisticsOuterClass.Statistics)) {
                return super.equals(obj);
            }
            StatisticsOuterClass.Statistics other = (StatisticsOuterClass.Statistics) obj;

            boolean result = true;
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                result = result && (getTradingDay()
                        == other.getTradingDay());
            }
            result = result && (hasPreTradingDay() == other.hasPreTradingDay());
            if (hasPreTradingDay()) {
                result = result && (getPreTradingDay()
                        == other.getPreTradingDay());
            }
            result = result && (hasPreSettlementPrice() == other.hasPreSettlementPrice());
            if (hasPreSettlementPrice()) {
                // Comparing raw bit patterns makes NaN equal to NaN and makes 0.0 differ from
                // -0.0, unlike ==, and keeps equals consistent with hashCode.
                result = result && (Double.doubleToLongBits(getPreSettlementPrice())
                        == Double.doubleToLongBits(
                        other.getPreSettlementPrice()));
            }
            result = result && (hasPreClosePrice() == other.hasPreClosePrice());
            if (hasPreClosePrice()) {
                result = result && (Double.doubleToLongBits(getPreClosePrice())
                        == Double.doubleToLongBits(
                        other.getPreClosePrice()));
            }
            result = result && (hasPreOpenInterest() == other.hasPreOpenInterest());
            if (hasPreOpenInterest()) {
                result = result && (Double.doubleToLongBits(getPreOpenInterest())
                        == Double.doubleToLongBits(
                        other.getPreOpenInterest()));
            }
            result = result && (hasPreDelta() == other.hasPreDelta());
            if (hasPreDelta()) {
                result = result && (Double.doubleToLongBits(getPreDelta())
                        == Double.doubleToLongBits(
                        other.getPreDelta()));
            }
            result = result && (hasOpenPrice() == other.hasOpenPrice());
            if (hasOpenPrice()) {
                result = result && (Double.doubleToLongBits(getOpenPrice())
                        == Double.doubleToLongBits(
                        other.getOpenPrice()));
            }
            result = result && (hasClosePrice() == other.hasClosePrice());
            if (hasClosePrice()) {
                result = result && (Double.doubleToLongBits(getClosePrice())
                        == Double.doubleToLongBits(
                        other.getClosePrice()));
            }
            result = result && (hasUpperLimitPrice() == other.hasUpperLimitPrice());
            if (hasUpperLimitPrice()) {
                result = result && (Double.doubleToLongBits(getUpperLimitPrice())
                        == Double.doubleToLongBits(
                        other.getUpperLimitPrice()));
            }
            result = result && (hasLowerLimitPrice() == other.hasLowerLimitPrice());
            if (hasLowerLimitPrice()) {
                result = result && (Double.doubleToLongBits(getLowerLimitPrice())
                        == Double.doubleToLongBits(
                        other.getLowerLimitPrice()));
            }
            result = result && (hasSettlementPrice() == other.hasSettlementPrice());
            if (hasSettlementPrice()) {
                result = result && (Double.doubleToLongBits(getSettlementPrice())
                        == Double.doubleToLongBits(
                        other.getSettlementPrice()));
            }
            // Unknown fields count too, so two messages that differ only in unrecognised data are
            // not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the descriptor, then each present field's number and value, then the unknown
         * fields, in a fixed order so equal messages hash alike; the result is cached in
         * memoizedHashCode.
         */
        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that itself comes out as 0 is recomputed on each
            // call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                // Mixing in the field number keeps, for example, tradingDay = 7 apart from
                // preTradingDay = 7 in the hash.
                hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasPreTradingDay()) {
                hash = (37 * hash) + PRETRADINGDAY_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getPreTradingDay());
            }
            if (hasPreSettlementPrice()) {
                hash = (37 * hash) + PRESETTLEMENTPRICE_FIELD_NUMBER;
                // Doubles are hashed through their bit patterns, the same form that equals
                // compares.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreSettlementPrice()));
            }
            if (hasPreClosePrice()) {
                hash = (37 * hash) + PRECLOSEPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreClosePrice()));
            }
            if (hasPreOpenInterest()) {
                hash = (37 * hash) + PREOPENINTEREST_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreOpenInterest()));
            }
            if (hasPreDelta()) {
                hash = (37 * hash) + PREDELTA_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreDelta()));
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + OPENPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasClosePrice()) {
                hash = (37 * hash) + CLOSEPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getClosePrice()));
            }
            if (hasUpperLimitPrice()) {
                hash = (37 * hash) + UPPERLIMITPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getUpperLimitPrice()));
            }
            if (hasLowerLimitPrice()) {
                hash = (37 * hash) + LOWERLIMITPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLowerLimitPrice()));
            }
            if (hasSettlementPrice()) {
                hash = (37 * hash) + SETTLEMENTPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getSettlementPrice()));
            }
            // Unknown fields are hashed last, matching their place in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom and parseDelimitedFrom overload delegates to PARSER, which runs the
         * private parsing constructor; these byte-based ones throw InvalidProtocolBufferException
         * on malformed input.
         */
        public static StatisticsOuterClass.Statistics parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StatisticsOuterClass.Statistics parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static StatisticsOuterClass.Statistics parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StatisticsOuterClass.Statistics parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, so an IOException from the stream
         * reaches the caller as itself rather than wrapped.
         */
        public static StatisticsOuterClass.Statistics parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StatisticsOuterClass.Statistics parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * several messages can be read one after another from a single stream.
         */
        public static StatisticsOuterClass.Statistics parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static StatisticsOuterClass.Statistics parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from an already positioned CodedInputStream; the message consumes input until the
         * end or an end-group tag.
         */
        public static StatisticsOuterClass.Statistics parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static StatisticsOuterClass.Statistics parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Returns an empty Builder; it does not copy this message's values.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() returns a fresh Builder without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype, so only the fields the prototype has set are
         * marked set in the builder.
         */
        public static Builder newBuilder(StatisticsOuterClass.Statistics prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Merging the default instance would add nothing, so a bare Builder is returned directly
         * in that case.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, which it notifies through onChanged when
         * modified.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Statistics with its own bitField0_ and field copies; setters mark
         * presence, clear methods unmark it and reset the value to zero, and buildPartial copies
         * the state into a new immutable message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                StatisticsOuterClass.StatisticsOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return StatisticsOuterClass.descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return StatisticsOuterClass.fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                StatisticsOuterClass.Statistics.class,
                                StatisticsOuterClass.Statistics.Builder.class);
            }

            /**
             * Detached builder with no parent, as used by toBuilder.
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
                if (StatisticsOuterClass.Statistics.alwaysUseFieldBuilders) {
                }
            }

            /**
             * After the superclass clears its own state, resets every field to zero and clears
             * every presence bit, leaving the builder with no field set.
             */
            public Builder clear() {
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                preTradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                preSettlementPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000004);
                preClosePrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000008);
                preOpenInterest_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000010);
                preDelta_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000020);
                openPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000040);
                closePrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000080);
                upperLimitPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000100);
                lowerLimitPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000200);
                settlementPrice_ = 0.0;
                bitField0_ = (bitField0_ & ~0x00000400);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return StatisticsOuterClass.descriptor;
            }

            /**
             * The default instance, whose fields are all zero and none present.
             */
            public StatisticsOuterClass.Statistics getDefaultInstanceForType() {
                return StatisticsOuterClass.Statistics.getDefaultInstance();
            }

            /**
             * Builds and checks initialization; since Statistics.isInitialized returns true, the
             * exception branch is never taken for this type.
             */
            public StatisticsOuterClass.Statistics build() {
                StatisticsOuterClass.Statistics result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Creates the message, then copies presence bits and values; values are copied whether
             * or not their bit is set, and only the bits decide what the message reports as
             * present.
             */
            public StatisticsOuterClass.Statistics buildPartial() {
                StatisticsOuterClass.Statistics result = new StatisticsOuterClass.Statistics(this);
                // The builder's mask is read once into a local, and the message's mask is
                // assembled locally and stored in one step at the end.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tradingDay_ = tradingDay_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.preTradingDay_ = preTradingDay_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.preSettlementPrice_ = preSettlementPrice_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.preClosePrice_ = preClosePrice_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.preOpenInterest_ = preOpenInterest_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.preDelta_ = preDelta_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.openPrice_ = openPrice_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.closePrice_ = closePrice_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.upperLimitPrice_ = upperLimitPrice_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.lowerLimitPrice_ = lowerLimitPrice_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.settlementPrice_ = settlementPrice_;
                // Until this store, every has method on result would report false.
                result.bitField0_ = to_bitField0_;
                // Lets the superclass mark the builder clean, so the next change notifies any
                // parent through onChanged again.
                onBuilt();
                return result;
            }

            /**
             * Copy made by the superclass; the fields declared in this builder are primitives, so
             * setting one on the copy does not affect the original.
             */
            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * Reflective setters defer to the superclass, which works through the field accessor
             * table; these overrides only narrow the return type to Builder.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            /**
             * A Statistics takes the typed path below; any other message goes through the
             * superclass's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof StatisticsOuterClass.Statistics) {
                    return mergeFrom((StatisticsOuterClass.Statistics) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field that other has set, overwriting this builder's value; fields unset
             * in other keep their current value here, so merging never clears a field.
             */
            public Builder mergeFrom(StatisticsOuterClass.Statistics other) {
                // Identity check: the default instance has no fields set, so merging it would
                // change nothing.
                if (other == StatisticsOuterClass.Statistics.getDefaultInstance()) return this;
                if (other.hasTradingDay()) {
                    setTradingDay(other.getTradingDay());
                }
                if (other.hasPreTradingDay()) {
                    setPreTradingDay(other.getPreTradingDay());
                }
                if (other.hasPreSettlementPrice()) {
                    setPreSettlementPrice(other.getPreSettlementPrice());
                }
                if (other.hasPreClosePrice()) {
                    setPreClosePrice(other.getPreClosePrice());
                }
                if (other.hasPreOpenInterest()) {
                    setPreOpenInterest(other.getPreOpenInterest());
                }
                if (other.hasPreDelta()) {
                    setPreDelta(other.getPreDelta());
                }
                if (other.hasOpenPrice()) {
                    setOpenPrice(other.getOpenPrice());
                }
                if (other.hasClosePrice()) {
                    setClosePrice(other.getClosePrice());
                }
                if (other.hasUpperLimitPrice()) {
                    setUpperLimitPrice(other.getUpperLimitPrice());
                }
                if (other.hasLowerLimitPrice()) {
                    setLowerLimitPrice(other.getLowerLimitPrice());
                }
                if (other.hasSettlementPrice()) {
                    setSettlementPrice(other.getSettlementPrice());
                }
                // Unknown fields from other are added to those already held rather than replacing
                // them.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if there is one, that this builder changed.
                onChanged();
                return this;
            }

            /**
             * No required fields exist, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it into this builder. If parsing fails,
             * the fields read before the error are still merged by the finally block, and the
             * error is then rethrown, as the underlying IOException when there was one.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                StatisticsOuterClass.Statistics parsedMessage = null;
                try {
                    // Partial parse with no initialization check; the merge into this builder
                    // happens in the finally block.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attached its partially filled self, so the builder
                    // keeps whatever was read.
                    parsedMessage = (StatisticsOuterClass.Statistics) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null when the failure carried no partial message, in which case nothing is
                    // merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits in the same layout as the message's bitField0_, so buildPartial can
             * copy them bit for bit.
             */
            private int bitField0_;

            private long tradingDay_;

            public boolean hasTradingDay() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getTradingDay() {
                return tradingDay_;
            }

            /**
             * Stores the value, marks it present and notifies a parent builder; returns this for
             * chaining.
             */
            public Builder setTradingDay(long value) {
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                // Each setter and clear method ends with onChanged so an attached parent learns of
                // the change.
                onChanged();
                return this;
            }

            /**
             * Clears the presence bit and resets the value to 0, so the field is left out of the
             * built message's output.
             */
            public Builder clearTradingDay() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            private long preTradingDay_;

            public boolean hasPreTradingDay() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getPreTradingDay() {
                return preTradingDay_;
            }

            public Builder setPreTradingDay(long value) {
                bitField0_ |= 0x00000002;
                preTradingDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreTradingDay() {
                bitField0_ = (bitField0_ & ~0x00000002);
                preTradingDay_ = 0L;
                onChanged();
                return this;
            }

            private double preSettlementPrice_;

            public boolean hasPreSettlementPrice() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public double getPreSettlementPrice() {
                return preSettlementPrice_;
            }

            /**
             * Any double is accepted, including NaN and negative zero, and is stored as given.
             */
            public Builder setPreSettlementPrice(double value) {
                bitField0_ |= 0x00000004;
                preSettlementPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreSettlementPrice() {
                bitField0_ = (bitField0_ & ~0x00000004);
                preSettlementPrice_ = 0.0;
                onChanged();
                return this;
            }

            private double preClosePrice_;

            public boolean hasPreClosePrice() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public double getPreClosePrice() {
                return preClosePrice_;
            }

            public Builder setPreClosePrice(double value) {
                bitField0_ |= 0x00000008;
                preClosePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreClosePrice() {
                bitField0_ = (bitField0_ & ~0x00000008);
                preClosePrice_ = 0.0;
                onChanged();
                return this;
            }

            private double preOpenInterest_;

            public boolean hasPreOpenInterest() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public double getPreOpenInterest() {
                return preOpenInterest_;
            }

            public Builder setPreOpenInterest(double value) {
                bitField0_ |= 0x00000010;
                preOpenInterest_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreOpenInterest() {
                bitField0_ = (bitField0_ & ~0x00000010);
                preOpenInterest_ = 0.0;
                onChanged();
                return this;
            }

            private double preDelta_;

            public boolean hasPreDelta() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public double getPreDelta() {
                return preDelta_;
            }

            public Builder setPreDelta(double value) {
                bitField0_ |= 0x00000020;
                preDelta_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreDelta() {
                bitField0_ = (bitField0_ & ~0x00000020);
                preDelta_ = 0.0;
                onChanged();
                return this;
            }

            private double openPrice_;

            public boolean hasOpenPrice() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public double getOpenPrice() {
                return openPrice_;
            }

            public Builder setOpenPrice(double value) {
                bitField0_ |= 0x00000040;
                openPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpenPrice() {
                bitField0_ = (bitField0_ & ~0x00000040);
                openPrice_ = 0.0;
                onChanged();
                return this;
            }

            private double closePrice_;

            public boolean hasClosePrice() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public double getClosePrice() {
                return closePrice_;
            }

            public Builder setClosePrice(double value) {
                bitField0_ |= 0x00000080;
                closePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearClosePrice() {
                bitField0_ = (bitField0_ & ~0x00000080);
                closePrice_ = 0.0;
                onChanged();
                return this;
            }

            private double upperLimitPrice_;

            public boolean hasUpperLimitPrice() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public double getUpperLimitPrice() {
                return upperLimitPrice_;
            }

            public Builder setUpperLimitPrice(double value) {
                bitField0_ |= 0x00000100;
                upperLimitPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearUpperLimitPrice() {
                bitField0_ = (bitField0_ & ~0x00000100);
                upperLimitPrice_ = 0.0;
                onChanged();
                return this;
            }

            private double lowerLimitPrice_;

            public boolean hasLowerLimitPrice() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public double getLowerLimitPrice() {
                return lowerLimitPrice_;
            }

            public Builder setLowerLimitPrice(double value) {
                bitField0_ |= 0x00000200;
                lowerLimitPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLowerLimitPrice() {
                bitField0_ = (bitField0_ & ~0x00000200);
                lowerLimitPrice_ = 0.0;
                onChanged();
                return this;
            }

            private double settlementPrice_;

            public boolean hasSettlementPrice() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }

            public double getSettlementPrice() {
                return settlementPrice_;
            }

            public Builder setSettlementPrice(double value) {
                bitField0_ |= 0x00000400;
                settlementPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearSettlementPrice() {
                bitField0_ = (bitField0_ & ~0x00000400);
                settlementPrice_ = 0.0;
                onChanged();
                return this;
            }

            /**
             * Both unknown-field methods defer to the superclass and return this builder.
             */
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty message with every field zero and none present; getDefaultInstance returns
         * it, and newBuilder starts from it.
         */
        private static final StatisticsOuterClass.Statistics DEFAULT_INSTANCE;

        public static StatisticsOuterClass.Statistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Created through the no-argument constructor, so its presence mask is 0.
            DEFAULT_INSTANCE = new StatisticsOuterClass.Statistics();
        }

        /**
         * Returns the same PARSER instance that the static parse methods use.
         */
        public static Parser<Statistics> parser() {
            return PARSER;
        }

        /**
         * Parser whose partial parse runs the private stream constructor; parser() and
         * getParserForType return this same object.
         */
        @Deprecated
        public static final Parser<Statistics> PARSER =
                new AbstractParser<Statistics>() {
                    // Creates a new message on each call; errors come back as
                    // InvalidProtocolBufferException carrying the partially filled message.
                    public Statistics parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Statistics(input, extensionRegistry);
                    }
                };

        /**
         * Gives code holding an instance access to the same PARSER.
         */
        public Parser<Statistics> getParserForType() {
            return PARSER;
        }

        /**
         * Returns the same DEFAULT_INSTANCE as the static getDefaultInstance.
         */
        public StatisticsOuterClass.Statistics getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    static {
        // Serialized form of the file descriptor, split into string pieces; it is passed to the
        // descriptor builder below and is not read anywhere else.
        String[] descriptorData = {
                "\n\026quote/statistics.proto\022\005quote\"\207\002\n\nStati"
                        + "stics\022\022\n\nTradingDay\030\001 \001(\003\022\025\n\rPreTradingDa"
                        + "y\030\002 \001(\003\022\032\n\022PreSettlementPrice\030\003 \001(\001\022\025\n\rP"
                        + "reClosePrice\030\004 \001(\001\022\027\n\017PreOpenInterest\030\005 "
                        + "\001(\001\022\020\n\010PreDelta\030\006 \001(\001\022\021\n\tOpenPrice\030\007 \001(\001"
                        + "\022\022\n\nClosePrice\030\010 \001(\001\022\027\n\017UpperLimitPrice\030"
                        + "\t \001(\001\022\027\n\017LowerLimitPrice\030\n \001(\001\022\027\n\017Settle"
                        + "mentPrice\030\013 \001(\001"
        };
        // Callback run once the file descriptor is built; it stores the descriptor in the static
        // field and returns null, so no extension registry is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the file descriptor from the serialized data with an empty dependency array, then
        // calls the assigner above.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
    }

    static {
        // Runs after the block above, when fileDescriptor is already set; the message is the first
        // entry of the file's message types.
        descriptor = getFileDescriptor().getMessageTypes().get(0);
        // The names are matched to accessor methods such as getTradingDay and hasTradingDay on
        // both classes, and their order must follow the descriptor's field order.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"TradingDay", "PreTradingDay", "PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "PreDelta", "OpenPrice", "ClosePrice", "UpperLimitPrice", "LowerLimitPrice", "SettlementPrice",});
    }
}

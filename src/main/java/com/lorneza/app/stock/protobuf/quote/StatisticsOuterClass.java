/*
 * Defines an immutable binary message with seventeen optional fields: two 64-bit integers, twelve
 * doubles, one 32-bit integer and two strings. Each field has a presence bit in bitField0_, so an
 * explicitly stored zero or empty string is told apart from an absent field. A Statistics object
 * is produced in one of two ways: the parsing constructor reads protobuf wire data, or
 * Builder.buildPartial copies a mutable builder's state. Writing, size calculation, equality and
 * hashing all walk the fields in field-number order, test the same presence bits, and then handle
 * the unknown fields kept from parsing. The static block builds the schema descriptor and an
 * accessor table, and the library's reflective calls on the message and builder go through that
 * table.
 */
package com.lorneza.app.stock.protobuf.quote;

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
 * Holds the static descriptor state that Statistics and Statistics.Builder read. The static
 * initializer below must finish before either class can resolve its descriptor or accessor table.
 */
public final class StatisticsOuterClass {
    /**
     * First message type of the file descriptor. The static getDescriptor methods and
     * Builder.getDescriptorForType return it, and hashCode mixes in the message's type descriptor
     * as the first step of every hash.
     */
    private static final Descriptors.Descriptor statisticsDescriptor;
    /**
     * Maps each field name to reflective accessors. It is bound to the concrete classes lazily,
     * through ensureFieldAccessorsInitialized, the first time reflection is used.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Not final because it is assigned inside the assigner callback rather than directly by the
     * static block.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Serialized schema that internalBuildGeneratedFileFrom parses into a FileDescriptor. The
        // tags read in the parsing constructor and the names passed to the accessor table must
        // stay consistent with it, or reflection and parsing will disagree.
        String[] descriptorData = {
                "\n\026quote/statistics.proto\022\005quote\"\211\003\n\nStati" +
                        "stics\022\022\n\nTradingDay\030\001 \001(\003\022\025\n\rPreTradingD" +
                        "ay\030\002 \001(\003\022\032\n\022PreSettlementPrice\030\003 \001(\001\022\025\n\rP" +
                        "reClosePrice\030\004 \001(\001\022\027\n\017PreOpenInterest\030\005 " +
                        "\001(\001\022\020\n\010PreDelta\030\006 \001(\001\022\021\n\tOpenPrice\030\007 \001(\001\022" +
                        "\022\n\nClosePrice\030\010 \001(\001\022\027\n\017UpperLimitPrice\030\t" +
                        " \001(\001\022\027\n\017LowerLimitPrice\030\n \001(\001\022\027\n\017Settlem" +
                        "entPrice\030\013 \001(\001\022\021\n\tSplitDate\030\014 \001(\t\022\021\n\tSpli" +
                        "tFrom\030\r \001(\001\022\017\n\007SplitTo\030\016 \001(\001\022\026\n\016SplitDire" +
                        "ction\030\017 \001(\005\022\027\n\017ExDividendsDate\030\020 \001(\t\022\030\n\020E" +
                        "xDividendsValue\030\021 \001(\001B&\n$com.lorneza.app.st" +
                        "ock.protobuf.quote"
        };
        // The library calls this once with the built root descriptor. Storing it here is the only
        // place fileDescriptor gets a value. Returning null reports that there is no extension
        // registry to re-read options against.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // The empty array means the schema is built with no dependency files. The callback above
        // runs inside this call.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        // Must come after the build call: fileDescriptor is null until the callback has run, so
        // moving this line earlier would throw a NullPointerException during class initialization.
        statisticsDescriptor = getFileDescriptor().getMessageTypes().get(0);
        // Names are given in field-number order, 1 through 17. The accessor table finds methods by
        // adding prefixes to each name (getTradingDay, hasTradingDay, setTradingDay and so on), so
        // renaming any of those methods breaks reflective access to that field.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                statisticsDescriptor,
                new String[]{"TradingDay", "PreTradingDay", "PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "PreDelta", "OpenPrice", "ClosePrice", "UpperLimitPrice", "LowerLimitPrice", "SettlementPrice", "SplitDate", "SplitFrom", "SplitTo", "SplitDirection", "ExDividendsDate", "ExDividendsValue"});
    }

    /**
     * Returns the descriptor stored by the callback. Class initialization has completed before any
     * outside caller can reach this.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    // The name that generated files call on the outer classes they import.
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return getFileDescriptor();
    }

    /**
     * Read-only view that both the immutable message and its Builder implement, so code can
     * inspect either one without building. Each field has a has/get pair, and the two string
     * fields also expose their UTF-8 bytes.
     */
    public interface StatisticsOrBuilder extends
            MessageOrBuilder {
        /**
         * True only when the field was set or parsed. getTradingDay returns 0 when this is false,
         * so a caller must check presence to tell an absent value from a stored zero.
         */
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

        boolean hasSplitDate();

        /**
         * Returns an empty string when the field is absent, never null.
         */
        String getSplitDate();

        /**
         * Returns the UTF-8 encoding of the text. For parsed input these are the original bytes,
         * even when they are not valid UTF-8.
         */
        ByteString getSplitDateBytes();

        boolean hasSplitFrom();

        double getSplitFrom();

        boolean hasSplitTo();

        double getSplitTo();

        boolean hasSplitDirection();

        int getSplitDirection();

        boolean hasExDividendsDate();

        String getExDividendsDate();

        ByteString getExDividendsDateBytes();

        boolean hasExDividendsValue();

        double getExDividendsValue();
    }

    /**
     * Immutable message holding the seventeen optional fields. Its values can only come from the
     * parsing constructor or from Builder.buildPartial; after that, the only internal change is
     * getters swapping a string field between its String and ByteString forms. Serialized size and
     * hash are cached in inherited fields, which is correct only because the field values never
     * change.
     */
    public static final class Statistics extends
            GeneratedMessageV3 implements StatisticsOrBuilder {
        /**
         * Field numbers used on the wire. A tag is the field number shifted left by three and
         * OR'ed with the wire type; for example, field 1 as a varint gives (1 << 3) | 0 = 8, the
         * case handled in the parser.
         */
        public static final int TRADINGDAY_FIELD_NUMBER = 1;
        public static final int PRETRADINGDAY_FIELD_NUMBER = 2;
        public static final int PRESETTLEMENTPRICE_FIELD_NUMBER = 3;
        public static final int PRECLOSEPRICE_FIELD_NUMBER = 4;
        public static final int PREOPENINTEREST_FIELD_NUMBER = 5;
        public static final int PREDELTA_FIELD_NUMBER = 6;
        public static final int OPENPRICE_FIELD_NUMBER = 7;
        public static final int CLOSEPRICE_FIELD_NUMBER = 8;
        public static final int UPPERLIMITPRICE_FIELD_NUMBER = 9;
        public static final int LOWERLIMITPRICE_FIELD_NUMBER = 10;
        public static final int SETTLEMENTPRICE_FIELD_NUMBER = 11;
        /**
         * Field 12 is length-delimited, so its tag is (12 << 3) | 2 = 98.
         */
        public static final int SPLITDATE_FIELD_NUMBER = 12;
        public static final int SPLITFROM_FIELD_NUMBER = 13;
        public static final int SPLITTO_FIELD_NUMBER = 14;
        public static final int SPLITDIRECTION_FIELD_NUMBER = 15;
        public static final int EXDIVIDENDSDATE_FIELD_NUMBER = 16;
        /**
         * Field 17 is a fixed 64-bit value, so its tag is (17 << 3) | 1 = 137. That is above 127,
         * so the tag takes two varint bytes on the wire.
         */
        public static final int EXDIVIDENDSVALUE_FIELD_NUMBER = 17;
        /**
         * Stays 0L. The library handles serialization through its own replacement form rather than
         * through these fields directly.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Instance with every presence bit clear and every value at its default.
         * getDefaultInstance returns this shared instance, newBuilder starts from it, and
         * mergeFrom returns early when it is given this exact object.
         */
        private static final Statistics DEFAULT_INSTANCE = new Statistics();
        /**
         * The deprecation only marks direct use of this field; parser() and getParserForType()
         * return the same object.
         */
        @Deprecated
        public static final Parser<Statistics>
                PARSER = new AbstractParser<Statistics>() {
            // Builds through the parsing constructor without checking initialization. The
            // parseFrom wrappers inherited from AbstractParser add that check, and it always
            // passes here because isInitialized always returns true.
            public Statistics parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Statistics(input, extensionRegistry);
            }
        };
        /**
         * Presence bits: field n uses bit n - 1. For example, field 12 (SplitDate) is 1 << 11 =
         * 0x800, and field 17 is 1 << 16 = 0x10000; seventeen bits are in use.
         */
        private int bitField0_;
        private long tradingDay_;
        private long preTradingDay_;
        private double preSettlementPrice_;
        private double preClosePrice_;
        private double preOpenInterest_;
        private double preDelta_;
        private double openPrice_;
        private double closePrice_;
        private double upperLimitPrice_;
        private double lowerLimitPrice_;
        private double settlementPrice_;
        /**
         * Holds either a String or a ByteString. Getters replace one form with the other on
         * demand, and volatile makes that swap visible to other threads reading the same immutable
         * message.
         */
        private volatile Object splitDate_;
        private double splitFrom_;
        private double splitTo_;
        private int splitDirection_;
        /**
         * Same dual String/ByteString storage as splitDate_, for field 16.
         */
        private volatile Object exDividendsDate_;
        private double exDividendsValue_;
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The base constructor takes the builder's unknown fields. buildPartial then copies the
         * field values and presence bits in directly.
         */
        private Statistics(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default: 0, 0.0 or an empty string. Used for DEFAULT_INSTANCE
         * and as the starting state of the parsing constructor, so any field missing from the
         * input keeps these values with its presence bit clear.
         */
        private Statistics() {
            tradingDay_ = 0L;
            preTradingDay_ = 0L;
            preSettlementPrice_ = 0.0D;
            preClosePrice_ = 0.0D;
            preOpenInterest_ = 0.0D;
            preDelta_ = 0.0D;
            openPrice_ = 0.0D;
            closePrice_ = 0.0D;
            upperLimitPrice_ = 0.0D;
            lowerLimitPrice_ = 0.0D;
            settlementPrice_ = 0.0D;
            splitDate_ = "";
            splitFrom_ = 0.0D;
            splitTo_ = 0.0D;
            splitDirection_ = 0;
            exDividendsDate_ = "";
            exDividendsValue_ = 0.0D;
        }

        /**
         * Tags not matched by the parser's switch end up here. writeTo emits them again and equals
         * compares them, so unrecognized data survives a parse and write round trip.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tag and value pairs until end of input. Each recognized tag sets the field's
         * presence bit and stores the value; if a field appears more than once, the later value
         * overwrites the earlier one. Anything unrecognized goes into the unknown field set.
         */
        private Statistics(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A local builder that shadows the inherited field. It is frozen into
            // this.unknownFields in the finally block.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // Returns 0 at the end of the input, which stops the loop through case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch cases by value, so listing default first does not
                        // change dispatch. parseUnknownField returns false for an end-group tag,
                        // which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // Tag 8 is (1 << 3) | 0, a varint. Setting the bit before the read
                            // means the bit is already set if the read fails, and the unfinished
                            // message attached to the exception carries it.
                            bitField0_ |= 0x00000001;
                            tradingDay_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            preTradingDay_ = input.readInt64();
                            break;
                        }
                        // Tag 25 is (3 << 3) | 1, a fixed eight-byte double. The same form with
                        // larger field numbers gives tags 33 through 89 for fields 4 to 11.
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
                        // Tag 98 is (12 << 3) | 2, length-delimited. The raw bytes are stored
                        // without a UTF-8 check, and decoding is left to getSplitDate.
                        case 98: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000800;
                            splitDate_ = bs;
                            break;
                        }
                        case 105: {
                            // Tag 105 is (13 << 3) | 1. Field 14 follows at 113.
                            bitField0_ |= 0x00001000;
                            splitFrom_ = input.readDouble();
                            break;
                        }
                        case 113: {
                            bitField0_ |= 0x00002000;
                            splitTo_ = input.readDouble();
                            break;
                        }
                        // Tag 120 is (15 << 3) | 0. A negative int32 arrives as a ten-byte varint,
                        // and readInt32 keeps its low 32 bits.
                        case 120: {
                            bitField0_ |= 0x00004000;
                            splitDirection_ = input.readInt32();
                            break;
                        }
                        // Tag 130 is (16 << 3) | 2. It takes two bytes on the wire, but readTag
                        // returns the decoded value 130.
                        case 130: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00008000;
                            exDividendsDate_ = bs;
                            break;
                        }
                        // Tag 137 is (17 << 3) | 1, the last recognized field.
                        case 137: {
                            bitField0_ |= 0x00010000;
                            exDividendsValue_ = input.readDouble();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets a caller recover the fields read before
                // the failure; Builder.mergeFrom depends on this.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so that only InvalidProtocolBufferException
                // leaves this constructor, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so even a partial message has a non-null unknown field
                // set and can be merged or inspected.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Same descriptor as the static field in the outer class, exposed on the message type for
         * reflective callers.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return statisticsDescriptor;
        }

        /**
         * The first call binds the accessor table to the Statistics and Builder classes; later
         * calls return the same table.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Statistics.class, Builder.class);
        }

        public boolean hasTradingDay() {
            // For example, bitField0_ = 0x801 gives true here and true for hasSplitDate, while the
            // other fifteen checks return false.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }

        /**
         * Returns 0 when the field is absent; use hasTradingDay to tell the two apart.
         */
        public long getTradingDay() {
            return tradingDay_;
        }

        public boolean hasPreTradingDay() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }

        public long getPreTradingDay() {
            return preTradingDay_;
        }

        public boolean hasPreSettlementPrice() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }

        public double getPreSettlementPrice() {
            return preSettlementPrice_;
        }

        public boolean hasPreClosePrice() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }

        public double getPreClosePrice() {
            return preClosePrice_;
        }

        public boolean hasPreOpenInterest() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }

        public double getPreOpenInterest() {
            return preOpenInterest_;
        }

        public boolean hasPreDelta() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }

        public double getPreDelta() {
            return preDelta_;
        }

        public boolean hasOpenPrice() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }

        public double getOpenPrice() {
            return openPrice_;
        }

        public boolean hasClosePrice() {
            return (bitField0_ & 0x00000080) == 0x00000080;
        }

        public double getClosePrice() {
            return closePrice_;
        }

        public boolean hasUpperLimitPrice() {
            return (bitField0_ & 0x00000100) == 0x00000100;
        }

        public double getUpperLimitPrice() {
            return upperLimitPrice_;
        }

        public boolean hasLowerLimitPrice() {
            return (bitField0_ & 0x00000200) == 0x00000200;
        }

        public double getLowerLimitPrice() {
            return lowerLimitPrice_;
        }

        public boolean hasSettlementPrice() {
            return (bitField0_ & 0x00000400) == 0x00000400;
        }

        public double getSettlementPrice() {
            return settlementPrice_;
        }

        public boolean hasSplitDate() {
            return (bitField0_ & 0x00000800) == 0x00000800;
        }

        /**
         * Decodes lazily. Parsed input leaves a ByteString here, and the first call turns it into
         * a String.
         */
        public String getSplitDate() {
            Object ref = splitDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the String only when the bytes were valid UTF-8. Otherwise toStringUtf8
                // has substituted replacement characters, and keeping the ByteString preserves the
                // original bytes for writeTo. Such input is decoded again on every call.
                if (bs.isValidUtf8()) {
                    splitDate_ = s;
                }
                return s;
            }
        }

        /**
         * The reverse conversion: a String is encoded once and the ByteString is cached, so
         * repeated writes and size calculations do not re-encode it.
         */
        public ByteString getSplitDateBytes() {
            Object ref = splitDate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                splitDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasSplitFrom() {
            return (bitField0_ & 0x00001000) == 0x00001000;
        }

        public double getSplitFrom() {
            return splitFrom_;
        }

        public boolean hasSplitTo() {
            return (bitField0_ & 0x00002000) == 0x00002000;
        }

        public double getSplitTo() {
            return splitTo_;
        }

        public boolean hasSplitDirection() {
            return (bitField0_ & 0x00004000) == 0x00004000;
        }

        public int getSplitDirection() {
            return splitDirection_;
        }

        public boolean hasExDividendsDate() {
            return (bitField0_ & 0x00008000) == 0x00008000;
        }

        /**
         * Same lazy decoding and validity rule as getSplitDate, applied to field 16.
         */
        public String getExDividendsDate() {
            Object ref = exDividendsDate_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exDividendsDate_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a String value once and caches the resulting bytes, as getSplitDateBytes does.
         */
        public ByteString getExDividendsDateBytes() {
            Object ref = exDividendsDate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                exDividendsDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public boolean hasExDividendsValue() {
            return (bitField0_ & 0x00010000) == 0x00010000;
        }

        public double getExDividendsValue() {
            return exDividendsValue_;
        }

        /**
         * The message has no check that could fail. The first call stores 1 in the cache and every
         * call returns true, so build never throws for a missing field.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the fields whose presence bit is set, in ascending field number, and then
         * the unknown fields. A field set to 0 is still written, because presence depends on the
         * bit and not on the value.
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
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // writeString accepts either stored form: a ByteString is written as is, and a
                // String is UTF-8 encoded.
                GeneratedMessageV3.writeString(output, 12, splitDate_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeDouble(13, splitFrom_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeDouble(14, splitTo_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeInt32(15, splitDirection_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                GeneratedMessageV3.writeString(output, 16, exDividendsDate_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeDouble(17, exDividendsValue_);
            }
            // Unknown fields go last, after all known fields, whatever position they had in the
            // original input.
            unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSize, with -1 meaning not yet computed. Each present field
         * adds its tag size plus its value size, which must match exactly what writeTo emits.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // For example, tradingDay_ = 300 costs 1 tag byte plus 2 varint bytes, so 3 in total.
            // Any negative int64 takes a ten-byte varint, so 11 in total.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, tradingDay_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, preTradingDay_);
            }
            // A double field with a number from 1 to 15 always costs 9 bytes: one tag byte and
            // eight value bytes.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeDoubleSize(3, preSettlementPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeDoubleSize(4, preClosePrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeDoubleSize(5, preOpenInterest_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeDoubleSize(6, preDelta_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeDoubleSize(7, openPrice_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeDoubleSize(8, closePrice_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeDoubleSize(9, upperLimitPrice_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeDoubleSize(10, lowerLimitPrice_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream
                        .computeDoubleSize(11, settlementPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                // The size is the tag, a varint length and the UTF-8 bytes. A present empty string
                // costs 2 bytes: one for the tag and one for the zero length.
                size += GeneratedMessageV3.computeStringSize(12, splitDate_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += CodedOutputStream
                        .computeDoubleSize(13, splitFrom_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += CodedOutputStream
                        .computeDoubleSize(14, splitTo_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                // computeInt32Size sign-extends negative values, so a negative splitDirection_
                // costs 1 + 10 = 11 bytes.
                size += CodedOutputStream
                        .computeInt32Size(15, splitDirection_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                // Field 16 has a two-byte tag, so a present empty string costs 3 bytes here.
                size += GeneratedMessageV3.computeStringSize(16, exDividendsDate_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                // The tag for field 17 takes two bytes, so this double costs 10 bytes rather than
                // 9.
                size += CodedOutputStream
                        .computeDoubleSize(17, exDividendsValue_);
            }
            size += unknownFields.getSerializedSize();
            // Caching is valid because the message's field values never change after construction.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Equality requires that each field has the same presence on both sides, that present
            // values match, and that unknown fields are equal.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Statistics)) {
                // For other Message types, the base class decides by comparing descriptors and
                // field values.
                return super.equals(obj);
            }
            Statistics other = (Statistics) obj;

            boolean result = true;
            // Presence must match first: a message with tradingDay set to 0 is not equal to one
            // where it is absent, even though both getters return 0.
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
                // Comparing bit patterns makes NaN equal to NaN and makes 0.0 unequal to -0.0,
                // which matches how hashCode hashes the same bits.
                result = result && (Double.doubleToLongBits(getPreSettlementPrice())
                        == Double.doubleToLongBits(other.getPreSettlementPrice()));
            }
            result = result && (hasPreClosePrice() == other.hasPreClosePrice());
            if (hasPreClosePrice()) {
                result = result && (Double.doubleToLongBits(getPreClosePrice())
                        == Double.doubleToLongBits(other.getPreClosePrice()));
            }
            result = result && (hasPreOpenInterest() == other.hasPreOpenInterest());
            if (hasPreOpenInterest()) {
                result = result && (Double.doubleToLongBits(getPreOpenInterest())
                        == Double.doubleToLongBits(other.getPreOpenInterest()));
            }
            result = result && (hasPreDelta() == other.hasPreDelta());
            if (hasPreDelta()) {
                result = result && (Double.doubleToLongBits(getPreDelta())
                        == Double.doubleToLongBits(other.getPreDelta()));
            }
            result = result && (hasOpenPrice() == other.hasOpenPrice());
            if (hasOpenPrice()) {
                result = result && (Double.doubleToLongBits(getOpenPrice())
                        == Double.doubleToLongBits(other.getOpenPrice()));
            }
            result = result && (hasClosePrice() == other.hasClosePrice());
            if (hasClosePrice()) {
                result = result && (Double.doubleToLongBits(getClosePrice())
                        == Double.doubleToLongBits(other.getClosePrice()));
            }
            result = result && (hasUpperLimitPrice() == other.hasUpperLimitPrice());
            if (hasUpperLimitPrice()) {
                result = result && (Double.doubleToLongBits(getUpperLimitPrice())
                        == Double.doubleToLongBits(other.getUpperLimitPrice()));
            }
            result = result && (hasLowerLimitPrice() == other.hasLowerLimitPrice());
            if (hasLowerLimitPrice()) {
                result = result && (Double.doubleToLongBits(getLowerLimitPrice())
                        == Double.doubleToLongBits(other.getLowerLimitPrice()));
            }
            result = result && (hasSettlementPrice() == other.hasSettlementPrice());
            if (hasSettlementPrice()) {
                result = result && (Double.doubleToLongBits(getSettlementPrice())
                        == Double.doubleToLongBits(other.getSettlementPrice()));
            }
            result = result && (hasSplitDate() == other.hasSplitDate());
            if (hasSplitDate()) {
                // Compares decoded text. Two different invalid byte sequences that decode to the
                // same replacement characters therefore compare equal.
                result = result && getSplitDate()
                        .equals(other.getSplitDate());
            }
            result = result && (hasSplitFrom() == other.hasSplitFrom());
            if (hasSplitFrom()) {
                result = result && (Double.doubleToLongBits(getSplitFrom())
                        == Double.doubleToLongBits(other.getSplitFrom()));
            }
            result = result && (hasSplitTo() == other.hasSplitTo());
            if (hasSplitTo()) {
                result = result && (Double.doubleToLongBits(getSplitTo())
                        == Double.doubleToLongBits(other.getSplitTo()));
            }
            result = result && (hasSplitDirection() == other.hasSplitDirection());
            if (hasSplitDirection()) {
                result = result && (getSplitDirection()
                        == other.getSplitDirection());
            }
            result = result && (hasExDividendsDate() == other.hasExDividendsDate());
            if (hasExDividendsDate()) {
                result = result && getExDividendsDate()
                        .equals(other.getExDividendsDate());
            }
            result = result && (hasExDividendsValue() == other.hasExDividendsValue());
            if (hasExDividendsValue()) {
                result = result && (Double.doubleToLongBits(getExDividendsValue())
                        == Double.doubleToLongBits(other.getExDividendsValue()));
            }
            // Unknown fields count too, so two messages that differ only in unrecognized data are
            // not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A value of 0 means the hash has not been computed yet, so a message whose hash
            // really is 0 recomputes it on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // For each present field n, the hash is first multiplied by 37 and n is added, then it
            // is multiplied by 53 and the value's hash is added. For example, with only tradingDay
            // = 5 set, the steps are h = 19*41 + D, then 37*h + 1, then 53*h + 5, then 29*h + U,
            // where D is the descriptor's hash and U the unknown fields' hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasTradingDay()) {
                hash = (37 * hash) + 1;
                // hashLong folds the 64 bits into an int as (int)(v ^ (v >>> 32)), so tradingDay =
                // 5 contributes 5.
                hash = (53 * hash) + Internal.hashLong(
                        getTradingDay());
            }
            if (hasPreTradingDay()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getPreTradingDay());
            }
            if (hasPreSettlementPrice()) {
                hash = (37 * hash) + 3;
                // Hashes the double's bit pattern, so NaN values with equal bits hash alike, and
                // 0.0 and -0.0 hash differently, consistent with equals.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreSettlementPrice()));
            }
            if (hasPreClosePrice()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreClosePrice()));
            }
            if (hasPreOpenInterest()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreOpenInterest()));
            }
            if (hasPreDelta()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getPreDelta()));
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasClosePrice()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getClosePrice()));
            }
            if (hasUpperLimitPrice()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getUpperLimitPrice()));
            }
            if (hasLowerLimitPrice()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getLowerLimitPrice()));
            }
            if (hasSettlementPrice()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getSettlementPrice()));
            }
            if (hasSplitDate()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + getSplitDate().hashCode();
            }
            if (hasSplitFrom()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getSplitFrom()));
            }
            if (hasSplitTo()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getSplitTo()));
            }
            if (hasSplitDirection()) {
                hash = (37 * hash) + 15;
                // An int field is added directly without folding; a negative direction simply
                // contributes a negative term.
                hash = (53 * hash) + getSplitDirection();
            }
            if (hasExDividendsDate()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + getExDividendsDate().hashCode();
            }
            if (hasExDividendsValue()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getExDividendsValue()));
            }
            // The unknown fields are mixed in with a different multiplier, 29, after all known
            // fields.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a complete message from bytes. Malformed input raises
         * InvalidProtocolBufferException, with any fields read before the error attached to it.
         */
        public static Statistics parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Statistics parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Statistics parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Statistics parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException rethrows an underlying stream IOException as it is, rather than
         * wrapped.
         */
        public static Statistics parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Statistics parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can follow one another in one stream. Returns null if the stream is already at its end.
         */
        public static Statistics parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Statistics parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Statistics parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Statistics parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Every builder starts empty; the instance's own field values are not copied.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // DEFAULT_INSTANCE.toBuilder takes the empty-builder branch, so no merge is done.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Statistics prototype) {
            // Copies only the prototype's present fields and its unknown fields into the new
            // builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // Copying from the default instance would copy nothing, so that case skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, so that changes made here notify the
         * parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Shared empty instance; it has no presence bits set.
         */
        public static Statistics getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Statistics> parser() {
            return PARSER;
        }

        /**
         * Returns the same PARSER as the static parser() method.
         */
        public Parser<Statistics> getParserForType() {
            return PARSER;
        }

        public Statistics getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable and not synchronized. It uses the same presence-bit layout as the message. build
         * and buildPartial copy the current state into a new Statistics, and the builder can keep
         * being changed afterwards without affecting messages already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements StatisticsOrBuilder {
            /**
             * Same bit assignment as the message: field n uses bit n - 1.
             */
            private int bitField0_;
            private long tradingDay_;
            private long preTradingDay_;
            private double preSettlementPrice_;
            private double preClosePrice_;
            private double preOpenInterest_;
            private double preDelta_;
            private double openPrice_;
            private double closePrice_;
            private double upperLimitPrice_;
            private double lowerLimitPrice_;
            private double settlementPrice_;
            /**
             * Starts as an empty string, so getSplitDate on a fresh builder returns "" rather than
             * null.
             */
            private Object splitDate_ = "";
            private double splitFrom_;
            private double splitTo_;
            private int splitDirection_;
            private Object exDividendsDate_ = "";
            private double exDividendsValue_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return statisticsDescriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Statistics.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default and clears all seventeen presence bits.
             * super.clear resets the unknown fields.
             */
            public Builder clear() {
                super.clear();
                tradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                preTradingDay_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                preSettlementPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                preClosePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000008);
                preOpenInterest_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                preDelta_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                openPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                closePrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                upperLimitPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000100);
                lowerLimitPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000200);
                settlementPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                splitDate_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                splitFrom_ = 0D;
                bitField0_ = (bitField0_ & ~0x00001000);
                splitTo_ = 0D;
                bitField0_ = (bitField0_ & ~0x00002000);
                splitDirection_ = 0;
                bitField0_ = (bitField0_ & ~0x00004000);
                exDividendsDate_ = "";
                bitField0_ = (bitField0_ & ~0x00008000);
                exDividendsValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00010000);
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return statisticsDescriptor;
            }

            public Statistics getDefaultInstanceForType() {
                return Statistics.getDefaultInstance();
            }

            /**
             * Builds and then checks initialization. The check cannot fail for this message, so
             * this behaves the same as buildPartial.
             */
            public Statistics build() {
                Statistics result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Statistics buildPartial() {
                Statistics result = new Statistics(this);
                // Values are copied for every field, but only bits that are set carry over. An
                // unset field's value is already its default, because the setters are the only way
                // to change it and the clear methods put the default back.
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
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                // Shares the String or ByteString reference. Both types are immutable, so no copy
                // is needed.
                result.splitDate_ = splitDate_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.splitFrom_ = splitFrom_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.splitTo_ = splitTo_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.splitDirection_ = splitDirection_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.exDividendsDate_ = exDividendsDate_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.exDividendsValue_ = exDividendsValue_;
                // Assigned after all the copies so the message ends up with exactly the builder's
                // presence set.
                result.bitField0_ = to_bitField0_;
                // Marks the builder as clean, so its next change notifies a parent builder again.
                onBuilt();
                return result;
            }

            /**
             * Returns an independent builder holding the same fields and unknown fields as this
             * one.
             */
            public Builder clone() {
                return super.clone();
            }

            /**
             * Reflective setter. The base class routes it through fieldAccessorTable to the
             * matching typed setter, such as setTradingDay.
             */
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when given a Statistics. Any other message goes to the base
             * class's reflective merge, which requires a matching descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Statistics) {
                    return mergeFrom((Statistics) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Statistics other) {
                // Merging the shared default instance would change nothing, so it returns early.
                if (other == Statistics.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder. A field absent in other
                // leaves this builder's value and bit as they were.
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
                if (other.hasSplitDate()) {
                    bitField0_ |= 0x00000800;
                    // Copies the stored object directly rather than going through getSplitDate, so
                    // a ByteString is neither decoded nor validated.
                    splitDate_ = other.splitDate_;
                    onChanged();
                }
                if (other.hasSplitFrom()) {
                    setSplitFrom(other.getSplitFrom());
                }
                if (other.hasSplitTo()) {
                    setSplitTo(other.getSplitTo());
                }
                if (other.hasSplitDirection()) {
                    setSplitDirection(other.getSplitDirection());
                }
                if (other.hasExDividendsDate()) {
                    bitField0_ |= 0x00008000;
                    exDividendsDate_ = other.exDividendsDate_;
                    onChanged();
                }
                if (other.hasExDividendsValue()) {
                    setExDividendsValue(other.getExDividendsValue());
                }
                // Unknown fields are merged in, not replaced, and then listeners are notified once
                // more for the whole merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Always true, matching the message's isInitialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a separate message and then merges it into this builder, so fields already in
             * the builder that the input does not contain are kept.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Statistics parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure, the partly parsed message is taken from the exception and merged
                    // in the finally block before the exception propagates. The builder therefore
                    // keeps every field read before the error.
                    parsedMessage = (Statistics) e.getUnfinishedMessage();
                    // If the failure wraps an IOException, that original exception is rethrown
                    // instead.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasTradingDay() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }

            public long getTradingDay() {
                return tradingDay_;
            }

            public Builder setTradingDay(long value) {
                // Setting even the default value 0 sets the presence bit, so the field will be
                // written and hasTradingDay returns true.
                bitField0_ |= 0x00000001;
                tradingDay_ = value;
                onChanged();
                return this;
            }

            public Builder clearTradingDay() {
                // Clears the bit and puts 0 back, which keeps the invariant that unset fields hold
                // their defaults; buildPartial depends on it.
                bitField0_ = (bitField0_ & ~0x00000001);
                tradingDay_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasPreTradingDay() {
                return (bitField0_ & 0x00000002) == 0x00000002;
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

            public boolean hasPreSettlementPrice() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }

            public double getPreSettlementPrice() {
                return preSettlementPrice_;
            }

            public Builder setPreSettlementPrice(double value) {
                bitField0_ |= 0x00000004;
                preSettlementPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearPreSettlementPrice() {
                bitField0_ = (bitField0_ & ~0x00000004);
                preSettlementPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasPreClosePrice() {
                return (bitField0_ & 0x00000008) == 0x00000008;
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
                preClosePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasPreOpenInterest() {
                return (bitField0_ & 0x00000010) == 0x00000010;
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
                preOpenInterest_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasPreDelta() {
                return (bitField0_ & 0x00000020) == 0x00000020;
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
                preDelta_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasOpenPrice() {
                return (bitField0_ & 0x00000040) == 0x00000040;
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
                openPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasClosePrice() {
                return (bitField0_ & 0x00000080) == 0x00000080;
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
                closePrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasUpperLimitPrice() {
                return (bitField0_ & 0x00000100) == 0x00000100;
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
                upperLimitPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasLowerLimitPrice() {
                return (bitField0_ & 0x00000200) == 0x00000200;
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
                lowerLimitPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasSettlementPrice() {
                return (bitField0_ & 0x00000400) == 0x00000400;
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
                settlementPrice_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasSplitDate() {
                return (bitField0_ & 0x00000800) == 0x00000800;
            }

            /**
             * Same lazy decoding as the message getter, but the field here is not volatile, so the
             * cached form is only safe while one thread uses the builder.
             */
            public String getSplitDate() {
                Object ref = splitDate_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        splitDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSplitDateBytes() {
                Object ref = splitDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    splitDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with a NullPointerException. Any other string, including an empty one,
             * sets the presence bit.
             */
            public Builder setSplitDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                splitDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearSplitDate() {
                bitField0_ = (bitField0_ & ~0x00000800);
                // Restores the default instance's value, an empty string, so the field never holds
                // null.
                splitDate_ = getDefaultInstance().getSplitDate();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. Invalid bytes are written out unchanged,
             * but getSplitDate will return them with replacement characters.
             */
            public Builder setSplitDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000800;
                splitDate_ = value;
                onChanged();
                return this;
            }

            public boolean hasSplitFrom() {
                return (bitField0_ & 0x00001000) == 0x00001000;
            }

            public double getSplitFrom() {
                return splitFrom_;
            }

            public Builder setSplitFrom(double value) {
                bitField0_ |= 0x00001000;
                splitFrom_ = value;
                onChanged();
                return this;
            }

            public Builder clearSplitFrom() {
                bitField0_ = (bitField0_ & ~0x00001000);
                splitFrom_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasSplitTo() {
                return (bitField0_ & 0x00002000) == 0x00002000;
            }

            public double getSplitTo() {
                return splitTo_;
            }

            public Builder setSplitTo(double value) {
                bitField0_ |= 0x00002000;
                splitTo_ = value;
                onChanged();
                return this;
            }

            public Builder clearSplitTo() {
                bitField0_ = (bitField0_ & ~0x00002000);
                splitTo_ = 0D;
                onChanged();
                return this;
            }

            public boolean hasSplitDirection() {
                return (bitField0_ & 0x00004000) == 0x00004000;
            }

            public int getSplitDirection() {
                return splitDirection_;
            }

            /**
             * Accepts any int. Negative values make the encoded field 11 bytes long.
             */
            public Builder setSplitDirection(int value) {
                bitField0_ |= 0x00004000;
                splitDirection_ = value;
                onChanged();
                return this;
            }

            public Builder clearSplitDirection() {
                bitField0_ = (bitField0_ & ~0x00004000);
                splitDirection_ = 0;
                onChanged();
                return this;
            }

            public boolean hasExDividendsDate() {
                return (bitField0_ & 0x00008000) == 0x00008000;
            }

            public String getExDividendsDate() {
                Object ref = exDividendsDate_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exDividendsDate_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getExDividendsDateBytes() {
                Object ref = exDividendsDate_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    exDividendsDate_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule and presence handling as setSplitDate, for field 16.
             */
            public Builder setExDividendsDate(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                exDividendsDate_ = value;
                onChanged();
                return this;
            }

            public Builder clearExDividendsDate() {
                bitField0_ = (bitField0_ & ~0x00008000);
                // Returns the field to an empty string while clearing bit 0x8000.
                exDividendsDate_ = getDefaultInstance().getExDividendsDate();
                onChanged();
                return this;
            }

            /**
             * Stores raw bytes as they are, with no UTF-8 validation, as setSplitDateBytes does.
             */
            public Builder setExDividendsDateBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                exDividendsDate_ = value;
                onChanged();
                return this;
            }

            public boolean hasExDividendsValue() {
                return (bitField0_ & 0x00010000) == 0x00010000;
            }

            public double getExDividendsValue() {
                return exDividendsValue_;
            }

            /**
             * Stores any double, including NaN. equals compares bit patterns, so a NaN built here
             * equals a parsed NaN with the same bits.
             */
            public Builder setExDividendsValue(double value) {
                bitField0_ |= 0x00010000;
                exDividendsValue_ = value;
                onChanged();
                return this;
            }

            public Builder clearExDividendsValue() {
                bitField0_ = (bitField0_ & ~0x00010000);
                exDividendsValue_ = 0D;
                onChanged();
                return this;
            }

            /**
             * Replaces all unknown fields. mergeUnknownFields below combines them instead.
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
    }
}

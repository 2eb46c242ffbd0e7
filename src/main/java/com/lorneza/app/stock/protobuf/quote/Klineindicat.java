/*
 * Defines a protocol buffers message, quote.KlineIndicat, with two required fields (Indicattype
 * and Id) and seven optional ones, plus four small enums used by the coded fields. A static block
 * builds the file descriptor from embedded serialized data, and every descriptor lookup in the
 * message, its Builder and the enums goes through that one object. Values are set on a Builder and
 * frozen by build(), or read from bytes through PARSER, whose private constructor decodes the
 * input tag by tag. Both the message and the Builder record which fields were explicitly set in a
 * bit mask. Serialization, equality, hashing and merging act only on fields whose bit is set.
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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holder for the shared descriptor state. The message class and the four nested enums resolve
 * their descriptors through its static members, so its static block must finish before any of them
 * can describe itself.
 */
public final class Klineindicat {
    /**
     * Descriptor of the first message type in the file. It is fixed once by the static block and
     * returned by both the message's and the Builder's getDescriptor.
     */
    private static final Descriptors.Descriptor descriptor;

    /**
     * Reflection table that maps the nine field names to accessor methods. It is built against the
     * descriptor here, but it is bound to the concrete classes only later, through
     * ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Not final because it is filled inside the assigner callback rather than by a direct
     * assignment. It stays null until internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Serialized descriptor of the .proto file, split into string chunks that the library
        // joins and parses. Its message and enum order must match the index lookups in this file
        // (message 0, enums 0 to 3).
        String[] descriptorData = new String[] {
            "\n\030quote/klineindicat.proto\022\005quote\"\214\002\n\014Kl" +
            "ineIndicat\022,\n\013Indicattype\030\001 \002(\0162\027.quote.KlineIn" +
            "dicatType\022\014\n\004Time\030\002 \001(\003\022(\n\tDirection\030\003 \001(" +
            "\0162\025.quote.TrendDirection\022#\n\007BuySell\030\004 \001(\016" +
            "2\022.quote.BuySellType\022\r\n\005Price\030\005 \001(\001\022\031\n\021Ta" +
            "rgetProfitPrice\030\006 \001(\001\022\025\n\rStopLossPrice\030\007" +
            " \001(\001\022\n\n\002Id\030\010 \002(\003\022$\n\nTrendValue\030\t \001(\0162\020.q" +
            "uote.TrendInfo*B\n\020KlineIndicatType\022\016\n\nQi" +
            "anKunTui\020\001\022\016\n\nBoDuanWang\020\002\022\016\n\nJinShouZhi\020" +
            "\003*,\n\016TrendDirection\022\013\n\007TrendUp\020\001\022\r\n\tTren" +
            "dDown\020\002**\n\013BuySellType\022\014\n\010BuyPoint\020\001\022\r\n\t" +
            "SellPoint\020\002*C\n\tTrendInfo\022\017\n\013TrendInfoUp\020" +
            "\001\022\021\n\rTrendInfoDown\020\002\022\022\n\016TrendInfoShock\020\003" +
            "B&\n$com.lorneza.app.stock.protobuf.quote",
        };
        // Callback the library invokes with the finished descriptor. It only captures the root,
        // and returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // The assignment happens inside the callback, so fileDescriptor is set only once
                // internalBuildGeneratedFileFrom has reached this point.
                fileDescriptor = root;
                return null;
            }
        };
        // Builds the descriptor with an empty dependency array, so the file imports nothing. This
        // call must run before the lookups that follow, because getFileDescriptor returns null
        // until the callback above has fired.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
        // Index 0 picks the first message type in the file; the enums use getEnumTypes with their
        // own fixed indexes.
        descriptor = getFileDescriptor().getMessageTypes().get(0);
        // The names follow field numbers 1 through 9 in order. The library derives accessor names
        // such as getPrice and hasPrice from each entry, so every entry must keep the exact
        // spelling of its accessor methods.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            descriptor,
            new String[] {
                "Indicattype", "Time", "Direction", "BuySell", "Price", "TargetProfitPrice", "StopLossPrice", "Id", "TrendValue",
            });
    }

    /**
     * Entry point for descriptor reflection. Each enum calls it on every getDescriptor call rather
     * than caching the result.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * fields can accept either. Each field has a has method that reports whether it was set, and a
     * getter that returns the stored value or the default.
     */
    public interface KlineIndicatOrBuilder extends
        MessageOrBuilder {

        /**
         * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
         */
        boolean hasIndicattype();

        /**
         * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
         */
        KlineIndicatType getIndicattype();

        /**
         * <code>optional int64 Time = 2;</code>
         */
        boolean hasTime();

        /**
         * <code>optional int64 Time = 2;</code>
         */
        long getTime();

        /**
         * <code>optional .quote.TrendDirection Direction = 3;</code>
         */
        boolean hasDirection();

        /**
         * <code>optional .quote.TrendDirection Direction = 3;</code>
         */
        TrendDirection getDirection();

        /**
         * <code>optional .quote.BuySellType BuySell = 4;</code>
         */
        boolean hasBuySell();

        /**
         * <code>optional .quote.BuySellType BuySell = 4;</code>
         */
        BuySellType getBuySell();

        /**
         * <code>optional double Price = 5;</code>
         */
        boolean hasPrice();

        /**
         * <code>optional double Price = 5;</code>
         */
        double getPrice();

        /**
         * <code>optional double TargetProfitPrice = 6;</code>
         */
        boolean hasTargetProfitPrice();

        /**
         * <code>optional double TargetProfitPrice = 6;</code>
         */
        double getTargetProfitPrice();

        /**
         * <code>optional double StopLossPrice = 7;</code>
         */
        boolean hasStopLossPrice();

        /**
         * <code>optional double StopLossPrice = 7;</code>
         */
        double getStopLossPrice();

        /**
         * <code>required int64 Id = 8;</code>
         */
        boolean hasId();

        /**
         * <code>required int64 Id = 8;</code>
         */
        long getId();

        /**
         * <code>optional .quote.TrendInfo TrendValue = 9;</code>
         */
        boolean hasTrendValue();

        /**
         * <code>optional .quote.TrendInfo TrendValue = 9;</code>
         */
        TrendInfo getTrendValue();
    }

    /**
     * Protobuf type {@code quote.KlineIndicat}
     */
    public static final class KlineIndicat extends
        GeneratedMessageV3 implements
        KlineIndicatOrBuilder {
        /**
         * Fixed version tag for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;

        // Use KlineIndicat.newBuilder() to construct.
        private KlineIndicat(GeneratedMessageV3.Builder<?> builder) {
            // Used by buildPartial, which copies the field values and the presence bits onto the
            // new object after this constructor returns.
            super(builder);
        }

        /**
         * Sets the enum fields to 1, the lowest number each of the four enums defines, and the
         * numeric fields to zero, with no presence bits set. DEFAULT_INSTANCE and the parsing
         * constructor both start from this state.
         */
        private KlineIndicat() {
            indicattype_ = 1;
            time_ = 0L;
            direction_ = 1;
            buySell_ = 1;
            price_ = 0D;
            targetProfitPrice_ = 0D;
            stopLossPrice_ = 0D;
            id_ = 0L;
            trendValue_ = 1;
        }

        /**
         * Returns the fields the parser kept without recognizing them, including enum numbers
         * outside the known range. writeTo emits them again, so unrecognized data survives a parse
         * and serialize round trip.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parsing constructor used by PARSER. It reads tags until the input ends or
         * parseUnknownField asks it to stop, and it fills the fields directly. It never checks the
         * required fields, so the callers that need them must check isInitialized.
         */
        private KlineIndicat(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            // Runs the default constructor first, so fields missing from the input keep their
            // protobuf defaults rather than Java's zero. This matters for the enum fields, whose
            // default is 1.
            this();
            // Collects unrecognized fields during the loop. It is built in the finally block, so
            // even a partly parsed message keeps what was read.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs the field number and the wire type as (number << 3) | type, and
                    // readTag returns 0 at the end of input. For example, field 5 with the 64-bit
                    // wire type 1 gives 5*8+1 = 41.
                    int tag = input.readTag();
                    switch (tag) {
                        // Zero is the end-of-input signal and never a valid tag, because field
                        // numbers start at 1.
                        case 0:
                            done = true;
                            break;
                        // Java matches switch cases by value, so placing default first does not
                        // hide the numbered cases. Unknown tags, and known field numbers sent with
                        // an unexpected wire type, land here and go into unknownFields; a false
                        // return ends the loop.
                        default: {
                            if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with varint wire type 0 (1*8+0).
                        case 8: {
                            int rawValue = input.readEnum();
                            @SuppressWarnings("deprecation")
                            KlineIndicatType value = KlineIndicatType.valueOf(rawValue);
                            // A number outside the enum, such as 7, gives null. It is kept as
                            // unknown field 1 and the presence bit stays clear, so hasIndicattype
                            // remains false and isInitialized rejects the message.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                indicattype_ = rawValue;
                            }
                            break;
                        }
                        // Tag 16 is field 2 as a varint. int64 values are not zigzag encoded, so a
                        // negative time takes the full ten varint bytes.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            time_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3. Unknown numbers are handled as for field 1, but they
                        // are kept under number 3.
                        case 24: {
                            int rawValue = input.readEnum();
                            @SuppressWarnings("deprecation")
                            TrendDirection value = TrendDirection.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                direction_ = rawValue;
                            }
                            break;
                        }
                        // Tag 32 is field 4 as a varint enum. Unknown numbers are kept under field
                        // 4 and the bit stays clear.
                        case 32: {
                            int rawValue = input.readEnum();
                            @SuppressWarnings("deprecation")
                            BuySellType value = BuySellType.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                buySell_ = rawValue;
                            }
                            break;
                        }
                        // Tags 41, 49 and 57 are fields 5, 6 and 7 with wire type 1, the fixed
                        // eight-byte little-endian encoding used for double.
                        case 41: {
                            bitField0_ |= 0x00000010;
                            price_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            targetProfitPrice_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            stopLossPrice_ = input.readDouble();
                            break;
                        }
                        // Tag 64 is field 8, the required Id. Setting bit 0x80 here is what lets
                        // isInitialized pass its second check.
                        case 64: {
                            bitField0_ |= 0x00000080;
                            id_ = input.readInt64();
                            break;
                        }
                        // Tag 72 is field 9. Unknown trend numbers go to unknown field 9 and leave
                        // hasTrendValue false.
                        case 72: {
                            int rawValue = input.readEnum();
                            @SuppressWarnings("deprecation")
                            TrendInfo value = TrendInfo.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(9, rawValue);
                            } else {
                                bitField0_ |= 0x00000100;
                                trendValue_ = rawValue;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the object built so far, so that Builder.mergeFrom can recover the
                // fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps plain I/O failures in the protobuf exception type this constructor
                // declares, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so a partial message handed to the
                // exception also carries the unknown fields read before the failure.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static descriptor accessor. It returns the same shared object as Builder.getDescriptor.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return Klineindicat.descriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use, before
         * reflective field access can work.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Klineindicat.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    KlineIndicat.class, KlineIndicat.Builder.class);
        }

        /**
         * Presence mask shared by all nine fields: field n uses bit 1 << (n - 1), from 0x1 for
         * Indicattype up to 0x100 for TrendValue. For example, a message with Indicattype, Price
         * and Id set holds 0x1 | 0x10 | 0x80 = 0x91.
         */
        private int bitField0_;
        public static final int INDICATTYPE_FIELD_NUMBER = 1;
        /**
         * Stored as the raw enum number, not as the enum constant. The parser writes only numbers
         * the enum recognizes, and the getter converts the number on each read.
         */
        private int indicattype_;

        /**
         * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
         */
        public boolean hasIndicattype() {
            // True only when the field was parsed or built from a set value, even if that value
            // equals the default. A never-set field reads false.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
         */
        public KlineIndicatType getIndicattype() {
            @SuppressWarnings("deprecation")
            KlineIndicatType result = KlineIndicatType.valueOf(indicattype_);
            // Falls back to the first constant when the stored number has no matching constant.
            // Values stored by the parser, the constructors or the Builder setters are always
            // valid numbers, so this fallback is not reached through those paths.
            return result == null ? KlineIndicatType.QianKunTui : result;
        }

        public static final int TIME_FIELD_NUMBER = 2;
        private long time_;

        /**
         * <code>optional int64 Time = 2;</code>
         */
        public boolean hasTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional int64 Time = 2;</code>
         */
        public long getTime() {
            // Returns 0 when the field is absent, so callers must use hasTime to tell an absent
            // time from a real zero.
            return time_;
        }

        public static final int DIRECTION_FIELD_NUMBER = 3;
        private int direction_;

        /**
         * <code>optional .quote.TrendDirection Direction = 3;</code>
         */
        public boolean hasDirection() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .quote.TrendDirection Direction = 3;</code>
         */
        public TrendDirection getDirection() {
            @SuppressWarnings("deprecation")
            TrendDirection result = TrendDirection.valueOf(direction_);
            // Uses the same fallback rule as getIndicattype, defaulting to TrendUp.
            return result == null ? TrendDirection.TrendUp : result;
        }

        public static final int BUYSELL_FIELD_NUMBER = 4;
        private int buySell_;

        /**
         * <code>optional .quote.BuySellType BuySell = 4;</code>
         */
        public boolean hasBuySell() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .quote.BuySellType BuySell = 4;</code>
         */
        public BuySellType getBuySell() {
            @SuppressWarnings("deprecation")
            BuySellType result = BuySellType.valueOf(buySell_);
            // Uses the same fallback rule, defaulting to BuyPoint.
            return result == null ? BuySellType.BuyPoint : result;
        }

        public static final int PRICE_FIELD_NUMBER = 5;
        private double price_;

        /**
         * <code>optional double Price = 5;</code>
         */
        public boolean hasPrice() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional double Price = 5;</code>
         */
        public double getPrice() {
            // Returns 0.0 when the field is unset. Check hasPrice to tell that apart from an
            // explicit zero price.
            return price_;
        }

        public static final int TARGETPROFITPRICE_FIELD_NUMBER = 6;
        private double targetProfitPrice_;

        /**
         * <code>optional double TargetProfitPrice = 6;</code>
         */
        public boolean hasTargetProfitPrice() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <code>optional double TargetProfitPrice = 6;</code>
         */
        public double getTargetProfitPrice() {
            // Like getPrice, this returns 0.0 when the field is absent, so only
            // hasTargetProfitPrice shows whether a target was sent.
            return targetProfitPrice_;
        }

        public static final int STOPLOSSPRICE_FIELD_NUMBER = 7;
        private double stopLossPrice_;

        /**
         * <code>optional double StopLossPrice = 7;</code>
         */
        public boolean hasStopLossPrice() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <code>optional double StopLossPrice = 7;</code>
         */
        public double getStopLossPrice() {
            // Returns 0.0 when the field is unset, the same as an explicit zero stop price.
            return stopLossPrice_;
        }

        public static final int ID_FIELD_NUMBER = 8;
        private long id_;

        /**
         * <code>required int64 Id = 8;</code>
         */
        public boolean hasId() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <code>required int64 Id = 8;</code>
         */
        public long getId() {
            // Zero is both the default and a legal id, so only hasId shows whether the required id
            // was supplied.
            return id_;
        }

        public static final int TRENDVALUE_FIELD_NUMBER = 9;
        private int trendValue_;

        /**
         * <code>optional .quote.TrendInfo TrendValue = 9;</code>
         */
        public boolean hasTrendValue() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <code>optional .quote.TrendInfo TrendValue = 9;</code>
         */
        public TrendInfo getTrendValue() {
            @SuppressWarnings("deprecation")
            TrendInfo result = TrendInfo.valueOf(trendValue_);
            // Uses the same fallback rule, defaulting to TrendInfoUp.
            return result == null ? TrendInfo.TrendInfoUp : result;
        }

        /**
         * Cached result of isInitialized: -1 means not yet computed, 0 means a required field is
         * missing, and 1 means complete. Caching holds because the message has no setters.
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

            // Only the two required fields are checked, and optional fields never affect the
            // result. The default instance fails here because none of its bits are set.
            if (!hasIndicattype()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in ascending field-number order and then appends the unknown
         * fields. Unset fields emit nothing, even those holding a nonzero default such as the enum
         * value 1.
         */
        @Override
        public void writeTo(CodedOutputStream output)
            throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, indicattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, direction_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(4, buySell_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, price_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, targetProfitPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, stopLossPrice_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt64(8, id_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, trendValue_);
            }
            // Unknown fields always come after the known ones, so unrecognized data read earlier
            // is written back, though it may sit at a different position than in the input.
            unknownFields.writeTo(output);
        }

        /**
         * Must count exactly what writeTo emits, field for field, or length-prefixed output would
         * be framed wrongly. The result is memoized in memoizedSize, where -1 means not yet
         * computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // An enum value costs a one-byte tag plus its varint, so Indicattype = 1 gives 1 +
                // 1 = 2 bytes.
                size += CodedOutputStream.computeEnumSize(1, indicattype_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream.computeInt64Size(2, time_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeEnumSize(3, direction_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeEnumSize(4, buySell_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Each double costs one tag byte plus eight bytes, so the three price fields
                // together add at most 27 bytes.
                size += CodedOutputStream.computeDoubleSize(5, price_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeDoubleSize(6, targetProfitPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeDoubleSize(7, stopLossPrice_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // An int64 varint takes one byte per seven bits. Id = 300 needs 2 bytes plus the
                // tag, 3 in all, while any negative Id needs 10 bytes plus the tag.
                size += CodedOutputStream.computeInt64Size(8, id_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream.computeEnumSize(9, trendValue_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only when the same fields are present, those fields hold the same
         * values, and the unknown fields are equal. The values of absent fields are not compared.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof KlineIndicat)) {
                // Objects that are not KlineIndicat fall back to the superclass comparison rather
                // than returning false at once.
                return super.equals(obj);
            }
            KlineIndicat other = (KlineIndicat) obj;

            if (hasIndicattype() != other.hasIndicattype()) {
                return false;
            }
            if (hasIndicattype()) {
                // Enums are compared by their raw stored number, which avoids the enum conversion
                // done in the getters.
                if (indicattype_ != other.indicattype_) {
                    return false;
                }
            }
            if (hasTime() != other.hasTime()) {
                return false;
            }
            if (hasTime()) {
                if (getTime()
                    != other.getTime()) {
                    return false;
                }
            }
            if (hasDirection() != other.hasDirection()) {
                return false;
            }
            if (hasDirection()) {
                if (direction_ != other.direction_) {
                    return false;
                }
            }
            if (hasBuySell() != other.hasBuySell()) {
                return false;
            }
            if (hasBuySell()) {
                if (buySell_ != other.buySell_) {
                    return false;
                }
            }
            if (hasPrice() != other.hasPrice()) {
                return false;
            }
            if (hasPrice()) {
                // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0
                // differ. This keeps equals consistent with hashCode, which hashes the same bits.
                if (Double.doubleToLongBits(getPrice())
                    != Double.doubleToLongBits(other.getPrice())) {
                    return false;
                }
            }
            if (hasTargetProfitPrice() != other.hasTargetProfitPrice()) {
                return false;
            }
            if (hasTargetProfitPrice()) {
                if (Double.doubleToLongBits(getTargetProfitPrice())
                    != Double.doubleToLongBits(
                    other.getTargetProfitPrice())) {
                    return false;
                }
            }
            if (hasStopLossPrice() != other.hasStopLossPrice()) {
                return false;
            }
            if (hasStopLossPrice()) {
                if (Double.doubleToLongBits(getStopLossPrice())
                    != Double.doubleToLongBits(
                    other.getStopLossPrice())) {
                    return false;
                }
            }
            if (hasId() != other.hasId()) {
                return false;
            }
            if (hasId()) {
                if (getId()
                    != other.getId()) {
                    return false;
                }
            }
            if (hasTrendValue() != other.hasTrendValue()) {
                return false;
            }
            if (hasTrendValue()) {
                if (trendValue_ != other.trendValue_) {
                    return false;
                }
            }
            // Unknown fields count too, so two messages that differ only in an unrecognized enum
            // number are unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Memoized in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0
         * is recomputed on every call. Each present field mixes in its number with 37 and its
         * value with 53.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // For an instance with only Indicattype = 1 and descriptor hash d, the steps are 19*41
            // + d, then *37 + 1, then *53 + 1, then *29 plus the unknown-field hash, all in
            // wrapping int arithmetic.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasIndicattype()) {
                hash = (37 * hash) + INDICATTYPE_FIELD_NUMBER;
                hash = (53 * hash) + indicattype_;
            }
            if (hasTime()) {
                hash = (37 * hash) + TIME_FIELD_NUMBER;
                // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low
                // halves.
                hash = (53 * hash) + Internal.hashLong(
                    getTime());
            }
            if (hasDirection()) {
                hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
                hash = (53 * hash) + direction_;
            }
            if (hasBuySell()) {
                hash = (37 * hash) + BUYSELL_FIELD_NUMBER;
                hash = (53 * hash) + buySell_;
            }
            if (hasPrice()) {
                hash = (37 * hash) + PRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getPrice()));
            }
            if (hasTargetProfitPrice()) {
                hash = (37 * hash) + TARGETPROFITPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getTargetProfitPrice()));
            }
            if (hasStopLossPrice()) {
                hash = (37 * hash) + STOPLOSSPRICE_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                    Double.doubleToLongBits(getStopLossPrice()));
            }
            if (hasId()) {
                hash = (37 * hash) + ID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                    getId());
            }
            if (hasTrendValue()) {
                hash = (37 * hash) + TRENDVALUE_FIELD_NUMBER;
                hash = (53 * hash) + trendValue_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * These overloads delegate to PARSER. AbstractParser's parseFrom adds the required-field
         * check, so a message lacking Indicattype or Id is rejected with
         * InvalidProtocolBufferException.
         */
        public static KlineIndicat parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KlineIndicat parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static KlineIndicat parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KlineIndicat parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream variants go through parseWithIOException, so real I/O errors surface as
         * IOException instead of being wrapped in the protobuf exception.
         */
        public static KlineIndicat parseFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static KlineIndicat parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, which lets several
         * messages sit back to back on one stream. It returns null when the stream is already at
         * its end.
         */
        public static KlineIndicat parseDelimitedFrom(InputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
        }

        public static KlineIndicat parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * The CodedInputStream variants read from the caller's stream, and they also surface I/O
         * errors as plain IOException.
         */
        public static KlineIndicat parseFrom(
            CodedInputStream input)
            throws IOException {
            return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
        }

        public static KlineIndicat parseFrom(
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

        /**
         * Every new builder starts from the default instance, which yields an empty Builder with
         * no fields set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's set fields and its unknown fields onto a fresh builder.
         */
        public static Builder newBuilder(KlineIndicat prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, because it has no set fields to copy.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Creates a builder attached to a parent builder, which the library uses when this builder
         * is nested in another builder.
         */
        @Override
        protected Builder newBuilderForType(
            BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code quote.KlineIndicat}
         */
        public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            KlineIndicatOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Klineindicat.descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Klineindicat.fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                        KlineIndicat.class, KlineIndicat.Builder.class);
            }

            // Construct using com.lorneza.app.stock.protobuf.quote.Klineindicat.KlineIndicat.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (KlineIndicat.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Restores each field to the same default the message's no-arg constructor uses and
             * clears its bit. It first calls super.clear, which resets the builder's unknown
             * fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                indicattype_ = 1;
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                direction_ = 1;
                bitField0_ = (bitField0_ & ~0x00000004);
                buySell_ = 1;
                bitField0_ = (bitField0_ & ~0x00000008);
                price_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000010);
                targetProfitPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                stopLossPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                id_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                trendValue_ = 1;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Klineindicat.descriptor;
            }

            @Override
            public KlineIndicat getDefaultInstanceForType() {
                return KlineIndicat.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when Indicattype or Id was never set. Use
             * buildPartial to get a message anyway.
             */
            @Override
            public KlineIndicat build() {
                KlineIndicat result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value but only the presence bits that were set, so unset fields carry
             * their defaults and stay absent. The Builder and message masks share one layout, so
             * each bit copies straight across; for example, 0x81 in the builder becomes 0x81 in
             * the result.
             */
            @Override
            public KlineIndicat buildPartial() {
                KlineIndicat result = new KlineIndicat(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.indicattype_ = indicattype_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.direction_ = direction_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.buySell_ = buySell_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.price_ = price_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.targetProfitPrice_ = targetProfitPrice_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.stopLossPrice_ = stopLossPrice_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.trendValue_ = trendValue_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            /**
             * These overrides only narrow the return type to Builder so reflective calls can be
             * chained; the superclass does the work through the accessor table.
             */
            @Override
            public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A KlineIndicat goes through the typed merge below, and any other message goes
             * through the superclass's descriptor-based merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof KlineIndicat) {
                    return mergeFrom((KlineIndicat) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Set fields in other overwrite this builder's values, unset ones leave them
             * untouched, and unknown fields are merged rather than replaced. For example, if this
             * builder has Price 10 and Id 5 and other has only Price 12, the result has Price 12
             * and Id 5.
             */
            public Builder mergeFrom(KlineIndicat other) {
                // Identity check against the shared default instance, which has no field bits set
                // and so nothing to copy.
                if (other == KlineIndicat.getDefaultInstance()) {
                    return this;
                }
                if (other.hasIndicattype()) {
                    setIndicattype(other.getIndicattype());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasDirection()) {
                    setDirection(other.getDirection());
                }
                if (other.hasBuySell()) {
                    setBuySell(other.getBuySell());
                }
                if (other.hasPrice()) {
                    setPrice(other.getPrice());
                }
                if (other.hasTargetProfitPrice()) {
                    setTargetProfitPrice(other.getTargetProfitPrice());
                }
                if (other.hasStopLossPrice()) {
                    setStopLossPrice(other.getStopLossPrice());
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasTrendValue()) {
                    setTrendValue(other.getTrendValue());
                }
                // onChanged notifies a parent builder, if there is one, that this builder was
                // modified.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Applies the same required-field rule as the message's isInitialized, but without
             * caching, because the builder can still change.
             */
            @Override
            public final boolean isInitialized() {
                if (!hasIndicattype()) {
                    return false;
                }
                if (!hasId()) {
                    return false;
                }
                return true;
            }

            /**
             * Parses into a temporary message and merges it in. On a parse error, the fields
             * decoded before the failure are still merged in the finally block before the
             * exception propagates, so the builder can be left partly updated.
             */
            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
                KlineIndicat parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (KlineIndicat) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from the stream
                    // rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own presence mask, with the same bit layout as the message's, so that
             * buildPartial can copy it unchanged.
             */
            private int bitField0_;

            /**
             * Starts at 1 to match the message default; the presence bit stays clear until a
             * setter runs.
             */
            private int indicattype_ = 1;

            /**
             * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
             */
            public boolean hasIndicattype() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
             */
            public KlineIndicatType getIndicattype() {
                @SuppressWarnings("deprecation")
                KlineIndicatType result = KlineIndicatType.valueOf(indicattype_);
                return result == null ? KlineIndicatType.QianKunTui : result;
            }

            /**
             * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
             */
            public Builder setIndicattype(KlineIndicatType value) {
                // Null is rejected because the field stores value.getNumber(). To make the field
                // absent, call clearIndicattype instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                bitField0_ |= 0x00000001;
                indicattype_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>required .quote.KlineIndicatType Indicattype = 1;</code>
             */
            public Builder clearIndicattype() {
                // Clears the bit and restores the default 1, so getIndicattype then returns
                // QianKunTui and build fails until the field is set again.
                bitField0_ = (bitField0_ & ~0x00000001);
                indicattype_ = 1;
                onChanged();
                return this;
            }

            private long time_;

            /**
             * <code>optional int64 Time = 2;</code>
             */
            public boolean hasTime() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <code>optional int64 Time = 2;</code>
             */
            public long getTime() {
                return time_;
            }

            /**
             * <code>optional int64 Time = 2;</code>
             */
            public Builder setTime(long value) {
                // Accepts any long, including 0, and still sets the presence bit, so an explicit
                // zero is written to the wire.
                bitField0_ |= 0x00000002;
                time_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 Time = 2;</code>
             */
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Resets the value to 0 together with the bit, so a later getTime cannot return a
                // stale time.
                time_ = 0L;
                onChanged();
                return this;
            }

            private int direction_ = 1;

            /**
             * <code>optional .quote.TrendDirection Direction = 3;</code>
             */
            public boolean hasDirection() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <code>optional .quote.TrendDirection Direction = 3;</code>
             */
            public TrendDirection getDirection() {
                @SuppressWarnings("deprecation")
                TrendDirection result = TrendDirection.valueOf(direction_);
                return result == null ? TrendDirection.TrendUp : result;
            }

            /**
             * <code>optional .quote.TrendDirection Direction = 3;</code>
             */
            public Builder setDirection(TrendDirection value) {
                // Null is rejected for the same reason as in setIndicattype; use clearDirection to
                // unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }

                bitField0_ |= 0x00000004;
                direction_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .quote.TrendDirection Direction = 3;</code>
             */
            public Builder clearDirection() {
                bitField0_ = (bitField0_ & ~0x00000004);
                direction_ = 1;
                onChanged();
                return this;
            }

            private int buySell_ = 1;

            /**
             * <code>optional .quote.BuySellType BuySell = 4;</code>
             */
            public boolean hasBuySell() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <code>optional .quote.BuySellType BuySell = 4;</code>
             */
            public BuySellType getBuySell() {
                @SuppressWarnings("deprecation")
                BuySellType result = BuySellType.valueOf(buySell_);
                return result == null ? BuySellType.BuyPoint : result;
            }

            /**
             * <code>optional .quote.BuySellType BuySell = 4;</code>
             */
            public Builder setBuySell(BuySellType value) {
                // Null is rejected; the stored value is the constant's wire number, 1 or 2.
                if (value == null) {
                    throw new NullPointerException();
                }

                bitField0_ |= 0x00000008;
                buySell_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .quote.BuySellType BuySell = 4;</code>
             */
            public Builder clearBuySell() {
                bitField0_ = (bitField0_ & ~0x00000008);
                buySell_ = 1;
                onChanged();
                return this;
            }

            private double price_;

            /**
             * <code>optional double Price = 5;</code>
             */
            public boolean hasPrice() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <code>optional double Price = 5;</code>
             */
            public double getPrice() {
                return price_;
            }

            /**
             * <code>optional double Price = 5;</code>
             */
            public Builder setPrice(double value) {
                // There is no range check: NaN, infinities and negative prices are stored and
                // serialized as given.
                bitField0_ |= 0x00000010;
                price_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double Price = 5;</code>
             */
            public Builder clearPrice() {
                bitField0_ = (bitField0_ & ~0x00000010);
                price_ = 0D;
                onChanged();
                return this;
            }

            private double targetProfitPrice_;

            /**
             * <code>optional double TargetProfitPrice = 6;</code>
             */
            public boolean hasTargetProfitPrice() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * <code>optional double TargetProfitPrice = 6;</code>
             */
            public double getTargetProfitPrice() {
                return targetProfitPrice_;
            }

            /**
             * <code>optional double TargetProfitPrice = 6;</code>
             */
            public Builder setTargetProfitPrice(double value) {
                // Like setPrice, this stores any double and marks the field present.
                bitField0_ |= 0x00000020;
                targetProfitPrice_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double TargetProfitPrice = 6;</code>
             */
            public Builder clearTargetProfitPrice() {
                bitField0_ = (bitField0_ & ~0x00000020);
                targetProfitPrice_ = 0D;
                onChanged();
                return this;
            }

            private double stopLossPrice_;

            /**
             * <code>optional double StopLossPrice = 7;</code>
             */
            public boolean hasStopLossPrice() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional double StopLossPrice = 7;</code>
             */
            public double getStopLossPrice() {
                return stopLossPrice_;
            }

            /**
             * <code>optional double StopLossPrice = 7;</code>
             */
            public Builder setStopLossPrice(double value) {
                // Stores any double, including 0.0, and marks the field present, so the zero is
                // serialized.
                bitField0_ |= 0x00000040;
                stopLossPrice_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional double StopLossPrice = 7;</code>
             */
            public Builder clearStopLossPrice() {
                bitField0_ = (bitField0_ & ~0x00000040);
                stopLossPrice_ = 0D;
                onChanged();
                return this;
            }

            private long id_;

            /**
             * <code>required int64 Id = 8;</code>
             */
            public boolean hasId() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * <code>required int64 Id = 8;</code>
             */
            public long getId() {
                return id_;
            }

            /**
             * <code>required int64 Id = 8;</code>
             */
            public Builder setId(long value) {
                // Setting Id, even to 0, satisfies the second required-field check in build.
                bitField0_ |= 0x00000080;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>required int64 Id = 8;</code>
             */
            public Builder clearId() {
                // After this call, build throws until setId is called again.
                bitField0_ = (bitField0_ & ~0x00000080);
                id_ = 0L;
                onChanged();
                return this;
            }

            private int trendValue_ = 1;

            /**
             * <code>optional .quote.TrendInfo TrendValue = 9;</code>
             */
            public boolean hasTrendValue() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * <code>optional .quote.TrendInfo TrendValue = 9;</code>
             */
            public TrendInfo getTrendValue() {
                @SuppressWarnings("deprecation")
                TrendInfo result = TrendInfo.valueOf(trendValue_);
                return result == null ? TrendInfo.TrendInfoUp : result;
            }

            /**
             * <code>optional .quote.TrendInfo TrendValue = 9;</code>
             */
            public Builder setTrendValue(TrendInfo value) {
                // Null is rejected; use clearTrendValue to make the field absent.
                if (value == null) {
                    throw new NullPointerException();
                }

                bitField0_ |= 0x00000100;
                trendValue_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <code>optional .quote.TrendInfo TrendValue = 9;</code>
             */
            public Builder clearTrendValue() {
                bitField0_ = (bitField0_ & ~0x00000100);
                trendValue_ = 1;
                onChanged();
                return this;
            }

            /**
             * Final overrides that only narrow the return type for chaining.
             */
            @Override
            public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }

        /**
         * Shared empty message built by the private no-arg constructor, with no presence bits, the
         * enum fields at 1 and the numbers at 0. Merge and toBuilder compare against it by
         * identity.
         */
        private static final KlineIndicat DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new KlineIndicat();
        }

        public static KlineIndicat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Still used by every parseFrom overload and by Builder.mergeFrom. parsePartialFrom builds
         * the message through the parsing constructor and skips the required-field check.
         */
        @Deprecated
        public static final Parser<KlineIndicat>
            PARSER = new AbstractParser<KlineIndicat>() {
            @Override
            public KlineIndicat parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new KlineIndicat(input, extensionRegistry);
            }
        };

        /**
         * Returns the same parser instance as the PARSER field.
         */
        public static Parser<KlineIndicat> parser() {
            return PARSER;
        }

        @Override
        public Parser<KlineIndicat> getParserForType() {
            return PARSER;
        }

        @Override
        public KlineIndicat getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Protobuf enum {@code quote.KlineIndicatType}
     */
    public enum KlineIndicatType
        implements ProtocolMessageEnum {
        /**
         * <code>QianKunTui = 1;</code>
         */
        QianKunTui(1),
        /**
         * <code>BoDuanWang = 2;</code>
         */
        BoDuanWang(2),
        /**
         * <code>JinShouZhi = 3;</code>
         */
        JinShouZhi(3),
        /**
         * Numbers start at 1, so no constant matches 0 and forNumber(0) yields null.
         */
        ;

        /**
         * <code>QianKunTui = 1;</code>
         */
        public static final int QianKunTui_VALUE = 1;
        /**
         * <code>BoDuanWang = 2;</code>
         */
        public static final int BoDuanWang_VALUE = 2;
        /**
         * <code>JinShouZhi = 3;</code>
         */
        public static final int JinShouZhi_VALUE = 3;

        /**
         * Returns the wire number, which is stored separately from ordinal(): QianKunTui has
         * ordinal 0 but number 1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static KlineIndicatType valueOf(int value) {
            // Behaves the same as forNumber, including returning null for unknown numbers.
            return forNumber(value);
        }

        /**
         * Maps a wire number to its constant and returns null for anything else, such as 0 or 4.
         * The message parser treats null as unknown data rather than as an error.
         */
        public static KlineIndicatType forNumber(int value) {
            switch (value) {
                case 1:
                    return QianKunTui;
                case 2:
                    return BoDuanWang;
                case 3:
                    return JinShouZhi;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<KlineIndicatType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Lookup object given to the library for converting numbers to constants, backed by
         * forNumber.
         */
        private static final Internal.EnumLiteMap<KlineIndicatType> internalValueMap = new Internal.EnumLiteMap<KlineIndicatType>() {
            public KlineIndicatType findValueByNumber(int number) {
                return KlineIndicatType.forNumber(number);
            }
        };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Picks the value descriptor by ordinal(), so the Java declaration order must match
            // the value order in the file descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 0 is the first enum in the file descriptor, and the other enums use 1, 2 and
            // 3. Reordering the enums in the descriptor means changing these indexes.
            return Klineindicat.getFileDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached copy of values(), because values() returns a new array on every call.
         */
        private static final KlineIndicatType[] VALUES = values();

        public static KlineIndicatType valueOf(
            Descriptors.EnumValueDescriptor desc) {
            // Compares descriptors by reference, so a value from another enum type is rejected
            // even when its index is valid here.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // The index counts from 0 in declaration order, like ordinal, so index 2 gives
            // JinShouZhi.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        KlineIndicatType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code quote.TrendDirection}
     */
    public enum TrendDirection
        implements ProtocolMessageEnum {
        /**
         * <code>TrendUp = 1;</code>
         */
        TrendUp(1),
        /**
         * <code>TrendDown = 2;</code>
         */
        TrendDown(2),
        /**
         * Only two values exist. forNumber returns null for anything but 1 and 2, and the message
         * getters then fall back to TrendUp.
         */
        ;

        /**
         * <code>TrendUp = 1;</code>
         */
        public static final int TrendUp_VALUE = 1;
        /**
         * <code>TrendDown = 2;</code>
         */
        public static final int TrendDown_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TrendDirection valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 1 and 2 to their constants and returns null for every other number, which the
         * parser keeps as unknown field 3.
         */
        public static TrendDirection forNumber(int value) {
            switch (value) {
                case 1:
                    return TrendUp;
                case 2:
                    return TrendDown;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TrendDirection>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<TrendDirection> internalValueMap = new Internal.EnumLiteMap<TrendDirection>() {
            public TrendDirection findValueByNumber(int number) {
                return TrendDirection.forNumber(number);
            }
        };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 1 selects the second enum type in the file descriptor.
            return Klineindicat.getFileDescriptor().getEnumTypes().get(1);
        }

        private static final TrendDirection[] VALUES = values();

        public static TrendDirection valueOf(
            Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 0 gives TrendUp and index 1 gives TrendDown.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        TrendDirection(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code quote.BuySellType}
     */
    public enum BuySellType
        implements ProtocolMessageEnum {
        /**
         * <code>BuyPoint = 1;</code>
         */
        BuyPoint(1),
        /**
         * <code>SellPoint = 2;</code>
         */
        SellPoint(2),
        /**
         * Only two values exist, and the message getters fall back to BuyPoint for any other
         * stored number.
         */
        ;

        /**
         * <code>BuyPoint = 1;</code>
         */
        public static final int BuyPoint_VALUE = 1;
        /**
         * <code>SellPoint = 2;</code>
         */
        public static final int SellPoint_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BuySellType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 1 and 2 to their constants and returns null otherwise; the parser then keeps the
         * number as unknown field 4.
         */
        public static BuySellType forNumber(int value) {
            switch (value) {
                case 1:
                    return BuyPoint;
                case 2:
                    return SellPoint;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<BuySellType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<BuySellType> internalValueMap = new Internal.EnumLiteMap<BuySellType>() {
            public BuySellType findValueByNumber(int number) {
                return BuySellType.forNumber(number);
            }
        };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 2 selects the third enum type in the file descriptor.
            return Klineindicat.getFileDescriptor().getEnumTypes().get(2);
        }

        private static final BuySellType[] VALUES = values();

        public static BuySellType valueOf(
            Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 0 gives BuyPoint and index 1 gives SellPoint.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        BuySellType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code quote.TrendInfo}
     */
    public enum TrendInfo
        implements ProtocolMessageEnum {
        /**
         * <code>TrendInfoUp = 1;</code>
         */
        TrendInfoUp(1),
        /**
         * <code>TrendInfoDown = 2;</code>
         */
        TrendInfoDown(2),
        /**
         * <code>TrendInfoShock = 3;</code>
         */
        TrendInfoShock(3),
        /**
         * Three values numbered 1 to 3, and the message getters fall back to TrendInfoUp for any
         * other stored number.
         */
        ;

        /**
         * <code>TrendInfoUp = 1;</code>
         */
        public static final int TrendInfoUp_VALUE = 1;
        /**
         * <code>TrendInfoDown = 2;</code>
         */
        public static final int TrendInfoDown_VALUE = 2;
        /**
         * <code>TrendInfoShock = 3;</code>
         */
        public static final int TrendInfoShock_VALUE = 3;

        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TrendInfo valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps 1 to 3 to their constants and returns null otherwise; the parser then keeps the
         * number as unknown field 9.
         */
        public static TrendInfo forNumber(int value) {
            switch (value) {
                case 1:
                    return TrendInfoUp;
                case 2:
                    return TrendInfoDown;
                case 3:
                    return TrendInfoShock;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<TrendInfo>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<TrendInfo> internalValueMap = new Internal.EnumLiteMap<TrendInfo>() {
            public TrendInfo findValueByNumber(int number) {
                return TrendInfo.forNumber(number);
            }
        };

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Index 3 selects the fourth enum type in the file descriptor.
            return Klineindicat.getFileDescriptor().getEnumTypes().get(3);
        }

        private static final TrendInfo[] VALUES = values();

        public static TrendInfo valueOf(
            Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            // Index 2 gives TrendInfoShock, matching its declaration position.
            return VALUES[desc.getIndex()];
        }

        private final int value;

        TrendInfo(int value) {
            this.value = value;
        }
    }

}

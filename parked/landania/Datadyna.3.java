package landania;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Datadyna {
    private static final Descriptors.Descriptor precedingDescriptor;
    private static final Descriptors.Descriptor instDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable instDynaFieldAccessorTable;
    private static final Descriptors.Descriptor followingDescriptor;

    public interface InstDynasOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // repeated .landania.InstDyna Daynas = 1;
        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        java.util.List<InstDyna>
        getDaynasList();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        InstDyna getDaynas(int index);

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        int getDaynasCount();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        java.util.List<? extends InstDynaOrBuilder>
        getDaynasOrBuilderList();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        InstDynaOrBuilder getDaynasOrBuilder(
                int index);
    }

    public interface InstDynaOrBuilder extends com.google.protobuf.MessageOrBuilder {

        // optional string InstrumentID = 1;
        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        boolean hasInstrumentID();

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        java.lang.String getInstrumentID();

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        com.google.protobuf.ByteString
        getInstrumentIDBytes();

        // optional string ExchangeID = 2;
        boolean hasExchangeID();

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        java.lang.String getExchangeID();

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        com.google.protobuf.ByteString
        getExchangeIDBytes();

        // optional .landania.DataDyna DataQuote = 3;
        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        boolean hasDataQuote();

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        DataDyna getDataQuote();

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        DataDynaOrBuilder getDataQuoteOrBuilder();

        // optional .landania.Instrumentstatic InstruStatic = 4;
        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        boolean hasInstruStatic();

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        Datastatic.Instrumentstatic getInstruStatic();

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        Datastatic.InstrumentstaticOrBuilder getInstruStaticOrBuilder();

        // optional landania.DynaDataFlag DataFlag = 5;
        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        boolean hasDataFlag();

        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        DynaDataFlag getDataFlag();
    }

    public static final class InstDyna extends com.google.protobuf.GeneratedMessageV3
            implements InstDynaOrBuilder {
        @Override
        public InstDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final InstDyna DEFAULT_INSTANCE = new InstDyna();
        private static final long serialVersionUID = 0L;
        /**
         * -1 means not yet computed, 0 means known uninitialized, and 1 means known initialized.
         */
        private byte memoizedIsInitialized = -1;
        // Use InstDyna.newBuilder() to construct.
        private InstDyna(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * These are the field values when nothing is read from the wire. dataFlag_ starts at enum
         * number 1, not 0, and is reported only through getDataFlag, because hasDataFlag stays
         * false until the field is parsed or set.
         */
        private InstDyna() {
            instrumentID_ = "";
            exchangeID_ = "";
            dataFlag_ = 1;
        }
        /**
         * This holds the has bits: 0x01 InstrumentID, 0x02 ExchangeID, 0x04 DataQuote, 0x08
         * InstruStatic, 0x10 DataFlag. Only fields whose bit is set are serialized, compared or
         * hashed.
         */
        private int bitField0_;
        // optional string InstrumentID = 1;
        public static final int INSTRUMENTID_FIELD_NUMBER = 1;
        /**
         * This holds either a String or a ByteString. The getters swap one form for the other and
         * cache it, and volatile makes that swap visible across threads without locking.
         */
        private volatile java.lang.Object instrumentID_;
        // optional string ExchangeID = 2;
        public static final int EXCHANGEID_FIELD_NUMBER = 2;
        private volatile java.lang.Object exchangeID_;
        // optional .landania.DataDyna DataQuote = 3;
        public static final int DATAQUOTE_FIELD_NUMBER = 3;
        private DataDyna dataQuote_;
        // optional .landania.Instrumentstatic InstruStatic = 4;
        public static final int INSTRUSTATIC_FIELD_NUMBER = 4;
        private Datastatic.Instrumentstatic instruStatic_;
        // optional landania.DynaDataFlag DataFlag = 5;
        public static final int DATAFLAG_FIELD_NUMBER = 5;
        private int dataFlag_;

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        private InstDyna(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input or at the end of a length-limited
                    // sub-message, which ends the loop; each other tag is the field number shifted
                    // left three bits plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels by value, so putting the default case first
                        // does not stop the later cases from matching. parseUnknownField returns
                        // false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // string. The raw bytes are stored and decoded to a String only when
                        // getInstrumentID is first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            instrumentID_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            exchangeID_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2. If the field has already been seen,
                        // the new occurrence is merged into the earlier one instead of replacing
                        // it, so repeated copies of a sub-message on the wire combine field by
                        // field.
                        case 26: {
                            DataDyna.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = dataQuote_.toBuilder();
                            }
                            dataQuote_ = input.readMessage(DataDyna.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dataQuote_);
                                dataQuote_ = subBuilder.buildPartial();
                            }
                            // The has bit is set after the read. On a first occurrence, bit 0x04
                            // is still clear during the check above, so no merge is done.
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2. It uses the same merge-on-repeat
                        // rule as DataQuote, with has bit 0x08.
                        case 34: {
                            Datastatic.Instrumentstatic.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = instruStatic_.toBuilder();
                            }
                            instruStatic_ = input.readMessage(Datastatic.Instrumentstatic.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(instruStatic_);
                                instruStatic_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), a varint enum.
                        case 40: {
                            int rawValue = input.readEnum();
                            DynaDataFlag value = DynaDataFlag.valueOf(rawValue);
                            // A number that DynaDataFlag does not define is kept in the unknown
                            // fields under field 5, so it is written back out on reserialization.
                            // hasDataFlag stays false for it, and dataFlag_ keeps its previous
                            // value.
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                dataFlag_ = rawValue;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can inspect
                // what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
          return Datadyna.instDynaDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return Datadyna.instDynaFieldAccessorTable.ensureFieldAccessorsInitialized(
                  InstDyna.class, InstDyna.Builder.class);
        }

        /**
         * This is still used by every parseFrom method here and by getParserForType. Callers
         * outside the class are meant to reach it through parser().
         */
        @Deprecated
        public static final Parser<InstDyna> PARSER =
                new AbstractParser<InstDyna>() {
                    @Override
                    public InstDyna parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each parse builds a new message, and nothing is shared between calls
                        // except the default sub-message instances.
                        return new InstDyna(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<InstDyna> getParserForType() {
          return PARSER;
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public boolean hasInstrumentID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public java.lang.String getInstrumentID() {
            // When the field holds bytes, they are decoded on every call until the bytes prove to
            // be valid UTF-8. Only then is the String cached, so invalid input is never cached as
            // a lossy String.
            java.lang.Object ref = instrumentID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instrumentID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInstrumentIDBytes() {
            // The String is encoded once and the ByteString kept, which serves writeTo and
            // getSerializedSize without encoding again.
            java.lang.Object ref = instrumentID_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                instrumentID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional string ExchangeID = 2;
        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public boolean hasExchangeID() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public java.lang.String getExchangeID() {
            // Same caching rule as getInstrumentID: the String is cached only when the bytes are
            // valid UTF-8.
            java.lang.Object ref = exchangeID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeIDBytes() {
            // Same caching rule as getInstrumentIDBytes.
            java.lang.Object ref = exchangeID_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                exchangeID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional .landania.DataDyna DataQuote = 3;
        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public boolean hasDataQuote() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public DataDyna getDataQuote() {
            // This never returns null. An unset field yields the shared default DataDyna, so use
            // hasDataQuote to tell unset from empty.
            return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
        }

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public DataDynaOrBuilder getDataQuoteOrBuilder() {
            return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
        }

        // optional .landania.Instrumentstatic InstruStatic = 4;
        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public boolean hasInstruStatic() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public Datastatic.Instrumentstatic getInstruStatic() {
            // This never returns null. An unset field yields the shared default Instrumentstatic.
            return instruStatic_ == null ? Datastatic.Instrumentstatic.getDefaultInstance() : instruStatic_;
        }

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public Datastatic.InstrumentstaticOrBuilder getInstruStaticOrBuilder() {
            return instruStatic_ == null ? Datastatic.Instrumentstatic.getDefaultInstance() : instruStatic_;
        }

        // optional landania.DynaDataFlag DataFlag = 5;
        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        @Override
        public boolean hasDataFlag() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        @Override
        public DynaDataFlag getDataFlag() {
            // A stored number that the enum does not define falls back to Data_Is_Static instead
            // of returning null.
            DynaDataFlag result = DynaDataFlag.valueOf(dataFlag_);
            return result == null ? DynaDataFlag.Data_Is_Static : result;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only the sub-messages are checked. The scalar fields here are all optional and
            // cannot make this message uninitialized.
            if (hasDataQuote() && !getDataQuote().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasInstruStatic() && !getInstruStatic().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, and unknown fields come last. An
            // unset field writes nothing, even if it holds a non-default value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, instrumentID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, exchangeID_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getDataQuote());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getInstruStatic());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeEnum(5, dataFlag_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size assumes the message does not change after
            // it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, instrumentID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, exchangeID_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getDataQuote());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getInstruStatic());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The raw int is used, so it counts the same bytes that writeTo emits.
                size += CodedOutputStream.computeEnumSize(5, dataFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InstDyna)) {
                return super.equals(obj);
            }
            InstDyna other = (InstDyna) obj;

            boolean result = true;
            result = result && (hasInstrumentID() == other.hasInstrumentID());
            if (hasInstrumentID()) {
                result = result && getInstrumentID().equals(other.getInstrumentID());
            }
            result = result && (hasExchangeID() == other.hasExchangeID());
            if (hasExchangeID()) {
                result = result && getExchangeID().equals(other.getExchangeID());
            }
            result = result && (hasDataQuote() == other.hasDataQuote());
            if (hasDataQuote()) {
                result = result && getDataQuote().equals(other.getDataQuote());
            }
            result = result && (hasInstruStatic() == other.hasInstruStatic());
            if (hasInstruStatic()) {
                result = result && getInstruStatic().equals(other.getInstruStatic());
            }
            result = result && (hasDataFlag() == other.hasDataFlag());
            if (hasDataFlag()) {
                // The raw enum numbers are compared, not the getDataFlag results. An unset
                // DataFlag matches any other unset DataFlag whatever its stored value.
                result = result && dataFlag_ == other.dataFlag_;
            }
            // Unknown fields take part in equality, so two messages whose known fields match but
            // whose unrecognized data differs are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that really works out to 0 is recomputed on every
            // call, but the result is the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each set field mixes in its field number before its value. This keeps the same value
            // in different fields from hashing alike, for example an InstrumentID and an
            // ExchangeID that are both "A".
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasInstrumentID()) {
                hash = (37 * hash) + INSTRUMENTID_FIELD_NUMBER;
                hash = (53 * hash) + getInstrumentID().hashCode();
            }
            if (hasExchangeID()) {
                hash = (37 * hash) + EXCHANGEID_FIELD_NUMBER;
                hash = (53 * hash) + getExchangeID().hashCode();
            }
            if (hasDataQuote()) {
                hash = (37 * hash) + DATAQUOTE_FIELD_NUMBER;
                hash = (53 * hash) + getDataQuote().hashCode();
            }
            if (hasInstruStatic()) {
                hash = (37 * hash) + INSTRUSTATIC_FIELD_NUMBER;
                hash = (53 * hash) + getInstruStatic().hashCode();
            }
            if (hasDataFlag()) {
                hash = (37 * hash) + DATAFLAG_FIELD_NUMBER;
                hash = (53 * hash) + dataFlag_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static InstDyna parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static InstDyna parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public InstDyna.Builder newBuilderForType() {
            return newBuilder();
        }

        public static InstDyna.Builder newBuilder() {
            // A builder from the default instance starts empty, with no fields copied.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InstDyna.Builder newBuilder(InstDyna prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public InstDyna.Builder toBuilder() {
            // The default instance has nothing to copy, so the mergeFrom is skipped.
            return this == DEFAULT_INSTANCE
                    ? new InstDyna.Builder() : new InstDyna.Builder().mergeFrom(this);
        }

        @Override
        protected InstDyna.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new InstDyna.Builder(parent);
        }

        public static InstDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InstDyna> parser() {
            return PARSER;
        }
    }
}

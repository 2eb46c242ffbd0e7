/*
 * Defines two protobuf message types and their builders: a request with six optional string fields
 * and one optional 64-bit integer, and a response with no declared fields. Each message is
 * immutable. It is made by a Builder through build or buildPartial, or by the shared PARSER, which
 * reads wire tags into fields and keeps tags it does not know as unknown fields. A per-message int
 * bitmask records which optional fields were set, and the has-methods, writeTo, getSerializedSize,
 * equals and hashCode read that mask. The nested classes depend on the outer class's static
 * initializer, which builds the file descriptor and the reflection accessor tables that
 * getDescriptor and internalGetFieldAccessorTable return.
 */
package com.lorneza.app.stock.protobuf;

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
 * Holder class with no instance state: the two message classes, their OrBuilder views and the
 * static descriptor data all live inside it.
 */
public final class ClientInfoProto {

    /**
     * Read-only view shared by ClientInfoSetReq and its Builder, so code can read fields without
     * caring whether it holds a finished message or one still under construction. Each string
     * field has three methods: a has-check, a String getter and a raw-bytes getter.
     */
    public interface ClientInfoSetReqOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string ClientType = 1;</code>
         */
        boolean hasClientType();
        /**
         * <code>optional string ClientType = 1;</code>
         */
        String getClientType();
        /**
         * <code>optional string ClientType = 1;</code>
         */
        ByteString
        getClientTypeBytes();

        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        boolean hasClientVersion();
        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        String getClientVersion();
        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        ByteString
        getClientVersionBytes();

        /**
         * <code>optional string UID = 3;</code>
         */
        boolean hasUID();
        /**
         * <code>optional string UID = 3;</code>
         */
        String getUID();
        /**
         * <code>optional string UID = 3;</code>
         */
        ByteString
        getUIDBytes();

        /**
         * <code>optional string GOLDID = 4;</code>
         */
        boolean hasGOLDID();
        /**
         * <code>optional string GOLDID = 4;</code>
         */
        String getGOLDID();
        /**
         * <code>optional string GOLDID = 4;</code>
         */
        ByteString
        getGOLDIDBytes();

        /**
         * <code>optional string SerialID = 5;</code>
         */
        boolean hasSerialID();
        /**
         * <code>optional string SerialID = 5;</code>
         */
        String getSerialID();
        /**
         * <code>optional string SerialID = 5;</code>
         */
        ByteString
        getSerialIDBytes();

        /**
         * <code>optional string Crashes = 6;</code>
         */
        boolean hasCrashes();
        /**
         * <code>optional string Crashes = 6;</code>
         */
        String getCrashes();
        /**
         * <code>optional string Crashes = 6;</code>
         */
        ByteString
        getCrashesBytes();

        /**
         * <code>optional int64 SetTimes = 7;</code>
         */
        boolean hasSetTimes();
        /**
         * <code>optional int64 SetTimes = 7;</code>
         */
        long getSetTimes();
    }
    /**
     * Protobuf type {@code calsator.ClientInfoSetReq}
     */
    public static final class ClientInfoSetReq extends
            GeneratedMessageV3 implements
            ClientInfoSetReqOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use ClientInfoSetReq.newBuilder() to construct.
        private ClientInfoSetReq(GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the builder's unknown fields. The declared fields and
            // has-bits are copied afterwards by Builder.buildPartial, so a message made here is
            // only complete once that method returns.
            super(builder);
        }
        /**
         * Starting state for the default instance and for the parsing constructor: every string is
         * "", setTimes_ is 0 and bitField0_ stays 0. Because the bit stays 0, every has-method
         * returns false even though each getter returns a value.
         */
        private ClientInfoSetReq() {
            clientType_ = "";
            clientVersion_ = "";
            uID_ = "";
            gOLDID_ = "";
            serialID_ = "";
            crashes_ = "";
            setTimes_ = 0L;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Returns the tags the parser did not recognise. writeTo emits them again, so a
            // message passes through this class without losing data it has no field for.
            return this.unknownFields;
        }
        /**
         * Builds a message straight from wire data. Each tag from readTag selects a field, and the
         * loop ends when readTag returns 0 at end of input or when parseUnknownField reports a
         * group end. A field that appears more than once ends with its last value.
         */
        private ClientInfoSetReq(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so any field absent from the input keeps "" or 0
            // and its has-bit stays clear.
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType. A return of 0 means the input is
                    // used up, which the case 0 branch treats as a normal end.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Any tag without a case of its own is kept in the local unknownFields
                        // builder. parseUnknownField returns false only for an end-group tag, and
                        // that stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Tags 18, 26, 34, 42 and 50 follow the same rule for fields 2 to 6.
                        case 10: {
                            // Keeps the raw bytes without checking UTF-8. Conversion to String is
                            // left to the getter, so a message that is only re-serialised is never
                            // decoded.
                            ByteString bs = input.readBytes();
                            // Marks field 1 as present. If the input holds only ClientType and
                            // SetTimes, bitField0_ ends as 0x01 | 0x40 = 0x41.
                            bitField0_ |= 0x00000001;
                            clientType_ = bs;
                            break;
                        }
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            clientVersion_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            uID_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            gOLDID_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            serialID_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            crashes_ = bs;
                            break;
                        }
                        // Tag 56 is field 7 with wire type 0 (varint): (7 << 3) | 0 = 56.
                        // readInt64 reads up to ten varint bytes into a signed long.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            setTimes_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still keep the fields read before
                // the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in InvalidProtocolBufferException, the only
                // checked exception this constructor declares, and carries the partial message as
                // well.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so an unfinished message handed out with
                // an exception still has a built unknown-field set and is not left with null.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ClientInfoProto.clientInfoSetReqDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClientInfoProto.clientInfoSetReqAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientInfoSetReq.class, Builder.class);
        }

        /**
         * One bit per optional field: 0x01 for ClientType through 0x40 for SetTimes, in
         * field-number order. The has-methods, writeTo, getSerializedSize, equals and hashCode all
         * read it, and only the parsing constructor and buildPartial write it.
         */
        private int bitField0_;
        public static final int CLIENTTYPE_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The getters swap one form for the other as a
         * cache, and volatile makes a swapped reference visible to other threads that read the
         * message.
         */
        private volatile Object clientType_;
        /**
         * <code>optional string ClientType = 1;</code>
         */
        public boolean hasClientType() {
            // Tests the presence bit, not the value, so a field that was set explicitly to ""
            // still reports true.
            return (bitField0_ & 0x00000001) == 0x00000001;
        }
        /**
         * <code>optional string ClientType = 1;</code>
         */
        public String getClientType() {
            Object ref = clientType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // For invalid bytes the decoded String is returned but not cached. The raw bytes
                // stay in the field, so writeTo sends the same bytes that were received, and every
                // call decodes again.
                if (bs.isValidUtf8()) {
                    clientType_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string ClientType = 1;</code>
         */
        public ByteString
        getClientTypeBytes() {
            Object ref = clientType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // After this swap getClientType has to decode again. The field keeps only one form
                // at a time and alternates with whichever getter was called last.
                clientType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * ClientVersion is field 2 with presence bit 0x02. Its getters use the same
         * String/ByteString caching as ClientType.
         */
        public static final int CLIENTVERSION_FIELD_NUMBER = 2;
        private volatile Object clientVersion_;
        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        public boolean hasClientVersion() {
            return (bitField0_ & 0x00000002) == 0x00000002;
        }
        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        public String getClientVersion() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    clientVersion_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string ClientVersion = 2;</code>
         */
        public ByteString
        getClientVersionBytes() {
            Object ref = clientVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                clientVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * UID is field 3 with presence bit 0x04. It uses the same caching scheme, and only valid
         * UTF-8 bytes are replaced by their decoded String.
         */
        public static final int UID_FIELD_NUMBER = 3;
        private volatile Object uID_;
        /**
         * <code>optional string UID = 3;</code>
         */
        public boolean hasUID() {
            return (bitField0_ & 0x00000004) == 0x00000004;
        }
        /**
         * <code>optional string UID = 3;</code>
         */
        public String getUID() {
            Object ref = uID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    uID_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string UID = 3;</code>
         */
        public ByteString
        getUIDBytes() {
            Object ref = uID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                uID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * GOLDID is field 4 with presence bit 0x08. It is read and cached the same way as the
         * other string fields.
         */
        public static final int GOLDID_FIELD_NUMBER = 4;
        private volatile Object gOLDID_;
        /**
         * <code>optional string GOLDID = 4;</code>
         */
        public boolean hasGOLDID() {
            return (bitField0_ & 0x00000008) == 0x00000008;
        }
        /**
         * <code>optional string GOLDID = 4;</code>
         */
        public String getGOLDID() {
            Object ref = gOLDID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    gOLDID_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string GOLDID = 4;</code>
         */
        public ByteString
        getGOLDIDBytes() {
            Object ref = gOLDID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                gOLDID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * SerialID is field 5 with presence bit 0x10. It follows the same lazy decode and encode
         * pattern.
         */
        public static final int SERIALID_FIELD_NUMBER = 5;
        private volatile Object serialID_;
        /**
         * <code>optional string SerialID = 5;</code>
         */
        public boolean hasSerialID() {
            return (bitField0_ & 0x00000010) == 0x00000010;
        }
        /**
         * <code>optional string SerialID = 5;</code>
         */
        public String getSerialID() {
            Object ref = serialID_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    serialID_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string SerialID = 5;</code>
         */
        public ByteString
        getSerialIDBytes() {
            Object ref = serialID_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                serialID_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Crashes is field 6 with presence bit 0x20. It is the last string field, and its caching
         * matches the others.
         */
        public static final int CRASHES_FIELD_NUMBER = 6;
        private volatile Object crashes_;
        /**
         * <code>optional string Crashes = 6;</code>
         */
        public boolean hasCrashes() {
            return (bitField0_ & 0x00000020) == 0x00000020;
        }
        /**
         * <code>optional string Crashes = 6;</code>
         */
        public String getCrashes() {
            Object ref = crashes_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    crashes_ = s;
                }
                return s;
            }
        }
        /**
         * <code>optional string Crashes = 6;</code>
         */
        public ByteString
        getCrashesBytes() {
            Object ref = crashes_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                crashes_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int SETTIMES_FIELD_NUMBER = 7;
        /**
         * Plain long with no caching. When the presence bit 0x40 is clear it reads 0, so callers
         * must use hasSetTimes to tell an unset value from a real 0.
         */
        private long setTimes_;
        /**
         * <code>optional int64 SetTimes = 7;</code>
         */
        public boolean hasSetTimes() {
            return (bitField0_ & 0x00000040) == 0x00000040;
        }
        /**
         * <code>optional int64 SetTimes = 7;</code>
         */
        public long getSetTimes() {
            return setTimes_;
        }

        /**
         * Memo of the initialization check: -1 means not yet computed, 1 means initialized and 0
         * means missing required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * No field is checked here, so the first call stores 1 and every call returns true. build
         * therefore never throws for this message.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in ascending field number, then every unknown field. Unknown
         * fields that came between known ones in the input therefore come out after them.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeString takes either form of the field object, so serialising does not force
                // a String to be cached in place of the bytes.
                GeneratedMessageV3.writeString(output, 1, clientType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, clientVersion_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, uID_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, gOLDID_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, serialID_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, crashes_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // Written as a varint. A negative value takes ten bytes after the one-byte tag.
                output.writeInt64(7, setTimes_);
            }
            // Unknown fields are written last, so data from fields this class does not declare
            // survives a parse and write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize starts at -1, which marks it as not yet computed. Since the message cannot
         * change, the first computed total is reused by every later call.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each string costs tag + length + bytes. For ClientType "ab" that is 1 byte of
                // tag 10, 1 length byte and 2 data bytes, so 4 in total.
                size += GeneratedMessageV3.computeStringSize(1, clientType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, clientVersion_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, uID_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, gOLDID_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, serialID_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, crashes_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // For SetTimes = 1 the size is 1 tag byte plus 1 varint byte, so 2. For SetTimes =
                // -1 it is 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt64Size(7, setTimes_);
            }
            // Adds the unknown fields so the total matches exactly what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two requests are equal when the same fields are set, each set field is equal and the
         * unknown fields are equal. A field that is unset on both sides is not compared, even
         * though both would read "".
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientInfoSetReq)) {
                // Objects of another class are handed to the base-class comparison instead of
                // returning false here.
                return super.equals(obj);
            }
            ClientInfoSetReq other = (ClientInfoSetReq) obj;

            boolean result = true;
            result = result && (hasClientType() == other.hasClientType());
            if (hasClientType()) {
                // Strings are compared after decoding, so two messages whose bytes decode to the
                // same text compare equal even if they came from different ByteString objects.
                result = result && getClientType()
                        .equals(other.getClientType());
            }
            result = result && (hasClientVersion() == other.hasClientVersion());
            if (hasClientVersion()) {
                result = result && getClientVersion()
                        .equals(other.getClientVersion());
            }
            result = result && (hasUID() == other.hasUID());
            if (hasUID()) {
                result = result && getUID()
                        .equals(other.getUID());
            }
            result = result && (hasGOLDID() == other.hasGOLDID());
            if (hasGOLDID()) {
                result = result && getGOLDID()
                        .equals(other.getGOLDID());
            }
            result = result && (hasSerialID() == other.hasSerialID());
            if (hasSerialID()) {
                result = result && getSerialID()
                        .equals(other.getSerialID());
            }
            result = result && (hasCrashes() == other.hasCrashes());
            if (hasCrashes()) {
                result = result && getCrashes()
                        .equals(other.getCrashes());
            }
            result = result && (hasSetTimes() == other.hasSetTimes());
            if (hasSetTimes()) {
                result = result && (getSetTimes()
                        == other.getSetTimes());
            }
            // Unknown fields take part, so two requests that differ only in fields this class does
            // not declare are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Mixes in the descriptor, then the number and value of each set field, then the unknown
         * fields. With no fields set and no unknown fields the result is 29 * (19 * 41 +
         * descriptorHash) + unknownHash, where 19 * 41 = 779.
         */
        @Override
        public int hashCode() {
            // 0 stands for "not yet computed". A hash that happens to come out as 0 is therefore
            // recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasClientType()) {
                // The field number goes in before the value, so the same text in ClientType and in
                // ClientVersion gives different hashes. For ClientType the step is 53 * (37 * h +
                // 1) + text.hashCode().
                hash = (37 * hash) + CLIENTTYPE_FIELD_NUMBER;
                hash = (53 * hash) + getClientType().hashCode();
            }
            if (hasClientVersion()) {
                hash = (37 * hash) + CLIENTVERSION_FIELD_NUMBER;
                hash = (53 * hash) + getClientVersion().hashCode();
            }
            if (hasUID()) {
                hash = (37 * hash) + UID_FIELD_NUMBER;
                hash = (53 * hash) + getUID().hashCode();
            }
            if (hasGOLDID()) {
                hash = (37 * hash) + GOLDID_FIELD_NUMBER;
                hash = (53 * hash) + getGOLDID().hashCode();
            }
            if (hasSerialID()) {
                hash = (37 * hash) + SERIALID_FIELD_NUMBER;
                hash = (53 * hash) + getSerialID().hashCode();
            }
            if (hasCrashes()) {
                hash = (37 * hash) + CRASHES_FIELD_NUMBER;
                hash = (53 * hash) + getCrashes().hashCode();
            }
            if (hasSetTimes()) {
                hash = (37 * hash) + SETTIMES_FIELD_NUMBER;
                // hashLong folds the 64-bit value into an int before mixing, so both halves of
                // SetTimes affect the hash.
                hash = (53 * hash) + Internal.hashLong(
                        getSetTimes());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ClientInfoSetReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // The byte-array and ByteString overloads go through PARSER and throw
            // InvalidProtocolBufferException for malformed input.
            return PARSER.parseFrom(data);
        }
        public static ClientInfoSetReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ClientInfoSetReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ClientInfoSetReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ClientInfoSetReq parseFrom(InputStream input)
                throws IOException {
            // The stream overloads let a plain IOException through unwrapped. They read until the
            // stream ends, so the input must hold one message only.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ClientInfoSetReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static ClientInfoSetReq parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can follow one another in one stream.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static ClientInfoSetReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static ClientInfoSetReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ClientInfoSetReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance form of newBuilder, used when the code holds a message object but not its
         * static type.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Every new builder comes from the default instance, which gives the empty Builder
            // below.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ClientInfoSetReq prototype) {
            // Copies only the fields set on the prototype. Unset fields keep the builder's "" and
            // 0 defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance gets a fresh builder with no merge. Any other message is merged in,
         * so the builder starts with its set fields and unknown fields.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is passed on so that changes in this builder can be reported to an
            // enclosing builder that holds it.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code calsator.ClientInfoSetReq}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ClientInfoSetReqOrBuilder {
            /**
             * Builder state is separate from any message. A builder can be changed any number of
             * times, and each build or buildPartial takes a snapshot of it into a new immutable
             * ClientInfoSetReq.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ClientInfoProto.clientInfoSetReqDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ClientInfoProto.clientInfoSetReqAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ClientInfoSetReq.class, Builder.class);
            }
            /**
             * Only reachable through newBuilder or toBuilder, which keeps every builder rooted in
             * the default instance.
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
                if (ClientInfoSetReq.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to its default and clears its presence bit. super.clear also
             * drops the unknown fields, so the builder returns to the state of a fresh one.
             */
            public Builder clear() {
                super.clear();
                clientType_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                clientVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                uID_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                gOLDID_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                serialID_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                crashes_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                setTimes_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ClientInfoProto.clientInfoSetReqDescriptor;
            }

            public ClientInfoSetReq getDefaultInstanceForType() {
                return ClientInfoSetReq.getDefaultInstance();
            }

            /**
             * Calls buildPartial and then the initialization check. For this message the check
             * always passes, so build and buildPartial give the same result.
             */
            public ClientInfoSetReq build() {
                ClientInfoSetReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field's current object into the new message, whether its bit is set or
             * not. Only the has-bits decide which of those values count as present.
             */
            public ClientInfoSetReq buildPartial() {
                ClientInfoSetReq result = new ClientInfoSetReq(this);
                // Presence bits are mapped from the builder's layout to the message's layout one
                // by one. Here both layouts use the same bits, 0x01 to 0x40.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                // The String or ByteString reference is shared, not copied. That is enough because
                // both types are immutable.
                result.clientType_ = clientType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientVersion_ = clientVersion_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.uID_ = uID_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.gOLDID_ = gOLDID_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.serialID_ = serialID_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.crashes_ = crashes_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.setTimes_ = setTimes_;
                // The mask is assigned at the end, after all fields are in place. A builder with
                // only ClientType set gives a message with bitField0_ = 0x01.
                result.bitField0_ = to_bitField0_;
                // Reports to the builder base that a message was built, which affects how later
                // changes are reported to a parent builder.
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }
            /**
             * This override and the ones around it only narrow the return type to Builder, so
             * calls can be chained. The field work happens in the base class.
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
             * A ClientInfoSetReq takes the typed merge below. Any other Message falls back to the
             * reflective merge in the base class.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ClientInfoSetReq) {
                    return mergeFrom((ClientInfoSetReq)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Field-by-field merge: each field set on other overwrites this builder's value and
             * sets its bit. Fields unset on other leave this builder unchanged.
             */
            public Builder mergeFrom(ClientInfoSetReq other) {
                // The default instance has no set fields and no unknown fields, so merging it
                // would change nothing and the method returns at once.
                if (other == ClientInfoSetReq.getDefaultInstance()) return this;
                if (other.hasClientType()) {
                    bitField0_ |= 0x00000001;
                    // Copies the raw field object, which may still be undecoded bytes, so merging
                    // does not trigger a UTF-8 decode.
                    clientType_ = other.clientType_;
                    onChanged();
                }
                if (other.hasClientVersion()) {
                    bitField0_ |= 0x00000002;
                    clientVersion_ = other.clientVersion_;
                    onChanged();
                }
                if (other.hasUID()) {
                    bitField0_ |= 0x00000004;
                    uID_ = other.uID_;
                    onChanged();
                }
                if (other.hasGOLDID()) {
                    bitField0_ |= 0x00000008;
                    gOLDID_ = other.gOLDID_;
                    onChanged();
                }
                if (other.hasSerialID()) {
                    bitField0_ |= 0x00000010;
                    serialID_ = other.serialID_;
                    onChanged();
                }
                if (other.hasCrashes()) {
                    bitField0_ |= 0x00000020;
                    crashes_ = other.crashes_;
                    onChanged();
                }
                if (other.hasSetTimes()) {
                    // SetTimes goes through its public setter, which sets bit 0x40 and reports the
                    // change in one step.
                    setSetTimes(other.getSetTimes());
                }
                // Unknown fields are merged, not replaced, so tags from both sources survive in
                // the built message.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Nothing is required, so the builder reports itself as ready to build at any time.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it into this builder. If parsing fails, the fields
             * read before the error are still merged, and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientInfoSetReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception. unwrapIOException gives back the original IOException when one
                    // caused the failure.
                    parsedMessage = (ClientInfoSetReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // Runs in finally, so the partial data is merged even while the exception
                        // is on its way out. parsedMessage is null only if no message was produced
                        // at all.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder's own presence mask, separate from the message's. It is copied across in
             * buildPartial and uses the same bits, 0x01 to 0x40.
             */
            private int bitField0_;

            /**
             * Builder field, not volatile. Like the message field it holds either a String or a
             * ByteString.
             */
            private Object clientType_ = "";
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public boolean hasClientType() {
                return (bitField0_ & 0x00000001) == 0x00000001;
            }
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public String getClientType() {
                // Same caching as the message getter, with the branches in the other order: bytes
                // are decoded, and they are cached only when they are valid UTF-8.
                Object ref = clientType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientType_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public ByteString
            getClientTypeBytes() {
                Object ref = clientType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public Builder setClientType(
                    String value) {
                // Null is rejected before anything changes, so a failed call leaves both the value
                // and the presence bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                // Setting "" still sets the bit. The field is then written to the wire as an empty
                // string and hasClientType reports true.
                bitField0_ |= 0x00000001;
                clientType_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public Builder clearClientType() {
                // Clears the bit and restores the default instance's value, which is "", so later
                // reads see the same value as a fresh builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                clientType_ = getDefaultInstance().getClientType();
                onChanged();
                return this;
            }
            /**
             * <code>optional string ClientType = 1;</code>
             */
            public Builder setClientTypeBytes(
                    ByteString value) {
                // Accepts any bytes without a UTF-8 check. Invalid bytes are not rejected here;
                // getClientType later returns a decoded String without caching it.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                clientType_ = value;
                onChanged();
                return this;
            }

            /**
             * ClientVersion in the builder uses bit 0x02. Its setters and clear method match
             * ClientType's, including the null check.
             */
            private Object clientVersion_ = "";
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public boolean hasClientVersion() {
                return (bitField0_ & 0x00000002) == 0x00000002;
            }
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public String getClientVersion() {
                Object ref = clientVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        clientVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public ByteString
            getClientVersionBytes() {
                Object ref = clientVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    clientVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public Builder setClientVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                clientVersion_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public Builder clearClientVersion() {
                bitField0_ = (bitField0_ & ~0x00000002);
                clientVersion_ = getDefaultInstance().getClientVersion();
                onChanged();
                return this;
            }
            /**
             * <code>optional string ClientVersion = 2;</code>
             */
            public Builder setClientVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                clientVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * UID in the builder uses bit 0x04 and follows the same setter, clear and bytes
             * pattern.
             */
            private Object uID_ = "";
            /**
             * <code>optional string UID = 3;</code>
             */
            public boolean hasUID() {
                return (bitField0_ & 0x00000004) == 0x00000004;
            }
            /**
             * <code>optional string UID = 3;</code>
             */
            public String getUID() {
                Object ref = uID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        uID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string UID = 3;</code>
             */
            public ByteString
            getUIDBytes() {
                Object ref = uID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    uID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string UID = 3;</code>
             */
            public Builder setUID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                uID_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string UID = 3;</code>
             */
            public Builder clearUID() {
                bitField0_ = (bitField0_ & ~0x00000004);
                uID_ = getDefaultInstance().getUID();
                onChanged();
                return this;
            }
            /**
             * <code>optional string UID = 3;</code>
             */
            public Builder setUIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                uID_ = value;
                onChanged();
                return this;
            }

            /**
             * GOLDID in the builder uses bit 0x08. Its String and bytes setters both reject null.
             */
            private Object gOLDID_ = "";
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public boolean hasGOLDID() {
                return (bitField0_ & 0x00000008) == 0x00000008;
            }
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public String getGOLDID() {
                Object ref = gOLDID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        gOLDID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public ByteString
            getGOLDIDBytes() {
                Object ref = gOLDID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    gOLDID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public Builder setGOLDID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                gOLDID_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public Builder clearGOLDID() {
                bitField0_ = (bitField0_ & ~0x00000008);
                gOLDID_ = getDefaultInstance().getGOLDID();
                onChanged();
                return this;
            }
            /**
             * <code>optional string GOLDID = 4;</code>
             */
            public Builder setGOLDIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                gOLDID_ = value;
                onChanged();
                return this;
            }

            /**
             * SerialID in the builder uses bit 0x10 and handles its value the same way as the
             * other string fields.
             */
            private Object serialID_ = "";
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public boolean hasSerialID() {
                return (bitField0_ & 0x00000010) == 0x00000010;
            }
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public String getSerialID() {
                Object ref = serialID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        serialID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public ByteString
            getSerialIDBytes() {
                Object ref = serialID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    serialID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public Builder setSerialID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                serialID_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public Builder clearSerialID() {
                bitField0_ = (bitField0_ & ~0x00000010);
                serialID_ = getDefaultInstance().getSerialID();
                onChanged();
                return this;
            }
            /**
             * <code>optional string SerialID = 5;</code>
             */
            public Builder setSerialIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                serialID_ = value;
                onChanged();
                return this;
            }

            /**
             * Crashes in the builder uses bit 0x20. clearCrashes restores "" and clears the bit.
             */
            private Object crashes_ = "";
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public boolean hasCrashes() {
                return (bitField0_ & 0x00000020) == 0x00000020;
            }
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public String getCrashes() {
                Object ref = crashes_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        crashes_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public ByteString
            getCrashesBytes() {
                Object ref = crashes_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    crashes_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public Builder setCrashes(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                crashes_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public Builder clearCrashes() {
                bitField0_ = (bitField0_ & ~0x00000020);
                crashes_ = getDefaultInstance().getCrashes();
                onChanged();
                return this;
            }
            /**
             * <code>optional string Crashes = 6;</code>
             */
            public Builder setCrashesBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                crashes_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain long in the builder. With the bit clear it stays 0 and is not written.
             */
            private long setTimes_;
            /**
             * <code>optional int64 SetTimes = 7;</code>
             */
            public boolean hasSetTimes() {
                return (bitField0_ & 0x00000040) == 0x00000040;
            }
            /**
             * <code>optional int64 SetTimes = 7;</code>
             */
            public long getSetTimes() {
                return setTimes_;
            }
            /**
             * <code>optional int64 SetTimes = 7;</code>
             */
            public Builder setSetTimes(long value) {
                // Any value, including 0 and negative numbers, sets the bit. setSetTimes(0)
                // therefore makes the field present on the wire as a one-byte varint.
                bitField0_ |= 0x00000040;
                setTimes_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>optional int64 SetTimes = 7;</code>
             */
            public Builder clearSetTimes() {
                // Clears the bit and sets the value back to 0, the same state a fresh builder has.
                bitField0_ = (bitField0_ & ~0x00000040);
                setTimes_ = 0L;
                onChanged();
                return this;
            }
            /**
             * Replaces all unknown fields at once, while mergeUnknownFields below adds to the
             * existing set.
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
         * Shared empty instance. newBuilder, getDefaultInstance, the merge shortcut and the clear
         * methods all compare against it or read from it.
         */
        private static final ClientInfoSetReq DEFAULT_INSTANCE;
        static {
            // Made in the static initializer with the no-arg constructor, so every field is empty
            // and every presence bit is clear.
            DEFAULT_INSTANCE = new ClientInfoSetReq();
        }

        public static ClientInfoSetReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse goes through parsePartialFrom, which creates a new message with the parsing
         * constructor. The parseFrom variants use this object.
         */
        @Deprecated public static final Parser<ClientInfoSetReq>
                PARSER = new AbstractParser<ClientInfoSetReq>() {
            public ClientInfoSetReq parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Returns the message even when fields this class does not declare were present;
                // they are kept as unknown fields.
                return new ClientInfoSetReq(input, extensionRegistry);
            }
        };

        /**
         * Static access to the same PARSER object, for code that wants a Parser without naming the
         * field.
         */
        public static Parser<ClientInfoSetReq> parser() {
            return PARSER;
        }

        @Override
        public Parser<ClientInfoSetReq> getParserForType() {
            return PARSER;
        }

        public ClientInfoSetReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The response view declares no methods, so code holding a response or its builder can only
     * reach the generic message methods.
     */
    public interface ClientInfoSetRspOrBuilder extends
            MessageOrBuilder {
    }
    /**
     * Protobuf type {@code calsator.ClientInfoSetRsp}
     */
    public static final class ClientInfoSetRsp extends
            GeneratedMessageV3 implements
            ClientInfoSetRspOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use ClientInfoSetRsp.newBuilder() to construct.
        private ClientInfoSetRsp(GeneratedMessageV3.Builder<?> builder) {
            // The only state taken from the builder is its unknown fields, since the response
            // declares no fields.
            super(builder);
        }
        /**
         * Starting point for the default instance and the parser. There are no fields to reset.
         */
        private ClientInfoSetRsp() {
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Same loop as the request parser, but with no field cases: every tag apart from 0 or an
         * end-group goes into unknown fields.
         */
        private ClientInfoSetRsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every tag ends up here, so all data read is kept as unknown fields
                            // and written back unchanged.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly read response travels with the exception, so Builder.mergeFrom can
                // keep the unknown fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial response carries a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ClientInfoProto.clientInfoSetRspDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ClientInfoProto.clientInfoSetRspAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ClientInfoSetRsp.class, Builder.class);
        }

        private byte memoizedIsInitialized = -1;
        /**
         * No field is required, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only unknown fields are written, so a response with none serialises to zero bytes.
            unknownFields.writeTo(output);
        }

        /**
         * Uses -1 as the "not computed" marker, then stores the unknown-field size. A response
         * with no unknown fields has size 0.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two responses are equal exactly when their unknown fields are equal. Objects of another
         * class go to the base-class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ClientInfoSetRsp)) {
                return super.equals(obj);
            }
            ClientInfoSetRsp other = (ClientInfoSetRsp) obj;

            boolean result = true;
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * Only the descriptor and unknown fields contribute: 29 * (779 + descriptorHash) +
         * unknownHash, cached unless the result is 0.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Same family of parse entry points as the request. All of them read through the response
         * PARSER, and the stream forms pass on IOException.
         */
        public static ClientInfoSetRsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ClientInfoSetRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ClientInfoSetRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static ClientInfoSetRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static ClientInfoSetRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ClientInfoSetRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static ClientInfoSetRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static ClientInfoSetRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static ClientInfoSetRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static ClientInfoSetRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Both newBuilder forms start from the default instance. For the response,
         * newBuilder(prototype) copies only unknown fields.
         */
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ClientInfoSetRsp prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * The default instance gives a fresh builder. Any other response is merged in, which
         * copies its unknown fields.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code calsator.ClientInfoSetRsp}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                ClientInfoSetRspOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ClientInfoProto.clientInfoSetRspDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ClientInfoProto.clientInfoSetRspAccessorTable
                        .ensureFieldAccessorsInitialized(
                                ClientInfoSetRsp.class, Builder.class);
            }
            /**
             * Only reachable through newBuilder or toBuilder on the response.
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
                if (ClientInfoSetRsp.alwaysUseFieldBuilders) {
                }
            }
            /**
             * super.clear resets the unknown fields, which are the builder's only state.
             */
            public Builder clear() {
                super.clear();
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return ClientInfoProto.clientInfoSetRspDescriptor;
            }

            public ClientInfoSetRsp getDefaultInstanceForType() {
                return ClientInfoSetRsp.getDefaultInstance();
            }

            public ClientInfoSetRsp build() {
                ClientInfoSetRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Builds a response that shares the builder's unknown fields. There are no presence
             * bits to copy.
             */
            public ClientInfoSetRsp buildPartial() {
                ClientInfoSetRsp result = new ClientInfoSetRsp(this);
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }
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
             * A ClientInfoSetRsp takes the typed merge below. Any other message type goes to the
             * base class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof ClientInfoSetRsp) {
                    return mergeFrom((ClientInfoSetRsp)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the default instance, since it has nothing to add. Otherwise only unknown
             * fields are merged.
             */
            public Builder mergeFrom(ClientInfoSetRsp other) {
                if (other == ClientInfoSetRsp.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same recovery pattern as the request builder: fields read before a parse error are
             * merged before the error is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClientInfoSetRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ClientInfoSetRsp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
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
         * Shared empty response, used by newBuilder and getDefaultInstance.
         */
        private static final ClientInfoSetRsp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ClientInfoSetRsp();
        }

        public static ClientInfoSetRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse creates a response through the parsing constructor, so any input bytes end up
         * as unknown fields.
         */
        @Deprecated public static final Parser<ClientInfoSetRsp>
                PARSER = new AbstractParser<ClientInfoSetRsp>() {
            public ClientInfoSetRsp parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ClientInfoSetRsp(input, extensionRegistry);
            }
        };

        public static Parser<ClientInfoSetRsp> parser() {
            return PARSER;
        }

        @Override
        public Parser<ClientInfoSetRsp> getParserForType() {
            return PARSER;
        }

        public ClientInfoSetRsp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Filled in once by the static block below. The nested classes' getDescriptor and
     * accessor-table methods read these fields, which causes the outer class to initialise first.
     */
    private static final Descriptors.Descriptor
            clientInfoSetReqDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable clientInfoSetReqAccessorTable;
    private static final Descriptors.Descriptor
            clientInfoSetRspDescriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable clientInfoSetRspAccessorTable;

    /**
     * Returns the file descriptor that the assigner stores during static initialisation. Calls
     * made after class initialisation see a non-null value.
     */
    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }
    /**
     * Not final, because it is set from inside the assigner callback rather than assigned directly
     * in the static block.
     */
    private static  Descriptors.FileDescriptor
            fileDescriptor;
    static {
        // Serialized descriptor of the .proto definition, passed as-is to the descriptor builder.
        // Message and field order in it must match the indexes and name arrays used below.
        String[] descriptorData = {
                "\n\020clientinfo.proto\022\007jcproto\"\217\001\n\020ClientIn" +
                        "foSetReq\022\022\n\nClientType\030\001 \001(\t\022\025\n\rClientVer" +
                        "sion\030\002 \001(\t\022\013\n\003UID\030\003 \001(\t\022\016\n\006GOLDID\030\004 \001(\t" +
                        "\022\020\n\010SerialID\030\005 \001(\t\022\017\n\007Crashes\030\006 \001(\t\022\020\n\010Se" +
                        "tTimes\030\007 \001(\003\"\022\n\020ClientInfoSetRspB.\n\033com." +
                        "fdzq.app.stock.protobufB\017ClientInfoProt" +
                        "o"
        };
        // Callback that stores the built root descriptor. It returns null, so no extension
        // registry is added for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor from the serialized data, with an empty list of dependencies, and
        // calls the assigner. It must run before getFileDescriptor is used below.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message index 0 is the request, so the request's descriptor must be listed first in
        // descriptorData.
        clientInfoSetReqDescriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // Names map the descriptor's fields to the accessor methods used by reflection. Order and
        // spelling must match the field names ClientType through SetTimes, or reflective get and
        // set calls fail.
        clientInfoSetReqAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                clientInfoSetReqDescriptor,
                new String[] { "ClientType", "ClientVersion", "UID", "GOLDID", "SerialID", "Crashes", "SetTimes", });
        // Message index 1 is the response, which comes second in the descriptor.
        clientInfoSetRspDescriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // Empty name array, because the response declares no fields for reflection to reach.
        clientInfoSetRspAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                clientInfoSetRspDescriptor,
                new String[] { });
    }
}

package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class DynaOuterClass {

    private static final Descriptors.Descriptor
        sectorSortDescriptor;

    private static final
    GeneratedMessageV3.FieldAccessorTable
        sectorSortFieldAccessorTable;

    public static final class SectorSort extends
            GeneratedMessageV3 implements
            SectorSortOrBuilder {
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SectorSortOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DynaOuterClass.sectorSortDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DynaOuterClass.sectorSortFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SectorSort.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SectorSort.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                maxUpInstru_ = "";
                // Each field owns one presence bit in bitField0_; clearing resets the value and
                // drops its bit so has-checks report the field as unset rather than set to its
                // default.
                bitField0_ = (bitField0_ & ~0x00000001);
                maxUpExchang_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                maxUpValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000004);
                maxDownInstru_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                maxDownExchang_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                maxDownValue_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000020);
                maxUp_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000040);
                maxDown_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000080);
                maxUpInstruName_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                maxDownInstruName_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                maxUpLastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000400);
                maxDownLastPrice_ = 0D;
                bitField0_ = (bitField0_ & ~0x00000800);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DynaOuterClass.sectorSortDescriptor;
            }

            public SectorSort getDefaultInstanceForType() {
                return SectorSort.getDefaultInstance();
            }

            public SectorSort build() {
                SectorSort result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SectorSort buildPartial() {
                SectorSort result = new SectorSort(this);
                // Presence bits are copied one by one into a fresh mask; a field whose bit is
                // clear still has its value copied, but writeTo and getSerializedSize skip it, so
                // it never reaches the wire.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Bit 0x00000001 belongs to field 1 and each later field doubles the mask, so
                // field 12 uses 0x00000800; a new field must take the next unused bit in both the
                // builder and the message.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.maxUpInstru_ = maxUpInstru_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.maxUpExchang_ = maxUpExchang_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.maxUpValue_ = maxUpValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.maxDownInstru_ = maxDownInstru_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.maxDownExchang_ = maxDownExchang_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.maxDownValue_ = maxDownValue_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.maxUp_ = maxUp_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.maxDown_ = maxDown_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.maxUpInstruName_ = maxUpInstruName_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.maxDownInstruName_ = maxDownInstruName_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.maxUpLastPrice_ = maxUpLastPrice_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.maxDownLastPrice_ = maxDownLastPrice_;
                // The mask is assigned after all values are copied so the built message carries
                // the same presence state the builder had.
                result.bitField0_ = to_bitField0_;
                // onBuilt lets a parent builder know this child has been built, so later edits to
                // the child are noticed by the parent.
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

            private int bitField0_;

            /**
             * String fields are held as Object because they may hold either a String or the raw
             * ByteString read from the wire; the empty string here is the proto default.
             */
            private Object maxUpInstru_ = "";

            private Object maxUpExchang_ = "";

            private double maxUpValue_;

            private Object maxDownInstru_ = "";

            private Object maxDownExchang_ = "";

            private double maxDownValue_;

            private double maxUp_;

            private double maxDown_;

            private Object maxUpInstruName_ = "";

            private Object maxDownInstruName_ = "";

            private double maxUpLastPrice_;

            private double maxDownLastPrice_;

        }

        private int bitField0_;

        /**
         * Volatile because a string getter may swap a ByteString for its decoded String after
         * construction, and other threads must see the replaced reference.
         */
        private volatile Object maxUpInstru_;

        private volatile Object maxUpExchang_;

        private double maxUpValue_;

        private volatile Object maxDownInstru_;

        private volatile Object maxDownExchang_;

        private double maxDownValue_;

        private double maxUp_;

        private double maxDown_;

        private volatile Object maxUpInstruName_;

        private volatile Object maxDownInstruName_;

        private double maxUpLastPrice_;

        private double maxDownLastPrice_;

        /**
         * Caches the initialization check: -1 means not yet computed, 0 means false, 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * The message has no required fields, so the check always ends by caching and returning
         * true; the 0 branch is reached only if the cache was set to 0 elsewhere.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in ascending field-number order and only when their presence bit is
         * set; a field explicitly set to 0 or "" is still written, because presence decides, not
         * the value.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1,
                        maxUpInstru_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2,
                        maxUpExchang_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A double is written as a tag plus 8 fixed bytes, so each present double field
                // adds 9 bytes for field numbers 1 to 15.
                output.writeDouble(3, maxUpValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4,
                        maxDownInstru_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5,
                        maxDownExchang_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, maxDownValue_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, maxUp_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, maxDown_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                GeneratedMessageV3.writeString(output, 9,
                        maxUpInstruName_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                GeneratedMessageV3.writeString(output, 10,
                        maxDownInstruName_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeDouble(11, maxUpLastPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(12, maxDownLastPrice_);
            }
            // Unknown fields read from newer senders are written back out so a parse-then-write
            // round trip keeps them.
            unknownFields.writeTo(output);
        }

        /**
         * The size is computed once and cached in memoizedSize, with -1 meaning not yet computed;
         * this is sound only because a built message never changes afterward.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Every branch here must match the same branch in writeTo, or the declared length will
            // disagree with the bytes actually written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, maxUpInstru_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, maxUpExchang_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // For example, with fields 3 and 7 set and nothing else, the size is 9 + 9 = 18
                // bytes plus any unknown fields.
                size += CodedOutputStream.computeDoubleSize(3, maxUpValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, maxDownInstru_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, maxDownExchang_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream.computeDoubleSize(6, maxDownValue_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream.computeDoubleSize(7, maxUp_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream.computeDoubleSize(8, maxDown_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, maxUpInstruName_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += GeneratedMessageV3.computeStringSize(10, maxDownInstruName_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += CodedOutputStream.computeDoubleSize(11, maxUpLastPrice_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += CodedOutputStream.computeDoubleSize(12, maxDownLastPrice_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal only if each field has the same presence on both sides and, where
         * present, the same value, and their unknown fields match.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SectorSort)) {
                // A non-SectorSort argument is passed to the superclass comparison instead of
                // returning false outright.
                return super.equals(obj);
            }
            SectorSort other = (SectorSort) obj;

            boolean result = true;
            result = result && (hasMaxUpInstru() == other.hasMaxUpInstru());
            if (hasMaxUpInstru()) {
                result = result && getMaxUpInstru()
                        .equals(other.getMaxUpInstru());
            }
            result = result && (hasMaxUpExchang() == other.hasMaxUpExchang());
            if (hasMaxUpExchang()) {
                result = result && getMaxUpExchang()
                        .equals(other.getMaxUpExchang());
            }
            result = result && (hasMaxUpValue() == other.hasMaxUpValue());
            if (hasMaxUpValue()) {
                // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0
                // are unequal; this keeps equals consistent with hashCode.
                result = result && (
                        Double.doubleToLongBits(getMaxUpValue())
                                == Double.doubleToLongBits(
                                other.getMaxUpValue()));
            }
            result = result && (hasMaxDownInstru() == other.hasMaxDownInstru());
            if (hasMaxDownInstru()) {
                result = result && getMaxDownInstru()
                        .equals(other.getMaxDownInstru());
            }
            result = result && (hasMaxDownExchang() == other.hasMaxDownExchang());
            if (hasMaxDownExchang()) {
                result = result && getMaxDownExchang()
                        .equals(other.getMaxDownExchang());
            }
            result = result && (hasMaxDownValue() == other.hasMaxDownValue());
            if (hasMaxDownValue()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDownValue())
                                == Double.doubleToLongBits(
                                other.getMaxDownValue()));
            }
            result = result && (hasMaxUp() == other.hasMaxUp());
            if (hasMaxUp()) {
                result = result && (
                        Double.doubleToLongBits(getMaxUp())
                                == Double.doubleToLongBits(
                                other.getMaxUp()));
            }
            result = result && (hasMaxDown() == other.hasMaxDown());
            if (hasMaxDown()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDown())
                                == Double.doubleToLongBits(
                                other.getMaxDown()));
            }
            result = result && (hasMaxUpInstruName() == other.hasMaxUpInstruName());
            if (hasMaxUpInstruName()) {
                result = result && getMaxUpInstruName()
                        .equals(other.getMaxUpInstruName());
            }
            result = result && (hasMaxDownInstruName() == other.hasMaxDownInstruName());
            if (hasMaxDownInstruName()) {
                result = result && getMaxDownInstruName()
                        .equals(other.getMaxDownInstruName());
            }
            result = result && (hasMaxUpLastPrice() == other.hasMaxUpLastPrice());
            if (hasMaxUpLastPrice()) {
                result = result && (
                        Double.doubleToLongBits(getMaxUpLastPrice())
                                == Double.doubleToLongBits(
                                other.getMaxUpLastPrice()));
            }
            result = result && (hasMaxDownLastPrice() == other.hasMaxDownLastPrice());
            if (hasMaxDownLastPrice()) {
                result = result && (
                        Double.doubleToLongBits(getMaxDownLastPrice())
                                == Double.doubleToLongBits(
                                other.getMaxDownLastPrice()));
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * The hash is cached in memoizedHashCode, with 0 meaning not yet computed; a hash that
         * happens to come out as 0 is simply recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor hash is mixed in so messages of different types with the same field
            // values still tend to differ.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasMaxUpInstru()) {
                // The field number is mixed in before the value so that equal values in different
                // fields give different hashes.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getMaxUpInstru().hashCode();
            }
            if (hasMaxUpExchang()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getMaxUpExchang().hashCode();
            }
            if (hasMaxUpValue()) {
                hash = (37 * hash) + 3;
                // A double is hashed through its long bit pattern, matching how equals compares
                // doubles.
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUpValue()));
            }
            if (hasMaxDownInstru()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getMaxDownInstru().hashCode();
            }
            if (hasMaxDownExchang()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getMaxDownExchang().hashCode();
            }
            if (hasMaxDownValue()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDownValue()));
            }
            if (hasMaxUp()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUp()));
            }
            if (hasMaxDown()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDown()));
            }
            if (hasMaxUpInstruName()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getMaxUpInstruName().hashCode();
            }
            if (hasMaxDownInstruName()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getMaxDownInstruName().hashCode();
            }
            if (hasMaxUpLastPrice()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxUpLastPrice()));
            }
            if (hasMaxDownLastPrice()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(
                        Double.doubleToLongBits(getMaxDownLastPrice()));
            }
            // Unknown fields take part in the hash because equals compares them as well.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SectorSort parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // All parseFrom overloads go through PARSER and throw InvalidProtocolBufferException
            // for malformed bytes rather than returning a partial message.
            return PARSER.parseFrom(data);
        }

        public static SectorSort parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SectorSort parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SectorSort parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SectorSort parseFrom(InputStream input)
                throws IOException {
            // The stream overloads read until the end of the stream; use parseDelimitedFrom when
            // several messages share one stream, since it reads a length prefix first.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SectorSort parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SectorSort parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-prefixed message, so several messages written with writeDelimitedTo
            // can be read from one stream in turn.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SectorSort parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SectorSort parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SectorSort parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starting from the default instance gives a builder with every presence bit clear.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SectorSort prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // The default instance has nothing to merge, so a bare builder is returned and the
            // mergeFrom step is skipped.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The parent is passed on so that changes to this nested builder are reported to the
            // enclosing message's builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * One shared empty message returned by getDefaultInstance and used as the starting point
         * for new builders; it has no fields set.
         */
        private static final SectorSort DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SectorSort();
        }

        public static SectorSort getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SectorSort> parser() {
            return PARSER;
        }

        @Override
        public Parser<SectorSort> getParserForType() {
            return PARSER;
        }

        public SectorSort getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}

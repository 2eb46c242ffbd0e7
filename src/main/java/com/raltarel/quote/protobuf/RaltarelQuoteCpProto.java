package com.raltarel.quote.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedOutputStream;
import java.io.InputStream;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.Objects;
import java.util.Collection;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor internal_static_calsator_QuoteDynaCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteDynaCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuoteKlineCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteKlineCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuoteMinCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteMinCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuoteMmpCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteMmpCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_MmpFivePrice_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_MmpFivePrice_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuotePreNMinCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuotePreNMinCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuoteTickCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteTickCP_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_calsator_QuoteDataCP_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_calsator_QuoteDataCP_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Message holding one quote record. Each optional field has a presence bit in bitField0_, and
     * the repeated cPSliceData has none.
     */
    public static final class QuoteDataCP extends GeneratedMessageV3 implements QuoteDataCPOrBuilder {
        private static final QuoteDataCP DEFAULT_INSTANCE = new QuoteDataCP();
        public static final int OBJ_FIELD_NUMBER = 1;
        public static final int DYNAS_FIELD_NUMBER = 2;
        public static final int KLINES_FIELD_NUMBER = 3;
        public static final int MINS_FIELD_NUMBER = 4;
        public static final int MMPS_FIELD_NUMBER = 5;
        public static final int TICKS_FIELD_NUMBER = 6;
        public static final int RATE_FIELD_NUMBER = 7;
        public static final int OBJCODEID_FIELD_NUMBER = 8;
        public static final int CPSLICEDATA_FIELD_NUMBER = 9;
        public static final int NMINS_FIELD_NUMBER = 10;
        @Deprecated
        public static final Parser<QuoteDataCP> PARSER = new AbstractParser() {
            @Override
            public QuoteDataCP parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuoteDataCP(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object obj_;
        private QuoteDynaCP dynas_;
        private QuoteKlineCP klines_;
        private QuoteMinCP mins_;
        private QuoteMmpCP mmps_;
        private QuoteTickCP ticks_;
        private long rate_;
        private long objCodeId_;
        private List<Long> cPSliceData_;
        private int cPSliceDataMemoizedSerializedSize;
        private QuotePreNMinCP nMins_;
        private int bitField0_;
        private byte memoizedIsInitialized;

        private QuoteDataCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.cPSliceDataMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private QuoteDataCP() {
            this.cPSliceDataMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.obj_ = "";
            this.rate_ = 0L;
            this.objCodeId_ = 0L;
            this.cPSliceData_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private QuoteDataCP(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    QuoteDynaCP.Builder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            ByteString bs = input.readBytes();
                            this.bitField0_ |= 1;
                            this.obj_ = bs;
                            break;
                        case 18:
                            subBuilder = null;
                            if ((this.bitField0_ & 2) == 2) {
                                subBuilder = this.dynas_.toBuilder();
                            }

                            this.dynas_ = (QuoteDynaCP) input.readMessage(QuoteDynaCP.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.dynas_);
                                this.dynas_ = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            break;
                        case 26:
                            QuoteKlineCP.Builder subBuilder0 = null;
                            if ((this.bitField0_ & 4) == 4) {
                                subBuilder0 = this.klines_.toBuilder();
                            }

                            this.klines_ = (QuoteKlineCP) input.readMessage(QuoteKlineCP.PARSER, extensionRegistry);
                            if (subBuilder0 != null) {
                                subBuilder0.mergeFrom(this.klines_);
                                this.klines_ = subBuilder0.buildPartial();
                            }

                            this.bitField0_ |= 4;
                            break;
                        case 34:
                            QuoteMinCP.Builder subBuilder1 = null;
                            if ((this.bitField0_ & 8) == 8) {
                                subBuilder1 = this.mins_.toBuilder();
                            }

                            this.mins_ = (QuoteMinCP) input.readMessage(QuoteMinCP.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFrom(this.mins_);
                                this.mins_ = subBuilder1.buildPartial();
                            }

                            this.bitField0_ |= 8;
                            break;
                        case 42:
                            QuoteMmpCP.Builder subBuilder2 = null;
                            if ((this.bitField0_ & 16) == 16) {
                                subBuilder2 = this.mmps_.toBuilder();
                            }

                            this.mmps_ = (QuoteMmpCP) input.readMessage(QuoteMmpCP.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.mmps_);
                                this.mmps_ = subBuilder2.buildPartial();
                            }

                            this.bitField0_ |= 16;
                            break;
                        case 50:
                            QuoteTickCP.Builder subBuilder3 = null;
                            if ((this.bitField0_ & 32) == 32) {
                                subBuilder3 = this.ticks_.toBuilder();
                            }

                            this.ticks_ = (QuoteTickCP) input.readMessage(QuoteTickCP.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.ticks_);
                                this.ticks_ = subBuilder3.buildPartial();
                            }

                            this.bitField0_ |= 32;
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.rate_ = input.readInt64();
                            break;
                        case 64:
                            this.bitField0_ |= 128;
                            this.objCodeId_ = input.readInt64();
                            break;
                        case 72:
                            if ((mutable_bitField0_ & 256) != 256) {
                                this.cPSliceData_ = new ArrayList();
                                mutable_bitField0_ |= 256;
                            }

                            this.cPSliceData_.add(input.readSInt64());
                            break;
                        case 74:
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if ((mutable_bitField0_ & 256) != 256 && input.getBytesUntilLimit() > 0) {
                                this.cPSliceData_ = new ArrayList();
                                mutable_bitField0_ |= 256;
                            }

                            while (input.getBytesUntilLimit() > 0) {
                                this.cPSliceData_.add(input.readSInt64());
                            }

                            input.popLimit(limit);
                            break;
                        case 82:
                            QuotePreNMinCP.Builder subBuilder4 = null;
                            if ((this.bitField0_ & 256) == 256) {
                                subBuilder4 = this.nMins_.toBuilder();
                            }

                            this.nMins_ = (QuotePreNMinCP) input.readMessage(QuotePreNMinCP.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(this.nMins_);
                                this.nMins_ = subBuilder4.buildPartial();
                            }

                            this.bitField0_ |= 256;
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 256) == 256) {
                    this.cPSliceData_ = Collections.unmodifiableList(this.cPSliceData_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelQuoteCpProto.internal_static_calsator_QuoteDataCP_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelQuoteCpProto.internal_static_calsator_QuoteDataCP_fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteDataCP.class, QuoteDataCP.Builder.class);
        }

        @Override
        public boolean hasObj() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getObj() {
            Object ref = this.obj_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.obj_ = s;
                }

                return s;
            }
        }

        @Override
        public ByteString getObjBytes() {
            Object ref = this.obj_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.obj_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public boolean hasDynas() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public QuoteDynaCP getDynas() {
            return this.dynas_ == null ? QuoteDynaCP.getDefaultInstance() : this.dynas_;
        }

        @Override
        public QuoteDynaCPOrBuilder getDynasOrBuilder() {
            return this.dynas_ == null ? QuoteDynaCP.getDefaultInstance() : this.dynas_;
        }

        @Override
        public boolean hasKlines() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public QuoteKlineCP getKlines() {
            return this.klines_ == null ? QuoteKlineCP.getDefaultInstance() : this.klines_;
        }

        @Override
        public QuoteKlineCPOrBuilder getKlinesOrBuilder() {
            return this.klines_ == null ? QuoteKlineCP.getDefaultInstance() : this.klines_;
        }

        @Override
        public boolean hasMins() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public QuoteMinCP getMins() {
            return this.mins_ == null ? QuoteMinCP.getDefaultInstance() : this.mins_;
        }

        @Override
        public QuoteMinCPOrBuilder getMinsOrBuilder() {
            return this.mins_ == null ? QuoteMinCP.getDefaultInstance() : this.mins_;
        }

        @Override
        public boolean hasMmps() {
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public QuoteMmpCP getMmps() {
            return this.mmps_ == null ? QuoteMmpCP.getDefaultInstance() : this.mmps_;
        }

        /**
         * Mutable builder for QuoteDataCP. Its bitField0_ also uses bit 0x100 to mark that
         * cPSliceData is a private mutable copy.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataCPOrBuilder {

            // Presence bits: 4 klines, 8 mins, 0x10 mmps, 0x20 ticks, 0x40 rate,
            // 0x80 objCodeId, 0x100 mutable cPSliceData, 0x200 nMins.
            private int bitField0_;
            private SingleFieldBuilderV3<
                    QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> minsBuilder_;
            private SingleFieldBuilderV3<
                    QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder> mmpsBuilder_;
            private SingleFieldBuilderV3<
                    QuotePreNMinCP, QuotePreNMinCP.Builder, QuotePreNMinCPOrBuilder> nMinsBuilder_;
            private long objCodeId_;
            private long rate_;
            private SingleFieldBuilderV3<
                    QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder> ticksBuilder_;
            private QuoteMinCP mins_ = null;
            private QuoteMmpCP mmps_ = null;
            private QuoteTickCP ticks_ = null;
            private List<Long> cPSliceData_ = Collections.emptyList();
            private QuotePreNMinCP nMins_ = null;

            @Override
            public Builder clear() {
                super.clear();
                obj_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                if (dynasBuilder_ == null) {
                    dynas_ = null;
                } else {
                    dynasBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                if (klinesBuilder_ == null) {
                    klines_ = null;
                } else {
                    klinesBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (minsBuilder_ == null) {
                    mins_ = null;
                } else {
                    minsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                if (mmpsBuilder_ == null) {
                    mmps_ = null;
                } else {
                    mmpsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                if (ticksBuilder_ == null) {
                    ticks_ = null;
                } else {
                    ticksBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                rate_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                objCodeId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000080);
                // Only the empty list is shared; the cleared bit means the next add copies it
                // first.
                cPSliceData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                if (nMinsBuilder_ == null) {
                    nMins_ = null;
                } else {
                    nMinsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteDataCPDescriptor;
            }

            @Override
            public QuoteDataCP getDefaultInstanceForType() {
                return QuoteDataCP.getDefaultInstance();
            }

            /**
             * buildPartial runs first and isInitialized is checked on the result, so the builder's
             * mutable list is already frozen even if this throws.
             */
            @Override
            public QuoteDataCP build() {
                QuoteDataCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public QuoteDataCP buildPartial() {
                // Presence bits are rebuilt from the builder's bits rather than copied, since the
                // message uses a different bit for nMins.
                QuoteDataCP result = new QuoteDataCP(this);
                int fromBitField0_ = bitField0_;
                int toBitField0_ = 0;
                // For scalar fields the value is copied whether or not its bit is set; the bit
                // alone decides hasX.
                if ((fromBitField0_ & 0x00000001) == 0x00000001) {
                    toBitField0_ |= 0x00000001;
                }
                result.obj_ = obj_;
                if ((fromBitField0_ & 0x00000002) == 0x00000002) {
                    toBitField0_ |= 0x00000002;
                }
                if (dynasBuilder_ == null) {
                    result.dynas_ = dynas_;
                } else {
                    result.dynas_ = dynasBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000004) == 0x00000004) {
                    toBitField0_ |= 0x00000004;
                }
                if (klinesBuilder_ == null) {
                    result.klines_ = klines_;
                } else {
                    result.klines_ = klinesBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000008) == 0x00000008) {
                    toBitField0_ |= 0x00000008;
                }
                if (minsBuilder_ == null) {
                    result.mins_ = mins_;
                } else {
                    result.mins_ = minsBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000010) == 0x00000010) {
                    toBitField0_ |= 0x00000010;
                }
                if (mmpsBuilder_ == null) {
                    result.mmps_ = mmps_;
                } else {
                    result.mmps_ = mmpsBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000020) == 0x00000020) {
                    toBitField0_ |= 0x00000020;
                }
                if (ticksBuilder_ == null) {
                    result.ticks_ = ticks_;
                } else {
                    result.ticks_ = ticksBuilder_.build();
                }
                if ((fromBitField0_ & 0x00000040) == 0x00000040) {
                    toBitField0_ |= 0x00000040;
                }
                result.rate_ = rate_;
                if ((fromBitField0_ & 0x00000080) == 0x00000080) {
                    toBitField0_ |= 0x00000080;
                }
                result.objCodeId_ = objCodeId_;
                // Freezes the list and drops its mutability bit before handing it to the message,
                // so later adds on this builder copy it first instead of changing the built
                // message.
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    cPSliceData_ = Collections.unmodifiableList(cPSliceData_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.cPSliceData_ = cPSliceData_;
                // the repeated cPSliceData has no presence bit, so nMins moves down one bit in the message
                if ((fromBitField0_ & 0x00000200) == 0x00000200) {
                    // Builder bit 0x200 maps to message bit 0x100 because cPSliceData takes
                    // builder bit 0x100 only as a mutability flag; changing either mask breaks
                    // hasNMins on built messages.
                    toBitField0_ |= 0x00000100;
                }
                if (nMinsBuilder_ == null) {
                    result.nMins_ = nMins_;
                } else {
                    result.nMins_ = nMinsBuilder_.build();
                }
                // The bit mask is set last, after all fields are filled in, and onBuilt follows.
                result.bitField0_ = toBitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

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

            @Override
            public Builder mergeFrom(Message other) {
                // A QuoteDataCP takes the typed merge with the field rules below; any other
                // Message falls back to the reflective merge.
                if (other instanceof QuoteDataCP) {
                    return mergeFrom((QuoteDataCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(QuoteDataCP other) {
                // Merging the default instance is a no-op, so this skips the field checks and the
                // onChanged call.
                if (other == QuoteDataCP.getDefaultInstance()) return this;
                if (other.hasObj()) {
                    bitField0_ |= 0x00000001;
                    obj_ = other.obj_;
                    onChanged();
                }
                if (other.hasDynas()) {
                    mergeDynas(other.getDynas());
                }
                if (other.hasKlines()) {
                    mergeKlines(other.getKlines());
                }
                if (other.hasMins()) {
                    mergeMins(other.getMins());
                }
                if (other.hasMmps()) {
                    mergeMmps(other.getMmps());
                }
                if (other.hasTicks()) {
                    mergeTicks(other.getTicks());
                }
                if (other.hasRate()) {
                    setRate(other.getRate());
                }
                if (other.hasObjCodeId()) {
                    setObjCodeId(other.getObjCodeId());
                }
                // An empty incoming list changes nothing. If ours is empty, the other list is
                // shared rather than copied, and the cleared mutability bit forces a copy before
                // any later add.
                if (!other.cPSliceData_.isEmpty()) {
                    if (cPSliceData_.isEmpty()) {
                        cPSliceData_ = other.cPSliceData_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureCPSliceDataIsMutable();
                        cPSliceData_.addAll(other.cPSliceData_);
                    }
                    onChanged();
                }
                if (other.hasNMins()) {
                    mergeNMins(other.getNMins());
                }
                // Unknown fields from the other message are kept, so data from newer writers
                // survives.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // objCodeId is the only field checked here, so build throws when it is unset, even
                // if every other field is set; buildPartial does not check it.
                if (!hasObjCodeId()) {
                    return false;
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuoteDataCP parsedMessage = null;
                try {
                    parsedMessage = QuoteDataCP.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Fields read before the failure are still merged by the finally block, then
                    // the underlying IOException is rethrown, so the builder can hold a partial
                    // message after an exception.
                    parsedMessage = (QuoteDataCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasObj() {
                // Bit 1 is the presence bit for obj; it is set by setObj, setObjBytes and merges.
                return ((bitField0_ & 1) == 1);
            }

            @Override
            public String getObj() {
                Object ref = obj_;
                // obj_ holds either a String or a ByteString. The decoded String is cached only
                // for valid UTF-8, so invalid bytes stay intact for getObjBytes.
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        obj_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getObjBytes() {
                Object ref = obj_;
                // A String is encoded once and the bytes cached, so repeated serialization does
                // not re-encode.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    obj_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setObj(
                    String value) {
                // Null is rejected before the presence bit is set, so a failed call leaves the
                // builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                obj_ = value;
                onChanged();
                return this;
            }

            public Builder clearObj() {
                // Resets to the default instance's value and clears the presence bit, so hasObj
                // returns false afterwards.
                obj_ = getDefaultInstance().getObj();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder setObjBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                obj_ = value;
                onChanged();
                return this;
            }

            private Object obj_ = "";

            @Override
            public boolean hasDynas() {
                // Presence is tracked only by the bit, so a cleared nested builder still counts as
                // present until clearDynas resets the bit.
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public QuoteDynaCP getDynas() {
                if (dynasBuilder_ == null) {
                    // When unset, this returns the shared default instance, never null.
                    return dynas_ == null ? QuoteDynaCP.getDefaultInstance() : dynas_;
                } else {
                    return dynasBuilder_.getMessage();
                }
            }

            public Builder setDynas(QuoteDynaCP value) {
                if (dynasBuilder_ == null) {
                    // The null check applies only without a nested builder; with one, the value
                    // goes straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dynas_ = value;
                    onChanged();
                } else {
                    dynasBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setDynas(
                    QuoteDynaCP.Builder builderForValue) {
                if (dynasBuilder_ == null) {
                    dynas_ = builderForValue.build();
                    onChanged();
                } else {
                    dynasBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder mergeDynas(QuoteDynaCP value) {
                if (dynasBuilder_ == null) {
                    // Field-by-field merge only when a non-default value is already present;
                    // otherwise the incoming message simply replaces it, e.g. merging into an
                    // unset dynas just stores value.
                    if (((bitField0_ & 0x00000002) == 0x00000002) &&
                            dynas_ != null &&
                            dynas_ != QuoteDynaCP.getDefaultInstance()) {
                        dynas_ =
                                QuoteDynaCP.newBuilder(dynas_).mergeFrom(value).buildPartial();
                    } else {
                        dynas_ = value;
                    }
                    onChanged();
                } else {
                    // Once a nested builder exists, all reads and writes go through it and dynas_
                    // stays null.
                    dynasBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearDynas() {
                if (dynasBuilder_ == null) {
                    dynas_ = null;
                    onChanged();
                } else {
                    dynasBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Getting the nested builder marks dynas present even if nothing is then set on it.
             */
            public QuoteDynaCP.Builder getDynasBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getDynasFieldBuilder().getBuilder();
            }

            @Override
            public QuoteDynaCPOrBuilder getDynasOrBuilder() {
                if (dynasBuilder_ != null) {
                    return dynasBuilder_.getMessageOrBuilder();
                } else {
                    return dynas_ == null ?
                            QuoteDynaCP.getDefaultInstance() : dynas_;
                }
            }

            private com.google.protobuf.SingleFieldBuilderV3<
                    QuoteDynaCP, QuoteDynaCP.Builder, QuoteDynaCPOrBuilder>
            getDynasFieldBuilder() {
                if (dynasBuilder_ == null) {
                    dynasBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            QuoteDynaCP, QuoteDynaCP.Builder, QuoteDynaCPOrBuilder>(
                            getDynas(),
                            getParentForChildren(),
                            isClean());
                    // The nested builder now owns the value; dynas_ is nulled so getDynas and
                    // buildPartial never read a stale copy.
                    dynas_ = null;
                }
                return dynasBuilder_;
            }

            private QuoteDynaCP dynas_ = null;
            private SingleFieldBuilderV3<
                    QuoteDynaCP, QuoteDynaCP.Builder, QuoteDynaCPOrBuilder> dynasBuilder_;

            @Override
            public boolean hasKlines() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            @Override
            public QuoteKlineCP getKlines() {
                if (klinesBuilder_ == null) {
                    return klines_ == null ? QuoteKlineCP.getDefaultInstance() : klines_;
                } else {
                    return klinesBuilder_.getMessage();
                }
            }

            public Builder setKlines(QuoteKlineCP value) {
                if (klinesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    klines_ = value;
                    onChanged();
                } else {
                    klinesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder setKlines(
                    QuoteKlineCP.Builder builderForValue) {
                // Same as setDynas: builderForValue is built right away, so later changes to that
                // builder do not reach this field.
                if (klinesBuilder_ == null) {
                    klines_ = builderForValue.build();
                    onChanged();
                } else {
                    klinesBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            private QuoteKlineCP klines_ = null;
            private SingleFieldBuilderV3<
                    QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder> klinesBuilder_;
            @Override
            public boolean hasTicks() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            @Override
            public QuoteTickCP getTicks() {
                if (ticksBuilder_ == null) {
                    // Reads never return null: with no value set, the default instance stands in.
                    return ticks_ == null ? QuoteTickCP.getDefaultInstance() : ticks_;
                } else {
                    return ticksBuilder_.getMessage();
                }
            }

            @Override
            public boolean hasRate() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            @Override
            public long getRate() {
                return rate_;
            }

            public Builder setRate(long value) {
                // Setting any value, including 0, marks rate present; hasRate tells an explicit 0
                // apart from an unset one.
                bitField0_ |= 0x00000040;
                rate_ = value;
                onChanged();
                return this;
            }

            public Builder clearRate() {
                // The value is reset to 0 along with the bit, so a cleared rate reads the same as
                // one never set.
                bitField0_ = (bitField0_ & ~0x00000040);
                rate_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public boolean hasObjCodeId() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            @Override
            public long getObjCodeId() {
                return objCodeId_;
            }

            public Builder setObjCodeId(long value) {
                // As with rate, an explicit 0 still counts as present.
                bitField0_ |= 0x00000080;
                objCodeId_ = value;
                onChanged();
                return this;
            }

            public Builder clearObjCodeId() {
                bitField0_ = (bitField0_ & ~0x00000080);
                objCodeId_ = 0L;
                onChanged();
                return this;
            }
            // Copies the list into a mutable one before the first write.
            private void ensureCPSliceDataIsMutable() {
                // Bit 0x100 means cPSliceData_ is already a private ArrayList; until then it may
                // be the shared empty list or a list handed in from elsewhere, so it is copied
                // once before the first write. Without this, add or set would throw on the
                // immutable empty list.
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    cPSliceData_ = new ArrayList<Long>(cPSliceData_);
                    bitField0_ |= 0x00000100;
                }
            }

            @Override
            public java.util.List<Long>
            getCPSliceDataList() {
                // Callers get a read-only view, so the list can only change through the builder
                // methods, which keep the 0x100 bit and onChanged in step.
                return java.util.Collections.unmodifiableList(cPSliceData_);
            }

            @Override
            public int getCPSliceDataCount() {
                return cPSliceData_.size();
            }

            @Override
            public long getCPSliceData(int index) {
                // Throws IndexOutOfBoundsException for an index outside 0 to count minus 1; the
                // same holds for setCPSliceData.
                return cPSliceData_.get(index);
            }

            public Builder setCPSliceData(
                    int index, long value) {
                ensureCPSliceDataIsMutable();
                cPSliceData_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addCPSliceData(long value) {
                ensureCPSliceDataIsMutable();
                cPSliceData_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllCPSliceData(
                    Iterable<? extends Long> values) {
                // The copy is made before adding, so values are appended to the private list and
                // never to a list the builder does not own.
                ensureCPSliceDataIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, cPSliceData_);
                onChanged();
                return this;
            }

            public Builder clearCPSliceData() {
                // Going back to the shared empty list means the next write copies again, which is
                // why the 0x100 bit is cleared together with it.
                cPSliceData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
                return this;
            }

            @Override
            public boolean hasMins() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            @Override
            public boolean hasMmps() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public Builder mergeKlines(QuoteKlineCP value) {
                if (klinesBuilder_ == null) {
                    // Merges field by field only when a real klines value is already held; if the
                    // bit is clear, the field is null or it holds the default instance, the
                    // incoming value is stored as is, so merging into an unset field is a plain
                    // set.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            klines_ != null &&
                            klines_ != QuoteKlineCP.getDefaultInstance()) {
                        // buildPartial skips the initialization check, so a merge never throws on
                        // a partly filled message.
                        klines_ = QuoteKlineCP.newBuilder(klines_).mergeFrom(value).buildPartial();
                    } else {
                        klines_ = value;
                    }
                    onChanged();
                } else {
                    klinesBuilder_.mergeFrom(value);
                }
                // The bit is set on both paths, so a merge always marks klines present, even when
                // the merged value is empty.
                bitField0_ |= 0x00000004;
                return this;
            }

            public Builder clearKlines() {
                if (klinesBuilder_ == null) {
                    klines_ = null;
                    onChanged();
                } else {
                    klinesBuilder_.clear();
                }
                // Clearing resets both the value and the presence bit, so hasKlines turns false
                // again.
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * Asking for the nested builder marks klines present at once, even if the caller never
             * writes to it, and switches the field to builder mode for good.
             */
            public QuoteKlineCP.Builder getKlinesBuilder() {
                bitField0_ |= 0x00000004;
                onChanged();
                return getKlinesFieldBuilder().getBuilder();
            }

            @Override
            public QuoteKlineCPOrBuilder getKlinesOrBuilder() {
                // In builder mode the live nested builder is returned, so the caller sees edits
                // made after this call.
                if (klinesBuilder_ != null) {
                    return klinesBuilder_.getMessageOrBuilder();
                } else {
                    // An unset field reads as the default instance and never as null.
                    return klines_ == null ?
                            QuoteKlineCP.getDefaultInstance() : klines_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder>
            getKlinesFieldBuilder() {
                if (klinesBuilder_ == null) {
                    klinesBuilder_ = new SingleFieldBuilderV3<
                            QuoteKlineCP, QuoteKlineCP.Builder, QuoteKlineCPOrBuilder>(
                            getKlines(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so the plain field is dropped; from here on
                    // every read and write must go through klinesBuilder_ or the two copies would
                    // drift apart.
                    klines_ = null;
                }
                return klinesBuilder_;
            }

            @Override
            public QuoteMinCP getMins() {
                if (minsBuilder_ == null) {
                    return mins_ == null ? QuoteMinCP.getDefaultInstance() : mins_;
                } else {
                    return minsBuilder_.getMessage();
                }
            }

            public Builder setMins(QuoteMinCP value) {
                if (minsBuilder_ == null) {
                    // The null check is only made here; with a live builder the null goes to
                    // setMessage instead.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mins_ = value;
                    onChanged();
                } else {
                    minsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder setMins(
                    QuoteMinCP.Builder builderForValue) {
                if (minsBuilder_ == null) {
                    // The nested builder is built at once, so later edits to builderForValue do
                    // not reach this message.
                    mins_ = builderForValue.build();
                    onChanged();
                } else {
                    minsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder mergeMins(QuoteMinCP value) {
                if (minsBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default mins is replaced outright
                    // instead of merged.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            mins_ != null &&
                            mins_ != QuoteMinCP.getDefaultInstance()) {
                        mins_ = QuoteMinCP.newBuilder(mins_).mergeFrom(value).buildPartial();
                    } else {
                        mins_ = value;
                    }
                    onChanged();
                } else {
                    minsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            public Builder clearMins() {
                if (minsBuilder_ == null) {
                    mins_ = null;
                    onChanged();
                } else {
                    minsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public QuoteMinCP.Builder getMinsBuilder() {
                bitField0_ |= 0x00000008;
                onChanged();
                return getMinsFieldBuilder().getBuilder();
            }

            @Override
            public QuoteMinCPOrBuilder getMinsOrBuilder() {
                if (minsBuilder_ != null) {
                    return minsBuilder_.getMessageOrBuilder();
                } else {
                    return mins_ == null ?
                            QuoteMinCP.getDefaultInstance() : mins_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder>
            getMinsFieldBuilder() {
                if (minsBuilder_ == null) {
                    minsBuilder_ = new SingleFieldBuilderV3<
                            QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder>(
                            getMins(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so mins_ is dropped; every later read and
                    // write goes through minsBuilder_ so there is only one current copy.
                    mins_ = null;
                }
                return minsBuilder_;
            }

            @Override
            public QuoteMmpCP getMmps() {
                if (mmpsBuilder_ == null) {
                    return mmps_ == null ? QuoteMmpCP.getDefaultInstance() : mmps_;
                } else {
                    return mmpsBuilder_.getMessage();
                }
            }

            public Builder setMmps(QuoteMmpCP value) {
                if (mmpsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mmps_ = value;
                    onChanged();
                } else {
                    mmpsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setMmps(
                    QuoteMmpCP.Builder builderForValue) {
                if (mmpsBuilder_ == null) {
                    mmps_ = builderForValue.build();
                    onChanged();
                } else {
                    mmpsBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeMmps(QuoteMmpCP value) {
                if (mmpsBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default mmps is replaced outright
                    // instead of merged.
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            mmps_ != null &&
                            mmps_ != QuoteMmpCP.getDefaultInstance()) {
                        mmps_ = QuoteMmpCP.newBuilder(mmps_).mergeFrom(value).buildPartial();
                    } else {
                        mmps_ = value;
                    }
                    onChanged();
                } else {
                    mmpsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearMmps() {
                if (mmpsBuilder_ == null) {
                    mmps_ = null;
                    onChanged();
                } else {
                    mmpsBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public QuoteMmpCP.Builder getMmpsBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getMmpsFieldBuilder().getBuilder();
            }

            @Override
            public QuoteMmpCPOrBuilder getMmpsOrBuilder() {
                if (mmpsBuilder_ != null) {
                    return mmpsBuilder_.getMessageOrBuilder();
                } else {
                    return mmps_ == null ?
                            QuoteMmpCP.getDefaultInstance() : mmps_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder>
            getMmpsFieldBuilder() {
                if (mmpsBuilder_ == null) {
                    mmpsBuilder_ = new SingleFieldBuilderV3<
                            QuoteMmpCP, QuoteMmpCP.Builder, QuoteMmpCPOrBuilder>(
                            getMmps(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so mmps_ is dropped; every later read and
                    // write goes through mmpsBuilder_ so there is only one current copy.
                    mmps_ = null;
                }
                return mmpsBuilder_;
            }

            @Override
            public boolean hasNMins() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public Builder setTicks(QuoteTickCP value) {
                if (ticksBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ticks_ = value;
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder setTicks(
                    QuoteTickCP.Builder builderForValue) {
                if (ticksBuilder_ == null) {
                    ticks_ = builderForValue.build();
                    onChanged();
                } else {
                    ticksBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder mergeTicks(QuoteTickCP value) {
                if (ticksBuilder_ == null) {
                    // Same rule as for klines: an unset, null or default ticks is replaced
                    // outright instead of merged.
                    if (((bitField0_ & 0x00000020) == 0x00000020) &&
                            ticks_ != null &&
                            ticks_ != QuoteTickCP.getDefaultInstance()) {
                        ticks_ = QuoteTickCP.newBuilder(ticks_).mergeFrom(value).buildPartial();
                    } else {
                        ticks_ = value;
                    }
                    onChanged();
                } else {
                    ticksBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000020;
                return this;
            }

            public Builder clearTicks() {
                if (ticksBuilder_ == null) {
                    ticks_ = null;
                    onChanged();
                } else {
                    ticksBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public QuoteTickCP.Builder getTicksBuilder() {
                bitField0_ |= 0x00000020;
                onChanged();
                return getTicksFieldBuilder().getBuilder();
            }

            @Override
            public QuoteTickCPOrBuilder getTicksOrBuilder() {
                if (ticksBuilder_ != null) {
                    return ticksBuilder_.getMessageOrBuilder();
                } else {
                    return ticks_ == null ?
                            QuoteTickCP.getDefaultInstance() : ticks_;
                }
            }

            private SingleFieldBuilderV3<
                    QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder>
            getTicksFieldBuilder() {
                if (ticksBuilder_ == null) {
                    ticksBuilder_ = new SingleFieldBuilderV3<
                            QuoteTickCP, QuoteTickCP.Builder, QuoteTickCPOrBuilder>(
                            getTicks(),
                            getParentForChildren(),
                            isClean());
                    // The builder now owns the value, so ticks_ is dropped; every later read and
                    // write goes through ticksBuilder_ so there is only one current copy.
                    ticks_ = null;
                }
                return ticksBuilder_;
            }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteDataCP_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteDataCP_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP.class, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP.Builder.class);
      }

      // Construct using com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getDynasFieldBuilder();
          getKlinesFieldBuilder();
          getMinsFieldBuilder();
          getMmpsFieldBuilder();
          getTicksFieldBuilder();
          getNMinsFieldBuilder();
        }
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       * @return The nMins.
       */
      public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP getNMins() {
        if (nMinsBuilder_ == null) {
          return nMins_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.getDefaultInstance() : nMins_;
        } else {
          return nMinsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public Builder setNMins(com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP value) {
        if (nMinsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nMins_ = value;
        } else {
          nMinsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public Builder setNMins(
          com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.Builder builderForValue) {
        if (nMinsBuilder_ == null) {
          nMins_ = builderForValue.build();
        } else {
          nMinsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public Builder mergeNMins(com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP value) {
        if (nMinsBuilder_ == null) {
          if (((bitField0_ & 0x00000200) != 0) &&
            nMins_ != null &&
            nMins_ != com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.getDefaultInstance()) {
            getNMinsBuilder().mergeFrom(value);
          } else {
            nMins_ = value;
          }
        } else {
          nMinsBuilder_.mergeFrom(value);
        }
        if (nMins_ != null) {
          bitField0_ |= 0x00000200;
          onChanged();
        }
        return this;
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public Builder clearNMins() {
        bitField0_ = (bitField0_ & ~0x00000200);
        nMins_ = null;
        if (nMinsBuilder_ != null) {
          nMinsBuilder_.dispose();
          nMinsBuilder_ = null;
        }
        onChanged();
        return this;
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.Builder getNMinsBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getNMinsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCPOrBuilder getNMinsOrBuilder() {
        if (nMinsBuilder_ != null) {
          return nMinsBuilder_.getMessageOrBuilder();
        } else {
          return nMins_ == null ?
              com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.getDefaultInstance() : nMins_;
        }
      }
      /**
       * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.Builder, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCPOrBuilder> 
          getNMinsFieldBuilder() {
        if (nMinsBuilder_ == null) {
          nMinsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.Builder, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCPOrBuilder>(
                  getNMins(),
                  getParentForChildren(),
                  isClean());
          nMins_ = null;
        }
        return nMinsBuilder_;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
        }
    /**
     * <code>optional .jcproto.QuoteMmpCP Mmps = 5;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCPOrBuilder getMmpsOrBuilder() {
      return mmps_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP.getDefaultInstance() : mmps_;
    }
    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     * @return Whether the ticks field is set.
     */
    @java.lang.Override
    public boolean hasTicks() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     * @return The ticks.
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP getTicks() {
      return ticks_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP.getDefaultInstance() : ticks_;
    }
    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCPOrBuilder getTicksOrBuilder() {
      return ticks_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP.getDefaultInstance() : ticks_;
    }
    /**
     * <code>optional int64 Rate = 7;</code>
     * @return Whether the rate field is set.
     */
    @java.lang.Override
    public boolean hasRate() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 Rate = 7;</code>
     * @return The rate.
     */
    @java.lang.Override
    public long getRate() {
      return rate_;
    }
    /**
     * <code>required int64 ObjCodeId = 8;</code>
     * @return Whether the objCodeId field is set.
     */
    @java.lang.Override
    public boolean hasObjCodeId() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>required int64 ObjCodeId = 8;</code>
     * @return The objCodeId.
     */
    @java.lang.Override
    public long getObjCodeId() {
      return objCodeId_;
    }
    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @return A list containing the cPSliceData.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getCPSliceDataList() {
      return cPSliceData_;
    }
    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @return The count of cPSliceData.
     */
    public int getCPSliceDataCount() {
      return cPSliceData_.size();
    }
    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The cPSliceData at the given index.
     */
    public long getCPSliceData(int index) {
      return cPSliceData_.get(index);
    }
    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     * @return Whether the nMins field is set.
     */
    @java.lang.Override
    public boolean hasNMins() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     * @return The nMins.
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP getNMins() {
      return nMins_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.getDefaultInstance() : nMins_;
    }
    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCPOrBuilder getNMinsOrBuilder() {
      return nMins_ == null ? com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.getDefaultInstance() : nMins_;
    }
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasObjCodeId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, obj_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getDynas());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getKlines());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getMins());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(5, getMmps());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeMessage(6, getTicks());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt64(7, rate_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt64(8, objCodeId_);
      }
      if (getCPSliceDataList().size() > 0) {
        output.writeUInt32NoTag(74);
        output.writeUInt32NoTag(cPSliceDataMemoizedSerializedSize);
      }
      for (int i = 0; i < cPSliceData_.size(); i++) {
        output.writeSInt64NoTag(cPSliceData_.get(i));
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeMessage(10, getNMins());
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, obj_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getDynas());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getKlines());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getMins());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getMmps());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getTicks());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, rate_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, objCodeId_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < cPSliceData_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(cPSliceData_.get(i));
        }
        size += dataSize;
        if (!getCPSliceDataList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        cPSliceDataMemoizedSerializedSize = dataSize;
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(10, getNMins());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP)) {
        return super.equals(obj);
      }
      com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP other = (com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP) obj;

      if (hasObj() != other.hasObj()) return false;
      if (hasObj()) {
        if (!getObj()
            .equals(other.getObj())) return false;
      }
      if (hasDynas() != other.hasDynas()) return false;
      if (hasDynas()) {
        if (!getDynas()
            .equals(other.getDynas())) return false;
      }
      if (hasKlines() != other.hasKlines()) return false;
      if (hasKlines()) {
        if (!getKlines()
            .equals(other.getKlines())) return false;
      }
      if (hasMins() != other.hasMins()) return false;
      if (hasMins()) {
        if (!getMins()
            .equals(other.getMins())) return false;
      }
      if (hasMmps() != other.hasMmps()) return false;
      if (hasMmps()) {
        if (!getMmps()
            .equals(other.getMmps())) return false;
      }
      if (hasTicks() != other.hasTicks()) return false;
      if (hasTicks()) {
        if (!getTicks()
            .equals(other.getTicks())) return false;
      }
      if (hasRate() != other.hasRate()) return false;
      if (hasRate()) {
        if (getRate()
            != other.getRate()) return false;
      }
      if (hasObjCodeId() != other.hasObjCodeId()) return false;
      if (hasObjCodeId()) {
        if (getObjCodeId()
            != other.getObjCodeId()) return false;
      }
      if (!getCPSliceDataList()
          .equals(other.getCPSliceDataList())) return false;
      if (hasNMins() != other.hasNMins()) return false;
      if (hasNMins()) {
        if (!getNMins()
            .equals(other.getNMins())) return false;
      }
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasObj()) {
        hash = (37 * hash) + OBJ_FIELD_NUMBER;
        hash = (53 * hash) + getObj().hashCode();
      }
      if (hasDynas()) {
        hash = (37 * hash) + DYNAS_FIELD_NUMBER;
        hash = (53 * hash) + getDynas().hashCode();
      }
      if (hasKlines()) {
        hash = (37 * hash) + KLINES_FIELD_NUMBER;
        hash = (53 * hash) + getKlines().hashCode();
      }
      if (hasMins()) {
        hash = (37 * hash) + MINS_FIELD_NUMBER;
        hash = (53 * hash) + getMins().hashCode();
      }
      if (hasMmps()) {
        hash = (37 * hash) + MMPS_FIELD_NUMBER;
        hash = (53 * hash) + getMmps().hashCode();
      }
      if (hasTicks()) {
        hash = (37 * hash) + TICKS_FIELD_NUMBER;
        hash = (53 * hash) + getTicks().hashCode();
      }
      if (hasRate()) {
        hash = (37 * hash) + RATE_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getRate());
      }
      if (hasObjCodeId()) {
        hash = (37 * hash) + OBJCODEID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getObjCodeId());
      }
      if (getCPSliceDataCount() > 0) {
        hash = (37 * hash) + CPSLICEDATA_FIELD_NUMBER;
        hash = (53 * hash) + getCPSliceDataList().hashCode();
      }
      if (hasNMins()) {
        hash = (37 * hash) + NMINS_FIELD_NUMBER;
        hash = (53 * hash) + getNMins().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<QuoteDataCP> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<QuoteDataCP> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDataCP getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    }

    /**
   * Read-only view shared by the message and its builder. Each column is a repeated sint64 list
   * with index, count and whole-list accessors; get(index) throws if the index is out of range.
   */
    /**
   * Nine parallel repeated int64 lists; nothing here enforces equal lengths, so readers should
   * check each count before indexing across lists.
   */
    public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {

    /**
     * @return A list containing the iD.
     */
    java.util.List<java.lang.Long> getIDList();
    /**
     * @return The count of iD.
     */
    int getIDCount();
    /**
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    long getID(int index);

    /**
     * @return A list containing the time.
     */
    java.util.List<java.lang.Long> getTimeList();
    /**
     * @return The count of time.
     */
    int getTimeCount();
    /**
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    long getTime(int index);

    /**
     * @return A list containing the high.
     */
    java.util.List<java.lang.Long> getHighList();
    /**
     * @return The count of high.
     */
    int getHighCount();
    /**
     * @param index The index of the element to return.
     * @return The high at the given index.
     */
    long getHigh(int index);

    /**
     * @return A list containing the open.
     */
    java.util.List<java.lang.Long> getOpenList();
    /**
     * @return The count of open.
     */
    int getOpenCount();
    /**
     * @param index The index of the element to return.
     * @return The open at the given index.
     */
    long getOpen(int index);

    /**
     * @return A list containing the low.
     */
    java.util.List<java.lang.Long> getLowList();
    /**
     * @return The count of low.
     */
    int getLowCount();
    /**
     * @param index The index of the element to return.
     * @return The low at the given index.
     */
    long getLow(int index);

    /**
     * @return A list containing the close.
     */
    java.util.List<java.lang.Long> getCloseList();
    /**
     * @return The count of close.
     */
    int getCloseCount();
    /**
     * @param index The index of the element to return.
     * @return The close at the given index.
     */
    long getClose(int index);

    /**
     * @return A list containing the volume.
     */
    java.util.List<java.lang.Long> getVolumeList();
    /**
     * @return The count of volume.
     */
    int getVolumeCount();
    /**
     * @param index The index of the element to return.
     * @return The volume at the given index.
     */
    long getVolume(int index);

    /**
     * @return A list containing the amount.
     */
    java.util.List<java.lang.Long> getAmountList();
    /**
     * @return The count of amount.
     */
    int getAmountCount();
    /**
     * @param index The index of the element to return.
     * @return The amount at the given index.
     */
    long getAmount(int index);

    /**
     * @return A list containing the tickCount.
     */
    java.util.List<java.lang.Long> getTickCountList();
    /**
     * @return The count of tickCount.
     */
    int getTickCountCount();
    /**
     * @param index The index of the element to return.
     * @return The tickCount at the given index.
     */
    long getTickCount(int index);
    }

    static {
        String[] descriptorData = new String[]{"\n\rquotecp.proto\u0012\u0007jcproto\"\u00c1\u0001\n\u000bQuoteDynaCP\u0012\n\n\u0002ID\u0018\u0001 \u0003(\u0012\u0012\f\n\u0004Time\u0018\u0002 \u0003(\u0012\u0012\u0011\n\tOpenPrice\u0018\u0003 \u0003(\u0012\u0012\u0014\n\fHighestPrice\u0018\u0004 \u0003(\u0012\u0012\u0013\n\u000bLowestPrice\u0018\u0005 \u0003(\u0012\u0012\u0011\n\tLastPrice\u0018\u0006 \u0003(\u0012\u0012\u000e\n\u0006Volume\u0018\u0007 \u0003(\u0012\u0012\u000e\n\u0006Amount\u0018\b \u0003(\u0012\u0012\u0011\n\tTickCount\u0018\t \u0003(\u0012\u0012\u0014\n\fAveragePrice\u0018\n \u0003(\u0012\"P\n\nQuoteMmpCP\u0012\n\n\u0002ID\u0018\u0001 \u0003(\u0012\u0012\f\n\u0004Time\u0018\u0002 \u0003(\u0012\u0012(\n\tFivePrice\u0018\u0003 \u0003(\u000b2\u0015.jcproto.MmpFivePrice\"(\n\fMmpFivePrice\u0012\u0018\n\fBuySellPrice\u0018\u0001 \u0003(\u0012B\u0002\u0010\u0001\"\u00b7\u0001\n\fQuoteKlineCP\u0012\u000e\n\u0002ID\u0018\u0001 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0010\n\u0004Time\u0018\u0002 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0010\n\u0004H",
                "igh\u0018\u0003 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0010\n\u0004Open\u0018\u0004 \u0003(\u0012B\u0002\u0010\u0001\u0012\u000f\n\u0003Low\u0018\u0005 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0011\n\u0005Close\u0018\u0006 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Volume\u0018\u0007 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Amount\u0018\b \u0003(\u0012B\u0002\u0010\u0001\u0012\u0015\n\tTickCount\u0018\t \u0003(\u0012B\u0002\u0010\u0001\"\u00d1\u0001\n\nQuoteMinCP\u0012\u000e\n\u0002ID\u0018\u0001 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0010\n\u0004Time\u0018\u0002 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0011\n\u0005Price\u0018\u0003 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Volume\u0018\u0004 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Amount\u0018\u0005 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0015\n\tTickCount\u0018\u0006 \u0003(\u0012B\u0002\u0010\u0001\u0012(\n\tFivePrice\u0018\u0007 \u0003(\u000b2\u0015.jcproto.MmpFivePrice\u0012\u0011\n\u0005Inner\u0018\b \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Outter\u0018\t \u0003(\u0012B\u0002\u0010\u0001\"X\n\u000eQuotePreNMinCP\u0012\u0010\n\bTradeDay\u0018\u0001 \u0003(\t\u0012!\n\u0004Mins\u0018\u0002 \u0003(\u000b2\u0013.jcpro",
                "to.QuoteMinCP\u0012\u0011\n\tTradeDays\u0018\u0003 \u0003(\t\"l\n\u000bQuoteTickCP\u0012\u000e\n\u0002ID\u0018\u0001 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0010\n\u0004Time\u0018\u0002 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0011\n\u0005Price\u0018\u0003 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0012\n\u0006Volume\u0018\u0004 \u0003(\u0012B\u0002\u0010\u0001\u0012\u0014\n\bproperty\u0018\u0005 \u0003(\u0012B\u0002\u0010\u0001\"\u00b3\u0002\n\u000bQuoteDataCP\u0012\u000b\n\u0003Obj\u0018\u0001 \u0001(\t\u0012#\n\u0005Dynas\u0018\u0002 \u0001(\u000b2\u0014.jcproto.QuoteDynaCP\u0012%\n\u0006Klines\u0018\u0003 \u0001(\u000b2\u0015.jcproto.QuoteKlineCP\u0012!\n\u0004Mins\u0018\u0004 \u0001(\u000b2\u0013.jcproto.QuoteMinCP\u0012!\n\u0004Mmps\u0018\u0005 \u0001(\u000b2\u0013.jcproto.QuoteMmpCP\u0012#\n\u0005Ticks\u0018\u0006 \u0001(\u000b2\u0014.jcproto.QuoteTickCP\u0012\f\n\u0004Rate\u0018\u0007 \u0001(\u0003\u0012\u0011\n\tObjCodeId\u0018\b \u0002(\u0003\u0012\u0017\n\u000bCPSliceDa",
                "ta\u0018\t \u0003(\u0012B\u0002\u0010\u0001\u0012&\n\u0005NMins\u0018\n \u0001(\u000b2\u0017.jcproto.QuotePreNMinCPB-\n\u0018com.jince.quote.protobufB\u0011JinceQuoteCpProto"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                RaltarelQuoteCpProto.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_calsator_QuoteDynaCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        internal_static_calsator_QuoteDynaCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteDynaCP_descriptor, new String[]{"ID", "Time", "OpenPrice", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "AveragePrice"});
        internal_static_calsator_QuoteMmpCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        internal_static_calsator_QuoteMmpCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteMmpCP_descriptor, new String[]{"ID", "Time", "FivePrice"});
        internal_static_calsator_MmpFivePrice_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        internal_static_calsator_MmpFivePrice_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_MmpFivePrice_descriptor, new String[]{"BuySellPrice"});
        internal_static_calsator_QuoteKlineCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        internal_static_calsator_QuoteKlineCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteKlineCP_descriptor, new String[]{"ID", "Time", "High", "Open", "Low", "Close", "Volume", "Amount", "TickCount"});
        internal_static_calsator_QuoteMinCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
        internal_static_calsator_QuoteMinCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteMinCP_descriptor, new String[]{"ID", "Time", "Price", "Volume", "Amount", "TickCount", "FivePrice", "Inner", "Outter"});
        internal_static_calsator_QuotePreNMinCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
        internal_static_calsator_QuotePreNMinCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuotePreNMinCP_descriptor, new String[]{"TradeDay", "Mins", "TradeDays"});
        internal_static_calsator_QuoteTickCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
        internal_static_calsator_QuoteTickCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteTickCP_descriptor, new String[]{"ID", "Time", "Price", "Volume", "Property"});
        internal_static_calsator_QuoteDataCP_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
        internal_static_calsator_QuoteDataCP_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_calsator_QuoteDataCP_descriptor, new String[]{"Obj", "Dynas", "Klines", "Mins", "Mmps", "Ticks", "Rate", "ObjCodeId", "CPSliceData", "NMins"});
        messageDescriptor = internal_static_calsator_QuoteDataCP_descriptor;
        quoteDataCPDescriptor = internal_static_calsator_QuoteDataCP_descriptor;
        mmpFivePriceDescriptor = internal_static_calsator_MmpFivePrice_descriptor;
        fieldAccessorTable2 = internal_static_calsator_QuotePreNMinCP_fieldAccessorTable;
        quoteTickCPDescriptor = internal_static_calsator_QuoteTickCP_descriptor;
        quoteTickCPFieldAccessorTable = internal_static_calsator_QuoteTickCP_fieldAccessorTable;
        quoteMinCpDescriptor = internal_static_calsator_QuoteMinCP_descriptor;
        thirdMessageDescriptor = internal_static_calsator_MmpFivePrice_descriptor;
        fifthMessageDescriptor = internal_static_calsator_QuoteMinCP_descriptor;
        quotePreNMinCpDescriptor = internal_static_calsator_QuotePreNMinCP_descriptor;
        eighthMessageDescriptor = internal_static_calsator_QuoteDataCP_descriptor;
        firstMessageDescriptor = internal_static_calsator_QuoteDynaCP_descriptor;
        fieldAccessorTable = internal_static_calsator_QuoteMinCP_fieldAccessorTable;
        quoteDynaCPDescriptor = internal_static_calsator_QuoteDynaCP_descriptor;
        quoteKlineCPDescriptor = internal_static_calsator_QuoteKlineCP_descriptor;
        quoteKlineCPFieldAccessorTable = internal_static_calsator_QuoteKlineCP_fieldAccessorTable;
        precedingMessageDescriptor = internal_static_calsator_MmpFivePrice_descriptor;
        followingMessageDescriptor = internal_static_calsator_QuoteMinCP_descriptor;
        followingMessageFieldAccessorTable = internal_static_calsator_QuoteMinCP_fieldAccessorTable;
        laterMessageDescriptor = internal_static_calsator_QuotePreNMinCP_descriptor;
        firstDescriptor = internal_static_calsator_QuoteDynaCP_descriptor;
        mmpFivePriceFieldAccessorTable = internal_static_calsator_MmpFivePrice_fieldAccessorTable;
        thirdDescriptor = internal_static_calsator_MmpFivePrice_descriptor;
        secondFieldAccessorTable = internal_static_calsator_QuoteMmpCP_fieldAccessorTable;
        fourthDescriptor = internal_static_calsator_QuoteKlineCP_descriptor;
        fiveUpdataFieldAccessorTable = internal_static_calsator_MmpFivePrice_fieldAccessorTable;
        positionIncreaseDescriptor = internal_static_calsator_QuoteDynaCP_descriptor;
        quoteMmpCPDescriptor = internal_static_calsator_QuoteMmpCP_descriptor;
        quoteMmpCPFieldAccessorTable = internal_static_calsator_QuoteMmpCP_fieldAccessorTable;
        quoteDynaCPFieldAccessorTable = internal_static_calsator_QuoteDynaCP_fieldAccessorTable;
        MmpFivePriceDescriptor = internal_static_calsator_MmpFivePrice_descriptor;
    }
    private static final Descriptors.Descriptor messageDescriptor;
    private static final Descriptors.Descriptor quoteDataCPDescriptor;

    /**
     * This is the read interface shared by the message and its builder. All five fields are
     * repeated 64-bit values with no required link between their lengths; parallel lists may
     * differ in size.
     */
    public interface QuoteTickCPOrBuilder extends
            MessageOrBuilder {
        long getID(int index);

        int getIDCount();

        List<Long> getIDList();

        long getPrice(int index);

        int getPriceCount();

        List<Long> getPriceList();

        long getProperty(int index);

        int getPropertyCount();

        List<Long> getPropertyList();

        long getTime(int index);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int index);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    /**
     * Read access shared by the message and its builder. The list getters return read-only views,
     * and index getters throw for an index out of range.
     */
    public interface QuotePreNMinCPOrBuilder extends
            MessageOrBuilder {
        QuoteMinCP getMins(int index);

        int getMinsCount();

        List<QuoteMinCP> getMinsList();

        QuoteMinCPOrBuilder getMinsOrBuilder(int index);

        List<? extends QuoteMinCPOrBuilder> getMinsOrBuilderList();

        String getTradeDay(int index);

        ByteString getTradeDayBytes(int index);

        int getTradeDayCount();

        List<String> getTradeDayList();

        String getTradeDays(int index);

        ByteString getTradeDaysBytes(int index);

        int getTradeDaysCount();

        List<String> getTradeDaysList();
    }

    /**
     * Protobuf type {@code QuoteMmpCP}
     */
    public interface QuoteMmpCPOrBuilder extends
            MessageOrBuilder {
        MmpFivePrice getFivePrice(int index);

        int getFivePriceCount();

        java.util.List<MmpFivePrice>
        getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(
                int index);

        java.util.List<? extends MmpFivePriceOrBuilder>
        getFivePriceOrBuilderList();

        long getID(int index);

        int getIDCount();

        List<Long> getIDList();

        long getTime(int index);

        int getTimeCount();

        List<Long> getTimeList();
    }
  private static final com.google.protobuf.Descriptors.Descriptor
    mmpFivePriceDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable2;
    private static final Descriptors.Descriptor quoteTickCPDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable quoteTickCPFieldAccessorTable;
  private static final Descriptors.Descriptor
    quoteMinCpDescriptor;

    public static final class QuoteTickCP extends GeneratedMessageV3 implements QuoteTickCPOrBuilder {
        private static final QuoteTickCP DEFAULT_INSTANCE = new QuoteTickCP();
        private int iDMemoizedSerializedSize = -1;
        private List<Long> iD_;
        private int priceMemoizedSerializedSize = -1;
        private List<Long> price_;
        private int propertyMemoizedSerializedSize = -1;
        private List<Long> property_;
        private int timeMemoizedSerializedSize = -1;
        private List<Long> time_;
        private int volumeMemoizedSerializedSize = -1;
        private List<Long> volume_;

        @Override
        public int getSerializedSize() {
            int dataSize;
            // The whole size is cached in memoizedSize, which is -1 until the first call. The
            // message is immutable once built, so the cached value never goes stale.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            dataSize = 0;
            for (int i = 0; i < this.iD_.size(); i++) {
                // Each element is sized as a ZigZag-encoded sint64, so small negative values stay
                // short; for example -1 encodes to one byte, where a plain int64 of -1 would take
                // ten.
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.iD_.get(i)).longValue());
            }
            // Repeated fields are written packed: one tag byte, a varint length, then the element
            // bytes. An empty list writes nothing at all, not even the tag.
            size = 0 + dataSize;
            if (!getIDList().isEmpty()) {
                // The added 1 is the single tag byte; the varint carries the payload length. For
                // example, three elements of one byte each give dataSize 3, so this field adds 1 +
                // 1 + 3 = 5 bytes.
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // The payload length is kept so the writer can emit the packed length prefix without
            // summing the elements again. It is valid only after this method has run.
            this.iDMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i2 = 0; i2 < this.time_.size(); i2++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.time_.get(i2)).longValue());
            }
            size += dataSize;
            if (!getTimeList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.timeMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i3 = 0; i3 < this.price_.size(); i3++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.price_.get(i3)).longValue());
            }
            size += dataSize;
            if (!getPriceList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.priceMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i4 = 0; i4 < this.volume_.size(); i4++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.volume_.get(i4)).longValue());
            }
            size += dataSize;
            if (!getVolumeList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.volumeMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int i5 = 0; i5 < this.property_.size(); i5++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(((Long) this.property_.get(i5)).longValue());
            }
            size += dataSize;
            if (!getPropertyList().isEmpty()) {
                size = (size + 1) + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.propertyMemoizedSerializedSize = dataSize;
            // Unknown fields read during parsing are counted as well, so they round-trip unchanged
            // when the message is written back out.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuoteTickCP)) {
                return super.equals(obj);
            }
            QuoteTickCP other = (QuoteTickCP) obj;
            // Two messages are equal only when all five lists match element by element in order
            // and their unknown fields also match. A message of another type falls back to the
            // superclass comparison.
            boolean z = getIDList().equals(other.getIDList()) && getTimeList().equals(other.getTimeList()) && getPriceList().equals(other.getPriceList()) && getVolumeList().equals(other.getVolumeList()) && getPropertyList().equals(other.getPropertyList()) && this.unknownFields.equals(other.unknownFields);
            return z;
        }

        @Override
        public int hashCode() {
            // Zero doubles as the "not yet computed" marker. A hash that really comes out as 0 is
            // recomputed on every call but is still correct.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Empty lists are left out of the hash. The field numbers 1 to 5 are mixed in, so
            // equal values placed in different fields hash differently.
            int hash = (19 * 41) + getDescriptorForType().hashCode();
            if (getIDCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getIDList().hashCode();
            }
            if (getTimeCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getTimeList().hashCode();
            }
            if (getPriceCount() > 0) {
                hash = (((hash * 37) + 3) * 53) + getPriceList().hashCode();
            }
            if (getVolumeCount() > 0) {
                hash = (((hash * 37) + 4) * 53) + getVolumeList().hashCode();
            }
            if (getPropertyCount() > 0) {
                hash = (((hash * 37) + 5) * 53) + getPropertyList().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static QuoteTickCP parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteTickCP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteTickCP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(InputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteTickCP parseDelimitedFrom(InputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteTickCP parseFrom(CodedInputStream input) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteTickCP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (QuoteTickCP) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteTickCP prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge because it has nothing to copy.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static QuoteTickCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuoteTickCP> parser() {
            return PARSER;
        }

        @Override
        public Parser<QuoteTickCP> getParserForType() {
            return PARSER;
        }

        @Override
        public QuoteTickCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuoteTickCPOrBuilder {
            private int bitField0_;
            private List<Long> iD_;
            private List<Long> price_;
            private List<Long> property_;
            private List<Long> time_;
            private List<Long> volume_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteTickCPDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteTickCPFieldAccessorTable.ensureFieldAccessorsInitialized(QuoteTickCP.class, Builder.class);
            }

            private Builder() {
                this.iD_ = Collections.emptyList();
                this.time_ = Collections.emptyList();
                this.price_ = Collections.emptyList();
                this.volume_ = Collections.emptyList();
                this.property_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.iD_ = Collections.emptyList();
                this.time_ = Collections.emptyList();
                this.price_ = Collections.emptyList();
                this.volume_ = Collections.emptyList();
                this.property_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Reading the flag has no effect here, because this message has no nested message
                // fields that need field builders.
                boolean unused = QuoteTickCP.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.iD_ = Collections.emptyList();
                // Each mask clears one ownership bit: -2 clears 1, -3 clears 2, -5 clears 4, -9
                // clears 8 and -17 clears 16. The bits map in order to iD, time, price, volume and
                // property.
                this.bitField0_ &= -2;
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.property_ = Collections.emptyList();
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteTickCPDescriptor;
            }

            @Override
            public QuoteTickCP getDefaultInstanceForType() {
                return QuoteTickCP.getDefaultInstance();
            }

            @Override
            public QuoteTickCP build() {
                QuoteTickCP result = buildPartial();
                // This check can only fail when isInitialized does, and for this message that
                // never happens.
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public QuoteTickCP buildPartial() {
                QuoteTickCP result = new QuoteTickCP(this);
                // Bit 1 means the builder owns a private mutable iD_ list. That list is wrapped
                // read-only and handed to the message. Clearing the bit makes any later edit copy
                // the list first, so the built message never sees the change.
                if ((this.bitField0_ & 1) == 1) {
                    this.iD_ = Collections.unmodifiableList(this.iD_);
                    this.bitField0_ &= -2;
                }
                result.iD_ = this.iD_;
                if ((this.bitField0_ & 2) == 2) {
                    this.time_ = Collections.unmodifiableList(this.time_);
                    this.bitField0_ &= -3;
                }
                result.time_ = this.time_;
                if ((this.bitField0_ & 4) == 4) {
                    this.price_ = Collections.unmodifiableList(this.price_);
                    this.bitField0_ &= -5;
                }
                result.price_ = this.price_;
                if ((this.bitField0_ & 8) == 8) {
                    this.volume_ = Collections.unmodifiableList(this.volume_);
                    this.bitField0_ &= -9;
                }
                result.volume_ = this.volume_;
                if ((this.bitField0_ & 16) == 16) {
                    this.property_ = Collections.unmodifiableList(this.property_);
                    this.bitField0_ &= -17;
                }
                result.property_ = this.property_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteTickCP) {
                    return mergeFrom((QuoteTickCP) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(QuoteTickCP other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == QuoteTickCP.getDefaultInstance()) {
                    return this;
                }
                if (!other.iD_.isEmpty()) {
                    // When this builder's list is empty, it takes the other message's list instead
                    // of copying it. The ownership bit is cleared so the first local edit makes a
                    // copy rather than changing the shared list.
                    if (this.iD_.isEmpty()) {
                        this.iD_ = other.iD_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureIDIsMutable();
                        // Otherwise the other message's elements are appended after this builder's
                        // own, so repeated fields concatenate rather than replace.
                        this.iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (this.time_.isEmpty()) {
                        this.time_ = other.time_;
                        this.bitField0_ &= -3;
                    } else {
                        ensureTimeIsMutable();
                        this.time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (!other.price_.isEmpty()) {
                    if (this.price_.isEmpty()) {
                        this.price_ = other.price_;
                        this.bitField0_ &= -5;
                    } else {
                        ensurePriceIsMutable();
                        this.price_.addAll(other.price_);
                    }
                    onChanged();
                }
                if (!other.volume_.isEmpty()) {
                    if (this.volume_.isEmpty()) {
                        this.volume_ = other.volume_;
                        this.bitField0_ &= -9;
                    } else {
                        ensureVolumeIsMutable();
                        this.volume_.addAll(other.volume_);
                    }
                    onChanged();
                }
                if (!other.property_.isEmpty()) {
                    if (this.property_.isEmpty()) {
                        this.property_ = other.property_;
                        this.bitField0_ &= -17;
                    } else {
                        ensurePropertyIsMutable();
                        this.property_.addAll(other.property_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // There are no required fields, so every builder state is valid and build() never
                // throws for uninitialized data.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // In the finally block, whatever was parsed is merged even when parsing fails. A
                // truncated input therefore still leaves its complete leading fields in the
                // builder before the exception is thrown.
                QuoteTickCP parsedMessage = null;
                try {
                    parsedMessage = QuoteTickCP.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (QuoteTickCP) e.getUnfinishedMessage();
                    // Unwrapping re-throws the underlying IOException when the failure came from
                    // the stream rather than from malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureIDIsMutable() {
                // This is copy-on-write. The list is copied into an ArrayList only when the
                // builder does not already own it, because it may be an immutable empty list or a
                // list shared with a built message.
                if ((this.bitField0_ & 1) != 1) {
                    this.iD_ = new ArrayList<>(this.iD_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getIDList() {
                // Callers get a read-only view, so edits must go through the builder methods,
                // which keep the ownership bit correct.
                return Collections.unmodifiableList(this.iD_);
            }

            @Override
            public int getIDCount() {
                return this.iD_.size();
            }

            @Override
            public long getID(int index) {
                // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
                return ((Long) this.iD_.get(index)).longValue();
            }

            public Builder setID(int index, long value) {
                ensureIDIsMutable();
                // set replaces an existing element only. The index must already exist, so use
                // addID to grow the list.
                this.iD_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addID(long value) {
                ensureIDIsMutable();
                this.iD_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllID(Iterable<? extends Long> values) {
                ensureIDIsMutable();
                // Elements are appended in iteration order. A null element is expected to be
                // rejected by the protobuf helper rather than stored.
                AbstractMessageLite.Builder.addAll((Iterable) values, this.iD_);
                onChanged();
                return this;
            }

            public Builder clearID() {
                this.iD_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            private void ensureTimeIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.time_ = new ArrayList<>(this.time_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Long> getTimeList() {
                return Collections.unmodifiableList(this.time_);
            }

            @Override
            public int getTimeCount() {
                return this.time_.size();
            }

            @Override
            public long getTime(int index) {
                return ((Long) this.time_.get(index)).longValue();
            }

            public Builder setTime(int index, long value) {
                ensureTimeIsMutable();
                this.time_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addTime(long value) {
                ensureTimeIsMutable();
                this.time_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllTime(Iterable<? extends Long> values) {
                ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.time_);
                onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }

            private void ensurePriceIsMutable() {
                if ((this.bitField0_ & 4) != 4) {
                    this.price_ = new ArrayList<>(this.price_);
                    this.bitField0_ |= 4;
                }
            }

            @Override
            public List<Long> getPriceList() {
                return Collections.unmodifiableList(this.price_);
            }

            @Override
            public int getPriceCount() {
                return this.price_.size();
            }

            @Override
            public long getPrice(int index) {
                return ((Long) this.price_.get(index)).longValue();
            }

            public Builder setPrice(int index, long value) {
                ensurePriceIsMutable();
                this.price_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addPrice(long value) {
                ensurePriceIsMutable();
                this.price_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllPrice(Iterable<? extends Long> values) {
                ensurePriceIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.price_);
                onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                onChanged();
                return this;
            }

            private void ensureVolumeIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.volume_ = new ArrayList<>(this.volume_);
                    this.bitField0_ |= 8;
                }
            }

            @Override
            public List<Long> getVolumeList() {
                return Collections.unmodifiableList(this.volume_);
            }

            @Override
            public int getVolumeCount() {
                return this.volume_.size();
            }

            @Override
            public long getVolume(int index) {
                return ((Long) this.volume_.get(index)).longValue();
            }

            public Builder setVolume(int index, long value) {
                ensureVolumeIsMutable();
                this.volume_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addVolume(long value) {
                ensureVolumeIsMutable();
                this.volume_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllVolume(Iterable<? extends Long> values) {
                ensureVolumeIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.volume_);
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                onChanged();
                return this;
            }

            private void ensurePropertyIsMutable() {
                if ((this.bitField0_ & 16) != 16) {
                    this.property_ = new ArrayList<>(this.property_);
                    this.bitField0_ |= 16;
                }
            }

            @Override
            public List<Long> getPropertyList() {
                return Collections.unmodifiableList(this.property_);
            }

            @Override
            public int getPropertyCount() {
                return this.property_.size();
            }

            @Override
            public long getProperty(int index) {
                return ((Long) this.property_.get(index)).longValue();
            }

            public Builder setProperty(int index, long value) {
                ensurePropertyIsMutable();
                this.property_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addProperty(long value) {
                ensurePropertyIsMutable();
                this.property_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllProperty(Iterable<? extends Long> values) {
                ensurePropertyIsMutable();
                AbstractMessageLite.Builder.addAll((Iterable) values, this.property_);
                onChanged();
                return this;
            }

            public Builder clearProperty() {
                this.property_ = Collections.emptyList();
                this.bitField0_ &= -17;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
  private static final long serialVersionUID = 0L;
    // Use QuoteTickCP.newBuilder() to construct.
    private QuoteTickCP(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private QuoteTickCP(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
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
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                iD_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              iD_.add(input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000001) == 0 && input.getBytesUntilLimit() > 0) {
                iD_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if ((mutable_bitField0_ & 0x00000002) == 0) {
                time_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000002) == 0 && input.getBytesUntilLimit() > 0) {
                time_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 24: {
              if ((mutable_bitField0_ & 0x00000004) == 0) {
                price_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              price_.add(input.readSInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000004) == 0 && input.getBytesUntilLimit() > 0) {
                price_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                price_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 32: {
              if ((mutable_bitField0_ & 0x00000008) == 0) {
                volume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              volume_.add(input.readSInt64());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000008) == 0 && input.getBytesUntilLimit() > 0) {
                volume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                volume_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              if ((mutable_bitField0_ & 0x00000010) == 0) {
                property_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              property_.add(input.readSInt64());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000010) == 0 && input.getBytesUntilLimit() > 0) {
                property_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                property_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 0x00000001) != 0) {
          iD_ = java.util.Collections.unmodifiableList(iD_);
        }
        if ((mutable_bitField0_ & 0x00000002) != 0) {
          time_ = java.util.Collections.unmodifiableList(time_);
        }
        if ((mutable_bitField0_ & 0x00000004) != 0) {
          price_ = java.util.Collections.unmodifiableList(price_);
        }
        if ((mutable_bitField0_ & 0x00000008) != 0) {
          volume_ = java.util.Collections.unmodifiableList(volume_);
        }
        if ((mutable_bitField0_ & 0x00000010) != 0) {
          property_ = java.util.Collections.unmodifiableList(property_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Parser<QuoteTickCP> PARSER = new com.google.protobuf.AbstractParser<QuoteTickCP>() {
      @java.lang.Override
      public QuoteTickCP parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new QuoteTickCP(input, extensionRegistry);
      }
    };
    private QuoteTickCP() {
      iD_ = emptyLongList();
      time_ = emptyLongList();
      price_ = emptyLongList();
      volume_ = emptyLongList();
      property_ = emptyLongList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteTickCP_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteTickCP_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP.class, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP.Builder.class);
    }

    public static final int ID_FIELD_NUMBER = 1;
    /**
     * <code>repeated sint64 ID = 1 [packed = true];</code>
     * @return A list containing the iD.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getIDList() {
      return iD_;
    }
    /**
     * <code>repeated sint64 ID = 1 [packed = true];</code>
     * @return The count of iD.
     */
    public int getIDCount() {
      return iD_.size();
    }
    /**
     * <code>repeated sint64 ID = 1 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    public long getID(int index) {
      return iD_.get(index);
    }

    public static final int TIME_FIELD_NUMBER = 2;
    /**
     * <code>repeated sint64 Time = 2 [packed = true];</code>
     * @return A list containing the time.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getTimeList() {
      return time_;
    }
    /**
     * <code>repeated sint64 Time = 2 [packed = true];</code>
     * @return The count of time.
     */
    public int getTimeCount() {
      return time_.size();
    }
    /**
     * <code>repeated sint64 Time = 2 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    public long getTime(int index) {
      return time_.get(index);
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    /**
     * <code>repeated sint64 Price = 3 [packed = true];</code>
     * @return A list containing the price.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getPriceList() {
      return price_;
    }
    /**
     * <code>repeated sint64 Price = 3 [packed = true];</code>
     * @return The count of price.
     */
    public int getPriceCount() {
      return price_.size();
    }
    /**
     * <code>repeated sint64 Price = 3 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The price at the given index.
     */
    public long getPrice(int index) {
      return price_.get(index);
    }

    public static final int VOLUME_FIELD_NUMBER = 4;
    /**
     * <code>repeated sint64 Volume = 4 [packed = true];</code>
     * @return A list containing the volume.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getVolumeList() {
      return volume_;
    }
    /**
     * <code>repeated sint64 Volume = 4 [packed = true];</code>
     * @return The count of volume.
     */
    public int getVolumeCount() {
      return volume_.size();
    }
    /**
     * <code>repeated sint64 Volume = 4 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The volume at the given index.
     */
    public long getVolume(int index) {
      return volume_.get(index);
    }

    public static final int PROPERTY_FIELD_NUMBER = 5;
    /**
     * <code>repeated sint64 property = 5 [packed = true];</code>
     * @return A list containing the property.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getPropertyList() {
      return property_;
    }
    /**
     * <code>repeated sint64 property = 5 [packed = true];</code>
     * @return The count of property.
     */
    public int getPropertyCount() {
      return property_.size();
    }
    /**
     * <code>repeated sint64 property = 5 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The property at the given index.
     */
    public long getProperty(int index) {
      return property_.get(index);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (getIDList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(iDMemoizedSerializedSize);
      }
      for (int i = 0; i < iD_.size(); i++) {
        output.writeSInt64NoTag(iD_.get(i));
      }
      if (getTimeList().size() > 0) {
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(timeMemoizedSerializedSize);
      }
      for (int i = 0; i < time_.size(); i++) {
        output.writeSInt64NoTag(time_.get(i));
      }
      if (getPriceList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(priceMemoizedSerializedSize);
      }
      for (int i = 0; i < price_.size(); i++) {
        output.writeSInt64NoTag(price_.get(i));
      }
      if (getVolumeList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(volumeMemoizedSerializedSize);
      }
      for (int i = 0; i < volume_.size(); i++) {
        output.writeSInt64NoTag(volume_.get(i));
      }
      if (getPropertyList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(propertyMemoizedSerializedSize);
      }
      for (int i = 0; i < property_.size(); i++) {
        output.writeSInt64NoTag(property_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    }

    // Message descriptors; assigned where the file descriptor is built.
    private static final Descriptors.Descriptor thirdMessageDescriptor;
    private static final Descriptors.Descriptor fifthMessageDescriptor;
    private static final Descriptors.Descriptor quotePreNMinCpDescriptor;
    private static final Descriptors.Descriptor eighthMessageDescriptor;

    public static final class QuotePreNMinCP extends GeneratedMessageV3 implements QuotePreNMinCPOrBuilder {
        private LazyStringList tradeDay_;

        private List<QuoteMinCP> mins_;
        private LazyStringList tradeDays_;

        public static final class Builder extends GeneratedMessageV3.Builder<QuotePreNMinCP.Builder> implements QuotePreNMinCPOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> minsBuilder_;

            private LazyStringList tradeDay_ = LazyStringArrayList.EMPTY;
            private List<QuoteMinCP> mins_ = Collections.emptyList();
            private LazyStringList tradeDays_ = LazyStringArrayList.EMPTY;

            /**
             * Copy-on-write guard. Bit 0x1 set means tradeDay_ is a private mutable copy. When it
             * is clear, the list may be the shared EMPTY list or a list from a built or merged
             * message, so it is copied before the first write.
             */
            private void ensureTradeDayIsMutable() {
                if ((bitField0_ & 0x00000001) != 0x00000001) {
                    tradeDay_ = new LazyStringArrayList(tradeDay_);
                    bitField0_ |= 0x00000001;
                }
            }

            @Override
            public ProtocolStringList getTradeDayList() {
                return tradeDay_.getUnmodifiableView();
            }

            @Override
            public int getTradeDayCount() {
                return tradeDay_.size();
            }

            @Override
            public String getTradeDay(int i) {
                return tradeDay_.get(i);
            }

            @Override
            public ByteString getTradeDayBytes(int i) {
                return tradeDay_.getByteString(i);
            }

            public QuotePreNMinCP.Builder setTradeDay(int index, String value) {
                Objects.requireNonNull(value);
                ensureTradeDayIsMutable();

                tradeDay_.set(index, value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDay(String value) {
                Objects.requireNonNull(value);
                ensureTradeDayIsMutable();

                tradeDay_.add(value);
                onChanged();
                return this;
            }

            /**
             * Elements are appended after the copy-on-write step, so a null element is handled by
             * the library addAll, not by this method.
             */
            public QuotePreNMinCP.Builder addAllTradeDay(Iterable<String> iterable) {
                ensureTradeDayIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, tradeDay_);

                onChanged();
                return this;
            }

            /**
             * Resets to the shared immutable EMPTY list and clears the ownership bit (-2 is ~0x1).
             * The next add therefore makes a fresh copy instead of writing into EMPTY.
             */
            public QuotePreNMinCP.Builder clearTradeDay() {
                tradeDay_ = LazyStringArrayList.EMPTY;
                this.bitField0_ &= -2;

                onChanged();
                return this;
            }

            /**
             * Stores raw bytes. They are turned into a String only when read through getTradeDay.
             */
            public QuotePreNMinCP.Builder addTradeDayBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                ensureTradeDayIsMutable();

                tradeDay_.add(byteString);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule for mins_, tracked by bit 0x2. The copy keeps the elements
             * in order, so indexes stay valid across the copy.
             */
            private void ensureMinsIsMutable() {
                if ((bitField0_ & 0x00000002) != 0x00000002) {
                    mins_ = new ArrayList<>(mins_);
                    bitField0_ |= 0x00000002;
                }
            }

            @Override
            public List<QuoteMinCP> getMinsList() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder_ =
                        minsBuilder_;

                if (builder_ == null) {
                    return Collections.unmodifiableList(mins_);
                } else {
                    return builder_.getMessageList();
                }
            }

            @Override
            public int getMinsCount() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return mins_.size();
                } else {
                    return repeatedFieldBuilderV3.getCount();
                }
            }

            @Override
            public QuoteMinCP getMins(int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return mins_.get(i);
                } else {
                    return repeatedFieldBuilderV3.getMessage(i);
                }
            }

            /**
             * Null is rejected only on the plain-list path; on the field-builder path the check is
             * left to RepeatedFieldBuilderV3.
             */
            public QuotePreNMinCP.Builder setMins(int i, QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.set(i, quoteMinCP);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, quoteMinCP);
                }
                return this;
            }

            /**
             * The given builder is built right away, so later edits to it do not reach this list.
             */
            public QuotePreNMinCP.Builder setMins(
                    int i,
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMinsIsMutable();
                    mins_.set(i, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(i, builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.add(quoteMinCP);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(quoteMinCP);
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    int i,
                    QuoteMinCP quoteMinCP) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    Objects.requireNonNull(quoteMinCP);
                    ensureMinsIsMutable();

                    mins_.add(i, quoteMinCP);
                    onChanged();
                } else {
                    builder.addMessage(i, quoteMinCP);
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.add(builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addMins(
                    int i,
                    QuoteMinCP.Builder builderForValue) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.add(i, builderForValue.build());
                    onChanged();
                } else {
                    builder.addMessage(i, builderForValue.build());
                }
                return this;
            }

            public QuotePreNMinCP.Builder addAllMins(
                    Iterable<? extends QuoteMinCP> iterable) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMinsIsMutable();
                    AbstractMessageLite.Builder.addAll(iterable, mins_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(iterable);
                }
                return this;
            }

            public QuotePreNMinCP.Builder clearMins() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    mins_ = Collections.emptyList();
                    // -3 is ~0x2, so this clears only the mins ownership bit.
                    bitField0_ &= -3;
                    onChanged();
                } else {
                    builder.clear();
                }
                return this;
            }

            public QuotePreNMinCP.Builder removeMins(int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    ensureMinsIsMutable();
                    mins_.remove(i);
                    onChanged();
                } else {
                    builder.remove(i);
                }
                return this;
            }

            /**
             * Asking for a nested builder forces field builder mode for the rest of this builder's
             * life.
             */
            public QuoteMinCP.Builder getMinsBuilder(
                    int i) {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().getBuilder(i);
            }

            @Override
            public QuoteMinCPOrBuilder getMinsOrBuilder(
                    int i) {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder =
                        minsBuilder_;
                if (builder == null) {
                    return mins_.get(i);
                } else {
                    return builder.getMessageOrBuilder(
                            i);
                }
            }

            @Override
            public List<? extends QuoteMinCPOrBuilder> getMinsOrBuilderList() {
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 =
                        minsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mins_);
                }
            }

            public QuoteMinCP.Builder addMinsBuilder() {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().addBuilder(
                        QuoteMinCP.getDefaultInstance());
            }

            public QuoteMinCP.Builder addMinsBuilder(int i) {
                return (QuoteMinCP.Builder) getMinsFieldBuilder().addBuilder(
                        i, QuoteMinCP.getDefaultInstance());
            }

            public List<QuoteMinCP.Builder> getMinsBuilderList() {
                return getMinsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> getMinsFieldBuilder() {
                if (minsBuilder_ == null) {
                    // Switches the mins field to builder mode, one way only. The current list
                    // moves into the field builder, which learns from bit 0x2 whether it owns that
                    // list. mins_ is then set to null. From then on every mins accessor must
                    // branch on minsBuilder_ and never touch mins_.
                    minsBuilder_ = new RepeatedFieldBuilderV3<>(mins_, (bitField0_ & 0x00000002) == 0x00000002, getParentForChildren(), isClean());
                    mins_ = null;
                }
                return minsBuilder_;
            }

            /**
             * Same copy-on-write rule for tradeDays_, tracked by bit 0x4.
             */
            private void ensureTradeDaysIsMutable() {
                if ((bitField0_ & 0x00000004) != 0x00000004) {
                    tradeDays_ = new LazyStringArrayList(tradeDays_);
                    bitField0_ |= 0x00000004;
                }
            }

            @Override
            public ProtocolStringList getTradeDaysList() {
                return tradeDays_.getUnmodifiableView();
            }

            @Override
            public int getTradeDaysCount() {
                return tradeDays_.size();
            }

            @Override
            public String getTradeDays(int index) {
                return tradeDays_.get(index);
            }

            @Override
            public ByteString getTradeDaysBytes(int i) {
                return tradeDays_.getByteString(i);
            }

            public QuotePreNMinCP.Builder setTradeDays(int index, String value) {
                Objects.requireNonNull(value);
                ensureTradeDaysIsMutable();

                tradeDays_.set(index, value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDays(String value) {
                Objects.requireNonNull(value);
                ensureTradeDaysIsMutable();

                tradeDays_.add(value);
                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addAllTradeDays(Iterable<String> iterable) {
                ensureTradeDaysIsMutable();

                AbstractMessageLite.Builder.addAll(iterable, this.tradeDays_);
                onChanged();
                return this;
            }

            /**
             * -5 is ~0x4, so this clears only the tradeDays ownership bit.
             */
            public QuotePreNMinCP.Builder clearTradeDays() {
                tradeDays_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -5;

                onChanged();
                return this;
            }

            public QuotePreNMinCP.Builder addTradeDaysBytes(ByteString byteString) {
                Objects.requireNonNull(byteString);
                ensureTradeDaysIsMutable();

                this.tradeDays_.add(byteString);
                onChanged();
                return this;
            }

            @Override
            public final QuotePreNMinCP.Builder setUnknownFields(
                    UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final QuotePreNMinCP.Builder mergeUnknownFields(
                    UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            /**
             * This message has no required fields, so it is always initialized and build() never
             * throws for missing fields.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return quotePreNMinCpDescriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return fieldAccessorTable2.ensureFieldAccessorsInitialized(QuotePreNMinCP.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the builder enters field builder mode at
             * construction, so mins_ is null from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (QuotePreNMinCP.alwaysUseFieldBuilders) {
                    getMinsFieldBuilder();
                }
            }

            /**
             * Resets all three repeated fields to empty and clears their ownership bits. A field
             * builder that already exists is kept and emptied rather than dropped, so builders
             * handed out earlier stay attached.
             */
            @Override
            public QuotePreNMinCP.Builder clear() {
                super.clear();
                tradeDay_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -2;
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> builder = minsBuilder_;
                if (builder == null) {
                    mins_ = Collections.emptyList();
                    bitField0_ &= ~0x00000002;
                } else {
                    builder.clear();
                }
                tradeDays_ = LazyStringArrayList.EMPTY;
                bitField0_ &= -5;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return quotePreNMinCpDescriptor;
            }

            @Override
            public QuotePreNMinCP getDefaultInstanceForType() {
                return QuotePreNMinCP.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so build() behaves the same as buildPartial().
             */
            @Override
            public QuotePreNMinCP build() {
                QuotePreNMinCP quotePreNMinCP = buildPartial();
                if (!quotePreNMinCP.isInitialized()) {
                    throw newUninitializedMessageException(quotePreNMinCP);
                }
                return quotePreNMinCP;
            }

            @Override
            public QuotePreNMinCP buildPartial() {
                QuotePreNMinCP quotePreNMinCP = new QuotePreNMinCP(this);
                int bitField0 = this.bitField0_;
                if ((bitField0 & 0x00000001) == 0x00000001) {
                    tradeDay_ = tradeDay_.getUnmodifiableView();
                    bitField0_ &= ~0x00000001;
                }
                quotePreNMinCP.tradeDay_ = tradeDay_;
                // With a field builder in use, build() produces the message list. Otherwise the
                // plain list is shared, frozen as described above.
                RepeatedFieldBuilderV3<QuoteMinCP, QuoteMinCP.Builder, QuoteMinCPOrBuilder> repeatedFieldBuilderV3 = this.minsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((this.bitField0_ & 0x00000002) == 0x00000002) {
                        this.mins_ = Collections.unmodifiableList(this.mins_);
                        this.bitField0_ &= ~0x00000002;
                    }
                    quotePreNMinCP.mins_ = this.mins_;
                } else {
                    quotePreNMinCP.mins_ = repeatedFieldBuilderV3.build();
                }
                if ((this.bitField0_ & 0x00000004) == 0x00000004) {
                    this.tradeDays_ = this.tradeDays_.getUnmodifiableView();
                    this.bitField0_ &= ~0x00000004;
                }
                quotePreNMinCP.tradeDays_ = this.tradeDays_;
                onBuilt();
                return quotePreNMinCP;
            }

            @Override
            public QuotePreNMinCP.Builder clone() {
                return super.clone();
            }

            @Override
            public QuotePreNMinCP.Builder setField(Descriptors.FieldDescriptor
                                                        fieldDescriptor, Object obj) {
                return super.setField(
                        fieldDescriptor, obj);
            }

            @Override
            public QuotePreNMinCP.Builder clearField(
                    Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(
                        fieldDescriptor);
            }

            @Override
            public QuotePreNMinCP.Builder clearOneof(
                    Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(
                        oneofDescriptor);
            }

            @Override
            public QuotePreNMinCP.Builder setRepeatedField(
                    Descriptors.FieldDescriptor fieldDescriptor, int i,
                    Object obj) {
                return super.setRepeatedField(
                        fieldDescriptor, i, obj);
            }

            @Override
            public QuotePreNMinCP.Builder addRepeatedField(
                    Descriptors.FieldDescriptor fieldDescriptor,
                    Object obj) {
                return super.addRepeatedField(
                        fieldDescriptor, obj);
            }

            @Override
            public QuotePreNMinCP.Builder mergeFrom(Message message) {
                if (message instanceof QuotePreNMinCP) {
                    return mergeFrom((QuotePreNMinCP) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public QuotePreNMinCP.Builder mergeFrom(
                    QuotePreNMinCP quotePreNMinCP) {
                // Merging the default instance changes nothing and skips onChanged, so the parent
                // is not notified for a no-op.
                if (quotePreNMinCP == QuotePreNMinCP.getDefaultInstance()) {
                    return this;
                }
                if (!quotePreNMinCP.tradeDay_.isEmpty()) {
                    // If this list is empty, it shares the other message's list and leaves bit 0x1
                    // clear, which marks it as not owned. Otherwise the list is made mutable and
                    // appended to, so merging [a] into [b] gives [b, a].
                    if (this.tradeDay_.isEmpty()) {
                        this.tradeDay_ = quotePreNMinCP.tradeDay_;
                        this.bitField0_ &= ~0x00000001;
                    } else {
                        ensureTradeDayIsMutable();
                        this.tradeDay_.addAll(quotePreNMinCP.tradeDay_);
                    }
                    onChanged();
                }
                if (this.minsBuilder_ == null) {
                    if (!quotePreNMinCP.mins_.isEmpty()) {
                        // If this builder holds no mins yet, it shares the other message's list
                        // instead of copying it. Bit 0x2 is cleared so any later mutation copies
                        // the list before writing to it.
                        if (this.mins_.isEmpty()) {
                            this.mins_ = quotePreNMinCP.mins_;
                            this.bitField0_ &= ~0x00000002;
                        } else {
                            ensureMinsIsMutable();
                            this.mins_.addAll(quotePreNMinCP.mins_);
                        }
                        onChanged();
                    }
                } else if (!quotePreNMinCP.mins_.isEmpty()) {
                    // An empty field builder is discarded so the incoming immutable list can be
                    // shared without copying. Bit 0x2 is cleared so the next write copies it
                    // first. The field builder is recreated only when alwaysUseFieldBuilders
                    // demands it.
                    if (this.minsBuilder_.isEmpty()) {
                        this.minsBuilder_.dispose();
                        this.minsBuilder_ = null;
                        this.mins_ = quotePreNMinCP.mins_;
                        this.bitField0_ &= ~0x00000002;
                        this.minsBuilder_ = QuotePreNMinCP.alwaysUseFieldBuilders ? getMinsFieldBuilder() : null;
                    } else {
                        this.minsBuilder_.addAllMessages(quotePreNMinCP.mins_);
                    }
                }
                if (!quotePreNMinCP.tradeDays_.isEmpty()) {
                    if (this.tradeDays_.isEmpty()) {
                        this.tradeDays_ = quotePreNMinCP.tradeDays_;
                        this.bitField0_ &= ~0x00000004;
                    } else {
                        ensureTradeDaysIsMutable();
                        this.tradeDays_.addAll(quotePreNMinCP.tradeDays_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are merged too, so fields this schema does
                // not know survive a round trip.
                mergeUnknownFields(quotePreNMinCP.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public QuotePreNMinCP.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                QuotePreNMinCP quotePreNMinCP2 = null;
                try {
                    quotePreNMinCP2 = QuotePreNMinCP.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was parsed before the failure
                    quotePreNMinCP2 = (QuotePreNMinCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // This is null only when parsing failed before any message object existed; in
                    // that case nothing is merged.
                    if (quotePreNMinCP2 != null) {
                        mergeFrom(quotePreNMinCP2);
                    }
                }
                return this;
            }
        }
  private static final long serialVersionUID = 0L;
    // Use QuotePreNMinCP.newBuilder() to construct.
    private QuotePreNMinCP(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private QuotePreNMinCP(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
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
            case 10: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                tradeDay_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000001;
              }
              tradeDay_.add(bs);
              break;
            }
            case 18: {
              if ((mutable_bitField0_ & 0x00000002) == 0) {
                mins_ = new java.util.ArrayList<QuoteMinCP>();
                mutable_bitField0_ |= 0x00000002;
              }
              mins_.add(input.readMessage(QuoteMinCP.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if ((mutable_bitField0_ & 0x00000004) == 0) {
                tradeDays_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              tradeDays_.add(bs);
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 0x00000001) != 0) {
          tradeDay_ = tradeDay_.getUnmodifiableView();
        }
        if ((mutable_bitField0_ & 0x00000002) != 0) {
          mins_ = java.util.Collections.unmodifiableList(mins_);
        }
        if ((mutable_bitField0_ & 0x00000004) != 0) {
          tradeDays_ = tradeDays_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Parser<QuotePreNMinCP> PARSER = new com.google.protobuf.AbstractParser<QuotePreNMinCP>() {
      @java.lang.Override
      public QuotePreNMinCP parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new QuotePreNMinCP(input, extensionRegistry);
      }
    };
    private QuotePreNMinCP() {
      tradeDay_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
      mins_ = java.util.Collections.emptyList();
      tradeDays_ =
          com.google.protobuf.LazyStringArrayList.emptyList();
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuotePreNMinCP_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuotePreNMinCP_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.class, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP.Builder.class);
    }

    public static final int TRADEDAY_FIELD_NUMBER = 1;
    /**
     * <code>repeated string TradeDay = 1;</code>
     * @return A list containing the tradeDay.
     */
    public com.google.protobuf.ProtocolStringList
        getTradeDayList() {
      return tradeDay_;
    }
    /**
     * <code>repeated string TradeDay = 1;</code>
     * @return The count of tradeDay.
     */
    public int getTradeDayCount() {
      return tradeDay_.size();
    }
    /**
     * <code>repeated string TradeDay = 1;</code>
     * @param index The index of the element to return.
     * @return The tradeDay at the given index.
     */
    public java.lang.String getTradeDay(int index) {
      return tradeDay_.get(index);
    }
    /**
     * <code>repeated string TradeDay = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the tradeDay at the given index.
     */
    public com.google.protobuf.ByteString
        getTradeDayBytes(int index) {
      return tradeDay_.getByteString(index);
    }

    public static final int MINS_FIELD_NUMBER = 2;
    /**
     * <code>repeated .jcproto.QuoteMinCP Mins = 2;</code>
     */
    @java.lang.Override
    public java.util.List<com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCP> getMinsList() {
      return mins_;
    }
    /**
     * <code>repeated .jcproto.QuoteMinCP Mins = 2;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCPOrBuilder> 
        getMinsOrBuilderList() {
      return mins_;
    }
    /**
     * <code>repeated .jcproto.QuoteMinCP Mins = 2;</code>
     */
    @java.lang.Override
    public int getMinsCount() {
      return mins_.size();
    }
    /**
     * <code>repeated .jcproto.QuoteMinCP Mins = 2;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCP getMins(int index) {
      return mins_.get(index);
    }
    /**
     * <code>repeated .jcproto.QuoteMinCP Mins = 2;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCPOrBuilder getMinsOrBuilder(
        int index) {
      return mins_.get(index);
    }

    public static final int TRADEDAYS_FIELD_NUMBER = 3;
    /**
     * <code>repeated string TradeDays = 3;</code>
     * @return A list containing the tradeDays.
     */
    public com.google.protobuf.ProtocolStringList
        getTradeDaysList() {
      return tradeDays_;
    }
    /**
     * <code>repeated string TradeDays = 3;</code>
     * @return The count of tradeDays.
     */
    public int getTradeDaysCount() {
      return tradeDays_.size();
    }
    /**
     * <code>repeated string TradeDays = 3;</code>
     * @param index The index of the element to return.
     * @return The tradeDays at the given index.
     */
    public java.lang.String getTradeDays(int index) {
      return tradeDays_.get(index);
    }
    /**
     * <code>repeated string TradeDays = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the tradeDays at the given index.
     */
    public com.google.protobuf.ByteString
        getTradeDaysBytes(int index) {
      return tradeDays_.getByteString(index);
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < tradeDay_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, tradeDay_.getRaw(i));
      }
      for (int i = 0; i < mins_.size(); i++) {
        output.writeMessage(2, mins_.get(i));
      }
      for (int i = 0; i < tradeDays_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, tradeDays_.getRaw(i));
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < tradeDay_.size(); i++) {
          dataSize += computeStringSizeNoTag(tradeDay_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getTradeDayList().size();
      }
      for (int i = 0; i < mins_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, mins_.get(i));
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tradeDays_.size(); i++) {
          dataSize += computeStringSizeNoTag(tradeDays_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getTradeDaysList().size();
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP)) {
        return super.equals(obj);
      }
      com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP other = (com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP) obj;

      if (!getTradeDayList()
          .equals(other.getTradeDayList())) return false;
      if (!getMinsList()
          .equals(other.getMinsList())) return false;
      if (!getTradeDaysList()
          .equals(other.getTradeDaysList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getTradeDayCount() > 0) {
        hash = (37 * hash) + TRADEDAY_FIELD_NUMBER;
        hash = (53 * hash) + getTradeDayList().hashCode();
      }
      if (getMinsCount() > 0) {
        hash = (37 * hash) + MINS_FIELD_NUMBER;
        hash = (53 * hash) + getMinsList().hashCode();
      }
      if (getTradeDaysCount() > 0) {
        hash = (37 * hash) + TRADEDAYS_FIELD_NUMBER;
        hash = (53 * hash) + getTradeDaysList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    // @@protoc_insertion_point(class_scope:jcproto.QuotePreNMinCP)
    private static final com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP();
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<QuotePreNMinCP> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<QuotePreNMinCP> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    }

    /**
   * A read-only set of parallel sint64 series, fields 1 to 6, 8 and 9, plus a repeated nested
   * MmpFivePrice (field 7). Instances are built from the parsing constructor or a Builder and
   * never change afterwards.
   */
    /**
     * A message of nine repeated fields, eight of them int64 lists and one a list of MmpFivePrice
     * messages. Built instances hold unmodifiable lists.
     */
    /**
     * Message whose fields are all repeated lists; every field is empty by default, and the lists
     * of one message need not have equal lengths unless the producer keeps them in step.
     */
    /**
     * Field numbers below are the wire tags for QuoteMinCP. Changing any of them breaks
     * compatibility with data already encoded.
     */
    public static final class QuoteMinCP extends GeneratedMessageV3 implements QuoteMinCPOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 5;
        public static final int FIVEPRICE_FIELD_NUMBER = 7;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int INNER_FIELD_NUMBER = 8;
        public static final int OUTTER_FIELD_NUMBER = 9;
        public static final int PRICE_FIELD_NUMBER = 3;
        public static final int TICKCOUNT_FIELD_NUMBER = 6;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 4;
        private static final long serialVersionUID = 0L;
        /**
         * A single shared empty instance. mergeFrom compares against the default instance by
         * identity to detect the no-op merge.
         */
        private static final QuoteMinCP DEFAULT_INSTANCE = new QuoteMinCP();
    // Use QuoteMinCP.newBuilder() to construct.
    private QuoteMinCP(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Every list starts as the shared immutable empty list, so getters on an empty message never
     * return null and nothing is allocated until an element arrives.
     */
    private QuoteMinCP() {
      iD_ = Collections.emptyList();
      time_ = Collections.emptyList();
      price_ = Collections.emptyList();
      volume_ = Collections.emptyList();
      amount_ = Collections.emptyList();
      tickCount_ = Collections.emptyList();
      fivePrice_ = java.util.Collections.emptyList();
      inner_ = Collections.emptyList();
      outter_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until the end of input. Repeated occurrences of a field append, so the order of
     * elements follows the order in the stream. Any IOException is rethrown as
     * InvalidProtocolBufferException carrying the partly filled message.
     */
    private QuoteMinCP(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Each bit marks one field whose list has already been replaced by a mutable ArrayList. Bit
      // 0x1 is ID, and so on up to 0x100 for outter.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField keeps unrecognised fields in unknownFields so they are written
              // back out on serialisation. A false return ends the loop, for example on an
              // end-group tag.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The tag is the field number shifted left three bits, ORed with the wire type. Tag
              // 8 is field 1 as a single varint, and tag 10 is field 1 as a packed
              // length-delimited run. Both forms are accepted for every sint64 field and may be
              // mixed in one stream. The first element seen replaces the shared immutable empty
              // list with a fresh ArrayList, and the bit records that this happened so later
              // elements append to it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                iD_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              iD_.add(
                  input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              // pushLimit confines the reads below to the declared byte length. popLimit must run
              // afterwards, or the rest of the message would be cut off at this limit.
              int limit = input.pushLimit(length);
              // An empty packed run (length 0) leaves the shared empty list in place, so the bit
              // stays clear and the finally block does not wrap it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                iD_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                time_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(
                  input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                time_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 24: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                price_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000004;
              }
              price_.add(
                  input.readSInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                price_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                price_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 32: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                volume_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              volume_.add(
                  input.readSInt64());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                volume_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                volume_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                amount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000010;
              }
              amount_.add(
                  input.readSInt64());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                amount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                amount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                tickCount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000020;
              }
              tickCount_.add(
                  input.readSInt64());
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                tickCount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                tickCount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            // fivePrice is field 7 with wire type 2. Each occurrence is one nested MmpFivePrice,
            // so there is no packed form, and repeated occurrences append in order.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                fivePrice_ = new java.util.ArrayList<MmpFivePrice>();
                mutable_bitField0_ |= 0x00000040;
              }
              fivePrice_.add(
                  input.readMessage(MmpFivePrice.PARSER, extensionRegistry));
              break;
            }
            case 64: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                inner_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000080;
              }
              inner_.add(
                  input.readSInt64());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                inner_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                inner_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                outter_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000100;
              }
              outter_.add(
                  input.readSInt64());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                outter_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                outter_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message lets callers inspect whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so a partial message attached through
        // setUnfinishedMessage still exposes read-only lists. Only lists that were replaced during
        // this parse are wrapped; the others are already the immutable empty list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          iD_ = Collections.unmodifiableList(iD_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          time_ = Collections.unmodifiableList(time_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          price_ = Collections.unmodifiableList(price_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          volume_ = Collections.unmodifiableList(volume_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          amount_ = Collections.unmodifiableList(amount_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          tickCount_ = Collections.unmodifiableList(tickCount_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          fivePrice_ = java.util.Collections.unmodifiableList(fivePrice_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          inner_ = Collections.unmodifiableList(inner_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          outter_ = Collections.unmodifiableList(outter_);
        }
        // unknownFields is built and extensions are frozen in the finally block, so the object is
        // complete even on failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * The descriptor lives in the outer class and is shared by every instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RaltarelQuoteCpProto.quoteMinCpDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor initialisation is lazy, and ensureFieldAccessorsInitialized binds the table to
      // this class and its Builder.
      return RaltarelQuoteCpProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteMinCP.class, Builder.class);
    }

    /**
     * sint64 uses zigzag encoding, so small negative values stay short: -1 encodes as 1, and 1 as
     * 2.
     */
    private List<Long> iD_;
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return A list containing the iD.
     */
    @Override
    public List<Long>
        getIDList() {
      // This returns the internal list, which is read-only after parsing, so callers cannot modify
      // the message through it.
      return iD_;
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return The count of iD.
     */
    @Override
    public int getIDCount() {
      return iD_.size();
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    @Override
    public long getID(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list, and the
      // value is unboxed from Long.
      return iD_.get(index);
    }
    /**
     * Set by getSerializedSize and read by writeTo as the packed length prefix. It stays -1 until
     * a size has been computed.
     */
    private int iDMemoizedSerializedSize = -1;

    private List<Long> time_;
    /**
     * <code>repeated sint64 time = 2;</code>
     * @return A list containing the time.
     */
    @Override
    public List<Long>
        getTimeList() {
      return time_;
    }
    /**
     * <code>repeated sint64 time = 2;</code>
     * @return The count of time.
     */
    @Override
    public int getTimeCount() {
      return time_.size();
    }
    /**
     * <code>repeated sint64 time = 2;</code>
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    @Override
    public long getTime(int index) {
      return time_.get(index);
    }
    private int timeMemoizedSerializedSize = -1;

    private List<Long> price_;
    /**
     * <code>repeated sint64 price = 3;</code>
     * @return A list containing the price.
     */
    @Override
    public List<Long>
        getPriceList() {
      return price_;
    }
    /**
     * <code>repeated sint64 price = 3;</code>
     * @return The count of price.
     */
    @Override
    public int getPriceCount() {
      return price_.size();
    }
    /**
     * <code>repeated sint64 price = 3;</code>
     * @param index The index of the element to return.
     * @return The price at the given index.
     */
    @Override
    public long getPrice(int index) {
      return price_.get(index);
    }
    private int priceMemoizedSerializedSize = -1;

    private List<Long> volume_;
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @return A list containing the volume.
     */
    @Override
    public List<Long>
        getVolumeList() {
      return volume_;
    }
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @return The count of volume.
     */
    @Override
    public int getVolumeCount() {
      return volume_.size();
    }
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @param index The index of the element to return.
     * @return The volume at the given index.
     */
    @Override
    public long getVolume(int index) {
      return volume_.get(index);
    }
    private int volumeMemoizedSerializedSize = -1;

    private List<Long> amount_;
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @return A list containing the amount.
     */
    @Override
    public List<Long>
        getAmountList() {
      return amount_;
    }
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @return The count of amount.
     */
    @Override
    public int getAmountCount() {
      return amount_.size();
    }
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @param index The index of the element to return.
     * @return The amount at the given index.
     */
    @Override
    public long getAmount(int index) {
      return amount_.get(index);
    }
    private int amountMemoizedSerializedSize = -1;

    private List<Long> tickCount_;
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @return A list containing the tickCount.
     */
    @Override
    public List<Long>
        getTickCountList() {
      return tickCount_;
    }
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @return The count of tickCount.
     */
    @Override
    public int getTickCountCount() {
      return tickCount_.size();
    }
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @param index The index of the element to return.
     * @return The tickCount at the given index.
     */
    @Override
    public long getTickCount(int index) {
      return tickCount_.get(index);
    }
    private int tickCountMemoizedSerializedSize = -1;

    private List<MmpFivePrice> fivePrice_;
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public List<MmpFivePrice> getFivePriceList() {
      return fivePrice_;
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public List<? extends MmpFivePriceOrBuilder> 
        getFivePriceOrBuilderList() {
      // The same list is returned under the wider element type, which works because MmpFivePrice
      // implements MmpFivePriceOrBuilder.
      return fivePrice_;
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public int getFivePriceCount() {
      return fivePrice_.size();
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public MmpFivePrice getFivePrice(int index) {
      return fivePrice_.get(index);
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public MmpFivePriceOrBuilder getFivePriceOrBuilder(
        int index) {
      return fivePrice_.get(index);
    }

    private List<Long> inner_;
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @return A list containing the inner.
     */
    @Override
    public List<Long>
        getInnerList() {
      return inner_;
    }
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @return The count of inner.
     */
    @Override
    public int getInnerCount() {
      return inner_.size();
    }
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @param index The index of the element to return.
     * @return The inner at the given index.
     */
    @Override
    public long getInner(int index) {
      return inner_.get(index);
    }
    private int innerMemoizedSerializedSize = -1;

    private List<Long> outter_;
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @return A list containing the outter.
     */
    @Override
    public List<Long>
        getOutterList() {
      return outter_;
    }
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @return The count of outter.
     */
    @Override
    public int getOutterCount() {
      return outter_.size();
    }
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @param index The index of the element to return.
     * @return The outter at the given index.
     */
    @Override
    public long getOutter(int index) {
      return outter_.get(index);
    }
    private int outterMemoizedSerializedSize = -1;

    /**
     * The value is cached per instance because the message is read-only.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // memoizedIsInitialized caches the answer: -1 means not yet checked, 1 means true and 0
      // means false. With no required fields shown, the check always ends by storing and returning
      // true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getSerializedSize must run first because it fills the per-field memoized data sizes. Those
      // sizes become the length prefixes written below, and while they are still -1 the prefix
      // would be wrong.
      getSerializedSize();
      // Non-empty scalar lists are always written packed: tag 10 (field 1, wire type 2), then the
      // byte length, then the zigzag varints with no per-element tag. An empty list writes
      // nothing.
      if (getIDList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(iDMemoizedSerializedSize);
      }
      for (int i = 0; i < iD_.size(); i++) {
        output.writeSInt64NoTag(iD_.get(i));
      }
      if (getTimeList().size() > 0) {
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(timeMemoizedSerializedSize);
      }
      for (int i = 0; i < time_.size(); i++) {
        output.writeSInt64NoTag(time_.get(i));
      }
      if (getPriceList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(priceMemoizedSerializedSize);
      }
      for (int i = 0; i < price_.size(); i++) {
        output.writeSInt64NoTag(price_.get(i));
      }
      if (getVolumeList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(volumeMemoizedSerializedSize);
      }
      for (int i = 0; i < volume_.size(); i++) {
        output.writeSInt64NoTag(volume_.get(i));
      }
      if (getAmountList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(amountMemoizedSerializedSize);
      }
      for (int i = 0; i < amount_.size(); i++) {
        output.writeSInt64NoTag(amount_.get(i));
      }
      if (getTickCountList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(tickCountMemoizedSerializedSize);
      }
      for (int i = 0; i < tickCount_.size(); i++) {
        output.writeSInt64NoTag(tickCount_.get(i));
      }
      // Each nested message is written with its own tag and length, as field 7.
      for (int i = 0; i < fivePrice_.size(); i++) {
        output.writeMessage(7, fivePrice_.get(i));
      }
      if (getInnerList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(innerMemoizedSerializedSize);
      }
      for (int i = 0; i < inner_.size(); i++) {
        output.writeSInt64NoTag(inner_.get(i));
      }
      if (getOutterList().size() > 0) {
        output.writeUInt32NoTag(74);
        output.writeUInt32NoTag(outterMemoizedSerializedSize);
      }
      for (int i = 0; i < outter_.size(); i++) {
        output.writeSInt64NoTag(outter_.get(i));
      }
      // Unknown fields come last, in the order they were kept while parsing.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The total size is cached in memoizedSize. This relies on the message never changing after
      // construction, which holds because every list is read-only once parsed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        // dataSize counts only the element bytes. It is stored in iDMemoizedSerializedSize because
        // writeTo needs exactly this number as the packed length prefix.
        int dataSize = 0;
        for (int i = 0; i < iD_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(iD_.get(i));
        }
        size += dataSize;
        // The extra 1 is the tag byte, since every tag here is below 128 and fits in one varint
        // byte. Worked example: ID = [1, -1] zigzags to 2 and 1, one byte each, so dataSize = 2,
        // and the field costs 1 + 1 + 2 = 4 bytes.
        if (!getIDList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }iDMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < time_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(time_.get(i));
        }
        size += dataSize;
        if (!getTimeList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }timeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < price_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(price_.get(i));
        }
        size += dataSize;
        if (!getPriceList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }priceMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < volume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(volume_.get(i));
        }
        size += dataSize;
        if (!getVolumeList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }volumeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < amount_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(amount_.get(i));
        }
        size += dataSize;
        if (!getAmountList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }amountMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tickCount_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(tickCount_.get(i));
        }
        size += dataSize;
        if (!getTickCountList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }tickCountMemoizedSerializedSize = dataSize;
      }
      // computeMessageSize already includes the tag, the length prefix and the nested body for
      // each fivePrice entry.
      for (int i = 0; i < fivePrice_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, fivePrice_.get(i));
      }
      {
        int dataSize = 0;
        for (int i = 0; i < inner_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(inner_.get(i));
        }
        size += dataSize;
        if (!getInnerList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }innerMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < outter_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(outter_.get(i));
        }
        size += dataSize;
        if (!getOutterList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }outterMemoizedSerializedSize = dataSize;
      }
      // Unknown fields are counted so that the size matches the bytes writeTo actually emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * parsePartialFrom constructs directly from the stream. With no required fields shown, a
     * partial parse and a full parse give the same result.
     */
    @Deprecated public static final Parser<QuoteMinCP>
        PARSER = new AbstractParser<QuoteMinCP>() {
      @Override
      public QuoteMinCP parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteMinCP(input, extensionRegistry);
      }
    };

        @Override
        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            // Any other type is passed on to the superclass equals. Two QuoteMinCP messages are
            // equal only if all nine lists and the unknown fields match in order.
            if (!(object instanceof QuoteMinCP)) {
                return super.equals(object);
            }
            QuoteMinCP quoteMinCP = (QuoteMinCP) object;
            return this.getIDList().equals(quoteMinCP.getIDList())
                    && this.getTimeList().equals(quoteMinCP.getTimeList())
                    && this.getPriceList().equals(quoteMinCP.getPriceList())
                    && this.getVolumeList().equals(quoteMinCP.getVolumeList())
                    && this.getAmountList().equals(quoteMinCP.getAmountList())
                    && this.getTickCountList().equals(quoteMinCP.getTickCountList())
                    && this.getFivePriceList().equals(quoteMinCP.getFivePriceList())
                    && this.getInnerList().equals(quoteMinCP.getInnerList())
                    && this.getOutterList().equals(quoteMinCP.getOutterList())
                    && this.unknownFields.equals(quoteMinCP.unknownFields);
        }

        @Override
        public int hashCode() {
            // The hash is cached in memoizedHashCode. Zero means it has not been computed yet, so
            // a real hash of 0 is worked out again on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Only non-empty fields add to the hash, each mixed with its field number from 1 to 9.
            // An empty list hashes the same as an absent one, which matches equals treating both
            // as empty lists.
            int hash = 779 + this.getDescriptorForType().hashCode();
            if (this.getIDCount() > 0) {
                hash = (hash * 37 + 1) * 53 + this.getIDList().hashCode();
            }
            if (this.getTimeCount() > 0) {
                hash = (hash * 37 + 2) * 53 + this.getTimeList().hashCode();
            }
            if (this.getPriceCount() > 0) {
                hash = (hash * 37 + 3) * 53 + this.getPriceList().hashCode();
            }
            if (this.getVolumeCount() > 0) {
                hash = (hash * 37 + 4) * 53 + this.getVolumeList().hashCode();
            }
            if (this.getAmountCount() > 0) {
                hash = (hash * 37 + 5) * 53 + this.getAmountList().hashCode();
            }
            if (this.getTickCountCount() > 0) {
                hash = (hash * 37 + 6) * 53 + this.getTickCountList().hashCode();
            }
            if (this.getFivePriceCount() > 0) {
                hash = (hash * 37 + 7) * 53 + this.getFivePriceList().hashCode();
            }
            if (this.getInnerCount() > 0) {
                hash = (hash * 37 + 8) * 53 + this.getInnerList().hashCode();
            }
            if (this.getOutterCount() > 0) {
                hash = (hash * 37 + 9) * 53 + this.getOutterList().hashCode();
            }
            // Unknown fields are hashed too, as equals compares them.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static QuoteMinCP parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static QuoteMinCP parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static QuoteMinCP parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(InputStream inputStream) throws IOException {
            // InputStream parsing goes through parseWithIOException, so a stream failure is thrown
            // as an IOException rather than wrapped as a protobuf error.
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static QuoteMinCP parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QuoteMinCP parseDelimitedFrom(InputStream inputStream) throws IOException {
            // The delimited form reads a length prefix first. It stops at that length, so several
            // messages can be read from one stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static QuoteMinCP parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static QuoteMinCP parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static QuoteMinCP parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteMinCP quoteMinCP) {
            // This goes through toBuilder on the default instance, which gives an empty builder,
            // and then merges the given message into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(quoteMinCP);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge and returns a bare
            // builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static QuoteMinCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuoteMinCP> parser() {
            return PARSER;
        }

        @Override
        public Parser<QuoteMinCP> getParserForType() {
            return PARSER;
        }

        @Override
        public QuoteMinCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * A builder that must not be shared across threads. Lists adopted from merges are copied
         * only when they are first written.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements QuoteMinCPOrBuilder {
            /**
             * Each bit records that the list with that bit is a private ArrayList this builder may
             * change: 8 is volume, 0x10 amount, 0x20 tick count, 0x40 five price, 0x80 inner and
             * 0x100 outter. A clear bit means the list may be shared or immutable and must be
             * copied before any write.
             */
            private int bitField0_;
            private List<Long> iD_ = Collections.emptyList();
            private List<Long> time_ = Collections.emptyList();
            private List<Long> price_ = Collections.emptyList();
            private List<Long> volume_ = Collections.emptyList();
            private List<Long> amount_ = Collections.emptyList();
            private List<Long> tickCount_ = Collections.emptyList();
            private List<MmpFivePrice> fivePrice_ = Collections.emptyList();
            /**
             * Once created, this field builder owns the five-price entries and fivePrice_ is set
             * to null, so every five-price method must check it first and never touch fivePrice_
             * while it exists.
             */
            private RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_;
            private List<Long> inner_ = Collections.emptyList();
            private List<Long> outter_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteMinCpDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteMinCP.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Under alwaysUseFieldBuilders the fivePrice field builder is created up front, so
                // every nested change goes through it.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getFivePriceFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                this.iD_ = Collections.emptyList();
                // Each mask clears one ownership bit: -2 clears bit 1, -3 clears bit 2, and so on
                // up to -257 for bit 256. The emptied lists are shared, so the next write must
                // copy them.
                this.bitField0_ &= -2;
                this.time_ = Collections.emptyList();
                this.bitField0_ &= -3;
                this.price_ = Collections.emptyList();
                this.bitField0_ &= -5;
                this.volume_ = Collections.emptyList();
                this.bitField0_ &= -9;
                this.amount_ = Collections.emptyList();
                this.bitField0_ &= -17;
                this.tickCount_ = Collections.emptyList();
                this.bitField0_ &= -33;
                // While a field builder exists it owns the nested messages, so it is cleared in
                // place and the fivePrice_ list is left alone.
                if (this.fivePriceBuilder_ == null) {
                    this.fivePrice_ = Collections.emptyList();
                    this.bitField0_ &= -65;
                } else {
                    this.fivePriceBuilder_.clear();
                }
                this.inner_ = Collections.emptyList();
                this.bitField0_ &= -129;
                this.outter_ = Collections.emptyList();
                this.bitField0_ &= -257;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteMinCpDescriptor;
            }

            @Override
            public QuoteMinCP getDefaultInstanceForType() {
                return QuoteMinCP.getDefaultInstance();
            }

            @Override
            public QuoteMinCP build() {
                QuoteMinCP quoteMinCP = this.buildPartial();
                // Unlike buildPartial, build checks isInitialized and throws if the message is not
                // complete.
                if (!quoteMinCP.isInitialized()) {
                    throw Builder.newUninitializedMessageException(quoteMinCP);
                }
                return quoteMinCP;
            }

            @Override
            public QuoteMinCP buildPartial() {
                // The message constructor runs first, then each list is wrapped as unmodifiable
                // and assigned, so a built message never shares a writable list with its builder.
                QuoteMinCP quoteMinCP = new QuoteMinCP(this);
                if ((this.bitField0_ & 1) == 1) {
                    this.iD_ = Collections.unmodifiableList(this.iD_);
                    // The list is frozen and handed to the message, and the bit is cleared so that
                    // a later write on this builder copies it first instead of changing the built
                    // message.
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                quoteMinCP.iD_ = this.iD_;
                if ((this.bitField0_ & 2) == 2) {
                    this.time_ = Collections.unmodifiableList(this.time_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                quoteMinCP.time_ = this.time_;
                if ((this.bitField0_ & 4) == 4) {
                    this.price_ = Collections.unmodifiableList(this.price_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                quoteMinCP.price_ = this.price_;
                if ((this.bitField0_ & 8) == 8) {
                    this.volume_ = Collections.unmodifiableList(this.volume_);
                    // Each repeated field owns one bit of bitField0_: ID is 1, time 2, price 4,
                    // volume 8, amount 16, tickCount 32, fivePrice 64, inner 128, outter 256. A
                    // set bit means the builder's list is its own private ArrayList; a clear bit
                    // means the list may be shared and must be copied before any write.
                    this.bitField0_ &= 0xFFFFFFF7;
                }
                quoteMinCP.volume_ = this.volume_;
                if ((this.bitField0_ & 16) == 16) {
                    this.amount_ = Collections.unmodifiableList(this.amount_);
                    this.bitField0_ &= 0xFFFFFFEF;
                }
                quoteMinCP.amount_ = this.amount_;
                if ((this.bitField0_ & 32) == 32) {
                    this.tickCount_ = Collections.unmodifiableList(this.tickCount_);
                    this.bitField0_ &= 0xFFFFFFDF;
                }
                quoteMinCP.tickCount_ = this.tickCount_;
                if (this.fivePriceBuilder_ == null) {
                    if ((this.bitField0_ & 64) == 64) {
                        this.fivePrice_ = Collections.unmodifiableList(this.fivePrice_);
                        this.bitField0_ &= 0xFFFFFFBF;
                    }
                    quoteMinCP.fivePrice_ = this.fivePrice_;
                } else {
                    // When a field builder is in use it owns the nested messages, so the list
                    // comes from it and fivePrice_ is left unused.
                    quoteMinCP.fivePrice_ = this.fivePriceBuilder_.build();
                }
                if ((this.bitField0_ & 128) == 128) {
                    this.inner_ = Collections.unmodifiableList(this.inner_);
                    this.bitField0_ &= 0xFFFFFF7F;
                }
                quoteMinCP.inner_ = this.inner_;
                if ((this.bitField0_ & 256) == 256) {
                    this.outter_ = Collections.unmodifiableList(this.outter_);
                    this.bitField0_ &= 0xFFFFFEFF;
                }
                quoteMinCP.outter_ = this.outter_;
                // onBuilt runs only after every field is assigned, so any parent sees a finished
                // message.
                this.onBuilt();
                return quoteMinCP;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (Builder)super.setField(fieldDescriptor, object);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder)super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder)super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
                return (Builder)super.setRepeatedField(fieldDescriptor, index, object);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
                return (Builder)super.addRepeatedField(fieldDescriptor, object);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof QuoteMinCP) {
                    return this.mergeFrom((QuoteMinCP)message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(QuoteMinCP quoteMinCP) {
                // Merging the default instance adds nothing, so the method returns before any
                // onChanged call.
                if (quoteMinCP == QuoteMinCP.getDefaultInstance()) {
                    return this;
                }
                if (!quoteMinCP.iD_.isEmpty()) {
                    if (this.iD_.isEmpty()) {
                        // A shared list is adopted here without copying, and the bit is cleared so
                        // that the next write in ensureIDIsMutable copies it. Merging [1,2] into
                        // an empty builder keeps the other message's list; a later addID(3) copies
                        // it before writing, which leaves the source at [1,2].
                        this.iD_ = quoteMinCP.iD_;
                        this.bitField0_ &= 0xFFFFFFFE;
                    } else {
                        // Once both sides hold values, the incoming values are appended after the
                        // current ones: [1] merged with [2,3] gives [1,2,3]. No value is replaced.
                        this.ensureIDIsMutable();
                        this.iD_.addAll(quoteMinCP.iD_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.time_.isEmpty()) {
                    if (this.time_.isEmpty()) {
                        this.time_ = quoteMinCP.time_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    } else {
                        this.ensureTimeIsMutable();
                        this.time_.addAll(quoteMinCP.time_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.price_.isEmpty()) {
                    if (this.price_.isEmpty()) {
                        this.price_ = quoteMinCP.price_;
                        this.bitField0_ &= 0xFFFFFFFB;
                    } else {
                        this.ensurePriceIsMutable();
                        this.price_.addAll(quoteMinCP.price_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.volume_.isEmpty()) {
                    if (this.volume_.isEmpty()) {
                        this.volume_ = quoteMinCP.volume_;
                        this.bitField0_ &= 0xFFFFFFF7;
                    } else {
                        this.ensureVolumeIsMutable();
                        this.volume_.addAll(quoteMinCP.volume_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.amount_.isEmpty()) {
                    if (this.amount_.isEmpty()) {
                        this.amount_ = quoteMinCP.amount_;
                        this.bitField0_ &= 0xFFFFFFEF;
                    } else {
                        this.ensureAmountIsMutable();
                        this.amount_.addAll(quoteMinCP.amount_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.tickCount_.isEmpty()) {
                    if (this.tickCount_.isEmpty()) {
                        this.tickCount_ = quoteMinCP.tickCount_;
                        this.bitField0_ &= 0xFFFFFFDF;
                    } else {
                        this.ensureTickCountIsMutable();
                        this.tickCount_.addAll(quoteMinCP.tickCount_);
                    }
                    this.onChanged();
                }
                if (this.fivePriceBuilder_ == null) {
                    if (!quoteMinCP.fivePrice_.isEmpty()) {
                        if (this.fivePrice_.isEmpty()) {
                            this.fivePrice_ = quoteMinCP.fivePrice_;
                            this.bitField0_ &= 0xFFFFFFBF;
                        } else {
                            this.ensureFivePriceIsMutable();
                            this.fivePrice_.addAll(quoteMinCP.fivePrice_);
                        }
                        this.onChanged();
                    }
                } else if (!quoteMinCP.fivePrice_.isEmpty()) {
                    // An empty field builder is dropped so the incoming list can be adopted
                    // without copying. It is only built again when alwaysUseFieldBuilders asks for
                    // it, and that rebuilt builder wraps the adopted list.
                    if (this.fivePriceBuilder_.isEmpty()) {
                        this.fivePriceBuilder_.dispose();
                        this.fivePriceBuilder_ = null;
                        this.fivePrice_ = quoteMinCP.fivePrice_;
                        this.bitField0_ &= 0xFFFFFFBF;
                        this.fivePriceBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getFivePriceFieldBuilder() : null;
                    } else {
                        // A non-empty field builder keeps its own nested builders, so the incoming
                        // messages are appended through it.
                        this.fivePriceBuilder_.addAllMessages(quoteMinCP.fivePrice_);
                    }
                }
                if (!quoteMinCP.inner_.isEmpty()) {
                    if (this.inner_.isEmpty()) {
                        this.inner_ = quoteMinCP.inner_;
                        this.bitField0_ &= 0xFFFFFF7F;
                    } else {
                        this.ensureInnerIsMutable();
                        this.inner_.addAll(quoteMinCP.inner_);
                    }
                    this.onChanged();
                }
                if (!quoteMinCP.outter_.isEmpty()) {
                    if (this.outter_.isEmpty()) {
                        this.outter_ = quoteMinCP.outter_;
                        this.bitField0_ &= 0xFFFFFEFF;
                    } else {
                        this.ensureOutterIsMutable();
                        this.outter_.addAll(quoteMinCP.outter_);
                    }
                    this.onChanged();
                }
                // Unknown fields are merged too, so data this schema does not name survives a
                // merge and a later write.
                this.mergeUnknownFields(quoteMinCP.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                QuoteMinCP quoteMinCP = null;
                try {
                    quoteMinCP = QuoteMinCP.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The partly parsed message is kept so that the finally block can merge it
                    // before the exception is thrown on. A failed parse can therefore still leave
                    // earlier fields in this builder.
                    quoteMinCP = (QuoteMinCP)invalidProtocolBufferException.getUnfinishedMessage();
                    // unwrapIOException turns the parse failure back into the IOException that
                    // caused it, when there was one.
                    throw invalidProtocolBufferException.unwrapIOException();
                } finally {
                    // Whatever was parsed, even before a failure, is merged in.
                    if (quoteMinCP != null) {
                        this.mergeFrom(quoteMinCP);
                    }
                }
                return this;
            }

            private void ensureIDIsMutable() {
                int bits = this.bitField0_;
                // The copy happens only once for each ownership period. After that the bit is set
                // and later writes go straight to the private list.
                if ((bits & 1) != 1) {
                    this.iD_ = new ArrayList<Long>(this.iD_);
                    this.bitField0_ = bits | 1;
                }
            }

            @Override
            public List<Long> getIDList() {
                // Callers get a read-only view. It still reflects later writes made through this
                // builder, until ensureIDIsMutable replaces the list.
                return Collections.unmodifiableList(this.iD_);
            }

            @Override
            public int getIDCount() {
                return this.iD_.size();
            }

            @Override
            public long getID(int index) {
                // This throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
                return this.iD_.get(index);
            }

            /**
             * The index must already exist; set does not make the list longer.
             */
            public Builder setID(int index, long value) {
                this.ensureIDIsMutable();
                this.iD_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addID(long value) {
                this.ensureIDIsMutable();
                this.iD_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllID(Iterable<? extends Long> iterable) {
                this.ensureIDIsMutable();
                // The raw Collection cast lets the library helper add into a List<Long>. The list
                // was made mutable just above.
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.iD_);
                this.onChanged();
                return this;
            }

            public Builder clearID() {
                // Resetting to the shared empty list and clearing the bit means the next write
                // allocates a fresh list.
                this.iD_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFE;
                this.onChanged();
                return this;
            }

            private void ensureTimeIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 2) != 2) {
                    this.time_ = new ArrayList<Long>(this.time_);
                    this.bitField0_ = bits | 2;
                }
            }

            @Override
            public List<Long> getTimeList() {
                return Collections.unmodifiableList(this.time_);
            }

            @Override
            public int getTimeCount() {
                return this.time_.size();
            }

            @Override
            public long getTime(int index) {
                return this.time_.get(index);
            }

            public Builder setTime(int index, long value) {
                this.ensureTimeIsMutable();
                this.time_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addTime(long value) {
                this.ensureTimeIsMutable();
                this.time_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllTime(Iterable<? extends Long> iterable) {
                this.ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.time_);
                this.onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }

            private void ensurePriceIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 4) != 4) {
                    this.price_ = new ArrayList<Long>(this.price_);
                    this.bitField0_ = bits | 4;
                }
            }

            @Override
            public List<Long> getPriceList() {
                return Collections.unmodifiableList(this.price_);
            }

            @Override
            public int getPriceCount() {
                return this.price_.size();
            }

            @Override
            public long getPrice(int index) {
                return this.price_.get(index);
            }

            public Builder setPrice(int index, long value) {
                this.ensurePriceIsMutable();
                this.price_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addPrice(long value) {
                this.ensurePriceIsMutable();
                this.price_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllPrice(Iterable<? extends Long> iterable) {
                this.ensurePriceIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection)this.price_);
                this.onChanged();
                return this;
            }

            public Builder clearPrice() {
                this.price_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                this.onChanged();
                return this;
            }

            private void ensureVolumeIsMutable() {
                int bits = this.bitField0_;
                if ((bits & 8) != 8) {
                    this.volume_ = new ArrayList<Long>(this.volume_);
                    this.bitField0_ = bits | 8;
                }
            }

            @Override
            public List<Long> getVolumeList() {
                return Collections.unmodifiableList(this.volume_);
            }

            @Override
            public int getVolumeCount() {
                return this.volume_.size();
            }

            @Override
            public long getVolume(int index) {
                return this.volume_.get(index);
            }

            public Builder setVolume(int index, long value) {
                this.ensureVolumeIsMutable();
                this.volume_.set(index, value);
                this.onChanged();
                return this;
            }

            public QuoteMinCP.Builder addVolume(long l) {
                ensureVolumeIsMutable();
                volume_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllVolume(Iterable<? extends Long> iterable) {
                ensureVolumeIsMutable();
                // Elements are appended one by one; protobuf's addAll throws NullPointerException
                // on a null element, and elements added before that null stay in the list.
                AbstractMessageLite.Builder.addAll(iterable, (Collection) volume_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearVolume() {
                // Going back to the shared empty list means the mutable bit must be cleared as
                // well, or the next add would write into an immutable list.
                volume_ = Collections.emptyList();
                bitField0_ &= ~8;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first change after a build, a clear or the constructor copies the
             * list, so a message built earlier never sees later edits.
             */
            private void ensureAmountIsMutable() {
                if ((bitField0_ & 0x10) != 16) {
                    amount_ = new ArrayList<>(amount_);
                    bitField0_ |= 0x10;
                }
            }

            @Override
            public List<Long> getAmountList() {
                // The view is read-only but backed by the live list, so later adds through this
                // builder show up in a view taken earlier.
                return Collections.unmodifiableList(amount_);
            }

            @Override
            public int getAmountCount() {
                return amount_.size();
            }

            @Override
            public long getAmount(int i) {
                // Throws IndexOutOfBoundsException when i is outside 0 to count minus 1; unboxes
                // the stored Long.
                return amount_.get(i).longValue();
            }

            public QuoteMinCP.Builder setAmount(int i, long l) {
                ensureAmountIsMutable();
                // set only replaces an element that exists; it cannot grow the list, so i equal to
                // the count throws.
                amount_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAmount(long l) {
                ensureAmountIsMutable();
                amount_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllAmount(Iterable<? extends Long> iterable) {
                ensureAmountIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) amount_);
                onChanged();
                return this;
            }

            /**
             * Same pattern as the other long lists: go back to the shared empty list and drop
             * mutable bit 0x10 together.
             */
            public QuoteMinCP.Builder clearAmount() {
                amount_ = Collections.emptyList();
                bitField0_ &= ~0x10;
                onChanged();
                return this;
            }

            private void ensureTickCountIsMutable() {
                if ((bitField0_ & 0x20) != 32) {
                    tickCount_ = new ArrayList<>(tickCount_);
                    bitField0_ |= 0x20;
                }
            }

            @Override
            public List<Long> getTickCountList() {
                return Collections.unmodifiableList(tickCount_);
            }

            @Override
            public int getTickCountCount() {
                return tickCount_.size();
            }

            @Override
            public long getTickCount(int i) {
                return tickCount_.get(i).longValue();
            }

            public QuoteMinCP.Builder setTickCount(int i, long l) {
                ensureTickCountIsMutable();
                tickCount_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addTickCount(long l) {
                ensureTickCountIsMutable();
                tickCount_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllTickCount(Iterable<? extends Long> iterable) {
                ensureTickCountIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) tickCount_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearTickCount() {
                tickCount_ = Collections.emptyList();
                bitField0_ &= ~0x20;
                onChanged();
                return this;
            }

            /**
             * Used only while no field builder exists; after getFivePriceFieldBuilder runs,
             * fivePrice_ is null and this method must not be reached.
             */
            private void ensureFivePriceIsMutable() {
                if ((bitField0_ & 0x40) != 64) {
                    fivePrice_ = new ArrayList<>(fivePrice_);
                    bitField0_ |= 0x40;
                }
            }

            @Override
            public List<MmpFivePrice> getFivePriceList() {
                // Every five-price accessor takes the same branch: the plain list while no field
                // builder exists, otherwise the field builder, which then holds the only copy.
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return Collections.unmodifiableList(fivePrice_);
                }
                return fivePriceBuilder_.getMessageList();
            }

            @Override
            public int getFivePriceCount() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.size();
                }
                return fivePriceBuilder_.getCount();
            }

            @Override
            public MmpFivePrice getFivePrice(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(i);
                }
                return fivePriceBuilder_.getMessage(i);
            }

            public QuoteMinCP.Builder setFivePrice(int i, MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    // Null is rejected here before the list is touched, so a null price leaves the
                    // builder unchanged; the field-builder branch leaves the null check to
                    // RepeatedFieldBuilderV3.
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.set(i, price);
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(i, price);
                }
                return this;
            }

            public QuoteMinCP.Builder setFivePrice(int i, MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    // The nested builder is built at call time, so later edits to that builder are
                    // not seen by this message.
                    fivePrice_.set(i, builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(i, builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.add(price);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(price);
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(int i, MmpFivePrice price) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    Objects.requireNonNull(price);
                    ensureFivePriceIsMutable();
                    fivePrice_.add(i, price);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(i, price);
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addFivePrice(int i, MmpFivePrice.Builder builder) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(i, builder.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(i, builder.build());
                }
                return this;
            }

            public QuoteMinCP.Builder addAllFivePrice(Iterable<? extends MmpFivePrice> iterable) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    // Unlike the single add, this path does not check the elements first; the
                    // library's addAll throws on a null element after adding the ones before it.
                    AbstractMessageLite.Builder.addAll(iterable, (Collection) fivePrice_);
                    onChanged();
                } else {
                    fivePriceBuilder_.addAllMessages(iterable);
                }
                return this;
            }

            public QuoteMinCP.Builder clearFivePrice() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    // Clearing the plain list must also clear bit 0x40, so
                    // getFivePriceFieldBuilder does not hand the immutable empty list over as if
                    // it were owned.
                    fivePrice_ = Collections.emptyList();
                    bitField0_ &= ~0x40;
                    onChanged();
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public QuoteMinCP.Builder removeFivePrice(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.remove(i);
                    onChanged();
                } else {
                    fivePriceBuilder_.remove(i);
                }
                return this;
            }

            public MmpFivePrice.Builder getFivePriceBuilder(int i) {
                // Calling this creates the field builder for good, so after it the plain list path
                // is no longer used for this builder.
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder().getBuilder(i);
            }

            @Override
            public MmpFivePriceOrBuilder getFivePriceOrBuilder(int i) {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(i);
                }
                return fivePriceBuilder_.getMessageOrBuilder(i);
            }

            @Override
            public List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList() {
                RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_ = this.fivePriceBuilder_;
                if (fivePriceBuilder_ != null) {
                    return fivePriceBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(fivePrice_);
            }

            public MmpFivePrice.Builder addFivePriceBuilder() {
                // Adds a default MmpFivePrice and returns its builder; changes made through that
                // builder show up in this message, with no separate add call.
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder().addBuilder(MmpFivePrice.getDefaultInstance());
            }

            public MmpFivePrice.Builder addFivePriceBuilder(int i) {
                return (MmpFivePrice.Builder) getFivePriceFieldBuilder()
                        .addBuilder(i, MmpFivePrice.getDefaultInstance());
            }

            public List<MmpFivePrice.Builder> getFivePriceBuilderList() {
                return getFivePriceFieldBuilder().getBuilderList();
            }

            /**
             * Lazily moves ownership of the entries into a RepeatedFieldBuilderV3. The flag
             * (bitField0_ & 0x40) == 64 says whether the list is already a private copy the field
             * builder may change directly, or must copy first. Setting fivePrice_ to null
             * afterwards makes sure no code path keeps using the old list.
             */
            private RepeatedFieldBuilderV3<MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> getFivePriceFieldBuilder() {
                if (fivePriceBuilder_ == null) {
                    fivePriceBuilder_ = new RepeatedFieldBuilderV3<>(fivePrice_, (bitField0_ & 0x40) == 64,
                            getParentForChildren(), isClean());
                    fivePrice_ = null;
                }
                return fivePriceBuilder_;
            }

            private void ensureInnerIsMutable() {
                // Bit 0x80 is the value 128; the check copies inner_ only once until the next
                // clear.
                if ((bitField0_ & 0x80) != 128) {
                    inner_ = new ArrayList<>(inner_);
                    bitField0_ |= 0x80;
                }
            }

            @Override
            public List<Long> getInnerList() {
                return Collections.unmodifiableList(inner_);
            }

            @Override
            public int getInnerCount() {
                return inner_.size();
            }

            @Override
            public long getInner(int i) {
                return inner_.get(i).longValue();
            }

            public QuoteMinCP.Builder setInner(int i, long l) {
                ensureInnerIsMutable();
                inner_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addInner(long l) {
                ensureInnerIsMutable();
                inner_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllInner(Iterable<? extends Long> iterable) {
                ensureInnerIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) inner_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearInner() {
                inner_ = Collections.emptyList();
                bitField0_ &= ~0x80;
                onChanged();
                return this;
            }

            private void ensureOutterIsMutable() {
                // Bit 0x100 is the value 256; the check copies outter_ only once until the next
                // clear.
                if ((bitField0_ & 0x100) != 256) {
                    outter_ = new ArrayList<>(outter_);
                    bitField0_ |= 0x100;
                }
            }

            @Override
            public List<Long> getOutterList() {
                return Collections.unmodifiableList(outter_);
            }

            @Override
            public int getOutterCount() {
                return outter_.size();
            }

            @Override
            public long getOutter(int i) {
                return outter_.get(i).longValue();
            }

            public QuoteMinCP.Builder setOutter(int i, long l) {
                ensureOutterIsMutable();
                outter_.set(i, l);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addOutter(long l) {
                ensureOutterIsMutable();
                outter_.add(Long.valueOf(l));
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder addAllOutter(Iterable<? extends Long> iterable) {
                ensureOutterIsMutable();
                AbstractMessageLite.Builder.addAll(iterable, (Collection) outter_);
                onChanged();
                return this;
            }

            public QuoteMinCP.Builder clearOutter() {
                outter_ = Collections.emptyList();
                bitField0_ &= ~0x100;
                onChanged();
                return this;
            }

            @Override
            public final QuoteMinCP.Builder setUnknownFields(UnknownFieldSet set) {
                return super.setUnknownFields(set);
            }

            @Override
            public final QuoteMinCP.Builder mergeUnknownFields(UnknownFieldSet set) {
                return super.mergeUnknownFields(set);
            }

            /**
             * No required fields exist, so a build never fails for missing values.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }

  /**
     * Read access to the buySellPrice list, shared by MmpFivePrice and its builder.
     */
  /**
     * One level of quote data holding a single repeated list of buy and sell prices as longs.
     * Entries keep their wire order.
     */
  /**
   * The read side of MmpFivePrice, exposing its repeated buySellPrice values as longs.
   */
  public interface MmpFivePriceOrBuilder extends
      MessageOrBuilder {

        /**
     * @return A list containing the buySellPrice.
     */
        /**
         * <pre>
         *买卖价格
         * </pre>
         */
        List<Long> getBuySellPriceList();
    /**
     * @return The count of buySellPrice.
     */
    int getBuySellPriceCount();
    /**
     * @param index The index of the element to return.
     * @return The buySellPrice at the given index.
     */
    long getBuySellPrice(int index);
  }

  /**
   * These are set once when the class loads and are shared by every message type in this file.
   */
  private static final Descriptors.Descriptor
    firstMessageDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
    /**
     * Descriptor for the QuoteDynaCP message. Both the message and its Builder read it through
     * getDescriptorForType, so reflection-based calls such as setField and clearField resolve
     * field numbers against it.
     */
    private static final Descriptors.Descriptor quoteDynaCPDescriptor;

    /**
     * Read view shared by QuoteMinCP and its builder. Every list it returns is read-only, and an
     * index outside the list throws.
     */
    public interface QuoteMinCPOrBuilder extends MessageOrBuilder {
        long getAmount(int p0);

        int getAmountCount();

        List<Long> getAmountList();

        MmpFivePrice getFivePrice(int p0);

        int getFivePriceCount();

        List<MmpFivePrice> getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(int p0);

        List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList();

        long getID(int p0);

        int getIDCount();

        List<Long> getIDList();

        long getInner(int p0);

        int getInnerCount();

        List<Long> getInnerList();

        long getOutter(int p0);

        int getOutterCount();

        List<Long> getOutterList();

        long getPrice(int p0);

        int getPriceCount();

        List<Long> getPriceList();

        long getTickCount(int p0);

        int getTickCountCount();

        List<Long> getTickCountList();

        long getTime(int p0);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int p0);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    /**
   * Protobuf type {@code QuoteKlineCP}: K-line series stored as repeated sint64 columns.
   */
    /**
     * Bar data stored column-wise as nine parallel repeated int64 lists. Nothing here checks that
     * the lists have equal length, so readers must not assume index i exists in every list.
     */
    /**
     * Candle data as parallel repeated int64 lists, numbered 1 to 9 on the wire. An index i is
     * meant to pick one candle across all lists, but parsing does not check that the list lengths
     * match.
     */
    public static final class QuoteKlineCP extends GeneratedMessageV3 implements QuoteKlineCPOrBuilder {
        /**
         * Field numbers are part of the wire format: changing one breaks compatibility with data
         * already written and with peers built from the older numbering.
         */
        public static final int AMOUNT_FIELD_NUMBER = 8;
        public static final int CLOSE_FIELD_NUMBER = 6;
        public static final int HIGH_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LOW_FIELD_NUMBER = 5;
        public static final int OPEN_FIELD_NUMBER = 4;
        public static final int TICKCOUNT_FIELD_NUMBER = 9;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 7;
        /**
         * Fixed at zero; Java serialization of this message goes through the protobuf bytes, not
         * through these field values.
         */
        private static final long serialVersionUID = 0L;
  /**
         * Shared immutable instance with every list empty; the private no-argument constructor
         * below builds it.
         */
  /**
   * Shared empty message returned by getDefaultInstance and used as the starting point for every
   * new builder.
   */
  private static final QuoteKlineCP DEFAULT_INSTANCE =
      new QuoteKlineCP();
        @Deprecated
        public static final Parser<QuoteKlineCP> PARSER = new AbstractParser() {
            @Override
            public Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return parseQuoteKline(stream, lite);
            }

            // Builds the message by reading the stream in the message constructor; a malformed
            // stream throws InvalidProtocolBufferException.
            public QuoteKlineCP parseQuoteKline(CodedInputStream stream, ExtensionRegistryLite lite)
                    throws InvalidProtocolBufferException {
                return new QuoteKlineCP(stream, lite);
            }
        };
        /**
     * Each column's packed payload size in bytes, excluding tag and length prefix. It stays -1
     * until getSerializedSize runs and is only read by writeTo.
     */
        /**
         * The packed byte length of each repeated field, worked out while the size is computed and
         * reused when writing. A value of -1 means not yet computed; writing before the size is
         * known would emit a wrong length prefix.
         */
        private int iDMemoizedSerializedSize = -1;
        private int timeMemoizedSerializedSize = -1;
        private int highMemoizedSerializedSize = -1;
        private int openMemoizedSerializedSize = -1;
        private int lowMemoizedSerializedSize = -1;
        private int closeMemoizedSerializedSize = -1;
        private int volumeMemoizedSerializedSize = -1;
        private int amountMemoizedSerializedSize = -1;
        private int tickCountMemoizedSerializedSize = -1;
        /**
         * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * These lists are read-only once a message is built, either wrapped by buildPartial or
         * adopted from another message. Callers cannot change a built message through its getters.
         */
        private List<Long> iD_;
        private List<Long> time_;
        private List<Long> high_;
        private List<Long> open_;
        private List<Long> low_;
        private List<Long> close_;
        private List<Long> volume_;
        private List<Long> amount_;
        private List<Long> tickCount_;

        /**
         * Used by builders: the list fields are set by the calling build step, not here.
         */
        private QuoteKlineCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Shared immutable empty lists keep the default instance cheap and stop any list from
         * being changed through it.
         */
        private QuoteKlineCP() {
            iD_ = Collections.emptyList();
            time_ = Collections.emptyList();
            high_ = Collections.emptyList();
            open_ = Collections.emptyList();
            low_ = Collections.emptyList();
            close_ = Collections.emptyList();
            volume_ = Collections.emptyList();
            amount_ = Collections.emptyList();
            tickCount_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
  
    /**
     * Returns the backing list itself; after parsing it is an unmodifiable wrapper.
     */
    public List<Long> getIDList() {
      return iD_;
    }
    public int getIDCount() {
      return iD_.size();
    }
    public long getID(int index) {
      return iD_.get(index);
    }
    public List<Long> getTimeList() {
      return time_;
    }
    public int getTimeCount() {
      return time_.size();
    }
    public long getTime(int index) {
      return time_.get(index);
    }
    public List<Long> getHighList() {
      return high_;
    }
    public int getHighCount() {
      return high_.size();
    }
    public long getHigh(int index) {
      return high_.get(index);
    }
    public List<Long> getOpenList() {
      return open_;
    }
    public int getOpenCount() {
      return open_.size();
    }
    public long getOpen(int index) {
      return open_.get(index);
    }
    public List<Long> getLowList() {
      return low_;
    }
    public int getLowCount() {
      return low_.size();
    }
    public long getLow(int index) {
      return low_.get(index);
    }
    public List<Long> getCloseList() {
      return close_;
    }
    public int getCloseCount() {
      return close_.size();
    }
    public long getClose(int index) {
      return close_.get(index);
    }
    public List<Long> getVolumeList() {
      return volume_;
    }
    public int getVolumeCount() {
      return volume_.size();
    }
    public long getVolume(int index) {
      return volume_.get(index);
    }
    public List<Long> getAmountList() {
      return amount_;
    }
    public int getAmountCount() {
      return amount_.size();
    }
    public long getAmount(int index) {
      return amount_.get(index);
    }
    public List<Long> getTickCountList() {
      return tickCount_;
    }
    public int getTickCountCount() {
      return tickCount_.size();
    }
    public long getTickCount(int index) {
      return tickCount_.get(index);
    }
  
    // Each repeated field may arrive either unpacked (one value per tag) or packed (length-delimited).
    private QuoteKlineCP(com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit n records that column n has had a fresh ArrayList allocated during this parse. Both
      // the unpacked and packed cases for a field share one bit, so values from several records of
      // either form are appended to the same list in stream order.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type. For example 8 is
          // field 1 as a single varint, and 10 is field 1 length-delimited (packed).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields rather than dropped. A false return
              // means an end-group tag was read, which also stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                iD_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Values are zigzag-decoded sint64, so small negative numbers arrive as short
              // varints.
              iD_.add(input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              // pushLimit bounds the reads below to this record's payload. popLimit must run
              // afterwards, or the outer message would be read with the wrong limit.
              int limit = input.pushLimit(length);
              // A zero-length packed record does not allocate a list, so the column stays as it
              // was and its bit stays clear.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                iD_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Every value is read until the limit is used up; a payload that ends partway
              // through a varint makes readSInt64 throw.
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                time_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                time_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 24: {
              if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                high_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              high_.add(input.readSInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                high_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                high_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 32: {
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                open_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              open_.add(input.readSInt64());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                open_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                open_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                low_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              low_.add(input.readSInt64());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                low_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                low_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {
              if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                close_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              close_.add(input.readSInt64());
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                close_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                close_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 56: {
              if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                volume_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000040;
              }
              volume_.add(input.readSInt64());
              break;
            }
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                volume_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                volume_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 64: {
              if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                amount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000080;
              }
              amount_.add(input.readSInt64());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                amount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                amount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {
              if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                tickCount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000100;
              }
              tickCount_.add(input.readSInt64());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                tickCount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                tickCount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrowing with this message attached lets a caller recover whatever columns were read
        // before the failure; the finally block still freezes those partial lists.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so callers of this constructor only ever see
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only lists this parser allocated are wrapped as unmodifiable, which the bit in
        // mutable_bitField0_ records; a column that never appeared keeps whatever list this() gave
        // it. Freezing here means getters such as getIDList hand out views that callers cannot
        // change.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          iD_ = Collections.unmodifiableList(iD_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          time_ = Collections.unmodifiableList(time_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          high_ = Collections.unmodifiableList(high_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          open_ = Collections.unmodifiableList(open_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          low_ = Collections.unmodifiableList(low_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          close_ = Collections.unmodifiableList(close_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          volume_ = Collections.unmodifiableList(volume_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          amount_ = Collections.unmodifiableList(amount_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          tickCount_ = Collections.unmodifiableList(tickCount_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The shared descriptor is held in the outer class, so every instance reports the same
      // schema.
      return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
    }
  
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessors are set up lazily on first use, and this message is bound to its Builder for
      // reflection-based access.
      return RaltarelQuoteCpProto.quoteKlineCPFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteKlineCP.class, QuoteKlineCP.Builder.class);
    }
    /**
     * The result is cached in a byte: -1 means unknown, 1 true, 0 false. No field here is
     * required, so the check always ends up true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
  
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // This call must come before any write. It fills the per-column memoized sizes used as
      // packed length prefixes below; without it a first writeTo would emit the initial -1 as the
      // length.
      getSerializedSize();
      // Empty columns emit nothing at all, not even a tag, so an empty list and an absent field
      // encode the same way. Tag 10 is field 1 with wire type 2 (length-delimited), so this writer
      // always uses packed form even though the parser also accepts unpacked tag 8.
      if (getIDList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(iDMemoizedSerializedSize);
      }
      // With an empty list this loop runs zero times, which keeps it consistent with the skipped
      // header above.
      for (int i = 0; i < iD_.size(); i++) {
        output.writeSInt64NoTag(iD_.get(i));
      }
      if (getTimeList().size() > 0) {
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(timeMemoizedSerializedSize);
      }
      for (int i = 0; i < time_.size(); i++) {
        output.writeSInt64NoTag(time_.get(i));
      }
      if (getHighList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(highMemoizedSerializedSize);
      }
      for (int i = 0; i < high_.size(); i++) {
        output.writeSInt64NoTag(high_.get(i));
      }
      if (getOpenList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(openMemoizedSerializedSize);
      }
      for (int i = 0; i < open_.size(); i++) {
        output.writeSInt64NoTag(open_.get(i));
      }
      if (getLowList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(lowMemoizedSerializedSize);
      }
      for (int i = 0; i < low_.size(); i++) {
        output.writeSInt64NoTag(low_.get(i));
      }
      if (getCloseList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(closeMemoizedSerializedSize);
      }
      for (int i = 0; i < close_.size(); i++) {
        output.writeSInt64NoTag(close_.get(i));
      }
      if (getVolumeList().size() > 0) {
        output.writeUInt32NoTag(58);
        output.writeUInt32NoTag(volumeMemoizedSerializedSize);
      }
      for (int i = 0; i < volume_.size(); i++) {
        output.writeSInt64NoTag(volume_.get(i));
      }
      if (getAmountList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(amountMemoizedSerializedSize);
      }
      for (int i = 0; i < amount_.size(); i++) {
        output.writeSInt64NoTag(amount_.get(i));
      }
      if (getTickCountList().size() > 0) {
        output.writeUInt32NoTag(74);
        output.writeUInt32NoTag(tickCountMemoizedSerializedSize);
      }
      for (int i = 0; i < tickCount_.size(); i++) {
        output.writeSInt64NoTag(tickCount_.get(i));
      }
      // Unknown fields kept by the parser are written back after the known columns, so a round
      // trip preserves fields this class does not define.
      unknownFields.writeTo(output);
    }
  
    /**
     * The result is cached in memoizedSize and reused on later calls; as a side effect every
     * column's packed payload size is stored for writeTo.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
  
      size = 0;
      {
        // Worked example with sint64 zigzag encoding: -1 maps to 1 and takes one byte, 64 maps to
        // 128 and takes two bytes. For iD_ = [-1, 64], dataSize is 3, and the field adds 3 + 1 tag
        // byte + 1 length byte = 5 to size.
        int dataSize = 0;
        for (int i = 0; i < iD_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(iD_.get(i));
        }
        size += dataSize;
        if (!getIDList().isEmpty()) {
          // One byte is enough for the tag because every field number here is at most 9, so each
          // tag value stays below 128.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // The payload size is stored even for an empty list (0); writeTo reads it only when the
        // list is non-empty.
        iDMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < time_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(time_.get(i));
        }
        size += dataSize;
        if (!getTimeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        timeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < high_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(high_.get(i));
        }
        size += dataSize;
        if (!getHighList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        highMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < open_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(open_.get(i));
        }
        size += dataSize;
        if (!getOpenList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        openMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < low_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(low_.get(i));
        }
        size += dataSize;
        if (!getLowList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        lowMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < close_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(close_.get(i));
        }
        size += dataSize;
        if (!getCloseList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        closeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < volume_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(volume_.get(i));
        }
        size += dataSize;
        if (!getVolumeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        volumeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < amount_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(amount_.get(i));
        }
        size += dataSize;
        if (!getAmountList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        amountMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tickCount_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(tickCount_.get(i));
        }
        size += dataSize;
        if (!getTickCountList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        tickCountMemoizedSerializedSize = dataSize;
      }
      // Unknown fields count toward the total so the size matches what writeTo actually emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof QuoteKlineCP)) {
        // A non-QuoteKlineCP argument is left to the superclass comparison rather than returning
        // false outright.
        return super.equals(obj);
      }
      QuoteKlineCP other = (QuoteKlineCP) obj;

      // Each list is compared element by element in order, so the same values in a different order
      // make the messages unequal.
      boolean result = true;
      result = result && getIDList()
          .equals(other.getIDList());
      result = result && getTimeList()
          .equals(other.getTimeList());
      result = result && getHighList()
          .equals(other.getHighList());
      result = result && getOpenList()
          .equals(other.getOpenList());
      result = result && getLowList()
          .equals(other.getLowList());
      result = result && getCloseList()
          .equals(other.getCloseList());
      result = result && getVolumeList()
          .equals(other.getVolumeList());
      result = result && getAmountList()
          .equals(other.getAmountList());
      result = result && getTickCountList()
          .equals(other.getTickCountList());
      // Fields not known to this type still take part in equality, so two messages with identical
      // known lists but different extra wire data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // A zero memo means "not yet computed", so a hash that really works out to 0 is recomputed
      // on every call; the cached value is only correct because the message is immutable once
      // built.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Empty lists are skipped, so a message with no values in any field hashes the same whatever
      // order the fields were declared in, and this stays consistent with equals, where two empty
      // lists are equal.
      if (getIDCount() > 0) {
        // Mixing in the field number (1 to 9) keeps the same values in different fields from
        // hashing alike, e.g. ID [5] and time [5] give different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIDList().hashCode();
      }
      if (getTimeCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getTimeList().hashCode();
      }
      if (getHighCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getHighList().hashCode();
      }
      if (getOpenCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getOpenList().hashCode();
      }
      if (getLowCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getLowList().hashCode();
      }
      if (getCloseCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getCloseList().hashCode();
      }
      if (getVolumeCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getVolumeList().hashCode();
      }
      if (getAmountCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getAmountList().hashCode();
      }
      if (getTickCountCount() > 0) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getTickCountList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a well-formed encoding of this
     * message.
     */
    public static QuoteKlineCP parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteKlineCP parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteKlineCP parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteKlineCP parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end; use parseDelimitedFrom when more data follows the message.
     */
    public static QuoteKlineCP parseFrom(InputStream input)
        throws IOException {
      // Wraps the parse so that stream read failures surface as IOException rather than
      // InvalidProtocolBufferException only.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first and then exactly that many bytes, so several messages can follow
     * each other on one stream.
     */
    public static QuoteKlineCP parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteKlineCP parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public QuoteKlineCP.Builder newBuilderForType() { return newBuilder(); }
    public static QuoteKlineCP.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static QuoteKlineCP.Builder newBuilder(QuoteKlineCP prototype) {
      // Starts from an empty builder and merges the prototype in, so repeated fields of the result
      // hold the prototype's values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public QuoteKlineCP.Builder toBuilder() {
      // The default instance has nothing to copy, so an empty builder is made directly instead of
      // merging from it.
      return this == DEFAULT_INSTANCE
          ? new QuoteKlineCP.Builder() : new QuoteKlineCP.Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected QuoteKlineCP.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new QuoteKlineCP.Builder(parent);
    }

    public static QuoteKlineCP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QuoteKlineCP> parser() {
      return PARSER;
    }

    @java.lang.Override
    public Parser<QuoteKlineCP> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public QuoteKlineCP getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

        /**
         * Mutable builder for QuoteKlineCP. It is not thread-safe: every mutator changes the lists
         * in place and then calls onChanged().
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteKlineCPOrBuilder {

            /**
             * Bits 0x01 through 0x100 map in order to iD_, time_, high_, open_, low_, close_,
             * volume_, amount_ and tickCount_. For example, 0x20 is close_ and 0x100 is
             * tickCount_.
             */
            private int bitField0_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
            }

            /**
             * The accessor table backs reflective access such as setField and getField. It is
             * initialised lazily against this message class and this builder class.
             */
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteKlineCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                RaltarelQuoteCpProto.QuoteKlineCP.class,
                                RaltarelQuoteCpProto.QuoteKlineCP.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (RaltarelQuoteCpProto.QuoteKlineCP.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Every list goes back to the shared immutable empty list and its ownership bit is
             * cleared, so the next add on any field allocates a new ArrayList.
             */
            public Builder clear() {
                super.clear();
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                high_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                open_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                low_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                close_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
            }

            public RaltarelQuoteCpProto.QuoteKlineCP getDefaultInstanceForType() {
                return RaltarelQuoteCpProto.QuoteKlineCP.getDefaultInstance();
            }

            /**
             * Because isInitialized() always returns true, this never throws in practice. It
             * behaves the same as buildPartial().
             */
            public RaltarelQuoteCpProto.QuoteKlineCP build() {
                RaltarelQuoteCpProto.QuoteKlineCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The result shares the list instances with this builder. Later edits to the builder
             * stay invisible to the result only because of the bit clearing and copy-on-write
             * below.
             */
            public RaltarelQuoteCpProto.QuoteKlineCP buildPartial() {
                RaltarelQuoteCpProto.QuoteKlineCP result = new RaltarelQuoteCpProto.QuoteKlineCP(this);
                // Each bit of bitField0_ records only that the matching list is a private
                // ArrayList owned by this builder, not that the field was set. Here the list is
                // wrapped read-only and handed to the message, so the bit is cleared. The next
                // edit through this builder then copies the list instead of changing the list the
                // built message now holds.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    high_ = Collections.unmodifiableList(high_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.high_ = high_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    open_ = Collections.unmodifiableList(open_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.open_ = open_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    low_ = Collections.unmodifiableList(low_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.low_ = low_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    close_ = Collections.unmodifiableList(close_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.close_ = close_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = Collections.unmodifiableList(volume_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.volume_ = volume_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = Collections.unmodifiableList(amount_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.amount_ = amount_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = Collections.unmodifiableList(tickCount_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.tickCount_ = tickCount_;
                onBuilt();
                return result;
            }

            /**
             * The cast is safe because the superclass clone returns an object of this runtime
             * class. The clone may still share list instances with this builder until one of them
             * copies on write.
             */
            public Builder clone() {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (RaltarelQuoteCpProto.QuoteKlineCP.Builder) super.addRepeatedField(field, value);
            }

            /**
             * Only an exact QuoteKlineCP takes the typed fast path. Any other Message is merged
             * field by field through the descriptors by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof RaltarelQuoteCpProto.QuoteKlineCP) {
                    return mergeFrom((RaltarelQuoteCpProto.QuoteKlineCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RaltarelQuoteCpProto.QuoteKlineCP other) {
                // Merging the default instance is a no-op. Skipping it avoids the onChanged()
                // calls at the end.
                if (other == RaltarelQuoteCpProto.QuoteKlineCP.getDefaultInstance())
                    return this;
                // Repeated fields are appended, never replaced: merging [1,2] into [3] gives
                // [3,1,2]. Empty source lists leave the target untouched.
                if (!other.iD_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's list
                    // instead of copying it. The bit is cleared because that list belongs to the
                    // other message, so the next add or set here makes a private copy first.
                    if (iD_.isEmpty()) {
                        iD_ = other.iD_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIDIsMutable();
                        iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (time_.isEmpty()) {
                        time_ = other.time_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTimeIsMutable();
                        time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (!other.high_.isEmpty()) {
                    if (high_.isEmpty()) {
                        high_ = other.high_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureHighIsMutable();
                        high_.addAll(other.high_);
                    }
                    onChanged();
                }
                if (!other.open_.isEmpty()) {
                    if (open_.isEmpty()) {
                        open_ = other.open_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureOpenIsMutable();
                        open_.addAll(other.open_);
                    }
                    onChanged();
                }
                if (!other.low_.isEmpty()) {
                    if (low_.isEmpty()) {
                        low_ = other.low_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLowIsMutable();
                        low_.addAll(other.low_);
                    }
                    onChanged();
                }
                if (!other.close_.isEmpty()) {
                    if (close_.isEmpty()) {
                        close_ = other.close_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureCloseIsMutable();
                        close_.addAll(other.close_);
                    }
                    onChanged();
                }
                if (!other.volume_.isEmpty()) {
                    if (volume_.isEmpty()) {
                        volume_ = other.volume_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVolumeIsMutable();
                        volume_.addAll(other.volume_);
                    }
                    onChanged();
                }
                if (!other.amount_.isEmpty()) {
                    if (amount_.isEmpty()) {
                        amount_ = other.amount_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureAmountIsMutable();
                        amount_.addAll(other.amount_);
                    }
                    onChanged();
                }
                if (!other.tickCount_.isEmpty()) {
                    if (tickCount_.isEmpty()) {
                        tickCount_ = other.tickCount_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureTickCountIsMutable();
                        tickCount_.addAll(other.tickCount_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are kept, so data under tags this class
                // does not declare survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a complete message from the stream and then merges it, so repeated values
             * already in this builder are kept and the parsed ones are appended after them.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RaltarelQuoteCpProto.QuoteKlineCP parsedMessage = null;
                try {
                    parsedMessage = (RaltarelQuoteCpProto.QuoteKlineCP) RaltarelQuoteCpProto.QuoteKlineCP.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partly decoded message is taken from the exception so the finally block
                    // below can merge it before the IOException is rethrown.
                    parsedMessage = (RaltarelQuoteCpProto.QuoteKlineCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // The finally block merges whatever was decoded before a failure, so fields
                    // read ahead of a malformed byte stay in this builder even though the
                    // exception still reaches the caller.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts as the shared immutable empty list with bit 0x01 clear, so a builder that
             * never touches this field allocates nothing.
             */
            private List<Long> iD_ = Collections.emptyList();

            /**
             * Copy-on-write guard. When bit 0x01 is clear, iD_ may be the shared empty list, a
             * list adopted from another message, or a read-only list already given to a built
             * message. Writing to any of these would either throw or change another object, so the
             * list is copied into a fresh ArrayList first.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new ArrayList<Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Returns a read-only view of the builder's current list. A view is not a snapshot, so
             * it shows later adds made through this builder.
             */
            public List<Long>
            getIDList() {
                return Collections.unmodifiableList(iD_);
            }

            public int getIDCount() {
                return iD_.size();
            }

            /**
             * Unboxes the stored Long. An index outside 0..getIDCount()-1 throws
             * IndexOutOfBoundsException from the list.
             */
            public long getID(int index) {
                return iD_.get(index);
            }

            /**
             * Replaces an existing element only. The index must already exist, because set never
             * grows the list.
             */
            public Builder setID(
                    int index, long value) {
                ensureIDIsMutable();
                iD_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addID(long value) {
                ensureIDIsMutable();
                iD_.add(value);
                onChanged();
                return this;
            }

            /**
             * Makes the list private before adding, so values are never appended to a list shared
             * with another message.
             */
            public Builder addAllID(
                    Iterable<? extends Long> values) {
                ensureIDIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, iD_);
                onChanged();
                return this;
            }

            /**
             * Drops the list without copying it. A list that an earlier build already handed out
             * is left unchanged.
             */
            public Builder clearID() {
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            private List<Long> time_ = Collections.emptyList();

            /**
             * Same copy-on-write guard as ensureIDIsMutable, using bit 0x02 for time_.
             */
            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new ArrayList<Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            public List<Long>
            getTimeList() {
                return Collections.unmodifiableList(time_);
            }

            public int getTimeCount() {
                return time_.size();
            }

            public long getTime(int index) {
                return time_.get(index);
            }

            public Builder setTime(
                    int index, long value) {
                ensureTimeIsMutable();
                time_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTime(long value) {
                ensureTimeIsMutable();
                time_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTime(
                    Iterable<? extends Long> values) {
                ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, time_);
                onChanged();
                return this;
            }

            public Builder clearTime() {
                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            private List<Long> high_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x04 for high_.
             */
            private void ensureHighIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    high_ = new ArrayList<Long>(high_);
                    bitField0_ |= 0x00000004;
                }
            }

            public List<Long>
            getHighList() {
                return Collections.unmodifiableList(high_);
            }

            public int getHighCount() {
                return high_.size();
            }

            public long getHigh(int index) {
                return high_.get(index);
            }

            public Builder setHigh(
                    int index, long value) {
                ensureHighIsMutable();
                high_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addHigh(long value) {
                ensureHighIsMutable();
                high_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllHigh(
                    Iterable<? extends Long> values) {
                ensureHighIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, high_);
                onChanged();
                return this;
            }

            public Builder clearHigh() {
                high_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private List<Long> open_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x08 for open_.
             */
            private void ensureOpenIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    open_ = new ArrayList<Long>(open_);
                    bitField0_ |= 0x00000008;
                }
            }

            public List<Long>
            getOpenList() {
                return Collections.unmodifiableList(open_);
            }

            public int getOpenCount() {
                return open_.size();
            }

            public long getOpen(int index) {
                return open_.get(index);
            }

            public Builder setOpen(
                    int index, long value) {
                ensureOpenIsMutable();
                open_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addOpen(long value) {
                ensureOpenIsMutable();
                open_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllOpen(
                    Iterable<? extends Long> values) {
                ensureOpenIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, open_);
                onChanged();
                return this;
            }

            public Builder clearOpen() {
                open_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            private List<Long> low_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x10 for low_.
             */
            private void ensureLowIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    low_ = new ArrayList<Long>(low_);
                    bitField0_ |= 0x00000010;
                }
            }

            public List<Long>
            getLowList() {
                return Collections.unmodifiableList(low_);
            }

            public int getLowCount() {
                return low_.size();
            }

            public long getLow(int index) {
                return low_.get(index);
            }

            public Builder setLow(
                    int index, long value) {
                ensureLowIsMutable();
                low_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addLow(long value) {
                ensureLowIsMutable();
                low_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllLow(
                    Iterable<? extends Long> values) {
                ensureLowIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, low_);
                onChanged();
                return this;
            }

            public Builder clearLow() {
                low_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                onChanged();
                return this;
            }

            private List<Long> close_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x20 for close_.
             */
            private void ensureCloseIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    close_ = new ArrayList<Long>(close_);
                    bitField0_ |= 0x00000020;
                }
            }

            public List<Long>
            getCloseList() {
                return Collections.unmodifiableList(close_);
            }

            public int getCloseCount() {
                return close_.size();
            }

            public long getClose(int index) {
                return close_.get(index);
            }

            public Builder setClose(
                    int index, long value) {
                ensureCloseIsMutable();
                close_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addClose(long value) {
                ensureCloseIsMutable();
                close_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllClose(
                    Iterable<? extends Long> values) {
                ensureCloseIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, close_);
                onChanged();
                return this;
            }

            public Builder clearClose() {
                close_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            private List<Long> volume_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x40 for volume_.
             */
            private void ensureVolumeIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = new ArrayList<Long>(volume_);
                    bitField0_ |= 0x00000040;
                }
            }

            public List<Long>
            getVolumeList() {
                return Collections.unmodifiableList(volume_);
            }

            public int getVolumeCount() {
                return volume_.size();
            }

            public long getVolume(int index) {
                return volume_.get(index);
            }

            public Builder setVolume(
                    int index, long value) {
                ensureVolumeIsMutable();
                volume_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addVolume(long value) {
                ensureVolumeIsMutable();
                volume_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllVolume(
                    Iterable<? extends Long> values) {
                ensureVolumeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, volume_);
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                volume_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                onChanged();
                return this;
            }

            private List<Long> amount_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x80 for amount_.
             */
            private void ensureAmountIsMutable() {
                if (!((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = new ArrayList<Long>(amount_);
                    bitField0_ |= 0x00000080;
                }
            }

            public List<Long>
            getAmountList() {
                return Collections.unmodifiableList(amount_);
            }

            public int getAmountCount() {
                return amount_.size();
            }

            public long getAmount(int index) {
                return amount_.get(index);
            }

            public Builder setAmount(
                    int index, long value) {
                ensureAmountIsMutable();
                amount_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addAmount(long value) {
                ensureAmountIsMutable();
                amount_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllAmount(
                    Iterable<? extends Long> values) {
                ensureAmountIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, amount_);
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                amount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }

            private List<Long> tickCount_ = Collections.emptyList();

            /**
             * Same copy-on-write guard, using bit 0x100 for tickCount_.
             */
            private void ensureTickCountIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = new ArrayList<Long>(tickCount_);
                    bitField0_ |= 0x00000100;
                }
            }

            public List<Long>
            getTickCountList() {
                return Collections.unmodifiableList(tickCount_);
            }

            public int getTickCountCount() {
                return tickCount_.size();
            }

            public long getTickCount(int index) {
                return tickCount_.get(index);
            }

            public Builder setTickCount(
                    int index, long value) {
                ensureTickCountIsMutable();
                tickCount_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTickCount(long value) {
                ensureTickCountIsMutable();
                tickCount_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTickCount(
                    Iterable<? extends Long> values) {
                ensureTickCountIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, tickCount_);
                onChanged();
                return this;
            }

            public Builder clearTickCount() {
                tickCount_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                onChanged();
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

            /**
             * No field is required, so build() never throws for missing fields and buildPartial()
             * gives the same result.
             */
            @java.lang.Override
            public final boolean isInitialized() {
                return true;
            }
        }
    }
  private static final com.google.protobuf.Descriptors.Descriptor
    quoteKlineCPDescriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      quoteKlineCPFieldAccessorTable;
    private static final Descriptors.Descriptor
            precedingMessageDescriptor;

    private static final Descriptors.Descriptor
            followingMessageDescriptor;

    private static final GeneratedMessageV3.FieldAccessorTable
            followingMessageFieldAccessorTable;

    private static final Descriptors.Descriptor
            laterMessageDescriptor;
    private static final Descriptors.Descriptor firstDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable mmpFivePriceFieldAccessorTable;
    private static final Descriptors.Descriptor thirdDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable secondFieldAccessorTable;
    private static final Descriptors.Descriptor fourthDescriptor;

    /**
     * Message holding one repeated signed 64-bit field, BuySellPrice (field 1), stored
     * zigzag-encoded and packed.
     */
    public static final class MmpFivePrice extends GeneratedMessageV3 implements MmpFivePriceOrBuilder {
        public static final int BUYSELLPRICE_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Shared empty message returned by getDefaultInstance and used to begin every newBuilder.
         */
        private static final MmpFivePrice DEFAULT_INSTANCE = new MmpFivePrice();
        @Deprecated
        public static final Parser<MmpFivePrice> PARSER = new AbstractParser<MmpFivePrice>() {
            @Override
            public MmpFivePrice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MmpFivePrice(input, extensionRegistry);
            }
        };
        private List<Long> buySellPrice_;
        private int buySellPriceMemoizedSerializedSize;
        private byte memoizedIsInitialized;

        private MmpFivePrice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // -1 means not yet computed for both the packed length cache and the initialized flag.
            this.buySellPriceMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
        }

        private MmpFivePrice() {
            this.buySellPriceMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = -1;
            this.buySellPrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields until tag 0, the end of input, building the list in place and freezing it
         * when done.
         */
        private MmpFivePrice(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Bit 1 of mutable_bitField0_ marks that buySellPrice_ has been
                            // swapped from the shared empty list to a private ArrayList; adding to
                            // the empty list would throw.
                            if ((mutable_bitField0_ & 1) != 1) {
                                this.buySellPrice_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            this.buySellPrice_.add(Long.valueOf(input.readSInt64()));
                        } else if (tag == 10) {
                            // Packed form (wire type 2): a varint byte length, then back-to-back
                            // zigzag values; pushLimit confines the inner loop to that length so
                            // the next tag is read after it.
                            int limit = input.pushLimit(input.readRawVarint32());
                            // The list is only allocated when the packed run holds at least one
                            // byte, so an empty packed field leaves the shared empty list in
                            // place.
                            if ((mutable_bitField0_ & 1) != 1 && input.getBytesUntilLimit() > 0) {
                                this.buySellPrice_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.buySellPrice_.add(Long.valueOf(input.readSInt64()));
                            }
                            input.popLimit(limit);
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelQuoteCpProto.mmpFivePriceFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessageV3>) MmpFivePrice.class, Builder.class);
        }

        @Override
        public List<Long> getBuySellPriceList() {
            return this.buySellPrice_;
        }

        @Override
        public int getBuySellPriceCount() {
            return this.buySellPrice_.size();
        }

        @Override
        public long getBuySellPrice(int index) {
            return this.buySellPrice_.get(index).longValue();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            // memoizedIsInitialized holds -1 unknown, 0 false, 1 true; this message has no
            // required fields, so it always ends up 1.
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // getSerializedSize must run first: it fills buySellPriceMemoizedSerializedSize, which
            // is written as the packed length prefix below.
            getSerializedSize();
            if (getBuySellPriceList().size() > 0) {
                // 10 is the packed tag for field 1; the block is skipped for an empty list, so an
                // empty field puts no bytes on the wire.
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(this.buySellPriceMemoizedSerializedSize);
            }
            for (int i = 0; i < this.buySellPrice_.size(); i++) {
                output.writeSInt64NoTag(this.buySellPrice_.get(i).longValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize of -1 means not yet computed; the message is immutable once built, so
            // the cached size stays valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.buySellPrice_.size(); i++) {
                dataSize += CodedOutputStream.computeSInt64SizeNoTag(this.buySellPrice_.get(i).longValue());
            }
            int size2 = 0 + dataSize;
            if (!getBuySellPriceList().isEmpty()) {
                // One byte for tag 10 plus the varint of the payload length. Example: values 1 and
                // -1 zigzag to 2 and 1, one byte each, so dataSize is 2 and the field takes 1 + 1
                // + 2 = 4 bytes.
                size2 = size2 + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Only the payload length is kept, without tag or length prefix, because that is
            // exactly what writeTo emits after the tag.
            this.buySellPriceMemoizedSerializedSize = dataSize;
            int size4 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size4;
            return size4;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MmpFivePrice)) {
                // A different message type is left to the superclass comparison rather than
                // reported unequal outright.
                return super.equals(obj);
            }
            MmpFivePrice other = (MmpFivePrice) obj;
            if (getBuySellPriceList().equals(other.getBuySellPriceList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A hash of 0 is treated as not computed, so a message whose hash really is 0
            // recomputes it on every call with the same result.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = (19 * 41) + getDescriptorForType().hashCode();
            // The field mixes in only when non-empty, so an empty list and an absent field hash
            // alike.
            if (getBuySellPriceCount() > 0) {
                hash2 = (((hash2 * 37) + 1) * 53) + getBuySellPriceList().hashCode();
            }
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static MmpFivePrice parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MmpFivePrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MmpFivePrice parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmpFivePrice parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static MmpFivePrice parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MmpFivePrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MmpFivePrice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh Builder skips the merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static MmpFivePrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<MmpFivePrice> parser() {
            return PARSER;
        }

        @Override
        public Parser<MmpFivePrice> getParserForType() {
            return PARSER;
        }

        @Override
        public MmpFivePrice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder for MmpFivePrice; bit 1 of bitField0_ is set only while buySellPrice_ is a
         * private list this builder may change.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MmpFivePriceOrBuilder {
            private int bitField0_;
            private List<Long> buySellPrice_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.mmpFivePriceFieldAccessorTable.ensureFieldAccessorsInitialized((Class<? extends GeneratedMessageV3>) MmpFivePrice.class, Builder.class);
            }

            private Builder() {
                this.buySellPrice_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.buySellPrice_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = MmpFivePrice.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.buySellPrice_ = Collections.emptyList();
                // -2 clears only bit 1, the mutable flag for buySellPrice_.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.mmpFivePriceDescriptor;
            }

            @Override
            public MmpFivePrice getDefaultInstanceForType() {
                return MmpFivePrice.getDefaultInstance();
            }

            @Override
            public MmpFivePrice build() {
                MmpFivePrice result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public MmpFivePrice buildPartial() {
                MmpFivePrice result = new MmpFivePrice(this);
                // After building, the builder's list is wrapped unmodifiable and its mutable bit
                // cleared, so the built message and builder may share one list; the next edit
                // copies it first through ensureBuySellPriceIsMutable.
                int i = this.bitField0_;
                if ((i & 1) == 1) {
                    this.buySellPrice_ = Collections.unmodifiableList(this.buySellPrice_);
                    this.bitField0_ &= -2;
                }
                result.buySellPrice_ = this.buySellPrice_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof MmpFivePrice) {
                    return mergeFrom((MmpFivePrice) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(MmpFivePrice other) {
                // Merging the default instance adds nothing, so it returns at once without calling
                // onChanged.
                if (other == MmpFivePrice.getDefaultInstance()) {
                    return this;
                }
                // When the builder is empty it adopts the other message's list without copying;
                // clearing the bit makes any later edit copy it rather than change the other
                // message.
                if (!other.buySellPrice_.isEmpty()) {
                    if (this.buySellPrice_.isEmpty()) {
                        this.buySellPrice_ = other.buySellPrice_;
                        this.bitField0_ &= -2;
                    } else {
                        ensureBuySellPriceIsMutable();
                        this.buySellPrice_.addAll(other.buySellPrice_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MmpFivePrice parsedMessage = null;
                try {
                    parsedMessage = MmpFivePrice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error whatever was read before the failure is still merged in the
                    // finally block, then the error is rethrown as its IOException cause where
                    // there is one.
                    parsedMessage = (MmpFivePrice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private void ensureBuySellPriceIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    // Copy-on-write: the list may be an immutable empty list or one shared with a
                    // built message, so it is copied before the first change.
                    this.buySellPrice_ = new ArrayList(this.buySellPrice_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Long> getBuySellPriceList() {
                // Callers get a read-only view; changes must go through the setters so onChanged
                // and copy-on-write run.
                return Collections.unmodifiableList(this.buySellPrice_);
            }

            @Override
            public int getBuySellPriceCount() {
                return this.buySellPrice_.size();
            }

            @Override
            public long getBuySellPrice(int index) {
                return this.buySellPrice_.get(index).longValue();
            }

            public Builder setBuySellPrice(int index, long value) {
                ensureBuySellPriceIsMutable();
                this.buySellPrice_.set(index, Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addBuySellPrice(long value) {
                ensureBuySellPriceIsMutable();
                this.buySellPrice_.add(Long.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addAllBuySellPrice(Iterable<? extends Long> values) {
                ensureBuySellPriceIsMutable();
                // addAll from the protobuf library checks the values for null while adding them.
                AbstractMessageLite.Builder.addAll(values, this.buySellPrice_);
                onChanged();
                return this;
            }

            public Builder clearBuySellPrice() {
                this.buySellPrice_ = Collections.emptyList();
                this.bitField0_ &= -2;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * Protobuf type {@code QuoteMmpCP}
     */
    /**
     * Message with repeated ID (field 1), Time (field 2) and FivePrice (field 3, MmpFivePrice
     * entries).
     */
    public static final class QuoteMmpCP extends GeneratedMessageV3 implements QuoteMmpCPOrBuilder {
        public static final int FIVEPRICE_FIELD_NUMBER = 3;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int TIME_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        private static final QuoteMmpCP DEFAULT_INSTANCE = new QuoteMmpCP();
        @Deprecated
        public static final Parser<QuoteMmpCP> PARSER = new AbstractParser<QuoteMmpCP>() {
            @Override
            public QuoteMmpCP parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuoteMmpCP(input, extensionRegistry);
            }
        };
        private List<MmpFivePrice> fivePrice_;
        private List<Long> iD_;
        private byte memoizedIsInitialized;
        private List<Long> time_;

        private QuoteMmpCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every repeated field starts as the shared empty list so getters never see null.
         */

    private QuoteMmpCP(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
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
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) == 0) {
                iD_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              iD_.add(input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000001) == 0 && input.getBytesUntilLimit() > 0) {
                iD_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if ((mutable_bitField0_ & 0x00000002) == 0) {
                time_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if ((mutable_bitField0_ & 0x00000002) == 0 && input.getBytesUntilLimit() > 0) {
                time_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 26: {
              if ((mutable_bitField0_ & 0x00000004) == 0) {
                fivePrice_ = new java.util.ArrayList<MmpFivePrice>();
                mutable_bitField0_ |= 0x00000004;
              }
              fivePrice_.add(input.readMessage(MmpFivePrice.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        if ((mutable_bitField0_ & 0x00000001) != 0) {
          iD_ = java.util.Collections.unmodifiableList(iD_);
        }
        if ((mutable_bitField0_ & 0x00000002) != 0) {
          time_ = java.util.Collections.unmodifiableList(time_);
        }
        if ((mutable_bitField0_ & 0x00000004) != 0) {
          fivePrice_ = java.util.Collections.unmodifiableList(fivePrice_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
        private QuoteMmpCP() {
            this.memoizedIsInitialized = -1;
            this.iD_ = Collections.emptyList();
            this.time_ = Collections.emptyList();
            this.fivePrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteMmpCPOrBuilder {

            /**
             * Ownership bits for the repeated fields: 0x1 for iD_, 0x2 for time_, 0x4 for
             * fivePrice_. A set bit means this builder owns a private mutable ArrayList. A clear
             * bit means the list may be shared with a built message or another message, and must
             * be copied before any write.
             */
            private int bitField0_;

            private List<Long> iD_ = Collections.emptyList();

            private List<Long> time_ = Collections.emptyList();

            private List<MmpFivePrice> fivePrice_ =
                    Collections.emptyList();
            private RepeatedFieldBuilderV3<
                    MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder> fivePriceBuilder_;

            public static final Descriptors.Descriptor
            getDescriptor() {
                return quoteMmpCPDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return quoteMmpCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                QuoteMmpCP.class, QuoteMmpCP.Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set, the fivePrice field starts in builder mode
             * straight away instead of waiting for the first nested-builder request.
             */
            private void maybeForceBuilderInitialization() {
                if (QuoteMmpCP.alwaysUseFieldBuilders) {
                    getFivePriceFieldBuilder();
                }
            }

            /**
             * Resets all three repeated fields to empty and drops ownership. Collections.emptyList
             * is immutable, so the cleared bits force a fresh copy on the next add. In builder
             * mode the field builder is cleared in place and kept.
             */
            public Builder clear() {
                super.clear();
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);

                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);

                if (fivePriceBuilder_ == null) {
                    fivePrice_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return quoteMmpCPDescriptor;
            }

            public QuoteMmpCP getDefaultInstanceForType() {
                return QuoteMmpCP.getDefaultInstance();
            }

            /**
             * isInitialized is always true for this type, since it has no required fields, so
             * build never throws here. It behaves like buildPartial.
             */
            public QuoteMmpCP build() {
                QuoteMmpCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Hands the current lists to the new message without copying. Each owned list is
             * wrapped unmodifiable and its bit is cleared, so the next write on this builder
             * copies it again. That way the built message never sees later changes.
             */
            public QuoteMmpCP buildPartial() {
                QuoteMmpCP result = new QuoteMmpCP(this);
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // Clearing the bit after wrapping is what keeps the returned message
                    // immutable. Skipping it would let addID write through to the message already
                    // built.
                    iD_ = Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                // In builder mode the field builder produces its own immutable list, so no bit
                // handling is needed here.
                if (fivePriceBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        fivePrice_ = Collections.unmodifiableList(fivePrice_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.fivePrice_ = fivePrice_;
                } else {
                    result.fivePrice_ = fivePriceBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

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
             * A message of this exact type takes the typed fast path. Any other message falls back
             * to the reflective merge by field descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteMmpCP) {
                    return mergeFrom((QuoteMmpCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging appends rather than replaces: each repeated list of other is added after the
             * entries already here, so merging the same message twice duplicates its entries.
             * Merging the shared default instance is a no-op and returns early without even
             * calling onChanged.
             */
            public Builder mergeFrom(QuoteMmpCP other) {
                if (other == QuoteMmpCP.getDefaultInstance()) {
                    return this;
                }
                if (!other.iD_.isEmpty()) {
                    if (iD_.isEmpty()) {
                        // When this side is empty the other message's list is shared, not copied,
                        // and its bit is cleared to mark it as not owned. Any later edit goes
                        // through ensureIDIsMutable, which copies it first, so the other message
                        // is never modified.
                        iD_ = other.iD_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIDIsMutable();
                        iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (time_.isEmpty()) {
                        time_ = other.time_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTimeIsMutable();
                        time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (fivePriceBuilder_ == null) {
                    if (!other.fivePrice_.isEmpty()) {
                        if (fivePrice_.isEmpty()) {
                            fivePrice_ = other.fivePrice_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureFivePriceIsMutable();
                            fivePrice_.addAll(other.fivePrice_);
                        }
                        onChanged();
                    }
                } else {
                    // With a field builder present, an empty builder is thrown away and rebuilt
                    // around the other message's list. This keeps the shared list unowned, just as
                    // in the branch without a field builder. A non-empty builder instead gets the
                    // messages appended.
                    if (!other.fivePrice_.isEmpty()) {
                        if (fivePriceBuilder_.isEmpty()) {
                            fivePriceBuilder_.dispose();
                            fivePriceBuilder_ = null;
                            fivePrice_ = other.fivePrice_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            fivePriceBuilder_ =
                                    QuoteMmpCP.alwaysUseFieldBuilders ?
                                            getFivePriceFieldBuilder() : null;
                        } else {
                            fivePriceBuilder_.addAllMessages(other.fivePrice_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole message and merges it in. If parsing fails partway, the fields read
             * before the error are still merged by the finally block, and the underlying
             * IOException is rethrown. The builder can therefore end up partly updated after an
             * exception.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuoteMmpCP parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeping the partial message lets the finally block merge whatever was
                    // decoded before the failure.
                    parsedMessage = (QuoteMmpCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copy-on-write: only the first write after sharing pays for the copy, because the bit
             * then marks the list as owned. For example, after mergeFrom shares a 3-element list,
             * one addID copies it to a new ArrayList of 3 and then appends, giving 4.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new ArrayList<Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new ArrayList<Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            private void ensureFivePriceIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    fivePrice_ = new ArrayList<MmpFivePrice>(fivePrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * Both modes return a read-only view; callers change entries only through the add, set
             * and remove methods.
             */
            public List<MmpFivePrice> getFivePriceList() {
                if (fivePriceBuilder_ == null) {
                    return Collections.unmodifiableList(fivePrice_);
                }
                return fivePriceBuilder_.getMessageList();
            }

            public MmpFivePriceOrBuilder getFivePriceOrBuilder(
                    int index) {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(index);
                }
                return fivePriceBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends MmpFivePriceOrBuilder>
            getFivePriceOrBuilderList() {
                if (fivePriceBuilder_ != null) {
                    return fivePriceBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(fivePrice_);
            }

            /**
             * Returns a read-only view of the live list, not a snapshot. A later addID on an owned
             * list shows up through a view taken earlier.
             */
            public List<Long> getIDList() {
                return Collections.unmodifiableList(iD_);
            }

            /**
             * Indexes must lie in 0 to count minus 1. Anything outside throws
             * IndexOutOfBoundsException from the list.
             */
            public long getID(int index) {
                return iD_.get(index);
            }

            public int getIDCount() {
                return iD_.size();
            }

            public List<Long> getTimeList() {
                return Collections.unmodifiableList(time_);
            }

            public long getTime(int index) {
                return time_.get(index);
            }

            public int getTimeCount() {
                return time_.size();
            }

            public int getFivePriceCount() {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.size();
                }
                return fivePriceBuilder_.getCount();
            }

            public MmpFivePrice getFivePrice(int index) {
                if (fivePriceBuilder_ == null) {
                    return fivePrice_.get(index);
                }
                return fivePriceBuilder_.getMessage(index);
            }

            public Builder setID(
                    int index, long value) {
                ensureIDIsMutable();
                iD_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addID(long value) {
                ensureIDIsMutable();
                iD_.add(value);
                onChanged();
                return this;
            }

            /**
             * Copies the list first, then appends every value. addAll from
             * AbstractMessageLite.Builder rejects null elements with a NullPointerException.
             */
            public Builder addAllID(
                    Iterable<? extends Long> values) {
                ensureIDIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, iD_);
                onChanged();
                return this;
            }

            /**
             * Replaces the list rather than clearing it, because it may be shared with a built
             * message that must keep its entries.
             */
            public Builder clearID() {
                iD_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            public Builder setTime(
                    int index, long value) {
                ensureTimeIsMutable();
                time_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addTime(long value) {
                ensureTimeIsMutable();
                time_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllTime(
                    Iterable<? extends Long> values) {
                ensureTimeIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, time_);
                onChanged();
                return this;
            }

            public Builder clearTime() {
                time_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            /**
             * A null value is rejected up front in list mode. In builder mode the null check is
             * left to RepeatedFieldBuilderV3.
             */
            public Builder setFivePrice(
                    int index, MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.set(index, value);
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * The nested builder is built at call time. Later changes to builderForValue are not
             * reflected in this message.
             */
            public Builder setFivePrice(
                    int index, MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addFivePrice(MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.add(value);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addFivePrice(
                    int index, MmpFivePrice value) {
                if (fivePriceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureFivePriceIsMutable();
                    fivePrice_.add(index, value);
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addFivePrice(
                    MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addFivePrice(
                    int index, MmpFivePrice.Builder builderForValue) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    fivePriceBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllFivePrice(
                    Iterable<? extends MmpFivePrice> values) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, fivePrice_);
                    onChanged();
                } else {
                    fivePriceBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In builder mode the field builder is cleared in place. It does not switch back to
             * list mode.
             */
            public Builder clearFivePrice() {
                if (fivePriceBuilder_ == null) {
                    fivePrice_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    fivePriceBuilder_.clear();
                }
                return this;
            }

            public Builder removeFivePrice(int index) {
                if (fivePriceBuilder_ == null) {
                    ensureFivePriceIsMutable();
                    fivePrice_.remove(index);
                    onChanged();
                } else {
                    fivePriceBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Any of these nested-builder accessors permanently moves fivePrice into builder mode,
             * via getFivePriceFieldBuilder.
             */
            public MmpFivePrice.Builder getFivePriceBuilder(
                    int index) {
                return getFivePriceFieldBuilder().getBuilder(index);
            }

            public MmpFivePrice.Builder addFivePriceBuilder() {
                return getFivePriceFieldBuilder().addBuilder(
                        MmpFivePrice.getDefaultInstance());
            }

            public MmpFivePrice.Builder addFivePriceBuilder(
                    int index) {
                return getFivePriceFieldBuilder().addBuilder(
                        index, MmpFivePrice.getDefaultInstance());
            }

            public List<MmpFivePrice.Builder>
            getFivePriceBuilderList() {
                return getFivePriceFieldBuilder().getBuilderList();
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Switches the fivePrice field to builder mode for the rest of this builder's life.
             * The current list and its ownership bit are handed to the RepeatedFieldBuilderV3, and
             * fivePrice_ is set to null. From then on every fivePrice accessor must branch on
             * fivePriceBuilder_ and never touch fivePrice_ directly.
             */
            private RepeatedFieldBuilderV3<
                    MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder>
            getFivePriceFieldBuilder() {
                if (fivePriceBuilder_ == null) {
                    fivePriceBuilder_ = new RepeatedFieldBuilderV3<
                            MmpFivePrice, MmpFivePrice.Builder, MmpFivePriceOrBuilder>(
                            fivePrice_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // Nulling the list makes any stray direct use fail loudly instead of quietly
                    // diverging from the field builder's copy.
                    fivePrice_ = null;
                }
                return fivePriceBuilder_;
            }
        }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteMmpCP_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.raltarel.quote.protobuf.RaltarelQuoteCpProto.internal_static_calsator_QuoteMmpCP_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP.class, com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP.Builder.class);
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return A list containing the iD.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getIDList() {
      return iD_;
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return The count of iD.
     */
    public int getIDCount() {
      return iD_.size();
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    public long getID(int index) {
      return iD_.get(index);
    }
    /**
     * <code>repeated sint64 Time = 2;</code>
     * @return A list containing the time.
     */
    @java.lang.Override
    public java.util.List<java.lang.Long>
        getTimeList() {
      return time_;
    }
    /**
     * <code>repeated sint64 Time = 2;</code>
     * @return The count of time.
     */
    public int getTimeCount() {
      return time_.size();
    }
    /**
     * <code>repeated sint64 Time = 2;</code>
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    public long getTime(int index) {
      return time_.get(index);
    }
    /**
     * <code>repeated .jcproto.MmpFivePrice FivePrice = 3;</code>
     */
    @java.lang.Override
    public java.util.List<com.raltarel.quote.protobuf.RaltarelQuoteCpProto.MmpFivePrice> getFivePriceList() {
      return fivePrice_;
    }
    /**
     * <code>repeated .jcproto.MmpFivePrice FivePrice = 3;</code>
     */
    @java.lang.Override
    public java.util.List<? extends com.raltarel.quote.protobuf.RaltarelQuoteCpProto.MmpFivePriceOrBuilder> 
        getFivePriceOrBuilderList() {
      return fivePrice_;
    }
    /**
     * <code>repeated .jcproto.MmpFivePrice FivePrice = 3;</code>
     */
    @java.lang.Override
    public int getFivePriceCount() {
      return fivePrice_.size();
    }
    /**
     * <code>repeated .jcproto.MmpFivePrice FivePrice = 3;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.MmpFivePrice getFivePrice(int index) {
      return fivePrice_.get(index);
    }
    /**
     * <code>repeated .jcproto.MmpFivePrice FivePrice = 3;</code>
     */
    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.MmpFivePriceOrBuilder getFivePriceOrBuilder(
        int index) {
      return fivePrice_.get(index);
    }
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < iD_.size(); i++) {
        output.writeSInt64(1, iD_.get(i));
      }
      for (int i = 0; i < time_.size(); i++) {
        output.writeSInt64(2, time_.get(i));
      }
      for (int i = 0; i < fivePrice_.size(); i++) {
        output.writeMessage(3, fivePrice_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < iD_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(iD_.get(i));
        }
        size += dataSize;
        size += 1 * getIDList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < time_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(time_.get(i));
        }
        size += dataSize;
        size += 1 * getTimeList().size();
      }
      for (int i = 0; i < fivePrice_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, fivePrice_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP)) {
        return super.equals(obj);
      }
      com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP other = (com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP) obj;

      if (!getIDList()
          .equals(other.getIDList())) return false;
      if (!getTimeList()
          .equals(other.getTimeList())) return false;
      if (!getFivePriceList()
          .equals(other.getFivePriceList())) return false;
      if (!getUnknownFields().equals(other.getUnknownFields())) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getIDCount() > 0) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + getIDList().hashCode();
      }
      if (getTimeCount() > 0) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + getTimeList().hashCode();
      }
      if (getFivePriceCount() > 0) {
        hash = (37 * hash) + FIVEPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getFivePriceList().hashCode();
      }
      hash = (29 * hash) + getUnknownFields().hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<QuoteMmpCP> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<QuoteMmpCP> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    }

    /**
     * This is an immutable message made of ten parallel repeated sint64 fields. Nothing in this
     * class requires the lists to have equal lengths.
     */
    /**
   * Message whose fields are parallel repeated long lists. The interface exposes each one as a
   * list, a count and indexed access.
   */
    /**
     * Protobuf type {@code QuoteDynaCP}
     */
    public static final class QuoteDynaCP extends
            GeneratedMessageV3 implements
            QuoteDynaCPOrBuilder {

        /**
         * A single shared empty instance. Identity comparison with it is used as a fast path in
         * toBuilder and in mergeFrom.
         */
        private static final QuoteDynaCP DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new QuoteDynaCP();
        }

        /**
         * <code>repeated int64 ID = 1;</code>
         */
        private List<java.lang.Long> iD_;

        /**
         * Wire field numbers for QuoteDynaCP. These are fixed by the schema, and changing one
         * breaks compatibility with data already encoded.
         */
        public static final int AMOUNT_FIELD_NUMBER = 8;
        public static final int AVERAGEPRICE_FIELD_NUMBER = 10;
        public static final int HIGHESTPRICE_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LASTPRICE_FIELD_NUMBER = 6;
        public static final int LOWESTPRICE_FIELD_NUMBER = 5;
        public static final int OPENPRICE_FIELD_NUMBER = 3;
        public static final int TICKCOUNT_FIELD_NUMBER = 9;
        public static final int TIME_FIELD_NUMBER = 2;
        public static final int VOLUME_FIELD_NUMBER = 7;
        /**
         * Kept public for compatibility. Parsing goes through the constructor that reads from a
         * CodedInputStream.
         */
        @Deprecated
        public static final com.google.protobuf.Parser<QuoteDynaCP>
                PARSER = new AbstractParser<QuoteDynaCP>() {
            public QuoteDynaCP parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new QuoteDynaCP(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * This is a tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
         */
        /**
         * Cached result of isInitialized: -1 means not computed yet, 0 means false and 1 means
         * true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * <pre>
         * 报价时间
         * </pre>
         *
         * <code>repeated int64 time = 2;</code>
         */
        private List<java.lang.Long> time_;
        /**
         * <pre>
         * 开
         * </pre>
         *
         * <code>repeated int64 open_price = 3;</code>
         */
        private List<java.lang.Long> openPrice_;
        /**
         * <pre>
         * 高
         * </pre>
         *
         * <code>repeated int64 highest_price = 4;</code>
         */
        private List<java.lang.Long> highestPrice_;
        /**
         * <pre>
         * 低
         * </pre>
         *
         * <code>repeated int64 lowest_price = 5;</code>
         */
        private List<java.lang.Long> lowestPrice_;
        /**
         * <pre>
         * 收
         * </pre>
         *
         * <code>repeated int64 last_price = 6;</code>
         */
        private List<java.lang.Long> lastPrice_;

        /**
         * This constructor builds a message from a builder's collected state.
         */
        private QuoteDynaCP(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Every list starts as the shared immutable empty list, so a field that is never seen
         * costs no allocation and its getter never returns null.
         */
        private QuoteDynaCP() {
            iD_ = Collections.emptyList();
            time_ = Collections.emptyList();
            openPrice_ = Collections.emptyList();
            highestPrice_ = Collections.emptyList();
            lowestPrice_ = Collections.emptyList();
            lastPrice_ = Collections.emptyList();
            volume_ = Collections.emptyList();
            amount_ = Collections.emptyList();
            tickCount_ = Collections.emptyList();
            averagePrice_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * This constructor parses one message from the stream until the end of input or an
         * end-group tag. A field may appear any number of times and in either packed or unpacked
         * form, and values accumulate in arrival order.
         */
        private QuoteDynaCP(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The default constructor must run first so that every list is non-null before any tag
            // is handled.
            this();
            // Bit n (counting from 0) belongs to field n + 1. For example, 0x00000200 is bit 9,
            // which is field 10, averagePrice.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop with
                        // every field read so far kept.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags are kept in unknownFields so they are written back
                            // out unchanged. A false return means an end-group tag was met, and
                            // parsing stops there.
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                iD_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // sint64 uses zigzag encoding, so small negative values stay short.
                            // For example, -1 becomes 1 and 1 becomes 2, and each takes one byte,
                            // where a plain int64 -1 would take ten.
                            iD_.add(input.readSInt64());
                            break;
                        }
                        case 10: {
                            int length = input.readRawVarint32();
                            // pushLimit confines reads to the length just read, so the loop below
                            // stops at the end of this packed run instead of running into the next
                            // tag. popLimit must restore the returned outer limit afterwards, or
                            // later fields would be cut off.
                            int limit = input.pushLimit(length);
                            // A packed run of length zero leaves the field on the shared empty
                            // list and its bit unset. Without the getBytesUntilLimit check, an
                            // empty run would allocate a list that is never filled.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                                iD_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                iD_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                time_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            time_.add(input.readSInt64());
                            break;
                        }
                        case 18: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                                time_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                time_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                openPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            openPrice_.add(input.readSInt64());
                            break;
                        }
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                openPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                openPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 32: {
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                                highestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            highestPrice_.add(input.readSInt64());
                            break;
                        }
                        case 34: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                                highestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                highestPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 40: {
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                                lowestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            lowestPrice_.add(input.readSInt64());
                            break;
                        }
                        case 42: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                                lowestPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lowestPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 48: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                lastPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            lastPrice_.add(input.readSInt64());
                            break;
                        }
                        case 50: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                                lastPrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                lastPrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 56: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                volume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            volume_.add(input.readSInt64());
                            break;
                        }
                        case 58: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                                volume_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                volume_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 64: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                amount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            amount_.add(input.readSInt64());
                            break;
                        }
                        case 66: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                                amount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                amount_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 72: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                tickCount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            tickCount_.add(input.readSInt64());
                            break;
                        }
                        case 74: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                                tickCount_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                tickCount_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 80: {
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                                averagePrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            averagePrice_.add(input.readSInt64());
                            break;
                        }
                        case 82: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000200) == 0x00000200) && input.getBytesUntilLimit() > 0) {
                                averagePrice_ = new java.util.ArrayList<Long>();
                                mutable_bitField0_ |= 0x00000200;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                averagePrice_.add(input.readSInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is attached to the exception so a caller can see the
                // fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rewrapped so that callers only ever see
                // InvalidProtocolBufferException from this constructor.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // This runs even when parsing throws, so the partial message attached by
                // setUnfinishedMessage also exposes only read-only lists. Only lists whose bit is
                // set were replaced. The others are still the shared empty list, which is already
                // immutable.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = Collections.unmodifiableList(iD_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = Collections.unmodifiableList(time_);
                }
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = Collections.unmodifiableList(openPrice_);
                }
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = Collections.unmodifiableList(highestPrice_);
                }
                if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = Collections.unmodifiableList(lowestPrice_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    lastPrice_ = Collections.unmodifiableList(lastPrice_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = Collections.unmodifiableList(volume_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = Collections.unmodifiableList(amount_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = Collections.unmodifiableList(tickCount_);
                }
                if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                    averagePrice_ = Collections.unmodifiableList(averagePrice_);
                }
                // unknownFields is assigned here in the finally block so that it is set on both
                // the normal path and the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the static descriptor that reflection-based protobuf code uses for this message
         * type.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is filled lazily on first use and is bound to this class and its
            // Builder.
            return RaltarelQuoteCpProto.quoteDynaCPFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            QuoteDynaCP.class, Builder.class);
        }

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public java.util.List<Long>
        getIDList() {
            // Returns the field's list directly, without copying it. After parsing, this is either
            // the shared empty list or an unmodifiable wrapper.
            return iD_;
        }

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public int getIDCount() {
            return iD_.size();
        }

        /**
         * <code>repeated sint64 iD = 1;</code>
         */
        @Override
        public long getID(int index) {
            // Unboxes the element at index. An index outside 0 to getIDCount() - 1 throws
            // IndexOutOfBoundsException from the list.
            return iD_.get(index);
        }

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public java.util.List<Long>
        getTimeList() {
            return time_;
        }

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public int getTimeCount() {
            return time_.size();
        }

        /**
         * <code>repeated sint64 time = 2;</code>
         */
        @Override
        public long getTime(int index) {
            return time_.get(index);
        }

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public java.util.List<Long>
        getOpenPriceList() {
            return openPrice_;
        }

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public int getOpenPriceCount() {
            return openPrice_.size();
        }

        /**
         * <code>repeated sint64 openPrice = 3;</code>
         */
        @Override
        public long getOpenPrice(int index) {
            return openPrice_.get(index);
        }

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public java.util.List<Long>
        getHighestPriceList() {
            return highestPrice_;
        }

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public int getHighestPriceCount() {
            return highestPrice_.size();
        }

        /**
         * <code>repeated sint64 highestPrice = 4;</code>
         */
        @Override
        public long getHighestPrice(int index) {
            return highestPrice_.get(index);
        }

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public java.util.List<Long>
        getLowestPriceList() {
            return lowestPrice_;
        }

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public int getLowestPriceCount() {
            return lowestPrice_.size();
        }

        /**
         * <code>repeated sint64 lowestPrice = 5;</code>
         */
        @Override
        public long getLowestPrice(int index) {
            return lowestPrice_.get(index);
        }

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public java.util.List<Long>
        getLastPriceList() {
            return lastPrice_;
        }

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public int getLastPriceCount() {
            return lastPrice_.size();
        }

        /**
         * <code>repeated sint64 lastPrice = 6;</code>
         */
        @Override
        public long getLastPrice(int index) {
            return lastPrice_.get(index);
        }
        /**
         * <pre>
         * 此期货所有的成交数量
         * </pre>
         *
         * <code>repeated int64 volume = 7;</code>
         */
        private List<java.lang.Long> volume_;

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public java.util.List<Long>
        getVolumeList() {
            return volume_;
        }

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public int getVolumeCount() {
            return volume_.size();
        }

        /**
         * <code>repeated sint64 volume = 7;</code>
         */
        @Override
        public long getVolume(int index) {
            return volume_.get(index);
        }
        /**
         * <code>repeated int64 amount = 8;</code>
         */
        private List<java.lang.Long> amount_;

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public java.util.List<Long>
        getAmountList() {
            return amount_;
        }

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public int getAmountCount() {
            return amount_.size();
        }

        /**
         * <code>repeated sint64 amount = 8;</code>
         */
        @Override
        public long getAmount(int index) {
            return amount_.get(index);
        }
        /**
         * <code>repeated int64 tick_count = 9;</code>
         */
        private List<java.lang.Long> tickCount_;

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public java.util.List<Long>
        getTickCountList() {
            return tickCount_;
        }

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public int getTickCountCount() {
            return tickCount_.size();
        }

        /**
         * <code>repeated sint64 tickCount = 9;</code>
         */
        @Override
        public long getTickCount(int index) {
            return tickCount_.get(index);
        }
        /**
         * <code>repeated int64 average_price = 10;</code>
         */
        private List<java.lang.Long> averagePrice_;

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public java.util.List<Long>
        getAveragePriceList() {
            return averagePrice_;
        }

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public int getAveragePriceCount() {
            return averagePrice_.size();
        }

        /**
         * <code>repeated sint64 averagePrice = 10;</code>
         */
        @Override
        public long getAveragePrice(int index) {
            return averagePrice_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // The message has no required fields, so the check always succeeds and is recorded as
            // 1 on the first call.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, one tagged element at a time, and unknown
            // fields go last. Empty lists write nothing.
            for (int i = 0; i < iD_.size(); i++) {
                output.writeSInt64(
                        1, iD_.get(i));
            }
            for (int i = 0; i < time_.size(); i++) {
                output.writeSInt64(
                        2, time_.get(i));
            }
            for (int i = 0; i < openPrice_.size(); i++) {
                output.writeSInt64(
                        3, openPrice_.get(i));
            }
            for (int i = 0; i < highestPrice_.size(); i++) {
                output.writeSInt64(
                        4, highestPrice_.get(i));
            }
            for (int i = 0; i < lowestPrice_.size(); i++) {
                output.writeSInt64(
                        5, lowestPrice_.get(i));
            }
            for (int i = 0; i < lastPrice_.size(); i++) {
                output.writeSInt64(
                        6, lastPrice_.get(i));
            }
            for (int i = 0; i < volume_.size(); i++) {
                output.writeSInt64(
                        7, volume_.get(i));
            }
            for (int i = 0; i < amount_.size(); i++) {
                output.writeSInt64(
                        8, amount_.get(i));
            }
            for (int i = 0; i < tickCount_.size(); i++) {
                output.writeSInt64(
                        9, tickCount_.get(i));
            }
            for (int i = 0; i < averagePrice_.size(); i++) {
                output.writeSInt64(
                        10, averagePrice_.get(i));
            }
            // Unknown fields read during parsing are emitted again so that a round trip does not
            // drop data this class does not model.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first call. The message is immutable once built, so the
            // stored total stays valid for later calls.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < iD_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(iD_.get(i));
                }
                size += dataSize;
                // Field numbers 1 to 10 are all below 16, so every tag fits in one byte. That
                // makes the tag cost one byte per element. For example, three values of -3 (zigzag
                // 5, one byte each) come to 3 data bytes plus 3 tag bytes, 6 in total. This count
                // matches writeTo, which writes each element with its own tag.
                size += 1 * getIDList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < time_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(time_.get(i));
                }
                size += dataSize;
                size += 1 * getTimeList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < openPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(openPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getOpenPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < highestPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(highestPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getHighestPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lowestPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(lowestPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getLowestPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < lastPrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(lastPrice_.get(i));
                }
                size += dataSize;
                size += 1 * getLastPriceList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < volume_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(volume_.get(i));
                }
                size += dataSize;
                size += 1 * getVolumeList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < amount_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(amount_.get(i));
                }
                size += dataSize;
                size += 1 * getAmountList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < tickCount_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(tickCount_.get(i));
                }
                size += dataSize;
                size += 1 * getTickCountList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < averagePrice_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeSInt64SizeNoTag(averagePrice_.get(i));
                }
                size += dataSize;
                size += 1 * getAveragePriceList().size();
            }
            size += unknownFields.getSerializedSize();
            // The total is cached here, so any change to how fields are written must change this
            // computation too, or the stored size will disagree with writeTo.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A different message type is handed to the superclass comparison instead of being
            // answered here.
            if (!(obj instanceof QuoteDynaCP)) {
                return super.equals(obj);
            }
            QuoteDynaCP other = (QuoteDynaCP) obj;

            // Messages are equal only when every list matches element by element in order and
            // their unknown fields match as well.
            boolean result = true;
            result = result && getIDList()
                    .equals(other.getIDList());
            result = result && getTimeList()
                    .equals(other.getTimeList());
            result = result && getOpenPriceList()
                    .equals(other.getOpenPriceList());
            result = result && getHighestPriceList()
                    .equals(other.getHighestPriceList());
            result = result && getLowestPriceList()
                    .equals(other.getLowestPriceList());
            result = result && getLastPriceList()
                    .equals(other.getLastPriceList());
            result = result && getVolumeList()
                    .equals(other.getVolumeList());
            result = result && getAmountList()
                    .equals(other.getAmountList());
            result = result && getTickCountList()
                    .equals(other.getTickCountList());
            result = result && getAveragePriceList()
                    .equals(other.getAveragePriceList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @java.lang.Override
        public int hashCode() {
            // Zero means "not yet computed". A hash that really comes out as 0 is therefore
            // recomputed on every call, which is correct, just not cached.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // The descriptor is mixed in first, so two message types holding the same numbers
            // still hash differently.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // A field is mixed in only when its list is non-empty, which makes an absent field and
            // an empty one hash the same. This matches protobuf equality, where both mean "no
            // values". The field number (37 * hash + n) is mixed in before the list, so equal
            // lists placed under different fields do not collide.
            if (getIDCount() > 0) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getIDList().hashCode();
            }
            if (getTimeCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getTimeList().hashCode();
            }
            if (getOpenPriceCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getOpenPriceList().hashCode();
            }
            if (getHighestPriceCount() > 0) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getHighestPriceList().hashCode();
            }
            if (getLowestPriceCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getLowestPriceList().hashCode();
            }
            if (getLastPriceCount() > 0) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getLastPriceList().hashCode();
            }
            if (getVolumeCount() > 0) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getVolumeList().hashCode();
            }
            if (getAmountCount() > 0) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getAmountList().hashCode();
            }
            if (getTickCountCount() > 0) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getTickCountList().hashCode();
            }
            if (getAveragePriceCount() > 0) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + getAveragePriceList().hashCode();
            }
            // Fields that this schema does not know are kept in unknownFields and take part in the
            // hash. Two messages decoded from bytes that differ only in such fields therefore hash
            // differently.
            hash = (29 * hash) + unknownFields.hashCode();
            // The message is immutable once built, so caching the hash here is safe. A Builder
            // never changes a built message; it copies the lists first, see buildPartial.
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses one whole message from the bytes. Malformed input throws
         * InvalidProtocolBufferException rather than returning a partial result.
         */
        public static QuoteDynaCP parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteDynaCP parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteDynaCP parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteDynaCP parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end and treats everything as one message. parseWithIOException
         * passes I/O failures through as IOException instead of wrapping them.
         */
        public static QuoteDynaCP parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint length prefix followed by that many bytes, so several messages can
         * share one stream. If the stream is already at its end, the protobuf library returns null
         * instead of throwing, so callers that loop must check for null.
         */
        public static QuoteDynaCP parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteDynaCP parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteDynaCP parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @java.lang.Override
        public QuoteDynaCP.Builder newBuilderForType() {
            return newBuilder();
        }

        public static QuoteDynaCP.Builder newBuilder() {
            // Goes through toBuilder on the default instance, which takes the fast path and
            // returns an empty Builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static QuoteDynaCP.Builder newBuilder(QuoteDynaCP prototype) {
            // Merges into an empty Builder. The new Builder may first share the prototype's lists;
            // a list is copied only when it is edited, see mergeFrom(QuoteDynaCP).
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @java.lang.Override
        public QuoteDynaCP.Builder toBuilder() {
            // Merging the default instance would add nothing, so it is skipped. Any other message
            // is merged, and its lists are shared until the Builder edits them.
            return this == DEFAULT_INSTANCE
                    ? new QuoteDynaCP.Builder() : new QuoteDynaCP.Builder().mergeFrom(this);
        }

        @java.lang.Override
        protected QuoteDynaCP.Builder newBuilderForType(
                BuilderParent parent) {
            QuoteDynaCP.Builder builder = new QuoteDynaCP.Builder(parent);
            return builder;
        }

        /**
     * Builder for QuoteDynaCP. Each repeated long field follows the same pattern: a list field, an
     * ownership bit in bitField0_, an ensure...IsMutable copy step, and getters, set, add, addAll
     * and clear methods. The bits used here run from 0x10 (lowestPrice) through 0x200
     * (averagePrice), one per field, so a new field needs its own unused bit.
     */
        /**
         * Protobuf type {@code QuoteDynaCP}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageV3.Builder<QuoteDynaCP.Builder>
                implements QuoteDynaCPOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
            }

            @java.lang.Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return RaltarelQuoteCpProto.quoteDynaCPFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                QuoteDynaCP.class, QuoteDynaCP.Builder.class);
            }

            /**
       * One bit per repeated field, set while that field's list is a private mutable copy. For
       * example, after addVolume and addAmount the value includes 0x40 | 0x80 = 0xC0.
       */
            /**
             * One bit per repeated field: bit 0x001 for ID, through bit 0x200 for average_price,
             * in field-number order. A set bit means the list is a private ArrayList that this
             * Builder owns and may change in place. A clear bit means the list may be
             * Collections.emptyList(), a list shared with another message, or one already handed
             * to a built message, and it must be copied before any write.
             */
            private int bitField0_;

            /**
             * Every list starts as the shared immutable empty list with its bit clear, so the
             * first add copies it into an ArrayList.
             */
            private List<java.lang.Long> iD_ = java.util.Collections.emptyList();
            private List<java.lang.Long> time_ = java.util.Collections.emptyList();
            private List<java.lang.Long> openPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> highestPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> lowestPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> lastPrice_ = java.util.Collections.emptyList();
            private List<java.lang.Long> volume_ = java.util.Collections.emptyList();
            private List<java.lang.Long> amount_ = java.util.Collections.emptyList();
            private List<java.lang.Long> tickCount_ = java.util.Collections.emptyList();
            private List<java.lang.Long> averagePrice_ = java.util.Collections.emptyList();

            // Construct using QuoteDynaCP.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clear() {
                // Each list goes back to the shared empty list and its ownership bit is cleared
                // together with it. If a bit stayed set on an immutable list, the next add would
                // throw UnsupportedOperationException.
                super.clear();
                iD_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                time_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                openPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                highestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                lowestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000010);
                lastPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                volume_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000040);
                amount_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000080);
                tickCount_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000100);
                averagePrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            @java.lang.Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RaltarelQuoteCpProto.quoteDynaCPDescriptor;
            }

            @java.lang.Override
            public QuoteDynaCP getDefaultInstanceForType() {
                return QuoteDynaCP.getDefaultInstance();
            }

            @java.lang.Override
            public QuoteDynaCP build() {
                // The result is rejected only if isInitialized() reports false; otherwise it is
                // the same object that buildPartial returned.
                QuoteDynaCP result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @java.lang.Override
            public QuoteDynaCP buildPartial() {
                // The new message takes the Builder's lists directly rather than copies.
                QuoteDynaCP result = new QuoteDynaCP(this);
                // An owned list is wrapped read-only before being handed over, and its bit is
                // cleared. Any later edit on this Builder then copies the list first, so the built
                // message never sees the change. Without clearing the bit, a later addID would
                // mutate a message that has already been built.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = java.util.Collections.unmodifiableList(iD_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.iD_ = iD_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = java.util.Collections.unmodifiableList(time_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.time_ = time_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = java.util.Collections.unmodifiableList(openPrice_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.openPrice_ = openPrice_;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = java.util.Collections.unmodifiableList(highestPrice_);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.highestPrice_ = highestPrice_;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = java.util.Collections.unmodifiableList(lowestPrice_);
                    bitField0_ = (bitField0_ & ~0x00000010);
                }
                result.lowestPrice_ = lowestPrice_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    lastPrice_ = java.util.Collections.unmodifiableList(lastPrice_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.lastPrice_ = lastPrice_;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    volume_ = java.util.Collections.unmodifiableList(volume_);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.volume_ = volume_;
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    amount_ = java.util.Collections.unmodifiableList(amount_);
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.amount_ = amount_;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    tickCount_ = java.util.Collections.unmodifiableList(tickCount_);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.tickCount_ = tickCount_;
                if (((bitField0_ & 0x00000200) == 0x00000200)) {
                    averagePrice_ = java.util.Collections.unmodifiableList(averagePrice_);
                    bitField0_ = (bitField0_ & ~0x00000200);
                }
                result.averagePrice_ = averagePrice_;
                // Tells a parent builder, if there is one, that this Builder's state has been
                // consumed.
                onBuilt();
                return result;
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clone() {
                return super.clone();
            }

            @java.lang.Override
            public QuoteDynaCP.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @java.lang.Override
            public QuoteDynaCP.Builder mergeFrom(com.google.protobuf.Message other) {
                // A message of the same type takes the typed path below. Any other Message is
                // merged field by field through reflection in the superclass.
                if (other instanceof QuoteDynaCP) {
                    return mergeFrom((QuoteDynaCP) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public QuoteDynaCP.Builder mergeFrom(QuoteDynaCP other) {
                // Identity check only. A message that equals the default but is a different object
                // still goes through the loop; that only costs time, because all of its lists are
                // empty.
                if (other == QuoteDynaCP.getDefaultInstance()) {
                    return this;
                }
                // Repeated fields concatenate, they do not replace. For example, merging ID [3, 4]
                // into a Builder that holds [1, 2] gives [1, 2, 3, 4].
                if (!other.iD_.isEmpty()) {
                    // When this Builder's list is empty, it adopts the other message's immutable
                    // list without copying and clears the ownership bit. The next write then
                    // copies the list, so the other message is never changed.
                    if (iD_.isEmpty()) {
                        iD_ = other.iD_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureIDIsMutable();
                        iD_.addAll(other.iD_);
                    }
                    onChanged();
                }
                if (!other.time_.isEmpty()) {
                    if (time_.isEmpty()) {
                        time_ = other.time_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTimeIsMutable();
                        time_.addAll(other.time_);
                    }
                    onChanged();
                }
                if (!other.openPrice_.isEmpty()) {
                    if (openPrice_.isEmpty()) {
                        openPrice_ = other.openPrice_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureOpenPriceIsMutable();
                        openPrice_.addAll(other.openPrice_);
                    }
                    onChanged();
                }
                if (!other.highestPrice_.isEmpty()) {
                    if (highestPrice_.isEmpty()) {
                        highestPrice_ = other.highestPrice_;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureHighestPriceIsMutable();
                        highestPrice_.addAll(other.highestPrice_);
                    }
                    onChanged();
                }
                if (!other.lowestPrice_.isEmpty()) {
                    if (lowestPrice_.isEmpty()) {
                        lowestPrice_ = other.lowestPrice_;
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        ensureLowestPriceIsMutable();
                        lowestPrice_.addAll(other.lowestPrice_);
                    }
                    onChanged();
                }
                if (!other.lastPrice_.isEmpty()) {
                    if (lastPrice_.isEmpty()) {
                        lastPrice_ = other.lastPrice_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureLastPriceIsMutable();
                        lastPrice_.addAll(other.lastPrice_);
                    }
                    onChanged();
                }
                if (!other.volume_.isEmpty()) {
                    if (volume_.isEmpty()) {
                        volume_ = other.volume_;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureVolumeIsMutable();
                        volume_.addAll(other.volume_);
                    }
                    onChanged();
                }
                if (!other.amount_.isEmpty()) {
                    if (amount_.isEmpty()) {
                        amount_ = other.amount_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureAmountIsMutable();
                        amount_.addAll(other.amount_);
                    }
                    onChanged();
                }
                if (!other.tickCount_.isEmpty()) {
                    if (tickCount_.isEmpty()) {
                        tickCount_ = other.tickCount_;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureTickCountIsMutable();
                        tickCount_.addAll(other.tickCount_);
                    }
                    onChanged();
                }
                if (!other.averagePrice_.isEmpty()) {
                    if (averagePrice_.isEmpty()) {
                        averagePrice_ = other.averagePrice_;
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        ensureAveragePriceIsMutable();
                        averagePrice_.addAll(other.averagePrice_);
                    }
                    onChanged();
                }
                // Unknown fields from the other message are kept as well, so data for fields this
                // schema lacks survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @java.lang.Override
            public QuoteDynaCP.Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                QuoteDynaCP parsedMessage = null;
                try {
                    // Any values decoded before a failure are still merged in the finally block.
                    // After an exception the Builder therefore holds partial data, and callers
                    // that retry should clear it first.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly parsed message is taken from the exception so that the finally
                    // block can merge it. unwrapIOException then rethrows the underlying
                    // IOException if one caused the failure.
                    parsedMessage = (QuoteDynaCP) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public List<java.lang.Long>
            getIDList() {
                // The caller gets a read-only view, not a copy. Later edits on this Builder show
                // through the view, and writes through it throw UnsupportedOperationException.
                return java.util.Collections.unmodifiableList(iD_);
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public int getIDCount() {
                return iD_.size();
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            @java.lang.Override
            public long getID(int index) {
                // Throws IndexOutOfBoundsException when index is outside 0 to getIDCount() - 1.
                // The stored Long is unboxed to a long.
                return iD_.get(index);
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder setID(
                    int index, long value) {
                // set only replaces an existing element. Index must already be within 0 to
                // getIDCount() - 1, because this method never grows the list.
                ensureIDIsMutable();
                iD_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder addID(long value) {
                ensureIDIsMutable();
                iD_.add(value);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder addAllID(
                    Iterable<? extends java.lang.Long> values) {
                // Values are appended after the existing elements, in the order the Iterable
                // returns them.
                ensureIDIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, iD_);
                onChanged();
                return this;
            }

            /**
             * <code>repeated int64 ID = 1;</code>
             */
            public QuoteDynaCP.Builder clearID() {
                // Goes back to the shared empty list and clears the bit, so the next add allocates
                // a fresh ArrayList.
                iD_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: a list with a clear bit is copied into a new ArrayList and then
             * marked as owned. Every mutator calls this before it writes; skipping it would write
             * into an immutable or shared list.
             */
            private void ensureIDIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    iD_ = new java.util.ArrayList<java.lang.Long>(iD_);
                    bitField0_ |= 0x00000001;
                }
            }

            private void ensureTimeIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    time_ = new java.util.ArrayList<java.lang.Long>(time_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public List<java.lang.Long>
            getTimeList() {
                return java.util.Collections.unmodifiableList(time_);
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public int getTimeCount() {
                return time_.size();
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            @java.lang.Override
            public long getTime(int index) {
                // The index rules are the same as for getID, and the same apply to every other
                // indexed getter.
                return time_.get(index);
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder setTime(
                    int index, long value) {
                ensureTimeIsMutable();
                time_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder addTime(long value) {
                ensureTimeIsMutable();
                time_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder addAllTime(
                    Iterable<? extends java.lang.Long> values) {
                ensureTimeIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, time_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *报价时间
             * </pre>
             *
             * <code>repeated int64 time = 2;</code>
             */
            public QuoteDynaCP.Builder clearTime() {
                time_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            private void ensureOpenPriceIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    openPrice_ = new ArrayList<Long>(openPrice_);
                    bitField0_ |= 0x00000004;
                }
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getOpenPriceList() {
                return java.util.Collections.unmodifiableList(openPrice_);
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public int getOpenPriceCount() {
                return openPrice_.size();
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            @java.lang.Override
            public long getOpenPrice(int index) {
                return openPrice_.get(index);
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder setOpenPrice(
                    int index, long value) {
                ensureOpenPriceIsMutable();
                openPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder addOpenPrice(long value) {
                ensureOpenPriceIsMutable();
                openPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder addAllOpenPrice(
                    Iterable<? extends java.lang.Long> values) {
                ensureOpenPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, openPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *开
             * </pre>
             *
             * <code>repeated int64 open_price = 3;</code>
             */
            public QuoteDynaCP.Builder clearOpenPrice() {
                openPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private void ensureHighestPriceIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    highestPrice_ = new ArrayList<Long>(highestPrice_);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getHighestPriceList() {
                return java.util.Collections.unmodifiableList(highestPrice_);
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public int getHighestPriceCount() {
                return highestPrice_.size();
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            @java.lang.Override
            public long getHighestPrice(int index) {
                return highestPrice_.get(index);
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder setHighestPrice(
                    int index, long value) {
                ensureHighestPriceIsMutable();
                highestPrice_.set(index, value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder addHighestPrice(long value) {
                ensureHighestPriceIsMutable();
                highestPrice_.add(value);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder addAllHighestPrice(
                    Iterable<? extends java.lang.Long> values) {
                ensureHighestPriceIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, highestPrice_);
                onChanged();
                return this;
            }

            /**
             * <pre>
             *高
             * </pre>
             *
             * <code>repeated int64 highest_price = 4;</code>
             */
            public QuoteDynaCP.Builder clearHighestPrice() {
                highestPrice_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000008);
                onChanged();
                return this;
            }

            private void ensureLowestPriceIsMutable() {
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    lowestPrice_ = new ArrayList<Long>(lowestPrice_);
                    bitField0_ |= 0x00000010;
                }
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public java.util.List<java.lang.Long>
            getLowestPriceList() {
                return java.util.Collections.unmodifiableList(lowestPrice_);
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public int getLowestPriceCount() {
                return lowestPrice_.size();
            }

            /**
             * <pre>
             *低
             * </pre>
             *
             * <code>repeated int64 lowest_price = 5;</code>
             */
            @java.lang.Override
            public long getLowestPrice(int index) {
                return lowestPrice_.get(index);
            }

      /**
       * Replaces an existing element only; index must be in [0, count), else the list throws
       * IndexOutOfBoundsException. Use addLowestPrice to grow the list.
       */
      public QuoteDynaCP.Builder setLowestPrice(
              int index, long value) {
        ensureLowestPriceIsMutable();
        lowestPrice_.set(index, value);
        // onChanged notifies the parent builder, if there is one, that this builder is dirty; it
        // must come after the mutation so the change is already visible to the parent.
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addLowestPrice(long value) {
        ensureLowestPriceIsMutable();
        lowestPrice_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every element of values in order after the existing ones; an empty iterable leaves
       * the list unchanged but still makes it builder-owned and fires onChanged.
       */
      public QuoteDynaCP.Builder addAllLowestPrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLowestPriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, lowestPrice_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearLowestPrice() {
        lowestPrice_ = java.util.Collections.emptyList();
        // Clearing the ownership bit along with swapping in the empty list is required: if the bit
        // stayed set, the next ensureLowestPriceIsMutable would skip the copy and add to the
        // immutable empty list, which throws UnsupportedOperationException.
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * Copy-on-write: the list starts as a shared immutable empty list (or one taken from
       * elsewhere), so it is copied into a private ArrayList on the first mutation. Bit 0x20
       * records that lastPrice_ is now owned by this builder; without the check, every add would
       * copy the whole list again.
       */
      private void ensureLastPriceIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          lastPrice_ = new java.util.ArrayList<java.lang.Long>(lastPrice_);
          bitField0_ |= 0x00000020;
        }
      }
      /**
       * Returns a read-only view, not a copy, so callers cannot change the builder's list; the
       * view still reflects later adds on this builder.
       */
      public java.util.List<java.lang.Long>
      getLastPriceList() {
        return java.util.Collections.unmodifiableList(lastPrice_);
      }
      public int getLastPriceCount() {
        return lastPrice_.size();
      }
      /**
       * Auto-unboxes the stored Long; index must be in [0, getLastPriceCount()).
       */
      public long getLastPrice(int index) {
        return lastPrice_.get(index);
      }
      public QuoteDynaCP.Builder setLastPrice(
              int index, long value) {
        ensureLastPriceIsMutable();
        lastPrice_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addLastPrice(long value) {
        ensureLastPriceIsMutable();
        lastPrice_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllLastPrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureLastPriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, lastPrice_);
        onChanged();
        return this;
      }
      /**
       * Resets to the shared empty list instead of clearing in place, so a list that may still be
       * shared elsewhere is never modified.
       */
      public QuoteDynaCP.Builder clearLastPrice() {
        lastPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      private void ensureVolumeIsMutable() {
        // Same copy-on-first-write rule as lastPrice, using bit 0x40.
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          volume_ = new java.util.ArrayList<java.lang.Long>(volume_);
          bitField0_ |= 0x00000040;
        }
      }
      public java.util.List<java.lang.Long>
      getVolumeList() {
        return java.util.Collections.unmodifiableList(volume_);
      }
      public int getVolumeCount() {
        return volume_.size();
      }
      public long getVolume(int index) {
        return volume_.get(index);
      }
      public QuoteDynaCP.Builder setVolume(
              int index, long value) {
        ensureVolumeIsMutable();
        volume_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addVolume(long value) {
        ensureVolumeIsMutable();
        volume_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllVolume(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureVolumeIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, volume_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearVolume() {
        volume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }
      private void ensureAmountIsMutable() {
        // Same copy-on-first-write rule, using bit 0x80.
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          amount_ = new java.util.ArrayList<java.lang.Long>(amount_);
          bitField0_ |= 0x00000080;
        }
      }
      public java.util.List<java.lang.Long>
      getAmountList() {
        return java.util.Collections.unmodifiableList(amount_);
      }
      public int getAmountCount() {
        return amount_.size();
      }
      public long getAmount(int index) {
        return amount_.get(index);
      }
      public QuoteDynaCP.Builder setAmount(
              int index, long value) {
        ensureAmountIsMutable();
        amount_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAmount(long value) {
        ensureAmountIsMutable();
        amount_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllAmount(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureAmountIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, amount_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearAmount() {
        amount_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      private void ensureTickCountIsMutable() {
        // Same copy-on-first-write rule, using bit 0x100.
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          tickCount_ = new java.util.ArrayList<java.lang.Long>(tickCount_);
          bitField0_ |= 0x00000100;
        }
      }
      public java.util.List<java.lang.Long>
      getTickCountList() {
        return java.util.Collections.unmodifiableList(tickCount_);
      }
      public int getTickCountCount() {
        return tickCount_.size();
      }
      public long getTickCount(int index) {
        return tickCount_.get(index);
      }
      public QuoteDynaCP.Builder setTickCount(
              int index, long value) {
        ensureTickCountIsMutable();
        tickCount_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addTickCount(long value) {
        ensureTickCountIsMutable();
        tickCount_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllTickCount(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureTickCountIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, tickCount_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearTickCount() {
        tickCount_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }
      private void ensureAveragePriceIsMutable() {
        // Same copy-on-first-write rule, using bit 0x200, the highest ownership bit used in this
        // builder.
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          averagePrice_ = new java.util.ArrayList<java.lang.Long>(averagePrice_);
          bitField0_ |= 0x00000200;
        }
      }
      public java.util.List<java.lang.Long>
      getAveragePriceList() {
        return java.util.Collections.unmodifiableList(averagePrice_);
      }
      public int getAveragePriceCount() {
        return averagePrice_.size();
      }
      public long getAveragePrice(int index) {
        return averagePrice_.get(index);
      }
      public QuoteDynaCP.Builder setAveragePrice(
              int index, long value) {
        ensureAveragePriceIsMutable();
        averagePrice_.set(index, value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAveragePrice(long value) {
        ensureAveragePriceIsMutable();
        averagePrice_.add(value);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder addAllAveragePrice(
              java.lang.Iterable<? extends java.lang.Long> values) {
        ensureAveragePriceIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, averagePrice_);
        onChanged();
        return this;
      }
      public QuoteDynaCP.Builder clearAveragePrice() {
        averagePrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }
      public final QuoteDynaCP.Builder setUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final QuoteDynaCP.Builder mergeUnknownFields(
              final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * With only repeated fields and no required ones, any state is a valid message, so this
       * always reports true.
       */
      public final boolean isInitialized() {
        return true;
      }
        }

        public static QuoteDynaCP getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The same PARSER backs every static parseFrom overload, so they all follow the same rules
         * for malformed input.
         */
        public static com.google.protobuf.Parser<QuoteDynaCP> parser() {
            return PARSER;
        }

        @java.lang.Override
        public com.google.protobuf.Parser<QuoteDynaCP> getParserForType() {
            return PARSER;
        }

        @java.lang.Override
        public QuoteDynaCP getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
    private static final GeneratedMessageV3.FieldAccessorTable
            fiveUpdataFieldAccessorTable;
    private static final Descriptors.Descriptor
            positionIncreaseDescriptor;
    private static final Descriptors.Descriptor
            quoteMmpCPDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            quoteMmpCPFieldAccessorTable;

    /**
     * Maps each descriptor field to its Java accessors. It is initialised lazily for QuoteDynaCP
     * and its Builder when internalGetFieldAccessorTable first asks for it.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable quoteDynaCPFieldAccessorTable;

    private static final Descriptors.Descriptor MmpFivePriceDescriptor;
  /**
   * Read access shared by QuoteDynaCP and its Builder. Each repeated field has three accessors: a
   * list, a count, and an index lookup that throws when the index is out of range.
   */
  public interface QuoteDynaCPOrBuilder extends
          com.google.protobuf.MessageOrBuilder {

    java.util.List<java.lang.Long> getTimeList();
    int getTimeCount();
    long getTime(int index);

    java.util.List<java.lang.Long> getIDList();
    int getIDCount();
    long getID(int index);

    java.util.List<java.lang.Long> getLowestPriceList();
    int getLowestPriceCount();
    long getLowestPrice(int index);

    java.util.List<java.lang.Long> getOpenPriceList();
    int getOpenPriceCount();
    long getOpenPrice(int index);

    java.util.List<java.lang.Long> getHighestPriceList();
    int getHighestPriceCount();
    long getHighestPrice(int index);

    java.util.List<java.lang.Long> getLastPriceList();
    int getLastPriceCount();
    long getLastPrice(int index);

    java.util.List<java.lang.Long> getVolumeList();
    int getVolumeCount();
    long getVolume(int index);

    java.util.List<java.lang.Long> getAmountList();
    int getAmountCount();
    long getAmount(int index);

    java.util.List<java.lang.Long> getTickCountList();
    int getTickCountCount();
    long getTickCount(int index);

    java.util.List<java.lang.Long> getAveragePriceList();
    int getAveragePriceCount();
    long getAveragePrice(int index);
  }

  public interface QuoteDataCPOrBuilder extends
      // @@protoc_insertion_point(interface_extends:jcproto.QuoteDataCP)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional string Obj = 1;</code>
     * @return Whether the obj field is set.
     */
    boolean hasObj();
    /**
     * <code>optional string Obj = 1;</code>
     * @return The obj.
     */
    java.lang.String getObj();
    /**
     * <code>optional string Obj = 1;</code>
     * @return The bytes for obj.
     */
    com.google.protobuf.ByteString
        getObjBytes();

    /**
     * <code>optional .jcproto.QuoteDynaCP Dynas = 2;</code>
     * @return Whether the dynas field is set.
     */
    boolean hasDynas();
    /**
     * <code>optional .jcproto.QuoteDynaCP Dynas = 2;</code>
     * @return The dynas.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDynaCP getDynas();
    /**
     * <code>optional .jcproto.QuoteDynaCP Dynas = 2;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteDynaCPOrBuilder getDynasOrBuilder();

    /**
     * <code>optional .jcproto.QuoteKlineCP Klines = 3;</code>
     * @return Whether the klines field is set.
     */
    boolean hasKlines();
    /**
     * <code>optional .jcproto.QuoteKlineCP Klines = 3;</code>
     * @return The klines.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteKlineCP getKlines();
    /**
     * <code>optional .jcproto.QuoteKlineCP Klines = 3;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteKlineCPOrBuilder getKlinesOrBuilder();

    /**
     * <code>optional .jcproto.QuoteMinCP Mins = 4;</code>
     * @return Whether the mins field is set.
     */
    boolean hasMins();
    /**
     * <code>optional .jcproto.QuoteMinCP Mins = 4;</code>
     * @return The mins.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCP getMins();
    /**
     * <code>optional .jcproto.QuoteMinCP Mins = 4;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMinCPOrBuilder getMinsOrBuilder();

    /**
     * <code>optional .jcproto.QuoteMmpCP Mmps = 5;</code>
     * @return Whether the mmps field is set.
     */
    boolean hasMmps();
    /**
     * <code>optional .jcproto.QuoteMmpCP Mmps = 5;</code>
     * @return The mmps.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCP getMmps();
    /**
     * <code>optional .jcproto.QuoteMmpCP Mmps = 5;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteMmpCPOrBuilder getMmpsOrBuilder();

    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     * @return Whether the ticks field is set.
     */
    boolean hasTicks();
    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     * @return The ticks.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCP getTicks();
    /**
     * <code>optional .jcproto.QuoteTickCP Ticks = 6;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuoteTickCPOrBuilder getTicksOrBuilder();

    /**
     * <code>optional int64 Rate = 7;</code>
     * @return Whether the rate field is set.
     */
    boolean hasRate();
    /**
     * <code>optional int64 Rate = 7;</code>
     * @return The rate.
     */
    long getRate();

    /**
     * <code>required int64 ObjCodeId = 8;</code>
     * @return Whether the objCodeId field is set.
     */
    boolean hasObjCodeId();
    /**
     * <code>required int64 ObjCodeId = 8;</code>
     * @return The objCodeId.
     */
    long getObjCodeId();

    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @return A list containing the cPSliceData.
     */
    java.util.List<java.lang.Long> getCPSliceDataList();
    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @return The count of cPSliceData.
     */
    int getCPSliceDataCount();
    /**
     * <code>repeated sint64 CPSliceData = 9 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The cPSliceData at the given index.
     */
    long getCPSliceData(int index);

    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     * @return Whether the nMins field is set.
     */
    boolean hasNMins();
    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     * @return The nMins.
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCP getNMins();
    /**
     * <code>optional .jcproto.QuotePreNMinCP NMins = 10;</code>
     */
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.QuotePreNMinCPOrBuilder getNMinsOrBuilder();
  }
}

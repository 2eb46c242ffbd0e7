package com.raltarel.quote.protobuf;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {
    private static final Descriptors.Descriptor messageDescriptor;
    private static final Descriptors.Descriptor quoteDataCPDescriptor;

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

    public interface QuoteKlineCPOrBuilder extends
            MessageOrBuilder {
        long getAmount(int index);

        int getAmountCount();

        List<Long> getAmountList();

        long getClose(int index);

        int getCloseCount();

        List<Long> getCloseList();

        long getHigh(int index);

        int getHighCount();

        List<Long> getHighList();

        long getID(int index);

        int getIDCount();

        List<Long> getIDList();

        long getLow(int index);

        int getLowCount();

        List<Long> getLowList();

        long getOpen(int index);

        int getOpenCount();

        List<Long> getOpenList();

        long getTickCount(int index);

        int getTickCountCount();

        List<Long> getTickCountList();

        long getTime(int index);

        int getTimeCount();

        List<Long> getTimeList();

        long getVolume(int index);

        int getVolumeCount();

        List<Long> getVolumeList();
    }

    public interface QuoteMmpCPOrBuilder extends
            MessageOrBuilder {
        MmpFivePrice getFivePrice(int index);

        int getFivePriceCount();

        List<MmpFivePrice> getFivePriceList();

        MmpFivePriceOrBuilder getFivePriceOrBuilder(int index);

        List<? extends MmpFivePriceOrBuilder> getFivePriceOrBuilderList();

        long getID(int index);

        int getIDCount();

        List<Long> getIDList();

        long getTime(int index);

        int getTimeCount();

        List<Long> getTimeList();
    }

    /**
     * Message holding one quote record. Each optional field has a presence bit in bitField0_, and
     * the repeated cPSliceData has none.
     */
    public static final class QuoteDataCP extends
            GeneratedMessageV3 implements
            QuoteDataCPOrBuilder {
        private volatile Object obj_;
        private long rate_;
        private long objCodeId_;
        private List<Long> cPSliceData_;
        private QuotePreNMinCP nMins_;
        private int bitField0_;
        private QuoteTickCP ticks_;
        private QuoteMmpCP mmps_;
        private QuoteMinCP mins_;
        private QuoteKlineCP klines_;
        private QuoteDynaCP dynas_;

        /**
         * Mutable builder for QuoteDataCP. Its bitField0_ also uses bit 0x100 to mark that
         * cPSliceData is a private mutable copy.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                QuoteDataCPOrBuilder {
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
        }
    }
}

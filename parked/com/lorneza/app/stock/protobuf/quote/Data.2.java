package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;

public final class Data {

    private static final Descriptors.Descriptor internal_static_Data_QuoteData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Data_QuoteData_fieldAccessorTable;

     /**
         * Protobuf type {@code Data.QuoteData}
         */
        public  static final class QuoteData extends
                com.google.protobuf.GeneratedMessageV3 implements
                // @@protoc_insertion_point(message_implements:Data.QuoteData)
                QuoteDataOrBuilder {

            /**
             * The single empty instance, shared by everyone. newBuilder and getDefaultInstance
             * rely on it, and toBuilder uses it as the signal for a fresh builder.
             */
            private static final QuoteData DEFAULT_INSTANCE = new QuoteData();

            private java.util.List<DynaOuterClass.Dyna> dynaData_;

            private java.util.List<KlineOuterClass.Kline> klineData_;

            private java.util.List<MinOuterClass.Min> minData_;

            private java.util.List<TickOuterClass.Tick> tickData_;

            private java.util.List<StatisticsOuterClass.Statistics> statisticsData_;

            private java.util.List<DynaOuterClass.Mmp> mmpData_;

            private java.util.List<StaticOuterClass.Static> staticData_;

            /**
             * Each element may be held as a String or as raw bytes; the raw form is what gets
             * serialized.
             */
            private com.google.protobuf.LazyStringList instrumentData_;

            private java.util.List<Inststatus.InstStatus> instStatusData_;

            private java.util.List<Klineindicat.KlineIndicat> indicatData_;

            private java.util.List<Level2OuterClass.Level2> level2Data_;

            private java.util.List<AuthOuterClass.Auth> authData_;

            /**
             * Tri-state cache for isInitialized: -1 means not yet checked, 0 means a check failed
             * and 1 means it passed. A byte is used so that all three states fit in one field.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                // Only the static, instStatus, indicat, level2 and auth lists are walked. Elements
                // of the other repeated message fields are not checked here, so an element missing
                // a required field in those lists does not fail this check.
                for (int i = 0; i < getStaticDataCount(); i++) {
                    if (!getStaticData(i).isInitialized()) {
                        // The first failing element settles the result; it is cached as 0 so later
                        // calls return at once without walking the lists again.
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getInstStatusDataCount(); i++) {
                    if (!getInstStatusData(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getIndicatDataCount(); i++) {
                    if (!getIndicatData(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getLevel2DataCount(); i++) {
                    if (!getLevel2Data(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                for (int i = 0; i < getAuthDataCount(); i++) {
                    if (!getAuthData(i).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                // Fields are written in ascending field-number order: 1 to 4, then 100 to 106,
                // then 111. Unknown fields go last. getSerializedSize follows the same order and
                // numbers, and any new field must be added to both in step.
                for (int i = 0; i < dynaData_.size(); i++) {
                    output.writeMessage(1, dynaData_.get(i));
                }
                for (int i = 0; i < klineData_.size(); i++) {
                    output.writeMessage(2, klineData_.get(i));
                }
                for (int i = 0; i < minData_.size(); i++) {
                    output.writeMessage(3, minData_.get(i));
                }
                for (int i = 0; i < tickData_.size(); i++) {
                    output.writeMessage(4, tickData_.get(i));
                }
                for (int i = 0; i < statisticsData_.size(); i++) {
                    output.writeMessage(100, statisticsData_.get(i));
                }
                for (int i = 0; i < mmpData_.size(); i++) {
                    output.writeMessage(101, mmpData_.get(i));
                }
                for (int i = 0; i < staticData_.size(); i++) {
                    output.writeMessage(102, staticData_.get(i));
                }
                // getRaw hands the stored element, a String or a ByteString, to writeString, which
                // picks the matching encoding, so a string that was never decoded is never forced
                // into a String just to be written.
                for (int i = 0; i < instrumentData_.size(); i++) {
                    com.google.protobuf.GeneratedMessageV3.writeString(output, 103, instrumentData_.getRaw(i));
                }
                for (int i = 0; i < instStatusData_.size(); i++) {
                    output.writeMessage(104, instStatusData_.get(i));
                }
                for (int i = 0; i < indicatData_.size(); i++) {
                    output.writeMessage(105, indicatData_.get(i));
                }
                for (int i = 0; i < level2Data_.size(); i++) {
                    output.writeMessage(106, level2Data_.get(i));
                }
                for (int i = 0; i < authData_.size(); i++) {
                    output.writeMessage(111, authData_.get(i));
                }
                // Unknown fields kept from parsing are written back out, so data from a newer
                // schema survives a parse and reserialize round trip.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // The size is cached in memoizedSize, with -1 meaning not yet computed. The cache
                // is sound only while the fields cannot change after construction; every list
                // written in writeTo must be counted here with the same field number, or the
                // length prefixes of enclosing messages will be wrong.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                for (int i = 0; i < dynaData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(1, dynaData_.get(i));
                }
                for (int i = 0; i < klineData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(2, klineData_.get(i));
                }
                for (int i = 0; i < minData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(3, minData_.get(i));
                }
                for (int i = 0; i < tickData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(4, tickData_.get(i));
                }
                for (int i = 0; i < statisticsData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(100, statisticsData_.get(i));
                }
                for (int i = 0; i < mmpData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(101, mmpData_.get(i));
                }
                for (int i = 0; i < staticData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(102, staticData_.get(i));
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < instrumentData_.size(); i++) {
                        dataSize += computeStringSizeNoTag(instrumentData_.getRaw(i));
                    }
                    // Field 103 is summed separately because each string costs its own tag plus a
                    // length-prefixed payload; computeStringSizeNoTag covers the length prefix and
                    // bytes, so the tag bytes are added after the loop.
                    size += dataSize;
                    // two tag bytes per string of field 103
                    size += 2 * getInstrumentDataList().size();
                }
                for (int i = 0; i < instStatusData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(104, instStatusData_.get(i));
                }
                for (int i = 0; i < indicatData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(105, indicatData_.get(i));
                }
                for (int i = 0; i < level2Data_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(106, level2Data_.get(i));
                }
                for (int i = 0; i < authData_.size(); i++) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeMessageSize(111, authData_.get(i));
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // A non-QuoteData argument is handed to the base class equality check rather than
                // simply returning false.
                if (!(obj instanceof QuoteData)) {
                    return super.equals(obj);
                }
                QuoteData other = (QuoteData) obj;

                boolean result = true;
                result = result && getDynaDataList()
                        .equals(other.getDynaDataList());
                result = result && getKlineDataList()
                        .equals(other.getKlineDataList());
                result = result && getMinDataList()
                        .equals(other.getMinDataList());
                result = result && getTickDataList()
                        .equals(other.getTickDataList());
                result = result && getStatisticsDataList()
                        .equals(other.getStatisticsDataList());
                result = result && getMmpDataList()
                        .equals(other.getMmpDataList());
                result = result && getStaticDataList()
                        .equals(other.getStaticDataList());
                result = result && getInstrumentDataList()
                        .equals(other.getInstrumentDataList());
                result = result && getInstStatusDataList()
                        .equals(other.getInstStatusDataList());
                result = result && getIndicatDataList()
                        .equals(other.getIndicatDataList());
                result = result && getLevel2DataList()
                        .equals(other.getLevel2DataList());
                result = result && getAuthDataList()
                        .equals(other.getAuthDataList());
                // Unknown fields take part in equality, so two messages with the same known lists
                // but different unrecognised data compare unequal.
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            @Override
            public int hashCode() {
                // Zero marks the hash as not yet computed. A hash that really comes out as 0 is
                // recomputed on every call, but it still comes out the same each time.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // The descriptor is mixed in first, so messages of different types with identical
                // field contents tend to hash differently.
                hash = (19 * hash) + getDescriptorForType().hashCode();
                // Empty lists are skipped, which keeps the hash consistent with equals, since an
                // empty list compares equal to any other empty list. Each non-empty field mixes in
                // its field number before its contents, so the same list under two different
                // fields gives different hashes.
                if (getDynaDataCount() > 0) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getDynaDataList().hashCode();
                }
                if (getKlineDataCount() > 0) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getKlineDataList().hashCode();
                }
                if (getMinDataCount() > 0) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getMinDataList().hashCode();
                }
                if (getTickDataCount() > 0) {
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getTickDataList().hashCode();
                }
                if (getStatisticsDataCount() > 0) {
                    hash = (37 * hash) + 100;
                    hash = (53 * hash) + getStatisticsDataList().hashCode();
                }
                if (getMmpDataCount() > 0) {
                    hash = (37 * hash) + 101;
                    hash = (53 * hash) + getMmpDataList().hashCode();
                }
                if (getStaticDataCount() > 0) {
                    hash = (37 * hash) + 102;
                    hash = (53 * hash) + getStaticDataList().hashCode();
                }
                if (getInstrumentDataCount() > 0) {
                    hash = (37 * hash) + 103;
                    hash = (53 * hash) + getInstrumentDataList().hashCode();
                }
                if (getInstStatusDataCount() > 0) {
                    hash = (37 * hash) + 104;
                    hash = (53 * hash) + getInstStatusDataList().hashCode();
                }
                if (getIndicatDataCount() > 0) {
                    hash = (37 * hash) + 105;
                    hash = (53 * hash) + getIndicatDataList().hashCode();
                }
                if (getLevel2DataCount() > 0) {
                    hash = (37 * hash) + 106;
                    hash = (53 * hash) + getLevel2DataList().hashCode();
                }
                if (getAuthDataCount() > 0) {
                    hash = (37 * hash) + 111;
                    hash = (53 * hash) + getAuthDataList().hashCode();
                }
                // Unknown fields are hashed too, to match their part in equals.
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }


            public static QuoteData parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static QuoteData parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            public static QuoteData parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            public static QuoteData parseFrom(
                    byte[] data,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            /**
             * The stream overloads go through parseWithIOException, which lets a plain IOException
             * from the stream propagate as is. The byte-array and ByteString overloads throw only
             * InvalidProtocolBufferException.
             */
            public static QuoteData parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static QuoteData parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Reads a varint length prefix and then exactly that many bytes, so several messages
             * can be read one after another from one stream.
             */
            public static QuoteData parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }
            public static QuoteData parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }
            public static QuoteData parseFrom(
                    com.google.protobuf.CodedInputStream input)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            public static QuoteData parseFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return com.google.protobuf.GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() { return newBuilder(); }
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            public static Builder newBuilder(QuoteData prototype) {
                // The prototype's lists are merged into an empty builder, so the result starts as
                // a copy of the prototype.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            @Override
            public Builder toBuilder() {
                // The shared default instance has nothing to copy, so a fresh empty Builder is
                // returned. Any other instance is merged into the new builder field by field.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(
                    com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            public static QuoteData getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<QuoteData> parser() {
                return PARSER;
            }

            @Override
            public Parser<QuoteData> getParserForType() {
                return PARSER;
            }

            @Override
            public QuoteData getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Protobuf type {@code Data.QuoteData}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
                    // @@protoc_insertion_point(builder_implements:Data.QuoteData)
                    QuoteDataOrBuilder {
                public static final com.google.protobuf.Descriptors.Descriptor
                getDescriptor() {
                    return Data.internal_static_Data_QuoteData_descriptor;
                }

                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return Data.internal_static_Data_QuoteData_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Data.QuoteData.class, Builder.class);
                }

                // Construct using Data.QuoteData.newBuilder()
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * alwaysUseFieldBuilders is a protobuf library switch. When it is set, every
                 * repeated message field gets its RepeatedFieldBuilderV3 at once instead of on
                 * first nested-builder access.
                 */
                private void maybeForceBuilderInitialization() {
                    if (com.google.protobuf.GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                        getDynaDataFieldBuilder();
                        getKlineDataFieldBuilder();
                        getMinDataFieldBuilder();
                        getTickDataFieldBuilder();
                        getStatisticsDataFieldBuilder();
                        getMmpDataFieldBuilder();
                        getStaticDataFieldBuilder();
                        getInstStatusDataFieldBuilder();
                        getIndicatDataFieldBuilder();
                        getLevel2DataFieldBuilder();
                        getAuthDataFieldBuilder();
                    }
                }
                @Override
                public Builder clear() {
                    super.clear();
                    // Each repeated field lives either in its plain list or in its field builder,
                    // never both. If no builder exists, the list is reset to the shared immutable
                    // empty list and its bit is cleared, so the next write has to copy the list
                    // before changing it. If a builder exists, it is cleared instead, which keeps
                    // its list consistent with the builder.
                    if (dynaDataBuilder_ == null) {
                        dynaData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        dynaDataBuilder_.clear();
                    }
                    if (klineDataBuilder_ == null) {
                        klineData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        klineDataBuilder_.clear();
                    }
                    if (minDataBuilder_ == null) {
                        minData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        minDataBuilder_.clear();
                    }
                    if (tickDataBuilder_ == null) {
                        tickData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        tickDataBuilder_.clear();
                    }
                    if (statisticsDataBuilder_ == null) {
                        statisticsData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000010);
                    } else {
                        statisticsDataBuilder_.clear();
                    }
                    if (mmpDataBuilder_ == null) {
                        mmpData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        mmpDataBuilder_.clear();
                    }
                    if (staticDataBuilder_ == null) {
                        staticData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        staticDataBuilder_.clear();
                    }
                    // instrumentData has no field builder; it always goes back to the shared empty
                    // LazyStringArrayList, and bit 0x80 marks whether the builder owns a mutable
                    // copy.
                    instrumentData_ = com.google.protobuf.LazyStringArrayList.EMPTY;
                    bitField0_ = (bitField0_ & ~0x00000080);
                    if (instStatusDataBuilder_ == null) {
                        instStatusData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        instStatusDataBuilder_.clear();
                    }
                    if (indicatDataBuilder_ == null) {
                        indicatData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000200);
                    } else {
                        indicatDataBuilder_.clear();
                    }
                    if (level2DataBuilder_ == null) {
                        level2Data_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000400);
                    } else {
                        level2DataBuilder_.clear();
                    }
                    if (authDataBuilder_ == null) {
                        authData_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x00000800);
                    } else {
                        authDataBuilder_.clear();
                    }
                    return this;
                }

                @Override
                public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
                    return Data.internal_static_Data_QuoteData_descriptor;
                }

                @Override
                public QuoteData getDefaultInstanceForType() {
                    return QuoteData.getDefaultInstance();
                }

                @Override
                public QuoteData build() {
                    Data.QuoteData result = buildPartial();
                    // build refuses a message whose checked nested fields are incomplete.
                    // buildPartial alone does not make this check.
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * One bit per repeated field, from 0x1 for dynaData through 0x800 for authData. A
                 * set bit means the builder's list is a private mutable copy; a clear bit means it
                 * may still be shared or immutable and must be copied before it is changed.
                 */
                private int bitField0_;

                /**
                 * Builder lists start as the shared immutable empty list and are only replaced by
                 * a mutable copy on the first change.
                 */
                private java.util.List<DynaOuterClass.Dyna> dynaData_ = java.util.Collections.emptyList();

                private java.util.List<KlineOuterClass.Kline> klineData_ = java.util.Collections.emptyList();

                private java.util.List<MinOuterClass.Min> minData_ = java.util.Collections.emptyList();

                private java.util.List<TickOuterClass.Tick> tickData_ = java.util.Collections.emptyList();

                private java.util.List<StatisticsOuterClass.Statistics> statisticsData_ = java.util.Collections.emptyList();

                private java.util.List<DynaOuterClass.Mmp> mmpData_ = java.util.Collections.emptyList();

                private java.util.List<StaticOuterClass.Static> staticData_ = java.util.Collections.emptyList();

                private com.google.protobuf.LazyStringList instrumentData_ = com.google.protobuf.LazyStringArrayList.EMPTY;

                private java.util.List<Inststatus.InstStatus> instStatusData_ = java.util.Collections.emptyList();

                private java.util.List<Klineindicat.KlineIndicat> indicatData_ = java.util.Collections.emptyList();

                private java.util.List<Level2OuterClass.Level2> level2Data_ = java.util.Collections.emptyList();

                private java.util.List<AuthOuterClass.Auth> authData_ = java.util.Collections.emptyList();

                /**
                 * This stays null until nested builders are requested. Once it is created it owns
                 * the field's contents, and dynaData_ is no longer the source of truth.
                 */
                private RepeatedFieldBuilderV3<
                        DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;

                private RepeatedFieldBuilderV3<
                        KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;

                private RepeatedFieldBuilderV3<
                        MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;

                private RepeatedFieldBuilderV3<
                        TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

                private RepeatedFieldBuilderV3<
                        StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;

                private RepeatedFieldBuilderV3<
                        DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;

                private RepeatedFieldBuilderV3<
                        StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;

                private RepeatedFieldBuilderV3<
                        Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;

                private RepeatedFieldBuilderV3<
                        Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;

                private RepeatedFieldBuilderV3<
                        Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> level2DataBuilder_;


                private RepeatedFieldBuilderV3<
                        AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> authDataBuilder_;

            }
        }
}

package com.lorneza.app.stock.protobuf.quote;

import quote.Inststatus;
import quote.StaticOuterClass;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Message;
import com.google.protobuf.AbstractMessageLite;
import java.util.Collection;
import java.util.Objects;

public final class Data {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Data.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010quote/data.proto\u0012\u0005quote\u001a\u0010quote/dyna.proto\u001a\u0011quote/kline.proto\u001a\u000fquote/min.proto\u001a\u0016quote/statistics.proto\u001a\u0010quote/tick.proto\u001a\u0012quote/static.proto\u001a\u0016quote/inststatus.proto\u001a\u0018quote/klineindicat.proto\u001a\u0012quote/level2.proto\u001a\u0010quote/auth.proto\"\u00a1\u0003\n\tQuoteData\u0012\u001d\n\bDynaData\u0018\u0001 \u0003(\u000b2\u000b.quote.Dyna\u0012\u001f\n\tKlineData\u0018\u0002 \u0003(\u000b2\f.quote.Kline\u0012\u001b\n\u0007MinData\u0018\u0003 \u0003(\u000b2\n.quote.Min\u0012\u001d\n\bTickData\u0018\u0004 \u0003(\u000b2\u000b.quote.Tick\u0012)\n\u000eStatisticsData\u0018d \u0003(\u000b2\u0011.quote.Statistics\u0012\u001b\n\u0007MmpData\u0018e \u0003(\u000b2\n.quote.Mmp\u0012!\n\nStaticData\u0018f \u0003(\u000b2\r.quote.Static\u0012\u0016\n\u000eInstrumentData\u0018g \u0003(\t\u0012)\n\u000eInstStatusData\u0018h \u0003(\u000b2\u0011.quote.InstStatus\u0012(\n\u000bIndicatData\u0018i \u0003(\u000b2\u0013.quote.KlineIndicat\u0012!\n\nLevel2Data\u0018j \u0003(\u000b2\r.quote.Level2\u0012\u001d\n\bAuthData\u0018o \u0003(\u000b2\u000b.quote.AuthB#\n!com.fdzq.app.stock.protobuf.quote"}, new Descriptors.FileDescriptor[]{DynaOuterClass.getFileDescriptor(), KlineOuterClass.getDescriptor(), MinOuterClass.getFileDescriptor(), StatisticsOuterClass.getFileDescriptor(), TickOuterClass.getFileDescriptor(), StaticOuterClass.getDescriptor(), Inststatus.getDescriptor(), Klineindicat.getFileDescriptor(), Level2OuterClass.getDescriptor(), AuthOuterClass.getDescriptor()}, assigner);
        descriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"DynaData", "KlineData", "MinData", "TickData", "StatisticsData", "MmpData", "StaticData", "InstrumentData", "InstStatusData", "IndicatData", "Level2Data", "AuthData"});
        DynaOuterClass.getFileDescriptor();
        KlineOuterClass.getDescriptor();
        MinOuterClass.getFileDescriptor();
        StatisticsOuterClass.getFileDescriptor();
        TickOuterClass.getFileDescriptor();
        StaticOuterClass.getDescriptor();
        Inststatus.getDescriptor();
        Klineindicat.getFileDescriptor();
        Level2OuterClass.getDescriptor();
        AuthOuterClass.getDescriptor();
        internal_static_Data_QuoteData_descriptor = descriptor;
        internal_static_Data_QuoteData_fieldAccessorTable = fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
         * Protobuf type {@code Data.QuoteData}
         */
    // @@protoc_insertion_point(message_implements:Data.QuoteData)
    /**
     * Message holding three repeated lists (Min, Tick and Statistics), each built through the
     * nested Builder.
     */
    /**
     * Quote push message carrying lists of static, dynamic, kline, minute,
     * level 2, tick and other quote data.
     */
    public static final class QuoteData extends GeneratedMessageV3 implements QuoteDataOrBuilder {
        public static final int AUTHDATA_FIELD_NUMBER = 111;
        public static final int DYNADATA_FIELD_NUMBER = 1;
        public static final int INDICATDATA_FIELD_NUMBER = 105;
        public static final int INSTRUMENTDATA_FIELD_NUMBER = 103;
        public static final int INSTSTATUSDATA_FIELD_NUMBER = 104;
        public static final int KLINEDATA_FIELD_NUMBER = 2;
        public static final int LEVEL2DATA_FIELD_NUMBER = 106;
        public static final int MINDATA_FIELD_NUMBER = 3;
        public static final int MMPDATA_FIELD_NUMBER = 101;
        public static final int STATICDATA_FIELD_NUMBER = 102;
        public static final int STATISTICSDATA_FIELD_NUMBER = 100;
        public static final int TICKDATA_FIELD_NUMBER = 4;

            /**
             * The single empty instance, shared by everyone. newBuilder and getDefaultInstance
             * rely on it, and toBuilder uses it as the signal for a fresh builder.
             */
            private static final QuoteData DEFAULT_INSTANCE = new QuoteData();
        @Deprecated
        public static final Parser<QuoteData> PARSER = new AbstractParser<QuoteData>() {
            @Override
            public QuoteData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuoteData(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private List<AuthOuterClass.Auth> authData_;
        private List<DynaOuterClass.Dyna> dynaData_;
        private List<Klineindicat.KlineIndicat> indicatData_;

            /**
             * Each element may be held as a String or as raw bytes; the raw form is what gets
             * serialized.
             */
            private com.google.protobuf.LazyStringList instrumentData_;
        private List<Inststatus.InstStatus> instStatusData_;
        private List<KlineOuterClass.Kline> klineData_;
        private List<Level2OuterClass.Level2> level2Data_;
    /**
     * Immutable message fields; the Builder keeps its own copies in the fields of the same names.
     */
    private List<MinOuterClass.Min> minData_;
        private List<DynaOuterClass.Mmp> mmpData_;
        /**
             * Tri-state cache for isInitialized: -1 means not yet checked, 0 means a check failed
             * and 1 means it passed. A byte is used so that all three states fit in one field.
             */
        private byte memoizedIsInitialized;
        private List<StaticOuterClass.Static> staticData_;
        private List<StatisticsOuterClass.Statistics> statisticsData_;
        private List<TickOuterClass.Tick> tickData_;

        private QuoteData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private QuoteData() {
            this.memoizedIsInitialized = -1;
            this.dynaData_ = Collections.emptyList();
            this.klineData_ = Collections.emptyList();
            this.minData_ = Collections.emptyList();
            this.tickData_ = Collections.emptyList();
            this.statisticsData_ = Collections.emptyList();
            this.mmpData_ = Collections.emptyList();
            this.staticData_ = Collections.emptyList();
            this.instrumentData_ = LazyStringArrayList.EMPTY;
            this.instStatusData_ = Collections.emptyList();
            this.indicatData_ = Collections.emptyList();
            this.level2Data_ = Collections.emptyList();
            this.authData_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads the message from the wire; each repeated list is made unmodifiable once parsing ends, also on failure.
        private QuoteData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean z = false;
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            while (!z) {
                try {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                z = true;
                                break;
                            case 10:
                                if ((mutable_bitField0_ & 1) != 1) {
                                    this.dynaData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1;
                                }
                                this.dynaData_.add(input.readMessage(DynaOuterClass.Dyna.PARSER, extensionRegistry));
                                break;
                            case 18:
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.klineData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                this.klineData_.add(input.readMessage(KlineOuterClass.Kline.PARSER, extensionRegistry));
                                break;
                            case 26:
                                if ((mutable_bitField0_ & 4) != 4) {
                                    this.minData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }
                                this.minData_.add(input.readMessage(MinOuterClass.Min.PARSER, extensionRegistry));
                                break;
                            case 34:
                                if ((mutable_bitField0_ & 8) != 8) {
                                    this.tickData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }
                                this.tickData_.add(input.readMessage(TickOuterClass.Tick.PARSER, extensionRegistry));
                                break;
                            case 802:
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.statisticsData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 16;
                                }
                                this.statisticsData_.add(input.readMessage(StatisticsOuterClass.Statistics.PARSER, extensionRegistry));
                                break;
                            case 810:
                                if ((mutable_bitField0_ & 32) != 32) {
                                    this.mmpData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 32;
                                }
                                this.mmpData_.add(input.readMessage(DynaOuterClass.Mmp.PARSER, extensionRegistry));
                                break;
                            case 818:
                                if ((mutable_bitField0_ & 64) != 64) {
                                    this.staticData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 64;
                                }
                                this.staticData_.add(input.readMessage(StaticOuterClass.Static.PARSER, extensionRegistry));
                                break;
                            case 826:
                                ByteString bs = input.readBytes();
                                if ((mutable_bitField0_ & 128) != 128) {
                                    this.instrumentData_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 128;
                                }
                                this.instrumentData_.add(bs);
                                break;
                            case 834:
                                if ((mutable_bitField0_ & 256) != 256) {
                                    this.instStatusData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 256;
                                }
                                this.instStatusData_.add(input.readMessage(Inststatus.InstStatus.PARSER, extensionRegistry));
                                break;
                            case 842:
                                if ((mutable_bitField0_ & 512) != 512) {
                                    this.indicatData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 512;
                                }
                                this.indicatData_.add(input.readMessage(Klineindicat.KlineIndicat.PARSER, extensionRegistry));
                                break;
                            case 850:
                                if ((mutable_bitField0_ & 1024) != 1024) {
                                    this.level2Data_ = new ArrayList<>();
                                    mutable_bitField0_ |= 1024;
                                }
                                this.level2Data_.add(input.readMessage(Level2OuterClass.Level2.PARSER, extensionRegistry));
                                break;
                            case 890:
                                if ((mutable_bitField0_ & 2048) != 2048) {
                                    this.authData_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2048;
                                }
                                this.authData_.add(input.readMessage(AuthOuterClass.Auth.PARSER, extensionRegistry));
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    z = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    if ((mutable_bitField0_ & 1) == 1) {
                        this.dynaData_ = Collections.unmodifiableList(this.dynaData_);
                    }
                    if ((mutable_bitField0_ & 2) == 2) {
                        this.klineData_ = Collections.unmodifiableList(this.klineData_);
                    }
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.minData_ = Collections.unmodifiableList(this.minData_);
                    }
                    if ((mutable_bitField0_ & 8) == 8) {
                        this.tickData_ = Collections.unmodifiableList(this.tickData_);
                    }
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.statisticsData_ = Collections.unmodifiableList(this.statisticsData_);
                    }
                    if ((mutable_bitField0_ & 32) == 32) {
                        this.mmpData_ = Collections.unmodifiableList(this.mmpData_);
                    }
                    if ((mutable_bitField0_ & 64) == 64) {
                        this.staticData_ = Collections.unmodifiableList(this.staticData_);
                    }
                    if ((mutable_bitField0_ & 128) == 128) {
                        this.instrumentData_ = this.instrumentData_.getUnmodifiableView();
                    }
                    if ((mutable_bitField0_ & 256) == 256) {
                        this.instStatusData_ = Collections.unmodifiableList(this.instStatusData_);
                    }
                    if ((mutable_bitField0_ & 512) == 512) {
                        this.indicatData_ = Collections.unmodifiableList(this.indicatData_);
                    }
                    if ((mutable_bitField0_ & 1024) == 1024) {
                        this.level2Data_ = Collections.unmodifiableList(this.level2Data_);
                    }
                    if ((mutable_bitField0_ & 2048) == 2048) {
                        this.authData_ = Collections.unmodifiableList(this.authData_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            if ((mutable_bitField0_ & 1) == 1) {
                this.dynaData_ = Collections.unmodifiableList(this.dynaData_);
            }
            if ((mutable_bitField0_ & 2) == 2) {
                this.klineData_ = Collections.unmodifiableList(this.klineData_);
            }
            if ((mutable_bitField0_ & 4) == 4) {
                this.minData_ = Collections.unmodifiableList(this.minData_);
            }
            if ((mutable_bitField0_ & 8) == 8) {
                this.tickData_ = Collections.unmodifiableList(this.tickData_);
            }
            if ((mutable_bitField0_ & 16) == 16) {
                this.statisticsData_ = Collections.unmodifiableList(this.statisticsData_);
            }
            if ((mutable_bitField0_ & 32) == 32) {
                this.mmpData_ = Collections.unmodifiableList(this.mmpData_);
            }
            if ((mutable_bitField0_ & 64) == 64) {
                this.staticData_ = Collections.unmodifiableList(this.staticData_);
            }
            if ((mutable_bitField0_ & 128) == 128) {
                this.instrumentData_ = this.instrumentData_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 256) == 256) {
                this.instStatusData_ = Collections.unmodifiableList(this.instStatusData_);
            }
            if ((mutable_bitField0_ & 512) == 512) {
                this.indicatData_ = Collections.unmodifiableList(this.indicatData_);
            }
            if ((mutable_bitField0_ & 1024) == 1024) {
                this.level2Data_ = Collections.unmodifiableList(this.level2Data_);
            }
            if ((mutable_bitField0_ & 2048) == 2048) {
                this.authData_ = Collections.unmodifiableList(this.authData_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Data.descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Data.fieldAccessorTable.ensureFieldAccessorsInitialized(QuoteData.class, QuoteData.Builder.class);
        }

        public int getDynaDataCount() {
            return this.dynaData_.size();
        }

        public List<DynaOuterClass.Dyna> getDynaDataList() {
            return this.dynaData_;
        }

        public List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList() {
            return this.dynaData_;
        }

        public DynaOuterClass.Dyna getDynaData(int index) {
            return this.dynaData_.get(index);
        }

        public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index) {
            return this.dynaData_.get(index);
        }

        public int getKlineDataCount() {
            return this.klineData_.size();
        }

        public List<KlineOuterClass.Kline> getKlineDataList() {
            return this.klineData_;
        }

        public List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList() {
            return this.klineData_;
        }

        public KlineOuterClass.Kline getKlineData(int index) {
            return this.klineData_.get(index);
        }

        public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index) {
            return this.klineData_.get(index);
        }

        public int getMinDataCount() {
            return this.minData_.size();
        }

        public List<MinOuterClass.Min> getMinDataList() {
            return this.minData_;
        }

        public List<? extends MinOuterClass.MinOrBuilder> getMinDataOrBuilderList() {
            return this.minData_;
        }

        public MinOuterClass.Min getMinData(int index) {
            return this.minData_.get(index);
        }

        public MinOuterClass.MinOrBuilder getMinDataOrBuilder(int index) {
            return this.minData_.get(index);
        }

        public int getTickDataCount() {
            return this.tickData_.size();
        }

        public List<TickOuterClass.Tick> getTickDataList() {
            return this.tickData_;
        }

        public List<? extends TickOuterClass.TickOrBuilder> getTickDataOrBuilderList() {
            return this.tickData_;
        }

        public TickOuterClass.Tick getTickData(int index) {
            return this.tickData_.get(index);
        }

        public TickOuterClass.TickOrBuilder getTickDataOrBuilder(int index) {
            return this.tickData_.get(index);
        }

        public int getStatisticsDataCount() {
            return this.statisticsData_.size();
        }

        public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
            return this.statisticsData_;
        }

        public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList() {
            return this.statisticsData_;
        }

        public StatisticsOuterClass.Statistics getStatisticsData(int index) {
            return this.statisticsData_.get(index);
        }

        public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
            return this.statisticsData_.get(index);
        }

        public int getMmpDataCount() {
            return this.mmpData_.size();
        }

        public List<DynaOuterClass.Mmp> getMmpDataList() {
            return this.mmpData_;
        }

        public List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList() {
            return this.mmpData_;
        }

        public DynaOuterClass.Mmp getMmpData(int index) {
            return this.mmpData_.get(index);
        }

        public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index) {
            return this.mmpData_.get(index);
        }

        public int getStaticDataCount() {
            return this.staticData_.size();
        }

        public List<StaticOuterClass.Static> getStaticDataList() {
            return this.staticData_;
        }

        public List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList() {
            return this.staticData_;
        }

        public StaticOuterClass.Static getStaticData(int index) {
            return this.staticData_.get(index);
        }

        public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index) {
            return this.staticData_.get(index);
        }

        public ProtocolStringList getInstrumentDataList() {
            return this.instrumentData_;
        }

        public int getInstrumentDataCount() {
            return this.instrumentData_.size();
        }

        public String getInstrumentData(int index) {
            return this.instrumentData_.get(index);
        }

        public ByteString getInstrumentDataBytes(int index) {
            return this.instrumentData_.getByteString(index);
        }

        public int getInstStatusDataCount() {
            return this.instStatusData_.size();
        }

        public List<Inststatus.InstStatus> getInstStatusDataList() {
            return this.instStatusData_;
        }

        public List<? extends Inststatus.InstStatusOrBuilder> getInstStatusDataOrBuilderList() {
            return this.instStatusData_;
        }

        public Inststatus.InstStatus getInstStatusData(int index) {
            return this.instStatusData_.get(index);
        }

        public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(int index) {
            return this.instStatusData_.get(index);
        }

        public int getIndicatDataCount() {
            return this.indicatData_.size();
        }

        public List<Klineindicat.KlineIndicat> getIndicatDataList() {
            return this.indicatData_;
        }

        public List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList() {
            return this.indicatData_;
        }

        public Klineindicat.KlineIndicat getIndicatData(int index) {
            return this.indicatData_.get(index);
        }

        public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(int index) {
            return this.indicatData_.get(index);
        }

        public int getLevel2DataCount() {
            return this.level2Data_.size();
        }

        public List<Level2OuterClass.Level2> getLevel2DataList() {
            return this.level2Data_;
        }

        public List<? extends Level2OuterClass.Level2OrBuilder> getLevel2DataOrBuilderList() {
            return this.level2Data_;
        }

        public Level2OuterClass.Level2 getLevel2Data(int index) {
            return this.level2Data_.get(index);
        }

        public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(int index) {
            return this.level2Data_.get(index);
        }

        public int getAuthDataCount() {
            return this.authData_.size();
        }

        public List<AuthOuterClass.Auth> getAuthDataList() {
            return this.authData_;
        }

        public List<? extends AuthOuterClass.AuthOrBuilder> getAuthDataOrBuilderList() {
            return this.authData_;
        }

        public AuthOuterClass.Auth getAuthData(int index) {
            return this.authData_.get(index);
        }

        public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(int index) {
            return this.authData_.get(index);
        }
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
         * Each repeated field is kept either as a plain list or, once a nested builder has been
         * requested, inside a RepeatedFieldBuilderV3; every accessor branches on which form is
         * active.
         */
            /**
         * Each repeated field lives in exactly one of two forms: a plain list guarded by a bit in
         * bitField0_, or a RepeatedFieldBuilderV3. Accessors check the field builder for null to
         * decide which form is live. The bits used are 0x10 for statistics, 0x20 for Mmp and 0x40
         * for Static.
         */
            /**
         * Builder state for QuoteData. Bits 0x40, 0x80, 0x100, 0x200 and 0x400 of bitField0_ each
         * mark that the matching list belongs to this builder and may be changed in place. A clear
         * bit means the list may be shared, such as the empty default or a list taken from a
         * message, and it must be copied before any change.
         */
            /**
         * Mutable builder for QuoteData. Each repeated field lives either in a plain list guarded
         * by a bit in bitField0_, or in a RepeatedFieldBuilderV3 once nested builders are
         * requested.
         */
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
            /**
             * Holds one bit per list telling whether that list is already a private mutable copy:
             * 0x00000004 for Min, 0x00000008 for Tick, 0x00000010 for Statistics.
             */
            /**
             * Bit 0x00000400 covers level2Data_ and bit 0x00000800 covers authData_. A set bit
             * means the list is a private ArrayList that may be written in place.
             */
            /**
             * Bit flags for the twelve builder-side lists, one bit each: 0x1 dynaData_, 0x2
             * klineData_, 0x4 minData_, 0x8 tickData_, 0x10 statisticsData_, 0x20 mmpData_, 0x40
             * staticData_, 0x80 instrumentData_, 0x100 instStatusData_, 0x200 indicatData_, 0x400
             * level2Data_, 0x800 authData_. A set bit means this builder owns a private mutable
             * copy of that list; a clear bit means the list may be shared with a built message or
             * another message and must be copied before it is changed.
             */
            private int bitField0_;

                /**
             * Starts as the shared immutable empty list, so nothing is allocated until an element
             * is added; the ensure...IsMutable helpers copy it first.
             */
                /**
                 * Builder lists start as the shared immutable empty list and are only replaced by
                 * a mutable copy on the first change.
                 */
                private java.util.List<DynaOuterClass.Dyna> dynaData_ = java.util.Collections.emptyList();

                private java.util.List<KlineOuterClass.Kline> klineData_ = java.util.Collections.emptyList();

            /**
             * Starts as the shared immutable empty list; it is copied on the first write.
             */
            private List<MinOuterClass.Min> minData_ = java.util.Collections.emptyList();

            /**
             * Starts as the shared immutable empty list, copied into an ArrayList on the first
             * write.
             */
            private List<TickOuterClass.Tick> tickData_ = java.util.Collections.emptyList();

            /**
             * Starts as the shared immutable empty list, copied into an ArrayList on the first
             * write.
             */
            private List<StatisticsOuterClass.Statistics> statisticsData_ = java.util.Collections.emptyList();

                private java.util.List<DynaOuterClass.Mmp> mmpData_ = java.util.Collections.emptyList();

                private java.util.List<StaticOuterClass.Static> staticData_ = java.util.Collections.emptyList();
            /**
             * Starts as the shared empty LazyStringArrayList; bit 0x80 must be set by copying
             * before any add, or the shared EMPTY instance would be changed.
             */
            private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;

                private java.util.List<Inststatus.InstStatus> instStatusData_ = java.util.Collections.emptyList();

                private java.util.List<Klineindicat.KlineIndicat> indicatData_ = java.util.Collections.emptyList();

            /**
             * Starts as the shared immutable empty list, so no allocation is made until the first
             * write.
             */
            private java.util.List<Level2OuterClass.Level2> level2Data_ =
                    java.util.Collections.emptyList();

            /**
             * Starts as the shared empty list. Ownership bit 0x00000800 is clear until the first
             * write.
             */
            private java.util.List<AuthOuterClass.Auth> authData_ =
                    java.util.Collections.emptyList();
            /**
                 * This stays null until nested builders are requested. Once it is created it owns
                 * the field's contents, and dynaData_ is no longer the source of truth.
                 */
            /**
             * Only one of dynaData_ and dynaDataBuilder_ holds the live content at a time: while
             * the field builder is non-null, reads and writes go through it and dynaData_ is not
             * consulted.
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

            @java.lang.Override
            public QuoteData buildPartial() {
                QuoteData result = new QuoteData(this);
                // A null field builder means the plain list is authoritative; otherwise the field
                // builder produces its own immutable list and dynaData_ is ignored.
                if (dynaDataBuilder_ == null) {
                    // Only wrap when the builder owns the list; an unowned list is already
                    // immutable or shared, and wrapping it again would add a layer on every build.
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        dynaData_ = java.util.Collections.unmodifiableList(dynaData_);
                        // Clearing the bit hands the list to the message; without this, a later
                        // add would change a list the built message already exposes.
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.dynaData_ = dynaData_;
                } else {
                    result.dynaData_ = dynaDataBuilder_.build();
                }
                if (klineDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        klineData_ = java.util.Collections.unmodifiableList(klineData_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.klineData_ = klineData_;
                } else {
                    result.klineData_ = klineDataBuilder_.build();
                }
                if (minDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                        minData_ = java.util.Collections.unmodifiableList(minData_);
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.minData_ = minData_;
                } else {
                    result.minData_ = minDataBuilder_.build();
                }
                if (tickDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                        tickData_ = java.util.Collections.unmodifiableList(tickData_);
                        bitField0_ = (bitField0_ & ~0x00000008);
                    }
                    result.tickData_ = tickData_;
                } else {
                    result.tickData_ = tickDataBuilder_.build();
                }
                if (statisticsDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010)) {
                        statisticsData_ = java.util.Collections.unmodifiableList(statisticsData_);
                        bitField0_ = (bitField0_ & ~0x00000010);
                    }
                    result.statisticsData_ = statisticsData_;
                } else {
                    result.statisticsData_ = statisticsDataBuilder_.build();
                }
                if (mmpDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000020) == 0x00000020)) {
                        mmpData_ = java.util.Collections.unmodifiableList(mmpData_);
                        bitField0_ = (bitField0_ & ~0x00000020);
                    }
                    result.mmpData_ = mmpData_;
                } else {
                    result.mmpData_ = mmpDataBuilder_.build();
                }
                if (staticDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000040) == 0x00000040)) {
                        staticData_ = java.util.Collections.unmodifiableList(staticData_);
                        bitField0_ = (bitField0_ & ~0x00000040);
                    }
                    result.staticData_ = staticData_;
                } else {
                    result.staticData_ = staticDataBuilder_.build();
                }
                // instrumentData_ has no field builder because it holds strings, so it always
                // takes the plain list path; getUnmodifiableView plays the part of
                // Collections.unmodifiableList here.
                if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    instrumentData_ = instrumentData_.getUnmodifiableView();
                    bitField0_ = (bitField0_ & ~0x00000080);
                }
                result.instrumentData_ = instrumentData_;
                if (instStatusDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000100) == 0x00000100)) {
                        instStatusData_ = java.util.Collections.unmodifiableList(instStatusData_);
                        bitField0_ = (bitField0_ & ~0x00000100);
                    }
                    result.instStatusData_ = instStatusData_;
                } else {
                    result.instStatusData_ = instStatusDataBuilder_.build();
                }
                if (indicatDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000200) == 0x00000200)) {
                        indicatData_ = java.util.Collections.unmodifiableList(indicatData_);
                        bitField0_ = (bitField0_ & ~0x00000200);
                    }
                    result.indicatData_ = indicatData_;
                } else {
                    result.indicatData_ = indicatDataBuilder_.build();
                }
                if (level2DataBuilder_ == null) {
                    if (((bitField0_ & 0x00000400) == 0x00000400)) {
                        level2Data_ = java.util.Collections.unmodifiableList(level2Data_);
                        bitField0_ = (bitField0_ & ~0x00000400);
                    }
                    result.level2Data_ = level2Data_;
                } else {
                    result.level2Data_ = level2DataBuilder_.build();
                }
                if (authDataBuilder_ == null) {
                    if (((bitField0_ & 0x00000800) == 0x00000800)) {
                        authData_ = java.util.Collections.unmodifiableList(authData_);
                        bitField0_ = (bitField0_ & ~0x00000800);
                    }
                    result.authData_ = authData_;
                } else {
                    result.authData_ = authDataBuilder_.build();
                }
                // Lets a parent builder that registered this one as a nested builder know it has
                // been built, so it stops forwarding change notices until the next change.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Narrows the return type only; the copy itself comes from the superclass.
                return (Builder) super.clone();
            }

            /**
             * The reflective overrides below only narrow the return type to Builder for chaining;
             * they add no behavior.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteData) {
                    return mergeFrom((QuoteData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends every repeated field of other to this builder, in field order, then merges
             * unknown fields. Elements are added, never replaced, so merging the same message
             * twice duplicates its entries. Merging the default instance is a no-op.
             */
            public Builder mergeFrom(QuoteData other) {
                // Identity check only: an empty message that is not the shared default instance
                // still runs through every field, finding each list empty.
                if (other == QuoteData.getDefaultInstance()) return this;
                if (dynaDataBuilder_ == null) {
                    if (!other.dynaData_.isEmpty()) {
                        // When this side is empty, the other message's list is adopted by
                        // reference instead of copied, and the ownership bit is cleared so the
                        // first later add copies it. This keeps a merge into a fresh builder from
                        // copying every element.
                        if (dynaData_.isEmpty()) {
                            dynaData_ = other.dynaData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Both sides have elements, so this builder needs its own copy before
                            // appending; addAll keeps the existing entries first and other's after
                            // them.
                            ensureDynaDataIsMutable();
                            dynaData_.addAll(other.dynaData_);
                        }
                        // Only signalled when something was actually merged for this field.
                        onChanged();
                    }
                } else {
                    if (!other.dynaData_.isEmpty()) {
                        // An empty field builder is dropped and replaced by the shared list from
                        // other, for the same no-copy reason as above.
                        if (dynaDataBuilder_.isEmpty()) {
                            // Detaches the old field builder from this builder before it is thrown
                            // away, so it sends no further change notices here.
                            dynaDataBuilder_.dispose();
                            dynaDataBuilder_ = null;
                            dynaData_ = other.dynaData_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            // The field builder is recreated only when alwaysUseFieldBuilders is
                            // set; otherwise it stays null and the plain list holds the content
                            // until a nested builder is asked for.
                            dynaDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getDynaDataFieldBuilder() : null;
                        } else {
                            // addAllMessages makes its own copy, so no ensure...IsMutable call is
                            // needed on this path.
                            dynaDataBuilder_.addAllMessages(other.dynaData_);
                        }
                    }
                }
                if (klineDataBuilder_ == null) {
                    if (!other.klineData_.isEmpty()) {
                        if (klineData_.isEmpty()) {
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureKlineDataIsMutable();
                            klineData_.addAll(other.klineData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.klineData_.isEmpty()) {
                        if (klineDataBuilder_.isEmpty()) {
                            klineDataBuilder_.dispose();
                            klineDataBuilder_ = null;
                            klineData_ = other.klineData_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            klineDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getKlineDataFieldBuilder() : null;
                        } else {
                            klineDataBuilder_.addAllMessages(other.klineData_);
                        }
                    }
                }
                if (minDataBuilder_ == null) {
                    if (!other.minData_.isEmpty()) {
                        if (minData_.isEmpty()) {
                            minData_ = other.minData_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureMinDataIsMutable();
                            minData_.addAll(other.minData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.minData_.isEmpty()) {
                        if (minDataBuilder_.isEmpty()) {
                            minDataBuilder_.dispose();
                            minDataBuilder_ = null;
                            minData_ = other.minData_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                            minDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMinDataFieldBuilder() : null;
                        } else {
                            minDataBuilder_.addAllMessages(other.minData_);
                        }
                    }
                }
                if (tickDataBuilder_ == null) {
                    if (!other.tickData_.isEmpty()) {
                        if (tickData_.isEmpty()) {
                            tickData_ = other.tickData_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                        } else {
                            ensureTickDataIsMutable();
                            tickData_.addAll(other.tickData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.tickData_.isEmpty()) {
                        if (tickDataBuilder_.isEmpty()) {
                            tickDataBuilder_.dispose();
                            tickDataBuilder_ = null;
                            tickData_ = other.tickData_;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            tickDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getTickDataFieldBuilder() : null;
                        } else {
                            tickDataBuilder_.addAllMessages(other.tickData_);
                        }
                    }
                }
                if (statisticsDataBuilder_ == null) {
                    if (!other.statisticsData_.isEmpty()) {
                        if (statisticsData_.isEmpty()) {
                            statisticsData_ = other.statisticsData_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                        } else {
                            ensureStatisticsDataIsMutable();
                            statisticsData_.addAll(other.statisticsData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.statisticsData_.isEmpty()) {
                        if (statisticsDataBuilder_.isEmpty()) {
                            statisticsDataBuilder_.dispose();
                            statisticsDataBuilder_ = null;
                            statisticsData_ = other.statisticsData_;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            statisticsDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStatisticsDataFieldBuilder() : null;
                        } else {
                            statisticsDataBuilder_.addAllMessages(other.statisticsData_);
                        }
                    }
                }
                if (mmpDataBuilder_ == null) {
                    if (!other.mmpData_.isEmpty()) {
                        if (mmpData_.isEmpty()) {
                            mmpData_ = other.mmpData_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                        } else {
                            ensureMmpDataIsMutable();
                            mmpData_.addAll(other.mmpData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.mmpData_.isEmpty()) {
                        if (mmpDataBuilder_.isEmpty()) {
                            mmpDataBuilder_.dispose();
                            mmpDataBuilder_ = null;
                            mmpData_ = other.mmpData_;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            mmpDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMmpDataFieldBuilder() : null;
                        } else {
                            mmpDataBuilder_.addAllMessages(other.mmpData_);
                        }
                    }
                }
                if (staticDataBuilder_ == null) {
                    if (!other.staticData_.isEmpty()) {
                        if (staticData_.isEmpty()) {
                            staticData_ = other.staticData_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                        } else {
                            ensureStaticDataIsMutable();
                            staticData_.addAll(other.staticData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.staticData_.isEmpty()) {
                        if (staticDataBuilder_.isEmpty()) {
                            staticDataBuilder_.dispose();
                            staticDataBuilder_ = null;
                            staticData_ = other.staticData_;
                            bitField0_ = (bitField0_ & ~0x00000040);
                            staticDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getStaticDataFieldBuilder() : null;
                        } else {
                            staticDataBuilder_.addAllMessages(other.staticData_);
                        }
                    }
                }
                // Strings take the same adopt-or-append steps as the message lists, but with no
                // field builder branch.
                if (!other.instrumentData_.isEmpty()) {
                    if (instrumentData_.isEmpty()) {
                        // Sharing other's LazyStringList is only sound because the bit is cleared;
                        // any add goes through ensureInstrumentDataIsMutable and copies it first.
                        instrumentData_ = other.instrumentData_;
                        bitField0_ = (bitField0_ & ~0x00000080);
                    } else {
                        ensureInstrumentDataIsMutable();
                        instrumentData_.addAll(other.instrumentData_);
                    }
                    onChanged();
                }
                if (instStatusDataBuilder_ == null) {
                    if (!other.instStatusData_.isEmpty()) {
                        if (instStatusData_.isEmpty()) {
                            instStatusData_ = other.instStatusData_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                        } else {
                            ensureInstStatusDataIsMutable();
                            instStatusData_.addAll(other.instStatusData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.instStatusData_.isEmpty()) {
                        if (instStatusDataBuilder_.isEmpty()) {
                            instStatusDataBuilder_.dispose();
                            instStatusDataBuilder_ = null;
                            instStatusData_ = other.instStatusData_;
                            bitField0_ = (bitField0_ & ~0x00000100);
                            instStatusDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getInstStatusDataFieldBuilder() : null;
                        } else {
                            instStatusDataBuilder_.addAllMessages(other.instStatusData_);
                        }
                    }
                }
                if (indicatDataBuilder_ == null) {
                    if (!other.indicatData_.isEmpty()) {
                        if (indicatData_.isEmpty()) {
                            indicatData_ = other.indicatData_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                        } else {
                            ensureIndicatDataIsMutable();
                            indicatData_.addAll(other.indicatData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.indicatData_.isEmpty()) {
                        if (indicatDataBuilder_.isEmpty()) {
                            indicatDataBuilder_.dispose();
                            indicatDataBuilder_ = null;
                            indicatData_ = other.indicatData_;
                            bitField0_ = (bitField0_ & ~0x00000200);
                            indicatDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getIndicatDataFieldBuilder() : null;
                        } else {
                            indicatDataBuilder_.addAllMessages(other.indicatData_);
                        }
                    }
                }
                if (level2DataBuilder_ == null) {
                    if (!other.level2Data_.isEmpty()) {
                        if (level2Data_.isEmpty()) {
                            level2Data_ = other.level2Data_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                        } else {
                            ensureLevel2DataIsMutable();
                            level2Data_.addAll(other.level2Data_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.level2Data_.isEmpty()) {
                        if (level2DataBuilder_.isEmpty()) {
                            level2DataBuilder_.dispose();
                            level2DataBuilder_ = null;
                            level2Data_ = other.level2Data_;
                            bitField0_ = (bitField0_ & ~0x00000400);
                            level2DataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getLevel2DataFieldBuilder() : null;
                        } else {
                            level2DataBuilder_.addAllMessages(other.level2Data_);
                        }
                    }
                }
                if (authDataBuilder_ == null) {
                    if (!other.authData_.isEmpty()) {
                        if (authData_.isEmpty()) {
                            authData_ = other.authData_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                        } else {
                            ensureAuthDataIsMutable();
                            authData_.addAll(other.authData_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.authData_.isEmpty()) {
                        if (authDataBuilder_.isEmpty()) {
                            authDataBuilder_.dispose();
                            authDataBuilder_ = null;
                            authData_ = other.authData_;
                            bitField0_ = (bitField0_ & ~0x00000800);
                            authDataBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getAuthDataFieldBuilder() : null;
                        } else {
                            authDataBuilder_.addAllMessages(other.authData_);
                        }
                    }
                }
                // Unknown fields are merged after all known fields, so unknown data from other is
                // kept alongside this builder's.
                this.mergeUnknownFields(other.unknownFields);
                // Called once even if every list in other was empty, so listeners get notified for
                // any non-default merge.
                onChanged();
                return this;
            }

      /**
       * The builder counts as initialized only if every element of these repeated fields is
       * initialized. The first element that is not makes the result false. Empty fields pass.
       */
      public final boolean isInitialized() {
        int i;
        for (i = 0; i < getStaticDataCount(); i++) {
          if (!getStaticData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getInstStatusDataCount(); i++) {
          if (!getInstStatusData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getIndicatDataCount(); i++) {
          if (!getIndicatData(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getLevel2DataCount(); i++) {
          if (!getLevel2Data(i).isInitialized()) {
            return false;
          }
        }
        for (i = 0; i < getAuthDataCount(); i++) {
          if (!getAuthData(i).isInitialized()) {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistryLite)
          throws IOException {
        QuoteData quoteData = null;
        QuoteData quoteData2;
        // The inner catch keeps the partial message from a protobuf decoding error; the outer
        // catch merges that part and rethrows. Any other IOException leaves quoteData null, so
        // nothing is merged before rethrowing.
        try {
          try {
            quoteData2 = QuoteData.PARSER.parsePartialFrom(input, extensionRegistryLite);
          } catch (InvalidProtocolBufferException e) {
            quoteData = (QuoteData) e.getUnfinishedMessage();
            // Rethrows the underlying IOException when the decoding error wrapped one, so callers
            // see the original I/O failure rather than a protobuf error.
            throw e.unwrapIOException();
          }
        } catch (Throwable th) {
          // keep whatever was parsed before the failure
          if (quoteData != null) {
            mergeFrom(quoteData);
          }
          throw th;
        }
        // Reached only on successful parsing; merging goes through mergeFrom(QuoteData), so
        // repeated fields are appended to what this builder already holds, not replaced.
        if (quoteData2 != null) {
          mergeFrom(quoteData2);
        }
        return this;
      }

      /**
       * Copy-on-write guard. Bit 1 of bitField0_ means dynaData_ is a private ArrayList. While the
       * bit is clear, the list may be the shared Collections.emptyList() or a list from elsewhere,
       * and writing to it would fail or leak the change. The first write copies it and sets the
       * bit.
       */
      private void ensureDynaDataIsMutable() {
        if ((this.bitField0_ & 1) != 1) {
          this.dynaData_ = new ArrayList<>(this.dynaData_);
          this.bitField0_ = 1 | this.bitField0_;
        }
      }

      /**
       * Both branches return a read-only view. Callers must use the add, set and remove methods to
       * change the field.
       */
      public List<DynaOuterClass.Dyna> getDynaDataList() {
        if (this.dynaDataBuilder_ == null) {
          return Collections.unmodifiableList(this.dynaData_);
        }
        return this.dynaDataBuilder_.getMessageList();
      }

      public int getDynaDataCount() {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.size();
        }
        return this.dynaDataBuilder_.getCount();
      }

      public DynaOuterClass.Dyna getDynaData(int index) {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.get(index);
        }
        return this.dynaDataBuilder_.getMessage(index);
      }

      public Builder setDynaData(int index, DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          // Null is rejected here, before the copy-on-write step, so a null element never reaches
          // the plain list. In the field-builder branch, null handling is left to
          // RepeatedFieldBuilderV3.
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.set(index, value);
          onChanged();
        } else {
          this.dynaDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * The builder is built immediately and only its resulting message is stored. Later changes
       * to builderForValue do not reach this list.
       */
      public Builder setDynaData(int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addDynaData(DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.add(value);
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addDynaData(int index, DynaOuterClass.Dyna value) {
        if (this.dynaDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureDynaDataIsMutable();
          this.dynaData_.add(index, value);
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addDynaData(DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.add(builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addDynaData(int index, DynaOuterClass.Dyna.Builder builderForValue) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.dynaDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllDynaData(Iterable<? extends DynaOuterClass.Dyna> values) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          // The raw Collection cast lets the protobuf helper append into the typed list. Whether
          // the helper checks elements for null is decided inside that library.
          AbstractMessageLite.Builder.addAll(values, (Collection) this.dynaData_);
          onChanged();
        } else {
          this.dynaDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearDynaData() {
        if (this.dynaDataBuilder_ == null) {
          this.dynaData_ = Collections.emptyList();
          // -2 is ~1, so this clears only the dyna bit. The list now points at the shared
          // immutable empty list again, and the next write must copy it first.
          this.bitField0_ &= -2;
          onChanged();
        } else {
          this.dynaDataBuilder_.clear();
        }
        return this;
      }

      /**
       * A remove still copies first, because the current list may be immutable. An index out of
       * range throws from the underlying List.
       */
      public Builder removeDynaData(int index) {
        if (this.dynaDataBuilder_ == null) {
          ensureDynaDataIsMutable();
          this.dynaData_.remove(index);
          onChanged();
        } else {
          this.dynaDataBuilder_.remove(index);
        }
        return this;
      }

      /**
       * Calling this switches the field permanently to field-builder mode, even when only reading,
       * because getDynaDataFieldBuilder creates the builder on first use.
       */
      public DynaOuterClass.Dyna.Builder getDynaDataBuilder(int index) {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().getBuilder(index);
      }

      public DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(int index) {
        if (this.dynaDataBuilder_ == null) {
          return this.dynaData_.get(index);
        }
        return this.dynaDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DynaOuterClass.DynaOrBuilder> getDynaDataOrBuilderList() {
        if (this.dynaDataBuilder_ != null) {
          return this.dynaDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.dynaData_);
      }

      /**
       * Appends a default Dyna and returns its live builder. Edits made through that builder show
       * up in this message; they are not applied to a copy.
       */
      public DynaOuterClass.Dyna.Builder addDynaDataBuilder() {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().addBuilder(
            DynaOuterClass.Dyna.getDefaultInstance());
      }

      public DynaOuterClass.Dyna.Builder addDynaDataBuilder(int index) {
        return (DynaOuterClass.Dyna.Builder) getDynaDataFieldBuilder().addBuilder(index,
            DynaOuterClass.Dyna.getDefaultInstance());
      }

      public List<DynaOuterClass.Dyna.Builder> getDynaDataBuilderList() {
        return getDynaDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> getDynaDataFieldBuilder() {
        if (this.dynaDataBuilder_ == null) {
          // Once created, the field builder owns the elements and dynaData_ is set to null. From
          // then on every accessor must take the dynaDataBuilder_ branch, which is why each one
          // checks for the builder first. Bit 1 tells the field builder whether the list is
          // already a private copy it may change in place.
          this.dynaDataBuilder_ = new RepeatedFieldBuilderV3<>(this.dynaData_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
          this.dynaData_ = null;
        }
        return this.dynaDataBuilder_;
      }

      /**
       * Same copy-on-write rule as the dyna list, using bit 2 of bitField0_.
       */
      private void ensureKlineDataIsMutable() {
        if ((this.bitField0_ & 2) != 2) {
          this.klineData_ = new ArrayList<>(this.klineData_);
          this.bitField0_ |= 2;
        }
      }

      public List<KlineOuterClass.Kline> getKlineDataList() {
        if (this.klineDataBuilder_ == null) {
          return Collections.unmodifiableList(this.klineData_);
        }
        return this.klineDataBuilder_.getMessageList();
      }

      public int getKlineDataCount() {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.size();
        }
        return this.klineDataBuilder_.getCount();
      }

      public KlineOuterClass.Kline getKlineData(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessage(index);
      }

      public Builder setKlineData(int index, KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.set(index, value);
          onChanged();
        } else {
          this.klineDataBuilder_.setMessage(index, value);
        }
        return this;
      }

      public Builder setKlineData(int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.add(value);
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addKlineData(int index, KlineOuterClass.Kline value) {
        if (this.klineDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureKlineDataIsMutable();
          this.klineData_.add(index, value);
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(index, value);
        }
        return this;
      }

      public Builder addKlineData(KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(int index, KlineOuterClass.Kline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllKlineData(Iterable<? extends KlineOuterClass.Kline> values) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, (Collection) this.klineData_);
          onChanged();
        } else {
          this.klineDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearKlineData() {
        if (this.klineDataBuilder_ == null) {
          this.klineData_ = Collections.emptyList();
          // -3 is ~2, so this clears only the kline bit and leaves the dyna and min bits
          // unchanged.
          this.bitField0_ &= -3;
          onChanged();
        } else {
          this.klineDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeKlineData(int index) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.remove(index);
          onChanged();
        } else {
          this.klineDataBuilder_.remove(index);
        }
        return this;
      }

      public KlineOuterClass.Kline.Builder getKlineDataBuilder(int index) {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().getBuilder(index);
      }

      public KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends KlineOuterClass.KlineOrBuilder> getKlineDataOrBuilderList() {
        if (this.klineDataBuilder_ != null) {
          return this.klineDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.klineData_);
      }

      public KlineOuterClass.Kline.Builder addKlineDataBuilder() {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().addBuilder(
            KlineOuterClass.Kline.getDefaultInstance());
      }

      public KlineOuterClass.Kline.Builder addKlineDataBuilder(int index) {
        return (KlineOuterClass.Kline.Builder) getKlineDataFieldBuilder().addBuilder(index,
            KlineOuterClass.Kline.getDefaultInstance());
      }

      public List<KlineOuterClass.Kline.Builder> getKlineDataBuilderList() {
        return getKlineDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> getKlineDataFieldBuilder() {
        if (this.klineDataBuilder_ == null) {
          // Hands ownership of klineData_ to the field builder and nulls the list, as with the
          // dyna field. Bit 2 marks whether the list is already a private copy.
          this.klineDataBuilder_ = new RepeatedFieldBuilderV3<>(this.klineData_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
          this.klineData_ = null;
        }
        return this.klineDataBuilder_;
      }

      /**
       * Same copy-on-write rule as the dyna list, using bit 4 of bitField0_.
       */
      private void ensureMinDataIsMutable() {
        if ((this.bitField0_ & 4) != 4) {
          this.minData_ = new ArrayList<>(this.minData_);
          this.bitField0_ |= 4;
        }
      }

      public List<MinOuterClass.Min> getMinDataList() {
        if (this.minDataBuilder_ == null) {
          return Collections.unmodifiableList(this.minData_);
        }
        return this.minDataBuilder_.getMessageList();
      }

      public int getMinDataCount() {
        if (this.minDataBuilder_ == null) {
          return this.minData_.size();
        }
        return this.minDataBuilder_.getCount();
      }

      public MinOuterClass.Min getMinData(int index) {
        if (this.minDataBuilder_ == null) {
          return this.minData_.get(index);
        }
        return this.minDataBuilder_.getMessage(index);
      }

      /**
       * Same pattern as setDynaData: null is rejected, the list is copied on first write, then the
       * element at index is replaced. The index must already exist, because set does not grow the
       * list.
       */
      public Builder setMinData(int index, MinOuterClass.Min value) {
        if (this.minDataBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureMinDataIsMutable();
          this.minData_.set(index, value);
          onChanged();
        } else {
          this.minDataBuilder_.setMessage(index, value);
        }
        return this;
      }

            public Builder setMinData(
                    int index, MinOuterClass.Min.Builder builderForValue) {
                // A null builderForValue fails with NullPointerException when build() is called,
                // before the list is changed.
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMinData(MinOuterClass.Min value) {
                if (minDataBuilder_ == null) {
                    // The null check comes before the mutable copy, so a rejected null leaves the
                    // list and its ownership bit unchanged.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMinDataIsMutable();
                    minData_.add(value);
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMinData(
                    int index, MinOuterClass.Min value) {
                if (minDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMinDataIsMutable();
                    minData_.add(index, value);
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMinData(
                    MinOuterClass.Min.Builder builderForValue) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.add(builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMinData(
                    int index, MinOuterClass.Min.Builder builderForValue) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    minData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    minDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMinData(
                    Iterable<? extends MinOuterClass.Min> values) {
                if (minDataBuilder_ == null) {
                    ensureMinDataIsMutable();
                    // The library addAll copies elements from values into minData_; the list is
                    // made mutable first because the starting list may be the immutable empty one.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, minData_);
                    onChanged();
                } else {
                    minDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMinData() {
                if (minDataBuilder_ == null) {
                    minData_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000004 marks the shared empty list as not owned, so the
                    // next write copies it into a fresh ArrayList instead of writing into the
                    // immutable empty list.
                    bitField0_ = (bitField0_ & ~0x00000004);
                    onChanged();
                } else {
                    // With a field builder active, clearing goes through it and the ownership bit
                    // is left as it is.
                    minDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeMinData(int index) {
                if (minDataBuilder_ == null) {
                    // Even a removal forces the copy first, since the current list may be shared
                    // with a built message.
                    ensureMinDataIsMutable();
                    minData_.remove(index);
                    onChanged();
                } else {
                    minDataBuilder_.remove(index);
                }
                return this;
            }

            public MinOuterClass.Min.Builder getMinDataBuilder(
                    int index) {
                // Asking for an element builder switches the field to builder mode permanently for
                // this Builder; an index out of range fails in the field builder.
                return getMinDataFieldBuilder().getBuilder(index);
            }

            @Override
            public MinOuterClass.MinOrBuilder getMinDataOrBuilder(
                    int index) {
                if (minDataBuilder_ == null) {
                    // Before builder mode the stored element is immutable, so it is returned as
                    // is.
                    return minData_.get(index);
                } else {
                    return minDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends MinOuterClass.MinOrBuilder>
                getMinDataOrBuilderList() {
                if (minDataBuilder_ != null) {
                    return minDataBuilder_.getMessageOrBuilderList();
                } else {
                    // The wrapper is read-only and reflects later edits to minData_ while that
                    // list stays in use.
                    return java.util.Collections.unmodifiableList(minData_);
                }
            }

            public MinOuterClass.Min.Builder addMinDataBuilder() {
                // Appends a default Min and returns its builder; edits to that builder show up in
                // the built message.
                return getMinDataFieldBuilder().addBuilder(
                        MinOuterClass.Min.getDefaultInstance());
            }

            public MinOuterClass.Min.Builder addMinDataBuilder(
                    int index) {
                return getMinDataFieldBuilder().addBuilder(
                        index, MinOuterClass.Min.getDefaultInstance());
            }

            public List<MinOuterClass.Min.Builder>
                getMinDataBuilderList() {
                // Returns live builders, so building this message reflects changes made to them
                // afterwards.
                return getMinDataFieldBuilder().getBuilderList();
            }

            // Lazily hands the plain list over to a field builder; the list itself is dropped afterwards.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>
                getMinDataFieldBuilder() {
                if (minDataBuilder_ == null) {
                    // The builder takes over the current list and is told whether that list is
                    // already the builder's own copy (bit 0x00000004 set) or still shared, so it
                    // can copy before its first write.
                    minDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder>(
                            minData_,
                            ((bitField0_ & 0x00000004) == 0x00000004),
                            getParentForChildren(),
                            isClean());
                    // From here on the field builder holds every element; each Min accessor checks
                    // minDataBuilder_ first, so minData_ stays unused while the builder exists.
                    minData_ = null;
                }
                return minDataBuilder_;
            }

            // Copies the list on first write so a shared, possibly immutable list is never modified.
            private void ensureTickDataIsMutable() {
                // Bit 0x00000008 records that tickData_ is this builder's own ArrayList; the Min
                // list uses 0x00000004 and the Statistics list 0x00000010, so each list tracks its
                // copy on its own.
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    tickData_ = new java.util.ArrayList<TickOuterClass.Tick>(tickData_);
                    bitField0_ |= 0x00000008;
                }
            }

            @Override
            public List<TickOuterClass.Tick> getTickDataList() {
                if (tickDataBuilder_ == null) {
                    // Read-only view; callers cannot add to the list without going through the
                    // Builder methods.
                    return java.util.Collections.unmodifiableList(tickData_);
                } else {
                    return tickDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getTickDataCount() {
                if (tickDataBuilder_ == null) {
                    // An empty list gives 0, both before and after the handover to the field
                    // builder.
                    return tickData_.size();
                } else {
                    return tickDataBuilder_.getCount();
                }
            }

            @Override
            public TickOuterClass.Tick getTickData(int index) {
                if (tickDataBuilder_ == null) {
                    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
                    return tickData_.get(index);
                } else {
                    return tickDataBuilder_.getMessage(index);
                }
            }

            public Builder setTickData(
                    int index, TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    // Nulls are rejected here, because the plain list would accept one.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    tickData_.set(index, value);
                    onChanged();
                } else {
                    tickDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setTickData(
                    int index, TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // builderForValue is built at once, so later changes to that builder do not
                    // reach this list.
                    tickData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addTickData(TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    tickData_.add(value);
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addTickData(
                    int index, TickOuterClass.Tick value) {
                if (tickDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTickDataIsMutable();
                    // Index may equal the current count to append; a larger index throws.
                    tickData_.add(index, value);
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTickData(
                    TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    tickData_.add(builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTickData(
                    int index, TickOuterClass.Tick.Builder builderForValue) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    tickData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    tickDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllTickData(
                    Iterable<? extends TickOuterClass.Tick> values) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // The list is made mutable before the bulk add, since the current list may be
                    // the immutable empty one.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, tickData_);
                    onChanged();
                } else {
                    tickDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearTickData() {
                if (tickDataBuilder_ == null) {
                    tickData_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000008 marks the shared empty list as not owned, so the
                    // next write copies it rather than writing into the immutable empty list.
                    bitField0_ = (bitField0_ & ~0x00000008);
                    onChanged();
                } else {
                    tickDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeTickData(int index) {
                if (tickDataBuilder_ == null) {
                    ensureTickDataIsMutable();
                    // The copy happens before the removal so that a list shared with a built
                    // message is left unchanged.
                    tickData_.remove(index);
                    onChanged();
                } else {
                    tickDataBuilder_.remove(index);
                }
                return this;
            }

            public TickOuterClass.Tick.Builder getTickDataBuilder(
                    int index) {
                // Switches the Tick field to builder mode for the rest of this Builder's life.
                return getTickDataFieldBuilder().getBuilder(index);
            }

            @Override
            public TickOuterClass.TickOrBuilder getTickDataOrBuilder(
                    int index) {
                if (tickDataBuilder_ == null) {
                    return tickData_.get(index);
                } else {
                    return tickDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends TickOuterClass.TickOrBuilder>
                getTickDataOrBuilderList() {
                if (tickDataBuilder_ != null) {
                    return tickDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(tickData_);
                }
            }

            public TickOuterClass.Tick.Builder addTickDataBuilder() {
                // Appends a default Tick and returns its builder; changes to it are kept in the
                // field.
                return getTickDataFieldBuilder().addBuilder(
                        TickOuterClass.Tick.getDefaultInstance());
            }

            public TickOuterClass.Tick.Builder addTickDataBuilder(
                    int index) {
                return getTickDataFieldBuilder().addBuilder(
                        index, TickOuterClass.Tick.getDefaultInstance());
            }

            public List<TickOuterClass.Tick.Builder>
                getTickDataBuilderList() {
                return getTickDataFieldBuilder().getBuilderList();
            }

            // Lazily hands the plain list over to a field builder; the list itself is dropped afterwards.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>
                getTickDataFieldBuilder() {
                if (tickDataBuilder_ == null) {
                    // Passing the ownership flag lets the field builder skip copying a list this
                    // builder already copied, and still copy one that is shared or immutable.
                    tickDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder>(
                            tickData_,
                            ((bitField0_ & 0x00000008) == 0x00000008),
                            getParentForChildren(),
                            isClean());
                    // After the handover every Tick accessor goes through tickDataBuilder_, so
                    // tickData_ is left null and must not be read directly.
                    tickData_ = null;
                }
                return tickDataBuilder_;
            }

            // Copies the list on first write so a shared, possibly immutable list is never modified.
            private void ensureStatisticsDataIsMutable() {
                // Bit 0x00000010 is the ownership flag for statisticsData_ alone; changing it
                // would mix it up with the Tick or Min flags.
                if (!((bitField0_ & 0x00000010) == 0x00000010)) {
                    statisticsData_ = new java.util.ArrayList<StatisticsOuterClass.Statistics>(statisticsData_);
                    bitField0_ |= 0x00000010;
                }
            }

            @Override
            public List<StatisticsOuterClass.Statistics> getStatisticsDataList() {
                if (statisticsDataBuilder_ == null) {
                    // Read-only view of the current list; it does not copy the elements.
                    return java.util.Collections.unmodifiableList(statisticsData_);
                } else {
                    return statisticsDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getStatisticsDataCount() {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.size();
                } else {
                    return statisticsDataBuilder_.getCount();
                }
            }

            @Override
            public StatisticsOuterClass.Statistics getStatisticsData(int index) {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.get(index);
                } else {
                    return statisticsDataBuilder_.getMessage(index);
                }
            }

            public Builder setStatisticsData(
                    int index, StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    // Nulls are rejected before the copy, so a failed call changes nothing.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    statisticsData_.set(index, value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setStatisticsData(
                    int index, StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    // The value is built right away, so later edits to builderForValue are not
                    // seen here.
                    statisticsData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addStatisticsData(StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addStatisticsData(
                    int index, StatisticsOuterClass.Statistics value) {
                if (statisticsDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStatisticsDataIsMutable();
                    // Index may equal the current count to append; anything larger throws
                    // IndexOutOfBoundsException.
                    statisticsData_.add(index, value);
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addStatisticsData(
                    StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStatisticsData(
                    int index, StatisticsOuterClass.Statistics.Builder builderForValue) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    statisticsData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    statisticsDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllStatisticsData(
                    Iterable<? extends StatisticsOuterClass.Statistics> values) {
                if (statisticsDataBuilder_ == null) {
                    ensureStatisticsDataIsMutable();
                    // The list is made mutable before the bulk add because the starting list may
                    // be the immutable empty list.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, statisticsData_);
                    onChanged();
                } else {
                    // In builder mode the bulk add goes through the field builder, which keeps the
                    // plain list unused.
                    statisticsDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearStatisticsData() {
                if (statisticsDataBuilder_ == null) {
                    statisticsData_ = Collections.emptyList();
                    // Clearing bit 0x10 (mask 0xffffffef) is required after the list is replaced
                    // by the immutable empty list. If the bit stayed set, a later mutation would
                    // skip the copy and write into the shared empty list.
                    bitField0_ = bitField0_ & 0xffffffef;
                    onChanged();
                } else {
                    statisticsDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeStatisticsData(int index) {
                if (statisticsDataBuilder_ == null) {
                    // The statistics list is copied before the remove. A bad index still fails
                    // with the list's IndexOutOfBoundsException, but only after that copy.
                    this.ensureStatisticsDataIsMutable();
                    statisticsData_.remove(index);
                    onChanged();
                } else {
                    statisticsDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Calling this forces builder mode permanently, even though it only reads. The index
             * must be within 0 to count-1.
             */
            public StatisticsOuterClass.Statistics.Builder getStatisticsDataBuilder(int index) {
                return getStatisticsDataFieldBuilder().getBuilder(index);
            }

            /**
             * No copy is made in either mode. In list mode the stored message is returned; in
             * builder mode the live builder may be returned.
             */
            @Override
            public StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
                if (statisticsDataBuilder_ == null) {
                    return statisticsData_.get(index);
                }
                return statisticsDataBuilder_.getMessageOrBuilder(index);
            }

            /**
             * In list mode this is a read-only view, not a snapshot, so later adds on this builder
             * show through it.
             */
            @Override
            public List<? extends StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataOrBuilderList() {
                if (statisticsDataBuilder_ != null) {
                    return statisticsDataBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(statisticsData_);
            }

            /**
             * Appends a default Statistics and returns its live builder. Edits made through that
             * builder show up in this message without any further set call.
             */
            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder() {
                return getStatisticsDataFieldBuilder().addBuilder(StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public StatisticsOuterClass.Statistics.Builder addStatisticsDataBuilder(int index) {
                return getStatisticsDataFieldBuilder().addBuilder(index,
                    StatisticsOuterClass.Statistics.getDefaultInstance());
            }

            public List<StatisticsOuterClass.Statistics.Builder> getStatisticsDataBuilderList() {
                return getStatisticsDataFieldBuilder().getBuilderList();
            }

            /**
             * Switches the statistics list to builder mode on first use. The current list moves
             * into the field builder, and statisticsData_ is set to null. From then on, every
             * accessor must go through statisticsDataBuilder_. Bit 0x10 tells the field builder
             * whether the list it receives is already a private mutable copy it may modify in
             * place.
             */
            private RepeatedFieldBuilderV3<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> getStatisticsDataFieldBuilder() {
                if (statisticsDataBuilder_ == null) {
                    // The flag is passed so the field builder can tell whether this list belongs
                    // to the builder. getParentForChildren and isClean let changes in nested
                    // builders trigger onChanged on this builder.
                    statisticsDataBuilder_ = new RepeatedFieldBuilderV3<>(statisticsData_,
                        ((bitField0_ & 0x00000010) == 0x00000010), getParentForChildren(), isClean());
                    statisticsData_ = null;
                }
                return statisticsDataBuilder_;
            }

            /**
             * Copy-on-write guard for the Mmp list. Bit 0x20 set means mmpData_ is an ArrayList
             * owned by this builder. Bit 0x20 clear means it may be the immutable empty list, so
             * it is copied before the first change. Calling the guard again is a no-op.
             */
            private void ensureMmpDataIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    mmpData_ = new ArrayList<>(mmpData_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Read-only in list mode. Mutating the returned list throws
             * UnsupportedOperationException.
             */
            @Override
            public List<DynaOuterClass.Mmp> getMmpDataList() {
                if (mmpDataBuilder_ == null) {
                    return Collections.unmodifiableList(mmpData_);
                } else {
                    return mmpDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getMmpDataCount() {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.size();
                } else {
                    return mmpDataBuilder_.getCount();
                }
            }

            @Override
            public DynaOuterClass.Mmp getMmpData(int index) {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.get(index);
                } else {
                    return mmpDataBuilder_.getMessage(index);
                }
            }

            /**
             * Null is rejected before the copy-on-write step, so a null leaves the list untouched.
             * In builder mode, null checking is left to the field builder.
             */
            public Builder setMmpData(int index, DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.set(index, value);
                    onChanged();
                } else {
                    mmpDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time. Later edits to that builder do not reach the
             * stored element.
             */
            public Builder setMmpData(int index, DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.add(value);
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp value) {
                if (mmpDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureMmpDataIsMutable();
                    mmpData_.add(index, value);
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addMmpData(DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.add(builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMmpData(int index, DynaOuterClass.Mmp.Builder builderForValue) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    mmpDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Elements are appended in iteration order through the protobuf helper. In list mode
             * the copy is made first, so a failure there can leave the list copied but unchanged.
             */
            public Builder addAllMmpData(Iterable<? extends DynaOuterClass.Mmp> values) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    // addAll is used rather than List.addAll because this helper checks each
                    // element for null.
                    AbstractMessageLite.Builder.addAll(values, mmpData_);
                    onChanged();
                } else {
                    mmpDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * In builder mode the field builder is cleared but kept. Its mode does not revert to
             * the plain list.
             */
            public Builder clearMmpData() {
                if (mmpDataBuilder_ == null) {
                    mmpData_ = Collections.emptyList();
                    // Mask 0xffffffdf clears only bit 0x20. The next add copies into a fresh
                    // ArrayList instead of writing into the shared empty list.
                    bitField0_ = bitField0_ & 0xffffffdf;
                    onChanged();
                } else {
                    mmpDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeMmpData(int index) {
                if (mmpDataBuilder_ == null) {
                    ensureMmpDataIsMutable();
                    mmpData_.remove(index);
                    onChanged();
                } else {
                    mmpDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Index lookup happens after the switch to builder mode, so an out-of-range index
             * still leaves the builder in builder mode.
             */
            public DynaOuterClass.Mmp.Builder getMmpDataBuilder(int index) {
                return getMmpDataFieldBuilder().getBuilder(index);
            }

            @Override
            public DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(int index) {
                if (mmpDataBuilder_ == null) {
                    return mmpData_.get(index);
                } else {
                    return mmpDataBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * Returns the builder's view once builder mode is active; before that it returns a
             * read-only wrapper over the plain list.
             */
            @Override
            public List<? extends DynaOuterClass.MmpOrBuilder> getMmpDataOrBuilderList() {
                if (mmpDataBuilder_ != null) {
                    return mmpDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(mmpData_);
                }
            }

            /**
             * Appends Mmp.getDefaultInstance and hands back its builder. The builder list grows by
             * one, for example from 2 to 3 entries.
             */
            public DynaOuterClass.Mmp.Builder addMmpDataBuilder() {
                return getMmpDataFieldBuilder().addBuilder(DynaOuterClass.Mmp.getDefaultInstance());
            }

            /**
             * Inserts at index and shifts later entries right. For example, index 0 on a list of 2
             * gives 3, with the new entry first.
             */
            public DynaOuterClass.Mmp.Builder addMmpDataBuilder(int index) {
                return getMmpDataFieldBuilder().addBuilder(index, DynaOuterClass.Mmp.getDefaultInstance());
            }

            public List<DynaOuterClass.Mmp.Builder> getMmpDataBuilderList() {
                return getMmpDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> getMmpDataFieldBuilder() {
                if (mmpDataBuilder_ == null) {
                    // The list is handed over together with bit 0x20. If the bit is clear, the
                    // list may still be the shared empty list or a list from another message, and
                    // the field builder must copy it before writing. After this call mmpData_ is
                    // null, so only the builder branch of each accessor is valid.
                    mmpDataBuilder_ = new RepeatedFieldBuilderV3<>(mmpData_, ((bitField0_ & 0x00000020) == 0x00000020),
                        getParentForChildren(), isClean());
                    mmpData_ = null;
                }
                return mmpDataBuilder_;
            }

            /**
             * Same copy-on-write guard for the Static list, using bit 0x40. Every mutator in list
             * mode calls it before touching staticData_.
             */
            private void ensureStaticDataIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    staticData_ = new ArrayList<>(staticData_);
                    bitField0_ |= 0x00000040;
                }
            }

            @Override
            public List<StaticOuterClass.Static> getStaticDataList() {
                if (staticDataBuilder_ == null) {
                    return Collections.unmodifiableList(staticData_);
                } else {
                    return staticDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getStaticDataCount() {
                if (staticDataBuilder_ == null) {
                    return staticData_.size();
                } else {
                    return staticDataBuilder_.getCount();
                }
            }

            @Override
            public StaticOuterClass.Static getStaticData(int index) {
                if (staticDataBuilder_ == null) {
                    return staticData_.get(index);
                } else {
                    return staticDataBuilder_.getMessage(index);
                }
            }

            /**
             * Same contract as setMmpData: replacing an element needs an existing index, and null
             * is rejected before any copy.
             */
            public Builder setStaticData(int index, StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.set(index, value);
                    onChanged();
                } else {
                    staticDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setStaticData(int index, StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addStaticData(StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.add(value);
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addStaticData(int index, StaticOuterClass.Static value) {
                if (staticDataBuilder_ == null) {
                    Objects.requireNonNull(value);
                    ensureStaticDataIsMutable();
                    staticData_.add(index, value);
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addStaticData(StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.add(builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addStaticData(int index, StaticOuterClass.Static.Builder builderForValue) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    staticDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Same ordering and null rules as addAllMmpData, applied to the Static list.
             */
            public Builder addAllStaticData(Iterable<? extends StaticOuterClass.Static> values) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    AbstractMessageLite.Builder.addAll(values, staticData_);
                    onChanged();
                } else {
                    staticDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearStaticData() {
                if (staticDataBuilder_ == null) {
                    staticData_ = Collections.emptyList();
                    // Mask 0xffffffbf clears only bit 0x40, for the same reason as the other
                    // clears: the empty list must be copied before any write.
                    bitField0_ = bitField0_ & 0xffffffbf;
                    onChanged();
                } else {
                    staticDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeStaticData(int index) {
                if (staticDataBuilder_ == null) {
                    ensureStaticDataIsMutable();
                    staticData_.remove(index);
                    onChanged();
                } else {
                    staticDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Like getMmpDataBuilder, this permanently moves staticData_ into the field builder
             * and leaves it null.
             */
            public StaticOuterClass.Static.Builder getStaticDataBuilder(int index) {
                return getStaticDataFieldBuilder().getBuilder(index);
            }

            @Override
            public StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(int index) {
                if (staticDataBuilder_ == null) {
                    return staticData_.get(index);
                } else {
                    return staticDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends StaticOuterClass.StaticOrBuilder> getStaticDataOrBuilderList() {
                if (staticDataBuilder_ != null) {
                    return staticDataBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(staticData_);
                }
            }

            /**
             * Appends a default Static entry and returns a live builder bound to this parent.
             */
            public StaticOuterClass.Static.Builder addStaticDataBuilder() {
                return getStaticDataFieldBuilder().addBuilder(StaticOuterClass.Static.getDefaultInstance());
            }

            public StaticOuterClass.Static.Builder addStaticDataBuilder(int index) {
                return getStaticDataFieldBuilder().addBuilder(index, StaticOuterClass.Static.getDefaultInstance());
            }

            public List<StaticOuterClass.Static.Builder> getStaticDataBuilderList() {
                return getStaticDataFieldBuilder().getBuilderList();
            }

            // Hands the list over to a field builder; the plain list is dropped from then on.
            private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> getStaticDataFieldBuilder() {
                if (staticDataBuilder_ == null) {
                    staticDataBuilder_ = new RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder>(
                            staticData_, ((bitField0_ & 0x00000040) != 0), getParentForChildren(), isClean());
                    // Once the field builder exists it holds the elements. Every accessor checks
                    // for a null builder before it reads staticData_, so the plain list is never
                    // read again.
                    staticData_ = null;
                }
                return staticDataBuilder_;
            }

            // Copies the shared list before the first change; the bit marks it as owned.
            private void ensureInstrumentDataIsMutable() {
                // The bit is set only after a fresh copy, so the list is copied once. Later edits
                // go into that copy and never change the shared EMPTY instance or a list taken
                // from another message.
                if (!((bitField0_ & 0x00000080) != 0)) {
                    instrumentData_ = new com.google.protobuf.LazyStringArrayList(instrumentData_);
                    bitField0_ |= 0x00000080;
                }
            }

            @Override
            public com.google.protobuf.ProtocolStringList
            getInstrumentDataList() {
                // The caller gets a read-only view, so changes through the returned list cannot
                // skip ensureInstrumentDataIsMutable or onChanged.
                return instrumentData_.getUnmodifiableView();
            }

            @Override
            public int getInstrumentDataCount() {
                return instrumentData_.size();
            }

            @Override
            public String getInstrumentData(int index) {
                return instrumentData_.get(index);
            }

            @Override
            public com.google.protobuf.ByteString
            getInstrumentDataBytes(int index) {
                return instrumentData_.getByteString(index);
            }

            public QuoteData.Builder setInstrumentData(
                    int index, String value) {
                // Null is rejected before the copy, so a failed call leaves the list and the
                // ownership bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.set(index, value);
                onChanged();
                return this;
            }

            public QuoteData.Builder addInstrumentData(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.add(value);
                onChanged();
                return this;
            }

            public QuoteData.Builder addAllInstrumentData(
                    Iterable<String> values) {
                ensureInstrumentDataIsMutable();
                // The library helper copies the elements into the owned list. A null element fails
                // there, partway through, and elements added before it stay in the list.
                com.google.protobuf.AbstractMessageLite.Builder.addAll(
                        values, instrumentData_);
                onChanged();
                return this;
            }

            public QuoteData.Builder clearInstrumentData() {
                // Clearing points back at the shared empty list and drops the ownership bit, so
                // the next add copies the list again instead of writing into EMPTY.
                instrumentData_ =
                        LazyStringArrayList.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000080);
                onChanged();
                return this;
            }

            /**
             * Adds the element as raw bytes. The list is lazy, so it holds the bytes until a
             * String is asked for, and getInstrumentDataBytes returns them without re-encoding.
             */
            public QuoteData.Builder addInstrumentDataBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureInstrumentDataIsMutable();
                instrumentData_.add(value);
                onChanged();
                return this;
            }

            /**
             * Same copy-on-write rule as for instrument data, using bit 0x100.
             */
            private void ensureInstStatusDataIsMutable() {
                if (!((bitField0_ & 0x00000100) != 0)) {
                    instStatusData_ = new ArrayList<Inststatus.InstStatus>(instStatusData_);
                    bitField0_ |= 0x00000100;
                }
            }

            @Override
            public List<Inststatus.InstStatus> getInstStatusDataList() {
                // Every InstStatus accessor has two paths. With no field builder it works on the
                // plain list. Once the builder exists, the plain list is null, so every call must
                // go to the builder.
                if (instStatusDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(instStatusData_);
                } else {
                    return instStatusDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getInstStatusDataCount() {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.size();
                } else {
                    return instStatusDataBuilder_.getCount();
                }
            }

            @Override
            public Inststatus.InstStatus getInstStatusData(int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessage(index);
                }
            }

            public QuoteData.Builder setInstStatusData(
                    int index, Inststatus.InstStatus value) {
                // The null check only guards the plain-list path. On the builder path, setMessage
                // receives the value as it is.
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.set(index, value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder setInstStatusData(
                    int index, Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    // builderForValue.build() takes a snapshot. Later changes to that builder do
                    // not reach this list.
                    instStatusData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(Inststatus.InstStatus value) {
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * index may equal the current count, which appends. A larger index makes ArrayList.add
             * throw IndexOutOfBoundsException.
             */
            public QuoteData.Builder addInstStatusData(
                    int index, Inststatus.InstStatus value) {
                if (instStatusDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(index, value);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(
                    Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addInstStatusData(
                    int index, Inststatus.InstStatus.Builder builderForValue) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    instStatusData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    instStatusDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addAllInstStatusData(
                    Iterable<? extends Inststatus.InstStatus> values) {
                if (instStatusDataBuilder_ == null) {
                    ensureInstStatusDataIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, instStatusData_);
                    onChanged();
                } else {
                    instStatusDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public QuoteData.Builder clearInstStatusData() {
                if (instStatusDataBuilder_ == null) {
                    // Puts back the shared empty list and drops bit 0x100. On the builder path,
                    // the field builder stays in place and is only emptied.
                    instStatusData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000100);
                    onChanged();
                } else {
                    instStatusDataBuilder_.clear();
                }
                return this;
            }

            public QuoteData.Builder removeInstStatusData(int index) {
                if (instStatusDataBuilder_ == null) {
                    // Removing also goes through the copy, so an index that is out of range still
                    // copies the list once and then throws.
                    ensureInstStatusDataIsMutable();
                    instStatusData_.remove(index);
                    onChanged();
                } else {
                    instStatusDataBuilder_.remove(index);
                }
                return this;
            }

            /**
             * Asking for a nested builder creates the field builder for good. From then on, every
             * accessor for this field takes the builder path.
             */
            public Inststatus.InstStatus.Builder getInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                    int index) {
                if (instStatusDataBuilder_ == null) {
                    return instStatusData_.get(index);
                } else {
                    return instStatusDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Inststatus.InstStatusOrBuilder>
            getInstStatusDataOrBuilderList() {
                if (instStatusDataBuilder_ != null) {
                    return instStatusDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(instStatusData_);
                }
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder() {
                // Adds a default InstStatus and returns its builder. Changes made through that
                // builder show up in this message when it is built.
                return getInstStatusDataFieldBuilder().addBuilder(
                        Inststatus.InstStatus.getDefaultInstance());
            }

            public Inststatus.InstStatus.Builder addInstStatusDataBuilder(
                    int index) {
                return getInstStatusDataFieldBuilder().addBuilder(
                        index, Inststatus.InstStatus.getDefaultInstance());
            }

            public List<Inststatus.InstStatus.Builder>
            getInstStatusDataBuilderList() {
                return getInstStatusDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>
            getInstStatusDataFieldBuilder() {
                if (instStatusDataBuilder_ == null) {
                    // The ownership bit tells the field builder whether it may keep the list as it
                    // is or must copy it first. isClean() and the parent link let changes in
                    // nested builders reach this builder as change notices.
                    instStatusDataBuilder_ = new RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder>(
                            instStatusData_, ((bitField0_ & 0x00000100) != 0), getParentForChildren(), isClean());
                    // Drops the plain reference so the list cannot be used after the builder takes
                    // over. Any code that reads instStatusData_ without checking the builder first
                    // would get a NullPointerException.
                    instStatusData_ = null;
                }
                return instStatusDataBuilder_;
            }

            /**
             * Copy-on-write for indicator data, using bit 0x200. Example: a builder starts with no
             * bits set; the first add copies the empty list and sets 0x200; later adds write into
             * that copy.
             */
            private void ensureIndicatDataIsMutable() {
                if (!((bitField0_ & 0x00000200) != 0)) {
                    indicatData_ = new ArrayList<Klineindicat.KlineIndicat>(indicatData_);
                    bitField0_ |= 0x00000200;
                }
            }

            @Override
            public List<Klineindicat.KlineIndicat> getIndicatDataList() {
                // Same two-path rule as InstStatus: the plain list until the field builder is
                // made, then the builder only.
                if (indicatDataBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(indicatData_);
                } else {
                    return indicatDataBuilder_.getMessageList();
                }
            }

            @Override
            public int getIndicatDataCount() {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.size();
                } else {
                    return indicatDataBuilder_.getCount();
                }
            }

            @Override
            public Klineindicat.KlineIndicat getIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessage(index);
                }
            }

            public QuoteData.Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    // Null is checked only on the plain-list path. The builder path passes the
                    // value straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.set(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder setIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    // Builds a snapshot from builderForValue. Later changes to that builder are
                    // not seen here.
                    indicatData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    indicatData_.add(value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(value);
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat value) {
                if (indicatDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureIndicatDataIsMutable();
                    // index may range from 0 to the current count inclusive. Adding at the count
                    // appends.
                    indicatData_.add(index, value);
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addIndicatData(
                    int index, Klineindicat.KlineIndicat.Builder builderForValue) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    indicatDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public QuoteData.Builder addAllIndicatData(
                    Iterable<? extends Klineindicat.KlineIndicat> values) {
                if (indicatDataBuilder_ == null) {
                    // The copy happens before the elements are added. Example: a builder holding
                    // two shared entries gets a private two-entry list, and then the new values
                    // are appended to it.
                    ensureIndicatDataIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, indicatData_);
                    onChanged();
                } else {
                    indicatDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public QuoteData.Builder clearIndicatData() {
                if (indicatDataBuilder_ == null) {
                    // Puts back the shared empty list and clears bit 0x200, so the next change
                    // copies it again.
                    indicatData_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000200);
                    onChanged();
                } else {
                    indicatDataBuilder_.clear();
                }
                return this;
            }

            public QuoteData.Builder removeIndicatData(int index) {
                if (indicatDataBuilder_ == null) {
                    ensureIndicatDataIsMutable();
                    indicatData_.remove(index);
                    onChanged();
                } else {
                    indicatDataBuilder_.remove(index);
                }
                return this;
            }

            public Klineindicat.KlineIndicat.Builder getIndicatDataBuilder(
                    int index) {
                // Creating a nested builder here moves the field into builder mode for the rest of
                // this builder's life.
                return getIndicatDataFieldBuilder().getBuilder(index);
            }

            @Override
            public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                    int index) {
                if (indicatDataBuilder_ == null) {
                    return indicatData_.get(index);
                } else {
                    return indicatDataBuilder_.getMessageOrBuilder(index);
                }
            }

            @Override
            public List<? extends Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataOrBuilderList() {
                if (indicatDataBuilder_ != null) {
                    return indicatDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(indicatData_);
                }
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder() {
                // The new entry starts as the default KlineIndicat. The caller fills it in through
                // the returned builder.
                return getIndicatDataFieldBuilder().addBuilder(
                        Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public Klineindicat.KlineIndicat.Builder addIndicatDataBuilder(
                    int index) {
                return getIndicatDataFieldBuilder().addBuilder(
                        index, Klineindicat.KlineIndicat.getDefaultInstance());
            }

            public List<Klineindicat.KlineIndicat.Builder>
            getIndicatDataBuilderList() {
                return getIndicatDataFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>
            getIndicatDataFieldBuilder() {
                if (indicatDataBuilder_ == null) {
                    // Passes ownership through bit 0x200, so a list this builder already owns is
                    // not copied a second time.
                    indicatDataBuilder_ = new RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder>(
                            indicatData_, ((bitField0_ & 0x00000200) != 0), getParentForChildren(), isClean());
                    // After this point, indicatData_ is null and only indicatDataBuilder_ holds
                    // the elements.
                    indicatData_ = null;
                }
                return indicatDataBuilder_;
            }

            /**
             * Copy-on-write for level-2 data, using bit 0x400. The list is copied once, and then
             * the bit keeps later edits in that copy.
             */
            private void ensureLevel2DataIsMutable() {
                if (!((bitField0_ & 0x00000400) != 0)) {
                    level2Data_ = new ArrayList<Level2OuterClass.Level2>(level2Data_);
                    bitField0_ |= 0x00000400;
                }
            }

            public java.util.List<Level2OuterClass.Level2> getLevel2DataList() {
                if (level2DataBuilder_ == null) {
                    // The wrapper blocks callers from editing the list. It views whatever list
                    // object is held now, and a later copy-on-write replaces that object.
                    return java.util.Collections.unmodifiableList(level2Data_);
                } else {
                    return level2DataBuilder_.getMessageList();
                }
            }

            public int getLevel2DataCount() {
                if (level2DataBuilder_ == null) {
                    // In plain-list mode this is the list size, and 0 for the shared empty list.
                    return level2Data_.size();
                } else {
                    return level2DataBuilder_.getCount();
                }
            }

            public Level2OuterClass.Level2 getLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    return level2Data_.get(index);
                } else {
                    return level2DataBuilder_.getMessage(index);
                }
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    // The null check only runs in plain-list mode, so a null element is rejected
                    // before the list is copied or changed. In field-builder mode the value goes
                    // straight to RepeatedFieldBuilderV3.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    // index must be within 0 to size minus 1; otherwise List.set throws
                    // IndexOutOfBoundsException after the list was already made mutable.
                    level2Data_.set(index, value);
                    // onChanged lets a parent builder that holds this one as a child learn that
                    // its cached message is stale.
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // builderForValue is built once here, so the list stores a snapshot. Later
                    // changes to builderForValue do not reach this message.
                    level2Data_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    level2Data_.add(value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2 value) {
                if (level2DataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLevel2DataIsMutable();
                    // index may equal the size, which appends. Anything larger or negative throws
                    // from List.add.
                    level2Data_.add(index, value);
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addLevel2Data(
                    Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addLevel2Data(
                    int index, Level2OuterClass.Level2.Builder builderForValue) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    level2Data_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    level2DataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllLevel2Data(
                    Iterable<? extends Level2OuterClass.Level2> values) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // ensureLevel2DataIsMutable runs first because addAll writes into level2Data_
                    // in place.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, level2Data_);
                    onChanged();
                } else {
                    level2DataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearLevel2Data() {
                if (level2DataBuilder_ == null) {
                    level2Data_ = java.util.Collections.emptyList();
                    // Clearing bit 0x00000400 together with swapping in the shared emptyList keeps
                    // the rule that an unowned list is never written. The next mutation copies it
                    // into a fresh ArrayList.
                    bitField0_ = (bitField0_ & ~0x00000400);
                    onChanged();
                } else {
                    level2DataBuilder_.clear();
                }
                return this;
            }

            public Builder removeLevel2Data(int index) {
                if (level2DataBuilder_ == null) {
                    ensureLevel2DataIsMutable();
                    // Removing shifts later elements down by one. For example, removing index 1
                    // from three entries leaves the old index 2 at index 1.
                    level2Data_.remove(index);
                    onChanged();
                } else {
                    level2DataBuilder_.remove(index);
                }
                return this;
            }

            public Level2OuterClass.Level2.Builder getLevel2DataBuilder(
                    int index) {
                // Asking for an element builder forces the switch to field-builder mode even if
                // the caller only reads. The switch is permanent for this builder.
                return getLevel2DataFieldBuilder().getBuilder(index);
            }

            public Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                    int index) {
                if (level2DataBuilder_ == null) {
                    // In plain-list mode the stored message itself serves as its own read-only
                    // view.
                    return level2Data_.get(index);  } else {
                    return level2DataBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends Level2OuterClass.Level2OrBuilder> 
            getLevel2DataOrBuilderList() {
                // The branches are tested in the opposite order from the other accessors, but they
                // have the same meaning: field-builder mode wins whenever it exists.
                if (level2DataBuilder_ != null) {
                    return level2DataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(level2Data_);
                }
            }

            /**
             * Appends a default Level2 and returns its live builder. Edits made through that
             * builder appear in this message without another set call. This also switches the
             * field to field-builder mode.
             */
            public Level2OuterClass.Level2.Builder addLevel2DataBuilder() {
                return getLevel2DataFieldBuilder().addBuilder(
                        Level2OuterClass.Level2.getDefaultInstance());
            }

            public Level2OuterClass.Level2.Builder addLevel2DataBuilder(
                    int index) {
                return getLevel2DataFieldBuilder().addBuilder(
                        index, Level2OuterClass.Level2.getDefaultInstance());
            }

            public java.util.List<Level2OuterClass.Level2.Builder> 
            getLevel2DataBuilderList() {
                return getLevel2DataFieldBuilder().getBuilderList();
            }

            // Switches the level 2 list over to a field builder on first use.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder> 
            getLevel2DataFieldBuilder() {
                // The first call hands the current list and its ownership bit to a
                // RepeatedFieldBuilderV3, then nulls level2Data_. From then on every level 2
                // accessor takes the builder branch, and the plain list is never used again by
                // this builder. Code that touches level2Data_ directly must first check
                // level2DataBuilder_, or it will hit a null list.
                if (level2DataBuilder_ == null) {
                    level2DataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            Level2OuterClass.Level2, Level2OuterClass.Level2.Builder, Level2OuterClass.Level2OrBuilder>(
                            level2Data_,
                            ((bitField0_ & 0x00000400) == 0x00000400),
                            getParentForChildren(),
                            isClean());
                    // Leaving the old reference set would give two live copies of the same field
                    // that could drift apart. Nulling it makes the field builder the single
                    // source.
                    level2Data_ = null;
                }
                return level2DataBuilder_;
            }

            private void ensureAuthDataIsMutable() {
                // Bit 0x00000800 records that authData_ is a private ArrayList this builder owns.
                // Without the bit, the list may be the shared immutable emptyList or a list shared
                // with a built message, so it is copied before the first write. Copying only once
                // keeps repeated adds cheap.
                if (!((bitField0_ & 0x00000800) == 0x00000800)) {
                    authData_ = new java.util.ArrayList<AuthOuterClass.Auth>(authData_);
                    bitField0_ |= 0x00000800;
                }
            }

            public java.util.List<AuthOuterClass.Auth> getAuthDataList() {
                if (authDataBuilder_ == null) {
                    // Read-only view over the current auth list. A later first mutation may swap
                    // in a copy that this view does not follow.
                    return java.util.Collections.unmodifiableList(authData_);
                } else {
                    return authDataBuilder_.getMessageList();
                }
            }

            public int getAuthDataCount() {
                if (authDataBuilder_ == null) {
                    return authData_.size();
                } else {
                    return authDataBuilder_.getCount();
                }
            }

            public AuthOuterClass.Auth getAuthData(int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);
                } else {
                    return authDataBuilder_.getMessage(index);
                }
            }

            public Builder setAuthData(
                    int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    // Null is rejected before ensureAuthDataIsMutable, so a failed call leaves the
                    // list and its ownership bit untouched.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.set(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // Stores a built snapshot of builderForValue; later edits to that builder are
                    // not seen here.
                    authData_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    authData_.add(value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addAuthData(
                    int index, AuthOuterClass.Auth value) {
                if (authDataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAuthDataIsMutable();
                    // Inserting at index equal to the current size appends; other out-of-range
                    // indexes throw.
                    authData_.add(index, value);
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addAuthData(
                    AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addAuthData(
                    int index, AuthOuterClass.Auth.Builder builderForValue) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    authData_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    authDataBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllAuthData(
                    Iterable<? extends AuthOuterClass.Auth> values) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // The list must already be owned, because addAll appends directly into
                    // authData_.
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, authData_);
                    onChanged();
                } else {
                    authDataBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearAuthData() {
                if (authDataBuilder_ == null) {
                    authData_ = java.util.Collections.emptyList();
                    // Same rule for auth data as for level 2, using bit 0x00000800: drop ownership
                    // along with the list, so the next write copies.
                    bitField0_ = (bitField0_ & ~0x00000800);
                    onChanged();
                } else {
                    authDataBuilder_.clear();
                }
                return this;
            }

            public Builder removeAuthData(int index) {
                if (authDataBuilder_ == null) {
                    ensureAuthDataIsMutable();
                    // Shifts later auth entries down one. An index outside 0 to size minus 1
                    // throws.
                    authData_.remove(index);
                    onChanged();
                } else {
                    authDataBuilder_.remove(index);
                }
                return this;
            }

            public AuthOuterClass.Auth.Builder getAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().getBuilder(index);
            }

            public AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                    int index) {
                if (authDataBuilder_ == null) {
                    return authData_.get(index);  } else {
                    return authDataBuilder_.getMessageOrBuilder(index);
                }
            }

            public java.util.List<? extends AuthOuterClass.AuthOrBuilder> 
            getAuthDataOrBuilderList() {
                if (authDataBuilder_ != null) {
                    return authDataBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(authData_);
                }
            }

            /**
             * Same as addLevel2DataBuilder, for auth data. The new element starts as the default
             * Auth instance.
             */
            public AuthOuterClass.Auth.Builder addAuthDataBuilder() {
                return getAuthDataFieldBuilder().addBuilder(
                        AuthOuterClass.Auth.getDefaultInstance());
            }

            public AuthOuterClass.Auth.Builder addAuthDataBuilder(
                    int index) {
                return getAuthDataFieldBuilder().addBuilder(
                        index, AuthOuterClass.Auth.getDefaultInstance());
            }

            public java.util.List<AuthOuterClass.Auth.Builder> 
            getAuthDataBuilderList() {
                return getAuthDataFieldBuilder().getBuilderList();
            }

            // Switches the auth list over to a field builder on first use.
            private com.google.protobuf.RepeatedFieldBuilderV3<
                    AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder> 
            getAuthDataFieldBuilder() {
                if (authDataBuilder_ == null) {
                    authDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                            AuthOuterClass.Auth, AuthOuterClass.Auth.Builder, AuthOuterClass.AuthOrBuilder>(
                            authData_,
                            ((bitField0_ & 0x00000800) == 0x00000800),
                            getParentForChildren(),
                            isClean());
                    // As with level 2, the plain auth list is dropped once the field builder owns
                    // the contents.
                    authData_ = null;
                }
                return authDataBuilder_;
            }
            /**
             * This override only narrows the return type to Builder and passes the call on.
             */
            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * This override only narrows the return type to Builder and passes the call on.
             */
            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
            }
    }

    private static final Descriptors.Descriptor internal_static_Data_QuoteData_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Data_QuoteData_fieldAccessorTable;
    /**
     * Read access shared by QuoteData and its Builder. Each repeated field offers a list, a count,
     * an indexed getter, and OrBuilder views.
     */
    public interface QuoteDataOrBuilder extends
            com.google.protobuf.MessageOrBuilder {

        java.util.List<Level2OuterClass.Level2> 
        getLevel2DataList();

        Level2OuterClass.Level2 getLevel2Data(int index);

        int getLevel2DataCount();

        java.util.List<? extends Level2OuterClass.Level2OrBuilder> 
        getLevel2DataOrBuilderList();

        Level2OuterClass.Level2OrBuilder getLevel2DataOrBuilder(
                int index);

        java.util.List<AuthOuterClass.Auth> 
        getAuthDataList();

        AuthOuterClass.Auth getAuthData(int index);

        int getAuthDataCount();

        java.util.List<? extends AuthOuterClass.AuthOrBuilder> 
        getAuthDataOrBuilderList();

        AuthOuterClass.AuthOrBuilder getAuthDataOrBuilder(
                int index);

        DynaOuterClass.Dyna getDynaData(int index);

        int getDynaDataCount();

        java.util.List<DynaOuterClass.Dyna> 
        getDynaDataList();

        DynaOuterClass.DynaOrBuilder getDynaDataOrBuilder(
                int index);

        java.util.List<? extends DynaOuterClass.DynaOrBuilder> 
        getDynaDataOrBuilderList();

        Klineindicat.KlineIndicat getIndicatData(int index);

        int getIndicatDataCount();

        java.util.List<Klineindicat.KlineIndicat> 
        getIndicatDataList();

        Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
                int index);

        java.util.List<? extends Klineindicat.KlineIndicatOrBuilder> 
        getIndicatDataOrBuilderList();

        Inststatus.InstStatus getInstStatusData(int index);

        int getInstStatusDataCount();

        java.util.List<Inststatus.InstStatus> 
        getInstStatusDataList();

        Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
                int index);

        java.util.List<? extends Inststatus.InstStatusOrBuilder> 
        getInstStatusDataOrBuilderList();

        /**
         * instrumentData is a repeated string field. Its bytes form is exposed separately, with
         * the same index range as the string getter.
         */
        String getInstrumentData(int index);

        com.google.protobuf.ByteString getInstrumentDataBytes(int index);

        int getInstrumentDataCount();

        java.util.List<String> 
        getInstrumentDataList();

        KlineOuterClass.Kline getKlineData(int index);

        int getKlineDataCount();

        java.util.List<KlineOuterClass.Kline> 
        getKlineDataList();

        KlineOuterClass.KlineOrBuilder getKlineDataOrBuilder(
                int index);

        java.util.List<? extends KlineOuterClass.KlineOrBuilder> 
        getKlineDataOrBuilderList();

        MinOuterClass.Min getMinData(int index);

        int getMinDataCount();

        java.util.List<MinOuterClass.Min> 
        getMinDataList();

        MinOuterClass.MinOrBuilder getMinDataOrBuilder(
                int index);

        java.util.List<? extends MinOuterClass.MinOrBuilder> 
        getMinDataOrBuilderList();

        DynaOuterClass.Mmp getMmpData(int index);

        int getMmpDataCount();

        java.util.List<DynaOuterClass.Mmp> 
        getMmpDataList();

        DynaOuterClass.MmpOrBuilder getMmpDataOrBuilder(
                int index);

        java.util.List<? extends DynaOuterClass.MmpOrBuilder> 
        getMmpDataOrBuilderList();

        StaticOuterClass.Static getStaticData(int index);

        int getStaticDataCount();

        java.util.List<StaticOuterClass.Static> 
        getStaticDataList();

        StaticOuterClass.StaticOrBuilder getStaticDataOrBuilder(
                int index);

        java.util.List<? extends StaticOuterClass.StaticOrBuilder> 
        getStaticDataOrBuilderList();

        StatisticsOuterClass.Statistics getStatisticsData(int index);

        int getStatisticsDataCount();

        java.util.List<StatisticsOuterClass.Statistics> 
        getStatisticsDataList();

        StatisticsOuterClass.StatisticsOrBuilder getStatisticsDataOrBuilder(
                int index);

        java.util.List<? extends StatisticsOuterClass.StatisticsOrBuilder> 
        getStatisticsDataOrBuilderList();

        TickOuterClass.Tick getTickData(int index);

        int getTickDataCount();

        java.util.List<TickOuterClass.Tick> 
        getTickDataList();

        TickOuterClass.TickOrBuilder getTickDataOrBuilder(
                int index);

        java.util.List<? extends TickOuterClass.TickOrBuilder> 
        getTickDataOrBuilderList();
    }
}

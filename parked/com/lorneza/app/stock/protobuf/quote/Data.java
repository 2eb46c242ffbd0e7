package com.lorneza.app.stock.protobuf.quote;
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
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u0010quote/data.proto\u0012\u0005quote\u001a\u0010quote/dyna.proto\u001a\u0011quote/kline.proto\u001a\u000fquote/min.proto\u001a\u0016quote/statistics.proto\u001a\u0010quote/tick.proto\u001a\u0012quote/static.proto\u001a\u0016quote/inststatus.proto\u001a\u0018quote/klineindicat.proto\u001a\u0012quote/level2.proto\u001a\u0010quote/auth.proto\"\u00a1\u0003\n\tQuoteData\u0012\u001d\n\bDynaData\u0018\u0001 \u0003(\u000b2\u000b.quote.Dyna\u0012\u001f\n\tKlineData\u0018\u0002 \u0003(\u000b2\f.quote.Kline\u0012\u001b\n\u0007MinData\u0018\u0003 \u0003(\u000b2\n.quote.Min\u0012\u001d\n\bTickData\u0018\u0004 \u0003(\u000b2\u000b.quote.Tick\u0012)\n\u000eStatisticsData\u0018d \u0003(\u000b2\u0011.quote.Statistics\u0012\u001b\n\u0007MmpData\u0018e \u0003(\u000b2\n.quote.Mmp\u0012!\n\nStaticData\u0018f \u0003(\u000b2\r.quote.Static\u0012\u0016\n\u000eInstrumentData\u0018g \u0003(\t\u0012)\n\u000eInstStatusData\u0018h \u0003(\u000b2\u0011.quote.InstStatus\u0012(\n\u000bIndicatData\u0018i \u0003(\u000b2\u0013.quote.KlineIndicat\u0012!\n\nLevel2Data\u0018j \u0003(\u000b2\r.quote.Level2\u0012\u001d\n\bAuthData\u0018o \u0003(\u000b2\u000b.quote.AuthB#\n!com.fdzq.app.stock.protobuf.quote"}, new Descriptors.FileDescriptor[]{DynaOuterClass.getDescriptor(), KlineOuterClass.getDescriptor(), MinOuterClass.getDescriptor(), StatisticsOuterClass.getDescriptor(), TickOuterClass.getDescriptor(), StaticOuterClass.getDescriptor(), Inststatus.getDescriptor(), Klineindicat.getDescriptor(), Level2OuterClass.getDescriptor(), AuthOuterClass.getDescriptor()}, assigner);
        descriptor = getDescriptor().getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, new String[]{"DynaData", "KlineData", "MinData", "TickData", "StatisticsData", "MmpData", "StaticData", "InstrumentData", "InstStatusData", "IndicatData", "Level2Data", "AuthData"});
        DynaOuterClass.getDescriptor();
        KlineOuterClass.getDescriptor();
        MinOuterClass.getDescriptor();
        StatisticsOuterClass.getDescriptor();
        TickOuterClass.getDescriptor();
        StaticOuterClass.getDescriptor();
        Inststatus.getDescriptor();
        Klineindicat.getDescriptor();
        Level2OuterClass.getDescriptor();
        AuthOuterClass.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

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
        private LazyStringList instrumentData_;
        private List<Inststatus.InstStatus> instStatusData_;
        private List<KlineOuterClass.Kline> klineData_;
        private List<Level2OuterClass.Level2> level2Data_;
        private List<MinOuterClass.Min> minData_;
        private List<DynaOuterClass.Mmp> mmpData_;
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
    }
}

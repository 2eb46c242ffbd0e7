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
    }

    public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {
        List<Long> getIDList();

        int getIDCount();

        long getID(int index);

        List<Long> getTimeList();

        int getTimeCount();

        long getTime(int index);

        List<Long> getHighList();

        int getHighCount();

        long getHigh(int index);

        List<Long> getOpenList();

        int getOpenCount();

        long getOpen(int index);

        List<Long> getLowList();

        int getLowCount();

        long getLow(int index);

        List<Long> getCloseList();

        int getCloseCount();

        long getClose(int index);

        List<Long> getVolumeList();

        int getVolumeCount();

        long getVolume(int index);

        List<Long> getAmountList();

        int getAmountCount();

        long getAmount(int index);

        List<Long> getTickCountList();

        int getTickCountCount();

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
    }
}

package calsator;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Dataquote {

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor dataDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable dataDynaFieldAccessorTable;

    private static final Descriptors.Descriptor instDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable instDynaFieldAccessorTable;

    private static final Descriptors.Descriptor exchDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable exchDynaFieldAccessorTable;

    static {
        String[] descriptorData = new String[] {
                "\n\u000fdataquote.proto\u0012\u0007jcproto\"\u00ce\u0004\n\bDataDyna\u0012\n\n\u0002ID\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004Time\u0018\u0002 \u0002(\u0003\u0012\u0011\n\tOpenPrice\u0018\u0003 \u0001(\u0001\u0012\u0014\n\fHighestPrice\u0018\u0004 \u0001(\u0001\u0012\u0013\n\u000bLowestPrice\u0018\u0005 \u0001(\u0001\u0012\u0011\n\tLastPrice\u0018\u0006 \u0001(\u0001\u0012\u000e\n\u0006Volume\u0018\u0007 \u0001(\u0003\u0012\u000e\n\u0006Amount\u0018\b \u0001(\u0001\u0012\u0011\n\tTickCount\u0018\t \u0001(\u0003\u0012\u0011\n\tBuyPrice1\u0018\n \u0001(\u0001\u0012\u0011\n\tBuyPrice2\u0018\u000b \u0001(\u0001\u0012\u0011\n\tBuyPrice3\u0018\f \u0001(\u0001\u0012\u0011\n\tBuyPrice4\u0018\r \u0001(\u0001\u0012\u0011\n\tBuyPrice5\u0018\u000e \u0001(\u0001\u0012\u0012\n\nBuyVolume1\u0018\u000f \u0001(\u0003\u0012\u0012\n\nBuyVolume2\u0018\u0010 \u0001(\u0003\u0012\u0012\n\nBuyVolume3\u0018\u0011 \u0001(\u0003\u0012\u0012\n\nBuyVolume4\u0018\u0012 \u0001(\u0003\u0012\u0012\n\nBuyVolume5\u0018\u0013 \u0001(\u0003\u0012\u0012\n\nSell",
                "Price1\u0018\u0014 \u0001(\u0001\u0012\u0012\n\nSellPrice2\u0018\u0015 \u0001(\u0001\u0012\u0012\n\nSellPrice3\u0018\u0016 \u0001(\u0001\u0012\u0012\n\nSellPrice4\u0018\u0017 \u0001(\u0001\u0012\u0012\n\nSellPrice5\u0018\u0018 \u0001(\u0001\u0012\u0013\n\u000bSellVolume1\u0018\u0019 \u0001(\u0003\u0012\u0013\n\u000bSellVolume2\u0018\u001a \u0001(\u0003\u0012\u0013\n\u000bSellVolume3\u0018\u001b \u0001(\u0003\u0012\u0013\n\u000bSellVolume4\u0018\u001c \u0001(\u0003\u0012\u0013\n\u000bSellVolume5\u0018\u001d \u0001(\u0003\u0012\u0014\n\fAveragePrice\u0018\u001e \u0001(\u0001\"F\n\bInstDyna\u0012\u0014\n\fInstrumentID\u0018\u0001 \u0002(\t\u0012$\n\tDataQuote\u0018\u0002 \u0003(\u000b2\u0011.jcproto.DataDyna\"D\n\bExchDyna\u0012\u0012\n\nExchangeID\u0018\u0001 \u0002(\t\u0012$\n\tInstQuote\u0018\u0002 \u0003(\u000b2\u0011.jcproto.InstDyna"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Dataquote.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
        }, assigner);
        dataDynaDescriptor = getFileDescriptor().getMessageTypes().get(0);
        dataDynaFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dataDynaDescriptor, new String[] {
                "ID", "Time", "OpenPrice", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount",
                "TickCount", "BuyPrice1", "BuyPrice2", "BuyPrice3", "BuyPrice4", "BuyPrice5", "BuyVolume1",
                "BuyVolume2", "BuyVolume3", "BuyVolume4", "BuyVolume5", "SellPrice1", "SellPrice2", "SellPrice3",
                "SellPrice4", "SellPrice5", "SellVolume1", "SellVolume2", "SellVolume3", "SellVolume4", "SellVolume5",
                "AveragePrice"
        });
        instDynaDescriptor = getFileDescriptor().getMessageTypes().get(1);
        instDynaFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(instDynaDescriptor, new String[] {
                "InstrumentID", "DataQuote"
        });
        exchDynaDescriptor = getFileDescriptor().getMessageTypes().get(2);
        exchDynaFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(exchDynaDescriptor, new String[] {
                "ExchangeID", "InstQuote"
        });
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public interface DataDynaOrBuilder extends MessageOrBuilder {
        /**
         * <code>required uint64 ID = 1;</code>
         */
        boolean hasID();

        /**
         * <code>required uint64 ID = 1;</code>
         */
        long getID();

        /**
         * <code>required int64 Time = 2;</code>
         */
        boolean hasTime();

        /**
         * <code>required int64 Time = 2;</code>
         */
        long getTime();

        /**
         * <code>optional double OpenPrice = 3;</code>
         */
        boolean hasOpenPrice();

        /**
         * <code>optional double OpenPrice = 3;</code>
         */
        double getOpenPrice();

        /**
         * <code>optional double HighestPrice = 4;</code>
         */
        boolean hasHighestPrice();

        /**
         * <code>optional double HighestPrice = 4;</code>
         */
        double getHighestPrice();

        /**
         * <code>optional double LowestPrice = 5;</code>
         */
        boolean hasLowestPrice();

        /**
         * <code>optional double LowestPrice = 5;</code>
         */
        double getLowestPrice();

        /**
         * <code>optional double LastPrice = 6;</code>
         */
        boolean hasLastPrice();

        /**
         * <code>optional double LastPrice = 6;</code>
         */
        double getLastPrice();

        /**
         * <code>optional int64 Volume = 7;</code>
         */
        boolean hasVolume();

        /**
         * <code>optional int64 Volume = 7;</code>
         */
        long getVolume();

        /**
         * <code>optional double Amount = 8;</code>
         */
        boolean hasAmount();

        /**
         * <code>optional double Amount = 8;</code>
         */
        double getAmount();

        /**
         * <code>optional int64 TickCount = 9;</code>
         */
        boolean hasTickCount();

        /**
         * <code>optional int64 TickCount = 9;</code>
         */
        long getTickCount();

        /**
         * <code>optional double BuyPrice1 = 10;</code>
         */
        boolean hasBuyPrice1();

        /**
         * <code>optional double BuyPrice1 = 10;</code>
         */
        double getBuyPrice1();

        /**
         * <code>optional double BuyPrice2 = 11;</code>
         */
        boolean hasBuyPrice2();

        /**
         * <code>optional double BuyPrice2 = 11;</code>
         */
        double getBuyPrice2();

        /**
         * <code>optional double BuyPrice3 = 12;</code>
         */
        boolean hasBuyPrice3();

        /**
         * <code>optional double BuyPrice3 = 12;</code>
         */
        double getBuyPrice3();

        /**
         * <code>optional double BuyPrice4 = 13;</code>
         */
        boolean hasBuyPrice4();

        /**
         * <code>optional double BuyPrice4 = 13;</code>
         */
        double getBuyPrice4();

        /**
         * <code>optional double BuyPrice5 = 14;</code>
         */
        boolean hasBuyPrice5();

        /**
         * <code>optional double BuyPrice5 = 14;</code>
         */
        double getBuyPrice5();

        /**
         * <code>optional int64 BuyVolume1 = 15;</code>
         */
        boolean hasBuyVolume1();

        /**
         * <code>optional int64 BuyVolume1 = 15;</code>
         */
        long getBuyVolume1();

        /**
         * <code>optional int64 BuyVolume2 = 16;</code>
         */
        boolean hasBuyVolume2();

        /**
         * <code>optional int64 BuyVolume2 = 16;</code>
         */
        long getBuyVolume2();

        /**
         * <code>optional int64 BuyVolume3 = 17;</code>
         */
        boolean hasBuyVolume3();

        /**
         * <code>optional int64 BuyVolume3 = 17;</code>
         */
        long getBuyVolume3();

        /**
         * <code>optional int64 BuyVolume4 = 18;</code>
         */
        boolean hasBuyVolume4();

        /**
         * <code>optional int64 BuyVolume4 = 18;</code>
         */
        long getBuyVolume4();

        /**
         * <code>optional int64 BuyVolume5 = 19;</code>
         */
        boolean hasBuyVolume5();

        /**
         * <code>optional int64 BuyVolume5 = 19;</code>
         */
        long getBuyVolume5();

        /**
         * <code>optional double SellPrice1 = 20;</code>
         */
        boolean hasSellPrice1();

        /**
         * <code>optional double SellPrice1 = 20;</code>
         */
        double getSellPrice1();

        /**
         * <code>optional double SellPrice2 = 21;</code>
         */
        boolean hasSellPrice2();

        /**
         * <code>optional double SellPrice2 = 21;</code>
         */
        double getSellPrice2();

        /**
         * <code>optional double SellPrice3 = 22;</code>
         */
        boolean hasSellPrice3();

        /**
         * <code>optional double SellPrice3 = 22;</code>
         */
        double getSellPrice3();

        /**
         * <code>optional double SellPrice4 = 23;</code>
         */
        boolean hasSellPrice4();

        /**
         * <code>optional double SellPrice4 = 23;</code>
         */
        double getSellPrice4();

        /**
         * <code>optional double SellPrice5 = 24;</code>
         */
        boolean hasSellPrice5();

        /**
         * <code>optional double SellPrice5 = 24;</code>
         */
        double getSellPrice5();

        /**
         * <code>optional int64 SellVolume1 = 25;</code>
         */
        boolean hasSellVolume1();

        /**
         * <code>optional int64 SellVolume1 = 25;</code>
         */
        long getSellVolume1();

        /**
         * <code>optional int64 SellVolume2 = 26;</code>
         */
        boolean hasSellVolume2();

        /**
         * <code>optional int64 SellVolume2 = 26;</code>
         */
        long getSellVolume2();

        /**
         * <code>optional int64 SellVolume3 = 27;</code>
         */
        boolean hasSellVolume3();

        /**
         * <code>optional int64 SellVolume3 = 27;</code>
         */
        long getSellVolume3();

        /**
         * <code>optional int64 SellVolume4 = 28;</code>
         */
        boolean hasSellVolume4();

        /**
         * <code>optional int64 SellVolume4 = 28;</code>
         */
        long getSellVolume4();

        /**
         * <code>optional int64 SellVolume5 = 29;</code>
         */
        boolean hasSellVolume5();

        /**
         * <code>optional int64 SellVolume5 = 29;</code>
         */
        long getSellVolume5();

        /**
         * <code>optional double AveragePrice = 30;</code>
         */
        boolean hasAveragePrice();

        /**
         * <code>optional double AveragePrice = 30;</code>
         */
        double getAveragePrice();
    }

    /**
     * Protobuf type {@code calsator.DataDyna}
     */
    public static final class DataDyna extends GeneratedMessageV3 implements DataDynaOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * <code>required uint64 ID = 1;</code>
         */
        public static final int ID_FIELD_NUMBER = 1;

        private long iD_;

        /**
         * <code>required int64 Time = 2;</code>
         */
        public static final int TIME_FIELD_NUMBER = 2;

        private long time_;

        /**
         * <code>optional double OpenPrice = 3;</code>
         */
        public static final int OPENPRICE_FIELD_NUMBER = 3;

        private double openPrice_;

        /**
         * <code>optional double HighestPrice = 4;</code>
         */
        public static final int HIGHESTPRICE_FIELD_NUMBER = 4;

        private double highestPrice_;

        /**
         * <code>optional double LowestPrice = 5;</code>
         */
        public static final int LOWESTPRICE_FIELD_NUMBER = 5;

        private double lowestPrice_;

        /**
         * <code>optional double LastPrice = 6;</code>
         */
        public static final int LASTPRICE_FIELD_NUMBER = 6;

        private double lastPrice_;

        /**
         * <code>optional int64 Volume = 7;</code>
         */
        public static final int VOLUME_FIELD_NUMBER = 7;

        private long volume_;

        /**
         * <code>optional double Amount = 8;</code>
         */
        public static final int AMOUNT_FIELD_NUMBER = 8;

        private double amount_;

        /**
         * <code>optional int64 TickCount = 9;</code>
         */
        public static final int TICKCOUNT_FIELD_NUMBER = 9;

        private long tickCount_;

        /**
         * <code>optional double BuyPrice1 = 10;</code>
         */
        public static final int BUYPRICE1_FIELD_NUMBER = 10;

        private double buyPrice1_;

        /**
         * <code>optional double BuyPrice2 = 11;</code>
         */
        public static final int BUYPRICE2_FIELD_NUMBER = 11;

        private double buyPrice2_;

        /**
         * <code>optional double BuyPrice3 = 12;</code>
         */
        public static final int BUYPRICE3_FIELD_NUMBER = 12;

        private double buyPrice3_;

        /**
         * <code>optional double BuyPrice4 = 13;</code>
         */
        public static final int BUYPRICE4_FIELD_NUMBER = 13;

        private double buyPrice4_;

        /**
         * <code>optional double BuyPrice5 = 14;</code>
         */
        public static final int BUYPRICE5_FIELD_NUMBER = 14;

        private double buyPrice5_;

        /**
         * <code>optional int64 BuyVolume1 = 15;</code>
         */
        public static final int BUYVOLUME1_FIELD_NUMBER = 15;

        private long buyVolume1_;

        /**
         * <code>optional int64 BuyVolume2 = 16;</code>
         */
        public static final int BUYVOLUME2_FIELD_NUMBER = 16;

        private long buyVolume2_;

        /**
         * <code>optional int64 BuyVolume3 = 17;</code>
         */
        public static final int BUYVOLUME3_FIELD_NUMBER = 17;

        private long buyVolume3_;

        /**
         * <code>optional int64 BuyVolume4 = 18;</code>
         */
        public static final int BUYVOLUME4_FIELD_NUMBER = 18;

        private long buyVolume4_;

        /**
         * <code>optional int64 BuyVolume5 = 19;</code>
         */
        public static final int BUYVOLUME5_FIELD_NUMBER = 19;

        private long buyVolume5_;

        /**
         * <code>optional double SellPrice1 = 20;</code>
         */
        public static final int SELLPRICE1_FIELD_NUMBER = 20;

        private double sellPrice1_;

        /**
         * <code>optional double SellPrice2 = 21;</code>
         */
        public static final int SELLPRICE2_FIELD_NUMBER = 21;

        private double sellPrice2_;

        /**
         * <code>optional double SellPrice3 = 22;</code>
         */
        public static final int SELLPRICE3_FIELD_NUMBER = 22;

        private double sellPrice3_;

        /**
         * <code>optional double SellPrice4 = 23;</code>
         */
        public static final int SELLPRICE4_FIELD_NUMBER = 23;

        private double sellPrice4_;

        /**
         * <code>optional double SellPrice5 = 24;</code>
         */
        public static final int SELLPRICE5_FIELD_NUMBER = 24;

        private double sellPrice5_;

        /**
         * <code>optional int64 SellVolume1 = 25;</code>
         */
        public static final int SELLVOLUME1_FIELD_NUMBER = 25;

        private long sellVolume1_;

        /**
         * <code>optional int64 SellVolume2 = 26;</code>
         */
        public static final int SELLVOLUME2_FIELD_NUMBER = 26;

        private long sellVolume2_;

        /**
         * <code>optional int64 SellVolume3 = 27;</code>
         */
        public static final int SELLVOLUME3_FIELD_NUMBER = 27;

        private long sellVolume3_;

        /**
         * <code>optional int64 SellVolume4 = 28;</code>
         */
        public static final int SELLVOLUME4_FIELD_NUMBER = 28;

        private long sellVolume4_;

        /**
         * <code>optional int64 SellVolume5 = 29;</code>
         */
        public static final int SELLVOLUME5_FIELD_NUMBER = 29;

        private long sellVolume5_;

        /**
         * <code>optional double AveragePrice = 30;</code>
         */
        public static final int AVERAGEPRICE_FIELD_NUMBER = 30;

        private double averagePrice_;

        private byte memoizedIsInitialized;

        private DataDyna(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private DataDyna() {
            memoizedIsInitialized = -1;
            iD_ = 0L;
            time_ = 0L;
            openPrice_ = 0.0D;
            highestPrice_ = 0.0D;
            lowestPrice_ = 0.0D;
            lastPrice_ = 0.0D;
            volume_ = 0L;
            amount_ = 0.0D;
            tickCount_ = 0L;
            buyPrice1_ = 0.0D;
            buyPrice2_ = 0.0D;
            buyPrice3_ = 0.0D;
            buyPrice4_ = 0.0D;
            buyPrice5_ = 0.0D;
            buyVolume1_ = 0L;
            buyVolume2_ = 0L;
            buyVolume3_ = 0L;
            buyVolume4_ = 0L;
            buyVolume5_ = 0L;
            sellPrice1_ = 0.0D;
            sellPrice2_ = 0.0D;
            sellPrice3_ = 0.0D;
            sellPrice4_ = 0.0D;
            sellPrice5_ = 0.0D;
            sellVolume1_ = 0L;
            sellVolume2_ = 0L;
            sellVolume3_ = 0L;
            sellVolume4_ = 0L;
            sellVolume5_ = 0L;
            averagePrice_ = 0.0D;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private DataDyna(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            bitField0_ |= 1;
                            iD_ = input.readUInt64();
                            continue;
                        case 16:
                            bitField0_ |= 2;
                            time_ = input.readInt64();
                            continue;
                        case 25:
                            bitField0_ |= 4;
                            openPrice_ = input.readDouble();
                            continue;
                        case 33:
                            bitField0_ |= 8;
                            highestPrice_ = input.readDouble();
                            continue;
                        case 41:
                            bitField0_ |= 16;
                            lowestPrice_ = input.readDouble();
                            continue;
                        case 49:
                            bitField0_ |= 32;
                            lastPrice_ = input.readDouble();
                            continue;
                        case 56:
                            bitField0_ |= 64;
                            volume_ = input.readInt64();
                            continue;
                        case 65:
                            bitField0_ |= 128;
                            amount_ = input.readDouble();
                            continue;
                        case 72:
                            bitField0_ |= 256;
                            tickCount_ = input.readInt64();
                            continue;
                        case 81:
                            bitField0_ |= 512;
                            buyPrice1_ = input.readDouble();
                            continue;
                        case 89:
                            bitField0_ |= 1024;
                            buyPrice2_ = input.readDouble();
                            continue;
                        case 97:
                            bitField0_ |= 2048;
                            buyPrice3_ = input.readDouble();
                            continue;
                        case 105:
                            bitField0_ |= 4096;
                            buyPrice4_ = input.readDouble();
                            continue;
                        case 113:
                            bitField0_ |= 8192;
                            buyPrice5_ = input.readDouble();
                            continue;
                        case 120:
                            bitField0_ |= 16384;
                            buyVolume1_ = input.readInt64();
                            continue;
                        case 128:
                            bitField0_ |= 32768;
                            buyVolume2_ = input.readInt64();
                            continue;
                        case 136:
                            bitField0_ |= 65536;
                            buyVolume3_ = input.readInt64();
                            continue;
                        case 144:
                            bitField0_ |= 131072;
                            buyVolume4_ = input.readInt64();
                            continue;
                        case 152:
                            bitField0_ |= 262144;
                            buyVolume5_ = input.readInt64();
                            continue;
                        case 161:
                            bitField0_ |= 524288;
                            sellPrice1_ = input.readDouble();
                            continue;
                        case 169:
                            bitField0_ |= 1048576;
                            sellPrice2_ = input.readDouble();
                            continue;
                        case 177:
                            bitField0_ |= 2097152;
                            sellPrice3_ = input.readDouble();
                            continue;
                        case 185:
                            bitField0_ |= 4194304;
                            sellPrice4_ = input.readDouble();
                            continue;
                        case 193:
                            bitField0_ |= 8388608;
                            sellPrice5_ = input.readDouble();
                            continue;
                        case 200:
                            bitField0_ |= 16777216;
                            sellVolume1_ = input.readInt64();
                            continue;
                        case 208:
                            bitField0_ |= 33554432;
                            sellVolume2_ = input.readInt64();
                            continue;
                        case 216:
                            bitField0_ |= 67108864;
                            sellVolume3_ = input.readInt64();
                            continue;
                        case 224:
                            bitField0_ |= 134217728;
                            sellVolume4_ = input.readInt64();
                            continue;
                        case 232:
                            bitField0_ |= 268435456;
                            sellVolume5_ = input.readInt64();
                            continue;
                        case 241:
                            bitField0_ |= 536870912;
                            averagePrice_ = input.readDouble();
                            continue;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {

                                continue;
                            }
                            done = true;
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {

                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Dataquote.dataDynaDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Dataquote.dataDynaFieldAccessorTable.ensureFieldAccessorsInitialized(DataDyna.class,
                    Builder.class);
        }

        private int bitField0_;

        public boolean hasID() {
            return ((bitField0_ & 1) == 1);
        }

        public long getID() {
            return iD_;
        }

        public boolean hasTime() {
            return ((bitField0_ & 2) == 2);
        }

        public long getTime() {
            return time_;
        }

        public boolean hasOpenPrice() {
            return ((bitField0_ & 4) == 4);
        }

        public double getOpenPrice() {
            return openPrice_;
        }

        public boolean hasHighestPrice() {
            return ((bitField0_ & 8) == 8);
        }

        public double getHighestPrice() {
            return highestPrice_;
        }

        public boolean hasLowestPrice() {
            return ((bitField0_ & 16) == 16);
        }

        public double getLowestPrice() {
            return lowestPrice_;
        }

        public boolean hasLastPrice() {
            return ((bitField0_ & 32) == 32);
        }

        public double getLastPrice() {
            return lastPrice_;
        }

        public boolean hasVolume() {
            return ((bitField0_ & 64) == 64);
        }

        public long getVolume() {
            return volume_;
        }

        public boolean hasAmount() {
            return ((bitField0_ & 128) == 128);
        }

        public double getAmount() {
            return amount_;
        }

        public boolean hasTickCount() {
            return ((bitField0_ & 256) == 256);
        }

        public long getTickCount() {
            return tickCount_;
        }

        public boolean hasBuyPrice1() {
            return ((bitField0_ & 512) == 512);
        }

        public double getBuyPrice1() {
            return buyPrice1_;
        }

        public boolean hasBuyPrice2() {
            return ((bitField0_ & 1024) == 1024);
        }

        public double getBuyPrice2() {
            return buyPrice2_;
        }

        public boolean hasBuyPrice3() {
            return ((bitField0_ & 2048) == 2048);
        }

        public double getBuyPrice3() {
            return buyPrice3_;
        }

        public boolean hasBuyPrice4() {
            return ((bitField0_ & 4096) == 4096);
        }

        public double getBuyPrice4() {
            return buyPrice4_;
        }

        public boolean hasBuyPrice5() {
            return ((bitField0_ & 8192) == 8192);
        }

        public double getBuyPrice5() {
            return buyPrice5_;
        }

        public boolean hasBuyVolume1() {
            return ((bitField0_ & 16384) == 16384);
        }

        public long getBuyVolume1() {
            return buyVolume1_;
        }

        public boolean hasBuyVolume2() {
            return ((bitField0_ & 32768) == 32768);
        }

        public long getBuyVolume2() {
            return buyVolume2_;
        }

        public boolean hasBuyVolume3() {
            return ((bitField0_ & 65536) == 65536);
        }

        public long getBuyVolume3() {
            return buyVolume3_;
        }

        public boolean hasBuyVolume4() {
            return ((bitField0_ & 131072) == 131072);
        }

        public long getBuyVolume4() {
            return buyVolume4_;
        }

        public boolean hasBuyVolume5() {
            return ((bitField0_ & 262144) == 262144);
        }

        public long getBuyVolume5() {
            return buyVolume5_;
        }

        public boolean hasSellPrice1() {
            return ((bitField0_ & 524288) == 524288);
        }

        public double getSellPrice1() {
            return sellPrice1_;
        }

        public boolean hasSellPrice2() {
            return ((bitField0_ & 1048576) == 1048576);
        }

        public double getSellPrice2() {
            return sellPrice2_;
        }

        public boolean hasSellPrice3() {
            return ((bitField0_ & 2097152) == 2097152);
        }

        public double getSellPrice3() {
            return sellPrice3_;
        }

        public boolean hasSellPrice4() {
            return ((bitField0_ & 4194304) == 4194304);
        }

        public double getSellPrice4() {
            return sellPrice4_;
        }

        public boolean hasSellPrice5() {
            return ((bitField0_ & 8388608) == 8388608);
        }

        public double getSellPrice5() {
            return sellPrice5_;
        }

        public boolean hasSellVolume1() {
            return ((bitField0_ & 16777216) == 16777216);
        }

        public long getSellVolume1() {
            return sellVolume1_;
        }

        public boolean hasSellVolume2() {
            return ((bitField0_ & 33554432) == 33554432);
        }

        public long getSellVolume2() {
            return sellVolume2_;
        }

        public boolean hasSellVolume3() {
            return ((bitField0_ & 67108864) == 67108864);
        }

        public long getSellVolume3() {
            return sellVolume3_;
        }

        public boolean hasSellVolume4() {
            return ((bitField0_ & 134217728) == 134217728);
        }

        public long getSellVolume4() {
            return sellVolume4_;
        }

        public boolean hasSellVolume5() {
            return ((bitField0_ & 268435456) == 268435456);
        }

        public long getSellVolume5() {
            return sellVolume5_;
        }

        public boolean hasAveragePrice() {
            return ((bitField0_ & 536870912) == 536870912);
        }

        public double getAveragePrice() {
            return averagePrice_;
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                output.writeUInt64(1, iD_);
            }
            if ((bitField0_ & 2) == 2) {
                output.writeInt64(2, time_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeDouble(3, openPrice_);
            }
            if ((bitField0_ & 8) == 8) {
                output.writeDouble(4, highestPrice_);
            }
            if ((bitField0_ & 16) == 16) {
                output.writeDouble(5, lowestPrice_);
            }
            if ((bitField0_ & 32) == 32) {
                output.writeDouble(6, lastPrice_);
            }
            if ((bitField0_ & 64) == 64) {
                output.writeInt64(7, volume_);
            }
            if ((bitField0_ & 128) == 128) {
                output.writeDouble(8, amount_);
            }
            if ((bitField0_ & 256) == 256) {
                output.writeInt64(9, tickCount_);
            }
            if ((bitField0_ & 512) == 512) {
                output.writeDouble(10, buyPrice1_);
            }
            if ((bitField0_ & 1024) == 1024) {
                output.writeDouble(11, buyPrice2_);
            }
            if ((bitField0_ & 2048) == 2048) {
                output.writeDouble(12, buyPrice3_);
            }
            if ((bitField0_ & 4096) == 4096) {
                output.writeDouble(13, buyPrice4_);
            }
            if ((bitField0_ & 8192) == 8192) {
                output.writeDouble(14, buyPrice5_);
            }
            if ((bitField0_ & 16384) == 16384) {
                output.writeInt64(15, buyVolume1_);
            }
            if ((bitField0_ & 32768) == 32768) {
                output.writeInt64(16, buyVolume2_);
            }
            if ((bitField0_ & 65536) == 65536) {
                output.writeInt64(17, buyVolume3_);
            }
            if ((bitField0_ & 131072) == 131072) {
                output.writeInt64(18, buyVolume4_);
            }
            if ((bitField0_ & 262144) == 262144) {
                output.writeInt64(19, buyVolume5_);
            }
            if ((bitField0_ & 524288) == 524288) {
                output.writeDouble(20, sellPrice1_);
            }
            if ((bitField0_ & 1048576) == 1048576) {
                output.writeDouble(21, sellPrice2_);
            }
            if ((bitField0_ & 2097152) == 2097152) {
                output.writeDouble(22, sellPrice3_);
            }
            if ((bitField0_ & 4194304) == 4194304) {
                output.writeDouble(23, sellPrice4_);
            }
            if ((bitField0_ & 8388608) == 8388608) {
                output.writeDouble(24, sellPrice5_);
            }
            if ((bitField0_ & 16777216) == 16777216) {
                output.writeInt64(25, sellVolume1_);
            }
            if ((bitField0_ & 33554432) == 33554432) {
                output.writeInt64(26, sellVolume2_);
            }
            if ((bitField0_ & 67108864) == 67108864) {
                output.writeInt64(27, sellVolume3_);
            }
            if ((bitField0_ & 134217728) == 134217728) {
                output.writeInt64(28, sellVolume4_);
            }
            if ((bitField0_ & 268435456) == 268435456) {
                output.writeInt64(29, sellVolume5_);
            }
            if ((bitField0_ & 536870912) == 536870912) {
                output.writeDouble(30, averagePrice_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeUInt64Size(1, iD_);
            }
            if ((bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeInt64Size(2, time_);
            }
            if ((bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeDoubleSize(3, openPrice_);
            }
            if ((bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeDoubleSize(4, highestPrice_);
            }
            if ((bitField0_ & 16) == 16) {
                size += CodedOutputStream.computeDoubleSize(5, lowestPrice_);
            }
            if ((bitField0_ & 32) == 32) {
                size += CodedOutputStream.computeDoubleSize(6, lastPrice_);
            }
            if ((bitField0_ & 64) == 64) {
                size += CodedOutputStream.computeInt64Size(7, volume_);
            }
            if ((bitField0_ & 128) == 128) {
                size += CodedOutputStream.computeDoubleSize(8, amount_);
            }
            if ((bitField0_ & 256) == 256) {
                size += CodedOutputStream.computeInt64Size(9, tickCount_);
            }
            if ((bitField0_ & 512) == 512) {
                size += CodedOutputStream.computeDoubleSize(10, buyPrice1_);
            }
            if ((bitField0_ & 1024) == 1024) {
                size += CodedOutputStream.computeDoubleSize(11, buyPrice2_);
            }
            if ((bitField0_ & 2048) == 2048) {
                size += CodedOutputStream.computeDoubleSize(12, buyPrice3_);
            }
            if ((bitField0_ & 4096) == 4096) {
                size += CodedOutputStream.computeDoubleSize(13, buyPrice4_);
            }
            if ((bitField0_ & 8192) == 8192) {
                size += CodedOutputStream.computeDoubleSize(14, buyPrice5_);
            }
            if ((bitField0_ & 16384) == 16384) {
                size += CodedOutputStream.computeInt64Size(15, buyVolume1_);
            }
            if ((bitField0_ & 32768) == 32768) {
                size += CodedOutputStream.computeInt64Size(16, buyVolume2_);
            }
            if ((bitField0_ & 65536) == 65536) {
                size += CodedOutputStream.computeInt64Size(17, buyVolume3_);
            }
            if ((bitField0_ & 131072) == 131072) {
                size += CodedOutputStream.computeInt64Size(18, buyVolume4_);
            }
            if ((bitField0_ & 262144) == 262144) {
                size += CodedOutputStream.computeInt64Size(19, buyVolume5_);
            }
            if ((bitField0_ & 524288) == 524288) {
                size += CodedOutputStream.computeDoubleSize(20, sellPrice1_);
            }
            if ((bitField0_ & 1048576) == 1048576) {
                size += CodedOutputStream.computeDoubleSize(21, sellPrice2_);
            }
            if ((bitField0_ & 2097152) == 2097152) {
                size += CodedOutputStream.computeDoubleSize(22, sellPrice3_);
            }
            if ((bitField0_ & 4194304) == 4194304) {
                size += CodedOutputStream.computeDoubleSize(23, sellPrice4_);
            }
            if ((bitField0_ & 8388608) == 8388608) {
                size += CodedOutputStream.computeDoubleSize(24, sellPrice5_);
            }
            if ((bitField0_ & 16777216) == 16777216) {
                size += CodedOutputStream.computeInt64Size(25, sellVolume1_);
            }
            if ((bitField0_ & 33554432) == 33554432) {
                size += CodedOutputStream.computeInt64Size(26, sellVolume2_);
            }
            if ((bitField0_ & 67108864) == 67108864) {
                size += CodedOutputStream.computeInt64Size(27, sellVolume3_);
            }
            if ((bitField0_ & 134217728) == 134217728) {
                size += CodedOutputStream.computeInt64Size(28, sellVolume4_);
            }
            if ((bitField0_ & 268435456) == 268435456) {
                size += CodedOutputStream.computeInt64Size(29, sellVolume5_);
            }
            if ((bitField0_ & 536870912) == 536870912) {
                size += CodedOutputStream.computeDoubleSize(30, averagePrice_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DataDyna)) {
                return super.equals(obj);
            }
            DataDyna other = (DataDyna) obj;

            boolean result = true;
            result = (hasID() == other.hasID());
            if (hasID()) {
                result = (result && (getID() == other.getID()));
            }
            result = (result && (hasTime() == other.hasTime()));
            if (hasTime()) {
                result = (result && (getTime() == other.getTime()));
            }
            result = (result && (hasOpenPrice() == other.hasOpenPrice()));
            if (hasOpenPrice()) {
                result = (result && (Double.doubleToLongBits(getOpenPrice()) == Double
                        .doubleToLongBits(other.getOpenPrice())));
            }
            result = (result && (hasHighestPrice() == other.hasHighestPrice()));
            if (hasHighestPrice()) {
                result = (result && (Double.doubleToLongBits(getHighestPrice()) == Double
                        .doubleToLongBits(other.getHighestPrice())));
            }
            result = (result && (hasLowestPrice() == other.hasLowestPrice()));
            if (hasLowestPrice()) {
                result = (result && (Double.doubleToLongBits(getLowestPrice()) == Double
                        .doubleToLongBits(other.getLowestPrice())));
            }
            result = (result && (hasLastPrice() == other.hasLastPrice()));
            if (hasLastPrice()) {
                result = (result && (Double.doubleToLongBits(getLastPrice()) == Double
                        .doubleToLongBits(other.getLastPrice())));
            }
            result = (result && (hasVolume() == other.hasVolume()));
            if (hasVolume()) {
                result = (result && (getVolume() == other.getVolume()));
            }
            result = (result && (hasAmount() == other.hasAmount()));
            if (hasAmount()) {
                result = (result && (Double.doubleToLongBits(getAmount()) == Double.doubleToLongBits(other.getAmount())));
            }
            result = (result && (hasTickCount() == other.hasTickCount()));
            if (hasTickCount()) {
                result = (result && (getTickCount() == other.getTickCount()));
            }
            result = (result && (hasBuyPrice1() == other.hasBuyPrice1()));
            if (hasBuyPrice1()) {
                result = (result && (Double.doubleToLongBits(getBuyPrice1()) == Double.doubleToLongBits(other
                        .getBuyPrice1())));
            }
            result = (result && (hasBuyPrice2() == other.hasBuyPrice2()));
            if (hasBuyPrice2()) {
                result = (result && (Double.doubleToLongBits(getBuyPrice2()) == Double.doubleToLongBits(other
                        .getBuyPrice2())));
            }
            result = (result && (hasBuyPrice3() == other.hasBuyPrice3()));
            if (hasBuyPrice3()) {
                result = (result && (Double.doubleToLongBits(getBuyPrice3()) == Double.doubleToLongBits(other
                        .getBuyPrice3())));
            }
            result = (result && (hasBuyPrice4() == other.hasBuyPrice4()));
            if (hasBuyPrice4()) {
                result = (result && (Double.doubleToLongBits(getBuyPrice4()) == Double.doubleToLongBits(other
                        .getBuyPrice4())));
            }
            result = (result && (hasBuyPrice5() == other.hasBuyPrice5()));
            if (hasBuyPrice5()) {
                result = (result && (Double.doubleToLongBits(getBuyPrice5()) == Double.doubleToLongBits(other
                        .getBuyPrice5())));
            }
            result = (result && (hasBuyVolume1() == other.hasBuyVolume1()));
            if (hasBuyVolume1()) {
                result = (result && (getBuyVolume1() == other.getBuyVolume1()));
            }
            result = (result && (hasBuyVolume2() == other.hasBuyVolume2()));
            if (hasBuyVolume2()) {
                result = (result && (getBuyVolume2() == other.getBuyVolume2()));
            }
            result = (result && (hasBuyVolume3() == other.hasBuyVolume3()));
            if (hasBuyVolume3()) {
                result = (result && (getBuyVolume3() == other.getBuyVolume3()));
            }
            result = (result && (hasBuyVolume4() == other.hasBuyVolume4()));
            if (hasBuyVolume4()) {
                result = (result && (getBuyVolume4() == other.getBuyVolume4()));
            }
            result = (result && (hasBuyVolume5() == other.hasBuyVolume5()));
            if (hasBuyVolume5()) {
                result = (result && (getBuyVolume5() == other.getBuyVolume5()));
            }
            result = (result && (hasSellPrice1() == other.hasSellPrice1()));
            if (hasSellPrice1()) {
                result = (result && (Double.doubleToLongBits(getSellPrice1()) == Double.doubleToLongBits(other
                        .getSellPrice1())));
            }
            result = (result && (hasSellPrice2() == other.hasSellPrice2()));
            if (hasSellPrice2()) {
                result = (result && (Double.doubleToLongBits(getSellPrice2()) == Double.doubleToLongBits(other
                        .getSellPrice2())));
            }
            result = (result && (hasSellPrice3() == other.hasSellPrice3()));
            if (hasSellPrice3()) {
                result = (result && (Double.doubleToLongBits(getSellPrice3()) == Double.doubleToLongBits(other
                        .getSellPrice3())));
            }
            result = (result && (hasSellPrice4() == other.hasSellPrice4()));
            if (hasSellPrice4()) {
                result = (result && (Double.doubleToLongBits(getSellPrice4()) == Double.doubleToLongBits(other
                        .getSellPrice4())));
            }
            result = (result && (hasSellPrice5() == other.hasSellPrice5()));
            if (hasSellPrice5()) {
                result = (result && (Double.doubleToLongBits(getSellPrice5()) == Double.doubleToLongBits(other
                        .getSellPrice5())));
            }
            result = (result && (hasSellVolume1() == other.hasSellVolume1()));
            if (hasSellVolume1()) {
                result = (result && (getSellVolume1() == other.getSellVolume1()));
            }
            result = (result && (hasSellVolume2() == other.hasSellVolume2()));
            if (hasSellVolume2()) {
                result = (result && (getSellVolume2() == other.getSellVolume2()));
            }
            result = (result && (hasSellVolume3() == other.hasSellVolume3()));
            if (hasSellVolume3()) {
                result = (result && (getSellVolume3() == other.getSellVolume3()));
            }
            result = (result && (hasSellVolume4() == other.hasSellVolume4()));
            if (hasSellVolume4()) {
                result = (result && (getSellVolume4() == other.getSellVolume4()));
            }
            result = (result && (hasSellVolume5() == other.hasSellVolume5()));
            if (hasSellVolume5()) {
                result = (result && (getSellVolume5() == other.getSellVolume5()));
            }
            result = (result && (hasAveragePrice() == other.hasAveragePrice()));
            if (hasAveragePrice()) {
                result = (result && (Double.doubleToLongBits(getAveragePrice()) == Double
                        .doubleToLongBits(other.getAveragePrice())));
            }
            result = (result && unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptorForType().hashCode();
            if (hasID()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(getID());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(getTime());
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLastPrice()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + Internal.hashLong(getVolume());
            }
            if (hasAmount()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAmount()));
            }
            if (hasTickCount()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + Internal.hashLong(getTickCount());
            }
            if (hasBuyPrice1()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBuyPrice1()));
            }
            if (hasBuyPrice2()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBuyPrice2()));
            }
            if (hasBuyPrice3()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBuyPrice3()));
            }
            if (hasBuyPrice4()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBuyPrice4()));
            }
            if (hasBuyPrice5()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getBuyPrice5()));
            }
            if (hasBuyVolume1()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + Internal.hashLong(getBuyVolume1());
            }
            if (hasBuyVolume2()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + Internal.hashLong(getBuyVolume2());
            }
            if (hasBuyVolume3()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + Internal.hashLong(getBuyVolume3());
            }
            if (hasBuyVolume4()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + Internal.hashLong(getBuyVolume4());
            }
            if (hasBuyVolume5()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + Internal.hashLong(getBuyVolume5());
            }
            if (hasSellPrice1()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSellPrice1()));
            }
            if (hasSellPrice2()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSellPrice2()));
            }
            if (hasSellPrice3()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSellPrice3()));
            }
            if (hasSellPrice4()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSellPrice4()));
            }
            if (hasSellPrice5()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getSellPrice5()));
            }
            if (hasSellVolume1()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + Internal.hashLong(getSellVolume1());
            }
            if (hasSellVolume2()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + Internal.hashLong(getSellVolume2());
            }
            if (hasSellVolume3()) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + Internal.hashLong(getSellVolume3());
            }
            if (hasSellVolume4()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + Internal.hashLong(getSellVolume4());
            }
            if (hasSellVolume5()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + Internal.hashLong(getSellVolume5());
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAveragePrice()));
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static DataDyna parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataDyna parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataDyna parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DataDyna parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataDyna parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DataDyna parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataDyna parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DataDyna parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataDyna parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DataDyna parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DataDyna prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code calsator.DataDyna}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DataDynaOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Dataquote.dataDynaDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Dataquote.dataDynaFieldAccessorTable.ensureFieldAccessorsInitialized(DataDyna.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DataDyna.alwaysUseFieldBuilders) {
                }
            }

            public Builder clear() {
                super.clear();
                iD_ = 0L;
                bitField0_ &= -2;
                time_ = 0L;
                bitField0_ &= -3;
                openPrice_ = 0.0D;
                bitField0_ &= -5;
                highestPrice_ = 0.0D;
                bitField0_ &= -9;
                lowestPrice_ = 0.0D;
                bitField0_ &= -17;
                lastPrice_ = 0.0D;
                bitField0_ &= -33;
                volume_ = 0L;
                bitField0_ &= -65;
                amount_ = 0.0D;
                bitField0_ &= -129;
                tickCount_ = 0L;
                bitField0_ &= -257;
                buyPrice1_ = 0.0D;
                bitField0_ &= -513;
                buyPrice2_ = 0.0D;
                bitField0_ &= -1025;
                buyPrice3_ = 0.0D;
                bitField0_ &= -2049;
                buyPrice4_ = 0.0D;
                bitField0_ &= -4097;
                buyPrice5_ = 0.0D;
                bitField0_ &= -8193;
                buyVolume1_ = 0L;
                bitField0_ &= -16385;
                buyVolume2_ = 0L;
                bitField0_ &= -32769;
                buyVolume3_ = 0L;
                bitField0_ &= -65537;
                buyVolume4_ = 0L;
                bitField0_ &= -131073;
                buyVolume5_ = 0L;
                bitField0_ &= -262145;
                sellPrice1_ = 0.0D;
                bitField0_ &= -524289;
                sellPrice2_ = 0.0D;
                bitField0_ &= -1048577;
                sellPrice3_ = 0.0D;
                bitField0_ &= -2097153;
                sellPrice4_ = 0.0D;
                bitField0_ &= -4194305;
                sellPrice5_ = 0.0D;
                bitField0_ &= -8388609;
                sellVolume1_ = 0L;
                bitField0_ &= -16777217;
                sellVolume2_ = 0L;
                bitField0_ &= -33554433;
                sellVolume3_ = 0L;
                bitField0_ &= -67108865;
                sellVolume4_ = 0L;
                bitField0_ &= -134217729;
                sellVolume5_ = 0L;
                bitField0_ &= -268435457;
                averagePrice_ = 0.0D;
                bitField0_ &= -536870913;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Dataquote.dataDynaDescriptor;
            }

            public DataDyna getDefaultInstanceForType() {
                return DataDyna.getDefaultInstance();
            }

            public DataDyna build() {
                DataDyna result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DataDyna buildPartial() {
                DataDyna result = new DataDyna(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.iD_ = iD_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.time_ = time_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.openPrice_ = openPrice_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.highestPrice_ = highestPrice_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.lowestPrice_ = lowestPrice_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }
                result.lastPrice_ = lastPrice_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }
                result.volume_ = volume_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }
                result.amount_ = amount_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }
                result.tickCount_ = tickCount_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }
                result.buyPrice1_ = buyPrice1_;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 1024;
                }
                result.buyPrice2_ = buyPrice2_;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 2048;
                }
                result.buyPrice3_ = buyPrice3_;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 4096;
                }
                result.buyPrice4_ = buyPrice4_;
                if ((from_bitField0_ & 8192) == 8192) {
                    to_bitField0_ |= 8192;
                }
                result.buyPrice5_ = buyPrice5_;
                if ((from_bitField0_ & 16384) == 16384) {
                    to_bitField0_ |= 16384;
                }
                result.buyVolume1_ = buyVolume1_;
                if ((from_bitField0_ & 32768) == 32768) {
                    to_bitField0_ |= 32768;
                }
                result.buyVolume2_ = buyVolume2_;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 65536;
                }
                result.buyVolume3_ = buyVolume3_;
                if ((from_bitField0_ & 131072) == 131072) {
                    to_bitField0_ |= 131072;
                }
                result.buyVolume4_ = buyVolume4_;
                if ((from_bitField0_ & 262144) == 262144) {
                    to_bitField0_ |= 262144;
                }
                result.buyVolume5_ = buyVolume5_;
                if ((from_bitField0_ & 524288) == 524288) {
                    to_bitField0_ |= 524288;
                }
                result.sellPrice1_ = sellPrice1_;
                if ((from_bitField0_ & 1048576) == 1048576) {
                    to_bitField0_ |= 1048576;
                }
                result.sellPrice2_ = sellPrice2_;
                if ((from_bitField0_ & 2097152) == 2097152) {
                    to_bitField0_ |= 2097152;
                }
                result.sellPrice3_ = sellPrice3_;
                if ((from_bitField0_ & 4194304) == 4194304) {
                    to_bitField0_ |= 4194304;
                }
                result.sellPrice4_ = sellPrice4_;
                if ((from_bitField0_ & 8388608) == 8388608) {
                    to_bitField0_ |= 8388608;
                }
                result.sellPrice5_ = sellPrice5_;
                if ((from_bitField0_ & 16777216) == 16777216) {
                    to_bitField0_ |= 16777216;
                }
                result.sellVolume1_ = sellVolume1_;
                if ((from_bitField0_ & 33554432) == 33554432) {
                    to_bitField0_ |= 33554432;
                }
                result.sellVolume2_ = sellVolume2_;
                if ((from_bitField0_ & 67108864) == 67108864) {
                    to_bitField0_ |= 67108864;
                }
                result.sellVolume3_ = sellVolume3_;
                if ((from_bitField0_ & 134217728) == 134217728) {
                    to_bitField0_ |= 134217728;
                }
                result.sellVolume4_ = sellVolume4_;
                if ((from_bitField0_ & 268435456) == 268435456) {
                    to_bitField0_ |= 268435456;
                }
                result.sellVolume5_ = sellVolume5_;
                if ((from_bitField0_ & 536870912) == 536870912) {
                    to_bitField0_ |= 536870912;
                }
                result.averagePrice_ = averagePrice_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof DataDyna) {
                    return mergeFrom((DataDyna) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(DataDyna other) {
                if (other == DataDyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasID()) {
                    setID(other.getID());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasOpenPrice()) {
                    setOpenPrice(other.getOpenPrice());
                }
                if (other.hasHighestPrice()) {
                    setHighestPrice(other.getHighestPrice());
                }
                if (other.hasLowestPrice()) {
                    setLowestPrice(other.getLowestPrice());
                }
                if (other.hasLastPrice()) {
                    setLastPrice(other.getLastPrice());
                }
                if (other.hasVolume()) {
                    setVolume(other.getVolume());
                }
                if (other.hasAmount()) {
                    setAmount(other.getAmount());
                }
                if (other.hasTickCount()) {
                    setTickCount(other.getTickCount());
                }
                if (other.hasBuyPrice1()) {
                    setBuyPrice1(other.getBuyPrice1());
                }
                if (other.hasBuyPrice2()) {
                    setBuyPrice2(other.getBuyPrice2());
                }
                if (other.hasBuyPrice3()) {
                    setBuyPrice3(other.getBuyPrice3());
                }
                if (other.hasBuyPrice4()) {
                    setBuyPrice4(other.getBuyPrice4());
                }
                if (other.hasBuyPrice5()) {
                    setBuyPrice5(other.getBuyPrice5());
                }
                if (other.hasBuyVolume1()) {
                    setBuyVolume1(other.getBuyVolume1());
                }
                if (other.hasBuyVolume2()) {
                    setBuyVolume2(other.getBuyVolume2());
                }
                if (other.hasBuyVolume3()) {
                    setBuyVolume3(other.getBuyVolume3());
                }
                if (other.hasBuyVolume4()) {
                    setBuyVolume4(other.getBuyVolume4());
                }
                if (other.hasBuyVolume5()) {
                    setBuyVolume5(other.getBuyVolume5());
                }
                if (other.hasSellPrice1()) {
                    setSellPrice1(other.getSellPrice1());
                }
                if (other.hasSellPrice2()) {
                    setSellPrice2(other.getSellPrice2());
                }
                if (other.hasSellPrice3()) {
                    setSellPrice3(other.getSellPrice3());
                }
                if (other.hasSellPrice4()) {
                    setSellPrice4(other.getSellPrice4());
                }
                if (other.hasSellPrice5()) {
                    setSellPrice5(other.getSellPrice5());
                }
                if (other.hasSellVolume1()) {
                    setSellVolume1(other.getSellVolume1());
                }
                if (other.hasSellVolume2()) {
                    setSellVolume2(other.getSellVolume2());
                }
                if (other.hasSellVolume3()) {
                    setSellVolume3(other.getSellVolume3());
                }
                if (other.hasSellVolume4()) {
                    setSellVolume4(other.getSellVolume4());
                }
                if (other.hasSellVolume5()) {
                    setSellVolume5(other.getSellVolume5());
                }
                if (other.hasAveragePrice()) {
                    setAveragePrice(other.getAveragePrice());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasID()) {
                    return false;
                }
                if (!hasTime()) {
                    return false;
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DataDyna parsedMessage = null;
                try {
                    parsedMessage = DataDyna.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DataDyna) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long iD_;

            public boolean hasID() {
                return ((bitField0_ & 1) == 1);
            }

            public long getID() {
                return iD_;
            }

            public Builder setID(long value) {
                bitField0_ |= 1;
                iD_ = value;
                onChanged();
                return this;
            }

            public Builder clearID() {
                bitField0_ &= -2;
                iD_ = 0L;
                onChanged();
                return this;
            }

            private long time_;

            public boolean hasTime() {
                return ((bitField0_ & 2) == 2);
            }

            public long getTime() {
                return time_;
            }

            public Builder setTime(long value) {
                bitField0_ |= 2;
                time_ = value;
                onChanged();
                return this;
            }

            public Builder clearTime() {
                bitField0_ &= -3;
                time_ = 0L;
                onChanged();
                return this;
            }

            private double openPrice_;

            public boolean hasOpenPrice() {
                return ((bitField0_ & 4) == 4);
            }

            public double getOpenPrice() {
                return openPrice_;
            }

            public Builder setOpenPrice(double value) {
                bitField0_ |= 4;
                openPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpenPrice() {
                bitField0_ &= -5;
                openPrice_ = 0.0D;
                onChanged();
                return this;
            }

            private double highestPrice_;

            public boolean hasHighestPrice() {
                return ((bitField0_ & 8) == 8);
            }

            public double getHighestPrice() {
                return highestPrice_;
            }

            public Builder setHighestPrice(double value) {
                bitField0_ |= 8;
                highestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearHighestPrice() {
                bitField0_ &= -9;
                highestPrice_ = 0.0D;
                onChanged();
                return this;
            }

            private double lowestPrice_;

            public boolean hasLowestPrice() {
                return ((bitField0_ & 16) == 16);
            }

            public double getLowestPrice() {
                return lowestPrice_;
            }

            public Builder setLowestPrice(double value) {
                bitField0_ |= 16;
                lowestPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLowestPrice() {
                bitField0_ &= -17;
                lowestPrice_ = 0.0D;
                onChanged();
                return this;
            }

            private double lastPrice_;

            public boolean hasLastPrice() {
                return ((bitField0_ & 32) == 32);
            }

            public double getLastPrice() {
                return lastPrice_;
            }

            public Builder setLastPrice(double value) {
                bitField0_ |= 32;
                lastPrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastPrice() {
                bitField0_ &= -33;
                lastPrice_ = 0.0D;
                onChanged();
                return this;
            }

            private long volume_;

            public boolean hasVolume() {
                return ((bitField0_ & 64) == 64);
            }

            public long getVolume() {
                return volume_;
            }

            public Builder setVolume(long value) {
                bitField0_ |= 64;
                volume_ = value;
                onChanged();
                return this;
            }

            public Builder clearVolume() {
                bitField0_ &= -65;
                volume_ = 0L;
                onChanged();
                return this;
            }

            private double amount_;

            public boolean hasAmount() {
                return ((bitField0_ & 128) == 128);
            }

            public double getAmount() {
                return amount_;
            }

            public Builder setAmount(double value) {
                bitField0_ |= 128;
                amount_ = value;
                onChanged();
                return this;
            }

            public Builder clearAmount() {
                bitField0_ &= -129;
                amount_ = 0.0D;
                onChanged();
                return this;
            }

            private long tickCount_;

            public boolean hasTickCount() {
                return ((bitField0_ & 256) == 256);
            }

            public long getTickCount() {
                return tickCount_;
            }

            public Builder setTickCount(long value) {
                bitField0_ |= 256;
                tickCount_ = value;
                onChanged();
                return this;
            }

            public Builder clearTickCount() {
                bitField0_ &= -257;
                tickCount_ = 0L;
                onChanged();
                return this;
            }

            private double buyPrice1_;

            public boolean hasBuyPrice1() {
                return ((bitField0_ & 512) == 512);
            }

            public double getBuyPrice1() {
                return buyPrice1_;
            }

            public Builder setBuyPrice1(double value) {
                bitField0_ |= 512;
                buyPrice1_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPrice1() {
                bitField0_ &= -513;
                buyPrice1_ = 0.0D;
                onChanged();
                return this;
            }

            private double buyPrice2_;

            public boolean hasBuyPrice2() {
                return ((bitField0_ & 1024) == 1024);
            }

            public double getBuyPrice2() {
                return buyPrice2_;
            }

            public Builder setBuyPrice2(double value) {
                bitField0_ |= 1024;
                buyPrice2_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPrice2() {
                bitField0_ &= -1025;
                buyPrice2_ = 0.0D;
                onChanged();
                return this;
            }

            private double buyPrice3_;

            public boolean hasBuyPrice3() {
                return ((bitField0_ & 2048) == 2048);
            }

            public double getBuyPrice3() {
                return buyPrice3_;
            }

            public Builder setBuyPrice3(double value) {
                bitField0_ |= 2048;
                buyPrice3_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPrice3() {
                bitField0_ &= -2049;
                buyPrice3_ = 0.0D;
                onChanged();
                return this;
            }

            private double buyPrice4_;

            public boolean hasBuyPrice4() {
                return ((bitField0_ & 4096) == 4096);
            }

            public double getBuyPrice4() {
                return buyPrice4_;
            }

            public Builder setBuyPrice4(double value) {
                bitField0_ |= 4096;
                buyPrice4_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPrice4() {
                bitField0_ &= -4097;
                buyPrice4_ = 0.0D;
                onChanged();
                return this;
            }

            private double buyPrice5_;

            public boolean hasBuyPrice5() {
                return ((bitField0_ & 8192) == 8192);
            }

            public double getBuyPrice5() {
                return buyPrice5_;
            }

            public Builder setBuyPrice5(double value) {
                bitField0_ |= 8192;
                buyPrice5_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyPrice5() {
                bitField0_ &= -8193;
                buyPrice5_ = 0.0D;
                onChanged();
                return this;
            }

            private long buyVolume1_;

            public boolean hasBuyVolume1() {
                return ((bitField0_ & 16384) == 16384);
            }

            public long getBuyVolume1() {
                return buyVolume1_;
            }

            public Builder setBuyVolume1(long value) {
                bitField0_ |= 16384;
                buyVolume1_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume1() {
                bitField0_ &= -16385;
                buyVolume1_ = 0L;
                onChanged();
                return this;
            }

            private long buyVolume2_;

            public boolean hasBuyVolume2() {
                return ((bitField0_ & 32768) == 32768);
            }

            public long getBuyVolume2() {
                return buyVolume2_;
            }

            public Builder setBuyVolume2(long value) {
                bitField0_ |= 32768;
                buyVolume2_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume2() {
                bitField0_ &= -32769;
                buyVolume2_ = 0L;
                onChanged();
                return this;
            }

            private long buyVolume3_;

            public boolean hasBuyVolume3() {
                return ((bitField0_ & 65536) == 65536);
            }

            public long getBuyVolume3() {
                return buyVolume3_;
            }

            public Builder setBuyVolume3(long value) {
                bitField0_ |= 65536;
                buyVolume3_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume3() {
                bitField0_ &= -65537;
                buyVolume3_ = 0L;
                onChanged();
                return this;
            }

            private long buyVolume4_;

            public boolean hasBuyVolume4() {
                return ((bitField0_ & 131072) == 131072);
            }

            public long getBuyVolume4() {
                return buyVolume4_;
            }

            public Builder setBuyVolume4(long value) {
                bitField0_ |= 131072;
                buyVolume4_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume4() {
                bitField0_ &= -131073;
                buyVolume4_ = 0L;
                onChanged();
                return this;
            }

            private long buyVolume5_;

            public boolean hasBuyVolume5() {
                return ((bitField0_ & 262144) == 262144);
            }

            public long getBuyVolume5() {
                return buyVolume5_;
            }

            public Builder setBuyVolume5(long value) {
                bitField0_ |= 262144;
                buyVolume5_ = value;
                onChanged();
                return this;
            }

            public Builder clearBuyVolume5() {
                bitField0_ &= -262145;
                buyVolume5_ = 0L;
                onChanged();
                return this;
            }

            private double sellPrice1_;

            public boolean hasSellPrice1() {
                return ((bitField0_ & 524288) == 524288);
            }

            public double getSellPrice1() {
                return sellPrice1_;
            }

            public Builder setSellPrice1(double value) {
                bitField0_ |= 524288;
                sellPrice1_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPrice1() {
                bitField0_ &= -524289;
                sellPrice1_ = 0.0D;
                onChanged();
                return this;
            }

            private double sellPrice2_;

            public boolean hasSellPrice2() {
                return ((bitField0_ & 1048576) == 1048576);
            }

            public double getSellPrice2() {
                return sellPrice2_;
            }

            public Builder setSellPrice2(double value) {
                bitField0_ |= 1048576;
                sellPrice2_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPrice2() {
                bitField0_ &= -1048577;
                sellPrice2_ = 0.0D;
                onChanged();
                return this;
            }

            private double sellPrice3_;

            public boolean hasSellPrice3() {
                return ((bitField0_ & 2097152) == 2097152);
            }

            public double getSellPrice3() {
                return sellPrice3_;
            }

            public Builder setSellPrice3(double value) {
                bitField0_ |= 2097152;
                sellPrice3_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPrice3() {
                bitField0_ &= -2097153;
                sellPrice3_ = 0.0D;
                onChanged();
                return this;
            }

            private double sellPrice4_;

            public boolean hasSellPrice4() {
                return ((bitField0_ & 4194304) == 4194304);
            }

            public double getSellPrice4() {
                return sellPrice4_;
            }

            public Builder setSellPrice4(double value) {
                bitField0_ |= 4194304;
                sellPrice4_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPrice4() {
                bitField0_ &= -4194305;
                sellPrice4_ = 0.0D;
                onChanged();
                return this;
            }

            private double sellPrice5_;

            public boolean hasSellPrice5() {
                return ((bitField0_ & 8388608) == 8388608);
            }

            public double getSellPrice5() {
                return sellPrice5_;
            }

            public Builder setSellPrice5(double value) {
                bitField0_ |= 8388608;
                sellPrice5_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellPrice5() {
                bitField0_ &= -8388609;
                sellPrice5_ = 0.0D;
                onChanged();
                return this;
            }

            private long sellVolume1_;

            public boolean hasSellVolume1() {
                return ((bitField0_ & 16777216) == 16777216);
            }

            public long getSellVolume1() {
                return sellVolume1_;
            }

            public Builder setSellVolume1(long value) {
                bitField0_ |= 16777216;
                sellVolume1_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume1() {
                bitField0_ &= -16777217;
                sellVolume1_ = 0L;
                onChanged();
                return this;
            }

            private long sellVolume2_;

            public boolean hasSellVolume2() {
                return ((bitField0_ & 33554432) == 33554432);
            }

            public long getSellVolume2() {
                return sellVolume2_;
            }

            public Builder setSellVolume2(long value) {
                bitField0_ |= 33554432;
                sellVolume2_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume2() {
                bitField0_ &= -33554433;
                sellVolume2_ = 0L;
                onChanged();
                return this;
            }

            private long sellVolume3_;

            public boolean hasSellVolume3() {
                return ((bitField0_ & 67108864) == 67108864);
            }

            public long getSellVolume3() {
                return sellVolume3_;
            }

            public Builder setSellVolume3(long value) {
                bitField0_ |= 67108864;
                sellVolume3_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume3() {
                bitField0_ &= -67108865;
                sellVolume3_ = 0L;
                onChanged();
                return this;
            }

            private long sellVolume4_;

            public boolean hasSellVolume4() {
                return ((bitField0_ & 134217728) == 134217728);
            }

            public long getSellVolume4() {
                return sellVolume4_;
            }

            public Builder setSellVolume4(long value) {
                bitField0_ |= 134217728;
                sellVolume4_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume4() {
                bitField0_ &= -134217729;
                sellVolume4_ = 0L;
                onChanged();
                return this;
            }

            private long sellVolume5_;

            public boolean hasSellVolume5() {
                return ((bitField0_ & 268435456) == 268435456);
            }

            public long getSellVolume5() {
                return sellVolume5_;
            }

            public Builder setSellVolume5(long value) {
                bitField0_ |= 268435456;
                sellVolume5_ = value;
                onChanged();
                return this;
            }

            public Builder clearSellVolume5() {
                bitField0_ &= -268435457;
                sellVolume5_ = 0L;
                onChanged();
                return this;
            }

            private double averagePrice_;

            public boolean hasAveragePrice() {
                return ((bitField0_ & 536870912) == 536870912);
            }

            public double getAveragePrice() {
                return averagePrice_;
            }

            public Builder setAveragePrice(double value) {
                bitField0_ |= 536870912;
                averagePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearAveragePrice() {
                bitField0_ &= -536870913;
                averagePrice_ = 0.0D;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final DataDyna DEFAULT_INSTANCE = new DataDyna();

        public static DataDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<DataDyna> PARSER = new AbstractParser<DataDyna>() {
            public DataDyna parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new DataDyna(input, extensionRegistry);
            }
        };

        public static Parser<DataDyna> parser() {
            return PARSER;
        }

        public Parser<DataDyna> getParserForType() {
            return PARSER;
        }

        public DataDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface InstDynaOrBuilder extends MessageOrBuilder {
        /**
         * <code>required string InstrumentID = 1;</code>
         */
        boolean hasInstrumentID();

        /**
         * <code>required string InstrumentID = 1;</code>
         */
        String getInstrumentID();

        /**
         * <code>required string InstrumentID = 1;</code>
         */
        ByteString getInstrumentIDBytes();

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        List<DataDyna> getDataQuoteList();

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        DataDyna getDataQuote(int index);

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        int getDataQuoteCount();

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        List<? extends DataDynaOrBuilder> getDataQuoteOrBuilderList();

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        DataDynaOrBuilder getDataQuoteOrBuilder(int index);
    }

    /**
     * Protobuf type {@code calsator.InstDyna}
     */
    public static final class InstDyna extends GeneratedMessageV3 implements InstDynaOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * <code>required string InstrumentID = 1;</code>
         */
        public static final int INSTRUMENTID_FIELD_NUMBER = 1;

        private volatile Object instrumentID_;

        /**
         * <code>repeated .calsator.DataDyna DataQuote = 2;</code>
         */
        public static final int DATAQUOTE_FIELD_NUMBER = 2;

        private List<DataDyna> dataQuote_;

        private byte memoizedIsInitialized;

        private InstDyna(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private InstDyna() {
            memoizedIsInitialized = -1;
            instrumentID_ = "";
            dataQuote_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private InstDyna(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            ByteString bs = input.readBytes();
                            bitField0_ |= 1;
                            instrumentID_ = bs;
                            continue;
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                dataQuote_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            dataQuote_.add(input.readMessage(DataDyna.PARSER, extensionRegistry));
                            continue;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {

                                continue;
                            }
                            done = true;
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {

                if ((mutable_bitField0_ & 2) == 2) {
                    dataQuote_ = Collections.unmodifiableList(dataQuote_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Dataquote.instDynaDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Dataquote.instDynaFieldAccessorTable.ensureFieldAccessorsInitialized(InstDyna.class, Builder.class);
        }

        private int bitField0_;

        public boolean hasInstrumentID() {
            return ((bitField0_ & 1) == 1);
        }

        public String getInstrumentID() {
            Object ref = instrumentID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                instrumentID_ = s;
            }
            return s;
        }

        public ByteString getInstrumentIDBytes() {
            Object ref = instrumentID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                instrumentID_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<DataDyna> getDataQuoteList() {
            return dataQuote_;
        }

        public List<? extends DataDynaOrBuilder> getDataQuoteOrBuilderList() {
            return dataQuote_;
        }

        public int getDataQuoteCount() {
            return dataQuote_.size();
        }

        public DataDyna getDataQuote(int index) {
            return dataQuote_.get(index);
        }

        public DataDynaOrBuilder getDataQuoteOrBuilder(int index) {
            return (DataDynaOrBuilder) dataQuote_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasInstrumentID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getDataQuoteCount(); i++) {
                if (!getDataQuote(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, instrumentID_);
            }
            for (int i = 0; i < dataQuote_.size(); i++) {
                output.writeMessage(2, dataQuote_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += GeneratedMessageV3.computeStringSize(1, instrumentID_);
            }
            for (int i = 0; i < dataQuote_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, dataQuote_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InstDyna)) {
                return super.equals(obj);
            }
            InstDyna other = (InstDyna) obj;

            boolean result = true;
            result = (hasInstrumentID() == other.hasInstrumentID());
            if (hasInstrumentID()) {
                result = (result && getInstrumentID().equals(other.getInstrumentID()));
            }
            result = (result && getDataQuoteList().equals(other.getDataQuoteList()));
            result = (result && unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptorForType().hashCode();
            if (hasInstrumentID()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getInstrumentID().hashCode();
            }
            if (getDataQuoteCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getDataQuoteList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static InstDyna parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static InstDyna parseDelimitedFrom(final InputStream input,
                                                  final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(final CodedInputStream input,
                                         final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(InstDyna prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code calsator.InstDyna}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements InstDynaOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Dataquote.instDynaDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Dataquote.instDynaFieldAccessorTable.ensureFieldAccessorsInitialized(InstDyna.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (InstDyna.alwaysUseFieldBuilders) {
                    getDataQuoteFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                instrumentID_ = "";
                bitField0_ &= -2;
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = Collections.emptyList();
                    bitField0_ &= -3;
                } else {
                    dataQuoteBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Dataquote.instDynaDescriptor;
            }

            public InstDyna getDefaultInstanceForType() {
                return InstDyna.getDefaultInstance();
            }

            public InstDyna build() {
                InstDyna result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public InstDyna buildPartial() {
                InstDyna result = new InstDyna(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.instrumentID_ = instrumentID_;
                if (dataQuoteBuilder_ == null) {
                    if ((bitField0_ & 2) == 2) {
                        dataQuote_ = Collections.unmodifiableList(dataQuote_);
                        bitField0_ &= -3;
                    }
                    result.dataQuote_ = dataQuote_;
                } else {
                    result.dataQuote_ = dataQuoteBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof InstDyna) {
                    return mergeFrom((InstDyna) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(InstDyna other) {
                if (other == InstDyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasInstrumentID()) {
                    bitField0_ |= 1;
                    instrumentID_ = other.instrumentID_;
                    onChanged();
                }
                if (dataQuoteBuilder_ == null) {
                    if (!other.dataQuote_.isEmpty()) {
                        if (dataQuote_.isEmpty()) {
                            dataQuote_ = other.dataQuote_;
                            bitField0_ &= -3;
                        } else {
                            ensureDataQuoteIsMutable();
                            dataQuote_.addAll(other.dataQuote_);
                        }
                        onChanged();
                    }
                } else if (!other.dataQuote_.isEmpty()) {
                    if (dataQuoteBuilder_.isEmpty()) {
                        dataQuoteBuilder_.dispose();
                        dataQuoteBuilder_ = null;
                        dataQuote_ = other.dataQuote_;
                        bitField0_ &= -3;
                        dataQuoteBuilder_ = InstDyna.alwaysUseFieldBuilders ? getDataQuoteFieldBuilder() : null;
                    } else {
                        dataQuoteBuilder_.addAllMessages(other.dataQuote_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasInstrumentID()) {
                    return false;
                }
                for (int i = 0; i < getDataQuoteCount(); i++) {
                    if (!getDataQuote(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstDyna parsedMessage = null;
                try {
                    parsedMessage = InstDyna.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InstDyna) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object instrumentID_ = "";

            public boolean hasInstrumentID() {
                return ((bitField0_ & 1) == 1);
            }

            public String getInstrumentID() {
                Object ref = instrumentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        instrumentID_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getInstrumentIDBytes() {
                Object ref = instrumentID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    instrumentID_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setInstrumentID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            public Builder clearInstrumentID() {
                bitField0_ &= -2;
                instrumentID_ = InstDyna.getDefaultInstance().getInstrumentID();
                onChanged();
                return this;
            }

            public Builder setInstrumentIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            private List<DataDyna> dataQuote_ = Collections.emptyList();

            private void ensureDataQuoteIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    dataQuote_ = new ArrayList<>(dataQuote_);
                    bitField0_ |= 2;
                }
            }

            private RepeatedFieldBuilderV3<DataDyna, DataDyna.Builder, DataDynaOrBuilder> dataQuoteBuilder_;

            public List<DataDyna> getDataQuoteList() {
                if (dataQuoteBuilder_ == null) {
                    return Collections.unmodifiableList(dataQuote_);
                }
                return dataQuoteBuilder_.getMessageList();
            }

            public int getDataQuoteCount() {
                if (dataQuoteBuilder_ == null) {
                    return dataQuote_.size();
                }
                return dataQuoteBuilder_.getCount();
            }

            public DataDyna getDataQuote(int index) {
                if (dataQuoteBuilder_ == null) {
                    return (DataDyna) dataQuote_.get(index);
                }
                return dataQuoteBuilder_.getMessage(index);
            }

            public Builder setDataQuote(int index, DataDyna value) {
                if (dataQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataQuoteIsMutable();
                    dataQuote_.set(index, value);
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setDataQuote(int index, DataDyna.Builder builderForValue) {
                if (dataQuoteBuilder_ == null) {
                    ensureDataQuoteIsMutable();
                    dataQuote_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addDataQuote(DataDyna value) {
                if (dataQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataQuoteIsMutable();
                    dataQuote_.add(value);
                    onChanged();
                } else {
                    dataQuoteBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addDataQuote(int index, DataDyna value) {
                if (dataQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDataQuoteIsMutable();
                    dataQuote_.add(index, value);
                    onChanged();
                } else {
                    dataQuoteBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addDataQuote(DataDyna.Builder builderForValue) {
                if (dataQuoteBuilder_ == null) {
                    ensureDataQuoteIsMutable();
                    dataQuote_.add(builderForValue.build());
                    onChanged();
                } else {
                    dataQuoteBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addDataQuote(int index, DataDyna.Builder builderForValue) {
                if (dataQuoteBuilder_ == null) {
                    ensureDataQuoteIsMutable();
                    dataQuote_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    dataQuoteBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllDataQuote(Iterable<? extends DataDyna> values) {
                if (dataQuoteBuilder_ == null) {
                    ensureDataQuoteIsMutable();
                    AbstractMessageLite.Builder.addAll(values, dataQuote_);
                    onChanged();
                } else {
                    dataQuoteBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearDataQuote() {
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = Collections.emptyList();
                    bitField0_ &= -3;
                    onChanged();
                } else {
                    dataQuoteBuilder_.clear();
                }
                return this;
            }

            public Builder removeDataQuote(int index) {
                if (dataQuoteBuilder_ == null) {
                    ensureDataQuoteIsMutable();
                    dataQuote_.remove(index);
                    onChanged();
                } else {
                    dataQuoteBuilder_.remove(index);
                }
                return this;
            }

            public DataDyna.Builder getDataQuoteBuilder(int index) {
                return getDataQuoteFieldBuilder().getBuilder(index);
            }

            public DataDynaOrBuilder getDataQuoteOrBuilder(int index) {
                if (dataQuoteBuilder_ == null) {
                    return dataQuote_.get(index);
                }
                return dataQuoteBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends DataDynaOrBuilder> getDataQuoteOrBuilderList() {
                if (dataQuoteBuilder_ != null) {
                    return dataQuoteBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List) dataQuote_);
            }

            public DataDyna.Builder addDataQuoteBuilder() {
                return getDataQuoteFieldBuilder().addBuilder(DataDyna.getDefaultInstance());
            }

            public DataDyna.Builder addDataQuoteBuilder(int index) {
                return getDataQuoteFieldBuilder().addBuilder(index, DataDyna.getDefaultInstance());
            }

            public List<DataDyna.Builder> getDataQuoteBuilderList() {
                return getDataQuoteFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<DataDyna, DataDyna.Builder, DataDynaOrBuilder> getDataQuoteFieldBuilder() {
                if (dataQuoteBuilder_ == null) {
                    dataQuoteBuilder_ = new RepeatedFieldBuilderV3<>(
                            dataQuote_, (bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

                    dataQuote_ = null;
                }
                return dataQuoteBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final InstDyna DEFAULT_INSTANCE = new InstDyna();

        public static InstDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<InstDyna> PARSER = new AbstractParser<InstDyna>() {
            public InstDyna parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new InstDyna(input, extensionRegistry);
            }
        };

        public static Parser<InstDyna> parser() {
            return PARSER;
        }

        public Parser<InstDyna> getParserForType() {
            return PARSER;
        }

        public InstDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface ExchDynaOrBuilder extends MessageOrBuilder {
        /**
         * <code>required string ExchangeID = 1;</code>
         */
        boolean hasExchangeID();

        /**
         * <code>required string ExchangeID = 1;</code>
         */
        String getExchangeID();

        /**
         * <code>required string ExchangeID = 1;</code>
         */
        ByteString getExchangeIDBytes();

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        List<InstDyna> getInstQuoteList();

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        InstDyna getInstQuote(int index);

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        int getInstQuoteCount();

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        List<? extends InstDynaOrBuilder> getInstQuoteOrBuilderList();

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        InstDynaOrBuilder getInstQuoteOrBuilder(int index);
    }

    /**
     * Protobuf type {@code calsator.ExchDyna}
     */
    public static final class ExchDyna extends GeneratedMessageV3 implements ExchDynaOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * <code>required string ExchangeID = 1;</code>
         */
        public static final int EXCHANGEID_FIELD_NUMBER = 1;

        private volatile Object exchangeID_;

        /**
         * <code>repeated .calsator.InstDyna InstQuote = 2;</code>
         */
        public static final int INSTQUOTE_FIELD_NUMBER = 2;

        private List<InstDyna> instQuote_;

        private byte memoizedIsInitialized;

        private ExchDyna(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private ExchDyna() {
            memoizedIsInitialized = -1;
            exchangeID_ = "";
            instQuote_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        private ExchDyna(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            ByteString bs = input.readBytes();
                            bitField0_ |= 1;
                            exchangeID_ = bs;
                            continue;
                        case 18:
                            if ((mutable_bitField0_ & 2) != 2) {
                                instQuote_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            instQuote_.add(input.readMessage(InstDyna.PARSER, extensionRegistry));
                            continue;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {

                                continue;
                            }
                            done = true;
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {

                if ((mutable_bitField0_ & 2) == 2) {
                    instQuote_ = Collections.unmodifiableList(instQuote_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Dataquote.exchDynaDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Dataquote.exchDynaFieldAccessorTable.ensureFieldAccessorsInitialized(ExchDyna.class,
                    Builder.class);
        }

        private int bitField0_;

        public boolean hasExchangeID() {
            return ((bitField0_ & 1) == 1);
        }

        public String getExchangeID() {
            Object ref = exchangeID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                exchangeID_ = s;
            }
            return s;
        }

        public ByteString getExchangeIDBytes() {
            Object ref = exchangeID_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                exchangeID_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public List<InstDyna> getInstQuoteList() {
            return instQuote_;
        }

        public List<? extends InstDynaOrBuilder> getInstQuoteOrBuilderList() {
            return instQuote_;
        }

        public int getInstQuoteCount() {
            return instQuote_.size();
        }

        public InstDyna getInstQuote(int index) {
            return instQuote_.get(index);
        }

        public InstDynaOrBuilder getInstQuoteOrBuilder(int index) {
            return (InstDynaOrBuilder) instQuote_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasExchangeID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getInstQuoteCount(); i++) {
                if (!getInstQuote(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                GeneratedMessageV3.writeString(output, 1, exchangeID_);
            }
            for (int i = 0; i < instQuote_.size(); i++) {
                output.writeMessage(2, instQuote_.get(i));
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if ((bitField0_ & 1) == 1) {
                size += GeneratedMessageV3.computeStringSize(1, exchangeID_);
            }
            for (int i = 0; i < instQuote_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, instQuote_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ExchDyna)) {
                return super.equals(obj);
            }
            ExchDyna other = (ExchDyna) obj;

            boolean result = true;
            result = (hasExchangeID() == other.hasExchangeID());
            if (hasExchangeID()) {
                result = (result && getExchangeID().equals(other.getExchangeID()));
            }
            result = (result && getInstQuoteList().equals(other.getInstQuoteList()));
            result = (result && unknownFields.equals(other.unknownFields));
            return result;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779;
            hash += getDescriptorForType().hashCode();
            if (hasExchangeID()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getExchangeID().hashCode();
            }
            if (getInstQuoteCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getInstQuoteList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static ExchDyna parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExchDyna parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExchDyna parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ExchDyna parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ExchDyna parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExchDyna parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExchDyna parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ExchDyna parseDelimitedFrom(final InputStream input,
                                                  final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static ExchDyna parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ExchDyna parseFrom(final CodedInputStream input,
                                         final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ExchDyna prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code calsator.ExchDyna}
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements ExchDynaOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return Dataquote.exchDynaDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return Dataquote.exchDynaFieldAccessorTable.ensureFieldAccessorsInitialized(ExchDyna.class,
                        Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (ExchDyna.alwaysUseFieldBuilders) {
                    getInstQuoteFieldBuilder();
                }
            }

            public Builder clear() {
                super.clear();
                exchangeID_ = "";
                bitField0_ &= -2;
                if (instQuoteBuilder_ == null) {
                    instQuote_ = Collections.emptyList();
                    bitField0_ &= -3;
                } else {
                    instQuoteBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Dataquote.exchDynaDescriptor;
            }

            public ExchDyna getDefaultInstanceForType() {
                return ExchDyna.getDefaultInstance();
            }

            public ExchDyna build() {
                ExchDyna result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ExchDyna buildPartial() {
                ExchDyna result = new ExchDyna(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }
                result.exchangeID_ = exchangeID_;
                if (instQuoteBuilder_ == null) {
                    if ((bitField0_ & 2) == 2) {
                        instQuote_ = Collections.unmodifiableList(instQuote_);
                        bitField0_ &= -3;
                    }
                    result.instQuote_ = instQuote_;
                } else {
                    result.instQuote_ = instQuoteBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof ExchDyna) {
                    return mergeFrom((ExchDyna) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(ExchDyna other) {
                if (other == ExchDyna.getDefaultInstance()) {
                    return this;
                }
                if (other.hasExchangeID()) {
                    bitField0_ |= 1;
                    exchangeID_ = other.exchangeID_;
                    onChanged();
                }
                if (instQuoteBuilder_ == null) {
                    if (!other.instQuote_.isEmpty()) {
                        if (instQuote_.isEmpty()) {
                            instQuote_ = other.instQuote_;
                            bitField0_ &= -3;
                        } else {
                            ensureInstQuoteIsMutable();
                            instQuote_.addAll(other.instQuote_);
                        }
                        onChanged();
                    }
                } else if (!other.instQuote_.isEmpty()) {
                    if (instQuoteBuilder_.isEmpty()) {
                        instQuoteBuilder_.dispose();
                        instQuoteBuilder_ = null;
                        instQuote_ = other.instQuote_;
                        bitField0_ &= -3;
                        instQuoteBuilder_ = ExchDyna.alwaysUseFieldBuilders ? getInstQuoteFieldBuilder()
                                : null;
                    } else {
                        instQuoteBuilder_.addAllMessages(other.instQuote_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                if (!hasExchangeID()) {
                    return false;
                }
                for (int i = 0; i < getInstQuoteCount(); i++) {
                    if (!getInstQuote(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ExchDyna parsedMessage = null;
                try {
                    parsedMessage = ExchDyna.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ExchDyna) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object exchangeID_ = "";

            public boolean hasExchangeID() {
                return ((bitField0_ & 1) == 1);
            }

            public String getExchangeID() {
                Object ref = exchangeID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exchangeID_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            public ByteString getExchangeIDBytes() {
                Object ref = exchangeID_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    exchangeID_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setExchangeID(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            public Builder clearExchangeID() {
                bitField0_ &= -2;
                exchangeID_ = ExchDyna.getDefaultInstance().getExchangeID();
                onChanged();
                return this;
            }

            public Builder setExchangeIDBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 1;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            private List<InstDyna> instQuote_ = Collections.emptyList();

            private void ensureInstQuoteIsMutable() {
                if ((bitField0_ & 2) != 2) {
                    instQuote_ = new ArrayList<>(instQuote_);
                    bitField0_ |= 2;
                }
            }

            private RepeatedFieldBuilderV3<InstDyna, InstDyna.Builder, InstDynaOrBuilder> instQuoteBuilder_;

            public List<InstDyna> getInstQuoteList() {
                if (instQuoteBuilder_ == null) {
                    return Collections.unmodifiableList(instQuote_);
                }
                return instQuoteBuilder_.getMessageList();
            }

            public int getInstQuoteCount() {
                if (instQuoteBuilder_ == null) {
                    return instQuote_.size();
                }
                return instQuoteBuilder_.getCount();
            }

            public InstDyna getInstQuote(int index) {
                if (instQuoteBuilder_ == null) {
                    return (InstDyna) instQuote_.get(index);
                }
                return instQuoteBuilder_.getMessage(index);
            }

            public Builder setInstQuote(int index, InstDyna value) {
                if (instQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstQuoteIsMutable();
                    instQuote_.set(index, value);
                    onChanged();
                } else {
                    instQuoteBuilder_.setMessage(index, value);
                }
                return this;
            }

            public Builder setInstQuote(int index, InstDyna.Builder builderForValue) {
                if (instQuoteBuilder_ == null) {
                    ensureInstQuoteIsMutable();
                    instQuote_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    instQuoteBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addInstQuote(InstDyna value) {
                if (instQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstQuoteIsMutable();
                    instQuote_.add(value);
                    onChanged();
                } else {
                    instQuoteBuilder_.addMessage(value);
                }
                return this;
            }

            public Builder addInstQuote(int index, InstDyna value) {
                if (instQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureInstQuoteIsMutable();
                    instQuote_.add(index, value);
                    onChanged();
                } else {
                    instQuoteBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addInstQuote(InstDyna.Builder builderForValue) {
                if (instQuoteBuilder_ == null) {
                    ensureInstQuoteIsMutable();
                    instQuote_.add(builderForValue.build());
                    onChanged();
                } else {
                    instQuoteBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addInstQuote(int index, InstDyna.Builder builderForValue) {
                if (instQuoteBuilder_ == null) {
                    ensureInstQuoteIsMutable();
                    instQuote_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    instQuoteBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllInstQuote(Iterable<? extends InstDyna> values) {
                if (instQuoteBuilder_ == null) {
                    ensureInstQuoteIsMutable();
                    AbstractMessageLite.Builder.addAll(values, instQuote_);
                    onChanged();
                } else {
                    instQuoteBuilder_.addAllMessages(values);
                }
                return this;
            }

            public Builder clearInstQuote() {
                if (instQuoteBuilder_ == null) {
                    instQuote_ = Collections.emptyList();
                    bitField0_ &= -3;
                    onChanged();
                } else {
                    instQuoteBuilder_.clear();
                }
                return this;
            }

            public Builder removeInstQuote(int index) {
                if (instQuoteBuilder_ == null) {
                    ensureInstQuoteIsMutable();
                    instQuote_.remove(index);
                    onChanged();
                } else {
                    instQuoteBuilder_.remove(index);
                }
                return this;
            }

            public InstDyna.Builder getInstQuoteBuilder(int index) {
                return getInstQuoteFieldBuilder().getBuilder(index);
            }

            public InstDynaOrBuilder getInstQuoteOrBuilder(int index) {
                if (instQuoteBuilder_ == null) {
                    return instQuote_.get(index);
                }
                return instQuoteBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends InstDynaOrBuilder> getInstQuoteOrBuilderList() {
                if (instQuoteBuilder_ != null) {
                    return instQuoteBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List) instQuote_);
            }

            public InstDyna.Builder addInstQuoteBuilder() {
                return getInstQuoteFieldBuilder().addBuilder(InstDyna.getDefaultInstance());
            }

            public InstDyna.Builder addInstQuoteBuilder(int index) {
                return getInstQuoteFieldBuilder().addBuilder(index, InstDyna.getDefaultInstance());
            }

            public List<InstDyna.Builder> getInstQuoteBuilderList() {
                return getInstQuoteFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<InstDyna, InstDyna.Builder, InstDynaOrBuilder> getInstQuoteFieldBuilder() {
                if (instQuoteBuilder_ == null) {
                    instQuoteBuilder_ = new RepeatedFieldBuilderV3<>(
                            instQuote_, (bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

                    instQuote_ = null;
                }
                return instQuoteBuilder_;
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final ExchDyna DEFAULT_INSTANCE = new ExchDyna();

        public static ExchDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<ExchDyna> PARSER = new AbstractParser<ExchDyna>() {
            public ExchDyna parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ExchDyna(input, extensionRegistry);
            }
        };

        public static Parser<ExchDyna> parser() {
            return PARSER;
        }

        public Parser<ExchDyna> getParserForType() {
            return PARSER;
        }

        public ExchDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
}

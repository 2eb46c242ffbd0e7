package calsator;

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

public final class Datakline {
    public interface DataKlineOrBuilder extends MessageOrBuilder {
        boolean hasID();
        long getID();
        boolean hasTime();
        long getTime();
        boolean hasHigh();
        double getHigh();
        boolean hasOpen();
        double getOpen();
        boolean hasLow();
        double getLow();
        boolean hasClose();
        double getClose();
        boolean hasVolume();
        long getVolume();
        boolean hasAmount();
        double getAmount();
        boolean hasTickCount();
        long getTickCount();
        boolean hasTradingDay();
        long getTradingDay();
    }

    public static final class DataKline extends GeneratedMessageV3 implements DataKlineOrBuilder {
        private static final long serialVersionUID = 0L;

        private DataKline(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private DataKline() {
            iD_ = 0L;
            time_ = 0L;
            high_ = 0.0;
            open_ = 0.0;
            low_ = 0.0;
            close_ = 0.0;
            volume_ = 0L;
            amount_ = 0.0;
            tickCount_ = 0L;
            tradingDay_ = 0L;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DataKline(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.iD_ = input.readUInt64();
                            break;
                        case 16:
                            this.bitField0_ |= 2;
                            this.time_ = input.readInt64();
                            break;
                        case 25:
                            this.bitField0_ |= 4;
                            this.high_ = input.readDouble();
                            break;
                        case 33:
                            this.bitField0_ |= 8;
                            this.open_ = input.readDouble();
                            break;
                        case 41:
                            this.bitField0_ |= 16;
                            this.low_ = input.readDouble();
                            break;
                        case 49:
                            this.bitField0_ |= 32;
                            this.close_ = input.readDouble();
                            break;
                        case 56:
                            this.bitField0_ |= 64;
                            this.volume_ = input.readInt64();
                            break;
                        case 65:
                            this.bitField0_ |= 128;
                            this.amount_ = input.readDouble();
                            break;
                        case 72:
                            this.bitField0_ |= 256;
                            this.tickCount_ = input.readInt64();
                            break;
                        case 80:
                            this.bitField0_ |= 512;
                            this.tradingDay_ = input.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Datakline.descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Datakline.fieldAccessorTable.ensureFieldAccessorsInitialized(DataKline.class, Builder.class);
        }

        public boolean hasID() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getID() {
            return this.iD_;
        }

        public boolean hasTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getTime() {
            return this.time_;
        }

        public boolean hasHigh() {
            return (this.bitField0_ & 4) == 4;
        }

        public double getHigh() {
            return this.high_;
        }

        public boolean hasOpen() {
            return (this.bitField0_ & 8) == 8;
        }

        public double getOpen() {
            return this.open_;
        }

        public boolean hasLow() {
            return (this.bitField0_ & 16) == 16;
        }

        public double getLow() {
            return this.low_;
        }

        public boolean hasClose() {
            return (this.bitField0_ & 32) == 32;
        }

        public double getClose() {
            return this.close_;
        }

        public boolean hasVolume() {
            return (this.bitField0_ & 64) == 64;
        }

        public long getVolume() {
            return this.volume_;
        }

        public boolean hasAmount() {
            return (this.bitField0_ & 128) == 128;
        }

        public double getAmount() {
            return this.amount_;
        }

        public boolean hasTickCount() {
            return (this.bitField0_ & 256) == 256;
        }

        public long getTickCount() {
            return this.tickCount_;
        }

        public boolean hasTradingDay() {
            return (this.bitField0_ & 512) == 512;
        }

        public long getTradingDay() {
            return this.tradingDay_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else if (!this.hasID()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte)1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt64(1, this.iD_);
            }

            if ((this.bitField0_ & 2) == 2) {
                output.writeInt64(2, this.time_);
            }

            if ((this.bitField0_ & 4) == 4) {
                output.writeDouble(3, this.high_);
            }

            if ((this.bitField0_ & 8) == 8) {
                output.writeDouble(4, this.open_);
            }

            if ((this.bitField0_ & 16) == 16) {
                output.writeDouble(5, this.low_);
            }

            if ((this.bitField0_ & 32) == 32) {
                output.writeDouble(6, this.close_);
            }

            if ((this.bitField0_ & 64) == 64) {
                output.writeInt64(7, this.volume_);
            }

            if ((this.bitField0_ & 128) == 128) {
                output.writeDouble(8, this.amount_);
            }

            if ((this.bitField0_ & 256) == 256) {
                output.writeInt64(9, this.tickCount_);
            }

            if ((this.bitField0_ & 512) == 512) {
                output.writeInt64(10, this.tradingDay_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) == 1) {
                    size += CodedOutputStream.computeUInt64Size(1, this.iD_);
                }

                if ((this.bitField0_ & 2) == 2) {
                    size += CodedOutputStream.computeInt64Size(2, this.time_);
                }

                if ((this.bitField0_ & 4) == 4) {
                    size += CodedOutputStream.computeDoubleSize(3, this.high_);
                }

                if ((this.bitField0_ & 8) == 8) {
                    size += CodedOutputStream.computeDoubleSize(4, this.open_);
                }

                if ((this.bitField0_ & 16) == 16) {
                    size += CodedOutputStream.computeDoubleSize(5, this.low_);
                }

                if ((this.bitField0_ & 32) == 32) {
                    size += CodedOutputStream.computeDoubleSize(6, this.close_);
                }

                if ((this.bitField0_ & 64) == 64) {
                    size += CodedOutputStream.computeInt64Size(7, this.volume_);
                }

                if ((this.bitField0_ & 128) == 128) {
                    size += CodedOutputStream.computeDoubleSize(8, this.amount_);
                }

                if ((this.bitField0_ & 256) == 256) {
                    size += CodedOutputStream.computeInt64Size(9, this.tickCount_);
                }

                if ((this.bitField0_ & 512) == 512) {
                    size += CodedOutputStream.computeInt64Size(10, this.tradingDay_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DataKline)) {
                return super.equals(obj);
            } else {
                DataKline other = (DataKline)obj;
                boolean result = this.hasID() == other.hasID();
                if (this.hasID()) {
                    result = result && this.getID() == other.getID();
                }

                result = result && this.hasTime() == other.hasTime();
                if (this.hasTime()) {
                    result = result && this.getTime() == other.getTime();
                }

                result = result && this.hasHigh() == other.hasHigh();
                if (this.hasHigh()) {
                    result = result && Double.doubleToLongBits(this.getHigh()) == Double.doubleToLongBits(other.getHigh());
                }

                result = result && this.hasOpen() == other.hasOpen();
                if (this.hasOpen()) {
                    result = result && Double.doubleToLongBits(this.getOpen()) == Double.doubleToLongBits(other.getOpen());
                }

                result = result && this.hasLow() == other.hasLow();
                if (this.hasLow()) {
                    result = result && Double.doubleToLongBits(this.getLow()) == Double.doubleToLongBits(other.getLow());
                }

                result = result && this.hasClose() == other.hasClose();
                if (this.hasClose()) {
                    result = result && Double.doubleToLongBits(this.getClose()) == Double.doubleToLongBits(other.getClose());
                }

                result = result && this.hasVolume() == other.hasVolume();
                if (this.hasVolume()) {
                    result = result && this.getVolume() == other.getVolume();
                }

                result = result && this.hasAmount() == other.hasAmount();
                if (this.hasAmount()) {
                    result = result && Double.doubleToLongBits(this.getAmount()) == Double.doubleToLongBits(other.getAmount());
                }

                result = result && this.hasTickCount() == other.hasTickCount();
                if (this.hasTickCount()) {
                    result = result && this.getTickCount() == other.getTickCount();
                }

                result = result && this.hasTradingDay() == other.hasTradingDay();
                if (this.hasTradingDay()) {
                    result = result && this.getTradingDay() == other.getTradingDay();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptorForType().hashCode();
                if (this.hasID()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + Internal.hashLong(this.getID());
                }

                if (this.hasTime()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashLong(this.getTime());
                }

                if (this.hasHigh()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getHigh()));
                }

                if (this.hasOpen()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getOpen()));
                }

                if (this.hasLow()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLow()));
                }

                if (this.hasClose()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getClose()));
                }

                if (this.hasVolume()) {
                    hash = 37 * hash + 7;
                    hash = 53 * hash + Internal.hashLong(this.getVolume());
                }

                if (this.hasAmount()) {
                    hash = 37 * hash + 8;
                    hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAmount()));
                }

                if (this.hasTickCount()) {
                    hash = 37 * hash + 9;
                    hash = 53 * hash + Internal.hashLong(this.getTickCount());
                }

                if (this.hasTradingDay()) {
                    hash = 37 * hash + 10;
                    hash = 53 * hash + Internal.hashLong(this.getTradingDay());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static DataKline parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DataKline)PARSER.parseFrom(data);
        }

        public static DataKline parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DataKline)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataKline parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DataKline)PARSER.parseFrom(data);
        }

        public static DataKline parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DataKline)PARSER.parseFrom(data, extensionRegistry);
        }

        public static DataKline parseFrom(InputStream input) throws IOException {
            return (DataKline)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DataKline parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DataKline)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataKline parseDelimitedFrom(InputStream input) throws IOException {
            return (DataKline)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DataKline parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DataKline)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DataKline parseFrom(CodedInputStream input) throws IOException {
            return (DataKline)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DataKline parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DataKline)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DataKline.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DataKline.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DataKline.Builder newBuilder(DataKline prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DataKline.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DataKline.Builder() : (new DataKline.Builder()).mergeFrom(this);
        }

        protected DataKline.Builder newBuilderForType(BuilderParent parent) {
            DataKline.Builder builder = new DataKline.Builder(parent);
            return builder;
        }

        public static DataKline getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DataKline> parser() {
            return PARSER;
        }

        public Parser<DataKline> getParserForType() {
            return PARSER;
        }

        public DataKline getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final DataKline DEFAULT_INSTANCE = new DataKline();
        @Deprecated
        public static final Parser<DataKline> PARSER = new AbstractParser<DataKline>() {
            public DataKline parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DataKline(input, extensionRegistry);
            }
        };
        private int bitField0_;
        public static final int ID_FIELD_NUMBER = 1;
        private long iD_;
        public static final int TIME_FIELD_NUMBER = 2;
        private long time_;
        public static final int HIGH_FIELD_NUMBER = 3;
        private double high_;
        public static final int OPEN_FIELD_NUMBER = 4;
        private double open_;
        public static final int LOW_FIELD_NUMBER = 5;
        private double low_;
        public static final int CLOSE_FIELD_NUMBER = 6;
        private double close_;
        public static final int VOLUME_FIELD_NUMBER = 7;
        private long volume_;
        public static final int AMOUNT_FIELD_NUMBER = 8;
        private double amount_;
        public static final int TICKCOUNT_FIELD_NUMBER = 9;
        private long tickCount_;
        public static final int TRADINGDAY_FIELD_NUMBER = 10;
        private long tradingDay_;
        private byte memoizedIsInitialized = -1;

        public static final class Builder extends GeneratedMessageV3.Builder<DataKline.Builder> implements DataKlineOrBuilder {
            private int bitField0_;
            private long iD_;
            private long time_;
            private double high_;
            private double open_;
            private double low_;
            private double close_;
            private long volume_;
            private double amount_;
            private long tickCount_;
            private long tradingDay_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Datakline.descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Datakline.fieldAccessorTable.ensureFieldAccessorsInitialized(DataKline.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DataKline.alwaysUseFieldBuilders) {
                }

            }

            public DataKline.Builder clear() {
                super.clear();
                this.iD_ = 0L;
                this.bitField0_ &= ~1;
                this.time_ = 0L;
                this.bitField0_ &= ~2;
                this.high_ = 0.0;
                this.bitField0_ &= ~4;
                this.open_ = 0.0;
                this.bitField0_ &= ~8;
                this.low_ = 0.0;
                this.bitField0_ &= ~16;
                this.close_ = 0.0;
                this.bitField0_ &= ~32;
                this.volume_ = 0L;
                this.bitField0_ &= ~64;
                this.amount_ = 0.0;
                this.bitField0_ &= ~128;
                this.tickCount_ = 0L;
                this.bitField0_ &= ~256;
                this.tradingDay_ = 0L;
                this.bitField0_ &= ~512;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Datakline.descriptor;
            }

            public DataKline getDefaultInstanceForType() {
                return DataKline.getDefaultInstance();
            }

            public DataKline build() {
                DataKline result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DataKline buildPartial() {
                DataKline result = new DataKline(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ |= 1;
                }

                result.iD_ = this.iD_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }

                result.time_ = this.time_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }

                result.high_ = this.high_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }

                result.open_ = this.open_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }

                result.low_ = this.low_;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 32;
                }

                result.close_ = this.close_;
                if ((from_bitField0_ & 64) == 64) {
                    to_bitField0_ |= 64;
                }

                result.volume_ = this.volume_;
                if ((from_bitField0_ & 128) == 128) {
                    to_bitField0_ |= 128;
                }

                result.amount_ = this.amount_;
                if ((from_bitField0_ & 256) == 256) {
                    to_bitField0_ |= 256;
                }

                result.tickCount_ = this.tickCount_;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 512;
                }

                result.tradingDay_ = this.tradingDay_;
                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            public DataKline.Builder clone() {
                return (DataKline.Builder)super.clone();
            }

            public DataKline.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (DataKline.Builder)super.setField(field, value);
            }

            public DataKline.Builder clearField(Descriptors.FieldDescriptor field) {
                return (DataKline.Builder)super.clearField(field);
            }

            public DataKline.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (DataKline.Builder)super.clearOneof(oneof);
            }

            public DataKline.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (DataKline.Builder)super.setRepeatedField(field, index, value);
            }

            public DataKline.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (DataKline.Builder)super.addRepeatedField(field, value);
            }

            public DataKline.Builder mergeFrom(Message other) {
                if (other instanceof DataKline) {
                    return this.mergeFrom((DataKline)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DataKline.Builder mergeFrom(DataKline other) {
                if (other == DataKline.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasID()) {
                        this.setID(other.getID());
                    }

                    if (other.hasTime()) {
                        this.setTime(other.getTime());
                    }

                    if (other.hasHigh()) {
                        this.setHigh(other.getHigh());
                    }

                    if (other.hasOpen()) {
                        this.setOpen(other.getOpen());
                    }

                    if (other.hasLow()) {
                        this.setLow(other.getLow());
                    }

                    if (other.hasClose()) {
                        this.setClose(other.getClose());
                    }

                    if (other.hasVolume()) {
                        this.setVolume(other.getVolume());
                    }

                    if (other.hasAmount()) {
                        this.setAmount(other.getAmount());
                    }

                    if (other.hasTickCount()) {
                        this.setTickCount(other.getTickCount());
                    }

                    if (other.hasTradingDay()) {
                        this.setTradingDay(other.getTradingDay());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return this.hasID();
            }

            public DataKline.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                DataKline parsedMessage = null;

                try {
                    parsedMessage = (DataKline)DataKline.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DataKline)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasID() {
                return (this.bitField0_ & 1) == 1;
            }

            public long getID() {
                return this.iD_;
            }

            public DataKline.Builder setID(long value) {
                this.bitField0_ |= 1;
                this.iD_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearID() {
                this.bitField0_ &= ~1;
                this.iD_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasTime() {
                return (this.bitField0_ & 2) == 2;
            }

            public long getTime() {
                return this.time_;
            }

            public DataKline.Builder setTime(long value) {
                this.bitField0_ |= 2;
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearTime() {
                this.bitField0_ &= ~2;
                this.time_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasHigh() {
                return (this.bitField0_ & 4) == 4;
            }

            public double getHigh() {
                return this.high_;
            }

            public DataKline.Builder setHigh(double value) {
                this.bitField0_ |= 4;
                this.high_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearHigh() {
                this.bitField0_ &= ~4;
                this.high_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasOpen() {
                return (this.bitField0_ & 8) == 8;
            }

            public double getOpen() {
                return this.open_;
            }

            public DataKline.Builder setOpen(double value) {
                this.bitField0_ |= 8;
                this.open_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearOpen() {
                this.bitField0_ &= ~8;
                this.open_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasLow() {
                return (this.bitField0_ & 16) == 16;
            }

            public double getLow() {
                return this.low_;
            }

            public DataKline.Builder setLow(double value) {
                this.bitField0_ |= 16;
                this.low_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearLow() {
                this.bitField0_ &= ~16;
                this.low_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasClose() {
                return (this.bitField0_ & 32) == 32;
            }

            public double getClose() {
                return this.close_;
            }

            public DataKline.Builder setClose(double value) {
                this.bitField0_ |= 32;
                this.close_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearClose() {
                this.bitField0_ &= ~32;
                this.close_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasVolume() {
                return (this.bitField0_ & 64) == 64;
            }

            public long getVolume() {
                return this.volume_;
            }

            public DataKline.Builder setVolume(long value) {
                this.bitField0_ |= 64;
                this.volume_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearVolume() {
                this.bitField0_ &= ~64;
                this.volume_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 128) == 128;
            }

            public double getAmount() {
                return this.amount_;
            }

            public DataKline.Builder setAmount(double value) {
                this.bitField0_ |= 128;
                this.amount_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearAmount() {
                this.bitField0_ &= ~128;
                this.amount_ = 0.0;
                this.onChanged();
                return this;
            }

            public boolean hasTickCount() {
                return (this.bitField0_ & 256) == 256;
            }

            public long getTickCount() {
                return this.tickCount_;
            }

            public DataKline.Builder setTickCount(long value) {
                this.bitField0_ |= 256;
                this.tickCount_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearTickCount() {
                this.bitField0_ &= ~256;
                this.tickCount_ = 0L;
                this.onChanged();
                return this;
            }

            public boolean hasTradingDay() {
                return (this.bitField0_ & 512) == 512;
            }

            public long getTradingDay() {
                return this.tradingDay_;
            }

            public DataKline.Builder setTradingDay(long value) {
                this.bitField0_ |= 512;
                this.tradingDay_ = value;
                this.onChanged();
                return this;
            }

            public DataKline.Builder clearTradingDay() {
                this.bitField0_ &= ~512;
                this.tradingDay_ = 0L;
                this.onChanged();
                return this;
            }

            public final DataKline.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (DataKline.Builder)super.setUnknownFields(unknownFields);
            }

            public final DataKline.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (DataKline.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return Datakline.fileDescriptor;
    }

    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\u000fdatakline.proto\u0012\u0007jcproto\"¤\u0001\n\tDataKline\u0012\n\n\u0002ID\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004Time\u0018\u0002 \u0001(\u0003\u0012\f\n\u0004High\u0018\u0003 \u0001(\u0001\u0012\f\n\u0004Open\u0018\u0004 \u0001(\u0001\u0012\u000b\n\u0003Low\u0018\u0005 \u0001(\u0001\u0012\r\n\u0005Close\u0018\u0006 \u0001(\u0001\u0012\u000e\n\u0006Volume\u0018\u0007 \u0001(\u0003\u0012\u000e\n\u0006Amount\u0018\b \u0001(\u0001\u0012\u0011\n\tTickCount\u0018\t \u0001(\u0003\u0012\u0012\n\nTradingDay\u0018\n \u0001(\u0003"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                Datakline.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        descriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"ID", "Time", "High", "Open", "Low", "Close", "Volume", "Amount", "TickCount", "TradingDay"};
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor, fieldNames);
    }
}

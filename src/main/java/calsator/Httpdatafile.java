package calsator;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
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

import calsator.Datakline.DataKline;
import calsator.Datakline.DataKlineOrBuilder;
import calsator.Datamin.DataMin;
import calsator.Datamin.DataMinOrBuilder;

public final class Httpdatafile {
  private static final Descriptor internal_static_calsator_DataStatistics_descriptor;
  private static final FieldAccessorTable internal_static_calsator_DataStatistics_fieldAccessorTable;
  private static final Descriptor internal_static_calsator_FileDetial_descriptor;
  private static final FieldAccessorTable internal_static_calsator_FileDetial_fieldAccessorTable;
  private static FileDescriptor descriptor;

  public static FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = new String[]{"\n\u0012httpdatafile.proto\u0012\u0007jcproto\u001a\u000fdatakline.proto\u001a\rdatamin.proto\"n\n\u000eDataStatistics\u0012\u001a\n\u0012PreSettlementPrice\u0018\u0001 \u0001(\u0001\u0012\u0015\n\rPreClosePrice\u0018\u0002 \u0001(\u0001\u0012\u0017\n\u000fPreOpenInterest\u0018\u0003 \u0001(\u0001\u0012\u0010\n\bPreDelta\u0018\u0004 \u0001(\u0001\"\u0095\u0001\n\nFileDetial\u0012\f\n\u0004Prev\u0018\u0001 \u0001(\t\u0012%\n\tKlineData\u0018\u0002 \u0003(\u000b2\u0012.jcproto.DataKline\u0012!\n\u0007MinData\u0018\u0003 \u0003(\u000b2\u0010.jcproto.DataMin\u0012/\n\u000eStatisticsData\u0018\u0004 \u0003(\u000b2\u0017.jcproto.DataStatistics"};
    FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        Httpdatafile.descriptor = root;
        return null;
      }
    };
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{Datakline.getFileDescriptor(), Datamin.getFileDescriptor()}, assigner);
    internal_static_calsator_DataStatistics_descriptor = getDescriptor().getMessageTypes().get(0);
    internal_static_calsator_DataStatistics_fieldAccessorTable = new FieldAccessorTable(internal_static_calsator_DataStatistics_descriptor, new String[]{"PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "PreDelta"});
    internal_static_calsator_FileDetial_descriptor = getDescriptor().getMessageTypes().get(1);
    internal_static_calsator_FileDetial_fieldAccessorTable = new FieldAccessorTable(internal_static_calsator_FileDetial_descriptor, new String[]{"Prev", "KlineData", "MinData", "StatisticsData"});
    Datakline.getFileDescriptor();
    Datamin.getFileDescriptor();
  }

  public static final class DataStatistics extends GeneratedMessageV3 implements DataStatisticsOrBuilder {
    public static final int PRECLOSEPRICE_FIELD_NUMBER = 2;
    public static final int PREDELTA_FIELD_NUMBER = 4;
    public static final int PREOPENINTEREST_FIELD_NUMBER = 3;
    public static final int PRESETTLEMENTPRICE_FIELD_NUMBER = 1;
    private static final DataStatistics DEFAULT_INSTANCE = new DataStatistics();
    @Deprecated
    public static final Parser<DataStatistics> PARSER = new AbstractParser<DataStatistics>() {
      public DataStatistics parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new DataStatistics(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized = -1;
    private int bitField0_;
    private double preClosePrice_;
    private double preDelta_;
    private double preOpenInterest_;
    private double preSettlementPrice_;

    private DataStatistics(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private DataStatistics() {
      this.preSettlementPrice_ = 0.0d;
      this.preClosePrice_ = 0.0d;
      this.preOpenInterest_ = 0.0d;
      this.preDelta_ = 0.0d;
    }

    private DataStatistics(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 9:
                this.bitField0_ |= 1;
                this.preSettlementPrice_ = input.readDouble();
                break;
              case 17:
                this.bitField0_ |= 2;
                this.preClosePrice_ = input.readDouble();
                break;
              case 25:
                this.bitField0_ |= 4;
                this.preOpenInterest_ = input.readDouble();
                break;
              case 33:
                this.bitField0_ |= 8;
                this.preDelta_ = input.readDouble();
                break;
              default:
                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  break;
                }
                done = true;
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          }
        } catch (Throwable t) {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
          throw t;
        }
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }

    public static final Descriptor getDescriptor() {
      return Httpdatafile.internal_static_calsator_DataStatistics_descriptor;
    }

    public static DataStatistics parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DataStatistics parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataStatistics parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static DataStatistics parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static DataStatistics parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DataStatistics parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataStatistics parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static DataStatistics parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataStatistics parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static DataStatistics parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static DataStatistics getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(DataStatistics prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<DataStatistics> parser() {
      return PARSER;
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == (byte) 1) {
        return true;
      }
      if (isInitialized == (byte) 0) {
        return false;
      }
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) == 1) {
        output.writeDouble(1, this.preSettlementPrice_);
      }
      if ((this.bitField0_ & 2) == 2) {
        output.writeDouble(2, this.preClosePrice_);
      }
      if ((this.bitField0_ & 4) == 4) {
        output.writeDouble(3, this.preOpenInterest_);
      }
      if ((this.bitField0_ & 8) == 8) {
        output.writeDouble(4, this.preDelta_);
      }
      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
        size = 0 + CodedOutputStream.computeDoubleSize(1, this.preSettlementPrice_);
      }
      if ((this.bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeDoubleSize(2, this.preClosePrice_);
      }
      if ((this.bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeDoubleSize(3, this.preOpenInterest_);
      }
      if ((this.bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeDoubleSize(4, this.preDelta_);
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof DataStatistics)) {
        return super.equals(obj);
      }
      DataStatistics other = (DataStatistics) obj;
      boolean result = true;
      if (hasPreSettlementPrice() != other.hasPreSettlementPrice()) {
        result = false;
      } else if (hasPreSettlementPrice()) {
        result = result && Double.doubleToLongBits(getPreSettlementPrice()) == Double.doubleToLongBits(other.getPreSettlementPrice());
      }
      result = result && hasPreClosePrice() == other.hasPreClosePrice();
      if (hasPreClosePrice()) {
        result = result && Double.doubleToLongBits(getPreClosePrice()) == Double.doubleToLongBits(other.getPreClosePrice());
      }
      result = result && hasPreOpenInterest() == other.hasPreOpenInterest();
      if (hasPreOpenInterest()) {
        result = result && Double.doubleToLongBits(getPreOpenInterest()) == Double.doubleToLongBits(other.getPreOpenInterest());
      }
      result = result && hasPreDelta() == other.hasPreDelta();
      if (hasPreDelta()) {
        result = result && Double.doubleToLongBits(getPreDelta()) == Double.doubleToLongBits(other.getPreDelta());
      }
      if (result) {
        result = this.unknownFields.equals(other.unknownFields);
      }
      return result;
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 779 + getDescriptorForType().hashCode();
      if (hasPreSettlementPrice()) {
        hash = (((hash * 37) + 1) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreSettlementPrice()));
      }
      if (hasPreClosePrice()) {
        hash = (((hash * 37) + 2) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreClosePrice()));
      }
      if (hasPreOpenInterest()) {
        hash = (((hash * 37) + 3) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreOpenInterest()));
      }
      if (hasPreDelta()) {
        hash = (((hash * 37) + 4) * 53) + Internal.hashLong(Double.doubleToLongBits(getPreDelta()));
      }
      hash = (hash * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Httpdatafile.internal_static_calsator_DataStatistics_fieldAccessorTable.ensureFieldAccessorsInitialized(DataStatistics.class, Builder.class);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public boolean hasPreSettlementPrice() {
      return (this.bitField0_ & 1) == 1;
    }

    public double getPreSettlementPrice() {
      return this.preSettlementPrice_;
    }

    public boolean hasPreClosePrice() {
      return (this.bitField0_ & 2) == 2;
    }

    public double getPreClosePrice() {
      return this.preClosePrice_;
    }

    public boolean hasPreOpenInterest() {
      return (this.bitField0_ & 4) == 4;
    }

    public double getPreOpenInterest() {
      return this.preOpenInterest_;
    }

    public boolean hasPreDelta() {
      return (this.bitField0_ & 8) == 8;
    }

    public double getPreDelta() {
      return this.preDelta_;
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Parser<DataStatistics> getParserForType() {
      return PARSER;
    }

    public DataStatistics getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Builder toBuilder() {
      if (this == DEFAULT_INSTANCE) {
        return new Builder();
      }
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements DataStatisticsOrBuilder {
      private double preClosePrice_;
      private double preDelta_;
      private double preOpenInterest_;
      private double preSettlementPrice_;
      private int bitField0_;

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public static final Descriptor getDescriptor() {
        return Httpdatafile.internal_static_calsator_DataStatistics_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Httpdatafile.internal_static_calsator_DataStatistics_fieldAccessorTable.ensureFieldAccessorsInitialized(DataStatistics.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        // no message fields, so there are no nested field builders to create
        boolean forceBuilders = DataStatistics.alwaysUseFieldBuilders;
      }

      public Builder clear() {
        super.clear();
        this.preSettlementPrice_ = 0.0d;
        this.bitField0_ &= -2;
        this.preClosePrice_ = 0.0d;
        this.bitField0_ &= -3;
        this.preOpenInterest_ = 0.0d;
        this.bitField0_ &= -5;
        this.preDelta_ = 0.0d;
        this.bitField0_ &= -9;
        return this;
      }

      public Descriptor getDescriptorForType() {
        return Httpdatafile.internal_static_calsator_DataStatistics_descriptor;
      }

      public DataStatistics getDefaultInstanceForType() {
        return DataStatistics.getDefaultInstance();
      }

      public DataStatistics build() {
        DataStatistics result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw newUninitializedMessageException(result);
      }

      public DataStatistics buildPartial() {
        DataStatistics result = new DataStatistics(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ = 0 | 1;
        }
        result.preSettlementPrice_ = this.preSettlementPrice_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }
        result.preClosePrice_ = this.preClosePrice_;
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 4;
        }
        result.preOpenInterest_ = this.preOpenInterest_;
        if ((from_bitField0_ & 8) == 8) {
          to_bitField0_ |= 8;
        }
        result.preDelta_ = this.preDelta_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof DataStatistics) {
          return mergeFrom((DataStatistics) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(DataStatistics other) {
        if (other == DataStatistics.getDefaultInstance()) {
          return this;
        }
        if (other.hasPreSettlementPrice()) {
          setPreSettlementPrice(other.getPreSettlementPrice());
        }
        if (other.hasPreClosePrice()) {
          setPreClosePrice(other.getPreClosePrice());
        }
        if (other.hasPreOpenInterest()) {
          setPreOpenInterest(other.getPreOpenInterest());
        }
        if (other.hasPreDelta()) {
          setPreDelta(other.getPreDelta());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        DataStatistics parsedMessage = null;
        try {
          parsedMessage = DataStatistics.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DataStatistics) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasPreSettlementPrice() {
        return (this.bitField0_ & 1) == 1;
      }

      public double getPreSettlementPrice() {
        return this.preSettlementPrice_;
      }

      public Builder setPreSettlementPrice(double value) {
        this.bitField0_ |= 1;
        this.preSettlementPrice_ = value;
        onChanged();
        return this;
      }

      public Builder clearPreSettlementPrice() {
        this.bitField0_ &= -2;
        this.preSettlementPrice_ = 0.0d;
        onChanged();
        return this;
      }

      public boolean hasPreClosePrice() {
        return (this.bitField0_ & 2) == 2;
      }

      public double getPreClosePrice() {
        return this.preClosePrice_;
      }

      public Builder setPreClosePrice(double value) {
        this.bitField0_ |= 2;
        this.preClosePrice_ = value;
        onChanged();
        return this;
      }

      public Builder clearPreClosePrice() {
        this.bitField0_ &= -3;
        this.preClosePrice_ = 0.0d;
        onChanged();
        return this;
      }

      public boolean hasPreOpenInterest() {
        return (this.bitField0_ & 4) == 4;
      }

      public double getPreOpenInterest() {
        return this.preOpenInterest_;
      }

      public Builder setPreOpenInterest(double value) {
        this.bitField0_ |= 4;
        this.preOpenInterest_ = value;
        onChanged();
        return this;
      }

      public Builder clearPreOpenInterest() {
        this.bitField0_ &= -5;
        this.preOpenInterest_ = 0.0d;
        onChanged();
        return this;
      }

      public boolean hasPreDelta() {
        return (this.bitField0_ & 8) == 8;
      }

      public double getPreDelta() {
        return this.preDelta_;
      }

      public Builder setPreDelta(double value) {
        this.bitField0_ |= 8;
        this.preDelta_ = value;
        onChanged();
        return this;
      }

      public Builder clearPreDelta() {
        this.bitField0_ &= -9;
        this.preDelta_ = 0.0d;
        onChanged();
        return this;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public static final class FileDetial extends GeneratedMessageV3 implements FileDetialOrBuilder {
    public static final int KLINEDATA_FIELD_NUMBER = 2;
    public static final int MINDATA_FIELD_NUMBER = 3;
    public static final int PREV_FIELD_NUMBER = 1;
    public static final int STATISTICSDATA_FIELD_NUMBER = 4;
    private static final FileDetial DEFAULT_INSTANCE = new FileDetial();
    @Deprecated
    public static final Parser<FileDetial> PARSER = new AbstractParser<FileDetial>() {
      public FileDetial parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new FileDetial(input, extensionRegistry);
      }
    };
    private static final long serialVersionUID = 0;
    private byte memoizedIsInitialized = -1;
    private int bitField0_;
    private List<DataKline> klineData_;
    private List<DataMin> minData_;
    private volatile Object prev_;
    private List<DataStatistics> statisticsData_;

    private FileDetial(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private FileDetial() {
      this.prev_ = "";
      this.klineData_ = Collections.emptyList();
      this.minData_ = Collections.emptyList();
      this.statisticsData_ = Collections.emptyList();
    }

    private FileDetial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                ByteString bs = input.readBytes();
                this.bitField0_ |= 1;
                this.prev_ = bs;
                break;
              case 18:
                if ((mutable_bitField0_ & 2) != 2) {
                  this.klineData_ = new ArrayList<>();
                  mutable_bitField0_ |= 2;
                }
                this.klineData_.add(input.readMessage(DataKline.PARSER, extensionRegistry));
                break;
              case 26:
                if ((mutable_bitField0_ & 4) != 4) {
                  this.minData_ = new ArrayList<>();
                  mutable_bitField0_ |= 4;
                }
                this.minData_.add(input.readMessage(DataMin.PARSER, extensionRegistry));
                break;
              case 34:
                if ((mutable_bitField0_ & 8) != 8) {
                  this.statisticsData_ = new ArrayList<>();
                  mutable_bitField0_ |= 8;
                }
                this.statisticsData_.add(input.readMessage(DataStatistics.PARSER, extensionRegistry));
                break;
              default:
                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  break;
                }
                done = true;
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          }
        } catch (Throwable t) {
          if ((mutable_bitField0_ & 2) == 2) {
            this.klineData_ = Collections.unmodifiableList(this.klineData_);
          }
          if ((mutable_bitField0_ & 4) == 4) {
            this.minData_ = Collections.unmodifiableList(this.minData_);
          }
          if ((mutable_bitField0_ & 8) == 8) {
            this.statisticsData_ = Collections.unmodifiableList(this.statisticsData_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
          throw t;
        }
      }
      if ((mutable_bitField0_ & 2) == 2) {
        this.klineData_ = Collections.unmodifiableList(this.klineData_);
      }
      if ((mutable_bitField0_ & 4) == 4) {
        this.minData_ = Collections.unmodifiableList(this.minData_);
      }
      if ((mutable_bitField0_ & 8) == 8) {
        this.statisticsData_ = Collections.unmodifiableList(this.statisticsData_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }

    public static final Descriptor getDescriptor() {
      return Httpdatafile.internal_static_calsator_FileDetial_descriptor;
    }

    public static FileDetial parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static FileDetial parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileDetial parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static FileDetial parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FileDetial parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FileDetial parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FileDetial parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static FileDetial parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FileDetial parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static FileDetial parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FileDetial getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FileDetial prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static Parser<FileDetial> parser() {
      return PARSER;
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == (byte) 1) {
        return true;
      }
      if (isInitialized == (byte) 0) {
        return false;
      }
      int i = 0;
      while (i < getKlineDataCount()) {
        if (getKlineData(i).isInitialized()) {
          i++;
        } else {
          this.memoizedIsInitialized = (byte) 0;
          return false;
        }
      }
      i = 0;
      while (i < getMinDataCount()) {
        if (getMinData(i).isInitialized()) {
          i++;
        } else {
          this.memoizedIsInitialized = (byte) 0;
          return false;
        }
      }
      this.memoizedIsInitialized = (byte) 1;
      return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) == 1) {
        GeneratedMessageV3.writeString(output, 1, this.prev_);
      }
      for (int i = 0; i < this.klineData_.size(); i++) {
        output.writeMessage(2, this.klineData_.get(i));
      }
      for (int i2 = 0; i2 < this.minData_.size(); i2++) {
        output.writeMessage(3, this.minData_.get(i2));
      }
      for (int i3 = 0; i3 < this.statisticsData_.size(); i3++) {
        output.writeMessage(4, this.statisticsData_.get(i3));
      }
      this.unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 1) == 1) {
        size = 0 + GeneratedMessageV3.computeStringSize(1, this.prev_);
      }
      for (int i = 0; i < this.klineData_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, this.klineData_.get(i));
      }
      for (int i2 = 0; i2 < this.minData_.size(); i2++) {
        size += CodedOutputStream.computeMessageSize(3, this.minData_.get(i2));
      }
      for (int i3 = 0; i3 < this.statisticsData_.size(); i3++) {
        size += CodedOutputStream.computeMessageSize(4, this.statisticsData_.get(i3));
      }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof FileDetial)) {
        return super.equals(obj);
      }
      FileDetial other = (FileDetial) obj;
      boolean result = hasPrev() == other.hasPrev();
      if (hasPrev()) {
        result = result && getPrev().equals(other.getPrev());
      }
      if (result && getKlineDataList().equals(other.getKlineDataList())) {
        result = true;
      } else {
        result = false;
      }
      if (result && getMinDataList().equals(other.getMinDataList())) {
        result = true;
      } else {
        result = false;
      }
      if (!(result && getStatisticsDataList().equals(other.getStatisticsDataList()))) {
        result = false;
      }
      if (result) {
        return this.unknownFields.equals(other.unknownFields);
      }
      return false;
    }

    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }
      int hash = 779 + getDescriptorForType().hashCode();
      if (hasPrev()) {
        hash = (((hash * 37) + 1) * 53) + getPrev().hashCode();
      }
      if (getKlineDataCount() > 0) {
        hash = (((hash * 37) + 2) * 53) + getKlineDataList().hashCode();
      }
      if (getMinDataCount() > 0) {
        hash = (((hash * 37) + 3) * 53) + getMinDataList().hashCode();
      }
      if (getStatisticsDataCount() > 0) {
        hash = (((hash * 37) + 4) * 53) + getStatisticsDataList().hashCode();
      }
      hash = (hash * 29) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return Httpdatafile.internal_static_calsator_FileDetial_fieldAccessorTable.ensureFieldAccessorsInitialized(FileDetial.class, Builder.class);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public String getPrev() {
      Object ref = this.prev_;
      if (ref instanceof String) {
        return (String) ref;
      }
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (!bs.isValidUtf8()) {
        return s;
      }
      this.prev_ = s;
      return s;
    }

    public ByteString getPrevBytes() {
      Object ref = this.prev_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.prev_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    public boolean hasPrev() {
      return (this.bitField0_ & 1) == 1;
    }

    public List<DataKline> getKlineDataList() {
      return this.klineData_;
    }

    public List<? extends DataKlineOrBuilder> getKlineDataOrBuilderList() {
      return this.klineData_;
    }

    public int getKlineDataCount() {
      return this.klineData_.size();
    }

    public DataKline getKlineData(int index) {
      return this.klineData_.get(index);
    }

    public DataKlineOrBuilder getKlineDataOrBuilder(int index) {
      return this.klineData_.get(index);
    }

    public List<DataMin> getMinDataList() {
      return this.minData_;
    }

    public List<? extends DataMinOrBuilder> getMinDataOrBuilderList() {
      return this.minData_;
    }

    public int getMinDataCount() {
      return this.minData_.size();
    }

    public DataMin getMinData(int index) {
      return this.minData_.get(index);
    }

    public DataMinOrBuilder getMinDataOrBuilder(int index) {
      return this.minData_.get(index);
    }

    public List<DataStatistics> getStatisticsDataList() {
      return this.statisticsData_;
    }

    public List<? extends DataStatisticsOrBuilder> getStatisticsDataOrBuilderList() {
      return this.statisticsData_;
    }

    public int getStatisticsDataCount() {
      return this.statisticsData_.size();
    }

    public DataStatistics getStatisticsData(int index) {
      return this.statisticsData_.get(index);
    }

    public DataStatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
      return this.statisticsData_.get(index);
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public Parser<FileDetial> getParserForType() {
      return PARSER;
    }

    public FileDetial getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public Builder toBuilder() {
      if (this == DEFAULT_INSTANCE) {
        return new Builder();
      }
      Builder builder = new Builder();
      builder.mergeFrom(this);
      return builder;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements FileDetialOrBuilder {
      private int bitField0_;
      private RepeatedFieldBuilderV3<DataKline, DataKline.Builder, DataKlineOrBuilder> klineDataBuilder_;
      private List<DataKline> klineData_;
      private RepeatedFieldBuilderV3<DataMin, DataMin.Builder, DataMinOrBuilder> minDataBuilder_;
      private List<DataMin> minData_;
      private Object prev_;
      private RepeatedFieldBuilderV3<DataStatistics, DataStatistics.Builder, DataStatisticsOrBuilder> statisticsDataBuilder_;
      private List<DataStatistics> statisticsData_;

      private Builder() {
        this.prev_ = "";
        this.klineData_ = Collections.emptyList();
        this.minData_ = Collections.emptyList();
        this.statisticsData_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.prev_ = "";
        this.klineData_ = Collections.emptyList();
        this.minData_ = Collections.emptyList();
        this.statisticsData_ = Collections.emptyList();
        maybeForceBuilderInitialization();
      }

      public static final Descriptor getDescriptor() {
        return Httpdatafile.internal_static_calsator_FileDetial_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return Httpdatafile.internal_static_calsator_FileDetial_fieldAccessorTable.ensureFieldAccessorsInitialized(FileDetial.class, Builder.class);
      }

      private void maybeForceBuilderInitialization() {
        if (FileDetial.alwaysUseFieldBuilders) {
          getKlineDataFieldBuilder();
          getMinDataFieldBuilder();
          getStatisticsDataFieldBuilder();
        }
      }

      public Builder clear() {
        super.clear();
        this.prev_ = "";
        this.bitField0_ &= -2;
        if (this.klineDataBuilder_ == null) {
          this.klineData_ = Collections.emptyList();
          this.bitField0_ &= -3;
        } else {
          this.klineDataBuilder_.clear();
        }
        if (this.minDataBuilder_ == null) {
          this.minData_ = Collections.emptyList();
          this.bitField0_ &= -5;
        } else {
          this.minDataBuilder_.clear();
        }
        if (this.statisticsDataBuilder_ == null) {
          this.statisticsData_ = Collections.emptyList();
          this.bitField0_ &= -9;
        } else {
          this.statisticsDataBuilder_.clear();
        }
        return this;
      }

      public Descriptor getDescriptorForType() {
        return Httpdatafile.internal_static_calsator_FileDetial_descriptor;
      }

      public FileDetial getDefaultInstanceForType() {
        return FileDetial.getDefaultInstance();
      }

      public FileDetial build() {
        FileDetial result = buildPartial();
        if (result.isInitialized()) {
          return result;
        }
        throw newUninitializedMessageException(result);
      }

      public FileDetial buildPartial() {
        FileDetial result = new FileDetial(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ = 0 | 1;
        }
        result.prev_ = this.prev_;
        if (this.klineDataBuilder_ == null) {
          if ((this.bitField0_ & 2) == 2) {
            this.klineData_ = Collections.unmodifiableList(this.klineData_);
            this.bitField0_ &= -3;
          }
          result.klineData_ = this.klineData_;
        } else {
          result.klineData_ = this.klineDataBuilder_.build();
        }
        if (this.minDataBuilder_ == null) {
          if ((this.bitField0_ & 4) == 4) {
            this.minData_ = Collections.unmodifiableList(this.minData_);
            this.bitField0_ &= -5;
          }
          result.minData_ = this.minData_;
        } else {
          result.minData_ = this.minDataBuilder_.build();
        }
        if (this.statisticsDataBuilder_ == null) {
          if ((this.bitField0_ & 8) == 8) {
            this.statisticsData_ = Collections.unmodifiableList(this.statisticsData_);
            this.bitField0_ &= -9;
          }
          result.statisticsData_ = this.statisticsData_;
        } else {
          result.statisticsData_ = this.statisticsDataBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }

      public Builder setField(FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof FileDetial) {
          return mergeFrom((FileDetial) other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(FileDetial other) {
        if (other == FileDetial.getDefaultInstance()) {
          return this;
        }
        if (other.hasPrev()) {
          this.bitField0_ |= 1;
          this.prev_ = other.prev_;
          onChanged();
        }
        if (this.klineDataBuilder_ == null) {
          if (!other.klineData_.isEmpty()) {
            if (this.klineData_.isEmpty()) {
              this.klineData_ = other.klineData_;
              this.bitField0_ &= -3;
            } else {
              ensureKlineDataIsMutable();
              this.klineData_.addAll(other.klineData_);
            }
            onChanged();
          }
        } else if (!other.klineData_.isEmpty()) {
          if (this.klineDataBuilder_.isEmpty()) {
            this.klineDataBuilder_.dispose();
            this.klineDataBuilder_ = null;
            this.klineData_ = other.klineData_;
            this.bitField0_ &= -3;
            this.klineDataBuilder_ = FileDetial.alwaysUseFieldBuilders ? getKlineDataFieldBuilder() : null;
          } else {
            this.klineDataBuilder_.addAllMessages(other.klineData_);
          }
        }
        if (this.minDataBuilder_ == null) {
          if (!other.minData_.isEmpty()) {
            if (this.minData_.isEmpty()) {
              this.minData_ = other.minData_;
              this.bitField0_ &= -5;
            } else {
              ensureMinDataIsMutable();
              this.minData_.addAll(other.minData_);
            }
            onChanged();
          }
        } else if (!other.minData_.isEmpty()) {
          if (this.minDataBuilder_.isEmpty()) {
            this.minDataBuilder_.dispose();
            this.minDataBuilder_ = null;
            this.minData_ = other.minData_;
            this.bitField0_ &= -5;
            this.minDataBuilder_ = FileDetial.alwaysUseFieldBuilders ? getMinDataFieldBuilder() : null;
          } else {
            this.minDataBuilder_.addAllMessages(other.minData_);
          }
        }
        if (this.statisticsDataBuilder_ == null) {
          if (!other.statisticsData_.isEmpty()) {
            if (this.statisticsData_.isEmpty()) {
              this.statisticsData_ = other.statisticsData_;
              this.bitField0_ &= -9;
            } else {
              ensureStatisticsDataIsMutable();
              this.statisticsData_.addAll(other.statisticsData_);
            }
            onChanged();
          }
        } else if (!other.statisticsData_.isEmpty()) {
          if (this.statisticsDataBuilder_.isEmpty()) {
            this.statisticsDataBuilder_.dispose();
            this.statisticsDataBuilder_ = null;
            this.statisticsData_ = other.statisticsData_;
            this.bitField0_ &= -9;
            this.statisticsDataBuilder_ = FileDetial.alwaysUseFieldBuilders ? getStatisticsDataFieldBuilder() : null;
          } else {
            this.statisticsDataBuilder_.addAllMessages(other.statisticsData_);
          }
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        int i = 0;
        while (i < getKlineDataCount()) {
          if (getKlineData(i).isInitialized()) {
            i++;
          } else {
            return false;
          }
        }
        i = 0;
        while (i < getMinDataCount()) {
          if (getMinData(i).isInitialized()) {
            i++;
          } else {
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        FileDetial parsedMessage = null;
        try {
          parsedMessage = FileDetial.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (FileDetial) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public boolean hasPrev() {
        return (this.bitField0_ & 1) == 1;
      }

      public String getPrev() {
        Object ref = this.prev_;
        if (ref instanceof String) {
          return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (!bs.isValidUtf8()) {
          return s;
        }
        this.prev_ = s;
        return s;
      }

      public ByteString getPrevBytes() {
        Object ref = this.prev_;
        if (!(ref instanceof String)) {
          return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.prev_ = b;
        return b;
      }

      public Builder setPrev(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.prev_ = value;
        onChanged();
        return this;
      }

      public Builder clearPrev() {
        this.bitField0_ &= -2;
        this.prev_ = FileDetial.getDefaultInstance().getPrev();
        onChanged();
        return this;
      }

      public Builder setPrevBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.prev_ = value;
        onChanged();
        return this;
      }

      private void ensureKlineDataIsMutable() {
        if ((this.bitField0_ & 2) != 2) {
          this.klineData_ = new ArrayList<>(this.klineData_);
          this.bitField0_ |= 2;
        }
      }

      public List<DataKline> getKlineDataList() {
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

      public DataKline getKlineData(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessage(index);
      }

      public Builder setKlineData(int index, DataKline value) {
        if (this.klineDataBuilder_ != null) {
          this.klineDataBuilder_.setMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureKlineDataIsMutable();
          this.klineData_.set(index, value);
          onChanged();
        }
        return this;
      }

      public Builder setKlineData(int index, DataKline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(DataKline value) {
        if (this.klineDataBuilder_ != null) {
          this.klineDataBuilder_.addMessage(value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureKlineDataIsMutable();
          this.klineData_.add(value);
          onChanged();
        }
        return this;
      }

      public Builder addKlineData(int index, DataKline value) {
        if (this.klineDataBuilder_ != null) {
          this.klineDataBuilder_.addMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureKlineDataIsMutable();
          this.klineData_.add(index, value);
          onChanged();
        }
        return this;
      }

      public Builder addKlineData(DataKline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addKlineData(int index, DataKline.Builder builderForValue) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          this.klineData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.klineDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllKlineData(Iterable<? extends DataKline> values) {
        if (this.klineDataBuilder_ == null) {
          ensureKlineDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.klineData_);
          onChanged();
        } else {
          this.klineDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearKlineData() {
        if (this.klineDataBuilder_ == null) {
          this.klineData_ = Collections.emptyList();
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

      public DataKline.Builder getKlineDataBuilder(int index) {
        return getKlineDataFieldBuilder().getBuilder(index);
      }

      public DataKlineOrBuilder getKlineDataOrBuilder(int index) {
        if (this.klineDataBuilder_ == null) {
          return this.klineData_.get(index);
        }
        return this.klineDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DataKlineOrBuilder> getKlineDataOrBuilderList() {
        if (this.klineDataBuilder_ != null) {
          return this.klineDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.klineData_);
      }

      public DataKline.Builder addKlineDataBuilder() {
        return getKlineDataFieldBuilder().addBuilder(DataKline.getDefaultInstance());
      }

      public DataKline.Builder addKlineDataBuilder(int index) {
        return getKlineDataFieldBuilder().addBuilder(index, DataKline.getDefaultInstance());
      }

      public List<DataKline.Builder> getKlineDataBuilderList() {
        return getKlineDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DataKline, DataKline.Builder, DataKlineOrBuilder> getKlineDataFieldBuilder() {
        if (this.klineDataBuilder_ == null) {
          this.klineDataBuilder_ = new RepeatedFieldBuilderV3<>(this.klineData_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
          this.klineData_ = null;
        }
        return this.klineDataBuilder_;
      }

      private void ensureMinDataIsMutable() {
        if ((this.bitField0_ & 4) != 4) {
          this.minData_ = new ArrayList<>(this.minData_);
          this.bitField0_ |= 4;
        }
      }

      public List<DataMin> getMinDataList() {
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

      public DataMin getMinData(int index) {
        if (this.minDataBuilder_ == null) {
          return this.minData_.get(index);
        }
        return this.minDataBuilder_.getMessage(index);
      }

      public Builder setMinData(int index, DataMin value) {
        if (this.minDataBuilder_ != null) {
          this.minDataBuilder_.setMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureMinDataIsMutable();
          this.minData_.set(index, value);
          onChanged();
        }
        return this;
      }

      public Builder setMinData(int index, DataMin.Builder builderForValue) {
        if (this.minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          this.minData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.minDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addMinData(DataMin value) {
        if (this.minDataBuilder_ != null) {
          this.minDataBuilder_.addMessage(value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureMinDataIsMutable();
          this.minData_.add(value);
          onChanged();
        }
        return this;
      }

      public Builder addMinData(int index, DataMin value) {
        if (this.minDataBuilder_ != null) {
          this.minDataBuilder_.addMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureMinDataIsMutable();
          this.minData_.add(index, value);
          onChanged();
        }
        return this;
      }

      public Builder addMinData(DataMin.Builder builderForValue) {
        if (this.minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          this.minData_.add(builderForValue.build());
          onChanged();
        } else {
          this.minDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addMinData(int index, DataMin.Builder builderForValue) {
        if (this.minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          this.minData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.minDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllMinData(Iterable<? extends DataMin> values) {
        if (this.minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.minData_);
          onChanged();
        } else {
          this.minDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearMinData() {
        if (this.minDataBuilder_ == null) {
          this.minData_ = Collections.emptyList();
          this.bitField0_ &= -5;
          onChanged();
        } else {
          this.minDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeMinData(int index) {
        if (this.minDataBuilder_ == null) {
          ensureMinDataIsMutable();
          this.minData_.remove(index);
          onChanged();
        } else {
          this.minDataBuilder_.remove(index);
        }
        return this;
      }

      public DataMin.Builder getMinDataBuilder(int index) {
        return getMinDataFieldBuilder().getBuilder(index);
      }

      public DataMinOrBuilder getMinDataOrBuilder(int index) {
        if (this.minDataBuilder_ == null) {
          return this.minData_.get(index);
        }
        return this.minDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DataMinOrBuilder> getMinDataOrBuilderList() {
        if (this.minDataBuilder_ != null) {
          return this.minDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.minData_);
      }

      public DataMin.Builder addMinDataBuilder() {
        return getMinDataFieldBuilder().addBuilder(DataMin.getDefaultInstance());
      }

      public DataMin.Builder addMinDataBuilder(int index) {
        return getMinDataFieldBuilder().addBuilder(index, DataMin.getDefaultInstance());
      }

      public List<DataMin.Builder> getMinDataBuilderList() {
        return getMinDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DataMin, DataMin.Builder, DataMinOrBuilder> getMinDataFieldBuilder() {
        if (this.minDataBuilder_ == null) {
          this.minDataBuilder_ = new RepeatedFieldBuilderV3<>(this.minData_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
          this.minData_ = null;
        }
        return this.minDataBuilder_;
      }

      private void ensureStatisticsDataIsMutable() {
        if ((this.bitField0_ & 8) != 8) {
          this.statisticsData_ = new ArrayList<>(this.statisticsData_);
          this.bitField0_ |= 8;
        }
      }

      public List<DataStatistics> getStatisticsDataList() {
        if (this.statisticsDataBuilder_ == null) {
          return Collections.unmodifiableList(this.statisticsData_);
        }
        return this.statisticsDataBuilder_.getMessageList();
      }

      public int getStatisticsDataCount() {
        if (this.statisticsDataBuilder_ == null) {
          return this.statisticsData_.size();
        }
        return this.statisticsDataBuilder_.getCount();
      }

      public DataStatistics getStatisticsData(int index) {
        if (this.statisticsDataBuilder_ == null) {
          return this.statisticsData_.get(index);
        }
        return this.statisticsDataBuilder_.getMessage(index);
      }

      public Builder setStatisticsData(int index, DataStatistics value) {
        if (this.statisticsDataBuilder_ != null) {
          this.statisticsDataBuilder_.setMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.set(index, value);
          onChanged();
        }
        return this;
      }

      public Builder setStatisticsData(int index, DataStatistics.Builder builderForValue) {
        if (this.statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.set(index, builderForValue.build());
          onChanged();
        } else {
          this.statisticsDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addStatisticsData(DataStatistics value) {
        if (this.statisticsDataBuilder_ != null) {
          this.statisticsDataBuilder_.addMessage(value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.add(value);
          onChanged();
        }
        return this;
      }

      public Builder addStatisticsData(int index, DataStatistics value) {
        if (this.statisticsDataBuilder_ != null) {
          this.statisticsDataBuilder_.addMessage(index, value);
        } else if (value == null) {
          throw new NullPointerException();
        } else {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.add(index, value);
          onChanged();
        }
        return this;
      }

      public Builder addStatisticsData(DataStatistics.Builder builderForValue) {
        if (this.statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.add(builderForValue.build());
          onChanged();
        } else {
          this.statisticsDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }

      public Builder addStatisticsData(int index, DataStatistics.Builder builderForValue) {
        if (this.statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.add(index, builderForValue.build());
          onChanged();
        } else {
          this.statisticsDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }

      public Builder addAllStatisticsData(Iterable<? extends DataStatistics> values) {
        if (this.statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.statisticsData_);
          onChanged();
        } else {
          this.statisticsDataBuilder_.addAllMessages(values);
        }
        return this;
      }

      public Builder clearStatisticsData() {
        if (this.statisticsDataBuilder_ == null) {
          this.statisticsData_ = Collections.emptyList();
          this.bitField0_ &= -9;
          onChanged();
        } else {
          this.statisticsDataBuilder_.clear();
        }
        return this;
      }

      public Builder removeStatisticsData(int index) {
        if (this.statisticsDataBuilder_ == null) {
          ensureStatisticsDataIsMutable();
          this.statisticsData_.remove(index);
          onChanged();
        } else {
          this.statisticsDataBuilder_.remove(index);
        }
        return this;
      }

      public DataStatistics.Builder getStatisticsDataBuilder(int index) {
        return getStatisticsDataFieldBuilder().getBuilder(index);
      }

      public DataStatisticsOrBuilder getStatisticsDataOrBuilder(int index) {
        if (this.statisticsDataBuilder_ == null) {
          return this.statisticsData_.get(index);
        }
        return this.statisticsDataBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends DataStatisticsOrBuilder> getStatisticsDataOrBuilderList() {
        if (this.statisticsDataBuilder_ != null) {
          return this.statisticsDataBuilder_.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.statisticsData_);
      }

      public DataStatistics.Builder addStatisticsDataBuilder() {
        return getStatisticsDataFieldBuilder().addBuilder(DataStatistics.getDefaultInstance());
      }

      public DataStatistics.Builder addStatisticsDataBuilder(int index) {
        return getStatisticsDataFieldBuilder().addBuilder(index, DataStatistics.getDefaultInstance());
      }

      public List<DataStatistics.Builder> getStatisticsDataBuilderList() {
        return getStatisticsDataFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<DataStatistics, DataStatistics.Builder, DataStatisticsOrBuilder> getStatisticsDataFieldBuilder() {
        if (this.statisticsDataBuilder_ == null) {
          this.statisticsDataBuilder_ = new RepeatedFieldBuilderV3<>(this.statisticsData_, (this.bitField0_ & 8) == 8, getParentForChildren(), isClean());
          this.statisticsData_ = null;
        }
        return this.statisticsDataBuilder_;
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface DataStatisticsOrBuilder extends MessageOrBuilder {
    double getPreClosePrice();

    double getPreDelta();

    double getPreOpenInterest();

    double getPreSettlementPrice();

    boolean hasPreClosePrice();

    boolean hasPreDelta();

    boolean hasPreOpenInterest();

    boolean hasPreSettlementPrice();
  }

  public interface FileDetialOrBuilder extends MessageOrBuilder {
    DataKline getKlineData(int i);

    int getKlineDataCount();

    List<DataKline> getKlineDataList();

    DataKlineOrBuilder getKlineDataOrBuilder(int i);

    List<? extends DataKlineOrBuilder> getKlineDataOrBuilderList();

    DataMin getMinData(int i);

    int getMinDataCount();

    List<DataMin> getMinDataList();

    DataMinOrBuilder getMinDataOrBuilder(int i);

    List<? extends DataMinOrBuilder> getMinDataOrBuilderList();

    String getPrev();

    ByteString getPrevBytes();

    DataStatistics getStatisticsData(int i);

    int getStatisticsDataCount();

    List<DataStatistics> getStatisticsDataList();

    DataStatisticsOrBuilder getStatisticsDataOrBuilder(int i);

    List<? extends DataStatisticsOrBuilder> getStatisticsDataOrBuilderList();

    boolean hasPrev();
  }
}

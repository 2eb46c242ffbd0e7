package landania;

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

public final class Datastatic {
  private static final Descriptors.Descriptor internal_static_landania_Instrumentstatic_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable internal_static_landania_Instrumentstatic_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = new String[]{"\n\u001dmdc2qdpproto/datastatic.proto\u0012\fmdc2qdpproto\"ä\u0001\n\u0010Instrumentstatic\u0012\u0014\n\fInstrumentID\u0018\u0001 \u0002(\t\u0012\u0016\n\u000eInstrumentName\u0018\u0002 \u0002(\t\u0012\u001a\n\u0012PreSettlementPrice\u0018\u0003 \u0001(\u0001\u0012\u0015\n\rPreClosePrice\u0018\u0004 \u0001(\u0001\u0012\u0017\n\u000fPreOpenInterest\u0018\u0005 \u0001(\u0001\u0012\u0010\n\bPreDelta\u0018\u0006 \u0001(\u0001\u0012\u0017\n\u000fUpperLimitPrice\u0018\u0007 \u0001(\u0001\u0012\u0017\n\u000fLowerLimitPrice\u0018\b \u0001(\u0001\u0012\u0012\n\nTradingDay\u0018\t \u0001(\t"};
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        Datastatic.descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    internal_static_landania_Instrumentstatic_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    String[] internal_static_landania_Instrumentstatic_fieldAccessorTable_descriptor = new String[]{"InstrumentID", "InstrumentName", "PreSettlementPrice", "PreClosePrice", "PreOpenInterest", "PreDelta", "UpperLimitPrice", "LowerLimitPrice", "TradingDay"};
    internal_static_landania_Instrumentstatic_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_landania_Instrumentstatic_descriptor, internal_static_landania_Instrumentstatic_fieldAccessorTable_descriptor);
  }

  public static final class Instrumentstatic extends GeneratedMessageV3 implements InstrumentstaticOrBuilder {
    public static final int INSTRUMENTID_FIELD_NUMBER = 1;
    public static final int INSTRUMENTNAME_FIELD_NUMBER = 2;
    public static final int PRESETTLEMENTPRICE_FIELD_NUMBER = 3;
    public static final int PRECLOSEPRICE_FIELD_NUMBER = 4;
    public static final int PREOPENINTEREST_FIELD_NUMBER = 5;
    public static final int PREDELTA_FIELD_NUMBER = 6;
    public static final int UPPERLIMITPRICE_FIELD_NUMBER = 7;
    public static final int LOWERLIMITPRICE_FIELD_NUMBER = 8;
    public static final int TRADINGDAY_FIELD_NUMBER = 9;
    private static final long serialVersionUID = 0L;
    private static final Instrumentstatic DEFAULT_INSTANCE = new Instrumentstatic();
    @Deprecated
    public static final Parser<Instrumentstatic> PARSER = new AbstractParser<Instrumentstatic>() {
      public Instrumentstatic parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Instrumentstatic(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    private volatile Object instrumentID_;
    private volatile Object instrumentName_;
    private double preSettlementPrice_;
    private double preClosePrice_;
    private double preOpenInterest_;
    private double preDelta_;
    private double upperLimitPrice_;
    private double lowerLimitPrice_;
    private volatile Object tradingDay_;
    private int bitField0_;

    private Instrumentstatic(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private Instrumentstatic() {
      this.instrumentID_ = "";
      this.instrumentName_ = "";
      this.preSettlementPrice_ = 0.0D;
      this.preClosePrice_ = 0.0D;
      this.preOpenInterest_ = 0.0D;
      this.preDelta_ = 0.0D;
      this.upperLimitPrice_ = 0.0D;
      this.lowerLimitPrice_ = 0.0D;
      this.tradingDay_ = "";
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    private Instrumentstatic(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;

      while(!done) {
        try {
          try {
            int tag = input.readTag();
            ByteString bs;
            if (tag != 0) {
              if (tag == 10) {
                bs = input.readBytes();
                this.bitField0_ |= 1;
                this.instrumentID_ = bs;
                continue;
              }

              if (tag == 18) {
                bs = input.readBytes();
                this.bitField0_ |= 2;
                this.instrumentName_ = bs;
                continue;
              }

              if (tag == 25) {
                this.bitField0_ |= 4;
                this.preSettlementPrice_ = input.readDouble();
                continue;
              }

              if (tag == 33) {
                this.bitField0_ |= 8;
                this.preClosePrice_ = input.readDouble();
                continue;
              }

              if (tag == 41) {
                this.bitField0_ |= 16;
                this.preOpenInterest_ = input.readDouble();
                continue;
              }

              if (tag == 49) {
                this.bitField0_ |= 32;
                this.preDelta_ = input.readDouble();
                continue;
              }

              if (tag == 57) {
                this.bitField0_ |= 64;
                this.upperLimitPrice_ = input.readDouble();
                continue;
              }

              if (tag == 65) {
                this.bitField0_ |= 128;
                this.lowerLimitPrice_ = input.readDouble();
                continue;
              }

              if (tag == 74) {
                bs = input.readBytes();
                this.bitField0_ |= 256;
                this.tradingDay_ = bs;
                continue;
              }

              if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                continue;
              }
            }

            done = true;
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
          }
        } catch (Throwable e) {
          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
          throw e;
        }
      }

      this.unknownFields = unknownFields.build();
      this.makeExtensionsImmutable();
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return internal_static_landania_Instrumentstatic_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return internal_static_landania_Instrumentstatic_fieldAccessorTable.ensureFieldAccessorsInitialized(Instrumentstatic.class, Builder.class);
    }

    public boolean hasInstrumentID() {
      return (this.bitField0_ & 1) == 1;
    }

    public String getInstrumentID() {
      Object ref = this.instrumentID_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.instrumentID_ = s;
        }

        return s;
      }
    }

    public ByteString getInstrumentIDBytes() {
      Object ref = this.instrumentID_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.instrumentID_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasInstrumentName() {
      return (this.bitField0_ & 2) == 2;
    }

    public String getInstrumentName() {
      Object ref = this.instrumentName_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.instrumentName_ = s;
        }

        return s;
      }
    }

    public ByteString getInstrumentNameBytes() {
      Object ref = this.instrumentName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.instrumentName_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public boolean hasPreSettlementPrice() {
      return (this.bitField0_ & 4) == 4;
    }

    public double getPreSettlementPrice() {
      return this.preSettlementPrice_;
    }

    public boolean hasPreClosePrice() {
      return (this.bitField0_ & 8) == 8;
    }

    public double getPreClosePrice() {
      return this.preClosePrice_;
    }

    public boolean hasPreOpenInterest() {
      return (this.bitField0_ & 16) == 16;
    }

    public double getPreOpenInterest() {
      return this.preOpenInterest_;
    }

    public boolean hasPreDelta() {
      return (this.bitField0_ & 32) == 32;
    }

    public double getPreDelta() {
      return this.preDelta_;
    }

    public boolean hasUpperLimitPrice() {
      return (this.bitField0_ & 64) == 64;
    }

    public double getUpperLimitPrice() {
      return this.upperLimitPrice_;
    }

    public boolean hasLowerLimitPrice() {
      return (this.bitField0_ & 128) == 128;
    }

    public double getLowerLimitPrice() {
      return this.lowerLimitPrice_;
    }

    public boolean hasTradingDay() {
      return (this.bitField0_ & 256) == 256;
    }

    public String getTradingDay() {
      Object ref = this.tradingDay_;
      if (ref instanceof String) {
        return (String)ref;
      } else {
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          this.tradingDay_ = s;
        }

        return s;
      }
    }

    public ByteString getTradingDayBytes() {
      Object ref = this.tradingDay_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.tradingDay_ = b;
        return b;
      } else {
        return (ByteString)ref;
      }
    }

    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else if (!this.hasInstrumentID()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else if (!this.hasInstrumentName()) {
        this.memoizedIsInitialized = 0;
        return false;
      } else {
        this.memoizedIsInitialized = 1;
        return true;
      }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) == 1) {
        writeString(output, 1, this.instrumentID_);
      }

      if ((this.bitField0_ & 2) == 2) {
        writeString(output, 2, this.instrumentName_);
      }

      if ((this.bitField0_ & 4) == 4) {
        output.writeDouble(3, this.preSettlementPrice_);
      }

      if ((this.bitField0_ & 8) == 8) {
        output.writeDouble(4, this.preClosePrice_);
      }

      if ((this.bitField0_ & 16) == 16) {
        output.writeDouble(5, this.preOpenInterest_);
      }

      if ((this.bitField0_ & 32) == 32) {
        output.writeDouble(6, this.preDelta_);
      }

      if ((this.bitField0_ & 64) == 64) {
        output.writeDouble(7, this.upperLimitPrice_);
      }

      if ((this.bitField0_ & 128) == 128) {
        output.writeDouble(8, this.lowerLimitPrice_);
      }

      if ((this.bitField0_ & 256) == 256) {
        writeString(output, 9, this.tradingDay_);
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
          size += computeStringSize(1, this.instrumentID_);
        }

        if ((this.bitField0_ & 2) == 2) {
          size += computeStringSize(2, this.instrumentName_);
        }

        if ((this.bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeDoubleSize(3, this.preSettlementPrice_);
        }

        if ((this.bitField0_ & 8) == 8) {
          size += CodedOutputStream.computeDoubleSize(4, this.preClosePrice_);
        }

        if ((this.bitField0_ & 16) == 16) {
          size += CodedOutputStream.computeDoubleSize(5, this.preOpenInterest_);
        }

        if ((this.bitField0_ & 32) == 32) {
          size += CodedOutputStream.computeDoubleSize(6, this.preDelta_);
        }

        if ((this.bitField0_ & 64) == 64) {
          size += CodedOutputStream.computeDoubleSize(7, this.upperLimitPrice_);
        }

        if ((this.bitField0_ & 128) == 128) {
          size += CodedOutputStream.computeDoubleSize(8, this.lowerLimitPrice_);
        }

        if ((this.bitField0_ & 256) == 256) {
          size += computeStringSize(9, this.tradingDay_);
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof Instrumentstatic)) {
        return super.equals(obj);
      } else {
        Instrumentstatic other = (Instrumentstatic)obj;
        boolean result = this.hasInstrumentID() == other.hasInstrumentID();
        if (this.hasInstrumentID()) {
          result = result && this.getInstrumentID().equals(other.getInstrumentID());
        }

        result = result && this.hasInstrumentName() == other.hasInstrumentName();
        if (this.hasInstrumentName()) {
          result = result && this.getInstrumentName().equals(other.getInstrumentName());
        }

        result = result && this.hasPreSettlementPrice() == other.hasPreSettlementPrice();
        if (this.hasPreSettlementPrice()) {
          result = result && Double.doubleToLongBits(this.getPreSettlementPrice()) == Double.doubleToLongBits(other.getPreSettlementPrice());
        }

        result = result && this.hasPreClosePrice() == other.hasPreClosePrice();
        if (this.hasPreClosePrice()) {
          result = result && Double.doubleToLongBits(this.getPreClosePrice()) == Double.doubleToLongBits(other.getPreClosePrice());
        }

        result = result && this.hasPreOpenInterest() == other.hasPreOpenInterest();
        if (this.hasPreOpenInterest()) {
          result = result && Double.doubleToLongBits(this.getPreOpenInterest()) == Double.doubleToLongBits(other.getPreOpenInterest());
        }

        result = result && this.hasPreDelta() == other.hasPreDelta();
        if (this.hasPreDelta()) {
          result = result && Double.doubleToLongBits(this.getPreDelta()) == Double.doubleToLongBits(other.getPreDelta());
        }

        result = result && this.hasUpperLimitPrice() == other.hasUpperLimitPrice();
        if (this.hasUpperLimitPrice()) {
          result = result && Double.doubleToLongBits(this.getUpperLimitPrice()) == Double.doubleToLongBits(other.getUpperLimitPrice());
        }

        result = result && this.hasLowerLimitPrice() == other.hasLowerLimitPrice();
        if (this.hasLowerLimitPrice()) {
          result = result && Double.doubleToLongBits(this.getLowerLimitPrice()) == Double.doubleToLongBits(other.getLowerLimitPrice());
        }

        result = result && this.hasTradingDay() == other.hasTradingDay();
        if (this.hasTradingDay()) {
          result = result && this.getTradingDay().equals(other.getTradingDay());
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
        if (this.hasInstrumentID()) {
          hash = 37 * hash + 1;
          hash = 53 * hash + this.getInstrumentID().hashCode();
        }

        if (this.hasInstrumentName()) {
          hash = 37 * hash + 2;
          hash = 53 * hash + this.getInstrumentName().hashCode();
        }

        if (this.hasPreSettlementPrice()) {
          hash = 37 * hash + 3;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPreSettlementPrice()));
        }

        if (this.hasPreClosePrice()) {
          hash = 37 * hash + 4;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPreClosePrice()));
        }

        if (this.hasPreOpenInterest()) {
          hash = 37 * hash + 5;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPreOpenInterest()));
        }

        if (this.hasPreDelta()) {
          hash = 37 * hash + 6;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getPreDelta()));
        }

        if (this.hasUpperLimitPrice()) {
          hash = 37 * hash + 7;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getUpperLimitPrice()));
        }

        if (this.hasLowerLimitPrice()) {
          hash = 37 * hash + 8;
          hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getLowerLimitPrice()));
        }

        if (this.hasTradingDay()) {
          hash = 37 * hash + 9;
          hash = 53 * hash + this.getTradingDay().hashCode();
        }

        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    public static Instrumentstatic parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Instrumentstatic)PARSER.parseFrom(data);
    }

    public static Instrumentstatic parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Instrumentstatic)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentstatic parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Instrumentstatic)PARSER.parseFrom(data);
    }

    public static Instrumentstatic parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Instrumentstatic)PARSER.parseFrom(data, extensionRegistry);
    }

    public static Instrumentstatic parseFrom(InputStream input) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Instrumentstatic parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Instrumentstatic parseDelimitedFrom(InputStream input) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Instrumentstatic parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Instrumentstatic parseFrom(CodedInputStream input) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Instrumentstatic parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Instrumentstatic)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Instrumentstatic prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static Instrumentstatic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<Instrumentstatic> parser() {
      return PARSER;
    }

    public Parser<Instrumentstatic> getParserForType() {
      return PARSER;
    }

    public Instrumentstatic getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements InstrumentstaticOrBuilder {
      private int bitField0_;
      private Object instrumentID_ = "";
      private Object instrumentName_ = "";
      private double preSettlementPrice_;
      private double preClosePrice_;
      private double preOpenInterest_;
      private double preDelta_;
      private double upperLimitPrice_;
      private double lowerLimitPrice_;
      private Object tradingDay_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_landania_Instrumentstatic_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_landania_Instrumentstatic_fieldAccessorTable.ensureFieldAccessorsInitialized(Instrumentstatic.class, Builder.class);
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        boolean forceFieldBuilders = Instrumentstatic.alwaysUseFieldBuilders;
      }

      public Builder clear() {
        super.clear();
        this.instrumentID_ = "";
        this.bitField0_ &= -2;
        this.instrumentName_ = "";
        this.bitField0_ &= -3;
        this.preSettlementPrice_ = 0.0D;
        this.bitField0_ &= -5;
        this.preClosePrice_ = 0.0D;
        this.bitField0_ &= -9;
        this.preOpenInterest_ = 0.0D;
        this.bitField0_ &= -17;
        this.preDelta_ = 0.0D;
        this.bitField0_ &= -33;
        this.upperLimitPrice_ = 0.0D;
        this.bitField0_ &= -65;
        this.lowerLimitPrice_ = 0.0D;
        this.bitField0_ &= -129;
        this.tradingDay_ = "";
        this.bitField0_ &= -257;
        return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
        return Instrumentstatic.getDescriptor();
      }

      public Instrumentstatic getDefaultInstanceForType() {
        return Instrumentstatic.getDefaultInstance();
      }

      public Instrumentstatic build() {
        Instrumentstatic result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      public Instrumentstatic buildPartial() {
        Instrumentstatic result = new Instrumentstatic(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) == 1) {
          to_bitField0_ |= 1;
        }

        result.instrumentID_ = this.instrumentID_;
        if ((from_bitField0_ & 2) == 2) {
          to_bitField0_ |= 2;
        }

        result.instrumentName_ = this.instrumentName_;
        if ((from_bitField0_ & 4) == 4) {
          to_bitField0_ |= 4;
        }

        result.preSettlementPrice_ = this.preSettlementPrice_;
        if ((from_bitField0_ & 8) == 8) {
          to_bitField0_ |= 8;
        }

        result.preClosePrice_ = this.preClosePrice_;
        if ((from_bitField0_ & 16) == 16) {
          to_bitField0_ |= 16;
        }

        result.preOpenInterest_ = this.preOpenInterest_;
        if ((from_bitField0_ & 32) == 32) {
          to_bitField0_ |= 32;
        }

        result.preDelta_ = this.preDelta_;
        if ((from_bitField0_ & 64) == 64) {
          to_bitField0_ |= 64;
        }

        result.upperLimitPrice_ = this.upperLimitPrice_;
        if ((from_bitField0_ & 128) == 128) {
          to_bitField0_ |= 128;
        }

        result.lowerLimitPrice_ = this.lowerLimitPrice_;
        if ((from_bitField0_ & 256) == 256) {
          to_bitField0_ |= 256;
        }

        result.tradingDay_ = this.tradingDay_;
        result.bitField0_ = to_bitField0_;
        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder)super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return (Builder)super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (Builder)super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder)super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (Builder)super.addRepeatedField(field, value);
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof Instrumentstatic) {
          return this.mergeFrom((Instrumentstatic)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Instrumentstatic other) {
        if (other == Instrumentstatic.getDefaultInstance()) {
          return this;
        } else {
          if (other.hasInstrumentID()) {
            this.bitField0_ |= 1;
            this.instrumentID_ = other.instrumentID_;
            this.onChanged();
          }

          if (other.hasInstrumentName()) {
            this.bitField0_ |= 2;
            this.instrumentName_ = other.instrumentName_;
            this.onChanged();
          }

          if (other.hasPreSettlementPrice()) {
            this.setPreSettlementPrice(other.getPreSettlementPrice());
          }

          if (other.hasPreClosePrice()) {
            this.setPreClosePrice(other.getPreClosePrice());
          }

          if (other.hasPreOpenInterest()) {
            this.setPreOpenInterest(other.getPreOpenInterest());
          }

          if (other.hasPreDelta()) {
            this.setPreDelta(other.getPreDelta());
          }

          if (other.hasUpperLimitPrice()) {
            this.setUpperLimitPrice(other.getUpperLimitPrice());
          }

          if (other.hasLowerLimitPrice()) {
            this.setLowerLimitPrice(other.getLowerLimitPrice());
          }

          if (other.hasTradingDay()) {
            this.bitField0_ |= 256;
            this.tradingDay_ = other.tradingDay_;
            this.onChanged();
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      public final boolean isInitialized() {
        if (!this.hasInstrumentID()) {
          return false;
        } else {
          return this.hasInstrumentName();
        }
      }

      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Instrumentstatic parsedMessage = null;

        try {
          parsedMessage = (Instrumentstatic)Instrumentstatic.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Instrumentstatic)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      public boolean hasInstrumentID() {
        return (this.bitField0_ & 1) == 1;
      }

      public String getInstrumentID() {
        Object ref = this.instrumentID_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.instrumentID_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getInstrumentIDBytes() {
        Object ref = this.instrumentID_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.instrumentID_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setInstrumentID(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1;
          this.instrumentID_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearInstrumentID() {
        this.bitField0_ &= -2;
        this.instrumentID_ = Instrumentstatic.getDefaultInstance().getInstrumentID();
        this.onChanged();
        return this;
      }

      public Builder setInstrumentIDBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 1;
          this.instrumentID_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasInstrumentName() {
        return (this.bitField0_ & 2) == 2;
      }

      public String getInstrumentName() {
        Object ref = this.instrumentName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.instrumentName_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getInstrumentNameBytes() {
        Object ref = this.instrumentName_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.instrumentName_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setInstrumentName(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2;
          this.instrumentName_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearInstrumentName() {
        this.bitField0_ &= -3;
        this.instrumentName_ = Instrumentstatic.getDefaultInstance().getInstrumentName();
        this.onChanged();
        return this;
      }

      public Builder setInstrumentNameBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 2;
          this.instrumentName_ = value;
          this.onChanged();
          return this;
        }
      }

      public boolean hasPreSettlementPrice() {
        return (this.bitField0_ & 4) == 4;
      }

      public double getPreSettlementPrice() {
        return this.preSettlementPrice_;
      }

      public Builder setPreSettlementPrice(double value) {
        this.bitField0_ |= 4;
        this.preSettlementPrice_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPreSettlementPrice() {
        this.bitField0_ &= -5;
        this.preSettlementPrice_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasPreClosePrice() {
        return (this.bitField0_ & 8) == 8;
      }

      public double getPreClosePrice() {
        return this.preClosePrice_;
      }

      public Builder setPreClosePrice(double value) {
        this.bitField0_ |= 8;
        this.preClosePrice_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPreClosePrice() {
        this.bitField0_ &= -9;
        this.preClosePrice_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasPreOpenInterest() {
        return (this.bitField0_ & 16) == 16;
      }

      public double getPreOpenInterest() {
        return this.preOpenInterest_;
      }

      public Builder setPreOpenInterest(double value) {
        this.bitField0_ |= 16;
        this.preOpenInterest_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPreOpenInterest() {
        this.bitField0_ &= -17;
        this.preOpenInterest_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasPreDelta() {
        return (this.bitField0_ & 32) == 32;
      }

      public double getPreDelta() {
        return this.preDelta_;
      }

      public Builder setPreDelta(double value) {
        this.bitField0_ |= 32;
        this.preDelta_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearPreDelta() {
        this.bitField0_ &= -33;
        this.preDelta_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasUpperLimitPrice() {
        return (this.bitField0_ & 64) == 64;
      }

      public double getUpperLimitPrice() {
        return this.upperLimitPrice_;
      }

      public Builder setUpperLimitPrice(double value) {
        this.bitField0_ |= 64;
        this.upperLimitPrice_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearUpperLimitPrice() {
        this.bitField0_ &= -65;
        this.upperLimitPrice_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasLowerLimitPrice() {
        return (this.bitField0_ & 128) == 128;
      }

      public double getLowerLimitPrice() {
        return this.lowerLimitPrice_;
      }

      public Builder setLowerLimitPrice(double value) {
        this.bitField0_ |= 128;
        this.lowerLimitPrice_ = value;
        this.onChanged();
        return this;
      }

      public Builder clearLowerLimitPrice() {
        this.bitField0_ &= -129;
        this.lowerLimitPrice_ = 0.0D;
        this.onChanged();
        return this;
      }

      public boolean hasTradingDay() {
        return (this.bitField0_ & 256) == 256;
      }

      public String getTradingDay() {
        Object ref = this.tradingDay_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString)ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            this.tradingDay_ = s;
          }

          return s;
        } else {
          return (String)ref;
        }
      }

      public ByteString getTradingDayBytes() {
        Object ref = this.tradingDay_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String)ref);
          this.tradingDay_ = b;
          return b;
        } else {
          return (ByteString)ref;
        }
      }

      public Builder setTradingDay(String value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 256;
          this.tradingDay_ = value;
          this.onChanged();
          return this;
        }
      }

      public Builder clearTradingDay() {
        this.bitField0_ &= -257;
        this.tradingDay_ = Instrumentstatic.getDefaultInstance().getTradingDay();
        this.onChanged();
        return this;
      }

      public Builder setTradingDayBytes(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        } else {
          this.bitField0_ |= 256;
          this.tradingDay_ = value;
          this.onChanged();
          return this;
        }
      }

      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Builder)super.mergeUnknownFields(unknownFields);
      }
    }
  }

  public interface InstrumentstaticOrBuilder extends MessageOrBuilder {
    boolean hasInstrumentID();

    String getInstrumentID();

    ByteString getInstrumentIDBytes();

    boolean hasInstrumentName();

    String getInstrumentName();

    ByteString getInstrumentNameBytes();

    boolean hasPreSettlementPrice();

    double getPreSettlementPrice();

    boolean hasPreClosePrice();

    double getPreClosePrice();

    boolean hasPreOpenInterest();

    double getPreOpenInterest();

    boolean hasPreDelta();

    double getPreDelta();

    boolean hasUpperLimitPrice();

    double getUpperLimitPrice();

    boolean hasLowerLimitPrice();

    double getLowerLimitPrice();

    boolean hasTradingDay();

    String getTradingDay();

    ByteString getTradingDayBytes();
  }
}

package com.raltarel.quote.protobuf;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class RaltarelInformationProto {
   private static Descriptors.FileDescriptor fileDescriptor;
   private static final Descriptors.Descriptor informationDescriptor;
   private static final GeneratedMessageV3.FieldAccessorTable informationFieldAccessorTable;

   public static Descriptors.FileDescriptor getFileDescriptor() {
      return fileDescriptor;
   }

   static {
      // Serialized form of information.proto, from which the descriptors are built.
      String[] descriptorData = new String[]{"\n\u0011information.proto\u0012\u0007jcproto\"D\n\u000bInformation\u0012\u0012\n\nExchangeID\u0018\u0001 \u0002(\t\u0012!\n\u0006IFType\u0018\u0002 \u0002(\u000e2\u0011.jcproto.InfoType*)\n\bInfoType\u0012\u000b\n\u0007IFClear\u0010\u0001\u0012\u0010\n\fIFStaticDone\u0010\u0002B1\n\u0018com.jince.quote.protobufB\u0015JinceInformationProto"};
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            RaltarelInformationProto.fileDescriptor = root;
            return null;
         }
      };
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      informationDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
      String[] fieldNames = new String[]{"ExchangeID", "IFType"};
      informationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(informationDescriptor, fieldNames);
   }

   public static final class Information extends GeneratedMessageV3 implements RaltarelInformationProto.InformationOrBuilder {
      private int bitField0_;
      public static final int EXCHANGEID_FIELD_NUMBER = 1;
      private volatile Object exchangeID_;
      public static final int IFTYPE_FIELD_NUMBER = 2;
      private int iFType_;
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      private static final RaltarelInformationProto.Information DEFAULT_INSTANCE = new RaltarelInformationProto.Information();
      @Deprecated
      public static final Parser<RaltarelInformationProto.Information> PARSER = new AbstractParser<RaltarelInformationProto.Information>() {
         public RaltarelInformationProto.Information parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseInformation(input, extensionRegistry);
         }

         public RaltarelInformationProto.Information parseInformation(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new RaltarelInformationProto.Information(input, extensionRegistry);
         }
      };

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private Information(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = (byte)-1;
      }

      private Information() {
         this.memoizedIsInitialized = (byte)-1;
         this.exchangeID_ = "";
         this.iFType_ = 1;
      }

      private Information(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  ByteString bs = input.readBytes();
                  this.bitField0_ |= 1;
                  this.exchangeID_ = bs;
                  break;
               case 16:
                  int rawValue = input.readEnum();
                  InfoType value = InfoType.valueOf(rawValue);
                  if (value == null) {
                     // Unknown enum numbers are kept as unknown fields.
                     unknownFields.mergeVarintField(2, rawValue);
                     break;
                  }

                  this.bitField0_ |= 2;
                  this.iFType_ = rawValue;
                  break;
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                     break;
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
         return RaltarelInformationProto.informationDescriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return RaltarelInformationProto.informationFieldAccessorTable.ensureFieldAccessorsInitialized(RaltarelInformationProto.Information.class, RaltarelInformationProto.Information.Builder.class);
      }

      public boolean hasExchangeID() {
         return (this.bitField0_ & 1) == 1;
      }

      public String getExchangeID() {
         Object ref = this.exchangeID_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
               this.exchangeID_ = s;
            }

            return s;
         }
      }

      public ByteString getExchangeIDBytes() {
         Object ref = this.exchangeID_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.exchangeID_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public boolean hasIFType() {
         return (this.bitField0_ & 2) == 2;
      }

      public RaltarelInformationProto.InfoType getIFType() {
         RaltarelInformationProto.InfoType result = RaltarelInformationProto.InfoType.valueOf(this.iFType_);
         return result == null ? RaltarelInformationProto.InfoType.IFClear : result;
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else if (!this.hasExchangeID()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.hasIFType()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if ((this.bitField0_ & 1) == 1) {
            GeneratedMessageV3.writeString(output, 1, this.exchangeID_);
         }

         if ((this.bitField0_ & 2) == 2) {
            output.writeEnum(2, this.iFType_);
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
               size += GeneratedMessageV3.computeStringSize(1, this.exchangeID_);
            }

            if ((this.bitField0_ & 2) == 2) {
               size += CodedOutputStream.computeEnumSize(2, this.iFType_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof RaltarelInformationProto.Information)) {
            return super.equals(obj);
         } else {
            RaltarelInformationProto.Information other = (RaltarelInformationProto.Information)obj;
            boolean result = true;
            result = result && this.hasExchangeID() == other.hasExchangeID();
            if (this.hasExchangeID()) {
               result = result && this.getExchangeID().equals(other.getExchangeID());
            }

            result = result && this.hasIFType() == other.hasIFType();
            if (this.hasIFType()) {
               result = result && this.iFType_ == other.iFType_;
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
            if (this.hasExchangeID()) {
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getExchangeID().hashCode();
            }

            if (this.hasIFType()) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.iFType_;
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static RaltarelInformationProto.Information parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RaltarelInformationProto.Information parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static RaltarelInformationProto.Information parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static RaltarelInformationProto.Information parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static RaltarelInformationProto.Information parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RaltarelInformationProto.Information parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static RaltarelInformationProto.Information parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static RaltarelInformationProto.Information parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static RaltarelInformationProto.Information parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static RaltarelInformationProto.Information parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public RaltarelInformationProto.Information.Builder newBuilderForType() {
         return newBuilder();
      }

      public static RaltarelInformationProto.Information.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static RaltarelInformationProto.Information.Builder newBuilder(RaltarelInformationProto.Information prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public RaltarelInformationProto.Information.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new RaltarelInformationProto.Information.Builder() : (new RaltarelInformationProto.Information.Builder()).mergeFrom(this);
      }

      protected RaltarelInformationProto.Information.Builder newBuilderForType(BuilderParent parent) {
         RaltarelInformationProto.Information.Builder builder = new RaltarelInformationProto.Information.Builder(parent);
         return builder;
      }

      public static RaltarelInformationProto.Information getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<RaltarelInformationProto.Information> parser() {
         return PARSER;
      }

      public Parser<RaltarelInformationProto.Information> getParserForType() {
         return PARSER;
      }

      public RaltarelInformationProto.Information getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<RaltarelInformationProto.Information.Builder> implements RaltarelInformationProto.InformationOrBuilder {
         private int bitField0_;
         private Object exchangeID_;
         private int iFType_;

         public static final Descriptors.Descriptor getDescriptor() {
            return RaltarelInformationProto.informationDescriptor;
         }

         protected FieldAccessorTable internalGetFieldAccessorTable() {
            return RaltarelInformationProto.informationFieldAccessorTable.ensureFieldAccessorsInitialized(RaltarelInformationProto.Information.class, RaltarelInformationProto.Information.Builder.class);
         }

         private Builder() {
            this.exchangeID_ = "";
            this.iFType_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private Builder(BuilderParent parent) {
            super(parent);
            this.exchangeID_ = "";
            this.iFType_ = 1;
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (RaltarelInformationProto.Information.alwaysUseFieldBuilders) {
               ;
            }

         }

         public RaltarelInformationProto.Information.Builder clear() {
            super.clear();
            this.exchangeID_ = "";
            this.bitField0_ &= -2;
            this.iFType_ = 1;
            this.bitField0_ &= -3;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return RaltarelInformationProto.informationDescriptor;
         }

         public RaltarelInformationProto.Information getDefaultInstanceForType() {
            return RaltarelInformationProto.Information.getDefaultInstance();
         }

         public RaltarelInformationProto.Information build() {
            RaltarelInformationProto.Information result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public RaltarelInformationProto.Information buildPartial() {
            RaltarelInformationProto.Information result = new RaltarelInformationProto.Information(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            result.exchangeID_ = this.exchangeID_;
            if ((from_bitField0_ & 2) == 2) {
               to_bitField0_ |= 2;
            }

            result.iFType_ = this.iFType_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         public RaltarelInformationProto.Information.Builder clone() {
            return super.clone();
         }

         public RaltarelInformationProto.Information.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         public RaltarelInformationProto.Information.Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         public RaltarelInformationProto.Information.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         public RaltarelInformationProto.Information.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         public RaltarelInformationProto.Information.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         public RaltarelInformationProto.Information.Builder mergeFrom(Message other) {
            if (other instanceof RaltarelInformationProto.Information) {
               return this.mergeFrom((RaltarelInformationProto.Information)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public RaltarelInformationProto.Information.Builder mergeFrom(RaltarelInformationProto.Information other) {
            if (other == RaltarelInformationProto.Information.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasExchangeID()) {
                  this.bitField0_ |= 1;
                  this.exchangeID_ = other.exchangeID_;
                  this.onChanged();
               }

               if (other.hasIFType()) {
                  this.setIFType(other.getIFType());
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            if (!this.hasExchangeID()) {
               return false;
            } else {
               return this.hasIFType();
            }
         }

         public RaltarelInformationProto.Information.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            RaltarelInformationProto.Information parsedMessage = null;

            try {
               parsedMessage = RaltarelInformationProto.Information.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Whatever was read before the failure is still merged.
               parsedMessage = (RaltarelInformationProto.Information)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasExchangeID() {
            return (this.bitField0_ & 1) == 1;
         }

         public String getExchangeID() {
            Object ref = this.exchangeID_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.exchangeID_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         public ByteString getExchangeIDBytes() {
            Object ref = this.exchangeID_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.exchangeID_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public RaltarelInformationProto.Information.Builder setExchangeID(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.exchangeID_ = value;
               this.onChanged();
               return this;
            }
         }

         public RaltarelInformationProto.Information.Builder clearExchangeID() {
            this.bitField0_ &= -2;
            this.exchangeID_ = RaltarelInformationProto.Information.getDefaultInstance().getExchangeID();
            this.onChanged();
            return this;
         }

         public RaltarelInformationProto.Information.Builder setExchangeIDBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 1;
               this.exchangeID_ = value;
               this.onChanged();
               return this;
            }
         }

         public boolean hasIFType() {
            return (this.bitField0_ & 2) == 2;
         }

         public RaltarelInformationProto.InfoType getIFType() {
            RaltarelInformationProto.InfoType result = RaltarelInformationProto.InfoType.valueOf(this.iFType_);
            return result == null ? RaltarelInformationProto.InfoType.IFClear : result;
         }

         public RaltarelInformationProto.Information.Builder setIFType(RaltarelInformationProto.InfoType value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 2;
               this.iFType_ = value.getNumber();
               this.onChanged();
               return this;
            }
         }

         public RaltarelInformationProto.Information.Builder clearIFType() {
            this.bitField0_ &= -3;
            this.iFType_ = 1;
            this.onChanged();
            return this;
         }

         public final RaltarelInformationProto.Information.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
         }

         public final RaltarelInformationProto.Information.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public static enum InfoType implements ProtocolMessageEnum {
      IFClear(1),
      IFStaticDone(2);

      public static final int IFClear_VALUE = 1;
      public static final int IFStaticDone_VALUE = 2;
      private static final RaltarelInformationProto.InfoType[] VALUES = values();
      private static final Internal.EnumLiteMap<RaltarelInformationProto.InfoType> internalValueMap = new Internal.EnumLiteMap<RaltarelInformationProto.InfoType>() {
         public RaltarelInformationProto.InfoType findValueByNumber(int number) {
            return RaltarelInformationProto.InfoType.forNumber(number);
         }
      };
      private final int value;

      public final int getNumber() {
         return this.value;
      }

      @Deprecated
      public static RaltarelInformationProto.InfoType valueOf(int value) {
         return forNumber(value);
      }

      public static RaltarelInformationProto.InfoType forNumber(int value) {
         switch(value) {
         case 1:
            return IFClear;
         case 2:
            return IFStaticDone;
         default:
            return null;
         }
      }

      public static Internal.EnumLiteMap<RaltarelInformationProto.InfoType> internalGetValueMap() {
         return internalValueMap;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
         return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
         return getDescriptor();
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
         return (Descriptors.EnumDescriptor)RaltarelInformationProto.getFileDescriptor().getEnumTypes().get(0);
      }

      public static RaltarelInformationProto.InfoType valueOf(Descriptors.EnumValueDescriptor desc) {
         if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
         } else {
            return VALUES[desc.getIndex()];
         }
      }

      private InfoType(int value) {
         this.value = value;
      }
   }

   public interface InformationOrBuilder extends MessageOrBuilder {
      boolean hasExchangeID();

      String getExchangeID();

      ByteString getExchangeIDBytes();

      boolean hasIFType();

      RaltarelInformationProto.InfoType getIFType();
   }
}

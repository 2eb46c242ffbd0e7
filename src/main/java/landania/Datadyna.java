package landania;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.InputStream;
import landania.Datastatic.Instrumentstatic;
import landania.Datastatic.InstrumentstaticOrBuilder;

/**
 * Holds the descriptor and accessor table for these message types; both InstDyna.Builder
 * descriptor methods return instDynaDescriptor.
 */
/**
 * Outer holder class for the generated message types in this package.
 */
// Descriptors for landania/datadyna.proto: the file descriptor built from the embedded
// protocol definition, and the message descriptors with their field accessor tables.
public final class Datadyna {

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptors.Descriptor
      internal_static_landania_DataDyna_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_DataDyna_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_landania_InstDyna_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_InstDyna_fieldAccessorTable;
  private static final Descriptors.Descriptor
      internal_static_landania_InstDynas_descriptor;
  private static final
      GeneratedMessageV3.FieldAccessorTable
      internal_static_landania_InstDynas_fieldAccessorTable;
  static {
    String[] readOnlyDesc = {
        "\n\u001bmdc2qdpproto/datadyna.proto\u0012\fmdc2qdpproto\u001a\u001dmdc2qdpproto/datastatic.proto\"\u00e2\u0004\n\bDataDyna\u0012\n\n\u0002ID\u0018\u0001 \u0002(\u0004\u0012\f\n\u0004Time\u0018\u0002 \u0002(\u0003\u0012\u0011\n\tOpenPrice\u0018\u0003 \u0001(\u0001\u0012\u0014\n\fHighestPrice\u0018\u0004 \u0001(\u0001\u0012\u0013\n\u000bLowestPrice\u0018\u0005 \u0001(\u0001\u0012\u0011\n\tLastPrice\u0018\u0006 \u0001(\u0001\u0012\u000e\n\u0006Volume\u0018\u0007 \u0001(\u0003\u0012\u000e\n\u0006Amount\u0018\b \u0001(\u0001\u0012\u0011\n\tTickCount\u0018\t \u0001(\u0003\u0012\u0011\n\tBuyPrice1\u0018\n \u0001(\u0001\u0012\u0011\n\tBuyPrice2\u0018\u000b \u0001(\u0001\u0012\u0011\n\tBuyPrice3\u0018\f \u0001(\u0001\u0012\u0011\n\tBuyPrice4\u0018\r \u0001(\u0001\u0012\u0011\n\tBuyPrice5\u0018\u000e \u0001(\u0001\u0012\u0012\n\nBuyVolume1\u0018\u000f \u0001(\u0003\u0012\u0012\n\nBuyVolume2\u0018\u0010 \u0001(\u0003\u0012\u0012\n\nBuyVolume3\u0018\u0011 \u0001(\u0003",
        "\u0012\u0012\n\nBuyVolume4\u0018\u0012 \u0001(\u0003\u0012\u0012\n\nBuyVolume5\u0018\u0013 \u0001(\u0003\u0012\u0012\n\nSellPrice1\u0018\u0014 \u0001(\u0001\u0012\u0012\n\nSellPrice2\u0018\u0015 \u0001(\u0001\u0012\u0012\n\nSellPrice3\u0018\u0016 \u0001(\u0001\u0012\u0012\n\nSellPrice4\u0018\u0017 \u0001(\u0001\u0012\u0012\n\nSellPrice5\u0018\u0018 \u0001(\u0001\u0012\u0013\n\u000bSellVolume1\u0018\u0019 \u0001(\u0003\u0012\u0013\n\u000bSellVolume2\u0018\u001a \u0001(\u0003\u0012\u0013\n\u000bSellVolume3\u0018\u001b \u0001(\u0003\u0012\u0013\n\u000bSellVolume4\u0018\u001c \u0001(\u0003\u0012\u0013\n\u000bSellVolume5\u0018\u001d \u0001(\u0003\u0012\u0014\n\fAveragePrice\u0018\u001e \u0001(\u0001\u0012\u0012\n\nTradingDay\u0018\u001f \u0001(\t\"\u00c3\u0001\n\bInstDyna\u0012\u0014\n\fInstrumentID\u0018\u0001 \u0001(\t\u0012\u0012\n\nExchangeID\u0018\u0002 \u0001(\t\u0012)\n\tDataQuote\u0018\u0003 \u0001(\u000b2\u0016.mdc2qdpproto.DataDyna\u00124\n\fInstruStati",
        "c\u0018\u0004 \u0001(\u000b2\u001e.mdc2qdpproto.Instrumentstatic\u0012,\n\bDataFlag\u0018\u0005 \u0001(\u000e2\u001a.mdc2qdpproto.DynaDataFlag\"3\n\tInstDynas\u0012&\n\u0006Daynas\u0018\u0001 \u0003(\u000b2\u0016.mdc2qdpproto.InstDyna*8\n\fDynaDataFlag\u0012\u0012\n\u000eData_Is_Static\u0010\u0001\u0012\u0014\n\u0010Data_To_Get_Full\u0010\u0002"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(readOnlyDesc,
        new Descriptors.FileDescriptor[] {
          Datastatic.getDescriptor(),
        }, assigner);
    internal_static_landania_DataDyna_descriptor =
        getDescriptor().getMessageTypes().get(0);
    internal_static_landania_DataDyna_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_DataDyna_descriptor,
        new String[] { "ID", "Time", "OpenPrice", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "BuyPrice1", "BuyPrice2", "BuyPrice3", "BuyPrice4", "BuyPrice5", "BuyVolume1", "BuyVolume2", "BuyVolume3", "BuyVolume4", "BuyVolume5", "SellPrice1", "SellPrice2", "SellPrice3", "SellPrice4", "SellPrice5", "SellVolume1", "SellVolume2", "SellVolume3", "SellVolume4", "SellVolume5", "AveragePrice", "TradingDay",  });
    internal_static_landania_InstDyna_descriptor =
        getDescriptor().getMessageTypes().get(1);
    internal_static_landania_InstDyna_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_InstDyna_descriptor,
        new String[] { "InstrumentID", "ExchangeID", "DataQuote", "InstruStatic", "DataFlag",  });
    internal_static_landania_InstDynas_descriptor =
        getDescriptor().getMessageTypes().get(2);
    internal_static_landania_InstDynas_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_landania_InstDynas_descriptor,
        new String[] { "Daynas",  });
    Datastatic.getDescriptor();
        dataDynaDescriptor = internal_static_landania_DataDyna_descriptor;
        instDynasDescriptor = internal_static_landania_InstDynas_descriptor;
        instDynasFieldAccessorTable = internal_static_landania_InstDynas_fieldAccessorTable;
        precedingDescriptor = internal_static_landania_DataDyna_descriptor;
        instDynaDescriptor = internal_static_landania_InstDyna_descriptor;
        instDynaFieldAccessorTable = internal_static_landania_InstDyna_fieldAccessorTable;
        followingDescriptor = internal_static_landania_InstDynas_descriptor;
  }
    public interface InstDynasOrBuilder extends MessageOrBuilder {

        // repeated .landania.InstDyna Daynas = 1;
        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        java.util.List<InstDyna>
        getDaynasList();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        InstDyna getDaynas(int index);

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        int getDaynasCount();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        java.util.List<? extends InstDynaOrBuilder>
        getDaynasOrBuilderList();

        /**
         * <code>repeated .landania.InstDyna Daynas = 1;</code>
         */
        InstDynaOrBuilder getDaynasOrBuilder(
                int index);
    }

    public interface InstDynaOrBuilder extends MessageOrBuilder {

        // optional string InstrumentID = 1;
        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        boolean hasInstrumentID();

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        java.lang.String getInstrumentID();

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        com.google.protobuf.ByteString
        getInstrumentIDBytes();

        // optional string ExchangeID = 2;
        boolean hasExchangeID();

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        java.lang.String getExchangeID();

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        com.google.protobuf.ByteString
        getExchangeIDBytes();

        // optional landania.DynaDataFlag DataFlag = 5;
        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        boolean hasDataFlag();

        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        DynaDataFlag getDataFlag();

        // optional .landania.Instrumentstatic InstruStatic = 4;
        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        boolean hasInstruStatic();

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        Datastatic.Instrumentstatic getInstruStatic();

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        Datastatic.InstrumentstaticOrBuilder getInstruStaticOrBuilder();

        // optional .landania.DataDyna DataQuote = 3;
        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        boolean hasDataQuote();

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        DataDyna getDataQuote();

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        DataDynaOrBuilder getDataQuoteOrBuilder();
    }

    private static final Descriptors.Descriptor
            dataDynaDescriptor;
    private static final Descriptors.Descriptor
            instDynasDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            instDynasFieldAccessorTable;

    public static final class InstDynas extends
            GeneratedMessageV3 implements
            InstDynasOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use InstDynas.newBuilder() to construct.
        private InstDynas(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private InstDynas() {
            daynas_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private InstDynas(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from the empty list so a message with no field 1 still returns an empty,
            // never null, list.
            this();
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 marks the end of input; a group end tag reported by
                        // parseUnknownField also stops the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10. Each occurrence appends one element, so repeated entries keep their
                        // order and duplicates are kept.
                        case 10: {
                            // The first element of field 1 swaps the shared empty list for a fresh
                            // ArrayList; the bit records that the swap happened so later elements
                            // reuse it.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                daynas_ = new ArrayList<InstDyna>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            daynas_.add(
                                    input.readMessage(InstDyna.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller can recover whatever was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the message attached to the exception also
                // holds an unmodifiable list and the unknown fields read so far.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    daynas_ = Collections.unmodifiableList(daynas_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return Datadyna.instDynasDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return Datadyna.instDynasFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            InstDynas.class, InstDynas.Builder.class);
        }

        public static final int DAYNAS_FIELD_NUMBER = 1;
        private List<InstDyna> daynas_;

        @Override
        public List<InstDyna> getDaynasList() {
            return daynas_;
        }

        @Override
        public List<? extends InstDynaOrBuilder>
        getDaynasOrBuilderList() {
            return daynas_;
        }

        @Override
        public int getDaynasCount() {
            return daynas_.size();
        }

        @Override
        public InstDyna getDaynas(int index) {
            return daynas_.get(index);
        }

        @Override
        public InstDynaOrBuilder getDaynasOrBuilder(
                int index) {
            return daynas_.get(index);
        }

        /**
         * Tri-state cache: -1 not yet computed, 0 known false, 1 known true. Safe to memoize
         * because a built message does not change.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // A list is initialized only when every element is; an empty list counts as
            // initialized.
            for (int i = 0; i < getDaynasCount(); i++) {
                if (!getDaynas(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Elements are written in list order, each under field number 1, followed by any
            // unknown fields kept from parsing.
            for (int i = 0; i < daynas_.size(); i++) {
                output.writeMessage(1, daynas_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1, so a cached size of 0 for an empty message is still
            // reused.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < daynas_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, daynas_.get(i));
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
            if (!(obj instanceof InstDynas)) {
                // Objects of other types fall back to the base comparison instead of returning
                // false outright.
                return super.equals(obj);
            }
            InstDynas other = (InstDynas) obj;

            boolean result = true;
            result = result && getDaynasList()
                    .equals(other.getDaynasList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A hash of 0 means not yet computed, so a message that really hashes to 0 is
            // recomputed each call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            // An empty list adds nothing, so an empty message hashes the same whether its list was
            // set or never touched.
            if (getDaynasCount() > 0) {
                hash = (37 * hash) + DAYNAS_FIELD_NUMBER;
                hash = (53 * hash) + getDaynasList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static InstDynas parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDynas parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDynas parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDynas parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDynas parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static InstDynas parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDynas parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static InstDynas parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDynas parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static InstDynas parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public InstDynas.Builder newBuilderForType() {
            return newBuilder();
        }

        public static InstDynas.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InstDynas.Builder newBuilder(InstDynas prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public InstDynas.Builder toBuilder() {
            // The default instance needs no copying, so a fresh empty builder is returned
            // directly.
            return this == DEFAULT_INSTANCE
                    ? new InstDynas.Builder() : new InstDynas.Builder().mergeFrom(this);
        }

        @Override
        protected InstDynas.Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<InstDynas.Builder> implements
                InstDynasOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return Datadyna.instDynasFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                InstDynas.class, InstDynas.Builder.class);
            }

            // Construct using InstDynas.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When alwaysUseFieldBuilders is set the nested field builder is created at once
             * instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (InstDynas.alwaysUseFieldBuilders) {
                    getDaynasFieldBuilder();
                }
            }

            @Override
            public InstDynas.Builder clear() {
                super.clear();
                // The builder keeps field 1 either in daynas_ or in daynasBuilder_, never both;
                // every method checks which one is live.
                if (daynasBuilder_ == null) {
                    daynas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    daynasBuilder_.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Datadyna.instDynasDescriptor;
            }

            @Override
            public InstDynas getDefaultInstanceForType() {
                return InstDynas.getDefaultInstance();
            }

            @Override
            public InstDynas build() {
                InstDynas result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InstDynas buildPartial() {
                InstDynas result = new InstDynas(this);
                int from_bitField0_ = bitField0_;
                // Freezing the list and clearing the bit lets the new message share the list; a
                // later edit on this builder copies it first through ensureDaynasIsMutable.
                if (daynasBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        daynas_ = Collections.unmodifiableList(daynas_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.daynas_ = daynas_;
                } else {
                    result.daynas_ = daynasBuilder_.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public InstDynas.Builder clone() {
                return super.clone();
            }

            @Override
            public InstDynas.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public InstDynas.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public InstDynas.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public InstDynas.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public InstDynas.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public InstDynas.Builder mergeFrom(Message other) {
                if (other instanceof InstDynas) {
                    return mergeFrom((InstDynas) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public InstDynas.Builder mergeFrom(InstDynas other) {
                // Merging the default instance changes nothing, so it returns before onChanged is
                // called.
                if (other == InstDynas.getDefaultInstance()) return this;
                if (daynasBuilder_ == null) {
                    if (!other.daynas_.isEmpty()) {
                        // An empty target adopts the other message's list without copying; the bit
                        // stays clear so the next edit copies before writing into a list it does
                        // not own.
                        if (daynas_.isEmpty()) {
                            daynas_ = other.daynas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            ensureDaynasIsMutable();
                            daynas_.addAll(other.daynas_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.daynas_.isEmpty()) {
                        // An empty field builder is dropped and the incoming list adopted
                        // directly, then rebuilt only when alwaysUseFieldBuilders is set.
                        if (daynasBuilder_.isEmpty()) {
                            daynasBuilder_.dispose();
                            daynasBuilder_ = null;
                            daynas_ = other.daynas_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            daynasBuilder_ =
                                    InstDynas.alwaysUseFieldBuilders ?
                                            getDaynasFieldBuilder() : null;
                        } else {
                            daynasBuilder_.addAllMessages(other.daynas_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                for (int i = 0; i < getDaynasCount(); i++) {
                    if (!getDaynas(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public InstDynas.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstDynas parsedMessage = null;
                try {
                    // On a parse error the partial message is still merged in the finally block
                    // before the IOException is rethrown, so the builder keeps what was read.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (InstDynas) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<InstDyna> daynas_ =
                    Collections.emptyList();

            /**
             * Bit 0x1 set means daynas_ is a private ArrayList this builder may change; otherwise
             * it may be shared or immutable and is copied first.
             */
            private void ensureDaynasIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    daynas_ = new ArrayList<InstDyna>(daynas_);
                    bitField0_ |= 0x00000001;
                }
            }

            private RepeatedFieldBuilderV3<
                    InstDyna, InstDyna.Builder, InstDynaOrBuilder> daynasBuilder_;

            public List<InstDyna> getDaynasList() {
                if (daynasBuilder_ == null) {
                    // Wrapped so callers cannot change the builder's list without going through
                    // onChanged.
                    return Collections.unmodifiableList(daynas_);
                } else {
                    return daynasBuilder_.getMessageList();
                }
            }

            public int getDaynasCount() {
                if (daynasBuilder_ == null) {
                    return daynas_.size();
                } else {
                    return daynasBuilder_.getCount();
                }
            }

            public InstDyna getDaynas(int index) {
                if (daynasBuilder_ == null) {
                    return daynas_.get(index);
                } else {
                    return daynasBuilder_.getMessage(index);
                }
            }

            public InstDynas.Builder setDaynas(
                    int index, InstDyna value) {
                if (daynasBuilder_ == null) {
                    // Null elements are refused here; on the field builder path that check is left
                    // to RepeatedFieldBuilderV3.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.set(index, value);
                    onChanged();
                } else {
                    daynasBuilder_.setMessage(index, value);
                }
                return this;
            }

            public InstDynas.Builder setDaynas(
                    int index, InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    // The nested builder is built at the time of the call; later changes to it are
                    // not seen by this list.
                    daynas_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addDaynas(InstDyna value) {
                if (daynasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.add(value);
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(value);
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    int index, InstDyna value) {
                if (daynasBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDaynasIsMutable();
                    daynas_.add(index, value);
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(index, value);
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.add(builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addDaynas(
                    int index, InstDyna.Builder builderForValue) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    daynasBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public InstDynas.Builder addAllDaynas(
                    Iterable<? extends InstDyna> values) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    // Adds the values to daynas_ in iteration order.
                    AbstractMessageLite.Builder.addAll(
                            values, daynas_);
                    onChanged();
                } else {
                    daynasBuilder_.addAllMessages(values);
                }
                return this;
            }

            public InstDynas.Builder clearDaynas() {
                if (daynasBuilder_ == null) {
                    // Resetting to the shared empty list and clearing the bit means the next add
                    // allocates a new list.
                    daynas_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    daynasBuilder_.clear();
                }
                return this;
            }

            public InstDynas.Builder removeDaynas(int index) {
                if (daynasBuilder_ == null) {
                    ensureDaynasIsMutable();
                    daynas_.remove(index);
                    onChanged();
                } else {
                    daynasBuilder_.remove(index);
                }
                return this;
            }

            public InstDyna.Builder getDaynasBuilder(
                    int index) {
                // Asking for an element builder switches this field to the field builder path for
                // the rest of this builder's life.
                return getDaynasFieldBuilder().getBuilder(index);
            }

            public InstDynaOrBuilder getDaynasOrBuilder(
                    int index) {
                if (daynasBuilder_ == null) {
                    return daynas_.get(index);
                } else {
                    return daynasBuilder_.getMessageOrBuilder(index);
                }
            }

            public List<? extends InstDynaOrBuilder>
            getDaynasOrBuilderList() {
                if (daynasBuilder_ != null) {
                    return daynasBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(daynas_);
                }
            }

            public InstDyna.Builder addDaynasBuilder() {
                return getDaynasFieldBuilder().addBuilder(
                        InstDyna.getDefaultInstance());
            }

            public InstDyna.Builder addDaynasBuilder(
                    int index) {
                return getDaynasFieldBuilder().addBuilder(
                        index, InstDyna.getDefaultInstance());
            }

            public List<InstDyna.Builder>
            getDaynasBuilderList() {
                return getDaynasFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<
                    InstDyna, InstDyna.Builder, InstDynaOrBuilder>
            getDaynasFieldBuilder() {
                if (daynasBuilder_ == null) {
                    // The field builder takes over the current list, told whether it is already a
                    // private mutable copy; daynas_ is nulled so only one holder stays live.
                    daynasBuilder_ = new RepeatedFieldBuilderV3<
                            InstDyna, InstDyna.Builder, InstDynaOrBuilder>(
                            daynas_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    daynas_ = null;
                }
                return daynasBuilder_;
            }

            @Override
            public final InstDynas.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final InstDynas.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        private static final InstDynas DEFAULT_INSTANCE;

        static {
            // Built with the no-argument constructor, so the default instance has an empty,
            // immutable list.
            DEFAULT_INSTANCE = new InstDynas();
        }

        public static InstDynas getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<InstDynas>
                PARSER = new AbstractParser<InstDynas>() {
            @Override
            public InstDynas parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each call builds a new message straight from the stream; no builder is involved.
                return new InstDynas(input, extensionRegistry);
            }
        };

        public static Parser<InstDynas> parser() {
            return PARSER;
        }

        @Override
        public Parser<InstDynas> getParserForType() {
            return PARSER;
        }

        @Override
        public InstDynas getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }
    private static final Descriptors.Descriptor precedingDescriptor;
    private static final Descriptors.Descriptor instDynaDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable instDynaFieldAccessorTable;
    private static final Descriptors.Descriptor followingDescriptor;

    /**
     * Wraps one instrument's IDs, a quote, a static part and a data flag; bitField0_ bits 0x1 to
     * 0x10 mark instrumentID, exchangeID, dataQuote, instruStatic and dataFlag in that order.
     */
    public static final class InstDyna extends com.google.protobuf.GeneratedMessageV3
            implements InstDynaOrBuilder {
        @Override
        public InstDyna getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final InstDyna DEFAULT_INSTANCE = new InstDyna();
        private static final long serialVersionUID = 0L;
        /**
         * -1 means not yet computed, 0 means known uninitialized, and 1 means known initialized.
         */
        private byte memoizedIsInitialized = -1;
        // Use InstDyna.newBuilder() to construct.
        private InstDyna(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * These are the field values when nothing is read from the wire. dataFlag_ starts at enum
         * number 1, not 0, and is reported only through getDataFlag, because hasDataFlag stays
         * false until the field is parsed or set.
         */
        private InstDyna() {
            instrumentID_ = "";
            exchangeID_ = "";
            dataFlag_ = 1;
        }
        /**
         * This holds the has bits: 0x01 InstrumentID, 0x02 ExchangeID, 0x04 DataQuote, 0x08
         * InstruStatic, 0x10 DataFlag. Only fields whose bit is set are serialized, compared or
         * hashed.
         */
        private int bitField0_;
        // optional string InstrumentID = 1;
        public static final int INSTRUMENTID_FIELD_NUMBER = 1;
        /**
         * This holds either a String or a ByteString. The getters swap one form for the other and
         * cache it, and volatile makes that swap visible across threads without locking.
         */
        private volatile java.lang.Object instrumentID_;
        // optional string ExchangeID = 2;
        public static final int EXCHANGEID_FIELD_NUMBER = 2;
        private volatile java.lang.Object exchangeID_;
        // optional .landania.DataDyna DataQuote = 3;
        public static final int DATAQUOTE_FIELD_NUMBER = 3;
        private DataDyna dataQuote_;
        // optional .landania.Instrumentstatic InstruStatic = 4;
        public static final int INSTRUSTATIC_FIELD_NUMBER = 4;
        private Datastatic.Instrumentstatic instruStatic_;
        // optional landania.DynaDataFlag DataFlag = 5;
        public static final int DATAFLAG_FIELD_NUMBER = 5;

        /**
         * Holds the enum's number rather than the enum constant.
         */
        private int dataFlag_;

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        private InstDyna(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input or at the end of a length-limited
                    // sub-message, which ends the loop; each other tag is the field number shifted
                    // left three bits plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels by value, so putting the default case first
                        // does not stop the later cases from matching. parseUnknownField returns
                        // false on an end-group tag, which also ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                        // string. The raw bytes are stored and decoded to a String only when
                        // getInstrumentID is first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            instrumentID_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            exchangeID_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2. If the field has already been seen,
                        // the new occurrence is merged into the earlier one instead of replacing
                        // it, so repeated copies of a sub-message on the wire combine field by
                        // field.
                        case 26: {
                            DataDyna.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = dataQuote_.toBuilder();
                            }
                            dataQuote_ = input.readMessage(DataDyna.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(dataQuote_);
                                dataQuote_ = subBuilder.buildPartial();
                            }
                            // The has bit is set after the read. On a first occurrence, bit 0x04
                            // is still clear during the check above, so no merge is done.
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2. It uses the same merge-on-repeat
                        // rule as DataQuote, with has bit 0x08.
                        case 34: {
                            Datastatic.Instrumentstatic.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = instruStatic_.toBuilder();
                            }
                            instruStatic_ = input.readMessage(Datastatic.Instrumentstatic.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(instruStatic_);
                                instruStatic_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0 (5 << 3 | 0), a varint enum.
                        case 40: {
                            int rawValue = input.readEnum();
                            DynaDataFlag value = DynaDataFlag.valueOf(rawValue);
                            // A number that DynaDataFlag does not define is kept in the unknown
                            // fields under field 5, so it is written back out on reserialization.
                            // hasDataFlag stays false for it, and dataFlag_ keeps its previous
                            // value.
                            if (value == null) {
                                unknownFields.mergeVarintField(5, rawValue);
                            } else {
                                bitField0_ |= 0x00000010;
                                dataFlag_ = rawValue;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can inspect
                // what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
          return Datadyna.instDynaDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
          return Datadyna.instDynaFieldAccessorTable.ensureFieldAccessorsInitialized(
                  InstDyna.class, InstDyna.Builder.class);
        }

        /**
         * This is still used by every parseFrom method here and by getParserForType. Callers
         * outside the class are meant to reach it through parser().
         */
        @Deprecated
        public static final Parser<InstDyna> PARSER =
                new AbstractParser<InstDyna>() {
                    @Override
                    public InstDyna parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        // Each parse builds a new message, and nothing is shared between calls
                        // except the default sub-message instances.
                        return new InstDyna(input, extensionRegistry);
                    }
                };

        @Override
        public com.google.protobuf.Parser<InstDyna> getParserForType() {
          return PARSER;
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public boolean hasInstrumentID() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public java.lang.String getInstrumentID() {
            // When the field holds bytes, they are decoded on every call until the bytes prove to
            // be valid UTF-8. Only then is the String cached, so invalid input is never cached as
            // a lossy String.
            java.lang.Object ref = instrumentID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    instrumentID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string InstrumentID = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getInstrumentIDBytes() {
            // The String is encoded once and the ByteString kept, which serves writeTo and
            // getSerializedSize without encoding again.
            java.lang.Object ref = instrumentID_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                instrumentID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional string ExchangeID = 2;
        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public boolean hasExchangeID() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public java.lang.String getExchangeID() {
            // Same caching rule as getInstrumentID: the String is cached only when the bytes are
            // valid UTF-8.
            java.lang.Object ref = exchangeID_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    exchangeID_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string ExchangeID = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getExchangeIDBytes() {
            // Same caching rule as getInstrumentIDBytes.
            java.lang.Object ref = exchangeID_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (java.lang.String) ref);
                exchangeID_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        // optional .landania.DataDyna DataQuote = 3;
        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public boolean hasDataQuote() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public DataDyna getDataQuote() {
            // This never returns null. An unset field yields the shared default DataDyna, so use
            // hasDataQuote to tell unset from empty.
            return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
        }

        /**
         * <code>optional .landania.DataDyna DataQuote = 3;</code>
         */
        @Override
        public DataDynaOrBuilder getDataQuoteOrBuilder() {
            return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
        }

        // optional .landania.Instrumentstatic InstruStatic = 4;
        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public boolean hasInstruStatic() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public Datastatic.Instrumentstatic getInstruStatic() {
            // This never returns null. An unset field yields the shared default Instrumentstatic.
            return instruStatic_ == null ? Datastatic.Instrumentstatic.getDefaultInstance() : instruStatic_;
        }

        /**
         * <code>optional .landania.Instrumentstatic InstruStatic = 4;</code>
         */
        @Override
        public Datastatic.InstrumentstaticOrBuilder getInstruStaticOrBuilder() {
            return instruStatic_ == null ? Datastatic.Instrumentstatic.getDefaultInstance() : instruStatic_;
        }

        // optional landania.DynaDataFlag DataFlag = 5;
        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        @Override
        public boolean hasDataFlag() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <code>optional landania.DynaDataFlag DataFlag = 5;</code>
         */
        @Override
        public DynaDataFlag getDataFlag() {
            // A stored number that the enum does not define falls back to Data_Is_Static instead
            // of returning null.
            DynaDataFlag result = DynaDataFlag.valueOf(dataFlag_);
            return result == null ? DynaDataFlag.Data_Is_Static : result;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Only the sub-messages are checked. The scalar fields here are all optional and
            // cannot make this message uninitialized.
            if (hasDataQuote() && !getDataQuote().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasInstruStatic() && !getInstruStatic().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order, and unknown fields come last. An
            // unset field writes nothing, even if it holds a non-default value.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                GeneratedMessageV3.writeString(output, 1, instrumentID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, exchangeID_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getDataQuote());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getInstruStatic());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeEnum(5, dataFlag_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size assumes the message does not change after
            // it is built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += GeneratedMessageV3.computeStringSize(1, instrumentID_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += GeneratedMessageV3.computeStringSize(2, exchangeID_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream.computeMessageSize(3, getDataQuote());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(4, getInstruStatic());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // The raw int is used, so it counts the same bytes that writeTo emits.
                size += CodedOutputStream.computeEnumSize(5, dataFlag_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof InstDyna)) {
                return super.equals(obj);
            }
            InstDyna other = (InstDyna) obj;

            boolean result = true;
            result = result && (hasInstrumentID() == other.hasInstrumentID());
            if (hasInstrumentID()) {
                result = result && getInstrumentID().equals(other.getInstrumentID());
            }
            result = result && (hasExchangeID() == other.hasExchangeID());
            if (hasExchangeID()) {
                result = result && getExchangeID().equals(other.getExchangeID());
            }
            result = result && (hasDataQuote() == other.hasDataQuote());
            if (hasDataQuote()) {
                result = result && getDataQuote().equals(other.getDataQuote());
            }
            result = result && (hasInstruStatic() == other.hasInstruStatic());
            if (hasInstruStatic()) {
                result = result && getInstruStatic().equals(other.getInstruStatic());
            }
            result = result && (hasDataFlag() == other.hasDataFlag());
            if (hasDataFlag()) {
                // The raw enum numbers are compared, not the getDataFlag results. An unset
                // DataFlag matches any other unset DataFlag whatever its stored value.
                result = result && dataFlag_ == other.dataFlag_;
            }
            // Unknown fields take part in equality, so two messages whose known fields match but
            // whose unrecognized data differs are not equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed. A hash that really works out to 0 is recomputed on every
            // call, but the result is the same.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Each set field mixes in its field number before its value. This keeps the same value
            // in different fields from hashing alike, for example an InstrumentID and an
            // ExchangeID that are both "A".
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasInstrumentID()) {
                hash = (37 * hash) + INSTRUMENTID_FIELD_NUMBER;
                hash = (53 * hash) + getInstrumentID().hashCode();
            }
            if (hasExchangeID()) {
                hash = (37 * hash) + EXCHANGEID_FIELD_NUMBER;
                hash = (53 * hash) + getExchangeID().hashCode();
            }
            if (hasDataQuote()) {
                hash = (37 * hash) + DATAQUOTE_FIELD_NUMBER;
                hash = (53 * hash) + getDataQuote().hashCode();
            }
            if (hasInstruStatic()) {
                hash = (37 * hash) + INSTRUSTATIC_FIELD_NUMBER;
                hash = (53 * hash) + getInstruStatic().hashCode();
            }
            if (hasDataFlag()) {
                hash = (37 * hash) + DATAFLAG_FIELD_NUMBER;
                hash = (53 * hash) + dataFlag_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static InstDyna parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static InstDyna parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static InstDyna parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static InstDyna parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static InstDyna parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InstDyna parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public InstDyna.Builder newBuilderForType() {
            return newBuilder();
        }

        public static InstDyna.Builder newBuilder() {
            // A builder from the default instance starts empty, with no fields copied.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InstDyna.Builder newBuilder(InstDyna prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public InstDyna.Builder toBuilder() {
            // The default instance has nothing to copy, so the mergeFrom is skipped.
            return this == DEFAULT_INSTANCE
                    ? new InstDyna.Builder() : new InstDyna.Builder().mergeFrom(this);
        }

        @Override
        protected InstDyna.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new InstDyna.Builder(parent);
        }

        public static InstDyna getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InstDyna> parser() {
            return PARSER;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder>
                implements InstDynaOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return Datadyna.instDynaDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // The accessor table is filled in on first use for this message and builder pair
                // before reflection calls use it.
                return Datadyna.instDynaFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                InstDyna.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * With the library's alwaysUseFieldBuilders flag set, both nested field builders are
             * created at construction, so nested values live in the builders from the start.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getDataQuoteFieldBuilder();
                    getInstruStaticFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                instrumentID_ = "";
                // Each presence bit is cleared right after its value is reset; hasX reads only the
                // bit, so a reset value with its bit left set would still report as present.
                bitField0_ = (bitField0_ & ~0x00000001);
                exchangeID_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = null;
                } else {
                    dataQuoteBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = null;
                } else {
                    instruStaticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                // The enum field resets to number 1, not 0, matching the field initializer;
                // getDataFlag maps unknown numbers to Data_Is_Static, so changing this value also
                // changes what an unset field reads as.
                dataFlag_ = 1;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return Datadyna.instDynaDescriptor;
            }

            @Override
            public InstDyna getDefaultInstanceForType() {
                return InstDyna.getDefaultInstance();
            }

            @Override
            public InstDyna build() {
                InstDyna result = buildPartial();
                // build rejects a message whose nested quote or static part reports itself
                // uninitialized; use buildPartial to get the message without that check.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public InstDyna buildPartial() {
                InstDyna result = new InstDyna(this);
                // Presence bits are copied one by one into a fresh mask, so the built message
                // never inherits builder-only state; values are copied whether or not their bit is
                // set, so a cleared field carries its reset default.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.instrumentID_ = instrumentID_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.exchangeID_ = exchangeID_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                // When a nested field builder exists it owns the value and dataQuote_ is null, so
                // the message must come from the builder; reading dataQuote_ here would lose any
                // edits made through getDataQuoteBuilder.
                if (dataQuoteBuilder_ == null) {
                    result.dataQuote_ = dataQuote_;
                } else {
                    result.dataQuote_ = dataQuoteBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // Same ownership rule as the quote field: once instruStaticBuilder_ exists,
                // instruStatic_ is null and the builder holds the current value.
                if (instruStaticBuilder_ == null) {
                    result.instruStatic_ = instruStatic_;
                } else {
                    result.instruStatic_ = instruStaticBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.dataFlag_ = dataFlag_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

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
                // Another InstDyna takes the typed merge path; any other message goes through the
                // generic reflection merge.
                if (other instanceof InstDyna) {
                    return mergeFrom((InstDyna) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(InstDyna other) {
                // Merging the shared default instance is a no-op, and the identity check skips the
                // field walk and the onChanged call.
                if (other == InstDyna.getDefaultInstance())
                    return this;
                // Only fields marked present in other are copied, so an unset field in other never
                // overwrites a value already in this builder.
                if (other.hasInstrumentID()) {
                    bitField0_ |= 0x00000001;
                    instrumentID_ = other.instrumentID_;
                    onChanged();
                }
                if (other.hasExchangeID()) {
                    bitField0_ |= 0x00000002;
                    exchangeID_ = other.exchangeID_;
                    onChanged();
                }
                if (other.hasDataQuote()) {
                    mergeDataQuote(other.getDataQuote());
                }
                if (other.hasInstruStatic()) {
                    mergeInstruStatic(other.getInstruStatic());
                }
                if (other.hasDataFlag()) {
                    setDataFlag(other.getDataFlag());
                }
                // Unknown fields from other are merged as well, so fields this schema does not
                // know about survive a merge and a rebuild.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // A nested message is checked only when its presence bit is set; an absent nested
                // field never makes this builder uninitialized.
                if (hasDataQuote()) {
                    if (!getDataQuote().isInitialized()) {
                        return false;
                    }
                }
                if (hasInstruStatic()) {
                    if (!getInstruStatic().isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                InstDyna parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the partly read message is kept, so the finally block
                    // still merges whatever fields were read before the exception is rethrown as
                    // its underlying IOException.
                    parsedMessage = (InstDyna) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage stays null only if parsePartialFrom threw something other than
                    // InvalidProtocolBufferException; in that case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object instrumentID_ = "";

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public boolean hasInstrumentID() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public String getInstrumentID() {
                // The field holds either a String or the raw ByteString read off the wire; the
                // decoded String is cached only when the bytes are valid UTF-8, so invalid bytes
                // are decoded again on each call and the original bytes are kept for
                // reserialization.
                Object ref = instrumentID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        instrumentID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            @Override
            public ByteString
            getInstrumentIDBytes() {
                Object ref = instrumentID_;
                // The reverse conversion caches the UTF-8 bytes in place of the String, so later
                // byte reads reuse them until a setter stores a new value.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    instrumentID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder setInstrumentID(
                    String value) {
                // Null is rejected here because the field stores either a String or a ByteString
                // and the getters cast to one of those two types.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder clearInstrumentID() {
                bitField0_ = (bitField0_ & ~0x00000001);
                // The reset value comes from the default instance rather than a literal, so it
                // stays equal to what an unset field reads as.
                instrumentID_ = getDefaultInstance().getInstrumentID();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 合约ID
             * </pre>
             */
            public Builder setInstrumentIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                instrumentID_ = value;
                onChanged();
                return this;
            }

            private Object exchangeID_ = "";

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public boolean hasExchangeID() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public String getExchangeID() {
                // Same lazy String and ByteString conversion as the instrument ID: only valid
                // UTF-8 is cached as a String.
                Object ref = exchangeID_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        exchangeID_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            @Override
            public ByteString
            getExchangeIDBytes() {
                Object ref = exchangeID_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    exchangeID_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder setExchangeID(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder clearExchangeID() {
                bitField0_ = (bitField0_ & ~0x00000002);
                exchangeID_ = getDefaultInstance().getExchangeID();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 交易所代码
             * </pre>
             */
            public Builder setExchangeIDBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                exchangeID_ = value;
                onChanged();
                return this;
            }

            private DataDyna dataQuote_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    DataDyna, DataDyna.Builder, DataDynaOrBuilder> dataQuoteBuilder_;

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public boolean hasDataQuote() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public DataDyna getDataQuote() {
                if (dataQuoteBuilder_ == null) {
                    // With no field builder a null value reads as the DataDyna default instance,
                    // so callers never get null even when the field is absent; use hasDataQuote to
                    // tell absent from default.
                    return dataQuote_ == null ? DataDyna.getDefaultInstance() : dataQuote_;
                } else {
                    return dataQuoteBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder setDataQuote(DataDyna value) {
                // The null check runs only without a field builder; with one, setMessage gets the
                // value and handles null itself.
                if (dataQuoteBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    dataQuote_ = value;
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder setDataQuote(
                    DataDyna.Builder builderForValue) {
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = builderForValue.build();
                    onChanged();
                } else {
                    dataQuoteBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder mergeDataQuote(DataDyna value) {
                if (dataQuoteBuilder_ == null) {
                    // A real merge runs only when a non-default value is already present;
                    // otherwise the incoming value replaces the field outright, which avoids
                    // copying into an empty builder.
                    if (((bitField0_ & 0x00000004) == 0x00000004) &&
                            dataQuote_ != null &&
                            dataQuote_ != DataDyna.getDefaultInstance()) {
                        dataQuote_ =
                                DataDyna.newBuilder(dataQuote_).mergeFrom(value).buildPartial();
                    } else {
                        dataQuote_ = value;
                    }
                    onChanged();
                } else {
                    dataQuoteBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public Builder clearDataQuote() {
                if (dataQuoteBuilder_ == null) {
                    dataQuote_ = null;
                    onChanged();
                } else {
                    dataQuoteBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            public DataDyna.Builder getDataQuoteBuilder() {
                // Asking for the nested builder marks the field present at once, even if the
                // caller never sets anything on it.
                bitField0_ |= 0x00000004;
                onChanged();
                return getDataQuoteFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            @Override
            public DataDynaOrBuilder getDataQuoteOrBuilder() {
                if (dataQuoteBuilder_ != null) {
                    return dataQuoteBuilder_.getMessageOrBuilder();
                } else {
                    return dataQuote_ == null ?
                            DataDyna.getDefaultInstance() : dataQuote_;
                }
            }

            /**
             * <pre>
             * 动态行情
             * </pre>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    DataDyna, DataDyna.Builder, DataDynaOrBuilder>
            getDataQuoteFieldBuilder() {
                if (dataQuoteBuilder_ == null) {
                    // The field builder is seeded with the current value, and dataQuote_ is then
                    // nulled so only one place holds the value; every reader checks
                    // dataQuoteBuilder_ first for this reason.
                    dataQuoteBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            DataDyna, DataDyna.Builder, DataDynaOrBuilder>(
                            getDataQuote(),
                            getParentForChildren(),
                            isClean());
                    dataQuote_ = null;
                }
                return dataQuoteBuilder_;
            }

            private Instrumentstatic instruStatic_ = null;
            private com.google.protobuf.SingleFieldBuilderV3<
                    Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder> instruStaticBuilder_;

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public boolean hasInstruStatic() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public Instrumentstatic getInstruStatic() {
                // With no field builder a null value reads as the Instrumentstatic default
                // instance, never as null.
                if (instruStaticBuilder_ == null) {
                    return instruStatic_ == null ? Instrumentstatic.getDefaultInstance() : instruStatic_;
                } else {
                    return instruStaticBuilder_.getMessage();
                }
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder setInstruStatic(Instrumentstatic value) {
                if (instruStaticBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    instruStatic_ = value;
                    onChanged();
                } else {
                    instruStaticBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder setInstruStatic(
                    Instrumentstatic.Builder builderForValue) {
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = builderForValue.build();
                    onChanged();
                } else {
                    instruStaticBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder mergeInstruStatic(Instrumentstatic value) {
                if (instruStaticBuilder_ == null) {
                    // Same merge rule as the quote field: a merge only when a non-default value is
                    // present, otherwise the value is replaced.
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            instruStatic_ != null &&
                            instruStatic_ != Instrumentstatic.getDefaultInstance()) {
                        instruStatic_ =
                                Instrumentstatic.newBuilder(instruStatic_).mergeFrom(value).buildPartial();
                    } else {
                        instruStatic_ = value;
                    }
                    onChanged();
                } else {
                    instruStaticBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Builder clearInstruStatic() {
                if (instruStaticBuilder_ == null) {
                    instruStatic_ = null;
                    onChanged();
                } else {
                    instruStaticBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            public Instrumentstatic.Builder getInstruStaticBuilder() {
                // Getting the nested builder sets the presence bit right away, so the field counts
                // as present even if left empty.
                bitField0_ |= 0x00000008;
                onChanged();
                return getInstruStaticFieldBuilder().getBuilder();
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            @Override
            public InstrumentstaticOrBuilder getInstruStaticOrBuilder() {
                if (instruStaticBuilder_ != null) {
                    return instruStaticBuilder_.getMessageOrBuilder();
                } else {
                    return instruStatic_ == null ?
                            Instrumentstatic.getDefaultInstance() : instruStatic_;
                }
            }

            /**
             * <pre>
             * 静态合约状态
             * </pre>
             */
            private com.google.protobuf.SingleFieldBuilderV3<
                    Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder>
            getInstruStaticFieldBuilder() {
                if (instruStaticBuilder_ == null) {
                    // Once created, the field builder becomes the sole holder of the static part
                    // and instruStatic_ stays null from then on.
                    instruStaticBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                            Instrumentstatic, Instrumentstatic.Builder, InstrumentstaticOrBuilder>(
                            getInstruStatic(),
                            getParentForChildren(),
                            isClean());
                    instruStatic_ = null;
                }
                return instruStaticBuilder_;
            }

            private int dataFlag_ = 1;

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            @Override
            public boolean hasDataFlag() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            @Override
            public DynaDataFlag getDataFlag() {
                // A stored number with no matching constant reads as Data_Is_Static rather than
                // null, so callers never need a null check here.
                DynaDataFlag result = DynaDataFlag.valueOf(dataFlag_);
                return result == null ? DynaDataFlag.Data_Is_Static : result;
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            public Builder setDataFlag(DynaDataFlag value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                // Only the enum's number is stored, so the field can hold numbers the enum does
                // not define, for example after a merge from a parsed message.
                dataFlag_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * <pre>
             * 数据标识
             * </pre>
             */
            public Builder clearDataFlag() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // The reset number is 1, same as in clear and the field initializer; all three
                // must agree on the default.
                dataFlag_ = 1;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    /**
     * <pre>
     * 行情数据
     * </pre>
     */
    /**
   * Immutable message holding one dynamic quote record: prices and volumes for five buy and five
   * sell levels plus summary figures. Presence of each optional field is tracked by one bit in
   * bitField0_.
   */
    /**
     * Quote message; the constants below are its wire field numbers and must not change once data
     * has been written with them.
     */
    public static final class DataDyna
            extends GeneratedMessageV3
            implements DataDynaOrBuilder {
        public static final int AMOUNT_FIELD_NUMBER = 8;

        public static final int BUYPRICE1_FIELD_NUMBER = 10;

        public static final int BUYPRICE2_FIELD_NUMBER = 11;

        public static final int BUYPRICE3_FIELD_NUMBER = 12;

        public static final int BUYPRICE4_FIELD_NUMBER = 13;

        public static final int BUYPRICE5_FIELD_NUMBER = 14;

        public static final int BUYVOLUME1_FIELD_NUMBER = 15;

        public static final int BUYVOLUME2_FIELD_NUMBER = 16;

        public static final int BUYVOLUME3_FIELD_NUMBER = 17;

        public static final int BUYVOLUME4_FIELD_NUMBER = 18;

        public static final int BUYVOLUME5_FIELD_NUMBER = 19;

        /**
         * The field numbers have gaps: 8, then 10 to 19, then 30.
         */
        public static final int AVERAGEPRICE_FIELD_NUMBER = 30;
        /**
         * Serialized as uint64 (field 1), so the sign bit is read as a large unsigned value, not a
         * negative one.
         */
        private long iD_;
        /**
         * Serialized as int64 (field 2). A negative value takes the full 10-byte varint, plus the
         * tag.
         */
        private long time_;
        private double openPrice_;
        private double highestPrice_;
        private double lowestPrice_;
        private double lastPrice_;
        private long volume_;
        private double amount_;
        private long tickCount_;
        private double buyPrice1_;
        private double buyPrice2_;
        private double buyPrice3_;
        private double buyPrice4_;
        private double buyPrice5_;
        private long buyVolume1_;
        private long buyVolume2_;
        private long buyVolume3_;
        private long buyVolume4_;
        private long buyVolume5_;
        private double sellPrice1_;
        private double sellPrice2_;
        private double sellPrice3_;
        private double sellPrice4_;
        private double sellPrice5_;
        private long sellVolume1_;
        private long sellVolume2_;
        private long sellVolume3_;
        private long sellVolume4_;
        private long sellVolume5_;
        private double averagePrice_;
        /**
     * Holds either a String or a ByteString, converted lazily on access; volatile so a conversion
     * done by one thread is seen whole by others.
     */
        /**
         * Holds either a String or a ByteString, depending on whether it has been decoded yet.
         * Volatile so that a lazily converted value stored by one thread is seen whole by others.
         */
        private volatile java.lang.Object tradingDay_;
        /**
     * One presence bit per optional field, in field order; the Builder uses the same bit layout.
     */
        /**
         * Presence bits for fields 1 through 31 occupy bits 0 to 30. Field 31 uses 0x40000000, so
         * only the sign bit is left. A 33rd field would need a second bit-field int.
         */
        private int bitField0_;

        @Override
        public int getSerializedSize() {
            // memoizedSize holds -1 until the first call. The cached value stays valid only
            // because the message is immutable once built.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Field 1 uses a one-byte tag. Tags for field numbers 1 to 15 fit in one byte, and 16
            // to 31 need two.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt64Size(1, iD_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, time_);
            }
            // A double is always 8 bytes on the wire. For example, field 3 costs 1 tag byte + 8 =
            // 9 bytes.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(3, openPrice_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(4, highestPrice_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(5, lowestPrice_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(6, lastPrice_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // int64 is a varint. For example, a volume of 100 costs 1 tag byte + 1 value byte
                // = 2, while any negative value costs 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(7, volume_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(8, amount_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(9, tickCount_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(10, buyPrice1_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(11, buyPrice2_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(12, buyPrice3_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(13, buyPrice4_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(14, buyPrice5_);
            }
            // From field 15 on, tags still fit in one byte. Field 16 onward needs 2 tag bytes, so
            // buyVolume2 at 300 costs 2 + 2 = 4 bytes.
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(15, buyVolume1_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(16, buyVolume2_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(17, buyVolume3_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(18, buyVolume4_);
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(19, buyVolume5_);
            }
            // Two-byte tag plus 8 bytes, so each sell price that is set adds 10 bytes.
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(20, sellPrice1_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(21, sellPrice2_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(22, sellPrice3_);
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(23, sellPrice4_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(24, sellPrice5_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(25, sellVolume1_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(26, sellVolume2_);
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(27, sellVolume3_);
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(28, sellVolume4_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(29, sellVolume5_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeDoubleSize(30, averagePrice_);
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                // computeStringSize accepts the field whether it currently holds a String or a
                // ByteString. The size is the tag, a varint length, and the UTF-8 byte count.
                size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, tradingDay_);
            }
            // Unknown fields kept from parsing are written back out, so they count toward the
            // size.
            size += unknownFields.getSerializedSize();
            // Cached after the first full computation. Later calls return it without walking the
            // fields again.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a DataDyna goes to the superclass comparison.
            if (!(obj instanceof DataDyna)) {
                return super.equals(obj);
            }
            DataDyna other = (DataDyna) obj;

            boolean result = true;
            // Presence must match first. Otherwise a field that is set to its default would equal
            // an unset field.
            result = result && (hasID() == other.hasID());
            if (hasID()) {
                result = result && (getID()
                        == other.getID());
            }
            result = result && (hasTime() == other.hasTime());
            if (hasTime()) {
                result = result && (getTime()
                        == other.getTime());
            }
            result = result && (hasOpenPrice() == other.hasOpenPrice());
            if (hasOpenPrice()) {
                // Doubles are compared by their bit patterns rather than with ==. So NaN equals
                // NaN, and 0.0 differs from -0.0. This matches the bit-based hashing in hashCode,
                // so equal messages always hash alike.
                result = result && (
                        java.lang.Double.doubleToLongBits(getOpenPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getOpenPrice()));
            }
            result = result && (hasHighestPrice() == other.hasHighestPrice());
            if (hasHighestPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getHighestPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getHighestPrice()));
            }
            result = result && (hasLowestPrice() == other.hasLowestPrice());
            if (hasLowestPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getLowestPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getLowestPrice()));
            }
            result = result && (hasLastPrice() == other.hasLastPrice());
            if (hasLastPrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getLastPrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getLastPrice()));
            }
            result = result && (hasVolume() == other.hasVolume());
            if (hasVolume()) {
                result = result && (getVolume()
                        == other.getVolume());
            }
            result = result && (hasAmount() == other.hasAmount());
            if (hasAmount()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getAmount())
                                == java.lang.Double.doubleToLongBits(
                                other.getAmount()));
            }
            result = result && (hasTickCount() == other.hasTickCount());
            if (hasTickCount()) {
                result = result && (getTickCount()
                        == other.getTickCount());
            }
            result = result && (hasBuyPrice1() == other.hasBuyPrice1());
            if (hasBuyPrice1()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice1())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice1()));
            }
            result = result && (hasBuyPrice2() == other.hasBuyPrice2());
            if (hasBuyPrice2()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice2())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice2()));
            }
            result = result && (hasBuyPrice3() == other.hasBuyPrice3());
            if (hasBuyPrice3()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice3())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice3()));
            }
            result = result && (hasBuyPrice4() == other.hasBuyPrice4());
            if (hasBuyPrice4()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice4())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice4()));
            }
            result = result && (hasBuyPrice5() == other.hasBuyPrice5());
            if (hasBuyPrice5()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getBuyPrice5())
                                == java.lang.Double.doubleToLongBits(
                                other.getBuyPrice5()));
            }
            result = result && (hasBuyVolume1() == other.hasBuyVolume1());
            if (hasBuyVolume1()) {
                result = result && (getBuyVolume1()
                        == other.getBuyVolume1());
            }
            result = result && (hasBuyVolume2() == other.hasBuyVolume2());
            if (hasBuyVolume2()) {
                result = result && (getBuyVolume2()
                        == other.getBuyVolume2());
            }
            result = result && (hasBuyVolume3() == other.hasBuyVolume3());
            if (hasBuyVolume3()) {
                result = result && (getBuyVolume3()
                        == other.getBuyVolume3());
            }
            result = result && (hasBuyVolume4() == other.hasBuyVolume4());
            if (hasBuyVolume4()) {
                result = result && (getBuyVolume4()
                        == other.getBuyVolume4());
            }
            result = result && (hasBuyVolume5() == other.hasBuyVolume5());
            if (hasBuyVolume5()) {
                result = result && (getBuyVolume5()
                        == other.getBuyVolume5());
            }
            result = result && (hasSellPrice1() == other.hasSellPrice1());
            if (hasSellPrice1()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice1())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice1()));
            }
            result = result && (hasSellPrice2() == other.hasSellPrice2());
            if (hasSellPrice2()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice2())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice2()));
            }
            result = result && (hasSellPrice3() == other.hasSellPrice3());
            if (hasSellPrice3()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice3())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice3()));
            }
            result = result && (hasSellPrice4() == other.hasSellPrice4());
            if (hasSellPrice4()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice4())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice4()));
            }
            result = result && (hasSellPrice5() == other.hasSellPrice5());
            if (hasSellPrice5()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getSellPrice5())
                                == java.lang.Double.doubleToLongBits(
                                other.getSellPrice5()));
            }
            result = result && (hasSellVolume1() == other.hasSellVolume1());
            if (hasSellVolume1()) {
                result = result && (getSellVolume1()
                        == other.getSellVolume1());
            }
            result = result && (hasSellVolume2() == other.hasSellVolume2());
            if (hasSellVolume2()) {
                result = result && (getSellVolume2()
                        == other.getSellVolume2());
            }
            result = result && (hasSellVolume3() == other.hasSellVolume3());
            if (hasSellVolume3()) {
                result = result && (getSellVolume3()
                        == other.getSellVolume3());
            }
            result = result && (hasSellVolume4() == other.hasSellVolume4());
            if (hasSellVolume4()) {
                result = result && (getSellVolume4()
                        == other.getSellVolume4());
            }
            result = result && (hasSellVolume5() == other.hasSellVolume5());
            if (hasSellVolume5()) {
                result = result && (getSellVolume5()
                        == other.getSellVolume5());
            }
            result = result && (hasAveragePrice() == other.hasAveragePrice());
            if (hasAveragePrice()) {
                result = result && (
                        java.lang.Double.doubleToLongBits(getAveragePrice())
                                == java.lang.Double.doubleToLongBits(
                                other.getAveragePrice()));
            }
            result = result && (hasTradingDay() == other.hasTradingDay());
            if (hasTradingDay()) {
                // Compares the decoded String, so equal text matches even when one side still
                // holds raw bytes.
                result = result && getTradingDay()
                        .equals(other.getTradingDay());
            }
            // Messages whose known fields match but whose retained unknown fields differ are not
            // equal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // A memoizedHashCode of 0 means not yet computed. A message whose hash really works
            // out to 0 is recomputed on every call, which is slower but still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Seeding with the descriptor separates messages of different types that carry the
            // same field values.
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (hasID()) {
                // The field number is mixed in before the value. So the same value in two
                // different fields, such as buyVolume1 and sellVolume1 both 500, changes the hash
                // differently.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getID());
            }
            if (hasTime()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getTime());
            }
            if (hasOpenPrice()) {
                hash = (37 * hash) + 3;
                // Hashes the raw bits of the double, consistent with the doubleToLongBits
                // comparison in equals.
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getOpenPrice()));
            }
            if (hasHighestPrice()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getHighestPrice()));
            }
            if (hasLowestPrice()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLowestPrice()));
            }
            if (hasLastPrice()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getLastPrice()));
            }
            if (hasVolume()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getVolume());
            }
            if (hasAmount()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAmount()));
            }
            if (hasTickCount()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getTickCount());
            }
            if (hasBuyPrice1()) {
                hash = (37 * hash) + 10;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice1()));
            }
            if (hasBuyPrice2()) {
                hash = (37 * hash) + 11;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice2()));
            }
            if (hasBuyPrice3()) {
                hash = (37 * hash) + 12;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice3()));
            }
            if (hasBuyPrice4()) {
                hash = (37 * hash) + 13;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice4()));
            }
            if (hasBuyPrice5()) {
                hash = (37 * hash) + 14;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getBuyPrice5()));
            }
            if (hasBuyVolume1()) {
                hash = (37 * hash) + 15;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume1());
            }
            if (hasBuyVolume2()) {
                hash = (37 * hash) + 16;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume2());
            }
            if (hasBuyVolume3()) {
                hash = (37 * hash) + 17;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume3());
            }
            if (hasBuyVolume4()) {
                hash = (37 * hash) + 18;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume4());
            }
            if (hasBuyVolume5()) {
                hash = (37 * hash) + 19;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getBuyVolume5());
            }
            if (hasSellPrice1()) {
                hash = (37 * hash) + 20;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice1()));
            }
            if (hasSellPrice2()) {
                hash = (37 * hash) + 21;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice2()));
            }
            if (hasSellPrice3()) {
                hash = (37 * hash) + 22;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice3()));
            }
            if (hasSellPrice4()) {
                hash = (37 * hash) + 23;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice4()));
            }
            if (hasSellPrice5()) {
                hash = (37 * hash) + 24;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getSellPrice5()));
            }
            if (hasSellVolume1()) {
                hash = (37 * hash) + 25;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume1());
            }
            if (hasSellVolume2()) {
                hash = (37 * hash) + 26;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume2());
            }
            if (hasSellVolume3()) {
                hash = (37 * hash) + 27;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume3());
            }
            if (hasSellVolume4()) {
                hash = (37 * hash) + 28;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume4());
            }
            if (hasSellVolume5()) {
                hash = (37 * hash) + 29;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        getSellVolume5());
            }
            if (hasAveragePrice()) {
                hash = (37 * hash) + 30;
                hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                        java.lang.Double.doubleToLongBits(getAveragePrice()));
            }
            if (hasTradingDay()) {
                hash = (37 * hash) + 31;
                // Hashes the decoded String, so a value held as bytes hashes the same as the same
                // text held as a String.
                hash = (53 * hash) + getTradingDay().hashCode();
            }
            // Unknown fields take part in the hash because they take part in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            // Safe to cache because the fields never change after the message is built. A race
            // between threads only repeats the same computation.
            memoizedHashCode = hash;
            return hash;
        }

    /**
     * Mutable builder for DataDyna. Every setter sets the field's presence bit and every clear
     * resets both the bit and the value, then calls onChanged so a parent builder learns of the
     * edit.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        DataDynaOrBuilder {

      /**
       * Presence bits, for example 0x40 for volume, 0x80 for amount and 0x40000000 for tradingDay;
       * each next field uses the next higher bit.
       */
      private int bitField0_;

      private long volume_ ;
      /**
       * @return The volume.
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        
        volume_ = value;
        // Sets bit 6 (0x40) so hasVolume reports true even when the value written is 0.
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        // Clearing the bit marks the field as absent; resetting the value to 0 keeps the getter at
        // the default.
        bitField0_ = (bitField0_ & ~0x00000040);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      public boolean hasAmount() {
        // Comparing the masked value with the mask itself reports true only when bit 0x80 is set,
        // whatever the stored amount.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * @return The amount.
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {
        
        amount_ = value;
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        // Presence and value are both reset, so a cleared amount is not written out and reads back
        // as 0.0.
        bitField0_ = (bitField0_ & ~0x00000080);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * @return The tickCount.
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * @param value The tickCount to set.
       * @return This builder for chaining.
       */
      public Builder setTickCount(long value) {
        
        tickCount_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      private double buyPrice1_ ;
      public boolean hasBuyPrice1() {
        // Buy and sell levels follow in order from bit 0x200: buy prices use 0x200 to 0x2000, buy
        // volumes 0x4000 to 0x40000, sell prices 0x80000 to 0x800000, and sell volumes 0x1000000
        // to 0x10000000.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * @return The buyPrice1.
       */
      public double getBuyPrice1() {
        return buyPrice1_;
      }
      /**
       * @param value The buyPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice1(double value) {
        
        buyPrice1_ = value;
        // A price set to 0.0 is still marked present, so a level that was set can be told apart
        // from one that was never set.
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice1() {
        bitField0_ = (bitField0_ & ~0x00000200);
        buyPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice2_ ;
      public boolean hasBuyPrice2() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * @return The buyPrice2.
       */
      public double getBuyPrice2() {
        return buyPrice2_;
      }
      /**
       * @param value The buyPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice2(double value) {
        
        buyPrice2_ = value;
        bitField0_ |= 0x00000400;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice2() {
        bitField0_ = (bitField0_ & ~0x00000400);
        buyPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice3_ ;
      public boolean hasBuyPrice3() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * @return The buyPrice3.
       */
      public double getBuyPrice3() {
        return buyPrice3_;
      }
      /**
       * @param value The buyPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice3(double value) {
        
        buyPrice3_ = value;
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice3() {
        bitField0_ = (bitField0_ & ~0x00000800);
        buyPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice4_ ;
      public boolean hasBuyPrice4() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * @return The buyPrice4.
       */
      public double getBuyPrice4() {
        return buyPrice4_;
      }
      /**
       * @param value The buyPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice4(double value) {
        
        buyPrice4_ = value;
        bitField0_ |= 0x00001000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice4() {
        bitField0_ = (bitField0_ & ~0x00001000);
        buyPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double buyPrice5_ ;
      public boolean hasBuyPrice5() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * @return The buyPrice5.
       */
      public double getBuyPrice5() {
        return buyPrice5_;
      }
      /**
       * @param value The buyPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyPrice5(double value) {
        
        buyPrice5_ = value;
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyPrice5() {
        bitField0_ = (bitField0_ & ~0x00002000);
        buyPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long buyVolume1_ ;
      public boolean hasBuyVolume1() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * @return The buyVolume1.
       */
      public long getBuyVolume1() {
        return buyVolume1_;
      }
      /**
       * @param value The buyVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume1(long value) {
        
        buyVolume1_ = value;
        bitField0_ |= 0x00004000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume1() {
        bitField0_ = (bitField0_ & ~0x00004000);
        buyVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume2_ ;
      public boolean hasBuyVolume2() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * @return The buyVolume2.
       */
      public long getBuyVolume2() {
        return buyVolume2_;
      }
      /**
       * @param value The buyVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume2(long value) {
        
        buyVolume2_ = value;
        bitField0_ |= 0x00008000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume2() {
        bitField0_ = (bitField0_ & ~0x00008000);
        buyVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume3_ ;
      public boolean hasBuyVolume3() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * @return The buyVolume3.
       */
      public long getBuyVolume3() {
        return buyVolume3_;
      }
      /**
       * @param value The buyVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume3(long value) {
        
        buyVolume3_ = value;
        bitField0_ |= 0x00010000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume3() {
        bitField0_ = (bitField0_ & ~0x00010000);
        buyVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume4_ ;
      public boolean hasBuyVolume4() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * @return The buyVolume4.
       */
      public long getBuyVolume4() {
        return buyVolume4_;
      }
      /**
       * @param value The buyVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume4(long value) {
        
        buyVolume4_ = value;
        bitField0_ |= 0x00020000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume4() {
        bitField0_ = (bitField0_ & ~0x00020000);
        buyVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long buyVolume5_ ;
      public boolean hasBuyVolume5() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * @return The buyVolume5.
       */
      public long getBuyVolume5() {
        return buyVolume5_;
      }
      /**
       * @param value The buyVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setBuyVolume5(long value) {
        
        buyVolume5_ = value;
        bitField0_ |= 0x00040000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBuyVolume5() {
        bitField0_ = (bitField0_ & ~0x00040000);
        buyVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double sellPrice1_ ;
      public boolean hasSellPrice1() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * @return The sellPrice1.
       */
      public double getSellPrice1() {
        return sellPrice1_;
      }
      /**
       * @param value The sellPrice1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice1(double value) {
        
        sellPrice1_ = value;
        bitField0_ |= 0x00080000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice1() {
        bitField0_ = (bitField0_ & ~0x00080000);
        sellPrice1_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice2_ ;
      public boolean hasSellPrice2() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * @return The sellPrice2.
       */
      public double getSellPrice2() {
        return sellPrice2_;
      }
      /**
       * @param value The sellPrice2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice2(double value) {
        
        sellPrice2_ = value;
        bitField0_ |= 0x00100000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice2() {
        bitField0_ = (bitField0_ & ~0x00100000);
        sellPrice2_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice3_ ;
      public boolean hasSellPrice3() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * @return The sellPrice3.
       */
      public double getSellPrice3() {
        return sellPrice3_;
      }
      /**
       * @param value The sellPrice3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice3(double value) {
        
        sellPrice3_ = value;
        bitField0_ |= 0x00200000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice3() {
        bitField0_ = (bitField0_ & ~0x00200000);
        sellPrice3_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice4_ ;
      public boolean hasSellPrice4() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * @return The sellPrice4.
       */
      public double getSellPrice4() {
        return sellPrice4_;
      }
      /**
       * @param value The sellPrice4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice4(double value) {
        
        sellPrice4_ = value;
        bitField0_ |= 0x00400000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice4() {
        bitField0_ = (bitField0_ & ~0x00400000);
        sellPrice4_ = 0D;
        onChanged();
        return this;
      }

      private double sellPrice5_ ;
      public boolean hasSellPrice5() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * @return The sellPrice5.
       */
      public double getSellPrice5() {
        return sellPrice5_;
      }
      /**
       * @param value The sellPrice5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellPrice5(double value) {
        
        sellPrice5_ = value;
        bitField0_ |= 0x00800000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellPrice5() {
        bitField0_ = (bitField0_ & ~0x00800000);
        sellPrice5_ = 0D;
        onChanged();
        return this;
      }

      private long sellVolume1_ ;
      public boolean hasSellVolume1() {
        // Sell volume 1 uses bit 24 (0x01000000); the pattern runs up to bit 28 for level 5.
        return ((bitField0_ & 0x01000000) == 0x01000000);
      }
      /**
       * @return The sellVolume1.
       */
      public long getSellVolume1() {
        return sellVolume1_;
      }
      /**
       * @param value The sellVolume1 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume1(long value) {
        
        sellVolume1_ = value;
        bitField0_ |= 0x01000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume1() {
        bitField0_ = (bitField0_ & ~0x01000000);
        sellVolume1_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume2_ ;
      public boolean hasSellVolume2() {
        return ((bitField0_ & 0x02000000) == 0x02000000);
      }
      /**
       * @return The sellVolume2.
       */
      public long getSellVolume2() {
        return sellVolume2_;
      }
      /**
       * @param value The sellVolume2 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume2(long value) {
        
        sellVolume2_ = value;
        bitField0_ |= 0x02000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume2() {
        bitField0_ = (bitField0_ & ~0x02000000);
        sellVolume2_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume3_ ;
      public boolean hasSellVolume3() {
        return ((bitField0_ & 0x04000000) == 0x04000000);
      }
      /**
       * @return The sellVolume3.
       */
      public long getSellVolume3() {
        return sellVolume3_;
      }
      /**
       * @param value The sellVolume3 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume3(long value) {
        
        sellVolume3_ = value;
        bitField0_ |= 0x04000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume3() {
        bitField0_ = (bitField0_ & ~0x04000000);
        sellVolume3_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume4_ ;
      public boolean hasSellVolume4() {
        return ((bitField0_ & 0x08000000) == 0x08000000);
      }
      /**
       * @return The sellVolume4.
       */
      public long getSellVolume4() {
        return sellVolume4_;
      }
      /**
       * @param value The sellVolume4 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume4(long value) {
        
        sellVolume4_ = value;
        bitField0_ |= 0x08000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume4() {
        bitField0_ = (bitField0_ & ~0x08000000);
        sellVolume4_ = 0L;
        onChanged();
        return this;
      }

      private long sellVolume5_ ;
      public boolean hasSellVolume5() {
        return ((bitField0_ & 0x10000000) == 0x10000000);
      }
      /**
       * @return The sellVolume5.
       */
      public long getSellVolume5() {
        return sellVolume5_;
      }
      /**
       * @param value The sellVolume5 to set.
       * @return This builder for chaining.
       */
      public Builder setSellVolume5(long value) {
        
        sellVolume5_ = value;
        bitField0_ |= 0x10000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSellVolume5() {
        bitField0_ = (bitField0_ & ~0x10000000);
        sellVolume5_ = 0L;
        onChanged();
        return this;
      }

      private double averagePrice_ ;
      public boolean hasAveragePrice() {
        // Bit 29 (0x20000000) tracks averagePrice.
        return ((bitField0_ & 0x20000000) == 0x20000000);
      }
      /**
       * @return The averagePrice.
       */
      public double getAveragePrice() {
        return averagePrice_;
      }
      /**
       * @param value The averagePrice to set.
       * @return This builder for chaining.
       */
      public Builder setAveragePrice(double value) {
        
        averagePrice_ = value;
        bitField0_ |= 0x20000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAveragePrice() {
        bitField0_ = (bitField0_ & ~0x20000000);
        averagePrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Starts as the empty String; it may later hold a ByteString after setTradingDayBytes or
       * getTradingDayBytes.
       */
      private Object tradingDay_ = "";
      public boolean hasTradingDay() {
        // Bit 30 (0x40000000) is the highest presence bit used by this builder.
        return ((bitField0_ & 0x40000000) == 0x40000000);
      }
      /**
       * @return The tradingDay.
       */
      public String getTradingDay() {
        Object ref = tradingDay_;
        // Bytes are decoded on first String access rather than when they are set.
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only when the bytes are valid UTF-8; otherwise the raw
          // bytes are kept, so a lossy decode never replaces them and each call decodes again.
          if (bs.isValidUtf8()) {
            tradingDay_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * @return The bytes for tradingDay.
       */
      public com.google.protobuf.ByteString
          getTradingDayBytes() {
        Object ref = tradingDay_;
        // Encodes the String once and caches the ByteString, so repeated serialisation does not
        // encode again.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tradingDay_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * @param value The tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDay(
          String value) {
        // Null is rejected here; the field is removed with clearTradingDay, not by setting null.
        if (value == null) {
    throw new NullPointerException();
  }
  
        tradingDay_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x40000000);
        // Resets to the default instance's value rather than a literal, so the cleared value
        // always matches what an unset message reports.
        tradingDay_ = getDefaultInstance().getTradingDay();
        onChanged();
        return this;
      }
      /**
       * @param value The bytes for tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDayBytes(
          com.google.protobuf.ByteString value) {
        // Bytes are stored as given without a UTF-8 check; any check happens only when
        // getTradingDay decodes them.
        if (value == null) {
    throw new NullPointerException();
  }
        
        // Storing the ByteString replaces any cached String, so the next getTradingDay decodes
        // these bytes.
        tradingDay_ = value;
        bitField0_ |= 0x40000000;
        onChanged();
        return this;
      }
      /**
       * Overridden only to narrow the return type to Builder, so calls can still be chained.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      /**
       * Same narrowing as setUnknownFields; the merge itself is done by the superclass.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return landania.Datadyna.internal_static_landania_DataDyna_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return landania.Datadyna.internal_static_landania_DataDyna_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                landania.Datadyna.DataDyna.class, landania.Datadyna.DataDyna.Builder.class);
      }

      // Construct using landania.Datadyna.DataDyna.newBuilder()
      private Builder() {

      }

      private Builder(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        super(parent);

      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        bitField0_ = 0;
        iD_ = 0L;
        time_ = 0L;
        openPrice_ = 0D;
        highestPrice_ = 0D;
        lowestPrice_ = 0D;
        lastPrice_ = 0D;
        volume_ = 0L;
        amount_ = 0D;
        tickCount_ = 0L;
        buyPrice1_ = 0D;
        buyPrice2_ = 0D;
        buyPrice3_ = 0D;
        buyPrice4_ = 0D;
        buyPrice5_ = 0D;
        buyVolume1_ = 0L;
        buyVolume2_ = 0L;
        buyVolume3_ = 0L;
        buyVolume4_ = 0L;
        buyVolume5_ = 0L;
        sellPrice1_ = 0D;
        sellPrice2_ = 0D;
        sellPrice3_ = 0D;
        sellPrice4_ = 0D;
        sellPrice5_ = 0D;
        sellVolume1_ = 0L;
        sellVolume2_ = 0L;
        sellVolume3_ = 0L;
        sellVolume4_ = 0L;
        sellVolume5_ = 0L;
        averagePrice_ = 0D;
        tradingDay_ = "";
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return landania.Datadyna.internal_static_landania_DataDyna_descriptor;
      }

      @java.lang.Override
      public landania.Datadyna.DataDyna getDefaultInstanceForType() {
        return landania.Datadyna.DataDyna.getDefaultInstance();
      }

      @java.lang.Override
      public landania.Datadyna.DataDyna build() {
        landania.Datadyna.DataDyna result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public landania.Datadyna.DataDyna buildPartial() {
        landania.Datadyna.DataDyna result = new landania.Datadyna.DataDyna(this);
        if (bitField0_ != 0) { buildPartial0(result); }
        onBuilt();
        return result;
      }

      private void buildPartial0(landania.Datadyna.DataDyna result) {
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.iD_ = iD_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.time_ = time_;
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.openPrice_ = openPrice_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.highestPrice_ = highestPrice_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.lowestPrice_ = lowestPrice_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.lastPrice_ = lastPrice_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.volume_ = volume_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.amount_ = amount_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.tickCount_ = tickCount_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.buyPrice1_ = buyPrice1_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.buyPrice2_ = buyPrice2_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.buyPrice3_ = buyPrice3_;
          to_bitField0_ |= 0x00000800;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          result.buyPrice4_ = buyPrice4_;
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00002000) != 0)) {
          result.buyPrice5_ = buyPrice5_;
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          result.buyVolume1_ = buyVolume1_;
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          result.buyVolume2_ = buyVolume2_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.buyVolume3_ = buyVolume3_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.buyVolume4_ = buyVolume4_;
          to_bitField0_ |= 0x00020000;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.buyVolume5_ = buyVolume5_;
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.sellPrice1_ = sellPrice1_;
          to_bitField0_ |= 0x00080000;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          result.sellPrice2_ = sellPrice2_;
          to_bitField0_ |= 0x00100000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.sellPrice3_ = sellPrice3_;
          to_bitField0_ |= 0x00200000;
        }
        if (((from_bitField0_ & 0x00400000) != 0)) {
          result.sellPrice4_ = sellPrice4_;
          to_bitField0_ |= 0x00400000;
        }
        if (((from_bitField0_ & 0x00800000) != 0)) {
          result.sellPrice5_ = sellPrice5_;
          to_bitField0_ |= 0x00800000;
        }
        if (((from_bitField0_ & 0x01000000) != 0)) {
          result.sellVolume1_ = sellVolume1_;
          to_bitField0_ |= 0x01000000;
        }
        if (((from_bitField0_ & 0x02000000) != 0)) {
          result.sellVolume2_ = sellVolume2_;
          to_bitField0_ |= 0x02000000;
        }
        if (((from_bitField0_ & 0x04000000) != 0)) {
          result.sellVolume3_ = sellVolume3_;
          to_bitField0_ |= 0x04000000;
        }
        if (((from_bitField0_ & 0x08000000) != 0)) {
          result.sellVolume4_ = sellVolume4_;
          to_bitField0_ |= 0x08000000;
        }
        if (((from_bitField0_ & 0x10000000) != 0)) {
          result.sellVolume5_ = sellVolume5_;
          to_bitField0_ |= 0x10000000;
        }
        if (((from_bitField0_ & 0x20000000) != 0)) {
          result.averagePrice_ = averagePrice_;
          to_bitField0_ |= 0x20000000;
        }
        if (((from_bitField0_ & 0x40000000) != 0)) {
          result.tradingDay_ = tradingDay_;
          to_bitField0_ |= 0x40000000;
        }
        result.bitField0_ |= to_bitField0_;
      }

      @java.lang.Override
      public Builder clone() {
        return super.clone();
      }
      @java.lang.Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.setField(field, value);
      }
      @java.lang.Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @java.lang.Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @java.lang.Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @java.lang.Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          java.lang.Object value) {
        return super.addRepeatedField(field, value);
      }
      @java.lang.Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof landania.Datadyna.DataDyna) {
          return mergeFrom((landania.Datadyna.DataDyna)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(landania.Datadyna.DataDyna other) {
        if (other == landania.Datadyna.DataDyna.getDefaultInstance()) return this;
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
        if (other.hasTradingDay()) {
          tradingDay_ = other.tradingDay_;
          bitField0_ |= 0x40000000;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        if (!hasID()) {
          return false;
        }
        if (!hasTime()) {
          return false;
        }
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        if (extensionRegistry == null) {
          throw new java.lang.NullPointerException();
        }
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                iD_ = input.readUInt64();
                bitField0_ |= 0x00000001;
                break;
              } // case 8
              case 16: {
                time_ = input.readInt64();
                bitField0_ |= 0x00000002;
                break;
              } // case 16
              case 25: {
                openPrice_ = input.readDouble();
                bitField0_ |= 0x00000004;
                break;
              } // case 25
              case 33: {
                highestPrice_ = input.readDouble();
                bitField0_ |= 0x00000008;
                break;
              } // case 33
              case 41: {
                lowestPrice_ = input.readDouble();
                bitField0_ |= 0x00000010;
                break;
              } // case 41
              case 49: {
                lastPrice_ = input.readDouble();
                bitField0_ |= 0x00000020;
                break;
              } // case 49
              case 56: {
                volume_ = input.readInt64();
                bitField0_ |= 0x00000040;
                break;
              } // case 56
              case 65: {
                amount_ = input.readDouble();
                bitField0_ |= 0x00000080;
                break;
              } // case 65
              case 72: {
                tickCount_ = input.readInt64();
                bitField0_ |= 0x00000100;
                break;
              } // case 72
              case 81: {
                buyPrice1_ = input.readDouble();
                bitField0_ |= 0x00000200;
                break;
              } // case 81
              case 89: {
                buyPrice2_ = input.readDouble();
                bitField0_ |= 0x00000400;
                break;
              } // case 89
              case 97: {
                buyPrice3_ = input.readDouble();
                bitField0_ |= 0x00000800;
                break;
              } // case 97
              case 105: {
                buyPrice4_ = input.readDouble();
                bitField0_ |= 0x00001000;
                break;
              } // case 105
              case 113: {
                buyPrice5_ = input.readDouble();
                bitField0_ |= 0x00002000;
                break;
              } // case 113
              case 120: {
                buyVolume1_ = input.readInt64();
                bitField0_ |= 0x00004000;
                break;
              } // case 120
              case 128: {
                buyVolume2_ = input.readInt64();
                bitField0_ |= 0x00008000;
                break;
              } // case 128
              case 136: {
                buyVolume3_ = input.readInt64();
                bitField0_ |= 0x00010000;
                break;
              } // case 136
              case 144: {
                buyVolume4_ = input.readInt64();
                bitField0_ |= 0x00020000;
                break;
              } // case 144
              case 152: {
                buyVolume5_ = input.readInt64();
                bitField0_ |= 0x00040000;
                break;
              } // case 152
              case 161: {
                sellPrice1_ = input.readDouble();
                bitField0_ |= 0x00080000;
                break;
              } // case 161
              case 169: {
                sellPrice2_ = input.readDouble();
                bitField0_ |= 0x00100000;
                break;
              } // case 169
              case 177: {
                sellPrice3_ = input.readDouble();
                bitField0_ |= 0x00200000;
                break;
              } // case 177
              case 185: {
                sellPrice4_ = input.readDouble();
                bitField0_ |= 0x00400000;
                break;
              } // case 185
              case 193: {
                sellPrice5_ = input.readDouble();
                bitField0_ |= 0x00800000;
                break;
              } // case 193
              case 200: {
                sellVolume1_ = input.readInt64();
                bitField0_ |= 0x01000000;
                break;
              } // case 200
              case 208: {
                sellVolume2_ = input.readInt64();
                bitField0_ |= 0x02000000;
                break;
              } // case 208
              case 216: {
                sellVolume3_ = input.readInt64();
                bitField0_ |= 0x04000000;
                break;
              } // case 216
              case 224: {
                sellVolume4_ = input.readInt64();
                bitField0_ |= 0x08000000;
                break;
              } // case 224
              case 232: {
                sellVolume5_ = input.readInt64();
                bitField0_ |= 0x10000000;
                break;
              } // case 232
              case 241: {
                averagePrice_ = input.readDouble();
                bitField0_ |= 0x20000000;
                break;
              } // case 241
              case 250: {
                tradingDay_ = input.readBytes();
                bitField0_ |= 0x40000000;
                break;
              } // case 250
              default: {
                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true; // was an endgroup tag
                }
                break;
              } // default:
            } // switch (tag)
          } // while (!done)
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.unwrapIOException();
        } finally {
          onChanged();
        } // finally
        return this;
      }

      private long iD_ ;
      /**
       * <code>required uint64 ID = 1;</code>
       * @return Whether the iD field is set.
       */
      @java.lang.Override
      public boolean hasID() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @return The iD.
       */
      @java.lang.Override
      public long getID() {
        return iD_;
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @param value The iD to set.
       * @return This builder for chaining.
       */
      public Builder setID(long value) {

        iD_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * <code>required uint64 ID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearID() {
        bitField0_ = (bitField0_ & ~0x00000001);
        iD_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>required int64 Time = 2;</code>
       * @return Whether the time field is set.
       */
      @java.lang.Override
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <code>required int64 Time = 2;</code>
       * @return The time.
       */
      @java.lang.Override
      public long getTime() {
        return time_;
      }
      /**
       * <code>required int64 Time = 2;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {

        time_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 Time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private double openPrice_ ;
      /**
       * <code>optional double OpenPrice = 3;</code>
       * @return Whether the openPrice field is set.
       */
      @java.lang.Override
      public boolean hasOpenPrice() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <code>optional double OpenPrice = 3;</code>
       * @return The openPrice.
       */
      @java.lang.Override
      public double getOpenPrice() {
        return openPrice_;
      }
      /**
       * <code>optional double OpenPrice = 3;</code>
       * @param value The openPrice to set.
       * @return This builder for chaining.
       */
      public Builder setOpenPrice(double value) {

        openPrice_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      /**
       * <code>optional double OpenPrice = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearOpenPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        openPrice_ = 0D;
        onChanged();
        return this;
      }

      private double highestPrice_ ;
      /**
       * <code>optional double HighestPrice = 4;</code>
       * @return Whether the highestPrice field is set.
       */
      @java.lang.Override
      public boolean hasHighestPrice() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <code>optional double HighestPrice = 4;</code>
       * @return The highestPrice.
       */
      @java.lang.Override
      public double getHighestPrice() {
        return highestPrice_;
      }
      /**
       * <code>optional double HighestPrice = 4;</code>
       * @param value The highestPrice to set.
       * @return This builder for chaining.
       */
      public Builder setHighestPrice(double value) {

        highestPrice_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * <code>optional double HighestPrice = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearHighestPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        highestPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lowestPrice_ ;
      /**
       * <code>optional double LowestPrice = 5;</code>
       * @return Whether the lowestPrice field is set.
       */
      @java.lang.Override
      public boolean hasLowestPrice() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <code>optional double LowestPrice = 5;</code>
       * @return The lowestPrice.
       */
      @java.lang.Override
      public double getLowestPrice() {
        return lowestPrice_;
      }
      /**
       * <code>optional double LowestPrice = 5;</code>
       * @param value The lowestPrice to set.
       * @return This builder for chaining.
       */
      public Builder setLowestPrice(double value) {

        lowestPrice_ = value;
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
      }
      /**
       * <code>optional double LowestPrice = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearLowestPrice() {
        bitField0_ = (bitField0_ & ~0x00000010);
        lowestPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lastPrice_ ;
      /**
       * <code>optional double LastPrice = 6;</code>
       * @return Whether the lastPrice field is set.
       */
      @java.lang.Override
      public boolean hasLastPrice() {
        return ((bitField0_ & 0x00000020) != 0);
      }
      /**
       * <code>optional double LastPrice = 6;</code>
       * @return The lastPrice.
       */
      @java.lang.Override
      public double getLastPrice() {
        return lastPrice_;
      }
      /**
       * <code>optional double LastPrice = 6;</code>
       * @param value The lastPrice to set.
       * @return This builder for chaining.
       */
      public Builder setLastPrice(double value) {

        lastPrice_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }
      /**
       * <code>optional double LastPrice = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearLastPrice() {
        bitField0_ = (bitField0_ & ~0x00000020);
        lastPrice_ = 0D;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 7;</code>
       * @return Whether the volume field is set.
       */
      @java.lang.Override
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000040) != 0);
      }
    }
  private static final long serialVersionUID = 0L;
    // Use DataDyna.newBuilder() to construct.
    private DataDyna(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private DataDyna() {
      tradingDay_ = "";
    }

    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return landania.Datadyna.internal_static_landania_DataDyna_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return landania.Datadyna.internal_static_landania_DataDyna_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              landania.Datadyna.DataDyna.class, landania.Datadyna.DataDyna.Builder.class);
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * <code>required uint64 ID = 1;</code>
     * @return Whether the iD field is set.
     */
    @java.lang.Override
    public boolean hasID() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required uint64 ID = 1;</code>
     * @return The iD.
     */
    @java.lang.Override
    public long getID() {
      return iD_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    /**
     * <code>required int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    @java.lang.Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required int64 Time = 2;</code>
     * @return The time.
     */
    @java.lang.Override
    public long getTime() {
      return time_;
    }

    public static final int OPENPRICE_FIELD_NUMBER = 3;
    /**
     * <code>optional double OpenPrice = 3;</code>
     * @return Whether the openPrice field is set.
     */
    @java.lang.Override
    public boolean hasOpenPrice() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional double OpenPrice = 3;</code>
     * @return The openPrice.
     */
    @java.lang.Override
    public double getOpenPrice() {
      return openPrice_;
    }

    public static final int HIGHESTPRICE_FIELD_NUMBER = 4;
    /**
     * <code>optional double HighestPrice = 4;</code>
     * @return Whether the highestPrice field is set.
     */
    @java.lang.Override
    public boolean hasHighestPrice() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional double HighestPrice = 4;</code>
     * @return The highestPrice.
     */
    @java.lang.Override
    public double getHighestPrice() {
      return highestPrice_;
    }

    public static final int LOWESTPRICE_FIELD_NUMBER = 5;
    /**
     * <code>optional double LowestPrice = 5;</code>
     * @return Whether the lowestPrice field is set.
     */
    @java.lang.Override
    public boolean hasLowestPrice() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional double LowestPrice = 5;</code>
     * @return The lowestPrice.
     */
    @java.lang.Override
    public double getLowestPrice() {
      return lowestPrice_;
    }

    public static final int LASTPRICE_FIELD_NUMBER = 6;
    /**
     * <code>optional double LastPrice = 6;</code>
     * @return Whether the lastPrice field is set.
     */
    @java.lang.Override
    public boolean hasLastPrice() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional double LastPrice = 6;</code>
     * @return The lastPrice.
     */
    @java.lang.Override
    public double getLastPrice() {
      return lastPrice_;
    }

    public static final int VOLUME_FIELD_NUMBER = 7;
    /**
     * <code>optional int64 Volume = 7;</code>
     * @return Whether the volume field is set.
     */
    @java.lang.Override
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 Volume = 7;</code>
     * @return The volume.
     */
    @java.lang.Override
    public long getVolume() {
      return volume_;
    }
    /**
     * <code>optional double Amount = 8;</code>
     * @return Whether the amount field is set.
     */
    @java.lang.Override
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional double Amount = 8;</code>
     * @return The amount.
     */
    @java.lang.Override
    public double getAmount() {
      return amount_;
    }

    public static final int TICKCOUNT_FIELD_NUMBER = 9;
    /**
     * <code>optional int64 TickCount = 9;</code>
     * @return Whether the tickCount field is set.
     */
    @java.lang.Override
    public boolean hasTickCount() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    /**
     * <code>optional int64 TickCount = 9;</code>
     * @return The tickCount.
     */
    @java.lang.Override
    public long getTickCount() {
      return tickCount_;
    }
    /**
     * <code>optional double BuyPrice1 = 10;</code>
     * @return Whether the buyPrice1 field is set.
     */
    @java.lang.Override
    public boolean hasBuyPrice1() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    /**
     * <code>optional double BuyPrice1 = 10;</code>
     * @return The buyPrice1.
     */
    @java.lang.Override
    public double getBuyPrice1() {
      return buyPrice1_;
    }
    /**
     * <code>optional double BuyPrice2 = 11;</code>
     * @return Whether the buyPrice2 field is set.
     */
    @java.lang.Override
    public boolean hasBuyPrice2() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    /**
     * <code>optional double BuyPrice2 = 11;</code>
     * @return The buyPrice2.
     */
    @java.lang.Override
    public double getBuyPrice2() {
      return buyPrice2_;
    }
    /**
     * <code>optional double BuyPrice3 = 12;</code>
     * @return Whether the buyPrice3 field is set.
     */
    @java.lang.Override
    public boolean hasBuyPrice3() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * <code>optional double BuyPrice3 = 12;</code>
     * @return The buyPrice3.
     */
    @java.lang.Override
    public double getBuyPrice3() {
      return buyPrice3_;
    }
    /**
     * <code>optional double BuyPrice4 = 13;</code>
     * @return Whether the buyPrice4 field is set.
     */
    @java.lang.Override
    public boolean hasBuyPrice4() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    /**
     * <code>optional double BuyPrice4 = 13;</code>
     * @return The buyPrice4.
     */
    @java.lang.Override
    public double getBuyPrice4() {
      return buyPrice4_;
    }
    /**
     * <code>optional double BuyPrice5 = 14;</code>
     * @return Whether the buyPrice5 field is set.
     */
    @java.lang.Override
    public boolean hasBuyPrice5() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    /**
     * <code>optional double BuyPrice5 = 14;</code>
     * @return The buyPrice5.
     */
    @java.lang.Override
    public double getBuyPrice5() {
      return buyPrice5_;
    }
    /**
     * <code>optional int64 BuyVolume1 = 15;</code>
     * @return Whether the buyVolume1 field is set.
     */
    @java.lang.Override
    public boolean hasBuyVolume1() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    /**
     * <code>optional int64 BuyVolume1 = 15;</code>
     * @return The buyVolume1.
     */
    @java.lang.Override
    public long getBuyVolume1() {
      return buyVolume1_;
    }
    /**
     * <code>optional int64 BuyVolume2 = 16;</code>
     * @return Whether the buyVolume2 field is set.
     */
    @java.lang.Override
    public boolean hasBuyVolume2() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * <code>optional int64 BuyVolume2 = 16;</code>
     * @return The buyVolume2.
     */
    @java.lang.Override
    public long getBuyVolume2() {
      return buyVolume2_;
    }
    /**
     * <code>optional int64 BuyVolume3 = 17;</code>
     * @return Whether the buyVolume3 field is set.
     */
    @java.lang.Override
    public boolean hasBuyVolume3() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    /**
     * <code>optional int64 BuyVolume3 = 17;</code>
     * @return The buyVolume3.
     */
    @java.lang.Override
    public long getBuyVolume3() {
      return buyVolume3_;
    }
    /**
     * <code>optional int64 BuyVolume4 = 18;</code>
     * @return Whether the buyVolume4 field is set.
     */
    @java.lang.Override
    public boolean hasBuyVolume4() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    /**
     * <code>optional int64 BuyVolume4 = 18;</code>
     * @return The buyVolume4.
     */
    @java.lang.Override
    public long getBuyVolume4() {
      return buyVolume4_;
    }
    /**
     * <code>optional int64 BuyVolume5 = 19;</code>
     * @return Whether the buyVolume5 field is set.
     */
    @java.lang.Override
    public boolean hasBuyVolume5() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    /**
     * <code>optional int64 BuyVolume5 = 19;</code>
     * @return The buyVolume5.
     */
    @java.lang.Override
    public long getBuyVolume5() {
      return buyVolume5_;
    }

    public static final int SELLPRICE1_FIELD_NUMBER = 20;
    /**
     * <code>optional double SellPrice1 = 20;</code>
     * @return Whether the sellPrice1 field is set.
     */
    @java.lang.Override
    public boolean hasSellPrice1() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    /**
     * <code>optional double SellPrice1 = 20;</code>
     * @return The sellPrice1.
     */
    @java.lang.Override
    public double getSellPrice1() {
      return sellPrice1_;
    }

    public static final int SELLPRICE2_FIELD_NUMBER = 21;
    /**
     * <code>optional double SellPrice2 = 21;</code>
     * @return Whether the sellPrice2 field is set.
     */
    @java.lang.Override
    public boolean hasSellPrice2() {
      return ((bitField0_ & 0x00100000) != 0);
    }
    /**
     * <code>optional double SellPrice2 = 21;</code>
     * @return The sellPrice2.
     */
    @java.lang.Override
    public double getSellPrice2() {
      return sellPrice2_;
    }

    public static final int SELLPRICE3_FIELD_NUMBER = 22;
    /**
     * <code>optional double SellPrice3 = 22;</code>
     * @return Whether the sellPrice3 field is set.
     */
    @java.lang.Override
    public boolean hasSellPrice3() {
      return ((bitField0_ & 0x00200000) != 0);
    }
    /**
     * <code>optional double SellPrice3 = 22;</code>
     * @return The sellPrice3.
     */
    @java.lang.Override
    public double getSellPrice3() {
      return sellPrice3_;
    }

    public static final int SELLPRICE4_FIELD_NUMBER = 23;
    /**
     * <code>optional double SellPrice4 = 23;</code>
     * @return Whether the sellPrice4 field is set.
     */
    @java.lang.Override
    public boolean hasSellPrice4() {
      return ((bitField0_ & 0x00400000) != 0);
    }
    /**
     * <code>optional double SellPrice4 = 23;</code>
     * @return The sellPrice4.
     */
    @java.lang.Override
    public double getSellPrice4() {
      return sellPrice4_;
    }

    public static final int SELLPRICE5_FIELD_NUMBER = 24;
    /**
     * <code>optional double SellPrice5 = 24;</code>
     * @return Whether the sellPrice5 field is set.
     */
    @java.lang.Override
    public boolean hasSellPrice5() {
      return ((bitField0_ & 0x00800000) != 0);
    }
    /**
     * <code>optional double SellPrice5 = 24;</code>
     * @return The sellPrice5.
     */
    @java.lang.Override
    public double getSellPrice5() {
      return sellPrice5_;
    }

    public static final int SELLVOLUME1_FIELD_NUMBER = 25;
    /**
     * <code>optional int64 SellVolume1 = 25;</code>
     * @return Whether the sellVolume1 field is set.
     */
    @java.lang.Override
    public boolean hasSellVolume1() {
      return ((bitField0_ & 0x01000000) != 0);
    }
    /**
     * <code>optional int64 SellVolume1 = 25;</code>
     * @return The sellVolume1.
     */
    @java.lang.Override
    public long getSellVolume1() {
      return sellVolume1_;
    }

    public static final int SELLVOLUME2_FIELD_NUMBER = 26;
    /**
     * <code>optional int64 SellVolume2 = 26;</code>
     * @return Whether the sellVolume2 field is set.
     */
    @java.lang.Override
    public boolean hasSellVolume2() {
      return ((bitField0_ & 0x02000000) != 0);
    }
    /**
     * <code>optional int64 SellVolume2 = 26;</code>
     * @return The sellVolume2.
     */
    @java.lang.Override
    public long getSellVolume2() {
      return sellVolume2_;
    }

    public static final int SELLVOLUME3_FIELD_NUMBER = 27;
    /**
     * <code>optional int64 SellVolume3 = 27;</code>
     * @return Whether the sellVolume3 field is set.
     */
    @java.lang.Override
    public boolean hasSellVolume3() {
      return ((bitField0_ & 0x04000000) != 0);
    }
    /**
     * <code>optional int64 SellVolume3 = 27;</code>
     * @return The sellVolume3.
     */
    @java.lang.Override
    public long getSellVolume3() {
      return sellVolume3_;
    }

    public static final int SELLVOLUME4_FIELD_NUMBER = 28;
    /**
     * <code>optional int64 SellVolume4 = 28;</code>
     * @return Whether the sellVolume4 field is set.
     */
    @java.lang.Override
    public boolean hasSellVolume4() {
      return ((bitField0_ & 0x08000000) != 0);
    }
    /**
     * <code>optional int64 SellVolume4 = 28;</code>
     * @return The sellVolume4.
     */
    @java.lang.Override
    public long getSellVolume4() {
      return sellVolume4_;
    }

    public static final int SELLVOLUME5_FIELD_NUMBER = 29;
    /**
     * <code>optional int64 SellVolume5 = 29;</code>
     * @return Whether the sellVolume5 field is set.
     */
    @java.lang.Override
    public boolean hasSellVolume5() {
      return ((bitField0_ & 0x10000000) != 0);
    }
    /**
     * <code>optional int64 SellVolume5 = 29;</code>
     * @return The sellVolume5.
     */
    @java.lang.Override
    public long getSellVolume5() {
      return sellVolume5_;
    }
    /**
     * <code>optional double AveragePrice = 30;</code>
     * @return Whether the averagePrice field is set.
     */
    @java.lang.Override
    public boolean hasAveragePrice() {
      return ((bitField0_ & 0x20000000) != 0);
    }
    /**
     * <code>optional double AveragePrice = 30;</code>
     * @return The averagePrice.
     */
    @java.lang.Override
    public double getAveragePrice() {
      return averagePrice_;
    }

    public static final int TRADINGDAY_FIELD_NUMBER = 31;
    /**
     * <code>optional string TradingDay = 31;</code>
     * @return Whether the tradingDay field is set.
     */
    @java.lang.Override
    public boolean hasTradingDay() {
      return ((bitField0_ & 0x40000000) != 0);
    }
    /**
     * <code>optional string TradingDay = 31;</code>
     * @return The tradingDay.
     */
    @java.lang.Override
    public java.lang.String getTradingDay() {
      java.lang.Object ref = tradingDay_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          tradingDay_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string TradingDay = 31;</code>
     * @return The bytes for tradingDay.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTradingDayBytes() {
      java.lang.Object ref = tradingDay_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        tradingDay_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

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

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeUInt64(1, iD_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeDouble(3, openPrice_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeDouble(4, highestPrice_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeDouble(5, lowestPrice_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeDouble(6, lastPrice_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt64(7, volume_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeDouble(8, amount_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt64(9, tickCount_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeDouble(10, buyPrice1_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeDouble(11, buyPrice2_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeDouble(12, buyPrice3_);
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeDouble(13, buyPrice4_);
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeDouble(14, buyPrice5_);
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeInt64(15, buyVolume1_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeInt64(16, buyVolume2_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeInt64(17, buyVolume3_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeInt64(18, buyVolume4_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeInt64(19, buyVolume5_);
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeDouble(20, sellPrice1_);
      }
      if (((bitField0_ & 0x00100000) != 0)) {
        output.writeDouble(21, sellPrice2_);
      }
      if (((bitField0_ & 0x00200000) != 0)) {
        output.writeDouble(22, sellPrice3_);
      }
      if (((bitField0_ & 0x00400000) != 0)) {
        output.writeDouble(23, sellPrice4_);
      }
      if (((bitField0_ & 0x00800000) != 0)) {
        output.writeDouble(24, sellPrice5_);
      }
      if (((bitField0_ & 0x01000000) != 0)) {
        output.writeInt64(25, sellVolume1_);
      }
      if (((bitField0_ & 0x02000000) != 0)) {
        output.writeInt64(26, sellVolume2_);
      }
      if (((bitField0_ & 0x04000000) != 0)) {
        output.writeInt64(27, sellVolume3_);
      }
      if (((bitField0_ & 0x08000000) != 0)) {
        output.writeInt64(28, sellVolume4_);
      }
      if (((bitField0_ & 0x10000000) != 0)) {
        output.writeInt64(29, sellVolume5_);
      }
      if (((bitField0_ & 0x20000000) != 0)) {
        output.writeDouble(30, averagePrice_);
      }
      if (((bitField0_ & 0x40000000) != 0)) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 31, tradingDay_);
      }
      getUnknownFields().writeTo(output);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static landania.Datadyna.DataDyna parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static landania.Datadyna.DataDyna parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static landania.Datadyna.DataDyna parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static landania.Datadyna.DataDyna parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static landania.Datadyna.DataDyna parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(landania.Datadyna.DataDyna prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    // @@protoc_insertion_point(class_scope:landania.DataDyna)
    private static final landania.Datadyna.DataDyna DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new landania.Datadyna.DataDyna();
    }

    public static landania.Datadyna.DataDyna getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Deprecated public static final com.google.protobuf.Parser<DataDyna>
        PARSER = new com.google.protobuf.AbstractParser<DataDyna>() {
      @java.lang.Override
      public DataDyna parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        Builder builder = newBuilder();
        try {
          builder.mergeFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(e)
              .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
      }
    };

    public static com.google.protobuf.Parser<DataDyna> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<DataDyna> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public landania.Datadyna.DataDyna getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    }

  /**
   * Flags carried with dynamic data records; each constant holds its fixed wire number in value.
   */
  public enum DynaDataFlag
      implements com.google.protobuf.ProtocolMessageEnum {
    Data_Is_Static(1),
    Data_To_Get_Full(2),
    ;

    public static final int Data_Is_Static_VALUE = 1;
    public static final int Data_To_Get_Full_VALUE = 2;


    public final int getNumber() {
      return value;
    }

    /**
     * Kept only as a delegate to forNumber, so it shares the same null result for unknown numbers.
     */
    @Deprecated
    public static DynaDataFlag valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a wire number to its constant; the numbers 1 and 2 are fixed by the constructor
     * arguments, not by declaration order.
     */
    public static DynaDataFlag forNumber(int value) {
      switch (value) {
        case 1: return Data_Is_Static;
        case 2: return Data_To_Get_Full;
        // Any number other than 1 or 2 yields null rather than an exception, so callers must check
        // for null on unknown wire values.
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DynaDataFlag>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup table handed to the protobuf runtime; it defers to forNumber, so unknown numbers come
     * back as null here too.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DynaDataFlag> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DynaDataFlag>() {
            public DynaDataFlag findValueByNumber(int number) {
              return DynaDataFlag.forNumber(number);
            }
          };

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on declaration order matching the descriptor's value order, because ordinal() is
      // used as the index.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // This enum is the first enum type declared in the file's descriptor; adding an enum type
      // ahead of it would shift this index.
      return Datadyna.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once because values() returns a new array on every call.
     */
    private static final DynaDataFlag[] VALUES = values();

    public static DynaDataFlag valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum type, since its index would otherwise
      // select an unrelated constant from VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Indexes the cached values() array by the descriptor's position, so enum constants must
      // stay in the same order as the values of the descriptor's enum type.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private DynaDataFlag(int value) {
      this.value = value;
    }
  }

  /**
   * Read access shared by DataDyna and its Builder; each optional field pairs a has-method, which
   * reports whether the field was set, with a getter that returns the default when it was not.
   */
  public interface DataDynaOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    boolean hasID();
    long getID();

    boolean hasTime();
    long getTime();

    boolean hasOpenPrice();
    double getOpenPrice();

    boolean hasHighestPrice();
    double getHighestPrice();

    boolean hasLowestPrice();
    double getLowestPrice();

    boolean hasLastPrice();
    double getLastPrice();

    boolean hasVolume();
    long getVolume();

    boolean hasAmount();
    double getAmount();

    boolean hasTickCount();
    long getTickCount();

    boolean hasBuyPrice1();
    double getBuyPrice1();

    boolean hasBuyPrice2();
    double getBuyPrice2();

    boolean hasBuyPrice3();
    double getBuyPrice3();

    boolean hasBuyPrice4();
    double getBuyPrice4();

    boolean hasBuyPrice5();
    double getBuyPrice5();

    boolean hasBuyVolume1();
    long getBuyVolume1();

    boolean hasBuyVolume2();
    long getBuyVolume2();

    boolean hasBuyVolume3();
    long getBuyVolume3();

    boolean hasBuyVolume4();
    long getBuyVolume4();

    boolean hasBuyVolume5();
    long getBuyVolume5();

    boolean hasSellPrice1();
    double getSellPrice1();

    boolean hasSellPrice2();
    double getSellPrice2();

    boolean hasSellPrice3();
    double getSellPrice3();

    boolean hasSellPrice4();
    double getSellPrice4();

    boolean hasSellPrice5();
    double getSellPrice5();

    boolean hasSellVolume1();
    long getSellVolume1();

    boolean hasSellVolume2();
    long getSellVolume2();

    boolean hasSellVolume3();
    long getSellVolume3();

    boolean hasSellVolume4();
    long getSellVolume4();

    boolean hasSellVolume5();
    long getSellVolume5();

    boolean hasAveragePrice();
    double getAveragePrice();

    boolean hasTradingDay();
    /**
     * Returns the trading day decoded as UTF-8 text; getTradingDayBytes gives the same field as
     * raw bytes.
     */
    String getTradingDay();
    com.google.protobuf.ByteString
        getTradingDayBytes();
  }
}

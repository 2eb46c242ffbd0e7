/*
 * Defines a message type with nine numeric fields: a trading day and a time as 64-bit integers,
 * high, open, low and close prices as doubles, a 64-bit volume, a double amount and a 64-bit tick
 * count. Each field has its own presence bit. The outer static block builds the file descriptor
 * once and derives the message descriptor and reflection accessor table, which both Kline and its
 * Builder read. Values come in through Builder setters or through PARSER, which decodes wire
 * bytes. writeTo and getSerializedSize turn a Kline back into bytes.
 */
package quote;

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

/**
 * Holds the descriptor state shared by the message and its builder. Nothing here can be
 * instantiated or changed from outside.
 */
public final class KlineOuterClass {
  /**
   * Assigned once, from the assigner callback while the static block runs. Any static method call
   * first triggers that block, so callers see it filled.
   */
  private static Descriptors.FileDescriptor fileDescriptor;
  
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  // The name that generated files call on the outer classes they import.
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return getFileDescriptor();
  }
  
  /**
   * The single message type of the file. Kline.getDescriptor, Builder.getDescriptor and
   * Builder.getDescriptorForType all return this one object.
   */
  private static final Descriptors.Descriptor klineDescriptor;
  /**
   * Reflection table for Kline and Builder. It only binds to actual methods on the first
   * internalGetFieldAccessorTable call.
   */
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  
  static {
    // Serialized form of the schema file. It must agree with the field numbers, wire types and
    // names used throughout this class, so a change to the schema needs matching changes in the
    // parser, writer and accessors below.
    String[] descriptorData = { "\n\021quote/kline.proto\022\005quote\"\224\001\n\005Kline\022\022\n\nTradingDay\030\001 \001(\003\022\f\n\004Time\030\002 \001(\003\022\f\n\004High\030\003 \001(\001\022\f\n\004Open\030\004 \001(\001\022\013\n\003Low\030\005 \001(\001\022\r\n\005Close\030\006 \001(\001\022\016\n\006Volume\030\007 \001(\003\022\016\n\006Amount\030\b \001(\001\022\021\n\tTickCount\030\t \001(\003" };
    // The library hands the finished descriptor to this callback instead of returning it.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          // Storing it here is what lets the following lines read the descriptor through
          // getFileDescriptor.
          KlineOuterClass.fileDescriptor = root;
          // Returning null means no extension registry is needed for this file.
          return null;
        }
      };
    // The empty array means the file depends on no other descriptor. This call must come before
    // klineDescriptor is read, since the callback is what fills fileDescriptor.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    // Takes the message at index 0, the Kline type, which every other member of this class
    // describes.
    klineDescriptor = getFileDescriptor().getMessageTypes().get(0);
    // Order must follow the descriptor's field order, and each name must match the get, has, set
    // and clear methods below. The accessor table pairs field index i with name i and finds those
    // methods by name through reflection.
    String[] fieldNames = { "TradingDay", "Time", "High", "Open", "Low", "Close", "Volume", "Amount", "TickCount" };
    // Built from the descriptor and names now; the reflective lookup of methods waits until first
    // use.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(klineDescriptor, fieldNames);
  }
  
  /**
   * Immutable once handed out. Its fields are written only by the constructors, the parsing
   * constructor and Builder.buildPartial, which all run before any caller holds the instance.
   */
  public static final class Kline
    extends GeneratedMessageV3
    implements KlineOuterClass.KlineOrBuilder
  {
    private static final long serialVersionUID = 0L;
    
    /**
     * One presence bit per field, from bit 0 (0x1) for trading day up to bit 8 (0x100) for tick
     * count. A field counts as set only when its bit is on, so a field explicitly set to 0 is
     * still written, hashed and compared.
     */
    private int bitField0_;
    
    /**
     * The field numbers here are for callers only. The wire format comes from the descriptor and
     * the literal numbers in writeTo and the parsing constructor, so changing a constant alone
     * changes nothing on the wire.
     */
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    
    private long tradingDay_;
    
    /**
     * Reads bit 0. A field set to 0 reports true, while an unset one reports false even though
     * getTradingDay also returns 0.
     */
    @Override
    public boolean hasTradingDay() {
      return ((this.bitField0_ & 0x1) == 1);
    }
    
    @Override
    public long getTradingDay() {
      return this.tradingDay_;
    }
    
    public static final int TIME_FIELD_NUMBER = 2;
    
    private long time_;
    
    @Override
    public boolean hasTime() {
      return ((this.bitField0_ & 0x2) == 2);
    }
    
    @Override
    public long getTime() {
      return this.time_;
    }
    
    public static final int HIGH_FIELD_NUMBER = 3;
    
    private double high_;
    
    @Override
    public boolean hasHigh() {
      return ((this.bitField0_ & 0x4) == 4);
    }
    
    @Override
    public double getHigh() {
      return this.high_;
    }
    
    public static final int OPEN_FIELD_NUMBER = 4;
    
    private double open_;
    
    @Override
    public boolean hasOpen() {
      return ((this.bitField0_ & 0x8) == 8);
    }
    
    @Override
    public double getOpen() {
      return this.open_;
    }
    
    public static final int LOW_FIELD_NUMBER = 5;
    
    private double low_;
    
    @Override
    public boolean hasLow() {
      // 0x10 is bit 4, and 16 is the same mask written in decimal, so the test is true only when
      // the low bit is on.
      return ((this.bitField0_ & 0x10) == 16);
    }
    
    @Override
    public double getLow() {
      return this.low_;
    }
    
    public static final int CLOSE_FIELD_NUMBER = 6;
    
    private double close_;
    
    @Override
    public boolean hasClose() {
      return ((this.bitField0_ & 0x20) == 32);
    }
    
    @Override
    public double getClose() {
      return this.close_;
    }
    
    public static final int VOLUME_FIELD_NUMBER = 7;
    
    private long volume_;
    
    @Override
    public boolean hasVolume() {
      return ((this.bitField0_ & 0x40) == 64);
    }
    
    @Override
    public long getVolume() {
      return this.volume_;
    }
    
    public static final int AMOUNT_FIELD_NUMBER = 8;
    
    private double amount_;
    
    @Override
    public boolean hasAmount() {
      return ((this.bitField0_ & 0x80) == 128);
    }
    
    @Override
    public double getAmount() {
      return this.amount_;
    }
    
    public static final int TICKCOUNT_FIELD_NUMBER = 9;
    
    private long tickCount_;
    
    @Override
    public boolean hasTickCount() {
      return ((this.bitField0_ & 0x100) == 256);
    }
    
    @Override
    public long getTickCount() {
      return this.tickCount_;
    }
    
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    
    @Override
    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1) {
        return true;
      }
      if (b == 0) {
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 0x1) == 1) {
        // Emits tag 1 << 3 | 0 = 8, then the value as a varint. A negative value is sign-extended
        // to 64 bits and so always takes ten bytes.
        output.writeInt64(1, this.tradingDay_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeInt64(2, this.time_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        // Emits tag 3 << 3 | 1 = 25, then eight little-endian bytes. That is the tag the parsing
        // constructor matches for high.
        output.writeDouble(3, this.high_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        output.writeDouble(4, this.open_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        output.writeDouble(5, this.low_);
      }
      if ((this.bitField0_ & 0x20) == 32) {
        output.writeDouble(6, this.close_);
      }
      if ((this.bitField0_ & 0x40) == 64) {
        output.writeInt64(7, this.volume_);
      }
      
      if ((this.bitField0_ & 0x80) == 128) {
        output.writeDouble(8, this.amount_);
      }
      if ((this.bitField0_ & 0x100) == 256) {
        output.writeInt64(9, this.tickCount_);
      }
      // Re-emits fields this class has no case for, exactly as they were read.
      this.unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
      int i = this.memoizedSize;
      if (i != -1) {
        return i;
      }
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i += CodedOutputStream.computeInt64Size(1, this.tradingDay_);
      }
      if ((this.bitField0_ & 0x2) == 2) {
        i += CodedOutputStream.computeInt64Size(2, this.time_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        i += CodedOutputStream.computeDoubleSize(3, this.high_);
      }
      if ((this.bitField0_ & 0x8) == 8) {
        i += CodedOutputStream.computeDoubleSize(4, this.open_);
      }
      if ((this.bitField0_ & 0x10) == 16) {
        i += CodedOutputStream.computeDoubleSize(5, this.low_);
      }
      if ((this.bitField0_ & 0x20) == 32) {
        i += CodedOutputStream.computeDoubleSize(6, this.close_);
      }
      if ((this.bitField0_ & 0x40) == 64) {
        i += CodedOutputStream.computeInt64Size(7, this.volume_);
      }
      if ((this.bitField0_ & 0x80) == 128) {
        i += CodedOutputStream.computeDoubleSize(8, this.amount_);
      }
      if ((this.bitField0_ & 0x100) == 256) {
        i += CodedOutputStream.computeInt64Size(9, this.tickCount_);
      }
      // Adds the unknown-field bytes before caching, so the stored value equals exactly what
      // writeTo emits.
      this.memoizedSize = (i += this.unknownFields.getSerializedSize());
      return i;
    }
    
    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Kline)) {
        return super.equals(other);
      }
      KlineOuterClass.Kline kline = (KlineOuterClass.Kline)other;
      boolean bool = true;
      // Once a mismatch sets bool to false, each later block is skipped, so the remaining fields
      // are not compared.
      if (bool) {
        bool = hasTradingDay() == kline.hasTradingDay();
        if (hasTradingDay()) {
          bool &= getTradingDay() == kline.getTradingDay(); }
      }
      if (bool) {
        bool = hasTime() == kline.hasTime();
        if (hasTime()) {
          bool &= getTime() == kline.getTime(); }
      }
      if (bool) {
        bool = hasHigh() == kline.hasHigh();
        if (hasHigh()) {
          // Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ;
          // hashCode uses the same representation, which keeps the two consistent.
          bool &= Double.doubleToLongBits(getHigh()) == 
            Double.doubleToLongBits(kline.getHigh()); }
      }
      if (bool) {
        bool = hasOpen() == kline.hasOpen();
        if (hasOpen()) {
          bool &= Double.doubleToLongBits(getOpen()) == 
            Double.doubleToLongBits(kline.getOpen()); }
      }
      if (bool) {
        bool = hasLow() == kline.hasLow();
        if (hasLow()) {
          bool &= Double.doubleToLongBits(getLow()) == 
            Double.doubleToLongBits(kline.getLow()); }
      }
      if (bool) {
        bool = hasClose() == kline.hasClose();
        if (hasClose()) {
          bool &= Double.doubleToLongBits(getClose()) == 
            Double.doubleToLongBits(kline.getClose()); }
      }
      if (bool) {
        bool = hasVolume() == kline.hasVolume();
        if (hasVolume()) {
          bool &= getVolume() == kline.getVolume(); }
      }
      if (bool) {
        bool = hasAmount() == kline.hasAmount();
        if (hasAmount()) {
          bool &= Double.doubleToLongBits(getAmount()) == 
            Double.doubleToLongBits(kline.getAmount()); }
      }
      if (bool) {
        bool = hasTickCount() == kline.hasTickCount();
        if (hasTickCount()) {
          bool &= getTickCount() == kline.getTickCount(); }
      }
      bool &= this.unknownFields.equals(kline.unknownFields);
      return bool;
    }
    
    @Override
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      }int i = 41;
      i = 19 * i + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        // Mixing in the field number makes the same value in different fields hash differently.
        // Absent fields add nothing, matching equals, which ignores them.
        i = 37 * i + 1;
        i = 53 * i + Internal.hashLong(getTradingDay());
      }
      if (hasTime()) {
        i = 37 * i + 2;
        i = 53 * i + Internal.hashLong(getTime());
      }
      if (hasHigh()) {
        i = 37 * i + 3;
        // Hashes the double's bit pattern, the same form equals compares.
        i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getHigh()));
      }
      if (hasOpen()) {
        i = 37 * i + 4;
        i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getOpen()));
      }
      if (hasLow()) {
        i = 37 * i + 5;
        i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getLow()));
      }
      if (hasClose()) {
        i = 37 * i + 6;
        i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getClose()));
      }
      if (hasVolume()) {
        i = 37 * i + 7;
        i = 53 * i + Internal.hashLong(getVolume());
      }
      if (hasAmount()) {
        i = 37 * i + 8;
        i = 53 * i + Internal.hashLong(Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        i = 37 * i + 9;
        i = 53 * i + Internal.hashLong(getTickCount());
      }
      i = i * 29 + this.unknownFields.hashCode();
      this.memoizedHashCode = i;
      return i;
    }
    
    /**
     * Every parseFrom overload delegates to PARSER. The ByteString and byte-array forms throw
     * InvalidProtocolBufferException on malformed bytes. The stream forms go through
     * parseWithIOException so that read failures surface as plain IOException.
     */
    public static KlineOuterClass.Kline parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (KlineOuterClass.Kline)PARSER.parseFrom(data);
    }
    
    public static KlineOuterClass.Kline parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (KlineOuterClass.Kline)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static KlineOuterClass.Kline parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (KlineOuterClass.Kline)PARSER.parseFrom(data);
    }
    
    public static KlineOuterClass.Kline parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (KlineOuterClass.Kline)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static KlineOuterClass.Kline parseFrom(InputStream input) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static KlineOuterClass.Kline parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Reads a varint length prefix, then exactly that many bytes, so messages written one after
     * another can be read back one at a time. It returns null when the stream is already at its
     * end.
     */
    public static KlineOuterClass.Kline parseDelimitedFrom(InputStream input) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static KlineOuterClass.Kline parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static KlineOuterClass.Kline parseFrom(CodedInputStream input) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static KlineOuterClass.Kline parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (KlineOuterClass.Kline)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    
    public Builder newBuilderForType() {
      return newBuilder();
    }
    
    /**
     * Starts from an empty Builder, because toBuilder on the default instance skips the merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    /**
     * Copies the prototype's set fields and unknown fields into a fresh Builder. Later changes to
     * the Builder never reach the prototype, which is immutable.
     */
    public static Builder newBuilder(KlineOuterClass.Kline prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
      // The identity check avoids merging the default instance, which has no bits set and would
      // add nothing.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    
    /**
     * Used by the library for nested builders. onChanged in the setters notifies this parent when
     * fields change.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static KlineOuterClass.Kline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    @Deprecated
    public static final Parser<KlineOuterClass.Kline> PARSER = new AbstractParser() {
        @Override
        public KlineOuterClass.Kline parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new KlineOuterClass.Kline(input, extensionRegistry);
        }
      };
    /**
     * Shared empty message with no presence bits. It is created in the static block below, after
     * PARSER, and returned wherever a default is needed.
     */
    private static final KlineOuterClass.Kline DEFAULT_INSTANCE;
    
    public static Parser<Kline> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<Kline> getParserForType() {
      return PARSER;
    }
    
    @Override
    public KlineOuterClass.Kline getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
    
    static {
      DEFAULT_INSTANCE = new KlineOuterClass.Kline();
    }

    /**
     * Sets every field to its zero default and leaves bitField0_ at 0, so the result reports no
     * field present. The parsing constructor starts from this state.
     */
    private Kline() {
        this.tradingDay_ = 0;
        this.time_ = 0;
        this.high_ = 0.0;
        this.open_ = 0.0;
        this.low_ = 0.0;
        this.close_ = 0.0;
        this.volume_ = 0;
        this.amount_ = 0.0;
        this.tickCount_ = 0;
    }


    /**
     * Used by buildPartial, which fills the values and presence bits right afterwards. The
     * superclass takes the builder's unknown fields.
     */
    private Kline(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }


    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    

    
    /**
     * Reads tags until end of input (tag 0) or an end-group tag that parseUnknownField rejects.
     * Each tag is the field number shifted left by three, ORed with the wire type: 8 is field 1 as
     * a varint, 25 is field 3 as fixed 64 bits. A repeated field number overwrites the earlier
     * value, so the last one wins. A known number arriving with another wire type matches no case
     * and is kept as an unknown field.
     */
    private Kline(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      this();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      // Loop flag: 0 keeps reading, 1 stops.
      int i = 0;
      try {
        while (i == 0) {
          int tag = input.readTag();
          switch (tag) {
          case 0: 
            i = 1;
            break;
          case 8: 
            // The bit is set before the read. If the read throws, the unfinished message attached
            // to the exception has this bit on while the value is still 0.
            this.bitField0_ |= 0x1;
            this.tradingDay_ = input.readInt64();
            break;
          case 16: 
            this.bitField0_ |= 0x2;
            this.time_ = input.readInt64();
            break;
          case 25: 
            this.bitField0_ |= 0x4;
            this.high_ = input.readDouble();
            break;
          case 33: 
            this.bitField0_ |= 0x8;
            this.open_ = input.readDouble();
            break;
          case 41: 
            this.bitField0_ |= 0x10;
            this.low_ = input.readDouble();
            break;
          case 49: 
            this.bitField0_ |= 0x20;
            this.close_ = input.readDouble();
            break;
          case 56: 
            this.bitField0_ |= 0x40;
            this.volume_ = input.readInt64();
            break;
          case 65: 
            this.bitField0_ |= 0x80;
            this.amount_ = input.readDouble();
            break;
          case 72: 
            this.bitField0_ |= 0x100;
            this.tickCount_ = input.readInt64();
            break;
          default: 
            // Unrecognized tags go into unknownFieldsBuilder so writeTo can re-emit them. A false
            // return ends the loop.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
              i = 1; break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps other read failures in the protobuf exception type, so the constructor declares
        // only one checked exception.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message carries the unknown fields
        // read so far.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Static, so callers can get the type without an instance. Reading the outer field makes sure
     * the outer static block has run.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return KlineOuterClass.klineDescriptor;
    }
    

    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // Binds the accessors on the first call and returns the same table afterwards, so Kline and
      // Builder share one reflection setup.
      return KlineOuterClass.fieldAccessorTable
        .ensureFieldAccessorsInitialized(KlineOuterClass.Kline.class, Builder.class);
    }
  
    /**
     * Mutable holder with the same fields and bit layout as Kline. Setters turn a bit on, clear
     * methods turn it off and reset the value, and buildPartial copies both into a new Kline. The
     * Builder stays usable after build, because building copies state rather than sharing it.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements KlineOuterClass.KlineOrBuilder {
      private int bitField0_;
      
      private long tradingDay_;
      
      private long time_;
      
      private double high_;
      
      private double open_;
      
      private double low_;
      
      private double close_;
      
      private long volume_;
      
      @Override
      public boolean hasTradingDay() {
        return ((this.bitField0_ & 0x1) == 1);
      }
      
      @Override
      public long getTradingDay() {
        return this.tradingDay_;
      }
      
      /**
       * Accepts any long, including 0, which still marks the field present. onChanged notifies a
       * parent builder, if there is one.
       */
      public Builder setTradingDay(long value) {
        this.bitField0_ |= 0x1;
        this.tradingDay_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTradingDay() {
        // 0xFFFFFFFE has every bit set except bit 0, so the AND turns off only the trading-day
        // bit.
        this.bitField0_ &= 0xFFFFFFFE;
        this.tradingDay_ = 0L;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasTime() {
        return ((this.bitField0_ & 0x2) == 2);
      }
      
      @Override
      public long getTime() {
        return this.time_;
      }
      
      public Builder setTime(long value) {
        this.bitField0_ |= 0x2;
        this.time_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTime() {
        // 0xFFFFFFFD clears only bit 1, the time bit.
        this.bitField0_ &= 0xFFFFFFFD;
        this.time_ = 0L;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasHigh() {
        return ((this.bitField0_ & 0x4) == 4);
      }
      
      @Override
      public double getHigh() {
        return this.high_;
      }
      
      public Builder setHigh(double value) {
        this.bitField0_ |= 0x4;
        this.high_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearHigh() {
        // 0xFFFFFFFB clears only bit 2, the high bit; resetting the value to 0.0 keeps getHigh
        // matching a fresh builder.
        this.bitField0_ &= 0xFFFFFFFB;
        this.high_ = 0.0D;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasOpen() {
        return ((this.bitField0_ & 0x8) == 8);
      }
      
      @Override
      public double getOpen() {
        return this.open_;
      }
      
      public Builder setOpen(double value) {
        this.bitField0_ |= 0x8;
        this.open_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearOpen() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.open_ = 0.0D;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasLow() {
        return ((this.bitField0_ & 0x10) == 16);
      }
      
      @Override
      public double getLow() {
        return this.low_;
      }
      
      public Builder setLow(double value) {
        this.bitField0_ |= 0x10;
        this.low_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearLow() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.low_ = 0.0D;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasClose() {
        return ((this.bitField0_ & 0x20) == 32);
      }
      
      @Override
      public double getClose() {
        return this.close_;
      }
      
      public Builder setClose(double value) {
        this.bitField0_ |= 0x20;
        this.close_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearClose() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.close_ = 0.0D;
        onChanged();
        return this;
      }
      
      @Override
      public boolean hasVolume() {
        return ((this.bitField0_ & 0x40) == 64);
      }
      
      @Override
      public long getVolume() {
        return this.volume_;
      }
      
      public Builder setVolume(long value) {
        this.bitField0_ |= 0x40;
        this.volume_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearVolume() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.volume_ = 0L;
        onChanged();
        return this;
      }
      
      private double amount_;
      
      @Override
      public boolean hasAmount() {
        return ((this.bitField0_ & 0x80) == 128);
      }
      
      @Override
      public double getAmount() {
        return this.amount_;
      }
      
      public Builder setAmount(double value) {
        this.bitField0_ |= 0x80;
        this.amount_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearAmount() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.amount_ = 0.0D;
        onChanged();
        return this;
      }
      
      private long tickCount_;
      
      @Override
      public boolean hasTickCount() {
        return ((this.bitField0_ & 0x100) == 256);
      }
      
      @Override
      public long getTickCount() {
        return this.tickCount_;
      }
      
      public Builder setTickCount(long value) {
        this.bitField0_ |= 0x100;
        this.tickCount_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearTickCount() {
        // 0xFFFFFEFF clears bit 8 (0x100), the tick-count bit; the other eight presence bits keep
        // their state.
        this.bitField0_ &= 0xFFFFFEFF;
        this.tickCount_ = 0L;
        onChanged();
        return this;
      }
      
      public static final Descriptors.Descriptor getDescriptor() {
        return KlineOuterClass.klineDescriptor;
      }
      
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return KlineOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(KlineOuterClass.Kline.class, Builder.class);
      }
      
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization() {
        if (KlineOuterClass.Kline.alwaysUseFieldBuilders) {
      	  return;
        }
      }
      
      /**
       * super.clear drops the unknown fields first. The lines below reset every value to zero and
       * turn off all nine presence bits, so the next build gives a message equal to the default
       * instance.
       */
      public Builder clear() {
        super.clear();
        this.tradingDay_ = 0L;
        this.bitField0_ &= 0xFFFFFFFE;
        this.time_ = 0L;
        this.bitField0_ &= 0xFFFFFFFD;
        this.high_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFFB;
        this.open_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFF7;
        this.low_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFEF;
        this.close_ = 0.0D;
        this.bitField0_ &= 0xFFFFFFDF;
        this.volume_ = 0L;
        this.bitField0_ &= 0xFFFFFFBF;
        this.amount_ = 0.0D;
        this.bitField0_ &= 0xFFFFFF7F;
        this.tickCount_ = 0L;
        this.bitField0_ &= 0xFFFFFEFF;
        return this;
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return KlineOuterClass.klineDescriptor;
      }
      
      public KlineOuterClass.Kline getDefaultInstanceForType() {
        return KlineOuterClass.Kline.getDefaultInstance();
      }
      
      /**
       * Kline.isInitialized always returns true, so the exception branch is not taken for this
       * type.
       */
      public KlineOuterClass.Kline build() {
        KlineOuterClass.Kline kline = buildPartial();
        if (!kline.isInitialized()) {
          throw newUninitializedMessageException(kline);
        }
        return kline;
      }
      
      /**
       * Copies every value unconditionally but each presence bit only when it is set in the
       * builder. Example: after setHigh(1.5) and setVolume(7), the builder bits are 0x4 | 0x40 =
       * 0x44. The new Kline gets bitField0_ = 0x44, high 1.5 and volume 7, with every other field
       * 0.
       */
      public KlineOuterClass.Kline buildPartial() {
        KlineOuterClass.Kline kline = new KlineOuterClass.Kline(this);
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1) {
          j |= 0x1;
        }
        kline.tradingDay_ = this.tradingDay_;
        if ((i & 0x2) == 2) {
          j |= 0x2;
        }
        kline.time_ = this.time_;
        if ((i & 0x4) == 4) {
          j |= 0x4;
        }
        kline.high_ = this.high_;
        if ((i & 0x8) == 8) {
          j |= 0x8;
        }
        kline.open_ = this.open_;
        if ((i & 0x10) == 16) {
          j |= 0x10;
        }
        kline.low_ = this.low_;
        if ((i & 0x20) == 32) {
          j |= 0x20;
        }
        kline.close_ = this.close_;
        if ((i & 0x40) == 64) {
          j |= 0x40;
        }
        kline.volume_ = this.volume_;
        if ((i & 0x80) == 128) {
          j |= 0x80;
        }
        kline.amount_ = this.amount_;
        if ((i & 0x100) == 256) {
          j |= 0x100;
        }
        kline.tickCount_ = this.tickCount_;
        // Assigned once, after all the values, from the mask built up in j.
        kline.bitField0_ = j;
        onBuilt();
        return kline;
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
      
      /**
       * A Kline takes the typed path below. Any other message goes to the reflective superclass
       * merge, which matches fields by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if ((other instanceof KlineOuterClass.Kline)) {
          return mergeFrom((KlineOuterClass.Kline)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      /**
       * Copies only the fields present in other, overwriting this builder's values for those
       * fields and leaving the rest untouched; unknown fields are appended. Merging the default
       * instance returns at once, since it has nothing set. Example: a builder with open 10 and
       * close 11, merged with a Kline holding only close 12, ends with open 10 and close 12.
       */
      public Builder mergeFrom(KlineOuterClass.Kline other) {
        if (other == KlineOuterClass.Kline.getDefaultInstance()) {
          return this;
        }
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasHigh()) {
          setHigh(other.getHigh());
        }
        if (other.hasOpen()) {
          setOpen(other.getOpen());
        }
        if (other.hasLow()) {
          setLow(other.getLow());
        }
        if (other.hasClose()) {
          setClose(other.getClose());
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
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      @Override
      public final boolean isInitialized() {
        return true;
      }
      
      /**
       * Parses a whole Kline, then merges it into this builder. On a parse error the finally block
       * still merges the partial message taken from the exception, so fields read before the error
       * end up here even though the exception is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      	KlineOuterClass.Kline kline = null;
        try {
          kline = (KlineOuterClass.Kline)KlineOuterClass.Kline.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers what the parsing constructor had filled before failing. The null check in
          // finally covers an exception that carries no message.
          kline = (KlineOuterClass.Kline)e.getUnfinishedMessage();
          // When the failure came from the underlying stream, the original IOException is rethrown
          // instead of the wrapper.
          throw e.unwrapIOException();
        } finally {
          if (kline != null) {
            mergeFrom(kline);
          }
        }
        return this;
      }
      
      public final Builder setUnknownFields(UnknownFieldSet fields) {
        return (Builder)super.setUnknownFields(fields);
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (Builder)super.mergeUnknownFields(fields);
      }
    }
  }
  
  /**
   * Read-only view shared by Kline and its Builder, so code that only reads fields can accept
   * either one.
   */
  public static abstract interface KlineOrBuilder
    extends MessageOrBuilder
  {
    /**
     * Each has method pairs with the getter after it; when it returns false, the getter returns 0
     * or 0.0.
     */
    public abstract boolean hasTradingDay();
    
    public abstract long getTradingDay();
    
    public abstract boolean hasTime();
    
    public abstract long getTime();
    
    public abstract boolean hasHigh();
    
    public abstract double getHigh();
    
    public abstract boolean hasOpen();
    
    public abstract double getOpen();
    
    public abstract boolean hasLow();
    
    public abstract double getLow();
    
    public abstract boolean hasClose();
    
    public abstract double getClose();
    
    public abstract boolean hasVolume();
    
    public abstract long getVolume();
    
    public abstract boolean hasAmount();
    
    public abstract double getAmount();
    
    public abstract boolean hasTickCount();
    
    public abstract long getTickCount();
  }
}

/*
 * Defines the protocol buffers message quote.Min, which has eight optional numeric fields (six
 * int64 and two double), together with its reading, writing and building code. The static block
 * turns the serialized descriptor into a file descriptor, a message descriptor and a reflection
 * accessor table, and both Min and its Builder read these. Bytes travel through PARSER into the
 * stream constructor of Min, which sets one presence bit for each field it reads. Builder setters
 * set the same bits, buildPartial copies them into a new immutable Min, and writeTo and
 * getSerializedSize emit only the fields whose bit is set.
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
 * Holds the static descriptor state that Min and Min.Builder both read. The static initializer has
 * to finish before either type can answer getDescriptor or any reflective field access, and the
 * JVM's class initialization ensures this.
 */
public final class MinOuterClass {
  public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  // The name that generated files call on the outer classes they import.
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return getFileDescriptor();
  }

  /**
   * Not final because it is assigned inside the assigner callback below, not directly by the
   * initializer.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

  /**
   * The descriptor of the message type at index 0 of the file. Min.getDescriptor, the Builder and
   * the accessor table all resolve to this one object.
   */
  private static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;

  /**
   * Maps descriptor fields to the has/get/set methods of Min and Builder so that reflective calls
   * such as setField work. It is bound lazily through ensureFieldAccessorsInitialized.
   */
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  static {
    // The serialized file descriptor, split over several string literals. It is handed unchanged
    // to the library, so editing it by hand would make it disagree with the parsing and writing
    // code below.
    String[] descriptorData = {"\n\017quote/min.proto\022\005quote\"\210\001\n\003Min\022\022\n"
                + "\nTradingDay\030\001 \001(\003\022\f\n\004Time\030\002 \001(\003\022\r\n\005Price\030\003 \001"
                + "(\001\022\016\n\006Volume\030\004 \001(\003\022\016\n\006Amount\030\005 \001(\001\022\021\n\tTi"
                + "ckCount\030\006 \001(\003\022\r\n\005Inner\030\007 \001(\003\022\016\n\006Outter\030\b"
                + " \001(\003"};

    // The library calls this callback once it has built the FileDescriptor, and that is the only
    // place fileDescriptor gets its value.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {

            fileDescriptor = root;
            // Returning null means no extension registry has to be filled for this file.
            return null;
          }
        };
    // The empty array tells the library that the file depends on no other descriptor files. This
    // call has to come before the messageDescriptor line, because that line reads fileDescriptor,
    // which is set only during this call.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);

    messageDescriptor = getFileDescriptor().getMessageTypes().get(0);
    // The names are in field-number order, 1 through 8, and each is matched against the accessor
    // method names (getTradingDay, setTradingDay and so on). Renaming a method without renaming
    // its entry here would break reflective access.
    fieldAccessorTable =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(messageDescriptor,
            new String[] {"TradingDay", "Time", "Price", "Volume", "Amount", "TickCount", "Inner",
                "Outter",});
  }

  /**
   * Read-only view shared by the immutable Min and its mutable Builder, so code that only reads
   * fields can accept either one. Each has method reports presence and each get method returns the
   * stored value, which is 0 when the field is absent.
   */
  public interface MinOrBuilder extends MessageOrBuilder {

    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    boolean hasTradingDay();

    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    long getTradingDay();

    /**
     * <code>optional int64 Time = 2;</code>
     */
    boolean hasTime();

    /**
     * <code>optional int64 Time = 2;</code>
     */
    long getTime();

    /**
     * <code>optional double Price = 3;</code>
     */
    boolean hasPrice();

    /**
     * <code>optional double Price = 3;</code>
     */
    double getPrice();

    /**
     * <code>optional int64 Volume = 4;</code>
     */
    boolean hasVolume();

    /**
     * <code>optional int64 Volume = 4;</code>
     */
    long getVolume();

    /**
     * <code>optional double Amount = 5;</code>
     */
    boolean hasAmount();

    /**
     * <code>optional double Amount = 5;</code>
     */
    double getAmount();

    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    boolean hasTickCount();

    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    long getTickCount();

    /**
     * <code>optional int64 Inner = 7;</code>
     */
    boolean hasInner();

    /**
     * <code>optional int64 Inner = 7;</code>
     */
    long getInner();

    /**
     * <code>optional int64 Outter = 8;</code>
     */
    boolean hasOutter();

    /**
     * <code>optional int64 Outter = 8;</code>
     */
    long getOutter();
  }

  /**
   * Protobuf type {@code quote.Min}
   */
  public static final class Min extends GeneratedMessageV3 implements MinOrBuilder {

    private static final long serialVersionUID = 0L;
    /**
     * These numbers are the field numbers written on the wire. The parser's case labels come from
     * them as (number << 3) | wire type; for example, field 1 with varint wire type 0 gives tag 8.
     */
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    public static final int TIME_FIELD_NUMBER = 2;
    public static final int PRICE_FIELD_NUMBER = 3;
    public static final int VOLUME_FIELD_NUMBER = 4;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    public static final int TICKCOUNT_FIELD_NUMBER = 6;
    public static final int INNER_FIELD_NUMBER = 7;
    public static final int OUTTER_FIELD_NUMBER = 8;
    /**
     * Every field is unset and zero here. getDefaultInstance returns this instance, newBuilder
     * starts from it, and mergeFrom(Min) recognises it by identity so it can skip work.
     */
    private static final Min DEFAULT_INSTANCE = new Min();
    @Deprecated
    public static final Parser<Min> PARSER = new AbstractParser<Min>() {
      public Min parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Min(input, extensionRegistry);
      }
    };
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Presence bits: field n uses bit 1 << (n - 1). For example, Price (field 3) is 4 and Outter
     * (field 8) is 128. A value of 0x0A (8 | 2) means that only Time and Volume are present.
     */
    private int bitField0_;
    private long tradingDay_;
    private long time_;
    private double price_;
    private long volume_;
    private double amount_;
    private long tickCount_;
    private long inner_;
    private long outter_;

    // Use Min.newBuilder() to construct.
    private Min(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Starts every value at zero with no presence bits. DEFAULT_INSTANCE uses it, and so does the
     * parsing constructor before it reads any input.
     */
    private Min() {
      tradingDay_ = 0L;
      time_ = 0L;
      price_ = 0D;
      volume_ = 0L;
      amount_ = 0D;
      tickCount_ = 0L;
      inner_ = 0L;
      outter_ = 0L;
    }

    /**
     * For parsed messages this is the set built in the parsing constructor's finally block; for
     * built messages it is the set passed on from the builder.
     */
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until the end of input, storing each known field and setting its presence bit.
     * Any other field is kept in unknownFields so that a later writeTo emits it again.
     */
    private Min(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Collects every tag not handled below. It is built in the finally block, so even a partly
      // parsed message carries the unknown fields read so far.
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, and case 0 ends the loop on that value.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              // parseUnknownField stores the field and returns true. It returns false for a tag
              // that has to stop this message (such as an end-group tag), and the loop then ends.
              if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
              break;
            // 8 = (1 << 3) | 0, so this is field 1 as a varint. If the field appears more than
            // once, each read overwrites tradingDay_, so the last value wins.
            case 8:
              bitField0_ |= 1;
              tradingDay_ = input.readInt64();
              break;
            case 16:
              bitField0_ |= 2;
              time_ = input.readInt64();
              break;
            // 25 = (3 << 3) | 1: field 3 in the 64-bit fixed wire type, which readDouble reads as
            // 8 little-endian bytes.
            case 25:
              bitField0_ |= 4;
              price_ = input.readDouble();
              break;
            case 32:
              bitField0_ |= 8;
              volume_ = input.readInt64();
              break;
            // 41 = (5 << 3) | 1, so Amount is also read as a fixed 64-bit double.
            case 41:
              bitField0_ |= 16;
              amount_ = input.readDouble();
              break;
            case 48:
              bitField0_ |= 32;
              tickCount_ = input.readInt64();
              break;
            case 56:
              bitField0_ |= 64;
              inner_ = input.readInt64();
              break;
            case 64:
              bitField0_ |= 128;
              outter_ = input.readInt64();
              break;
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so that Builder.mergeFrom(CodedInputStream) can merge
        // them before it rethrows.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type that still
        // carries the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the message never leaves this constructor with
        // its unknown fields unset.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return MinOuterClass.messageDescriptor;
    }

    /**
     * The first call binds the table's names to Min and Builder methods, and later calls reuse
     * that binding.
     */
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

      return MinOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(Min.class,
          Min.Builder.class);
    }

    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public boolean hasTradingDay() {

      // Presence is tracked apart from the value, so a field that was explicitly set to 0 still
      // reports true here.
      return (bitField0_ & 1) == 1;
    }

    /**
     * <code>optional int64 TradingDay = 1;</code>
     */
    public long getTradingDay() {

      // Returns 0 when the field is absent, so only hasTradingDay can tell an absent field from a
      // zero value.
      return tradingDay_;
    }

    /**
     * <code>optional int64 Time = 2;</code>
     */
    public boolean hasTime() {

      return (bitField0_ & 2) == 2;
    }

    /**
     * <code>optional int64 Time = 2;</code>
     */
    public long getTime() {

      return time_;
    }

    /**
     * <code>optional double Price = 3;</code>
     */
    public boolean hasPrice() {

      return (bitField0_ & 4) == 4;
    }

    /**
     * <code>optional double Price = 3;</code>
     */
    public double getPrice() {

      return price_;
    }

    /**
     * <code>optional int64 Volume = 4;</code>
     */
    public boolean hasVolume() {

      return (bitField0_ & 8) == 8;
    }

    /**
     * <code>optional int64 Volume = 4;</code>
     */
    public long getVolume() {

      return volume_;
    }

    /**
     * <code>optional double Amount = 5;</code>
     */
    public boolean hasAmount() {

      return (bitField0_ & 16) == 16;
    }

    /**
     * <code>optional double Amount = 5;</code>
     */
    public double getAmount() {

      return amount_;
    }

    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    public boolean hasTickCount() {

      return (bitField0_ & 32) == 32;
    }

    /**
     * <code>optional int64 TickCount = 6;</code>
     */
    public long getTickCount() {

      return tickCount_;
    }

    /**
     * <code>optional int64 Inner = 7;</code>
     */
    public boolean hasInner() {

      return (bitField0_ & 64) == 64;
    }

    /**
     * <code>optional int64 Inner = 7;</code>
     */
    public long getInner() {

      return inner_;
    }

    /**
     * <code>optional int64 Outter = 8;</code>
     */
    public boolean hasOutter() {

      return (bitField0_ & 128) == 128;
    }

    /**
     * <code>optional int64 Outter = 8;</code>
     */
    public long getOutter() {

      return outter_;
    }

    /**
     * No field is required, and nothing in this class sets the cache to 0, so after the first call
     * the result is true from the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the present fields in ascending field-number order; an absent field writes nothing at
     * all. getSerializedSize has to count exactly the same fields, or length-prefixed output would
     * not match what is written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeInt64(1, tradingDay_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeInt64(2, time_);
      }
      if ((bitField0_ & 4) == 4) {
        output.writeDouble(3, price_);
      }
      if ((bitField0_ & 8) == 8) {
        output.writeInt64(4, volume_);
      }
      if ((bitField0_ & 16) == 16) {
        output.writeDouble(5, amount_);
      }
      if ((bitField0_ & 32) == 32) {
        output.writeInt64(6, tickCount_);
      }
      if ((bitField0_ & 64) == 64) {
        output.writeInt64(7, inner_);
      }
      if ((bitField0_ & 128) == 128) {
        output.writeInt64(8, outter_);
      }

      // Unknown fields kept from parsing are written after the known ones, so data for fields this
      // code does not know about survives a round trip.
      unknownFields.writeTo(output);
    }

    /**
     * Adds up, for each present field, the tag size plus the value size, then the size of the
     * unknown fields. For example, Price alone takes 1 tag byte plus 8 bytes, which is 9. A
     * negative int64 such as Volume = -1 takes 1 + 10 = 11 bytes, because int64 varints
     * sign-extend to 64 bits.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means the size has not been computed yet. The message is immutable, so a cached size
      // stays valid.
      if (size != -1) {
        return size;
      }

      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt64Size(1, tradingDay_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeInt64Size(2, time_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeDoubleSize(3, price_);
      }
      if ((bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeInt64Size(4, volume_);
      }
      if ((bitField0_ & 16) == 16) {
        size += CodedOutputStream.computeDoubleSize(5, amount_);
      }
      if ((bitField0_ & 32) == 32) {
        size += CodedOutputStream.computeInt64Size(6, tickCount_);
      }
      if ((bitField0_ & 64) == 64) {
        size += CodedOutputStream.computeInt64Size(7, inner_);
      }
      if ((bitField0_ & 128) == 128) {
        size += CodedOutputStream.computeInt64Size(8, outter_);
      }

      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Min messages are equal when each field has the same presence and, where present, the
     * same value, and their unknown fields are equal. A field set to 0 is not equal to the same
     * field left absent.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Min)) {
        // For objects that are not Min, the superclass decides, comparing by descriptor and
        // reflected field values.
        return super.equals(obj);
      }
      Min other = (Min) obj;

      boolean result = true;
      result = result && (hasTradingDay() == other.hasTradingDay());
      if (hasTradingDay()) {
        result = result && (getTradingDay() == other.getTradingDay());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime() == other.getTime());
      }
      result = result && (hasPrice() == other.hasPrice());
      if (hasPrice()) {
        // Compares bit patterns, not values with ==, so NaN equals NaN while 0.0 and -0.0 are
        // different. hashCode hashes the same bits, which keeps the two methods consistent.
        result = result && (Double.doubleToLongBits(getPrice()) == Double
            .doubleToLongBits(other.getPrice()));
      }
      result = result && (hasVolume() == other.hasVolume());
      if (hasVolume()) {
        result = result && (getVolume() == other.getVolume());
      }
      result = result && (hasAmount() == other.hasAmount());
      if (hasAmount()) {
        result = result && (Double.doubleToLongBits(getAmount()) == Double
            .doubleToLongBits(other.getAmount()));
      }
      result = result && (hasTickCount() == other.hasTickCount());
      if (hasTickCount()) {
        result = result && (getTickCount() == other.getTickCount());
      }
      result = result && (hasInner() == other.hasInner());
      if (hasInner()) {
        result = result && (getInner() == other.getInner());
      }
      result = result && (hasOutter() == other.hasOutter());
      if (hasOutter()) {
        result = result && (getOutter() == other.getOutter());
      }
      // Unknown fields count too, so two messages with the same known fields but different unknown
      // data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Mixes in the descriptor, then the field number and value of each present field, then the
     * unknown fields. Absent fields add nothing, which matches equals ignoring the values of
     * absent fields.
     */
    @Override
    public int hashCode() {
      // 0 means not yet computed. Because the message is immutable, the first result is stored and
      // reused.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }

      int hash = 41;
      // Including the descriptor's hash keeps messages of other types with similar field values
      // from hashing alike.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        // Hashing the field number as well as the value means the same value in two different
        // fields changes the hash in different ways.
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTradingDay());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTime());
      }
      if (hasPrice()) {
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        // Doubles are hashed through their long bit pattern, matching the bit comparison in
        // equals.
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getPrice()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        hash = (37 * hash) + TICKCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getTickCount());
      }
      if (hasInner()) {
        hash = (37 * hash) + INNER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getInner());
      }
      if (hasOutter()) {
        hash = (37 * hash) + OUTTER_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getOutter());
      }
      // Unknown fields are mixed in last, just as equals compares them last.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed bytes; an empty input yields a message
     * with no fields present.
     */
    public static Min parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Min parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Min parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Min parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * parseWithIOException turns a wrapped parse failure back into a plain IOException for stream
     * callers.
     */
    public static Min parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Min parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one Min. This lets
     * several messages be read one after another from a single stream.
     */
    public static Min parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Min parseDelimitedFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Min parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Min parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Each call returns a new, empty Builder, because toBuilder on DEFAULT_INSTANCE skips the
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts empty and then copies only the fields that are present in the prototype.
     */
    public static Builder newBuilder(Min prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      // A message other than the default is copied into the new builder through mergeFrom(Min), so
      // presence bits carry over as well.
      return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used by the library when this message is nested in a parent builder, so that changes here
     * can notify that parent.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    public static Min getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<Min> parser() {
      return PARSER;
    }

    public com.google.protobuf.Parser<Min> getParserForType() {
      return PARSER;
    }

    public Min getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code quote.Min}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder>
        implements MinOrBuilder {

      /**
       * Same bit layout as Min.bitField0_. buildPartial copies these bits into the new message.
       */
      private int bitField0_;
      private long tradingDay_;
      private long time_;
      private double price_;
      private long volume_;
      private double amount_;
      private long tickCount_;
      private long inner_;
      private long outter_;

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {

        return MinOuterClass.messageDescriptor;
      }

      /**
       * Shares the message's accessor table, because the table was bound to both Min.class and
       * Min.Builder.class.
       */
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

        return MinOuterClass.fieldAccessorTable.ensureFieldAccessorsInitialized(Min.class,
            Min.Builder.class);
      }

      // Construct using quote.MinOuterClass.Min.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (MinOuterClass.Min.alwaysUseFieldBuilders) {
        }
      }

      /**
       * Resets every value to 0 and clears its presence bit. super.clear resets state held by the
       * superclass, including the unknown fields.
       */
      public Builder clear() {
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        price_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        tickCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        inner_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        outter_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return MinOuterClass.messageDescriptor;
      }

      public Min getDefaultInstanceForType() {
        return MinOuterClass.Min.getDefaultInstance();
      }

      /**
       * Since isInitialized is true for Min, this throw is not reached for this message type, and
       * build returns the same result as buildPartial.
       */
      public Min build() {
        Min result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates a new Min and copies all eight values along with the presence bits. The builder
       * stays usable, and further changes to it do not touch the returned message.
       */
      public Min buildPartial() {
        Min result = new Min(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) == 0x00000001) {
          to_bitField0_ |= 1;
        }
        // Values are copied whether or not their bit is set. An unset field holds 0 after clear or
        // clearTradingDay, so copying it does no harm.
        result.tradingDay_ = tradingDay_;
        if ((from_bitField0_ & 0x00000002) == 0x00000002) {
          to_bitField0_ |= 2;
        }
        result.time_ = time_;
        if ((from_bitField0_ & 0x00000004) == 0x00000004) {
          to_bitField0_ |= 4;
        }
        result.price_ = price_;
        if ((from_bitField0_ & 0x00000008) == 0x00000008) {
          to_bitField0_ |= 8;
        }
        result.volume_ = volume_;
        if ((from_bitField0_ & 0x00000010) == 0x00000010) {
          to_bitField0_ |= 16;
        }
        result.amount_ = amount_;
        if ((from_bitField0_ & 0x00000020) == 0x00000020) {
          to_bitField0_ |= 32;
        }
        result.tickCount_ = tickCount_;
        if ((from_bitField0_ & 0x00000040) == 0x00000040) {
          to_bitField0_ |= 64;
        }
        result.inner_ = inner_;
        if ((from_bitField0_ & 0x00000080) == 0x00000080) {
          to_bitField0_ |= 128;
        }
        result.outter_ = outter_;
        // The result's presence bits equal the builder's bits for fields 1 through 8.
        result.bitField0_ = to_bitField0_;
        // Tells the superclass the builder has produced a message, so later change notifications
        // to a parent behave as expected.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }

      public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return (Builder) super.setField(field, value);
      }

      public Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      public Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }

      public Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }

      /**
       * Takes the typed fast path when given a Min, and otherwise falls back to the superclass's
       * reflective, field-by-field merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Min) {
          return mergeFrom((Min) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields present in other, and each copied field overwrites the value here
       * and sets its bit. Fields absent in other keep their current values.
       */
      public Builder mergeFrom(Min other) {
        // Comparing by identity with the default instance skips merging a message known to have no
        // fields.
        if (other == MinOuterClass.Min.getDefaultInstance()) {
          return this;
        }
        // A present field that holds 0 is still copied, so merging can replace a nonzero value
        // here with 0.
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (other.hasPrice()) {
          setPrice(other.getPrice());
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
        if (other.hasInner()) {
          setInner(other.getInner());
        }
        if (other.hasOutter()) {
          setOutter(other.getOutter());
        }
        // Unknown fields from other are merged into this builder's set, not replacing it.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole Min from the stream and merges it. If parsing fails, the fields read before
       * the error are still merged, then the exception is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MinOuterClass.Min parsedMessage = null;
        try {
          parsedMessage = MinOuterClass.Min.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The constructor attached the partly filled message to the exception, and this recovers
          // it so that the finally block can merge it.
          parsedMessage = (MinOuterClass.Min) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            // Runs on success and on failure. parsedMessage is null only if the exception carried
            // no partial message.
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public boolean hasTradingDay() {

        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public long getTradingDay() {

        return tradingDay_;
      }

      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder setTradingDay(long value) {
        // Sets the presence bit as well as the value, so even setTradingDay(0) makes hasTradingDay
        // true and writeTo emit the field.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder clearTradingDay() {
        // Clears the bit and resets the value to 0, so a later build omits the field when writing.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Time = 2;</code>
       */
      public boolean hasTime() {

        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      /**
       * <code>optional int64 Time = 2;</code>
       */
      public long getTime() {

        return time_;
      }

      /**
       * <code>optional int64 Time = 2;</code>
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Time = 2;</code>
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>optional double Price = 3;</code>
       */
      public boolean hasPrice() {

        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      /**
       * <code>optional double Price = 3;</code>
       */
      public double getPrice() {

        return price_;
      }

      /**
       * <code>optional double Price = 3;</code>
       */
      public Builder setPrice(double value) {
        bitField0_ |= 0x00000004;
        price_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional double Price = 3;</code>
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public boolean hasVolume() {

        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public long getVolume() {

        return volume_;
      }

      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000008;
        volume_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Volume = 4;</code>
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>optional double Amount = 5;</code>
       */
      public boolean hasAmount() {

        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      /**
       * <code>optional double Amount = 5;</code>
       */
      public double getAmount() {

        return amount_;
      }

      /**
       * <code>optional double Amount = 5;</code>
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000010;
        amount_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional double Amount = 5;</code>
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        amount_ = 0D;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public boolean hasTickCount() {

        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public long getTickCount() {

        return tickCount_;
      }

      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public Builder setTickCount(long value) {
        bitField0_ |= 0x00000020;
        tickCount_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 TickCount = 6;</code>
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public boolean hasInner() {

        return ((bitField0_ & 0x00000040) == 0x00000040);
      }

      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public long getInner() {

        return inner_;
      }

      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public Builder setInner(long value) {
        bitField0_ |= 0x00000040;
        inner_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Inner = 7;</code>
       */
      public Builder clearInner() {
        bitField0_ = (bitField0_ & ~0x00000040);
        inner_ = 0L;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public boolean hasOutter() {

        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public long getOutter() {

        return outter_;
      }

      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public Builder setOutter(long value) {
        bitField0_ |= 0x00000080;
        outter_ = value;
        onChanged();
        return this;
      }

      /**
       * <code>optional int64 Outter = 8;</code>
       */
      public Builder clearOutter() {
        bitField0_ = (bitField0_ & ~0x00000080);
        outter_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Overridden only to return the Builder type, so chained calls keep their type.
       */
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}

/*
 * Holds a protobuf message type, quote.Kline, with nine optional scalar fields: int64 TradingDay,
 * Time, Volume and TickCount, and double High, Open, Low, Close and Amount. A Kline is filled
 * once, either by its Builder's setters and mergeFrom or by the private parsing constructor that
 * PARSER and every parseFrom overload lead to, and is not changed afterwards. Kline and Builder
 * each keep one int, bitField0_, with one presence bit per field, and hasX, writeTo,
 * getSerializedSize, equals, hashCode, buildPartial and mergeFrom all read it. The outer class's
 * static block must build the file descriptor before getDescriptor or the field accessor table is
 * used for reflection.
 */
package com.lorneza.app.stock.protobuf.quote;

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

/**
 * Outer holder for the message classes and for the static descriptor state that the block at the
 * bottom of the class initializes.
 */
public final class KlineOuterClass {
  /**
   * Read-only view shared by Kline and its Builder, so code can read either one. Each hasX reports
   * whether the field is present, and each getX returns 0 when it is absent, so a present 0 can
   * only be told apart from absence through hasX.
   */
  public interface KlineOrBuilder extends
      // @@protoc_insertion_point(interface_extends:quote.Kline)
      MessageOrBuilder {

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
     * <code>optional double High = 3;</code>
     */
    boolean hasHigh();
    /**
     * <code>optional double High = 3;</code>
     */
    double getHigh();

    /**
     * <code>optional double Open = 4;</code>
     */
    boolean hasOpen();
    /**
     * <code>optional double Open = 4;</code>
     */
    double getOpen();

    /**
     * <code>optional double Low = 5;</code>
     */
    boolean hasLow();
    /**
     * <code>optional double Low = 5;</code>
     */
    double getLow();

    /**
     * <code>optional double Close = 6;</code>
     */
    boolean hasClose();
    /**
     * <code>optional double Close = 6;</code>
     */
    double getClose();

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
  }
  /**
   * Protobuf type {@code quote.Kline}
   */
  public  static final class Kline extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:quote.Kline)
      KlineOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Kline.newBuilder() to construct.
    private Kline(GeneratedMessageV3.Builder<?> builder) {
      // The superclass receives the builder; the field values and presence bits are still zero
      // here and are copied in afterwards by buildPartial.
      super(builder);
    }
    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor; bitField0_ stays
     * 0, so no field is present and every getter returns 0.
     */
    private Kline() {
      tradingDay_ = 0L;
      time_ = 0L;
      high_ = 0D;
      open_ = 0D;
      low_ = 0D;
      close_ = 0D;
      volume_ = 0L;
      amount_ = 0D;
      tickCount_ = 0L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the tags that the parsing constructor did not recognise, or the set taken from the
      // builder, and writeTo writes them back out after the known fields.
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream tag by tag until the end of input, filling fields and
     * presence bits as their tags arrive; PARSER.parsePartialFrom calls it.
     */
    private Kline(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Zeroing every field first means a field missing from the input reads as 0 and has no
      // presence bit.
      this();
      // Collects every tag not matched below, so the bytes survive a parse and a later write.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and wire type as (number << 3) | wireType, so field 1
          // sent as a varint arrives as (1 << 3) | 0 = 8.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 when the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            // The place of default in the switch does not change which case matches; any other tag
            // lands here, including a known field with an unexpected wire type, e.g. field 3 sent
            // as a varint gives (3 << 3) | 0 = 24, not 25, and is kept as an unknown field.
            default: {
              // When parseUnknownField returns false the loop stops reading.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The presence bit is set before the value is read; if the same tag appears twice,
              // the later value overwrites the earlier one.
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // 25 is (3 << 3) | 1, wire type 1 being a fixed 64-bit value, which readDouble
            // expects; 33, 41, 49 and 65 follow the same rule for fields 4, 5, 6 and 8.
            case 25: {
              bitField0_ |= 0x00000004;
              high_ = input.readDouble();
              break;
            }
            case 33: {
              bitField0_ |= 0x00000008;
              open_ = input.readDouble();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              low_ = input.readDouble();
              break;
            }
            case 49: {
              bitField0_ |= 0x00000020;
              close_ = input.readDouble();
              break;
            }
            // 56 is (7 << 3) | 0, a varint; 16 and 72 are the varint tags of fields 2 and 9.
            case 56: {
              bitField0_ |= 0x00000040;
              volume_ = input.readInt64();
              break;
            }
            case 65: {
              bitField0_ |= 0x00000080;
              amount_ = input.readDouble();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              tickCount_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The caller gets the exception with this partly filled message attached, holding every
        // field read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers only see InvalidProtocolBufferException from
        // this constructor.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message handed out with an
        // exception carries the unknown fields collected so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static descriptor the outer class's static block sets, so it relies on that block
     * having run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KlineOuterClass.internal_static_quote_Kline_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table links descriptor fields to these getters and the builder's setters for
      // reflective access; ensureFieldAccessorsInitialized binds it on first use.
      return KlineOuterClass.internal_static_quote_Kline_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Kline.class, Kline.Builder.class);
    }

    /**
     * One presence bit per field, bit k-1 for field number k: 0x01 TradingDay up to 0x100
     * TickCount; a Kline with only Time and Close set has 0x02 | 0x20 = 0x22.
     */
    private int bitField0_;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;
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
      // Returns 0 when absent; check hasTradingDay to tell an explicit 0 from a missing field.
      return tradingDay_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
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

    public static final int HIGH_FIELD_NUMBER = 3;
    private double high_;
    /**
     * <code>optional double High = 3;</code>
     */
    public boolean hasHigh() {
      // The four price fields use bits 0x04, 0x08, 0x10 and 0x20, in field-number order.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double High = 3;</code>
     */
    public double getHigh() {
      return high_;
    }

    public static final int OPEN_FIELD_NUMBER = 4;
    private double open_;
    /**
     * <code>optional double Open = 4;</code>
     */
    public boolean hasOpen() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional double Open = 4;</code>
     */
    public double getOpen() {
      return open_;
    }

    public static final int LOW_FIELD_NUMBER = 5;
    private double low_;
    /**
     * <code>optional double Low = 5;</code>
     */
    public boolean hasLow() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double Low = 5;</code>
     */
    public double getLow() {
      return low_;
    }

    public static final int CLOSE_FIELD_NUMBER = 6;
    private double close_;
    /**
     * <code>optional double Close = 6;</code>
     */
    public boolean hasClose() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional double Close = 6;</code>
     */
    public double getClose() {
      return close_;
    }

    public static final int VOLUME_FIELD_NUMBER = 7;
    private long volume_;
    /**
     * <code>optional int64 Volume = 7;</code>
     */
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 Volume = 7;</code>
     */
    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 8;
    private double amount_;
    /**
     * <code>optional double Amount = 8;</code>
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional double Amount = 8;</code>
     */
    public double getAmount() {
      return amount_;
    }

    public static final int TICKCOUNT_FIELD_NUMBER = 9;
    private long tickCount_;
    /**
     * <code>optional int64 TickCount = 9;</code>
     */
    public boolean hasTickCount() {
      // 0x100 is the ninth bit and the highest one used; another field would take 0x200.
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 TickCount = 9;</code>
     */
    public long getTickCount() {
      return tickCount_;
    }

    /**
     * Cache of the initialization check: -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Kline declares no required fields, so the check has nothing to verify and stores 1.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes each present field in field-number order with its tag, skipping absent ones, then
     * appends the unknown fields so bytes not understood here survive a round trip.
     */
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // int64 is encoded as a varint, so a negative value such as -1 always takes 10 bytes after
        // its tag.
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, high_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, open_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, low_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeDouble(6, close_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, volume_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeDouble(8, amount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, tickCount_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo produces, field for field, because callers size buffers
     * and length prefixes from it; -1 in memoizedSize means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte plus varint: a TradingDay of 300 needs 9 bits, so 2 varint bytes and 3 bytes in
        // all.
        size += CodedOutputStream
          .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A double always costs 9 bytes, 1 tag byte plus 8 fixed bytes, so a Kline with only High
        // and Close set measures 18 bytes plus its unknown fields.
        size += CodedOutputStream
          .computeDoubleSize(3, high_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeDoubleSize(4, open_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeDoubleSize(5, low_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeDoubleSize(6, close_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(7, volume_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeDoubleSize(8, amount_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt64Size(9, tickCount_);
      }
      size += unknownFields.getSerializedSize();
      // The cached size stays valid because a built Kline's fields are not changed after
      // buildPartial or parsing.
      memoizedSize = size;
      return size;
    }

    /**
     * Two Klines are equal only when each field has the same presence and, where present, the same
     * value, and their unknown fields are equal.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Kline)) {
        // Anything that is not a Kline is handed to the superclass comparison.
        return super.equals(obj);
      }
      Kline other = (Kline) obj;

      boolean result = true;
      // Presence is compared first, so a Kline with TradingDay explicitly 0 differs from one
      // without TradingDay.
      result = result && (hasTradingDay() == other.hasTradingDay());
      if (hasTradingDay()) {
        result = result && (getTradingDay()
            == other.getTradingDay());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime()
            == other.getTime());
      }
      result = result && (hasHigh() == other.hasHigh());
      if (hasHigh()) {
        // Comparing raw bits means two NaN values count as equal, while 0.0 and -0.0 count as
        // different.
        result = result && (
            java.lang.Double.doubleToLongBits(getHigh())
            == java.lang.Double.doubleToLongBits(
                other.getHigh()));
      }
      result = result && (hasOpen() == other.hasOpen());
      if (hasOpen()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getOpen())
            == java.lang.Double.doubleToLongBits(
                other.getOpen()));
      }
      result = result && (hasLow() == other.hasLow());
      if (hasLow()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getLow())
            == java.lang.Double.doubleToLongBits(
                other.getLow()));
      }
      result = result && (hasClose() == other.hasClose());
      if (hasClose()) {
        result = result && (
            java.lang.Double.doubleToLongBits(getClose())
            == java.lang.Double.doubleToLongBits(
                other.getClose()));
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
      // Unknown fields take part too, so two messages that differ only in unrecognised bytes are
      // not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 marks the hash as not yet computed, so a hash that happens to come out as 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starting from the descriptor's hash keeps Klines apart from other message types with the
      // same values.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        // Mixing in the field number before the value makes the same value in two different fields
        // hash differently.
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTradingDay());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (hasHigh()) {
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        // Doubles are hashed through their bits, matching equals, so equal NaNs hash alike.
        hash = (53 * hash) + Internal.hashLong(
            java.lang.Double.doubleToLongBits(getHigh()));
      }
      if (hasOpen()) {
        hash = (37 * hash) + OPEN_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            java.lang.Double.doubleToLongBits(getOpen()));
      }
      if (hasLow()) {
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            java.lang.Double.doubleToLongBits(getLow()));
      }
      if (hasClose()) {
        hash = (37 * hash) + CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            java.lang.Double.doubleToLongBits(getClose()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            java.lang.Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        hash = (37 * hash) + TICKCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTickCount());
      }
      // Unknown fields are mixed in last, matching their place in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All byte-based parseFrom overloads go through PARSER, which runs the parsing constructor and
     * reports bad input as InvalidProtocolBufferException.
     */
    public static Kline parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Kline parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Kline parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Kline parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException so a plain I/O failure reaches the caller as
     * IOException.
     */
    public static Kline parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Kline parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited parsing first reads a varint length prefix and then only that many bytes, so
     * several messages can be read in turn from one stream.
     */
    public static Kline parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Kline parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Kline parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Kline parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Each call yields a new, empty builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Because toBuilder special-cases DEFAULT_INSTANCE, this returns a fresh Builder with
      // nothing set.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Kline prototype) {
      // Only the fields present in prototype are copied into the new builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // Any other instance gets a builder preloaded with its present fields and unknown fields.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told through onChanged when this builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.Kline}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:quote.Kline)
        KlineOrBuilder {
      /**
       * Mutable counterpart of Kline with its own bitField0_ and field copies; build or
       * buildPartial turns the current state into a new Kline while the builder stays usable.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return KlineOuterClass.internal_static_quote_Kline_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return KlineOuterClass.internal_static_quote_Kline_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Kline.class, Kline.Builder.class);
      }

      /**
       * Reached only through newBuilder, toBuilder and newBuilderForType.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (Kline.alwaysUseFieldBuilders) {
        }
      }
      public Builder clear() {
        // The superclass clears the builder's unknown fields; each line below then zeroes a value
        // and drops its presence bit.
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        high_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        open_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        low_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        close_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000020);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000080);
        tickCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return KlineOuterClass.internal_static_quote_Kline_descriptor;
      }

      public Kline getDefaultInstanceForType() {
        return Kline.getDefaultInstance();
      }

      /**
       * Kline has no required fields, so isInitialized is true and this never throws here.
       */
      public Kline build() {
        Kline result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value into a new Kline, but sets a presence bit only where the builder has
       * one; since absent builder fields always hold 0, the result keeps the rule that an absent
       * field reads 0.
       */
      public Kline buildPartial() {
        Kline result = new Kline(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tradingDay_ = tradingDay_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.high_ = high_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.open_ = open_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.low_ = low_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.close_ = close_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.tickCount_ = tickCount_;
        // Bits are assigned once after all the checks, so the result has exactly the builder's
        // presence set.
        result.bitField0_ = to_bitField0_;
        // Marks the builder as built so the base class can track later changes.
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder so reflective calls can be chained;
       * the work is done by the superclass through the field accessor table.
       */
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.addRepeatedField(field, value);
      }
      public Builder mergeFrom(Message other) {
        // A Kline takes the typed merge below; any other message goes through the superclass's
        // reflective merge.
        if (other instanceof Kline) {
          return mergeFrom((Kline)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Kline other) {
        // The default instance has no present fields, so merging it would change nothing.
        if (other == Kline.getDefaultInstance()) return this;
        // Only fields present in other overwrite this builder: with High 10 and Low 5 here and
        // only High 12 in other, the result has High 12 and Low 5; a field other has explicitly
        // set to 0 still overwrites.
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
        // Unknown fields are merged rather than replaced, so unrecognised bytes from both sides
        // are kept.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Nothing is required, so a builder can be built in any state.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one complete Kline from the stream and merges it into this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Kline parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On failure the part parsed so far is taken from the exception.
          parsedMessage = (Kline) e.getUnfinishedMessage();
          // The underlying IOException is rethrown when there is one; the finally block has
          // already merged the partial message, so the builder may hold partly parsed data after
          // an exception.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Kline's bitField0_, which buildPartial copies bit by bit.
       */
      private int bitField0_;

      private long tradingDay_ ;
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
        // Setting the bit with the value is what makes a 0 count as present; onChanged then
        // notifies a parent builder.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       */
      public Builder clearTradingDay() {
        // Dropping the bit and zeroing the value together keep absent fields at 0, which
        // buildPartial relies on.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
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

      private double high_ ;
      /**
       * <code>optional double High = 3;</code>
       */
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double High = 3;</code>
       */
      public double getHigh() {
        return high_;
      }
      /**
       * <code>optional double High = 3;</code>
       */
      public Builder setHigh(double value) {
        // Any double is accepted, NaN included; equals then compares it by bits.
        bitField0_ |= 0x00000004;
        high_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double High = 3;</code>
       */
      public Builder clearHigh() {
        bitField0_ = (bitField0_ & ~0x00000004);
        high_ = 0D;
        onChanged();
        return this;
      }

      private double open_ ;
      /**
       * <code>optional double Open = 4;</code>
       */
      public boolean hasOpen() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional double Open = 4;</code>
       */
      public double getOpen() {
        return open_;
      }
      /**
       * <code>optional double Open = 4;</code>
       */
      public Builder setOpen(double value) {
        bitField0_ |= 0x00000008;
        open_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Open = 4;</code>
       */
      public Builder clearOpen() {
        bitField0_ = (bitField0_ & ~0x00000008);
        open_ = 0D;
        onChanged();
        return this;
      }

      private double low_ ;
      /**
       * <code>optional double Low = 5;</code>
       */
      public boolean hasLow() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double Low = 5;</code>
       */
      public double getLow() {
        return low_;
      }
      /**
       * <code>optional double Low = 5;</code>
       */
      public Builder setLow(double value) {
        bitField0_ |= 0x00000010;
        low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Low = 5;</code>
       */
      public Builder clearLow() {
        bitField0_ = (bitField0_ & ~0x00000010);
        low_ = 0D;
        onChanged();
        return this;
      }

      private double close_ ;
      /**
       * <code>optional double Close = 6;</code>
       */
      public boolean hasClose() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional double Close = 6;</code>
       */
      public double getClose() {
        return close_;
      }
      /**
       * <code>optional double Close = 6;</code>
       */
      public Builder setClose(double value) {
        bitField0_ |= 0x00000020;
        close_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Close = 6;</code>
       */
      public Builder clearClose() {
        bitField0_ = (bitField0_ & ~0x00000020);
        close_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      /**
       * <code>optional int64 Volume = 7;</code>
       */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 Volume = 7;</code>
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional int64 Volume = 7;</code>
       */
      public Builder setVolume(long value) {
        // Any long is accepted; a negative volume still encodes as a 10-byte varint.
        bitField0_ |= 0x00000040;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 7;</code>
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000040);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>optional double Amount = 8;</code>
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional double Amount = 8;</code>
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>optional double Amount = 8;</code>
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000080;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Amount = 8;</code>
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000080);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      /**
       * <code>optional int64 TickCount = 9;</code>
       */
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 TickCount = 9;</code>
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * <code>optional int64 TickCount = 9;</code>
       */
      public Builder setTickCount(long value) {
        // Setting the ninth bit, 0x100, marks TickCount present for buildPartial and writeTo.
        bitField0_ |= 0x00000100;
        tickCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TickCount = 9;</code>
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000100);
        tickCount_ = 0L;
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields as a whole, unlike mergeUnknownFields below.
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the given set with the builder's existing unknown fields.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:quote.Kline)
    }

    // @@protoc_insertion_point(class_scope:quote.Kline)
    private static final Kline DEFAULT_INSTANCE;
    static {
      // The empty instance with no field present; newBuilder starts from it and mergeFrom skips it
      // by identity.
      DEFAULT_INSTANCE = new Kline();
    }

    public static Kline getDefaultInstance() {
      // Shared single instance returned by every getDefaultInstance call.
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parsePartialFrom call builds a new Kline through the parsing constructor; the
     * isInitialized check done by the parse methods always passes for Kline.
     */
    @Deprecated public static final Parser<Kline>
        PARSER = new AbstractParser<Kline>() {
      public Kline parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Kline(input, extensionRegistry);
      }
    };

    public static Parser<Kline> parser() {
      // Accessor for the same PARSER object.
      return PARSER;
    }

    @java.lang.Override
    public Parser<Kline> getParserForType() {
      // Lets code that only holds a message instance reach the same parser.
      return PARSER;
    }

    public Kline getDefaultInstanceForType() {
      // Same instance as getDefaultInstance, reached through an instance.
      return DEFAULT_INSTANCE;
    }

  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor the static block stores, which carries the Kline message type.
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  private static final Descriptors.Descriptor
    internal_static_quote_Kline_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      internal_static_quote_Kline_fieldAccessorTable;

  static {
    // The file's descriptor in serialized form, which the library parses into a FileDescriptor
    // below.
    String[] descriptorData = {
      "\n\021quote/kline.proto\022\005quote\"\224\001\n\005Kline\022\022\n\n" +
      "TradingDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\014\n\004High\030\003" +
      " \001(\001\022\014\n\004Open\030\004 \001(\001\022\013\n\003Low\030\005 \001(\001\022\r\n\005Close" +
      "\030\006 \001(\001\022\016\n\006Volume\030\007 \001(\003\022\016\n\006Amount\030\010 \001(\001\022\021" +
      "\n\tTickCount\030\t \001(\003B&\n$com.lorneza.app.stock." +
      "protobuf.quote"
    };
    // The callback receives the built root descriptor and stores it; returning null supplies no
    // extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the descriptor with an empty dependency array, so no other descriptor file has to
    // load first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type of the file, which the Kline class and its Builder use as their
    // descriptor.
    internal_static_quote_Kline_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the descriptor's field names in order, since the table finds the
    // getters and setters by them for reflective access such as setField.
    internal_static_quote_Kline_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_quote_Kline_descriptor,
        new String[] { "TradingDay", "Time", "High", "Open", "Low", "Close", "Volume", "Amount", "TickCount", });
  }


  // @@protoc_insertion_point(outer_class_scope)
}

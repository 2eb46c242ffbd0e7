package com.lorneza.app.stock.protobuf.quote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;

public final class MinOuterClass {
  private static final Descriptors.Descriptor minDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
  private static Descriptors.FileDescriptor fileDescriptor;
  static {
    String[] descriptorData = { "\n\017quote/min.proto\022\005quote\"\325\001\n\003Min\022\022\n\nTrad"
        + "ingDay\030\001 \001(\003\022\f\n\004Time\030\002 \001(\003\022\r\n\005Price\030\003 \001(\001\022\016\n"
        + "\006Volume\030\004 \001(\003\022\016\n\006Amount\030\005 \001(\001\022\021\n\tTickCoun"
        + "t\030\006 \001(\003\022\r\n\005Inner\030\007 \001(\003\022\016\n\006Outter\030\b \001(\003\022\030\n"
        + "\020UnmismatchVolume\030\t \001(\003\022\026\n\016UnmismatchFlag"
        + "\030\n \001(\005\022\f\n\004High\030\013 \001(\001\022\013\n\003Low\030\f \001(\001B#\n!com.f"
        + "dzq.app.stock.protobuf.quote" };
    // The runtime passes the built file descriptor to this callback. The static field must be set
    // here because line 40 reads it straight after the build call.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    // The empty array means this file has no dependencies on other descriptor files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is taken as the Min message because it is the only message type listed in fieldNames
    // below.
    minDescriptor = getFileDescriptor().getMessageTypes().get(0);
    // The accessor table pairs these names, in order, with the descriptor's fields and finds
    // hasX/getX/setX by these names. Renaming, reordering or dropping an entry breaks reflective
    // access to Min.
    String[] fieldNames = { "TradingDay", "Time", "Price", "Volume", "Amount", "TickCount", "Inner", "Outter", "UnmismatchVolume", "UnmismatchFlag", "High", "Low", };
    // This must run after minDescriptor is assigned, because the table is built from that
    // descriptor.
    fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        minDescriptor,
        fieldNames);

  }
  public static Descriptors.FileDescriptor getFileDescriptor() {
    return fileDescriptor;
  }

  // The name that generated files call on the outer classes they import.
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
      return getFileDescriptor();
  }
  public interface MinOrBuilder extends
      // @@protoc_insertion_point(interface_extends:quote.Min)
      MessageOrBuilder {

    /**
     * <code>optional int64 TradingDay = 1;</code>
     * @return Whether the tradingDay field is set.
     */
    boolean hasTradingDay();
    /**
     * <code>optional int64 TradingDay = 1;</code>
     * @return The tradingDay.
     */
    long getTradingDay();

    /**
     * <code>optional int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    boolean hasTime();
    /**
     * <code>optional int64 Time = 2;</code>
     * @return The time.
     */
    long getTime();

    /**
     * <code>optional double Price = 3;</code>
     * @return Whether the price field is set.
     */
    boolean hasPrice();
    /**
     * <code>optional double Price = 3;</code>
     * @return The price.
     */
    double getPrice();

    /**
     * <code>optional int64 Volume = 4;</code>
     * @return Whether the volume field is set.
     */
    boolean hasVolume();
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return The volume.
     */
    long getVolume();

    /**
     * <code>optional double Amount = 5;</code>
     * @return Whether the amount field is set.
     */
    boolean hasAmount();
    /**
     * <code>optional double Amount = 5;</code>
     * @return The amount.
     */
    double getAmount();

    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return Whether the tickCount field is set.
     */
    boolean hasTickCount();
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return The tickCount.
     */
    long getTickCount();

    /**
     * <code>optional int64 Inner = 7;</code>
     * @return Whether the inner field is set.
     */
    boolean hasInner();
    /**
     * <code>optional int64 Inner = 7;</code>
     * @return The inner.
     */
    long getInner();

    /**
     * <code>optional int64 Outter = 8;</code>
     * @return Whether the outter field is set.
     */
    boolean hasOutter();
    /**
     * <code>optional int64 Outter = 8;</code>
     * @return The outter.
     */
    long getOutter();

    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     * @return Whether the unmismatchVolume field is set.
     */
    boolean hasUnmismatchVolume();
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     * @return The unmismatchVolume.
     */
    long getUnmismatchVolume();

    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     * @return Whether the unmismatchFlag field is set.
     */
    boolean hasUnmismatchFlag();
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     * @return The unmismatchFlag.
     */
    int getUnmismatchFlag();

    /**
     * <code>optional double High = 11;</code>
     * @return Whether the high field is set.
     */
    boolean hasHigh();
    /**
     * <code>optional double High = 11;</code>
     * @return The high.
     */
    double getHigh();

    /**
     * <code>optional double Low = 12;</code>
     * @return Whether the low field is set.
     */
    boolean hasLow();
    /**
     * <code>optional double Low = 12;</code>
     * @return The low.
     */
    double getLow();
  }
  /**
   * Protobuf type {@code quote.Min}
   */
  public  static final class Min extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:quote.Min)
      MinOrBuilder {
    /**
     * Serialization identity is fixed at 0, so the serialized form must stay compatible whenever
     * fields change.
     */
    private static final long serialVersionUID = 0L;
    // Use Min.newBuilder() to construct.
    private Min(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Used only for DEFAULT_INSTANCE and as the first step of stream parsing. All presence bits
     * start clear, so every hasX() is false.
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
      unmismatchVolume_ = 0L;
      unmismatchFlag_ = 0;
      high_ = 0D;
      low_ = 0D;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until the input ends. Fields not listed in the switch are kept rather
     * than dropped.
     */
    private Min(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the zero values so that fields absent from the input read as 0 while their
      // presence bits stay clear.
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag packs the field number and wire type as (number << 3) | type. For example, 8
          // = (1 << 3) | 0 is field 1 as a varint, and 25 = (3 << 3) | 1 is field 3 as a fixed
          // 64-bit double. Any tag that matches no case falls to the default branch. Java matches
          // case labels by value, so the default branch listed first does not shadow the numbered
          // cases.
          switch (tag) {
            // readTag returns 0 only at the end of the input, so this is the normal way out of the
            // loop.
            case 0:
              done = true;
              break;
            default: {
              // A false return means an end-group tag closed this message, so parsing stops there.
              // Every other unrecognised field is kept in unknownFields, so it is written back out
              // by writeTo and counted by equals.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // Presence is tracked by bit, not by value. A field read as 0 still sets its bit, so
              // hasX() is true and the 0 is written again on output. If a field number appears
              // twice, the later value overwrites the earlier one.
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // Tag 25 is field 3 with wire type 1, so exactly 8 bytes are read as an IEEE double.
            case 25: {
              bitField0_ |= 0x00000004;
              price_ = input.readDouble();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              volume_ = input.readInt64();
              break;
            }
            case 41: {
              bitField0_ |= 0x00000010;
              amount_ = input.readDouble();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              tickCount_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              inner_ = input.readInt64();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              outter_ = input.readInt64();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              unmismatchVolume_ = input.readInt64();
              break;
            }
            // Tag 80 = (10 << 3) | 0 is a varint. readInt32 keeps only the low 32 bits of a wider
            // encoded value.
            case 80: {
              bitField0_ |= 0x00000200;
              unmismatchFlag_ = input.readInt32();
              break;
            }
            // Tag 89 = (11 << 3) | 1 is field 11 as a fixed 64-bit double. Tag 97 below is field
            // 12 in the same form.
            case 89: {
              bitField0_ |= 0x00000400;
              high_ = input.readDouble();
              break;
            }
            case 97: {
              bitField0_ |= 0x00000800;
              low_ = input.readDouble();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The fields read so far are attached to the exception, so a caller can still recover a
        // partial Min after a malformed input.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs on both success and failure. Without it, the partial message attached to the
        // exception would be left with no unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MinOuterClass.minDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MinOuterClass.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Min.class, Builder.class);
    }

    /**
     * Bit layout: 0x1 is TradingDay (field 1) and each later field doubles the mask, up to 0x800
     * for Low (field 12). Every parse case, has, write, size, clear and build step must use the
     * same mask for a given field.
     */
    private int bitField0_;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;
    /**
     * <code>optional int64 TradingDay = 1;</code>
     * @return Whether the tradingDay field is set.
     */
    public boolean hasTradingDay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 TradingDay = 1;</code>
     * @return The tradingDay.
     */
    public long getTradingDay() {
      return tradingDay_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * <code>optional int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 Time = 2;</code>
     * @return The time.
     */
    public long getTime() {
      return time_;
    }

    public static final int PRICE_FIELD_NUMBER = 3;
    private double price_;
    /**
     * <code>optional double Price = 3;</code>
     * @return Whether the price field is set.
     */
    public boolean hasPrice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional double Price = 3;</code>
     * @return The price.
     */
    public double getPrice() {
      return price_;
    }

    public static final int VOLUME_FIELD_NUMBER = 4;
    private long volume_;
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return Whether the volume field is set.
     */
    public boolean hasVolume() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 Volume = 4;</code>
     * @return The volume.
     */
    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 5;
    private double amount_;
    /**
     * <code>optional double Amount = 5;</code>
     * @return Whether the amount field is set.
     */
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional double Amount = 5;</code>
     * @return The amount.
     */
    public double getAmount() {
      return amount_;
    }

    public static final int TICKCOUNT_FIELD_NUMBER = 6;
    private long tickCount_;
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return Whether the tickCount field is set.
     */
    public boolean hasTickCount() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 TickCount = 6;</code>
     * @return The tickCount.
     */
    public long getTickCount() {
      return tickCount_;
    }

    public static final int INNER_FIELD_NUMBER = 7;
    private long inner_;
    /**
     * <code>optional int64 Inner = 7;</code>
     * @return Whether the inner field is set.
     */
    public boolean hasInner() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 Inner = 7;</code>
     * @return The inner.
     */
    public long getInner() {
      return inner_;
    }

    public static final int OUTTER_FIELD_NUMBER = 8;
    private long outter_;
    /**
     * <code>optional int64 Outter = 8;</code>
     * @return Whether the outter field is set.
     */
    public boolean hasOutter() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int64 Outter = 8;</code>
     * @return The outter.
     */
    public long getOutter() {
      return outter_;
    }

    public static final int UNMISMATCHVOLUME_FIELD_NUMBER = 9;
    private long unmismatchVolume_;
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     * @return Whether the unmismatchVolume field is set.
     */
    public boolean hasUnmismatchVolume() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 UnmismatchVolume = 9;</code>
     * @return The unmismatchVolume.
     */
    public long getUnmismatchVolume() {
      return unmismatchVolume_;
    }

    public static final int UNMISMATCHFLAG_FIELD_NUMBER = 10;
    private int unmismatchFlag_;
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     * @return Whether the unmismatchFlag field is set.
     */
    public boolean hasUnmismatchFlag() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int32 UnmismatchFlag = 10;</code>
     * @return The unmismatchFlag.
     */
    public int getUnmismatchFlag() {
      return unmismatchFlag_;
    }

    public static final int HIGH_FIELD_NUMBER = 11;
    private double high_;
    /**
     * <code>optional double High = 11;</code>
     * @return Whether the high field is set.
     */
    public boolean hasHigh() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional double High = 11;</code>
     * @return The high.
     */
    public double getHigh() {
      return high_;
    }

    public static final int LOW_FIELD_NUMBER = 12;
    private double low_;
    /**
     * <code>optional double Low = 12;</code>
     * @return Whether the low field is set.
     */
    public boolean hasLow() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional double Low = 12;</code>
     * @return The low.
     */
    public double getLow() {
      return low_;
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false. No field is required, so the
     * check always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field is required, so nothing can make the message invalid.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose bit is set are written. Their order follows field number, and unknown
      // fields come last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(7, inner_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, outter_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(9, unmismatchVolume_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt32(10, unmismatchFlag_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(11, high_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeDouble(12, low_);
      }
      // Unknown fields kept from parsing are written after the known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size that has not been computed yet. The instance cannot change once built, so
      // the cached value stays correct.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // An int64 varint takes 1 to 10 bytes. A negative value always takes all 10, plus 1 tag
      // byte, so a set TradingDay of -1 adds 11.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, time_);
      }
      // A double always costs 9 bytes here: 1 tag byte plus 8 data bytes. This holds because every
      // tag in this message is below 128.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(3, price_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, volume_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(5, amount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, tickCount_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, inner_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(8, outter_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(9, unmismatchVolume_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(10, unmismatchFlag_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(11, high_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, low_);
      }
      // This must match writeTo field for field. A mismatch makes length-delimited output wrong.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only if both the presence bits and the values match, so a set 0
     * differs from an unset field.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // A message that is not a Min falls back to the base comparison.
      if (!(obj instanceof Min)) {
        return super.equals(obj);
      }
      Min other = (Min) obj;

      if (hasTradingDay() != other.hasTradingDay()) return false;
      if (hasTradingDay()) {
        if (getTradingDay()
            != other.getTradingDay()) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (hasPrice() != other.hasPrice()) return false;
      if (hasPrice()) {
        // Doubles are compared by their bit patterns. As a result, NaN equals NaN, while 0.0 and
        // -0.0 are not equal.
        if (Double.doubleToLongBits(getPrice())
            != Double.doubleToLongBits(
                other.getPrice())) return false;
      }
      if (hasVolume() != other.hasVolume()) return false;
      if (hasVolume()) {
        if (getVolume()
            != other.getVolume()) return false;
      }
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (Double.doubleToLongBits(getAmount())
            != Double.doubleToLongBits(
                other.getAmount())) return false;
      }
      if (hasTickCount() != other.hasTickCount()) return false;
      if (hasTickCount()) {
        if (getTickCount()
            != other.getTickCount()) return false;
      }
      if (hasInner() != other.hasInner()) return false;
      if (hasInner()) {
        if (getInner()
            != other.getInner()) return false;
      }
      if (hasOutter() != other.hasOutter()) return false;
      if (hasOutter()) {
        if (getOutter()
            != other.getOutter()) return false;
      }
      if (hasUnmismatchVolume() != other.hasUnmismatchVolume()) return false;
      if (hasUnmismatchVolume()) {
        if (getUnmismatchVolume()
            != other.getUnmismatchVolume()) return false;
      }
      if (hasUnmismatchFlag() != other.hasUnmismatchFlag()) return false;
      if (hasUnmismatchFlag()) {
        if (getUnmismatchFlag()
            != other.getUnmismatchFlag()) return false;
      }
      if (hasHigh() != other.hasHigh()) return false;
      if (hasHigh()) {
        if (Double.doubleToLongBits(getHigh())
            != Double.doubleToLongBits(
                other.getHigh())) return false;
      }
      if (hasLow() != other.hasLow()) return false;
      if (hasLow()) {
        if (Double.doubleToLongBits(getLow())
            != Double.doubleToLongBits(
                other.getLow())) return false;
      }
      // Unknown fields take part in equality, so two messages with the same known fields can still
      // differ.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means not yet cached. A hash that really comes out as 0 is recomputed on every call,
      // which is correct but not cached.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor's hash is mixed in first, so messages of different types with the same
      // fields hash apart.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        // The field number is mixed in before the value, so the same value in different fields
        // gives a different hash. Only set fields contribute, which matches equals.
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTradingDay());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTime());
      }
      if (hasPrice()) {
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        // The double is hashed through its bit pattern, which matches the bit-pattern comparison
        // in equals.
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getPrice()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        hash = (37 * hash) + TICKCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTickCount());
      }
      if (hasInner()) {
        hash = (37 * hash) + INNER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getInner());
      }
      if (hasOutter()) {
        hash = (37 * hash) + OUTTER_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getOutter());
      }
      if (hasUnmismatchVolume()) {
        hash = (37 * hash) + UNMISMATCHVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getUnmismatchVolume());
      }
      if (hasUnmismatchFlag()) {
        hash = (37 * hash) + UNMISMATCHFLAG_FIELD_NUMBER;
        // An int32 is added directly; only the 64-bit fields pass through hashLong.
        hash = (53 * hash) + getUnmismatchFlag();
      }
      if (hasHigh()) {
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getHigh()));
      }
      if (hasLow()) {
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            Double.doubleToLongBits(getLow()));
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Min parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Min parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Min parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Min parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message. parseDelimitedFrom below first reads a varint length
     * prefix instead.
     */
    public static Min parseFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Min parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes. This allows several messages
     * to be read one after another from one stream.
     */
    public static Min parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Min parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Min parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Min parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // The default instance has no fields set, so this yields an empty builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Min prototype) {
      // Only fields set on the prototype are copied, with their presence bits.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge step is skipped.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.Min}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:quote.Min)
        MinOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MinOuterClass.minDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MinOuterClass.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Min.class, Builder.class);
      }

      // Construct using com.lorneza.app.stock.protobuf.quote.MinOuterClass.Min.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // Min has no message-typed fields, so there are no nested builders to create.
        if (Min.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Each field's value and its presence bit are reset together. Resetting only the value would
       * leave hasX() returning true for 0.
       */
      @Override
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
        unmismatchVolume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        unmismatchFlag_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        high_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000400);
        low_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MinOuterClass.minDescriptor;
      }

      @Override
      public Min getDefaultInstanceForType() {
        return Min.getDefaultInstance();
      }

      @Override
      public Min build() {
        Min result = buildPartial();
        // This never throws for Min, because isInitialized is always true. build and buildPartial
        // therefore give the same result here.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Min buildPartial() {
        // Values are copied whether or not they are set, while presence is copied only through the
        // bits. An unset field therefore carries its zero value and reads as absent.
        Min result = new Min(this);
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
        result.price_ = price_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.tickCount_ = tickCount_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.inner_ = inner_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.outter_ = outter_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.unmismatchVolume_ = unmismatchVolume_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.unmismatchFlag_ = unmismatchFlag_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.high_ = high_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.low_ = low_;
        // The bits are assigned last, after all the values have been copied.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message has been built, so later changes go through
        // onChanged.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // Another Min takes the typed path. Any other message is merged field by field through
        // descriptors.
        if (other instanceof Min) {
          return mergeFrom((Min)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Min other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == Min.getDefaultInstance()) return this;
        // Only fields set on the other message overwrite this builder. Fields it leaves unset keep
        // this builder's values, even when they are non-zero.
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
        if (other.hasUnmismatchVolume()) {
          setUnmismatchVolume(other.getUnmismatchVolume());
        }
        if (other.hasUnmismatchFlag()) {
          setUnmismatchFlag(other.getUnmismatchFlag());
        }
        if (other.hasHigh()) {
          setHigh(other.getHigh());
        }
        if (other.hasLow()) {
          setLow(other.getLow());
        }
        // Unknown fields from the other message are merged in rather than replacing this builder's
        // own unknown fields.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Min parsedMessage = null;
        try {
          // Parses into a separate Min first, then merges it into this builder.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the fields read before the failure are still merged by the finally
          // block. The error is then rethrown as its underlying IOException when there is one.
          parsedMessage = (Min) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // The parse result is null only when parsing failed with no partial message, and in that
          // case there is nothing to merge.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long tradingDay_ ;
      /**
       * <code>optional int64 TradingDay = 1;</code>
       * @return Whether the tradingDay field is set.
       */
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       * @return The tradingDay.
       */
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       * @param value The tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDay(long value) {
        // Setting any value, including 0, marks the field present.
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradingDay() {
        // Clearing resets the bit as well as the value, so hasTradingDay() becomes false.
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>optional int64 Time = 2;</code>
       * @return Whether the time field is set.
       */
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @return The time.
       */
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @param value The time to set.
       * @return This builder for chaining.
       */
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private double price_ ;
      /**
       * <code>optional double Price = 3;</code>
       * @return Whether the price field is set.
       */
      public boolean hasPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional double Price = 3;</code>
       * @return The price.
       */
      public double getPrice() {
        return price_;
      }
      /**
       * <code>optional double Price = 3;</code>
       * @param value The price to set.
       * @return This builder for chaining.
       */
      public Builder setPrice(double value) {
        bitField0_ |= 0x00000004;
        price_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Price = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        price_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return Whether the volume field is set.
       */
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return The volume.
       */
      public long getVolume() {
        return volume_;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @param value The volume to set.
       * @return This builder for chaining.
       */
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000008;
        volume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Volume = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000008);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      /**
       * <code>optional double Amount = 5;</code>
       * @return Whether the amount field is set.
       */
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @return The amount.
       */
      public double getAmount() {
        return amount_;
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000010;
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Amount = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000010);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return Whether the tickCount field is set.
       */
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return The tickCount.
       */
      public long getTickCount() {
        return tickCount_;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @param value The tickCount to set.
       * @return This builder for chaining.
       */
      public Builder setTickCount(long value) {
        bitField0_ |= 0x00000020;
        tickCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TickCount = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      private long inner_ ;
      /**
       * <code>optional int64 Inner = 7;</code>
       * @return Whether the inner field is set.
       */
      public boolean hasInner() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       * @return The inner.
       */
      public long getInner() {
        return inner_;
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       * @param value The inner to set.
       * @return This builder for chaining.
       */
      public Builder setInner(long value) {
        bitField0_ |= 0x00000040;
        inner_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Inner = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearInner() {
        bitField0_ = (bitField0_ & ~0x00000040);
        inner_ = 0L;
        onChanged();
        return this;
      }

      private long outter_ ;
      /**
       * <code>optional int64 Outter = 8;</code>
       * @return Whether the outter field is set.
       */
      public boolean hasOutter() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       * @return The outter.
       */
      public long getOutter() {
        return outter_;
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       * @param value The outter to set.
       * @return This builder for chaining.
       */
      public Builder setOutter(long value) {
        bitField0_ |= 0x00000080;
        outter_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Outter = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearOutter() {
        bitField0_ = (bitField0_ & ~0x00000080);
        outter_ = 0L;
        onChanged();
        return this;
      }

      private long unmismatchVolume_ ;
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       * @return Whether the unmismatchVolume field is set.
       */
      public boolean hasUnmismatchVolume() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       * @return The unmismatchVolume.
       */
      public long getUnmismatchVolume() {
        return unmismatchVolume_;
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       * @param value The unmismatchVolume to set.
       * @return This builder for chaining.
       */
      public Builder setUnmismatchVolume(long value) {
        bitField0_ |= 0x00000100;
        unmismatchVolume_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 UnmismatchVolume = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnmismatchVolume() {
        bitField0_ = (bitField0_ & ~0x00000100);
        unmismatchVolume_ = 0L;
        onChanged();
        return this;
      }

      private int unmismatchFlag_ ;
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       * @return Whether the unmismatchFlag field is set.
       */
      public boolean hasUnmismatchFlag() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       * @return The unmismatchFlag.
       */
      public int getUnmismatchFlag() {
        return unmismatchFlag_;
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       * @param value The unmismatchFlag to set.
       * @return This builder for chaining.
       */
      public Builder setUnmismatchFlag(int value) {
        bitField0_ |= 0x00000200;
        unmismatchFlag_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 UnmismatchFlag = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnmismatchFlag() {
        bitField0_ = (bitField0_ & ~0x00000200);
        unmismatchFlag_ = 0;
        onChanged();
        return this;
      }

      private double high_ ;
      /**
       * <code>optional double High = 11;</code>
       * @return Whether the high field is set.
       */
      public boolean hasHigh() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional double High = 11;</code>
       * @return The high.
       */
      public double getHigh() {
        return high_;
      }
      /**
       * <code>optional double High = 11;</code>
       * @param value The high to set.
       * @return This builder for chaining.
       */
      public Builder setHigh(double value) {
        bitField0_ |= 0x00000400;
        high_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double High = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearHigh() {
        bitField0_ = (bitField0_ & ~0x00000400);
        high_ = 0D;
        onChanged();
        return this;
      }

      private double low_ ;
      /**
       * <code>optional double Low = 12;</code>
       * @return Whether the low field is set.
       */
      public boolean hasLow() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional double Low = 12;</code>
       * @return The low.
       */
      public double getLow() {
        return low_;
      }
      /**
       * <code>optional double Low = 12;</code>
       * @param value The low to set.
       * @return This builder for chaining.
       */
      public Builder setLow(double value) {
        bitField0_ |= 0x00000800;
        low_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional double Low = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearLow() {
        bitField0_ = (bitField0_ & ~0x00000800);
        low_ = 0D;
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


      // @@protoc_insertion_point(builder_scope:quote.Min)
    }

    // @@protoc_insertion_point(class_scope:quote.Min)
    private static final Min DEFAULT_INSTANCE;
    static {
      // All fields are unset. newBuilder and mergeFrom compare against this instance by identity.
      DEFAULT_INSTANCE = new Min();
    }

    public static Min getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point above goes through this parser, which runs the stream constructor.
     * Calling parser() is the non-deprecated way to reach it.
     */
    @Deprecated public static final com.google.protobuf.Parser<Min>
        PARSER = new com.google.protobuf.AbstractParser<Min>() {
      @Override
      public Min parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Returns the message even when it is incomplete. Parse errors come back as
        // InvalidProtocolBufferException carrying the partial message.
        return new Min(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<Min> parser() {
      return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<Min> getParserForType() {
      return PARSER;
    }

    @Override
    public Min getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}

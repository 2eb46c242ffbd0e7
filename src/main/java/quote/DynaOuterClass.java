/*
 * Defines two protocol buffer message types: Dyna, a full quote snapshot, and Mmp, a smaller one
 * that holds only the day, the time and the four bid/ask lists. Each has an immutable message
 * class, a mutable Builder and a read interface that both implement. Bytes come in through the
 * static parseFrom methods, which pass a CodedInputStream to PARSER; its private constructor reads
 * tags until the input ends. writeTo and getSerializedSize walk the same fields in field-number
 * order to produce bytes. Builders collect values, then buildPartial copies them into a fresh
 * message, handing lists over copy-on-write, and the outer static initializer builds the
 * descriptors that reflective access reads.
 */
package quote;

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
import com.google.protobuf.UnknownFieldSet;

import java.util.List;

/**
 * Holds only nested types and static members; the two messages reach their descriptors and
 * accessor tables through the static fields at the bottom, so touching either message's
 * getDescriptor first triggers this class's static initializer.
 */
public final class DynaOuterClass {

  /**
   * Read-only view shared by Dyna and Dyna.Builder, so code that only reads values can accept
   * either a built message or a builder in progress.
   */
  public interface DynaOrBuilder extends MessageOrBuilder {

    /**
     * Reports whether tradingDay was parsed or set, which getTradingDay cannot show because it
     * returns 0 both when unset and when set to 0.
     */
    boolean hasTradingDay();

    long getTradingDay();

    boolean hasTime();

    long getTime();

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

    /**
     * The list getters expose repeated values in wire order; an absent repeated field reads as an
     * empty list, never as null, because both implementations start from an empty list.
     */
    List<Double> getBuyPriceList();

    int getBuyPriceCount();

    /**
     * Index must lie in 0 to getBuyPriceCount() - 1; outside that the backing list throws
     * IndexOutOfBoundsException.
     */
    double getBuyPrice(int index);

    List<Long> getBuyVolumeList();

    int getBuyVolumeCount();

    long getBuyVolume(int index);

    List<Double> getSellPriceList();

    int getSellPriceCount();

    double getSellPrice(int index);

    List<Long> getSellVolumeList();

    int getSellVolumeCount();

    long getSellVolume(int index);

    boolean hasAveragePrice();

    double getAveragePrice();

    boolean hasOpenInterest();

    double getOpenInterest();
  }

  /**
   * Immutable snapshot message; once the parsing constructor or Builder.buildPartial returns, its
   * fields are not reassigned by any method shown, which is what lets getSerializedSize and
   * hashCode cache their results.
   */
  public static final class Dyna extends GeneratedMessageV3 implements DynaOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used only by Builder.buildPartial, which assigns every field and the presence bits right
     * after this call.
     */
    private Dyna(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    /**
     * Zero and empty defaults; DEFAULT_INSTANCE and the parsing constructor both start from here,
     * so a field absent from the input keeps these values.
     */
    private Dyna() {
      tradingDay_ = 0L;
      time_ = 0L;
      highestPrice_ = 0D;
      lowestPrice_ = 0D;
      lastPrice_ = 0D;
      volume_ = 0L;
      amount_ = 0D;
      tickCount_ = 0L;
      buyPrice_ = java.util.Collections.emptyList();
      buyVolume_ = java.util.Collections.emptyList();
      sellPrice_ = java.util.Collections.emptyList();
      sellVolume_ = java.util.Collections.emptyList();
      averagePrice_ = 0D;
      openInterest_ = 0D;
    }

    /**
     * Returns the fields whose tags matched no known case during parsing, kept so that writeTo can
     * emit them again unchanged.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads one message from the stream: each loop pass reads a tag, dispatches on it and stores
     * the value, until tag 0 marks the end of input or an end-group tag stops parseUnknownField.
     */
    private Dyna(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Local bits recording which repeated lists this parse has already replaced with its own
      // ArrayList; they are kept apart from bitField0_, whose 0x100 and 0x200 bits mean
      // averagePrice and openInterest presence instead.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, so each case below combines one field with
          // one encoding; readTag returns 0 once the input is exhausted.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // 8 = (1 << 3) | 0: field 1, tradingDay, as a varint; the presence bit is set even
            // when the value read is 0.
            case 8: {
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            // 16 = (2 << 3) | 0: field 2, time, as a varint.
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // 25 = (3 << 3) | 1: field 3, highestPrice, as a fixed 8-byte double.
            case 25: {
              bitField0_ |= 0x00000004;
              highestPrice_ = input.readDouble();
              break;
            }
            // 33 = (4 << 3) | 1: field 4, lowestPrice, as a fixed 8-byte double.
            case 33: {
              bitField0_ |= 0x00000008;
              lowestPrice_ = input.readDouble();
              break;
            }
            // 41 = (5 << 3) | 1: field 5, lastPrice.
            case 41: {
              bitField0_ |= 0x00000010;
              lastPrice_ = input.readDouble();
              break;
            }
            // 48 = (6 << 3) | 0: field 6, volume, as a varint.
            case 48: {
              bitField0_ |= 0x00000020;
              volume_ = input.readInt64();
              break;
            }
            // 57 = (7 << 3) | 1: field 7, amount, as a double.
            case 57: {
              bitField0_ |= 0x00000040;
              amount_ = input.readDouble();
              break;
            }
            // 64 = (8 << 3) | 0: field 8, tickCount, as a varint.
            case 64: {
              bitField0_ |= 0x00000080;
              tickCount_ = input.readInt64();
              break;
            }
            // 73 = (9 << 3) | 1: one unpacked buyPrice double. The first element replaces the
            // shared empty list with a new ArrayList, because the default list cannot be appended
            // to; later elements reuse it.
            case 73: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                buyPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000100;
              }
              buyPrice_.add(input.readDouble());
              break;
            }
            // 74 = (9 << 3) | 2: packed buyPrice, a byte length followed by raw doubles. pushLimit
            // keeps the inner reads inside that length; for example, a length of 24 yields three
            // doubles.
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is created only if the packed block has bytes, so a zero-length block
              // leaves the field as the empty default; elements already added by an earlier 73 or
              // 74 tag are kept and appended to.
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                buyPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                buyPrice_.add(input.readDouble());
              }
              // Restores the enclosing limit so that reading continues with the next tag of this
              // message.
              input.popLimit(limit);
              break;
            }
            // 112 = (14 << 3) | 0: one unpacked buyVolume varint, handled like the unpacked
            // buyPrice case.
            case 112: {
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
                buyVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000200;
              }
              buyVolume_.add(input.readInt64());
              break;
            }
            // 114 = (14 << 3) | 2: packed buyVolume, where each element is a varint, so the count
            // depends on each value's width, not on the length alone.
            case 114: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000200) == 0x00000200) && input.getBytesUntilLimit() > 0) {
                buyVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000200;
              }
              while (input.getBytesUntilLimit() > 0) {
                buyVolume_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // 153 = (19 << 3) | 1: one unpacked sellPrice double; because 153 is at least 128,
            // this tag occupies two bytes on the wire.
            case 153: {
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                sellPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000400;
              }
              sellPrice_.add(input.readDouble());
              break;
            }
            // 154 = (19 << 3) | 2: packed sellPrice, read like the packed buyPrice block.
            case 154: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000400) == 0x00000400) && input.getBytesUntilLimit() > 0) {
                sellPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000400;
              }
              while (input.getBytesUntilLimit() > 0) {
                sellPrice_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // 192 = (24 << 3) | 0: one unpacked sellVolume varint.
            case 192: {
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
                sellVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000800;
              }
              sellVolume_.add(input.readInt64());
              break;
            }
            // 194 = (24 << 3) | 2: packed sellVolume varints.
            case 194: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000800) == 0x00000800) && input.getBytesUntilLimit() > 0) {
                sellVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000800;
              }
              while (input.getBytesUntilLimit() > 0) {
                sellVolume_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // 233 = (29 << 3) | 1: averagePrice. Its presence lives in bit 0x100 of bitField0_,
            // not in mutable_bitField0_, so it does not clash with the buyPrice list bit.
            case 233: {
              bitField0_ |= 0x00000100;
              averagePrice_ = input.readDouble();
              break;
            }
            // 241 = (30 << 3) | 1: openInterest, presence bit 0x200.
            case 241: {
              bitField0_ |= 0x00000200;
              openInterest_ = input.readDouble();
              break;
            }
            // Any other tag, including a known field number with an unexpected wire type, is
            // copied into unknownFields; a false return means an end-group tag was read and ends
            // this message.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, so that Builder.mergeFrom can still merge a partial
        // result before the error reaches the caller.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that callers only have to handle
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even a partial message attached to an exception
        // holds read-only lists; only lists this parse created are wrapped, because the untouched
        // ones are already the immutable empty default.
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
        }
        if (((mutable_bitField0_ & 0x00000200) == 0x00000200)) {
          buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
        }
        if (((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
        }
        if (((mutable_bitField0_ & 0x00000800) == 0x00000800)) {
          sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
        }
        // Fixes the collected unknown fields into the message; this also runs when parsing fails.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Static lookup of the Dyna type descriptor, which is set at index 0 by the outer static
     * initializer.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return quote.DynaOuterClass.dynaDescriptor;
    }

    /**
     * Reflective setField and getField go through this table; ensureFieldAccessorsInitialized
     * binds the method names to these two classes the first time it is needed.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return quote.DynaOuterClass.dynaFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              quote.DynaOuterClass.Dyna.class, quote.DynaOuterClass.Dyna.Builder.class);
    }

    /**
     * Presence bits for the singular fields: 0x1 tradingDay, 0x2 time, 0x4 highestPrice, 0x8
     * lowestPrice, 0x10 lastPrice, 0x20 volume, 0x40 amount, 0x80 tickCount, 0x100 averagePrice
     * and 0x200 openInterest. The repeated fields need no bit, since an empty list means absent.
     */
    private int bitField0_;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;

    /**
     * True only after parsing or building set bit 0x1, which works the same whatever value was
     * stored.
     */
    public boolean hasTradingDay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    /**
     * Returns 0 when hasTradingDay is false, so callers that must tell "absent" from "zero" check
     * hasTradingDay first.
     */
    public long getTradingDay() {
      return tradingDay_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;

    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getTime() {
      return time_;
    }

    public static final int HIGHESTPRICE_FIELD_NUMBER = 3;
    private double highestPrice_;

    public boolean hasHighestPrice() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    public double getHighestPrice() {
      return highestPrice_;
    }

    public static final int LOWESTPRICE_FIELD_NUMBER = 4;
    private double lowestPrice_;

    public boolean hasLowestPrice() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    public double getLowestPrice() {
      return lowestPrice_;
    }

    public static final int LASTPRICE_FIELD_NUMBER = 5;
    private double lastPrice_;

    public boolean hasLastPrice() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    public double getLastPrice() {
      return lastPrice_;
    }

    public static final int VOLUME_FIELD_NUMBER = 6;
    private long volume_;

    public boolean hasVolume() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    public long getVolume() {
      return volume_;
    }

    public static final int AMOUNT_FIELD_NUMBER = 7;
    private double amount_;

    public boolean hasAmount() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    public double getAmount() {
      return amount_;
    }

    public static final int TICKCOUNT_FIELD_NUMBER = 8;
    private long tickCount_;

    public boolean hasTickCount() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    public long getTickCount() {
      return tickCount_;
    }

    public static final int BUYPRICE_FIELD_NUMBER = 9;
    /**
     * Holds either the immutable empty default or an unmodifiable wrapper set by parsing or
     * buildPartial; it is never null after construction.
     */
    private java.util.List<Double> buyPrice_;

    /**
     * Returns the stored list without a copy; it is read-only, so callers cannot change the
     * message through it.
     */
    public List<Double>
    getBuyPriceList() {
      return buyPrice_;
    }

    public int getBuyPriceCount() {
      return buyPrice_.size();
    }

    public double getBuyPrice(int index) {
      // Unboxes the stored Double; an index outside 0 to size - 1 throws
      // IndexOutOfBoundsException.
      return buyPrice_.get(index);
    }

    /**
     * Field numbers skip from 9 to 14, 19 and 24; the wire tags in the parser and the tag-size
     * constants in getSerializedSize follow from these numbers, so renumbering a field means
     * changing all three places.
     */
    public static final int BUYVOLUME_FIELD_NUMBER = 14;
    private java.util.List<Long> buyVolume_;

    public List<Long>
    getBuyVolumeList() {
      return buyVolume_;
    }

    public int getBuyVolumeCount() {
      return buyVolume_.size();
    }

    public long getBuyVolume(int index) {
      return buyVolume_.get(index);
    }

    public static final int SELLPRICE_FIELD_NUMBER = 19;
    private java.util.List<Double> sellPrice_;

    public List<Double>
    getSellPriceList() {
      return sellPrice_;
    }

    public int getSellPriceCount() {
      return sellPrice_.size();
    }

    public double getSellPrice(int index) {
      return sellPrice_.get(index);
    }

    public static final int SELLVOLUME_FIELD_NUMBER = 24;
    private java.util.List<Long> sellVolume_;

    public List<Long>
    getSellVolumeList() {
      return sellVolume_;
    }

    public int getSellVolumeCount() {
      return sellVolume_.size();
    }

    public long getSellVolume(int index) {
      return sellVolume_.get(index);
    }

    /**
     * averagePrice uses field 29 here but bit 0x100 in this class and bit 0x1000 in the Builder;
     * buildPartial maps one to the other.
     */
    public static final int AVERAGEPRICE_FIELD_NUMBER = 29;
    private double averagePrice_;

    public boolean hasAveragePrice() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    public double getAveragePrice() {
      return averagePrice_;
    }

    public static final int OPENINTEREST_FIELD_NUMBER = 30;
    private double openInterest_;

    public boolean hasOpenInterest() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    public double getOpenInterest() {
      return openInterest_;
    }

    /**
     * Cached result of isInitialized: -1 not yet computed, 1 computed as true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Dyna has no required fields to check, so the first call caches 1; this method only ever
     * stores 1, so every call returns true.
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
     * Writes fields in field-number order: each singular field only when its presence bit is set,
     * and each repeated element with its own tag, so lists are written unpacked even though the
     * parser accepts packed input too. The byte count must match getSerializedSize, which mirrors
     * this method case for case.
     */
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // A field explicitly set to 0 still has its bit and is written; for example setVolume(0)
      // produces tag 48 followed by a one-byte varint 0.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeDouble(3, highestPrice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeDouble(4, lowestPrice_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeDouble(5, lastPrice_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(6, volume_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeDouble(7, amount_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeInt64(8, tickCount_);
      }
      // Each buyPrice element costs one tag byte plus 8 bytes for the double.
      for (int i = 0; i < buyPrice_.size(); i++) {
        output.writeDouble(9, buyPrice_.get(i));
      }
      for (int i = 0; i < buyVolume_.size(); i++) {
        // Long values are written as varints; a negative volume takes the full 10 bytes because
        // int64 is not zigzag-encoded.
        output.writeInt64(14, buyVolume_.get(i));
      }
      for (int i = 0; i < sellPrice_.size(); i++) {
        output.writeDouble(19, sellPrice_.get(i));
      }
      for (int i = 0; i < sellVolume_.size(); i++) {
        output.writeInt64(24, sellVolume_.get(i));
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeDouble(29, averagePrice_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(30, openInterest_);
      }
      // Unknown fields come last, so a message parsed from newer data writes those bytes back out.
      unknownFields.writeTo(output);
    }

    /**
     * Sums the encoded size of every field that writeTo would write and caches it in memoizedSize,
     * which starts at -1; the cache holds because the message's fields are not reassigned after
     * construction.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Same presence test as writeTo; a size counted here but not written, or the reverse, would
      // corrupt length-prefixed output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt64Size(2, time_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeDoubleSize(3, highestPrice_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeDoubleSize(4, lowestPrice_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeDoubleSize(5, lastPrice_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeInt64Size(6, volume_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
            .computeDoubleSize(7, amount_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
            .computeInt64Size(8, tickCount_);
      }
      {
        int dataSize = 0;
        // Doubles are fixed at 8 bytes, so for 3 buy prices the data is 24 bytes and the tags add
        // 3 more, 27 in total.
        dataSize = 8 * getBuyPriceList().size();
        size += dataSize;
        // Tag 73 fits in one varint byte, so one byte per element.
        size += 1 * getBuyPriceList().size();
      }
      {
        int dataSize = 0;
        // Varint width varies per value: 100 takes 1 byte, 300 takes 2, and any negative long
        // takes 10, so each element has to be measured.
        for (int i = 0; i < buyVolume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(buyVolume_.get(i));
        }
        size += dataSize;
        // Tag 112 is below 128, so one byte per element.
        size += 1 * getBuyVolumeList().size();
      }
      {
        int dataSize = 0;
        dataSize = 8 * getSellPriceList().size();
        size += dataSize;
        // Tag 153 is 128 or more and needs a two-byte varint; 2 sell prices therefore cost 16 + 4
        // = 20 bytes.
        size += 2 * getSellPriceList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sellVolume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(sellVolume_.get(i));
        }
        size += dataSize;
        // Tag 192 also needs two bytes per element.
        size += 2 * getSellVolumeList().size();
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // Field 29 gives tag 233, whose two tag bytes computeDoubleSize includes itself.
        size += CodedOutputStream
            .computeDoubleSize(29, averagePrice_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
            .computeDoubleSize(30, openInterest_);
      }
      // Unknown fields are included so that the total matches what writeTo actually emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two Dyna messages are equal when each field has the same presence and, where present, the
     * same value, and when their lists and unknown fields match; an unset field and one set to 0
     * are therefore not equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Any other type is left to the superclass, which compares through descriptors rather than
      // field by field.
      if (!(obj instanceof quote.DynaOuterClass.Dyna)) {
        return super.equals(obj);
      }
      quote.DynaOuterClass.Dyna other = (quote.DynaOuterClass.Dyna) obj;

      boolean result = true;
      result = result && (hasTradingDay() == other.hasTradingDay());
      // The value is compared only when present; since absence is already matched above, two
      // absent fields count as equal whatever they hold.
      if (hasTradingDay()) {
        result = result && (getTradingDay()
            == other.getTradingDay());
      }
      result = result && (hasTime() == other.hasTime());
      if (hasTime()) {
        result = result && (getTime()
            == other.getTime());
      }
      result = result && (hasHighestPrice() == other.hasHighestPrice());
      if (hasHighestPrice()) {
        // Comparing bit patterns makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, and
        // matches the hash below, which uses the same bits.
        result = result && (Double.doubleToLongBits(getHighestPrice()) == Double.doubleToLongBits(other.getHighestPrice()));
      }
      result = result && (hasLowestPrice() == other.hasLowestPrice());
      if (hasLowestPrice()) {
        result = result && (Double.doubleToLongBits(getLowestPrice()) == Double.doubleToLongBits(other.getLowestPrice()));
      }
      result = result && (hasLastPrice() == other.hasLastPrice());
      if (hasLastPrice()) {
        result = result && (Double.doubleToLongBits(getLastPrice()) == Double.doubleToLongBits(other.getLastPrice()));
      }
      result = result && (hasVolume() == other.hasVolume());
      if (hasVolume()) {
        result = result && (getVolume()
            == other.getVolume());
      }
      result = result && (hasAmount() == other.hasAmount());
      if (hasAmount()) {
        result = result && (Double.doubleToLongBits(getAmount()) == Double.doubleToLongBits(other.getAmount()));
      }
      result = result && (hasTickCount() == other.hasTickCount());
      if (hasTickCount()) {
        result = result && (getTickCount()
            == other.getTickCount());
      }
      // List equality is element by element and in order, so the same prices in a different order
      // make the messages unequal.
      result = result && getBuyPriceList()
          .equals(other.getBuyPriceList());
      result = result && getBuyVolumeList()
          .equals(other.getBuyVolumeList());
      result = result && getSellPriceList()
          .equals(other.getSellPriceList());
      result = result && getSellVolumeList()
          .equals(other.getSellVolumeList());
      result = result && (hasAveragePrice() == other.hasAveragePrice());
      if (hasAveragePrice()) {
        result = result && (Double.doubleToLongBits(getAveragePrice()) == Double.doubleToLongBits(other.getAveragePrice()));
      }
      result = result && (hasOpenInterest() == other.hasOpenInterest());
      if (hasOpenInterest()) {
        result = result && (Double.doubleToLongBits(getOpenInterest()) == Double.doubleToLongBits(other.getOpenInterest()));
      }
      // Unknown fields also take part, so two messages that differ only in fields this class does
      // not know are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached in memoizedHashCode, with 0 meaning not yet computed; a message whose hash really
     * comes out as 0 is recomputed on every call, with the same result.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Starts from the descriptor, so a Dyna and an Mmp with the same shared fields still tend to
      // hash differently; then each present field adds its number and then its value.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        // Adding the field number before the value keeps, for example, time 5 with no tradingDay
        // from hashing like tradingDay 5 with no time.
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTradingDay());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (hasHighestPrice()) {
        hash = (37 * hash) + HIGHESTPRICE_FIELD_NUMBER;
        // Hashes the same bit pattern that equals compares, keeping equal messages hashed alike.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getHighestPrice()));
      }
      if (hasLowestPrice()) {
        hash = (37 * hash) + LOWESTPRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getLowestPrice()));
      }
      if (hasLastPrice()) {
        hash = (37 * hash) + LASTPRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getLastPrice()));
      }
      if (hasVolume()) {
        hash = (37 * hash) + VOLUME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getVolume());
      }
      if (hasAmount()) {
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAmount()));
      }
      if (hasTickCount()) {
        hash = (37 * hash) + TICKCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTickCount());
      }
      // An empty list adds nothing, which agrees with equals treating an empty list as absent.
      if (getBuyPriceCount() > 0) {
        hash = (37 * hash) + BUYPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getBuyPriceList().hashCode();
      }
      if (getBuyVolumeCount() > 0) {
        hash = (37 * hash) + BUYVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getBuyVolumeList().hashCode();
      }
      if (getSellPriceCount() > 0) {
        hash = (37 * hash) + SELLPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getSellPriceList().hashCode();
      }
      if (getSellVolumeCount() > 0) {
        hash = (37 * hash) + SELLVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getSellVolumeList().hashCode();
      }
      if (hasAveragePrice()) {
        hash = (37 * hash) + AVERAGEPRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getAveragePrice()));
      }
      if (hasOpenInterest()) {
        hash = (37 * hash) + OPENINTEREST_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getOpenInterest()));
      }
      // Unknown fields are mixed in last, matching their part in equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload hands the data to PARSER, which runs the private stream constructor;
     * malformed bytes throw InvalidProtocolBufferException.
     */
    public static quote.DynaOuterClass.Dyna parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed through to parseUnknownField; Dyna declares no extensions itself.
     */
    public static quote.DynaOuterClass.Dyna parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static quote.DynaOuterClass.Dyna parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static quote.DynaOuterClass.Dyna parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, so a failing stream surfaces as IOException
     * and not only as a protocol error.
     */
    public static quote.DynaOuterClass.Dyna parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Dyna parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read back to back from one stream.
     */
    public static quote.DynaOuterClass.Dyna parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Dyna parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from a stream the caller already wraps, for example when this message sits inside a
     * larger encoding.
     */
    public static quote.DynaOuterClass.Dyna parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Dyna parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflective entry point; it gives the same fresh builder as newBuilder().
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, whose toBuilder takes the short path and returns an
      // empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(quote.DynaOuterClass.Dyna prototype) {
      // Copies every set field of the prototype through Builder.mergeFrom; the prototype's lists
      // are shared until the builder first changes them.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so merging is skipped; for any other message
     * mergeFrom copies its present fields and shares its lists.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this builder is nested inside a parent builder, which onChanged then notifies of
     * edits.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable staging area for a Dyna; not meant for use from several threads, since fields and
     * lists change in place. Its bitField0_ uses a different layout from the message's, see the
     * field below.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        quote.DynaOuterClass.DynaOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return quote.DynaOuterClass.dynaDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return quote.DynaOuterClass.dynaFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                quote.DynaOuterClass.Dyna.class, quote.DynaOuterClass.Dyna.Builder.class);
      }

      /**
       * Reached only through newBuilder and toBuilder, which keeps every builder starting from an
       * empty state.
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
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default and drops all fourteen bits, 0x1 through 0x2000;
       * super.clear clears unknown fields too.
       */
      public Builder clear() {
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        highestPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000004);
        lowestPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000008);
        lastPrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000010);
        volume_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        amount_ = 0D;
        bitField0_ = (bitField0_ & ~0x00000040);
        tickCount_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        // Each list is replaced, not cleared, because it may be shared with a message already
        // built; clearing its bit makes the next add copy it first.
        buyPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        buyVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        sellPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        sellVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        averagePrice_ = 0D;
        bitField0_ = (bitField0_ & ~0x00001000);
        openInterest_ = 0D;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      /**
       * Same descriptor the message class returns.
       */
      public Descriptors.Descriptor
          getDescriptorForType() {
        return quote.DynaOuterClass.dynaDescriptor;
      }

      public quote.DynaOuterClass.Dyna getDefaultInstanceForType() {
        return quote.DynaOuterClass.Dyna.getDefaultInstance();
      }

      /**
       * Calls isInitialized on the result, which returns true for Dyna as shown above, so build
       * returns whatever buildPartial built.
       */
      public quote.DynaOuterClass.Dyna build() {
        quote.DynaOuterClass.Dyna result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message, copies every value and translates presence bits from the builder's
       * layout into the message's; the builder remains usable afterwards.
       */
      public quote.DynaOuterClass.Dyna buildPartial() {
        quote.DynaOuterClass.Dyna result = new quote.DynaOuterClass.Dyna(this);
        // The first eight singular fields use the same bit in both layouts, so these bits are
        // copied as they are.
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
        result.highestPrice_ = highestPrice_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.lowestPrice_ = lowestPrice_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.lastPrice_ = lastPrice_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.volume_ = volume_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.amount_ = amount_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tickCount_ = tickCount_;
        // If the builder owns a mutable list, wraps it read-only and drops the bit, so builder and
        // message share one list; the next change through the builder goes through
        // ensureBuyPriceIsMutable, which copies it first, so the built message never sees later
        // edits.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.buyPrice_ = buyPrice_;
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
          bitField0_ = (bitField0_ & ~0x00000200);
        }
        result.buyVolume_ = buyVolume_;
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
          sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
          bitField0_ = (bitField0_ & ~0x00000400);
        }
        result.sellPrice_ = sellPrice_;
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
          sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.sellVolume_ = sellVolume_;
        // Builder bit 0x1000 becomes message bit 0x100 and 0x2000 becomes 0x200; for example
        // builder bits 0x1001 (tradingDay and averagePrice) turn into message bits 0x101.
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000100;
        }
        result.averagePrice_ = averagePrice_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000200;
        }
        result.openInterest_ = openInterest_;
        // Assigned once all values are in place, so the message's has-methods reflect exactly the
        // fields that were set.
        result.bitField0_ = to_bitField0_;
        // Tells the base builder that a message was built from it, which affects how later changes
        // are passed to a parent builder.
        onBuilt();
        return result;
      }

      /**
       * clone and the reflective setters below delegate to the base builder and only narrow the
       * return type to this Builder.
       */
      public Builder clone() {
        return (Builder) super.clone();
      }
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
      /**
       * A Dyna takes the typed fast path below; any other Message is merged reflectively by field
       * descriptors.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof quote.DynaOuterClass.Dyna) {
          return mergeFrom((quote.DynaOuterClass.Dyna)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites singular fields only where the source has them present and appends the source's
       * list elements after the builder's own; the default instance has nothing present, so it
       * returns at once.
       */
      public Builder mergeFrom(quote.DynaOuterClass.Dyna other) {
        if (other == quote.DynaOuterClass.Dyna.getDefaultInstance()) return this;
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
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
        // When the builder's list is empty it adopts the source's read-only list outright and
        // clears its bit, so the next edit copies; otherwise it appends. For example [1.0] merged
        // with [2.0, 3.0] gives [1.0, 2.0, 3.0].
        if (!other.buyPrice_.isEmpty()) {
          if (buyPrice_.isEmpty()) {
            buyPrice_ = other.buyPrice_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureBuyPriceIsMutable();
            buyPrice_.addAll(other.buyPrice_);
          }
          onChanged();
        }
        if (!other.buyVolume_.isEmpty()) {
          if (buyVolume_.isEmpty()) {
            buyVolume_ = other.buyVolume_;
            bitField0_ = (bitField0_ & ~0x00000200);
          } else {
            ensureBuyVolumeIsMutable();
            buyVolume_.addAll(other.buyVolume_);
          }
          onChanged();
        }
        if (!other.sellPrice_.isEmpty()) {
          if (sellPrice_.isEmpty()) {
            sellPrice_ = other.sellPrice_;
            bitField0_ = (bitField0_ & ~0x00000400);
          } else {
            ensureSellPriceIsMutable();
            sellPrice_.addAll(other.sellPrice_);
          }
          onChanged();
        }
        if (!other.sellVolume_.isEmpty()) {
          if (sellVolume_.isEmpty()) {
            sellVolume_ = other.sellVolume_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureSellVolumeIsMutable();
            sellVolume_.addAll(other.sellVolume_);
          }
          onChanged();
        }
        if (other.hasAveragePrice()) {
          setAveragePrice(other.getAveragePrice());
        }
        if (other.hasOpenInterest()) {
          setOpenInterest(other.getOpenInterest());
        }
        // Unknown fields of the source are merged into the builder's set.
        this.mergeUnknownFields(other.unknownFields);
        // Notifies a parent builder once more; the list branches above have already done so each
        // time one changed.
        onChanged();
        return this;
      }

      /**
       * Dyna has no required fields, so the builder is always ready to build.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message from the stream and merges it. On failure the partial message from
       * the exception is still merged in the finally block before the error is rethrown, so the
       * builder keeps whatever fields were read.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        quote.DynaOuterClass.Dyna parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (quote.DynaOuterClass.Dyna) e.getUnfinishedMessage();
          // unwrapIOException turns a wrapped stream failure back into the original IOException
          // for the caller.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 to 0x80 are presence of the first eight scalars; 0x100 to 0x800 mean
       * buyPrice, buyVolume, sellPrice or sellVolume is a private ArrayList this builder may
       * change in place; 0x1000 and 0x2000 are presence of averagePrice and openInterest.
       */
      private int bitField0_;

      private long tradingDay_ ;
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * Marks the field present, stores the value and notifies any parent builder; it returns this
       * so calls can be chained.
       */
      public Builder setTradingDay(long value) {
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the bit as well as resetting the value, so hasTradingDay turns false and the field
       * is left out of the built message's bytes.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTime() {
        return time_;
      }
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private double highestPrice_ ;
      public boolean hasHighestPrice() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public double getHighestPrice() {
        return highestPrice_;
      }
      public Builder setHighestPrice(double value) {
        bitField0_ |= 0x00000004;
        highestPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearHighestPrice() {
        bitField0_ = (bitField0_ & ~0x00000004);
        highestPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lowestPrice_ ;
      public boolean hasLowestPrice() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public double getLowestPrice() {
        return lowestPrice_;
      }
      public Builder setLowestPrice(double value) {
        bitField0_ |= 0x00000008;
        lowestPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearLowestPrice() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lowestPrice_ = 0D;
        onChanged();
        return this;
      }

      private double lastPrice_ ;
      public boolean hasLastPrice() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public double getLastPrice() {
        return lastPrice_;
      }
      public Builder setLastPrice(double value) {
        bitField0_ |= 0x00000010;
        lastPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearLastPrice() {
        bitField0_ = (bitField0_ & ~0x00000010);
        lastPrice_ = 0D;
        onChanged();
        return this;
      }

      private long volume_ ;
      public boolean hasVolume() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public long getVolume() {
        return volume_;
      }
      public Builder setVolume(long value) {
        bitField0_ |= 0x00000020;
        volume_ = value;
        onChanged();
        return this;
      }
      public Builder clearVolume() {
        bitField0_ = (bitField0_ & ~0x00000020);
        volume_ = 0L;
        onChanged();
        return this;
      }

      private double amount_ ;
      public boolean hasAmount() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public double getAmount() {
        return amount_;
      }
      public Builder setAmount(double value) {
        bitField0_ |= 0x00000040;
        amount_ = value;
        onChanged();
        return this;
      }
      public Builder clearAmount() {
        bitField0_ = (bitField0_ & ~0x00000040);
        amount_ = 0D;
        onChanged();
        return this;
      }

      private long tickCount_ ;
      public boolean hasTickCount() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public long getTickCount() {
        return tickCount_;
      }
      public Builder setTickCount(long value) {
        bitField0_ |= 0x00000080;
        tickCount_ = value;
        onChanged();
        return this;
      }
      public Builder clearTickCount() {
        bitField0_ = (bitField0_ & ~0x00000080);
        tickCount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; a private ArrayList exists only once bit 0x100
       * is set.
       */
      private java.util.List<Double> buyPrice_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write: if the list may be shared with a message or is the immutable default,
       * copies it into a new ArrayList and sets bit 0x100; later calls find the bit set and change
       * the list in place.
       */
      private void ensureBuyPriceIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          buyPrice_ = new java.util.ArrayList<Double>(buyPrice_);
          bitField0_ |= 0x00000100;
         }
      }
      /**
       * Read-only view of the list object held at the time of the call; if the builder later swaps
       * in a copy, an older view does not follow it.
       */
      public List<Double>
      getBuyPriceList() {
        return java.util.Collections.unmodifiableList(buyPrice_);
      }
      public int getBuyPriceCount() {
        return buyPrice_.size();
      }
      public double getBuyPrice(int index) {
        return buyPrice_.get(index);
      }
      /**
       * The index must already exist; set does not grow the list and throws
       * IndexOutOfBoundsException for an index outside 0 to size - 1.
       */
      public Builder setBuyPrice(
          int index, double value) {
        ensureBuyPriceIsMutable();
        buyPrice_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * Appends one price after making sure the builder owns its list.
       */
      public Builder addBuyPrice(double value) {
        ensureBuyPriceIsMutable();
        buyPrice_.add(value);
        onChanged();
        return this;
      }
      /**
       * Appends every value in iteration order after the copy-on-write step.
       */
      public Builder addAllBuyPrice(
          Iterable<? extends Double> values) {
        ensureBuyPriceIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, buyPrice_);
        onChanged();
        return this;
      }
      /**
       * Swaps in the empty default instead of clearing the current list, which may still be shared
       * with a built message.
       */
      public Builder clearBuyPrice() {
        buyPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }

      private java.util.List<Long> buyVolume_ = java.util.Collections.emptyList();
      /**
       * Same copy-on-write step for buyVolume, tied to bit 0x200.
       */
      private void ensureBuyVolumeIsMutable() {
        if (!((bitField0_ & 0x00000200) == 0x00000200)) {
          buyVolume_ = new java.util.ArrayList<Long>(buyVolume_);
          bitField0_ |= 0x00000200;
         }
      }
      public List<Long>
      getBuyVolumeList() {
        return java.util.Collections.unmodifiableList(buyVolume_);
      }
      public int getBuyVolumeCount() {
        return buyVolume_.size();
      }
      public long getBuyVolume(int index) {
        return buyVolume_.get(index);
      }
      public Builder setBuyVolume(
          int index, long value) {
        ensureBuyVolumeIsMutable();
        buyVolume_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addBuyVolume(long value) {
        ensureBuyVolumeIsMutable();
        buyVolume_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllBuyVolume(
          Iterable<? extends Long> values) {
        ensureBuyVolumeIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, buyVolume_);
        onChanged();
        return this;
      }
      public Builder clearBuyVolume() {
        buyVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000200);
        onChanged();
        return this;
      }

      private java.util.List<Double> sellPrice_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for sellPrice, tied to bit 0x400.
       */
      private void ensureSellPriceIsMutable() {
        if (!((bitField0_ & 0x00000400) == 0x00000400)) {
          sellPrice_ = new java.util.ArrayList<Double>(sellPrice_);
          bitField0_ |= 0x00000400;
         }
      }
      public List<Double>
      getSellPriceList() {
        return java.util.Collections.unmodifiableList(sellPrice_);
      }
      public int getSellPriceCount() {
        return sellPrice_.size();
      }
      public double getSellPrice(int index) {
        return sellPrice_.get(index);
      }
      public Builder setSellPrice(
          int index, double value) {
        ensureSellPriceIsMutable();
        sellPrice_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSellPrice(double value) {
        ensureSellPriceIsMutable();
        sellPrice_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSellPrice(
          Iterable<? extends Double> values) {
        ensureSellPriceIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sellPrice_);
        onChanged();
        return this;
      }
      public Builder clearSellPrice() {
        sellPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000400);
        onChanged();
        return this;
      }

      private java.util.List<Long> sellVolume_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for sellVolume, tied to bit 0x800.
       */
      private void ensureSellVolumeIsMutable() {
        if (!((bitField0_ & 0x00000800) == 0x00000800)) {
          sellVolume_ = new java.util.ArrayList<Long>(sellVolume_);
          bitField0_ |= 0x00000800;
         }
      }
      public List<Long>
      getSellVolumeList() {
        return java.util.Collections.unmodifiableList(sellVolume_);
      }
      public int getSellVolumeCount() {
        return sellVolume_.size();
      }
      public long getSellVolume(int index) {
        return sellVolume_.get(index);
      }
      public Builder setSellVolume(
          int index, long value) {
        ensureSellVolumeIsMutable();
        sellVolume_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSellVolume(long value) {
        ensureSellVolumeIsMutable();
        sellVolume_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSellVolume(
          Iterable<? extends Long> values) {
        ensureSellVolumeIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sellVolume_);
        onChanged();
        return this;
      }
      public Builder clearSellVolume() {
        sellVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000800);
        onChanged();
        return this;
      }

      /**
       * Presence of this field uses builder bit 0x1000, which buildPartial maps to 0x100 in the
       * message.
       */
      private double averagePrice_ ;
      public boolean hasAveragePrice() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public double getAveragePrice() {
        return averagePrice_;
      }
      public Builder setAveragePrice(double value) {
        bitField0_ |= 0x00001000;
        averagePrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearAveragePrice() {
        bitField0_ = (bitField0_ & ~0x00001000);
        averagePrice_ = 0D;
        onChanged();
        return this;
      }

      /**
       * Presence uses builder bit 0x2000, which buildPartial maps to 0x200.
       */
      private double openInterest_ ;
      public boolean hasOpenInterest() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public double getOpenInterest() {
        return openInterest_;
      }
      public Builder setOpenInterest(double value) {
        bitField0_ |= 0x00002000;
        openInterest_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpenInterest() {
        bitField0_ = (bitField0_ & ~0x00002000);
        openInterest_ = 0D;
        onChanged();
        return this;
      }
      /**
       * Both unknown-field methods defer to the base builder and are final so that subclasses
       * cannot change them.
       */
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Message with every field unset, shared by newBuilder, getDefaultInstance and the identity
     * check in Builder.mergeFrom.
     */
    private static final quote.DynaOuterClass.Dyna DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new quote.DynaOuterClass.Dyna();
    }

    public static quote.DynaOuterClass.Dyna getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Turns bytes into a Dyna by running the private stream constructor; AbstractParser's
     * parseFrom methods wrap this call. The field is deprecated, and parser() returns the same
     * object.
     */
    @Deprecated public static final Parser<Dyna>
        PARSER = new AbstractParser<Dyna>() {
      public Dyna parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Dyna(input, extensionRegistry);
      }
    };

    /**
     * Accessor for the parser.
     */
    public static Parser<Dyna> parser() {
      return PARSER;
    }

    /**
     * Lets generic code find the parser from an instance.
     */
    @Override
    public Parser<Dyna> getParserForType() {
      return PARSER;
    }

    public quote.DynaOuterClass.Dyna getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view shared by Mmp and Mmp.Builder; it has the same day, time and list getters as
   * DynaOrBuilder, with the same field numbers, but none of the price statistics.
   */
  public interface MmpOrBuilder extends MessageOrBuilder {

    boolean hasTradingDay();

    long getTradingDay();

    boolean hasTime();

    long getTime();

    List<Double> getBuyPriceList();

    int getBuyPriceCount();

    double getBuyPrice(int index);

    List<Long> getBuyVolumeList();

    int getBuyVolumeCount();

    long getBuyVolume(int index);

    List<Double> getSellPriceList();

    int getSellPriceCount();

    double getSellPrice(int index);

    List<Long> getSellVolumeList();

    int getSellVolumeCount();

    long getSellVolume(int index);
  }

  /**
   * Smaller immutable message with only tradingDay, time and the four order-book lists; since the
   * field numbers match Dyna, bytes of one type parse into the other, and the fields the reader
   * lacks become unknown fields.
   */
  public static final class Mmp extends GeneratedMessageV3 implements MmpOrBuilder {
    private static final long serialVersionUID = 0L;

    private Mmp(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    /**
     * Zero and empty defaults for DEFAULT_INSTANCE and for the start of parsing.
     */
    private Mmp() {
      tradingDay_ = 0L;
      time_ = 0L;
      buyPrice_ = java.util.Collections.emptyList();
      buyVolume_ = java.util.Collections.emptyList();
      sellPrice_ = java.util.Collections.emptyList();
      sellVolume_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Same tag loop as Dyna's parser, limited to this message's six fields.
     */
    private Mmp(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Uses bits 0x4 to 0x20 for list ownership; this message's bitField0_ uses only 0x1 and 0x2,
      // so the two stay apart here.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8: field 1 as a varint, with presence bit 0x1.
            case 8: {
              bitField0_ |= 0x00000001;
              tradingDay_ = input.readInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            // Tag 73: one unpacked buyPrice double; the first one replaces the immutable empty
            // list.
            case 73: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                buyPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000004;
              }
              buyPrice_.add(input.readDouble());
              break;
            }
            // Tag 74: packed buyPrice within a pushed length limit; a zero-length block leaves the
            // list as it was.
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                buyPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                buyPrice_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 112: one unpacked buyVolume varint.
            case 112: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                buyVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              buyVolume_.add(input.readInt64());
              break;
            }
            // Tag 114: packed buyVolume varints.
            case 114: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                buyVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                buyVolume_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 153: unpacked sellPrice; 1693: tag 154 is its packed form.
            case 153: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                sellPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              sellPrice_.add(input.readDouble());
              break;
            }
            case 154: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                sellPrice_ = new java.util.ArrayList<Double>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                sellPrice_.add(input.readDouble());
              }
              input.popLimit(limit);
              break;
            }
            // Tag 192: unpacked sellVolume; tag 194 below is its packed form.
            case 192: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                sellVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              sellVolume_.add(input.readInt64());
              break;
            }
            case 194: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                sellVolume_ = new java.util.ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                sellVolume_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            // Fields of a Dyna encoding such as highestPrice arrive here and are kept as unknown
            // fields, so they are written out again.
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message for Builder.mergeFrom.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Wraps each list this parse created, even when parsing failed.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Mmp's descriptor sits at index 1 of the file descriptor.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return quote.DynaOuterClass.mmpDescriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return quote.DynaOuterClass.mmpFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              quote.DynaOuterClass.Mmp.class, quote.DynaOuterClass.Mmp.Builder.class);
    }

    /**
     * Presence bits: 0x1 tradingDay and 0x2 time; lists have none.
     */
    private int bitField0_;
    public static final int TRADINGDAY_FIELD_NUMBER = 1;
    private long tradingDay_;

    public boolean hasTradingDay() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    public long getTradingDay() {
      return tradingDay_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;

    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    public long getTime() {
      return time_;
    }

    /**
     * The same field numbers as Dyna's lists, so both messages encode them with the same tags.
     */
    public static final int BUYPRICE_FIELD_NUMBER = 9;
    private java.util.List<Double> buyPrice_;

    /**
     * Returns the stored read-only list without copying.
     */
    public List<Double>
    getBuyPriceList() {
      return buyPrice_;
    }

    public int getBuyPriceCount() {
      return buyPrice_.size();
    }

    public double getBuyPrice(int index) {
      return buyPrice_.get(index);
    }

    public static final int BUYVOLUME_FIELD_NUMBER = 14;
    private java.util.List<Long> buyVolume_;

    public List<Long>
    getBuyVolumeList() {
      return buyVolume_;
    }

    public int getBuyVolumeCount() {
      return buyVolume_.size();
    }

    public long getBuyVolume(int index) {
      return buyVolume_.get(index);
    }

    public static final int SELLPRICE_FIELD_NUMBER = 19;
    private java.util.List<Double> sellPrice_;

    public List<Double>
    getSellPriceList() {
      return sellPrice_;
    }

    public int getSellPriceCount() {
      return sellPrice_.size();
    }

    public double getSellPrice(int index) {
      return sellPrice_.get(index);
    }

    public static final int SELLVOLUME_FIELD_NUMBER = 24;
    private java.util.List<Long> sellVolume_;

    public List<Long>
    getSellVolumeList() {
      return sellVolume_;
    }

    public int getSellVolumeCount() {
      return sellVolume_.size();
    }

    public long getSellVolume(int index) {
      return sellVolume_.get(index);
    }

    private byte memoizedIsInitialized = -1;

    /**
     * No required fields, so this only ever caches and returns true.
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
     * Writes tradingDay and time when present, then every list element with its own tag, then the
     * unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      for (int i = 0; i < buyPrice_.size(); i++) {
        output.writeDouble(9, buyPrice_.get(i));
      }
      for (int i = 0; i < buyVolume_.size(); i++) {
        output.writeInt64(14, buyVolume_.get(i));
      }
      for (int i = 0; i < sellPrice_.size(); i++) {
        output.writeDouble(19, sellPrice_.get(i));
      }
      for (int i = 0; i < sellVolume_.size(); i++) {
        output.writeInt64(24, sellVolume_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize; it must mirror writeTo. For example one buy price and one sell price
     * cost 9 + 10 = 19 bytes of list data and tags.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeInt64Size(1, tradingDay_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeInt64Size(2, time_);
      }
      {
        int dataSize = 0;
        dataSize = 8 * getBuyPriceList().size();
        size += dataSize;
        // Tag 73 takes one byte per element.
        size += 1 * getBuyPriceList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < buyVolume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(buyVolume_.get(i));
        }
        size += dataSize;
        size += 1 * getBuyVolumeList().size();
      }
      {
        int dataSize = 0;
        dataSize = 8 * getSellPriceList().size();
        size += dataSize;
        // Tag 153 takes two bytes per element.
        size += 2 * getSellPriceList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < sellVolume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(sellVolume_.get(i));
        }
        size += dataSize;
        // Tag 192 also takes two bytes per element.
        size += 2 * getSellVolumeList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Equal when presence and values of both scalars match, all four lists match in order, and
     * unknown fields match.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof quote.DynaOuterClass.Mmp)) {
        return super.equals(obj);
      }
      quote.DynaOuterClass.Mmp other = (quote.DynaOuterClass.Mmp) obj;

      boolean result = true;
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
      result = result && getBuyPriceList()
          .equals(other.getBuyPriceList());
      result = result && getBuyVolumeList()
          .equals(other.getBuyVolumeList());
      result = result && getSellPriceList()
          .equals(other.getSellPriceList());
      result = result && getSellVolumeList()
          .equals(other.getSellVolumeList());
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Cached with 0 as "not computed"; empty lists add nothing, matching equals.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasTradingDay()) {
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTradingDay());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTime());
      }
      if (getBuyPriceCount() > 0) {
        hash = (37 * hash) + BUYPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getBuyPriceList().hashCode();
      }
      if (getBuyVolumeCount() > 0) {
        hash = (37 * hash) + BUYVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getBuyVolumeList().hashCode();
      }
      if (getSellPriceCount() > 0) {
        hash = (37 * hash) + SELLPRICE_FIELD_NUMBER;
        hash = (53 * hash) + getSellPriceList().hashCode();
      }
      if (getSellVolumeCount() > 0) {
        hash = (37 * hash) + SELLVOLUME_FIELD_NUMBER;
        hash = (53 * hash) + getSellVolumeList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom overloads all end in PARSER and the private stream constructor.
     */
    public static quote.DynaOuterClass.Mmp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed reading, for several messages written back to back.
     */
    public static quote.DynaOuterClass.Mmp parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Mmp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static quote.DynaOuterClass.Mmp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts an empty builder through the default instance.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(quote.DynaOuterClass.Mmp prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Merges a copy only for a non-default message.
     */
    public Builder toBuilder() {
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
     * Mutable builder for Mmp. Its bit layout matches the message for 0x1 and 0x2 and uses 0x4 to
     * 0x20 for list ownership, so buildPartial needs no remapping of presence bits.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        quote.DynaOuterClass.MmpOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return quote.DynaOuterClass.mmpDescriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return quote.DynaOuterClass.mmpFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                quote.DynaOuterClass.Mmp.class, quote.DynaOuterClass.Mmp.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both scalars and all four lists and clears bits 0x1 through 0x20.
       */
      public Builder clear() {
        super.clear();
        tradingDay_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        buyPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        buyVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        sellPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        sellVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return quote.DynaOuterClass.mmpDescriptor;
      }

      public quote.DynaOuterClass.Mmp getDefaultInstanceForType() {
        return quote.DynaOuterClass.Mmp.getDefaultInstance();
      }

      /**
       * Builds and checks isInitialized, which is true for Mmp, so it returns the buildPartial
       * result.
       */
      public quote.DynaOuterClass.Mmp build() {
        quote.DynaOuterClass.Mmp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalars and hands each owned list to the message read-only, dropping its bit so
       * later builder edits copy first.
       */
      public quote.DynaOuterClass.Mmp buildPartial() {
        quote.DynaOuterClass.Mmp result = new quote.DynaOuterClass.Mmp(this);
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
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          buyPrice_ = java.util.Collections.unmodifiableList(buyPrice_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.buyPrice_ = buyPrice_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          buyVolume_ = java.util.Collections.unmodifiableList(buyVolume_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.buyVolume_ = buyVolume_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          sellPrice_ = java.util.Collections.unmodifiableList(sellPrice_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.sellPrice_ = sellPrice_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          sellVolume_ = java.util.Collections.unmodifiableList(sellVolume_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.sellVolume_ = sellVolume_;
        // Only presence bits 0x1 and 0x2 can be set here, so the list ownership bits never reach
        // the message.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder clone() {
        return (Builder) super.clone();
      }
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
      /**
       * Typed fast path for Mmp; other messages are merged by descriptor.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof quote.DynaOuterClass.Mmp) {
          return mergeFrom((quote.DynaOuterClass.Mmp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Overwrites present scalars and appends list elements, adopting the source's list outright
       * when the builder's own is empty.
       */
      public Builder mergeFrom(quote.DynaOuterClass.Mmp other) {
        if (other == quote.DynaOuterClass.Mmp.getDefaultInstance()) return this;
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        if (!other.buyPrice_.isEmpty()) {
          if (buyPrice_.isEmpty()) {
            buyPrice_ = other.buyPrice_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureBuyPriceIsMutable();
            buyPrice_.addAll(other.buyPrice_);
          }
          onChanged();
        }
        if (!other.buyVolume_.isEmpty()) {
          if (buyVolume_.isEmpty()) {
            buyVolume_ = other.buyVolume_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureBuyVolumeIsMutable();
            buyVolume_.addAll(other.buyVolume_);
          }
          onChanged();
        }
        if (!other.sellPrice_.isEmpty()) {
          if (sellPrice_.isEmpty()) {
            sellPrice_ = other.sellPrice_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureSellPriceIsMutable();
            sellPrice_.addAll(other.sellPrice_);
          }
          onChanged();
        }
        if (!other.sellVolume_.isEmpty()) {
          if (sellVolume_.isEmpty()) {
            sellVolume_ = other.sellVolume_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureSellVolumeIsMutable();
            sellVolume_.addAll(other.sellVolume_);
          }
          onChanged();
        }
        // Carries over the source's unknown fields.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges whatever was parsed, even after a failure, before rethrowing.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        quote.DynaOuterClass.Mmp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (quote.DynaOuterClass.Mmp) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x1 and 0x2 presence, 0x4 to 0x20 list ownership for buyPrice, buyVolume,
       * sellPrice and sellVolume.
       */
      private int bitField0_;

      private long tradingDay_ ;
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * Sets presence bit 0x1 and notifies the parent.
       */
      public Builder setTradingDay(long value) {
        bitField0_ |= 0x00000001;
        tradingDay_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x1 so the field is left out of the output.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getTime() {
        return time_;
      }
      public Builder setTime(long value) {
        bitField0_ |= 0x00000002;
        time_ = value;
        onChanged();
        return this;
      }
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private java.util.List<Double> buyPrice_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for buyPrice with bit 0x4.
       */
      private void ensureBuyPriceIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          buyPrice_ = new java.util.ArrayList<Double>(buyPrice_);
          bitField0_ |= 0x00000004;
         }
      }
      public List<Double>
      getBuyPriceList() {
        return java.util.Collections.unmodifiableList(buyPrice_);
      }
      public int getBuyPriceCount() {
        return buyPrice_.size();
      }
      public double getBuyPrice(int index) {
        return buyPrice_.get(index);
      }
      public Builder setBuyPrice(
          int index, double value) {
        ensureBuyPriceIsMutable();
        buyPrice_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addBuyPrice(double value) {
        ensureBuyPriceIsMutable();
        buyPrice_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllBuyPrice(
          Iterable<? extends Double> values) {
        ensureBuyPriceIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, buyPrice_);
        onChanged();
        return this;
      }
      public Builder clearBuyPrice() {
        buyPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }

      private java.util.List<Long> buyVolume_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for buyVolume with bit 0x8.
       */
      private void ensureBuyVolumeIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          buyVolume_ = new java.util.ArrayList<Long>(buyVolume_);
          bitField0_ |= 0x00000008;
         }
      }
      public List<Long>
      getBuyVolumeList() {
        return java.util.Collections.unmodifiableList(buyVolume_);
      }
      public int getBuyVolumeCount() {
        return buyVolume_.size();
      }
      public long getBuyVolume(int index) {
        return buyVolume_.get(index);
      }
      public Builder setBuyVolume(
          int index, long value) {
        ensureBuyVolumeIsMutable();
        buyVolume_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addBuyVolume(long value) {
        ensureBuyVolumeIsMutable();
        buyVolume_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllBuyVolume(
          Iterable<? extends Long> values) {
        ensureBuyVolumeIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, buyVolume_);
        onChanged();
        return this;
      }
      /**
       * Swaps in the empty default rather than clearing a possibly shared list.
       */
      public Builder clearBuyVolume() {
        buyVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      private java.util.List<Double> sellPrice_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for sellPrice with bit 0x10.
       */
      private void ensureSellPriceIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          sellPrice_ = new java.util.ArrayList<Double>(sellPrice_);
          bitField0_ |= 0x00000010;
         }
      }
      public List<Double>
      getSellPriceList() {
        return java.util.Collections.unmodifiableList(sellPrice_);
      }
      public int getSellPriceCount() {
        return sellPrice_.size();
      }
      public double getSellPrice(int index) {
        return sellPrice_.get(index);
      }
      public Builder setSellPrice(
          int index, double value) {
        ensureSellPriceIsMutable();
        sellPrice_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSellPrice(double value) {
        ensureSellPriceIsMutable();
        sellPrice_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSellPrice(
          Iterable<? extends Double> values) {
        ensureSellPriceIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sellPrice_);
        onChanged();
        return this;
      }
      public Builder clearSellPrice() {
        sellPrice_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }

      private java.util.List<Long> sellVolume_ = java.util.Collections.emptyList();
      /**
       * Copy-on-write for sellVolume with bit 0x20.
       */
      private void ensureSellVolumeIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          sellVolume_ = new java.util.ArrayList<Long>(sellVolume_);
          bitField0_ |= 0x00000020;
         }
      }
      public List<Long>
      getSellVolumeList() {
        return java.util.Collections.unmodifiableList(sellVolume_);
      }
      public int getSellVolumeCount() {
        return sellVolume_.size();
      }
      public long getSellVolume(int index) {
        return sellVolume_.get(index);
      }
      public Builder setSellVolume(
          int index, long value) {
        ensureSellVolumeIsMutable();
        sellVolume_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSellVolume(long value) {
        ensureSellVolumeIsMutable();
        sellVolume_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSellVolume(
          Iterable<? extends Long> values) {
        ensureSellVolumeIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, sellVolume_);
        onChanged();
        return this;
      }
      public Builder clearSellVolume() {
        sellVolume_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Empty Mmp used by newBuilder and the short path in mergeFrom.
     */
    private static final quote.DynaOuterClass.Mmp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new quote.DynaOuterClass.Mmp();
    }

    public static quote.DynaOuterClass.Mmp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Runs the private stream constructor; parser() and getParserForType return this same object.
     */
    @Deprecated public static final Parser<Mmp>
        PARSER = new AbstractParser<Mmp>() {
      public Mmp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Mmp(input, extensionRegistry);
      }
    };

    public static Parser<Mmp> parser() {
      return PARSER;
    }

    @Override
    public Parser<Mmp> getParserForType() {
      return PARSER;
    }

    public quote.DynaOuterClass.Mmp getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Set once by the static initializer below; the nested classes read these for getDescriptor and
   * reflective field access.
   */
  private static final Descriptors.Descriptor
    dynaDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      dynaFieldAccessorTable;
  private static final Descriptors.Descriptor
    mmpDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      mmpFieldAccessorTable;

  /**
   * File-level descriptor holding both message types, in declaration order.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final, because the descriptor is assigned from inside the assigner callback rather than
   * directly in the initializer.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file's type definitions, split into string pieces; the library
    // rebuilds the descriptor from it.
    String[] descriptorData = {
      "\n\020quote/dyna.proto\022\005quote\"\221\002\n\004Dyna\022\022\n\n" +
      "TradingDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\024\n\014Highes" +
      "tPrice\030\003 \001(\001\022\023\n\013LowestPrice\030\004 \001(\001\022\021\n\tLas" +
      "tPrice\030\005 \001(\001\022\016\n\006Volume\030\006 \001(\003\022\016\n\006Amount\030\007" +
      " \001(\001\022\021\n\tTickCount\030\010 \001(\003\022\020\n\010BuyPrice\030\t \003(" +
      "\001\022\021\n\tBuyVolume\030\016 \003(\003\022\021\n\tSellPrice\030\023 \003(\001\022" +
      "\022\n\nSellVolume\030\030 \003(\003\022\024\n\014AveragePrice\030\035 \001(" +
      "\001\022\024\n\014OpenInterest\030\036 \001(\001\"s\n\003Mmp\022\022\n\nTradin" +
      "gDay\030\001 \001(\003\022\014\n\004Time\030\002 \001(\003\022\020\n\010BuyPrice\030\t \003(" +
      "\001\022\021\n\tBuyVolume\030\016 \003(\003\022\021\n\tSellPrice\030\023 \003(\001\022\022" +
      "\n\nSellVolume\030\030 \003(\003"
    };
    // Callback the library calls with the built root; it stores it in descriptor and returns null,
    // as no extension registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with no dependencies, hence the empty array, and calls the
    // assigner before returning.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is Dyna and index 1 is Mmp, following their order in the serialized definitions.
    dynaDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are in field order and are used to find the matching get, set and has methods by
    // reflection, so renaming a method requires changing its entry here.
    dynaFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        dynaDescriptor,
        new String[] { "TradingDay", "Time", "HighestPrice", "LowestPrice", "LastPrice", "Volume", "Amount", "TickCount", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume", "AveragePrice", "OpenInterest", });
    mmpDescriptor =
      getDescriptor().getMessageTypes().get(1);
    // Same lookup for Mmp's six fields.
    mmpFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        mmpDescriptor,
        new String[] { "TradingDay", "Time", "BuyPrice", "BuyVolume", "SellPrice", "SellVolume", });
  }
}

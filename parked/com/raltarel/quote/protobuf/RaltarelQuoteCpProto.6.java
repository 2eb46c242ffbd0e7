package com.raltarel.quote.protobuf;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {

  /**
   * The read side of MmpFivePrice, exposing its repeated buySellPrice values as longs.
   */
  public interface MmpFivePriceOrBuilder extends
      MessageOrBuilder {

    /**
     * @return A list containing the buySellPrice.
     */
    java.util.List<Long> getBuySellPriceList();
    /**
     * @return The count of buySellPrice.
     */
    int getBuySellPriceCount();
    /**
     * @param index The index of the element to return.
     * @return The buySellPrice at the given index.
     */
    long getBuySellPrice(int index);
  }

  /**
   * A read-only set of parallel sint64 series, fields 1 to 6, 8 and 9, plus a repeated nested
   * MmpFivePrice (field 7). Instances are built from the parsing constructor or a Builder and
   * never change afterwards.
   */
  public  static final class QuoteMinCP extends
      GeneratedMessageV3 implements
      QuoteMinCPOrBuilder {
    // Use QuoteMinCP.newBuilder() to construct.
    private QuoteMinCP(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Every list starts as the shared immutable empty list, so getters on an empty message never
     * return null and nothing is allocated until an element arrives.
     */
    private QuoteMinCP() {
      iD_ = Collections.emptyList();
      time_ = Collections.emptyList();
      price_ = Collections.emptyList();
      volume_ = Collections.emptyList();
      amount_ = Collections.emptyList();
      tickCount_ = Collections.emptyList();
      fivePrice_ = java.util.Collections.emptyList();
      inner_ = Collections.emptyList();
      outter_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads fields until the end of input. Repeated occurrences of a field append, so the order of
     * elements follows the order in the stream. Any IOException is rethrown as
     * InvalidProtocolBufferException carrying the partly filled message.
     */
    private QuoteMinCP(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Each bit marks one field whose list has already been replaced by a mutable ArrayList. Bit
      // 0x1 is ID, and so on up to 0x100 for outter.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 means the input is exhausted, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField keeps unrecognised fields in unknownFields so they are written
              // back out on serialisation. A false return ends the loop, for example on an
              // end-group tag.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // The tag is the field number shifted left three bits, ORed with the wire type. Tag
              // 8 is field 1 as a single varint, and tag 10 is field 1 as a packed
              // length-delimited run. Both forms are accepted for every sint64 field and may be
              // mixed in one stream. The first element seen replaces the shared immutable empty
              // list with a fresh ArrayList, and the bit records that this happened so later
              // elements append to it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                iD_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              iD_.add(
                  input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              // pushLimit confines the reads below to the declared byte length. popLimit must run
              // afterwards, or the rest of the message would be cut off at this limit.
              int limit = input.pushLimit(length);
              // An empty packed run (length 0) leaves the shared empty list in place, so the bit
              // stays clear and the finally block does not wrap it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                iD_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                time_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(
                  input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                time_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 24: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                price_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000004;
              }
              price_.add(
                  input.readSInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                price_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                price_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 32: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                volume_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              volume_.add(
                  input.readSInt64());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                volume_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                volume_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                amount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000010;
              }
              amount_.add(
                  input.readSInt64());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                amount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                amount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                tickCount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000020;
              }
              tickCount_.add(
                  input.readSInt64());
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                tickCount_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                tickCount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            // fivePrice is field 7 with wire type 2. Each occurrence is one nested MmpFivePrice,
            // so there is no packed form, and repeated occurrences append in order.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                fivePrice_ = new java.util.ArrayList<MmpFivePrice>();
                mutable_bitField0_ |= 0x00000040;
              }
              fivePrice_.add(
                  input.readMessage(MmpFivePrice.PARSER, extensionRegistry));
              break;
            }
            case 64: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                inner_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000080;
              }
              inner_.add(
                  input.readSInt64());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                inner_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                inner_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                outter_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000100;
              }
              outter_.add(
                  input.readSInt64());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                outter_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                outter_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message lets callers inspect whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so a partial message attached through
        // setUnfinishedMessage still exposes read-only lists. Only lists that were replaced during
        // this parse are wrapped; the others are already the immutable empty list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          iD_ = Collections.unmodifiableList(iD_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          time_ = Collections.unmodifiableList(time_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          price_ = Collections.unmodifiableList(price_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          volume_ = Collections.unmodifiableList(volume_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          amount_ = Collections.unmodifiableList(amount_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          tickCount_ = Collections.unmodifiableList(tickCount_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          fivePrice_ = java.util.Collections.unmodifiableList(fivePrice_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          inner_ = Collections.unmodifiableList(inner_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          outter_ = Collections.unmodifiableList(outter_);
        }
        // unknownFields is built and extensions are frozen in the finally block, so the object is
        // complete even on failure.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * The descriptor lives in the outer class and is shared by every instance.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RaltarelQuoteCpProto.quoteMinCpDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessor initialisation is lazy, and ensureFieldAccessorsInitialized binds the table to
      // this class and its Builder.
      return RaltarelQuoteCpProto.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteMinCP.class, Builder.class);
    }

    /**
     * sint64 uses zigzag encoding, so small negative values stay short: -1 encodes as 1, and 1 as
     * 2.
     */
    private List<Long> iD_;
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return A list containing the iD.
     */
    @Override
    public List<Long>
        getIDList() {
      // This returns the internal list, which is read-only after parsing, so callers cannot modify
      // the message through it.
      return iD_;
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @return The count of iD.
     */
    @Override
    public int getIDCount() {
      return iD_.size();
    }
    /**
     * <code>repeated sint64 ID = 1;</code>
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    @Override
    public long getID(int index) {
      // An index outside 0 to count-1 throws IndexOutOfBoundsException from the list, and the
      // value is unboxed from Long.
      return iD_.get(index);
    }
    /**
     * Set by getSerializedSize and read by writeTo as the packed length prefix. It stays -1 until
     * a size has been computed.
     */
    private int iDMemoizedSerializedSize = -1;

    private List<Long> time_;
    /**
     * <code>repeated sint64 time = 2;</code>
     * @return A list containing the time.
     */
    @Override
    public List<Long>
        getTimeList() {
      return time_;
    }
    /**
     * <code>repeated sint64 time = 2;</code>
     * @return The count of time.
     */
    @Override
    public int getTimeCount() {
      return time_.size();
    }
    /**
     * <code>repeated sint64 time = 2;</code>
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    @Override
    public long getTime(int index) {
      return time_.get(index);
    }
    private int timeMemoizedSerializedSize = -1;

    private List<Long> price_;
    /**
     * <code>repeated sint64 price = 3;</code>
     * @return A list containing the price.
     */
    @Override
    public List<Long>
        getPriceList() {
      return price_;
    }
    /**
     * <code>repeated sint64 price = 3;</code>
     * @return The count of price.
     */
    @Override
    public int getPriceCount() {
      return price_.size();
    }
    /**
     * <code>repeated sint64 price = 3;</code>
     * @param index The index of the element to return.
     * @return The price at the given index.
     */
    @Override
    public long getPrice(int index) {
      return price_.get(index);
    }
    private int priceMemoizedSerializedSize = -1;

    private List<Long> volume_;
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @return A list containing the volume.
     */
    @Override
    public List<Long>
        getVolumeList() {
      return volume_;
    }
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @return The count of volume.
     */
    @Override
    public int getVolumeCount() {
      return volume_.size();
    }
    /**
     * <code>repeated sint64 volume = 4;</code>
     * @param index The index of the element to return.
     * @return The volume at the given index.
     */
    @Override
    public long getVolume(int index) {
      return volume_.get(index);
    }
    private int volumeMemoizedSerializedSize = -1;

    private List<Long> amount_;
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @return A list containing the amount.
     */
    @Override
    public List<Long>
        getAmountList() {
      return amount_;
    }
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @return The count of amount.
     */
    @Override
    public int getAmountCount() {
      return amount_.size();
    }
    /**
     * <code>repeated sint64 amount = 5;</code>
     * @param index The index of the element to return.
     * @return The amount at the given index.
     */
    @Override
    public long getAmount(int index) {
      return amount_.get(index);
    }
    private int amountMemoizedSerializedSize = -1;

    private List<Long> tickCount_;
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @return A list containing the tickCount.
     */
    @Override
    public List<Long>
        getTickCountList() {
      return tickCount_;
    }
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @return The count of tickCount.
     */
    @Override
    public int getTickCountCount() {
      return tickCount_.size();
    }
    /**
     * <code>repeated sint64 tickCount = 6;</code>
     * @param index The index of the element to return.
     * @return The tickCount at the given index.
     */
    @Override
    public long getTickCount(int index) {
      return tickCount_.get(index);
    }
    private int tickCountMemoizedSerializedSize = -1;

    private List<MmpFivePrice> fivePrice_;
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public List<MmpFivePrice> getFivePriceList() {
      return fivePrice_;
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public List<? extends MmpFivePriceOrBuilder> 
        getFivePriceOrBuilderList() {
      // The same list is returned under the wider element type, which works because MmpFivePrice
      // implements MmpFivePriceOrBuilder.
      return fivePrice_;
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public int getFivePriceCount() {
      return fivePrice_.size();
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public MmpFivePrice getFivePrice(int index) {
      return fivePrice_.get(index);
    }
    /**
     * <code>repeated .MmpFivePrice fivePrice = 7;</code>
     */
    @Override
    public MmpFivePriceOrBuilder getFivePriceOrBuilder(
        int index) {
      return fivePrice_.get(index);
    }

    private List<Long> inner_;
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @return A list containing the inner.
     */
    @Override
    public List<Long>
        getInnerList() {
      return inner_;
    }
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @return The count of inner.
     */
    @Override
    public int getInnerCount() {
      return inner_.size();
    }
    /**
     * <code>repeated sint64 inner = 8;</code>
     * @param index The index of the element to return.
     * @return The inner at the given index.
     */
    @Override
    public long getInner(int index) {
      return inner_.get(index);
    }
    private int innerMemoizedSerializedSize = -1;

    private List<Long> outter_;
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @return A list containing the outter.
     */
    @Override
    public List<Long>
        getOutterList() {
      return outter_;
    }
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @return The count of outter.
     */
    @Override
    public int getOutterCount() {
      return outter_.size();
    }
    /**
     * <code>repeated sint64 outter = 9;</code>
     * @param index The index of the element to return.
     * @return The outter at the given index.
     */
    @Override
    public long getOutter(int index) {
      return outter_.get(index);
    }
    private int outterMemoizedSerializedSize = -1;

    /**
     * The value is cached per instance because the message is read-only.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // memoizedIsInitialized caches the answer: -1 means not yet checked, 1 means true and 0
      // means false. With no required fields shown, the check always ends by storing and returning
      // true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // getSerializedSize must run first because it fills the per-field memoized data sizes. Those
      // sizes become the length prefixes written below, and while they are still -1 the prefix
      // would be wrong.
      getSerializedSize();
      // Non-empty scalar lists are always written packed: tag 10 (field 1, wire type 2), then the
      // byte length, then the zigzag varints with no per-element tag. An empty list writes
      // nothing.
      if (getIDList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(iDMemoizedSerializedSize);
      }
      for (int i = 0; i < iD_.size(); i++) {
        output.writeSInt64NoTag(iD_.get(i));
      }
      if (getTimeList().size() > 0) {
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(timeMemoizedSerializedSize);
      }
      for (int i = 0; i < time_.size(); i++) {
        output.writeSInt64NoTag(time_.get(i));
      }
      if (getPriceList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(priceMemoizedSerializedSize);
      }
      for (int i = 0; i < price_.size(); i++) {
        output.writeSInt64NoTag(price_.get(i));
      }
      if (getVolumeList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(volumeMemoizedSerializedSize);
      }
      for (int i = 0; i < volume_.size(); i++) {
        output.writeSInt64NoTag(volume_.get(i));
      }
      if (getAmountList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(amountMemoizedSerializedSize);
      }
      for (int i = 0; i < amount_.size(); i++) {
        output.writeSInt64NoTag(amount_.get(i));
      }
      if (getTickCountList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(tickCountMemoizedSerializedSize);
      }
      for (int i = 0; i < tickCount_.size(); i++) {
        output.writeSInt64NoTag(tickCount_.get(i));
      }
      // Each nested message is written with its own tag and length, as field 7.
      for (int i = 0; i < fivePrice_.size(); i++) {
        output.writeMessage(7, fivePrice_.get(i));
      }
      if (getInnerList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(innerMemoizedSerializedSize);
      }
      for (int i = 0; i < inner_.size(); i++) {
        output.writeSInt64NoTag(inner_.get(i));
      }
      if (getOutterList().size() > 0) {
        output.writeUInt32NoTag(74);
        output.writeUInt32NoTag(outterMemoizedSerializedSize);
      }
      for (int i = 0; i < outter_.size(); i++) {
        output.writeSInt64NoTag(outter_.get(i));
      }
      // Unknown fields come last, in the order they were kept while parsing.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The total size is cached in memoizedSize. This relies on the message never changing after
      // construction, which holds because every list is read-only once parsed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        // dataSize counts only the element bytes. It is stored in iDMemoizedSerializedSize because
        // writeTo needs exactly this number as the packed length prefix.
        int dataSize = 0;
        for (int i = 0; i < iD_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(iD_.get(i));
        }
        size += dataSize;
        // The extra 1 is the tag byte, since every tag here is below 128 and fits in one varint
        // byte. Worked example: ID = [1, -1] zigzags to 2 and 1, one byte each, so dataSize = 2,
        // and the field costs 1 + 1 + 2 = 4 bytes.
        if (!getIDList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }iDMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < time_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(time_.get(i));
        }
        size += dataSize;
        if (!getTimeList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }timeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < price_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(price_.get(i));
        }
        size += dataSize;
        if (!getPriceList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }priceMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < volume_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(volume_.get(i));
        }
        size += dataSize;
        if (!getVolumeList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }volumeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < amount_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(amount_.get(i));
        }
        size += dataSize;
        if (!getAmountList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }amountMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tickCount_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(tickCount_.get(i));
        }
        size += dataSize;
        if (!getTickCountList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }tickCountMemoizedSerializedSize = dataSize;
      }
      // computeMessageSize already includes the tag, the length prefix and the nested body for
      // each fivePrice entry.
      for (int i = 0; i < fivePrice_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(7, fivePrice_.get(i));
      }
      {
        int dataSize = 0;
        for (int i = 0; i < inner_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(inner_.get(i));
        }
        size += dataSize;
        if (!getInnerList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }innerMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < outter_.size(); i++) {
          dataSize += CodedOutputStream
            .computeSInt64SizeNoTag(outter_.get(i));
        }
        size += dataSize;
        if (!getOutterList().isEmpty()) {  size += 1;
          size += CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }outterMemoizedSerializedSize = dataSize;
      }
      // Unknown fields are counted so that the size matches the bytes writeTo actually emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * parsePartialFrom constructs directly from the stream. With no required fields shown, a
     * partial parse and a full parse give the same result.
     */
    @Deprecated public static final Parser<QuoteMinCP>
        PARSER = new AbstractParser<QuoteMinCP>() {
      @Override
      public QuoteMinCP parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteMinCP(input, extensionRegistry);
      }
    };

  }

  /**
   * These are set once when the class loads and are shared by every message type in this file.
   */
  private static final Descriptors.Descriptor
    firstMessageDescriptor;
  private static final Descriptors.Descriptor
    thirdMessageDescriptor;
  private static final Descriptors.Descriptor
    quoteMinCpDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      fieldAccessorTable;
}

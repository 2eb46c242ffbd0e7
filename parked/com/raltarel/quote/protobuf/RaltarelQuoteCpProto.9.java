package com.raltarel.quote.protobuf;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RaltarelQuoteCpProto {
  private static final com.google.protobuf.Descriptors.Descriptor
    mmpFivePriceDescriptor;
  private static final com.google.protobuf.Descriptors.Descriptor
    quoteKlineCPDescriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      quoteKlineCPFieldAccessorTable;

  /**
   * Read-only view shared by the message and its builder. Each column is a repeated sint64 list
   * with index, count and whole-list accessors; get(index) throws if the index is out of range.
   */
  public interface QuoteKlineCPOrBuilder extends MessageOrBuilder {
    long getAmount(int index);
    int getAmountCount();
    List<Long> getAmountList();

    long getClose(int index);
    int getCloseCount();
    List<Long> getCloseList();

    long getHigh(int index);
    int getHighCount();
    List<Long> getHighList();

    long getID(int index);
    int getIDCount();
    List<Long> getIDList();

    long getLow(int index);
    int getLowCount();
    List<Long> getLowList();

    long getOpen(int index);
    int getOpenCount();
    List<Long> getOpenList();

    long getTickCount(int index);
    int getTickCountCount();
    List<Long> getTickCountList();

    long getTime(int index);
    int getTimeCount();
    List<Long> getTimeList();

    long getVolume(int index);
    int getVolumeCount();
    List<Long> getVolumeList();
  }

  /**
   * Protobuf type {@code QuoteKlineCP}: K-line series stored as repeated sint64 columns.
   */
  public  static final class QuoteKlineCP extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteKlineCPOrBuilder {
  
    /**
     * Returns the backing list itself; after parsing it is an unmodifiable wrapper.
     */
    public List<Long> getIDList() {
      return iD_;
    }
    public int getIDCount() {
      return iD_.size();
    }
    public long getID(int index) {
      return iD_.get(index);
    }
    public List<Long> getTimeList() {
      return time_;
    }
    public int getTimeCount() {
      return time_.size();
    }
    public long getTime(int index) {
      return time_.get(index);
    }
    public List<Long> getHighList() {
      return high_;
    }
    public int getHighCount() {
      return high_.size();
    }
    public long getHigh(int index) {
      return high_.get(index);
    }
    public List<Long> getOpenList() {
      return open_;
    }
    public int getOpenCount() {
      return open_.size();
    }
    public long getOpen(int index) {
      return open_.get(index);
    }
    public List<Long> getLowList() {
      return low_;
    }
    public int getLowCount() {
      return low_.size();
    }
    public long getLow(int index) {
      return low_.get(index);
    }
    public List<Long> getCloseList() {
      return close_;
    }
    public int getCloseCount() {
      return close_.size();
    }
    public long getClose(int index) {
      return close_.get(index);
    }
    public List<Long> getVolumeList() {
      return volume_;
    }
    public int getVolumeCount() {
      return volume_.size();
    }
    public long getVolume(int index) {
      return volume_.get(index);
    }
    public List<Long> getAmountList() {
      return amount_;
    }
    public int getAmountCount() {
      return amount_.size();
    }
    public long getAmount(int index) {
      return amount_.get(index);
    }
    public List<Long> getTickCountList() {
      return tickCount_;
    }
    public int getTickCountCount() {
      return tickCount_.size();
    }
    public long getTickCount(int index) {
      return tickCount_.get(index);
    }
  
    /**
     * Each column's packed payload size in bytes, excluding tag and length prefix. It stays -1
     * until getSerializedSize runs and is only read by writeTo.
     */
    private int iDMemoizedSerializedSize = -1;
    private List<Long> iD_;
    private int timeMemoizedSerializedSize = -1;
    private List<Long> time_;
    private int highMemoizedSerializedSize = -1;
    private List<Long> high_;
    private int openMemoizedSerializedSize = -1;
    private List<Long> open_;
    private int lowMemoizedSerializedSize = -1;
    private List<Long> low_;
    private int closeMemoizedSerializedSize = -1;
    private List<Long> close_;
    private int volumeMemoizedSerializedSize = -1;
    private List<Long> volume_;
    private int amountMemoizedSerializedSize = -1;
    private List<Long> amount_;
    private int tickCountMemoizedSerializedSize = -1;
    private List<Long> tickCount_;
  
    // Each repeated field may arrive either unpacked (one value per tag) or packed (length-delimited).
    private QuoteKlineCP(com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Bit n records that column n has had a fresh ArrayList allocated during this parse. Both
      // the unpacked and packed cases for a field share one bit, so values from several records of
      // either form are appended to the same list in stream order.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, ORed with the wire type. For example 8 is
          // field 1 as a single varint, and 10 is field 1 length-delimited (packed).
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields rather than dropped. A false return
              // means an end-group tag was read, which also stops parsing.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                iD_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Values are zigzag-decoded sint64, so small negative numbers arrive as short
              // varints.
              iD_.add(input.readSInt64());
              break;
            }
            case 10: {
              int length = input.readRawVarint32();
              // pushLimit bounds the reads below to this record's payload. popLimit must run
              // afterwards, or the outer message would be read with the wrong limit.
              int limit = input.pushLimit(length);
              // A zero-length packed record does not allocate a list, so the column stays as it
              // was and its bit stays clear.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                iD_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Every value is read until the limit is used up; a payload that ends partway
              // through a varint makes readSInt64 throw.
              while (input.getBytesUntilLimit() > 0) {
                iD_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 16: {
              if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                time_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              time_.add(input.readSInt64());
              break;
            }
            case 18: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002) && input.getBytesUntilLimit() > 0) {
                time_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                time_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 24: {
              if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                high_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              high_.add(input.readSInt64());
              break;
            }
            case 26: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                high_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000004;
              }
              while (input.getBytesUntilLimit() > 0) {
                high_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 32: {
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                open_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              open_.add(input.readSInt64());
              break;
            }
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                open_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                open_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                low_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              low_.add(input.readSInt64());
              break;
            }
            case 42: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
                low_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000010;
              }
              while (input.getBytesUntilLimit() > 0) {
                low_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 48: {
              if ((mutable_bitField0_ & 0x00000020) != 0x00000020) {
                close_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              close_.add(input.readSInt64());
              break;
            }
            case 50: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020) && input.getBytesUntilLimit() > 0) {
                close_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                close_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 56: {
              if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                volume_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000040;
              }
              volume_.add(input.readSInt64());
              break;
            }
            case 58: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040) && input.getBytesUntilLimit() > 0) {
                volume_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000040;
              }
              while (input.getBytesUntilLimit() > 0) {
                volume_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 64: {
              if ((mutable_bitField0_ & 0x00000080) != 0x00000080) {
                amount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000080;
              }
              amount_.add(input.readSInt64());
              break;
            }
            case 66: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
                amount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000080;
              }
              while (input.getBytesUntilLimit() > 0) {
                amount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 72: {
              if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                tickCount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000100;
              }
              tickCount_.add(input.readSInt64());
              break;
            }
            case 74: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100) && input.getBytesUntilLimit() > 0) {
                tickCount_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000100;
              }
              while (input.getBytesUntilLimit() > 0) {
                tickCount_.add(input.readSInt64());
              }
              input.popLimit(limit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Rethrowing with this message attached lets a caller recover whatever columns were read
        // before the failure; the finally block still freezes those partial lists.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so callers of this constructor only ever see
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only lists this parser allocated are wrapped as unmodifiable, which the bit in
        // mutable_bitField0_ records; a column that never appeared keeps whatever list this() gave
        // it. Freezing here means getters such as getIDList hand out views that callers cannot
        // change.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          iD_ = Collections.unmodifiableList(iD_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          time_ = Collections.unmodifiableList(time_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          high_ = Collections.unmodifiableList(high_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          open_ = Collections.unmodifiableList(open_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          low_ = Collections.unmodifiableList(low_);
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          close_ = Collections.unmodifiableList(close_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          volume_ = Collections.unmodifiableList(volume_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          amount_ = Collections.unmodifiableList(amount_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          tickCount_ = Collections.unmodifiableList(tickCount_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The shared descriptor is held in the outer class, so every instance reports the same
      // schema.
      return RaltarelQuoteCpProto.quoteKlineCPDescriptor;
    }
  
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessors are set up lazily on first use, and this message is bound to its Builder for
      // reflection-based access.
      return RaltarelQuoteCpProto.quoteKlineCPFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteKlineCP.class, QuoteKlineCP.Builder.class);
    }
  
  
    private byte memoizedIsInitialized = -1;
    /**
     * The result is cached in a byte: -1 means unknown, 1 true, 0 false. No field here is
     * required, so the check always ends up true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
  
      memoizedIsInitialized = 1;
      return true;
    }
  
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // This call must come before any write. It fills the per-column memoized sizes used as
      // packed length prefixes below; without it a first writeTo would emit the initial -1 as the
      // length.
      getSerializedSize();
      // Empty columns emit nothing at all, not even a tag, so an empty list and an absent field
      // encode the same way. Tag 10 is field 1 with wire type 2 (length-delimited), so this writer
      // always uses packed form even though the parser also accepts unpacked tag 8.
      if (getIDList().size() > 0) {
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(iDMemoizedSerializedSize);
      }
      // With an empty list this loop runs zero times, which keeps it consistent with the skipped
      // header above.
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
      if (getHighList().size() > 0) {
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(highMemoizedSerializedSize);
      }
      for (int i = 0; i < high_.size(); i++) {
        output.writeSInt64NoTag(high_.get(i));
      }
      if (getOpenList().size() > 0) {
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(openMemoizedSerializedSize);
      }
      for (int i = 0; i < open_.size(); i++) {
        output.writeSInt64NoTag(open_.get(i));
      }
      if (getLowList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(lowMemoizedSerializedSize);
      }
      for (int i = 0; i < low_.size(); i++) {
        output.writeSInt64NoTag(low_.get(i));
      }
      if (getCloseList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(closeMemoizedSerializedSize);
      }
      for (int i = 0; i < close_.size(); i++) {
        output.writeSInt64NoTag(close_.get(i));
      }
      if (getVolumeList().size() > 0) {
        output.writeUInt32NoTag(58);
        output.writeUInt32NoTag(volumeMemoizedSerializedSize);
      }
      for (int i = 0; i < volume_.size(); i++) {
        output.writeSInt64NoTag(volume_.get(i));
      }
      if (getAmountList().size() > 0) {
        output.writeUInt32NoTag(66);
        output.writeUInt32NoTag(amountMemoizedSerializedSize);
      }
      for (int i = 0; i < amount_.size(); i++) {
        output.writeSInt64NoTag(amount_.get(i));
      }
      if (getTickCountList().size() > 0) {
        output.writeUInt32NoTag(74);
        output.writeUInt32NoTag(tickCountMemoizedSerializedSize);
      }
      for (int i = 0; i < tickCount_.size(); i++) {
        output.writeSInt64NoTag(tickCount_.get(i));
      }
      // Unknown fields kept by the parser are written back after the known columns, so a round
      // trip preserves fields this class does not define.
      unknownFields.writeTo(output);
    }
  
    /**
     * The result is cached in memoizedSize and reused on later calls; as a side effect every
     * column's packed payload size is stored for writeTo.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
  
      size = 0;
      {
        // Worked example with sint64 zigzag encoding: -1 maps to 1 and takes one byte, 64 maps to
        // 128 and takes two bytes. For iD_ = [-1, 64], dataSize is 3, and the field adds 3 + 1 tag
        // byte + 1 length byte = 5 to size.
        int dataSize = 0;
        for (int i = 0; i < iD_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(iD_.get(i));
        }
        size += dataSize;
        if (!getIDList().isEmpty()) {
          // One byte is enough for the tag because every field number here is at most 9, so each
          // tag value stays below 128.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // The payload size is stored even for an empty list (0); writeTo reads it only when the
        // list is non-empty.
        iDMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < time_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(time_.get(i));
        }
        size += dataSize;
        if (!getTimeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        timeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < high_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(high_.get(i));
        }
        size += dataSize;
        if (!getHighList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        highMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < open_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(open_.get(i));
        }
        size += dataSize;
        if (!getOpenList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        openMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < low_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(low_.get(i));
        }
        size += dataSize;
        if (!getLowList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        lowMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < close_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(close_.get(i));
        }
        size += dataSize;
        if (!getCloseList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        closeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < volume_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(volume_.get(i));
        }
        size += dataSize;
        if (!getVolumeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        volumeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < amount_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(amount_.get(i));
        }
        size += dataSize;
        if (!getAmountList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        amountMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for (int i = 0; i < tickCount_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt64SizeNoTag(tickCount_.get(i));
        }
        size += dataSize;
        if (!getTickCountList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        tickCountMemoizedSerializedSize = dataSize;
      }
      // Unknown fields count toward the total so the size matches what writeTo actually emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  
  }

}

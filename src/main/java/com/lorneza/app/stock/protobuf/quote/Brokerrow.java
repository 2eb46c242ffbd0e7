package com.lorneza.app.stock.protobuf.quote;

public final class Brokerrow {
  public interface BrokerRowOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional uint64 ID = 1;</code>
     * @return Whether the iD field is set.
     */
    boolean hasID();
    /**
     * <code>optional uint64 ID = 1;</code>
     * @return The iD.
     */
    long getID();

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
     * <code>repeated string BidRowID = 3;</code>
     * @return A list containing the bidRowID.
     */
    java.util.List<java.lang.String>
        getBidRowIDList();
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @return The count of bidRowID.
     */
    int getBidRowIDCount();
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @param index The index of the element to return.
     * @return The bidRowID at the given index.
     */
    java.lang.String getBidRowID(int index);
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the bidRowID at the given index.
     */
    com.google.protobuf.ByteString
        getBidRowIDBytes(int index);

    /**
     * <code>repeated string BidRowName = 4;</code>
     * @return A list containing the bidRowName.
     */
    java.util.List<java.lang.String>
        getBidRowNameList();
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @return The count of bidRowName.
     */
    int getBidRowNameCount();
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @param index The index of the element to return.
     * @return The bidRowName at the given index.
     */
    java.lang.String getBidRowName(int index);
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the bidRowName at the given index.
     */
    com.google.protobuf.ByteString
        getBidRowNameBytes(int index);

    /**
     * <code>repeated string AskRowID = 5;</code>
     * @return A list containing the askRowID.
     */
    java.util.List<java.lang.String>
        getAskRowIDList();
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @return The count of askRowID.
     */
    int getAskRowIDCount();
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @param index The index of the element to return.
     * @return The askRowID at the given index.
     */
    java.lang.String getAskRowID(int index);
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the askRowID at the given index.
     */
    com.google.protobuf.ByteString
        getAskRowIDBytes(int index);

    /**
     * <code>repeated string AskRowName = 6;</code>
     * @return A list containing the askRowName.
     */
    java.util.List<java.lang.String>
        getAskRowNameList();
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @return The count of askRowName.
     */
    int getAskRowNameCount();
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @param index The index of the element to return.
     * @return The askRowName at the given index.
     */
    java.lang.String getAskRowName(int index);
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the askRowName at the given index.
     */
    com.google.protobuf.ByteString
        getAskRowNameBytes(int index);

    /**
     * <code>optional int64 TradingDay = 7;</code>
     * @return Whether the tradingDay field is set.
     */
    boolean hasTradingDay();
    /**
     * <code>optional int64 TradingDay = 7;</code>
     * @return The tradingDay.
     */
    long getTradingDay();
  }
  /**
   * Protobuf type {@code quote.BrokerRow}
   */
  public static final class BrokerRow extends
      com.google.protobuf.GeneratedMessageV3 implements
      BrokerRowOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use BrokerRow.newBuilder() to construct.
    private BrokerRow(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * The default state has every field unset and every list set to the shared immutable EMPTY
     * list. Parsing and DEFAULT_INSTANCE both start from here.
     */
    private BrokerRow() {
      iD_ = 0L;
      time_ = 0L;
      bidRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      bidRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      askRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      askRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      tradingDay_ = 0L;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private BrokerRow(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // The parse starts from default values, so fields absent from the input keep 0 or an empty
      // list.
      this();
      // This local mask records which repeated lists have been replaced with a fresh mutable list
      // during this parse. It is kept apart from bitField0_, whose 0x04 bit means TradingDay is
      // present. On the first element of a list, the shared EMPTY list is replaced, so EMPTY
      // itself is never added to.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. For example, ID is 1 << 3 | 0 = 8, BidRowID
          // is 3 << 3 | 2 = 26 (length-delimited) and TradingDay is 7 << 3 | 0 = 56. A tag of 0
          // means the end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // If a scalar field appears more than once, the later value overwrites the earlier
            // one.
            case 8: {
              bitField0_ |= 0x00000001;
              // ID is uint64 but is stored in a signed long, so values above Long.MAX_VALUE read
              // back as negative numbers.
              iD_ = input.readUInt64();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              time_ = input.readInt64();
              break;
            }
            case 26: {
              // The raw bytes are stored without UTF-8 decoding. A String is produced lazily, only
              // when it is asked for.
              com.google.protobuf.ByteString bs = input.readBytes();
              // Only the first BidRowID element allocates a list. Later elements append to it, so
              // order on the wire is kept and duplicates are kept.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                bidRowID_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              bidRowID_.add(bs);
              break;
            }
            case 34: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                bidRowName_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000008;
              }
              bidRowName_.add(bs);
              break;
            }
            case 42: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                askRowID_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000010;
              }
              askRowID_.add(bs);
              break;
            }
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                askRowName_ = new com.google.protobuf.LazyStringArrayList();
                mutable_bitField0_ |= 0x00000020;
              }
              askRowName_.add(bs);
              break;
            }
            case 56: {
              bitField0_ |= 0x00000004;
              tradingDay_ = input.readInt64();
              break;
            }
            // Unrecognised tags are kept in unknownFields so they are written out again unchanged.
            // Parsing stops when parseUnknownField reports an end-group tag.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The exception carries this partly filled message, which mergeFrom(CodedInputStream, ...)
        // then merges before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped so callers see a single exception type, still carrying
        // the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only lists that were replaced are wrapped. Lists never seen on the wire stay the shared
        // EMPTY list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          bidRowID_ = bidRowID_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          bidRowName_ = bidRowName_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          askRowID_ = askRowID_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          askRowName_ = askRowName_.getUnmodifiableView();
        }
        // unknownFields is assigned even when parsing fails, so the partial message never holds a
        // null set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.lorneza.app.stock.protobuf.quote.Brokerrow.internal_static_quote_BrokerRow_descriptor;
    }

    @java.lang.Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.lorneza.app.stock.protobuf.quote.Brokerrow.internal_static_quote_BrokerRow_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.class, com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.Builder.class);
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long iD_;
    /**
     * <code>optional uint64 ID = 1;</code>
     * @return Whether the iD field is set.
     */
    @java.lang.Override
    public boolean hasID() {
      // Bit 0x01 is set only by parsing tag 8 or by building from a builder that had ID set.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint64 ID = 1;</code>
     * @return The iD.
     */
    @java.lang.Override
    public long getID() {
      return iD_;
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private long time_;
    /**
     * <code>optional int64 Time = 2;</code>
     * @return Whether the time field is set.
     */
    @java.lang.Override
    public boolean hasTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 Time = 2;</code>
     * @return The time.
     */
    @java.lang.Override
    public long getTime() {
      return time_;
    }

    public static final int BIDROWID_FIELD_NUMBER = 3;
    private com.google.protobuf.LazyStringList bidRowID_;
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @return A list containing the bidRowID.
     */
    public com.google.protobuf.ProtocolStringList
        getBidRowIDList() {
      // The returned list is the message's own list, which is read-only after parsing or building,
      // so it can be shared without copying.
      return bidRowID_;
    }
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @return The count of bidRowID.
     */
    public int getBidRowIDCount() {
      return bidRowID_.size();
    }
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @param index The index of the element to return.
     * @return The bidRowID at the given index.
     */
    public java.lang.String getBidRowID(int index) {
      return bidRowID_.get(index);
    }
    /**
     * <code>repeated string BidRowID = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the bidRowID at the given index.
     */
    public com.google.protobuf.ByteString
        getBidRowIDBytes(int index) {
      return bidRowID_.getByteString(index);
    }

    public static final int BIDROWNAME_FIELD_NUMBER = 4;
    private com.google.protobuf.LazyStringList bidRowName_;
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @return A list containing the bidRowName.
     */
    public com.google.protobuf.ProtocolStringList
        getBidRowNameList() {
      return bidRowName_;
    }
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @return The count of bidRowName.
     */
    public int getBidRowNameCount() {
      return bidRowName_.size();
    }
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @param index The index of the element to return.
     * @return The bidRowName at the given index.
     */
    public java.lang.String getBidRowName(int index) {
      return bidRowName_.get(index);
    }
    /**
     * <code>repeated string BidRowName = 4;</code>
     * @param index The index of the value to return.
     * @return The bytes of the bidRowName at the given index.
     */
    public com.google.protobuf.ByteString
        getBidRowNameBytes(int index) {
      return bidRowName_.getByteString(index);
    }

    public static final int ASKROWID_FIELD_NUMBER = 5;
    private com.google.protobuf.LazyStringList askRowID_;
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @return A list containing the askRowID.
     */
    public com.google.protobuf.ProtocolStringList
        getAskRowIDList() {
      return askRowID_;
    }
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @return The count of askRowID.
     */
    public int getAskRowIDCount() {
      return askRowID_.size();
    }
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @param index The index of the element to return.
     * @return The askRowID at the given index.
     */
    public java.lang.String getAskRowID(int index) {
      return askRowID_.get(index);
    }
    /**
     * <code>repeated string AskRowID = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the askRowID at the given index.
     */
    public com.google.protobuf.ByteString
        getAskRowIDBytes(int index) {
      return askRowID_.getByteString(index);
    }

    public static final int ASKROWNAME_FIELD_NUMBER = 6;
    private com.google.protobuf.LazyStringList askRowName_;
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @return A list containing the askRowName.
     */
    public com.google.protobuf.ProtocolStringList
        getAskRowNameList() {
      return askRowName_;
    }
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @return The count of askRowName.
     */
    public int getAskRowNameCount() {
      return askRowName_.size();
    }
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @param index The index of the element to return.
     * @return The askRowName at the given index.
     */
    public java.lang.String getAskRowName(int index) {
      return askRowName_.get(index);
    }
    /**
     * <code>repeated string AskRowName = 6;</code>
     * @param index The index of the value to return.
     * @return The bytes of the askRowName at the given index.
     */
    public com.google.protobuf.ByteString
        getAskRowNameBytes(int index) {
      return askRowName_.getByteString(index);
    }

    public static final int TRADINGDAY_FIELD_NUMBER = 7;
    private long tradingDay_;
    /**
     * <code>optional int64 TradingDay = 7;</code>
     * @return Whether the tradingDay field is set.
     */
    @java.lang.Override
    public boolean hasTradingDay() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 TradingDay = 7;</code>
     * @return The tradingDay.
     */
    @java.lang.Override
    public long getTradingDay() {
      return tradingDay_;
    }

    /**
     * -1 means "not yet checked". This type has no required fields, so the check always results in
     * 1.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Only fields whose presence bit is set are written, so a value set to 0 is still written
      // while an unset field is not. Fields are written in field-number order, with unknown fields
      // last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt64(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, time_);
      }
      for (int i = 0; i < bidRowID_.size(); i++) {
        // getRaw returns whichever form is stored, String or ByteString, so elements that were
        // never decoded are written without a decode and re-encode round trip.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, bidRowID_.getRaw(i));
      }
      for (int i = 0; i < bidRowName_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, bidRowName_.getRaw(i));
      }
      for (int i = 0; i < askRowID_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, askRowID_.getRaw(i));
      }
      for (int i = 0; i < askRowName_.size(); i++) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, askRowName_.getRaw(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(7, tradingDay_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call. The cached value is correct only because a built
      // message never changes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(1, iD_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, time_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bidRowID_.size(); i++) {
          dataSize += computeStringSizeNoTag(bidRowID_.getRaw(i));
        }
        size += dataSize;
        // Each element costs one tag byte, because field numbers 3 to 6 fit in a single-byte tag.
        // computeStringSizeNoTag already includes the length prefix, so "ab" takes 1 + 1 + 2 = 4
        // bytes in total.
        size += 1 * getBidRowIDList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < bidRowName_.size(); i++) {
          dataSize += computeStringSizeNoTag(bidRowName_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getBidRowNameList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < askRowID_.size(); i++) {
          dataSize += computeStringSizeNoTag(askRowID_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAskRowIDList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < askRowName_.size(); i++) {
          dataSize += computeStringSizeNoTag(askRowName_.getRaw(i));
        }
        size += dataSize;
        size += 1 * getAskRowNameList().size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(7, tradingDay_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow)) {
        // For objects of another type, this defers to the superclass comparison instead of
        // returning false outright.
        return super.equals(obj);
      }
      com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow other = (com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow) obj;

      // Presence is compared before value, so an unset ID and an ID explicitly set to 0 are not
      // equal.
      if (hasID() != other.hasID()) return false;
      if (hasID()) {
        if (getID()
            != other.getID()) return false;
      }
      if (hasTime() != other.hasTime()) return false;
      if (hasTime()) {
        if (getTime()
            != other.getTime()) return false;
      }
      if (!getBidRowIDList()
          .equals(other.getBidRowIDList())) return false;
      if (!getBidRowNameList()
          .equals(other.getBidRowNameList())) return false;
      if (!getAskRowIDList()
          .equals(other.getAskRowIDList())) return false;
      if (!getAskRowNameList()
          .equals(other.getAskRowNameList())) return false;
      if (hasTradingDay() != other.hasTradingDay()) return false;
      if (hasTradingDay()) {
        if (getTradingDay()
            != other.getTradingDay()) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @java.lang.Override
    public int hashCode() {
      // 0 is the "not yet computed" marker. If a hash really works out to 0, it is recomputed on
      // every call, which gives the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Each present field mixes in its field number as well as its value, so equal values in
      // different fields hash differently. An empty list is skipped, matching equals, which treats
      // an empty list like an unset one.
      if (hasID()) {
        hash = (37 * hash) + ID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getID());
      }
      if (hasTime()) {
        hash = (37 * hash) + TIME_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTime());
      }
      if (getBidRowIDCount() > 0) {
        hash = (37 * hash) + BIDROWID_FIELD_NUMBER;
        hash = (53 * hash) + getBidRowIDList().hashCode();
      }
      if (getBidRowNameCount() > 0) {
        hash = (37 * hash) + BIDROWNAME_FIELD_NUMBER;
        hash = (53 * hash) + getBidRowNameList().hashCode();
      }
      if (getAskRowIDCount() > 0) {
        hash = (37 * hash) + ASKROWID_FIELD_NUMBER;
        hash = (53 * hash) + getAskRowIDList().hashCode();
      }
      if (getAskRowNameCount() > 0) {
        hash = (37 * hash) + ASKROWNAME_FIELD_NUMBER;
        hash = (53 * hash) + getAskRowNameList().hashCode();
      }
      if (hasTradingDay()) {
        hash = (37 * hash) + TRADINGDAY_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
            getTradingDay());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starting from DEFAULT_INSTANCE means a new builder begins with every field unset and every
      // list empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public Builder toBuilder() {
      // The default instance holds only defaults, so a fresh builder is equivalent and skips the
      // merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code quote.BrokerRow}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRowOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.lorneza.app.stock.protobuf.quote.Brokerrow.internal_static_quote_BrokerRow_descriptor;
      }

      @java.lang.Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.lorneza.app.stock.protobuf.quote.Brokerrow.internal_static_quote_BrokerRow_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.class, com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.Builder.class);
      }

      // Construct using com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The guarded block is empty, since this message has no nested message fields that would
       * need field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @java.lang.Override
      public Builder clear() {
        super.clear();
        iD_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        time_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        bidRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        // In the builder, clearing this bit marks the list as not owned, so a later add copies it
        // rather than writing into EMPTY.
        bitField0_ = (bitField0_ & ~0x00000004);
        bidRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        askRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        askRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        tradingDay_ = 0L;
        // This clears TradingDay's builder bit 0x40, not the message's 0x04.
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @java.lang.Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.lorneza.app.stock.protobuf.quote.Brokerrow.internal_static_quote_BrokerRow_descriptor;
      }

      @java.lang.Override
      public com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow getDefaultInstanceForType() {
        return com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.getDefaultInstance();
      }

      @java.lang.Override
      public com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow build() {
        com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow result = buildPartial();
        // A message that fails isInitialized is rejected here, while buildPartial returns it
        // anyway. With no required fields, this check always passes.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @java.lang.Override
      public com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow buildPartial() {
        com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow result = new com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow(this);
        // Bits are read from this snapshot, because the list steps below clear bits in bitField0_
        // while this method runs.
        int from_bitField0_ = bitField0_;
        // The message's bit layout is rebuilt here: 0x01 is ID, 0x02 is Time and 0x04 is
        // TradingDay. Repeated fields carry no presence bit, and an empty list counts as absent.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.iD_ = iD_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.time_ = time_;
        // For the four string lists, the builder's bits 0x04 to 0x20 mean "this list is a private
        // mutable copy", not "the field is set". Here the list is frozen and the bit is cleared,
        // so the next builder edit copies again instead of changing the list now shared with the
        // built message.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          bidRowID_ = bidRowID_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.bidRowID_ = bidRowID_;
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          bidRowName_ = bidRowName_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.bidRowName_ = bidRowName_;
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          askRowID_ = askRowID_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.askRowID_ = askRowID_;
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          askRowName_ = askRowName_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.askRowName_ = askRowName_;
        // The builder tracks TradingDay presence in bit 0x40, but the built message reads it from
        // bit 0x04 (see hasTradingDay), so this step moves the bit from one position to the other.
        // Changing either layout without updating this mapping would make TradingDay appear unset
        // after building.
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000004;
        }
        result.tradingDay_ = tradingDay_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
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
        if (other instanceof com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow) {
          return mergeFrom((com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow other) {
        // Merging the default instance is a no-op, which skips all field checks.
        if (other == com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow.getDefaultInstance()) return this;
        // Scalars are overwritten only when set in other, so an unset field in other never clears
        // a value here.
        if (other.hasID()) {
          setID(other.getID());
        }
        if (other.hasTime()) {
          setTime(other.getTime());
        }
        // An empty incoming list changes nothing. If this builder's list is empty, the other
        // message's read-only list is shared instead of copied, and the mutable bit is cleared so
        // the next edit copies it first.
        if (!other.bidRowID_.isEmpty()) {
          if (bidRowID_.isEmpty()) {
            bidRowID_ = other.bidRowID_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            // Otherwise the incoming elements are appended after the existing ones, and duplicates
            // are kept.
            ensureBidRowIDIsMutable();
            bidRowID_.addAll(other.bidRowID_);
          }
          onChanged();
        }
        if (!other.bidRowName_.isEmpty()) {
          if (bidRowName_.isEmpty()) {
            bidRowName_ = other.bidRowName_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureBidRowNameIsMutable();
            bidRowName_.addAll(other.bidRowName_);
          }
          onChanged();
        }
        if (!other.askRowID_.isEmpty()) {
          if (askRowID_.isEmpty()) {
            askRowID_ = other.askRowID_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensureAskRowIDIsMutable();
            askRowID_.addAll(other.askRowID_);
          }
          onChanged();
        }
        if (!other.askRowName_.isEmpty()) {
          if (askRowName_.isEmpty()) {
            askRowName_ = other.askRowName_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureAskRowNameIsMutable();
            askRowName_.addAll(other.askRowName_);
          }
          onChanged();
        }
        if (other.hasTradingDay()) {
          setTradingDay(other.getTradingDay());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @java.lang.Override
      public final boolean isInitialized() {
        return true;
      }

      @java.lang.Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Even if parsing fails, whatever was read before the error is merged into this builder in
        // the finally block, and then the error is rethrown.
        com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying I/O error when there is one, so callers see
          // the real cause.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private long iD_ ;
      /**
       * <code>optional uint64 ID = 1;</code>
       * @return Whether the iD field is set.
       */
      @java.lang.Override
      public boolean hasID() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional uint64 ID = 1;</code>
       * @return The iD.
       */
      @java.lang.Override
      public long getID() {
        return iD_;
      }
      /**
       * <code>optional uint64 ID = 1;</code>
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
       * <code>optional uint64 ID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearID() {
        // Clearing both the bit and the value makes a later hasID return false and getID return 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        iD_ = 0L;
        onChanged();
        return this;
      }

      private long time_ ;
      /**
       * <code>optional int64 Time = 2;</code>
       * @return Whether the time field is set.
       */
      @java.lang.Override
      public boolean hasTime() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 Time = 2;</code>
       * @return The time.
       */
      @java.lang.Override
      public long getTime() {
        return time_;
      }
      /**
       * <code>optional int64 Time = 2;</code>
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
       * <code>optional int64 Time = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearTime() {
        bitField0_ = (bitField0_ & ~0x00000002);
        time_ = 0L;
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList bidRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      /**
       * Copy on write: the list may be EMPTY or shared with a built message, so it is copied once
       * before the first change. Every mutator must call this before editing the list.
       */
      private void ensureBidRowIDIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          bidRowID_ = new com.google.protobuf.LazyStringArrayList(bidRowID_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @return A list containing the bidRowID.
       */
      public com.google.protobuf.ProtocolStringList
          getBidRowIDList() {
        // Callers get a read-only view, so the list can only be changed through the builder
        // methods that keep the mutable bit correct.
        return bidRowID_.getUnmodifiableView();
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @return The count of bidRowID.
       */
      public int getBidRowIDCount() {
        return bidRowID_.size();
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param index The index of the element to return.
       * @return The bidRowID at the given index.
       */
      public java.lang.String getBidRowID(int index) {
        return bidRowID_.get(index);
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the bidRowID at the given index.
       */
      public com.google.protobuf.ByteString
          getBidRowIDBytes(int index) {
        return bidRowID_.getByteString(index);
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param index The index to set the value at.
       * @param value The bidRowID to set.
       * @return This builder for chaining.
       */
      public Builder setBidRowID(
          int index, java.lang.String value) {
        // Null is rejected up front because a list entry must be either a String or a ByteString.
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowIDIsMutable();
        bidRowID_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param value The bidRowID to add.
       * @return This builder for chaining.
       */
      public Builder addBidRowID(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowIDIsMutable();
        bidRowID_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param values The bidRowID to add.
       * @return This builder for chaining.
       */
      public Builder addAllBidRowID(
          java.lang.Iterable<java.lang.String> values) {
        ensureBidRowIDIsMutable();
        // This call rejects null elements; a null entry must not reach the list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, bidRowID_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearBidRowID() {
        // Resetting to the shared EMPTY list and clearing the bit means the next add makes a new
        // copy instead of writing into EMPTY.
        bidRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowID = 3;</code>
       * @param value The bytes of the bidRowID to add.
       * @return This builder for chaining.
       */
      public Builder addBidRowIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowIDIsMutable();
        bidRowID_.add(value);
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList bidRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureBidRowNameIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          bidRowName_ = new com.google.protobuf.LazyStringArrayList(bidRowName_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @return A list containing the bidRowName.
       */
      public com.google.protobuf.ProtocolStringList
          getBidRowNameList() {
        return bidRowName_.getUnmodifiableView();
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @return The count of bidRowName.
       */
      public int getBidRowNameCount() {
        return bidRowName_.size();
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param index The index of the element to return.
       * @return The bidRowName at the given index.
       */
      public java.lang.String getBidRowName(int index) {
        return bidRowName_.get(index);
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param index The index of the value to return.
       * @return The bytes of the bidRowName at the given index.
       */
      public com.google.protobuf.ByteString
          getBidRowNameBytes(int index) {
        return bidRowName_.getByteString(index);
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param index The index to set the value at.
       * @param value The bidRowName to set.
       * @return This builder for chaining.
       */
      public Builder setBidRowName(
          int index, java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowNameIsMutable();
        bidRowName_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param value The bidRowName to add.
       * @return This builder for chaining.
       */
      public Builder addBidRowName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowNameIsMutable();
        bidRowName_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param values The bidRowName to add.
       * @return This builder for chaining.
       */
      public Builder addAllBidRowName(
          java.lang.Iterable<java.lang.String> values) {
        ensureBidRowNameIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, bidRowName_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearBidRowName() {
        bidRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string BidRowName = 4;</code>
       * @param value The bytes of the bidRowName to add.
       * @return This builder for chaining.
       */
      public Builder addBidRowNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureBidRowNameIsMutable();
        bidRowName_.add(value);
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList askRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureAskRowIDIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          askRowID_ = new com.google.protobuf.LazyStringArrayList(askRowID_);
          bitField0_ |= 0x00000010;
         }
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @return A list containing the askRowID.
       */
      public com.google.protobuf.ProtocolStringList
          getAskRowIDList() {
        return askRowID_.getUnmodifiableView();
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @return The count of askRowID.
       */
      public int getAskRowIDCount() {
        return askRowID_.size();
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param index The index of the element to return.
       * @return The askRowID at the given index.
       */
      public java.lang.String getAskRowID(int index) {
        return askRowID_.get(index);
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param index The index of the value to return.
       * @return The bytes of the askRowID at the given index.
       */
      public com.google.protobuf.ByteString
          getAskRowIDBytes(int index) {
        return askRowID_.getByteString(index);
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param index The index to set the value at.
       * @param value The askRowID to set.
       * @return This builder for chaining.
       */
      public Builder setAskRowID(
          int index, java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowIDIsMutable();
        askRowID_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param value The askRowID to add.
       * @return This builder for chaining.
       */
      public Builder addAskRowID(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowIDIsMutable();
        askRowID_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param values The askRowID to add.
       * @return This builder for chaining.
       */
      public Builder addAllAskRowID(
          java.lang.Iterable<java.lang.String> values) {
        ensureAskRowIDIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, askRowID_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAskRowID() {
        askRowID_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000010);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowID = 5;</code>
       * @param value The bytes of the askRowID to add.
       * @return This builder for chaining.
       */
      public Builder addAskRowIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowIDIsMutable();
        askRowID_.add(value);
        onChanged();
        return this;
      }

      private com.google.protobuf.LazyStringList askRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureAskRowNameIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          askRowName_ = new com.google.protobuf.LazyStringArrayList(askRowName_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @return A list containing the askRowName.
       */
      public com.google.protobuf.ProtocolStringList
          getAskRowNameList() {
        return askRowName_.getUnmodifiableView();
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @return The count of askRowName.
       */
      public int getAskRowNameCount() {
        return askRowName_.size();
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param index The index of the element to return.
       * @return The askRowName at the given index.
       */
      public java.lang.String getAskRowName(int index) {
        return askRowName_.get(index);
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param index The index of the value to return.
       * @return The bytes of the askRowName at the given index.
       */
      public com.google.protobuf.ByteString
          getAskRowNameBytes(int index) {
        return askRowName_.getByteString(index);
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param index The index to set the value at.
       * @param value The askRowName to set.
       * @return This builder for chaining.
       */
      public Builder setAskRowName(
          int index, java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowNameIsMutable();
        askRowName_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param value The askRowName to add.
       * @return This builder for chaining.
       */
      public Builder addAskRowName(
          java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowNameIsMutable();
        askRowName_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param values The askRowName to add.
       * @return This builder for chaining.
       */
      public Builder addAllAskRowName(
          java.lang.Iterable<java.lang.String> values) {
        ensureAskRowNameIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, askRowName_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearAskRowName() {
        askRowName_ =
          com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string AskRowName = 6;</code>
       * @param value The bytes of the askRowName to add.
       * @return This builder for chaining.
       */
      public Builder addAskRowNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        ensureAskRowNameIsMutable();
        askRowName_.add(value);
        onChanged();
        return this;
      }

      private long tradingDay_ ;
      /**
       * <code>optional int64 TradingDay = 7;</code>
       * @return Whether the tradingDay field is set.
       */
      @java.lang.Override
      public boolean hasTradingDay() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 TradingDay = 7;</code>
       * @return The tradingDay.
       */
      @java.lang.Override
      public long getTradingDay() {
        return tradingDay_;
      }
      /**
       * <code>optional int64 TradingDay = 7;</code>
       * @param value The tradingDay to set.
       * @return This builder for chaining.
       */
      public Builder setTradingDay(long value) {

        tradingDay_ = value;
        // The builder uses bit 0x40 for TradingDay, unlike bit 0x04 in the message. buildPartial
        // maps one onto the other.
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 TradingDay = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearTradingDay() {
        bitField0_ = (bitField0_ & ~0x00000040);
        tradingDay_ = 0L;
        onChanged();
        return this;
      }
      @java.lang.Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @java.lang.Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    private static final com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow DEFAULT_INSTANCE;
    static {
      // This instance is created once when the class loads, and the builder's merge logic compares
      // against it by identity.
      DEFAULT_INSTANCE = new com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow();
    }

    public static com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse entry point goes through this parser, which always builds through the stream
     * constructor above.
     */
    @java.lang.Deprecated public static final com.google.protobuf.Parser<BrokerRow>
        PARSER = new com.google.protobuf.AbstractParser<BrokerRow>() {
      @java.lang.Override
      public BrokerRow parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new BrokerRow(input, extensionRegistry);
      }
    };

    public static com.google.protobuf.Parser<BrokerRow> parser() {
      return PARSER;
    }

    @java.lang.Override
    public com.google.protobuf.Parser<BrokerRow> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public com.lorneza.app.stock.protobuf.quote.Brokerrow.BrokerRow getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_BrokerRow_descriptor;
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_quote_BrokerRow_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // This is the serialized schema that the descriptor and the reflection table below are built
    // from. It must stay consistent with the field numbers and types used in the parse and write
    // methods.
    java.lang.String[] descriptorData = {
      "\n\025quote/brokerrow.proto\022\005quote\"\205\001\n\tBrok" +
      "erRow\022\n\n\002ID\030\001 \001(\004\022\014\n\004Time\030\002 \001(\003\022\020\n\010BidR" +
      "owID\030\003 \003(\t\022\022\n\nBidRowName\030\004 \003(\t\022\020\n\010AskRow" +
      "ID\030\005 \003(\t\022\022\n\nAskRowName\030\006 \003(\t\022\022\n\nTradingD" +
      "ay\030\007 \001(\003B&\n$com.lorneza.app.stock.protobuf." +
      "quote"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @java.lang.Override
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The file has no dependencies, so the array of imported file descriptors is empty.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // BrokerRow is the only message in the file, hence index 0.
    internal_static_quote_BrokerRow_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must match the accessor names (getID, getTime and so on) exactly, because
    // reflection looks the methods up from them.
    internal_static_quote_BrokerRow_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_quote_BrokerRow_descriptor,
        new java.lang.String[] { "ID", "Time", "BidRowID", "BidRowName", "AskRowID", "AskRowName", "TradingDay", });
  }
}

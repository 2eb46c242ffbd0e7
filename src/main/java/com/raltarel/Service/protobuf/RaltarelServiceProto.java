/*
 * Defines two protocol buffers messages, Request and Response, and four enums, with their binary
 * encoding, parsing, equality and reflection support. A Request carries a required service type
 * and sub type, a repeated string list, a repeated int64 list, and optional int64 range, count,
 * time and user fields plus a period enum. A Response carries a required result code and service
 * type, an optional user value, and two repeated lists of quote messages defined in other classes.
 * Messages are immutable: they are created through nested Builders whose build() checks the
 * required fields, or by the static PARSER, which runs the private stream constructor. The static
 * block at the end builds the descriptors that getDescriptor and the field accessor tables read,
 * so it must finish before any reflection call.
 */
package com.raltarel.Service.protobuf;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.raltarel.quote.protobuf.RaltarelQuoteCpProto;
import com.raltarel.quote.protobuf.RaltarelQuoteProto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the message and enum types. The nested types share the static descriptors and
 * field accessor tables that the static initializer at the bottom assigns.
 */
public final class RaltarelServiceProto {
  /**
   * Read-only view implemented by both Request and Request.Builder, so code can read a request
   * whether it is finished or still being filled in. Each has method reports whether the field was
   * set; the matching getter returns the field's default when it was not.
   */
  public interface RequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .calsator.ServiceType Service = 1;</code>
     * @return Whether the service field is set.
     */
    boolean hasService();
    /**
     * <code>required .calsator.ServiceType Service = 1;</code>
     * @return The service.
     */
    ServiceType getService();

    /**
     * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
     * @return Whether the sub field is set.
     */
    boolean hasSub();
    /**
     * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
     * @return The sub.
     */
    SubType getSub();

    /**
     * <code>repeated string Objs = 3;</code>
     * @return A list containing the objs.
     */
    List<String> getObjsList();
    /**
     * <code>repeated string Objs = 3;</code>
     * @return The count of objs.
     */
    int getObjsCount();
    /**
     * <code>repeated string Objs = 3;</code>
     * @param index The index of the element to return.
     * @return The objs at the given index.
     */
    String getObjs(int index);
    /**
     * <code>repeated string Objs = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the objs at the given index.
     */
    ByteString
        getObjsBytes(int index);

    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @return A list containing the feilds.
     */
    List<Long> getFeildsList();
    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @return The count of feilds.
     */
    int getFeildsCount();
    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @param index The index of the element to return.
     * @return The feilds at the given index.
     */
    long getFeilds(int index);

    /**
     * <code>optional int64 Start = 5 [default = 0];</code>
     * @return Whether the start field is set.
     */
    boolean hasStart();
    /**
     * <code>optional int64 Start = 5 [default = 0];</code>
     * @return The start.
     */
    long getStart();

    /**
     * <code>optional int64 Count = 6 [default = -1];</code>
     * @return Whether the count field is set.
     */
    boolean hasCount();
    /**
     * <code>optional int64 Count = 6 [default = -1];</code>
     * @return The count.
     */
    long getCount();

    /**
     * <code>optional int64 Begintime = 7;</code>
     * @return Whether the begintime field is set.
     */
    boolean hasBegintime();
    /**
     * <code>optional int64 Begintime = 7;</code>
     * @return The begintime.
     */
    long getBegintime();

    /**
     * <code>optional int64 Limit = 13;</code>
     * @return Whether the limit field is set.
     */
    boolean hasLimit();
    /**
     * <code>optional int64 Limit = 13;</code>
     * @return The limit.
     */
    long getLimit();

    /**
     * <code>optional int64 Endtime = 8;</code>
     * @return Whether the endtime field is set.
     */
    boolean hasEndtime();
    /**
     * <code>optional int64 Endtime = 8;</code>
     * @return The endtime.
     */
    long getEndtime();

    /**
     * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
     * @return Whether the period field is set.
     */
    boolean hasPeriod();
    /**
     * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
     * @return The period.
     */
    PeriodType getPeriod();

    /**
     * <code>optional int64 UserData = 10;</code>
     * @return Whether the userData field is set.
     */
    boolean hasUserData();
    /**
     * <code>optional int64 UserData = 10;</code>
     * @return The userData.
     */
    long getUserData();

    /**
     * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
     * @return Whether the preNMinDayStart field is set.
     */
    boolean hasPreNMinDayStart();
    /**
     * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
     * @return The preNMinDayStart.
     */
    long getPreNMinDayStart();

    /**
     * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
     * @return Whether the preNMinDayCount field is set.
     */
    boolean hasPreNMinDayCount();
    /**
     * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
     * @return The preNMinDayCount.
     */
    long getPreNMinDayCount();
  }
  /**
   * Protobuf type {@code calsator.Request}
   */
  public  static final class Request extends
      GeneratedMessageV3 implements
      RequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Request.newBuilder() to construct.
    private Request(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes the builder's unknown fields; buildPartial copies every
      // declared field afterwards.
      super(builder);
    }
    /**
     * Sets the wire defaults: the three enum fields hold raw number 1 (ServiceDyna, SubNone,
     * Min1), both count fields hold -1, the other numbers 0, and both lists the shared empty list.
     * bitField0_ stays 0, so no field counts as present. DEFAULT_INSTANCE and the stream
     * constructor both start from this state.
     */
    private Request() {
      service_ = 1;
      sub_ = 1;
      objs_ = LazyStringArrayList.EMPTY;
      feilds_ = Collections.emptyList();
      start_ = 0L;
      // -1 matches the declared default of Count, so getCount returns -1 for a request that never
      // set it.
      count_ = -1L;
      begintime_ = 0L;
      limit_ = 0L;
      endtime_ = 0L;
      period_ = 1;
      userData_ = 0L;
      preNMinDayStart_ = 0L;
      preNMinDayCount_ = -1L;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the fields parsing could not map to a declared field, including enum numbers that
      // have no constant.
      return this.unknownFields;
    }
    /**
     * Reads one tag at a time until tag 0 (end of input) or until parseUnknownField rejects a tag.
     * Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 26 is
     * field 3 length-delimited, 104 is field 13 as a varint. Any failure rethrows with this
     * partially filled object attached, so a caller can still see what was read before the error.
     */
    private Request(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Tracks which list fields received a fresh private ArrayList during this parse: 0x04 for
      // objs_ and 0x08 for feilds_. These bits are separate from the presence bits in bitField0_.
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
            case 8: {
              int rawValue = input.readEnum();
                // An enum number with no constant, for example 99, is not dropped: it is kept
                // under field 1 in unknownFields so it is written out again on re-serialization,
                // while hasService stays false and service_ keeps its default.
                if (ServiceType.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                bitField0_ |= 0x00000001;
                service_ = rawValue;
              }
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
                // Same handling as field 1: an unmatched Sub number goes to unknownFields under
                // field 2 and hasSub stays false.
                if (SubType.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                bitField0_ |= 0x00000002;
                sub_ = rawValue;
              }
              break;
            }
            case 26: {
              // Strings are kept as raw bytes here; the lazy list converts an element to a String
              // only when it is read.
              ByteString bs = input.readBytes();
              // The first occurrence replaces the shared empty list with a private one; later
              // occurrences append to it, so element order follows wire order.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                objs_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000004;
              }
              objs_.add(bs);
              break;
            }
            // Field 4 sent unpacked: one tag and one varint per element.
            case 32: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                feilds_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              feilds_.add(input.readInt64());
              break;
            }
            // Field 4 sent packed: a length prefix followed by bare varints. pushLimit confines
            // reads to that length; for a length of 3 holding the values 1, 2 and 3 (one byte
            // each) the loop adds three elements, then popLimit restores the enclosing limit.
            // Packed and unpacked runs may both appear and append to the same list.
            case 34: {
              int length = input.readRawVarint32();
              int limit = input.pushLimit(length);
              // The list is only created when the packed block has bytes, so an empty packed block
              // leaves the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008) && input.getBytesUntilLimit() > 0) {
                feilds_ = new ArrayList<Long>();
                mutable_bitField0_ |= 0x00000008;
              }
              while (input.getBytesUntilLimit() > 0) {
                feilds_.add(input.readInt64());
              }
              input.popLimit(limit);
              break;
            }
            case 40: {
              // Presence bits for the scalar fields do not follow field numbers: start is 0x04,
              // count 0x08, begintime 0x10, limit (field 13) 0x20, endtime 0x40, period 0x80, and
              // so on up to 0x400.
              bitField0_ |= 0x00000004;
              start_ = input.readInt64();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000008;
              count_ = input.readInt64();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000010;
              begintime_ = input.readInt64();
              break;
            }
            case 64: {
              // Endtime is field 8 but takes bit 0x40, because bit 0x20 belongs to limit.
              bitField0_ |= 0x00000040;
              endtime_ = input.readInt64();
              break;
            }
            case 72: {
              int rawValue = input.readEnum();
                // An unmatched Period number is stored under field 9 in unknownFields; getPeriod
                // then still returns Min1.
                if (PeriodType.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(9, rawValue);
                } else {
                bitField0_ |= 0x00000080;
                period_ = rawValue;
              }
              break;
            }
            case 80: {
              bitField0_ |= 0x00000100;
              userData_ = input.readInt64();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000200;
              preNMinDayStart_ = input.readInt64();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              preNMinDayCount_ = input.readInt64();
              break;
            }
            case 104: {
              // Field 13 is the last case read, but its presence bit is 0x20, between begintime
              // and endtime.
              bitField0_ |= 0x00000020;
              limit_ = input.readInt64();
              break;
            }
            default: {
              // Unrecognized fields are copied into unknownFields; parseUnknownField returns false
              // on an end-group tag, which ends the loop like tag 0.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partial message lets Builder.mergeFrom(CodedInputStream) merge the fields
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped so callers receive one exception type that still carries
        // the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Freezing the lists in finally means even a partial message handed out through an
        // exception has read-only lists.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          objs_ = objs_.getUnmodifiableView();
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          feilds_ = Collections.unmodifiableList(feilds_);
        }
        // The collected unknown fields are built once here; the message keeps that set for its
        // lifetime.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static descriptor that the outer static initializer assigns.
      return RaltarelServiceProto.requestDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflection table to the getters and setters of
      // Request and its Builder on first use and reuses it afterwards.
      return RaltarelServiceProto.requestFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Request.class, Builder.class);
    }

    /**
     * Presence mask for the message: 0x1 service, 0x2 sub, 0x04 start, 0x08 count, 0x10 begintime,
     * 0x20 limit, 0x40 endtime, 0x80 period, 0x100 userData, 0x200 preNMinDayStart, 0x400
     * preNMinDayCount. The repeated fields have no bit; their presence is their size.
     * Request.Builder uses a different layout.
     */
    private int bitField0_;
    public static final int SERVICE_FIELD_NUMBER = 1;
    /**
     * Stored as the raw wire number; getService converts it to the enum on each call.
     */
    private int service_;
    /**
     * <code>required .calsator.ServiceType Service = 1;</code>
     * @return Whether the service field is set.
     */
    @Override public boolean hasService() {
      // True only when the field was set explicitly or read from the wire; a default value alone
      // does not set the bit.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .calsator.ServiceType Service = 1;</code>
     * @return The service.
     */
    @Override public ServiceType getService() {
      @SuppressWarnings("deprecation")
      ServiceType result = ServiceType.valueOf(service_);
      // Falls back to ServiceDyna when the stored number has no constant; with the default raw
      // value 1 the lookup already yields ServiceDyna.
      return result == null ? ServiceType.ServiceDyna : result;
    }

    public static final int SUB_FIELD_NUMBER = 2;
    private int sub_;
    /**
     * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
     * @return Whether the sub field is set.
     */
    @Override public boolean hasSub() {
      // Sub is required like Service, so isInitialized fails when this bit is clear.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
     * @return The sub.
     */
    @Override public SubType getSub() {
      @SuppressWarnings("deprecation")
      SubType result = SubType.valueOf(sub_);
      // Falls back to SubNone, the declared default, when the number has no constant.
      return result == null ? SubType.SubNone : result;
    }

    public static final int OBJS_FIELD_NUMBER = 3;
    /**
     * Each element is held either as a ByteString or as a String, depending on whether it has been
     * decoded yet.
     */
    private LazyStringList objs_;
    /**
     * <code>repeated string Objs = 3;</code>
     * @return A list containing the objs.
     */
    public ProtocolStringList
        getObjsList() {
      // Returns the stored list itself; after construction it is either an unmodifiable view or
      // the shared empty list, so callers cannot change the message through it.
      return objs_;
    }
    /**
     * <code>repeated string Objs = 3;</code>
     * @return The count of objs.
     */
    public int getObjsCount() {
      return objs_.size();
    }
    /**
     * <code>repeated string Objs = 3;</code>
     * @param index The index of the element to return.
     * @return The objs at the given index.
     */
    public String getObjs(int index) {
      // Decodes the element to a String on first access if it is still held as bytes.
      return objs_.get(index);
    }
    /**
     * <code>repeated string Objs = 3;</code>
     * @param index The index of the value to return.
     * @return The bytes of the objs at the given index.
     */
    public ByteString
        getObjsBytes(int index) {
      // Returns the element as bytes without decoding it to a String.
      return objs_.getByteString(index);
    }

    public static final int FEILDS_FIELD_NUMBER = 4;
    /**
     * Holds boxed Long values; getFeilds unboxes one element per call.
     */
    private List<Long> feilds_;
    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @return A list containing the feilds.
     */
    @Override
    public List<Long>
        getFeildsList() {
      // Returns the stored list, which is unmodifiable after construction.
      return feilds_;
    }
    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @return The count of feilds.
     */
    public int getFeildsCount() {
      return feilds_.size();
    }
    /**
     * <code>repeated int64 Feilds = 4;</code>
     * @param index The index of the element to return.
     * @return The feilds at the given index.
     */
    public long getFeilds(int index) {
      // Unboxes the element; an index outside 0 to count-1 throws from the list.
      return feilds_.get(index);
    }

    public static final int START_FIELD_NUMBER = 5;
    private long start_;
    /**
     * <code>optional int64 Start = 5 [default = 0];</code>
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 Start = 5 [default = 0];</code>
     * @return The start.
     */
    @Override
    public long getStart() {
      // Returns 0 when absent, since start_ keeps its constructor default.
      return start_;
    }

    public static final int COUNT_FIELD_NUMBER = 6;
    private long count_;
    /**
     * <code>optional int64 Count = 6 [default = -1];</code>
     * @return Whether the count field is set.
     */
    @Override
    public boolean hasCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 Count = 6 [default = -1];</code>
     * @return The count.
     */
    @Override
    public long getCount() {
      // Returns -1 when absent; callers must use hasCount to tell an absent count from an explicit
      // -1.
      return count_;
    }

    public static final int BEGINTIME_FIELD_NUMBER = 7;
    private long begintime_;
    /**
     * <code>optional int64 Begintime = 7;</code>
     * @return Whether the begintime field is set.
     */
    @Override
    public boolean hasBegintime() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int64 Begintime = 7;</code>
     * @return The begintime.
     */
    @Override
    public long getBegintime() {
      // Returns 0 when absent; Begintime declares no default.
      return begintime_;
    }

    public static final int LIMIT_FIELD_NUMBER = 13;
    private long limit_;
    /**
     * <code>optional int64 Limit = 13;</code>
     * @return Whether the limit field is set.
     */
    @Override
    public boolean hasLimit() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 Limit = 13;</code>
     * @return The limit.
     */
    @Override
    public long getLimit() {
      // Returns 0 when absent; Limit declares no default.
      return limit_;
    }

    public static final int ENDTIME_FIELD_NUMBER = 8;
    private long endtime_;
    /**
     * <code>optional int64 Endtime = 8;</code>
     * @return Whether the endtime field is set.
     */
    @Override
    public boolean hasEndtime() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 Endtime = 8;</code>
     * @return The endtime.
     */
    @Override
    public long getEndtime() {
      // Returns 0 when absent; Endtime declares no default.
      return endtime_;
    }

    public static final int PERIOD_FIELD_NUMBER = 9;
    private int period_;
    /**
     * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
     * @return Whether the period field is set.
     */
    @Override public boolean hasPeriod() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
     * @return The period.
     */
    @Override public PeriodType getPeriod() {
      @SuppressWarnings("deprecation")
      PeriodType result = PeriodType.valueOf(period_);
      // Falls back to Min1, the declared default, when the stored number has no constant.
      return result == null ? PeriodType.Min1 : result;
    }

    public static final int USERDATA_FIELD_NUMBER = 10;
    private long userData_;
    /**
     * <code>optional int64 UserData = 10;</code>
     * @return Whether the userData field is set.
     */
    @Override
    public boolean hasUserData() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int64 UserData = 10;</code>
     * @return The userData.
     */
    @Override
    public long getUserData() {
      // Returns 0 when absent; the value is carried without interpretation here.
      return userData_;
    }

    public static final int PRENMINDAYSTART_FIELD_NUMBER = 11;
    private long preNMinDayStart_;
    /**
     * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
     * @return Whether the preNMinDayStart field is set.
     */
    @Override
    public boolean hasPreNMinDayStart() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
     * @return The preNMinDayStart.
     */
    @Override
    public long getPreNMinDayStart() {
      // Returns 0 when absent, matching the declared default.
      return preNMinDayStart_;
    }

    public static final int PRENMINDAYCOUNT_FIELD_NUMBER = 12;
    private long preNMinDayCount_;
    /**
     * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
     * @return Whether the preNMinDayCount field is set.
     */
    @Override
    public boolean hasPreNMinDayCount() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
     * @return The preNMinDayCount.
     */
    @Override
    public long getPreNMinDayCount() {
      // Returns -1 when absent, matching the declared default.
      return preNMinDayCount_;
    }

    /**
     * Cache of the required-field check: -1 not computed yet, 0 false, 1 true. Caching works
     * because a built message does not change.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Service and Sub are the only required fields; the optional and repeated fields are not
      // checked.
      if (!hasService()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSub()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, so limit (field 13) goes last even though its bit is
     * 0x20. Only present scalars are written; an absent count is not sent as -1. Field 4 is
     * written unpacked, one tag per element, which the parser's case 32 reads back. Unknown fields
     * follow at the end.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, service_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, sub_);
      }
      for (int i = 0; i < objs_.size(); i++) {
        // Writes each element from its stored form, so an element still held as bytes is not
        // decoded and re-encoded.
        GeneratedMessageV3.writeString(output, 3, objs_.getRaw(i));
      }
      for (int i = 0; i < feilds_.size(); i++) {
        output.writeInt64(4, feilds_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(5, start_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(6, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(7, begintime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt64(8, endtime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(9, period_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeInt64(10, userData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeInt64(11, preNMinDayStart_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeInt64(12, preNMinDayCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(13, limit_);
      }
      // Preserved unknown fields, such as unmatched enum numbers, are written back so a round trip
      // keeps them.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; the computed size is then cached because the
      // message does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, service_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, sub_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < objs_.size(); i++) {
          // Each element costs its UTF-8 length plus a length prefix; the tag is counted
          // separately below.
          dataSize += computeStringSizeNoTag(objs_.getRaw(i));
        }
        size += dataSize;
        // One tag byte per element, because tag 26 fits in a single varint byte. For example, objs
        // "ab" and "c" give data (1+2)+(1+1)=5 plus 2 tag bytes, 7 in total.
        size += 1 * getObjsList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < feilds_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt64SizeNoTag(feilds_.get(i));
        }
        size += dataSize;
        // Field 4 is written unpacked, so each element adds one tag byte (32). For example, values
        // 1 and 300 give data 1+2=3 plus 2 tags, 5 in total.
        size += 1 * getFeildsList().size();
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(5, start_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt64Size(6, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt64Size(7, begintime_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt64Size(8, endtime_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeEnumSize(9, period_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeInt64Size(10, userData_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeInt64Size(11, preNMinDayStart_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeInt64Size(12, preNMinDayCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(13, limit_);
      }
      // Unknown fields are counted too, since writeTo emits them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Request)) {
        return super.equals(obj);
      }
      Request other = (Request) obj;

      if (hasService() != other.hasService()) return false;
      if (hasService()) {
        // Compares the raw numbers rather than the enum constants.
        if (service_ != other.service_) return false;
      }
      if (hasSub() != other.hasSub()) return false;
      if (hasSub()) {
        if (sub_ != other.sub_) return false;
      }
      // Lists compare element by element in order; two empty lists are equal.
      if (!getObjsList()
          .equals(other.getObjsList())) return false;
      if (!getFeildsList()
          .equals(other.getFeildsList())) return false;
      if (hasStart() != other.hasStart()) return false;
      if (hasStart()) {
        if (getStart()
            != other.getStart()) return false;
      }
      if (hasCount() != other.hasCount()) return false;
      if (hasCount()) {
        if (getCount()
            != other.getCount()) return false;
      }
      if (hasBegintime() != other.hasBegintime()) return false;
      if (hasBegintime()) {
        if (getBegintime()
            != other.getBegintime()) return false;
      }
      if (hasLimit() != other.hasLimit()) return false;
      if (hasLimit()) {
        if (getLimit()
            != other.getLimit()) return false;
      }
      if (hasEndtime() != other.hasEndtime()) return false;
      if (hasEndtime()) {
        if (getEndtime()
            != other.getEndtime()) return false;
      }
      if (hasPeriod() != other.hasPeriod()) return false;
      if (hasPeriod()) {
        if (period_ != other.period_) return false;
      }
      if (hasUserData() != other.hasUserData()) return false;
      if (hasUserData()) {
        if (getUserData()
            != other.getUserData()) return false;
      }
      if (hasPreNMinDayStart() != other.hasPreNMinDayStart()) return false;
      if (hasPreNMinDayStart()) {
        if (getPreNMinDayStart()
            != other.getPreNMinDayStart()) return false;
      }
      if (hasPreNMinDayCount() != other.hasPreNMinDayCount()) return false;
      if (hasPreNMinDayCount()) {
        if (getPreNMinDayCount()
            != other.getPreNMinDayCount()) return false;
      }
      // Unknown fields take part, so two requests that differ only in preserved unmatched enum
      // numbers are unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasService()) {
        hash = (37 * hash) + SERVICE_FIELD_NUMBER;
        hash = (53 * hash) + service_;
      }
      if (hasSub()) {
        hash = (37 * hash) + SUB_FIELD_NUMBER;
        hash = (53 * hash) + sub_;
      }
      // Repeated fields contribute only when non-empty, consistent with equals treating all empty
      // lists as equal.
      if (getObjsCount() > 0) {
        hash = (37 * hash) + OBJS_FIELD_NUMBER;
        hash = (53 * hash) + getObjsList().hashCode();
      }
      if (getFeildsCount() > 0) {
        hash = (37 * hash) + FEILDS_FIELD_NUMBER;
        hash = (53 * hash) + getFeildsList().hashCode();
      }
      if (hasStart()) {
        hash = (37 * hash) + START_FIELD_NUMBER;
        // Internal.hashLong folds the 64-bit value into an int.
        hash = (53 * hash) + Internal.hashLong(
            getStart());
      }
      if (hasCount()) {
        hash = (37 * hash) + COUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getCount());
      }
      if (hasBegintime()) {
        hash = (37 * hash) + BEGINTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getBegintime());
      }
      if (hasLimit()) {
        hash = (37 * hash) + LIMIT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getLimit());
      }
      if (hasEndtime()) {
        hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getEndtime());
      }
      if (hasPeriod()) {
        hash = (37 * hash) + PERIOD_FIELD_NUMBER;
        hash = (53 * hash) + period_;
      }
      if (hasUserData()) {
        hash = (37 * hash) + USERDATA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getUserData());
      }
      if (hasPreNMinDayStart()) {
        hash = (37 * hash) + PRENMINDAYSTART_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPreNMinDayStart());
      }
      if (hasPreNMinDayCount()) {
        hash = (37 * hash) + PRENMINDAYCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getPreNMinDayCount());
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Request parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Every parseFrom overload goes through PARSER; the parse fails with
      // InvalidProtocolBufferException when Service or Sub is missing, because AbstractParser
      // checks isInitialized after parsing.
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Request parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Request parseFrom(InputStream input)
        throws IOException {
      // Stream forms report I/O failures as IOException instead of wrapping them.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Request parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and parses only that many bytes, so several requests
      // can be read one after another from one stream; at end of stream it returns null.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Request parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Request parseFrom(
        CodedInputStream input)
        throws IOException {
      // Reads from a CodedInputStream the caller already holds, leaving any bytes after this
      // message in that stream.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Request parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from DEFAULT_INSTANCE, so toBuilder returns a fresh builder with nothing to merge.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Request prototype) {
      // Copies every present field of prototype into a new builder, appending its lists.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder created with a parent reports its changes to that parent builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code calsator.Request}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        RequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as Request.getDescriptor; both read the static field the outer
        // initializer sets.
        return RaltarelServiceProto.requestDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RaltarelServiceProto.requestFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Request.class, Builder.class);
      }

      // Construct using RaltarelServiceProto.Request.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        service_ = 1;
        bitField0_ = (bitField0_ & ~0x00000001);
        sub_ = 1;
        bitField0_ = (bitField0_ & ~0x00000002);
        objs_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        feilds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        // Builder bit 0x10 is start; the message uses 0x04 for the same field.
        start_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        // Count returns to -1, its declared default, not 0.
        count_ = -1L;
        bitField0_ = (bitField0_ & ~0x00000020);
        begintime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        limit_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        endtime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000100);
        period_ = 1;
        bitField0_ = (bitField0_ & ~0x00000200);
        userData_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        preNMinDayStart_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        preNMinDayCount_ = -1L;
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RaltarelServiceProto.requestDescriptor;
      }

      @Override
      public Request getDefaultInstanceForType() {
        return Request.getDefaultInstance();
      }

      @Override
      public Request build() {
        Request result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Request buildPartial() {
        Request result = new Request(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied unconditionally; when absent the message holds raw 1 with no presence bit.
        result.service_ = service_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.sub_ = sub_;
        // Freezes the owned list and hands it to the message, then clears ownership, so the next
        // edit on this builder copies the list instead of changing the one the built message now
        // holds.
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          objs_ = objs_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.objs_ = objs_;
        // Same hand-off as objs_: the message and builder share the frozen list until the
        // builder's next edit copies it.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          feilds_ = Collections.unmodifiableList(feilds_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.feilds_ = feilds_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000004;
        }
        result.start_ = start_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        result.begintime_ = begintime_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.limit_ = limit_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        result.endtime_ = endtime_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.period_ = period_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.userData_ = userData_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000200;
        }
        result.preNMinDayStart_ = preNMinDayStart_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.preNMinDayCount_ = preNMinDayCount_;
        // Only the bits set above reach the message; the ownership bits 0x04 and 0x08 are not
        // carried over.
        result.bitField0_ = to_bitField0_;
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
        if (other instanceof Request) {
          return mergeFrom((Request)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars in other overwrite this builder's values, lists are appended, and unknown
       * fields are merged. Fields absent in other leave this builder unchanged.
       */
      public Builder mergeFrom(Request other) {
        // Identity check: merging the default instance has no effect.
        if (other == Request.getDefaultInstance()) return this;
        if (other.hasService()) {
          // Goes through the setter, so this builder's presence bit is set as well.
          setService(other.getService());
        }
        if (other.hasSub()) {
          setSub(other.getSub());
        }
        // When this builder's list is empty it takes other's list without copying and clears
        // ownership, so ensureObjsIsMutable copies before the first edit. Otherwise the elements
        // are appended: ["a"] merged with ["b","c"] gives ["a","b","c"].
        if (!other.objs_.isEmpty()) {
          if (objs_.isEmpty()) {
            objs_ = other.objs_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureObjsIsMutable();
            objs_.addAll(other.objs_);
          }
          onChanged();
        }
        // Same borrow-or-append rule as objs_, applied to the int64 list.
        if (!other.feilds_.isEmpty()) {
          if (feilds_.isEmpty()) {
            feilds_ = other.feilds_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureFeildsIsMutable();
            feilds_.addAll(other.feilds_);
          }
          onChanged();
        }
        if (other.hasStart()) {
          setStart(other.getStart());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasBegintime()) {
          setBegintime(other.getBegintime());
        }
        if (other.hasLimit()) {
          setLimit(other.getLimit());
        }
        if (other.hasEndtime()) {
          setEndtime(other.getEndtime());
        }
        if (other.hasPeriod()) {
          setPeriod(other.getPeriod());
        }
        if (other.hasUserData()) {
          setUserData(other.getUserData());
        }
        if (other.hasPreNMinDayStart()) {
          setPreNMinDayStart(other.getPreNMinDayStart());
        }
        if (other.hasPreNMinDayCount()) {
          setPreNMinDayCount(other.getPreNMinDayCount());
        }
        // Unknown fields from other are combined with any this builder already holds.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasService()) {
          return false;
        }
        if (!hasSub()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Request parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Request) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 service, 0x2 sub, 0x04 objs_ owned, 0x08 feilds_ owned, 0x10 start, 0x20
       * count, 0x40 begintime, 0x80 limit, 0x100 endtime, 0x200 period, 0x400 userData, 0x800
       * preNMinDayStart, 0x1000 preNMinDayCount. buildPartial maps this layout onto the message
       * layout.
       */
      private int bitField0_;

      /**
       * Raw number 1 is ServiceDyna; the field counts as absent until setService is called.
       */
      private int service_ = 1;
      /**
       * <code>required .calsator.ServiceType Service = 1;</code>
       * @return Whether the service field is set.
       */
      @Override public boolean hasService() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .calsator.ServiceType Service = 1;</code>
       * @return The service.
       */
      @Override public ServiceType getService() {
        @SuppressWarnings("deprecation")
        ServiceType result = ServiceType.valueOf(service_);
        // Falls back to ServiceDyna when the stored number has no constant.
        return result == null ? ServiceType.ServiceDyna : result;
      }
      /**
       * <code>required .calsator.ServiceType Service = 1;</code>
       * @param value The service to set.
       * @return This builder for chaining.
       */
      public Builder setService(ServiceType value) {
        // Null is rejected; use clearService to unset the field.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Stores the constant's wire number, for example 2 for ServiceKline.
        service_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required .calsator.ServiceType Service = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearService() {
        // Clears presence and restores raw 1; getService then returns ServiceDyna, but build fails
        // because Service is required.
        bitField0_ = (bitField0_ & ~0x00000001);
        service_ = 1;
        onChanged();
        return this;
      }

      private int sub_ = 1;
      /**
       * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
       * @return Whether the sub field is set.
       */
      @Override public boolean hasSub() {
        // Checks bit 0x2; build requires it.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
       * @return The sub.
       */
      @Override public SubType getSub() {
        @SuppressWarnings("deprecation")
        SubType result = SubType.valueOf(sub_);
        // Falls back to SubNone when the stored number has no constant.
        return result == null ? SubType.SubNone : result;
      }
      /**
       * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
       * @param value The sub to set.
       * @return This builder for chaining.
       */
      public Builder setSub(SubType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Stores the wire number, for example 3 for SubOff.
        sub_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required .calsator.SubType Sub = 2 [default = SubNone];</code>
       * @return This builder for chaining.
       */
      public Builder clearSub() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores raw 1 (SubNone) and clears presence, so build fails until Sub is set again.
        sub_ = 1;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list and is replaced by a private copy on the first edit.
       */
      private LazyStringList objs_ = LazyStringArrayList.EMPTY;
      /**
       * Copy on write: when the ownership bit is clear the current contents, which may be a list
       * borrowed from another message or the shared empty list, are copied into a new list that
       * this builder owns.
       */
      private void ensureObjsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          objs_ = new LazyStringArrayList(objs_);
          bitField0_ |= 0x00000004;
         }
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @return A list containing the objs.
       */
      public ProtocolStringList
          getObjsList() {
        // Returns a read-only view, so callers cannot change the list without going through the
        // setters that call onChanged.
        return objs_.getUnmodifiableView();
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @return The count of objs.
       */
      public int getObjsCount() {
        return objs_.size();
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param index The index of the element to return.
       * @return The objs at the given index.
       */
      public String getObjs(int index) {
        // Decodes the element to a String if it is still held as bytes.
        return objs_.get(index);
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param index The index of the value to return.
       * @return The bytes of the objs at the given index.
       */
      public ByteString
          getObjsBytes(int index) {
        return objs_.getByteString(index);
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param index The index to set the value at.
       * @param value The objs to set.
       * @return This builder for chaining.
       */
      public Builder setObjs(
          int index, String value) {
        if (value == null) { throw new NullPointerException(); }
        // Copies a borrowed list first; the element at index is then replaced, and an index
        // outside 0 to count-1 throws from the list.
        ensureObjsIsMutable();
        objs_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param value The objs to add.
       * @return This builder for chaining.
       */
      public Builder addObjs(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        // Ensures a private list before appending, so a list shared with a built message is not
        // changed.
        ensureObjsIsMutable();
        objs_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param values The objs to add.
       * @return This builder for chaining.
       */
      public Builder addAllObjs(
          Iterable<String> values) {
        ensureObjsIsMutable();
        // Copies each element from values into objs_; a null element is rejected.
        AbstractMessageLite.Builder.addAll(
            values, objs_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearObjs() {
        // Switches back to the shared empty list instead of clearing in place, because the current
        // list may be shared with a built message.
        objs_ =  LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string Objs = 3;</code>
       * @param value The bytes of the objs to add.
       * @return This builder for chaining.
       */
      public Builder addObjsBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Stores the bytes as given; conversion to a String happens when the element is read.
        ensureObjsIsMutable();
        objs_.add(value);
        onChanged();
        return this;
      }

      /**
       * Same ownership scheme as objs_, tracked by builder bit 0x08.
       */
      private List<Long> feilds_ = Collections.emptyList();
      /**
       * Copy on write for the int64 list: a borrowed or shared list is copied once, then edited in
       * place until the next buildPartial freezes it.
       */
      private void ensureFeildsIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          feilds_ = new ArrayList<Long>(feilds_);
          bitField0_ |= 0x00000008;
         }
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @return A list containing the feilds.
       */
      public List<Long>
          getFeildsList() {
        // Wraps the list read-only so edits must go through the setters.
        return Collections.unmodifiableList(feilds_);
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @return The count of feilds.
       */
      public int getFeildsCount() {
        return feilds_.size();
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @param index The index of the element to return.
       * @return The feilds at the given index.
       */
      public long getFeilds(int index) {
        // Unboxes the element; an index outside 0 to count-1 throws from the list.
        return feilds_.get(index);
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @param index The index to set the value at.
       * @param value The feilds to set.
       * @return This builder for chaining.
       */
      public Builder setFeilds(
          int index, long value) {
        ensureFeildsIsMutable();
        // The long is boxed when stored; the list is copied first if it is borrowed.
        feilds_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @param value The feilds to add.
       * @return This builder for chaining.
       */
      public Builder addFeilds(long value) {
        ensureFeildsIsMutable();
        // Appends after ensuring a private list.
        feilds_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @param values The feilds to add.
       * @return This builder for chaining.
       */
      public Builder addAllFeilds(
          Iterable<? extends Long> values) {
        ensureFeildsIsMutable();
        // Copies every element of values; a null element is rejected.
        AbstractMessageLite.Builder.addAll(
            values, feilds_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 Feilds = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearFeilds() {
        // Switches back to the shared empty list rather than clearing a list that may be shared.
        feilds_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }

      private long start_ ;
      /**
       * <code>optional int64 Start = 5 [default = 0];</code>
       * @return Whether the start field is set.
       */
      @Override
      public boolean hasStart() {
        // Builder bit 0x10; buildPartial maps it to message bit 0x04.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int64 Start = 5 [default = 0];</code>
       * @return The start.
       */
      @Override
      public long getStart() {
        return start_;
      }
      /**
       * <code>optional int64 Start = 5 [default = 0];</code>
       * @param value The start to set.
       * @return This builder for chaining.
       */
      public Builder setStart(long value) {
        // Marks presence even for 0, so an explicit start of 0 is written on the wire.
        bitField0_ |= 0x00000010;
        start_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Start = 5 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearStart() {
        bitField0_ = (bitField0_ & ~0x00000010);
        // Restores 0 and clears presence, so the field is omitted when written.
        start_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts at -1, the declared default of Count.
       */
      private long count_ = -1L;
      /**
       * <code>optional int64 Count = 6 [default = -1];</code>
       * @return Whether the count field is set.
       */
      @Override
      public boolean hasCount() {
        // Builder bit 0x20; the message uses 0x08 for count.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int64 Count = 6 [default = -1];</code>
       * @return The count.
       */
      @Override
      public long getCount() {
        return count_;
      }
      /**
       * <code>optional int64 Count = 6 [default = -1];</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(long value) {
        // Marks presence even for -1, so an explicit -1 is written and hasCount is true on the
        // built message.
        bitField0_ |= 0x00000020;
        count_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Count = 6 [default = -1];</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000020);
        // Restores -1, the declared default, not 0.
        count_ = -1L;
        onChanged();
        return this;
      }

      private long begintime_ ;
      /**
       * <code>optional int64 Begintime = 7;</code>
       * @return Whether the begintime field is set.
       */
      @Override
      public boolean hasBegintime() {
        // Builder bit 0x40; the message uses 0x10 for begintime.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int64 Begintime = 7;</code>
       * @return The begintime.
       */
      @Override
      public long getBegintime() {
        return begintime_;
      }
      /**
       * <code>optional int64 Begintime = 7;</code>
       * @param value The begintime to set.
       * @return This builder for chaining.
       */
      public Builder setBegintime(long value) {
        // Marks presence even for 0, so the value is written on the wire.
        bitField0_ |= 0x00000040;
        begintime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Begintime = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearBegintime() {
        bitField0_ = (bitField0_ & ~0x00000040);
        begintime_ = 0L;
        onChanged();
        return this;
      }

      private long limit_ ;
      /**
       * <code>optional int64 Limit = 13;</code>
       * @return Whether the limit field is set.
       */
      @Override
      public boolean hasLimit() {
        // Builder bit 0x80; the message uses 0x20 for limit.
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int64 Limit = 13;</code>
       * @return The limit.
       */
      @Override
      public long getLimit() {
        return limit_;
      }
      /**
       * <code>optional int64 Limit = 13;</code>
       * @param value The limit to set.
       * @return This builder for chaining.
       */
      public Builder setLimit(long value) {
        // Marks presence even for 0; the value is sent as field 13.
        bitField0_ |= 0x00000080;
        limit_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Limit = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimit() {
        bitField0_ = (bitField0_ & ~0x00000080);
        limit_ = 0L;
        onChanged();
        return this;
      }

      private long endtime_ ;
      /**
       * <code>optional int64 Endtime = 8;</code>
       * @return Whether the endtime field is set.
       */
      @Override
      public boolean hasEndtime() {
        // Builder bit 0x100; the message uses 0x40 for endtime.
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int64 Endtime = 8;</code>
       * @return The endtime.
       */
      @Override
      public long getEndtime() {
        return endtime_;
      }
      /**
       * <code>optional int64 Endtime = 8;</code>
       * @param value The endtime to set.
       * @return This builder for chaining.
       */
      public Builder setEndtime(long value) {
        bitField0_ |= 0x00000100;
        // Marks presence even for 0, so the value is written as field 8.
        endtime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 Endtime = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearEndtime() {
        bitField0_ = (bitField0_ & ~0x00000100);
        endtime_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Raw 1 is Min1, the declared default.
       */
      private int period_ = 1;
      /**
       * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
       * @return Whether the period field is set.
       */
      @Override public boolean hasPeriod() {
        // Builder bit 0x200; the message uses 0x80 for period.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
       * @return The period.
       */
      @Override public PeriodType getPeriod() {
        @SuppressWarnings("deprecation")
        PeriodType result = PeriodType.valueOf(period_);
        // Falls back to Min1 when the stored number has no constant.
        return result == null ? PeriodType.Min1 : result;
      }
      /**
       * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
       * @param value The period to set.
       * @return This builder for chaining.
       */
      public Builder setPeriod(PeriodType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        // Stores the wire number, for example 9 for Day.
        period_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>optional .calsator.PeriodType Period = 9 [default = Min1];</code>
       * @return This builder for chaining.
       */
      public Builder clearPeriod() {
        bitField0_ = (bitField0_ & ~0x00000200);
        // Restores raw 1 (Min1) and clears presence.
        period_ = 1;
        onChanged();
        return this;
      }

      private long userData_ ;
      /**
       * <code>optional int64 UserData = 10;</code>
       * @return Whether the userData field is set.
       */
      @Override
      public boolean hasUserData() {
        // Builder bit 0x400; the message uses 0x100 for userData.
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int64 UserData = 10;</code>
       * @return The userData.
       */
      @Override
      public long getUserData() {
        return userData_;
      }
      /**
       * <code>optional int64 UserData = 10;</code>
       * @param value The userData to set.
       * @return This builder for chaining.
       */
      public Builder setUserData(long value) {
        // Marks presence even for 0, so the value is sent as field 10.
        bitField0_ |= 0x00000400;
        userData_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 UserData = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserData() {
        bitField0_ = (bitField0_ & ~0x00000400);
        userData_ = 0L;
        onChanged();
        return this;
      }

      private long preNMinDayStart_ ;
      /**
       * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
       * @return Whether the preNMinDayStart field is set.
       */
      @Override
      public boolean hasPreNMinDayStart() {
        // Builder bit 0x800; the message uses 0x200 for this field.
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
       * @return The preNMinDayStart.
       */
      @Override
      public long getPreNMinDayStart() {
        return preNMinDayStart_;
      }
      /**
       * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
       * @param value The preNMinDayStart to set.
       * @return This builder for chaining.
       */
      public Builder setPreNMinDayStart(long value) {
        // Marks presence even for 0, so the value is written as field 11.
        bitField0_ |= 0x00000800;
        preNMinDayStart_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 PreNMinDayStart = 11 [default = 0];</code>
       * @return This builder for chaining.
       */
      public Builder clearPreNMinDayStart() {
        bitField0_ = (bitField0_ & ~0x00000800);
        preNMinDayStart_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Starts at -1, the declared default.
       */
      private long preNMinDayCount_ = -1L;
      /**
       * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
       * @return Whether the preNMinDayCount field is set.
       */
      @Override
      public boolean hasPreNMinDayCount() {
        // Builder bit 0x1000, the highest bit in this builder; the message uses 0x400.
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
       * @return The preNMinDayCount.
       */
      @Override
      public long getPreNMinDayCount() {
        return preNMinDayCount_;
      }
      /**
       * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
       * @param value The preNMinDayCount to set.
       * @return This builder for chaining.
       */
      public Builder setPreNMinDayCount(long value) {
        // Marks presence even for -1, so the value is written as field 12.
        bitField0_ |= 0x00001000;
        preNMinDayCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 PreNMinDayCount = 12 [default = -1];</code>
       * @return This builder for chaining.
       */
      public Builder clearPreNMinDayCount() {
        bitField0_ = (bitField0_ & ~0x00001000);
        // Restores -1, the declared default.
        preNMinDayCount_ = -1L;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces all unknown fields this builder holds with the given set.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the given unknown fields with the ones this builder already holds.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty request created once in the static block; identity checks in toBuilder and
     * mergeFrom compare against it.
     */
    private static final Request DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Request();
    }

    public static Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Request through the stream constructor; the checked parseFrom
     * methods add the required-field check on top of parsePartialFrom.
     */
    @Deprecated public static final Parser<Request>
        PARSER = new AbstractParser<Request>() {
      @Override
      public Request parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Request(input, extensionRegistry);
      }
    };

    public static Parser<Request> parser() {
      // Returns the same parser as the field above.
      return PARSER;
    }

    @Override
    public Parser<Request> getParserForType() {
      return PARSER;
    }

    @Override
    public Request getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both Response and Response.Builder. The Data and DataCP lists
   * can also be read as OrBuilder views, which let a builder expose nested builders without
   * building them.
   */
  public interface ResponseOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .calsator.ServiceError Result = 1;</code>
     * @return Whether the result field is set.
     */
    boolean hasResult();
    /**
     * <code>required .calsator.ServiceError Result = 1;</code>
     * @return The result.
     */
    ServiceError getResult();

    /**
     * <code>required .calsator.ServiceType Service = 2;</code>
     * @return Whether the service field is set.
     */
    boolean hasService();
    /**
     * <code>required .calsator.ServiceType Service = 2;</code>
     * @return The service.
     */
    ServiceType getService();

    /**
     * <code>optional int64 UserData = 3;</code>
     * @return Whether the userData field is set.
     */
    boolean hasUserData();
    /**
     * <code>optional int64 UserData = 3;</code>
     * @return The userData.
     */
    long getUserData();

    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    List<RaltarelQuoteProto.QuoteData> 
        getDataList();
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    RaltarelQuoteProto.QuoteData getData(int index);
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    int getDataCount();
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    List<? extends RaltarelQuoteProto.QuoteDataOrBuilder> 
        getDataOrBuilderList();
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    RaltarelQuoteProto.QuoteDataOrBuilder getDataOrBuilder(
        int index);

    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    List<RaltarelQuoteCpProto.QuoteDataCP> 
        getDataCPList();
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    RaltarelQuoteCpProto.QuoteDataCP getDataCP(int index);
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    int getDataCPCount();
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    List<? extends RaltarelQuoteCpProto.QuoteDataCPOrBuilder> 
        getDataCPOrBuilderList();
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    RaltarelQuoteCpProto.QuoteDataCPOrBuilder getDataCPOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code calsator.Response}
   */
  public  static final class Response extends
      GeneratedMessageV3 implements
      ResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Response.newBuilder() to construct.
    private Response(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Defaults: result raw 0 is ErrServiceOK, service raw 1 is ServiceDyna, userData 0, both lists
     * empty; no presence bit is set.
     */
    private Response() {
      result_ = 0;
      service_ = 1;
      userData_ = 0L;
      data_ = Collections.emptyList();
      dataCP_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags read: 8 result, 16 service, 24 userData, 34 one Data element, 42 one DataCP element
     * (fields 4 and 5, length-delimited). It stops at tag 0 or when parseUnknownField rejects a
     * tag, and rethrows failures with this partial message attached.
     */
    private Response(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // 0x08 marks data_ and 0x10 marks dataCP_ as privately created during this parse.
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
            case 8: {
              int rawValue = input.readEnum();
                // A result number with no constant, for example 2006, is kept in unknownFields
                // under field 1 and hasResult stays false.
                if (ServiceError.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                bitField0_ |= 0x00000001;
                result_ = rawValue;
              }
              break;
            }
            case 16: {
              int rawValue = input.readEnum();
                // An unmatched service number is kept under field 2 and hasService stays false.
                if (ServiceType.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                bitField0_ |= 0x00000002;
                service_ = rawValue;
              }
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              userData_ = input.readInt64();
              break;
            }
            case 34: {
              // The first element replaces the shared empty list; later elements append in wire
              // order.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                data_ = new ArrayList<RaltarelQuoteProto.QuoteData>();
                mutable_bitField0_ |= 0x00000008;
              }
              // Parses one nested message with its own parser and the same extension registry; its
              // required fields are checked later by isInitialized, not here.
              data_.add(
                  input.readMessage(RaltarelQuoteProto.QuoteData.PARSER, extensionRegistry));
              break;
            }
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                dataCP_ = new ArrayList<RaltarelQuoteCpProto.QuoteDataCP>();
                mutable_bitField0_ |= 0x00000010;
              }
              // Same list handling for the second repeated message field.
              dataCP_.add(
                  input.readMessage(RaltarelQuoteCpProto.QuoteDataCP.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Lets Builder.mergeFrom keep the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Freezing in finally makes both lists read-only even for a partial message exposed
        // through an exception.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          data_ = Collections.unmodifiableList(data_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          dataCP_ = Collections.unmodifiableList(dataCP_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Reads the static descriptor set by the outer initializer.
      return RaltarelServiceProto.responseDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflection access for Response and its Builder on first use.
      return RaltarelServiceProto.responseFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Response.class, Builder.class);
    }

    /**
     * Presence mask: 0x1 result, 0x2 service, 0x4 userData. The two repeated fields have no bit;
     * their presence is their size.
     */
    private int bitField0_;
    public static final int RESULT_FIELD_NUMBER = 1;
    private int result_;
    /**
     * <code>required .calsator.ServiceError Result = 1;</code>
     * @return Whether the result field is set.
     */
    @Override public boolean hasResult() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .calsator.ServiceError Result = 1;</code>
     * @return The result.
     */
    @Override public ServiceError getResult() {
      @SuppressWarnings("deprecation")
      ServiceError result = ServiceError.valueOf(result_);
      // Falls back to ErrServiceOK when the stored number has no constant.
      return result == null ? ServiceError.ErrServiceOK : result;
    }

    public static final int SERVICE_FIELD_NUMBER = 2;
    private int service_;
    /**
     * <code>required .calsator.ServiceType Service = 2;</code>
     * @return Whether the service field is set.
     */
    @Override public boolean hasService() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .calsator.ServiceType Service = 2;</code>
     * @return The service.
     */
    @Override public ServiceType getService() {
      @SuppressWarnings("deprecation")
      ServiceType result = ServiceType.valueOf(service_);
      // Falls back to ServiceDyna when the stored number has no constant.
      return result == null ? ServiceType.ServiceDyna : result;
    }

    public static final int USERDATA_FIELD_NUMBER = 3;
    private long userData_;
    /**
     * <code>optional int64 UserData = 3;</code>
     * @return Whether the userData field is set.
     */
    @Override
    public boolean hasUserData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 UserData = 3;</code>
     * @return The userData.
     */
    @Override
    public long getUserData() {
      // Returns 0 when absent; check hasUserData to tell that from an explicit 0.
      return userData_;
    }

    public static final int DATA_FIELD_NUMBER = 4;
    /**
     * Unmodifiable after construction; shared as is with any builder created from this message.
     */
    private List<RaltarelQuoteProto.QuoteData> data_;
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    @Override
    public List<RaltarelQuoteProto.QuoteData> getDataList() {
      // Returns the stored read-only list.
      return data_;
    }
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    @Override
    public List<? extends RaltarelQuoteProto.QuoteDataOrBuilder> 
        getDataOrBuilderList() {
      // Same list, typed as the read-only interface so builders can return nested builders in its
      // place.
      return data_;
    }
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    @Override
    public int getDataCount() {
      return data_.size();
    }
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    @Override
    public RaltarelQuoteProto.QuoteData getData(int index) {
      return data_.get(index);
    }
    /**
     * <code>repeated .calsator.QuoteData Data = 4;</code>
     */
    @Override
    public RaltarelQuoteProto.QuoteDataOrBuilder getDataOrBuilder(
        int index) {
      // Returns the built element, which also implements the read-only interface.
      return data_.get(index);
    }

    public static final int DATACP_FIELD_NUMBER = 5;
    private List<RaltarelQuoteCpProto.QuoteDataCP> dataCP_;
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    @Override
    public List<RaltarelQuoteCpProto.QuoteDataCP> getDataCPList() {
      // Returns the stored read-only list.
      return dataCP_;
    }
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    @Override
    public List<? extends RaltarelQuoteCpProto.QuoteDataCPOrBuilder> 
        getDataCPOrBuilderList() {
      return dataCP_;
    }
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    @Override
    public int getDataCPCount() {
      return dataCP_.size();
    }
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    @Override
    public RaltarelQuoteCpProto.QuoteDataCP getDataCP(int index) {
      return dataCP_.get(index);
    }
    /**
     * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
     */
    @Override
    public RaltarelQuoteCpProto.QuoteDataCPOrBuilder getDataCPOrBuilder(
        int index) {
      // Returns the built element as its read-only interface.
      return dataCP_.get(index);
    }

    /**
     * Cache of the required-field check: -1 not computed yet, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasResult()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasService()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Also requires every nested element to pass its own check; the first failure caches false.
      for (int i = 0; i < getDataCount(); i++) {
        if (!getData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getDataCPCount(); i++) {
        if (!getDataCP(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, service_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, userData_);
      }
      for (int i = 0; i < data_.size(); i++) {
        output.writeMessage(4, data_.get(i));
      }
      for (int i = 0; i < dataCP_.size(); i++) {
        output.writeMessage(5, dataCP_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call; -1 means not computed yet.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, result_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeEnumSize(2, service_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt64Size(3, userData_);
      }
      for (int i = 0; i < data_.size(); i++) {
        // Each element's size includes its tag, its length prefix and its own serialized size.
        size += CodedOutputStream
          .computeMessageSize(4, data_.get(i));
      }
      for (int i = 0; i < dataCP_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(5, dataCP_.get(i));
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
      if (!(obj instanceof Response)) {
        return super.equals(obj);
      }
      Response other = (Response) obj;

      if (hasResult() != other.hasResult()) return false;
      if (hasResult()) {
        // Compares the raw numbers rather than the enum constants.
        if (result_ != other.result_) return false;
      }
      if (hasService() != other.hasService()) return false;
      if (hasService()) {
        if (service_ != other.service_) return false;
      }
      if (hasUserData() != other.hasUserData()) return false;
      if (hasUserData()) {
        if (getUserData()
            != other.getUserData()) return false;
      }
      // Element equality is delegated to the nested message's equals.
      if (!getDataList()
          .equals(other.getDataList())) return false;
      if (!getDataCPList()
          .equals(other.getDataCPList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasResult()) {
        hash = (37 * hash) + RESULT_FIELD_NUMBER;
        hash = (53 * hash) + result_;
      }
      if (hasService()) {
        hash = (37 * hash) + SERVICE_FIELD_NUMBER;
        hash = (53 * hash) + service_;
      }
      if (hasUserData()) {
        hash = (37 * hash) + USERDATA_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getUserData());
      }
      if (getDataCount() > 0) {
        hash = (37 * hash) + DATA_FIELD_NUMBER;
        hash = (53 * hash) + getDataList().hashCode();
      }
      if (getDataCPCount() > 0) {
        hash = (37 * hash) + DATACP_FIELD_NUMBER;
        hash = (53 * hash) + getDataCPList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Response parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // All overloads use PARSER; parsing fails when Result or Service is missing or a nested
      // element fails its own check.
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Response parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Response parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix, then that many bytes; returns null at end of stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Response parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Response parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Response parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, so the builder begins empty.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Response prototype) {
      // Copies all present fields of prototype and appends its lists.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so no merge runs for it.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // A builder with a parent reports its changes to that parent builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code calsator.Response}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        ResponseOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RaltarelServiceProto.responseDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RaltarelServiceProto.responseFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Response.class, Builder.class);
      }

      // Construct using RaltarelServiceProto.Response.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the base class flag alwaysUseFieldBuilders is set, both lists switch to field-builder
       * mode immediately; otherwise they stay plain lists until a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getDataFieldBuilder();
          getDataCPFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        result_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        service_ = 1;
        bitField0_ = (bitField0_ & ~0x00000002);
        userData_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (dataBuilder_ == null) {
          data_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          dataBuilder_.clear();
        }
        if (dataCPBuilder_ == null) {
          dataCP_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          dataCPBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RaltarelServiceProto.responseDescriptor;
      }

      @Override
      public Response getDefaultInstanceForType() {
        return Response.getDefaultInstance();
      }

      @Override
      public Response build() {
        Response result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Response buildPartial() {
        Response result = new Response(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.result_ = result_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.service_ = service_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userData_ = userData_;
        if (dataBuilder_ == null) {
          // Freezes the owned list and clears ownership, so the next builder edit copies instead
          // of changing the list the message now holds.
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            data_ = Collections.unmodifiableList(data_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.data_ = data_;
        } else {
          // The field builder builds each nested element and returns them as an immutable list.
          result.data_ = dataBuilder_.build();
        }
        if (dataCPBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            dataCP_ = Collections.unmodifiableList(dataCP_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.dataCP_ = dataCP_;
        } else {
          result.dataCP_ = dataCPBuilder_.build();
        }
        // Only the presence bits are copied; the ownership bits 0x08 and 0x10 stay in the builder.
        result.bitField0_ = to_bitField0_;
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
        if (other instanceof Response) {
          return mergeFrom((Response)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalars in other overwrite this builder's values; nested elements are appended
       * after the existing ones; unknown fields are merged.
       */
      public Builder mergeFrom(Response other) {
        if (other == Response.getDefaultInstance()) return this;
        if (other.hasResult()) {
          setResult(other.getResult());
        }
        if (other.hasService()) {
          setService(other.getService());
        }
        if (other.hasUserData()) {
          setUserData(other.getUserData());
        }
        if (dataBuilder_ == null) {
          // In list mode an empty list borrows other's list without copying and clears ownership;
          // a non-empty list is copied if needed and then extended.
          if (!other.data_.isEmpty()) {
            if (data_.isEmpty()) {
              data_ = other.data_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureDataIsMutable();
              data_.addAll(other.data_);
            }
            onChanged();
          }
        } else {
          if (!other.data_.isEmpty()) {
            // In field-builder mode an empty field builder is discarded and other's list is
            // borrowed, as in list mode; otherwise other's messages are appended to the field
            // builder.
            if (dataBuilder_.isEmpty()) {
              dataBuilder_.dispose();
              dataBuilder_ = null;
              data_ = other.data_;
              bitField0_ = (bitField0_ & ~0x00000008);
              // Recreates the field builder only when the base class flag requires field-builder
              // mode, so the mode stays consistent with maybeForceBuilderInitialization.
              dataBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getDataFieldBuilder() : null;
            } else {
              dataBuilder_.addAllMessages(other.data_);
            }
          }
        }
        if (dataCPBuilder_ == null) {
          if (!other.dataCP_.isEmpty()) {
            if (dataCP_.isEmpty()) {
              dataCP_ = other.dataCP_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureDataCPIsMutable();
              dataCP_.addAll(other.dataCP_);
            }
            onChanged();
          }
        } else {
          if (!other.dataCP_.isEmpty()) {
            // Same discard-and-borrow rule as for data, applied to the DataCP list.
            if (dataCPBuilder_.isEmpty()) {
              dataCPBuilder_.dispose();
              dataCPBuilder_ = null;
              dataCP_ = other.dataCP_;
              bitField0_ = (bitField0_ & ~0x00000010);
              dataCPBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getDataCPFieldBuilder() : null;
            } else {
              dataCPBuilder_.addAllMessages(other.dataCP_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasResult()) {
          return false;
        }
        if (!hasService()) {
          return false;
        }
        for (int i = 0; i < getDataCount(); i++) {
          if (!getData(i).isInitialized()) {
            return false;
          }
        }
        for (int i = 0; i < getDataCPCount(); i++) {
          if (!getDataCP(i).isInitialized()) {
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
        Response parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Response) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 result, 0x2 service, 0x4 userData, 0x08 data_ owned, 0x10 dataCP_ owned.
       * The last two mark private lists, not presence.
       */
      private int bitField0_;

      /**
       * Raw 0 is ErrServiceOK; the field still counts as absent until setResult is called.
       */
      private int result_ = 0;
      /**
       * <code>required .calsator.ServiceError Result = 1;</code>
       * @return Whether the result field is set.
       */
      @Override public boolean hasResult() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .calsator.ServiceError Result = 1;</code>
       * @return The result.
       */
      @Override public ServiceError getResult() {
        @SuppressWarnings("deprecation")
        ServiceError result = ServiceError.valueOf(result_);
        // Falls back to ErrServiceOK when the stored number has no constant.
        return result == null ? ServiceError.ErrServiceOK : result;
      }
      /**
       * <code>required .calsator.ServiceError Result = 1;</code>
       * @param value The result to set.
       * @return This builder for chaining.
       */
      public Builder setResult(ServiceError value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Stores the wire number, for example 2003 for ErrServiceSubscribe.
        result_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required .calsator.ServiceError Result = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearResult() {
        bitField0_ = (bitField0_ & ~0x00000001);
        // Restores raw 0 and clears presence, so build fails until Result is set again.
        result_ = 0;
        onChanged();
        return this;
      }

      private int service_ = 1;
      /**
       * <code>required .calsator.ServiceType Service = 2;</code>
       * @return Whether the service field is set.
       */
      @Override public boolean hasService() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required .calsator.ServiceType Service = 2;</code>
       * @return The service.
       */
      @Override public ServiceType getService() {
        @SuppressWarnings("deprecation")
        ServiceType result = ServiceType.valueOf(service_);
        return result == null ? ServiceType.ServiceDyna : result;
      }
      /**
       * <code>required .calsator.ServiceType Service = 2;</code>
       * @param value The service to set.
       * @return This builder for chaining.
       */
      public Builder setService(ServiceType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Stores the wire number of the constant.
        service_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <code>required .calsator.ServiceType Service = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearService() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Restores raw 1 (ServiceDyna) and clears presence; build fails until Service is set
        // again.
        service_ = 1;
        onChanged();
        return this;
      }

      private long userData_ ;
      /**
       * <code>optional int64 UserData = 3;</code>
       * @return Whether the userData field is set.
       */
      @Override
      public boolean hasUserData() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int64 UserData = 3;</code>
       * @return The userData.
       */
      @Override
      public long getUserData() {
        return userData_;
      }
      /**
       * <code>optional int64 UserData = 3;</code>
       * @param value The userData to set.
       * @return This builder for chaining.
       */
      public Builder setUserData(long value) {
        // Marks presence even for 0, so the value is written as field 3.
        bitField0_ |= 0x00000004;
        userData_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 UserData = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserData() {
        bitField0_ = (bitField0_ & ~0x00000004);
        userData_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Storage in list mode. Once getDataFieldBuilder has run this is null and dataBuilder_ holds
       * the elements, which is why each accessor checks dataBuilder_ first.
       */
      private List<RaltarelQuoteProto.QuoteData> data_ =
        Collections.emptyList();
      /**
       * Copy on write: a borrowed or shared list is copied into a private ArrayList before the
       * first edit, and bit 0x08 records the ownership.
       */
      private void ensureDataIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          data_ = new ArrayList<RaltarelQuoteProto.QuoteData>(data_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Null in list mode; once created it replaces data_ as the element store, and apart from
       * mergeFrom and clear it stays for this builder's lifetime.
       */
      private RepeatedFieldBuilderV3<
          RaltarelQuoteProto.QuoteData, RaltarelQuoteProto.QuoteData.Builder, RaltarelQuoteProto.QuoteDataOrBuilder> dataBuilder_;

      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public List<RaltarelQuoteProto.QuoteData> getDataList() {
        // List mode returns a read-only wrapper; field-builder mode returns messages built from
        // the nested builders.
        if (dataBuilder_ == null) {
          return Collections.unmodifiableList(data_);
        } else {
          return dataBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public int getDataCount() {
        if (dataBuilder_ == null) {
          return data_.size();
        } else {
          return dataBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public RaltarelQuoteProto.QuoteData getData(int index) {
        if (dataBuilder_ == null) {
          return data_.get(index);
        } else {
          return dataBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder setData(
          int index, RaltarelQuoteProto.QuoteData value) {
        if (dataBuilder_ == null) {
          // A null value is rejected here in list mode.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.set(index, value);
          onChanged();
        } else {
          dataBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder setData(
          int index, RaltarelQuoteProto.QuoteData.Builder builderForValue) {
        // Stores a message built from builderForValue now, so later edits to that builder do not
        // reach the stored element.
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.set(index, builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder addData(RaltarelQuoteProto.QuoteData value) {
        if (dataBuilder_ == null) {
          // A null value is rejected here in list mode before appending.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.add(value);
          onChanged();
        } else {
          dataBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder addData(
          int index, RaltarelQuoteProto.QuoteData value) {
        // Inserts at index and shifts later elements; any index from 0 to the current count is
        // accepted.
        if (dataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataIsMutable();
          data_.add(index, value);
          onChanged();
        } else {
          dataBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder addData(
          RaltarelQuoteProto.QuoteData.Builder builderForValue) {
        // Stores a snapshot built from builderForValue at the time of the call.
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.add(builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder addData(
          int index, RaltarelQuoteProto.QuoteData.Builder builderForValue) {
        if (dataBuilder_ == null) {
          ensureDataIsMutable();
          data_.add(index, builderForValue.build());
          onChanged();
        } else {
          dataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder addAllData(
          Iterable<? extends RaltarelQuoteProto.QuoteData> values) {
        if (dataBuilder_ == null) {
          // Copies the elements of values into a private list; a null element is rejected.
          ensureDataIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, data_);
          onChanged();
        } else {
          dataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder clearData() {
        if (dataBuilder_ == null) {
          // Switches back to the shared empty list instead of clearing a list that may be shared
          // with a built message.
          data_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          dataBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public Builder removeData(int index) {
        if (dataBuilder_ == null) {
          // Copies a borrowed list before removing; later elements shift down by one.
          ensureDataIsMutable();
          data_.remove(index);
          onChanged();
        } else {
          dataBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public RaltarelQuoteProto.QuoteData.Builder getDataBuilder(
          int index) {
        // Switches this builder to field-builder mode and returns the nested builder for the
        // element; edits to it appear in this builder's next build.
        return getDataFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public RaltarelQuoteProto.QuoteDataOrBuilder getDataOrBuilder(
          int index) {
        if (dataBuilder_ == null) {
          // In field-builder mode the returned object may be a live nested builder rather than a
          // built message.
          return data_.get(index);  } else {
          return dataBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public List<? extends RaltarelQuoteProto.QuoteDataOrBuilder> 
           getDataOrBuilderList() {
        // Returns nested builders or built messages depending on the current mode, without
        // building anything.
        if (dataBuilder_ != null) {
          return dataBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(data_);
        }
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public RaltarelQuoteProto.QuoteData.Builder addDataBuilder() {
        // Appends an element that starts from QuoteData's default instance and returns its
        // builder, switching to field-builder mode.
        return getDataFieldBuilder().addBuilder(
            RaltarelQuoteProto.QuoteData.getDefaultInstance());
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public RaltarelQuoteProto.QuoteData.Builder addDataBuilder(
          int index) {
        // Inserts a default element at index and returns its builder.
        return getDataFieldBuilder().addBuilder(
            index, RaltarelQuoteProto.QuoteData.getDefaultInstance());
      }
      /**
       * <code>repeated .calsator.QuoteData Data = 4;</code>
       */
      public List<RaltarelQuoteProto.QuoteData.Builder> 
           getDataBuilderList() {
        // Returns one builder per element, forcing field-builder mode.
        return getDataFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder once from the current list and its ownership flag, so it copies
       * a borrowed list before editing it. getParentForChildren links nested builders' change
       * notices to this builder. Setting data_ to null afterwards keeps the stale list from being
       * read.
       */
      private RepeatedFieldBuilderV3<
          RaltarelQuoteProto.QuoteData, RaltarelQuoteProto.QuoteData.Builder, RaltarelQuoteProto.QuoteDataOrBuilder> 
          getDataFieldBuilder() {
        if (dataBuilder_ == null) {
          dataBuilder_ = new RepeatedFieldBuilderV3<
              RaltarelQuoteProto.QuoteData, RaltarelQuoteProto.QuoteData.Builder, RaltarelQuoteProto.QuoteDataOrBuilder>(
                  data_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          data_ = null;
        }
        return dataBuilder_;
      }

      /**
       * Storage for the DataCP list in list mode, with the same mode switch as data_ and ownership
       * bit 0x10.
       */
      private List<RaltarelQuoteCpProto.QuoteDataCP> dataCP_ =
        Collections.emptyList();
      /**
       * Copy on write for DataCP: a shared or borrowed list is copied before the first edit.
       */
      private void ensureDataCPIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          dataCP_ = new ArrayList<RaltarelQuoteCpProto.QuoteDataCP>(dataCP_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Null in list mode; once created it holds the DataCP elements instead of dataCP_.
       */
      private RepeatedFieldBuilderV3<
          RaltarelQuoteCpProto.QuoteDataCP, RaltarelQuoteCpProto.QuoteDataCP.Builder, RaltarelQuoteCpProto.QuoteDataCPOrBuilder> dataCPBuilder_;

      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public List<RaltarelQuoteCpProto.QuoteDataCP> getDataCPList() {
        // Read-only wrapper in list mode, built messages in field-builder mode.
        if (dataCPBuilder_ == null) {
          return Collections.unmodifiableList(dataCP_);
        } else {
          return dataCPBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public int getDataCPCount() {
        if (dataCPBuilder_ == null) {
          return dataCP_.size();
        } else {
          return dataCPBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public RaltarelQuoteCpProto.QuoteDataCP getDataCP(int index) {
        if (dataCPBuilder_ == null) {
          return dataCP_.get(index);
        } else {
          return dataCPBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder setDataCP(
          int index, RaltarelQuoteCpProto.QuoteDataCP value) {
        if (dataCPBuilder_ == null) {
          // A null value is rejected in list mode before replacing the element.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataCPIsMutable();
          dataCP_.set(index, value);
          onChanged();
        } else {
          dataCPBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder setDataCP(
          int index, RaltarelQuoteCpProto.QuoteDataCP.Builder builderForValue) {
        // Stores a snapshot built from builderForValue now.
        if (dataCPBuilder_ == null) {
          ensureDataCPIsMutable();
          dataCP_.set(index, builderForValue.build());
          onChanged();
        } else {
          dataCPBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder addDataCP(RaltarelQuoteCpProto.QuoteDataCP value) {
        if (dataCPBuilder_ == null) {
          // A null value is rejected in list mode before appending.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataCPIsMutable();
          dataCP_.add(value);
          onChanged();
        } else {
          dataCPBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder addDataCP(
          int index, RaltarelQuoteCpProto.QuoteDataCP value) {
        // Inserts at index; later elements shift up by one.
        if (dataCPBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureDataCPIsMutable();
          dataCP_.add(index, value);
          onChanged();
        } else {
          dataCPBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder addDataCP(
          RaltarelQuoteCpProto.QuoteDataCP.Builder builderForValue) {
        // Appends a snapshot built from builderForValue.
        if (dataCPBuilder_ == null) {
          ensureDataCPIsMutable();
          dataCP_.add(builderForValue.build());
          onChanged();
        } else {
          dataCPBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder addDataCP(
          int index, RaltarelQuoteCpProto.QuoteDataCP.Builder builderForValue) {
        if (dataCPBuilder_ == null) {
          ensureDataCPIsMutable();
          dataCP_.add(index, builderForValue.build());
          onChanged();
        } else {
          dataCPBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder addAllDataCP(
          Iterable<? extends RaltarelQuoteCpProto.QuoteDataCP> values) {
        if (dataCPBuilder_ == null) {
          // Copies every element of values; a null element is rejected.
          ensureDataCPIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, dataCP_);
          onChanged();
        } else {
          dataCPBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder clearDataCP() {
        if (dataCPBuilder_ == null) {
          // Switches back to the shared empty list rather than clearing a possibly shared one.
          dataCP_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          dataCPBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public Builder removeDataCP(int index) {
        if (dataCPBuilder_ == null) {
          // Copies a borrowed list before removing the element.
          ensureDataCPIsMutable();
          dataCP_.remove(index);
          onChanged();
        } else {
          dataCPBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public RaltarelQuoteCpProto.QuoteDataCP.Builder getDataCPBuilder(
          int index) {
        // Forces field-builder mode and returns a live nested builder for the element.
        return getDataCPFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public RaltarelQuoteCpProto.QuoteDataCPOrBuilder getDataCPOrBuilder(
          int index) {
        if (dataCPBuilder_ == null) {
          // May return a live nested builder in field-builder mode.
          return dataCP_.get(index);  } else {
          return dataCPBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public List<? extends RaltarelQuoteCpProto.QuoteDataCPOrBuilder> 
           getDataCPOrBuilderList() {
        // Returns the current elements without building them.
        if (dataCPBuilder_ != null) {
          return dataCPBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(dataCP_);
        }
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public RaltarelQuoteCpProto.QuoteDataCP.Builder addDataCPBuilder() {
        // Appends a default QuoteDataCP element and returns its builder.
        return getDataCPFieldBuilder().addBuilder(
            RaltarelQuoteCpProto.QuoteDataCP.getDefaultInstance());
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public RaltarelQuoteCpProto.QuoteDataCP.Builder addDataCPBuilder(
          int index) {
        // Inserts a default element at index and returns its builder.
        return getDataCPFieldBuilder().addBuilder(
            index, RaltarelQuoteCpProto.QuoteDataCP.getDefaultInstance());
      }
      /**
       * <code>repeated .calsator.QuoteDataCP DataCP = 5;</code>
       */
      public List<RaltarelQuoteCpProto.QuoteDataCP.Builder> 
           getDataCPBuilderList() {
        // Forces field-builder mode and returns one builder per element.
        return getDataCPFieldBuilder().getBuilderList();
      }
      /**
       * Created once from the current list and ownership flag; dataCP_ is then set to null so all
       * reads go through the field builder.
       */
      private RepeatedFieldBuilderV3<
          RaltarelQuoteCpProto.QuoteDataCP, RaltarelQuoteCpProto.QuoteDataCP.Builder, RaltarelQuoteCpProto.QuoteDataCPOrBuilder> 
          getDataCPFieldBuilder() {
        if (dataCPBuilder_ == null) {
          dataCPBuilder_ = new RepeatedFieldBuilderV3<
              RaltarelQuoteCpProto.QuoteDataCP, RaltarelQuoteCpProto.QuoteDataCP.Builder, RaltarelQuoteCpProto.QuoteDataCPOrBuilder>(
                  dataCP_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          dataCP_ = null;
        }
        return dataCPBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces all unknown fields held by this builder.
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the given unknown fields with those already held.
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty response created once in the static block; used for identity checks in
     * toBuilder and mergeFrom.
     */
    private static final Response DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Response();
    }

    public static Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a new Response through the stream constructor.
     */
    @Deprecated public static final Parser<Response>
        PARSER = new AbstractParser<Response>() {
      @Override
      public Response parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Response(input, extensionRegistry);
      }
    };

    public static Parser<Response> parser() {
      // Same parser as the PARSER field.
      return PARSER;
    }

    @Override
    public Parser<Response> getParserForType() {
      return PARSER;
    }

    @Override
    public Response getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Protobuf enum {@code calsator.ServiceType}
   */
  public enum ServiceType
      implements ProtocolMessageEnum {
    /**
     * <code>ServiceDyna = 1;</code>
     */
    ServiceDyna(1),
    /**
     * <code>ServiceKline = 2;</code>
     */
    ServiceKline(2),
    /**
     * <code>ServiceMin = 3;</code>
     */
    ServiceMin(3),
    /**
     * <code>ServiceMmp = 4;</code>
     */
    ServiceMmp(4),
    /**
     * <code>ServiceTick = 5;</code>
     */
    ServiceTick(5),
    /**
     * <code>ServiceStaticCode = 6;</code>
     */
    ServiceStaticCode(6),
    /**
     * <code>ServiceInformation = 7;</code>
     */
    ServiceInformation(7),
    /**
     * <code>ServiceHistKline = 8;</code>
     */
    ServiceHistKline(8),
    /**
     * <code>ServiceHistMin = 9;</code>
     */
    ServiceHistMin(9),
    /**
     * <code>ServicePredayMin = 10;</code>
     */
    ServicePredayMin(10),
    /**
     * <code>ServiceKlineEx = 11;</code>
     */
    ServiceKlineEx(11),
    /**
     * <code>ServiceInstStatus = 12;</code>
     */
    ServiceInstStatus(12),
    /**
     * <code>ServicePreNMins = 13;</code>
     */
    ServicePreNMins(13),
    /**
     * <code>ServiceTrendKline = 14;</code>
     */
    ServiceTrendKline(14),
    /**
     * <code>ServiceHistTrendKline = 15;</code>
     */
    ServiceHistTrendKline(15),
    /**
     * Constant order must match the value order in the enum's descriptor, because
     * valueOf(EnumValueDescriptor) indexes VALUES by descriptor index and getValueDescriptor
     * indexes by ordinal().
     */
    ;

    /**
     * <code>ServiceDyna = 1;</code>
     */
    public static final int ServiceDyna_VALUE = 1;
    /**
     * <code>ServiceKline = 2;</code>
     */
    public static final int ServiceKline_VALUE = 2;
    /**
     * <code>ServiceMin = 3;</code>
     */
    public static final int ServiceMin_VALUE = 3;
    /**
     * <code>ServiceMmp = 4;</code>
     */
    public static final int ServiceMmp_VALUE = 4;
    /**
     * <code>ServiceTick = 5;</code>
     */
    public static final int ServiceTick_VALUE = 5;
    /**
     * <code>ServiceStaticCode = 6;</code>
     */
    public static final int ServiceStaticCode_VALUE = 6;
    /**
     * <code>ServiceInformation = 7;</code>
     */
    public static final int ServiceInformation_VALUE = 7;
    /**
     * <code>ServiceHistKline = 8;</code>
     */
    public static final int ServiceHistKline_VALUE = 8;
    /**
     * <code>ServiceHistMin = 9;</code>
     */
    public static final int ServiceHistMin_VALUE = 9;
    /**
     * <code>ServicePredayMin = 10;</code>
     */
    public static final int ServicePredayMin_VALUE = 10;
    /**
     * <code>ServiceKlineEx = 11;</code>
     */
    public static final int ServiceKlineEx_VALUE = 11;
    /**
     * <code>ServiceInstStatus = 12;</code>
     */
    public static final int ServiceInstStatus_VALUE = 12;
    /**
     * <code>ServicePreNMins = 13;</code>
     */
    public static final int ServicePreNMins_VALUE = 13;
    /**
     * <code>ServiceTrendKline = 14;</code>
     */
    public static final int ServiceTrendKline_VALUE = 14;
    /**
     * <code>ServiceHistTrendKline = 15;</code>
     */
    public static final int ServiceHistTrendKline_VALUE = 15;


    /**
     * Returns the wire number stored in message fields, for example 2 for ServiceKline.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceType valueOf(int value) {
      // Same lookup as forNumber, returning null for an unmatched number.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ServiceType forNumber(int value) {
      // Returns null for any number outside 1 to 15, such as 0 or 16; parsing and the getters use
      // that null to detect numbers with no constant.
      switch (value) {
        case 1: return ServiceDyna;
        case 2: return ServiceKline;
        case 3: return ServiceMin;
        case 4: return ServiceMmp;
        case 5: return ServiceTick;
        case 6: return ServiceStaticCode;
        case 7: return ServiceInformation;
        case 8: return ServiceHistKline;
        case 9: return ServiceHistMin;
        case 10: return ServicePredayMin;
        case 11: return ServiceKlineEx;
        case 12: return ServiceInstStatus;
        case 13: return ServicePreNMins;
        case 14: return ServiceTrendKline;
        case 15: return ServiceHistTrendKline;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ServiceType>
        internalGetValueMap() {
      // Number-to-constant lookup for runtime code that works with the lite enum interface.
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ServiceType> internalValueMap =
      new Internal.EnumLiteMap<ServiceType>() {
        public ServiceType findValueByNumber(int number) {
          return ServiceType.forNumber(number);
        }
      };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses ordinal() as the index into the descriptor's value list.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // ServiceType is enum type 0 in the file descriptor; SubType is 1, PeriodType 2 and
      // ServiceError 3.
      return RaltarelServiceProto.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached because values() returns a new array copy on every call.
     */
    private static final ServiceType[] VALUES = values();

    public static ServiceType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum with IllegalArgumentException before
      // indexing.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ServiceType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code calsator.SubType}
   */
  public enum SubType
      implements ProtocolMessageEnum {
    /**
     * <code>SubNone = 1;</code>
     */
    SubNone(1),
    /**
     * <code>SubOn = 2;</code>
     */
    SubOn(2),
    /**
     * <code>SubOff = 3;</code>
     */
    SubOff(3),
    /**
     * Declaration order must match the descriptor's value order, because VALUES is indexed by
     * descriptor index.
     */
    ;

    /**
     * <code>SubNone = 1;</code>
     */
    public static final int SubNone_VALUE = 1;
    /**
     * <code>SubOn = 2;</code>
     */
    public static final int SubOn_VALUE = 2;
    /**
     * <code>SubOff = 3;</code>
     */
    public static final int SubOff_VALUE = 3;


    /**
     * Returns the wire number, for example 2 for SubOn.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SubType valueOf(int value) {
      // Same as forNumber: returns null for an unmatched number.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static SubType forNumber(int value) {
      // Returns null for any number outside 1 to 3, for example 0.
      switch (value) {
        case 1: return SubNone;
        case 2: return SubOn;
        case 3: return SubOff;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<SubType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        SubType> internalValueMap =
      new Internal.EnumLiteMap<SubType>() {
        public SubType findValueByNumber(int number) {
          return SubType.forNumber(number);
        }
      };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal().
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Enum type index 1 in the file descriptor.
      return RaltarelServiceProto.getFileDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values() for indexing by descriptor index.
     */
    private static final SubType[] VALUES = values();

    public static SubType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor that belongs to another enum.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private SubType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code calsator.PeriodType}
   */
  public enum PeriodType
      implements ProtocolMessageEnum {
    /**
     * <code>Min1 = 1;</code>
     */
    Min1(1),
    /**
     * <code>Min5 = 2;</code>
     */
    Min5(2),
    /**
     * <code>Min15 = 3;</code>
     */
    Min15(3),
    /**
     * <code>Min30 = 4;</code>
     */
    Min30(4),
    /**
     * <code>Min60 = 5;</code>
     */
    Min60(5),
    /**
     * <code>Min120 = 6;</code>
     */
    Min120(6),
    /**
     * <code>Min180 = 7;</code>
     */
    Min180(7),
    /**
     * <code>Min240 = 8;</code>
     */
    Min240(8),
    /**
     * <code>Day = 9;</code>
     */
    Day(9),
    /**
     * <code>Week = 10;</code>
     */
    Week(10),
    /**
     * <code>Month = 11;</code>
     */
    Month(11),
    /**
     * <code>Season = 12;</code>
     */
    Season(12),
    /**
     * <code>HalfYear = 13;</code>
     */
    HalfYear(13),
    /**
     * <code>Year = 14;</code>
     */
    Year(14),
    /**
     * <code>Min3 = 15;</code>
     */
    Min3(15),
    /**
     * Numbers follow declaration order, not duration: Min3 is declared last with number 15, so
     * forNumber(2) gives Min5 and forNumber(15) gives Min3.
     */
    ;

    /**
     * <code>Min1 = 1;</code>
     */
    public static final int Min1_VALUE = 1;
    /**
     * <code>Min5 = 2;</code>
     */
    public static final int Min5_VALUE = 2;
    /**
     * <code>Min15 = 3;</code>
     */
    public static final int Min15_VALUE = 3;
    /**
     * <code>Min30 = 4;</code>
     */
    public static final int Min30_VALUE = 4;
    /**
     * <code>Min60 = 5;</code>
     */
    public static final int Min60_VALUE = 5;
    /**
     * <code>Min120 = 6;</code>
     */
    public static final int Min120_VALUE = 6;
    /**
     * <code>Min180 = 7;</code>
     */
    public static final int Min180_VALUE = 7;
    /**
     * <code>Min240 = 8;</code>
     */
    public static final int Min240_VALUE = 8;
    /**
     * <code>Day = 9;</code>
     */
    public static final int Day_VALUE = 9;
    /**
     * <code>Week = 10;</code>
     */
    public static final int Week_VALUE = 10;
    /**
     * <code>Month = 11;</code>
     */
    public static final int Month_VALUE = 11;
    /**
     * <code>Season = 12;</code>
     */
    public static final int Season_VALUE = 12;
    /**
     * <code>HalfYear = 13;</code>
     */
    public static final int HalfYear_VALUE = 13;
    /**
     * <code>Year = 14;</code>
     */
    public static final int Year_VALUE = 14;
    /**
     * <code>Min3 = 15;</code>
     */
    public static final int Min3_VALUE = 15;


    /**
     * Returns the wire number, for example 9 for Day.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PeriodType valueOf(int value) {
      // Same as forNumber, returning null for an unmatched number.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PeriodType forNumber(int value) {
      // Returns null for any number outside 1 to 15; Request.getPeriod then falls back to Min1.
      switch (value) {
        case 1: return Min1;
        case 2: return Min5;
        case 3: return Min15;
        case 4: return Min30;
        case 5: return Min60;
        case 6: return Min120;
        case 7: return Min180;
        case 8: return Min240;
        case 9: return Day;
        case 10: return Week;
        case 11: return Month;
        case 12: return Season;
        case 13: return HalfYear;
        case 14: return Year;
        case 15: return Min3;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<PeriodType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        PeriodType> internalValueMap =
      new Internal.EnumLiteMap<PeriodType>() {
        public PeriodType findValueByNumber(int number) {
          return PeriodType.forNumber(number);
        }
      };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal().
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Enum type index 2 in the file descriptor.
      return RaltarelServiceProto.getFileDescriptor().getEnumTypes().get(2);
    }

    /**
     * Cached copy of values() for indexing by descriptor index.
     */
    private static final PeriodType[] VALUES = values();

    public static PeriodType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private PeriodType(int value) {
      this.value = value;
    }

  }

  /**
   * Protobuf enum {@code calsator.ServiceError}
   */
  public enum ServiceError
      implements ProtocolMessageEnum {
    /**
     * <code>ErrServiceOK = 0;</code>
     */
    ErrServiceOK(0),
    /**
     * <code>ErrServiceBegin = 2001;</code>
     */
    ErrServiceBegin(2001),
    /**
     * <code>ErrServiceObjFormat = 2002;</code>
     */
    ErrServiceObjFormat(2002),
    /**
     * <code>ErrServiceSubscribe = 2003;</code>
     */
    ErrServiceSubscribe(2003),
    /**
     * <code>ErrServiceGetFullData = 2004;</code>
     */
    ErrServiceGetFullData(2004),
    /**
     * <code>ErrServiceAddQuote = 2005;</code>
     */
    ErrServiceAddQuote(2005),
    /**
     * <code>ErrServiceEnd = 3000;</code>
     */
    ErrServiceEnd(3000),
    /**
     * Numbers are sparse: 0, then 2001 to 2005, then 3000. Descriptor index and number differ, so
     * ErrServiceEnd has index 6 but number 3000; the number is used on the wire and the index for
     * VALUES.
     */
    ;

    /**
     * <code>ErrServiceOK = 0;</code>
     */
    public static final int ErrServiceOK_VALUE = 0;
    /**
     * <code>ErrServiceBegin = 2001;</code>
     */
    public static final int ErrServiceBegin_VALUE = 2001;
    /**
     * <code>ErrServiceObjFormat = 2002;</code>
     */
    public static final int ErrServiceObjFormat_VALUE = 2002;
    /**
     * <code>ErrServiceSubscribe = 2003;</code>
     */
    public static final int ErrServiceSubscribe_VALUE = 2003;
    /**
     * <code>ErrServiceGetFullData = 2004;</code>
     */
    public static final int ErrServiceGetFullData_VALUE = 2004;
    /**
     * <code>ErrServiceAddQuote = 2005;</code>
     */
    public static final int ErrServiceAddQuote_VALUE = 2005;
    /**
     * <code>ErrServiceEnd = 3000;</code>
     */
    public static final int ErrServiceEnd_VALUE = 3000;


    /**
     * Returns the wire number, for example 2002 for ErrServiceObjFormat.
     */
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceError valueOf(int value) {
      // Same as forNumber, returning null for an unmatched number.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static ServiceError forNumber(int value) {
      // Matches only the seven listed numbers; any other, such as 1 or 2006, returns null, and
      // Response.getResult then falls back to ErrServiceOK.
      switch (value) {
        case 0: return ErrServiceOK;
        case 2001: return ErrServiceBegin;
        case 2002: return ErrServiceObjFormat;
        case 2003: return ErrServiceSubscribe;
        case 2004: return ErrServiceGetFullData;
        case 2005: return ErrServiceAddQuote;
        case 3000: return ErrServiceEnd;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ServiceError>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final Internal.EnumLiteMap<
        ServiceError> internalValueMap =
      new Internal.EnumLiteMap<ServiceError>() {
        public ServiceError findValueByNumber(int number) {
          return ServiceError.forNumber(number);
        }
      };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal(), which matches the descriptor index here.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Enum type index 3 in the file descriptor.
      return RaltarelServiceProto.getFileDescriptor().getEnumTypes().get(3);
    }

    /**
     * Indexed by descriptor index, not by wire number.
     */
    private static final ServiceError[] VALUES = values();

    public static ServiceError valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ServiceError(int value) {
      this.value = value;
    }

  }

  /**
   * Assigned once in the static block from message type index 0.
   */
  private static final Descriptors.Descriptor
    requestDescriptor;
  /**
   * Reflection table for Request, built in the static block.
   */
  private static final 
    GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
  /**
   * Assigned once in the static block from message type index 1.
   */
  private static final Descriptors.Descriptor
    responseDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

  /**
   * Returns the descriptor that the static block stores through the assigner callback.
   */
  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * initializer.
   */
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  static {
    // Serialized file descriptor split into string chunks; internalBuildGeneratedFileFrom joins
    // and parses them. Changing any chunk changes every descriptor derived below.
    String[] descriptorData = {
      "\n\rservice.proto\022\007jcproto\032\013quote.proto\032\rqu" +
      "otecp.proto\"\276\002\n\007Request\022%\n\007Service\030\001 \002(\016" +
      "2\024.jcproto.ServiceType\022&\n\003Sub\030\002 \002(\0162\020.jc" +
      "proto.SubType:\007SubNone\022\014\n\004Objs\030\003 \003(\t\022\016\n\006" +
      "Feilds\030\004 \003(\003\022\020\n\005Start\030\005 \001(\003:\0010\022\021\n\005Count" +
      "\030\006 \001(\003:\002-1\022\021\n\tBegintime\030\007 \001(\003\022\r\n\005Limit\030\r" +
      " \001(\003\022\017\n\007Endtime\030\010 \001(\003\022#\n\006Period\030\t \001(\0162\023." +
      "jcproto.PeriodType\022\020\n\010UserData\030\n \001(\003\022\032\n\017" +
      "PreNMinDayStart\030\013 \001(\003:\0010\022\033\n\017PreNMinDayCou" +
      "nt\030\014 \001(\003:\002-1\"\262\001\n\010Response\022%\n\006Result\030\001 \002(" +
      "\0162\025.jcproto.ServiceError\022%\n\007Service\030\002 \002(" +
      "\0162\024.jcproto.ServiceType\022\020\n\010UserData\030\003 \001(" +
      "\003\022 \n\004Data\030\004 \003(\0132\022.jcproto.QuoteData\022$\n\006D" +
      "ataCP\030\005 \003(\0132\024.jcproto.QuoteDataCP*\302\002\n\013Se" +
      "rviceType\022\017\n\013ServiceDyna\020\001\022\020\n\014ServiceKli" +
      "ne\020\002\022\016\n\nServiceMin\020\003\022\016\n\nServiceMmp\020\004\022\017\n\013" +
      "ServiceTick\020\005\022\025\n\021ServiceStaticCode\020\006\022\026\n" +
      "\022ServiceInformation\020\007\022\024\n\020ServiceHistKlin" +
      "e\020\010\022\022\n\016ServiceHistMin\020\t\022\024\n\020ServicePreday" +
      "Min\020\n\022\022\n\016ServiceKlineEx\020\013\022\025\n\021ServiceInstS" +
      "tatus\020\014\022\023\n\017ServicePreNMins\020\r\022\025\n\021ServiceT" +
      "rendKline\020\016\022\031\n\025ServiceHistTrendKline\020\017*-" +
      "\n\007SubType\022\013\n\007SubNone\020\001\022\t\n\005SubOn\020\002\022\n\n\006Sub" +
      "Off\020\003*\261\001\n\nPeriodType\022\010\n\004Min1\020\001\022\010\n\004Min5\020\002" +
      "\022\t\n\005Min15\020\003\022\t\n\005Min30\020\004\022\t\n\005Min60\020\005\022\n\n\006Min" +
      "120\020\006\022\n\n\006Min180\020\007\022\n\n\006Min240\020\010\022\007\n\003Day\020\t\022\010\n" +
      "\004Week\020\n\022\t\n\005Month\020\013\022\n\n\006Season\020\014\022\014\n\010HalfYe" +
      "ar\020\r\022\010\n\004Year\020\016\022\010\n\004Min3\020\017*\263\001\n\014ServiceErro" +
      "r\022\020\n\014ErrServiceOK\020\000\022\024\n\017ErrServiceBegin\020\321" +
      "\017\022\030\n\023ErrServiceObjFormat\020\322\017\022\030\n\023ErrServic" +
      "eSubscribe\020\323\017\022\032\n\025ErrServiceGetFullData\020\324" +
      "\017\022\027\n\022ErrServiceAddQuote\020\325\017\022\022\n\rErrService" +
      "End\020\270\027B2\n\035com.raltarel.Service.protobufB\021Ji" +
      "nceServiceProto"
    };
    // Receives the built descriptor and stores it; returning null means no extensions need
    // registering.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // Builds the file descriptor with the two quote descriptors as dependencies, which also forces
    // those classes to initialize first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          RaltarelQuoteProto.getDescriptor(),
          RaltarelQuoteCpProto.getDescriptor(),
        }, assigner);
    // Message type 0 is the one Request's accessors expect; this must run after the build call
    // above has set fileDescriptor.
    requestDescriptor =
      getFileDescriptor().getMessageTypes().get(0);
    // FieldAccessorTable pairs each name with the descriptor's fields by position and derives
    // accessor method names from it, such as getService and hasService, so this order must follow
    // the descriptor's field order, which puts Limit between Begintime and Endtime.
    requestFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        requestDescriptor,
        new String[] { "Service", "Sub", "Objs", "Feilds", "Start", "Count", "Begintime", "Limit", "Endtime", "Period", "UserData", "PreNMinDayStart", "PreNMinDayCount", });
    // Message type 1 is the Response type.
    responseDescriptor =
      getFileDescriptor().getMessageTypes().get(1);
    // Names pair with the Response fields by position: Result, Service, UserData, Data, DataCP.
    responseFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        responseDescriptor,
        new String[] { "Result", "Service", "UserData", "Data", "DataCP", });
    com.raltarel.quote.protobuf.RaltarelQuoteProto.getDescriptor();
    com.raltarel.quote.protobuf.RaltarelQuoteCpProto.getDescriptor();
  }

}

/*
 * Defines two message types, Collect and UnitSet, and two enums, EnumAction and
 * StaticSetErrorCode, on top of the protobuf GeneratedMessageV3 runtime, with binary parsing,
 * serialization, equality, hashing and mutable builders. A Collect carries a required action
 * number, optional nested ExchDyna, StaticCode and UnitSet messages, and an optional error code; a
 * UnitSet holds four optional strings. Bytes come in through the static parseFrom methods, which
 * go through each type's PARSER to its private stream constructor, and go out through writeTo.
 * Each message and each builder tracks field presence in its own private bitField0_ int. The
 * static block at the bottom must finish before descriptors or reflective accessors are used.
 */
package com.raltarel.quote.protobuf;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import calsator.Dataquote;

/**
 * Groups the message and enum types and owns the static file descriptor, message descriptors and
 * reflective accessor tables that they all read.
 */
public final class RaltarelCollectProto {
  /**
   * Read-only view shared by Collect and Collect.Builder, so code can inspect either a finished
   * immutable message or a builder in progress through the same has and get methods. Every getter
   * returns a usable value even when its has method is false: enum getters fall back to the
   * constant numbered 1 and message getters fall back to the default instance.
   */
  public interface CollectOrBuilder extends
      // @@protoc_insertion_point(interface_extends:calsator.Collect)
      MessageOrBuilder {

    /**
     * 必须填写
     * <code>required .calsator.EnumAction Action = 1;</code>
     * @return Whether the action field is set.
     */
    boolean hasAction();
    /**
     * 必须填写
     * <code>required .calsator.EnumAction Action = 1;</code>
     * @return The action.
     */
    EnumAction getAction();

    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     * @return Whether the dyna field is set.
     */
    boolean hasDyna();
    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     * @return The dyna.
     */
    Dataquote.ExchDyna getDyna();
    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     */
    Dataquote.ExchDynaOrBuilder getDynaOrBuilder();

    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     * @return Whether the staticCodes field is set.
     */
    boolean hasStaticCodes();
    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     * @return The staticCodes.
     */
    RaltarelStaticProto.StaticCode getStaticCodes();
    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     */
    RaltarelStaticProto.StaticCodeOrBuilder getStaticCodesOrBuilder();

    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     * @return Whether the unitSets field is set.
     */
    boolean hasUnitSets();
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     * @return The unitSets.
     */
    UnitSet getUnitSets();
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     */
    UnitSetOrBuilder getUnitSetsOrBuilder();

    /**
     * <pre>
     * 设置值错误码
     * </pre>
     *
     * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
     * @return Whether the sSErrorCode field is set.
     */
    boolean hasSSErrorCode();
    /**
     * <pre>
     * 设置值错误码
     * </pre>
     *
     * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
     * @return The sSErrorCode.
     */
    StaticSetErrorCode getSSErrorCode();
  }
  /**
   * Protobuf type {@code calsator.Collect}
   */
  public static final class Collect extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:calsator.Collect)
      CollectOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Collect.newBuilder() to construct.
    private Collect(GeneratedMessageV3.Builder<?> builder) {
      // Called only from Builder.buildPartial, which assigns every field value and the presence
      // bits on the new instance after this constructor returns.
      super(builder);
    }
    /**
     * Sets both enum fields to 1, which is the number of Action_FULLQUOTE and of ErrOk, so a
     * message with no presence bits still reports those constants from its getters. This
     * constructor creates DEFAULT_INSTANCE and is also the first step of the parsing constructor.
     */
    private Collect() {
      action_ = 1;
      sSErrorCode_ = 1;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until the input ends with tag 0 or parseUnknownField reports an end-group tag.
     * Each tag is the field number shifted left three bits plus the wire type: field 1 as a varint
     * gives 1*8+0 = 8, field 2 as a length-delimited message gives 2*8+2 = 18, and field 5 as a
     * varint gives 5*8+0 = 40.
     */
    private Collect(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Starts from the defaults, so fields absent from the input keep 1 for the enums and null
      // for the nested messages.
      this();
      // Collects fields this type does not recognise, and enum numbers it cannot map, so writeTo
      // later sends them out again unchanged.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // A zero tag marks the end of the input, or the end of the enclosing length-delimited
            // block when this message is nested.
            case 0:
              done = true;
              break;
            case 8: {
              // A number that EnumAction does not know, such as 0 or 9, is not dropped: it is kept
              // as an unknown varint under field 1, and the presence bit is left as it was, so
              // hasAction stays false unless a known value appears elsewhere in the input.
              int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
              EnumAction value = EnumAction.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                action_ = rawValue;
              }
              break;
            }
            // If Dyna occurs more than once in the input, the later copy is merged into the
            // earlier one instead of replacing it; subBuilder is created only when the presence
            // bit shows an earlier copy was already read.
            case 18: {
              Dataquote.ExchDyna.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = dyna_.toBuilder();
              }
              // Reads the length-prefixed bytes with the ExchDyna parser and passes the extension
              // registry through to it.
              dyna_ = input.readMessage(Dataquote.ExchDyna.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dyna_);
                // buildPartial rather than build, so a nested message that lacks required fields
                // does not throw here; isInitialized checks completeness separately.
                dyna_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // StaticCodes gets the same merge-on-repeat handling as Dyna, with presence bit 0x04.
            case 26: {
              RaltarelStaticProto.StaticCode.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = staticCodes_.toBuilder();
              }
              staticCodes_ = input.readMessage(RaltarelStaticProto.StaticCode.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(staticCodes_);
                staticCodes_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // UnitSets gets the same merge-on-repeat handling, with presence bit 0x08.
            case 34: {
              UnitSet.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = unitSets_.toBuilder();
              }
              unitSets_ = input.readMessage(UnitSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(unitSets_);
                unitSets_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Same unknown-number handling as Action: a value StaticSetErrorCode cannot map, such
            // as 7, is kept as an unknown varint under field 5, and hasSSErrorCode is not set by
            // it.
            case 40: {
              int rawValue = input.readEnum();
                @SuppressWarnings("deprecation")
              StaticSetErrorCode value = StaticSetErrorCode.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                sSErrorCode_ = rawValue;
              }
              break;
            }
            // Every other tag lands here, including a known field number sent with an unexpected
            // wire type: field 1 sent length-delimited gives tag 10, which matches no case.
            // parseUnknownField stores or skips the field and returns false on an end-group tag,
            // which ends this message.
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
        // The partly filled message goes out with the exception, so a caller such as
        // Builder.mergeFrom can keep what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped, so every failure leaves this constructor as an
        // InvalidProtocolBufferException that carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even the partial message attached to an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the descriptor that the static block takes from index 0 of the file's message
      // types.
      return RaltarelCollectProto.collectDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessor table to this class and its Builder on first use;
      // GeneratedMessageV3 reflection such as getField and hasField goes through this table.
      return RaltarelCollectProto.collectFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Collect.class, Collect.Builder.class);
    }

    /**
     * Presence bits: 0x01 Action, 0x02 Dyna, 0x04 StaticCodes, 0x08 UnitSets, 0x10 SSErrorCode.
     * Getters return values whether or not the bit is set, so the has methods are the only way to
     * tell an explicit value from an absent one.
     */
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    /**
     * Holds the raw wire number, not the enum constant. The parsing constructor and setAction
     * store only numbers that EnumAction recognises.
     */
    private int action_;
    /**
     * <pre>
     * 必须填写
     * </pre>
     *
     * <code>required .calsator.EnumAction Action = 1;</code>
     * @return Whether the action field is set.
     */
    @Override public boolean hasAction() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 必须填写
     * </pre>
     *
     * <code>required .calsator.EnumAction Action = 1;</code>
     * @return The action.
     */
    @Override public EnumAction getAction() {
      @SuppressWarnings("deprecation")
      EnumAction result = EnumAction.valueOf(action_);
      // If action_ holds a number EnumAction cannot map, the getter returns Action_FULLQUOTE
      // instead of null.
      return result == null ? EnumAction.Action_FULLQUOTE : result;
    }

    public static final int DYNA_FIELD_NUMBER = 2;
    /**
     * Null until it is parsed or built in; both getters below substitute the ExchDyna default
     * instance, so callers get a usable object either way.
     */
    private Dataquote.ExchDyna dyna_;
    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     * @return Whether the dyna field is set.
     */
    @Override
    public boolean hasDyna() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     * @return The dyna.
     */
    @Override
    public Dataquote.ExchDyna getDyna() {
      return dyna_ == null ? Dataquote.ExchDyna.getDefaultInstance() : dyna_;
    }
    /**
     * <pre>
     * 行情数据
     * </pre>
     *
     * <code>optional .calsator.ExchDyna Dyna = 2;</code>
     */
    @Override
    public Dataquote.ExchDynaOrBuilder getDynaOrBuilder() {
      return dyna_ == null ? Dataquote.ExchDyna.getDefaultInstance() : dyna_;
    }

    public static final int STATICCODES_FIELD_NUMBER = 3;
    /**
     * Same storage rule as dyna_: null when absent, with the StaticCode default instance returned
     * in its place.
     */
    private RaltarelStaticProto.StaticCode staticCodes_;
    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     * @return Whether the staticCodes field is set.
     */
    @Override
    public boolean hasStaticCodes() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     * @return The staticCodes.
     */
    @Override
    public RaltarelStaticProto.StaticCode getStaticCodes() {
      return staticCodes_ == null ? RaltarelStaticProto.StaticCode.getDefaultInstance() : staticCodes_;
    }
    /**
     * <pre>
     * 静态码表
     * </pre>
     *
     * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
     */
    @Override
    public RaltarelStaticProto.StaticCodeOrBuilder getStaticCodesOrBuilder() {
      return staticCodes_ == null ? RaltarelStaticProto.StaticCode.getDefaultInstance() : staticCodes_;
    }

    public static final int UNITSETS_FIELD_NUMBER = 4;
    /**
     * Same storage rule as dyna_: null when absent, with the UnitSet default instance returned in
     * its place.
     */
    private UnitSet unitSets_;
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     * @return Whether the unitSets field is set.
     */
    @Override
    public boolean hasUnitSets() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     * @return The unitSets.
     */
    @Override
    public UnitSet getUnitSets() {
      return unitSets_ == null ? UnitSet.getDefaultInstance() : unitSets_;
    }
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * <code>optional .calsator.UnitSet UnitSets = 4;</code>
     */
    @Override
    public UnitSetOrBuilder getUnitSetsOrBuilder() {
      return unitSets_ == null ? UnitSet.getDefaultInstance() : unitSets_;
    }

    public static final int SSERRORCODE_FIELD_NUMBER = 5;
    /**
     * Raw wire number for the error code, starting at 1 from the constructor; like action_, it
     * only ever receives numbers its enum recognises.
     */
    private int sSErrorCode_;
    /**
     * <pre>
     * 设置值错误码
     * </pre>
     *
     * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
     * @return Whether the sSErrorCode field is set.
     */
    @Override public boolean hasSSErrorCode() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <pre>
     * 设置值错误码
     * </pre>
     *
     * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
     * @return The sSErrorCode.
     */
    @Override public StaticSetErrorCode getSSErrorCode() {
      @SuppressWarnings("deprecation")
      StaticSetErrorCode result = StaticSetErrorCode.valueOf(sSErrorCode_);
      // A number StaticSetErrorCode cannot map falls back to ErrOk rather than null.
      return result == null ? StaticSetErrorCode.ErrOk : result;
    }

    /**
     * Cache for isInitialized: -1 means not computed yet, 0 means false, 1 means true. The cache
     * holds because the fields of a built message do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Action is the only required field here, so a message without it fails this check and
      // Builder.build throws for it.
      if (!hasAction()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Present Dyna and StaticCodes are checked recursively; UnitSets is not checked, and an
      // absent nested message is not checked at all.
      if (hasDyna()) {
        if (!getDyna().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasStaticCodes()) {
        if (!getStaticCodes().isInitialized()) {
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
      // Writes present fields in ascending field-number order and then appends the unknown fields;
      // an absent field writes nothing, not even its default value.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(1, action_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // Writes the nested message as tag 18, a length prefix, then the message bytes; the length
        // comes from the nested message's cached serialized size.
        output.writeMessage(2, getDyna());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getStaticCodes());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getUnitSets());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeEnum(5, sSErrorCode_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1 in the runtime base class; the first call computes and caches
      // the total. Example: with only Action present and holding 2, computeEnumSize(1, 2) is one
      // tag byte plus one value byte, so the result is 2 plus any unknown-field bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(1, action_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        // computeMessageSize counts the tag, the varint length prefix and the nested message's own
        // size, so a present but empty Dyna still costs 2 bytes.
        size += CodedOutputStream
          .computeMessageSize(2, getDyna());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(3, getStaticCodes());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getUnitSets());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(5, sSErrorCode_);
      }
      // Unknown fields are counted too, matching writeTo, which appends them after the known
      // fields.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Collect)) {
        return super.equals(obj);
      }
      Collect other = (Collect) obj;

      if (hasAction() != other.hasAction()) return false;
      if (hasAction()) {
        if (action_ != other.action_) return false;
      }
      if (hasDyna() != other.hasDyna()) return false;
      if (hasDyna()) {
        if (!getDyna()
            .equals(other.getDyna())) return false;
      }
      if (hasStaticCodes() != other.hasStaticCodes()) return false;
      if (hasStaticCodes()) {
        if (!getStaticCodes()
            .equals(other.getStaticCodes())) return false;
      }
      if (hasUnitSets() != other.hasUnitSets()) return false;
      if (hasUnitSets()) {
        if (!getUnitSets()
            .equals(other.getUnitSets())) return false;
      }
      if (hasSSErrorCode() != other.hasSSErrorCode()) return false;
      if (hasSSErrorCode()) {
        if (sSErrorCode_ != other.sSErrorCode_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // Mixing in the descriptor keeps messages of different types with equal field contents
      // apart.
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasAction()) {
        hash = (37 * hash) + ACTION_FIELD_NUMBER;
        hash = (53 * hash) + action_;
      }
      if (hasDyna()) {
        hash = (37 * hash) + DYNA_FIELD_NUMBER;
        hash = (53 * hash) + getDyna().hashCode();
      }
      if (hasStaticCodes()) {
        hash = (37 * hash) + STATICCODES_FIELD_NUMBER;
        hash = (53 * hash) + getStaticCodes().hashCode();
      }
      if (hasUnitSets()) {
        hash = (37 * hash) + UNITSETS_FIELD_NUMBER;
        hash = (53 * hash) + getUnitSets().hashCode();
      }
      if (hasSSErrorCode()) {
        hash = (37 * hash) + SSERRORCODE_FIELD_NUMBER;
        hash = (53 * hash) + sSErrorCode_;
      }
      // Unknown fields affect the hash, in line with equals comparing them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each parseFrom overload goes through PARSER, whose base class throws
     * InvalidProtocolBufferException when the parsed message fails isInitialized, for example when
     * Action is missing.
     */
    public static Collect parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Collect parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Collect parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Collect parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream variants go through parseWithIOException, which rethrows the underlying IOException
     * when the failure came from the stream itself and not from malformed data.
     */
    public static Collect parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Collect parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream; at a clean end of stream it returns null instead
     * of a message.
     */
    public static Collect parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Collect parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Collect parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Collect parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Every new builder starts from DEFAULT_INSTANCE.toBuilder(), which returns an empty Builder
      // with no merge work.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Collect prototype) {
      // Copies every present field of the prototype, and its unknown fields, into a fresh builder.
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
      // The builder is tied to a parent builder so that its edits reach the parent through
      // onChanged; the runtime uses this when a Collect is edited as a nested field of another
      // builder.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code calsator.Collect}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:calsator.Collect)
        CollectOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor as Collect.getDescriptor, reachable from the Builder type.
        return RaltarelCollectProto.collectDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RaltarelCollectProto.collectFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Collect.class, Collect.Builder.class);
      }

      // Construct using com.raltarel.quote.protobuf.RaltarelCollectProto.Collect.newBuilder()
      private Builder() {
        // Both constructors end here so the alwaysUseFieldBuilders flag is honoured however the
        // builder was created.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is on, all three nested field builders are
       * created up front instead of on the first getXBuilder call.
       */
      private void maybeForceBuilderInitialization() {
        if (Collect.alwaysUseFieldBuilders) {
          getDynaFieldBuilder();
          getStaticCodesFieldBuilder();
          getUnitSetsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        // 1 matches the message's no-arg constructor, so a cleared builder reports
        // Action_FULLQUOTE, as the default instance does.
        action_ = 1;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (dynaBuilder_ == null) {
          dyna_ = null;
        } else {
          dynaBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (staticCodesBuilder_ == null) {
          staticCodes_ = null;
        } else {
          staticCodesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (unitSetsBuilder_ == null) {
          unitSets_ = null;
        } else {
          unitSetsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        sSErrorCode_ = 1;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RaltarelCollectProto.collectDescriptor;
      }

      @Override
      public Collect getDefaultInstanceForType() {
        return Collect.getDefaultInstance();
      }

      @Override
      public Collect build() {
        Collect result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Collect buildPartial() {
        Collect result = new Collect(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        if (dynaBuilder_ == null) {
          result.dyna_ = dyna_;
        } else {
          result.dyna_ = dynaBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        if (staticCodesBuilder_ == null) {
          result.staticCodes_ = staticCodes_;
        } else {
          result.staticCodes_ = staticCodesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        if (unitSetsBuilder_ == null) {
          result.unitSets_ = unitSets_;
        } else {
          result.unitSets_ = unitSetsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          to_bitField0_ |= 0x00000010;
        }
        result.sSErrorCode_ = sSErrorCode_;
        // The presence bits are assigned last, after all values, as one complete mask.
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
        if (other instanceof Collect) {
          return mergeFrom((Collect)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present enum fields in other overwrite this builder's values; present message fields are
       * merged field by field through the mergeX methods; absent fields leave this builder as it
       * is. Unknown fields are appended to this builder's own.
       */
      public Builder mergeFrom(Collect other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == Collect.getDefaultInstance()) return this;
        if (other.hasAction()) {
          setAction(other.getAction());
        }
        if (other.hasDyna()) {
          mergeDyna(other.getDyna());
        }
        if (other.hasStaticCodes()) {
          mergeStaticCodes(other.getStaticCodes());
        }
        if (other.hasUnitSets()) {
          mergeUnitSets(other.getUnitSets());
        }
        if (other.hasSSErrorCode()) {
          setSSErrorCode(other.getSSErrorCode());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        if (!hasAction()) {
          return false;
        }
        if (hasDyna()) {
          if (!getDyna().isInitialized()) {
            return false;
          }
        }
        if (hasStaticCodes()) {
          if (!getStaticCodes().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole Collect from the stream and merges it in. parsePartialFrom does not require
       * Action, so a message lacking it can still be merged and is caught later by build.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Collect parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error the partial message is taken from the exception; the finally block
          // merges it before the error propagates, so the builder keeps whatever was read before
          // the failure.
          parsedMessage = (Collect) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying I/O error when one caused the failure, and
          // the parse exception otherwise.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits with the same layout as Collect.bitField0_, copied into the message by
       * buildPartial.
       */
      private int bitField0_;

      /**
       * Starts at 1 so an untouched builder reports Action_FULLQUOTE, the same as the default
       * instance.
       */
      private int action_ = 1;
      /**
       * <pre>
       * 必须填写
       * </pre>
       *
       * <code>required .calsator.EnumAction Action = 1;</code>
       * @return Whether the action field is set.
       */
      @Override public boolean hasAction() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * 必须填写
       * </pre>
       *
       * <code>required .calsator.EnumAction Action = 1;</code>
       * @return The action.
       */
      @Override
      public EnumAction getAction() {
        @SuppressWarnings("deprecation")
        EnumAction result = EnumAction.valueOf(action_);
        return result == null ? EnumAction.Action_FULLQUOTE : result;
      }
      /**
       * <pre>
       * 必须填写
       * </pre>
       *
       * <code>required .calsator.EnumAction Action = 1;</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(EnumAction value) {
        // Null is rejected with NullPointerException; the stored value is the constant's wire
        // number, so Action_SetStaticCode stores 4.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 必须填写
       * </pre>
       *
       * <code>required .calsator.EnumAction Action = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        // Drops the presence bit and restores 1, so getAction again reports Action_FULLQUOTE and
        // build throws until Action is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        action_ = 1;
        onChanged();
        return this;
      }

      /**
       * Only one of dyna_ and dynaBuilder_ holds the value at a time: once getDynaFieldBuilder
       * creates dynaBuilder_, it takes the current value and dyna_ is set to null. Each accessor
       * below branches on whether dynaBuilder_ exists.
       */
      private Dataquote.ExchDyna dyna_;
      private com.google.protobuf.SingleFieldBuilderV3<
          Dataquote.ExchDyna, Dataquote.ExchDyna.Builder, Dataquote.ExchDynaOrBuilder> dynaBuilder_;
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       * @return Whether the dyna field is set.
       */
      public boolean hasDyna() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       * @return The dyna.
       */
      public Dataquote.ExchDyna getDyna() {
        if (dynaBuilder_ == null) {
          return dyna_ == null ? Dataquote.ExchDyna.getDefaultInstance() : dyna_;
        } else {
          // With a field builder active, getMessage returns its current content as a message.
          return dynaBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Builder setDyna(Dataquote.ExchDyna value) {
        // On the plain-field path the null check happens here; with a field builder active, the
        // field builder's setMessage performs it.
        if (dynaBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          dyna_ = value;
          onChanged();
        } else {
          dynaBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Builder setDyna(
          Dataquote.ExchDyna.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to that builder do not reach this field;
        // its build throws if the value lacks required fields.
        if (dynaBuilder_ == null) {
          dyna_ = builderForValue.build();
          onChanged();
        } else {
          dynaBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Builder mergeDyna(Dataquote.ExchDyna value) {
        // When a non-default Dyna is already present, value is merged into it field by field;
        // otherwise value replaces it outright. Example: an existing Dyna with fields A set,
        // merged with one that has only fields B set, ends up with both A and B.
        if (dynaBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            dyna_ != null &&
            dyna_ != Dataquote.ExchDyna.getDefaultInstance()) {
            dyna_ =
              Dataquote.ExchDyna.newBuilder(dyna_).mergeFrom(value).buildPartial();
          } else {
            dyna_ = value;
          }
          onChanged();
        } else {
          dynaBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Builder clearDyna() {
        // Drops the value and the presence bit; an existing field builder is emptied instead of
        // discarded, so the next getDynaBuilder reuses it.
        if (dynaBuilder_ == null) {
          dyna_ = null;
          onChanged();
        } else {
          dynaBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Dataquote.ExchDyna.Builder getDynaBuilder() {
        // Marks Dyna present before any edit is made, so even if the returned builder is never
        // touched, the built message carries an empty Dyna.
        bitField0_ |= 0x00000002;
        onChanged();
        return getDynaFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      public Dataquote.ExchDynaOrBuilder getDynaOrBuilder() {
        // Returns a live view without building a message, cheaper than getDyna while a field
        // builder is active.
        if (dynaBuilder_ != null) {
          return dynaBuilder_.getMessageOrBuilder();
        } else {
          return dyna_ == null ?
              Dataquote.ExchDyna.getDefaultInstance() : dyna_;
        }
      }
      /**
       * <pre>
       * 行情数据
       * </pre>
       *
       * <code>optional .calsator.ExchDyna Dyna = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          Dataquote.ExchDyna, Dataquote.ExchDyna.Builder, Dataquote.ExchDynaOrBuilder>
          getDynaFieldBuilder() {
        // Created on first need with the current value (the default instance when unset), this
        // builder as parent and the current clean state; dyna_ is then set to null because the
        // field builder now owns the value.
        if (dynaBuilder_ == null) {
          dynaBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              Dataquote.ExchDyna, Dataquote.ExchDyna.Builder, Dataquote.ExchDynaOrBuilder>(
                  getDyna(),
                  getParentForChildren(),
                  isClean());
          dyna_ = null;
        }
        return dynaBuilder_;
      }

      /**
       * StaticCodes uses the same two-way storage as Dyna, with presence bit 0x04 and
       * staticCodesBuilder_ taking over once created.
       */
      private RaltarelStaticProto.StaticCode staticCodes_;
      private com.google.protobuf.SingleFieldBuilderV3<
          RaltarelStaticProto.StaticCode, RaltarelStaticProto.StaticCode.Builder, RaltarelStaticProto.StaticCodeOrBuilder> staticCodesBuilder_;
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       * @return Whether the staticCodes field is set.
       */
      public boolean hasStaticCodes() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       * @return The staticCodes.
       */
      public RaltarelStaticProto.StaticCode getStaticCodes() {
        if (staticCodesBuilder_ == null) {
          return staticCodes_ == null ? RaltarelStaticProto.StaticCode.getDefaultInstance() : staticCodes_;
        } else {
          return staticCodesBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public Builder setStaticCodes(RaltarelStaticProto.StaticCode value) {
        // Null check on the plain-field path only, as in setDyna; the field builder's setMessage
        // checks otherwise.
        if (staticCodesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          staticCodes_ = value;
          onChanged();
        } else {
          staticCodesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public Builder setStaticCodes(
          RaltarelStaticProto.StaticCode.Builder builderForValue) {
        // Builds builderForValue immediately, so later edits to it are not seen here.
        if (staticCodesBuilder_ == null) {
          staticCodes_ = builderForValue.build();
          onChanged();
        } else {
          staticCodesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public Builder mergeStaticCodes(RaltarelStaticProto.StaticCode value) {
        // Merges into a present, non-default StaticCode; otherwise value replaces the stored one.
        if (staticCodesBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            staticCodes_ != null &&
            staticCodes_ != RaltarelStaticProto.StaticCode.getDefaultInstance()) {
            staticCodes_ =
              RaltarelStaticProto.StaticCode.newBuilder(staticCodes_).mergeFrom(value).buildPartial();
          } else {
            staticCodes_ = value;
          }
          onChanged();
        } else {
          staticCodesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public Builder clearStaticCodes() {
        // Clears the value and the presence bit, keeping any field builder for reuse.
        if (staticCodesBuilder_ == null) {
          staticCodes_ = null;
          onChanged();
        } else {
          staticCodesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public RaltarelStaticProto.StaticCode.Builder getStaticCodesBuilder() {
        // Sets the presence bit before returning the nested builder, so an untouched builder still
        // yields an empty StaticCodes in the built message.
        bitField0_ |= 0x00000004;
        onChanged();
        return getStaticCodesFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      public RaltarelStaticProto.StaticCodeOrBuilder getStaticCodesOrBuilder() {
        if (staticCodesBuilder_ != null) {
          return staticCodesBuilder_.getMessageOrBuilder();
        } else {
          return staticCodes_ == null ?
              RaltarelStaticProto.StaticCode.getDefaultInstance() : staticCodes_;
        }
      }
      /**
       * <pre>
       * 静态码表
       * </pre>
       *
       * <code>optional .calsator.StaticCode StaticCodes = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          RaltarelStaticProto.StaticCode, RaltarelStaticProto.StaticCode.Builder, RaltarelStaticProto.StaticCodeOrBuilder>
          getStaticCodesFieldBuilder() {
        // Created on first need from the current value; staticCodes_ is then nulled because the
        // field builder owns the value from now on.
        if (staticCodesBuilder_ == null) {
          staticCodesBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              RaltarelStaticProto.StaticCode, RaltarelStaticProto.StaticCode.Builder, RaltarelStaticProto.StaticCodeOrBuilder>(
                  getStaticCodes(),
                  getParentForChildren(),
                  isClean());
          staticCodes_ = null;
        }
        return staticCodesBuilder_;
      }

      /**
       * UnitSets follows the same two-way storage as Dyna, with presence bit 0x08 and
       * unitSetsBuilder_ taking over once created.
       */
      private UnitSet unitSets_;
      private com.google.protobuf.SingleFieldBuilderV3<
          UnitSet, UnitSet.Builder, UnitSetOrBuilder> unitSetsBuilder_;
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       * @return Whether the unitSets field is set.
       */
      public boolean hasUnitSets() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       * @return The unitSets.
       */
      public UnitSet getUnitSets() {
        if (unitSetsBuilder_ == null) {
          return unitSets_ == null ? UnitSet.getDefaultInstance() : unitSets_;
        } else {
          return unitSetsBuilder_.getMessage();
        }
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public Builder setUnitSets(UnitSet value) {
        // Null check on the plain-field path only; with a field builder active its setMessage
        // checks instead.
        if (unitSetsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          unitSets_ = value;
          onChanged();
        } else {
          unitSetsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public Builder setUnitSets(
          UnitSet.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to that builder are not reflected here.
        if (unitSetsBuilder_ == null) {
          unitSets_ = builderForValue.build();
          onChanged();
        } else {
          unitSetsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public Builder mergeUnitSets(UnitSet value) {
        // Merges into a present, non-default UnitSet, where present strings in value overwrite
        // stored ones; otherwise value replaces it.
        if (unitSetsBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
            unitSets_ != null &&
            unitSets_ != UnitSet.getDefaultInstance()) {
            unitSets_ =
              UnitSet.newBuilder(unitSets_).mergeFrom(value).buildPartial();
          } else {
            unitSets_ = value;
          }
          onChanged();
        } else {
          unitSetsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public Builder clearUnitSets() {
        // Clears the value and the presence bit, keeping any field builder for reuse.
        if (unitSetsBuilder_ == null) {
          unitSets_ = null;
          onChanged();
        } else {
          unitSetsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public UnitSet.Builder getUnitSetsBuilder() {
        // Sets the presence bit first, so an untouched returned builder still produces an empty
        // UnitSets in the built message.
        bitField0_ |= 0x00000008;
        onChanged();
        return getUnitSetsFieldBuilder().getBuilder();
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      public UnitSetOrBuilder getUnitSetsOrBuilder() {
        if (unitSetsBuilder_ != null) {
          return unitSetsBuilder_.getMessageOrBuilder();
        } else {
          return unitSets_ == null ?
              UnitSet.getDefaultInstance() : unitSets_;
        }
      }
      /**
       * <pre>
       * 采集设置静态数据
       * </pre>
       *
       * <code>optional .calsator.UnitSet UnitSets = 4;</code>
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          UnitSet, UnitSet.Builder, UnitSetOrBuilder>
          getUnitSetsFieldBuilder() {
        // Created on first need from the current value; unitSets_ is then nulled because the field
        // builder owns the value.
        if (unitSetsBuilder_ == null) {
          unitSetsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              UnitSet, UnitSet.Builder, UnitSetOrBuilder>(
                  getUnitSets(),
                  getParentForChildren(),
                  isClean());
          unitSets_ = null;
        }
        return unitSetsBuilder_;
      }

      /**
       * Starts at 1 so an untouched builder reports ErrOk, the same as the default instance.
       */
      private int sSErrorCode_ = 1;
      /**
       * <pre>
       * 设置值错误码
       * </pre>
       *
       * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
       * @return Whether the sSErrorCode field is set.
       */
      public boolean hasSSErrorCode() {
        return ((bitField0_ & 0x00000010) != 0);
      }
      /**
       * <pre>
       * 设置值错误码
       * </pre>
       *
       * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
       * @return The sSErrorCode.
       */
      public StaticSetErrorCode getSSErrorCode() {
        @SuppressWarnings("deprecation")
        StaticSetErrorCode result = StaticSetErrorCode.valueOf(sSErrorCode_);
        return result == null ? StaticSetErrorCode.ErrOk : result;
      }
      /**
       * <pre>
       * 设置值错误码
       * </pre>
       *
       * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
       * @param value The sSErrorCode to set.
       * @return This builder for chaining.
       */
      public Builder setSSErrorCode(StaticSetErrorCode value) {
        // Null is rejected; the stored value is the wire number, so ErrUnitValueMismatch stores 6.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        sSErrorCode_ = value.getNumber();
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 设置值错误码
       * </pre>
       *
       * <code>optional .calsator.StaticSetErrorCode SSErrorCode = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSSErrorCode() {
        // Drops the presence bit and restores 1, so getSSErrorCode reports ErrOk again and writeTo
        // omits the field.
        bitField0_ = (bitField0_ & ~0x00000010);
        sSErrorCode_ = 1;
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


      // @@protoc_insertion_point(builder_scope:calsator.Collect)
    }

    // @@protoc_insertion_point(class_scope:calsator.Collect)
    private static final Collect DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor: no presence bits, both enums at 1 and all nested
      // messages null.
      DEFAULT_INSTANCE = new Collect();
    }

    public static Collect getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a fresh Collect through the stream constructor; the base parser's
     * parseFrom helpers then apply the isInitialized check.
     */
    @Deprecated public static final Parser<Collect>
        PARSER = new AbstractParser<Collect>() {
      @Override
      public Collect parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Collect(input, extensionRegistry);
      }
    };

    public static Parser<Collect> parser() {
      // Returns the same PARSER instance for every caller.
      return PARSER;
    }

    @Override
    public Parser<Collect> getParserForType() {
      return PARSER;
    }

    @Override
    public Collect getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view over four optional strings, each readable as a decoded String or as its raw
   * UTF-8 bytes.
   */
  public interface UnitSetOrBuilder extends
      // @@protoc_insertion_point(interface_extends:calsator.UnitSet)
      MessageOrBuilder {

    /**
     * 交易所
     * <code>optional string ExchId = 1;</code>
     * @return Whether the exchId field is set.
     */
    boolean hasExchId();
    /**
     * 交易所
     * <code>optional string ExchId = 1;</code>
     * @return The exchId.
     */
    String getExchId();
    /**
     * 交易所
     * <code>optional string ExchId = 1;</code>
     * @return The bytes for exchId.
     */
    ByteString
        getExchIdBytes();

    /**
     * 品种
     * <code>optional string InstId = 2;</code>
     * @return Whether the instId field is set.
     */
    boolean hasInstId();
    /**
     * 品种
     * <code>optional string InstId = 2;</code>
     * @return The instId.
     */
    String getInstId();
    /**
     * 品种
     * <code>optional string InstId = 2;</code>
     * @return The bytes for instId.
     */
    ByteString
        getInstIdBytes();

    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return Whether the unitType field is set.
     */
    boolean hasUnitType();
    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return The unitType.
     */
    String getUnitType();
    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return The bytes for unitType.
     */
    ByteString
        getUnitTypeBytes();

    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return Whether the unitValue field is set.
     */
    boolean hasUnitValue();
    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return The unitValue.
     */
    String getUnitValue();
    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return The bytes for unitValue.
     */
    ByteString
        getUnitValueBytes();
  }
  /**
   * <pre>
   * 采集设置静态数据
   * </pre>
   *
   * Protobuf type {@code calsator.UnitSet}
   */
  public static final class UnitSet extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:calsator.UnitSet)
      UnitSetOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use UnitSet.newBuilder() to construct.
    private UnitSet(GeneratedMessageV3.Builder<?> builder) {
      // Called only from Builder.buildPartial, which fills in the string fields and presence bits
      // afterwards.
      super(builder);
    }
    /**
     * All four strings start as empty Strings, so getters return an empty value for absent fields;
     * only the has methods tell an absent field from one set to empty.
     */
    private UnitSet() {
      exchId_ = "";
      instId_ = "";
      unitType_ = "";
      unitValue_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, length-delimited; for example
     * 3*8+2 = 26. The raw bytes are stored without UTF-8 decoding, which is deferred to the
     * getters.
     */
    private UnitSet(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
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
            case 10: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              // A field that occurs more than once keeps only its last occurrence; unlike
              // Collect's message fields, nothing is merged.
              exchId_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              instId_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              unitType_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              unitValue_ = bs;
              break;
            }
            default: {
              // Unrecognised tags are stored or skipped by parseUnknownField, whose false result
              // on an end-group tag ends the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partial message travels with the exception so Builder.mergeFrom can keep what was
        // read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on failure as well, so the partial message also carries its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return RaltarelCollectProto.unitSetDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds reflective access to this class and its Builder on first use.
      return RaltarelCollectProto.unitSetFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UnitSet.class, UnitSet.Builder.class);
    }

    /**
     * Presence bits: 0x01 ExchId, 0x02 InstId, 0x04 UnitType, 0x08 UnitValue.
     */
    private int bitField0_;
    public static final int EXCHID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. The getters swap one form for the other on read, and
     * volatile makes the cached form written by one thread visible to other threads reading the
     * same message.
     */
    private volatile Object exchId_;
    /**
     * <pre>
     * 交易所
     * </pre>
     *
     * <code>optional string ExchId = 1;</code>
     * @return Whether the exchId field is set.
     */
    @Override
    public boolean hasExchId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <pre>
     * 交易所
     * </pre>
     *
     * <code>optional string ExchId = 1;</code>
     * @return The exchId.
     */
    @Override
    public String getExchId() {
      // Decodes bytes to a String on first call and caches it only when the bytes are valid UTF-8.
      // For invalid bytes the decoding is repeated on every call and the original bytes stay
      // stored, so writeTo sends them back out unchanged.
      Object ref = exchId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          exchId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 交易所
     * </pre>
     *
     * <code>optional string ExchId = 1;</code>
     * @return The bytes for exchId.
     */
    @Override
    public ByteString
        getExchIdBytes() {
      // The reverse cache: a stored String is encoded to UTF-8 once and replaced by the resulting
      // ByteString, so later calls return it without encoding again.
      Object ref = exchId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        exchId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INSTID_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString storage and volatile caching as exchId_.
     */
    private volatile Object instId_;
    /**
     * <pre>
     * 品种
     * </pre>
     *
     * <code>optional string InstId = 2;</code>
     * @return Whether the instId field is set.
     */
    @Override
    public boolean hasInstId() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <pre>
     * 品种
     * </pre>
     *
     * <code>optional string InstId = 2;</code>
     * @return The instId.
     */
    @Override
    public String getInstId() {
      // Same decode-and-cache rule as getExchId: the String is cached only when the bytes are
      // valid UTF-8.
      Object ref = instId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          instId_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 品种
     * </pre>
     *
     * <code>optional string InstId = 2;</code>
     * @return The bytes for instId.
     */
    @Override
    public ByteString
        getInstIdBytes() {
      // Same encode-once cache as getExchIdBytes.
      Object ref = instId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        instId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UNITTYPE_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage and volatile caching as exchId_.
     */
    private volatile Object unitType_;
    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return Whether the unitType field is set.
     */
    @Override
    public boolean hasUnitType() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return The unitType.
     */
    @Override
    public String getUnitType() {
      // Same decode-and-cache rule as getExchId.
      Object ref = unitType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          unitType_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 静态数据类型
     * </pre>
     *
     * <code>optional string UnitType = 3;</code>
     * @return The bytes for unitType.
     */
    @Override
    public ByteString
        getUnitTypeBytes() {
      // Same encode-once cache as getExchIdBytes.
      Object ref = unitType_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        unitType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UNITVALUE_FIELD_NUMBER = 4;
    /**
     * Same String-or-ByteString storage and volatile caching as exchId_.
     */
    private volatile Object unitValue_;
    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return Whether the unitValue field is set.
     */
    @Override
    public boolean hasUnitValue() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return The unitValue.
     */
    @Override
    public String getUnitValue() {
      // Same decode-and-cache rule as getExchId.
      Object ref = unitValue_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          unitValue_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 静态数据值
     * </pre>
     *
     * <code>optional string UnitValue = 4;</code>
     * @return The bytes for unitValue.
     */
    @Override
    public ByteString
        getUnitValueBytes() {
      // Same encode-once cache as getExchIdBytes.
      Object ref = unitValue_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        unitValue_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // writeString accepts either stored form, so a field that was never read as a String is
      // written straight from its original bytes without decoding.
      if (((bitField0_ & 0x00000001) != 0)) {
        GeneratedMessageV3.writeString(output, 1, exchId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        GeneratedMessageV3.writeString(output, 2, instId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        GeneratedMessageV3.writeString(output, 3, unitType_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        GeneratedMessageV3.writeString(output, 4, unitValue_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Cached after the first call, as in Collect. Example: ExchId set to a four-character ASCII
      // string costs one tag byte, one length byte and four content bytes, so 6 bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += GeneratedMessageV3.computeStringSize(1, exchId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += GeneratedMessageV3.computeStringSize(2, instId_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += GeneratedMessageV3.computeStringSize(3, unitType_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += GeneratedMessageV3.computeStringSize(4, unitValue_);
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
      if (!(obj instanceof UnitSet)) {
        return super.equals(obj);
      }
      UnitSet other = (UnitSet) obj;

      if (hasExchId() != other.hasExchId()) return false;
      if (hasExchId()) {
        if (!getExchId()
            .equals(other.getExchId())) return false;
      }
      if (hasInstId() != other.hasInstId()) return false;
      if (hasInstId()) {
        if (!getInstId()
            .equals(other.getInstId())) return false;
      }
      if (hasUnitType() != other.hasUnitType()) return false;
      if (hasUnitType()) {
        if (!getUnitType()
            .equals(other.getUnitType())) return false;
      }
      if (hasUnitValue() != other.hasUnitValue()) return false;
      if (hasUnitValue()) {
        if (!getUnitValue()
            .equals(other.getUnitValue())) return false;
      }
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
      if (hasExchId()) {
        hash = (37 * hash) + EXCHID_FIELD_NUMBER;
        hash = (53 * hash) + getExchId().hashCode();
      }
      if (hasInstId()) {
        hash = (37 * hash) + INSTID_FIELD_NUMBER;
        hash = (53 * hash) + getInstId().hashCode();
      }
      if (hasUnitType()) {
        hash = (37 * hash) + UNITTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getUnitType().hashCode();
      }
      if (hasUnitValue()) {
        hash = (37 * hash) + UNITVALUE_FIELD_NUMBER;
        hash = (53 * hash) + getUnitValue().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static UnitSet parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // UnitSet has no required fields, so these parse methods reject input only when it is
      // malformed.
      return PARSER.parseFrom(data);
    }
    public static UnitSet parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnitSet parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UnitSet parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnitSet parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnitSet parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes; returns null at a clean end of
     * stream.
     */
    public static UnitSet parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UnitSet parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UnitSet parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnitSet parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, which hands back an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UnitSet prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has no fields to copy, so a plain new Builder is returned.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // Attaches the new builder to a parent so its edits propagate upward through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 采集设置静态数据
     * </pre>
     *
     * Protobuf type {@code calsator.UnitSet}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:calsator.UnitSet)
        UnitSetOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return RaltarelCollectProto.unitSetDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return RaltarelCollectProto.unitSetFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UnitSet.class, UnitSet.Builder.class);
      }

      // Construct using com.raltarel.quote.protobuf.RaltarelCollectProto.UnitSet.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // UnitSet has no message fields, so there is nothing to create eagerly whatever the flag
        // says.
        if (UnitSet.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        super.clear();
        exchId_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        instId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        unitType_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        unitValue_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return RaltarelCollectProto.unitSetDescriptor;
      }

      @Override
      public UnitSet getDefaultInstanceForType() {
        return UnitSet.getDefaultInstance();
      }

      @Override
      public UnitSet build() {
        UnitSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UnitSet buildPartial() {
        UnitSet result = new UnitSet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.exchId_ = exchId_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.instId_ = instId_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        result.unitType_ = unitType_;
        if (((from_bitField0_ & 0x00000008) != 0)) {
          to_bitField0_ |= 0x00000008;
        }
        result.unitValue_ = unitValue_;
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
        if (other instanceof UnitSet) {
          return mergeFrom((UnitSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each string present in other replaces this builder's value by copying the stored reference
       * without decoding; absent strings leave this builder's values in place.
       */
      public Builder mergeFrom(UnitSet other) {
        // Merging the default instance would change nothing, so it returns at once.
        if (other == UnitSet.getDefaultInstance()) return this;
        if (other.hasExchId()) {
          bitField0_ |= 0x00000001;
          exchId_ = other.exchId_;
          onChanged();
        }
        if (other.hasInstId()) {
          bitField0_ |= 0x00000002;
          instId_ = other.instId_;
          onChanged();
        }
        if (other.hasUnitType()) {
          bitField0_ |= 0x00000004;
          unitType_ = other.unitType_;
          onChanged();
        }
        if (other.hasUnitValue()) {
          bitField0_ |= 0x00000008;
          unitValue_ = other.unitValue_;
          onChanged();
        }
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
          throws IOException {
        UnitSet parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UnitSet) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same presence-bit layout as UnitSet.bitField0_.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString storage as the message field, but not volatile.
       */
      private Object exchId_ = "";
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @return Whether the exchId field is set.
       */
      public boolean hasExchId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @return The exchId.
       */
      public String getExchId() {
        // Decodes stored bytes and caches the String only when they are valid UTF-8, as the
        // message getter does.
        Object ref = exchId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            exchId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @return The bytes for exchId.
       */
      public ByteString
          getExchIdBytes() {
        // Encodes a stored String once and keeps the ByteString for later calls.
        Object ref = exchId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          exchId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @param value The exchId to set.
       * @return This builder for chaining.
       */
      public Builder setExchId(
          String value) {
        // Null is rejected; an empty String is accepted and still sets the presence bit, so the
        // field is written with zero length.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        exchId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearExchId() {
        // Restores the default instance's value and drops the presence bit, so writeTo omits the
        // field.
        exchId_ = getDefaultInstance().getExchId();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 交易所
       * </pre>
       *
       * <code>optional string ExchId = 1;</code>
       * @param value The bytes for exchId to set.
       * @return This builder for chaining.
       */
      public Builder setExchIdBytes(
          ByteString value) {
        // Stores the bytes as given, with no UTF-8 check here; the String getter decodes them
        // later.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        exchId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as exchId_.
       */
      private Object instId_ = "";
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @return Whether the instId field is set.
       */
      public boolean hasInstId() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @return The instId.
       */
      public String getInstId() {
        Object ref = instId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            instId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @return The bytes for instId.
       */
      public ByteString
          getInstIdBytes() {
        Object ref = instId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          instId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @param value The instId to set.
       * @return This builder for chaining.
       */
      public Builder setInstId(
          String value) {
        // Null is rejected; the String is stored as given and sets presence bit 0x02.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        instId_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstId() {
        // Restores the default instance's value and clears presence bit 0x02.
        instId_ = getDefaultInstance().getInstId();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 品种
       * </pre>
       *
       * <code>optional string InstId = 2;</code>
       * @param value The bytes for instId to set.
       * @return This builder for chaining.
       */
      public Builder setInstIdBytes(
          ByteString value) {
        // Stores raw bytes unchecked; getInstId decodes them on demand.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        instId_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as exchId_.
       */
      private Object unitType_ = "";
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @return Whether the unitType field is set.
       */
      public boolean hasUnitType() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @return The unitType.
       */
      public String getUnitType() {
        Object ref = unitType_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            unitType_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @return The bytes for unitType.
       */
      public ByteString
          getUnitTypeBytes() {
        Object ref = unitType_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          unitType_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @param value The unitType to set.
       * @return This builder for chaining.
       */
      public Builder setUnitType(
          String value) {
        // Null is rejected; the value is stored and presence bit 0x04 is set.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        unitType_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnitType() {
        // Restores the default instance's value and clears presence bit 0x04.
        unitType_ = getDefaultInstance().getUnitType();
        bitField0_ = (bitField0_ & ~0x00000004);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 静态数据类型
       * </pre>
       *
       * <code>optional string UnitType = 3;</code>
       * @param value The bytes for unitType to set.
       * @return This builder for chaining.
       */
      public Builder setUnitTypeBytes(
          ByteString value) {
        // Stores raw bytes unchecked; getUnitType decodes them on demand.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        unitType_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString storage as exchId_.
       */
      private Object unitValue_ = "";
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @return Whether the unitValue field is set.
       */
      public boolean hasUnitValue() {
        return ((bitField0_ & 0x00000008) != 0);
      }
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @return The unitValue.
       */
      public String getUnitValue() {
        Object ref = unitValue_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            unitValue_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @return The bytes for unitValue.
       */
      public ByteString
          getUnitValueBytes() {
        Object ref = unitValue_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          unitValue_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @param value The unitValue to set.
       * @return This builder for chaining.
       */
      public Builder setUnitValue(
          String value) {
        // Null is rejected; the value is stored and presence bit 0x08 is set.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        unitValue_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearUnitValue() {
        // Restores the default instance's value and clears presence bit 0x08.
        unitValue_ = getDefaultInstance().getUnitValue();
        bitField0_ = (bitField0_ & ~0x00000008);
        onChanged();
        return this;
      }
      /**
       * <pre>
       * 静态数据值
       * </pre>
       *
       * <code>optional string UnitValue = 4;</code>
       * @param value The bytes for unitValue to set.
       * @return This builder for chaining.
       */
      public Builder setUnitValueBytes(
          ByteString value) {
        // Stores raw bytes unchecked; getUnitValue decodes them on demand.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        unitValue_ = value;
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


      // @@protoc_insertion_point(builder_scope:calsator.UnitSet)
    }

    // @@protoc_insertion_point(class_scope:calsator.UnitSet)
    private static final UnitSet DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor: four empty Strings and no presence bits.
      DEFAULT_INSTANCE = new UnitSet();
    }

    public static UnitSet getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse creates a fresh UnitSet through the stream constructor; Collect's parsing uses
     * this parser for field 4.
     */
    @Deprecated public static final Parser<UnitSet>
        PARSER = new AbstractParser<UnitSet>() {
      @Override
      public UnitSet parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UnitSet(input, extensionRegistry);
      }
    };

    public static Parser<UnitSet> parser() {
      return PARSER;
    }

    @Override
    public Parser<UnitSet> getParserForType() {
      return PARSER;
    }

    @Override
    public UnitSet getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Protobuf enum {@code calsator.EnumAction}
   */
  public enum EnumAction
      implements ProtocolMessageEnum {
    /**
     * <pre>
     * 采集行情数据类型
     * </pre>
     *
     * <code>Action_FULLQUOTE = 1;</code>
     */
    Action_FULLQUOTE(1),
    /**
     * <code>Action_INCRQUOTE = 2;</code>
     */
    Action_INCRQUOTE(2),
    /**
     * <pre>
     * 采集静态数据类型
     * </pre>
     *
     * <code>Action_GetStaticCode = 3;</code>
     */
    Action_GetStaticCode(3),
    /**
     * <code>Action_SetStaticCode = 4;</code>
     */
    Action_SetStaticCode(4),
    /**
     * <code>Action_SendStaticCode = 5;</code>
     */
    Action_SendStaticCode(5),
    /**
     * Constants are declared in the same order as the descriptor's values, which
     * getValueDescriptor relies on through ordinal() and valueOf(EnumValueDescriptor) relies on
     * through getIndex().
     */
    ;

    /**
     * <code>Action_FULLQUOTE = 1;</code>
     */
    public static final int Action_FULLQUOTE_VALUE = 1;
    public static final int Action_INCRQUOTE_VALUE = 2;
    /**
     * <code>Action_GetStaticCode = 3;</code>
     */
    public static final int Action_GetStaticCode_VALUE = 3;
    public static final int Action_SetStaticCode_VALUE = 4;
    public static final int Action_SendStaticCode_VALUE = 5;


    /**
     * Returns the wire number, which differs from ordinal(): Action_FULLQUOTE has number 1 but
     * ordinal 0.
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
    public static EnumAction valueOf(int value) {
      // Kept for older callers; it returns exactly what forNumber returns, including null for
      // unknown numbers.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static EnumAction forNumber(int value) {
      // Returns null for any number outside 1..5, such as 0 or 6; Collect uses that null to route
      // the value into unknown fields, and its getter then falls back to Action_FULLQUOTE.
      switch (value) {
        case 1: return Action_FULLQUOTE;
        case 2: return Action_INCRQUOTE;
        case 3: return Action_GetStaticCode;
        case 4: return Action_SetStaticCode;
        case 5: return Action_SendStaticCode;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<EnumAction>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Number-to-constant lookup handed to the runtime; it delegates to forNumber, so unknown
     * numbers give null here too.
     */
    private static final Internal.EnumLiteMap<
        EnumAction> internalValueMap =
          new Internal.EnumLiteMap<EnumAction>() {
      public EnumAction findValueByNumber(int number) {
        return EnumAction.forNumber(number);
      }
    };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks up the descriptor value by ordinal, so the order of the constants must match the
      // descriptor's order.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 of the file's enum types, so EnumAction must stay first among the enums in the
      // file descriptor.
      return RaltarelCollectProto.getFileDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached copy of values(), so valueOf(desc) does not allocate a new array on each call.
     */
    private static final EnumAction[] VALUES = values();

    public static EnumAction valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // A descriptor value from another enum type is rejected with IllegalArgumentException
      // instead of being mapped by index.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Maps by position in the descriptor, which matches the constant order here.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private EnumAction(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:calsator.EnumAction)
  }

  /**
   * Protobuf enum {@code calsator.StaticSetErrorCode}
   */
  public enum StaticSetErrorCode
      implements ProtocolMessageEnum {
    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>ErrOk = 1;</code>
     */
    ErrOk(1),
    /**
     * <pre>
     * 入参错误
     * </pre>
     *
     * <code>ErrParamInvalid = 2;</code>
     */
    ErrParamInvalid(2),
    /**
     * <code>ErrExchidMismatch = 3;</code>
     */
    ErrExchidMismatch(3),
    /**
     * <code>ErrInstidMismatch = 4;</code>
     */
    ErrInstidMismatch(4),
    /**
     * <code>ErrUnitTypeMismatch = 5;</code>
     */
    ErrUnitTypeMismatch(5),
    /**
     * <code>ErrUnitValueMismatch = 6;</code>
     */
    ErrUnitValueMismatch(6),
    /**
     * Constants follow the descriptor's value order, which getValueDescriptor and
     * valueOf(EnumValueDescriptor) rely on.
     */
    ;

    /**
     * <pre>
     * 成功
     * </pre>
     *
     * <code>ErrOk = 1;</code>
     */
    public static final int ErrOk_VALUE = 1;
    /**
     * <pre>
     * 入参错误
     * </pre>
     *
     * <code>ErrParamInvalid = 2;</code>
     */
    public static final int ErrParamInvalid_VALUE = 2;
    /**
     * <code>ErrExchidMismatch = 3;</code>
     */
    public static final int ErrExchidMismatch_VALUE = 3;
    public static final int ErrInstidMismatch_VALUE = 4;
    public static final int ErrUnitTypeMismatch_VALUE = 5;
    public static final int ErrUnitValueMismatch_VALUE = 6;


    /**
     * Returns the wire number; ErrOk is number 1 but ordinal 0.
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
    public static StaticSetErrorCode valueOf(int value) {
      // Kept for older callers; it returns what forNumber returns, including null.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StaticSetErrorCode forNumber(int value) {
      // Returns null for any number outside 1..6; Collect then keeps the raw value as an unknown
      // field and its getter falls back to ErrOk.
      switch (value) {
        case 1: return ErrOk;
        case 2: return ErrParamInvalid;
        case 3: return ErrExchidMismatch;
        case 4: return ErrInstidMismatch;
        case 5: return ErrUnitTypeMismatch;
        case 6: return ErrUnitValueMismatch;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<StaticSetErrorCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Runtime lookup that delegates to forNumber.
     */
    private static final Internal.EnumLiteMap<
        StaticSetErrorCode> internalValueMap =
          new Internal.EnumLiteMap<StaticSetErrorCode>() {
      public StaticSetErrorCode findValueByNumber(int number) {
        return StaticSetErrorCode.forNumber(number);
      }
    };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on the constant order matching the descriptor's order.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 of the file's enum types, so this enum must stay second in the file descriptor.
      return RaltarelCollectProto.getFileDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached copy of values(), avoiding an array allocation on each valueOf(desc) call.
     */
    private static final StaticSetErrorCode[] VALUES = values();

    public static StaticSetErrorCode valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // A descriptor value of another enum type is rejected with IllegalArgumentException.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Maps by position in the descriptor's value list.
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private StaticSetErrorCode(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:calsator.StaticSetErrorCode)
  }

  /**
   * Not final because it is assigned inside the assigner callback below rather than directly by
   * the static block.
   */
  private static  Descriptors.FileDescriptor
      fileDescriptor;
  /**
   * Message descriptor for Collect, filled by the static block and read by Collect and its
   * Builder.
   */
  private static final Descriptors.Descriptor
    collectDescriptor;
  /**
   * Reflective accessor table for Collect, created in the static block and bound to the classes on
   * first use.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      collectFieldAccessorTable;
  /**
   * Message descriptor for UnitSet, filled by the static block.
   */
  private static final Descriptors.Descriptor
    unitSetDescriptor;
  /**
   * Reflective accessor table for UnitSet, created in the static block.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable
      unitSetFieldAccessorTable;

  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    // Null until the static block below has run internalBuildGeneratedFileFrom.
    return fileDescriptor;
  }
  static {
    // Serialized descriptor of the whole file, split into literal chunks; the runtime parses it to
    // build the descriptors behind getDescriptor, the enum lookups and the accessor tables.
    String[] descriptorData = {
      "\n\rcollect.proto\022\007jcproto\032\017dataquote.prot" +
        "o\032\014static.proto\"\317\001\n\007Collect\022#\n\006Action\030\001" +
        " \002(\0162\023.jcproto.EnumAction\022\037\n\004Dyna\030\002 \001(\0132" +
        "\021.jcproto.ExchDyna\022(\n\013StaticCodes\030\003 \001(\0132" +
        "\023.jcproto.StaticCode\022\"\n\010UnitSets\030\004 \001(\0132\020" +
        ".jcproto.UnitSet\0220\n\013SSErrorCode\030\005 \001(\0162\033." +
        "jcproto.StaticSetErrorCode\"N\n\007UnitSet\022\016\n" +
        "\006ExchId\030\001 \001(\t\022\016\n\006InstId\030\002 \001(\t\022\020\n\010UnitTyp" +
        "e\030\003 \001(\t\022\021\n\tUnitValue\030\004 \001(\t*\207\001\n\nEnumActio" +
        "n\022\024\n\020Action_FULLQUOTE\020\001\022\024\n\020Action_INCRQU" +
        "OTE\020\002\022\030\n\024Action_GetStaticCode\020\003\022\030\n\024Actio" +
        "n_SetStaticCode\020\004\022\031\n\025Action_SendStaticCo" +
        "de\020\005*\225\001\n\022StaticSetErrorCode\022\t\n\005ErrOk\020\001\022\023" +
        "\n\017ErrParamInvalid\020\002\022\025\n\021ErrExchidMismatch" +
        "\020\003\022\025\n\021ErrInstidMismatch\020\004\022\027\n\023ErrUnitType" +
        "Mismatch\020\005\022\030\n\024ErrUnitValueMismatch\020\006B3\n\033" +
        "com.raltarel.quote.protobufB\024RaltarelCollectPr" +
        "oto"
    };
    // The runtime calls this back with the built root descriptor; storing it here is what makes
    // getFileDescriptor return non-null for the lookups below.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        // Returning null registers no extensions for this file.
        return null;
      }
    };
    // Builds the file descriptor against its two dependencies, given in order; calling their
    // getters here also runs their static initialisers first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          Dataquote.getFileDescriptor(),
          RaltarelStaticProto.getDescriptor(),
        }, assigner);
    // Indices follow declaration order in the file descriptor: 0 is Collect and 1 is UnitSet.
    // These lookups must come after internalBuildGeneratedFileFrom has assigned fileDescriptor.
    collectDescriptor =
      getFileDescriptor().getMessageTypes().get(0);
    // Field names are listed in field-number order; ensureFieldAccessorsInitialized later uses
    // them to find methods such as getAction and hasDyna by reflection.
    collectFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        collectDescriptor,
        new String[] { "Action", "Dyna", "StaticCodes", "UnitSets", "SSErrorCode", });
    unitSetDescriptor =
      getFileDescriptor().getMessageTypes().get(1);
    // Same accessor-table setup for UnitSet's four string fields, in field-number order.
    unitSetFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        unitSetDescriptor,
        new String[] { "ExchId", "InstId", "UnitType", "UnitValue", });
    // Touches the dependency classes again so their static initialisers are sure to have run; the
    // results are discarded.
    Dataquote.getFileDescriptor();
    RaltarelStaticProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}

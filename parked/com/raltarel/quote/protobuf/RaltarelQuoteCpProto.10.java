package com.raltarel.quote.protobuf;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class RaltarelQuoteCpProto {
  /**
   * Nine parallel repeated int64 lists; nothing here enforces equal lengths, so readers should
   * check each count before indexing across lists.
   */
  public interface QuoteKlineCPOrBuilder extends
      MessageOrBuilder {

    /**
     * @return A list containing the iD.
     */
    java.util.List<java.lang.Long> getIDList();
    /**
     * @return The count of iD.
     */
    int getIDCount();
    /**
     * @param index The index of the element to return.
     * @return The iD at the given index.
     */
    long getID(int index);

    /**
     * @return A list containing the time.
     */
    java.util.List<java.lang.Long> getTimeList();
    /**
     * @return The count of time.
     */
    int getTimeCount();
    /**
     * @param index The index of the element to return.
     * @return The time at the given index.
     */
    long getTime(int index);

    /**
     * @return A list containing the high.
     */
    java.util.List<java.lang.Long> getHighList();
    /**
     * @return The count of high.
     */
    int getHighCount();
    /**
     * @param index The index of the element to return.
     * @return The high at the given index.
     */
    long getHigh(int index);

    /**
     * @return A list containing the open.
     */
    java.util.List<java.lang.Long> getOpenList();
    /**
     * @return The count of open.
     */
    int getOpenCount();
    /**
     * @param index The index of the element to return.
     * @return The open at the given index.
     */
    long getOpen(int index);

    /**
     * @return A list containing the low.
     */
    java.util.List<java.lang.Long> getLowList();
    /**
     * @return The count of low.
     */
    int getLowCount();
    /**
     * @param index The index of the element to return.
     * @return The low at the given index.
     */
    long getLow(int index);

    /**
     * @return A list containing the close.
     */
    java.util.List<java.lang.Long> getCloseList();
    /**
     * @return The count of close.
     */
    int getCloseCount();
    /**
     * @param index The index of the element to return.
     * @return The close at the given index.
     */
    long getClose(int index);

    /**
     * @return A list containing the volume.
     */
    java.util.List<java.lang.Long> getVolumeList();
    /**
     * @return The count of volume.
     */
    int getVolumeCount();
    /**
     * @param index The index of the element to return.
     * @return The volume at the given index.
     */
    long getVolume(int index);

    /**
     * @return A list containing the amount.
     */
    java.util.List<java.lang.Long> getAmountList();
    /**
     * @return The count of amount.
     */
    int getAmountCount();
    /**
     * @param index The index of the element to return.
     * @return The amount at the given index.
     */
    long getAmount(int index);

    /**
     * @return A list containing the tickCount.
     */
    java.util.List<java.lang.Long> getTickCountList();
    /**
     * @return The count of tickCount.
     */
    int getTickCountCount();
    /**
     * @param index The index of the element to return.
     * @return The tickCount at the given index.
     */
    long getTickCount(int index);
  }

  public  static final class QuoteKlineCP extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteKlineCPOrBuilder {
  /**
   * Shared empty message returned by getDefaultInstance and used as the starting point for every
   * new builder.
   */
  private static final QuoteKlineCP DEFAULT_INSTANCE =
      new QuoteKlineCP();

    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof QuoteKlineCP)) {
        // A non-QuoteKlineCP argument is left to the superclass comparison rather than returning
        // false outright.
        return super.equals(obj);
      }
      QuoteKlineCP other = (QuoteKlineCP) obj;

      // Each list is compared element by element in order, so the same values in a different order
      // make the messages unequal.
      boolean result = true;
      result = result && getIDList()
          .equals(other.getIDList());
      result = result && getTimeList()
          .equals(other.getTimeList());
      result = result && getHighList()
          .equals(other.getHighList());
      result = result && getOpenList()
          .equals(other.getOpenList());
      result = result && getLowList()
          .equals(other.getLowList());
      result = result && getCloseList()
          .equals(other.getCloseList());
      result = result && getVolumeList()
          .equals(other.getVolumeList());
      result = result && getAmountList()
          .equals(other.getAmountList());
      result = result && getTickCountList()
          .equals(other.getTickCountList());
      // Fields not known to this type still take part in equality, so two messages with identical
      // known lists but different extra wire data are not equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // A zero memo means "not yet computed", so a hash that really works out to 0 is recomputed
      // on every call; the cached value is only correct because the message is immutable once
      // built.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      // Empty lists are skipped, so a message with no values in any field hashes the same whatever
      // order the fields were declared in, and this stays consistent with equals, where two empty
      // lists are equal.
      if (getIDCount() > 0) {
        // Mixing in the field number (1 to 9) keeps the same values in different fields from
        // hashing alike, e.g. ID [5] and time [5] give different hashes.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIDList().hashCode();
      }
      if (getTimeCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getTimeList().hashCode();
      }
      if (getHighCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getHighList().hashCode();
      }
      if (getOpenCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getOpenList().hashCode();
      }
      if (getLowCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getLowList().hashCode();
      }
      if (getCloseCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getCloseList().hashCode();
      }
      if (getVolumeCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getVolumeList().hashCode();
      }
      if (getAmountCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getAmountList().hashCode();
      }
      if (getTickCountCount() > 0) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getTickCountList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a well-formed encoding of this
     * message.
     */
    public static QuoteKlineCP parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteKlineCP parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteKlineCP parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteKlineCP parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Consumes the stream to its end; use parseDelimitedFrom when more data follows the message.
     */
    public static QuoteKlineCP parseFrom(InputStream input)
        throws IOException {
      // Wraps the parse so that stream read failures surface as IOException rather than
      // InvalidProtocolBufferException only.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first and then exactly that many bytes, so several messages can follow
     * each other on one stream.
     */
    public static QuoteKlineCP parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteKlineCP parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteKlineCP parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public QuoteKlineCP.Builder newBuilderForType() { return newBuilder(); }
    public static QuoteKlineCP.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static QuoteKlineCP.Builder newBuilder(QuoteKlineCP prototype) {
      // Starts from an empty builder and merges the prototype in, so repeated fields of the result
      // hold the prototype's values.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @java.lang.Override
    public QuoteKlineCP.Builder toBuilder() {
      // The default instance has nothing to copy, so an empty builder is made directly instead of
      // merging from it.
      return this == DEFAULT_INSTANCE
          ? new QuoteKlineCP.Builder() : new QuoteKlineCP.Builder().mergeFrom(this);
    }

    @java.lang.Override
    protected QuoteKlineCP.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new QuoteKlineCP.Builder(parent);
    }

    public static QuoteKlineCP getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QuoteKlineCP> parser() {
      return PARSER;
    }

    @java.lang.Override
    public Parser<QuoteKlineCP> getParserForType() {
      return PARSER;
    }

    @java.lang.Override
    public QuoteKlineCP getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
}

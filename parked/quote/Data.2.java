package quote;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Data {

  public static final class QuoteData extends GeneratedMessageV3 implements QuoteDataOrBuilder {

    /**
     * Holds the isInitialized result: -1 unchecked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;

    private List<DynaOuterClass.Dyna> dynaData_;
    private List<KlineOuterClass.Kline> klineData_;
    private List<MinOuterClass.Min> minData_;
    private List<TickOuterClass.Tick> tickData_;
    private List<StatisticsOuterClass.Statistics> statisticsData_;
    private List<DynaOuterClass.Mmp> mmpData_;
    private List<StaticOuterClass.Static> staticData_;
    /**
     * Entries can be String or ByteString until they are read, and are written as field 103.
     */
    private LazyStringList instrumentData_;
    private List<Inststatus.InstStatus> instStatusData_;
    private List<Klineindicat.KlineIndicat> indicatData_;
    private List<Hotinstru.HotInstru> hotinstruData_;

    private List<Klineindicat.LuoPanIndicat> luoPanData_;

    private List<Klineindicat.IndicatHL> hLData_;

    private Klineindicat.IndicatStatistic indicatStatisticdata_;

    /**
     * Presence bits for the singular message field. Only bit 0, for field 107, is used.
     */
    private int bitField0_;

    @Override
    public Inststatus.InstStatusOrBuilder getInstStatusDataOrBuilder(
        int index) {
      // The stored element is returned as the OrBuilder view. An index outside 0 to count minus 1
      // throws from List.get.
      return instStatusData_.get(index);
    }

    @Override
    public List<Klineindicat.KlineIndicat> getIndicatDataList() {
      // The stored list is returned directly, and callers must not change it.
      return indicatData_;
    }

    @Override
    public List<? extends Klineindicat.KlineIndicatOrBuilder> getIndicatDataOrBuilderList() {
      return indicatData_;
    }

    @Override
    public int getIndicatDataCount() {
      return indicatData_.size();
    }

    @Override
    public Klineindicat.KlineIndicat getIndicatData(int index) {
      return indicatData_.get(index);
    }

    @Override
    public Klineindicat.KlineIndicatOrBuilder getIndicatDataOrBuilder(
        int index) {
      return indicatData_.get(index);
    }

    @Override
    public List<Hotinstru.HotInstru> getHotinstruDataList() {
      return hotinstruData_;
    }

    @Override
    public List<? extends Hotinstru.HotInstruOrBuilder> getHotinstruDataOrBuilderList() {
      return hotinstruData_;
    }

    @Override
    public int getHotinstruDataCount() {
      return hotinstruData_.size();
    }

    @Override
    public Hotinstru.HotInstru getHotinstruData(int index) {
      return hotinstruData_.get(index);
    }

    @Override
    public Hotinstru.HotInstruOrBuilder getHotinstruDataOrBuilder(
        int index) {
      return hotinstruData_.get(index);
    }

    @Override
    public boolean hasIndicatStatisticdata() {
      // Bit 0 of bitField0_ records whether field 107 was set. A set field may still hold an empty
      // message.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public Klineindicat.IndicatStatistic getIndicatStatisticdata() {
      // An unset field reads as the shared default instance, never null, so callers cannot tell
      // unset from empty without hasIndicatStatisticdata.
      return indicatStatisticdata_ == null
          ? Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
    }

    @Override
    public Klineindicat.IndicatStatisticOrBuilder getIndicatStatisticdataOrBuilder() {
      return indicatStatisticdata_ == null
          ? Klineindicat.IndicatStatistic.getDefaultInstance() : indicatStatisticdata_;
    }

    @Override
    public List<Klineindicat.LuoPanIndicat> getLuoPanDataList() {
      return luoPanData_;
    }

    @Override
    public List<? extends Klineindicat.LuoPanIndicatOrBuilder> getLuoPanDataOrBuilderList() {
      return luoPanData_;
    }

    @Override
    public int getLuoPanDataCount() {
      return luoPanData_.size();
    }

    @Override
    public Klineindicat.LuoPanIndicat getLuoPanData(int index) {
      return luoPanData_.get(index);
    }

    @Override
    public Klineindicat.LuoPanIndicatOrBuilder getLuoPanDataOrBuilder(
        int index) {
      return luoPanData_.get(index);
    }

    @Override
    public List<Klineindicat.IndicatHL> getHLDataList() {
      return hLData_;
    }

    @Override
    public List<? extends Klineindicat.IndicatHLOrBuilder> getHLDataOrBuilderList() {
      return hLData_;
    }

    @Override
    public int getHLDataCount() {
      return hLData_.size();
    }

    @Override
    public Klineindicat.IndicatHL getHLData(int index) {
      return hLData_.get(index);
    }

    @Override
    public Klineindicat.IndicatHLOrBuilder getHLDataOrBuilder(
        int index) {
      return hLData_.get(index);
    }

    @Override
    public final boolean isInitialized() {
      // The check result is cached in a byte: -1 means unchecked, 0 means invalid and 1 means
      // valid. Only the static, instStatus and indicat lists are checked, because only those
      // element types are checked here for required content.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The first uninitialized element stops the check and caches false, so later lists are not
      // scanned.
      for (int i = 0; i < getStaticDataCount(); i++) {
        if (!getStaticData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getInstStatusDataCount(); i++) {
        if (!getInstStatusData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getIndicatDataCount(); i++) {
        if (!getIndicatData(i).isInitialized()) {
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
      // Fields are written in ascending field number, so the 107 message sits between the 106 and
      // 108 lists. getSerializedSize must add the same fields, or memoizedSize will not match the
      // bytes written.
      for (int i = 0; i < dynaData_.size(); i++) {
        output.writeMessage(1, dynaData_.get(i));
      }
      for (int i = 0; i < klineData_.size(); i++) {
        output.writeMessage(2, klineData_.get(i));
      }
      for (int i = 0; i < minData_.size(); i++) {
        output.writeMessage(3, minData_.get(i));
      }
      for (int i = 0; i < tickData_.size(); i++) {
        output.writeMessage(4, tickData_.get(i));
      }
      for (int i = 0; i < statisticsData_.size(); i++) {
        output.writeMessage(100, statisticsData_.get(i));
      }
      for (int i = 0; i < mmpData_.size(); i++) {
        output.writeMessage(101, mmpData_.get(i));
      }
      for (int i = 0; i < staticData_.size(); i++) {
        output.writeMessage(102, staticData_.get(i));
      }
      for (int i = 0; i < instrumentData_.size(); i++) {
        // getRaw keeps each element in whatever form it is stored in, either a String or a
        // ByteString, so writing it causes no conversion for entries that were never read as text.
        com.google.protobuf.GeneratedMessageV3.writeString(output, 103, instrumentData_.getRaw(i));
      }
      for (int i = 0; i < instStatusData_.size(); i++) {
        output.writeMessage(104, instStatusData_.get(i));
      }
      for (int i = 0; i < indicatData_.size(); i++) {
        output.writeMessage(105, indicatData_.get(i));
      }
      for (int i = 0; i < hotinstruData_.size(); i++) {
        output.writeMessage(106, hotinstruData_.get(i));
      }
      // The single indicatStatisticdata field is written only when bit 0 is set, not when the
      // object is non-null. getSerializedSize, equals and hashCode test the same bit, and they
      // must stay in step with this check.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(107, getIndicatStatisticdata());
      }
      for (int i = 0; i < luoPanData_.size(); i++) {
        output.writeMessage(108, luoPanData_.get(i));
      }
      for (int i = 0; i < hLData_.size(); i++) {
        output.writeMessage(109, hLData_.get(i));
      }
      // Unknown fields kept from parsing are written last, so data from a newer schema passes
      // through unchanged.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The size is computed once and cached, with -1 meaning not yet computed. This relies on the
      // message being immutable after it is built.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < dynaData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dynaData_.get(i));
      }
      for (int i = 0; i < klineData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, klineData_.get(i));
      }
      for (int i = 0; i < minData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, minData_.get(i));
      }
      for (int i = 0; i < tickData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, tickData_.get(i));
      }
      for (int i = 0; i < statisticsData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(100, statisticsData_.get(i));
      }
      for (int i = 0; i < mmpData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(101, mmpData_.get(i));
      }
      for (int i = 0; i < staticData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(102, staticData_.get(i));
      }
      {
        // Strings are sized without tags first and the tag bytes are added once afterwards,
        // because every element of field 103 carries the same tag.
        int dataSize = 0;
        for (int i = 0; i < instrumentData_.size(); i++) {
          dataSize += computeStringSizeNoTag(instrumentData_.getRaw(i));
        }
        size += dataSize;
        // Each instrumentData entry costs two tag bytes, since field 103 is above 15 and its tag
        // varint takes two bytes; strings are written unpacked, one tag per element, so the tag
        // cost is 2 times the count. Example: three strings of 5, 6 and 7 UTF-8 bytes give 18
        // payload bytes, 3 length bytes and 6 tag bytes, 27 in all.
        size += 2 * getInstrumentDataList().size();
      }
      for (int i = 0; i < instStatusData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(104, instStatusData_.get(i));
      }
      for (int i = 0; i < indicatData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(105, indicatData_.get(i));
      }
      for (int i = 0; i < hotinstruData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(106, hotinstruData_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(107, getIndicatStatisticdata());
      }
      for (int i = 0; i < luoPanData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(108, luoPanData_.get(i));
      }
      for (int i = 0; i < hLData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(109, hLData_.get(i));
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
      // Objects of any other type are passed to the base class comparison rather than rejected
      // here.
      if (!(obj instanceof QuoteData)) {
        return super.equals(obj);
      }
      QuoteData other = (QuoteData) obj;

      if (!getDynaDataList()
          .equals(other.getDynaDataList())) return false;
      if (!getKlineDataList()
          .equals(other.getKlineDataList())) return false;
      if (!getMinDataList()
          .equals(other.getMinDataList())) return false;
      if (!getTickDataList()
          .equals(other.getTickDataList())) return false;
      if (!getStatisticsDataList()
          .equals(other.getStatisticsDataList())) return false;
      if (!getMmpDataList()
          .equals(other.getMmpDataList())) return false;
      if (!getStaticDataList()
          .equals(other.getStaticDataList())) return false;
      if (!getInstrumentDataList()
          .equals(other.getInstrumentDataList())) return false;
      if (!getInstStatusDataList()
          .equals(other.getInstStatusDataList())) return false;
      if (!getIndicatDataList()
          .equals(other.getIndicatDataList())) return false;
      if (!getHotinstruDataList()
          .equals(other.getHotinstruDataList())) return false;
      // Presence is compared before value, so an unset field and a field explicitly set to the
      // default message count as unequal.
      if (hasIndicatStatisticdata() != other.hasIndicatStatisticdata()) return false;
      if (hasIndicatStatisticdata()) {
        if (!getIndicatStatisticdata()
            .equals(other.getIndicatStatisticdata())) return false;
      }
      if (!getLuoPanDataList()
          .equals(other.getLuoPanDataList())) return false;
      if (!getHLDataList()
          .equals(other.getHLDataList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet. A real hash that happens to be 0 is
      // recomputed on every call, but the result is still correct.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each non-empty field mixes its field number and then its value into the hash, so equal
      // lists under different field numbers still hash differently. Empty lists are skipped, which
      // matches equals, where two empty lists compare equal.
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (getDynaDataCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDynaDataList().hashCode();
      }
      if (getKlineDataCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getKlineDataList().hashCode();
      }
      if (getMinDataCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMinDataList().hashCode();
      }
      if (getTickDataCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getTickDataList().hashCode();
      }
      if (getStatisticsDataCount() > 0) {
        hash = (37 * hash) + 100;
        hash = (53 * hash) + getStatisticsDataList().hashCode();
      }
      if (getMmpDataCount() > 0) {
        hash = (37 * hash) + 101;
        hash = (53 * hash) + getMmpDataList().hashCode();
      }
      if (getStaticDataCount() > 0) {
        hash = (37 * hash) + 102;
        hash = (53 * hash) + getStaticDataList().hashCode();
      }
      if (getInstrumentDataCount() > 0) {
        hash = (37 * hash) + 103;
        hash = (53 * hash) + getInstrumentDataList().hashCode();
      }
      if (getInstStatusDataCount() > 0) {
        hash = (37 * hash) + 104;
        hash = (53 * hash) + getInstStatusDataList().hashCode();
      }
      if (getIndicatDataCount() > 0) {
        hash = (37 * hash) + 105;
        hash = (53 * hash) + getIndicatDataList().hashCode();
      }
      if (getHotinstruDataCount() > 0) {
        hash = (37 * hash) + 106;
        hash = (53 * hash) + getHotinstruDataList().hashCode();
      }
      if (hasIndicatStatisticdata()) {
        hash = (37 * hash) + 107;
        hash = (53 * hash) + getIndicatStatisticdata().hashCode();
      }
      if (getLuoPanDataCount() > 0) {
        hash = (37 * hash) + 108;
        hash = (53 * hash) + getLuoPanDataList().hashCode();
      }
      if (getHLDataCount() > 0) {
        hash = (37 * hash) + 109;
        hash = (53 * hash) + getHLDataList().hashCode();
      }
      // Unknown fields are part of the hash, just as equals compares them.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static QuoteData parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parseFrom overload goes through PARSER. The versions that take a stream wrap it so
      // that IO failures surface as IOException.
      return PARSER.parseFrom(data);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteData parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteData parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteData parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteData parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * The delimited form reads a varint length prefix first, so several messages can be read from
     * one stream in turn.
     */
    public static QuoteData parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }

    public static QuoteData parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteData parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuoteData prototype) {
      // The prototype is merged into a fresh builder, so repeated fields in the result are copies
      // of the prototype's lists, not shared with it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to merge, so it gets an empty builder without a merge
      // pass.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is told about changes, which lets a nested builder invalidate the enclosing
      // builder's cached message.
      Builder builder = new Builder(parent);
      return builder;
    }
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
        QuoteDataOrBuilder {

      /**
       * In the builder, the bits of bitField0_ are tracked apart from the message's own
       * bitField0_, and they are mapped across when build runs.
       */
      private int bitField0_;

      /**
       * A field builder, once created, takes over its list: the matching plain list below is then
       * no longer the source of truth for that field.
       */
      private RepeatedFieldBuilderV3<DynaOuterClass.Dyna, DynaOuterClass.Dyna.Builder, DynaOuterClass.DynaOrBuilder> dynaDataBuilder_;
      private RepeatedFieldBuilderV3<Klineindicat.IndicatHL, Klineindicat.IndicatHL.Builder, Klineindicat.IndicatHLOrBuilder> hLDataBuilder_;
      private RepeatedFieldBuilderV3<Hotinstru.HotInstru, Hotinstru.HotInstru.Builder, Hotinstru.HotInstruOrBuilder> hotinstruDataBuilder_;
      private RepeatedFieldBuilderV3<Klineindicat.KlineIndicat, Klineindicat.KlineIndicat.Builder, Klineindicat.KlineIndicatOrBuilder> indicatDataBuilder_;
      private SingleFieldBuilderV3<Klineindicat.IndicatStatistic, Klineindicat.IndicatStatistic.Builder, Klineindicat.IndicatStatisticOrBuilder> indicatStatisticdataBuilder_;
      private RepeatedFieldBuilderV3<Inststatus.InstStatus, Inststatus.InstStatus.Builder, Inststatus.InstStatusOrBuilder> instStatusDataBuilder_;
      private RepeatedFieldBuilderV3<KlineOuterClass.Kline, KlineOuterClass.Kline.Builder, KlineOuterClass.KlineOrBuilder> klineDataBuilder_;
      private RepeatedFieldBuilderV3<Klineindicat.LuoPanIndicat, Klineindicat.LuoPanIndicat.Builder, Klineindicat.LuoPanIndicatOrBuilder> luoPanDataBuilder_;
      private RepeatedFieldBuilderV3<MinOuterClass.Min, MinOuterClass.Min.Builder, MinOuterClass.MinOrBuilder> minDataBuilder_;
      private RepeatedFieldBuilderV3<DynaOuterClass.Mmp, DynaOuterClass.Mmp.Builder, DynaOuterClass.MmpOrBuilder> mmpDataBuilder_;
      private RepeatedFieldBuilderV3<StaticOuterClass.Static, StaticOuterClass.Static.Builder, StaticOuterClass.StaticOrBuilder> staticDataBuilder_;
      private RepeatedFieldBuilderV3<StatisticsOuterClass.Statistics, StatisticsOuterClass.Statistics.Builder, StatisticsOuterClass.StatisticsOrBuilder> statisticsDataBuilder_;
      private RepeatedFieldBuilderV3<TickOuterClass.Tick, TickOuterClass.Tick.Builder, TickOuterClass.TickOrBuilder> tickDataBuilder_;

      /**
       * Every list starts as the shared immutable empty list and must be copied before its first
       * change.
       */
      private List<DynaOuterClass.Dyna> dynaData_ =
        Collections.emptyList();
      private List<KlineOuterClass.Kline> klineData_ =
        Collections.emptyList();
      private List<MinOuterClass.Min> minData_ =
        Collections.emptyList();
      private List<TickOuterClass.Tick> tickData_ =
        Collections.emptyList();
      private List<StatisticsOuterClass.Statistics> statisticsData_ =
        Collections.emptyList();
      private List<DynaOuterClass.Mmp> mmpData_ =
        Collections.emptyList();
      private List<StaticOuterClass.Static> staticData_ =
        Collections.emptyList();
      /**
       * The shared empty LazyStringArrayList cannot be changed and must be replaced before strings
       * are added.
       */
      private LazyStringList instrumentData_ = LazyStringArrayList.EMPTY;
      private List<Inststatus.InstStatus> instStatusData_ =
        Collections.emptyList();
      private List<Klineindicat.KlineIndicat> indicatData_ =
        Collections.emptyList();
      private List<Hotinstru.HotInstru> hotinstruData_ =
        Collections.emptyList();
      /**
       * null means field 107 is unset in this builder.
       */
      private Klineindicat.IndicatStatistic indicatStatisticdata_ = null;
      private List<Klineindicat.LuoPanIndicat> luoPanData_ =
        Collections.emptyList();
      private List<Klineindicat.IndicatHL> hLData_ =
        Collections.emptyList();

    }

    /**
     * The default instance is created once when the class loads and is shared by every caller.
     * newBuilder and getDefaultInstance depend on it already existing.
     */
    private static final QuoteData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuoteData();
    }

    public static QuoteData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<QuoteData> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuoteData> getParserForType() {
      return PARSER;
    }

    @Override
    public QuoteData getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
